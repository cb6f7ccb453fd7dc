/*
 * A bottom-anchored chat entry that keeps the soft keyboard up while it is shown.
 * onActivityCreated reads the danmu price and coin name from the arguments and swaps the input
 * hint when the danmu box toggles. It also routes both the send button and the keyboard's send
 * action into sendMessage. sendMessage hands the trimmed text to LiveActivity, choosing danmu or
 * chat by the checkbox, then clears the field. The static isMore flag is shared with the activity
 * and is reset when the dialog is created and again when it is destroyed.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.albetix.phone.R;
import com.albetix.phone.activity.LiveActivity;

/**
 * Chat input of a live room, above the keyboard. With the danmu box checked the text goes out as a
 * paid danmu (price "danmuPrice" in "coinName"), otherwise as a chat message.
 */
public class LiveInputDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    // True while the input shows a panel instead of the keyboard; LiveActivity then keeps it open
    // when the keyboard goes down.
    public static boolean isMore;
    private EditText mInput;
    private CheckBox mDanmuCheck;
    private String mDanmuHint;
    private String mChatHint;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_input;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // ADJUST_RESIZE shrinks the window above the keyboard instead of letting the keyboard
        // cover it. ALWAYS_VISIBLE asks for the keyboard as soon as the window takes focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isMore is static, so a value left by an earlier instance is cleared before this one is
        // used.
        isMore = false;
        String danmuPrice = "";
        String coinName = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            danmuPrice = bundle.getString("danmuPrice", "");
            coinName = bundle.getString("coinName", "");
        }
        mInput = mRootView.findViewById(R.id.input);
        mDanmuCheck = mRootView.findViewById(R.id.danmu);
        // The layout's own hint is kept as the chat hint, so unchecking danmu restores it.
        mChatHint = mInput.getHint() == null ? "" : mInput.getHint().toString();
        // Price and coin name are joined with no separator. For example, "5" and "coins" give the
        // hint "5coins".
        mDanmuHint = danmuPrice + coinName;
        mDanmuCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mInput.setHint(isChecked ? mDanmuHint : mChatHint);
            }
        });
        mRootView.findViewById(R.id.btn_send).setOnClickListener(this);
        mInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the send action is consumed. Returning false for other actions lets the
                // editor handle them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage();
                    return true;
                }
                return false;
            }
        });
        // Called here because the input field is only found at this point; before it, mInput is
        // null.
        keyboardup();
    }

    /**
     * The keyboard is up: the input takes the focus and the keyboard is asked for.
     */
    public void keyboardup() {
        // Guards calls made before onActivityCreated has looked up the input.
        if (mInput == null) {
            return;
        }
        mInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is only a request that the system may decline; the window's soft input
            // mode is the other path that raises the keyboard.
            imm.showSoftInput(mInput, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_send) {
            sendMessage();
        }
    }

    private void sendMessage() {
        // Text made only of whitespace trims to empty and is not sent.
        String content = mInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        LiveActivity activity = (LiveActivity) mContext;
        if (mDanmuCheck.isChecked()) {
            activity.sendDanmuMessage(content);
        } else {
            activity.sendChatMessage(content, false);
        }
        // The field is cleared only after a send, and the dialog stays open for the next message.
        mInput.setText("");
    }

    @Override
    public void onDestroy() {
        isMore = false;
        super.onDestroy();
    }
}
