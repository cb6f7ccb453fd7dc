/*
 * Adds no behaviour to AppCompatEditText; the three constructors only pass through, so the field
 * can be created in code or inflated from XML with or without a default style attribute.
 */
package com.albetix.phone.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The bet amount field of the lottery bet panels.
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
