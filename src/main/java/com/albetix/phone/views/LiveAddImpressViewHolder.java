/*
 * Impression panel that slides in over the live room for one target user. The caller stores that
 * user's uid with setToUid and reads it back with getToUid, and the save button only hides the
 * panel, as back does.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.view.ViewGroup;

import com.albetix.phone.R;

/**
 * Impression panel of a user in the live room (view_live_impress).
 */
public class LiveAddImpressViewHolder extends AbsLivePageViewHolder {

    private String mToUid;

    public LiveAddImpressViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_impress;
    }

    @Override
    public void init() {
        super.init();
        findViewById(R.id.btn_save).setOnClickListener(v -> hide());
    }

    public void setToUid(String toUid) {
        mToUid = toUid;
    }

    public String getToUid() {
        return mToUid;
    }
}
