/*
 * Makes checking one RadioButton uncheck every other RadioButton, however deeply the buttons sit
 * in nested layouts. Each button found while inflating or adding views gets the shared child
 * listener. When a button becomes checked, setCheckedId records its id, walks the whole tree to
 * uncheck the other buttons while a guard flag is set, and then tells the external listener.
 */
package com.albetix.phone.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit in nested rows: checking one unchecks the others and the
 * listener gets the checked button's id.
 */
public class MultiLineRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiLineRadioGroup group, int checkedId);
    }

    private OnCheckedChangeListener mListener;
    private int mCheckedId = View.NO_ID;
    /**
     * True only while uncheckOthers runs, so the setChecked(false) calls made by the sweep do not
     * re-enter the group's logic.
     */
    private boolean mProtectFromCheckedChange;

    /**
     * One instance is shared by every bound button. Unchecks are ignored, so only a button
     * becoming checked drives the group.
     */
    private final CompoundButton.OnCheckedChangeListener mChildListener = (button, isChecked) -> {
        if (mProtectFromCheckedChange || !isChecked) {
            return;
        }
        setCheckedId(button.getId());
    };

    public MultiLineRadioGroup(Context context) {
        super(context);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Walks the finished tree from the root. Setting the same listener again on a button
        // already bound through addView changes nothing.
        bindButtons(this);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Binds buttons in the added child and in everything already inside it. A view added later
        // to a nested row goes through that row's addView, not this one.
        bindButtons(child);
    }

    private void bindButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // A button without an id gets a generated one, because the group tells buttons apart
            // only by id.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildListener);
            // A button checked in the layout only updates the recorded id, and the last one found
            // wins. Nothing is unchecked at this stage.
            if (button.isChecked()) {
                mCheckedId = button.getId();
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindButtons(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        mProtectFromCheckedChange = true;
        uncheckOthers(this, id);
        mProtectFromCheckedChange = false;
        // Runs after the sweep, so the listener sees the other buttons already unchecked.
        if (mListener != null) {
            mListener.onCheckedChanged(this, id);
        }
    }

    private void uncheckOthers(View view, int checkedId) {
        if (view instanceof RadioButton) {
            // Buttons are compared by id, so two buttons sharing one id would both stay checked.
            if (view.getId() != checkedId) {
                ((RadioButton) view).setChecked(false);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), checkedId);
            }
        }
    }
}
