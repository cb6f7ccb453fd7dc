/*
 * Runs a bottom-anchored betting dialog for one lottery type inside a live room. It fetches the
 * game's view data and shows the last draw, a countdown to the betting close, a row of chip
 * amounts and per-play option pages, then hands the chosen options to BettingConfirmFragment.
 * setTypeAndLiveID has to be called before the dialog is created, because onActivityCreated and
 * every request read mType and mLiveUid. onActivityCreated wires the views and calls
 * loadData(true); loadData stores the response in mData, and showView starts a CountDownTimer,
 * draws the last result and the balance, builds the tab strip on the first load, and loads draw
 * history that onSortRes lays out as a six-row trend grid. The host activity pushes updates
 * through onOpenAward and onMoneyChange, and an EventBus BetStatus is posted with "0" on creation
 * and "1" on destruction unless the new-lottery button closed the dialog.
 */
package com.albetix.phone.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.Constants;
import com.albetix.phone.HtmlConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.activity.LiveActivity;
import com.albetix.phone.activity.LiveAnchorActivity;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.adapter.GameChipAdapter;
import com.albetix.phone.adapter.LotteryNiuParentAdapter;
import com.albetix.phone.adapter.LotteryOptionPagerAdapter;
import com.albetix.phone.adapter.LotteryResultAdapter;
import com.albetix.phone.adapter.LotteryResultBaiJiaLeAdapter;
import com.albetix.phone.adapter.LotteryResultBetAdapter;
import com.albetix.phone.adapter.LotteryResultKuaiSanAdapter;
import com.albetix.phone.adapter.LotteryResultLongHuAdapter;
import com.albetix.phone.adapter.LotteryResultNiuniuAdapter;
import com.albetix.phone.adapter.LotteryResultZhaJinHuaAdapter;
import com.albetix.phone.bean.BetRecordBean2;
import com.albetix.phone.bean.BetStatus;
import com.albetix.phone.bean.ChipBean;
import com.albetix.phone.bean.LotteryInfoBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.bean.LotteryRecordPageBean2;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.bean.LotteryStatusInfoBean;
import com.albetix.phone.bean.ToogleToolsToChatSizeEvent;
import com.albetix.phone.bean.TrendBean;
import com.albetix.phone.custom.EndLessOnScrollListener;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.socket.SocketChatUtil;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.DisplayHelper;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.TimeUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import me.dkzwm.widget.decoration.GridItemDecoration;
import me.dkzwm.widget.decoration.divider.ColorDivider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements SubLotteryInterface through getType, getData and onMoneyChange. It is also the single
 * View.OnClickListener for most buttons, so onClick tells them apart by view id.
 */
public class SubLotteryFragment2 extends AbsDialogFragment implements SubLotteryInterface, View.OnClickListener {
    /**
     * Static, so the value is shared by every instance. onActivityCreated sets it back to true,
     * the openNewgame click sets it to false, and onDestroy posts the closing BetStatus only while
     * it is still true.
     */
    private static boolean hidenWindowNotification = true;
    private boolean isOpening = false;
    /**
     * The three panel flags are flipped only in toggleTools, which turns the two flags not clicked
     * off on every call, so at most one is true at a time.
     */
    private boolean zst_on = false;//是否开启走势图
    private boolean tzjl_on = false;//是否开启投注记录
    private boolean kjjl_on = false;//是否开启开奖记录

    private ImageView mLogoView;
    private TextView mTimeView;
    public TextView mBtn_chat;
    public ImageView mBtn_gift;
    public ImageView mBtn_red_pack;
    public ImageView mBtn_close;
    public ImageView gameCenter;
    public ImageView openNewgame;

    private TextView mMoneyView;
    /**
     * mType and mLiveUid come from setTypeAndLiveID. getType returns mType unchanged, and most
     * branches in this class compare it against fixed codes from onActivityCreated onward, so both
     * must be set first.
     */
    private String mType;
    private String mLiveUid;
    /**
     * Holds the parsed first element of the getBetViewInfo response. showView and initTabView read
     * the keys logo, name, sealingTim, time, lotteryType, lastResult, left_coin and ways from it,
     * and the timer and getData hand the same object to other code.
     */
    private JSONObject mData;
    private TextView tvName;//标题
    private TextView win_t1;
    private TextView win_t2;
    private TextView image_win_i1;
    private TextView image_win_i2;
    private RecyclerView mLastResultView;
    private RecyclerView cvTZJL;
    private RecyclerView cvKJJL;
    /**
     * Holds the tab labels in the order they were added, so index i matches ViewPager page i in
     * onPageScrolled; onDestroy clears it and sets it to null.
     */
    private List<TextView> list = new ArrayList<>();
    private ViewGroup loZST;
    private ViewGroup loTZJL;
    private ViewGroup loKJJL;
    private ViewGroup loWFSM;
    private ViewGroup loLSTZ;
    private GameChipAdapter chipAdapter;
    private RecyclerView recyclerViewChip;
    /**
     * Position in chipAdapter of the chip whose amount the user can edit; getChipList sets it and
     * modifyLastChip writes through it.
     */
    private int editAmoutPos = 0;//编辑按钮索引
    private TextView tvIssue;//期号
    private String mTZJLType = "0";//投注记录类型
    /**
     * Status filter passed to getBetList3 for every bet-record page.
     */
    private String mTZJLStatus = "-1";//投注记录状态
    /**
     * Epoch time in seconds at which the round's countdown reaches zero, set by showView as now
     * plus the server's time value.
     */
    private long mFinishTime;
    private String title;
    private CountDownTimer mTimer;
    /**
     * Seconds before mFinishTime at which betting closes; the countdown label shows the remaining
     * time minus this value.
     */
    private int mSealingTime;
    private BaseQuickAdapter<LotteryResBean, BaseViewHolder> adapterKJZL;
    private BaseQuickAdapter<BetRecordBean2, BaseViewHolder> adapterTZJL;
    /**
     * Paging listeners for the bet-record and draw-record lists. Their clearAll is called whenever
     * the first page is reloaded.
     */
    EndLessOnScrollListener ObserList;
    EndLessOnScrollListener ObserListKJJL;
    /**
     * Set to true by onOpenAward. While true, onTick skips its sync requests, and each tick with a
     * non-positive remaining time sets it back to false.
     */
    private boolean mSynced;
    private List<LotteryInfoBean> mTypeList;
    private List<LotteryStatusInfoBean> mStatusList;
    private LotteryOptionPagerAdapter opAdapter;
    private ViewPager mViewPager;
    private LinearLayout llContainer;
    private TextView tvTrendCondition1;
    private TextView tvTrendCondition2;
    private RecyclerView recyclerView;//走势图
    private BaseQuickAdapter<TrendBean, BaseViewHolder> adapter;
    /**
     * Index of the selected option page, set in onPageSelected and used by the bet button to pick
     * the options and titles.
     */
    private int currentPos;
    /**
     * Root view height captured when the tabs are first built; toggleTools adds 105dp to it when
     * the record area first expands.
     */
    private int windowDefaultHeight = 0;
    /**
     * Balance text handed to BettingConfirmFragment. showView sets it to left_coin divided by 10
     * with two decimals, and onMoneyChange sets it to the string it is passed.
     */
    private String balance;
    /**
     * One event object posted on EventBus with status "0" when the dialog starts and "1" in
     * onDestroy; the same instance is mutated and posted both times.
     */
    private BetStatus betStatus;
    private RecyclerView lastRecyclerViewniu1;
    private RecyclerView lastRecyclerViewniu2;
    private View last_root;
    /**
     * Reused confirmation dialog. onActivityCreated first looks it up by tag "BettingConfirm" in
     * the host's fragment manager, so an already-added instance keeps receiving timer updates.
     */
    private BettingConfirmFragment bettingConfirmFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sub_lottery2;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mContext and mRootView are inherited fields assigned here rather than declared in this
        // class. The methods that touch views or the host depend on this having run.
        mContext = getActivity();


        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        //设置生效语言类型
        AppConfig.getInstance().switchLanguage(mContext);
        // Back presses and outside touches are both governed by canCancel, which returns false, so
        // the dialog closes only through code such as the close button or the other dismiss calls
        // in onClick.
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        // fullScreen runs first and setWindowAttributes second, so the size, gravity and flags
        // assigned there are the ones left on the window.
        fullScreen(dialog.getWindow());
        setWindowAttributes(dialog.getWindow());

        return dialog;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Pins the window to the bottom at full width and 405dp tall, sliding in with
        // bottomToTopAnim.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = DpUtil.dp2px(405);
        p.gravity = Gravity.BOTTOM;
        // Assigns rather than ORs, so flags already held in these attributes are replaced.
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the live activity behind it,
        // and FLAG_LAYOUT_NO_LIMITS allows the window to extend beyond the screen edges.
        p.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(p);
        // Keeps the soft keyboard hidden on open and pans rather than resizes when it appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reset here because the flag is static, and a previous instance closed through
        // openNewgame leaves it false.
        hidenWindowNotification = true;
        // Posts status "0" at startup; onDestroy later sets this same object to "1" and posts it
        // again.
        betStatus = new BetStatus();
        betStatus.setStatus("0");
        EventBus.getDefault().post(betStatus);

        mLogoView = mRootView.findViewById(R.id.logo);
        //走势
        loZST = mRootView.findViewById(R.id.loZST);
        // The trend button loZST is made visible only for the listed type codes and keeps its
        // layout default for the rest. Inside, tvTrend is shown for a narrower set and gets a
        // click listener for a narrower one still, and only type "8" gets the third condition
        // view.
        if (getType() != null && (getType().equals("26") || getType().equals("27")
                || getType().equals("28") || getType().equals("30") || getType().equals("31")
                || getType().equals("29") || getType().equals("14") || getType().equals("6") || getType().equals("11")
                || getType().equals("10") || getType().equals("8")
        )
        ) {
            loZST.setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.tvTrend).setVisibility(getType().equals("26") || getType().equals("27")
                    || getType().equals("14") || getType().equals("6") || getType().equals("11")
                    || getType().equals("10") || getType().equals("8") ? View.VISIBLE : View.GONE);
            // Type "10" shows tvTrend but is not in this list, so tvTrend gets no listener here
            // for that type.
            if (getType().equals("26") || getType().equals("27") || getType().equals("14")
                    || getType().equals("6") || getType().equals("8") || getType().equals("11"))
                mRootView.findViewById(R.id.tvTrend).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTrendCondition(v);
                    }
                });
            // tvTrendCondition3 is wired to onTrendCondition directly, while conditions 1 and 2 go
            // through onClick below; both paths end in onTrendCondition.
            if (getType().equals("8")) {
                mRootView.findViewById(R.id.tvTrendCondition3).setVisibility(View.VISIBLE);
                mRootView.findViewById(R.id.tvTrendCondition3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onTrendCondition(v);
                    }
                });
            }

        }
        //投注记录
        loTZJL = mRootView.findViewById(R.id.loTZJL);
        //开奖记录
        loKJJL = mRootView.findViewById(R.id.loKJJL);
        //玩法说明
        loWFSM = mRootView.findViewById(R.id.loWFSM);
        //投注历史
        loLSTZ = mRootView.findViewById(R.id.loLSTZ);
        mBtn_chat = mRootView.findViewById(R.id.btn_chat);
        tvIssue = mRootView.findViewById(R.id.tvIssue);

        mBtn_gift = mRootView.findViewById(R.id.btn_gift);
        mBtn_red_pack = mRootView.findViewById(R.id.btn_red_pack);
        mBtn_close = mRootView.findViewById(R.id.btn_close);
        gameCenter = mRootView.findViewById(R.id.game_center);
        openNewgame = mRootView.findViewById(R.id.openNewgame);
        tvTrendCondition1 = mRootView.findViewById(R.id.tvTrendCondition1);
        tvTrendCondition2 = mRootView.findViewById(R.id.tvTrendCondition2);
        //投注记录
        cvTZJL = mRootView.findViewById(R.id.cvTZJL);
        // Bet records appear in one vertical list. Each row shows the issue, the stake as a
        // negative amount, and either the profit or, for state 0, a pending label.
        cvTZJL.setHasFixedSize(true);
        LinearLayoutManager mLayout = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        cvTZJL.setLayoutManager(mLayout);
        adapterTZJL = new BaseQuickAdapter<BetRecordBean2, BaseViewHolder>(R.layout.item_lottery_betrecord_yfks2) {
            @Override
            protected void convert(BaseViewHolder helper, BetRecordBean2 item) {
                helper.setText(R.id.tvOrderNo, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));
                // state must be a numeric string. A value of 0 means not yet drawn, so the profit
                // column shows the pending text instead of a number.
                if (Integer.parseInt(item.getState()) == 0) {//未开奖
                    helper.setText(R.id.tvMoney, "-" + item.getTotal_money());
                    helper.setText(R.id.tvProfit, WordUtil.getString(R.string.LobbyLotteryVC_betOpen));
                } else {
                    helper.setText(R.id.tvMoney, "-" + item.getTotal_money());
                    helper.setText(R.id.tvProfit, "+" + item.getTotal_profit());
                }
            }
        };
        // The empty_tzjl view takes the list's place whenever the adapter holds no rows, including
        // right after loadTZJLData clears it for page one.
        adapterTZJL.isUseEmpty(true);
        View view = LayoutInflater.from(mContext).inflate(R.layout.empty_tzjl, null);
        adapterTZJL.setEmptyView(view);

        cvTZJL.setAdapter(adapterTZJL);
        // The listener reports further page numbers as scrolling nears the end. loadTZJLData
        // treats 1 as the first page and appends every other page.
        ObserList = new EndLessOnScrollListener(mLayout) {
            @Override
            public void onLoadMore(int currentPage) {
                loadTZJLData(currentPage);
            }
        };
        cvTZJL.addOnScrollListener(ObserList);
        //开奖记录
        cvKJJL = mRootView.findViewById(R.id.cvKJZL);
        cvKJJL.setHasFixedSize(true);
        LinearLayoutManager mLayoutKJZL = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        cvKJJL.setLayoutManager(mLayoutKJZL);
        //根据游戏类型显示
        adapterKJZL = getAdapterByGameType();
        if (getType() != null && getType().equals("10")) {
            mNiuAdapter = new LotteryNiuParentAdapter();
            cvKJJL.setAdapter(mNiuAdapter);
        } else
            cvKJJL.setAdapter(adapterKJZL);
        // Types 10 and 28 to 31 page draw records through getOpenHistory with the int overload;
        // the others use getOpenAwardList with row "4". Because | binds tighter than &&, the null
        // check guards the whole | chain, and every equals inside it is evaluated.
        ObserListKJJL = new EndLessOnScrollListener(mLayoutKJZL) {
            @Override
            public void onLoadMore(int currentPage) {
                if (getType() != null && getType().equals("10") |
                        getType().equals("28") | getType().equals("29")
                        | getType().equals("30") | getType().equals("31"))
                    loadKJZLData(currentPage);
                else
                    loadKJZLData("4", currentPage);
            }
        };
        cvKJJL.addOnScrollListener(ObserListKJJL);
        //是否显示新彩票
        if (getType() != null && (getType().equals("26") || getType().equals("27") || getType().equals("28")
                || getType().equals("29") || getType().equals("30") || getType().equals("31")
                || getType().equals("40") || getType().equals("10") || getType().equals("11")
                || getType().equals("6") || getType().equals("9") || getType().equals("14")
                || getType().equals("8") || getType().equals("7")
                || (getType().equals("32") && AppConfig.currentLanguageServer.equals("zh-cn"))
        )) {
            // openNewgame is visible only for the listed codes, and for "32" only when the server
            // language is "zh-cn".
            openNewgame.setVisibility(View.VISIBLE);
        } else
            openNewgame.setVisibility(View.GONE);
        // All these views route to this fragment's onClick; tvTrend and tvTrendCondition3 got
        // separate listeners above.
        loZST.setOnClickListener(this);
        loTZJL.setOnClickListener(this);
        loKJJL.setOnClickListener(this);
        loWFSM.setOnClickListener(this);
        loLSTZ.setOnClickListener(this);
        tvTrendCondition1.setOnClickListener(this);
        tvTrendCondition2.setOnClickListener(this);
        openNewgame.setOnClickListener(this);
        mBtn_close.setOnClickListener(this);
        mBtn_red_pack.setOnClickListener(this);
        mBtn_chat.setOnClickListener(this);


        recyclerViewChip = mRootView.findViewById(R.id.recyclerViewChip);
        recyclerViewChip.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // getChipList runs before setEditAmoutPos because getChipList is what assigns
        // editAmoutPos.
        chipAdapter = new GameChipAdapter(0, getChipList());
        chipAdapter.setEditAmoutPos(editAmoutPos);
        recyclerViewChip.setAdapter(chipAdapter);
        // A tap marks the chip as current. Tapping the editable chip also opens the amount dialog,
        // whose result replaces that chip's amount.
        chipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chipAdapter.setCurrentPos(position);
                if (position == editAmoutPos) {//编辑自定义
                    //弹框
                    showAmountDialog();

                }

            }
        });

        //主播本人不显示游戏中心和礼物
        if (mLiveUid != null && mLiveUid.equals(AppConfig.getInstance().getUid())) {
            // When mLiveUid is the current user, the game center and gift buttons are hidden; they
            // still get listeners and shake animations below.
            gameCenter.setVisibility(View.GONE);
            mBtn_gift.setVisibility(View.GONE);
        }
        mBtn_gift.setOnClickListener(this);
        gameCenter.setOnClickListener(this);

        CommonUtil.startShakeByPropertyAnim(gameCenter, 0.8f, 1.0f, 15, 1500, -1);
        CommonUtil.startShakeByPropertyAnim(mBtn_gift, 0.8f, 1.0f, 15, 1500, -1);

        mTimeView = mRootView.findViewById(R.id.tv_time);
        tvName = mRootView.findViewById(R.id.tv_name);
        llContainer = mRootView.findViewById(R.id.linearlayout);
        mViewPager = mRootView.findViewById(R.id.viewpager);

        //充值与下注
        View loCharge = mRootView.findViewById(R.id.loCharge);
        TextView btnMyBet = mRootView.findViewById(R.id.btnMyBet);
        mMoneyView = mRootView.findViewById(R.id.money);
        win_t1 = mRootView.findViewById(R.id.win_t1);
        win_t2 = mRootView.findViewById(R.id.win_t2);
        image_win_i1 = mRootView.findViewById(R.id.image_win_i1);
        image_win_i2 = mRootView.findViewById(R.id.image_win_i2);

        mLastResultView = mRootView.findViewById(R.id.lastRecyclerView);

        lastRecyclerViewniu1 = mRootView.findViewById(R.id.lastRecyclerViewniu1);

        lastRecyclerViewniu2 = mRootView.findViewById(R.id.lastRecyclerViewniu2);

        last_root = mRootView.findViewById(R.id.last_root);

        loCharge.setOnClickListener(this);
        btnMyBet.setOnClickListener(this);

        // Looks for a BettingConfirm fragment already registered with an audience or streamer
        // host, so the timer keeps feeding it. A new one is made only when none is found or the
        // host is neither activity.
        if (mContext instanceof LiveAudienceActivity)
            bettingConfirmFragment = (BettingConfirmFragment) ((LiveAudienceActivity) mContext).getSupportFragmentManager().findFragmentByTag("BettingConfirm");
        else if (mContext instanceof LiveAnchorActivity)
            bettingConfirmFragment = (BettingConfirmFragment) ((LiveAnchorActivity) mContext).getSupportFragmentManager().findFragmentByTag("BettingConfirm");
        if (bettingConfirmFragment == null)
            bettingConfirmFragment = new BettingConfirmFragment();

        // The trend grid uses a horizontal GridLayoutManager with span count 6, which gives six
        // rows and fills each column top to bottom. This matches the column-major order in which
        // onSortRes flattens its TrendBean[line][6] table.
        mSealingTime = 0;
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6, GridLayoutManager.HORIZONTAL, false));
        adapter = new BaseQuickAdapter<TrendBean, BaseViewHolder>(R.layout.item_centerlotterytrend2) {

            @Override
            protected void convert(BaseViewHolder helper, TrendBean item) {
                helper.setText(R.id.tvNum, "");
                // Null cells are padding from onSortRes and render as empty transparent circles.
                if (item == null) {
                    helper.setImageResource(R.id.ivCircle, R.color.transparent);
                    helper.setVisible(R.id.ivHe, false);
                } else {
                    helper.setImageResource(R.id.ivCircle, item.getResId());
                    helper.setVisible(R.id.ivHe, item.isHe());
                    // A non-empty num replaces the he marker with that number, which onSortRes
                    // copies from a triple result.
                    if (!TextUtils.isEmpty(item.getNum())) {
                        helper.setVisible(R.id.ivHe, false);
                        helper.setText(R.id.tvNum, item.getNum());
                    }
                    // Only the newest entry is flagged, when onSortRes redraws after a new draw.
                    // The fade runs 1000ms and repeats 8 times in reverse mode, so the cell blinks
                    // for about nine seconds.
                    if (item.isAnimate()) {
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                        alphaAnimation.setDuration(1000);
                        alphaAnimation.setInterpolator(new LinearInterpolator());
                        alphaAnimation.setRepeatCount(8);
                        alphaAnimation.setRepeatMode(Animation.REVERSE);
                        helper.itemView.startAnimation(alphaAnimation);
                    }

                }
            }
        };

        recyclerView.setAdapter(adapter);
        // Draws white dividers between both rows and columns, inside each item.
        GridItemDecoration recipeDecoration = new GridItemDecoration.Builder(getContext())
                .drawInsideEachOfItem(true).columnDivider(new ColorDivider(ContextCompat.getColor(getContext(), R.color.white)))
                .rowDivider(new ColorDivider(ContextCompat.getColor(getContext(), R.color.white)))
                .build();

        recyclerView.addItemDecoration(recipeDecoration);
        // The first load passes true so that showView also builds the tab strip.
        loadData(true);
    }

    /**
     * Draw-record adapter used only for type "10", whose records are kept as raw JSON objects.
     */
    LotteryNiuParentAdapter mNiuAdapter;

    /**
     * 根据游戏类型获取开奖记录适配器
     */
    private BaseQuickAdapter<LotteryResBean, BaseViewHolder> getAdapterByGameType() {
        // Chooses the draw-record row layout and binding by type. The custom bindings split
        // open_result on commas and index into it, expecting at least 1, 5, 7 or 10 values
        // depending on the branch, and they find each ball by the tags tvBall0, tvBall1 and so on.
        if (getType().equals("30")) {
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_lp) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    String[] items = item.getOpen_result().split(",");
                    for (int i = 0; i < 1; i++) {
                        int color;
                        String sa = "0";
                        String[] greenNumbers = sa.split("-");
                        sa = Constants.ROULETTE_RED;
                        String[] redNumbers = sa.split("-");
                        sa = Constants.ROULETTE_BLACK;
                        String[] blackNumbers = sa.split("-");
                        // A value is compared against "0", Constants.ROULETTE_RED and
                        // Constants.ROULETTE_BLACK, each split on '-'. A value matching none of
                        // them gets background 0, which removes the background. The loop runs
                        // once, for the first value only.
                        if (Arrays.asList(greenNumbers).contains(items[i]))
                            color = R.drawable.circle_green;
                        else if (Arrays.asList(redNumbers).contains(items[i]))
                            color = R.drawable.circle_red;
                        else if (Arrays.asList(blackNumbers).contains(items[i]))
                            color = R.drawable.circle_black;
                        else
                            color = 0;
                        TextView ball = (TextView) (helper.itemView.findViewWithTag("tvBall" + i));
                        ball.setText(items[i]);
                        ball.setBackgroundResource(color);
                        helper.setText(R.id.tvIssue, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));
                        ViewGroup.LayoutParams ll = ball.getLayoutParams();
                        // The ball is forced to a 25dp square regardless of its layout size.
                        ll.width = DisplayHelper.dip2px(mContext, 25);
                        ll.height = DisplayHelper.dip2px(mContext, 25);
                        ball.setLayoutParams(ll);
                    }
                }
            };
        } else if (getType().equals("11") || getType().equals("6")) {
            // Five-value rows show the sum, small or big (a sum up to 22 is small), even or odd,
            // and a comparison of the first and last values. Example: 3,7,2,9,1 gives sum 22, so
            // small and even, and 3 > 1 gives the Dragon label. Equal ends give he, and a larger
            // last value gives Tiger.
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_ssc) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {

                    String[] items = item.getOpen_result().split(",");
                    String[] result2 = new String[4];// 和数 大小 单双 龙虎
                    int sum = Integer.parseInt(items[0]) + Integer.parseInt(items[1]) + Integer.parseInt(items[2]) + Integer.parseInt(items[3]) + Integer.parseInt(items[4]);
                    String sx = Integer.parseInt(items[0]) > Integer.parseInt(items[4]) ? WordUtil.getString(R.string.Dragon) : (Integer.parseInt(items[0]) == Integer.parseInt(items[4]) ? WordUtil.getString(R.string.he) : WordUtil.getString(R.string.Tiger));
                    result2[0] = String.valueOf(sum);
                    result2[1] = WordUtil.getString(sum <= 22 ? R.string.betsamll : R.string.betbig);
                    result2[2] = WordUtil.getString(sum % 2 == 0 ? R.string.betdouble : R.string.betsingle);
                    result2[3] = sx;
                    for (int i = 0; i < 5; i++) {
                        // Each ball starts as ball_red and switches to ball_green or ball_blue
                        // only when its text exactly equals an entry of those lists, so "05"
                        // matches nothing and stays red.
                        int color = R.mipmap.ball_red;
                        String sa = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49";
                        String[] greenNumbers = sa.split("-");
                        sa = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48";
                        String[] blueNumbers = sa.split("-");
                        sa = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46";
                        String[] redNumbers = sa.split("-");
                        if (Arrays.asList(greenNumbers).contains(items[i])) {
                            color = R.mipmap.ball_green;
                            WordUtil.getString(R.string.green);
                        } else if (Arrays.asList(blueNumbers).contains(items[i])) {
                            color = R.mipmap.ball_blue;
                            WordUtil.getString(R.string.blue);
                        } else if (Arrays.asList(redNumbers).contains(items[i])) {
                            color = R.mipmap.ball_red;
                            WordUtil.getString(R.string.red);
                        }
                        TextView ball = (TextView) (helper.itemView.findViewWithTag("tvBall" + i));
                        ball.setText(items[i]);
                        ball.setBackgroundResource(color);
                    }
                    helper.setText(R.id.tvIssue, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));
                    helper.setText(R.id.tvTxt1, result2[0]);
                    helper.setText(R.id.tvTxt2, result2[1]);
                    helper.setText(R.id.tvTxt3, result2[2]);
                    helper.setText(R.id.tvTxt4, result2[3]);
                }
            };
        } else if (getType().equals("8") || getType().equals("7") || getType().equals("32")) {
            // Seven-value rows take the summary from the seventh value: small when at most 24,
            // plus its parity. tvTxt4 gets the colour name of the last ball that matched one of
            // the lists. Example: a last value of 25 gives big and odd.
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_lhc) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    String[] items = item.getOpen_result().split(",");
                    String title = "";
                    for (int i = 0; i < 7; i++) {
                        int color = 0;
                        String sa = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49";
                        String[] greenNumbers = sa.split("-");
                        sa = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48";
                        String[] blueNumbers = sa.split("-");
                        sa = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46";
                        String[] redNumbers = sa.split("-");
                        if (Arrays.asList(greenNumbers).contains(items[i])) {
                            color = R.mipmap.circle_green;
                            title = WordUtil.getString(R.string.green);
                        } else if (Arrays.asList(blueNumbers).contains(items[i])) {
                            color = R.mipmap.circle_blue;
                            title = WordUtil.getString(R.string.blue);
                        } else if (Arrays.asList(redNumbers).contains(items[i])) {
                            color = R.mipmap.circle_red;
                            title = WordUtil.getString(R.string.red);
                        }
                        TextView ball = (TextView) (helper.itemView.findViewWithTag("tvBall" + i));
                        ball.setText(items[i]);
                        ball.setBackgroundResource(color);
                    }
                    helper.setText(R.id.tvIssue, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));
                    int parseInt = Integer.parseInt(items[6]);
                    helper.setText(R.id.tvTxt1, parseInt + "");
                    helper.setText(R.id.tvTxt2, WordUtil.getString(parseInt <= 24 ? R.string.betsamll : R.string.betbig));
                    helper.setText(R.id.tvTxt3, WordUtil.getString(parseInt % 2 == 0 ? R.string.betdouble : R.string.betsingle));
                    helper.setText(R.id.tvTxt4, title);
                    // spare_2 has its square brackets removed and is split on commas. The seventh
                    // piece, stripped of double quotes, goes to tvTxt5, so spare_2 needs at least
                    // seven comma-separated entries.
                    String[] result1 = item.getSpare_2().replaceAll("\\[", "").replaceAll("\\]", "").split(",");
                    helper.setText(R.id.tvTxt5, result1[6].replaceAll("\"", ""));
                }
            };
        } else if (getType().equals("9") || getType().equals("14")) {
            // Ten-value rows give each value 1 to 10 its own icon, and anything else gets
            // icon_sc_11. The summary uses only the first value, small when at most 5. Example: a
            // first value of 7 gives big and odd.
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_sc) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    String[] items = item.getOpen_result().split(",");
                    for (int i = 0; i < 10; i++) {
                        int resId = 0;
                        switch (items[i]) {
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
                        TextView ball = (TextView) (helper.itemView.findViewWithTag("tvBall" + i));
                        ball.setText(items[i]);
                        ball.setBackgroundResource(resId);
                    }
                    helper.setText(R.id.tvIssue, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));
                    helper.setText(R.id.tvTxt1, items[0]);
                    int first = Integer.parseInt(items[0]);
                    helper.setText(R.id.tvTxt2, WordUtil.getString(first <= 5 ? R.string.betsamll : R.string.betbig));
                    helper.setText(R.id.tvTxt3, WordUtil.getString(first % 2 == 0 ? R.string.betdouble : R.string.betsingle));
                }
            };
        } else if (getType().equals("29")) {
            // These four types use dedicated adapters. This list passes false as the second
            // argument, while getResultAdapterByGameType passes true to the same adapters.
            return new LotteryResultZhaJinHuaAdapter(R.layout.item_lottery_kjzl_zhajinhua, false);
        } else if (getType().equals("31")) {
            return new LotteryResultLongHuAdapter(R.layout.item_lottery_kjzl_longhu, false);
        } else if (getType().equals("28")) {
            return new LotteryResultBaiJiaLeAdapter(R.layout.item_lottery_kjzl_bjl, false);
        } else if (getType().equals("26") || getType().equals("27")) {
            return new LotteryResultKuaiSanAdapter(R.layout.item_lottery_kjzl_kuaisan, false);
        } else
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean bean) {
                    // The default row shows the issue plus two nested horizontal lists: one for
                    // the comma-separated open_result values and one for the non-null entries of
                    // the results_data JSON array. The second list gets an adapter only when that
                    // array yields entries. A fresh LinearLayoutManager and adapter are set on
                    // every bind.
                    helper.setText(R.id.tvOrderNo, WordUtil.getString(R.string.OpenHistory_DateNow, bean.getIssue()));
                    RecyclerView result1 = helper.itemView.findViewById(R.id.cvKJZLResult1);
                    RecyclerView result2 = helper.itemView.findViewById(R.id.cvKJZLResult2);
                    List<String> result = Arrays.asList(bean.getOpen_result().split(","));
                    List<String> others = new ArrayList<>();
                    if (bean.getResults_data() != null) {
                        JSONArray extra_data = JSONArray.parseArray(bean.getResults_data());
                        if (extra_data != null) {
                            for (Object o : extra_data) {
                                if (o != null)
                                    others.add(String.valueOf(o));
                            }
                        }
                    }
                    result1.setHasFixedSize(true);
                    LinearLayoutManager mLayout1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    result1.setLayoutManager(mLayout1);
                    if (result != null && result.size() > 0)
                        result1.setAdapter(new LotteryResultAdapter(mContext, getType(), result));
                    result2.setHasFixedSize(true);
                    LinearLayoutManager mLayout2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    result2.setLayoutManager(mLayout2);
                    if (others.size() > 0)
                        result2.setAdapter(new LotteryResultAdapter(mContext, "other", others));
                }
            };
    }

    /**
     * Static counterpart used for the single last-result row in showView. It keeps the same
     * type-to-layout mapping but uses the *2 layouts, shows no issue text, and passes true to the
     * dedicated adapters.
     */
    public static BaseQuickAdapter<LotteryResBean, BaseViewHolder> getResultAdapterByGameType(String GameType) {
        if (GameType.equals("30")) {
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_lp2) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    String[] items = item.getOpen_result().split(",");
                    for (int i = 0; i < 1; i++) {
                        int color;
                        String sa = "0";
                        String[] greenNumbers = sa.split("-");
                        sa = Constants.ROULETTE_RED;
                        String[] redNumbers = sa.split("-");
                        sa = Constants.ROULETTE_BLACK;
                        String[] blackNumbers = sa.split("-");
                        if (Arrays.asList(greenNumbers).contains(items[i]))
                            color = R.drawable.circle_green;
                        else if (Arrays.asList(redNumbers).contains(items[i]))
                            color = R.drawable.circle_red;
                        else if (Arrays.asList(blackNumbers).contains(items[i]))
                            color = R.drawable.circle_black;
                        else
                            color = 0;
                        TextView ball = (TextView) (helper.itemView.findViewWithTag("tvBall" + i));
                        ball.setText(items[i]);
                        ball.setBackgroundResource(color);
                        ViewGroup.LayoutParams ll = ball.getLayoutParams();
                        ll.width = DisplayHelper.dip2px(mContext, 25);
                        ll.height = DisplayHelper.dip2px(mContext, 25);
                        ball.setLayoutParams(ll);
                    }
                }
            };
        } else if (GameType.equals("11") || GameType.equals("6")) {
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_ssc2) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    String[] items = item.getOpen_result().split(",");
                    String[] result2 = new String[4];// 和数 大小 单双 龙虎
                    int sum = Integer.parseInt(items[0]) + Integer.parseInt(items[1]) + Integer.parseInt(items[2]) + Integer.parseInt(items[3]) + Integer.parseInt(items[4]);
                    String sx = Integer.parseInt(items[0]) > Integer.parseInt(items[4]) ?
                            WordUtil.getString(R.string.Dragon)
                            : (Integer.parseInt(items[0]) == Integer.parseInt(items[4]) ?
                            WordUtil.getString(R.string.he) : WordUtil.getString(R.string.Tiger));
                    result2[0] = String.valueOf(sum);
                    result2[1] = WordUtil.getString(sum <= 22 ? R.string.betsamll : R.string.betbig);
                    result2[2] = WordUtil.getString(sum % 2 == 0 ? R.string.betdouble : R.string.betsingle);
                    // Besides the text, tvTxt2 gets kj_green for small and kj_red for big, and
                    // tvTxt3 gets kj_red for even and kj_green for odd. Example: sum 23 shows big
                    // on kj_red and odd on kj_green.
                    helper.setBackgroundRes(R.id.tvTxt2, sum <= 22 ? R.drawable.kj_green : R.drawable.kj_red);
                    helper.setBackgroundRes(R.id.tvTxt3, (sum % 2 == 0 ? R.drawable.kj_red : R.drawable.kj_green));
                    result2[3] = sx;
                    for (int i = 0; i < 5; i++) {
                        int color = R.mipmap.ball_red;
                        String sa = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49";
                        String[] greenNumbers = sa.split("-");
                        sa = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48";
                        String[] blueNumbers = sa.split("-");
                        sa = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46";
                        String[] redNumbers = sa.split("-");
                        if (Arrays.asList(greenNumbers).contains(items[i])) {
                            color = R.mipmap.ball_green;
                            WordUtil.getString(R.string.green);
                        } else if (Arrays.asList(blueNumbers).contains(items[i])) {
                            color = R.mipmap.ball_blue;
                            WordUtil.getString(R.string.blue);
                        } else if (Arrays.asList(redNumbers).contains(items[i])) {
                            color = R.mipmap.ball_red;
                            WordUtil.getString(R.string.red);
                        }
                        TextView ball = (TextView) (helper.itemView.findViewWithTag("tvBall" + i));
                        ball.setText(items[i]);
                        ball.setBackgroundResource(color);
                    }
                    helper.setText(R.id.tvTxt1, result2[0]);
                    helper.setText(R.id.tvTxt2, result2[1]);
                    helper.setText(R.id.tvTxt3, result2[2]);
                    helper.setText(R.id.tvTxt4, result2[3]);
                }
            };
        } else if (GameType.equals("8") || GameType.equals("7") || GameType.equals("32")) {
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_lhc2) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    String[] items = item.getOpen_result().split(",");
                    String title = "";
                    for (int i = 0; i < 7; i++) {
                        int color = 0;
                        String sa = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49";
                        String[] greenNumbers = sa.split("-");
                        sa = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48";
                        String[] blueNumbers = sa.split("-");
                        sa = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46";
                        String[] redNumbers = sa.split("-");
                        if (Arrays.asList(greenNumbers).contains(items[i])) {
                            color = R.mipmap.circle_green;
                            title = WordUtil.getString(R.string.green);
                        } else if (Arrays.asList(blueNumbers).contains(items[i])) {
                            color = R.mipmap.circle_blue;
                            title = WordUtil.getString(R.string.blue);
                        } else if (Arrays.asList(redNumbers).contains(items[i])) {
                            color = R.mipmap.circle_red;
                            title = WordUtil.getString(R.string.red);
                        }
                        TextView ball = (TextView) (helper.itemView.findViewWithTag("tvBall" + i));
                        ball.setText(items[i]);
                        ball.setBackgroundResource(color);
                    }
                    // Uses the same summary as the draw-record list: the seventh value, 24 as the
                    // small/big limit, and the seventh entry of spare_2 in tvTxt5.
                    int parseInt = Integer.parseInt(items[6]);
                    helper.setText(R.id.tvTxt1, parseInt + "");
                    helper.setText(R.id.tvTxt2, WordUtil.getString(parseInt <= 24 ? R.string.betsamll : R.string.betbig));
                    helper.setText(R.id.tvTxt3, WordUtil.getString(parseInt % 2 == 0 ? R.string.betdouble : R.string.betsingle));
                    helper.setText(R.id.tvTxt4, title);
                    String[] result1 = item.getSpare_2().replaceAll("\\[", "").replaceAll("\\]", "").split(",");
                    helper.setText(R.id.tvTxt5, result1[6].replaceAll("\"", ""));
                }
            };
        } else if (GameType.equals("9") || GameType.equals("14")) {
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl_sc2) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean item) {
                    String[] items = item.getOpen_result().split(",");
                    for (int i = 0; i < 10; i++) {
                        int resId = 0;
                        switch (items[i]) {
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
                        TextView ball = (TextView) (helper.itemView.findViewWithTag("tvBall" + i));
                        ball.setText(items[i]);
                        ball.setBackgroundResource(resId);
                    }
                    // The summary comes from the first value only; tvTxt1 shows it as received.
                    helper.setText(R.id.tvTxt1, items[0]);
                    int first = Integer.parseInt(items[0]);
                    helper.setText(R.id.tvTxt2, WordUtil.getString(first <= 5 ? R.string.betsamll : R.string.betbig));
                    helper.setText(R.id.tvTxt3, WordUtil.getString(first % 2 == 0 ? R.string.betdouble : R.string.betsingle));
                }
            };
        } else if (GameType.equals("29")) {
            return new LotteryResultZhaJinHuaAdapter(R.layout.item_lottery_kjzl_zhajinhua, true);
        } else if (GameType.equals("31")) {
            return new LotteryResultLongHuAdapter(R.layout.item_lottery_kjzl_longhu, true);
        } else if (GameType.equals("28")) {
            return new LotteryResultBaiJiaLeAdapter(R.layout.item_lottery_kjzl_bjl, true);
        } else if (GameType.equals("26") || GameType.equals("27")) {
            return new LotteryResultKuaiSanAdapter(R.layout.item_lottery_kjzl_kuaisan, true);
        } else
            return new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(R.layout.item_lottery_kjzl) {
                @Override
                protected void convert(BaseViewHolder helper, LotteryResBean bean) {
                    helper.setText(R.id.tvOrderNo, WordUtil.getString(R.string.OpenHistory_DateNow, bean.getIssue()));
                    RecyclerView result1 = helper.itemView.findViewById(R.id.cvKJZLResult1);
                    RecyclerView result2 = helper.itemView.findViewById(R.id.cvKJZLResult2);
                    List<String> result = Arrays.asList(bean.getOpen_result().split(","));
                    List<String> others = new ArrayList<>();
                    if (bean.getResults_data() != null) {
                        JSONArray extra_data = JSONArray.parseArray(bean.getResults_data());
                        if (extra_data != null) {
                            for (Object o : extra_data) {
                                if (o != null)
                                    others.add(String.valueOf(o));
                            }
                        }
                    }
                    result1.setHasFixedSize(true);
                    LinearLayoutManager mLayout1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    result1.setLayoutManager(mLayout1);
                    if (result != null && result.size() > 0)
                        result1.setAdapter(new LotteryResultAdapter(mContext, GameType, result));
                    result2.setHasFixedSize(true);
                    LinearLayoutManager mLayout2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                    result2.setLayoutManager(mLayout2);
                    if (others.size() > 0)
                        result2.setAdapter(new LotteryResultAdapter(mContext, "other", others));
                }
            };
    }


    /**
     * 排除出现重复的issue
     */
    public List removeDupliByIssue(List<LotteryResBean> beans) {
        // The TreeSet treats two beans with equal issue strings as one, keeps the first added, and
        // iterates in descending String order of issue; the result is a new list. Example: issues
        // "102","101","102" give "102","101". Order goes by characters, so "99" comes before
        // "100".
        Set<LotteryResBean> set = new TreeSet<>(new Comparator<LotteryResBean>() {
            @Override
            public int compare(LotteryResBean o1, LotteryResBean o2) {
                return o2.getIssue().compareTo(o1.getIssue());
            }
        });
        set.addAll(beans);
        return new ArrayList<LotteryResBean>(set);
    }

    /**
     * 排除出现重复的issue
     */
    public List removeDupliByJsonIssue(List<JSONObject> beans) {
        // Same de-duplication and descending order, keyed on each object's "issue" string.
        Set<JSONObject> set = new TreeSet<>(new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject o1, JSONObject o2) {
                return o2.getString("issue").compareTo(o1.getString("issue"));
            }
        });
        set.addAll(beans);
        return new ArrayList<JSONObject>(set);
    }

    /**
     * 开奖记录请求
     */

    private void loadKJZLData(int p) {
        // Page 0 replaces the adapter's rows and later pages append. Duplicates are removed only
        // within the fetched page, not against rows already shown. Type "10" keeps raw JSON
        // objects for mNiuAdapter; other types are parsed into LotteryResBean. A parse error logs
        // and toasts the server message.
        HttpUtil.getOpenHistory(getType(), p, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    try {
                        JSONObject pageObj = JSON.parseObject(info[0]);
                        if (getType() != null && getType().equals("10")) {
                            JSONArray list = pageObj.getJSONArray("list");
                            List<JSONObject> lb = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                lb.add((JSONObject) list.get(i));
                            }
                            lb = removeDupliByJsonIssue(lb);
                            if (p == 0)
                                mNiuAdapter.setNewData(lb);
                            else
                                mNiuAdapter.addData(lb);
                        } else {
                            LotteryResBean[] beans = JSON.parseObject(pageObj.getString("list"), LotteryResBean[].class);
                            List res = removeDupliByIssue(Arrays.asList(beans));
                            if (p == 0)
                                adapterKJZL.setNewData(res);
                            else
                                adapterKJZL.addData(res);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(msg);
                    }
                }
            }
        });
    }

    /**
     * Page 0 clears the paging state and empties the list before the request, so old rows
     * disappear while the new page loads. row is passed to getOpenAwardList unchanged.
     */
    private void loadKJZLData(String row, int p) {
        if (p == 0) {
            ObserListKJJL.clearAll();
            adapterKJZL.setNewData(null);
        }
        HttpUtil.getOpenAwardList(getType(), row, p, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    try {
                        JSONObject pageObj = JSON.parseObject(info[0]);
                        LotteryResBean[] beans = JSON.parseObject(pageObj.getString("list"), LotteryResBean[].class);
                        List res = removeDupliByIssue(Arrays.asList(beans));
                        if (p == 0)
                            adapterKJZL.setNewData(res);
                        else
                            adapterKJZL.addData(res);

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(msg);
                    }
                }
            }
        });
    }

    public void loadData(boolean animate) {
        // A non-zero code shows the server message and closes the dialog when it is hosted in a
        // live activity. dismiss is wrapped so that an exception from it, for example after the
        // host saved its state, is only logged. animate is forwarded to showView.
        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    mData = JSON.parseObject(info[0]);
                    showView(animate);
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

    private void showView(boolean animate) {
        // The whole body runs inside one try, so the first exception, such as a missing integer
        // key or a malformed lastResult, skips every later step and is only logged.
        try {
            ImgLoader.displayAvatar(parseKey(mData, "logo"), mLogoView);
            SpUtil.getInstance().getIntValue("current_amount", 2);
            SpUtil.getInstance().getIntValue("current_resid", R.mipmap.ic_chip_1);
            title = parseKey(mData, "name");
            tvName.setText(title);
            // getInteger returns a boxed value. If sealingTim or time is absent, unboxing throws
            // and the outer catch ends showView before the timer is set.
            mSealingTime = mData.getInteger("sealingTim");
            int time = mData.getInteger("time");
            // Example: a clock of 1,000s and time 90 give mFinishTime 1,090.
            mFinishTime = System.currentTimeMillis() / 1000 + time;
            // Cancelling the previous timer means a refresh from onOpenAward leaves a single
            // countdown. The new timer lasts time seconds and ticks every second.
            if (mTimer != null) {
                mTimer.cancel();
            }
            mTimer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long i) {
                    // Remaining seconds are recomputed from the clock rather than from the tick
                    // argument. Example with mFinishTime 1,090 and mSealingTime 10: at 1,030
                    // second is 60 and the label shows secToTime(50); at 1,085 second is 5, below
                    // 10, so the label shows the bet-closed text followed by (5).
                    long nowSec = System.currentTimeMillis() / 1000;
                    long second = (mFinishTime - nowSec);
                    String timeStr = TimeUtil.secToTime((int) (second - mSealingTime));
                    if (second < mSealingTime) {
                        timeStr = String.format(Locale.ENGLISH, "%s(%s)", WordUtil.getString(R.string.LobbyLotteryVC_betEnd), second);
                    }
                    String type = "";
                    try {
                        type = mData.getString("lotteryType");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // For type "40" the label keeps whatever it shows; every other type gets the
                    // countdown text.
                    if (mTimeView != null && mData != null && type != null && !type.equals("40")) {
                        mTimeView.setText(timeStr);
                    }
                    // From zero downward the label shows the open text, and timeStr becomes
                    // mSealingTime plus the non-positive remaining seconds. A sync request goes
                    // out for second values at or below -5 that are multiples of 4, such as -8 and
                    // -12, unless mSynced is set.
                    if (second <= 0) {
                        if (mTimeView != null && mData != null && type != null && !type.equals("40")) {
                            mTimeView.setText(WordUtil.getString(R.string.LobbyLotteryVC_betOpen));
                        }
                        timeStr = String.valueOf(mSealingTime + second);
                        if (second <= -5 && (second % 4 == 0) && !mSynced) {
                            if (mContext instanceof LiveAudienceActivity)
                                SocketChatUtil.sendLotterySync(((LiveAudienceActivity) mContext).getSocketClient(), type);
                            else if (mContext instanceof LiveAnchorActivity) {
                                SocketChatUtil.sendLotterySync(((LiveAnchorActivity) mContext).getSocketClient(), type);
                            }
                        }
                        mSynced = false;

                    }
                    FragmentManager fragmentManager = null;
                    if (mContext instanceof LiveAudienceActivity) {
                        fragmentManager = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
                    } else if (mContext instanceof LiveAnchorActivity) {
                        fragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
                    }
                    // Updates reach the confirmation dialog only while it is added and registered
                    // under "BettingConfirm"; it receives mData and the current timeStr.
                    if (bettingConfirmFragment != null && bettingConfirmFragment.isAdded() && fragmentManager.findFragmentByTag("BettingConfirm") != null) {
                        bettingConfirmFragment.onTimer(mData, timeStr);
                    }
                    if (second <= 0) {
                        // This second request uses getType instead of lotteryType and fires for
                        // even values from -2 downward, again unless mSynced is set.
                        if (second <= -1 && (second % 2 == 0) && !mSynced) {
                            if (mContext instanceof LiveAudienceActivity)
                                SocketChatUtil.sendLotterySync(((LiveAudienceActivity) mContext).getSocketClient(), getType());
                            else if (mContext instanceof LiveAnchorActivity) {
                                SocketChatUtil.sendLotterySync(((LiveAnchorActivity) mContext).getSocketClient(), getType());
                            }
                        }
                        mSynced = false;
                    }
                }

                @Override
                public void onFinish() {
                    // When the countdown completes, the confirmation dialog is notified through
                    // onFinish.
                    if (bettingConfirmFragment != null) {
                        bettingConfirmFragment.onFinish();
                    }
                }
            };
            mTimer.start();
            //开奖结果
            String open_result = parseKey(mData.getJSONObject("lastResult"), "open_result");
            tvIssue.setText(WordUtil.getString(R.string.OpenHistory_DateNow, parseKey(mData.getJSONObject("lastResult"), "issue")));
            List<String> result = Arrays.asList(open_result.split(","));
            // Type "10" shows two hands from lastResult.vs: blue cards and the niu label go to the
            // first row and win_t1, red to the second row and win_t2. Every pai element is cast to
            // String, and open_result_another must be non-empty for substring(0, 1); either
            // failure ends showView through the outer catch.
            if (getType().equals("10")) {
                last_root.setVisibility(View.VISIBLE);
                // A tap on the result area opens MyBetFragment through onClick.
                last_root.setOnClickListener(this::onClick);
                //开奖结果
                JSONObject red = mData.getJSONObject("lastResult").getJSONObject("vs").getJSONObject("red");
                JSONObject blue = mData.getJSONObject("lastResult").getJSONObject("vs").getJSONObject("blue");
                String red_niu = parseKey(red, "niu");
                String blue_niu = parseKey(blue, "niu");
                win_t1.setText(blue_niu);
                win_t2.setText(red_niu);

                mLastResultView.setVisibility(View.GONE);
                lastRecyclerViewniu1.setVisibility(View.VISIBLE);
                lastRecyclerViewniu2.setVisibility(View.VISIBLE);

                lastRecyclerViewniu1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                lastRecyclerViewniu2.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

                JSONArray bluels = blue.getJSONArray("pai");
                JSONArray redls = red.getJSONArray("pai");
                List<String> blueNiuList = new ArrayList<>();
                List<String> redNiuList = new ArrayList<>();
                for (Object s : bluels) {
                    blueNiuList.add((String) s);
                }
                for (Object s : redls) {
                    redNiuList.add((String) s);
                }
                String rb = parseKey(mData.getJSONObject("lastResult"), "open_result_another").substring(0, 1);

                // The winner marker goes to image_win_i1 when that first character contains the
                // localized blue label, and to image_win_i2 otherwise.
                if (rb.contains(WordUtil.getString(R.string.OpenAward_NiuNiu_Blue))) {
                    image_win_i1.setVisibility(View.VISIBLE);
                    image_win_i2.setVisibility(View.GONE);

                } else {
                    image_win_i1.setVisibility(View.GONE);
                    image_win_i2.setVisibility(View.VISIBLE);

                }
                LotteryResultNiuniuAdapter niuniuAdapter1 = new LotteryResultNiuniuAdapter(blueNiuList, R.layout.item_niu);
                lastRecyclerViewniu1.setAdapter(niuniuAdapter1);
                LotteryResultNiuniuAdapter niuniuAdapter2 = new LotteryResultNiuniuAdapter(redNiuList, R.layout.item_niu);
                lastRecyclerViewniu2.setAdapter(niuniuAdapter2);
            } else if (getType().equals("30") || getType().equals("29") || getType().equals("31")
                    || getType().equals("28") || getType().equals("9") || getType().equals("14")
                    || getType().equals("11") || getType().equals("6") || getType().equals("8")
                    || getType().equals("7") || getType().equals("32")
            ) {
                // These types render lastResult through getResultAdapterByGameType, as a one-item
                // list holding lastResult converted into a LotteryResBean.
                last_root.setVisibility(View.GONE);
                mLastResultView.setVisibility(View.VISIBLE);
                mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                BaseQuickAdapter<LotteryResBean, BaseViewHolder> adapter = getResultAdapterByGameType(getType());
                mLastResultView.setAdapter(adapter);
                adapter.addData(JSON.toJavaObject(mData.getJSONObject("lastResult"), LotteryResBean.class));
                lastRecyclerViewniu1.setVisibility(View.GONE);
                lastRecyclerViewniu2.setVisibility(View.GONE);
            } else {
                // Remaining types show the split open_result values through
                // LotteryResultBetAdapter.
                last_root.setVisibility(View.GONE);
                mLastResultView.setVisibility(View.VISIBLE);
                mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                LotteryResultBetAdapter adapter = new LotteryResultBetAdapter(mContext, getType(), result, R.layout.item_lottery_bet_res2);
                mLastResultView.setAdapter(adapter);
                lastRecyclerViewniu1.setVisibility(View.GONE);
                lastRecyclerViewniu2.setVisibility(View.GONE);
            }
            // The balance is left_coin divided by 10 with two decimals, in English locale so the
            // separator is a point. Example: 1234 gives "123.40", while the user bean receives the
            // undivided double as text, "1234.0". A failure here is ignored and leaves the
            // previous balance shown.
            try {
                double coin = mData.getFloat("left_coin");
                balance = String.format(Locale.ENGLISH, "%.2f", coin / 10);
                mMoneyView.setText(balance);
                AppConfig.getInstance().getUserBean().setCoin("" + coin);
            } catch (Exception e) {

            }
            // History for the trend grid comes from getOpenHistory for types 6, 11, 14, 28, 29 and
            // 31, and from getOpenAwardList for the rest; both callbacks redraw through onSortRes.
            if (getType().equals("6") || getType().equals("11") || getType().equals("14")
                    || getType().equals("28") || getType().equals("29") || getType().equals("31")) {
                onLoadHistroy2();
            } else
                onLoadHistroy();
            // Tabs are built on the first load only. initTabView adds views to llContainer without
            // removing old ones, so a refresh that called it again would add a second strip.
            if (animate) {
                //头部
                initTabView();
            }

            // The placeholder is set after the timer has started and stays until the next tick
            // replaces it.
            if (animate)
                mTimeView.setText("--");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置头部tabView
     */
    private void initTabView() {
        // Builds one tab per entry of mData's ways array, labelled with its st field.
        list.clear();
        //玩法分栏
        List<String> ways = new ArrayList<>();
        for (Object way : mData.getJSONArray("ways")) {
            ways.add(((JSONObject) way).getString("st"));
        }
        int size = ways.size();
        for (int i = 0; i < ways.size(); i++) {
            String temp = ways.get(i);
            AppCompatTextView rb = new AppCompatTextView(mContext);
            rb.setGravity(Gravity.CENTER);
            rb.setText(temp);
            rb.setMaxLines(2);
            // The initial text size converts the button_text_size dimension to sp. The autosize
            // call that follows then scales the text between 2 and 14 sp in steps of 2.
            rb.setTextSize(DisplayHelper.px2sp(mContext, mContext.getResources().getDimensionPixelOffset(R.dimen.button_text_size)));
            // Each tab's id is 1000 plus its index so the click handler can recover the page: id
            // 1002 selects page 2.
            rb.setId(i + 1000);
            rb.setTextColor(Color.WHITE);
            //动态转换字体
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(rb, 2, 14, 2, 2);
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int basedID = v.getId();
                    int selectPos = basedID - 1000;
                    mViewPager.setCurrentItem(selectPos);
                }
            });
            // The first tab starts highlighted; onPageScrolled moves the highlight afterwards.
            if (i == 0) {
                rb.setBackgroundResource(R.mipmap.yfks_anniu2);
            } else {
                rb.setBackground(null);
            }
            LinearLayout.LayoutParams layout1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            // With a single play, the strip is hidden by giving llContainer zero height, and no
            // tab is recorded. With two plays, labels stay on one line. With more, labels longer
            // than 7 characters use two lines.
            if (size == 1) {
                layout1.height = 0;
                layout1.topMargin = 0;
                llContainer.setLayoutParams(layout1);
                list.clear();
            } else if (size == 2) {
                rb.setSingleLine();
                llContainer.addView(rb, layout1);
                list.add(rb);
            } else {
                if (temp.length() > 7) {
                    rb.setLines(2);
                }
                llContainer.addView(rb, layout1);
                list.add(rb);

            }
        }
        // The pager adapter builds its pages from mData. The item listener does nothing here;
        // selections are read back through getList when betting.
        opAdapter = new LotteryOptionPagerAdapter(mContext, mData);
        mViewPager.setAdapter(opAdapter);
        opAdapter.setActionListener(new LotteryOptionPagerAdapter.ActionListener() {
            @Override
            public void onItemClick(LotteryOptionBean bean) {

            }
        });

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Highlights the tab whose index equals the page being scrolled from, at alpha 178
                // of 255 (about 70%), and clears the others.
                for (int i = 0; i < list.size(); i++) {
                    if (position == i) {
                        list.get(i).setBackgroundResource(R.mipmap.yfks_anniu2);
                        list.get(i).getBackground().setAlpha(178);
                    } else {
                        list.get(i).setBackground(null);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Captured when the first data arrives; toggleTools uses it as the base for the expanded
        // window height.
        windowDefaultHeight = mRootView.getHeight();


    }

    private String parseKey(JSONObject object, String key) {
        // Returns "" for a null object or an absent key; otherwise getString renders the value as
        // text.
        if (object != null && object.containsKey(key))
            return object.getString(key);
        else
            return "";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // These ids open the bet history in the host's fragment manager; in any other host nothing
        // happens.
        if (id == R.id.last_root || (id == R.id.historyLayout || id == R.id.tv_history_records || id == R.id.loLSTZ)) {
            if (mContext instanceof LiveAudienceActivity) {
                new MyBetFragment().show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "MyBetFragment");
            } else if (mContext instanceof LiveAnchorActivity) {
                new MyBetFragment().show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "MyBetFragment");
            }
        } else if (id == R.id.loCharge) {//充值
            ChargeActivity.forward(mContext);
        } else if (id == R.id.btnMyBet) {//立即投注


            // opAdapter exists only after initTabView has run, so the bet button does nothing
            // before the first successful load. An empty selection on the current page shows a
            // warning instead of opening the confirmation.
            if (opAdapter != null) {

                List<LotteryOptionBean> selectList = opAdapter.getList(currentPos);
                FragmentManager fragmentManager = null;
                if (mContext instanceof LiveAudienceActivity) {
                    fragmentManager = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
                } else if (mContext instanceof LiveAnchorActivity) {
                    fragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
                }
                if (selectList == null || selectList.size() == 0) {
                    ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
                } else {
                    if (mContext instanceof LiveAudienceActivity) {
                        String title = this.title + "-" + opAdapter.getTitle(currentPos);
                        String titleSt = this.title + "-" + opAdapter.getTitleSt(currentPos);
                        bettingConfirmFragment.setTitle(title);
                        bettingConfirmFragment.setTitleSt(titleSt);
                        bettingConfirmFragment.setBalance(balance);
                        // Every selected option gets the amount of the currently selected chip:
                        // three options with a 100 chip give [100, 100, 100]. Titles join the game
                        // name and the page title with '-'.
                        int amount = chipAdapter.getItem(chipAdapter.getCurrentPos()).getAmount();
                        ArrayList<Integer> amountList = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            amountList.add(amount);
                        }
                        bettingConfirmFragment.setAmount(amountList);
                        bettingConfirmFragment.setList(selectList);
                        // A confirmation fragment that is neither added nor registered under the
                        // tag is added through a transaction; otherwise show is called with the
                        // same tag.
                        if (bettingConfirmFragment != null && !bettingConfirmFragment.isAdded() && fragmentManager.findFragmentByTag("BettingConfirm") == null) {
                            FragmentTransaction ft = ((LiveAudienceActivity) mContext).getSupportFragmentManager().beginTransaction();
                            ft.add(bettingConfirmFragment, "BettingConfirm");
                            ft.commit();
                        } else
                            bettingConfirmFragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "BettingConfirm");


                    } else if (mContext instanceof LiveAnchorActivity) {
                        // Same steps as the audience branch, using the streamer activity's
                        // fragment manager.
                        String title = this.title + "-" + opAdapter.getTitle(currentPos);
                        String titleSt = this.title + "-" + opAdapter.getTitleSt(currentPos);
                        bettingConfirmFragment.setTitle(title);
                        bettingConfirmFragment.setTitleSt(titleSt);
                        bettingConfirmFragment.setBalance(balance);
                        int amount = chipAdapter.getItem(chipAdapter.getCurrentPos()).getAmount();
                        ArrayList<Integer> amountList = new ArrayList<>();
                        for (int i = 0; i < selectList.size(); i++) {
                            amountList.add(amount);
                        }
                        bettingConfirmFragment.setAmount(amountList);
                        bettingConfirmFragment.setList(selectList);

                        if (bettingConfirmFragment != null && !bettingConfirmFragment.isAdded() && fragmentManager.findFragmentByTag("BettingConfirm") == null) {
                            FragmentTransaction ft = ((LiveAnchorActivity) mContext).getSupportFragmentManager().beginTransaction();
                            ft.add(bettingConfirmFragment, "BettingConfirm");
                            ft.commit();
                        } else
                            bettingConfirmFragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "BettingConfirm");
                    }
                }
            }
        } else if (id == R.id.btn_close) {//关闭
            dismiss();
        } else if (id == R.id.btn_red_pack) {//发红包
            ((LiveActivity) mContext).openRedPackSendWindow();
            // Opens the red packet window through the LiveActivity cast, then closes this dialog.
            dismiss();
        } else if (id == R.id.btn_gift) {//礼物
            ((LiveAudienceActivity) mContext).openGiftWindow();
        } else if (id == R.id.game_center) {//游戏中心
            ((LiveAudienceActivity) mContext).openLotteryWindow();
            // Gift and game center cast the host to LiveAudienceActivity; when mLiveUid is the
            // current user, both buttons were hidden in onActivityCreated. Game center also closes
            // this dialog.
            dismiss();
        } else if (id == R.id.btn_chat) {//聊天
            // Fades the content out over 200ms, then after 100ms hides the root and opens the chat
            // window. The dialog itself stays open with its content gone.
            AlphaAnimation hideAnimation = new AlphaAnimation(1.0f, 0.0f);
            hideAnimation.setDuration(200); // 设置动画持续时间
            mRootView.startAnimation(hideAnimation);
            // 延迟隐藏当前面板并打开聊天窗口
            mRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRootView.setVisibility(View.GONE);
                    ((LiveActivity) mContext).openChatWindow();
                }
            }, 100);

        } else if (id == R.id.openNewgame) {//新彩
            // Opens the new lottery for this type in the host, and clears the static flag before
            // dismiss so that onDestroy does not post the closing status.
            if (mContext instanceof LiveAnchorActivity) {
                ((LiveAnchorActivity) mContext).openNewLottery(getType());
            } else
                ((LiveAudienceActivity) mContext).openNewLottery(getType());
            hidenWindowNotification = false;
            dismiss();
        } else if (id == R.id.loZST || id == R.id.loTZJL || id == R.id.loKJJL) {
            toggleTools(v);
        } else if (id == R.id.loWFSM) {//说明
            // The rules page URL is LOTTERY_ARTICLE plus the server language, with lotteryType,
            // uid and token appended as query parameters. It is shown in a WebFragment2 with its
            // title visible.
            String url = String.format(Locale.ENGLISH,
                    "%s&lotteryType=%s&uid=%s&token=%s",
                    HtmlConfig.LOTTERY_ARTICLE + AppConfig.currentLanguageServer
                    , getType(),
                    AppConfig.getInstance().getUid(),
                    AppConfig.getInstance().getToken()
            );
            WebFragment2 webFragment = new WebFragment2();
            Bundle bundle = new Bundle();
            bundle.putString("web_url", url);
            bundle.putBoolean("web_title_hide", false);
            webFragment.setArguments(bundle);
            if (mContext instanceof LiveAnchorActivity)
                webFragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "WebFragment");
            else
                webFragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "WebFragment");
        } else if (id == R.id.tvTrendCondition1 || id == R.id.tvTrendCondition2) {
            onTrendCondition(v);

        }

    }

    private void animationWithView(View subV, boolean show) {

        // Fades the view over 100ms. Visibility changes only in onAnimationEnd, so a view that
        // starts GONE stays unseen during its fade-in and appears at full opacity when the fade
        // ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(subV, "alpha", show ? 0.0f : 1.0f, show ? 1.0f : 0.0f);
        animator.setDuration(100);
        animator.setStartDelay(0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                subV.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

        animator.start();
    }

    /**
     * 切换工具框显示数量
     */
    private void toggleTools(View v) {
        // Toggles the clicked panel and forces the other two off, updating each label, button
        // background and detail view. Example: with the trend open, tapping loKJJL closes the
        // trend, opens draw records and loads page 0.
        final int id = v.getId();
        //走势
        if (id == R.id.loZST) {
            zst_on = !zst_on;
            mRootView.findViewById(R.id.tvZST).setVisibility(zst_on ? View.VISIBLE : View.GONE);
            loZST.setBackgroundResource(zst_on ? R.mipmap.yfks_anniu2 : R.mipmap.yfks_game_di);
            animationWithView(mRootView.findViewById(R.id.loTrend), zst_on);
        } else {
            zst_on = false;
            mRootView.findViewById(R.id.tvZST).setVisibility(zst_on ? View.VISIBLE : View.GONE);
            loZST.setBackgroundResource(zst_on ? R.mipmap.yfks_anniu2 : R.mipmap.yfks_game_di);
            animationWithView(mRootView.findViewById(R.id.loTrend), zst_on);

        }
        //投注记录
        if (id == R.id.loTZJL) {
            tzjl_on = !tzjl_on;
            mRootView.findViewById(R.id.tvTZJL).setVisibility(tzjl_on ? View.VISIBLE : View.GONE);
            loTZJL.setBackgroundResource(tzjl_on ? R.mipmap.yfks_anniu2 : R.mipmap.yfks_game_di);
            animationWithView(mRootView.findViewById(R.id.loTZJLDetail), tzjl_on);
            if (tzjl_on) {
                // cStart is cut to a whole number of days since the epoch, which is midnight UTC,
                // and becomes the start of the bet-record window; loadTZJLData then sets the end
                // to now.
                Date nowDate = new Date(cStart.getTime().getTime() / (3600 * 24 * 1000) * (3600 * 24 * 1000));
                cStart.setTime(nowDate);//当天
                loadTZJLData(1);
            }
        } else {
            tzjl_on = false;
            mRootView.findViewById(R.id.tvTZJL).setVisibility(tzjl_on ? View.VISIBLE : View.GONE);
            loTZJL.setBackgroundResource(tzjl_on ? R.mipmap.yfks_anniu2 : R.mipmap.yfks_game_di);
            animationWithView(mRootView.findViewById(R.id.loTZJLDetail), tzjl_on);

        }
        //开奖记录
        if (id == R.id.loKJJL) {
            kjjl_on = !kjjl_on;
            mRootView.findViewById(R.id.tvKJJL).setVisibility(kjjl_on ? View.VISIBLE : View.GONE);
            loKJJL.setBackgroundResource(kjjl_on ? R.mipmap.yfks_anniu2 : R.mipmap.yfks_game_di);
            animationWithView(mRootView.findViewById(R.id.loKJJLDetail), kjjl_on);
            if (kjjl_on) {
                // Same type split as the draw-record scroll listener: the int overload for the
                // listed codes, and row "4" otherwise.
                if (getType() != null && getType().equals("10") | getType().equals("28") | getType().equals("29")
                        | getType().equals("30") | getType().equals("31"))
                    loadKJZLData(0);
                else
                    loadKJZLData("4", 0);
            }
        } else {
            kjjl_on = false;
            mRootView.findViewById(R.id.tvKJJL).setVisibility(kjjl_on ? View.VISIBLE : View.GONE);
            loKJJL.setBackgroundResource(kjjl_on ? R.mipmap.yfks_anniu2 : R.mipmap.yfks_game_di);
            animationWithView(mRootView.findViewById(R.id.loKJJLDetail), kjjl_on);

        }


        // With every panel closed, the window loses 105dp from the current root height, loRecord
        // collapses to zero, and chat is told through a size event of 0.
        if (!zst_on && !tzjl_on && !tzjl_on && !kjjl_on) {
            final int finalHeight = DpUtil.dip2px(mContext, 105);

            WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
            if (getDialog().getWindow() != null) {
                p.gravity = Gravity.BOTTOM;
                p.height = mRootView.getHeight() - finalHeight;
                getDialog().getWindow().setAttributes(p);
            }


            View expandView = mRootView.findViewById(R.id.loRecord);
            expandView.getLayoutParams().height = 0;
            expandView.requestLayout();
            EventBus.getDefault().post(new ToogleToolsToChatSizeEvent(0));

        } else {
            // When a panel opens and loRecord has no height yet, the window grows to
            // windowDefaultHeight plus 105dp, and the root is pushed down by a 105dp top margin
            // before the animation starts.
            final int finalHeight = DpUtil.dip2px(mContext, 105);
            View expandView = mRootView.findViewById(R.id.loRecord);
            final int originalHeight = expandView.getHeight();
            if (getDialog().getWindow() != null) {
                if (originalHeight <= 0) {
                    WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
                    p.gravity = Gravity.BOTTOM;
                    p.height = windowDefaultHeight + finalHeight;
                    getDialog().getWindow().setAttributes(p);
                    FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
                    layout.topMargin = finalHeight;
                    mRootView.setLayoutParams(layout);
                }
            }
            final int targetHeight = DpUtil.dip2px(mContext, 105);

            // Animates loRecord from its current height to 105dp over 300ms while shrinking the
            // root's top margin by the same amount, so the panel grows upward inside the enlarged
            // window. When switching between panels, loRecord is already at its target height and
            // the animation changes nothing.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(originalHeight, targetHeight).setDuration(300);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    View expandView = mRootView.findViewById(R.id.loRecord);
                    expandView.getLayoutParams().height = (int) animation.getAnimatedValue();
                    expandView.requestLayout();

                    FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) mRootView.getLayoutParams();
                    layout.topMargin = finalHeight - (int) animation.getAnimatedValue();
                    mRootView.setLayoutParams(layout);
                }
            });
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.start();
            // Tells the chat area the panel's height, 105dp in pixels.
            EventBus.getDefault().post(new ToogleToolsToChatSizeEvent(DpUtil.dp2px(105)));

        }


    }

    @Override
    public String getType() {
        // Returns mType as set by setTypeAndLiveID, or null before that.
        return mType;
    }

    @Override
    public JSONObject getData() {
        return mData;
    }

    public void setTypeAndLiveID(String type, String liveUid) {
        // Must be called before the dialog is shown; nothing here reloads data when these values
        // change afterwards.
        mType = type;
        mLiveUid = liveUid;
    }


    /**
     * 通知
     * 开奖变化
     */
    public void onOpenAward(JSONObject jsonObject) {
        // Ignores draw notices for other types. For this type it reloads the view data without
        // rebuilding tabs, sets mSynced to skip the next sync request, and reloads draw records
        // from page 0 and bet records from page 1.
        if (jsonObject.getString("lotteryType").equals(getType())) {
            loadData(false);
            mSynced = true;
            loadKJZLData(0);
            loadTZJLData(1);
        }
    }

    /**
     * 通知
     * 余额变化
     */
    @Override
    public void onMoneyChange(String money) {
        // The given string is shown as-is and becomes the balance passed to confirmations; bet
        // records are reloaded from page 1.
        balance = money;
        mMoneyView.setText(money);
        loadTZJLData(1);
    }


    /**
     * 通知
     * 余额变化
     */
    public void onMoneyChangePB(String money) {
        // The raw amount is stored on the user bean, and the display value is divided by 10 with
        // two decimals: "2500" becomes "250.00". A non-numeric string makes parseFloat throw.
        AppConfig.getInstance().getUserBean().setCoin(money);
        onMoneyChange(String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(money) / 10.0));
    }


    public void UpdateShowInfo(String showName) {
        // Overwrites the countdown label; the next timer tick replaces it again.
        mTimeView.setText(showName);
    }

    @Override
    public void onDestroy() {

        // On teardown the timer is cancelled so that no tick touches dead views, the pending
        // getBetViewInfo request is cancelled by its tag, and any LotteryBetFragment in the host
        // is dismissed.
        list.clear();
        list = null;
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        HttpUtil.cancel("getBetViewInfo");
        FragmentManager fragmentManager = null;
        if (mContext instanceof LiveAudienceActivity) {

            fragmentManager = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
        } else if (mContext instanceof LiveAnchorActivity) {
            fragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }
        if (fragmentManager != null) {
            LotteryBetFragment fragment = (LotteryBetFragment) fragmentManager.findFragmentByTag("LotteryBetFragment");
            if (fragment != null)
                fragment.dismiss();
        }
        // Posts status "1" unless the dialog was closed to open a new lottery; super.onDestroy
        // runs last.
        if (hidenWindowNotification) {
            betStatus.setStatus("1");
            EventBus.getDefault().post(betStatus);
        }
        super.onDestroy();

    }


    /**
     * 获取筹码
     */
    private List<ChipBean> getChipList() {
        // The saved current_betmoney comes first when positive, then 2, 10, 100, 200, 500 and
        // 1000, leaving out any equal to it, then the saved custom amount (default 5000) as the
        // editable last chip. Examples: betCount 0 gives [2,10,100,200,500,1000,5000] with
        // editAmoutPos 6; betCount 100 gives [100,2,10,200,500,1000,5000], again position 6.
        int betCount = SpUtil.getInstance().getIntValue("current_betmoney", 0);
        List<ChipBean> sourceList = new ArrayList<>();
        if (betCount > 0) {
            ChipBean bean2 = new ChipBean();
            bean2.setAmount(betCount);
            sourceList.add(bean2);
        }
        if (betCount != 2) {
            ChipBean bean = new ChipBean();
            bean.setAmount(2);
            sourceList.add(bean);
        }
        if (betCount != 10) {
            ChipBean bean = new ChipBean();
            bean.setAmount(10);
            sourceList.add(bean);
        }
        if (betCount != 100) {
            ChipBean bean = new ChipBean();
            bean.setAmount(100);
            sourceList.add(bean);
        }
        if (betCount != 200) {
            ChipBean bean = new ChipBean();
            bean.setAmount(200);
            sourceList.add(bean);
        }
        if (betCount != 500) {
            ChipBean bean = new ChipBean();
            bean.setAmount(500);
            sourceList.add(bean);
        }
        if (betCount != 1000) {
            ChipBean bean = new ChipBean();
            bean.setAmount(1000);
            sourceList.add(bean);
        }
        int amount = SpUtil.getInstance().getIntValue("amount", 5000);
        // When the custom amount equals betCount it is not added twice, and the first chip becomes
        // editable; with betCount 0 and a stored amount of 0, that first chip is the 2.
        if (betCount != amount) {
            ChipBean bean = new ChipBean();
            bean.setAmount(amount);
            sourceList.add(bean);
            //记录编辑按钮位置
            editAmoutPos = sourceList.size() - 1;
        } else
            editAmoutPos = 0;

        return sourceList;
    }

    /**
     * 输入面板
     */
    public void showAmountDialog() {
        // Empty input does nothing. Accepted values run from 2 to 50000, so 1 and 50001 both show
        // the range tip. The dialog is dismissed in every case, and content must be digits for
        // parseInt.
        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.chip_input_title),
                WordUtil.getString(R.string.chip_input_range), 1,
                5, new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        if (!TextUtils.isEmpty(content)) {
                            int amount = Integer.parseInt(content);
                            if (amount > 50000 || amount <= 1) {
                                ToastUtils.show(WordUtil.getString(R.string.chip_tips));
                            } else {
                                modifyLastChip(amount);
                            }
                        }
                        if (dialog != null)
                            dialog.dismiss();

                    }
                });
    }


    private void modifyLastChip(int amount) {
        // Saving under "amount", which getChipList reads, makes the edited chip survive reopening.
        // The chip at editAmoutPos is changed in place and the whole list is redrawn.
        SpUtil.getInstance().setIntValue("amount", amount);
        chipAdapter.getData().get(editAmoutPos).setAmount(amount);
        chipAdapter.notifyDataSetChanged();

    }

    /**
     * Draw history for the trend grid. onSortRes walks it from the end to index 0, so index 0 is
     * the entry drawn last, and addHistroyItem inserts there.
     */
    public ArrayList<LotteryResBean> histroyList = new ArrayList<>();

    public void setHistroyList(LotteryResBean[] histroyList) {
        // Appends the whole array; the callbacks call this only while the list is empty.
        this.histroyList.addAll(Arrays.asList(histroyList));
    }

    public void addHistroyItem(LotteryResBean[] histroyList) {
        // Adds only the first bean of the response, at the front, and skips it when the list
        // already contains an equal bean by LotteryResBean's equals. An empty array throws on
        // index 0, which the callers catch.
        if (histroyList != null && !this.histroyList.contains(histroyList[0]))
            this.histroyList.add(0, histroyList[0]);

    }

    public ArrayList<LotteryResBean> getHistroyList() {
        return histroyList;
    }

    /**
     * 设置走势图
     */
    public void onSortRes(boolean notify) {
        // Lays out the history as a bead grid of six rows. The grid has max(size + 1, 51) columns:
        // 30 entries give 51 columns, and 60 give 61.
        if (histroyList.isEmpty()) return;

        int total = histroyList.size();
        if (total > 50) {
            total += 1;
        } else {
            total = 51;
        }

        TrendBean[][] points = new TrendBean[total][6];
        TrendBean parent = null;
        int row = 0;
        int line = 0;
        int side = 1;
        // Walks from the oldest entry to the newest. Entries whose marker is zs_he take no cell;
        // they flag the previously placed bean as he and copy their number onto it.
        for (int i = histroyList.size() - 1; i >= 0; i--) {
            LotteryResBean item = histroyList.get(i);
            List<String> stResult = new ArrayList<>();

            // Builds the input for the classifier by type. 26 and 27 add the results_data_zh
            // entries plus the whole open_result as one string, so "1,1,1" can match as a single
            // entry. 14 adds spare_2, stripped of spaces, quotes and brackets, as one string; 11
            // and 6 split that stripped spare_2. 8 splits open_result; 10 strips spaces, quotes
            // and '(' before splitting. Other types prefer open_result_zh when present.
            if (getType().equals("26") || getType().equals("27")) {
                JSONArray others = JSONArray.parseArray(item.getResults_data_zh());
                for (Object o : others) {
                    stResult.add(String.valueOf(o));
                }
                stResult.add(item.getOpen_result());
            } else if (getType().equals("14"))
                stResult.add(item.getSpare_2().replaceAll(" ", "").replaceAll("\"", "").replaceAll("\\[", "").replaceAll("\\]", ""));
            else if (getType().equals("11") || getType().equals("6"))
                stResult.addAll(Arrays.asList(item.getSpare_2().replaceAll(" ", "").replaceAll("\"", "").replaceAll("\\[", "").replaceAll("\\]", "").split(",")));
            else if (getType().equals("8"))
                stResult.addAll(Arrays.asList(item.getOpen_result().split(",")));
            else if (getType().equals("10")) {
                //处理数据
                stResult.addAll(Arrays.asList(item.getOpen_result().replaceAll(" ", "").replaceAll("\"", "").replaceAll("\\(", "").split(",")));
            } else {
                if (!TextUtils.isEmpty(item.getOpen_result_zh()))
                    stResult.addAll(Arrays.asList(item.getOpen_result_zh().split(",")));
                else
                    stResult.addAll(Arrays.asList(item.getOpen_result().split(",")));
            }

            TrendBean bean = getTrendBeanFromResult(stResult);
            if (notify) {
                // With notify set, only the newest entry, index 0, blinks.
                if (i == 0) {
                    bean.setAnimate(true);
                }
            }
            if (bean.getResId() == R.mipmap.zs_he) {
                if (parent != null) {
                    parent.setHe(true);
                    parent.setNum(bean.getNum());
                }
                continue;
            }
            if (parent == null) {
                // The first placed bean goes to column 0, row 0.
                points[line][row] = bean;
            } else {
                // A repeat of the same marker goes one row down in the same column while rows
                // remain and that cell is empty. Otherwise it stays on the current row and moves
                // right by side columns, with side growing on each further repeat. Example with
                // seven equal markers: rows 0 to 5 of column 0, then the seventh at column 1 row
                // 5; an eighth would land at column 2 row 5.
                if (bean.getResId() == parent.getResId()) {
                    row += 1;
                    if (row <= 5 && points[line][row] == null) {
                        points[line][row] = bean;
                        side = 1;
                    } else {
                        row -= 1;
                        points[line + side][row] = bean;
                        side += 1;
                    }
                } else {
                    // A different marker starts a new column at row 0. Example B, B, S: B at
                    // column 0 row 0, B at row 1, S at column 1 row 0.
                    line += 1;
                    row = 0;
                    points[line][row] = bean;
                }
            }
            // parent is the bean at the current line and row. After a sideways placement this is
            // still the bean at the foot of the column, which has the same marker.
            parent = points[line][row];
        }

        // Flattens column by column, six cells per column with nulls for gaps, in the order the
        // six-row horizontal grid expects.
        ArrayList list = new ArrayList();

        for (TrendBean[] points1 : points) {
            list.addAll(Arrays.asList(points1));
        }
        adapter.setNewData(list);
        // Scrolls only when the last placed bean sits beyond index 120, past the first twenty
        // columns. The target is the cell one column and one cell after it, when that index
        // exists.
        int mPGIdx = list.indexOf(parent);
        int scrollTo = mPGIdx + 6 + 1;
        if (mPGIdx > 30 * 4 && scrollTo < list.size())
            recyclerView.scrollToPosition(scrollTo);

    }

    private TrendBean getTrendBeanFromResult(List<String> stResult) {
        TrendBean res = new TrendBean();
        // Defaults to zs_he, so a type not handled below, or a value that no branch matches,
        // yields a he marker, which onSortRes gives no cell.
        int num = R.mipmap.zs_he;
        switch (getType()) {
            case "6":
            case "10":
            case "11":
            case "14":
            case "26":
            case "27":
                // typeSelect 1 gives zs_04 when any of the first set of labels is present, and
                // zs_08 otherwise; any other typeSelect uses the second set. Triples then
                // override: "1,1,1" or "6,6,6" as one entry becomes a he marker carrying the
                // number "1" or "6".
                if (typeSelect == 1)
                    num = (!stResult.contains("大") && !stResult.contains("开奖记录_大")
                            && !stResult.contains("大双") && !stResult.contains("大单")
                            && !stResult.contains("红方胜")
                    ) ? R.mipmap.zs_08 : R.mipmap.zs_04;
                else
                    num = (!stResult.contains("单") && !stResult.contains("开奖记录_单")
                            && !stResult.contains("小单") && !stResult.contains("大单")
                    ) ? R.mipmap.zs_08 : R.mipmap.zs_04;
                if (stResult.contains("1,1,1")) {
                    num = R.mipmap.zs_he;
                    res.setNum("1");
                } else if (stResult.contains("6,6,6")) {
                    num = R.mipmap.zs_he;
                    res.setNum("6");
                } else {
                    res.setNum("");
                }
                break;
            case "30":
                //字符串转数字
                try {
                    // typeSelect 1 puts 1 to 18 on zs_08 and anything above 18 on zs_04.
                    // typeSelect 2 puts the listed numbers on zs_04 and the rest on zs_08.
                    // typeSelect 3 splits 1 to 12, 13 to 24 and 25 to 36 into zs_08, zs_06 and
                    // zs_04. Zero is he under all three. Example: 20 with typeSelect 3 gives
                    // zs_06. A non-numeric value stays he.
                    int openResult = Integer.valueOf(stResult.get(0));
                    if (typeSelect == 1) {
                        if (openResult > 0 && openResult < 19)
                            num = R.mipmap.zs_08;
                        else if (openResult > 18)
                            num = R.mipmap.zs_04;
                        else if (openResult == 0)
                            num = R.mipmap.zs_he;
                    } else if (typeSelect == 2) {
                        if (openResult == 0)
                            num = R.mipmap.zs_he;
                        else if (openResult == 1
                                || openResult == 3
                                || openResult == 4
                                || openResult == 5
                                || openResult == 7
                                || openResult == 9
                                || openResult == 12
                                || openResult == 14
                                || openResult == 16
                                || openResult == 18
                                || openResult == 21
                                || openResult == 23
                                || openResult == 25
                                || openResult == 27
                                || openResult == 30
                                || openResult == 32
                                || openResult == 34
                                || openResult == 36
                        )
                            num = R.mipmap.zs_04;
                        else
                            num = R.mipmap.zs_08;
                    } else if (typeSelect == 3) {
                        if (openResult == 0)
                            num = R.mipmap.zs_he;
                        else if (openResult >= 1 && openResult <= 12)
                            num = R.mipmap.zs_08;
                        else if (openResult >= 13 && openResult <= 24)
                            num = R.mipmap.zs_06;
                        else if (openResult >= 25 && openResult <= 36)
                            num = R.mipmap.zs_04;
                    }

                } catch (Exception e) {

                }
                break;
            case "8": {
                // Uses the last value. Under typeSelect 1, up to 24 is zs_08 and above is zs_04;
                // under 2, even is zs_08 and odd is zs_04; under 3, the three lists equal the red,
                // blue and green lists of the draw-record adapters and map to zs_04, zs_08 and
                // zs_06. Example: 25 gives zs_04 under 1 and 2, and zs_08 under 3. A number
                // outside the lists stays he.
                int openResult = Integer.parseInt(stResult.get(stResult.size() - 1));
                if (typeSelect == 1) {
                    num = openResult <= 24 ? R.mipmap.zs_08 : R.mipmap.zs_04;
                } else if (typeSelect == 2) {
                    num = openResult % 2 == 0 ? R.mipmap.zs_08 : R.mipmap.zs_04;
                } else if (typeSelect == 3) {
                    if (openResult == 1
                            || openResult == 2
                            || openResult == 7
                            || openResult == 8
                            || openResult == 12
                            || openResult == 13
                            || openResult == 18
                            || openResult == 19
                            || openResult == 23
                            || openResult == 24
                            || openResult == 29
                            || openResult == 30
                            || openResult == 34
                            || openResult == 35
                            || openResult == 40
                            || openResult == 45
                            || openResult == 46
                    )
                        num = R.mipmap.zs_04;
                    else if (openResult == 3
                            || openResult == 4
                            || openResult == 9
                            || openResult == 10
                            || openResult == 14
                            || openResult == 15
                            || openResult == 20
                            || openResult == 25
                            || openResult == 26
                            || openResult == 31
                            || openResult == 36
                            || openResult == 37
                            || openResult == 41
                            || openResult == 42
                            || openResult == 47
                            || openResult == 48
                    )
                        num = R.mipmap.zs_08;
                    else if (openResult == 5
                            || openResult == 6
                            || openResult == 11
                            || openResult == 16
                            || openResult == 17
                            || openResult == 21
                            || openResult == 22
                            || openResult == 27
                            || openResult == 28
                            || openResult == 32
                            || openResult == 33
                            || openResult == 38
                            || openResult == 39
                            || openResult == 43
                            || openResult == 44
                            || openResult == 49
                    )
                        num = R.mipmap.zs_06;

                }

                break;
            }
            case "31":
                // Gives zs_08 when either of the first two labels is present, else zs_04 for the
                // second pair, else he. Type 28 below follows the same pattern with its own
                // labels.
                num = (!stResult.contains("龙") && !stResult.contains("开奖记录_龙")
                ) ?
                        (!stResult.contains("虎") && !stResult.contains("开奖记录_虎")
                        ) ? R.mipmap.zs_he : R.mipmap.zs_04 :
                        R.mipmap.zs_08;
                break;
            case "28":
                num = (!stResult.contains("闲胜") && !stResult.contains("开奖记录_闲胜")
                ) ?
                        (!stResult.contains("庄胜") && !stResult.contains("开奖记录_庄胜")
                        ) ? R.mipmap.zs_he : R.mipmap.zs_04 :
                        R.mipmap.zs_08;
                break;
            case "29":
                // Unlike 28 and 31, no case here ends in he: the first label pair gives zs_08, the
                // second zs_06, and neither gives zs_04.
                num = (!stResult.contains("玩家一") && !stResult.contains("开奖记录_玩家一")
                ) ?
                        (!stResult.contains("玩家二") && !stResult.contains("开奖记录_玩家二")
                        ) ? R.mipmap.zs_04 : R.mipmap.zs_06 :
                        R.mipmap.zs_08;
                break;
        }
        res.setResId(num);
        return res;
    }


    public void onLoadHistroy2() {
        // Loads page 0 of history. The first response fills the list and draws without blinking.
        // Later responses, which come from showView after each reload, add only the newest entry
        // and redraw with the blink.
        HttpUtil.getOpenHistory(getType(), 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    try {
                        JSONObject pageObj = JSON.parseObject(info[0]);
                        LotteryResBean[] beans = JSON.parseObject(pageObj.getString("list"), LotteryResBean[].class);
                        if (getHistroyList().isEmpty()) {
                            setHistroyList(beans);
                            onSortRes(false);
                        } else {
                            addHistroyItem(beans);
                            onSortRes(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
        });
    }

    public void onLoadHistroy() {
        // Same as onLoadHistroy2, but through getOpenAwardList with row "4".
        HttpUtil.getOpenAwardList(getType(), "4", 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    try {
                        JSONObject pageObj = JSON.parseObject(info[0]);
                        LotteryResBean[] beans = JSON.parseObject(pageObj.getString("list"), LotteryResBean[].class);

                        if (getHistroyList().isEmpty()) {
                            setHistroyList(beans);
                            onSortRes(false);
                        } else {
                            addHistroyItem(beans);
                            onSortRes(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
        });
    }

    /**
     * Trend condition in use, 1 to 3, parsed from the tapped condition view's tag in
     * onTrendCondition.
     */
    public int typeSelect = 1; // 默认显示大小
    /**
     * Bet-record time window; both ends start at construction time. toggleTools moves cStart to
     * the start of the day, and page one of loadTZJLData moves cEnd to now.
     */
    final Calendar cStart = Calendar.getInstance();
    final Calendar cEnd = Calendar.getInstance();

    public void onTrendCondition(View v) {
        ViewGroup viewGroup = mRootView.findViewById(R.id.loTrendCondition);
        // For a condition view, every TextView child of the picker turns black and the tapped one
        // pk_blue. Its numeric tag becomes typeSelect, and the grid is redrawn without blinking.
        // Example: tag "3" selects the third mapping.
        if (v.getId() != R.id.tvTrend) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof TextView)
                    ((TextView) child).setTextColor(ContextCompat.getColor(getContext(),
                            R.color.black));
            }

            typeSelect = Integer.parseInt((String) v.getTag());
            ((TextView) v).setTextColor(ContextCompat.getColor(getContext(), R.color.pk_blue));

            onSortRes(false);
        }
        // Visibility flips on every call, so tvTrend opens or closes the picker, and choosing a
        // condition closes it again.
        viewGroup.setVisibility(viewGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);

    }


    /**
     * 投注记录
     * 加载
     */
    private void loadTZJLData(int p) {
        // Page 1 clears paging, empties the list and moves cEnd to now before the request.
        if (p == 1) {
            ObserList.clearAll();
            adapterTZJL.setNewData(null);
            cEnd.setTime(new Date());//结束时间为当前
        }
        // Queries the window cStart to cEnd, with the end moved to now on page 1, together with the status filter.
        HttpUtil.getBetList3(getType(), mTZJLStatus, cStart.getTimeInMillis(), cEnd.getTimeInMillis(), p, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    try {
                        LotteryRecordPageBean2 pageBean2 = JSON.parseObject(info[0], LotteryRecordPageBean2.class);
                        // Page 1 replaces the rows and later pages append; an empty later page
                        // leaves the list as it is. Request errors end in the empty onError.
                        if (p == 1)
                            adapterTZJL.setNewData(pageBean2.getList());
                        else {
                            if (pageBean2.getList() == null || pageBean2.getList().isEmpty())
                                return;
                            else
                                adapterTZJL.addData(pageBean2.getList());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(msg);
                    }
                }
            }

            @Override
            public void onError() {

            }
        });
    }


}
