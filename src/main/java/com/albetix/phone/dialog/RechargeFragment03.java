/*
 * Shows one recharge method built from server config. newInstance stores the model, and
 * onViewCreated sorts its sub-contents by type into amount, transfer, channel, rich-text and
 * request sections, which decide which views show. The amount comes from a four-column
 * quick-amount grid or from the EditText. Both paths write mSelectMoney and then refresh the
 * converted coin label (resetCurreny_unit) and the bonus preview. Tapping textView11 checks the
 * amount against min and max and the phone binding, then onShowTip creates an order. It either
 * opens the returned URL or runs the Alipay SDK on a worker thread, whose result reaches mHandler
 * on the main thread.
 */
package com.albetix.phone.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.BindPhoneNumberActivity;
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

public class RechargeFragment03 extends BaseFragment {
    private TextView text11;
    private ConstraintLayout con1;
    private TextView textView01;
    private EditText editText;
    private TextView textView02;
    private TextView textView09;
    private TextView textView22;
    private RecyclerView recyclerView;
    private ChargeAdapter3 mChargeAdapter3;
    private RelativeLayout mGiveGiftView;
    private RelativeLayout textView099;
    private ImageView image01;
    private TextView textView03;
    private TextView textView04;
    private TextView textView11;
    private TextView mCurreny_unit;

    private ViewStub textView10;
    private TextView textView101;

    private ViewStub textView1110;
    private TextView textView12;
    /**
     * Model read back from the arguments in onViewCreated; when it is null, setup stops before any
     * view is filled or any listener is set.
     */
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean mData;
    /**
     * Each of these five fields holds the last sub-content of its type, so a later duplicate
     * replaces an earlier one; a type that is absent leaves its field null.
     */
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mAmountBean;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mTransferBean;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mChannelClass;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mRichTextBean;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mReqClass;
    private IWXAPI api;
    /**
     * Bounds parsed from amountRange; when the config gives an empty range they stay 0.0, and the
     * click check then rejects any positive amount.
     */
    private double min;
    private double max;

    /**
     * Tags the pay-result message; handleMessage does not read `what`, so every message it gets is
     * treated as a pay result.
     */
    private int SDK_PAY_FLAG = 100;
    /**
     * Selected amount as a string, shared by the grid, the text watcher, the bonus preview and the
     * click handler; resetCurreny_unit turns "" into "0".
     */
    private String mSelectMoney = "";


    /**
     * Puts the model in the arguments as a Serializable under "KEY", which is where onViewCreated
     * reads it back.
     */
    public static RechargeFragment03 newInstance(ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean dataBean) {
        RechargeFragment03 fragment = new RechargeFragment03();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY", dataBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // With a null parent, the root's layout_ attributes in the XML get no LayoutParams from
        // the inflater.
        return inflater.inflate(R.layout.recharge3_fragment, null);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");

        text11 = (TextView) view.findViewById(R.id.text11);
        con1 = (ConstraintLayout) view.findViewById(R.id.con1);
        textView01 = (TextView) view.findViewById(R.id.textView01);
        editText = (EditText) view.findViewById(R.id.editText);
        textView02 = (TextView) view.findViewById(R.id.textView02);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mGiveGiftView = (RelativeLayout) view.findViewById(R.id.relative_layout);
        image01 = (ImageView) view.findViewById(R.id.image01);
        textView03 = (TextView) view.findViewById(R.id.textView03);
        textView04 = (TextView) view.findViewById(R.id.textView04);
        textView09 = (TextView) view.findViewById(R.id.textView09);
        textView099 = (RelativeLayout) view.findViewById(R.id.textView099);
        textView10 = (ViewStub) view.findViewById(R.id.textView10);
        textView101 = (TextView) view.findViewById(R.id.textView10_1);
        textView1110 = (ViewStub) view.findViewById(R.id.textView1110);
        textView11 = (TextView) view.findViewById(R.id.textView11);

        textView12 = (TextView) view.findViewById(R.id.textView12);
        mCurreny_unit = (TextView) view.findViewById(R.id.curreny_unit);

        mData = (ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean) getArguments().getSerializable("KEY");
        // The arguments are kept after reading, so a recreated fragment finds "KEY" again.
        if (mData == null) {
            return;
        }
        // These flags record whether rich text sits after the request section. The trace:
        // [reqClass, richtextClass] gives true, [richtextClass, reqClass] gives false,
        // richtextClass alone gives false, and [reqClass, richtextClass, reqClass] ends false,
        // because the last reqClass clears it.
        boolean reqSeen = false;
        boolean richTextSeen = false;
        boolean richTextAfterReq = false;

        // getType() is compared with equals, so a null type throws NullPointerException; unknown
        // types are skipped.
        for (ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean subContentBean : mData.getSubContent()) {
            if (subContentBean.getType().equals("chosseAmountClass")) {
                mAmountBean = subContentBean;
            } else if (subContentBean.getType().equals("transferClass")) {
                mTransferBean = subContentBean;
            } else if (subContentBean.getType().equals("richtextClass")) {
                mRichTextBean = subContentBean;
                // 如果是在后面, 就在下面显示富文本
                richTextSeen = true;
                if (reqSeen)
                    richTextAfterReq = true;
            } else if (subContentBean.getType().equals("channelClass")) {
                mChannelClass = subContentBean;
            } else if (subContentBean.getType().equals("reqClass")) {
                mReqClass = subContentBean;
                // 富文本在前面时, 不在下面显示
                reqSeen = true;
                if (richTextSeen)
                    richTextAfterReq = false;
            }
        }

        // 没有金额选择
        if (mAmountBean == null) {
            // Without an amount section, the views keep their layout defaults and no click or
            // input listener is attached.
            return;
        }

        // Currency symbol used in every label. An empty or missing unit falls back to "¥", and
        // changeChannel repeats this same choice.
        String finalSymbolMoney;
        if (mChannelClass != null && mChannelClass.getContent().getCurreny_unit() != null && mChannelClass.getContent().getCurreny_unit().length() > 0) {
            finalSymbolMoney = mChannelClass.getContent().getCurreny_unit();
        } else {
            finalSymbolMoney = "¥";
        }

        if (mChannelClass != null) {
            String text_tip = "";
            // 无充值赠送
            if (mChannelClass.getContent().getDiscount_type() == 0) {
                mGiveGiftView.setVisibility(View.GONE);
            }
            // 每充值多少, 赠送多少
            else if (mChannelClass.getContent().getDiscount_type() == 1) {
                // For example, base 100 and give 10.0 are formatted as "100" and "10.00", with the
                // symbol passed twice to the string resource.
                text_tip = WordUtil.getString(R.string.RechargeFragment01ChargeGive, String.format(Locale.ENGLISH, "%d", mChannelClass.getContent().getDiscount_each_base()), String.format(Locale.ENGLISH, "%.2f", mChannelClass.getContent().getDiscount_each_give()), finalSymbolMoney, finalSymbolMoney);
            }
            // 按充值金额比例返点
            else if (mChannelClass.getContent().getDiscount_type() == 2) {
                // For example, rate 5.5 and cap 200 become "5.50%" and "200".
                text_tip = WordUtil.getString(R.string.RechargeFragment01ChargeReward, String.format(Locale.ENGLISH, "%.2f%%", mChannelClass.getContent().getDiscount_rate()), String.format(Locale.ENGLISH, "%d", mChannelClass.getContent().getDiscount_maxamount()), finalSymbolMoney);
            }
            // textView09 keeps this tip only until the transfer section below replaces it with the
            // transfer tip or hides it.
            textView09.setText(text_tip);
            textView03.setText(text_tip);
        } else {
            mGiveGiftView.setVisibility(View.GONE);
        }

        textView01.setText(finalSymbolMoney);
        // 自定义是否展示
        if (mAmountBean.getContent().isOpenCustom()) {
            con1.setVisibility(View.VISIBLE);
        } else {
            con1.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // 布局的金额
        final List<ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.QuickAmount> quickAmountList = mAmountBean.getContent().getQuick_amount();
        if (quickAmountList != null) {
            mChargeAdapter3 = new ChargeAdapter3(R.layout.item_charge_3, quickAmountList);
            if (quickAmountList != null && quickAmountList.size() != 0) {
                // The first quick amount is preselected. The text watcher is only registered
                // further down, so this setText does not trigger it, and changeChannel must be
                // called directly to fill the bonus preview.
                ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.QuickAmount firstQM = quickAmountList.get(0);
                editText.setText(firstQM.getTitle());
                mSelectMoney = firstQM.getTitle();
                resetCurreny_unit();
                changeChannel();
            }
            // By the time a tile is clicked the watcher is registered, so setText already updates
            // mSelectMoney and the preview. The lines after it set the same state again.
            mChargeAdapter3.setOnClickListener((position, title) -> {
                editText.setText(title);
                mSelectMoney = title;
                resetCurreny_unit();
                changeChannel();
            });
        }

        recyclerView.setHasFixedSize(true);
        if (mChargeAdapter3 != null) {
            recyclerView.setAdapter(mChargeAdapter3);
        }

        // 默认选中第一个
        if (mAmountBean.getContent().getQuick_amount() != null && mAmountBean.getContent().getQuick_amount().size() > 0) {
            mSelectMoney = mAmountBean.getContent().getQuick_amount().get(0).getTitle();
            resetCurreny_unit();
        }

        // 设置提示
        if (mAmountBean.getContent() != null) {
            // The range is read as [min, max]. A list with one element throws
            // IndexOutOfBoundsException, and a non-numeric entry throws NumberFormatException.
            List<String> list_range = mAmountBean.getContent().getAmountRange();
            if (list_range.size() != 0) {
                min = Double.parseDouble(list_range.get(0));
                max = Double.parseDouble(list_range.get(1));
                // For example, ["10", "5000"] shows "10.00" and "5000.00" with the currency
                // symbol.
                textView02.setText(
                        WordUtil.getString(R.string.RechargeFragment01ChargeRange,
                                String.format(Locale.ENGLISH, "%.2f", min),
                                String.format(Locale.ENGLISH, "%.2f", max), finalSymbolMoney));
            }
        }
        // 监听输入
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field or a lone "." would make parseDouble throw, so both become
                // "0.00". The bonus preview is then left as it was, and checkButton still enables
                // the button because "0.00" is not empty.
                if (TextUtils.isEmpty(editable.toString()) || ".".equals(editable.toString())) {
                    mSelectMoney = "0.00";
                    resetCurreny_unit();
                } else {
                    // Going over max only shows a toast. The amount is still stored, and the click
                    // handler is what rejects it.
                    if (Double.parseDouble(editable.toString()) > max) {
                        ToastUtils.show(
                                WordUtil.getString(R.string.RechargeFragment01ChargeMax) + max
                        );
                    }
                    mSelectMoney = editable.toString();
                    resetCurreny_unit();
                    if (mChannelClass != null) {
                        // 每充值多少, 赠送多少
                        if (mChannelClass.getContent().getDiscount_type() == 1) {
                            float discount_each_base = mChannelClass.getContent().getDiscount_each_base();
                            float discount_each_give = mChannelClass.getContent().getDiscount_each_give();

                            // Worked example for type 1: an amount of 500 with base 100 and give
                            // 10 gives 500 / 100 * 10 = 50, which is shown as
                            // "50.00".
                            float willGet = Float.parseFloat(mSelectMoney) / discount_each_base * discount_each_give;
                            textView04.setText(WordUtil.getString(R.string.RechargeFragment01WillGet, String.format(Locale.ENGLISH, "%.2f", willGet), finalSymbolMoney));
                        }
                        // 按充值金额比例返点
                        else if (mChannelClass.getContent().getDiscount_type() == 2) {
                            float discount_rate = mChannelClass.getContent().getDiscount_rate();
                            int discount_maxamount = mChannelClass.getContent().getDiscount_maxamount();
                            float willGet;
                            // For example, 300 at rate 5 gives 300 * 5 / 100 = 15. With a cap of
                            // 10 the preview shows "10.00".
                            willGet = (float) (Float.parseFloat(mSelectMoney) * discount_rate / 100.0);
                            if (willGet > discount_maxamount) {
                                willGet = discount_maxamount;
                            }
                            textView04.setText(WordUtil.getString(R.string.RechargeFragment01WillGet, String.format(Locale.ENGLISH, "%.2f", willGet), finalSymbolMoney));
                        }
                    }
                }
                checkButton();
            }
        });

        // The channel tip goes in text11; without a channel that line is hidden.
        if (mChannelClass != null) {
            text11.setText(mChannelClass.getContent().getTip());
        } else {
            text11.setVisibility(View.GONE);
        }
        if (mTransferBean != null) {
            textView09.setText(mTransferBean.getContent().getTip());
            textView099.setVisibility(View.VISIBLE);
        } else {
            textView09.setVisibility(View.GONE);
            textView099.setVisibility(View.GONE);
        }

        // Rich text placed after the request section goes at the bottom: on API 21 to 23 as Html
        // text in textView12, otherwise as a WebView inflated from the textView1110 stub.
        if (richTextAfterReq) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                textView12.setText(Html.fromHtml(mRichTextBean.getContent().getViewString()));
            } else {
                try {

                    // inflate() swaps the stub for its layout and can run only once per stub.
                    WebView webViewSdkHigh = textView1110.inflate().findViewById(R.id.webView);
                    webViewSdkHigh.getSettings().setDefaultTextEncodingName("UTF-8");
                    webViewSdkHigh.getSettings().setJavaScriptEnabled(true);

                    webViewSdkHigh.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
                    // With a null base URL, the HTML string is loaded as UTF-8 with no origin of
                    // its own.
                    webViewSdkHigh.loadDataWithBaseURL(null, mRichTextBean.getContent().getViewString(), "text/html", "UTF-8", null);


                    webViewSdkHigh.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            // 使用JavaScript获取内容高度，并通过JavaScript接口返回
                            webViewSdkHigh.loadUrl("javascript:window.android.onContentHeightReceived(document.body.scrollHeight);");
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            // about:blank stays in the WebView. Other links open in an external
                            // app when one resolves; if none does, returning false lets the
                            // WebView load the link itself.
                            if (url.equals("about:blank")) {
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
                    // Bridge methods run on a WebView background thread, so the resize is posted
                    // back to the view's UI thread.
                    webViewSdkHigh.addJavascriptInterface(new Object() {
                        @JavascriptInterface
                        public void onContentHeightReceived(int height) {
                            // JavaScript接口，收到内容高度后重新设置WebView的高度，添加额外的180dp
                            webViewSdkHigh.post(new Runnable() {
                                @Override
                                public void run() {
                                    ViewGroup.LayoutParams params = webViewSdkHigh.getLayoutParams();
                                    // The height reported by the page is used, with 180dp added.
                                    params.height = DpUtil.dp2px(height) + DpUtil.dp2px(180);
                                    webViewSdkHigh.setLayoutParams(params);
                                }
                            });
                        }
                    }, "android");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // On API 21 to 23 the stub was never inflated, so making textView1110 visible here
            // inflates it with a WebView that has no content loaded.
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

        // Rich text before the request section, or with no request section, goes in the upper
        // slot. Only API 21 and 22 use Html here; API 23 gets a WebView, unlike the bottom slot.
        if (!richTextAfterReq && mRichTextBean != null) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                textView101.setText(Html.fromHtml(mRichTextBean.getContent().getViewString()));
            } else {
                WebView webViewLegacy = textView10.inflate().findViewById(R.id.webView);
                webViewLegacy.getSettings().setDefaultTextEncodingName("UTF-8");
                webViewLegacy.getSettings().setJavaScriptEnabled(true);
                webViewLegacy.loadDataWithBaseURL(null, mRichTextBean.getContent().getViewString(), "text/html", "UTF-8", null);

                webViewLegacy.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // 使用JavaScript获取内容高度，并通过JavaScript接口返回
                        webViewLegacy.loadUrl("javascript:window.android.onContentHeightReceived(document.body.scrollHeight);");
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Unlike the client above, about:blank is blocked. A link handed to
                        // another app is not loaded in place, and one with no handler is blocked.
                        if (url.equals("about:blank")) {
                            return true; // 避免加载空白页
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                            startActivity(intent);
                        }
                        return true;
                    }
                });

                webViewLegacy.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public void onContentHeightReceived(int height) {
                        // JavaScript接口，收到内容高度后重新设置WebView的高度，添加额外的180dp
                        webViewLegacy.post(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup.LayoutParams params = webViewLegacy.getLayoutParams();
                                // The reported CSS height goes through the same dp2px helper as
                                // the fixed 180dp margin, and the sum becomes the height in
                                // pixels.
                                params.height = DpUtil.dp2px(height) + DpUtil.dp2px(180);
                                webViewLegacy.setLayoutParams(params);
                            }
                        });
                    }
                }, "android");
            }
        }

        // Confirm flow: skip repeated taps, require an amount, check the range, then check phone
        // binding before onShowTip.
        textView11.setOnClickListener(click -> {
            if (noMoreClick2()) {
                return;
            }

            if ("".equals(mSelectMoney)) {
                ToastUtils.show(WordUtil.getString(R.string.RechargeFragmentChargeEmptyAlert));
                return;
            }

            // 充值大于最小值, 小于最大值
            if (Double.parseDouble(mSelectMoney) < min || Double.parseDouble(mSelectMoney) > max) {
                ToastUtils.show(
                        WordUtil.getString(R.string.RechargeFragment01ChargeRange,
                                String.format(Locale.ENGLISH, "%.2f", min),
                                String.format(Locale.ENGLISH, "%.2f", max), finalSymbolMoney));
                return;
            }

            // 未绑定手机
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

        checkButton();
        resetCurreny_unit();
    }


    /**
     * 显示信息
     */
    public void onShowTip() {
        // Without a channel there is no channel ID to order with, so nothing happens and no wait
        // dialog is shown.
        if (mChannelClass == null) {
            return;
        }
        WaitDialog.show(WordUtil.getString(R.string.ChargingRequest));
        // 跳转支付页面
        int channelID = mChannelClass.getContent().getChannelID();


        // The amount is sent as the string it was stored as (for example "12.50"), together with
        // the channel's ID.
        HttpUtil.newOrder(mSelectMoney, channelID, "", "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                WaitDialog.dismiss();
                // Code 0 means an order was created, and info[0] is then a JSON object carrying
                // turnUrl and, optionally, payType.
                if (code == 0) {
                    // 调起三方支付
                    final JSONObject jsonObject = JSON.parseObject(info[0]);
                    final String url = jsonObject.getString("turnUrl");

                    // Defaults to the browser path when payType is missing or cannot be read. Any
                    // other payType value matches no case, so nothing happens after the dialog
                    // closes.
                    String payType = "web";
                    try {
                        String givenPayType = jsonObject.getString("payType");
                        payType = givenPayType != null ? givenPayType : payType;
                    } catch (Exception e) {

                    }

                    switch (payType) {
                        case "web": {
                            // startActivity needs the fragment attached. A URL that no app can
                            // open throws, and that exception is caught and logged.
                            if (isAdded()) {
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                        case "aliPay": {
                            // The activity is captured now because the worker thread runs later,
                            // and getActivity() may return null by then.
                            final Activity activity = getActivity();
                            if (activity == null) {
                                break;
                            }
                            Runnable payRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(activity);
                                    // payV2 blocks until the payment UI returns, which is why it
                                    // runs on its own thread. The result map is handed to
                                    // mHandler, so the toast is shown on the main thread.
                                    Map<String, String> result = alipay.payV2(url, false);
                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();

                            // Logs the raw order JSON under the "aliPay" tag.
                            Log.e("aliPay", info[0]);
                        }
                        break;
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onError() {
                // Both error callbacks close the wait dialog opened in onShowTip so it does not
                // stay on screen.
                WaitDialog.dismiss();
            }

            @Override
            public void onError(Response<JsonBean> response) {
                super.onError(response);
                WaitDialog.dismiss();
            }
        });
    }


    // 按汇率更新换算后的金额
    private void resetCurreny_unit() {
        if (mSelectMoney.length() < 1) {
            mSelectMoney = "0";
        }
        // Without a channel there is no exchange rate, so the label keeps its current text.
        if (mChannelClass == null) {
            return;
        }
        // BigDecimal("") throws, which is why an empty amount is turned into "0" first. The
        // result keeps two decimals, rounded down. With a rate of 7, "100" gives 14.28 and "12.50"
        // gives 1.78, since 1.7857 is truncated. A rate of 0 throws ArithmeticException.
        BigDecimal selected = new BigDecimal(mSelectMoney);
        // The label gets the converted amount (its trailing zeros and dot passed through
        // subZeroAndDot), the coin name, and the ratio as "1:" followed by the rate.
        mCurreny_unit.setText(
                WordUtil.getString(R.string.curreny_unit_alert,
                        AppConfig.subZeroAndDot(String.format(Locale.ENGLISH, "%.2f",
                                selected.divide(new BigDecimal(mChannelClass.getContent().getExchange_rate()), 2, BigDecimal.ROUND_DOWN))),
                        AppConfig.getInstance().getCoinName(),
                        "1:" + AppConfig.subZeroAndDot(String.valueOf(mChannelClass.getContent().getExchange_rate()))
                )
        );
    }

    /**
     * Repeats the watcher's bonus preview for amounts picked from the grid. It has no empty-string
     * guard, so a quick-amount title that is not a number throws NumberFormatException.
     */
    private void changeChannel() {
        if (mChannelClass != null) {
            String finalSymbolMoney;
            if (mChannelClass.getContent().getCurreny_unit() != null && mChannelClass.getContent().getCurreny_unit().length() > 0) {
                finalSymbolMoney = mChannelClass.getContent().getCurreny_unit();
            } else {
                finalSymbolMoney = "¥";
            }
            // 每充值多少, 赠送多少
            if (mChannelClass.getContent().getDiscount_type() == 1) {
                float discount_each_base = mChannelClass.getContent().getDiscount_each_base();
                float discount_each_give = mChannelClass.getContent().getDiscount_each_give();

                // Float division: a base of 0 gives Infinity, or NaN when the amount is also 0,
                // and the preview shows that text.
                float willGet = Float.parseFloat(mSelectMoney) / discount_each_base * discount_each_give;
                textView04.setText(WordUtil.getString(R.string.RechargeFragment01WillGet, String.format(Locale.ENGLISH, "%.2f", willGet), finalSymbolMoney));
            }
            // 按充值金额比例返点
            else if (mChannelClass.getContent().getDiscount_type() == 2) {
                float discount_rate = mChannelClass.getContent().getDiscount_rate();
                int discount_maxamount = mChannelClass.getContent().getDiscount_maxamount();
                float willGet;
                willGet = (float) (Float.parseFloat(mSelectMoney) * discount_rate / 100.0);
                if (willGet > discount_maxamount) {
                    willGet = discount_maxamount;
                }
                textView04.setText(WordUtil.getString(R.string.RechargeFragment01WillGet, String.format(Locale.ENGLISH, "%.2f", willGet), finalSymbolMoney));
            }
        }
    }

    /**
     * 更新按钮状态
     */
    private void checkButton() {
        // Only an empty string disables the button; "0" and "0.00" leave it enabled. checkButton
        // runs before resetCurreny_unit at the end of setup, so with no preselected amount the
        // button starts disabled.
        if (TextUtils.isEmpty(mSelectMoney)) {
            textView11.setEnabled(false);
        } else {
            textView11.setEnabled(true);
        }
    }

    /**
     * Bound to the main looper, so the result toast always runs on the UI thread, even though the
     * pay call posts from a worker thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.show(WordUtil.getString(R.string.PaySuccess));
            } else {
                // For any status other than "9000", the toast shows the SDK's result text as is.
                ToastUtils.show(resultInfo);
            }
        }
    };
}
