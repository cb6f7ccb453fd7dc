/*
 * Supplies this build's answers to the DifferenceClass hooks: play is turned on, the main screen's
 * start button gets a different image and label, the start dialog is a TaskDialogFragment, and the
 * anchor's play view is a LiveNmcPlayViewHolder. Most anchor-side hooks, including the Bluetooth,
 * beauty, camera and lifecycle ones, have empty bodies, so calling them does nothing. The
 * push-view hook returns null. The class has no fields, so no state carries between calls.
 */
package com.albetix.phone;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.albetix.phone.activity.LiveAnchorActivity;
import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.dialog.LiveRoomTypeDialogFragment;
import com.albetix.phone.dialog.TaskDialogFragment;
import com.albetix.phone.views.AbsLivePushViewHolder;
import com.albetix.phone.views.LiveNmcPlayViewHolder;
import com.albetix.phone.views.LiveReadyViewHolder;
import com.albetix.phone.views.LiveRoomPlayViewHolder;

public class MDifferenceClass extends DifferenceClass {

    /**
     * Returns true with no condition, whatever state the app is in.
     */
    @Override
    public boolean isPlay() {
        return true;
    }

    /**
     * Empty body, so this hook has no effect in this build.
     */
    @Override
    public void btnTask(Context context) {
    }

    @Override
    public void initFaceunity(Application application) {
    }

    @Override
    public void mainInit(Activity ac) {
        // View ids come from com.cgn.tata.R, while the image and the string come from this
        // package's R. If ac's layout lacks either id, findViewById returns null and the next call
        // throws a NullPointerException.
        ImageView btnStart=ac.findViewById(com.cgn.tata.R.id.btn_start);
        btnStart.setImageResource(R.mipmap.main_bottom_baoxian);
        TextView textView13=ac.findViewById(com.cgn.tata.R.id.textView13);
        textView13.setText(ac.getResources().getString(R.string.baoxiang));
    }

    @Override
    public void showStartDialog(MainActivity ac) {
        // The fragment is built before the null check, so a null ac just leaves it unshown. The
        // tag lets the fragment manager look this dialog up later.
        TaskDialogFragment readyStartDialogFragment= new TaskDialogFragment();
        if(ac!=null) {
            readyStartDialogFragment.show(ac.getSupportFragmentManager(),"TaskDialogFragment");
        }
    }

    @Override
    public void liveAnchorInit(AppCompatActivity ac, ViewGroup container) {
    }

    @Override
    public void liveAnchorChooseLiveType(LiveRoomTypeDialogFragment dialogFragment, LiveAnchorActivity ac) {
    }

    @Override
    public void liveAnchorBluetooth(AppCompatActivity ac, ViewGroup container, LiveReadyViewHolder liveReadyViewHolder) {
    }

    @Override
    public void liveAnchorBluetoothClose() {
    }

    @Override
    public void liveAnchorBeforeCamera(LiveAnchorActivity ac) {
    }

    @Override
    public void liveAnchorToggleCamera(LiveAnchorActivity ac) {
    }

    @Override
    public void liveAnchorBeauty(AppCompatActivity ac, ViewGroup container, LiveReadyViewHolder liveReadyViewHolder) {
    }

    @Override
    public void liveAnchorOnResume(AbsLivePushViewHolder absLivePushViewHolder) {
    }

    @Override
    public void liveAnchorOnPause(AbsLivePushViewHolder absLivePushViewHolder) {
    }

    @Override
    public void liveAnchorOnBackPressed() {
    }

    @Override
    public void liveAnchorRelease() {
    }

    /**
     * Returns null, so a caller must check the result before using it as a push view.
     */
    @Override
    public AbsLivePushViewHolder liveAnchorNewLiveksyPushView(Context mContext, ViewGroup container) {
        return null;
    }

    @Override
    public void liveAnchorOnBackPressed(LiveAnchorActivity ac) {
    }

    @Override
    public void liveAnchorOpenLinkMicAnchorWindow(LiveAnchorActivity ac) {
        // One of the few hooks that does work here; ac must not be null.
        ac.openLinkMicAnchorWindow();
    }

    @Override
    public LiveRoomPlayViewHolder liveAnchorNewLiveksyPlayView(Context mContext, ViewGroup container) {
        // Each call makes a new holder bound to the given context and container; nothing is cached
        // between calls.
        return new LiveNmcPlayViewHolder(mContext, container);
    }
}
