/*
 * Frame layout whose height follows its width, because the width spec is passed for both
 * dimensions when it measures itself.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {
    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The children are measured against the width spec as well, so an exactly 300px-wide slot
     * gives a 300px-tall layout whatever height the parent offered.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //下面这一句是关键，使View的宽和高一样，也即高是根据宽来的，宽是多少高就是多少。
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
