/*
 * Shows the user's balance and the recharge options, and opens the withdraw screen. main binds the
 * views, registers with EventBus and shows a provisional balance from the cached user coin. It
 * then fires two requests: updateData loads the pay config into the region row, the marquee banner
 * and the grid of charge classes, and onBlanceNeedUpdate loads withdraw info into mbalanceNum,
 * mCoin, mNoWithdrawAmount and tipStr, which forwardGameWithdraw later passes on. Picking a grid
 * cell swaps a RechargeMethodFragment into the container through change(), whose type callback
 * sets viewType and so decides whether the balance is shown converted by the regional exchange
 * rate.
 */
package com.albetix.phone.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.HtmlConfig;
import com.albetix.phone.R;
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
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.StringUtil;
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

public class ChargeActivity extends AbsActivity {
    private RecyclerView chargeList;
    private RelativeLayout messageCon;
    private ScrollView nestedScrollView;
    private TextView textView01;
    /**
     * Position of the charge class whose fragment is on screen; updateBalanceCoin uses it to pick
     * the same class out of a freshly loaded config.
     */
    private int indexPos = 0;
    private ChargeAdapter mChargeAdapter;
    private RechargeMethodFragment rechargeMethodFragmentView;
    private TextView tvMoneyFlag, tvMoneyRecord, tvMoneyWithDraw, tvMoneyBalance;
    private View ivMoneyBalanceRefresh;
    private RelativeLayout mpayRegion;
    private ImageView mcountryImg;
    private TextView mcountryName;
    private SmoothRefreshLayout mRefreshLayout;

    private String mCoin;
    /**
     * Subtracted from the balance to get the withdrawable amount sent to GameWithdrawActivity.
     */
    private float mNoWithdrawAmount;
    private String tipStr;
    /**
     * Last type reported by the fragment; 6 makes both balance paths show the raw balance instead
     * of the converted one.
     */
    private int viewType;

    public static void forward(Context context) {
        context.startActivity(new Intent(context, ChargeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge2;
    }

    @Override
    protected void main() {

        mpayRegion = findViewById(R.id.payRegion);
        mcountryImg = findViewById(R.id.countryImg);
        mcountryName = findViewById(R.id.countryname);

        tvMoneyBalance = findViewById(R.id.tvMoneyBalance);
        tvMoneyFlag = findViewById(R.id.tvMoneyFlag);
        tvMoneyRecord = findViewById(R.id.tvMoneyRecord);
        tvMoneyWithDraw = findViewById(R.id.tvMoneyWithDraw);
        ivMoneyBalanceRefresh = findViewById(R.id.ivMoneyBalanceRefresh);

        mRefreshLayout = (SmoothRefreshLayout) findViewById(R.id.smoothRefreshLayout_main);
        mRefreshLayout.setDisableLoadMore(false);
        mRefreshLayout.setDisablePerformLoadMore(true);
        mRefreshLayout.setEnableOldTouchHandling(false);
        // Registration is needed before the region picker or a BalanceNeedUpdateEvent can reach
        // the two @Subscribe methods; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        updateCountryView();
        mpayRegion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChargeActivity.this, CountryFilterActivity.class);
                // No activity result is read here; a region change comes back as a
                // CountryFilterActivity.ThirdEvent handled by onEventMain.
                intent.putExtra("page", 3);
                startActivity(intent);
            }
        });

        //balance
        String mbalanceNumber =String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0);
        tvMoneyBalance.setText(mbalanceNumber);
        tvMoneyFlag.setText(AppConfig.getInstance().getCoinName());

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
            public void onClick(View view) {
                // The cash record page URL gets the current server language appended and opens in
                // the in-app web view.
                String playMethodWebUrl = HtmlConfig.CASH_RECORD_Charge + AppConfig.currentLanguageServer;
                X5WebViewActivity.forward(mContext, playMethodWebUrl, true);
            }
        });
        tvMoneyWithDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forwardGameWithdraw();
            }
        });
        // Both requests run without waiting on each other, so either response may arrive first.
        updateData();
        onBlanceNeedUpdate();
        nestedScrollView = findViewById(R.id.nestedScrollView);
    }

    /**
     * Guards against overlapping balance refreshes from repeated taps; onBlanceNeedUpdate's
     * callback clears it on success, on a non-zero code and on error.
     */
    private boolean updatingBalance = false;

    private void onBlanceUpdate() {
        if (updatingBalance) return;
        updatingBalance = true;

        // Spins the refresh icon about its own centre. With a 500 ms duration and a repeat count
        // of 1 it turns twice, about one second in all, and fillAfter keeps the final angle.
        RotateAnimation rotate = new RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );

        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(500);
        rotate.setRepeatCount(1);
        rotate.setFillAfter(true);
        rotate.setStartOffset(0);
        ivMoneyBalanceRefresh.setAnimation(rotate);

        onBlanceNeedUpdate();
    }


    private void forwardGameWithdraw() {
        // Only code 0 opens the withdraw screen; any other code does nothing.
        HttpUtil.getCashAccountList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the JSON object strings into array text, so
                    // {"{a}","{b}"} becomes "[{a}, {b}]", which fastjson parses as a list.
                    List<CashAccountBean> list = JSON.parseArray(Arrays.toString(info), CashAccountBean.class);
                    List<CashAccountBean> data = new ArrayList<>();
                    for (int i = 0, size = list.size(); i < size; i++) {
                        CashAccountBean bean = list.get(i);
                        // Only accounts of type 3 are kept, and the first of them prefills the
                        // withdraw form.
                        if (bean.getType() == 3) {
                            data.add(bean);
                        }
                    }
                    Intent intent = new Intent(mContext, GameWithdrawActivity.class);
                    intent.putExtra("totalCapital", mCoin);
                    intent.putExtra("totalBALANCENumber", mbalanceNum);
                    // Withdrawable amount is the balance minus the non-withdrawable part, as a
                    // float. For example, balance "50.00" and 20 give 30.0. Before getWithdraw
                    // answers, this is "0.0" minus 0.
                    intent.putExtra("canWithdrawCapital", Float.parseFloat(mbalanceNum) - mNoWithdrawAmount);

                    intent.putExtra("can_WITHDRAW_tip", tipStr);


                    // With no matching account the bank extras are left out entirely.
                    if (data.size() > 0) {
                        intent.putExtra("bank_id", data.get(0).getId());
                        intent.putExtra("bank_name", data.get(0).getBankName());
                        intent.putExtra("card_no", data.get(0).getAccount());
                        intent.putExtra("card_name", data.get(0).getUserName());
                    }

                    mContext.startActivity(intent);
                }
            }
        });

    }

    private void updateCountryView() {
        // The selected region is a static on CountryFilterActivity shared across screens; when it
        // is null the region row keeps whatever it showed before.
        CountryDataBean region = CountryFilterActivity.getSelectedPayRegion();
        if (region != null) {
            mcountryName.setText(region.getName());
            Glide.with(mContext).load(region.getIcon()).into(mcountryImg);
        }
    }

    private void updateData() {
        // Returning true from showLoadingDialog makes the callback show the dialog created by
        // createLoadingDialog while the request runs.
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
            public void onSuccess(int code, String msg, String[] info) {
                // An empty response, or an empty first element, leaves the whole screen unchanged.
                if (info != null && info.length > 0) {
                    try {
                        if (TextUtils.isEmpty(info[0])) {
                            return;
                        }
                        JSONObject jsonObject = JSON.parseObject(info[0]);
                        // Current region and supported regions are stored in
                        // CountryFilterActivity's statics, so the picker and updateCountryView
                        // both read the server's choice.
                        com.albetix.phone.activity.CountryFilterActivity.setSelectedPayRegion(JSON.parseObject(jsonObject.getString("pay_current_region"), CountryDataBean.class));
                        List<CountryDataBean> data = JSON.parseArray(jsonObject.getString("pay_support_regions"), CountryDataBean.class);
                        com.albetix.phone.activity.CountryFilterActivity.mDataListPay = new ArrayList<>(data);
                        updateCountryView();
                        // The same parsed object is mapped a second time, now into the charge
                        // config bean.
                        ChargeConfigBean bean = JSON.toJavaObject(jsonObject, ChargeConfigBean.class);
                        messageCon = findViewById(R.id.message_con);
                        textView01 = findViewById(R.id.textView01);
                        chargeList = findViewById(R.id.charge_list);

                        // Only the first marquee message is shown; setSelected(true) is what lets
                        // a marquee TextView scroll.
                        List<String> list = bean.getData().getMarquee().getMsg();
                        if (list.size() == 0) {
                            messageCon.setVisibility(View.GONE);
                        } else {
                            messageCon.setVisibility(View.VISIBLE);
                            textView01.setText(list.get(0));
                            textView01.setSelected(true);
                        }

                        // Tapping the banner shows its full text in a notice dialog.
                        messageCon.setOnClickListener(view -> {
                            new TipDialog2(mContext, WordUtil.getString(R.string.ChargeActivity_Import_notice), textView01.getText().toString())
                                    .setTipOnClickListener(dialog -> dialog.dismiss())
                                    .show();
                        });


                        // Three-column grid with scrolling turned off, so the enclosing ScrollView
                        // does all the scrolling.
                        chargeList.setLayoutManager(new GridLayoutManager(mContext, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        });
                        mChargeAdapter = new ChargeAdapter(R.layout.item_charge, bean.getData().getChargeClass());

                        // A tap records the position and builds a new fragment for that class,
                        // replacing the one shown.
                        mChargeAdapter.setOnClickListener(new ChargeAdapter.onClickListener() {
                            @Override
                            public void onClick(int position) {
                                indexPos = position;
                                rechargeMethodFragmentView = RechargeMethodFragment.newInstance(bean.getData().getChargeClass().get(position));
                                change(rechargeMethodFragmentView);
                            }
                        });

                        chargeList.setAdapter(mChargeAdapter);
                        List<ChargeConfigBean.DataBean.ChargeClassBean> chargeConfigList = bean.getData().getChargeClass();
                        if (chargeConfigList != null) {
                            int size = chargeConfigList.size();
                            // Selects the first class on every config load, resetting indexPos to
                            // 0. An empty class list makes get(0) throw, and the inner catch stops
                            // that from ending the rest of this callback.
                            if (size >= 0) {
                                try {
                                    indexPos = 0;
                                    rechargeMethodFragmentView = RechargeMethodFragment.newInstance(chargeConfigList.get(0));
                                    change(rechargeMethodFragmentView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(CountryFilterActivity.ThirdEvent event) {
        Object s = event.getMessgae();
        Log.e("", "onEventMain: " + s);
        updateCountryView();
        updateData();
    }


    /**
     * Reloads the pay config and hands the class at indexPos to the current fragment without
     * rebuilding the grid, banner or region row. Nothing happens when no fragment has been shown
     * yet.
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
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    try {
                        if (TextUtils.isEmpty(info[0])) {
                            return;
                        }

                        ChargeConfigBean bean = JSON.toJavaObject(JSON.parseObject(info[0]), ChargeConfigBean.class);
                        List<ChargeConfigBean.DataBean.ChargeClassBean> chargeConfigList = bean.getData().getChargeClass();
                        if (chargeConfigList != null) {
                            int size = chargeConfigList.size();
                            if (size >= 0) {
                                try {
                                    if (rechargeMethodFragmentView != null) {
                                        rechargeMethodFragmentView.updateBalanceData(bean.getData().getChargeClass().get(indexPos));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    /**
     * The type listener is attached before the fragment is committed so the fragment's first
     * report is not lost. commitAllowingStateLoss lets the swap happen even when a network
     * callback arrives after the activity has saved its state.
     */
    private void change(RechargeMethodFragment fragment) {
        fragment.setOnTypeChangeListener(new RechargeMethodFragment.OnTypeChangeListener() {
            @Override
            public void onTypeChange(int type) {
                viewType = type;
                // Type 6 shows the raw balance and keeps the current currency label. Other types
                // convert the balance with the region's exchange_rate through
                // StringUtil.huilvzhuanhuan and show the region's currency char; with no exchange
                // info the display is left as it was.
                if (type == 6) {
                    tvMoneyBalance.setText(mbalanceNum);
                } else {
                    BigDecimal mcoin = new BigDecimal(mbalanceNum);
                    BigDecimal huilv;
                    String currencyChar;
                    if (AppConfig.getInstance().getRegion_exchange_info() != null) {
                        huilv = AppConfig.getInstance().getRegion_exchange_info().getBigDecimal("exchange_rate");
                        currencyChar = AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny_char");
                        tvMoneyFlag.setText(currencyChar);
                        tvMoneyBalance.setText(StringUtil.huilvzhuanhuan(mcoin, huilv));
                    }


                }
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commitAllowingStateLoss();
        try {
            // Clears the flags that keep the window from taking focus and asks for the soft
            // keyboard, so inputs in the fragment can be typed into; any failure is ignored.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } catch (Exception e) {

        }
    }


    /**
     * Numeric default, so new BigDecimal and parseFloat work before getWithdraw answers.
     */
    private String mbalanceNum = "0.0";


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending pay config requests are cancelled by tag so their callbacks do not touch views
        // after destroy.
        HttpUtil.cancel("getPayConfig");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlanceNeedUpdateEvent(BalanceNeedUpdateEvent e) {
        onBlanceNeedUpdate();
    }

    public void onBlanceNeedUpdate() {
        HttpCallback mWithdrawInfoCallback = new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Cleared before anything else, so the refresh button works again whatever the
                // response holds.
                updatingBalance = false;
                if (code == 0) {
                    try {
                        JSONObject obj = JSON.parseObject(info[0]);
                        mCoin = obj.getString("new_coin");
                        // A missing balance falls back to "0.0" so the BigDecimal below can be
                        // built.
                        mbalanceNum = obj.getString("balance");
                        if (mbalanceNum == null) {
                            mbalanceNum = "0.0";
                        }
                        mNoWithdrawAmount = obj.getFloatValue("noWithdrawAmount");
                        tipStr = obj.getString("tip");

                        // The supported withdraw types go into a static on GameWithdrawActivity
                        // for that screen to read.
                        GameWithdrawActivity.supportWithdrawTypeBeanList = JSONObject.parseObject(obj.getString("support_withdraw_type"), SupportWithdrawTypeBean[].class);

                        // A missing or non-numeric needFlow throws here and jumps to the toast,
                        // after the balance fields above have already been stored.
                        Double needFlow = Double.parseDouble(obj.getString("needFlow"));

                        BigDecimal mcoin = new BigDecimal(mbalanceNum);
                        BigDecimal huilv;
                        String currencyChar;

                        // Converts when exchange info exists and the fragment's type is not 6.
                        // Otherwise the currency label is blanked and the raw balance shown,
                        // unlike onTypeChange, which keeps the label for type 6.
                        if (AppConfig.getInstance().getRegion_exchange_info() != null && viewType != 6) {
                            huilv = AppConfig.getInstance().getRegion_exchange_info().getBigDecimal("exchange_rate");
                            currencyChar = AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny_char");
                            tvMoneyFlag.setText(currencyChar);
                            tvMoneyBalance.setText(StringUtil.huilvzhuanhuan(mcoin, huilv));
                        } else {
                            tvMoneyFlag.setText("");
                            tvMoneyBalance.setText(mbalanceNum);
                        }

                    } catch (Exception e) {
                        // The toast carries the raw response so the bad data can be seen on
                        // screen.
                        ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting) + "12getWithdraw" + Arrays.toString(info));
                    }
                }
            }

            @Override
            public void onError() {
                // On a network error the refresh flag is also cleared and a generic message is
                // shown.
                updatingBalance = false;
                ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting) + "44getWithdraw");
            }
        };
        HttpUtil.getWithdraw(mWithdrawInfoCallback);

    }
}
