// Stand-in for the douyinanimatorview demo library: a thin loading bar that grows from the centre and fades,
// over and over, while its animator runs.
package com.work.android.douyinanimatorview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DouyinLoadingBarView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator mAnimator;
    private float mProgress;

    public DouyinLoadingBarView(Context context) {
        this(context, null);
    }

    public DouyinLoadingBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DouyinLoadingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.WHITE);
    }

    /** Colour as hex without '#', e.g. "ffffff". */
    public void setColor(String hex) {
        try {
            mPaint.setColor(Color.parseColor("#" + hex));
        } catch (IllegalArgumentException e) {
            mPaint.setColor(Color.WHITE);
        }
        invalidate();
    }

    public void startAnimator() {
        stopAnimator();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(800);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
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
        if (mAnimator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float half = cx * mProgress;
        int baseAlpha = Color.alpha(mPaint.getColor());
        mPaint.setAlpha((int) (baseAlpha * (1f - mProgress)));
        canvas.drawRect(cx - half, 0, cx + half, getHeight(), mPaint);
        mPaint.setAlpha(baseAlpha);
    }
}
