package com.albetix.phone.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with progress / max, over an optional grey track.
 */
public class CircularProgressBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private long mMaxProgress = 100;
    private long mProgress;
    private boolean mShowBackground = true;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 3 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(Color.parseColor("#33ffffff"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.parseColor("#ffc53d"));
    }

    public void setMaxProgress(long maxProgress) {
        mMaxProgress = Math.max(0, maxProgress);
        invalidate();
    }

    public void setProgress(long progress) {
        mProgress = Math.max(0, progress);
        invalidate();
    }

    public void setShowBackground(boolean showBackground) {
        mShowBackground = showBackground;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mProgressPaint.getStrokeWidth() / 2;
        mRect.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        if (mShowBackground) {
            canvas.drawOval(mRect, mTrackPaint);
        }
        if (mMaxProgress > 0 && mProgress > 0) {
            float sweep = 360f * Math.min(mProgress, mMaxProgress) / mMaxProgress;
            canvas.drawArc(mRect, -90, sweep, false, mProgressPaint);
        }
    }
}
