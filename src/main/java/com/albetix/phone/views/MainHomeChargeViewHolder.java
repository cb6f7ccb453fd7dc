/*
 * Drives the charge screen on the main page. It shows the balance, the chosen pay region and a
 * notice line, plus a grid of charge classes; picking a class swaps a RechargeMethodFragment into
 * the page. loadData starts two requests: pay config, handled by updateData, and withdraw info,
 * handled by onBlanceNeedUpdate. The balance fields filled by the second request are read later by
 * forwardGameWithdraw and by the fragment's type-change listener. Static fields on
 * CountryFilterActivity and GameWithdrawActivity carry region and withdraw-type data between
 * screens. EventBus events for a region change or a balance change trigger the same refreshes, and
 * the subscription lives from init to removeTopView.
 */
package com.albetix.phone.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.livechatinc.inappchat.ChatWindowView;
import com.livechatinc.inappchat.models.NewMessageModel;
import com.albetix.phone.AppConfig;
import com.albetix.phone.HtmlConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.CountryFilterActivity;
import com.albetix.phone.activity.GameWithdrawActivity;
import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.activity.WebViewActivity;
import com.albetix.phone.activity.X5WebViewActivity;
import com.albetix.phone.adapter.ChargeAdapter;
import com.albetix.phone.bean.CashAccountBean;
import com.albetix.phone.bean.ChargeConfigBean;
import com.albetix.phone.bean.CountryDataBean;
import com.albetix.phone.bean.SupportWithdrawTypeBean;
import com.albetix.phone.dialog.RechargeMethodFragment;
import com.albetix.phone.dialog.TipDialog2;
import com.albetix.phone.event.BalanceNeedUpdateEvent;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.WordUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the chat window's event listener: it toasts on new messages while the chat is
 * hidden, and it routes file pickers through MainActivity.
 */
public class MainHomeChargeViewHolder extends AbsMainChildTopViewHolder implements ChatWindowView.ChatWindowEventsListener {

    private RelativeLayout messageCon;
    private ScrollView nestedScrollView;
    private SmoothRefreshLayout mRefreshLayout;

    private RecyclerView chargeList;
    private ChargeAdapter mChargeAdapter;


    private TextView tvMoneyBalance, tvMoneyFlag, tvMoneyRecord, tvMoneyWithDraw, textView01;
    private RelativeLayout mpayRegion;

    private ImageView ivKefu;
    /**
     * Last type reported by the recharge fragment's OnTypeChangeListener; it is set in change.
     */
    int viewType;
    private FragmentManager supportFragmentManager;
    private FragmentTransaction fragmentTransaction;
    /**
     * Fragment currently shown in R.id.fragment, replaced on each showChargeClass call;
     * updateBalanceCoin pushes fresh data into it when it is not null.
     */
    private RechargeMethodFragment rechargeMethodFragmentView;
    private ImageView mcountryImg;
    private TextView mcountryName;


    /**
     * Refresh icon spun by onBlanceUpdate while a balance request is pending.
     */
    private View ivMoneyBalanceRefresh;

    public MainHomeChargeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge;
    }

    @Override
    public void init() {

        super.init();
        // Registers the @Subscribe methods below, which run on the main thread; removeTopView
        // unregisters them.
        EventBus.getDefault().register(this);

        mpayRegion = findViewById(R.id.payRegion);
        mcountryImg = findViewById(R.id.countryImg);
        mcountryName = findViewById(R.id.countryname);
        tvMoneyBalance = findViewById(R.id.tvMoneyBalance);
        tvMoneyFlag = findViewById(R.id.tvMoneyFlag);
        tvMoneyRecord = findViewById(R.id.tvMoneyRecord);
        tvMoneyWithDraw = findViewById(R.id.tvMoneyWithDraw);
        messageCon = findViewById(R.id.message_con);
        textView01 = findViewById(R.id.textView01);
        chargeList = findViewById(R.id.charge_list);
        ivKefu = findViewById(R.id.ivKefu);
        nestedScrollView = findViewById(R.id.nestedScrollView);

        mRefreshLayout = findViewById(R.id.smoothRefreshLayout_main);
        mRefreshLayout.setDisableLoadMore(false);
        mRefreshLayout.setDisablePerformLoadMore(true);
        mRefreshLayout.setEnableOldTouchHandling(false);

        ivMoneyBalanceRefresh = findViewById(R.id.ivMoneyBalanceRefresh);


        // Fills the region views from the cached static selection right away; updateData replaces
        // that selection once the pay config arrives.
        updateCountryView();

        mpayRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CountryFilterActivity.class);
                intent.putExtra("page", 3);
                mContext.startActivity(intent);
            }
        });

        if (AppConfig.getInstance().getUserBean() != null) {
            // Placeholder balance until onBlanceNeedUpdate succeeds. The coin string must be
            // numeric; it is divided by 10 and given two decimals, so "1234" gives 123.4 and then
            // "123.40". Locale.ENGLISH keeps a dot as the decimal separator.
            String BalanceText = String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0);
            if (tvMoneyBalance != null) {
                tvMoneyBalance.setText(BalanceText);
            }
        } else {
            if (tvMoneyBalance != null) {
                tvMoneyBalance.setText("0");
            }
        }

        // Tapping the balance text or the refresh icon does the same thing; onBlanceUpdate ignores
        // taps while a request is already in flight.
        tvMoneyBalance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBlanceUpdate();
            }
        });

        ivMoneyBalanceRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBlanceUpdate();
            }
        });

        tvMoneyRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record page URL is the fixed charge-record address with the current server
                // language appended, opened in the X5 web view.
                String urlforward = HtmlConfig.CASH_RECORD_Charge + AppConfig.currentLanguageServer;
                X5WebViewActivity.forward(mContext, urlforward, true);
            }
        });

        tvMoneyWithDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardGameWithdraw();
            }
        });
        ivKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat URL comes back asynchronously. The {uid} and {name} placeholders are
                // filled only when those values exist, otherwise they stay in the URL, and an
                // empty URL opens nothing.
                AppConfig.getInstance().getChatServerUrl(new CommonCallback<String>() {
                    @Override
                    public void callback(String serviceurl) {
                        if (serviceurl != null) {
                            if (AppConfig.getInstance().getUid() != null) {
                                serviceurl = serviceurl.replace("{uid}", AppConfig.getInstance().getUid());
                            }
                            if (AppConfig.getInstance().getUserBean() != null && AppConfig.getInstance().getUserBean().getUserNiceName() != null) {
                                serviceurl = serviceurl.replace("{name}", AppConfig.getInstance().getUserBean().getUserNiceName());
                            }
                            if (!serviceurl.equals("")) {
                                WebViewActivity.forward4(mContext, serviceurl, WordUtil.getString(R.string.activity_login_connectkefu1));
                            }
                        }
                    }

                }, mContext);
            }
        });
    }


    @Override
    public void removeTopView() {
        super.removeTopView();
        // Pairs with the register call in init, so events stop reaching a removed holder.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Makes loadData run once per holder: the first call starts both requests and later calls
     * return at once. Region-change events call updateData directly and bypass this flag.
     */
    boolean isLoaded = false;

    @Override
    public void loadData() {
        if (isLoaded) return;
        isLoaded = true;
        updateData();
        onBlanceNeedUpdate();
    }

    /**
     * The listener is attached before the commit, so type changes from the new fragment reach this
     * holder and reset the balance text to the last fetched mbalanceNum. mContext must be a
     * MainActivity for the cast. commitAllowingStateLoss lets the replace go through even after
     * the activity has saved its state.
     */
    private void change(RechargeMethodFragment methodFragment) {
        methodFragment.setOnTypeChangeListener(new RechargeMethodFragment.OnTypeChangeListener() {

            @Override
            public void onTypeChange(int viewType) {
                MainHomeChargeViewHolder.this.viewType = viewType;
                tvMoneyBalance.setText(mbalanceNum);
            }
        });
        if (mContext != null) {
            supportFragmentManager = ((MainActivity) mContext).getSupportFragmentManager();
            fragmentTransaction = supportFragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.fragment, methodFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Shows the charge class at pos in the fragment and then records pos as indexPos. An empty
     * list throws before indexPos changes.
     */
    private void showChargeClass(List<ChargeConfigBean.DataBean.ChargeClassBean> classes, int pos) {
        rechargeMethodFragmentView = RechargeMethodFragment.newInstance(classes.get(pos));
        change(rechargeMethodFragmentView);
        // indexPos is set only after the fragment swap succeeds; updateBalanceCoin later picks the
        // same class by this index.
        indexPos = pos;
    }


    @Override
    public void onChatWindowVisibilityChanged(boolean visible) {

    }

    @Override
    public void onNewMessage(NewMessageModel message, boolean isWindowVisible) {
        // A toast appears only when the chat window is hidden; a visible window shows the message
        // itself.
        if (!isWindowVisible) {
            ToastUtils.show(WordUtil.getString(R.string.YouhaveNewMsgs));
        }

    }

    @Override
    public boolean handleUri(Uri uri) {
        // Returning false leaves every URI for the chat window to handle.
        return false;
    }

    @Override
    public void onStartFilePickerActivity(Intent intent, int requestCode) {

        // Starts the picker from MainActivity, so the result is delivered to that activity.
        if (mContext != null) {
            ((MainActivity) mContext).startActivityForResult(intent, requestCode);
        }
    }


    /**
     * Set only by onBlanceUpdate, and cleared in both the success and error callbacks of
     * onBlanceNeedUpdate. Direct calls from loadData or events therefore never block a later tap.
     */
    private boolean updatingBalance = false;

    private void onBlanceUpdate() {
        if (updatingBalance) return;
        updatingBalance = true;
        // Spins the icon around its own centre: 500 ms per turn, repeated once, so two turns in
        // about one second. fillAfter keeps the final angle.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator mLinearInterpolator = new LinearInterpolator();//匀速
        rotateAnimation.setInterpolator(mLinearInterpolator);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(1);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(0);
        ivMoneyBalanceRefresh.setAnimation(rotateAnimation);

        onBlanceNeedUpdate();
    }

    private void forwardGameWithdraw() {
        // Pulls the cash account list, then opens the withdraw screen with the balance values from
        // the last onBlanceNeedUpdate. A non-zero code opens nothing.
        HttpUtil.getCashAccountList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the strings into "[a, b]", which parses as a JSON
                    // array when each element is a JSON object.
                    List<CashAccountBean> list = JSON.parseArray(Arrays.toString(info), CashAccountBean.class);
                    List<CashAccountBean> listGameBank = new ArrayList<>();
                    int len = list.size();
                    for (int i = 0; i < len; i++) {
                        CashAccountBean cashAccountBean = list.get(i);
                        if (cashAccountBean.getType() == 3) {
                            listGameBank.add(cashAccountBean);
                        }
                    }
                    Intent intent = new Intent(mContext, GameWithdrawActivity.class);
                    intent.putExtra("totalCapital", mCoin);
                    intent.putExtra("totalBALANCENumber", mbalanceNum);
                    // Withdrawable amount is the balance minus the locked amount, for example
                    // "150.00" minus 50 gives 100.0. Before any balance response, mbalanceNum is
                    // "0.0" and mNoWithdrawAmount is 0.
                    intent.putExtra("canWithdrawCapital", Float.parseFloat(mbalanceNum) - mNoWithdrawAmount);
                    intent.putExtra("can_WITHDRAW_tip", tipStr);
                    // Only the first account of type 3 is passed; with none, the bank extras are
                    // left out.
                    if (listGameBank.size() > 0) {
                        intent.putExtra("bank_id", listGameBank.get(0).getId());
                        intent.putExtra("bank_name", listGameBank.get(0).getBankName());
                        intent.putExtra("card_no", listGameBank.get(0).getAccount());
                        intent.putExtra("card_name", listGameBank.get(0).getUserName());
                    }
                    mContext.startActivity(intent);
                }
            }
        });
    }


    private void updateCountryView() {
        // The selection is static and shared with CountryFilterActivity; when it is null the
        // region views keep their current content.
        CountryDataBean mCountryBean = CountryFilterActivity.getSelectedPayRegion();
        if(mCountryBean !=null) {
            mcountryName.setText(mCountryBean.getName());
            Glide.with(mContext).load(mCountryBean.getIcon()).into(mcountryImg);
        }
    }

    /**
     * Loads the pay config behind a loading dialog and rebuilds the region, the notice line and
     * the charge grid from it, then shows the first class.
     */
    private void updateData() {
        HttpUtil.getPayConfig(new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }


            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (data == null || data.length <= 0) {
                    return;
                }
                try {
                    if (TextUtils.isEmpty(data[0])) return;
                    JSONObject jsonObject = JSON.parseObject(data[0]);
                    // The order matters: the region and region list are stored before
                    // updateCountryView reads them. If pay_support_regions is absent, the copy
                    // throws and the outer catch skips the rest of the update.
                    CountryFilterActivity.setSelectedPayRegion(JSON.parseObject(jsonObject.getString("pay_current_region"), CountryDataBean.class));
                    List<CountryDataBean> listCD = JSON.parseArray(jsonObject.getString("pay_support_regions"), CountryDataBean.class);
                    CountryFilterActivity.mDataListPay = new ArrayList<>(listCD);
                    updateCountryView();
                    ChargeConfigBean chargeConfigBean = JSON.toJavaObject(jsonObject, ChargeConfigBean.class);
                    List<String> noticeList = chargeConfigBean.getData().getMarquee().getMsg();
                    // Only the first notice is shown. setSelected(true) is what lets a
                    // marquee-ellipsized TextView start scrolling.
                    if (noticeList.size() == 0) {
                        messageCon.setVisibility(View.GONE);
                    } else {
                        messageCon.setVisibility(View.VISIBLE);
                        textView01.setText(noticeList.get(0));
                        textView01.setSelected(true);
                    }
                    // The dialog shows the notice text as currently displayed, not the whole list.
                    messageCon.setOnClickListener(v -> new TipDialog2(mContext, WordUtil.getString(R.string.ChargeActivity_Import_notice), textView01.getText().toString()).setTipOnClickListener(d -> d.dismiss()).show());
                    // Scrolling is turned off in the three-column grid, so it lays out every item
                    // and the outer ScrollView does all the scrolling.
                    chargeList.setLayoutManager(new GridLayoutManager(mContext, 3) {
                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }

                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // A new adapter is built on every config load. Its clicks look up classes in
                    // this load's list, so positions match what is shown.
                    mChargeAdapter = new ChargeAdapter(R.layout.item_charge, chargeConfigBean.getData().getChargeClass());
                    mChargeAdapter.setOnClickListener(new ChargeAdapter.onClickListener() {
                        @Override
                        public void onClick(int pos) {
                            showChargeClass(chargeConfigBean.getData().getChargeClass(), pos);
                        }
                    });
                    chargeList.setAdapter(mChargeAdapter);
                    List<ChargeConfigBean.DataBean.ChargeClassBean> chargeClassBean = chargeConfigBean.getData().getChargeClass();

                    // The first class is selected by default. If the list is empty, get(0) throws
                    // here and the inner catch leaves the earlier fragment in place.
                    if (chargeClassBean != null && chargeClassBean.size() >= 0) {
                        try {
                            showChargeClass(chargeClassBean, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(CountryFilterActivity.ThirdEvent event) {
        event.getMessgae();
        Log.e("", "onEventMain: " + event.getMessgae());

        updateCountryView();
        updateData();
    }


    /**
     * Re-fetches the pay config only to refresh the open fragment with the class at indexPos; the
     * grid and region views are left alone. If the new list is shorter than indexPos, get throws
     * and the inner catch skips the update.
     */
    public void updateBalanceCoin() {
        HttpUtil.getPayConfig(new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }


            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (data == null || data.length <= 0) {
                    return;
                }
                try {
                    if (TextUtils.isEmpty(data[0])) return;
                    JSONObject jsonObject = JSON.parseObject(data[0]);
                    ChargeConfigBean chargeConfigBean = JSON.toJavaObject(jsonObject, ChargeConfigBean.class);
                    List<ChargeConfigBean.DataBean.ChargeClassBean> chargeClassBean = chargeConfigBean.getData().getChargeClass();

                    if (chargeClassBean != null && chargeClassBean.size() >= 0) {
                        try {
                            if (rechargeMethodFragmentView != null) {
                                rechargeMethodFragmentView.updateBalanceData(chargeConfigBean.getData().getChargeClass().get(indexPos));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlanceNeedUpdateEvent(BalanceNeedUpdateEvent event) {
        onBlanceNeedUpdate();
    }

    private String mCoin, tipStr;
    /**
     * Defaults to "0.0" so setText and Float.parseFloat in forwardGameWithdraw work before the
     * first response.
     */
    private String mbalanceNum = "0.0";
    private float mNoWithdrawAmount;

    /**
     * Index of the charge class last shown, written by showChargeClass.
     */
    private int indexPos = 0;

    /**
     * Fetches withdraw info and stores the balance fields that other methods read.
     */
    public void onBlanceNeedUpdate() {
        HttpUtil.getWithdraw(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // Cleared first, for every outcome, so a refresh tap works again even after a
                // non-zero code.
                updatingBalance = false;
                if (code != 0) {
                    return;
                }
                try {
                    JSONObject jsonObject = JSON.parseObject(data[0]);
                    // The fields are assigned before the checks below, so a response that fails
                    // those checks still leaves mCoin, mbalanceNum and tipStr updated while the
                    // label keeps its old text.
                    mCoin = jsonObject.getString("new_coin");
                    mbalanceNum = jsonObject.getString("balance");
                    if (mbalanceNum == null) {
                        mbalanceNum = "0.0";
                    }
                    // getFloatValue gives 0 when the key is missing.
                    mNoWithdrawAmount = jsonObject.getFloatValue("noWithdrawAmount");
                    tipStr = jsonObject.getString("tip");
                    SupportWithdrawTypeBean[] supportWithdrawTypeBeans = JSONObject.parseObject(jsonObject.getString("support_withdraw_type"), SupportWithdrawTypeBean[].class);
                    // Static handoff read by GameWithdrawActivity when it opens.
                    GameWithdrawActivity.supportWithdrawTypeBeanList = supportWithdrawTypeBeans;
                    // parsed only to validate the response; a bad value falls through to the error toast
                    Double.valueOf(Double.parseDouble(jsonObject.getString("needFlow")));
                    // A non-numeric balance throws here and goes to the error toast, so the label
                    // only ever shows a numeric balance.
                    new BigDecimal(mbalanceNum);
                    tvMoneyFlag.setText("");
                    // The balance is shown exactly as the server sent it, without the two-decimal
                    // formatting used in init.
                    tvMoneyBalance.setText(mbalanceNum);
                } catch (Exception e) {
                    ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting) + "12" + "getWithdraw" + data.toString());
                }

            }

            @Override
            public void onError() {
                updatingBalance = false;
                // Network failure re-enables the refresh button and leaves the last balance on
                // screen.
                ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting) + "44" + "getWithdraw");
            }
        });
    }

}
