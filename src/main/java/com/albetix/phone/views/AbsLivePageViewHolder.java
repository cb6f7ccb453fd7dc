/*
 * Base of live-room panels that stay inflated but hidden until show() slides them in from the
 * right edge of the parent, while hide() takes them out of sight at once. Subclasses react through
 * onShow and onHide, and mShowed records which of the two was applied last.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Full-screen panel inside a live room (impress, contribution, admin list): it slides in over
 * the room page and hides again on back.
 */
public abstract class AbsLivePageViewHolder extends AbsViewHolder {

    protected boolean mShowed;

    public AbsLivePageViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        super.init();
        mContentView.setVisibility(View.INVISIBLE);
        View back = findViewById(com.albetix.phone.R.id.btn_back);
        if (back != null) {
            back.setOnClickListener(v -> hide());
        }
    }

    public void show() {
        mShowed = true;
        mContentView.setVisibility(View.VISIBLE);
        // Starting one parent width to the right makes the panel enter from off-screen; with no
        // parent the offset is 0, so the panel just appears.
        int w = mParentView != null ? mParentView.getWidth() : 0;
        mContentView.setTranslationX(w);
        mContentView.animate().translationX(0).setDuration(200).start();
        onShow();
    }

    public void hide() {
        mShowed = false;
        mContentView.animate().cancel();
        mContentView.setTranslationX(0);
        mContentView.setVisibility(View.INVISIBLE);
        onHide();
    }

    public boolean isShowed() {
        return mShowed;
    }

    protected void onShow() {
    }

    protected void onHide() {
    }
}
