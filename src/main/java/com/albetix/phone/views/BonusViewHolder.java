/*
 * Drives the daily sign-in panel: setData marks the seven day cells from today's place in the
 * cycle, show attaches the panel and fades it in, and the sign button sends one getBonus request.
 * A successful answer shows the coins, dims today's cell and closes the panel two seconds later. A
 * refused one re-enables the button and toasts the message. Closing by the button or by tapping
 * the background also cancels the pending getBonus call.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.R;
import com.albetix.phone.bean.BonusBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;

import java.util.List;

/**
 * Daily sign-in panel shown over the main screen (view_bonus). Seven day cells; the cells before
 * today are marked as signed, today's cell is selected. "Sign" asks getBonus and shows the
 * coins received.
 */
public class BonusViewHolder extends AbsViewHolder implements View.OnClickListener {

    /**
     * Cell ids in day order: index i holds day i + 1, so a bonusDay of 1 to 7 maps to index
     * bonusDay - 1.
     */
    private static final int[] DAY_IDS = {R.id.btn_day_1, R.id.btn_day_2, R.id.btn_day_3,
            R.id.btn_day_4, R.id.btn_day_5, R.id.btn_day_6, R.id.btn_day_7};

    private List<BonusBean> mList;
    private int mBonusDay;
    private TextView mBtnSign;
    private TextView mCoin;
    private TextView mDay;
    private View mDialog;
    private View mResult;
    /**
     * Set before the request leaves and cleared only on a refused answer, so later taps send
     * nothing until a failure resets it.
     */
    private boolean mSigned;

    public BonusViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_bonus;
    }

    @Override
    public void init() {
        mBtnSign = findViewById(R.id.btn_sign);
        mCoin = findViewById(R.id.coin);
        mDay = findViewById(R.id.day);
        mDialog = findViewById(R.id.dialog);
        mResult = findViewById(R.id.result);
        mBtnSign.setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.bg).setOnClickListener(this);
        mResult.setVisibility(View.GONE);
    }

    /**
     * bonusDay: today's day (1..7) in the sign-in cycle; countDay: days signed in a row.
     */
    public void setData(List<BonusBean> list, int bonusDay, String countDay) {
        mList = list;
        mBonusDay = bonusDay;
        if (mDay != null) {
            mDay.setText(countDay);
        }
        for (int i = 0; i < DAY_IDS.length; i++) {
            View cell = findViewById(DAY_IDS[i]);
            if (cell == null) {
                continue;
            }
            // Example: with bonusDay 3, days 1 and 2 get alpha 0.5, day 3 is full and selected,
            // and days 4 to 7 are full and unselected.
            int day = i + 1;
            // days already signed are dimmed, today is selected
            cell.setAlpha(day < bonusDay ? 0.5f : 1f);
            cell.setSelected(day == bonusDay);
        }
    }

    public void show() {
        addToParent();
        // Starting from alpha 0 every time makes a re-shown panel fade in again instead of
        // appearing at once.
        mContentView.setAlpha(0f);
        mContentView.animate().alpha(1f).setDuration(200).start();
    }

    private void dismiss() {
        HttpUtil.cancel("getBonus");
        removeFromParent();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_sign) {
            sign();
        } else if (id == R.id.btn_close || id == R.id.bg) {
            dismiss();
        }
    }

    private void sign() {
        if (mSigned) {
            return;
        }
        mSigned = true;
        mBtnSign.setEnabled(false);
        HttpUtil.getBonus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    String coin = null;
                    if (info.length > 0) {
                        try {
                            // A reply that does not parse as a JSON object lands in the empty
                            // catch and leaves coin null, which the fallback below then handles.
                            JSONObject obj = JSON.parseObject(info[0]);
                            coin = obj.getString("coin");
                        } catch (Exception e) {
                        }
                    }
                    // the answer may carry no amount; today's entry of the list then tells it
                    if (coin == null && mList != null && mBonusDay > 0 && mBonusDay <= mList.size()) {
                        coin = mList.get(mBonusDay - 1).getCoin();
                    }
                    // The index is clamped into 0..6: bonusDay 3 gives index 2, bonusDay 0 gives
                    // max(0, -1) = 0, and bonusDay 9 gives 7 - 1 = 6.
                    View cell = findViewById(DAY_IDS[Math.max(0, Math.min(mBonusDay, 7) - 1)]);
                    if (cell != null) {
                        cell.setAlpha(0.5f);
                    }
                    mCoin.setText(coin == null ? "" : coin);
                    mDialog.setVisibility(View.GONE);
                    mResult.setVisibility(View.VISIBLE);
                    // The result stays visible for 2000 ms, then the panel closes itself through
                    // dismiss.
                    mContentView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismiss();
                        }
                    }, 2000);
                } else {
                    // Resetting the flag and the button lets the user try again after a refused
                    // sign-in.
                    mSigned = false;
                    mBtnSign.setEnabled(true);
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    public void release() {
        // Only the request is cancelled here; the view stays attached.
        HttpUtil.cancel("getBonus");
    }
}
