/*
 * Contribution panel of an anchor's room. Each time it slides in, its progress bar is hidden, and
 * when it is hidden again the audience room's pager is unfrozen. The anchor uid is kept for
 * callers.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.albetix.phone.R;
import com.albetix.phone.activity.LiveAudienceActivity;

/**
 * Contribution panel of the anchor (view_live_contribute).
 */
public class LiveContributeViewHolder extends AbsLivePageViewHolder {

    private final String mLiveUid;

    public LiveContributeViewHolder(Context context, ViewGroup parentView, String liveUid) {
        super(context, parentView);
        // Set after super(), so the value is null during init() and available only once the
        // constructor returns.
        mLiveUid = liveUid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_contribute;
    }

    @Override
    protected void onShow() {
        View progress = findViewById(R.id.progressbar);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onHide() {
        // the room pager, frozen while the panel is open (LiveActivity.openContributeWindow), pages again
        if (mContext instanceof LiveAudienceActivity) {
            ((LiveAudienceActivity) mContext).setScrollFrozen(false);
        }
    }

    public String getLiveUid() {
        return mLiveUid;
    }
}
