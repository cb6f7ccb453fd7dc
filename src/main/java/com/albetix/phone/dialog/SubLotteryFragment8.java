/*
 * Runs a three-reel slot-machine dialog for the live room: the player picks a line count and a
 * per-line stake, and onBet posts the wager and hands the first server result to the reel view
 * through gameRun and onResultWin. When the reel view reports back, updateResultDisplay plays
 * sounds and opens the big-win, free-spins or free-win panel, while onFinshGame releases the bet
 * locks and chains the next step. That next step is a queued free spin through autoBetFree,
 * another paid spin in auto mode, or delayed handler messages that slide the panels away. The
 * fields balance, freeTimeNum, free_win_res, isShowDialog, isOnBet and isRunningBet are shared by
 * all of these steps, so they only stay consistent when the steps run in that order.
 */
package com.albetix.phone.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.activity.LiveActivity;
import com.albetix.phone.activity.LiveAnchorActivity;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.bean.BetStatus;
import com.albetix.phone.bean.GameChipBean;
import com.albetix.phone.bean.LaBaBean;
import com.albetix.phone.bean.WinPosListBean;
import com.albetix.phone.custom.LaBaGameView;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.http.JsonBean;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom-sheet betting dialog that also acts as the click listener for its own buttons; a single
 * onClick dispatches on view id, and canCancel returns false.
 */
public class SubLotteryFragment8 extends BaseSubLotteryFragment implements View.OnClickListener {

    private TextView mMoneyView;
    /**
     * Wallet balance as a two-decimal string. onBet parses it for the funds check and both bet
     * callbacks rewrite it. Its starting value "0" is below the smallest possible stake of 2, so
     * any bet placed before the first load is refused.
     */
    private String balance = "0";
    private TextView mlb_bet_money_textV;//当前下注金额
    private TextView mlb_bet_lines_textV;//当前下注线路
    private TextView mlb_jactpot;//当前奖池
    private TextView mlb_freetime;//免费次数
    private ImageView mlb_edit_cut_line,mlb_edit_add_line;//加减线路按钮
    private ImageView mlb_edit_cut_bet, mlb_edit_add_bet;//加减当前下注金额按钮
    private ImageView mBetAuto;//自动下注按钮
    private ImageView mbetStart;//下注开始
    private TextView mlb_total_money;//总下注金额
    private TextView mlb_win_money;//赢金额度
    private TextView mtv_history_records;//历史记录
    private View lb_show_window;//弹框
    private View bg_show_window;//弹框背景
    private RelativeLayout mlb_show_window_bigWin;//大奖
    private RelativeLayout mlb_show_window_freeWinBg;//免费赢
    private RelativeLayout mlb_show_window_freeSpins;//免费次数
    private TextView mlb_bigWinDesIcon;//大奖文字
    private TextView mlb_freeWinDesIcon;//免费赢文字
    private TextView mlb_freeSpinsDesIcon;//免费次数文字

    private JSONObject mData;
    LaBaGameView labaView;
    /**
     * Win of the latest spin: win_money divided by 10, formatted with no decimals. onBet resets it
     * to "0", and it is compared with zero to choose the sound and the win label.
     */
    private String winMoney = "0";
    private String mLiveUid;
    /**
     * Set when a bet response starts the reels and cleared in onFinshGame; turning auto on places
     * a bet at once only while this is false.
     */
    private boolean isRunningBet = false;//是否动画在进行
    private boolean isAuto = false;
    /**
     * Stake shown in the total field: linesCurrent times the chosen betMoneys entry divided by 10
     * with integer division, e.g. 3 lines at "50" gives 3 × 5 = 15.
     */
    private double betMoneyTotal = 0;//当前注
    /**
     * Free-spin state: -1 means a plain spin, 0 means the last free spin has just finished, and a
     * positive value counts the spins still to play. onBet maps a server 0 to -1, and autoBetFree
     * decrements it after each spin.
     */
    private int freeTimeNum = -1;//免费次数
    /**
     * Raw free-spin count granted by the latest paid bet; while freeTimeNum still equals it, the
     * round has only just been awarded and the free-spins panel is shown instead of a spin.
     */
    private int freeTimeTotalNum = 0;//免费次  是不是获取了免费次数
    /**
     * Results waiting to be played as free spins, filled from win_res entries 1 onward;
     * autoBetFree takes from the front, and onFinshGame clears the list when the round ends.
     */
    private ArrayList<JSONObject> free_win_res=new ArrayList<>();//免费的赢的结果集合
    /**
     * Round total: total_win divided by 10 with no decimals. It is shown in the big-win panel
     * after a plain spin and in the free-win panel after a free round.
     */
    private String totalWinDes="0";//免费赢金额
    private boolean isBigWin = false;//是否标记大奖
    /**
     * Sound switch, saved under the "gamemusic" preference. onDestroy forces it to false before
     * releasing the SoundPool, so no play call follows the release.
     */
    private boolean gamemusic = true;//游戏背景  音效播放

    private SoundPool mSoundPool = null;
    /**
     * Keys 1, 2 and 3 map to the SoundPool ids of the roll, win and big-win clips loaded in
     * initMusic.
     */
    private HashMap<Integer, Integer> soundID = new HashMap();
    /**
     * Selected line count. The buttons cycle it from 1 to 5 with wrap-around, and onBet sends it
     * to the server as linesCurrent - 1.
     */
    private int linesCurrent = 5;//当前线路
    /**
     * Per-line stake steps, sent to the server unchanged but displayed divided by 10, so "20"
     * shows as 2 and "10000" as 1000; betMoneyIndex wraps from 0 to 6.
     */
    private List<String> betMoneys = Arrays.asList("20", "50", "100", "200", "500", "1000", "10000");
    private int betMoneyIndex = 0;
    /**
     * Guard against overlapping bet requests. onBet sets it, and it is cleared by a refused or
     * failed request, by onFinshGame, onResume or onPause.
     */
    private boolean isOnBet = false;//防止重复提交
    /**
     * Time of the last background refresh that was allowed through; loadData(false) is throttled
     * against it.
     */
    private long lastTime = 0;//上次刷新时间，限制刷新频率
    /**
     * True while a result panel is on screen. It blocks a second panel from opening, shortens the
     * close delays to 10 ms, and is cleared at the start of hidenDialogWindow.
     */
    boolean isShowDialog=false;
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sub_lottery8;
    }


    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * Pins the dialog to the bottom as a full-width, 405 dp strip that slides up.
     * FLAG_NOT_TOUCH_MODAL passes touches outside the strip to the activity behind it, and the
     * soft keyboard is kept hidden.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(405);
        params.gravity = Gravity.BOTTOM;
        params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
    //全局事件监听
    private Handler handler = new Handler() {
        // Runs delayed steps. Message 1 closes the free-spins panel, redraws the counter and sends
        // message 4 after 400 ms. Messages 2 and 3 close the big-win and free-win panels. Message
        // 4 plays the next queued free spin, and message 5 places the next auto bet.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://动画  普通页面结束
                    // The isShowDialog checks skip a close animation when another message has
                    // already hidden the panel, because hidenDialogWindow clears the flag.
                    if(isShowDialog){
                    hidenDialogWindow(1);
                    }
                    displayFreeSmall();
                    handler.sendEmptyMessageDelayed(4, 400);
                    break;
                case 2://大奖   窗口关闭

                    if(isShowDialog){
                    hidenDialogWindow(0);
                    }
                    break;
                case 3://自由赢关闭
                    if(isShowDialog){
                    hidenDialogWindow(2);
                    }
                    break;
                case 4://自动按钮  免费赠送
                    autoBetFree();
                    break;
                case 5://自动投注
                    onBet();
                    break;
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Binds the views and wires the reel callbacks, then sets the starting stake. Index 0
        // ("20") shows 2 per line, and with 5 lines the total is 10.
        super.onActivityCreated(savedInstanceState);
        mlb_freetime = (TextView) mRootView.findViewById(R.id.lb_freetime);
        mlb_freetime.setVisibility(View.GONE);
        mlb_jactpot = (TextView) mRootView.findViewById(R.id.lb_jactpot);
        mlb_edit_cut_line=(ImageView) mRootView.findViewById(R.id.lb_edit_cut_line);
        mlb_edit_cut_line.setOnClickListener(this);
        mlb_edit_add_line=(ImageView) mRootView.findViewById(R.id.lb_edit_add_line);
        mlb_edit_add_line.setOnClickListener(this);

        mlb_bet_lines_textV = (TextView) mRootView.findViewById(R.id.lb_bet_lines_textV);
        mlb_edit_cut_bet = (ImageView) mRootView.findViewById(R.id.lb_edit_cut_bet);
        mlb_edit_cut_bet.setOnClickListener(this);
        mlb_edit_add_bet = (ImageView) mRootView.findViewById(R.id.lb_edit_add_bet);
        mlb_edit_add_bet.setOnClickListener(this);

        mlb_bet_money_textV = (TextView) mRootView.findViewById(R.id.lb_bet_money_textV);

        mBetAuto = (ImageView) mRootView.findViewById(R.id.betAuto);
        mBetAuto.setOnClickListener(this);

        mbetStart = (ImageView) mRootView.findViewById(R.id.betStart);
        mbetStart.setOnClickListener(this);

        mlb_total_money = (TextView) mRootView.findViewById(R.id.lb_total_money);
        mlb_win_money = (TextView) mRootView.findViewById(R.id.lb_win_money);

        lb_show_window = mRootView.findViewById(R.id.lb_show_window);
        bg_show_window = mRootView.findViewById(R.id.bg_show_window);

        mlb_show_window_bigWin = (RelativeLayout) mRootView.findViewById(R.id.lb_show_window_bigWin);
        mlb_bigWinDesIcon = (TextView) mRootView.findViewById(R.id.lb_bigWinDesIcon);

        mlb_show_window_freeWinBg = (RelativeLayout) mRootView.findViewById(R.id.lb_show_window_freeWinBg);
        mlb_freeWinDesIcon = (TextView) mRootView.findViewById(R.id.lb_freeWinDesIcon);

        mlb_show_window_freeSpins = (RelativeLayout) mRootView.findViewById(R.id.lb_show_window_freeSpins);
        mlb_freeSpinsDesIcon = (TextView) mRootView.findViewById(R.id.lb_freeSpinsDesIcon);

        labaView = mRootView.findViewById(R.id.labaView);

        // The reel view calls back twice. updateResult shows the outcome (sound, panel, win
        // label), and finish releases the locks and chains the next spin.
        labaView.setListener(new LaBaGameView.LaBaListener() {
            @Override
            public void finish() {
                Log.e("调用了完成","调用了完成"+new Date()+"  freetime :"+freeTimeNum);
                onFinshGame();
            }

            @Override
            public void updateResult() {
                updateResultDisplay();
            }
        });
        // Publishes a BetStatus with status "0" on the default EventBus; betStatus is not declared
        // in this class, so it comes from the base class.
        betStatus = new BetStatus();
        betStatus.setStatus("0");
        EventBus.getDefault().post(betStatus);
        // Integer division of the step string: "20" / 10 displays 2 as the per-line stake.
        mlb_bet_money_textV.setText(String.valueOf(Integer.parseInt(betMoneys.get(betMoneyIndex))/10));
        mlb_bet_lines_textV.setText(String.valueOf(linesCurrent));
        betMoneyTotal = linesCurrent * (Integer.parseInt(betMoneys.get(betMoneyIndex))/10);
        updateBetTotalMoney();

        mtv_history_records = (TextView) mRootView.findViewById(R.id.tv_history_records);
        // Opens the bet history through the hosting live activity's fragment manager; other hosts
        // do nothing. onBet disables this view until a spin or round has finished.
        mRootView.findViewById(R.id.tv_history_records).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof LiveAudienceActivity) {
                    MyBetFragment myBetFragment = new MyBetFragment();

                    myBetFragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "MyBetFragment");
                } else if (mContext instanceof LiveAnchorActivity) {
                    MyBetFragment myBetFragment = new MyBetFragment();
                    myBetFragment.show(((LiveAnchorActivity) mContext).getSupportFragmentManager(), "MyBetFragment");
                }
            }
        });

        initMusic();

        // Restores the saved sound setting, defaulting to on, and mirrors it on the toggle icon.
        gamemusic = SpUtil.getInstance().getBooleanValue("gamemusic", true);
        vMusic = (ImageView) mRootView.findViewById(R.id.vMusic_old);
        vMusic.setImageResource(gamemusic ? R.mipmap.lb_music_on : R.mipmap.lb_music_off);
        vMusic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                gamemusic = !gamemusic;

                SpUtil.getInstance().setBooleanValue("gamemusic", gamemusic);
                vMusic.setImageResource(gamemusic ? R.mipmap.lb_music_on : R.mipmap.lb_music_off);
            }
        });
        // Both the coin icon and the balance text open the recharge screen.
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
        mMoneyView = (TextView) mRootView.findViewById(R.id.money);

        // Fills the reels with the fixed idle strips before any network reply, then loadData(true)
        // fetches the balance and the jackpot.
        onLoadLotteryData();
        loadData(true);
    }

    /**
     * 显示
     */
    private void displayJactpot(String jp,TextView textView,String prixs,int paddsize,boolean isDouble){//当前文字显示
        // Builds one HTML img tag per character of jp, each pointing to the mipmap named prefix
        // plus that character. For example "125" with prefix lb_bigwin_jackpot_ becomes
        // lb_bigwin_jackpot_1, _2 and _5. getIdentifier yields 0 when no such resource exists.
        StringBuilder jactpotTxt = new StringBuilder();
        for (int i = 0; i < jp.length(); i++) {
            String temp = jp.substring(i, i+1);
            String imgS = "<img src='" + mContext.getResources().getIdentifier(prixs + temp, "mipmap", mContext.getPackageName()) + "'>";
            jactpotTxt.append(imgS);
        }
        String jactpotHtml = jactpotTxt.toString();
        // The free-spins prefix gets word images. With isDouble, a leading "free" image is added
        // for the small counter; otherwise trailing "free" and "spins" images are added for the
        // panel.
        if(prixs.equals("lb_5freespins2_")){
            if(isDouble){
                jactpotHtml="<img src='" + R.mipmap.lb_5freespins2_free + "'> "+ jactpotHtml;
            }else{
                jactpotHtml=jactpotHtml+" <img src='" + R.mipmap.lb_5freespins2_free + "'> <img src='" + R.mipmap.lb_5freespins2_spins + "'>";
            }
        }

        try {

            // Html hands each src back as a string, which is parsed into the resource id. The
            // width grows by paddsize and the height by paddsize times the drawable's height/width
            // quotient as computed, and isDouble starts the bounds at -6 instead of 0.
            textView.setText(Html.fromHtml(jactpotHtml, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String imgName) {

                    int id = Integer.parseInt(imgName);
                    try {
                        Drawable d = getResources().getDrawable(id, null);
                        float value = paddsize * (d.getIntrinsicHeight() / d.getIntrinsicWidth());
                        //放大图片
                        d.setBounds(0, isDouble?-6:0, paddsize + d.getIntrinsicWidth(), d.getIntrinsicHeight() + (int) value);
                        return d;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return null;
                    }
                }
            },  null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ImageView vMusic;
    /**
     * Creates a SoundPool of up to three streams and loads the three clips under keys 1 to 3.
     * SoundPool.load is asynchronous, so a play call before loading ends may be silent.
     */
    private void initMusic() {
        try {
            mSoundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 3);
            soundID.put(1, mSoundPool.load(mContext, R.raw.lb_roll, 1));
            soundID.put(2, mSoundPool.load(mContext, R.raw.lb_win, 1));
            soundID.put(3, mSoundPool.load(mContext, R.raw.lb_bigwin, 1));
        } catch (Exception e) {
        }
    }

    /**
     * 加载剩余魔石和  加载游戏配置数据
     */
    public void loadData(boolean canShow) {
        //查询余额
        loadTZJLData(1);
        // The two record loaders run on every call, before and regardless of the throttle below.
        loadKJZLData(0);

        // canShow=false marks a background refresh. It is dropped if the last accepted one was
        // under 10 s ago, so calls at 0 s, 4 s and 12 s reach the server at 0 s and 12 s;
        // canShow=true never touches lastTime.
        if(!canShow){//自动刷新  需要事件触发
            long curr=System.currentTimeMillis();
            if(curr-lastTime<10*1000){
                return;
            }
            lastTime=curr;
        }
        // On code 0 the first info element becomes mData, and showView applies it, rewriting the
        // balance only when canShow is set; any other code only shows the server message.
        HttpUtil.getBetViewInfo(getType(), mLiveUid,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    mData = JSON.parseObject(info[0]);
                    showView(canShow);
                } else {
                    ToastUtils.show(msg);
                    if (mContext instanceof LiveAudienceActivity) {
                        FragmentManager fm = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
                    } else if (mContext instanceof LiveAnchorActivity) {
                        FragmentManager fm = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Pending messages are removed first, so no delayed close, free spin or auto bet runs
        // after teardown. Then the sound pool is released, the info request is cancelled by tag,
        // and any open LotteryBetFragment in the host is dismissed.
        handler.removeCallbacksAndMessages(null);
        handler =null;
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
            LotteryBetFragment lotteryBetFragment = (LotteryBetFragment) fm.findFragmentByTag("LotteryBetFragment");
            if (lotteryBetFragment != null) {
                lotteryBetFragment.dismiss();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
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
            // Fades the root view out over 200 ms and hides it after 100 ms, then opens the host's
            // chat window.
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

        }else if (id == R.id.lb_edit_cut_line) {//线路 减

            // Line count wraps: minus at 1 goes to 5, and plus at 5 goes to 1. The total is
            // recomputed each time, e.g. 4 lines at "100" gives 4 × 10 = 40.
            if(linesCurrent==1){
                linesCurrent=5;
            }else{
                --linesCurrent;
            }
            betMoneyTotal= linesCurrent * (Integer.parseInt(betMoneys.get(betMoneyIndex))/10);
            updateBetTotalMoney();
            mlb_bet_lines_textV.setText(String.valueOf(linesCurrent));

        }else if (id == R.id.lb_edit_add_line) {//线路加

            if(linesCurrent==5){
                linesCurrent=1;
            }else{
                ++linesCurrent;
            }

            betMoneyTotal= linesCurrent * (Integer.parseInt(betMoneys.get(betMoneyIndex))/10);
            updateBetTotalMoney();
            mlb_bet_lines_textV.setText(String.valueOf(linesCurrent));

        }else if (id == R.id.lb_edit_cut_bet) {//当前线注 减

            // Stake index wraps: minus from "20" jumps to "10000", shown as 1000 per line, and
            // plus from "10000" returns to "20".
            if(betMoneyIndex==0){
                betMoneyIndex=6;
            }else{
                --betMoneyIndex;
            }
            betMoneyTotal=linesCurrent * (Integer.parseInt(betMoneys.get(betMoneyIndex))/10);
            updateBetTotalMoney();
            mlb_bet_money_textV.setText(String.valueOf(Integer.parseInt(betMoneys.get(betMoneyIndex))/10));

        }else if (id == R.id.lb_edit_add_bet) {//当前线注 加

            if(betMoneyIndex==6){
                betMoneyIndex=0;
            }else{
                ++betMoneyIndex;
            }
            betMoneyTotal=linesCurrent * (Integer.parseInt(betMoneys.get(betMoneyIndex))/10);
            updateBetTotalMoney();
            mlb_bet_money_textV.setText(String.valueOf(Integer.parseInt(betMoneys.get(betMoneyIndex))/10));

        }else if (id == R.id.betAuto) {//自动下注

            // Turning auto on disables manual start and bets at once unless reels are spinning; in
            // that case onFinshGame continues the chain. Turning it off only restores the buttons,
            // and the current spin or free round plays out.
            isAuto = !isAuto;
            if (isAuto) {
                mBetAuto.setImageResource(R.mipmap.lb_stopauto);
                mbetStart.setImageResource(R.mipmap.lb_bet_start_disable);
                mbetStart.setEnabled(false);
                if(!isRunningBet ){//不在投注中
                    onBet();
                }
            } else {
                mBetAuto.setImageResource(R.mipmap.lb_auto);
                mbetStart.setImageResource(R.mipmap.lb_bet_start);
                mbetStart.setEnabled(true);
            }

        }else if (id == R.id.betStart) {
            onBet();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new bet is allowed once the dialog is back in front.
        isOnBet=false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen drops both bet guards and stops auto mode, so the player returns to
        // manual play with start enabled.
        isOnBet=false;
        isRunningBet=false;
        isAuto=false;
        mBetAuto.setImageResource(R.mipmap.lb_auto);
        mbetStart.setImageResource(R.mipmap.lb_bet_start);
        mbetStart.setEnabled(true);
    }

    @Override
    public void setTypeAndLiveID(String type, String liveUid) {
        // mType is declared outside this class. loadData sends both values with getBetViewInfo.
        mType = type;
        mLiveUid = liveUid;
    }

    @Override
    public String getType() {
        return mType;
    }

    @Override
    public void onMoneyChange(String balance) {
        this.balance = balance;
        mMoneyView.setText(balance);
        loadTZJLData(1);
    }

    @Override
    public JSONObject getData() {
        return mData;
    }

    @Override
    public void onLotteryRebet(List<GameChipBean> mGameChipBeanList) {

    }

    //展示游戏界面
    private void showView(boolean canShow) {
        // With canShow, left_coin divided by 10 becomes the two-decimal balance, e.g. 12345 gives
        // "1234.50", while the undivided value is stored on the user bean. The pool string is then
        // drawn as image digits. An exception here is swallowed, and the earlier values stay on
        // screen.
        try {
            JSONObject data = mData;
            if (canShow) {
                double leftCoin = data.getFloat("left_coin");
                this.balance= String.format(Locale.ENGLISH,"%.2f", leftCoin/10.000000000);
                mMoneyView.setText(balance);
                AppConfig.getInstance().getUserBean().setCoin("" + leftCoin);
            }
            onLoadHistroy2();

            //设置奖池的动画
            String pool =  data.getString("pool");
            displayJactpot(pool,mlb_jactpot,"lb_bigwin_jackpot_",10,false);
        } catch (Exception e) {
        }

    }

    //投注 投注开始
    public void onBet() {
        // Returns at once while a request or spin is pending; onFinshGame clears the guard when
        // the reels stop.
        if(isOnBet){
            return;
        }
        // The funds check uses the local balance string. With "8.00" against a total of 10, the
        // bet is refused, auto mode is switched off and the start button is restored.
        double mCostMoney = betMoneyTotal;
        double moneys = Float.parseFloat(balance);
        Log.e("money bet",mCostMoney+"     "+moneys);
        if (moneys< mCostMoney) {//余额不足
            isAuto = false;
            mBetAuto.setImageResource(R.mipmap.lb_auto);
            mbetStart.setEnabled(true);
            mbetStart.setImageResource(R.mipmap.lb_bet_start);
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        mlb_win_money.setText("0");
        winMoney="0";
        mtv_history_records.setEnabled(false);//历史记录不允许点击
        isOnBet = true;
        // Sends the raw step from betMoneys and the zero-based line index, so 5 lines are sent as
        // "4".
        HttpUtil.LB_Betting(betMoneys.get(betMoneyIndex),(linesCurrent-1)+"",new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    isRunningBet=true;
                    // Deducts the stake locally and shows it at once. The server's cur_money
                    // divided by 10 then replaces balance, but it is displayed only later, when
                    // onMoneyChange runs at the end of the spin.
                    balance=String.format(Locale.ENGLISH,"%.2f", (moneys -mCostMoney));
                    mMoneyView.setText(balance);
                    mbetStart.setEnabled(false);
                    mbetStart.setImageResource(R.mipmap.lb_bet_start_disable);

                    JSONObject data = JSON.parseObject(info[0]);
                    String seqNo =  data.getString("cur_money");
                    // A reply of 0 free times becomes -1, so later checks treat the bet as a plain
                    // spin; freeTimeTotalNum keeps the raw count.
                    freeTimeNum=data.getIntValue("free_times");
                    freeTimeTotalNum=freeTimeNum;
                    if(freeTimeNum==0){
                        freeTimeNum=-1;
                    }
                    // total_win is divided by 10 and rounded to a whole number, e.g. "1505" gives
                    // "151" (150.5 rounds up).
                    totalWinDes=String.format(Locale.ENGLISH,"%.0f", Float.parseFloat(data.getString("total_win"))/10.0);
                    AppConfig.getInstance().getUserBean().setCoin(seqNo);

                    balance=String.format(Locale.ENGLISH,"%.2f", Float.parseFloat(seqNo) / 10.0);
                    JSONObject jsonObject;
                    JSONArray res=data.getJSONArray("win_res");

                    // In both branches, win_res element 0 spins now. In the free-spin branch,
                    // every later element is queued in order for autoBetFree.
                    if(freeTimeNum <= 0 && res.size()>0){//直接游戏
                        jsonObject= (JSONObject) res.get(0);
                        gameRun(jsonObject);
                    }else{//加入集合等待领取
                        for (int i = 1; i < res.size(); i++) {
                            free_win_res.add((JSONObject) res.get(i));
                        }
                        jsonObject= (JSONObject) res.get(0);
                        gameRun(jsonObject);

                        Log.e("免费次数",balance);
                    }

                    Log.e("1111111",balance);
                } else {
                    // Server refusal: auto mode stops, start is re-enabled and the guard is
                    // released so the player can try again.
                    isAuto = false;
                    mBetAuto.setImageResource(R.mipmap.lb_auto);
                    mbetStart.setEnabled(true);
                    mbetStart.setImageResource(R.mipmap.lb_bet_start);
                    isOnBet = false;
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onError(Response<JsonBean> response) {
                // A transport error only releases the guard and shows the message; the auto toggle
                // and the buttons keep their current state.
                super.onError(response);
                isOnBet = false;
                Log.e("eroor ==",""+response.message());
                ToastUtils.show(response.message());
            }
        });

    }

    /**
     * Shared by paid and free spins. It plays the roll sound, sets winMoney from win_money divided
     * by 10 (e.g. "300" gives "30"), records big_win, and passes icon_id_list with the parsed
     * win_pos_list to the reels.
     */
    private void gameRun(JSONObject data) {//结果数据

        if (gamemusic) {
            mSoundPool.play(soundID.get(1), 1, 1, 0, 0, 1);
        }

        String winMoneyDes =  data.getString("win_money");
        JSONArray resultData =  data.getJSONArray("icon_id_list");
        String wins = data.getString("win_pos_list");
        isBigWin= data.getBooleanValue("big_win");
        winMoney=String.format(Locale.ENGLISH,"%.0f", Float.parseFloat(winMoneyDes)/10.0);//获得赢得金额
        onResultWin(resultData, JSONObject.parseArray(wins, WinPosListBean.class));

    }


    //结束游戏  用于解物体锁定
    private void onFinshGame() {
        // isclick records whether this call opened a panel; if it did, the next auto bet waits 800
        // ms instead of starting under the panel.
        boolean  isclick=false;
        // Both flags are cleared first, so the onBet chained further down passes its guard.
        isRunningBet =false;
        isOnBet = false;
        // freeTimeNum ≤ 0 covers a plain spin (-1) and the last free spin (0); positive values
        // mean the round is still running.
        if (freeTimeNum <= 0) {
            //余额
            onMoneyChange(balance);
            // Plain big win: opens the big-win panel if none is up, and message 2 closes it after
            // 1600 ms, or after 10 ms when a panel was already showing.
            if (isBigWin&&freeTimeNum==-1) {
                // 大奖的动画
                if(!isShowDialog){
                    showDialogWindow(0,totalWinDes,false);
                    isclick =true;
                }

                handler.sendEmptyMessageDelayed(2, isShowDialog?10:1600);
            } else if (freeTimeNum == 0) {
                // 免费旋转结束 显示赢得金额
                if(!isShowDialog&&(Double.parseDouble(totalWinDes)>0)){
                    showDialogWindow(2,totalWinDes,false);
                    isclick =true;
                }
                mBetAuto.setEnabled(true);
                mlb_edit_add_bet.setEnabled(true);
                mlb_edit_add_line.setEnabled(true);
                mlb_edit_cut_bet.setEnabled(true);
                mlb_edit_cut_line.setEnabled(true);
                free_win_res.clear();
                mlb_freetime.setVisibility(View.GONE);
                handler.sendEmptyMessageDelayed(3, isShowDialog|| Double.parseDouble(totalWinDes)<=0?10:1600);
            }
            /*游戏结束   金额赢的显示结果*/
            if (freeTimeNum == -1 ||freeTimeNum == 0) {
                mtv_history_records.setEnabled(true);
            }

            if (Double.parseDouble(winMoney) > 0) {
                mlb_win_money.setText(winMoney);
            } else {
                mlb_win_money.setText("0");
            }
            // In auto mode the next bet waits 10 ms when a panel was already up, 800 ms when one
            // was just opened here, and otherwise starts at once.
            if (!isAuto) {
                mbetStart.setEnabled(true);
                mbetStart.setImageResource(R.mipmap.lb_bet_start);
            } else {
                if(isShowDialog|| isclick){
                    if(isShowDialog){
                        handler.sendEmptyMessageDelayed(5, 10);
                    }else{
                        handler.sendEmptyMessageDelayed(5, 800);
                    }
                }else{
                    onBet();
                }

            }
            // The flag is set only after the delay choice above, so that choice saw whether a
            // panel had already been showing.
            if(!isShowDialog && isclick){
                isShowDialog=isclick;
            }
        } else {

            mlb_freetime.setVisibility(View.VISIBLE);

            // First finish after the award: freeTimeNum still equals the granted total (e.g. 5 of
            // 5). The free-spins panel opens, and message 1 later closes it and starts spinning.
            // Later finishes, e.g. 4 of 5, go straight to the next free spin.
            if (freeTimeTotalNum == freeTimeNum && freeTimeTotalNum > 0) {
                displayFreeSmall();
                if(!isShowDialog){
                    showDialogWindow(1,""+freeTimeNum,false);
                }
                handler.sendEmptyMessageDelayed(1, isShowDialog?10:1600);
            } else {
                displayFreeSmall();
                autoBetFree();
            }

        }
    }

    /*展示结果*/
    private void updateResultDisplay(){
        // Takes the same branches as onFinshGame but handles presentation: it refreshes the
        // balance, opens the matching panel and picks the win or big-win sound. Whenever it opens
        // a panel it sets isShowDialog, so onFinshGame does not open one again and uses its 10 ms
        // delays.
        if (freeTimeNum <= 0) {
            //余额
            onMoneyChange(balance);
            if (isBigWin&&freeTimeNum==-1) {
                // 大奖的动画
                isShowDialog=true;
                showDialogWindow(0,totalWinDes,false);
            } else if (freeTimeNum == 0) {
                // 免费旋转结束 显示赢得金额
                if(Double.parseDouble(totalWinDes)>0){
                    isShowDialog=true;
                    showDialogWindow(2,totalWinDes,false);
                }
                mlb_freetime.setVisibility(View.GONE);
            }
            /*游戏结束   金额赢的显示结果*/
            if (freeTimeNum == -1 ||freeTimeNum == 0) {
                mtv_history_records.setEnabled(true);
            }

            if (Double.parseDouble(winMoney) > 0) {
                if(!isBigWin){
                    if (gamemusic) {
                        mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                    }
                }else if(gamemusic){
                    mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
                }
                mlb_win_money.setText(winMoney);
            } else {
                mlb_win_money.setText("0");
            }

        } else {

            mlb_freetime.setVisibility(View.VISIBLE);

            if (freeTimeTotalNum == freeTimeNum && freeTimeTotalNum > 0) {
                displayFreeSmall();
                isShowDialog = true;
                showDialogWindow(1,""+freeTimeNum,false);
            } else {
                displayFreeSmall();
                // Mid-round wins: a big win shows this spin's winMoney in the big-win panel with
                // isclick true, so showDialogWindow schedules its own close after 1000 ms; other
                // wins only play the win sound.
                if (Double.parseDouble(winMoney) > 0) {
                    if(isBigWin){
                        isShowDialog=true;
                        showDialogWindow(0,winMoney,true);
                        if (gamemusic) {
                            mSoundPool.play(soundID.get(3), 1, 1, 0, 0, 1);
                        }
                    }else if (gamemusic) {
                        mSoundPool.play(soundID.get(2), 1, 1, 0, 0, 1);
                    }
                    mlb_win_money.setText(winMoney);
                } else {
                    mlb_win_money.setText("0");
                }
            }

        }
    }
    //展示免费次数
    private void displayFreeSmall(){
        // Draws the remaining count in the small counter style, e.g. 3 becomes a "free" image
        // followed by the digit 3.
        displayJactpot(""+freeTimeNum,mlb_freetime,"lb_5freespins2_",0,true);
    }
    //自动免费
    private void autoBetFree() {
        // Plays the front queued result and keeps the previous spin's win on the label. Auto,
        // start, stake and line controls stay locked for the round, and the counter is decremented
        // after the spin starts, so 5 granted spins count down 4, 3, 2, 1, 0.
        JSONObject jsonObject= free_win_res.get(0);
        free_win_res.remove(0);
        if(Double.parseDouble(winMoney)>0){
            mlb_win_money.setText(winMoney);
        }else{
            mlb_win_money.setText("0");
        }
        mBetAuto.setEnabled(false);
        mbetStart.setEnabled(false);
        mbetStart.setImageResource(R.mipmap.lb_bet_start_disable);
        mlb_edit_add_bet.setEnabled(false);
        mlb_edit_add_line.setEnabled(false);
        mlb_edit_cut_bet.setEnabled(false);
        mlb_edit_cut_line.setEnabled(false);
        gameRun(jsonObject);
        --freeTimeNum;
    }

    private void updateBetTotalMoney() {
        // Whole-number display of the total stake, e.g. 15.0 shows as "15".
        mlb_total_money.setText(String.format(Locale.ENGLISH,"%.0f", betMoneyTotal));//总下注金额
    }
    /*顶替老虎机结果*/
    private void onResultWin(JSONArray results,List<WinPosListBean> winPosLists) {

        // icon_id_list is read as a row-major 3×3 grid: indices 0, 3 and 6 feed the first reel, 1,
        // 4 and 7 the second, and 2, 5 and 8 the third. Each id maps to the mipmap lb_cell_<id>,
        // and indices past 8 match no case and are skipped.
        List<LaBaBean> mBeans1=new ArrayList<>();
        List<LaBaBean> mBeans2=new ArrayList<>();
        List<LaBaBean> mBeans3=new ArrayList<>();

        String pic;
        for (int i = 0; i < results.size(); i++) {
            pic=results.getString(i);
            LaBaBean mBean=new LaBaBean();
            mBean.setId(pic);
            mBean.setPic(mContext.getResources().getIdentifier("lb_cell_" + pic, "mipmap", mContext.getPackageName()));

            switch (i) {
                case 0:
                case 3:
                case 6:
                    mBeans1.add(mBean);
                    break;
                case 1:
                case 4:
                case 7:
                    mBeans2.add(mBean);
                    break;
                case 2:
                case 5:
                case 8:
                    mBeans3.add(mBean);
                    break;
            }
        }
        // The win flag passed to the reels is simply whether any winning line came back.
        labaView.setResultDatas(mBeans1, mBeans2, mBeans3,winPosLists.size()>0,winPosLists);
    }

    /**
     * Fixed idle strip for the first reel, 32 names; the first 16 are written twice in the same
     * order.
     */
    private String[] labalist1 = new String[] {
            "lb_cell_5",
            "lb_cell_1",
            "lb_cell_4",
            "lb_cell_6",
            "lb_cell_0",
            "lb_cell_7",
            "lb_cell_2",
            "lb_cell_3",
            "lb_cell_2",
            "lb_cell_3",
            "lb_cell_5",
            "lb_cell_1",
            "lb_cell_0",
            "lb_cell_4",
            "lb_cell_7",
            "lb_cell_6",
            "lb_cell_5",
            "lb_cell_1",
            "lb_cell_4",
            "lb_cell_6",
            "lb_cell_0",
            "lb_cell_7",
            "lb_cell_2",
            "lb_cell_3",
            "lb_cell_2",
            "lb_cell_3",
            "lb_cell_5",
            "lb_cell_1",
            "lb_cell_0",
            "lb_cell_4",
            "lb_cell_7",
            "lb_cell_6"};

    /**
     * Idle strip for the second reel, built the same way: 16 names repeated once.
     */
    private String[] labalist2 = new String[] {
            "lb_cell_0",
            "lb_cell_3",
            "lb_cell_1",
            "lb_cell_2",
            "lb_cell_6",
            "lb_cell_7",
            "lb_cell_4",
            "lb_cell_5",
            "lb_cell_3",
            "lb_cell_2",
            "lb_cell_6",
            "lb_cell_1",
            "lb_cell_4",
            "lb_cell_5",
            "lb_cell_7",
            "lb_cell_0",
            "lb_cell_0",
            "lb_cell_3",
            "lb_cell_1",
            "lb_cell_2",
            "lb_cell_6",
            "lb_cell_7",
            "lb_cell_4",
            "lb_cell_5",
            "lb_cell_3",
            "lb_cell_2",
            "lb_cell_6",
            "lb_cell_1",
            "lb_cell_4",
            "lb_cell_5",
            "lb_cell_7",
            "lb_cell_0"};

    /**
     * Idle strip for the third reel, also 16 names repeated once.
     */
    private String[] labalist3 = new String[] {
            "lb_cell_1",
            "lb_cell_4",
            "lb_cell_7",
            "lb_cell_2",
            "lb_cell_3",
            "lb_cell_5",
            "lb_cell_0",
            "lb_cell_6",
            "lb_cell_2",
            "lb_cell_5",
            "lb_cell_7",
            "lb_cell_4",
            "lb_cell_3",
            "lb_cell_0",
            "lb_cell_1",
            "lb_cell_6",
            "lb_cell_1",
            "lb_cell_4",
            "lb_cell_7",
            "lb_cell_2",
            "lb_cell_3",
            "lb_cell_5",
            "lb_cell_0",
            "lb_cell_6",
            "lb_cell_2",
            "lb_cell_5",
            "lb_cell_7",
            "lb_cell_4",
            "lb_cell_3",
            "lb_cell_0",
            "lb_cell_1",
            "lb_cell_6"};

    /**
     * Walks all three strips with labalist1's length as the bound, so the strips must be equally
     * long. Each bean's id is the name without the lb_cell_ prefix, e.g. "lb_cell_5" gives "5",
     * and its picture is that mipmap's id.
     */
    public void onLoadLotteryData() {
        List<LaBaBean> laBeans1=new ArrayList<>();
        List<LaBaBean> laBeans2=new ArrayList<>();
        List<LaBaBean> laBeans3=new ArrayList<>();
        LaBaBean mLaBaBean;
        for(int i=0;i<labalist1.length;i++){
            mLaBaBean=new LaBaBean();
            mLaBaBean.setId(String.valueOf(labalist1[i].replace("lb_cell_","")));
            mLaBaBean.setPic(mContext.getResources().getIdentifier(labalist1[i], "mipmap", this.mContext.getPackageName()));
            laBeans1.add(mLaBaBean);

            mLaBaBean=new LaBaBean();
            mLaBaBean.setId(String.valueOf(labalist2[i].replace("lb_cell_","")));
            mLaBaBean.setPic(mContext.getResources().getIdentifier(labalist2[i], "mipmap", this.mContext.getPackageName()));
            laBeans2.add(mLaBaBean);

            mLaBaBean=new LaBaBean();
            mLaBaBean.setId(String.valueOf(labalist3[i].replace("lb_cell_","")));
            mLaBaBean.setPic(mContext.getResources().getIdentifier(labalist3[i], "mipmap", this.mContext.getPackageName()));
            laBeans3.add(mLaBaBean);
        }

        labaView.setNewDatas(laBeans1,laBeans2,laBeans3);
    }

    /*显示弹框*/
    private void showDialogWindow(final int type,String text,boolean isclick){
        // Makes the overlay visible, fades its background in over 300 ms and slides the chosen
        // panel down 330 dp. Type 0 is the big win with jackpot digits, type 1 the free-spins
        // count, and type 2 the free-round win.
        lb_show_window.setVisibility(View.VISIBLE);
        bg_show_window.animate().alpha(1).setDuration(300).start();// 背景变色
        if(type==0){
            // 大笔大奖的定向偏移位置
            ObjectAnimator animator = ObjectAnimator.ofFloat(mlb_show_window_bigWin, "translationY", new float[]{DpUtil.dp2px(330)});
            animator.setDuration(300);
            animator.start();
            displayJactpot(text,mlb_bigWinDesIcon,"lb_bigwin_jackpot_",10,false);
        }else if(type==1){
            // 大笔免费的定向偏移位置
            ObjectAnimator animator = ObjectAnimator.ofFloat(mlb_show_window_freeSpins, "translationY", new float[]{DpUtil.dp2px(330)});
            animator.setDuration(300);
            animator.start();
            displayJactpot(text,mlb_freeSpinsDesIcon,"lb_5freespins2_",0,false);
        }else if (type==2){
            // 免费赢的定向偏移位置
            ObjectAnimator animator = ObjectAnimator.ofFloat(mlb_show_window_freeWinBg, "translationY", new float[]{DpUtil.dp2px(330)});
            animator.setDuration(300);
            animator.start();
            displayJactpot(text,mlb_freeWinDesIcon,"lb_freewin3_",10,false);
        }

        // Only a big-win panel opened with isclick true closes itself; every other panel waits for
        // a message from onFinshGame.
        if(type==0&&isclick){//大奖启动定时器
            handler.sendEmptyMessageDelayed(2,1000);
        }
    }
    /*隐藏弹框*/
    private void hidenDialogWindow(final int type){
        // Clears the flag at once, fades the background and slides the panel to 660 dp. When the
        // slide ends, the panel snaps back to 0, its text is emptied and the overlay is hidden,
        // ready for the next slide from the layout position.
        isShowDialog=false;
        bg_show_window.animate().alpha(0).setDuration(300).start();
        if(type==0){
            // 大笔大奖的定向偏移位置
            ObjectAnimator animator = ObjectAnimator.ofFloat(mlb_show_window_bigWin, "translationY", DpUtil.dp2px(660));
            animator.setDuration(300);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    mlb_show_window_bigWin.setTranslationY(0);
                    mlb_bigWinDesIcon.setText("");
                    lb_show_window.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }else if(type==1){
           // 大笔免费的定向偏移位置
            ObjectAnimator animator = ObjectAnimator.ofFloat(mlb_show_window_freeSpins, "translationY", DpUtil.dp2px(660));
            animator.setDuration(300);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    mlb_show_window_freeSpins.setTranslationY(0);
                    mlb_freeSpinsDesIcon.setText("");
                    lb_show_window.setVisibility(View.GONE);
                }
                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }else if(type==2){
            // 免费赢的定向偏移位置
            ObjectAnimator animator = ObjectAnimator.ofFloat(mlb_show_window_freeWinBg, "translationY", DpUtil.dp2px(660));
            animator.setDuration(300);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    mlb_show_window_freeWinBg.setTranslationY(0);
                    mlb_freeWinDesIcon.setText("");
                    lb_show_window.setVisibility(View.GONE);
                }
                @Override
                public void onAnimationCancel(Animator animation) {

                }
                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }
    }

    @Override
    protected boolean canCancel() {
        // Returning false keeps the dialog from being cancelled; closing goes through the buttons
        // in onClick.
        return false;
    }

}
