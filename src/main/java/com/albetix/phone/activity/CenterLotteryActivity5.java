/*
 * Runs a roulette-style betting table: it binds 44 bet areas, shows their odds from the loaded
 * data, animates chips onto them, spins a wheel and ball to the drawn result, then sweeps losing
 * chips away, pays them out to winning areas and returns everything to the player. Areas are
 * addressed by strings such as "点数_7" or "颜色_红色", and each string maps to a betBolderN view for
 * taps and highlighting and to the loBetN view with the same N as the chip landing spot. Control
 * runs through messages on mHandler: onOpenAward schedules the result display and the losing-area
 * sweeps, then the payout, which chains to the return and then the reset, each after a fixed
 * delay. setGameStatus moves the table between betting, spinning, stopping and countdown states,
 * and the isOpening and isFinance flags hold back incoming bet pushes until the countdown ends.
 * The shared chipViews list carries each chip's area in its tag, and that tag becomes "loGu" once
 * a chip is collected, which is how the payout step finds it.
 */
package com.albetix.phone.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.adapter.LotteryResultBetAdapter;
import com.albetix.phone.bean.GameChipBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.bean.ViewBgBean;
import com.albetix.phone.custom.WeakRefHandler;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Adds this roulette table's layout, area mapping and animations to the shared lottery screen;
 * chipViews, bets, the sound pool, gameStatus, mHandler and most controls used here are inherited
 * rather than declared in this class.
 */
public class CenterLotteryActivity5 extends CenterLotteryBaseActivity {

    /**
     * Name label for each bet area, filled by updateDestInfo with the option's "st" text; it uses
     * the same numbering as betBolder, so betTitle8 belongs to "点数_0" and betTitle(n+8) to "点数_n".
     */
    private TextView betTitle1;
    private TextView betTitle2;
    private TextView betTitle3;
    private TextView betTitle4;
    private TextView betTitle5;
    private TextView betTitle6;
    private TextView betTitle7;
    private TextView betTitle8;
    private TextView betTitle9;
    private TextView betTitle10;
    private TextView betTitle11;
    private TextView betTitle12;
    private TextView betTitle13;
    private TextView betTitle14;
    private TextView betTitle15;
    private TextView betTitle16;
    private TextView betTitle17;
    private TextView betTitle18;
    private TextView betTitle19;
    private TextView betTitle20;
    private TextView betTitle21;
    private TextView betTitle22;
    private TextView betTitle23;
    private TextView betTitle24;
    private TextView betTitle25;
    private TextView betTitle26;
    private TextView betTitle27;
    private TextView betTitle28;
    private TextView betTitle29;
    private TextView betTitle30;
    private TextView betTitle31;
    private TextView betTitle32;
    private TextView betTitle33;
    private TextView betTitle34;
    private TextView betTitle35;
    private TextView betTitle36;
    private TextView betTitle37;
    private TextView betTitle38;
    private TextView betTitle39;
    private TextView betTitle40;
    private TextView betTitle41;
    private TextView betTitle42;
    private TextView betTitle43;
    private TextView betTitle44;
    /**
     * Odds label for each bet area, written by updateDestInfo as "X" followed by the option's
     * "value" string, so a value of "2" shows as "X2".
     */
    private TextView betRate1;
    private TextView betRate2;
    private TextView betRate3;
    private TextView betRate4;
    private TextView betRate5;
    private TextView betRate6;
    private TextView betRate7;
    private TextView betRate8;
    private TextView betRate9;
    private TextView betRate10;
    private TextView betRate11;
    private TextView betRate12;
    private TextView betRate13;
    private TextView betRate14;
    private TextView betRate15;
    private TextView betRate16;
    private TextView betRate17;
    private TextView betRate18;
    private TextView betRate19;
    private TextView betRate20;
    private TextView betRate21;
    private TextView betRate22;
    private TextView betRate23;
    private TextView betRate24;
    private TextView betRate25;
    private TextView betRate26;
    private TextView betRate27;
    private TextView betRate28;
    private TextView betRate29;
    private TextView betRate30;
    private TextView betRate31;
    private TextView betRate32;
    private TextView betRate33;
    private TextView betRate34;
    private TextView betRate35;
    private TextView betRate36;
    private TextView betRate37;
    private TextView betRate38;
    private TextView betRate39;
    private TextView betRate40;
    private TextView betRate41;
    private TextView betRate42;
    private TextView betRate43;
    private TextView betRate44;
    /**
     * Tappable bet areas, all routed to this activity's click listener. Numbering: 1 点数_大, 2 点数_小,
     * 3 颜色_红色, 4 颜色_黑色, 5 点数_1-12, 6 点数_13-24, 7 点数_25-36, 8 点数_0, and 9 to 44 for 点数_1 to 点数_36,
     * so number n is betBolder n+8. Each view's tag holds its LotteryOptionBean, and
     * closeAndReadyToBegain puts back its fixed background.
     */
    private LinearLayout betBolder1;
    private LinearLayout betBolder2;
    private LinearLayout betBolder3;
    private LinearLayout betBolder4;
    private LinearLayout betBolder5;
    private LinearLayout betBolder6;
    private LinearLayout betBolder7;
    private LinearLayout betBolder8;
    private LinearLayout betBolder9;
    private LinearLayout betBolder10;
    private LinearLayout betBolder11;
    private LinearLayout betBolder12;
    private LinearLayout betBolder13;
    private LinearLayout betBolder14;
    private LinearLayout betBolder15;
    private LinearLayout betBolder16;
    private LinearLayout betBolder17;
    private LinearLayout betBolder18;
    private LinearLayout betBolder19;
    private LinearLayout betBolder20;
    private LinearLayout betBolder21;
    private LinearLayout betBolder22;
    private LinearLayout betBolder23;
    private LinearLayout betBolder24;
    private LinearLayout betBolder25;
    private LinearLayout betBolder26;
    private LinearLayout betBolder27;
    private LinearLayout betBolder28;
    private LinearLayout betBolder29;
    private LinearLayout betBolder30;
    private LinearLayout betBolder31;
    private LinearLayout betBolder32;
    private LinearLayout betBolder33;
    private LinearLayout betBolder34;
    private LinearLayout betBolder35;
    private LinearLayout betBolder36;
    private LinearLayout betBolder37;
    private LinearLayout betBolder38;
    private LinearLayout betBolder39;
    private LinearLayout betBolder40;
    private LinearLayout betBolder41;
    private LinearLayout betBolder42;
    private LinearLayout betBolder43;
    private LinearLayout betBolder44;
    /**
     * Chip landing spots, numbered like betBolder. Each view's tag is an Integer count of chips
     * whose flight has ended on it: addChipView increments it, and closeAndReadyToBegain and
     * onBetClear reset it to 0. Sweeps and payouts read these views' screen positions as flight
     * targets.
     */
    private View loBet1;
    private View loBet2;
    private View loBet3;
    private View loBet4;
    private View loBet5;
    private View loBet6;
    private View loBet7;
    private View loBet8;
    private View loBet9;
    private View loBet10;
    private View loBet11;
    private View loBet12;
    private View loBet13;
    private View loBet14;
    private View loBet15;
    private View loBet16;
    private View loBet17;
    private View loBet18;
    private View loBet19;
    private View loBet20;
    private View loBet21;
    private View loBet22;
    private View loBet23;
    private View loBet24;
    private View loBet25;
    private View loBet26;
    private View loBet27;
    private View loBet28;
    private View loBet29;
    private View loBet30;
    private View loBet31;
    private View loBet32;
    private View loBet33;
    private View loBet34;
    private View loBet35;
    private View loBet36;
    private View loBet37;
    private View loBet38;
    private View loBet39;
    private View loBet40;
    private View loBet41;
    private View loBet42;
    private View loBet43;
    private View loBet44;
    /**
     * Ball layer and wheel image, both turned through their "rotation" property, the wheel by
     * mAnimator and the ball by mAnimatorBall; the angle between them when both stop is what puts
     * the ball on the result's slot.
     */
    private FrameLayout vDrawPlayingBall;
    private ImageView vDrawPlayingZP;//转盘

    // 转盘上数字的顺序
    private static List<String> resultIndexArray = Arrays.asList(
            "0", "32", "15",
            "4", "19", "21",
            "2", "25", "17",
            "34", "6", "27",
            "13", "36", "11",
            "30", "8", "23",
            "10", "5", "24",
            "16", "33", "1",
            "20", "14", "31",
            "9", "22", "18",
            "29", "7", "28",
            "12", "35", "3",
            "26"
    );
    /**
     * Wheel graphic inside the result panel; status 3 spins it once with mAnimatorBigZP to an
     * angle derived from the winning index.
     */
    private View loResultTipZP;
    /**
     * Numbers of the latest draw, split from the "result" string that onOpenAward receives;
     * element 0 picks the slot the ball stops on. It is null until the first accepted draw, and
     * message 9 copies it into the result strip.
     */
    private List<String> lastOpenResultList;

    // 开奖结果列表
    private RecyclerView mLastResultView;
    /**
     * Empty starting list for the first strip adapter made in main; showView later installs a
     * different adapter over its own list.
     */
    private ArrayList<String> mLastResultList = new ArrayList<>();
    /**
     * Strip adapter installed by showView; it stays null until showView has run, which is why
     * message 9 checks it before pushing new results.
     */
    private LotteryResultBetAdapter lastOpenResultListAdapter;
    // 动画
    private ObjectAnimator mAnimator, mAnimatorBall, mAnimatorBigZP;

    /**
     * True from the moment onOpenAward accepts a draw until the status 4 countdown reaches zero;
     * while set, further draws are ignored and onLotteryBetCach keeps deferring bets.
     */
    private boolean isOpening = false;
    /**
     * Stream id returned when status 2 starts the looping spin sound; statuses 3 and 4 pass it to
     * SoundPool.stop. It stays 0 when music is off.
     */
    int lunPanZhuanMusic = 0;

    /**
     * Number of times onOpenAward has retried while the option names were still missing; being
     * static, it is shared by every instance of this activity, and it returns to 0 once a draw is
     * processed.
     */
    static int repeatCount = 0;

    /**
     * Layout resource for this table; every findViewById in main expects its id to exist in this
     * layout, because the results are used without null checks.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_centerlottery5;
    }

    /**
     * Sets up the table after the base setup: installs the message callback and handler, wires
     * rebet, binds all four groups of 44 area views, prepares the result strip and the history
     * button, and finally loads the table data. super.main() runs first, before any inherited view
     * such as tvReBet is touched here.
     */
    @Override
    public void main() {
        super.main();
        // Message codes: 2 replays a deferred bet, 3 resets the areas, 4 pays chips to winning areas and queues 5, 5 returns
        // chips to the player or to rebet, 9 shows the result and highlights the winners, 11
        // collects the chips from one losing area. Any other code is consumed without action.
        mCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 2:
                        onLotteryBetCach((JSONObject) msg.obj);
                        break;
                    case 3:
                        closeAndReadyToBegain();
                        break;
                    case 4:
                        onWinnerChipsToWinArea((ArrayList<String>) msg.obj);
                        // Payout and return are chained by time: the payout flights take 500 ms,
                        // so the return step is queued 1000 ms later, after they have ended.
                        mHandler.sendEmptyMessageDelayed(5, 1000);
                        break;
                    case 5:
                        onWinnerChips();
                        break;
                    case 9:
                        // The payload is the raw winWays array from onOpenAward, not the filtered
                        // list, so every reported way is checked here; a string that matches none
                        // of the branches below adds no highlight.
                        JSONArray obj = (JSONArray) msg.obj;
                        // lastOpenResultList is non-null only after onOpenAward and the adapter
                        // only after showView; if either is missing the strip keeps its old items,
                        // while the history reload below still runs.
                        if (lastOpenResultListAdapter != null && lastOpenResultList != null && lastOpenResultList.size() > 0) {
                            lastOpenResultListAdapter.setList(lastOpenResultList);
                        }
                        onLoadHistroy();

                        // Each winning way adds one highlight entry for its betBolder, in the
                        // order the draw data lists them; number n again maps to betBolder n+8.
                        // startWinBackground then works on the collected bgViews.
                        for (int i = 0; i < obj.size(); i++) {
                            String item = obj.getString(i);
                            if (item.equals("点数_0")) {
                                bgViews.add(new ViewBgBean(betBolder8));
                            } else if (item.equals("颜色_红色")) {
                                bgViews.add(new ViewBgBean(betBolder3));
                            } else if (item.equals("点数_1-12")) {
                                bgViews.add(new ViewBgBean(betBolder5));
                            } else if (item.equals("颜色_黑色")) {
                                bgViews.add(new ViewBgBean(betBolder4));
                            } else if (item.equals("点数_13-24")) {
                                bgViews.add(new ViewBgBean(betBolder6));
                            } else if (item.equals("点数_大")) {
                                bgViews.add(new ViewBgBean(betBolder1));
                            } else if (item.equals("点数_25-36")) {
                                bgViews.add(new ViewBgBean(betBolder7));
                            } else if (item.equals("点数_小")) {
                                bgViews.add(new ViewBgBean(betBolder2));
                            } else if (item.equals("点数_1")) {
                                bgViews.add(new ViewBgBean(betBolder9));
                            } else if (item.equals("点数_2")) {
                                bgViews.add(new ViewBgBean(betBolder10));
                            } else if (item.equals("点数_3")) {
                                bgViews.add(new ViewBgBean(betBolder11));
                            } else if (item.equals("点数_4")) {
                                bgViews.add(new ViewBgBean(betBolder12));
                            } else if (item.equals("点数_5")) {
                                bgViews.add(new ViewBgBean(betBolder13));
                            } else if (item.equals("点数_6")) {
                                bgViews.add(new ViewBgBean(betBolder14));
                            } else if (item.equals("点数_7")) {
                                bgViews.add(new ViewBgBean(betBolder15));
                            } else if (item.equals("点数_8")) {
                                bgViews.add(new ViewBgBean(betBolder16));
                            } else if (item.equals("点数_9")) {
                                bgViews.add(new ViewBgBean(betBolder17));
                            } else if (item.equals("点数_10")) {
                                bgViews.add(new ViewBgBean(betBolder18));
                            } else if (item.equals("点数_11")) {
                                bgViews.add(new ViewBgBean(betBolder19));
                            } else if (item.equals("点数_12")) {
                                bgViews.add(new ViewBgBean(betBolder20));
                            } else if (item.equals("点数_13")) {
                                bgViews.add(new ViewBgBean(betBolder21));
                            } else if (item.equals("点数_14")) {
                                bgViews.add(new ViewBgBean(betBolder22));
                            } else if (item.equals("点数_15")) {
                                bgViews.add(new ViewBgBean(betBolder23));
                            } else if (item.equals("点数_16")) {
                                bgViews.add(new ViewBgBean(betBolder24));
                            } else if (item.equals("点数_17")) {
                                bgViews.add(new ViewBgBean(betBolder25));
                            } else if (item.equals("点数_18")) {
                                bgViews.add(new ViewBgBean(betBolder26));
                            } else if (item.equals("点数_19")) {
                                bgViews.add(new ViewBgBean(betBolder27));
                            } else if (item.equals("点数_20")) {
                                bgViews.add(new ViewBgBean(betBolder28));
                            } else if (item.equals("点数_21")) {
                                bgViews.add(new ViewBgBean(betBolder29));
                            } else if (item.equals("点数_22")) {
                                bgViews.add(new ViewBgBean(betBolder30));
                            } else if (item.equals("点数_23")) {
                                bgViews.add(new ViewBgBean(betBolder31));
                            } else if (item.equals("点数_24")) {
                                bgViews.add(new ViewBgBean(betBolder32));
                            } else if (item.equals("点数_25")) {
                                bgViews.add(new ViewBgBean(betBolder33));
                            } else if (item.equals("点数_26")) {
                                bgViews.add(new ViewBgBean(betBolder34));
                            } else if (item.equals("点数_27")) {
                                bgViews.add(new ViewBgBean(betBolder35));
                            } else if (item.equals("点数_28")) {
                                bgViews.add(new ViewBgBean(betBolder36));
                            } else if (item.equals("点数_29")) {
                                bgViews.add(new ViewBgBean(betBolder37));
                            } else if (item.equals("点数_30")) {
                                bgViews.add(new ViewBgBean(betBolder38));
                            } else if (item.equals("点数_31")) {
                                bgViews.add(new ViewBgBean(betBolder39));
                            } else if (item.equals("点数_32")) {
                                bgViews.add(new ViewBgBean(betBolder40));
                            } else if (item.equals("点数_33")) {
                                bgViews.add(new ViewBgBean(betBolder41));
                            } else if (item.equals("点数_34")) {
                                bgViews.add(new ViewBgBean(betBolder42));
                            } else if (item.equals("点数_35")) {
                                bgViews.add(new ViewBgBean(betBolder43));
                            } else if (item.equals("点数_36")) {
                                bgViews.add(new ViewBgBean(betBolder44));
                            }
                        }
                        startWinBackground();
                        break;
                    case 11:
                        onChipPutTheFailed((String) msg.obj);
                        break;
                }
                return true;
            }
        };
        // Every delayed step of a round, from deferred bets to the final reset, is posted to this
        // handler, so it is built here, before loadData runs at the end of main.
        mHandler = new WeakRefHandler(mCallback);
        loResultTipZP = findViewById(R.id.loResultTipZP);
        // Rebet replays the player's previous bets, and only while gameStatus is 0; in any other
        // status the tap is ignored.
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameStatus != 0) {
                    return;
                }
                betAgain = true;
                // The loop walks a clone, so bets can be cleared here and onBetClick may change
                // bets during the replay without disturbing the iteration. Example: bets holding
                // 点数_7 with 100 and 颜色_红色 with 50 leads to onBetClick(betBolder15, 100) then
                // onBetClick(betBolder3, 50).
                List<GameChipBean> betsClone = (List<GameChipBean>) bets.clone();
                bets.clear();
                for (GameChipBean i : betsClone) {
                    // An area string that matches no case keeps this default, so such a bet is
                    // replayed on betBolder1, the 点数_大 area.
                    LinearLayout targetView = betBolder1;
                    switch (i.getArea()) {
                        case "点数_大":
                            targetView = betBolder1;
                            break;
                        case "点数_小":
                            targetView = betBolder2;
                            break;
                        case "颜色_红色":
                            targetView = betBolder3;
                            break;
                        case "颜色_黑色":
                            targetView = betBolder4;
                            break;
                        case "点数_1-12":
                            targetView = betBolder5;
                            break;
                        case "点数_13-24":
                            targetView = betBolder6;
                            break;
                        case "点数_25-36":
                            targetView = betBolder7;
                            break;
                        case "点数_0":
                            targetView = betBolder8;
                            break;
                        case "点数_1":
                            targetView = betBolder9;
                            break;
                        case "点数_2":
                            targetView = betBolder10;
                            break;
                        case "点数_3":
                            targetView = betBolder11;
                            break;
                        case "点数_4":
                            targetView = betBolder12;
                            break;
                        case "点数_5":
                            targetView = betBolder13;
                            break;
                        case "点数_6":
                            targetView = betBolder14;
                            break;
                        case "点数_7":
                            targetView = betBolder15;
                            break;
                        case "点数_8":
                            targetView = betBolder16;
                            break;
                        case "点数_9":
                            targetView = betBolder17;
                            break;
                        case "点数_10":
                            targetView = betBolder18;
                            break;
                        case "点数_11":
                            targetView = betBolder19;
                            break;
                        case "点数_12":
                            targetView = betBolder20;
                            break;
                        case "点数_13":
                            targetView = betBolder21;
                            break;
                        case "点数_14":
                            targetView = betBolder22;
                            break;
                        case "点数_15":
                            targetView = betBolder23;
                            break;
                        case "点数_16":
                            targetView = betBolder24;
                            break;
                        case "点数_17":
                            targetView = betBolder25;
                            break;
                        case "点数_18":
                            targetView = betBolder26;
                            break;
                        case "点数_19":
                            targetView = betBolder27;
                            break;
                        case "点数_20":
                            targetView = betBolder28;
                            break;
                        case "点数_21":
                            targetView = betBolder29;
                            break;
                        case "点数_22":
                            targetView = betBolder30;
                            break;
                        case "点数_23":
                            targetView = betBolder31;
                            break;
                        case "点数_24":
                            targetView = betBolder32;
                            break;
                        case "点数_25":
                            targetView = betBolder33;
                            break;
                        case "点数_26":
                            targetView = betBolder34;
                            break;
                        case "点数_27":
                            targetView = betBolder35;
                            break;
                        case "点数_28":
                            targetView = betBolder36;
                            break;
                        case "点数_29":
                            targetView = betBolder37;
                            break;
                        case "点数_30":
                            targetView = betBolder38;
                            break;
                        case "点数_31":
                            targetView = betBolder39;
                            break;
                        case "点数_32":
                            targetView = betBolder40;
                            break;
                        case "点数_33":
                            targetView = betBolder41;
                            break;
                        case "点数_34":
                            targetView = betBolder42;
                            break;
                        case "点数_35":
                            targetView = betBolder43;
                            break;
                        case "点数_36":
                            targetView = betBolder44;
                            break;
                    }
                    onBetClick(targetView, i.getAmount());
                }
            }
        });
        // Landing views only need binding here; their positions are read with getLocationOnScreen
        // each time a chip is animated, so layout changes are picked up.
        loBet1 = findViewById(R.id.loBet1);
        loBet2 = findViewById(R.id.loBet2);
        loBet3 = findViewById(R.id.loBet3);
        loBet4 = findViewById(R.id.loBet4);
        loBet5 = findViewById(R.id.loBet5);
        loBet6 = findViewById(R.id.loBet6);
        loBet7 = findViewById(R.id.loBet7);
        loBet8 = findViewById(R.id.loBet8);
        loBet9 = findViewById(R.id.loBet9);
        loBet10 = findViewById(R.id.loBet10);
        loBet11 = findViewById(R.id.loBet11);
        loBet12 = findViewById(R.id.loBet12);
        loBet13 = findViewById(R.id.loBet13);
        loBet14 = findViewById(R.id.loBet14);
        loBet15 = findViewById(R.id.loBet15);
        loBet16 = findViewById(R.id.loBet16);
        loBet17 = findViewById(R.id.loBet17);
        loBet18 = findViewById(R.id.loBet18);
        loBet19 = findViewById(R.id.loBet19);
        loBet20 = findViewById(R.id.loBet20);
        loBet21 = findViewById(R.id.loBet21);
        loBet22 = findViewById(R.id.loBet22);
        loBet23 = findViewById(R.id.loBet23);
        loBet24 = findViewById(R.id.loBet24);
        loBet25 = findViewById(R.id.loBet25);
        loBet26 = findViewById(R.id.loBet26);
        loBet27 = findViewById(R.id.loBet27);
        loBet28 = findViewById(R.id.loBet28);
        loBet29 = findViewById(R.id.loBet29);
        loBet30 = findViewById(R.id.loBet30);
        loBet31 = findViewById(R.id.loBet31);
        loBet32 = findViewById(R.id.loBet32);
        loBet33 = findViewById(R.id.loBet33);
        loBet34 = findViewById(R.id.loBet34);
        loBet35 = findViewById(R.id.loBet35);
        loBet36 = findViewById(R.id.loBet36);
        loBet37 = findViewById(R.id.loBet37);
        loBet38 = findViewById(R.id.loBet38);
        loBet39 = findViewById(R.id.loBet39);
        loBet40 = findViewById(R.id.loBet40);
        loBet41 = findViewById(R.id.loBet41);
        loBet42 = findViewById(R.id.loBet42);
        loBet43 = findViewById(R.id.loBet43);
        loBet44 = findViewById(R.id.loBet44);
        betTitle1 = (TextView) findViewById(R.id.betTitle1);
        betTitle2 = (TextView) findViewById(R.id.betTitle2);
        betTitle3 = (TextView) findViewById(R.id.betTitle3);
        betTitle4 = (TextView) findViewById(R.id.betTitle4);
        betTitle5 = (TextView) findViewById(R.id.betTitle5);
        betTitle6 = (TextView) findViewById(R.id.betTitle6);
        betTitle7 = (TextView) findViewById(R.id.betTitle7);
        betTitle8 = (TextView) findViewById(R.id.betTitle8);
        betTitle9 = (TextView) findViewById(R.id.betTitle9);
        betTitle10 = (TextView) findViewById(R.id.betTitle10);
        betTitle11 = (TextView) findViewById(R.id.betTitle11);
        betTitle12 = (TextView) findViewById(R.id.betTitle12);
        betTitle13 = (TextView) findViewById(R.id.betTitle13);
        betTitle14 = (TextView) findViewById(R.id.betTitle14);
        betTitle15 = (TextView) findViewById(R.id.betTitle15);
        betTitle16 = (TextView) findViewById(R.id.betTitle16);
        betTitle17 = (TextView) findViewById(R.id.betTitle17);
        betTitle18 = (TextView) findViewById(R.id.betTitle18);
        betTitle19 = (TextView) findViewById(R.id.betTitle19);
        betTitle20 = (TextView) findViewById(R.id.betTitle20);
        betTitle21 = (TextView) findViewById(R.id.betTitle21);
        betTitle22 = (TextView) findViewById(R.id.betTitle22);
        betTitle23 = (TextView) findViewById(R.id.betTitle23);
        betTitle24 = (TextView) findViewById(R.id.betTitle24);
        betTitle25 = (TextView) findViewById(R.id.betTitle25);
        betTitle26 = (TextView) findViewById(R.id.betTitle26);
        betTitle27 = (TextView) findViewById(R.id.betTitle27);
        betTitle28 = (TextView) findViewById(R.id.betTitle28);
        betTitle29 = (TextView) findViewById(R.id.betTitle29);
        betTitle30 = (TextView) findViewById(R.id.betTitle30);
        betTitle31 = (TextView) findViewById(R.id.betTitle31);
        betTitle32 = (TextView) findViewById(R.id.betTitle32);
        betTitle33 = (TextView) findViewById(R.id.betTitle33);
        betTitle34 = (TextView) findViewById(R.id.betTitle34);
        betTitle35 = (TextView) findViewById(R.id.betTitle35);
        betTitle36 = (TextView) findViewById(R.id.betTitle36);
        betTitle37 = (TextView) findViewById(R.id.betTitle37);
        betTitle38 = (TextView) findViewById(R.id.betTitle38);
        betTitle39 = (TextView) findViewById(R.id.betTitle39);
        betTitle40 = (TextView) findViewById(R.id.betTitle40);
        betTitle41 = (TextView) findViewById(R.id.betTitle41);
        betTitle42 = (TextView) findViewById(R.id.betTitle42);
        betTitle43 = (TextView) findViewById(R.id.betTitle43);
        betTitle44 = (TextView) findViewById(R.id.betTitle44);
        betRate1 = (TextView) findViewById(R.id.betRate1);
        betRate2 = (TextView) findViewById(R.id.betRate2);
        betRate3 = (TextView) findViewById(R.id.betRate3);
        betRate4 = (TextView) findViewById(R.id.betRate4);
        betRate5 = (TextView) findViewById(R.id.betRate5);
        betRate6 = (TextView) findViewById(R.id.betRate6);
        betRate7 = (TextView) findViewById(R.id.betRate7);
        betRate8 = (TextView) findViewById(R.id.betRate8);
        betRate9 = (TextView) findViewById(R.id.betRate9);
        betRate10 = (TextView) findViewById(R.id.betRate10);
        betRate11 = (TextView) findViewById(R.id.betRate11);
        betRate12 = (TextView) findViewById(R.id.betRate12);
        betRate13 = (TextView) findViewById(R.id.betRate13);
        betRate14 = (TextView) findViewById(R.id.betRate14);
        betRate15 = (TextView) findViewById(R.id.betRate15);
        betRate16 = (TextView) findViewById(R.id.betRate16);
        betRate17 = (TextView) findViewById(R.id.betRate17);
        betRate18 = (TextView) findViewById(R.id.betRate18);
        betRate19 = (TextView) findViewById(R.id.betRate19);
        betRate20 = (TextView) findViewById(R.id.betRate20);
        betRate21 = (TextView) findViewById(R.id.betRate21);
        betRate22 = (TextView) findViewById(R.id.betRate22);
        betRate23 = (TextView) findViewById(R.id.betRate23);
        betRate24 = (TextView) findViewById(R.id.betRate24);
        betRate25 = (TextView) findViewById(R.id.betRate25);
        betRate26 = (TextView) findViewById(R.id.betRate26);
        betRate27 = (TextView) findViewById(R.id.betRate27);
        betRate28 = (TextView) findViewById(R.id.betRate28);
        betRate29 = (TextView) findViewById(R.id.betRate29);
        betRate30 = (TextView) findViewById(R.id.betRate30);
        betRate31 = (TextView) findViewById(R.id.betRate31);
        betRate32 = (TextView) findViewById(R.id.betRate32);
        betRate33 = (TextView) findViewById(R.id.betRate33);
        betRate34 = (TextView) findViewById(R.id.betRate34);
        betRate35 = (TextView) findViewById(R.id.betRate35);
        betRate36 = (TextView) findViewById(R.id.betRate36);
        betRate37 = (TextView) findViewById(R.id.betRate37);
        betRate38 = (TextView) findViewById(R.id.betRate38);
        betRate39 = (TextView) findViewById(R.id.betRate39);
        betRate40 = (TextView) findViewById(R.id.betRate40);
        betRate41 = (TextView) findViewById(R.id.betRate41);
        betRate42 = (TextView) findViewById(R.id.betRate42);
        betRate43 = (TextView) findViewById(R.id.betRate43);
        betRate44 = (TextView) findViewById(R.id.betRate44);
        betBolder1 = (LinearLayout) findViewById(R.id.betBolder1);
        betBolder2 = (LinearLayout) findViewById(R.id.betBolder2);
        betBolder3 = (LinearLayout) findViewById(R.id.betBolder3);
        betBolder4 = (LinearLayout) findViewById(R.id.betBolder4);
        betBolder5 = (LinearLayout) findViewById(R.id.betBolder5);
        betBolder6 = (LinearLayout) findViewById(R.id.betBolder6);
        betBolder7 = (LinearLayout) findViewById(R.id.betBolder7);
        betBolder8 = (LinearLayout) findViewById(R.id.betBolder8);
        betBolder9 = (LinearLayout) findViewById(R.id.betBolder9);
        betBolder10 = (LinearLayout) findViewById(R.id.betBolder10);
        betBolder11 = (LinearLayout) findViewById(R.id.betBolder11);
        betBolder12 = (LinearLayout) findViewById(R.id.betBolder12);
        betBolder13 = (LinearLayout) findViewById(R.id.betBolder13);
        betBolder14 = (LinearLayout) findViewById(R.id.betBolder14);
        betBolder15 = (LinearLayout) findViewById(R.id.betBolder15);
        betBolder16 = (LinearLayout) findViewById(R.id.betBolder16);
        betBolder17 = (LinearLayout) findViewById(R.id.betBolder17);
        betBolder18 = (LinearLayout) findViewById(R.id.betBolder18);
        betBolder19 = (LinearLayout) findViewById(R.id.betBolder19);
        betBolder20 = (LinearLayout) findViewById(R.id.betBolder20);
        betBolder21 = (LinearLayout) findViewById(R.id.betBolder21);
        betBolder22 = (LinearLayout) findViewById(R.id.betBolder22);
        betBolder23 = (LinearLayout) findViewById(R.id.betBolder23);
        betBolder24 = (LinearLayout) findViewById(R.id.betBolder24);
        betBolder25 = (LinearLayout) findViewById(R.id.betBolder25);
        betBolder26 = (LinearLayout) findViewById(R.id.betBolder26);
        betBolder27 = (LinearLayout) findViewById(R.id.betBolder27);
        betBolder28 = (LinearLayout) findViewById(R.id.betBolder28);
        betBolder29 = (LinearLayout) findViewById(R.id.betBolder29);
        betBolder30 = (LinearLayout) findViewById(R.id.betBolder30);
        betBolder31 = (LinearLayout) findViewById(R.id.betBolder31);
        betBolder32 = (LinearLayout) findViewById(R.id.betBolder32);
        betBolder33 = (LinearLayout) findViewById(R.id.betBolder33);
        betBolder34 = (LinearLayout) findViewById(R.id.betBolder34);
        betBolder35 = (LinearLayout) findViewById(R.id.betBolder35);
        betBolder36 = (LinearLayout) findViewById(R.id.betBolder36);
        betBolder37 = (LinearLayout) findViewById(R.id.betBolder37);
        betBolder38 = (LinearLayout) findViewById(R.id.betBolder38);
        betBolder39 = (LinearLayout) findViewById(R.id.betBolder39);
        betBolder40 = (LinearLayout) findViewById(R.id.betBolder40);
        betBolder41 = (LinearLayout) findViewById(R.id.betBolder41);
        betBolder42 = (LinearLayout) findViewById(R.id.betBolder42);
        betBolder43 = (LinearLayout) findViewById(R.id.betBolder43);
        betBolder44 = (LinearLayout) findViewById(R.id.betBolder44);
        // All 44 areas share this activity as click listener; updateDestInfo later stores each
        // area's LotteryOptionBean in the view's tag.
        betBolder1.setOnClickListener(this);
        betBolder2.setOnClickListener(this);
        betBolder3.setOnClickListener(this);
        betBolder4.setOnClickListener(this);
        betBolder5.setOnClickListener(this);
        betBolder6.setOnClickListener(this);
        betBolder7.setOnClickListener(this);
        betBolder8.setOnClickListener(this);
        betBolder9.setOnClickListener(this);
        betBolder10.setOnClickListener(this);
        betBolder11.setOnClickListener(this);
        betBolder12.setOnClickListener(this);
        betBolder13.setOnClickListener(this);
        betBolder14.setOnClickListener(this);
        betBolder15.setOnClickListener(this);
        betBolder16.setOnClickListener(this);
        betBolder17.setOnClickListener(this);
        betBolder18.setOnClickListener(this);
        betBolder19.setOnClickListener(this);
        betBolder20.setOnClickListener(this);
        betBolder21.setOnClickListener(this);
        betBolder22.setOnClickListener(this);
        betBolder23.setOnClickListener(this);
        betBolder24.setOnClickListener(this);
        betBolder25.setOnClickListener(this);
        betBolder26.setOnClickListener(this);
        betBolder27.setOnClickListener(this);
        betBolder28.setOnClickListener(this);
        betBolder29.setOnClickListener(this);
        betBolder30.setOnClickListener(this);
        betBolder31.setOnClickListener(this);
        betBolder32.setOnClickListener(this);
        betBolder33.setOnClickListener(this);
        betBolder34.setOnClickListener(this);
        betBolder35.setOnClickListener(this);
        betBolder36.setOnClickListener(this);
        betBolder37.setOnClickListener(this);
        betBolder38.setOnClickListener(this);
        betBolder39.setOnClickListener(this);
        betBolder40.setOnClickListener(this);
        betBolder41.setOnClickListener(this);
        betBolder42.setOnClickListener(this);
        betBolder43.setOnClickListener(this);
        betBolder44.setOnClickListener(this);
        vDrawPlayingZP = (ImageView) findViewById(R.id.vDrawPlayingZP);
        vDrawPlayingBall = (FrameLayout) findViewById(R.id.vDrawPlayingBall);
        mLastResultView = findViewById(R.id.lastRecyclerView);
        // The result strip scrolls horizontally; this first adapter over the empty mLastResultList
        // is replaced once showView builds lastOpenResultListAdapter.
        mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        LotteryResultBetAdapter adapter = new LotteryResultBetAdapter(mContext, getType(), mLastResultList);
        mLastResultView.setAdapter(adapter);

        // 历史记录跳转
        findViewById(R.id.loGameHistorys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryBet();
            }
        });
        // The sealing counter starts at 0, and loadData(true) runs last, after every view field,
        // the adapter and the handler are in place; the countdown in status 4 later calls
        // loadData(false).
        mSealingTim = 0;
        loadData(true);

    }


    /**
     * Creates a sound pool allowing 4 simultaneous streams and loads four effects under keys 1 to
     * 4: key 1 plays for landed and paid chips, 2 when chips are collected or returned, 3 loops
     * while the wheel spins and 4 once when it stops. Any exception is swallowed, leaving the pool
     * and keys as far as they were set up.
     */
    @Override
    public void initMusic() {
        try {
            mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 5);
            soundID.put(1, mSoundPool.load(mContext, R.raw.game_addchip, 1));
            soundID.put(2, mSoundPool.load(mContext, R.raw.game_closechip, 1));
            soundID.put(3, mSoundPool.load(mContext, R.raw.game_zp_begain, 1));
            soundID.put(4, mSoundPool.load(mContext, R.raw.game_zp_finish, 1));
        } catch (Exception e) {
        }
    }

    //预防抢筹码音效重叠感
    long lastPlayAddChipTime = 0;

    /**
     * Plays the chip sound at most once per 300 ms. Example: calls at 1000, 1200 and 1350 ms play
     * at 1000 and 1350; the call at 1200 returns because only 200 ms passed and does not move
     * lastPlayAddChipTime. The time is recorded even when music is off, so the window applies
     * either way.
     */
    private void playAddChipMusic() {
        long time = System.currentTimeMillis();
        if (time - lastPlayAddChipTime < 300) {
            return;
        }
        lastPlayAddChipTime = time;
        if (gamemusic) {
            mSoundPool.play(soundID.get(1), 1f, 1f, 0, 0, 1.0f);
        }
    }

    /**
     * Creates a 24 dp chip view in loGameRoot at startView's position, tags it with the bet area,
     * adds it to chipViews and flies it to a random point inside endView over animateTime ms with
     * acceleration. endMusic only controls the landing sound; changeSelfPreOrder together with a
     * non-zero duration also records the chip in chipViewsPreOrder. When the flight ends,
     * endView's Integer tag is incremented.
     */
    public void addChipView(View startView, final View endView, final GameChipBean gameChip, final boolean endMusic, long animateTime, boolean changeSelfPreOrder) {
        int[] endViewLocation = new int[2];
        endView.getLocationOnScreen(endViewLocation);
        int[] startViewLocation = new int[2];
        startView.getLocationOnScreen(startViewLocation);
        float leftDelta = endViewLocation[0] - startViewLocation[0];
        // Converts the vertical screen distance into loGameRoot's content space, which sits in a
        // ScrollView two levels up: the layout tops are subtracted and the scroll offset added
        // back. Example: end at screen y 900, start at 500, loGameRoot top 40, grandparent top
        // 100, scrollY 200 gives 900 - 500 - 40 - 100 + 200 = 460. The cast requires that
        // grandparent to be a ScrollView.
        float topDelta = endViewLocation[1] - startViewLocation[1] - loGameRoot.getTop() - ((View) loGameRoot.getParent().getParent()).getTop() + ((ScrollView) loGameRoot.getParent().getParent()).getScrollY();
        Random random = new Random();

        final View newChip = makeChipLayout(gameChip);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        // The start point uses startView's top and left within its own parent as margins in
        // loGameRoot; the whole flight is then expressed as a translation from that point.
        params.topMargin = startView.getTop();
        params.leftMargin = startView.getLeft();
        newChip.setLayoutParams(params);
        loGameRoot.addView(newChip);
        // The area string in the tag is how onChipPutTheFailed later finds a losing area's chips;
        // it is replaced by "loGu" once the chip is collected.
        newChip.setTag(gameChip.getArea());
        // chipViews holds every chip of the round, animated or restored, until
        // closeAndReadyToBegain clears it.
        chipViews.add(newChip);
        if (changeSelfPreOrder && animateTime != 0) {
            chipViewsPreOrder.add(newChip);
        }

        try {
            // The landing point is random but keeps the whole chip inside endView: the offset is
            // drawn from 0 up to width minus 24 dp, exclusive. Example: a 120 px area and a 72 px
            // chip give an x offset from 0 to 47. If the area is not wider than the chip, nextInt
            // rejects the bound and the catch leaves the chip at its start point.
            int deltaX = random.nextInt(endView.getWidth() - DpUtil.dp2px(24));
            int deltaY = random.nextInt(endView.getHeight() - DpUtil.dp2px(24));
            newChip.animate()
                    .translationX(leftDelta + deltaX)
                    .translationY(topDelta + deltaY)
                    .setDuration(animateTime)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // The landing sound goes through the 300 ms throttle, so a burst of
                            // chips landing together is heard once.
                            if (gamemusic && endMusic) {
                                playAddChipMusic();
                            }
                            // A missing tag counts as 0, so the first chip on an untouched area
                            // sets the count to 1.
                            Integer countTag = (Integer) endView.getTag();
                            countTag = countTag == null ? 0 : countTag;
                            countTag++;
                            endView.setTag(countTag);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    })
                    .start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sweeps the chips of one losing area into loGu: every chip in chipViews tagged with that area
     * is retagged "loGu", flies over 500 ms to loGu's centre and is hidden at the end. The chip
     * stays in chipViews and in the view tree, ready for the payout step to reuse it.
     */
    private void onChipPutTheFailed(String area) {
        try {

            int[] endViewLocation = new int[2];
            View targetView = loBet1;
            switch (area) {
                case "点数_大":
                    targetView = loBet1;
                    break;
                case "点数_小":
                    targetView = loBet2;
                    break;
                case "颜色_红色":
                    targetView = loBet3;
                    break;
                case "颜色_黑色":
                    targetView = loBet4;
                    break;
                case "点数_1-12":
                    targetView = loBet5;
                    break;
                case "点数_13-24":
                    targetView = loBet6;
                    break;
                case "点数_25-36":
                    targetView = loBet7;
                    break;
                case "点数_0":
                    targetView = loBet8;
                    break;
                case "点数_1":
                    targetView = loBet9;
                    break;
                case "点数_2":
                    targetView = loBet10;
                    break;
                case "点数_3":
                    targetView = loBet11;
                    break;
                case "点数_4":
                    targetView = loBet12;
                    break;
                case "点数_5":
                    targetView = loBet13;
                    break;
                case "点数_6":
                    targetView = loBet14;
                    break;
                case "点数_7":
                    targetView = loBet15;
                    break;
                case "点数_8":
                    targetView = loBet16;
                    break;
                case "点数_9":
                    targetView = loBet17;
                    break;
                case "点数_10":
                    targetView = loBet18;
                    break;
                case "点数_11":
                    targetView = loBet19;
                    break;
                case "点数_12":
                    targetView = loBet20;
                    break;
                case "点数_13":
                    targetView = loBet21;
                    break;
                case "点数_14":
                    targetView = loBet22;
                    break;
                case "点数_15":
                    targetView = loBet23;
                    break;
                case "点数_16":
                    targetView = loBet24;
                    break;
                case "点数_17":
                    targetView = loBet25;
                    break;
                case "点数_18":
                    targetView = loBet26;
                    break;
                case "点数_19":
                    targetView = loBet27;
                    break;
                case "点数_20":
                    targetView = loBet28;
                    break;
                case "点数_21":
                    targetView = loBet29;
                    break;
                case "点数_22":
                    targetView = loBet30;
                    break;
                case "点数_23":
                    targetView = loBet31;
                    break;
                case "点数_24":
                    targetView = loBet32;
                    break;
                case "点数_25":
                    targetView = loBet33;
                    break;
                case "点数_26":
                    targetView = loBet34;
                    break;
                case "点数_27":
                    targetView = loBet35;
                    break;
                case "点数_28":
                    targetView = loBet36;
                    break;
                case "点数_29":
                    targetView = loBet37;
                    break;
                case "点数_30":
                    targetView = loBet38;
                    break;
                case "点数_31":
                    targetView = loBet39;
                    break;
                case "点数_32":
                    targetView = loBet40;
                    break;
                case "点数_33":
                    targetView = loBet41;
                    break;
                case "点数_34":
                    targetView = loBet42;
                    break;
                case "点数_35":
                    targetView = loBet43;
                    break;
                case "点数_36":
                    targetView = loBet44;
                    break;
            }
            targetView.getLocationOnScreen(endViewLocation);
            Random random = new Random();
            int[] startViewLocation = new int[2];
            // loGu's screen position is read once; each chip's own position is read inside the
            // loop, so chips at different spots all head for the same centre.
            loGu.getLocationOnScreen(startViewLocation);
            int index = 0;
            for (View chip : chipViews) {
                final int finalI = index;
                // Every chip made by addChipView carries a non-null tag, its area or "loGu", which
                // this comparison relies on.
                if (chip.getTag().equals(area)) {
                    // Retagging happens before the flight starts, so a second sweep of the same
                    // area in this round finds nothing, and onWinnerChipsToWinArea can pick these
                    // chips up.
                    chip.setTag("loGu");
                    int[] beginLocation = new int[2];
                    chip.getLocationOnScreen(beginLocation);
                    // translationXBy adds to the translation the chip already has, so the move is
                    // the screen distance from the chip's corner to loGu's centre. Example: loGu
                    // at x 40 and 100 px wide, chip at x 300: 40 - 300 + 50 = -210.
                    float x = startViewLocation[0] - beginLocation[0] + loGu.getWidth() / 2;
                    float y = startViewLocation[1] - beginLocation[1] + loGu.getHeight() / 2;
                    chip.animate().translationXBy(x)
                            .translationYBy(y)
                            .setDuration(500)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    // finalI is the chip's position in chipViews, so the collect
                                    // sound plays only if the last chip of the whole list belongs
                                    // to this area; for other areas the sweep is silent.
                                    if (gamemusic && finalI == chipViews.size() - 1) {
                                        mSoundPool.play(soundID.get(2), 1f, 1f, 0, 0, 1.0f);
                                    }
                                    // GONE keeps the view attached; the payout step makes it
                                    // visible again when its next flight starts.
                                    chip.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            })
                            .start();
                }
                index++;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pays collected chips out to winning areas: every chip tagged "loGu" flies over 500 ms to a
     * random spot on a randomly chosen winning way's loBet view, turning visible as it starts.
     * winways is the filtered ways list from onOpenAward, so it only holds areas known to this
     * table. Chips with any other tag, those already lying on winning areas, are not moved.
     */
    public void onWinnerChipsToWinArea(ArrayList<String> winways) {

        int len = winways.size();
        Random random = new Random();

        int index = 0;
        for (View chip : chipViews) {
            if (chip.getTag().equals("loGu")) {
                // The area is drawn uniformly for each chip. Example: with ways [点数_1-12, 点数_7]
                // each chip goes to loBet5 or loBet15 with equal chance. The list must not be
                // empty, since nextInt needs a positive bound and this call sits outside the try.
                String way = winways.get(random.nextInt(len));
                View targetView = loBet1;
                switch (way) {
                    case "点数_大":
                        targetView = loBet1;
                        break;
                    case "点数_小":
                        targetView = loBet2;
                        break;
                    case "颜色_红色":
                        targetView = loBet3;
                        break;
                    case "颜色_黑色":
                        targetView = loBet4;
                        break;
                    case "点数_1-12":
                        targetView = loBet5;
                        break;
                    case "点数_13-24":
                        targetView = loBet6;
                        break;
                    case "点数_25-36":
                        targetView = loBet7;
                        break;
                    case "点数_0":
                        targetView = loBet8;
                        break;
                    case "点数_1":
                        targetView = loBet9;
                        break;
                    case "点数_2":
                        targetView = loBet10;
                        break;
                    case "点数_3":
                        targetView = loBet11;
                        break;
                    case "点数_4":
                        targetView = loBet12;
                        break;
                    case "点数_5":
                        targetView = loBet13;
                        break;
                    case "点数_6":
                        targetView = loBet14;
                        break;
                    case "点数_7":
                        targetView = loBet15;
                        break;
                    case "点数_8":
                        targetView = loBet16;
                        break;
                    case "点数_9":
                        targetView = loBet17;
                        break;
                    case "点数_10":
                        targetView = loBet18;
                        break;
                    case "点数_11":
                        targetView = loBet19;
                        break;
                    case "点数_12":
                        targetView = loBet20;
                        break;
                    case "点数_13":
                        targetView = loBet21;
                        break;
                    case "点数_14":
                        targetView = loBet22;
                        break;
                    case "点数_15":
                        targetView = loBet23;
                        break;
                    case "点数_16":
                        targetView = loBet24;
                        break;
                    case "点数_17":
                        targetView = loBet25;
                        break;
                    case "点数_18":
                        targetView = loBet26;
                        break;
                    case "点数_19":
                        targetView = loBet27;
                        break;
                    case "点数_20":
                        targetView = loBet28;
                        break;
                    case "点数_21":
                        targetView = loBet29;
                        break;
                    case "点数_22":
                        targetView = loBet30;
                        break;
                    case "点数_23":
                        targetView = loBet31;
                        break;
                    case "点数_24":
                        targetView = loBet32;
                        break;
                    case "点数_25":
                        targetView = loBet33;
                        break;
                    case "点数_26":
                        targetView = loBet34;
                        break;
                    case "点数_27":
                        targetView = loBet35;
                        break;
                    case "点数_28":
                        targetView = loBet36;
                        break;
                    case "点数_29":
                        targetView = loBet37;
                        break;
                    case "点数_30":
                        targetView = loBet38;
                        break;
                    case "点数_31":
                        targetView = loBet39;
                        break;
                    case "点数_32":
                        targetView = loBet40;
                        break;
                    case "点数_33":
                        targetView = loBet41;
                        break;
                    case "点数_34":
                        targetView = loBet42;
                        break;
                    case "点数_35":
                        targetView = loBet43;
                        break;
                    case "点数_36":
                        targetView = loBet44;
                        break;
                }
                int[] endViewLocation = new int[2];
                targetView.getLocationOnScreen(endViewLocation);
                int[] startViewLocation = new int[2];
                chip.getLocationOnScreen(startViewLocation);
                // Both positions are on-screen and translationXBy adds to the chip's earlier
                // translation, so the sum of all its moves still matches where it is drawn.
                float x = (endViewLocation[0] - startViewLocation[0]);
                float y = (endViewLocation[1] - startViewLocation[1]);
                try {
                    // Same landing rule as addChipView: the random offset keeps the 24 dp chip
                    // inside the target area.
                    int deltaX = random.nextInt(targetView.getWidth() - DpUtil.dp2px(24));
                    int deltaY = random.nextInt(targetView.getHeight() - DpUtil.dp2px(24));
                    final int finalI = index;
                    chip.animate().translationXBy(x + deltaX)
                            .translationYBy(y + deltaY)
                            .setDuration(500)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                    chip.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    // The chip sound plays at most once, when the chip at the last
                                    // index of chipViews was collected and lands;
                                    // onMoneyChange(balance) runs for every chip that lands, with
                                    // the same balance each time.
                                    if (gamemusic && finalI == chipViews.size() - 1) {
                                        mSoundPool.play(soundID.get(1), 1f, 1f, 0, 0, 1.0f);
                                    }
                                    onMoneyChange(balance);
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            })
                            .start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            index++;

        }

    }

    /**
     * Ends the round: reloads the open history, the betting record and the lottery record, then
     * flies every chip in chipViews over 500 ms to vPlayer if mineWin is set or to tvReBet
     * otherwise, detaching each chip from its parent when it arrives. The reset message 3 is
     * queued 2000 ms later, after these flights, so chipViews is cleared only when every chip has
     * gone.
     */
    public void onWinnerChips() {

        int len = chipViews.size();
        int subLen = len / 1;
        int index = 0;
        onLoadHistroy();
        getBettingRecord(1);
        getLotteryRecord(0);
        for (View chip : chipViews) {
            if (index == subLen) {
                index = 0;
            }
            View alsoBack;
            // mineWin is inherited and is set by onOpenAward when one of the player's bets lies on
            // a winning area; it decides where all chips go, not only the player's.
            if (mineWin) {
                alsoBack = vPlayer;
            } else {
                alsoBack = tvReBet;
            }
            int[] beginLocation = new int[2];
            chip.getLocationOnScreen(beginLocation);
            int[] targetLoation = new int[2];
            alsoBack.getLocationOnScreen(targetLoation);
            float x = targetLoation[0] - beginLocation[0];
            float y = targetLoation[1] - beginLocation[1];
            final int finalI = index;
            chip.animate().translationXBy(x)
                    .translationYBy(y)
                    .setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // subLen equals the chip count and index runs from 0 to that count
                            // minus 1, so the close sound plays once, when the last chip in the
                            // list arrives.
                            if (gamemusic && finalI == subLen - 1) {
                                mSoundPool.play(soundID.get(2), 1f, 1f, 0, 0, 1.0f);
                            }
                            try {
                                if (chip != null) {
                                    chip.setVisibility(View.GONE);
                                    // Removing the chip from its parent takes it out of
                                    // loGameRoot; chipViews still refers to it until message 3
                                    // clears the list.
                                    ViewGroup parent = (ViewGroup) chip.getParent();
                                    if (parent != null) {
                                        parent.removeView(chip);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    })
                    .start();

            index++;
        }
        mHandler.sendEmptyMessageDelayed(3, 2000);
    }

    /**
     * Turns gamemusic off before releasing the pool, so chip and status callbacks that fire
     * afterwards skip their gamemusic-guarded play calls rather than reach the released pool,
     * which is then set to null; super.onDestroy runs last.
     */
    @Override
    public void onDestroy() {
        gamemusic = false;
        mSoundPool.autoPause();
        mSoundPool.release();
        mSoundPool = null;
        super.onDestroy();
    }

    //开奖
    @Override
    public void onOpenAward(final JSONObject obj) {
        // Starts the result sequence for a draw, at most once per round. It refreshes the balance,
        // waits for the option names, and for this table's type stores the results, blocks bets,
        // switches to status 3 to stop wheel and ball on the result, then queues message 9 and one
        // message 11 per losing area at 3600 ms and message 4 with the winning areas at 5000 ms,
        // which itself leads to messages 5 and 3.
        if (isOpening) {
            return;
        }
        loadBalanceData();
        // waysLanguageMap is filled by updateDestInfo; while it is empty the same draw is retried
        // every 1000 ms, up to 4 times, after which it is handled even if the map is still empty.
        // Example: a draw arriving while the map is empty, with the map filled 2.5 s later, is
        // handled on the third retry, at 3 s.
        if (waysLanguageMap.size() < 1 && repeatCount < 4) {
            repeatCount++;
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    onOpenAward(obj);
                }
            }, 1000);
            return;
        }
        repeatCount = 0;
        // Draws for another lottery type only refresh the balance and reset the retry count;
        // "lotteryType" must be present, as it is compared without a null check.
        if (obj.getString("lotteryType").equals(getType())) {
            // This must be set before setGameStatus(3), which reads its first element to choose
            // the ball's final slot.
            lastOpenResultList = Arrays.asList(obj.getString("result").split(","));
            // Both flags go up together: isOpening turns away repeat draws, either flag makes
            // onLotteryBetCach defer bets, and the status 4 countdown clears both.
            isFinance = true;
            isOpening = true;
            final JSONArray winways = obj.getJSONArray("winWays");
            setGameStatus(3);
            final Message msgHandle = Message.obtain();
            msgHandle.obj = winways;
            msgHandle.what = 9;
            // 2600 + 1000 = 3600 ms, the same delay every losing-area sweep below uses, so
            // highlighting and sweeping start together; the stopping animations of status 3 also
            // run 3600 ms.
            mHandler.sendMessageDelayed(msgHandle, 2600 + 1000);
            // ways starts with all 44 area strings; each one missing from winways is removed and
            // gets its own message 11, so what remains are the winning areas in this fixed order.
            // Example: winways [点数_7, 点数_1-12] leaves ways as [点数_1-12, 点数_7] and queues 42
            // sweeps.
            ArrayList<String> ways = new ArrayList<>();
            ways.add("点数_0");
            ways.add("颜色_红色");
            ways.add("点数_1-12");
            ways.add("颜色_黑色");
            ways.add("点数_13-24");
            ways.add("点数_大");
            ways.add("点数_25-36");
            ways.add("点数_小");
            ways.add("点数_1");
            ways.add("点数_2");
            ways.add("点数_3");
            ways.add("点数_4");
            ways.add("点数_5");
            ways.add("点数_6");
            ways.add("点数_7");
            ways.add("点数_8");
            ways.add("点数_9");
            ways.add("点数_10");
            ways.add("点数_11");
            ways.add("点数_12");
            ways.add("点数_13");
            ways.add("点数_14");
            ways.add("点数_15");
            ways.add("点数_16");
            ways.add("点数_17");
            ways.add("点数_18");
            ways.add("点数_19");
            ways.add("点数_20");
            ways.add("点数_21");
            ways.add("点数_22");
            ways.add("点数_23");
            ways.add("点数_24");
            ways.add("点数_25");
            ways.add("点数_26");
            ways.add("点数_27");
            ways.add("点数_28");
            ways.add("点数_29");
            ways.add("点数_30");
            ways.add("点数_31");
            ways.add("点数_32");
            ways.add("点数_33");
            ways.add("点数_34");
            ways.add("点数_35");
            ways.add("点数_36");
            // contains compares against the array's elements, so a way only counts as winning when
            // the draw data lists it as exactly this string.
            if (!winways.contains("点数_0")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_0";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_0");
            }
            if (!winways.contains("颜色_红色")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "颜色_红色";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("颜色_红色");
            }
            if (!winways.contains("点数_1-12")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_1-12";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_1-12");
            }
            if (!winways.contains("颜色_黑色")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "颜色_黑色";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("颜色_黑色");
            }
            if (!winways.contains("点数_13-24")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_13-24";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_13-24");
            }
            if (!winways.contains("点数_大")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_大";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_大");
            }
            if (!winways.contains("点数_25-36")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_25-36";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_25-36");
            }
            if (!winways.contains("点数_小")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_小";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_小");
            }
            if (!winways.contains("点数_1")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_1";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_1");
            }
            if (!winways.contains("点数_2")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_2";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_2");
            }
            if (!winways.contains("点数_3")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_3";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_3");
            }
            if (!winways.contains("点数_4")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_4";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_4");
            }
            if (!winways.contains("点数_5")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_5";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_5");
            }
            if (!winways.contains("点数_6")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_6";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_6");
            }
            if (!winways.contains("点数_7")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_7";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_7");
            }
            if (!winways.contains("点数_8")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_8";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_8");
            }
            if (!winways.contains("点数_9")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_9";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_9");
            }
            if (!winways.contains("点数_10")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_10";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_10");
            }
            if (!winways.contains("点数_11")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_11";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_11");
            }
            if (!winways.contains("点数_12")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_12";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_12");
            }
            if (!winways.contains("点数_13")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_13";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_13");
            }
            if (!winways.contains("点数_14")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_14";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_14");
            }
            if (!winways.contains("点数_15")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_15";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_15");
            }
            if (!winways.contains("点数_16")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_16";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_16");
            }
            if (!winways.contains("点数_17")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_17";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_17");
            }
            if (!winways.contains("点数_18")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_18";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_18");
            }
            if (!winways.contains("点数_19")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_19";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_19");
            }
            if (!winways.contains("点数_20")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_20";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_20");
            }
            if (!winways.contains("点数_21")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_21";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_21");
            }
            if (!winways.contains("点数_22")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_22";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_22");
            }
            if (!winways.contains("点数_23")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_23";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_23");
            }
            if (!winways.contains("点数_24")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_24";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_24");
            }
            if (!winways.contains("点数_25")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_25";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_25");
            }
            if (!winways.contains("点数_26")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_26";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_26");
            }
            if (!winways.contains("点数_27")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_27";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_27");
            }
            if (!winways.contains("点数_28")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_28";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_28");
            }
            if (!winways.contains("点数_29")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_29";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_29");
            }
            if (!winways.contains("点数_30")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_30";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_30");
            }
            if (!winways.contains("点数_31")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_31";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_31");
            }
            if (!winways.contains("点数_32")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_32";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_32");
            }
            if (!winways.contains("点数_33")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_33";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_33");
            }
            if (!winways.contains("点数_34")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_34";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_34");
            }
            if (!winways.contains("点数_35")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_35";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_35");
            }
            if (!winways.contains("点数_36")) {
                final Message msgHandleback01 = Message.obtain();
                msgHandleback01.obj = "点数_36";
                msgHandleback01.what = 11;
                mHandler.sendMessageDelayed(msgHandleback01, 2600 + 1000);
                ways.remove("点数_36");
            }
            // mineWin goes true as soon as one of the player's bets lies on a remaining winning
            // area; the inner break only ends the search for that one bet.
            for (final GameChipBean chip : bets) {
                for (String winway : ways) {
                    if (winway.equals(chip.getArea())) {
                        mineWin = true;
                        break;
                    }
                }
            }
            for (final GameChipBean chip : bets) {
                for (String winway : ways) {
                    if (winway.equals(chip.getArea())) {
                        mineWin = true;
                        break;
                    }
                }
            }
            // 筹码回本金及奖金
            final Message msgHandleback = Message.obtain();
            // The payout carries the filtered ways list, not winways, so chips only go to areas
            // that exist here; 5000 ms leaves room after the 3600 ms sweeps and their 500 ms
            // flights.
            msgHandleback.obj = ways;
            msgHandleback.what = 4;
            mHandler.sendMessageDelayed(msgHandleback, 5000);

        }
    }

    /**
     * Reset step run by message 3: zeroes every landing counter, sets a fixed background resource
     * back on each of the 44 areas, empties chipViews and calls closeShaiguBoxAnimation. Because
     * each area's background is listed here, a change to an area's look in the layout must be
     * repeated in this list.
     */
    @Override
    public void closeAndReadyToBegain() {
        loBet1.setTag(0);
        loBet2.setTag(0);
        loBet3.setTag(0);
        loBet4.setTag(0);
        loBet5.setTag(0);
        loBet6.setTag(0);
        loBet7.setTag(0);
        loBet8.setTag(0);
        loBet9.setTag(0);
        loBet10.setTag(0);
        loBet11.setTag(0);
        loBet12.setTag(0);
        loBet13.setTag(0);
        loBet14.setTag(0);
        loBet15.setTag(0);
        loBet16.setTag(0);
        loBet17.setTag(0);
        loBet18.setTag(0);
        loBet19.setTag(0);
        loBet20.setTag(0);
        loBet21.setTag(0);
        loBet22.setTag(0);
        loBet23.setTag(0);
        loBet24.setTag(0);
        loBet25.setTag(0);
        loBet26.setTag(0);
        loBet27.setTag(0);
        loBet28.setTag(0);
        loBet29.setTag(0);
        loBet30.setTag(0);
        loBet31.setTag(0);
        loBet32.setTag(0);
        loBet33.setTag(0);
        loBet34.setTag(0);
        loBet35.setTag(0);
        loBet36.setTag(0);
        loBet37.setTag(0);
        loBet38.setTag(0);
        loBet39.setTag(0);
        loBet40.setTag(0);
        loBet41.setTag(0);
        loBet42.setTag(0);
        loBet43.setTag(0);
        loBet44.setTag(0);
        betBolder1.setBackgroundResource(R.mipmap.an1_06);
        betBolder2.setBackgroundResource(R.mipmap.an1_06);
        betBolder3.setBackgroundResource(R.mipmap.lp_07);
        betBolder4.setBackgroundResource(R.mipmap.lp_09);
        betBolder5.setBackgroundResource(R.mipmap.an1_06);
        betBolder6.setBackgroundResource(R.mipmap.an1_06);
        betBolder7.setBackgroundResource(R.mipmap.an1_06);
        betBolder8.setBackgroundResource(R.mipmap.lp_21);
        betBolder9.setBackgroundResource(R.mipmap.lp_07);
        betBolder10.setBackgroundResource(R.mipmap.lp_09);
        betBolder11.setBackgroundResource(R.mipmap.lp_07);
        betBolder12.setBackgroundResource(R.mipmap.lp_07);
        betBolder13.setBackgroundResource(R.mipmap.lp_07);
        betBolder14.setBackgroundResource(R.mipmap.lp_09);
        betBolder15.setBackgroundResource(R.mipmap.lp_07);
        betBolder16.setBackgroundResource(R.mipmap.lp_09);
        betBolder17.setBackgroundResource(R.mipmap.lp_07);
        betBolder18.setBackgroundResource(R.mipmap.lp_09);
        betBolder19.setBackgroundResource(R.mipmap.lp_09);
        betBolder20.setBackgroundResource(R.mipmap.lp_07);
        betBolder21.setBackgroundResource(R.mipmap.lp_09);
        betBolder22.setBackgroundResource(R.mipmap.lp_07);
        betBolder23.setBackgroundResource(R.mipmap.lp_09);
        betBolder24.setBackgroundResource(R.mipmap.lp_07);
        betBolder25.setBackgroundResource(R.mipmap.lp_09);
        betBolder26.setBackgroundResource(R.mipmap.lp_07);
        betBolder27.setBackgroundResource(R.mipmap.lp_09);
        betBolder28.setBackgroundResource(R.mipmap.lp_09);
        betBolder29.setBackgroundResource(R.mipmap.lp_07);
        betBolder30.setBackgroundResource(R.mipmap.lp_09);
        betBolder31.setBackgroundResource(R.mipmap.lp_07);
        betBolder32.setBackgroundResource(R.mipmap.lp_09);
        betBolder33.setBackgroundResource(R.mipmap.lp_07);
        betBolder34.setBackgroundResource(R.mipmap.lp_09);
        betBolder35.setBackgroundResource(R.mipmap.lp_07);
        betBolder36.setBackgroundResource(R.mipmap.lp_09);
        betBolder37.setBackgroundResource(R.mipmap.lp_09);
        betBolder38.setBackgroundResource(R.mipmap.lp_07);
        betBolder39.setBackgroundResource(R.mipmap.lp_09);
        betBolder40.setBackgroundResource(R.mipmap.lp_07);
        betBolder41.setBackgroundResource(R.mipmap.lp_09);
        betBolder42.setBackgroundResource(R.mipmap.lp_07);
        betBolder43.setBackgroundResource(R.mipmap.lp_09);
        betBolder44.setBackgroundResource(R.mipmap.lp_07);
        // Only the list is cleared; the chip views themselves were detached when their return
        // flights ended in onWinnerChips.
        chipViews.clear();
        closeShaiguBoxAnimation();
    }

    /**
     * Restores a chip that was already on an area before this screen loaded: it starts at loGu
     * with a duration of 0, passes endMusic on for the landing sound and is not recorded in
     * chipViewsPreOrder. A null bean is ignored, and an area matching no case falls back to
     * loBet1.
     */
    public void onAddChipToOrderedArea(GameChipBean bean, boolean endMusic) {
        if (bean == null) {
            return;
        }
        View targetView = loBet1;
        switch (bean.getArea()) {
            case "点数_大":
                targetView = loBet1;
                break;
            case "点数_小":
                targetView = loBet2;
                break;
            case "颜色_红色":
                targetView = loBet3;
                break;
            case "颜色_黑色":
                targetView = loBet4;
                break;
            case "点数_1-12":
                targetView = loBet5;
                break;
            case "点数_13-24":
                targetView = loBet6;
                break;
            case "点数_25-36":
                targetView = loBet7;
                break;
            case "点数_0":
                targetView = loBet8;
                break;
            case "点数_1":
                targetView = loBet9;
                break;
            case "点数_2":
                targetView = loBet10;
                break;
            case "点数_3":
                targetView = loBet11;
                break;
            case "点数_4":
                targetView = loBet12;
                break;
            case "点数_5":
                targetView = loBet13;
                break;
            case "点数_6":
                targetView = loBet14;
                break;
            case "点数_7":
                targetView = loBet15;
                break;
            case "点数_8":
                targetView = loBet16;
                break;
            case "点数_9":
                targetView = loBet17;
                break;
            case "点数_10":
                targetView = loBet18;
                break;
            case "点数_11":
                targetView = loBet19;
                break;
            case "点数_12":
                targetView = loBet20;
                break;
            case "点数_13":
                targetView = loBet21;
                break;
            case "点数_14":
                targetView = loBet22;
                break;
            case "点数_15":
                targetView = loBet23;
                break;
            case "点数_16":
                targetView = loBet24;
                break;
            case "点数_17":
                targetView = loBet25;
                break;
            case "点数_18":
                targetView = loBet26;
                break;
            case "点数_19":
                targetView = loBet27;
                break;
            case "点数_20":
                targetView = loBet28;
                break;
            case "点数_21":
                targetView = loBet29;
                break;
            case "点数_22":
                targetView = loBet30;
                break;
            case "点数_23":
                targetView = loBet31;
                break;
            case "点数_24":
                targetView = loBet32;
                break;
            case "点数_25":
                targetView = loBet33;
                break;
            case "点数_26":
                targetView = loBet34;
                break;
            case "点数_27":
                targetView = loBet35;
                break;
            case "点数_28":
                targetView = loBet36;
                break;
            case "点数_29":
                targetView = loBet37;
                break;
            case "点数_30":
                targetView = loBet38;
                break;
            case "点数_31":
                targetView = loBet39;
                break;
            case "点数_32":
                targetView = loBet40;
                break;
            case "点数_33":
                targetView = loBet41;
                break;
            case "点数_34":
                targetView = loBet42;
                break;
            case "点数_35":
                targetView = loBet43;
                break;
            case "点数_36":
                targetView = loBet44;
                break;
        }
        addChipView(loGu, targetView, bean, endMusic, 0, false);
    }

    /**
     * Entry point used for every new live bet; it hands the bean straight to onChipStart.
     */
    public void addChip(GameChipBean bean, boolean endMusic) {
        onChipStart(bean, endMusic);
    }

    /**
     * Animates a live bet: the chip flies from vPlayer to the area's loBet view over 500 ms,
     * requests the landing sound and is recorded in chipViewsPreOrder. A null bean is ignored, and
     * an area matching no case falls back to loBet1.
     */
    private void onChipStart(GameChipBean bean, boolean endMusic) {
        if (bean == null) {
            return;
        }
        View targetView = loBet1;
        switch (bean.getArea()) {
            case "点数_大":
                targetView = loBet1;
                break;
            case "点数_小":
                targetView = loBet2;
                break;
            case "颜色_红色":
                targetView = loBet3;
                break;
            case "颜色_黑色":
                targetView = loBet4;
                break;
            case "点数_1-12":
                targetView = loBet5;
                break;
            case "点数_13-24":
                targetView = loBet6;
                break;
            case "点数_25-36":
                targetView = loBet7;
                break;
            case "点数_0":
                targetView = loBet8;
                break;
            case "点数_1":
                targetView = loBet9;
                break;
            case "点数_2":
                targetView = loBet10;
                break;
            case "点数_3":
                targetView = loBet11;
                break;
            case "点数_4":
                targetView = loBet12;
                break;
            case "点数_5":
                targetView = loBet13;
                break;
            case "点数_6":
                targetView = loBet14;
                break;
            case "点数_7":
                targetView = loBet15;
                break;
            case "点数_8":
                targetView = loBet16;
                break;
            case "点数_9":
                targetView = loBet17;
                break;
            case "点数_10":
                targetView = loBet18;
                break;
            case "点数_11":
                targetView = loBet19;
                break;
            case "点数_12":
                targetView = loBet20;
                break;
            case "点数_13":
                targetView = loBet21;
                break;
            case "点数_14":
                targetView = loBet22;
                break;
            case "点数_15":
                targetView = loBet23;
                break;
            case "点数_16":
                targetView = loBet24;
                break;
            case "点数_17":
                targetView = loBet25;
                break;
            case "点数_18":
                targetView = loBet26;
                break;
            case "点数_19":
                targetView = loBet27;
                break;
            case "点数_20":
                targetView = loBet28;
                break;
            case "点数_21":
                targetView = loBet29;
                break;
            case "点数_22":
                targetView = loBet30;
                break;
            case "点数_23":
                targetView = loBet31;
                break;
            case "点数_24":
                targetView = loBet32;
                break;
            case "点数_25":
                targetView = loBet33;
                break;
            case "点数_26":
                targetView = loBet34;
                break;
            case "点数_27":
                targetView = loBet35;
                break;
            case "点数_28":
                targetView = loBet36;
                break;
            case "点数_29":
                targetView = loBet37;
                break;
            case "点数_30":
                targetView = loBet38;
                break;
            case "点数_31":
                targetView = loBet39;
                break;
            case "点数_32":
                targetView = loBet40;
                break;
            case "点数_33":
                targetView = loBet41;
                break;
            case "点数_34":
                targetView = loBet42;
                break;
            case "点数_35":
                targetView = loBet43;
                break;
            case "点数_36":
                targetView = loBet44;
                break;
        }
        addChipView(vPlayer, targetView, bean, true, 500, true);
    }

    /**
     * Refreshes the table from mData: updateDestInfo applies odds and earlier bets, then the
     * result strip is rebuilt from lastResult's open_result, and with restart set the wheel is
     * turned straight to the latest result. updateDestInfo runs outside the try, so its exceptions
     * reach the caller, while failures in the strip or wheel part are only printed.
     */
    @Override
    public void showView(boolean restart) {

        updateDestInfo();
        // 加载开奖结果
        try {
            // 开奖结果列表
            String result = parseKey(mData.getJSONObject("lastResult"), "open_result");
            // open_result is a comma-separated list whose first element is the latest result;
            // copying it into an ArrayList gives the adapter a resizable list rather than the
            // fixed-size one from Arrays.asList.
            List<String> list =  new ArrayList<>(Arrays.asList(result.split(",")));
            mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            lastOpenResultListAdapter = new LotteryResultBetAdapter(mContext, getType(), list);
            mLastResultView.setAdapter(lastOpenResultListAdapter);
            // 显示最新一个
            if (list.size() > 0 && restart) {
                /// 获取最新第一个
                String lastOne = list.get(0);
                // A duration-0 animator sets the rotation at once to minus the slot index times
                // 360/37 degrees. Example: latest result "15" sits at index 2, so the wheel turns
                // to -(360/37 × 2) ≈ -19.46 degrees. A value not found in resultIndexArray gives
                // index -1 and about +9.73 degrees.
                int idx = resultIndexArray.indexOf(lastOne);
                float result2 = (float) (360.0 / resultIndexArray.size() * idx * 1.0);
                mAnimator = ObjectAnimator.ofFloat(vDrawPlayingZP, "rotation", new float[]{0f, -result2});
                mAnimator.setDuration(0);
                mAnimator.setRepeatCount(0);
                mAnimator.setRepeatMode(ValueAnimator.RESTART);
                mAnimator.setInterpolator(new LinearInterpolator());
                mAnimator.start();
                mAnimator.setAutoCancel(true);
            }

            // 加载开奖历史
            onLoadHistroy();

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Reads mData's "ways" array and, from the group named 轮盘, takes each option: its title and st
     * go into waysLanguageMap, st and "X" plus value into that area's labels, and the parsed
     * LotteryOptionBean into the area's tag. Every amount in the option's betlist is restored as a
     * chip and recorded as an order for that area. Other groups are skipped.
     */
    private void updateDestInfo() {
        setReBetStatus(true);
        // 加载赔率
        JSONArray distArray = mData.getJSONArray("ways");
        for (int i = 0; i < distArray.size(); i++) {
            JSONObject jsonObject = distArray.getJSONObject(i);
            String key = jsonObject.getString("name");
            JSONArray itemArray = jsonObject.getJSONArray("options");
            if (key != null && key.equals("轮盘")) {
                for (int j = 0; j < itemArray.size(); j++) {
                    JSONObject data = (JSONObject) itemArray.get(j);
                    String title = data.getString("title");
                    String st = data.getString("st");
                    // Filling waysLanguageMap is what lets an onOpenAward that is waiting in its
                    // retry loop go ahead.
                    waysLanguageMap.put(title, st);
                    String rate = data.getString("value");
                    String amountOnAll = data.getString("betall");
                    String selfBet = data.getString("betmine");
                    JSONArray cuiArr = data.getJSONArray("betlist");
                    // The whole option object is also parsed into a bean, which becomes the area's
                    // tag and the base of every restored order.
                    LotteryOptionBean lotteryInfo = JSON.parseObject(itemArray.getString(j), LotteryOptionBean.class);
                    // 显示赔率
                    LinearLayout targetView = null;
                    // These branches follow the same area numbering as the rest of the class; an
                    // option whose title matches none of them still has its name stored above but
                    // gets no label, tag or target view.
                    if (title != null && title.equals("点数_0")) {
                        betTitle8.setText(st);
                        betRate8.setText("X" + rate);
                        betBolder8.setTag(lotteryInfo);
                        targetView = betBolder8;
                    } else if (title != null && title.equals("颜色_红色")) {
                        betTitle3.setText(st);
                        betRate3.setText("X" + rate);
                        betBolder3.setTag(lotteryInfo);
                        targetView = betBolder3;
                    } else if (title != null && title.equals("点数_1-12")) {
                        betTitle5.setText(st);
                        betRate5.setText("X" + rate);
                        betBolder5.setTag(lotteryInfo);
                        targetView = betBolder5;
                    } else if (title != null && title.equals("颜色_黑色")) {
                        betTitle4.setText(st);
                        betRate4.setText("X" + rate);
                        betBolder4.setTag(lotteryInfo);
                        targetView = betBolder4;
                    } else if (title != null && title.equals("点数_13-24")) {
                        betTitle6.setText(st);
                        betRate6.setText("X" + rate);
                        betBolder6.setTag(lotteryInfo);
                        targetView = betBolder6;
                    } else if (title != null && title.equals("点数_大")) {
                        betTitle1.setText(st);
                        betRate1.setText("X" + rate);
                        betBolder1.setTag(lotteryInfo);
                        targetView = betBolder1;
                    } else if (title != null && title.equals("点数_25-36")) {
                        betTitle7.setText(st);
                        betRate7.setText("X" + rate);
                        betBolder7.setTag(lotteryInfo);
                        targetView = betBolder7;
                    } else if (title != null && title.equals("点数_小")) {
                        betTitle2.setText(st);
                        betRate2.setText("X" + rate);
                        betBolder2.setTag(lotteryInfo);
                        targetView = betBolder2;
                    } else if (title != null && title.equals("点数_1")) {
                        betTitle9.setText(st);
                        betRate9.setText("X" + rate);
                        betBolder9.setTag(lotteryInfo);
                        targetView = betBolder9;
                    } else if (title != null && title.equals("点数_2")) {
                        betTitle10.setText(st);
                        betRate10.setText("X" + rate);
                        betBolder10.setTag(lotteryInfo);
                        targetView = betBolder10;
                    } else if (title != null && title.equals("点数_3")) {
                        betTitle11.setText(st);
                        betRate11.setText("X" + rate);
                        betBolder11.setTag(lotteryInfo);
                        targetView = betBolder11;
                    } else if (title != null && title.equals("点数_4")) {
                        betTitle12.setText(st);
                        betRate12.setText("X" + rate);
                        betBolder12.setTag(lotteryInfo);
                        targetView = betBolder12;
                    } else if (title != null && title.equals("点数_5")) {
                        betTitle13.setText(st);
                        betRate13.setText("X" + rate);
                        betBolder13.setTag(lotteryInfo);
                        targetView = betBolder13;
                    } else if (title != null && title.equals("点数_6")) {
                        betTitle14.setText(st);
                        betRate14.setText("X" + rate);
                        betBolder14.setTag(lotteryInfo);
                        targetView = betBolder14;
                    } else if (title != null && title.equals("点数_7")) {
                        betTitle15.setText(st);
                        betRate15.setText("X" + rate);
                        betBolder15.setTag(lotteryInfo);
                        targetView = betBolder15;
                    } else if (title != null && title.equals("点数_8")) {
                        betTitle16.setText(st);
                        betRate16.setText("X" + rate);
                        betBolder16.setTag(lotteryInfo);
                        targetView = betBolder16;
                    } else if (title != null && title.equals("点数_9")) {
                        betTitle17.setText(st);
                        betRate17.setText("X" + rate);
                        betBolder17.setTag(lotteryInfo);
                        targetView = betBolder17;
                    } else if (title != null && title.equals("点数_10")) {
                        betTitle18.setText(st);
                        betRate18.setText("X" + rate);
                        betBolder18.setTag(lotteryInfo);
                        targetView = betBolder18;
                    } else if (title != null && title.equals("点数_11")) {
                        betTitle19.setText(st);
                        betRate19.setText("X" + rate);
                        betBolder19.setTag(lotteryInfo);
                        targetView = betBolder19;
                    } else if (title != null && title.equals("点数_12")) {
                        betTitle20.setText(st);
                        betRate20.setText("X" + rate);
                        betBolder20.setTag(lotteryInfo);
                        targetView = betBolder20;
                    } else if (title != null && title.equals("点数_13")) {
                        betTitle21.setText(st);
                        betRate21.setText("X" + rate);
                        betBolder21.setTag(lotteryInfo);
                        targetView = betBolder21;
                    } else if (title != null && title.equals("点数_14")) {
                        betTitle22.setText(st);
                        betRate22.setText("X" + rate);
                        betBolder22.setTag(lotteryInfo);
                        targetView = betBolder22;
                    } else if (title != null && title.equals("点数_15")) {
                        betTitle23.setText(st);
                        betRate23.setText("X" + rate);
                        betBolder23.setTag(lotteryInfo);
                        targetView = betBolder23;
                    } else if (title != null && title.equals("点数_16")) {
                        betTitle24.setText(st);
                        betRate24.setText("X" + rate);
                        betBolder24.setTag(lotteryInfo);
                        targetView = betBolder24;
                    } else if (title != null && title.equals("点数_17")) {
                        betTitle25.setText(st);
                        betRate25.setText("X" + rate);
                        betBolder25.setTag(lotteryInfo);
                        targetView = betBolder25;
                    } else if (title != null && title.equals("点数_18")) {
                        betTitle26.setText(st);
                        betRate26.setText("X" + rate);
                        betBolder26.setTag(lotteryInfo);
                        targetView = betBolder26;
                    } else if (title != null && title.equals("点数_19")) {
                        betTitle27.setText(st);
                        betRate27.setText("X" + rate);
                        betBolder27.setTag(lotteryInfo);
                        targetView = betBolder27;
                    } else if (title != null && title.equals("点数_20")) {
                        betTitle28.setText(st);
                        betRate28.setText("X" + rate);
                        betBolder28.setTag(lotteryInfo);
                        targetView = betBolder28;
                    } else if (title != null && title.equals("点数_21")) {
                        betTitle29.setText(st);
                        betRate29.setText("X" + rate);
                        betBolder29.setTag(lotteryInfo);
                        targetView = betBolder29;
                    } else if (title != null && title.equals("点数_22")) {
                        betTitle30.setText(st);
                        betRate30.setText("X" + rate);
                        betBolder30.setTag(lotteryInfo);
                        targetView = betBolder30;
                    } else if (title != null && title.equals("点数_23")) {
                        betTitle31.setText(st);
                        betRate31.setText("X" + rate);
                        betBolder31.setTag(lotteryInfo);
                        targetView = betBolder31;
                    } else if (title != null && title.equals("点数_24")) {
                        betTitle32.setText(st);
                        betRate32.setText("X" + rate);
                        betBolder32.setTag(lotteryInfo);
                        targetView = betBolder32;
                    } else if (title != null && title.equals("点数_25")) {
                        betTitle33.setText(st);
                        betRate33.setText("X" + rate);
                        betBolder33.setTag(lotteryInfo);
                        targetView = betBolder33;
                    } else if (title != null && title.equals("点数_26")) {
                        betTitle34.setText(st);
                        betRate34.setText("X" + rate);
                        betBolder34.setTag(lotteryInfo);
                        targetView = betBolder34;
                    } else if (title != null && title.equals("点数_27")) {
                        betTitle35.setText(st);
                        betRate35.setText("X" + rate);
                        betBolder35.setTag(lotteryInfo);
                        targetView = betBolder35;
                    } else if (title != null && title.equals("点数_28")) {
                        betTitle36.setText(st);
                        betRate36.setText("X" + rate);
                        betBolder36.setTag(lotteryInfo);
                        targetView = betBolder36;
                    } else if (title != null && title.equals("点数_29")) {
                        betTitle37.setText(st);
                        betRate37.setText("X" + rate);
                        betBolder37.setTag(lotteryInfo);
                        targetView = betBolder37;
                    } else if (title != null && title.equals("点数_30")) {
                        betTitle38.setText(st);
                        betRate38.setText("X" + rate);
                        betBolder38.setTag(lotteryInfo);
                        targetView = betBolder38;
                    } else if (title != null && title.equals("点数_31")) {
                        betTitle39.setText(st);
                        betRate39.setText("X" + rate);
                        betBolder39.setTag(lotteryInfo);
                        targetView = betBolder39;
                    } else if (title != null && title.equals("点数_32")) {
                        betTitle40.setText(st);
                        betRate40.setText("X" + rate);
                        betBolder40.setTag(lotteryInfo);
                        targetView = betBolder40;
                    } else if (title != null && title.equals("点数_33")) {
                        betTitle41.setText(st);
                        betRate41.setText("X" + rate);
                        betBolder41.setTag(lotteryInfo);
                        targetView = betBolder41;
                    } else if (title != null && title.equals("点数_34")) {
                        betTitle42.setText(st);
                        betRate42.setText("X" + rate);
                        betBolder42.setTag(lotteryInfo);
                        targetView = betBolder42;
                    } else if (title != null && title.equals("点数_35")) {
                        betTitle43.setText(st);
                        betRate43.setText("X" + rate);
                        betBolder43.setTag(lotteryInfo);
                        targetView = betBolder43;
                    } else if (title != null && title.equals("点数_36")) {
                        betTitle44.setText(st);
                        betRate44.setText("X" + rate);
                        betBolder44.setTag(lotteryInfo);
                        targetView = betBolder44;
                    }
                    // 之前筹码
                    if (cuiArr != null) {
                        // Each betlist entry is an earlier amount on this option and must parse as
                        // an integer through toString.
                        for (Object cuiStr : cuiArr) {
                            GameChipBean chip = new GameChipBean();
                            int chipAmount = Integer.valueOf(cuiStr.toString());
                            chip.setAmount(chipAmount);
                            chip.setArea(title);
                            // The landing sound is requested only when betlist holds exactly one
                            // amount. Example: betlist [100] passes true, while [100, 50] passes
                            // false for both chips, so restoring several chips stays quiet.
                            onAddChipToOrderedArea(chip, (cuiArr.size() - 1) == 0);
                            // Orders are kept per area under the betBolder's view id; each
                            // restored amount is appended through optionWithAmount, so betlist
                            // [100, 50] leaves two entries. targetView is only set when the title
                            // matched one of the 44 branches above.
                            ArrayList<LotteryOptionBean> betOrderArray = betOrderList.get(targetView.getId());
                            if (betOrderArray == null) {
                                betOrderArray = new ArrayList<>();
                            }
                            betOrderArray.add(optionWithAmount(lotteryInfo, Integer.valueOf(cuiStr.toString())));
                            betOrderList.put(targetView.getId(), betOrderArray);
                            // A confirm view is built for every restored amount, with its cancel
                            // and confirm buttons then hidden.
                            setupConfirmView(makeConfirmView(targetView));
                            ivConfirmCancel.setVisibility(View.INVISIBLE);
                            ivConfirmSure.setVisibility(View.INVISIBLE);
                        }
                    }

                }

            }
        }
    }

    /**
     * Switches the table state and runs that state's visuals: 0 opens betting, 2 starts the
     * endless spin, 3 stops wheel and ball on the result and shows the result panel, 4 counts down
     * back to 0, and 10 hides the result panel. Any other value is only stored.
     */
    @Override
    public void setGameStatus(int status) {
        // Repeating the current status does nothing, so a second status 2 cannot build a second
        // set of spin animators.
        if (status == gameStatus) {
            return;
        }
        // A status 2 arriving after 3 is dropped, so a stopping wheel is never set spinning again.
        if (status == 2 && gameStatus == 3) {
            return;
        }
        gameStatus = status;
        switch (status) {
            case 0:
                // 准备下注开始
                loToStartGameTips.setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);
                setReBetStatus(true);
                break;
            case 10:
                loResultTips.setVisibility(View.GONE);
                break;
            case 2:
                // 开始游戏
                onBetClear();
                setReBetStatus(false);
                loStartGameTips.setVisibility(View.GONE);
                if (gamemusic) {
                    // A loop value of -1 repeats the sound until it is stopped by its stream id in
                    // status 3 or 4.
                    lunPanZhuanMusic = mSoundPool.play(soundID.get(3), 1f, 1f, 0, -1, 1.0f);
                }
                // The wheel turns 720 degrees every 2600 ms and the ball 720 degrees the other way
                // every 3600 ms, both forever at linear speed; status 3 reuses these animators to
                // bring both to rest.
                mAnimator = ObjectAnimator.ofFloat(vDrawPlayingZP, "rotation", new float[]{0f, 720f});
                mAnimator.setDuration(2600);
                mAnimator.setRepeatCount(ValueAnimator.INFINITE);
                mAnimator.setRepeatMode(ValueAnimator.RESTART);
                mAnimator.setInterpolator(new LinearInterpolator());
                mAnimator.start();
                mAnimator.setAutoCancel(true);
                mAnimatorBall = ObjectAnimator.ofFloat(vDrawPlayingBall, "rotation", new float[]{720f, 0f});
                mAnimatorBall.setDuration(3600);
                mAnimatorBall.setRepeatCount(ValueAnimator.INFINITE);
                mAnimatorBall.setRepeatMode(ValueAnimator.RESTART);
                mAnimatorBall.setInterpolator(new LinearInterpolator());
                mAnimatorBall.start();
                mAnimatorBall.setAutoCancel(true);
                break;
            // Stops on the result. Each running animator gets repeat count 0 and so ends after its
            // current cycle; its end listener then restarts it once for 3600 ms with deceleration
            // to a final angle. Wheel and ball share one random offset, so only their difference
            // places the ball, on the result's slot.
            case 3:
                // 停止游戏
                clearAllConfirm();
                setReBetStatus(false);
                betAgain = false;
                betClear = false;
                loStartGameTips.setVisibility(View.GONE);
                if (mSoundPool != null) {
                    // The looping spin sound is stopped by its stream id before the stop sound
                    // plays once.
                    mSoundPool.stop(lunPanZhuanMusic);
                }
                if (gamemusic) {
                    mSoundPool.play(soundID.get(4), 1f, 1f, 0, 0, 1.0f);
                }
                // 转盘动画
                if (mAnimator == null) {
                    // When no status 2 came first, fresh unstarted animators are created so the
                    // listeners below have something to attach to.
                    mAnimator = ObjectAnimator.ofFloat(vDrawPlayingZP, "rotation", new float[]{0f, 720f});
                    mAnimator.setAutoCancel(true);
                }
                if (mAnimatorBall == null) {
                    mAnimatorBall = ObjectAnimator.ofFloat(vDrawPlayingBall, "rotation", new float[]{720f, 0f});
                    mAnimatorBall.setAutoCancel(true);
                }
                // With an empty result list the ball targets "0"; lastOpenResultList must already
                // be set, as onOpenAward does before calling this.
                String result = "0";
                if (lastOpenResultList.size() > 0) {
                    result = lastOpenResultList.get(0);
                }
                final int indexResult = resultIndexArray.indexOf(result);
                // The offset ranges from 0 to 360 inclusive and is shared by wheel and ball, so
                // where they come to rest changes each round while the ball-to-wheel angle is
                // fixed by the result.
                int offset = new Random().nextInt(361);
                final int finalOffset = offset;
                mAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mAnimator.removeAllListeners();
                        mAnimator.setDuration(3600 );
                        // The wheel ends at 360 plus the offset. Example: offset 100 stops it at
                        // 460 degrees, which looks the same as 100.
                        mAnimator.setFloatValues(0, 360f + finalOffset * 1.0f);
                        mAnimator.setRepeatCount(0);
                        mAnimator.setInterpolator(new DecelerateInterpolator());
                        mAnimator.start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        Log.e("dsdsd", "dasdasd");
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                mAnimatorBall.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mAnimatorBall.removeAllListeners();
                        mAnimatorBall.setDuration(3600);
                        // The ball ends at index × 360/37 − 720 + offset. Example: result "32" at
                        // index 1 with offset 100 gives 9.73 − 720 + 100 = −610.27, which looks
                        // like 109.73, exactly 9.73 degrees past the wheel's 100, one slot on.
                        mAnimatorBall.setFloatValues(0, (float) (360.0 / resultIndexArray.size() * indexResult - 720.0) + finalOffset * 1.0f);
                        mAnimatorBall.setRepeatCount(0);
                        mAnimatorBall.setInterpolator(new DecelerateInterpolator());
                        mAnimatorBall.start();

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        Log.e("dsdsd", "dasdasd");
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                // Setting repeat count 0 on a running infinite animator lets it finish its current
                // cycle and then end, which fires the end listeners above.
                mAnimator.setRepeatCount(0);
                mAnimatorBall.setRepeatCount(0);
                // The result panel's wheel turns once over 3600 ms to 720 − index × 360/37 − 45
                // degrees. Example: index 1 gives 720 − 9.73 − 45 = 665.27.
                mAnimatorBigZP = ObjectAnimator.ofFloat(loResultTipZP, "rotation", new float[]{0f, 720f - (float) (360.0 / resultIndexArray.size()) * indexResult - 45f});
                mAnimatorBigZP.setDuration(3600);
                mAnimatorBigZP.setRepeatCount(0);
                mAnimatorBigZP.setRepeatMode(ValueAnimator.RESTART);
                mAnimatorBigZP.setInterpolator(new DecelerateInterpolator());
                mAnimatorBigZP.start();
                // The result panel is shown and raised above its siblings while the stopping
                // animations run.
                loResultTips.setVisibility(View.VISIBLE);
                loResultTips.bringToFront();
                final Message msgHandleback = Message.obtain();
                msgHandleback.what = 10;
                mHandler.sendMessageDelayed(msgHandleback, 5000);
                break;

            case 4:
                // 倒计时后开始下一局
                setReBetStatus(false);
                // Countdown before the next round: the balance text is refreshed, the spin sound
                // stopped and the start and result panels replaced by the countdown tip.
                mMoneyView.setText(balance);
                if (mSoundPool != null) mSoundPool.stop(lunPanZhuanMusic);
                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);
                loToStartGameTips.setVisibility(View.VISIBLE);
                tvToStartGameCountDown.setText("4");
                CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1.0f, 16, 2000, 1);
                // ofInt(4, 0) over 4000 ms steps the label from 4 down to 0, about one number per
                // second; a null interpolator means linear timing.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(4, 0);
                valueAnimator.setInterpolator(null);
                valueAnimator.setDuration(4000);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int count = (int) animation.getAnimatedValue();
                        tvToStartGameCountDown.setText(count + "");
                        // At 0 the listener removes itself first, so the reset runs once even if a
                        // later frame also reports 0; it then reloads data, clears both flags so
                        // draws and bets flow again, and returns to status 0.
                        if (count == 0) {
                            animation.removeUpdateListener(this);
                            clearAllConfirm();
                            loadData(false);
                            isFinance = false;
                            isOpening = false;
                            setGameStatus(0);
                        }
                    }
                });
                valueAnimator.start();
                // The running countdown is kept in the inherited mCountDownAnimator.
                mCountDownAnimator = valueAnimator;
                break;
        }
    }

    //游戏下注
    @Override
    public void onLotteryBetCach(JSONObject obj) {
        //节奏控制 ，开奖结束后封盘前顺延，
        if (isFinance | isOpening) {
            // Handles a bet push. While a draw is in progress, it is re-posted as message 2 every
            // 200 ms until both flags are false; after that it is checked for type, turned into a
            // chip from way, totalMoney and uid, and animated onto its area.
            final Message msgHandleback = Message.obtain();
            msgHandleback.obj = obj;
            msgHandleback.what = 2;
            mHandler.sendMessageDelayed(msgHandleback, 200);
            return;
        }
        // The type check comes after the deferral, so pushes for other types are also held until
        // the draw ends before they are dropped.
        if (!obj.getString("lotteryType").equals(mType)) {
            return;
        }
        // 下注记录
        String area = obj.getString("way");
        int amount = obj.getIntValue("totalMoney");
        String uid = obj.getString("uid");
        GameChipBean chip = new GameChipBean();
        chip.setUid(uid);
        chip.setArea(area);
        chip.setAmount(amount);
        chip.setStartViewIndex(-1);
        // uid must be present in the push; a match with AppConfig's uid records the bet in
        // betsPreOrder and turns rebet off.
        if (uid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(chip);
            setReBetStatus(false);
        }
        addChip(chip, true);
    }

    /**
     * Zeroes all 44 landing counters, then lets the base class clear its own bet state.
     */
    @Override
    public void onBetClear() {
        loBet1.setTag(0);
        loBet2.setTag(0);
        loBet3.setTag(0);
        loBet4.setTag(0);
        loBet5.setTag(0);
        loBet6.setTag(0);
        loBet7.setTag(0);
        loBet8.setTag(0);
        loBet9.setTag(0);
        loBet10.setTag(0);
        loBet11.setTag(0);
        loBet12.setTag(0);
        loBet13.setTag(0);
        loBet14.setTag(0);
        loBet15.setTag(0);
        loBet16.setTag(0);
        loBet17.setTag(0);
        loBet18.setTag(0);
        loBet19.setTag(0);
        loBet20.setTag(0);
        loBet21.setTag(0);
        loBet22.setTag(0);
        loBet23.setTag(0);
        loBet24.setTag(0);
        loBet25.setTag(0);
        loBet26.setTag(0);
        loBet27.setTag(0);
        loBet28.setTag(0);
        loBet29.setTag(0);
        loBet30.setTag(0);
        loBet31.setTag(0);
        loBet32.setTag(0);
        loBet33.setTag(0);
        loBet34.setTag(0);
        loBet35.setTag(0);
        loBet36.setTag(0);
        loBet37.setTag(0);
        loBet38.setTag(0);
        loBet39.setTag(0);
        loBet40.setTag(0);
        loBet41.setTag(0);
        loBet42.setTag(0);
        loBet43.setTag(0);
        loBet44.setTag(0);
        super.onBetClear();
    }

    /**
     * Requests the open history for this table's type. The first non-empty response fills the
     * history and sorts with false; later responses go through addHistroyItem and sort with true.
     * Parse errors are only printed.
     */
    @Override
    public void onLoadHistroy() {
        HttpUtil.getOpenHistory(getType(), 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    try {
                        JSONObject obj = JSON.parseObject(info[0]);
                        String items = obj.getString("list");
                        LotteryResBean[] list = JSON.parseObject(items, LotteryResBean[].class);
                        // An empty history decides between replacing and merging, so the first
                        // successful load after the list becomes empty always replaces it.
                        if (getHistroyList().isEmpty()) {
                            setHistroyList(list);
                            onSortRes(false);
                        } else {
                            addHistroyItem(list);
                            onSortRes(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
