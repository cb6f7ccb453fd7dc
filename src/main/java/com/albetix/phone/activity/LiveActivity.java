/*
 * Base screen for a live room, shared by the anchor and audience activities (it checks whether it
 * is one or the other at run time). Incoming socket events arrive through the
 * SocketMessageListener callbacks. Chat-like events are wrapped as LiveChatBean and passed to
 * mLiveRoomViewHolder. Lottery events go to whichever lottery fragment is currently added under a
 * known tag, chosen by the message's lotteryType. Outgoing actions such as chat, danmu, gifts,
 * kick, admin, guard and red pack all go through SocketChatUtil using the shared mSocketClient.
 * main() must run first: it registers with EventBus, creates the dialog set and starts the barrage
 * loop. release(), called from onDestroy, undoes these steps and drops the view holders.
 */
package com.albetix.phone.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.Constants;
import com.albetix.phone.R;
import com.albetix.phone.adapter.LiveChatAdapter2;
import com.albetix.phone.bean.ConfigBean;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.bean.LiveBuyGuardMsgBean;
import com.albetix.phone.bean.LiveChatBean;
import com.albetix.phone.bean.LiveDanMuBean;
import com.albetix.phone.bean.LiveEnterRoomBean;
import com.albetix.phone.bean.LiveGiftBean;
import com.albetix.phone.bean.LiveGuardInfo;
import com.albetix.phone.bean.LiveReceiveGiftBean;
import com.albetix.phone.bean.LiveUserGiftBean;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.dialog.LiveGuardBuyDialogFragment;
import com.albetix.phone.dialog.LiveGuardDialogFragment;
import com.albetix.phone.dialog.LiveInputDialogFragment;
import com.albetix.phone.dialog.LiveRedPackListDialogFragment;
import com.albetix.phone.dialog.LiveRedPackSendDialogFragment;
import com.albetix.phone.dialog.SendMsgLimitDialogFragment;
import com.albetix.phone.dialog.SubLotteryFragment2;
import com.albetix.phone.dialog.SubLotteryFragment3;
import com.albetix.phone.dialog.SubLotteryFragment4;
import com.albetix.phone.dialog.SubLotteryFragment5;
import com.albetix.phone.dialog.SubLotteryFragment6;
import com.albetix.phone.dialog.SubLotteryFragment7;
import com.albetix.phone.dialog.SubLotteryFragment8;
import com.albetix.phone.dialog.SubLotteryFragment9;
import com.albetix.phone.dialog.SubLotteryFragmentLhc;
import com.albetix.phone.dialog.SubLotteryFragmentNiuniu;
import com.albetix.phone.dialog.SubLotteryFragmentSc;
import com.albetix.phone.dialog.TipDialog5;
import com.albetix.phone.event.ChargeDeviceEvent;
import com.albetix.phone.event.CoinChangeEvent;
import com.albetix.phone.event.ConnectDeviceEvent;
import com.albetix.phone.event.FollowEvent;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.socket.BarragBean;
import com.albetix.phone.socket.SocketChatUtil;
import com.albetix.phone.socket.SocketClient;
import com.albetix.phone.socket.SocketMessageListener;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.L;
import com.albetix.phone.utils.ProcessImageUtil;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.WordUtil;
import com.albetix.phone.views.AbsLiveViewHolder;
import com.albetix.phone.views.LiveAddImpressViewHolder;
import com.albetix.phone.views.LiveAdminListViewHolder;
import com.albetix.phone.views.LiveAudienceViewHolder;
import com.albetix.phone.views.LiveContributeViewHolder;
import com.albetix.phone.views.LiveEndViewHolder;
import com.albetix.phone.views.LiveRoomViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses fill the protected room fields (uid, stream, socket client, view holders) that the
 * socket callbacks and send helpers here read.
 */
public abstract class LiveActivity extends AbsActivity implements SocketMessageListener {

    protected LiveBean mLiveBean;
    protected String mLiveUid;
    protected String mStream;
    /**
     * Compared only against 2 and 3 in onConnect; those two types send a votes update carrying
     * mLiveTypeVal on the first connection.
     */
    protected int mLiveType;
    protected float mLiveTypeVal;
    protected String mCoinName;
    protected boolean mIsAnchor;
    /**
     * Sent with every outgoing chat message; onSetAdmin switches it between 40 and 30 when the
     * current user's admin flag changes.
     */
    protected int mSocketUserType;
    protected LiveGuardInfo mLiveGuardInfo;
    protected ViewGroup mContainer;
    protected ViewGroup mPageContainer;
    protected AbsLiveViewHolder mLiveBottomViewHolder;
    protected LiveRoomViewHolder mLiveRoomViewHolder;
    protected LiveAudienceViewHolder mLiveAudienceViewHolder;
    protected LiveEndViewHolder mLiveEndViewHolder;
    protected LiveAddImpressViewHolder mLiveAddImpressViewHolder;
    protected LiveContributeViewHolder mLiveContributeViewHolder;
    protected LiveAdminListViewHolder mLiveAdminListViewHolder;
    /**
     * Holds the dialogs registered through addDialogFragment so that hideDialogs can dismiss them
     * all together when the live ends or is closed by a super admin. It stays null until main()
     * runs.
     */
    private HashSet<DialogFragment> mDialogFragmentSet;
    private ProcessImageUtil mImageUtil;
    protected String mDanmuPrice;
    protected String mShutTime;
    protected SocketClient mSocketClient;
    /**
     * Set on the first successful connect and never cleared here, so a later reconnect skips the
     * votes update and the fake-fans request.
     */
    private boolean mFirstConnectSocket;
    public static long LotteryAwardDelayTime = 0l;
    public JSONObject mLotteryInfo;
    private boolean mGamePlaying;
    private boolean mChatRoomOpened;

    /**
     * Free chat messages for users below the chat level. sendChatMessage decrements it on every
     * send that passes its check, so it can go below zero. Once it is zero or less, an under-level
     * user is blocked.
     */
    protected int chat_free_times = 0;
    public int getChat_free_times() {
        return chat_free_times;
    }
    /**
     * Only read in this class, through the getter below.
     */
    protected int chat_total_free_times  = 0;
    public int getChat_total_free_times() {
        return chat_total_free_times;
    }
    @Override
    public void setStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (isStatusBarWhite()) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (TextUtils.equals(AppConfig.getInstance().getPhoneDeviceId(),"f421cefa4a6c463a849ab05429b26661")){
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                |View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                |View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                |View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                );
        // Lets content draw behind the status and navigation bars, so the live video fills the
        // screen.
        WindowCompat.setDecorFitsSystemWindows(window , false);
        // Re-hides the navigation bar whenever the system brings it back, for example after an
        // edge swipe.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(mOnSystemUiVisibilityChangeListener);
    }

    private View.OnSystemUiVisibilityChangeListener mOnSystemUiVisibilityChangeListener  = new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            // A cleared HIDE_NAVIGATION bit means the navigation bar is visible again, so the
            // immersive flags are applied again.
            if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                // 当显示系统栏时执行的代码
                hidenNavigationBar();
            }
        }
    };

    private void hidenNavigationBar() {
        // Same flag set as the final call in setStatusBar, so the restored state matches the
        // initial one.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
    @Override
    protected void main() {
        // Keeps the screen awake for as long as the room window exists.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mCoinName = AppConfig.getInstance().getCoinName();
        // Derived from the runtime class, so each subclass gets its role without passing a flag.
        mIsAnchor = this instanceof LiveAnchorActivity;
        mPageContainer = (ViewGroup) findViewById(R.id.page_container);
        // Must be paired with the unregister in release(); the @Subscribe methods below depend on
        // it.
        EventBus.getDefault().register(this);
        mImageUtil = new ProcessImageUtil(this);
        mDialogFragmentSet = new HashSet<>();
        // Drops any barrage entries left from an earlier session before the loop starts. The first
        // tick runs after 5000 ms and then repeats itself every 6000 ms.
        barragBeanList.clear();
        handler.postDelayed(runnable, 5000);
    }

    public ViewGroup getPageContainer() {
        return mPageContainer;
    }

    public ProcessImageUtil getProcessImageUtil() {
        return mImageUtil;
    }

    /**
     * Ignores null fragments, and ignores all calls made before main() has created the set.
     * Because the set is a HashSet, adding the same dialog twice keeps a single entry.
     */
    public void addDialogFragment(DialogFragment fragment) {
        if (mDialogFragmentSet != null && fragment != null) {
            mDialogFragmentSet.add(fragment);
        }
    }

    public void removeDialogFragment(DialogFragment fragment) {
        if (mDialogFragmentSet != null && fragment != null) {
            mDialogFragmentSet.remove(fragment);
        }
    }

    /**
     * Uses dismissAllowingStateLoss so that dismissal still works after the activity state has
     * been saved. The set itself is not cleared.
     */
    private void hideDialogs() {
        if (mDialogFragmentSet != null) {
            for (DialogFragment fragment : mDialogFragmentSet) {
                if (fragment != null) {
                    fragment.dismissAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onConnect(boolean successConnect) {
        // Runs only on the first successful connection in this activity's life.
        if (successConnect && !mFirstConnectSocket) {
            mFirstConnectSocket = true;
            //发送更新映票的消息
            if (mLiveType == 2 || mLiveType == 3) {
                SocketChatUtil.sendUpdateVotesMessage(mSocketClient, mLiveTypeVal, 1);
            }
            // Asks the server for fake fans; the list is delivered through addFakeFans.
            SocketChatUtil.getFakeFans(mSocketClient);
        }
    }

    @Override
    public void onDisConnect() {

    }

    /**
     * 接收聊天消息
     */
    @Override
    public void onChat(LiveChatBean bean) {
        if (mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.insertChat(bean);
        }
        // A type 4 chat is both listed and plays the light animation.
        if (bean.getType() == 4) {
            onLight();
        }
    }
    @Override
    public void onLight() {
        if (mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.playLightAnim();
        }
    }
    @Override
    public void onKyGameMsg(JSONObject ob) {
        if (mLiveRoomViewHolder != null) {
            // Game messages have no chat bean of their own, so the raw JSON is wrapped in a new
            // LiveChatBean and shown in the chat list.
            LiveChatBean c=new LiveChatBean();
            c.setKyGameMsg(ob);
            mLiveRoomViewHolder.insertChat(c);
        }
    }
    @Override
    public void onplatGameMsg(JSONObject ob) {
        if (mLiveRoomViewHolder != null) {
            LiveChatBean c=new LiveChatBean();
            c.setplatGameMsg(ob);
            mLiveRoomViewHolder.insertChat(c);
        }
    }

    /**
     * Routes a lottery draw result. Each lotteryType group maps to one fragment tag: 26/27 go to
     * SubLotteryFragment3, 11/6 to SubLotteryFragment9, 9/14 to SubLotteryFragmentSc, 8/7/32 to
     * SubLotteryFragmentLhc, 10 to SubLotteryFragmentNiuniu, 28 to Fragment4, 30 to Fragment5, 29
     * to Fragment6 and 31 to Fragment7. The checks are independent ifs, not else-ifs. The room
     * view holder receives open_type in every case.
     */
    @Override
    public void onLotteryOpenAward(JSONObject ob) {

        // Lottery fragments are looked up only when the context is an audience or anchor activity;
        // otherwise no fragment is notified.
        FragmentManager fragmentManager = null;
        if(mContext instanceof  LiveAudienceActivity){
            fragmentManager = ((LiveAudienceActivity)mContext).getSupportFragmentManager();
        }else if(mContext instanceof LiveAnchorActivity){
            fragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }
        // Stays "" when no fragment handled the result. It becomes "-1" when a type-specific
        // fragment took it, and the generic fragment's getType() replaces it at the end.
        String open_type = "";
        if(fragmentManager != null){
            SubLotteryFragment2 fragment = null;

            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("26") || ob.getString("lotteryType").equals("27"))){
                SubLotteryFragment3 fragment3 = (SubLotteryFragment3)fragmentManager.findFragmentByTag("SubLotteryFragment3");
                if(fragment3 != null){
                    fragment3.onOpenAward(ob);
                    open_type = "-1";
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("11") || ob.getString("lotteryType").equals("6"))){
                SubLotteryFragment9 fragment9 = (SubLotteryFragment9)fragmentManager.findFragmentByTag("SubLotteryFragment9");
                if(fragment9 != null){
                    fragment9.onOpenAward(ob);
                    open_type = "-1";
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("9") || ob.getString("lotteryType").equals("14"))) {
                SubLotteryFragmentSc fragmentSc = (SubLotteryFragmentSc) fragmentManager.findFragmentByTag("SubLotteryFragmentSc");
                if (fragmentSc != null) {
                    fragmentSc.onOpenAward(ob);
                    open_type = "-1";
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("8") || ob.getString("lotteryType").equals("7") || ob.getString("lotteryType").equals("32"))) {
                SubLotteryFragmentLhc fragmentLhc = (SubLotteryFragmentLhc) fragmentManager.findFragmentByTag("SubLotteryFragmentLhc");
                if (fragmentLhc != null) {
                    fragmentLhc.onOpenAward(ob);
                    open_type = "-1";
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("10") )) {
                SubLotteryFragmentNiuniu fragmentNiuniu = (SubLotteryFragmentNiuniu) fragmentManager.findFragmentByTag("SubLotteryFragmentNiuniu");
                if (fragmentNiuniu != null) {
                    fragmentNiuniu.onOpenAward(ob);
                    open_type = "-1";
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && ob.getString("lotteryType").equals("28")){
                SubLotteryFragment4 fragment4 = (SubLotteryFragment4)fragmentManager.findFragmentByTag("SubLotteryFragment4");
                if(fragment4 != null){
                    fragment4.onOpenAward(ob);
                    open_type = "-1";
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && ob.getString("lotteryType").equals("30")){
                SubLotteryFragment5 fragment5 = (SubLotteryFragment5)fragmentManager.findFragmentByTag("SubLotteryFragment5");
                if(fragment5 != null){
                    fragment5.onOpenAward(ob);
                    open_type = "-1";
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && ob.getString("lotteryType").equals("29")){
                SubLotteryFragment6 fragment6 = (SubLotteryFragment6)fragmentManager.findFragmentByTag("SubLotteryFragment6");
                if(fragment6 != null){
                    fragment6.onOpenAward(ob);
                    open_type = "-1";
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && ob.getString("lotteryType").equals("31")){
                SubLotteryFragment7 fragment7 = (SubLotteryFragment7)fragmentManager.findFragmentByTag("SubLotteryFragment7");
                if(fragment7 != null){
                    fragment7.onOpenAward(ob);
                    open_type = "-1";
                }
            }
            // The generic fragment is checked for every lotteryType, so its type wins over "-1".
            // Example: lotteryType "28" with only SubLotteryFragment4 open gives open_type "-1".
            // With the generic fragment also open, open_type becomes that fragment's getType().
            fragment = (SubLotteryFragment2) fragmentManager.findFragmentByTag("SubLotteryFragment");
            if(fragment != null){
                fragment.onOpenAward(ob);
                open_type = fragment.getType();
            }
        }
        if (mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.showLotteryOpenAward(ob, open_type);
        }
    }
    /**
     * Sync notices pass the JSON to fragments 3, 4, 5, 6 and 7 when their lotteryType matches.
     * Type 40 and the generic fragment reload their data with loadData(false) instead of reading
     * the message. The room view holder then gets the message as well.
     */
    @Override
    public void onLotterySync(JSONObject ob) {
        FragmentManager fragmentManager = null;
        if(mContext instanceof  LiveAudienceActivity){
            fragmentManager = ((LiveAudienceActivity)mContext).getSupportFragmentManager();
        }else if(mContext instanceof LiveAnchorActivity){
            fragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }
        if(fragmentManager != null){
            SubLotteryFragment2 fragment = null;

            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("26") || ob.getString("lotteryType").equals("27"))){
                SubLotteryFragment3 fragment3 = (SubLotteryFragment3)fragmentManager.findFragmentByTag("SubLotteryFragment3");
                if(fragment3 != null){
                    fragment3.onLotterySync(ob);
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("28"))){
                SubLotteryFragment4 fragment4 = (SubLotteryFragment4)fragmentManager.findFragmentByTag("SubLotteryFragment4");
                if(fragment4 != null){
                    fragment4.onLotterySync(ob);
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("29"))){
                SubLotteryFragment6 fragment6 = (SubLotteryFragment6)fragmentManager.findFragmentByTag("SubLotteryFragment6");
                if(fragment6 != null){
                    fragment6.onLotterySync(ob);
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("30"))){
                SubLotteryFragment5 fragment5 = (SubLotteryFragment5)fragmentManager.findFragmentByTag("SubLotteryFragment5");
                if(fragment5 != null){
                    fragment5.onLotterySync(ob);
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("31"))){
                SubLotteryFragment7 fragment7 = (SubLotteryFragment7)fragmentManager.findFragmentByTag("SubLotteryFragment7");
                if(fragment7 != null){
                    fragment7.onLotterySync(ob);
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("40"))){
                SubLotteryFragment8 fragment8 = (SubLotteryFragment8)fragmentManager.findFragmentByTag("SubLotteryFragment8");
                if(fragment8 != null){
                    fragment8.loadData(false);
                }
            }
            fragment = (SubLotteryFragment2) fragmentManager.findFragmentByTag("SubLotteryFragment");
            if(fragment != null){
                fragment.loadData(false);
            }
        }
        if (mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.onLotterySync(ob);
        }
    }
    /**
     * Profit notices are listed in chat and forwarded to the matching fragment. The fragment
     * lookup sits inside the view-holder check, so without a room view holder no fragment hears
     * about the profit either.
     */
    @Override
    public void onLotteryProfit(JSONObject ob) {
        if (mLiveRoomViewHolder != null) {
            LiveChatBean c=new LiveChatBean();
            c.setLotteryProfitMsg(ob);
            mLiveRoomViewHolder.insertChat(c);
            FragmentManager fragmentManager = null;
            if(mContext instanceof  LiveAudienceActivity){
                fragmentManager = ((LiveAudienceActivity)mContext).getSupportFragmentManager();
            }else if(mContext instanceof LiveAnchorActivity){
                fragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
            }
            if(fragmentManager != null){
                if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("26") || ob.getString("lotteryType").equals("27"))){
                    SubLotteryFragment3 fragment3 = (SubLotteryFragment3)fragmentManager.findFragmentByTag("SubLotteryFragment3");
                    if(fragment3 != null){
                        fragment3.onLotteryProfit(ob);
                    }
                }
                if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("28"))){
                    SubLotteryFragment4 fragment4 = (SubLotteryFragment4)fragmentManager.findFragmentByTag("SubLotteryFragment4");
                    if(fragment4 != null){
                        fragment4.onLotteryProfit(ob);
                    }
                }
                if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("30"))){
                    SubLotteryFragment5 fragment5 = (SubLotteryFragment5)fragmentManager.findFragmentByTag("SubLotteryFragment5");
                    if(fragment5 != null){
                        fragment5.onLotteryProfit(ob);
                    }
                }
                if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("29"))){
                    SubLotteryFragment6 fragment6 = (SubLotteryFragment6)fragmentManager.findFragmentByTag("SubLotteryFragment6");
                    if(fragment6 != null){
                        fragment6.onLotteryProfit(ob);
                    }
                }
                if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("31"))){
                    SubLotteryFragment7 fragment7 = (SubLotteryFragment7)fragmentManager.findFragmentByTag("SubLotteryFragment7");
                    if(fragment7 != null){
                        fragment7.onLotteryProfit(ob);
                    }
                }
            }
        }
    }
    @Override
    public void onLotteryDividend(JSONObject ob) {
        if (mLiveRoomViewHolder != null) {
            LiveChatBean c=new LiveChatBean();
            c.setLotteryDividendMsg(ob);
            mLiveRoomViewHolder.insertChat(c);
        }
    }
    /**
     * Bet notices can be filtered out of the chat by the stored CloseAdv level, forwarded to the
     * matching lottery fragment, or both.
     */
    @Override
    public void onLotteryBet(JSONObject ob) {
        boolean show_message = true;
        // The filter applies only when the socket client reports that ads are closed. The CloseAdv
        // preference picks the minimum total stake: 1 means 100, 2 means 1000, 3 means 10000, and
        // any other value hides nothing.
        if(mSocketClient != null && mSocketClient.getIsCloseAdv()) {
            int adv = SpUtil.getInstance().getIntValue("CloseAdv", 0);
            try {
                String money = ob.getString("money");
                // Strips brackets and quotes from a JSON-array string before splitting. Example:
                // ["50","30"] becomes 50,30, which sums to 80, so the bet is hidden at level 1 and
                // shown at level 0. A parse error is printed and the bet stays shown.
                money = money.replace("[","").replace("]","").replace("\"","");
                String[] money_arr = money.split(",");
                int sum = 0;
                for(String m : money_arr){
                    sum += (Integer.parseInt(m));
                }
                if (adv == 1) {
                    if (sum < 100) {
                        show_message = false;
                    }
                } else if(adv == 2){
                    if (sum < 1000) {
                        show_message = false;
                    }
                } else if(adv == 3){
                    if (sum < 10000) {
                        show_message = false;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        if (mLiveRoomViewHolder != null && show_message) {
            LiveChatBean c=new LiveChatBean();
            c.setLotteryBetMsg(ob);
            try{
                // When chat_self_show is "true", the bet appears only in the chat of the user who
                // placed it, matched by uid. A missing or other value parses as false, and the bet
                // is shown to everyone.
                if(Boolean.parseBoolean(ob.getString("chat_self_show"))){
                    String u_id = ob.getString("uid");
                    String my_id = AppConfig.getInstance().getUid();
                    if(u_id != null && u_id.equals(my_id)) {
                        mLiveRoomViewHolder.insertChat(c);
                    }
                }else{
                    mLiveRoomViewHolder.insertChat(c);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Fragments receive the bet whether or not the chat filter hid it.
        FragmentManager fragmentManager = null;
        if(mContext instanceof LiveAudienceActivity){
            fragmentManager = ((LiveAudienceActivity)mContext).getSupportFragmentManager();
        }else if(mContext instanceof LiveAnchorActivity) {
            fragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }
        if(fragmentManager != null){
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("26") || ob.getString("lotteryType").equals("27"))){
                SubLotteryFragment3 fragment3 = (SubLotteryFragment3)fragmentManager.findFragmentByTag("SubLotteryFragment3");
                if(fragment3 != null){
                    fragment3.onLotteryBet(ob);
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("28"))){
                SubLotteryFragment4 fragment4 = (SubLotteryFragment4)fragmentManager.findFragmentByTag("SubLotteryFragment4");
                if(fragment4 != null){
                    fragment4.onLotteryBet(ob);
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("30"))){
                SubLotteryFragment5 fragment5 = (SubLotteryFragment5)fragmentManager.findFragmentByTag("SubLotteryFragment5");
                if(fragment5 != null){
                    fragment5.onLotteryBet(ob);
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("29"))){
                SubLotteryFragment6 fragment6 = (SubLotteryFragment6)fragmentManager.findFragmentByTag("SubLotteryFragment6");
                if(fragment6 != null){
                    fragment6.onLotteryBet(ob);
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("31"))){
                SubLotteryFragment7 fragment7 = (SubLotteryFragment7)fragmentManager.findFragmentByTag("SubLotteryFragment7");
                if(fragment7 != null){
                    fragment7.onLotteryBet(ob);
                }
            }
        }
    }
    /**
     * Forwards only the "money" string, to the type-specific fragment whose lotteryType matches
     * and also to the generic SubLotteryFragment if it is present.
     */
    @Override
    public void onLotteryMoneyChange(JSONObject ob) {
        FragmentManager fragmentManager = null;
        if(mContext instanceof  LiveAudienceActivity){
            fragmentManager = ((LiveAudienceActivity)mContext).getSupportFragmentManager();
        }else if(mContext instanceof LiveAnchorActivity){
            fragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }
        if(fragmentManager != null){
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("26") || ob.getString("lotteryType").equals("27"))){
                SubLotteryFragment3 fragment3 = (SubLotteryFragment3)fragmentManager.findFragmentByTag("SubLotteryFragment3");
                if(fragment3 != null){
                    fragment3.onMoneyChangePB(ob.getString("money"));
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("28"))){
                SubLotteryFragment4 fragment4 = (SubLotteryFragment4)fragmentManager.findFragmentByTag("SubLotteryFragment4");
                if(fragment4 != null){
                    fragment4.onMoneyChangePB(ob.getString("money"));
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("30"))){
                SubLotteryFragment5 fragment5 = (SubLotteryFragment5)fragmentManager.findFragmentByTag("SubLotteryFragment5");
                if(fragment5 != null){
                    fragment5.onMoneyChangePB(ob.getString("money"));
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("29"))){
                SubLotteryFragment6 fragment6 = (SubLotteryFragment6)fragmentManager.findFragmentByTag("SubLotteryFragment6");
                if(fragment6 != null){
                    fragment6.onMoneyChangePB(ob.getString("money"));
                }
            }
            if(ob != null && ob.getString("lotteryType") != null && (ob.getString("lotteryType").equals("31"))){
                SubLotteryFragment7 fragment7 = (SubLotteryFragment7)fragmentManager.findFragmentByTag("SubLotteryFragment7");
                if(fragment7 != null){
                    fragment7.onMoneyChangePB(ob.getString("money"));
                }
            }
            SubLotteryFragment2 fragment = (SubLotteryFragment2) fragmentManager.findFragmentByTag("SubLotteryFragment");
            if(fragment != null){
                fragment.onMoneyChangePB(ob.getString("money"));
            }
        }
    }
    /**
     * Every entrant is added to the audience list. Where the entry is announced depends on level
     * and privileges.
     */
    @Override
    public void onEnterRoom(LiveEnterRoomBean bean) {
        if (mLiveRoomViewHolder != null) {
            LiveUserGiftBean u = bean.getUserBean();
            mLiveRoomViewHolder.insertUser(u);

            LiveChatBean c = bean.getLiveChatBean();
            int my_level = AppConfig.getInstance().getShowLevel();
            //后台配置用户等级多少才能显示在公屏上入场座驾上
            if(c.getLevel() < my_level && !c.isManager() && c.getVipType() == 0 && c.getGuardType() == Constants.GUARD_TYPE_NONE ){
                mLiveRoomViewHolder.onUserEnterRoom(c);
            }else{
                mLiveRoomViewHolder.insertChat(c);
            }
            // Called after the user and chat updates, for every entrant.
            mLiveRoomViewHolder.onEnterRoom(bean);
        }
    }

    @Override
    public void onLeaveRoom(UserBean bean) {
        if (mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.removeUser(bean.getId());
        }
    }

    @Override
    public void onSendGift(LiveReceiveGiftBean bean) {
        if (mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.insertChat(bean.getLiveChatBean());
            mLiveRoomViewHolder.showGiftMessage(bean);
        }
    }

    /**
     * Wraps the single bean in a list for insertCommandOrToy. When the gift has a name, that name
     * replaces the chat content before the same bean is listed and shown as a gift.
     */
    @Override
    public void onSendCommandOrToy(LiveReceiveGiftBean bean) {
        if (mLiveRoomViewHolder != null) {
            ArrayList<LiveReceiveGiftBean> beans = new ArrayList<LiveReceiveGiftBean>();
            beans.add(bean);
            if(bean.getGiftName() != null){
                bean.getLiveChatBean().setContent(bean.getGiftName());
            }
            mLiveRoomViewHolder.insertCommandOrToy(beans);
            mLiveRoomViewHolder.insertChat(bean.getLiveChatBean());
            mLiveRoomViewHolder.showGiftMessage(bean);
        }
    }

    @Override
    public void onSendDanMu(LiveDanMuBean bean) {
        if (mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.showDanmu(bean);
        }
    }

    /**
     * Closes every registered dialog so that none stays over the ended room.
     */
    @Override
    public void onLiveEnd() {
        hideDialogs();
    }

    @Override
    public void onSuperCloseLive() {
        hideDialogs();
    }

    @Override
    public void onKick(String touid) {

    }

    @Override
    public void onShutUp(String touid, String content) {

    }

    /**
     * Only reacts when the change targets the current user. The values 40 (admin) and 30 (not
     * admin) are what later chat messages carry as the user type.
     */
    @Override
    public void onSetAdmin(String uid, int isadmin) {
        if (!TextUtils.isEmpty(uid) && uid.equals(AppConfig.getInstance().getUid())) {
            mSocketUserType = (isadmin == 1 ? 40 : 30);
        }
    }

    @Override
    public void onUpdateVotes(String uid, String votes, int action) {
        // Skips only the current user's own updates that have action 1. Example: uid equal to the
        // own id with action 1 is ignored, while another uid, or any action other than 1, updates
        // the displayed votes. If the own uid is null, only updates with an action other than 1
        // apply.
        if ((AppConfig.getInstance().getUid() != null && !AppConfig.getInstance().getUid().equals(uid)) || action != 1) {
            if (mLiveRoomViewHolder != null) {
                mLiveRoomViewHolder.updateVotes(votes);
            }
        }
    }

    @Override
    public void addFakeFans(List<LiveUserGiftBean> list) {
        if (mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.insertUser(list);
        }
    }

    @Override
    public void onBuyGuard(LiveBuyGuardMsgBean bean) {
        if (mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.onGuardInfoChanged(bean);
            LiveChatBean c = new LiveChatBean();
            // Builds a local type 11 chat line from the buyer's name and a localized suffix.
            c.setContent(bean.getUserName() + WordUtil.getString(R.string.guard_buy_msg));
            c.setType(11);
            mLiveRoomViewHolder.insertChat(c);
        }
    }

    @Override
    public void onRedPack(LiveChatBean bean) {
        if (mLiveRoomViewHolder != null) {
            // Makes the red-pack button visible before listing the message.
            mLiveRoomViewHolder.setRedPackBtnVisible(true);
            mLiveRoomViewHolder.insertChat(bean);
        }
    }

    /**
     * Queue filled by onShowBarrage and drained one item per tick by runnable, so barrages play
     * one after another rather than overlapping.
     */
    private List<BarragBean> barragBeanList = new ArrayList<>();
    @Override
    public void onShowBarrage(int showType, String lotteryType, int uid, String username) {
        // Entries with an empty lotteryType or username are dropped before queuing.
        if(barragBeanList != null && !TextUtils.isEmpty(lotteryType) && !TextUtils.isEmpty(username)){
            BarragBean barragBean = new BarragBean(showType,uid,lotteryType,username);
            barragBeanList.add(barragBean);
        }
    }
    @Override
    public void onLotteryAward(String num) {
        if(mLiveRoomViewHolder != null){
            mLiveRoomViewHolder.setLotteryAward(num);
        }
    }
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(!barragBeanList.isEmpty()){
                if(mLiveRoomViewHolder !=null){
                    BarragBean barragBean = barragBeanList.get(0);
                    String money_1 = barragBean.getLotteryType();
                    String money_2 = barragBean.getContents();
                    int type = barragBean.getShowType();
                    int uid = barragBean.getLiveuid();
                    if(mLiveRoomViewHolder !=null&&money_1!=null&&money_2!=null){
                        synchronized (barragBeanList){
                            mLiveRoomViewHolder.setShowBarrage(type,money_1,uid,money_2);
                        }
                    }
                }
                barragBeanList.remove(0);
            }
            // Reposts itself every 6000 ms until release() removes the callback.
            handler.postDelayed(this,6000);
        }
    };
    /**
     * Touch-down position, used to tell a tap from a drag when the finger lifts.
     */
    float moveActX = 0;
    float moveActY = 0;
    /**
     * Makes onKeyBoardHeightChanged forward height changes even when the raw keyboard height is
     * zero.
     */
    public boolean isHidenOtherView = false;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:    //按下
                moveActX = ev.getX();
                moveActY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:    //移动
                break;
            case MotionEvent.ACTION_UP:      //抬起
                //响应点击事件
                if(Math.abs(moveActX - ev.getX()) < 5 && Math.abs(moveActY - ev.getY()) < 5){
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Fragment inputDialogFragment = fragmentManager.findFragmentByTag("LiveInputDialogFragment");
                    if(inputDialogFragment != null) {
                        fragmentManager.beginTransaction().remove(inputDialogFragment).commit();
                        return true;
                    }
                }
                moveActX = 0;
                moveActY = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Scrolls chat to the newest line, then opens the input dialog.
     */
    public void openChatWindow() {
        if (mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.chatScrollToBottom();
        }
        LiveInputDialogFragment fragment = new LiveInputDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("danmuPrice", mDanmuPrice);
        bundle.putString("coinName", mCoinName);
        fragment.setArguments(bundle);
        // showNow adds the dialog synchronously, so the tag lookup inside onKeyBoardHeightChanged
        // on the next line can find it.
        fragment.showNow(getSupportFragmentManager(), "LiveInputDialogFragment");
        // A positive raw height takes the keyboardup branch of onKeyBoardHeightChanged, raising
        // the input as though a keyboard of about 280 dp had opened.
        onKeyBoardHeightChanged(0,DpUtil.dp2px(280));
    }

    /**
     * Second half of sending a danmu. After the HTTP call is accepted, the returned level and coin
     * update the cached user, and the returned barragetoken is sent over the socket.
     */
    private HttpCallback mDanmuCallback = new HttpCallback() {

        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // Code 0 with at least one info entry counts as success. Anything else only shows the
            // server message as a toast, and nothing is sent over the socket.
            if (code == 0 && info.length > 0) {
                JSONObject obj = JSON.parseObject(info[0]);
                UserBean u = AppConfig.getInstance().getUserBean();
                if (u != null) {
                    u.setLevel(obj.getIntValue("level"));
                    String coin = obj.getString("coin");
                    u.setCoin(coin);
                    // The onCoinChanged hook is called only when a cached user exists, but the
                    // socket send below happens in either case.
                    LiveActivity.this.onCoinChanged(coin);
                }
                SocketChatUtil.sendDanmuMessage(mSocketClient, obj.getString("barragetoken"));
            } else {
                ToastUtils.show(msg);
            }
        }
    };

    /**
     * Empty hook that subclasses override to refresh their balance display.
     */
    public void onCoinChanged(String coin) {

    }

    /**
     * Danmu goes through HTTP first; the socket message is sent only from mDanmuCallback.
     */
    public void sendDanmuMessage(String content) {
        HttpUtil.sendDanmu(content, mLiveUid, mStream, mDanmuCallback);
    }

    public void sendChatMessage(String content, boolean notNeedChatType) {
        UserBean userBean = AppConfig.getInstance().getUserBean();
        // Blocks a send only when all of these hold: a cached user exists, the chat-type check is
        // not waived, the user's level is below the configured chat level, the user is not this
        // room's anchor, and no free messages remain. Example: chat level 5, user level 2 and one
        // free message lets one send through, which leaves 0, so the next attempt is blocked.
        if(userBean != null && !notNeedChatType && userBean.getLevel() < AppConfig.getInstance().getChatLevel() &&!AppConfig.getInstance().getUserBean().getId().equals(mLiveUid) && chat_free_times <= 0){
            SendMsgLimitDialogFragment dialogFragment = new SendMsgLimitDialogFragment();
            dialogFragment.setData(String.valueOf(AppConfig.getInstance().getChatLevel()));
            if(mContext != null) {
                dialogFragment.show(getSupportFragmentManager(), "SendMsgLimitDialogFragment");
            }
            // Removes the input dialog so the limit dialog is not covered by it.
            FragmentManager fragmentManager = getSupportFragmentManager();
            Fragment inputDialogFragment = fragmentManager.findFragmentByTag("LiveInputDialogFragment");
            if(inputDialogFragment != null) {
                fragmentManager.beginTransaction().remove(inputDialogFragment).commit();
            }

            return;
        }
        int guardType = 0;
        if (mLiveGuardInfo != null) {
            guardType = mLiveGuardInfo.getMyGuardType();
        }
        // Decremented for every sender that passes the check, including the anchor and users above
        // the level.
        chat_free_times--;
        SocketChatUtil.sendChatMessage(mSocketClient, content, mIsAnchor, mSocketUserType, guardType);
    }

    /**
     * Replaces every chat line whose content equals content with the text in lang, and tags it
     * with the current server language. The adapter is refreshed once per match.
     */
    @Override
    public void onTranslateMsg(String lang, String content) {

        if(mLiveRoomViewHolder != null){
            LiveChatAdapter2 mLiveChatAdapter2 = mLiveRoomViewHolder.getmLiveChatAdapter();
            if (mLiveChatAdapter2 != null && mLiveChatAdapter2.getItemCount() > 0) {
                List<LiveChatBean> mListChat = mLiveChatAdapter2.getmList();
                for (int i = 0; i < mListChat.size(); i++) {
                    LiveChatBean bean = mListChat.get(i);
                    if (bean.getContent() != null && bean.getContent() instanceof String &&
                            content != null && content instanceof String  && bean.getContent().equals(content)) {
                        bean.setContent(lang);
                        bean.setLang(AppConfig.currentLanguageServer);
                        mLiveRoomViewHolder.onChatNotifyDataSetChanged();
                    }
                }
            }

        }

    }

    public void translateMsg(String text) {
        SocketChatUtil.translateMsg(mSocketClient, text);
    }

    public void sendSystemMessage(String content) {
        SocketChatUtil.sendSystemMessage(mSocketClient, content);
    }

    public void sendGiftMessage(LiveGiftBean bean, String giftCount) {
        // Sends the gift's type field together with the count to the socket for this anchor uid.
        SocketChatUtil.sendGiftMessage(mSocketClient, bean.getType(), giftCount, mLiveUid);
    }

    public void kickUser(String touid, String toname) {
        SocketChatUtil.sendKickMessage(mSocketClient, touid, toname);
    }

    public void setShutUp(String touid, String toname) {
        // The shut-up duration comes from mShutTime, which is not set in this class.
        SocketChatUtil.sendShutUpMessage(mSocketClient, touid, toname, mShutTime);
    }

    public void sendSetAdminMessage(int isSetAdmin, String touid, String toname) {
        SocketChatUtil.sendSetAdminMessage(mSocketClient, isSetAdmin, touid, toname);
    }

    public void superCloseRoom() {
        SocketChatUtil.superCloseRoom(mSocketClient);
    }

    public void sendUpdateVotesMessage(float votes) {
        SocketChatUtil.sendUpdateVotesMessage(mSocketClient, votes);
    }

    public void sendBuyGuardMessage(String votes, int days, int canEndTime) {
        SocketChatUtil.sendBuyGuardMessage(mSocketClient, votes, days, canEndTime);
    }

    public void sendRedPackMessage() {
        SocketChatUtil.sendRedPackMessage(mSocketClient);
    }

    public void sendContactInfo(String tuid, String wx){
        SocketChatUtil.sendContactInfo(mSocketClient, tuid, wx);
    }

    /**
     * The holder is created and registered with the lifecycle only once. The target uid is set
     * again and the holder re-added on every open.
     */
    public void openAddImpressWindow(String toUid) {
        if (mLiveAddImpressViewHolder == null) {
            mLiveAddImpressViewHolder = new LiveAddImpressViewHolder(mContext, mPageContainer);
            addLifeCycleListener(mLiveAddImpressViewHolder.getLifeCycleListener());
        }
        mLiveAddImpressViewHolder.setToUid(toUid);
        mLiveAddImpressViewHolder.addToParent();
        mLiveAddImpressViewHolder.show();
    }

    /**
     * Any existing contribution holder is removed and released first, so each open builds a new
     * one. Errors during that teardown are ignored.
     */
    public void openContributeWindow() {
        try {
            if (mLiveContributeViewHolder != null) {
                mLiveContributeViewHolder.removeFromParent();
                mLiveContributeViewHolder.release();
                mLiveContributeViewHolder = null;
            }
        } catch (Exception e) {

        }
        try {
            if (mLiveContributeViewHolder == null) {
                mLiveContributeViewHolder = new LiveContributeViewHolder(mContext, mPageContainer, mLiveUid);
                addLifeCycleListener(mLiveContributeViewHolder.getLifeCycleListener());
                mLiveContributeViewHolder.addToParent();
            }
            mLiveContributeViewHolder.show();
            // For non-anchors, the activity is cast to LiveAudienceActivity to freeze room
            // scrolling while the list is open.
            if (!mIsAnchor) {
                ((LiveAudienceActivity) LiveActivity.this).setScrollFrozen(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created once and reused, unlike the contribution window.
     */
    public void openAdminListWindow() {
        if (mLiveAdminListViewHolder == null) {
            mLiveAdminListViewHolder = new LiveAdminListViewHolder(mContext, mPageContainer, mLiveUid);
            addLifeCycleListener(mLiveAdminListViewHolder.getLifeCycleListener());
            mLiveAdminListViewHolder.addToParent();
        }
        mLiveAdminListViewHolder.show();
    }

    /**
     * Hides the first visible overlay, checking contribution, then impressions, then the admin
     * list, and returns false so that back press is consumed. Returns true only when none of them
     * is showing.
     */
    protected boolean canBackPressed() {
        if (mLiveContributeViewHolder != null && mLiveContributeViewHolder.isShowed()) {
            mLiveContributeViewHolder.hide();
            return false;
        }
        if (mLiveAddImpressViewHolder != null && mLiveAddImpressViewHolder.isShowed()) {
            mLiveAddImpressViewHolder.hide();
            return false;
        }
        if (mLiveAdminListViewHolder != null && mLiveAdminListViewHolder.isShowed()) {
            mLiveAdminListViewHolder.hide();
            return false;
        }
        return true;
    }

    private void copyLink() {
        if (TextUtils.isEmpty(mLiveUid)) {
            return;
        }
        ConfigBean configBean = AppConfig.getInstance().getConfig();
        if (configBean == null) {
            return;
        }
        // The shared link is the configured share URL followed by the anchor uid. The method does
        // nothing when the uid is empty or the config is missing.
        String link = configBean.getLiveWxShareUrl() + mLiveUid;
        ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", link));
        ToastUtils.show(WordUtil.getString(R.string.publictool_copy_success));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        // Only follow changes for this room's anchor update the follow button.
        if (!TextUtils.isEmpty(mLiveUid) && mLiveUid.equals(e.getToUid())) {
            if (mLiveRoomViewHolder != null) {
                mLiveRoomViewHolder.setAttention(e.getIsAttention());
            }
        }
    }

    /**
     * Default for rooms without link-mic; these return false in this base class.
     */
    public boolean isLinkMic() {
        return false;
    }

    public boolean isLinkMicAnchor() {
        return false;
    }

    @Override
    public void onSendGiftPk(long mStartAccumT1, long mStartAccumT2) {

    }

    /**
     * 更新设备连接状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectDeviceEvent(ConnectDeviceEvent e) {
        // Overloaded handler. EventBus picks it by parameter type, so this one gets connection
        // changes and the next gets battery levels.
        if (mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.viewControlCommand.setConnectDeviceStatus(e);
        }
    }

    /**
     * 更新设备电量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectDeviceEvent(ChargeDeviceEvent e) {
        if (mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.viewControlCommand.setCharge(e.getCharge());
        }
    }

    @Override
    public void onChangeTimeCharge(float time, int price) {

    }

    /**
     * 刷新余额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoinChangeEvent(CoinChangeEvent e) {
        // Pushes the new balance into the onCoinChanged hook. A successful charge is also
        // forwarded to the audience activity.
        if (e != null) {
            onCoinChanged(e.getCoin());
        }

        if (e.isChargeSuccess()) {//充值成功回调
            if (this instanceof LiveAudienceActivity) {
                ((LiveAudienceActivity) this).onChargeSuccess();
            }
        }

    }

    /**
     * The link-mic and PK callbacks from here on do nothing in this base class.
     */
    @Override
    public void onLinkMicAnchorPlayUrl(String uid, String url) {

    }

    @Override
    public void onLinkMicAnchorNotResponse() {

    }

    @Override
    public void onLinkMicAnchorBusy() {

    }

    @Override
    public void onLinkMicAnchorRefuse() {

    }

    @Override
    public void onLinkMicAnchorApply(UserBean bean, String stream) {

    }

    @Override
    public void onLinkMicAnchorClose() {

    }

    @Override
    public void onAudienceSendLinkMicUrl(String uid, String url, String name) {

    }

    @Override
    public void onAudienceLinkMicExitRoom(String uid) {

    }

    @Override
    public void onAnchorNotResponse() {

    }

    @Override
    public void onAnchorBusy() {

    }

    @Override
    public void onAnchorRefuseLinkMic() {

    }

    @Override
    public void onAnchorCloseLinkMic(String uid, String name) {

    }

    @Override
    public void onAudienceApplyLinkMic(UserBean bean) {

    }

    @Override
    public void onAnchorAcceptLinkMic() {

    }

    @Override
    public void onAudienceCloseLinkMic(String uid, String name) {

    }

    @Override
    public void onLinkMicPkApply(UserBean bean, String stream) {

    }

    @Override
    public void onLinkMicPkStart(String uid) {

    }

    @Override
    public void onLinkMicPkEnd(String winUid) {

    }

    @Override
    public void onLinkMicPkRefuse() {

    }

    @Override
    public void onLinkMicPkNotResponse() {

    }

    @Override
    public void onLinkMicPkBusy() {

    }

    @Override
    public void onLinkMicPkClose() {

    }

    /**
     * The guard info object is passed directly, while the uid and anchor flag travel in the
     * argument bundle.
     */
    public void openGuardListWindow() {
        LiveGuardDialogFragment fragment = new LiveGuardDialogFragment();
        fragment.setLiveGuardInfo(mLiveGuardInfo);
        Bundle bundle = new Bundle();
        bundle.putString("liveUid", mLiveUid);
        bundle.putBoolean("anchor", mIsAnchor);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "LiveGuardDialogFragment");
    }

    public void openBuyGuardWindow() {
        // Quietly does nothing until the uid, the stream and the guard info are all known.
        if (TextUtils.isEmpty(mLiveUid) || TextUtils.isEmpty(mStream) || mLiveGuardInfo == null) {
            return;
        }
        LiveGuardBuyDialogFragment fragment = new LiveGuardBuyDialogFragment();
        fragment.setLiveGuardInfo(mLiveGuardInfo);
        Bundle bundle = new Bundle();
        bundle.putString("coinName", mCoinName);
        bundle.putString("liveUid", mLiveUid);
        bundle.putString("stream", mStream);
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "LiveGuardBuyDialogFragment");
    }

    public void openRedPackSendWindow() {
        LiveRedPackSendDialogFragment fragment = new LiveRedPackSendDialogFragment();
        // Red-pack dialogs need the stream; the list dialog also shows the coin name.
        fragment.setStream(mStream);
        fragment.show(getSupportFragmentManager(), "LiveRedPackSendDialogFragment");
    }

    public void openRedPackListWindow() {
        LiveRedPackListDialogFragment fragment = new LiveRedPackListDialogFragment();
        fragment.setStream(mStream);
        fragment.setCoinName(mCoinName);
        fragment.show(getSupportFragmentManager(), "LiveRedPackListDialogFragment");
    }

    /**
     * 键盘开启、隐藏后高度变化
     */
    public void onKeyBoardHeightChanged(int h, int rawKeyboardHight) {
        try{
            // Java binds | more tightly than &&, so this reads as a non-null holder AND
            // (isHidenOtherView OR raw height > 0).
            if (mLiveRoomViewHolder != null && isHidenOtherView|rawKeyboardHight>0) {
                mLiveRoomViewHolder.onKeyBoardChanged(h,rawKeyboardHight);
                // A closed keyboard (raw height zero or less) removes the input dialog unless its
                // isMore panel is open. Otherwise the dialog is told the keyboard is up. Any
                // exception is printed and ignored.
                if (!(rawKeyboardHight > 0) && !LiveInputDialogFragment.isMore) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Fragment inputDialogFragment = fragmentManager.findFragmentByTag("LiveInputDialogFragment");
                    if(inputDialogFragment != null) {
                        fragmentManager.beginTransaction().remove(inputDialogFragment).commit();
                    }
                } else {
                    LiveInputDialogFragment fragment = (LiveInputDialogFragment) getSupportFragmentManager().findFragmentByTag("LiveInputDialogFragment");
                    fragment.keyboardup();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Flag that this class only stores; it is read and written through these accessors.
     */
    public boolean isGamePlaying() {
        return mGamePlaying;
    }

    public void setGamePlaying(boolean gamePlaying) {
        mGamePlaying = gamePlaying;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Teardown order: stop EventBus delivery, cancel the pending danmu request, release the view
     * holders and the image helper, then stop the barrage loop. Nulling handler makes a second
     * call skip the removeCallbacks step.
     */
    protected void release() {
        EventBus.getDefault().unregister(this);
        HttpUtil.cancel("sendDanmu");
        if (mLiveRoomViewHolder != null) {
            mLiveRoomViewHolder.release();
        }
        if (mLiveAddImpressViewHolder != null) {
            mLiveAddImpressViewHolder.release();
        }
        if (mLiveContributeViewHolder != null) {
            mLiveContributeViewHolder.release();
        }
        if (mImageUtil != null) {
            mImageUtil.release();
        }
        if(handler != null){
            handler.removeCallbacks(runnable);
            handler = null;
        }

        mLiveRoomViewHolder = null;
        mLiveAddImpressViewHolder = null;
        mLiveContributeViewHolder = null;
        mImageUtil = null;

        L.e("LiveActivity--------release------>");
    }

    @Override
    protected void onDestroy() {
        // mImageUtil is captured before release() nulls it, so its onDestroy can still run after
        // its release.
        ProcessImageUtil imageUtil = mImageUtil;
        release();
        if (imageUtil != null) {
            imageUtil.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isStatusBarWhite() {
        return true;
    }
    public String getLiveUid() {
        return mLiveUid;
    }

    @Override
    public void onContactInfo(String val) {
        showContactInfo(val);
    }

    /**
     * Does nothing while the activity is finishing. The localized contact prefix is removed from
     * the message before it is shown.
     */
    private void showContactInfo(String val) {
        if (isFinishing())return;
        String valueContact = val.replace(WordUtil.getString(R.string.socketLivePlay_getConatct), "");;
        TipDialog5 vPhone = new TipDialog5();
        vPhone.setTitle(WordUtil.getString(R.string.socketLivePlay_getCard));
        vPhone.setContact(valueContact);
        vPhone.setLeft(WordUtil.getString(R.string.publictool_cancel));
        vPhone.setRight(WordUtil.getString(R.string.publictool_copy));
        vPhone.setmOnClickListener(new TipDialog5.onClickListener() {
            @Override
            public void onLeft() {
                vPhone.dismiss();
            }

            @Override
            public void onRight() {
                // Copies the contact to the clipboard; this button leaves the dialog open, and
                // only the left button dismisses it.
                ClipboardManager cmb = (ClipboardManager) vPhone.getContext().getSystemService(CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", valueContact));
                ToastUtils.show(WordUtil.getString(R.string.publictool_copy_success));
            }
        });
        vPhone.show(getSupportFragmentManager(),"");
    }

    public void showGiftWindow(){
        ((LiveAudienceActivity) this).openGiftWindow();
    }

    /**
     * A LiveChatBean posted on EventBus asks for a translation. Chat auto-scroll stops first, then
     * the bean's content is sent for translation over the socket.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTranslateEvent(LiveChatBean e) {
        mLiveRoomViewHolder.stopScollChatView();
        translateMsg(e.getContent());
    }
}
