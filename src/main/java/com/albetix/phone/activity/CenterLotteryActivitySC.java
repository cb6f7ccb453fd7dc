/*
 * Runs a lottery round whose draw is an ordered list of ten numbers, with eighteen bet areas on
 * one table and bet chips animated between the player avatar vPlayer, a collection point loGu and
 * those areas. A round advances through setGameStatus: bets arrive from the server through
 * onLotteryBetCach or from area clicks, onOpenAward plays the draw in vResultShow, and that view's
 * finish callback calls onStartAward to highlight the winners and start settlement. Settlement is
 * a chain of mHandler messages: 4 moves the collected losing chips onto winning areas, 5 sends
 * every chip to the player or to the rebet button one second later, and 3 resets the table one
 * second after that. The steps share chipViews, the Integer counter tag on each landing view, the
 * area-string tag on each chip, and the isFinance/isOpening flags, which closeAndReadyToBegain and
 * the status-4 countdown clear for the next round.
 */
package com.albetix.phone.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.GameChipBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.bean.ViewBgBean;
import com.albetix.phone.custom.GameSCResultView;
import com.albetix.phone.custom.WeakRefHandler;
import com.albetix.phone.dialog.BettingConfirmFragment;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * 赛车
 */
public class CenterLotteryActivitySC extends CenterLotteryBaseActivity {

    /**
     * Values for the inherited typeSelect field; main assigns TYPESELECT_DX when the screen starts
     * and nothing in this class switches it to TYPESELECT_DS.
     */
    public static final int TYPESELECT_DX = 1;
    public static final int TYPESELECT_DS = 2;
    /**
     * Compact row with the most recent draw; onStartAward and showView replace its data with a
     * one-item list, and tapping a row opens the bet history just like loGameHistorys.
     */
    private RecyclerView mLastResultView;
    private BaseQuickAdapter lastOpenResultListAdapter;
    /**
     * Adapter for the larger result row rcLastResultTips; onStartAward gives it the same one-item
     * list as lastOpenResultListAdapter so both rows switch to the new draw together.
     */
    private BaseQuickAdapter mTipsResultListAdapter;
    private RecyclerView rcLastResultTips;
    /**
     * Draw animation view: onLast3Second starts its looping phase, onOpenAward hands it the split
     * result and a finish listener that leads to onStartAward, and onDestroy releases it first.
     */
    private GameSCResultView vResultShow;
    /**
     * Each loBetN is a landing rectangle: chips fly to a random point inside it and its tag holds
     * an Integer count of landed chips, set back to 0 by closeAndReadyToBegain and onBetClear.
     * Every area switch in this class uses one mapping: "冠军_大", "冠军_小", "冠军_单", "冠军_双" to 1–4,
     * "冠军_大单", "冠军_大双", "冠军_小单", "冠军_小双" to 5–8, "冠军_1" to "冠军_9" to 9–17, and "冠军_10" to 18.
     */
    private View loBet1;
    /**
     * Label filled by updateDestInfo with the option's display text st.
     */
    private TextView betTitle1;
    /**
     * Label filled by updateDestInfo with "X" followed by the option's value string, for example
     * "X" + "9.8" gives "X9.8".
     */
    private TextView betRate1;
    /**
     * Clickable frame of an area: this activity is its click listener, its tag holds the parsed
     * LotteryOptionBean, its view id keys betOrderList, and its background is swapped by win
     * highlighting and restored in closeAndReadyToBegain.
     */
    private LinearLayout betBolder1;
    private View loBet2;
    private TextView betTitle2;
    private TextView betRate2;
    private LinearLayout betBolder2;
    private View loBet3;
    private TextView betTitle3;
    private TextView betRate3;
    private LinearLayout betBolder3;
    private View loBet4;
    private TextView betTitle4;
    private TextView betRate4;
    private LinearLayout betBolder4;
    private View loBet5;
    private TextView betTitle5;
    private TextView betRate5;
    private LinearLayout betBolder5;
    private View loBet6;
    private TextView betTitle6;
    private TextView betRate6;
    private LinearLayout betBolder6;
    private View loBet7;
    private TextView betTitle7;
    private TextView betRate7;
    private LinearLayout betBolder7;
    private View loBet8;
    private TextView betTitle8;
    private TextView betRate8;
    private LinearLayout betBolder8;
    private View loBet9;
    private TextView betTitle9;
    private TextView betRate9;
    private LinearLayout betBolder9;
    private View loBet10;
    private TextView betTitle10;
    private TextView betRate10;
    private LinearLayout betBolder10;
    private View loBet11;
    private TextView betTitle11;
    private TextView betRate11;
    private LinearLayout betBolder11;
    private View loBet12;
    private TextView betTitle12;
    private TextView betRate12;
    private LinearLayout betBolder12;
    private View loBet13;
    private TextView betTitle13;
    private TextView betRate13;
    private LinearLayout betBolder13;
    private View loBet14;
    private TextView betTitle14;
    private TextView betRate14;
    private LinearLayout betBolder14;
    private View loBet15;
    private LinearLayout betBolder15;
    private View loBet16;
    private LinearLayout betBolder16;
    private TextView betTitle15;
    private TextView betRate15;
    private TextView betTitle16;
    private TextView betRate16;
    private View loBet17;
    private TextView betTitle17;
    private TextView betRate17;
    private LinearLayout betBolder17;
    private View loBet18;
    private TextView betTitle18;
    private TextView betRate18;
    private LinearLayout betBolder18;
    /**
     * Set when a draw starts (onOpenAward, onStartAward) and cleared only when the status-4
     * countdown reaches 0; while set, onOpenAward ignores repeat draws and onLotteryBetCach defers
     * incoming bets.
     */
    private boolean isOpening = false;
    /**
     * Time in milliseconds of the last chip-landing sound, used by playAddChipMusic to space
     * sounds at least 300 ms apart.
     */
    long lastPlayAddChipTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_centerlotterysc;
    }

    @Override
    protected void main() {
        super.main();
        // Starts the screen on the TYPESELECT_DX selection before any data is loaded.
        typeSelect = TYPESELECT_DX;
        // Message codes used across this class: 1 throws a chip from the player, 2 receives a
        // deferred bet, 3 resets the table, 4 moves collected chips to winning areas and 5 clears
        // all chips to their final destination.
        mCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Sender supplies a GameChipBean; onChipStart animates it from vPlayer
                        // onto its area.
                        GameChipBean bean = (GameChipBean) msg.obj;
                        onChipStart(bean);
                        break;
                    case 2:
                        // Posted by onLotteryBetCach 200 ms after a bet arrived during a draw.
                        JSONObject object=(JSONObject) msg.obj;
                        onLotteryBet(object);
                        break;
                    case 3:
                        // Last step of settlement, posted by onWinnerChips one second after the
                        // chips start leaving.
                        closeAndReadyToBegain();
                        break;
                    case 4:
                        // Posted by onStartAward with the names of the winning areas; the chips
                        // collected at loGu are spread over them.
                        ArrayList<String> list = (ArrayList<String>) msg.obj;
                        onWinnerChipsToWinArea(list);
                        // The spread animation lasts 500 ms, so waiting 1000 ms lets it finish
                        // before onWinnerChips measures chip positions for the final move.
                        mHandler.sendEmptyMessageDelayed(5, 1000);
                        break;
                    case 5:
                        // Clears the table by sending every chip to the player or the rebet
                        // button, then schedules message 3.
                        onWinnerChips();
                        break;
                }
                // Returning true marks each message as handled, including codes not listed above.
                return true;
            }
        };
        // The handler only holds the callback through WeakRefHandler; mCallback is also kept in a
        // field, which keeps the callback reachable for as long as the activity is.
        mHandler = new WeakRefHandler(mCallback);
        // Rebet replays the player's previous round of bets through onLotteryRebet.
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onLotteryRebet clears bets before iterating its argument, so the clone is passed
                // rather than bets itself; otherwise the loop would find the list already empty.
                onLotteryRebet((List<GameChipBean>) bets.clone());
            }
        });

        // Landing rectangles, titles, rates and frames are looked up with matching numeric
        // suffixes; the suffix, not the layout order, is what the area switches below rely on.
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

        betTitle1 = findViewById(R.id.betTitle1);
        betTitle2 = findViewById(R.id.betTitle2);
        betTitle3 = findViewById(R.id.betTitle3);
        betTitle4 = findViewById(R.id.betTitle4);
        betTitle5 = findViewById(R.id.betTitle5);
        betTitle6 = findViewById(R.id.betTitle6);
        betTitle7 = findViewById(R.id.betTitle7);
        betTitle8 = findViewById(R.id.betTitle8);
        betTitle9 = findViewById(R.id.betTitle9);
        betTitle10 = findViewById(R.id.betTitle10);
        betTitle11 = findViewById(R.id.betTitle11);
        betTitle12 = findViewById(R.id.betTitle12);
        betTitle13 = findViewById(R.id.betTitle13);
        betTitle14 = findViewById(R.id.betTitle14);
        betTitle15 = findViewById(R.id.betTitle15);
        betTitle16 = findViewById(R.id.betTitle16);
        betTitle17 = findViewById(R.id.betTitle17);
        betTitle18 = findViewById(R.id.betTitle18);

        betRate1 = findViewById(R.id.betRate1);
        betRate2 = findViewById(R.id.betRate2);
        betRate3 = findViewById(R.id.betRate3);
        betRate4 = findViewById(R.id.betRate4);
        betRate5 = findViewById(R.id.betRate5);
        betRate6 = findViewById(R.id.betRate6);
        betRate7 = findViewById(R.id.betRate7);
        betRate8 = findViewById(R.id.betRate8);
        betRate9 = findViewById(R.id.betRate9);
        betRate10 = findViewById(R.id.betRate10);
        betRate11 = findViewById(R.id.betRate11);
        betRate12 = findViewById(R.id.betRate12);
        betRate13 = findViewById(R.id.betRate13);
        betRate14 = findViewById(R.id.betRate14);
        betRate15 = findViewById(R.id.betRate15);
        betRate16 = findViewById(R.id.betRate16);
        betRate17 = findViewById(R.id.betRate17);
        betRate18 = findViewById(R.id.betRate18);

        betBolder1 = findViewById(R.id.betBolder1);
        betBolder2 = findViewById(R.id.betBolder2);
        betBolder3 = findViewById(R.id.betBolder3);
        betBolder4 = findViewById(R.id.betBolder4);
        betBolder5 = findViewById(R.id.betBolder5);
        betBolder6 = findViewById(R.id.betBolder6);
        betBolder7 = findViewById(R.id.betBolder7);
        betBolder8 = findViewById(R.id.betBolder8);
        betBolder9 = findViewById(R.id.betBolder9);
        betBolder10 = findViewById(R.id.betBolder10);
        betBolder11 = findViewById(R.id.betBolder11);
        betBolder12 = findViewById(R.id.betBolder12);
        betBolder13 = findViewById(R.id.betBolder13);
        betBolder14 = findViewById(R.id.betBolder14);
        betBolder15 = findViewById(R.id.betBolder15);
        betBolder16 = findViewById(R.id.betBolder16);
        betBolder17 = findViewById(R.id.betBolder17);
        betBolder18 = findViewById(R.id.betBolder18);
        // All eighteen frames share this activity as click listener; the bet placed depends on the
        // LotteryOptionBean stored in the clicked frame's tag.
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
        vResultShow=findViewById(R.id.vResultShow);
        rcLastResultTips=findViewById(R.id.rcLastResultTips);
        // Both result rows scroll horizontally so the ten numbers of a draw sit in one line.
        rcLastResultTips.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        // The large row uses the big item layout; its convert logic is the same as the compact
        // row's.
        mTipsResultListAdapter=getLastOpenResultListAdapterBig(R.layout.item_centerlottery_kjzl_sc_big);
        rcLastResultTips.setAdapter(mTipsResultListAdapter);

        mLastResultView = findViewById(R.id.lastRecyclerView);
        mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        lastOpenResultListAdapter = getLastOpenResultListAdapter(R.layout.item_centerlottery_kjzl_sc);
        mLastResultView.setAdapter(lastOpenResultListAdapter);
        // The history panel and a tap on the compact result row both open the same bet history.
        findViewById(R.id.loGameHistorys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryBet();
            }
        });
        lastOpenResultListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HistoryBet();
            }
        });

        // With a sealing time of 0, updateTimeUI treats the final three seconds before mFinishTime
        // as the pre-draw window.
        mSealingTim = 0;

        // Runs after every view and adapter above is bound; showView and updateDestInfo in this
        // class write to those fields when data arrives.
        loadData(true);
    }

    @Override
    public void initMusic() {
        try {
            // Up to four simultaneous streams on the music stream; a load failure is swallowed, so
            // sound keys may stay unset.
            mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 5);
            // Sound keys used elsewhere: 1 chip landing, 2 chips collected or cleared, 3 played
            // four seconds after the pre-draw loop starts, 4 played when status 3 begins.
            soundID.put(1, mSoundPool.load(mContext, R.raw.game_addchip, 1));
            soundID.put(2, mSoundPool.load(mContext, R.raw.game_closechip, 1));
            soundID.put(3, mSoundPool.load(mContext, R.raw.game_sc, 1));
            soundID.put(4, mSoundPool.load(mContext, R.raw.game_opening, 1));
        } catch (Exception e) {
        }
    }

    /**
     * Creates a chip view for bean at fromView's position inside loGameRoot, registers it in
     * chipViews and animates it onto a random point inside toView; delayTime is the animation
     * duration, so 0 places the chip at once and 500 gives a visible throw. On landing it
     * increments toView's Integer count tag and may play the landing sound.
     */
    public void addChipView(View fromView, View toView, GameChipBean bean, boolean playMusic, long delayTime) {
        //获取目标view的坐标
        int[] loc_int = new int[2];
        toView.getLocationOnScreen(loc_int);
        //获取要发射的view的坐标
        int[] loc_que = new int[2];
        fromView.getLocationOnScreen(loc_que);

        // Horizontal distance between the two views on screen, used directly as translation
        // because the chip starts at fromView's left.
        float xx = loc_int[0] - loc_que[0];
        // Vertical distance adjusted by the tops of loGameRoot and of its grandparent and by that
        // grandparent's scroll offset, so the translation still reaches toView when the
        // surrounding container is scrolled.
        float yy = loc_int[1] - loc_que[1] - loGameRoot.getTop() - ((View) loGameRoot.getParent().getParent()).getTop() + ((View) loGameRoot.getParent().getParent()).getScrollY();

        //发射view
        Random random = new Random();
        // The chip is 24 dp square; the same size bounds the random landing offset below.
        View fly = makeChipLayout(bean);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        //设置刚出现的位置
        lp.topMargin = fromView.getTop();
        lp.leftMargin = fromView.getLeft();

        fly.setLayoutParams(lp);
        loGameRoot.addView(fly);
        // The chip's tag is its area name; onChipPutTheFailed matches losing chips by this tag and
        // then replaces it with "loGu".
        fly.setTag(bean.getArea());
        chipViews.add(fly);
        // Only thrown chips (non-zero duration) are also recorded in chipViewsPreOrder; chips
        // restored by updateDestInfo use 0 and are not.
        if (delayTime != 0) {
            chipViewsPreOrder.add(fly);
        }
        //筹码飞向目标区域
        try {

            //随机生成落下的坐标（落点在控件范围内）
            int randomX = random.nextInt(toView.getWidth()-DpUtil.dp2px(24));
            // With randomX, keeps the whole 24 dp chip inside toView; if toView is not larger than
            // 24 dp in a dimension, nextInt gets a non-positive bound and throws
            // IllegalArgumentException, the catch below logs it and the chip stays at its start
            // point while still listed in chipViews.
            int randomY = random.nextInt(toView.getHeight() - DpUtil.dp2px(24));
            final float finalYy = yy;
            // Absolute translation measured from the layout position; AccelerateInterpolator makes
            // the chip speed up as it lands.
            fly.animate()
                    .translationX(xx + randomX)
                    .translationY(finalYy + randomY)
                    .setDuration(delayTime)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            //发射完毕
                            if(gamemusic&&playMusic)
                            playAddChipMusic();
                            // The tag starts out null before the first chip lands or the first
                            // reset, hence the null check before counting; after two landings on
                            // an area its tag reads 2.
                            Integer count = (Integer) toView.getTag();
                            if (count == null) {
                                count = 0;
                            }
                            count = count + 1;
                            toView.setTag(count);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    })
                    .start();
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * Throttles the landing sound so a burst of chips produces at most one sound per 300 ms.
     */
    private void playAddChipMusic() {
        long time = System.currentTimeMillis();
        // Example: sounds requested at 1000 ms, 1200 ms and 1350 ms play at 1000 and 1350 only,
        // because 1200 − 1000 is under 300.
        if (time - lastPlayAddChipTime < 300) {
            return;
        }
        lastPlayAddChipTime = time;
        if (gamemusic) {
            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
        }
    }

    /**
     * 下注失败的
     */
    private void onChipPutTheFailed(String area) {
        // Collects every chip of a losing area into loGu: each chip whose tag equals area is
        // retagged "loGu", flies to loGu's centre in 500 ms and is hidden but left in chipViews,
        // so onWinnerChipsToWinArea can reuse it. Any exception, such as a chip whose tag is null,
        // is only logged.
        try {
            //获取目标view的坐标
            int[] loc_int = new int[2];
            // Falls back to loBet1 for a name outside the mapping; the landing-area location is
            // taken but the collection move below measures only loGu and each chip.
            View toView1 = loBet1;
            switch (area) {
                case "冠军_大":
                    toView1 = loBet1;
                    break;
                case "冠军_小":
                    toView1 = loBet2;
                    break;
                case "冠军_单":
                    toView1 = loBet3;
                    break;
                case "冠军_双":
                    toView1 = loBet4;
                    break;
                case "冠军_大单":
                    toView1 = loBet5;
                    break;
                case "冠军_大双":
                    toView1 = loBet6;
                    break;
                case "冠军_小单":
                    toView1 = loBet7;
                    break;
                case "冠军_小双":
                    toView1 = loBet8;
                    break;
                case "冠军_10":
                    toView1 = loBet18;
                    break;
                case "冠军_1":
                    toView1 = loBet9;
                    break;
                case "冠军_2":
                    toView1 = loBet10;
                    break;
                case "冠军_3":
                    toView1 = loBet11;
                    break;
                case "冠军_4":
                    toView1 = loBet12;
                    break;
                case "冠军_5":
                    toView1 = loBet13;
                    break;
                case "冠军_6":
                    toView1 = loBet14;
                    break;
                case "冠军_7":
                    toView1 = loBet15;
                    break;
                case "冠军_8":
                    toView1 = loBet16;
                    break;
                case "冠军_9":
                    toView1 = loBet17;
                    break;
            }
            toView1.getLocationOnScreen(loc_int);

            //获取要发射的view的坐标
            Random random = new Random();
            int[] loc_que = new int[2];
            // Screen position of the collection point; every matching chip moves toward its
            // centre.
            loGu.getLocationOnScreen(loc_que);
            int i = 0;
            // i counts every chip in chipViews, not only matches, so it is the chip's position in
            // the whole list.
            for (View view : chipViews) {
                if (view.getTag().equals(area)) {
                    // Retagging moves the chip from its area into the collected pool; a later call
                    // for another area will no longer match it.
                    view.setTag("loGu");
                    //计算偏移量
                    int[] loc_now = new int[2];
                    view.getLocationOnScreen(loc_now);
                    // Relative move from the chip's current screen position to loGu's centre;
                    // translationXBy adds to the chip's existing translation, which already holds
                    // its landing offset.
                    float xx = loc_que[0] - loc_now[0] + loGu.getWidth() / 2;
                    float yy = loc_que[1] - loc_now[1] + loGu.getHeight() / 2;

                    int finalI = i;
                    view.animate()
                            .translationXBy(xx)
                            .translationYBy(yy)
                            .setDuration(500)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The collect sound plays only when the last chip in chipViews
                                    // belongs to this area; with several losing areas at most one
                                    // of the calls can match that index.
                                    if (gamemusic && finalI == chipViews.size() - 1)
                                        mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);

                                    // Hidden rather than removed, so onWinnerChipsToWinArea can
                                    // make it visible again and reuse it.
                                    view.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            })
                            .start();
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下注成功的筹码移动到中奖区域
     */
    public void onWinnerChipsToWinArea(ArrayList<String> list) {
        // Moves each chip collected at loGu (tag "loGu") onto a randomly chosen winning area from
        // list, animating it over 500 ms and refreshing the balance as each lands. list must hold
        // at least one name whenever a collected chip exists, since nextInt needs a positive
        // bound.
        int winWayCount = list.size();
        int i = 0;
        View toView = null;
        Random random = new Random();
        for (View view : chipViews) {
            // Chips still tagged with an area name belong to winning areas and stay where they
            // are.
            if (view.getTag().equals("loGu")) {
                // Each collected chip picks its own area; with list ["冠军_大", "冠军_单"] a chip lands
                // on loBet1 or loBet3 with equal chance.
                String area = list.get(random.nextInt(winWayCount));
                toView = loBet1;
                switch (area) {
                    case "冠军_大":
                        toView = loBet1;
                        break;
                    case "冠军_小":
                        toView = loBet2;
                        break;
                    case "冠军_单":
                        toView = loBet3;
                        break;
                    case "冠军_双":
                        toView = loBet4;
                        break;
                    case "冠军_大单":
                        toView = loBet5;
                        break;
                    case "冠军_大双":
                        toView = loBet6;
                        break;
                    case "冠军_小单":
                        toView = loBet7;
                        break;
                    case "冠军_小双":
                        toView = loBet8;
                        break;
                    case "冠军_10":
                        toView = loBet18;
                        break;
                    case "冠军_1":
                        toView = loBet9;
                        break;
                    case "冠军_2":
                        toView = loBet10;
                        break;
                    case "冠军_3":
                        toView = loBet11;
                        break;
                    case "冠军_4":
                        toView = loBet12;
                        break;
                    case "冠军_5":
                        toView = loBet13;
                        break;
                    case "冠军_6":
                        toView = loBet14;
                        break;
                    case "冠军_7":
                        toView = loBet15;
                        break;
                    case "冠军_8":
                        toView = loBet16;
                        break;
                    case "冠军_9":
                        toView = loBet17;
                        break;
                }
                //获取目标view的坐标
                int[] loc_int = new int[2];
                toView.getLocationOnScreen(loc_int);
                //获取要发射的view的坐标
                int[] loc_que = new int[2];
                view.getLocationOnScreen(loc_que);

                // Offset from the chip's current screen position to the target rectangle's
                // top-left corner.
                float xx = loc_int[0] - loc_que[0];
                float yy = loc_int[1] - loc_que[1];

                try {

                    //随机生成落下的坐标（落点在控件范围内）
                    int randomX = random.nextInt(toView.getWidth()-DpUtil.dp2px(24));
                    // Keeps the 24 dp chip inside the target; a target no larger than 24 dp makes
                    // nextInt throw, which the catch below logs, leaving that chip hidden at loGu.
                    int randomY = random.nextInt(toView.getHeight() - DpUtil.dp2px(24));
                    int finalI = i;
                    // Relative move added to the translation the chip already carries from its
                    // trip to loGu.
                    view.animate()
                            .translationXBy(xx + randomX)
                            .translationYBy(yy + randomY)
                            .setDuration(500)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    // Chips were hidden at the end of the collection animation, so
                                    // they are shown again as they set off.
                                    view.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The landing sound plays once, for the chip at the last index
                                    // of chipViews, and only if that chip was a collected one.
                                    if (gamemusic && finalI == chipViews.size() - 1)
                                        mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);

                                    // Runs once per moved chip, so three collected chips trigger
                                    // three balance updates, each of which also calls
                                    // getBettingRecord(1) through onMoneyChange.
                                    onMoneyChange(balance);

                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            })
                            .start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            i++;
        }
    }

    /**
     * Final settlement move: refreshes history and records, then sends every chip in chipViews to
     * vPlayer if the player won, or to tvReBet otherwise, removing each chip from its parent when
     * its 500 ms move ends, and finally schedules the table reset.
     */
    public void onWinnerChips() {
        onLoadHistroy();
        // With difMil fixed at 1, num equals the chip count, so i1 runs 0 to num−1 without
        // wrapping and the sound index below is the last chip.
        int difMil = 1;
        getBettingRecord(1);
        getLotteryRecord(0);

        int num = chipViews.size() / difMil;

        int i1 = 0;
        for (View view : chipViews) {

            // Wraps the index every num chips; with difMil 1 this wrap is not reached inside the
            // loop.
            if (i1 == num) {
                i1 = 0;
            }
            //加速消失
            View toView1 = mineWin ? vPlayer : tvReBet;
            //获取目标view的坐标
            int[] loc_int = new int[2];
            // Destination is vPlayer when onStartAward found one of the player's bets on a winning
            // area, otherwise tvReBet; loc_int is this chip's position and loc_que the
            // destination's.
            view.getLocationOnScreen(loc_int);
            int[] loc_que = new int[2];
            toView1.getLocationOnScreen(loc_que);

            float xx = loc_que[0] - loc_int[0];
            float yy = loc_que[1] - loc_int[1];
            int finalI = i1;
            view.animate()
                    .translationXBy(xx)
                    .translationYBy(yy)
                    .setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // One clear sound for the whole batch, played when the chip at index
                            // num−1 finishes.
                            if (gamemusic && finalI == num - 1)
                                mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);

                            try {

                                // Removing the view from its parent frees loGameRoot; the list
                                // entry itself is dropped later by chipViews.clear in
                                // closeAndReadyToBegain.
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                    if (((ViewGroup) view.getParent()) != null) {
                                        ((ViewGroup) view.getParent()).removeView(view);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    })
                    .start();
            i1++;
        }


        // The reset waits one second, longer than the 500 ms moves, so chipViews is not cleared
        // while chips are still in flight.
        mHandler.sendEmptyMessageDelayed(3, 1000);

    }

    @Override
    public void onDestroy() {
        // Clearing gamemusic before releasing the pool makes pending animation and delayed
        // callbacks, which all check gamemusic first, skip play calls on the released, nulled
        // SoundPool.
        vResultShow.onDestroy();
        gamemusic = false;
        mSoundPool.autoPause();
        mSoundPool.release();
        mSoundPool = null;
        super.onDestroy();
    }

    /**
     * Settles an opened draw for this lottery type: shows the result in both rows, marks the round
     * as opening (status 3), highlights winning frames, collects chips of losing areas, works out
     * whether any of the player's bets won and, after one second, sends message 4 with the winning
     * area names.
     */
    public void onStartAward(JSONObject item) {
        // Balance is refreshed for every award event, even one for another lottery type.
        loadBalanceData();
        //开奖以后的
        if (item.getString("lotteryType").equals(getType())) {
            // result is the comma-separated draw order and spare_2 is copied into the bean
            // unchanged for the row adapters.
            String open_result = item.getString("result");
            String spare2 = item.getString("spare_2");
            // Each row is replaced with a one-item list; both adapters are created in main, so
            // only one null check is made.
            if (lastOpenResultListAdapter != null) {
                List<LotteryResBean> data = new ArrayList<>();
                LotteryResBean bean = new LotteryResBean();
                bean.setOpen_result(open_result);
                bean.setSpare_2(spare2);
                data.add(bean);
                lastOpenResultListAdapter.setNewData(data);
                mTipsResultListAdapter.setNewData(data);

            }
            // Both flags stay set until the status-4 countdown ends, which keeps onLotteryBetCach
            // deferring bets and onOpenAward ignoring repeats meanwhile.
            isFinance = true;
            isOpening = true;
            JSONArray winWays = item.getJSONArray("winWays");
            // Entering status 3 clears confirm views, plays the opening sound and shows the result
            // tips before the highlights are added.
            setGameStatus(3);
            // Each winning name adds its frame to bgViews, which startWinBackground then uses;
            // names outside the eighteen known areas add nothing.
            for (int i = 0; i < winWays.size(); i++) {
                String way_ = winWays.getString(i);
                if (way_.equals("冠军_大单")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder5));
                } else if (way_.equals("冠军_大双")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder6));
                } else if (way_.equals("冠军_小单")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder7));
                } else if (way_.equals("冠军_小双")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder8));
                } else if (way_.equals("冠军_大")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder1));
                } else if (way_.equals("冠军_小")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder2));
                } else if (way_.equals("冠军_单")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder3));
                } else if (way_.equals("冠军_双")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder4));
                } else if (way_.equals("冠军_10")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder18));
                } else if (way_.equals("冠军_1")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder9));
                } else if (way_.equals("冠军_2")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder10));
                } else if (way_.equals("冠军_3")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder11));
                } else if (way_.equals("冠军_4")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder12));
                } else if (way_.equals("冠军_5")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder13));
                } else if (way_.equals("冠军_6")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder14));
                } else if (way_.equals("冠军_7")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder15));
                } else if (way_.equals("冠军_8")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder16));
                } else if (way_.equals("冠军_9")) {
                    String way = waysLanguageMap.get(way_);
                    bgViews.add(new ViewBgBean(betBolder17));
                }
            }
            startWinBackground();
            onLoadHistroy();

            // Most losing-area checks below search this JSON text of winWays rather than the array
            // elements.
            String wayJson = winWays.toJSONString();
            // Starts with all eighteen area names; each name found losing below is removed, so
            // what remains is handed to message 4 as the winning areas.
            ArrayList<String> list = new ArrayList<>();
            list.add("冠军_大单");
            list.add("冠军_大双");
            list.add("冠军_小单");
            list.add("冠军_小双");
            list.add("冠军_大");
            list.add("冠军_小");
            list.add("冠军_单");
            list.add("冠军_双");
            list.add("冠军_1");
            list.add("冠军_2");
            list.add("冠军_3");
            list.add("冠军_4");
            list.add("冠军_5");
            list.add("冠军_6");
            list.add("冠军_7");
            list.add("冠军_8");
            list.add("冠军_9");
            list.add("冠军_10");
            // Every losing area has its chips collected into loGu and its name removed; a draw
            // winning "冠军_大" and "冠军_单" leaves those two names in list.
            if (!wayJson.contains("冠军_大单")) {
                onChipPutTheFailed("冠军_大单");
                list.remove("冠军_大单");
            }
            if (!wayJson.contains("冠军_大双")) {
                onChipPutTheFailed("冠军_大双");
                list.remove("冠军_大双");
            }
            if (!wayJson.contains("冠军_小单")) {
                onChipPutTheFailed("冠军_小单");
                list.remove("冠军_小单");
            }
            if (!wayJson.contains("冠军_小双")) {
                onChipPutTheFailed("冠军_小双");
                list.remove("冠军_小双");
            }
            if (!wayJson.contains("冠军_大")) {
                onChipPutTheFailed("冠军_大");
                list.remove("冠军_大");
            }
            if (!wayJson.contains("冠军_小")) {
                onChipPutTheFailed("冠军_小");
                list.remove("冠军_小");
            }
            if (!wayJson.contains("冠军_单")) {
                onChipPutTheFailed("冠军_单");
                list.remove("冠军_单");
            }
            if (!wayJson.contains("冠军_双")) {
                onChipPutTheFailed("冠军_双");
                list.remove("冠军_双");
            }
            if (!wayJson.contains("冠军_10")) {
                onChipPutTheFailed("冠军_10");
                list.remove("冠军_10");
            }
            //"冠军_1"是"冠军_10"的子串，需按完整玩法匹配
            if (!winWays.contains("冠军_1")) {
                onChipPutTheFailed("冠军_1");
                list.remove("冠军_1");
            }
            if (!wayJson.contains("冠军_2")) {
                onChipPutTheFailed("冠军_2");
                list.remove("冠军_2");
            }
            if (!wayJson.contains("冠军_3")) {
                onChipPutTheFailed("冠军_3");
                list.remove("冠军_3");
            }
            if (!wayJson.contains("冠军_4")) {
                onChipPutTheFailed("冠军_4");
                list.remove("冠军_4");
            }
            if (!wayJson.contains("冠军_5")) {
                onChipPutTheFailed("冠军_5");
                list.remove("冠军_5");
            }
            if (!wayJson.contains("冠军_6")) {
                onChipPutTheFailed("冠军_6");
                list.remove("冠军_6");
            }
            if (!wayJson.contains("冠军_7")) {
                onChipPutTheFailed("冠军_7");
                list.remove("冠军_7");
            }
            if (!wayJson.contains("冠军_8")) {
                onChipPutTheFailed("冠军_8");
                list.remove("冠军_8");
            }
            if (!wayJson.contains("冠军_9")) {
                onChipPutTheFailed("冠军_9");
                list.remove("冠军_9");
            }
            // mineWin becomes true as soon as one of the player's bets names an area still in
            // list; it decides in onWinnerChips whether chips fly to the player.
            for (GameChipBean gameChipBean : bets) {
                for (String s : list) {
                    if (s.equals(gameChipBean.getArea())) {
                        mineWin = true;
                        break;
                    }
                }
            }
            // One second delay before spreading collected chips, letting the 500 ms collection
            // animations end first.
            Message message = Message.obtain();
            message.obj = list;
            message.what = 4;
            mHandler.sendMessageDelayed(message, 1000);
        }
    }

    /**
     * Static, so the retry count is shared by every instance of this screen.
     */
    static int repeatCount;

    @Override
    public void onOpenAward(JSONObject item) {
        // A draw already in progress, or not yet reset by the countdown, ignores any further open
        // events.
        if (isOpening) return;
        //玩法数据未加载完时延迟重试
        if (waysLanguageMap.size() < 1 && repeatCount < 4) {
            repeatCount++;
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onOpenAward(item);
                }
            }, 1000);
            return;
        }
        // Reset so the next draw gets its own four retries.
        repeatCount = 0;
        // Events for other lottery types are dropped without touching the flags.
        if (item.getString("lotteryType").equals(getType())) {
            isFinance = true;
            isOpening = true;
            String resultStr = item.getString("result");
            // The draw arrives as comma-separated numbers, for example "3,7,1,10,2,5,9,4,6,8"
            // becomes ten strings in that order.
            List<String> results = Arrays.asList(resultStr.split(","));
            // onStartAward runs only when vResultShow reports its animation finished, so
            // settlement starts after the draw has been shown.
            vResultShow.setResultDatas(results, new GameSCResultView.OnFinishListener() {
                @Override
                public void onFinish() {
                    onStartAward(item);
                }
            });
        }
    }

    @Override
    public void closeAndReadyToBegain() {
        // Resets every landing rectangle's chip counter to 0 for the next round.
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
        // Restores the normal background on all eighteen frames, undoing the win highlighting from
        // onStartAward.
        betBolder1.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder2.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder3.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder4.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder5.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder6.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder7.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder8.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder9.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder10.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder11.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder12.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder13.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder14.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder15.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder16.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder17.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder18.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        // The chip views were already removed from the layout by onWinnerChips; this drops the
        // references so the next round starts with an empty list.
        chipViews.clear();
        closeShaiguBoxAnimation();
    }

    @Override
    public void onLotteryBetCach(JSONObject item) {
        // Bets arriving during a draw or settlement are deferred 200 ms as message 2 instead of
        // being drawn on the table.
        if (isFinance | isOpening) {
            Message message = Message.obtain();
            message.obj = item;
            message.what = 2;
            mHandler.sendMessageDelayed(message, 200);
            return;
        }
        // Ignores bets for other lottery types.
        if (!item.getString("lotteryType").equals(mType)) {
            return;
        }
        // way is the raw bet name, totalMoney the amount (0 if absent) and uid the bettor.
        String area = item.getString("way");
        int amount = item.getIntValue("totalMoney");
        String uid = item.getString("uid");

        GameChipBean chip = new GameChipBean();
        chip.setUid(uid);
        // Longer names are tested first because contains also matches prefixes: "冠军_大单" contains
        // "冠军_大", and "冠军_10" contains "冠军_1", so testing "冠军_1" first would place a "冠军_10" bet
        // on loBet9.
        if (area.contains("冠军_大单")) {
            area = "冠军_大单";
        } else if (area.contains("冠军_大双")) {
            area = "冠军_大双";
        } else if (area.contains("冠军_小单")) {
            area = "冠军_小单";
        } else if (area.contains("冠军_小双")) {
            area = "冠军_小双";
        } else if (area.contains("冠军_大")) {
            area = "冠军_大";
        } else if (area.contains("冠军_小")) {
            area = "冠军_小";
        } else if (area.contains("冠军_单")) {
            area = "冠军_单";
        } else if (area.contains("冠军_双")) {
            area = "冠军_双";
        } else if (area.contains("冠军_10")) {
            area = "冠军_10";
        } else if (area.contains("冠军_1")) {
            area = "冠军_1";
        } else if (area.contains("冠军_2")) {
            area = "冠军_2";
        } else if (area.contains("冠军_3")) {
            area = "冠军_3";
        } else if (area.contains("冠军_4")) {
            area = "冠军_4";
        } else if (area.contains("冠军_5")) {
            area = "冠军_5";
        } else if (area.contains("冠军_6")) {
            area = "冠军_6";
        } else if (area.contains("冠军_7")) {
            area = "冠军_7";
        } else if (area.contains("冠军_8")) {
            area = "冠军_8";
        } else if (area.contains("冠军_9")) {
            area = "冠军_9";
        } else {
            // A way matching none of the eighteen names leaves the chip without an area.
            area = null;
        }
        chip.setArea(area);
        chip.setAmount(amount);
        // Start index −1 marks the chip as not thrown from any player seat view.
        chip.setStartViewIndex(-1);
        // The player's own server-confirmed bets are kept in betsPreOrder and the rebet button is
        // disabled for the rest of the round.
        if (uid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(chip);
            setReBetStatus(false);
        }
        // Every accepted bet, the player's or another user's, is drawn through addChip.
        addChip(chip);
    }

    /**
     * Places a chip already on record (restored by updateDestInfo) from loGu onto its area with no
     * animation delay; music controls whether its landing may play a sound.
     */
    public void onAddChipToOrderedArea(GameChipBean chip, boolean music) {
        if (chip == null) return;
        View toView = loBet1;
        //下注的有效区域
        switch (chip.getArea()) {
            case "冠军_大":
                toView = loBet1;
                break;
            case "冠军_小":
                toView = loBet2;
                break;
            case "冠军_单":
                toView = loBet3;
                break;
            case "冠军_双":
                toView = loBet4;
                break;
            case "冠军_大单":
                toView = loBet5;
                break;
            case "冠军_大双":
                toView = loBet6;
                break;
            case "冠军_小单":
                toView = loBet7;
                break;
            case "冠军_小双":
                toView = loBet8;
                break;
            case "冠军_10":
                toView = loBet18;
                break;
            case "冠军_1":
                toView = loBet9;
                break;
            case "冠军_2":
                toView = loBet10;
                break;
            case "冠军_3":
                toView = loBet11;
                break;
            case "冠军_4":
                toView = loBet12;
                break;
            case "冠军_5":
                toView = loBet13;
                break;
            case "冠军_6":
                toView = loBet14;
                break;
            case "冠军_7":
                toView = loBet15;
                break;
            case "冠军_8":
                toView = loBet16;
                break;
            case "冠军_9":
                toView = loBet17;
                break;
        }
        // Duration 0 makes the chip appear on its area at once and keeps it out of
        // chipViewsPreOrder.
        addChipView(loGu, toView, chip, music,0);
    }

    /**
     * Handles message 1: throws bean's chip from the player avatar onto its area with a 500 ms
     * animation and the landing sound. A null bean is ignored.
     */
    private void onChipStart(GameChipBean bean) {
        if (bean == null) return;
        View toView = loBet1;
        switch (bean.getArea()) {
            case "冠军_大":
                toView = loBet1;
                break;
            case "冠军_小":
                toView = loBet2;
                break;
            case "冠军_单":
                toView = loBet3;
                break;
            case "冠军_双":
                toView = loBet4;
                break;
            case "冠军_大单":
                toView = loBet5;
                break;
            case "冠军_大双":
                toView = loBet6;
                break;
            case "冠军_小单":
                toView = loBet7;
                break;
            case "冠军_小双":
                toView = loBet8;
                break;
            case "冠军_10":
                toView = loBet18;
                break;
            case "冠军_1":
                toView = loBet9;
                break;
            case "冠军_2":
                toView = loBet10;
                break;
            case "冠军_3":
                toView = loBet11;
                break;
            case "冠军_4":
                toView = loBet12;
                break;
            case "冠军_5":
                toView = loBet13;
                break;
            case "冠军_6":
                toView = loBet14;
                break;
            case "冠军_7":
                toView = loBet15;
                break;
            case "冠军_8":
                toView = loBet16;
                break;
            case "冠军_9":
                toView = loBet17;
                break;
        }
        // Non-zero duration also records the chip in chipViewsPreOrder.
        addChipView(vPlayer, toView, bean, true ,500);
    }


    /**
     * True while the pre-draw window is active, so onLast3Second fires once per window.
     */
    boolean last3 = false;

    @Override
    public void updateTimeUI() {
        super.updateTimeUI();
        long timeEnd = System.currentTimeMillis() / 1000;
        // Example with mSealingTim 0: 5 seconds left does nothing, 3 seconds left triggers
        // onLast3Second, 2 and 1 seconds left do not repeat it, and −1 clears last3 for the next
        // round.
        long openCountDown = mFinishTime - timeEnd;
        if (openCountDown < mSealingTim) {
            last3 = false;
        } else if (!isFinance && openCountDown < mSealingTim + 4) {
            if (!last3) {
                onLast3Second();
            }
            last3 = true;
        }
    }

    /**
     * Stream id passed to SoundPool.stop when status 3 or 4 begins.
     */
    int shaiziMusic = 0;

    /**
     * Starts vResultShow's looping animation and, four seconds later, plays sound 3 if music is
     * still on.
     */
    public void onLast3Second() {
        vResultShow.onStartLoop();
        // Posted on vResultShow, so the delayed sound runs on the UI thread; its gamemusic check
        // keeps it silent after onDestroy.
        vResultShow.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (gamemusic)
                    mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
            }
        }, 4000);
    }

    @Override
    public void showView(boolean showHistory) {
        updateDestInfo();
        try {
            // resultStr is split into a list that is not used further in this method.
            String resultStr = parseKey(mData.getJSONObject("lastResult"), "open_result");
            List<String> results = new ArrayList<>(Arrays.asList(resultStr.split(",")));
            // With showHistory false the compact row keeps its current data.
            if (showHistory == true) {
                LotteryResBean result1 = JSON.toJavaObject(mData.getJSONObject("lastResult"), LotteryResBean.class);
                List<LotteryResBean> data1 = new ArrayList<>();
                data1.add(result1);
                lastOpenResultListAdapter.setNewData(data1);
            }
            onLoadHistroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the area labels and frames from mData's "ways" and restores chips already on record
     * for the current round. Only the "猜双面" and "猜车号" ways are read, only their first option
     * group, and only when that group is named "冠军"; every option also fills waysLanguageMap,
     * which onOpenAward waits for.
     */
    private void updateDestInfo() {
        // Rebet is enabled before chips are restored; restored bets do not go through
        // onLotteryBetCach, so they do not disable it.
        setReBetStatus(true);
        JSONArray ways = mData.getJSONArray("ways");
        for (int i = 0; i < ways.size(); i++) {
            JSONObject wayObject = ways.getJSONObject(i);
            String name = wayObject.getString("name");
            if (!name.equals("猜双面") && !name.equals("猜车号")) {//只处理猜双面、猜车号
                continue;
            }
            JSONArray options = wayObject.getJSONArray("options");

            // Only the first option group of each way is considered; options.get(0) throws if the
            // group list is empty.
            JSONObject option = (JSONObject) options.get(0);
            JSONArray optionData = option.getJSONArray("data");
            String groupName = option.getString("name");
            if (groupName != null && groupName.equals("冠军")) {
                for (int j = 0; j < optionData.size(); j++) {
                    JSONObject jsonObject = (JSONObject) optionData.get(j);
                    String title = jsonObject.getString("title");
                    String st = jsonObject.getString("st");
                    //玩法标识到显示文本的映射
                    waysLanguageMap.put(title, st);
                    String value = jsonObject.getString("value");
                    String betall = jsonObject.getString("betall");
                    String betmine = jsonObject.getString("betmine");
                    JSONArray betlist = jsonObject.getJSONArray("betlist");
                    // The whole option object is also parsed into a LotteryOptionBean, which
                    // becomes the frame's tag and the template for betOrderList entries.
                    LotteryOptionBean lotteryOptionBean = JSON.parseObject(optionData.getString(j), LotteryOptionBean.class);
                    TextView betTitle = betTitle1;
                    TextView betRate = betRate1;
                    View betBolder = betBolder1;
                    // Options without a title keep the defaults of slot 1 for chip restoration but
                    // change no label.
                    if (!TextUtils.isEmpty(title)) {
                        switch (title) {
                            case "冠军_大单":
                                betTitle = betTitle5;
                                betRate = betRate5;
                                betBolder = betBolder5;
                                break;
                            case "冠军_大双":
                                betTitle = betTitle6;
                                betRate = betRate6;
                                betBolder = betBolder6;
                                break;
                            case "冠军_小单":
                                betTitle = betTitle7;
                                betRate = betRate7;
                                betBolder = betBolder7;
                                break;
                            case "冠军_小双":
                                betTitle = betTitle8;
                                betRate = betRate8;
                                betBolder = betBolder8;
                                break;
                            case "冠军_大":
                                betTitle = betTitle1;
                                betRate = betRate1;
                                betBolder = betBolder1;
                                break;
                            case "冠军_小":
                                betTitle = betTitle2;
                                betRate = betRate2;
                                betBolder = betBolder2;
                                break;
                            case "冠军_单":
                                betTitle = betTitle3;
                                betRate = betRate3;
                                betBolder = betBolder3;
                                break;
                            case "冠军_双":
                                betTitle = betTitle4;
                                betRate = betRate4;
                                betBolder = betBolder4;
                                break;
                            case "冠军_10":
                                betTitle = betTitle18;
                                betRate = betRate18;
                                betBolder = betBolder18;
                                break;
                            case "冠军_1":
                                betTitle = betTitle9;
                                betRate = betRate9;
                                betBolder = betBolder9;
                                break;
                            case "冠军_2":
                                betTitle = betTitle10;
                                betRate = betRate10;
                                betBolder = betBolder10;
                                break;
                            case "冠军_3":
                                betTitle = betTitle11;
                                betRate = betRate11;
                                betBolder = betBolder11;
                                break;
                            case "冠军_4":
                                betTitle = betTitle12;
                                betRate = betRate12;
                                betBolder = betBolder12;
                                break;
                            case "冠军_5":
                                betTitle = betTitle13;
                                betRate = betRate13;
                                betBolder = betBolder13;
                                break;
                            case "冠军_6":
                                betTitle = betTitle14;
                                betRate = betRate14;
                                betBolder = betBolder14;
                                break;
                            case "冠军_7":
                                betTitle = betTitle15;
                                betRate = betRate15;
                                betBolder = betBolder15;
                                break;
                            case "冠军_8":
                                betTitle = betTitle16;
                                betRate = betRate16;
                                betBolder = betBolder16;
                                break;
                            case "冠军_9":
                                betTitle = betTitle17;
                                betRate = betRate17;
                                betBolder = betBolder17;
                                break;
                        }
                        // Label shows the display text st, the rate is prefixed with "X", and the
                        // frame's tag gives click handling the option's data.
                        betTitle.setText(st);
                        betRate.setText("X" + value);
                        betBolder.setTag(lotteryOptionBean);
                    }

                    // When the per-bet list is missing, a non-zero betmine total is restored as
                    // one chip; for example betmine "50" becomes the list ["50"].
                    if (betlist == null || betlist.isEmpty()) {//注单json数据为空
                        if (!TextUtils.isEmpty(betmine) && !betmine.equals("0")) {
                            betlist = JSONArray.parseArray("[\"" + betmine + "\"]");
                        }
                    }

                    if (betlist != null) {
                        // Each entry is one earlier bet amount; Integer.valueOf requires it to be
                        // a whole number in text form.
                        for (Object soc : betlist) {
                            GameChipBean chip = new GameChipBean();
                            chip.setAmount(Integer.valueOf(soc.toString()));
                            chip.setArea(title);
                            // Sound is allowed only when the area has a single restored chip, so
                            // areas with several chips restore silently.
                            onAddChipToOrderedArea(chip, betlist.size() - 1 == 0 ? true : false);
                            // betOrderList accumulates one priced option per restored amount,
                            // keyed by the frame's view id, so two entries of 10 and 20 on one
                            // frame give a two-item list.
                            ArrayList<LotteryOptionBean> lotteryOptionBeans = betOrderList.get(betBolder.getId());
                            if (lotteryOptionBeans == null) {
                                lotteryOptionBeans = new ArrayList<LotteryOptionBean>();
                            }
                            lotteryOptionBeans.add(optionWithAmount(lotteryOptionBean, Integer.valueOf(soc.toString())));
                            betOrderList.put(betBolder.getId(), lotteryOptionBeans);

                            // Rebuilds the confirm view for the frame and hides its cancel and
                            // confirm buttons, as these bets are already placed.
                            setupConfirmView(makeConfirmView(betBolder));
                            ivConfirmCancel.setVisibility(View.INVISIBLE);
                            ivConfirmSure.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes the round status and runs its entry actions; a repeated status is ignored.
     */
    @Override
    public void setGameStatus(int status) {
        if (status == gameStatus) return;
        // Once the draw is opening (3), a late status 2 cannot take the round back to the sealed
        // state.
        if (status == 2 && gameStatus == 3) {
            return;
        }
        gameStatus = status;
        switch (gameStatus) {
            // Status 0 reopens betting: the start tips are shown instead of the countdown and
            // rebet is enabled.
            case 0:
                loToStartGameTips.setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);
                setReBetStatus(true);
                break;
            // Status 2 disables rebet and clears pending bets through onBetClear.
            case 2:
                setReBetStatus(false);
                onBetClear();
                loStartGameTips.setVisibility(View.GONE);
                break;
            // Status 3 ends betting: pending confirms are dropped, rebet and clear modes are
            // reset, the opening sound plays and the result tips appear.
            case 3:
                clearAllConfirm();
                setReBetStatus(false);
                betAgain = false;
                betClear = false;
                loStartGameTips.setVisibility(View.GONE);
                if (mSoundPool != null) {
                    mSoundPool.stop(shaiziMusic);
                }
                if (gamemusic)
                    mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1);

                loResultTips.setVisibility(View.VISIBLE);
                break;
            // Status 4 shows a four-second countdown after settlement, shows the balance, and at
            // its end reloads data, clears isFinance and isOpening and returns to status 0.
            case 4:
                setReBetStatus(false);
                if (mSoundPool != null) {
                    mSoundPool.stop(shaiziMusic);
                }
                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);
                mMoneyView.setText(balance);
                loToStartGameTips.setVisibility(View.VISIBLE);
                tvToStartGameCountDown.setText("4");
                CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1.0f, 16, 2000, 1);
                // A null interpolator makes the animator linear; the integer evaluator truncates,
                // so the value reads 0 once more than three quarters have passed: at 3000 ms it is
                // 1, at 3016 ms 4 − 3.94 truncates to 0. The reload therefore happens about three
                // seconds in.
                ValueAnimator numAnimator = ValueAnimator.ofInt(4, 0);
                numAnimator.setInterpolator(null);
                numAnimator.setDuration(4000);
                numAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int num = (int) animation.getAnimatedValue();
                        tvToStartGameCountDown.setText(num + "");
                        if (num == 0) {
                            // Several frames can report 0; removing the listener at the first one
                            // makes the reload and status change run exactly once.
                            animation.removeUpdateListener(this);
                            loadData(false);
                            isFinance = false;
                            isOpening = false;
                            setGameStatus(0);
                        }
                    }
                });
                numAnimator.start();
                // Kept in a field so the base class can reach the running countdown.
                mCountDownAnimator = numAnimator;
                break;
        }
    }

    /**
     * Zeroes every landing counter before the inherited clearing runs.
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
        super.onBetClear();
    }

    /**
     * Maps 1–9 to their number images; every other value, 0 and 10 included, gets the 0 image.
     * Passing null throws when the switch unboxes it.
     */
    @Override
    public int getNumberResID(Integer number) {
        int numberResId = R.mipmap.ic_gamessc_number0;
        switch (number) {
            case 1:
                numberResId = R.mipmap.ic_gamessc_number1;
                break;
            case 2:
                numberResId = R.mipmap.ic_gamessc_number2;
                break;
            case 3:
                numberResId = R.mipmap.ic_gamessc_number3;
                break;
            case 4:
                numberResId = R.mipmap.ic_gamessc_number4;
                break;
            case 5:
                numberResId = R.mipmap.ic_gamessc_number5;
                break;
            case 6:
                numberResId = R.mipmap.ic_gamessc_number6;
                break;
            case 7:
                numberResId = R.mipmap.ic_gamessc_number7;
                break;
            case 8:
                numberResId = R.mipmap.ic_gamessc_number8;
                break;
            case 9:
                numberResId = R.mipmap.ic_gamessc_number9;
                break;
        }
        return numberResId;
    }

    /**
     * Builds the compact result row adapter for the given item layout. Each item needs at least
     * ten comma-separated numbers and child views tagged "tvBall0" to "tvBall9"; fewer numbers
     * throw ArrayIndexOutOfBoundsException.
     */
    public BaseQuickAdapter getLastOpenResultListAdapter(int res) {
        return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(res) {
            @Override
            protected void convert(BaseViewHolder helper, LotteryResBean item) {
                // For "3,7,1,10,2,5,9,4,6,8" ball 0 shows "3" on the icon_sc_3 background and ball
                // 3 shows "10" on icon_sc_10.
                String[] ballNums = item.getOpen_result().split(",");
                TextView tvBallView;
                for (int i = 0; i < 10; i++) {
                    int resId = R.mipmap.icon_sc_1;
                    switch (ballNums[i]) {
                        case "1":
                            resId = R.mipmap.icon_sc_1;
                            break;
                        case "2":
                            resId = R.mipmap.icon_sc_2;
                            break;
                        case "3":
                            resId = R.mipmap.icon_sc_3;
                            break;
                        case "4":
                            resId = R.mipmap.icon_sc_4;
                            break;
                        case "5":
                            resId = R.mipmap.icon_sc_5;
                            break;
                        case "6":
                            resId = R.drawable.icon_sc_6;
                            break;
                        case "7":
                            resId = R.mipmap.icon_sc_7;
                            break;
                        case "8":
                            resId = R.mipmap.icon_sc_8;
                            break;
                        case "9":
                            resId = R.mipmap.icon_sc_9;
                            break;
                        case "10":
                            resId = R.mipmap.icon_sc_10;
                            break;
                        default:
                            // Any value outside "1" to "10" gets the icon_sc_11 background and is
                            // still shown as text.
                            resId = R.mipmap.icon_sc_11;
                            break;
                    }
                    // Balls are found by tag, so the item layout must tag its ten TextViews this
                    // way.
                    tvBallView = (TextView) helper.itemView.findViewWithTag("tvBall" + i);
                    tvBallView.setText(ballNums[i]);
                    tvBallView.setBackgroundResource(resId);
                }
            }
        };
    }

    /**
     * Same ball rendering as getLastOpenResultListAdapter, used with the larger item layout of
     * rcLastResultTips.
     */
    public BaseQuickAdapter getLastOpenResultListAdapterBig(int res) {
        return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(res) {
            @Override
            protected void convert(BaseViewHolder helper, LotteryResBean item) {
                String[] ballNums = item.getOpen_result().split(",");
                TextView tvBallView;
                for (int i = 0; i < 10; i++) {
                    int resId = R.mipmap.icon_sc_1;
                    switch (ballNums[i]) {
                        case "1":
                            resId = R.mipmap.icon_sc_1;
                            break;
                        case "2":
                            resId = R.mipmap.icon_sc_2;
                            break;
                        case "3":
                            resId = R.mipmap.icon_sc_3;
                            break;
                        case "4":
                            resId = R.mipmap.icon_sc_4;
                            break;
                        case "5":
                            resId = R.mipmap.icon_sc_5;
                            break;
                        case "6":
                            resId = R.drawable.icon_sc_6;
                            break;
                        case "7":
                            resId = R.mipmap.icon_sc_7;
                            break;
                        case "8":
                            resId = R.mipmap.icon_sc_8;
                            break;
                        case "9":
                            resId = R.mipmap.icon_sc_9;
                            break;
                        case "10":
                            resId = R.mipmap.icon_sc_10;
                            break;
                        default:
                            resId = R.mipmap.icon_sc_11;
                            break;
                    }
                    tvBallView = (TextView) helper.itemView.findViewWithTag("tvBall" + i);
                    tvBallView.setText(ballNums[i]);
                    tvBallView.setBackgroundResource(resId);
                }
            }
        };
    }

    /**
     * Every balance change also reloads the first page of betting records.
     */
    @Override
    public void onMoneyChange(String money) {
        super.onMoneyChange(money);
        getBettingRecord(1);
    }

    /**
     * Replays a list of earlier bets only while betting is open (status 0), placing each through
     * onBetClick on its frame. If a bet's area is not one of the eighteen names, the whole list
     * goes to the confirm dialog instead and the loop stops, with bets before it already placed.
     */
    @Override
    public void onLotteryRebet(List<GameChipBean> betslist) {
        if (gameStatus != 0) {
            return;
        }
        // Marks the following clicks as a rebet; setGameStatus clears the flag when status 3
        // begins.
        this.betAgain = true;
        // bets is emptied first so only the replayed bets end up in it; this is why the click
        // handler passes a clone.
        bets.clear();
        for (GameChipBean bet : betslist) {
            switch (bet.getArea()) {
                case "冠军_大单":
                    onBetClick(betBolder5, bet.getAmount());
                    break;
                case "冠军_大双":
                    onBetClick(betBolder6, bet.getAmount());
                    break;
                case "冠军_小单":
                    onBetClick(betBolder7, bet.getAmount());
                    break;
                case "冠军_小双":
                    onBetClick(betBolder8, bet.getAmount());
                    break;
                case "冠军_大":
                    onBetClick(betBolder1, bet.getAmount());
                    break;
                case "冠军_小":
                    onBetClick(betBolder2, bet.getAmount());
                    break;
                case "冠军_单":
                    onBetClick(betBolder3, bet.getAmount());
                    break;
                case "冠军_双":
                    onBetClick(betBolder4, bet.getAmount());
                    break;
                case "冠军_10":
                    onBetClick(betBolder18, bet.getAmount());
                    break;
                case "冠军_1":
                    onBetClick(betBolder9, bet.getAmount());
                    break;
                case "冠军_2":
                    onBetClick(betBolder10, bet.getAmount());
                    break;
                case "冠军_3":
                    onBetClick(betBolder11, bet.getAmount());
                    break;
                case "冠军_4":
                    onBetClick(betBolder12, bet.getAmount());
                    break;
                case "冠军_5":
                    onBetClick(betBolder13, bet.getAmount());
                    break;
                case "冠军_6":
                    onBetClick(betBolder14, bet.getAmount());
                    break;
                case "冠军_7":
                    onBetClick(betBolder15, bet.getAmount());
                    break;
                case "冠军_8":
                    onBetClick(betBolder16, bet.getAmount());
                    break;
                case "冠军_9":
                    onBetClick(betBolder17, bet.getAmount());
                    break;
                default:
                    // Hands over the whole list, including entries already placed above.
                    onLotteryReBetFromOldVersionDialog(betslist);
                    return;
            }
        }
    }

    /**
     * Shows the bet confirmation dialog for a list of chips: each chip becomes an option whose
     * title and display text are its area, the amounts follow the list order, and the dialog
     * reports results back through this activity.
     */
    public void onLotteryReBetFromOldVersionDialog(List<GameChipBean> betslist) {
        List<LotteryOptionBean> rechargeMoneyBeen = new ArrayList<>();
        for (GameChipBean chip : betslist) {
            LotteryOptionBean bean = new LotteryOptionBean();
            bean.setTitle(chip.getArea());
            bean.setSt(chip.getArea());
            rechargeMoneyBeen.add(bean);
        }
        // The fragment manager is taken from the context when it is a LiveAudienceActivity or
        // LiveAnchorActivity.
        FragmentManager fragmentManager = null;
        if (mContext instanceof LiveAudienceActivity) {
            fragmentManager = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
        } else if (mContext instanceof LiveAnchorActivity) {
            fragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }
        // Reuses a field instance, then one already registered under "BettingConfirm", before
        // creating a new dialog.
        if (bettingConfirmFragment == null) {//复用 防止多次实例化
            bettingConfirmFragment = (BettingConfirmFragment) fragmentManager.findFragmentByTag("BettingConfirm");
            if (bettingConfirmFragment == null) {
                bettingConfirmFragment = new BettingConfirmFragment();
            }
        }
        bettingConfirmFragment.setSubLotteryInterface(this);//通过接口回调下注结果
        // One option is built per chip, so an empty chip list shows the warning toast instead of
        // the dialog.
        if (rechargeMoneyBeen.size() != 0) {
            bettingConfirmFragment.setTitle(mWay);
            bettingConfirmFragment.setTitleSt(mWay);
            // Coin is divided by 10 and shown with two decimals; Locale.ENGLISH keeps the decimal
            // point, so "1234" becomes "123.40".
            String formatCoin = String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0);
            bettingConfirmFragment.setBalance(formatCoin);
            // Amounts are read from betslist by index, matching the options built from the same
            // list.
            ArrayList<Integer> amounts = new ArrayList<>();
            for (int i = 0; i < rechargeMoneyBeen.size(); i++) {
                amounts.add(betslist.get(i).getAmount());
            }
            bettingConfirmFragment.setAmount(amounts);
            bettingConfirmFragment.setList(rechargeMoneyBeen);
            // A dialog not yet attached is added with a plain transaction; otherwise show is
            // called on the LiveAudienceActivity's manager.
            if (bettingConfirmFragment != null && !bettingConfirmFragment.isAdded()
                    && fragmentManager.findFragmentByTag("BettingConfirm") == null) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.add(bettingConfirmFragment, "BettingConfirm");
                fragmentTransaction.commit();
            } else {
                bettingConfirmFragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "BettingConfirm");
            }
        } else {
            // Warning toast when there is nothing to confirm.
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
        }
    }

    /**
     * Receives the bet payloads that onLotteryBetCach defers as message 2 while a draw is opening
     * or settling; the body is empty.
     */
    public void onLotteryBet(JSONObject item){

    }
}
