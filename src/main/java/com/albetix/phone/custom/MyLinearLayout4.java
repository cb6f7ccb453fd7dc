/*
 * A LinearLayout with no added behaviour. Its two constructors pass straight to the superclass,
 * the attribute form serving XML inflation.
 */
package com.albetix.phone.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of a music class item.
 */
public class MyLinearLayout4 extends LinearLayout {

    public MyLinearLayout4(Context context) {
        super(context);
    }

    public MyLinearLayout4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
