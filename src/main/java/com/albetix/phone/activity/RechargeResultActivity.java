/*
 * Shows a full-screen centered ChargingRequest text over an empty layout, and a tap on it closes
 * the screen.
 */
package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albetix.phone.R;
import com.albetix.phone.utils.WordUtil;

/**
 * Shown after a bank-transfer order was placed: the order is waiting for the transfer.
 */
public class RechargeResultActivity extends AbsActivity {

    public static void forward(Context context) {
        context.startActivity(new Intent(context, RechargeResultActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void main() {
        // Built in code and added to the content frame at MATCH_PARENT, so the whole screen is the
        // tap target.
        TextView text = new TextView(mContext);
        text.setGravity(Gravity.CENTER);
        text.setText(WordUtil.getString(R.string.ChargingRequest));
        text.setOnClickListener(v -> finish());
        ((ViewGroup) findViewById(android.R.id.content)).addView(text,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
