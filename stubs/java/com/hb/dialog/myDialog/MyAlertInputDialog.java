// Stand-in for HbDialog (com.hb.dialog.myDialog): a dialog with a title, one input field and
// positive/negative buttons; getResult() is the text typed.
package com.hb.dialog.myDialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class MyAlertInputDialog {

    private final Context context;
    private AlertDialog dialog;
    private EditText editText;
    private String title;
    private String positiveText;
    private String negativeText;
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public MyAlertInputDialog(Context context) {
        this.context = context;
    }

    public MyAlertInputDialog builder() {
        editText = new EditText(context);
        editText.setSingleLine();
        return this;
    }

    public MyAlertInputDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /** The hint of the input field. */
    public MyAlertInputDialog setEditText(String hint) {
        editText.setHint(hint);
        return this;
    }

    /** 1 text, 2 number, 3 password. */
    public MyAlertInputDialog setEditType(int type) {
        if (type == 2) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (type == 3) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        return this;
    }

    /** The listener runs on click; the dialog stays open until it calls dismiss(). */
    public MyAlertInputDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    /** The listener runs on click; the dialog stays open until it calls dismiss(). */
    public MyAlertInputDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public String getResult() {
        return editText.getText().toString();
    }

    public void show() {
        AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setView(editText);
        if (positiveText != null) b.setPositiveButton(positiveText, null);
        if (negativeText != null) b.setNegativeButton(negativeText, null);
        dialog = b.create();
        dialog.show();
        bind(dialog.getButton(AlertDialog.BUTTON_POSITIVE), positiveListener);
        bind(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), negativeListener);
    }

    private static void bind(Button button, View.OnClickListener listener) {
        if (button != null && listener != null) button.setOnClickListener(listener);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
