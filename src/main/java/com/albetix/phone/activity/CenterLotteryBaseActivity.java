/*
 * Runs one lottery game room as an abstract base screen that concrete game screens extend. main()
 * binds the shared views: the chip bar, a three-line chat barrage, the trend grid and the
 * title-bar tabs. loadData then fetches the room over HTTP, opens the lobby socket once and starts
 * a one-second timer that drives updateTimeUI. A tap on a bet area goes through onClick and
 * onBetClick into betPreOrderList and a per-area confirm bubble. onBetPush merges those pending
 * bets by title and posts them, and on success moves them into betOrderList. Subclasses supply
 * game status, music, round reset, award opening, view sync and per-bet reporting through the
 * abstract methods.
 */
package com.albetix.phone.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.danikula.videocache.HttpProxyCacheServer;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.albetix.phone.AppConfig;
import com.albetix.phone.Constants;
import com.albetix.phone.HtmlConfig;
import com.albetix.phone.MyApplicationAssistant;
import com.albetix.phone.R;
import com.albetix.phone.adapter.GameChipAdapter;
import com.albetix.phone.bean.BetRecordBean2;
import com.albetix.phone.bean.BetRecordBean2DetailBean;
import com.albetix.phone.bean.ChipBean;
import com.albetix.phone.bean.GameChipBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.bean.LotteryRecordPageBean2;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.bean.TrendBean;
import com.albetix.phone.bean.ViewBgBean;
import com.albetix.phone.custom.EndLessOnScrollListener;
import com.albetix.phone.custom.VerticalImageSpan;
import com.albetix.phone.dialog.BettingConfirmFragment;
import com.albetix.phone.dialog.GameCenterLotteryFragment;
import com.albetix.phone.dialog.LotteryAwardCenterDialog;
import com.albetix.phone.dialog.LotteryResHistoryFragment;
import com.albetix.phone.dialog.MyBetFragment;
import com.albetix.phone.dialog.SubLotteryInterface;
import com.albetix.phone.dialog.WebFragment;
import com.albetix.phone.gamecenter.BettingRecordRecyclerView;
import com.albetix.phone.gamecenter.GameCenterOldStyleActivity;
import com.albetix.phone.gamecenter.LotteryResultRecyclerView;
import com.albetix.phone.gamecenter.newui.GameCenterTitleBarNewUI;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.http.JsonBean;
import com.albetix.phone.socket.SocketClient;
import com.albetix.phone.socket.SocketLotteryMessageListener;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.WordUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.TreeSet;

import me.dkzwm.widget.decoration.GridItemDecoration;
import me.dkzwm.widget.decoration.divider.ColorDivider;

/**
 * Concrete rooms must implement the six abstract methods. They must also assign mHandler, which
 * this class uses in addChip and onDestroy but never creates. The class receives socket events
 * through SocketLotteryMessageListener and view clicks through View.OnClickListener, and its game
 * status drives which of those events are acted on.
 */
public abstract class CenterLotteryBaseActivity extends AbsActivity implements SocketLotteryMessageListener, View.OnClickListener, SubLotteryInterface {
    /**
     * The what codes for messages on mHandler. In this class only addChip sends one, with
     * MESSAGE_WHAT_ADDCHIP; the handling belongs to whatever Handler the subclass installs.
     */
    public static final int MESSAGE_WHAT_SHOWRESULTTIPS = 6;
    public static final int MESSAGE_WHAT_ONWINNERCHIPS = 5;
    public static final int MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA = 4;
    public static final int MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN = 3;
    public static final int MESSAGE_WHAT_ONLOSERCLEARCHIPS = 7;
    public static final int MESSAGE_WHAT_REMOVEPAI = 8;
    public static final int MESSAGE_WHAT_UPDATERESULT = 9;
    public static final int MESSAGE_WHAT_ONLOTTERYBET = 2;
    public static final int MESSAGE_WHAT_ADDCHIP = 1;
    public static final int MESSAGE_WHAT_HidenResult = 10;
    public static final int MESSAGE_WHAT_REMOVEFAILCHIP = 11;


    /**
     * Values for gameStatus, passed to the abstract setGameStatus. onClick accepts bet taps only
     * while the status is GAMESTATUS_PLAYING, and updateTimeUI stops asking for the draw once it
     * is GAMESTATUS_DRAWED.
     */
    public static final int GAMESTATUS_PLAYING = 0;
    public static final int GAMESTATUS_CLOSE = 4;
    public static final int GAMESTATUS_DRAWING = 2;

    public static final int GAMESTATUS_DRAWED = 3;
    private MediaPlayer mPlayer;
    /**
     * Confirm bubbles are added to and removed from loContent, while pending chip views are
     * removed from loGameRoot. makeConfirmView also reads both layouts' parents to place a bubble.
     */
    public RelativeLayout loContent, loGameRoot;
    public TextView mMoneyView, tvReBet;
    public RecyclerView rvChat;
    public BaseQuickAdapter adapterChat;
    public View loStartGameTips, loResultTips, loGu, vPlayer;
    public View loToStartGameTips;
    public TextView tvToStartGameCountDown;
    public TextView tvResultTipsArea, tvStartGameCountDown, tvResultTipsNum, tvTrendCondition1, tvTrendCondition2;
    /**
     * The last room JSON from loadData. It is null until the first successful answer, and
     * onBetClick ignores taps until then. setReBetStatus and onBetPush read the current "issue"
     * from it.
     */
    public JSONObject mData;
    public String mType, mWay, mLobbyServer;
    public String balance;

    public SocketClient mSocketClient;

    private RecyclerView recyclerViewChip;
    private RecyclerView recyclerView;
    private BaseQuickAdapter<TrendBean, BaseViewHolder> trendAdapter;
    private GameChipAdapter chipAdapter;
    public ImageView ivLeftChip, ivRightChip, ivConfirmCancel, ivConfirmSure;
    /**
     * Epoch seconds at which betting time ends, computed as now / 1000 + betLeftTime in both
     * loadData and onLotterySync; updateTimeUI subtracts the current second from it.
     */
    public long mFinishTime;
    public CountDownTimer mTimer;
    /** The room's countdown to the next round, cancelled when the room is destroyed. */
    protected ValueAnimator mCountDownAnimator;
    /**
     * Both values are in seconds. mSealingTim is the closing window at the end of the round: the
     * visible countdown is the time left minus this value, and the draw starts once the time left
     * falls below it.
     */
    public int mSealingTim, betLeftTime;
    public boolean gamemusic;
    /**
     * Music mode, stored under the preference key "gamemusicControl". Mode 0 plays, 1 keeps music
     * on but paused, and 2 turns it off. onMusicIconClick cycles 0, 1, 2 and back to 0.
     */
    public int gamemusicControl;
    private String musicUrlStr;
    private int viewId;
    Window window;
    public BettingConfirmFragment bettingConfirmFragment;
    public GameCenterLotteryFragment mGameCenterLotteryFragment;
    /**
     * Both arrays are keyed by the bet area's view id. betPreOrderList holds taps not yet
     * submitted, and betOrderList holds what the server accepted this round. confirmViews holds
     * the one bubble per area that shows their summed amount.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betPreOrderList = new SparseArray<>();
    public SparseArray<ArrayList<LotteryOptionBean>> betOrderList = new SparseArray<>();
    public SparseArray<View> confirmViews = new SparseArray<>();
    /**
     * Set true by begainAnimationShaigu once the closing window starts. While it is true,
     * updateTimeUI skips the pre-close shake, setReBetStatus disables rebet and showLotteryAward
     * postpones its dialog.
     */
    public boolean isFinance = false;
    /**
     * Chips of this round. betsPreOrder is appended to bets when a push succeeds, and the first
     * bet tap of a round clears bets (see onClick).
     */
    public ArrayList<GameChipBean> bets = new ArrayList<>(), betsPreOrder = new ArrayList<>();
    public boolean betAgain = false, betClear = false;
    /**
     * Issue of the last successful push. setReBetStatus keeps rebet disabled while it equals the
     * room's current issue, so one issue cannot be rebet twice.
     */
    public String issueBet = "";
    public ArrayList<View> chipViewsPreOrder = new ArrayList<>();
    public SoundPool mSoundPool = null;
    public HashMap<Integer, Integer> soundID = new HashMap<>();
    public volatile int gameStatus = GAMESTATUS_PLAYING;
    public HashMap<String, String> waysLanguageMap = new HashMap<>();
    public boolean mineWin = false;
    /**
     * True while the countdown is inside the five seconds before closing, so the shake animation
     * starts once on entry rather than on every tick.
     */
    boolean last5 = false;
    /**
     * Not created here; the subclass must set it before addChip is called or the room is
     * destroyed, because both use it without a null check.
     */
    public Handler mHandler;
    public Handler.Callback mCallback;

    /**
     * 时间显示，封盘后开始摇骰子
     */
    public void updateTimeUI() {
        // Worked case with mSealingTim 10. At 12 seconds left, 12 is not below 10, so the limit
        // becomes 15; 12 is below that, so the shake starts once and the label shows 12 - 10 = 2.
        // At 9 seconds left, begainAnimationShaigu runs and the label clamps to max(9 - 10, 0) =
        // 0.
        long now = System.currentTimeMillis() / 1000;
        long leftTime = mFinishTime - now;
        int sealingTime = mSealingTim;
        if (leftTime < sealingTime) {
            last5 = false;
            if (gameStatus != GAMESTATUS_DRAWED) {
                // Runs again on every tick until the status becomes GAMESTATUS_DRAWED, so
                // setGameStatus(GAMESTATUS_DRAWING) may be called several times and the subclass
                // has to tolerate repeats.
                begainAnimationShaigu();
            }
        } else if (!isFinance) {
            // 封盘前 5 秒抖动倒计时
            sealingTime += 5;
            if (leftTime < sealingTime) {
                if (!last5) {
                    CommonUtil.startShakeByPropertyAnim(tvStartGameCountDown, 0.6f, 1.0f, 16.0f, 2000L, 1);
                }
                last5 = true;
            }
        } else if (loStartGameTips.getVisibility() == View.VISIBLE) {
            closeAndReadyToBegain();
        }
        tvStartGameCountDown.setText("" + Math.max(leftTime - mSealingTim, 0L));
    }

    /**
     * Does nothing while waysLanguageMap is empty. Otherwise it marks the round closed through
     * isFinance and moves the game to the drawing status.
     */
    public void begainAnimationShaigu() {
        if (waysLanguageMap.size() < 1) {
            return;
        }
        isFinance = true;
        setGameStatus(GAMESTATUS_DRAWING);
    }

    /**
     * Inflated with no parent, so the caller must attach the view to a layout itself. The text
     * shows the chip's amount and the background uses the chip's resource id.
     */
    public View makeChipLayout(GameChipBean gameChipBean) {
        View chipView = LayoutInflater.from(mContext).inflate(R.layout.layoutchip, null);
        ((TextView) chipView.findViewById(R.id.tv_amount)).setText("" + gameChipBean.getAmount());
        chipView.setBackgroundResource(gameChipBean.getResId());
        return chipView;
    }

    /**
     * Only posts the chip to mHandler; the actual adding happens later in the subclass's handler
     * code, on that handler's looper.
     */
    public void addChip(GameChipBean gameChipBean) {
        Message message = Message.obtain();
        message.obj = gameChipBean;
        message.what = MESSAGE_WHAT_ADDCHIP;
        mHandler.sendMessage(message);
    }

    public void closeShaiguBoxAnimation() {
        setGameStatus(GAMESTATUS_CLOSE);
    }

    /**
     * 数字对应的图片资源，默认没有
     */
    public int getNumberResID(Integer integer) {
        return 0;
    }

    /**
     * 游戏房间设置游戏状态
     */
    public abstract void setGameStatus(int gameStatu);

    /**
     * 游戏背景音乐初始化
     */
    public abstract void initMusic();

    /**
     * 结束本局并准备下一局
     */
    public abstract void closeAndReadyToBegain();

    public abstract void onOpenAward(JSONObject jsonObject);

    /**
     * 按注单重新投注
     */
    public void onLotteryRebet(List<GameChipBean> list) {

    }

    public abstract void showView(boolean isSyncData);

    ArrayList<View> chipViews = new ArrayList<>();

    /**
     * Created lazily on first use. onDestroy shuts it down and sets it to null, so a call after
     * that would build a new server.
     */
    public HttpProxyCacheServer getProxy() {
        return proxy == null ? (proxy = newProxy()) : proxy;
    }

    private HttpProxyCacheServer proxy;

    /**
     * The cache keeps at most 20 files; background music goes through it in playMusicWithUrl.
     */
    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheFilesCount(20)
                .build();
    }

    /**
     * list 下标
     */
    public int editAmoutPos = 0;

    @Override
    protected void main() {
        super.main();
        // Starts the barrage loop: the first poll comes after 1 s and the handler then reschedules
        // itself every 500 ms until onDestroy removes its messages.
        queueBarrageHandler.sendEmptyMessageDelayed(0, 1000);

        (window = getWindow()).addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The lottery type comes from the launching intent, and getType returns it; the trend,
        // record and URL code branch on it as a string.
        mType = getIntent().getStringExtra("lottery_type");
        loContent = findViewById(R.id.loContent);
        tvReBet = findViewById(R.id.tvReBet);
        mMoneyView = findViewById(R.id.money);
        loStartGameTips = findViewById(R.id.loStartGameTips);
        loResultTips = findViewById(R.id.loResultTips);

        loToStartGameTips = findViewById(R.id.loToStartGameTips);
        tvToStartGameCountDown = findViewById(R.id.tvToStartGameCountDown);

        tvResultTipsArea = findViewById(R.id.tvResultTipsArea);
        tvStartGameCountDown = findViewById(R.id.tvStartGameCountDown);
        tvResultTipsNum = findViewById(R.id.tvResultTipsNum);
        ivLeftChip = findViewById(R.id.ivLeftChip);
        ivRightChip = findViewById(R.id.ivRightChip);
        ivLeftChip.setOnClickListener(this);
        ivRightChip.setOnClickListener(this);
        findViewById(R.id.loCharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChargeActivity.forward(mContext);
            }
        });
        // Runs before the stored mode is read on the next line, so initMusic still sees the
        // field's initial 0.
        initMusic();
        // Music counts as enabled for both stored modes 0 and 1; only mode 2 leaves gamemusic
        // false.
        if ((gamemusicControl = SpUtil.getInstance().getIntValue("gamemusicControl", 0)) != 2) {
            gamemusic = true;
        }
        vPlayer = findViewById(R.id.loBottomChipArea);
        loGameRoot = findViewById(R.id.loGameRoot);
        loGu = findViewById(R.id.loGu);
        recyclerViewChip = findViewById(R.id.recyclerViewChip);
        recyclerViewChip.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // getChipList also sets editAmoutPos, so it must run before setEditAmoutPos on the next
        // line.
        chipAdapter = new GameChipAdapter(0, getChipList());
        chipAdapter.setEditAmoutPos(editAmoutPos);
        recyclerViewChip.setAdapter(chipAdapter);
        chipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chipAdapter.setCurrentPos(position);
                // Tapping the custom chip both selects it and opens the amount dialog, so the new
                // amount applies to the selected chip.
                if (position == editAmoutPos) { //数量输入框
                    showAmountDialog();
                }
            }
        });

        rvChat = findViewById(R.id.rvChat);
        // The chat list cannot be scrolled by the user, and stacking from the end keeps the newest
        // line at the bottom.
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        llm.setStackFromEnd(true);
        rvChat.setLayoutManager(llm);
        // Each line gets a leading space that the image span replaces, at range 0..1, plus two
        // spaces of room for the image, followed by the item parsed as HTML.
        adapterChat = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_centerchat) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                TextView tvChat = helper.getView(R.id.tvChat);
                AppConfig.getInstance().switchLanguage(MyApplicationAssistant.sInstance);

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(" ");
                //显示文字之前 加一个中奖的标记图片
                Drawable drawable = ContextCompat.getDrawable(MyApplicationAssistant.sInstance, R.mipmap.danmu_zhongjiang);
                if (drawable != null) {
                    //空出图片大小
                    spannableStringBuilder.append("  ");
                    drawable.setBounds(0, 0, DpUtil.dp2px(28), DpUtil.dp2px(14));
                    VerticalImageSpan verticalCenterSpan = new VerticalImageSpan(drawable);
                    spannableStringBuilder.setSpan(verticalCenterSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                spannableStringBuilder.append(Html.fromHtml(item));
                tvChat.setText(spannableStringBuilder);
                // The newest row is fully opaque, the one before it is at 0.6 and older rows are
                // at 0.3; the barrage handler keeps at most three rows.
                if (helper.getAbsoluteAdapterPosition() == adapterChat.getItemCount() - 1) {
                    helper.setAlpha(R.id.tvChat, 1f);
                } else if (helper.getAbsoluteAdapterPosition() == adapterChat.getItemCount() - 2) {
                    helper.setAlpha(R.id.tvChat, 0.6f);
                } else {
                    helper.setAlpha(R.id.tvChat, 0.3f);
                }

            }
        };
        rvChat.setAdapter(adapterChat);

        recyclerView = findViewById(R.id.recyclerView);
        // Six spans in a horizontal grid mean six rows per column, filled top to bottom. Each
        // six-cell row of the array built in onSortRes therefore becomes one on-screen column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 6, RecyclerView.HORIZONTAL, false));
        trendAdapter = new BaseQuickAdapter<TrendBean, BaseViewHolder>(R.layout.item_centerlotterytrend) {
            @Override
            protected void convert(BaseViewHolder helper, TrendBean item) {
                // The number text is reset first because views are reused. A null cell shows as
                // transparent, and a non-empty number hides the tie marker.
                helper.setText(R.id.tvNum, "");
                if (item == null) {
                    helper.setImageResource(R.id.ivCircle, R.color.transparent);
                    helper.setVisible(R.id.ivHe, false);
                } else {
                    helper.setImageResource(R.id.ivCircle, item.getResId());
                    helper.setVisible(R.id.ivHe, item.isHe());
                    if (!TextUtils.isEmpty(item.getNum())) {
                        helper.setVisible(R.id.ivHe, false);
                        helper.setText(R.id.tvNum, item.getNum());
                    }
                    if (item.isAnimate()) {
                        // A blink from 0 to 1 alpha for 1 s, repeated 8 times with reversing,
                        // gives 9 passes, about 9 seconds of blinking on the newest bean.
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                        alphaAnimation.setDuration(1000);
                        alphaAnimation.setInterpolator(new LinearInterpolator());
                        alphaAnimation.setRepeatCount(8);
                        alphaAnimation.setRepeatMode(ValueAnimator.REVERSE);
                        helper.itemView.startAnimation(alphaAnimation);
                    }
                }
            }
        };
        recyclerView.setAdapter(trendAdapter);
        GridItemDecoration decoration = new GridItemDecoration.Builder(this)
                .drawInsideEachOfItem(true)
                .columnDivider(new ColorDivider(ContextCompat.getColor(this, R.color.zstgreen)))
                .rowDivider(new ColorDivider(ContextCompat.getColor(this, R.color.zstgreen)))
                .build();
        recyclerView.addItemDecoration(decoration);
        // The title bar goes first because its tabs switch the visibility of the trend, result and
        // record views set up by the next two calls.
        initTitleBar();
        initLotteryResult();
        initRecordView();
    }

    /**
     * Tolerates layouts without a tvGameName view and leaves the title unchanged there.
     */
    protected void setGameName(String name) {

        TextView tvTitle = findViewById(R.id.tvGameName);
        if (tvTitle != null) {
            tvTitle.setText(name);
        }
    }

    /**
     * 开奖记录
     */
    private void initLotteryResult() {
        // The result list is optional in the layout. When it is absent, ObserListKJJL stays null
        // and no LiveData observers are added for results.
        LotteryResultRecyclerView rvLotteryResult = findViewById(R.id.rvLotteryResult);
        if (rvLotteryResult == null) {
            return;
        }
        rvLotteryResult.setType(getType());
        ObserListKJJL = rvLotteryResult.getEndLessOnScrollListener();
        rvLotteryResult.setCallback((currentPage, state) -> {
            // The listener reports the page already loaded, so the next request asks for
            // currentPage + 1.
            getLotteryRecord(currentPage + 1);
        });
        lotteryRecordData.observe(this, rvLotteryResult::setLotteryData);
        niuniuData.observe(this, rvLotteryResult::setNiuNiuData);

    }

    /**
     * 投注记录
     */
    private void initRecordView() {
        // Unlike the result list, this view is required: setType is called on it without a null
        // check.
        BettingRecordRecyclerView rvBettingRecord = findViewById(R.id.rvBettingRecord);
        rvBettingRecord.setType(getType());
        ObserList = rvBettingRecord.getEndLessOnScrollListener();
        rvBettingRecord.setCallback((currentPage, state) -> {
            getBettingRecord(currentPage + 1);
        });
        betRecordData.observe(this, rvBettingRecord::setBetRecordData);
    }

    private void initTitleBar() {
        GameCenterTitleBarNewUI titleBar = findViewById(R.id.titleBar);
        // Shows the stored music mode on the icon before any click.
        titleBar.musicToggle(gamemusicControl);
        //默认显示走势
        titleBar.openZst();
        titleBar.mCallback = new GameCenterTitleBarNewUI.ClickCallback() {
            @Override
            public void onZSTClick() {
                findViewById(R.id.loTrend).setVisibility(View.VISIBLE);
                findViewById(R.id.rvLotteryResult).setVisibility(View.GONE);
                findViewById(R.id.rvBettingRecord).setVisibility(View.GONE);
            }

            // Opening the bet records tab always reloads from page 1, which resets the listener
            // and replaces the list.
            @Override
            public void onTZJLClick() {
                getBettingRecord(1);
                findViewById(R.id.loTrend).setVisibility(View.GONE);
                findViewById(R.id.rvLotteryResult).setVisibility(View.GONE);
                findViewById(R.id.rvBettingRecord).setVisibility(View.VISIBLE);
            }

            // Opening the result records tab requests page 0, which resets the scroll listener;
            // getLotteryRecord replaces the list for pages 0 and 1.
            @Override
            public void onKJJLClick() {
                getLotteryRecord(0);
                findViewById(R.id.loTrend).setVisibility(View.GONE);
                findViewById(R.id.rvLotteryResult).setVisibility(View.VISIBLE);
                findViewById(R.id.rvBettingRecord).setVisibility(View.GONE);
            }

            @Override
            public void onWFSMClick() {
                // The rules page URL gets the lottery type, the user id and the token appended as
                // query parameters, with Locale.ENGLISH so formatting does not depend on the
                // device locale.
                String url = String.format(Locale.ENGLISH, "%s&lotteryType=%s&uid=%s&token=%s", HtmlConfig.LOTTERY_ARTICLE + AppConfig.currentLanguageServer, getType(), AppConfig.getInstance().getUid(), AppConfig.getInstance().getToken());
                WebFragment dialog = new WebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", url);
                bundle.putBoolean("web_title_hide", false);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "WebFragment");
            }

            @Override
            public void onloLSTZClick() {
                MyBetFragment dialog = new MyBetFragment();
                dialog.show(getSupportFragmentManager(), "MyBetFragment");
            }

            @Override
            public void switchToOldStyle() {
                // Opens the old-style screen for the same type and finishes this one, so the two
                // room screens do not stay on the back stack together.
                Intent intent = new Intent(getApplicationContext(), GameCenterOldStyleActivity.class);
                intent.putExtra("type", getType());
                startActivity(intent);
                finish();
            }

            @Override
            public void onGameCenterClick() {
                GameCenterLotteryFragment dialog = new GameCenterLotteryFragment();
                dialog.setType(getType());
                // Choosing another game in the dialog finishes this room.
                dialog.setListener(CenterLotteryBaseActivity.this::finish);
                dialog.show(getSupportFragmentManager(), "GameCenterLotteryFragment");
            }

            @Override
            public void onMusicIconClick() {
                //背景音乐状态切换
                gamemusicControl++;
                if (gamemusicControl > 2) {
                    gamemusicControl = 0;
                }
                switch (gamemusicControl) {
                    case 0: {
                        gamemusic = true;
                        if (!TextUtils.isEmpty(musicUrlStr) && gamemusicControl != 2) {

                            playMusicWithUrl(musicUrlStr);
                        }
                        break;
                    }
                    case 1: {
                        gamemusic = true;
                        if (mPlayer != null && mPlayer.isPlaying()) {
                            mPlayer.pause();
                        }
                        break;
                    }
                    case 2: {
                        gamemusic = false;
                        break;
                    }
                }
                // The new mode is saved so that the next room opens with it, then the icon is
                // redrawn.
                SpUtil.getInstance().setIntValue("gamemusicControl", gamemusicControl);
                titleBar.musicToggle(gamemusicControl);
            }

            @Override
            public void onClose() {
                finish();
            }
        };
    }

    public void showAmountDialog() {
        // Accepts whole numbers from 2 to 50000; anything else only shows a tip. The dialog closes
        // in both cases.
        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.chip_input_title), WordUtil.getString(R.string.chip_input_range), 1, 5, new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                if (!TextUtils.isEmpty(content)) {
                    int number = Integer.parseInt(content);
                    if (number > 50000 || number <= 1) {
                        ToastUtils.show(WordUtil.getString(R.string.chip_tips));
                    } else {
                        modifyLastChip(number);
                    }
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public String getType() {
        return mType;
    }

    /**
     * Worked case: stored last bet 100 gives [100, 2, 10, 200, 500, 1000, 5000] with editAmoutPos
     * 6. With no stored bet (0) the list is [2, 10, 100, 200, 500, 1000, 5000]. If the stored bet
     * equals the custom amount, the custom chip is not added again and position 0, the last-bet
     * chip, becomes the editable one.
     */
    public List<ChipBean> getChipList() {
        int betMoney = SpUtil.getInstance().getIntValue("current_betmoney", 0);
        List<ChipBean> chipList = (new ArrayList<>());
        if (betMoney > 0) {
            ChipBean chipBean1 = new ChipBean();
            chipBean1.setAmount(betMoney);
            chipList.add(chipBean1);
        }
        if (betMoney != 2) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(2);
            chipList.add(chipBean);
        }
        if (betMoney != 10) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(10);
            chipList.add(chipBean);
        }
        if (betMoney != 100) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(100);
            chipList.add(chipBean);
        }
        if (betMoney != 200) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(200);
            chipList.add(chipBean);
        }
        if (betMoney != 500) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(500);
            chipList.add(chipBean);
        }
        if (betMoney != 1000) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(1000);
            chipList.add(chipBean);
        }

        //增加1个自定义
        int extraMoney = SpUtil.getInstance().getIntValue("amount", 5000);
        if (betMoney != extraMoney) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(extraMoney);
            chipList.add(chipBean);
            editAmoutPos = chipList.size() - 1;
        } else {
            editAmoutPos = 0;
        }
        return chipList;
    }

    /**
     * Saves the amount under "amount" so that getChipList shows it next time, and then edits the
     * chip at editAmoutPos in place.
     */
    private void modifyLastChip(int amount) {
        SpUtil.getInstance().setIntValue("amount", amount);
        chipAdapter.getData().get(editAmoutPos).setAmount(amount);
        chipAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the result history dialog for this room's type.
     */
    public void HistoryBet() {

        LotteryResHistoryFragment histroy = new LotteryResHistoryFragment();
        histroy.setType(getType());
        histroy.show(getSupportFragmentManager(), "LotteryResHistory");
    }

    /**
     * Returns "" when the object is null or the key is absent; a key present with a null value
     * still returns null.
     */
    public String parseKey(JSONObject jsonObject, String key) {
        return (jsonObject != null && jsonObject.containsKey(key)) ? jsonObject.getString(key) : "";
    }


    EndLessOnScrollListener ObserList;

    /**
     * Page 1 resets the scroll listener and replaces the list; higher pages are appended to the
     * current LiveData value. The range ends at the moment of the call.
     */
    protected void getBettingRecord(int current) {
        if (current == 1) {
            ObserList.clearAll();
        }
        // The start is floored to local midnight of its day. Repeated calls leave the value
        // unchanged.
        cStart.set(Calendar.HOUR_OF_DAY, 0);
        cStart.set(Calendar.MINUTE, 0);
        cStart.set(Calendar.SECOND, 0);
        cStart.set(Calendar.MILLISECOND, 0);
        cEnd.setTime(new Date());

        HttpUtil.getBetList3(mType, "-1", cStart.getTimeInMillis(), cEnd.getTimeInMillis(), current,
                new HttpCallback() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (info != null && info.length > 0) {
                            try {
                                // 投注记录
                                LotteryRecordPageBean2 lotteryRecordPageBean = JSON.parseObject(info[0], LotteryRecordPageBean2.class);
                                List<BetRecordBean2> list = lotteryRecordPageBean.getList();


                                List<BetRecordBean2> listNew = new ArrayList<>();
                                if (current > 1) {
                                    List<BetRecordBean2> listBefore = betRecordData.getValue();
                                    if (listBefore != null) {
                                        listNew.addAll(listBefore);
                                    }
                                }
                                listNew.addAll(list);
                                // postValue delivers the list on the main thread to the observer
                                // set in initRecordView.
                                betRecordData.postValue(listNew);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * cStart is created once with the activity, and later calls only floor its time of day, so the
     * range starts at midnight of the day the room was opened.
     */
    final Calendar cStart = Calendar.getInstance();
    final Calendar cEnd = Calendar.getInstance();
    private String mTZJLStatus = "-1";//投注记录的状态，默认-1 = 全部

    /**
     * Observed by the record views in initLotteryResult and initRecordView; the network callbacks
     * replace the whole list rather than changing it in place.
     */
    public MutableLiveData<List<LotteryResBean>> lotteryRecordData = new MutableLiveData<>();
    public MutableLiveData<List<JSONObject>> niuniuData = new MutableLiveData<>();
    public MutableLiveData<List<BetRecordBean2>> betRecordData = new MutableLiveData<>();


    /**
     * 避免重复提交投注
     */
    private boolean isCallback = false;

    /**
     * isSyncData true is the full sync: it opens the lobby socket if none exists yet and may start
     * music. onDisConnect passes false, which refreshes the timer, balance and view but does not
     * reconnect.
     */
    public void loadData(boolean isSyncData) {
        HttpUtil.getHomeBetViewInfo(getType(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (isDestroyed()) {
                    return; // the room was closed before the answer came: no lobby socket for it
                }
                if (code == 0) {
                    mData = JSON.parseObject(info[0]);
                    mWay = parseKey(mData, "name");
                    setGameName(mWay);
                    if (isSyncData) {
                        mLobbyServer = mData.getString("lobbyServer");
                        if (mSocketClient == null && !TextUtils.isEmpty(mLobbyServer)) {
                            mSocketClient = new SocketClient(mLobbyServer, CenterLotteryBaseActivity.this);
                            mSocketClient.connect();
                        }
                    }
                    musicUrlStr = mData.getString("music");

                    //自动播放背景音乐
                    if (isSyncData && !TextUtils.isEmpty(musicUrlStr) && gamemusicControl < 1) {
                        playMusicWithUrl(musicUrlStr);
                    }

                    try {
                        // Any missing field throws into the empty catch, which skips the timer and
                        // balance steps, but showView still runs.
                        mSealingTim = mData.getInteger("sealingTim");
                        betLeftTime = mData.getInteger("time");
                        mFinishTime = System.currentTimeMillis() / 1000 + betLeftTime;
                        if (mTimer != null) {
                            mTimer.cancel();
                        }
                        // Ticks once a second for the server's time left, with the old timer
                        // cancelled first. onLotterySync later moves mFinishTime without changing
                        // this timer's length.
                        mTimer = new CountDownTimer(betLeftTime * 1000, 1000) {
                            @Override
                            public void onTick(long ms) {
                                updateTimeUI();
                            }

                            @Override
                            public void onFinish() {

                            }
                        };
                        mTimer.start();
                        // The raw coin value is stored and the display is a tenth of it: left_coin
                        // 12345 shows "1234.50".
                        double d = mData.getFloat("left_coin");
                        balance = String.format(Locale.ENGLISH, "%.2f", d / 10);
                        mMoneyView.setText(balance);
                        AppConfig.getInstance().getUserBean().setCoin(d + "");

                    } catch (Exception e) {
                    }
                    showView(isSyncData);
                } else {
                    ToastUtils.show(msg);
                    ToastUtils.show(msg);
                    Log.e("rer", "Show me  error : " + msg);
                }
            }
        });
    }

    /**
     * The first call creates a looping player fed through the caching proxy and starts it once it
     * is prepared, but only in mode 0. Later calls restart the existing player, again only in mode
     * 0.
     */
    private void playMusicWithUrl(String sound) {
        if (mPlayer == null) {
            try {
                String proxyUrl = getProxy().getProxyUrl(sound);
                mPlayer = new MediaPlayer();
                mPlayer.setLooping(true);
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                try {
                    mPlayer.setDataSource(proxyUrl);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                mPlayer.prepareAsync();
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if (gamemusicControl == 0) {
                            mPlayer.start();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (gamemusicControl == 0) {
            mPlayer.start();
        }
    }


    /**
     * Sums the pending and the accepted amounts for the bubble's area. Pending 10 + 100 and
     * accepted 2 show 112 and return null; the view is returned only when the total is 0, so that
     * callers can remove it. The view must already be in confirmViews.
     */
    public View setupConfirmView(View view) {
        TextView tvMoney = view.findViewById(R.id.tvMoney);
        int betKey = confirmViews.keyAt(confirmViews.indexOfValue(view));
        ArrayList<LotteryOptionBean> betKey2List = betPreOrderList.get(betKey);
        ArrayList<LotteryOptionBean> curretnConfirm = betOrderList.get(betKey);

        int currentConfirm = 0;
        if (betKey2List != null) {
            for (LotteryOptionBean option : betKey2List) {
                currentConfirm += option.getAmount();
            }
        }
        if (curretnConfirm != null) {
            for (LotteryOptionBean lotteryOptionBean : curretnConfirm) {
                currentConfirm += lotteryOptionBean.getAmount();
            }
        }
        tvMoney.setText(String.valueOf(currentConfirm));
        return currentConfirm == 0 ? view : null;
    }

    @Override
    public JSONObject getData() {
        return mData;
    }


    /**
     * Rebet is enabled only when the round is open, the last action succeeded, this round has
     * chips, betAgain is false and the current issue differs from issueBet. No room data or any
     * exception disables it.
     */
    public void setReBetStatus(boolean bettingSuccess) {
        try {
            if (getData() != null) {
                String issue = getData().getString("issue");
                if (isFinance || !bettingSuccess || bets.isEmpty() || betAgain || issueBet.equals(issue)) {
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

    /**
     * There is one bubble per area id, created and positioned the first time. Only one bubble at a
     * time shows its cancel and confirm buttons: the previous pair is hidden and the new pair is
     * kept in ivConfirmCancel and ivConfirmSure.
     */
    public View makeConfirmView(View view) {
        View confirmView = confirmViews.get(view.getId());
        if (confirmView == null) {

            confirmView = LayoutInflater.from(mContext).inflate(R.layout.layoutconfirm, null);
            confirmViews.put(view.getId(), confirmView);

            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int leftShift = DpUtil.dp2px(35);
            int minusHalfWidth = -view.getWidth() / 2;

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The default 30 dp is halved to 15 dp before conversion, and that amount is
            // subtracted from the top margin.
            int statusBarHeight = 30;
            // On API 22 and lower, the system status_bar_height value, in dp, is used in place
            // of 30 before halving and converting.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                statusBarHeight = (int) (getStatusBarHeight() / getResources().getDisplayMetrics().density);
            }
            // The top margin converts the area's screen y into loContent coordinates: it removes
            // loContent's and its parent's top, and adds the scroll offset of loGameRoot's
            // grandparent.
            layoutParams.topMargin = location[1] - loContent.getTop() - ((View) loContent.getParent()).getTop() + ((View) loGameRoot.getParent().getParent()).getScrollY() - DpUtil.dp2px(statusBarHeight / 2);
            // minusHalfWidth is minus half the area width, so the view starts 35 dp left of the area's
            // horizontal centre.
            layoutParams.leftMargin = location[0] - minusHalfWidth - leftShift;
            confirmView.setLayoutParams(layoutParams);
            loContent.addView(confirmView);
        }
        if (ivConfirmCancel != null) {
            ivConfirmCancel.setVisibility(View.INVISIBLE);
        }
        if (ivConfirmSure != null) {
            ivConfirmSure.setVisibility(View.INVISIBLE);
        }
        ImageView ivCancel = confirmView.findViewById(R.id.ivCancel);
        ImageView ivConfirm = confirmView.findViewById(R.id.ivSure);
        ivConfirmCancel = ivCancel;
        ivConfirmSure = ivConfirm;
        ivConfirmCancel.setVisibility(View.VISIBLE);
        ivConfirmSure.setVisibility(View.VISIBLE);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBetClear();
            }
        });
        ivConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBetPush();
            }
        });
        return confirmView;
    }


    /**
     * Starts from the platform bool config_showNavigationBar. The qemu.hw.mainkeys system property
     * then overrides it: "1" means no bar and "0" means a bar. If reading the property by
     * reflection fails, the resource value stands.
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        @SuppressLint("DiscouragedApi") int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    /**
     * Returns the system status_bar_height dimension in pixels; makeConfirmView divides it by
     * density to get dp.
     */
    private int getStatusBarHeight() {
        Resources resources = this.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * Returns a copy of option with the given amount; option itself is left unchanged. The game
     * screens use it to rebuild the bets already placed this round from the option parsed for
     * each bet area. LotteryOptionBean holds only String, int, boolean and enum fields, so the
     * shallow clone shares nothing mutable with option.
     */
    protected static LotteryOptionBean optionWithAmount(LotteryOptionBean option, int amount) {
        LotteryOptionBean copy;
        try {
            copy = option.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
        copy.setAmount(amount);
        return copy;
    }

    /**
     * The view's tag is cloned so that setting the amount never changes the shared option stored
     * on the area. An area without a tag is ignored. The float amount is truncated, so 100.0
     * becomes 100.
     */
    public void onBetClick(View view, float amount) {
        if (mData == null) {
            return;
        }
        setReBetStatus(true);

        LotteryOptionBean lotteryOptionBean = null;
        try {
            LotteryOptionBean lotteryOptionBeanBefore = (LotteryOptionBean) view.getTag();
            lotteryOptionBean = lotteryOptionBeanBefore == null ? null : lotteryOptionBeanBefore.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (lotteryOptionBean == null) {
            return;
        }
        final int viewId = view.getId();
        ArrayList<LotteryOptionBean> lotteryOptions = betPreOrderList.get(viewId);
        if (lotteryOptions == null) {
            lotteryOptions = new ArrayList<>();
        }
        lotteryOptions.add(lotteryOptionBean);
        // The pending bet is added before the bubble is built, so setupConfirmView already counts
        // it.
        betPreOrderList.put(viewId, lotteryOptions);
        lotteryOptionBean.setAmount((int) amount);
        View confirmView = makeConfirmView(view);
        setupConfirmView(confirmView);
        onBet(lotteryOptionBean, amount);
    }

    /**
     * Flattens every area's pending bets, refuses an empty set, checks the total against a tenth
     * of the raw coin and merges amounts by title before one Betting request.
     */
    public void onBetPush() {
        // 避免重复提交
        if (isCallback) return;

        List<LotteryOptionBean> mBetList = new ArrayList<>();
        for (int i = 0, size = betPreOrderList.size(); i < size; i++) {
            ArrayList<LotteryOptionBean> every = betPreOrderList.valueAt(i);
            mBetList.addAll(every);
        }

        if (0 == mBetList.size()) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
            return;
        }

        // 校验余额是否足够
        double coinBalance = 0;
        if (AppConfig.getInstance().getUserBean() != null) {
            coinBalance = Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin());
            coinBalance = coinBalance / 10;
        }

        float totoalBets = 0;
        JSONArray betArr = new JSONArray();
        JSONArray ways = new JSONArray();
        // 同一玩法的投注金额合并
        Map<String, Float> betMoneyMap = new HashMap<>();

        // Worked case: pending "A" 10, "A" 100 and "B" 2 give a total of 112, with 110 for "A" and
        // 2 for "B" in the map.
        for (LotteryOptionBean bean : mBetList) {
            totoalBets += bean.getAmount();

            Float m = (float) (0 + bean.getAmount());
            String way = bean.getTitle();
            Float curMoney = betMoneyMap.get(way);
            if (curMoney != null) {//如果先前有存储，需要取出来 - 追加
                betMoneyMap.put(way, curMoney + m);
            } else {
                betMoneyMap.put(way, m);
            }
        }

        // Amounts and titles are filled in one pass over the same key iterator, so betArr[i] stays
        // paired with ways[i] whatever the HashMap's order.
        Iterator<String> keys = betMoneyMap.keySet().iterator();
        while (keys.hasNext()) {
            String _key = keys.next();
            betArr.add(betMoneyMap.get(_key));
            ways.add(String.format(Locale.ENGLISH, "%s", _key));
        }
        if (coinBalance < totoalBets) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }

        String lotteryType, lotteryIssue;
        // When the host context is a LotteryActivity, its type and issue are used instead of this
        // room's.
        if (mContext instanceof LotteryActivity) {
            lotteryType = ((LotteryActivity) mContext).getLotteryType();
            lotteryIssue = ((LotteryActivity) mContext).getLotteryIssue();
        } else {
            lotteryType = getType();
            lotteryIssue = getData().getString("issue");
        }
        // Set only after every local check has passed, so an early return never leaves the lock
        // on.
        isCallback = true;
        String finalLotteryIssue1 = lotteryIssue;
        HttpUtil.Betting(lotteryType, betArr.toString(), ways.toString(), System.currentTimeMillis() / 1000, lotteryIssue, mWay, "0", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                CenterLotteryBaseActivity.this.isCallback = false;
                if (code == 0) {
                    // Pending bets must be copied into betOrderList before onBetClear, which
                    // empties betPreOrderList. The bubbles then keep the now nonzero accepted
                    // totals.
                    bets.addAll(betsPreOrder);
                    betsPreOrder.clear();
                    for (int index = 0, size = CenterLotteryBaseActivity.this.betPreOrderList.size(); index < size; index++) {
                        int currentAreaKey = betPreOrderList.keyAt(index);
                        ArrayList<LotteryOptionBean> beforeOrder = betOrderList.get(currentAreaKey);
                        if (beforeOrder == null) {
                            beforeOrder = new ArrayList<>();
                        }
                        beforeOrder.addAll(betPreOrderList.get(currentAreaKey));
                        betOrderList.put(currentAreaKey, beforeOrder);
                    }
                    chipViewsPreOrder.clear();
                    onBetClear();
                    mBetList.clear();
                    issueBet = finalLotteryIssue1;
                    ToastUtils.show(WordUtil.getString(R.string.BetSuccessAlert));
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    String moneyOfLeft = jsonObject.getString("left_coin");
                    // If the returned left_coin is larger than the stored coin, the stored value
                    // and the display are left as they are.
                    if (Float.parseFloat(moneyOfLeft) > Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin())) {
                        return;
                    }
                    AppConfig.getInstance().getUserBean().setCoin(moneyOfLeft);
                    String formatMoneyLeft = String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(moneyOfLeft) / 10.0);
                    if (mContext instanceof LotteryActivity) {
                        ((LotteryActivity) mContext).setMoney(formatMoneyLeft);
                    } else {
                        CenterLotteryBaseActivity.this.onMoneyChange(formatMoneyLeft);
                    }
                } else {
                    // On a server refusal or a network error, the pending bets and their chips are
                    // discarded.
                    ToastUtils.show(msg);
                    onBetClear();
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                CenterLotteryBaseActivity.this.isCallback = false;
                Log.e("eroor ==", "" + response.message());
                onBetClear();
            }
        });

    }

    /**
     * Drops all pending bets and chip views, hides the active buttons and re-evaluates each
     * bubble. Bubbles with no accepted bets are gathered first and removed after the loop, because
     * deleting from the SparseArray while indexing it would shift later indices.
     */
    public void onBetClear() {

        bgViews.clear();
        for (View view : chipViewsPreOrder) {
            loGameRoot.removeView(view);
        }
        chipViews.removeAll(chipViewsPreOrder);
        chipViewsPreOrder.clear();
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
        int size = confirmViews.size();
        ArrayList<View> views = new ArrayList<>();
        for (int j = 0; j < size; j++) {
            View confirmView = confirmViews.valueAt(j);
            confirmView = setupConfirmView(confirmView);
            if (confirmView != null) {
                views.add(confirmView);
            }
        }

        for (View confirmView : views) {
            loContent.removeView(confirmView);
            confirmViews.delete(confirmViews.keyAt(confirmViews.indexOfValue(confirmView)));
        }
    }

    /**
     * Receives one bet summary per tap, with keys way, totalMoney, lotteryType and uid.
     */
    public abstract void onLotteryBetCach(JSONObject object);

    /**
     * Saves the tap amount as "current_betmoney", so that getChipList puts it first next time. The
     * way text is the title with brackets and quotes stripped, so a title "X" gives "X".
     */
    public void onBet(LotteryOptionBean lotteryOptionBean, float money) {
        JSONArray betArr = new JSONArray();
        JSONArray waysArr = new JSONArray();
        if (mWay != null && mWay != null && (mWay.contains("连肖") || mWay.contains("连尾") || mWay.contains("不中") || mWay.contains("特码连肖") || mWay.contains("连码"))) {
            betArr.add(Float.valueOf(money));
        }
        if (mWay != null && mWay != null && !mWay.contains("连肖") && !mWay.contains("连尾") && !mWay.contains("不中") && !mWay.contains("特码连肖") && !mWay.contains("连码")) {
            betArr.add(Float.valueOf(money));
        }
        waysArr.add(String.format(Locale.ENGLISH, "%s", lotteryOptionBean.getTitle()));
        SpUtil.getInstance().setIntValue("current_betmoney", (int) money);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("way", waysArr.toString().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\"", ""));
        jsonObject.put("totalMoney", money);
        jsonObject.put("lotteryType", this.mType);
        jsonObject.put("uid", AppConfig.getInstance().getUid());
        onLotteryBetCach(jsonObject);
    }

    /**
     * Also updates the balance string that other code reads.
     */
    @Override
    public void onMoneyChange(String money) {
        mMoneyView.setText(balance = money);
    }

    @Override
    public void onLotteryMoneyChange(JSONObject jsonObject) {
        onMoneyChangePB(jsonObject.getString("money"));
    }

    /**
     * The raw coin is stored and a tenth is shown: "2500" is displayed as "250.00".
     */
    public void onMoneyChangePB(String money) {
        AppConfig.getInstance().getUserBean().setCoin(money);
        onMoneyChange(String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(money) / 10.0));
    }

    /**
     * The socket is disconnected and queued messages are removed from all four handlers, so no
     * delayed barrage, award, flash or subclass message runs after destroy. The timers, player and
     * cache proxy are then released.
     */
    @Override
    protected void onDestroy() {
        if (mSocketClient != null) {
            mSocketClient.disConnect();
        }

        mHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        bgHandler.removeCallbacksAndMessages(null);
        queueBarrageHandler.removeCallbacksAndMessages(null);

        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mCountDownAnimator != null) {
            mCountDownAnimator.cancel();
        }
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        if (proxy != null) {
            proxy.shutdown();
            proxy = null;
        }
        super.onDestroy();
    }

    @Override
    public void onConnect(boolean success) {
        Log.d("connect", "" + success);
    }

    /**
     * A dropped socket triggers a light reload that does not open a new socket.
     */
    @Override
    public void onDisConnect() {
        loadData(false);
    }

    @Override
    public void onLotteryOpenAward(JSONObject jsonObject) {
        onOpenAward(jsonObject);
    }

    /**
     * Applies only to updates for this room's type and moves the finish time, leaving the running
     * timer untouched.
     */
    @Override
    public void onLotterySync(JSONObject jsonObject) {
        JSONObject lotteryInfo = jsonObject.getJSONObject("lotteryInfo");
        if (lotteryInfo == null) {
            return;
        }
        if (lotteryInfo.getString("lotteryType").equals(mType)) {
            betLeftTime = lotteryInfo.getInteger("time");
            mSealingTim = lotteryInfo.getInteger("sealingTim");
            mFinishTime = System.currentTimeMillis() / 1000 + betLeftTime;
        }
    }

    /**
     * Updates only the balance string; the balance view and the stored user coin stay unchanged.
     */
    public void loadBalanceData() {
        HttpUtil.getHomeBetViewInfo(getType(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    double d = JSON.parseObject(info[0]).getFloat("left_coin");
                    balance = String.format(Locale.ENGLISH, "%.2f", d / 10);
                }
            }
        });
    }

    /**
     * Used between rounds: it removes every bubble and the accepted bets and resets mineWin.
     * Pending bets in betPreOrderList are left alone. The views are copied first because
     * confirmViews is cleared afterwards.
     */
    public void clearAllConfirm() {
        int size = confirmViews.size();
        ArrayList<View> views = new ArrayList<>();
        for (int j = 0; j < size; j++) {
            views.add(confirmViews.valueAt(j));
        }
        for (View confirmView : views) {
            loContent.removeView(confirmView);
        }
        confirmViews.clear();
        betOrderList.clear();
        mineWin = false;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The arrows scroll the chip bar by one item past the last or the first visible one; a
        // failure to do so is ignored.
        if (id == R.id.ivRightChip) {
            try {
                int lastPosition = ((LinearLayoutManager) recyclerViewChip.getLayoutManager()).findLastVisibleItemPosition();
                recyclerViewChip.scrollToPosition(lastPosition + 1);
            } catch (Exception e) {
            }
        } else if (id == R.id.ivLeftChip) {
            try {
                int firstPosition = ((LinearLayoutManager) recyclerViewChip.getLayoutManager()).findFirstVisibleItemPosition();
                recyclerViewChip.scrollToPosition(firstPosition - 1);
            } catch (Exception e) {
            }
        } else if (id == R.id.game_center) {
            try {
                // The game center dialog is created once and shown again on later taps.
                if (mGameCenterLotteryFragment == null) {
                    mGameCenterLotteryFragment = new GameCenterLotteryFragment();
                    mGameCenterLotteryFragment.setType(getType());
                    mGameCenterLotteryFragment.setListener(CenterLotteryBaseActivity.this::finish);
                }
                mGameCenterLotteryFragment.show(getSupportFragmentManager(), "GameCenterLotteryFragment");
            } catch (Exception e) {
            }
        } else {
            // Any other clicked view counts as a bet area and is ignored unless the game status is
            // playing.
            if (gameStatus != GAMESTATUS_PLAYING) {
                return;
            }
            // The first bet tap of a round, with neither flag set, clears the previous round's
            // chips; betClear then stops the later taps from clearing them again.
            if (!betAgain && !betClear) {
                bets.clear();
                betClear = true;
            }
            // The amount comes from the chip currently selected in the chip bar.
            onBetClick(view, chipAdapter.getItem(chipAdapter.getCurrentPos()).getAmount());
        }
    }

    @Override
    public void onLotteryMsgNew(JSONObject jsonObject) {
    }

    @Override
    public void onLotteryProfit(JSONObject jsonObject) {
    }

    @Override
    public void onLotteryMsg(JSONObject jsonObject) {

    }

    /**
     * Lays the results out in a grid, walking from the oldest result at the list's end to the
     * newest at index 0. A tie gives no cell; it marks the previous bean with the tie flag and its
     * number. A repeat of the previous kind goes down the same column, and a new kind starts a new
     * column at the top.
     */
    public void onSortRes(boolean animate) {

        if (histroyList.isEmpty()) {
            return;
        }
        int size = histroyList.size();
        // There are at least 51 columns and never fewer than size + 1, so even a new column for
        // every result fits.
        int chunkCount = size > 50 ? (size + 1) : 51;

        TrendBean[][] testtest = new TrendBean[chunkCount][6];
        TrendBean lastBean = null;
        int lastRow = 0;
        int lastCol = 0;
        int lastColCount = 1;
        for (int j = size - 1; j >= 0; j--) {
            LotteryResBean bean = histroyList.get(j);
            List<String> openResultNumbers = new ArrayList<>();
            // Each type stores its result differently. Types 26 and 27 read a JSON array plus
            // open_result. Type 14 keeps stripped spare_2 as one string, and types 11 and 6 split
            // it by commas. Type 8 splits open_result. Type 10 strips spaces, quotes and "("
            // before splitting. The rest prefer open_result_zh.
            if (getType().equals("26") || getType().equals("27")) {
                JSONArray jsonArray = JSONArray.parseArray(bean.getResults_data_zh());
                for (Object contentHas :
                        jsonArray) {
                    openResultNumbers.add(String.valueOf(contentHas));
                }
                openResultNumbers.add(bean.getOpen_result());
            } else {
                if (getType().equals("14")) {
                    openResultNumbers.addAll(Arrays.asList(bean.getSpare_2().replaceAll(" ", "").replaceAll("\"", "").replaceAll("\\[", "").replaceAll("\\]", "")));
                } else if (getType().equals("11") || getType().equals("6")) {
                    openResultNumbers.addAll(Arrays.asList(bean.getSpare_2().replaceAll(" ", "").replaceAll("\"", "").replaceAll("\\[", "").replaceAll("\\]", "").split(",")));
                } else if (getType().equals("8")) {
                    openResultNumbers.addAll(Arrays.asList(bean.getOpen_result().split(",")));
                } else if (getType().equals("10")) {
                    openResultNumbers.addAll(Arrays.asList(bean.getOpen_result().replaceAll(" ", "").replaceAll("\"", "").replaceAll("\\(", "").split(",")));
                } else {
                    if (!TextUtils.isEmpty(bean.getOpen_result_zh())) {
                        openResultNumbers.addAll(Arrays.asList(bean.getOpen_result_zh().split(",")));
                    } else {
                        openResultNumbers.addAll(Arrays.asList(bean.getOpen_result().split(",")));

                    }
                }
            }
            TrendBean trendBean = getTrendBeanFromResult(openResultNumbers);
            if (animate) {
                if (j == 0) {
                    trendBean.setAnimate(true);
                }
            }
            if (trendBean.getResId() == R.mipmap.zs_he) {
                if (lastBean != null) {
                    lastBean.setHe(true);
                    lastBean.setNum(trendBean.getNum());
                }
            } else {
                if (lastBean == null) {
                    testtest[lastRow][lastCol] = trendBean;
                } else {
                    if (trendBean.getResId() == lastBean.getResId()) {
                        // Worked case: after six matching results fill [0][0] to [0][5], a seventh
                        // moves back to column 5 and goes to [1][5], and lastColCount becomes 2. A
                        // further match would go to [2][5].
                        if (++lastCol > 5 || testtest[lastRow][lastCol] != null) {
                            lastCol--;
                            testtest[lastRow + lastColCount][lastCol] = trendBean;
                            lastColCount++;
                        } else {
                            testtest[lastRow][lastCol] = trendBean;
                            lastColCount = 1;
                        }
                    } else {
                        lastRow++;
                        lastCol = 0;
                        testtest[lastRow][lastCol] = trendBean;
                        lastColCount = 1;
                    }
                }
                lastBean = trendBean;
            }
        }
        List<TrendBean> beans = new ArrayList<>();
        for (TrendBean[] testItem : testtest) {
            beans.addAll(Arrays.asList(testItem));
        }
        trendAdapter.setNewData(beans);
        // If the newest bean sits beyond index 120, which is 20 columns of six, the list scrolls
        // seven cells past it so that it shows with some room.
        int currentCountIndex = beans.indexOf(lastBean);
        int cehckIndex = currentCountIndex + 5 + 2;
        if (currentCountIndex > 10 * 12 && cehckIndex < beans.size()) {
            recyclerView.scrollToPosition(cehckIndex);
        }
    }

    /**
     * The default is the tie image, so any value not matched below counts as a tie. Types not
     * listed in the switch always give ties, and onSortRes then places no cells for them.
     */
    private TrendBean getTrendBeanFromResult(List<String> list) {
        TrendBean trendBean = new TrendBean();
        int resId = R.mipmap.zs_he;
        switch (getType()) {
            case "6":
            case "10":
            case "11":
            case "14":
            case "26":
            case "27": {
                // typeSelect 1 tests for the first group of labels and the other modes for the
                // second; either way any other result gets the opposite image. An entry equal to
                // "1,1,1" or "6,6,6" afterwards forces a tie with that number.
                if (typeSelect == 1) {
                    if (list.contains("大") || list.contains("开奖记录_大") || list.contains("大双") || list.contains("大单") || list.contains("红方胜")) {
                        resId = R.mipmap.zs_04_center;
                    } else {
                        resId = R.mipmap.zs_08_center;
                    }
                } else {
                    if (list.contains("单") || list.contains("开奖记录_单") || list.contains("小单") || list.contains("大单")) {
                        resId = R.mipmap.zs_04_center;
                    } else {
                        resId = R.mipmap.zs_08_center;
                    }
                }


                if (list.contains("1,1,1")) {
                    resId = R.mipmap.zs_he;
                    trendBean.setNum("1");
                } else if (list.contains("6,6,6")) {
                    resId = R.mipmap.zs_he;
                    trendBean.setNum("6");
                } else {
                    trendBean.setNum("");
                }
                break;
            }
            case "8": {
                // Uses the last number. Mode 1 splits the values at 24, and mode 2 splits them by
                // parity. Mode 3 uses three fixed sets, and a number in none of them, such as 0,
                // stays a tie.
                int num = Integer.parseInt(list.get(list.size() - 1));
                if (typeSelect == 1) {
                    if (num <= 24) {
                        resId = R.mipmap.zs_08_center;
                    } else {
                        resId = R.mipmap.zs_04_center;
                    }
                } else if (typeSelect == 2) {
                    if (num % 2 == 0) {
                        resId = R.mipmap.zs_08_center;
                    } else {
                        resId = R.mipmap.zs_04_center;
                    }
                } else if (typeSelect == 3) {
                    if (num == 1 || num == 2 || num == 7 || num == 8
                            || num == 12 || num == 13
                            || num == 18 || num == 19
                            || num == 23 || num == 24
                            || num == 29 || num == 30
                            || num == 34 || num == 35
                            || num == 40
                            || num == 45 || num == 46
                    ) {
                        resId = R.mipmap.zs_04_center;
                    } else if (num == 3 || num == 4
                            || num == 9 || num == 10
                            || num == 14 || num == 15
                            || num == 20
                            || num == 25 || num == 26
                            || num == 31
                            || num == 36 || num == 37
                            || num == 41 || num == 42
                            || num == 47 || num == 48
                    ) {
                        resId = R.mipmap.zs_08_center;
                    } else if (num == 5 || num == 6
                            || num == 11
                            || num == 16 || num == 17
                            || num == 21 || num == 22
                            || num == 27 || num == 28
                            || num == 32 || num == 33
                            || num == 38 || num == 39
                            || num == 43 || num == 44
                            || num == 49
                    ) {
                        resId = R.mipmap.zs_06;
                    }
                }
                break;
            }
            case "28": {
                if (list.contains("闲胜") || list.contains("开奖记录_闲胜")) {
                    resId = R.mipmap.zs_08_center;
                } else if (list.contains("庄胜") || list.contains("开奖记录_庄胜")) {
                    resId = R.mipmap.zs_04_center;
                }
                break;
            }
            case "29": {
                if (list.contains("玩家一") || list.contains("开奖记录_玩家一")) {
                    resId = R.mipmap.zs_08_center;
                } else if (list.contains("玩家二") || list.contains("开奖记录_玩家二")) {
                    resId = R.mipmap.zs_06;
                } else {
                    resId = R.mipmap.zs_04_center;
                }
                break;
            }
            case "30": {
                try {
                    // Uses the first number, and a parse failure leaves a tie. In mode 1, 1 to 18
                    // and 19 and above get different images, with 0 a tie. Mode 2 tests membership
                    // in Constants.ROULETTE_RED split on "-". Mode 3 splits 1 to 36 into three
                    // bands of 12.
                    int num = Integer.valueOf(list.get(0));
                    if (typeSelect == 1) {
                        if (num > 0 && num < 19) {
                            resId = R.mipmap.zs_08_center;
                        } else if (num > 18) {
                            resId = R.mipmap.zs_04_center;
                        } else if (num == 0) {
                            resId = R.mipmap.zs_he;
                        }
                    } else if (typeSelect == 2) {
                        if (num == 0) {
                            resId = R.mipmap.zs_he;
                        } else if (Arrays.asList(Constants.ROULETTE_RED.split("-")).contains(String.valueOf(num))) {
                            resId = R.mipmap.zs_04_center;
                        } else {
                            resId = R.mipmap.zs_08_center;
                        }
                    } else if (typeSelect == 3) {
                        if (num == 0) {
                            resId = R.mipmap.zs_he;
                        } else if (num >= 1 && num <= 12) {
                            resId = R.mipmap.zs_08_center;
                        } else if (num >= 13 && num <= 24) {
                            resId = R.mipmap.zs_06;
                        } else if (num >= 25 && num <= 36) {
                            resId = R.mipmap.zs_04_center;
                        }
                    }
                } catch (Exception e) {
                }
                break;
            }
            case "31": {
                if (list.contains("龙") || list.contains("开奖记录_龙")) {
                    resId = R.mipmap.zs_08_center;
                } else if (list.contains("虎") || list.contains("开奖记录_虎")) {
                    resId = R.mipmap.zs_04_center;
                } else {
                    resId = R.mipmap.zs_he;
                }
                break;
            }
        }
        trendBean.setResId(resId);
        return trendBean;
    }

    /**
     * Set from the numeric tag of the tapped condition view and read by getTrendBeanFromResult; it
     * starts at 1.
     */
    public int typeSelect = 1;

    /**
     * A tap on tvTrend only shows or hides the panel. Any other condition view must carry a
     * numeric string tag: it resets the text colours, highlights itself, sets typeSelect and
     * redraws the grid without blinking before the panel toggles.
     */
    public void onTrendCondition(View view) {
        ViewGroup viewGroup = findViewById(R.id.loTrendCondition);
        if (view.getId() != R.id.tvTrend) {
            for (int i = 0, cCount = viewGroup.getChildCount(); i < cCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof TextView) {
                    TextView textView = (TextView) childAt;
                    textView.setTextColor(ContextCompat.getColor(this, R.color.black));
                }
            }
            typeSelect = Integer.parseInt((String) view.getTag());
            TextView textView = (TextView) view;
            textView.setTextColor(ContextCompat.getColor(this, R.color.pk_blue));
            onSortRes(false);
        }
        if (viewGroup != null) {
            viewGroup.setVisibility(viewGroup.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    public ArrayList<LotteryResBean> histroyList = new ArrayList<>();

    /**
     * Appends the whole array, keeping the server's order with the newest first.
     */
    public void setHistroyList(LotteryResBean[] histroyList) {
        this.histroyList.addAll(Arrays.asList(histroyList));
    }

    /**
     * Takes only the array's first element and puts it at the front, unless an equal bean is
     * already in the list.
     */
    public void addHistroyItem(LotteryResBean[] histroyItem) {
        if (histroyItem != null && !this.histroyList.contains(histroyItem[0])) {
            this.histroyList.add(0, histroyItem[0]);
        }
    }

    public ArrayList<LotteryResBean> getHistroyList() {
        return histroyList;
    }

    /**
     * The first load fills the history and draws it without a blink; later loads add only the
     * newest result and draw with it blinking.
     */
    public void onLoadHistroy2() {
        HttpUtil.getOpenHistory(getType(), 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    if (info == null || info.length <= 0) {
                        return;
                    }
                    JSONObject obj = com.alibaba.fastjson.JSON.parseObject(info[0]);
                    LotteryResBean[] list = com.alibaba.fastjson.JSON.parseObject(obj.getString("list"), LotteryResBean[].class);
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
        });


    }

    /**
     * Same merge as onLoadHistroy2, but with the open-award list; "4" is passed as the second
     * argument.
     */
    public void onLoadHistroy() {
        HttpUtil.getOpenAwardList(getType(), "4", 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    if (info == null || info.length <= 0) {
                        return;
                    }
                    JSONObject obj = com.alibaba.fastjson.JSON.parseObject(info[0]);
                    LotteryResBean[] list = com.alibaba.fastjson.JSON.parseObject(obj.getString("list"), LotteryResBean[].class);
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
        });
    }

    /**
     * Guards the award dialog so that only one shows at a time; its dismiss listener clears the
     * flag and shows the next one in the queue.
     */
    private boolean isAwardCenterDialogShowing = false;

    /**
     * 弹框展示
     */
    private void showLotteryAward() {
        if (!isFinance && !getSupportFragmentManager().isStateSaved()) {
            if (isAwardCenterDialogShowing) return;
            isAwardCenterDialogShowing = true;
            String profit = queueAwardCenterDialog.poll();
            if (TextUtils.isEmpty(profit)) {
                isAwardCenterDialogShowing = false;
                return;
            }
            LotteryAwardCenterDialog dialog = new LotteryAwardCenterDialog();
            dialog.setMoney(profit);
            dialog.show(getSupportFragmentManager(), "LotteryAwardCenterDialog");
            dialog.setOnDismissListener(new LotteryAwardCenterDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isAwardCenterDialogShowing = false;
                    showLotteryAward();
                }
            });
        } else {
            handler.sendEmptyMessageDelayed(0, 200); // asks again once the draw is over and the room is back
        }
    }

    /**
     * 中奖金额入队，延迟弹框
     */
    @Override
    public void onLotteryAward(String profit) {
        queueAwardCenterDialog.offer(profit);
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    private Queue<String> queueAwardCenterDialog = new LinkedList<>();
    /**
     * Any message on this main-looper handler just tries to show the next award.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            showLotteryAward();
        }
    };
    private ImageView vMusic;

    /**
     * Views whose backgrounds flash on a win, each with its original background; onBetClear
     * empties the list.
     */
    public ArrayList<ViewBgBean> bgViews = new ArrayList<>();
    public int bgCount = 0;

    /**
     * 中奖区域背景闪烁
     */
    Handler bgHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            bgCount++;
            if (bgCount > 10) {
                return;
            }
            if (msg.what == 1) {
                for (ViewBgBean item : bgViews) {

                    item.getView().setBackgroundResource(R.mipmap.bg_centerlottery_tzx_win);

                }
                bgHandler.sendEmptyMessageDelayed(2, 500);
            } else if (msg.what == 2) {
                for (ViewBgBean item : bgViews) {

                    item.getView().setBackground(item.getBg());

                }
                bgHandler.sendEmptyMessageDelayed(1, 500);
            }
        }
    };

    /**
     * Resets the count and starts the flash loop at once with what 1.
     */
    public void startWinBackground() {
        bgCount = 0;
        bgHandler.sendEmptyMessage(1);
    }


    /**
     * Resumes music only in mode 0 and closes any award dialog. The tag is looked up a second time
     * and dismissed again if a dialog is still found.
     */
    @Override
    protected void onRestart() {
        if (mPlayer != null && gamemusicControl == 0) {
            mPlayer.start();
        }
        //关闭当前的弹框
        LotteryAwardCenterDialog dialog = (LotteryAwardCenterDialog) getSupportFragmentManager().
                findFragmentByTag("LotteryAwardCenterDialog");
        if (dialog != null) {
            dialog.dismiss();
            dialog = (LotteryAwardCenterDialog) getSupportFragmentManager().
                    findFragmentByTag("LotteryAwardCenterDialog");
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        super.onRestart();
    }

    @Override
    protected void onResume() {
        if (mPlayer != null && gamemusicControl == 0) {
            mPlayer.start();
        }

        LotteryAwardCenterDialog dialog = (LotteryAwardCenterDialog) getSupportFragmentManager().
                findFragmentByTag("LotteryAwardCenterDialog");
        if (dialog != null) {
            dialog.dismiss();
            dialog = (LotteryAwardCenterDialog) getSupportFragmentManager().
                    findFragmentByTag("LotteryAwardCenterDialog");
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        super.onResume();
    }

    /**
     * Pauses music and closes any award dialog before the screen is hidden.
     */
    @Override
    protected void onPause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        LotteryAwardCenterDialog dialog = (LotteryAwardCenterDialog) getSupportFragmentManager().
                findFragmentByTag("LotteryAwardCenterDialog");
        if (dialog != null) {
            dialog.dismiss();
            dialog = (LotteryAwardCenterDialog) getSupportFragmentManager().
                    findFragmentByTag("LotteryAwardCenterDialog");
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        super.onPause();
    }

    /**
     * Stops the player outright and closes any award dialog.
     */
    @Override
    protected void onStop() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        LotteryAwardCenterDialog dialog = (LotteryAwardCenterDialog) getSupportFragmentManager().
                findFragmentByTag("LotteryAwardCenterDialog");
        if (dialog != null) {
            dialog.dismiss();
            dialog = (LotteryAwardCenterDialog) getSupportFragmentManager().
                    findFragmentByTag("LotteryAwardCenterDialog");
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        super.onStop();
    }

    /**
     * 消息显示
     */
    @Override
    public void onShowBarrage(int whoSend, String id, int sendWhence, String infoobJect) {
        queueBarrage.offer(infoobJect);
        if (queueBarrage.size() > 100) {
            queueBarrage.poll();
        }
    }

    Queue<String> queueBarrage = new LinkedList<>();
    /**
     * Moves at most one queued line into the chat every 500 ms and keeps the list at three rows by
     * removing the first. It reschedules itself even when the queue is empty.
     */
    Handler queueBarrageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String text = queueBarrage.poll();
            if (!TextUtils.isEmpty(text)) {
                adapterChat.addData(text);
                if (adapterChat.getItemCount() > 3) {
                    adapterChat.remove(0);
                }
                adapterChat.notifyDataSetChanged();
            }
            queueBarrageHandler.sendEmptyMessageDelayed(0, 500);
        }
    };

    /**
     * 加载之前的开奖记录
     */
    protected void getLotteryRecord(int currentPaage) {
        // Page 0 resets the load-more listener, so its next load-more asks page 2 again.
        if (currentPaage == 0) {
            ObserListKJJL.clearAll();
        }
        // Pages 0 and 1 replace the list and higher pages are appended to it. Duplicates are
        // removed only within the fetched page, and issues are ordered by descending string
        // comparison.
        HttpUtil.getOpenHistory(mType, currentPaage, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                try {
                    if (info == null || info.length <= 0) {
                        return;
                    }
                    JSONObject obj = JSON.parseObject(info[0]);
                    // Type "10" keeps the raw JSON objects and posts them to niuniuData; all other
                    // types parse LotteryResBean into lotteryRecordData.
                    if (mType != null && mType.equals("10")) {
                        JSONArray dataAll = obj.getJSONArray("list");
                        //牛牛 开奖记录直接使用 JSONObject
                        List<JSONObject> resBeans = new ArrayList<>();
                        if (currentPaage > 1) {
                            List<JSONObject> resBeansBefore = niuniuData.getValue();
                            if (resBeansBefore != null) {
                                resBeans.addAll(resBeansBefore);
                            }
                        }
                        List<JSONObject> resBeansNow = new ArrayList<>();
                        for (int i = 0; i < dataAll.size(); i++) {
                            resBeansNow.add((JSONObject) dataAll.get(i));
                        }
                        resBeansNow = removeDupliByJsonIssue(resBeansNow);

                        resBeans.addAll(resBeansNow);
                        niuniuData.postValue(resBeans);
                    } else {

                        LotteryResBean[] beans = JSON.parseObject(obj.getString("list"), LotteryResBean[].class);
                        ArrayList<LotteryResBean> lotteryRecord = new ArrayList<>();
                        //合并之前的
                        if (currentPaage > 1) {
                            List<LotteryResBean> lotteryRecordBefore = lotteryRecordData.getValue();
                            if (lotteryRecordBefore != null) {
                                lotteryRecord.addAll(lotteryRecordBefore);
                            }
                        }
                        List<LotteryResBean> resBeans = removeDupliByIssue(Arrays.asList(beans));
                        lotteryRecord.addAll(resBeans);
                        lotteryRecordData.postValue(lotteryRecord);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //按期号去重并倒序
    private List removeDupliByJsonIssue(List<JSONObject> res) {
        // The TreeSet treats two rows with the same issue string as one and orders by descending
        // string comparison, so "9" sorts before "10".
        Set<JSONObject> set = new TreeSet<>((o1, o2) -> o2.getString("issue").compareTo(o1.getString("issue")));
        set.addAll(res);
        return new ArrayList<>(set);
    }

    private List<LotteryResBean> removeDupliByIssue(List<LotteryResBean> res) {
        // The same dedup and descending order as above, applied to beans by getIssue.
        Set<LotteryResBean> set = new TreeSet<>((o1, o2) -> o2.getIssue().compareTo(o1.getIssue()));
        set.addAll(res);
        return new ArrayList<>(set);
    }

    EndLessOnScrollListener ObserListKJJL;


    boolean loadingKJZL = false;
    public BaseQuickAdapter adapterKJZL;
    public RecyclerView cvKJJL;
    public BaseQuickAdapter<BetRecordBean2, BaseViewHolder> adapterTZJL;
    public RecyclerView cvTZJL;

    /**
     * Unlike getLotteryRecord, any page above 0 is appended to the current list. The fetch uses
     * the open-award list after beforeIssue.
     */
    protected void getLotteryRecord2(String beforeIssue, int currentPaage) {
        if (currentPaage == 0) {
            ObserListKJJL.clearAll();
        }
        HttpUtil.getOpenAwardList(mType, beforeIssue, currentPaage, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                try {
                    if (info == null || info.length <= 0) {
                        return;
                    }
                    JSONObject obj = JSON.parseObject(info[0]);
                    LotteryResBean[] list = JSON.parseObject(obj.getString("list"), LotteryResBean[].class);
                    removeDupliByIssue(Arrays.asList(list));
                    ArrayList<LotteryResBean> lotteryRecord = new ArrayList<>();
                    //合并之前的
                    if (currentPaage > 0) {
                        List<LotteryResBean> lotteryRecordBefore = lotteryRecordData.getValue();
                        if (lotteryRecordBefore != null) {
                            lotteryRecord.addAll(lotteryRecordBefore);
                        }
                    }
                    List<LotteryResBean> resBeans = removeDupliByIssue(Arrays.asList(list));
                    lotteryRecord.addAll(resBeans);
                    lotteryRecordData.postValue(lotteryRecord);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Pairs money[i] with way[i] into chips, so way must have at least as many entries as money.
     * Amounts are truncated by BigDecimal.intValue, so "12.75" gives 12. The chips go to
     * onLotteryRebet, which does nothing unless a subclass overrides it.
     */
    private void onRebetFromTZJL(BetRecordBean2DetailBean data) {

        List<String> money = data.getMoney();
        List<String> way = data.getWay();
        ArrayList<GameChipBean> gameChipBeans = new ArrayList<>();
        for (int i = 0; i < money.size(); i++) {
            GameChipBean chipBean = new GameChipBean();
            chipBean.setArea(way.get(i));
            chipBean.setAmount(new BigDecimal(money.get(i)).intValue());
            chipBean.setUid(AppConfig.getInstance().getUid());
            gameChipBeans.add(chipBean);
        }

        onLotteryRebet(gameChipBeans);
    }

}
