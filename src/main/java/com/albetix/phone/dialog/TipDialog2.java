/*
 * Shows a one-button notice as a plain Dialog. The constructor stores the title and text, and
 * onCreate inflates the layout, sizes the window and copies both strings into their views. The
 * confirm button either hands the dialog to the listener or, with no listener, dismisses it. The
 * listener can be set any time before the button is pressed, because the click handler reads
 * mListener only when the click happens.
 */
package com.albetix.phone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.albetix.phone.R;

/**
 * Plain notice dialog: a title, a text and one confirm button. The button hands the dialog to the
 * listener; without a listener it closes the dialog.
 */
public class TipDialog2 extends Dialog {

    private final String mTitle;
    private final String mContent;
    /**
     * Not final so it can be set after construction; it may stay null, and then the confirm button
     * just dismisses.
     */
    private TipOnClickListener mListener;

    public TipDialog2(Context context, String title, String content) {
        super(context, R.style.dialog);
        mTitle = title;
        mContent = content;
    }

    /**
     * Returns this so callers can chain show().
     */
    public TipDialog2 setTipOnClickListener(TipOnClickListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip2);
        // Back and a tap outside both close the dialog without calling the listener, so the
        // listener only hears about the confirm button.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // getWindow() can return null, and then the default window size and position are kept.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);
        ((TextView) findViewById(R.id.tv_content)).setText(mContent);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // With a listener the dialog stays open; the listener receives the dialog and
                    // must dismiss it itself.
                    mListener.onClick(TipDialog2.this);
                } else {
                    dismiss();
                }
            }
        });
    }

    public interface TipOnClickListener {
        void onClick(Dialog dialog);
    }
}
