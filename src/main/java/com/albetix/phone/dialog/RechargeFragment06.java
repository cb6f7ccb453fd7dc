/*
 * Builds a recharge form from a charge-config model passed in the arguments, and submits the
 * chosen amount through HttpUtil.gameWithdraw against a cash account. initData sorts the model's
 * sub-content entries by type, then wires up the amount range, text watcher, rich-text view and
 * submit button. The selected amount is kept in mSelectMoney as decimal text, and
 * resetCurreny_unit, changeChannel and checkButton read it to refresh the conversion text, gift
 * text and button state. onBlanceNeedUpdate loads the balance into mbalanceNum, which caps every
 * typed or picked amount, and then builds the quick-amount grid.
 */
package com.albetix.phone.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.BindPhoneNumberActivity;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.activity.GameWithdrawActivity;
import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.adapter.ChargeAdapter3;
import com.albetix.phone.bean.CashAccountBean;
import com.albetix.phone.bean.ChargeConfigBean;
import com.albetix.phone.bean.SupportWithdrawTypeBean;
import com.albetix.phone.fragment.BaseFragment;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.http.JsonBean;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.PayResult;
import com.albetix.phone.utils.WordUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Every view field is bound in onViewCreated, and initData needs those views bound and mData set
 * before it runs.
 */
public class RechargeFragment06 extends BaseFragment {

    private RecyclerView recyclerView;
    private ChargeAdapter3 mChargeAdapter3;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mTransferBean;
    private EditText editText;
    /**
     * Both bounds come from amountRange and stay 0 when that list is empty, so with no range any
     * amount above 0 fails the submit check: "10" is greater than max 0 and shows the range toast.
     */
    private double min;
    private double max;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mAmountBean;
    private TextView text11;
    private TextView mCurreny_unit;
    private TextView textView02;
    /**
     * Set only in onViewCreated from the "KEY" argument; the scan in initData reads this field,
     * not its own parameter.
     */
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean mData;
    private ConstraintLayout con1;
    private RelativeLayout mGiveGiftView;
    private TextView textView03;
    private TextView textView04;
    private TextView textView09;
    private ImageView image01;
    private ViewStub textView10;
    private TextView textView101;

    /**
     * The model is stored under "KEY". onViewCreated reads it from the arguments.
     */
    public static RechargeFragment06 newInstance(ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean data) {
        RechargeFragment06 fragment = new RechargeFragment06();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY", data);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing null as the parent means the root layout_ attributes of the inflated layout are
        // not applied.
        return inflater.inflate(R.layout.recharge6_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        text11 = view.findViewById(R.id.text11);
        con1 = view.findViewById(R.id.con1);
        editText = view.findViewById(R.id.editText);
        textView02 = view.findViewById(R.id.textView02);
        recyclerView = view.findViewById(R.id.recyclerView);
        mGiveGiftView = view.findViewById(R.id.relative_layout);
        image01 = view.findViewById(R.id.image01);
        textView03 = view.findViewById(R.id.textView03);
        textView04 = view.findViewById(R.id.textView04);
        textView09 = view.findViewById(R.id.textView09);
        textView099 = view.findViewById(R.id.textView099);
        textView10 = view.findViewById(R.id.textView10);
        textView101 = view.findViewById(R.id.textView10_1);
        textView1110 = view.findViewById(R.id.textView1110);
        textView11 = view.findViewById(R.id.textView11);
        textView12 = view.findViewById(R.id.textView12);
        mCurreny_unit = view.findViewById(R.id.curreny_unit);
        tvMoney = view.findViewById(R.id.tvMoney);

        // getArguments() must be non-null here, which newInstance guarantees; a fragment built
        // another way throws NullPointerException.
        mData = (ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean) getArguments().getSerializable("KEY");
        // The arguments are kept after reading, so a recreated view finds "KEY" again.
        if (mData == null) {
            // Without a model the views stay bound but no listener, balance request or button
            // state is set up.
            return;
        }

        initData(mData);

    }





    /**
     * Entry of type channelClass; when present it drives the exchange-rate text in
     * resetCurreny_unit and the gift text in changeChannel.
     */
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mChannelClass;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mReqClass;
    /**
     * Acts as the submit control: its click listener is set in initData, and resetCurreny_unit and
     * checkButton toggle its enabled state.
     */
    private TextView textView11;
    private TextView textView12;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mNeedFlow;
    private TextView textView22;
    /**
     * Flow required by the needFlow entry; any value above zero keeps textView11 disabled.
     * initData resets it to 0 on each call.
     */
    BigDecimal flow;
    private RelativeLayout textView099;
    private ViewStub textView1110;

    public void initData(ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean bean) {
        // Per-model state is reset first, so a repeated call starts from a zero amount, zero range
        // and a zero balance until the next balance response.
        mSelectMoney = "0";
        min = 0;
        max = 0;
        this.flow = new BigDecimal(0);
        mbalanceNum = "0";
        boolean hasReq = false;
        boolean hasRich = false;
        boolean showRichText = false;
        // The scan keeps the last entry of each type. showRichText ends true only when the last
        // rich-text entry follows at least one reqClass entry and no reqClass entry comes after
        // it. For example, req then rich gives true, rich then req gives false, and req, rich, req
        // gives false.
        for (ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean subContentBean : mData.getSubContent()) {
            // getType() must be non-null, since equals is called on it directly.
            if (subContentBean.getType().equals("chosseAmountRateGiveClass")) {
                mAmountBean = subContentBean;
            } else if (subContentBean.getType().equals("transferClass")) {
                mTransferBean = subContentBean;
            } else if (subContentBean.getType().equals("richtextClass")) {
                hasRich = true;
                mRichTextBean = subContentBean;
                if (hasReq) {
                    showRichText = true;
                }
            } else if (subContentBean.getType().equals("channelClass")) {
                mChannelClass = subContentBean;
            } else if (subContentBean.getType().equals("reqClass")) {
                hasReq = true;
                mReqClass = subContentBean;
                // a request block after the rich text clears the flag again
                if (hasRich) {
                    showRichText = false;
                }
            } else if (subContentBean.getType().equals("needFlow")) {
                mNeedFlow = subContentBean;
                if (mNeedFlow != null) {
                    this.flow = new BigDecimal(mNeedFlow.getContent().getFlow());
                }
            }
        }


        // Without an amount entry the method stops here, after the flags were computed but before
        // any view, listener or balance request is set up.
        if (mAmountBean == null) {
            return;
        }


        // changeChannel reads mSelectMoney, which is still "0" at this point, so the gift text
        // starts from an amount of 0.
        if (mChannelClass != null) {
            changeChannel();
        } else {
            mGiveGiftView.setVisibility(View.GONE);

        }

        if (mAmountBean.getContent().isOpenCustom()) {
            con1.setVisibility(View.VISIBLE);
        } else {
            con1.setVisibility(View.GONE);
        }
        // Quick amounts are laid out four to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // The first quick amount is the default before the balance is known; onSetupOptionAdapter
        // later replaces it with a value capped at the balance.
        if (mAmountBean.getContent().getQuick_amount() != null && mAmountBean.getContent().getQuick_amount().size() > 0) {
            mSelectMoney = mAmountBean.getContent().getQuick_amount().get(0).getTitle();
            resetCurreny_unit();
        }
        if (mAmountBean.getContent() != null) {
            List<String> amountRange = mAmountBean.getContent().getAmountRange();
            // A non-empty range must hold the minimum at index 0 and the maximum at index 1, and
            // both must parse with Double.parseDouble.
            if (amountRange.size() != 0) {
                min = Double.parseDouble(amountRange.get(0));
                max = Double.parseDouble(amountRange.get(1));
                // Both bounds are shown with two decimals, so 10 and 500 appear as "10.00" and
                // "500.00"; Locale.ENGLISH keeps the dot as the decimal separator.
                textView02.setText(WordUtil.getString(R.string.RechargeFragment01ChargeRange, String.format(Locale.ENGLISH, "%.2f", min), String.format(Locale.ENGLISH, "%.2f", max), ""));

            }

        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or a lone "." counts as 0.00, which keeps the text non-empty for
                // checkButton and leaves the range test to the submit handler.
                if (TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) {
                    mSelectMoney = "0.00";
                    resetCurreny_unit();
                } else {
                    double charge = Double.parseDouble(s.toString());
                    // Going above max only shows a warning; the amount is still kept, and the
                    // range check in the click handler is what blocks it.
                    if (charge > max) {
                        ToastUtils.show(WordUtil.getString(R.string.RechargeFragment01ChargeMax) + max);
                    }
                    // compareTo returning 1 means the typed amount exceeds the balance. setText
                    // re-enters this watcher with the balance text, which then takes the else
                    // branch. For example, balance "50" and input "80" leave "50" in both the
                    // field and mSelectMoney.
                    if (new BigDecimal(s.toString()).compareTo(new BigDecimal(mbalanceNum)) == 1) {
                        editText.setText(mbalanceNum);
                        mSelectMoney = mbalanceNum;
                    } else {
                        mSelectMoney = s.toString();
                    }
                    resetCurreny_unit();
                    changeChannel();
                }
                // Runs after both branches, so the button state follows every edit, including
                // clearing the field.
                checkButton();
            }
        });
        if (mChannelClass != null) {
            text11.setText(mChannelClass.getContent().getTip());
        } else {
            text11.setVisibility(View.GONE);
        }

        if (mTransferBean != null) {
            // The transfer tip and its container are shown or hidden together.
            textView09.setText(mTransferBean.getContent().getTip());
            textView099.setVisibility(View.VISIBLE);

        } else {
            textView09.setVisibility(View.GONE);
            textView099.setVisibility(View.GONE);
        }


        if (showRichText) {

            // On API 21 to 23 the rich text goes into textView12 through Html.fromHtml; on other
            // levels it is loaded into a WebView inflated from the textView1110 stub.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                textView12.setText(Html.fromHtml(mRichTextBean.getContent().getViewString()));
            } else {
                try {
                    // A second initData reaches inflate() on a stub that is already inflated. The
                    // IllegalStateException that follows lands in the catch below, so the first
                    // WebView and its content stay.
                    View inflate = textView1110.inflate();
                    WebView webView = inflate.findViewById(R.id.webView);
                    webView.getSettings().setDefaultTextEncodingName("UTF-8");
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    // With a null base URL the HTML is loaded as data, and links inside it go
                    // through shouldOverrideUrlLoading below.
                    webView.loadDataWithBaseURL(null, mRichTextBean.getContent().getViewString(), "text/html", "UTF-8", null);
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // about:blank stays in the WebView. Any other URL opens in an outside
                            // activity when one resolves; otherwise false lets the WebView load it
                            // itself.
                            if (url.equals("about:blank")) {
                                return false;
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            if (intent.resolveActivity(RechargeFragment06.this.getContext().getPackageManager()) != null) {
                                startActivity(intent);
                                return true;
                            }
                            return false;
                        }
                        // 该方法回调表示Html界面已经下载完成
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // 加载JavaScript代码去获取内容高度
                            webView.loadUrl("javascript:window.android.onContentHeightReceived(document.body.scrollHeight);");
                        }
                    });
                    // The object is exposed to page scripts as window.android, the name that the
                    // onPageFinished script calls.
                    webView.addJavascriptInterface(new Object() {
                        // Called by the page script with document.body.scrollHeight. WebView
                        // invokes interface methods on a background thread, so the layout change
                        // is posted to the view's thread.
                        @JavascriptInterface
                        public void onContentHeightReceived(final int height) {
                            // 在主线程中处理内容高度
                            webView.post(new Runnable() {
                                @Override
                                public void run() {
                                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                                    // The height follows the reported content height, so
                                    // repeated page loads do not grow the view.
                                    layoutParams.height = DpUtil.dp2px(height);
                                    webView.setLayoutParams(layoutParams);
                                }
                            });
                        }
                    }, "android");



                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            // In the rich-text case both textView10 and textView101 are hidden. Making the
            // textView1110 stub visible inflates it if it is not inflated yet, which on API 21 to
            // 23 adds its layout with no content loaded.
            textView101.setVisibility(View.GONE);
            textView10.setVisibility(View.GONE);
            textView1110.setVisibility(View.VISIBLE);
            textView12.setVisibility(View.VISIBLE);
        } else {
            textView12.setVisibility(View.GONE);
            textView1110.setVisibility(View.GONE);
            textView101.setVisibility(View.VISIBLE);
            // textView10 shows through its inflate() below: making the stub visible first would
            // inflate it, and that second inflate() throws.
        }

        // Rich text that is not shown in the upper block still renders here. Only API 21 and 22
        // use Html.fromHtml into textView101; API 23 and above use a WebView, unlike the branch
        // above, where API 23 uses Html.fromHtml.
        if (!showRichText && mRichTextBean != null) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                textView101.setText(Html.fromHtml(mRichTextBean.getContent().getViewString()));
            } else if (textView10.getParent() != null) {
                // A stub inflates once: a refresh (updateBalanceData) keeps the web view of the
                // first initData.
                View inflate = textView10.inflate();
                WebView webView = inflate.findViewById(R.id.webView);
                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                WebSettings webSettings = webView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webView.loadDataWithBaseURL(null, mRichTextBean.getContent().getViewString(), "text/html", "UTF-8", null);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url.equals("about:blank")) {
                            return false;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        if (intent.resolveActivity(RechargeFragment06.this.getContext().getPackageManager()) != null) {
                            startActivity(intent);
                            return true;
                        }
                        return false;
                    }

                    // 该方法回调表示Html界面已经下载完成
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // 加载JavaScript代码去获取内容高度
                        webView.loadUrl("javascript:window.android.onContentHeightReceived(document.body.scrollHeight);");
                    }
                });
                // This is the same height bridge as the first WebView, bound to this WebView
                // instead.
                webView.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public void onContentHeightReceived(final int height) {
                        // 在主线程中处理内容高度
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                                layoutParams.height = DpUtil.dp2px(height);
                                webView.setLayoutParams(layoutParams);
                            }
                        });
                    }
                }, "android");
            }
        }

        // The amount must be non-empty and within min and max before the phone-binding check and
        // onShowTip run.
        textView11.setOnClickListener(v -> {
            if (noMoreClick2()) return;
            // For example, with min 10 and max 500, both "5" and "600" show the range toast and
            // stop here.
            if ("".equals(mSelectMoney)) {
                ToastUtils.show(WordUtil.getString(R.string.RechargeFragmentChargeEmptyAlert));
                return;
            } else if (Double.parseDouble(mSelectMoney) < min
                    || Double.parseDouble(mSelectMoney) > max) {
                ToastUtils.show(WordUtil.getString(R.string.RechargeFragment01ChargeRange, String.format(Locale.ENGLISH, "%.2f", min), String.format(Locale.ENGLISH, "%.2f", max), ""));
                return;
            }
            // When no phone is bound, the user gets a choice: the left button opens phone binding
            // and drops this submit, and the right button continues to onShowTip.
            if (!AppConfig.getInstance().getIsBindMobile()) {
                TipDialog5 vPhone = new TipDialog5();
                vPhone.setTitle(WordUtil.getString(R.string.WithDrawActivityChargeTips));
                vPhone.setContact(WordUtil.getString(R.string.WithDrawActivityBindPhone));
                vPhone.setLeft(WordUtil.getString(R.string.WithDrawActivityBindPhone2));
                vPhone.setRight(WordUtil.getString(R.string.WithDrawActivityContinueCharge));
                vPhone.setmOnClickListener(new TipDialog5.onClickListener() {
                    @Override
                    public void onLeft() {
                        vPhone.dismiss();
                        getActivity().startActivity(new Intent(getActivity(), BindPhoneNumberActivity.class));
                    }

                    @Override
                    public void onRight() {
                        vPhone.dismiss();
                        onShowTip();
                    }
                });
                vPhone.show(getChildFragmentManager(), "");
            } else {
                onShowTip();
            }



        });



        // The balance request is asynchronous, so checkButton and resetCurreny_unit below run on
        // values from before the response. The response then calls onSetupOptionAdapter, which
        // sets the amount again.
        onBlanceNeedUpdate();

        checkButton();

        resetCurreny_unit();


    }

    /**
     * Opens the wait dialog, loads the cash accounts and withdraws mSelectMoney to the first
     * account whose type is 12. Each success, empty-list and error branch in this method closes
     * the dialog.
     */
    public void onShowTip() {
        WaitDialog.show(WordUtil.getString(R.string.ChargingRequest));
        if (mChannelClass != null) {
            mChannelClass.getContent().getChannelID();
        }
        HttpUtil.getCashAccountList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Arrays.toString joins the info strings as "[a, b]", which parses as a JSON
                    // array when each string is a JSON object.
                    List<CashAccountBean> cashAccountBeanList = JSON.parseArray(Arrays.toString(info), CashAccountBean.class);
                    List<CashAccountBean> cashAccountBeans = new ArrayList<>();
                    for (CashAccountBean account : cashAccountBeanList) {
                        if ("12".equals(String.valueOf(account.getType()))) {
                            cashAccountBeans.add(account);
                        }
                    }

                    // With no matching account the dialog closes and no message is shown.
                    if (!cashAccountBeans.isEmpty()) {
                        CashAccountBean accountBean = cashAccountBeans.get(0);
                        // The amount is multiplied by 10 before it is sent: "12.5" becomes 125.0
                        // through BigDecimal and then doubleValue.
                        HttpUtil.gameWithdraw(new BigDecimal(mSelectMoney).multiply(new BigDecimal(10)).doubleValue(), accountBean.getId(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                WaitDialog.dismiss();
                              if (code == 0) {
                                  ToastUtils.show(msg);
                                  final Context context = RechargeFragment06.this.getContext();
                                  // The hosting activity refreshes its balances. ChargeActivity
                                  // and MainActivity each get their own update calls, and any
                                  // other host gets none.
                                  if (context instanceof ChargeActivity) {
                                      ((ChargeActivity) RechargeFragment06.this.getContext()).updateBalanceCoin();
                                      ((ChargeActivity) RechargeFragment06.this.getContext()).onBlanceNeedUpdate();


                                  } else if (context instanceof MainActivity) {
                                      ((MainActivity)RechargeFragment06.this.getContext()).updateBalanceVIPPayValue();
                                      ((MainActivity) RechargeFragment06.this.getContext()).onBlanceNeedUpdate();

                                  }
                              } else {
                                  ToastUtils.show(msg);

                              }
                            }

                            @Override
                            public void onError() {
                                WaitDialog.dismiss();
                            }

                            @Override
                            public void onError(Response<JsonBean> response) {
                                super.onError(response);
                                WaitDialog.dismiss();
                            }
                        });
                    } else {
                        WaitDialog.dismiss();
                    }

                } else {
                    WaitDialog.dismiss();
                }
            }
        });
    }

    /**
     * An empty amount is reset to "0" first, so the BigDecimal below always gets text. A positive
     * flow takes priority over the exchange-rate text, and with neither flow nor channel the unit
     * text is left unchanged.
     */
    private void resetCurreny_unit() {
        if (mSelectMoney.length() < 1) {
            mSelectMoney = "0";
        }
        // flow is positive only when a needFlow entry set it, so mNeedFlow is non-null in this
        // branch.
        if (this.flow != null && this.flow.compareTo(BigDecimal.ZERO)==1) {
            mCurreny_unit.setText(WordUtil.getString(R.string.ChargeNumberTip, mNeedFlow.getContent().getFlow()));
            textView11.setEnabled(false);
        } else if (mChannelClass != null) {
            // The quotient keeps two decimals, rounded down: "100" at rate 3 gives 33.33. A zero
            // exchange rate makes divide throw ArithmeticException.
            mCurreny_unit.setText(WordUtil.getString(R.string.curreny_unit_alert, AppConfig.subZeroAndDot(String.format(Locale.ENGLISH, "%.2f", new BigDecimal(mSelectMoney).divide(new BigDecimal(mChannelClass.getContent().getExchange_rate()), 2, BigDecimal.ROUND_DOWN))), AppConfig.getInstance().getCoinName(), "1:" + AppConfig.subZeroAndDot(String.valueOf(mChannelClass.getContent().getExchange_rate()))));
        }
    }
    /**
     * Balance as decimal text, filled in by onBlanceNeedUpdate. It is "0" until the response
     * arrives, so any amount above 0 typed or picked before then is capped to "0".
     */
    String mbalanceNum = "0";

    /**
     * Picks the gift rate from the highest quick-amount tier that is not above mSelectMoney. Tiers
     * are scanned from last to first, so the list must be in ascending order of title. For
     * example, with tiers 100 at 0.05 and 500 at 0.1 and an amount of 300, tier 500 is skipped,
     * tier 100 matches, and the gift is 300 × 0.05 = 15.00.
     */
    private void changeChannel() {

        if (mChannelClass != null) {
            int size = mAmountBean.getContent().getQuick_amount() == null ? 0 : mAmountBean.getContent().getQuick_amount().size();
            BigDecimal amount = new BigDecimal(mSelectMoney);
            String give_rate = "0";
            for (int i = size - 1; i >= 0; i--) {
                ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.QuickAmount quickAmount = mAmountBean.getContent().getQuick_amount().get(i);
                try {
                    BigDecimal tierAmount = new BigDecimal(quickAmount.getTitle());
                    if (amount.compareTo(tierAmount) >= 0) {
                        give_rate = quickAmount.getGive_rate();
                        quickAmount.getTitle();
                        break;
                    }
                } catch (Exception e) {

                }
            }

            // Below every tier the rate stays "0", so the gift is zero at the amount's scale: an
            // amount of "0.00" gives "0.00".
            final BigDecimal gift = amount.multiply(new BigDecimal(give_rate));
            String giftAmount = gift.toString();
            textView04.setText(WordUtil.getString(R.string.ChargeGiftTip2, giftAmount));

        }
    }

    /**
     * A positive flow always disables the button. Otherwise any non-empty amount enables it, even
     * "0.00", and range checking is left to the click handler.
     */
    private void checkButton() {
        if (this.flow != null && this.flow.compareTo(BigDecimal.ZERO)==1) {
            textView11.setEnabled(false);
        } else {
            if (!TextUtils.isEmpty(mSelectMoney)) {
                textView11.setEnabled(true);
            } else {
                textView11.setEnabled(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    /**
     * Reads the balance from info[0], and a missing balance becomes "0.0". The supported withdraw
     * types go into the static GameWithdrawActivity.supportWithdrawTypeBeanList, which is shared
     * with that activity.
     */
    public void onBlanceNeedUpdate() {
        HttpUtil.getWithdraw(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    try {

                        JSONObject jsonObject = JSON.parseObject(info[0]);
                        mbalanceNum = jsonObject.getString("balance");
                        if (mbalanceNum == null) {
                            mbalanceNum = "0.0";
                        }
                        GameWithdrawActivity.supportWithdrawTypeBeanList = JSONObject.parseObject(jsonObject.getString("support_withdraw_type"), SupportWithdrawTypeBean[].class);

                        tvMoney.setText(mbalanceNum);
                    } catch (Exception e) {
                        ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting) + "12" + "getWithdraw" + info.toString());
                    }
                    // Runs after the try even when parsing failed, so the grid is rebuilt with
                    // whatever balance mbalanceNum already holds. It needs mAmountBean, which
                    // initData sets before it starts this request.
                    onSetupOptionAdapter();
                }
            }

            @Override
            public void onError() {
                ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting) + "44" + "getWithdraw");

            }
        });
    }

    private TextView tvMoney;

    /**
     * Builds a new adapter over the quick amounts on each call and preselects the first tier,
     * capped at the balance. For example, balance "30" and first tier "50" put "30" into the field
     * and mSelectMoney. editText.setText also fires the text watcher, which repeats the cap and
     * calls checkButton.
     */
    private void onSetupOptionAdapter() {

        List<ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.QuickAmount> quick_amount = mAmountBean.getContent().getQuick_amount();
        if (quick_amount != null) {
            mChargeAdapter3 = new ChargeAdapter3(R.layout.item_charge_3, quick_amount);
            if (quick_amount != null && quick_amount.size() != 0) {
                ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.QuickAmount quickAmount = quick_amount.get(0);
                if (new BigDecimal(quickAmount.getTitle()).compareTo(new BigDecimal(mbalanceNum)) == 1) {
                    editText.setText(mbalanceNum);
                    mSelectMoney = mbalanceNum;
                } else {
                    editText.setText(quickAmount.getTitle());
                    mSelectMoney = quickAmount.getTitle();
                }
                resetCurreny_unit();
                changeChannel();
                // The gift tip uses the tier's own title and rate, not the capped amount: tier
                // "50" at rate "0.1" shows 5.0 even when "30" was set.
                String giftAmount = new BigDecimal(quickAmount.getTitle()).multiply(new BigDecimal(quickAmount.getGive_rate())).toString();
                textView03.setText(WordUtil.getString(R.string.ChargeGiftTip, quickAmount.getTitle(), giftAmount));
            }

            // A grid click follows the same cap-then-refresh steps with the clicked title obj, and
            // reads the tier back by position for the gift tip.
            mChargeAdapter3.setOnClickListener((pos, obj) -> {
                if (new BigDecimal(obj).compareTo(new BigDecimal(mbalanceNum)) == 1) {
                    editText.setText(mbalanceNum);
                    mSelectMoney = mbalanceNum;
                } else {
                    editText.setText(obj);
                    mSelectMoney = obj;
                }
                resetCurreny_unit();
                changeChannel();
                ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.QuickAmount item = mChargeAdapter3.getItem(pos);
                String giftAmount = new BigDecimal(item.getTitle()).multiply(new BigDecimal(item.getGive_rate())).toString();
                textView03.setText(WordUtil.getString(R.string.ChargeGiftTip, item.getTitle(), giftAmount));

            });
        }





        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        if (mChargeAdapter3 != null) {
            recyclerView.setAdapter(mChargeAdapter3);
        }

    }

    private IWXAPI api;
    private int SDK_PAY_FLAG = 100;
    /**
     * msg.obj must be a Map of result fields. PayResult reads the status and result text from it,
     * and for any status other than the success code the result text itself becomes the toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.show(WordUtil.getString(R.string.PaySuccess));
            } else {
                ToastUtils.show(resultInfo);
            }
        }
    };

    /**
     * Selected amount as decimal text. The watcher, the grid and initData write it, and every
     * refresh method and the submit path read it.
     */
    private String mSelectMoney = "0";
    /**
     * Last richtextClass entry; its view string is rendered whether showRichText is true or false,
     * only in different views.
     */
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mRichTextBean;

}
