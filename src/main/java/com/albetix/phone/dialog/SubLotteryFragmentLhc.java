/*
 * Runs a bottom-anchored betting window for a number-draw lottery with nineteen bet areas: seven
 * fixed 特码A_ areas and twelve 特肖_ areas whose slots come from the server's sort field. loadData
 * fetches the round into mData, showView and updateDestInfo build the board from it, and a
 * per-second CountDownTimer calls updateTimeUI, which moves the shared gameStatus through PLAYING,
 * DRAWING, DRAWED and CLOSE by way of setGameStatus. A tap on an area records an unsent selection
 * with an animated chip and a confirm bubble; onBetPush sends all of them with HttpUtil.Betting
 * and on success moves them into betOrderList and bets. The public callbacks onLotteryBet,
 * onLotterySync, onOpenAward and onLotteryProfit animate other players' chips and the draw. A
 * handler then chains the payout in a fixed order: onStartAward, onWinnerChipsToWinArea,
 * onWinnerChips and closeAndReadyToBegain.
 */
package com.albetix.phone.dialog;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.ryan.baselib.widget.CircleImageView;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.activity.LiveActivity;
import com.albetix.phone.activity.LiveAnchorActivity;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.activity.LotteryActivity;
import com.albetix.phone.adapter.GameChipAdapter;
import com.albetix.phone.bean.BetStatus;
import com.albetix.phone.bean.ChipBean;
import com.albetix.phone.bean.GameChipBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.custom.GameLHCResultView;
import com.albetix.phone.custom.WeakRefHandler;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.http.JsonBean;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.DisplayHelper;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.TimeUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives taps from the nineteen bet areas and the two chip-strip arrows; the remaining cases in
 * onClick cast mContext to a live activity type.
 */
public class SubLotteryFragmentLhc extends BaseSubLotteryFragment implements View.OnClickListener {
    /**
     * Static, so every instance shares it: counts how many times onOpenAward has re-posted itself
     * while waysLanguageMap is still empty; retrying stops at 4, and the count goes back to 0 once
     * a result is handled.
     */
    static int repeatCount;
    public ImageView backtoOld;

    private RelativeLayout mloGameHistorys;

    /**
     * Seconds left in the betting period, as given by the server's time field; it is used only to
     * compute mFinishTime and the length of the CountDownTimer.
     */
    private int betLeftTime;
    /**
     * Epoch second at which the round's timer runs out, computed as the current seconds plus
     * betLeftTime; updateTimeUI compares the clock with it on every tick. Example: now at 1000 s
     * with time 60 gives 1060.
     */
    private long mFinishTime;

    /**
     * Seconds before mFinishTime at which betting seals and the drawing starts; the visible
     * countdown is mFinishTime minus now minus this value.
     */
    private int mSealingTim;
    private RecyclerView mLastResultView;
    private RecyclerView rcLastResultTips;
    private TextView mMoneyView;
    /**
     * Balance text with two decimals, always the server coin value divided by 10; onBetClick
     * parses it back with Float.parseFloat, so it must hold a number before any area is tapped.
     */
    private String balance;
    private ImageView vMusic;
    /**
     * Sound switch persisted under the gamemusic preference; onDestroy forces it to false so that
     * animations still finishing play nothing.
     */
    private boolean gamemusic;
    /**
     * Set when the sealing time passes or a result arrives, and cleared only when the close
     * countdown reaches 0. While it is set, updateTimeUI skips the last-seconds shake and may
     * reset the board, locally placed chips are handed to the handler instead of the board, and
     * rebet stays disabled.
     */
    private boolean isFinance = false;
    /**
     * Set by onOpenAward once it accepts a result, and cleared together with isFinance at the end
     * of the close countdown. While set, later onOpenAward calls return at once, locally placed
     * chips are dropped, and incoming bets keep being postponed by 200 ms.
     */
    private boolean isOpening = false;

    private ArrayList<String> mLastResultList = new ArrayList<>();
    /**
     * Uids of at most five users from loadTop5Users; a uid's index selects vTop1 to vTop5, both as
     * the start point of that user's chips and as the target of that user's winnings.
     */
    private ArrayList<String> top5IDArray = new ArrayList<>();
    /**
     * Profit payloads of top-five users gathered during the payout; onWinnerChips makes one chip
     * group per entry, and the first bet accepted in the next round empties the list.
     */
    private ArrayList<JSONObject> winUsersArray = new ArrayList<>();
    private ArrayList<CircleImageView> topImgViews = new ArrayList<>();
    /**
     * Every chip view now shown on loGameRoot. Its tag is the area key while it sits on the board,
     * and changes to the text loGu once the chip has been moved to the pool of lost chips; the
     * payout steps pick chips by that tag.
     */
    ArrayList<View> chipViews = new ArrayList<>();

    /**
     * what codes for the delayed steps that mCallback runs; there is no code 1.
     */
    private final int MESSAGE_WHAT_ONLOTTERYBET = 2;
    private final int MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN = 3;
    private final int MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA = 4;
    private final int MESSAGE_WHAT_ONWINNERCHIPS = 5;


    /**
     * Holds the four game sounds; initMusic creates it and onDestroy releases it.
     */
    private SoundPool mSoundPool = null;
    private RecyclerView recyclerViewChip;
    /**
     * Maps keys 1 to 4 to the sample ids of game_addchip, game_closechip, game_lhc and
     * game_opening, in that order.
     */
    private HashMap<Integer, Integer> soundID = new HashMap<Integer, Integer>();

    /**
     * Game phases used by setGameStatus: PLAYING accepts area taps and rebet, DRAWING runs the
     * result loop, DRAWED shows the result and the payout, and CLOSE runs the four-second
     * countdown back to PLAYING. The value 1 is not used.
     */
    private final int GAMESTATUS_PLAYING = 0;
    private final int GAMESTATUS_DRAWING = 2;
    private final int GAMESTATUS_DRAWED = 3;
    private final int GAMESTATUS_CLOSE = 4;

    /**
     * Volatile current phase; every change goes through setGameStatus, which ignores a change to
     * the value it already has.
     */
    private volatile int gameStatus = GAMESTATUS_PLAYING;
    /**
     * The user's own chips that were sent successfully, copied from betsPreOrder in onBetPush;
     * they outlive the round so that the rebet button can replay them.
     */
    private ArrayList<GameChipBean> bets = new ArrayList<>();
    /**
     * Set when this round's bets came from onLotteryRebet; it stops the first area tap from
     * emptying bets and keeps the rebet button disabled. DRAWED resets this flag and betClear.
     */
    private boolean betAgain = false;
    /**
     * Set once the first manual area tap of a round has emptied bets, so that later taps keep
     * adding to the new list.
     */
    private boolean betClear = false;

    private GameLHCResultView vResultShow;

    private View loStartGameTips;
    private View loGu;
    private View vPlayer;

    private RelativeLayout loGameRoot;
    private View loToStartGameTips;
    private View loResultTips;


    /**
     * Issue of the last successful push; while it equals the issue in mData, the rebet button
     * stays disabled.
     */
    public String issueBet = "";


    private TextView tvToStartGameCountDown;
    private TextView tvStartGameCountDown;
    private TextView tvReBet;

    private TextView mineBet1,mineBet2,mineBet3,mineBet4,mineBet5,mineBet6,mineBet7,mineBet8,mineBet9,mineBet10,mineBet11,mineBet12,mineBet13,mineBet14,mineBet15,mineBet16,mineBet17,mineBet18,mineBet19;


    private TextView totalBet1, totalBet2, totalBet3, totalBet4, totalBet5, totalBet6, totalBet7, totalBet8, totalBet9, totalBet10;
    private TextView totalBet11, totalBet12, totalBet13, totalBet14, totalBet15, totalBet16, totalBet17, totalBet18, totalBet19;
    private TextView betTitle1, betTitle2, betTitle3, betTitle4, betTitle5, betTitle6, betTitle7, betTitle8, betTitle9, betTitle10;
    private TextView betTitle11, betTitle12, betTitle13, betTitle14, betTitle15, betTitle16, betTitle17, betTitle18, betTitle19;
    private TextView betRate1, betRate2, betRate3, betRate4, betRate5, betRate6, betRate7, betRate8, betRate9, betRate10;
    private TextView betRate11, betRate12, betRate13, betRate14, betRate15, betRate16, betRate17, betRate18, betRate19;


    private LinearLayout betBolder1, betBolder2, betBolder3, betBolder4, betBolder5, betBolder6, betBolder7, betBolder8, betBolder9, betBolder10;
    private LinearLayout betBolder11, betBolder12, betBolder13, betBolder14, betBolder15, betBolder16, betBolder17, betBolder18, betBolder19;

    public ImageView ivLeftChip, ivRightChip;


    private CircleImageView vTop1, vTop2, vTop3, vTop4, vTop5;


    private View loBet1, loBet2, loBet3, loBet4, loBet5, loBet6, loBet7, loBet8, loBet9, loBet10;
    private View loBet11, loBet12, loBet13, loBet14, loBet15, loBet16, loBet17, loBet18, loBet19;


    private GameChipAdapter chipAdapter;

    public RelativeLayout loContent;

    /**
     * Unsent selections keyed by the id of the tapped area view; each entry is a clone of the
     * area's option bean that carries one chip amount. onBetPush flattens all entries into the
     * request.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betPreOrderList = new SparseArray<>();
    /**
     * Selections the server has already accepted, keyed the same way; updateDestInfo fills it from
     * betmine, a successful push adds the sent selections, and clearAllConfirm empties it.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betOrderList = new SparseArray<>();

    /**
     * One confirm bubble per area id, added to loContent the first time that area is tapped or
     * restored; setupConfirmView writes the area's total into it.
     */
    public SparseArray<View> confirmViews = new SparseArray<>();
    /**
     * Cancel and confirm buttons of the bubble touched last; makeConfirmView hides the previous
     * pair, so only one bubble offers buttons at a time.
     */
    public ImageView ivConfirmCancel;
    public ImageView ivConfirmSure;

    /**
     * Chip views and beans for the user's unsent selections; onBetClear removes these views and
     * lowers their area counters, while a successful push empties both lists first so that the
     * chips stay on the board.
     */
    public ArrayList<View> chipViewsPreOrder = new ArrayList<>();
    public ArrayList<GameChipBean> betsPreOrder = new ArrayList<>();

    /**
     * Latest round payload from getBetViewInfo; issue, time, sealingTim, ways, lastResult, name
     * and left_coin are read from it.
     */
    private JSONObject mData;
    private BaseQuickAdapter lastOpenResultListAdapter;


    /**
     * Area key to display text, filled by updateDestInfo; while it is empty the board counts as
     * not built, which holds back onOpenAward and begainAnimationShaigu.
     */
    private HashMap<String, String> waysLanguageMap = new HashMap<>();

    /**
     * The twelve 特肖_ areas take slots 8 to 19 according to the server's sort field, so these maps,
     * keyed by area key, give each area's chip view, tap view, total text and its normal and
     * winning backgrounds.
     */
    private HashMap<String, View> mLobetViewsShengXiao = new HashMap<>();
    private HashMap<String, View> mBetBolderViewsShengXiao = new HashMap<>();
    private HashMap<String, TextView> mTotalViewsShengXiao = new HashMap<>();
    private HashMap<String, Integer> mBgIds = new HashMap<>();
    private HashMap<String, Integer> mBgIdsWin = new HashMap<>();
    /**
     * Stream id returned when the drawing loop starts, kept so that DRAWED and CLOSE can stop it.
     */
    int shaiziMusic = 0;
    /**
     * True while a bet request is in flight, so onBetPush ignores repeated confirm taps until the
     * response or the error arrives.
     */
    private boolean isCallback = false;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sub_lotterylhc;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * Makes the window full width, 405 dp tall and pinned to the bottom; FLAG_NOT_TOUCH_MODAL lets
     * touches outside it reach the window behind, and FLAG_LAYOUT_NO_LIMITS lets it extend past
     * the screen decorations.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(405);
        params.gravity = Gravity.BOTTOM;
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LiveActivity.LotteryAwardDelayTime = 3000;
        hidenWindowNotification = true;
        // Posts a BetStatus of 0 on the EventBus when the window opens; onDestroy posts the same
        // object with 1 while hidenWindowNotification is still set.
        betStatus = new BetStatus();
        betStatus.setStatus("0");
        EventBus.getDefault().post(betStatus);
        loContent = mRootView.findViewById(R.id.loContent);
        loStartGameTips = mRootView.findViewById(R.id.loStartGameTips);
        mloGameHistorys = mRootView.findViewById(R.id.loGameHistorys);
        loResultTips = mRootView.findViewById(R.id.loResultTips);
        loToStartGameTips = mRootView.findViewById(R.id.loToStartGameTips);
        tvToStartGameCountDown = mRootView.findViewById(R.id.tvToStartGameCountDown);
        tvStartGameCountDown = mRootView.findViewById(R.id.tvStartGameCountDown);
        tvReBet = mRootView.findViewById(R.id.tvReBet);

        vResultShow = mRootView.findViewById(R.id.vResultShow);
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a shallow copy because onLotteryRebet empties bets before it loops over
                // the list it was given.
                onLotteryRebet((List<GameChipBean>) bets.clone());
            }
        });

        loBet1 = mRootView.findViewById(R.id.loBet1);
        loBet2 = mRootView.findViewById(R.id.loBet2);
        loBet3 = mRootView.findViewById(R.id.loBet3);
        loBet4 = mRootView.findViewById(R.id.loBet4);
        loBet5 = mRootView.findViewById(R.id.loBet5);
        loBet6 = mRootView.findViewById(R.id.loBet6);
        loBet7 = mRootView.findViewById(R.id.loBet7);
        loBet8 = mRootView.findViewById(R.id.loBet8);
        loBet9 = mRootView.findViewById(R.id.loBet9);
        loBet10 = mRootView.findViewById(R.id.loBet10);
        loBet11 = mRootView.findViewById(R.id.loBet11);
        loBet12 = mRootView.findViewById(R.id.loBet12);
        loBet13 = mRootView.findViewById(R.id.loBet13);
        loBet14 = mRootView.findViewById(R.id.loBet14);
        loBet15 = mRootView.findViewById(R.id.loBet15);
        loBet16 = mRootView.findViewById(R.id.loBet16);
        loBet17 = mRootView.findViewById(R.id.loBet17);
        loBet18 = mRootView.findViewById(R.id.loBet18);
        loBet19 = mRootView.findViewById(R.id.loBet19);

        totalBet1 = mRootView.findViewById(R.id.totalBet1);
        totalBet2 = mRootView.findViewById(R.id.totalBet2);
        totalBet3 = mRootView.findViewById(R.id.totalBet3);
        totalBet4 = mRootView.findViewById(R.id.totalBet4);
        totalBet5 = mRootView.findViewById(R.id.totalBet5);
        totalBet6 = mRootView.findViewById(R.id.totalBet6);
        totalBet7 = mRootView.findViewById(R.id.totalBet7);
        totalBet8 = mRootView.findViewById(R.id.totalBet8);
        totalBet9 = mRootView.findViewById(R.id.totalBet9);
        totalBet10 = mRootView.findViewById(R.id.totalBet10);
        totalBet11 = mRootView.findViewById(R.id.totalBet11);
        totalBet12 = mRootView.findViewById(R.id.totalBet12);
        totalBet13 = mRootView.findViewById(R.id.totalBet13);
        totalBet14 = mRootView.findViewById(R.id.totalBet14);
        totalBet15 = mRootView.findViewById(R.id.totalBet15);
        totalBet16 = mRootView.findViewById(R.id.totalBet16);
        totalBet17 = mRootView.findViewById(R.id.totalBet17);
        totalBet18 = mRootView.findViewById(R.id.totalBet18);
        totalBet19 = mRootView.findViewById(R.id.totalBet19);

        mineBet1 = mRootView.findViewById(R.id.mineBet1);
        mineBet2 = mRootView.findViewById(R.id.mineBet2);
        mineBet3 = mRootView.findViewById(R.id.mineBet3);
        mineBet4 = mRootView.findViewById(R.id.mineBet4);
        mineBet5 = mRootView.findViewById(R.id.mineBet5);
        mineBet6 = mRootView.findViewById(R.id.mineBet6);
        mineBet7 = mRootView.findViewById(R.id.mineBet7);
        mineBet8 = mRootView.findViewById(R.id.mineBet8);
        mineBet9 = mRootView.findViewById(R.id.mineBet9);
        mineBet10 = mRootView.findViewById(R.id.mineBet10);
        mineBet11 = mRootView.findViewById(R.id.mineBet11);
        mineBet12 = mRootView.findViewById(R.id.mineBet12);
        mineBet13 = mRootView.findViewById(R.id.mineBet13);
        mineBet14 = mRootView.findViewById(R.id.mineBet14);
        mineBet15 = mRootView.findViewById(R.id.mineBet15);
        mineBet16 = mRootView.findViewById(R.id.mineBet16);
        mineBet17 = mRootView.findViewById(R.id.mineBet17);
        mineBet18 = mRootView.findViewById(R.id.mineBet18);
        mineBet19 = mRootView.findViewById(R.id.mineBet19);


        betTitle1 = mRootView.findViewById(R.id.betTitle1);
        betTitle2 = mRootView.findViewById(R.id.betTitle2);
        betTitle3 = mRootView.findViewById(R.id.betTitle3);
        betTitle4 = mRootView.findViewById(R.id.betTitle4);
        betTitle5 = mRootView.findViewById(R.id.betTitle5);
        betTitle6 = mRootView.findViewById(R.id.betTitle6);
        betTitle7 = mRootView.findViewById(R.id.betTitle7);
        betTitle8 = mRootView.findViewById(R.id.betTitle8);
        betTitle9 = mRootView.findViewById(R.id.betTitle9);
        betTitle10 = mRootView.findViewById(R.id.betTitle10);
        betTitle11 = mRootView.findViewById(R.id.betTitle11);
        betTitle12 = mRootView.findViewById(R.id.betTitle12);
        betTitle13 = mRootView.findViewById(R.id.betTitle13);
        betTitle14 = mRootView.findViewById(R.id.betTitle14);
        betTitle15 = mRootView.findViewById(R.id.betTitle15);
        betTitle16 = mRootView.findViewById(R.id.betTitle16);
        betTitle17 = mRootView.findViewById(R.id.betTitle17);
        betTitle18 = mRootView.findViewById(R.id.betTitle18);
        betTitle19 = mRootView.findViewById(R.id.betTitle19);

        betRate1 = mRootView.findViewById(R.id.betRate1);
        betRate2 = mRootView.findViewById(R.id.betRate2);
        betRate3 = mRootView.findViewById(R.id.betRate3);
        betRate4 = mRootView.findViewById(R.id.betRate4);
        betRate5 = mRootView.findViewById(R.id.betRate5);
        betRate6 = mRootView.findViewById(R.id.betRate6);
        betRate7 = mRootView.findViewById(R.id.betRate7);
        betRate8 = mRootView.findViewById(R.id.betRate8);
        betRate9 = mRootView.findViewById(R.id.betRate9);
        betRate10 = mRootView.findViewById(R.id.betRate10);
        betRate11 = mRootView.findViewById(R.id.betRate11);
        betRate12 = mRootView.findViewById(R.id.betRate12);
        betRate13 = mRootView.findViewById(R.id.betRate13);
        betRate14 = mRootView.findViewById(R.id.betRate14);
        betRate15 = mRootView.findViewById(R.id.betRate15);
        betRate16 = mRootView.findViewById(R.id.betRate16);
        betRate17 = mRootView.findViewById(R.id.betRate17);
        betRate18 = mRootView.findViewById(R.id.betRate18);
        betRate19 = mRootView.findViewById(R.id.betRate19);

        vTop1 = mRootView.findViewById(R.id.vTop1);
        vTop2 = mRootView.findViewById(R.id.vTop2);
        vTop3 = mRootView.findViewById(R.id.vTop3);
        vTop4 = mRootView.findViewById(R.id.vTop4);
        vTop5 = mRootView.findViewById(R.id.vTop5);

        // The order here matches top5IDArray, so position 0 of the top-five list is drawn in
        // vTop1.
        topImgViews.add(vTop1);
        topImgViews.add(vTop2);
        topImgViews.add(vTop3);
        topImgViews.add(vTop4);
        topImgViews.add(vTop5);

        betBolder1 = mRootView.findViewById(R.id.betBolder1);
        betBolder2 = mRootView.findViewById(R.id.betBolder2);
        betBolder3 = mRootView.findViewById(R.id.betBolder3);
        betBolder4 = mRootView.findViewById(R.id.betBolder4);
        betBolder5 = mRootView.findViewById(R.id.betBolder5);
        betBolder6 = mRootView.findViewById(R.id.betBolder6);
        betBolder7 = mRootView.findViewById(R.id.betBolder7);
        betBolder8 = mRootView.findViewById(R.id.betBolder8);
        betBolder9 = mRootView.findViewById(R.id.betBolder9);
        betBolder10 = mRootView.findViewById(R.id.betBolder10);
        betBolder11 = mRootView.findViewById(R.id.betBolder11);
        betBolder12 = mRootView.findViewById(R.id.betBolder12);
        betBolder13 = mRootView.findViewById(R.id.betBolder13);
        betBolder14 = mRootView.findViewById(R.id.betBolder14);
        betBolder15 = mRootView.findViewById(R.id.betBolder15);
        betBolder16 = mRootView.findViewById(R.id.betBolder16);
        betBolder17 = mRootView.findViewById(R.id.betBolder17);
        betBolder18 = mRootView.findViewById(R.id.betBolder18);
        betBolder19 = mRootView.findViewById(R.id.betBolder19);

        // Only these nineteen tap views are wired to onClick; each one's tag is the
        // LotteryOptionBean set in updateDestInfo, which onBetClick clones on every tap.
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


        ivLeftChip = mRootView.findViewById(R.id.ivLeftChip);
        ivRightChip = mRootView.findViewById(R.id.ivRightChip);
        ivLeftChip.setOnClickListener(this);
        ivRightChip.setOnClickListener(this);

        // Sounds are loaded before loadData so they are ready when restored chips land and the
        // drawing starts.
        initMusic();
        // Sound is on by default; the toggle below flips it, saves it and swaps the icon.
        gamemusic = SpUtil.getInstance().getBooleanValue("gamemusic", true);
        vMusic = mRootView.findViewById(R.id.vMusic);
        vMusic.setImageResource(gamemusic ? R.mipmap.yfks_icon_xxkq : R.mipmap.yfks_icon_xxgb);
        mRootView.findViewById(R.id.loMusic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gamemusic = !gamemusic;
                SpUtil.getInstance().setBooleanValue("gamemusic", gamemusic);
                vMusic.setImageResource(gamemusic ? R.mipmap.yfks_icon_xxkq : R.mipmap.yfks_icon_xxgb);
            }
        });

        mRootView.findViewById(R.id.loCharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChargeActivity.forward(mContext);
            }
        });
        mRootView.findViewById(R.id.money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChargeActivity.forward(mContext);
            }
        });

        vPlayer = mRootView.findViewById(R.id.vPlayer);
        loGameRoot = (RelativeLayout) mRootView.findViewById(R.id.loGameRoot);
        loGu = mRootView.findViewById(R.id.loGu);
        mMoneyView = (TextView) mRootView.findViewById(R.id.money);
        recyclerViewChip = (RecyclerView) mRootView.findViewById(R.id.recyclerViewChip);
        mLastResultView = (RecyclerView) mRootView.findViewById(R.id.lastRecyclerView);
        rcLastResultTips = (RecyclerView) mRootView.findViewById(R.id.rcLastResultTips);

        recyclerViewChip = (RecyclerView) mRootView.findViewById(R.id.recyclerViewChip);
        recyclerViewChip.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        // getChipList also sets editAmoutPos, so it has to run before setEditAmoutPos reads that
        // field.
        chipAdapter = new GameChipAdapter(0, getChipList());
        chipAdapter.setEditAmoutPos(editAmoutPos);
        recyclerViewChip.setAdapter(chipAdapter);
        chipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chipAdapter.setCurrentPos(position);
                // Selecting the custom chip, whose position getChipList recorded, also opens the
                // amount dialog; any other chip is only selected.
                if (position == editAmoutPos) {
                    showAmountDialog();
                }
            }
        });
        mloGameHistorys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryBet();
            }
        });

        // Starts with no sealing time until the first payload arrives, then requests the round and
        // the top-five avatars at the same time.
        mSealingTim = 0;
        loadData(true);
        loadTop5Users();

    }


    /**
     * Replays a list of chips through the normal tap path, and only in PLAYING. betAgain is set
     * first so that no tap in this round empties bets again, and bets is emptied because a
     * successful push refills it from the new pre-orders. Each known area key goes to its tap view
     * with the stored amount; for example, two chips of 10 on 特码A_大 become two onBetClick calls on
     * betBolder1 with 10.
     */
    @Override
    public void onLotteryRebet(List<GameChipBean> betList) {

        if (gameStatus != GAMESTATUS_PLAYING) {
            return;
        }
        betAgain = true;
        bets.clear();
        for (GameChipBean bet : betList) {

            switch (bet.getArea()) {
                case "特码A_大":
                    onBetClick(betBolder1, bet.getAmount());
                    break;
                case "特码A_小":
                    onBetClick(betBolder2, bet.getAmount());
                    break;
                case "特码A_单":
                    onBetClick(betBolder3, bet.getAmount());
                    break;
                case "特码A_双":
                    onBetClick(betBolder4, bet.getAmount());
                    break;
                case "特码A_红波":
                    onBetClick(betBolder5, bet.getAmount());
                    break;
                case "特码A_蓝波":
                    onBetClick(betBolder6, bet.getAmount());
                    break;
                case "特码A_绿波":
                    onBetClick(betBolder7, bet.getAmount());
                    break;
                case "特肖_牛":
                case "特肖_猪":
                case "特肖_羊":
                case "特肖_虎":
                case "特肖_兔":
                case "特肖_龙":
                case "特肖_蛇":
                case "特肖_马":
                case "特肖_猴":
                case "特肖_鸡":
                case "特肖_狗":
                case "特肖_鼠":
                    onBetClick(mBetBolderViewsShengXiao.get(bet.getArea()), bet.getAmount());
                    break;
                default:
                    // A key outside the nineteen areas hands the whole list to
                    // onLotteryReBetFromOldVersionDialog and stops the loop; chips replayed before
                    // that key remain as pre-orders.
                    onLotteryReBetFromOldVersionDialog(betList);
                    return;
            }
        }
    }


    /**
     * Opens the result history for this lottery type; mContext must be an AppCompatActivity for
     * the fragment manager cast to work.
     */
    private void HistoryBet() {
        LotteryResHistoryFragment lotteryResHistoryFragment = new LotteryResHistoryFragment();
        String lotteryTypeForH = getType();

        lotteryResHistoryFragment.setType(lotteryTypeForH);
        lotteryResHistoryFragment.show(((AppCompatActivity)mContext).getSupportFragmentManager(), "LotteryResHistory");
    }

    /**
     * Creates a pool of at most four simultaneous streams on the music stream and loads the four
     * samples under keys 1 to 4; any exception here is swallowed.
     */
    private void initMusic() {
        try {
            mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 5);
            soundID.put(1, mSoundPool.load(mContext, R.raw.game_addchip, 1));
            soundID.put(2, mSoundPool.load(mContext, R.raw.game_closechip, 1));
            soundID.put(3, mSoundPool.load(mContext, R.raw.game_lhc, 1));
            soundID.put(4, mSoundPool.load(mContext, R.raw.game_opening, 1));
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the round info for this type and host. On code 0 the first data item becomes mData
     * and showView rebuilds the board; on any other code the message is shown and, when hosted in
     * a live activity, the window is dismissed.
     */
    private void loadData(boolean isFirst) {
        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 0) {
                    mData = JSON.parseObject(data[0]);
                    showView(isFirst);
                } else {
                    ToastUtils.show(msg);
                    if (mContext instanceof LiveAudienceActivity || mContext instanceof LiveAnchorActivity) {
                        try {
                            dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the top players; only the first five entries are used, and an entry's position
     * decides both its top5IDArray slot and its avatar. top5IDArray is emptied first but the
     * avatars are not, so a slot without a usable photo keeps its previous image.
     */
    private void loadTop5Users() {
        HttpUtil.getBetTop5Info(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    top5IDArray.clear();
                    for (int i = 0; i < info.length; i++) {
                        if (i >= 5 || i >= info.length) continue;
                        JSONObject obj = JSONObject.parseObject(info[i]);
                        // Passing the uid through a long stores it as plain decimal text, the form
                        // later matched with indexOf against bet and profit uids.
                        String uid = String.valueOf(obj.getLongValue("uid"));
                        top5IDArray.add(uid);
                        String photo = obj.getString("photo");
                        CircleImageView imgView = topImgViews.get(i);
                        // Photo strings of three characters or fewer are skipped, and Glide is
                        // started only while the host activity is alive.
                        if (photo != null && photo.length() > 3) {
                            if (mContext != null && getActivity() != null && !getActivity().isDestroyed()) {
                                Glide.with(mContext)
                                        .load(photo)
                                        .into(imgView);
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Builds one chip: the layoutchip2 view with its amount as text and the bean's resId2 as
     * background; the caller sets its size and position.
     */
    public View makeChipLayout(GameChipBean gameChipBean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layoutchip2, null);
        TextView tvAmount = view.findViewById(R.id.tv_amount);
        tvAmount.setText(gameChipBean.getAmount() + "");
        view.setBackgroundResource(gameChipBean.getResId2());
        return view;
    }

    /**
     * Adds a chip at the start view's position in loGameRoot and animates it to a random spot
     * inside the end area over gotoDelay milliseconds. The chip is recorded in chipViews, and also
     * in chipViewsPreOrder when isPreOrder is set, before the animation starts, so the clear and
     * payout steps see it at once. A gotoDelay of 0 places it immediately, which is how restored
     * bets appear.
     */
    public void addChipView(View investedView, View endView, GameChipBean gameChipBean, boolean gamemusic, long gotoDelay, boolean isPreOrder) {
        int[] endViewLocation = new int[2];
        endView.getLocationOnScreen(endViewLocation);
        int[] chipViewLocation = new int[2];
        investedView.getLocationOnScreen(chipViewLocation);
        // Screen-coordinate offset from the start view to the end area; with the start at (100,
        // 900) and the area at (300, 400), the chip moves by (200, -500) plus the random offset.
        float desX = endViewLocation[0] - chipViewLocation[0];
        float desY = endViewLocation[1] - chipViewLocation[1];
        Random random = new Random();
        View view = makeChipLayout(gameChipBean);

        // Chips are 24 dp squares; the margins copy the start view's position inside its own
        // parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        layoutParams.topMargin = investedView.getTop();
        layoutParams.leftMargin = investedView.getLeft();
        view.setLayoutParams(layoutParams);
        loGameRoot.addView(view);
        // The area key tag lets onChipPutTheFailed and the 30-chip limit find the chips of a
        // single area.
        view.setTag(gameChipBean.getArea());
        chipViews.add(view);
        if (isPreOrder) {
            chipViewsPreOrder.add(view);
        }
        try {
            // The random offset keeps the whole 24 dp chip inside the area: an area 100 dp wide
            // gives 0 to 75 dp. An area no wider or taller than 24 dp makes nextInt throw; the
            // exception is caught, and the chip, already added, stays at its start position.
            int wRandom = random.nextInt(endView.getWidth() - DpUtil.dp2px(24));
            int hRandom = random.nextInt(endView.getHeight() - DpUtil.dp2px(24));
            view.animate().translationX(desX + wRandom)
                    .translationY(desY + hRandom)
                    .setDuration(gotoDelay)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                            // Sound needs both the window's switch and the caller's flag; the
                            // field is read when the chip lands, so turning sound off mid-flight
                            // silences it.
                            if (SubLotteryFragmentLhc.this.gamemusic && gamemusic) {
                                playAddChipMusic();
                            }
                            // The end view's tag counts the chips that have landed in that area;
                            // closeAndReadyToBegain resets it to 0 and onBetClear lowers it for
                            // withdrawn chips. Example: the 31st landing raises it to 31, the
                            // first chip of this area in chipViews is removed, and the count
                            // returns to 30.
                            Integer integer = (Integer) endView.getTag();
                            if (integer == null) integer = 0;
                            integer++;
                            endView.setTag(integer);
                            ArrayList<View> tempArray = new ArrayList<>();
                            // keep at most 30 chips per area: drop the oldest one of this area
                            if (integer > 30) {
                                for (View temp : chipViews) {
                                    if (gameChipBean.getArea().equals(temp.getTag())) {
                                        integer--;
                                        endView.setTag(integer);
                                        tempArray.add(temp);
                                        break;
                                    }
                                }
                            }
                            for (View temp : tempArray) {
                                loGameRoot.removeView(temp);
                                chipViews.remove(temp);
                            }
                            tempArray.clear();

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

    long lastPlayAddChipTime = 0;

    /**
     * Plays the landing sound at most once every 300 ms so that bursts of chips do not stack;
     * landings at 0, 100 and 350 ms play only at 0 and 350.
     */
    private void playAddChipMusic() {
        long millis = System.currentTimeMillis();
        if (millis - lastPlayAddChipTime < 300) {
            return;
        }
        lastPlayAddChipTime = millis;
        if (gamemusic) {
            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1f);
        }
    }

    /**
     * Sends every chip of a losing area to the centre of loGu and hides it there. Each moved chip
     * is retagged loGu, which is how onWinnerChipsToWinArea later finds the pool. An unknown key
     * leaves loBet1 as the area view.
     */
    private void onChipPutTheFailed(String area) {
        try {
            int[] location1 = new int[2];
            View areaView = loBet1;
            switch (area) {
                case "特码A_大":
                    areaView = loBet1;
                    break;
                case "特码A_小":
                    areaView = loBet2;
                    break;
                case "特码A_单":
                    areaView = loBet3;
                    break;
                case "特码A_双":
                    areaView = loBet4;
                    break;
                case "特码A_红波":
                    areaView = loBet5;
                    break;
                case "特码A_蓝波":
                    areaView = loBet6;
                    break;
                case "特码A_绿波":
                    areaView = loBet7;
                    break;
                case "特肖_牛":
                case "特肖_猪":
                case "特肖_羊":
                case "特肖_虎":
                case "特肖_兔":
                case "特肖_龙":
                case "特肖_蛇":
                case "特肖_马":
                case "特肖_猴":
                case "特肖_鸡":
                case "特肖_狗":
                case "特肖_鼠":
                    areaView = mLobetViewsShengXiao.get(area);
                    break;
            }
            areaView.getLocationOnScreen(location1);

            Random random = new Random();
            int[] locationGu = new int[2];
            loGu.getLocationOnScreen(locationGu);
            int i = 0;
            // i counts every chip in the list, so the collect sound plays only when the last chip
            // in chipViews belongs to this area; with 5 chips, only the area holding index 4 plays
            // it.
            for (final View view : chipViews) {
                if (view.getTag().equals(area)) {
                    view.setTag("loGu");
                    int[] locationView = new int[2];
                    view.getLocationOnScreen(locationView);
                    // translationXBy moves relative to the chip's present translation, so the
                    // delta is taken from where the chip is now on screen to loGu's centre.
                    float desX = (locationGu[0] - locationView[0]) + loGu.getWidth() / 2;
                    float desY = (locationGu[1] - locationView[1]) + loGu.getHeight() / 2;
                    final int finalI = i;

                    view.animate().translationXBy(desX)
                            .translationYBy(desY)
                            .setDuration(500)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (gamemusic && finalI == chipViews.size() - 1) {
                                        mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1f);
                                    }
                                    // Hidden rather than removed: the chip stays in chipViews so
                                    // the payout can bring it back.
                                    view.setVisibility(View.GONE);

                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).start();

                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 赢了
    public void onWinnerChipsToWinArea(ArrayList<String> areas) {
        // Sends every pooled chip, the ones tagged loGu, to a randomly chosen winning area with a
        // random offset inside it, and shows it again as its animation starts. areas must not be
        // empty whenever a chip is pooled, because random.nextInt(n) needs n above 0. The chips
        // keep the loGu tag, and onWinnerChips moves all chips together next.
        int n = areas.size();
        Random random = new Random();
        int i = 0;

        for (final View view : chipViews) {
            if (view.getTag().equals("loGu")) {
                String s = areas.get(random.nextInt(n));
                View areaView = loBet1;
                switch (s) {
                    case "特码A_大":
                        areaView = loBet1;
                        break;
                    case "特码A_小":
                        areaView = loBet2;
                        break;
                    case "特码A_单":
                        areaView = loBet3;
                        break;
                    case "特码A_双":
                        areaView = loBet4;
                        break;
                    case "特码A_红波":
                        areaView = loBet5;
                        break;
                    case "特码A_蓝波":
                        areaView = loBet6;
                        break;
                    case "特码A_绿波":
                        areaView = loBet7;
                        break;
                    case "特肖_牛":
                    case "特肖_猪":
                    case "特肖_羊":
                    case "特肖_虎":
                    case "特肖_兔":
                    case "特肖_龙":
                    case "特肖_蛇":
                    case "特肖_马":
                    case "特肖_猴":
                    case "特肖_鸡":
                    case "特肖_狗":
                    case "特肖_鼠":
                        areaView = mLobetViewsShengXiao.get(s);
                        break;
                }

                int[] location1 = new int[2];
                areaView.getLocationOnScreen(location1);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                float desX = location1[0] - location[0];
                float desY = location1[1] - location[1];

                try {
                    int wRandom = random.nextInt(areaView.getWidth() - DpUtil.dp2px(24));
                    int hRandom = random.nextInt(areaView.getHeight() - DpUtil.dp2px(24));
                    final int finalI = i;
                    view.animate().translationXBy(desX + wRandom)
                            .translationYBy(desY + hRandom)
                            .setDuration(500)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    view.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // As in onChipPutTheFailed, only the chip at the last index
                                    // plays a sound. Each landing also redraws the balance from
                                    // the value loadBalanceData stored at the start of the award.
                                    if (gamemusic && finalI == chipViews.size() - 1) {
                                        mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1f);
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            i++;
        }

    }

    /**
     * Refreshes the history and top-five data, then flies all chips to the winners. The chips are
     * split, in list order, into one group per top-five winner plus a last group for vPlayer, and
     * any remainder joins the last group. Example: 10 chips and 2 winners give 3 groups of size 3,
     * so chips 0-2 go to the first winner's avatar, 3-5 to the second and 6-9 to vPlayer. With
     * fewer chips than groups the size is 0, so the index advances before every chip, starting at
     * 1.
     */
    public void onWinnerChips() {
        onLoadHistroy();
        loadTZJLData(1);
        // Types 10, 28, 29, 30, 6 and 11 call loadKJZLData with only the count; every other type
        // also passes "4".
        if (getType() != null && getType().equals("10")|getType().equals("28")|getType().equals("29")|getType().equals("30")|getType().equals("6")|getType().equals("11")) {
            loadKJZLData( 0);
        }else {
            loadKJZLData("4", 0);
        }

        loadTop5Users();
        int groups = winUsersArray.size() + 1;
        int groupSize = chipViews.size() / groups;
        int j = 0;
        int groupIndex = 0;
        for (final View view : chipViews) {
            if (j == groupSize) {
                groupIndex++;
                j = 0;
            }
            View endView = vPlayer;
            if (groupIndex < groups - 1) {
                JSONObject jsonObject = winUsersArray.get(groupIndex);
                String uid = jsonObject.getString("uid");
                // A uid missing from top5IDArray gives -1, which matches no case and leaves
                // vPlayer as the target.
                int index = top5IDArray.indexOf(uid);
                switch (index) {
                    case 0:
                        endView = vTop1;
                        break;
                    case 1:
                        endView = vTop2;
                        break;
                    case 2:
                        endView = vTop3;
                        break;
                    case 3:
                        endView = vTop4;
                        break;
                    case 4:
                        endView = vTop5;
                        break;
                }
            }
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int[] location1 = new int[2];
            endView.getLocationOnScreen(location1);
            float desX = location1[0] - location[0];
            float desY = location1[1] - location[1];
            final int finalJ = j;
            view.animate().translationXBy(desX)
                    .translationYBy(desY)
                    .setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // One collect sound per group, played by the chip at the group's last
                            // position; the extra chips in the remainder play none.
                            if (gamemusic && finalJ == groupSize - 1) {
                                mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1f);
                            }
                            try {
                                if (view != null) {
                                    // Landed chips are detached from their parent; chipViews
                                    // itself is emptied later, in closeAndReadyToBegain.
                                    view.setVisibility(View.GONE);
                                    if (((ViewGroup) view.getParent()) != null)
                                        ((ViewGroup) view.getParent()).removeView(view);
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
            j++;
        }
        // The board resets one second later, after these 500 ms flights have finished.
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN, 1000);

    }


    /**
     * Runs the delayed steps: a postponed bet is retried through onLotteryBet, the winner step
     * schedules onWinnerChips one second later, and the reset step clears the board.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(final Message msg) {
            switch (msg.what) {
                case MESSAGE_WHAT_ONLOTTERYBET:
                    JSONObject object = (JSONObject) msg.obj;
                    onLotteryBet(object);
                    break;
                case MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN:
                    closeAndReadyToBegain();
                    break;
                case MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA:
                    ArrayList<String> aresArray = (ArrayList<String>) msg.obj;
                    onWinnerChipsToWinArea(aresArray);
                    mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_ONWINNERCHIPS, 1000);
                    break;
                case MESSAGE_WHAT_ONWINNERCHIPS:
                    onWinnerChips();
                    break;
            }
            return true;
        }
    };

    /**
     * Shared by all delayed steps; it is null after onDestroy.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    /**
     * Pending messages are removed first, so no delayed step runs against the released pool. Then
     * sound is stopped and released, the round request is cancelled by its tag, any open
     * LotteryBetFragment is dismissed, and BetStatus 1 is posted while hidenWindowNotification is
     * still set.
     */
    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        gamemusic = false;
        mSoundPool.autoPause();
        mSoundPool.release();
        mSoundPool = null;
        HttpUtil.cancel("getBetViewInfo");
        FragmentManager fm = null;

        if (mContext instanceof LiveAudienceActivity) {
            fm = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
        } else if (mContext instanceof LiveAnchorActivity) {
            fm = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }
        if (fm != null) {
            LotteryBetFragment bettingConfirmFragment = (LotteryBetFragment) fm.findFragmentByTag("LotteryBetFragment");
            if (bettingConfirmFragment != null) {
                bettingConfirmFragment.dismiss();
            }
        }

        if (hidenWindowNotification) {
            betStatus.setStatus("1");
            EventBus.getDefault().post(betStatus);
        }
        super.onDestroy();
    }

    /**
     * Adds one chip of the given amount to an area as an unsent selection. It needs mData loaded
     * and a numeric balance, and it refuses any amount above the balance, which is in display
     * units: a balance of 12.50 blocks a chip of 20. The area's tagged option bean is cloned so
     * that each chip keeps its own amount, the clone is appended under the area's id, and the
     * bubble total is updated before onBet animates the chip.
     */
    public void onBetClick(View loBet,float coin) {
        if (mData == null) return;
        double left_coin = Float.parseFloat(balance);
        Log.e("money bet", coin + "     " + left_coin);

        if (left_coin < coin) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }


        setReBetStatus(true);

        LotteryOptionBean lotteryOptionBean = null;
        try {
            // Area tags are set in updateDestInfo; an area whose option never arrived has no tag,
            // and tapping it does nothing.
            lotteryOptionBean = ((LotteryOptionBean)loBet.getTag()) == null ? null : ((LotteryOptionBean)loBet.getTag()).clone();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        if (lotteryOptionBean == null) return;

        ArrayList<LotteryOptionBean> betPreOrderArray = betPreOrderList.get(loBet.getId());
        if (betPreOrderArray == null) {
            betPreOrderArray = new ArrayList<>();
        }
        betPreOrderArray.add(lotteryOptionBean);
        betPreOrderList.put(loBet.getId(), betPreOrderArray);
        lotteryOptionBean.setAmount((int) coin);
        setupConfirmView(makeConfirmView(loBet));
        onBet(lotteryOptionBean, coin);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.betBolder1:
            case R.id.betBolder2:
            case R.id.betBolder3:
            case R.id.betBolder4:
            case R.id.betBolder5:
            case R.id.betBolder6:
            case R.id.betBolder7:
            case R.id.betBolder8:
            case R.id.betBolder9:
            case R.id.betBolder10:
            case R.id.betBolder11:
            case R.id.betBolder12:
            case R.id.betBolder13:
            case R.id.betBolder14:
            case R.id.betBolder15:
            case R.id.betBolder16:
            case R.id.betBolder17:
            case R.id.betBolder18:
            case R.id.betBolder19:

                // Taps outside PLAYING are ignored. The first manual tap of a round empties bets
                // so the rebet list holds only this round's chips, and betClear keeps later taps
                // from emptying it again.
                if (gameStatus != GAMESTATUS_PLAYING) return;
                if (!betAgain && !betClear) {
                    bets.clear();
                    betClear = true;
                }


                // The amount comes from the chip selected in the strip.
                onBetClick(v, (float) chipAdapter.getItem(chipAdapter.getCurrentPos()).getAmount());
                break;

            case R.id.btn_red_pack:
                ((LiveActivity) mContext).openRedPackSendWindow();
                dismiss();
                break;
            case R.id.btn_gift:
                ((LiveAudienceActivity) mContext).openGiftWindow();
                break;
            case R.id.game_center:
                ((LiveAudienceActivity) mContext).openLotteryWindow();
                dismiss();
                break;

            case R.id.btn_chat:
                Animation alphaAnimation = new AlphaAnimation(1, 0f);
                alphaAnimation.setDuration(200L);
                mRootView.startAnimation(alphaAnimation);
                mRootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRootView.setVisibility(View.GONE);
                        ((LiveActivity) mContext).openChatWindow();
                    }
                }, 100);
                break;
            // The arrows scroll the chip strip one item past the last visible item or before the
            // first one; any failure is ignored.
            case R.id.ivRightChip:
                try {
                    int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerViewChip.getLayoutManager()).findLastVisibleItemPosition();
                    recyclerViewChip.scrollToPosition(lastCompletelyVisibleItemPosition + 1);
                } catch (Exception e) {

                }


                break;
            case R.id.ivLeftChip:
                try {
                    int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) recyclerViewChip.getLayoutManager()).findFirstVisibleItemPosition();
                    recyclerViewChip.scrollToPosition(lastCompletelyVisibleItemPosition - 1);
                } catch (Exception e) {
                }

                break;
        }
    }


    /**
     * Resyncs the countdown from a pushed lotteryInfo whose type equals mType; the running timer
     * keeps ticking and simply reads the new mFinishTime. lotteryType must be present.
     */
    public void onLotterySync(JSONObject object) {
        JSONObject lotteryInfo = object.getJSONObject("lotteryInfo");
        if (lotteryInfo == null) return;
        String lotteryType = lotteryInfo.getString("lotteryType");
        if (lotteryType.equals(mType)) {
            betLeftTime = lotteryInfo.getInteger("time");
            mSealingTim = lotteryInfo.getInteger("sealingTim");
            mFinishTime = (System.currentTimeMillis() / 1000) + betLeftTime;
        }
    }


    /**
     * Refreshes only the balance field from a new round request, not the money view; the view
     * picks the value up in onWinnerChipsToWinArea and on entering CLOSE. Example: left_coin 12345
     * becomes 1234.50.
     */
    private void loadBalanceData() {
        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 0) {
                    double left_coin = JSON.parseObject(data[0]).getFloat("left_coin");
                    balance = String.format(Locale.ENGLISH, "%.2f", left_coin / 10);
                }
            }
        });
    }

    /**
     * Starts the result display once per round. While waysLanguageMap is empty it re-posts itself
     * every second, up to four times, and then goes on regardless: calls at 0, 1, 2 and 3 s wait,
     * and the call at 4 s proceeds with repeatCount back at 0. Only a result of the matching type
     * starts the result view, and when that view finishes, onStartAward runs one second later.
     */
    public void onOpenAward(JSONObject object) {
        if (isOpening) {
            return;
        }
        if (waysLanguageMap.size() < 1 && repeatCount < 4) {
            repeatCount++;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onOpenAward(object);
                }
            }, 1000);
            return;
        }
        repeatCount = 0;
        String lotteryType = object.getString("lotteryType");
        if (lotteryType.equals(getType())) {

            String result = object.getString("result");
            final List<String> hl = Arrays.asList(result.split(","));

            vResultShow.setResultDatas(hl, new GameLHCResultView.OnFinishListener() {
                @Override
                public void onFinish() {
                    vResultShow.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onStartAward(object);
                        }
                    }, 1000);
                }
            });
            // Both flags are set only for the matching type, so a result for another type can
            // still be followed by one for this type.
            isFinance = true;
            isOpening = true;

        }
    }

    /**
     * Applies a drawn result: refreshes the balance, shows the result, marks the winning areas,
     * sends losing chips to the pool and, one second later, has mCallback pay the winners. The
     * delay lets the 500 ms flights to the pool finish before chips leave it again.
     */
    private void onStartAward(JSONObject object) {
        loadBalanceData();
        String result = object.getString("result");
        String spare_2 = object.getString("spare_2");
        // Without spare_2, a seven-item string is built whose last item is the single character
        // after the first 特肖_ in the winWays text; winWays ["特码A_大","特肖_龙"] gives 0,0,0,0,0,0,龙,
        // whose seventh item the big result adapter shows as its fifth text.
        if (TextUtils.isEmpty(spare_2)) {
            String ways = object.getString("winWays");
            int startIndex = ways.indexOf("特肖_") + 3;
            spare_2 = "0,0,0,0,0,0," + ways.substring(startIndex, startIndex + 1);
        }

        if (lastOpenResultListAdapter != null) {
            ArrayList<LotteryResBean> list = new ArrayList<>();
            LotteryResBean lotteryResBean = new LotteryResBean();
            lotteryResBean.setOpen_result(result);
            lotteryResBean.setSpare_2(spare_2);
            list.add(lotteryResBean);
            lastOpenResultListAdapter.setNewData(list);
        }
        JSONArray array = object.getJSONArray("winWays");
        // DRAWED is set before the highlights, so setGameStatus stops the drawing loop and no
        // later tick can bring DRAWING back.
        setGameStatus(GAMESTATUS_DRAWED);
        for (int i = 0; i < array.size(); i++) {
            String type = array.getString(i);
            String key = "";

            if (type.equals("特码A_大")) {
                key = waysLanguageMap.get("特码A_大");
                betBolder1.setBackgroundResource(R.mipmap.bg_game_lhc_tzk1_win);
            } else if (type.equals("特码A_小")) {
                key = waysLanguageMap.get("特码A_小");
                betBolder2.setBackgroundResource(R.mipmap.bg_game_lhc_tzk2_win);

            } else if (type.equals("特码A_单")) {
                key = waysLanguageMap.get("特码A_单");
                betBolder3.setBackgroundResource(R.mipmap.bg_game_lhc_tzk3_win);

            } else if (type.equals("特码A_双")) {
                key = waysLanguageMap.get("特码A_双");
                betBolder4.setBackgroundResource(R.mipmap.bg_game_lhc_tzk4_win);

            } else if (type.equals("特码A_红波")) {
                key = waysLanguageMap.get("特码A_红波");
                betBolder5.setBackgroundResource(R.mipmap.bg_game_lhc_tzk5_win);

            } else if (type.equals("特码A_蓝波")) {
                key = waysLanguageMap.get("特码A_蓝波");
                betBolder6.setBackgroundResource(R.mipmap.bg_game_lhc_tzk6_win);

            } else if (type.equals("特码A_绿波")) {
                key = waysLanguageMap.get("特码A_绿波");
                betBolder7.setBackgroundResource(R.mipmap.bg_game_lhc_tzk7_win);

            } else {
                // Any other key is looked up in the 特肖_ maps; a key without a slot throws inside
                // the try and is skipped.
                key = waysLanguageMap.get(type);
                try{
                    mBetBolderViewsShengXiao.get(type).setBackgroundResource(mBgIdsWin.get(type));
                }catch (Exception e){

                }

            }
        }


        // Membership is tested on the JSON text with contains, so any winning entry whose text
        // includes a key counts as a win for that key.
        String jsonString = array.toJSONString();

        // All nineteen keys start as winners; each key missing from winWays has its chips pooled
        // and is removed, leaving only the winning keys for the payout.
        ArrayList<String> aresArray = new ArrayList<>();
        aresArray.add("特码A_大");
        aresArray.add("特码A_小");
        aresArray.add("特码A_单");
        aresArray.add("特码A_双");
        aresArray.add("特码A_红波");
        aresArray.add("特码A_蓝波");
        aresArray.add("特码A_绿波");
        aresArray.add("特肖_鼠");
        aresArray.add("特肖_牛");
        aresArray.add("特肖_虎");
        aresArray.add("特肖_兔");
        aresArray.add("特肖_龙");
        aresArray.add("特肖_蛇");
        aresArray.add("特肖_马");
        aresArray.add("特肖_羊");
        aresArray.add("特肖_猴");
        aresArray.add("特肖_鸡");
        aresArray.add("特肖_狗");
        aresArray.add("特肖_猪");


        if (!jsonString.contains("特码A_大")) {
            onChipPutTheFailed("特码A_大");
            aresArray.remove("特码A_大");
        }
        if (!jsonString.contains("特码A_小")) {
            onChipPutTheFailed("特码A_小");
            aresArray.remove("特码A_小");
        }
        if (!jsonString.contains("特码A_单")) {
            onChipPutTheFailed("特码A_单");
            aresArray.remove("特码A_单");
        }
        if (!jsonString.contains("特码A_双")) {
            onChipPutTheFailed("特码A_双");
            aresArray.remove("特码A_双");
        }
        if (!jsonString.contains("特码A_红波")) {
            onChipPutTheFailed("特码A_红波");
            aresArray.remove("特码A_红波");
        }

        if (!jsonString.contains("特码A_蓝波")) {
            onChipPutTheFailed("特码A_蓝波");
            aresArray.remove("特码A_蓝波");
        }
        if (!jsonString.contains("特码A_绿波")) {
            onChipPutTheFailed("特码A_绿波");
            aresArray.remove("特码A_绿波");
        }
        if (!jsonString.contains("特肖_鼠")) {
            onChipPutTheFailed("特肖_鼠");
            aresArray.remove("特肖_鼠");
        }
        if (!jsonString.contains("特肖_牛")) {
            onChipPutTheFailed("特肖_牛");
            aresArray.remove("特肖_牛");
        }
        if (!jsonString.contains("特肖_虎")) {
            onChipPutTheFailed("特肖_虎");
            aresArray.remove("特肖_虎");
        }
        if (!jsonString.contains("特肖_兔")) {
            onChipPutTheFailed("特肖_兔");
            aresArray.remove("特肖_兔");
        }
        if (!jsonString.contains("特肖_龙")) {
            onChipPutTheFailed("特肖_龙");
            aresArray.remove("特肖_龙");
        }
        if (!jsonString.contains("特肖_蛇")) {
            onChipPutTheFailed("特肖_蛇");
            aresArray.remove("特肖_蛇");
        }
        if (!jsonString.contains("特肖_马")) {
            onChipPutTheFailed("特肖_马");
            aresArray.remove("特肖_马");
        }
        if (!jsonString.contains("特肖_羊")) {
            onChipPutTheFailed("特肖_羊");
            aresArray.remove("特肖_羊");
        }
        if (!jsonString.contains("特肖_猴")) {
            onChipPutTheFailed("特肖_猴");
            aresArray.remove("特肖_猴");
        }

        if (!jsonString.contains("特肖_鸡")) {
            onChipPutTheFailed("特肖_鸡");
            aresArray.remove("特肖_鸡");
        }
        if (!jsonString.contains("特肖_狗")) {
            onChipPutTheFailed("特肖_狗");
            aresArray.remove("特肖_狗");
        }
        if (!jsonString.contains("特肖_猪")) {
            onChipPutTheFailed("特肖_猪");
            aresArray.remove("特肖_猪");
        }


        // The remaining winning keys travel in the message to onWinnerChipsToWinArea.
        Message msg = Message.obtain();
        msg.obj = aresArray;
        msg.what = MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA;
        if (mHandler != null) {
            mHandler.sendMessageDelayed(msg, 1000);
        }

    }


    /**
     * Clears the board for the next round: area chip counters go to 0, backgrounds back to the
     * normal images, totals to 0 and the mine labels back to each area's title. It then empties
     * chipViews, whose views onWinnerChips already removed, and enters CLOSE.
     */
    private void closeAndReadyToBegain() {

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

        betBolder1.setBackgroundResource(R.mipmap.bg_game_lhc_tzk1);
        betBolder2.setBackgroundResource(R.mipmap.bg_game_lhc_tzk2);
        betBolder3.setBackgroundResource(R.mipmap.bg_game_lhc_tzk3);
        betBolder4.setBackgroundResource(R.mipmap.bg_game_lhc_tzk4);
        betBolder5.setBackgroundResource(R.mipmap.bg_game_lhc_tzk5);
        betBolder6.setBackgroundResource(R.mipmap.bg_game_lhc_tzk6);
        betBolder7.setBackgroundResource(R.mipmap.bg_game_lhc_tzk7);
        betBolder8.setBackgroundResource(R.mipmap.bg_game_lhc_tzk8);
        betBolder9.setBackgroundResource(R.mipmap.bg_game_lhc_tzk9);
        betBolder10.setBackgroundResource(R.mipmap.bg_game_lhc_tzk10);
        betBolder11.setBackgroundResource(R.mipmap.bg_game_lhc_tzk11);
        betBolder12.setBackgroundResource(R.mipmap.bg_game_lhc_tzk12);
        betBolder13.setBackgroundResource(R.mipmap.bg_game_lhc_tzk13);
        betBolder14.setBackgroundResource(R.mipmap.bg_game_lhc_tzk14);
        betBolder15.setBackgroundResource(R.mipmap.bg_game_lhc_tzk15);
        betBolder16.setBackgroundResource(R.mipmap.bg_game_lhc_tzk16);
        betBolder17.setBackgroundResource(R.mipmap.bg_game_lhc_tzk17);
        betBolder18.setBackgroundResource(R.mipmap.bg_game_lhc_tzk18);
        betBolder19.setBackgroundResource(R.mipmap.bg_game_lhc_tzk19);


        totalBet1.setText("0");
        totalBet2.setText("0");
        totalBet3.setText("0");
        totalBet4.setText("0");
        totalBet5.setText("0");
        totalBet6.setText("0");
        totalBet7.setText("0");
        totalBet8.setText("0");
        totalBet9.setText("0");
        totalBet10.setText("0");
        totalBet11.setText("0");
        totalBet12.setText("0");
        totalBet13.setText("0");
        totalBet14.setText("0");
        totalBet15.setText("0");
        totalBet16.setText("0");
        totalBet17.setText("0");
        totalBet18.setText("0");
        totalBet19.setText("0");

        mineBet1.setText(betTitle1.getText());
        mineBet2.setText(betTitle2.getText());
        mineBet3.setText(betTitle3.getText());
        mineBet4.setText(betTitle4.getText());
        mineBet5.setText(betTitle5.getText());
        mineBet6.setText(betTitle6.getText());
        mineBet7.setText(betTitle7.getText());
        mineBet8.setText(betTitle8.getText());
        mineBet9.setText(betTitle9.getText());
        mineBet10.setText(betTitle10.getText());
        mineBet11.setText(betTitle11.getText());
        mineBet12.setText(betTitle12.getText());
        mineBet13.setText(betTitle13.getText());
        mineBet14.setText(betTitle14.getText());
        mineBet15.setText(betTitle15.getText());
        mineBet16.setText(betTitle16.getText());
        mineBet17.setText(betTitle17.getText());
        mineBet18.setText(betTitle18.getText());
        mineBet19.setText(betTitle19.getText());


        chipViews.clear();
        closeShaiguBoxAnimation();
    }


    /**
     * Only switches to CLOSE, which runs the four-second countdown.
     */
    private void closeShaiguBoxAnimation() {

        setGameStatus(GAMESTATUS_CLOSE);
    }


    /**
     * Keeps a profit payload only when its uid is in the top five; each kept payload becomes its
     * own group in onWinnerChips, so two payloads for one user make two groups.
     */
    public void onLotteryProfit(JSONObject object) {

        String uid = object.getString("uid");
        String winWay = object.getString("winWay");

        if (top5IDArray.contains(uid)) {
            winUsersArray.add(object);
        }
    }

    /**
     * Shows a bet from the feed, including the user's own. While a result is showing it re-posts
     * itself every 200 ms until isOpening clears. Only bets of this type and of the current mData
     * issue count; any exception, such as mData not being loaded yet, drops the bet.
     */
    public void onLotteryBet(JSONObject object) {
        Log.e("ddd", "dddd");
        if (isOpening) {
            Message msg = Message.obtain();
            msg.obj = object;
            msg.what = MESSAGE_WHAT_ONLOTTERYBET;
            if (mHandler != null) {
                mHandler.sendMessageDelayed(msg, 200);
            }
            return;
        }

        // The first bet accepted after a payout marks a new round, so last round's winners are
        // forgotten.
        if (winUsersArray.size() > 0) {
            winUsersArray.clear();
        }
        String lotteryType = object.getString("lotteryType");
        String uid = object.getString("uid");


        // The uid's position in the top five picks the avatar its chips start from; -1 makes them
        // start at vPlayer.
        int index = top5IDArray.indexOf(uid);
        try {
            if (lotteryType.equals(mType) && getData().getString("issue").equals(object.getString("issue"))) {

            } else {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        JSONArray array = object.getJSONArray("way");
        JSONArray moneys = object.getJSONArray("money");

        // way and money are parallel arrays: entry i of money is the amount placed on entry i of
        // way.
        for (int i = 0; i < array.size(); i++) {
            String type = array.getString(i);
            int money = moneys.getInteger(i);
            GameChipBean gameChipBean = new GameChipBean();
            gameChipBean.setUid(uid);
            String key = "";
            // Matching uses contains, so the way text may carry more around the key; an entry that
            // matches no key is skipped.
            if (type.contains("特码A_大")) {
                key = "特码A_大";
            } else if (type.contains("特码A_小")) {
                key = "特码A_小";
            } else if (type.contains("特码A_单")) {
                key = "特码A_单";
            } else if (type.contains("特码A_双")) {
                key = "特码A_双";
            } else if (type.contains("特码A_红波")) {
                key = "特码A_红波";
            } else if (type.contains("特码A_蓝波")) {
                key = "特码A_蓝波";
            } else if (type.contains("特码A_绿波")) {
                key = "特码A_绿波";
            } else if (type.contains("特肖_鼠")) {
                key = "特肖_鼠";
            } else if (type.contains("特肖_牛")) {
                key = "特肖_牛";
            } else if (type.contains("特肖_虎")) {
                key = "特肖_虎";
            } else if (type.contains("特肖_兔")) {
                key = "特肖_兔";
            } else if (type.contains("特肖_龙")) {
                key = "特肖_龙";
            } else if (type.contains("特肖_蛇")) {
                key = "特肖_蛇";
            } else if (type.contains("特肖_马")) {
                key = "特肖_马";
            } else if (type.contains("特肖_羊")) {
                key = "特肖_羊";
            } else if (type.contains("特肖_猴")) {
                key = "特肖_猴";
            } else if (type.contains("特肖_鸡")) {
                key = "特肖_鸡";
            } else if (type.contains("特肖_狗")) {
                key = "特肖_狗";
            } else if (type.contains("特肖_猪")) {
                key = "特肖_猪";
            } else {
                continue;
            }
            gameChipBean.setArea(key);
            gameChipBean.setAmount(money);
            gameChipBean.setStartViewIndex(index);
            // The user's own bets arriving here only refresh the rebet button; onChipStart adds
            // them to the total without a second chip flight.
            if (uid.equals(AppConfig.getInstance().getUid())) {
                setReBetStatus(true);
            }
            addChip(gameChipBean, false);
        }
    }


    /**
     * Shows a balance in display units, keeps it for the next balance check in onBetClick, and
     * reloads data through loadTZJLData(1).
     */
    @Override
    public void onMoneyChange(String content) {

        balance = content;
        mMoneyView.setText(content);

        loadTZJLData(1);
    }

    /**
     * Takes the raw coin value, stores it on the user bean and shows it divided by 10, so 12345
     * becomes 1234.50.
     */
    public void onMoneyChangePB(String content) {
        AppConfig.getInstance().getUserBean().setCoin(content);

        double money = Float.parseFloat(content) / 10.0;
        String dx = String.format(Locale.ENGLISH, "%.2f", money);

        onMoneyChange(dx);

    }

    @Override
    public JSONObject getData() {
        return mData;
    }

    /**
     * Both remote bets and local pre-orders reach the board through here.
     */
    public void addChip(GameChipBean gameChipBean, boolean isPreOrder) {
        onChipStart(gameChipBean, isPreOrder);
    }

    /**
     * Places a chip restored from the server's betlist by flying it from loGu with a duration of
     * 0, so it appears at once in its area. An unknown key leaves loBet1 as the target.
     */
    public void onAddChipToOrderedArea(GameChipBean gameChipBean, boolean gameMusic) {
        if (gameChipBean == null) return;

        View areaView = loBet1;
        switch (gameChipBean.getArea()) {
            case "特码A_大":
                areaView = loBet1;

                break;
            case "特码A_小":
                areaView = loBet2;

                break;
            case "特码A_单":
                areaView = loBet3;

                break;
            case "特码A_双":
                areaView = loBet4;

                break;
            case "特码A_红波":
                areaView = loBet5;

                break;
            case "特码A_蓝波":
                areaView = loBet6;

                break;
            case "特码A_绿波":
                areaView = loBet7;

                break;
            case "特肖_牛":
            case "特肖_猪":
            case "特肖_羊":
            case "特肖_虎":
            case "特肖_兔":
            case "特肖_龙":
            case "特肖_蛇":
            case "特肖_马":
            case "特肖_猴":
            case "特肖_鸡":
            case "特肖_狗":
            case "特肖_鼠":
                areaView = mLobetViewsShengXiao.get(gameChipBean.getArea());
                break;

        }
        // Restored chips are not marked as pre-orders, so withdrawing unsent selections never
        // removes them.
        addChipView(loGu, areaView, gameChipBean, gameMusic, 0, false);
    }

    /**
     * Routes one chip to its area and total. Chips that are not pre-orders add their amount to the
     * area total, e.g. a total of 300 plus 50 shows 350, and fly only when they belong to another
     * user, because the user's own chips already flew as pre-orders. Pre-order chips fly but leave
     * the total unchanged until the bet comes back through onLotteryBet. An unknown key falls back
     * to loBet1 and totalBet1.
     */
    private void onChipStart(GameChipBean gameChipBean, boolean isPreOrder) {
        if (gameChipBean == null) return;

        View areaView = loBet1;
        TextView totalView = totalBet1;
        switch (gameChipBean.getArea()) {
            case "特码A_大":
                areaView = loBet1;
                totalView = totalBet1;

                break;
            case "特码A_小":
                areaView = loBet2;
                totalView = totalBet2;

                break;
            case "特码A_单":
                areaView = loBet3;
                totalView = totalBet3;

                break;
            case "特码A_双":
                areaView = loBet4;
                totalView = totalBet4;

                break;
            case "特码A_红波":
                areaView = loBet5;
                totalView = totalBet5;

                break;
            case "特码A_蓝波":
                areaView = loBet6;
                totalView = totalBet6;

                break;
            case "特码A_绿波":
                areaView = loBet7;
                totalView = totalBet7;

                break;
            case "特肖_牛":
            case "特肖_猪":
            case "特肖_羊":
            case "特肖_虎":
            case "特肖_兔":
            case "特肖_龙":
            case "特肖_蛇":
            case "特肖_马":
            case "特肖_猴":
            case "特肖_鸡":
            case "特肖_狗":
            case "特肖_鼠":
                areaView = mLobetViewsShengXiao.get(gameChipBean.getArea());
                totalView = mTotalViewsShengXiao.get(gameChipBean.getArea());
                break;

        }

        // A start index of 0 to 4 picks a top-five avatar; anything else, including -1 for local
        // chips, starts at vPlayer.
        View startView = vPlayer;
        switch (gameChipBean.getStartViewIndex()) {
            case 0:
                startView = vTop1;
                break;
            case 1:
                startView = vTop2;
                break;
            case 2:
                startView = vTop3;
                break;
            case 3:
                startView = vTop4;
                break;
            case 4:
                startView = vTop5;
                break;
        }

        if (!isPreOrder) {
            // An empty total counts as 0; any other text must be an integer.
            int allNumber = Integer.valueOf(totalView.getText().toString().length() > 0 ? totalView.getText().toString() : "0");
            allNumber += gameChipBean.getAmount();
            totalView.setText(allNumber + "");
            if (!gameChipBean.getUid().equals(AppConfig.getInstance().getUid())) {
                addChipView(startView, areaView, gameChipBean, true, 500, false);
            }
        } else {
            addChipView(startView, areaView, gameChipBean, true, 500, true);
        }
    }

    /**
     * Returns an empty string, never null, when the object is null or lacks the key.
     */
    private String parseKey(JSONObject jsonObject, String key) {
        if (jsonObject != null && jsonObject.containsKey(key)) {
            return jsonObject.getString(key);
        }
        return "";
    }

    /**
     * Rebuilds the board from mData. updateDestInfo runs first so that area tags, maps and
     * waysLanguageMap exist before the timer can start the drawing. A new CountDownTimer replaces
     * the old one and ticks every second for betLeftTime seconds, and each tick runs updateTimeUI.
     * Everything sits in one try, so a failure stops all later steps.
     */
    private void showView(final boolean isFirst) {
        updateDestInfo();

        try {
            int current_amount = SpUtil.getInstance().getIntValue("current_amount", 2);
            int current_resid = SpUtil.getInstance().getIntValue("current_resid", R.mipmap.ic_chip_1);
            mWay = parseKey(mData, "name");
            mSealingTim = mData.getInteger("sealingTim");
            betLeftTime = mData.getInteger("time");
            mFinishTime = (System.currentTimeMillis() / 1000) + betLeftTime;
            if (mTimer != null) mTimer.cancel();
            mTimer = new CountDownTimer(betLeftTime * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    long currentTimestamp = (System.currentTimeMillis() / 1000);
                    String time = TimeUtil.secToTime((int) (mFinishTime - currentTimestamp - mSealingTim));
                    FragmentManager fm = null;

                    if (mContext instanceof LiveAudienceActivity) {
                        fm = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
                    } else if (mContext instanceof LiveAnchorActivity) {
                        fm = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
                    }
                    // The seconds left until sealing, formatted by TimeUtil.secToTime, go to
                    // bettingConfirmFragment only while it is added and found under the
                    // BettingConfirm tag in the live activity's fragment manager.
                    if (bettingConfirmFragment != null && bettingConfirmFragment.isAdded() && fm.findFragmentByTag("BettingConfirm") != null) {
                        bettingConfirmFragment.onTimer(mData, time);
                    }
                    updateTimeUI();
                }

                // Nothing runs at the end, so updateTimeUI is not called again until loadData,
                // started from CLOSE, creates a new timer.
                @Override
                public void onFinish() {

                }
            };
            mTimer.start();
            // The last result fills the small one-row list; onStartAward later replaces it with
            // the new result.
            JSONObject lastResultObject = mData.getJSONObject("lastResult");
            LotteryResBean lotteryResBean = JSON.toJavaObject(lastResultObject, LotteryResBean.class);
            mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

            lastOpenResultListAdapter = getLastOpenResultListAdapter(R.layout.item_lottery_kjzl_lhcnew);
            ArrayList<LotteryResBean> list = new ArrayList<>();
            list.add(lotteryResBean);
            lastOpenResultListAdapter.setNewData(list);
            mLastResultView.setAdapter(lastOpenResultListAdapter);
            try {
                // left_coin is in raw units: it is shown divided by 10 and stored raw on the user
                // bean, so 12345 shows as 1234.50.
                double money = mData.getFloat("left_coin");
                String dx = String.format(Locale.ENGLISH, "%.2f", money / 10);
                balance = dx;
                mMoneyView.setText(dx);
                AppConfig.getInstance().getUserBean().setCoin(money + "");
            } catch (Exception e) {

            }

            onLoadHistroy();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three zones by seconds left. Below the sealing time it starts the drawing; within five
     * seconds above it the countdown shakes once, guarded by last5; when isFinance is already set
     * above the sealing time and the start tips are visible, the board is reset. Example:
     * mFinishTime minus now of 40 with sealing 10 shows 30; at 14 it shakes and shows 4; at 9 it
     * starts the drawing and shows 0.
     */
    private void updateTimeUI() {
        long currentTimestamp = (System.currentTimeMillis() / 1000);
        long timeLeft = mFinishTime - currentTimestamp;
        if (timeLeft < mSealingTim) {
            last5 = false;
            begainAnimationShaigu();
        } else if (!isFinance) {
            if (timeLeft < mSealingTim + 5) {
                if (!last5) {
                    CommonUtil.startShakeByPropertyAnim(tvStartGameCountDown, 0.6f, 1f, 16, 2000, 1);
                }
                last5 = true;
            }
        } else {
            if (loStartGameTips.getVisibility() == View.VISIBLE) {
                closeAndReadyToBegain();
            }
        }
        tvStartGameCountDown.setText(Math.max(timeLeft - mSealingTim, 0) + "");
    }

    /**
     * Set once the last-five-seconds shake has run so that each tick does not start it again;
     * cleared when the drawing starts.
     */
    boolean last5 = false;

    /**
     * Starts the drawing only once the board is built. It runs on every tick below the sealing
     * time, which changes nothing after the first, because setGameStatus ignores repeats and
     * refuses DRAWING after DRAWED.
     */
    private void begainAnimationShaigu() {
        if (waysLanguageMap.size() < 1) return;

        isFinance = true;
        setGameStatus(GAMESTATUS_DRAWING);
    }

    /**
     * Builds the chip strip: the last bet amount first when it is above 0, then 2, 10, 100, 200,
     * 500 and 1000 without that amount, then the custom amount, default 5000. A last bet of 10
     * gives 10, 2, 100, 200, 500, 1000, 5000 with editAmoutPos 6; a last bet of 5000 gives 5000,
     * 2, 10, 100, 200, 500, 1000 with editAmoutPos 0, the front chip.
     */
    private List<ChipBean> getChipList() {
        int current_betmoney = SpUtil.getInstance().getIntValue("current_betmoney", 0);

        List<ChipBean> chipBeans = new ArrayList<>();
        if (current_betmoney > 0) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(current_betmoney);
            chipBeans.add(chipBean);
        }
        if (current_betmoney != 2) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(2);
            chipBeans.add(chipBean);
        }
        if (current_betmoney != 10) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(10);
            chipBeans.add(chipBean);
        }
        if (current_betmoney != 100) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(100);
            chipBeans.add(chipBean);
        }
        if (current_betmoney != 200) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(200);
            chipBeans.add(chipBean);
        }
        if (current_betmoney != 500) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(500);
            chipBeans.add(chipBean);
        }
        if (current_betmoney != 1000) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(1000);
            chipBeans.add(chipBean);
        }
        int amount = SpUtil.getInstance().getIntValue("amount", 5000);
        if (current_betmoney != amount) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(amount);
            chipBeans.add(chipBean);
            editAmoutPos = chipBeans.size() - 1;
        } else {
            editAmoutPos = 0;
        }

        return chipBeans;
    }

    private int editAmoutPos = 0;

    /**
     * Asks for a custom amount; values from 2 to 50000 replace the custom chip and any other value
     * shows a hint. The dialog is closed in both cases, and the text is parsed with
     * Integer.parseInt.
     */
    public void showAmountDialog() {
        DialogUitl.showSimpleInputDialog(mContext,
                WordUtil.getString(R.string.chip_input_title),
                WordUtil.getString(R.string.chip_input_range),
                1,
                5,
                new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        if (!TextUtils.isEmpty(content)) {
                            int amount = Integer.parseInt(content);
                            if (amount <= 50000 && amount > 1) {
                                modifyLastChip(amount);
                            } else {
                                ToastUtils.show(WordUtil.getString(R.string.chip_tips));
                            }
                        }
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Saves the amount for later getChipList calls and changes the chip at editAmoutPos in place.
     */
    private void modifyLastChip(int amount) {
        SpUtil.getInstance().setIntValue("amount", amount);
        ChipBean chipBean = chipAdapter.getData().get(editAmoutPos);
        chipBean.setAmount(amount);
        chipAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the three ways from mData and sets each area's total, title, odds text as X plus
     * value, and tag. For the 特码两面 and 特码色波 ways, areas are matched by exact title. For 特码生肖, sort
     * 1 to 9 picks areas 8 to 16 and sort 10, 11 and 12 pick areas 17, 18 and 19, and each area's
     * views and backgrounds are stored under its title. The user's placed bets go to betOrderList
     * with a buttonless bubble, and every betlist amount is drawn again as a chip.
     */
    private void updateDestInfo() {
        setReBetStatus(true);
        JSONArray ways = mData.getJSONArray("ways");

        for (int i = 0; i < ways.size(); i++) {
            JSONObject jsonObject = ways.getJSONObject(i);
            String name = jsonObject.getString("name");
            JSONArray options = jsonObject.getJSONArray("options");
            if (name != null && name.equals("特码两面")) {
                for (int m = 0; m < options.size(); m++) {
                    JSONObject items = (JSONObject) options.get(m);
                    String title = items.getString("title");
                    String st = items.getString("st");

                    waysLanguageMap.put(title, st);
                    String value = items.getString("value");
                    String betall = items.getString("betall");

                    String betmine = items.getString("betmine");
                    if (TextUtils.isEmpty(betall)) {
                        betall = "0";
                    }
                    JSONArray jsonArr = items.getJSONArray("betlist");
                    // A fresh bean is parsed for each option, so the area tag and the betOrderList
                    // entry share this object while every tap works on its own clone.
                    LotteryOptionBean lotteryOptionBean = JSON.parseObject(options.getString(m), LotteryOptionBean.class);
                    LinearLayout betBolder = null;
                    if (title != null && title.equals("特码A_大")) {
                        totalBet1.setText(betall);
                        betTitle1.setText(st);
                        betRate1.setText("X" + value);
                        betBolder1.setTag(lotteryOptionBean);
                        betBolder = betBolder1;
                        mineBet1.setText(st);

                    } else if (title != null && title.equals("特码A_小")) {
                        totalBet2.setText(betall);
                        betTitle2.setText(st);
                        betRate2.setText("X" + value);
                        betBolder2.setTag(lotteryOptionBean);
                        betBolder = betBolder2;
                        mineBet2.setText(st);
                    } else if (title != null && title.equals("特码A_单")) {
                        totalBet3.setText(betall);
                        betTitle3.setText(st);
                        betRate3.setText("X" + value);
                        betBolder3.setTag(lotteryOptionBean);
                        betBolder = betBolder3;
                        mineBet3.setText(st);
                    } else if (title != null && title.equals("特码A_双")) {
                        totalBet4.setText(betall);
                        betTitle4.setText(st);
                        betRate4.setText("X" + value);
                        betBolder4.setTag(lotteryOptionBean);
                        betBolder = betBolder4;
                        mineBet4.setText(st);
                    }

                    if (TextUtils.isEmpty(betmine)) betmine = "0";
                    int mineAmount = Integer.valueOf(betmine);
                    // A placed amount of the user's own is shown in the area's bubble; the buttons
                    // are hidden because there is nothing left to confirm or cancel.
                    if (mineAmount > 0 && betBolder != null) {
                        ArrayList<LotteryOptionBean> betOrdered = betOrderList.get(betBolder.getId());
                        if (betOrdered == null) {
                            betOrdered = new ArrayList<>();


                        }
                        lotteryOptionBean.setAmount(mineAmount);
                        betOrdered.add(lotteryOptionBean);
                        betOrderList.put(betBolder.getId(), betOrdered);
                        setupConfirmView(makeConfirmView(betBolder));
                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                        ivConfirmSure.setVisibility(View.INVISIBLE);
                    }

                    if (jsonArr != null) {
                        for (Object ja : jsonArr) {
                            GameChipBean gameChipBean = new GameChipBean();
                            gameChipBean.setAmount(Integer.valueOf(ja.toString()));
                            gameChipBean.setArea(title);
                            // The landing sound is requested only when the area's betlist holds
                            // exactly one amount.
                            onAddChipToOrderedArea(gameChipBean, jsonArr.size() - 1 == 0);
                        }
                    }
                }

            } else if (name != null && name.equals("特码色波")) {
                for (int m = 0; m < options.size(); m++) {
                    JSONObject items = (JSONObject) options.get(m);
                    String title = items.getString("title");
                    String st = items.getString("st");
                    waysLanguageMap.put(title, st);
                    String value = items.getString("value");
                    String betall = items.getString("betall");
                    String betmine = items.getString("betmine");
                    if (TextUtils.isEmpty(betall)) {
                        betall = "0";
                    }
                    JSONArray jsonArr = items.getJSONArray("betlist");
                    LotteryOptionBean lotteryOptionBean = JSON.parseObject(options.getString(m), LotteryOptionBean.class);
                    LinearLayout betBolder = null;
                    if (title != null && title.equals("特码A_红波")) {
                        totalBet5.setText(betall);
                        betTitle5.setText(st);
                        betRate5.setText("X" + value);
                        betBolder5.setTag(lotteryOptionBean);
                        betBolder = betBolder5;
                        mineBet5.setText(st);
                    } else if (title != null && title.equals("特码A_蓝波")) {
                        totalBet6.setText(betall);
                        betTitle6.setText(st);
                        betRate6.setText("X" + value);
                        betBolder6.setTag(lotteryOptionBean);
                        betBolder = betBolder6;
                        mineBet6.setText(st);
                    } else if (title != null && title.equals("特码A_绿波")) {
                        totalBet7.setText(betall);
                        betTitle7.setText(st);
                        betRate7.setText("X" + value);
                        betBolder7.setTag(lotteryOptionBean);
                        betBolder = betBolder7;
                        mineBet7.setText(st);
                    }
                    if (TextUtils.isEmpty(betmine)) betmine = "0";
                    int mineAmount = Integer.valueOf(betmine);
                    if (mineAmount > 0 && betBolder != null) {
                        ArrayList<LotteryOptionBean> betOrdered = betOrderList.get(betBolder.getId());
                        if (betOrdered == null) {
                            betOrdered = new ArrayList<>();
                        }
                        lotteryOptionBean.setAmount(mineAmount);
                        betOrdered.add(lotteryOptionBean);
                        betOrderList.put(betBolder.getId(), betOrdered);
                        setupConfirmView(makeConfirmView(betBolder));
                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                        ivConfirmSure.setVisibility(View.INVISIBLE);
                    }

                    if (jsonArr != null) {
                        for (Object ja : jsonArr) {
                            GameChipBean gameChipBean = new GameChipBean();
                            gameChipBean.setAmount(Integer.valueOf(ja.toString()));
                            gameChipBean.setArea(title);
                            onAddChipToOrderedArea(gameChipBean, jsonArr.size() - 1 == 0);
                        }
                    }
                }
            } else if (name != null && name.equals("特码生肖")) {

                for (int m = 0; m < options.size(); m++) {
                    JSONObject items = (JSONObject) options.get(m);
                    String title = items.getString("title");
                    String st = items.getString("st");
                    // These areas store in waysLanguageMap the way's own st followed by the
                    // option's st.
                    String wayst = jsonObject.getString("st");
                    String value = items.getString("value");
                    String betall = items.getString("betall");
                    String sort = items.getString("sort");
                    if (TextUtils.isEmpty(betall)) {
                        betall = "0";
                    }
                    String betmine = items.getString("betmine");
                    JSONArray jsonArr = items.getJSONArray("betlist");
                    LotteryOptionBean lotteryOptionBean = JSON.parseObject(options.getString(m), LotteryOptionBean.class);
                    LinearLayout betBolder = null;
                    waysLanguageMap.put(title, wayst + st);
                    // Every option of this way must carry sort; a sort outside 1 to 12 leaves
                    // betBolder null, and that null is stored in mBetBolderViewsShengXiao.
                    if (title != null && sort.equals("12")) {
                        totalBet19.setText(betall);
                        betTitle19.setText(st);
                        betRate19.setText("X" + value);
                        betBolder19.setTag(lotteryOptionBean);
                        betBolder = betBolder19;
                        mineBet19.setText(st);
                        mLobetViewsShengXiao.put(title, loBet19);
                        mTotalViewsShengXiao.put(title, totalBet19);
                        mBgIds.put(title, R.mipmap.bg_game_lhc_tzk19);
                        mBgIdsWin.put(title, R.mipmap.bg_game_lhc_tzk19_win);
                    }
                    if (title != null && sort.equals("11")) {
                        totalBet18.setText(betall);
                        betTitle18.setText(st);
                        betRate18.setText("X" + value);
                        betBolder18.setTag(lotteryOptionBean);
                        betBolder = betBolder18;
                        mineBet18.setText(st);
                        mLobetViewsShengXiao.put(title, loBet18);
                        mTotalViewsShengXiao.put(title, totalBet18);
                        mBgIds.put(title, R.mipmap.bg_game_lhc_tzk18);
                        mBgIdsWin.put(title, R.mipmap.bg_game_lhc_tzk18_win);
                    }
                    if (title != null && sort.equals("10")) {
                        totalBet17.setText(betall);
                        betTitle17.setText(st);
                        betRate17.setText("X" + value);
                        betBolder17.setTag(lotteryOptionBean);
                        betBolder = betBolder17;
                        mineBet17.setText(st);
                        mLobetViewsShengXiao.put(title, loBet17);
                        mTotalViewsShengXiao.put(title, totalBet17);
                        mBgIds.put(title, R.mipmap.bg_game_lhc_tzk17);
                        mBgIdsWin.put(title, R.mipmap.bg_game_lhc_tzk17_win);
                    } else if (title != null && sort.equals("1")) {
                        totalBet8.setText(betall);
                        betTitle8.setText(st);
                        betRate8.setText("X" + value);
                        betBolder8.setTag(lotteryOptionBean);
                        betBolder = betBolder8;
                        mineBet8.setText(st);
                        mLobetViewsShengXiao.put(title, loBet8);
                        mTotalViewsShengXiao.put(title, totalBet8);
                        mBgIds.put(title, R.mipmap.bg_game_lhc_tzk8);
                        mBgIdsWin.put(title, R.mipmap.bg_game_lhc_tzk8_win);
                    } else if (title != null && sort.equals("2")) {
                        totalBet9.setText(betall);
                        betTitle9.setText(st);
                        betRate9.setText("X" + value);
                        betBolder9.setTag(lotteryOptionBean);
                        betBolder = betBolder9;
                        mineBet9.setText(st);
                        mLobetViewsShengXiao.put(title, loBet9);
                        mTotalViewsShengXiao.put(title, totalBet9);
                        mBgIds.put(title, R.mipmap.bg_game_lhc_tzk9);
                        mBgIdsWin.put(title, R.mipmap.bg_game_lhc_tzk9_win);
                    } else if (title != null && sort.equals("3")) {
                        totalBet10.setText(betall);
                        betTitle10.setText(st);
                        betRate10.setText("X" + value);
                        betBolder10.setTag(lotteryOptionBean);
                        betBolder = betBolder10;
                        mineBet10.setText(st);
                        mLobetViewsShengXiao.put(title, loBet10);
                        mTotalViewsShengXiao.put(title, totalBet10);

                        mBgIds.put(title, R.mipmap.bg_game_lhc_tzk10);
                        mBgIdsWin.put(title, R.mipmap.bg_game_lhc_tzk10_win);

                    } else if (title != null && sort.equals("4")) {
                        totalBet11.setText(betall);
                        betTitle11.setText(st);
                        betRate11.setText("X" + value);
                        betBolder11.setTag(lotteryOptionBean);
                        betBolder = betBolder11;
                        mineBet11.setText(st);
                        mLobetViewsShengXiao.put(title, loBet11);
                        mTotalViewsShengXiao.put(title, totalBet11);


                        mBgIds.put(title, R.mipmap.bg_game_lhc_tzk11);
                        mBgIdsWin.put(title, R.mipmap.bg_game_lhc_tzk11_win);

                    } else if (title != null && sort.equals("5")) {
                        totalBet12.setText(betall);
                        betTitle12.setText(st);
                        betRate12.setText("X" + value);
                        betBolder12.setTag(lotteryOptionBean);
                        betBolder = betBolder12;
                        mineBet12.setText(st);
                        mLobetViewsShengXiao.put(title, loBet12);
                        mTotalViewsShengXiao.put(title, totalBet12);


                        mBgIds.put(title, R.mipmap.bg_game_lhc_tzk12);
                        mBgIdsWin.put(title, R.mipmap.bg_game_lhc_tzk12_win);
                    } else if (title != null && sort.equals("6")) {
                        totalBet13.setText(betall);
                        betTitle13.setText(st);
                        betRate13.setText("X" + value);
                        betBolder13.setTag(lotteryOptionBean);
                        betBolder = betBolder13;
                        mineBet13.setText(st);
                        mLobetViewsShengXiao.put(title, loBet13);
                        mTotalViewsShengXiao.put(title, totalBet13);



                        mBgIds.put(title, R.mipmap.bg_game_lhc_tzk13);
                        mBgIdsWin.put(title, R.mipmap.bg_game_lhc_tzk13_win);
                    } else if (title != null && sort.equals("7")) {
                        totalBet14.setText(betall);
                        betTitle14.setText(st);
                        betRate14.setText("X" + value);
                        betBolder14.setTag(lotteryOptionBean);
                        betBolder = betBolder14;
                        mineBet14.setText(st);
                        mLobetViewsShengXiao.put(title, loBet14);
                        mTotalViewsShengXiao.put(title, totalBet14);


                        mBgIds.put(title, R.mipmap.bg_game_lhc_tzk14);
                        mBgIdsWin.put(title, R.mipmap.bg_game_lhc_tzk14_win);
                    } else if (title != null && sort.equals("8")) {
                        totalBet15.setText(betall);
                        betTitle15.setText(st);
                        betRate15.setText("X" + value);
                        betBolder15.setTag(lotteryOptionBean);
                        betBolder = betBolder15;
                        mineBet15.setText(st);
                        mLobetViewsShengXiao.put(title, loBet15);
                        mBgIds.put(title, R.mipmap.bg_game_lhc_tzk15);
                        mTotalViewsShengXiao.put(title, totalBet15);
                        mBgIdsWin.put(title, R.mipmap.bg_game_lhc_tzk15_win);

                    } else if (title != null && sort.equals("9")) {
                        totalBet16.setText(betall);
                        betTitle16.setText(st);
                        betRate16.setText("X" + value);
                        betBolder16.setTag(lotteryOptionBean);
                        betBolder = betBolder16;
                        mineBet16.setText(st);
                        mLobetViewsShengXiao.put(title, loBet16);

                        mBgIds.put(title, R.mipmap.bg_game_lhc_tzk16);
                        mTotalViewsShengXiao.put(title, totalBet16);
                        mBgIdsWin.put(title, R.mipmap.bg_game_lhc_tzk16_win);

                    }


                    // This map drives onLotteryRebet and the win highlight for the 特肖_ areas.
                    mBetBolderViewsShengXiao.put(title, betBolder);
                    if (TextUtils.isEmpty(betmine)) betmine = "0";
                    int mineAmount = Integer.valueOf(betmine);
                    if (mineAmount > 0 && betBolder != null) {
                        ArrayList<LotteryOptionBean> betOrdered = betOrderList.get(betBolder.getId());
                        if (betOrdered == null) {
                            betOrdered = new ArrayList<>();
                        }
                        lotteryOptionBean.setAmount(mineAmount);
                        betOrdered.add(lotteryOptionBean);
                        betOrderList.put(betBolder.getId(), betOrdered);
                        setupConfirmView(makeConfirmView(betBolder));
                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                        ivConfirmSure.setVisibility(View.INVISIBLE);
                    }

                    if (jsonArr != null) {
                        for (Object ja : jsonArr) {
                            GameChipBean gameChipBean = new GameChipBean();
                            gameChipBean.setAmount(Integer.valueOf(ja.toString()));
                            gameChipBean.setArea(title);
                            onAddChipToOrderedArea(gameChipBean, jsonArr.size() - 1 == 0);
                        }
                    }
                }

            }

        }

    }

    /**
     * The only place where gameStatus changes. A change to the current phase is ignored, and
     * DRAWED cannot drop back to DRAWING, so late timer ticks after the result change nothing.
     */
    private void setGameStatus(int status) {
        if (status == gameStatus) return;
        if (status == GAMESTATUS_DRAWING && gameStatus == GAMESTATUS_DRAWED) {
            return;
        }
        gameStatus = status;
        switch (status) {
            case GAMESTATUS_PLAYING:
                loToStartGameTips.setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);
                setReBetStatus(true);
                break;
            case GAMESTATUS_DRAWING:
                // Entering DRAWING throws away unsent selections, then shows the result view in
                // its loop and starts the sound with loop -1, which repeats until stopped.
                onBetClear();
                setReBetStatus(false);
                loStartGameTips.setVisibility(View.GONE);
                vResultShow.bringToFront();
                vResultShow.setVisibility(View.VISIBLE);
                vResultShow.onStartLoop();
                if (gamemusic) {
                    shaiziMusic = mSoundPool.play(soundID.get(3), 1, 1, 0, -1, 1f);
                }
                break;
            case GAMESTATUS_DRAWED://3
                // Resetting betAgain and betClear here prepares the first tap and the rebet of the
                // next round.
                setReBetStatus(false);
                betAgain = false;
                betClear = false;
                loStartGameTips.setVisibility(View.GONE);
                if (mSoundPool != null) {
                    mSoundPool.stop(shaiziMusic);
                }
                if (gamemusic) {
                    mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1f);
                }
                // The big result list copies the data already in the small list, which
                // onStartAward has just replaced with the new result.
                if (lastOpenResultListAdapter != null && lastOpenResultListAdapter.getItemCount() != 0) {
                    rcLastResultTips.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                    BaseQuickAdapter openResultListAdapter = getLastOpenResultListAdapterBig(R.layout.item_lottery_kjzl_lhcnew2);
                    openResultListAdapter.setNewData(lastOpenResultListAdapter.getData());
                    rcLastResultTips.setAdapter(openResultListAdapter);
                }
                // The result view is hidden three seconds later, leaving loResultTips on top.
                vResultShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vResultShow.setVisibility(View.INVISIBLE);
                    }
                }, 3000);
                loResultTips.setVisibility(View.VISIBLE);
                loResultTips.bringToFront();
                break;
            case GAMESTATUS_CLOSE://4

                // CLOSE shows the saved balance and counts from 4 down to 0 over four seconds with
                // a linear animator; at 0 both flags clear and the phase returns to PLAYING.
                // Meanwhile all bubbles are removed and the next round is loaded.
                setReBetStatus(false);
                if (mSoundPool != null) {
                    mSoundPool.stop(shaiziMusic);
                }
                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);
                mMoneyView.setText(balance);


                loToStartGameTips.setVisibility(View.VISIBLE);
                tvToStartGameCountDown.setText("4");
                CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1f, 16, 2000, 1);
                ValueAnimator valueAnimator = ValueAnimator.ofInt(4, 0);
                mCloseAnimator = valueAnimator;
                valueAnimator.setInterpolator(null);
                valueAnimator.setDuration(4000);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        tvToStartGameCountDown.setText(value + "");
                        // Frames may repeat a value, but setGameStatus ignores a second PLAYING.
                        if (value == 0) {
                            isFinance = false;
                            isOpening = false;
                            setGameStatus(GAMESTATUS_PLAYING);
                        }
                    }
                });
                valueAnimator.start();
                clearAllConfirm();
                loadData(false);
                break;
        }

    }

    /**
     * Enables rebet only when the caller allows it, the drawing has not started, there are chips
     * from an earlier push, this round was not already a rebet, and nothing was pushed for the
     * current issue. Missing mData or any exception disables it.
     */
    public void setReBetStatus(boolean can) {
        try {
            if (getData() != null) {

                String issue = getData().getString("issue");
                if (!isFinance && can && !bets.isEmpty() && !betAgain && !issueBet.equals(issue)) {
                    tvReBet.setEnabled(true);
                } else {
                    tvReBet.setEnabled(false);
                }
            } else {
                tvReBet.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvReBet.setEnabled(false);
        }

    }

    /**
     * Shows the area's total of unsent plus placed amounts in its bubble; unsent 10 and 10 with 50
     * placed shows 70. The bubble must already be in confirmViews, because its key is found by
     * value.
     */
    public View setupConfirmView(View confirmView) {
        TextView tvMoney = (TextView) confirmView.findViewById(R.id.tvMoney);

        int index = this.confirmViews.indexOfValue(confirmView);
        int key = this.confirmViews.keyAt(index);
        ArrayList<LotteryOptionBean> temp = betPreOrderList.get(key);
        ArrayList<LotteryOptionBean> temp2 = betOrderList.get(key);
        int allNumber = 0;
        if (temp != null) {
            for (LotteryOptionBean tp : temp) {
                allNumber += tp.getAmount();
            }
        }
        if (temp2 != null) {
            for (LotteryOptionBean tp : temp2) {
                allNumber += tp.getAmount();
            }
        }
        tvMoney.setText(String.valueOf(allNumber));
        // an empty confirm view is returned so the caller can remove it
        return allNumber == 0 ? confirmView : null;
    }

    /**
     * Returns the area's bubble, creating and positioning it on first use, and gives it the only
     * visible cancel and confirm buttons. Normally the bubble's left edge sits 29 dp left of the
     * area's centre; when the area starts within 65 dp of the right screen edge, it sits 16 dp
     * left of the area's left edge. Its top sits 110 dp plus loRecorddheight above the area's
     * centre.
     */
    public View makeConfirmView(View areaView) {


        View confirmView = confirmViews.get(areaView.getId());
        if (confirmView == null) {
            confirmView = LayoutInflater.from(mContext).inflate(R.layout.layoutliveconfirm, null);
            confirmViews.put(areaView.getId(), confirmView);

            int[] areaViewLocation = new int[2];
            areaView.getLocationInWindow(areaViewLocation);
            int leftPadding = areaViewLocation[0] + DpUtil.dp2px(65) > DisplayHelper.getScreenWidthPix(mContext) ? DpUtil.dp2px(8) : -areaView.getWidth() / 2 + DpUtil.dp2px(21);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = areaViewLocation[1] + areaView.getHeight() / 2 - DpUtil.dp2px(110) - loRecorddheight;
            layoutParams.leftMargin = areaViewLocation[0] - leftPadding - DpUtil.dp2px(8);

            confirmView.setLayoutParams(layoutParams);
            loContent.addView(confirmView);
        }

        if (ivConfirmCancel != null)
            ivConfirmCancel.setVisibility(View.INVISIBLE);
        if (ivConfirmSure != null)
            ivConfirmSure.setVisibility(View.INVISIBLE);

        ImageView ivCancel = confirmView.findViewById(R.id.ivCancel);
        ImageView ivSure = confirmView.findViewById(R.id.ivSure);

        ivConfirmCancel = ivCancel;
        ivConfirmSure = ivSure;
        ivCancel.setVisibility(View.VISIBLE);
        ivSure.setVisibility(View.VISIBLE);

        // Cancel drops all unsent selections, not only this area's, and confirm sends all of them.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBetClear();
            }
        });
        ivSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBetPush();
            }
        });

        return confirmView;

    }

    /**
     * Withdraws every unsent selection: each of the user's pre-order chips lowers its area's
     * landed counter, the unsent records and button references are cleared, bubbles whose total
     * falls to 0 are removed, and the pre-order chip views come off the board. Bubbles with placed
     * bets remain and show only the placed total.
     */
    public void onBetClear() {

        for (GameChipBean gameChipBean : betsPreOrder) {
            View areaView = loBet1;
            switch (gameChipBean.getArea()) {
                case "特码A_大":
                    areaView = loBet1;

                    break;
                case "特码A_小":
                    areaView = loBet2;

                    break;
                case "特码A_单":
                    areaView = loBet3;

                    break;
                case "特码A_双":
                    areaView = loBet4;

                    break;
                case "特码A_红波":
                    areaView = loBet5;

                    break;
                case "特码A_蓝波":
                    areaView = loBet6;

                    break;
                case "特码A_绿波":
                    areaView = loBet7;

                    break;
                case "特肖_牛":
                case "特肖_猪":
                case "特肖_羊":
                case "特肖_虎":
                case "特肖_兔":
                case "特肖_龙":
                case "特肖_蛇":
                case "特肖_马":
                case "特肖_猴":
                case "特肖_鸡":
                case "特肖_狗":
                case "特肖_鼠":
                    areaView = mLobetViewsShengXiao.get(gameChipBean.getArea());
                    break;
            }
            try {
                Integer count = (Integer) areaView.getTag();
                // A counter that was never set becomes 0 instead of -1.
                count = count == null ? 0 : count - 1;
                areaView.setTag(count);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        betsPreOrder.clear();
        if (ivConfirmCancel != null)
            ivConfirmCancel.setVisibility(View.INVISIBLE);
        if (ivConfirmSure != null)
            ivConfirmSure.setVisibility(View.INVISIBLE);
        ivConfirmCancel = null;
        ivConfirmSure = null;
        betPreOrderList.clear();
        int size = confirmViews.size();
        // Empty bubbles are collected first and removed afterwards, because removing them while
        // indexing confirmViews would shift the positions.
        ArrayList<View> tempArray = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            View view = setupConfirmView(confirmViews.valueAt(i));
            if (view != null) {
                tempArray.add(view);
            }
        }
        for (View view : tempArray) {
            loContent.removeView(view);
            int index = confirmViews.indexOfValue(view);
            int key = confirmViews.keyAt(index);
            confirmViews.remove(key);
        }

        for (View temp : chipViewsPreOrder) {
            loGameRoot.removeView(temp);
            chipViews.remove(temp);

        }
        chipViewsPreOrder.clear();
    }

    /**
     * Turns a tap into a local chip without any network call. It saves the amount as
     * current_betmoney so getChipList puts it first next time, and passes the area title, amount,
     * type and the user's uid to onLotteryBetCach. way holds the JSON text of a one-item array,
     * which onLotteryBetCach matches with contains.
     */
    public void onBet(LotteryOptionBean lotteryOptionBean, float money) {

        JSONArray moneyArray = new JSONArray();
        JSONArray wayArray = new JSONArray();

        if (mWay != null && (mWay.contains("连肖") || mWay.contains("连尾") || mWay.contains("不中") || mWay.contains("特码连肖") || mWay.contains("连码"))) {
            moneyArray.add(money);
        }
        if (mWay != null && (!mWay.contains("连肖") && !mWay.contains("连尾") && !mWay.contains("不中") && !mWay.contains("特码连肖") && !mWay.contains("连码"))) {
            moneyArray.add(money);
        }

        wayArray.add(String.format(Locale.ENGLISH, "%s", lotteryOptionBean.getTitle()));
        SpUtil.getInstance().setIntValue("current_betmoney", (int) money);
        JSONObject object = new JSONObject();
        object.put("way", wayArray.toString());
        object.put("totalMoney", money);
        object.put("lotteryType", getType());
        object.put("uid", AppConfig.getInstance().getUid());
        onLotteryBetCach(object);
    }

    /**
     * Removes every bubble and forgets placed bets at the start of CLOSE, ready for the next
     * round.
     */
    public void clearAllConfirm() {
        betOrderList.clear();
        int size = confirmViews.size();
        ArrayList<View> tempArray = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            tempArray.add(confirmViews.valueAt(i));
        }
        for (View view : tempArray) {
            loContent.removeView(view);

        }
        confirmViews.clear();
    }

    /**
     * Handles a locally placed chip. It is dropped while a result is showing, and while only
     * isFinance is set it is handed to the handler for one second and then goes on through
     * onLotteryBet. Otherwise a chip of this type is recorded as the user's pre-order, the rebet
     * button is disabled, and the chip flies from vPlayer.
     */
    public void onLotteryBetCach(JSONObject object) {
        if (isOpening) {
            return;
        }
        if (isFinance) {
            Message msg = Message.obtain();
            msg.obj = object;
            msg.what = MESSAGE_WHAT_ONLOTTERYBET;
            if (mHandler != null) {
                mHandler.sendMessageDelayed(msg, 1000);
            }
            return;
        }

        String lotteryType = object.getString("lotteryType");


        if (!lotteryType.equals(mType)) {
            return;
        }
        String type = object.getString("way");
        int totalMoney = object.getIntValue("totalMoney");
        String uid = object.getString("uid");


        GameChipBean gameChipBean = new GameChipBean();
        gameChipBean.setUid(uid);
        // An unmatched way keeps its full text as the key, which onChipStart then sends to loBet1
        // and totalBet1.
        String key = type;
        if (type.contains("特码A_大")) {
            key = "特码A_大";
        } else if (type.contains("特码A_小")) {
            key = "特码A_小";
        } else if (type.contains("特码A_单")) {
            key = "特码A_单";
        } else if (type.contains("特码A_双")) {
            key = "特码A_双";
        } else if (type.contains("特码A_红波")) {
            key = "特码A_红波";
        } else if (type.contains("特码A_蓝波")) {
            key = "特码A_蓝波";
        } else if (type.contains("特码A_绿波")) {
            key = "特码A_绿波";
        } else if (type.contains("特肖_鼠")) {
            key = "特肖_鼠";
        } else if (type.contains("特肖_牛")) {
            key = "特肖_牛";
        } else if (type.contains("特肖_虎")) {
            key = "特肖_虎";
        } else if (type.contains("特肖_兔")) {
            key = "特肖_兔";
        } else if (type.contains("特肖_龙")) {
            key = "特肖_龙";
        } else if (type.contains("特肖_蛇")) {
            key = "特肖_蛇";
        } else if (type.contains("特肖_马")) {
            key = "特肖_马";
        } else if (type.contains("特肖_羊")) {
            key = "特肖_羊";
        } else if (type.contains("特肖_猴")) {
            key = "特肖_猴";
        } else if (type.contains("特肖_鸡")) {
            key = "特肖_鸡";
        } else if (type.contains("特肖_狗")) {
            key = "特肖_狗";
        } else if (type.contains("特肖_猪")) {
            key = "特肖_猪";
        }
        gameChipBean.setArea(key);
        gameChipBean.setAmount(totalMoney);
        gameChipBean.setStartViewIndex(-1);
        if (uid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(gameChipBean);
            setReBetStatus(false);
        }
        addChip(gameChipBean, true);
    }

    /**
     * Sends all unsent selections in one request. Amounts are summed per title: 10 and 10 on one
     * area plus 50 on another give money [20,50] with the matching titles in way, in the map's own
     * order but always paired. The balance check uses the user bean's coin divided by 10, so a raw
     * 500 allows at most 50. isCallback blocks a second push until this one answers.
     */
    public void onBetPush() {
        if (isCallback) return;
        List<LotteryOptionBean> mBetList = new ArrayList<>();
        for (int i = 0; i < betPreOrderList.size(); i++) {
            mBetList.addAll(betPreOrderList.valueAt(i));
        }
        if (mBetList.size() == 0) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
            return;
        } else {
            double coin;
            if (AppConfig.getInstance().getUserBean() != null) {
                coin = Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0;
            } else {
                coin = 0;
            }

            float betMoney = 0;
            JSONArray moneyArray = new JSONArray();
            JSONArray wayArray = new JSONArray();
            Map<String, Float> betMoneyMap = new HashMap<>();
            for (LotteryOptionBean lotteryOptionBean : mBetList) {
                betMoney += lotteryOptionBean.getAmount();
                Float money = (float) (0 + lotteryOptionBean.getAmount());
                String title = lotteryOptionBean.getTitle();
                Float temp = betMoneyMap.get(title);
                if (temp != null) {
                    betMoneyMap.put(title, temp + money);

                } else {
                    betMoneyMap.put(title, money);

                }

            }
            for (String key : betMoneyMap.keySet()) {
                moneyArray.add(betMoneyMap.get(key));
                wayArray.add(String.format(Locale.ENGLISH, "%s", key));
            }

            if (coin < betMoney) {
                ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
                return;
            }
            String liveUid = "0";
            if (mContext instanceof LiveAudienceActivity) {
                liveUid = ((LiveAudienceActivity) mContext).getLiveUid();
            } else if (mContext instanceof LiveAnchorActivity) {
                liveUid = ((LiveAnchorActivity) mContext).getLiveUid();
            }
            String type;
            String issue;
            // Inside LotteryActivity the type and issue come from the activity; otherwise they
            // come from this window and mData.
            if (mContext instanceof LotteryActivity) {
                type = ((LotteryActivity) mContext).getLotteryType();
                issue = ((LotteryActivity) mContext).getLotteryIssue();
            } else {
                type = getType();
                issue = getData().getString("issue");
            }

            isCallback = true;
            final String finalIssue = issue;
            HttpUtil.Betting(type, moneyArray.toString(), wayArray.toString(), System.currentTimeMillis() / 1000, issue, mWay, liveUid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    isCallback = false;
                    if (code == 0) {
                        // The order matters: pre-orders move into bets and betOrderList, and
                        // betsPreOrder and chipViewsPreOrder are emptied before onBetClear runs,
                        // so it neither lowers area counters nor removes the chips, and the
                        // bubbles keep the totals that are now placed.
                        bets.addAll(betsPreOrder);
                        betsPreOrder.clear();
                        int listSize = betPreOrderList.size();
                        for (int i = 0; i < listSize; i++) {
                            int index = betPreOrderList.keyAt(i);
                            ArrayList<LotteryOptionBean> optionBeans = betOrderList.get(index);
                            if (optionBeans == null) {
                                optionBeans = new ArrayList<>();
                            }
                            ArrayList<LotteryOptionBean> tempOrders = betPreOrderList.get(index);
                            optionBeans.addAll(tempOrders);
                            betOrderList.put(index, optionBeans);
                        }
                        chipViewsPreOrder.clear();
                        onBetClear();
                        mBetList.clear();
                        // Recording the issue keeps rebet disabled until the next issue.
                        issueBet = finalIssue;
                        ToastUtils.show(WordUtil.getString(R.string.BetSuccessAlert));
                        JSONObject jsonObject = JSON.parseObject(info[0]);
                        String left_coin = jsonObject.getString("left_coin");
                        // The returned left_coin is applied only when it is not above the stored
                        // coin; otherwise the method returns and the shown balance stays as it
                        // was.
                        if (Float.parseFloat(left_coin) <= Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin())) {

                            AppConfig.getInstance().getUserBean().setCoin(left_coin);
                        } else {
                            return;
                        }
                        left_coin = String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(left_coin) / 10.0);
                        if (mContext instanceof LotteryActivity) {
                            ((LotteryActivity) mContext).setMoney(left_coin);
                        } else {
                            onMoneyChange(left_coin);
                        }
                    } else {
                        // A refused or failed request withdraws all unsent selections from the
                        // board.
                        ToastUtils.show(msg);
                        onBetClear();
                    }
                }

                @Override
                public void onError(Response<JsonBean> response) {
                    super.onError(response);
                    isCallback = false;
                    Log.e("eroor ==", response.message() + "");
                    onBetClear();
                }
            });
        }
    }

    /**
     * Row adapter for the small result list: shows the first seven comma-separated numbers of
     * open_result in the views tagged tvBall0 to tvBall6, each on a green, blue or red ball
     * background chosen by which of the three lists contains it. A number in none of the lists
     * gets background 0, and fewer than seven numbers makes hl[i] throw.
     */
    public BaseQuickAdapter getLastOpenResultListAdapter(int layoutId) {
        BaseQuickAdapter<LotteryResBean, BaseViewHolder> adapter = new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(layoutId) {
            @Override
            protected void convert(BaseViewHolder helper, LotteryResBean item) {


                String json = item.getOpen_result();
                final String[] hl = json.split(",");

                for (int i = 0; i < 7; i++) {
                    String greenString = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49";
                    String  blueString = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48";
                    String   redString = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46";
                    String[] green = greenString.split("-");
                    String[] blue = blueString.split("-");
                    String[] red = redString.split("-");


                    int bgdrawable = 0;
                    String color="";
                    if (Arrays.asList(green).contains(hl[i])) {
                        bgdrawable = R.mipmap.circle_green;
                        color=WordUtil.getString(R.string.green);
                    } else if (Arrays.asList(blue).contains(hl[i])) {
                        bgdrawable = R.mipmap.circle_blue;
                        color=WordUtil.getString(R.string.blue);
                    } else if (Arrays.asList(red).contains(hl[i])) {
                        bgdrawable = R.mipmap.circle_red;
                        color=WordUtil.getString(R.string.red);
                    }

                    TextView tvBall = helper.itemView.findViewWithTag("tvBall" + i);
                    tvBall.setText(hl[i]);

                    tvBall.setBackgroundResource(bgdrawable);


                }

            }
        };
        return adapter;
    }

    /**
     * The same balls as the small adapter, plus a summary of the seventh number: 24 or below gives
     * betsamll and above gives betbig; even gives betdouble and odd betsingle. The color text
     * keeps the value of the last ball that matched a list. Example: a seventh number of 25 shows
     * 25, betbig on kj_red, betsingle on kj_green and blue on kj_blue.
     */
    public BaseQuickAdapter getLastOpenResultListAdapterBig(int layoutId) {
        BaseQuickAdapter<LotteryResBean, BaseViewHolder> adapter = new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(layoutId) {
            @Override
            protected void convert(BaseViewHolder helper, LotteryResBean item) {


                String json = item.getOpen_result();
                final String[] hl = json.split(",");
                int colorbg = R.drawable.kj_red;
                String color="";
                for (int i = 0; i < 7; i++) {
                    String  greenString = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49";
                    String   blueString = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48";
                    String    redString = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46";
                    String[] green = greenString.split("-");
                    String[] blue = blueString.split("-");
                    String[] red = redString.split("-");
                    int bgdrawable = 0;
                    if (Arrays.asList(green).contains(hl[i])) {
                        bgdrawable = R.mipmap.circle_green;
                        color=WordUtil.getString(R.string.green);
                        colorbg = R.drawable.kj_green;
                    } else if (Arrays.asList(blue).contains(hl[i])) {
                        bgdrawable = R.mipmap.circle_blue;
                        color=WordUtil.getString(R.string.blue);
                        colorbg = R.drawable.kj_blue;
                    } else if (Arrays.asList(red).contains(hl[i])) {
                        bgdrawable = R.mipmap.circle_red;
                        color=WordUtil.getString(R.string.red);
                        colorbg = R.drawable.kj_red;
                    }

                    TextView tvBall = helper.itemView.findViewWithTag("tvBall" + i);
                    tvBall.setText(hl[i]);

                    tvBall.setBackgroundResource(bgdrawable);


                }
                int tmKJ = Integer.parseInt(hl[6]);

                String intTxt2=WordUtil.getString(tmKJ <= 24?R.string.betsamll:R.string.betbig);
                int bg2=tmKJ <= 24?R.drawable.kj_green:R.drawable.kj_red;
                String intTxt3=WordUtil.getString((tmKJ % 2) == 0?R.string.betdouble:R.string.betsingle);
                int bg3=(tmKJ % 2) == 0?R.drawable.kj_red:R.drawable.kj_green;
                helper.setText(R.id.tvTxt1, tmKJ + "");
                helper.setText(R.id.tvTxt2, intTxt2);
                helper.setText(R.id.tvTxt3, intTxt3);

                helper.setBackgroundRes(R.id.tvTxt2,bg2);
                helper.setBackgroundRes(R.id.tvTxt3,bg3);



                helper.setText(R.id.tvTxt4, color);
                helper.setBackgroundRes(R.id.tvTxt4, colorbg);

                // Brackets and quotes are stripped, so both a JSON array text and the plain list
                // built in onStartAward work; the seventh comma-separated item is shown.
                String spare2= item.getSpare_2();
                spare2=spare2.replaceAll("\\[","");
                spare2=spare2.replaceAll("\\]","");
                String[] open = spare2.split(",");

                helper.setText(R.id.tvTxt5, open[6].replaceAll("\"",""));
            }
        };
        return adapter;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public void UpdateShowInfo(String result) {

    }
}
