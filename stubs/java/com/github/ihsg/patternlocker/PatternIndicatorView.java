// Stand-in for PatternLocker (com.github.ihsg.patternlocker): a small 3x3 preview of a pattern.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternIndicatorView extends View {

    /**
     * The colours are fixed here; the library's view can also take its colours from XML
     * attributes, but in this stub the attributes only reach View.
     */
    private static final int NORMAL_COLOR = 0xFFDDDDDD;
    private static final int HIT_COLOR = 0xFF208CF0;
    private static final int ERROR_COLOR = 0xFFF5293F;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> hitIndexList = new ArrayList<>();
    private boolean isError;

    public PatternIndicatorView(Context context) {
        this(context, null);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the pattern (null = none) in the error or hit colour. */
    public void updateState(List<Integer> hitIndexList, boolean isError) {
        this.hitIndexList.clear();
        if (hitIndexList != null) this.hitIndexList.addAll(hitIndexList);
        this.isError = isError;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight()) / 3f;
        float left = (getWidth() - 3 * size) / 2f;
        float top = (getHeight() - 3 * size) / 2f;
        float r = size / 4f;
        int active = isError ? ERROR_COLOR : HIT_COLOR;
        mPaint.setStrokeWidth(r / 3f);
        mPaint.setColor(active);
        for (int i = 1; i < hitIndexList.size(); i++) {
            int a = hitIndexList.get(i - 1);
            int b = hitIndexList.get(i);
            canvas.drawLine(left + size * (a % 3) + size / 2, top + size * (a / 3) + size / 2,
                    left + size * (b % 3) + size / 2, top + size * (b / 3) + size / 2, mPaint);
        }
        for (int i = 0; i < 9; i++) {
            mPaint.setColor(hitIndexList.contains(i) ? active : NORMAL_COLOR);
            canvas.drawCircle(left + size * (i % 3) + size / 2, top + size * (i / 3) + size / 2, r, mPaint);
        }
    }
}
