/*
 * Shows an eight-area roulette betting panel as a bottom dialog over a live room, animates chips
 * for the local user's taps and for bets pushed from other users, and moves each round through
 * gameStatus. Bet-view data fetched by loadData fills the areas, and a CountDownTimer drives
 * updateTimeUI, which switches from playing to drawing once the sealing time is reached.
 * onOpenAward then sets the drawn state and posts delayed messages to mHandler. Those messages
 * sweep losing chips aside, highlight the winning areas, pay chips out to winners and close the
 * round; the closing four-second countdown restarts play and reloads the data. Local taps collect
 * in pending lists (betPreOrderList, betsPreOrder, chipViewsPreOrder) and show in per-area confirm
 * views. onBetPush submits them and merges them into betOrderList and bets, which onLotteryRebet
 * can replay in a later round.
 */
package com.albetix.phone.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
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
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.albetix.phone.adapter.LotteryResultBetAdapter;
import com.albetix.phone.bean.BetStatus;
import com.albetix.phone.bean.ChipBean;
import com.albetix.phone.bean.GameChipBean;
import com.albetix.phone.bean.LotteryOptionBean;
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
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class SubLotteryFragment5 extends BaseSubLotteryFragment implements View.OnClickListener {

    /**
     * Thirty-seven pocket labels in the order they sit around the wheel image. The index of a
     * result times 360/37 degrees gives the wheel rotation, so "32" at index 1 is about 9.73° and
     * "17" at index 8 is about 77.84°.
     */
    private static List<String> resultIndexArray = Arrays.asList("0", "32", "15", "4", "19", "21", "2", "25", "17", "34", "6", "27", "13", "36", "11", "30", "8", "23", "10", "5", "24", "16", "33", "1", "20", "14", "31", "9", "22", "18", "29", "7", "28", "12", "35", "3", "26");
    /**
     * Retry counter for onOpenAward while the option map is still empty. It is static, so it is
     * shared by every instance of this fragment, and it is reset to 0 once an award is processed.
     */
    static int repeatCount = 0;

    /**
     * Handler message codes. onOpenAward posts most of them with delays so that the result
     * sequence runs in stages; mCallback dispatches them.
     */
    private final int MESSAGE_WHAT_ONLOTTERYBET = 2;

    private final int MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN = 3;

    private final int MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA = 4;

    private final int MESSAGE_WHAT_ONWINNERCHIPS = 5;
    private final int MESSAGE_WHAT_UPDATERESULT = 6;
    private final int MESSAGE_WHAT_HidenResult = 7;

    private final int MESSAGE_WHAT_REMOVEFAILCHIP = 8;
    /**
     * Created in initMusic and released and nulled in onDestroy.
     */
    private SoundPool mSoundPool = null;
    /**
     * Maps a local sound key to the id SoundPool.load returned: 1 add chip, 2 close chip, 3 wheel
     * start, 4 wheel finish.
     */
    private HashMap<Integer, Integer> soundID = new HashMap();


    //订单dialog布局
    public ImageView ivConfirmCancel;
    public ImageView ivConfirmSure;

    /**
     * Arrows that scroll the chip selector one item past the visible edge.
     */
    public ImageView ivLeftChip;
    public ImageView ivRightChip;
    public RelativeLayout loContent;

    /**
     * Tappable borders of the eight bet areas. 1 is 点数_0, 2 颜色_红色, 3 点数_1-12, 4 颜色_黑色, 5 点数_13-24,
     * 6 点数_大, 7 点数_25-36, 8 点数_小. Each one's tag holds the LotteryOptionBean set in
     * updateDestInfo.
     */
    private LinearLayout betBolder1;
    private LinearLayout betBolder2;
    private LinearLayout betBolder3;
    private LinearLayout betBolder4;
    private LinearLayout betBolder5;
    private LinearLayout betBolder6;
    private LinearLayout betBolder7;
    private LinearLayout betBolder8;
    private TextView betRate1;
    private TextView betRate2;
    private TextView betRate3;
    private TextView betRate4;
    private TextView betRate5;
    private TextView betRate6;
    private TextView betRate7;
    private TextView betRate8;
    private TextView betTitle1;
    private TextView betTitle2;
    private TextView betTitle3;
    private TextView betTitle4;
    private TextView betTitle5;
    private TextView betTitle6;
    private TextView betTitle7;
    private TextView betTitle8;
    private TextView totalBet1;
    private TextView totalBet2;
    private TextView totalBet3;
    private TextView totalBet4;
    private TextView totalBet5;
    private TextView totalBet6;
    private TextView totalBet7;
    private TextView totalBet8;
    private TextView mineBet1;
    private TextView mineBet2;
    private TextView mineBet3;
    private TextView mineBet4;
    private TextView mineBet5;
    private TextView mineBet6;
    private TextView mineBet7;
    private TextView mineBet8;
    /**
     * Chip landing zones with the same numbering as betBolder. Each tag holds an Integer count of
     * the chips drawn there, which addChipView uses to cap the pile.
     */
    private View loBet1;
    private View loBet2;
    private View loBet3;
    private View loBet4;
    private View loBet5;
    private View loBet6;
    private View loBet7;
    private View loBet8;
    /**
     * Avatars of the top five users, in the order of top5IDArray. Chips from those users start
     * here and winnings for them fly back here.
     */
    private CircleImageView vTop1;
    private CircleImageView vTop2;
    private CircleImageView vTop3;
    private CircleImageView vTop4;
    private CircleImageView vTop5;
    private GameChipAdapter chipAdapter;
    private List<String> lastOpenResultList;
    private LotteryResultBetAdapter lastOpenResultListAdapter;
    private View loResultTipZP;
    private View loResultTips;
    private View loStartGameTips;
    private View loToStartGameTips;
    private JSONObject mData;
    private RecyclerView mLastResultView;
    private String mLiveUid;
    private String mType;
    private RelativeLayout mloGameHistorys;
    private TextView tvReBet;
    private TextView tvStartGameCountDown;
    private TextView tvToStartGameCountDown;
    private ArrayList<String> mLastResultList = new ArrayList<>();
    private ArrayList<CircleImageView> topImgViews = new ArrayList<>();
    /**
     * Every chip view currently on the table. Each view's tag is its area string, or "loGu" once
     * it has been swept off a losing area; closeAndReadyToBegain forgets the list at the end of a
     * round.
     */
    ArrayList<View> chipViews = new ArrayList<>();
    //玩法名称与显示名称
    private HashMap<String, String> waysLanguageMap = new HashMap<>();
    /**
     * True while a Betting request is in flight, so onBetPush ignores a second tap until the
     * callback clears it.
     */
    private boolean isCallback = false;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sub_lottery5;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(405);
        params.gravity = Gravity.BOTTOM;
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Round states. There is no value 1, and setGameStatus also has a branch for 7.
     */
    private final int GAMESTATUS_PLAYING = 0;
    private final int GAMESTATUS_DRAWING = 2;
    private final int GAMESTATUS_DRAWED = 3;
    private final int GAMESTATUS_CLOSE = 4;

    /**
     * Written from timer ticks, animator callbacks and handler messages.
     */
    private volatile int gameStatus = GAMESTATUS_PLAYING;

    /**
     * Confirmed own bets per bet-border view id, merged from betPreOrderList after a successful
     * submit or restored from server data in updateDestInfo.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betOrderList = new SparseArray<>();
    /**
     * Tapped but not yet submitted bets per bet-border view id. onBetClear empties it.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betPreOrderList = new SparseArray<>();
    /**
     * One confirm popup per bet-border view id, showing the pending plus confirmed total for that
     * area.
     */
    public SparseArray<View> confirmViews = new SparseArray<>();


    /**
     * Chip views drawn for pending local bets, so that cancelling can remove exactly those chips.
     */
    public ArrayList<View> chipViewsPreOrder = new ArrayList<>();
    /**
     * Pending local bets as chip beans. After a successful submit they move into bets for later
     * re-betting.
     */
    public ArrayList<GameChipBean> betsPreOrder = new ArrayList<>();


    /**
     * Bets submitted in the current or previous round; the re-bet button replays them.
     */
    private ArrayList<GameChipBean> bets = new ArrayList<>();
    /**
     * True while a re-bet replay is running. It keeps onClick from wiping bets and disables the
     * re-bet button; it is reset when the draw is shown.
     */
    private boolean betAgain = false;

    /**
     * Set once betting is sealed or a result arrives, and cleared when the close countdown reaches
     * 0. While set, local bet echoes are requeued and re-betting is disabled.
     */
    private boolean isFinance = false;
    /**
     * Set while a result is being shown. onOpenAward ignores repeats and onLotteryBet keeps
     * requeuing until the countdown clears it.
     */
    private boolean isOpening = false;

    /**
     * Makes the first manual tap of a round clear the previous bets list only once.
     */
    private boolean betClear = false;

    /**
     * Issue of the last successful submit. When it equals the current issue, re-betting is
     * disabled.
     */
    public String issueBet = "";


    @Override
    public void onLotteryRebet(List<GameChipBean> bets) {
        if (gameStatus != GAMESTATUS_PLAYING) return;
        betAgain = true;
        this.bets.clear();
        for (GameChipBean bet : bets) {
            LinearLayout linearLayout;
            switch (bet.getArea()) {
                case "点数_大":
                    linearLayout = betBolder6;
                    break;
                case "点数_25-36":
                    linearLayout = betBolder7;
                    break;
                case "点数_小":
                    linearLayout = betBolder8;
                    break;
                case "点数_0":
                    linearLayout = betBolder1;
                    break;
                case "颜色_红色":
                    linearLayout = betBolder2;
                    break;
                case "点数_1-12":
                    linearLayout = betBolder3;
                    break;
                case "颜色_黑色":
                    linearLayout = betBolder4;
                    break;
                case "点数_13-24":
                    linearLayout = betBolder5;
                    break;
                default: {
                    //重新开上一版本的弹窗处理
                    onLotteryReBetFromOldVersionDialog(bets);
                    return;
                }
            }
            onBetClick(linearLayout, bet.getAmount());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Raised to 1500 ms while this panel is alive and set back to 0 in onDestroy.
        LiveActivity.LotteryAwardDelayTime = 1500L;
        hidenWindowNotification = true;
        // Announces status "0" on the EventBus when the panel opens.
        betStatus = new BetStatus();
        betStatus.setStatus("0");
        EventBus.getDefault().post(betStatus);
        loContent = (RelativeLayout) mRootView.findViewById(R.id.loContent);
        loStartGameTips = mRootView.findViewById(R.id.loStartGameTips);
        mloGameHistorys = (RelativeLayout) mRootView.findViewById(R.id.loGameHistorys);
        loResultTips = mRootView.findViewById(R.id.loResultTips);
        loResultTipZP = mRootView.findViewById(R.id.loResultTipZP);
        loToStartGameTips = mRootView.findViewById(R.id.loToStartGameTips);
        tvToStartGameCountDown = (TextView) mRootView.findViewById(R.id.tvToStartGameCountDown);
        tvStartGameCountDown = (TextView) mRootView.findViewById(R.id.tvStartGameCountDown);
        tvReBet = (TextView) mRootView.findViewById(R.id.tvReBet);
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clone is required: onLotteryRebet clears this.bets before iterating, so
                // passing the field itself would replay nothing.
                onLotteryRebet((List) bets.clone());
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

        totalBet1 = (TextView) mRootView.findViewById(R.id.totalBet1);
        totalBet2 = (TextView) mRootView.findViewById(R.id.totalBet2);
        totalBet3 = (TextView) mRootView.findViewById(R.id.totalBet3);
        totalBet4 = (TextView) mRootView.findViewById(R.id.totalBet4);
        totalBet5 = (TextView) mRootView.findViewById(R.id.totalBet5);
        totalBet6 = (TextView) mRootView.findViewById(R.id.totalBet6);
        totalBet7 = (TextView) mRootView.findViewById(R.id.totalBet7);
        totalBet8 = (TextView) mRootView.findViewById(R.id.totalBet8);


        mineBet1 = (TextView) mRootView.findViewById(R.id.mineBet1);
        mineBet2 = (TextView) mRootView.findViewById(R.id.mineBet2);
        mineBet3 = (TextView) mRootView.findViewById(R.id.mineBet3);
        mineBet4 = (TextView) mRootView.findViewById(R.id.mineBet4);
        mineBet5 = (TextView) mRootView.findViewById(R.id.mineBet5);
        mineBet6 = (TextView) mRootView.findViewById(R.id.mineBet6);
        mineBet7 = (TextView) mRootView.findViewById(R.id.mineBet7);
        mineBet8 = (TextView) mRootView.findViewById(R.id.mineBet8);

        betTitle1 = (TextView) mRootView.findViewById(R.id.betTitle1);
        betTitle2 = (TextView) mRootView.findViewById(R.id.betTitle2);
        betTitle3 = (TextView) mRootView.findViewById(R.id.betTitle3);
        betTitle4 = (TextView) mRootView.findViewById(R.id.betTitle4);
        betTitle5 = (TextView) mRootView.findViewById(R.id.betTitle5);
        betTitle6 = (TextView) mRootView.findViewById(R.id.betTitle6);
        betTitle7 = (TextView) mRootView.findViewById(R.id.betTitle7);
        betTitle8 = (TextView) mRootView.findViewById(R.id.betTitle8);

        betRate1 = (TextView) mRootView.findViewById(R.id.betRate1);
        betRate2 = (TextView) mRootView.findViewById(R.id.betRate2);
        betRate3 = (TextView) mRootView.findViewById(R.id.betRate3);
        betRate4 = (TextView) mRootView.findViewById(R.id.betRate4);
        betRate5 = (TextView) mRootView.findViewById(R.id.betRate5);
        betRate6 = (TextView) mRootView.findViewById(R.id.betRate6);
        betRate7 = (TextView) mRootView.findViewById(R.id.betRate7);
        betRate8 = (TextView) mRootView.findViewById(R.id.betRate8);


        vTop1 = (CircleImageView) mRootView.findViewById(R.id.vTop1);
        vTop2 = (CircleImageView) mRootView.findViewById(R.id.vTop2);
        vTop3 = (CircleImageView) mRootView.findViewById(R.id.vTop3);
        vTop4 = (CircleImageView) mRootView.findViewById(R.id.vTop4);
        vTop5 = (CircleImageView) mRootView.findViewById(R.id.vTop5);
        topImgViews.add(vTop1);
        topImgViews.add(vTop2);
        topImgViews.add(vTop3);
        topImgViews.add(vTop4);
        topImgViews.add(vTop5);
        betBolder1 = (LinearLayout) mRootView.findViewById(R.id.betBolder1);
        betBolder2 = (LinearLayout) mRootView.findViewById(R.id.betBolder2);
        betBolder3 = (LinearLayout) mRootView.findViewById(R.id.betBolder3);
        betBolder4 = (LinearLayout) mRootView.findViewById(R.id.betBolder4);
        betBolder5 = (LinearLayout) mRootView.findViewById(R.id.betBolder5);
        betBolder6 = (LinearLayout) mRootView.findViewById(R.id.betBolder6);
        betBolder7 = (LinearLayout) mRootView.findViewById(R.id.betBolder7);
        betBolder8 = (LinearLayout) mRootView.findViewById(R.id.betBolder8);
        betBolder1.setOnClickListener(SubLotteryFragment5.this);
        betBolder2.setOnClickListener(SubLotteryFragment5.this);
        betBolder3.setOnClickListener(SubLotteryFragment5.this);
        betBolder4.setOnClickListener(SubLotteryFragment5.this);
        betBolder5.setOnClickListener(SubLotteryFragment5.this);
        betBolder6.setOnClickListener(SubLotteryFragment5.this);
        betBolder7.setOnClickListener(SubLotteryFragment5.this);
        betBolder8.setOnClickListener(SubLotteryFragment5.this);

        ivLeftChip = mRootView.findViewById(R.id.ivLeftChip);
        ivRightChip = mRootView.findViewById(R.id.ivRightChip);
        ivLeftChip.setOnClickListener(SubLotteryFragment5.this);
        ivRightChip.setOnClickListener(SubLotteryFragment5.this);

        mRootView.findViewById(R.id.tv_history_records).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bet-history dialog opens only when the host is one of the two live
                // activities; other hosts ignore the tap.
                if (mContext instanceof LiveAudienceActivity) {
                    //实例化自己写的对象
                    MyBetFragment betFragment = new MyBetFragment();
                    betFragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "MyBetFragment");
                } else if (mContext instanceof LiveAnchorActivity) {
                    //实例化自己写的对象
                    MyBetFragment betFragment = new MyBetFragment();
                    betFragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "MyBetFragment");
                }

            }
        });
        initMusic();
        // Sound preference persisted under "gamemusic", on by default. The listener below flips
        // and saves it.
        gamemusic = SpUtil.getInstance().getBooleanValue("gamemusic", true);
        vMusic = (ImageView) mRootView.findViewById(R.id.vMusic);
        //设置音乐
        vMusic.setImageResource(gamemusic ? R.mipmap.game_music_open : R.mipmap.game_music_close);
        vMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gamemusic = !gamemusic;
                SpUtil.getInstance().setBooleanValue("gamemusic", gamemusic);
                //设置音乐
                vMusic.setImageResource(gamemusic ? R.mipmap.game_music_open : R.mipmap.game_music_close);
            }
        });
        mRootView.findViewById(R.id.iv_money).setOnClickListener(new View.OnClickListener() {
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

        vDrawPlayingZP = (ImageView) mRootView.findViewById(R.id.vDrawPlayingZP);
        vDrawPlayingBall = (FrameLayout) mRootView.findViewById(R.id.vDrawPlayingBall);
        vPlayer = mRootView.findViewById(R.id.vPlayer);
        loGameRoot = (RelativeLayout) mRootView.findViewById(R.id.loGameRoot);
        loGu = mRootView.findViewById(R.id.loGu);
        mMoneyView = (TextView) mRootView.findViewById(R.id.money);
        recyclerViewChip = (RecyclerView) mRootView.findViewById(R.id.recyclerViewChip);

        mLastResultView = (RecyclerView) mRootView.findViewById(R.id.lastRecyclerView);
        mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        LotteryResultBetAdapter adapter = new LotteryResultBetAdapter(mContext, getType(), mLastResultList);
        mLastResultView.setAdapter(adapter);
        recyclerViewChip = (RecyclerView) mRootView.findViewById(R.id.recyclerViewChip);
        recyclerViewChip.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // getChipList also sets editAmoutPos, so it must run before the position is handed to the
        // adapter.
        chipAdapter = new GameChipAdapter(0, getChipList());
        chipAdapter.setEditAmoutPos(editAmoutPos);
        recyclerViewChip.setAdapter(chipAdapter);

        // Saves the chosen chip index. Tapping the custom chip opens the amount dialog so its
        // value can be changed.
        chipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chipAdapter.setCurrentPos(position);
                SpUtil.getInstance().setIntValue("current_position", position);
                if (position == editAmoutPos) {
                    showAmountDialog();
                }
            }
        });

        mLastResultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryBet();
            }
        });

        mloGameHistorys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryBet();
            }
        });
        // Cleared until loadData fills it from the server.
        mSealingTim = 0;

        loadData(true);
        loadTop5Users();
    }

    private void HistoryBet() {
        // Opens the result-history dialog with this lottery type, using the host activity's
        // fragment manager when it is a live activity.
        if (mContext instanceof LiveAudienceActivity) {
            //实例化自己写的对象
            LotteryResHistoryFragment resHistoryFragment = new LotteryResHistoryFragment();
            resHistoryFragment.setType(getType());
            resHistoryFragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "LotteryResHistory");
        } else if (mContext instanceof LiveAnchorActivity) {
            //实例化自己写的对象
            LotteryResHistoryFragment resHistoryFragment = new LotteryResHistoryFragment();
            resHistoryFragment.setType(getType());
            resHistoryFragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "LotteryResHistory");
        }
    }

    private void initMusic() {
        try {
            //设置声音
            mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 5);
            soundID.put(1, mSoundPool.load(mContext, R.raw.game_addchip, 1));
            soundID.put(2, mSoundPool.load(mContext, R.raw.game_closechip, 1));
            soundID.put(3, mSoundPool.load(mContext, R.raw.game_zp_begain, 1));
            soundID.put(4, mSoundPool.load(mContext, R.raw.game_zp_finish, 1));
        } catch (Exception e) {
        }
    }

    long lastPlayAddChipTime = 0;

    /**
     * Throttles the add-chip sound to once per 300 ms, because many chips can land together. The
     * timestamp only moves when the check passes: with a play at 1000 ms, a call at 1200 is
     * skipped and one at 1350 plays.
     */
    private void playAddChipMusic() {
        long now = System.currentTimeMillis();
        if ((now - lastPlayAddChipTime) < 300) {
            return;
        }
        lastPlayAddChipTime = now;
        if (gamemusic) {
            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
        }
    }

    /**
     * Fetches bet-view info. On code 0 it stores it in mData and renders it, and first also builds
     * the areas; otherwise it shows the message and closes the panel inside a live room. When
     * first is false, the bet records and the draw records are also reloaded at once, without
     * waiting for the response.
     */
    private void loadData(final boolean first) {
        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    mData = obj;
                    showView(first);//刷新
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
        if (!first) {
            loadTZJLData(1);//投注记录
            loadKJZLData(0);//开奖记录
        }
    }

    private void loadTop5Users() {
        // Refreshes top5IDArray and the avatars from at most the first five entries. Each uid is
        // stored as the decimal string of a long, and an avatar loads only if its URL is longer
        // than 3 characters and the activity is alive. A failing or empty response leaves the
        // previous IDs in place.
        HttpUtil.getBetTop5Info(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    String tempID = null;
                    top5IDArray.clear();
                    for (int i = 0; i < info.length; i++) {
                        if (i < 5 && i < info.length) {
                            JSONObject obj = JSONObject.parseObject(info[i]);
                            tempID = String.valueOf(obj.getLongValue("uid"));
                            top5IDArray.add(tempID);
                            String avatar = obj.getString("photo");
                            CircleImageView imageView = topImgViews.get(i);
                            if (avatar != null && avatar.length() > 3 && mContext != null && getActivity() != null && !getActivity().isDestroyed()) {
                                Glide.with(mContext).load(avatar).into(imageView);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * A detached chip view showing the bet amount on the chip's background image.
     */
    public View makeChipLayout(GameChipBean bet) {
        View chipView = LayoutInflater.from(mContext).inflate(R.layout.layoutchip, null);
        TextView tvAmount = chipView.findViewById(R.id.tv_amount);
        tvAmount.setText(bet.getAmount() + "");
        chipView.setBackgroundResource(bet.getResId());
        return chipView;
    }

    /**
     * Places a 24dp chip at v's position inside loGameRoot and animates it by the screen offset to
     * targetView plus a random inset that keeps it within the target. With duration 0 it appears
     * in place. If the target is not wider and taller than 24dp, nextInt throws and the chip stays
     * where it started. When the animation ends the area counter in targetView's tag grows, and
     * past 30 the oldest chip still tagged with this area is removed, so a 31st chip drops the
     * count back to 30.
     */
    public void addChipView(View v, final View targetView, final GameChipBean bet, final boolean endMusic, long duration, boolean fromPreOrder) {
        int[] point = new int[2];
        targetView.getLocationOnScreen(point);
        int[] startPoint = new int[2];
        v.getLocationOnScreen(startPoint);
        float startToX = point[0] - startPoint[0];
        float startToY = point[1] - startPoint[1];
        Random rand = new Random();
        final View chipLayout = makeChipLayout(bet);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        params.topMargin = v.getTop();
        params.leftMargin = v.getLeft();
        chipLayout.setLayoutParams(params);
        loGameRoot.addView(chipLayout);
        // The area tag lets onChipPutTheFailed, the 30-chip cap and later lookups find this chip
        // by area.
        chipLayout.setTag(bet.getArea());
        chipViews.add(chipLayout);
        if (fromPreOrder) {
            chipViewsPreOrder.add(chipLayout);
        }
        try {
            // The random inset is bounded by the target size minus the chip size, so the chip's
            // corner stays inside the area.
            int bonusWidth = rand.nextInt(targetView.getWidth() - DpUtil.dp2px(24));
            int bonusHeight = rand.nextInt(targetView.getHeight() - DpUtil.dp2px(24));
            chipLayout.animate().translationX(startToX + bonusWidth).translationY(startToY + bonusHeight).setDuration(duration).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (gamemusic && endMusic) {
                        playAddChipMusic();
                    }
                    // A null tag counts as 0, so the first chip in a fresh area makes it 1.
                    Integer targetAreaCount = (Integer) targetView.getTag();
                    targetAreaCount = targetAreaCount == null ? 0 : targetAreaCount;
                    targetAreaCount += 1;
                    targetView.setTag(targetAreaCount);
                    ArrayList<View> chipViewList = new ArrayList<>();
                    //区域筹码超过30个时移除最早的一个
                    if (targetAreaCount > 30) {
                        for (View cv : chipViews) {
                            if (bet.getArea().equals(cv.getTag())) {
                                targetAreaCount--;
                                targetView.setTag(targetAreaCount);
                                chipViewList.add(cv);
                                break;
                            }
                        }
                    }
                    // Removal happens after the search so that chipViews is not modified while it
                    // is being iterated.
                    for (View chipViewTmp : chipViewList) {
                        loGameRoot.removeView(chipViewTmp);
                        chipViews.remove(chipViewTmp);
                    }
                    chipViewList.clear();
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

    //收取筹码
    private void onChipPutTheFailed(String area) {
        try {
            View targetArea = loBet1;
            switch (area) {
                case "点数_0":
                    targetArea = loBet1;
                    break;
                case "颜色_红色":
                    targetArea = loBet2;
                    break;
                case "点数_1-12":
                    targetArea = loBet3;
                    break;
                case "颜色_黑色":
                    targetArea = loBet4;
                    break;
                case "点数_13-24":
                    targetArea = loBet5;
                    break;
                case "点数_25-36":
                    targetArea = loBet7;
                    break;
                case "点数_小":
                    targetArea = loBet8;
                    break;
                case "点数_大":
                    targetArea = loBet6;
                    break;
            }
            int[] targetPoint = new int[2];
            targetArea.getLocationOnScreen(targetPoint);
            Random rand = new Random();
            int[] point = new int[2];
            loGu.getLocationOnScreen(point);
            for (int i = 0; i < chipViews.size(); i++) {
                View cv = chipViews.get(i);
                if (cv.getTag().equals(area)) {
                    cv.setTag("loGu");
                    int[] startPoint = new int[2];
                    cv.getLocationOnScreen(startPoint);
                    // translationXBy moves the chip's corner onto loGu's centre, measured from
                    // where the chip is drawn now.
                    float startToX = point[0] - startPoint[0] + loGu.getWidth() / 2;
                    float startToY = point[1] - startPoint[1] + loGu.getHeight() / 2;
                    int finalI = i;
                    cv.animate().translationXBy(startToX).translationYBy(startToY).setDuration(500).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The sound fires only from the chip at the last index of chipViews,
                            // so it plays once and only if that chip belongs to this area.
                            if (gamemusic && finalI == chipViews.size() - 1) {
                                //筹码关闭音乐
                                mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                            }
                            cv.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends each swept chip (tag "loGu") to a randomly chosen winning area with a random inset and
     * shows it again as it starts moving. winWays must be non-empty whenever any chip has been
     * swept. Each chip's animation end also refreshes the balance display through onMoneyChange.
     */
    public void onWinnerChipsToWinArea(ArrayList<String> winWays) {
        int winWaysCount = winWays.size();
        Random rand = new Random();
        for (int i = 0; i < chipViews.size(); i++) {
            View chipImageView = chipViews.get(i);
            if (!chipImageView.getTag().equals("loGu")) continue;
            // The random pick is made per chip, so swept chips spread across all winning areas.
            final String way = winWays.get(rand.nextInt(winWaysCount));
            View targetArea = loBet1;
            switch (way) {
                case "点数_0":
                    targetArea = loBet1;
                    break;
                case "颜色_红色":
                    targetArea = loBet2;
                    break;
                case "点数_1-12":
                    targetArea = loBet3;
                    break;
                case "颜色_黑色":
                    targetArea = loBet4;
                    break;
                case "点数_13-24":
                    targetArea = loBet5;
                    break;
                case "点数_25-36":
                    targetArea = loBet7;
                    break;
                case "点数_小":
                    targetArea = loBet8;
                    break;
                case "点数_大":
                    targetArea = loBet6;
                    break;
            }
            int[] targetPoint = new int[2];
            targetArea.getLocationOnScreen(targetPoint);
            int[] startPoint = new int[2];
            chipImageView.getLocationOnScreen(startPoint);
            float startToX = targetPoint[0] - startPoint[0];
            float startToY = targetPoint[1] - startPoint[1];
            try {
                int bonusWidth = rand.nextInt(targetArea.getWidth() - DpUtil.dp2px(24));
                int bonusHeight = rand.nextInt(targetArea.getHeight() - DpUtil.dp2px(24));
                int finalI = i;
                chipImageView.animate().translationXBy(startToX + bonusWidth).translationYBy(startToY + bonusHeight).setDuration(500).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        chipImageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (gamemusic && finalI == chipViews.size() - 1) {
                            //筹码开启音乐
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Splits the table chips into groups of perCount, one group per winner in winUsersArray, plus
     * a final group for vPlayer. For example, 2 winners and 10 chips give winnerCount 3 and
     * perCount 3: chips 0–2 go to the first winner, 3–5 to the second, and 6–9 to vPlayer. A
     * winner not in the top five also goes to vPlayer. Each chip is removed from its parent on
     * arrival, and the round closes 2 s later.
     */
    public void onWinnerChips() {
        int winnerCount = winUsersArray.size() + 1;
        int perCount = chipViews.size() / winnerCount;
        int i = 0;
        int starti = 0;
        View targetArea = vPlayer;
        for (View chipView : chipViews) {
            // A filled group moves the next chips on to the next winner; starti past the last
            // winner falls through to vPlayer.
            if (i == perCount) {
                i = 0;
                starti++;
            }
            if (starti < winnerCount - 1) {
                String toID = winUsersArray.get(starti).getString("uid");
                int index = top5IDArray.indexOf(toID);
                switch (index) {
                    case 0:
                        targetArea = vTop1;
                        break;
                    case 1:
                        targetArea = vTop2;
                        break;
                    case 2:
                        targetArea = vTop3;
                        break;
                    case 3:
                        targetArea = vTop4;
                        break;
                    case 4:
                        targetArea = vTop5;
                        break;
                    default:
                        targetArea = vPlayer;
                        break;
                }
            } else {
                targetArea = vPlayer;
            }
            int[] startPoint = new int[2];
            chipView.getLocationOnScreen(startPoint);
            int[] targetPoint = new int[2];
            targetArea.getLocationOnScreen(targetPoint);
            float startToX = targetPoint[0] - startPoint[0];
            float startToY = targetPoint[1] - startPoint[1];
            int finalI = i;
            chipView.animate().translationXBy(startToX).translationYBy(startToY).setDuration(500).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Plays the close sound when the chip at the last position of a group lands,
                    // so it sounds once per group.
                    if (gamemusic && finalI == perCount - 1) {
                        //筹码关闭音乐
                        mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                    }
                    try {
                        if (chipView != null) {
                            chipView.setVisibility(View.GONE);
                            if ((ViewGroup) chipView.getParent() != null) {
                                ((ViewGroup) chipView.getParent()).removeView(chipView);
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

        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN, 2000);
    }

    private int editAmoutPos = 0;
    int lunPanZhuanMusic = 0;//轮盘转音乐
    /**
     * Runs the staged steps queued by onOpenAward and the requeued bet echoes on the handler's
     * thread.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_WHAT_ONLOTTERYBET:
                    JSONObject betObj = (JSONObject) msg.obj;
                    onLotteryBet(betObj);
                    break;
                case MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN:
                    closeAndReadyToBegain();
                    break;
                case MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA:
                    // After the chips move to the winning areas, the payout to winners is queued 1
                    // s later.
                    ArrayList<String> wins = (ArrayList<String>) msg.obj;
                    onWinnerChipsToWinArea(wins);
                    mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_ONWINNERCHIPS, 1000);
                    break;
                case MESSAGE_WHAT_ONWINNERCHIPS:
                    onWinnerChips();
                    break;
                case MESSAGE_WHAT_UPDATERESULT:
                    JSONArray array = (JSONArray) msg.obj;
                    // The stored result list is pushed to the adapter only when it is non-empty.
                    if (lastOpenResultListAdapter != null && lastOpenResultList != null && lastOpenResultList.size() > 0) {
                        lastOpenResultListAdapter.setList(lastOpenResultList);
                    }
                    // Each winning way from the award swaps its border to the selected image;
                    // closeAndReadyToBegain restores the defaults.
                    for (int i = 0; i < array.size(); i++) {
                        String way = array.getString(i);
                        if (way.equals("点数_0")) {
                            betBolder1.setBackgroundResource(R.mipmap.bet_border_roller1_selected);
                        }else if (way.equals("颜色_红色")) {
                            betBolder2.setBackgroundResource(R.mipmap.bet_border_roller5_selected);
                        }else if (way.equals("点数_1-12")) {
                            betBolder3.setBackgroundResource(R.mipmap.bet_border_roller2_selected);
                        }else if (way.equals("颜色_黑色")) {
                            betBolder4.setBackgroundResource(R.mipmap.bet_border_roller6_selected);
                        }else if (way.equals("点数_13-24")) {
                            betBolder5.setBackgroundResource(R.mipmap.bet_border_roller7_selected);
                        }else if (way.equals("点数_大")) {
                            betBolder6.setBackgroundResource(R.mipmap.bet_border_roller7_selected);
                        }else if (way.equals("点数_25-36")) {
                            betBolder7.setBackgroundResource(R.mipmap.bet_border_roller8_selected);
                        }else if (way.equals("点数_小")) {
                            betBolder8.setBackgroundResource(R.mipmap.bet_border_roller8_selected);
                        }
                    }
                    // | binds tighter than &&, so the null check guards the whole chain of type
                    // tests. Types 10, 28, 29, 30 and 31 use the single-argument draw-record load,
                    // and every other type passes "4".
                    if (getType() != null && getType().equals("10") | getType().equals("28") | getType().equals("29") | getType().equals("30") | getType().equals("31")) {
                        loadKJZLData(0);
                    }else {
                        loadKJZLData("4",0);
                    }
                    loadTZJLData(1);
                    break;
                case MESSAGE_WHAT_REMOVEFAILCHIP:
                    String area = (String) msg.obj;
                    onChipPutTheFailed(area);
                    break;
            }
            return true;
        }
    };
    private Handler mHandler = new WeakRefHandler(mCallback);


    /**
     * Adds one tap of money to the area v as a pending bet. It needs mData and a balance at least
     * as large as money; the sum of pending taps is only checked later in onBetPush. The option
     * tag is cloned so that each tap is its own bean with its own amount. The amount is set before
     * setupConfirmView so that the popup total includes this tap. Finally onBet draws the chip
     * locally without any network call.
     */
    public void onBetClick(View v, float money) {
        if (mData == null) return;
        // balance is the formatted coin string with two decimals, for example "250.00".
        double localMoney = Float.parseFloat(balance);
        Log.e("money bet", money + "     " + localMoney);
        if (localMoney < money) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        setReBetStatus(true);
        LotteryOptionBean bet = null;
        try {
            bet = v.getTag() == null ? null : ((LotteryOptionBean) v.getTag()).clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (null == bet)
            return;
        if (bet == null) return;

        ArrayList<LotteryOptionBean> betList = betPreOrderList.get(v.getId());
        betList = betList == null ? new ArrayList<LotteryOptionBean>() : betList;
        betList.add(bet);
        betPreOrderList.put(v.getId(), betList);

        bet.setAmount((int) money);
        View confirmView = makeConfirmView(v);
        setupConfirmView(confirmView);
        onBet(bet, money);
    }

    /**
     * The bet-area branch only works during play. The first manual tap of a round drops the
     * previous round's bets unless a re-bet is running, so re-betting later replays only this
     * round's submits.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.betBolder1:
            case R.id.betBolder2:
            case R.id.betBolder3:
            case R.id.betBolder4:
            case R.id.betBolder5:
            case R.id.betBolder6:
            case R.id.betBolder7:
            case R.id.betBolder8: {
                if (gameStatus != GAMESTATUS_PLAYING) return;
                if (!betAgain && !betClear) {
                    this.bets.clear();
                    betClear = true;
                }
                onBetClick(v, chipAdapter.getItem(chipAdapter.getCurrentPos()).getAmount());
                break;
            }
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_red_pack: {
                ((LiveActivity)mContext).openRedPackSendWindow();
                dismiss();
                break;
            }
            case R.id.btn_gift: {
                ((LiveAudienceActivity)mContext).openGiftWindow();
                break;
            }
            case R.id.game_center: {
                ((LiveAudienceActivity)mContext).openLotteryWindow();
                dismiss();
                break;
            }
            case R.id.btn_chat: {
                Animation animation = new AlphaAnimation(1, 0);
                animation.setDuration(200);
                mRootView.startAnimation(animation);
                mRootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRootView.setVisibility(View.GONE);
                        ((LiveActivity)mContext).openChatWindow();
                    }
                }, 100);
                break;
            }
            // Scrolling one past the last or first visible chip reveals the next hidden chip in
            // that direction; exceptions are ignored.
            case R.id.ivRightChip: {
                try {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewChip.getLayoutManager();
                    int lastVisible = layoutManager.findLastVisibleItemPosition();
                    recyclerViewChip.scrollToPosition(lastVisible + 1);
                } catch (Exception e) {
                }
                break;
            }
            case R.id.ivLeftChip: {
                try {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewChip.getLayoutManager();
                    int lastVisible0 = layoutManager.findFirstVisibleItemPosition();
                    recyclerViewChip.scrollToPosition(lastVisible0 - 1);
                } catch (Exception e) {
                }
                break;
            }
        }
    }

    private int mSealingTim;
    /**
     * Set once the 5-second pre-seal shake has run, so it plays once per round.
     */
    boolean last5 = false;

    @Override
    public void setTypeAndLiveID(String type, String liveId) {
        mType = type;
        mLiveUid = liveId;//需要通过直播间获得
    }

    @Override
    public String getType() {
        return mType;
    }

    /**
     * Syncs the round clock from a live-room push, but only for lottery type "30". The finish time
     * becomes now plus the remaining seconds; for example, 45 s remaining at epoch 1000 gives
     * 1045.
     */
    public void onLotterySync(JSONObject obj) {
        JSONObject lotteryInfo = obj.getJSONObject("lotteryInfo");//直播间开奖信息
        if (null == lotteryInfo) return;
        if (lotteryInfo.getString("lotteryType").equals("30")) {
            betLeftTime = lotteryInfo.getInteger("time");
            mSealingTim = lotteryInfo.getInteger("sealingTim");
            mFinishTime = System.currentTimeMillis() / 1000 + betLeftTime;
        }
    }
    /**
     * Epoch seconds when the round ends. Betting actually closes mSealingTim seconds earlier.
     */
    private long mFinishTime;
    private int betLeftTime;

    /**
     * Refreshes balance only. left_coin is in tenths, so 12345 becomes "1234.50".
     */
    private void loadBalanceData() {
        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    double localMoney = obj.getFloat("left_coin");//10的倍数
                    localMoney /= 10;
                    balance = String.format(Locale.ENGLISH, "%.2f", localMoney);
                }
            }
        });
    }

    private ArrayList<String> top5IDArray = new ArrayList<>();

    private ArrayList<JSONObject> winUsersArray = new ArrayList<>();

    /**
     * Handles a draw result. It is ignored while a result is already showing. While the option map
     * is still empty it retries each second, up to four times, and then proceeds anyway. For the
     * matching type it enters the drawn state and queues a timeline: losing areas are swept at 3.6
     * s, winners highlighted and records reloaded at 4 s, chips moved to winning areas at 5 s,
     * then paid out at 6 s and the round closed at 8 s.
     */
    public void onOpenAward(final JSONObject data) {

        if (isOpening) return;
        loadBalanceData();
        if (waysLanguageMap.size() < 1 && repeatCount < 4) {
            repeatCount++;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onOpenAward(data);
                }
            }, 1000);
            return;
        }
        repeatCount = 0;
        if (data.getString("lotteryType").equals(getType())) {

            // The first entry of this list picks the wheel stop in setGameStatus.
            lastOpenResultList = Arrays.asList(data.getString("result").split(","));
            loadTop5Users();
            JSONArray array = null;
            isFinance = true;
            isOpening = true;
            array = data.getJSONArray("winWays");
            setGameStatus(GAMESTATUS_DRAWED);
            Message message = Message.obtain();
            message.obj = array;
            message.what = MESSAGE_WHAT_UPDATERESULT;
            mHandler.sendMessageDelayed(message, 4000);
            // Each area is tested by substring against the serialized winWays array; a missing
            // area is queued for sweeping and dropped from openWays.
            String wayArrayOpen = array.toJSONString();

            // Starts with all eight areas. After the removals below it holds exactly the winning
            // ones, which receive the swept chips.
            ArrayList<String> openWays = new ArrayList<>();
            openWays.add("点数_0");
            openWays.add("颜色_红色");
            openWays.add("点数_1-12");
            openWays.add("颜色_黑色");
            openWays.add("点数_13-24");
            openWays.add("点数_大");
            openWays.add("点数_25-36");
            openWays.add("点数_小");

            if (wayArrayOpen.contains("点数_0")) {

            } else {
                message = Message.obtain();
                message.obj = "点数_0";
                message.what = MESSAGE_WHAT_REMOVEFAILCHIP;
                mHandler.sendMessageDelayed(message, 3600);
                openWays.remove("点数_0");
            }


            if (wayArrayOpen.contains("颜色_红色")) {

            } else {
                message = Message.obtain();
                message.obj = "颜色_红色";
                message.what = MESSAGE_WHAT_REMOVEFAILCHIP;
                mHandler.sendMessageDelayed(message, 3600);
                openWays.remove("颜色_红色");
            }


            if (wayArrayOpen.contains("点数_1-12")) {

            } else {
                message = Message.obtain();
                message.obj = "点数_1-12";
                message.what = MESSAGE_WHAT_REMOVEFAILCHIP;
                mHandler.sendMessageDelayed(message, 3600);
                openWays.remove("点数_1-12");
            }


            if (wayArrayOpen.contains("颜色_黑色")) {

            } else {
                message = Message.obtain();
                message.obj = "颜色_黑色";
                message.what = MESSAGE_WHAT_REMOVEFAILCHIP;
                mHandler.sendMessageDelayed(message, 3600);
                openWays.remove("颜色_黑色");
            }

            if (wayArrayOpen.contains("点数_13-24")) {

            } else {
                message = Message.obtain();
                message.obj = "点数_13-24";
                message.what = MESSAGE_WHAT_REMOVEFAILCHIP;
                mHandler.sendMessageDelayed(message, 3600);
                openWays.remove("点数_13-24");
            }


            if (wayArrayOpen.contains("点数_大")) {

            } else {
                message = Message.obtain();
                message.obj = "点数_大";
                message.what = MESSAGE_WHAT_REMOVEFAILCHIP;
                mHandler.sendMessageDelayed(message, 3600);
                openWays.remove("点数_大");
            }


            if (wayArrayOpen.contains("点数_25-36")) {

            } else {
                message = Message.obtain();
                message.obj = "点数_25-36";
                message.what = MESSAGE_WHAT_REMOVEFAILCHIP;
                mHandler.sendMessageDelayed(message, 3600);
                openWays.remove("点数_25-36");
            }


            if (wayArrayOpen.contains("点数_小")) {

            } else {
                message = Message.obtain();
                message.obj = "点数_小";
                message.what = MESSAGE_WHAT_REMOVEFAILCHIP;
                mHandler.sendMessageDelayed(message, 3600);
                openWays.remove("点数_小");
            }
            message = Message.obtain();
            message.obj = openWays;
            message.what = MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA;
            mHandler.sendMessageDelayed(message, 5000);
        }
    }

    private String balance;

    /**
     * Resets the table for the next round: chip counters to 0, borders to their default images,
     * totals to "0" and the per-area labels back to their titles. chipViews is only forgotten
     * here, because onWinnerChips has already removed those views. It then enters the close state.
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

        betBolder1.setBackgroundResource(R.mipmap.bet_border_roller1);
        betBolder2.setBackgroundResource(R.mipmap.bet_border_roller5);
        betBolder3.setBackgroundResource(R.mipmap.bet_border_roller2);
        betBolder4.setBackgroundResource(R.mipmap.bet_border_roller6);
        betBolder5.setBackgroundResource(R.mipmap.bet_border_roller7);
        betBolder6.setBackgroundResource(R.mipmap.bet_border_roller7);
        betBolder7.setBackgroundResource(R.mipmap.bet_border_roller8);
        betBolder8.setBackgroundResource(R.mipmap.bet_border_roller8);

        totalBet1.setText("0");
        totalBet2.setText("0");
        totalBet3.setText("0");
        totalBet4.setText("0");
        totalBet5.setText("0");
        totalBet6.setText("0");
        totalBet7.setText("0");
        totalBet8.setText("0");

        mineBet1.setText(betTitle1.getText());
        mineBet2.setText(betTitle2.getText());
        mineBet3.setText(betTitle3.getText());
        mineBet4.setText(betTitle4.getText());
        mineBet5.setText(betTitle5.getText());
        mineBet6.setText(betTitle6.getText());
        mineBet7.setText(betTitle7.getText());
        mineBet8.setText(betTitle8.getText());
        chipViews.clear();
        closeShaiguBoxAnimation();
    }

    private void closeShaiguBoxAnimation() {
        setGameStatus(GAMESTATUS_CLOSE);
    }

    @Override
    public void onDestroy() {
        LiveActivity.LotteryAwardDelayTime = 0L;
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
        if (null != fm) {
            LotteryBetFragment frag = ((LotteryBetFragment) fm.findFragmentByTag("LotteryBetFragment"));
            if (null != frag) {
                frag.dismiss();
            }
        }
        super.onDestroy();
    }

    /**
     * Remembers winning pushes only for users in the top five; onWinnerChips uses them to route
     * chips to those avatars.
     */
    public void onLotteryProfit(JSONObject obj) {
        String openReows=obj.getString("winWay");
        String uid = obj.getString("uid");
        if (top5IDArray.contains(uid)) {
            winUsersArray.add(obj);
        }
    }

    public void UpdateShowInfo(String way) {

    }

    /**
     * Draws bets pushed by the server. During a result display it requeues itself every 200 ms.
     * Only type 30 and the current issue are drawn; if mData is missing the issue check throws and
     * drawing continues. Each way is narrowed by substring to one of the eight areas, and unknown
     * ways are skipped. The chip starts at the sender's top-five avatar, or at vPlayer when the
     * sender is not in the top five.
     */
    public void onLotteryBet(final JSONObject obj) {
        if (isOpening) {
            Message message = Message.obtain();
            message.obj = obj;
            message.what = MESSAGE_WHAT_ONLOTTERYBET;
            mHandler.sendMessageDelayed(message, 200);
            return;
        }
        // A new bet push means the previous round's winners no longer apply.
        if (winUsersArray.size() > 0) {
            winUsersArray.clear();
        }

        int itype = obj.getIntValue("lotteryType");
        if (itype == 30) {
            try {

                if (!getData().getString("issue").equals(obj.getString("issue"))) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String uid = obj.getString("uid");
            int startIndex = top5IDArray.indexOf(uid);
            JSONArray array = obj.getJSONArray("way");
            JSONArray moneys = obj.getJSONArray("money");

            for (int i = 0; i < array.size(); i++) {
                GameChipBean bet = null;
                String way = array.getString(i);
                int money = moneys.getInteger(i);
                bet = new GameChipBean();
                bet.setUid(uid);
                if (way.contains("点数_0")) {
                    way = "点数_0";
                } else if (way.contains("颜色_红色")) {
                    way = "颜色_红色";
                } else if (way.contains("点数_1-12")) {
                    way = "点数_1-12";

                } else if (way.contains("颜色_黑色")) {
                    way = "颜色_黑色";

                } else if (way.contains("点数_13-24")) {
                    way = "点数_13-24";

                } else if (way.contains("点数_大")) {
                    way = "点数_大";

                } else if (way.contains("点数_25-36")) {
                    way = "点数_25-36";

                } else if (way.contains("点数_小")) {
                    way = "点数_小";

                } else {
                    way = null;
                }
                if (way == null) {
                    continue;
                }
                bet.setArea(way);

                bet.setAmount(money);
                bet.setStartViewIndex(startIndex);
                // The user's own confirmed bet arriving back re-evaluates the re-bet button.
                if (uid.equals(AppConfig.getInstance().getUid())) {
                    setReBetStatus(true);
                }
                // Not a pre-order, so the area total grows. The chip itself is drawn only for
                // other users, because the own chip was already drawn at tap time.
                addChip(bet, false);
            }
        }
    }

    /**
     * Draws a local tap as a pending chip. It is dropped during a result display, and after
     * sealing it is requeued as MESSAGE_WHAT_ONLOTTERYBET after 1 s. Here way is the serialized
     * array built by onBet, hence the substring tests. An unmatched way keeps its raw text, and
     * onChipStart then falls back to the first area.
     */
    public void onLotteryBetCach(JSONObject obj) {
        if (isOpening) {
            return;
        }
        if (isFinance) {
            Message message = Message.obtain();
            message.obj = obj;
            message.what = MESSAGE_WHAT_ONLOTTERYBET;
            mHandler.sendMessageDelayed(message, 1000);
            return;
        }
        if (!obj.getString("lotteryType").equals(mType)) return;

        String way = obj.getString("way");
        int totalMoney = obj.getIntValue("totalMoney");
        String uid = obj.getString("uid");
        GameChipBean bet = new GameChipBean();

        bet.setUid(uid);
        if (way.contains("点数_0")) {
            way = "点数_0";
        } else if (way.contains("颜色_红色")) {
            way = "颜色_红色";
        } else if (way.contains("点数_1-12")) {
            way = "点数_1-12";

        } else if (way.contains("颜色_黑色")) {
            way = "颜色_黑色";

        } else if (way.contains("点数_13-24")) {
            way = "点数_13-24";

        } else if (way.contains("点数_大")) {
            way = "点数_大";

        } else if (way.contains("点数_25-36")) {
            way = "点数_25-36";

        } else if (way.contains("点数_小")) {
            way = "点数_小";

        }
        bet.setArea(way);

        bet.setAmount(totalMoney);
        // -1 makes onChipStart start the chip from vPlayer.
        bet.setStartViewIndex(-1);
        // Own taps are kept as pending chip beans and disable re-betting until submit or cancel.
        if (uid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(bet);
            setReBetStatus(false);
        }
        addChip(bet, true);

    }

    /**
     * Stores and shows the formatted balance and reloads the bet records.
     */
    @Override
    public void onMoneyChange(String money) {
        balance = money;
        mMoneyView.setText(money);
        loadTZJLData(1);
    }

    /**
     * Takes raw coins in tenths, stores them on the user, and shows them divided by 10: "2500"
     * shows as "250.00".
     */
    public void onMoneyChangePB(String money) {
        AppConfig.getInstance().getUserBean().setCoin(money);
        double coin = Float.parseFloat(money) / 10.0;
        onMoneyChange(String.format(Locale.ENGLISH, "%.2f", coin));

    }

    //游戏数据。如果null则没有数据。多数情况下不为null
    @Override
    public JSONObject getData() {
        return mData;
    }

    public void addChip(final GameChipBean bet, boolean isPreOrder) {
        onChipStart(bet, isPreOrder);
    }


    /**
     * Redraws an already placed chip when data loads: it starts at loGu with zero duration, so it
     * appears directly in the area, and the area total is not touched.
     */
    public void onAddChipToOrderedArea(GameChipBean bet, boolean isChipMusicPlay) {
        if (bet == null) return;
        View targetArea = loBet1;
        switch (bet.getArea()) {
            case "点数_0":
                targetArea = loBet1;
                break;
            case "颜色_红色":
                targetArea = loBet2;
                break;
            case "点数_1-12":
                targetArea = loBet3;
                break;
            case "颜色_黑色":
                targetArea = loBet4;
                break;
            case "点数_13-24":
                targetArea = loBet5;
                break;
            case "点数_25-36":
                targetArea = loBet7;
                break;
            case "点数_小":
                targetArea = loBet8;
                break;
            case "点数_大":
                targetArea = loBet6;
                break;
        }
        addChipView(loGu, targetArea, bet, isChipMusicPlay, 0, false);
    }

    /**
     * Resolves the area's landing zone and total text, then the start view: top-five index 0 to 4
     * uses that avatar and anything else uses vPlayer. An unknown area lands in the first area. A
     * confirmed bet adds its amount to the total, so "300" plus 50 shows "350", with empty text
     * read as 0. A pre-order only animates, tracked in chipViewsPreOrder.
     */
    private void onChipStart(GameChipBean bet, boolean betFromPreOrder) {
        if (bet == null) return;
        View targetArea = loBet1;
        TextView targetTotal = totalBet1;
        switch (bet.getArea()) {
            case "点数_0":
                targetArea = loBet1;
                targetTotal = totalBet1;
                break;
            case "颜色_红色":
                targetArea = loBet2;
                targetTotal = totalBet2;
                break;
            case "点数_1-12":
                targetArea = loBet3;
                targetTotal = totalBet3;
                break;
            case "颜色_黑色":
                targetArea = loBet4;
                targetTotal = totalBet4;
                break;
            case "点数_13-24":
                targetArea = loBet5;
                targetTotal = totalBet5;
                break;
            case "点数_25-36":
                targetArea = loBet7;
                targetTotal = totalBet7;
                break;
            case "点数_小":
                targetArea = loBet8;
                targetTotal = totalBet8;
                break;
            case "点数_大":
                targetArea = loBet6;
                targetTotal = totalBet6;
                break;
        }
        int startViewIndex = bet.getStartViewIndex();
        View startView = vPlayer;
        switch (startViewIndex) {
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
            default:
                startView = vPlayer;
                break;
        }
        if (!betFromPreOrder) {
            Integer total = Integer.valueOf(targetTotal.getText().toString().length() > 0 ? targetTotal.getText().toString() : "0");
            total += bet.getAmount();
            targetTotal.setText("" + total);
            if (!bet.getUid().equals(AppConfig.getInstance().getUid())) {
                addChipView(startView, targetArea, bet, true, 500, false);
            }
        } else {
            addChipView(startView, targetArea, bet, true, 500, true);
        }
    }

    /**
     * An empty string when the object is null or lacks the key.
     */
    private String parseKey(JSONObject obj, String key) {
        return obj != null && obj.containsKey(key) ? obj.getString(key) : "";
    }

    /**
     * Renders mData. On the first load it builds the areas, then restarts the round timer and
     * reloads history and the last results. The first load also snaps the wheel to the previous
     * result, and the balance is shown. Any exception in the main block returns before the balance
     * is updated.
     */
    private void showView(boolean first) {
        if (first) {
            updateDestInfo();
        }
        try {
            mWay = parseKey(mData, "name");
            mSealingTim = mData.getInteger("sealingTim");
            betLeftTime = mData.getInteger("time");
            mFinishTime = System.currentTimeMillis() / 1000 + betLeftTime;
            if (mTimer != null) {
                mTimer.cancel();
            }
            // Replaces any earlier timer so only one ticks. Each second it feeds the betting time
            // left before sealing to an open confirm dialog and runs updateTimeUI.
            mTimer = new CountDownTimer(betLeftTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long now = System.currentTimeMillis() / 1000;
                    // Time left to bet is the time to finish minus the sealing span; for example,
                    // a finish 40 s away with sealing 10 shows 30 s.
                    String time = TimeUtil.secToTime((int) (mFinishTime - now - mSealingTim));
                    FragmentManager fm = null;
                    if (mContext instanceof LiveAudienceActivity) {
                        fm = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
                    } else if (mContext instanceof LiveAnchorActivity) {
                        fm = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
                    }
                    if (bettingConfirmFragment != null && bettingConfirmFragment.isAdded() && fm.findFragmentByTag("BettingConfirm") != null) {
                        bettingConfirmFragment.onTimer(mData, time);
                    }
                    updateTimeUI();
                }

                @Override
                public void onFinish() {

                }
            };
            mTimer.start();
            onLoadHistroy();
            String lastResult = parseKey(mData.getJSONObject("lastResult"), "open_result");
            List<String> results = new ArrayList<>(Arrays.asList(lastResult.split(",")));
            mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            lastOpenResultListAdapter = new LotteryResultBetAdapter(mContext, getType(), results);
            mLastResultView.setAdapter(lastOpenResultListAdapter);
            // Rotates the wheel instantly by the negative slot angle so the previous result sits
            // at the reference point; for "32" that is about -9.73°.
            if (results.size() > 0 && first) {
                //转盘停在上期结果
                String result = results.get(0);
                int indexResult = resultIndexArray.indexOf(result);
                float angle = (float) (360.0 / resultIndexArray.size() * indexResult * 1.0);
                mAnimator = ObjectAnimator.ofFloat(vDrawPlayingZP, "rotation", 0, -angle);
                mAnimator.setDuration(0);
                mAnimator.setRepeatCount(0);
                mAnimator.setRepeatMode(ValueAnimator.RESTART);
                mAnimator.setInterpolator(new LinearInterpolator());
                mAnimator.start();
                mAnimator.setAutoCancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // left_coin is in tenths, so the display divides by 10 while the raw value is stored
            // on the user.
            double localMoney = mData.getFloat("left_coin");//10的倍数
            balance = String.format(Locale.ENGLISH, "%.2f", localMoney / 10.0);
            mMoneyView.setText(balance);
            AppConfig.getInstance().getUserBean().setCoin("" + localMoney);
        } catch (Exception e) {
        }
    }

    /**
     * Compares seconds left against the sealing span. Inside it the draw starts; up to 5 s before
     * it, the countdown shakes once while betting is open. If betting is already closed and the
     * start tips are still visible, the round is reset instead. With sealing 10, the shake fires
     * at 14 s left and drawing at 9 s.
     */
    private void updateTimeUI() {
        long now = System.currentTimeMillis() / 1000;
        long leftTime = mFinishTime - now;
        int sealingTime = mSealingTim;
        if (leftTime < sealingTime) {
            last5 = false;
            begainAnimationShaigu();
        } else if (!isFinance) {
            //封盘前5秒
            sealingTime += 5;
            if (leftTime < sealingTime) {
                if (!last5) {
                    CommonUtil.startShakeByPropertyAnim(tvStartGameCountDown, 0.6f, 1f, 16, 2000, 1);
                }
                last5 = true;
            }
        } else if (loStartGameTips.getVisibility() == View.VISIBLE) {
            closeAndReadyToBegain();
        }
        // Clamped at 0 so the label never shows negative seconds after sealing.
        tvStartGameCountDown.setText("" + Math.max(leftTime - mSealingTim, 0L));
    }

    /**
     * Starts the draw only once the option map has been filled. setGameStatus ignores a repeat of
     * the same state, so later ticks do nothing.
     */
    private void begainAnimationShaigu() {
        if (waysLanguageMap.size() < 1) {
            return;
        }
        isFinance = true;
        setGameStatus(GAMESTATUS_DRAWING);
    }

    /**
     * Builds the chip list. The last bet amount comes first when positive, then 2, 10, 100, 200,
     * 500 and 1000 without duplicating it, then the saved custom amount, 5000 by default. With
     * last 100 the list is [100,2,10,200,500,1000,5000] and the editable chip is index 6. If the
     * custom amount equals the last amount, index 0 becomes editable.
     */
    private List<ChipBean> getChipList() {
        int currentBetMoney = SpUtil.getInstance().getIntValue("current_betmoney", 0);
        List<ChipBean> chipList = new ArrayList<>();
        if (currentBetMoney > 0) {
            ChipBean chip = new ChipBean();
            chip.setAmount(currentBetMoney);
            chipList.add(chip);
        }
        if (currentBetMoney != 2) {
            ChipBean chip = new ChipBean();
            chip.setAmount(2);
            chipList.add(chip);
        }
        if (currentBetMoney != 10) {
            ChipBean chip = new ChipBean();
            chip.setAmount(10);
            chipList.add(chip);
        }
        if (currentBetMoney != 100) {
            ChipBean chip = new ChipBean();
            chip.setAmount(100);
            chipList.add(chip);
        }
        if (currentBetMoney != 200) {
            ChipBean chip = new ChipBean();
            chip.setAmount(200);
            chipList.add(chip);
        }
        if (currentBetMoney != 500) {
            ChipBean chip = new ChipBean();
            chip.setAmount(500);
            chipList.add(chip);
        }
        if (currentBetMoney != 1000) {
            ChipBean chip = new ChipBean();
            chip.setAmount(1000);
            chipList.add(chip);
        }
        //自定义金额筹码
        int customAmount = SpUtil.getInstance().getIntValue("amount", 5000);
        if (currentBetMoney != customAmount) {
            ChipBean chip = new ChipBean();
            chip.setAmount(customAmount);
            chipList.add(chip);
            editAmoutPos = chipList.size() - 1;
        } else {
            editAmoutPos = 0;
        }
        return chipList;
    }

    /**
     * Accepts whole amounts from 2 to 50000 for the custom chip and shows a tip otherwise. Empty
     * input is ignored, and the dialog closes either way.
     */
    public void showAmountDialog() {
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

    /**
     * Persists the amount as the new custom chip and updates that chip in place.
     */
    private void modifyLastChip(int amount) {
        SpUtil.getInstance().setIntValue("amount", amount);
        chipAdapter.getData().get(editAmoutPos).setAmount(amount);
        chipAdapter.notifyDataSetChanged();
    }

    /**
     * Wheel image rotated during the draw.
     */
    private ImageView vDrawPlayingZP, vMusic;//大转盘
    private FrameLayout vDrawPlayingBall;
    /**
     * mAnimator spins the wheel, mAnimatorBall spins the ball layer the opposite way, and
     * mAnimatorBigZP turns the large result wheel.
     */
    private ObjectAnimator mAnimator, mAnimatorBall, mAnimatorBigZP;
    private View vPlayer;
    private RelativeLayout loGameRoot;
    private View loGu;
    private RecyclerView recyclerViewChip;

    private TextView mMoneyView;
    private boolean gamemusic;


    /**
     * Reads the ways and options from mData. It fills waysLanguageMap with title to short title,
     * and sets each area's total, label, rate ("X" plus value) and option tag. An area where the
     * user already has money gets a confirmed entry and a confirm popup without buttons. Each
     * amount in betlist is redrawn as a chip, with sound only when the list holds a single entry.
     */
    private void updateDestInfo() {
        setReBetStatus(true);
        JSONArray mBetList = mData.getJSONArray("ways");
        for (int i = 0; i < mBetList.size(); i++) {
            JSONObject mGType = mBetList.getJSONObject(i);
            String mGName = mGType.getString("name");
            JSONArray mGList = mGType.getJSONArray("options");
            for (int j = 0; j < mGList.size(); j++) {
                JSONObject mGG = (JSONObject) mGList.get(j);
                String title = mGG.getString("title");
                String sTitle = mGG.getString("st");
                waysLanguageMap.put(title, sTitle);
                String mValue = mGG.getString("value");
                String mAll = mGG.getString("betall");
                String mMine = mGG.getString("betmine");
                JSONArray betlist = mGG.getJSONArray("betlist");
                LotteryOptionBean option = JSON.parseObject(mGList.getString(j), LotteryOptionBean.class);
                LinearLayout targetView = null;
                if (title != null && title.equals("点数_0")) {
                    totalBet1.setText(mAll);
                    betTitle1.setText(sTitle);
                    betRate1.setText("X" + mValue);
                    betBolder1.setTag(option);
                    targetView = betBolder1;
                    mineBet1.setText(sTitle);
                } else if (title != null && title.equals("颜色_红色")) {
                    totalBet2.setText(mAll);
                    betTitle2.setText(sTitle);
                    betRate2.setText("X" + mValue);
                    betBolder2.setTag(option);
                    mineBet2.setText(sTitle);
                    targetView = betBolder2;
                } else if (title != null && title.equals("点数_1-12")) {
                    totalBet3.setText(mAll);
                    betTitle3.setText(sTitle);
                    betRate3.setText("X" + mValue);
                    betBolder3.setTag(option);
                    mineBet3.setText(sTitle);
                    targetView = betBolder3;
                } else if (title != null && title.equals("颜色_黑色")) {
                    totalBet4.setText(mAll);
                    betTitle4.setText(sTitle);
                    betRate4.setText("X" + mValue);
                    betBolder4.setTag(option);
                    mineBet4.setText(sTitle);
                    targetView = betBolder4;
                } else if (title != null && title.equals("点数_13-24")) {
                    totalBet5.setText(mAll);
                    betTitle5.setText(sTitle);
                    betRate5.setText("X" + mValue);
                    betBolder5.setTag(option);
                    mineBet5.setText(sTitle);
                    targetView = betBolder5;
                } else if (title != null && title.equals("点数_大")) {
                    totalBet6.setText(mAll);
                    betTitle6.setText(sTitle);
                    betRate6.setText("X" + mValue);
                    betBolder6.setTag(option);
                    mineBet6.setText(sTitle);
                    targetView = betBolder6;
                } else if (title != null && title.equals("点数_25-36")) {
                    totalBet7.setText(mAll);
                    betTitle7.setText(sTitle);
                    betRate7.setText("X" + mValue);
                    betBolder7.setTag(option);
                    mineBet7.setText(sTitle);
                    targetView = betBolder7;
                } else if (title != null && title.equals("点数_小")) {
                    totalBet8.setText(mAll);
                    betTitle8.setText(sTitle);
                    betRate8.setText("X" + mValue);
                    betBolder8.setTag(option);
                    mineBet8.setText(sTitle);
                    targetView = betBolder8;
                }
                // The user's own stake on this option; only a positive stake on a known area is
                // restored.
                int mineMoney = Integer.valueOf(mMine);
                if (mineMoney > 0 && targetView != null) {
                    ArrayList<LotteryOptionBean> betList = betOrderList.get(targetView.getId());
                    betList = betList == null ? new ArrayList<LotteryOptionBean>() : betList;
                    option.setAmount(mineMoney);
                    betList.add(option);
                    betOrderList.put(targetView.getId(), betList);
                    View confirmView = makeConfirmView(targetView);
                    setupConfirmView(confirmView);
                    // Restored stakes are already confirmed, so the cancel and confirm buttons are
                    // hidden.
                    ivConfirmCancel.setVisibility(View.INVISIBLE);
                    ivConfirmSure.setVisibility(View.INVISIBLE);
                }
                if (betlist != null) {
                    for (Object o : betlist) {
                        GameChipBean chipBean = new GameChipBean();
                        int amount = Integer.valueOf(o.toString());
                        chipBean.setAmount(amount);
                        chipBean.setArea(title);
                        onAddChipToOrderedArea(chipBean, (betlist.size() - 1) == 0);
                    }
                }
            }
        }
    }

    /**
     * Switches state once per change. A later request to draw is ignored while a result is
     * showing, so a late sealing tick cannot restart the spin.
     */
    private void setGameStatus(int status) {
        if (status == gameStatus) return;
        if (status == GAMESTATUS_DRAWING && gameStatus == GAMESTATUS_DRAWED) {
            //已开奖的情况下重新触发开奖状态的按键无效
            return;
        }
        gameStatus = status;
        switch (gameStatus) {
            case GAMESTATUS_PLAYING: {
                loToStartGameTips.setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);
                setReBetStatus(true);
                break;
            }
            case 7: {//隐藏开奖结果
                loResultTips.setVisibility(View.GONE);
                break;
            }
            // Sealing drops any unsubmitted taps, starts the looping wheel sound, and spins the
            // wheel (720° per 2.6 s) and the ball (reverse, per 3.6 s) indefinitely.
            case GAMESTATUS_DRAWING: {//封盘
                onBetClear();
                setReBetStatus(false);
                loStartGameTips.setVisibility(View.GONE);
                if (gamemusic) {
                    lunPanZhuanMusic = mSoundPool.play(soundID.get(3), 1, 1, 0, -1, 1);
                }
                //当前转盘角
                mAnimator = ObjectAnimator.ofFloat(vDrawPlayingZP, "rotation", 0, 720);
                mAnimator.setDuration(2600);
                mAnimator.setRepeatCount(ValueAnimator.INFINITE);
                mAnimator.setRepeatMode(ValueAnimator.RESTART);
                //设置动画速度不变
                mAnimator.setInterpolator(new LinearInterpolator());
                mAnimator.start();
                mAnimator.setAutoCancel(true);
                //当前球角
                mAnimatorBall = ObjectAnimator.ofFloat(vDrawPlayingBall, "rotation", 720, 0);
                mAnimatorBall.setDuration(3600);
                mAnimatorBall.setRepeatCount(ValueAnimator.INFINITE);
                mAnimatorBall.setRepeatMode(ValueAnimator.RESTART);
                //设置动画速度不变
                mAnimatorBall.setInterpolator(new LinearInterpolator());
                mAnimatorBall.start();
                mAnimatorBall.setAutoCancel(true);
                break;
            }
            case GAMESTATUS_DRAWED: {//开奖
                setReBetStatus(false);
                betAgain = false;
                betClear = false;
                loStartGameTips.setVisibility(View.GONE);
                if (mSoundPool != null) {
                    mSoundPool.stop(lunPanZhuanMusic);
                }
                if (gamemusic) {
                    mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1);
                }
                if (mAnimator == null) {
                    mAnimator = ObjectAnimator.ofFloat(vDrawPlayingZP, "rotation", 0, 720);
                    mAnimator.setAutoCancel(true);
                }
                if (mAnimatorBall == null) {
                    mAnimatorBall = ObjectAnimator.ofFloat(vDrawPlayingBall, "rotation", 720, 0);
                    mAnimatorBall.setAutoCancel(true);
                }

                // A missing result falls back to "0" at index 0.
                String result = lastOpenResultList.size() > 0 ? lastOpenResultList.get(0) : "0";
                int indexResult = resultIndexArray.indexOf(result);
                Random rand = new Random();
                int randomValue = rand.nextInt(361);
                // Repeat count is set to 0 below, so the running spin ends after its current
                // cycle. Each listener then restarts its animator with one 3.6 s decelerating turn
                // to the final angle and removes itself so it fires only once.
                mAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        //当前转盘角
                        mAnimator.removeAllListeners();
                        mAnimator.setDuration(3600);
                        mAnimator.setFloatValues(0, 1.0f * (randomValue + 360));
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
                        // The ball stops at the result's slot angle minus 720° plus the same
                        // random offset the wheel used, so ball and wheel stay aligned; for index
                        // 8 and offset 100 that is about 77.84 - 720 + 100 ≈ -542.16°.
                        mAnimatorBall.setFloatValues(0, (float) (360.0 / resultIndexArray.size() * indexResult + -720.0) + (1.0f * randomValue));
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
                mAnimator.setRepeatCount(0);
                mAnimatorBall.setRepeatCount(0);


                // The large result wheel turns over 4 s to 720° minus the slot angle minus 45°;
                // for index 1 that is about 665.27°.
                mAnimatorBigZP = ObjectAnimator.ofFloat(loResultTipZP, "rotation", 0, 720 - (float) (360.0 / resultIndexArray.size()) * indexResult - 45);
                mAnimatorBigZP.setDuration(4000);
                mAnimatorBigZP.setRepeatCount(0);
                mAnimatorBigZP.setRepeatMode(ValueAnimator.RESTART);
                mAnimatorBigZP.setInterpolator(new DecelerateInterpolator());
                mAnimatorBigZP.start();

                loResultTips.setVisibility(View.VISIBLE);
                loResultTips.bringToFront();

                Message message = Message.obtain();
                message.what = MESSAGE_WHAT_HidenResult;
                mHandler.sendMessageDelayed(message, 5000);
                break;
            }
            // Stops the wheel sound and shows a 4-to-0 countdown over 4 s. At 0 it clears both
            // round flags and returns to play. Confirm popups and confirmed orders are cleared,
            // and the data is reloaded for the new round.
            case GAMESTATUS_CLOSE: {//停止
                setReBetStatus(false);
                mMoneyView.setText(balance);
                if(mSoundPool!=null){
                    mSoundPool.stop(lunPanZhuanMusic);
                }

                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);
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
            default: {
            }
        }
    }

    /**
     * The re-bet button is enabled only when data exists, status is true, betting is open, there
     * is something to replay, no replay is running, and nothing has been submitted for this issue
     * yet. Any exception leaves it disabled.
     */
    public void setReBetStatus(boolean status) {
        try {
            if (getData() != null) {
                String issue = getData().getString("issue");
                if (isFinance || !status || bets.isEmpty() || betAgain || issueBet.equals(issue)) {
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
     * Shows the sum of pending and confirmed amounts for the popup's area. It returns null when
     * the sum is non-zero and the view itself when it is zero, which lets onBetClear find popups
     * to remove. For example, pending 50+100 plus confirmed 200 shows 350 and returns null.
     */
    public View setupConfirmView(View confirmView) {
        TextView tvMoney = confirmView.findViewById(R.id.tvMoney);
        int key = confirmViews.keyAt(confirmViews.indexOfValue(confirmView));

        ArrayList<LotteryOptionBean> preOrderList = betPreOrderList.get(key);
        ArrayList<LotteryOptionBean> oldOrderList = betOrderList.get(key);
        int all = 0;
        if (preOrderList != null) {
            for (LotteryOptionBean bean : preOrderList) {
                all += bean.getAmount();
            }
        }
        if (oldOrderList != null) {
            for (LotteryOptionBean bean : oldOrderList) {
                all += bean.getAmount();
            }
        }
        tvMoney.setText(String.valueOf(all));
        if (all != 0) {
            return null;
        }
        return confirmView;
    }

    /**
     * Reuses or creates the popup for an area, positioned about 110dp above the area's centre,
     * less loRecorddheight. Near the right edge (x plus 65dp past the screen width) it is shifted
     * by a fixed 8dp instead of centring. The previous popup's buttons are hidden, so only the
     * area tapped last shows cancel and confirm.
     */
    public View makeConfirmView(View targetArea) {
        View confirmView = confirmViews.get(targetArea.getId());
        if (confirmView == null) {
            confirmView = LayoutInflater.from(mContext).inflate(R.layout.layoutliveconfirm, null);
            confirmViews.put(targetArea.getId(), confirmView);
            int[] anchorLoc = new int[2];
            targetArea.getLocationInWindow(anchorLoc);
            int offset = anchorLoc[0] + DpUtil.dp2px(65) > DisplayHelper.getScreenWidthPix(mContext) ? DpUtil.dp2px(8) : (-targetArea.getWidth() / 2 + DpUtil.dp2px(21));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = anchorLoc[1] + targetArea.getHeight() / 2 - DpUtil.dp2px(110) - loRecorddheight;
            params.leftMargin = anchorLoc[0] - offset - DpUtil.dp2px(8);
            confirmView.setLayoutParams(params);
            loContent.addView(confirmView);
        }
        if (ivConfirmCancel != null) {
            ivConfirmCancel.setVisibility(View.INVISIBLE);
        }
        if (ivConfirmSure != null) {
            ivConfirmSure.setVisibility(View.INVISIBLE);
        }
        ImageView confirmCancel = (ImageView) confirmView.findViewById(R.id.ivCancel);
        ImageView confirmSure = (ImageView) confirmView.findViewById(R.id.ivSure);

        ivConfirmCancel = confirmCancel;
        ivConfirmSure = confirmSure;
        confirmCancel.setVisibility(View.VISIBLE);
        confirmSure.setVisibility(View.VISIBLE);
        confirmCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBetClear();
            }
        });
        confirmSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBetPush();
            }
        });
        return confirmView;
    }

    /**
     * Cancels all pending taps. Chip counters drop by one per pending bean, pending lists and
     * buttons are reset, popups left with a zero total are removed, and the pending chip views are
     * taken off the table.
     */
    public void onBetClear() {

        for (GameChipBean bet : betsPreOrder) {
            View targetArea = loBet1;
            switch (bet.getArea()) {
                case "点数_0":
                    targetArea = loBet1;
                    break;
                case "颜色_红色":
                    targetArea = loBet2;
                    break;
                case "点数_1-12":
                    targetArea = loBet3;
                    break;
                case "颜色_黑色":
                    targetArea = loBet4;
                    break;
                case "点数_13-24":
                    targetArea = loBet5;
                    break;
                case "点数_25-36":
                    targetArea = loBet7;
                    break;
                case "点数_小":
                    targetArea = loBet8;
                    break;
                case "点数_大":
                    targetArea = loBet6;
                    break;
            }
            try {
                Integer targetAreaCount = (Integer) targetArea.getTag();
                targetAreaCount = targetAreaCount - 1;
                targetArea.setTag(targetAreaCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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
        ArrayList<View> temp = new ArrayList<>();
        // Empty popups are collected first and removed afterwards, so the sparse array is not
        // changed while being walked by index.
        for (int i = 0; i < size; i++) {
            View confirmView = confirmViews.valueAt(i);
            confirmView = setupConfirmView(confirmView);
            if (confirmView != null) {
                temp.add(confirmView);
            }
        }
        for (View view : temp) {
            loContent.removeView(view);
            confirmViews.remove(confirmViews.keyAt(confirmViews.indexOfValue(view)));
        }
        for (View view : chipViewsPreOrder) {
            loGameRoot.removeView(view);
            chipViews.remove(view);
        }
        chipViewsPreOrder.clear();
    }

    private void removeConfirmViewMoneyText() {
        int size = confirmViews.size();
        for (int i = 0; i < size; i++) {
            View confirmView = confirmViews.valueAt(i);
            TextView tvMoney = confirmView.findViewById(R.id.tvMoney);
            tvMoney.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Records the amount as the last bet so getChipList puts it first next time. It then builds a
     * bet echo with way as a serialized one-item array and passes it to onLotteryBetCach to draw
     * the chip locally; nothing is sent here.
     */
    public void onBet(LotteryOptionBean bean, float totalMoney) {
        JSONArray way = new JSONArray();
        JSONArray bets = new JSONArray();
        if (mWay != null && (mWay.contains("连肖") || mWay.contains("连尾") || mWay.contains("不中") || mWay.contains("特码连肖") || mWay.contains("连码"))) {

            bets.add(totalMoney);

        }
        if (mWay != null && (!mWay.contains("连肖") && !mWay.contains("连尾") && !mWay.contains("不中") && !mWay.contains("特码连肖") && !mWay.contains("连码"))) {

            bets.add(totalMoney);

        }

        way.add(String.format(Locale.ENGLISH, "%s", bean.getTitle()));
        SpUtil.getInstance().setIntValue("current_betmoney", (int) totalMoney);
        JSONObject obj = new JSONObject();
        obj.put("way", way.toString());
        obj.put("totalMoney", totalMoney);
        obj.put("lotteryType", mType);
        obj.put("uid", AppConfig.getInstance().getUid());
        //直接调用 不需要映射
        onLotteryBetCach(obj);
    }

    /**
     * Removes every confirm popup and forgets confirmed orders, collecting the views first before
     * removing them.
     */
    public void clearAllConfirm() {
        betOrderList.clear();
        int size = confirmViews.size();
        ArrayList<View> temp = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            temp.add(confirmViews.valueAt(i));
        }
        for (View view : temp) {
            loContent.removeView(view);
        }
        confirmViews.clear();
    }

    /**
     * Submits all pending taps as one Betting request after merging amounts per option title; for
     * example, taps of 50 and 100 on 点数_0 send ways ["点数_0"] and moneys [150.0]. The total is
     * checked against the user's coins divided by 10. Type and issue come from a LotteryActivity
     * host, otherwise from this panel.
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
        }
        double localMoney = AppConfig.getInstance().getUserBean() != null ? Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0 : 0;
        float totalBetMoney = 0;
        JSONArray ways = new JSONArray();
        JSONArray moneys = new JSONArray();
        /**
         * 同一注叠加剔除
         */
        Map<String, Float> param = new HashMap<>();
        for (int i = 0; i < mBetList.size(); i++) {
            LotteryOptionBean bean = mBetList.get(i);
            totalBetMoney += bean.getAmount() * 1;
            Float money = bean.getAmount() * 1 + 0f;
            String title = bean.getTitle();
            Float tempMoney = param.get(title);
            if (null != tempMoney) {
                tempMoney += money;
                param.put(title, tempMoney);
            } else {
                param.put(title, money);
            }
        }
        // ways and moneys are filled in the same iteration, so their positions pair up even though
        // HashMap order is unspecified.
        Iterator<String> iterator = param.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Float money = param.get(key);
            moneys.add(money);
            ways.add(String.format(Locale.ENGLISH, "%s", key));
        }

        if (localMoney < totalBetMoney) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        String liveUID = "0";
        if (mContext instanceof LiveAudienceActivity) {
            liveUID = ((LiveAudienceActivity) mContext).getLiveUid();
        } else if (mContext instanceof LiveAnchorActivity) {
            liveUID = ((LiveAnchorActivity) mContext).getLiveUid();
        }
        String type = null;
        String issue = null;
        if (mContext instanceof LotteryActivity) {
            type = ((LotteryActivity) mContext).getLotteryType();
            issue = ((LotteryActivity) mContext).getLotteryIssue();
        } else {
            type = getType();
            issue = getData().getString("issue");
        }
        isCallback = true;
        final String issueA = issue;
        HttpUtil.Betting(type, moneys.toString(), ways.toString(), System.currentTimeMillis() / 1000, issue, mWay, liveUID, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                isCallback = false;
                if (code == 0) {
                    //管理预提交订单
                    bets.addAll(betsPreOrder);
                    betsPreOrder.clear();
                    int size = betPreOrderList.size();
                    for (int i = 0; i < size; i++) {
                        int viewId = betPreOrderList.keyAt(i);
                        ArrayList<LotteryOptionBean> betList = betOrderList.get(viewId);
                        betList = betList == null ? new ArrayList<LotteryOptionBean>() : betList;
                        betList.addAll(betPreOrderList.get(viewId));
                        betOrderList.put(viewId, betList);
                    }
                    // Clearing chipViewsPreOrder before onBetClear keeps the submitted chips on
                    // the table. betsPreOrder is already empty, so counters are not decremented,
                    // and popups survive because their confirmed totals are now non-zero.
                    chipViewsPreOrder.clear();
                    onBetClear();
                    mBetList.clear();
                    // Marks this issue as bet, which disables re-betting until the next issue.
                    issueBet = issueA;
                    JSONObject obj = JSON.parseObject(info[0]);
                    String money = obj.getString("left_coin");//10的倍数

                    // A returned left_coin above the cached coin value stops the update and leaves
                    // the display unchanged.
                    if (Float.parseFloat(money) > Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin())) {
                        return;
                    }
                    AppConfig.getInstance().getUserBean().setCoin(money);
                    String formateMoney = String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(money) / 10.0);
                    if (mContext instanceof LotteryActivity) {
                        ((LotteryActivity) mContext).setMoney(formateMoney);
                    } else {
                        onMoneyChange(formateMoney);
                    }
                } else {
                    // On a rejected submit, or on a transport error below, the pending taps and
                    // their chips are dropped.
                    ToastUtils.show(msg);
                    onBetClear();
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                isCallback = false;
                Log.e("eroor ==", "" + response.message());
                onBetClear();
            }
        });


    }

}
