/*
 * Runs a dice betting panel shown as a bottom dialog. It loads the round's areas, odds and balance
 * over HTTP, lets the user stake chips on six areas, and animates chips between player avatars,
 * the areas and the cup. A CountDownTimer built in showView calls updateTimeUI every second, and
 * that moves the game status to drawing once the time left falls below the sealing time.
 * onOpenAward then moves it to drawn, and the handler chain onWinnerChipsToWinArea, onWinnerChips,
 * closeAndReadyToBegain ends in the close state, whose countdown returns to playing and reloads
 * data. The user's chips stay staged in betsPreOrder, betPreOrderList and chipViewsPreOrder until
 * onBetPush sends them or onBetClear discards them. Chip views are tagged with their area key, or
 * "loGu" once swept into the cup, and each area layout carries an Integer tag counting the chips
 * shown on it.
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
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * Each of the six areas is a numbered set of views: betBolderN is the click target that holds the
 * option, loBetN is where chips land, and totalBetN, mineBetN, betTitleN and betRateN are its
 * labels. The numbers map to the area keys as 1 "总和_大", 2 "总和_小", 3 "总和_单", 4 "总和_双", 5 "豹子_1" and
 * 6 "豹子_6", and every switch in this class uses that mapping.
 */
public class SubLotteryFragment3 extends BaseSubLotteryFragment implements View.OnClickListener {
    /**
     * Static, so all instances share it. It counts how often onOpenAward has re-queued itself
     * while waysLanguageMap is still empty; after 4 retries the award is processed anyway, and the
     * counter goes back to 0.
     */
    static int repeatCount;
    /**
     * Parent of the per-area confirm popups that makeConfirmView adds and that onBetClear and
     * clearAllConfirm remove.
     */
    public RelativeLayout loContent;
    private View loStartGameTips;
    private RelativeLayout mloGameHistorys;
    private View loToStartGameTips;
    private View loResultTips;
    private View loWFSM;
    private TextView tvToStartGameCountDown;
    private TextView tvResultTipsArea;
    private TextView tvResultTipsNum;
    private TextView tvStartGameCountDown;
    private TextView tvReBet;
    /**
     * Landing zones for chip views. Their Integer tag counts the chips shown there; addChipView
     * raises it, onBetClear lowers it and closeAndReadyToBegain sets it back to 0.
     */
    private View loBet1;
    private View loBet2;
    private View loBet3;
    private View loBet4;
    private View loBet5;
    private View loBet6;
    /**
     * Running total staked on each area by everyone. onChipStart parses the text as an integer and
     * adds each new bet to it, so the text must stay a plain whole number.
     */
    private TextView totalBet1;
    private TextView totalBet2;
    private TextView totalBet3;
    private TextView totalBet4;
    private TextView totalBet5;
    private TextView totalBet6;
    /**
     * Set to the area's title text by updateDestInfo and reset to it by closeAndReadyToBegain.
     */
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
    private TextView betRate1;
    private TextView betRate2;
    private TextView betRate3;
    private TextView betRate4;
    private TextView betRate5;
    private TextView betRate6;

    /**
     * Avatars of the five top users. The index of a view in topImgViews matches the index of its
     * uid in top5IDArray, and chips of those users start from and return to these views.
     */
    private CircleImageView vTop1;
    private CircleImageView vTop2;
    private CircleImageView vTop3;
    private CircleImageView vTop4;
    private CircleImageView vTop5;

    /**
     * Clickable areas. Each tag holds the LotteryOptionBean parsed from the server, which
     * onBetClick clones for every bet, and onOpenAward swaps the background to a win image.
     */
    private LinearLayout betBolder1;
    private LinearLayout betBolder2;
    private LinearLayout betBolder3;
    private LinearLayout betBolder4;
    private LinearLayout betBolder5;
    private LinearLayout betBolder6;

    public ImageView ivLeftChip;
    public ImageView ivRightChip;

    /**
     * Point to the buttons of the confirm popup used most recently, so only one pair is visible at
     * a time; onBetClear sets both to null.
     */
    public ImageView ivConfirmCancel;
    public ImageView ivConfirmSure;
    private ImageView vMusic;
    /**
     * Persisted under "gamemusic" in SpUtil, defaulting to true; every sound in this class checks
     * it before playing.
     */
    private boolean gamemusic;

    private TextView mMoneyView;

    private GifImageView gifGu;
    /**
     * Cup image that slides up and fades out when drawing starts and slides back down at close;
     * gifGu shows the shaking animation in between.
     */
    private ImageView vDrawPlaying;
    private ImageView vDrawBg;
    /**
     * Default start and end point for the chips of users who are not in the top five.
     */
    private View vPlayer;
    private RelativeLayout loGameRoot;
    /**
     * The cup: chips from losing areas fly to its centre and are later sent from there to the
     * winning areas.
     */
    private View loGu;

    private RecyclerView recyclerViewChip;
    private LotteryResultBetAdapter lastOpenResultListAdapter;

    /**
     * Last successful getBetViewInfo response; "issue", "sealingTim", "time", "ways", "lastResult"
     * and "left_coin" are read from it, and onBetClick does nothing while it is null.
     */
    private JSONObject mData;

    /**
     * Options the user has staged but not sent yet, keyed by the betBolder view id; onBetPush
     * sends them and moves them into betOrderList.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betPreOrderList = new SparseArray<>();
    /**
     * Options already confirmed, keyed by betBolder id, including those restored from the server's
     * "betmine" value; setupConfirmView adds them to the staged amount.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betOrderList = new SparseArray<>();
    /**
     * One confirm popup per betBolder id.
     */
    public SparseArray<View> confirmViews = new SparseArray<View>();
    /**
     * Chip views of the user's staged bets; onBetClear removes these views from the board, so
     * onBetPush empties the list first to keep chips that were sent.
     */
    public ArrayList<View> chipViewsPreOrder = new ArrayList<View>();
    /**
     * GameChipBeans of the user's staged bets. onBetClear uses each one to lower its area's chip
     * count, and on a successful push they are moved into bets for rebet.
     */
    public ArrayList<GameChipBean> betsPreOrder = new ArrayList();
    /**
     * Set when drawing starts or an award opens and cleared only when the close countdown reaches
     * 0. While it is set, rebet stays disabled and local bets are deferred.
     */
    private boolean isFinance = false;
    public ImageView backtoOld;
    /**
     * True from onOpenAward until the close countdown ends. A second award is ignored meanwhile,
     * broadcast bets are re-queued, and local bets are dropped.
     */
    private boolean isOpening = false;
    private RecyclerView mLastResultView;
    /**
     * Empty list for the first adapter; showView replaces the adapter once results arrive.
     */
    private ArrayList<String> mLastResultList = new ArrayList<String>();
    /**
     * Up to five uids as decimal strings, in server order; indexOf gives a user's avatar slot, or
     * -1 for everyone else.
     */
    private ArrayList<String> top5IDArray = new ArrayList<String>();
    /**
     * Profit events of top-five users for the round just drawn. onWinnerChips reads it, and the
     * first broadcast bet of the next round clears it.
     */
    private ArrayList<JSONObject> winUsersArray = new ArrayList<JSONObject>();
    private ArrayList<CircleImageView> topImgViews = new ArrayList<>();

    private GameChipAdapter chipAdapter;
    /**
     * Balance shown to the user: the server's raw coin divided by 10 with two decimals, so 1234
     * becomes "123.40". It stays null until the first successful load sets it.
     */
    private String balance;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sub_lottery3;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Sizes the dialog to full width and 405dp at the bottom. FLAG_NOT_TOUCH_MODAL lets
        // touches outside the panel reach the activity behind it.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(405);
        params.gravity = Gravity.BOTTOM;
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Every chip view currently on loGameRoot, in the order added. Sound checks compare against
     * its last index, and closeAndReadyToBegain clears it after onWinnerChips has removed the
     * views.
     */
    ArrayList<View> chipViews = new ArrayList<View>();

    /**
     * Message codes for mHandler. Code 4 schedules code 5 one second later, and code 5 schedules
     * code 3 one second after that, so the result plays out in fixed steps.
     */
    private final int MESSAGE_WHAT_ONLOTTERYBET = 2;
    private final int MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN = 3;
    private final int MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA = 4;
    private final int MESSAGE_WHAT_ONWINNERCHIPS = 5;

    /**
     * soundID maps keys to SoundPool ids: 1 adding a chip, 2 closing a chip, 3 the looping shake
     * and 4 the opening.
     */
    private SoundPool mSoundPool = null;
    private HashMap<Integer, Integer> soundID = new HashMap<Integer, Integer>();
    /**
     * The status moves PLAYING, DRAWING, DRAWED, CLOSE and back to PLAYING; setGameStatus runs the
     * view changes for each step.
     */
    private final int GAMESTATUS_PLAYING = 0;
    private final int GAMESTATUS_DRAWING = 2;
    private final int GAMESTATUS_DRAWED = 3;
    private final int GAMESTATUS_CLOSE = 4;
    private volatile int gameStatus = GAMESTATUS_PLAYING;
    /**
     * The user's bets that were sent successfully, replayed by the rebet button; a rebet or the
     * first manual click of a new round empties it.
     */
    private ArrayList<GameChipBean> bets = new ArrayList<GameChipBean>();
    /**
     * betAgain marks that rebet was used this round, and betClear that the first manual click has
     * already emptied bets; both reset in DRAWED.
     */
    private boolean betAgain = false;
    private boolean betClear = false;
    /**
     * Issue of the last successful push; rebet stays disabled while it equals the current issue.
     */
    public String issueBet = "";

    /**
     * Replays each saved bet through onBetClick on the matching area, so balance checks and
     * staging apply as for a manual click. When an area key is not one of the six, the whole list
     * goes to onLotteryReBetFromOldVersionDialog and the loop stops, and bets replayed before it
     * stay staged.
     */
    @Override
    public void onLotteryRebet(List<GameChipBean> beans) {
        if (gameStatus != GAMESTATUS_PLAYING) return;
        betAgain = true;
        bets.clear();
        for (GameChipBean bean : beans) {
            String area = bean.getArea();
            switch (area) {
                case "总和_大":
                    onBetClick(betBolder1, bean.getAmount());
                    break;
                case "总和_小":
                    onBetClick(betBolder2, bean.getAmount());
                    break;
                case "总和_单":
                    onBetClick(betBolder3, bean.getAmount());
                    break;
                case "总和_双":
                    onBetClick(betBolder4, bean.getAmount());
                    break;
                case "豹子_1":
                    onBetClick(betBolder5, bean.getAmount());
                    break;
                case "豹子_6":
                    onBetClick(betBolder6, bean.getAmount());
                    break;
                default:
                    onLotteryReBetFromOldVersionDialog(beans);
                    return;
            }
        }
    }

    /**
     * Runs the delayed steps of the bet and result sequence on the handler's thread; every message
     * returns true as handled.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_WHAT_ONLOTTERYBET:
                    JSONObject data = (JSONObject) msg.obj;
                    onLotteryBet(data);
                    break;
                case MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN:
                    closeAndReadyToBegain();
                    break;
                case MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA:
                    onWinnerChipsToWinArea((ArrayList<String>) msg.obj);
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
     * All delayed work in this class goes through this handler, and onDestroy sets it to null, so
     * later posts check it first.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hidenWindowNotification = true;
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
        tvResultTipsNum = mRootView.findViewById(R.id.tvResultTipsNum);
        tvStartGameCountDown = mRootView.findViewById(R.id.tvStartGameCountDown);

        tvReBet = mRootView.findViewById(R.id.tvReBet);
        // Passes a clone because onLotteryRebet clears bets before looping over its argument;
        // passing bets itself would leave nothing to replay.
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        gamemusic = SpUtil.getInstance().getBooleanValue("gamemusic", true);
        vMusic = mRootView.findViewById(R.id.vMusic);
        vMusic.setImageResource(gamemusic ? R.mipmap.yfks_icon_xxkq : R.mipmap.yfks_icon_xxgb);
        // Toggles sound, persists the choice and swaps the icon; it takes effect at the next play
        // call.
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
            public void onClick(View v) {
                ChargeActivity.forward(mContext);
            }
        });

        mRootView.findViewById(R.id.money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChargeActivity.forward(mContext);
            }
        });


        vDrawBg = mRootView.findViewById(R.id.vDrawBg);
        vDrawPlaying = mRootView.findViewById(R.id.vDrawPlaying);
        gifGu = mRootView.findViewById(R.id.gifGu);
        // A failed GIF load is only logged, which leaves gifGu without an animation during
        // drawing.
        try {
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.shaizi_animation);
            gifGu.setImageDrawable(gifDrawable);
        } catch (IOException e) {
            e.printStackTrace();
        }

        vPlayer = mRootView.findViewById(R.id.vPlayer);
        loGameRoot = mRootView.findViewById(R.id.loGameRoot);
        loGu = mRootView.findViewById(R.id.loGu);
        mMoneyView = mRootView.findViewById(R.id.money);


        recyclerViewChip = mRootView.findViewById(R.id.recyclerViewChip);
        mLastResultView = mRootView.findViewById(R.id.lastRecyclerView);
        mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        LotteryResultBetAdapter lastResultBetAdapter = new LotteryResultBetAdapter(mContext, getType(), mLastResultList);
        mLastResultView.setAdapter(lastResultBetAdapter);
        recyclerViewChip = mRootView.findViewById(R.id.recyclerViewChip);
        recyclerViewChip.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        // getChipList runs inside this constructor call and sets editAmoutPos, so the position
        // passed on the next line already matches the list.
        chipAdapter = new GameChipAdapter(0, getChipList());
        chipAdapter.setEditAmoutPos(editAmoutPos);
        recyclerViewChip.setAdapter(chipAdapter);
        // Selects the tapped chip; tapping the editable chip also opens the dialog that sets its
        // amount.
        chipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chipAdapter.setCurrentPos(position);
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
        // Reset before the load so updateTimeUI compares against 0 until showView reads the
        // server's sealing time.
        mSealingTim = 0;
        loadData(true);
        loadTop5Users();
    }

    /**
     * Opens the result history for this lottery type; mContext must be an AppCompatActivity.
     */
    private void HistoryBet() {
        LotteryResHistoryFragment dialogFragment = new LotteryResHistoryFragment();
        dialogFragment.setType(getType());
        dialogFragment.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LotteryResHistory");
    }

    /**
     * Creates a pool of four streams and loads the four sounds under keys 1 to 4. Any exception is
     * swallowed, so a failed load leaves the remaining entries out of soundID.
     */
    private void initMusic() {
        try {
            mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 5);
            int id1 = mSoundPool.load(mContext, R.raw.game_addchip, 1);
            soundID.put(1, id1);
            int id2 = mSoundPool.load(mContext, R.raw.game_closechip, 1);
            soundID.put(2, id2);
            int id3 = mSoundPool.load(mContext, R.raw.game_yaogu, 1);
            soundID.put(3, id3);
            int id4 = mSoundPool.load(mContext, R.raw.game_opening, 1);
            soundID.put(4, id4);
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the round state. With first true, showView also builds the areas and restores chips;
     * the reload after close passes false and only refreshes timers, results and balance. A
     * nonzero code shows the message and closes the panel only inside a live room activity.
     */
    private void loadData(final boolean first) {
        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {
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
    }

    /**
     * Takes at most the first five entries, stores each uid as a string and loads its photo into
     * the matching avatar. Photos of three characters or fewer are skipped, and slots beyond the
     * returned count keep their previous image.
     */
    private void loadTop5Users() {
        HttpUtil.getBetTop5Info(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    top5IDArray.clear();
                    for (int i = 0; i < info.length; i++) {
                        if (i < 5 && i < info.length) {
                            JSONObject jsonObject = JSONObject.parseObject(info[i]);
                            String uid = String.valueOf(jsonObject.getLongValue("uid"));
                            top5IDArray.add(uid);
                            String photo = jsonObject.getString("photo");
                            CircleImageView cImage = topImgViews.get(i);
                            if (photo != null && photo.length() > 3) {
                                if (mContext != null && (getActivity() != null && !getActivity().isDestroyed())) {
                                    Glide.with(mContext)
                                            .load(photo)
                                            .into(cImage);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Inflates one chip showing its amount with the bean's background, unattached until
     * addChipView adds it.
     */
    public View makeChipLayout(GameChipBean bean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layoutchip2, null);
        TextView tv_amount = view.findViewById(R.id.tv_amount);
        tv_amount.setText(bean.getAmount() + "");
        view.setBackgroundResource(bean.getResId2());
        return view;
    }

    /**
     * Adds a 24dp chip at aView's position in its parent, tags it with the area and animates it by
     * the on-screen gap to bView plus a random offset that keeps it inside bView. For example,
     * aView at screen (100,500) and bView at (300,200) give a move of (200,-300); with a
     * 120px-wide bView and 24dp equal to 48px, the extra x offset lies in [0,72).
     */
    public void addChipView(View aView, View bView, final GameChipBean bean, boolean sound, long duration, boolean preOrder) {
        int[] originPlayer = new int[2];
        bView.getLocationOnScreen(originPlayer);
        int[] originGu = new int[2];
        aView.getLocationOnScreen(originGu);
        float toXDelta = originPlayer[0] - originGu[0];
        float toYDelta = originPlayer[1] - originGu[1];

        final Random random = new Random();
        final View chipView = makeChipLayout(bean);
        RelativeLayout.LayoutParams reparams = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        reparams.topMargin = aView.getTop();
        reparams.leftMargin = aView.getLeft();
        chipView.setLayoutParams(reparams);
        loGameRoot.addView(chipView);
        chipView.setTag(bean.getArea());
        chipViews.add(chipView);
        if (preOrder) chipViewsPreOrder.add(chipView);

        // When bView is no wider or taller than a chip, nextInt gets a bound of zero or less and
        // throws, and the chip then stays at its start point without animating.
        try {
            int stopXDelta = random.nextInt(bView.getWidth() - DpUtil.dp2px(24));
            int stopYDelta = random.nextInt(bView.getHeight() - DpUtil.dp2px(24));

            chipView.animate()
                    .translationX(toXDelta + stopXDelta)
                    .translationY(toYDelta + stopYDelta)
                    .setDuration(duration)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // sound is false for chips restored with no animation, so those
                            // landings are silent.
                            if (gamemusic && sound) {
                                playAddChipMusic();
                            }
                            // The chip counts only once it lands, so the count and the 30-chip
                            // trim apply to landed chips, and the oldest chip in chipViews with
                            // the same area tag is the one removed.
                            Integer current = (Integer) bView.getTag();
                            if (current == null) {
                                current = 0;
                            }
                            current++;
                            bView.setTag(current);
                            // keep at most 30 chips per area: drop the oldest one of this area
                            ArrayList<View> itemView = new ArrayList<View>();
                            if (current > 30) {
                                for (View v : chipViews) {
                                    if (bean.getArea().equals(v.getTag())) {
                                        itemView.add(v);
                                        current--;
                                        bView.setTag(current);
                                        break;
                                    }
                                }
                            }
                            for (View chipView : itemView) {
                                loGameRoot.removeView(chipView);
                                chipViews.remove(chipView);
                            }
                            itemView.clear();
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
     * Time of the last add-chip sound; for example ten chips landing within 300ms produce a single
     * sound.
     */
    long lastPlayAddChipTime = 0;

    private void playAddChipMusic() {
        long now = System.currentTimeMillis();
        if ((now - lastPlayAddChipTime) < 300) return;
        lastPlayAddChipTime = now;
        if (gamemusic) {
            mSoundPool.play(soundID.get(1), (float) 1, (float) 1, 0, 0, 1);
        }
    }

    /**
     * Sends every chip tagged with betTitle to the centre of the cup and hides it on arrival.
     * Retagging as "loGu" is what onWinnerChipsToWinArea later searches for, and translationXBy
     * adds to any translation the chip already has, so its current position is the starting point.
     */
    private void onChipPutTheFailed(final String betTitle) {
        try {
            int[] originBet1 = new int[2];
            View targetView = loBet1;
            switch (betTitle) {
                case "总和_大":
                    targetView = loBet1;
                    break;
                case "总和_小":
                    targetView = loBet2;
                    break;
                case "总和_单":
                    targetView = loBet3;
                    break;
                case "总和_双":
                    targetView = loBet4;
                    break;
                case "豹子_1":
                    targetView = loBet5;
                    break;
                case "豹子_6":
                    targetView = loBet6;
                    break;
            }
            targetView.getLocationOnScreen(originBet1);
            int[] originGu = new int[2];
            loGu.getLocationOnScreen(originGu);
            int i = 0;
            for (View v : chipViews) {
                if (v.getTag().equals(betTitle)) {
                    v.setTag("loGu");
                    int[] origin = new int[2];
                    v.getLocationOnScreen(origin);

                    float toXDelta = originGu[0] - origin[0] + loGu.getWidth() / 2;
                    float toYDelta = originGu[1] - origin[1] + loGu.getHeight() / 2;
                    int index = i;
                    v.animate()
                            .translationXBy(toXDelta)
                            .translationYBy(toYDelta)
                            .setDuration(500)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {

                                    // The close sound plays only for the chip whose index is the
                                    // last in chipViews, so at most one sound for all areas
                                    // together.
                                    if (gamemusic) {
                                        if (index == chipViews.size() - 1) {
                                            mSoundPool.play(soundID.get(2), (float) 1, (float) 1, 0, 0, 1);
                                        }
                                    }
                                    v.setVisibility(View.GONE);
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
                ++i;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends each chip held in the cup to a randomly chosen winning area. When wins is empty the
     * chips stay in the cup.
     */
    public void onWinnerChipsToWinArea(ArrayList<String> wins) {
        int winSize = wins.size();
        if (winSize == 0) return;
        Random random = new Random();
        int i = 0;
        for (View v : chipViews) {
            if (v.getTag().equals("loGu")) {
                View targetView = loBet1;
                // Picks a random winning area for each chip in the cup, so the cup's chips are
                // spread over all winning areas.
                String betTitle = wins.get(random.nextInt(winSize));

                switch (betTitle) {
                    case "总和_大":
                        targetView = loBet1;
                        break;
                    case "总和_小":
                        targetView = loBet2;
                        break;
                    case "总和_单":
                        targetView = loBet3;
                        break;
                    case "总和_双":
                        targetView = loBet4;
                        break;
                    case "豹子_1":
                        targetView = loBet5;
                        break;
                    case "豹子_6":
                        targetView = loBet6;
                        break;
                }

                int[] originBet = new int[2];
                targetView.getLocationOnScreen(originBet);
                int[] origin = new int[2];
                v.getLocationOnScreen(origin);
                float toXDelta = originBet[0] - origin[0];
                float toYDelta = originBet[1] - origin[1];
                try {
                    int stopXDelta = random.nextInt(targetView.getWidth() - DpUtil.dp2px(24));
                    int stopYDelta = random.nextInt(targetView.getHeight() - DpUtil.dp2px(24));
                    int index = i;
                    v.animate()
                            .translationXBy(toXDelta + stopXDelta)
                            .translationYBy(toYDelta + stopYDelta)
                            .setDuration(500)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    // Chips in the cup were hidden with GONE, so they are shown
                                    // again as the move starts.
                                    v.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (gamemusic) {
                                        if (index == chipViews.size() - 1) {
                                            mSoundPool.play(soundID.get(1), (float) 1, (float) 1, 0, 0, 1);
                                        }
                                    }
                                    // Runs for every chip on arrival and shows the balance fetched
                                    // by loadBalanceData at award time.
                                    onMoneyChange(balance);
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
            ++i;
        }
    }

    /**
     * Refreshes history, records and the top five, then gives the chips to the winners. chipViews
     * is split into winners+1 groups of chips/groups each: with 10 chips and 2 winners, chips 0-2
     * go to the first winner's avatar, 3-5 to the second and 6-9 to vPlayer. When chips are fewer
     * than groups, split is 0 and every chip goes to group 1, which is the second winner's avatar
     * with three or more winners and vPlayer otherwise.
     */
    public void onWinnerChips() {
        onLoadHistroy();
        loadTZJLData(1);
        if (getType() != null && getType().equals("10") | getType().equals("28") | getType().equals("29") | getType().equals("30") | getType().equals("31")) {
            loadKJZLData(0);
        } else {
            loadKJZLData("4", 0);
        }
        loadTop5Users();
        int total = winUsersArray.size() + 1;
        int split = chipViews.size() / total;
        int count = 0;
        int topIndex = 0;
        for (View v : chipViews) {
            if (count == split) {
                ++topIndex;
                count = 0;
            }
            View view = vPlayer;
            // Only a winner whose uid is still in top5IDArray maps to an avatar; index -1 falls
            // back to vPlayer.
            if (topIndex < total - 1) {
                JSONObject jsonObject = winUsersArray.get(topIndex);
                String uid = jsonObject.getString("uid");
                int index = top5IDArray.indexOf(uid);
                switch (index) {
                    case 0:
                        view = vTop1;
                        break;
                    case 1:
                        view = vTop2;
                        break;
                    case 2:
                        view = vTop3;
                        break;
                    case 3:
                        view = vTop4;
                        break;
                    case 4:
                        view = vTop5;
                        break;
                }
            }

            int[] originGu = new int[2];
            v.getLocationOnScreen(originGu);
            int[] origin = new int[2];
            view.getLocationOnScreen(origin);
            float toXDelta = origin[0] - originGu[0];
            float toYDelta = origin[1] - originGu[1];

            int index_ = count;
            v.animate()
                    .translationXBy(toXDelta)
                    .translationYBy(toYDelta)
                    .setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (gamemusic) {
                                // index_ counts within the group, so the close sound plays once
                                // per group, on its last chip.
                                if (index_ == split - 1) {
                                    mSoundPool.play(soundID.get(2), (float) 1, (float) 1, 0, 0, 1);
                                }
                            }
                            // The chip is detached from loGameRoot here; closeAndReadyToBegain
                            // then only has to clear the list.
                            try {//外层控件包含内部需判断是否为空
                                if (null != v) {
                                    v.setVisibility(View.GONE);
                                    if ((ViewGroup) v.getParent() != null) {
                                        ((ViewGroup) v.getParent()).removeView(v);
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
                    })
                    .start();
            ++count;
        }
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN, 1000);
    }

    /**
     * Stops pending steps, releases the sound pool, cancels the running view-info request, closes
     * a LotteryBetFragment left open in the live room and posts a BetStatus of "1" when
     * hidenWindowNotification is set.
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
            if (fragment != null) fragment.dismiss();
        }
        if (hidenWindowNotification) {
            betStatus.setStatus("1");
            EventBus.getDefault().post(betStatus);
        }
        super.onDestroy();
    }

    /**
     * Stages one bet of cash on the area view. It checks the shown balance, clones the area's
     * option so each staged bet has its own amount, stores it under the view id, updates the
     * confirm popup and passes the bet to onBet for its chip. For example, a balance of "12.50"
     * and a chip of 20 only shows the no-balance toast.
     */
    public void onBetClick(View view, float cash) {
        if (mData == null) return;
        double coin = Float.parseFloat(balance);
        Log.e("money bet", cash + "     " + coin);
        if (coin < cash) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        setReBetStatus(true);
        LotteryOptionBean option = null;
        try {
            if (view.getTag() != null) {
                option = ((LotteryOptionBean) view.getTag()).clone();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (option == null) {
            return;
        }
        ArrayList<LotteryOptionBean> values = betPreOrderList.get(view.getId());

        if (values == null) {
            values = new ArrayList<LotteryOptionBean>();
        }
        values.add(option);
        betPreOrderList.put(view.getId(), values);

        // Setting the amount after the add still changes the stored object, since the list holds
        // the same reference; the fraction of cash is dropped.
        option.setAmount((int) cash);
        View view1 = makeConfirmView(view);
        setupConfirmView(view1);//update confirm view money
        onBet(option, cash);
    }

    /**
     * Area taps count only while PLAYING. The first manual tap of a round empties bets unless
     * rebet was used; the other ids cast mContext to the live activity they call.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.betBolder1 || id == R.id.betBolder2 || id == R.id.betBolder3
                || id == R.id.betBolder4 || id == R.id.betBolder5 || id == R.id.betBolder6) {
            if (gameStatus != GAMESTATUS_PLAYING) return;
            if (!betAgain && !betClear) {
                bets.clear();
                betClear = true;
            }
            onBetClick(v, chipAdapter.getItem(chipAdapter.getCurrentPos()).getAmount());
        } else if (id == R.id.btn_close) {
            dismiss();
        } else if (id == R.id.btn_red_pack) {
            ((LiveActivity) mContext).openRedPackSendWindow();
            dismiss();
        } else if (id == R.id.btn_gift) {
            ((LiveAudienceActivity) mContext).openGiftWindow();
        } else if (id == R.id.game_center) {
            ((LiveAudienceActivity) mContext).openLotteryWindow();
            dismiss();
        } else if (id == R.id.btn_chat) {
            Animation hiddenAnim = new AlphaAnimation(1, 0);
            hiddenAnim.setDuration(200);
            mRootView.startAnimation(hiddenAnim);
            mRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRootView.setVisibility(View.GONE);
                    ((LiveActivity) mContext).openChatWindow();
                }
            }, 100);
        } else if (id == R.id.ivRightChip) {
            // Scrolls one item past the last visible chip; any failure, such as a different layout
            // manager, is ignored.
            try {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerViewChip.getLayoutManager();
                int first = linearLayoutManager.findLastVisibleItemPosition();
                recyclerViewChip.scrollToPosition(first + 1);
            } catch (Exception x) {
            }
        } else if (id == R.id.ivLeftChip) {
            try {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerViewChip.getLayoutManager();
                int first = linearLayoutManager.findFirstVisibleItemPosition();
                recyclerViewChip.scrollToPosition(first - 1);
            } catch (Exception x) {
            }
        }
    }

    /**
     * Takes the server's time left and sealing time for this lottery type. For example, time 45
     * and sealingTim 10 give a countdown of 35 that reaches 0 when betting closes.
     */
    public void onLotterySync(JSONObject _data) {
        JSONObject lotteryInfo = _data.getJSONObject("lotteryInfo");
        if (lotteryInfo == null) return;
        String lotteryType = lotteryInfo.getString("lotteryType");
        if (lotteryType.equals(mType)) {
            betLeftTime = lotteryInfo.getInteger("time");
            mSealingTim = lotteryInfo.getInteger("sealingTim");
            mFinishTime = System.currentTimeMillis() / 1000 + betLeftTime;

        }
    }

    /**
     * Refreshes only the balance field, raw coin divided by 10; it is shown later by onMoneyChange
     * during the win animation and at the end of the close animation.
     */
    private void loadBalanceData() {
        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    double coin = JSON.parseObject(info[0]).getFloat("left_coin");
                    balance = String.format(Locale.ENGLISH, "%.2f", (coin / 10));
                }
            }
        });
    }

    /**
     * Handles the draw result: it re-queues itself while area labels are missing, shows the dice,
     * marks winning areas, sends losing chips to the cup and a second later sends the winning keys
     * on to move chips. Calls made while a draw is already open are ignored.
     */
    public void onOpenAward(final JSONObject data) {
        if (isOpening) return;
        loadBalanceData();
        if (waysLanguageMap.size() < 1 && repeatCount < 4) {
            repeatCount++;
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    onOpenAward(data);
                }
            }, 1000);
            return;
        }
        // The counter resets before the type check, so a result for another lottery type also ends
        // the retries.
        repeatCount = 0;
        if (!data.getString("lotteryType").equals(getType())) return;
        // The comma-separated dice values feed the DRAWED step, which reads the first three of
        // them.
        String[] array = data.getString("result").split(",");
        List<String> stringList = Arrays.asList(array);
        if (lastOpenResultListAdapter != null) {
            lastOpenResultListAdapter.setList(stringList);
        }
        isFinance = true;
        isOpening = true;
        JSONArray waysArray = data.getJSONArray("winWays");
        setGameStatus(GAMESTATUS_DRAWED);


        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < waysArray.size(); i++) {
            String way = waysArray.getString(i);
            if (way.equals("总和_大")) {
                sb.append(waysLanguageMap.get(way) + " ");
                betBolder1.setBackgroundResource(R.mipmap.yfks_zm_di_zuoshang_win);
            } else if (way.equals("总和_小")) {
                sb.append(waysLanguageMap.get(way) + " ");
                betBolder2.setBackgroundResource(R.mipmap.yfks_zm_di_zuoxia_win);
            } else if (way.equals("总和_单")) {
                sb.append(waysLanguageMap.get(way) + " ");
                betBolder3.setBackgroundResource(R.mipmap.yfks_zm_di_zhongshang_win);
            } else if (way.equals("总和_双")) {
                sb.append(waysLanguageMap.get(way) + " ");
                betBolder4.setBackgroundResource(R.mipmap.yfks_zm_di_zhongxia_win);
            } else if (way.equals("豹子_1")) {
                sb.append(waysLanguageMap.get(way) + " ");
                betBolder5.setBackgroundResource(R.mipmap.yfks_zm_di_youshang_win);
            } else if (way.equals("豹子_6")) {
                sb.append(waysLanguageMap.get(way) + " ");
                betBolder6.setBackgroundResource(R.mipmap.yfks_zm_di_youxia_win);
            }
        }
        tvResultTipsArea.setText(sb.toString());
        String result_waysStr = waysArray.toJSONString();//返回 winWays

        // losing areas send their chips to the cup; the remaining areas are the winners
        ArrayList<String> bets = new ArrayList<String>();
        bets.add("总和_大");
        bets.add("总和_小");
        bets.add("总和_单");
        bets.add("总和_双");
        bets.add("豹子_1");
        bets.add("豹子_6");
        if (!result_waysStr.contains("总和_大")) {
            onChipPutTheFailed("总和_大");
            bets.remove("总和_大");
        }
        if (!result_waysStr.contains("总和_小")) {
            onChipPutTheFailed("总和_小");
            bets.remove("总和_小");
        }
        if (!result_waysStr.contains("总和_单")) {
            onChipPutTheFailed("总和_单");
            bets.remove("总和_单");
        }
        if (!result_waysStr.contains("总和_双")) {
            onChipPutTheFailed("总和_双");
            bets.remove("总和_双");
        }
        if (!result_waysStr.contains("豹子_1")) {
            onChipPutTheFailed("豹子_1");
            bets.remove("豹子_1");
        }
        if (!result_waysStr.contains("豹子_6")) {
            onChipPutTheFailed("豹子_6");
            bets.remove("豹子_6");
        }
        if (mHandler != null) {
            Message message = Message.obtain();
            message.obj = bets;
            message.what = MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA;
            mHandler.sendMessageDelayed(message, 1000);
        }
    }

    /**
     * Resets all six areas to the start of a round: chip counts, normal backgrounds, zero totals
     * and title labels. The chip views themselves were already removed by onWinnerChips.
     */
    private void closeAndReadyToBegain() {
        loBet1.setTag(0);
        loBet2.setTag(0);
        loBet3.setTag(0);
        loBet4.setTag(0);
        loBet5.setTag(0);
        loBet6.setTag(0);
        betBolder1.setBackgroundResource(R.mipmap.yfks_zm_di_zuoshang);
        betBolder2.setBackgroundResource(R.mipmap.yfks_zm_di_zuoxia);
        betBolder3.setBackgroundResource(R.mipmap.yfks_zm_di_zhongshang);
        betBolder4.setBackgroundResource(R.mipmap.yfks_zm_di_zhongxia);
        betBolder5.setBackgroundResource(R.mipmap.yfks_zm_di_youshang);
        betBolder6.setBackgroundResource(R.mipmap.yfks_zm_di_youxia);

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

    private void closeShaiguBoxAnimation() {
        setGameStatus(GAMESTATUS_CLOSE);
    }

    /**
     * Keeps profit events only for users in the top five, since only they have avatars to receive
     * chips.
     */
    public void onLotteryProfit(JSONObject _data) {
        String uid = _data.getString("uid");
        _data.getString("winWay");
        int index = top5IDArray.indexOf(uid);
        if (index >= 0) winUsersArray.add(_data);
    }

    /**
     * Applies a bet broadcast by any user. While a draw is open it is re-posted every 200ms until
     * the round restarts, and bets for another type or issue are dropped. Each way and money pair
     * becomes one chip on its area, and ways matching none of the six keys are skipped.
     */
    public void onLotteryBet(JSONObject data) {
        Log.e("ddd", "dddd");
        if (isOpening) {
            Message message = Message.obtain();
            message.obj = data;
            message.what = MESSAGE_WHAT_ONLOTTERYBET;
            if (mHandler != null)
                mHandler.sendMessageDelayed(message, 200);
            return;
        }
        if (winUsersArray.size() > 0) {
            winUsersArray.clear();
        }
        String lotteryType = data.getString("lotteryType");
        String betUid = data.getString("uid");
        int index = top5IDArray.indexOf(betUid);
        try {
            if (!lotteryType.equals(mType)) return;
            if (!this.getData().getString("issue").equals(data.getString("issue"))) return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        JSONArray wayArray = data.getJSONArray("way");
        JSONArray moneyArray = data.getJSONArray("money");
        for (int i = 0; i < wayArray.size(); i++) {
            String way = wayArray.getString(i);
            int money = moneyArray.getInteger(i);
            Log.e("XXXXXXX", wayArray.toString() + "__" + moneyArray.toString());
            String area = "总和_大";
            if (way.contains("总和_大")) {
                area = "总和_大";
            } else if (way.contains("总和_小")) {
                area = "总和_小";
            } else if (way.contains("总和_单")) {
                area = "总和_单";
            } else if (way.contains("总和_双")) {
                area = "总和_双";
            } else if (way.contains("豹子_1")) {
                area = "豹子_1";
            } else if (way.contains("豹子_6")) {
                area = "豹子_6";
            } else area = null;
            if (area == null) continue;
            GameChipBean bet = new GameChipBean();
            bet.setUid(betUid);
            bet.setArea(area);
            bet.setAmount(money);
            bet.setStartViewIndex(index);

            // The user's own bet arrives here once the server accepts it; passing false to addChip
            // adds it to the totals without animating it again, since it was animated when staged.
            if (betUid.equals(AppConfig.getInstance().getUid())) {
                setReBetStatus(true);
            }
            addChip(bet, false);
        }
    }

    /**
     * Shows a formatted balance and reloads the bet records.
     */
    @Override
    public void onMoneyChange(String cash) {
        balance = cash;
        mMoneyView.setText(cash);
        loadTZJLData(1);
    }
    /**
     * Stores the raw coin value on the user and shows it divided by 10, so "500" is shown as
     * "50.00".
     */
    public void onMoneyChangePB(String pb) {
        AppConfig.getInstance().getUserBean().setCoin(pb);
        String cash = String.format(Locale.ENGLISH, "%.2f", (Float.parseFloat(pb) / 10.0));
        onMoneyChange(cash);
    }

    @Override
    public JSONObject getData() {
        return mData;
    }

    public void UpdateShowInfo(String message) {
    }

    public void addChip(GameChipBean bean, boolean preOrder) {
        onChipStart(bean, preOrder);
    }

    /**
     * Places a chip restored from the server's betlist with zero duration, so it appears on its
     * area at once. The caller's flag is passed as addChipView's sound argument, and these chips
     * are never added to chipViewsPreOrder.
     */
    public void onAddChipToOrderedArea(GameChipBean bean, boolean preOrder) {
        if (bean == null) return;
        View targetView = loBet1;
        String area = bean.getArea();
        switch (area) {
            case "总和_大":
                targetView = loBet1;
                break;
            case "总和_小":
                targetView = loBet2;
                break;
            case "总和_单":
                targetView = loBet3;
                break;
            case "总和_双":
                targetView = loBet4;
                break;
            case "豹子_1":
                targetView = loBet5;
                break;
            case "豹子_6":
                targetView = loBet6;
                break;
        }
        addChipView(loGu, targetView, bean, preOrder, 0, false);
    }

    /**
     * Chooses the target area and total label from the area key and the start view from the avatar
     * index, where -1 or anything outside 0-4 means vPlayer. Broadcast bets raise the total, and
     * only other users' chips fly in; staged bets fly in and are tracked for clearing, leaving the
     * total unchanged. For example, a total of "120" and a bet of 30 give "150", and an empty
     * total counts as 0.
     */
    private void onChipStart(GameChipBean bean, boolean preOrder) {
        if (bean == null) return;
        View targetView = loBet1;
        TextView totalMoney = totalBet1;
        String area = bean.getArea();
        switch (area) {
            case "总和_大":
                targetView = loBet1;
                totalMoney = totalBet1;
                break;
            case "总和_小":
                targetView = loBet2;
                totalMoney = totalBet2;
                break;
            case "总和_单":
                targetView = loBet3;
                totalMoney = totalBet3;
                break;
            case "总和_双":
                targetView = loBet4;
                totalMoney = totalBet4;
                break;
            case "豹子_1":
                targetView = loBet5;
                totalMoney = totalBet5;
                break;
            case "豹子_6":
                targetView = loBet6;
                totalMoney = totalBet6;
                break;
        }
        View startView = vPlayer;
        int start = bean.getStartViewIndex();
        switch (start) {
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

        if (!preOrder) {
            int lastMoney = Integer.valueOf(totalMoney.getText().toString().length() > 0 ? totalMoney.getText().toString() : "0");
            lastMoney += bean.getAmount();
            totalMoney.setText(lastMoney + "");
            if (!bean.getUid().equals(AppConfig.getInstance().getUid())) {
                addChipView(startView, targetView, bean, true, 500, false);
            }
        } else {
            addChipView(startView, targetView, bean, true, 500, true);
        }
    }

    /**
     * Returns "" when json is null or lacks the key, so callers can split or compare without null
     * checks.
     */
    private String parseKey(JSONObject json, String key) {
        if (json != null && json.containsKey(key)) {
            return json.getString(key);
        }
        return "";
    }

    /**
     * mFinishTime is the round end in epoch seconds, mSealingTim the seconds before the end when
     * betting closes, and betLeftTime the seconds left at the last load.
     */
    private long mFinishTime;
    private int mSealingTim;
    private int betLeftTime;

    /**
     * editAmoutPos is the index of the chip the user can edit, shaiziMusic the stream id of the
     * looping shake sound that DRAWED and CLOSE stop, and isCallback blocks a second push while
     * one is in flight.
     */
    private int editAmoutPos = 0;
    int shaiziMusic = 0;
    private boolean isCallback = false;

    /**
     * Applies the loaded round. It rebuilds the areas when asked, restarts the countdown for the
     * seconds left, rebuilds the last result list and shows the balance. Any failure in these
     * steps is logged and ends the update.
     */
    private void showView(boolean destInfo) {
        if (destInfo) updateDestInfo();
        try {
            SpUtil.getInstance().getIntValue("current_amount", 2);
            SpUtil.getInstance().getIntValue("current_resid", R.mipmap.ic_chip_1);
            mWay = parseKey(mData, "name");
            mSealingTim = mData.getInteger("sealingTim");
            betLeftTime = mData.getInteger("time");
            mFinishTime = System.currentTimeMillis() / 1000 + betLeftTime;

            if (mTimer != null) {
                mTimer.cancel();
            }
            // Ticks once a second for the whole round. Each tick passes the time left before
            // sealing to a BettingConfirm fragment if one is showing and updates the panel.
            mTimer = new CountDownTimer(betLeftTime * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    long time = System.currentTimeMillis() / 1000;
                    String timeStr = TimeUtil.secToTime((int) (mFinishTime - time - mSealingTim));
                    FragmentManager fm = null;
                    if (mContext instanceof LiveAudienceActivity) {
                        fm = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
                    } else if (mContext instanceof LiveAnchorActivity) {
                        fm = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
                    }
                    if (bettingConfirmFragment != null && bettingConfirmFragment.isAdded() && fm.findFragmentByTag("BettingConfirm") != null) {
                        bettingConfirmFragment.onTimer(mData, timeStr);
                    }
                    updateTimeUI();
                }

                @Override
                public void onFinish() {

                }
            };
            mTimer.start();
            // A missing lastResult gives "", which splits into one empty entry.
            String results = parseKey(mData.getJSONObject("lastResult"), "open_result");

            String[] array = results.split(",");
            ArrayList<String> arrayList = new ArrayList<String>(Arrays.asList(array));
            mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            lastOpenResultListAdapter = new LotteryResultBetAdapter(mContext, getType(), arrayList);
            mLastResultView.setAdapter(lastOpenResultListAdapter);

            try {
                double coin = mData.getFloat("left_coin");
                balance = String.format(Locale.ENGLISH, "%.2f", (coin / 10));
                mMoneyView.setText(balance);
                AppConfig.getInstance().getUserBean().setCoin("" + coin);
            } catch (Exception e) {

            }
            onLoadHistroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * distance is the number of seconds to the round end. Below the sealing time drawing starts,
     * and repeats are ignored by setGameStatus; in the last 5 seconds before sealing the counter
     * shakes once; after a draw, visible start tips trigger a close. For example, 40s left with
     * sealing 10 shows 30, shakes at 14 and starts drawing at 9.
     */
    private void updateTimeUI() {
        long nowTime = System.currentTimeMillis() / 1000;
        long distance = mFinishTime - nowTime;
        if (distance < mSealingTim) {
            last5 = false;
            begainAnimationShaigu();
        } else if (!isFinance) {
            if (distance < (mSealingTim + 5)) {
                if (!last5) {
                    CommonUtil.startShakeByPropertyAnim(tvStartGameCountDown, 0.6f, 1f, 16, 2000, 1);
                }
                last5 = true;
            }
        } else if (loStartGameTips.getVisibility() == View.VISIBLE) {
            closeAndReadyToBegain();
        }
        tvStartGameCountDown.setText(Math.max((distance - mSealingTim), 0) + "");
    }

    /**
     * Stops the five-second shake from running again on every tick.
     */
    boolean last5 = false;


    /**
     * Drawing waits until area labels are loaded, because the result text in onOpenAward needs
     * them.
     */
    private void begainAnimationShaigu() {
        if (waysLanguageMap.size() < 1) {
            return;
        }
        isFinance = true;
        setGameStatus(GAMESTATUS_DRAWING);
    }

    /**
     * Builds the chip list: the last amount bet, if any, comes first, then 2, 10, 100, 200, 500
     * and 1000 without repeating it, then the custom "amount" (default 5000) as the editable chip.
     * For example, last bet 100 gives [100,2,10,200,500,1000,5000] with editAmoutPos 6; if the
     * last bet equals the custom amount, that amount is not added again and chip 0 becomes
     * editable.
     */
    private List<ChipBean> getChipList() {
        int mDef = SpUtil.getInstance().getIntValue("current_betmoney", 0);
        List<ChipBean> array = new ArrayList<>();
        if (mDef > 0) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(mDef);
            array.add(chipBean);
        }
        if (mDef != 2) {
            ChipBean chipBean2 = new ChipBean();
            chipBean2.setAmount(2);
            array.add(chipBean2);
        }
        if (mDef != 10) {
            ChipBean chipBean5 = new ChipBean();
            chipBean5.setAmount(10);
            array.add(chipBean5);
        }
        if (mDef != 100) {
            ChipBean chipBean6 = new ChipBean();
            chipBean6.setAmount(100);
            array.add(chipBean6);
        }
        if (mDef != 200) {
            ChipBean chipBean6 = new ChipBean();
            chipBean6.setAmount(200);
            array.add(chipBean6);
        }
        if (mDef != 500) {
            ChipBean chipBean6 = new ChipBean();
            chipBean6.setAmount(500);
            array.add(chipBean6);
        }
        if (mDef != 1000) {
            ChipBean chipBean6 = new ChipBean();
            chipBean6.setAmount(1000);
            array.add(chipBean6);
        }
        int amount = SpUtil.getInstance().getIntValue("amount", 5000);
        if (mDef != amount) {
            ChipBean chipBean3 = new ChipBean();
            chipBean3.setAmount(amount);
            array.add(chipBean3);
            editAmoutPos = array.size() - 1;
        } else {
            editAmoutPos = 0;
        }
        return array;
    }

    /**
     * Accepts up to five digits and only amounts from 2 to 50000; other values show a tip. The
     * dialog closes in every case.
     */
    public void showAmountDialog() {
        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.chip_input_title),
                WordUtil.getString(R.string.chip_input_range), InputType.TYPE_CLASS_NUMBER, 5,
                new DialogUitl.SimpleCallback() {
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
                        if(dialog!=null)dialog.dismiss();
                    }
                });
    }

    /**
     * Saves the new amount, so getChipList uses it next time, and updates the editable chip at
     * once.
     */
    private void modifyLastChip(int amount) {
        SpUtil.getInstance().setIntValue("amount", amount);
        chipAdapter.getData().get(editAmoutPos).setAmount(amount);
        chipAdapter.notifyDataSetChanged();
    }

    /**
     * Maps each area key to its display label. It is filled by updateDestInfo, and while it is
     * empty draws and awards are held back.
     */
    private HashMap<String, String> waysLanguageMap = new HashMap<>();

    /**
     * Builds the areas from the server's "ways". The "猜大小" group fills areas 1-4 using the option
     * label, and "猜豹子" fills areas 5 and 6 using the group label followed by the option label.
     * Confirmed amounts open a popup with its buttons hidden, and each betlist amount is redrawn
     * as a chip on its area.
     */
    private void updateDestInfo() {
        setReBetStatus(true);
        JSONArray array = mData.getJSONArray("ways");
        for (int i = 0; i < array.size(); i++) {
            JSONObject json = array.getJSONObject(i);
            String name_ = json.getString("name");
            JSONArray options = json.getJSONArray("options");
            if (name_ != null && name_.equals("猜大小")) {
                for (int j = 0; j < options.size(); j++) {
                    JSONObject options_j = (JSONObject) options.get(j);
                    String title = options_j.getString("title");
                    String st = options_j.getString("st");
                    waysLanguageMap.put(title, st);
                    String value = options_j.getString("value");
                    String betall = options_j.getString("betall");
                    String betmine = options_j.getString("betmine");
                    JSONArray betlist = options_j.getJSONArray("betlist");
                    LotteryOptionBean option = JSON.parseObject(options.getString(j), LotteryOptionBean.class);
                    View lo = null;
                    if (title != null && title.equals("总和_大")) {
                        lo = this.betBolder1;
                        totalBet1.setText(betall);
                        betTitle1.setText(st);
                        betRate1.setText("X" + value);
                        betBolder1.setTag(option);
                        mineBet1.setText(st);
                    } else if (title != null && title.equals("总和_小")) {
                        lo = this.betBolder2;
                        totalBet2.setText(betall);
                        betTitle2.setText(st);
                        betRate2.setText("X" + value);
                        betBolder2.setTag(option);
                        mineBet2.setText(st);
                    } else if (title != null && title.equals("总和_单")) {
                        lo = this.betBolder3;
                        totalBet3.setText(betall);
                        betTitle3.setText(st);
                        betRate3.setText("X" + value);
                        betBolder3.setTag(option);
                        mineBet3.setText(st);
                    } else if (title != null && title.equals("总和_双")) {
                        lo = this.betBolder4;
                        totalBet4.setText(betall);
                        betTitle4.setText(st);
                        betRate4.setText("X" + value);
                        betBolder4.setTag(option);
                        mineBet4.setText(st);
                    }
                    // A positive betmine becomes a confirmed order, so the popup shows the user's
                    // earlier stake even though nothing is staged.
                    int betmineInt = Integer.valueOf(betmine);
                    if (betmineInt > 0 && lo != null) {
                        ArrayList<LotteryOptionBean> values = betOrderList.get(lo.getId());

                        if (values == null) {
                            values = new ArrayList<LotteryOptionBean>();
                        }
                        option.setAmount(betmineInt);
                        values.add(option);
                        betOrderList.put(lo.getId(), values);
                        View view1 = makeConfirmView(lo);
                        setupConfirmView(view1);//update confirm view money
                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                        ivConfirmSure.setVisibility(View.INVISIBLE);
                    }
                    if (betlist != null) {
                        for (Object object : betlist) {//我的
                            GameChipBean bean = new GameChipBean();
                            bean.setAmount(Integer.valueOf(object.toString()));
                            bean.setArea(title);
                            onAddChipToOrderedArea(bean, betlist.size() - 1 == 0);
                        }
                    }
                }
            } else if (name_ != null && name_.equals("猜豹子")) {
                for (int j = 0; j < options.size(); j++) {
                    JSONObject options_j = (JSONObject) options.get(j);
                    String title = options_j.getString("title");
                    String st = options_j.getString("st");
                    String st0 = json.getString("st");
                    String value = options_j.getString("value");
                    String betall = options_j.getString("betall");
                    String betmine = options_j.getString("betmine");
                    JSONArray betlist = options_j.getJSONArray("betlist");
                    LotteryOptionBean option = JSON.parseObject(options.getString(j), LotteryOptionBean.class);
                    View lo = null;
                    waysLanguageMap.put(title, st0 + st);
                    if (title != null && title.equals("豹子_1")) {
                        lo = this.betBolder5;
                        totalBet5.setText(betall);
                        betTitle5.setText(st0 + st);
                        betRate5.setText("X" + value);
                        betBolder5.setTag(option);
                        mineBet5.setText(st0 + st);
                    } else if (title != null && title.equals("豹子_6")) {
                        lo = this.betBolder6;
                        totalBet6.setText(betall);
                        betTitle6.setText(st0 + st);
                        betRate6.setText("X" + value);
                        betBolder6.setTag(option);
                        mineBet6.setText(st0 + st);
                    }
                    int betmineInt = Integer.valueOf(betmine);
                    if (betmineInt > 0 && lo != null) {
                        ArrayList<LotteryOptionBean> values = betOrderList.get(lo.getId());

                        if (values == null) {
                            values = new ArrayList<LotteryOptionBean>();
                        }
                        option.setAmount(betmineInt);
                        values.add(option);
                        betOrderList.put(lo.getId(), values);
                        View view1 = makeConfirmView(lo);
                        setupConfirmView(view1);//update confirm view money
                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                        ivConfirmSure.setVisibility(View.INVISIBLE);
                    }
                    if (betlist != null) {
                        for (Object object : betlist) {//我的
                            GameChipBean bean = new GameChipBean();
                            bean.setAmount(Integer.valueOf(object.toString()));
                            bean.setArea(title);
                            onAddChipToOrderedArea(bean, betlist.size() - 1 == 0);
                        }
                    }
                }
            }
        }
    }


    /**
     * Switches the panel for a new status. Repeats are ignored, and DRAWING is refused after
     * DRAWED, because updateTimeUI keeps asking for drawing every tick until the countdown is
     * rebuilt.
     */
    private void setGameStatus(int status) {
        if (status == gameStatus) return;
        if (status == GAMESTATUS_DRAWING && gameStatus == GAMESTATUS_DRAWED) return;

        gameStatus = status;
        switch (gameStatus) {
            case GAMESTATUS_PLAYING:
                loToStartGameTips.setVisibility(View.GONE);
                mRootView.findViewById(R.id.loResultTags).setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);

                vDrawPlaying.setVisibility(View.VISIBLE);
                gifGu.setVisibility(View.GONE);
                setReBetStatus(true);
                break;
            case GAMESTATUS_DRAWING:
                // Bets still staged when betting closes are discarded, not sent.
                onBetClear();
                setReBetStatus(false);
                loStartGameTips.setVisibility(View.GONE);
                if (gamemusic) {
                    mSoundPool.play(soundID.get(2), (float) 1, (float) 1, 0, 0, 1);
                }

                AnimationSet set = new AnimationSet(true);
                TranslateAnimation animation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1.5f);
                animation.setDuration(500);

                AlphaAnimation animation2 = new AlphaAnimation(1.0f, 0.0f);
                animation2.setDuration(500);
                set.addAnimation(animation);
                set.addAnimation(animation2);
                set.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        vDrawPlaying.setVisibility(View.GONE);

                        if (gamemusic) {
                            // A loop count of -1 repeats the shake sound until DRAWED or CLOSE
                            // stops its stream.
                            shaiziMusic = mSoundPool.play(soundID.get(3), (float) 1, (float) 1, 0, -1, 1);
                        }
                        gifGu.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                vDrawPlaying.startAnimation(set);
                break;
            case GAMESTATUS_DRAWED:
                setReBetStatus(false);
                betAgain = false;
                betClear = false;
                loStartGameTips.setVisibility(View.GONE);
                if (mSoundPool != null) {
                    mSoundPool.stop(shaiziMusic);
                }

                if (gamemusic) {
                    mSoundPool.play(soundID.get(4), (float) 1, (float) 1, 0, 0, 1);//开奖的声音
                }

                gifGu.setVisibility(View.GONE);
                mRootView.findViewById(R.id.loResultTags).setVisibility(View.VISIBLE);
                // Shows dice images for the first three result values and their sum; for example
                // "2,5,6" shows 13. At least three numeric values are needed.
                int sum = 0;
                if (lastOpenResultListAdapter != null) {
                    List<String> stringList = lastOpenResultListAdapter.getList();
                    for (int i = 0; i < 3; i++) {
                        ImageView tag = (ImageView) mRootView.findViewWithTag("resultTag" + i);
                        ImageView tips = (ImageView) mRootView.findViewWithTag("resultTips" + i);
                        int res = R.mipmap.shaizi_result_1;
                        int tip = R.mipmap.kuaisan_bg01;
                        sum += Integer.valueOf(stringList.get(i));
                        switch (stringList.get(i)) {
                            case "1":
                                res = R.mipmap.shaizi_result_1;
                                tip = R.mipmap.kuaisan_bg01;
                                break;
                            case "2":
                                res = R.mipmap.shaizi_result_2;
                                tip = R.mipmap.kuaisan_bg02;
                                break;
                            case "3":
                                res = R.mipmap.shaizi_result_3;
                                tip = R.mipmap.kuaisan_bg03;
                                break;
                            case "4":
                                res = R.mipmap.shaizi_result_4;
                                tip = R.mipmap.kuaisan_bg04;
                                break;
                            case "5":
                                res = R.mipmap.shaizi_result_5;
                                tip = R.mipmap.kuaisan_bg05;
                                break;
                            case "6":
                                res = R.mipmap.shaizi_result_6;
                                tip = R.mipmap.kuaisan_bg06;
                                break;
                        }
                        tag.setImageResource(res);
                        tips.setImageResource(tip);
                    }
                    tvResultTipsNum.setText(sum + "");
                }
                loResultTips.setVisibility(View.VISIBLE);
                loResultTips.bringToFront();
                break;
            case GAMESTATUS_CLOSE:
                setReBetStatus(false);
                if (mSoundPool != null) {
                    mSoundPool.stop(shaiziMusic);
                }

                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);
                // Slides the cup back down, then counts 4 to 0 over four seconds. Clearing
                // isFinance before switching to PLAYING lets setReBetStatus turn rebet back on.
                AnimationSet set2 = new AnimationSet(true);
                TranslateAnimation animation3 = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, -1.5f,
                        Animation.RELATIVE_TO_SELF, 0f);
                animation3.setDuration(500);

                AlphaAnimation animation4 = new AlphaAnimation(0.0f, 1.0f);
                animation4.setDuration(500);
                set2.addAnimation(animation3);
                set2.addAnimation(animation4);
                set2.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mMoneyView.setText(balance);
                        vDrawPlaying.setVisibility(View.VISIBLE);
                        loToStartGameTips.setVisibility(View.VISIBLE);
                        mRootView.findViewById(R.id.loResultTags).setVisibility(View.GONE);
                        tvToStartGameCountDown.setText(4 + "");
                        CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1f, 16, 2000, 1);
                        ValueAnimator valueAnimator = ValueAnimator.ofInt(4, 0);
                        mCloseAnimator = valueAnimator;
                        valueAnimator.setInterpolator(null);
                        valueAnimator.setDuration(4000);
                        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                int mCurrentProgress =
                                        (int) valueAnimator.getAnimatedValue();
                                tvToStartGameCountDown.setText(mCurrentProgress + "");
                                if (mCurrentProgress == 0) {
                                    isFinance = false;
                                    isOpening = false;
                                    setGameStatus(GAMESTATUS_PLAYING);
                                }
                            }
                        });
                        valueAnimator.start();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                vDrawPlaying.startAnimation(set2);

                // Runs as soon as CLOSE starts, not after the animation, so popups vanish and the
                // round reloads while the cup is still moving.
                clearAllConfirm();
                loadData(false);
                break;
        }

    }

    /**
     * Enables rebet only when status is true, no draw is open, saved bets exist, rebet was not
     * used, and the last push was for an earlier issue; missing data or any error disables it.
     */
    public void setReBetStatus(boolean status) {
        try {
            if (this.getData() != null) {
                String issueThis = this.getData().getString("issue");
                if (isFinance || !status || bets.isEmpty() || betAgain || issueBet.equals(issueThis)) {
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


    @Override
    protected boolean canCancel() {
        return false;
    }

    /**
     * Shows the staged plus confirmed amount for the popup's area and returns null when it is
     * non-zero, otherwise the view itself, which onBetClear then removes. The view must already be
     * in confirmViews. For example, staged 20 and 10 with 50 confirmed show "80".
     */
    public View setupConfirmView(View view) {
        TextView pay = (TextView) view.findViewById(R.id.tvMoney);
        int viewIndex = confirmViews.indexOfValue(view);
        int key = confirmViews.keyAt(viewIndex);

        ArrayList<LotteryOptionBean> nextOrder = betPreOrderList.get(key);
        ArrayList<LotteryOptionBean> lastOrder = betOrderList.get(key);
        int amount = 0;
        if (nextOrder != null) {
            for (LotteryOptionBean option : nextOrder) {
                amount += option.getAmount();
            }
        }
        if (lastOrder != null) {
            for (LotteryOptionBean option : lastOrder) {
                amount += option.getAmount();
            }
        }
        pay.setText(String.valueOf(amount));
        if (amount != 0) {
            view = null;
        }
        return view;
    }

    /**
     * Creates the area's popup once and reuses it. It sits 110dp plus loRecorddheight above the
     * area's vertical centre; near the right edge its left offset is fixed, otherwise it is
     * centred. For example, left 100px, width 200px and 1px per dp give a left margin of 171. The
     * previous popup's buttons are hidden before this popup's buttons are wired.
     */
    public View makeConfirmView(final View view) {
        View v = confirmViews.get(view.getId());
        if (v == null) {
            v = LayoutInflater.from(mContext).inflate(R.layout.layoutliveconfirm, null);
            confirmViews.put(view.getId(), v);
            int[] origin = new int[2];
            view.getLocationInWindow(origin);
            int offsetX = view.getWidth() / 2 - DpUtil.dp2px(21);
            if (origin[0] + DpUtil.dp2px(65) > DisplayHelper.getScreenWidthPix(mContext))
                offsetX = DpUtil.dp2px(8);
            else offsetX *= -1;
            RelativeLayout.LayoutParams reparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            reparams.topMargin = (int) (origin[1] + view.getHeight() / 2 - DpUtil.dp2px(110) - loRecorddheight);
            reparams.leftMargin = origin[0] - offsetX - DpUtil.dp2px(8);
            v.setLayoutParams(reparams);
            loContent.addView(v);
        }
        if (ivConfirmCancel != null) ivConfirmCancel.setVisibility(View.INVISIBLE);
        if (ivConfirmSure != null) ivConfirmSure.setVisibility(View.INVISIBLE);
        ivConfirmCancel = (ImageView) v.findViewById(R.id.ivCancel);
        ivConfirmSure = (ImageView) v.findViewById(R.id.ivSure);
        ivConfirmCancel.setVisibility(View.VISIBLE);
        ivConfirmSure.setVisibility(View.VISIBLE);
        ivConfirmCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                onBetClear();
            }
        });
        ivConfirmSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                onBetPush();
            }
        });
        return v;
    }

    /**
     * Discards staged bets: it lowers each area's chip count, empties the staging lists and
     * removes popups whose total is now zero along with the staged chip views. Popups with
     * confirmed amounts stay.
     */
    public void onBetClear() {
        for (GameChipBean bean : betsPreOrder) {
            View view = loBet1;
            String area = bean.getArea();
            int key = -1;
            switch (area) {
                case "总和_大":
                    key = 2;
                    break;
                case "总和_小":
                    key = 3;
                    break;
                case "总和_单":
                    key = 0;
                    break;
                case "总和_双":
                    key = 1;
                    break;
                case "豹子_1":
                    key = 4;
                    break;
                case "豹子_6":
                    key = 5;
                    break;
            }
            switch (key) {
                case 0:
                    view = loBet3;
                    break;
                case 1:
                    view = loBet4;
                    break;
                case 2:
                    view = loBet1;
                    break;
                case 3:
                    view = loBet2;
                    break;
                case 4:
                    view = loBet5;
                    break;
                case 5:
                    view = loBet6;
                    break;
            }
            try {
                Integer current = (Integer) view.getTag();
                if (current == null) {
                    current = 0;
                } else {
                    current -= 1;
                }
                view.setTag(current);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        betsPreOrder.clear();

        if (ivConfirmCancel != null) ivConfirmCancel.setVisibility(View.INVISIBLE);
        if (ivConfirmSure != null) ivConfirmSure.setVisibility(View.INVISIBLE);
        ivConfirmCancel = null;
        ivConfirmSure = null;
        betPreOrderList.clear();
        int size = confirmViews.size();
        ArrayList<View> confirmViewsTemp = new ArrayList<View>();
        // Empty popups are collected first and removed afterwards, because removing from
        // confirmViews while reading it by index would skip entries.
        for (int i = 0; i < size; i++) {
            View view2 = confirmViews.valueAt(i);
            view2 = setupConfirmView(view2);
            if (view2 != null) {
                confirmViewsTemp.add(view2);
            }
        }
        for (View view2 : confirmViewsTemp) {
            loContent.removeView(view2);
            int viewIndex = confirmViews.indexOfValue(view2);
            int key = confirmViews.keyAt(viewIndex);
            confirmViews.remove(key);
        }
        for (View v : chipViewsPreOrder) {
            loGameRoot.removeView(v);
            chipViews.remove(v);
        }
        chipViewsPreOrder.clear();


    }

    /**
     * Saves the amount as "current_betmoney" so getChipList lists it first. It then builds a local
     * bet event whose "way" is the JSON array text of the option title, so onLotteryBetCach finds
     * the area by contains.
     */
    public void onBet(LotteryOptionBean option, float bet) {
        JSONArray wayArray = new JSONArray();
        JSONArray moneyArray = new JSONArray();
        if (mWay != null && (mWay.contains("连肖") || mWay.contains("连尾") || mWay.contains("不中") || mWay.contains("特码连肖") || mWay.contains("连码"))) {
            wayArray.add(bet);
        }
        if (mWay != null && !mWay.contains("连肖") && !mWay.contains("连尾") && !mWay.contains("不中") && !mWay.contains("特码连肖") && !mWay.contains("连码")) {
            wayArray.add(bet);
        }
        moneyArray.add(String.format(Locale.ENGLISH, "%s", option.getTitle()));

        SpUtil.getInstance().setIntValue("current_betmoney", (int) bet);
        JSONObject dataJson = new JSONObject();
        dataJson.put("way", moneyArray.toString());
        dataJson.put("totalMoney", bet);
        dataJson.put("lotteryType", getType());
        dataJson.put("uid", AppConfig.getInstance().getUid());
        onLotteryBetCach(dataJson);
    }


    /**
     * Drops all confirmed orders and popups before the next round.
     */
    public void clearAllConfirm() {
        betOrderList.clear();
        int size = confirmViews.size();
        ArrayList<View> confirmViewsTemp = new ArrayList<View>();
        for (int i = 0; i < size; i++) {
            View view = confirmViews.valueAt(i);
            confirmViewsTemp.add(view);
        }

        for (View view : confirmViewsTemp) {
            loContent.removeView(view);
        }
        confirmViews.clear();
    }

    /**
     * Shows a local bet as a staged chip. It is dropped while a draw is open, and during the draw
     * phase it is re-posted after 1s as MESSAGE_WHAT_ONLOTTERYBET, which routes it to
     * onLotteryBet. The user's own bets are kept in betsPreOrder, and every chip starts from
     * vPlayer.
     */
    public void onLotteryBetCach(JSONObject data) {
        if (isOpening) return;
        if (isFinance) {
            Message message = Message.obtain();
            message.obj = data;
            message.what = MESSAGE_WHAT_ONLOTTERYBET;
            if (mHandler != null)
                mHandler.sendMessageDelayed(message, 1000);
            return;
        }
        String lotteryType = data.getString("lotteryType");
        if (!lotteryType.equals(mType)) return;
        String betTitle = data.getString("way");
        int betValue = data.getIntValue("totalMoney");
        String betUid = data.getString("uid");
        GameChipBean bean = new GameChipBean();
        bean.setUid(betUid);

        // Stays as the raw way text when none of the six keys match.
        String area = betTitle;
        if (betTitle.contains("总和_大")) {
            area = "总和_大";
        } else if (betTitle.contains("总和_小")) {
            area = "总和_小";
        } else if (betTitle.contains("总和_单")) {
            area = "总和_单";
        } else if (betTitle.contains("总和_双")) {
            area = "总和_双";
        } else if (betTitle.contains("豹子_1")) {
            area = "豹子_1";
        } else if (betTitle.contains("豹子_6")) {
            area = "豹子_6";
        }

        bean.setArea(area);
        bean.setAmount(betValue);
        bean.setStartViewIndex(-1);

        if (betUid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(bean);
            setReBetStatus(false);
        }
        addChip(bean, true);
    }

    /**
     * Sends the staged bets in one request. Amounts are summed per title, and way holds those sums
     * while money holds the titles, read in one map pass so that index i of each describes the
     * same area. For example, 20 and 10 on "总和_大" and 50 on "豹子_1" give a total of 80 and the
     * pairs (30, "总和_大") and (50, "豹子_1").
     */
    public void onBetPush() {
        if (isCallback) return;
        List<LotteryOptionBean> mBetList = new ArrayList<>();
        for (int i = 0; i < betPreOrderList.size(); i++) {
            mBetList.addAll(betPreOrderList.valueAt(i));
        }

        String message;
        if (mBetList.size() == 0) {
            message = WordUtil.getString(R.string.LobbyBet_selecte_Warning);
            ToastUtils.show(message);
            return;
        }

        double coin = AppConfig.getInstance().getUserBean() != null ? Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0 : 0;
        float need_coin = 0;
        JSONArray way = new JSONArray();
        JSONArray money = new JSONArray();
        Map<String, Float> result = new HashMap<String, Float>();
        for (LotteryOptionBean bean : mBetList) {
            need_coin += bean.getAmount();
            Float amount = (float) (0 + bean.getAmount());
            String title = bean.getTitle();
            Float existAmount = result.get(title);
            if (existAmount != null) {
                result.put(title, (existAmount + amount));
            } else {
                result.put(title, amount);
            }
        }
        Set<String> titleSet = result.keySet();
        Iterator<String> titleIt = titleSet.iterator();
        while (titleIt.hasNext()) {
            String first = titleIt.next();
            Float second = result.get(first);
            way.add(second);
            money.add(String.format(Locale.ENGLISH, "%s", first));
        }
        // Compares against the user bean's raw coin divided by 10, the same scale as the displayed
        // balance.
        if (coin < need_coin) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        String liveUid = "0";
        if (mContext instanceof LiveAudienceActivity) {
            liveUid = ((LiveAudienceActivity) mContext).getLiveUid();
        } else if (mContext instanceof LiveAnchorActivity) {
            liveUid = ((LiveAnchorActivity) mContext).getLiveUid();
        }

        String issue = "";
        String type = "";
        if (mContext instanceof LotteryActivity) {
            type = ((LotteryActivity) mContext).getLotteryType();
            issue = ((LotteryActivity) mContext).getLotteryIssue();
        } else {
            type = getType();
            issue = this.getData().getString("issue");
        }
        isCallback = true;
        String finalIssue = issue;
        HttpUtil.Betting(type, way.toString(), money.toString(), System.currentTimeMillis() / 1000, issue, mWay, liveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                isCallback = false;
                if (code == 0) {
                    // On success, betsPreOrder is emptied and chipViewsPreOrder cleared before
                    // onBetClear, so chip counts are not lowered and sent chips stay on the board.
                    // The staged options are merged into betOrderList before onBetClear empties
                    // the staging list.
                    bets.addAll(betsPreOrder);
                    betsPreOrder.clear();
                    int size = betPreOrderList.size();
                    for (int i = 0; i < size; i++) {
                        int key = betPreOrderList.keyAt(i);
                        ArrayList<LotteryOptionBean> lastOrder = betOrderList.get(key);
                        if (lastOrder == null) lastOrder = new ArrayList<LotteryOptionBean>();
                        ArrayList<LotteryOptionBean> nextOrder = betPreOrderList.get(key);
                        lastOrder.addAll(nextOrder);
                        betOrderList.put(key, lastOrder);
                    }
                    chipViewsPreOrder.clear();
                    onBetClear();
                    mBetList.clear();
                    issueBet = finalIssue;
                    JSONObject obj = JSON.parseObject(info[0]);
                    String left_coin = obj.getString("left_coin");
                    // A returned balance above the stored one is not applied, and the displayed
                    // balance keeps its current value.
                    if (Float.parseFloat(left_coin) > Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin())) {
                        return;
                    }
                    AppConfig.getInstance().getUserBean().setCoin(left_coin);
                    String left_coin_format = String.format(Locale.ENGLISH, "%.2f", (Float.parseFloat(left_coin) / 10.0));
                    if (mContext instanceof LotteryActivity) {
                        ((LotteryActivity) mContext).setMoney(left_coin_format);
                    } else {
                        onMoneyChange(left_coin_format);
                    }
                } else {
                    ToastUtils.show(msg);
                    // Any failure, by code or by error, discards the staged bets and their chips.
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
