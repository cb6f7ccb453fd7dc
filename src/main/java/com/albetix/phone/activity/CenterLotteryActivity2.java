package com.albetix.phone.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.GameChipBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.bean.ViewBgBean;
import com.albetix.phone.custom.FlipCardAnimation;
import com.albetix.phone.custom.WeakRefHandler;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Baccarat (lottery type 28), full-screen room. Six areas: 1 player win, 2 player pair, 3 tie,
 * 4 super six, 5 banker win, 6 banker pair.
 */
public class CenterLotteryActivity2 extends CenterLotteryBaseActivity {

    // last result label(s), e.g. "庄 / Banker"
    private TextView tvGameHistorys;
    // 结果
    private boolean isOpening = false;

    public ArrayList<String> xianResultList = new ArrayList<>();
    public ArrayList<String> zhuangResultList = new ArrayList<>();

    private LinearLayout betBolder3,betBolder4,betBolder5,betBolder6,betBolder1,betBolder2;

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
    private View loBet1,loBet2,loBet3,loBet4,loBet5,loBet6;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_centerlottery2;
    }

    @Override
    public void main() {
        super.main();
        mCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Message codes drive the settlement sequence. 4 spreads the collected chips over
                // the winning areas and queues 5 one second later. 5 pays the chips out and queues
                // 3 six seconds later. 3 resets the table. 6 shows the result tips. 2 forwards a
                // bet that arrived while settling.
                switch (msg.what) {
                    case 2: {
                        JSONObject lotteryBean = (JSONObject) msg.obj;
                        onLotteryBet(lotteryBean);
                        break;
                    }
                    case 3: {
                        closeAndReadyToBegain();
                        break;
                    }
                    case 4:
                        ArrayList<String> winAeras = (ArrayList<String>) msg.obj;
                        onWinnerChipsToWinArea(winAeras);
                        mHandler.sendEmptyMessageDelayed(5, 1000);
                        break;
                    case 5:
                        onWinnerChips();
                        break;
                    case 6:
                        loResultTips.setVisibility(View.VISIBLE);

                        break;
                }
                return true;
            }

        };
        mHandler = new WeakRefHandler(mCallback);
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-bet works only while betting is open (status 0). bets is copied and then
                // emptied, so replaying each chip through onBetClick rebuilds it while the loop
                // walks the copy.
                if (gameStatus != 0) return;
                betAgain = true;
                List<GameChipBean> betClones = (List<GameChipBean>) bets.clone();
                bets.clear();
                for (GameChipBean betClone : betClones) {
                    // "百家乐_闲胜" and any unknown area fall back to betBolder1.
                    LinearLayout view = betBolder1;
                    switch (betClone.getArea()) {

                        case "百家乐_闲对":
                            view= betBolder2;
                            break;
                        case "百家乐_和":
                            view= betBolder3;

                            break;
                        case "百家乐_超级6点":
                            view= betBolder4;

                            break;
                        case "百家乐_庄对":
                            view= betBolder6;

                            break;
                        case "百家乐_庄胜":
                            view= betBolder5;

                            break;
                        default:
                            break;
                    }

                    onBetClick(view, betClone.getAmount());
                }

            }
        });


        loBet1 = findViewById(R.id.loBet1);
        loBet2 = findViewById(R.id.loBet2);
        loBet3 = findViewById(R.id.loBet3);
        loBet4 = findViewById(R.id.loBet4);
        loBet5 = findViewById(R.id.loBet5);
        loBet6 = findViewById(R.id.loBet6);
        betTitle1 = findViewById(R.id.betTitle1);
        betTitle2 = findViewById(R.id.betTitle2);
        betTitle3 = findViewById(R.id.betTitle3);
        betTitle4 = findViewById(R.id.betTitle4);
        betTitle5 = findViewById(R.id.betTitle5);
        betTitle6 = findViewById(R.id.betTitle6);

        betRate1 = findViewById(R.id.betRate1);
        betRate2 = findViewById(R.id.betRate2);
        betRate3 = findViewById(R.id.betRate3);
        betRate4 = findViewById(R.id.betRate4);
        betRate5 = findViewById(R.id.betRate5);
        betRate6 = findViewById(R.id.betRate6);


        betBolder1 = findViewById(R.id.betBolder1);
        betBolder2 = findViewById(R.id.betBolder2);
        betBolder3 = findViewById(R.id.betBolder3);
        betBolder4 = findViewById(R.id.betBolder4);
        betBolder5 = findViewById(R.id.betBolder5);
        betBolder6 = findViewById(R.id.betBolder6);

        betBolder1.setOnClickListener(this);
        betBolder2.setOnClickListener(this);
        betBolder3.setOnClickListener(this);
        betBolder4.setOnClickListener(this);
        betBolder5.setOnClickListener(this);
        betBolder6.setOnClickListener(this);

        // The rotations run with zero duration, so result slots 5 and 6 are turned at once, before
        // any card is drawn into them.
        ImageView licensingViewResultTag5 = loContent.findViewWithTag("licensingViewResultTag5");
        licensingViewResultTag5.animate().rotation(-90).setDuration(0).start();
        ImageView licensingViewResultTag6 = loContent.findViewWithTag("licensingViewResultTag6");
        licensingViewResultTag6.animate().rotation(-90).setDuration(0).start();



        tvGameHistorys = findViewById(R.id.tvGameHistorys);
        findViewById(R.id.loGameHistorys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryBet();
            }
        });
        tvGameHistorys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryBet();
            }
        });
        mSealingTim = 0;
        loadData(true);
    }

    /**
     * 初始化音乐
     */
    @Override
    public void initMusic() {
        // The keys in soundID are used elsewhere: 1 add chip, 2 close chip, 3 deal, 4 flip, 5
        // opening.
        try {
            // 初始化声音池，最大5个声音
            mSoundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 5);
            // 第一个参数：上下文
            // 第二个参数：播放音频的id
            // 第三个参数：优先级
            soundID.put(1, mSoundPool.load(mContext, R.raw.game_addchip, 1));
            soundID.put(2, mSoundPool.load(mContext, R.raw.game_closechip, 1));
            soundID.put(3, mSoundPool.load(mContext, R.raw.baijiale_fapai, 1));
            soundID.put(4, mSoundPool.load(mContext, R.raw.baijiale_fanpai, 1));
            soundID.put(5, mSoundPool.load(mContext, R.raw.game_opening, 1));
        } catch (Exception e) {
        }

    }

    /**
     * 播放音频
     */
    long lastPlayAddChipTime = 0;

    private void playAddChipMusic() {
        long currentTime = System.currentTimeMillis();
        long tim = currentTime - lastPlayAddChipTime;
        // Chips landing within 300 ms of the last sound stay silent, so a burst of chips plays one
        // sound.
        if(tim < 300) return;
        lastPlayAddChipTime = currentTime;
        if (gamemusic) {
            // 参数：1、Map中取值；2、当前音量；3、最大音量；4、优先级；5、循环次数；6、速率
            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
        }
    }

    public void addChipView(final View startView, final View endView, GameChipBean gameChipBean, final boolean ringMusic, long stratDelay) {
        int[] startLocation = new int[2];
        endView.getLocationOnScreen(startLocation);
        int[] endLocation = new int[2];
        startView.getLocationOnScreen(endLocation);
        // Each chip is placed at startView's position within its parent and then translated by the
        // screen offset from startView to endView. A random offset keeps the whole 24 dp chip
        // inside the area.
        final float startX = startLocation[0] - endLocation[0];
        final float startY = startLocation[1] - endLocation[1];
        Random random = new Random();
        View chipView = makeChipLayout(gameChipBean);
        RelativeLayout.LayoutParams flp = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        flp.topMargin = startView.getTop();
        flp.leftMargin = startView.getLeft();
        chipView.setLayoutParams(flp);
        loGameRoot.addView(chipView);
        chipView.setTag(gameChipBean.getArea());
        chipViews.add(chipView);
        // stratDelay is used as the animation duration. 0 means a restored chip that jumps into
        // place, and anything else marks a live chip that also goes into chipViewsPreOrder.
        if (stratDelay != 0) chipViewsPreOrder.add(chipView);
        int maxX = endView.getWidth();
        try {
            // nextInt needs a positive bound, so an area narrower or shorter than 24 dp throws.
            // This happens, for example, when the area is not laid out yet. The chip is then
            // already added and listed, but it stays at its start position without animating.
            int moveX = random.nextInt(maxX - DpUtil.dp2px(24));
            int moveY = random.nextInt(endView.getHeight() - DpUtil.dp2px(24));
            chipView.animate()
                    .translationX(startX + moveX)
                    .translationY(startY + moveY)
                    .setDuration(stratDelay)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            if (gamemusic && ringMusic) {
                                playAddChipMusic();
                            }
                            // The area view's tag counts the chips that have landed on it.
                            // closeAndReadyToBegain and onBetClear reset it to 0.
                            Integer tag = (Integer) endView.getTag();
                            if (tag == null) tag = 0;
                            tag += 1;
                            endView.setTag(tag);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    })
                    .start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onChipPutTheFailed(String way) {
        try {
            int[] endLocation = new int[2];
            View betView = loBet1;
            switch (way){
                case "百家乐_闲对":
                    betView= loBet2;
                    break;
                case "百家乐_和":
                    betView= loBet3;

                    break;
                case "百家乐_超级6点":
                    betView= loBet4;

                    break;
                case "百家乐_庄对":
                    betView= loBet6;

                    break;
                case "百家乐_庄胜":
                    betView= loBet5;
                    break;
                default:
                    break;

            }
            betView.getLocationOnScreen(endLocation);


            Random random = new Random();

            int[] startLocation = new int[2];
            this.loGu.getLocationOnScreen(startLocation);
            int index =0;
            for (View loGuView : chipViews) {

                // Chips carry their area name as a tag. Chips on a losing area are retagged
                // "loGu", flown to the centre of loGu and hidden, and only then can
                // onWinnerChipsToWinArea pick them up again.
                if (loGuView.getTag().equals(way)) {
                    loGuView.setTag("loGu");
                    loGuView.getLocationOnScreen(endLocation);
                    final float x = startLocation[0] - endLocation[0] + loGu.getWidth() / 2;
                    final float y = startLocation[1] - endLocation[1] + loGu.getHeight() / 2;
                    int finalIndex = index;
                    loGuView.animate()
                            .translationXBy(x)
                            .translationYBy(y)
                            .setDuration(500)
                            .setListener(new Animator.AnimatorListener() {

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    // index counts every chip in chipViews, not only the matching
                                    // ones. The close sound plays only when the chip being moved
                                    // is the last entry.
                                    if (gamemusic && finalIndex == chipViews.size() - 1)
                                        mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                                    loGuView.setVisibility(View.GONE);
                                }

                                @Override
                                public void onAnimationStart(Animator animator) {
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {
                                }
                            })
                            .start();
                }
                index++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onWinnerChipsToWinArea(ArrayList<String> winAeras) {
        int size = winAeras.size();
        Random random = new Random();
        int index  = 0;
        for (View view : chipViews) {
            if (view.getTag().equals("loGu")) {
                // Each collected chip lands on a randomly chosen winning area. winAeras must not
                // be empty while any chip is tagged "loGu", because nextInt(0) throws outside the
                // try.
                String way = winAeras.get(random.nextInt(size));
                // "百家乐_闲胜" and any unknown name fall through to loBet1.
                View betView = loBet1;
                switch (way){
                    case "百家乐_闲对":
                        betView= loBet2;
                        break;
                    case "百家乐_和":
                        betView= loBet3;

                        break;
                    case "百家乐_超级6点":
                        betView= loBet4;

                        break;
                    case "百家乐_庄对":
                        betView= loBet6;

                        break;
                    case "百家乐_庄胜":
                        betView= loBet5;
                        break;
                    default:
                        break;

                }

                int[] endLocation = new int[2];
                betView.getLocationOnScreen(endLocation);
                int[] startLocation = new int[2];
                view.getLocationOnScreen(startLocation);
                final float x = endLocation[0] - startLocation[0];
                final float y = endLocation[1] - startLocation[1];

                try {
                    int moveX = random.nextInt(betView.getWidth() - DpUtil.dp2px(24));
                    int moveY = random.nextInt(betView.getHeight() - DpUtil.dp2px(24));

                    int finalIndex = index;
                    view.animate()
                            .translationXBy(x + moveX)
                            .translationYBy(y + moveY)
                            .setDuration(500)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new Animator.AnimatorListener() {

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    if (gamemusic && finalIndex == chipViews.size() - 1)
                                        mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
                                    onMoneyChange(balance);
                                }

                                @Override
                                public void onAnimationStart(Animator animator) {
                                    // Collected chips were hidden at the end of the collection, so
                                    // each one is shown again as it starts to move.
                                    view.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationCancel(Animator animator) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animator) {
                                }
                            })
                            .start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            index++;
        }
    }

    public void onWinnerChips() {
        int sp = 1;
        int i = 0;
        // With sp = 1, size equals the chip count and i never wraps. finalI is therefore the
        // chip's position, and the close sound plays once, on the last chip.
        int size = chipViews.size() / sp;
        onLoadHistroy();
        getBettingRecord(1);
        getLotteryRecord(0);
        for (View view : chipViews) {
            if (i == size) {
                i = 0;
            }
            // All chips go to vPlayer when any of the user's bets hit a winning area, otherwise to
            // tvReBet. The views are removed at the end, and chipViews itself is emptied later by
            // closeAndReadyToBegain.
            View zhuangView = this.mineWin ? vPlayer : tvReBet;
            int[] endLocation = new int[2];
            view.getLocationOnScreen(endLocation);
            int[] startLocation = new int[2];
            zhuangView.getLocationOnScreen(startLocation);
            final float x = startLocation[0] - endLocation[0];
            final float y = startLocation[1] - endLocation[1];
            int finalI = i;
            view.animate()
                    .translationXBy(x)
                    .translationYBy(y)
                    .setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            if (gamemusic && finalI == size - 1)
                                mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                            try {
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                    if ((ViewGroup) view.getParent() != null)
                                        ((ViewGroup) view.getParent()).removeView(view);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAnimationStart(Animator animator) {
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {
                        }
                    })
                    .start();
            i++;
        }
        // This gives the payout animation and the refreshed records time to finish before the
        // table resets.
        mHandler.sendEmptyMessageDelayed(3, 6000);
    }


    @Override
    public void onDestroy() {
        // gamemusic is cleared first. Animation callbacks check it before calling play, and
        // mSoundPool is null once released.
        gamemusic = false;
        mSoundPool.autoPause();
        mSoundPool.release();
        mSoundPool = null;
        super.onDestroy();
    }

    static int repeatCount = 0;
    @Override
    public void onOpenAward(JSONObject awardJson) {
        if(isOpening)return;
        loadBalanceData();
        // The labels in waysLanguageMap come from updateDestInfo. If they are not loaded yet, the
        // same award is retried one second later, as long as repeatCount is below 4.
        if(waysLanguageMap.size() < 1      && repeatCount < 4) {
            repeatCount++;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onOpenAward(awardJson);
                }
            }, 1000);
            return;
        }
        repeatCount = 0;
        String lotteryType = awardJson.getString("lotteryType");
        if (lotteryType.equals(getType())) {
            JSONObject bjl = awardJson.getJSONObject("bjl");
            String whoWin = bjl.getString("whoWin");
            String who = "";
            // whoWin must be "0", "1" or "2" and the matching name must have a label in
            // waysLanguageMap. Otherwise string is null and the split below throws.
            switch (whoWin) {

                case "0":
                    who = "百家乐_庄胜";
                    break;
                case "1":
                    who = "百家乐_闲胜";
                    break;
                case "2":
                    who = "百家乐_和";
                    break;
            }
            String string = waysLanguageMap.get(who);
            List<String> split = Arrays.asList(string.split(","));
            showLastResult(split);

            xianResultList.clear();
            zhuangResultList.clear();

            // result is expected as two "label:cards" parts split by "|", the first for xian and
            // the second for zhuang. For example "a:黑桃7|b:红心3" gives xian [黑桃7] and zhuang [红心3].
            // A part without ":" throws here.
            String result = awardJson.getString("result");
            String[] split1 = result.split("\\|");
            String xian =  split1[0].split(":")[1];
            String[] split2 = xian.split(",");

            xianResultList.addAll(Arrays.asList(split2));

            String zhuang =  split1[1].split(":")[1];
            String[] split3 = zhuang.split(",");

            zhuangResultList.addAll(Arrays.asList(split3));

            // Both flags stay true until the status-4 countdown reaches 0. Until then, repeat
            // awards are ignored and incoming bets are redirected.
            isFinance = true;
            isOpening = true;
            JSONArray wins = awardJson.getJSONArray("winWays");
            setGameStatus(3);
            StringBuilder builder = new StringBuilder();
            // The tip text is zhuangxian_str followed by the label of each winning option. Each
            // winning option's border is also queued in bgViews for startWinBackground.
            builder.append(bjl.getString("zhuangxian_str")+"  ");
            for (int i = 0; i < wins.size(); i++) {
                String win = wins.getString(i);
                if (win.equals("百家乐_闲胜")) {
                    builder.append(waysLanguageMap.get(win)+" ");
                    bgViews.add(new ViewBgBean(betBolder1));

                } else if (win.equals("百家乐_闲对")) {
                    builder.append(waysLanguageMap.get(win)+" ");
                    bgViews.add(new ViewBgBean(betBolder2));

                } else if (win.equals("百家乐_和")) {
                    builder.append(waysLanguageMap.get(win)+" ");
                    bgViews.add(new ViewBgBean(betBolder3));

                } else if (win.equals("百家乐_超级6点")) {
                    builder.append(waysLanguageMap.get(win)+" ");
                    bgViews.add(new ViewBgBean(betBolder4));

                } else if (win.equals("百家乐_庄胜")) {
                    builder.append(waysLanguageMap.get(win)+" ");
                    bgViews.add(new ViewBgBean(betBolder5));

                } else if (win.equals("百家乐_庄对")) {
                    builder.append(waysLanguageMap.get(win)+" ");
                    bgViews.add(new ViewBgBean(betBolder6));

                }

            }
            startWinBackground();
            onLoadHistroy();
            tvResultTipsArea.setText(builder.toString());
            String winsJson = wins.toJSONString();
            ArrayList<String> winAeras = new ArrayList<>();
            winAeras.add("百家乐_闲胜");
            winAeras.add("百家乐_和");
            winAeras.add("百家乐_闲对");

            winAeras.add("百家乐_超级6点");
            winAeras.add("百家乐_庄胜");
            winAeras.add("百家乐_庄对");
            // winsJson is the JSON text of winWays, for example ["百家乐_闲胜","百家乐_超级6点"], so these checks
            // are substring matches. Every area not found loses its chips to loGu and is dropped
            // from winAeras.
            if(!winsJson.contains("百家乐_超级6点")) {
                onChipPutTheFailed("百家乐_超级6点");
                winAeras.remove("百家乐_超级6点");
            }
            if(!winsJson.contains("百家乐_庄胜")) {
                onChipPutTheFailed("百家乐_庄胜");
                winAeras.remove("百家乐_庄胜");
            }
            if(!winsJson.contains("百家乐_庄对")) {
                onChipPutTheFailed("百家乐_庄对");
                winAeras.remove("百家乐_庄对");
            }

            // The side bets (super six, banker win, banker pair) were checked above; the rest is
            // checked on what remains.
            String replace = winsJson.replaceAll("百家乐_超级6点", "").replaceAll("百家乐_庄胜", "").replaceAll("百家乐_庄对", "");
            if(!replace.contains("百家乐_闲胜")) {
                onChipPutTheFailed("百家乐_闲胜");
                winAeras.remove("百家乐_闲胜");
            }
            if(!replace.contains("百家乐_和")) {
                onChipPutTheFailed("百家乐_和");
                winAeras.remove("百家乐_和");
            }
            if(!replace.contains("百家乐_闲对")) {
                onChipPutTheFailed("百家乐_闲对");
                winAeras.remove("百家乐_闲对");
            }
            for (GameChipBean bet : bets) {
                for (String win : winAeras) {
                    if (win.equals(bet.getArea())){
                        mineWin = true;
                        break;
                    }
                }
            }
            Message message = Message.obtain();
            message.obj = winAeras;
            message.what = 4;
            // The one-second delay lets the 500 ms collection of losing chips finish before they
            // are redistributed.
            mHandler.sendMessageDelayed(message, 1000);

        }
    }

    @Override
    public void closeAndReadyToBegain() {
        // The landed-chip counters and area backgrounds are reset, and chipViews is emptied, so
        // the next round starts with no chips.
        loBet1.setTag(0);
        loBet2.setTag(0);
        loBet3.setTag(0);
        loBet4.setTag(0);
        loBet5.setTag(0);
        loBet6.setTag(0);
        betBolder1.setBackgroundResource(R.mipmap.an1_06);
        betBolder2.setBackgroundResource(R.mipmap.an1_06);
        betBolder3.setBackgroundResource(R.mipmap.an1_06);
        betBolder4.setBackgroundResource(R.mipmap.an1_06);
        betBolder5.setBackgroundResource(R.mipmap.an1_06);
        betBolder6.setBackgroundResource(R.mipmap.an1_06);
        chipViews.clear();
        closeShaiguBoxAnimation();
    }

    public void onAddChipToOrderedArea(GameChipBean gameChipBean, boolean isBg) {
        if (gameChipBean == null) return;
            View betView = loBet1;

        switch (gameChipBean.getArea()){

                case "百家乐_闲胜":
                    betView= loBet1;
                    break;
                case "百家乐_闲对":
                    betView= loBet2;
                    break;
                case "百家乐_和":
                    betView= loBet3;

                    break;
                case "百家乐_超级6点":
                    betView= loBet4;

                    break;
                case "百家乐_庄对":
                    betView= loBet6;

                    break;
                case "百家乐_庄胜":
                    betView= loBet5;
                break;
                default:
                    break;

            }
            // Restored chips start from loGu with zero duration, so they appear on their area
            // without a flight.
            addChipView(loGu, betView, gameChipBean, isBg, 0);
        }

    private void onChipStart(GameChipBean gameChipBean, boolean isBg) {
        if (gameChipBean == null) return;
        View betView = loBet1;
        switch (gameChipBean.getArea()){

            case "百家乐_闲胜":
                betView= loBet1;
                break;
            case "百家乐_闲对":
                betView= loBet2;
                break;
            case "百家乐_和":
                betView= loBet3;

                break;
            case "百家乐_超级6点":
                betView= loBet4;

                break;
            case "百家乐_庄对":
                betView= loBet6;

                break;
            case "百家乐_庄胜":
                betView= loBet5;
                break;
            default:
                break;

        }
        addChipView(vPlayer, betView, gameChipBean, true, 500);
    }


    @Override
    public void showView(boolean isMessage) {
        updateDestInfo();
        try {
            JSONObject lastResult = mData.getJSONObject("lastResult");
            String resultList = parseKey(lastResult, "open_result");
            ArrayList<String> historyList = new ArrayList<>();
            String[] split = resultList.split(",");
            historyList.addAll(Arrays.asList(split));
            showLastResult(historyList);
            onLoadHistroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void showLastResult(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (String item : list) {
            if (item == null || item.isEmpty()) continue;
            if (sb.length() > 0) sb.append(" ");
            sb.append(item);
        }
        tvGameHistorys.setText(sb.toString());
    }

    // 更新赛道倍率和投注金额
    private void updateDestInfo() {
        setReBetStatus(true);//清空
        JSONArray ways = mData.getJSONArray("ways");
        for (int i = 0; i < ways.size(); i++) {
            JSONObject wayItem = ways.getJSONObject(i);
            String wayName = wayItem.getString("name");
            JSONArray options = wayItem.getJSONArray("options");

                // 遍历当前赛道的投注项
            if (wayName == null || !wayName.equals("百家乐"))continue;
            for (int j = 0; j < options.size(); j++) {
                JSONObject option = (JSONObject) options.get(j);
                String way = option.getString("title");
                String st = option.getString("st");
                String value = option.getString("value");
                String betall = option.getString("betall");
                String betmine = option.getString("betmine");
                JSONArray betlist = option.getJSONArray("betlist");
                LotteryOptionBean lotteryOptionBean = JSON.parseObject(options.getString(j), LotteryOptionBean.class);
                waysLanguageMap.put(way,st);
                LinearLayout betBolder = null;
                if (way != null && way.equals("百家乐_闲胜")) {
                    betTitle1.setText(st);
                    betRate1.setText("X" + value);
                    betBolder1.setTag(lotteryOptionBean);
                    betBolder = betBolder1;
                }else if (way != null && way.equals("百家乐_闲对")) {
                    betTitle2.setText(st);
                    betRate2.setText("X" + value);
                    betBolder2.setTag(lotteryOptionBean);
                    betBolder = betBolder2;
                }else if (way != null && way.equals("百家乐_和")) {
                    betTitle3.setText(st);
                    betRate3.setText("X" + value);
                    betBolder3.setTag(lotteryOptionBean);
                    betBolder = betBolder3;

                } else if (way != null && way.equals("百家乐_超级6点")) {
                    betTitle4.setText(st);
                    betRate4.setText("X" + value);
                    betBolder4.setTag(lotteryOptionBean);
                    betBolder = betBolder4;

                }else if (way != null && way.equals("百家乐_庄胜")) {
                    betTitle5.setText(st);
                    betRate5.setText("X" + value);
                    betBolder5.setTag(lotteryOptionBean);
                    betBolder = betBolder5;

                }
                else if (way != null && way.equals("百家乐_庄对")) {
                    betTitle6.setText(st);
                    betRate6.setText("X" + value);
                    betBolder6.setTag(lotteryOptionBean);
                    betBolder = betBolder6;

                }

                // Bets already placed in this round are redrawn as chips that appear instantly on
                // loGu's side. A title outside the six names has no area and is skipped.
                if (betlist != null && betBolder != null) {
                    for (Object o : betlist) {
                        GameChipBean gameChipBean = new GameChipBean();
                        gameChipBean.setAmount(Integer.valueOf(o.toString()));
                        gameChipBean.setArea(way);
                        // The landing sound is requested only when exactly one bet is restored for
                        // the option.
                        onAddChipToOrderedArea(gameChipBean, betlist.size() - 1 == 0);
                        ArrayList<LotteryOptionBean> orderBetLotteryOptions = betOrderList.get(betBolder.getId());
                        if (orderBetLotteryOptions == null) {
                            orderBetLotteryOptions = new ArrayList<>();
                        }
                        orderBetLotteryOptions.add(optionWithAmount(lotteryOptionBean, Integer.valueOf(o.toString())));
                        betOrderList.put(betBolder.getId(), orderBetLotteryOptions);
                        setupConfirmView(makeConfirmView(betBolder));
                        // Restored bets are already placed, so the confirm and cancel buttons stay
                        // hidden for them.
                        ivConfirmCancel.setVisibility(View.INVISIBLE);
                        ivConfirmSure.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void setGameStatus(int gameStatus) {
        // Repeating the current status does nothing, so each status's one-time setup runs once per
        // change.
        if (gameStatus == this.gameStatus) return;
        this.gameStatus = gameStatus;
        switch (gameStatus) {
            case 0://投注中
                removeLicensing();
                loToStartGameTips.setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);
                setReBetStatus(true);
                break;
            case 2:
                onBetClear();
                setReBetStatus(false);
                loStartGameTips.setVisibility(View.GONE);
                if (gamemusic)
                    mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                onLicensing();
                break;
            case 3:
                clearAllConfirm();
                setReBetStatus(false);
                betAgain = false;
                betClear = false;
                if (gamemusic)
                    mSoundPool.play(soundID.get(5), 1, 1, 0, 0, 1);
                onLicensingOpen();
                loStartGameTips.setVisibility(View.GONE);
                break;
            case 4:
                setReBetStatus(false);
                mMoneyView.setText(balance);
                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);

                loToStartGameTips.setVisibility(View.VISIBLE);
                tvToStartGameCountDown.setText("4");
                CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1.0f, 16, 2000, 1);
                // This is a linear 4-second count. The int evaluator truncates: at 1000 ms it
                // gives (int)(4 - 4 * 0.25) = 3, and it reads 0 once more than 3000 ms have
                // passed. Reaching 0 reloads data, clears both settle flags and reopens betting.
                ValueAnimator animator = ValueAnimator.ofInt(4, 0);
                animator.setInterpolator(null);
                animator.setDuration(4000);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        tvToStartGameCountDown.setText(value + "");
                        if (value == 0) {
                            animation.removeUpdateListener(this);
                            clearAllConfirm();
                            loadData(false);
                            isFinance = false;
                            isOpening = false;
                            setGameStatus(0);
                        }
                    }
                });
                animator.start();
                mCountDownAnimator = animator;
                break;
        }

    }

    /**
     * Two backs are dealt, to licensingViewTag1 and licensingViewTag2, the second 300 ms later.
     * licensingList keeps that order, which onLicensingOpen relies on.
     */
    private void onLicensing() {

        View loStart = findViewById(R.id.loStartLicensing);
        for (int i = 1; i < 3; i++) {
            ImageView licensingViewTag = loContent.findViewWithTag("licensingViewTag" + i);
            addLicensingView(loStart, licensingViewTag, (i -1) * 300);
        }
    }

    /**
     * The card flips 0 to 180 degrees about its centre. The face image is swapped when
     * FlipCardAnimation reports the content change, and the view is not held at the final angle.
     */
    private void onLicensing3D(ImageView licensingViewTag , int res) {

        final float centerX = licensingViewTag.getWidth() / 2;
        final float centerY = licensingViewTag.getHeight() / 2;
        final FlipCardAnimation rotateAnimation = new FlipCardAnimation(0, 180, centerX, centerY);
        rotateAnimation.setInterpolator(new AnticipateOvershootInterpolator());
        rotateAnimation.setDuration(400);
        rotateAnimation.setFillAfter(false);
        rotateAnimation.setOnContentChangeListener(new FlipCardAnimation.OnContentChangeListener() {
            @Override
            public void contentChange() {
                licensingViewTag.setImageResource(res);
            }
        });
        licensingViewTag.startAnimation(rotateAnimation);

    }
    private ArrayList<ImageView> licensingList = new ArrayList<>();

    private void onLicensingOpen() {

        // Covers an award that arrives without a dealing phase (status 2) first. The backs are
        // dealt now so that slots 0 and 1 exist for the flips below.
        if (licensingList.isEmpty()) onLicensing();
        View loStart = findViewById(R.id.loStartLicensing);
        if (gamemusic)
            mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1);
        int i = 0;
        int size = licensingList.size();

        // Xian cards go to the even slots 0, 2, … and zhuang cards to the odd slots 1, 3, ….
        // Result tag numbers are slot + 1. onLicensing deals only two cards, so each side may hold
        // at most one card before licensingList.get runs past its end.
        for (String result : xianResultList) {
            // For example "黑桃7" becomes "spade_7" and then the resource name "poker_spade_7". When
            // no mipmap has that name, getIdentifier returns 0 and the card image is cleared.
            String replace = result.replace("黑桃", "spade_").replace("红心", "heart_").replace("梅花", "flower_").replace("方块", "rectangle_").toLowerCase();

            // rectangle_7
            String poker_name = "poker_"+replace;
            int identifier = mContext.getResources().getIdentifier(poker_name, "mipmap", mContext.getPackageName());
            ImageView iv = licensingList.get(i);
            onLicensing3D(iv,identifier);
            ImageView licensingViewResultTag = loContent.findViewWithTag("licensingViewResultTag"+(i+1));
            licensingViewResultTag.setImageResource(identifier);
            i = i+2;
        }
        i=1;
        for (String result : zhuangResultList) {

            String replace = result.replace("黑桃", "spade_").replace("红心", "heart_").replace("梅花", "flower_").replace("方块", "rectangle_").toLowerCase();
            String poker_name = "poker_"+replace;
            int identifier = mContext.getResources().getIdentifier(poker_name, "mipmap", mContext.getPackageName());
            ImageView iv = licensingList.get(i);

            onLicensing3D(iv,identifier);
            ImageView licensingViewResultTag = loContent.findViewWithTag("licensingViewResultTag"+(i+1));
            licensingViewResultTag.setImageResource(identifier);
            i = i+2;
        }
        // The result tips appear 800 ms later, after the 400 ms flips.
        mHandler.sendEmptyMessageDelayed(6, 800);




    }


    private void removeLicensing() {
        if (licensingList == null) return;
        for (ImageView imageView : licensingList) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        licensingList.clear();

        // Result slots 1 to 6 are emptied for the next round. setImageResource(0) clears the
        // drawable.
        for (int i = 1; i < 7; i++) {
            ImageView licensingViewResultTag = loContent.findViewWithTag("licensingViewResultTag"+i);
            licensingViewResultTag.setImageResource(0);
        }

    }

    public void addLicensingView(View startView, View endView, long delay) {
        int[] endLocation = new int[2];
        endView.getLocationOnScreen(endLocation);
        int[] startLocation = new int[2];
        startView.getLocationOnScreen(startLocation);
        final float x = endLocation[0] - startLocation[0];
        final float y = endLocation[1] - startLocation[1];
        ImageView chipView = new ImageView(mContext);
        chipView.setImageResource(R.mipmap.poker_back);
        RelativeLayout.LayoutParams flp = new RelativeLayout.LayoutParams(DpUtil.dp2px(37), DpUtil.dp2px(48));
        // The back starts at the top-right corner of startView, pulled in by 18 px, and flies by
        // the screen offset from startView to endView.
        flp.setMargins(startView.getLeft() + startView.getWidth() - 18, startView.getTop(), 0, 0);
        chipView.setLayoutParams(flp);
        loGameRoot.addView(chipView);
        licensingList.add(chipView);
        chipView.animate()
                .translationX(x)
                .translationY(y)
                .setDuration(300)
              .setStartDelay(delay)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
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
                })
                .start();
    }

    @Override
    public void onLotteryBetCach(JSONObject parseObject) {
        // While a round is settling, an incoming bet is not drawn. It is sent to the handler as
        // message 2, which after 200 ms passes it to onLotteryBet.
        if (isFinance | isOpening) {
            Message message = Message.obtain();
            message.obj = parseObject;
            message.what = 2;
            mHandler.sendMessageDelayed(message, 200);
            return;
        }
        String lotteryType = parseObject.getString("lotteryType");
        if (!lotteryType.equals(mType)) return;
        String way = parseObject.getString("way");
        int chipType = parseObject.getIntValue("totalMoney");
        String uid = parseObject.getString("uid");
        GameChipBean gameChipBean = new GameChipBean();
        gameChipBean.setUid(uid);
        gameChipBean.setArea(way);
        gameChipBean.setAmount(chipType);
        gameChipBean.setStartViewIndex(-1);
        // Only the current user's own bets are recorded in betsPreOrder and turn re-bet off. All
        // bets still get a chip animation.
        if (uid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(gameChipBean);
            setReBetStatus(false);
        }
        addChip(gameChipBean, true);
    }

    /**
     * 本地添加筹码
     *
     */
    public void addChip(GameChipBean gameChipBean, boolean music) {
        // Live chips fly in from vPlayer over 500 ms with the landing sound requested.
        onChipStart(gameChipBean, music);
    }

    @Override
    public void onBetClear() {
        loBet1.setTag(0);
        loBet2.setTag(0);
        loBet3.setTag(0);
        loBet4.setTag(0);
        loBet5.setTag(0);
        loBet6.setTag(0);
        super.onBetClear();
    }

    public void onLotteryBet(JSONObject jsonObject) {

    }

    @Override
    public void onLoadHistroy() {
        HttpUtil.getOpenHistory(getType(), 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null&&info.length>0) {
                    try {
                        JSONObject obj = JSON.parseObject(info[0]);
                        LotteryResBean[] res = JSON.parseObject(obj.getString("list"), LotteryResBean[].class);
                        // The first response fills the history, and later responses are merged in.
                        // The flag passed to onSortRes tells which case applied.
                        if (getHistroyList().isEmpty()) {
                            setHistroyList(res);
                            onSortRes(false);
                        }else{
                            addHistroyItem(res);
                            onSortRes(true);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
