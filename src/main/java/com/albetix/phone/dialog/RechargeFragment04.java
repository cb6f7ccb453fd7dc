/*
 * Builds one recharge page from a ChargeConfigBean model: the user's uid with a copy action, a
 * description, an optional rich-text block and a list of users to pay through. newInstance stores
 * the model in the arguments under KEY, and onViewCreated reads it back. It walks the model's
 * sub-contents to pick the rich-text entry and the insteadClass entry, and to decide whether the
 * rich text is shown at all. On API levels 21 to 23 the rich text goes into a TextView; on other
 * levels it goes into a WebView inflated from a ViewStub. Tapping a channel on a row leads to the
 * adapter's toPayPage, and a user without a bound phone is first asked to bind one or to continue.
 */
package com.albetix.phone.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.BindPhoneNumberActivity;
import com.albetix.phone.adapter.ChargeAdapter5;
import com.albetix.phone.bean.ChargeConfigBean;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.WordUtil;

public class RechargeFragment04 extends Fragment {


    /**
     * ViewStub holding the WebView layout; its first inflate replaces it with that layout.
     */
    private ViewStub textView1110;
    private EditText editText;
    private ChargeAdapter5 mChargeAdapter;
    private RecyclerView recyclerView2;
    private TextView textView10;
    private TextView textView09;
    private TextView textView021;
    private TextView textView011;
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean mData;

    /**
     * Last richtextClass entry found in the sub-contents; its view string is the HTML that gets
     * shown.
     */
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mRichTextBean;
    /**
     * Last insteadClass entry; its users list backs the adapter and the click handler, indexed by
     * adapter position.
     */
    private ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean mChannelClass;


    public RechargeFragment04() {
    }

    /**
     * The model must be Serializable to go in the Bundle; it is stored under KEY, which
     * onViewCreated reads.
     */
    public static RechargeFragment04 newInstance(ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean mData) {
        RechargeFragment04 fragment = new RechargeFragment04();
        Bundle args = new Bundle();
        args.putSerializable("KEY", mData);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's layout parameters are not resolved
        // against a container.
        return inflater.inflate(R.layout.recharge4_fragment,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textView09 = view.findViewById(R.id.textView09);
        textView011 = view.findViewById(R.id.textView011);
        textView021 = view.findViewById(R.id.textView021);
        recyclerView2 = view.findViewById(R.id.recyclerView2);
        textView10 = view.findViewById(R.id.textView10);
        textView1110 = view.findViewById(R.id.textView1110);
        editText = view.findViewById(R.id.editText);

        // Account title followed by the current uid; the copy action copies the uid alone.
        textView011.setText(WordUtil.getString(R.string.PayInstead_accountTitle) + AppConfig.getInstance().getUid());
        textView021.setOnClickListener(v -> {
            CommonUtil.copy(getContext(),AppConfig.getInstance().getUid());
            ToastUtils.show(WordUtil.getString(R.string.publictool_copy_success));
        });

        // getArguments() is used without a check, which requires the fragment to be created
        // through newInstance.
        mData = (ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean) getArguments().getSerializable("KEY");
        // The arguments are kept after reading, so the model is available again when the view is
        // recreated.
        if (mData == null)return;
        // The description line is hidden when the publictool_des string is empty. Otherwise it
        // shows charge4_desDetail with the coin name, padded with one space on each side.
        if (TextUtils.isEmpty(WordUtil.getString(R.string.publictool_des))){
            textView09.setVisibility(View.GONE);
        }else {
            textView09.setVisibility(View.VISIBLE);
            textView09.setText(" "+ WordUtil.getString(R.string.charge4_desDetail,AppConfig.getInstance().getCoinName()) +  " ");
        }
        // The last richtextClass or reqClass entry decides needWebView. A richtextClass sets it
        // true if a reqClass came before it, and a reqClass sets it false if a richtextClass came
        // before it. Trace: reqClass then richtextClass gives true; richtextClass then reqClass
        // gives false; reqClass, richtextClass, reqClass gives false. Other types leave it alone.
        boolean needWebView = false;
        boolean hasRichtextClass = false;
        boolean hasReqClass = false;
        for (ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean subContentBean : mData.getSubContent()) {
            if (subContentBean.getType().equals("richtextClass")) {
                hasRichtextClass = true;
                if (hasReqClass){
                    needWebView = true;
                }
                mRichTextBean = subContentBean;
            } else  if (subContentBean.getType().equals("reqClass")) {
                hasReqClass = true;
                if (hasRichtextClass){
                    needWebView = false;
                }
            } else  if (subContentBean.getType().equals("insteadClass")) {
                // A later insteadClass entry overwrites an earlier one.
                mChannelClass = subContentBean;
            }
        }
        // Default text; when rich text is needed on API 21 to 23, the HTML below overwrites it.
        textView10.setText(WordUtil.getString(R.string.charge4_desDetail1, AppConfig.getInstance().getCoinName()));

        if (needWebView){
            // On LOLLIPOP, LOLLIPOP_MR1 and M the HTML becomes spans in textView10 instead of a
            // WebView, so only markup that Html.fromHtml supports keeps its styling.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {

                textView1110.setVisibility(View.GONE);
                textView10.setVisibility(View.VISIBLE);
                String string = mRichTextBean.getContent().getViewString();
                // 渲染
                Spanned spanned = Html.fromHtml(string);
                textView10.setText(spanned);


            } else {
                // Inflating replaces the stub with its layout, so this stub cannot be inflated
                // again for this view.
                WebView webView = textView1110.inflate().findViewById(R.id.webView);
                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                // JavaScript is needed for the height report that onPageFinished sends.
                webView.getSettings().setJavaScriptEnabled(true);

                textView10.setVisibility(View.GONE);
                textView1110.setVisibility(View.VISIBLE);
                String string = mRichTextBean.getContent().getViewString();
                // 渲染
                webView.loadDataWithBaseURL(null, string, "text/html", "UTF-8", null);
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // Once loaded, the body's scrollHeight is sent to the android interface so
                        // the WebView can be sized to fit its content.
                        webView.loadUrl("javascript:window.android.onContentHeightReceived(document.body.scrollHeight);");
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url.equals("about:blank")){
                            return false;
                        }
                        // Other links open in an external app if any activity handles them, and
                        // true keeps them out of the WebView. When nothing resolves, false lets
                        // the WebView load the link itself.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        if(intent.resolveActivity(getContext().getPackageManager()) != null){
                            startActivity(intent);
                            return true;
                        }
                        return false;
                    }
                });
                webView.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public void onContentHeightReceived(int height) {
                        // JavascriptInterface methods run on a WebView background thread, so the
                        // resize is posted to the UI thread.
                        webView.post(new Runnable() {
                            @Override
                            public void run() {
                                ViewGroup.LayoutParams params = webView.getLayoutParams();
                                // The reported CSS height is treated as dp, so a report of 300
                                // sets the height to DpUtil.dp2px(300) pixels.
                                params.height = DpUtil.dp2px(height);
                                webView.setLayoutParams(params);
                            }
                        });
                    }
                }, "android");
            }


        }else {
            // When rich text is not needed, the stub stays hidden and textView10 keeps the
            // desDetail1 text.
            textView1110.setVisibility(View.GONE);
            textView10.setVisibility(View.VISIBLE);

        }

        // The users list from the insteadClass entry fills the rows, and click positions index
        // that same list.
        mChargeAdapter = new ChargeAdapter5(R.layout.item_recharges_mode4, mChannelClass.getContent().getUsers());

        mChargeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a bound phone a TipDialog5 asks first. Left dismisses it and opens
                // BindPhoneNumberActivity; right dismisses it and continues to the same pay step
                // as the bound branch.
                if (!AppConfig.getInstance().getIsBindMobile()){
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
                            ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.UsersInfo usersInfo = mChannelClass.getContent().getUsers().get(position);
                            if (view.getId() == R.id.item2) {
                                mChargeAdapter.toPayPage(0,usersInfo.getQq());
                            } else if (view.getId() == R.id.item3) {
                                mChargeAdapter.toPayPage(1,usersInfo.getWechat());
                            } else if (view.getId() == R.id.item4) {
                                mChargeAdapter.toPayPage(2,usersInfo.getAlipay());
                            }
                        }
                    });
                    // Shown through the child fragment manager with an empty tag, so it belongs to
                    // this fragment.
                    vPhone.show(getChildFragmentManager(),"");
                } else {
                    // item2, item3 and item4 map to channel indexes 0, 1 and 2, each with the
                    // getQq, getWechat or getAlipay value of the row's user. For example, item3 on
                    // row 2 calls toPayPage(1, users.get(2).getWechat()). Other child ids do
                    // nothing.
                    ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.UsersInfo usersInfo = mChannelClass.getContent().getUsers().get(position);
                    if (view.getId() == R.id.item2) {
                        mChargeAdapter.toPayPage(0,usersInfo.getQq());
                    } else if (view.getId() == R.id.item3) {
                        mChargeAdapter.toPayPage(1,usersInfo.getWechat());
                    } else if (view.getId() == R.id.item4) {
                        mChargeAdapter.toPayPage(2,usersInfo.getAlipay());
                    }
                }
            }
        });
        // LinearLayoutManager with only a context lays the rows out vertically.
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView2.setAdapter(mChargeAdapter);
    }
}
