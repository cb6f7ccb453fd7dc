/*
 * Runs one table of a three-hand card betting game. It tracks seven bet areas, each keyed by a
 * 猜胜负_ or 牌型_ string, animates chips and cards between views, and cycles through timed rounds.
 * Bets pushed in through onLotteryBet and onLotteryBetCach become chips that fly onto their areas.
 * onOpenAward sets status 3 and starts a chain of handler messages, 7 then 4 then 5 then 3. That
 * chain sends losing chips to loGu, spreads them over the winning areas, collects every chip to
 * the player or the rebet button, and resets the table. setGameStatus drives the phases 0 (betting
 * and dealing), 2 (sealed), 3 (opening and flipping) and 4 (a countdown that reopens betting),
 * while isFinance and isOpening hold incoming bets back until that countdown clears them.
 */
package com.albetix.phone.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.GameChipBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.bean.ViewBgBean;
import com.albetix.phone.custom.WeakRefHandler;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * 炸金花
 */
public class CenterLotteryActivity4 extends CenterLotteryBaseActivity {

    /**
     * Clickable bet areas 1 to 7, with this activity as their click listener. The switches map
     * 猜胜负_玩家一, 玩家二 and 玩家三 to 1–3, and 牌型_顺子, 同花, 同花顺 and 豹子 to 4–7. After updateDestInfo runs,
     * each one carries its option's LotteryOptionBean as its tag.
     */
    private LinearLayout betBolder1;
    private LinearLayout betBolder2;
    private LinearLayout betBolder3;
    private LinearLayout betBolder4;
    private LinearLayout betBolder5;
    private LinearLayout betBolder6;
    private LinearLayout betBolder7;

    /**
     * Name and payout labels per area, filled by updateDestInfo from the option's st text and from
     * "X" plus its value, so a value of 1.95 shows X1.95.
     */
    private TextView betTitle1;
    private TextView betTitle2;
    private TextView betTitle3;
    private TextView betTitle4;
    private TextView betTitle5;
    private TextView betTitle6;
    private TextView betTitle7;
    private TextView betRate1;
    private TextView betRate2;
    private TextView betRate3;
    private TextView betRate4;
    private TextView betRate5;
    private TextView betRate6;
    private TextView betRate7;

    /**
     * Only the three player areas have these top panels. Cases 7 and 4 switch the winner's panel
     * to the win image, and closeAndReadyToBegain puts back the dealing image.
     */
    private View betTopBolder1;
    private View betTopBolder2;
    private View betTopBolder3;
    /**
     * Chip landing zones, one per area in the same 1–7 order. Each holds an Integer tag that
     * counts chips whose flight has ended on it; addChipView increments it, and onBetClear and
     * closeAndReadyToBegain set it back to 0.
     */
    private View loBet1;
    private View loBet2;
    private View loBet3;
    private View loBet4;
    private View loBet5;
    private View loBet6;
    private View loBet7;

    /**
     * Badge for the winning player. showView sets it from the stored last result, and case 4 sets
     * it from the fresh winWays.
     */
    private ImageView ivGameHistorys;

    /**
     * Award kept by onOpenAward. Message 4 reads its winWays again about four seconds later,
     * because its own msg.obj carries the chip-area list instead.
     */
    private JSONObject resultOBJ;
    /**
     * Set when an award is accepted and cleared only when the status 4 countdown reaches 0. While
     * it is true, onOpenAward ignores further awards, onLotteryBetCach drops bets and onLotteryBet
     * keeps requeuing them.
     */
    private boolean isOpening = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_centerlottery4;
    }

    /**
     * Static, so every instance of this class shares one retry count for onOpenAward. It goes back
     * to 0 whenever an award gets past the retry check.
     */
    static int repeatCount = 0;

    @Override
    public void main() {
        super.main();
        mCallback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Message codes: 7 settles the areas after an award, 4 shows the result, 5
                // collects all chips, 3 resets the table, 2 re-delivers a held bet and 8 removes
                // the dealt cards. 7, 4, 5 and 3 run in that order, each posting the next after
                // 1000, 1000 and 6000 ms.
                switch (msg.what) {
                    // removeLicensing posts this 1200 ms after the cards start flying back. Nine
                    // 100 ms flights staggered by 100 ms have all landed by 900 ms, so the views
                    // leave loGameRoot only after their last flight.
                    case 8:
                        for (ImageView imageView : licensingList) {
                            loGameRoot.removeView(imageView);
                        }
                        licensingList.clear();
                        break;
                    case 7:
                        // place is the award's winWays. A winning player area lights its bet area
                        // through bgViews and gets the win panel; a winning hand type only lights
                        // its bet area. startWinBackground then animates everything collected in
                        // bgViews.
                        JSONArray place = (JSONArray) msg.obj;
                        String PalaceStr = place.toString();
                        for (int i = 0; i < place.size(); i++) {
                            String area = place.getString(i);
                            if (area.equals("猜胜负_玩家一")) {
                                bgViews.add(new ViewBgBean(betBolder1));
                                betTopBolder1.setBackgroundResource(R.mipmap.bg_game_zhajinhua_fapaiwin);
                            } else if (area.equals("猜胜负_玩家二")) {
                                bgViews.add(new ViewBgBean(betBolder2));
                                betTopBolder2.setBackgroundResource(R.mipmap.bg_game_zhajinhua_fapaiwin);
                            } else if (area.equals("猜胜负_玩家三")) {
                                bgViews.add(new ViewBgBean(betBolder3));
                                betTopBolder3.setBackgroundResource(R.mipmap.bg_game_zhajinhua_fapaiwin);
                            }
                            if (area.equals("牌型_顺子")) {
                                bgViews.add(new ViewBgBean(betBolder4));
                            }
                            if (area.equals("牌型_同花")) {
                                bgViews.add(new ViewBgBean(betBolder5));
                            }
                            if (area.equals("牌型_同花顺")) {
                                bgViews.add(new ViewBgBean(betBolder6));
                            }
                            if (area.equals("牌型_豹子")) {
                                bgViews.add(new ViewBgBean(betBolder7));
                            }
                        }
                        startWinBackground();
                        //未中奖区域的筹码飞回，剩下中奖区域
                        ArrayList<String> fialArea = new ArrayList<>();
                        // fialArea starts with all seven keys. Each key missing from winWays has
                        // its chips sent to loGu and is removed, so the list ends up holding only
                        // the winning areas that message 4 spreads chips over. For example,
                        // winWays [猜胜负_玩家二, 牌型_同花] leaves exactly those two keys.
                        fialArea.add("猜胜负_玩家一");
                        fialArea.add("猜胜负_玩家二");
                        fialArea.add("猜胜负_玩家三");
                        fialArea.add("牌型_顺子");
                        fialArea.add("牌型_同花");
                        fialArea.add("牌型_同花顺");
                        fialArea.add("牌型_豹子");
                        // These are substring tests on the array's JSON text, except the 牌型_同花
                        // test, which compares whole elements.
                        if (!PalaceStr.contains("猜胜负_玩家一")) {
                            onChipPutTheFailed("猜胜负_玩家一");
                            fialArea.remove("猜胜负_玩家一");
                        }
                        if (!PalaceStr.contains("猜胜负_玩家二")) {
                            onChipPutTheFailed("猜胜负_玩家二");
                            fialArea.remove("猜胜负_玩家二");
                        }
                        if (!PalaceStr.contains("猜胜负_玩家三")) {
                            onChipPutTheFailed("猜胜负_玩家三");
                            fialArea.remove("猜胜负_玩家三");
                        }
                        if (!PalaceStr.contains("牌型_顺子")) {
                            onChipPutTheFailed("牌型_顺子");
                            fialArea.remove("牌型_顺子");
                        }
                        // The element test matters here because 牌型_同花 is a substring of 牌型_同花顺.
                        // With winWays [牌型_同花顺], a text test would keep 牌型_同花 as a winner, while
                        // this test sends its chips back to loGu.
                        if (!place.contains("牌型_同花")) {
                            onChipPutTheFailed("牌型_同花");
                            fialArea.remove("牌型_同花");
                        }
                        if (!PalaceStr.contains("牌型_同花顺")) {
                            onChipPutTheFailed("牌型_同花顺");
                            fialArea.remove("牌型_同花顺");
                        }
                        if (!PalaceStr.contains("牌型_豹子")) {
                            onChipPutTheFailed("牌型_豹子");
                            fialArea.remove("牌型_豹子");
                        }
                        //判断是否赢
                        for (GameChipBean bets1 : bets) {
                            // mineWin turns true as soon as any entry in bets sits on a winning
                            // area. The break only leaves the inner loop, but nothing here sets
                            // mineWin back to false, and onWinnerChips uses it to pick where chips
                            // end up.
                            for (String s : fialArea) {
                                if (s.equals(bets1.getArea())) {
                                    mineWin = true;
                                    break;
                                }

                            }
                        }
                        // The winning-area list rides in the message to case 4 one second later.
                        // By then the 500 ms flights of losing chips to loGu have ended, so those
                        // chips are all tagged loGu and ready to move.
                        Message message = Message.obtain();
                        message.obj = fialArea;
                        message.what = 4;
                        mHandler.sendMessageDelayed(message, 1000);
                        break;
                    case 4:
                        resultOBJ.getJSONObject("bjl");
                        // winWays is taken from resultOBJ rather than from msg, because msg.obj
                        // here is the winning-area list meant for onWinnerChipsToWinArea.
                        JSONArray place1 = resultOBJ.getJSONArray("winWays");
                        // shuz holds the waysLanguageMap display names of the winning player areas
                        // only, each followed by a space, for tvResultTipsArea. Winning hand types
                        // add nothing to it.
                        StringBuilder shuz = new StringBuilder();
                        String area = "";
                        String winner = "";
                        for (int i = 0; i < place1.size(); i++) {
                            area = place1.getString(i);
                            if (area.startsWith("猜胜负_")) {
                                winner = area;
                            }
                            if (area.equals("猜胜负_玩家一")) {
                                shuz.append(waysLanguageMap.get(area) + " ");
                                betTopBolder1.setBackgroundResource(R.mipmap.bg_game_zhajinhua_fapaiwin);
                            } else if (area.equals("猜胜负_玩家二")) {
                                shuz.append(waysLanguageMap.get(area) + " ");
                                betTopBolder2.setBackgroundResource(R.mipmap.bg_game_zhajinhua_fapaiwin);
                            } else if (area.equals("猜胜负_玩家三")) {
                                shuz.append(waysLanguageMap.get(area) + " ");
                                betTopBolder3.setBackgroundResource(R.mipmap.bg_game_zhajinhua_fapaiwin);
                            }
                            if (area.equals("牌型_顺子")) {
                            }
                            if (area.equals("牌型_同花")) {
                            }
                            if (area.equals("牌型_同花顺")) {
                            }
                            if (area.equals("牌型_豹子")) {
                            }
                        }
                        // winner holds the player entry of winWays, so the history badge follows
                        // the winning player, not a hand-type entry. Without one winner is "",
                        // the split yields one empty element, and the first image stays as the
                        // default.
                        List<String> lan = Arrays.asList(winner.split(","));
                        int zhajinhua_result_bg01 = R.mipmap.zhajinhua_result_bg01;
                        if (lan.get(0).contains("玩家一")) {
                            zhajinhua_result_bg01 = R.mipmap.zhajinhua_result_bg01;
                        } else if (lan.get(0).contains("玩家二")) {
                            zhajinhua_result_bg01 = R.mipmap.zhajinhua_result_bg02;
                        } else if (lan.get(0).contains("玩家三")) {
                            zhajinhua_result_bg01 = R.mipmap.zhajinhua_result_bg03;
                        }
                        ivGameHistorys.setImageResource(zhajinhua_result_bg01);
                        tvResultTipsArea.setText(shuz.toString());
                        //赢钱飞到指定的区域
                        onWinnerChipsToWinArea((ArrayList<String>) msg.obj);
                        // Message 5 arrives after the 500 ms spread of loGu chips over the winning
                        // areas has finished, and onWinnerChips then collects every chip on the
                        // table.
                        mHandler.sendEmptyMessageDelayed(5, 1000);
                        onLoadHistroy();
                        break;
                    case 5:
                        onWinnerChips();
                        break;
                    case 3://一局结束从新开始
                        closeAndReadyToBegain();
                        break;
                    case 2:
                        // Gives a held bet back to onLotteryBet, which posts it again 200 ms later
                        // if betting is still closed.
                        JSONObject data = (JSONObject) msg.obj;
                        onLotteryBet(data);
                        break;
                }
                return true;
            }
        };
        mHandler = new WeakRefHandler(mCallback);
        tvReBet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebet works only in status 0. It snapshots bets, empties the list, then replays
                // every entry through onBetClick on the matching bet area; any key outside the
                // seven falls back to betBolder1.
                if (gameStatus != 0) {
                    return;
                }
                betAgain = true;
                List<GameChipBean> needToBet = (List<GameChipBean>) bets.clone();
                bets.clear();
                for (GameChipBean bean : needToBet) {
                    LinearLayout idPth = betBolder1;
                    switch (bean.getArea()) {
                        case "猜胜负_玩家一":
                            idPth = betBolder1;
                            break;
                        case "猜胜负_玩家二":
                            idPth = betBolder2;
                            break;
                        case "猜胜负_玩家三":
                            idPth = betBolder3;
                            break;
                        case "牌型_顺子":
                            idPth = betBolder4;
                            break;
                        case "牌型_同花":
                            idPth = betBolder5;
                            break;
                        case "牌型_同花顺":
                            idPth = betBolder6;
                            break;
                        case "牌型_豹子":
                            idPth = betBolder7;
                            break;
                    }
                    onBetClick(idPth, bean.getAmount());
                }
            }
        });

        ivGameHistorys = findViewById(R.id.ivGameHistorys);
        loBet1 = findViewById(R.id.loBet1);
        loBet2 = findViewById(R.id.loBet2);
        loBet3 = findViewById(R.id.loBet3);
        loBet4 = findViewById(R.id.loBet4);
        loBet5 = findViewById(R.id.loBet5);
        loBet6 = findViewById(R.id.loBet6);
        loBet7 = findViewById(R.id.loBet7);

        betTitle1 = findViewById(R.id.betTitle1);
        betTitle2 = findViewById(R.id.betTitle2);
        betTitle3 = findViewById(R.id.betTitle3);
        betTitle4 = findViewById(R.id.betTitle4);
        betTitle5 = findViewById(R.id.betTitle5);
        betTitle6 = findViewById(R.id.betTitle6);
        betTitle7 = findViewById(R.id.betTitle7);
        betRate1 = findViewById(R.id.betRate1);
        betRate2 = findViewById(R.id.betRate2);
        betRate3 = findViewById(R.id.betRate3);
        betRate4 = findViewById(R.id.betRate4);
        betRate5 = findViewById(R.id.betRate5);
        betRate6 = findViewById(R.id.betRate6);
        betRate7 = findViewById(R.id.betRate7);

        betBolder1 = findViewById(R.id.betBolder1);
        betBolder2 = findViewById(R.id.betBolder2);
        betBolder3 = findViewById(R.id.betBolder3);
        betBolder4 = findViewById(R.id.betBolder4);
        betBolder5 = findViewById(R.id.betBolder5);
        betBolder6 = findViewById(R.id.betBolder6);
        betBolder7 = findViewById(R.id.betBolder7);

        betTopBolder1 = findViewById(R.id.betTopBolder1);
        betTopBolder2 = findViewById(R.id.betTopBolder2);
        betTopBolder3 = findViewById(R.id.betTopBolder3);

        betBolder1.setOnClickListener(this);
        betBolder2.setOnClickListener(this);
        betBolder3.setOnClickListener(this);
        betBolder4.setOnClickListener(this);
        betBolder5.setOnClickListener(this);
        betBolder6.setOnClickListener(this);
        betBolder7.setOnClickListener(this);
        // With mSealingTim at 0, updateTimeUI treats only negative remaining time as the sealing
        // window. Its five-second rule closes betting before that, and loadData(true) runs last,
        // once every view field is assigned.
        mSealingTim = 0;
        //查看游戏历史
        findViewById(R.id.loGameHistorys).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryBet();
            }
        });
        loadData(true);
    }


    @Override
    public void initMusic() {
        // Loads five clips into a pool of up to five streams, under keys 1 to 5: 1 for chip
        // landings, 2 for chips returned or collected, 3 for dealing, 4 for flipping and 5 for the
        // start of opening. Any exception is swallowed, which can leave soundID holding only the
        // clips loaded before it.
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

    private void playAddChipMusic() {
        // Allows the chip sound at most once per 300 ms. With chips landing at 1000, 1100 and 1400
        // ms, it plays at 1000 and 1400, because the 1100 call comes only 100 ms after the last
        // play.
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
     * Builds a 24 dp chip at currentView's top and left margins inside loGameRoot, tags it with
     * its area key and adds it to chipViews. It also adds the chip to chipViewsPreOrder when
     * duration is non-zero. The chip then moves by the screen-coordinate gap to tragetView plus a
     * random offset; because both points come from getLocationOnScreen, the gap holds even when
     * the two views have different parents.
     */
    public void addChipView(View currentView, View tragetView, GameChipBean amount, boolean playMusic, long duration, boolean pre) {
        int[] tagLocation = new int[2];
        tragetView.getLocationOnScreen(tagLocation);
        int[] currentLocation = new int[2];
        currentView.getLocationOnScreen(currentLocation);
        float vx = tagLocation[0] - currentLocation[0];   //移动的坐标
        float vy = tagLocation[1] - currentLocation[1];

        Random rd = new Random();
        View view2 = makeChipLayout(amount);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
        lp.topMargin = currentView.getTop();
        lp.leftMargin = currentView.getLeft();
        view2.setLayoutParams(lp);
        loGameRoot.addView(view2);
        view2.setTag(amount.getArea());
        chipViews.add(view2); //添加飞行筹码
        if (duration != 0) {
            chipViewsPreOrder.add(view2);
        }
        try {
            // The offset keeps the whole chip inside the target. For a 120 px zone and a 48 px
            // chip (24 dp at density 2), w runs from 0 to 71. If the zone is not larger than the
            // chip in both directions, nextInt rejects the bound, and the catch logs it while the
            // chip stays unmoved at its start, still listed in chipViews.
            int w = rd.nextInt(tragetView.getWidth() - DpUtil.dp2px(24));
            int h = rd.nextInt(tragetView.getHeight() - DpUtil.dp2px(24));
            view2.animate().translationX(vx + w).translationY(vy + h)
                    .setDuration(duration)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (gamemusic && playMusic) {
                                playAddChipMusic();
                            }
                            // A missing tag counts as 0, so after three landings on a freshly
                            // reset zone the tag reads 3.
                            Integer tag = (Integer) tragetView.getTag();
                            tag = tag == null ? 0 : tag;
                            tragetView.setTag(++tag);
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
     * 把筹码飞回到古中间,下注失败的效果
     */
    private void onChipPutTheFailed(String area) {
        try {
            int[] loBetLocation = new int[2];
            View loBetRed = loBet1;
            switch (area) {
                case "猜胜负_玩家一":
                    loBetRed = loBet1;
                    break;
                case "猜胜负_玩家二":
                    loBetRed = loBet2;
                    break;
                case "猜胜负_玩家三":
                    loBetRed = loBet3;
                    break;
                case "牌型_顺子":
                    loBetRed = loBet4;
                    break;
                case "牌型_同花":
                    loBetRed = loBet5;
                    break;
                case "牌型_同花顺":
                    loBetRed = loBet6;
                    break;
                case "牌型_豹子":
                    loBetRed = loBet7;
                    break;
            }
            loBetRed.getLocationOnScreen(loBetLocation);
            Random rd = new Random();
            int[] loGuLocation = new int[2];
            loGu.getLocationOnScreen(loGuLocation);
            // Only chips tagged with this area move. They are retagged loGu so that
            // onWinnerChipsToWinArea picks them up later, and each travels until its top-left
            // reaches loGu's centre, found by adding half of loGu's width and height to the screen
            // gap. i counts every chip in chipViews, so the collect sound plays only if the list's
            // last chip belongs to this area.
            int i = 0;
            for (View chipItem : chipViews) {
                if (chipItem.getTag().equals(area)) {
                    chipItem.setTag("loGu");
                    int[] currLocation = new int[2];
                    chipItem.getLocationOnScreen(currLocation);
                    float x = loGuLocation[0] - currLocation[0] + loGu.getWidth() / 2;
                    float y = loGuLocation[1] - currLocation[1] + loGu.getHeight() / 2;
                    int finalI = i;
                    chipItem.animate().translationXBy(x).translationYBy(y).setDuration(500).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (gamemusic && finalI == (chipViews.size() - 1)) {
                                mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                            }
                            // The chip is hidden rather than removed, so it stays in chipViews and
                            // shows again when onWinnerChipsToWinArea starts its next flight.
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
     * 筹码飞向玩家或续投按钮并移除
     */
    public void onWinnerChips() {

        // With times at 1, size equals the chip count, so the collect sound plays once, for the
        // last chip. History, betting record and lottery record are refreshed first. Message 3 is
        // posted as soon as the flights start, so the reset comes 6000 ms later, well after their
        // 500 ms.
        int times = 1;
        int size = chipViews.size() / times;
        onLoadHistroy();
        getBettingRecord(1);
        getLotteryRecord(0);
        int i = 0;
        for (View chipItem : chipViews) {
            if (i == size) {
                i = 0;
            }
            // Chips fly to vPlayer when case 7 set mineWin, and to tvReBet otherwise.
            // translationXBy adds to the translation left by earlier flights, so aiming at the
            // current screen position still lands each chip on the target.
            View endView = mineWin ? vPlayer : tvReBet;

            int[] betLoLocation = new int[2];
            chipItem.getLocationOnScreen(betLoLocation);

            int[] endLocation = new int[2];
            endView.getLocationOnScreen(endLocation);

            float x = endLocation[0] - betLoLocation[0];
            float y = endLocation[1] - betLoLocation[1];
            int finalI = i;
            chipItem.animate().translationXBy(x).translationYBy(y).setDuration(500)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (gamemusic && finalI == size - 1) {
                                mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                            }
                            try {
                                if (chipItem != null) {
                                    chipItem.setVisibility(View.GONE);
                                    // Each finished chip is detached from its parent, and
                                    // onMoneyChange(balance) runs once per chip: twelve chips make
                                    // twelve calls with whatever balance holds at each moment.
                                    if (((ViewGroup) chipItem.getParent()) != null) {
                                        ((ViewGroup) chipItem.getParent()).removeView(chipItem);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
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
            i++;
        }
        //准备下一局
        mHandler.sendEmptyMessageDelayed(3, 6000);
    }


    /**
     * 中间的筹码飞到中奖区域
     */
    public void onWinnerChipsToWinArea(ArrayList<String> areas) {
        // Sends each chip tagged loGu to an area drawn at random from the winning list. With
        // [猜胜负_玩家二, 牌型_同花], each chip goes to loBet2 or loBet5 with even odds. The list must hold
        // at least one entry whenever some chip carries that tag, since nextInt needs a positive
        // bound.
        int wins = areas.size();
        Random rd = new Random();
        int i = 0;
        for (View chipItem : chipViews) {
            if (chipItem.getTag().equals("loGu")) {
                String area = areas.get(rd.nextInt(wins));
                View loBetRed = loBet1;
                switch (area) {
                    case "猜胜负_玩家一":
                        loBetRed = loBet1;
                        break;
                    case "猜胜负_玩家二":
                        loBetRed = loBet2;
                        break;
                    case "猜胜负_玩家三":
                        loBetRed = loBet3;
                        break;
                    case "牌型_顺子":
                        loBetRed = loBet4;
                        break;
                    case "牌型_同花":
                        loBetRed = loBet5;
                        break;
                    case "牌型_同花顺":
                        loBetRed = loBet6;
                        break;
                    case "牌型_豹子":
                        loBetRed = loBet7;
                        break;
                }
                int[] loBetLocation = new int[2];
                loBetRed.getLocationOnScreen(loBetLocation);
                int[] loGuLocation = new int[2];
                chipItem.getLocationOnScreen(loGuLocation);

                float x = loBetLocation[0] - loGuLocation[0];
                float y = loBetLocation[1] - loGuLocation[1];
                try {
                    // The same offset rule as in addChipView applies. If a zone is no larger than
                    // the chip, nextInt throws, the catch logs it, and that chip stays hidden at
                    // loGu.
                    int w = rd.nextInt(loBetRed.getWidth() - DpUtil.dp2px(24));
                    int h = rd.nextInt(loBetRed.getHeight() - DpUtil.dp2px(24));
                    int finalI = i;
                    chipItem.animate().translationXBy(x + w).translationYBy(y + h)
                            .setDuration(500)
                            .setInterpolator(new AccelerateInterpolator())
                            .setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    // These chips were set GONE when they reached loGu; they
                                    // become visible again only as this flight starts.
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
                            }).start();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            i++;
        }

    }

    @Override
    public void onDestroy() {
        // gamemusic is cleared before the pool is released. Every mSoundPool.play call in this
        // class checks gamemusic first, so animation callbacks still pending afterwards skip the
        // released, nulled pool.
        gamemusic = false;
        mSoundPool.autoPause();
        mSoundPool.release();
        mSoundPool = null;
        super.onDestroy();
    }


    /**
     * 开奖，开奖时状态切换为3
     */
    @Override
    public void onOpenAward(JSONObject award) {
        // Once an award has been accepted, later calls return here until the countdown clears
        // isOpening.
        if (isOpening) {
            return;
        }
        loadBalanceData();
        // Waits for updateDestInfo to fill waysLanguageMap, retrying every 1000 ms. Traced from 0:
        // calls 1 to 4 raise repeatCount to 4 and post again, then call 5 finds it at 4 and goes
        // on, even if the map is still empty.
        if (waysLanguageMap.size() < 1) {
            if (repeatCount < 4) {
                repeatCount++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onOpenAward(award);
                    }
                }, 1000);
                return;
            }
        }
        repeatCount = 0;
        // Only awards for this screen's type change the table. Any other type leaves only the
        // balance reload and the repeatCount reset behind.
        if ((award.getString("lotteryType")).equals(getType())) {
            resultOBJ = award;
            isFinance = true;
            isOpening = true;
            JSONArray place = award.getJSONArray("winWays");
            findViewById(R.id.winflag1).setVisibility(View.VISIBLE);
            findViewById(R.id.winflag2).setVisibility(View.VISIBLE);
            findViewById(R.id.winflag3).setVisibility(View.VISIBLE);
            findViewById(R.id.winflag1).bringToFront();
            findViewById(R.id.winflag2).bringToFront();
            findViewById(R.id.winflag3).bringToFront();
            // f becomes the index of the last 猜胜负_ entry in winWays: 0 for 玩家一, 1 for 玩家二, 2 for
            // 玩家三. It picks the hand copied into paiWinResultList and stays 0 when winWays has no
            // player entry.
            int f = 0;
            for (int i = 0; i < place.size(); i++) {
                String area = place.getString(i);
                if (area.equals("猜胜负_玩家一")) {
                    f = 0;
                } else if (area.equals("猜胜负_玩家二")) {
                    f = 1;
                } else if (area.equals("猜胜负_玩家三")) {
                    f = 2;
                }
            }
            // Each entry of zjh.pai_type_str is written into the view tagged winflag_text1,
            // winflag_text2 and so on, in order.
            JSONArray ways = award.getJSONObject("zjh").getJSONArray("pai_type_str");

            for (int i = 0; i < ways.size(); i++) {
                String s = ways.getString(i);
                ((TextView) loContent.findViewWithTag("winflag_text" + (i + 1))).setText(s);
            }
            paiResultList.clear();
            paiWinResultList.clear();
            // result must split on '|' into at least three hand segments. In each, the text after
            // the first ':' and before the first '(' is split on ','; a segment shaped as
            // label:c1,c2,c3(extra) gives [c1, c2, c3]. All three hands fill paiResultList in
            // order, and hand f alone fills paiWinResultList.
            String[] si = award.getString("result").split("\\|");
            paiResultList.addAll(Arrays.asList(si[0].split(":")[1].split("\\(")[0].split(",")));
            paiResultList.addAll(Arrays.asList(si[1].split(":")[1].split("\\(")[0].split(",")));
            paiResultList.addAll(Arrays.asList(si[2].split(":")[1].split("\\(")[0].split(",")));
            paiWinResultList.addAll(Arrays.asList(si[f].split(":")[1].split("\\(")[0].split(",")));
            // Status 3 flips cards from paiResultList, so both lists have to be filled before this
            // call. Message 7 settles the areas 3000 ms later, after nine flips that all start
            // within 1200 ms.
            setGameStatus(3);
            Message m = Message.obtain();
            m.obj = place;
            m.what = 7;
            mHandler.sendMessageDelayed(m, 3000);
        }
    }

    @Override
    public void closeAndReadyToBegain() {
        // Clears the round's visuals: landing counters, area backgrounds, player panels and win
        // flags. chipViews is emptied without touching its views; when message 3 brings this here,
        // onWinnerChips detached every chip about 5.5 s earlier.
        loBet1.setTag(0);
        loBet2.setTag(0);
        loBet3.setTag(0);
        loBet4.setTag(0);
        loBet5.setTag(0);
        loBet6.setTag(0);
        loBet7.setTag(0);
        betBolder1.setBackgroundResource(R.mipmap.an1_06);
        betBolder2.setBackgroundResource(R.mipmap.an1_06);
        betBolder3.setBackgroundResource(R.mipmap.an1_06);
        betBolder4.setBackgroundResource(R.mipmap.an1_06);
        betBolder5.setBackgroundResource(R.mipmap.an1_06);
        betBolder6.setBackgroundResource(R.mipmap.an1_06);
        betBolder7.setBackgroundResource(R.mipmap.an1_06);
        betTopBolder1.setBackgroundResource(R.mipmap.bg_game_zhajinhua_fapai);
        betTopBolder2.setBackgroundResource(R.mipmap.bg_game_zhajinhua_fapai);
        betTopBolder3.setBackgroundResource(R.mipmap.bg_game_zhajinhua_fapai);
        findViewById(R.id.winflag1).setVisibility(View.INVISIBLE);
        findViewById(R.id.winflag2).setVisibility(View.INVISIBLE);
        findViewById(R.id.winflag3).setVisibility(View.INVISIBLE);

        chipViews.clear();
        closeShaiguBoxAnimation();
    }

    /**
     * 下注显示金额
     */
    public void onLotteryBet(JSONObject data) {
        Log.e("ddd", "dddd");
        // While the round is sealed or opening, the bet is posted again every 200 ms as message 2.
        // It keeps circling until the status 4 countdown clears both flags, so a bet that arrives
        // late is drawn once betting reopens.
        if (isFinance | isOpening) {
            Message message = Message.obtain();
            message.obj = data;
            message.what = 2;
            mHandler.sendMessageDelayed(message, 200);
            return;
        }
        if (!(data.getString("lotteryType")).equals(mType)) {
            return;
        }
        String uid = data.getString("uid");
        JSONArray ways = data.getJSONArray("way");
        JSONArray monys = data.getJSONArray("money");
        // way and money are parallel arrays, so entry i bets money[i] on way[i]. Bets whose uid
        // matches the app's uid also go into betsPreOrder and switch rebet off, and every bet, own
        // or not, flies in from vPlayer.
        for (int i = 0; i < ways.size(); i++) {
            String area = ways.getString(i);
            int mon = monys.getInteger(i);
            GameChipBean gameChipBean = new GameChipBean();
            gameChipBean.setUid(uid);
            gameChipBean.setArea(area);
            gameChipBean.setAmount(mon);
            gameChipBean.setStartViewIndex(-1);
            if (uid.equals(AppConfig.getInstance().getUid())) {
                betsPreOrder.add(gameChipBean);
                setReBetStatus(false);
            }
            addChip(gameChipBean, true);
        }
    }

    /**
     * 添加筹码到指定区域
     *
     * @param amount 筹码
     * @param async  动画结束时是否播放音效
     */
    public void onAddChipToOrderedArea(GameChipBean amount, boolean async) {
        // Places a chip on its area at once, using duration 0 and starting from loGu, for bets
        // that already exist when the screen loads. Unknown keys land on loBet1, and the zero
        // duration keeps these chips out of chipViewsPreOrder.
        View idView = loBet1;
        if (amount == null) {
            return;
        }
        switch (amount.getArea()) {
            case "猜胜负_玩家一":
                idView = loBet1;
                break;
            case "猜胜负_玩家二":
                idView = loBet2;
                break;
            case "猜胜负_玩家三":
                idView = loBet3;
                break;
            case "牌型_顺子":
                idView = loBet4;
                break;
            case "牌型_同花":
                idView = loBet5;
                break;
            case "牌型_同花顺":
                idView = loBet6;
                break;
            case "牌型_豹子":
                idView = loBet7;
                break;
        }
        addChipView(loGu, idView, amount, async, 0, false);
    }

    /**
     * @param addChip 下注
     */
    public void addChip(GameChipBean addChip, boolean playMusic) {
        onChipStart(addChip, playMusic);
    }


    /**
     * 添加筹码到飞行到购买区
     */
    private void onChipStart(GameChipBean amount, boolean playMusic) {
        // Live-bet path: the chip starts at vPlayer and flies for 500 ms, which also records it in
        // chipViewsPreOrder. Unknown keys land on loBet1.
        View idView = loBet1;
        if (amount == null) {
            return;
        }
        switch (amount.getArea()) {
            case "猜胜负_玩家一":
                idView = loBet1;
                break;
            case "猜胜负_玩家二":
                idView = loBet2;
                break;
            case "猜胜负_玩家三":
                idView = loBet3;
                break;
            case "牌型_顺子":
                idView = loBet4;
                break;
            case "牌型_同花":
                idView = loBet5;
                break;
            case "牌型_同花顺":
                idView = loBet6;
                break;
            case "牌型_豹子":
                idView = loBet7;
                break;
        }
        addChipView(vPlayer, idView, amount, true, 500, true);
    }

    @Override
    public void showView(boolean isloadHttp) {
        // updateDestInfo runs first so titles, rates and waysLanguageMap are ready. The badge
        // comes from the first comma-separated entry of lastResult's open_result. Missing data
        // throws into the catch, which also skips the card layout and the history load below.
        updateDestInfo();
        try {
            String palace = parseKey(mData.getJSONObject("lastResult"), "open_result");
            List<String> lan = new ArrayList<String>(Arrays.asList(palace.split(",")));
            int zhajinhua_result_bg01 = R.mipmap.zhajinhua_result_bg01;
            if (lan.get(0).contains("玩家一")) {
                zhajinhua_result_bg01 = R.mipmap.zhajinhua_result_bg01;
            } else if (lan.get(0).contains("玩家二")) {
                zhajinhua_result_bg01 = R.mipmap.zhajinhua_result_bg02;
            } else if (lan.get(0).contains("玩家三")) {
                zhajinhua_result_bg01 = R.mipmap.zhajinhua_result_bg03;
            }
            ivGameHistorys.setImageResource(zhajinhua_result_bg01);
            // The nine card backs are laid out instantly only when none exist yet, so loading
            // again during a round does not add a second set.
            if (licensingList.isEmpty()) {
                onLicensingNoAnimate();
            }
            onLoadHistroy();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps each option title, which is an area key, to its display text st. updateDestInfo fills
     * it; onOpenAward and begainAnimationShaigu use it as a readiness check, and case 4 uses it
     * for the result text.
     */
    private HashMap<String, String> waysLanguageMap = new HashMap<String, String>();

    private void updateDestInfo() {
        setReBetStatus(true);
        // Only the way named 炸金花 is read. For each option, the matching area gets its labels and
        // tag. Each amount in the option's betlist then becomes an instant chip and an entry in
        // betOrderList under that bet area's view id, and the confirm view is rebuilt with its
        // buttons hidden. The landing sound is requested only when betlist has exactly one entry,
        // and options with other titles enter waysLanguageMap but get no chips.
        JSONArray wayArray = mData.getJSONArray("ways");
        for (int i = 0; i < wayArray.size(); i++) {
            JSONObject way = wayArray.getJSONObject(i);
            String wayName = way.getString("name");
            JSONArray top = way.getJSONArray("options");
            if (wayName != null && wayName.equals("炸金花")) {
                for (int y = 0; y < top.size(); y++) {
                    JSONObject option = (JSONObject) top.get(y);
                    String title = option.getString("title");
                    String language = option.getString("st");
                    String res = option.getString("value");
                    //投注总量
                    String betall = option.getString("betall");
                    //我的投注量
                    String betmine = option.getString("betmine");
                    //最近投注记录
                    JSONArray betlist = option.getJSONArray("betlist");
                    LotteryOptionBean betbeabn = JSON.parseObject(top.getString(y), LotteryOptionBean.class);
                    LinearLayout betbolder = null;
                    waysLanguageMap.put(title, language);
                    if (title != null && title.equals("猜胜负_玩家一")) {
                        betTitle1.setText(language);
                        betRate1.setText("X" + res);
                        betbolder = betBolder1;
                        betBolder1.setTag(betbeabn);
                    } else if (title != null && title.equals("猜胜负_玩家二")) {
                        betTitle2.setText(language);
                        betRate2.setText("X" + res);
                        betbolder = betBolder2;
                        betBolder2.setTag(betbeabn);
                    } else if (title != null && title.equals("猜胜负_玩家三")) {
                        betTitle3.setText(language);
                        betRate3.setText("X" + res);
                        betbolder = betBolder3;
                        betBolder3.setTag(betbeabn);
                    } else if (title != null && title.equals("牌型_顺子")) {
                        betTitle4.setText(language);
                        betRate4.setText("X" + res);
                        betbolder = betBolder4;
                        betBolder4.setTag(betbeabn);
                    } else if (title != null && title.equals("牌型_同花")) {
                        betTitle5.setText(language);
                        betRate5.setText("X" + res);
                        betbolder = betBolder5;
                        betBolder5.setTag(betbeabn);
                    } else if (title != null && title.equals("牌型_同花顺")) {
                        betTitle6.setText(language);
                        betRate6.setText("X" + res);
                        betbolder = betBolder6;
                        betBolder6.setTag(betbeabn);
                    } else if (title != null && title.equals("牌型_豹子")) {
                        betTitle7.setText(language);
                        betRate7.setText("X" + res);
                        betbolder = betBolder7;
                        betBolder7.setTag(betbeabn);
                    }
                    if (betlist != null && betbolder != null) {
                        for (Object o : betlist) {
                            GameChipBean gameChipBean = new GameChipBean();
                            gameChipBean.setAmount(Integer.valueOf(o.toString()));
                            gameChipBean.setArea(title);
                            onAddChipToOrderedArea(gameChipBean, (betlist.size() - 1) == 0);
                            // Records pile up per bet area. A betlist of [100, 50] adds two
                            // records built by optionWithAmount, with amounts 100 and 50, to
                            // whatever that area's id already held.
                            ArrayList<LotteryOptionBean> recordLst = betOrderList.get(betbolder.getId());
                            if (recordLst == null) {
                                recordLst = new ArrayList<>();
                            }
                            recordLst.add(optionWithAmount(betbeabn, Integer.valueOf(o.toString())));
                            betOrderList.put(betbolder.getId(), recordLst);
                            //数据回显
                            setupConfirmView(makeConfirmView(betbolder));
                            ivConfirmCancel.setVisibility(View.INVISIBLE);
                            ivConfirmSure.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setGameStatus(int status) {
        // Setting the status it already has does nothing, so each phase's work runs once per
        // change. That is why updateTimeUI can call begainAnimationShaigu on every tick.
        if (status == gameStatus) {
            return;
        }
        gameStatus = status;
        switch (status) {
            case 2:
                //封盘，停止加注
                onBetClear();
                setReBetStatus(false);

                break;
            case 3:
                //开奖中，清屏
                onBetClear();
                // Besides clearing bets, this phase plays the opening sound and flips cards from
                // paiResultList through onLicensingOpen, so it must come after onOpenAward has
                // filled that list.
                clearAllConfirm();
                setReBetStatus(false);
                betAgain = false;
                betClear = false;
                if (gamemusic) {
                    mSoundPool.play(soundID.get(5), 1, 1, 0, 0, 1);
                }
                onLicensingOpen();
                loStartGameTips.setVisibility(View.GONE);

                break;

            case 0:
                // 加注状态
                onLicensing();
                // onLicensing has just started dealing nine card backs; the countdown tip gives
                // way to the betting tip, and rebet is switched on.
                loToStartGameTips.setVisibility(View.GONE);
                loStartGameTips.setVisibility(View.VISIBLE);
                setReBetStatus(true);
                break;
            //倒计时后开始新一局
            case 4:
                // Starts the next-round countdown: cards fly back and are removed, the balance is
                // shown and the tips are swapped. A null interpolator makes the 4 to 0 count
                // linear over 4000 ms, and int values truncate, so at 1100 ms 4 − 4×0.275 = 2.9
                // shows 2. The value 0 first appears just after 3000 ms.
                setReBetStatus(false);
                removeLicensing();
                mMoneyView.setText(balance);
                loStartGameTips.setVisibility(View.GONE);
                loResultTips.setVisibility(View.GONE);
                loToStartGameTips.setVisibility(View.VISIBLE);
                tvToStartGameCountDown.setText("4");
                CommonUtil.startShakeByPropertyAnim(tvToStartGameCountDown, 0.6f, 1f, 16, 2000, 1);
                ValueAnimator toStartMusicAni = ValueAnimator.ofInt(4, 0).setDuration(4000);
                toStartMusicAni.setInterpolator(null);
                toStartMusicAni.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        int curValue = (int) animation.getAnimatedValue();
                        tvToStartGameCountDown.setText("" + curValue);
                        // Reaching 0 clears both flags and reopens betting, once.
                        if (curValue == 0) {
                            // Frames after the first 0 would also yield 0; removing the listener
                            // stops them from reloading data and resetting the status again.
                            animation.removeUpdateListener(this);
                            clearAllConfirm();
                            loadData(false);
                            isFinance = false;
                            isOpening = false;
                            setGameStatus(0);
                        }
                    }
                });
                toStartMusicAni.start();
                mCountDownAnimator = toStartMusicAni;
                break;
        }
    }

    /**
     * Dealt card views in creation order. Entry k flew to the view tagged licensingViewTag(k+1)
     * and is flipped to paiResultList[k]; message 8 empties the list.
     */
    private ArrayList<ImageView> licensingList = new ArrayList<ImageView>();
    /**
     * Card names from the award: all three hands in order, and the winning player's hand alone.
     * onOpenAward fills them and onLicensingOpen reads them.
     */
    public ArrayList<String> paiResultList = new ArrayList<String>();
    public ArrayList<String> paiWinResultList = new ArrayList<String>();

    private void onLicensing() {
        View loBegin = findViewById(R.id.loStartLicensing);
        // Every card flies for 300 ms, and the start delays send one card every 300 ms in the
        // order 1, 4, 7, 2, 5, 8, 3, 6, 9. Consecutive cards therefore cycle through the groups
        // 1–3, 4–6 and 7–9, and the ninth starts at 2400 ms.
        for (int i = 1; i < 10; i++) {
            long duration = 0;
            switch (i) {
                case 2:
                    duration = 900;
                    break;
                case 5:
                    duration = 1200;
                    break;
                case 8:
                    duration = 1500;
                    break;
                case 3:
                    duration = 1800;
                    break;
                case 6:
                    duration = 2100;
                    break;
                case 9:
                    duration = 2400;
                    break;
                case 4:
                    duration = 300;
                    break;
                case 7:
                    duration = 600;
                    break;
            }
            addLicensingView(loBegin, (ImageView) loContent.findViewWithTag("licensingViewTag" + i), 300, duration);
        }
    }

    /**
     * Same layout with zero duration and delay; with duration 0, addLicensingView also skips the
     * deal sound.
     */
    private void onLicensingNoAnimate() {
        View loBegin = findViewById(R.id.loStartLicensing);
        for (int i = 1; i < 10; i++) {
            addLicensingView(loBegin, (ImageView) loContent.findViewWithTag("licensingViewTag" + i), 0, 0);
        }
    }

    /**
     * Fakes a card flip: after the given delay the view narrows to zero width in 150 ms, swaps to
     * netImageResId, then widens again in 150 ms. The second animation clears the listener because
     * the view's ViewPropertyAnimator keeps the last listener, which would otherwise swap the
     * image again at its end and restart the animation.
     */
    private void onLicensing3D(ImageView imageView, int netImageResId, long duration) {
        imageView.animate().scaleX(0f)
                .setDuration(150).setStartDelay(duration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        imageView.setImageResource(netImageResId);
                        imageView.animate().scaleX(1f).setDuration(150).setListener(null).start();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                }).start();
    }

    /**
     * Deals first when no cards exist, so status 3 still has cards to flip. Each name becomes a
     * mipmap name by replacing the four suit words with spade_, heart_, flower_ or rectangle_ and
     * lower-casing, so 黑桃K becomes poker_spade_k; getIdentifier returns 0 when no such drawable
     * exists. Card i flips after 150×i ms, and licensingList must hold at least as many cards as
     * paiResultList.
     */
    private void onLicensingOpen() {
        if (licensingList.isEmpty()) {
            onLicensing();
        }
        View loBegin = findViewById(R.id.loStartLicensing);

        long duration = 0;
        if (gamemusic) {
            mSoundPool.play(soundID.get(4), 1, 1, 0, 0, 1);
        }
        int i = 0;
        int maxIndex = licensingList.size();
        for (String paiName : paiResultList) {
            paiName = paiName.replace("黑桃", "spade_").replace("红心", "heart_").replace("梅花", "flower_").replace("方块", "rectangle_").toLowerCase();
            int netImageResId = mContext.getResources().getIdentifier("poker_" + paiName, "mipmap", mContext.getPackageName());
            onLicensing3D(licensingList.get(i), netImageResId, duration);
            duration += 150;
            i++;
        }

        // The three images tagged licensingViewResultTag1 to 3 show the first three cards of the
        // winning hand without animation, so paiWinResultList needs at least three entries.
        for (int j = 0; j < 3; j++) {
            String paiName = paiWinResultList.get(j).replace("黑桃", "spade_").replace("红心", "heart_").replace("梅花", "flower_").replace("方块", "rectangle_").toLowerCase();
            int netImageResId = mContext.getResources().getIdentifier("poker_" + paiName, "mipmap", mContext.getPackageName());
            ((ImageView) loContent.findViewWithTag("licensingViewResultTag" + (j + 1))).setImageResource(netImageResId);
        }


    }

    private void removeLicensing() {
        // Nothing happens once mHandler is gone, since the final removal depends on message 8.
        // Otherwise each card flies back to loStartLicensing 100 ms after the previous one, and
        // the result images are cleared with resource 0.
        if (mHandler == null) {
            return;
        }
        View loBegin = findViewById(R.id.loStartLicensing);
        long duration = 0;
        for (ImageView imageView : licensingList) {
            removeLicensingView(imageView, loBegin, duration);
            duration += 100;
        }

        mHandler.sendEmptyMessageDelayed(8, 1200);

        for (int j = 1; j < 4; j++) {
            ((ImageView) loContent.findViewWithTag("licensingViewResultTag" + (j))).setImageResource(0);
        }
    }

    /**
     * Creates a 52×68 dp card back at the start view's position in loGameRoot and adds it to
     * licensingList. The card stays invisible until its delayed flight begins, so staggered cards
     * do not sit stacked at the deck. The flight turns the card once through 360° and plays the
     * deal sound only when duration is not 0.
     */
    public void addLicensingView(View shai_gu_layout, View tragetView, long duration, long delayTime) {
        int[] loZoneLocation = new int[2];
        tragetView.getLocationOnScreen(loZoneLocation);

        int[] loShaiLocation = new int[2];
        shai_gu_layout.getLocationOnScreen(loShaiLocation);

        float vx = loZoneLocation[0] - loShaiLocation[0];   //移动的坐标
        float vy = loZoneLocation[1] - loShaiLocation[1];

        ImageView view2 = new ImageView(mContext);
        view2.setImageResource(R.mipmap.poker_back);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(DpUtil.dp2px(52), DpUtil.dp2px(68));
        lp.topMargin = shai_gu_layout.getTop();
        lp.leftMargin = shai_gu_layout.getLeft();
        view2.setLayoutParams(lp);
        loGameRoot.addView(view2);
        licensingList.add(view2);
        view2.setVisibility(View.INVISIBLE);
        view2.animate().translationX(vx).translationY(vy)
                .setDuration(duration).setStartDelay(delayTime)
                .rotation(360f)
                .setInterpolator(new AccelerateInterpolator())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        view2.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (gamemusic && duration != 0) {
                            mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
    }

    /**
     * Here shai_gu_layout is the card being moved and tragetView is the destination.
     * translationXBy and rotationBy add to the values left from dealing, so the card ends on the
     * destination's screen position after one more turn, and every landing plays the deal sound.
     */
    public void removeLicensingView(View shai_gu_layout, View tragetView, long delayTime) {
        int[] loZoneLocation = new int[2];
        tragetView.getLocationOnScreen(loZoneLocation);

        int[] loShaiLocation = new int[2];
        shai_gu_layout.getLocationOnScreen(loShaiLocation);

        float vx = loZoneLocation[0] - loShaiLocation[0];   //移动的坐标
        float vy = loZoneLocation[1] - loShaiLocation[1];
        shai_gu_layout.animate().translationXBy(vx).translationYBy(vy)
                .setDuration(100).setStartDelay(delayTime)
                .rotationBy(360f)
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
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
    }

    /**
     * 获取投注金币
     */
    @Override
    public void onLotteryBetCach(JSONObject jsonObject) {
        // Bets arriving during opening are dropped. While the round is only sealed, the event is
        // copied through a new HashMap so the original stays unchanged, and reshaped into the
        // one-entry arrays onLotteryBet expects: way 牌型_豹子 with totalMoney 200 becomes way [牌型_豹子]
        // and money [200]. Otherwise the chip is added at once, with the same own-bet handling as
        // onLotteryBet.
        if (isOpening) {
            return;
        }
        if (isFinance) {
            Message m = Message.obtain();
            JSONObject bet = new JSONObject(new HashMap<String, Object>(jsonObject));
            JSONArray betWays = new JSONArray();
            betWays.add(jsonObject.getString("way"));
            bet.put("way", betWays);
            JSONArray betMoney = new JSONArray();
            betMoney.add(jsonObject.getIntValue("totalMoney"));
            bet.put("money", betMoney);
            m.obj = bet;
            m.what = 2;
            mHandler.sendMessageDelayed(m, 1000);
            return;
        }
        if (!(jsonObject.getString("lotteryType")).equals(mType)) {
            return;
        }
        String ways = jsonObject.getString("way");
        int money = jsonObject.getIntValue("totalMoney");
        String uid = jsonObject.getString("uid");
        GameChipBean gameChipBean = new GameChipBean();
        gameChipBean.setUid(uid);
        gameChipBean.setArea(ways);
        gameChipBean.setAmount(money);
        gameChipBean.setStartViewIndex(-1);
        if (uid.equals(AppConfig.getInstance().getUid())) {
            betsPreOrder.add(gameChipBean);
            setReBetStatus(false);
        }
        addChip(gameChipBean, true);
    }

    @Override
    public void onBetClear() {
        // Resets the seven landing counters before the base-class clear runs.
        loBet1.setTag(0);
        loBet2.setTag(0);
        loBet3.setTag(0);
        loBet4.setTag(0);
        loBet5.setTag(0);
        loBet6.setTag(0);
        loBet7.setTag(0);
        super.onBetClear();
    }

    @Override
    public void onLoadHistroy() {
        // Parses list from the first info entry into LotteryResBean[]. The first load replaces the
        // history and sorts with false; later loads go through addHistroyItem and sort with true.
        // Case 4, onWinnerChips and showView all call this, so one round sends several requests,
        // and parse errors are only logged.
        HttpUtil.getOpenHistory(getType(), 0, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    try {
                        JSONObject infoJson = JSON.parseObject(info[0]);
                        String jdata = infoJson.getString("list");
                        LotteryResBean[] data = JSON.parseObject(jdata, LotteryResBean[].class);
                        if (getHistroyList().isEmpty()) {
                            setHistroyList(data);
                            onSortRes(false);
                        } else {
                            addHistroyItem(data);
                            onSortRes(true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    @Override
    public void begainAnimationShaigu() {
        // Sealing waits until updateDestInfo has filled waysLanguageMap. After that it sets
        // isFinance and requests status 2, which setGameStatus ignores if the status is already 2.
        if (waysLanguageMap.size() < 1) {
            return;
        }
        isFinance = true;
        setGameStatus(2);
    }

    @Override
    public void updateTimeUI() {
        // temp is the number of seconds left until mFinishTime. With mSealingTim at 0, a negative
        // temp seals the round unless it is opening. Otherwise, while the round is not yet sealed,
        // the first tick with temp at or below 5 seals it early and shakes the countdown once,
        // guarded by last5: 6 s left does nothing, 5 s left seals. Once sealed, a still-visible
        // betting tip triggers closeAndReadyToBegain, and the display shows negative values as 0.
        long currentTime = System.currentTimeMillis() / 1000;
        long temp = mFinishTime - currentTime;
        if (temp < mSealingTim) {                 //进入封盘时间
            last5 = false;
            if (gameStatus != 3) {
                begainAnimationShaigu();
            }
        } else {
            if (!isFinance) { //最后5秒
                if (temp <= 5 && !last5) {
                    if (gameStatus != 3) {
                        begainAnimationShaigu();
                    }
                    CommonUtil.startShakeByPropertyAnim(tvStartGameCountDown, 0.6f, 1f, 16, 2000, 1);
                    last5 = true;
                }
            } else {
                if (loStartGameTips.getVisibility() == View.VISIBLE) {
                    closeAndReadyToBegain();
                }
            }
        }
        tvStartGameCountDown.setText(temp < 0 ? "" + 0 : "" + temp);
    }
}
