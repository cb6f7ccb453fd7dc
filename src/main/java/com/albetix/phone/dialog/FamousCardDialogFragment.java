/*
 * Centered, non-cancelable card that shows a live user's contact details, which are unlocked by
 * spending on gifts. The caller sets liveuid, avatar and nameStr before showing it.
 * onActivityCreated binds the views and calls loadData, which parses the response into a CostBean.
 * initData then fills in the joined contact text, up to three app logos, a progress bar of
 * spending against the total, and the send-gift button. Both the button state and the
 * obtain-button reaction follow from whether contact_info is null, empty or non-empty.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.R;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.bean.ContactListItem;
import com.albetix.phone.bean.CostBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.List;

public class FamousCardDialogFragment extends AbsDialogFragment
        implements View.OnClickListener {
    /**
     * liveuid drives the request, while avatar and nameStr are used only for display.
     */
    private String liveuid, avatar, nameStr;
    private ImageView iv_abtain;
    private RoundedImageView mAvatar;
    private TextView tv_name, tv_content, tv_pro, tv_sendGift;
    private ProgressBar progressBar;
    /**
     * Last parsed response. abtainInfo does nothing until it is set.
     */
    private CostBean costBean;
    private LinearLayout loTag;


    public void setLiveuid(String liveuid) {
        this.liveuid = liveuid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_famous_card_activity;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        // The back key and outside taps do not close the card. Only iv_close or the send-gift
        // button dismiss it.
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DpUtil.dp2px(320);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.iv_close).setOnClickListener(this);
        mAvatar = (RoundedImageView) mRootView.findViewById(R.id.avatar);
        tv_name = (TextView) mRootView.findViewById(R.id.tv_name);
        tv_content = (TextView) mRootView.findViewById(R.id.tv_content);
        iv_abtain = (ImageView) mRootView.findViewById(R.id.iv_abtain);
        loTag = mRootView.findViewById(R.id.loTag);
        progressBar = mRootView.findViewById(R.id.processProgress);
        tv_pro = mRootView.findViewById(R.id.tv_pro);
        tv_sendGift = mRootView.findViewById(R.id.tv_sendGift);
        tv_name.setText(WordUtil.getString(R.string.LiveContactView_WhoName, nameStr));
        iv_abtain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abtainInfo();
            }
        });
        tv_sendGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then asks the host to open its gift window. The cast requires a
                // LiveAudienceActivity host.
                dismiss();
                ((LiveAudienceActivity) mContext).openGiftWindow();
            }
        });
        loadData();
    }

    public void loadData() {
        HttpUtil.getLiveContact(liveuid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Non-empty info is parsed whatever the code is. Any exception in parsing or in
                // initData is caught and printed, which leaves the views as they were laid out.
                if (info != null && info.length != 0) {
                    try {
                        CostBean bean = JSON.parseObject(info[0], CostBean.class);
                        initData(bean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    private void initData(CostBean bean) {
        if (bean != null) {
            costBean = bean;
            String contact_info = bean.getContact_info();//联系方式信息
            String contact_cost_f = bean.getContact_cost_f();//总兑换
            String consumption_f = bean.getConsumption_f();//兑换价值
            List<ContactListItem> contact_list = bean.getContact_list();
            // A null contact_info shows asterisks. A non-null value, even an empty one, shows the
            // joined list or the no-card text.
            if (contact_info != null) {
                if (contact_list != null && !contact_list.isEmpty()) {
                    String info = "";

                    // Counts the logos added. It stops at three even when more entries have a
                    // logo.
                    int showCount = 0;
                    for (int i = 0; i < contact_list.size(); i++) {
                        if (!TextUtils.isEmpty(contact_list.get(i).getInfo())) {
                            // Entries with empty info are skipped. The "，" separator is added before
                            // each shown entry after the first. For example, A:x, B:"", C:z gives
                            // "A:x，C:z", while A:x, B:y gives "A:x，B:y".
                            info += (TextUtils.isEmpty(info) ? "" : "，")
                                    + contact_list.get(i).getApp_name() + ":" + contact_list.get(i).getInfo();
                            // 最多显示3个应用图标
                            if (!TextUtils.isEmpty(contact_list.get(i).getApp_logo())) {
                                if (showCount < 3) {
                                    ImageView iv = new ImageView(getContext());
                                    // The width is 32 raw pixels rather than dp, with a 1-pixel
                                    // left margin.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(32, LinearLayout.LayoutParams.WRAP_CONTENT);
                                    params.leftMargin = 1;
                                    loTag.addView(iv,params);
                                    Glide.with(getContext()).load(contact_list.get(i).getApp_logo()).into(iv);
                                    showCount++;

                                }
                            }

                        }
                    }
                    tv_content.setText(info);
                    // If every entry had empty info, the joined text is empty and the no-card
                    // message replaces it.
                    if (TextUtils.isEmpty(info)) {
                        tv_content.setText(WordUtil.getString(R.string.LiveContactView_NoCard));
                    }
                } else {
                    tv_content.setText(WordUtil.getString(R.string.LiveContactView_NoCard));
                }
            } else {
                tv_content.setText("*********");
            }
            if (!TextUtils.isEmpty(contact_cost_f)) {
                //设置最大进度
                int proData = (int) Math.floor(Float.valueOf(contact_cost_f) * 100);
                progressBar.setMax(proData);
            }
            if (!TextUtils.isEmpty(consumption_f)) {
                //设置进度
                int proData = (int) Math.floor(Float.valueOf(consumption_f) * 100);
                progressBar.setProgress(proData);
            } else {
                //设置进度
                progressBar.setProgress(0);
                // A missing consumption shows as 0 in the label, for example "0/12.5".
                consumption_f = "0";
            }

            String process = "";
            // Without a total the label is left empty, even when a consumption value exists.
            if (!TextUtils.isEmpty(contact_cost_f)) {
                process = consumption_f + "/" + contact_cost_f;
            }
            tv_pro.setText(process);
        }
        // The avatar loads only after a response has been parsed, so it is not shown while the
        // request is pending.
        loadAvatar(avatar);
        // The send-gift button shows and shakes only while contact_info is null. Both a non-empty
        // and an empty string hide it.
        String contact_info = costBean.getContact_info();//联系方式信息
        if (!TextUtils.isEmpty(contact_info)) {//有联系信息
            tv_sendGift.setVisibility(View.GONE);
        } else if (contact_info != null) {//空字符串
            tv_sendGift.setVisibility(View.GONE);
        } else {// null 未赠送礼物
            tv_sendGift.setVisibility(View.VISIBLE);
            CommonUtil.startShakeByPropertyAnim(tv_sendGift, 0.6f, 1.0f, 16f, 2000, -1);
        }
    }

    /**
     * With non-empty contact info it copies the displayed text, which is the joined list, not the
     * raw field. An empty string gives the no-card toast, and null gives the not-enough-gifts
     * toast.
     */
    private void abtainInfo() {
        if (costBean != null) {
            String contact_info = costBean.getContact_info();//联系方式信息
            if (!TextUtils.isEmpty(contact_info)) {//有联系信息
                CommonUtil.copy(mContext, tv_content.getText().toString());
                ToastUtils.show(WordUtil.getString(R.string.publictool_copy_success));
            } else if (contact_info != null) {//空字符串
                ToastUtils.show(WordUtil.getString(R.string.LiveContactView_NoCard));
            } else {// null 未赠送礼物
                ToastUtils.show(WordUtil.getString(R.string.LiveContactView_NotEnoughGifts));

            }
        }
    }

    public void loadAvatar(String mAvatarUrl) {
        // Returns without loading when the avatar view is not yet bound or the URL is null or
        // empty.
        if (mAvatar == null) {
            return;
        }
        if (mAvatarUrl == null || mAvatarUrl.length() == 0) {
            return;
        }
        ImgLoader.displayAvatar(mAvatarUrl, mAvatar);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

}
