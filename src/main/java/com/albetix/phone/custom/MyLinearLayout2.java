/*
 * Optionally forces this LinearLayout to an exact width equal to the screen width minus 120 dp,
 * divided by a span count taken from XML.
 */
package com.albetix.phone.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ryan.baselib.util.DensityUtils;
import com.albetix.phone.R;

public class MyLinearLayout2 extends LinearLayout {
    private int mSpanCount;
    private float mScreenWidth;
    /**
     * When true, onMeasure overrides the parent's width with the computed span width.
     */
    private boolean span;

    public boolean isSpan() {
        return span;
    }

    public void setSpan(boolean span) {
        this.span = span;
    }

    public MyLinearLayout2(Context context) {
        this(context, null);
    }

    public MyLinearLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLinearLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read once at construction; for example, a 1080 px screen at density 3 gives 1080 - 360 =
        // 720 px.
        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels- DensityUtils.dp2px(context,120);
        TypedArray typeArray=context.obtainStyledAttributes(attrs, R.styleable.MyLinearLayout2);
        // Defaults to 3 when the attribute is absent.
        mSpanCount=typeArray.getInteger(R.styleable.MyLinearLayout2_mll_span_count, 3);
        typeArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width=widthMeasureSpec;
        if (span){
            // Measures as EXACTLY 720 / 3 = 240 px in that example; the height spec passes through
            // unchanged.
            width = MeasureSpec.makeMeasureSpec((int) (mScreenWidth/mSpanCount), MeasureSpec.EXACTLY);
        }
        super.onMeasure(width, heightMeasureSpec);
    }
}
