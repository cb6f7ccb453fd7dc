/*
 * Behaves exactly like FrameLayout. Its constructors just forward to the superclass, and the
 * AttributeSet form lets XML layouts declare it.
 */
package com.albetix.phone.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the link-mic / PK video views.
 */
public class MyFrameLayout4 extends FrameLayout {

    public MyFrameLayout4(Context context) {
        super(context);
    }

    public MyFrameLayout4(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
