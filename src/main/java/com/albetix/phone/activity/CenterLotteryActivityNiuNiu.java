/*
 * Runs a two-side card betting table on top of CenterLotteryBaseActivity. It binds 28 bet areas,
 * each keyed by a Chinese area string, to a drop view (loBetN), a title, a rate and a clickable
 * border (betBolderN), and animates chips, card deals and payouts. A round moves through
 * setGameStatus: 0 deals face-down cards, 2 calls onBetClear, and 3 flips the cards parsed by
 * onOpenAward, then shows the result 2.5 s later through handler message 8 and calls onStartAward.
 * From there fixed delays chain the steps: losing chips fly to loGu, message 4 spreads them over
 * the winning areas, message 5 sends every chip to the player or rebet view, and message 3 resets
 * the table. Status 4 counts down four seconds, clears isFinance and isOpening and returns to
 * status 0, while chip views share chipViews and carry their area string (later "loGu") as tag.
 */
package com.albetix.phone.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.GameChipBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.bean.ViewBgBean;
import com.albetix.phone.custom.WeakRefHandler;
import com.albetix.phone.dialog.BettingConfirmFragment;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.ScreenDimenUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Every area switch in this class uses the same table. 蓝方胜, 红方胜, 龙 and 虎 map to index 1 to 4, the
 * twelve 蓝方_ keys to 5 to 16 and the twelve 红方_ keys to 17 to 28, whatever order the cases are
 * written in (红方_牛一, index 18, sits among the 蓝方_ cases). Adding or moving an area means changing
 * each copy: onChipPutTheFailed, onWinnerChipsToWinArea, onStartAward, onAddChipToOrderedArea,
 * onChipStart, updateDestInfo and onLotteryRebet.
 */
public class CenterLotteryActivityNiuNiu extends CenterLotteryBaseActivity {
    /**
     * Values for the inherited typeSelect field; main() picks TYPESELECT_DX.
     */
    public static final int TYPESELECT_DS = 2;
    public static final int TYPESELECT_DX = 1;
    /**
     * Retry counter for onOpenAward while waysLanguageMap is still empty. Because it is static,
     * every instance of this activity shares it, and it is set back to 0 as soon as a result goes
     * past the retry check.
     */
    static int repeatCount;

    /**
     * Holds the ten card slots that onLicensing looks up by the tags licensingViewTag1 to
     * licensingViewTag10. Tapping it opens the bet history.
     */
    private LinearLayout loShow;

    /**
     * Group headings that updateDestInfo fills with the names of the 猜蓝方牛 and 猜红方牛 groups, as
     * received.
     */
    private TextView tvLFN;
    private TextView tvHFN;
    /**
     * Drop areas where chip views land. The tag of each holds an Integer count of chips whose
     * flight ended on it. addChipView raises the count, and onBetClear and closeAndReadyToBegain
     * reset it to 0.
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

    /**
     * Option labels. updateDestInfo sets each one to the st text of the option whose title is the
     * area key noted beside it.
     */
    private TextView betTitle1; //蓝方胜
    private TextView betTitle2; //红方胜
    private TextView betTitle3; //龙
    private TextView betTitle4; //虎
    private TextView betTitle5; //蓝方_无牛
    private TextView betTitle6; //蓝方_牛一
    private TextView betTitle7; //蓝方_牛二
    private TextView betTitle8; //蓝方_牛三
    private TextView betTitle9; //蓝方_牛四
    private TextView betTitle10; //蓝方_牛五
    private TextView betTitle11; //蓝方_牛六
    private TextView betTitle12; //蓝方_牛七
    private TextView betTitle13; //蓝方_牛八
    private TextView betTitle14; //蓝方_牛九
    private TextView betTitle15; //蓝方_牛牛
    private TextView betTitle16; //蓝方_花色牛

    private TextView betTitle17; //红方_无牛
    private TextView betTitle18; //红方_牛一
    private TextView betTitle19; //红方_牛二
    private TextView betTitle20; //红方_牛三
    private TextView betTitle21; //红方_牛四
    private TextView betTitle22; //红方_牛五
    private TextView betTitle23; //红方_牛六
    private TextView betTitle24; //红方_牛七
    private TextView betTitle25; //红方_牛八
    private TextView betTitle26; //红方_牛九
    private TextView betTitle27; //红方_牛牛
    private TextView betTitle28; //红方_花色牛

    /**
     * Rate labels, shown as "X" followed by the option's value string from mData.
     */
    private TextView betRate1; //蓝方胜
    private TextView betRate2; //红方胜
    private TextView betRate3; //龙
    private TextView betRate4; //虎
    private TextView betRate5; //蓝方_无牛
    private TextView betRate6; //蓝方_牛一
    private TextView betRate7; //蓝方_牛二
    private TextView betRate8; //蓝方_牛三
    private TextView betRate9; //蓝方_牛四
    private TextView betRate10; //蓝方_牛五
    private TextView betRate11; //蓝方_牛六
    private TextView betRate12; //蓝方_牛七
    private TextView betRate13; //蓝方_牛八
    private TextView betRate14; //蓝方_牛九
    private TextView betRate15; //蓝方_牛牛
    private TextView betRate16; //蓝方_花色牛

    private TextView betRate17; //红方_无牛
    private TextView betRate18; //红方_牛一
    private TextView betRate19; //红方_牛二
    private TextView betRate20; //红方_牛三
    private TextView betRate21; //红方_牛四
    private TextView betRate22; //红方_牛五
    private TextView betRate23; //红方_牛六
    private TextView betRate24; //红方_牛七
    private TextView betRate25; //红方_牛八
    private TextView betRate26; //红方_牛九
    private TextView betRate27; //红方_牛牛
    private TextView betRate28; //红方_花色牛

    /**
     * Clickable borders for the areas. Each carries its LotteryOptionBean as tag, its view id keys
     * betOrderList, and onStartAward adds it to bgViews when its area is among the winning ways.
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

    /**
     * Set when a result is accepted. While it is true, onOpenAward ignores further results and
     * onLotteryBetCach defers incoming bets. Only the status-4 countdown clears it, when it
     * reaches 0.
     */
    private boolean isOpening=false;

    /**
     * Handler message that reveals the result, posted 2500 ms after status 3 starts flipping the
     * cards.
     */
    private final int MESSAGE_WHAT_SHOWNIU=8;

    int shaiziMusic = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_centerlotteryniuniu;
    }

    /**
     * Builds the handler, binds all 28 areas and their labels, wires the clicks and starts the
     * first data load. The activity must run this before any result arrives, because onOpenAward
     * and onStartAward post through mHandler and touch the bound views.
     */
    @Override
    protected void main() {
        super.main();

        typeSelect=TYPESELECT_DX;

        // Message 1 animates a player's chip. 2 hands a deferred bet to onLotteryBet. 3 resets the
        // table. 4 spreads the collected chips over the winning areas and schedules 5 a second
        // later. 5 pays the chips out. 8 reveals the result.
        mCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        GameChipBean bean = (GameChipBean) msg.obj;
                        onChipStart(bean);
                        break;
                    }
                    case 2: {
                        JSONObject jsonObject = (JSONObject) msg.obj;
                        onLotteryBet(jsonObject);
                        break;
                    }
                    case 3: {
                        closeAndReadyToBegain();
                        break;
                    }
                    case 4: {
                        ArrayList<String> list = (ArrayList<String>) msg.obj;
                        onWinnerChipsToWinArea(list);
                        // Message 5 comes one second later, so the 500 ms spread flights are done
                        // before onWinnerChips reads each chip's screen position.
                        mHandler.sendEmptyMessageDelayed(5,1000);
                        break;
                    }
                    case 5:{
                        onWinnerChips();
                        break;
                    }
                    case MESSAGE_WHAT_SHOWNIU:{
                        // winways is the JSONArray stored by onOpenAward. contains matches whole
                        // elements, so only an exact 蓝方胜 entry selects the first badge and
                        // background; anything else, including an empty array, selects the second.
                        if (winways.contains("蓝方胜")){
                            findViewById(R.id.image_win_i1).setVisibility(View.VISIBLE);
                            findViewById(R.id.betTopBolder1).setBackgroundResource(R.mipmap.gb_gamecenterniuniu_openresult_blue_win);
                        }else{
                            findViewById(R.id.image_win_i2).setVisibility(View.VISIBLE);
                            findViewById(R.id.betTopBolder2).setBackgroundResource(R.mipmap.gb_gamecenterniuniu_openresult_red_win);
                        }

                        TextView win_t1=(TextView)findViewById(R.id.win_t1);
                        win_t1.setVisibility(View.VISIBLE);
                        // resultNiu is the niu object of the last accepted result. Its blue_niu
                        // and red_niu strings become the two result labels.
                        win_t1.setText(resultNiu.getString("blue_niu"));
                        // Raises the label above its siblings in the same parent, so views drawn
                        // later there do not hide it.
                        win_t1.bringToFront();

                        TextView win_t2=(TextView)findViewById(R.id.win_t2);
                        win_t2.setVisibility(View.VISIBLE);
                        win_t2.setText(resultNiu.getString("red_niu"));
                        win_t2.bringToFront();

                        if (gamemusic) {
                            mSoundPool.play(soundID.get(5), 1, 1, 0, 0, 1);
                        }

                        // Passes the stored result on, so onStartAward can check its lotteryType
                        // and start the payout chain.
                        onStartAward(resultOjb);
                        break;
                    }
                }
                return true;
            }
        };
        // Every timed step of the round is posted through this WeakRefHandler wrapping mCallback.
        mHandler = new WeakRefHandler(mCallback);

        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A clone is passed because onLotteryRebet clears this.bets before it walks the
                // list it was given. Passing the live list would leave nothing to replay.
                onLotteryRebet((List<GameChipBean>) bets.clone());
            }
        });

        loShow = findViewById(R.id.loShow);

        tvLFN = (TextView) findViewById(R.id.tvLFN);
        tvHFN = (TextView) findViewById(R.id.tvHFN);

        //投注区域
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

        loBet26 = findViewById(R.id.loBet26); //红方_牛九

        loBet27 = findViewById(R.id.loBet27); //红方_牛牛

        loBet28 = findViewById(R.id.loBet28); //红方_花色牛

        betTitle1 = (TextView) findViewById(R.id.betTitle1); //蓝方胜
        betTitle2 = (TextView) findViewById(R.id.betTitle2); //红方胜
        betTitle3 = (TextView) findViewById(R.id.betTitle3); //龙
        betTitle4 = (TextView) findViewById(R.id.betTitle4); //虎
        betTitle5 = (TextView) findViewById(R.id.betTitle5); //蓝方_无牛
        betTitle6 = (TextView) findViewById(R.id.betTitle6); //蓝方_牛一
        betTitle7 = (TextView) findViewById(R.id.betTitle7); //蓝方_牛二
        betTitle8 = (TextView) findViewById(R.id.betTitle8); //蓝方_牛三
        betTitle9 = (TextView) findViewById(R.id.betTitle9); //蓝方_牛四
        betTitle10 = (TextView) findViewById(R.id.betTitle10); //蓝方_牛五
        betTitle11 = (TextView) findViewById(R.id.betTitle11); //蓝方_牛六
        betTitle12 = (TextView) findViewById(R.id.betTitle12); //蓝方_牛七
        betTitle13 = (TextView) findViewById(R.id.betTitle13); //蓝方_牛八
        betTitle14 = (TextView) findViewById(R.id.betTitle14); //蓝方_牛九
        betTitle15 = (TextView) findViewById(R.id.betTitle15); //蓝方_牛牛
        betTitle16 = (TextView) findViewById(R.id.betTitle16); //蓝方_花色牛
        betTitle17 = (TextView) findViewById(R.id.betTitle17); //红方_无牛
        betTitle18 = (TextView) findViewById(R.id.betTitle18); //红方_牛一
        betTitle19 = (TextView) findViewById(R.id.betTitle19); //红方_牛二
        betTitle20 = (TextView) findViewById(R.id.betTitle20); //红方_牛三
        betTitle21 = (TextView) findViewById(R.id.betTitle21); //红方_牛四
        betTitle22 = (TextView) findViewById(R.id.betTitle22); //红方_牛五
        betTitle23 = (TextView) findViewById(R.id.betTitle23); //红方_牛六
        betTitle24 = (TextView) findViewById(R.id.betTitle24); //红方_牛七
        betTitle25 = (TextView) findViewById(R.id.betTitle25); //红方_牛八
        betTitle26 = (TextView) findViewById(R.id.betTitle26); //红方_牛九
        betTitle27 = (TextView) findViewById(R.id.betTitle27); //红方_牛牛
        betTitle28 = (TextView) findViewById(R.id.betTitle28); //红方_花色牛

        betRate1 = (TextView) findViewById(R.id.betRate1); //蓝方胜
        betRate2 = (TextView) findViewById(R.id.betRate2); //红方胜
        betRate3 = (TextView) findViewById(R.id.betRate3); //龙
        betRate4 = (TextView) findViewById(R.id.betRate4); //虎
        betRate5 = (TextView) findViewById(R.id.betRate5); //蓝方_无牛
        betRate6 = (TextView) findViewById(R.id.betRate6); //蓝方_牛一
        betRate7 = (TextView) findViewById(R.id.betRate7); //蓝方_牛二
        betRate8 = (TextView) findViewById(R.id.betRate8); //蓝方_牛三
        betRate9 = (TextView) findViewById(R.id.betRate9); //蓝方_牛四
        betRate10 = (TextView) findViewById(R.id.betRate10); //蓝方_牛五
        betRate11 = (TextView) findViewById(R.id.betRate11); //蓝方_牛六
        betRate12 = (TextView) findViewById(R.id.betRate12); //蓝方_牛七
        betRate13 = (TextView) findViewById(R.id.betRate13); //蓝方_牛八
        betRate14 = (TextView) findViewById(R.id.betRate14); //蓝方_牛九
        betRate15 = (TextView) findViewById(R.id.betRate15); //蓝方_牛牛
        betRate16 = (TextView) findViewById(R.id.betRate16); //蓝方_花色牛
        betRate17 = (TextView) findViewById(R.id.betRate17); //红方_无牛
        betRate18 = (TextView) findViewById(R.id.betRate18); //红方_牛一
        betRate19 = (TextView) findViewById(R.id.betRate19); //红方_牛二
        betRate20 = (TextView) findViewById(R.id.betRate20); //红方_牛三
        betRate21 = (TextView) findViewById(R.id.betRate21); //红方_牛四
        betRate22 = (TextView) findViewById(R.id.betRate22); //红方_牛五
        betRate23 = (TextView) findViewById(R.id.betRate23); //红方_牛六
        betRate24 = (TextView) findViewById(R.id.betRate24); //红方_牛七
        betRate25 = (TextView) findViewById(R.id.betRate25); //红方_牛八
        betRate26 = (TextView) findViewById(R.id.betRate26); //红方_牛九
        betRate27 = (TextView) findViewById(R.id.betRate27); //红方_牛牛
        betRate28 = (TextView) findViewById(R.id.betRate28); //红方_花色牛

        betBolder1 = (LinearLayout) findViewById(R.id.betBolder1); //蓝方胜
        betBolder2 = (LinearLayout) findViewById(R.id.betBolder2); //红方胜
        betBolder3 = (LinearLayout) findViewById(R.id.betBolder3); //龙
        betBolder4 = (LinearLayout) findViewById(R.id.betBolder4); //虎
        betBolder5 = (LinearLayout) findViewById(R.id.betBolder5); //蓝方_无牛
        betBolder6 = (LinearLayout) findViewById(R.id.betBolder6); //蓝方_牛一
        betBolder7 = (LinearLayout) findViewById(R.id.betBolder7); //蓝方_牛二
        betBolder8 = (LinearLayout) findViewById(R.id.betBolder8); //蓝方_牛三
        betBolder9 = (LinearLayout) findViewById(R.id.betBolder9); //蓝方_牛四
        betBolder10 = (LinearLayout) findViewById(R.id.betBolder10); //蓝方_牛五
        betBolder11 = (LinearLayout) findViewById(R.id.betBolder11); //蓝方_牛六
        betBolder12 = (LinearLayout) findViewById(R.id.betBolder12); //蓝方_牛七
        betBolder13 = (LinearLayout) findViewById(R.id.betBolder13); //蓝方_牛八
        betBolder14 = (LinearLayout) findViewById(R.id.betBolder14); //蓝方_牛九
        betBolder15 = (LinearLayout) findViewById(R.id.betBolder15); //蓝方_牛牛
        betBolder16 = (LinearLayout) findViewById(R.id.betBolder16); //蓝方_花色牛
        betBolder17 = (LinearLayout) findViewById(R.id.betBolder17); //红方_无牛
        betBolder18 = (LinearLayout) findViewById(R.id.betBolder18); //红方_牛一
        betBolder19 = (LinearLayout) findViewById(R.id.betBolder19); //红方_牛二
        betBolder20 = (LinearLayout) findViewById(R.id.betBolder20); //红方_牛三
        betBolder21 = (LinearLayout) findViewById(R.id.betBolder21); //红方_牛四
        betBolder22 = (LinearLayout) findViewById(R.id.betBolder22); //红方_牛五
        betBolder23 = (LinearLayout) findViewById(R.id.betBolder23); //红方_牛六
        betBolder24 = (LinearLayout) findViewById(R.id.betBolder24); //红方_牛七
        betBolder25 = (LinearLayout) findViewById(R.id.betBolder25); //红方_牛八
        betBolder26 = (LinearLayout) findViewById(R.id.betBolder26); //红方_牛九
        betBolder27 = (LinearLayout) findViewById(R.id.betBolder27); //红方_牛牛
        betBolder28 = (LinearLayout) findViewById(R.id.betBolder28); //红方_花色牛

        // All 28 borders route their clicks to this activity as the OnClickListener.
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

        loShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryBet();
            }
        });

        mSealingTim = 0;

        // First data load. Only this call passes true; the status-4 countdown later calls
        // loadData(false).
        loadData(true);
    }

    /**
     * 初始化音效
     */
    @Override
    public void initMusic() {
        // soundID keys 1 to 5 hold the sounds loaded from game_addchip, game_closechip,
        // baijiale_fapai, baijiale_fanpai and game_opening. Every play call below refers to these
        // keys. The pool plays up to five streams at once, and any exception while creating or
        // loading is swallowed.
        try {
            mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 5);
            soundID.put(1, mSoundPool.load(mContext, R.raw.game_addchip, 1));
            soundID.put(2, mSoundPool.load(mContext, R.raw.game_closechip, 1));
            soundID.put(3, mSoundPool.load(mContext, R.raw.baijiale_fapai, 1));
            soundID.put(4, mSoundPool.load(mContext, R.raw.baijiale_fanpai, 1));
            soundID.put(5, mSoundPool.load(mContext, R.raw.game_opening, 1));
        } catch (Exception e) {

        }
    }

    /**
     * Creates a 24 dp chip view at startView's position inside loGameRoot and flies it to a random
     * spot inside endView over duration ms. onChipStart calls it with 500 ms for a player's new
     * bet, and onAddChipToOrderedArea with 0 to restore existing bets at once. The chip is added
     * to chipViews in both cases.
     */
    public void addChipView(View startView, View endView, GameChipBean bean, boolean isPlayMusic, long duration) {
        int[] endRootLocation = new int[2];
        endView.getLocationOnScreen(endRootLocation);

        int[] startRootLocation = new int[2];
        startView.getLocationOnScreen(startRootLocation);

        // The offsets are differences of screen positions. The vertical one also removes
        // loGameRoot's top and its grandparent's top and adds that grandparent's scroll, because
        // the chip is laid out by margins inside loGameRoot while screen positions include those
        // offsets.
        final float dx = endRootLocation[0] - startRootLocation[0];
        final float dy = endRootLocation[1] - startRootLocation[1] - loGameRoot.getTop() - ((View) loGameRoot.getParent().getParent()).getTop() + ((View) loGameRoot.getParent().getParent()).getScrollY();
        Random random = new Random();

        View chipView = makeChipLayout(bean);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        lp.topMargin = startView.getTop();
        lp.leftMargin = startView.getLeft();
        chipView.setLayoutParams(lp);
        loGameRoot.addView(chipView);
        // The area string in the tag lets onChipPutTheFailed find this area's chips after the
        // result. It is replaced by "loGu" when the chip is collected.
        chipView.setTag(bean.getArea());
        chipViews.add(chipView);

        // Only animated chips (nonzero duration) go into chipViewsPreOrder; chips restored
        // instantly do not.
        if (duration != 0) {
            chipViewsPreOrder.add(chipView);
        }

        try {
            // The random offset keeps the whole chip inside endView. For example, a 100 px wide
            // area and a 24 dp chip of 72 px give x in 0..27. If the area is not larger than the
            // chip, nextInt gets a bound of zero or less and throws, the catch skips the
            // animation, and the chip stays at its start without being counted.
            int x = random.nextInt(endView.getWidth() - DpUtil.dp2px(24));
            int y = random.nextInt(endView.getHeight() - DpUtil.dp2px(24));
            chipView.animate()
                    .translationX(dx + x)
                    .translationY(dy + y)
                    .setDuration(duration)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (gamemusic) {
                                if (isPlayMusic) {
                                    playAddChipMusic();
                                }
                            }
                            //筹码动画执行完后终点view的数量增加1
                            Integer count = (Integer) endView.getTag();
                            // A drop view whose tag was never set starts counting from 0.
                            if (count == null) {
                                count = 0;
                            }
                            count = count + 1;
                            endView.setTag(count);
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
     * Time of the last add-chip sound, used to thin out bursts of landing chips.
     */
    long lastPlayAddChipTime = 0;

    private void playAddChipMusic() {
        long currTime = System.currentTimeMillis();
        // Plays at most one add-chip sound per 300 ms. Chips landing at 0, 100 and 350 ms sound at
        // 0 and 350 ms only. The time is stored before the gamemusic check, so muted landings
        // still move the window.
        if ((currTime - lastPlayAddChipTime) < 300) {
            return;
        }
        lastPlayAddChipTime = currTime;
        if (gamemusic) {
            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
        }
    }

    /**
     * Collects every chip placed on one losing area. Chips whose tag equals name are retagged
     * "loGu", flown to the centre of loGu over 500 ms and hidden there; onWinnerChipsToWinArea
     * later sends them to winning areas. Any exception ends the loop and is only printed.
     */
    private void onChipPutTheFailed(String name) {
        try {
            View chipview = loBet1;
            switch (name) {
                case "蓝方胜": //蓝方胜
                    chipview = loBet1;
                    break;
                case "红方胜": //红方胜
                    chipview = loBet2;
                    break;
                case "龙": //龙
                    chipview = loBet3;
                    break;
                case "虎": //虎
                    chipview = loBet4;
                    break;
                case "蓝方_无牛": //蓝方_无牛
                    chipview = loBet5;
                    break;
                case "蓝方_牛一": //蓝方_牛一
                    chipview = loBet6;
                    break;
                case "蓝方_牛二": //蓝方_牛二
                    chipview = loBet7;
                    break;
                case "蓝方_牛三": //蓝方_牛三
                    chipview = loBet8;
                    break;
                case "红方_牛一": //红方_牛一
                    chipview = loBet18;
                    break;
                case "蓝方_牛四": //蓝方_牛四
                    chipview = loBet9;
                    break;
                case "蓝方_牛五": //蓝方_牛五
                    chipview = loBet10;
                    break;
                case "蓝方_牛六": //蓝方_牛六
                    chipview = loBet11;
                    break;
                case "蓝方_牛七": //蓝方_牛七
                    chipview = loBet12;
                    break;
                case "蓝方_牛八": //蓝方_牛八
                    chipview = loBet13;
                    break;
                case "蓝方_牛九": //蓝方_牛九
                    chipview = loBet14;
                    break;
                case "蓝方_牛牛": //蓝方_牛牛
                    chipview = loBet15;
                    break;
                case "蓝方_花色牛": //蓝方_花色牛
                    chipview = loBet16;
                    break;
                case "红方_无牛": //红方_无牛
                    chipview = loBet17;
                    break;
                case "红方_牛二": //红方_牛二
                    chipview = loBet19;
                    break;
                case "红方_牛三": //红方_牛三
                    chipview = loBet20;
                    break;
                case "红方_牛四": //红方_牛四
                    chipview = loBet21;
                    break;
                case "红方_牛五": //红方_牛五
                    chipview = loBet22;
                    break;
                case "红方_牛六": //红方_牛六
                    chipview = loBet23;
                    break;
                case "红方_牛七": //红方_牛七
                    chipview = loBet24;
                    break;
                case "红方_牛八": //红方_牛八
                    chipview = loBet25;
                    break;
                case "红方_牛九": //红方_牛九
                    chipview = loBet26;
                    break;
                case "红方_牛牛": //红方_牛牛
                    chipview = loBet27;
                    break;
                case "红方_花色牛": //红方_花色牛
                    chipview = loBet28;
                    break;
            }
            int[] chipviewLocation = new int[2];
            chipview.getLocationOnScreen(chipviewLocation);
            Random random = new Random();

            int[] endLoc = new int[2];
            loGu.getLocationOnScreen(endLoc);
            int index = 0;
            for (View item : chipViews) {
                if (item.getTag().equals(name)) {
                    item.setTag("loGu");
                    int[] startLoc = new int[2];
                    item.getLocationOnScreen(startLoc);
                    // Moves the chip's top-left corner to the centre of loGu: the difference of
                    // the screen positions plus half of loGu's width and height. The By variants
                    // add to the translation the chip already has from its first flight.
                    final float dx = endLoc[0] - startLoc[0] + loGu.getWidth() / 2;
                    final float dy = endLoc[1] - startLoc[1] + loGu.getHeight() / 2;
                    final int itemIndex = index;
                    final View chipItem = item;
                    item.animate()
                            .translationXBy(dx)
                            .translationYBy(dy)
                            .setDuration(500)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The sound plays only when this chip is the last one in
                                    // chipViews. So one call plays it at most once, and not at all
                                    // when the last chip belongs to another area.
                                    if (gamemusic && itemIndex == (chipViews.size() - 1)) {
                                        mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
                                    }
                                    chipItem.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).start();
                }
                // index counts every chip, not only matching ones, so itemIndex is the chip's
                // position in chipViews.
                index++;
            }
        } catch (Exception ie) {
            ie.printStackTrace();
        }
    }

    /**
     * Sends each collected chip (tag "loGu") to a randomly chosen winning area from ways, shows it
     * again and lands it at a random spot inside that area over 500 ms. ways must hold at least
     * one entry whenever any chip carries the loGu tag, since random.nextInt(0) throws outside the
     * try. Each landing calls onMoneyChange(balance), which also reloads the betting record.
     */
    public void onWinnerChipsToWinArea(ArrayList<String> ways) {
        int waysSize = ways.size();
        Random random = new Random();
        int index = 0;
        for (View item : chipViews) {
            if (item.getTag().equals("loGu")) {
                // Each chip picks its area on its own. With ways [蓝方胜, 蓝方_牛五], each chip goes to
                // loBet1 or loBet10 with equal chance.
                String way = ways.get(random.nextInt(waysSize));
                View chipview = loBet1;
                switch (way) {
                    case "蓝方胜":  //蓝方胜
                        chipview = loBet1;
                        break;
                    case "红方胜": //红方胜
                        chipview = loBet2;
                        break;
                    case "龙": //龙
                        chipview = loBet3;
                        break;
                    case "虎": //虎
                        chipview = loBet4;
                        break;
                    case "蓝方_无牛": //蓝方_无牛
                        chipview = loBet5;
                        break;
                    case "蓝方_牛一": //蓝方_牛一
                        chipview = loBet6;
                        break;
                    case "蓝方_牛二": //蓝方_牛二
                        chipview = loBet7;
                        break;
                    case "蓝方_牛三": //蓝方_牛三
                        chipview = loBet8;
                        break;
                    case "红方_牛一": //红方_牛一
                        chipview = loBet18;
                        break;
                    case "蓝方_牛四": //蓝方_牛四
                        chipview = loBet9;
                        break;
                    case "蓝方_牛五": //蓝方_牛五
                        chipview = loBet10;
                        break;
                    case "蓝方_牛六": //蓝方_牛六
                        chipview = loBet11;
                        break;
                    case "蓝方_牛七": //蓝方_牛七
                        chipview = loBet12;
                        break;
                    case "蓝方_牛八": //蓝方_牛八
                        chipview = loBet13;
                        break;
                    case "蓝方_牛九": //蓝方_牛九
                        chipview = loBet14;
                        break;
                    case "蓝方_牛牛": //蓝方_牛牛
                        chipview = loBet15;
                        break;
                    case "蓝方_花色牛": //蓝方_花色牛
                        chipview = loBet16;
                        break;
                    case "红方_无牛": //红方_无牛
                        chipview = loBet17;
                        break;
                    case "红方_牛二": //红方_牛二
                        chipview = loBet19;
                        break;
                    case "红方_牛三": //红方_牛三
                        chipview = loBet20;
                        break;
                    case "红方_牛四": //红方_牛四
                        chipview = loBet21;
                        break;
                    case "红方_牛五": //红方_牛五
                        chipview = loBet22;
                        break;
                    case "红方_牛六": //红方_牛六
                        chipview = loBet23;
                        break;
                    case "红方_牛七": //红方_牛七
                        chipview = loBet24;
                        break;
                    case "红方_牛八": //红方_牛八
                        chipview = loBet25;
                        break;
                    case "红方_牛九": //红方_牛九
                        chipview = loBet26;
                        break;
                    case "红方_牛牛": //红方_牛牛
                        chipview = loBet27;
                        break;
                    case "红方_花色牛": //红方_花色牛
                        chipview = loBet28;
                        break;
                }
                int[] chipviewLocation = new int[2];
                chipview.getLocationOnScreen(chipviewLocation);
                int[] startLoc = new int[2];
                item.getLocationOnScreen(startLoc);
                // The offsets use the chip's current screen position, so they already account for
                // the translation left by its earlier flights.
                final float dx = chipviewLocation[0] - startLoc[0];
                final float dy = chipviewLocation[1] - startLoc[1];
                final int itemIndex = index;
                final View chipItem = item;
                try {
                    // Same fit rule as in addChipView. If the area is not larger than a 24 dp
                    // chip, nextInt throws, onAnimationStart never runs, and that chip stays
                    // hidden at loGu.
                    int x = random.nextInt(chipview.getWidth() - DpUtil.dp2px(24));
                    int y = random.nextInt(chipview.getHeight() - DpUtil.dp2px(24));
                    item.animate()
                            .translationXBy(dx + x)
                            .translationYBy(dy + y)
                            .setDuration(500)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    // Chips were hidden on reaching loGu; they become visible
                                    // again as they leave.
                                    chipItem.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (gamemusic && itemIndex == (chipViews.size() - 1)) {
                                        mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
                                    }
                                    onMoneyChange(balance);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).start();
                } catch (Exception ie) {
                    ie.printStackTrace();
                }

            }
            index++;
        }
    }

    /**
     * Final payout step. It refreshes the history, the betting record and the win/loss record.
     * Then it flies every chip in chipViews to vPlayer when mineWin is set, or to tvReBet
     * otherwise, and removes each chip from its parent on arrival. Last, it posts message 3 one
     * second later to reset the table.
     */
    public void onWinnerChips() {
        //显示投注记录
        onLoadHistroy();
        //查询玩家开奖结果
        getBettingRecord(1);
        //查询玩家输赢统计信息
        getLotteryRecord(0);
        // count is fixed at 1, so playerCountMod equals chipViews.size() and index never wraps
        // inside the loop. It runs 0..size-1, so the closing sound plays once, for the last chip:
        // with 6 chips, playerCountMod is 6 and the chip with index 5 plays it.
        int count = 1;
        int playerCountMod = chipViews.size() / count;
        int index = 0;
        for (View view : chipViews) {
            if (index == playerCountMod) {
                index = 0;
            }
            final int itemIndex = index;
            // All chips share one destination. onStartAward sets mineWin when any of this player's
            // bets sits on a winning area.
            View dest = mineWin ? vPlayer : tvReBet;
            int[] chipviewLocation = new int[2];
            view.getLocationOnScreen(chipviewLocation);
            int[] destLoc = new int[2];
            dest.getLocationOnScreen(destLoc);
            final float dx = destLoc[0] - chipviewLocation[0];
            final float dy = destLoc[1] - chipviewLocation[1];
            final View chipItem = view;
            view.animate()
                    .translationXBy(dx)
                    .translationYBy(dy)
                    .setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (gamemusic && itemIndex == (playerCountMod - 1)) {
                                mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                            }
                            try {
                                if (chipItem != null) {
                                    chipItem.setVisibility(View.GONE);
                                    // The parent check skips removal for a chip that is already
                                    // detached.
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
            index++;
        }

        // The reset comes 1000 ms later, after these 500 ms flights. closeAndReadyToBegain then
        // empties chipViews.
        mHandler.sendEmptyMessageDelayed(3, 1000);
    }

    @Override
    public void onDestroy() {
        // gamemusic is cleared first. Every sound call in this class tests it before touching
        // mSoundPool, so animations or handler messages that end after the pool is released and
        // set to null do not use it.
        this.gamemusic = false;
        mSoundPool.autoPause();
        mSoundPool.release();
        mSoundPool = null;
        super.onDestroy();
    }

    /**
     * Parts of the last accepted result, stored by onOpenAward: the whole object, its niu object
     * (blue_niu and red_niu labels) and its winWays array. Message 8 and onStartAward read them.
     */
    JSONObject  resultOjb;
    JSONObject  resultNiu;
    JSONArray  winways;

    /**
     * Runs when the result is revealed. It reloads the balance, and for this lottery type it
     * highlights the winning borders, collects the chips on every area missing from winways and
     * sets mineWin if an own bet sits on a remaining area. It then posts message 4 with the
     * remaining areas after 1000 ms. A result for another lottery type only triggers the balance
     * reload.
     */
    public void onStartAward(JSONObject jsonObject) {
        loadBalanceData();
        if (jsonObject.getString("lotteryType").equals(this.getType())) {
            isFinance = true;
            isOpening=true;
            // Each way that matches a branch adds its border to bgViews for startWinBackground.
            // Ways outside the 28 keys add nothing.
            for (int i = 0; i < winways.size(); i++) {
                String way = winways.getString(i);
                if (way.equals("蓝方_无牛")) { //蓝方_无牛
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder5));
                } else if (way.equals("蓝方_牛一")) { //蓝方_牛一
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder6));
                } else if (way.equals("蓝方_牛二")) { //蓝方_牛二
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder7));
                } else if (way.equals("蓝方_牛三")) { //蓝方_牛三
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder8));
                } else if (way.equals("蓝方胜")) { //蓝方胜
                    String wayName =  waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder1));
                } else if (way.equals("红方胜")) { //红方胜
                    String wayName =  waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder2));
                } else if (way.equals("龙")) { //龙
                    String wayName =  waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder3));
                } else if (way.equals("虎")) { //虎
                    String wayName =  waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder4));
                } else if (way.equals("红方_牛一")) { //红方_牛一
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder18));
                } else if (way.equals("蓝方_牛四")) { //蓝方_牛四
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder9));
                } else if (way.equals("蓝方_牛五")) { //蓝方_牛五
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder10));
                } else if (way.equals("蓝方_牛六")) { //蓝方_牛六
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder11));
                } else if (way.equals("蓝方_牛七")) { //蓝方_牛七
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder12));
                } else if (way.equals("蓝方_牛八")) { //蓝方_牛八
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder13));
                } else if (way.equals("蓝方_牛九")) { //蓝方_牛九
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder14));
                } else if (way.equals("蓝方_牛牛")) { //蓝方_牛牛
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder15));
                } else if (way.equals("蓝方_花色牛")) { //蓝方_花色牛
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder16));
                } else if (way.equals("红方_无牛")) { //红方_无牛
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder17));
                } else if (way.equals("红方_牛二")) { //红方_牛二
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder19));
                } else if (way.equals("红方_牛三")) { //红方_牛三
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder20));
                } else if (way.equals("红方_牛四")) { //红方_牛四
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder21));
                } else if (way.equals("红方_牛五")) { //红方_牛五
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder22));
                } else if (way.equals("红方_牛六")) { //红方_牛六
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder23));
                } else if (way.equals("红方_牛七")) { //红方_牛七
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder24));
                } else if (way.equals("红方_牛八")) { //红方_牛八
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder25));
                } else if (way.equals("红方_牛九")) { //红方_牛九
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder26));
                } else if (way.equals("红方_牛牛")) { //红方_牛牛
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder27));
                } else if (way.equals("红方_花色牛")) { //红方_花色牛
                    String wayName = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder28));
                }
            }
            startWinBackground();
            //显示投注记录
            onLoadHistroy();
            // data is the JSON text of winways, and the checks below are substring tests on that
            // text, not element lookups. An area stays in ways if its key appears anywhere in the
            // text.
            String data = winways.toJSONString();
            // ways starts with all 28 area keys. Each key missing from data has its chips
            // collected and is removed, so what remains is the set of winning areas. For example,
            // winways [红方胜, 红方_牛五] leaves exactly those two keys, and the chips on the other 26
            // areas fly to loGu.
            ArrayList<String> ways = new ArrayList<>();
            ways.add("蓝方_无牛");
            ways.add("蓝方_牛一");
            ways.add("蓝方_牛二");
            ways.add("蓝方_牛三");
            ways.add("蓝方胜");
            ways.add("红方胜");
            ways.add("龙");
            ways.add("虎");
            ways.add("蓝方_牛四");
            ways.add("蓝方_牛五");
            ways.add("蓝方_牛六");
            ways.add("蓝方_牛七");
            ways.add("蓝方_牛八");
            ways.add("蓝方_牛九");
            ways.add("蓝方_牛牛");
            ways.add("蓝方_花色牛");
            ways.add("红方_无牛");
            ways.add("红方_牛一");
            ways.add("红方_牛二");
            ways.add("红方_牛三");
            ways.add("红方_牛四");
            ways.add("红方_牛五");
            ways.add("红方_牛六");
            ways.add("红方_牛七");
            ways.add("红方_牛八");
            ways.add("红方_牛九");
            ways.add("红方_牛牛");
            ways.add("红方_花色牛");
            if (!data.contains("蓝方_无牛")) {
                onChipPutTheFailed("蓝方_无牛");
                ways.remove("蓝方_无牛");
            }
            if (!data.contains("蓝方_牛一")) {
                onChipPutTheFailed("蓝方_牛一");
                ways.remove("蓝方_牛一");
            }
            if (!data.contains("蓝方_牛二")) {
                onChipPutTheFailed("蓝方_牛二");
                ways.remove("蓝方_牛二");
            }
            if (!data.contains("蓝方_牛三")) {
                onChipPutTheFailed("蓝方_牛三");
                ways.remove("蓝方_牛三");
            }
            if (!data.contains("蓝方胜")) {
                onChipPutTheFailed("蓝方胜");
                ways.remove("蓝方胜");
            }
            if (!data.contains("红方胜")) {
                onChipPutTheFailed("红方胜");
                ways.remove("红方胜");
            }
            if (!data.contains("龙")) {
                onChipPutTheFailed("龙");
                ways.remove("龙");
            }
            if (!data.contains("虎")) {
                onChipPutTheFailed("虎");
                ways.remove("虎");
            }
            if (!data.contains("红方_牛一")) {
                onChipPutTheFailed("红方_牛一");
                ways.remove("红方_牛一");
            }
            if (!data.contains("蓝方_牛四")) {
                onChipPutTheFailed("蓝方_牛四");
                ways.remove("蓝方_牛四");
            }
            if (!data.contains("蓝方_牛五")) {
                onChipPutTheFailed("蓝方_牛五");
                ways.remove("蓝方_牛五");
            }
            if (!data.contains("蓝方_牛六")) {
                onChipPutTheFailed("蓝方_牛六");
                ways.remove("蓝方_牛六");
            }
            if (!data.contains("蓝方_牛七")) {
                onChipPutTheFailed("蓝方_牛七");
                ways.remove("蓝方_牛七");
            }
            if (!data.contains("蓝方_牛八")) {
                onChipPutTheFailed("蓝方_牛八");
                ways.remove("蓝方_牛八");
            }
            if (!data.contains("蓝方_牛九")) {
                onChipPutTheFailed("蓝方_牛九");
                ways.remove("蓝方_牛九");
            }
            if (!data.contains("蓝方_牛牛")) {
                onChipPutTheFailed("蓝方_牛牛");
                ways.remove("蓝方_牛牛");
            }
            if (!data.contains("蓝方_花色牛")) {
                onChipPutTheFailed("蓝方_花色牛");
                ways.remove("蓝方_花色牛");
            }
            if (!data.contains("红方_无牛")) {
                onChipPutTheFailed("红方_无牛");
                ways.remove("红方_无牛");
            }
            if (!data.contains("红方_牛二")) {
                onChipPutTheFailed("红方_牛二");
                ways.remove("红方_牛二");
            }
            if (!data.contains("红方_牛三")) {
                onChipPutTheFailed("红方_牛三");
                ways.remove("红方_牛三");
            }
            if (!data.contains("红方_牛四")) {
                onChipPutTheFailed("红方_牛四");
                ways.remove("红方_牛四");
            }
            if (!data.contains("红方_牛五")) {
                onChipPutTheFailed("红方_牛五");
                ways.remove("红方_牛五");
            }
            if (!data.contains("红方_牛六")) {
                onChipPutTheFailed("红方_牛六");
                ways.remove("红方_牛六");
            }
            if (!data.contains("红方_牛七")) {
                onChipPutTheFailed("红方_牛七");
                ways.remove("红方_牛七");
            }
            if (!data.contains("红方_牛八")) {
                onChipPutTheFailed("红方_牛八");
                ways.remove("红方_牛八");
            }
            if (!data.contains("红方_牛九")) {
                onChipPutTheFailed("红方_牛九");
                ways.remove("红方_牛九");
            }
            if (!data.contains("红方_牛牛")) {
                onChipPutTheFailed("红方_牛牛");
                ways.remove("红方_牛牛");
            }
            if (!data.contains("红方_花色牛")) {
                onChipPutTheFailed("红方_花色牛");
                ways.remove("红方_花色牛");
            }
            // The break only leaves the inner loop. This method only ever sets mineWin to true; it
            // never clears it.
            for (GameChipBean b : bets) {
                for (String s : ways) {
                    if (s.equals(b.getArea())) {
                        mineWin = true;
                        break;
                    }
                }
            }
            // The 1000 ms delay lets the 500 ms collection flights to loGu finish before message 4
            // sends those chips on.
            Message message = Message.obtain();
            message.obj = ways;
            message.what = 4;
            mHandler.sendMessageDelayed(message, 1000);
        }
    }

    /**
     * Accepts a round result once. It is ignored while isOpening is set and retried while
     * waysLanguageMap is empty. For this lottery type it stores the result and its parts, splits
     * the card list into the two sides and switches to status 3.
     */
    @Override
    public void onOpenAward(JSONObject jsonObject) {
        // A second result during a reveal is dropped; isOpening is cleared only when the status-4
        // countdown reaches 0.
        if (isOpening){
            return;
        }
        // Retry trace with an empty map: calls 1 to 4 raise repeatCount to 1..4 and repost
        // themselves one second apart. The fifth call, about 4 s after the first, finds
        // repeatCount at 4 and goes on even if the map is still empty. new Handler() binds to the
        // calling thread's Looper.
        if(waysLanguageMap.size()<1&&repeatCount<4){
            repeatCount++;
            final JSONObject finalJsonObject=jsonObject;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onOpenAward(finalJsonObject);
                }
            },1000);
            return;
        }
        repeatCount=0;
        if (jsonObject.getString("lotteryType").equals(this.getType())) {
            resultOjb=jsonObject;
            isFinance = true;
            isOpening=true;
            winways =jsonObject.getJSONArray("winWays");
            resultNiu =jsonObject.getJSONObject("niu");

            // Both lists are emptied before refilling, so a new result never mixes with the
            // previous round's cards.
            paiResultListBlue.clear();
            paiResultListRed.clear();
            // result has the form "蓝方:<cards>|红方:<cards>" with comma-separated cards. The prefixes
            // are stripped, the part before | fills the blue list and the part after it fills the
            // red list. For example, "蓝方:a,b|红方:c,d" gives [a, b] and [c, d]. A result without |
            // makes list[1] throw.
            String result=jsonObject.getString("result");
            result=result.replaceAll("蓝方:", "");
            result=result.replaceAll("红方:", "");

            String [] list=result.split("\\|");
            paiResultListBlue.addAll(Arrays.asList(list[0].split(",")));
            paiResultListRed.addAll(Arrays.asList(list[1].split(",")));
            // Status 3 flips the cards and schedules message 8. setGameStatus does nothing if the
            // status is already 3.
            setGameStatus(3);
        }
    }

    /**
     * Reached through message 3 after the payout. It hides the result labels and badges, restores
     * both result backgrounds, sets every drop-area count to 0 and gives all 28 borders their
     * normal background. It then empties chipViews, whose views onWinnerChips removes as their
     * flights end, and calls closeShaiguBoxAnimation.
     */
    @Override
    public void closeAndReadyToBegain() {
        findViewById(R.id.win_t1).setVisibility(View.INVISIBLE);
        findViewById(R.id.win_t2).setVisibility(View.INVISIBLE);
        findViewById(R.id.image_win_i1).setVisibility(View.INVISIBLE);
        findViewById(R.id.image_win_i2).setVisibility(View.INVISIBLE);
        findViewById(R.id.betTopBolder1).setBackgroundResource(R.drawable.sel_gamecenterniuniu_bgresult_nor);
        findViewById(R.id.betTopBolder2).setBackgroundResource(R.drawable.sel_gamecenterniuniu_bgresult_nor);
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
        betBolder19.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder20.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder21.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder22.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder23.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder24.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder25.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder26.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder27.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder28.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);

        chipViews.clear();

        closeShaiguBoxAnimation();
    }

    /**
     * Turns a broadcast bet into a chip on the matching area. While a result is shown (isFinance
     * or isOpening), the bet is posted instead as message 2 after 200 ms, and that handler case
     * passes it to onLotteryBet. Bets for another lottery type are dropped.
     */
    @Override
    public void onLotteryBetCach(JSONObject jsonObject) {
        // The non-short-circuit | evaluates both flags; for booleans it gives the same result as
        // ||.
        if(isFinance|isOpening){
            Message message = Message.obtain();
            message.obj = jsonObject;
            message.what = 2;
            mHandler.sendMessageDelayed(message, 200);
            return;
        }
        if (!jsonObject.getString("lotteryType").equals(this.mType)) {
            return;
        }
        String way = jsonObject.getString("way");
        int totalMoney = jsonObject.getIntValue("totalMoney");
        String uid = jsonObject.getString("uid");
        GameChipBean bean = new GameChipBean();
        bean.setUid(uid);
        String area = null;
        // The area is found by substring test in the listed order: the first key contained in way
        // wins. area stays null when no key matches.
        if (way.contains("蓝方_无牛")) {
            area = "蓝方_无牛";
        } else if (way.contains("蓝方_牛一")) {
            area = "蓝方_牛一";
        } else if (way.contains("蓝方_牛二")) {
            area = "蓝方_牛二";
        } else if (way.contains("蓝方_牛三")) {
            area = "蓝方_牛三";
        } else if (way.contains("蓝方胜")) {
            area = "蓝方胜";
        } else if (way.contains("红方胜")) {
            area = "红方胜";
        } else if (way.contains("龙")) {
            area = "龙";
        } else if (way.contains("虎")) {
            area = "虎";
        } else if (way.contains("红方_牛一")) {
            area = "红方_牛一";
        } else if (way.contains("蓝方_牛四")) {
            area = "蓝方_牛四";
        } else if (way.contains("蓝方_牛五")) {
            area = "蓝方_牛五";
        } else if (way.contains("蓝方_牛六")) {
            area = "蓝方_牛六";
        } else if (way.contains("蓝方_牛七")) {
            area = "蓝方_牛七";
        } else if (way.contains("蓝方_牛八")) {
            area = "蓝方_牛八";
        } else if (way.contains("蓝方_牛九")) {
            area = "蓝方_牛九";
        } else if (way.contains("蓝方_牛牛")) {
            area = "蓝方_牛牛";
        } else if (way.contains("蓝方_花色牛")) {
            area = "蓝方_花色牛";
        } else if (way.contains("红方_无牛")) {
            area = "红方_无牛";
        } else if (way.contains("红方_牛二")) {
            area = "红方_牛二";
        } else if (way.contains("红方_牛三")) {
            area = "红方_牛三";
        } else if (way.contains("红方_牛四")) {
            area = "红方_牛四";
        } else if (way.contains("红方_牛五")) {
            area = "红方_牛五";
        } else if (way.contains("红方_牛六")) {
            area = "红方_牛六";
        } else if (way.contains("红方_牛七")) {
            area = "红方_牛七";
        } else if (way.contains("红方_牛八")) {
            area = "红方_牛八";
        } else if (way.contains("红方_牛九")) {
            area = "红方_牛九";
        } else if (way.contains("红方_牛牛")) {
            area = "红方_牛牛";
        } else if (way.contains("红方_花色牛")) {
            area = "红方_花色牛";
        }
        bean.setArea(area);
        bean.setAmount(totalMoney);
        bean.setStartViewIndex(-1);
        // Only the current user's own bets go into betsPreOrder and switch the rebet status off.
        if (uid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(bean);
            setReBetStatus(false);
        }
        addChip(bean);
    }

    /**
     * Places a chip for a bet that already exists, without a visible flight. It starts at loGu
     * with duration 0, so it lands at once and is not added to chipViewsPreOrder. updateDestInfo
     * uses it to rebuild chips from each option's bet list. getArea() must not be null, since a
     * switch on a null string throws.
     */
    public void onAddChipToOrderedArea(GameChipBean bean, boolean isPlayMusic) {
        if (bean == null)
            return;
        View chipview = loBet1;
        switch (bean.getArea()) {
            case "蓝方胜": //蓝方胜
                chipview = loBet1;
                break;
            case "红方胜": //红方胜
                chipview = loBet2;
                break;
            case "龙": //龙
                chipview = loBet3;
                break;
            case "虎": //虎
                chipview = loBet4;
                break;
            case "蓝方_无牛": //蓝方_无牛
                chipview = loBet5;
                break;
            case "蓝方_牛一": //蓝方_牛一
                chipview = loBet6;
                break;
            case "蓝方_牛二": //蓝方_牛二
                chipview = loBet7;
                break;
            case "蓝方_牛三": //蓝方_牛三
                chipview = loBet8;
                break;
            case "红方_牛一": //红方_牛一
                chipview = loBet18;
                break;
            case "蓝方_牛四": //蓝方_牛四
                chipview = loBet9;
                break;
            case "蓝方_牛五": //蓝方_牛五
                chipview = loBet10;
                break;
            case "蓝方_牛六": //蓝方_牛六
                chipview = loBet11;
                break;
            case "蓝方_牛七": //蓝方_牛七
                chipview = loBet12;
                break;
            case "蓝方_牛八": //蓝方_牛八
                chipview = loBet13;
                break;
            case "蓝方_牛九": //蓝方_牛九
                chipview = loBet14;
                break;
            case "蓝方_牛牛": //蓝方_牛牛
                chipview = loBet15;
                break;
            case "蓝方_花色牛": //蓝方_花色牛
                chipview = loBet16;
                break;
            case "红方_无牛": //红方_无牛
                chipview = loBet17;
                break;
            case "红方_牛二": //红方_牛二
                chipview = loBet19;
                break;
            case "红方_牛三": //红方_牛三
                chipview = loBet20;
                break;
            case "红方_牛四": //红方_牛四
                chipview = loBet21;
                break;
            case "红方_牛五": //红方_牛五
                chipview = loBet22;
                break;
            case "红方_牛六": //红方_牛六
                chipview = loBet23;
                break;
            case "红方_牛七": //红方_牛七
                chipview = loBet24;
                break;
            case "红方_牛八": //红方_牛八
                chipview = loBet25;
                break;
            case "红方_牛九": //红方_牛九
                chipview = loBet26;
                break;
            case "红方_牛牛": //红方_牛牛
                chipview = loBet27;
                break;
            case "红方_花色牛": //红方_花色牛
                chipview = loBet28;
                break;
        }
        addChipView(loGu, chipview, bean, isPlayMusic, 0);
    }

    /**
     * Animates a newly placed bet from vPlayer to its area over 500 ms, with the landing sound. It
     * is reached through handler message 1 carrying the GameChipBean. An area outside the table
     * falls back to loBet1, and a null area throws in the switch.
     */
    private void onChipStart(GameChipBean bean) {
        if (bean == null)
            return;
        View chipview = loBet1;
        switch (bean.getArea()) {
            case "蓝方胜": //蓝方胜
                chipview = loBet1;
                break;
            case "红方胜": //红方胜
                chipview = loBet2;
                break;
            case "龙": //龙
                chipview = loBet3;
                break;
            case "虎": //虎
                chipview = loBet4;
                break;
            case "蓝方_无牛": //蓝方_无牛
                chipview = loBet5;
                break;
            case "蓝方_牛一": //蓝方_牛一
                chipview = loBet6;
                break;
            case "蓝方_牛二": //蓝方_牛二
                chipview = loBet7;
                break;
            case "蓝方_牛三": //蓝方_牛三
                chipview = loBet8;
                break;
            case "红方_牛一": //红方_牛一
                chipview = loBet18;
                break;
            case "蓝方_牛四": //蓝方_牛四
                chipview = loBet9;
                break;
            case "蓝方_牛五": //蓝方_牛五
                chipview = loBet10;
                break;
            case "蓝方_牛六": //蓝方_牛六
                chipview = loBet11;
                break;
            case "蓝方_牛七": //蓝方_牛七
                chipview = loBet12;
                break;
            case "蓝方_牛八": //蓝方_牛八
                chipview = loBet13;
                break;
            case "蓝方_牛九": //蓝方_牛九
                chipview = loBet14;
                break;
            case "蓝方_牛牛": //蓝方_牛牛
                chipview = loBet15;
                break;
            case "蓝方_花色牛": //蓝方_花色牛
                chipview = loBet16;
                break;
            case "红方_无牛": //红方_无牛
                chipview = loBet17;
                break;
            case "红方_牛二": //红方_牛二
                chipview = loBet19;
                break;
            case "红方_牛三": //红方_牛三
                chipview = loBet20;
                break;
            case "红方_牛四": //红方_牛四
                chipview = loBet21;
                break;
            case "红方_牛五": //红方_牛五
                chipview = loBet22;
                break;
            case "红方_牛六": //红方_牛六
                chipview = loBet23;
                break;
            case "红方_牛七": //红方_牛七
                chipview = loBet24;
                break;
            case "红方_牛八": //红方_牛八
                chipview = loBet25;
                break;
            case "红方_牛九": //红方_牛九
                chipview = loBet26;
                break;
            case "红方_牛牛": //红方_牛牛
                chipview = loBet27;
                break;
            case "红方_花色牛": //红方_花色牛
                chipview = loBet28;
                break;
        }
        addChipView(vPlayer, chipview, bean, true, 500);
    }

    /**
     * Rebinds every area from mData, deals the ten cards without animation if none are on the
     * table yet, and reloads the history. Errors after the rebind are printed and ignored.
     */
    @Override
    public void showView(boolean isShow) {
        updateDestInfo();

        try {
            if (isShow && licensingList.isEmpty() && isShow) {
                onLicensingNoAnimate();
            }
            onLoadHistroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Rebinds the table from mData's ways array, group by group. Each option's title (the area
     * key) gets its st text, an "X"+value rate and its LotteryOptionBean as border tag. Amounts
     * already bet, listed in betlist, are rebuilt as instantly placed chips and as confirm entries
     * in betOrderList keyed by border id. Groups with other names are skipped.
     */
    private void updateDestInfo() {
        setReBetStatus(true);
        JSONArray ways = mData.getJSONArray("ways");
        for (int i = 0; i < ways.size(); i++) {
            JSONObject jsonObjectTmp = ways.getJSONObject(i);
            String name = jsonObjectTmp.getString("name");
            JSONArray options = jsonObjectTmp.getJSONArray("options");
            if (name != null && name.equals("猜胜负")) {  //猜胜负
                for (int j = 0; j < options.size(); j++) {
                    JSONObject option = (JSONObject) options.get(j);
                    String title = option.getString("title");
                    String st = option.getString("st");
                    // Filling waysLanguageMap is what onOpenAward waits for before it accepts a
                    // result. In this group the value is the option's st alone.
                    waysLanguageMap.put(title, st);
                    String value = option.getString("value");
                    String betall = option.getString("betall");
                    String betmine = option.getString("betmine");
                    JSONArray betlist = option.getJSONArray("betlist");
                    String optionJson = options.getString(j);
                    LotteryOptionBean bean = JSON.parseObject(optionJson, LotteryOptionBean.class);

                    TextView betRate = betRate1;
                    TextView betTitle = betTitle1;
                    View betBolder = betBolder1;
                    // An option title that matches no case is written into betTitle1, betRate1 and
                    // betBolder1, the defaults set just above.
                    if (!TextUtils.isEmpty(title)) {
                        switch (title) {
                            case "蓝方胜": //蓝方胜
                                betTitle = betTitle1;
                                betRate = betRate1;
                                betBolder = betBolder1;
                                break;
                            case "红方胜": //红方胜
                                betTitle = betTitle2;
                                betRate = betRate2;
                                betBolder = betBolder2;
                                break;
                        }
                        betTitle.setText(st);
                        betRate.setText("X" + value);
                        betBolder.setTag(bean);
                    }

                    // Only this group falls back to betmine when betlist is empty. For example,
                    // betmine "50" with no list gives ["50"] and one chip of 50; "0" or an empty
                    // betmine adds nothing.
                    if ((betlist == null || betlist.isEmpty()) && !TextUtils.isEmpty(betmine) && !betmine.equals("0")) {
                        betlist = JSONArray.parseArray("[\"" + betmine + "\"]");
                    }
                    if(betlist !=null) {
                        for (Object l : betlist) {
                            GameChipBean gcb = new GameChipBean();
                            // Each amount must be integer text. Integer.valueOf throws
                            // NumberFormatException on anything else, and showView calls this
                            // method outside its try.
                            gcb.setAmount(Integer.valueOf(l.toString()));
                            gcb.setArea(title);
                            // The landing sound is requested only when the option has exactly one
                            // entry, and even then playAddChipMusic applies its 300 ms throttle.
                            onAddChipToOrderedArea(gcb, betlist.size() - 1 == 0);

                            // Entries build up per border id, one LotteryOptionBean per amount.
                            // For example, betlist [10, 20] adds two entries for that border.
                            ArrayList<LotteryOptionBean> beanList = betOrderList.get(betBolder.getId());
                            if (beanList == null) {
                                beanList = new ArrayList<>();
                            }
                            beanList.add(optionWithAmount(bean, Integer.valueOf(l.toString())));
                            betOrderList.put(betBolder.getId(), beanList);
                            // The confirm view is rebuilt after each restored amount, with its
                            // cancel and confirm buttons hidden.
                            setupConfirmView(makeConfirmView(betBolder));
                            ivConfirmCancel.setVisibility(View.INVISIBLE);
                            ivConfirmSure.setVisibility(View.INVISIBLE);
                        }
                    }

                }
            } else if (name != null && name.equals("牌1VS牌5")) {  //牌1VS牌5
                for (int j = 0; j < options.size(); j++) {
                    JSONObject option = (JSONObject) options.get(j);
                    String title = option.getString("title");
                    String st = option.getString("st");
                    String groupSt= jsonObjectTmp.getString("st");
                    String value = option.getString("value");
                    String betall = option.getString("betall");
                    String betmine = option.getString("betmine");
                    JSONArray betlist = option.getJSONArray("betlist");
                    String optionJson = options.getString(j);
                    LotteryOptionBean bean = JSON.parseObject(optionJson, LotteryOptionBean.class);
                    // In this and the two following groups, the map value is the group's own st
                    // followed by the option's st.
                    waysLanguageMap.put(title, groupSt+st);

                    TextView betRate = betRate3;
                    TextView betTitle = betTitle3;
                    View betBolder = betBolder3;
                    if (!TextUtils.isEmpty(title)) {
                        switch (title) {
                            case "龙": //龙
                                betTitle = betTitle3;
                                betRate = betRate3;
                                betBolder = betBolder3;
                                break;
                            case "虎": //虎
                                betTitle = betTitle4;
                                betRate = betRate4;
                                betBolder = betBolder4;
                                break;
                        }
                        betTitle.setText(st);
                        betRate.setText("X" + value);
                        betBolder.setTag(bean);
                    }

                    if(betlist !=null) {
                        for (Object l : betlist) {
                            GameChipBean gcb = new GameChipBean();
                            gcb.setAmount(Integer.valueOf(l.toString()));
                            gcb.setArea(title);
                            onAddChipToOrderedArea(gcb, betlist.size() - 1 == 0);

                            ArrayList<LotteryOptionBean> beanList = betOrderList.get(betBolder.getId());
                            if (beanList == null) {
                                beanList = new ArrayList<>();
                            }
                            beanList.add(optionWithAmount(bean, Integer.valueOf(l.toString())));
                            betOrderList.put(betBolder.getId(), beanList);
                            setupConfirmView(makeConfirmView(betBolder));
                            ivConfirmCancel.setVisibility(View.INVISIBLE);
                            ivConfirmSure.setVisibility(View.INVISIBLE);
                        }
                    }

                }
            } else if (name != null && name.equals("猜蓝方牛")) {  //猜蓝方牛
                tvLFN.setText(name);
                for (int j = 0; j < options.size(); j++) {
                    JSONObject option = (JSONObject) options.get(j);
                    String title = option.getString("title");
                    String st = option.getString("st");
                    String groupSt= jsonObjectTmp.getString("st");
                    String value = option.getString("value");
                    String betall = option.getString("betall");
                    String betmine = option.getString("betmine");
                    JSONArray betlist = option.getJSONArray("betlist");
                    String optionJson = options.getString(j);
                    LotteryOptionBean bean = JSON.parseObject(optionJson, LotteryOptionBean.class);
                    waysLanguageMap.put(title, groupSt+st);

                    TextView betRate = betRate3;
                    TextView betTitle = betTitle3;
                    View betBolder = betBolder3;
                    if (!TextUtils.isEmpty(title)) {
                        switch (title) {
                            case "蓝方_无牛": //蓝方_无牛
                                betTitle = betTitle5;
                                betRate = betRate5;
                                betBolder = betBolder5;
                                break;
                            case "蓝方_牛一": //蓝方_牛一
                                betTitle = betTitle6;
                                betRate = betRate6;
                                betBolder = betBolder6;
                                break;
                            case "蓝方_牛二": //蓝方_牛二
                                betTitle = betTitle7;
                                betRate = betRate7;
                                betBolder = betBolder7;
                                break;
                            case "蓝方_牛三": //蓝方_牛三
                                betTitle = betTitle8;
                                betRate = betRate8;
                                betBolder = betBolder8;
                                break;
                            case "蓝方_牛四": //蓝方_牛四
                                betTitle = betTitle9;
                                betRate = betRate9;
                                betBolder = betBolder9;
                                break;
                            case "蓝方_牛五": //蓝方_牛五
                                betTitle = betTitle10;
                                betRate = betRate10;
                                betBolder = betBolder10;
                                break;
                            case "蓝方_牛六": //蓝方_牛六
                                betTitle = betTitle11;
                                betRate = betRate11;
                                betBolder = betBolder11;
                                break;
                            case "蓝方_牛七": //蓝方_牛七
                                betTitle = betTitle12;
                                betRate = betRate12;
                                betBolder = betBolder12;
                                break;
                            case "蓝方_牛八": //蓝方_牛八
                                betTitle = betTitle13;
                                betRate = betRate13;
                                betBolder = betBolder13;
                                break;
                            case "蓝方_牛九": //蓝方_牛九
                                betTitle = betTitle14;
                                betRate = betRate14;
                                betBolder = betBolder14;
                                break;
                            case "蓝方_牛牛": //蓝方_牛牛
                                betTitle = betTitle15;
                                betRate = betRate15;
                                betBolder = betBolder15;
                                break;
                            case "蓝方_花色牛": //蓝方_花色牛
                                betTitle = betTitle16;
                                betRate = betRate16;
                                betBolder = betBolder16;
                                break;

                        }
                        betTitle.setText(st);
                        betRate.setText("X" + value);
                        betBolder.setTag(bean);
                    }

                    if(betlist !=null) {
                        for (Object l : betlist) {
                            GameChipBean gcb = new GameChipBean();
                            gcb.setAmount(Integer.valueOf(l.toString()));
                            gcb.setArea(title);
                            onAddChipToOrderedArea(gcb, betlist.size() - 1 == 0);

                            ArrayList<LotteryOptionBean> beanList = betOrderList.get(betBolder.getId());
                            if (beanList == null) {
                                beanList = new ArrayList<>();
                            }
                            beanList.add(optionWithAmount(bean, Integer.valueOf(l.toString())));
                            betOrderList.put(betBolder.getId(), beanList);
                            setupConfirmView(makeConfirmView(betBolder));
                            ivConfirmCancel.setVisibility(View.INVISIBLE);
                            ivConfirmSure.setVisibility(View.INVISIBLE);
                        }
                    }

                }
            } else if (name != null && name.equals("猜红方牛")) {  //猜红方牛
                tvHFN.setText(name);
                for (int j = 0; j < options.size(); j++) {
                    JSONObject option = (JSONObject) options.get(j);
                    String title = option.getString("title");
                    String st = option.getString("st");
                    String groupSt= jsonObjectTmp.getString("st");
                    String value = option.getString("value");
                    String betall = option.getString("betall");
                    String betmine = option.getString("betmine");
                    JSONArray betlist = option.getJSONArray("betlist");
                    String optionJson = options.getString(j);
                    LotteryOptionBean bean = JSON.parseObject(optionJson, LotteryOptionBean.class);
                    waysLanguageMap.put(title, groupSt+st);

                    TextView betRate = betRate17;
                    TextView betTitle = betTitle17;
                    View betBolder = betBolder17;
                    if (!TextUtils.isEmpty(title)) {
                        switch (title) {

                            case "红方_无牛": //红方_无牛
                                betTitle = betTitle17;
                                betRate = betRate17;
                                betBolder = betBolder17;
                                break;
                            case "红方_牛一": //红方_牛一
                                betTitle = betTitle18;
                                betRate = betRate18;
                                betBolder = betBolder18;
                                break;
                            case "红方_牛二": //红方_牛二
                                betTitle = betTitle19;
                                betRate = betRate19;
                                betBolder = betBolder19;
                                break;
                            case "红方_牛三": //红方_牛三
                                betTitle = betTitle20;
                                betRate = betRate20;
                                betBolder = betBolder20;
                                break;
                            case "红方_牛四": //红方_牛四
                                betTitle = betTitle21;
                                betRate = betRate21;
                                betBolder = betBolder21;
                                break;
                            case "红方_牛五": //红方_牛五
                                betTitle = betTitle22;
                                betRate = betRate22;
                                betBolder = betBolder22;
                                break;
                            case "红方_牛六": //红方_牛六
                                betTitle = betTitle23;
                                betRate = betRate23;
                                betBolder = betBolder23;
                                break;
                            case "红方_牛七": //红方_牛七
                                betTitle = betTitle24;
                                betRate = betRate24;
                                betBolder = betBolder24;
                                break;
                            case "红方_牛八": //红方_牛八
                                betTitle = betTitle25;
                                betRate = betRate25;
                                betBolder = betBolder25;
                                break;
                            case "红方_牛九": //红方_牛九
                                betTitle = betTitle26;
                                betRate = betRate26;
                                betBolder = betBolder26;
                                break;
                            case "红方_牛牛": //红方_牛牛
                                betTitle = betTitle27;
                                betRate = betRate27;
                                betBolder = betBolder27;
                                break;
                            case "红方_花色牛": //红方_花色牛
                                betTitle = betTitle28;
                                betRate = betRate28;
                                betBolder = betBolder28;
                                break;
                        }
                        betTitle.setText(st);
                        betRate.setText("X" + value);
                        betBolder.setTag(bean);
                    }

                    if(betlist !=null) {
                        for (Object l : betlist) {
                            GameChipBean gcb = new GameChipBean();
                            gcb.setAmount(Integer.valueOf(l.toString()));
                            gcb.setArea(title);
                            onAddChipToOrderedArea(gcb, betlist.size() - 1 == 0);

                            ArrayList<LotteryOptionBean> beanList = betOrderList.get(betBolder.getId());
                            if (beanList == null) {
                                beanList = new ArrayList<>();
                            }
                            beanList.add(optionWithAmount(bean, Integer.valueOf(l.toString())));
                            betOrderList.put(betBolder.getId(), beanList);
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
     * Switches the round phase. 0 deals cards and shows the start tips, 2 calls onBetClear, 3
     * reveals the cards, and 4 runs the four-second countdown back to 0. Setting the current
     * status again does nothing.
     */
    @Override
    public void setGameStatus(int status) {
        if (status == this.gameStatus) return;
        // A close (2) that arrives after the reveal (3) has started is ignored, so onBetClear does
        // not run in the middle of the reveal.
        if(status==2 && this.gameStatus==3){
            return;
        }
        this.gameStatus = status;
        switch (status) {
            case 0: { //发牌
                onLicensing();
                loToStartGameTips.setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);
                setReBetStatus(true);
            }
            break;
            case 2: { //关闭
                setReBetStatus(false);
                onBetClear();
                loStartGameTips.setVisibility(View.GONE);
            }
            break;
            case 3: { //开奖
                setReBetStatus(false);
                betAgain = false;
                betClear = false;
                loStartGameTips.setVisibility(View.GONE);
                if (gamemusic) {
                    mSoundPool.play(soundID.get(5), 1, 1, 0, 0, 1);
                }
                onLicensingOpen();
                // Message 8 fires 2500 ms later. With five cards per side, the flips start at 0 to
                // 600 ms and take 300 ms each, so all faces are up by 900 ms, before the result
                // labels appear.
                mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_SHOWNIU, 2500);
            }
            break;
            case 4: { // 准备开始
                setReBetStatus(false);
                removeLicensing();
                loStartGameTips.setVisibility(View.GONE);
                mMoneyView.setText(balance);
                loToStartGameTips.setVisibility(View.VISIBLE);
                tvToStartGameCountDown.setText("4");
                CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1.0f, 16, 2000, 1);
                // ofInt(4, 0) with a null interpolator runs linearly, and the integer value is
                // truncated. The label shows 3 in the first second, then 2, then 1, and 0 in the
                // last second.
                ValueAnimator va = ValueAnimator.ofInt(4, 0);
                va.setInterpolator(null);
                va.setDuration(4000);
                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int valString = Integer.parseInt(animation.getAnimatedValue().toString());
                        tvToStartGameCountDown.setText(valString + "");
                        // Every frame of the final 1000 ms reports 0, so the listener is removed
                        // at the first one. The flags are cleared before status 0 so the next
                        // round's bets and result are accepted.
                        if (valString == 0) {
                            animation.removeUpdateListener(this);
                            loadData(false);
                            isFinance = false;
                            isOpening = false;
                            setGameStatus(0);
                        }
                    }
                });
                va.start();
                mCountDownAnimator = va;
                clearAllConfirm();
                // loadData(false) runs both when the countdown starts and again when it reaches 0.
                loadData(false);
            }
            break;
        }
    }

    /**
     * Sets the landing count of all 28 drop areas to 0 before the base class clears its own bet
     * state.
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
        super.onBetClear();
    }

    /**
     * Maps a digit 0–9 to its number image; any other value gives the 0 image. num is unboxed by
     * the switch, so null throws.
     */
    @Override
    public int getNumberResID(Integer num) {
        int res = R.mipmap.ic_gamessc_number0;
        switch (num) {
            case 0:
                res = R.mipmap.ic_gamessc_number0;
                break;
            case 1:
                res = R.mipmap.ic_gamessc_number1;
                break;
            case 2:
                res = R.mipmap.ic_gamessc_number2;
                break;
            case 3:
                res = R.mipmap.ic_gamessc_number3;
                break;
            case 4:
                res = R.mipmap.ic_gamessc_number4;
                break;
            case 5:
                res = R.mipmap.ic_gamessc_number5;
                break;
            case 6:
                res = R.mipmap.ic_gamessc_number6;
                break;
            case 7:
                res = R.mipmap.ic_gamessc_number7;
                break;
            case 8:
                res = R.mipmap.ic_gamessc_number8;
                break;
            case 9:
                res = R.mipmap.ic_gamessc_number9;
                break;
        }
        return res;
    }

    /**
     * Each balance change also reloads the betting record. onWinnerChipsToWinArea triggers this
     * once per landing chip.
     */
    @Override
    public void onMoneyChange(String data) {
        super.onMoneyChange(data);
        getBettingRecord(1);
    }

    /**
     * Replays the previous round's bets, but only while the status is 0. this.bets is emptied,
     * then each bet is placed again through onBetClick on its area's border with the same amount.
     */
    @Override
    public void onLotteryRebet(List<GameChipBean> bets) {
        if (this.gameStatus != 0) {
            return;
        }
        betAgain = true;
        this.bets.clear();
        for (GameChipBean bean : bets) {
            LinearLayout ll;
            switch (bean.getArea()) {
                case "蓝方胜": //蓝方胜
                    ll = betBolder1;
                    break;
                case "红方胜": //红方胜
                    ll = betBolder2;
                    break;
                case "龙": //龙
                    ll = betBolder3;
                    break;
                case "虎": //虎
                    ll = betBolder4;
                    break;
                case "蓝方_无牛": //蓝方_无牛
                    ll = betBolder5;
                    break;
                case "蓝方_牛一": //蓝方_牛一
                    ll = betBolder6;
                    break;
                case "蓝方_牛二": //蓝方_牛二
                    ll = betBolder7;
                    break;
                case "蓝方_牛三": //蓝方_牛三
                    ll = betBolder8;
                    break;
                case "红方_牛一": //红方_牛一
                    ll = betBolder18;
                    break;
                case "蓝方_牛四": //蓝方_牛四
                    ll = betBolder9;
                    break;
                case "蓝方_牛五": //蓝方_牛五
                    ll = betBolder10;
                    break;
                case "蓝方_牛六": //蓝方_牛六
                    ll = betBolder11;
                    break;
                case "蓝方_牛七": //蓝方_牛七
                    ll = betBolder12;
                    break;
                case "蓝方_牛八": //蓝方_牛八
                    ll = betBolder13;
                    break;
                case "蓝方_牛九": //蓝方_牛九
                    ll = betBolder14;
                    break;
                case "蓝方_牛牛": //蓝方_牛牛
                    ll = betBolder15;
                    break;
                case "蓝方_花色牛": //蓝方_花色牛
                    ll = betBolder16;
                    break;
                case "红方_无牛": //红方_无牛
                    ll = betBolder17;
                    break;
                case "红方_牛二": //红方_牛二
                    ll = betBolder19;
                    break;
                case "红方_牛三": //红方_牛三
                    ll = betBolder20;
                    break;
                case "红方_牛四": //红方_牛四
                    ll = betBolder21;
                    break;
                case "红方_牛五": //红方_牛五
                    ll = betBolder22;
                    break;
                case "红方_牛六": //红方_牛六
                    ll = betBolder23;
                    break;
                case "红方_牛七": //红方_牛七
                    ll = betBolder24;
                    break;
                case "红方_牛八": //红方_牛八
                    ll = betBolder25;
                    break;
                case "红方_牛九": //红方_牛九
                    ll = betBolder26;
                    break;
                case "红方_牛牛": //红方_牛牛
                    ll = betBolder27;
                    break;
                case "红方_花色牛": //红方_花色牛
                    ll = betBolder28;
                    break;
                // An area outside the 28 keys hands the whole list to the confirmation dialog and
                // stops. Bets replayed before it stay placed.
                default:
                    onLotteryReBetFromOldVersionDialog(bets);
                    return;
            }
            onBetClick(ll, bean.getAmount());
        }
    }

    /**
     * Fallback rebet path. It builds one LotteryOptionBean per bet, with the area as both title
     * and st, and gets the fragment manager of the hosting live activity. It reuses or creates the
     * BettingConfirm fragment and fills it with mWay, the balance and the amounts. An empty bet
     * list only shows a warning toast.
     */
    public void onLotteryReBetFromOldVersionDialog(List<GameChipBean> bets) {
        List<LotteryOptionBean> list = new ArrayList<>();
        for (int i = 0, len = bets.size(); i < len; i++) {
            LotteryOptionBean data = new LotteryOptionBean();
            GameChipBean tmp = bets.get(i);
            data.setTitle(tmp.getArea());
            data.setSt(tmp.getArea());
            list.add(data);
        }
        // fm is set only when mContext is a LiveAudienceActivity or LiveAnchorActivity; the
        // fragment calls below need it to be non-null.
        FragmentManager fm = null;
        if (mContext instanceof LiveAudienceActivity) {
            fm = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
        } else if (mContext instanceof LiveAnchorActivity) {
            fm = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }
        if (bettingConfirmFragment == null) {
            // A fragment still held by the manager under the BettingConfirm tag is reused before a
            // new one is created.
            bettingConfirmFragment = (BettingConfirmFragment) fm.findFragmentByTag("BettingConfirm");
            if (bettingConfirmFragment == null) {
                bettingConfirmFragment = new BettingConfirmFragment();
            }
        }
        bettingConfirmFragment.setSubLotteryInterface(this);
        if (list.size() != 0) {
            bettingConfirmFragment.setTitle(this.mWay);
            bettingConfirmFragment.setTitleSt(this.mWay);
            // The balance is the user's coin string divided by 10 and shown with two decimals in
            // English format. For example, coin "1234" gives "123.40".
            String balance = String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0);
            bettingConfirmFragment.setBalance(balance);
            ArrayList<Integer> amounts = new ArrayList<>();
            // amounts[i] pairs with list[i], because both are built from bets in the same order.
            for (int i = 0; i < list.size(); i++) {
                amounts.add(bets.get(i).getAmount());
            }
            bettingConfirmFragment.setAmount(amounts);
            bettingConfirmFragment.setList(list);
            // Added through a transaction the first time. Otherwise show() is used with the same
            // fragment manager.
            if (null != bettingConfirmFragment && !bettingConfirmFragment.isAdded()
                    && null == fm.findFragmentByTag("BettingConfirm")) {
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.add(bettingConfirmFragment, "BettingConfirm");
                transaction.commit();
            } else {
                bettingConfirmFragment.show(fm, "BettingConfirm");
            }
        } else {
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
        }
    }

    public void onLotteryBet(JSONObject jsb) {
    }

    /**
     * Deals ten face-down cards from loStartLicensing to the slots tagged licensingViewTag1 to
     * licensingViewTag10 in loShow. Each flight takes 300 ms, starting 300, 600, …, 3000 ms after
     * the call. It does nothing when more than one card is already listed.
     */
    private void onLicensing() {
        View chipview = findViewById(R.id.loStartLicensing);
        if (licensingList.size() > 1) {
            return;
        }
        long duration = 0;
        //开始发牌动画
        for (int i = 1; i < 11; i++) {
            duration += 300;
            // All ten tags must exist in loShow; a missing one gives null, and addLicensingView
            // reads its screen position.
            ImageView iv = (ImageView) loShow.findViewWithTag("licensingViewTag" + i);
            addLicensingView(chipview, iv, 300, duration, i);
        }
    }

    /**
     * Same deal with no flight and no delay, used by showView to restore the table at once. No
     * deal sound plays, since duration is 0.
     */
    private void onLicensingNoAnimate() {
        View chipview = findViewById(R.id.loStartLicensing);
        if (licensingList.size() > 1) {
            return;
        }
        //直接发牌，无动画
        for (int i = 1; i < 11; i++) {
            ImageView iv = (ImageView) loShow.findViewWithTag("licensingViewTag" + i);
            addLicensingView(chipview, iv, 0, 0, i);
        }
    }

    /**
     * Flips one card. After startDealy ms it squeezes to zero width in 150 ms, swaps in resource,
     * and widens back in 150 ms. The second animation clears the listener because a view's
     * ViewPropertyAnimator keeps its listener; otherwise the old one would run again at each end
     * and keep repeating the flip.
     */
    private void onLicensing3D(final ImageView imageView, final int resource,long startDealy) {
        imageView.animate()
                .scaleX(0)
                .setDuration(150)
                .setStartDelay(startDealy)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        imageView.setImageResource(resource);
                        imageView.animate()
                                .scaleX(1)
                                .setDuration(150)
                                .setListener(null)
                                .start();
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

    /**
     * 开奖时翻开蓝方和红方的牌
     */
    private void onLicensingOpen() {
        // If no cards are on the table, they are dealt first so that there are slots to flip.
        if (licensingList.isEmpty()) {
            onLicensing();
        }
        if (gamemusic) {
            mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1);
        }
        long startDealy=0;
        int no=0;
        for (String cardName:paiResultListBlue){
            // The suit words are replaced by spade_, heart_, flower_ and rectangle_ and the name
            // is lowercased, giving the mipmap name "poker_" followed by that text. getIdentifier
            // returns 0 when no such image exists.
            cardName=cardName.replace("黑桃","spade_").replace("红心","heart_").replace("梅花","flower_").replace("方块","rectangle_");
            cardName=cardName.toLowerCase();
            int cardNameId=mContext.getResources().getIdentifier("poker_"+cardName, "mipmap",mContext.getPackageName());

            // Blue cards take slots 0, 2, 4, … and red cards 1, 3, 5, …, so the ten dealt slots
            // alternate between the sides. More than five cards on one side would index past the
            // ten slots.
            ImageView imageView=licensingList.get(no);
            onLicensing3D(imageView, cardNameId,startDealy);

            // Each side's flips start 150 ms apart. Both sides start at 0, so each blue card turns
            // together with the red card beside it.
            startDealy+=150;
            no+=2;
        }
        startDealy=0;
        no=1;
        for (String cardName:paiResultListRed){
            cardName=cardName.replace("黑桃","spade_").replace("红心","heart_").replace("梅花","flower_").replace("方块","rectangle_");
            cardName=cardName.toLowerCase();
            int cardNameId=mContext.getResources().getIdentifier("poker_"+cardName, "mipmap",mContext.getPackageName());
            ImageView imageView=licensingList.get(no);
            onLicensing3D(imageView, cardNameId,startDealy);

            startDealy+=150;
            no+=2;
        }
    }

    /**
     * Gathers all cards back to the top of the screen, starting one every 100 ms. The list is only
     * read here; each card removes itself from licensingList and from loShowGu when its own
     * animation ends, so the loop never changes the list it walks.
     */
    private void removeLicensing() {
        View chipview = findViewById(R.id.loStartLicensing);
        final AnimatorSet set = new AnimatorSet();
        ArrayList<Animator> animList = new ArrayList<>();
        long duration = 0;
        for (ImageView licensingView : licensingList) {
            animList.add(removeLicensingView(licensingView, chipview, duration));
            duration += 100;
        }
        set.playTogether(animList);
        set.start();
    }

    /**
     * Card names of each side from the last accepted result, filled by onOpenAward and read by
     * onLicensingOpen.
     */
    public ArrayList<String> paiResultListBlue=new ArrayList<>();
    public ArrayList<String> paiResultListRed=new ArrayList<>();

    /**
     * Dealt card views in deal order, index 0 being slot tag 1. onLicensingOpen relies on this
     * order to assign the sides.
     */
    private ArrayList<ImageView> licensingList = new ArrayList<>(); //发牌
    /**
     * Creates a 26×44 dp card-back view in loShowGu at videoRoot's position. After startDealy ms,
     * it spins once while flying to endView over duration ms. The view stays invisible until its
     * animation starts, so it does not sit at the source during the delay. The deal sound plays at
     * the end only for animated deals.
     */
    public void addLicensingView(View videoRoot, View endView, long duration, long startDealy,int no) {
        int[] endRootLocation = new int[2];
        endView.getLocationOnScreen(endRootLocation);

        int[] startRootLocation = new int[2];
        videoRoot.getLocationOnScreen(startRootLocation);

        final float dx = endRootLocation[0] - startRootLocation[0];
        final float dy = endRootLocation[1] - startRootLocation[1];

        final ImageView licensionView = new ImageView(mContext);
        licensionView.setImageResource(R.mipmap.poker_back);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DpUtil.dp2px(26), DpUtil.dp2px(44));
        lp.topMargin = videoRoot.getTop();
        lp.leftMargin = videoRoot.getLeft();
        licensionView.setLayoutParams(lp);
        RelativeLayout loRoot = findViewById(R.id.loShowGu);
        loRoot.addView(licensionView);
        licensingList.add(licensionView);
        licensionView.setVisibility(View.INVISIBLE);

        licensionView.animate()
                .translationX(dx)
                .translationY(dy)
                .setDuration(duration)
                .setStartDelay(startDealy)
                .rotation(360f)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        licensionView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (gamemusic) {
                            if (duration != 0) {
                                mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
                            }
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
    }

    /**
     * Builds, without starting, a 500 ms set that moves the card's x to half the screen width, its
     * y to 0 and its rotation back to 0, beginning after duration ms. The caller plays all sets
     * together. On end it plays the deal sound and removes the card from licensingList and from
     * loShowGu.
     */
    public AnimatorSet removeLicensingView(final View licensionView, View endView, long duration) {
        int endX = ScreenDimenUtil.getInstance().getScreenWdith() / 2;
        endView.getLocationOnScreen(new int[]{endX, 0});

        int[] startRootLocation = new int[2];
        licensionView.getLocationOnScreen(startRootLocation);

        AnimatorSet animSet = new AnimatorSet();
        Animator translationX = ObjectAnimator.ofFloat(licensionView, "x", endX);
        Animator translationY = ObjectAnimator.ofFloat(licensionView, "y", 0f);
        Animator rotation = ObjectAnimator.ofFloat(licensionView, "rotation", 0f);
        animSet.playTogether(translationX, translationY, rotation);
        animSet.setDuration(500)
                .setStartDelay(duration);
        animSet.setInterpolator(new AccelerateInterpolator());
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (gamemusic) {
                    mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
                }
                licensingList.remove(licensionView);
                RelativeLayout loRoot = findViewById(R.id.loShowGu);
                loRoot.removeView(licensionView);
            }
        });
        return animSet;
    }

}
