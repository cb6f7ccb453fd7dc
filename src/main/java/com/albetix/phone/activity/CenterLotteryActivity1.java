/*
 * Runs a three-dice betting table on top of CenterLotteryBaseActivity, binding 37 bet areas to
 * views and animating chip views between the player avatar (vPlayer), the dice cup (loGu) and the
 * areas. Each area is keyed by a server string such as "总和_大" or "豹子_1-6" and has a drop target
 * (loBetN), a clickable border (betBolderN) and rate and title labels. setGameStatus receives
 * round phases and swaps the dice-cup animations, sounds and the countdown back to betting.
 * onOpenAward takes a draw result and recalls chips from losing areas. It then chains handler
 * messages 4, 5 and 3, one second apart, to spread chips over winning areas, sweep them to the
 * player or the rebet button, and reset the table.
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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * The area-to-view mapping is written out by hand as a switch or if chain in several methods, so
 * adding or renaming an area means changing every one of them. An unrecognised key keeps the
 * default chosen before the switch, usually the first view of the group. Views 19 to 21 hold
 * "豹子_1" to "豹子_3", view 22 holds "豹子_1-6" and views 23 to 25 hold "豹子_4" to "豹子_6". Keep that
 * layout order in every mapping.
 */
public class CenterLotteryActivity1 extends CenterLotteryBaseActivity {
    private ImageView vDrawBg;
    /**
     * setGameStatus slides this dice-cup image up and fades it out at status 2, then hides it
     * while gifGu shows the shaking animation. At status 4 it slides back down and becomes visible
     * again before the countdown.
     */
    private ImageView vDrawPlaying;//骰子罐播放动画
    private GifImageView gifGu;
    /**
     * onOpenAward sets this to true, and it goes back to false only when the status-4 countdown
     * reaches 0. While it is true, onOpenAward ignores further results and onLotteryBetCach
     * re-queues incoming bets instead of drawing them.
     */
    private boolean isOpening = false;//是否在开奖中
    /**
     * Only the adapter built in main receives this list. showView builds its own local list and
     * adapter from the server's lastResult, and from then on the field is no longer what the view
     * shows.
     */
    private ArrayList<String> mLastResultList = new ArrayList<>();//上一期开奖数据
    private RecyclerView mLastResultView;
    /**
     * Stays null until showView runs without an exception. While it is null, onOpenAward skips
     * updating the displayed result, and status 3 of setGameStatus skips drawing the dice images
     * and the sum.
     */
    private LotteryResultBetAdapter lastOpenResultListAdapter;
    /**
     * Drop targets for chips. Each one's tag holds an Integer count of chips that have finished
     * landing on it. addChipView increments that count, and closeAndReadyToBegain and onBetClear
     * set it back to 0.
     */
    private View loBet1;
    private View loBet2, loBet3, loBet4, loBet5, loBet6, loBet7, loBet8, loBet9, loBet10, loBet11, loBet12, loBet13, loBet14;
    private View loBet15, loBet16, loBet17, loBet18, loBet19, loBet20, loBet21, loBet22, loBet23, loBet24, loBet25, loBet26, loBet27, loBet28;
    private View loBet29, loBet30, loBet31, loBet32, loBet33, loBet34, loBet35, loBet36, loBet37;
    private TextView betTitle1, betTitle2, betTitle3, betTitle4, betTitle5, betTitle6
            , betTitle7, betTitle8, betTitle9, betTitle10, betTitle11, betTitle12, betTitle13, betTitle14
            , betTitle15, betTitle16, betTitle17, betTitle18, betTitle22;
    private TextView betRate1, betRate2, betRate3, betRate4, betRate5, betRate6
            , betRate7, betRate8, betRate9, betRate10, betRate11, betRate12, betRate13, betRate14
            , betRate15, betRate16, betRate17, betRate18, betRate19, betRate20, betRate21, betRate22
            , betRate23, betRate24, betRate25, betRate26, betRate27, betRate28, betRate29, betRate30
            , betRate31, betRate32, betRate33, betRate34, betRate35, betRate36, betRate37;
    /**
     * Clickable borders for the 37 areas, each registered with this activity as its click
     * listener. updateDestInfo stores the area's parsed LotteryOptionBean in the border's tag and
     * uses the border's view id as the key into betOrderList. onOpenAward adds winning borders to
     * bgViews.
     */
    private LinearLayout betBolder1, betBolder2, betBolder3, betBolder4, betBolder5, betBolder6, betBolder7, betBolder8, betBolder9
            , betBolder10, betBolder11, betBolder12, betBolder13, betBolder14, betBolder15, betBolder16, betBolder17, betBolder18
            , betBolder19, betBolder20, betBolder21, betBolder22, betBolder23, betBolder24, betBolder25, betBolder26, betBolder27
            , betBolder28, betBolder29, betBolder30, betBolder31, betBolder32, betBolder33, betBolder34, betBolder35
            , betBolder36, betBolder37;
    /**
     * Time in milliseconds of the last chip-landing sound. playAddChipMusic compares against it so
     * that bursts of landing chips produce at most one sound every 300 ms.
     */
    long lastPlayAddChipTime = 0;
    public static final int TYPESELECT_DX = 1;//切换大小
    public static final int TYPESELECT_DS = 2;//切单双
    /**
     * Stream id returned when the looping dice-shake sound starts at status 2. Statuses 3 and 4
     * pass it to SoundPool.stop to end that loop.
     */
    int shaiziMusic = 0;
    /**
     * Static, so every instance of this activity shares the count. It tracks how many times
     * onOpenAward has re-posted itself while waysLanguageMap was still empty, and returns to 0
     * once a result goes through.
     */
    static int repeatCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_centerlottery1;
    }

    @Override
    protected void main() {
        super.main();
        // The screen starts in the TYPESELECT_DX mode; typeSelect itself is a base-class field.
        typeSelect = TYPESELECT_DX;
        // Messages that drive the chip animations. Message 1 carries a GameChipBean and flies it
        // from the player avatar. Message 2 hands a deferred bet JSON to onLotteryBet. Message 3
        // resets the table. Message 4 carries the list of winning areas, spreads the recalled
        // chips over them and queues message 5. Message 5 sweeps the chips away and queues message
        // 3.
        mCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1://下注筹码
                        GameChipBean chipbean = (GameChipBean) msg.obj;
                        onChipStart(chipbean);
                        break;
                    case 2://下注
                        JSONObject obj = (JSONObject) msg.obj;
                        onLotteryBet(obj);
                        break;
                    case 3://关闭投注动画
                        closeAndReadyToBegain();
                        break;
                    case 4://开奖
                        // The cast is unchecked. onOpenAward is the sender, and it always puts the
                        // ArrayList<String> of winning area keys it built into msg.obj.
                        ArrayList<String> winWays = (ArrayList<String>) msg.obj;
                        onWinnerChipsToWinArea(winWays);
                        // onWinnerChipsToWinArea starts 500 ms animations, so a one-second delay
                        // before the sweep lets every redistributed chip land first.
                        mHandler.sendEmptyMessageDelayed(5, 1000);
                        break;
                    case 5:
                        onWinnerChips();
                        break;
                }
                return true;
            }
        };
        mHandler = new WeakRefHandler(mCallback);

        // Rebet is only accepted while gameStatus is 0, the betting phase; clicks during any other
        // phase are dropped.
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gameStatus != 0) {
                    return;
                }
                // betAgain stays true until status 3 of setGameStatus clears it when the draw
                // begins.
                betAgain = true;
                // The loop walks a shallow copy taken before bets is cleared, so emptying bets
                // here does not empty the list being replayed.
                List<GameChipBean> lastOrder = (List<GameChipBean>) bets.clone();
                bets.clear();
                for (GameChipBean chip : lastOrder) {
                    String area = chip.getArea();
                    // Each old chip's area is matched to the border view registered as this
                    // activity's click target, the same view a tap on that area would pass. An
                    // unknown area keeps loBet1, which is a drop target rather than a border.
                    View loBet = loBet1;
                    switch (area) {
                        case "总和_大":
                            loBet = betBolder1;
                            break;
                        case "总和_小":
                            loBet = betBolder2;
                            break;
                        case "总和_单":
                            loBet = betBolder3;
                            break;
                        case "总和_双":
                            loBet = betBolder4;
                            break;
                        case "总和_4":
                            loBet = betBolder5;
                            break;
                        case "总和_5":
                            loBet = betBolder6;
                            break;
                        case "总和_6":
                            loBet = betBolder7;
                            break;
                        case "总和_7":
                            loBet = betBolder8;
                            break;
                        case "总和_8":
                            loBet = betBolder9;
                            break;
                        case "总和_9":
                            loBet = betBolder10;
                            break;
                        case "总和_10":
                            loBet = betBolder11;
                            break;
                        case "总和_11":
                            loBet = betBolder12;
                            break;
                        case "总和_12":
                            loBet = betBolder13;
                            break;
                        case "总和_13":
                            loBet = betBolder14;
                            break;
                        case "总和_14":
                            loBet = betBolder15;
                            break;
                        case "总和_15":
                            loBet = betBolder16;
                            break;
                        case "总和_16":
                            loBet = betBolder17;
                            break;
                        case "总和_17":
                            loBet = betBolder18;
                            break;
                        case "豹子_1":
                            loBet = betBolder19;
                            break;
                        case "豹子_2":
                            loBet = betBolder20;
                            break;
                        case "豹子_3":
                            loBet = betBolder21;
                            break;
                        case "豹子_4":
                            loBet = betBolder23;
                            break;
                        case "豹子_5":
                            loBet = betBolder24;
                            break;
                        case "豹子_6":
                            loBet = betBolder25;
                            break;
                        case "豹子_1-6":
                            loBet = betBolder22;
                            break;
                        case "对子_1":
                            loBet = betBolder26;
                            break;
                        case "对子_2":
                            loBet = betBolder27;
                            break;
                        case "对子_3":
                            loBet = betBolder28;
                            break;
                        case "对子_4":
                            loBet = betBolder29;
                            break;
                        case "对子_5":
                            loBet = betBolder30;
                            break;
                        case "对子_6":
                            loBet = betBolder31;
                            break;
                        case "单骰_1":
                            loBet = betBolder32;
                            break;
                        case "单骰_2":
                            loBet = betBolder33;
                            break;
                        case "单骰_3":
                            loBet = betBolder34;
                            break;
                        case "单骰_4":
                            loBet = betBolder35;
                            break;
                        case "单骰_5":
                            loBet = betBolder36;
                            break;
                        case "单骰_6":
                            loBet = betBolder37;
                            break;
                    }
                    // Each previous chip becomes a fresh bet of the same amount, in the original
                    // order. Example: last round held 100 on "总和_大" and 50 on "单骰_3", so the
                    // replay calls onBetClick(betBolder1, 100) and then onBetClick(betBolder32,
                    // 50).
                    onBetClick(loBet, chip.getAmount());
                }
            }
        });
        // Every view below is read without a null check, so activity_centerlottery1 must define
        // all of these ids. The later setTag, setText and setOnClickListener calls depend on it.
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
        // Only 19 title views are bound: the 18 sum areas and betTitle22 for "豹子_1-6".
        // updateDestInfo sets text only on these, so the other areas get no label text from code.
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
        betTitle22 = findViewById(R.id.betTitle22);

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
        betRate19 = findViewById(R.id.betRate19);
        betRate20 = findViewById(R.id.betRate20);
        betRate21 = findViewById(R.id.betRate21);
        betRate22 = findViewById(R.id.betRate22);
        betRate23 = findViewById(R.id.betRate23);
        betRate24 = findViewById(R.id.betRate24);
        betRate25 = findViewById(R.id.betRate25);
        betRate26 = findViewById(R.id.betRate26);
        betRate27 = findViewById(R.id.betRate27);
        betRate28 = findViewById(R.id.betRate28);
        betRate29 = findViewById(R.id.betRate29);
        betRate30 = findViewById(R.id.betRate30);
        betRate31 = findViewById(R.id.betRate31);
        betRate32 = findViewById(R.id.betRate32);
        betRate33 = findViewById(R.id.betRate33);
        betRate34 = findViewById(R.id.betRate34);
        betRate35 = findViewById(R.id.betRate35);
        betRate36 = findViewById(R.id.betRate36);
        betRate37 = findViewById(R.id.betRate37);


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
        betBolder19 = findViewById(R.id.betBolder19);
        betBolder20 = findViewById(R.id.betBolder20);
        betBolder21 = findViewById(R.id.betBolder21);
        betBolder22 = findViewById(R.id.betBolder22);
        betBolder23 = findViewById(R.id.betBolder23);
        betBolder24 = findViewById(R.id.betBolder24);
        betBolder25 = findViewById(R.id.betBolder25);
        betBolder26 = findViewById(R.id.betBolder26);
        betBolder27 = findViewById(R.id.betBolder27);
        betBolder28 = findViewById(R.id.betBolder28);
        betBolder29 = findViewById(R.id.betBolder29);
        betBolder30 = findViewById(R.id.betBolder30);
        betBolder31 = findViewById(R.id.betBolder31);
        betBolder32 = findViewById(R.id.betBolder32);
        betBolder33 = findViewById(R.id.betBolder33);
        betBolder34 = findViewById(R.id.betBolder34);
        betBolder35 = findViewById(R.id.betBolder35);
        betBolder36 = findViewById(R.id.betBolder36);
        betBolder37 = findViewById(R.id.betBolder37);
        // All 37 borders share this activity as their click listener. A tap therefore reaches the
        // activity's onClick, and the tapped view identifies the area.
        betBolder1.setOnClickListener(CenterLotteryActivity1.this);
        betBolder2.setOnClickListener(CenterLotteryActivity1.this);
        betBolder3.setOnClickListener(CenterLotteryActivity1.this);
        betBolder4.setOnClickListener(CenterLotteryActivity1.this);
        betBolder5.setOnClickListener(CenterLotteryActivity1.this);
        betBolder6.setOnClickListener(CenterLotteryActivity1.this);
        betBolder7.setOnClickListener(CenterLotteryActivity1.this);
        betBolder8.setOnClickListener(CenterLotteryActivity1.this);
        betBolder9.setOnClickListener(CenterLotteryActivity1.this);
        betBolder10.setOnClickListener(CenterLotteryActivity1.this);
        betBolder11.setOnClickListener(CenterLotteryActivity1.this);
        betBolder12.setOnClickListener(CenterLotteryActivity1.this);
        betBolder13.setOnClickListener(CenterLotteryActivity1.this);
        betBolder14.setOnClickListener(CenterLotteryActivity1.this);
        betBolder15.setOnClickListener(CenterLotteryActivity1.this);
        betBolder16.setOnClickListener(CenterLotteryActivity1.this);
        betBolder17.setOnClickListener(CenterLotteryActivity1.this);
        betBolder18.setOnClickListener(CenterLotteryActivity1.this);
        betBolder19.setOnClickListener(CenterLotteryActivity1.this);
        betBolder20.setOnClickListener(CenterLotteryActivity1.this);
        betBolder21.setOnClickListener(CenterLotteryActivity1.this);
        betBolder22.setOnClickListener(CenterLotteryActivity1.this);
        betBolder23.setOnClickListener(CenterLotteryActivity1.this);
        betBolder24.setOnClickListener(CenterLotteryActivity1.this);
        betBolder25.setOnClickListener(CenterLotteryActivity1.this);
        betBolder26.setOnClickListener(CenterLotteryActivity1.this);
        betBolder27.setOnClickListener(CenterLotteryActivity1.this);
        betBolder28.setOnClickListener(CenterLotteryActivity1.this);
        betBolder29.setOnClickListener(CenterLotteryActivity1.this);
        betBolder30.setOnClickListener(CenterLotteryActivity1.this);
        betBolder31.setOnClickListener(CenterLotteryActivity1.this);
        betBolder32.setOnClickListener(CenterLotteryActivity1.this);
        betBolder33.setOnClickListener(CenterLotteryActivity1.this);
        betBolder34.setOnClickListener(CenterLotteryActivity1.this);
        betBolder35.setOnClickListener(CenterLotteryActivity1.this);
        betBolder36.setOnClickListener(CenterLotteryActivity1.this);
        betBolder37.setOnClickListener(CenterLotteryActivity1.this);
        vDrawBg = findViewById(R.id.vDrawBg);
        vDrawPlaying = findViewById(R.id.vDrawPlaying);
        gifGu = findViewById(R.id.gifGu);
        // The dice-shake animation is decoded from a resource into a GifDrawable. If decoding
        // throws IOException, the trace is printed and gifGu stays without a drawable, so status 2
        // shows an empty view.
        try {
            GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.shaizi_animation);
            gifGu.setImageDrawable(gifFromResource);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A horizontal strip shows the last draw's numbers. The adapter made here is not stored in
        // lastOpenResultListAdapter, so result handling keeps waiting for showView to build the
        // stored one.
        mLastResultView = findViewById(R.id.lastRecyclerView);
        mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        LotteryResultBetAdapter mResultListAdapter = new LotteryResultBetAdapter(mContext, getType(), mLastResultList);
        mLastResultView.setAdapter(mResultListAdapter);
        findViewById(R.id.loGameHistorys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryBet();
            }
        });

        mSealingTim = 0;
        loadData(true);
    }

    /**
     * Loads four effects into soundID under keys 1 to 4: chip added, chip closed or collected,
     * dice shake (looped at status 2), and draw opening. The pool plays at most 4 streams at once
     * on STREAM_MUSIC. Any exception is swallowed, so some effects may be missing without notice.
     */
    @Override
    public void initMusic() {
        try {
            mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 5);
            //0向前
            soundID.put(1, mSoundPool.load(mContext, R.raw.game_addchip, 1));
            //1向后
            soundID.put(2, mSoundPool.load(mContext, R.raw.game_closechip, 1));
            //摇骰子
            soundID.put(3, mSoundPool.load(mContext, R.raw.game_yaogu, 1));
            //开奖提示
            soundID.put(4, mSoundPool.load(mContext, R.raw.game_opening, 1));
        } catch (Exception e) {
        }
    }

    /**
     * Creates a 24dp chip view for bean at startView's position inside loGameRoot and animates it
     * to a random spot within endView. It registers the chip in chipViews, and when delayMillis is
     * not zero also in chipViewsPreOrder. Onchip landing it plays the throttled add sound and
     * increments endView's Integer tag.
     */
    public void addChipView(View startView, View endView, GameChipBean bean, boolean isPlayMusic, long delayMillis) {
        int[] animEndatLocation = new int[2];
        endView.getLocationOnScreen(animEndatLocation);
        int[] animStartatLocation = new int[2];
        startView.getLocationOnScreen(animStartatLocation);
        // The horizontal move is the plain screen-coordinate difference between the two views. The
        // vertical move also subtracts the top offsets of loGameRoot and of its grandparent view
        // and adds the grandparent's scroll, because the two location reads are taken in screen
        // coordinates.
        float transX = animEndatLocation[0] - animStartatLocation[0];
        float transY = animEndatLocation[1] - animStartatLocation[1] - loGameRoot.getTop() - ((View) loGameRoot.getParent().getParent()).getTop()
                + ((View) loGameRoot.getParent().getParent()).getScrollY();
        Random ram = new Random();
        View vChip = makeChipLayout(bean);
        // The chip is placed with margins equal to startView's top and left. This matches
        // startView's position only if startView is a direct child of loGameRoot, since getTop and
        // getLeft are relative to the parent.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        lp.topMargin = startView.getTop();
        lp.leftMargin = startView.getLeft();
        vChip.setLayoutParams(lp);
        loGameRoot.addView(vChip);
        // The tag holds the area key. onChipPutTheFailed later finds a losing area's chips by this
        // tag and then retags them "loGu".
        vChip.setTag(bean.getArea());
        chipViews.add(vChip);
        // delayMillis is used as the animation duration, not as a delay. At 0 the chip jumps
        // straight to its spot and is left out of chipViewsPreOrder; at 500 it flies for half a
        // second.
        if (delayMillis != 0) {
            chipViewsPreOrder.add(vChip);
        }
        try {
            // The random offset keeps the whole 24dp chip inside the target. Example: a 124dp-wide
            // area gives xOff in [0, 100dp). nextInt needs a positive bound, so a target no larger
            // than 24dp throws. The catch prints it and leaves the chip unanimated at its start
            // spot, still listed in chipViews.
            int xOff = ram.nextInt(endView.getWidth() - DpUtil.dp2px(24));
            int yOff = ram.nextInt(endView.getHeight() - DpUtil.dp2px(24));
            vChip.animate().translationX(transX + xOff).translationY(transY + yOff).setDuration(delayMillis).setInterpolator(
                    new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The landing count is kept on the target view: a null tag counts as 0, so the
                    // first landing stores 1 and a third landing turns 2 into 3. It runs only when
                    // the animation ends.
                    if (gamemusic && isPlayMusic) playAddChipMusic();
                    Integer tag = (Integer) endView.getTag();
                    if (tag == null) tag = 0;
                    tag += 1;
                    endView.setTag(tag);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throttles the chip-landing sound to once per 300 ms. Example: landings at 0, 100 and 400 ms
     * play at 0 and 400; the 100 ms landing is dropped and does not move lastPlayAddChipTime.
     */
    private void playAddChipMusic() {
        long now = System.currentTimeMillis();
        if (now - lastPlayAddChipTime < 300) return;
        lastPlayAddChipTime = now;
        if (gamemusic) mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
    }

    /**
     * 下注筹码收回
     *
     * @param area
     */
    private void onChipPutTheFailed(String area) {
        // Every chip whose tag equals area is pulled into the centre of the dice cup loGu over 500
        // ms and hidden when it arrives. Chips for other areas only advance the index i.
        // Exceptions from the whole pass are caught and printed.
        try {
            int[] animEndatLocation = new int[2];
            View loBet = loBet1;
            switch (area) {
                case "总和_大":
                    loBet = loBet1;
                    break;
                case "总和_小":
                    loBet = loBet2;
                    break;
                case "总和_单":
                    loBet = loBet3;
                    break;
                case "总和_双":
                    loBet = loBet4;
                    break;
                case "总和_4":
                    loBet = loBet5;
                    break;
                case "总和_5":
                    loBet = loBet6;
                    break;
                case "总和_6":
                    loBet = loBet7;
                    break;
                case "总和_7":
                    loBet = loBet8;
                    break;
                case "总和_8":
                    loBet = loBet9;
                    break;
                case "总和_9":
                    loBet = loBet10;
                    break;
                case "总和_10":
                    loBet = loBet11;
                    break;
                case "总和_11":
                    loBet = loBet12;
                    break;
                case "总和_12":
                    loBet = loBet13;
                    break;
                case "总和_13":
                    loBet = loBet14;
                    break;
                case "总和_14":
                    loBet = loBet15;
                    break;
                case "总和_15":
                    loBet = loBet16;
                    break;
                case "总和_16":
                    loBet = loBet17;
                    break;
                case "总和_17":
                    loBet = loBet18;
                    break;
                case "豹子_1":
                    loBet = loBet19;
                    break;
                case "豹子_2":
                    loBet = loBet20;
                    break;
                case "豹子_3":
                    loBet = loBet21;
                    break;
                case "豹子_4":
                    loBet = loBet23;
                    break;
                case "豹子_5":
                    loBet = loBet24;
                    break;
                case "豹子_6":
                    loBet = loBet25;
                    break;
                case "豹子_1-6":
                    loBet = loBet22;
                    break;
                case "对子_1":
                    loBet = loBet26;
                    break;
                case "对子_2":
                    loBet = loBet27;
                    break;
                case "对子_3":
                    loBet = loBet28;
                    break;
                case "对子_4":
                    loBet = loBet29;
                    break;
                case "对子_5":
                    loBet = loBet30;
                    break;
                case "对子_6":
                    loBet = loBet31;
                    break;
                case "单骰_1":
                    loBet = loBet32;
                    break;
                case "单骰_2":
                    loBet = loBet33;
                    break;
                case "单骰_3":
                    loBet = loBet34;
                    break;
                case "单骰_4":
                    loBet = loBet35;
                    break;
                case "单骰_5":
                    loBet = loBet36;
                    break;
                case "单骰_6":
                    loBet = loBet37;
                    break;
            }
            loBet.getLocationOnScreen(animEndatLocation);
            Random ram = new Random();
            int[] animStartPlayeratLocation = new int[2];
            loGu.getLocationOnScreen(animStartPlayeratLocation);
            int i = 0;
            for (final View chipItem : chipViews) {
                if (!chipItem.getTag().equals(area)) {
                    i++;
                    continue;
                }
                // The chip is retagged before it moves, so a later call for another area will not
                // match it. onWinnerChipsToWinArea selects exactly the chips tagged "loGu" for
                // redistribution.
                chipItem.setTag("loGu");
                int[] animStartatLocation = new int[2];
                chipItem.getLocationOnScreen(animStartatLocation);
                // The move is relative (translationXBy) and goes from the chip's current top-left
                // to loGu's top-left plus half its size. Example: loGu at (400, 200) measuring
                // 80x80 and the chip at (100, 600) gives a shift of (340, -360).
                float transX0 = animStartPlayeratLocation[0] - animStartatLocation[0] + loGu.getWidth() / 2;
                float transY0 = animStartPlayeratLocation[1] - animStartatLocation[1] + loGu.getHeight() / 2;
                final int finalI = i;
                chipItem.animate().translationXBy(transX0).translationYBy(transY0).setDuration(500).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The collect sound plays only if the chip that just arrived is the last
                        // entry in chipViews.
                        if (gamemusic && finalI == chipViews.size() - 1) {
                            mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                        }
                        // GONE hides the recalled chip but keeps it in loGameRoot and chipViews.
                        // onWinnerChipsToWinArea makes it visible again when its next move starts.
                        chipItem.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every chip recalled to the dice cup (tag "loGu") to a randomly chosen winning area,
     * using a 500 ms accelerating move. Chips that already sit on a winning area keep their area
     * tag and stay put. Each landing triggers onMoneyChange(balance), and the last chip in
     * chipViews also plays the add sound.
     */
    public void onWinnerChipsToWinArea(ArrayList<String> winWays) {
        //派发
        int winWayCount = winWays.size();
        int i = 0;
        Random ram = new Random();
        for (final View chipItem : chipViews) {
            if (!chipItem.getTag().equals("loGu")) {
                i++;
                continue;
            }
            // Each recalled chip draws its own winning area. Example: three winning areas give
            // nextInt(3), so chips scatter across all three at random. The draw happens per chip,
            // not per bet.
            String winWay = winWays.get(ram.nextInt(winWayCount));
            View loBet = loBet1;
            switch (winWay) {
                case "总和_大":
                    loBet = loBet1;
                    break;
                case "总和_小":
                    loBet = loBet2;
                    break;
                case "总和_单":
                    loBet = loBet3;
                    break;
                case "总和_双":
                    loBet = loBet4;
                    break;
                case "总和_4":
                    loBet = loBet5;
                    break;
                case "总和_5":
                    loBet = loBet6;
                    break;
                case "总和_6":
                    loBet = loBet7;
                    break;
                case "总和_7":
                    loBet = loBet8;
                    break;
                case "总和_8":
                    loBet = loBet9;
                    break;
                case "总和_9":
                    loBet = loBet10;
                    break;
                case "总和_10":
                    loBet = loBet11;
                    break;
                case "总和_11":
                    loBet = loBet12;
                    break;
                case "总和_12":
                    loBet = loBet13;
                    break;
                case "总和_13":
                    loBet = loBet14;
                    break;
                case "总和_14":
                    loBet = loBet15;
                    break;
                case "总和_15":
                    loBet = loBet16;
                    break;
                case "总和_16":
                    loBet = loBet17;
                    break;
                case "总和_17":
                    loBet = loBet18;
                    break;
                case "豹子_1":
                    loBet = loBet19;
                    break;
                case "豹子_2":
                    loBet = loBet20;
                    break;
                case "豹子_3":
                    loBet = loBet21;
                    break;
                case "豹子_4":
                    loBet = loBet23;
                    break;
                case "豹子_5":
                    loBet = loBet24;
                    break;
                case "豹子_6":
                    loBet = loBet25;
                    break;
                case "豹子_1-6":
                    loBet = loBet22;
                    break;
                case "对子_1":
                    loBet = loBet26;
                    break;
                case "对子_2":
                    loBet = loBet27;
                    break;
                case "对子_3":
                    loBet = loBet28;
                    break;
                case "对子_4":
                    loBet = loBet29;
                    break;
                case "对子_5":
                    loBet = loBet30;
                    break;
                case "对子_6":
                    loBet = loBet31;
                    break;
                case "单骰_1":
                    loBet = loBet32;
                    break;
                case "单骰_2":
                    loBet = loBet33;
                    break;
                case "单骰_3":
                    loBet = loBet34;
                    break;
                case "单骰_4":
                    loBet = loBet35;
                    break;
                case "单骰_5":
                    loBet = loBet36;
                    break;
                case "单骰_6":
                    loBet = loBet37;
                    break;
            }
            // The shift is measured from the chip's current on-screen spot, which already includes
            // its earlier translation. Because translationXBy and translationYBy add to the
            // existing translation, the chip ends at the target plus a random in-bounds offset.
            int[] animEndatLocation = new int[2];
            loBet.getLocationOnScreen(animEndatLocation);
            int[] animStartatLocation = new int[2];
            chipItem.getLocationOnScreen(animStartatLocation);
            float transX = animEndatLocation[0] - animStartatLocation[0];
            float transY = animEndatLocation[1] - animStartatLocation[1];
            // As in addChipView, a target no larger than 24dp makes nextInt throw. The catch
            // prints it and the chip stays hidden at the cup, while i still advances.
            try {
                int xOff = ram.nextInt(loBet.getWidth() - DpUtil.dp2px(24));
                int yOff = ram.nextInt(loBet.getHeight() - DpUtil.dp2px(24));
                final int finalI = i;
                chipItem.animate().translationXBy(transX + xOff).translationYBy(transY + yOff).setDuration(500).setInterpolator(
                        new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Made visible as soon as the move starts, because onChipPutTheFailed hid
                        // the chip with GONE when it reached the cup.
                        chipItem.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (gamemusic && finalI == chipViews.size() - 1) {
                            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
                        }
                        // The balance display is refreshed on every landing, so it updates while
                        // chips are still arriving, not once at the end.
                        onMoneyChange(balance);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
            i++;
        }
    }

    /**
     * Sweeps every chip to the player's avatar when mineWin is set, otherwise to the rebet button.
     * Each chip is removed from its parent when it arrives. It also refreshes the history and the
     * lottery and betting records, then queues message 3 so the table resets one second later.
     */
    public void onWinnerChips() {

        // count is simply the number of chips. The sound check below compares against count - 1,
        // so with 5 chips only the one at index 4 plays the collect sound.
        int count = chipViews.size() / 1;
        onLoadHistroy();
        getLotteryRecord(0);
        getBettingRecord(1);
        int i = 0;
        for (View chipItem : chipViews) {
            if (i == count) {
                i = 0;
            }
            // mineWin is read here after onOpenAward has set it. Nothing in this screen sets it
            // back to false.
            View view = mineWin ? vPlayer : tvReBet;
            int[] animEndatLocation = new int[2];
            chipItem.getLocationOnScreen(animEndatLocation);
            int[] animStartatLocation = new int[2];
            view.getLocationOnScreen(animStartatLocation);
            // The move is again relative: destination minus the chip's current screen position. A
            // chip at (300, 500) heading to an avatar at (50, 900) shifts by (-250, 400).
            float transX0 = animStartatLocation[0] - animEndatLocation[0];
            float transY0 = animStartatLocation[1] - animEndatLocation[1];
            final int finalI = i;
            chipItem.animate().translationXBy(transX0).translationYBy(transY0).setDuration(500).setInterpolator(
                    new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (gamemusic && finalI == count - 1) {
                        mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                    }
                    // The chip view is detached from its parent on arrival. chipViews still holds
                    // it until closeAndReadyToBegain clears the list, which message 3 triggers one
                    // second later.
                    try {
                        if (chipItem != null) {
                            chipItem.setVisibility(View.GONE);
                            if ((ViewGroup) chipItem.getParent() != null) {
                                ((ViewGroup) chipItem.getParent()).removeView(chipItem);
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
            }).start();
            i++;
        }
        mHandler.sendEmptyMessageDelayed(3, 1000);
    }

    /**
     * gamemusic is turned off before the pool is released and nulled. Every play call in this
     * screen checks gamemusic first, so animation callbacks that finish after this point skip the
     * pool instead of using a null reference.
     */
    @Override
    public void onDestroy() {
        gamemusic = false;
        mSoundPool.autoPause();
        mSoundPool.release();
        mSoundPool = null;
        super.onDestroy();
    }

    /**
     * Handles a draw result. It waits up to four seconds for the area names, marks the screen as
     * opening, shows the result and highlights winning borders. It then recalls chips from every
     * losing area and queues message 4 with the list of winning areas.
     */
    @Override
    public void onOpenAward(JSONObject obj) {
        // A second result that arrives while one is being shown is dropped entirely, including the
        // balance reload below.
        if (isOpening) return;
        loadBalanceData();
        // If updateDestInfo has not yet filled waysLanguageMap, the same JSON is retried one
        // second later, up to four times. Example: an empty map at the first call retries at about
        // +1, +2, +3 and +4 s. The fifth call sees repeatCount at 4 and carries on even if the map
        // is still empty. Each retry also reloads the balance again.
        if (waysLanguageMap.size() < 1 && repeatCount < 4) {
            repeatCount++;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onOpenAward(obj);
                }
            }, 1000);
            return;
        }
        repeatCount = 0;
        // A result for another lottery type is ignored after repeatCount has been reset and the
        // balance has been reloaded.
        String lotteryType = obj.getString("lotteryType");
        if (!lotteryType.equals(getType())) {
            return;
        }
        // The comma-separated dice values go into the stored adapter before setGameStatus(3),
        // because status 3 reads that adapter's list to draw the three dice images and the sum.
        // The other order would show the previous draw.
        List<String> result = Arrays.asList(obj.getString("result").split(","));
        if (lastOpenResultListAdapter != null) lastOpenResultListAdapter.setList(result);
        // Both flags stay true until the status-4 countdown ends. Until then, incoming bets are
        // deferred by onLotteryBetCach and any further result is ignored here.
        isFinance = true;
        isOpening = true;
        JSONArray winWays = obj.getJSONArray("winWays");
        setGameStatus(3);
        StringBuilder tips = new StringBuilder();
        // For each winning key, its display name from waysLanguageMap plus a space goes into the
        // tip text, and its border goes into bgViews. Keys not listed in this chain add nothing.
        for (int i = 0; i < winWays.size(); i++) {
            String winWay = winWays.getString(i);
            if (winWay.equals("总和_大")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder1));
            } else if (winWay.equals("总和_小")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder2));
            } else if (winWay.equals("总和_单")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder3));
            } else if (winWay.equals("总和_双")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder4));
            } else if (winWay.equals("总和_4")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder5));
            } else if (winWay.equals("总和_5")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder6));
            } else if (winWay.equals("总和_6")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder7));
            } else if (winWay.equals("总和_7")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder8));
            } else if (winWay.equals("总和_8")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder9));
            } else if (winWay.equals("总和_9")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder10));
            } else if (winWay.equals("总和_10")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder11));
            } else if (winWay.equals("总和_11")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder12));
            } else if (winWay.equals("总和_12")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder13));
            } else if (winWay.equals("总和_13")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder14));
            } else if (winWay.equals("总和_14")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder15));
            } else if (winWay.equals("总和_15")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder16));
            } else if (winWay.equals("总和_16")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder17));
            } else if (winWay.equals("总和_17")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder18));
            } else if (winWay.equals("豹子_1")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder19));
            } else if (winWay.equals("豹子_2")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder20));
            } else if (winWay.equals("豹子_3")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder21));
            } else if (winWay.equals("豹子_1-6")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder22));
            } else if (winWay.equals("豹子_4")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder23));
            } else if (winWay.equals("豹子_5")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder24));
            } else if (winWay.equals("豹子_6")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder25));
            } else if (winWay.equals("对子_1")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder26));
            } else if (winWay.equals("对子_2")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder27));
            } else if (winWay.equals("对子_3")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder28));
            } else if (winWay.equals("对子_4")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder29));
            } else if (winWay.equals("对子_5")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder30));
            } else if (winWay.equals("对子_6")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder31));
            } else if (winWay.equals("单骰_1")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder32));
            } else if (winWay.equals("单骰_2")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder33));
            } else if (winWay.equals("单骰_3")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder34));
            } else if (winWay.equals("单骰_4")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder35));
            } else if (winWay.equals("单骰_5")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder36));
            } else if (winWay.equals("单骰_6")) {
                tips.append(waysLanguageMap.get(winWay) + " ");
                bgViews.add(new ViewBgBean(betBolder37));
            }
        }
        // The winning borders gathered above are passed to startWinBackground through bgViews, and
        // the tip text lists the winning areas in server order.
        startWinBackground();
        onLoadHistroy();
        tvResultTipsArea.setText(tips.toString());
        // The winning list becomes JSON text and is tested with plain substring checks. Example:
        // ["总和_大","对子_2"] contains "总和_大" and "对子_2", so those two areas count as winners and the
        // other 35 are recalled.
        String winWaysStr = winWays.toJSONString();
        //所有下注区域
        ArrayList<String> winWayss = new ArrayList<>();
        // The list starts with all 37 area keys. Each key missing from winWaysStr is removed and
        // its chips are recalled, so what is left is exactly the set of winning areas sent in
        // message 4.
        winWayss.add("总和_大");
        winWayss.add("总和_小");
        winWayss.add("总和_单");
        winWayss.add("总和_双");
        winWayss.add("总和_4");
        winWayss.add("总和_5");
        winWayss.add("总和_6");
        winWayss.add("总和_7");
        winWayss.add("总和_8");
        winWayss.add("总和_9");
        winWayss.add("总和_10");
        winWayss.add("总和_11");
        winWayss.add("总和_12");
        winWayss.add("总和_13");
        winWayss.add("总和_14");
        winWayss.add("总和_15");
        winWayss.add("总和_16");
        winWayss.add("总和_17");
        winWayss.add("豹子_1");
        winWayss.add("豹子_2");
        winWayss.add("豹子_3");
        winWayss.add("豹子_4");
        winWayss.add("豹子_5");
        winWayss.add("豹子_1-6");
        winWayss.add("豹子_6");
        winWayss.add("对子_1");
        winWayss.add("对子_2");
        winWayss.add("对子_3");
        winWayss.add("对子_4");
        winWayss.add("对子_5");
        winWayss.add("对子_6");
        winWayss.add("单骰_1");
        winWayss.add("单骰_2");
        winWayss.add("单骰_3");
        winWayss.add("单骰_4");
        winWayss.add("单骰_5");
        winWayss.add("单骰_6");
        //没中奖区域的筹码收回，只留下中奖区域
        if (!winWaysStr.contains("总和_大")) {
            onChipPutTheFailed(("总和_大"));
            winWayss.remove(("总和_大"));
        }
        if (!winWaysStr.contains("总和_小")) {
            onChipPutTheFailed(("总和_小"));
            winWayss.remove(("总和_小"));
        }
        if (!winWaysStr.contains("总和_单")) {
            onChipPutTheFailed(("总和_单"));
            winWayss.remove(("总和_单"));
        }
        if (!winWaysStr.contains("总和_双")) {
            onChipPutTheFailed(("总和_双"));
            winWayss.remove(("总和_双"));
        }
        if (!winWaysStr.contains("总和_4")) {
            onChipPutTheFailed(("总和_4"));
            winWayss.remove(("总和_4"));
        }
        if (!winWaysStr.contains("总和_5")) {
            onChipPutTheFailed(("总和_5"));
            winWayss.remove(("总和_5"));
        }
        if (!winWaysStr.contains("总和_6")) {
            onChipPutTheFailed(("总和_6"));
            winWayss.remove(("总和_6"));
        }
        if (!winWaysStr.contains("总和_7")) {
            onChipPutTheFailed(("总和_7"));
            winWayss.remove(("总和_7"));
        }
        if (!winWaysStr.contains("总和_8")) {
            onChipPutTheFailed(("总和_8"));
            winWayss.remove(("总和_8"));
        }
        if (!winWaysStr.contains("总和_9")) {
            onChipPutTheFailed(("总和_9"));
            winWayss.remove(("总和_9"));
        }
        if (!winWaysStr.contains("总和_10")) {
            onChipPutTheFailed(("总和_10"));
            winWayss.remove(("总和_10"));
        }
        if (!winWaysStr.contains("总和_11")) {
            onChipPutTheFailed(("总和_11"));
            winWayss.remove(("总和_11"));
        }
        if (!winWaysStr.contains("总和_12")) {
            onChipPutTheFailed(("总和_12"));
            winWayss.remove(("总和_12"));
        }
        if (!winWaysStr.contains("总和_13")) {
            onChipPutTheFailed(("总和_13"));
            winWayss.remove(("总和_13"));
        }
        if (!winWaysStr.contains("总和_14")) {
            onChipPutTheFailed(("总和_14"));
            winWayss.remove(("总和_14"));
        }
        if (!winWaysStr.contains("总和_15")) {
            onChipPutTheFailed(("总和_15"));
            winWayss.remove(("总和_15"));
        }
        if (!winWaysStr.contains("总和_16")) {
            onChipPutTheFailed(("总和_16"));
            winWayss.remove(("总和_16"));
        }
        if (!winWaysStr.contains("总和_17")) {
            onChipPutTheFailed(("总和_17"));
            winWayss.remove(("总和_17"));
        }

        if (!winWaysStr.contains("豹子_1-6")) {
            onChipPutTheFailed(("豹子_1-6"));
            winWayss.remove(("豹子_1-6"));
        }
        // "豹子_1-6" contains the text "豹子_1", so it is removed from the string once its own check
        // has run. Example: ["豹子_1-6","对子_2"] would otherwise make "豹子_1" look like a winner.
        // After the removal its chips are recalled like any other loser.
        winWaysStr = winWaysStr.replaceAll("豹子_1-6", "");//因为下一句的判断包含了此结果，需要把此结果替换为空
        if (!winWaysStr.contains("豹子_1")) {
            onChipPutTheFailed(("豹子_1"));
            winWayss.remove(("豹子_1"));
        }
        if (!winWaysStr.contains("豹子_2")) {
            onChipPutTheFailed(("豹子_2"));
            winWayss.remove(("豹子_2"));
        }
        if (!winWaysStr.contains("豹子_3")) {
            onChipPutTheFailed(("豹子_3"));
            winWayss.remove(("豹子_3"));
        }
        if (!winWaysStr.contains("豹子_4")) {
            onChipPutTheFailed(("豹子_4"));
            winWayss.remove(("豹子_4"));
        }
        if (!winWaysStr.contains("豹子_5")) {
            onChipPutTheFailed(("豹子_5"));
            winWayss.remove(("豹子_5"));
        }
        if (!winWaysStr.contains("豹子_6")) {
            onChipPutTheFailed(("豹子_6"));
            winWayss.remove(("豹子_6"));
        }

        if (!winWaysStr.contains("对子_1")) {
            onChipPutTheFailed(("对子_1"));
            winWayss.remove(("对子_1"));
        }
        if (!winWaysStr.contains("对子_2")) {
            onChipPutTheFailed(("对子_2"));
            winWayss.remove(("对子_2"));
        }
        if (!winWaysStr.contains("对子_3")) {
            onChipPutTheFailed(("对子_3"));
            winWayss.remove(("对子_3"));
        }
        if (!winWaysStr.contains("对子_4")) {
            onChipPutTheFailed(("对子_4"));
            winWayss.remove(("对子_4"));
        }
        if (!winWaysStr.contains("对子_5")) {
            onChipPutTheFailed(("对子_5"));
            winWayss.remove(("对子_5"));
        }
        if (!winWaysStr.contains("对子_6")) {
            onChipPutTheFailed(("对子_6"));
            winWayss.remove(("对子_6"));
        }

        if (!winWaysStr.contains("单骰_1")) {
            onChipPutTheFailed(("单骰_1"));
            winWayss.remove(("单骰_1"));
        }
        if (!winWaysStr.contains("单骰_2")) {
            onChipPutTheFailed(("单骰_2"));
            winWayss.remove(("单骰_2"));
        }
        if (!winWaysStr.contains("单骰_3")) {
            onChipPutTheFailed(("单骰_3"));
            winWayss.remove(("单骰_3"));
        }
        if (!winWaysStr.contains("单骰_4")) {
            onChipPutTheFailed(("单骰_4"));
            winWayss.remove(("单骰_4"));
        }
        if (!winWaysStr.contains("单骰_5")) {
            onChipPutTheFailed(("单骰_5"));
            winWayss.remove(("单骰_5"));
        }
        if (!winWaysStr.contains("单骰_6")) {
            onChipPutTheFailed(("单骰_6"));
            winWayss.remove(("单骰_6"));
        }

        // mineWin becomes true if any of this player's bets sits on a winning area. It decides
        // whether onWinnerChips sweeps chips to the avatar or to the rebet button.
        for (GameChipBean bet : bets) {
            for (String winWay : winWayss) {
                if (winWay.equals(bet.getArea())) {
                    mineWin = true;
                    break;
                }
            }
        }
        // A one-second delay lets the 500 ms recall animations finish before message 4 spreads the
        // recalled chips over the winning areas.
        Message msg = Message.obtain();
        msg.obj = winWayss;
        msg.what = 4;
        mHandler.sendMessageDelayed(msg, 1000);
    }

    /**
     * 封盘后为准备好状态
     */
    @Override
    public void closeAndReadyToBegain() {
        // Sets each area's landed-chip count back to 0, puts the standard an1_06 background back
        // on every border, and stops tracking chip views. It then closes the dice-cup animation.
        // Message 3 triggers it after the sweep.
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

        betBolder1.setBackgroundResource(R.mipmap.an1_06);
        betBolder2.setBackgroundResource(R.mipmap.an1_06);
        betBolder3.setBackgroundResource(R.mipmap.an1_06);
        betBolder4.setBackgroundResource(R.mipmap.an1_06);
        betBolder5.setBackgroundResource(R.mipmap.an1_06);
        betBolder6.setBackgroundResource(R.mipmap.an1_06);
        betBolder7.setBackgroundResource(R.mipmap.an1_06);
        betBolder8.setBackgroundResource(R.mipmap.an1_06);
        betBolder9.setBackgroundResource(R.mipmap.an1_06);
        betBolder10.setBackgroundResource(R.mipmap.an1_06);
        betBolder11.setBackgroundResource(R.mipmap.an1_06);
        betBolder12.setBackgroundResource(R.mipmap.an1_06);
        betBolder13.setBackgroundResource(R.mipmap.an1_06);
        betBolder14.setBackgroundResource(R.mipmap.an1_06);
        betBolder15.setBackgroundResource(R.mipmap.an1_06);
        betBolder16.setBackgroundResource(R.mipmap.an1_06);
        betBolder17.setBackgroundResource(R.mipmap.an1_06);
        betBolder18.setBackgroundResource(R.mipmap.an1_06);
        betBolder19.setBackgroundResource(R.mipmap.an1_06);
        betBolder20.setBackgroundResource(R.mipmap.an1_06);
        betBolder21.setBackgroundResource(R.mipmap.an1_06);
        betBolder22.setBackgroundResource(R.mipmap.an1_06);
        betBolder23.setBackgroundResource(R.mipmap.an1_06);
        betBolder24.setBackgroundResource(R.mipmap.an1_06);
        betBolder25.setBackgroundResource(R.mipmap.an1_06);
        betBolder26.setBackgroundResource(R.mipmap.an1_06);
        betBolder27.setBackgroundResource(R.mipmap.an1_06);
        betBolder28.setBackgroundResource(R.mipmap.an1_06);
        betBolder29.setBackgroundResource(R.mipmap.an1_06);
        betBolder30.setBackgroundResource(R.mipmap.an1_06);
        betBolder31.setBackgroundResource(R.mipmap.an1_06);
        betBolder32.setBackgroundResource(R.mipmap.an1_06);
        betBolder33.setBackgroundResource(R.mipmap.an1_06);
        betBolder34.setBackgroundResource(R.mipmap.an1_06);
        betBolder35.setBackgroundResource(R.mipmap.an1_06);
        betBolder36.setBackgroundResource(R.mipmap.an1_06);
        betBolder37.setBackgroundResource(R.mipmap.an1_06);

        // Only the tracking list is emptied here. The chip views themselves were already detached
        // in onWinnerChips as each one arrived.
        chipViews.clear();
        closeShaiguBoxAnimation();
    }

    /**
     * 接收下注数据，欲下注
     *
     * @param obj
     */
    @Override
    public void onLotteryBetCach(JSONObject obj) {
        // While a result is being settled, the bet is re-sent as message 2 after 200 ms. The
        // handler routes message 2 to onLotteryBet, not back to this method.
        if (isFinance | isOpening) {
            Message msg = Message.obtain();
            msg.obj = obj;
            msg.what = 2;
            mHandler.sendMessageDelayed(msg, 200);
            return;
        }
        // Bets for another lottery type are dropped without any chip or bookkeeping change.
        if (!obj.getString("lotteryType").equals(mType)) {
            return;
        }
        String area = obj.getString("way");
        int amount = obj.getIntValue("totalMoney");
        String playCode = obj.getString("uid");

        GameChipBean chip = new GameChipBean();
        chip.setUid(playCode);
        // The raw way string is reduced to the first area key it contains, so order matters.
        // "豹子_1-6" must be tested before "豹子_1", or it would be filed as "豹子_1". A way that
        // matches no key keeps its raw text, and later switches send it to their default view.
        if (area.contains("总和_大")) {
            area = "总和_大";
        } else if (area.contains("总和_小")) {
            area = "总和_小";
        } else if (area.contains("总和_单")) {
            area = "总和_单";
        } else if (area.contains("总和_双")) {
            area = "总和_双";
        } else if (area.contains("总和_4")) {
            area = "总和_4";
        } else if (area.contains("总和_5")) {
            area = "总和_5";
        } else if (area.contains("总和_6")) {
            area = "总和_6";
        } else if (area.contains("总和_7")) {
            area = "总和_7";
        } else if (area.contains("总和_8")) {
            area = "总和_8";
        } else if (area.contains("总和_9")) {
            area = "总和_9";
        } else if (area.contains("总和_10")) {
            area = "总和_10";
        } else if (area.contains("总和_11")) {
            area = "总和_11";
        } else if (area.contains("总和_12")) {
            area = "总和_12";
        } else if (area.contains("总和_13")) {
            area = "总和_13";
        } else if (area.contains("总和_14")) {
            area = "总和_14";
        } else if (area.contains("总和_15")) {
            area = "总和_15";
        } else if (area.contains("总和_16")) {
            area = "总和_16";
        } else if (area.contains("总和_17")) {
            area = "总和_17";
        } else if (area.contains("豹子_1-6")) {
            area = "豹子_1-6";
        } else if (area.contains("豹子_1")) {
            area = "豹子_1";
        } else if (area.contains("豹子_2")) {
            area = "豹子_2";
        } else if (area.contains("豹子_3")) {
            area = "豹子_3";
        } else if (area.contains("豹子_4")) {
            area = "豹子_4";
        } else if (area.contains("豹子_5")) {
            area = "豹子_5";
        } else if (area.contains("豹子_6")) {
            area = "豹子_6";
        } else if (area.contains("对子_1")) {
            area = "对子_1";
        } else if (area.contains("对子_2")) {
            area = "对子_2";
        } else if (area.contains("对子_3")) {
            area = "对子_3";
        } else if (area.contains("对子_4")) {
            area = "对子_4";
        } else if (area.contains("对子_5")) {
            area = "对子_5";
        } else if (area.contains("对子_6")) {
            area = "对子_6";
        } else if (area.contains("单骰_1")) {
            area = "单骰_1";
        } else if (area.contains("单骰_2")) {
            area = "单骰_2";
        } else if (area.contains("单骰_3")) {
            area = "单骰_3";
        } else if (area.contains("单骰_4")) {
            area = "单骰_4";
        } else if (area.contains("单骰_5")) {
            area = "单骰_5";
        } else if (area.contains("单骰_6")) {
            area = "单骰_6";
        }
        chip.setArea(area);
        chip.setAmount(amount);
        chip.setStartViewIndex(-1);
        //上一次下注
        if (playCode.equals(AppConfig.getInstance().getUid())) {
            // This player's own bets are remembered in betsPreOrder, and the rebet button is
            // switched off as soon as one arrives.
            betsPreOrder.add(chip);
            setReBetStatus(false);
        }
        addChip(chip);
    }

    /**
     * 添加到下注成功的界面中
     *
     * @param chip
     */
    public void onAddChipToOrderedArea(GameChipBean chip, boolean isPlayMusic) {
        // Places a chip that already exists on the server straight onto its area, starting from
        // the dice cup, with no flight time. updateDestInfo calls it while restoring bets, and a
        // null chip is ignored.
        if (chip == null) return;
        String area = chip.getArea();
        View loBet = loBet1;
        switch (area) {
            case "总和_大":
                loBet = loBet1;
                break;
            case "总和_小":
                loBet = loBet2;
                break;
            case "总和_单":
                loBet = loBet3;
                break;
            case "总和_双":
                loBet = loBet4;
                break;
            case "总和_4":
                loBet = loBet5;
                break;
            case "总和_5":
                loBet = loBet6;
                break;
            case "总和_6":
                loBet = loBet7;
                break;
            case "总和_7":
                loBet = loBet8;
                break;
            case "总和_8":
                loBet = loBet9;
                break;
            case "总和_9":
                loBet = loBet10;
                break;
            case "总和_10":
                loBet = loBet11;
                break;
            case "总和_11":
                loBet = loBet12;
                break;
            case "总和_12":
                loBet = loBet13;
                break;
            case "总和_13":
                loBet = loBet14;
                break;
            case "总和_14":
                loBet = loBet15;
                break;
            case "总和_15":
                loBet = loBet16;
                break;
            case "总和_16":
                loBet = loBet17;
                break;
            case "总和_17":
                loBet = loBet18;
                break;
            case "豹子_1":
                loBet = loBet19;
                break;
            case "豹子_2":
                loBet = loBet20;
                break;
            case "豹子_3":
                loBet = loBet21;
                break;
            case "豹子_4":
                loBet = loBet23;
                break;
            case "豹子_5":
                loBet = loBet24;
                break;
            case "豹子_6":
                loBet = loBet25;
                break;
            case "豹子_1-6":
                loBet = loBet22;
                break;
            case "对子_1":
                loBet = loBet26;
                break;
            case "对子_2":
                loBet = loBet27;
                break;
            case "对子_3":
                loBet = loBet28;
                break;
            case "对子_4":
                loBet = loBet29;
                break;
            case "对子_5":
                loBet = loBet30;
                break;
            case "对子_6":
                loBet = loBet31;
                break;
            case "单骰_1":
                loBet = loBet32;
                break;
            case "单骰_2":
                loBet = loBet33;
                break;
            case "单骰_3":
                loBet = loBet34;
                break;
            case "单骰_4":
                loBet = loBet35;
                break;
            case "单骰_5":
                loBet = loBet36;
                break;
            case "单骰_6":
                loBet = loBet37;
                break;
        }
        // A duration of 0 makes the chip land at once and keeps it out of chipViewsPreOrder. The
        // add sound plays only when isPlayMusic is true.
        addChipView(loGu, loBet, chip, isPlayMusic, 0);
    }

    /**
     * 动画移动下注
     *
     * @param chip
     */
    private void onChipStart(GameChipBean chip) {
        // Flies a newly placed chip from the player's avatar to its area over 500 ms, always with
        // the landing sound. Handler message 1 is what reaches it.
        if (chip == null) return;
        String area = chip.getArea();
        View loBet = loBet1;
        switch (area) {
            case "总和_大":
                loBet = loBet1;
                break;
            case "总和_小":
                loBet = loBet2;
                break;
            case "总和_单":
                loBet = loBet3;
                break;
            case "总和_双":
                loBet = loBet4;
                break;
            case "总和_4":
                loBet = loBet5;
                break;
            case "总和_5":
                loBet = loBet6;
                break;
            case "总和_6":
                loBet = loBet7;
                break;
            case "总和_7":
                loBet = loBet8;
                break;
            case "总和_8":
                loBet = loBet9;
                break;
            case "总和_9":
                loBet = loBet10;
                break;
            case "总和_10":
                loBet = loBet11;
                break;
            case "总和_11":
                loBet = loBet12;
                break;
            case "总和_12":
                loBet = loBet13;
                break;
            case "总和_13":
                loBet = loBet14;
                break;
            case "总和_14":
                loBet = loBet15;
                break;
            case "总和_15":
                loBet = loBet16;
                break;
            case "总和_16":
                loBet = loBet17;
                break;
            case "总和_17":
                loBet = loBet18;
                break;
            case "豹子_1":
                loBet = loBet19;
                break;
            case "豹子_2":
                loBet = loBet20;
                break;
            case "豹子_3":
                loBet = loBet21;
                break;
            case "豹子_4":
                loBet = loBet23;
                break;
            case "豹子_5":
                loBet = loBet24;
                break;
            case "豹子_6":
                loBet = loBet25;
                break;
            case "豹子_1-6":
                loBet = loBet22;
                break;
            case "对子_1":
                loBet = loBet26;
                break;
            case "对子_2":
                loBet = loBet27;
                break;
            case "对子_3":
                loBet = loBet28;
                break;
            case "对子_4":
                loBet = loBet29;
                break;
            case "对子_5":
                loBet = loBet30;
                break;
            case "对子_6":
                loBet = loBet31;
                break;
            case "单骰_1":
                loBet = loBet32;
                break;
            case "单骰_2":
                loBet = loBet33;
                break;
            case "单骰_3":
                loBet = loBet34;
                break;
            case "单骰_4":
                loBet = loBet35;
                break;
            case "单骰_5":
                loBet = loBet36;
                break;
            case "单骰_6":
                loBet = loBet37;
                break;
        }
        addChipView(vPlayer, loBet, chip, true, 500);
    }

    /**
     * 显示下注
     *
     * @param isHistroyList
     */
    @Override
    public void showView(boolean isHistroyList) {
        // updateDestInfo runs before the try block, so an exception while parsing ways propagates
        // to the caller. Only the lastResult and history part is guarded.
        updateDestInfo();
        try {
            JSONObject obj = mData.getJSONObject("lastResult");
            String open_result = parseKey(obj, "open_result");
            // A local list that shadows the field. The stored adapter below is built on it, so
            // later setList calls in onOpenAward act on this adapter.
            ArrayList<String> mLastResultList = new ArrayList(Arrays.asList(open_result.split(",")));
            mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // Storing this adapter is what enables result handling in onOpenAward and in status 3
            // of setGameStatus.
            lastOpenResultListAdapter = new LotteryResultBetAdapter(mContext, getType(), mLastResultList);
            mLastResultView.setAdapter(lastOpenResultListAdapter);
            //历史记录
            onLoadHistroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads mData's ways array group by group. For each option it records the name shown in the
     * win tips, sets the rate text and the border's option tag, and restores this player's
     * existing bets as instantly placed chips with betOrderList entries. The groups are matched by
     * name: "猜总和", "猜围骰", "猜对子" and "猜单骰"; any other name is skipped.
     */
    private void updateDestInfo() {
        // Rebet is enabled first, before any restored bet is redrawn.
        setReBetStatus(true);
        JSONArray options = null;
        JSONArray ways = mData.getJSONArray("ways");
        JSONObject obj;
        for (int i = 0; i < ways.size(); i++) {
            obj = ways.getJSONObject(i);
            String itemName = obj.getString("name");//每个option的名字
            options = obj.getJSONArray("options");
            if (itemName != null && itemName.equals("猜总和")) {
                for (int j = 0; j < options.size(); j++) {
                    JSONObject optionDetail = (JSONObject) options.get(j);
                    String title = optionDetail.getString("title");
                    String desc = optionDetail.getString("st");
                    // For the "猜总和" group, the option's own st text is the display name. The other
                    // three groups prefix it with the group's st.
                    waysLanguageMap.put(title, desc);
                    String rate = optionDetail.getString("value");
                    String userBet = optionDetail.getString("betall");
                    String userBetMine = optionDetail.getString("betmine");
                    JSONArray userBets = optionDetail.getJSONArray("betlist");
                    LotteryOptionBean betInfo = JSON.parseObject(options.getString(j), LotteryOptionBean.class);//赔率信息
                    TextView betTitle = betTitle1;
                    TextView betRate = betRate1;
                    View betBolder = betBolder1;
                    // An empty title skips the label and tag update, but the bet-restoring block
                    // below still runs and gives chips that empty area.
                    if (!TextUtils.isEmpty(title)) {
                        switch (title) {
                            case "总和_大":
                                betTitle = betTitle1;
                                betRate = betRate1;
                                betBolder = betBolder1;
                                break;
                            case "总和_小":
                                betTitle = betTitle2;
                                betRate = betRate2;
                                betBolder = betBolder2;
                                break;
                            case "总和_单":
                                betTitle = betTitle3;
                                betRate = betRate3;
                                betBolder = betBolder3;
                                break;
                            case "总和_双":
                                betTitle = betTitle4;
                                betRate = betRate4;
                                betBolder = betBolder4;
                                break;
                            case "总和_4":
                                betTitle = betTitle5;
                                betRate = betRate5;
                                betBolder = betBolder5;
                                break;
                            case "总和_5":
                                betTitle = betTitle6;
                                betRate = betRate6;
                                betBolder = betBolder6;
                                break;
                            case "总和_6":
                                betTitle = betTitle7;
                                betRate = betRate7;
                                betBolder = betBolder7;
                                break;
                            case "总和_7":
                                betTitle = betTitle8;
                                betRate = betRate8;
                                betBolder = betBolder8;
                                break;
                            case "总和_8":
                                betTitle = betTitle9;
                                betRate = betRate9;
                                betBolder = betBolder9;
                                break;
                            case "总和_9":
                                betTitle = betTitle10;
                                betRate = betRate10;
                                betBolder = betBolder10;
                                break;
                            case "总和_10":
                                betTitle = betTitle11;
                                betRate = betRate11;
                                betBolder = betBolder11;
                                break;
                            case "总和_11":
                                betTitle = betTitle12;
                                betRate = betRate12;
                                betBolder = betBolder12;
                                break;
                            case "总和_12":
                                betTitle = betTitle13;
                                betRate = betRate13;
                                betBolder = betBolder13;
                                break;
                            case "总和_13":
                                betTitle = betTitle14;
                                betRate = betRate14;
                                betBolder = betBolder14;
                                break;
                            case "总和_14":
                                betTitle = betTitle15;
                                betRate = betRate15;
                                betBolder = betBolder15;
                                break;
                            case "总和_15":
                                betTitle = betTitle16;
                                betRate = betRate16;
                                betBolder = betBolder16;
                                break;
                            case "总和_16":
                                betTitle = betTitle17;
                                betRate = betRate17;
                                betBolder = betBolder17;
                                break;
                            case "总和_17":
                                betTitle = betTitle18;
                                betRate = betRate18;
                                betBolder = betBolder18;
                                break;
                        }
                        betTitle.setText(desc);
                        // Rates are shown with an "X" prefix, so a value of "1.95" displays as
                        // "X1.95".
                        betRate.setText("X" + rate);
                        betBolder.setTag(betInfo);
                    }
                    // When betlist is missing or empty but betmine holds a non-zero amount, that
                    // single amount becomes a one-element list. Example: betmine "20" gives ["20"]
                    // and restores one 20 chip. Only the sum group has this fallback.
                    if ((userBets == null || userBets.isEmpty()) && !TextUtils.isEmpty(userBetMine) && !userBetMine.equals("0")) {
                        userBets = JSONArray.parseArray("[\"" + userBetMine + "\"]");
                    }
                    if (userBets != null) {
                        for (Object userBetValue : userBets) {
                            GameChipBean chip = new GameChipBean();
                            chip.setAmount(Integer.valueOf(userBetValue.toString()));
                            chip.setArea(title);
                            // Each listed amount becomes its own chip, parsed with
                            // Integer.valueOf. The landing sound is requested only when the list
                            // holds exactly one amount.
                            onAddChipToOrderedArea(chip, userBets.size() - 1 == 0);
                            // betOrderList is keyed by the border's view id and grows one option
                            // per amount. Example: amounts 10 and 20 on "总和_大" leave two entries
                            // under betBolder1's id.
                            ArrayList<LotteryOptionBean> mOptionList = betOrderList.get(betBolder.getId());
                            if (mOptionList == null) {
                                mOptionList = new ArrayList<>();
                            }
                            mOptionList.add(optionWithAmount(betInfo, Integer.valueOf(userBetValue.toString())));
                            betOrderList.put(betBolder.getId(), mOptionList);
                            // The confirm view is rebuilt for the border, and then its confirm and
                            // cancel buttons are hidden, so restored bets look already placed
                            // rather than awaiting confirmation.
                            setupConfirmView(makeConfirmView(betBolder));
                            ivConfirmCancel.setVisibility(View.INVISIBLE);
                            ivConfirmSure.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else if (itemName != null && itemName.equals("猜围骰")) {
                for (int j = 0; j < options.size(); j++) {
                    JSONObject optionDetail = (JSONObject) options.get(j);
                    String title = optionDetail.getString("title");
                    String desc = optionDetail.getString("st");
                    String descFather = obj.getString("st");
                    String rate = optionDetail.getString("value");
                    String userBet = optionDetail.getString("betall");
                    String userBetMine = optionDetail.getString("betmine");
                    JSONArray userBets = optionDetail.getJSONArray("betlist");
                    LotteryOptionBean betInfo = JSON.parseObject(options.getString(j), LotteryOptionBean.class);
                    // The tip name joins the group's st and the option's st with no separator.
                    waysLanguageMap.put(title, (descFather + desc));
                    TextView betRate = betRate19;
                    View betBolder = betBolder19;
                    if (!TextUtils.isEmpty(title)) {
                        switch (title) {
                            case "豹子_1":
                                betRate = betRate19;
                                betBolder = betBolder19;
                                break;
                            case "豹子_2":
                                betRate = betRate20;
                                betBolder = betBolder20;
                                break;
                            case "豹子_3":
                                betRate = betRate21;
                                betBolder = betBolder21;
                                break;
                            case "豹子_1-6":
                                betRate = betRate22;
                                betBolder = betBolder22;
                                // "豹子_1-6" is the only option outside the sum group whose label
                                // text comes from the server.
                                betTitle22.setText(desc);
                                break;
                            case "豹子_4":
                                betRate = betRate23;
                                betBolder = betBolder23;
                                break;
                            case "豹子_5":
                                betRate = betRate24;
                                betBolder = betBolder24;
                                break;
                            case "豹子_6":
                                betRate = betRate25;
                                betBolder = betBolder25;
                                break;
                        }
                        betRate.setText("X" + rate);
                        betBolder.setTag(betInfo);
                    }
                    if (userBets != null) {
                        for (Object userBetValue : userBets) {
                            GameChipBean chip = new GameChipBean();
                            chip.setAmount(Integer.valueOf(userBetValue.toString()));
                            chip.setArea(title);
                            onAddChipToOrderedArea(chip, userBets.size() - 1 == 0);
                            ArrayList<LotteryOptionBean> mOptionList = betOrderList.get(betBolder.getId());
                            if (mOptionList == null) {
                                mOptionList = new ArrayList<>();
                            }
                            mOptionList.add(optionWithAmount(betInfo, Integer.valueOf(userBetValue.toString())));
                            betOrderList.put(betBolder.getId(), mOptionList);
                            setupConfirmView(makeConfirmView(betBolder));
                            ivConfirmCancel.setVisibility(View.INVISIBLE);
                            ivConfirmSure.setVisibility(View.INVISIBLE);
                        }
                    }
                }

            } else if (itemName != null && itemName.equals("猜对子")) {
                for (int j = 0; j < options.size(); j++) {
                    JSONObject optionDetail = (JSONObject) options.get(j);
                    String title = optionDetail.getString("title");
                    String desc = optionDetail.getString("st");
                    String descFather = obj.getString("st");
                    String rate = optionDetail.getString("value");
                    String userBet = optionDetail.getString("betall");
                    String userBetMine = optionDetail.getString("betmine");
                    JSONArray userBets = optionDetail.getJSONArray("betlist");
                    LotteryOptionBean betInfo = JSON.parseObject(options.getString(j), LotteryOptionBean.class);
                    waysLanguageMap.put(title, (descFather + desc));
                    TextView betRate = betRate26;
                    View betBolder = betBolder26;
                    if (!TextUtils.isEmpty(title)) {
                        switch (title) {
                            case "对子_1":
                                betRate = betRate26;
                                betBolder = betBolder26;
                                break;
                            case "对子_2":
                                betRate = betRate27;
                                betBolder = betBolder27;
                                break;
                            case "对子_3":
                                betRate = betRate28;
                                betBolder = betBolder28;
                                break;
                            case "对子_4":
                                betRate = betRate29;
                                betBolder = betBolder29;
                                break;
                            case "对子_5":
                                betRate = betRate30;
                                betBolder = betBolder30;
                                break;
                            case "对子_6":
                                betRate = betRate31;
                                betBolder = betBolder31;
                                break;
                        }
                        betRate.setText("X" + rate);
                        betBolder.setTag(betInfo);
                    }
                    if (userBets != null) {
                        for (Object userBetValue : userBets) {
                            GameChipBean chip = new GameChipBean();
                            chip.setAmount(Integer.valueOf(userBetValue.toString()));
                            chip.setArea(title);
                            onAddChipToOrderedArea(chip, userBets.size() - 1 == 0);
                            ArrayList<LotteryOptionBean> mOptionList = betOrderList.get(betBolder.getId());
                            if (mOptionList == null) {
                                mOptionList = new ArrayList<>();
                            }
                            mOptionList.add(optionWithAmount(betInfo, Integer.valueOf(userBetValue.toString())));
                            betOrderList.put(betBolder.getId(), mOptionList);
                            setupConfirmView(makeConfirmView(betBolder));
                            ivConfirmCancel.setVisibility(View.INVISIBLE);
                            ivConfirmSure.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else if (itemName != null && itemName.equals("猜单骰")) {
                for (int j = 0; j < options.size(); j++) {
                    JSONObject optionDetail = (JSONObject) options.get(j);
                    String title = optionDetail.getString("title");
                    String desc = optionDetail.getString("st");
                    String descFather = obj.getString("st");
                    String rate = optionDetail.getString("value");
                    String userBet = optionDetail.getString("betall");
                    String userBetMine = optionDetail.getString("betmine");
                    JSONArray userBets = optionDetail.getJSONArray("betlist");
                    LotteryOptionBean betInfo = JSON.parseObject(options.getString(j), LotteryOptionBean.class);
                    waysLanguageMap.put(title, (descFather + desc));
                    TextView betRate = betRate32;
                    View betBolder = betBolder32;
                    if (!TextUtils.isEmpty(title)) {
                        switch (title) {
                            case "单骰_1":
                                betRate = betRate32;
                                betBolder = betBolder32;
                                break;
                            case "单骰_2":
                                betRate = betRate33;
                                betBolder = betBolder33;
                                break;
                            case "单骰_3":
                                betRate = betRate34;
                                betBolder = betBolder34;
                                break;
                            case "单骰_4":
                                betRate = betRate35;
                                betBolder = betBolder35;
                                break;
                            case "单骰_5":
                                betRate = betRate36;
                                betBolder = betBolder36;
                                break;
                            case "单骰_6":
                                betRate = betRate37;
                                betBolder = betBolder37;
                                break;
                        }
                        betRate.setText("X" + rate);
                        betBolder.setTag(betInfo);
                    }
                    if (userBets != null) {
                        for (Object userBetValue : userBets) {
                            GameChipBean chip = new GameChipBean();
                            chip.setAmount(Integer.valueOf(userBetValue.toString()));
                            chip.setArea(title);
                            onAddChipToOrderedArea(chip, userBets.size() - 1 == 0);
                            ArrayList<LotteryOptionBean> mOptionList = betOrderList.get(betBolder.getId());
                            if (mOptionList == null) {
                                mOptionList = new ArrayList<>();
                            }
                            mOptionList.add(optionWithAmount(betInfo, Integer.valueOf(userBetValue.toString())));
                            betOrderList.put(betBolder.getId(), mOptionList);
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
     * Applies a round phase: 0 opens betting, 2 starts the dice shake, 3 shows the draw, and 4
     * runs the four-second countdown back to 0. A repeated status is ignored.
     */
    @Override
    public void setGameStatus(int status) {
        //状态未变化，不执行
        if (status == gameStatus) {
            return;
        }
        //上次状态等于开奖阶段，这次状态等于活动阶段，则不执行
        if (status == 2 && gameStatus == 3) {
            // Once the draw is showing, status 2 cannot take over. Status 3 is left by moving to
            // 4, 0 or any status other than 2.
            return;
        }
        gameStatus = status;
        switch (status) {
            case 0://准备开盘
                // Betting is open: the countdown and result tags are hidden, the welcome tip and
                // the still dice cup are shown, the shaking gif is hidden and rebet is allowed.
                loToStartGameTips.setVisibility(View.GONE);
                findViewById(R.id.loResultTags).setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);//欢迎下注
                vDrawPlaying.setVisibility(View.VISIBLE);//开启摇骰子
                gifGu.setVisibility(View.GONE);//提示
                setReBetStatus(true);

                break;
            case 2://状态是开放中

                // The shaking phase: rebet is switched off and the table's bets are cleared
                // through onBetClear. The cup then slides up by 1.5 times its own height while
                // fading out over 500 ms.
                setReBetStatus(false);
                onBetClear();
                loStartGameTips.setVisibility(View.GONE);
                //用户播放音乐:摇骰子动画，预备中音乐
                if (gamemusic) mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                AnimationSet ac = new AnimationSet(true);
                TranslateAnimation tATop = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1.5f);
                tATop.setDuration(500);
                AlphaAnimation aaATop = new AlphaAnimation(1.0f, 0.0f);
                aaATop.setDuration(500);
                ac.addAnimation(tATop);
                ac.addAnimation(aaATop);
                ac.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        vDrawPlaying.setVisibility(View.GONE);
                        // Loop count -1 repeats the shake sound until status 3 or 4 stops this
                        // stream id. The gif appears only after the cup has finished sliding away.
                        if (gamemusic)
                            shaiziMusic = mSoundPool.play(soundID.get(3), 1, 1, 0, -1, 1);
                        gifGu.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                vDrawPlaying.startAnimation(ac);

                break;
            case 3://当前状态为开奖中
                // The draw phase clears pending confirmations, switches off rebet and resets the
                // betAgain and betClear flags, then stops the shake loop.
                clearAllConfirm();
                setReBetStatus(false);
                betAgain = false;
                betClear = false;
                //提示
                loStartGameTips.setVisibility(View.GONE);
                //提示摇骰子已经结束
                if (mSoundPool != null) mSoundPool.stop(shaiziMusic);
                // The opening sound plays only when music is on, after the shake loop has been
                // stopped.
                if (gamemusic) mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1);
                gifGu.setVisibility(View.GONE);//取消摇骰子状态
                findViewById(R.id.loResultTags).setVisibility(View.VISIBLE);
                // The first three entries of the stored result list pick each die face and each
                // tip image and add up to the shown sum. Example: "2,5,6" gives faces 2, 5 and 6
                // and a sum of 13. Entries outside "1" to "6" keep the face-1 images but still
                // count toward the sum.
                if (lastOpenResultListAdapter != null) {
                    List<String> lists = lastOpenResultListAdapter.getList();
                    int gameResultSum = 0;
                    for (int i = 0; i < 3; i++) {
                        ImageView tagResult = findViewById(R.id.loResultTags).findViewWithTag("resultTag" + i);
                        ImageView tagResultTips = loResultTips.findViewWithTag("resultTips" + i);
                        int drawableResult = R.mipmap.shaizi_result_1;
                        int drawableResultTips = R.mipmap.kuaisan_bg01;
                        gameResultSum += Integer.valueOf(lists.get(i));
                        switch (lists.get(i)) {
                            case "1":
                                drawableResult = R.mipmap.shaizi_result_1;
                                drawableResultTips = R.mipmap.kuaisan_bg01;
                                break;
                            case "2":
                                drawableResult = R.mipmap.shaizi_result_2;
                                drawableResultTips = R.mipmap.kuaisan_bg02;
                                break;
                            case "3":
                                drawableResult = R.mipmap.shaizi_result_3;
                                drawableResultTips = R.mipmap.kuaisan_bg03;
                                break;
                            case "4":
                                drawableResult = R.mipmap.shaizi_result_4;
                                drawableResultTips = R.mipmap.kuaisan_bg04;
                                break;
                            case "5":
                                drawableResult = R.mipmap.shaizi_result_5;
                                drawableResultTips = R.mipmap.kuaisan_bg05;
                                break;
                            case "6":
                                drawableResult = R.mipmap.shaizi_result_6;
                                drawableResultTips = R.mipmap.kuaisan_bg06;
                                break;
                        }
                        tagResult.setImageResource(drawableResult);
                        tagResultTips.setImageResource(drawableResultTips);
                    }
                    tvResultTipsNum.setText(gameResultSum + "");
                }
                loResultTips.setVisibility(View.VISIBLE);

                break;
            case 4://即将开放
                // Countdown phase: rebet stays off, the shake loop is stopped and the result tip
                // is hidden. The cup then slides back down from 1.5 times its height while fading
                // in over 500 ms.
                setReBetStatus(false);
                if (mSoundPool != null) mSoundPool.stop(shaiziMusic);

                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);
                AnimationSet mAnimationSet = new AnimationSet(true);
                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1.5f, Animation.RELATIVE_TO_SELF, 0);
                translateAnimation.setDuration(500);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setDuration(500);
                mAnimationSet.addAnimation(translateAnimation);
                mAnimationSet.addAnimation(alphaAnimation);
                mAnimationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The countdown starts only when the cup animation ends, and the balance
                        // text is refreshed at that moment.
                        mMoneyView.setText(balance);
                        vDrawPlaying.setVisibility(View.VISIBLE);
                        loToStartGameTips.setVisibility(View.VISIBLE);
                        findViewById(R.id.loResultTags).setVisibility(View.GONE);

                        tvToStartGameCountDown.setText("" + 4);
                        CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1f, 16, 2000, 1);
                        // Counts 4 down to 0 over 4000 ms, linear because a null interpolator
                        // means linear. Each integer is written to the countdown text. On 0 the
                        // listener removes itself, so the reset below runs once even if another
                        // update frame still reports 0.
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(4, 0);
                        valueAnimator.setInterpolator(null);
                        valueAnimator.setDuration(4000);
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int value = (int) animation.getAnimatedValue();
                                tvToStartGameCountDown.setText("" + value);
                                if (value == 0) {
                                    animation.removeUpdateListener(this);
                                    // The flags are cleared before status 0, so onOpenAward and
                                    // onLotteryBetCach accept new data as soon as betting reopens.
                                    loadData(false);
                                    isFinance = false;
                                    isOpening = false;
                                    setGameStatus(0);
                                }
                            }
                        });
                        valueAnimator.start();
                        // The running countdown is kept in mCountDownAnimator, a base-class field.
                        mCountDownAnimator = valueAnimator;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                vDrawPlaying.startAnimation(mAnimationSet);
        }
    }

    @Override
    public void onBetClear() {
        // Sets every area's landed-chip count back to 0 before the base class clears its own bet
        // state.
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
        super.onBetClear();
    }

    @Override
    public void onLoadHistroy() {

        // Requests the 4 most recent draws for this lottery type.
        int space = 4;
        HttpUtil.getOpenAwardList(getType(), space + "", 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    try {
                        // info[0] must be JSON with a "list" field holding an array of draw
                        // records. The first load replaces an empty history and calls
                        // onSortRes(false); later loads merge through addHistroyItem and call
                        // onSortRes(true). Parse errors are printed and leave the history
                        // unchanged.
                        LotteryResBean[] lotteryResBeansres = JSON.parseObject(JSON.parseObject(info[0]).getString("list"), LotteryResBean[].class);
                        if (getHistroyList().isEmpty()) {
                            setHistroyList(lotteryResBeansres);
                            onSortRes(false);
                        } else {
                            addHistroyItem(lotteryResBeansres);
                            onSortRes(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void onLotteryBet(JSONObject obj) {

    }
}
