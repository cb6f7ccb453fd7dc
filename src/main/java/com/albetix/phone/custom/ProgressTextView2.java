/*
 * Adds nothing to AppCompatTextView. The text, styling and measuring all come from the superclass
 * through two forwarding constructors.
 */
package com.albetix.phone.custom;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * PK waiting progress text.
 */
public class ProgressTextView2 extends AppCompatTextView {

    public ProgressTextView2(Context context) {
        super(context);
    }

    public ProgressTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
