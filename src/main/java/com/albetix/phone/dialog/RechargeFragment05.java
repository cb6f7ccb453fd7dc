/*
 * Builds a recharge form from one serialized payment-channel model and sends the order to the
 * server. newInstance puts the model in the arguments, and onViewCreated reads it and sorts its
 * sub-content entries by type into the amount, transfer, rich-text, channel and request fields. It
 * then fills the quick-amount grid, the discount, range and coin-conversion texts and the
 * rich-text area. The chosen amount lives in mSelectMoney: grid taps and the amount TextWatcher
 * write it, and resetCurreny_unit, changeChannel, checkButton and the recharge click handler read
 * it. The click handler checks the amount, password and range, may ask the user to bind a phone,
 * and then onShowTip sends the order through HttpUtil.newOrder. updateBalanceVIPPay and onResume
 * keep the balance label in step with values pushed from the host activity.
 */
package com.albetix.phone.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.BindPhoneNumberActivity;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.adapter.ChargeAdapter3;
import com.albetix.phone.bean.ChargeConfigBean;
import com.albetix.phone.fragment.BaseFragment;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.http.JsonBean;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.PayResult;
import com.albetix.phone.utils.WordUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RechargeFragment05 extends BaseFragment {

    /**
     * Hidden when the channel has discount type 0 or there is no channel entry; no other code here
     * changes its visibility.
     */
    private RelativeLayout mGiveGiftView;
    private ImageView image01;
    private TextView textView01;
    private TextView textView02;
    private RecyclerView recyclerView;
    private TextView text11;
    private ConstraintLayout con1;
    private EditText editText;
    private TextView textView03;
    private TextView textView04;
    private TextView textView101;

    /**
     * First gets the discount text, then the transfer entry's tip when one exists; textView099 is
     * shown or hidden with that transfer entry.
     */
    private TextView textView09;
    private RelativeLayout textView099;
    private TextView textView11;
    private TextView textView12;
    private IWXAPI api;
    private TextView mCurreny_unit;

    private ChargeAdapter3 mChargeAdapter3;
    private TextView tvMoney;
    private EditText etPassWord;
    /**
     * Bounds of the allowed amount, parsed from the amount entry's range list. Both stay 0.0 when
     * that list is empty, and then the click check lets only an amount of exactly zero through.
     */
    private double min, max;

    /**
     * The model taken from the arguments; its getSubContent() list is scanned once in
     * onViewCreated.
     */
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean mData;
    /**
     * The last entry of each type wins. Code below checks mAmountBean, mChannelClass,
     * mTransferBean and mRichTextBean for null, except where showRichText being true already
     * implies mRichTextBean is set.
     */
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mAmountBean;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mTransferBean;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mRichTextBean;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mChannelClass;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mReqClass;

    /**
     * The model is stored under "KEY". onViewCreated reads it from the arguments.
     */
    public static RechargeFragment05 newInstance(ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean data) {
        RechargeFragment05 chargeFragment = new RechargeFragment05();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY", data);
        chargeFragment.setArguments(bundle);
        return chargeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root element's layout_ attributes have no parent to
        // apply to and are dropped; the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.recharge5_fragment, null);
    }

    /**
     * Stubs for the two WebView layouts: textView1110 serves the showRichText path, and textView10
     * the other path when rich text exists. A ViewStub can be inflated only once, so each path
     * inflates only its own stub.
     */
    private ViewStub textView10;
    private ViewStub textView1110;

    /**
     * 是否是鸿蒙系统
     *
     * @return true yes，false no
     */
    public static boolean isHarmonyOs() {
        try {
            // Looks the class up by reflection. On devices without it Class.forName throws and the
            // catch returns false, as it does for any other failure of the lookup or the call.
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            if (osBrand == null) {
                return false;
            }
            // The compare ignores case, so "Harmony" and "HARMONY" both count.
            return "harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.api = WXAPIFactory.createWXAPI(this.getContext(), "YOUR_WX_APP_ID");
        text11 = view.findViewById(R.id.text11);
        con1 = view.findViewById(R.id.con1);
        textView01 = view.findViewById(R.id.textView01);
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
        tvMoneyLabel = view.findViewById(R.id.tvMoneyLabel);
        tvMoney = view.findViewById(R.id.tvMoney);
        etPassWord = view.findViewById(R.id.etPassWord);

        // HarmonyOS devices get plain visible text in the password field; on other devices it is
        // masked with the password variation.
        if (isHarmonyOs()) {
            etPassWord.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            etPassWord.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        etPassWord.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key code is checked, not the action, so both the down and the up event
                // of Enter reach this branch. Each one is consumed by returning true, so Enter
                // never reaches the EditText, while other keys return false and are handled
                // normally.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    try {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null && imm.isActive()) {
                            //隐藏软键盘
                            try {
                                // The cast assumes the fragment's context is an Activity; any
                                // other context type throws ClassCastException, which the inner
                                // catch prints.
                                if (getContext() != null && ((Activity) getContext()).getCurrentFocus() != null && ((Activity) getContext()).getCurrentFocus().getWindowToken() != null) {
                                    imm.hideSoftInputFromWindow(((Activity) getContext()).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                return false;
            }
        });
        // getArguments() is non-null only when arguments were set, as newInstance does; without
        // them this line throws NullPointerException. A null model ends setup here, after the
        // views and key listener are in place but before any click listener exists.
        mData = (ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean) getArguments().getSerializable("KEY");
        if (mData == null) {
            return;
        }
        // A later entry of the same type replaces an earlier one. showRichText ends true only when a
        // richtextClass entry follows a reqClass entry and no reqClass comes after that
        // richtextClass. For example, req then rich gives true, and rich then req gives false.
        boolean hasReqClass = false;  //只能显示一个
        boolean hasRichText = false;
        boolean showRichText = false;
        // Each entry's type must be non-null, since equals is called on it; entries with any other
        // type string are skipped.
        for (ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean subContentBean : mData.getSubContent()) {
            if (subContentBean.getType().equals("chosseAmountClass")) {
                mAmountBean = subContentBean;
            } else if (subContentBean.getType().equals("transferClass")) {
                mTransferBean = subContentBean;
            } else if (subContentBean.getType().equals("richtextClass")) {
                mRichTextBean = subContentBean;
                hasRichText = true;
                if (hasReqClass) {
                    showRichText = true;
                }
            } else if (subContentBean.getType().equals("channelClass")) {
                mChannelClass = subContentBean;
            } else if (subContentBean.getType().equals("reqClass")) {
                mReqClass = subContentBean;
                hasReqClass = true;
                if (hasRichText) {
                    showRichText = false;
                }
            }
        }
        // Without an amount entry setup ends here, so no grid adapter, range, watcher or recharge
        // click listener is installed.
        if (mAmountBean == null) {
            return;
        }
        //货币单位
        String curreny_unit;
        // The unit comes from the channel entry when it is non-empty, or falls back to the yen
        // sign. changeChannel repeats this choice because this local is not kept in a field.
        if (mChannelClass != null && mChannelClass.getContent().getCurreny_unit() != null && mChannelClass.getContent().getCurreny_unit().length() > 0) {
            curreny_unit = mChannelClass.getContent().getCurreny_unit();
        } else {
            curreny_unit = "\u00a5";
        }

        //显示优惠文字
        String disText = "";
        // A discount type other than 0, 1 or 2 leaves disText empty while mGiveGiftView stays
        // visible. For type 1 with base 100 and give 5.5 the arguments become "100" and "5.50";
        // for type 2 with rate 5 and cap 20 they become "5.00%" and "20".
        if (mChannelClass != null) {
            //优惠类型 0:无优惠，1:赠送现金， 2:优惠百分比
            if (mChannelClass.getContent().getDiscount_type() == 0) {
                mGiveGiftView.setVisibility(View.GONE);
            } else if (mChannelClass.getContent().getDiscount_type() == 1) {
                //赠送现金类型，消息的内容显示成 “礼品赠送：每充值%d，赠送%.2f%s” discount_each_base ， discount_each_give
                disText = WordUtil.getString(R.string.RechargeFragment01ChargeGive, String.format(Locale.ENGLISH, "%d", mChannelClass.getContent().getDiscount_each_base()), String.format(Locale.ENGLISH, "%.2f", mChannelClass.getContent().getDiscount_each_give()), curreny_unit, curreny_unit);
            } else if (mChannelClass.getContent().getDiscount_type() == 2) {
                //优惠百分比类型，消息的内容显示成 “充值优惠：赠送%.2f%%，最高%d%s” 使用discount_rate和discount_maxamount
                disText = WordUtil.getString(R.string.RechargeFragment01ChargeReward, String.format(Locale.ENGLISH, "%.2f%%", mChannelClass.getContent().getDiscount_rate()), String.format(Locale.ENGLISH, "%d", mChannelClass.getContent().getDiscount_maxamount()), curreny_unit);
            }
            // Both views get the same text even when it is empty; textView09 is overwritten
            // further down when a transfer entry exists.
            textView09.setText(disText);
            textView03.setText(disText);
        } else {
            mGiveGiftView.setVisibility(View.GONE);
        }
        //中间文字显示
        textView01.setText(curreny_unit);

        // The custom-amount container is shown only when the amount entry allows custom input.
        if (mAmountBean.getContent().isOpenCustom()) {
            con1.setVisibility(View.VISIBLE);
        } else {
            con1.setVisibility(View.GONE);
        }

        //设置4列
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        List<ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.QuickAmount> amountList = mAmountBean.getContent().getQuick_amount();
        if (amountList != null) {
            // The adapter and its tap listener exist only for a non-null quick list; with a null
            // list the grid is left without an adapter.
            mChargeAdapter3 = new ChargeAdapter3(R.layout.item_charge_3, amountList);
            if (amountList != null && amountList.size() != 0) {
                // The watcher is not registered yet, so this setText does not run
                // afterTextChanged, and mSelectMoney, the coin line and the bonus text are set by
                // hand instead. The title must parse as a float when the channel has discount type
                // 1 or 2, or changeChannel throws NumberFormatException.
                ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.QuickAmount dataBean = amountList.get(0);
                editText.setText(dataBean.getTitle());
                mSelectMoney = dataBean.getTitle();
                resetCurreny_unit();
                changeChannel();
            }
            // By the time a tile is tapped the watcher is registered, so setText runs
            // afterTextChanged first, including its max toast and bonus text, and the next three
            // lines then set the same amount again.
            mChargeAdapter3.setOnClickListener((position, money) -> {
                editText.setText(money);
                mSelectMoney = money;
                resetCurreny_unit();
                changeChannel();
            });
        }

        recyclerView.setHasFixedSize(true);
        if (mChargeAdapter3 != null) {
            recyclerView.setAdapter(mChargeAdapter3);
        }

        // With a null or empty quick list mSelectMoney stays "" here.
        if (mAmountBean.getContent().getQuick_amount() != null && mAmountBean.getContent().getQuick_amount().size() > 0) {
            mSelectMoney = mAmountBean.getContent().getQuick_amount().get(0).getTitle();
            resetCurreny_unit();
        }
        //设置充值范围，文字显示 “充值范围：%.2f~%.2f%s”
        if (mAmountBean.getContent() != null) {
            List<String> listArray = mAmountBean.getContent().getAmountRange();
            if (listArray.size() != 0) {
                min = Double.parseDouble(listArray.get(0));
                max = Double.parseDouble(listArray.get(1));
                textView02.setText(WordUtil.getString(R.string.RechargeFragment01ChargeRange, String.format(Locale.ENGLISH, "%.2f", min), String.format(Locale.ENGLISH, "%.2f", max), curreny_unit));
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
                //金额范围
                if (TextUtils.isEmpty(s.toString()) || ".".equals(s.toString())) {
                    mSelectMoney = "0.00";
                    resetCurreny_unit();
                } else {
                    // Any other text is parsed as a double, so it must be numeric or parseDouble
                    // throws. Going over max only shows a toast: the value is still stored, and
                    // the click handler rejects it later.
                    if (Double.parseDouble(s.toString()) > max) {
                        ToastUtils.show(WordUtil.getString(R.string.RechargeFragment01ChargeMax) + max);
                    }
                    mSelectMoney = s.toString();
                    resetCurreny_unit();
                    // Same formulas as changeChannel; discount types other than 1 and 2 leave
                    // textView04 unchanged.
                    if (mChannelClass != null) {
                        //计算将要获得的金额
                        if (mChannelClass.getContent().getDiscount_type() == 1) {
                            //赠送现金类型，消息的内容显示成 “礼品赠送：每充值%d，赠送%.2f%s” 使用discount_each_base，discount_each_give
                            float discount_each_base = mChannelClass.getContent().getDiscount_each_base();
                            float discount_each_give = mChannelClass.getContent().getDiscount_each_give();
                            // Float division, so a zero base gives Infinity or NaN instead of
                            // throwing. For example, 500 with base 100 and give 200 is 500 / 100 *
                            // 200 = 1000, shown as 1000.00.
                            float mValue = Float.parseFloat(mSelectMoney) / discount_each_base * discount_each_give;
                            String str = WordUtil.getString(R.string.RechargeFragment01WillGet, String.format(Locale.ENGLISH, "%.2f", mValue), curreny_unit);
                            textView04.setText(str);
                        } else if (mChannelClass.getContent().getDiscount_type() == 2) {
                            float discount_rate = mChannelClass.getContent().getDiscount_rate();
                            int discount_maxamount = mChannelClass.getContent().getDiscount_maxamount();
                            // For example, 500 at rate 5 gives 25.00. With discount_maxamount 20
                            // it is capped at 20.00.
                            float mValue = (float) (Float.parseFloat(mSelectMoney) * discount_rate / 100.0);
                            if (mValue > discount_maxamount) {
                                mValue = discount_maxamount;
                            }
                            String str = WordUtil.getString(R.string.RechargeFragment01WillGet, String.format(Locale.ENGLISH, "%.2f", mValue), curreny_unit);
                            textView04.setText(str);
                        }
                    }
                }
                checkButton();
            }
        });

        // text11 shows the channel tip, or is hidden when there is no channel entry.
        if (mChannelClass != null) {
            text11.setText(mChannelClass.getContent().getTip());
        } else {
            text11.setVisibility(View.GONE);
        }

        // Here textView09 swaps the discount text set above for the transfer tip, while textView03
        // keeps the discount text.
        if (mTransferBean != null) {
            textView09.setText(mTransferBean.getContent().getTip());
            textView099.setVisibility(View.VISIBLE);
        } else {
            textView09.setVisibility(View.GONE);
            textView099.setVisibility(View.GONE);
        }

        // API 21 to 23 render the rich text as HTML in textView12, and later levels inflate the
        // textView1110 stub and render it in a WebView. Any exception during that WebView setup is
        // caught and printed, and the rest of setup carries on.
        if (showRichText) {
            //显示11
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                textView12.setText(Html.fromHtml(mRichTextBean.getContent().getViewString()));
            } else {
                try {
                    // 获取 WebView
                    WebView webView = textView1110.inflate().findViewById(R.id.webView);
// 设置 WebView 的字符集
                    webView.getSettings().setDefaultTextEncodingName("UTF-8");
// 设置 WebView 的布局优化
                    webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
// 启用 JavaScript
                    webView.getSettings().setJavaScriptEnabled(true);
// 加载 HTML 文本视图
                    webView.loadDataWithBaseURL(null, mRichTextBean.getContent().getViewString(), "text/html", "UTF-8", null);

                    // 处理页面的加载完成事件
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            // After the page loads, the script calls back into the object
                            // registered under the name "android" below and passes the body's
                            // scroll height.
                            super.onPageFinished(view, url);

                            // 在页面加载完成后，动态修改 WebView 高度
                            webView.loadUrl("javascript:window.android.onContentHeightReceived(document.body.scrollHeight);");
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // Content loaded by loadDataWithBaseURL with a null base URL has the
                            // address about:blank, so that URL stays in the WebView. Any other
                            // link opens in an external app through ACTION_VIEW when one resolves;
                            // if none does, returning false lets the WebView navigate itself.
                            if (url.equals("about:blank")) {
                                // root页面。不响应跳转链接
                                return false;
                            }
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                                startActivity(intent);
                                return true;
                            }
                            return false;
                        }
                    });
                    // 添加 JavaScript 方法与 WebView 的交互
                    webView.addJavascriptInterface(new Object() {
                        // JavascriptInterface methods are called on a WebView thread, not the UI
                        // thread, so the layout change is posted. scrollHeight is in CSS pixels,
                        // which dp2px converts as if they were dp.
                        @JavascriptInterface
                        public void onContentHeightReceived(int contentHeight) {
                            // 在主线程中更新 WebView 的高度
                            webView.post(new Runnable() {
                                @Override
                                public void run() {
                                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                                    // The height is set from the reported content height, so
                                    // repeated page loads do not grow the view.
                                    layoutParams.height = com.albetix.phone.utils.DpUtil.dp2px(contentHeight);
                                    webView.setLayoutParams(layoutParams);
                                }
                            });
                        }
                    }, "android");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Setting a stub GONE does not inflate it. On API 21 to 23 the textView1110 stub has
            // not been inflated, so making it VISIBLE inflates its layout here without the setup
            // above; on later levels the stub passes the visibility on to the view it already
            // inflated.
            textView101.setVisibility(View.GONE);
            textView10.setVisibility(View.GONE);
            textView1110.setVisibility(View.VISIBLE);
            textView12.setVisibility(View.VISIBLE);
        } else {
            // Setting textView1110 GONE leaves that stub uninflated.
            textView12.setVisibility(View.GONE);
            textView1110.setVisibility(View.GONE);
            textView101.setVisibility(View.VISIBLE);
            // textView10 shows through its inflate() below: making the stub visible first would
            // inflate it, and that second inflate() throws.
        }

        // On the path without showRichText, only API 21 and 22 use the TextView. API 23 takes the
        // WebView path here.
        if (!showRichText && mRichTextBean != null) {
            //显示10
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                textView101.setText(Html.fromHtml(mRichTextBean.getContent().getViewString()));
            } else {
                // This setup is not inside a try/catch, so a failing inflate or WebView creation
                // here propagates out of onViewCreated. Unlike the showRichText branch, it also
                // keeps the default layer type.
                WebView webView = textView10.inflate().findViewById(R.id.webView);
                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                webView.getSettings().setJavaScriptEnabled(true);
                // 加载 HTML 文本视图
                webView.loadDataWithBaseURL(null, mRichTextBean.getContent().getViewString(), "text/html", "UTF-8", null);

                // 处理页面的加载完成事件
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                        // 在页面加载完成后，动态修改 WebView 高度
                        webView.loadUrl("javascript:window.android.onContentHeightReceived(document.body.scrollHeight);");
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Same link rule as the other WebView: about:blank stays in place, and
                        // other links go to an external app when one resolves.
                        if (url.equals("about:blank")) {
                            // root页面。不响应跳转链接
                            return false;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                            startActivity(intent);
                            return true;
                        }
                        return false;
                    }
                });
                // 添加 JavaScript 方法与 WebView 的交互
                webView.addJavascriptInterface(new Object() {
                    // Called by the page script on a WebView thread, hence the post to the UI
                    // thread before the layout params change.
                    @JavascriptInterface
                    public void onContentHeightReceived(int contentHeight) {
                        // 在主线程中更新 WebView 的高度
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                                // Same rule as the other branch.
                                layoutParams.height = com.albetix.phone.utils.DpUtil.dp2px(contentHeight);
                                webView.setLayoutParams(layoutParams);
                            }
                        });
                    }
                }, "android");

            }

        }
        //点击事件
        textView11.setOnClickListener(v -> {
            //点击充值
            if (noMoreClick2()) {
                return;
            }
            // Checks run in order: empty amount, empty password, range, then phone binding, and
            // each failure shows a toast and stops. mSelectMoney is "" only before any edit when
            // the quick list was empty.
            if ("".equals(mSelectMoney)) {
                ToastUtils.show(WordUtil.getString(R.string.RechargeFragmentChargeEmptyAlert));
                return;
            }
            // 判断输入的密码是否为空
            if (TextUtils.isEmpty(etPassWord.getText().toString())) {
                ToastUtils.show(WordUtil.getString(R.string.ChargePassWord));
                return;
            }
            // Both bounds are inclusive and the amount must parse as a double. With min 10 and max
            // 5000, "0.00" and "5000.01" get the range toast, while "10" and "5000" pass.
            if (Double.parseDouble(mSelectMoney) < min || Double.parseDouble(mSelectMoney) > max) {
                ToastUtils.show(WordUtil.getString(R.string.RechargeFragment01ChargeRange, String.format(Locale.ENGLISH, "%.2f", min), String.format(Locale.ENGLISH, "%.2f", max), curreny_unit));
                return;
            }

            // When no phone is bound, a dialog offers binding (left), which opens
            // BindPhoneNumberActivity and sends nothing, or continuing (right), which sends the
            // order anyway through onShowTip.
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

        // checkButton runs before resetCurreny_unit: with no quick amount mSelectMoney is still
        // "", so the button starts disabled even though the next call turns the amount into "0".
        checkButton();
        resetCurreny_unit();
    }

    /**
     * Sends mSelectMoney with the typed password and the channel's ID. Without a channel entry it
     * returns before the wait dialog appears, so nothing is sent; otherwise the dialog is
     * dismissed on success and in both error callbacks.
     */
    public void onShowTip() {
        if (mChannelClass == null) {
            return;
        }
        WaitDialog.show(WordUtil.getString(R.string.ChargingRequest));
        //发起充值请求
        int channelID = mChannelClass.getContent().getChannelID();
        //同步回挑路径，异步通知路径。为空
        HttpUtil.newOrder(etPassWord.getText().toString(), mSelectMoney, channelID, "", "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                WaitDialog.dismiss();
                // Code 0 counts as success: the password is cleared and the host activity
                // refreshes its balance. If the fragment has detached, getContext() is null,
                // neither instanceof matches and no refresh runs; any other code only shows the
                // server message.
                if (code == 0) {
                    etPassWord.setText("");
                    ToastUtils.show(msg);
                    Context context = getContext();
                    if (context instanceof ChargeActivity) {
                        //更新余额
                        ((ChargeActivity) getContext()).updateBalanceCoin();
                    } else {
                        if (context instanceof MainActivity) {
                            ((MainActivity) getContext()).updateBalanceVIPPayValue();
                        }
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onError() {
                WaitDialog.dismiss();
            }

            // This overload also runs the base HttpCallback handling for the response before
            // closing the dialog.
            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Shows the coin amount and the rate. An empty amount becomes "0" first. The quotient keeps
     * two decimals, rounded down. For example, "100.00" at rate 3 gives 33.33, and "100" at rate 7
     * gives 14.28. A zero exchange rate throws ArithmeticException.
     */
    private void resetCurreny_unit(){
        // An empty amount becomes "0" even without a channel entry, so mSelectMoney is not empty
        // after this call.
        if( mSelectMoney.length()<1){
            mSelectMoney="0";
        }
        if (mChannelClass == null) {
            return;
        }
        // new BigDecimal(String) throws NumberFormatException for non-numeric text such as ".";
        // the watcher stores "0.00" for that case before calling here. The rate part is "1:"
        // followed by the exchange rate passed through AppConfig.subZeroAndDot.
        mCurreny_unit.setText(WordUtil.getString(R.string.curreny_unit_alert, AppConfig.subZeroAndDot(String.format(Locale.ENGLISH, "%.2f", new BigDecimal(mSelectMoney).divide(new BigDecimal(mChannelClass.getContent().getExchange_rate()), 2, BigDecimal.ROUND_DOWN))),
                AppConfig.getInstance().getCoinName(), "1:"+AppConfig.subZeroAndDot(String.valueOf(mChannelClass.getContent().getExchange_rate()))));
    }

    /**
     * Recomputes the bonus line from mSelectMoney where an amount is chosen by selection. Type 1
     * is proportional, not counted in whole blocks: 250 with base 100 and give 10 gives 25.00.
     * Type 2 with 1000 at rate 2.5 gives 25.00, cut to 20.00 when discount_maxamount is 20. Other
     * types leave textView04 unchanged.
     */
    private void changeChannel() {
        if (mChannelClass != null) {
            //计算将要获得的金额
            String curreny_unit;
            if (mChannelClass.getContent().getCurreny_unit() != null && mChannelClass.getContent().getCurreny_unit().length() > 0) {
                curreny_unit = mChannelClass.getContent().getCurreny_unit();
            } else {
                curreny_unit = "\u00a5";
            }
            if (mChannelClass.getContent().getDiscount_type() == 1) {
                //赠送现金类型，消息的内容显示成 “礼品赠送：每充值%d，赠送%.2f%s” 使用discount_each_base，discount_each_give
                float discount_each_base = mChannelClass.getContent().getDiscount_each_base();
                float discount_each_give = mChannelClass.getContent().getDiscount_each_give();
                float mValue = Float.parseFloat(mSelectMoney) / discount_each_base * discount_each_give;
                String str = WordUtil.getString(R.string.RechargeFragment01WillGet, String.format(Locale.ENGLISH, "%.2f", mValue), curreny_unit);
                textView04.setText(str);
            } else if (mChannelClass.getContent().getDiscount_type() == 2) {
                float discount_rate = mChannelClass.getContent().getDiscount_rate();
                int discount_maxamount = mChannelClass.getContent().getDiscount_maxamount();
                float mValue = (float) (Float.parseFloat(mSelectMoney) * discount_rate / 100.0);
                if (mValue > discount_maxamount) {
                    mValue = discount_maxamount;
                }
                String str = WordUtil.getString(R.string.RechargeFragment01WillGet, String.format(Locale.ENGLISH, "%.2f", mValue), curreny_unit);
                textView04.setText(str);
            }
        }
    }

    /**
     * The chosen amount as text. It starts as "" and then holds a quick-amount title, the typed
     * text, or the "0.00" and "0" values the watcher and resetCurreny_unit put in.
     */
    private String mSelectMoney = "";

    /**
     * Because the watcher and resetCurreny_unit replace an empty amount with "0.00" or "0", this
     * disables the button only before any amount exists.
     */
    private void checkButton() {
        if (TextUtils.isEmpty(mSelectMoney)) {
            textView11.setEnabled(false);
        } else {
            textView11.setEnabled(true);
        }
    }


    /**
     * The last balance pushed through updateBalanceVIPPay, kept so onResume can show it again; it
     * is null until the first push.
     */
    private String balanceVIPValue;
    private TextView tvMoneyLabel;

    //更新金额
    public void updateBalanceVIPPay(String value) {
        balanceVIPValue = value;
        if (balanceVIPValue != null && tvMoney != null) {
            tvMoney.setText(balanceVIPValue);
        }
    }

    private int SDK_PAY_FLAG = 100;
    /**
     * Built with the no-argument Handler constructor, so it uses the Looper of the thread that
     * creates the fragment. Each message's obj must be a Map for PayResult, or the cast throws
     * ClassCastException.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            // TextUtils.equals treats a null status as unequal to the expected code, so null goes
            // to the else branch and toasts resultInfo.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                ToastUtils.show(WordUtil.getString(R.string.PaySuccess));
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                ToastUtils.show(resultInfo);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The views exist by now because onViewCreated found them. Before any push the value is
        // null, and setText(null) shows empty text; the label is rebuilt on each resume from the
        // string resource with a colon appended.
        tvMoney.setText(balanceVIPValue);
        tvMoneyLabel.setText(WordUtil.getString(R.string.vippay_balance1)+":");
    }
}
