/*
 * Runs a lottery betting table with seven bet areas: four keyed by the 总和 ways and three by 龙, 和
 * and 虎, each backed by a loBet view as the chip target and a betBolder frame for clicks, odds and
 * highlighting. updateDestInfo fills the titles, odds and the player's existing chips from mData,
 * while live bet pushes reach onLotteryBetCach and become animated chip views collected in the
 * shared chipViews list. A draw enters at onOpenAward, which shows the numbers and two seconds
 * later runs onStartAward. onStartAward sends losing chips to loGu, then mHandler messages 4, 5
 * and 3 spread them onto winning areas, sweep every chip to vPlayer or tvReBet, and reset the
 * table. setGameStatus sequences statuses 0, 2, 3 and 4, and status 4 runs a four-second countdown
 * back to 0.
 */
package com.albetix.phone.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.GameChipBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.bean.ViewBgBean;
import com.albetix.phone.custom.GameSSCNumberView;
import com.albetix.phone.custom.WeakRefHandler;
import com.albetix.phone.dialog.BettingConfirmFragment;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Specialises CenterLotteryBaseActivity for the seven area keys; every area lookup below maps a
 * key string to one of the numbered views, and any unknown key falls back to the first view of the
 * set.
 */
public class CenterLotteryActivitySSC extends CenterLotteryBaseActivity {
    private BaseQuickAdapter lastOpenResultListAdapter;
    private BaseQuickAdapter mTipsResultListAdapter;
    private RecyclerView mLastResultView;
    private RecyclerView rcLastResultTips;
    /**
     * Shows the drawn numbers: status 2 starts its loop, and setResultDatas fixes the digits from
     * onOpenAward or showView.
     */
    private GameSSCNumberView vResultShow;
    /**
     * Assigned to the inherited typeSelect at the start of main.
     */
    public static final int TYPESELECT_DX = 1;
    public static final int TYPESELECT_DS = 2;
    /**
     * Static, so the retry count in onOpenAward is shared by every instance of this activity; it
     * is reset to 0 whenever onOpenAward gets past its retry check.
     */
    static int repeatCount;
    /**
     * Set true when a draw arrives and cleared only when the status 4 countdown reaches 0; while
     * true, onOpenAward ignores further draws and onLotteryBetCach defers pushes.
     */
    private boolean isOpening = false;

    /**
     * Time of the last add-chip sound, used by playAddChipMusic to drop plays closer together than
     * 300 ms.
     */
    long lastPlayAddChipTime = 0;
    /**
     * SoundPool stream ID passed to stop when entering statuses 3 and 4.
     */
    int shaiziMusic = 0;

    /**
     * Chip landing areas; each tag holds an Integer count of chips that finished animating in, and
     * closeAndReadyToBegain and onBetClear reset it to 0.
     */
    private View loBet1, loBet2, loBet3, loBet4, loBet5, loBet6, loBet7;
    /**
     * Title and odds labels of the seven areas, filled by updateDestInfo with the option's st text
     * and "X" plus its value.
     */
    private TextView betTitle1, betTitle2, betTitle3, betTitle4, betTitle5, betTitle6, betTitle7;
    private TextView betRate1, betRate2, betRate3, betRate4, betRate5, betRate6, betRate7;
/**
 * Clickable frames of the seven areas; each tag holds that option's LotteryOptionBean, the
 * background is the win highlight, and betOrderList is keyed by their view IDs.
 */
private  LinearLayout betBolder1,betBolder2,betBolder3,betBolder4,betBolder5,betBolder6,betBolder7;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_centerlotteryssc;
    }

    /**
     * Builds the handler and views, wires the click targets and both result lists, then starts the
     * first data load; the views must be bound before loadData, since later callbacks use them.
     */
    protected void main() {
        super.main();
        typeSelect = TYPESELECT_DX;
        // Message codes: 1 flies a chip from the player, 2 passes a deferred bet push to
        // onLotteryBet, 3 resets the table, 4 moves chips from loGu to winning areas, and 5 sweeps
        // all chips away.
        mCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        GameChipBean chip = (GameChipBean)msg.obj;
                        onChipStart(chip);
                        break;
                    }
                    case 2: {
                        JSONObject data = (JSONObject) msg.obj;
                        onLotteryBet(data);
                        break;
                    }
                    case 3: {
                       closeAndReadyToBegain();
                        break;
                    }
                    case 4: {
                        onWinnerChipsToWinArea((ArrayList<String>)msg.obj);
                        // Message 5 is queued 1000 ms later so the 500 ms moves started just above
                        // have finished before the sweep reads chip positions.
                        mHandler.sendEmptyMessageDelayed(5,1000);
                        break;
                    }
                    case 5: {
                        onWinnerChips();
                        break;
                    }
                }
                return true;
            }
        };

        mHandler = new WeakRefHandler(mCallback);

        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A clone is passed because onLotteryRebet clears bets before it iterates the
                // given list; passing bets itself would leave nothing to replay.
                onLotteryRebet((List<GameChipBean>) bets.clone());
            }
        });

        loBet1 = findViewById(R.id.loBet1);
        loBet2 = findViewById(R.id.loBet2);
        loBet3 = findViewById(R.id.loBet3);
        loBet4 = findViewById(R.id.loBet4);
        loBet5 = findViewById(R.id.loBet5);
        loBet6 = findViewById(R.id.loBet6);
        loBet7 = findViewById(R.id.loBet7);

        betTitle1 = (TextView) findViewById(R.id.betTitle1);
        betTitle2 = (TextView) findViewById(R.id.betTitle2);
        betTitle3 = (TextView) findViewById(R.id.betTitle3);
        betTitle4 = (TextView) findViewById(R.id.betTitle4);
        betTitle5 = (TextView) findViewById(R.id.betTitle5);
        betTitle6 = (TextView) findViewById(R.id.betTitle6);
        betTitle7 = (TextView) findViewById(R.id.betTitle7);
        betRate1 = (TextView) findViewById(R.id.betRate1);
        betRate2 = (TextView) findViewById(R.id.betRate2);
        betRate3 = (TextView) findViewById(R.id.betRate3);
        betRate4 = (TextView) findViewById(R.id.betRate4);
        betRate5 = (TextView) findViewById(R.id.betRate5);
        betRate6 = (TextView) findViewById(R.id.betRate6);
        betRate7 = (TextView) findViewById(R.id.betRate7);
        betBolder1 = (LinearLayout)findViewById(R.id.betBolder1);
        betBolder2 = (LinearLayout)findViewById(R.id.betBolder2);
        betBolder3 = (LinearLayout)findViewById(R.id.betBolder3);
        betBolder4 = (LinearLayout)findViewById(R.id.betBolder4);
        betBolder5 = (LinearLayout)findViewById(R.id.betBolder5);
        betBolder6 = (LinearLayout)findViewById(R.id.betBolder6);
        betBolder7 = (LinearLayout)findViewById(R.id.betBolder7);

        // All seven frames route clicks to the activity's own onClick, which handles the betting.
        betBolder1.setOnClickListener(this);
        betBolder2.setOnClickListener(this);
        betBolder3.setOnClickListener(this);
        betBolder4.setOnClickListener(this);
        betBolder5.setOnClickListener(this);
        betBolder6.setOnClickListener(this);
        betBolder7.setOnClickListener(this);
        vResultShow = (GameSSCNumberView) findViewById(R.id.vResultShow);

        rcLastResultTips = findViewById(R.id.rcLastResultTips);
        // The tips list and the last-result list share one item binder and differ only in item
        // layout.
        rcLastResultTips.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTipsResultListAdapter = getLastOpenResultListAdapter(R.layout.item_centerlottery_kjzl_ssc_big);
        rcLastResultTips.setAdapter(mTipsResultListAdapter);

        mLastResultView = findViewById(R.id.lastRecyclerView);
        mLastResultView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        lastOpenResultListAdapter = getLastOpenResultListAdapter(R.layout.item_centerlottery_kjzl_ssc);
        mLastResultView.setAdapter(lastOpenResultListAdapter);

        findViewById(R.id.loGameHistorys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryBet();
            }
        });
        // Tapping a row of the last-result list opens the same history screen as the history area
        // above.
        lastOpenResultListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                HistoryBet();
            }
        });

        // The sealing time is zeroed before loadData(true), the first load for this screen.
        mSealingTim = 0;
        loadData(true);
    }

    @Override
    public void initMusic() {
        try {
            // Creates a pool that plays up to four streams at once and maps keys 1 to 4 to the
            // add-chip, close-chip, run and opening sounds; a failure here is swallowed, which
            // leaves mSoundPool unset.
            mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 5);
            soundID.put(1, mSoundPool.load(mContext, R.raw.game_addchip, 1));
            soundID.put(2, mSoundPool.load(mContext, R.raw.game_closechip, 1));
            soundID.put(3, mSoundPool.load(mContext, R.raw.game_sscrun, 1));
            soundID.put(4, mSoundPool.load(mContext, R.raw.game_opening, 1));

        } catch (Exception e) {
        }
    }

    /**
     * Creates a 24 dp chip at lo1's position inside loGameRoot and animates it to a random spot
     * inside lo2. The offset is the on-screen difference between the two views, with Y corrected
     * by loGameRoot's top, its grandparent's top and that grandparent's scroll. A duration of 0
     * places the chip at once, which is how restored bets appear.
     */
    public void addChipView(View lo1, View lo2, GameChipBean chip, boolean isLast, long duration) {
        int[] point2 = new int[2];
        lo2.getLocationOnScreen(point2);


        int[] point3 = new int[2];
        lo1.getLocationOnScreen(point3);

        float startX = point2[0] - point3[0];
        float startY = point2[1] - point3[1] - loGameRoot.getTop() - ((View) loGameRoot.getParent().getParent()).getTop() + ((View) loGameRoot.getParent().getParent()).getScrollY();

        Random rand = new Random();

        View chipView = makeChipLayout(chip);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        params.topMargin = lo1.getTop();
        params.leftMargin = lo1.getLeft();
        chipView.setLayoutParams(params);
        loGameRoot.addView(chipView);
        // The area key in the tag lets onChipPutTheFailed find this area's chips later, and that
        // method retags them "loGu".
        chipView.setTag(chip.getArea());
        chipViews.add(chipView);
        // Only animated chips, those from live bets, are recorded in chipViewsPreOrder; instantly
        // placed ones are not.
        if (duration != 0) {
            chipViewsPreOrder.add(chipView);
        }
        try {
            // The random point keeps the whole chip inside lo2: for a 200 px wide area at density
            // 3, the 24 dp chip is 72 px, so randomX falls in 0 to 127. If lo2 is no wider or
            // taller than the chip, for example before layout, nextInt throws and the catch leaves
            // the chip unmoved at lo1's spot.
            int randomX = rand.nextInt(lo2.getWidth() - DpUtil.dp2px(24));
            int randomY = rand.nextInt(lo2.getHeight() - DpUtil.dp2px(24));
            chipView.animate().translationX(startX + randomX).translationY(startY + randomY).setDuration(duration).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only the last chip of a batch asks for the sound, and playAddChipMusic
                    // throttles it further.
                    if (gamemusic && isLast) {
                        playAddChipMusic();
                    }
                    // A null tag is counted as 0, so the first chip to land sets the count to 1.
                    Integer count = (Integer) lo2.getTag();
                    if (count == null) {
                        count = 0;
                    }
                    count++;
                    lo2.setTag(count);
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
     * Plays at most one add-chip sound per 300 ms window; calls at 0, 200 and 400 ms play at 0 and
     * 400, because the skipped call at 200 does not update lastPlayAddChipTime.
     */
    private void playAddChipMusic() {
        long l = System.currentTimeMillis();
        if (l - lastPlayAddChipTime < 300) {
            return;
        }
        lastPlayAddChipTime = l;
        if (gamemusic) {
            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
        }
    }

    /**
     * Moves every chip tagged with this area key toward the centre of loGu over 500 ms, retags it
     * "loGu" and hides it when the move ends. The chips stay in chipViews so that
     * onWinnerChipsToWinArea can bring them back.
     */
    private void onChipPutTheFailed(String name) {
        try {
            int[] point2 = new int[2];
            View lo1 = loBet1;
            switch (name) {
                case "总和_大":
                    lo1 = loBet1;
                    break;
                case "总和_小":
                    lo1 = loBet2;
                    break;
                case "总和_单":
                    lo1 = loBet3;
                    break;
                case "总和_双":
                    lo1 = loBet4;
                    break;
                case "龙":
                    lo1 = loBet5;
                    break;
                case "和":
                    lo1 = loBet6;
                    break;
                case "虎":
                    lo1 = loBet7;
                    break;
            }
            lo1.getLocationOnScreen(point2);
            Random rand = new Random();
            int[] point3 = new int[2];
            loGu.getLocationOnScreen(point3);
            int i = 0;
            // i counts every entry of chipViews, matching or not, so the close-chip sound plays
            // only if the chip at the last index of chipViews is one of the chips moved here.
            for (View chipItem : chipViews) {
                if (chipItem.getTag().equals(name)) {
                    chipItem.setTag("loGu");
                    int[] point4 = new int[2];
                    chipItem.getLocationOnScreen(point4);
                    // Despite their names, startY holds the horizontal offset and startX the
                    // vertical one: loGu's centre minus the chip's top-left corner, applied with
                    // translationXBy and translationYBy.
                    float startY = point3[0] - point4[0] + loGu.getWidth() / 2;
                    float startX = point3[1] - point4[1] + loGu.getHeight() / 2;
                    final int finalI = i;
                    chipItem.animate().translationXBy(startY).translationYBy(startX).setDuration(500).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (gamemusic && finalI == chipViews.size() - 1) {
                                mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                            }
                            // Hidden rather than removed: the view remains in loGameRoot and in
                            // chipViews.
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
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each chip parked on loGu, picks a random winning area from winWays and flies the chip to
     * a random spot inside it, making it visible again as the move starts. Chips already on
     * winning areas keep their area tag and do not move.
     */
    public void onWinnerChipsToWinArea(ArrayList<String> winWays){
        int winNum = winWays.size();
        Random rand = new Random();
        int i = 0;
        for (View chipItem : chipViews) {
            if (chipItem.getTag().equals("loGu")) {
                // winWays must not be empty while any chip carries the "loGu" tag, because
                // Random.nextInt(0) throws and this call sits outside the try block.
                int index = rand.nextInt(winNum);
                String way = winWays.get(index);
                View lo1 = loBet1;
                switch (way){
                    case "总和_大":
                        lo1 = loBet1;
                        break;
                    case "总和_小":
                        lo1 = loBet2;
                        break;
                    case "总和_单":
                        lo1 = loBet3;
                        break;
                    case "总和_双":
                        lo1 = loBet4;
                        break;
                    case "龙":
                        lo1 = loBet5;
                        break;
                    case "和":
                        lo1 = loBet6;
                        break;
                    case "虎":
                        lo1 = loBet7;
                        break;
                }
                int[] point3 = new int[2];
                lo1.getLocationOnScreen(point3);
                int[] point4 = new int[2];
                chipItem.getLocationOnScreen(point4);
                float startY = point3[0] - point4[0];
                float startX = point3[1] - point4[1];
                try {

                    int randomX = rand.nextInt(lo1.getWidth() - DpUtil.dp2px(24));
                    int randomY = rand.nextInt(lo1.getHeight() - DpUtil.dp2px(24));
                    final int finalI = i;
                    chipItem.animate().translationXBy(startY + randomX).translationYBy(startX + randomY).setDuration(500).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            chipItem.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (gamemusic && finalI == chipViews.size() - 1) {
                                mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
                            }
                            // Runs once for every chip moved, so the balance display and the
                            // betting record reload once per chip.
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
     * Reloads the history, betting record and lottery record, then moves every chip in chipViews
     * to vPlayer if mineWin is set, or else to tvReBet. Each chip is removed from its parent when
     * its move ends, and message 3 is queued to reset the table.
     */
    public void onWinnerChips() {
        onLoadHistroy();
        getBettingRecord(1);
        getLotteryRecord(0);
        // Dividing by 1 gives the chip count, so i never wraps inside the loop, and finalI equals
        // eachCount - 1 only for the last chip, which alone plays the close-chip sound.
        int eachCount = chipViews.size() / 1;
        int i = 0;
        for (View chipItem : chipViews) {
            if (i == eachCount) {
                i = 0;
            }
            View winLayout;
            if (mineWin) {
                winLayout = vPlayer;
            } else {
                winLayout = tvReBet;
            }
            int[] point3 = new int[2];
            chipItem.getLocationOnScreen(point3);
            int[] point4 = new int[2];
            winLayout.getLocationOnScreen(point4);
            float startY = point4[0] - point3[0];
            float startX = point4[1] - point3[1];
            final int finalI = i;
            chipItem.animate().translationXBy(startY).translationYBy(startX).setDuration(500).setInterpolator(new AccelerateInterpolator()).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (gamemusic && finalI == eachCount - 1) {
                        mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                    }
                    try {
                        // Removing the view from its parent here is what empties the table;
                        // closeAndReadyToBegain later clears only the list of references.
                        if (chipItem != null) {
                            chipItem.setVisibility(View.GONE);
                            if (((ViewGroup) chipItem.getParent()) != null) {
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
        // The reset runs 1000 ms later, after these 500 ms sweeps have finished and removed their
        // views.
        mHandler.sendEmptyMessageDelayed(3, 1000);
    }

    /**
     * gamemusic is cleared first so that animation callbacks firing during teardown skip the
     * SoundPool calls, and pending draw messages are dropped before the pool is released and
     * nulled.
     */
    @Override
    public void onDestroy() {
        gamemusic = false;
        onAwardHandler.removeCallbacksAndMessages(null);
        mSoundPool.autoPause();
        mSoundPool.release();
        mSoundPool = null;
        super.onDestroy();
    }

    /**
     * Carries the draw data that onOpenAward posts with a 2 s delay into onStartAward; it is bound
     * to the looper of the thread that creates the activity.
     */
    private Handler onAwardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            JSONObject data = (JSONObject) msg.obj;
            onStartAward(data);
        }
    };

    /**
     * Settles a draw for this lottery type. It shows the result as the only row of both lists,
     * sets status 3, and highlights the winning frames. It then sends the chips of every losing
     * area to loGu, sets mineWin if any of the player's bets is on a winning area, and queues
     * message 4 with the winning list.
     */
    public void onStartAward(JSONObject data) {
        // The balance reload runs even when the push belongs to another lottery type.
        loadBalanceData();
        if (data.getString("lotteryType").equals(getType())) {
            String result = data.getString("result");
            String spare_2 = data.getString("spare_2");
            if (lastOpenResultListAdapter != null) {
                ArrayList<LotteryResBean> lotteryResBeanList = new ArrayList<>();
                LotteryResBean lotteryResBean = new LotteryResBean();
                lotteryResBean.setOpen_result(result);
                lotteryResBean.setSpare_2(spare_2);
                lotteryResBeanList.add(lotteryResBean);
                // setNewData replaces the list contents, so each list shows only the latest draw.
                lastOpenResultListAdapter.setNewData(lotteryResBeanList);
                mTipsResultListAdapter.setNewData(lotteryResBeanList);
            }
            isFinance = true;
            isOpening = true;
            JSONArray winWays = data.getJSONArray("winWays");
            setGameStatus(3);
            // Each winning way queues its frame for startWinBackground; ways outside the seven
            // keys add nothing.
            for (int i = 0; i < winWays.size(); i++) {
                String way = winWays.getString(i);
                if (way.equals("总和_大")) {
                    String languageKey = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder1));
                } else if (way.equals("总和_小")) {
                    String languageKey = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder2));
                } else if (way.equals("总和_单")) {
                    String languageKey = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder3));
                } else if (way.equals("总和_双")) {
                    String languageKey = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder4));
                } else if (way.equals("龙")) {
                    String languageKey = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder5));
                } else if (way.equals("和")) {
                    String languageKey = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder6));
                } else if (way.equals("虎")) {
                    String languageKey = waysLanguageMap.get(way);
                    bgViews.add(new ViewBgBean(betBolder7));
                }
            }
            startWinBackground();
            onLoadHistroy();
            String winWaysStr = winWays.toJSONString();
            ArrayList<String> allWinWayList = new ArrayList<>();
            allWinWayList.add("总和_大");
            allWinWayList.add("总和_小");
            allWinWayList.add("总和_单");
            allWinWayList.add("总和_双");
            allWinWayList.add("龙");
            allWinWayList.add("和");
            allWinWayList.add("虎");
            // allWinWayList keeps the areas whose key occurs in the winWays JSON text (和, which
            // every 总和 way contains, only as a whole element). Every other area has its chips
            // sent to loGu here.
            if (!winWaysStr.contains("总和_大")) {
                onChipPutTheFailed("总和_大");
                allWinWayList.remove("总和_大");
            }
            if (!winWaysStr.contains("总和_小")) {
                onChipPutTheFailed("总和_小");
                allWinWayList.remove("总和_小");
            }
            if (!winWaysStr.contains("总和_单")) {
                onChipPutTheFailed("总和_单");
                allWinWayList.remove("总和_单");
            }
            if (!winWaysStr.contains("总和_双")) {
                onChipPutTheFailed("总和_双");
                allWinWayList.remove("总和_双");
            }
            if (!winWaysStr.contains("龙")) {
                onChipPutTheFailed("龙");
                allWinWayList.remove("龙");
            }
            if (!winWays.contains("和")) {
                onChipPutTheFailed("和");
                allWinWayList.remove("和");
            }
            if (!winWaysStr.contains("虎")) {
                onChipPutTheFailed("虎");
                allWinWayList.remove("虎");
            }

            // mineWin is only ever set to true in this method, never cleared; a single bet on any
            // winning area is enough.
            for (GameChipBean chip : bets) {
                for (String way : allWinWayList) {
                    if (way.equals(chip.getArea())) {
                        mineWin = true;
                        break;
                    }
                }
            }
            Message message = Message.obtain();
            message.obj = allWinWayList;
            message.what = 4;
            // Message 4 waits 1000 ms so the 500 ms moves toward loGu have ended before the chips
            // are redistributed.
            mHandler.sendMessageDelayed(message, 1000);
        }
    }

    /**
     * Entry point for a draw: it is ignored while a draw is already being handled, and it retries
     * up to four times, one second apart, while waysLanguageMap is still empty.
     */
    public void onOpenAward(JSONObject data) {
        if (isOpening) {
            return;
        }
        // Retry a few times while the bet options are not loaded yet
        if (waysLanguageMap.size() < 1 && repeatCount < 4) {
            // With the map empty every time, calls at 0, 1, 2 and 3 s raise repeatCount from 0 to
            // 4, and the call at 4 s goes on without the map.
            repeatCount++;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onOpenAward(data);
                }
            }, 1000);
            return;
        }
        repeatCount = 0;
        // repeatCount is already reset at this point, so a push for another lottery type still
        // ends the retry sequence.
        if (data.getString("lotteryType").equals(getType())) {
            isFinance = true;
            isOpening = true;
            String result = data.getString("result");
            // The result is comma-separated digits, for example "3,7,0,9,1", which becomes five
            // entries for the number view.
            String[] split = result.split(",");
            List<String> numberList = Arrays.asList(split);
            vResultShow.setResultDatas(numberList);
            // Settlement runs 2000 ms later through onAwardHandler; onDestroy removes any such
            // message that is still pending.
            Message message = onAwardHandler.obtainMessage();
            message.obj = data;
            onAwardHandler.sendMessageDelayed(message, 2000);
        }
    }

    /**
     * Target of message 3: it zeroes the chip counts, restores every frame's normal background and
     * forgets the chip references, whose views onWinnerChips has already removed, before closing
     * the box animation.
     */
    public void closeAndReadyToBegain() {
        loBet1.setTag(0);
        loBet2.setTag(0);
        loBet3.setTag(0);
        loBet4.setTag(0);
        loBet5.setTag(0);
        loBet6.setTag(0);
        loBet7.setTag(0);
        betBolder1.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder2.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder3.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder4.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder5.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder6.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        betBolder7.setBackgroundResource(R.mipmap.bg_centerlottery_tzx);
        chipViews.clear();
        closeShaiguBoxAnimation();
    }

    /**
     * Handles a live bet push. While a draw is being settled, the push is handed to mHandler as
     * message 2 after 200 ms and this method returns. Otherwise it maps the way to an area key,
     * builds a chip, records the player's own bets and adds the chip.
     */
    @Override
    public void onLotteryBetCach(JSONObject data) {
        if (isFinance | isOpening) {
            Message message = Message.obtain();
            message.obj = data;
            message.what = 2;
            mHandler.sendMessageDelayed(message, 200);
            return;
        }
        if (!data.getString("lotteryType").equals(mType)) {
            return;
        }
        String way = data.getString("way");
        int totalMoney = data.getIntValue("totalMoney");
        String uid = data.getString("uid");
        GameChipBean chip = new GameChipBean();
        chip.setUid(uid);
        // The order matters: each 总和 key contains 和, so testing 和 first would file "总和_大" under 和;
        // a way matching none of the keys is kept as sent.
        if (way.contains("总和_大")) {
            way = "总和_大";
        } else if (way.contains("总和_小")) {
            way = "总和_小";
        } else if (way.contains("总和_单")) {
            way = "总和_单";
        } else if (way.contains("总和_双")) {
            way = "总和_双";
        } else if (way.contains("龙")) {
            way = "龙";
        } else if (way.contains("和")) {
            way = "和";
        } else if (way.contains("虎")) {
            way = "虎";
        }
        chip.setArea(way);
        chip.setAmount(totalMoney);
        chip.setStartViewIndex(-1);
        // The player's own bets are queued in betsPreOrder and disable the rebet button.
        if (uid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(chip);
            setReBetStatus(false);
        }
        addChip(chip);
    }

    /**
     * Places a chip on its area instantly, starting from loGu's position; updateDestInfo uses it
     * to redraw bets already placed this round.
     */
    public void onAddChipToOrderedArea(GameChipBean chip, boolean isLast) {
        if (chip == null) return;
        View lo2 = loBet1;
        switch (chip.getArea()) {
            case "总和_大":
                lo2 = loBet1;
                break;
            case "总和_小":
                lo2 = loBet2;
                break;
            case "总和_单":
                lo2 = loBet3;
                break;
            case "总和_双":
                lo2 = loBet4;
                break;
            case "龙":
                lo2 = loBet5;
                break;
            case "和":
                lo2 = loBet6;
                break;
            case "虎":
                lo2 = loBet7;
                break;
        }
        addChipView(loGu, lo2, chip, isLast, 0);
    }

    /**
     * Target of message 1: flies a chip from vPlayer to its area over 500 ms, asking for the
     * add-chip sound on every chip.
     */
    private void onChipStart(GameChipBean chip) {
        if (chip == null) return;
        View lo2 = loBet1;
        switch (chip.getArea()) {
            case "总和_大":
                lo2 = loBet1;
                break;
            case "总和_小":
                lo2 = loBet2;
                break;
            case "总和_单":
                lo2 = loBet3;
                break;
            case "总和_双":
                lo2 = loBet4;
                break;
            case "龙":
                lo2 = loBet5;
                break;
            case "和":
                lo2 = loBet6;
                break;
            case "虎":
                lo2 = loBet7;
                break;
        }
        addChipView(vPlayer, lo2, chip, true, 500);
    }

    /**
     * Refreshes the options and bets, and with isStart also shows mData's lastResult as the number
     * display and the single row of the last-result list. A failure in the parsing inside the try
     * is printed and skips onLoadHistroy.
     */
    public void showView(boolean isStart) {
        updateDestInfo();
        try {
            String opencode = super.parseKey(mData.getJSONObject("lastResult"), "open_result");
            ArrayList<String> numberList = new ArrayList<>(Arrays.asList(opencode.split(",")));

            if (isStart) {
                vResultShow.setResultDatas(numberList);
                LotteryResBean lotteryResBean = JSON.toJavaObject(mData.getJSONObject("lastResult"), LotteryResBean.class);
                ArrayList<LotteryResBean> list = new ArrayList<>();
                list.add(lotteryResBean);
                lastOpenResultListAdapter.setNewData(list);
            }
            onLoadHistroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks mData's ways and handles only the groups named 猜总和 and 猜龙虎. For each option it stores
     * title to st in waysLanguageMap, which onOpenAward checks before settling. It then labels the
     * matching area and redraws the player's existing bets as chips and bet records.
     */
    private void updateDestInfo() {
        setReBetStatus(true);
        JSONArray ways = mData.getJSONArray("ways");

        for (int j = 0; j < ways.size(); j++) {
            final JSONObject way = ways.getJSONObject(j);
            String name = way.getString("name");
            JSONArray options = way.getJSONArray("options");
            if (name != null && name.equals("猜总和")) {
                for (int i = 0; i < options.size(); i++) {
                    JSONObject item = (JSONObject) options.get(i);
                    String title = item.getString("title");
                    String st = item.getString("st");
                    waysLanguageMap.put(title, st);

                    String value = item.getString("value");
                    String betAll = item.getString("betall");
                    String betMine = item.getString("betmine");
                    JSONArray betList = item.getJSONArray("betlist");
                    LotteryOptionBean bean = JSON.parseObject(options.getString(i), LotteryOptionBean.class);
                    TextView tvName = betTitle1;
                    TextView tvRate = betRate1;
                    View loBet = betBolder1;
                    // A title outside this group's four keys falls through the switch and writes
                    // onto the first area, betTitle1 and betBolder1.
                    if (!TextUtils.isEmpty(title)) {


                        switch (title) {
                            case "总和_大":
                                tvName = betTitle1;
                                tvRate = betRate1;
                                loBet = betBolder1;
                                break;
                            case "总和_小":
                                tvName = betTitle2;
                                tvRate = betRate2;
                                loBet = betBolder2;
                                break;
                            case "总和_单":
                                tvName = betTitle3;
                                tvRate = betRate3;
                                loBet = betBolder3;
                                break;
                            case "总和_双":
                                tvName = betTitle4;
                                tvRate = betRate4;
                                loBet = betBolder4;
                                break;
                        }
                        tvName.setText(st);
                        tvRate.setText("X" + value);
                        loBet.setTag(bean);
                    }

                    // With no betlist but a betmine of, say, "50", a one-element list ["50"] is
                    // built, so a single chip of 50 is restored.
                    if (betList == null || betList.isEmpty()) {
                        if (!TextUtils.isEmpty(betMine) && !betMine.equals("0")) {
                            betList = JSONArray.parseArray("[\"" + betMine + "\"]");
                        }
                    }
                    if (betList != null) {
                        for (Object bt : betList) {
                            GameChipBean chip = new GameChipBean();
                            // Amounts must be integer strings; a value such as "12.5" makes
                            // Integer.valueOf throw NumberFormatException.
                            chip.setAmount(Integer.valueOf(bt.toString()));
                            chip.setArea(title);
                            // isLast is true only when the list has exactly one entry, so
                            // multi-chip restores play no landing sound.
                            onAddChipToOrderedArea(chip, betList.size() - 1 == 0);
                            // betOrderList maps a frame's view ID to a growing list with one
                            // option-and-amount record per restored chip.
                            ArrayList<LotteryOptionBean> betRecords = betOrderList.get(loBet.getId());
                            if (betRecords == null) {
                                betRecords = new ArrayList<>();
                            }
                            betRecords.add(optionWithAmount(bean, Integer.valueOf(bt.toString())));
                            betOrderList.put(loBet.getId(), betRecords);
                            // Each restored chip gets its confirm view, with ivConfirmCancel and
                            // ivConfirmSure hidden.
                            View confirmView = makeConfirmView(loBet);
                            setupConfirmView(confirmView);
                            ivConfirmCancel.setVisibility(View.INVISIBLE);
                            ivConfirmSure.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else if (name != null && name.equals("猜龙虎")) {
                // Same restoration for 龙, 和 and 虎, whose unknown titles fall back to betTitle5 and
                // betBolder5.
                for (int i = 0; i < options.size(); i++) {
                    JSONObject item = (JSONObject) options.get(i);
                    String title = item.getString("title");
                    String st = item.getString("st");
                    waysLanguageMap.put(title, st);

                    String value = item.getString("value");
                    String betAll = item.getString("betall");
                    String betMine = item.getString("betmine");
                    JSONArray betList = item.getJSONArray("betlist");
                    LotteryOptionBean bean = JSON.parseObject(options.getString(i), LotteryOptionBean.class);
                    TextView tvName = betTitle5;
                    TextView tvRate = betRate5;
                    View loBet = betBolder5;
                    if (!TextUtils.isEmpty(title)) {


                        switch (title) {
                            case "龙":
                                tvName = betTitle5;
                                tvRate = betRate5;
                                loBet = betBolder5;
                                break;
                            case "和":
                                tvName = betTitle6;
                                tvRate = betRate6;
                                loBet = betBolder6;
                                break;
                            case "虎":
                                tvName = betTitle7;
                                tvRate = betRate7;
                                loBet = betBolder7;
                                break;
                        }
                        tvName.setText(st);
                        tvRate.setText("X" + value);
                        loBet.setTag(bean);
                    }

                    if (betList == null || betList.isEmpty()) {
                        if (!TextUtils.isEmpty(betMine) && !betMine.equals("0")) {
                            betList = JSONArray.parseArray("[\"" + betMine + "\"]");
                        }
                    }
                    if (betList != null) {
                        for (Object bt : betList) {
                            GameChipBean chip = new GameChipBean();
                            chip.setAmount(Integer.valueOf(bt.toString()));
                            chip.setArea(title);
                            onAddChipToOrderedArea(chip, betList.size() - 1 == 0);

                            ArrayList<LotteryOptionBean> betRecords = betOrderList.get(loBet.getId());
                            if (betRecords == null) {
                                betRecords = new ArrayList<>();
                            }
                            betRecords.add(optionWithAmount(bean, Integer.valueOf(bt.toString())));
                            betOrderList.put(loBet.getId(), betRecords);
                            View confirmView = makeConfirmView(loBet);
                            setupConfirmView(confirmView);
                            ivConfirmCancel.setVisibility(View.INVISIBLE);
                            ivConfirmSure.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

        }
    }

    public void onLotteryBet(final JSONObject data) {

    }

    /**
     * Ignores repeats of the current status, and ignores 2 while in 3, so a late status 2 cannot
     * restart the number loop during settlement. Status 0 opens betting, 2 closes it and starts
     * the number loop, 3 shows the result tips, and 4 counts down to the next round; any other
     * value is only stored.
     */
    @Override
    public void setGameStatus(int gameStatus) {
        if (gameStatus == this.gameStatus)
            return;
        if (gameStatus == 2 && this.gameStatus == 3) {
            return;
        }
        this.gameStatus = gameStatus;
        switch (gameStatus) {
            case 0: {
                loToStartGameTips.setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);
                setReBetStatus(true);
                break;
            }
            case 2: {
                setReBetStatus(false);
                // Entering status 2 clears the pending bets and zeroes the area chip counts
                // through the override below.
                onBetClear();
                loStartGameTips.setVisibility(View.GONE);
                vResultShow.onStartLoop();

                if (gamemusic) {
                    mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                    mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
                }

                break;
            }
            case 3: {
                // Status 3 drops every unconfirmed bet and clears both bet flags before the result
                // tips appear.
                clearAllConfirm();
                setReBetStatus(false);
                betAgain=false;
                betClear=false;
                loStartGameTips.setVisibility(View.GONE);
                if (mSoundPool != null) {
                    mSoundPool.stop(shaiziMusic);
                }
                if (gamemusic) {
                    mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1);
                }
                loResultTips.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                setReBetStatus(false);
                if (mSoundPool != null) {
                    mSoundPool.stop(shaiziMusic);
                }
                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);
                mMoneyView.setText(balance);
                loToStartGameTips.setVisibility(View.VISIBLE);
                tvToStartGameCountDown.setText("4");
                CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1f,
                        16, 2000, 1);

                //倒计时到下一局开始
                ValueAnimator backAnimator = ValueAnimator.ofInt(4, 0);
                // A null interpolator makes ValueAnimator run linearly, so over 4000 ms the
                // integer value steps 4, 3, 2, 1, 0, about once a second.
                backAnimator.setInterpolator(null);
                backAnimator.setDuration(4000);
                backAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        tvToStartGameCountDown.setText(value + "");
                        // At 0, data is reloaded once and both flags are cleared so onLotteryBetCach
                        // and onOpenAward act again; the status then returns to 0.
                        if (value == 0) {
                            // The listener removes itself so this block runs only once, even if
                            // another frame also reports 0.
                            animation.removeUpdateListener(this);
                            loadData(false);
                            isFinance = false;
                            isOpening = false;
                            setGameStatus(0);
                        }
                    }
                });
                backAnimator.start();
                mCountDownAnimator = backAnimator;
                break;
            }
        }
    }

    /**
     * Zeroes the chip count on all seven landing areas before the base class clears the bets.
     */
    @Override
    public void onBetClear() {
        loBet1.setTag(0);
        loBet2.setTag(0);
        loBet3.setTag(0);
        loBet4.setTag(0);
        loBet5.setTag(0);
        loBet6.setTag(0);
        loBet7.setTag(0);
        super.onBetClear();
    }

    /**
     * Maps a digit from 0 to 9 to its number image; any other value gets the image for 0.
     */
    @Override
    public int getNumberResID(Integer number) {
        int finalResID = R.mipmap.ic_gamessc_number0;
        switch (number) {
            case 0:
                finalResID = R.mipmap.ic_gamessc_number0;
                break;
            case 1:
                finalResID = R.mipmap.ic_gamessc_number1;
                break;
            case 2:
                finalResID = R.mipmap.ic_gamessc_number2;
                break;
            case 3:
                finalResID = R.mipmap.ic_gamessc_number3;
                break;
            case 4:
                finalResID = R.mipmap.ic_gamessc_number4;
                break;
            case 5:
                finalResID = R.mipmap.ic_gamessc_number5;
                break;
            case 6:
                finalResID = R.mipmap.ic_gamessc_number6;
                break;
            case 7:
                finalResID = R.mipmap.ic_gamessc_number7;
                break;
            case 8:
                finalResID = R.mipmap.ic_gamessc_number8;
                break;
            case 9:
                finalResID = R.mipmap.ic_gamessc_number9;
                break;
        }
        return finalResID;
    }

    /**
     * Builds a result-list adapter for the given item layout. The bound item's open_result must
     * hold at least five comma-separated integers, and its layout must have image views tagged
     * tvBall0 to tvBall4. The first text is the sum, the second big or small, the third single or
     * double, and the fourth compares the first digit with the fifth.
     */
    public BaseQuickAdapter getLastOpenResultListAdapter(int layoutId) {
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<LotteryResBean, BaseViewHolder>(layoutId) {
            @Override
            protected void convert(BaseViewHolder helper, LotteryResBean item) {
                String openResult = item.getOpen_result();
                String[] txt = new String[4];
                String[] split = openResult.split(",");
                //五个号码之和
                int result_size = Integer.parseInt(split[0]) + Integer.parseInt(split[1]) + Integer.parseInt(split[2]) + Integer.parseInt(split[3]) + Integer.parseInt(split[4]);
                //龙虎和：比较第一位与第五位
                int dragonResult;
                // For "3,7,0,9,1" the sum is 20, giving small (at most 22) and double (even), and
                // since 3 is greater than 1 the fourth text is Dragon on red.
                if (Integer.parseInt(split[0]) > Integer.parseInt(split[4])) {
                    txt[3] = WordUtil.getString(R.string.Dragon);
                    dragonResult = R.drawable.kj_red;
                } else if (Integer.parseInt(split[0]) == Integer.parseInt(split[4])) {
                    txt[3] = WordUtil.getString(R.string.he);
                    dragonResult = R.drawable.kj_blue;
                } else {
                    txt[3] = WordUtil.getString(R.string.Tiger);
                    dragonResult = R.drawable.kj_green;
                }
                //大小与单双
                txt[1] = result_size <= 22 ? WordUtil.getString(R.string.betsamll) : WordUtil.getString(R.string.betbig);
                txt[2] = result_size % 2 == 0 ? WordUtil.getString(R.string.betdouble) : WordUtil.getString(R.string.betsingle);
                txt[0] = String.valueOf(result_size);

                for (int i = 0; i < 5; i++) {
                    ImageView tvBall = (ImageView)helper.itemView.findViewWithTag("tvBall" + i);
                    tvBall.setImageResource(getNumberResID(Integer.parseInt(split[i])));
                }

                helper.setText(R.id.tvTxt1, txt[0]);
                helper.setText(R.id.tvTxt2, txt[1]);
                helper.setText(R.id.tvTxt3, txt[2]);
                helper.setText(R.id.tvTxt4, txt[3]);
                //小大
                helper.setBackgroundRes(R.id.tvTxt2, result_size <= 22 ? R.drawable.kj_green : R.drawable.kj_red);
                //单双
                helper.setBackgroundRes(R.id.tvTxt3, result_size % 2 == 0 ? R.drawable.kj_red : R.drawable.kj_green);
                //龙虎和
                helper.setBackgroundRes(R.id.tvTxt4, dragonResult);
            }
        };
        return baseQuickAdapter;
    }

    /**
     * After the base balance update, page 1 of the betting record is reloaded as well.
     */
    @Override
    public void onMoneyChange(String balance) {
        super.onMoneyChange(balance);
        getBettingRecord(1);
    }

    /**
     * Replays a previous bet list, only in status 0. It sets betAgain, empties bets, and places
     * each chip again through onBetClick on its frame. The first chip with an unknown area sends
     * the whole list to the dialog and stops, so for [总和_大 10, other 20] the 10 is placed directly
     * and the dialog still receives both.
     */
    @Override
    public void onLotteryRebet(final List<GameChipBean> list) {
        if (gameStatus != 0) {
            return;
        }
        betAgain=true;
        bets.clear();
        for (GameChipBean chip : list) {
            LinearLayout loWay = null;
            switch (chip.getArea()) {
                case "总和_大":
                    loWay = betBolder1;
                    break;
                case "总和_小":
                    loWay = betBolder2;
                    break;
                case "总和_单":
                    loWay = betBolder3;
                    break;
                case "总和_双":
                    loWay = betBolder4;
                    break;
                case "龙":
                    loWay = betBolder5;
                    break;
                case "和":
                    loWay = betBolder6;
                    break;
                case "虎":
                    loWay = betBolder7;
                    break;
                default:
                    onLotteryReBetFromOldVersionDialog(list);
                    return;
            }
            onBetClick(loWay, chip.getAmount());
        }
    }

    /**
     * Builds one option per chip with the area as both title and st, finds a fragment manager from
     * a live audience or anchor context, and reuses the "BettingConfirm" fragment if one exists.
     * It then fills the dialog and adds or shows it; an empty list only shows a warning toast.
     */
    public void onLotteryReBetFromOldVersionDialog(final List<GameChipBean> list) {
        List<LotteryOptionBean> beans = new ArrayList<>();
        for (GameChipBean item : list) {
            LotteryOptionBean bean = new LotteryOptionBean();
            bean.setTitle(item.getArea());
            bean.setSt(item.getArea());
            beans.add(bean);
        }
        FragmentManager fm = null;
        if (mContext instanceof LiveAudienceActivity) {
            fm = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
        } else if (mContext instanceof LiveAnchorActivity) {
            fm = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }
        if (bettingConfirmFragment == null) {
            bettingConfirmFragment = (BettingConfirmFragment) fm.findFragmentByTag("BettingConfirm");
            if (bettingConfirmFragment == null) {
                bettingConfirmFragment = new BettingConfirmFragment();
            }
        }
        bettingConfirmFragment.setSubLotteryInterface(this);
        if (beans.size() != 0) {
            bettingConfirmFragment.setTitle(mWay);
            bettingConfirmFragment.setTitleSt(mWay);
            // The coin string is divided by 10 and formatted with two decimals, so "1234" becomes
            // "123.40"; Locale.ENGLISH keeps the decimal point whatever the device language.
            String balance = String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0);
            bettingConfirmFragment.setBalance(balance);
            ArrayList<Integer> amount = new ArrayList<>();
            // Amounts are taken by index, so amount i belongs to the option built from chip i.
            for (int i = 0; i < beans.size(); i++) {
                amount.add(list.get(i).getAmount());
            }
            bettingConfirmFragment.setAmount(amount);
            bettingConfirmFragment.setList(beans);
            // The fragment is added by transaction only when it is neither attached nor found
            // under its tag; otherwise it is shown again under the same tag.
            if (bettingConfirmFragment != null && !bettingConfirmFragment.isAdded() && fm.findFragmentByTag("BettingConfirm") == null) {
                FragmentTransaction beginTransaction = fm.beginTransaction();
                beginTransaction.add(bettingConfirmFragment, "BettingConfirm");
                beginTransaction.commit();
            } else {
                bettingConfirmFragment.show(fm, "BettingConfirm");
            }
        } else {
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
        }
    }
}
