/*
 * Declares the hook points that vary between builds as an abstract class. Every default method
 * does nothing or returns false or null. A subclass overrides only the hooks it needs, and callers
 * can invoke any hook without checking which subclass is in use. Callers of the two view-holder
 * factories must cope with null when the subclass does not provide one.
 */
package com.albetix.phone;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import com.albetix.phone.activity.LiveAnchorActivity;
import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.dialog.LiveRoomTypeDialogFragment;
import com.albetix.phone.views.AbsLivePushViewHolder;
import com.albetix.phone.views.LiveReadyViewHolder;
import com.albetix.phone.views.LiveRoomPlayViewHolder;

/**
 * Hooks that differ between builds of the app; MyApplicationAssistant holds the one in use
 * (MDifferenceClass). Defaults do nothing.
 */
public abstract class DifferenceClass {

    /**
     * false unless a subclass overrides it.
     */
    public boolean isPlay() {
        return false;
    }

    public void btnTask(Context context) {
    }

    public void initFaceunity(Application application) {
    }

    public void mainInit(Activity ac) {
    }

    public void showStartDialog(MainActivity ac) {
    }

    public void liveAnchorInit(AppCompatActivity ac, ViewGroup container) {
    }

    public void liveAnchorChooseLiveType(LiveRoomTypeDialogFragment dialogFragment, LiveAnchorActivity ac) {
    }

    public void liveAnchorBluetooth(AppCompatActivity ac, ViewGroup container, LiveReadyViewHolder liveReadyViewHolder) {
    }

    public void liveAnchorBluetoothClose() {
    }

    public void liveAnchorBeforeCamera(LiveAnchorActivity ac) {
    }

    public void liveAnchorToggleCamera(LiveAnchorActivity ac) {
    }

    public void liveAnchorBeauty(AppCompatActivity ac, ViewGroup container, LiveReadyViewHolder liveReadyViewHolder) {
    }

    public void liveAnchorOnResume(AbsLivePushViewHolder absLivePushViewHolder) {
    }

    public void liveAnchorOnPause(AbsLivePushViewHolder absLivePushViewHolder) {
    }

    public void liveAnchorOnBackPressed() {
    }

    public void liveAnchorRelease() {
    }

    /**
     * null means this class provides no push view holder, so the caller must check before using
     * it.
     */
    public AbsLivePushViewHolder liveAnchorNewLiveksyPushView(Context mContext, ViewGroup container) {
        return null;
    }

    /**
     * Separate overload from the no-argument liveAnchorOnBackPressed; a subclass must override the
     * one its caller actually invokes.
     */
    public void liveAnchorOnBackPressed(LiveAnchorActivity ac) {
    }

    public void liveAnchorOpenLinkMicAnchorWindow(LiveAnchorActivity ac) {
    }

    /**
     * null means no play view holder is provided.
     */
    public LiveRoomPlayViewHolder liveAnchorNewLiveksyPlayView(Context mContext, ViewGroup container) {
        return null;
    }
}
