package com.albetix.phone.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.R;
import com.albetix.phone.bean.ChargeConfigBean;

import java.util.List;

/**
 * Agents to charge through: each row offers the agent's QQ (item2), WeChat (item3) and Alipay
 * (item4); the fragment handles the taps and calls toPayPage.
 */
public class ChargeAdapter5 extends BaseQuickAdapter<ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.UsersInfo, BaseViewHolder> {

    /** App packages by channel: 0 QQ, 1 WeChat, 2 Alipay. */
    private static final String[] PACKAGES = {"com.tencent.mobileqq", "com.tencent.mm", "com.eg.android.AlipayGphone"};

    public ChargeAdapter5(int layoutResId, List<ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.UsersInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.UsersInfo item) {
        helper.addOnClickListener(R.id.item2);
        helper.addOnClickListener(R.id.item3);
        helper.addOnClickListener(R.id.item4);
        helper.setText(R.id.item2, "QQ: " + nonNull(item.getQq()));
        helper.setText(R.id.item3, "WeChat: " + nonNull(item.getWechat()));
        helper.setText(R.id.item4, "Alipay: " + nonNull(item.getAlipay()));
        helper.setGone(R.id.item2, !TextUtils.isEmpty(item.getQq()));
        helper.setGone(R.id.item3, !TextUtils.isEmpty(item.getWechat()));
        helper.setGone(R.id.item4, !TextUtils.isEmpty(item.getAlipay()));
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Copies the agent's account to the clipboard and opens the app of the channel
     * (0 QQ, 1 WeChat, 2 Alipay), or says the app is missing.
     */
    public void toPayPage(int channel, String account) {
        if (TextUtils.isEmpty(account) || channel < 0 || channel >= PACKAGES.length) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("account", account));
        }
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(PACKAGES[channel]);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else {
            ToastUtils.show(account);
        }
    }
}
