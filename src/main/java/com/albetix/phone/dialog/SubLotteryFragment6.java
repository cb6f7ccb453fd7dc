/*
 * Runs the betting dialog of a three-area card game in a live room: chips are staked on 玩家一, 玩家二
 * or 玩家三, cards are dealt and flipped, and chips then move from losing areas to winning ones.
 * Ticks of a countdown timer call updateTimeUI, which moves setGameStatus from PLAYING through
 * DRAWING, DRAWED and CLOSE back to PLAYING. A tap on an area only pre-orders a bet beside a
 * confirm bubble. onBetPush sends pending bets and moves them into the confirmed lists that feed
 * the rebet button. onOpenAward starts a chain of delayed handler messages that settles the chips
 * and resets the table, and all chip views share chipViews, tagged by area name or "loGu".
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
import android.text.InputType;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.TimeUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 扎金花下注弹窗
 */
public class SubLotteryFragment6 extends BaseSubLotteryFragment implements View.OnClickListener {
    /**
     * Counts how often onOpenAward has deferred itself while waysLanguageMap is still empty. After
     * four retries one second apart, the award is processed anyway and the count returns to 0.
     * Because the field is static, every instance of this dialog shares the count.
     */
    static int repeatCount;
    /**
     * Unconfirmed bets, keyed by the id of the tapped area view (betBolder1..3). Each entry is a
     * cloned option that carries its own amount. onBetClear empties this array, and a successful
     * onBetPush first merges it into betOrderList.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betPreOrderList = new SparseArray<>();
    /**
     * Bets the server has already accepted, keyed like betPreOrderList. Entries are seeded from
     * "betmine" in updateDestInfo and extended after each successful push, and clearAllConfirm
     * empties the array when the round closes.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betOrderList = new SparseArray<>();
    /**
     * Holds at most one confirm bubble per area view id. makeConfirmView creates each bubble
     * lazily in loContent, and setupConfirmView looks a bubble's key back up from this array.
     */
    public SparseArray<View> confirmViews = new SparseArray<>();
    /**
     * Holds the getBetViewInfo payload for the current round. It stays null until the first load
     * succeeds, and onBetClick ignores taps while it is null.
     */
    private JSONObject mData;
    private String mType;
    private String mLiveUid;
    /**
     * Display balance: left_coin divided by 10, with two decimals, so a left_coin of 1234 becomes
     * "123.40". onBetClick parses this as a float, so it must hold a number before any bet is
     * made.
     */
    private String balance;
    private int betLeftTime;

    private View loStartGameTips, loToStartGameTips, loResultTips;
    private TextView tvToStartGameCountDown;
    private TextView tvStartGameCountDown;
    private View loBet1;
    private View loBet2;
    private View loBet3;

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

    private ImageView vMusic;
    private GameChipAdapter chipAdapter;
    /**
     * 历史记录
     */
    private ImageView ivGameHistorys;

    private TextView tvResultTipsArea;
    private TextView mMoneyView;
    /**
     * True from the start of drawing (begainAnimationShaigu or onOpenAward) until the close
     * countdown reaches 0. While it is set, rebet stays disabled and onLotteryBetCach defers own
     * cached bets.
     */
    private boolean isFinance = false;
    /**
     * True from onOpenAward until the close countdown reaches 0. While it is set, repeated awards
     * are ignored, broadcast bets are re-posted every 200 ms and own cached bets are dropped.
     */
    private boolean isOpening = false;

    private RelativeLayout mloGameHistorys;
    /**
     * All nine dealt cards in result order, three per player: 玩家一, then 玩家二, then 玩家三.
     * onLicensingOpen flips the licensingList entry at the same index.
     */
    public ArrayList<String> paiResultList = new ArrayList<>();
    /**
     * The three cards of the winning hand, shown in the result slots tagged
     * licensingViewResultTag1..3.
     */
    public ArrayList<String> paiWinResultList = new ArrayList<>();
    /**
     * Profit events of users in top5IDArray for this round. onWinnerChips gives each event a share
     * of the chips, and the first bet event of the next round empties the list.
     */
    private ArrayList<JSONObject> winUsersArray = new ArrayList<>();
    private RecyclerView recyclerViewChip;
    /**
     * Epoch second at which the round ends: now plus the server's remaining "time". Drawing begins
     * once fewer than mSealingTim seconds remain. With time 40 and sealingTim 10 read at second
     * 1000, the finish is 1040 and drawing starts after second 1030.
     */
    private long mFinishTime;
    private int mSealingTim;
    private RelativeLayout loGameRoot;
    public RelativeLayout loContent;

    private View loGu;
    private ArrayList<String> mLastResultList = new ArrayList<>();
    /**
     * The award payload kept by onOpenAward for the ONWINNERCHIPSTOWINAREA step, which reads its
     * winWays.
     */
    private JSONObject resultOBJ;

    private CircleImageView vTop1;
    private CircleImageView vTop2;
    private CircleImageView vTop3;
    private View vPlayer;


    private LinearLayout betBolder1;
    private LinearLayout betBolder2;
    private LinearLayout betBolder3;
    private TextView tvReBet;
    /**
     * Ranked uids, as strings, from the last top-five load. An index here selects vTop1..vTop5 as
     * the start or end point of a chip animation, and -1 falls back to vPlayer.
     */
    private ArrayList<String> top5IDArray = new ArrayList<>();
    private CircleImageView vTop5;
    private CircleImageView vTop4;
    private View betTopBolder1;
    private View betTopBolder2;
    private View betTopBolder3;

    /**
     * The five avatar views in rank order, so ranking entry j loads into slot j.
     */
    private ArrayList<CircleImageView> topImgViews = new ArrayList<>();
    /**
     * Every chip view currently on loGameRoot, in creation order. A chip's tag holds its area
     * name, or "loGu" once onChipPutTheFailed has collected it. closeAndReadyToBegain empties the
     * list.
     */
    ArrayList<View> chipViews = new ArrayList<>();
    /**
     * Handler message codes. After an award, ONLOSERCLEARCHIPS runs 3 s after onOpenAward,
     * ONWINNERCHIPSTOWINAREA 1 s later, then ONWINNERCHIPS after another 1 s. onWinnerChips then
     * posts CLOSEANDREADYTOBEGAIN 6 s later. ONLOTTERYBET re-delivers a deferred bet event.
     */
    private final int MESSAGE_WHAT_ONLOTTERYBET = 2;
    private final int MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN = 3;
    private final int MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA = 4;
    private final int MESSAGE_WHAT_ONWINNERCHIPS = 5;
    private final int MESSAGE_WHAT_REMOVEPAI = 6;
    private final int MESSAGE_WHAT_ONLOSERCLEARCHIPS = 7;
    public ImageView ivRightChip;
    public ImageView ivLeftChip;
    /**
     * Chip views drawn for own pending bets, kept so onBetClear can remove exactly those chips. A
     * successful push clears this list first, so the confirmed chips stay on the table.
     */
    public ArrayList<View> chipViewsPreOrder = new ArrayList<>();
    /**
     * Chip beans for own pending bets. After a successful push they move into bets, and onBetClear
     * uses them to decrement each area's landed-chip count.
     */
    public ArrayList<GameChipBean> betsPreOrder = new ArrayList<>();
    /**
     * Cancel and confirm buttons of the most recently built confirm bubble. makeConfirmView hides
     * the previous pair before rebinding, so only one bubble shows buttons at a time.
     */
    public ImageView ivConfirmCancel;
    public ImageView ivConfirmSure;

    /**
     * Sound switch, read from the "gamemusic" preference on creation and forced to false in
     * onDestroy.
     */
    private boolean gamemusic = true;
    private SoundPool mSoundPool = null;
    /**
     * Maps keys 1 to 5 to SoundPool sample ids loaded in initMusic; every play call picks its
     * sound by key.
     */
    private HashMap<Integer, Integer> soundID = new HashMap<>();

    private Handler.Callback mCallback = new Handler.Callback() {
        // Runs each delayed step on the handler's thread. Every case is reached through messages
        // this class posts to mHandler, and returning true marks each message as handled.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_WHAT_ONLOTTERYBET:
                    onLotteryBet((JSONObject) msg.obj);
                    break;
                case MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN:
                    closeAndReadyToBegain();
                    break;
                case MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA: {
                    resultOBJ.getJSONObject("bjl");
                    JSONArray winWays = resultOBJ.getJSONArray("winWays");
                    StringBuilder builder = new StringBuilder();
                    String way = "";
                    // The last winWays entry containing "猜胜负" is kept in way. Every matching entry
                    // adds its display name from waysLanguageMap to the result text and switches
                    // that area's borders to the win artwork.
                    for (int i = 0; i < winWays.size(); i++) {
                        if (winWays.getString(i).contains("猜胜负")) {
                            way = winWays.getString(i);
                            if (way.equals("猜胜负_玩家一")) {
                                builder.append(waysLanguageMap.get(way) + " ");
                                betBolder1.setBackgroundResource(R.mipmap.bet_bolder_6_win_left);
                                betTopBolder1.setBackgroundResource(R.mipmap.bg_game_zhajinhua_fapaiwin);
                            } else if (way.equals("猜胜负_玩家二")) {
                                builder.append(waysLanguageMap.get(way) + " ");
                                betBolder2.setBackgroundResource(R.mipmap.bet_bolder_6_win);
                                betTopBolder2.setBackgroundResource(R.mipmap.bg_game_zhajinhua_fapaiwin);
                            } else if (way.equals("猜胜负_玩家三")) {
                                builder.append(waysLanguageMap.get(way) + " ");
                                betBolder3.setBackgroundResource(R.mipmap.bet_bolder_6_win_right);
                                betTopBolder3.setBackgroundResource(R.mipmap.bg_game_zhajinhua_fapaiwin);
                            }
                        }
                    }
                    // Only the text before the first comma picks the result icon. If no entry
                    // matched, way is "" and the 玩家一 icon is kept as the default.
                    String winner = Arrays.asList(way.split(",")).get(0);
                    int res_id = R.mipmap.zhajinhua_result_bg01;
                    if (winner.contains("玩家一")) {
                        res_id = R.mipmap.zhajinhua_result_bg01;
                    } else if (winner.contains("玩家二")) {
                        res_id = R.mipmap.zhajinhua_result_bg02;
                    } else if (winner.contains("玩家三")) {
                        res_id = R.mipmap.zhajinhua_result_bg03;
                    }
                    ivGameHistorys.setImageResource(res_id);
                    tvResultTipsArea.setText(builder.toString());
                    // msg.obj is the list of winning area names built by the ONLOSERCLEARCHIPS
                    // step.
                    onWinnerChipsToWinArea((ArrayList<String>) msg.obj);
                    mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_ONWINNERCHIPS, 1000);
                    break;
                }
                case MESSAGE_WHAT_ONWINNERCHIPS:
                    onWinnerChips();
                    break;
                case MESSAGE_WHAT_REMOVEPAI:
                    // Removes every dealt card view from the table and empties licensingList, so a
                    // later onLicensing deals a fresh set.
                    for (ImageView licensingImage : licensingList) {
                        loGameRoot.removeView(licensingImage);
                    }
                    licensingList.clear();
                    break;
                // msg.obj is winWays as a JSON string. Any area whose name appears nowhere in it
                // has its chips collected at loGu, and the remaining names are passed on. For
                // ["猜胜负_玩家二"], areas 玩家一 and 玩家三 are collected and ["玩家二"] is passed on.
                case MESSAGE_WHAT_ONLOSERCLEARCHIPS: {
                    String winWays = (String) msg.obj;
                    ArrayList<String> winList = new ArrayList<>();
                    winList.add("玩家一");
                    winList.add("玩家二");
                    winList.add("玩家三");
                    if (!winWays.contains("玩家一")) {
                        onChipPutTheFailed("玩家一");
                        winList.remove("玩家一");
                    }
                    if (!winWays.contains("玩家二")) {
                        onChipPutTheFailed("玩家二");
                        winList.remove("玩家二");
                    }
                    if (!winWays.contains("玩家三")) {
                        onChipPutTheFailed("玩家三");
                        winList.remove("玩家三");
                    }
                    Message message = Message.obtain();
                    message.obj = winList;
                    message.what = MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA;
                    mHandler.sendMessageDelayed(message, 1000);
                    break;
                }
                default:
                    break;
            }
            return true;
        }
    };
    /**
     * WeakRefHandler wraps mCallback. onDestroy removes all pending messages and nulls this field,
     * which is why the deferred retry in onOpenAward checks it for null.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sub_lottery6;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * Anchors the dialog at the bottom, full width and 405 dp tall, sliding up from below.
     * FLAG_NOT_TOUCH_MODAL passes touches outside the window through to the live room behind it,
     * and the soft keyboard stays hidden.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(405);
        params.gravity = Gravity.BOTTOM;
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    /**
     * Set once a rebet has replayed chips this round. It stops onClick from clearing bets and
     * keeps the rebet button disabled; DRAWED resets it.
     */
    private boolean betAgain = false;

    /**
     * Replays a previous round's chips while betting is open, by tapping each matching area with
     * the saved amount so they pre-order like manual taps. bets is cleared first, so callers pass
     * a copy, as the rebet button does with bets.clone(). An entry with an unknown area hands the
     * whole list to onLotteryReBetFromOldVersionDialog and stops; earlier entries of this list
     * stay pre-ordered.
     */
    @Override
    public void onLotteryRebet(List<GameChipBean> list) {
        if (gameStatus != GAMESTATUS_PLAYING) {

            return;
        }
        betAgain = true;
        bets.clear();
        GameChipBean gameChipBean;
        int length = list.size();

        for (int i = 0; i < length; i++) {
            gameChipBean = list.get(i);
            LinearLayout v;
            switch (gameChipBean.getArea()) {
                case "玩家一":
                    v = betBolder1;
                    break;
                case "玩家二":
                    v = betBolder2;
                    break;
                case "玩家三":
                    v = betBolder3;
                    break;
                default:
                    onLotteryReBetFromOldVersionDialog(list);
                    return;
            }
            onBetClick(v, gameChipBean.getAmount());

        }
    }

    /**
     * Builds the dialog once the host activity exists. It sets the award delay to 1500 ms
     * (onDestroy resets it to 0) and posts a BetStatus of "0" on EventBus. It then binds every
     * view and listener and starts the first data and ranking loads.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LiveActivity.LotteryAwardDelayTime = 1500L;
        betStatus = new BetStatus();
        betStatus.setStatus("0");
        EventBus.getDefault().post(betStatus);

        loContent = mRootView.findViewById(R.id.loContent);
        loStartGameTips = mRootView.findViewById(R.id.loStartGameTips);
        mloGameHistorys = mRootView.findViewById(R.id.loGameHistorys);
        ivGameHistorys = mRootView.findViewById(R.id.ivGameHistorys);
        loResultTips = mRootView.findViewById(R.id.loResultTips);
        loToStartGameTips = mRootView.findViewById(R.id.loToStartGameTips);
        tvToStartGameCountDown = mRootView.findViewById(R.id.tvToStartGameCountDown);
        tvResultTipsArea = mRootView.findViewById(R.id.tvResultTipsArea);
        tvStartGameCountDown = mRootView.findViewById(R.id.tvStartGameCountDown);
        tvReBet = mRootView.findViewById(R.id.tvReBet);
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        betBolder1 = mRootView.findViewById(R.id.betBolder1);
        betBolder2 = mRootView.findViewById(R.id.betBolder2);
        betBolder3 = mRootView.findViewById(R.id.betBolder3);

        betTopBolder1 = mRootView.findViewById(R.id.betTopBolder1);
        betTopBolder2 = mRootView.findViewById(R.id.betTopBolder2);
        betTopBolder3 = mRootView.findViewById(R.id.betTopBolder3);

        betBolder1.setOnClickListener(this);
        betBolder2.setOnClickListener(this);
        betBolder3.setOnClickListener(this);
        ivLeftChip = mRootView.findViewById(R.id.ivLeftChip);
        ivRightChip = mRootView.findViewById(R.id.ivRightChip);
        ivLeftChip.setOnClickListener(this);
        ivRightChip.setOnClickListener(this);

        // Bet history opens only under a live audience or anchor host; in any other host the tap
        // does nothing.
        mRootView.findViewById(R.id.tv_history_records).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mContext instanceof LiveAudienceActivity) {
                    MyBetFragment betFragment = new MyBetFragment();
                    betFragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "MyBetFragment");
                } else if (mContext instanceof LiveAnchorActivity) {
                    MyBetFragment betFragment = new MyBetFragment();
                    betFragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "MyBetFragment");
                }
            }
        });

        initMusic();
        gamemusic = SpUtil.getInstance().getBooleanValue("gamemusic", true);
        vMusic = mRootView.findViewById(R.id.vMusic);
        vMusic.setImageResource(gamemusic ? R.mipmap.game_music_open : R.mipmap.game_music_close);
        vMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gamemusic = !gamemusic;
                SpUtil.getInstance().setBooleanValue("gamemusic", gamemusic);
                vMusic.setImageResource(gamemusic ? R.mipmap.game_music_open : R.mipmap.game_music_close);
            }
        });
        mRootView.findViewById(R.id.iv_money).setOnClickListener(new View.OnClickListener() {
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
        loGameRoot = mRootView.findViewById(R.id.loGameRoot);
        loGu = mRootView.findViewById(R.id.loGu);
        mMoneyView = mRootView.findViewById(R.id.money);
        recyclerViewChip = mRootView.findViewById(R.id.recyclerViewChip);
        recyclerViewChip = mRootView.findViewById(R.id.recyclerViewChip);
        recyclerViewChip.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // getChipList sets editAmoutPos as a side effect, so it must run before setEditAmoutPos
        // passes that slot to the adapter.
        chipAdapter = new GameChipAdapter(0, getChipList());
        chipAdapter.setEditAmoutPos(editAmoutPos);
        recyclerViewChip.setAdapter(chipAdapter);
        chipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The chosen slot is saved under "current_position". Tapping the editable slot
                // also opens the amount dialog.
                chipAdapter.setCurrentPos(position);
                SpUtil.getInstance().setIntValue("current_position", position);
                if (position == editAmoutPos) {
                    showAmountDialog();
                }
            }
        });

        mloGameHistorys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryBet();
            }
        });

        // Timing stays 0 until loadData(true) fills it. The first load also builds the betting
        // areas through showView and updateDestInfo.
        mSealingTim = 0;
        loadData(true);
        loadTop5Users();


    }

    /**
     * Opens the result history for this game type; mContext must be a FragmentActivity for the
     * cast to hold.
     */
    private void HistoryBet() {
        LotteryResHistoryFragment lotteryResHistoryFragment = new LotteryResHistoryFragment();
        lotteryResHistoryFragment.setType(getType());
        lotteryResHistoryFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "LotteryResHistory");

    }


    /**
     * SoundPool plays at most five streams at once. A failure while loading samples is swallowed,
     * so soundID may hold fewer than five entries.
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

    long lastPlayAddChipTime = 0;

    /**
     * Limits the add-chip sound to one play per 300 ms. Chips landing at 0, 100 and 350 ms play it
     * only at 0 and 350.
     */
    private void playAddChipMusic() {
        long now = System.currentTimeMillis();
        if (now - lastPlayAddChipTime < 300) {
            return;
        }
        lastPlayAddChipTime = now;
        if (gamemusic) {
            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
        }
    }

    /**
     * Requests the round's bet data. On code 0, the first element of info is parsed into mData and
     * showView renders it; any other code shows the message and dismisses the dialog under a live
     * host. Non-first loads also refresh loadTZJLData and loadKJZLData at once, without waiting
     * for the response.
     */
    private void loadData(boolean isFirstLoad) {

        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {

            @Override
            public void onSuccess(int code, String msg, String[] info) {

                if (code == 0) {
                    mData = JSON.parseObject(info[0]);
                    showView(isFirstLoad);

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
        if (!isFirstLoad) {
            loadTZJLData(1);
            loadKJZLData(0);
        }

    }

    /**
     * Loads the ranking and keeps the first five entries, in order. Uids are read as longs and
     * turned into strings so they compare with uid strings from events. An avatar loads only when
     * its photo URL is longer than three characters and the activity is alive; slots beyond the
     * returned count keep their old image.
     */
    private void loadTop5Users() {
        /**
         * 排行
         */
        HttpUtil.getBetTop5Info(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {

                    if (info != null && info.length > 0) {
                        top5IDArray.clear();
                        for (int j = 0; j < info.length; j++) {
                            if (j >= 5) {
                                break;
                            }
                            if (j >= info.length) {
                                continue;
                            }
                            JSONObject objMax = JSONObject.parseObject(info[j]);
                            String uid = String.valueOf(objMax.getLongValue("uid"));
                            top5IDArray.add(uid);
                            String imgUrl = objMax.getString("photo");
                            CircleImageView imgView = topImgViews.get(j);
                            if (imgUrl != null && imgUrl.length() > 3
                                    && mContext != null && getActivity() != null
                                    && !getActivity().isDestroyed()) {
                                Glide.with(mContext).load(imgUrl).into(imgView);
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * Inflates one chip, with its amount as text and the bean's resource as background.
     */
    public View makeChipLayout(GameChipBean bean) {

        View chipView = LayoutInflater.from(mContext).inflate(R.layout.layoutchip, null);

        TextView tv_amount = chipView.findViewById(R.id.tv_amount);
        tv_amount.setText("" + bean.getAmount());
        chipView.setBackgroundResource(bean.getResId());

        return chipView;

    }


    /**
     * Adds a 24 dp chip to loGameRoot at startView's top and left margins, then animates it by the
     * on-screen distance to endView plus a random offset inside endView. The chip is tagged with
     * its area and added to chipViews, and also to chipViewsPreOrder when inOrder is true.
     * fromBetSelf only controls the landing sound. If endView is not both wider and taller than 24
     * dp, nextInt throws on a non-positive bound; the exception is caught and the chip stays at
     * its start.
     */
    public void addChipView(View startView, View endView, GameChipBean gameChipBean, boolean fromBetSelf, long duration, boolean inOrder) {
        int[] end = new int[2];
        endView.getLocationOnScreen(end);
        int[] start = new int[2];
        startView.getLocationOnScreen(start);
        float startX = end[0] - start[0];
        float startY = end[1] - start[1];

        Random random = new Random();
        View chipView = makeChipLayout(gameChipBean);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        layoutParams.topMargin = startView.getTop();
        layoutParams.leftMargin = startView.getLeft();
        chipView.setLayoutParams(layoutParams);
        loGameRoot.addView(chipView);
        chipView.setTag(gameChipBean.getArea());
        chipViews.add(chipView);
        if (inOrder) {
            chipViewsPreOrder.add(chipView);
        }

        try {
            int randomOffsetX = random.nextInt(endView.getWidth() - DpUtil.dp2px(24));
            int randomOffsetY = random.nextInt(endView.getHeight() - DpUtil.dp2px(24));
            chipView.animate()
                    .translationX(startX + randomOffsetX)
                    .translationY(startY + randomOffsetY)
                    .setDuration(duration)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {

                            if (gamemusic && fromBetSelf) {
                                playAddChipMusic();
                            }
                            // endView's tag counts the chips that have landed in the area. Once
                            // the count passes 30, the oldest chip of the same area in chipViews
                            // is removed and the count goes back to 30. For example, a 31st
                            // landing removes the first matching chip and sets the tag to 30.
                            Integer value = (Integer) endView.getTag();
                            if (value == null) {
                                value = 0;
                            }
                            value++;
                            endView.setTag(value);
                            // 区域内筹码超过 30 个时移除最早的一个
                            if (value > 30) {
                                ArrayList<View> ViewList = new ArrayList<>();
                                for (View view : chipViews) {
                                    if (gameChipBean.getArea().equals(view.getTag())) {
                                        endView.setTag(value - 1);
                                        ViewList.add(view);
                                        break;
                                    }
                                }
                                for (View view : ViewList) {
                                    loGameRoot.removeView(view);
                                    chipViews.remove(view);
                                }
                                ViewList.clear();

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
     * Sends every chip of the area named by tag to the centre of loGu over 500 ms. Each chip is
     * retagged "loGu" and hidden on arrival, so onWinnerChipsToWinArea can pick it up again. The
     * clear sound plays only for the chip at the last position of chipViews, and an unknown tag
     * leaves loBet1 as endView.
     */
    private void onChipPutTheFailed(String tag) {
        try {
            int[] end = new int[2];

            View endView = loBet1;

            switch (tag) {

                case "玩家一":
                    endView = this.loBet1;
                    break;
                case "玩家二":
                    endView = this.loBet2;
                    break;
                case "玩家三":
                    endView = this.loBet3;
                    break;
            }
            endView.getLocationOnScreen(end);

            Random random = new Random();
            int[] loGuLocation = new int[2];
            loGu.getLocationOnScreen(loGuLocation);
            int index = 0;

            for (final View chipItem : chipViews) {

                if (chipItem.getTag().equals(tag)) {
                    chipItem.setTag("loGu");
                    int[] chipLocation = new int[2];
                    chipItem.getLocationOnScreen(chipLocation);
                    // The move is relative ("By") because the chip still carries the translation
                    // from its first flight. The target is loGu's centre minus the chip's current
                    // screen position.
                    float startX = loGuLocation[0] - chipLocation[0] + loGu.getWidth() / 2;
                    float startY = loGuLocation[1] - chipLocation[1] + loGu.getHeight() / 2;

                    final int capturedIndex = index;
                    chipItem.animate().translationXBy(startX).translationYBy(startY)
                            .setDuration(500)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (gamemusic) {
                                        if (capturedIndex == (chipViews.size() - 1)) {
                                            mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);

                                        }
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
                index += 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves each collected "loGu" chip to a randomly chosen winning area over 500 ms, making it
     * visible again as it starts. jsonObject must be non-empty whenever any chip is tagged "loGu",
     * because nextInt(0) throws outside the try block. Chips keep the "loGu" tag after this move.
     */
    public void onWinnerChipsToWinArea(ArrayList<String> jsonObject) {
        int winSize = jsonObject.size();
        Random random = new Random();
        int index = 0;

        for (final View chipItem : chipViews) {

            if (chipItem.getTag().equals("loGu")) {
                String winText = jsonObject.get(random.nextInt(winSize));
                View endView = loBet1;
                switch (winText) {

                    case "玩家一":
                        endView = this.loBet1;
                        break;
                    case "玩家二":
                        endView = this.loBet2;
                        break;
                    case "玩家三":
                        endView = this.loBet3;
                        break;
                    default:
                        break;
                }
                final int capturedIndex = index;
                int[] end = new int[2];
                endView.getLocationOnScreen(end);
                int[] chipLocation = new int[2];
                chipItem.getLocationOnScreen(chipLocation);
                float startX = end[0] - chipLocation[0];
                float startY = end[1] - chipLocation[1];
                try {
                    // A random offset inside the target spreads the chips out. A target no larger
                    // than 24 dp makes nextInt throw; this try catches it and leaves that chip
                    // where it is.
                    int randomOffsetX = random.nextInt(endView.getWidth() - DpUtil.dp2px(24));
                    int randomOffsetY = random.nextInt(endView.getHeight() - DpUtil.dp2px(24));
                    chipItem.animate().translationXBy(startX + randomOffsetX).translationYBy(startY + randomOffsetY)
                            .setDuration(500)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                    chipItem.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (gamemusic) {
                                        if (capturedIndex == (chipViews.size() - 1)) {
                                            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);

                                        }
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
            index += 1;
        }
    }

    /**
     * Refreshes the history and records, then splits chipViews into one group per winning top-five
     * user plus one group for vPlayer. Each group flies to its avatar, and chips are removed on
     * arrival while the balance label refreshes; six seconds later the table is reset. Example: 10
     * chips and 2 winners give 3 groups of 10 / 3 = 3 chips. Chips 0-2 go to the first winner, 3-5
     * to the second, and 6-9 to vPlayer.
     */
    public void onWinnerChips() {

        // '|' binds tighter than '&&', so this reads as getType() != null && (the type is 10, 28,
        // 29, 30 or 31), and all five equals calls run. Those types call loadKJZLData(0); other
        // types also pass "4".
        if (getType() != null && getType().equals("10") | getType().equals("28") | getType().equals("29") | getType().equals("30") | getType().equals("31")) {
            loadKJZLData(0);
        } else {
            loadKJZLData("4", 0);
        }
        loadTZJLData(1);
        int sizeOfSplit = winUsersArray.size() + 1;
        int eachSplitCount = chipViews.size() / sizeOfSplit;

        int count = 0;
        int currentUserIndex = 0;
        for (final View chipItem : chipViews) {
            if (count == eachSplitCount) {
                currentUserIndex += 1;
                count = 0;
            }
            final View endView;
            View endView1 = vPlayer;
            // A winner whose uid is missing from top5IDArray gets index -1, so its group goes to
            // vPlayer; groups past the last winner also go to vPlayer. With fewer chips than
            // groups, eachSplitCount is 0: the first chip already moves currentUserIndex to 1, and
            // every chip then targets that group.
            if (currentUserIndex < sizeOfSplit - 1) {
                JSONObject userInfo = winUsersArray.get(currentUserIndex);
                String uid = userInfo.getString("uid");
                int index1 = top5IDArray.indexOf(uid);
                switch (index1) {
                    case 0:
                        endView1 = vTop1;
                        break;
                    case 1:
                        endView1 = vTop2;
                        break;
                    case 2:
                        endView1 = vTop3;
                        break;
                    case 3:
                        endView1 = vTop4;
                        break;
                    case 4:
                        endView1 = vTop5;
                        break;
                }
            }
            endView = endView1;
            int[] end = new int[2];
            chipItem.getLocationOnScreen(end);
            int[] chipLocation = new int[2];
            endView.getLocationOnScreen(chipLocation);
            float startX = chipLocation[0] - end[0];
            float startY = chipLocation[1] - end[1];
            final int capturedCount = count;
            chipItem.animate().translationXBy(startX).translationYBy(startY)
                    .setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {


                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            try {
                                // The clear sound plays once per group, on the chip at the group's
                                // last position. Calling onMoneyChange(balance) for each chip
                                // shows the balance that loadBalanceData fetched in onOpenAward.
                                if (gamemusic && capturedCount == (eachSplitCount - 1)) {
                                    mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                                }
                                if (chipItem != null) {
                                    chipItem.setVisibility(View.GONE);
                                    ViewGroup vg = (ViewGroup) chipItem.getParent();
                                    if (vg != null) {
                                        ((ViewGroup) chipItem.getParent()).removeView(chipItem);
                                    }
                                }
                                onMoneyChange(balance);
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
            count++;

        }
        // chipViews still lists the removed chips until closeAndReadyToBegain clears it.
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN, 6000);

    }


    /**
     * Tears down in this order: resets the award delay, then drops queued handler steps and nulls
     * the handler so deferred runnables stop. It then silences and releases SoundPool and cancels
     * the pending getBetViewInfo request. Last, it dismisses any open LotteryBetFragment under a
     * live host.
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

        HttpUtil.cancel("getBetViewInfo");
        FragmentManager fm = null;
        if (mContext instanceof LiveAudienceActivity) {
            fm = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
        } else if (mContext instanceof LiveAnchorActivity) {
            fm = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }
        if (fm != null) {
            LotteryBetFragment dialogFragment = (LotteryBetFragment) fm.findFragmentByTag("LotteryBetFragment");
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
        }


        super.onDestroy();
    }

    /**
     * 以指定金额在点击的区域预下注，确认后才提交
     */
    public void onBetClick(View view, float money) {
        // Pre-orders one chip; it needs loaded data and a balance of at least money, in display
        // units. The area's tag holds the option set by updateDestInfo, cloned so each entry keeps
        // its own amount, cast to int (2.9 becomes 2). The area's bubble is then created or
        // refreshed, and onBet draws the chip. Nothing is sent until onBetPush.
        if (mData == null) {
            return;
        }
        // Float.parseFloat throws on a null or non-numeric balance, so showView must have set
        // balance first.
        double myMoney = Float.parseFloat(balance);
        Log.e("money bet", money + "     " + myMoney);

        if (myMoney < money) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        setReBetStatus(true);
        LotteryOptionBean optionBean = null;
        try {
            LotteryOptionBean temp = null;
            if (view.getTag() != null) {
                temp = (LotteryOptionBean) view.getTag();
            }
            if (temp != null) {
                optionBean = temp.clone();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (optionBean == null) {
            return;
        }

        ArrayList<LotteryOptionBean> dataArray = betPreOrderList.get(view.getId());
        if (dataArray == null) {
            dataArray = new ArrayList<>();
        }
        dataArray.add(optionBean);
        betPreOrderList.put(view.getId(), dataArray);
        optionBean.setAmount((int) money);
        // makeConfirmView runs first so the bubble is already in confirmViews when
        // setupConfirmView looks up its key.
        View confirmView = makeConfirmView(view);
        setupConfirmView(confirmView);

        onBet(optionBean, money);


    }

    /**
     * Area taps act only while PLAYING. The first manual tap of a round that is not a rebet clears
     * bets once, so the rebet history then holds only chips confirmed from this round on. The chip
     * amount comes from the adapter's selected slot, and the arrows scroll the chip list one item
     * past the visible range, ignoring failures.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.betBolder1 || id == R.id.betBolder2 || id == R.id.betBolder3
                || id == R.id.betBolder4 || id == R.id.betBolder5 || id == R.id.betBolder6) {
            if (gameStatus != GAMESTATUS_PLAYING) {
                return;
            }
            if (!betAgain && !betClear) {
                bets.clear();
                betClear = true;

            }
            onBetClick(view, chipAdapter.getItem(chipAdapter.getCurrentPos()).getAmount());
        } else if (id == R.id.btn_close) {//关闭
            dismiss();
        } else if (id == R.id.btn_red_pack) {//红包
            ((LiveActivity) mContext).openRedPackSendWindow();
            dismiss();
        } else if (id == R.id.btn_gift) {//礼物
            ((LiveAudienceActivity) mContext).openGiftWindow();
        } else if (id == R.id.game_center) {//游戏
            ((LiveAudienceActivity) mContext).openLotteryWindow();
            dismiss();

        } else if (id == R.id.btn_chat) {//聊天
            // Fades the dialog out over 200 ms, hides it after 100 ms and then opens the chat
            // window.
            AlphaAnimation animation = new AlphaAnimation(1, 0);
            animation.setDuration(200);
            mRootView.startAnimation(animation);
            mRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRootView.setVisibility(View.GONE);
                    ((LiveActivity) mContext).openChatWindow();
                }
            }, 100);

        } else if (id == R.id.ivRightChip) {
            try {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewChip.getLayoutManager();
                int findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                recyclerViewChip.scrollToPosition(findLastVisibleItemPosition + 1);
            } catch (Exception e) {

            }
        } else if (id == R.id.ivLeftChip) {
            try {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewChip.getLayoutManager();
                int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                recyclerViewChip.scrollToPosition(findFirstVisibleItemPosition - 1);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Must be called before onActivityCreated, because loadData and loadTop5Users send mType and
     * mLiveUid with their first requests.
     */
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
     * Resynchronizes the countdown for this game type from a server event. mFinishTime moves but
     * mTimer is not restarted; its ticks read the new value. Events without lotteryInfo, or for
     * another type, are ignored.
     */
    public void onLotterySync(JSONObject obj) {

        JSONObject mLotteryInfo = obj.getJSONObject("lotteryInfo");
        if (mLotteryInfo == null) {
            return;
        }
        if (mLotteryInfo.getString("lotteryType").equals(mType)) {
            betLeftTime = mLotteryInfo.getInteger("time");
            mSealingTim = mLotteryInfo.getInteger("sealingTim");
            long nowTime = System.currentTimeMillis() / 1000L;
            mFinishTime = nowTime + betLeftTime;
        }
    }

    /**
     * Refreshes only balance (left_coin / 10, so 2500 becomes "250.00"). The label is updated
     * later, by onMoneyChange(balance) in onWinnerChips or at CLOSE.
     */
    private void loadBalanceData() {

        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    float coin = obj.getFloat("left_coin");
                    balance = String.format(Locale.ENGLISH, "%.2f", (double) coin / 10);

                }
            }
        });

    }


    /**
     * Handles the draw result. It refreshes balance, then defers itself up to four times, a second
     * apart, while the areas are not loaded. Only this game type passes the check. It then sets
     * resultOBJ, isFinance and isOpening, shows each hand's type, parses the cards, reloads the
     * ranking and flips the cards through DRAWED. Three seconds later it starts collecting the
     * losers' chips.
     */
    public void onOpenAward(JSONObject info) {
        if (isOpening) {
            return;
        }
        loadBalanceData();
        // waysLanguageMap stays empty until updateDestInfo runs, and the result text depends on
        // it. The deferred call bails out if onDestroy has nulled mHandler.
        if (waysLanguageMap.size() < 1 && repeatCount < 4) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    if (mHandler == null) {
                        return;
                    }
                    repeatCount += 1;
                    onOpenAward(info);
                }
            }, 1000);
            return;
        }
        // The count is reset before the type check, so an award for another type also clears it.
        repeatCount = 0;
        String lotteryType = info.getString("lotteryType");
        if (!lotteryType.equals(getType())) {
            return;
        }
        resultOBJ = info;
        isFinance = true;
        isOpening = true;
        JSONArray winWays = info.getJSONArray("winWays");

        mRootView.findViewById(R.id.winflag1).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.winflag2).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.winflag3).setVisibility(View.VISIBLE);
        mRootView.findViewById(R.id.winflag1).bringToFront();
        mRootView.findViewById(R.id.winflag2).bringToFront();
        mRootView.findViewById(R.id.winflag3).bringToFront();

        // The last "猜胜负" entry picks which hand is copied into paiWinResultList; with no such
        // entry, winIndex stays 0.
        int winIndex = 0;
        for (int i = 0; i < winWays.size(); i++) {
            if (winWays.getString(i).contains("猜胜负")) {
                String way = winWays.getString(i);
                if (way.equals("猜胜负_玩家一")) {
                    winIndex = 0;
                } else if (way.equals("猜胜负_玩家二")) {
                    winIndex = 1;
                } else if (way.equals("猜胜负_玩家三")) {
                    winIndex = 2;
                }
            }
        }
        // pai_type_str entry i goes to the label tagged "winflag_text" + (i + 1), so every entry
        // needs a label with that tag.
        JSONArray paiTypeStrArray = info.getJSONObject("zjh").getJSONArray("pai_type_str");
        for (int i = 0; i < paiTypeStrArray.size(); i++) {
            String paiTypeStr = paiTypeStrArray.getString(i);
            TextView paiTypeStrLabel = (TextView) mRootView.findViewWithTag("winflag_text" + (i + 1));
            paiTypeStrLabel.setText(paiTypeStr);
        }

        paiResultList.clear();
        paiWinResultList.clear();
        // result holds three '|'-separated hands, each shaped "name:cards(extra)", and the cards
        // before '(' are split on commas. A hand "x:c1,c2,c3(t)" contributes c1, c2 and c3, in
        // hand order.
        String[] resultParts = info.getString("result").split("\\|");
        String[] cardParts1 = resultParts[0].split(":");
        String[] cardParts2 = resultParts[1].split(":");
        String[] cardParts3 = resultParts[2].split(":");
        paiResultList.addAll(Arrays.asList(cardParts1[1].split("\\(")[0].split(",")));
        paiResultList.addAll(Arrays.asList(cardParts2[1].split("\\(")[0].split(",")));
        paiResultList.addAll(Arrays.asList(cardParts3[1].split("\\(")[0].split(",")));
        paiWinResultList.addAll(Arrays.asList(resultParts[winIndex].split(":")[1].split("\\(")[0].split(",")));

        loadTop5Users();

        // DRAWED flips the dealt cards from paiResultList, so both lists must be filled before
        // this call.
        setGameStatus(GAMESTATUS_DRAWED);
        Message msg = Message.obtain();
        msg.obj = winWays.toJSONString();
        msg.what = MESSAGE_WHAT_ONLOSERCLEARCHIPS;
        // msg.obj carries winWays as a JSON string, which ONLOSERCLEARCHIPS reads.
        mHandler.sendMessageDelayed(msg, 3000);

    }


    /**
     * Resets the table for the next round. It zeroes the chip counters, restores the area artwork,
     * hides the win flags, sets totals to "0" and own-bet labels back to the area titles, empties
     * chipViews, then enters CLOSE.
     */
    private void closeAndReadyToBegain() {
        // These tags are the landed-chip counters that addChipView increments.
        loBet1.setTag(0);
        loBet2.setTag(0);
        loBet3.setTag(0);
        betBolder1.setBackgroundResource(R.mipmap.bet_left);
        betBolder2.setBackgroundResource(R.mipmap.bet_middle);
        betBolder3.setBackgroundResource(R.mipmap.bet_right);

        betTopBolder1.setBackgroundResource(R.mipmap.bet_golden_flower_left);
        betTopBolder2.setBackgroundResource(R.mipmap.bet_golden_flower_middle);
        betTopBolder3.setBackgroundResource(R.mipmap.bet_golden_flower_right);

        mRootView.findViewById(R.id.winflag1).setVisibility(View.INVISIBLE);
        mRootView.findViewById(R.id.winflag2).setVisibility(View.INVISIBLE);
        mRootView.findViewById(R.id.winflag3).setVisibility(View.INVISIBLE);

        totalBet1.setText("0");
        totalBet2.setText("0");
        totalBet3.setText("0");

        mineBet1.setText(betTitle1.getText());
        mineBet2.setText(betTitle2.getText());
        mineBet3.setText(betTitle3.getText());

        chipViews.clear();
        closeShaiguBoxAnimation();

    }


    private void closeShaiguBoxAnimation() {
        setGameStatus(GAMESTATUS_CLOSE);
    }

    /**
     * Keeps a profit event only when its uid is in the current top five. A uid reported twice gets
     * two groups in onWinnerChips.
     */
    public void onLotteryProfit(JSONObject obj) {
        String winUID = obj.getString("uid");
        String winWay = obj.getString("winWay");
        if (top5IDArray.contains(winUID)) {
            winUsersArray.add(obj);
        }
    }

    /**
     * Draws chips from a server bet broadcast. While a result is open, it re-posts itself every
     * 200 ms until isOpening clears. Events for another type or issue are dropped; if that check
     * itself throws, for instance before any data has loaded, the event is still processed. Each
     * way maps to an area by substring, and the bettor's rank picks the start avatar.
     */
    public void onLotteryBet(JSONObject jsonObject) {
        if (isOpening) {
            Message msg = Message.obtain();
            msg.obj = jsonObject;
            msg.what = MESSAGE_WHAT_ONLOTTERYBET;
            mHandler.sendMessageDelayed(msg, 200);
            return;
        }
        // The first bet event of a new round clears the previous round's winners.
        if (winUsersArray.size() > 0) {
            winUsersArray.clear();
        }

        String lotteryType = jsonObject.getString("lotteryType");
        try {
            if (!lotteryType.equals(mType) || !getData().getString("issue").equals(jsonObject.getString("issue"))) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String uid = jsonObject.getString("uid");
        int startViewIndex = top5IDArray.indexOf(uid);
        JSONArray ways = jsonObject.getJSONArray("way");
        JSONArray money = jsonObject.getJSONArray("money");
        for (int i = 0; i < ways.size(); i++) {
            String way = ways.getString(i);
            int amount = money.getInteger(i);
            String way1 = null;
            GameChipBean gameChipBean = new GameChipBean();
            gameChipBean.setUid(uid);
            if (way.contains("玩家一")) {
                way1 = "玩家一";
            } else if (way.contains("玩家二")) {
                way1 = "玩家二";
            } else if (way.contains("玩家三")) {
                way1 = "玩家三";
            }
            if (way1 != null) {
                gameChipBean.setArea(way1);
                gameChipBean.setAmount(amount);
                gameChipBean.setStartViewIndex(startViewIndex);
                if (uid.equals(AppConfig.getInstance().getUid())) {
                    setReBetStatus(true);
                }
                // With false, addChip adds to the area total and animates chips from other users.
                // Own chips were already drawn when they were pre-ordered.
                addChip(gameChipBean, false);
            }
        }
    }

    /**
     * Sets balance and the label from an amount that is already formatted, then refreshes
     * loadTZJLData(1).
     */
    @Override
    public void onMoneyChange(String money) {
        balance = money;
        mMoneyView.setText(money);
        loadTZJLData(1);
    }

    /**
     * Takes the raw coin value: it is stored unchanged in the user bean and shown divided by 10,
     * so "1234" displays as "123.40".
     */
    public void onMoneyChangePB(String money) {
        AppConfig.getInstance().getUserBean().setCoin(money);
        onMoneyChange(String.format(Locale.ENGLISH, "%.2f", (double) Float.parseFloat(money) / 10));
    }

    @Override
    public JSONObject getData() {
        return mData;
    }

    public void addChip(GameChipBean gameChipBean, boolean isOrder) {
        onChipStart(gameChipBean, isOrder);
    }

    /**
     * Restores a chip the server already holds. It starts at loGu with duration 0, so it appears
     * in its area at once. inOrder is passed as the sound flag and false as addChipView's own
     * inOrder, so restored chips are never treated as pending; an unknown area falls back to
     * loBet1.
     */
    public void onAddChipToOrderedArea(GameChipBean gameChipBean, boolean inOrder) {
        if (gameChipBean == null) {
            return;
        }
        View endView = loBet1;
        switch (gameChipBean.getArea()) {
            case "玩家一":
                endView = this.loBet1;
                break;
            case "玩家二":
                endView = this.loBet2;
                break;
            case "玩家三":
                endView = this.loBet3;
                break;

        }
        addChipView(loGu, endView, gameChipBean, inOrder, 0, false);
    }

    /**
     * Picks the target area and its total label, with loBet1 and totalBet1 for unknown areas. It
     * also picks the start avatar: vTop1..vTop5 for ranks 0-4, vPlayer otherwise.
     */
    private void onChipStart(GameChipBean gameChipBean, boolean isOrder) {
        if (gameChipBean == null) {
            return;
        }
        View endView = loBet1;
        TextView tvEndView = totalBet1;
        switch (gameChipBean.getArea()) {
            case "玩家一":
                endView = this.loBet1;
                tvEndView = totalBet1;
                break;
            case "玩家二":
                endView = this.loBet2;
                tvEndView = totalBet2;
                break;
            case "玩家三":
                endView = this.loBet3;
                tvEndView = totalBet3;
                break;
        }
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
        // Broadcast chips add to the total text, so "120" plus 50 gives "170", and an empty text
        // counts as 0. Own broadcast chips are not drawn again. Pending chips (isOrder) leave the
        // total alone and are tracked in chipViewsPreOrder.
        if (!isOrder) {

            String tv = tvEndView.getText().toString();
            if (tv.length() <= 0) {
                tv = "0";
            }
            int value = Integer.valueOf(tv) + gameChipBean.getAmount();
            tvEndView.setText("" + value);
            if (!gameChipBean.getUid().equals(AppConfig.getInstance().getUid())) {
                addChipView(startView, endView, gameChipBean, true, 500, false);
            }
        } else {
            addChipView(startView, endView, gameChipBean, true, 500, true);
        }
    }

    /**
     * Returns "" when the object is null or lacks the key.
     */
    private String parseKey(JSONObject object, String key) {
        return object != null && object.containsKey(key) ? object.getString(key) : "";
    }

    /**
     * Renders the loaded data. It builds the areas on first load, reads the bet name and timing,
     * restarts the countdown and sets the last-result icon. On first load it also deals face-down
     * cards without animation, then shows the balance. A failure in the first part returns before
     * the balance is touched; a failure in the balance part is ignored.
     */
    private void showView(boolean isFirstLoad) {
        if (isFirstLoad) {
            updateDestInfo();
        }
        try {
            int current_amount = SpUtil.getInstance().getIntValue("current_amount", 2);
            int current_resid = SpUtil.getInstance().getIntValue("current_resid", R.mipmap.ic_chip_1);

            mWay = parseKey(mData, "name");
            mSealingTim = mData.getInteger("sealingTim");
            betLeftTime = mData.getInteger("time");
            long nowTime = System.currentTimeMillis() / 1000L;
            mFinishTime = nowTime + betLeftTime;
            if (mTimer != null) {
                mTimer.cancel();
            }
            onLoadHistroy2();
            // Ticks run for betLeftTime seconds: each passes the time left until sealing to an
            // open BettingConfirm fragment and calls updateTimeUI. onFinish does nothing, so at
            // CLOSE loadData(false) calls this method again to restart the timer.
            mTimer = new CountDownTimer(betLeftTime * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    long nowTime = System.currentTimeMillis() / 1000L;
                    // The time shown is mFinishTime - now - mSealingTim. With finish 1040, now
                    // 1000 and sealing 10, it shows 30 seconds.
                    String ts = TimeUtil.secToTime((int) (mFinishTime - nowTime - mSealingTim));
                    FragmentManager fm = null;
                    if (mContext instanceof LiveAudienceActivity) {
                        fm = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
                    } else if (mContext instanceof LiveAnchorActivity) {
                        fm = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
                    }
                    if ((bettingConfirmFragment != null) && (bettingConfirmFragment.isAdded()) && fm.findFragmentByTag("BettingConfirm") != null) {
                        bettingConfirmFragment.onTimer(mData, ts);
                    }
                    updateTimeUI();
                }

                @Override
                public void onFinish() {

                }
            };

            mTimer.start();
            // The icon comes from the first comma-separated piece of lastResult.open_result; an
            // empty result keeps the 玩家一 icon.
            String result = parseKey(mData.getJSONObject("lastResult"), "open_result");
            ArrayList<String> results = new ArrayList<>(Arrays.asList(result.split(",")));
            int res_id = R.mipmap.zhajinhua_result_bg01;
            String winnerIndex = results.get(0);
            if (winnerIndex.contains("玩家一")) {
                res_id = R.mipmap.zhajinhua_result_bg01;
            } else if (winnerIndex.contains("玩家二")) {
                res_id = R.mipmap.zhajinhua_result_bg02;
            } else if (winnerIndex.contains("玩家三")) {
                res_id = R.mipmap.zhajinhua_result_bg03;
            }
            ivGameHistorys.setImageResource(res_id);

            // gameStatus starts at 0, which equals PLAYING, so the PLAYING branch of setGameStatus
            // that deals cards does not run at start. The first load deals them here instead.
            if (licensingList.isEmpty() && isFirstLoad) {
                onLicensingNoAnimate();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            double money = mData.getFloat("left_coin");
            balance = String.format(Locale.ENGLISH, "%.2f", (double) money / 10);
            mMoneyView.setText(balance);

            // The user bean gets the raw coin as a double string, such as "1234.0", while balance
            // holds the value divided by 10.
            AppConfig.getInstance().getUserBean().setCoin(""+money);
        } catch (Exception e) {

        }

    }

    /**
     * Drives the phases each second from leftTime = mFinishTime - now. Below mSealingTim, drawing
     * starts unless the state is already DRAWED, and last5 resets. Otherwise, after a draw
     * (isFinance) with the start tips still shown, the table is reset. Failing both, drawing
     * starts once at 5 seconds or less and the count shakes. Example: with sealing 0 and leftTime
     * 4 the last5 branch runs; with sealing 10 and leftTime 8 the first branch wins.
     */
    private void updateTimeUI() {


        long nowTime = System.currentTimeMillis() / 1000L;
        long leftTime = mFinishTime - nowTime;

        if (leftTime < mSealingTim) {
            last5 = false;
            if (gameStatus != GAMESTATUS_DRAWED) {
                begainAnimationShaigu();

            }
        } else {

            if (isFinance) {
                if (loStartGameTips.getVisibility() == View.VISIBLE) {

                    closeAndReadyToBegain();
                }
            } else {
                if (leftTime <= 5 && !last5) {
                    if (gameStatus != GAMESTATUS_DRAWED) {
                        begainAnimationShaigu();
                    }
                    CommonUtil.startShakeByPropertyAnim(tvStartGameCountDown, 0.6f, 1f, 16, 2000, 1);
                    last5 = true;

                }
            }
        }
        // The label shows leftTime, clamped so it never goes below 0.
        tvStartGameCountDown.setText("" + Math.max(leftTime, 0));

    }

    /**
     * Makes the 5-second shake run once per round.
     */
    boolean last5 = false;

    /**
     * Needs the areas loaded first. It sets isFinance and enters DRAWING; setGameStatus ignores
     * repeats, so a call on every tick is harmless.
     */
    private void begainAnimationShaigu() {
        if (waysLanguageMap.size() < 1) {
            return;
        }
        isFinance = true;
        setGameStatus(GAMESTATUS_DRAWING);
    }

    /**
     * Builds the chip amounts. The last bet ("current_betmoney") comes first when positive, then
     * 2, 10, 100, 200, 500 and 1000 minus that value, then the custom "amount" (default 5000) as
     * the editable slot. A last bet of 100 gives [100, 2, 10, 200, 500, 1000, 5000] with
     * editAmoutPos 6. A last bet of 5000 gives [5000, 2, 10, 100, 200, 500, 1000] with
     * editAmoutPos 0.
     */
    private List<ChipBean> getChipList() {
        int betmoney = SpUtil.getInstance().getIntValue("current_betmoney", 0);
        List<ChipBean> chips = new ArrayList<>();
        if (betmoney > 0) {
            ChipBean c = new ChipBean();
            c.setAmount(betmoney);
            chips.add(c);
        }
        if (betmoney != 2) {
            ChipBean c1 = new ChipBean();
            c1.setAmount(2);
            chips.add(c1);
        }
        if (betmoney != 10) {
            ChipBean c1 = new ChipBean();
            c1.setAmount(10);
            chips.add(c1);
        }
        if (betmoney != 100) {
            ChipBean c2 = new ChipBean();
            c2.setAmount(100);
            chips.add(c2);
        }
        if (betmoney != 200) {
            ChipBean c3 = new ChipBean();
            c3.setAmount(200);
            chips.add(c3);
        }
        if (betmoney != 500) {
            ChipBean c4 = new ChipBean();
            c4.setAmount(500);
            chips.add(c4);
        }
        if (betmoney != 1000) {
            ChipBean c5 = new ChipBean();
            c5.setAmount(1000);
            chips.add(c5);
        }
        int amount = SpUtil.getInstance().getIntValue("amount", 5000);
        if (betmoney != amount) {
            ChipBean c6 = new ChipBean();
            c6.setAmount(amount);
            chips.add(c6);
            editAmoutPos = chips.size() - 1;
        } else {
            editAmoutPos = 0;
        }


        return chips;
    }

    private int editAmoutPos = 0;

    /**
     * Asks for a custom chip of up to five digits. Values from 2 to 50000 replace the editable
     * slot, other values show a hint, and empty input only closes the dialog.
     */
    public void showAmountDialog() {

        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.chip_input_title), WordUtil.getString(R.string.chip_input_range),
                InputType.TYPE_CLASS_NUMBER, 5, new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        if (!TextUtils.isEmpty(content)) {
                            int m = Integer.parseInt(content);
                            if ((m > 50000) || m <= 1) {
                                ToastUtils.show(WordUtil.getString(R.string.chip_tips));
                            } else {
                                modifyLastChip(m);
                            }
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

    }

    /**
     * Persists the amount and updates the slot at editAmoutPos in place.
     */
    private void modifyLastChip(int m) {
        SpUtil.getInstance().setIntValue("amount", m);
        chipAdapter.getData().get(editAmoutPos).setAmount(m);
        chipAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the three areas from the "炸金花" way of mData. Each option's title maps to its display
     * text in waysLanguageMap. By title, each area gets its total, its title, the odds "X" +
     * value, and the option bean as the tag onBetClick reads. A positive "betmine" is restored as
     * a confirmed bubble with its buttons hidden, and each "betlist" amount is restored as a chip.
     */
    private void updateDestInfo() {
        setReBetStatus(true);
        JSONArray ways = mData.getJSONArray("ways");
        for (int i = 0; i < ways.size(); i++) {
            JSONObject obj = ways.getJSONObject(i);
            String name = obj.getString("name");
            JSONArray options = obj.getJSONArray("options");
            if (name != null && name.equals("炸金花")) {
                for (int j = 0; j < options.size(); j++) {
                    JSONObject sub_obj = (JSONObject) options.get(j);
                    String title = sub_obj.getString("title");
                    String st = sub_obj.getString("st");
                    String value = sub_obj.getString("value");
                    String betall = sub_obj.getString("betall");
                    String betmine = sub_obj.getString("betmine");
                    JSONArray betlist = sub_obj.getJSONArray("betlist");

                    LotteryOptionBean bean = JSON.parseObject(options.getString(j), LotteryOptionBean.class);
                    LinearLayout linearLayout = null;
                    waysLanguageMap.put(title, st);
                    if (title != null && title.contains("猜胜负_玩家一")) {
                        totalBet1.setText(betall);//总下注
                        betTitle1.setText(st);//投注
                        betRate1.setText("X" + value);
                        betBolder1.setTag(bean);
                        mineBet1.setText(st);
                        linearLayout = betBolder1;

                    } else if (title != null && title.contains("猜胜负_玩家二")) {
                        totalBet2.setText(betall);
                        betTitle2.setText(st);
                        betRate2.setText("X" + value);
                        betBolder2.setTag(bean);
                        mineBet2.setText(st);
                        linearLayout = betBolder2;

                    } else if (title != null && title.contains("猜胜负_玩家三")) {

                        totalBet3.setText(betall);
                        betTitle3.setText(st);
                        betRate3.setText("X" + value);
                        betBolder3.setTag(bean);
                        mineBet3.setText(st);
                        linearLayout = betBolder3;

                    }

                    // betmine must be an integer string; otherwise Integer.valueOf throws and the
                    // exception reaches showView's catch.
                    int mineAmount = Integer.valueOf(betmine);
                    if (mineAmount > 0 && linearLayout != null) {
                        ArrayList<LotteryOptionBean> dataArray = betOrderList.get(linearLayout.getId());
                        if (dataArray == null) {
                            dataArray = new ArrayList<>();
                        }
                        bean.setAmount(mineAmount);
                        dataArray.add(bean);
                        betOrderList.put(linearLayout.getId(), dataArray);
                        View confirmView = makeConfirmView(linearLayout);
                        setupConfirmView(confirmView);
                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                        ivConfirmSure.setVisibility(View.INVISIBLE);
                    }
                    if (betlist != null) {
                        for (Object o : betlist) {
                            GameChipBean gameChipBean = new GameChipBean();
                            gameChipBean.setAmount(Integer.valueOf(o.toString()));
                            String title1 = title;
                            if (title.contains("玩家一")) {
                                title1 = "玩家一";
                            } else if (title.contains("玩家二")) {
                                title1 = "玩家二";
                            } else if (title.contains("玩家三")) {
                                title1 = "玩家三";
                            }
                            gameChipBean.setArea(title1);
                            // The second argument is true only when betlist has exactly one entry,
                            // so only that single restored chip plays the landing sound.
                            onAddChipToOrderedArea(gameChipBean, betlist.size() - 1 == 0);
                        }
                    }


                }
            }
        }


    }


    public void UpdateShowInfo(String map) {
    }


    private static final int GAMESTATUS_PLAYING = 0;
    private static final int GAMESTATUS_DRAWING = 2;
    private static final int GAMESTATUS_DRAWED = 3;
    private static final int GAMESTATUS_CLOSE = 4;


    private volatile int gameStatus;

    //游戏状态的变更
    private void setGameStatus(int status) {

        // Ignores a request for the current phase, so ticks can request the same phase every
        // second. PLAYING deals cards and shows the start tips, and DRAWING drops pending
        // pre-orders. DRAWED resets the rebet flags, plays the opening sound and flips the cards.
        // CLOSE collects the cards, runs a countdown from 4 to 0, clears the bubbles and reloads
        // data for the next round.
        if (status == gameStatus) {
            return;
        }
        gameStatus = status;

        switch (gameStatus) {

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


                break;
            case GAMESTATUS_CLOSE:
                setReBetStatus(false);
                removeLicensing();

                mMoneyView.setText(balance);
                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);
                loToStartGameTips.setVisibility(View.VISIBLE);
                tvToStartGameCountDown.setText("4");
                CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1f, 16, 2000, 1);

                // The countdown runs linearly over 4000 ms, since a null interpolator means linear
                // for ValueAnimator. At 0 both flags clear and PLAYING starts; setGameStatus makes
                // a repeated 0 harmless.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(4, 0);
                mCloseAnimator = valueAnimator;
                valueAnimator.setInterpolator(null);
                valueAnimator.setDuration(4000);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator value) {
                        int v = (Integer) value.getAnimatedValue();
                        tvToStartGameCountDown.setText("" + v);
                        if (v == 0) {
                            isFinance = false;
                            isOpening = false;
                            setGameStatus(GAMESTATUS_PLAYING);
                        }
                    }
                });
                valueAnimator.start();
                // clearAllConfirm also drops bubbles of confirmed bets, and loadData(false)
                // fetches the new round's timing. The areas are not rebuilt, because
                // updateDestInfo runs only on first load.
                clearAllConfirm();
                loadData(false);


                break;
        }
    }

    /**
     * Maps an option title to its display text. It stays empty until updateDestInfo runs;
     * onOpenAward and begainAnimationShaigu check it before acting.
     */
    private HashMap<String, String> waysLanguageMap = new HashMap<>();

    /**
     * Dealt card views in tag order 1-9, because addLicensingView appends each view before its
     * animation starts. Index i of paiResultList flips entry i.
     */
    private ArrayList<ImageView> licensingList = new ArrayList<>();

    /**
     * Deals nine face-down cards from loStartLicensing to the slots tagged licensingViewTag1..9.
     * Dealing is skipped when two or more cards already exist.
     */
    private void onLicensing() {
        View licensingView = mRootView.findViewById(R.id.loStartLicensing);
        int licenceStart = 1;
        int licenceEnd = 10;
        if (licensingList.size() > licenceStart) {
            return;
        }
        for (int i = licenceStart; i < licenceEnd; i++) {
            ImageView licensingImage = mRootView.findViewWithTag("licensingViewTag" + i);
            long startDelay = 0;
            // The delays deal one card every 300 ms, round-robin over tag groups 1-3, 4-6 and 7-9.
            // Tags 1, 4 and 7 go at 0, 300 and 600 ms, then 2, 5 and 8, then 3, 6 and 9, ending at
            // 2400 ms.
            switch (i) {
                case 1:
                    startDelay = 0;
                    break;
                case 2:
                    startDelay = 900;
                    break;
                case 3:
                    startDelay = 1800;
                    break;
                case 4:
                    startDelay = 300;
                    break;
                case 5:
                    startDelay = 1200;
                    break;
                case 6:
                    startDelay = 2100;
                    break;
                case 7:
                    startDelay = 600;
                    break;
                case 8:
                    startDelay = 1500;
                    break;
                case 9:
                    startDelay = 2400;
                    break;

            }
            addLicensingView(licensingView, licensingImage, 300, startDelay, i);
        }
    }

    /**
     * Deals the same nine cards with no duration, no delay and no deal sound, restoring the table
     * on first load.
     */
    private void onLicensingNoAnimate() {
        View licensingView = mRootView.findViewById(R.id.loStartLicensing);
        int licenceStart = 1;
        int licenceEnd = 10;
        if (licensingList.size() > licenceStart) {
            return;
        }
        for (int i = licenceStart; i < licenceEnd; i++) {
            ImageView licensingImage = mRootView.findViewWithTag("licensingViewTag" + i);

            addLicensingView(licensingView, licensingImage, 0, 0, i);
        }
    }

    /**
     * Flips a card: after the delay it shrinks its width to 0 over 150 ms, swaps the image, then
     * widens it back over 150 ms.
     */
    private void onLicensing3D(final ImageView licensingImage, final int imageResId, long delay) {
        licensingImage.animate()
                .scaleX(0)
                .setDuration(150)
                .setStartDelay(delay)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        licensingImage.setImageResource(imageResId);
                        licensingImage.animate()
                                .scaleX(1)
                                .setDuration(150)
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
     * Deals first if no cards exist, then flips each card to its face 150 ms apart and shows the
     * winning hand in the result slots. licensingList must hold at least as many cards as
     * paiResultList, and paiWinResultList needs at least three entries.
     */
    private void onLicensingOpen() {
        if (licensingList.isEmpty()) {
            onLicensing();
        }


        View licensingView = mRootView.findViewById(R.id.loStartLicensing);
        if (gamemusic) {
            mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1);
        }
        long startDelay = 0;
        int licenceIndex = 0;
        int licenceIndex1 = licensingList.size();
        for (String result : paiResultList) {
            // Suit prefixes become spade_, heart_, flower_ or rectangle_ and the rest is
            // lower-cased, so "黑桃A" looks up mipmap "poker_spade_a". A missing resource gives id
            // 0.
            String resultTag = result.replace("黑桃", "spade_").replace("红心", "heart_").replace("梅花", "flower_").replace("方块", "rectangle_").toLowerCase();
            int res_id = 0;
            res_id = mContext.getResources().getIdentifier("poker_" + resultTag, "mipmap", mContext.getPackageName());
            ImageView licensingImage = licensingList.get(licenceIndex);
            onLicensing3D(licensingImage, res_id, startDelay);
            startDelay += 150;
            licenceIndex += 1;
        }
        licenceIndex = 0;
        for (int i = 1; i < 4; i++) {
            String result = paiWinResultList.get(licenceIndex);

            String resultTag = result.replace("黑桃", "spade_").replace("红心", "heart_").replace("梅花", "flower_").replace("方块", "rectangle_").toLowerCase();
            int res_id = 0;
            res_id = mContext.getResources().getIdentifier("poker_" + resultTag, "mipmap", mContext.getPackageName());
            ImageView licensingImage = (ImageView) mRootView.findViewWithTag("licensingViewResultTag" + i);
            licensingImage.setImageResource(res_id);

            licenceIndex += 1;
        }


    }

    /**
     * Sends every card back to the deal origin, 100 ms apart, and clears the three result images.
     * Each card leaves licensingList in its own animation callback, after this loop has finished.
     */
    private void removeLicensing() {
        View licensingView = mRootView.findViewById(R.id.loStartLicensing);
        long removeDelay = 0;
        for (ImageView licensingImage : licensingList) {
            removeLicensingView(licensingImage, licensingView, removeDelay);
            removeDelay += 100;
        }

        for (int i = 1; i < 4; i++) {

            ImageView licensingImage = (ImageView) mRootView.findViewWithTag("licensingViewResultTag" + i);
            licensingImage.setImageResource(0);

        }

    }

    /**
     * Creates a 55 x 70 dp card back at startView's margins, tilted 40 degrees about X, and flies
     * it to endView with one full turn. It is appended to licensingList at once but hidden until
     * its animation starts, so delayed cards do not show at the origin. The deal sound plays only
     * when the duration is non-zero.
     */
    public void addLicensingView(View startView, View endView, long duration, long delay, int index) {
        int[] end = new int[2];
        endView.getLocationOnScreen(end);
        int[] start = new int[2];
        startView.getLocationOnScreen(start);
        float startX = end[0] - start[0];
        float startY = end[1] - start[1];
        final ImageView licensionView = new ImageView(mContext);

// 设置图片缩放中心点
        licensionView.setPivotY(DpUtil.dp2px(70) / 3.0f);
// 设置图片角度
        licensionView.setRotationX(40);
        // Pivot X is 75 dp for tags 1-3, 30 dp for tags 4-6 and -20 dp for tags 7-9.
        int c = 30;
        if (index <= 3) {
            c = 75;
        } else if (index > 6) {
            c = -20;
        }
// 设置图片缩放中心点
        licensionView.setPivotX(DpUtil.dp2px(c));

        licensionView.setImageResource(R.mipmap.poker_back);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DpUtil.dp2px(55), DpUtil.dp2px(70));
        layoutParams.topMargin = startView.getTop();
        layoutParams.leftMargin = startView.getLeft();
        licensionView.setLayoutParams(layoutParams);
        loGameRoot.addView(licensionView);
        licensingList.add(licensionView);
        licensionView.setVisibility(View.INVISIBLE);
        licensionView.animate()
                .translationX(startX)
                .translationY(startY)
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
                })
                .start();
    }

    /**
     * Moves a card back to endView, relative to its current offset, over 100 ms with a turn. It
     * then plays the deal sound and removes the card from the list and the table.
     */
    public void removeLicensingView(View view, View endView, long delay) {
        int[] end = new int[2];
        endView.getLocationOnScreen(end);
        int[] start = new int[2];
        view.getLocationOnScreen(start);
        float startX = end[0] - start[0];
        float startY = end[1] - start[1];
        view.animate()
                .translationXBy(startX)
                .translationYBy(startY)
                .setDuration(100)
                .setStartDelay(delay)
                .rotationBy(360)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (gamemusic) {
                            mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
                        }
                        licensingList.remove(view);
                        loGameRoot.removeView(view);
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
     * Enables rebet only when all of these hold: data is loaded, no draw is in progress, openRebet
     * is true, saved bets exist, no rebet has run yet, and the current issue differs from
     * issueBet. Example: after confirming in issue X, the button stays off until the issue
     * changes. Any exception disables it.
     */
    public void setReBetStatus(boolean openRebet) {
        try {
            if (getData() != null) {
                String issue = getData().getString("issue");
                if (!isFinance && openRebet && !bets.isEmpty() && !betAgain && !issueBet.equals(issue)) {
                    tvReBet.setEnabled(true);
                } else {
                    tvReBet.setEnabled(false);
                }

            } else {
                tvReBet.setEnabled(false);
            }

        } catch (Exception e) {
            tvReBet.setEnabled(false);
            e.printStackTrace();
        }

    }

    /**
     * Set when the first manual tap of a round clears bets; DRAWED resets it.
     */
    private boolean betClear = false;
    /**
     * Chips from successful pushes, which the rebet button replays.
     */
    private ArrayList<GameChipBean> bets = new ArrayList<>();

    /**
     * Sums the pending and confirmed amounts for the bubble's area and shows the sum. It returns
     * null when the sum is not 0; otherwise it returns the bubble so the caller can remove it.
     * Example: pending 10 plus confirmed 100 shows "110" and returns null.
     */
    public View setupConfirmView(View confirmView) {
        TextView tvMoney = confirmView.findViewById(R.id.tvMoney);
        // The key is found by an identity lookup, so the bubble must already be in confirmViews.
        int betId = confirmViews.keyAt(confirmViews.indexOfValue(confirmView));
        ArrayList<LotteryOptionBean> dataArrayLocal = betPreOrderList.get(betId);
        ArrayList<LotteryOptionBean> dataArrayFromServer = betOrderList.get(betId);
        int count = 0;
        if (dataArrayLocal != null) {
            for (LotteryOptionBean optionBean : dataArrayLocal) {
                count += optionBean.getAmount();
            }
        }
        if (dataArrayFromServer != null) {
            for (LotteryOptionBean optionBean : dataArrayFromServer) {
                count += optionBean.getAmount();
            }
        }

        tvMoney.setText(String.valueOf(count));
        return count != 0 ? null : confirmView;
    }

    /**
     * Returns the bubble for the area, creating it once and placing it above the area in
     * loContent. It then hides the previous bubble's buttons and rebinds this bubble's cancel and
     * confirm buttons to onBetClear and onBetPush.
     */
    public View makeConfirmView(View view) {
        View confirmView = confirmViews.get(view.getId());
        if (confirmView == null) {
            confirmView = LayoutInflater.from(mContext).inflate(R.layout.layoutliveconfirm, null);
            confirmViews.put(view.getId(), confirmView);
            int[] locations = new int[2];
            view.getLocationInWindow(locations);
            // Near the right edge, where the area's x plus 65 dp passes the screen width, the
            // offset is 8 dp. Otherwise it is 21 dp minus half the area width (65 / 3 is integer
            // division). The left margin is the area's x minus the offset minus 8 dp.
            int offset = locations[0] + DpUtil.dp2px(65) > DisplayHelper.getScreenWidthPix(mContext) ? DpUtil.dp2px(8) : (0 - view.getWidth() / 2 + DpUtil.dp2px(65 / 3));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = locations[1] + view.getHeight() / 2 - DpUtil.dp2px(110) - loRecorddheight;
            params.leftMargin = locations[0] - offset - DpUtil.dp2px(8);
            confirmView.setLayoutParams(params);
            loContent.addView(confirmView);
        }

        if (ivConfirmCancel != null) {
            ivConfirmCancel.setVisibility(View.INVISIBLE);

        }
        if (ivConfirmSure != null) {
            ivConfirmSure.setVisibility(View.INVISIBLE);
        }
        ImageView ivConfirmCancel = confirmView.findViewById(R.id.ivCancel);

        ImageView ivConfirmSure = confirmView.findViewById(R.id.ivSure);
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
        return confirmView;
    }

    /**
     * Cancels all pending bets. Each pending chip decrements its area's landed count, the buttons
     * hide and are cleared, pending options are dropped, bubbles left at 0 are removed, and
     * pending chip views are deleted. After a successful push, betsPreOrder and chipViewsPreOrder
     * are already empty, so confirmed chips and counts stay.
     */
    public void onBetClear() {
        for (GameChipBean gameChipBean : betsPreOrder) {
            View startView = loBet1;
            switch (gameChipBean.getArea()) {

                case "玩家一":
                    startView = this.loBet1;
                    break;
                case "玩家二":
                    startView = this.loBet2;
                    break;
                case "玩家三":
                    startView = this.loBet3;
                    break;


            }

            try {
                // A null tag makes the unboxing throw; the exception is caught and the count is
                // left unchanged.
                Integer value = (Integer) startView.getTag();
                value--;
                startView.setTag(value);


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
        int count = confirmViews.size();
        ArrayList<View> confirmViewsRemove = new ArrayList<>();
        for (int i = 0; i < count; ++i) {
            View view = confirmViews.valueAt(i);
            // Bubbles that still show confirmed bets return null and stay.
            view = setupConfirmView(view);
            if (view != null) {
                confirmViewsRemove.add(view);
            }
        }
        for (View viewRemove : confirmViewsRemove) {
            loContent.removeView(viewRemove);
            int position = confirmViews.indexOfValue(viewRemove);
            confirmViews.remove(confirmViews.keyAt(position));
        }

        for (View chipViewPreOrder : chipViewsPreOrder) {
            loGameRoot.removeView(chipViewPreOrder);
            chipViews.remove(chipViewPreOrder);
        }
        chipViewsPreOrder.clear();


    }

    /**
     * Records the amount as the last bet for getChipList and packages a local bet: the title as a
     * one-element JSON array string, the total, the type and the own uid. onLotteryBetCach then
     * draws the chip; nothing is sent to the server here.
     */
    public void onBet(LotteryOptionBean betData, float amount) {

        JSONArray betArray = new JSONArray();
        JSONArray betNameArray = new JSONArray();
        if (mWay != null && (mWay.contains("连肖") || mWay.contains("连尾") || mWay.contains("不中") || mWay.contains("特码连肖") || mWay.contains("连码"))) {
            betArray.add(amount);
        }


        if (mWay != null && (!mWay.contains("连肖") && !mWay.contains("连尾") && !mWay.contains("不中")
                && !mWay.contains("特码连肖") && !mWay.contains("连码"))) {

            betArray.add(amount);

        }
        betNameArray.add(String.format(Locale.ENGLISH, "%s", betData.getTitle()));


        SpUtil.getInstance().setIntValue("current_betmoney", (int) amount);

        JSONObject params = new JSONObject();

        params.put("way", betNameArray.toString());
        params.put("totalMoney", amount);
        params.put("lotteryType", mType);
        params.put("uid", AppConfig.getInstance().getUid());
        onLotteryBetCach(params);
    }

    /**
     * Copies the views out before clearing, then removes every bubble, confirmed ones included,
     * and empties betOrderList.
     */
    public void clearAllConfirm() {
        betOrderList.clear();
        int count = confirmViews.size();
        ArrayList<View> confirmViews = new ArrayList<>();
        for (int i = 0; i < count; ++i) {
            View view = this.confirmViews.valueAt(i);
            confirmViews.add(view);
        }
        for (View viewRemove : confirmViews) {
            loContent.removeView(viewRemove);
        }
        this.confirmViews.clear();
    }

    /**
     * Issue of the last successful push; setReBetStatus blocks rebet within that same issue.
     */
    public String issueBet = "";
    /**
     * True while a Betting request is in flight, so repeated taps on confirm send only one
     * request.
     */
    private boolean isCallback = false;

    /**
     * Draws an own pending chip. It is dropped while a result is open, and during a draw it is
     * passed to onLotteryBet after 1 s. The area comes from the way string by substring, and rank
     * -1 starts the chip at vPlayer. Own-uid beans go into betsPreOrder, and rebet turns off.
     */
    public void onLotteryBetCach(JSONObject jsonObject) {
        if (isOpening) {

            return;
        }
        if (isFinance) {
            Message msg = Message.obtain();
            msg.obj = jsonObject;
            msg.what = MESSAGE_WHAT_ONLOTTERYBET;
            mHandler.sendMessageDelayed(msg, 1000);

            return;
        }
        String lotteryType = jsonObject.getString("lotteryType");
        if (!lotteryType.equals(mType)) {
            return;
        }
        String way = jsonObject.getString("way");
        int money = jsonObject.getIntValue("totalMoney");
        String uid = jsonObject.getString("uid");
        GameChipBean gameChipBean = new GameChipBean();
        gameChipBean.setUid(uid);

        if (way.contains("玩家一")) {
            way = "玩家一";
        } else if (way.contains("玩家二")) {
            way = "玩家二";
        } else if (way.contains("玩家三")) {
            way = "玩家三";
        }

        gameChipBean.setArea(way);
        gameChipBean.setAmount(money);
        gameChipBean.setStartViewIndex(-1);
        if (uid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(gameChipBean);
            setReBetStatus(false);
        }
        addChip(gameChipBean, true);


    }

    /**
     * Sends all pending bets as one request. Options with the same title are summed, so 10, 10 and
     * 100 on one title send 120. Amounts and names come from one pass over the HashMap, so their
     * orders match. The total must not exceed coin / 10 from the user bean. The live uid comes
     * from a live host, else "0"; type and issue come from a LotteryActivity host when there is
     * one.
     */
    public void onBetPush() {
        if (isCallback) {
            return;
        }


        List<LotteryOptionBean> dataArray = new ArrayList<>();
        for (int i = 0; i < betPreOrderList.size(); ++i) {
            dataArray.addAll(betPreOrderList.valueAt(i));
        }
        if (dataArray.size() == 0) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
            return;
        }
        double myMoney = 0;
        if (AppConfig.getInstance().getUserBean() != null) {
            myMoney = Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0;


        }
        float totalMoney = 0;
        JSONArray betArray = new JSONArray();
        JSONArray betNameArray = new JSONArray();
        HashMap<String, Float> betData = new HashMap<>();
        for (LotteryOptionBean betBean : dataArray) {
            totalMoney += betBean.getAmount();
            Float value = (float) betBean.getAmount();
            String key = betBean.getTitle();
            if (betData.get(key) != null) {
                value += betData.get(key);
            }
            betData.put(key, value);
        }

        for (String key : betData.keySet()) {
            betArray.add(betData.get(key));
            betNameArray.add(String.format(Locale.ENGLISH, "%s", key));
        }

        if (myMoney < totalMoney) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        String LiveUid = "0";
        if (mContext instanceof LiveAudienceActivity) {
            LiveUid = ((LiveAudienceActivity) mContext).getLiveUid();
        } else if (mContext instanceof LiveAnchorActivity) {
            LiveUid = ((LiveAnchorActivity) mContext).getLiveUid();
        }
        String type;
        String issue;

        if (mContext instanceof LotteryActivity) {
            type = ((LotteryActivity) mContext).getLotteryType();
            issue = ((LotteryActivity) mContext).getLotteryIssue();
        } else {
            type = getType();
            issue = getData().getString("issue");
        }
        // Set before the request and cleared in both callbacks.
        isCallback = true;

        final String issue1 = issue;
        HttpUtil.Betting(type, betArray.toString(),
                betNameArray.toString(), System.currentTimeMillis() / 1000, issue, mWay, LiveUid, new HttpCallback() {

                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        isCallback = false;
                        if (code == 0) {
                            // On success, pending chips move into bets and pending options merge
                            // into betOrderList. chipViewsPreOrder is cleared before onBetClear,
                            // so the confirmed chips stay on the table.
                            bets.addAll(betsPreOrder);
                            betsPreOrder.clear();
                            int count = betPreOrderList.size();
                            for (int j = 0; j < count; j++) {
                                int index = betPreOrderList.keyAt(j);
                                ArrayList<LotteryOptionBean> dataArray = betOrderList.get(index);
                                if (dataArray == null) {
                                    dataArray = new ArrayList<>();
                                }
                                dataArray.addAll(betPreOrderList.get(index));
                                betOrderList.put(index, dataArray);
                            }
                            chipViewsPreOrder.clear();

                            onBetClear();
                            dataArray.clear();
                            issueBet = issue1;


                            JSONObject data = JSON.parseObject(info[0]);
                            String money = data.getString("left_coin");
                            float remain = Float.parseFloat(money);
                            float lastMoney = Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin());
                            // A left_coin above the cached coin is ignored: with 1000 cached and
                            // 1100 from the server, the old value is kept. Otherwise the raw value
                            // is stored and shown divided by 10.
                            if (remain > lastMoney) {
                                return;
                            }
                            AppConfig.getInstance().getUserBean().setCoin(money);// 更新剩余钱数
                            String m = String.format(Locale.ENGLISH, "%.2f", (double) Float.parseFloat(money) / 10);
                            if (mContext instanceof LotteryActivity) {
                                ((LotteryActivity) mContext).setMoney(m);
                            } else {
                                onMoneyChange(m);
                            }


                        } else {
                            // On failure, the pending chips and bubbles are removed.
                            ToastUtils.show(msg);
                            onBetClear();
                        }


                    }

                    @Override
                    public void onError(Response<JsonBean> response) {
                        super.onError(response);
                        isCallback = false;
                        Log.e("eroor ==",""+response.message());
                        onBetClear();

                    }
                });

    }

    @Override
    protected boolean canCancel() {
        return false;
    }


}
