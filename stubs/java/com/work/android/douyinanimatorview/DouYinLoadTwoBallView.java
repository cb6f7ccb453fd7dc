// Stand-in for the douyinanimatorview demo library: two balls of two colours that swap places while the
// animator runs.
package com.work.android.douyinanimatorview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DouYinLoadTwoBallView extends View {

    private final Paint mLeftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mProgress;

    public DouYinLoadTwoBallView(Context context) {
        this(context, null);
    }

    public DouYinLoadTwoBallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DouYinLoadTwoBallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLeftPaint.setColor(Color.RED);
        mRightPaint.setColor(Color.CYAN);
    }

    public void setColor(int leftColor, int rightColor) {
        mLeftPaint.setColor(leftColor);
        mRightPaint.setColor(rightColor);
        invalidate();
    }

    public void startAnimator() {
        stopAnimator();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(600);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    public void stopAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mProgress = 0f;
        invalidate();
    }

    public boolean isRunning() {
        return mAnimator != null && mAnimator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth() / 4f, getHeight() / 2f);
        if (r <= 0) {
            return;
        }
        float left = r, right = getWidth() - r;
        float x1 = left + (right - left) * mProgress;
        float x2 = right - (right - left) * mProgress;
        float cy = getHeight() / 2f;
        canvas.drawCircle(x1, cy, r, mLeftPaint);
        canvas.drawCircle(x2, cy, r, mRightPaint);
    }
}
