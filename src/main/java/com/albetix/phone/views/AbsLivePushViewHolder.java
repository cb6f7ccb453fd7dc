package com.albetix.phone.views;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Camera + stream push of the anchor. The push SDK is a device concern; subclasses wrap it.
 */
public abstract class AbsLivePushViewHolder extends AbsViewHolder {

    protected boolean mStartPush;

    public AbsLivePushViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public abstract void startPush(String pushUrl);

    public abstract void toggleCamera();

    public boolean isStartPush() {
        return mStartPush;
    }

    public void pausePush() {
    }

    public void resumePush() {
    }
}
