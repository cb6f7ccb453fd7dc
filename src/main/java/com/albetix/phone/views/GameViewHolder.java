/*
 * Builds and runs a game-center screen. It has a header with the user's nickname and balance, and
 * buttons to refresh the balance, withdraw, charge, call backAllCoin, open a report page and open
 * a cash record. Below the header are a banner carousel, a system notice and a menu list paired
 * with a paged content list. init wires the views and listeners and then fills the banner and
 * notice from AppConfig through initData. loadData and onResume fetch the balance through
 * onBlanceNeedUpdate, whose response fills mcoin, mbalanceNum, mNoWithdrawAmount and tipStr, which
 * forwardGameWithdraw later passes to the withdraw screen. loadData also requests game platforms,
 * and mCallback links a menu adapter and a pager adapter built over the same list.
 */
package com.albetix.phone.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.livechatinc.inappchat.ChatWindowView;
import com.livechatinc.inappchat.models.NewMessageModel;
import com.albetix.phone.AppConfig;
import com.albetix.phone.HtmlConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.activity.GameCenterActivity;
import com.albetix.phone.activity.GameWithdrawActivity;
import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.activity.WebViewActivity;
import com.albetix.phone.activity.X5WebViewActivity;
import com.albetix.phone.adapter.GameMenuAdapter;
import com.albetix.phone.adapter.GamePagerAdapter;
import com.albetix.phone.bean.AdBean;
import com.albetix.phone.bean.CashAccountBean;
import com.albetix.phone.bean.SupportWithdrawTypeBean;
import com.albetix.phone.bean.UserItemBean;
import com.albetix.phone.dialog.TipDialog2;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.http.ListDomainSort;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.interfaces.MainAppBarLayoutListener;
import com.albetix.phone.loader.GlideImageLoader;
import com.albetix.phone.utils.BannerImageLoader;
import com.albetix.phone.utils.ClickUtil;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.WordUtil;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GameViewHolder extends AbsMainViewHolder implements View.OnClickListener, ChatWindowView.ChatWindowEventsListener, OnBannerListener {

    private ImageView ivMoneyBalanceRefresh;
    private TextView tvUserName,tvMoneyBalance,tvMoneyWithDraw,tvCharge,tvYiJianGuiJi,tvBaobiao,tvMore;
    private GameMenuAdapter gameMenuAdapter;
    private RecyclerView recyclerViewMenu,mVp;
    /**
     * Read by the content list's layout manager in canScrollVertically and written only by the
     * pager adapter's end-scroll listener. It starts false, so the content list does not scroll
     * vertically until the adapter reports true.
     */
    private boolean canScrollView;
    private LayoutInflater mInflater;

    /**
     * Only mbalanceNum has a start value. It is "0.0" so that Float.parseFloat in
     * forwardGameWithdraw gets a number even before any balance response, while mcoin stays null
     * until onBlanceNeedUpdate succeeds.
     */
    private String mcoin,mbalanceNum = "0.0";
    /**
     * Part of the balance that cannot be withdrawn, subtracted from mbalanceNum to get the
     * withdrawable amount passed to GameWithdrawActivity.
     */
    private float mNoWithdrawAmount;
    private String tipStr;
    /**
     * Guard used by onBlanceUpdate. It is set there and cleared in both onSuccess and onError of
     * onBlanceNeedUpdate, so taps during a pending request start no new spin or request.
     */
    private boolean updatingBalance = false;
    /**
     * Time in seconds of the last backAllCoin request. It starts at 0, so the first tap always
     * passes the five-second check.
     */
    private long mLastBackTime;


    public GameViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_game_center;
    }

    @Override
    public void init() {
        tvUserName = findViewById(R.id.tvUserName);
        tvUserName.setText(AppConfig.getInstance().getUserBean().getUserNiceName());

        tvMoneyBalance = findViewById(R.id.tvMoneyBalance);
        tvMoneyWithDraw = findViewById(R.id.tvMoneyWithDraw);
        tvCharge = findViewById(R.id.tvCharge);
        tvYiJianGuiJi = findViewById(R.id.tvYiJianGuiJi);
        tvBaobiao = findViewById(R.id.tvBaobiao);
        tvMore = findViewById(R.id.tvMore);
        ivMoneyBalanceRefresh  = findViewById(R.id.ivMoneyBalanceRefresh);

        // The stored coin string is parsed, divided by 10 and shown with two decimals.
        // Locale.ENGLISH keeps the decimal point a dot, so "1234" becomes "123.40". The server
        // value replaces this text once onBlanceNeedUpdate succeeds.
        String moneyBalance = String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin())/10.00);
        tvMoneyBalance.setText(moneyBalance);

        // The balance text and the refresh icon both go through onBlanceUpdate, so they share one
        // guard and one spin animation.
        tvMoneyBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBlanceUpdate();
            }
        });
        ivMoneyBalanceRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBlanceUpdate();
            }
        });

        // First server fetch of the balance, started as soon as the views exist.
        onBlanceNeedUpdate();

        tvMoneyWithDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forwardGameWithdraw();
            }
        });
        tvCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, ChargeActivity.class));
            }
        });


        tvBaobiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scans the whole list, so the last item with id 3 whose href contains
                // "GamesReport" wins. If none matches, item stays null and the tap does nothing.
                List<UserItemBean> userItemList = AppConfig.getInstance().getUserItemList();
                UserItemBean  item = null;
                for (int i = 0; i < userItemList.size() ; i++) {
                    UserItemBean childBean = userItemList.get(i);
                    if (childBean.getId() == 3){
                        if (childBean.getHref() != null && childBean.getHref().contains("GamesReport")) {
                            item = childBean;
                        }
                    }
                }
                if (item != null) {
                    String url = item.getHref();
                    try {
                        // An href that is not a valid URL throws here and ends in the toast in the
                        // catch block below.
                        URL myURL = new URL(url);
                        String host = myURL.getHost();
                        if (url.contains(host + ":")) {
                            String[] parts = url.replace("http://", "").replace("https://", "").split("/");
                            if (parts.length > 0) {
                                String host2 = parts[0];
                                if (host2 != null && host2.contains(host)) {
                                    host = host2;
                                }
                            }
                        }
                        String convertedUrl = url.replace("http://" + host, AppConfig.getHost());
                        // With the proxy on, any remaining occurrence of the host is swapped for
                        // the proxy domain string.
                        if (ListDomainSort.getSortUtil().getIsOpenProxy()) {
                            convertedUrl = convertedUrl.replace(host, ListDomainSort.getSortUtil().proxyHostDomainStr());
                        }
                        X5WebViewActivity.forward(mContext, convertedUrl, true);
                    }catch (Exception e){
                        ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting));

                    }
                }

            }
        });

        tvYiJianGuiJi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throttle in whole seconds. If the last request was at 100 and now is 103,
                // elapsed is 3, so no request is sent and 3 is passed as the argument of the busy
                // message.
                long now = System.currentTimeMillis() / 1000;
                long elapsed = now - mLastBackTime;
                if (elapsed >= 5){
                    HttpUtil.backAllCoin(new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            // Code 0 reloads the balance, since the recovered coins change it.
                            if (code == 0) {
                                onBlanceNeedUpdate();
                                ToastUtils.show(WordUtil.getString(R.string.RecyclingMoneySuccess));
                            }else{
                                ToastUtils.show(WordUtil.getString(R.string.RecyclingMoneyError));
                            }
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            // Makes the callback show the dialog built below while the request
                            // runs.
                            return true;
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUitl.loadingDialog(mContext);
                        }
                    });
                    // Stamped when the request is sent, not when it answers, so a failed request
                    // still starts the five-second wait.
                    mLastBackTime = now;
                } else {
                    ToastUtils.show(WordUtil.getString(R.string.OptionBussyWait,elapsed));
                }
            }
        });

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current server language code is appended to the cash record base URL.
                String url = HtmlConfig.CASH_RECORD  + AppConfig.currentLanguageServer;
                X5WebViewActivity.forward(mContext,url,true);
            }
        });


        recyclerViewMenu = findViewById(R.id.recyclerViewMenu);
        recyclerViewMenu.setLayoutManager(new LinearLayoutManager(mContext));

        mVp = findViewById(R.id.recyclerContent);
        // Snapping makes the content list settle on one item at a time, so together with
        // scrollToPosition from the menu it behaves like a pager.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mVp);
        // Vertical scrolling is allowed only while canScrollView is true; the pager adapter sets
        // it through its end-scroll listener.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext){
            @Override
            public boolean canScrollVertically() {
                // 直接返回我们控制的变量
                return canScrollView;
            }
        };
        mVp.setLayoutManager(linearLayoutManager);

        mInflater = LayoutInflater.from(mContext);

        ImageView btnBack = findViewById(R.id.btnBack);
        ImageView btnCustom = findViewById(R.id.btnCustom);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back navigation is handed to the hosting activity's backCurrentPager.
                if (mContext != null){
                    ((GameCenterActivity)mContext).backCurrentPager();
                }
            }
        });
        btnCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat URL arrives asynchronously. {uid} and {name} are filled only when those
                // values are non-null; otherwise the placeholders stay in the URL.
                AppConfig.getInstance().getChatServerUrl(new CommonCallback<String>() {
                    @Override
                    public void callback(String customurl) {
                        if (customurl != null) {
                            String url = customurl;
                            if (AppConfig.getInstance().getUid() != null)
                                url = url.replace("{uid}", AppConfig.getInstance().getUid());
                            if (AppConfig.getInstance().getUserBean() != null && AppConfig.getInstance().getUserBean().getUserNiceName() != null)
                                url = url.replace("{name}", AppConfig.getInstance().getUserBean().getUserNiceName());
                            // An empty URL is not opened.
                            if (!url.equals("")) {
                                WebViewActivity.forward4(mContext, url, WordUtil.getString(R.string.activity_login_connectkefu1));
                            }
                        }
                    }
                }, mContext);
            }
        });

        // Banner and notice come from config already held by AppConfig, so no network request is
        // needed here.
        initData();


    }

    // 滚动广告
    private List<AdBean> bannerList;
    /**
     * Parallel to bannerList: index i of each refers to the same ad, which OnBannerClick relies
     * on.
     */
    ArrayList<String> mBannerUrls;
    private void initData() {
        // Loads the ads configured for position 4.
        bannerList = AppConfig.getInstance().getAdListByPos(4);
        mBannerUrls = new ArrayList<>();

        initBanner();
        initNotice();
    }

    /*
     * 初始化banner
     */
    private void initBanner() {
        Banner banner = findViewById(R.id.banner);
        ArrayList<String> bannerPhotos = new ArrayList<>();
        // Cleared before refilling so that repeated calls do not add duplicate entries.
        mBannerUrls.clear();
        for (AdBean ad : bannerList) {
            bannerPhotos.add(ad.getImage());
            mBannerUrls.add(ad.getUrl());
        }
        // An empty list only hides the banner; it is still configured and started below.
        if(bannerPhotos.isEmpty()){
            banner.setVisibility(View.GONE);
        }else{
            banner.setVisibility(View.VISIBLE);
        }
        // Autoplays every 5000 ms with a centered circle indicator, and clicks go to OnBannerClick
        // on this holder.
        banner
                .setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new GlideImageLoader())
                .setImages(bannerPhotos)
                .setBannerAnimation(Transformer.Default)
                .isAutoPlay(true)
                .setDelayTime(5000)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setOnBannerListener(this)
                .setImageLoader(new BannerImageLoader())
                .start();
    }
    private void initNotice() {
        TextView systemMessage = findViewById(R.id.systemMsg);
        List<String> messages = AppConfig.getInstance().getGameSystemMsg();
        // With null or no messages, the notice is hidden and no click listener is set.
        if(messages == null || messages.size() == 0){
            systemMessage.setVisibility(View.GONE);
            return;
        }

        // Each message is preceded by a newline, so ["A","B"] becomes "\nA\nB" and the text starts
        // with an empty line.
        StringBuilder builder = new StringBuilder();
        for(String msg : messages){
            builder.append("\n");
            builder.append(msg);
        }
        systemMessage.setText(builder.toString());

        // Tapping shows the full text in a TipDialog2 whose button dismisses it.
        systemMessage.setOnClickListener(view->
                new TipDialog2(mContext, WordUtil.getString(R.string.publictool_notice),builder.toString())
                        .setTipOnClickListener(Dialog::dismiss)
                        .show());
        systemMessage.setFocusable(true);
    }

    @Override
    public void loadData() {

        // Refreshes the balance and requests the game platforms, whose result arrives in
        // mCallback.
        onBlanceNeedUpdate();

        HttpUtil.getGamePlats(mCallback);
    }

    /**
     * A null result leaves both lists as they were. Each non-null result builds new adapters that
     * replace the old ones.
     */
    private CommonCallback<List<JSONObject>> mCallback = new CommonCallback<List<JSONObject>>() {
        @Override
        public void callback(List<JSONObject> result) {
            if (result != null) {
                gameMenuAdapter = new GameMenuAdapter(mContext, mInflater, result);
                gameMenuAdapter.setActionListener(new GameMenuAdapter.ActionListener() {
                    @Override
                    public void onItemChecked(int positon) {
                        // Both adapters are built from the same result list, so a menu index is
                        // also the matching content position.
                        mVp.scrollToPosition(positon);
                    }
                });
                recyclerViewMenu.setAdapter(gameMenuAdapter);
                GamePagerAdapter gamePagerAdapter = new GamePagerAdapter(mContext, result,
                        mVp, mInflater);
                gamePagerAdapter.setEndScrollListener(new GamePagerAdapter.OnEndScrollListener() {
                    @Override
                    public void onEndScroll(boolean canScroll) {
                        // The pager adapter decides when the outer content list may scroll
                        // vertically.
                        canScrollView = canScroll;
                    }
                });
                gamePagerAdapter.setActionListener(new GamePagerAdapter.ActionListener() {
                    @Override
                    public void onItemChecked(int positon) {
                        // When the content moves to a page, the matching menu entry is marked as
                        // checked.
                        gameMenuAdapter.setCheckPosition(positon);
                    }
                });
                mVp.setAdapter(gamePagerAdapter);
            }
        }
    };

    @Override
    public void onNewMessage(NewMessageModel message, boolean isBackgroundModeOn) {
        // Toasts only when the chat is not in background mode.
        if (!isBackgroundModeOn) {
            ToastUtils.show(WordUtil.getString(R.string.YouhaveNewMsgs));
        }
    }

    @Override
    public void onStartFilePickerActivity(Intent typePickerIntent, int requestCode) {
        // The picker is started through the hosting activity, so its result goes to that
        // activity's onActivityResult with this request code.
        if (mContext != null) {
            ((MainActivity)mContext).startActivityForResult(typePickerIntent, requestCode);
        }
    }


    @Override
    public void OnBannerClick(int position) {
        // The position indexes both mBannerUrls and bannerList, and ads with an empty URL ignore
        // clicks.
        if (mBannerUrls != null) {
             String targetUrl = mBannerUrls.get(position);
             String show_type = bannerList.get(position).getShow_type();
            if (!targetUrl.equals("")) {
                // 处理URL
                ClickUtil.clickCarouselAction(targetUrl, show_type,mContext);
            }
        }

    }


    @Override
    public void onClick(View v) {

    }
    /**
     * Returns at once while a refresh is pending. Otherwise it spins the icon 0 to 360 degrees
     * around its center for 500 ms, repeated once, so two turns in about a second; fillAfter keeps
     * the final angle.
     */
    private void onBlanceUpdate(){
        if (updatingBalance){
            return;
        }
        updatingBalance = true;
        RotateAnimation rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(1);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(0);
        ivMoneyBalanceRefresh.setAnimation(rotateAnimation);
        onBlanceNeedUpdate();
    }
    public void onBlanceNeedUpdate() {
        // Expects info[0] to be a JSON object with new_coin, balance, noWithdrawAmount, tip and
        // support_withdraw_type.
        HttpUtil.getWithdraw(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Cleared before checking the code, so any answer re-enables refresh. A non-zero
                // code keeps the earlier values.
                updatingBalance = false;
                if (code == 0) {
                    try {
                        JSONObject object = JSON.parseObject(info[0]);
                        mcoin = object.getString("new_coin");
                        String balanceStr = object.getString("balance");
                        mbalanceNum = balanceStr;
                        // A missing balance falls back to "0.0" so later parsing still works.
                        if (balanceStr == null){
                            mbalanceNum = "0.0";
                        }
                        // fastjson's getFloatValue gives 0 when the key is absent.
                        mNoWithdrawAmount = object.getFloatValue("noWithdrawAmount");
                        tipStr = object.getString("tip");
                        // Supported withdraw types are stored in a static field of
                        // GameWithdrawActivity instead of an Intent extra.
                        GameWithdrawActivity.supportWithdrawTypeBeanList = JSONObject.parseObject(object.getString("support_withdraw_type"), SupportWithdrawTypeBean[].class);
                        // Shows new_coin exactly as the server sent it, with none of the
                        // formatting used in init.
                        tvMoneyBalance.setText(mcoin);
                        tvMoneyBalance.invalidate();
                    }catch (Exception e){
                        ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting) + "12getWithdraw" + info.toString());
                    }
                }
            }

            @Override
            public void onError() {
                // A network error also clears the guard, so the user can retry.
                updatingBalance = false;
                ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting) + "44getWithdraw");
            }

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on resume keeps the balance current after returning from charge or withdraw
        // screens.
        onBlanceNeedUpdate();
    }

    private void forwardGameWithdraw(){
        HttpUtil.getCashAccountList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the strings as "[a, b]", which parses as a JSON array
                    // when each element is a JSON object string. Only accounts with type 3 are
                    // kept.
                    List<CashAccountBean> list = JSON.parseArray(Arrays.toString(info), CashAccountBean.class);
                    List<CashAccountBean> gamesList = new ArrayList<>();
                    for (int i = 0, size = list.size(); i < size; i++) {
                        CashAccountBean bean = list.get(i);
                        if (bean.getType() == 3){
                            gamesList.add(bean);
                        }
                    }

                    Intent intent = new Intent(mContext, GameWithdrawActivity.class);
                    intent.putExtra("totalCapital", mcoin);
                    intent.putExtra("totalBALANCENumber", mbalanceNum);
                    // Withdrawable amount is the balance minus the non-withdrawable part; "150.5"
                    // and 50 give 100.5 as a float extra.
                    intent.putExtra("canWithdrawCapital", Float.parseFloat(mbalanceNum) - mNoWithdrawAmount);
                    intent.putExtra("can_WITHDRAW_tip", tipStr);

                    // Only the first type-3 account is passed. With none, the bank extras are left
                    // out.
                    if(gamesList.size() > 0){
                        intent.putExtra("bank_id", gamesList.get(0).getId());
                        intent.putExtra("bank_name", gamesList.get(0).getBankName());
                        intent.putExtra("card_no", gamesList.get(0).getAccount());
                        intent.putExtra("card_name", gamesList.get(0).getUserName());
                    }

                    // A non-zero code opens nothing.
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean handleUri(Uri uri) {
        // Returns false because this holder handles no URIs.
        return false;
    }

    @Override
    public void onChatWindowVisibilityChanged(boolean visible) {

    }

    @Override
    public void setAppBarLayoutListener(MainAppBarLayoutListener listener) {

    }

}
