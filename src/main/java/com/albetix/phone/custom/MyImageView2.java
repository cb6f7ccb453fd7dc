/*
 * Adds nothing to AppCompatImageView. Both constructors hand their arguments to the superclass,
 * and the AttributeSet one is used for XML inflation.
 */
package com.albetix.phone.custom;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Music play button image.
 */
public class MyImageView2 extends AppCompatImageView {

    public MyImageView2(Context context) {
        super(context);
    }

    public MyImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
