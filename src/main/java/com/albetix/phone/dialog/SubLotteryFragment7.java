/*
 * Runs one betting table inside a bottom dialog: three areas, chips that fly onto them, a timed
 * round, card dealing and payout animations. Table data comes from getBetViewInfo into mData,
 * which drives showView, updateDestInfo and the countdown timer. Pushed events arrive through
 * onLotterySync, onLotteryBet, onLotteryProfit and onOpenAward. A round moves through gameStatus
 * PLAYING → DRAWING (sealed, cards dealt face down) → DRAWED (cards flipped, losing chips
 * collected, winners paid) → CLOSE (four-second wait and reload) → PLAYING, and mHandler messages
 * set the timing of the delayed steps. Local bets are drawn at once as pre-orders and summed in
 * per-area confirm bubbles, and they only become confirmed bets after onBetPush succeeds.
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
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.albetix.phone.custom.FlipCardAnimation;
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

public class SubLotteryFragment7 extends BaseSubLotteryFragment implements View.OnClickListener {
    /**
     * Unconfirmed bets, keyed by the view id of the betting border they were placed on. onBetClick
     * appends here, onBetPush sends them and then merges them into betOrderList, and onBetClear
     * drops them.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betPreOrderList = new SparseArray<>();
    /**
     * Bets already accepted for the current issue, keyed the same way. It is filled from the
     * server's betmine on load and from each successful onBetPush, and emptied by clearAllConfirm
     * when the round closes.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betOrderList = new SparseArray<>();
    /**
     * One confirm bubble per betting-border id. setupConfirmView shows the sum of both bet maps
     * for that key, and a bubble whose sum drops to zero is removed.
     */
    public SparseArray<View> confirmViews = new SparseArray<>();
    /**
     * Chip views drawn for the user's own unconfirmed bets, a subset of chipViews. onBetClear
     * removes exactly these from the table, so onBetPush empties this list first to keep confirmed
     * chips in place.
     */
    public ArrayList<View> chipViewsPreOrder = new ArrayList<>();
    /**
     * GameChipBeans of the user's unconfirmed bets. On success they move into bets for rebet; on
     * clear, each one undoes one chip-count increment on its area.
     */
    public ArrayList<GameChipBean> betsPreOrder = new ArrayList<>();

    private View loToStartGameTips;
    private View loStartGameTips;
    private TextView tvStartGameCountDown;
    private TextView tvToStartGameCountDown;
    private RelativeLayout mloGameHistorys;
    private TextView tvReBet;
    private TextView mMoneyView;
    public RelativeLayout loContent;
    private LinearLayout betBolder1;
    private LinearLayout betBolder2;
    private LinearLayout betBolder3;
    private View loGu;
    private View loBet1;
    private View loBet2;
    private View loBet3;

    private View vPlayer;
    private RelativeLayout loGameRoot;

    private TextView totalBet1;
    private TextView totalBet2;
    private TextView totalBet3;

    private TextView mineBet1;
    private TextView mineBet2;
    private TextView mineBet3;

    private TextView betTitle1;
    private TextView betTitle2;
    private TextView betTitle3;

    private TextView betRate1;
    private TextView betRate2;
    private TextView betRate3;

    private RecyclerView mLastResultView;
    private CircleImageView vTop1;
    private CircleImageView vTop2;
    private CircleImageView vTop3;
    private CircleImageView vTop4;
    private CircleImageView vTop5;
    private TextView tvResultTipsArea;
    private View loResultTips;
    private RecyclerView recyclerViewChip;
    private GameChipAdapter chipAdapter;
    /**
     * Counts onOpenAward retries while area labels are missing. Because it is static, every
     * instance of this class shares it, and it is reset to 0 once an award gets past the wait.
     */
    static int repeatCount;
    private String balance;
    private String mType;
    private String mLiveUid;
    private JSONObject mData;
    private long mFinishTime;// 下注结束时间戳
    private int betLeftTime; // 至截止秒数
    /**
     * Set when betting is sealed (begainAnimationShaigu) or a result arrives, and cleared when the
     * close countdown reaches 0. While it is set, local bets are deferred and the rebet button
     * stays disabled.
     */
    private boolean isFinance = false;
    /**
     * Set while a result is being shown. onOpenAward ignores repeats, and onLotteryBet keeps
     * re-queuing pushed bets until the close countdown clears it.
     */
    private boolean isOpening = false;
    private int mSealingTim;
    private LotteryResultBetAdapter lastOpenResultListAdapter;
    private ArrayList<String> mLastResultList = new ArrayList<>();
    private ArrayList<String> top5IDArray = new ArrayList<>();
    private ArrayList<JSONObject> winUsersArray = new ArrayList<>();
    private ArrayList<CircleImageView> topImgViews = new ArrayList<>();
    ArrayList<View> chipViews = new ArrayList<>();//场上所有筹码

    public ImageView ivLeftChip;
    public ImageView ivRightChip;

    public ImageView ivConfirmCancel;
    public ImageView ivConfirmSure;

    private ImageView vMusic;
    /**
     * what-codes for mHandler; mCallback sends each one to the matching step of the result
     * sequence.
     */
    private final int MESSAGE_WHAT_ADDCHIP = 1;
    private final int MESSAGE_WHAT_ONLOTTERYBET = 2;
    private final int MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN = 3;
    private final int MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA = 4;
    private final int MESSAGE_WHAT_ONWINNERCHIPS = 5;
    private final int MESSAGE_WHAT_SHOWRESULTTIPS = 6;
    private boolean gamemusic = true;
    //音效
    private SoundPool mSoundPool = null;
    /**
     * Maps small keys to SoundPool sample ids as loaded in initMusic: 1 game_addchip, 2
     * game_closechip, 3 baijiale_fapai, 4 baijiale_fanpai, 5 game_opening.
     */
    private HashMap<Integer, Integer> soundID = new HashMap<Integer, Integer>();

    /**
     * Round states. The value 1 is not used, and setGameStatus only acts when the state actually
     * changes.
     */
    private final int GAMESTATUS_PLAYING = 0;
    private final int GAMESTATUS_DRAWING = 2;
    private final int GAMESTATUS_DRAWED = 3;
    private final int GAMESTATUS_CLOSE = 4;
    /**
     * Starts at PLAYING; click handlers and the timer read it to decide whether bets are accepted.
     */
    private volatile int gameStatus = 0;

    /**
     * The user's confirmed bets, which the rebet button replays. It is cleared once per round on
     * the first manual bet (see betClear) or at the start of a rebet.
     */
    private ArrayList<GameChipBean> bets = new ArrayList<>();
    /**
     * True once a rebet has been replayed this round. That keeps the rebet button disabled and
     * stops a manual bet from clearing bets. Both flags reset when the round reaches DRAWED.
     */
    private boolean betAgain = false;
    /**
     * Makes sure bets is cleared only on the first manual bet of a round, so later bets in the
     * same round add up instead of replacing each other.
     */
    private boolean betClear = false;

    public ArrayList<String> xianResultList = new ArrayList<String>();
    public ArrayList<String> zhuangResultList = new ArrayList<String>();

    /**
     * Area key to display label (option field st), filled by updateDestInfo. An empty map means
     * labels are not loaded yet, which delays onOpenAward and blocks begainAnimationShaigu.
     */
    private HashMap<String, String> waysLanguageMap = new HashMap<String, String>();

    /**
     * Face-down card views added by addLicensingView. onLicensingOpen flips them by index, and
     * removeLicensing takes them off the table.
     */
    private ArrayList<ImageView> licensingList = new ArrayList<>();
    /**
     * Issue of the last successful onBetPush. While it equals the current issue, setReBetStatus
     * keeps rebet disabled.
     */
    public String issueBet = "";


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sub_lottery7;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * Docks the dialog at the bottom, full width and 405 dp high. FLAG_NOT_TOUCH_MODAL lets
     * touches outside the dialog reach the activity behind it, and the soft keyboard stays hidden.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(405);
        params.gravity = Gravity.BOTTOM;
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Replays saved chips onto their areas through onBetClick, so each one is balance-checked and
     * drawn as a new pre-order. It only runs while PLAYING. An area outside the three keys hands
     * the whole list to onLotteryReBetFromOldVersionDialog and stops the loop. Because bets is
     * cleared here before the argument is iterated, callers must pass a copy rather than bets
     * itself.
     */
    @Override
    public void onLotteryRebet(List<GameChipBean> beans) {
        if (gameStatus != GAMESTATUS_PLAYING) {
            return;
        }
        // Set before replaying, so each setReBetStatus call made inside onBetClick keeps the rebet
        // button disabled.
        betAgain = true;
        bets.clear();
        for (GameChipBean gameChip : beans) {
            String area = gameChip.getArea();
            LinearLayout betBolder = null;
            switch (area) {
                case "龙虎_龙":
                    betBolder = betBolder1;
                    break;
                case "龙虎_和":
                    betBolder = betBolder2;
                    break;
                case "龙虎_虎":
                    betBolder = betBolder3;
                    break;
                default:
                    onLotteryReBetFromOldVersionDialog(beans);
                    return;
            }
            onBetClick(betBolder, gameChip.getAmount());
        }
    }

    /**
     * Binds views and listeners once the host activity exists, then starts loading. It posts a
     * BetStatus of "0" on the event bus and builds the chip strip from getChipList. It ends with
     * loadData(true), so updateDestInfo fills the areas, and loadTop5Users, which fills the
     * avatars.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        betStatus = new BetStatus();
        betStatus.setStatus("0");
        EventBus.getDefault().post(betStatus);
        loContent = mRootView.findViewById(R.id.loContent);
        loStartGameTips = mRootView.findViewById(R.id.loStartGameTips);
        mloGameHistorys = mRootView.findViewById(R.id.loGameHistorys);
        loResultTips = mRootView.findViewById(R.id.loResultTips);
        loToStartGameTips = mRootView.findViewById(R.id.loToStartGameTips);
        tvToStartGameCountDown = mRootView.findViewById(R.id.tvToStartGameCountDown);
        tvResultTipsArea = mRootView.findViewById(R.id.tvResultTipsArea);
        tvStartGameCountDown = mRootView.findViewById(R.id.tvStartGameCountDown);
        tvReBet = mRootView.findViewById(R.id.tvReBet);
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onLotteryRebet clears bets before iterating its argument, so the live list must
                // not be passed in directly.
                onLotteryRebet((List<GameChipBean>) bets.clone());
            }
        });
        loBet1 = mRootView.findViewById(R.id.loBet1);
        loBet2 = mRootView.findViewById(R.id.loBet2);
        loBet3 = mRootView.findViewById(R.id.loBet3);

        totalBet1 = mRootView.findViewById(R.id.totalBet1);
        totalBet2 = mRootView.findViewById(R.id.totalBet2);
        totalBet3 = mRootView.findViewById(R.id.totalBet3);

        mineBet1 = mRootView.findViewById(R.id.mineBet1);
        mineBet2 = mRootView.findViewById(R.id.mineBet2);
        mineBet3 = mRootView.findViewById(R.id.mineBet3);

        betTitle1 = mRootView.findViewById(R.id.betTitle1);
        betTitle2 = mRootView.findViewById(R.id.betTitle2);
        betTitle3 = mRootView.findViewById(R.id.betTitle3);

        betRate1 = mRootView.findViewById(R.id.betRate1);
        betRate2 = mRootView.findViewById(R.id.betRate2);
        betRate3 = mRootView.findViewById(R.id.betRate3);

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

        // The three borders take clicks and also carry the LotteryOptionBean tag set by
        // updateDestInfo, which onBetClick clones for each bet.
        betBolder1 = mRootView.findViewById(R.id.betBolder1);
        betBolder2 = mRootView.findViewById(R.id.betBolder2);
        betBolder3 = mRootView.findViewById(R.id.betBolder3);
        betBolder1.setOnClickListener(this);
        betBolder2.setOnClickListener(this);
        betBolder3.setOnClickListener(this);

        ivLeftChip = mRootView.findViewById(R.id.ivLeftChip);
        ivRightChip = mRootView.findViewById(R.id.ivRightChip);
        ivLeftChip.setOnClickListener(this);
        ivRightChip.setOnClickListener(this);
        mRootView.findViewById(R.id.tv_history_records).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof LiveAudienceActivity) {
                    MyBetFragment fragment = new MyBetFragment();
                    fragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "MyBetFragment");
                } else if (mContext instanceof LiveAnchorActivity) {
                    MyBetFragment fragment = new MyBetFragment();
                    fragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "MyBetFragment");
                }
            }
        });
        initMusic();
        gamemusic = SpUtil.getInstance().getBooleanValue("gamemusic", true);
        vMusic = mRootView.findViewById(R.id.vMusic);
        vMusic.setImageResource(gamemusic ? R.mipmap.yfks_icon_xxkq : R.mipmap.yfks_icon_xxgb);
        vMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        mLastResultView = mRootView.findViewById(R.id.lastRecyclerView);
        mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        LotteryResultBetAdapter resultBetAdapter = new LotteryResultBetAdapter(mContext, this.getType(), mLastResultList);
        mLastResultView.setAdapter(resultBetAdapter);

        //图标滚动
        recyclerViewChip = mRootView.findViewById(R.id.recyclerViewChip);
        recyclerViewChip.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        chipAdapter = new GameChipAdapter(0, getChipList());
        // editAmoutPos is computed inside getChipList, so it is only valid after the call on the
        // line above.
        chipAdapter.setEditAmoutPos(editAmoutPos);
        recyclerViewChip.setAdapter(chipAdapter);
        chipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chipAdapter.setCurrentPos(position);
                // The selected position is saved under current_position. Tapping the editable chip
                // both selects it and opens showAmountDialog.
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
        // Sealing seconds stay at 0 until showView or onLotterySync supply the real value.
        mSealingTim = 0;
        this.loadData(true);
        this.loadTop5Users();
    }

    /**
     * Opens the draw-history sheet on whichever live activity hosts the dialog; any other host
     * context shows nothing.
     */
    private void HistoryBet() {
        LotteryResHistoryFragment fragment;
        if (mContext instanceof LiveAudienceActivity) {
            fragment = new LotteryResHistoryFragment();
            fragment.setType(getType());
            fragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "LotteryResHistory");
        } else if (mContext instanceof LiveAnchorActivity) {
            fragment = new LotteryResHistoryFragment();
            fragment.setType(getType());
            fragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "LotteryResHistory");
        }
    }

    /**
     * Loads five samples into a pool of up to five streams playing at once. Any failure is
     * swallowed, leaving whatever samples had loaded.
     */
    private void initMusic() {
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
     * Time of the last add-chip sound, used to thin out bursts of landing chips.
     */
    long lastPlayAddChipTime;

    /**
     * Plays the add-chip sound at most once per 300 ms. The timestamp is updated before the mute
     * check, so a muted call still starts a new window. For example, landings at 0, 120 and 350 ms
     * play sound only at 0 and 350.
     */
    private void playAddChipMusic() {
        long time = System.currentTimeMillis();
        if ((time - lastPlayAddChipTime) < 300) {
            return;
        }
        lastPlayAddChipTime = time;
        if (!gamemusic) {
            return;
        }
        mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
    }

    /**
     * Fetches the table state for this type and live uid. On success mData is replaced and
     * showView runs, with first deciding whether updateDestInfo rebuilds the areas. An error code
     * shows the message and closes the dialog when a live activity hosts it. Later reloads also
     * call loadTZJLData and loadKJZLData right away, without waiting for the response.
     */
    private void loadData(final boolean first) {
        HttpUtil.getBetViewInfo(this.getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    mData = JSON.parseObject(info[0]);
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
        if (!first) {
            loadTZJLData(1);
            loadKJZLData(0);
        }
    }

    /**
     * Fills top5IDArray with up to five uids in server order and loads each photo into the avatar
     * at the same index. An index in top5IDArray therefore also picks vTop1 to vTop5 in
     * onChipStart and onWinnerChips.
     */
    private void loadTop5Users() {
        HttpUtil.getBetTop5Info(this.getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info != null && info.length > 0) {
                        top5IDArray.clear();
                        for (int i = 0; i < info.length; i++) {
                            if (i < 5) {
                                if (i < info.length) {
                                    JSONObject infoObj = JSONObject.parseObject(info[i]);
                                    // The uid is read as a long and stored as text, so it can be
                                    // compared with the string uids in pushed bet and profit
                                    // events.
                                    String uid = String.valueOf(infoObj.getLongValue("uid"));
                                    top5IDArray.add(uid);
                                    String headpic = infoObj.getString("photo");
                                    CircleImageView view = topImgViews.get(i);
                                    // Short or missing photo strings are skipped, and so is
                                    // loading once the host activity is destroyed.
                                    if (headpic != null && headpic.length() > 3) {
                                        if (mContext != null && getActivity() != null && !getActivity().isDestroyed()) {
                                            Glide.with(mContext).load(headpic).into(view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Inflates one chip showing its amount on the chip's background resource; it is not attached
     * to any parent here.
     */
    public View makeChipLayout(GameChipBean gameChip) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layoutchip, null);
        TextView money = view.findViewById(R.id.tv_amount);
        money.setText("" + gameChip.getAmount());
        view.setBackgroundResource(gameChip.getResId());
        return view;
    }

    /**
     * Creates a 24 dp chip at sourceView's top and left margins inside loGameRoot. It animates the
     * chip by the screen distance to destView plus a random offset inside destView, so chips
     * scatter within the area. The chip is tagged with its area and kept in chipViews, and isHide
     * marks it as an own unconfirmed chip. destView's tag counts chips landed on that area, and a
     * duration of 0 makes the chip jump at once.
     */
    public void addChipView(View sourceView, View destView, final GameChipBean gameChip, final boolean musicType, long duration, boolean isHide) {
        int[] location = new int[2];
        destView.getLocationOnScreen(location);
        int[] sourceLocation = new int[2];
        sourceView.getLocationOnScreen(sourceLocation);
        float offsetX = location[0] - sourceLocation[0];
        float offsetY = location[1] - sourceLocation[1];
        Random random = new Random();
        View transView = makeChipLayout(gameChip);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        lp.topMargin = sourceView.getTop();
        lp.leftMargin = sourceView.getLeft();
        transView.setLayoutParams(lp);
        loGameRoot.addView(transView);
        transView.setTag(gameChip.getArea());
        // Added before the animation starts, so collection and payout steps see the chip even
        // while it is still flying.
        chipViews.add(transView);
        if (isHide) {
            chipViewsPreOrder.add(transView);
        }
        try {
            // Random.nextInt needs a positive bound, so destView must be wider and taller than 24
            // dp. Otherwise the exception is caught and the chip stays at its start point without
            // animating.
            final int offsetXRandom = random.nextInt(destView.getWidth() - DpUtil.dp2px(24));
            final int offsetYRandom = random.nextInt(destView.getHeight() - DpUtil.dp2px(24));
            transView.animate().translationX(offsetX + offsetXRandom).translationY(offsetY + offsetYRandom)
                    .setDuration(duration).setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            if (gamemusic && musicType) {
                                playAddChipMusic();
                            }
                            // The destination's tag is an Integer chip counter.
                            // closeAndReadyToBegain resets it to 0 and onBetClear decrements it.
                            Integer num = (Integer) destView.getTag();
                            if (num == null) {
                                num = 0;
                            }
                            num = num + 1;
                            destView.setTag(num);
                            ArrayList<View> tViews = new ArrayList<>();
                            // Caps each area at 30 chips. The 31st landing removes the first chip
                            // in chipViews with the same area tag from the list and the table,
                            // bringing the count back to 30.
                            if (num > 30) {
                                for (View opView : chipViews) {
                                    if (gameChip.getArea().equals(opView.getTag())) {
                                        num = num - 1;
                                        destView.setTag(num);
                                        tViews.add(opView);
                                        break;
                                    }
                                }
                            }
                            for (View opView : tViews) {
                                loGameRoot.removeView(opView);
                                chipViews.remove(opView);
                            }
                            tViews.clear();
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sweeps every chip tagged with a losing area to the centre of loGu and hides it. Each swept
     * chip is retagged "loGu", which marks it for onWinnerChipsToWinArea to fly it to a winning
     * area later.
     */
    private void onChipPutTheFailed(final String area) {
        try {
            //获取大小位置
            View destView = loBet1;
            switch (area) {
                case "龙虎_龙":
                    destView = loBet1;
                    break;
                case "龙虎_和":
                    destView = loBet2;
                    break;
                case "龙虎_虎":
                    destView = loBet3;
                    break;
            }

            //目标view的位置
            int[] location = new int[2];
            destView.getLocationOnScreen(location);

            Random random = new Random();
            //骰子view的位置
            int[] sourcelocation = new int[2];
            loGu.getLocationOnScreen(sourcelocation);

            for (int i = 0, size = chipViews.size(); i < size; i++) {
                View chipView = chipViews.get(i);
                if (chipView.getTag().equals(area)) {
                    chipView.setTag("loGu");
                    //筹码的位置
                    int[] chipLocation = new int[2];
                    chipView.getLocationOnScreen(chipLocation);

                    //计算偏移量
                    float offsetX = sourcelocation[0] - chipLocation[0] + loGu.getWidth() / 2;
                    float offsetY = sourcelocation[1] - chipLocation[1] + loGu.getHeight() / 2;
                    final int finalI = i;
                    chipView.animate().translationXBy(offsetX).translationYBy(offsetY)
                            .setDuration(500)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    // The close-chip sound plays once, when the chip at the last
                                    // index of chipViews finishes; if that chip is not part of
                                    // this sweep, no sound plays.
                                    if (gamemusic && finalI == (chipViews.size() - 1)) {
                                        mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                                    }
                                    chipView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            }).start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flies each chip tagged "loGu" to a randomly chosen winning area from ways, at a random
     * offset inside it, and shows it again. The random index needs ways to be non-empty whenever
     * such chips exist. As each chip lands, the balance label is set from balance, which
     * loadBalanceData fetched when the award arrived.
     */
    public void onWinnerChipsToWinArea(final ArrayList<String> ways) {
        int waysSize = ways.size();
        Random random = new Random();
        for (int i = 0, size = chipViews.size(); i < size; i++) {
            View chipView = chipViews.get(i);
            if (chipView.getTag().equals("loGu")) {
                int index = random.nextInt(waysSize);
                String area = ways.get(index);
                View destView = loBet1;
                switch (area) {
                    case "龙虎_龙":
                        destView = loBet1;
                        break;
                    case "龙虎_和":
                        destView = loBet2;
                        break;
                    case "龙虎_虎":
                        destView = loBet3;
                        break;
                }

                //目标view的位置
                int[] location = new int[2];
                destView.getLocationOnScreen(location);

                //筹码的位置
                int[] chipLocation = new int[2];
                chipView.getLocationOnScreen(chipLocation);

                //计算偏移量
                float offsetX = location[0] - chipLocation[0];
                float offsetY = location[1] - chipLocation[1];

                try {
                    int randomX = random.nextInt(destView.getWidth() - DpUtil.dp2px(24));
                    int randomY = random.nextInt(destView.getHeight() - DpUtil.dp2px(24));

                    final int finalI = i;
                    chipView.animate()
                            .translationXBy(offsetX + randomX)
                            .translationYBy(offsetY + randomY)
                            .setDuration(500)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {
                                    // These chips were hidden at the end of the collection sweep,
                                    // so they reappear as they start moving.
                                    chipView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    if (gamemusic && finalI == (chipViews.size() - 1)) {
                                        mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
                                    }
                                    onMoneyChange(balance);
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {

                                }
                            }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Pays out. It calls loadKJZLData and loadTZJLData, then splits chipViews into one group per
     * winning top-five user plus a last group that flies to vPlayer. For example, 7 chips and 2
     * winners give 3 groups of 7 / 3 = 2: chips 0–1 go to the first winner's avatar, 2–3 to the
     * second and 4–6 to vPlayer. A winner whose uid is not in top5IDArray also sends its group to
     * vPlayer. Each chip leaves the table on landing, and the round closes six seconds later.
     */
    public void onWinnerChips() {
        // This type check only chooses which loadKJZLData overload is called.
        if (getType() != null && (getType().equals("10") | getType().equals("28") | getType().equals("29") | getType().equals("30") | getType().equals("31"))) {
            loadKJZLData(0);
        } else {
            loadKJZLData("4", 0);
        }
        loadTZJLData(1);
        int viewGroupSize = winUsersArray.size() + 1;
        final int singleViewSize = chipViews.size() / viewGroupSize;
        int winUserIndex = 0;
        int i = 0;
        for (final View chipView : chipViews) {
            if (i == singleViewSize) {
                winUserIndex++;
                i = 0;
            }
            View destView = vPlayer;
            // Once winUserIndex reaches the number of winners, destView keeps its default vPlayer,
            // so the leftover chips go there.
            if (winUserIndex < (viewGroupSize - 1)) {
                JSONObject data = winUsersArray.get(winUserIndex);
                String tuid = data.getString("uid");
                int index = top5IDArray.indexOf(tuid);
                switch (index) {
                    case 0:
                        destView = vTop1;
                        break;
                    case 1:
                        destView = vTop2;
                        break;
                    case 2:
                        destView = vTop3;
                        break;
                    case 3:
                        destView = vTop4;
                        break;
                    case 4:
                        destView = vTop5;
                        break;
                }
            }

            //筹码的位置
            int[] chipLocation = new int[2];
            chipView.getLocationOnScreen(chipLocation);

            //目标view的位置
            int[] location = new int[2];
            destView.getLocationOnScreen(location);

            //计算偏移量
            float offsetX = location[0] - chipLocation[0];
            float offsetY = location[1] - chipLocation[1];
            final int finalI = i;
            chipView.animate()
                    .translationXBy(offsetX)
                    .translationYBy(offsetY)
                    .setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // finalI is the index within the current group, so the close-chip
                            // sound plays once per group, when its last chip lands.
                            if (gamemusic && finalI == (singleViewSize - 1)) {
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
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    }).start();
            i++;
        }
        // Chips are removed from their parent on landing but stay in chipViews until
        // closeAndReadyToBegain clears the list after this delay.
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN, 6000);
    }

    /**
     * Drops pending handler work, releases the sound pool and calls HttpUtil.cancel for the
     * view-info request. It also dismisses any LotteryBetFragment still open on the host
     * activity's fragment manager. mHandler and mSoundPool are null after this, so nothing may
     * post to or play through them afterwards.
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
            LotteryBetFragment fragment = (LotteryBetFragment) fm.findFragmentByTag("LotteryBetFragment");
            if (fragment != null) {
                fragment.dismiss();
            }
        }
        super.onDestroy();
    }

    /**
     * Places one unconfirmed bet of totalMoney on the area behind view. It checks the amount
     * against balance and clones the area's option from the view tag. It then appends the clone to
     * betPreOrderList under the view id, refreshes the confirm bubble and draws the chip through
     * onBet. It returns early if table data has not arrived, the balance is short or the view
     * carries no option.
     */
    public void onBetClick(View view, final float totalMoney) {
        if (mData == null) {
            return;
        }
        // balance holds the displayed amount (coin / 10) as two-decimal text, e.g. "250.00", in
        // the same units as chip amounts.
        double money = Float.parseFloat(balance);
        Log.e("money bet", totalMoney + "     " + money);
        if (money < totalMoney) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        setReBetStatus(true);
        LotteryOptionBean option = null;
        try {
            // Cloning keeps each pre-order separate from the area's template tag, so setting its
            // amount leaves the template unchanged.
            if ((LotteryOptionBean) view.getTag() != null) {
                option = ((LotteryOptionBean) view.getTag()).clone();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (option == null) {
            return;
        }
        ArrayList<LotteryOptionBean> array = betPreOrderList.get(view.getId());
        if (array == null) {
            array = new ArrayList<>();
        }
        array.add(option);
        betPreOrderList.put(view.getId(), array);
        option.setAmount((int) totalMoney);
        // makeConfirmView registers the bubble under the view id, and setupConfirmView needs that
        // entry to find its key, so this order is required.
        final View confirmView = makeConfirmView(view);
        setupConfirmView(confirmView);
        onBet(option, totalMoney);
    }

    /**
     * A border click places a bet with the selected chip. Other ids handle close, red pack, gift,
     * game centre and chat. The arrow buttons scroll the chip strip to one item past the first or
     * last visible chip.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.betBolder1 &&
                id != R.id.betBolder2 &&
                id != R.id.betBolder3 &&
                id != R.id.betBolder4 &&
                id != R.id.betBolder5 &&
                id != R.id.betBolder6) {
            if (id == R.id.btn_close) {
                dismiss();

            } else if (id == R.id.btn_red_pack) {
                ((LiveActivity) mContext).openRedPackSendWindow();
                dismiss();

            } else if (id == R.id.btn_gift) {
                ((LiveAudienceActivity) mContext).openGiftWindow();

            } else if (id == R.id.game_center) {// 游戏中心
                ((LiveAudienceActivity) mContext).openLotteryWindow();
                dismiss();

            } else if (id == R.id.btn_chat) {// 显示聊天
                Animation hideAnimation = new AlphaAnimation(1f, 0f);
                hideAnimation.setDuration(200);
                mRootView.startAnimation(hideAnimation);
                mRootView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRootView.setVisibility(View.GONE);
                        ((LiveActivity) mContext).openChatWindow();
                    }
                }, 100);
            } else {

                if (id == R.id.ivRightChip) {
                    try {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerViewChip.getLayoutManager();
                        int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                        recyclerViewChip.scrollToPosition(findLastVisibleItemPosition + 1);
                    } catch (Exception e) {
                    }
                } else if (id == R.id.ivLeftChip) {
                    try {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerViewChip.getLayoutManager();
                        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        recyclerViewChip.scrollToPosition(findFirstVisibleItemPosition - 1);
                    } catch (Exception e) {
                    }
                }
            }

        } else {
            // Bets are only taken while PLAYING; border taps during the sealed, result and close
            // phases are ignored.
            if (gameStatus != GAMESTATUS_PLAYING) {
                return;
            }

            // The first manual bet of a round discards the previous round's bet memory, unless a
            // rebet already happened this round.
            if (!betAgain && !betClear) {
                bets.clear();
                betClear = true;
            }

            // The bet amount is that of the chip currently selected in the strip.
            int position = chipAdapter.getCurrentPos();
            ChipBean withdawBean = chipAdapter.getItem(position);
            onBetClick(view, withdawBean.getAmount());
        }
    }

    @Override
    public void setTypeAndLiveID(String type, String liveID) {
        this.mType = type;
        this.mLiveUid = liveID;
    }

    @Override
    public String getType() {
        return mType;
    }

    /**
     * Resets the round clock from a pushed lotteryInfo for this type. time is the seconds left in
     * the round, so time 45 makes the round end 45 s from now, and the countdown shown is that
     * minus sealingTim. Only the fields change; the running timer reads them on its next tick.
     */
    public void onLotterySync(JSONObject obj) {
        JSONObject infoObj = obj.getJSONObject("lotteryInfo");
        if (infoObj == null) {
            return;
        }
        String lotteryType = infoObj.getString("lotteryType");
        if (lotteryType.equals(mType)) {
            int time = infoObj.getInteger("time");
            mSealingTim = infoObj.getInteger("sealingTim");
            mFinishTime = (System.currentTimeMillis() / 1000) + time;
            betLeftTime = time;
        }
    }

    /**
     * Refreshes balance from a fresh view-info response without touching the UI. left_coin / 10 is
     * kept with two decimals, so 12345 becomes "1234.50"; it is shown later, when winning chips
     * land.
     */
    private void loadBalanceData() {
        HttpUtil.getBetViewInfo(this.getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject mData1 = JSON.parseObject(info[0]);
                    float ficoin = mData1.getFloat("left_coin");
                    balance = String.format(Locale.ENGLISH, "%.2f", ficoin / 10.0);
                }
            }
        });
    }

    /**
     * Shows a draw result. whoWin is mapped to the winning area, the last-result list is replaced
     * and both card hands are parsed. The state switches to DRAWED so the cards flip, and the
     * result text is written. Winning borders are highlighted and chips are swept off losing
     * areas. One second later mHandler starts the payout. Repeat calls are ignored while a result
     * is showing, and results for other types are dropped.
     */
    public void onOpenAward(final JSONObject obj) { // 开奖 更新余额
        if (isOpening) {
            return;
        }
        loadBalanceData();
        // The area labels come from updateDestInfo. Until they arrive the award is retried every
        // second up to four times, because the result text and history list are built from them.
        if (waysLanguageMap.size() < 1 && repeatCount < 4) {
            repeatCount++;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onOpenAward(obj);
                }
            }, 1000);
            return;
        }
        // Reached once labels have arrived or after four retries; if labels are still missing, the
        // award is dropped.
        repeatCount = 0;
        if (waysLanguageMap.size() < 1) {
            return;
        }
        String lotteryType = obj.getString("lotteryType");
        if (lotteryType.equals(this.getType())) {
            JSONObject lhd = obj.getJSONObject("lhd");
            String openResult = "";
            // whoWin "0", "1" and "2" select the 龙虎_龙, 龙虎_虎 and 龙虎_和 areas.
            String whoWin = lhd.getString("whoWin");
            if (whoWin.equals("0")) {
                openResult = "龙虎_龙";
            } else if (whoWin.equals("1")) {
                openResult = "龙虎_虎";
            } else if (whoWin.equals("2")) {
                openResult = "龙虎_和";
            }

            // The winning area's label is split on commas and becomes the new last-result list.
            List<String> sameDayKJList = Arrays.asList(waysLanguageMap.get(openResult).split(","));
            if (lastOpenResultListAdapter != null) {
                lastOpenResultListAdapter.setList(sameDayKJList);
            }
            //发牌结果
            xianResultList.clear();
            zhuangResultList.clear();
            // Traced through the splits below: "闲:K,2,3|庄:K,3,6" splits on "|" into two sides.
            // Each side splits on ":" to drop its name and then on ",", giving xianResultList [K,
            // 2, 3] and zhuangResultList [K, 3, 6].
            String result = obj.getString("result");// 格式: 闲:K,2,3|庄:K,3,6
            String[] baiJiaLeResultArray = result.split("\\|");

            String[] baiJiaLeXianResultArray = baiJiaLeResultArray[0].split(":");
            String[] baiJiaLeZhuangResultArray = baiJiaLeResultArray[1].split(":");

            xianResultList.addAll(Arrays.asList(baiJiaLeXianResultArray[1].split(",")));
            zhuangResultList.addAll(Arrays.asList(baiJiaLeZhuangResultArray[1].split(",")));

            // The top five is reloaded so onWinnerChips sends chips using current uids. isFinance
            // and isOpening keep new bets from being drawn until the close countdown ends.
            loadTop5Users();
            isFinance = true;
            isOpening = true;
            JSONArray openWays = obj.getJSONArray("winWays");
            // Switching to DRAWED here flips the dealt cards before the losing chips are swept
            // further down.
            setGameStatus(GAMESTATUS_DRAWED);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(lhd.getString("dragon_tiger_str") + "  ");
            for (int j = 0; j < openWays.size(); j++) {
                String way = openWays.getString(j);
                if (way.equals("龙虎_龙")) {
                    stringBuilder.append(waysLanguageMap.get(way) + " ");
                    betBolder1.setBackgroundResource(R.mipmap.bet_left_selected);
                } else if (way.equals("龙虎_和")) {
                    stringBuilder.append(waysLanguageMap.get(way) + " ");
                    betBolder2.setBackgroundResource(R.mipmap.bet_middle_seleted);
                } else if (way.equals("龙虎_虎")) {
                    stringBuilder.append(waysLanguageMap.get(way) + " ");
                    betBolder3.setBackgroundResource(R.mipmap.bet_right_selected);
                }
            }
            tvResultTipsArea.setText(stringBuilder.toString());
            String openWayStr = openWays.toJSONString();
            ArrayList<String> leftShow = new ArrayList<>();
            leftShow.add("龙虎_龙");
            leftShow.add("龙虎_虎");
            leftShow.add("龙虎_和");
            // Checked against the JSON text of winWays, so any area absent from it loses. Its
            // chips are swept to loGu and it is removed from leftShow, which leaves only winning
            // areas as payout targets.
            if (!openWayStr.contains("龙虎_龙")) {
                onChipPutTheFailed("龙虎_龙");
                leftShow.remove("龙虎_龙");
            }
            if (!openWayStr.contains("龙虎_虎")) {
                onChipPutTheFailed("龙虎_虎");
                leftShow.remove("龙虎_虎");
            }
            if (!openWayStr.contains("龙虎_和")) {
                onChipPutTheFailed("龙虎_和");
                leftShow.remove("龙虎_和");
            }
            // The one-second delay is longer than the 500 ms sweep, so collected chips have
            // reached loGu before they are sent on.
            Message msg = Message.obtain();
            msg.obj = leftShow;
            msg.what = MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA;
            mHandler.sendMessageDelayed(msg, 1000);
        }
    }

    /**
     * Resets the table for the next round: area chip counters, border backgrounds, area totals and
     * own-bet labels (back to the area titles). It then forgets all chip views and enters the
     * CLOSE countdown. The chip views were already taken out of the layout during payout.
     */
    private void closeAndReadyToBegain() {
        loBet1.setTag(0);
        loBet2.setTag(0);
        loBet3.setTag(0);
        betBolder1.setBackgroundResource(R.mipmap.bet_left);
        betBolder2.setBackgroundResource(R.mipmap.bet_middle);
        betBolder3.setBackgroundResource(R.mipmap.bet_right);
        totalBet1.setText("0");
        totalBet2.setText("0");
        totalBet3.setText("0");

        mineBet1.setText(betTitle1.getText());
        mineBet2.setText(betTitle2.getText());
        mineBet3.setText(betTitle3.getText());
        chipViews.clear();
        closeShaiguBoxAnimation();
    }

    /**
     * Only switches to GAMESTATUS_CLOSE (4).
     */
    private void closeShaiguBoxAnimation() {
        setGameStatus(4);

    }

    /**
     * Records profit events from top-five users so onWinnerChips can send chips to their avatars;
     * profits of other users are ignored.
     */
    public void onLotteryProfit(JSONObject obj) { // 盈利
        String uid = obj.getString("uid");
        String winWay = obj.getString("winWay");
        if (top5IDArray.contains(uid)) {
            winUsersArray.add(obj);
        }
    }

    /**
     * Draws a pushed bet event on the table. While a result is showing, the event is re-posted
     * every 200 ms until isOpening clears. Any bet handled outside a result clears the winner list
     * left from the last payout. Events for another type or issue are dropped, and each way/money
     * pair with a known area becomes one chip.
     */
    public void onLotteryBet(JSONObject obj) { // 下注
        if (isOpening) {
            Message msg = Message.obtain();
            msg.obj = obj;
            msg.what = MESSAGE_WHAT_ONLOTTERYBET;
            mHandler.sendMessageDelayed(msg, 200);
            return;
        }
        if (winUsersArray.size() > 0) {
            winUsersArray.clear();
        }
        String lotteryType = obj.getString("lotteryType");
        // An exception here, such as when table data is not loaded, is only logged, and the event
        // is still drawn.
        try {
            if (lotteryType.equals(mType)) {
                JSONObject data1 = this.getData();
                String issue1 = data1.getString("issue");
                String issue2 = obj.getString("issue");
                if (!issue1.equals(issue2)) {
                    return;
                }
            } else {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String betUid = obj.getString("uid");
        // indexOf gives -1 for users outside the top five, which onChipStart maps to vPlayer as
        // the chip's starting point.
        int position = top5IDArray.indexOf(betUid);
        JSONArray way = obj.getJSONArray("way");
        JSONArray money = obj.getJSONArray("money");
        for (int s = 0; s < way.size(); s++) {
            String wayString = way.getString(s);
            int betMoney = money.getInteger(s);
            GameChipBean gameChip = new GameChipBean();
            gameChip.setUid(betUid);
            String area = null;
            if (wayString.contains("龙虎_龙")) {
                area = "龙虎_龙";
            } else if (wayString.contains("龙虎_虎")) {
                area = "龙虎_虎";
            } else if (wayString.contains("龙虎_和")) {
                area = "龙虎_和";
            }
            if (area != null) {
                gameChip.setArea(area);
                gameChip.setAmount(betMoney);
                gameChip.setStartViewIndex(position);
                // The user's own pushed bet re-checks rebet. The chip is not drawn a second time,
                // because onChipStart skips the user's own uid when animate is false.
                if (betUid.equals(AppConfig.getInstance().getUid())) {
                    setReBetStatus(true);
                }
                addChip(gameChip, false);
            }
        }
    }

    /**
     * Sets balance and its label to an already formatted amount and refreshes the bet records.
     */
    @Override
    public void onMoneyChange(String money) {
        balance = money;
        mMoneyView.setText(money);
        loadTZJLData(1);
    }

    // 余额变化
    public void onMoneyChangePB(String money) {
        // Stores the raw coin value on the user bean and shows it divided by 10 with two decimals,
        // so "2500" becomes "250.00".
        AppConfig.getInstance().getUserBean().setCoin(money);
        double shownMoney = Float.parseFloat(money) / 10.0;
        onMoneyChange(String.format(Locale.ENGLISH, "%.2f", shownMoney));
    }

    @Override
    public JSONObject getData() {
        return mData;
    }

    /**
     * animate picks the path: true draws an own unconfirmed chip, false records a pushed bet.
     */
    public void addChip(GameChipBean gameChip, boolean animate) { // 筹码
        onChipStart(gameChip, animate);
    }

    /**
     * Draws a chip that was already on the table when data loaded. It starts at loGu, jumps with
     * zero duration and still counts toward the area's 30-chip cap.
     */
    public void onAddChipToOrderedArea(final GameChipBean gameChip, final boolean musicType) {
        if (gameChip == null) {
            return;
        }
        View destView = loBet1;
        String area = gameChip.getArea();
        switch (area) {
            case "龙虎_龙":
                destView = loBet1;
                break;
            case "龙虎_和":
                destView = loBet2;
                break;
            case "龙虎_虎":
                destView = loBet3;
                break;
        }
        addChipView(loGu, destView, gameChip, musicType, 0l, false);
    }

    /**
     * Picks the destination area and total label from the chip's area, and the source view from
     * its start index: 0–4 are the top-five avatars, anything else is vPlayer. Pushed bets
     * (animate false) add their amount to the area total, e.g. "120" plus 10 gives "130", and fly
     * in only for other users, because the user's own chips were drawn when placed. Local bets
     * (animate true) leave the total unchanged and are tracked as pre-order chips.
     */
    private void onChipStart(final GameChipBean gameChip, boolean animate) {
        if (gameChip == null) {
            return;
        }
        //获取大小位置
        View destView = loBet1;
        View sourceView = null;
        TextView totalTextView = totalBet1;
        String area = gameChip.getArea();
        switch (area) {
            case "龙虎_龙":
                destView = loBet1;
                totalTextView = totalBet1;
                break;
            case "龙虎_和":
                destView = loBet2;
                totalTextView = totalBet2;
                break;
            case "龙虎_虎":
                destView = loBet3;
                totalTextView = totalBet3;
                break;
        }
        sourceView = vPlayer;
        switch (gameChip.getStartViewIndex()) {
            case 0:
                sourceView = vTop1;
                break;
            case 1:
                sourceView = vTop2;
                break;
            case 2:
                sourceView = vTop3;
                break;
            case 3:
                sourceView = vTop4;
                break;
            case 4:
                sourceView = vTop5;
                break;
        }

        if (!animate) {
            String totalString = totalTextView.getText().toString();
            if (totalString.length() > 0) {
                totalString = totalTextView.getText().toString();
            } else {
                totalString = "0";
            }
            String total = (Integer.valueOf(totalString) + gameChip.getAmount()) + "";
            totalTextView.setText(total);
            if (!gameChip.getUid().equals(AppConfig.getInstance().getUid())) {
                addChipView(sourceView, destView, gameChip, true, 500, false);
            }
        } else {
            addChipView(sourceView, destView, gameChip, true, 500, true);
        }
    }

    /**
     * Returns the string under key, or "" when the object is null or lacks the key, so later split
     * calls never get null.
     */
    private String parseKey(JSONObject obj, String key) {
        if (obj != null && obj.containsKey(key)) {
            return obj.getString(key);
        }
        return "";
    }

    /**
     * Applies mData: reads the play name and timing, restarts the countdown timer, reloads history
     * and the last-result list, then shows the balance. reload runs updateDestInfo, which happens
     * only on the first load; later reloads leave the areas as they are. A failure in the first
     * block returns before the balance is updated.
     */
    private void showView(boolean reload) {
        if (reload) {
            updateDestInfo();
        }
        try {
            int currentAmout = SpUtil.getInstance().getIntValue("current_amount", 2);
            int currentPos = SpUtil.getInstance().getIntValue("current_resid", R.mipmap.ic_chip_1);
            mWay = parseKey(mData, "name");
            mSealingTim = mData.getInteger("sealingTim");
            betLeftTime = mData.getInteger("time");
            // Turns seconds left into an absolute end time in epoch seconds, which both onTick and
            // updateTimeUI measure against.
            mFinishTime = (System.currentTimeMillis() / 1000) + betLeftTime;
            if (mTimer != null) {
                mTimer.cancel();
            }
            // Ticks once a second for betLeftTime seconds. Each tick recomputes the time left from
            // mFinishTime instead of the timer's own value, so changes from onLotterySync take
            // effect at once.
            mTimer = new CountDownTimer(betLeftTime * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    long now = System.currentTimeMillis() / 1000;
                    long leftTime = mFinishTime - now;
                    int time = (int) (leftTime - mSealingTim);
                    String timeString = TimeUtil.secToTime(time);
                    FragmentManager fm = null;
                    if (mContext instanceof LiveAudienceActivity) {
                        fm = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
                    } else if (mContext instanceof LiveAnchorActivity) {
                        fm = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
                    }
                    // An open BettingConfirm sheet gets the same countdown text on each tick.
                    if (bettingConfirmFragment != null && bettingConfirmFragment.isAdded()) {
                        if (fm.findFragmentByTag("BettingConfirm") != null) {
                            bettingConfirmFragment.onTimer(mData, timeString);
                        }
                    }
                    updateTimeUI();

                }

                @Override
                public void onFinish() {
                }
            };
            mTimer.start();
            onLoadHistroy2();
            String openResult = "";
            JSONObject lastResultObj = mData.getJSONObject("lastResult");
            openResult = parseKey(lastResultObj, "open_result");
            // A missing lastResult gives "", which splits into a list with a single empty entry.
            ArrayList lastResultList = new ArrayList(Arrays.asList(openResult.split(",")));
            mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            lastOpenResultListAdapter = new LotteryResultBetAdapter(mContext, this.getType(), lastResultList);
            mLastResultView.setAdapter(lastOpenResultListAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            // left_coin is raw coin. The label shows a tenth of it, while the user bean keeps the
            // raw value.
            double ficoin = mData.getFloat("left_coin");
            String totalText = String.format(Locale.ENGLISH, "%.2f", ficoin / 10);
            balance = totalText;
            mMoneyView.setText(totalText);
            AppConfig.getInstance().getUserBean().setCoin(ficoin + "");
        } catch (Exception e) {

        }
    }

    /**
     * Drives the round from the clock. With fewer than sealingTim seconds left, betting is sealed
     * and DRAWING starts, unless the result is already showing. In the five seconds before
     * sealing, the countdown shakes once. After a result, if the start tips are still visible, the
     * table closes. Example: with sealingTim 10, 14 s left shows 4 and shakes, and 9 s left shows
     * 0 and seals.
     */
    private void updateTimeUI() {
        long now = System.currentTimeMillis() / 1000;
        long leftTime = mFinishTime - now;

        if (leftTime < mSealingTim) { // 封盘
            last5 = false;
            if (gameStatus != GAMESTATUS_DRAWED) {
                begainAnimationShaigu();
            }
        } else if (!isFinance) {
            if (leftTime < (mSealingTim + 5)) { // 封盘前5秒
                // last5 makes the shake run once per approach to sealing rather than on every
                // tick.
                if (!last5) {//闪烁
                    CommonUtil.startShakeByPropertyAnim(tvStartGameCountDown, 0.6f, 1f, 16, 2000, 1);
                }
                last5 = true;
            }
        } else if (loStartGameTips.getVisibility() == View.VISIBLE) {
            closeAndReadyToBegain();
        }
        tvStartGameCountDown.setText("" + Math.max(leftTime - mSealingTim, 0));
    }

    /**
     * Seals betting and starts dealing, but only once area labels are loaded. Being called on
     * every tick does no harm, because setGameStatus ignores an unchanged state.
     */
    private void begainAnimationShaigu() {
        if (waysLanguageMap.size() < 1) {
            return;
        }
        isFinance = true;
        setGameStatus(GAMESTATUS_DRAWING);
    }

    int shaiziMusic = 0;
    /**
     * True once the pre-sealing shake has started; reset when sealing is reached.
     */
    boolean last5 = false;
    /**
     * Index of the chip whose amount the user can edit, set by getChipList.
     */
    private int editAmoutPos = 0;

    /**
     * Builds the chip strip. The last bet amount comes first when positive, then 2, 10, 100, 200,
     * 500 and 1000 without repeating it, then the custom amount (default 5000) as the editable
     * chip. Example: last bet 100 gives [100, 2, 10, 200, 500, 1000, 5000] with editAmoutPos 6. If
     * the last bet equals the custom amount, that chip is already first and editAmoutPos is 0.
     */
    private List<ChipBean> getChipList() {
        int amountSp = SpUtil.getInstance().getIntValue("current_betmoney", 0);
        List<ChipBean> listAmount = new ArrayList<>();
        if (amountSp > 0) {
            ChipBean amountBean = new ChipBean();
            amountBean.setAmount(amountSp);
            listAmount.add(amountBean);
        }
        if (amountSp != 2) {
            ChipBean amountBean = new ChipBean();
            amountBean.setAmount(2);
            listAmount.add(amountBean);
        }
        if (amountSp != 10) {
            ChipBean amountBean = new ChipBean();
            amountBean.setAmount(10);
            listAmount.add(amountBean);
        }
        if (amountSp != 100) {
            ChipBean amountBean = new ChipBean();
            amountBean.setAmount(100);
            listAmount.add(amountBean);
        }
        if (amountSp != 200) {
            ChipBean amountBean = new ChipBean();
            amountBean.setAmount(200);
            listAmount.add(amountBean);
        }
        if (amountSp != 500) {
            ChipBean amountBean = new ChipBean();
            amountBean.setAmount(500);
            listAmount.add(amountBean);
        }
        if (amountSp != 1000) {
            ChipBean amountBean = new ChipBean();
            amountBean.setAmount(1000);
            listAmount.add(amountBean);
        }
        int number = SpUtil.getInstance().getIntValue("amount", 5000);
        if (amountSp != number) {
            ChipBean amountBean = new ChipBean();
            amountBean.setAmount(number);
            listAmount.add(amountBean);
            editAmoutPos = listAmount.size() - 1;
        } else {
            editAmoutPos = 0;
        }
        return listAmount;
    }

    /**
     * Asks for a custom chip amount. Values from 2 to 50000 replace the editable chip, other
     * values show a range tip, and the dialog closes either way.
     */
    public void showAmountDialog() {
        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.chip_input_title), WordUtil.getString(R.string.chip_input_range), 1, 5, new DialogUitl.SimpleCallback() {//限制5位数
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
     * Saves the custom amount and edits the chip at editAmoutPos in place, so the strip keeps its
     * order.
     */
    private void modifyLastChip(int amount) {
        SpUtil.getInstance().setIntValue("amount", amount);
        chipAdapter.getData().get(editAmoutPos).setAmount(amount);
        chipAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the three areas from the 龙虎 way in mData: labels, totals, rates shown as X plus value,
     * and the option bean each border needs for betting. Every label goes into waysLanguageMap. A
     * positive betmine becomes a confirmed bet with its bubble, and the bubble's buttons are
     * hidden because nothing is pending. Each betlist amount is drawn as a chip already on the
     * area.
     */
    private void updateDestInfo() {
        //刷新玩法信息
        JSONArray wayArray = mData.getJSONArray("ways");
        setReBetStatus(true);
        for (int i = 0; i < wayArray.size(); i++) {
            JSONObject ways = wayArray.getJSONObject(i);
            String wayName = ways.getString("name");
            JSONArray options = ways.getJSONArray("options");
            if (wayName == null || !wayName.equals("龙虎")) {
                continue;
            }
            for (int j = 0; j < options.size(); j++) {
                JSONObject option = (JSONObject) options.get(j);
                String title = option.getString("title");
                String st = option.getString("st");
                String value = option.getString("value");
                String betall = option.getString("betall");
                String betmine = option.getString("betmine");
                JSONArray betlist = option.getJSONArray("betlist");
                // The same option is parsed again into a bean, which becomes the border's tag and
                // the template for bets.
                LotteryOptionBean optionBean = JSON.parseObject(options.getString(j), LotteryOptionBean.class);
                waysLanguageMap.put(title, st);
                LinearLayout betView = null;
                if (title != null && title.equals("龙虎_龙")) {
                    totalBet1.setText(betall);
                    betTitle1.setText(st);
                    betRate1.setText("X" + value);
                    betView = betBolder1;
                    betView.setTag(optionBean);
                    mineBet1.setText(st);
                } else if (title != null && title.equals("龙虎_和")) {
                    totalBet2.setText(betall);
                    betTitle2.setText(st);
                    betRate2.setText("X" + value);
                    betView = betBolder2;
                    betView.setTag(optionBean);
                    mineBet2.setText(st);
                } else if (title != null && title.equals("龙虎_虎")) {
                    totalBet3.setText(betall);
                    betTitle3.setText(st);
                    betRate3.setText("X" + value);
                    betView = betBolder3;
                    betView.setTag(optionBean);
                    mineBet3.setText(st);
                }

                // betmine must be an integer string; it is the user's own total already on this
                // area.
                int amount = Integer.valueOf(betmine);
                if (amount > 0) {
                    if (betView != null) {
                        ArrayList<LotteryOptionBean> array = betOrderList.get(betView.getId());
                        if (array == null) {
                            array = new ArrayList<>();
                        }
                        optionBean.setAmount(amount);
                        array.add(optionBean);
                        betOrderList.put(betView.getId(), array);
                        setupConfirmView(makeConfirmView(betView));
                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                        ivConfirmSure.setVisibility(View.INVISIBLE);
                    }
                }
                if (betlist != null) {
                    for (Object ob : betlist) {
                        GameChipBean gameChip = new GameChipBean();
                        gameChip.setAmount(Integer.valueOf(ob.toString()));
                        gameChip.setArea(title);
                        // The landing sound is requested only when betlist has a single entry, so
                        // an area that loads with several chips stays silent.
                        onAddChipToOrderedArea(gameChip, betlist.size() - 1 == 0);
                    }
                }
            }
        }


    }

    /**
     * Applies a state change once. PLAYING removes dealt cards and shows the betting tips. DRAWING
     * discards unconfirmed bets, plays the close sound and deals face-down cards. DRAWED resets
     * the rebet flags, plays the opening sound and flips the cards. CLOSE shows a four-second
     * countdown, clears confirm bubbles and reloads table data.
     */
    private void setGameStatus(int status) {
        if (status == gameStatus) {
            return;
        }
        gameStatus = status;
        switch (gameStatus) {
            case GAMESTATUS_PLAYING:
                removeLicensing();
                loToStartGameTips.setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);
                setReBetStatus(true);
                break;
            // Unsent pre-orders are dropped at sealing, so only bets confirmed by onBetPush stay
            // on the table.
            case GAMESTATUS_DRAWING:
                onBetClear();
                setReBetStatus(false);
                loStartGameTips.setVisibility(View.GONE);
                if (gamemusic) {
                    mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                }
                onLicensing();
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
                break;
            case GAMESTATUS_CLOSE://等待下局游戏
                setReBetStatus(false);
                mMoneyView.setText(balance);
                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);
                loToStartGameTips.setVisibility(View.VISIBLE);
                tvToStartGameCountDown.setText("4");
                CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1f, 16, 2000, 1);
                ValueAnimator animator = ValueAnimator.ofInt(4, 0);
                mCloseAnimator = animator;
                // A null interpolator makes the 4→0 countdown linear, so each number shows for
                // about one second.
                animator.setInterpolator(null);
                animator.setDuration(4000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int num = (int) animation.getAnimatedValue();
                        tvToStartGameCountDown.setText(num + "");
                        // The update listener can report 0 on more than one frame; setGameStatus
                        // ignores the repeated PLAYING.
                        if (num == 0) {
                            isFinance = false;
                            isOpening = false;
                            setGameStatus(GAMESTATUS_PLAYING);
                        }
                    }
                });
                animator.start();
                clearAllConfirm();
                // loadData(false) refreshes timing, history and balance without running
                // updateDestInfo, so the areas are not rebuilt.
                loadData(false);
                break;
            default:
                break;
        }
    }

    /**
     * Deals one face-down card from loStartLicensing to each of the views tagged licensingViewTag1
     * and licensingViewTag2, starting 300 ms apart.
     */
    private void onLicensing() {
        View nums = mRootView.findViewById(R.id.loStartLicensing);
        for (int i = 1; i < 3; i++) {
            View gu = mRootView.findViewWithTag("licensingViewTag" + i);
            addLicensingView(nums, (ImageView) gu, (i - 1) * 300);
        }
    }

    /**
     * Flips imageView 180 degrees around its centre over 400 ms. The face image is set by the
     * content-change callback during the flip, and the view does not keep the end rotation.
     */
    private void onLicensing3D(ImageView imageView, int resid) {
        final int centerX = imageView.getWidth() / 2;
        final int centerY = imageView.getHeight() / 2;
        FlipCardAnimation flipAnimation = new FlipCardAnimation(0, 180, centerX, centerY);
        flipAnimation.setInterpolator(new AnticipateOvershootInterpolator());
        flipAnimation.setDuration(400);
        flipAnimation.setFillAfter(false);
        flipAnimation.setOnContentChangeListener(new FlipCardAnimation.OnContentChangeListener() {
            @Override
            public void contentChange() {
                imageView.setImageResource(resid);
            }
        });
        imageView.startAnimation(flipAnimation);
    }

    /**
     * Reveals the hands, dealing first if no cards were dealt. For each card it builds a resource
     * name and flips the matching dealt card. xianResultList cards use even indices of
     * licensingList and result tags 1, 3 and 5. zhuangResultList cards use odd indices and tags 2,
     * 4 and 6. The result tips appear 800 ms later.
     */
    private void onLicensingOpen() {
        if (licensingList.isEmpty()) {
            onLicensing();
        }
        View shaizi = mRootView.findViewById(R.id.loStartLicensing);
        if (gamemusic) {
            mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1);
        }
        int j = 0, n = 0;
        final int size = licensingList.size();
        for (String result : xianResultList) {
            // Suit words are replaced by spade_, heart_, flower_ and rectangle_, then the text is
            // lowercased and given a poker_ prefix, so "黑桃K" becomes "poker_spade_k".
            // getIdentifier returns 0 when no such mipmap exists.
            String card = result.replace("黑桃", "spade_").replace("红心", "heart_").replace("梅花", "flower_").replace("方块", "rectangle_");
            String str = "poker_" + card.toLowerCase();
            int cardResId = mContext.getResources().getIdentifier(str, "mipmap", mContext.getPackageName());
            onLicensing3D(licensingList.get(j), cardResId);
            View dv = mRootView.findViewWithTag("licensingViewResultTag" +(j+1));
            ((ImageView)dv).setImageResource(cardResId);
            j += 2;
        }
        for (String result : zhuangResultList) {
            String card = result.replace("黑桃", "spade_").replace("红心", "heart_").replace("梅花", "flower_").replace("方块", "rectangle_");
            String str = "poker_" + card.toLowerCase();
            int cardResId = mContext.getResources().getIdentifier(str, "mipmap", mContext.getPackageName());
            onLicensing3D(licensingList.get(n + 1), cardResId);
            View dv = mRootView.findViewWithTag("licensingViewResultTag" +(n + 2));
            ((ImageView)dv).setImageResource(cardResId);
            n += 2;
        }
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_SHOWRESULTTIPS, 800);
    }

    /**
     * Takes the dealt card views off their parents and blanks the six views tagged
     * licensingViewResultTag1 to 6 with resource 0.
     */
    private void removeLicensing() {
        if (licensingList == null) {
            return;
        }
        for (ImageView tv : licensingList) {
            ((ViewGroup) tv.getParent()).removeView(tv);
        }
        licensingList.clear();
        for (int i = 1; i < 7; i++) {
            ImageView dv = (ImageView) mRootView.findViewWithTag("licensingViewResultTag" + i);
            dv.setImageResource(0);
        }
    }

    /**
     * Creates a 37×48 dp card back starting 18 px inside sourceView's right edge. After delayTime
     * it slides by the screen distance to destView, and the deal sound plays on landing. The card
     * is kept in licensingList for flipping.
     */
    public void addLicensingView(final View sourceView, final View destView, final long delayTime) {
        //目标view的位置
        int[] location = new int[2];
        destView.getLocationOnScreen(location);

        //发牌起点view的位置
        int[] sourcelocation = new int[2];
        sourceView.getLocationOnScreen(sourcelocation);
        //计算偏移量
        float offsetX = location[0] - sourcelocation[0];
        float offsetY = location[1] - sourcelocation[1];

        final ImageView transView = new ImageView(mContext);
        transView.setImageResource(R.mipmap.poker_back);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DpUtil.dp2px(37), DpUtil.dp2px(48));
        lp.topMargin = sourceView.getTop();
        lp.leftMargin = sourceView.getLeft() + sourceView.getWidth() - 18;
        transView.setLayoutParams(lp);
        loGameRoot.addView(transView);
        licensingList.add(transView);
        transView.animate().translationX(offsetX).translationY(offsetY).setDuration(300).setStartDelay(delayTime)
                .setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (gamemusic) {
                    mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        }).start();
    }

    /**
     * Enables rebet only when table data is loaded, flag is true, betting is not sealed, a saved
     * bet list exists, no rebet happened this round and no bet was pushed for the current issue.
     * Every other case, including an exception, disables it.
     */
    public void setReBetStatus(boolean flag) {
        try {
            if (getData() != null) {
                String issue1 = getData().getString("issue");

                if (!isFinance && flag) {
                } else {
                    tvReBet.setEnabled(false);
                    return;
                }

                if (!bets.isEmpty() && !betAgain) {
                } else {
                    tvReBet.setEnabled(false);
                    return;
                }

                if (issueBet.equals(issue1)) {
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
     * Writes the area's total of unconfirmed plus confirmed amounts into the bubble; pre-orders of
     * 10 and 10 with a confirmed 100 show "120". superView must already be in confirmViews,
     * because its key is looked up by value. Returns the view only when the total is 0, marking it
     * for removal.
     */
    public View setupConfirmView(View superView) {
        TextView moneyText = superView.findViewById(R.id.tvMoney);
        int key = confirmViews.keyAt(confirmViews.indexOfValue(superView));
        ArrayList<LotteryOptionBean> beans1 = betPreOrderList.get(key);
        ArrayList<LotteryOptionBean> beans2 = betOrderList.get(key);
        int money = 0;
        if (beans1 != null) {
            for (LotteryOptionBean bean : beans1) {
                money += bean.getAmount();
            }
        }
        if (beans2 != null) {
            for (LotteryOptionBean bean : beans2) {
                money += bean.getAmount();
            }
        }
        moneyText.setText(String.valueOf(money));
        return money == 0 ? superView : null;
    }

    /**
     * Returns the bubble for view's id, creating and placing it above the area on first use. Only
     * the latest bubble shows cancel and confirm buttons: the previous pair is hidden and this
     * bubble's pair becomes the tracked one. Cancel clears all pre-orders and confirm submits
     * them.
     */
    public View makeConfirmView(View view) {
        View superView = confirmViews.get(view.getId());
        if (superView == null) {
            superView = LayoutInflater.from(mContext).inflate(R.layout.layoutliveconfirm, null);
            confirmViews.put(view.getId(), superView);

            int[] location = new int[2];
            view.getLocationInWindow(location);

            int yellowIconWidth = DpUtil.dp2px(65);
            int marginArrow;
            // When a 65 dp bubble starting at the area's left edge would pass the screen's right
            // edge, the bubble sits 16 dp left of the area's left edge instead of near the area's
            // centre.
            if (location[0] + yellowIconWidth > DisplayHelper.getScreenWidthPix(mContext)) { // 小箭头 往左
                marginArrow = DpUtil.dp2px(8);
            } else {
                marginArrow = -view.getWidth() / 2 + DpUtil.dp2px(21);
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // loRecorddheight and 110 dp are subtracted from the area's vertical centre to lift
            // the bubble above it.
            params.topMargin = location[1] + view.getHeight() / 2 - DpUtil.dp2px(110) - loRecorddheight;
            params.leftMargin = location[0] - marginArrow - DpUtil.dp2px(8);
            superView.setLayoutParams(params);
            loContent.addView(superView);
        }
        if (ivConfirmCancel != null) {
            ivConfirmCancel.setVisibility(View.INVISIBLE);
        }
        if (ivConfirmSure != null) {
            ivConfirmSure.setVisibility(View.INVISIBLE);
        }
        ImageView cancelImageView = superView.findViewById(R.id.ivCancel);
        ImageView sureImageView = superView.findViewById(R.id.ivSure);
        ivConfirmCancel = cancelImageView;
        ivConfirmSure = sureImageView;
        ivConfirmCancel.setVisibility(View.VISIBLE);
        ivConfirmSure.setVisibility(View.VISIBLE);
        cancelImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBetClear();
            }
        });
        sureImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBetPush();
            }
        });
        return superView;
    }

    /**
     * Undoes all unconfirmed bets. Each pre-order takes one chip count off its area, the button
     * pair is hidden and forgotten, and the pre-orders are dropped. Bubbles that now total 0 are
     * removed, and the pre-order chip views leave the table. Confirmed bets and their bubbles
     * stay.
     */
    public void onBetClear() {
        for (GameChipBean gameChip : betsPreOrder) {
            String area = gameChip.getArea();
            View destView = loBet1;
            switch (area) {
                case "龙虎_龙":
                    destView = loBet1;
                    break;
                case "龙虎_和":
                    destView = loBet2;
                    break;
                case "龙虎_虎":
                    destView = loBet3;
                    break;
            }
            try {
                Integer num = (Integer) destView.getTag();
                if (num == null) {
                    num = 0;
                } else {
                    num = num - 1;
                }
                destView.setTag(num);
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

        // Zero-total bubbles are collected first and removed afterwards, because removing from the
        // SparseArray while walking it by index would shift the later entries.
        int tempLength = confirmViews.size();
        ArrayList<View> subConfirmViews = new ArrayList<>();
        //检查是否有金额为0的下注
        for (int i = 0; i < tempLength; i++) {
            final View view = setupConfirmView(confirmViews.valueAt(i));
            if (view != null) {//移除view
                subConfirmViews.add(view);
            }
        }
        for (View view : subConfirmViews) {
            loContent.removeView(view);
            confirmViews.remove(confirmViews.keyAt(confirmViews.indexOfValue(view)));
        }
        // Only chips in chipViewsPreOrder are removed; onBetPush empties that list before calling
        // here, so confirmed chips remain.
        for (View opView : chipViewsPreOrder) {
            loGameRoot.removeView(opView);
            chipViews.remove(opView);
        }
        chipViewsPreOrder.clear();

    }

    /**
     * Draws a locally placed bet as a chip by passing a bet object through onLotteryBetCach. way
     * is the JSON text of a one-element array holding the option title, which onLotteryBetCach
     * matches with contains. The amount is also saved as current_betmoney, which getChipList puts
     * first next time.
     */
    public void onBet(LotteryOptionBean option, float money) {
        JSONArray moneyArray = new JSONArray();
        JSONArray wayArray = new JSONArray();
        if (mWay != null && (mWay.contains("连肖") || mWay.contains("连尾") || mWay.contains("不中") || mWay.contains("特码连肖") || mWay.contains("连码"))) {
            moneyArray.add(Float.valueOf(money));
        }

        if (mWay != null && !mWay.contains("连肖") && !mWay.contains("连尾") && !mWay.contains("不中") && !mWay.contains("特码连肖") && !mWay.contains("连码")) {
            moneyArray.add(Float.valueOf(money));
        }
        String value = String.format(Locale.ENGLISH, "%s", option.getTitle());
        wayArray.add(value);
        SpUtil.getInstance().setIntValue("current_betmoney", (int) money);

        JSONObject obj = new JSONObject();
        obj.put("way", wayArray.toString());
        obj.put("totalMoney", Float.valueOf(money));
        obj.put("lotteryType", mType);
        obj.put("uid", AppConfig.getInstance().getUid());
        onLotteryBetCach(obj);
    }

    /**
     * Drops all confirmed bets and removes every bubble from the layout; it runs when a round
     * closes.
     */
    public void clearAllConfirm() {
        betOrderList.clear();
        int size = confirmViews.size();
        ArrayList<View> viewArray = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            viewArray.add(confirmViews.valueAt(i));
        }
        for (View view : viewArray) {
            loContent.removeView(view);
        }
        confirmViews.clear();
    }

    /**
     * Turns a local bet object into a pre-order chip. It is ignored while a result is showing.
     * After sealing, the object is re-posted one second later as MESSAGE_WHAT_ONLOTTERYBET, which
     * goes to onLotteryBet. The area falls back to the raw way string when no key matches, and the
     * chip starts from vPlayer (index -1). Only the user's own bets are kept in betsPreOrder.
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
        String wayString = obj.getString("way");
        int betMoney = obj.getIntValue("totalMoney");
        String betUid = obj.getString("uid");
        GameChipBean gameChip = new GameChipBean();
        gameChip.setUid(betUid);
        String area = wayString;
        if (wayString.contains("龙虎_龙")) {
            area = "龙虎_龙";
        } else if (wayString.contains("龙虎_虎")) {
            area = "龙虎_虎";
        } else if (wayString.contains("龙虎_和")) {
            area = "龙虎_和";
        }


        gameChip.setArea(area);
        gameChip.setAmount(betMoney);
        gameChip.setStartViewIndex(-1);
        if (betUid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(gameChip);
            setReBetStatus(false);
        }
        addChip(gameChip, true);
    }

    /**
     * True while a Betting request is in flight, so repeated confirm taps do not send the same
     * pre-orders twice.
     */
    private boolean isCallback = false;

    /**
     * Submits all pre-orders as one request. Amounts are summed per option title: 10 and 10 on one
     * area plus 100 on another send two ways with 20.0 and 100.0, both arrays filled in the same
     * HashMap order. The total must fit the cached balance. On success the pre-orders become
     * confirmed bets and rebet memory, and the balance is updated; any failure clears the
     * pre-orders.
     */
    public void onBetPush() {
        if(isCallback){
            return;
        }
        List<LotteryOptionBean> mBetList = new ArrayList<>();
        for (int i = 0, size = betPreOrderList.size(); i < size; i++) {
            ArrayList<LotteryOptionBean> betList = betPreOrderList.valueAt(i);
            mBetList.addAll(betList);
        }
        if (mBetList.size() == 0) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
            return;
        }
        // Uses the raw coin on the user bean divided by 10, not the balance field; with no user
        // bean the balance counts as 0, so any bet is refused.
        double money = AppConfig.getInstance().getUserBean() != null ? (Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0) : 0;
        float totalMoney = 0;//用coin计算
        JSONArray moneyArray = new JSONArray();
        JSONArray wayArray = new JSONArray();
        Map<String, Float> betMap = new HashMap<>();
        for (LotteryOptionBean betItem : mBetList) {
            totalMoney += (float) betItem.getAmount();
            Float betMoney = (Float) (float) (0 + betItem.getAmount());
            String betTitle = betItem.getTitle();
            Float tBetMoney = betMap.get(betTitle);
            if (tBetMoney != null) {
                betMoney = tBetMoney + betMoney;
                betMap.put(betTitle, betMoney);
            } else {
                betMap.put(betTitle, betMoney);
            }
        }
        Set<String> betKeys = betMap.keySet();
        for (String key : betKeys) {
            moneyArray.add(betMap.get(key));
            String value = String.format(Locale.ENGLISH, "%s", key);
            wayArray.add(value);
        }
        if (money < totalMoney) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        // liveUid stays "0" outside live activities. Type and issue come from a hosting
        // LotteryActivity, otherwise from this dialog's data.
        String liveUid = "0";
        if (mContext instanceof LiveAudienceActivity) {
            liveUid = ((LiveAudienceActivity) mContext).getLiveUid();
        } else if (mContext instanceof LiveAnchorActivity) {
            liveUid = ((LiveAnchorActivity) mContext).getLiveUid();
        }

        String lotteryType = "";
        String lotteryIssue = "";
        if (mContext instanceof LotteryActivity) {
            lotteryType = ((LotteryActivity) mContext).getLotteryType();
            lotteryIssue = ((LotteryActivity) mContext).getLotteryIssue();
        } else {
            lotteryType = getType();
            lotteryIssue = getData().getString("issue");
        }
        isCallback = true;
        final String issue1 = lotteryIssue;
        HttpUtil.Betting(lotteryType, moneyArray.toString(), wayArray.toString(), System.currentTimeMillis() / 1000
                , lotteryIssue, mWay, liveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                isCallback = false;
                if (code == 0) {
                    // Order matters here. bets and betOrderList take the pre-orders, and
                    // betsPreOrder and chipViewsPreOrder are emptied before onBetClear. Clearing
                    // then keeps the chips and bubble totals and does not lower the chip counts
                    // for bets just accepted.
                    bets.addAll(betsPreOrder);
                    betsPreOrder.clear();
                    //更新下注数据列表
                    for (int i = 0, size = betPreOrderList.size(); i < size; i++) {
                        // Each area's accepted options are appended to its confirmed list, so its
                        // bubble keeps a nonzero total after the pre-orders are cleared.
                        Integer key = betPreOrderList.keyAt(i);
                        ArrayList<LotteryOptionBean> optionList = betOrderList.get(key);
                        if (optionList == null) {
                            optionList = new ArrayList<>();
                        }
                        optionList.addAll(betPreOrderList.get(key));
                        betOrderList.put(key, optionList);
                    }
                    chipViewsPreOrder.clear();
                    onBetClear();
                    mBetList.clear();
                    // Recording the issue keeps rebet disabled for the rest of this issue.
                    issueBet = issue1;
                    JSONObject obj = JSON.parseObject(info[0]);
                    String money1 = obj.getString("left_coin");
                    float leftCoin = Float.parseFloat(money1);
                    float cachedCoin = Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin());
                    // The reply's left_coin is applied only when it is not above the cached coin;
                    // otherwise the balance shown stays as it was.
                    if (leftCoin > cachedCoin) {
                        return;
                    }
                    AppConfig.getInstance().getUserBean().setCoin(money1);
                    money1 = String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(money1) / 10.0);
                    if (mContext instanceof LotteryActivity) {
                        ((LotteryActivity) mContext).setMoney(money1);
                    } else {
                        onMoneyChange(money1);
                    }
                } else {
                    ToastUtils.show(msg);
                    onBetClear();
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                // The in-flight flag is cleared on every outcome, so the user can submit again.
                isCallback = false;
                Log.e("eroor ==", "" + response.message());
                onBetClear();
            }
        });

    }

    public void UpdateShowInfo(String userid){}

    @Override
    protected boolean canCancel() {
        return false;
    }

    /**
     * Handles the delayed steps: re-queued pushed bets, payout to the winning areas, table reset
     * and showing the result tips.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            switch (what) {
                case MESSAGE_WHAT_ONLOTTERYBET:
                    onLotteryBet((JSONObject) msg.obj);
                    break;
                case MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA:
                    onWinnerChipsToWinArea((ArrayList<String>) msg.obj);
                    // Chained so chips start flying to avatars one second after they move to the
                    // winning areas.
                    mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_ONWINNERCHIPS, 1000);
                    break;
                case MESSAGE_WHAT_ONWINNERCHIPS:
                    onWinnerChips();
                    break;
                case MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN:
                    closeAndReadyToBegain();
                    break;
                case MESSAGE_WHAT_SHOWRESULTTIPS:
                    loResultTips.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;

            }
            return true;
        }
    };
    /**
     * Field initialisers run in textual order, so mCallback is already assigned when it is passed
     * here.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

}
