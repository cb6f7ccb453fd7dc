/*
 * A plain View with no drawing or measuring of its own. Its size and background come only from
 * layout attributes.
 */
package com.albetix.phone.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * PK score bar.
 */
public class PkProgressBar extends View {

    public PkProgressBar(Context context) {
        super(context);
    }

    public PkProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
