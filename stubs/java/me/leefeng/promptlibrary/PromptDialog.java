// Stand-in for PromptLibrary (me.leefeng.promptlibrary): an action sheet of PromptButtons and a
// short success message, both as AlertDialogs.
package me.leefeng.promptlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class PromptDialog {

    /** How long showSuccess stays on screen, ms. */
    private static final long SUCCESS_DURATION = 1000;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlertDialog dialog;

    public PromptDialog(Activity activity) {
        this.activity = activity;
    }

    private static CharSequence colored(PromptButton button) {
        SpannableString s = new SpannableString(button.getText() == null ? "" : button.getText());
        s.setSpan(new ForegroundColorSpan(button.getTextColor()), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** Lists the buttons; a tap runs that button's listener and closes the sheet. */
    public void showAlertSheet(String title, boolean withAnim, final PromptButton cancelButton,
                               final PromptButton... buttons) {
        // The withAnim flag is ignored in this stub, which shows a plain AlertDialog list. The
        // library's sheet animates in when that flag is true.
        dismissImmediately();
        CharSequence[] items = new CharSequence[buttons.length];
        for (int i = 0; i < buttons.length; i++) items[i] = colored(buttons[i]);
        AlertDialog.Builder b = new AlertDialog.Builder(activity)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        PromptButton button = buttons[which];
                        if (button.getListener() != null) button.getListener().onClick(button);
                    }
                });
        if (!TextUtils.isEmpty(title)) b.setTitle(title);
        if (cancelButton != null) {
            b.setNegativeButton(colored(cancelButton), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (cancelButton.getListener() != null) cancelButton.getListener().onClick(cancelButton);
                }
            });
        }
        dialog = b.create();
        dialog.show();
    }

    /** Shows the text briefly, then closes by itself. */
    public void showSuccess(String msg) {
        dismissImmediately();
        // This stub shows a bare message dialog. The library shows its own prompt with a success
        // icon.
        dialog = new AlertDialog.Builder(activity).setMessage(msg).create();
        dialog.show();
        final AlertDialog shown = dialog;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (shown.isShowing() && !activity.isFinishing()) shown.dismiss();
            }
        }, SUCCESS_DURATION);
    }

    public void dismissImmediately() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
