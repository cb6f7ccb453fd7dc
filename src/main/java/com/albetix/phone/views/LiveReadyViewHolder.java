/*
 * Anchor's pre-live panel: start passes the trimmed title to the hosting LiveAnchorActivity, the
 * camera button asks it to switch cameras, and close acts as the back key. Start and camera taps
 * require the context to be a LiveAnchorActivity.
 */
package com.albetix.phone.views;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.albetix.phone.R;
import com.albetix.phone.activity.LiveAnchorActivity;

/**
 * Anchor's pre-live panel (view_live_ready): title, camera switch, start / close.
 */
public class LiveReadyViewHolder extends AbsViewHolder implements View.OnClickListener {

    private EditText mEditTitle;

    public LiveReadyViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_ready;
    }

    @Override
    public void init() {
        super.init();
        // Looked up in init(), which the base constructor runs, so getTitle works as soon as the
        // holder exists.
        mEditTitle = findViewById(R.id.edit_title);
        findViewById(R.id.btn_start_live).setOnClickListener(this);
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_camera).setOnClickListener(this);
    }

    public String getTitle() {
        // Trimmed, so a title of only spaces reaches startLive as an empty string.
        return mEditTitle.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_start_live) {
            ((LiveAnchorActivity) mContext).startLive(getTitle());
        } else if (id == R.id.btn_camera) {
            ((LiveAnchorActivity) mContext).toggleCamera();
        } else if (id == R.id.btn_close) {
            ((Activity) mContext).onBackPressed();
        }
    }
}
