/*
 * Runs a six-area card betting panel as a bottom dialog during a live stream. loadData fetches the
 * round from the server; showView and updateDestInfo then fill in the area labels, odds, totals
 * and server-known chips, and start a one-second countdown that drives updateTimeUI. Tapping an
 * area with the selected chip runs onBetClick, onBet and onLotteryBetCach: the option is stored as
 * a pre-order, a chip is animated in, and a confirm bubble appears. onBetPush sends the grouped
 * pre-orders through HttpUtil.Betting. Server pushes (onLotteryBet, onOpenAward, onLotteryProfit)
 * feed chips, cards and payouts, and gameStatus moves PLAYING, DRAWING, DRAWED, CLOSE and back to
 * PLAYING. Each later step of the payout is a delayed message handled by mCallback on mHandler.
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

import org.greenrobot.eventbus.EventBus;

/**
 * Listens for clicks itself so that the six betBolder areas and the two chip scroll arrows all go
 * through one onClick switch. Most of its state is per round and is reset by onBetClear,
 * clearAllConfirm and closeAndReadyToBegain.
 */
public class SubLotteryFragment4 extends BaseSubLotteryFragment implements View.OnClickListener {

    /**
     * Unconfirmed options for each bet area, keyed by that area's betBolder view id. onBetClick
     * appends a cloned option to the list, onBetClear empties the whole map, and a successful
     * onBetPush copies each list into betOrderList first.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betPreOrderList = new SparseArray<>();
    /**
     * Options already accepted by the server, keyed by betBolder view id. updateDestInfo fills it
     * from the server's betmine value and onBetPush adds to it on success. clearAllConfirm empties
     * it when the round closes, so the confirm bubbles show pre-order plus confirmed totals.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betOrderList = new SparseArray<>();
    /**
     * One confirm bubble per betBolder id. makeConfirmView creates each bubble and adds it to
     * loContent. setupConfirmView finds the bubble's id by looking it up in this array, so a
     * bubble must be registered here before it is set up.
     */
    public SparseArray<View> confirmViews = new SparseArray<>();
    /**
     * Chip views drawn for the user's own bets that are not yet confirmed (addChipView with
     * preOrder true). onBetClear takes them off the screen and out of chipViews. A successful push
     * empties this list first, so the confirmed chips stay where they are.
     */
    public ArrayList<View> chipViewsPreOrder = new ArrayList<>();
    /**
     * The user's own chip beans placed this round and not yet pushed, added in onLotteryBetCach.
     * When a push succeeds they are moved into bets so that rebet can replay them. onBetClear
     * lowers each one's area chip counter by one.
     */
    public ArrayList<GameChipBean> betsPreOrder = new ArrayList<>();
    private RelativeLayout loGameRoot;
    public RelativeLayout loContent;
    private View loGu;
    private View loStartGameTips;
    private View loToStartGameTips;
    private TextView tvToStartGameCountDown;
    private TextView tvStartGameCountDown;
    private View loResultTips;
    private TextView tvResultTipsArea;
    private TextView tvReBet;
    private TextView tvGameHistorys;
    /**
     * Epoch second at which the round's time runs out, computed as now plus the server's time. The
     * seconds shown to the user are mFinishTime minus now minus mSealingTim.
     */
    private long mFinishTime;
    /**
     * Seconds before mFinishTime at which betting is sealed. When the remaining time drops below
     * this value, updateTimeUI starts the dealing.
     */
    private int mSealingTim;
    /**
     * Set once sealing starts (begainAnimationShaigu) or an award arrives (onOpenAward). While it
     * is set, rebet is disabled and local bet echoes are put off. It is cleared only when the
     * closing countdown reaches 0.
     */
    private boolean isFinance = false;
    /**
     * Set by onOpenAward to stop a second award from being handled and to hold back incoming bets.
     * It is cleared together with isFinance at the end of the closing countdown.
     */
    private boolean isOpening = false;

    private View loBet1;
    private View loBet2;
    private View loBet3;
    private View loBet4;
    private View loBet5;
    private View loBet6;
    private TextView totalBet1;
    private TextView totalBet2;
    private TextView totalBet3;
    private TextView totalBet4;
    private TextView totalBet5;
    private TextView totalBet6;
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
    private CircleImageView vTop1;
    private CircleImageView vTop2;
    private CircleImageView vTop3;
    private CircleImageView vTop4;
    private CircleImageView vTop5;
    private LinearLayout betBolder1;
    private LinearLayout betBolder2;
    private LinearLayout betBolder3;
    private LinearLayout betBolder4;
    private LinearLayout betBolder5;
    private LinearLayout betBolder6;
    /**
     * Up to five uids in the order of the top-5 response. A uid's index picks which vTop avatar a
     * chip flies from (in onLotteryBet and onChipStart) or flies to (in onWinnerChips).
     */
    private ArrayList<String> top5IDArray = new ArrayList<>();
    /**
     * Profit messages, but only from users in top5IDArray. onWinnerChips divides the chips among
     * these users, and the first bet of the next round clears the list.
     */
    private ArrayList<JSONObject> winUsersArray = new ArrayList<>();
    private ArrayList<CircleImageView> topImgViews = new ArrayList<>();
    private View vPlayer;
    private GameChipAdapter chipAdapter;
    /**
     * Index of the custom-amount chip in the chip list, set by getChipList. Tapping that chip
     * opens showAmountDialog, and modifyLastChip edits the chip at this index.
     */
    private int editAmoutPos;
    private RecyclerView recyclerViewChip;
    public ImageView ivLeftChip;
    public ImageView ivRightChip;
    private TextView mMoneyView;
    /**
     * Seconds left in the round as sent by the server. It sets both mFinishTime and the length of
     * mTimer.
     */
    private int betLeftTime;
    /**
     * Balance as display text, the stored coin divided by 10 and formatted with two decimals. For
     * example, coin 1234 gives "123.40". onBetClick parses this text back to compare it with a
     * chip amount.
     */
    private String balance;
    private LotteryResultBetAdapter lastOpenResultListAdapter;
    private RelativeLayout mloGameHistorys;
    /**
     * Every chip view put on loGameRoot this round, in the order added. A chip's tag is its area
     * key, or "loGu" once it has flown back to the loGu view. closeAndReadyToBegain clears the
     * list after onWinnerChips has already taken the views off screen.
     */
    ArrayList<View> chipViews = new ArrayList<>();
    /**
     * Message codes handled by mCallback. Each code is one step of the payout sequence, or a
     * deferred bet echo.
     */
    private final int MESSAGE_WHAT_ONLOTTERYBET = 2;
    private final int MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN = 3;
    private final int MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA = 4;
    private final int MESSAGE_WHAT_ONWINNERCHIPS = 5;
    private final int MESSAGE_WHAT_SHOWRESULTTIPS = 6;
    private final int MESSAGE_WHAT_ONLOSERCLEARCHIPS = 7;

    private boolean gamemusic = true;
    private ImageView vMusic;
    private SoundPool mSoundPool = null;
    /**
     * Maps keys 1 to 5 to the sample ids that initMusic loads, in the order of its load calls. The
     * play calls use these keys: 1 when chips land, 2 when chips are collected, 3 when a card is
     * dealt, 4 when cards are flipped, and 5 when the result is shown.
     */
    private HashMap<Integer, Integer> soundID = new HashMap<>();
    private final int GAMESTATUS_PLAYING = 0;
    private final int GAMESTATUS_DRAWING = 2;
    private final int GAMESTATUS_DRAWED = 3;
    private final int GAMESTATUS_CLOSE = 4;
    /**
     * Current phase. It is written only by setGameStatus, which ignores a change to the phase it
     * is already in. That lets updateTimeUI request DRAWING on every tick after sealing without
     * dealing again.
     */
    private volatile int gameStatus = GAMESTATUS_PLAYING;
    /**
     * The user's chips from the last successful push. The rebet button replays them through
     * onLotteryRebet. The first manual area tap of a round clears them, unless a rebet was already
     * used in that round.
     */
    private ArrayList<GameChipBean> bets = new ArrayList<>();
    /**
     * betAgain marks that rebet was used this round, and betClear marks that bets was already
     * emptied by a manual tap. Both are reset when the phase becomes DRAWED.
     */
    private boolean betAgain = false;
    private boolean betClear = false;
    /**
     * Card names for the two hands, parsed from the award's "result" field. onLicensingOpen turns
     * each name into a mipmap resource and deals the first list to the even slots and the second
     * list to the odd slots.
     */
    public ArrayList<String> xianResultList = new ArrayList<>();
    public ArrayList<String> zhuangResultList = new ArrayList<>();
    /**
     * Maps each area key to its "st" label from updateDestInfo. It stays empty until the first
     * load finishes, so onOpenAward and begainAnimationShaigu wait for it or give up while it is
     * empty.
     */
    private HashMap<String, String> waysLanguageMap = new HashMap<String, String>();
    /**
     * Card image views added to loGameRoot by addLicensingView and addLicensingView2.
     * removeLicensing takes them off when play resumes. An empty list tells onLicensingOpen that
     * no cards were dealt yet.
     */
    private ArrayList<ImageView> licensingList = new ArrayList<>();
    /**
     * Issue of the last successful push. setReBetStatus keeps rebet disabled while the current
     * issue is still the same one.
     */
    public String issueBet = "";
    /**
     * Latest award payload for this game type. The SHOWRESULTTIPS step reads its "bjl" and
     * "winWays" fields.
     */
    private JSONObject resultOBJ;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sub_lottery4;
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
        params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(405);
        params.gravity = android.view.Gravity.BOTTOM;
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onLotteryRebet(List<GameChipBean> bets) {
        if (gameStatus != GAMESTATUS_PLAYING) {
            return;
        }
        betAgain = true;
        this.bets.clear();
        LinearLayout bet;
        for (GameChipBean gameChipBean : bets) {
            String area = gameChipBean.getArea();
            switch (area) {
                case "百家乐_闲胜":
                    bet = betBolder1;
                    break;
                case "百家乐_闲对":
                    bet = betBolder2;
                    break;
                case "百家乐_和":
                    bet = betBolder3;
                    break;
                case "百家乐_超级6点":
                    bet = betBolder4;
                    break;
                case "百家乐_庄胜":
                    bet = betBolder5;
                    break;
                case "百家乐_庄对":
                    bet = betBolder6;
                    break;
                default:
                    // An unknown area key hands the whole list to
                    // onLotteryReBetFromOldVersionDialog and stops. Chips that came earlier in the
                    // list have already been placed by then.
                    onLotteryReBetFromOldVersionDialog(bets);
                    return;
            }
            onBetClick(bet, gameChipBean.getAmount());
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LiveActivity.LotteryAwardDelayTime = 2000;
        betStatus = new BetStatus();
        betStatus.setStatus("0");
        EventBus.getDefault().post(betStatus);
        loContent = (RelativeLayout) mRootView.findViewById(R.id.loContent);
        loStartGameTips = mRootView.findViewById(R.id.loStartGameTips);
        mloGameHistorys = (RelativeLayout) mRootView.findViewById(R.id.loGameHistorys);
        //        显示开奖的区域
        loResultTips = mRootView.findViewById(R.id.loResultTips);
        loToStartGameTips = mRootView.findViewById(R.id.loToStartGameTips);
        tvToStartGameCountDown = (TextView) mRootView.findViewById(R.id.tvToStartGameCountDown);
        tvResultTipsArea = (TextView) mRootView.findViewById(R.id.tvResultTipsArea);

        tvStartGameCountDown = (TextView) mRootView.findViewById(R.id.tvStartGameCountDown);
        tvReBet = (TextView) mRootView.findViewById(R.id.tvReBet);
        tvGameHistorys = (TextView) mRootView.findViewById(R.id.tvGameHistorys);
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes a clone because onLotteryRebet empties bets before it loops over its
                // argument.
                onLotteryRebet((List<GameChipBean>) bets.clone());
            }
        });
        loBet1 = mRootView.findViewById(R.id.loBet1);
        loBet2 = mRootView.findViewById(R.id.loBet2);
        loBet3 = mRootView.findViewById(R.id.loBet3);
        loBet4 = mRootView.findViewById(R.id.loBet4);
        loBet5 = mRootView.findViewById(R.id.loBet5);
        loBet6 = mRootView.findViewById(R.id.loBet6);

        totalBet1 = (TextView) mRootView.findViewById(R.id.totalBet1);
        totalBet2 = (TextView) mRootView.findViewById(R.id.totalBet2);
        totalBet3 = (TextView) mRootView.findViewById(R.id.totalBet3);
        totalBet4 = (TextView) mRootView.findViewById(R.id.totalBet4);
        totalBet5 = (TextView) mRootView.findViewById(R.id.totalBet5);
        totalBet6 = (TextView) mRootView.findViewById(R.id.totalBet6);

        mineBet1 = (TextView) mRootView.findViewById(R.id.mineBet1);
        mineBet2 = (TextView) mRootView.findViewById(R.id.mineBet2);
        mineBet3 = (TextView) mRootView.findViewById(R.id.mineBet3);
        mineBet4 = (TextView) mRootView.findViewById(R.id.mineBet4);
        mineBet5 = (TextView) mRootView.findViewById(R.id.mineBet5);
        mineBet6 = (TextView) mRootView.findViewById(R.id.mineBet6);

        betTitle1 = (TextView) mRootView.findViewById(R.id.betTitle1);
        betTitle2 = (TextView) mRootView.findViewById(R.id.betTitle2);
        betTitle3 = (TextView) mRootView.findViewById(R.id.betTitle3);
        betTitle4 = (TextView) mRootView.findViewById(R.id.betTitle4);
        betTitle5 = (TextView) mRootView.findViewById(R.id.betTitle5);
        betTitle6 = (TextView) mRootView.findViewById(R.id.betTitle6);

        betRate1 = (TextView) mRootView.findViewById(R.id.betRate1);
        betRate2 = (TextView) mRootView.findViewById(R.id.betRate2);
        betRate3 = (TextView) mRootView.findViewById(R.id.betRate3);
        betRate4 = (TextView) mRootView.findViewById(R.id.betRate4);
        betRate5 = (TextView) mRootView.findViewById(R.id.betRate5);
        betRate6 = (TextView) mRootView.findViewById(R.id.betRate6);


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
        betBolder1.setOnClickListener(this);
        betBolder2.setOnClickListener(this);
        betBolder3.setOnClickListener(this);
        betBolder4.setOnClickListener(this);
        betBolder5.setOnClickListener(this);
        betBolder6.setOnClickListener(this);
        ivLeftChip = (ImageView) mRootView.findViewById(R.id.ivLeftChip);
        ivRightChip = (ImageView) mRootView.findViewById(R.id.ivRightChip);
        ivLeftChip.setOnClickListener(this);
        ivRightChip.setOnClickListener(this);

        // Result slots 5 and 6 hold the third cards. They are turned -90 degrees at once (duration
        // 0) to match the sideways card that addLicensingView2 lands next to them.
        mRootView.findViewWithTag("licensingViewResultTag5").animate().rotation(-90).setDuration(0).start();
        mRootView.findViewWithTag("licensingViewResultTag6").animate().rotation(-90).setDuration(0).start();

        initMusic();
        // The music switch is saved under "gamemusic" and defaults to on. Every sound call checks
        // gamemusic first.
        gamemusic = SpUtil.getInstance().getBooleanValue("gamemusic", true);
        vMusic = (ImageView) mRootView.findViewById(R.id.vMusic);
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


        recyclerViewChip = (RecyclerView) mRootView.findViewById(R.id.recyclerViewChip);
        recyclerViewChip.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // getChipList sets editAmoutPos as a side effect, so it has to run before the next line
        // hands editAmoutPos to the adapter.
        chipAdapter = new GameChipAdapter(0, getChipList());
        chipAdapter.setEditAmoutPos(editAmoutPos);
        recyclerViewChip.setAdapter(chipAdapter);
        chipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chipAdapter.setCurrentPos(position);
                // Selecting the chip at editAmoutPos also opens the amount dialog, so that chip is
                // selected and edited with one tap.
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

        // Stays 0 until the server data arrives in showView or onLotterySync.
        mSealingTim = 0;
        // Passing true makes showView call updateDestInfo, which builds the areas and labels. Only
        // this first load passes true.
        loadData(true);
        loadTop5Users();

    }


    /**
     * Opens the result history dialog on the host's fragment manager for this game type. Hosts
     * other than the two live activities get nothing.
     */
    private  void HistoryBet(){
        if(mContext instanceof LiveAudienceActivity){
            LotteryResHistoryFragment fragment = new LotteryResHistoryFragment();
            fragment.setType(getType());
            fragment.show(((LiveAudienceActivity)mContext).getSupportFragmentManager(), "LotteryResHistory");
        }else if(mContext instanceof LiveAnchorActivity){
            LotteryResHistoryFragment fragment = new LotteryResHistoryFragment();
            fragment.setType(getType());
            fragment.show(((LiveAnchorActivity)mContext).getSupportFragmentManager(), "LotteryResHistory");
        }
    }

    /**
     * Creates a pool of at most five simultaneous streams and loads the five sounds under keys 1
     * to 5. Any exception is caught and ignored.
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

    long lastPlayAddChipTime;

    /**
     * Plays the chip sound at most once every 300 ms. For example, chips landing at 1000 ms and
     * 1200 ms make one sound, and a chip landing at 1350 ms makes another.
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
     * On success this replaces mData and redraws. On a non-zero code it shows the message and
     * closes the panel.
     */
    private void loadData(boolean bool) {
        HttpUtil.getBetViewInfo(this.getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    mData = JSON.parseObject(info[0]);
                    // The flag goes straight to showView. The reload from the CLOSE phase passes
                    // false, so it refreshes the time and balance but does not rebuild the areas
                    // or place the server's chips again.
                    showView(bool);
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
     * Replaces top5IDArray with the uids from the response and loads each avatar into the vTop
     * view at the same index. An empty or failed response keeps the previous list.
     */
    private void loadTop5Users() {
        HttpUtil.getBetTop5Info(this.getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    top5IDArray.clear();
                    for (int i = 0; i < info.length; i++) {
                        // Only the first five entries are used, matching the five vTop views. The
                        // check on the next line is always false inside this loop.
                        if (i < 5) {
                            if (i >= info.length) {
                                continue;
                            }
                            JSONObject userInfo = JSONObject.parseObject(info[i]);
                            // The uid is read as a long and turned back into text, so it matches
                            // the text uids in bet and profit messages. For example, 1001 becomes
                            // "1001", and a missing uid becomes "0".
                            String uid = String.valueOf(userInfo.getLongValue("uid"));
                            top5IDArray.add(uid);
                            String authorHead = userInfo.getString("photo");
                            CircleImageView topImg = topImgViews.get(i);
                            // A photo that is null or three characters or shorter is skipped, and
                            // that avatar keeps its previous image.
                            if ((authorHead == null) || (authorHead != null && authorHead.length() <= 3)) {
                                continue;
                            } else {
                                // Skips loading the image once the host activity is gone or being
                                // destroyed.
                                if (mContext == null || getActivity() == null || getActivity().isDestroyed()) {
                                    continue;
                                }
                                Glide.with(mContext)
                                        .load(authorHead)
                                        .into(topImg);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Creates one chip view with its amount as text and the chip's resource as its background.
     */
    public View makeChipLayout(GameChipBean gameChipBean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layoutchip, null);
        TextView tv_amount = (TextView) view.findViewById(R.id.tv_amount);
        tv_amount.setText("" + gameChipBean.getAmount());
        view.setBackgroundResource(gameChipBean.getResId());
        return view;
    }

    /**
     * Flies a 24dp chip from startView to a random spot inside endView. The chip is placed at
     * startView's top/left inside loGameRoot, then moved by the on-screen distance between the two
     * views. For example, start at (50,600) and end at (200,300) gives a move of (150,-300) plus a
     * random offset inside endView.
     */
    public void addChipView(final View startView, final View endView, final GameChipBean gameChipBean, boolean doMusic, long duration, boolean preOrder) {
        int[] loc = new int[2];
        endView.getLocationOnScreen(loc);
        int[] loc2 = new int[2];
        startView.getLocationOnScreen(loc2);

        float moveX = loc[0] - loc2[0];
        float moveY = loc[1] - loc2[1];
        final Random random = new Random();
        final View view = makeChipLayout(gameChipBean);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        layoutParams.topMargin = startView.getTop();
        layoutParams.leftMargin = startView.getLeft();
        view.setLayoutParams(layoutParams);
        // The chip is tagged with its area key. onChipPutTheFailed and the 30-chip limit both find
        // chips by this tag.
        loGameRoot.addView(view);
        view.setTag(gameChipBean.getArea());
        chipViews.add(view);
        if (preOrder) {
            chipViewsPreOrder.add(view);
        }
        try {
            // The random offset keeps the whole chip inside endView. If endView is 24dp or
            // narrower, nextInt throws; the catch then skips the animation and the chip stays at
            // the start.
            final int moveX1 = random.nextInt(endView.getWidth() - DpUtil.dp2px(24));
            final int moveY1 = random.nextInt(endView.getHeight() - DpUtil.dp2px(24));
            view.animate().translationX(moveX + moveX1).translationY(moveY + moveY1).setDuration(duration).setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (gamemusic && doMusic) {
                                playAddChipMusic();
                            }
                            // endView's tag counts the chips that have landed in that area.
                            // closeAndReadyToBegain resets it to 0, and onBetClear lowers it by
                            // one for each pre-order chip withdrawn.
                            Integer tag = (Integer) endView.getTag();
                            tag = tag == null ? 0 : tag;
                            tag++;
                            endView.setTag(tag);
                            // more than 30 chips in one area: drop the oldest one
                            final ArrayList<View> removed = new ArrayList<>();
                            // When the 31st chip lands, the first chip in chipViews with the same
                            // area tag is removed and the count goes back to 30. Only one chip is
                            // removed per landing.
                            if (tag > 30) {
                                for (final View chipItem : chipViews) {
                                    if (gameChipBean.getArea().equals(chipItem.getTag())) {
                                        tag--;
                                        endView.setTag(tag);
                                        removed.add(chipItem);
                                        break;
                                    }
                                }
                            }
                            for (final View chipItem : removed) {
                                loGameRoot.removeView(chipItem);
                                chipViews.remove(chipItem);
                            }
                            removed.clear();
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
     * Sends every chip tagged with the given area to the centre of loGu and hides it. Each chip is
     * retagged "loGu" so that onWinnerChipsToWinArea can later throw it into a winning area.
     */
    private void onChipPutTheFailed(String area) {
        try {
            int index = -1;
            int[] loc = new int[2];
            View btnStand = loBet1;
            switch (area) {
                case "百家乐_和":
                    index = 2;
                    break;
                case "百家乐_超级6点":
                    index = 3;
                    break;
                case "百家乐_庄对":
                    index = 5;
                    break;
                case "百家乐_庄胜":
                    index = 4;
                    break;
                case "百家乐_闲对":
                    index = 1;
                    break;
                case "百家乐_闲胜":
                    index = 0;
                    break;
            }
            switch (index) {
                case 0:
                    btnStand = loBet1;
                    break;
                case 1:
                    btnStand = loBet2;
                    break;
                case 2:
                    btnStand = loBet3;
                    break;
                case 3:
                    btnStand = loBet4;
                    break;
                case 4:
                    btnStand = loBet5;
                    break;
                case 5:
                    btnStand = loBet6;
                    break;
            }
            btnStand.getLocationOnScreen(loc);
            Random random = new Random();
            int[] loc2 = new int[2];

            loGu.getLocationOnScreen(loc2);

            //重新飞回庄家那边
            for (int i = 0, size = chipViews.size(); i < size; i++) {
                View chipItem = chipViews.get(i);
                if (chipItem.getTag().equals(area)) {
                    final int fi = i;
                    chipItem.setTag("loGu");
                    int[] loc3 = new int[2];
                    chipItem.getLocationOnScreen(loc3);
                    // Moves the chip's top-left corner onto loGu's centre. For example, with loGu
                    // at x 100 and width 40 and the chip at x 300, moveX is 100 - 300 + 20 = -180.
                    float moveX = loc2[0] - loc3[0] + loGu.getWidth() / 2;
                    float moveY = loc2[1] - loc3[1] + loGu.getHeight() / 2;
                    chipItem.animate()
                            .translationXBy(moveX)
                            .translationYBy(moveY)
                            .setDuration(500)
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    // Only the chip at the last index of chipViews plays the
                                    // sound, so one area's batch makes at most one sound. An area
                                    // that does not hold the last chip makes none.
                                    if (gamemusic && fi == chipViews.size() - 1) {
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
                            }).start();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the top-5 avatars and the two record lists. Then each chip now tagged "loGu" flies
     * into one of the given winning areas, picked at random per chip. areas must be non-empty
     * whenever any chip carries that tag, because random.nextInt needs a positive bound.
     */
    public void onWinnerChipsToWinArea(final ArrayList<String> areas) {
        loadTop5Users();
        loadTZJLData(1);
        // Game types "10" and "28" to "31" use the one-argument loadKJZLData. Every other type
        // passes "4" as an extra argument.
        if (getType() != null && getType().equals("10") | getType().equals("28") | getType().equals("29") | getType().equals("30") | getType().equals("31")) {
            loadKJZLData(0);
        } else {
            loadKJZLData("4", 0);
        }
        final int size = areas.size();
        Random random = new Random();
        int i = 0;
        // i counts every chip in chipViews, not only the returned ones, so fi is the chip's
        // position in chipViews for the last-chip sound check.
        for (View chipItem : chipViews) {
            if (chipItem.getTag().equals("loGu")) {
                String area = areas.get(random.nextInt(size));
                View btnStand = loBet1;
                switch (area) {
                    case "百家乐_和":
                        btnStand = loBet3;
                        break;
                    case "百家乐_超级6点":
                        btnStand = loBet4;
                        break;
                    case "百家乐_庄对":
                        btnStand = loBet6;
                        break;
                    case "百家乐_庄胜":
                        btnStand = loBet5;
                        break;
                    case "百家乐_闲对":
                        btnStand = loBet2;
                        break;
                    case "百家乐_闲胜":
                        btnStand = loBet1;
                        break;
                }
                int[] loc = new int[2];
                btnStand.getLocationOnScreen(loc);
                int[] loc2 = new int[2];
                chipItem.getLocationOnScreen(loc2);

                float moveX = loc[0] - loc2[0];
                float moveY = loc[1] - loc2[1];
                try {
                    final int moveX1 = random.nextInt(btnStand.getWidth() - DpUtil.dp2px(24));
                    final int moveY1 = random.nextInt(btnStand.getHeight() - DpUtil.dp2px(24));
                    final int fi = i;
                    chipItem.animate()
                            .translationXBy(moveX + moveX1)
                            .translationYBy(moveY + moveY1)
                            .setDuration(500)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    chipItem.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    if (gamemusic && fi == chipViews.size() - 1) {
                                        mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
                                    }
                                    // Runs each time a chip lands. It shows the balance text that
                                    // loadBalanceData refreshed when the award arrived, and calls
                                    // loadTZJLData again.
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
     * Splits chipViews into groups of chips / (winners + 1), taken in order. Group k flies to the
     * vTop avatar of the k-th winner, and the remaining chips fly to vPlayer. For example, 10
     * chips and 2 winners give groups of 3: chips 0-2 go to winner 0, chips 3-5 to winner 1, and
     * chips 6-9 to vPlayer. Each chip is then removed from its parent.
     */
    public void onWinnerChips() {
        int winUsers = winUsersArray.size();
        int userCount = winUsers + 1;
        int areaChips = chipViews.size() / userCount;
        int i = 0;
        int areaId = 0;
        for (View chipItem : chipViews) {
            if (i == areaChips) {
                areaId++;
                i = 0;
            }
            View startView = vPlayer;
            // A winner whose uid is not at index 0 to 4 of top5IDArray keeps vPlayer as the
            // target.
            if (areaId < userCount - 1) {
                String uid = winUsersArray.get(areaId).getString("uid");
                int index = top5IDArray.indexOf(uid);
                switch (index) {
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
            }
            int[] loc2 = new int[2];

            chipItem.getLocationOnScreen(loc2);
            int[] loc3 = new int[2];
            startView.getLocationOnScreen(loc3);
            float moveX = loc3[0] - loc2[0];
            float moveY = loc3[1] - loc2[1];
            int finalI = i;
            chipItem.animate()
                    .translationXBy(moveX)
                    .translationYBy(moveY)
                    .setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            // One collect sound per group, played by the chip that comes last in
                            // its group.
                            if (gamemusic && finalI == areaChips - 1) {
                                mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                            }
                            try {
                                if (chipItem != null) {
                                    chipItem.setVisibility(View.GONE);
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
            i++;
        }
        // Waits 6 s for the chips to settle, then starts the closing countdown through
        // closeAndReadyToBegain.
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN, 6000);
    }

    @Override
    public void onDestroy() {
        LiveActivity.LotteryAwardDelayTime = 0;
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        gamemusic = false;
        mSoundPool.autoPause();
        mSoundPool.release();
        mSoundPool = null;
        HttpUtil.cancel("getBetViewInfo");
        FragmentManager manager;
        if (mContext instanceof LiveAudienceActivity) {
            manager = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
        } else if (mContext instanceof LiveAnchorActivity) {
            manager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        } else {
            manager = null;
        }
        if (manager != null) {
            LotteryBetFragment fragment = (LotteryBetFragment) manager.findFragmentByTag("LotteryBetFragment");
            if (fragment != null) {
                fragment.dismiss();
            }
        }
        super.onDestroy();
    }

    /**
     * Places one pre-order chip of the given amount on an area. It stops if no data has loaded,
     * the balance text is below the amount (for example "12.50" against 20), or the area has no
     * option tag. Otherwise it stores a clone of the option, updates the area's confirm bubble,
     * and hands the option to onBet, which animates the chip.
     */
    public void onBetClick(View view, float money) {
        if (mData == null) {
            return;
        }
        double currentBalance = Float.parseFloat(balance);
        Log.e("money bet", money + "     " + currentBalance);
        if (currentBalance < money) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        setReBetStatus(true);
        LotteryOptionBean lotteryOptionBean = null;
        try {
            if (view.getTag() != null) {
                // The tag is the one option object that updateDestInfo put on the area. Cloning
                // gives each tap its own copy, so each copy keeps its own amount.
                lotteryOptionBean = ((LotteryOptionBean) view.getTag()).clone();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (lotteryOptionBean == null) {
            return;
        }
        ArrayList<LotteryOptionBean> array = betPreOrderList.get(view.getId());
        if (array == null) {
            array = new ArrayList<>();
        }
        array.add(lotteryOptionBean);
        betPreOrderList.put(view.getId(), array);
        // The amount is cast to int, so 2.9 becomes 2. The value is set after the put, but the
        // list holds this same object, so the stored entry sees it.
        lotteryOptionBean.setAmount((int) money);
        // makeConfirmView makes or reuses the area's bubble, and setupConfirmView writes the
        // pre-order plus confirmed total on it.
        setupConfirmView(makeConfirmView(view));
        onBet(lotteryOptionBean, money);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.betBolder1 || id == R.id.betBolder2 || id == R.id.betBolder3 || id == R.id.betBolder4 || id == R.id.betBolder5 || id == R.id.betBolder6) {
            if (gameStatus != GAMESTATUS_PLAYING) {
                return;
            }

            // The first manual tap of a round empties the previous round's saved chips, so a later
            // rebet replays only this round. betClear stops the next taps from clearing again.
            // When rebet was used, nothing is cleared.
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
            Animation animation = new AlphaAnimation(1, 0);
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
                // Scrolls to one past the last visible chip, or to one before the first visible
                // chip in the left branch. Exceptions are ignored.
                int pos = layoutManager.findLastVisibleItemPosition();
                recyclerViewChip.scrollToPosition(pos + 1);
            } catch (Exception e) {
            }

        } else if (id == R.id.ivLeftChip) {
            try {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerViewChip.getLayoutManager();
                int pos = layoutManager.findFirstVisibleItemPosition();
                recyclerViewChip.scrollToPosition(pos - 1);
            } catch (Exception e) {
            }

        }
    }

    @Override
    public void setTypeAndLiveID(String type, String liveUid) {
        this.mType = type;
        this.mLiveUid = liveUid;
    }

    @Override
    public String getType() {
        return mType;
    }

    /**
     * Moves mFinishTime and mSealingTim to the server's values when the push is for this game
     * type. mTimer is not restarted; its next tick reads the new values, because onTick works from
     * mFinishTime rather than from its own count.
     */
    public void onLotterySync(JSONObject data) {
        JSONObject lotteryInfo = data.getJSONObject("lotteryInfo");
        if (lotteryInfo == null) {
            return;
        }
        String type = lotteryInfo.getString("lotteryType");
        if (type.equals(this.mType)) {
            betLeftTime = lotteryInfo.getInteger("time");
            mSealingTim = lotteryInfo.getInteger("sealingTim");
            long cdt = System.currentTimeMillis() / 1000;
            mFinishTime = cdt + betLeftTime;
        }
    }

    /**
     * Counts the retries in onOpenAward. Being static, the count is shared by every instance of
     * this class.
     */
    static int repeatCount;

    /**
     * Fetches the balance again and updates only the balance text, not the money view. For
     * example, left_coin 1234 gives "123.40". The text is shown later by onMoneyChange or by the
     * CLOSE phase.
     */
    private void loadBalanceData() {
        HttpUtil.getBetViewInfo(this.getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject mBalanceData = JSON.parseObject(info[0]);
                    double leftCoin = mBalanceData.getFloat("left_coin");
                    balance = String.format(Locale.ENGLISH, "%.2f", leftCoin / 10);

                }
            }
        });
    }

    /**
     * Stores the raw coin value on the user and shows it divided by 10. For example, "1500" is
     * shown as "150.00".
     */
    public void onMoneyChangePB(String money) {
        AppConfig.getInstance().getUserBean().setCoin(money);
        onMoneyChange(String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(money) / 10.0));
    }

    /**
     * Handles an award at most once per round. It waits for the area labels, maps whoWin to the
     * winning area, splits the two hands, sets isFinance and isOpening, and moves to DRAWED so the
     * cards flip. 4.5 s later the losing areas' chips are collected.
     */
    public void onOpenAward(JSONObject data) {
        if (isOpening) {
            return;
        }
        loadBalanceData();
        // The area labels come from updateDestInfo. Until the first load fills them, this retries
        // every second up to four times, fetching the balance again each time.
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
        // Resets the count so the next award gets four fresh retries. If the labels are still
        // missing after those retries, the award is dropped.
        repeatCount = 0;
        if (waysLanguageMap.size() < 1) {
            return;
        }
        String lotteryType = data.getString("lotteryType");
        if (lotteryType.equals(getType())) {
            resultOBJ = data;
            JSONObject bjlData = data.getJSONObject("bjl");
            String bjlStr = bjlData.getString("whoWin");

            String lotteryAwards;
            // whoWin "0", "1" and "2" select the area keys on the matching branches. Any other
            // value leaves an empty key.
            if (bjlStr.equals("0")) {
                lotteryAwards = "百家乐_庄胜";
            } else if (bjlStr.equals("1")) {
                lotteryAwards = "百家乐_闲胜";
            } else if (bjlStr.equals("2")) {
                lotteryAwards = "百家乐_和";
            } else {
                lotteryAwards = "";
            }
            // Looks up the winning area's label and splits it at commas for the last-result list.
            List<String> arr = Arrays.asList(waysLanguageMap.get(lotteryAwards).split(","));
            if (lastOpenResultListAdapter != null) {
                lastOpenResultListAdapter.setList(arr);
            }
            xianResultList.clear();
            zhuangResultList.clear();
            // The result holds two parts joined by "|", each with a colon before a comma list of
            // cards. For example, "a:c1,c2|b:c3,c4,c5" gives [c1,c2] for the first hand and
            // [c3,c4,c5] for the second.
            String[] result = data.getString("result").split("\\|");
            xianResultList.addAll(Arrays.asList(result[0].split(":")[1].split(",")));
            zhuangResultList.addAll(Arrays.asList(result[1].split(":")[1].split(",")));

            isFinance = true;
            isOpening = true;
            JSONArray jsonArray = data.getJSONArray("winWays");
            // DRAWED flips the dealt cards. The delayed message then starts the chain that
            // collects losing chips, pays the winning areas, pays the users, and closes.
            setGameStatus(GAMESTATUS_DRAWED);
            Message message = Message.obtain();
            message.obj = jsonArray.toJSONString();
            message.what = MESSAGE_WHAT_ONLOSERCLEARCHIPS;
            mHandler.sendMessageDelayed(message, 4500);
        }
    }

    /**
     * Resets each area's chip counter, background, total and own-bet label (set back to the area
     * title). It forgets the chip views that onWinnerChips removed and then enters CLOSE.
     */
    private void closeAndReadyToBegain() {
        loBet1.setTag(0);
        loBet2.setTag(0);
        loBet3.setTag(0);
        loBet4.setTag(0);
        loBet5.setTag(0);
        loBet6.setTag(0);
        betBolder1.setBackgroundResource(R.mipmap.bet_left);
        betBolder2.setBackgroundResource(R.mipmap.bet_left);
        betBolder3.setBackgroundResource(R.mipmap.bet_middle);
        betBolder4.setBackgroundResource(R.mipmap.bet_middle);
        betBolder5.setBackgroundResource(R.mipmap.bet_right);
        betBolder6.setBackgroundResource(R.mipmap.bet_right);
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
     * Keeps a profit message only when its uid is one of the top-5 users, because only they have
     * an avatar that chips can fly to.
     */
    public void onLotteryProfit(JSONObject data) {
        //是否中奖了哟
        String uid = data.getString("uid");
        String amount = data.getString("winWay");

        if (top5IDArray.contains(uid)) {
            winUsersArray.add(data);
        }
    }

    /**
     * Draws a bet that the server reports for any user. While an award is being shown, the message
     * is posted back to itself every 200 ms until isOpening clears. Messages for another game type
     * or issue, or arriving before data loads, are dropped.
     */
    public void onLotteryBet(JSONObject data) { //外部在此接收从后台分发过来的下注数据
        if (isOpening) {
            Message message = Message.obtain();
            message.obj = data;
            message.what = MESSAGE_WHAT_ONLOTTERYBET;
            mHandler.sendMessageDelayed(message, 200);
            return;
        }
        // The first bet of a new round clears the previous round's winner list.
        if (winUsersArray.size() > 0) {
            winUsersArray.clear();
        }
        String type = data.getString("lotteryType");
        try {
            if (!type.equals(mType)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            String issue = getData().getString("issue");
            String dataIssue = data.getString("issue");
            if (!issue.equals(dataIssue)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        JSONArray ways = data.getJSONArray("way");
        JSONArray money = data.getJSONArray("money");
        String uid = data.getString("uid");
        // -1 when the bettor is not in the top 5, which makes the chip fly from vPlayer.
        int startIndex = top5IDArray.indexOf(uid);
        for (int i = 0; i < ways.size(); i++) {
            String area = ways.getString(i);
            Integer chip = money.getInteger(i);
            GameChipBean gameChipBean = new GameChipBean();
            gameChipBean.setUid(uid);
            String target = null;
            // Matches on contains, so a way string with extra text around the key still maps to
            // that area. A string that matches no key is skipped.
            if (area.contains("百家乐_庄胜")) {
                target = "百家乐_庄胜";
            } else if (area.contains("百家乐_庄对")) {
                target = "百家乐_庄对";
            } else if (area.contains("百家乐_和")) {
                target = "百家乐_和";
            } else if (area.contains("百家乐_超级6点")) {
                target = "百家乐_超级6点";
            } else if (area.contains("百家乐_闲胜")) {
                target = "百家乐_闲胜";
            } else if (area.contains("百家乐_闲对")) {
                target = "百家乐_闲对";
            }
            if (target != null) {
                gameChipBean.setArea(target);
                gameChipBean.setAmount(chip);
                gameChipBean.setStartViewIndex(startIndex);
                // An echo of the user's own bet runs the rebet check again.
                if (uid.equals(AppConfig.getInstance().getUid())) {
                    setReBetStatus(true);
                }
                // With false, onChipStart adds the amount to the area total and animates the chip
                // only for other users, because the user's own chip was drawn when it was tapped.
                addChip(gameChipBean, false);
            }
        }
    }

    @Override
    public void onMoneyChange(String content) {
        balance = content;
        mMoneyView.setText(content);
        loadTZJLData(1);
    }

    private JSONObject mData;

    @Override
    public JSONObject getData() {
        return mData;
    }


    /**
     * The second argument becomes onChipStart's preOrder flag. onLotteryBetCach passes true to
     * draw the user's own pending chip, and onLotteryBet passes false to add to the area total.
     */
    public void addChip(GameChipBean gameChipBean, boolean playSound) {
        onChipStart(gameChipBean, playSound);
    }

    //添加筹码到预选的投注区
    public void onAddChipToOrderedArea(GameChipBean gameChipBean, boolean playSound) {
        if (gameChipBean == null)
            return;
        View btnStand = loBet1;
        switch (gameChipBean.getArea()) {
            case "百家乐_闲胜":
                btnStand = loBet1;
                break;
            case "百家乐_闲对":
                btnStand = loBet2;
                break;
            case "百家乐_和":
                btnStand = loBet3;
                break;
            case "百家乐_超级6点":
                btnStand = loBet4;
                break;
            case "百家乐_庄胜":
                btnStand = loBet5;
                break;
            case "百家乐_庄对":
                btnStand = loBet6;
                break;
        }
        addChipView(loGu, btnStand, gameChipBean, playSound, 0, false);
    }

    /**
     * Resolves the area's drop view and total text, and the start view from the start index (-1 or
     * an unknown index means vPlayer). Unknown area keys fall back to the first area.
     */
    private void onChipStart(GameChipBean gameChipBean, final boolean preOrder) {
        if (gameChipBean == null)
            return;
        View btnStand = loBet1;
        TextView textView = totalBet1;
        switch (gameChipBean.getArea()) {
            case "百家乐_闲胜":
                btnStand = loBet1;
                textView = totalBet1;
                break;
            case "百家乐_闲对":
                btnStand = loBet2;
                textView = totalBet2;
                break;
            case "百家乐_和":
                btnStand = loBet3;
                textView = totalBet3;
                break;
            case "百家乐_超级6点":
                btnStand = loBet4;
                textView = totalBet4;
                break;
            case "百家乐_庄胜":
                btnStand = loBet5;
                textView = totalBet5;
                break;
            case "百家乐_庄对":
                btnStand = loBet6;
                textView = totalBet6;
                break;
        }
        View startView = vPlayer;
        int startIndex = gameChipBean.getStartViewIndex();
        switch (startIndex) {
            case -1:
                break;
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
        // Adds the chip to the area total shown. Empty text counts as 0, so "120" plus a chip of
        // 30 shows "150".
        if (preOrder == false) {
            String text = textView.getText().toString();
            text = text.length() > 0 ? text : "0";
            Integer currentMoney = Integer.valueOf(text);
            Integer newAmount = currentMoney + gameChipBean.getAmount();
            textView.setText("" + newAmount);
            // The user's own chips were already drawn as pre-orders, so their echo only changes
            // the total.
            if (!gameChipBean.getUid().equals(AppConfig.getInstance().getUid())) {
                addChipView(startView, btnStand, gameChipBean, true, 500, false);
            }
        } else {
            addChipView(startView, btnStand, gameChipBean, true, 500, true);
        }
    }

    /**
     * Returns "" when the object is null or has no such key, so callers can split the result
     * without a null check.
     */
    private String parseKey(JSONObject object, String key) {
        if (object == null) {
            return "";
        }
        if (object.containsKey(key)) {
            return object.getString(key);
        }
        return "";
    }

    /**
     * Applies the loaded round data. It builds the areas on the first load, restarts the
     * one-second countdown from the server's time, shows the last result and the balance, and
     * reloads the history. If any step throws, the remaining steps are skipped and the exception
     * is only printed.
     */
    private void showView(boolean init) {
        if (init) {
            updateDestInfo();
        }
        try {
            int amount;
            amount = SpUtil.getInstance().getIntValue("current_amount", 2);
            int resId = SpUtil.getInstance().getIntValue("current_resid", R.mipmap.ic_chip_1);
            mWay = parseKey(mData, "name");
            mSealingTim = mData.getInteger("sealingTim");
            betLeftTime = mData.getInteger("time");
            long cdt = System.currentTimeMillis() / 1000;
            mFinishTime = cdt + betLeftTime;
            if (mTimer != null) {
                mTimer.cancel();
            }
            // The timer runs for the whole time left, but each tick reads the clock against
            // mFinishTime, so a late tick or a sync is corrected on the next tick. For example,
            // time 45 and sealing 5 shows 40 at the start.
            mTimer = new CountDownTimer(betLeftTime * 1000, 1000) {
                @Override
                public void onTick(long ms) {
                    long ct = System.currentTimeMillis() / 1000;
                    String time = TimeUtil.secToTime((int) (mFinishTime - ct - mSealingTim));
                    FragmentManager fragmentManager = null;
                    if (mContext instanceof LiveAudienceActivity) {
                        fragmentManager = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
                    } else if (mContext instanceof LiveAnchorActivity) {
                        fragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
                    }
                    // The confirm fragment gets the same remaining-time text, but only while it is
                    // added and can be found under "BettingConfirm".
                    if (bettingConfirmFragment != null && bettingConfirmFragment.isAdded() && fragmentManager.findFragmentByTag("BettingConfirm") != null) {
                        bettingConfirmFragment.onTimer(mData, time);
                    }
                    updateTimeUI();
                }

                @Override
                public void onFinish() {
                }
            };
            mTimer.start();

            String open_result = parseKey(mData.getJSONObject("lastResult"), "open_result");
            List<String> result = new ArrayList<>(Arrays.asList(open_result.split(",")));
            // Header text is the first comma-separated item of the last open_result, or "" when
            // there is no last result.
            tvGameHistorys.setText(result.get(0));
            try {
                double leftCoin = mData.getFloat("left_coin");
                balance = String.format(Locale.ENGLISH, "%.2f", leftCoin / 10);
                mMoneyView.setText(balance);
                // The user bean keeps the raw coin value, while the view shows it divided by 10.
                AppConfig.getInstance().getUserBean().setCoin("" + leftCoin);
            } catch (Exception e) {
            }
            onLoadHistroy2();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True during the last five seconds before sealing, so the shake starts only once per round.
     */
    boolean last5 = false;

    /**
     * Called on every tick. Below the sealing mark it starts dealing unless the result is already
     * shown. In the five seconds before it, it shakes the counter once. The shown value is never
     * below 0. For example, 8 s left with sealing 5 shakes and shows 3; 4 s left starts the deal
     * and shows 0.
     */
    private void updateTimeUI() {
        long cdt = System.currentTimeMillis() / 1000;
        long countDown = mFinishTime - cdt;
        if (countDown < mSealingTim) { //封盘了
            last5 = false;
            if (gameStatus != GAMESTATUS_DRAWED) {
                begainAnimationShaigu();
            }
        } else {
            if (!isFinance) {
                if (countDown < 5 + mSealingTim) {
                    if (!last5) {
                        CommonUtil.startShakeByPropertyAnim(tvStartGameCountDown, 0.6f, 1.0f, 16, 2000, 1);
                    }
                    last5 = true;
                }
            } else if (loStartGameTips.getVisibility() == View.VISIBLE) {
                closeAndReadyToBegain();
            }
        }
        tvStartGameCountDown.setText("" + Math.max(countDown - mSealingTim, 0));
    }

    /**
     * Starts the deal once the labels are loaded. Repeated calls on later ticks do nothing,
     * because setGameStatus ignores DRAWING when it is already the phase.
     */
    private void begainAnimationShaigu() {
        if (waysLanguageMap.size() < 1) {
            return;
        }
        isFinance = true;
        setGameStatus(GAMESTATUS_DRAWING);
    }

    /**
     * Builds the chip row. The last amount bet ("current_betmoney") comes first when it is above
     * 0, then the presets 2, 10, 100, 200, 500 and 1000 without that amount, then the custom
     * "amount" (default 5000). For example, last bet 100 gives [100,2,10,200,500,1000,5000] with
     * the custom chip at index 6. Last bet 5000 gives [5000,2,10,100,200,500,1000] with the custom
     * chip at index 0.
     */
    private List<ChipBean> getChipList() {
        int currentResId = SpUtil.getInstance().getIntValue("current_betmoney", 0);
        int customPos = SpUtil.getInstance().getIntValue("amount", 5000);
        List<ChipBean> chipList = new ArrayList<>();
        if (currentResId > 0) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(currentResId);
            chipList.add(chipBean);
        }
        if (currentResId != 2) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(2);
            chipList.add(chipBean);
        }
        if (currentResId != 10) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(10);
            chipList.add(chipBean);
        }
        if (currentResId != 100) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(100);
            chipList.add(chipBean);
        }
        if (currentResId != 200) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(200);
            chipList.add(chipBean);
        }
        if (currentResId != 500) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(500);
            chipList.add(chipBean);
        }
        if (currentResId != 1000) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(1000);
            chipList.add(chipBean);
        }
        if (currentResId != customPos) {
            ChipBean chipBean = new ChipBean();
            chipBean.setAmount(customPos);
            chipList.add(chipBean);
            editAmoutPos = chipList.size() - 1;
        } else {
            editAmoutPos = 0;
        }
        return chipList;
    }

    /**
     * Asks for a new custom chip amount. Values from 2 to 50000 are accepted; anything else shows
     * a toast and changes nothing. The dialog closes either way.
     */
    public void showAmountDialog() {
        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.chip_input_title),
                WordUtil.getString(R.string.chip_input_range), 1, 5, new DialogUitl.SimpleCallback() {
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
     * Saves the amount under "amount", the key getChipList reads for the custom chip, and changes
     * the chip at editAmoutPos in place.
     */
    private void modifyLastChip(int amount) {
        SpUtil.getInstance().setIntValue("amount", amount);
        ChipBean chipBean = chipAdapter.getData().get(editAmoutPos);
        chipBean.setAmount(amount);
        chipAdapter.notifyDataSetChanged();
    }

    /**
     * Reads every option of the ways entry named "百家乐". For each area it sets the title, "X" odds,
     * total and own-bet labels, tags the area with its option, and records the label in
     * waysLanguageMap. The user's confirmed amount gets a confirm bubble, and each server-known
     * chip is placed at once.
     */
    private void updateDestInfo() {
        setReBetStatus(true);
        JSONArray ways = mData.getJSONArray("ways");
        for (int i = 0; i < ways.size(); i++) {
            JSONObject name = ways.getJSONObject(i);
            String name_str = name.getString("name");
            JSONArray options = name.getJSONArray("options");
            if (name_str != null && name_str.equals("百家乐")) {
                for (int j = 0; j < options.size(); j++) {
                    JSONObject options_object = (JSONObject) options.get(j);
                    String title = options_object.getString("title");
                    String st = options_object.getString("st");
                    String value = options_object.getString("value");
                    String betall = options_object.getString("betall");
                    String betmine = options_object.getString("betmine");
                    JSONArray betlist = options_object.getJSONArray("betlist");
                    LotteryOptionBean lotteryOptionBean = JSON.parseObject(options.getString(j), LotteryOptionBean.class);
                    waysLanguageMap.put(title, st);
                    LinearLayout loBet = null;
                    if (title != null && title.equals("百家乐_闲胜")) {
                        loBet = betBolder1;
                        totalBet1.setText(betall);
                        betTitle1.setText(st);
                        betRate1.setText("X" + value);
                        // This tag is the option object that onBetClick clones for each tap.
                        loBet.setTag(lotteryOptionBean);
                        mineBet1.setText(st);
                    } else if (title != null && title.equals("百家乐_闲对")) {
                        loBet = betBolder2;
                        totalBet2.setText(betall);
                        betTitle2.setText(st);
                        betRate2.setText("X" + value);
                        loBet.setTag(lotteryOptionBean);
                        mineBet2.setText(st);
                    } else if (title != null && title.equals("百家乐_和")) {
                        loBet = betBolder3;
                        totalBet3.setText(betall);
                        betTitle3.setText(st);
                        betRate3.setText("X" + value);
                        loBet.setTag(lotteryOptionBean);
                        mineBet3.setText(st);
                    } else if (title != null && title.equals("百家乐_超级6点")) {
                        loBet = betBolder4;
                        totalBet4.setText(betall);
                        betTitle4.setText(st);
                        betRate4.setText("X" + value);
                        loBet.setTag(lotteryOptionBean);
                        mineBet4.setText(st);
                    } else if (title != null && title.equals("百家乐_庄胜")) {
                        loBet = betBolder5;
                        totalBet5.setText(betall);
                        betTitle5.setText(st);
                        betRate5.setText("X" + value);
                        loBet.setTag(lotteryOptionBean);
                        mineBet5.setText(st);
                    } else if (title != null && title.equals("百家乐_庄对")) {
                        loBet = betBolder6;
                        totalBet6.setText(betall);
                        betTitle6.setText(st);
                        betRate6.setText("X" + value);
                        loBet.setTag(lotteryOptionBean);
                        mineBet6.setText(st);
                    }
                    // betmine is the user's confirmed amount in this area. A positive value is
                    // added to betOrderList and shown on a bubble.
                    int money = Integer.valueOf(betmine);
                    if (money > 0 && loBet != null) {
                        //已经确认下注了的
                        ArrayList<LotteryOptionBean> array = betOrderList.get(loBet.getId());
                        if (array == null) {
                            array = new ArrayList<>();
                        }
                        lotteryOptionBean.setAmount(money);
                        array.add(lotteryOptionBean);
                        betOrderList.put(loBet.getId(), array);
                        setupConfirmView(makeConfirmView(loBet));
                        // Bubbles rebuilt from server data are already confirmed, so their cancel
                        // and confirm buttons are hidden.
                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                        ivConfirmSure.setVisibility(View.INVISIBLE);
                    }
                    if (!(betlist == null)) {
                        for (Object o : betlist) {
                            GameChipBean gameChipBean = new GameChipBean();
                            gameChipBean.setAmount(Integer.valueOf(o.toString()));
                            gameChipBean.setArea(title);
                            // The chip sound plays only when the area's bet list holds exactly one
                            // chip.
                            onAddChipToOrderedArea(gameChipBean, betlist.size() - 1 == 0);
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches the game phase and runs that phase's entry steps. Asking for the current phase does
     * nothing.
     */
    private void setGameStatus(int status) {
        if (status == this.gameStatus) {
            return;
        }
        gameStatus = status;
        switch (status) {
            case GAMESTATUS_PLAYING:
                // A new round: the previous cards are cleared, the start tips come back, and rebet
                // is checked again.
                removeLicensing();
                loToStartGameTips.setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);

                setReBetStatus(true);
                break;
            case GAMESTATUS_DRAWING:
                // Sealing: pending chips that were never pushed are withdrawn, rebet is disabled,
                // and four face-down cards are dealt.
                onBetClear();
                setReBetStatus(false);
                loStartGameTips.setVisibility(View.GONE);
                if (gamemusic) {
                    mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                }
                onLicensing();
                break;
            case GAMESTATUS_DRAWED:
                // Rebet flags are reset for the next round and the dealt cards are flipped to the
                // result.
                setReBetStatus(false);
                betAgain = false;
                betClear = false;
                onLicensingOpen();
                loStartGameTips.setVisibility(View.GONE);
                break;
            case GAMESTATUS_CLOSE:
                // Shows the final balance, then runs a 4-to-0 countdown over 4 s; a null
                // interpolator makes it linear. At the same time it removes every confirm bubble
                // and reloads the round data for the next issue.
                setReBetStatus(false);
                mMoneyView.setText(balance);
                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);
                loToStartGameTips.setVisibility(View.VISIBLE);
                tvToStartGameCountDown.setText("" + 4);
                CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1.0f, 16, 2000, 1);
                ValueAnimator valueAnimator = ValueAnimator.ofInt(4, 0);
                mCloseAnimator = valueAnimator;
                valueAnimator.setInterpolator(null);
                valueAnimator.setDuration(4000);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        tvToStartGameCountDown.setText("" + value);
                        // At 0 both flags are cleared and play resumes, which removes the cards
                        // and shows the start tips again.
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
     * Deals four face-down cards, one every 300 ms (0, 300, 600 and 900 ms), onto the slots tagged
     * "licensingViewTag1" to "licensingViewTag4".
     */
    private void onLicensing() {
        final View loStartLicensing = mRootView.findViewById(R.id.loStartLicensing);
        for (int i = 1; i < 5; i++) {
            long delay = (i - 1) * 300;
            ImageView imageView = (ImageView) mRootView.findViewWithTag("licensingViewTag" + i);
            addLicensingView(loStartLicensing, imageView, delay, i);
        }
    }

    /**
     * Flip requests posted by onLicensingOpen. obj is the card view and arg1 is the face drawable.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ImageView view = (ImageView) msg.obj;
            onLicensing3D(view, msg.arg1);
        }
    };

    /**
     * Turns the card through 180 degrees around its centre, and swaps in the face image when the
     * animation reports its content change.
     */
    private void onLicensing3D(ImageView imageView, int resPorker) {
        int centerX = imageView.getWidth() / 2;
        int centerY = imageView.getHeight() / 2;
        FlipCardAnimation flipCardAnimation = new FlipCardAnimation(0, 180, centerX, centerY);
        flipCardAnimation.setInterpolator(new AnticipateOvershootInterpolator());
        flipCardAnimation.setDuration(400);
        flipCardAnimation.setFillAfter(false);
        flipCardAnimation.setOnContentChangeListener(new FlipCardAnimation.OnContentChangeListener() {
            @Override
            public void contentChange() {
                imageView.setImageResource(resPorker);
            }
        });
        imageView.startAnimation(flipCardAnimation);
    }

    /**
     * Flips the dealt cards to the result and sets every result slot image. If the award came
     * before any deal, it deals first. Cards of the first hand use indexes 0, 2, 4 and the second
     * hand 1, 3, 5. A third card has no dealt view, so it is dealt sideways by addLicensingView2
     * after 2 s, and the result tips move from 2.5 s to 4.5 s.
     */
    private void onLicensingOpen() {
        if (licensingList.isEmpty()) {
            this.onLicensing();
        }
        final View loStartLicensing = mRootView.findViewById(R.id.loStartLicensing);
        if (gamemusic) {
            mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1);
        }
        int size = licensingList.size();
        int currentIndex = 0;
        long delayResult = 2500;
        for (String result :
                xianResultList) {
            // Replaces the four suit words with the ASCII prefixes shown and lowercases the name
            // to build "poker_..." mipmap names. getIdentifier returns 0 when no such mipmap
            // exists.
            result = result.replace("黑桃", "spade_").replace("红心", "heart_").replace("梅花", "flower_").replace("方块", "rectangle_").toLowerCase();
            int resId = mContext.getResources().getIdentifier("poker_" + result, "mipmap", mContext.getPackageName());
            // With four cards dealt, size is 4, so a first-hand third card (index 4) goes to slot
            // 5 and a second-hand third card (index 5) goes to slot 6.
            if (currentIndex >= size) {
                ImageView imageView = (ImageView) mRootView.findViewWithTag("licensingViewTag" + (currentIndex + 1));
                int finalCurrentIndex = currentIndex;
                imageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The third card starts 2 s after posting plus index x 500 ms, which is
                        // another 2 s for index 4.
                        addLicensingView2(loStartLicensing, imageView, finalCurrentIndex * 500, resId, false);
                    }
                }, 2000);
                delayResult = 4500;
            } else {
                ImageView view = licensingList.get(currentIndex);
                Message message = handler.obtainMessage();
                message.obj = view;
                message.arg1 = resId;
                // The dealt cards flip alternately: the first hand at 0 and 1000 ms, and the
                // second hand at 500 and 1500 ms.
                handler.sendMessageDelayed(message, currentIndex * 500);
            }
            ImageView imageView = (ImageView) mRootView.findViewWithTag("licensingViewResultTag" + (currentIndex + 1));
            imageView.setImageResource(resId);
            currentIndex += 2;
        }
        int currentIndex2 = 1;
        for (String result :
                zhuangResultList) {
            result = result.replace("黑桃", "spade_").replace("红心", "heart_").replace("梅花", "flower_").replace("方块", "rectangle_").toLowerCase();
            int resId = mContext.getResources().getIdentifier("poker_" + result, "mipmap", mContext.getPackageName());
            if (currentIndex2 >= size) {
                ImageView imageView = (ImageView) mRootView.findViewWithTag("licensingViewTag" + (currentIndex2 + 1));
                imageView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // size * 500 is 2000 ms when four cards were dealt, the same delay as the
                        // other hand's third card.
                        addLicensingView2(loStartLicensing, imageView, size * 500, resId, true);
                    }
                }, 2000);
                delayResult = 4500;
            } else {
                ImageView view = licensingList.get(currentIndex2);
                Message message = handler.obtainMessage();
                message.obj = view;
                message.arg1 = resId;
                handler.sendMessageDelayed(message, currentIndex2 * 500);
            }

            ImageView imageView = (ImageView) mRootView.findViewWithTag("licensingViewResultTag" + (currentIndex2 + 1));
            imageView.setImageResource(resId);
            currentIndex2 += 2;
        }
        // The result tips appear after the last card: 2.5 s, or 4.5 s when a third card is dealt.
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_SHOWRESULTTIPS, delayResult);
    }

    /**
     * Takes every dealt card off the screen and clears the images of result slots 1 to 6.
     */
    private void removeLicensing() {
        if (licensingList == null) {
            return;
        }
        for (ImageView view :
                licensingList) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        licensingList.clear();
        for (int i = 1; i < 7; i++) {
            ImageView imageView = (ImageView) mRootView.findViewWithTag("licensingViewResultTag" + i);
            imageView.setImageResource(0);
        }
    }

    /**
     * Deals one 35x48dp card back from startView to endView over 300 ms after delayTime. The card
     * is tilted 20 degrees on X so it lies flat, and a deal sound plays on arrival. The card is
     * added to licensingList for later flipping and removal.
     */
    public void addLicensingView(View startView, View endView, long delayTime, int index) {
        int[] loc = new int[2];
        endView.getLocationOnScreen(loc);
        int[] loc2 = new int[2];
        startView.getLocationOnScreen(loc2);
        float moveX = loc[0] - loc2[0];
        float moveY = loc[1] - loc2[1];
        ImageView imageView = new ImageView(mContext);
        imageView.setPivotY((float) DpUtil.dp2px(48) / 3);
        imageView.setRotationX(20);
        // Slots 1 and 3 pivot 40dp to the right and slots 2 and 4 pivot 8dp to the left, so the
        // tilt leans the pairs in opposite ways.
        imageView.setPivotX(DpUtil.dp2px(index == 1 || index == 3 ? 40 : -8));
        imageView.setImageResource(R.mipmap.poker_back);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DpUtil.dp2px(35), DpUtil.dp2px(48));
        layoutParams.topMargin = startView.getTop();
        layoutParams.leftMargin = startView.getLeft() + DpUtil.dp2px(2);
        imageView.setLayoutParams(layoutParams);
        loGameRoot.addView(imageView);
        licensingList.add(imageView);
        imageView.animate()
                .translationX(moveX)
                .translationY(moveY)
                .setDuration(300)
                .setStartDelay(delayTime)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (gamemusic) {
                            mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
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
     * Deals a third card. It lands 36dp below endView, turned -90 degrees like result slots 5 and
     * 6, plays a deal sound, and then flips straight to resPorker.
     */
    public void addLicensingView2(View startView, View endView, long delayTime, int resPorker, boolean isDirection) {
        int[] loc = new int[2];
        endView.getLocationOnScreen(loc);
        int[] loc2 = new int[2];
        startView.getLocationOnScreen(loc2);
        float moveX = loc[0] - loc2[0];
        float moveY = loc[1] - loc2[1] + DpUtil.dp2px(36);
        final ImageView licensionView2 = new ImageView(mContext);
        licensionView2.setImageResource(R.mipmap.poker_back);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DpUtil.dp2px(37), DpUtil.dp2px(48));
        layoutParams.topMargin = startView.getTop();
        layoutParams.leftMargin = startView.getLeft();
        licensionView2.setLayoutParams(layoutParams);
        loGameRoot.addView(licensionView2);
        licensingList.add(licensionView2);
        licensionView2.setPivotX(0.5f);
        licensionView2.setPivotY(0.5f);
        licensionView2.animate()
                .translationX(moveX)
                .translationY(moveY)
                .setDuration(300)
                .setStartDelay(delayTime)
                .rotation(-90)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (gamemusic) {
                            mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
                        }
                        int centerX = licensionView2.getWidth() / 2;
                        int centerY = licensionView2.getHeight() / 2;
                        FlipCardAnimation flipCardAnimation = new FlipCardAnimation(0, 180, centerX, centerY);
                        flipCardAnimation.setInterpolator(new AnticipateOvershootInterpolator());
                        flipCardAnimation.setDuration(400);
                        flipCardAnimation.setFillAfter(false);
                        flipCardAnimation.setOnContentChangeListener(new FlipCardAnimation.OnContentChangeListener() {
                            @Override
                            public void contentChange() {
                                licensionView2.setImageResource(resPorker);
                            }
                        });
                        licensionView2.startAnimation(flipCardAnimation);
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
     * Runs the delayed steps. After an award: LOSERCLEARCHIPS (4.5 s), then WINNERCHIPSTOWINAREA
     * (1 s later), WINNERCHIPS (1 s later) and CLOSEANDREADYTOBEGAIN (6 s later). SHOWRESULTTIPS
     * runs on its own timer, and ONLOTTERYBET carries deferred bets.
     */
    private Handler.Callback mCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_WHAT_ONLOTTERYBET: {
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    onLotteryBet(jsonObject);
                    break;
                }
                case MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN:
                    closeAndReadyToBegain();
                    break;
                case MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA: {
                    ArrayList<String> ways = (ArrayList<String>) msg.obj;
                    onWinnerChipsToWinArea(ways);
                    mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_ONWINNERCHIPS, 1000);
                    break;
                }
                case MESSAGE_WHAT_ONWINNERCHIPS:
                    onWinnerChips();
                    break;
                case MESSAGE_WHAT_SHOWRESULTTIPS: {
                    JSONObject bjl = resultOBJ.getJSONObject("bjl");
                    JSONArray winWays = resultOBJ.getJSONArray("winWays");
                    StringBuilder stringBuilder = new StringBuilder();
                    // The tip starts with the payload's "zhuangxian_str" and then lists the label
                    // of each winning area, while that area's background switches to its selected
                    // image.
                    stringBuilder.append(bjl.getString("zhuangxian_str") + "  ");
                    for (int i = 0; i < winWays.size(); i++) {
                        String winWay = winWays.getString(i);
                        if (winWay.equals("百家乐_闲胜")) {
                            stringBuilder.append(waysLanguageMap.get(winWay) + " ");
                            betBolder1.setBackgroundResource(R.mipmap.bet_left_selected);
                        } else if (winWay.equals("百家乐_闲对")) {
                            stringBuilder.append(waysLanguageMap.get(winWay) + " ");
                            betBolder2.setBackgroundResource(R.mipmap.bet_left_selected);
                        } else if (winWay.equals("百家乐_和")) {
                            stringBuilder.append(waysLanguageMap.get(winWay) + " ");
                            betBolder3.setBackgroundResource(R.mipmap.bet_middle_seleted);
                        } else if (winWay.equals("百家乐_超级6点")) {
                            stringBuilder.append(waysLanguageMap.get(winWay) + " ");
                            betBolder4.setBackgroundResource(R.mipmap.bet_middle_seleted);
                        } else if (winWay.equals("百家乐_庄胜")) {
                            stringBuilder.append(waysLanguageMap.get(winWay) + " ");
                            betBolder5.setBackgroundResource(R.mipmap.bet_right_selected);
                        } else if (winWay.equals("百家乐_庄对")) {
                            stringBuilder.append(waysLanguageMap.get(winWay) + " ");
                            betBolder6.setBackgroundResource(R.mipmap.bet_right_selected);
                        }
                    }
                    tvResultTipsArea.setText(stringBuilder.toString());
                    if (gamemusic) {
                        mSoundPool.play(soundID.get(5), 1, 1, 0, 0, 1);
                    }
                    loResultTips.setVisibility(View.VISIBLE);
                    loResultTips.bringToFront();

                    break;
                }
                //中奖的处理
                case MESSAGE_WHAT_ONLOSERCLEARCHIPS: {
                    // ways is the JSON text of winWays, so the contains checks test substrings of
                    // that text.
                    String ways = (String) msg.obj;
                    ArrayList<String> winnerArea = new ArrayList<>();
                    winnerArea.add("百家乐_闲胜");
                    winnerArea.add("百家乐_闲对");
                    winnerArea.add("百家乐_和");
                    winnerArea.add("百家乐_超级6点");
                    winnerArea.add("百家乐_庄胜");
                    winnerArea.add("百家乐_庄对");
                    // Every area missing from the winners has its chips collected and is taken out
                    // of winnerArea. The remaining areas are the ones the collected chips are
                    // later thrown into.
                    if (!ways.contains("百家乐_闲胜")) {
                        //飞回来
                        onChipPutTheFailed("百家乐_闲胜");
                        winnerArea.remove("百家乐_闲胜");
                    }
                    if (!ways.contains("百家乐_闲对")) {
                        //飞回来
                        onChipPutTheFailed("百家乐_闲对");
                        winnerArea.remove("百家乐_闲对");
                    }
                    if (!ways.contains("百家乐_和")) {
                        //飞回来
                        onChipPutTheFailed("百家乐_和");
                        winnerArea.remove("百家乐_和");
                    }
                    if (!ways.contains("百家乐_超级6点")) {
                        //飞回来
                        onChipPutTheFailed("百家乐_超级6点");
                        winnerArea.remove("百家乐_超级6点");
                    }
                    if (!ways.contains("百家乐_庄胜")) {
                        //飞回来
                        onChipPutTheFailed("百家乐_庄胜");
                        winnerArea.remove("百家乐_庄胜");
                    }
                    if (!ways.contains("百家乐_庄对")) {
                        //飞回来
                        onChipPutTheFailed("百家乐_庄对");
                        winnerArea.remove("百家乐_庄对");
                    }
                    Message message = Message.obtain();
                    message.obj = winnerArea;
                    message.what = MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA;
                    mHandler.sendMessageDelayed(message, 1000);
                    break;
                }
            }
            return true;
        }
    };
    /**
     * Built after mCallback because field initializers run in the order written; placed earlier,
     * the handler would get a null callback.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    /**
     * Enables rebet only when data is loaded, isFinance is clear, statu is true, there are saved
     * chips, rebet was not used this round, and the last push was for a different issue. Every
     * other case, including an exception, disables it.
     */
    public void setReBetStatus(boolean statu) {
        try {
            if (getData() != null) {
                String issue = getData().getString("issue");
                if (isFinance) {
                    tvReBet.setEnabled(false);
                } else if (statu == false) {
                    tvReBet.setEnabled(false);
                } else if (!bets.isEmpty() && !betAgain && !issueBet.equals(issue)) {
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
     * Set while a push request is pending, so a second tap on confirm does nothing until the
     * request succeeds or fails.
     */
    private boolean isCallback = false;


    public ImageView ivConfirmCancel;
    public ImageView ivConfirmSure;

    /**
     * Finds the bubble's area id in confirmViews and shows the sum of that area's pending and
     * confirmed amounts. The view is returned only when the sum is 0, so onBetClear can tell which
     * bubbles to remove.
     */
    public View setupConfirmView(View view) {
        TextView tvMoney = (TextView) view.findViewById(R.id.tvMoney);
        int index = confirmViews.indexOfValue(view);
        int id = confirmViews.keyAt(index);
        ArrayList<LotteryOptionBean> orderArray = betPreOrderList.get(id);
        ArrayList<LotteryOptionBean> orderedArray = betOrderList.get(id);
        int amount = 0;
        if (orderArray != null) {
            for (LotteryOptionBean order : orderArray) {
                amount += order.getAmount();
            }
        }
        if (orderedArray != null) {
            for (LotteryOptionBean order : orderedArray) {
                amount += order.getAmount();
            }
        }
        tvMoney.setText(String.valueOf(amount));
        return amount == 0 ? view : null;

    }

    /**
     * Returns the area's bubble, creating and placing it over the area the first time. The bubble
     * is placed in window coordinates, 110dp plus loRecorddheight above the area's centre. Only
     * the newest bubble shows its cancel and confirm buttons; the previous bubble's buttons are
     * hidden.
     */
    public View makeConfirmView(View btnStand) {
        View view = confirmViews.get(btnStand.getId());
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layoutliveconfirm, null);
            confirmViews.put(btnStand.getId(), view);
            int[] loc = new int[2];
            btnStand.getLocationInWindow(loc);
            int minus = 0;
            // Near the right edge (left + 65dp past the screen width) the bubble sits 16dp left of
            // the area. Otherwise it is centred on the area. For example, at density 1 with x 100
            // and width 200, minus is -79 and leftMargin is 100 + 79 - 8 = 171.
            if (loc[0] + DpUtil.dp2px(65) > DisplayHelper.getScreenWidthPix(mContext)) {
                minus = DpUtil.dp2px(8);
            } else {
                minus = -btnStand.getWidth() / 2 + DpUtil.dp2px(21);
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = loc[1] + btnStand.getHeight() / 2 - DpUtil.dp2px(110) - loRecorddheight;
            layoutParams.leftMargin = loc[0] - minus - DpUtil.dp2px(8);
            view.setLayoutParams(layoutParams);
            loContent.addView(view);
        }
        if (ivConfirmCancel != null) {
            ivConfirmCancel.setVisibility(View.INVISIBLE);
        }
        if (ivConfirmSure != null) {
            ivConfirmSure.setVisibility(View.INVISIBLE);
        }
        ImageView ivConfirmCancel1 = (ImageView) view.findViewById(R.id.ivCancel);
        ImageView ivConfirmSure1 = (ImageView) view.findViewById(R.id.ivSure);
        ivConfirmCancel = ivConfirmCancel1;
        ivConfirmSure = ivConfirmSure1;
        ivConfirmCancel1.setVisibility(View.VISIBLE);
        ivConfirmSure1.setVisibility(View.VISIBLE);
        ivConfirmCancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBetClear();
            }
        });
        ivConfirmSure1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBetPush();
            }
        });
        return view;
    }

    /**
     * Withdraws every pending chip. It lowers each area's chip counter, hides the active buttons,
     * empties betPreOrderList, removes bubbles whose total is now 0 (confirmed bubbles stay), and
     * takes the pending chip views off loGameRoot and out of chipViews.
     */
    public void onBetClear() {
        //把预投注的筹码收回去
        for (GameChipBean gameChipBean : betsPreOrder) {
            View btnStand = loBet1;
            switch (gameChipBean.getArea()) {
                case "百家乐_闲胜":
                    btnStand = loBet1;
                    break;
                case "百家乐_闲对":
                    btnStand = loBet2;
                    break;
                case "百家乐_和":
                    btnStand = loBet3;
                    break;
                case "百家乐_超级6点":
                    btnStand = loBet4;
                    break;
                case "百家乐_庄胜":
                    btnStand = loBet5;
                    break;
                case "百家乐_庄对":
                    btnStand = loBet6;
                    break;
            }
            try {
                Integer counter = (Integer) btnStand.getTag();
                // A missing counter is set to 0; otherwise it goes down by one.
                counter = counter == null ? 0 : counter - 1;
                btnStand.setTag(counter);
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
        ArrayList<View> removed = new ArrayList<>();
        for (int i = 0; i < size; ++i) {
            View view = confirmViews.valueAt(i);
            view = setupConfirmView(view);
            if (view != null) {
                removed.add(view);
            }
        }
        // Bubbles are collected first and removed afterwards, because removing from the
        // SparseArray inside the index loop would shift the positions still to visit.
        for (View view : removed) {
            loContent.removeView(view);
            confirmViews.remove(confirmViews.keyAt(confirmViews.indexOfValue(view)));
        }
        removed.clear();

        //预投注的筹码动画消失
        for (View view : chipViewsPreOrder) {
            loGameRoot.removeView(view);
            chipViews.remove(view);
        }
        chipViewsPreOrder.clear();
    }

    /**
     * Turns one area tap into a local bet record and passes it to onLotteryBetCach, which draws
     * the chip at once. The amount is saved as "current_betmoney", so getChipList puts it first
     * the next time.
     */
    public void onBet(LotteryOptionBean lotteryOptionBean, float money) {
        JSONArray moneyarr = new JSONArray();
        JSONArray wayarr = new JSONArray();
        if (mWay != null && (mWay.contains("连肖") || mWay.contains("连尾") || mWay.contains("不中") || mWay.contains("特码连肖") || mWay.contains("连码"))) {
            moneyarr.add(money);
        }
        if (mWay != null && !(mWay.contains("连肖") || mWay.contains("连尾") || mWay.contains("不中") || mWay.contains("特码连肖") || mWay.contains("连码"))) {
            moneyarr.add(money);
        }
        wayarr.add(String.format(Locale.ENGLISH, "%s", lotteryOptionBean.getTitle()));

        SpUtil.getInstance().setIntValue("current_betmoney", (int) money);
        JSONObject jsonObject = new JSONObject();
        // way is the text of a one-element JSON array. onLotteryBetCach matches area keys with
        // contains, so the brackets and quotes do not matter.
        jsonObject.put("way", wayarr.toString());
        jsonObject.put("totalMoney", money);
        jsonObject.put("lotteryType", this.mType);
        jsonObject.put("uid", AppConfig.getInstance().getUid());
        onLotteryBetCach(jsonObject);
    }

    /**
     * Removes every confirm bubble and forgets all confirmed options. It runs on CLOSE so the next
     * round starts with no bubbles.
     */
    public void clearAllConfirm() {
        betOrderList.clear();
        int size = confirmViews.size();
        ArrayList<View> removed = new ArrayList<>();
        for (int i = 0; i < size; ++i) {
            View view = confirmViews.valueAt(i);
            removed.add(view);
        }
        for (View view : removed) {
            loContent.removeView(view);
        }
        confirmViews.clear();
    }

    /**
     * Draws a locally placed bet. While an award is showing it is ignored. While only isFinance is
     * set it is re-sent after 1 s as ONLOTTERYBET, which goes through onLotteryBet's issue check.
     * The user's own chips are also kept in betsPreOrder, and rebet stays off until the push
     * succeeds.
     */
    public void onLotteryBetCach(JSONObject data) {
        if (isOpening) {
            return;
        }
        if (isFinance) {
            Message message = Message.obtain();
            message.obj = data;
            message.what = MESSAGE_WHAT_ONLOTTERYBET;
            mHandler.sendMessageDelayed(message, 1000);
            return;
        }
        String type = data.getString("lotteryType");
        if (!type.equals(mType)) {
            return;
        }
        String way = data.getString("way");
        int money = data.getIntValue("totalMoney");
        String uid = data.getString("uid");
        GameChipBean gameChipBean = new GameChipBean();
        gameChipBean.setUid(uid);
        // When no key matches, the area stays the raw way text, and onChipStart then falls back to
        // the first area.
        String target = way;
        if (way.contains("百家乐_庄胜")) {
            target = "百家乐_庄胜";
        } else if (way.contains("百家乐_庄对")) {
            target = "百家乐_庄对";
        } else if (way.contains("百家乐_和")) {
            target = "百家乐_和";
        } else if (way.contains("百家乐_超级6点")) {
            target = "百家乐_超级6点";
        } else if (way.contains("百家乐_闲胜")) {
            target = "百家乐_闲胜";
        } else if (way.contains("百家乐_闲对")) {
            target = "百家乐_闲对";
        }
        gameChipBean.setArea(target);
        gameChipBean.setAmount(money);
        gameChipBean.setStartViewIndex(-1);
        if (uid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(gameChipBean);
            setReBetStatus(false);
        }
        addChip(gameChipBean, true);
    }


    /**
     * Pushes all pending options as one request with one total per option title. For example, two
     * 10 chips and one 100 chip on two titles send [20, 100] with their titles. It stops when
     * nothing is pending or the stored coin divided by 10 is below the total.
     */
    public void onBetPush() {
        if (isCallback) {
            return;
        }
        List<LotteryOptionBean> mBetList = new ArrayList<>();
        for (int i = 0; i < betPreOrderList.size(); i++) {
            mBetList.addAll(betPreOrderList.valueAt(i));
        }
        if (mBetList.size() == 0) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
            return;
        }
        double balance = 0;
        if (AppConfig.getInstance().getUserBean() != null) {
            // The stored coin is the raw value, so "1500" gives 150.0, which is compared with the
            // sum of the chip amounts.
            balance = Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0;
        }
        float money = 0;
        JSONArray moneyarr = new JSONArray();
        JSONArray wayarr = new JSONArray();

        // sum the amounts per bet option
        Map<String, Float> moneyWayMap = new HashMap<>();
        for (LotteryOptionBean lotteryOptionBean : mBetList) {
            money += lotteryOptionBean.getAmount();

            Float amount = lotteryOptionBean.getAmount() + 0.0f;
            String title = lotteryOptionBean.getTitle();
            Float amountTemp = moneyWayMap.get(title);
            if (amountTemp != null) {
                moneyWayMap.put(title, amountTemp + amount);
            } else {
                moneyWayMap.put(title, amount);
            }
        }
        // HashMap order is not fixed, but both arrays are filled in the same loop, so the amount
        // at index i always belongs to the title at index i.
        for (String key : moneyWayMap.keySet()) {
            moneyarr.add(moneyWayMap.get(key));
            wayarr.add(String.format(Locale.ENGLISH, "%s", key));

        }
        if (balance < money) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        String liveUID = "0";
        if (mContext instanceof LiveAudienceActivity) {
            liveUID = ((LiveAudienceActivity) mContext).getLiveUid();
        } else if (mContext instanceof LiveAnchorActivity) {
            liveUID = ((LiveAnchorActivity) mContext).getLiveUid();
        }
        String type;
        String issue;
        if (mContext instanceof LotteryActivity) {
            type = ((LotteryActivity) mContext).getLotteryType();
            issue = ((LotteryActivity) mContext).getLotteryIssue();
        } else {
            type = this.getType();
            issue = this.getData().getString("issue");
        }
        // Set just before the request and cleared in both the success and the error callbacks.
        isCallback = true;
        String issue2 = issue;
        HttpUtil.Betting(type, moneyarr.toString(), wayarr.toString(), System.currentTimeMillis() / 1000,
                issue, this.mWay, liveUID, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        isCallback = false;
                        if (code == 0) {
                            // Saved for rebet. Clearing betsPreOrder before onBetClear keeps it
                            // from lowering the area counters of chips that are now confirmed.
                            bets.addAll(betsPreOrder);
                            betsPreOrder.clear();
                            int size = betPreOrderList.size();
                            for (int i = 0; i < size; i++) {
                                int key = betPreOrderList.keyAt(i);
                                ArrayList<LotteryOptionBean> orderedBetArray = betOrderList.get(key);
                                if (orderedBetArray == null) {
                                    orderedBetArray = new ArrayList<>();
                                }

                                ArrayList<LotteryOptionBean> orderBetArray = betPreOrderList.get(key);
                                orderedBetArray.addAll(orderBetArray);
                                betOrderList.put(key, orderedBetArray);
                            }
                            // Emptied before onBetClear so that the confirmed chips stay on
                            // screen. onBetClear then clears only the pending map, and the bubbles
                            // stay because their confirmed totals are above 0.
                            chipViewsPreOrder.clear();
                            onBetClear();

                            mBetList.clear();
                            issueBet = issue2;
                            JSONObject jsonObject = JSON.parseObject(info[0]);
                            String left_coin = jsonObject.getString("left_coin");
                            // A returned left_coin above the locally stored coin leaves both the
                            // stored coin and the shown balance unchanged.
                            if (Float.parseFloat(left_coin) > Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin())) {
                                return;
                            }
                            AppConfig.getInstance().getUserBean().setCoin(left_coin);
                            String result = String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(left_coin) / 10.0);
                            if (mContext instanceof LotteryActivity) {
                                ((LotteryActivity) mContext).setMoney(result);
                            } else {
                                onMoneyChange(result);
                            }
                        } else {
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

    public void UpdateShowInfo(String data) {
    }

}
