/*
 * Shows one deposit channel model and turns the user's input into a deposit order. onViewCreated
 * reads the serialized model from the arguments and sorts its sub-content entries by type into
 * fields. It then fills in the currency symbol, bonus text, allowed amount range, quick-amount
 * grid, rich-text instructions and bank-account list. Each amount edit goes through
 * textChangeWithAmount, which stores mSelectMoney, updates the bonus estimate, refreshes the
 * converted coin amount through resetCurreny_unit and re-enables or disables submit through
 * checkButton. Submit checks amount, payer name and bank selection, may offer phone binding, and
 * onShowTip confirms and sends the order through HttpUtil.newOrder.
 */
package com.albetix.phone.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.lzy.okgo.model.Response;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.BindPhoneNumberActivity;
import com.albetix.phone.activity.RechargeResultActivity;
import com.albetix.phone.adapter.ChargeAdapter3;
import com.albetix.phone.adapter.ChargeAdapter4;
import com.albetix.phone.bean.ChargeConfigBean;
import com.albetix.phone.fragment.BaseFragment;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.http.JsonBean;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.WordUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class RechargeFragment01 extends BaseFragment implements View.OnClickListener {

    private ConstraintLayout con1;
    private TextView textView01;
    private TextView textView02;
    private RecyclerView recyclerView;
    private EditText editText;
    private EditText textView06;
    private EditText textView08;
    private RelativeLayout mGiftInfoView;
    private ImageView image01;
    private TextView textView03;
    private TextView textView04;
    private TextView textView05;
    private TextView textView07;
    private TextView textView09;
    private RecyclerView recyclerView2;
    private ViewStub textView10;  // rich text web view
    private ViewStub textView1110;  // rich text web view
    private TextView textView101;  // rich text html code
    private TextView textView11;
    private TextView chargeTip;
    private TextView textView12;
    private TextView mCurreny_unit;

    /**
     * The channel model handed to newInstance; its sub-content entries fill the five fields below.
     */
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean mData;
    /**
     * Each of these five fields holds the last sub-content entry of its type met in the loop in
     * onViewCreated, because a later entry of the same type overwrites an earlier one; a type that
     * never appears leaves its field null.
     */
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mAmountBean;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mRichTextBean; // desc: 汇款 转账说明
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mTransferBean;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mImportTipClass;
    /**
     * Supplies the currency symbol, bonus settings, exchange rate and channel id; when it is null
     * the bonus text and converted amount stay empty and onShowTip returns without placing an
     * order.
     */
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mChannelClass;


    /**
     * Both bounds come from amountRange in onViewCreated and stay 0.00 when that list is empty;
     * the submit handler compares the parsed amount against them.
     */
    private double mMaxCharge = 0.00d;
    private double mMinCharge = 0.00d;
    /**
     * The amount as a string, sent unchanged to HttpUtil.newOrder; it is set from a quick-amount
     * tap or the edit field, becomes "0.00" when the field is empty or only ".", and becomes "0"
     * in resetCurreny_unit when it is empty.
     */
    private String mSelectMoney = "";
    private ChargeAdapter3 mChargeAdapter3;

    private ChargeAdapter4 mChargeAdapter4;
    /**
     * Starts as the first transfer account and is replaced by the account the user taps; submit is
     * refused while it is null.
     */
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.BankInfo mSelectedBankInfo;
    private boolean canClick = true;

    /**
     * The model is stored under "KEY". onViewCreated reads it from the arguments.
     */
    public static RechargeFragment01 newInstance(ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean modelsBean) {
        RechargeFragment01 fragment = new RechargeFragment01();
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY", modelsBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the layout's root element gets no layout params from a
        // parent container.
        return inflater.inflate(R.layout.deposit_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        con1 = view.findViewById(R.id.con1);
        textView01 = view.findViewById(R.id.textView01);
        textView02 = view.findViewById(R.id.textView02);
        recyclerView = view.findViewById(R.id.recyclerView);
        editText = view.findViewById(R.id.editText);
        textView06 = view.findViewById(R.id.textView06);
        textView08 = view.findViewById(R.id.textView08);
        mGiftInfoView = view.findViewById(R.id.relative_layout);
        image01 = view.findViewById(R.id.image01);
        textView03 = view.findViewById(R.id.textView03);
        textView04 = view.findViewById(R.id.textView04);
        textView05 = view.findViewById(R.id.textView05);
        textView07 = view.findViewById(R.id.textView07);
        textView09 = view.findViewById(R.id.textView09);
        recyclerView2 = view.findViewById(R.id.recyclerView2);
        textView10 = view.findViewById(R.id.textView10);
        textView1110 = view.findViewById(R.id.textView1110);
        textView101 = view.findViewById(R.id.textView10_1);
        textView11 = view.findViewById(R.id.textView11);
        chargeTip = view.findViewById(R.id.chargeTip);
        view.findViewById(R.id.textView11).setOnClickListener(this);
        textView12 = view.findViewById(R.id.textView12);
        mCurreny_unit = view.findViewById(R.id.curreny_unit);

        // Relies on arguments set by newInstance; without them getArguments() returns null and
        // this call throws.
        mData = (ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean) getArguments().getSerializable("KEY");
        // The arguments are kept after reading, so a recreated fragment finds "KEY" again.
        // rich text is shown only when it follows a reqClass entry and no reqClass comes after it
        boolean showRichText = false;
        if (mData != null) {
            boolean hasRichtextClass = false;
            boolean hasReqClass = false;
            // Types not tested below are ignored. Worked examples of the rich-text flag: order
            // reqClass, richtextClass gives true; richtextClass, reqClass gives false; reqClass,
            // richtextClass, reqClass gives false, because the last reqClass finds
            // hasRichtextClass set.
            for (ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean subBean : mData.getSubContent()) {
                if (subBean.getType().equals("chosseAmountClass")) {
                    mAmountBean = subBean;
                } else if (subBean.getType().equals("transferClass")) {
                    mTransferBean = subBean;
                } else if (subBean.getType().equals("richtextClass")) {
                    if (hasReqClass) {
                        showRichText = true;
                    }
                    hasRichtextClass = true;
                    mRichTextBean = subBean;
                } else if (subBean.getType().equals("importTipClass")) {
                    mImportTipClass = subBean;
                } else if (subBean.getType().equals("channelClass")) {
                    mChannelClass = subBean;
                } else if (subBean.getType().equals("reqClass")) {
                    hasReqClass = true;
                    if (hasRichtextClass) {
                        showRichText = false;
                    }
                }
            }
        }

        if (mAmountBean == null) {
            return;
        }

        String curreny_unit = "¥";


        // 默认返回¥, 用户没配置货币符号的时候
        if (mChannelClass != null && mChannelClass.getContent().getCurreny_unit() != null && mChannelClass.getContent().getCurreny_unit().length() > 0) {
            curreny_unit = mChannelClass.getContent().getCurreny_unit();
        }
        // curreny_unit is also copied into finalCurreny_unit for the submit handler and is passed
        // into the bonus and range strings below.
        textView01.setText(curreny_unit);


        // 先get是否有赠送信息
        if (mChannelClass != null) {
            // make 成tip显示并tip信息不为空
            if (!TextUtils.isEmpty(mChannelClass.getContent().getTip())) {
                chargeTip.setText(mChannelClass.getContent().getTip());
                chargeTip.setVisibility(View.VISIBLE);
            } else {
                chargeTip.setVisibility(View.GONE);
            }

            // 赠送信息
            String info = "";
            // 无赠送信息
            if (mChannelClass.getContent().getDiscount_type() == 0) {
                mGiftInfoView.setVisibility(View.GONE);
                info = "";
            } else  if (mChannelClass.getContent().getDiscount_type() == 1) {
                // 递增
                info = WordUtil.getString(R.string.RechargeFragment01ChargeGive,
                        String.format(Locale.ENGLISH,"%d", mChannelClass.getContent().getDiscount_each_base()),
                        String.format(Locale.ENGLISH,"%.2f", mChannelClass.getContent().getDiscount_each_give()),
                        curreny_unit,
                        curreny_unit);
            } else if (mChannelClass.getContent().getDiscount_type() == 2) {
                // 按比例
                info = WordUtil.getString(R.string.RechargeFragment01ChargeReward,
                        String.format(Locale.ENGLISH, "%.2f%%", mChannelClass.getContent().getDiscount_rate()),
                        String.format(Locale.ENGLISH, "%d", mChannelClass.getContent().getDiscount_maxamount()),
                        curreny_unit);
            }
            // Both views get the same string. A discount_type other than 0, 1 or 2 leaves info
            // empty but does not hide mGiftInfoView. For type 1 with base 100 and give 5, the
            // arguments are "100" and "5.00".
            textView09.setText(info);
            textView03.setText(info);

        } else {
            mGiftInfoView.setVisibility(View.GONE);
        }

        // check自定义金额相关
        if (mAmountBean.getContent().isOpenCustom()) {
            // This visibility also feeds checkButton: while con1 is hidden, an empty amount field
            // does not disable submit.
            con1.setVisibility(View.VISIBLE);
        } else {
            con1.setVisibility(View.GONE);
        }


        if (mAmountBean.getContent().getAmountRange().size() > 0) {
            // A non-empty range needs at least two entries: index 0 is the minimum and index 1 the
            // maximum; a one-entry list throws IndexOutOfBoundsException here.
            mMinCharge = Double.parseDouble(mAmountBean.getContent().getAmountRange().get(0));
            mMaxCharge = Double.parseDouble(mAmountBean.getContent().getAmountRange().get(1));

            textView02.setText(WordUtil.getString(R.string.RechargeFragment01ChargeRange,
                    String.format(Locale.ENGLISH, "%.2f", mMinCharge),
                    String.format(Locale.ENGLISH, "%.2f", mMaxCharge),
                    curreny_unit
                    ));
        }

        List<ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.QuickAmount> amounts = mAmountBean.getContent().getQuick_amount();

        mChargeAdapter3 = new ChargeAdapter3(R.layout.item_charge_3, amounts);
        // A four-column grid with scrolling switched off in both directions, so the quick amounts
        // never scroll inside their own list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        if (mAmountBean.getContent().getQuick_amount().size() > 0) {
            mSelectMoney = mAmountBean.getContent().getQuick_amount().get(0).getTitle();
            resetCurreny_unit();
        }

        if (amounts != null && amounts.size() != 0) {
            ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.QuickAmount quickAmount = amounts.get(0);
            editText.setText(quickAmount.getTitle());
            mSelectMoney = quickAmount.getTitle();
            resetCurreny_unit();
        }

        // Once the watcher below is attached, the setText in this callback also fires it, so a
        // tapped amount gets its bonus text and button state updated too.
        mChargeAdapter3.setOnClickListener((position, money) -> {
            editText.setText(money);
            mSelectMoney = money;
            resetCurreny_unit();
        });
        recyclerView.setAdapter(mChargeAdapter3);


        // 监听text change
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Cuts input to two decimals. Example: "12.345" has its dot at index 2; 6 - 1
                    // - 2 = 3 > 2, so subSequence(0, 5) gives "12.34". The nested setText fires
                    // the watcher again, but that pass has only two decimals and stops.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        // setText moves the cursor to the start, so it is put back at the end of
                        // the shortened text.
                        editText.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String cur = s.toString();
                textChangeWithAmount(cur);
            }
        });


        // 是否显示富文本
        if (showRichText) {
            // On API 21 to 23 the HTML is shown as styled text in textView12; on other versions
            // the WebView stub is inflated.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                textView12.setText(Html.fromHtml(mRichTextBean.getContent().getViewString()));
            } else {
                // inflate() replaces the stub with its layout and can succeed only once per stub.
                WebView webView = textView1110.inflate().findViewById(R.id.webView);
                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                // JavaScript must be on for the javascript: URL in onPageFinished to run and call
                // the "android" bridge added below.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // The HTML string is loaded with a null base URL, so relative links in it have no
                // base to resolve against.
                webView.loadDataWithBaseURL(null, mRichTextBean.getContent().getViewString(), "text/html", "UTF-8", null);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // WebView页面加载完成，获取内容高度
                        webView.loadUrl("javascript:window.android.onContentHeightReceived(document.body.scrollHeight);");
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // about:blank stays inside the WebView. Any other URL goes to an external
                        // app when one can handle ACTION_VIEW for it; otherwise returning false
                        // lets the WebView load it itself.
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

                webView.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public void onContentHeightReceived(int height) {
                        // Methods marked @JavascriptInterface are called on a WebView background
                        // thread, so the layout change is posted to the UI thread.
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                                // The reported height is passed through DpUtil.dp2px before it
                                // becomes the WebView height.
                                layoutParams.height = DpUtil.dp2px(height);
                                webView.setLayoutParams(layoutParams);
                            }
                        });
                    }
                }, "android");
            }
            textView101.setVisibility(View.GONE);
            // Setting GONE on a stub that has not been inflated hides it without inflating it.
            textView10.setVisibility(View.GONE);
            textView12.setVisibility(View.VISIBLE);
            // Once inflated, the stub passes this visibility on to its inflated view; on API 21 to
            // 23 the stub has not been inflated yet, so this call inflates it.
            textView1110.setVisibility(View.VISIBLE);
        } else {
            // Only visibility is set on the stubs here, and neither stub is inflated by it.
            textView1110.setVisibility(View.GONE);
            textView12.setVisibility(View.GONE);

            textView101.setVisibility(View.VISIBLE);
            // textView10 shows through its inflate() below: making the stub visible first would
            // inflate it, and that second inflate() throws.
        }

        // 从webview或者从text 二选一
        if (!showRichText && mRichTextBean != null) {
            // Unlike the first branch, only API 21 and 22 use Html.fromHtml here; API 23 and newer
            // inflate the textView10 WebView, which is not given a software layer.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
                textView101.setText(Html.fromHtml(mRichTextBean.getContent().getViewString()));
            } else {
                WebView webView = textView10.inflate().findViewById(R.id.webView);
                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                webView.getSettings().setJavaScriptEnabled(true);
                webView.loadDataWithBaseURL(null, mRichTextBean.getContent().getViewString(), "text/html", "UTF-8", null);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // WebView页面加载完成，获取内容高度
                        webView.loadUrl("javascript:window.android.onContentHeightReceived(document.body.scrollHeight);");
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Intercept the URL click event and handle it by opening in an external browser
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

                webView.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public void onContentHeightReceived(int height) {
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

        String cache_name = SpUtil.getInstance().getStringValue("user_Info_Name");
        if (!TextUtils.isEmpty(cache_name)) {
            textView06.setText(cache_name);
        }
        textView06.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Editing the name updates whether submit is enabled, because an empty name
                // disables it.
                checkButton();
            }
        });

        // The adapter gets a null list when the transfer entry or its content is missing.
        mChargeAdapter4 = new ChargeAdapter4(R.layout.item_charge_4,
                mTransferBean != null && mTransferBean.getContent() != null ? mTransferBean.getContent().getList() : null);


        if (mTransferBean != null && mTransferBean.getContent() != null && mTransferBean.getContent().getList() != null) {
            if (mTransferBean.getContent().getList().size() > 0) {
                // The first account is preselected, so submit passes the bank check without a tap.
                mSelectedBankInfo = mTransferBean.getContent().getList().get(0);
            }
        }
        mChargeAdapter4.setOnClickListener((position, info) -> {
            mSelectedBankInfo = info;
            ToastUtils.show(position);
        });
        mChargeAdapter4.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                int id = view.getId();
                // Each copy takes its field from the card whose button was tapped.
                ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.BankInfo info = mChargeAdapter4.getItem(i);
                if (id == R.id.textView05) {
                    // These ids refer to child views inside an item_charge_4 row, not to the
                    // fragment fields with the same names.
                    CommonUtil.copy(Objects.requireNonNull(getContext()), info.getBankNum());
                } else if (id == R.id.textView06) {
                    CommonUtil.copy(Objects.requireNonNull(getContext()), info.getBankOwn());
                } else if (id == R.id.textView07) {
                    CommonUtil.copy(Objects.requireNonNull(getContext()), info.getBankName());
                }
                // The success toast follows every child click that reaches this listener,
                // whichever id it has.
                ToastUtils.show(WordUtil.getString(R.string.publictool_copy_success));
            }
        });

        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView2.setAdapter(mChargeAdapter4);
        // The click lambda needs an effectively final copy of the symbol, which was reassigned
        // above.
        String finalCurreny_unit = curreny_unit;
        textView11.setOnClickListener(v -> {
            if (noMoreClick2()) {
                return;
            }

            // 检查并发送转账请求
            String payer = textView06.getText().toString().trim();

            // Checks run in order and the first failure shows a toast and stops. Example: with a
            // range of 100 to 5000, an amount of "50" fails the range check. An emptied field
            // leaves "0.00", which fails the range check whenever the minimum is above zero.
            if (mSelectMoney == null  || mSelectMoney .equals("")){
                ToastUtils.show(WordUtil.getString(R.string.RechargeFragmentChargeEmptyAlert));
            }else if (Double.parseDouble(mSelectMoney) < mMinCharge || Double.parseDouble(mSelectMoney) > mMaxCharge) {
                ToastUtils.show(WordUtil.getString(R.string.RechargeFragment01ChargeRange,
                        String.format(Locale.ENGLISH, "%.2f", mMinCharge),
                        String.format(Locale.ENGLISH, "%.2f", mMaxCharge),
                        finalCurreny_unit
                        ));
            } else if (TextUtils.isEmpty(payer)) {
                ToastUtils.show(WordUtil.getString(R.string.RechargeFragmentChargeNameEmptyAlert));
            } else if (mSelectedBankInfo == null) {
                ToastUtils.show(WordUtil.getString(R.string.WithdrawActivitySelectBankAccount));
            } else {
                // Without a bound phone number the user chooses between opening
                // BindPhoneNumberActivity, which places no order, and continuing to onShowTip.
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
                            onShowTip(payer);
                        }
                    });
                    vPhone.show(getChildFragmentManager(), "");
                } else {
                    onShowTip(payer);

                }
            }
        });
        // Runs once with the first quick amount so the bonus text, converted amount and button
        // state start out filled in; the setText calls above ran before any watcher was attached.
        textChangeWithAmount(mSelectMoney);
    }

    /**
     * 当显示text变化的时候，需要判断是否是正确样式
     * @param cur 输入的金额
     */
    private void textChangeWithAmount(String cur) {
        // Resolves the symbol the same way onViewCreated does, falling back to "¥".
        String currency = "¥";


        if (mChannelClass != null && mChannelClass.getContent().getCurreny_unit() != null && mChannelClass.getContent().getCurreny_unit().length() > 0) {
            currency = mChannelClass.getContent().getCurreny_unit();
        }

        // Empty input and a lone "." are kept away from parseDouble, which would throw on them.
        if (!TextUtils.isEmpty(cur) && !TextUtils.equals(".", cur)) {
            double selectMoney = Double.parseDouble(cur);
            // Going over the maximum shows a toast, but the value is still stored; the range check
            // on submit refuses it. The toast adds the raw double, for example 5000.0.
            if (selectMoney> mMaxCharge ) {
                ToastUtils.show(WordUtil.getString(R.string.RechargeFragment01ChargeMax)+mMaxCharge) ;
            }
            mSelectMoney = cur;
            resetCurreny_unit();

            if (mChannelClass != null) {
                // 根据输入的amount计算要赠送的amount
                if (mChannelClass.getContent().getDiscount_type() == 1) {
                    // 递增
                    float discount = (float) (selectMoney / ((float) mChannelClass.getContent().getDiscount_each_base()) * mChannelClass.getContent().getDiscount_each_give());
                    textView04.setText(WordUtil.getString(R.string.RechargeFragment01WillGet,
                            String.format(Locale.ENGLISH, "%.2f", discount),
                            currency
                            ));
                } else if (mChannelClass.getContent().getDiscount_type() == 2) {
                    // 按比例
                    float rate = mChannelClass.getContent().getDiscount_rate();
                    int limit = mChannelClass.getContent().getDiscount_maxamount();
                    // Example: amount 1000 at rate 3 gives 30.00; with a limit of 20 the shown
                    // bonus becomes 20.00.
                    float discount = (float) (selectMoney * rate/100);
                    if (discount > limit) {
                        discount = limit;
                    }
                    textView04.setText(WordUtil.getString(R.string.RechargeFragment01WillGet,
                            String.format(Locale.ENGLISH, "%.2f", discount),
                            currency));
                }
            }


        } else {
            // Clearing the field resets the amount to "0.00" and blanks the bonus estimate.
            mSelectMoney = "0.00";
            textView04.setText("");
            resetCurreny_unit();
        }
        // Every amount change, including the first call from onViewCreated, re-evaluates the
        // submit state.
        checkButton();
    }


    @Override
    public void onClick(View v) {

    }



    /**
     * Asks the user to confirm the transfer and, after confirmation, posts the order; with no
     * channel entry it returns without showing anything.
     */
    public void onShowTip(String payer) {
        if (mChannelClass == null) {
            return;
        }
        TipDialog4 vTip = new TipDialog4();
        vTip.setContact(WordUtil.getString(R.string.afterTranferAndSubmitOrder));
        vTip.setLeft(WordUtil.getString(R.string.noCharge));
        vTip.setRight(WordUtil.getString(R.string.FinishedCharge));
        // Only this listener leads to the request: it closes the dialog, shows a wait dialog and
        // sends the order.
        vTip.setmOnClickListener(() -> {
            vTip.dismiss();
            WaitDialog.show(WordUtil.getString(R.string.ChargingRequest));
            int channelID = mChannelClass.getContent().getChannelID();

            // Sends the amount string held when the user confirms, the trimmed payer name and the
            // untrimmed text of textView08.
            HttpUtil.newOrder(mSelectMoney, channelID, payer, textView08.getText().toString(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    WaitDialog.dismiss();
                    // The payer name is saved whenever onSuccess runs, whatever the code; code 0
                    // opens the result screen and any other code shows the server message.
                    String cache_name = textView06.getText().toString();
                    if (!TextUtils.isEmpty(cache_name)) SpUtil.getInstance().setStringValue("user_Info_Name", cache_name);
                    if (code == 0) {
                        RechargeResultActivity.forward(getActivity());
                    } else ToastUtils.show(msg);
                }

                @Override
                public void onError() {
                    // Hides the wait dialog so the screen does not stay blocked after a failed
                    // request.
                    WaitDialog.dismiss();

                }

                @Override
                public void onError(Response<JsonBean> response) {
                    super.onError(response);
                }
            });
        });
        // Showing the dialog can throw, for example IllegalStateException after the fragment state
        // is saved; the exception is printed and no dialog appears.
        try {
            vTip.show(getChildFragmentManager(), "");
        } catch (Exception e) {e.printStackTrace();}
    }


    /**
     * 重新组装并显示转换之后的货币单位
     * e.g. 您将获得0.12X
     */
    private void resetCurreny_unit() {
        // new BigDecimal("") would throw NumberFormatException, so an empty amount becomes "0"
        // first.
        if (mSelectMoney.length() < 1) {
            mSelectMoney = "0";
        }
        if (mChannelClass == null) {
            return;
        }

        BigDecimal selected = new BigDecimal(mSelectMoney);
        BigDecimal rate = new BigDecimal(mChannelClass.getContent().getExchange_rate());
        // The divide keeps two decimals and rounds toward zero. Example: "100.00" / 7 gives
        // 14.28. A rate of 0 throws ArithmeticException.
        String result = selected
                .divide(rate, 2, RoundingMode.DOWN) // 处理汇率
                .toString(); // 转换为字符串

        // The message combines the converted amount, the app's coin name and the rate written as
        // "1:" plus the exchange rate.
        mCurreny_unit.setText(WordUtil.getString(R.string.curreny_unit_alert,
                AppConfig.subZeroAndDot(result),
                AppConfig.getInstance().getCoinName(),
                "1:" + AppConfig.subZeroAndDot(String.valueOf(mChannelClass.getContent().getExchange_rate())) // 自适应显示小数点后几位
                ));
    }


    /**
     * 检查按钮是否noClickable
     */
    private void checkButton() {
        // Submit is disabled when the custom-amount row is visible and its field is empty, or when
        // the payer name is empty. Example: with con1 hidden and the name "A", submit is enabled
        // even with an empty amount field. Range and bank selection are checked only on click.
        if (
                (con1.getVisibility() == View.VISIBLE && TextUtils.isEmpty(editText.getText().toString())) ||
                        TextUtils.isEmpty(textView06.getText().toString()) ) {
            textView11.setEnabled(false);

        } else {
            textView11.setEnabled(true);
        }
    }
}
