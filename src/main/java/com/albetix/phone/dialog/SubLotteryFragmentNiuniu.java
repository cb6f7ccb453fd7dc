/*
 * Runs one betting round at a time in a bottom dialog: ten cards are dealt to two sides, players
 * put chips on six areas keyed by strings such as "蓝方胜", and a pushed result flips the cards and
 * moves the chips. A CountDownTimer moves gameStatus from PLAYING to DRAWING when betting seals.
 * onOpenAward moves it to DRAWED and starts a chain of delayed mHandler messages that ends in
 * CLOSE, whose four-second countdown returns to PLAYING. Taps create pending bets that onBetPush
 * sends. These paths share the chip views, per-area chip counters kept in the loBet view tags, and
 * the isFinance and isOpening flags.
 */
package com.albetix.phone.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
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
import com.albetix.phone.utils.ScreenDimenUtil;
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
 * Registers itself as the click listener for the six bet areas and the two chip-scroll arrows, so
 * all of those taps arrive in onClick and are told apart by view id.
 */
public class SubLotteryFragmentNiuniu extends BaseSubLotteryFragment implements View.OnClickListener {
    /**
     * Message codes for mHandler. After a result they fire in this order: ONLOSERCLEARCHIPS, then
     * ONWINNERCHIPSTOWINAREA after 1 s, then ONWINNERCHIPS after 1 s more, then
     * CLOSEANDREADYTOBEGAIN 6 s later. SHOWNIU runs 2.5 s after DRAWED. ONLOTTERYBET re-delivers a
     * bet event that arrived while the round was closed.
     */
    private final int MESSAGE_WHAT_ONLOTTERYBET = 2;
    private final int MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN = 3;
    private final int MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA = 4;
    private final int MESSAGE_WHAT_ONWINNERCHIPS = 5;
    private final int MESSAGE_WHAT_REMOVEPAI = 6;
    private final int MESSAGE_WHAT_ONLOSERCLEARCHIPS = 7;
    private final int MESSAGE_WHAT_SHOWNIU = 8;

    /**
     * Sound switch, persisted under the "gamemusic" preference and toggled by vMusic. onDestroy
     * sets it to false so that animation listeners still running after the pool is released skip
     * their play calls.
     */
    private boolean gamemusic = true;
    private SoundPool mSoundPool = null;
    /**
     * Maps the fixed keys 1 to 5 (add chip, close chip, deal, flip, opening) to the sample ids
     * returned by SoundPool.load.
     */
    private HashMap<Integer, Integer> soundID = new HashMap<>();
    /**
     * 游戏阶段
     */
    private final int GAMESTATUS_PLAYING = 0;
    private final int GAMESTATUS_DRAWING = 2;
    private final int GAMESTATUS_DRAWED = 3;
    private final int GAMESTATUS_CLOSE = 4;
    /**
     * Current phase, read by the bet-area click handler and the timer. setGameStatus returns early
     * when the new value equals this one, so each phase's side effects run only once per
     * transition.
     */
    private volatile int gameStatus = GAMESTATUS_PLAYING;
    /**
     * Chips the server accepted for the user in the previous push. onBetPush adds to it. A rebet
     * replays it, and the first manual tap of a new round clears it.
     */
    private ArrayList<GameChipBean> bets = new ArrayList<>();
    /**
     * Set while a rebet is replaying taps, so those synthetic taps do not clear bets. Reset to
     * false on DRAWED.
     */
    private boolean betAgain = false;
    /**
     * Makes sure bets is cleared only once, on the first manual tap of a round. Reset to false on
     * DRAWED.
     */
    private boolean betClear = false;
    /**
     * Card names for each side from the last result, in deal order. onLicensingOpen maps them to
     * image resources.
     */
    public ArrayList<String> paiResultListBlue = new ArrayList<>();
    public ArrayList<String> paiResultListRed = new ArrayList<>();
    /**
     * Maps each option title to its "st" display text. updateDestInfo fills it. While it is empty,
     * begainAnimationShaigu does nothing and onOpenAward retries.
     */
    private HashMap<String, String> waysLanguageMap = new HashMap<>();
    /**
     * Card image views in the order they were dealt. Even indices belong to the blue side and odd
     * indices to the red side, which onLicensingOpen relies on.
     */
    private ArrayList<ImageView> licensingList = new ArrayList<>();
    /**
     * Issue number of the last successful push. setReBetStatus keeps rebet disabled while it
     * equals the current issue.
     */
    public String issueBet = "";

    /*房间id*/
    private String mLiveUid;
    private String mType;
    /**
     * Seconds before the round's end at which betting seals. The timer compares the remaining time
     * against it.
     */
    private int mSealingTim;
    public RelativeLayout loContent;
    /**
     * Seconds left in the round when the data was loaded or last synced. Also sets the total
     * length of the CountDownTimer.
     */
    private int betLeftTime;
    /**
     * End of betting in epoch seconds (now + betLeftTime). Each timer tick recomputes the
     * remaining time from it, so a sync that moves it takes effect on the next tick.
     */
    private long mFinishTime;
    /**
     * Round data from getBetViewInfo: issue, ways, time, sealingTim, left_coin and more.
     * onBetClick does nothing until this is set.
     */
    private JSONObject mData;
    /**
     * The last result event. The ONWINNERCHIPSTOWINAREA message reads its winWays to light up the
     * winning areas.
     */
    private JSONObject resultOBJ;

    private TextView mineBet1;
    private TextView mineBet2;
    private TextView mineBet3;
    private TextView mineBet4;
    private TextView mineBet5;
    private TextView mineBet6;

    private TextView betTitle1;
    private TextView betTitle2;
    private TextView betTitle3;
    private TextView betTitle4;
    private TextView betTitle5;
    private TextView betTitle6;

    private TextView tvToStartGameCountDown;
    private View loToStartGameTips;

    private TextView totalBet1;
    private TextView totalBet2;
    private TextView totalBet3;
    private TextView totalBet4;
    private TextView totalBet5;
    private TextView totalBet6;

    private TextView betRate1;
    private TextView betRate2;
    private TextView betRate3;
    private TextView betRate4;
    private TextView betRate5;
    private TextView betRate6;

    private TextView tvStartGameCountDown;
    private TextView tvReBet;

    private LinearLayout betBolder1;
    private LinearLayout betBolder2;
    private LinearLayout betBolder3;
    private LinearLayout betBolder4;
    private LinearLayout betBolder5;
    private LinearLayout betBolder6;

    private View betTopBolder1;
    private View betTopBolder2;

    private View loStartGameTips;
    private View loResultTips;
    private TextView tvResultTipsArea;
    /**
     * True from the moment betting seals, or a result arrives, until the CLOSE countdown reaches
     * zero. While it is true, local bet events are delayed and the rebet button stays disabled.
     */
    private boolean isFinance = false;
    /**
     * True from onOpenAward until the next round starts. While it is true, further results are
     * ignored, other players' bets are re-queued, and local bets are dropped.
     */
    private boolean isOpening = false;

    private ArrayList<String> mLastResultList = new ArrayList<>();

    // 前5
    private ArrayList<String> top5IDArray = new ArrayList<>();
    /**
     * Profit events whose uid is among the top five. onWinnerChips sends one share of the chips to
     * each of these users' avatars.
     */
    private ArrayList<JSONObject> winUsersArray = new ArrayList<>();
    /**
     * Avatar views in rank order. Index i shows the user at top5IDArray index i.
     */
    private ArrayList<CircleImageView> topImgViews = new ArrayList<>();

    JSONArray winways;
    JSONObject resultNiu;

    private CircleImageView vTop1;
    private CircleImageView vTop2;
    private CircleImageView vTop3;
    private CircleImageView vTop4;
    private CircleImageView vTop5;
    public ImageView ivConfirmCancel;
    public ImageView ivConfirmSure;
    public ImageView ivLeftChip;
    public ImageView ivRightChip;
    private ImageView vMusic;
    private RecyclerView recyclerViewChip;
    private GameChipAdapter chipAdapter;
    private View loBet1;
    private View loBet2;
    private View loBet3;
    private View loBet4;
    private View loBet5;
    private View loBet6;
    private View vPlayer;
    private RelativeLayout loGameRoot;
    private View loGu;
    private TextView mMoneyView;
    /**
     * Bets tapped in but not yet sent, keyed by bet-area view id. Each tap adds a cloned option
     * carrying its own amount.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betPreOrderList = new SparseArray<>();
    /**
     * Bets already placed, keyed by bet-area view id. Filled from betmine on load and from pending
     * bets after a successful push.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betOrderList = new SparseArray<>();
    /**
     * One confirm bubble per bet-area view id. A bubble shows the pending plus placed total for
     * its area.
     */
    public SparseArray<View> confirmViews = new SparseArray<>();
    /**
     * Chip views created for pending bets. onBetClear removes them from the table unless a
     * successful push has already cleared this list.
     */
    public ArrayList<View> chipViewsPreOrder = new ArrayList<>();
    /**
     * Chip beans for the user's own pending bets. They move into bets on a successful push.
     */
    public ArrayList<GameChipBean> betsPreOrder = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sub_lotteryniuniu;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(405);
        params.gravity = Gravity.BOTTOM;
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public void UpdateShowInfo(String uid) {

    }

    @Override
    public void onLotteryRebet(List<GameChipBean> bets) {
        if (gameStatus != GAMESTATUS_PLAYING) {
            return;
        }
        betAgain = true;
        this.bets.clear();
        for (GameChipBean bean : bets) {
            String area = bean.getArea();
            switch (area) {
                case "蓝方胜":
                    onBetClick(betBolder1, bean.getAmount());
                    break;
                case "红方胜":
                    onBetClick(betBolder2, bean.getAmount());
                    break;
                case "蓝方_无牛":
                    onBetClick(betBolder3, bean.getAmount());
                    break;
                case "蓝方_牛牛":
                    onBetClick(betBolder4, bean.getAmount());
                    break;
                case "红方_无牛":
                    onBetClick(betBolder5, bean.getAmount());
                    break;
                case "红方_牛牛":
                    onBetClick(betBolder6, bean.getAmount());
                    break;
                default:
                    onLotteryReBetFromOldVersionDialog(bets);
                    return;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LiveActivity.LotteryAwardDelayTime = 1500L;
        betStatus = new BetStatus();
        betStatus.setStatus("0");
        EventBus.getDefault().post(betStatus);//广播开始下注
        loContent = mRootView.findViewById(R.id.loContent);
        loStartGameTips = mRootView.findViewById(R.id.loStartGameTips);
        loResultTips = mRootView.findViewById(R.id.loResultTips);
        loToStartGameTips = mRootView.findViewById(R.id.loToStartGameTips);
        tvToStartGameCountDown = mRootView.findViewById(R.id.tvToStartGameCountDown);
        tvResultTipsArea = mRootView.findViewById(R.id.tvResultTipsArea);
        tvStartGameCountDown = mRootView.findViewById(R.id.tvStartGameCountDown);
        tvReBet = mRootView.findViewById(R.id.tvReBet);
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a clone because onLotteryRebet clears the bets field before it iterates
                // its argument.
                onLotteryRebet((List<GameChipBean>) bets.clone());
            }
        });

        loBet1 = mRootView.findViewById(R.id.loBet1);
        loBet2 = mRootView.findViewById(R.id.loBet2);
        loBet3 = mRootView.findViewById(R.id.loBet3);
        loBet4 = mRootView.findViewById(R.id.loBet4);
        loBet5 = mRootView.findViewById(R.id.loBet5);
        loBet6 = mRootView.findViewById(R.id.loBet6);
        totalBet1 = mRootView.findViewById(R.id.totalBet1);
        totalBet2 = mRootView.findViewById(R.id.totalBet2);
        totalBet3 = mRootView.findViewById(R.id.totalBet3);
        totalBet4 = mRootView.findViewById(R.id.totalBet4);
        totalBet5 = mRootView.findViewById(R.id.totalBet5);
        totalBet6 = mRootView.findViewById(R.id.totalBet6);
        mineBet1 = mRootView.findViewById(R.id.mineBet1);
        mineBet2 = mRootView.findViewById(R.id.mineBet2);
        mineBet3 = mRootView.findViewById(R.id.mineBet3);
        mineBet4 = mRootView.findViewById(R.id.mineBet4);
        mineBet5 = mRootView.findViewById(R.id.mineBet5);
        mineBet6 = mRootView.findViewById(R.id.mineBet6);

        betTitle1 = mRootView.findViewById(R.id.betTitle1);
        betTitle2 = mRootView.findViewById(R.id.betTitle2);
        betTitle3 = mRootView.findViewById(R.id.betTitle3);
        betTitle4 = mRootView.findViewById(R.id.betTitle4);
        betTitle5 = mRootView.findViewById(R.id.betTitle5);
        betTitle6 = mRootView.findViewById(R.id.betTitle6);
        betRate1 = mRootView.findViewById(R.id.betRate1);
        betRate2 = mRootView.findViewById(R.id.betRate2);
        betRate3 = mRootView.findViewById(R.id.betRate3);
        betRate4 = mRootView.findViewById(R.id.betRate4);
        betRate5 = mRootView.findViewById(R.id.betRate5);
        betRate6 = mRootView.findViewById(R.id.betRate6);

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
        betTopBolder1 = mRootView.findViewById(R.id.betTopBolder1);
        betTopBolder2 = mRootView.findViewById(R.id.betTopBolder2);

        betBolder1.setOnClickListener(this);
        betBolder2.setOnClickListener(this);
        betBolder3.setOnClickListener(this);
        betBolder4.setOnClickListener(this);
        betBolder5.setOnClickListener(this);
        betBolder6.setOnClickListener(this);
        ivLeftChip = mRootView.findViewById(R.id.ivLeftChip);
        ivRightChip = mRootView.findViewById(R.id.ivRightChip);
        ivLeftChip.setOnClickListener(this);
        ivRightChip.setOnClickListener(this);
        initMusic();
        gamemusic = (boolean) SpUtil.getInstance().getBooleanValue("gamemusic", true);
        vMusic = mRootView.findViewById(R.id.vMusic);
        vMusic.setImageResource(gamemusic ? R.mipmap.yfks_icon_xxkq : R.mipmap.yfks_icon_xxgb);
        vMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gamemusic = !gamemusic;
                SpUtil.getInstance().setBooleanValue("gamemusic", gamemusic);
                vMusic.setImageResource(gamemusic ? R.mipmap.yfks_icon_xxkq : R.mipmap.yfks_icon_xxgb);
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
        vPlayer = mRootView.findViewById(R.id.vPlayer);
        loGameRoot = mRootView.findViewById(R.id.loGameRoot);
        loGu = mRootView.findViewById(R.id.loGu);

        mMoneyView = mRootView.findViewById(R.id.money);

        recyclerViewChip = mRootView.findViewById(R.id.recyclerViewChip);
        recyclerViewChip = mRootView.findViewById(R.id.recyclerViewChip);
        //加载筹码
        recyclerViewChip.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // getChipList runs as the adapter argument and sets editAmoutPos as a side effect, so the
        // next line already sees the editable chip's index.
        chipAdapter = new GameChipAdapter(0, getChipList());
        chipAdapter.setEditAmoutPos(editAmoutPos);
        recyclerViewChip.setAdapter(chipAdapter);
        chipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a chip saves its position. Selecting the editable last chip also opens
                // the amount dialog, whose result replaces that chip's amount.
                chipAdapter.setCurrentPos(position);
                SpUtil.getInstance().setIntValue("current_position", position);
                if (position == editAmoutPos) {
                    showAmountDialog();
                }
            }
        });
        mRootView.findViewById(R.id.loShow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryBet();
            }
        });

        mSealingTim = 0;
        // true makes showView rebuild the areas from the server data and redraw chips already on
        // the table.
        loadData(true);
        loadTop5Users();
    }

    private void HistoryBet() {
        // Opens the result-history dialog for this game type on the activity's fragment manager.
        // The cast requires mContext to be a FragmentActivity.
        LotteryResHistoryFragment dialogFragment = new LotteryResHistoryFragment();
        dialogFragment.setType(getType());
        dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LotteryResHistory");
    }

    /**
     * Creates a pool of up to five streams and starts loading the five samples. SoundPool loads
     * asynchronously, so a play call made right after opening may stay silent. Any exception is
     * swallowed and leaves the map partly filled.
     */
    private void initMusic() {
        try {
            //加载音乐
            mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 5);
            soundID.put(1, mSoundPool.load(mContext, R.raw.game_addchip, 1));
            soundID.put(2, mSoundPool.load(mContext, R.raw.game_closechip, 1));
            soundID.put(3, mSoundPool.load(mContext, R.raw.baijiale_fapai, 1));
            soundID.put(4, mSoundPool.load(mContext, R.raw.baijiale_fanpai, 1));
            soundID.put(5, mSoundPool.load(mContext, R.raw.game_opening, 1));
        } catch (Exception exception) {
        }
    }

    long lastPlayAddChipTime = 0;

    /**
     * Throttles the landing sound to one play per 300 ms. For example, chips landing at 1000 ms
     * and 1200 ms give one sound, and a chip at 1350 ms gives another. The time is recorded even
     * when sound is off.
     */
    private void playAddChipMusic() {
        if (System.currentTimeMillis() - lastPlayAddChipTime < 300) {
            return;
        }
        lastPlayAddChipTime = System.currentTimeMillis();
        if (gamemusic)
            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
    }

    /**
     * Fetches the round data and hands it to showView. isChange is true on first open, which
     * rebuilds the areas. It is false after each round, which refreshes only timing and balance.
     * The two record loads for false start right away, without waiting for the response. Inside a
     * live room, an error code dismisses the dialog.
     */
    private void loadData(boolean isChange) {
        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    mData = JSON.parseObject(info[0]);
                    showView(isChange);
                } else {
                    ToastUtils.show(msg);
                    // Outside the two live activities, an error only shows the toast and leaves
                    // the dialog open.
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
        if (!isChange) {
            loadTZJLData(1);
            loadKJZLData(0);
        }
    }

    /**
     * Loads the ranking list. At most the first five entries are used. Entry i fills
     * top5IDArray[i] and avatar view i, so the list order and the view order stay aligned for the
     * bet and winner routing. The list is cleared only when the response has entries, so an empty
     * response keeps the previous ranking.
     */
    private void loadTop5Users() {
        HttpUtil.getBetTop5Info(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        top5IDArray.clear();
                        for (int i = 0; i < info.length; i++) {
                            if (i >= 5 || i >= info.length) continue;
                            JSONObject obj = JSONObject.parseObject(info[i]);
                            String uid = String.valueOf(obj.getLongValue("uid"));
                            top5IDArray.add(uid);
                            String avatar = obj.getString("photo");
                            CircleImageView imgV = topImgViews.get(i);
                            // Only avatar strings longer than three characters are loaded, and
                            // only while the host activity is still alive.
                            if (avatar != null && avatar.length() > 3) {
                                if (mContext != null && getActivity() != null && !getActivity().isDestroyed())
                                    Glide.with(mContext).load(avatar).into(imgV);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds one chip view showing the bean's amount on the bean's background resource. It has no
     * parent until addChipView adds it.
     */
    public View makeChipLayout(GameChipBean bean) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.layoutchip, null);
        TextView tv = v.findViewById(R.id.tv_amount);
        tv.setText(bean.getAmount() + "");
        v.setBackgroundResource(bean.getResId());
        return v;
    }

    ArrayList<View> chipViews = new ArrayList<>();

    /**
     * Adds a 24 dp chip at the start view's top/left inside loGameRoot and translates it to a
     * random point inside the end view. For a 100 dp wide end view, x lands 0 to 76 dp past its
     * left edge. The chip's tag is its area, and the end view's tag counts landed chips. A
     * duration of 0 places the chip immediately. The last flag also tracks the chip as pending.
     */
    public void addChipView(View starView, View endView, GameChipBean gameChipBean, boolean needMusic, long duration, boolean orderNeedDelEndViewIfNeed) {
        int[] endPos = new int[2];
        endView.getLocationOnScreen(endPos);
        int[] startPos = new int[2];
        starView.getLocationOnScreen(startPos);
        // The screen-coordinate difference is used as the translation. This assumes the start
        // view's top/left margins inside loGameRoot match its on-screen origin.
        float translationX = endPos[0] - startPos[0];
        float translationY = endPos[1] - startPos[1];
        Random random = new Random();

        View v = makeChipLayout(gameChipBean);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24)); // width，height

        layoutParams.topMargin = starView.getTop();
        layoutParams.leftMargin = starView.getLeft();
        v.setLayoutParams(layoutParams);
        loGameRoot.addView(v);
        v.setTag(gameChipBean.getArea());
        chipViews.add(v);
        if (orderNeedDelEndViewIfNeed) {
            chipViewsPreOrder.add(v);
        }
        // nextInt needs a positive bound. An end view no larger than 24 dp throws here, and the
        // catch leaves the chip unmoved at its start.
        try {
            v.animate()
                    .translationX(translationX + random.nextInt(endView.getWidth() - DpUtil.dp2px(24)))
                    .translationY(translationY + random.nextInt(endView.getHeight() - DpUtil.dp2px(24)))
                    .setDuration(duration)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (gamemusic && needMusic) {
                                playAddChipMusic();
                            }
                            // Counts chips landed on this area. At the 31st landing, the first
                            // chip in chipViews with the same area tag is removed and the counter
                            // is set back to 30, so about 30 chips stay visible per area.
                            Integer count = (Integer) endView.getTag();
                            if (count == null) count = 0;
                            count++;
                            endView.setTag(count);
                            if (count > 30) {
                                ArrayList<View> needDel = new ArrayList<>();
                                for (View v1 : chipViews) {
                                    Object tag = v1.getTag();
                                    if (gameChipBean.getArea().equals(tag)) {
                                        int i = count - 1;
                                        endView.setTag(i);
                                        needDel.add(v1);
                                        break;
                                    }
                                }
                                for (View v1 : needDel) {
                                    loGameRoot.removeView(v1);
                                    chipViews.remove(v1);
                                }
                                needDel.clear();
                                return;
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

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every chip tagged with this losing area toward the centre of loGu and hides it when it
     * arrives. Each such chip's tag is changed to "loGu" so that onWinnerChipsToWinArea can
     * redistribute it. An unknown area leaves endView as loBet1.
     */
    private void onChipPutTheFailed(String area) {
        try {
            View endView = loBet1;
            switch (area) {
                case "蓝方胜":
                    endView = loBet1;
                    break;
                case "红方胜":
                    endView = loBet2;
                    break;
                case "蓝方_无牛":
                    endView = loBet3;
                    break;
                case "蓝方_牛牛":
                    endView = loBet4;
                    break;
                case "红方_无牛":
                    endView = loBet5;
                    break;
                case "红方_牛牛":
                    endView = loBet6;
                    break;
                default:
                    break;
            }
            int[] endPos = new int[2];
            endView.getLocationOnScreen(endPos);
            int[] startPos = new int[2];
            loGu.getLocationOnScreen(startPos);
            int i = 0;

            for (View chipItem : chipViews) {
                Object tag = chipItem.getTag();
                if (tag.equals(area)) {
                    chipItem.setTag("loGu");
                    int[] m = new int[2];
                    chipItem.getLocationOnScreen(m);
                    // Offset from the chip's current screen position to loGu's centre. For
                    // example, loGu at x 300 with width 80 and a chip at x 120 give x = 300 - 120
                    // + 40 = 220.
                    float x = startPos[0] - m[0] + loGu.getWidth() / 2;
                    float y = startPos[1] - m[1] + loGu.getHeight() / 2;
                    int finalI = i;
                    chipItem.animate()
                            .translationXBy(x)
                            .translationYBy(y)
                            .setDuration(500)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    // The close sound plays only for the chip at the last index of
                                    // chipViews, so at most one sound plays per area, and none if
                                    // that chip is not in this area.
                                    if (gamemusic && finalI == (chipViews.size() - 1)) {
                                        mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                                    }
                                    chipItem.setVisibility(View.GONE);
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
     * Moves every chip parked in loGu to a randomly chosen winning area, showing it as its move
     * starts. With winning areas A and B, each chip picks A or B independently. The list must not
     * be empty whenever a chip is tagged "loGu", because nextInt needs a positive bound. Chips
     * keep the "loGu" tag afterwards.
     */
    public void onWinnerChipsToWinArea(ArrayList<String> winAreaResult) {
        int winCount = winAreaResult.size();
        Random random = new Random();

        int i = 0;

        for (View chipItem : chipViews) {
            Object tag = chipItem.getTag();
            if (tag.equals("loGu")) {
                String winArea = winAreaResult.get(random.nextInt(winCount));
                View endView = loBet1;

                switch (winArea) {
                    case "蓝方胜":
                        endView = loBet1;
                        break;
                    case "红方胜":
                        endView = loBet2;
                        break;
                    case "蓝方_无牛":
                        endView = loBet3;
                        break;
                    case "蓝方_牛牛":
                        endView = loBet4;
                        break;
                    case "红方_无牛":
                        endView = loBet5;
                        break;
                    case "红方_牛牛":
                        endView = loBet6;
                        break;
                    default:
                        break;
                }
                int[] endPos = new int[2];
                endView.getLocationOnScreen(endPos);
                int[] m = new int[2];
                chipItem.getLocationOnScreen(m);
                float x = endPos[0] - m[0];
                float y = endPos[1] - m[1];
                int finalI = i;
                try {
                    chipItem.animate()
                            .translationXBy(x + random.nextInt(endView.getWidth() - DpUtil.dp2px(24)))
                            .translationYBy(y + random.nextInt(endView.getHeight() - DpUtil.dp2px(24)))
                            .setDuration(500)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    chipItem.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (gamemusic && finalI == (chipViews.size() - 1)) {
                                        mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            i++;
        }
    }

    /**
     * Splits all chips into winners+1 groups and flies each group to a winner's avatar, or to
     * vPlayer for the last group, removing each chip on arrival. For example, 2 winners and 10
     * chips give groups of 3: chips 0-2 and 3-5 go to the two winners, and chips 6-9 go to
     * vPlayer. It then schedules the reset 6 s later.
     */
    public void onWinnerChips() {
        // Types "10" and "28" to "31" use the one-argument record load. Every other type passes
        // "4".
        if (getType() != null && (getType().equals("10") | getType().equals("28") | getType().equals("29") | getType().equals("30") | getType().equals("31"))) {
            loadKJZLData(0);
        } else {
            loadKJZLData("4", 0);
        }
        loadTZJLData(1);
        int winuserCount = winUsersArray.size() + 1;
        // With fewer chips than groups, eachCount is 0. j then steps to 1 at the first chip and
        // the first winner's group is skipped.
        int eachCount = chipViews.size() / winuserCount;
        int i = 0;
        int j = 0;
        for (View chipItem : chipViews) {
            if (i == eachCount) {
                j++;
                i = 0;
            }
            View endView = vPlayer;

            if (j < winuserCount - 1) {
                String uid = winUsersArray.get(j).getString("uid");
                // A winner who is not in the current top five has index -1, so that share goes to
                // vPlayer.
                int indexofID = top5IDArray.indexOf(uid);
                switch (indexofID) {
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
            int[] o = new int[2];
            chipItem.getLocationOnScreen(o);
            int[] m = new int[2];
            endView.getLocationOnScreen(m);
            float x = m[0] - o[0];
            float y = m[1] - o[1];
            int finalI = i;
            chipItem.animate()
                    .translationXBy(x)
                    .translationYBy(y)
                    .setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            try {
                                // Plays the close sound for the last chip of each group.
                                if (gamemusic && finalI == (eachCount - 1)) {
                                    mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                                }
                                if (chipItem != null) {
                                    chipItem.setVisibility(View.GONE);
                                    if ((ViewGroup) chipItem.getParent() != null) {
                                        ((ViewGroup) chipItem.getParent()).removeView(chipItem);
                                    }
                                }
                                // Refreshes the balance display once per arriving chip, using the
                                // value loadBalanceData fetched when the result arrived.
                                onMoneyChange(balance);
                            } catch (Exception exception) {
                                exception.printStackTrace();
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
            i++;
        }
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN, 6000);
    }

    /**
     * Runs the delayed steps of the result sequence on the main thread. Each step schedules the
     * next, so removing pending messages stops the whole chain.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_WHAT_ONLOTTERYBET:
                    JSONObject obj = (JSONObject) msg.obj;
                    onLotteryBet(obj);
                    break;
                case MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN:
                    closeAndReadyToBegain();
                    break;
                case MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA:
                    // Swaps each winning area's background to its win image. closeAndReadyToBegain
                    // restores the normal images.
                    JSONArray ways = resultOBJ.getJSONArray("winWays");
                    for (int i = 0; i < ways.size(); i++) {
                        String key = ways.getString(i);
                        if (key.equals("蓝方胜")) {
                            String wayName = waysLanguageMap.get(key);
                            betBolder1.setBackgroundResource(R.mipmap.bg_game_niuniu_tzk1_win);
                        } else if (key.equals("红方胜")) {
                            String wayName = waysLanguageMap.get(key);
                            betBolder2.setBackgroundResource(R.mipmap.bg_game_niuniu_tzk2_win);
                        } else if (key.equals("蓝方_无牛")) {
                            String wayName = waysLanguageMap.get(key);
                            betBolder3.setBackgroundResource(R.mipmap.bg_game_niuniu_tzk3_win);
                        } else if (key.equals("蓝方_牛牛")) {
                            String wayName = waysLanguageMap.get(key);
                            betBolder4.setBackgroundResource(R.mipmap.bg_game_niuniu_tzk4_win);
                        } else if (key.equals("红方_无牛")) {
                            String wayName = waysLanguageMap.get(key);
                            betBolder5.setBackgroundResource(R.mipmap.bg_game_niuniu_tzk5_win);
                        } else if (key.equals("红方_牛牛")) {
                            String wayName = waysLanguageMap.get(key);
                            betBolder6.setBackgroundResource(R.mipmap.bg_game_niuniu_tzk6_win);
                        }
                    }
                    // msg.obj is the list of winning areas built by ONLOSERCLEARCHIPS.
                    onWinnerChipsToWinArea((ArrayList<String>) msg.obj);
                    mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_ONWINNERCHIPS, 1000);
                    break;
                case MESSAGE_WHAT_ONWINNERCHIPS:
                    onWinnerChips();
                    break;
                case MESSAGE_WHAT_REMOVEPAI:
                    // Removes every card view from the table and empties the card list.
                    for (ImageView v : licensingList) {
                        loGameRoot.removeView(v);
                    }
                    licensingList.clear();
                    break;
                case MESSAGE_WHAT_ONLOSERCLEARCHIPS:
                    // s is the JSON text of the result's winWays, checked by substring. For
                    // example, with ["蓝方胜","蓝方_牛牛"] the other four areas send their chips to loGu,
                    // and winAreas keeps only those two.
                    String s = (String) msg.obj;
                    ArrayList<String> winAreas = new ArrayList<>();
                    winAreas.add("蓝方胜");
                    winAreas.add("红方胜");
                    winAreas.add("蓝方_无牛");
                    winAreas.add("蓝方_牛牛");
                    winAreas.add("红方_无牛");
                    winAreas.add("红方_牛牛");
                    if (!s.contains("蓝方胜")) {
                        onChipPutTheFailed("蓝方胜");
                        winAreas.remove("蓝方胜");
                    }
                    if (!s.contains("红方胜")) {
                        onChipPutTheFailed("红方胜");
                        winAreas.remove("红方胜");
                    }
                    if (!s.contains("蓝方_无牛")) {
                        onChipPutTheFailed("蓝方_无牛");
                        winAreas.remove("蓝方_无牛");
                    }
                    if (!s.contains("蓝方_牛牛")) {
                        onChipPutTheFailed("蓝方_牛牛");
                        winAreas.remove("蓝方_牛牛");
                    }
                    if (!s.contains("红方_无牛")) {
                        onChipPutTheFailed("红方_无牛");
                        winAreas.remove("红方_无牛");
                    }
                    if (!s.contains("红方_牛牛")) {
                        onChipPutTheFailed("红方_牛牛");
                        winAreas.remove("红方_牛牛");
                    }
                    Message msg1 = Message.obtain();
                    msg1.obj = winAreas;
                    msg1.what = MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA;
                    mHandler.sendMessageDelayed(msg1, 1000);
                    break;
                case MESSAGE_WHAT_SHOWNIU:
                    // Shows the first winner marker when the result includes "蓝方胜" and the second
                    // one otherwise. The two result texts come from the "niu" object of the
                    // result.
                    if (winways.contains("蓝方胜")){
                        mRootView.findViewById(R.id.image_win_i1).setVisibility(View.VISIBLE);
                    }else {
                        mRootView.findViewById(R.id.image_win_i2).setVisibility(View.VISIBLE);
                    }
                    TextView t1 = mRootView.findViewById(R.id.win_t1);
                    t1.setVisibility(View.VISIBLE);
                    t1.setText(resultNiu.getString("blue_niu"));
                    t1.bringToFront();
                    TextView t2 = mRootView.findViewById(R.id.win_t2);
                    t2.setVisibility(View.VISIBLE);
                    t2.setText(resultNiu.getString("red_niu"));
                    t2.bringToFront();
                    break;
            }
            return true;
        }
    };
    /**
     * Declared after mCallback because fields initialise in textual order. Swapping the two would
     * pass a null callback to the handler.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    /**
     * Stops the pending message chain, the sound pool and the round-data request, and closes any
     * open LotteryBetFragment of the host live activity. gamemusic is turned off before the pool
     * is set to null, so listeners still running check the flag and skip the pool.
     */
    @Override
    public void onDestroy() {
        LiveActivity.LotteryAwardDelayTime = 0L;
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        gamemusic = false;
        mSoundPool.autoPause();
        mSoundPool.release();
        mSoundPool = null;
        //取消彩种相关的网络请求
        HttpUtil.cancel("getBetViewInfo");
        FragmentManager fragmentManager = null;
        if (mContext instanceof LiveAudienceActivity) {
            fragmentManager = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
        } else if (mContext instanceof LiveAnchorActivity) {
            fragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }
        if (fragmentManager != null) {
            LotteryBetFragment fragment = (LotteryBetFragment) fragmentManager.findFragmentByTag("LotteryBetFragment");
            if (fragment != null) {
                fragment.dismiss();
            }
        }
        super.onDestroy();
    }

    private boolean isCallback = false;


    /**
     * Adds one pending bet of money on the tapped area. The amount is checked against the
     * displayed balance string, which is coin/10. The area's option bean is cloned so that each
     * tap keeps its own amount, and int truncates, so 2.9 becomes 2. The bet is recorded in
     * betPreOrderList, the bubble total is refreshed, and onBet draws the chip.
     */
    public void onBetClick(View view, float money) {
        if (mData == null) return;
        // balance is set by showView, loadBalanceData or onMoneyChange. A call made before any of
        // these has run fails here.
        double balance1 = Float.parseFloat(balance);
        Log.e("money bet",money + "     " + balance1);
        if (balance1 < money) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        setReBetStatus(true);
        LotteryOptionBean model = null;
        try {
            model = ((LotteryOptionBean) view.getTag()) == null ? null : ((LotteryOptionBean) view.getTag()).clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // An area without an option tag (its data was not loaded) silently ignores the tap.
        if (model == null) return;
        ArrayList<LotteryOptionBean> beans = betPreOrderList.get(view.getId());
        if (beans == null) {
            beans = new ArrayList<>();
        }
        beans.add(model);
        betPreOrderList.put(view.getId(), beans);
        model.setAmount((int) money);
        // makeConfirmView must run first: setupConfirmView finds the area id by looking this
        // bubble up in confirmViews.
        setupConfirmView(makeConfirmView(view));
        onBet(model, money);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_red_pack) {
            ((LiveActivity) mContext).openRedPackSendWindow(); //打开红包发送窗口
            dismiss();
        } else if (id == R.id.btn_gift) {
            ((LiveAudienceActivity) mContext).openGiftWindow(); //打开礼物窗口
        } else if (id == R.id.betBolder1 || id == R.id.betBolder2 || id == R.id.betBolder3
                || id == R.id.betBolder4 || id == R.id.betBolder5 || id == R.id.betBolder6) {
            if (gameStatus != GAMESTATUS_PLAYING) {
                return;
            }
            if (betAgain == false) {
                if (betClear == false) {
                    bets.clear();
                    betClear = true;
                }
            }
            onBetClick(v, chipAdapter.getItem(chipAdapter.getCurrentPos()).getAmount());
        } else if (id == R.id.game_center) {
            ((LiveAudienceActivity) mContext).openLotteryWindow(); //打开游戏中心窗口
            dismiss();
        } else if (id == R.id.btn_chat) {
            Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(200);
            mRootView.startAnimation(anim);
            mRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRootView.setVisibility(View.GONE);
                    ((LiveActivity) mContext).openChatWindow(); //打开聊天窗口
                }
            }, 100);
        } else if (id == R.id.ivRightChip) {
            try {
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerViewChip.getLayoutManager());
                int i = layoutManager.findLastVisibleItemPosition();
                recyclerViewChip.scrollToPosition(i + 1);
            } catch (Exception e) {
            }
        } else if (id == R.id.ivLeftChip) {
            try {
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerViewChip.getLayoutManager());
                int i = layoutManager.findFirstVisibleItemPosition();
                recyclerViewChip.scrollToPosition(i - 1);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void setTypeAndLiveID(String type, String liveID) {
        mType = type;
        mLiveUid = liveID;
    }

    @Override
    public String getType() {
        return mType;
    }

    /**
     * Re-syncs the countdown from a pushed lotteryInfo of the same type. The end time becomes now
     * + time, and the running timer uses it from its next tick. A missing lotteryInfo is ignored.
     * lotteryType must be present.
     */
    public void onLotterySync(JSONObject obj) {
        JSONObject lotteryInfo = obj.getJSONObject("lotteryInfo");
        if (lotteryInfo == null) {
            return;
        }
        String lotteryType = lotteryInfo.getString("lotteryType");
        if (lotteryType.equals(mType)) {
            betLeftTime = lotteryInfo.getInteger("time");
            mSealingTim = lotteryInfo.getInteger("sealingTim");
            mFinishTime = (System.currentTimeMillis() / 1000) + betLeftTime;
        }
    }

    private String balance;

    /**
     * Fetches the current balance into the balance field only, as coin/10 with two decimals; for
     * example 12345 becomes "1234.50". It is shown later, in the CLOSE phase and as winner chips
     * arrive.
     */
    private void loadBalanceData() {
        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    double v = obj.getFloat("left_coin");
                    balance = String.format(Locale.ENGLISH, "%.2f", v / 10);
                }
            }
        });
    }

    /**
     * Starts the reveal for a result of this type. While the area map is empty, it retries every
     * second up to four times and then proceeds anyway. It records the winning ways and the "niu"
     * texts, splits the cards per side, moves to DRAWED and schedules the chip sequence 3 s later.
     * Results arriving during a reveal are dropped.
     */
    public void onOpenAward(final JSONObject obj) {
        if (isOpening) {
            return;
        }
        // The balance request and the retries happen before the type check, so a result of another
        // type also triggers them.
        loadBalanceData();
        if (waysLanguageMap.size() < 1) {
            if (repeatCount < 4) {
                repeatCount++;
                mHandler.postDelayed(new Runnable() {
                                              @Override
                                              public void run() {
                                                  onOpenAward(obj);
                                              }
                                          }
                        , 1000);
                return;
            }
        }
        repeatCount = 0;
        String lotteryType = obj.getString("lotteryType");
        if (lotteryType.equals(getType())) {
            resultOBJ = obj;
            isFinance = true;
            isOpening = true;
            winways=obj.getJSONArray("winWays");
            resultNiu = obj.getJSONObject("niu");
            paiResultListBlue.clear();
            paiResultListRed.clear();
            // "result" must hold both sides separated by "|". For example "蓝方:红心A,黑桃3|红方:梅花K,方块2"
            // gives blue [红心A, 黑桃3] and red [梅花K, 方块2].
            String[] split = obj.getString("result").replaceAll("蓝方:", "").replaceAll("红方:", "").split("\\|");
            paiResultListBlue.addAll(Arrays.asList(split[0].split(",")));
            paiResultListRed.addAll(Arrays.asList(split[1].split(",")));
            loadTop5Users();
            setGameStatus(GAMESTATUS_DRAWED);
            Message msg = Message.obtain();
            msg.obj = winways.toJSONString();
            msg.what = MESSAGE_WHAT_ONLOSERCLEARCHIPS;
            mHandler.sendMessageDelayed(msg, 3000);
        }
    }

    /**
     * Resets the table after the payout: area chip counters return to 0, backgrounds and markers
     * to normal, totals to "0", and the user's bet labels back to the area titles. chipViews is
     * emptied because onWinnerChips has already removed those views. Then the CLOSE phase starts.
     */
    private void closeAndReadyToBegain() {
        loBet1.setTag(0);
        loBet2.setTag(0);
        loBet3.setTag(0);
        loBet4.setTag(0);
        loBet5.setTag(0);
        loBet6.setTag(0);
        betBolder1.setBackgroundResource(R.mipmap.bg_game_niuniu_tzk1);
        betBolder2.setBackgroundResource(R.mipmap.bg_game_niuniu_tzk2);
        betBolder3.setBackgroundResource(R.mipmap.bg_game_niuniu_tzk3);
        betBolder4.setBackgroundResource(R.mipmap.bg_game_niuniu_tzk4);
        betBolder5.setBackgroundResource(R.mipmap.bg_game_niuniu_tzk5);
        betBolder6.setBackgroundResource(R.mipmap.bg_game_niuniu_tzk6);
        mRootView.findViewById(R.id.win_t1).setVisibility(View.INVISIBLE);
        mRootView.findViewById(R.id.win_t2).setVisibility(View.INVISIBLE);
        mRootView.findViewById(R.id.image_win_i1).setVisibility(View.INVISIBLE);
        mRootView.findViewById(R.id.image_win_i2).setVisibility(View.INVISIBLE);
        totalBet1.setText("0");
        totalBet2.setText("0");
        totalBet3.setText("0");
        totalBet4.setText("0");
        totalBet5.setText("0");
        totalBet6.setText("0");
        mineBet1.setText(betTitle1.getText());
        mineBet2.setText(betTitle2.getText());
        mineBet3.setText(betTitle3.getText());
        mineBet4.setText(betTitle4.getText());
        mineBet5.setText(betTitle5.getText());
        mineBet6.setText(betTitle6.getText());
        chipViews.clear();
        closeShaiguBoxAnimation();

    }

    boolean last5 = false;

    /**
     * Only switches to CLOSE, which runs the card removal and the four-second countdown.
     */
    private void closeShaiguBoxAnimation() {
        setGameStatus(GAMESTATUS_CLOSE);
    }

    /**
     * Keeps profit events only for users in the current top five, since only they have an avatar
     * to receive chips. The list is cleared on the next round's first bet event.
     */
    public void onLotteryProfit(JSONObject obj) {
        String uid = obj.getString("uid");
        String winWay = obj.getString("winWay");
        if (top5IDArray.contains(uid)) {
            winUsersArray.add(obj);
        }
    }

    /**
     * Shows another player's bet. During a reveal it re-queues itself every 200 ms until the round
     * reopens. Events of another type or issue are dropped. If the data is not loaded, the
     * exception is caught and the bet is still drawn. way and money are parallel arrays. Keys that
     * match no area are skipped, and a sender outside the top five starts from vPlayer.
     */
    public void onLotteryBet(JSONObject obj) {
        if (isOpening) {
            Message msg = Message.obtain();
            msg.obj = obj;
            msg.what = MESSAGE_WHAT_ONLOTTERYBET;
            mHandler.sendMessageDelayed(msg, 200);
            return;
        }
        // The first bet event of a new round forgets last round's winners.
        if (winUsersArray.size() > 0) {
            winUsersArray.clear();
        }
        String lotteryType = obj.getString("lotteryType");
        try {
            if (!lotteryType.equals(getType())) {
                return;
            }
            JSONObject data = getData();
            if (!data.getString("issue").equals(obj.getString("issue"))) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String uid = obj.getString("uid");
        int viewIndex = top5IDArray.indexOf(uid);
        JSONArray way = obj.getJSONArray("way");
        JSONArray money = obj.getJSONArray("money");
        for (int i = 0; i < way.size(); i++) {
            String key = way.getString(i);
            int amount = money.getInteger(i);
            GameChipBean bean = new GameChipBean();
            bean.setUid(uid);
            String area = null;
            if (key.contains("蓝方胜")) {
                area = "蓝方胜";
            } else if (key.contains("红方胜")) {
                area = "红方胜";
            } else if (key.contains("蓝方_无牛")) {
                area = "蓝方_无牛";
            } else if (key.contains("蓝方_牛牛")) {
                area = "蓝方_牛牛";
            } else if (key.contains("红方_无牛")) {
                area = "红方_无牛";
            } else if (key.contains("红方_牛牛")) {
                area = "红方_牛牛";
            }
            if (area != null) {
                bean.setArea(area);
                bean.setAmount(amount);
                bean.setStartViewIndex(viewIndex);
                // An echo of the user's own bet only refreshes the rebet state. onChipStart adds
                // its amount to the total but does not draw a second chip.
                if (uid.equals(AppConfig.getInstance().getUid())) {
                    setReBetStatus(true);
                }
                addChip(bean, false);
            }
        }
    }


    @Override
    public void onMoneyChange(String balance) {
        this.balance = balance;
        mMoneyView.setText(balance);
        loadTZJLData(1);
    }

    /**
     * Takes a raw coin value, stores it on the user bean and shows it divided by ten; for example
     * "2500" becomes "250.00".
     */
    public void onMoneyChangePB(String money) {
        AppConfig.getInstance().getUserBean().setCoin(money);
        double v = Float.parseFloat(money);
        String balance = String.format(Locale.ENGLISH, "%.2f", v / 10);

        onMoneyChange(balance);
    }

    @Override
    public JSONObject getData() {
        return mData;
    }


    /**
     * true means a local pending bet: the chip animates and is tracked for removal, and the totals
     * stay unchanged. false means a server bet event: the area total grows and the chip animates
     * unless it is the user's own.
     */
    public void addChip(GameChipBean bean, boolean needDelEndViewIfNeed) {
        onChipStart(bean, needDelEndViewIfNeed);
    }

    /**
     * Redraws a chip that was already on the table when the data loaded. It starts at loGu with
     * zero duration, so it appears in its area at once. It is not marked pending. An unknown area
     * lands on loBet1.
     */
    public void onAddChipToOrderedArea(GameChipBean bean, boolean needmusic) {
        if (bean == null) {
            return;
        }
        View endView = loBet1;
        switch (bean.getArea()) {
            case "蓝方胜":
                endView = loBet1;
                break;
            case "红方胜":
                endView = loBet2;
                break;
            case "蓝方_无牛":
                endView = loBet3;
                break;
            case "蓝方_牛牛":
                endView = loBet4;
                break;
            case "红方_无牛":
                endView = loBet5;
                break;
            case "红方_牛牛":
                endView = loBet6;
                break;
            default:
                break;
        }
        addChipView(loGu, endView, bean, needmusic, 0, false);
    }

    /**
     * Picks the area's landing view and total label, with loBet1/totalBet1 for unknown areas. The
     * start is avatar 0 to 4, or vPlayer for any other index. An empty total counts as 0, so "150"
     * plus 50 becomes "200".
     */
    private void onChipStart(GameChipBean bean, boolean needDelEndViewIfNeed) {
        if (bean == null) {
            return;
        }
        View endView = loBet1;
        TextView totalView = totalBet1;
        switch (bean.getArea()) {
            case "蓝方胜":
                endView = loBet1;
                totalView = totalBet1;
                break;
            case "红方胜":
                endView = loBet2;
                totalView = totalBet2;
                break;
            case "蓝方_无牛":
                endView = loBet3;
                totalView = totalBet3;
                break;
            case "蓝方_牛牛":
                endView = loBet4;
                totalView = totalBet4;
                break;
            case "红方_无牛":
                endView = loBet5;
                totalView = totalBet5;
                break;
            case "红方_牛牛":
                endView = loBet6;
                totalView = totalBet6;
                break;
            default:
                break;
        }
        View startView = vPlayer;
        switch (bean.getStartViewIndex()) {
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
        if (needDelEndViewIfNeed) {
            addChipView(startView, endView, bean, true, 500, true);
        } else {
            int amount = Integer.valueOf(totalView.getText().toString().length() > 0 ? totalView.getText().toString() : "0") + bean.getAmount();
            totalView.setText(amount + "");
            if (!bean.getUid().equals(AppConfig.getInstance().getUid())) {
                addChipView(startView, endView, bean, true, 500, false);
            }
        }
    }

    /**
     * Returns an empty string for a null object or a missing key, instead of null.
     */
    private String parseKey(JSONObject object, String key) {
        if (object == null || !object.containsKey(key)) {
            return "";
        }
        return object.getString(key);
    }


    /**
     * Applies freshly loaded data: rebuilds the areas when isChange is set, reads the sealing and
     * remaining time, restarts the one-second timer and places cards without animation on first
     * load. It then shows the balance as left_coin/10. An exception in the first block returns
     * before the balance is updated. An exception in the second block is swallowed.
     */
    private void showView(boolean isChange) {
        if (isChange) {
            updateDestInfo();
        }
        try {
            SpUtil.getInstance().getIntValue("current_amount", 2);
            SpUtil.getInstance().getIntValue("current_resid", R.mipmap.ic_chip_1);
            mWay = parseKey(mData, "name");
            mSealingTim = mData.getInteger("sealingTim");
            betLeftTime = mData.getInteger("time");
            mFinishTime = (System.currentTimeMillis() / 1000) + betLeftTime;
            if (mTimer != null) {
                mTimer.cancel();
            }
            onLoadHistroy2();
            // Runs for betLeftTime seconds, but every tick recomputes the remaining time from
            // mFinishTime. The confirm fragment gets the time left before sealing; for example, 40
            // s left with 10 s sealing shows 30 s.
            mTimer = new CountDownTimer(betLeftTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long currentTime = System.currentTimeMillis() / 1000;
                    long lotteryTime = (mFinishTime - currentTime);
                    String lotteryTimeStr = TimeUtil.secToTime((int) (lotteryTime - mSealingTim));
                    FragmentManager fragmentManager = null;
                    if (mContext instanceof LiveAudienceActivity) {
                        fragmentManager = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
                    } else if (mContext instanceof LiveAnchorActivity) {
                        fragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
                    }
                    // The bet confirmation fragment gets the countdown only while it is added and
                    // found under the "BettingConfirm" tag.
                    if (bettingConfirmFragment != null && bettingConfirmFragment.isAdded() && fragmentManager.findFragmentByTag("BettingConfirm") != null) {
                        bettingConfirmFragment.onTimer(mData, lotteryTimeStr);
                    }
                    updateTimeUI();
                }

                @Override
                public void onFinish() {
                }
            };
            mTimer.start();
            // First load only, and only when no cards are on the table yet.
            if (licensingList.isEmpty() && isChange) {
                onLicensingNoAnimate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            JSONObject obj = mData;
            double v = obj.getFloat("left_coin");
            balance = String.format(Locale.ENGLISH, "%.2f", v / 10);
            mMoneyView.setText(balance);
            AppConfig.getInstance().getUserBean().setCoin(v + "");
        } catch (Exception e) {
        }
    }

    /**
     * Once the remaining time drops below the sealing time, betting closes (DRAWING) unless the
     * result is already shown. If sealing is 5 s or less, the 5-second mark closes it earlier and
     * shakes the counter once. For example, with sealing 3 this happens at 5 s. The counter shows
     * the full remaining time, clamped at 0.
     */
    private void updateTimeUI() {
        long currentTime = System.currentTimeMillis() / 1000;
        long lotteryTime = (mFinishTime - currentTime);
        if (lotteryTime < mSealingTim) {
            last5 = false;
            if (gameStatus != GAMESTATUS_DRAWED) {
                begainAnimationShaigu();
            }
        } else {
            if (isFinance == false && lotteryTime <= 5 && last5 == false) {
                if (gameStatus != GAMESTATUS_DRAWED) {
                    begainAnimationShaigu();
                }
                CommonUtil.startShakeByPropertyAnim(tvStartGameCountDown, 0.6f, 1f, 16f, 2000, 1);
                last5 = true;
            }
        }
        tvStartGameCountDown.setText((lotteryTime >= 0 ? lotteryTime : 0) + "");
    }

    /**
     * Static, so the retry count in onOpenAward is shared by every instance of this dialog.
     */
    static int repeatCount;

    /**
     * Does nothing until the area map has loaded. Otherwise it marks betting as sealed and enters
     * DRAWING, which throws away pending bets.
     */
    private void begainAnimationShaigu() {
        if (waysLanguageMap.size() < 1) {
            return;
        }
        isFinance = true;
        setGameStatus(GAMESTATUS_DRAWING);
    }


    /**
     * Index of the chip whose amount the user can edit. getChipList sets it.
     */
    private int editAmoutPos;

    /**
     * Builds the chip row: the last bet amount first if above 0, then 2, 10, 100, 200, 500 and
     * 1000, skipping the one equal to the last bet, then the custom amount (default 5000) as the
     * editable chip. For example, a last bet of 100 gives [100,2,10,200,500,1000,5000] with the
     * edit index 6.
     */
    private List<ChipBean> getChipList() {
        int currentPosition = SpUtil.getInstance().getIntValue("current_betmoney", 0);
        List<ChipBean> chipBeanList = new ArrayList<>();
        if (currentPosition > 0) {
            ChipBean currentChip = new ChipBean();
            currentChip.setAmount(currentPosition);
            chipBeanList.add(currentChip);
        }
        if (currentPosition != 2) {
            ChipBean currentChip = new ChipBean();
            currentChip.setAmount(2);
            chipBeanList.add(currentChip);
        }
        if (currentPosition != 10) {

            ChipBean currentChip = new ChipBean();
            currentChip.setAmount(10);
            chipBeanList.add(currentChip);
        }
        if (currentPosition != 100) {
            ChipBean bean100 = new ChipBean();
            bean100.setAmount(100);
            chipBeanList.add(bean100);
        }
        if (currentPosition != 200) {
            ChipBean bean200 = new ChipBean();
            bean200.setAmount(200);
            chipBeanList.add(bean200);
        }
        if (currentPosition != 500) {
            ChipBean bean500 = new ChipBean();
            bean500.setAmount(500);
            chipBeanList.add(bean500);
        }

        if (currentPosition != 1000) {
            ChipBean bean1000 = new ChipBean();
            bean1000.setAmount(1000);
            chipBeanList.add(bean1000);
        }
        int amount = SpUtil.getInstance().getIntValue("amount", 5000);
        if (currentPosition != amount) {
            ChipBean currentChip = new ChipBean();
            currentChip.setAmount(amount);
            chipBeanList.add(currentChip);
            editAmoutPos = chipBeanList.size() - 1;
        } else {
            editAmoutPos = 0;
        }
        return chipBeanList;
    }

    /**
     * Accepts whole amounts from 2 to 50000. Any other value shows a hint and keeps the old chip.
     * The dialog closes in every case.
     */
    public void showAmountDialog() {
        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.chip_input_title), WordUtil.getString(R.string.chip_input_range), 1, 5, new DialogUitl.SimpleCallback() {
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
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Saves the new custom amount and changes the editable chip in place, so later taps use it.
     */
    private void modifyLastChip(int amount) {
        SpUtil.getInstance().setIntValue("amount", amount);
        chipAdapter.getData().get(editAmoutPos).setAmount(amount);
        chipAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the six areas from the "ways" groups "猜胜负", "猜蓝方牛" and "猜红方牛", two options each.
     * For each option it fills the language map, the total, the title, the rate "X"+value and the
     * option bean tag that onBetClick clones. It adds the user's placed amount to betOrderList
     * with a bubble, and redraws the listed chips.
     */
    private void updateDestInfo() {
        setReBetStatus(true);
        JSONArray ways = mData.getJSONArray("ways");
        for (int i = 0; i < ways.size(); i++) {
            JSONObject way = ways.getJSONObject(i);
            String name = way.getString("name");
            JSONArray optionsJson = way.getJSONArray("options");
            LinearLayout linearLayoutBolder;
            // This group shows the "st" text. The other two groups show the title without its
            // underscore, so "蓝方_牛牛" becomes "蓝方牛牛".
            if (name != null && name.equals("猜胜负")) {
                for (int j = 0; j < optionsJson.size(); j++) {
                    linearLayoutBolder = null;
                    JSONObject jsonObject = (JSONObject) optionsJson.get(j);
                    String title = jsonObject.getString("title");
                    String wayLanguage = jsonObject.getString("st");
                    waysLanguageMap.put(title, wayLanguage);
                    String bonus = jsonObject.getString("value");
                    String allAmount = jsonObject.getString("betall");
                    String myAmount = jsonObject.getString("betmine");
                    if (TextUtils.isEmpty(allAmount)) {
                        allAmount = "0";
                    }
                    JSONArray betList = jsonObject.getJSONArray("betlist");
                    LotteryOptionBean lotteryOptionBean = JSON.parseObject(optionsJson.getString(j), LotteryOptionBean.class);
                    if (title != null && title.equals("蓝方胜")) {
                        totalBet1.setText(allAmount);
                        betTitle1.setText(wayLanguage);
                        betRate1.setText("X" + bonus);
                        linearLayoutBolder = betBolder1;
                        betBolder1.setTag(lotteryOptionBean);
                        mineBet1.setText(wayLanguage);

                    } else if (title != null && title.equals("红方胜")) {
                        totalBet2.setText(allAmount);
                        betTitle2.setText(wayLanguage);
                        betRate2.setText("X" + bonus);
                        betBolder2.setTag(lotteryOptionBean);
                        linearLayoutBolder = betBolder2;
                        mineBet2.setText(betTitle2.getText());
                    }
                    if (TextUtils.isEmpty(myAmount)) {
                        myAmount = "0";
                    }
                    int amount = Integer.valueOf(myAmount);
                    if (amount > 0 && linearLayoutBolder != null) {
                        ArrayList<LotteryOptionBean> models = betOrderList.get(linearLayoutBolder.getId());
                        if (models == null) models = new ArrayList<>();
                        lotteryOptionBean.setAmount(amount);
                        models.add(lotteryOptionBean);
                        betOrderList.put(linearLayoutBolder.getId(), models);
                        setupConfirmView(makeConfirmView(linearLayoutBolder));
                        // These bets are already placed, so their bubble shows only the total,
                        // without confirm or cancel buttons.
                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                        ivConfirmSure.setVisibility(View.INVISIBLE);
                    }
                    if (betList != null) {
                        for (Object ob : betList) {
                            GameChipBean bean = new GameChipBean();
                            bean.setAmount(Integer.valueOf(ob.toString()));
                            bean.setArea(title);
                            // The landing sound plays only when the area has exactly one restored
                            // chip.
                            onAddChipToOrderedArea(bean, betList.size() - 1 == 0);
                        }
                    }
                }
            } else if (name != null && name.equals("猜蓝方牛")) {
                for (int j = 0; j < optionsJson.size(); j++) {
                    linearLayoutBolder = null;
                    JSONObject jsonObject = (JSONObject) optionsJson.get(j);
                    String title = jsonObject.getString("title");
                    String wayLanguage = jsonObject.getString("st");
                    waysLanguageMap.put(title, wayLanguage);
                    String bonus = jsonObject.getString("value");
                    String allAmount = jsonObject.getString("betall");
                    String myAmount = jsonObject.getString("betmine");
                    if (TextUtils.isEmpty(allAmount)) {
                        allAmount = "0";
                    }
                    JSONArray betList = jsonObject.getJSONArray("betlist");
                    LotteryOptionBean lotteryOptionBean = JSON.parseObject(optionsJson.getString(j), LotteryOptionBean.class);
                    if (title != null && title.equals("蓝方_无牛")) {
                        totalBet3.setText(allAmount);
                        betTitle3.setText(title.replace("_", ""));
                        betRate3.setText("X" + bonus);
                        linearLayoutBolder = betBolder3;
                        betBolder3.setTag(lotteryOptionBean);
                        mineBet3.setText(title.replace("_", ""));

                    } else if (title != null && title.equals("蓝方_牛牛")) {
                        totalBet4.setText(allAmount);
                        betTitle4.setText(title.replace("_", ""));
                        betRate4.setText("X" + bonus);
                        betBolder4.setTag(lotteryOptionBean);
                        linearLayoutBolder = betBolder4;
                        mineBet4.setText(title.replace("_", ""));
                    }
                    if (TextUtils.isEmpty(myAmount)) {
                        myAmount = "0";
                    }
                    int amount = Integer.valueOf(myAmount);
                    if (amount > 0 && linearLayoutBolder != null) {
                        ArrayList<LotteryOptionBean> models = betOrderList.get(linearLayoutBolder.getId());
                        if (models == null) models = new ArrayList<>();
                        lotteryOptionBean.setAmount(amount);
                        models.add(lotteryOptionBean);
                        betOrderList.put(linearLayoutBolder.getId(), models);
                        setupConfirmView(makeConfirmView(linearLayoutBolder));
                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                        ivConfirmSure.setVisibility(View.INVISIBLE);
                    }
                    if (betList != null) {
                        for (Object ob : betList) {
                            GameChipBean bean = new GameChipBean();
                            bean.setAmount(Integer.valueOf(ob.toString()));
                            bean.setArea(title);
                            onAddChipToOrderedArea(bean, betList.size() - 1 == 0);
                        }
                    }
                }
            } else if (name != null && name.equals("猜红方牛")) {
                for (int j = 0; j < optionsJson.size(); j++) {
                    linearLayoutBolder = null;
                    JSONObject jsonObject = (JSONObject) optionsJson.get(j);
                    String title = jsonObject.getString("title");
                    String wayLanguage = jsonObject.getString("st");
                    waysLanguageMap.put(title, wayLanguage);
                    String bonus = jsonObject.getString("value");
                    String allAmount = jsonObject.getString("betall");
                    String myAmount = jsonObject.getString("betmine");
                    if (TextUtils.isEmpty(allAmount)) {
                        allAmount = "0";
                    }
                    JSONArray betList = jsonObject.getJSONArray("betlist");
                    LotteryOptionBean lotteryOptionBean = JSON.parseObject(optionsJson.getString(j), LotteryOptionBean.class);
                    if (title != null && title.equals("红方_无牛")) {
                        totalBet5.setText(allAmount);
                        betTitle5.setText(title.replace("_", ""));
                        betRate5.setText("X" + bonus);
                        linearLayoutBolder = betBolder5;
                        betBolder5.setTag(lotteryOptionBean);
                        mineBet5.setText(title.replace("_", ""));
                    } else if (title != null && title.equals("红方_牛牛")) {
                        totalBet6.setText(allAmount);
                        betTitle6.setText(title.replace("_", ""));
                        betRate6.setText("X" + bonus);
                        betBolder6.setTag(lotteryOptionBean);
                        linearLayoutBolder = betBolder6;
                        mineBet6.setText(title.replace("_", ""));
                    }
                    if (TextUtils.isEmpty(myAmount)) {
                        myAmount = "0";
                    }
                    int amount = Integer.valueOf(myAmount);
                    if (amount > 0 && linearLayoutBolder != null) {
                        ArrayList<LotteryOptionBean> models = betOrderList.get(linearLayoutBolder.getId());
                        if (models == null) models = new ArrayList<>();
                        lotteryOptionBean.setAmount(amount);
                        models.add(lotteryOptionBean);
                        betOrderList.put(linearLayoutBolder.getId(), models);
                        setupConfirmView(makeConfirmView(linearLayoutBolder));
                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                        ivConfirmSure.setVisibility(View.INVISIBLE);
                    }
                    if (betList != null) {
                        for (Object ob : betList) {
                            GameChipBean bean = new GameChipBean();
                            bean.setAmount(Integer.valueOf(ob.toString()));
                            bean.setArea(title);
                            onAddChipToOrderedArea(bean, betList.size() - 1 == 0);
                        }
                    }
                }
            }
        }
    }


    /**
     * Runs each phase's side effects once per change. PLAYING deals and shows the start tips.
     * DRAWING drops pending bets. DRAWED resets the rebet flags, flips the cards and shows the
     * result texts 2.5 s later. CLOSE clears the cards, shows the balance, runs a 4-to-0 countdown
     * back to PLAYING and reloads the round without rebuilding the areas.
     */
    private void setGameStatus(int status) {
        if (status == gameStatus) {
            return;
        }
        gameStatus = status;
        switch (status) {
            case GAMESTATUS_PLAYING:
                onLicensing();
                loToStartGameTips.setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);
                setReBetStatus(true);
                break;
            case GAMESTATUS_DRAWING:
                onBetClear();
                setReBetStatus(false);
                break;
            case GAMESTATUS_DRAWED:
                setReBetStatus(false);
                betAgain = false;
                betClear = false;
                if (gamemusic) {
                    mSoundPool.play(soundID.get(5), 1, 1, 0, 0, 1);
                }
                onLicensingOpen();
                loStartGameTips.setVisibility(View.GONE);
                mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_SHOWNIU, 2500);
                break;
            case GAMESTATUS_CLOSE:
                setReBetStatus(false);
                removeLicensing();
                mMoneyView.setText(balance);
                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);
                loToStartGameTips.setVisibility(View.VISIBLE);
                tvToStartGameCountDown.setText("4");
                CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1f, 16f, 2000, 1);
                ValueAnimator valueAnimator = ValueAnimator.ofInt(4, 0);
                mCloseAnimator = valueAnimator;
                // A null interpolator makes the ValueAnimator linear, so each number shows for
                // about one second and 0 is reached at the end of the 4 s.
                valueAnimator.setInterpolator(null);
                valueAnimator.setDuration(4000);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        tvToStartGameCountDown.setText(value + "");
                        // Reaching 0 reopens the round: both flags are cleared before PLAYING so
                        // that bets and results are accepted again.
                        if (value == 0) {
                            isFinance = false;
                            isOpening = false;
                            setGameStatus(GAMESTATUS_PLAYING);
                        }
                    }
                });
                valueAnimator.start();
                // Placed-bet bubbles from the finished round are removed before the next round's
                // data loads.
                clearAllConfirm();
                loadData(false);
                break;
        }
    }

    /**
     * Deals ten face-down cards from loStartLicensing to the slots tagged "licensingViewTag1" to
     * "licensingViewTag10". Each flight lasts 300 ms and they start 300, 600, up to 3000 ms later.
     * It is skipped when more than one card is already on the table.
     */
    private void onLicensing() {
        //发牌
        View view = mRootView.findViewById(R.id.loStartLicensing);
        int size = licensingList.size();
        if (size > 1) {
            return;
        }
        long duration = 0;
        for (int i = 1; i < 11; i++) {
            duration += 300;
            ImageView iv = (ImageView) mRootView.findViewWithTag("licensingViewTag" + i);
            addLicensingView(view, iv, 300, duration, i);
        }
    }

    /**
     * Puts the same ten cards in their slots with zero duration and delay, so they appear without
     * sound.
     */
    private void onLicensingNoAnimate() {
        //发牌
        View view = mRootView.findViewById(R.id.loStartLicensing);
        int size = licensingList.size();
        if (size > 1) {
            return;
        }
        for (int i = 1; i < 11; i++) {
            ImageView iv = (ImageView) mRootView.findViewWithTag("licensingViewTag" + i);
            addLicensingView(view, iv, 0, 0, i);
        }
    }

    /**
     * Fakes a card flip: after the delay it shrinks the card to zero width in 150 ms, swaps in the
     * face image, then grows it back in 150 ms.
     */
    private void onLicensing3D(ImageView iv, int value, long duration) {
        iv.animate().scaleX(0f).setDuration(150).setStartDelay(duration).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        iv.setImageResource(value);
                        iv.animate().scaleX(1f).setDuration(150).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }
        ).start();

    }


    /**
     * Flips the dealt cards, dealing first if the table is empty. A name such as "红心A" becomes the
     * mipmap "poker_heart_a". Blue cards at indices 0, 2, 4… and red cards at 1, 3, 5… start at 0,
     * 150, 300 ms, so each pair flips together. A missing resource gives id 0. Each side needs no
     * more cards than half of the list.
     */
    private void onLicensingOpen() {
        if (licensingList.isEmpty()) {
            onLicensing();
        }
        //开牌
        if (gamemusic) {
            mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1);
        }
        int i = 0;
        int j = 0;
        long duration = 0l;
        for (String resNameBlue : paiResultListBlue) {
            resNameBlue = resNameBlue.replace("黑桃", "spade_").replace("红心", "heart_").replace("梅花", "flower_").replace("方块", "rectangle_").toLowerCase();
            int drawable = mContext.getResources().getIdentifier("poker_" + resNameBlue, "mipmap", mContext.getPackageName());
            onLicensing3D(licensingList.get(i), drawable, j);
            duration += 150;
            j = (int) duration;
            i += 2;
        }
        int jj = 1;
        duration = 0l;
        for (String resNameRed : paiResultListRed) {
            resNameRed = resNameRed.replace("黑桃", "spade_").replace("红心", "heart_").replace("梅花", "flower_").replace("方块", "rectangle_").toLowerCase();
            int drawable = mContext.getResources().getIdentifier("poker_" + resNameRed, "mipmap", mContext.getPackageName());
            onLicensing3D(licensingList.get(jj), drawable, duration);
            duration += 150;
            jj += 2;
        }
    }

    /**
     * Sends all cards to the top centre of the screen, 100 ms apart, and removes each card when
     * its own move ends.
     */
    private void removeLicensing() {
        View view = mRootView.findViewById(R.id.loStartLicensing);
        AnimatorSet aset = new AnimatorSet();
        ArrayList<Animator> list = new ArrayList<>();
        long x = 0;
        for (ImageView iv : licensingList) {
            AnimatorSet animatorSet = removeLicensingView(iv, view, x);
            list.add(animatorSet);
            x += 100;
        }
        aset.playTogether(list);
        aset.start();
    }

    /**
     * Creates a 25×42 dp card back at the start view's top/left and keeps it invisible until its
     * delayed flight begins. It spins 360° on the way and tilts to 40° on X when it lands. The
     * card is added to licensingList right away, so its index is fixed even before it animates.
     * The sound plays only for animated deals.
     */
    public void addLicensingView(View view, View repeatView, long duration, long delay, int idx) {
        int[] endPos = new int[2];
        repeatView.getLocationOnScreen(endPos);
        int[] startPos = new int[2];
        view.getLocationOnScreen(startPos);
        float translationX = endPos[0] - startPos[0];
        float translationY = endPos[1] - startPos[1];
        ImageView licensionView;
        licensionView = new ImageView(mContext);
        licensionView.setImageResource(R.mipmap.poker_back);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DpUtil.dp2px(25), DpUtil.dp2px(42)); // width，height
        layoutParams.topMargin = view.getTop();
        layoutParams.leftMargin = view.getLeft();
        licensionView.setLayoutParams(layoutParams);
        loGameRoot.addView(licensionView);
        licensingList.add(licensionView);
        licensionView.setVisibility(View.INVISIBLE);
        licensionView.animate()
                .translationX(translationX)
                .translationY(translationY)
                .setDuration(duration)
                .setStartDelay(delay)
                .rotation(360)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        licensionView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (gamemusic && duration != 0) {
                            mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
                        }
                        licensionView.setRotationX(40);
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
     * Builds, but does not start, a 500 ms move of the card to x = half the screen width and y =
     * 0, back to rotation 0. When it ends, the card leaves both licensingList and the layout.
     */
    public AnimatorSet removeLicensingView(View rV, View endView, long delay) {
        //获取宽度，px为单位
        int screenWdith = ScreenDimenUtil.getInstance().getScreenWdith();
        endView.getLocationOnScreen(new int[]{screenWdith / 2, 0});
        int[] startPos = new int[2];
        rV.getLocationOnScreen(startPos);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator xAni = ObjectAnimator.ofFloat(rV, "x", screenWdith / 2);
        ObjectAnimator yAni = ObjectAnimator.ofFloat(rV, "y", 0);
        ObjectAnimator rotationAni = ObjectAnimator.ofFloat(rV, "rotation", 0);
        animatorSet.playTogether(xAni, yAni, rotationAni);
        animatorSet.setDuration(500).setStartDelay(delay);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (gamemusic) {
                    mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
                }
                licensingList.remove(rV);
                loGameRoot.removeView(rV);
            }
        });
        return animatorSet;
    }

    /**
     * Enables rebet only when data is loaded, betting is open, the caller is in a betting state,
     * there are previous bets, no rebet is running, and the last push was for a different issue.
     * For example, bets pushed in issue X enable rebet during issue Y until they are replayed. Any
     * exception disables it.
     */
    public void setReBetStatus(boolean isBeting) {
        try {
            if (getData() != null) {
                String issue = getData().getString("issue");
                if (isFinance == false && isBeting == true && bets.isEmpty() == false && betAgain == false && issueBet.equals(issue) == false) {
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
     * Sets the bubble's text to the pending plus placed amounts for its area; for example pending
     * 10+10 and placed 100 show "120". Returns the bubble when the total is 0 so the caller can
     * remove it, and null otherwise. The bubble must already be registered in confirmViews.
     */
    public View setupConfirmView(View totalView) {
        TextView tvConfirmMoney = totalView.findViewById(R.id.tvMoney);
        int index = confirmViews.indexOfValue(totalView);
        int key = confirmViews.keyAt(index);
        ArrayList<LotteryOptionBean> models = betPreOrderList.get(key);
        ArrayList<LotteryOptionBean> orderModels = betOrderList.get(key);
        int money = 0;
        if (models != null) {
            for (LotteryOptionBean bean : models) {
                money += bean.getAmount();
            }

        }
        if (orderModels != null) {
            for (LotteryOptionBean bean : orderModels) {
                money += bean.getAmount();
            }

        }
        tvConfirmMoney.setText(String.valueOf(money));
        if (money == 0) {
            return totalView;
        }
        return null;
    }

    /**
     * Returns the area's bubble, creating it on first use above the area. It shifts left when the
     * area's left edge + 65 dp passes the screen width, and otherwise centres on the area. It
     * hides the previous bubble's buttons and shows this one's. The ivConfirm fields always point
     * to the most recently used bubble.
     */
    public View makeConfirmView(View totalView) {
        View contentView = confirmViews.get(totalView.getId());
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.layoutliveconfirm, null);

            confirmViews.put(totalView.getId(), contentView);
            int[] startXYs = new int[2];
            totalView.getLocationInWindow(startXYs);
            // For example, with 3 px per dp, an area at x 40 and 200 px wide on a 1080 px screen:
            // 40 + 195 - 1080 < 0, so offset = -100 + 63 = -37 and leftMargin = 40 + 37 - 24 = 53.
            int offset = startXYs[0] + DpUtil.dp2px(65) - DisplayHelper.getScreenWidthPix(mContext) > 0 ? DpUtil.dp2px(8) : -totalView.getWidth() / 2 + DpUtil.dp2px(21);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutParams.topMargin = startXYs[1] + totalView.getHeight() / 2 - DpUtil.dp2px(110) - loRecorddheight;
            layoutParams.leftMargin = startXYs[0] - offset - DpUtil.dp2px(8);


            contentView.setLayoutParams(layoutParams);
            loContent.addView(contentView);
        }
        if (ivConfirmCancel != null) {
            ivConfirmCancel.setVisibility(View.INVISIBLE);
        }
        if (ivConfirmSure != null) {
            ivConfirmSure.setVisibility(View.INVISIBLE);
        }
        ImageView ivConfirmCancel = (ImageView) contentView.findViewById(R.id.ivCancel);
        ImageView ivConfirmSure = (ImageView) contentView.findViewById(R.id.ivSure);
        this.ivConfirmCancel = ivConfirmCancel;
        this.ivConfirmSure = ivConfirmSure;
        ivConfirmCancel.setVisibility(View.VISIBLE);
        ivConfirmSure.setVisibility(View.VISIBLE);
        ivConfirmCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBetClear();
            }
        });


        ivConfirmSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBetPush();
            }
        });
        return contentView;
    }


    /**
     * Cancels all pending bets: lowers each area's chip counter once per pending chip, hides the
     * confirm buttons, clears the pending models, removes bubbles whose total drops to 0 and takes
     * the pending chip views off the table. A null counter tag throws on unboxing and is caught.
     */
    public void onBetClear() {
        int areaId;
        for (GameChipBean bean : betsPreOrder) {
            View endView = loBet1;
            switch (bean.getArea()) {
                case "蓝方胜":
                    areaId = 1;
                    break;
                case "红方胜":
                    areaId = 0;
                    break;
                case "蓝方_无牛":
                    areaId = 2;
                    break;
                case "蓝方_牛牛":
                    areaId = 3;
                    break;
                case "红方_无牛":
                    areaId = 4;
                    break;
                case "红方_牛牛":
                    areaId = 5;
                    break;
                default:
                    areaId = -1;
                    break;
            }
            switch (areaId) {
                case 1:
                    endView = loBet1;
                    break;
                case 0:
                    endView = loBet2;
                    break;
                case 2:
                    endView = loBet3;
                    break;
                case 3:
                    endView = loBet4;
                    break;
                case 4:
                    endView = loBet5;
                    break;
                case 5:
                    endView = loBet6;
                    break;
            }
            try {
                Integer count = ((Integer) endView.getTag()) - 1;
                if (count == null) {
                    count = 0;
                }
                endView.setTag(count);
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
        // Bubbles to remove are collected first because removing entries from the SparseArray
        // while looping by index would shift the indices.
        ArrayList<View> needDels = new ArrayList<>();
        for (int index = 0; index < size; index++) {
            View view = confirmViews.valueAt(index);
            view = setupConfirmView(view);
            if (view != null) {
                needDels.add(view);
            }
        }
        for (View view : needDels) {
            loContent.removeView(view);
            int index = confirmViews.indexOfValue(view);
            int key = confirmViews.keyAt(index);
            confirmViews.remove(key);
        }
        // After a successful push this list is already empty, so the placed chips stay on the
        // table.
        for (View v1 : chipViewsPreOrder) {
            loGameRoot.removeView(v1);
            chipViews.remove(v1);
        }
        chipViewsPreOrder.clear();
    }


    /**
     * Turns one tap into a local bet event with the title as a JSON array string, for example
     * ["蓝方胜"], and the amount as totalMoney, then draws it through onLotteryBetCach. It also saves
     * the amount so that getChipList puts it first next time.
     */
    public void onBet(LotteryOptionBean model, float money) {
        JSONArray money1 = new JSONArray();
        JSONArray way = new JSONArray();
        if (mWay != null && (mWay.contains("连肖") || mWay.contains("连尾") || mWay.contains("不中") || mWay.contains("特码连肖") || mWay.contains("连码"))) {
            money1.add(money);
        }
        if (mWay != null && !mWay.contains("连肖") && !mWay.contains("连尾") && !mWay.contains("不中") && !mWay.contains("特码连肖") && !mWay.contains("连码")) {
            money1.add(money);

        }

        way.add(String.format(Locale.ENGLISH, "%s", model.getTitle()));

        SpUtil.getInstance().setIntValue("current_betmoney", (int) money);
        JSONObject obj = new JSONObject();
        obj.put("way", way.toString());
        obj.put("totalMoney", money);
        obj.put("lotteryType", mType);
        obj.put("uid", AppConfig.getInstance().getUid());
        onLotteryBetCach(obj);
    }


    /**
     * Forgets all placed bets and removes every bubble from the layout.
     */
    public void clearAllConfirm() {
        betOrderList.clear();
        int size = confirmViews.size();
        ArrayList<View> needDels = new ArrayList<>();
        for (int index = 0; index < size; index++) {
            View view = confirmViews.valueAt(index);
            needDels.add(view);
        }
        for (View view : needDels) {
            loContent.removeView(view);
        }
        confirmViews.clear();
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    /**
     * Draws the user's own tapped bet. It is dropped during a reveal. After sealing it is re-sent
     * after 1 s as an ONLOTTERYBET message. A way matching no area keeps the raw string as its
     * area. The user's own bets become pending and disable rebet, then the chip is added as
     * pending.
     */
    public void onLotteryBetCach(JSONObject obj) {
        if (isOpening) {
            return;
        }
        if (isFinance) {
            Message msg = Message.obtain();
            msg.obj = obj;
            msg.what = MESSAGE_WHAT_ONLOTTERYBET;
            mHandler.sendMessageDelayed(msg, 1000);
            return;
        }
        String lotteryType = obj.getString("lotteryType");
        if (!lotteryType.equals(mType)) {
            return;
        }
        String way = obj.getString("way");
        int money = obj.getIntValue("totalMoney");
        String uid = obj.getString("uid");
        GameChipBean bean = new GameChipBean();
        bean.setUid(uid);
        String area = way;
        if (way.contains("蓝方胜")) {
            area = "蓝方胜";
        } else if (way.contains("红方胜")) {
            area = "红方胜";
        } else if (way.contains("蓝方_无牛")) {
            area = "蓝方_无牛";
        } else if (way.contains("蓝方_牛牛")) {
            area = "蓝方_牛牛";
        } else if (way.contains("红方_无牛")) {
            area = "红方_无牛";
        } else if (way.contains("红方_牛牛")) {
            area = "红方_牛牛";
        }

        bean.setArea(area);
        bean.setAmount(money);
        bean.setStartViewIndex(-1);
        if (uid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(bean);
            setReBetStatus(false);
        }
        addChip(bean, true);
    }

    /**
     * Sends all pending bets in one request and blocks re-entry until the response arrives.
     * Amounts are summed per title: 10 + 10 on "蓝方胜" and 100 on "红方_牛牛" give way [蓝方胜, 红方_牛牛] with
     * money [20.0, 100.0]. Both arrays come from one pass over the map, so their order matches.
     * The total is checked against coin/10.
     */
    public void onBetPush() {
        if (isCallback) return;
        ArrayList<LotteryOptionBean> modelsPre;
        List<LotteryOptionBean> betList = new ArrayList();
        for (int i = 0; i < betPreOrderList.size(); i++) {
            modelsPre = betPreOrderList.valueAt(i);
            betList.addAll(modelsPre);
        }

        if (betList.size() == 0) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
            return;
        }
        // With no user bean the balance counts as 0, so any bet fails the balance check.
        double balance = AppConfig.getInstance().getUserBean() != null ? Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10 : 0;
        JSONArray money = new JSONArray();
        JSONArray way = new JSONArray();
        float totalMoney = 0;
        Map<String, Float> moneyMap = new HashMap<>();
        for (LotteryOptionBean bean : betList) {
            totalMoney += bean.getAmount();
            Float v = Float.valueOf(bean.getAmount() + 0.f);
            String key = bean.getTitle();
            Float tempV = moneyMap.get(key);
            if (tempV == null) {
                moneyMap.put(key, v);
            } else {
                moneyMap.put(key, tempV + v);
            }
        }
        for (String key : moneyMap.keySet()) {
            money.add(moneyMap.get(key));
            way.add(String.format(Locale.ENGLISH, "%s", key));
        }
        if (balance < totalMoney) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        String liveUid;
        if (mContext instanceof LiveAudienceActivity) {
            liveUid = ((LiveAudienceActivity) mContext).getLiveUid();
        } else if (mContext instanceof LiveAnchorActivity) {
            liveUid = ((LiveAnchorActivity) mContext).getLiveUid();
        } else {
            liveUid = "0";
        }
        String type = null;
        String lotteryIssue = null;
        // Inside LotteryActivity the type and issue come from the activity. Otherwise they come
        // from this dialog's type and loaded data.
        if (mContext instanceof LotteryActivity) {
            type = ((LotteryActivity) mContext).getLotteryType(); //获取彩种类型
            lotteryIssue = ((LotteryActivity) mContext).getLotteryIssue();//获取投注期号
        } else {
            type = getType();
            lotteryIssue = getData().getString("issue");
        }
        isCallback = true;
        final String issue = lotteryIssue;
        HttpUtil.Betting(type,
                money.toString(),
                way.toString(),
                System.currentTimeMillis() / 1000,
                lotteryIssue,
                mWay,
                liveUid,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        isCallback = false;
                        if (code == 0) {
                            // On success, the pending chips become the previous bets for rebet,
                            // and each area's pending models are added to its placed list, so the
                            // bubbles keep the placed totals.
                            bets.addAll(betsPreOrder);
                            betsPreOrder.clear();
                            int size = betPreOrderList.size();
                            for (int i = 0; i < size; i++) {
                                int key = betPreOrderList.keyAt(i);
                                ArrayList<LotteryOptionBean> models = betOrderList.get(key);
                                if (models == null) {
                                    models = new ArrayList<>();
                                }
                                models.addAll(betPreOrderList.get(key));
                                betOrderList.put(key, models);
                            }
                            // Must be cleared before onBetClear, which would otherwise remove
                            // these chips from the table.
                            chipViewsPreOrder.clear();
                            onBetClear();
                            betList.clear();
                            issueBet = issue;
                            String left_coin = JSON.parseObject(info[0]).getString("left_coin");
                            // A reported balance higher than the stored coin is not applied, and
                            // the display is not updated.
                            if (Float.parseFloat(left_coin) > Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin())) {
                                return;
                            }
                            AppConfig.getInstance().getUserBean().setCoin(left_coin);
                            double v = Float.parseFloat(left_coin);
                            String balance = String.format(Locale.ENGLISH, "%.2f", v / 10);
                            if (mContext instanceof LotteryActivity) {
                                ((LotteryActivity) mContext).setMoney(balance);
                            } else {
                                onMoneyChange(balance);
                            }
                        }
                        else {
                            ToastUtils.show(msg);
                            // A rejected or failed request cancels all pending bets and their
                            // chips.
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
