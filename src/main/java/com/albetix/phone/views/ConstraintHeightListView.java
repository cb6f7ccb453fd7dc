/*
 * Caps a RecyclerView's height by rewriting the height measure spec to AT_MOST the cap before
 * measuring. Short lists therefore wrap their content, and longer ones stop at the cap and scroll.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that grows with its content up to half the screen height, then scrolls.
 */
public class ConstraintHeightListView extends RecyclerView {

    private int mMaxHeight;

    public ConstraintHeightListView(Context context) {
        this(context, null);
    }

    public ConstraintHeightListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConstraintHeightListView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The default cap is half the display height, for example 960 px on a screen 1920 px tall.
        mMaxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    public void setMaxHeight(int maxHeight) {
        mMaxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A cap of 0 or less leaves the parent's spec untouched; otherwise that spec is replaced,
        // whatever its mode.
        if (mMaxHeight > 0) {
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
