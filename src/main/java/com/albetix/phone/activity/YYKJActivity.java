package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.R;
import com.albetix.phone.databinding.ActivityYykjBinding;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.WordUtil;
import com.hjq.toast.ToastUtils;

import java.math.BigDecimal;

/**
 * One-coin draw (activity_yykj), opened from the home "fuck activity" button, the room icon bar and
 * the fuckactivity:// link: the current round with its price and shares taken, the last round's
 * winner, and a share count to buy from the balance. The round's last share draws its winner.
 */
public class YYKJActivity extends AbsActivity implements View.OnClickListener {

    private ActivityYykjBinding mBinding;
    private JSONObject mInfo;   // the round as the server last answered it
    private int mCount = 1;     // shares picked

    public static void forward(Context context) {
        Intent intent = new Intent(context, YYKJActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yykj;
    }

    @Override
    protected void main() {
        mBinding = ActivityYykjBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mBinding.btnBack.setOnClickListener(v -> finish());
        mBinding.paycutImg.setOnClickListener(this);
        mBinding.payaddImg.setOnClickListener(this);
        mBinding.paySureButton.setOnClickListener(this);
        mBinding.btnDes.setOnClickListener(this);
        mBinding.historyCurentRecord.setOnClickListener(this);
        mBinding.historyLastRecord.setOnClickListener(this);
        HttpUtil.getYykjInfo(mRoundCallback);
    }

    /** getYykjInfo and yykjBuy both answer the open round. */
    private final HttpCallback mRoundCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0 && info.length > 0) {
                mInfo = JSON.parseObject(info[0]);
                mCount = 1;
                showRound();
            } else {
                ToastUtils.show(msg);
            }
        }
    };

    private void showRound() {
        int shares = mInfo.getIntValue("shares");
        int taken = mInfo.getIntValue("taken");
        mBinding.titleTime.setText(WordUtil.getString(R.string.yykj_round, mInfo.getString("round")));
        mBinding.priceTextView.setText(mInfo.getString("price"));
        mBinding.currentProgressnumber.setText(taken + "/" + shares);
        mBinding.currentProgressRate.setText(taken * 100 / shares + "%");
        JSONObject last = mInfo.getJSONObject("last");
        if (last != null) {
            mBinding.winLastUsername.setText(last.getString("user_nicename"));
            ImgLoader.displayAvatar(last.getString("avatar"), mBinding.avatar);
        }
        mBinding.tip1.setText(WordUtil.getString(R.string.yykj_tip1, mInfo.getString("price"), shares));
        mBinding.tip2.setText(WordUtil.getString(R.string.yykj_tip2, mInfo.getString("prize")));
        mBinding.tip3.setText(WordUtil.getString(R.string.yykj_tip3, mInfo.getString("my_count")));
        showCount();
    }

    /** The picked count, its cost and its chance to win. */
    private void showCount() {
        BigDecimal cost = mInfo.getBigDecimal("price").multiply(BigDecimal.valueOf(mCount));
        mBinding.payContent.setText(WordUtil.getString(R.string.yykj_pay, mCount, cost.toPlainString()));
        mBinding.payRateContent.setText(WordUtil.getString(R.string.yykj_rate, mCount * 100 / mInfo.getIntValue("shares")));
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnDes) {
            DialogUitl.showSimpleTipDialog(mContext, WordUtil.getString(R.string.yykj_des), WordUtil.getString(R.string.yykj_rule));
        } else if (v == mBinding.historyCurentRecord) {
            YYKJHistoryActivity.forward(mContext, 1);
        } else if (v == mBinding.historyLastRecord) {
            YYKJHistoryActivity.forward(mContext, 2);
        } else if (mInfo == null) {
            return;
        } else if (v == mBinding.paycutImg) {
            mCount = Math.max(1, mCount - 1);
            showCount();
        } else if (v == mBinding.payaddImg) {
            // up to the shares left in the round
            mCount = Math.min(mInfo.getIntValue("shares") - mInfo.getIntValue("taken"), mCount + 1);
            showCount();
        } else if (v == mBinding.paySureButton) {
            HttpUtil.yykjBuy(mCount, mRoundCallback);
        }
    }
}
