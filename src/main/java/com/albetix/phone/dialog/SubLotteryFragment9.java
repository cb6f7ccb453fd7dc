/*
 * Runs a bottom-sheet betting panel for a round-based lottery with seven betting areas: the four
 * "总和_*" options plus "龙", "和" and "虎". loadData fetches the round JSON; showView and
 * updateDestInfo then fill the labels and odds, restore earlier bets and start a one-second
 * CountDownTimer whose ticks move gameStatus from PLAYING to DRAWING at sealing time. A tap on an
 * area queues an unconfirmed bet, flies a chip and shows a confirm bubble; the sure button sends
 * the bets with onBetPush and the cancel button runs onBetClear. Bets from other viewers reach
 * onLotteryBet, and onOpenAward starts a chain of delayed handler steps: highlight the winners,
 * sweep the losing chips to loGu, move them to the winning areas, pay them out to avatars, then
 * CLOSE. CLOSE counts down four seconds back to PLAYING and reloads the round. The steps share
 * gameStatus, isFinance, isOpening, chipViews and the per-area chip counters kept in the loBet
 * tags.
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
import com.albetix.phone.adapter.LotteryResultBetAdapter;
import com.albetix.phone.bean.BetStatus;
import com.albetix.phone.bean.ChipBean;
import com.albetix.phone.bean.GameChipBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.custom.GameSSCNumberView;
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

/**
 * Each betting area appears as several parallel views with the same index: loBetN is where chips
 * land and its tag counts them, betBolderN is the tappable box whose tag holds the option, and
 * totalBetN, mineBetN, betTitleN and betRateN are its labels. Index 1 to 4 map to "总和_大", "总和_小",
 * "总和_单", "总和_双", and 5 to 7 map to "龙", "和", "虎".
 */
public class SubLotteryFragment9 extends BaseSubLotteryFragment implements View.OnClickListener {
    /**
     * Shown during PLAYING; updateTimeUI checks its visibility to decide whether a finished round
     * still needs closing.
     */
    private View loStartGameTips;
    private View loResultTips;
    private View loWFSM;
    /**
     * Collection point for losing chips; onStartAward sends them here and onWinnerChipsToWinArea
     * picks them up again.
     */
    private View loGu;
    /**
     * Shown during CLOSE with the four-second countdown to the next round.
     */
    private View loToStartGameTips;
    private TextView tvToStartGameCountDown;
    private TextView tvStartGameCountDown;
    private TextView tvReBet;
    private RecyclerView mLastResultView;
    private RecyclerView rcLastResultTips;
    private TextView mMoneyView;
    private RecyclerView recyclerViewChip;
    /**
     * Rolls the result balls during DRAWING and shows the drawn numbers afterwards.
     */
    private GameSSCNumberView vResultShow;
    /**
     * The selected chip position gives the amount used for each tap on a betting area.
     */
    private GameChipAdapter chipAdapter;
    public ImageView ivLeftChip;
    public ImageView ivRightChip;

    /**
     * 下注区金额
     */
    private TextView totalBet1;
    private TextView totalBet2;
    private TextView totalBet3;
    private TextView totalBet4;
    private TextView totalBet5;
    private TextView totalBet6;
    private TextView totalBet7;
    /**
     * 我的下注区域标题金额
     */
    private TextView mineBet1;
    private TextView mineBet2;
    private TextView mineBet3;
    private TextView mineBet4;
    private TextView mineBet5;
    private TextView mineBet6;
    private TextView mineBet7;

    /**
     * 下注区域标题
     */
    private TextView betTitle1;
    private TextView betTitle2;
    private TextView betTitle3;
    private TextView betTitle4;
    private TextView betTitle5;
    private TextView betTitle6;
    private TextView betTitle7;
    /**
     * 赔率
     */
    private TextView betRate1;
    private TextView betRate2;
    private TextView betRate3;
    private TextView betRate4;
    private TextView betRate5;
    private TextView betRate6;
    private TextView betRate7;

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
    private LinearLayout betBolder7;

    private ImageView vMusic;
    private View vPlayer;
    private RelativeLayout loGameRoot;
    public RelativeLayout loContent;
    private View loBet1;
    private View loBet2;
    private View loBet3;
    private View loBet4;
    private View loBet5;
    private View loBet6;
    private View loBet7;
    private RelativeLayout mloGameHistorys;
    /**
     * Seconds the server says remain in the round; it is only used to compute mFinishTime and the
     * timer length.
     */
    private int betLeftTime;

    /**
     * Keyed by the id of the tapped betBolder view; each list holds cloned options with amounts
     * that setupConfirmView adds up for that area's bubble.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betPreOrderList = new SparseArray<>();//预下注数组
    /**
     * Same keys as betPreOrderList; holds bets the server has accepted, either restored from the
     * round data or merged in after a successful onBetPush.
     */
    public SparseArray<ArrayList<LotteryOptionBean>> betOrderList = new SparseArray<>();//已下注数组
    /**
     * One confirm bubble per betBolder id; a bubble is removed once both order lists for its key
     * sum to zero.
     */
    public SparseArray<View> confirmViews = new SparseArray<>();//确认取消数组
    /**
     * Chip views drawn for unconfirmed bets, so onBetClear can remove them from loGameRoot and
     * chipViews.
     */
    public ArrayList<View> chipViewsPreOrder = new ArrayList<>();//投筹码预下注
    /**
     * The user's unconfirmed GameChipBeans; after a successful push they move into bets for the
     * rebet button.
     */
    public ArrayList<GameChipBean> betsPreOrder = new ArrayList<>();//投注预下注


    /**
     * Cancel and sure buttons of the bubble created most recently; makeConfirmView hides the
     * previous pair before replacing these references.
     */
    public ImageView ivConfirmCancel;
    public ImageView ivConfirmSure;
    /**
     * Server JSON for the current round (issue, ways, time, sealingTim, lastResult, left_coin). It
     * is null until the first successful loadData, and onBetClick ignores taps until then.
     */
    private JSONObject mData;
    /**
     * Display balance, the raw coin value divided by 10 with two decimals; onBetClick parses it to
     * check affordability.
     */
    private String balance;
    private BaseQuickAdapter lastOpenResultListAdapter;
    /**
     * Set when sealing starts or an award arrives, and cleared when the CLOSE countdown reaches 0.
     * While set, onLotteryBetCach defers bets and the rebet button stays disabled.
     */
    private boolean isFinance = false;//是否结算阶段
    /**
     * Set by onOpenAward and cleared with isFinance; blocks repeat awards, drops local bets and
     * makes onLotteryBet requeue incoming bets.
     */
    private boolean isOpening = false;//是否开奖阶段
    /**
     * Epoch second at which the round ends (now + betLeftTime); the timer recomputes the remaining
     * time from it, so onLotterySync can shift it.
     */
    private long mFinishTime;
    /**
     * Seconds before mFinishTime at which betting closes and drawing starts.
     */
    private int mSealingTim;
    private ArrayList<String> mLastResultList = new ArrayList<String>();
    /**
     * Uids of up to five top bettors as strings; index i matches vTop(i+1) in topImgViews.
     */
    private ArrayList<String> top5IDArray = new ArrayList<String>();
    /**
     * Profit events of top-5 users, collected by onLotteryProfit and used by onWinnerChips to fly
     * chips to their avatars; cleared by the next accepted onLotteryBet.
     */
    private ArrayList<JSONObject> winUsersArray = new ArrayList<JSONObject>();
    private ArrayList<CircleImageView> topImgViews = new ArrayList<CircleImageView>();

    /**
     * Every chip view on loGameRoot this round. The tag holds the area string, or "loGu" once the
     * chip has been swept as lost.
     */
    ArrayList<View> chipViews = new ArrayList<View>();
    /**
     * Message ids for mCallback; each is one delayed step of the settlement sequence or a deferred
     * bet.
     */
    private final int MESSAGE_WHAT_ONLOTTERYBET = 2;
    private final int MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN = 3;
    private final int MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA = 4;
    private final int MESSAGE_WHAT_ONWINNERCHIPS = 5;
    private SoundPool mSoundPool = null;
    /**
     * Sound ids keyed 1 to 4 by initMusic: 1 add chip, 2 close chip, 3 run, 4 opening.
     */
    private HashMap<Integer, Integer> soundID = new HashMap<Integer, Integer>();
    private boolean gamemusic;
    /**
     * Values for gameStatus; setGameStatus applies the UI for each and refuses DRAWING once
     * DRAWED.
     */
    private final int GAMESTATUS_PLAYING = 0;
    private final int GAMESTATUS_DRAWING = 2;
    private final int GAMESTATUS_DRAWED = 3;
    private final int GAMESTATUS_CLOSE = 4;
    /**
     * Read from timer ticks and click handlers; changed only through setGameStatus.
     */
    private volatile int gameStatus = GAMESTATUS_PLAYING;
    /**
     * Bets the user placed with the last successful push (or since the last manual tap); tvReBet
     * replays a clone of this list.
     */
    private ArrayList<GameChipBean> bets = new ArrayList<GameChipBean>();
    /**
     * betAgain is true while a rebet is replaying and until DRAWED; betClear marks that bets has
     * already been wiped by the first manual tap of this round.
     */
    private boolean betAgain = false;
    private boolean betClear = false;
    /**
     * Issue of the last successful push; setReBetStatus disables rebet while it equals the current
     * issue.
     */
    public String issueBet = "";
    /**
     * Server title to display text, filled by updateDestInfo. While it is empty, onOpenAward
     * retries and begainAnimationShaigu skips.
     */
    private HashMap<String, String> waysLanguageMap = new HashMap<String, String>();

    /**
     * Runs the delayed settlement steps on the main thread; ONWINNERCHIPSTOWINAREA chains
     * ONWINNERCHIPS one second later, giving chips time to reach the win areas.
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
     * Wraps the callback in WeakRefHandler. onDestroy sets it to null, so every sender checks for
     * null before posting.
     */
    private Handler mHandler = new WeakRefHandler(mCallback);

    int shaiziMusic = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sub_lottery9;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Sheet is full width and 405dp tall at the bottom. FLAG_NOT_TOUCH_MODAL passes touches
        // outside the window to the activity behind, and the soft keyboard is kept hidden.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(405);
        params.gravity = Gravity.BOTTOM;
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Inflated without a parent, so the caller must give it layout params before adding it to
     * loGameRoot.
     */
    public View makeChipLayout(GameChipBean bean) {
        View vContent = LayoutInflater.from(mContext).inflate(R.layout.layoutchip2, null);
        vContent.<TextView>findViewById(R.id.tv_amount).setText("" + bean.getAmount());
        vContent.setBackgroundResource(bean.getResId2());

        return vContent;
    }

    /**
     * Adds a 24dp chip on loGameRoot at the start view's position and flies it to a random spot
     * inside endView. The start margins come from getTop/getLeft, which are relative to startView's own
     * parent. The flight distance comes from screen coordinates. Each chip is tagged with its area
     * string, and endView's tag counts the chips that landed there. With preOrder the chip is also
     * kept in chipViewsPreOrder so onBetClear can take it back.
     */
    public void addChipView(View startView, final View endView, final GameChipBean cb, final boolean last, long delay, boolean preOrder) {
        int[] endPos = new int[2];
        endView.getLocationOnScreen(endPos);
        int[] startPos = new int[2];
        startView.getLocationOnScreen(startPos);
        // Screen offset between the two views' top-left corners; it is added as translation to a
        // chip that starts at startView's margin position.
        float x = endPos[0] - startPos[0];
        float y = endPos[1] - startPos[1];

        Random random = new Random();

        View vChip = makeChipLayout(cb);
        // Fixed 24dp chip; the same 24dp is subtracted below so the random landing spot keeps the
        // chip inside endView.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        layoutParams.topMargin = startView.getTop();
        layoutParams.leftMargin = startView.getLeft();
        vChip.setLayoutParams(layoutParams);
        loGameRoot.addView(vChip);

        vChip.setTag(cb.getArea());
        chipViews.add(vChip);
        if (preOrder) {
            chipViewsPreOrder.add(vChip);
        }

        try {
            // nextInt needs a positive bound, so an endView narrower or shorter than 24dp throws
            // here; the catch then leaves the chip at its start without animating.
            int ranX = random.nextInt(endView.getWidth() - DpUtil.dp2px(24));
            int ranY = random.nextInt(endView.getHeight() - DpUtil.dp2px(24));
            vChip.animate().translationX(x + ranX).translationY(y + ranY).setDuration(delay).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator arg0) {

                }

                @Override
                public void onAnimationRepeat(Animator arg0) {

                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    // Only chips flagged last make a sound, and playAddChipMusic drops sounds
                    // closer than 300ms apart.
                    if (gamemusic && last) {
                        playAddChipMusic();
                    }

                    // endView's tag is the count of chips that have landed in that area; null
                    // means this is the first.
                    if (endView.getTag() == null) {
                        endView.setTag(0);
                    }

                    Integer index = (Integer) endView.getTag();
                    index += 1;
                    endView.setTag(index);

                    // Caps each area at 30 drawn chips: when the 31st lands, the earliest chip in
                    // chipViews with the same area tag is removed and the count goes back to 30.
                    if (index > 30) {
                        ArrayList<View> willRemoves = new ArrayList<View>();
                        for (View v : chipViews) {
                            if (cb.getArea().equals(v.getTag())) {
                                endView.setTag(index - 1);
                                willRemoves.add(v);
                                break;
                            }
                        }

                        for (View ct : willRemoves) {
                            loGameRoot.removeView(ct);
                            chipViews.remove(ct);
                        }

                        willRemoves.clear();

                    }

                }

                @Override
                public void onAnimationCancel(Animator arg0) {

                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    long lastPlayAddChipTime = 0;

    /**
     * Throttles to one sound per 300ms. For example, chips landing at 1000ms and 1200ms give one
     * sound, and one at 1350ms gives a second.
     */
    private void playAddChipMusic() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastPlayAddChipTime < 300) {
            return;
        }

        lastPlayAddChipTime = currentTime;
        if (gamemusic) {
            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
        }
    }

    /**
     * Sweeps the chips of one losing area into loGu. Retagging them "loGu" is what lets
     * onWinnerChipsToWinArea find them again later.
     */
    private void onChipPutTheFailed(String way) {

        try {
            int[] ibPos = new int[2];
            View endView = loBet1;
            switch (way) {
                case "总和_大":
                    endView = loBet1;
                    break;
                case "总和_小":
                    endView = loBet2;
                    break;
                case "总和_单":
                    endView = loBet3;
                    break;
                case "总和_双":
                    endView = loBet4;
                    break;
                case "龙":
                    endView = loBet5;
                    break;
                case "和":
                    endView = loBet6;
                    break;
                case "虎":
                    endView = loBet7;
                    break;
            }

            endView.getLocationOnScreen(ibPos);
            Random random = new Random();

            int[] gamePos = new int[2];
            loGu.getLocationOnScreen(gamePos);

            // index counts over all of chipViews, not only the matching chips, so the sound test
            // compares against the list's last position.
            int index = 0;
            for (View v : chipViews) {
                if (v.getTag().equals(way)) {
                    v.setTag("loGu");
                    int[] vPos = new int[2];
                    v.getLocationOnScreen(vPos);
                    // translationXBy is relative, so the offset runs from the chip's current
                    // screen position to the centre of loGu.
                    final float x = gamePos[0] - vPos[0] + loGu.getWidth() / 2;
                    final float y = gamePos[1] - vPos[1] + loGu.getHeight() / 2;

                    final int finalI = index;
                    v.animate().translationXBy(x).translationYBy(y).setDuration(500).setListener(new Animator.AnimatorListener() {

                        @Override
                        public void onAnimationStart(Animator arg0) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator arg0) {

                        }

                        @Override
                        public void onAnimationEnd(Animator arg0) {
                            if (gamemusic && finalI == chipViews.size() - 1) {
                                mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                            }
                            // Hidden rather than removed; the chip stays in chipViews and
                            // reappears when it flies to a winning area.
                            v.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationCancel(Animator arg0) {

                        }
                    }).start();
                }
                index++;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves every chip tagged "loGu" to a random area from ways, which holds the winning areas.
     * nextInt(size) needs at least one way in the list.
     */
    public void onWinnerChipsToWinArea(final ArrayList<String> ways) {
        int index = 0;
        Random random = new Random();

        int size = ways.size();
        for (View v : chipViews) {
            if (v.getTag().equals("loGu")) {
                // Each chip picks its own random winning area, so with two winners the swept chips
                // spread roughly evenly between them.
                String way = ways.get(random.nextInt(size));
                View endView = loBet1;
                switch (way) {
                    case "总和_大":
                        endView = loBet1;
                        break;
                    case "总和_小":
                        endView = loBet2;
                        break;
                    case "总和_单":
                        endView = loBet3;
                        break;
                    case "总和_双":
                        endView = loBet4;
                        break;
                    case "龙":
                        endView = loBet5;
                        break;
                    case "和":
                        endView = loBet6;
                        break;
                    case "虎":
                        endView = loBet7;
                        break;
                }

                int[] ePos = new int[2];
                endView.getLocationOnScreen(ePos);
                int[] vPos = new int[2];
                v.getLocationOnScreen(vPos);
                float x = ePos[0] - vPos[0];
                float y = ePos[1] - vPos[1];

                try {
                    int ranX = random.nextInt(endView.getWidth() - DpUtil.dp2px(24));
                    int ranY = random.nextInt(endView.getHeight() - DpUtil.dp2px(24));
                    final int finalI = index;
                    v.animate().translationXBy(x + ranX).translationYBy(y + ranY).setDuration(500).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {

                        @Override
                        public void onAnimationStart(Animator arg0) {
                            // Chips hidden by onChipPutTheFailed become visible as their flight
                            // starts.
                            v.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationRepeat(Animator arg0) {

                        }

                        @Override
                        public void onAnimationEnd(Animator arg0) {
                            if (gamemusic && finalI == chipViews.size() - 1) {
                                mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
                            }
                            // Runs once per chip; it shows the balance fetched by loadBalanceData
                            // in onOpenAward and reloads the bet records.
                            onMoneyChange(balance);
                        }

                        @Override
                        public void onAnimationCancel(Animator arg0) {

                        }
                    }).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            index++;
        }
    }

    /**
     * Refreshes history, records and the top-5 list, then pays out the chips: chipViews is split
     * into equal runs, one per winning top-5 user, and the remainder goes to vPlayer. For example,
     * 10 chips with 2 winners gives user_count 3 and eachCount 3, so chips 0-2 go to winner 0,
     * chips 3-5 to winner 1 and chips 6-9 to vPlayer.
     */
    public void onWinnerChips() {
        onLoadHistroy();
        loadTZJLData(1);
        // These lottery types use the one-argument loadKJZLData; the others pass "4" as well.
        if (getType() != null && (getType().equals("10") |
                getType().equals("28") |
                getType().equals("29") |
                getType().equals("30") |
                getType().equals("6") |
                getType().equals("11"))) {
            loadKJZLData(0);
        } else {
            loadKJZLData("4", 0);
        }
        loadTop5Users();


        int user_count = winUsersArray.size() + 1;
        int eachCount = chipViews.size() / user_count;

        int user_index = 0;
        int chipIndex = 0;
        for (View chip : chipViews) {
            if (chipIndex == eachCount) {
                user_index++;
                chipIndex = 0;
            }

            View vTopStart = vPlayer;

            // Only the first user_count-1 runs belong to winners; chips after them start the
            // vPlayer run.
            if (user_index < user_count - 1) {
                JSONObject obj = winUsersArray.get(user_index);
                String userID = obj.getString("uid");

                // A winner missing from top5IDArray gets -1, so no case matches and the chips go
                // to vPlayer.
                int topIndex = top5IDArray.indexOf(userID);
                switch (topIndex) {
                    case 0:
                        vTopStart = vTop1;
                        break;
                    case 1:
                        vTopStart = vTop2;
                        break;
                    case 2:
                        vTopStart = vTop3;
                        break;
                    case 3:
                        vTopStart = vTop4;
                        break;
                    case 4:
                        vTopStart = vTop5;
                        break;
                }
            }
            View vTop = vTopStart;
            int[] vTopPos = new int[2];
            vTop.getLocationOnScreen(vTopPos);
            int[] vChipPos = new int[2];
            chip.getLocationOnScreen(vChipPos);
            float x = vTopPos[0] - vChipPos[0];
            float y = vTopPos[1] - vChipPos[1];

            final int finalI = chipIndex;
            chip.animate().translationXBy(x).translationYBy(y).setDuration(500).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {

                @Override
                public void onAnimationStart(Animator arg0) {

                }

                @Override
                public void onAnimationRepeat(Animator arg0) {

                }

                @Override
                public void onAnimationEnd(Animator arg0) {
                    // finalI is the position within the current run, so the close sound plays on
                    // the last chip of each run.
                    if (gamemusic && finalI == eachCount - 1) {
                        mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                    }
                    try {
                        // The view leaves the layout here, but chipViews still holds it until
                        // closeAndReadyToBegain clears the list.
                        if (chip != null) {
                            chip.setVisibility(View.GONE);
                            if ((ViewGroup) chip.getParent() != null) {
                                ((ViewGroup) chip.getParent()).removeView(chip);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onAnimationCancel(Animator arg0) {

                }
            }).start();

            chipIndex++;
        }

        // One second for the payout flights before the round closes.
        mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_CLOSEANDREADYTOBEGAIN, 1000);

    }

    @Override
    public void onDestroy() {
        // Pending handler work is dropped first, and gamemusic is cleared before the SoundPool is
        // released, so any animation callback still running skips its play call.
        onAwardHandler.removeCallbacksAndMessages(null);
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        gamemusic = false;
        mSoundPool.autoPause();
        mSoundPool.release();
        mSoundPool = null;
        HttpUtil.cancel("getBetViewInfo");

        // Dismisses a LotteryBetFragment still shown by the host live activity.
        FragmentManager fragmentManager = null;
        if (mContext instanceof LiveAudienceActivity) {
            fragmentManager = (((LiveAudienceActivity) mContext).getSupportFragmentManager());
        } else if (mContext instanceof LiveAnchorActivity) {
            fragmentManager = (((LiveAnchorActivity) mContext).getSupportFragmentManager());
        }
        if (fragmentManager != null) {
            LotteryBetFragment fragmentOld = (LotteryBetFragment) fragmentManager.findFragmentByTag("LotteryBetFragment");
            if (fragmentOld != null) {
                fragmentOld.dismiss();
            }
        }

        // onActivityCreated posted status "0"; status "1" is posted here when the panel closes.
        if (hidenWindowNotification) {
            betStatus.setStatus("1");
            EventBus.getDefault().post(betStatus);
        }

        super.onDestroy();
    }

    /**
     * Queues one unconfirmed bet of btnMoney on the tapped area. The option comes from the view's
     * tag (set by updateDestInfo) and is cloned so each tap keeps its own amount. onBet then draws
     * the chip locally. For example, with balance "12.50" a 20 chip is refused with the no-balance
     * toast.
     */
    public void onBetClick(View view, float btnMoney) {
        if (this.mData == null) {
            return;
        }

        double money = Float.parseFloat(balance);
        Log.e("money bet", btnMoney + "     " + money);
        if (money < btnMoney) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        setReBetStatus(true);
        LotteryOptionBean obj = null;
        try {
            if (view.getTag() != null) {
                obj = ((LotteryOptionBean) view.getTag()).clone();
            }

        } catch (CloneNotSupportedException e1) {
            e1.printStackTrace();
        }
        if (obj == null) {
            return;
        }

        ArrayList<LotteryOptionBean> mBetList = betPreOrderList.get(view.getId());
        if (mBetList == null) {
            mBetList = new ArrayList<LotteryOptionBean>();
        }
        mBetList.add(obj);
        betPreOrderList.put(view.getId(), mBetList);
        // The amount is set after the clone is stored, but the list holds the same object, so
        // setupConfirmView's sum includes it. The cast truncates fractional chip values.
        obj.setAmount((int) btnMoney);
        // Creates or reuses the area's bubble and shows the sum of unconfirmed and confirmed bets
        // for that area.
        View vConfirm = makeConfirmView(view);
        setupConfirmView(vConfirm);
        onBet(obj, btnMoney);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // 选择下注时
        if (id == R.id.betBolder1 || id == R.id.betBolder2 || id == R.id.betBolder3 || id == R.id.betBolder4
                || id == R.id.betBolder5 || id == R.id.betBolder6 || id == R.id.betBolder7) {
            // Area taps count only while betting is open.
            if (gameStatus != GAMESTATUS_PLAYING) {
                return;
            }
            // The first manual tap of a round that is not a rebet wipes the remembered bets, so
            // the rebet button later replays only what the user bets from here on.
            if (!this.betAgain&&!this.betClear) {
                bets.clear();
                this.betClear = true;
            }
            onBetClick(v, chipAdapter.getItem(chipAdapter.getCurrentPos()).getAmount());

            //点击关闭按钮
        } else if (id == R.id.btn_close) {
            dismiss();

            //点击红包按钮
        } else if (id == R.id.btn_red_pack) {
            ((LiveActivity) mContext).openRedPackSendWindow();
            dismiss();

            //点击礼物按钮
        } else if (id == R.id.btn_gift) {
            ((LiveAudienceActivity) mContext).openGiftWindow();

            //点击游戏中心
        } else if (id == R.id.game_center) {
            ((LiveAudienceActivity) mContext).openLotteryWindow();
            dismiss();

            //点击聊天按钮
        } else if (id == R.id.btn_chat) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(200);
            mRootView.startAnimation(alphaAnimation);
            mRootView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRootView.setVisibility(View.GONE);
                    ((LiveActivity) mContext).openChatWindow();
                }
            }, 100);

        } else if (id == R.id.ivRightChip) {
            try {
                // Steps the chip list one item past the last visible chip; exceptions here are
                // ignored.
                int nextPos = ((LinearLayoutManager) recyclerViewChip.getLayoutManager()).findLastVisibleItemPosition() + 1;
                recyclerViewChip.scrollToPosition(nextPos);
            } catch (Exception e) {
            }
        } else if (id == R.id.ivLeftChip) {
            try {
                // Steps one item before the first visible chip.
                int nextPos = ((LinearLayoutManager) recyclerViewChip.getLayoutManager()).findFirstVisibleItemPosition() - 1;
                recyclerViewChip.scrollToPosition(nextPos);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Resyncs the round clock for this lottery type. The running CountDownTimer reads mFinishTime
     * and mSealingTim on each tick, so the display follows without a restart.
     */
    public void onLotterySync(JSONObject obj) {
        JSONObject lotteryInfo = obj.getJSONObject("lotteryInfo");
        if (lotteryInfo == null) {
            return;
        }
        String type = lotteryInfo.getString("lotteryType");
        if (type.equals(mType)) {
            betLeftTime = lotteryInfo.getInteger("time");
            mSealingTim = lotteryInfo.getInteger("sealingTim");
            mFinishTime = System.currentTimeMillis() / 1000 + betLeftTime;
        }


    }


    /**
     * Refreshes only the balance field; for example left_coin 1234 becomes "123.40". It is shown
     * later by onMoneyChange or CLOSE.
     */
    private void loadBalanceData() {
        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    JSONObject data = JSON.parseObject(info[0]);
                    double money = data.getFloat("left_coin");
                    balance = String.format(Locale.ENGLISH, "%.2f", (money / 10.0));
                }
            }
        });
    }

    /**
     * Starts settlement for this lottery type. If the ways map is not loaded yet, it retries once
     * a second: repeatCount goes 0 to 4 over four retries, and the fifth call goes on even if the
     * map is still empty.
     */
    public void onOpenAward(JSONObject obj) {
        if (isOpening) {
            return;
        }
        loadBalanceData();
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
        repeatCount = 0;
        String oType = obj.getString("lotteryType");
        // Both flags are set before the 2-second delay, so bets and duplicate awards arriving
        // during the draw are held back or ignored.
        if (oType.equals(getType())) {
            isFinance = true;
            isOpening = true;
            String result = obj.getString("result");
            List<String> ballList = Arrays.asList(result.split(","));

            // Gives the rolling result view the drawn numbers; onStartAward then runs two seconds
            // later.
            vResultShow.setResultDatas(ballList);


            Message msg = onAwardHandler.obtainMessage();
            msg.obj = obj;
            onAwardHandler.sendMessageDelayed(msg, 1000 * 2);
        }
    }

    /**
     * Static, so the retry count is shared by every instance of this class.
     */
    static int repeatCount = 0;

    /**
     * Plain main-thread handler for the single delayed award step; onDestroy clears it.
     */
    private Handler onAwardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onStartAward((JSONObject) msg.obj);
        }
    };

    /**
     * Shows the drawn result, highlights the winning areas and sweeps every losing area's chips
     * into loGu, then schedules the move to the win areas one second later.
     */
    private void onStartAward(JSONObject obj) {
        String result = obj.getString("result");
        String spare_2 = obj.getString("spare_2");
        // Replaces the last-result row with this draw; setGameStatus(DRAWED) below copies this
        // data into the result tips.
        if (lastOpenResultListAdapter != null) {
            ArrayList<LotteryResBean> openResultList = new ArrayList<>();
            LotteryResBean bean = new LotteryResBean();
            bean.setOpen_result(result);
            bean.setSpare_2(spare_2);
            openResultList.add(bean);
            lastOpenResultListAdapter.setNewData(openResultList);
        }

        JSONArray winWays = obj.getJSONArray("winWays");
        setGameStatus(GAMESTATUS_DRAWED);
        for (int i = 0; i < winWays.size(); ++i) {
            String way = winWays.getString(i);
            if (way.equals("总和_大")) {
                way = waysLanguageMap.get(way);
                betBolder1.setBackgroundResource(R.mipmap.bg_game_ssc_tzk1_win);
            } else if (way.equals("总和_小")) {
                way = waysLanguageMap.get(way);
                betBolder2.setBackgroundResource(R.mipmap.bg_game_ssc_tzk2_win);
            } else if (way.equals("总和_单")) {
                way = waysLanguageMap.get(way);
                betBolder3.setBackgroundResource(R.mipmap.bg_game_ssc_tzk3_win);
            } else if (way.equals("总和_双")) {
                way = waysLanguageMap.get(way);
                betBolder4.setBackgroundResource(R.mipmap.bg_game_ssc_tzk4_win);
            } else if (way.equals("龙")) {
                way = waysLanguageMap.get(way);
                betBolder5.setBackgroundResource(R.mipmap.bg_game_ssc_tzk5_win);
            } else if (way.equals("和")) {
                way = waysLanguageMap.get(way);
                betBolder6.setBackgroundResource(R.mipmap.bg_game_ssc_tzk6_win);
            } else if (way.equals("虎")) {
                way = waysLanguageMap.get(way);
                betBolder7.setBackgroundResource(R.mipmap.bg_game_ssc_tzk7_win);
            }
        }
        // ways is the JSON text of winWays, so the checks below are substring tests on that text.
        String ways = winWays.toJSONString();
        ArrayList<String> loseWays = new ArrayList<String>();
        // The list starts with all seven areas, and each losing area is removed below, so what is
        // passed on is the set of winning areas. For example, winWays ["总和_大","总和_双","虎"] sweeps
        // 小, 单, 龙 and 和 and passes 大, 双 and 虎.
        loseWays.add("总和_大");
        loseWays.add("总和_小");
        loseWays.add("总和_单");
        loseWays.add("总和_双");
        loseWays.add("龙");
        loseWays.add("和");
        loseWays.add("虎");

        if (!ways.contains("总和_大")) {
            onChipPutTheFailed("总和_大");
            loseWays.remove("总和_大");
        }

        if (!ways.contains("总和_小")) {
            onChipPutTheFailed("总和_小");
            loseWays.remove("总和_小");
        }

        if (!ways.contains("总和_单")) {
            onChipPutTheFailed("总和_单");
            loseWays.remove("总和_单");
        }
        if (!ways.contains("总和_双")) {
            onChipPutTheFailed("总和_双");
            loseWays.remove("总和_双");
        }

        if (!ways.contains("龙")) {
            onChipPutTheFailed("龙");
            loseWays.remove("龙");
        }

        // This check uses the list, not the text, because "和" also appears inside every "总和_"
        // entry. A text test would treat 和 as a winner whenever any 总和 option won.
        if (!winWays.contains("和")) {
            onChipPutTheFailed("和");
            loseWays.remove("和");
        }

        if (!ways.contains("虎")) {
            onChipPutTheFailed("虎");
            loseWays.remove("虎");
        }

        // mHandler is null after onDestroy, so the message is only sent while the panel is alive.
        Message msg = Message.obtain();
        msg.obj = loseWays;
        msg.what = MESSAGE_WHAT_ONWINNERCHIPSTOWINAREA;
        if (mHandler != null) {
            mHandler.sendMessageDelayed(msg, 1000);
        }
    }

    /**
     * Resets the round: per-area landed counters to 0, normal backgrounds, totals to "0", and the
     * mine labels back to the area titles. chipViews is cleared because the payout already removed
     * those views from the layout.
     */
    private void closeAndReadyToBegain() {
        loBet1.setTag(0);
        loBet2.setTag(0);
        loBet3.setTag(0);
        loBet4.setTag(0);
        loBet5.setTag(0);
        loBet6.setTag(0);
        loBet7.setTag(0);
        betBolder1.setBackgroundResource(R.mipmap.bg_game_ssc_tzk1);
        betBolder2.setBackgroundResource(R.mipmap.bg_game_ssc_tzk2);
        betBolder3.setBackgroundResource(R.mipmap.bg_game_ssc_tzk3);
        betBolder4.setBackgroundResource(R.mipmap.bg_game_ssc_tzk4);
        betBolder5.setBackgroundResource(R.mipmap.bg_game_ssc_tzk5);
        betBolder6.setBackgroundResource(R.mipmap.bg_game_ssc_tzk6);
        betBolder7.setBackgroundResource(R.mipmap.bg_game_ssc_tzk7);

        totalBet1.setText("0");
        totalBet2.setText("0");
        totalBet3.setText("0");
        totalBet4.setText("0");
        totalBet5.setText("0");
        totalBet6.setText("0");
        totalBet7.setText("0");

        mineBet1.setText(betTitle1.getText());
        mineBet2.setText(betTitle2.getText());
        mineBet3.setText(betTitle3.getText());
        mineBet4.setText(betTitle4.getText());
        mineBet5.setText(betTitle5.getText());
        mineBet6.setText(betTitle6.getText());
        mineBet7.setText(betTitle7.getText());
        chipViews.clear();
        closeShaiguBoxAnimation();
    }

    private void closeShaiguBoxAnimation() {
        setGameStatus(GAMESTATUS_CLOSE);
    }

    /**
     * Only profits of users currently in the top-5 list are kept, since only they have an avatar
     * to receive chips.
     */
    public void onLotteryProfit(JSONObject obj) {
        String uid = obj.getString("uid");
        String winWay = obj.getString("winWay");
        if (top5IDArray.contains(uid)) {
            winUsersArray.add(obj);
        }
    }


    /**
     * Handles a bet event from any user. While the award is showing, the event is re-posted every
     * 200ms until isOpening clears, so it is drawn in the next round's state.
     */
    public void onLotteryBet(JSONObject obj) {
        Log.e("ddd", "dddd");

        if (isOpening) {
            Message msg = Message.obtain();
            msg.obj = obj;
            msg.what = MESSAGE_WHAT_ONLOTTERYBET;
            if (mHandler != null) {
                mHandler.sendMessageDelayed(msg, 200);
            }
            return;
        }
        // A new bet means the previous payout is over, so old winners are dropped.
        if (winUsersArray.size() > 0) {
            winUsersArray.clear();
        }
        String lotteryType = obj.getString("lotteryType");
        String uid = obj.getString("uid");
        // Position of the bettor's avatar, or -1 for users outside the top five, which onChipStart
        // maps to vPlayer.
        int startViewIndex = top5IDArray.indexOf(uid);

        // Events for another lottery type or another issue are ignored; any exception, for example
        // before mData has loaded, also drops the event.
        try {
            if (!lotteryType.equals(mType)) {
                return;
            }
            if (!getData().getString("issue").equals(obj.getString("issue"))) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        // way and money are parallel arrays; the i-th amount belongs to the i-th way.
        JSONArray ways = obj.getJSONArray("way");
        JSONArray moneys = obj.getJSONArray("money");
        for (int i = 0; i < ways.size(); ++i) {
            String way = ways.getString(i);
            int amount = moneys.getInteger(i);

            GameChipBean cb = new GameChipBean();
            cb.setUid(uid);

            String area = null;
            //总和_大
            if (way.contains("总和_大")) {
                area = "总和_大";
                //总和_小
            } else if (way.contains("总和_小")) {
                area = "总和_小";
                //总和_单
            } else if (way.contains("总和_单")) {
                area = "总和_单";
                //总和_双
            } else if (way.contains("总和_双")) {
                area = "总和_双";
                //龙
            } else if (way.contains("龙")) {
                area = "龙";
                //和
            } else if (way.contains("和")) {
                area = "和";
                //虎
            } else if (way.contains("虎")) {
                area = "虎";
            }
            if (area == null) {
                continue;
            }
            cb.setArea(area);
            cb.setAmount(amount);
            cb.setStartViewIndex(startViewIndex);

            // The user's own bet coming back prompts a re-check of the rebet button.
            if (uid.equals(AppConfig.getInstance().getUid())) {
                setReBetStatus(true);

            }
            // last=false adds the amount to the area total; the user's own chip is not drawn again
            // because onBet already drew it.
            addChip(cb, false);
        }


    }


    /**
     * Stores and shows an already formatted balance and reloads the bet records.
     */
    @Override
    public void onMoneyChange(String money) {
        balance = money;
        mMoneyView.setText(money);
        loadTZJLData(1);
    }

    /**
     * Takes raw coins, stores them on the user bean and shows them divided by 10; for example
     * "250" is shown as "25.00".
     */
    public void onMoneyChangePB(String balance) {

        AppConfig.getInstance().getUserBean().setCoin(balance);
        String moneyStr = String.format(Locale.ENGLISH, "%.2f", (Float.parseFloat(balance) / 10.0));
        onMoneyChange(moneyStr);
    }

    @Override
    public JSONObject getData() {
        return mData;
    }

    public void addChip(GameChipBean cb, boolean last) {
        onChipStart(cb, last);
    }

    /**
     * 开始牌局前，配置点
     */
    public void onAddChipToOrderedArea(GameChipBean cb, boolean last) {
        // Restores chips already placed when the round data loads: they start at loGu with zero
        // duration, so they appear in the area at once and are not tracked as unconfirmed.
        if (cb == null) {
            return;
        }

        View endView = loBet1;
        switch (cb.getArea()) {
            case "总和_大":
                endView = loBet1;
                break;
            case "总和_小":
                endView = loBet2;
                break;
            case "总和_单":
                endView = loBet3;
                break;
            case "总和_双":
                endView = loBet4;
                break;
            case "龙":
                endView = loBet5;
                break;
            case "和":
                endView = loBet6;
                break;
            case "虎":
                endView = loBet7;
                break;
        }

        //可以根据area 切换下注的终点
        addChipView(loGu, endView, cb, last, 0, false);
    }

    /**
     * Draws one chip into its area from the bettor's avatar. A startViewIndex of 0 to 4 picks
     * vTop1 to vTop5; any other value, such as -1, uses vPlayer.
     */
    private void onChipStart(GameChipBean cb, boolean last) {

        if (cb == null) {
            return;
        }

        View endView = loBet1;
        View startView = loBet1;

        // This local shadows the field and is pointed at the label of the chosen area.
        TextView totalBet1 = this.totalBet1;

        switch (cb.getArea()) {
            case "总和_大":
                endView = loBet1;
                totalBet1 = this.totalBet1;
                break;
            case "总和_小":
                endView = loBet2;
                totalBet1 = totalBet2;
                break;
            case "总和_单":
                endView = loBet3;
                totalBet1 = totalBet3;
                break;
            case "总和_双":
                endView = loBet4;
                totalBet1 = totalBet4;
                break;
            case "龙":
                endView = loBet5;
                totalBet1 = totalBet5;
                break;
            case "和":
                endView = loBet6;
                totalBet1 = totalBet6;
                break;
            case "虎":
                endView = loBet7;
                totalBet1 = totalBet7;
                break;
        }

        startView = vPlayer;
        switch (cb.getStartViewIndex()) {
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

        // last=false is a broadcast bet: the amount is added to the area total, e.g. "300" plus 50
        // gives "350". last=true is a local unconfirmed bet: the total is untouched and the chip
        // is tracked in chipViewsPreOrder.
        if (!last) {
            int moneyTotal = totalBet1.getText().toString().length() > 0 ? Integer.valueOf(totalBet1.getText().toString()) : 0;
            moneyTotal = moneyTotal + cb.getAmount();
            totalBet1.setText("" + moneyTotal);

            if (!cb.getUid().equals(AppConfig.getInstance().getUid())) {
                addChipView(startView, endView, cb, true, 500, false);
            }
        } else {
            addChipView(startView, endView, cb, true, 500, true);
        }
    }

    /**
     * Returns "" when obj is null or has no such key, so callers can split or compare without null
     * checks.
     */
    private String parseKey(JSONObject obj, String key) {
        String value = "";
        if (obj != null && obj.containsKey(key)) {
            value = obj.getString(key);
        }
        return value;
    }

    /**
     * Builds the panel from mData, which must already be set. updateDestInfo runs first so the
     * areas and the ways map exist before the timer starts ticking. The whole body is in a try, so
     * a missing field stops the rest of the setup without an error.
     */
    private void showView(boolean g) {
        updateDestInfo();
        try {
            int amount = SpUtil.getInstance().getIntValue("current_amount", 2);
            int resId = SpUtil.getInstance().getIntValue("current_resid", R.mipmap.ic_chip_1);
            mWay = parseKey(mData, "name");
            mSealingTim = mData.getInteger("sealingTim");
            betLeftTime = mData.getInteger("time");
            mFinishTime = System.currentTimeMillis() / 1000 + betLeftTime;
            // A reload replaces the timer, so only one timer drives updateTimeUI.
            if (mTimer != null) {
                mTimer.cancel();
            }
            // The timer only supplies one-second ticks; each tick recomputes the time from
            // mFinishTime. For example, time 60 and sealingTim 10 give 45 seconds shown to the
            // confirm dialog five seconds in.
            mTimer = new CountDownTimer(betLeftTime * 1000, 1000l) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long nowTime = System.currentTimeMillis() / 1000;
                    long left = mFinishTime - nowTime - mSealingTim;
                    String timeStr = TimeUtil.secToTime((int) left);
                    FragmentManager fragmentManager = null;
                    if (mContext instanceof LiveAudienceActivity) {
                        fragmentManager = (((LiveAudienceActivity) mContext).getSupportFragmentManager());
                    } else if (mContext instanceof LiveAnchorActivity) {
                        fragmentManager = (((LiveAnchorActivity) mContext).getSupportFragmentManager());
                    }
                    // The confirm dialog gets the time only while it is attached and can be found
                    // by its tag.
                    if (bettingConfirmFragment != null && bettingConfirmFragment.isAdded()
                            && fragmentManager.findFragmentByTag("BettingConfirm") != null) {
                        bettingConfirmFragment.onTimer(mData, timeStr);
                    }
                    updateTimeUI();
                }

                @Override
                public void onFinish() {

                }
            }.start();
            LotteryResBean bean = JSON.toJavaObject(mData.getJSONObject("lastResult"), LotteryResBean.class);
            mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            lastOpenResultListAdapter = getLastOpenResultListAdapter(R.layout.item_lottery_kjzl_ssc_new);
            lastOpenResultListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    HistoryBet();
                }
            });
            ArrayList<LotteryResBean> openResultList = new ArrayList<>();
            openResultList.add(bean);
            lastOpenResultListAdapter.setNewData(openResultList);
            mLastResultView.setAdapter(lastOpenResultListAdapter);

            // Only the first load (g true) puts the last result into the ball view; CLOSE reloads
            // with false so the just-drawn numbers stay.
            if (g) {
                String str = parseKey(mData.getJSONObject("lastResult"), "open_result");
                ArrayList<String> ballList = new ArrayList<String>(Arrays.asList(str.split(",")));
                vResultShow.setResultDatas(ballList);
            }
            try {
                // left_coin is raw coins; it is shown divided by 10, while the undivided value is
                // stored on the user bean.
                double money = mData.getFloat("left_coin");
                balance = String.format(Locale.ENGLISH, "%.2f", (money / 10.0));
                mMoneyView.setText(balance);
                AppConfig.getInstance().getUserBean().setCoin(money + "");
            } catch (Exception e) {
            }

            onLoadHistroy();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replays a list of earlier bets through onBetClick, each with its own amount. bets is cleared
     * first, so the caller must pass a copy, which tvReBet does with clone().
     */
    @Override
    public void onLotteryRebet(List<GameChipBean> beans) {
        if (gameStatus != GAMESTATUS_PLAYING) {
            return;
        }
        // betAgain stops onClick from wiping bets during this round and keeps the rebet button
        // disabled until DRAWED.
        this.betAgain = true;
        bets.clear();
        for (GameChipBean bean : beans) {
            String area = bean.getArea();
            View area_view = null;
            switch (area) {
                case "总和_大":
                    area_view = this.betBolder1;
                    break;
                case "总和_小":
                    area_view = this.betBolder2;
                    break;
                case "总和_单":
                    area_view = this.betBolder3;
                    break;
                case "总和_双":
                    area_view = this.betBolder4;
                    break;
                case "龙":
                    area_view = this.betBolder5;
                    break;
                case "和":
                    area_view = this.betBolder6;
                    break;
                case "虎":
                    area_view = this.betBolder7;
                    break;
                // An area this panel does not know hands the whole list to
                // onLotteryReBetFromOldVersionDialog and stops; bets already replayed in this loop
                // stay queued.
                default:
                    onLotteryReBetFromOldVersionDialog(beans);
                    return;
            }

            this.onBetClick(area_view,bean.getAmount());
        }
    }

    /**
     * left is the number of seconds until the round ends. Below the sealing time, drawing starts;
     * in the five seconds before sealing the countdown shakes once. For example, finishing in 14s
     * with sealing 10 gives left 14, which is below 15, so it shakes and shows 4.
     */
    private void updateTimeUI() {
        long nowTime = System.currentTimeMillis() / 1000;
        long left = mFinishTime - nowTime;
        if (left < mSealingTim) {
            begainAnimationShaigu();
            last5 = false;
        } else if (!isFinance) {
            if (left < mSealingTim + 5) {
                if (!last5) {
                    CommonUtil.startShakeByPropertyAnim(tvStartGameCountDown, 0.6f, 1.0f, 16, 2000, 1);
                }
                last5 = true;
            }
        } else {
            if (loStartGameTips.getVisibility() == View.VISIBLE) {
                closeAndReadyToBegain();
            }
        }
        // Shows the seconds of betting left, never below 0.
        tvStartGameCountDown.setText("" + Math.max(left - mSealingTim, 0));
    }

    /**
     * Latch so the shake plays once per round; it resets when sealing starts.
     */
    boolean last5 = false;

    /**
     * Called on every tick past sealing. setGameStatus returns early when DRAWING is already set
     * or DRAWED has been reached, so the repeated calls do nothing more.
     */
    private void begainAnimationShaigu() {
        // Nothing starts until updateDestInfo has filled the ways map.
        if (waysLanguageMap.size() < 1) {
            return;
        }

        isFinance = true;

        setGameStatus(GAMESTATUS_DRAWING);
    }

    private void initMusic() {
        try {
            // Up to 4 sounds at once. The keys 1 to 4 in soundID are what every play call uses. If
            // construction fails, mSoundPool stays null.
            mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 5);// 创建SoundPool对象
            soundID.put(1, mSoundPool.load(mContext, R.raw.game_addchip, 1));
            soundID.put(2, mSoundPool.load(mContext, R.raw.game_closechip, 1));
            soundID.put(3, mSoundPool.load(mContext, R.raw.game_sscrun, 1));
            soundID.put(4, mSoundPool.load(mContext, R.raw.game_opening, 1));
        } catch (Exception e) {

        }
    }

    private void HistoryBet() {
        LotteryResHistoryFragment lotteryHistoryDialog = new LotteryResHistoryFragment();
        lotteryHistoryDialog.setType(getType());
        lotteryHistoryDialog.show(((AppCompatActivity) mContext).getSupportFragmentManager(), "LotteryResHistory");
    }

    /**
     * Replaces the top-5 ids with the first five entries and loads their photos into the avatars
     * in order. With fewer than five entries, the extra avatars keep their old images.
     */
    private void loadTop5Users() {
        HttpUtil.getBetTop5Info(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    top5IDArray.clear();
                    for (int i = 0; i < info.length; i++) {
                        if (i >= 5 || i >= info.length) {
                            break;
                        }
                        JSONObject obj = JSONObject.parseObject(info[i]);
                        // getLongValue gives 0 for a missing uid, so such an entry is stored as
                        // "0".
                        String uid = String.valueOf(obj.getLongValue("uid"));
                        top5IDArray.add(uid);

                        String photo = obj.getString("photo");

                        CircleImageView img = topImgViews.get(i);

                        // Glide is only started while the hosting activity is alive.
                        if (photo != null && photo.length() > 3 && mContext != null && getActivity() != null && !getActivity().isDestroyed()) {
                            Glide.with(mContext).load(photo).into(img);
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the bet view for this type and anchor. On failure a toast is shown and the panel is
     * closed.
     */
    private void loadData(final boolean g) {
        HttpUtil.getBetViewInfo(getType(), mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // showView runs only after mData has been replaced by a successful response.
                    mData = JSON.parseObject(info[0]);
                } else {
                    ToastUtils.show(msg);

                    if (mContext instanceof LiveAudienceActivity || mContext instanceof LiveAnchorActivity) {
                        try {
                            dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    return;
                }
                showView(g);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sets LiveActivity.LotteryAwardDelayTime to one second while this panel is shown.
        LiveActivity.LotteryAwardDelayTime = 1000l;
        // Together with betStatus, this lets onDestroy post status "1" to match the "0" posted
        // here.
        hidenWindowNotification = true;
        betStatus = new BetStatus();
        betStatus.setStatus("0");
        EventBus.getDefault().post(betStatus);

        vResultShow = mRootView.findViewById(R.id.vResultShow);
        loContent = mRootView.findViewById(R.id.loContent);
        loStartGameTips = mRootView.findViewById(R.id.loStartGameTips);
        mloGameHistorys = mRootView.findViewById(R.id.loGameHistorys);
        loResultTips = mRootView.findViewById(R.id.loResultTips);
        loToStartGameTips = mRootView.findViewById(R.id.loToStartGameTips);
        tvToStartGameCountDown = mRootView.findViewById(R.id.tvToStartGameCountDown);
        tvStartGameCountDown = mRootView.findViewById(R.id.tvStartGameCountDown);
        tvReBet = mRootView.findViewById(R.id.tvReBet);
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A clone is passed because onLotteryRebet clears bets before it iterates.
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
        //下注区域金额 展示
        totalBet1 = mRootView.findViewById(R.id.totalBet1);
        totalBet2 = mRootView.findViewById(R.id.totalBet2);
        totalBet3 = mRootView.findViewById(R.id.totalBet3);
        totalBet4 = mRootView.findViewById(R.id.totalBet4);
        totalBet5 = mRootView.findViewById(R.id.totalBet5);
        totalBet6 = mRootView.findViewById(R.id.totalBet6);
        totalBet7 = mRootView.findViewById(R.id.totalBet7);
        //自己的下注金额
        mineBet1 = mRootView.findViewById(R.id.mineBet1);
        mineBet2 = mRootView.findViewById(R.id.mineBet2);
        mineBet3 = mRootView.findViewById(R.id.mineBet3);
        mineBet4 = mRootView.findViewById(R.id.mineBet4);
        mineBet5 = mRootView.findViewById(R.id.mineBet5);
        mineBet6 = mRootView.findViewById(R.id.mineBet6);
        mineBet7 = mRootView.findViewById(R.id.mineBet7);
        //下注区域标题
        betTitle1 = mRootView.findViewById(R.id.betTitle1);
        betTitle2 = mRootView.findViewById(R.id.betTitle2);
        betTitle3 = mRootView.findViewById(R.id.betTitle3);
        betTitle4 = mRootView.findViewById(R.id.betTitle4);
        betTitle5 = mRootView.findViewById(R.id.betTitle5);
        betTitle6 = mRootView.findViewById(R.id.betTitle6);
        betTitle7 = mRootView.findViewById(R.id.betTitle7);
        //标题赔率
        betRate1 = mRootView.findViewById(R.id.betRate1);
        betRate2 = mRootView.findViewById(R.id.betRate2);
        betRate3 = mRootView.findViewById(R.id.betRate3);
        betRate4 = mRootView.findViewById(R.id.betRate4);
        betRate5 = mRootView.findViewById(R.id.betRate5);
        betRate6 = mRootView.findViewById(R.id.betRate6);
        betRate7 = mRootView.findViewById(R.id.betRate7);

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
        betBolder1.setOnClickListener(this);
        betBolder2.setOnClickListener(this);
        betBolder3.setOnClickListener(this);
        betBolder4.setOnClickListener(this);
        betBolder5.setOnClickListener(this);
        betBolder6.setOnClickListener(this);
        betBolder7.setOnClickListener(this);

        ivLeftChip = mRootView.findViewById(R.id.ivLeftChip);
        ivRightChip = mRootView.findViewById(R.id.ivRightChip);
        ivLeftChip.setOnClickListener(this);
        ivRightChip.setOnClickListener(this);

        // The sound pool is created before the stored music flag is read, so toggling music never
        // needs to create it.
        initMusic();
        gamemusic = SpUtil.getInstance().getBooleanValue("gamemusic", true);
        vMusic = mRootView.findViewById(R.id.vMusic);
        vMusic.setImageResource(gamemusic ? R.mipmap.yfks_icon_xxkq : R.mipmap.yfks_icon_xxgb);
        mRootView.findViewById(R.id.loMusic).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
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
        // This adapter is temporary; showView installs the last-result adapter on the same view
        // once data arrives.
        mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        LotteryResultBetAdapter openResultListAdapter = new LotteryResultBetAdapter(mContext, getType(), mLastResultList);
        mLastResultView.setAdapter(openResultListAdapter);

        recyclerViewChip = mRootView.findViewById(R.id.recyclerViewChip);
        recyclerViewChip.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        chipAdapter = new GameChipAdapter(0, getChipList());
        chipAdapter.setEditAmoutPos(editAmoutPos);
        recyclerViewChip.setAdapter(chipAdapter);
        // Selecting a chip sets the current amount; the editable chip also opens the amount
        // dialog.
        chipAdapter.setOnItemClickListener((adapter, view, position) -> {
            chipAdapter.setCurrentPos(position);
            if (position == editAmoutPos) {
                showAmountDialog();
            }
        });
        mloGameHistorys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryBet();
            }
        });

        // 0 until the round data sets the real value.
        mSealingTim = 0;
        loadData(true);
        loadTop5Users();

    }

    /**
     * Puts the last used amount first, then the fixed amounts 2, 10, 100, 200, 500 and 1000 that
     * differ from it, then the stored custom amount (default 5000), which is the editable chip.
     * For example, current 100 gives [100,2,10,200,500,1000,5000] with editAmoutPos 6; current
     * 5000 with default 5000 gives [5000,2,10,100,200,500,1000] with editAmoutPos 0.
     */
    private List<ChipBean> getChipList() {
        int currentAmount = SpUtil.getInstance().getIntValue("current_betmoney", 0);
        List<ChipBean> list = new ArrayList<>();
        if (currentAmount > 0) {
            ChipBean bean = new ChipBean();
            bean.setAmount(currentAmount);
            list.add(bean);
        }
        if (currentAmount != 2) {
            ChipBean bean = new ChipBean();
            bean.setAmount(2);
            list.add(bean);
        }
        if (currentAmount != 10) {
            ChipBean bean = new ChipBean();
            bean.setAmount(10);
            list.add(bean);
        }
        if (currentAmount != 100) {
            ChipBean bean = new ChipBean();
            bean.setAmount(100);
            list.add(bean);
        }
        if (currentAmount != 200) {
            ChipBean bean = new ChipBean();
            bean.setAmount(200);
            list.add(bean);
        }
        if (currentAmount != 500) {
            ChipBean bean = new ChipBean();
            bean.setAmount(500);
            list.add(bean);
        }
        if (currentAmount != 1000) {
            ChipBean bean = new ChipBean();
            bean.setAmount(1000);
            list.add(bean);
        }
        int defAmount = SpUtil.getInstance().getIntValue("amount", 5000);
        if (currentAmount != defAmount) {
            ChipBean bean = new ChipBean();
            bean.setAmount(defAmount);
            list.add(bean);
            editAmoutPos = list.size() - 1;
        } else {
            editAmoutPos = 0;
        }
        return list;
    }

    /**
     * Index in the chip list of the chip the user can edit; set by getChipList.
     */
    private int editAmoutPos = 0;

    /**
     * Accepts whole amounts from 2 to 50000; other values show a toast, and empty input just
     * closes the dialog.
     */
    public void showAmountDialog() {
        DialogUitl.showSimpleInputDialog(mContext, WordUtil.getString(R.string.chip_input_title), WordUtil.getString(R.string.chip_input_range), 1, 5, new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                if (!TextUtils.isEmpty(content)) {
                    int mValue = Integer.parseInt(content);
                    if (mValue <= 50000 && mValue > 1) {
                        modifyLastChip(mValue);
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
     * Persists the amount under "amount", which getChipList reads as the editable chip's value
     * next time.
     */
    private void modifyLastChip(final int mValue) {
        SpUtil.getInstance().setIntValue("amount", mValue);

        ChipBean bean = chipAdapter.getData().get(editAmoutPos);
        bean.setAmount(mValue);
        chipAdapter.notifyDataSetChanged();
    }


    /**
     * Fills the seven areas from mData's "ways". Only "猜总和" (areas 1-4) and "猜龙虎 球1VS球5" (areas
     * 5-7) are handled; other ways are ignored. Each option sets the total, title, odds and the
     * tag used for taps, restores the user's confirmed amount, and redraws the chips already
     * placed.
     */
    private void updateDestInfo() {
        setReBetStatus(true);
        JSONArray ways = mData.getJSONArray("ways");
        for (int i = 0; i < ways.size(); i++) {
            JSONObject way = ways.getJSONObject(i);
            String wayId = way.getString("name");
            JSONArray options = way.getJSONArray("options");
            if (wayId != null && wayId.equals("猜总和")) {
                for (int j = 0; j < options.size(); j++) {
                    JSONObject data = (JSONObject) options.get(j);
                    String title = data.getString("title");
                    String st = data.getString("st");
                    // Display text for the win highlight; the 龙虎 group below stores way st plus
                    // option st.
                    waysLanguageMap.put(title, st);

                    String betRate = data.getString("value");
                    String totalAmount = data.getString("betall");
                    String mineBet = data.getString("betmine");
                    if (TextUtils.isEmpty(totalAmount)) {
                        totalAmount = "0";
                    }
                    JSONArray betlist = data.getJSONArray("betlist");
                    // The same option object becomes the area's tag and, when the user has a bet,
                    // the confirmed entry.
                    LotteryOptionBean option = JSON.parseObject(options.getString(j), LotteryOptionBean.class);
                    LinearLayout bet = null;
                    //总和_大
                    if (title != null && title.equals("总和_大")) {
                        totalBet1.setText(totalAmount);
                        betTitle1.setText(st);
                        betRate1.setText("X" + betRate);
                        betBolder1.setTag(option);
                        //做“我的下注” 设置
                        mineBet1.setText(st);
                        bet = betBolder1;
                        //总和_小
                    } else if (title != null && title.equals("总和_小")) {
                        totalBet2.setText(totalAmount);
                        betTitle2.setText(st);
                        betRate2.setText("X" + betRate);
                        betBolder2.setTag(option);
                        //做“我的下注” 设置
                        mineBet2.setText(st);
                        bet = betBolder2;
                        //总和_单
                    } else if (title != null && title.equals("总和_单")) {
                        totalBet3.setText(totalAmount);
                        betTitle3.setText(st);
                        betRate3.setText("X" + betRate);
                        betBolder3.setTag(option);
                        //做“我的下注” 设置
                        mineBet3.setText(st);
                        bet = betBolder3;
                        //总和_双
                    } else if (title != null && title.equals("总和_双")) {
                        totalBet4.setText(totalAmount);
                        betTitle4.setText(st);
                        betRate4.setText("X" + betRate);
                        betBolder4.setTag(option);
                        //做“我的下注” 设置
                        mineBet4.setText(st);
                        bet = betBolder4;
                    }

                    if (TextUtils.isEmpty(mineBet)) {
                        mineBet = "0";
                    }
                    // 计算我的下注金额
                    int moneyInt = Integer.valueOf(mineBet);
                    // A confirmed amount is restored as a single entry; its bubble shows the
                    // amount with the cancel and sure buttons hidden, since nothing is pending.
                    if (moneyInt > 0 && bet != null) {

                        ArrayList<LotteryOptionBean> mBetList = betOrderList.get(bet.getId());
                        if (mBetList == null) {
                            mBetList = new ArrayList<LotteryOptionBean>();
                        }
                        option.setAmount(moneyInt);
                        mBetList.add(option);
                        betOrderList.put(bet.getId(), mBetList);
                        View vConfirm = makeConfirmView(bet);
                        setupConfirmView(vConfirm);
                        //初始化的情况 不开 确认 取消
                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                        ivConfirmSure.setVisibility(View.INVISIBLE);
                    }

                    //筹码显示
                    if (betlist != null) {
                        for (Object obj : betlist) {
                            GameChipBean cb = new GameChipBean();
                            cb.setAmount(Integer.valueOf(obj.toString()));
                            cb.setArea(title);
                            // last is true only when the option has exactly one chip, so only then
                            // does a landing sound play.
                            onAddChipToOrderedArea(cb, betlist.size() - 1 == 0);
                        }
                    }
                }

                //初始化龙虎
            } else if (wayId != null && wayId.equals("猜龙虎 球1VS球5")) {
                for (int j = 0; j < options.size(); j++) {
                    JSONObject data = (JSONObject) options.get(j);
                    String title = data.getString("title");
                    String st = data.getString("st");
                    String wayst = way.getString("st");
                    String betRate = data.getString("value");
                    String totalAmount = data.getString("betall");
                    if (TextUtils.isEmpty(totalAmount)) {
                        totalAmount = "0";
                    }
                    String mineBet = data.getString("betmine");
                    JSONArray betlist = data.getJSONArray("betlist");
                    LotteryOptionBean option = JSON.parseObject(options.getString(j), LotteryOptionBean.class);
                    waysLanguageMap.put(title, wayst + st);
                    LinearLayout bet = null;
                    //龙
                    if (title != null && title.equals("龙")) {
                        totalBet5.setText(totalAmount);
                        betTitle5.setText(st);
                        betRate5.setText("X" + betRate);
                        betBolder5.setTag(option);
                        //做“我的下注” 设置
                        mineBet5.setText(st);
                        bet = betBolder5;
                        //和
                    } else if (title != null && title.equals("和")) {
                        totalBet6.setText(totalAmount);
                        betTitle6.setText(st);
                        betRate6.setText("X" + betRate);
                        betBolder6.setTag(option);
                        //做“我的下注” 设置
                        mineBet6.setText(st);
                        bet = betBolder6;
                        //虎
                    } else if (title != null && title.equals("虎")) {
                        totalBet7.setText(totalAmount);
                        betTitle7.setText(st);
                        betRate7.setText("X" + betRate);
                        betBolder7.setTag(option);
                        //做“我的下注” 设置
                        mineBet7.setText(st);
                        bet = betBolder7;
                    }

                    if (TextUtils.isEmpty(mineBet)) {
                        mineBet = "0";
                    }
                    // 计算我的下注金额
                    int moneyInt = Integer.valueOf(mineBet);
                    if (moneyInt > 0 && bet != null) {

                        ArrayList<LotteryOptionBean> mBetList = betOrderList.get(bet.getId());
                        if (mBetList == null) {
                            mBetList = new ArrayList<LotteryOptionBean>();
                        }
                        option.setAmount(moneyInt);
                        mBetList.add(option);
                        betOrderList.put(bet.getId(), mBetList);
                        View vConfirm = makeConfirmView(bet);
                        setupConfirmView(vConfirm);
                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                        ivConfirmSure.setVisibility(View.INVISIBLE);
                    }
                    //筹码显示 摆放
                    if (betlist != null) {
                        for (Object obj : betlist) {
                            GameChipBean cb = new GameChipBean();
                            cb.setAmount(Integer.valueOf(obj.toString()));
                            cb.setArea(title);
                            onAddChipToOrderedArea(cb, betlist.size() - 1 == 0);
                        }
                    }
                }
            }
        }
    }


    /**
     * Single place where gameStatus changes; each state sets its own panels and sounds. Setting
     * the same state again does nothing, and DRAWING is refused after DRAWED so late timer ticks
     * cannot restart the draw.
     */
    private void setGameStatus(int status) {
        if (status == this.gameStatus) {
            return;
        }

        if (status == GAMESTATUS_DRAWING && this.gameStatus == GAMESTATUS_DRAWED) {
            return;
        }
        this.gameStatus = status;
        switch (status) {
            case GAMESTATUS_PLAYING:
                loToStartGameTips.setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);
                setReBetStatus(true);
                break;
            case GAMESTATUS_DRAWING:
                //清空下注记录
                onBetClear();
                setReBetStatus(false);
                loStartGameTips.setVisibility(View.GONE);
                vResultShow.bringToFront();
                vResultShow.setVisibility(View.VISIBLE);
                // The ball loop starts after 500ms, once the view is brought to front and visible.
                vResultShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vResultShow.onStartLoop();
                    }
                }, 500);


                if (gamemusic) {
                    mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                    mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
                }

                break;
            case GAMESTATUS_DRAWED:
                setReBetStatus(false);
                // Both rebet flags reset here, so the next round can wipe and replay bets again.
                betAgain = false;
                betClear = false;
                loStartGameTips.setVisibility(View.GONE);
                if (gamemusic) {
                    mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1);
                }
                //展示开奖结果
                if (lastOpenResultListAdapter != null && lastOpenResultListAdapter.getItemCount() != 0) {
                    rcLastResultTips.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    BaseQuickAdapter resultTipsAdapter = getLastOpenResultListAdapter(R.layout.item_lottery_kjzl_ssc3);
                    resultTipsAdapter.setNewData(lastOpenResultListAdapter.getData());
                    rcLastResultTips.setAdapter(resultTipsAdapter);
                }
                loResultTips.setVisibility(View.VISIBLE);
                loResultTips.bringToFront();
                break;
            case GAMESTATUS_CLOSE:
                setReBetStatus(false);
                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);
                vResultShow.setVisibility(View.INVISIBLE);
                mMoneyView.setText(balance);
                //转圈停止 重开
                loToStartGameTips.setVisibility(View.VISIBLE);
                tvToStartGameCountDown.setText("4");
                CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1.0f, 16, 2000, 1);
                // Counts 4 to 0 over four seconds; a null interpolator makes the animator linear.
                // Reaching 0 clears the finance flags and reopens betting.
                ValueAnimator closeAni1 = ValueAnimator.ofInt(4, 0);
                mCloseAnimator = closeAni1;
                closeAni1.setInterpolator(null);
                closeAni1.setDuration(4 * 1000);
                closeAni1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation2) {
                        int tmpProgress = (int) (animation2.getAnimatedValue());
                        tvToStartGameCountDown.setText(tmpProgress + "");
                        if (tmpProgress == 0) {
                            isFinance = false;
                            isOpening = false;
                            setGameStatus(GAMESTATUS_PLAYING);
                        }
                    }
                });
                closeAni1.start();
                // Confirmed bets and their bubbles belong to the round just closed;
                // loadData(false) then fetches the next round without replacing the shown balls.
                clearAllConfirm();
                loadData(false);
                break;
        }
    }

    /**
     * Enables rebet only when all of these hold: round data is loaded, not in the finance phase,
     * re is true, there are remembered bets, no rebet is replaying, and no successful push has
     * been made for the current issue. Any exception disables it.
     */
    public void setReBetStatus(boolean re) {
        try {
            String key = "";
            if (getData() != null) {
                // key 以投注彩种为标识
                key = getData().getString("issue");
                if (!isFinance && re && !bets.isEmpty() && !betAgain && !issueBet.equals(key)) {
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

    public void UpdateShowInfo(String lottery_kind) {

    }

    /**
     * Writes the area's total (unconfirmed plus confirmed) into the bubble. vConfirm must already
     * be registered in confirmViews, since its key is found by identity. For example, 20+20
     * unconfirmed and 100 confirmed show "140" and return null; a zero total returns the view so
     * onBetClear removes it.
     */
    public View setupConfirmView(View vConfirm) {
        TextView tvMoney = vConfirm.findViewById(R.id.tvMoney);
        int index = confirmViews.indexOfValue(vConfirm);
        int key = confirmViews.keyAt(index);
        ArrayList<LotteryOptionBean> mBetList1 = betPreOrderList.get(key);
        ArrayList<LotteryOptionBean> mBetList2 = betOrderList.get(key);
        int amount = 0;
        if (mBetList1 != null) {
            for (LotteryOptionBean opt : mBetList1) {
                amount += opt.getAmount();
            }
        }
        if (mBetList2 != null) {
            for (LotteryOptionBean opt : mBetList2) {
                amount += opt.getAmount();
            }
        }
        tvMoney.setText(String.valueOf(amount));
        return amount == 0 ? vConfirm : null;
    }

    /**
     * Reuses or creates one bubble per anchor id, placed from window coordinates. Near the right
     * edge (anchor x + 65dp past the screen width) leftMargin is x - 16dp; otherwise it is x +
     * width/2 - 29dp. The top is the anchor's middle minus 110dp and loRecorddheight.
     */
    public View makeConfirmView(View anchor) {
        View vConfirm = confirmViews.get(anchor.getId());
        if (vConfirm == null) {
            vConfirm = LayoutInflater.from(mContext).inflate(R.layout.layoutliveconfirm, null);
            confirmViews.put(anchor.getId(), vConfirm);

            // 确定基准点
            int[] anchorXY = new int[2];
            anchor.getLocationInWindow(anchorXY);

            int yOffset = DpUtil.dp2px(110);
            int correction = DpUtil.dp2px(65) + anchorXY[0] > DisplayHelper.getScreenWidthPix(mContext) ? DpUtil.dp2px(8) : -anchor.getWidth() / 2 + DpUtil.dp2px(21);

            RelativeLayout.LayoutParams confirmParmas = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            confirmParmas.topMargin = anchorXY[1] + anchor.getHeight() / 2 - yOffset - loRecorddheight;
            confirmParmas.leftMargin = anchorXY[0] - correction - DpUtil.dp2px(8);
            vConfirm.setLayoutParams(confirmParmas);
            loContent.addView(vConfirm);
        }

        // Only the newest bubble shows its buttons; the previous pair is hidden before the
        // references move here.
        if (ivConfirmCancel != null) {
            ivConfirmCancel.setVisibility(View.INVISIBLE);
        }
        if (ivConfirmSure != null) {
            ivConfirmSure.setVisibility(View.INVISIBLE);
        }

        ImageView ivCancel = (ImageView) vConfirm.findViewById(R.id.ivCancel);
        ImageView ivSure = (ImageView) vConfirm.findViewById(R.id.ivSure);

        this.ivConfirmCancel = ivCancel;
        this.ivConfirmSure = ivSure;

        ivCancel.setVisibility(View.VISIBLE);
        ivSure.setVisibility(View.VISIBLE);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBetClear();
            }
        });

        ivSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBetPush();
            }
        });

        return vConfirm;
    }

    /**
     * Discards all unconfirmed bets. Each queued chip lowers its area's landed counter by one;
     * bubbles are then recounted and those that drop to zero are removed; finally the unconfirmed
     * chip views are taken off the layout. Areas with confirmed bets keep a bubble showing the
     * confirmed total.
     */
    public void onBetClear() {
        for (GameChipBean bean : betsPreOrder) {
            View view = loBet1;
            String area = bean.getArea();
            switch (area) {
                case "总和_大":
                    view = loBet1;
                    break;
                case "总和_小":
                    view = loBet2;
                    break;
                case "总和_单":
                    view = loBet3;
                    break;
                case "总和_双":
                    view = loBet4;
                    break;
                case "龙":
                    view = loBet5;
                    break;
                case "和":
                    view = loBet6;
                    break;
                case "虎":
                    view = loBet7;
                    break;
            }
            try {
                Integer count_view_tag = (Integer) view.getTag();
                if (count_view_tag == null) {
                    count_view_tag = 0;
                } else {
                    count_view_tag -= 1;
                }
                view.setTag(count_view_tag);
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
        // Nulled so a later makeConfirmView has no stale pair to hide.
        ivConfirmCancel = null;
        ivConfirmSure = null;

        betPreOrderList.clear();
        int count = confirmViews.size();
        ArrayList<View> willRemove = new ArrayList<>();
        for (int i = 0; i < count; ++i) {
            View vConfirm = confirmViews.valueAt(i);
            View vReConfirm = setupConfirmView(vConfirm);
            if (vReConfirm != null) {
                willRemove.add(vReConfirm);
            }
        }
        for (View vConfirm : willRemove) {
            loContent.removeView(vConfirm);
            int index = confirmViews.indexOfValue(vConfirm);
            confirmViews.remove(confirmViews.keyAt(index));
        }
        // After a successful push this list was already emptied, so the confirmed chips stay on
        // screen.
        for (View vChip : chipViewsPreOrder) {
            loGameRoot.removeView(vChip);
            chipViews.remove(vChip);
        }
        chipViewsPreOrder.clear();

    }

    /**
     * Echoes one local tap as a bet event through onLotteryBetCach, which draws the chip as
     * unconfirmed. The chip amount is saved as "current_betmoney" so getChipList lists it first
     * next time.
     */
    public void onBet(LotteryOptionBean bet, float moneyOld) {
        //单Bet
        JSONArray money = new JSONArray();
        JSONArray way = new JSONArray();
        if (mWay != null && (mWay.contains("连肖") || mWay.contains("连尾")
                || mWay.contains("不中") || mWay.contains("特码连肖")
                || mWay.contains("连码"))) {
            money.add(moneyOld);
        }
        if (mWay != null && (!mWay.contains("连肖") && !mWay.contains("连尾")
                && !mWay.contains("不中") && !mWay.contains("特码连肖")
                && !mWay.contains("连码"))) {
            money.add(moneyOld);
        }
        way.add(String.format(Locale.ENGLISH, "%s", bet.getTitle()));
        //存储最新的赌注大小
        SpUtil.getInstance().setIntValue("current_betmoney", (int) moneyOld);

        JSONObject data = new JSONObject();
        // way becomes JSON text such as ["总和_大"]; onLotteryBetCach finds the area with contains
        // checks on it.
        data.put("way", way.toString());
        data.put("totalMoney", moneyOld);
        data.put("lotteryType", getType());
        data.put("uid", AppConfig.getInstance().getUid());
        onLotteryBetCach(data);
    }

    /**
     * Drops every confirmed bet and removes every bubble at round end.
     */
    public void clearAllConfirm() {
        betOrderList.clear();
        int count = confirmViews.size();
        ArrayList<View> willRemove = new ArrayList<>();
        for (int i = 0; i < count; ++i) {
            View vConfirm = confirmViews.valueAt(i);
            willRemove.add(vConfirm);
        }
        for (View vConfirm : willRemove) {
            loContent.removeView(vConfirm);
        }
        confirmViews.clear();
    }

    /**
     * Handles the local echo from onBet. It is dropped while the award is open. During the finance
     * phase it is re-posted as MESSAGE_WHAT_ONLOTTERYBET, so onLotteryBet handles it one second
     * later.
     */
    public void onLotteryBetCach(JSONObject obj) {
        if (isOpening) {
            return;
        }
        if (isFinance) {
            Message msg = Message.obtain();
            msg.obj = obj;
            msg.what = MESSAGE_WHAT_ONLOTTERYBET;
            if (mHandler != null) {
                mHandler.sendMessageDelayed(msg, 1000);
            }
            return;
        }
        String lotteryType = obj.getString("lotteryType");
        if (!lotteryType.equals(mType)) {
            return;
        }

        String way = obj.getString("way");
        int moneys = obj.getIntValue("totalMoney");
        String uid = obj.getString("uid");

        GameChipBean cb = new GameChipBean();
        cb.setUid(uid);

        // If no area matches, the whole way text is used as the area, and onChipStart then falls
        // back to loBet1.
        String area = way;

        if (way.contains("总和_大")) {
            area = "总和_大";
        } else if (way.contains("总和_小")) {
            area = "总和_小";
        } else if (way.contains("总和_单")) {
            area = "总和_单";
        } else if (way.contains("总和_双")) {
            area = "总和_双";
        } else if (way.contains("龙")) {
            area = "龙";
        } else if (way.contains("和")) {
            area = "和";
        } else if (way.contains("虎")) {
            area = "虎";
        }

        cb.setArea(area);
        cb.setAmount(moneys);
        // -1 makes onChipStart start the chip at vPlayer.
        cb.setStartViewIndex(-1);

        // Only the user's own bets are queued for rebet tracking, and rebet is disabled while they
        // are unconfirmed.
        if (uid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(cb);
            setReBetStatus(false);
        }


        addChip(cb, true);
    }

    /**
     * True while a Betting request is in flight, so repeated taps on sure send only one request.
     */
    private boolean isCallback;

    /**
     * 提交投注订单
     */
    public void onBetPush() {
        // Sends every unconfirmed bet as a single request, with the amounts summed per option
        // title. For example, two taps of 20 on 总和_大 and one of 10 on 龙 send way ["总和_大","龙"] and
        // money [40.0,10.0]. Both arrays come from the same key iteration, so their entries line
        // up.
        if (isCallback) {
            return;
        }
        List<LotteryOptionBean> mBetList = new ArrayList<LotteryOptionBean>();
        for (int i = 0; i < betPreOrderList.size(); ++i) {
            mBetList.addAll(betPreOrderList.valueAt(i));
        }

        if (mBetList.size() == 0) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
            return;
        }

        double money = 0;
        if (AppConfig.getInstance().getUserBean() != null) {
            // The affordability check uses the raw coins on the user bean divided by 10, the same
            // scale as the chip amounts.
            money = Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0;
        }
        float bettingMoney = 0;

        JSONArray money2 = new JSONArray();
        JSONArray way = new JSONArray();

        Map<String, Float> percentMap = new HashMap<>();
        for (int i = 0; i < mBetList.size(); i++) {
            LotteryOptionBean bean = mBetList.get(i);
            bettingMoney += (float) bean.getAmount();
            Float money1 = (float) (0 + bean.getAmount());
            String method = bean.getTitle();
            Float collect = percentMap.get(method);
            if (collect == null) {
                percentMap.put(method, money1);
            } else {
                percentMap.put(method, collect + money1);
            }
        }

        Set<String> strings = percentMap.keySet();
        for (String s1 : strings) {
            money2.add(percentMap.get(s1));
            way.add(String.format(Locale.ENGLISH, "%s", s1));
        }

        if (money < bettingMoney) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }

        // The anchor uid is sent when hosted in a live activity, and "0" otherwise.
        String uid = "0";
        if (mContext instanceof LiveAudienceActivity) {
            uid = ((LiveAudienceActivity) mContext).getLiveUid();
        } else if (mContext instanceof LiveAnchorActivity) {
            uid = ((LiveAnchorActivity) mContext).getLiveUid();
        }

        String type;
        String issue;
        // Inside LotteryActivity the type and issue come from the activity; elsewhere they come
        // from this panel's round data.
        if (mContext instanceof LotteryActivity) {
            type = ((LotteryActivity) mContext).getLotteryType();
            issue = ((LotteryActivity) mContext).getLotteryIssue();
        } else {
            type = getType();
            issue = getData().getString("issue");
        }
        isCallback = true;
        HttpUtil.Betting(type, money2.toString(), way.toString(), System.currentTimeMillis() / 1000, issue, mWay, uid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                isCallback = false;
                if (code == 0) {
                    // On success the unconfirmed bets become confirmed. They move into bets for
                    // rebet and are merged into betOrderList, and chipViewsPreOrder is emptied so
                    // the following onBetClear keeps the chips while it resets the bubbles to
                    // confirmed totals.
                    bets.addAll(betsPreOrder);
                    betsPreOrder.clear();

                    int count = betPreOrderList.size();

                    for (int i = 0; i < count; ++i) {
                        int key = betPreOrderList.keyAt(i);
                        ArrayList<LotteryOptionBean> betLists = betOrderList.get(key);
                        if (betLists == null) {
                            betLists = new ArrayList<LotteryOptionBean>();
                        }
                        betLists.addAll(betPreOrderList.get(key));
                        betOrderList.put(key, betLists);
                    }
                    chipViewsPreOrder.clear();

                    onBetClear();
                    mBetList.clear();
                    // Recording the issue keeps rebet disabled for the rest of this round.
                    issueBet = issue;
                    ToastUtils.show(WordUtil.getString(R.string.BetSuccessAlert));
                    JSONObject dataJson = JSON.parseObject(info[0]);
                    String balance = dataJson.getString("left_coin");
                    // A server balance larger than the stored coins is not applied.
                    if (Float.parseFloat(balance) > Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin())) {
                        return;
                    }
                    AppConfig.getInstance().getUserBean().setCoin(balance);
                    String balStr = String.format(Locale.ENGLISH, "%.2f", (Float.parseFloat(balance) / 10.0));
                    if (mContext instanceof LotteryActivity) {
                        ((LotteryActivity) mContext).setMoney(balStr);
                    } else {
                        onMoneyChange(balStr);
                    }
                } else {
                    // A rejected bet or a network error discards the unconfirmed bets and their
                    // chips.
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

    /**
     * Builds a result-row adapter for the given item layout. open_result needs at least five
     * comma-separated integers.
     */
    public BaseQuickAdapter getLastOpenResultListAdapter(final int layoutId){
        BaseQuickAdapter openResultListAdapter = new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(layoutId) {

            @Override
            protected void convert(BaseViewHolder helper, LotteryResBean item) {
                // From the five balls: the sum is small when 22 or less and big otherwise, even or
                // odd decides double or single, and ball 1 against ball 5 gives Dragon (greater),
                // he (equal) or Tiger. For example "3,7,1,9,5" gives sum 25, big, single, and
                // Tiger on green.
                String open_result = item.getOpen_result();
                //开奖结果分割
                String[] originKJResultArray = open_result.split(",");
                //转换结果集合
                String[] kj_result = new String[4];
                //计算总和
                int sum = Integer.parseInt(originKJResultArray[0]) + Integer.parseInt(originKJResultArray[1])
                        + Integer.parseInt(originKJResultArray[2]) + Integer.parseInt(originKJResultArray[3]) + Integer.parseInt(originKJResultArray[4]);

                String dragonTiger = "";
                //龙背景
                int dragonBG = R.drawable.kj_blue;
                if (Integer.parseInt(originKJResultArray[0]) > Integer.parseInt(originKJResultArray[4])) {
                    dragonTiger = WordUtil.getString(R.string.Dragon);
                    dragonBG = R.drawable.kj_red;
                } else if (Integer.parseInt(originKJResultArray[0]) == Integer.parseInt(originKJResultArray[4])) {
                    dragonTiger = WordUtil.getString(R.string.he);
                    dragonBG = R.drawable.kj_blue;
                } else {
                    dragonTiger = WordUtil.getString(R.string.Tiger);
                    dragonBG = R.drawable.kj_green;
                }

                kj_result[0] = String.valueOf(sum);
                kj_result[1] = WordUtil.getString(sum <= 22 ? R.string.betsamll : R.string.betbig);
                kj_result[2] = WordUtil.getString(sum % 2 == 0 ? R.string.betdouble : R.string.betsingle);
                //大小背景
                helper.setBackgroundRes(R.id.tvTxt2 , sum <= 22 ? R.drawable.kj_green : R.drawable.kj_red);
                helper.setBackgroundRes(R.id.tvTxt3 , sum % 2 == 0 ? R.drawable.kj_red : R.drawable.kj_green);

                helper.setText(R.id.tvTxt3, kj_result[2]);

                kj_result[3] = dragonTiger;

                // Each ball text view is found by the tag "tvBall0" to "tvBall4". Its background
                // is chosen by which of the three number lists contains the ball's text; a ball in
                // none of them keeps the red default.
                for (int i = 0; i < 5; i++) {
                    int imgId = R.mipmap.ball_red;
                    String ball_district_result = "";
                    String [] bankerTypeCounty = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49".split("-");
                    String [] bankerTypeCounty2 = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48".split("-");
                    String [] bankerTypeCounty3 = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46".split("-");
                    if (Arrays.asList(bankerTypeCounty).contains(originKJResultArray[i])){
                        imgId = R.mipmap.ball_green;
                        ball_district_result = WordUtil.getString(R.string.green);
                    }else if(Arrays.asList(bankerTypeCounty2).contains(originKJResultArray[i])){
                        imgId = R.mipmap.ball_blue;
                        ball_district_result = WordUtil.getString(R.string.blue);
                    }else if(Arrays.asList(bankerTypeCounty3).contains(originKJResultArray[i])){
                        imgId = R.mipmap.ball_red;
                        ball_district_result = WordUtil.getString(R.string.red);
                    }
                    TextView tvResult = (TextView)helper.itemView.findViewWithTag("tvBall"+i);
                    tvResult.setText(originKJResultArray[i]);
                    tvResult.setBackgroundResource(imgId);
                }

                // These set the texts shown for the sum, size, parity and dragon/tiger, and the
                // dragon/tiger background.
                helper.setText(R.id.tvTxt1, sum+"");
                helper.setText(R.id.tvTxt2, sum <= 22 ? WordUtil.getString(R.string.betsamll) : WordUtil.getString(R.string.betbig));
                helper.setText(R.id.tvTxt3, sum % 2 == 0 ? WordUtil.getString(R.string.betdouble) : WordUtil.getString(R.string.betsingle));
                helper.setText(R.id.tvTxt4, dragonTiger);
                helper.setBackgroundRes(R.id.tvTxt4, dragonBG);
            }
        };
        return  openResultListAdapter;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }
}
