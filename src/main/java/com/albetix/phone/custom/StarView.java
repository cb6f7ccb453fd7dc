/*
 * A bare View subclass that neither draws nor measures anything itself. Its constructors just
 * forward to View.
 */
package com.albetix.phone.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Star layer of the live room.
 */
public class StarView extends View {

    public StarView(Context context) {
        super(context);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
