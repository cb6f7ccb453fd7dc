/*
 * Runs a bottom-sheet betting panel for one lottery round, with fourteen option boxes whose chips
 * fly between player avatars, the option areas and a pool point (loGu). Data enters through
 * loadData, which fills mData, and showView, which builds the options in updateDestInfo and starts
 * a one-second CountDownTimer. On each tick, updateTimeUI moves gameStatus from PLAYING to DRAWING
 * once the seal time is reached. The host pushes onOpenAward, onLotteryBet and onLotteryProfit;
 * the draw then runs as a chain of delayed mHandler messages (return losing chips, spread them
 * over winning areas, pay out to winners, reset) and ends in CLOSE. CLOSE counts down four seconds
 * and then returns to PLAYING. The local user's taps stay in pending lists (betPreOrderList,
 * betsPreOrder, chipViewsPreOrder) until onBetPush succeeds and moves them into the confirmed
 * lists, or onBetClear throws them away.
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
import android.view.ViewPropertyAnimator;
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
import com.albetix.phone.custom.GameSCResultView;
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
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SubLotteryFragmentSc extends BaseSubLotteryFragment implements View.OnClickListener {
    /**
     * Retry counter for onOpenAward while option texts are not yet loaded; it is static, so every
     * instance of this class shares one count.
     */
    static int repeatCount;
    /**
     * Three overlay layers that setGameStatus switches: betting tips while PLAYING, the result
     * strip after DRAWED, and the four-second countdown during CLOSE.
     */
    private View loStartGameTips, loResultTips, loToStartGameTips;//下注提示、开奖提示，开始提示
    private TextView tvToStartGameCountDown;//开始提示倒计时
    private TextView tvStartGameCountDown;//开始游戏时显示的倒计时文本框
    public ImageView ivConfirmCancel;
    public ImageView ivConfirmSure;//每一项激活后的取消和发送投注图

    // 往期记录
    private RecyclerView mLastResultView;

    private RecyclerView recyclerViewChip;//筹码列
    private GameChipAdapter chipAdapter;

    /**
     * Bets tapped but not yet sent, keyed by the option box view id; one LotteryOptionBean clone
     * per tap, so two taps of 10 on one box give two entries of 10.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betPreOrderList = new SparseArray<>();//待确认的下注，key为选项view id
    /**
     * Bets the server accepted this round, under the same view-id keys; setupConfirmView adds both
     * maps to get a panel's total.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betOrderList = new SparseArray<>();//已确认的下注
    /**
     * One floating confirm panel per option box id, created lazily by makeConfirmView and removed
     * by onBetClear when its total drops to zero, or by clearAllConfirm.
     */
    public SparseArray<View> confirmViews = new SparseArray<>();//发送面板
    /**
     * Chip views drawn for unsent bets, so onBetClear can pull them off the table; onBetPush
     * empties this list first, which keeps chips that were sent successfully on screen.
     */
    public ArrayList<View> chipViewsPreOrder = new ArrayList<>();//待发送筹码
    /**
     * The local user's unsent bets as area and amount; on a successful push they are appended to
     * bets so that the rebet button can replay them.
     */
    public ArrayList<GameChipBean> betsPreOrder = new ArrayList<>();//待发送筹码（投注金额、选项）

    private GameSCResultView vResultShow;

    /**
     * Set once betting is sealed (seal time reached or draw started) and cleared only by the CLOSE
     * countdown reaching 0; while set, onLotteryBetCach delays bets and the rebet button stays
     * disabled.
     */
    private boolean isFinance = false;//是否已封盘
    /**
     * Set while a draw result is being shown; it blocks a second onOpenAward and makes incoming
     * bets wait. It is cleared together with isFinance.
     */
    private boolean isOpening = false;//是否正在开奖
    private RecyclerView rcLastResultTips;
    private BaseQuickAdapter lastOpenResultListAdapter;

    /**
     * Holds one of the GAMESTATUS values; it starts at 0, so a new dialog counts as PLAYING before
     * any data arrives.
     */
    private volatile int gameStatus;
    /**
     * True after a rebet in the current round, so a second rebet is refused and the first manual
     * tap does not wipe bets; it is reset when the round reaches DRAWED.
     */
    private boolean betAgain;//是否已续投
    /**
     * Ensures that the first manual tap of a round clears the previous round's bets only once; it
     * is reset on DRAWED.
     */
    private boolean betClear;//是否已清除过期投注

    /**
     * Issue of the last successful push; setReBetStatus disables rebet while it equals the current
     * issue.
     */
    public String issueBet = "";//记录上次下注的期号
    /**
     * Filled by updateDestInfo; an empty map means option data has not arrived yet, which holds
     * back onOpenAward and the move to DRAWING.
     */
    private HashMap<String, String> waysLanguageMap = new HashMap<>();//{key：选项title，value：选项显示文本}

    // 已下注记录，用于续投
    private ArrayList<GameChipBean> bets = new ArrayList<>();
    private TextView betTitle1, betRate1, totalBet1, mineBet1;//下注选项，赔率，他人下注金额，己方下注金额 选项1
    private TextView betTitle2, betRate2, totalBet2, mineBet2;//选项2
    private TextView betTitle3, betRate3, totalBet3, mineBet3;//选项3
    private TextView betTitle4, betRate4, totalBet4, mineBet4;//选项4
    private TextView betTitle5, betRate5, totalBet5, mineBet5;//选项5
    private TextView betTitle6, betRate6, totalBet6, mineBet6;//选项6
    private TextView betTitle7, betRate7, totalBet7, mineBet7;//选项7
    private TextView betTitle8, betRate8, totalBet8, mineBet8;//选项8
    private TextView betTitle9, betRate9, totalBet9, mineBet9;//选项9
    private TextView betTitle10, betRate10, totalBet10, mineBet10;//选项10
    private TextView betTitle11, betRate11, totalBet11, mineBet11;//选项11
    private TextView betTitle12, betRate12, totalBet12, mineBet12;//选项12
    private TextView betTitle13, betRate13, totalBet13, mineBet13;//选项13
    private TextView betTitle14, betRate14, totalBet14, mineBet14;//选项14

    private View loBet1, loBet2, loBet3, loBet4, loBet5, loBet6, loBet7, loBet8, loBet9, loBet10, loBet11, loBet12, loBet13, loBet14;//选项1~14
    private View loGu, loWFSM;//筹码动画起始点，玩法说明

    private TextView tvReBet;//重新投注
    public ImageView backtoOld;
    public RelativeLayout loContent;//布局容器
    private RelativeLayout loGameRoot;
    private LinearLayout betBolder1, betBolder2, betBolder3, betBolder4, betBolder5, betBolder6, betBolder7, betBolder8, betBolder9, betBolder10, betBolder11, betBolder12, betBolder13, betBolder14;//投注选项容器
    private RelativeLayout mloGameHistorys;
    public ImageView ivLeftChip, ivRightChip;//筹码按钮
    private ImageView vMusic;//音效按钮
    private TextView mMoneyView;//本地余额
    /**
     * Seconds until the round's finish as last reported by the server, used both as the timer's
     * length and to compute mFinishTime.
     */
    private int betLeftTime;//投注剩余时间
    /**
     * Seconds before mFinishTime at which betting seals; the visible countdown is the remaining
     * time minus this value.
     */
    private int mSealingTim;//封盘时间

    /**
     * Absolute finish time in epoch seconds, now plus betLeftTime, recomputed on each data load
     * and on each sync.
     */
    private long mFinishTime;
    // 投注界面参数
    private JSONObject mData;//盘口数据 - 用于投注界面数据显示
    private String balance;//余额

    private View vPlayer;
    private CircleImageView vTop1, vTop2, vTop3, vTop4,vTop5;

    private ArrayList<String> mLastResultList = new ArrayList<>();//往期记录
    /**
     * User ids of up to five top bettors in display order; index i maps to avatar vTop(i+1), both
     * as a chip's start point and as a payout target.
     */
    private ArrayList<String> top5IDArray = new ArrayList<>();//top5的id
    /**
     * Profit messages for winners who are among the top five, filled by onLotteryProfit and
     * cleared when the next round's first bet broadcast arrives; onWinnerChips splits the payout
     * chips by this list.
     */
    private ArrayList<JSONObject> winUsersArray = new ArrayList<>();//中奖用户信息

    private ArrayList<CircleImageView> topImgViews = new ArrayList<>();//头像容器
    /**
     * Every chip currently on the table. Each chip's tag is its area key, or "loGu" after it is
     * sent back to the pool; the draw animations select chips by that tag.
     */
    ArrayList<View> chipViews = new ArrayList<>();//筹码列（返奖）

    /**
     * Message codes for mHandler; the draw sequence chains codes 4, 5 and 3 with one-second
     * delays.
     */
    private final int MESSAGE_WHAT_ONLOTTERYBET = 2;
    private final int MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN = 3;
    private final int MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA = 4;
    private final int MESSAGE_WHAT_ONWINNERCHIPS = 5;


    // 音效
    private SoundPool mSoundPool = null;
    /**
     * SoundPool ids keyed 1 to 4 as loaded in initMusic: add chip, close chip, race sound,
     * opening.
     */
    private HashMap<Integer, Integer> soundID = new HashMap<>();
    private boolean gamemusic;
    int shaiziMusic = 0;


    /**
     * Code 1 is not used; DRAWING cannot follow DRAWED (see setGameStatus), which keeps a late
     * seal tick from restarting the draw.
     */
    private final int GAMESTATUS_PLAYING = 0, GAMESTATUS_DRAWING = 2, GAMESTATUS_DRAWED = 3, GAMESTATUS_CLOSE = 4;//游戏状态：正在游戏中，正在开奖，开奖结束，关闭投注

    /**
     * Dispatches the delayed steps of a round: requeued bets, the end-of-round reset, and the
     * two-stage payout animation.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_WHAT_ONLOTTERYBET:
                    onLotteryBet((JSONObject) msg.obj);
                    break;
                case MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN:
                    closeAndReadyToBegain();
                    break;
                case MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA:
                    onWinnerChipsToWinArea((ArrayList<String>) msg.obj);
                    // Each stage waits one second for the previous animations (500 ms each) to
                    // finish before the chips move again.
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
     * Every delayed step in this class goes through this handler, so clearing it in onDestroy
     * stops any pending step of the draw sequence.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    /**
     * Guards onBetPush against a second request while one is in flight; both success and error
     * reset it.
     */
    private boolean isCallback = false;//投注请求进行中

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sub_lotterysc;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Full-width bottom sheet 405dp tall. FLAG_NOT_TOUCH_MODAL passes touches outside the
        // sheet to the window behind, so the live room stays usable.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(405);
        params.gravity = Gravity.BOTTOM;
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Written into a static field of LiveActivity that the activity reads; its effect is not
        // visible here.
        LiveActivity.LotteryAwardDelayTime = 3500l;

        // A BetStatus of "0" is posted now, and onDestroy posts "1" when this flag is still set,
        // so subscribers see the panel open and close.
        hidenWindowNotification = true;
        betStatus = new BetStatus();
        betStatus.setStatus("0");
        EventBus.getDefault().post(betStatus);
        // 参数初始化
        loContent = mRootView.findViewById(R.id.loContent);
        loStartGameTips = mRootView.findViewById(R.id.loStartGameTips);
        mloGameHistorys = mRootView.findViewById(R.id.loGameHistorys);
        loResultTips = mRootView.findViewById(R.id.loResultTips);
        loToStartGameTips = mRootView.findViewById(R.id.loToStartGameTips);
        tvToStartGameCountDown = mRootView.findViewById(R.id.tvToStartGameCountDown);
        tvStartGameCountDown = mRootView.findViewById(R.id.tvStartGameCountDown);
        tvReBet = mRootView.findViewById(R.id.tvReBet);
        vResultShow = mRootView.findViewById(R.id.vResultShow);
        vResultShow.setLive(true);
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a clone because onLotteryRebet first clears this.bets and then iterates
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
        vTop1 = mRootView.findViewById(R.id.vTop1);
        vTop2 = mRootView.findViewById(R.id.vTop2);
        vTop3 = mRootView.findViewById(R.id.vTop3);
        vTop4 = mRootView.findViewById(R.id.vTop4);
        vTop5 = mRootView.findViewById(R.id.vTop5);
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
        ivLeftChip = mRootView.findViewById(R.id.ivLeftChip);
        ivRightChip = mRootView.findViewById(R.id.ivRightChip);
        ivLeftChip.setOnClickListener(this);
        ivRightChip.setOnClickListener(this);
        // 初始化所有声音
        initMusic();
        // 音效开关状态
        gamemusic = SpUtil.getInstance().getBooleanValue("gamemusic", true);
        // The sound preference is stored under "gamemusic" and defaults to on; the toggle below
        // writes it back and swaps the icon.
        vMusic = mRootView.findViewById(R.id.vMusic);
        vMusic.setImageResource(gamemusic ? R.mipmap.yfks_icon_xxkq : R.mipmap.yfks_icon_xxgb);
        // 音效开关
        mRootView.findViewById(R.id.loMusic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gamemusic = !gamemusic;
                SpUtil.getInstance().setBooleanValue("gamemusic", gamemusic);
                vMusic.setImageResource(gamemusic ? R.mipmap.yfks_icon_xxkq : R.mipmap.yfks_icon_xxgb);
            }
        });
        // 充值按钮
        mRootView.findViewById(R.id.loCharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeActivity.forward(mContext);
            }
        });
        mRootView.findViewById(R.id.money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeActivity.forward(mContext);
            }
        });
        vPlayer = mRootView.findViewById(R.id.vPlayer);
        loGameRoot = mRootView.findViewById(R.id.loGameRoot);
        loGu = mRootView.findViewById(R.id.loGu);
        mMoneyView = mRootView.findViewById(R.id.money);
        recyclerViewChip = mRootView.findViewById(R.id.recyclerViewChip);
        mLastResultView = mRootView.findViewById(R.id.lastRecyclerView);
        rcLastResultTips = mRootView.findViewById(R.id.rcLastResultTips);
        recyclerViewChip = mRootView.findViewById(R.id.recyclerViewChip);
        recyclerViewChip.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // getChipList also sets editAmoutPos, so it must run before setEditAmoutPos passes that
        // index to the adapter.
        chipAdapter = new GameChipAdapter(0, getChipList());
        chipAdapter.setEditAmoutPos(editAmoutPos);
        recyclerViewChip.setAdapter(chipAdapter);
        chipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chipAdapter.setCurrentPos(position);
                // Tapping the editable chip both selects it and opens the amount dialog, whose
                // result replaces that chip's value.
                if (position == editAmoutPos) {
                    showAmountDialog();
                }
            }
        });
        mloGameHistorys.setOnClickListener(new View.OnClickListener() {  //查看往期记录
            @Override
            public void onClick(View view) {
                HistoryBet();
            }
        });
        // mSealingTim stays 0 until loadData returns, so early ticks treat the seal time as zero.
        mSealingTim = 0;
        loadData(true);
        loadTop5Users();
    }

    // 重新投注
    @Override
    public void onLotteryRebet(List<GameChipBean> bets) {
        // Replays a bet list onto the option boxes, allowed only while PLAYING, by sending each
        // entry through onBetClick as if the user had tapped that box with that amount. Each
        // replay therefore checks the balance and creates pending entries, and nothing reaches the
        // server until onBetPush. If an area key has no box here, the whole list goes to
        // onLotteryReBetFromOldVersionDialog and the loop stops; boxes already replayed keep their
        // pending bets.
        if (gameStatus != GAMESTATUS_PLAYING) {
            return;
        }
        betAgain = true;
        this.bets.clear();
        for (GameChipBean gameChipBean : bets) {
            LinearLayout option = null;

            switch (gameChipBean.getArea()) {
                case "冠军_大":
                    option = betBolder1;
                    break;
                case "冠军_小":
                    option = betBolder2;
                    break;
                case "冠军_单":
                    option = betBolder3;
                    break;
                case "冠军_双":
                    option = betBolder4;
                    break;
                case "冠军_1":
                    option = betBolder5;
                    break;
                case "冠军_2":
                    option = betBolder6;
                    break;
                case "冠军_3":
                    option = betBolder7;
                    break;
                case "冠军_4":
                    option = betBolder8;
                    break;
                case "冠军_5":
                    option = betBolder9;
                    break;
                case "冠军_6":
                    option = betBolder10;
                    break;
                case "冠军_7":
                    option = betBolder11;
                    break;
                case "冠军_8":
                    option = betBolder12;
                    break;
                case "冠军_9":
                    option = betBolder13;
                    break;
                case "冠军_10":
                    option = betBolder14;
                    break;
            }
            if (option != null) {
                onBetClick(option, gameChipBean.getAmount());
            } else {
                onLotteryReBetFromOldVersionDialog(bets);
                return;
            }
        }
    }

    // 查看历史记录对话框
    private void HistoryBet() {
        // Opens the result history sheet for this lottery type on the host activity's fragment
        // manager; mContext must be an AppCompatActivity.
        LotteryResHistoryFragment historyFragment = new LotteryResHistoryFragment();
        historyFragment.setType(getType());
        historyFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LotteryResHistory");
    }

    // soundpool配置
    private void initMusic() {
        // Allows four concurrent streams and loads the four effects under keys 1 to 4. Any
        // exception is swallowed, so mSoundPool can stay null and later play calls depend on this
        // having succeeded.
        try {
            mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 5);//第一个参数是可以支持的声音数量，
            soundID.put(1, mSoundPool.load(mContext, R.raw.game_addchip, 1));//加载音乐到sound pool
            soundID.put(2, mSoundPool.load(mContext, R.raw.game_closechip, 1));//加载音乐到sound pool
            soundID.put(3, mSoundPool.load(mContext, R.raw.game_sc, 1));
            soundID.put(4, mSoundPool.load(mContext, R.raw.game_opening, 1));
        } catch (Exception e) {
        }
    }

    public void UpdateShowInfo(String infos) {
    }

    /**
     * Fetches the betting view data; on code 0 it stores info[0] as mData and rebuilds the view
     * through showView. On any other code it shows the message and, only inside a live audience or
     * anchor activity, closes the dialog.
     */
    private void loadData(boolean first) {
        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {       // 加载下注界面视图数据
                if (code == 0) {
                    mData = JSON.parseObject(info[0]);      // 盘口数据
                    showView(first);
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
     * Rebuilds top5IDArray from at most the first five entries in the server's order and loads
     * each avatar into the matching vTop view. The image load is skipped when the photo string is
     * 3 characters or shorter or when the activity is gone. Ids are stored as strings of the
     * numeric uid, so they compare with the uid strings in bet broadcasts.
     */
    private void loadTop5Users() {
        HttpUtil.getBetTop5Info(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    top5IDArray.clear();
                    for (int i = 0; i < info.length; i++) {
                        if (i < 5 && i < info.length) {
                            JSONObject o = JSONObject.parseObject(info[i]);
                            String uid = String.valueOf(o.getLongValue("uid"));
                            top5IDArray.add(uid);
                            String photo = o.getString("photo");
                            CircleImageView img = topImgViews.get(i);
                            if (photo != null && photo.length() > 3 && mContext != null
                                    && getActivity() != null && !getActivity().isDestroyed()) {
                                Glide.with(mContext).load(photo).into(img);
                            }
                        }
                    }
                }
            }
        });
    }

    // 动画效果函数组
    public View makeChipLayout(GameChipBean chipBean) {     // 设置筹码样式
        // Inflates a chip showing the amount, with the bean's second resource as its background;
        // the caller sets its size.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layoutchip2, null);
        TextView tvAmount = view.findViewById(R.id.tv_amount);
        tvAmount.setText("" + chipBean.getAmount());
        view.setBackgroundResource(chipBean.getResId2());
        return view;
    }

    /**
     * Places a 24dp chip at the start view's position in loGameRoot and animates it by the
     * on-screen offset to the target, plus a random offset inside the target. Example: from at x
     * 100px, to at x 400px, width 200px, chip 72px gives a translation of 300 plus a random 0 to
     * 127. The target view's tag counts chips drawn in that area.
     */
    public void addChipView(View from, View to, GameChipBean gameChipBean, boolean endMusic, long delayTime, boolean preOrder) {
        int[] toLoc = new int[2];       // 获取目标投注位置
        to.getLocationOnScreen(toLoc);

        int[] fromLoc = new int[2];     // 获取原始投注位置
        from.getLocationOnScreen(fromLoc);

        float desX = toLoc[0] - fromLoc[0];
        float desY = toLoc[1] - fromLoc[1];

        Random random = new Random();

        final View chip = makeChipLayout(gameChipBean);     // 设置筹码样式

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        params.topMargin = from.getTop();
        params.leftMargin = from.getLeft();
        chip.setLayoutParams(params);
        loGameRoot.addView(chip);

        chip.setTag(gameChipBean.getArea());
        chipViews.add(chip);
        if (preOrder) {
            chipViewsPreOrder.add(chip);
        }
        try {
            // nextInt needs a positive bound; if the target is no wider or taller than 24dp it
            // throws, the catch skips the animation, and the chip stays at its start point.
            int endX = random.nextInt(to.getWidth() - DpUtil.dp2px(24));
            int endY = random.nextInt(to.getHeight() - DpUtil.dp2px(24));

            ViewPropertyAnimator viewPropertyAnimator = chip.animate();
            viewPropertyAnimator.translationX(desX + endX)
                    .translationY(desY + endY)
                    .setDuration(delayTime)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // Only the calls that pass endMusic play a sound, and playAddChipMusic
                            // throttles them further.
                            if (gamemusic && endMusic) {
                                playAddChipMusic();
                            }
                            // A missing counter counts as 0. Each landed chip adds one, so the
                            // third chip in an empty area leaves the tag at 3.
                            Object tag = to.getTag();
                            Integer tagInt = 1;
                            Integer defaultTag = 0;
                            if (tag == null)
                                tag = defaultTag;
                            tagInt = tag == null ? defaultTag : (Integer) tag;
                            tag = tagInt + 1;
                            to.setTag(tag);
                            // 筹码渲染数量
                            int renderCount = tagInt + 1;
                            ArrayList<View> removeViews = new ArrayList<>();
                            // Caps an area at 30 visible chips: the 31st landing removes the
                            // oldest chip with the same area tag from chipViews and the root, and
                            // sets the counter back to 30.
                            if (renderCount > 30) {         // 单区域筹码数量上限
                                for (View view : chipViews) {
                                    if (gameChipBean.getArea().equals(view.getTag())) {
                                        renderCount = renderCount - 1;
                                        to.setTag(renderCount);
                                        removeViews.add(view);
                                        break;
                                    }
                                }
                            }
                            // 筹码移除对象
                            for (View removeView : removeViews) {
                                loGameRoot.removeView(removeView);
                                chipViews.remove(removeView);
                            }
                            removeViews.clear();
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

    // 播放筹码音效
    long lastPlayAddChipTime = 0;

    /**
     * Throttles the landing sound to one per 300 ms. Example: chips landing at 0, 100 and 350 ms
     * play at 0 and 350 only.
     */
    private void playAddChipMusic() {
        long current = System.currentTimeMillis();
        if (current - lastPlayAddChipTime < 300) {
            return;
        }
        lastPlayAddChipTime = current;

        if (gamemusic) {
            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
        }
    }

    // 筹码返还函数
    private void onChipPutTheFailed(final String area) {       // 筹码返还
        // Sends every chip tagged with the losing area to the centre of loGu over 500 ms and then
        // hides it. The chips are retagged "loGu" at once, so onWinnerChipsToWinArea can pick them
        // up one second later. The area's position is looked up but the chips fly only to the
        // pool, and loBet1 is the fallback for an unknown key.
        try {
            int[] loBetloc = new int[2];
            View loBet = loBet1;
            switch (area) {
                case "冠军_大":
                    loBet = loBet1;
                    break;
                case "冠军_小":
                    loBet = loBet2;
                    break;
                case "冠军_单":
                    loBet = loBet3;
                    break;
                case "冠军_双":
                    loBet = loBet4;
                    break;
                case "冠军_1":
                    loBet = loBet5;
                    break;
                case "冠军_2":
                    loBet = loBet6;
                    break;
                case "冠军_3":
                    loBet = loBet7;
                    break;
                case "冠军_4":
                    loBet = loBet8;
                    break;
                case "冠军_5":
                    loBet = loBet9;
                    break;
                case "冠军_6":
                    loBet = loBet10;
                    break;
                case "冠军_7":
                    loBet = loBet11;
                    break;
                case "冠军_8":
                    loBet = loBet12;
                    break;
                case "冠军_9":
                    loBet = loBet13;
                    break;
                case "冠军_10":
                    loBet = loBet14;
                    break;
            }
            loBet.getLocationOnScreen(loBetloc);
            Random random = new Random();

            int[] guloc = new int[2];
            loGu.getLocationOnScreen(guloc);

            int i = 0;
            for (final View view : chipViews) {
                // Retagging before the animation runs stops a later call for another area from
                // selecting the same chip.
                if (view.getTag().equals(area)) {
                    view.setTag("loGu");
                    int[] viewloc = new int[2];
                    view.getLocationOnScreen(viewloc);

                    // Adding half the pool's size aims at its centre. Example: pool at x 500px
                    // with width 80px and chip at x 200px gives 500 - 200 + 40 = 340px.
                    float desX = guloc[0] - viewloc[0] + loGu.getWidth() / 2;
                    float desY = guloc[1] - viewloc[1] + loGu.getHeight() / 2;

                    final int finalI = i;
                    view.animate().translationXBy(desX)
                            .translationYBy(desY)
                            .setDuration(500)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    if (gamemusic) {
                                        // The close sound plays only if the chip at the end of
                                        // chipViews is among this area's chips, so at most one of
                                        // the losing-area calls plays it.
                                        if (finalI == chipViews.size() - 1) {
                                            mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                                        }
                                    }
                                    view.setVisibility(View.GONE);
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
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 筹码飞往中奖区域
    public void onWinnerChipsToWinArea(ArrayList<String> winAreas) {
        // Takes each chip tagged "loGu" (the losers' chips) and flies it to a randomly chosen
        // winning area over 500 ms, with a random offset inside that area. The winAreas list comes
        // from onStartAward and contains every key not rejected there. Each landing calls
        // onMoneyChange with balance, which loadBalanceData refreshed when the draw began.
        int argsLength = winAreas.size();
        Random random = new Random();
        int i = 0;
        for (final View chip : chipViews) {
            // Only chips returned to the pool move here; chips already in winning areas keep their
            // tag and place until onWinnerChips.
            if (chip.getTag().equals("loGu")) {

                String winArea = winAreas.get(random.nextInt(argsLength));

                int[] loBetloc = new int[2];
                View loBet = loBet1;
                switch (winArea) {
                    case "冠军_大":
                        loBet = loBet1;
                        break;
                    case "冠军_小":
                        loBet = loBet2;
                        break;
                    case "冠军_单":
                        loBet = loBet3;
                        break;
                    case "冠军_双":
                        loBet = loBet4;
                        break;
                    case "冠军_1":
                        loBet = loBet5;
                        break;
                    case "冠军_2":
                        loBet = loBet6;
                        break;
                    case "冠军_3":
                        loBet = loBet7;
                        break;
                    case "冠军_4":
                        loBet = loBet8;
                        break;
                    case "冠军_5":
                        loBet = loBet9;
                        break;
                    case "冠军_6":
                        loBet = loBet10;
                        break;
                    case "冠军_7":
                        loBet = loBet11;
                        break;
                    case "冠军_8":
                        loBet = loBet12;
                        break;
                    case "冠军_9":
                        loBet = loBet13;
                        break;
                    case "冠军_10":
                        loBet = loBet14;
                        break;
                }
                loBet.getLocationOnScreen(loBetloc);

                int[] viewloc = new int[2];
                chip.getLocationOnScreen(viewloc);

                float desX = loBetloc[0] - viewloc[0];
                float desY = loBetloc[1] - viewloc[1];

                try {
                    int endX = random.nextInt(loBet.getWidth() - DpUtil.dp2px(24));
                    int endY = random.nextInt(loBet.getHeight() - DpUtil.dp2px(24));

                    final int finalI = i;
                    chip.animate().translationXBy(desX + endX)
                            .translationYBy(desY + endY)
                            .setDuration(500)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                    chip.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    // Only the chip that is last in chipViews can play the sound,
                                    // and only if it was one of the pooled chips.
                                    if (gamemusic) {
                                        if (finalI == chipViews.size() - 1) {
                                            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
                                        }
                                    }
                                    // 更改余额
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
            i++;
        }
    }

    // 返奖结算（完成开奖流程）
    public void onWinnerChips() {
        // Refreshes history, bet records, results and the top five, then splits all chips into
        // winners+1 equal groups by list order. Groups go to the matching top-five avatar of each
        // winner in turn; the last group, any remainder, and winners not in the top five go to
        // vPlayer. Every chip is removed from its parent when its flight ends, and the round reset
        // is queued one second later.
        onLoadHistroy();
        loadTZJLData(1);
        if (getType() != null && (getType().equals("10") | getType().equals("28") | getType().equals("29") | getType().equals("30") | getType().equals("6") | getType().equals("11"))) {
            loadKJZLData(0);
        } else {
            loadKJZLData("4", 0);
        }
        loadTop5Users();
        // Example: 10 chips and 2 winners give 3 groups of 10 / 3 = 3 chips; chips 0-2 go to
        // winner 0, 3-5 to winner 1, and 6-9 to vPlayer.
        int chipGroup = winUsersArray.size() + 1;
        int chipsPreGroup = chipViews.size() / chipGroup;

        int i = 0;//执行数
        int groupCount = 0;
        for (final View chip : chipViews) {
            // The group advances when a group's count is reached; groupCount can run past the last
            // group, and those chips still fall through to vPlayer.
            if (i == chipsPreGroup) {
                groupCount++;
                i = 0;
            }
            View toView = vPlayer;
            if (groupCount < chipGroup - 1) {
                JSONObject o = winUsersArray.get(groupCount);

                String uid = o.getString("uid");
                // indexOf returns -1 for a winner outside the top five, which matches no case and
                // leaves vPlayer as the target.
                int index = top5IDArray.indexOf(uid);
                switch (index) {
                    case 0:
                        toView = vTop1;
                        break;
                    case 1:
                        toView = vTop2;
                        break;
                    case 2:
                        toView = vTop3;
                        break;
                    case 3:
                        toView = vTop4;
                        break;
                    case 4:
                        toView = vTop5;
                        break;
                }
            }
            int[] chiploc = new int[2];
            chip.getLocationOnScreen(chiploc);

            int[] toviewloc = new int[2];
            toView.getLocationOnScreen(toviewloc);

            float desX = toviewloc[0] - chiploc[0];
            float desY = toviewloc[1] - chiploc[1];
            final int finalI = i;
            chip.animate().translationXBy(desX).translationYBy(desY)
                    .setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            if (gamemusic) {
                                // finalI restarts for every group, so the close sound plays once
                                // per group on its last chip.
                                if (finalI == chipsPreGroup - 1) {
                                    mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                                }
                            }
                            try {
                                if (chip != null) {
                                    chip.setVisibility(View.GONE);
                                    if ((ViewGroup) chip.getParent() != null)
                                        ((ViewGroup) chip.getParent()).removeView(chip);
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
            i++;
        }
        // Lets the 500 ms payout flights finish before closeAndReadyToBegain clears chipViews and
        // resets the boxes.
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN, 1000);
    }

    @Override
    public void onDestroy() {
        // Teardown order matters: pending handler steps are dropped and the handler is nulled
        // first, so no delayed draw step runs against released sounds or views. Later sends check
        // mHandler for null.
        vResultShow.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;

        // 关闭音效开关 & 音频销毁
        gamemusic = false;
        mSoundPool.autoPause();
        mSoundPool.release();
        mSoundPool = null;
        // Cancels the outstanding view-data request by its tag so its callback does not rebuild a
        // closing dialog.
        HttpUtil.cancel("getBetViewInfo");      // 取消数据拉取
        FragmentManager fm = null;
        if (mContext instanceof LiveAudienceActivity) {
            fm = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
        } else if (mContext instanceof LiveAnchorActivity) {
            fm = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }
        if (fm != null) {
            LotteryBetFragment fragment = (LotteryBetFragment) fm.findFragmentByTag("LotteryBetFragment");
            if (fragment != null) {
                fragment.dismiss();
            }
        }
        // Posts BetStatus "1", the counterpart of the "0" posted on creation, unless
        // hidenWindowNotification was cleared elsewhere.
        if (hidenWindowNotification) {
            betStatus.setStatus("1");
            EventBus.getDefault().post(betStatus);
        }
        super.onDestroy();
    }

    // 操作逻辑：单击选项，单击筹码，单击确认按钮
    public void onBetClick(View loBet, float betAmount) {     // 投注操作函数
        // Adds one pending bet of betAmount on the tapped box. It checks the amount against the
        // cached balance, clones the box's LotteryOptionBean so each tap is its own entry, files
        // the clone under the box id, and refreshes that box's confirm panel. onBet then draws the
        // chip as pending. Nothing is sent here; onBetPush sends all pending entries at once.
        if (mData == null)
            return;
        // balance is the formatted string set by showView or onMoneyChange, so it must be loaded
        // before a tap; the check covers only this single amount, and onBetPush checks the full
        // total.
        double money = Float.parseFloat(balance);
        Log.e("money bet", betAmount + "     " + money);

        if (money < betAmount) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        setReBetStatus(true);
        LotteryOptionBean lotteryOptionBean = null;
        // The box's tag is the bean set in updateDestInfo; without it (data not loaded for that
        // box) the tap does nothing.
        try {
            if (loBet.getTag() != null)
                lotteryOptionBean = ((LotteryOptionBean) loBet.getTag()).clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (lotteryOptionBean == null)
            return;
        // The amount is set after the list is stored, which works because the list holds the same
        // object reference.
        List<LotteryOptionBean> lotteryOptionBeans = betPreOrderList.get(loBet.getId());
        if (lotteryOptionBeans == null) {
            lotteryOptionBeans = new ArrayList<>();
        }
        lotteryOptionBeans.add(lotteryOptionBean);
        betPreOrderList.put(loBet.getId(), (ArrayList<LotteryOptionBean>) lotteryOptionBeans);
        lotteryOptionBean.setAmount((int) betAmount);

        // makeConfirmView must come before setupConfirmView, which finds the panel's key through
        // confirmViews.
        View confirmView = makeConfirmView(loBet);
        setupConfirmView(confirmView);
        onBet(lotteryOptionBean, betAmount);
    }

    @Override
    public void onClick(View v) {
        // Routes taps: the fourteen option boxes place a bet with the selected chip, the chip
        // arrows scroll the chip row by one, and the remaining ids forward to the host activity's
        // windows.
        int id = v.getId();
        if (id == R.id.betBolder1 || id == R.id.betBolder2 || id == R.id.betBolder3 || id == R.id.betBolder4
                || id == R.id.betBolder5 || id == R.id.betBolder6 || id == R.id.betBolder7 || id == R.id.betBolder8
                || id == R.id.betBolder9 || id == R.id.betBolder10 || id == R.id.betBolder11
                || id == R.id.betBolder12 || id == R.id.betBolder13 || id == R.id.betBolder14) {
            // Taps outside PLAYING are ignored, so nothing can be staked while drawing, drawn or
            // closing.
            if (gameStatus != GAMESTATUS_PLAYING) {
                return;
            }
            // 禁止多次点选 & 多次清除
            if (!betAgain && !betClear) {
                // The first manual tap of a round forgets last round's bets, so a rebet can no
                // longer replay them after the user starts betting anew; betClear makes this
                // happen once per round.
                bets.clear();
                betClear = true;
            }
            // Bets the amount of whichever chip is selected in the chip row, including a custom
            // amount set through the dialog.
            onBetClick(v, chipAdapter.getItem(chipAdapter.getCurrentPos()).getAmount());
        } else if (id == R.id.btn_close) { //关闭图标
            dismiss();
        } else if (id == R.id.btn_red_pack) {//红包
            ((LiveActivity) mContext).openRedPackSendWindow();
            dismiss();
        } else if (id == R.id.btn_gift) {//礼物
            ((LiveAudienceActivity) mContext).openGiftWindow();
        } else if (id == R.id.game_center) {//彩票
            ((LiveAudienceActivity) mContext).openLotteryWindow();
            dismiss();
        } else if (id == R.id.btn_chat) { //聊天
            Animation mHiddenAction3 = new AlphaAnimation(1.0f, .0f);
            mHiddenAction3.setDuration(200);
            mRootView.startAnimation(mHiddenAction3);
            mRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRootView.setVisibility(View.GONE);
                    ((LiveActivity) mContext).openChatWindow();
                }
            }, 100);
        } else if (id == R.id.ivRightChip) {
            // Scrolls one item past the last visible chip; an out-of-range position or a missing
            // layout manager is ignored by the catch.
            try {
                LinearLayoutManager lm = (LinearLayoutManager) recyclerViewChip.getLayoutManager();
                int pos = lm.findLastVisibleItemPosition();
                recyclerViewChip.scrollToPosition(pos + 1);
            } catch (Exception e) {
            }
        } else if (id == R.id.ivLeftChip) {
            try {
                LinearLayoutManager lm = (LinearLayoutManager) recyclerViewChip.getLayoutManager();
                int pos = lm.findFirstVisibleItemPosition();
                recyclerViewChip.scrollToPosition(pos - 1);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Re-anchors the countdown to server time for this lottery type only; other types are ignored.
     * Example: time 45 and sealingTim 10 at now T give mFinishTime T+45, and the visible countdown
     * then shows 35.
     */
    public void onLotterySync(JSONObject ret) {       // 同步时间
        JSONObject lotteryInfo = ret.getJSONObject("lotteryInfo");
        if (lotteryInfo == null) {
            return;
        }
        String lotteryType = lotteryInfo.getString("lotteryType");
        if (lotteryType.equals(mType)) {
            betLeftTime = lotteryInfo.getInteger("time");
            mSealingTim = lotteryInfo.getInteger("sealingTim");
            mFinishTime = System.currentTimeMillis() / 1000 + betLeftTime;
        }
    }

    /**
     * Refreshes only the balance, without rebuilding the view. Example: left_coin 12345 gives
     * "1234.50"; it is stored but not displayed until onMoneyChange or CLOSE shows it.
     */
    private void loadBalanceData() {
        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {       // 加载下注界面视图数据
                if (code == 0) {
                    JSONObject data = JSON.parseObject(info[0]);      // 盘口数据
                    double left_coin = data.getFloat("left_coin");
                    // The server amount is in tenths of a display unit, so dividing by 10 and
                    // keeping two decimals gives the shown balance.
                    balance = String.format(Locale.ENGLISH, "%.2f", left_coin / 10);
                }
            }
        });
    }

    // 开奖逻辑
    public void onOpenAward(final JSONObject datas) {
        // Starts the result animation for a matching lottery type, and ignores repeats while a
        // draw is showing.
        if (isOpening)
            return;
        loadBalanceData();
        // If option texts have not loaded, it retries every second, up to four times, before
        // drawing anyway. Example: the count goes 1, 2, 3, 4 on retries, and the fifth call resets
        // it to 0 and proceeds.
        if (waysLanguageMap.size() < 1 && repeatCount < 4) {
            repeatCount++;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onOpenAward(datas);
                }
            }, 1000);
            return;
        } else {
            repeatCount = 0;
        }
        String lotteryType = datas.getString("lotteryType");
        // Sealing here as well as on the timer covers a result that arrives before the local seal
        // tick.
        if (lotteryType.equals(getType())) {
            isFinance = true;   // 下注控制 确保开奖后 不能再下注
            isOpening = true;

            String result = datas.getString("result");
            List<String> resultInts = Arrays.asList(result.split(","));
            // The result view plays its reveal first, and the payout sequence starts only when it
            // reports onFinish.
            vResultShow.setResultDatas(resultInts, new GameSCResultView.OnFinishListener() {
                @Override
                public void onFinish() {
                    onStartAward(datas);
                }
            });
        }
    }

    /**
     * Shows the result in the last-result strip, moves to DRAWED, highlights each winning box, and
     * returns every losing area's chips to the pool. After one second it sends the list of
     * remaining winning areas to onWinnerChipsToWinArea. fightTxt is read from waysLanguageMap but
     * the highlight uses only fixed backgrounds.
     */
    private void onStartAward(final JSONObject datas) {
        String result = datas.getString("result");
        String spare_2 = datas.getString("spare_2");
        // Replaces the strip with this single result, so the DRAWED step in setGameStatus copies
        // it into the result tips list.
        if (lastOpenResultListAdapter != null) {
            ArrayList<LotteryResBean> lotteryResBeans = new ArrayList<>();
            LotteryResBean lotteryResBean = new LotteryResBean();
            lotteryResBean.setOpen_result(result);
            lotteryResBean.setSpare_2(spare_2);
            lotteryResBeans.add(lotteryResBean);
            lastOpenResultListAdapter.setNewData(lotteryResBeans);

        }
        isFinance = true;   // 下注控制 确保开奖后 不能再下注
        isOpening = true;
        JSONArray winWay = datas.getJSONArray("winWays");
        // 状态变更为开奖结束
        setGameStatus(GAMESTATUS_DRAWED);
        // 中奖选项高亮
        for (int i = 0; i < winWay.size(); i++) {
            // Highlighting uses exact matches, so "冠军_1" does not light the "冠军_10" box.
            String way = winWay.getString(i);
            if (way.equals("冠军_大")) {
                String fightTxt = waysLanguageMap.get(way);
                betBolder1.setBackgroundResource(R.mipmap.bg_game_sc_tzk1_win);
            } else if (way.equals("冠军_小")) {
                String fightTxt = waysLanguageMap.get(way);
                betBolder2.setBackgroundResource(R.mipmap.bg_game_sc_tzk2_win);
            } else if (way.equals("冠军_单")) {
                String fightTxt = waysLanguageMap.get(way);
                betBolder3.setBackgroundResource(R.mipmap.bg_game_sc_tzk3_win);
            } else if (way.equals("冠军_双")) {
                String fightTxt = waysLanguageMap.get(way);
                betBolder4.setBackgroundResource(R.mipmap.bg_game_sc_tzk4_win);
            } else if (way.equals("冠军_10")) {
                String fightTxt = waysLanguageMap.get(way);
                betBolder14.setBackgroundResource(R.mipmap.bg_game_sc_tzk14_win);
            } else if (way.equals("冠军_1")) {
                String fightTxt = waysLanguageMap.get(way);
                betBolder5.setBackgroundResource(R.mipmap.bg_game_sc_tzk5_win);
            } else if (way.equals("冠军_2")) {
                String fightTxt = waysLanguageMap.get(way);
                betBolder6.setBackgroundResource(R.mipmap.bg_game_sc_tzk6_win);
            } else if (way.equals("冠军_3")) {
                String fightTxt = waysLanguageMap.get(way);
                betBolder7.setBackgroundResource(R.mipmap.bg_game_sc_tzk7_win);
            } else if (way.equals("冠军_4")) {
                String fightTxt = waysLanguageMap.get(way);
                betBolder8.setBackgroundResource(R.mipmap.bg_game_sc_tzk8_win);
            } else if (way.equals("冠军_5")) {
                String fightTxt = waysLanguageMap.get(way);
                betBolder9.setBackgroundResource(R.mipmap.bg_game_sc_tzk9_win);
            } else if (way.equals("冠军_6")) {
                String fightTxt = waysLanguageMap.get(way);
                betBolder10.setBackgroundResource(R.mipmap.bg_game_sc_tzk10_win);
            } else if (way.equals("冠军_7")) {
                String fightTxt = waysLanguageMap.get(way);
                betBolder11.setBackgroundResource(R.mipmap.bg_game_sc_tzk11_win);
            } else if (way.equals("冠军_8")) {
                String fightTxt = waysLanguageMap.get(way);
                betBolder12.setBackgroundResource(R.mipmap.bg_game_sc_tzk12_win);
            } else if (way.equals("冠军_9")) {
                String fightTxt = waysLanguageMap.get(way);
                betBolder13.setBackgroundResource(R.mipmap.bg_game_sc_tzk13_win);
            }
        }
        // Matching below is done on the JSON text of the winning list, so each key is searched for
        // as a substring of that text.
        String score = winWay.toJSONString();
        // Starts from all fourteen areas and removes each losing one; what remains is the payout
        // target list.
        ArrayList<String> winAreas = new ArrayList<>();
        winAreas.add("冠军_大");
        winAreas.add("冠军_小");
        winAreas.add("冠军_单");
        winAreas.add("冠军_双");
        winAreas.add("冠军_1");
        winAreas.add("冠军_2");
        winAreas.add("冠军_3");
        winAreas.add("冠军_4");
        winAreas.add("冠军_5");
        winAreas.add("冠军_6");
        winAreas.add("冠军_7");
        winAreas.add("冠军_8");
        winAreas.add("冠军_9");
        winAreas.add("冠军_10");


        // A key missing from the JSON text has its chips returned to loGu and is dropped from the
        // targets.
        if (!score.contains("冠军_大")) {
            onChipPutTheFailed("冠军_大");
            winAreas.remove("冠军_大");
        }
        if (!score.contains("冠军_小")) {
            onChipPutTheFailed("冠军_小");
            winAreas.remove("冠军_小");
        }
        if (!score.contains("冠军_单")) {
            onChipPutTheFailed("冠军_单");
            winAreas.remove("冠军_单");
        }
        if (!score.contains("冠军_双")) {
            onChipPutTheFailed("冠军_双");
            winAreas.remove("冠军_双");
        }
        if (!score.contains("冠军_10")) {
            onChipPutTheFailed("冠军_10");
            winAreas.remove("冠军_10");
        }
        // This key alone is matched with its quotes, because "冠军_1" is a substring of "冠軍_10".
        // Example: for ["冠军_10"], the quoted check fails and the 冠军_1 chips return to the pool
        // while 冠军_10 stays a winner.
        if (!score.contains("\"冠军_1\"")) {
            onChipPutTheFailed("冠军_1");
            winAreas.remove("冠军_1");
        }
        if (!score.contains("冠军_2")) {
            onChipPutTheFailed("冠军_2");
            winAreas.remove("冠军_2");
        }
        if (!score.contains("冠军_3")) {
            onChipPutTheFailed("冠军_3");
            winAreas.remove("冠军_3");
        }
        if (!score.contains("冠军_4")) {
            onChipPutTheFailed("冠军_4");
            winAreas.remove("冠军_4");
        }
        if (!score.contains("冠军_5")) {
            onChipPutTheFailed("冠军_5");
            winAreas.remove("冠军_5");
        }
        if (!score.contains("冠军_6")) {
            onChipPutTheFailed("冠军_6");
            winAreas.remove("冠军_6");
        }
        if (!score.contains("冠军_7")) {
            onChipPutTheFailed("冠军_7");
            winAreas.remove("冠军_7");
        }
        if (!score.contains("冠军_8")) {
            onChipPutTheFailed("冠军_8");
            winAreas.remove("冠军_8");
        }
        if (!score.contains("冠军_9")) {
            onChipPutTheFailed("冠军_9");
            winAreas.remove("冠军_9");
        }
        // The one-second delay lets the 500 ms loser animations finish before the pooled chips
        // move to the winners.
        Message msg = Message.obtain();
        msg.obj = winAreas;
        msg.what = MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA;
        if (mHandler != null) {
            mHandler.sendMessageDelayed(msg, 1000);
        }
    }

    // 结算后关闭投注 & 准备下一局投注
    private void closeAndReadyToBegain() {
        // Resets every area's chip counter used by addChipView to 0 and restores the non-winning
        // backgrounds and the totals. Each mineBet label is set back to its option title text.
        loBet1.setTag(0);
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
        loBet2.setTag(0);
        betBolder1.setBackgroundResource(R.mipmap.bg_game_sc_tzk1);
        betBolder2.setBackgroundResource(R.mipmap.bg_game_sc_tzk2);
        betBolder3.setBackgroundResource(R.mipmap.bg_game_sc_tzk3);
        betBolder4.setBackgroundResource(R.mipmap.bg_game_sc_tzk4);
        betBolder5.setBackgroundResource(R.mipmap.bg_game_sc_tzk5);
        betBolder6.setBackgroundResource(R.mipmap.bg_game_sc_tzk6);
        betBolder7.setBackgroundResource(R.mipmap.bg_game_sc_tzk7);
        betBolder8.setBackgroundResource(R.mipmap.bg_game_sc_tzk8);
        betBolder9.setBackgroundResource(R.mipmap.bg_game_sc_tzk9);
        betBolder10.setBackgroundResource(R.mipmap.bg_game_sc_tzk10);
        betBolder11.setBackgroundResource(R.mipmap.bg_game_sc_tzk11);
        betBolder12.setBackgroundResource(R.mipmap.bg_game_sc_tzk12);
        betBolder13.setBackgroundResource(R.mipmap.bg_game_sc_tzk13);
        betBolder14.setBackgroundResource(R.mipmap.bg_game_sc_tzk14);
        // 初始化界面中的各项下注信息，回归第一可投注状态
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
// 设置筹码动画集合为0
        chipViews.clear();
        // Clears only the list; the chip views were already removed from their parents when the
        // onWinnerChips flights ended.
        closeShaiguBoxAnimation();
    }

    // 关闭投注
    private void closeShaiguBoxAnimation() {
        // Only switches to CLOSE, which starts the four-second countdown into the next round.
        setGameStatus(GAMESTATUS_CLOSE);
    }

    public void onLotteryProfit(JSONObject datas) {
        // Only winners who are shown among the top five are recorded, because onWinnerChips can
        // direct chips only to those avatars; other wins add nothing here.
        String uid = datas.getString("uid");
        String winWay = datas.getString("winWay");
        if (top5IDArray.contains(uid)) {
            winUsersArray.add(datas);
        }
    }

    public void onLotteryBet(JSONObject datas) {
        // Handles a bet broadcast from any user by adding each way's amount to its box total and
        // flying a chip in. The chip starts from the bettor's top-five avatar, or from vPlayer.
        Log.e("ddd", "dddd");
        // During a draw the same message is requeued every 200 ms until isOpening clears at the
        // end of CLOSE, so bets for the next round are not drawn on the closing table.
        if (isOpening) {
            Message msg = Message.obtain();
            msg.obj = datas;
            msg.what = MESSAGE_WHAT_ONLOTTERYBET;
            if (mHandler != null) {
                mHandler.sendMessageDelayed(msg, 200);
            }
            return;
        }

        // The first bet of a new round also clears the previous round's winner list.
        if (winUsersArray.size() > 0) {
            winUsersArray.clear();
        }
        String lotteryType = datas.getString("lotteryType");
        String uid = datas.getString("uid");
        // -1 when the bettor is not in the top five, which makes onChipStart fly the chip from
        // vPlayer.
        int startIndex = top5IDArray.indexOf(uid);
        try {
            // Drops bets for another lottery type or another issue; if mData or a field is
            // missing, the exception is caught and the bet is dropped as well.
            if (!lotteryType.equals(mType) || !getData().getString("issue").equals(datas.getString("issue"))) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        JSONArray ways = datas.getJSONArray("way");
        JSONArray moneys = datas.getJSONArray("money");
        for (int i = 0; i < ways.size(); i++) {
            String way = ways.getString(i);
            int money = moneys.getInteger(i);
            GameChipBean bet = new GameChipBean();
            bet.setUid(uid);
            String area = null;
            // The way text is matched by substring, so "冠军_10" must be checked before "冠军_1",
            // which it contains. Ways matching no key are skipped.
            if (way.contains("冠军_大")) {
                area = "冠军_大";
            } else if (way.contains("冠军_小")) {
                area = "冠军_小";
            } else if (way.contains("冠军_单")) {
                area = "冠军_单";
            } else if (way.contains("冠军_双")) {
                area = "冠军_双";
            } else if (way.contains("冠军_10")) {
                area = "冠军_10";
            } else if (way.contains("冠军_1")) {
                area = "冠军_1";
            } else if (way.contains("冠军_2")) {
                area = "冠军_2";
            } else if (way.contains("冠军_3")) {
                area = "冠军_3";
            } else if (way.contains("冠军_4")) {
                area = "冠军_4";
            } else if (way.contains("冠军_5")) {
                area = "冠军_5";
            } else if (way.contains("冠军_6")) {
                area = "冠军_6";
            } else if (way.contains("冠军_7")) {
                area = "冠军_7";
            } else if (way.contains("冠军_8")) {
                area = "冠军_8";
            } else if (way.contains("冠军_9")) {
                area = "冠军_9";
            }
            if (area != null) {
                bet.setArea(area);
                bet.setAmount(money);
                bet.setStartViewIndex(startIndex);
                // A confirmed bet by the local user re-runs the rebet check; the chip itself was
                // already drawn as pending, and onChipStart only adds it to the total.
                if (uid.equals(AppConfig.getInstance().getUid())) {
                    setReBetStatus(true);
                }
                addChip(bet, false);
            }
        }
    }

    // 余额更改函数
    @Override
    public void onMoneyChange(String count) {
        // Stores and shows the display-formatted balance, then reloads the bet records page 1.
        balance = count;
        mMoneyView.setText(balance);
        loadTZJLData(1);

    }

    // 余额更改
    public void onMoneyChangePB(String count) {
        // 同时更改本地值到余额变化（实时记录余额变化）
        AppConfig.getInstance().getUserBean().setCoin(count);

        // Takes the raw coin amount, stores it unchanged in the user bean, and shows it divided by
        // 10. Example: "5000" is stored as is and displayed as "500.00".
        double money = Float.parseFloat(count) / 10.0;
        onMoneyChange(String.format(Locale.ENGLISH, "%.2f", money));
    }

    @Override
    public JSONObject getData() {
        return mData;
    }

    public void addChip(GameChipBean bean, boolean isPreOrder) {
        // Thin wrapper; isPreOrder decides whether the chip counts toward the box total or is
        // tracked as a pending chip.
        onChipStart(bean, isPreOrder);
    }

    public void onAddChipToOrderedArea(GameChipBean bean, boolean clearMusic) {
        // Draws a chip already on the table when the view loads, from loGu into its area with
        // duration 0, so it appears in place. It does not change totals, because betall already
        // covers it.
        if (bean == null) {
            return;
        }
        View loBet = loBet1;
        switch (bean.getArea()) {
            case "冠军_大":
                loBet = loBet1;
                break;
            case "冠军_小":
                loBet = loBet2;
                break;
            case "冠军_单":
                loBet = loBet3;
                break;
            case "冠军_双":
                loBet = loBet4;
                break;
            case "冠军_1":
                loBet = loBet5;
                break;
            case "冠军_2":
                loBet = loBet6;
                break;
            case "冠军_3":
                loBet = loBet7;
                break;
            case "冠军_4":
                loBet = loBet8;
                break;
            case "冠军_5":
                loBet = loBet9;
                break;
            case "冠军_6":
                loBet = loBet10;
                break;
            case "冠军_7":
                loBet = loBet11;
                break;
            case "冠军_8":
                loBet = loBet12;
                break;
            case "冠军_9":
                loBet = loBet13;
                break;
            case "冠军_10":
                loBet = loBet14;
                break;
        }
        addChipView(loGu, loBet, bean, clearMusic, 0, false);
    }

    private void onChipStart(GameChipBean bean, boolean preOrder) {
        // Resolves the bean's area to its box and total label (falling back to box 1) and its
        // start view from the top-five index. For a confirmed bet it adds the amount to the total
        // and animates only other users' chips. For a pending bet it always animates and tracks
        // the chip.
        if (bean == null) {
            return;
        }
        View loBet = loBet1;
        TextView totalBet = totalBet1;
        switch (bean.getArea()) {
            case "冠军_大":
                loBet = loBet1;
                totalBet = totalBet1;
                break;
            case "冠军_小":
                loBet = loBet2;
                totalBet = totalBet2;
                break;
            case "冠军_单":
                loBet = loBet3;
                totalBet = totalBet3;
                break;
            case "冠军_双":
                loBet = loBet4;
                totalBet = totalBet4;
                break;
            case "冠军_1":
                loBet = loBet5;
                totalBet = totalBet5;
                break;
            case "冠军_2":
                loBet = loBet6;
                totalBet = totalBet6;
                break;
            case "冠军_3":
                loBet = loBet7;
                totalBet = totalBet7;
                break;
            case "冠军_4":
                loBet = loBet8;
                totalBet = totalBet8;
                break;
            case "冠军_5":
                loBet = loBet9;
                totalBet = totalBet9;
                break;
            case "冠军_6":
                loBet = loBet10;
                totalBet = totalBet10;
                break;
            case "冠军_7":
                loBet = loBet11;
                totalBet = totalBet11;
                break;
            case "冠军_8":
                loBet = loBet12;
                totalBet = totalBet12;
                break;
            case "冠军_9":
                loBet = loBet13;
                totalBet = totalBet13;
                break;
            case "冠军_10":
                loBet = loBet14;
                totalBet = totalBet14;
                break;
        }
        View playerView = vPlayer;
        int startViewIndex = bean.getStartViewIndex();
        switch (startViewIndex) {
            case 0:
                playerView = vTop1;
                break;
            case 1:
                playerView = vTop2;
                break;
            case 2:
                playerView = vTop3;
                break;
            case 3:
                playerView = vTop4;
                break;
            case 4:
                playerView = vTop5;
                break;
        }
        // An empty total counts as 0. Example: a label of "120" and a bet of 30 become "150".
        if (!preOrder) {
            String betCountStr = totalBet.getText().toString();
            if (betCountStr.length() <= 0)
                betCountStr = "0";
            int betCountInt = Integer.valueOf(betCountStr);
            betCountInt = betCountInt + bean.getAmount();
            totalBet.setText("" + betCountInt);
            // The local user's confirmed chip was already drawn when it was pending, so skipping
            // it avoids a second chip for the same bet.
            if (!bean.getUid().equals(AppConfig.getInstance().getUid())) {
                addChipView(playerView, loBet, bean, true, 500, false);      // 筹码飞入动画
            }
        } else {
            addChipView(playerView, loBet, bean, true, 500, true);      // 筹码飞入动画
        }
    }

    private String parseKey(JSONObject object, String key) {
        return object != null && object.containsKey(key) ? object.getString(key) : "";
    }

    private void showView(boolean first) {
        // Fills the boxes from mData, then sets the timers, the last result and the balance.
        // Everything after updateDestInfo sits in one try, so a missing field stops the rest of
        // the setup silently.
        updateDestInfo();
        try {
            int current_amount = SpUtil.getInstance().getIntValue("current_amount", 2);
            int icon = SpUtil.getInstance().getIntValue("current_resid", R.mipmap.ic_chip_1);
            // parseKey keeps mWay as "" rather than null when mData has no "name".
            mWay = parseKey(mData, "name");
            mSealingTim = mData.getInteger("sealingTim");       // 封盘时间
            betLeftTime = mData.getInteger("time");
            // The timer runs for betLeftTime seconds; each tick re-reads the clock against
            // mFinishTime rather than counting ticks, so a late tick shows the true remaining
            // time.
            mFinishTime = System.currentTimeMillis() / 1000 + betLeftTime;
            if (mTimer != null) {
                mTimer.cancel();
            }
            // Any earlier timer is cancelled above so that a reload (loadData(false) in CLOSE)
            // does not leave two timers updating the UI.
            mTimer = new CountDownTimer(betLeftTime * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    long time = System.currentTimeMillis() / 1000;
                    String countTime = TimeUtil.secToTime((int) (mFinishTime - time - mSealingTim));

                    FragmentManager fm = null;
                    if (mContext instanceof LiveAudienceActivity) {
                        fm = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
                    } else if (mContext instanceof LiveAnchorActivity) {
                        fm = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
                    }
                    // Forwards the countdown to the confirm sheet only while that fragment is
                    // added and found under the tag "BettingConfirm".
                    if (bettingConfirmFragment != null && bettingConfirmFragment.isAdded()
                            && fm.findFragmentByTag("BettingConfirm") != null) {
                        bettingConfirmFragment.onTimer(mData, countTime);
                    }
                    updateTimeUI();
                }

                @Override
                public void onFinish() {

                }
            };
            mTimer.start();
            // The server's last result seeds a one-item horizontal list, which onStartAward
            // replaces after each draw.
            LotteryResBean lotteryResBean = JSON.toJavaObject(mData.getJSONObject("lastResult"), LotteryResBean.class);
            mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            lastOpenResultListAdapter = getLastOpenResultListAdapter(R.layout.item_lottery_kjzl_scnew);
            lastOpenResultListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    LotteryResHistoryFragment historyFragment = new LotteryResHistoryFragment();
                    historyFragment.setType(getType());
                    historyFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LotteryResHistory");
                }
            });
            ArrayList<LotteryResBean> lastResultPush = new ArrayList<>();
            lastResultPush.add(lotteryResBean);
            lastOpenResultListAdapter.setNewData(lastResultPush);
            mLastResultView.setAdapter(lastOpenResultListAdapter);
            try {
                // The server coin is in tenths of a display unit; the raw value goes to the user
                // bean and the value divided by 10 is shown.
                double left_coin = mData.getFloat("left_coin");
                // 余额保留两位小数
                balance = String.format(Locale.ENGLISH, "%.2f", left_coin / 10);
                mMoneyView.setText(balance);
                // 同时更改本地值到余额变化（实时记录余额变化）
                AppConfig.getInstance().getUserBean().setCoin("" + left_coin);
            } catch (Exception e) {
            }
            onLoadHistroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 倒计时更新
    private void updateTimeUI() {
        // Computes the seconds left and shows the remaining betting time, leftTime minus
        // mSealingTim, never below 0. Example: 14 left with seal 10 shows 4 and starts the shake;
        // 9 left moves the round to drawing.
        long time = System.currentTimeMillis() / 1000;
        long leftTime = mFinishTime - time;
        // True once the seal window is reached; begainAnimationShaigu is called on every such
        // tick, and setGameStatus ignores the repeats.
        boolean isBeginShaigu = leftTime < mSealingTim;

        if (isBeginShaigu) {
            last5 = false;
            begainAnimationShaigu();
        } else if (!isFinance) {
            // The shake starts once, on entering the last five seconds before the seal; last5
            // prevents a restart on every tick.
            if (leftTime < (mSealingTim + 5)) {     // 最后倒计时5s始终处于倒数呼吸放大场景
                if (!last5) {
                    CommonUtil.startShakeByPropertyAnim(tvStartGameCountDown, 0.6f, 1.0f, 16, 2000, 1);
                }
                last5 = true;
            }
        } else {
            // Sealed before the seal time (the draw already started through onOpenAward) while the
            // betting tips are still visible: the round is reset straight away.
            if (loStartGameTips.getVisibility() == View.VISIBLE) {
                closeAndReadyToBegain();
            }
        }
        //倒计时最小显示为0
        tvStartGameCountDown.setText("" + Math.max(leftTime - mSealingTim, 0));
    }

    /**
     * Marks that the last-five-seconds shake has started; it is cleared when the seal is reached.
     */
    boolean last5 = false;

    // 进入开奖
    private void begainAnimationShaigu() {
        // Holds the round in PLAYING until option texts exist; the next tick retries.
        if (waysLanguageMap.size() < 1) {
            return;
        }
        //（不可投注）
        // 进入开奖场景
        isFinance = true;
        setGameStatus(GAMESTATUS_DRAWING);
    }

    // 获取所有筹码
    private List<ChipBean> getChipList() {
        // Builds the chip row: the last bet amount first when one is stored, then the fixed
        // amounts 2, 10, 100, 200, 500 and 1000, skipping any equal to it, then the editable
        // amount (default 5000). Example: last 100 gives [100, 2, 10, 200, 500, 1000, 5000] and
        // editAmoutPos 6. When the last amount equals the editable one, the first chip doubles as
        // editable and editAmoutPos is 0.
        int current = SpUtil.getInstance().getIntValue("current_betmoney", 0);
        List<ChipBean> chipBeans = new ArrayList<>();
        if (current > 0) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(current);
            chipBeans.add(chipBean);
        }
        if (current != 2) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(2);
            chipBeans.add(chipBean);
        }
        if (current != 10) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(10);
            chipBeans.add(chipBean);
        }
        if (current != 100) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(100);
            chipBeans.add(chipBean);
        }
        if (current != 200) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(200);
            chipBeans.add(chipBean);
        }
        if (current != 500) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(500);
            chipBeans.add(chipBean);
        }
        if (current != 1000) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(1000);
            chipBeans.add(chipBean);
        }
        int amount = SpUtil.getInstance().getIntValue("amount", 5000);
        if (current != amount) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(amount);
            chipBeans.add(chipBean);
            editAmoutPos = chipBeans.size() - 1;
        } else {
            editAmoutPos = 0;
        }

        return chipBeans;
    }

    /**
     * Index of the chip whose amount the dialog edits; getChipList sets it.
     */
    private int editAmoutPos = 0;

    // 自定义筹码金额对话框
    public void showAmountDialog() {
        // Asks for a custom chip amount and accepts whole numbers from 2 to 50000; anything else
        // shows a tip, and an empty entry just closes the dialog.
        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.chip_input_title), WordUtil.getString(R.string.chip_input_range), 1, 5, new DialogUitl.SimpleCallback() {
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
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void modifyLastChip(int amount) {
        // Saves the value as the new default editable amount and rewrites that chip in place.
        SpUtil.getInstance().setIntValue("amount", amount);
        chipAdapter.getData().get(editAmoutPos).setAmount(amount);
        chipAdapter.notifyDataSetChanged();
    }

    // 进入对应盘口数据填充对应
    private void updateDestInfo() {
        // Walks the option groups in mData and binds each option to its box: title text, odds as
        // "X" plus value, total, and the bean tag that onBetClick clones. Confirmed amounts of the
        // local user are restored into betOrderList with a panel whose buttons stay hidden. Every
        // amount in betlist is redrawn as a chip in its area.
        setReBetStatus(true);
        // Each group has a name, an "st" label and options carrying title, st, value, betall,
        // betmine and betlist fields.
        JSONArray ways = mData.getJSONArray("ways");        // 片区

        for (int j = 0; j < ways.size(); j++) {
            JSONObject object = ways.getJSONObject(j);
            String name = object.getString("name");
            JSONArray options = object.getJSONArray("options");
            if (name != null) {
// s1-第一区域
                if (name.equals("猜冠军特殊")) {
                    // The "猜冠军特殊" group feeds boxes 1 to 4, keyed by exact title.
                    for (int i = 0; i < options.size(); i++) {
                        JSONObject option = (JSONObject) options.get(i);
                        String optionName = option.getString("title");
                        String txt = option.getString("st");
                        // Texts are keyed by option title; a non-empty map is what onOpenAward and
                        // begainAnimationShaigu wait for.
                        waysLanguageMap.put(optionName, txt);
                        String value = option.getString("value");
                        String betall = option.getString("betall");
                        String betNum = option.getString("betmine");
                        if (TextUtils.isEmpty(betall))
                            betall = "0";
                        JSONArray betlist = option.getJSONArray("betlist");
                        // A fresh bean per option, parsed from the option's JSON, becomes the box
                        // tag, and also the restored order when betmine is positive.
                        LotteryOptionBean lotteryOptionBean = JSON.parseObject(options.getString(i), LotteryOptionBean.class);

                        LinearLayout betBolder1234 = null;
                        if (optionName != null && optionName.equals("冠军_大")) {
                            totalBet1.setText(betall);
                            betTitle1.setText(txt);
                            betRate1.setText("X" + value);
                            betBolder1.setTag(lotteryOptionBean);
                            mineBet1.setText(txt);
                            betBolder1234 = betBolder1;
                        } else if (optionName != null && optionName.equals("冠军_小")) {
                            totalBet2.setText(betall);
                            betTitle2.setText(txt);
                            betRate2.setText("X" + value);
                            betBolder2.setTag(lotteryOptionBean);
                            mineBet2.setText(txt);
                            betBolder1234 = betBolder2;
                        } else if (optionName != null && optionName.equals("冠军_单")) {
                            totalBet3.setText(betall);
                            betTitle3.setText(txt);
                            betRate3.setText("X" + value);
                            betBolder3.setTag(lotteryOptionBean);
                            mineBet3.setText(txt);
                            betBolder1234 = betBolder3;
                        } else if (optionName != null && optionName.equals("冠军_双")) {
                            totalBet4.setText(betall);
                            betTitle4.setText(txt);
                            betRate4.setText("X" + value);
                            betBolder4.setTag(lotteryOptionBean);
                            mineBet4.setText(txt);
                            betBolder1234 = betBolder4;
                        }

                        if (TextUtils.isEmpty(betNum))
                            betNum = "0";
                        int betNumInt = Integer.valueOf(betNum);
                        // A positive betmine means the local user already bet on this option this
                        // round; it is restored as one confirmed entry for the whole amount.
                        if (betNumInt > 0 && betBolder1234 != null) {
                            List<LotteryOptionBean> lotteryOptionBeans = betOrderList.get(betBolder1234.getId());
                            if (lotteryOptionBeans == null) {
                                lotteryOptionBeans = new ArrayList<>();
                            }
                            lotteryOptionBean.setAmount(betNumInt);
                            lotteryOptionBeans.add(lotteryOptionBean);
                            betOrderList.put(betBolder1234.getId(), (ArrayList<LotteryOptionBean>) lotteryOptionBeans);

                            View confirmView = makeConfirmView(betBolder1234);
                            setupConfirmView(confirmView);
                            // Hides the buttons because the restored panel has nothing pending to
                            // send or cancel.
                            ivConfirmCancel.setVisibility(View.INVISIBLE);
                            ivConfirmSure.setVisibility(View.INVISIBLE);
                        }
                        if (betlist != null) {
                            for (Object amount : betlist) {
                                GameChipBean gameChipBean = new GameChipBean();
                                gameChipBean.setAmount(Integer.valueOf(amount.toString()));
                                gameChipBean.setArea(optionName);
                                // The landing sound plays only when the list holds exactly one
                                // chip, so restoring many chips stays silent.
                                onAddChipToOrderedArea(gameChipBean, betlist.size() - 1 == 0);
                            }
                        }
                    }
                } else if (name != null && name.equals("猜冠军")) {
                    // 第二区域
                    for (int i = 0; i < options.size(); i++) {
                        JSONObject option = (JSONObject) options.get(i);
                        String optionName = option.getString("title");
                        String txt = option.getString("st");
                        // In this group the stored text joins the group's label and the option's
                        // label, unlike the first group, which stores the option label alone.
                        String position = object.getString("st");
                        String value = option.getString("value");
                        String betall = option.getString("betall");
                        if (TextUtils.isEmpty(betall))
                            betall = "0";
                        String betNum = option.getString("betmine");
                        JSONArray betlist = option.getJSONArray("betlist");
                        LotteryOptionBean lotteryOptionBean = JSON.parseObject(options.getString(i), LotteryOptionBean.class);
                        waysLanguageMap.put(optionName, position + txt);
                        LinearLayout betBolder1234 = null;
                        // Titles 冠军_1 to 冠军_9 map to boxes 5 to 13 and 冠军_10 to box 14, matching
                        // the switch used elsewhere.
                        if (optionName != null && optionName.equals("冠军_10")) {
                            totalBet14.setText(betall);
                            betTitle14.setText(txt);
                            betRate14.setText("X" + value);
                            betBolder14.setTag(lotteryOptionBean);
                            mineBet14.setText(txt);
                            betBolder1234 = betBolder14;
                        } else if (optionName != null && optionName.equals("冠军_1")) {
                            totalBet5.setText(betall);
                            betTitle5.setText(txt);
                            betRate5.setText("X" + value);
                            betBolder5.setTag(lotteryOptionBean);
                            mineBet5.setText(txt);
                            betBolder1234 = betBolder5;
                        } else if (optionName != null && optionName.equals("冠军_2")) {
                            totalBet6.setText(betall);
                            betTitle6.setText(txt);
                            betRate6.setText("X" + value);
                            betBolder6.setTag(lotteryOptionBean);
                            mineBet6.setText(txt);
                            betBolder1234 = betBolder6;
                        } else if (optionName != null && optionName.equals("冠军_3")) {
                            totalBet7.setText(betall);
                            betTitle7.setText(txt);
                            betRate7.setText("X" + value);
                            betBolder7.setTag(lotteryOptionBean);
                            mineBet7.setText(txt);
                            betBolder1234 = betBolder7;
                        } else if (optionName != null && optionName.equals("冠军_4")) {
                            totalBet8.setText(betall);
                            betTitle8.setText(txt);
                            betRate8.setText("X" + value);
                            betBolder8.setTag(lotteryOptionBean);
                            mineBet8.setText(txt);
                            betBolder1234 = betBolder8;
                        } else if (optionName != null && optionName.equals("冠军_5")) {
                            totalBet9.setText(betall);
                            betTitle9.setText(txt);
                            betRate9.setText("X" + value);
                            betBolder9.setTag(lotteryOptionBean);
                            mineBet9.setText(txt);
                            betBolder1234 = betBolder9;
                        } else if (optionName != null && optionName.equals("冠军_6")) {
                            totalBet10.setText(betall);
                            betTitle10.setText(txt);
                            betRate10.setText("X" + value);
                            betBolder10.setTag(lotteryOptionBean);
                            mineBet10.setText(txt);
                            betBolder1234 = betBolder10;
                        } else if (optionName != null && optionName.equals("冠军_7")) {
                            totalBet11.setText(betall);
                            betTitle11.setText(txt);
                            betRate11.setText("X" + value);
                            betBolder11.setTag(lotteryOptionBean);
                            mineBet11.setText(txt);
                            betBolder1234 = betBolder11;
                        } else if (optionName != null && optionName.equals("冠军_8")) {
                            totalBet12.setText(betall);
                            betTitle12.setText(txt);
                            betRate12.setText("X" + value);
                            betBolder12.setTag(lotteryOptionBean);
                            mineBet12.setText(txt);
                            betBolder1234 = betBolder12;
                        } else if (optionName != null && optionName.equals("冠军_9")) {
                            totalBet13.setText(betall);
                            betTitle13.setText(txt);
                            betRate13.setText("X" + value);
                            betBolder13.setTag(lotteryOptionBean);
                            mineBet13.setText(txt);
                            betBolder1234 = betBolder13;
                        }
                        if (TextUtils.isEmpty(betNum))
                            betNum = "0";
                        int betNumInt = Integer.valueOf(betNum);
                        if (betNumInt > 0 && betBolder1234 != null) {
                            List<LotteryOptionBean> lotteryOptionBeans = betOrderList.get(betBolder1234.getId());
                            if (lotteryOptionBeans == null) {
                                lotteryOptionBeans = new ArrayList<>();
                            }
                            lotteryOptionBean.setAmount(betNumInt);
                            lotteryOptionBeans.add(lotteryOptionBean);
                            betOrderList.put(betBolder1234.getId(), (ArrayList<LotteryOptionBean>) lotteryOptionBeans);
                            View confirmView = makeConfirmView(betBolder1234);
                            setupConfirmView(confirmView);
                            ivConfirmCancel.setVisibility(View.INVISIBLE);
                            ivConfirmSure.setVisibility(View.INVISIBLE);
                        }
                        if (betlist != null) {
                            for (Object amount : betlist) {
                                GameChipBean gameChipBean = new GameChipBean();
                                gameChipBean.setAmount(Integer.valueOf(amount.toString()));
                                gameChipBean.setArea(optionName);
                                // Same restore as the first group: each listed amount becomes a
                                // chip placed at once, silent unless it is the only one.
                                onAddChipToOrderedArea(gameChipBean, betlist.size() - 1 == 0);
                            }
                        }
                    }
                }
            }
        }
    }

    // 游戏状态控制
    private void setGameStatus(int gameStatus) {
        // 状态重复情况下跳过
        if (gameStatus == this.gameStatus) {
            // Setting the current state again does nothing, so repeated seal ticks cannot replay
            // the drawing setup.
            return;
        } else if (gameStatus == GAMESTATUS_DRAWING && this.gameStatus == GAMESTATUS_DRAWED) {
            //已经开始开奖，不用再来了
            return;
        }
        // A DRAWING request after DRAWED is refused above, so the seal tick cannot restart the
        // draw that onOpenAward already finished.
        this.gameStatus = gameStatus;

        switch (this.gameStatus) {
            // Betting opens: the countdown tips go away, the betting tips show, and rebet is
            // re-evaluated.
            case GAMESTATUS_PLAYING:
                loToStartGameTips.setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);
                setReBetStatus(true);
                break;
            case GAMESTATUS_DRAWING:
                // Unsent taps are discarded when betting seals; only pushed bets stay on the table
                // for the draw.
                onBetClear();
                setReBetStatus(false);
                loStartGameTips.setVisibility(View.GONE);
                if (gamemusic) {
                    mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                }
                vResultShow.bringToFront();
                vResultShow.setVisibility(View.VISIBLE);
                vResultShow.onStartLoop();
                // The result view starts its loop now, and a second sound follows four seconds
                // later if sound is still on.
                vResultShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (gamemusic) {
                            mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
                        }
                    }
                }, 4000);
                break;
            case GAMESTATUS_DRAWED:
                setReBetStatus(false);
                // Resetting these here lets the next round's first tap clear the rebet list, and
                // lets a new rebet happen.
                betAgain = false;
                betClear = false;
                loStartGameTips.setVisibility(View.GONE);
                // 结束下注
                if (mSoundPool != null) {
                    mSoundPool.stop(shaiziMusic);
                }
                if (gamemusic) {
                    mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1);
                }
                // Copies the newest result, placed by onStartAward, into the result tips list with
                // its own layout.
                if (lastOpenResultListAdapter != null && lastOpenResultListAdapter.getItemCount() != 0) {
                    rcLastResultTips.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                    BaseQuickAdapter scLastResultListAdapter = getLastOpenResultListAdapter(R.layout.item_lottery_kjzl_scnew2);
                    scLastResultListAdapter.setNewData(lastOpenResultListAdapter.getData());
                    rcLastResultTips.setAdapter(scLastResultListAdapter);
                }

                // Hides the result view three seconds after the draw, leaving the result tips
                // layer on top.
                vResultShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vResultShow.setVisibility(View.INVISIBLE);
                    }
                }, 3000);


                loResultTips.setVisibility(View.VISIBLE);
                loResultTips.bringToFront();

                break;
            // The round ends: the tips hide, the balance from loadBalanceData is shown, a
            // four-second countdown runs, all panels and confirmed orders are dropped, and the
            // view data reloads for the next issue.
            case GAMESTATUS_CLOSE:
                setReBetStatus(false);
                // 停止音效
                if (mSoundPool != null) {
                    mSoundPool.stop(shaiziMusic);
                }
                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);
                mMoneyView.setText(balance);    // 本地余额获取
                loToStartGameTips.setVisibility(View.VISIBLE);
                tvToStartGameCountDown.setText("4");
                CommonUtil.startShakeByPropertyAnim(
                        tvToStartGameCountDown, 0.6f, 1.0f, 16, 2000, 1);
                // Counts 4 down to 0 over four seconds; a null interpolator makes ValueAnimator
                // run linearly, so each integer lasts about a second.
                ValueAnimator animator = ValueAnimator.ofInt(4, 0);
                mCloseAnimator = animator;
                animator.setInterpolator(null);
                animator.setDuration(4 * 1000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        tvToStartGameCountDown.setText("" + value);
                        // Reaching 0 unseals and ends the opening state before switching to
                        // PLAYING, so bets queued in the handler can go through again.
                        if (value == 0) {
                            isFinance = false;
                            isOpening = false;

                            setGameStatus(GAMESTATUS_PLAYING);
                        }
                    }
                });
                animator.start();
                clearAllConfirm();
                // Reloads mData, which restarts the timer and rebinds the boxes for the next
                // issue.
                loadData(false); //更新界面，拉取最新开奖号码
                break;
        }
    }

    public void setReBetStatus(boolean enable) {
        // The rebet button is enabled only when data is loaded, betting is not sealed, the caller
        // allows it, a previous bet list exists, no rebet has happened this round, and nothing was
        // pushed for the current issue. Any exception, including a missing issue, disables it.
        try {
            if (getData() != null) {
                String issue = getData().getString("issue");
                // 同一期已下注过则不可续投
                if (isFinance || !enable || bets.isEmpty() || betAgain || issueBet.equals(issue)) {
                    // Example: after a successful push for issue N, issueBet equals N, so rebet
                    // stays off until mData moves to issue N+1.
                    tvReBet.setEnabled(false);
                } else {
                    tvReBet.setEnabled(true);
                }
            } else {
                tvReBet.setEnabled(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvReBet.setEnabled(false);
        }
    }

    // 更改投注操作后的变化，金额为0时返回该面板以便移除
    public View setupConfirmView(View confirmView) {
        // Sets the panel's amount to the sum of its box's pending and confirmed amounts, and
        // returns the panel when that sum is 0 so that the caller can remove it. Example: pending
        // 10 and 2 with confirmed 100 shows "112".
        TextView textView = confirmView.findViewById(R.id.tvMoney);
        // The panel must already be in confirmViews; its key is the option box id that indexes
        // both order maps.
        int indexOf = confirmViews.indexOfValue(confirmView);
        int id = confirmViews.keyAt(indexOf);
        ArrayList<LotteryOptionBean> betOptions = betPreOrderList.get(id);
        ArrayList<LotteryOptionBean> betOrders = betOrderList.get(id);
        int sum = 0;
        if (betOptions != null) {
            for (LotteryOptionBean betOption : betOptions) {
                sum += betOption.getAmount();
            }
        }
        if (betOrders != null) {
            for (LotteryOptionBean betOrder : betOrders) {
                sum += betOrder.getAmount();
            }
        }
        textView.setText(String.valueOf(sum));
        if (sum == 0) {
            return confirmView;
        }
        return null;
    }

    public View makeConfirmView(View loBet) {
        // Returns the panel for the box, creating it on first use and placing it above the box
        // inside loContent. Only the most recently touched panel shows its cancel and confirm
        // buttons; the previous pair is hidden and the new pair is stored in ivConfirmCancel and
        // ivConfirmSure.
        View confirmView = confirmViews.get(loBet.getId());
        if (confirmView == null) {
            confirmView = LayoutInflater.from(mContext).inflate(R.layout.layoutliveconfirm, null);
            confirmViews.put(loBet.getId(), confirmView);
            int[] loc = new int[2];
            loBet.getLocationInWindow(loc);
            int fix = DpUtil.dp2px(65);
            int 直播间投注框宽度一半 = DpUtil.dp2px(8);
            int dx;
            // A box within 65dp of the right screen edge gets a small fixed shift so the panel is
            // not pushed off screen; other boxes are offset by half the box width plus 21dp.
            if (loc[0] + fix > DisplayHelper.getScreenWidthPix(mContext)) {
                dx = 直播间投注框宽度一半;
            } else {
                dx = -loBet.getWidth() / 2 + DpUtil.dp2px(21);
            }
            int 投注框高度 = DpUtil.dp2px(110);
            int rllp_左边距 = DpUtil.dp2px(8);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Sits 110dp above the box's vertical centre, less loRecorddheight. Example in dp: a
            // box at y 300, height 60, with loRecorddheight 0, gives topMargin 300 + 30 - 110 =
            // 220.
            lp.topMargin = loc[1] + loBet.getHeight() / 2 - 投注框高度 - loRecorddheight;
            lp.leftMargin = loc[0] - dx - rllp_左边距;
            confirmView.setLayoutParams(lp);
            loContent.addView(confirmView);
        }

        if (ivConfirmCancel != null) {
            ivConfirmCancel.setVisibility(View.INVISIBLE);
        }
        if (ivConfirmSure != null) {
            ivConfirmSure.setVisibility(View.INVISIBLE);
        }
        ImageView cancel = confirmView.findViewById(R.id.ivCancel);
        ImageView sure = confirmView.findViewById(R.id.ivSure);

        // The stored pair always belongs to the last touched panel, which is what onBetClear later
        // hides.
        ivConfirmCancel = cancel;
        ivConfirmSure = sure;
        cancel.setVisibility(View.VISIBLE);
        sure.setVisibility(View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBetClear();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBetPush();
            }
        });
        return confirmView;
    }

    // 取消投注
    public void onBetClear() {
        // Discards every unsent bet: area chip counters drop by one per pending chip, the pending
        // maps empty, panels are recomputed and any that fall to zero are removed, and pending
        // chip views leave the table. Panels that still hold confirmed amounts stay with their new
        // totals.
        int i = 0;
        for (GameChipBean gameChip : betsPreOrder) {
            View loBet = loBet1;
            switch (gameChip.getArea()) {
                case "冠军_大":
                    loBet = loBet1;
                    break;
                case "冠军_小":
                    loBet = loBet2;
                    break;
                case "冠军_单":
                    loBet = loBet3;
                    break;
                case "冠军_双":
                    loBet = loBet4;
                    break;
                case "冠军_1":
                    loBet = loBet5;
                    break;
                case "冠军_2":
                    loBet = loBet6;
                    break;
                case "冠军_3":
                    loBet = loBet7;
                    break;
                case "冠军_4":
                    loBet = loBet8;
                    break;
                case "冠军_5":
                    loBet = loBet9;
                    break;
                case "冠军_6":
                    loBet = loBet10;
                    break;
                case "冠军_7":
                    loBet = loBet11;
                    break;
                case "冠军_8":
                    loBet = loBet12;
                    break;
                case "冠军_9":
                    loBet = loBet13;
                    break;
                case "冠军_10":
                    loBet = loBet14;
                    break;
            }
            // A counter that is not an Integer (never set) raises an exception, which is caught,
            // so that area keeps no count.
            try {
                // 区域筹码计数减一
                Integer tagInt = ((Integer) loBet.getTag()) - 1;
                loBet.setTag(tagInt);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Must be emptied before the panel refresh below, so only confirmed amounts are counted.
        betsPreOrder.clear();
        if (ivConfirmCancel != null) {
            ivConfirmCancel.setVisibility(View.INVISIBLE);
        }
        if (ivConfirmSure != null) {
            ivConfirmSure.setVisibility(View.INVISIBLE);
        }
        ivConfirmCancel = null;
        ivConfirmSure = null;
        betPreOrderList.clear();
        // Removal is collected first and done after the loop, because removing from confirmViews
        // while iterating by index would skip entries.
        int size = confirmViews.size();
        ArrayList<View> removeConfirmViews = new ArrayList<>();
        for (i = 0; i < size; i++) {
            View view = confirmViews.valueAt(i);
            view = setupConfirmView(view);
            if (view != null) {
                removeConfirmViews.add(view);
            }
        }
        for (View removeConfirmView : removeConfirmViews) {
            loContent.removeView(removeConfirmView);
            int indexOfValue = confirmViews.indexOfValue(removeConfirmView);
            int id = confirmViews.keyAt(indexOfValue);
            confirmViews.remove(id);
        }
        // After a successful push this list is already empty, so confirmed chips stay on the
        // table.
        for (View chipViewPreOrder : chipViewsPreOrder) {
            loGameRoot.removeView(chipViewPreOrder);
            chipViews.remove(chipViewPreOrder);
        }
        chipViewsPreOrder.clear();
    }

    public void onBet(LotteryOptionBean optionBean, float betCount) {
        // Turns one tap into a local bet message (way as a JSON array text with the option title,
        // totalMoney, type and uid) and passes it to onLotteryBetCach to draw the pending chip.
        JSONArray goods = new JSONArray();
        JSONArray intros = new JSONArray();
        if (mWay != null) {
            if (mWay.contains("连肖") || mWay.contains("连尾") || mWay.contains("不中") || mWay.contains("特码连肖") || mWay.contains("连码")) {
                goods.add(betCount);
            }
        }
        if (mWay != null) {
            if (!mWay.contains("连肖") && !mWay.contains("连尾") && !mWay.contains("不中") && !mWay.contains("特码连肖") && !mWay.contains("连码")) {
                goods.add(betCount);
            }
        }
        intros.add(String.format(Locale.ENGLISH, "%s", optionBean.getTitle()));
        // Remembers the amount so getChipList puts it first the next time the panel opens.
        SpUtil.getInstance().setIntValue("current_betmoney", (int) betCount); // 记录当前下注的金额
        JSONObject object = new JSONObject();
        object.put("way", intros.toString());
        object.put("totalMoney", betCount);
        object.put("lotteryType", getType());
        object.put("uid", AppConfig.getInstance().getUid());
        onLotteryBetCach(object);
    }

    public void clearAllConfirm() {
        // Drops every confirmed order and removes all panels; CLOSE runs this at round end so the
        // next round starts without panels.
        betOrderList.clear();
        int size = confirmViews.size();
        ArrayList<View> removeConfirmViews = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            View view = confirmViews.valueAt(i);
            removeConfirmViews.add(view);
        }
        for (View removeConfirmView : removeConfirmViews) {
            loContent.removeView(removeConfirmView);
        }
        confirmViews.clear();
    }

    public void onLotteryBetCach(JSONObject datas) {
        // Draws the local pending chip for a bet message, and ignores it while a draw result
        // shows.
        if (isOpening)
            return;
        // After sealing, the message is rerouted through the handler to onLotteryBet one second
        // later instead of being drawn as pending.
        if (isFinance) {
            Message msg = Message.obtain();
            msg.obj = datas;
            msg.what = MESSAGE_WHAT_ONLOTTERYBET;
            if (mHandler != null) {
                mHandler.sendMessageDelayed(msg, 1000);
            }
            return;
        }

        String lotteryType = datas.getString("lotteryType");
        if (!lotteryType.equals(mType))
            return;
        String way = datas.getString("way");
        int money = datas.getIntValue("totalMoney");
        String uid = datas.getString("uid");

        GameChipBean bet = new GameChipBean();
        bet.setUid(uid);
        // Area matching uses substrings in the same order as onLotteryBet, with 冠军_10 before 冠军_1;
        // an unmatched way stays as the raw text.
        String area = way;
        if (way.contains("冠军_大")) {
            area = "冠军_大";
        } else if (way.contains("冠军_小")) {
            area = "冠军_小";
        } else if (way.contains("冠军_单")) {
            area = "冠军_单";
        } else if (way.contains("冠军_双")) {
            area = "冠军_双";
        } else if (way.contains("冠军_10")) {
            area = "冠军_10";
        } else if (way.contains("冠军_1")) {
            area = "冠军_1";
        } else if (way.contains("冠军_2")) {
            area = "冠军_2";
        } else if (way.contains("冠军_3")) {
            area = "冠军_3";
        } else if (way.contains("冠军_4")) {
            area = "冠军_4";
        } else if (way.contains("冠军_5")) {
            area = "冠军_5";
        } else if (way.contains("冠军_6")) {
            area = "冠军_6";
        } else if (way.contains("冠军_7")) {
            area = "冠军_7";
        } else if (way.contains("冠军_8")) {
            area = "冠军_8";
        } else if (way.contains("冠军_9")) {
            area = "冠军_9";
        }
        bet.setArea(area);
        bet.setAmount(money);
        bet.setStartViewIndex(-1);
        // Only the local user's bets are kept in betsPreOrder and turn rebet off until the push
        // completes.
        if (uid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(bet);
            setReBetStatus(false);
        }
        // The chip is drawn as pending and is tracked in chipViewsPreOrder.
        addChip(bet, true);
    }

    // 确认投注
    public void onBetPush() {
        // Sends all pending bets in one request. Amounts are summed per option title so that
        // repeated taps go out as one entry each, and the total is checked against the stored coin
        // divided by 10.
        if (isCallback)
            return;
        // 获取投注列表（可能包含多条）
        List<LotteryOptionBean> mBetList = new ArrayList<>();
        // Flattens the pending entries of every box; an empty result only shows a warning.
        for (int i = 0; i < betPreOrderList.size(); i++) {
            mBetList.addAll(betPreOrderList.valueAt(i));
        }
        if (mBetList.size() == 0) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
            return;
        }

        // The balance comes from the user bean's raw coin divided by 10, not from the displayed
        // balance string.
        double money = 0.f;
        if (AppConfig.getInstance().getUserBean() != null)
            money = Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0;
        float total = 0; // 使用 float 进行计算
        JSONArray goods = new JSONArray();
        JSONArray intros = new JSONArray();
        // Example: 10 and 10 on 冠军_大 plus 2 on 冠军_1 give goods [20.0, 2.0] and intros with the two
        // titles, a total of 22. Both arrays are filled in one pass over the map, so they stay
        // aligned.
        Map<String, Float> betMap = new HashMap<>();
        for (LotteryOptionBean optionBean : mBetList) {
            total += Float.valueOf(optionBean.getAmount());
            Float amount = optionBean.getAmount() + 0.0f;
            String title = optionBean.getTitle();
            Float total_amount = betMap.get(title);
            if (total_amount != null) {
                betMap.put(title, total_amount + amount);
            } else {
                betMap.put(title, amount);
            }
        }
        Set<String> keySet = betMap.keySet();
        for (String key : keySet) {
            float val = betMap.get(key);
            goods.add(val);
            intros.add(String.format(Locale.ENGLISH, "%s", key));
        }
        if (money < total) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        String liveId = "0";
        if (mContext instanceof LiveAudienceActivity) {
            liveId = ((LiveAudienceActivity) mContext).getLiveUid();
        } else if (mContext instanceof LiveAnchorActivity) {
            liveId = ((LiveAnchorActivity) mContext).getLiveUid();
        }
        String type = "";
        String issue = "";
        // Inside LotteryActivity the type and issue come from the host; otherwise they come from
        // this panel's type and mData.
        if (mContext instanceof LotteryActivity) {
            type = ((LotteryActivity) mContext).getLotteryType();
            issue = ((LotteryActivity) mContext).getLotteryIssue();
        } else {
            type = getType();
            issue = getData().getString("issue");
        }
        final String currentIssue = issue;
        // Set only after every check has passed, so the early returns above never leave the guard
        // stuck.
        isCallback = true;

        HttpUtil.Betting(type, goods.toString(), intros.toString(), System.currentTimeMillis() / 1000, issue, mWay, liveId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                isCallback = false;
                if (code == 0) {
                    // Order matters: pending bets move into bets and betOrderList before
                    // onBetClear runs, so the clear keeps their panel totals, does not decrement
                    // chip counters, and does not remove their chips.
                    bets.addAll(betsPreOrder);
                    betsPreOrder.clear();
                    int size = betPreOrderList.size();
                    for (int i = 0; i < size; i++) {
                        int indexOfValue = i;
                        int id = betPreOrderList.keyAt(indexOfValue);
                        List<LotteryOptionBean> betOrders = betOrderList.get(id);
                        if (betOrders == null) {
                            betOrders = new ArrayList<>();
                        }
                        List<LotteryOptionBean> betPreOrders = betPreOrderList.get(id);

                        betOrders.addAll(betPreOrders);
                        betOrderList.put(id, (ArrayList<LotteryOptionBean>) betOrders);
                    }
                    // Emptied before onBetClear so the sent chips stay on the table.
                    chipViewsPreOrder.clear();
                    onBetClear();

                    mBetList.clear();
                    // Records the issue, which keeps rebet disabled for the rest of this issue.
                    issueBet = currentIssue;//当前下注期号

                    // 下注成功弹框展示
                    ToastUtils.show(WordUtil.getString(R.string.BetSuccessAlert));
                    JSONObject datas = JSON.parseObject(info[0]);
                    String money2 = datas.getString("left_coin");//剩余额
                    // A server balance above the local coin is not applied; only equal or lower
                    // balances update the user bean and the display.
                    if (Float.parseFloat(money2) > Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin())) {
                        return;
                    }
                    AppConfig.getInstance().getUserBean().setCoin(money2);
                    double left_coin = Float.parseFloat(money2);
                    money2 = String.format(Locale.ENGLISH, "%.2f", left_coin / 10);
                    if (mContext instanceof LotteryActivity) {
                        ((LotteryActivity) mContext).setMoney(money2);
                    } else {
                        onMoneyChange(money2);
                    }
                } else {
                    // A rejected bet shows the server message and throws away everything pending,
                    // including its chips.
                    ToastUtils.show(msg);
                    onBetClear();
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                isCallback = false;
                Log.e("eroor ==", "" + response.message());
                // A transport error also throws away pending bets, so the table shows no bets that
                // were not accepted.
                onBetClear();       // 删除错误投注
            }
        });
    }

    public BaseQuickAdapter getLastOpenResultListAdapter(int id) {
        // Builds a list adapter for draw results; each item needs open_result with at least ten
        // comma-separated numbers, one per ball view tagged "tvBall0" to "tvBall9". Numbers 1 to
        // 10 get their own ball image, and any other value gets icon_sc_11.
        return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(id) {
            @Override
            protected void convert(BaseViewHolder helper, LotteryResBean item) {
                String open_result = item.getOpen_result();
                // Ball i takes the i-th value, so the first value also drives the three summary
                // labels below.
                String[] ballNums = open_result.split(",");
                int tvTxt1Back = 0;
                for (int i = 0; i < 10; i++) {
                    int resid = 0;
                    String num = ballNums[i];
                    switch (num) {
                        case "5":
                            resid = R.mipmap.icon_sc_5;
                            break;
                        case "6":
                            resid = R.drawable.icon_sc_6;
                            break;
                        case "7":
                            resid = R.mipmap.icon_sc_7;
                            break;
                        case "8":
                            resid = R.mipmap.icon_sc_8;
                            break;
                        case "9":
                            resid = R.mipmap.icon_sc_9;
                            break;
                        case "10":
                            resid = R.mipmap.icon_sc_10;
                            break;
                        case "1":
                            resid = R.mipmap.icon_sc_1;
                            break;
                        case "2":
                            resid = R.mipmap.icon_sc_2;
                            break;
                        case "3":
                            resid = R.mipmap.icon_sc_3;
                            break;
                        case "4":
                            resid = R.mipmap.icon_sc_4;
                            break;
                        default:
                            resid = R.mipmap.icon_sc_11;
                            break;
                    }
                    if (i == 0) {
                        tvTxt1Back = resid;
                    }
                    TextView tvBall = (TextView) helper.itemView.findViewWithTag("tvBall" + i);
                    tvBall.setText(ballNums[i]);
                    tvBall.setBackgroundResource(resid);
                }

                helper.setText(R.id.tvTxt1, ballNums[0]);
                // The first number decides the labels: 5 or less reads small on green, above 5 big
                // on red; even reads double on red, odd single on green. Example: 8 gives big red
                // and double red; 3 gives small green and single green.
                int no1 = Integer.parseInt(ballNums[0]);
                helper.setBackgroundRes(R.id.tvTxt1, tvTxt1Back);
                helper.setText(R.id.tvTxt2, WordUtil.getString(no1 <= 5 ? R.string.betsamll : R.string.betbig));
                helper.setText(R.id.tvTxt3, WordUtil.getString(no1 % 2 == 0 ? R.string.betdouble : R.string.betsingle));

                helper.setBackgroundRes(R.id.tvTxt2, no1 <= 5 ? R.drawable.kj_green : R.drawable.kj_red);
                helper.setBackgroundRes(R.id.tvTxt3, no1 % 2 == 0 ? R.drawable.kj_red : R.drawable.kj_green);
            }
        };
    }
}
