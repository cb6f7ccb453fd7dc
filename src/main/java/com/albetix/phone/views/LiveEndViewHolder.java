/*
 * End-of-live page: showData fills the anchor's avatar, name, duration, votes and viewer count,
 * and back finishes the hosting activity when the context is an Activity.
 */
package com.albetix.phone.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.albetix.phone.R;

/**
 * "Live has ended" page (view_live_end): anchor avatar and name, duration, votes, viewers.
 */
public class LiveEndViewHolder extends AbsViewHolder {

    public LiveEndViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_end;
    }

    @Override
    public void init() {
        super.init();
        findViewById(R.id.btn_back).setOnClickListener(v -> {
            // With a context that is not an Activity, the back button does nothing.
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        });
    }

    public void showData(String avatar, String name, String duration, String votes, String watchNum) {
        // A null or empty avatar skips loading and leaves the image as the layout draws it; any
        // exception thrown by the Glide call is swallowed, so the text fields below are still
        // filled.
        if (!TextUtils.isEmpty(avatar)) {
            try {
                Glide.with(mContext).load(avatar).into((ImageView) findViewById(R.id.avatar_2));
            } catch (Exception e) {
            }
        }
        ((TextView) findViewById(R.id.name)).setText(name);
        ((TextView) findViewById(R.id.duration)).setText(duration);
        ((TextView) findViewById(R.id.votes)).setText(votes);
        ((TextView) findViewById(R.id.watch_num)).setText(watchNum);
    }
}
