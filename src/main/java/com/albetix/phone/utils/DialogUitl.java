/*
 * Each static method builds its dialog in code, with no layout files, and shows it at once, except
 * loadingDialog, which only returns it. Button behaviour is installed after show(), because
 * AlertDialog.getButton returns null until the dialog is shown. A listener set on the button
 * itself also replaces the builder's close-on-click, so each method decides when the dialog
 * closes. Every callback parameter may be null.
 */
package com.albetix.phone.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.albetix.phone.bean.SupportWithdrawTypeBean;

/**
 * Common dialogs: loading, confirm, tip, text input and withdraw-type list.
 * Confirm/tip dialogs close before their callback runs; input dialogs stay open and hand the
 * dialog to the callback, which dismisses it when the input is accepted.
 */
public class DialogUitl {

    /**
     * Confirm callback; content is null for confirm dialogs and the trimmed input text for input
     * dialogs.
     */
    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);
    }

    /**
     * Confirm callback with a cancel report; onCancelClick fires only for the cancel button, not
     * for back or an outside touch.
     */
    public interface SimpleCallback2 {
        void onConfirmClick(Dialog dialog, String content);

        void onCancelClick();
    }

    /**
     * Reports the chosen text and a number tied to it.
     */
    public interface StringArrayDialogCallback {
        void onItemClick(String text, int tag);
    }

    /**
     * A spinner on a transparent window; the caller shows and dismisses it.
     */
    public static Dialog loadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView, or the window feature request throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        int pad = DpUtil.dip2px(context, 16);
        root.setPadding(pad, pad, pad, pad);
        ProgressBar progressBar = new ProgressBar(context);
        root.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(root);
        // Neither back nor an outside touch closes it, so every show needs a matching dismiss from
        // the caller.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // No dim, so only the spinner appears over the screen.
            window.setDimAmount(0f);
        }
        return dialog;
    }

    public static void showSimpleDialog(Context context, String content, SimpleCallback callback) {
        // No title, and back or an outside touch can close it.
        showSimpleDialog(context, null, content, true, callback);
    }

    /**
     * Confirm and cancel buttons; confirm closes the dialog and then calls back with no content.
     */
    public static void showSimpleDialog(Context context, String title, String content, boolean cancelable, final SimpleCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(content)
                .setCancelable(cancelable)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .setPositiveButton(android.R.string.ok, null);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        final AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        // Replaces the default click handling, so the dialog is closed by hand and the callback
        // receives it already dismissed.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onConfirmClick(dialog, null);
            }
        });
    }

    /**
     * Like the confirm dialog, and the cancel button is reported too.
     */
    public static void showSimpleDialog(Context context, String content, boolean cancelable, final SimpleCallback2 callback) {
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(content)
                .setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // When cancelable, back or an outside touch closes the dialog without any callback.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onConfirmClick(dialog, null);
            }
        });
        // Cancel is overridden too, so it can report onCancelClick after closing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onCancelClick();
            }
        });
    }

    public static void showSimpleTipDialog(Context context, String content) {
        showSimpleTipDialog(context, null, content);
    }

    /**
     * A message with a single confirm button.
     */
    public static void showSimpleTipDialog(Context context, String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, (d, which) -> d.dismiss());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // show() both creates and shows the dialog; its return value is not kept.
        builder.show();
    }

    public static void showSimpleInputDialog(Context context, String title, SimpleCallback callback) {
        // Plain text, with no hint, no content line and no length limit.
        showInputDialog(context, title, null, null, InputType.TYPE_CLASS_TEXT, 0, callback);
    }

    /**
     * inputType is an InputType value (1 is plain text, 2 numbers); maxLength 0 means no limit.
     */
    public static void showSimpleInputDialog(Context context, String title, String hint, int inputType, int maxLength, SimpleCallback callback) {
        showInputDialog(context, title, null, hint, inputType, maxLength, callback);
    }

    /**
     * An input dialog with a line of content (e.g. the bet) above the field.
     */
    public static void showBetInputDialog(Context context, String title, String content, String hint, int inputType, int maxLength, SimpleCallback callback) {
        showInputDialog(context, title, content, hint, inputType, maxLength, callback);
    }

    private static void showInputDialog(Context context, String title, String content, String hint, int inputType,
                                        int maxLength, final SimpleCallback callback) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = DpUtil.dip2px(context, 20);
        // Half padding on top and none at the bottom, so the buttons sit right below the field.
        layout.setPadding(pad, pad / 2, pad, 0);
        if (!TextUtils.isEmpty(content)) {
            TextView contentView = new TextView(context);
            contentView.setText(content);
            layout.addView(contentView);
        }
        final EditText input = new EditText(context);
        input.setSingleLine(true);
        input.setInputType(inputType);
        if (!TextUtils.isEmpty(hint)) {
            input.setHint(hint);
        }
        // Replaces the field's filters with a single length limit; 0 or a negative value leaves
        // the length open.
        if (maxLength > 0) {
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        layout.addView(input, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .create();
        // An outside touch or back closes the dialog with no callback.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (callback != null) {
                // The text is trimmed and may be empty; checking it is left to the callback.
                callback.onConfirmClick(dialog, input.getText().toString().trim());
            } else {
                // With no callback, OK simply closes the dialog.
                dialog.dismiss();
            }
        });
    }

    /**
     * The supported withdraw types by title; a choice reports the title and its type number
     * (0 when the number is not numeric).
     */
    public static void showCashTypeDialog(Context context, final SupportWithdrawTypeBean[] list, final StringArrayDialogCallback callback) {
        // A null or empty list shows nothing and never calls back.
        if (list == null || list.length == 0) {
            return;
        }
        final String[] titles = new String[list.length];
        for (int i = 0; i < list.length; i++) {
            // Titles keep the list order, so the clicked index maps back to the same bean.
            titles[i] = list[i].getTitle();
        }
        new AlertDialog.Builder(context)
                .setItems(titles, (d, which) -> {
                    d.dismiss();
                    if (callback != null) {
                        int tag = 0;
                        try {
                            // Integer.parseInt throws NumberFormatException for null as well as
                            // non-numeric text, which leaves tag at 0; e.g. "2" gives 2.
                            tag = Integer.parseInt(list[which].getNum());
                        } catch (Exception ignored) {
                        }
                        callback.onItemClick(titles[which], tag);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> d.dismiss())
                .show();
    }
}
