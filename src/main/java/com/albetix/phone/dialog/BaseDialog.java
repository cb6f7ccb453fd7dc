/*
 * Makes a plain Dialog usable as a LifecycleOwner by driving its own LifecycleRegistry from the
 * dialog's callbacks. create marks CREATED, and onStart moves to STARTED and then RESUMED. onStop
 * or detaching from the window marks DESTROYED, so observers added through getLifecycle follow the
 * dialog as it is shown and closed. It also keeps one Toast per dialog for short messages.
 */
package com.albetix.phone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BaseDialog extends Dialog implements LifecycleOwner{
    /**
     * Assigned in each constructor, so getLifecycle never returns null.
     */
    private LifecycleRegistry lifecycleRegistry;
    private Toast toast;

    public BaseDialog(@NonNull Context context) {
        super(context);
        lifecycleRegistry=new LifecycleRegistry( this);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        lifecycleRegistry=new LifecycleRegistry( this);
    }


    protected BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        lifecycleRegistry=new LifecycleRegistry( this);
        // A new registry already starts at INITIALIZED, so this call only restates that state.
        lifecycleRegistry.markState(Lifecycle.State.INITIALIZED);
    }

    public void create(){
        super.create();
        // Marked after super.create so observers see CREATED only once the dialog's content has
        // been set up.
        lifecycleRegistry.markState(Lifecycle.State.CREATED);
    }


    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onDetachedFromWindow() {
        lifecycleRegistry.markState(Lifecycle.State.DESTROYED);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // STARTED is marked before RESUMED, so observers pass through each state in order.
        lifecycleRegistry.markState(Lifecycle.State.STARTED);
        lifecycleRegistry.markState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycleRegistry.markState(Lifecycle.State.DESTROYED);
    }

    public void showToast(String text) {
        showToast(text,Toast.LENGTH_SHORT);
    }

    public void showToast(String text, int duration) {
        // The Toast is built on first use. Later calls reuse the same instance, replacing its text
        // and duration and showing it again.
        if (this.toast == null) {
            this.toast = Toast.makeText(getContext(),text,duration);
            this.toast.show();
        } else {
            this.toast.setText(text);
            this.toast.setDuration(duration);
            this.toast.show();
        }
    }
}
