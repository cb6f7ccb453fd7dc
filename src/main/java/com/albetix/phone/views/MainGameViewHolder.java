/*
 * Builds the game home tab. It shows the user's nickname and balance, wires the charge, withdraw,
 * report, reclaim-all, record and support-chat buttons, and fills a banner and a notice from
 * AppConfig. onBlanceNeedUpdate fetches the balance and stores coin, balance, locked amount and
 * tip in fields. forwardGameWithdraw later reads those fields and hands them to
 * GameWithdrawActivity. loadData fetches game platforms once into mCallback, which links a side
 * menu and a content list both ways. Views found in init are used by every callback, so init has
 * to run before them.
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
import com.albetix.phone.activity.GameWithdrawActivity;
import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.activity.WebViewActivity;
import com.albetix.phone.activity.X5WebViewActivity;
import com.albetix.phone.adapter.GameMenuAdapter;
import com.albetix.phone.adapter.GamePagerAdapter;
import com.albetix.phone.bean.AdBean;
import com.albetix.phone.bean.CashAccountBean;
import com.albetix.phone.bean.SupportWithdrawTypeBean;
import com.albetix.phone.bean.UserBean;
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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;
import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class MainGameViewHolder extends AbsMainViewHolder implements View.OnClickListener, ChatWindowView.ChatWindowEventsListener, OnBannerListener {

    /**
     * Starts at 0, so the first reclaim tap always passes the five-second gap check.
     */
    private long mLastBackTime;// 上一次一键归集的时间（秒）

    TextView systemMsgView;
    Banner bannerView;
    private RecyclerView mVp;
    private List<AdBean> bannerList;
    ArrayList<String> mBannerUrls;

    private ImageView ivMoneyBalanceRefresh;
    private TextView tvUserName;
    private TextView tvMoneyBalance;
    private TextView tvCharge;
    private TextView tvMoneyWithDraw;
    private TextView tvBaobiao;
    private TextView tvMore;
    private TextView tvYiJianGuiJi;
    private RecyclerView recyclerViewMenu;
    private ClassicSmoothRefreshLayout refreshLayout;
    private GameMenuAdapter gameMenuAdapter;
    private String mCoin;
    /**
     * Kept numeric because forwardGameWithdraw parses it with Float.parseFloat, and a null
     * "balance" from the server is reset to this value.
     */
    private String mbalanceNum = "0.0";
    private String tipStr;
    /**
     * Subtracted from the balance to get the withdrawable amount sent to the withdraw screen.
     */
    private float mNoWithdrawAmount;
    /**
     * Debounce flag set only by onBlanceUpdate and cleared in both getWithdraw callbacks; direct
     * calls to onBlanceNeedUpdate neither check nor set it.
     */
    private boolean updatingBalance = false;

    /**
     * Written from the pager adapter's end-scroll callback in mCallback.
     */
    private boolean canScrollView;

    private LayoutInflater mInflater;
    /**
     * Makes loadData do its work only on the first call for this instance.
     */
    boolean isLoaded = false;

    public MainGameViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_game;
    }

    @Override
    public void init() {
        refreshLayout = (ClassicSmoothRefreshLayout) findViewById(R.id.refreshLayout);
        // Only pull-to-refresh is used; each pull refetches the balance, and that request's
        // callbacks end the spinner with refreshComplete.
        refreshLayout.setDisableLoadMore(true);
        refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadingMore() {

            }

            @Override
            public void onRefreshing() {
                onBlanceNeedUpdate();
            }
        });


        tvUserName = (TextView) findViewById(R.id.tvUserName);
        tvUserName.setText(AppConfig.getInstance().getUserBean().getUserNiceName());
        tvMoneyBalance = (TextView) findViewById(R.id.tvMoneyBalance);
        tvCharge = (TextView) findViewById(R.id.tvCharge);
        tvMoneyWithDraw = (TextView) findViewById(R.id.tvMoneyWithDraw);
        tvBaobiao = (TextView) findViewById(R.id.tvBaobiao);
        tvMore = (TextView) findViewById(R.id.tvMore);
        tvYiJianGuiJi = (TextView) findViewById(R.id.tvYiJianGuiJi);
        ivMoneyBalanceRefresh = (ImageView) findViewById(R.id.ivMoneyBalanceRefresh);

        // The cached coin value is divided by 10 and shown with two decimals, e.g. "1234" becomes
        // "123.40". The server's new_coin text later replaces it unchanged. A non-numeric coin
        // string makes parseFloat throw and stops init here.
        float balance = Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin());
        String balanceDecimal = String.format(Locale.ENGLISH, "%.2f", balance / 10.0);
        tvMoneyBalance.setText(balanceDecimal);
        tvMoneyBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the amount and the refresh icon go through onBlanceUpdate, which ignores
                // taps while a fetch is running and spins the icon.
                onBlanceUpdate();
            }
        });

        ivMoneyBalanceRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBlanceUpdate();
            }
        });
        tvMoneyWithDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardGameWithdraw();
            }
        });
        tvCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ChargeActivity.class));
            }
        });
        tvBaobiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks for items with id 3 whose href contains "GamesReport". The loop does not
                // break, so if several match, the last one is used; with no match, nothing opens.
                List<UserItemBean> userItemList = AppConfig.getInstance().getUserItemList();
                UserItemBean userItemTmp = null;
                for (int i = 0; i < userItemList.size(); i++) {
                    if (userItemList.get(i).getId() == 3) {
                        if(userItemList.get(i).getHref() != null && userItemList.get(i).getHref().contains("GamesReport")){
                            userItemTmp = userItemList.get(i);
                        }
                    }
                }
                if (userItemTmp != null) {
                    String url = userItemTmp.getHref();
                    try {
                        String host = new URL(url).getHost();
                        //有端口的情况
                        if (url.contains(host + ":")) {
                            String str = url.replace("http://", "").replace("https://", "");
                            String[] strList = str.split("/");
                            if (strList.length > 0) {
                                String tmp = strList[0];
                                if (tmp != null && tmp.contains(host)) {
                                    host = tmp;
                                }
                            }
                        }
                        url = url.replace("http://" + host, AppConfig.getHost());

                        if (ListDomainSort.getSortUtil().getIsOpenProxy()) {
                            url = url.replace(host, ListDomainSort.getSortUtil().proxyHostDomainStr());
                        }
                        X5WebViewActivity.forward(mContext, url, true);
                    } catch (Exception e) {
                    }
                }
            }
        });
        tvYiJianGuiJi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works in whole seconds. With the last reclaim at 100 and now 103, canClickTime
                // is 3, so the busy toast shows 3 and no request is sent.
                long curSystem = System.currentTimeMillis() / 1000L;
                long canClickTime = curSystem - mLastBackTime;
                if (canClickTime >= 5) {
                    HttpUtil.backAllCoin(new HttpCallback() {

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUitl.loadingDialog(mContext);
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }

                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 0) {
                                // A successful reclaim changes the balance, so it is refetched
                                // before the toast.
                                onBlanceNeedUpdate();
                                ToastUtils.show(WordUtil.getString(R.string.RecyclingMoneySuccess));
                            } else {
                                ToastUtils.show(WordUtil.getString(R.string.RecyclingMoneyError));
                            }
                        }

                    });
                    // Set when the request is sent, not on success, so a failed reclaim still
                    // starts the five-second wait.
                    mLastBackTime = curSystem;
                } else {
                    ToastUtils.show(WordUtil.getString(R.string.OptionBussyWait,canClickTime));
                }
            }
        });

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The server language code is appended directly to the record page address.
                String url = HtmlConfig.CASH_RECORD + AppConfig.currentLanguageServer;
                X5WebViewActivity.forward(mContext, url, true);
            }
        });

        bannerView = (Banner) findViewById(R.id.banner);
        systemMsgView = (TextView) findViewById(R.id.systemMsg);
        recyclerViewMenu = (RecyclerView) findViewById(R.id.recyclerViewMenu);
        recyclerViewMenu.setLayoutManager(new LinearLayoutManager(mContext));

        mVp = (RecyclerView) findViewById(R.id.recyclerContent);
        // Held in a final local so the scroll listener can ask it for the first visible item.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mVp.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1 so the first scroll always updates the menu; after that, only a change
            // of the top item does.
            private int mLastPos = -1;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                int pos = linearLayoutManager.findFirstVisibleItemPosition();

                if (mLastPos != pos) {
                    mLastPos = pos;
                    // gameMenuAdapter is created in mCallback before mVp gets its adapter, so it
                    // exists once the list can scroll.
                    gameMenuAdapter.setCheckPosition(pos);
                }
            }
        });
        mVp.setLayoutManager(linearLayoutManager);
        mInflater = LayoutInflater.from(mContext);

        CommonTitleBar titleBar = (CommonTitleBar) findViewById(R.id.titlebar);

        titleBar.getRightImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.getInstance().getChatServerUrl(new CommonCallback<String>() {
                    @Override
                    public void callback(String url) {
                        // The {uid} and {name} placeholders are filled only when those values
                        // exist; an empty URL opens nothing.
                        if (url != null) {
                            if(AppConfig.getInstance().getUid() != null){
                                url = url.replace("{uid}", AppConfig.getInstance().getUid());
                            }
                            if(AppConfig.getInstance().getUserBean() != null && AppConfig.getInstance().getUserBean().getUserNiceName() != null){
                                url = url.replace("{name}", AppConfig.getInstance().getUserBean().getUserNiceName());
                            }

                            if (!url.equals(""))
                                WebViewActivity.forward4(mContext, url, WordUtil.getString(R.string.activity_login_connectkefu1));
                        }
                    }
                }, mContext);
            }
        });
        onBlanceNeedUpdate();
        initData();
    }

    private void initData() {
        // Ads for position 4. mBannerUrls is rebuilt each time initData runs.
        bannerList = AppConfig.getInstance().getAdListByPos(4);
        mBannerUrls = new ArrayList<>();
        initBanner();
        initNotice();
    }

    private void initBanner() {
        List<String> imgPath = new ArrayList<>();
        mBannerUrls.clear();
        // A null list counts as empty. Images and URLs are added in the same order, so a banner
        // index points at the same ad in mBannerUrls and bannerList.
        for (AdBean bean : bannerList != null ? bannerList : new ArrayList<AdBean>()) {
            imgPath.add(bean.getImage());
            mBannerUrls.add(bean.getUrl());
        }
        // With no images, the banner is hidden but still configured and started.
        bannerView.setVisibility(imgPath.isEmpty() ? View.GONE : View.VISIBLE);
        bannerView.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new GlideImageLoader())
                .setImages(imgPath)
                .setBannerAnimation(Transformer.Default)
                .isAutoPlay(true)
                .setDelayTime(5000)
                .setIndicatorGravity(BannerConfig.CENTER)
                .setOnBannerListener(this)
                .setImageLoader(new BannerImageLoader())
                .start();
    }

    private void initNotice() {
        List<String> infos = AppConfig.getInstance().getGameSystemMsg();
        // A null or empty message list hides the notice and sets no click listener.
        if (null == infos || 0 == infos.size()) {
            systemMsgView.setVisibility(View.GONE);
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (String info : infos) {
            // Each message is prefixed with a newline, so the text starts with a line break and
            // messages are one per line.
            builder.append("\n").append(info);
        }

        systemMsgView.setVisibility(View.VISIBLE);
        systemMsgView.setText(builder.toString());

        systemMsgView.setOnClickListener(null);
        systemMsgView.setOnClickListener(v -> {
            // The dialog shows the same joined text as the notice; its button only dismisses it.
            TipDialog2 dialog = new TipDialog2(mContext, WordUtil.getString(R.string.publictool_notice), builder.toString());
            dialog.setTipOnClickListener(Dialog::dismiss).show();
        });
        systemMsgView.setFocusable(true);
    }

    @Override
    public void loadData() {
        if(isLoaded){
            return;
        }
        isLoaded = true;

        HttpUtil.getGamePlats(mCallback);
        onBlanceNeedUpdate();
        // True when the banner list is null or empty. Base info is then fetched again, and
        // initData rebuilds the banner and notice from it.
        boolean initData = bannerList == null;
        initData |= bannerList == null || bannerList.size() == 0;
        if (initData) {
            HttpUtil.getBaseInfoCheckFirst(new CommonCallback<UserBean>() {
                @Override
                public void callback(UserBean bean) {
                    initData();
                }
            });
        }
    }

    @Override
    public void onNewMessage(NewMessageModel model, boolean isCurrentlyOnThisChat) {
        if (!isCurrentlyOnThisChat) {
            ToastUtils.show(WordUtil.getString(R.string.YouhaveNewMsgs));
        }
    }

    @Override
    public void onStartFilePickerActivity(Intent intent, int requestCode) {
        if (mContext != null) {
            ((MainActivity) mContext).startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public boolean handleUri(Uri uri) {
        return false;
    }

    @Override
    public void onChatWindowVisibilityChanged(boolean visible) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void setAppBarLayoutListener(MainAppBarLayoutListener listener) {
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes both mBannerUrls and bannerList, which initBanner filled in step. Ads
        // with an empty URL do nothing.
        if (mBannerUrls != null) {
            String url = mBannerUrls.get(position);
            String showType = bannerList.get(position).getShow_type();
            if (!url.equals(""))
                ClickUtil.clickCarouselAction(url, showType, mContext);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    public void onBlanceNeedUpdate() {
        // Reads info[0] as a JSON object. new_coin is shown as sent, with no division by 10,
        // unlike the value set in init. support_withdraw_type goes into a static field of
        // GameWithdrawActivity for that screen to read.
        HttpUtil.getWithdraw(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Cleared before parsing so a parse failure cannot leave taps blocked.
                updatingBalance = false;
                if (code == 0) {
                    try {
                        JSONObject obj = JSON.parseObject(info[0]);
                        mCoin = obj.getString("new_coin");
                        mbalanceNum = obj.getString("balance");
                        if(mbalanceNum == null){
                            mbalanceNum = "0.0";
                        }
                        mNoWithdrawAmount = obj.getFloatValue("noWithdrawAmount");
                        tipStr = obj.getString("tip");
                        GameWithdrawActivity.supportWithdrawTypeBeanList = JSONObject.parseObject(obj.
                                getString("support_withdraw_type"), SupportWithdrawTypeBean[].class);
                        tvMoneyBalance.setText(mCoin);
                        tvMoneyBalance.invalidate();
                    } catch (Exception e) {
                        // The failure toast carries a fixed tag and the info array text to tell it
                        // apart from the onError toast.
                        ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting) + "12getWithdraw" + info.toString());
                    }
                }
                // Runs on every success code, so a pull-to-refresh always ends even when code is
                // not 0.
                refreshLayout.refreshComplete();
            }

            @Override
            public void onError() {
                updatingBalance = false;
                ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting) + "44getWithdraw");
                refreshLayout.refreshComplete();
            }
        });
    }

    private void onBlanceUpdate() {
        if (updatingBalance) {
            return;
        }
        updatingBalance = true;
        // Spins around the icon's centre. Duration 500 ms with repeat count 1 plays twice, about
        // one second, and fillAfter keeps the final angle.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        LinearInterpolator li = new LinearInterpolator();
        rotateAnimation.setInterpolator(li);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(1);
        rotateAnimation.setFillAfter(true);

        rotateAnimation.setStartOffset(0);

        ivMoneyBalanceRefresh.setAnimation(rotateAnimation);

        onBlanceNeedUpdate();
    }

    /**
     * Runs with the platform list from getGamePlats. A null list leaves both lists without
     * adapters.
     */
    private CommonCallback<List<JSONObject>> mCallback = new CommonCallback<List<JSONObject>>() {

        @Override
        public void callback(List<JSONObject> bean) {

            if (bean != null) {
                gameMenuAdapter = new GameMenuAdapter(mContext,mInflater,bean);
                gameMenuAdapter.setActionListener(new GameMenuAdapter.ActionListener() {
                    @Override
                    public void onItemChecked(int pos) {
                        try {
                            LinearLayoutManager manager = (LinearLayoutManager) mVp.getLayoutManager();
                            // Offset 0 puts the chosen item at the top of the content list, which
                            // in turn makes the scroll listener check that menu item. Any failure
                            // here is swallowed.
                            manager.scrollToPositionWithOffset(pos, 0);
                        } catch (Exception e) {
                        }
                    }
                });
                recyclerViewMenu.setAdapter(gameMenuAdapter);
                GamePagerAdapter adapter = new GamePagerAdapter(mContext,bean,mVp,mInflater);
                adapter.setEndScrollListener(new GamePagerAdapter.OnEndScrollListener() {
                    @Override
                    public void onEndScroll(boolean isEnd) {
                        canScrollView = isEnd;
                    }
                });
                mVp.setAdapter(adapter);
            }
        }
    };


    private void forwardGameWithdraw(){
        HttpUtil.getCashAccountList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the info strings into "[a, b]" form, which is parsed
                    // as a JSON array. Only accounts with type 3 are kept, and the first one fills
                    // the bank extras.
                    List<CashAccountBean> list = JSON.parseArray(Arrays.toString(info), CashAccountBean.class);
                    List<CashAccountBean> listTmp = new ArrayList<>();
                    for (int i = 0, size = list.size(); i < size; i++) {
                        CashAccountBean bean = list.get(i);
                        if (bean.getType() == 3) {
                            listTmp.add(bean);
                        }
                    }
                    Intent intent = new Intent(mContext, GameWithdrawActivity.class);

                    // mCoin is null if no balance fetch has succeeded yet.
                    intent.putExtra("totalCapital", mCoin);
                    intent.putExtra("totalBALANCENumber", mbalanceNum);
                    // Withdrawable amount is balance minus the locked amount, e.g. "150.0" minus
                    // 30 gives 120.0. A non-numeric balance makes parseFloat throw here.
                    intent.putExtra("canWithdrawCapital", Float.parseFloat(mbalanceNum) - mNoWithdrawAmount);
                    intent.putExtra("can_WITHDRAW_tip", tipStr);

                    // With no type 3 account, the withdraw screen opens without any bank extras.
                    if (listTmp.size()>0){
                        intent.putExtra("bank_id", listTmp.get(0).getId());
                        intent.putExtra("bank_name", listTmp.get(0).getBankName());
                        intent.putExtra("card_no", listTmp.get(0).getAccount());
                        intent.putExtra("card_name", listTmp.get(0).getUserName());
                    }
                    mContext.startActivity(intent);
                }
            }
        });
    }
}
