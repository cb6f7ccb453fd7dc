/*
 * Draws a prize wheel and spins it to a chosen sector. The go button only reports rotateBefore;
 * the caller then calls startRotate, which animates the disc view's rotation, reports each frame
 * through rotating and reports the finish through rotateEnd. The Builder given to setConfig is
 * shared state, read on every draw, every getTypeNum call and at the end of a spin. mRotating
 * blocks both the go callback and a second startRotate while a spin runs.
 */
package com.albetix.phone.views.wheel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.albetix.phone.views.wheel.listener.RotateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lucky wheel: a disc of mTypeNum sectors (colour, text, icon) under a centre "go" button.
 * Tapping "go" reports rotateBefore; startRotate(position) spins the disc so that sector
 * position (1-based) stops under the pointer at the top, then reports rotateEnd.
 */
public class WheelSurfView extends FrameLayout {

    /**
     * The disc turns as a whole through setRotation; the go button is a sibling child and stays
     * still.
     */
    private final WheelPanView mPanView;
    private final ImageView mGoImg;
    private RotateListener mRotateListener;
    private Builder mBuilder;
    private boolean mRotating;
    /**
     * Last rotation applied to the disc, in degrees; it grows past 360 during a spin and is
     * reduced modulo 360 at the next start.
     */
    private float mCurrentAngle;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelSurfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPanView = new WheelPanView(context);
        addView(mPanView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mGoImg = new ImageView(context);
        // 60 dp converted to pixels.
        int size = (int) (60 * context.getResources().getDisplayMetrics().density);
        addView(mGoImg, new LayoutParams(size, size, Gravity.CENTER));
        mGoImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during a spin, or with no listener set, are ignored.
                if (!mRotating && mRotateListener != null) {
                    mRotateListener.rotateBefore(mGoImg);
                }
            }
        });
    }

    /**
     * Keeps the builder by reference, so its arrays are read again on each redraw; a zero image
     * resource leaves the go image unchanged.
     */
    public void setConfig(Builder builder) {
        mBuilder = builder;
        if (builder.mMainImgRes != 0) {
            mGoImg.setImageResource(builder.mMainImgRes);
        }
        mPanView.invalidate();
    }

    public void setRotateListener(RotateListener listener) {
        mRotateListener = listener;
    }

    /**
     * Never returns less than 1, so 360f / num in startRotate and onDraw never divides by zero: no
     * builder gives 1, a positive mTypeNum wins, otherwise the text count is used with 1 as the
     * floor.
     */
    private int getTypeNum() {
        if (mBuilder == null) {
            return 1;
        }
        if (mBuilder.mTypeNum > 0) {
            return mBuilder.mTypeNum;
        }
        return mBuilder.mDeses != null ? Math.max(1, mBuilder.mDeses.length) : 1;
    }

    /**
     * Spins a few full turns and stops with sector position (1..typeNum) at the top.
     */
    public void startRotate(final int position) {
        // A call during a spin is dropped and gets no rotateEnd.
        if (mRotating) {
            return;
        }
        final int num = getTypeNum();
        float sector = 360f / num;
        // sector i (0-based) is drawn centred at i*sector clockwise from the top
        int index = ((position - 1) % num + num) % num;
        // Five full turns plus the clockwise angle that brings the sector to the top: with 8
        // sectors and index 2, 1800 + 270 = 2070, and 2070 mod 360 = 270 moves that sector from 90
        // degrees to 360, the top.
        float target = 360f * 5 + (360f - index * sector);
        // Starting from the current angle mod 360 leaves the disc looking where it stopped and
        // keeps each spin to about five or six turns.
        float start = mCurrentAngle % 360f;
        ValueAnimator animator = ValueAnimator.ofFloat(start, target);
        animator.setDuration(4000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mCurrentAngle = (float) animation.getAnimatedValue();
                mPanView.setRotation(mCurrentAngle);
                if (mRotateListener != null) {
                    mRotateListener.rotating(animation);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRotating = false;
                if (mRotateListener != null) {
                    String des = "";
                    // The text of the landing sector, or empty when there is no text for it.
                    if (mBuilder != null && mBuilder.mDeses != null && index < mBuilder.mDeses.length) {
                        des = mBuilder.mDeses[index];
                    }
                    mRotateListener.rotateEnd(position, des);
                }
            }
        });
        // Set before start so the go button and further startRotate calls are blocked from the
        // first frame.
        mRotating = true;
        animator.start();
    }

    /**
     * Turns each icon by its sector angle so icons face outwards on the disc.
     */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> source) {
        List<Bitmap> result = new ArrayList<>();
        // Null or empty input gives an empty list.
        if (source == null || source.isEmpty()) {
            return result;
        }
        float sector = 360f / source.size();
        for (int i = 0; i < source.size(); i++) {
            Bitmap b = source.get(i);
            // Null icons stay null in their slot so indexes still match sectors.
            if (b == null) {
                result.add(null);
                continue;
            }
            Matrix m = new Matrix();
            // Icon i is turned by i sector angles, the angle at which onDraw places it; e.g. 6
            // icons turn by 0, 60, 120 degrees and so on.
            m.setRotate(i * sector);
            result.add(Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true));
        }
        return result;
    }

    /**
     * The disc itself.
     */
    private class WheelPanView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mRect = new RectF();

        WheelPanView(Context context) {
            super(context);
            mTextPaint.setColor(Color.WHITE);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Nothing is drawn until setConfig supplies a builder.
            if (mBuilder == null) {
                return;
            }
            int num = getTypeNum();
            float sector = 360f / num;
            // The radius fits the smaller side, so the disc stays round in a non-square view.
            float r = Math.min(getWidth(), getHeight()) / 2f;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            mRect.set(cx - r, cy - r, cx + r, cy + r);
            for (int i = 0; i < num; i++) {
                // sector i centred at the top (-90°) plus i*sector
                float startAngle = -90f - sector / 2f + i * sector;
                // Without colours no arcs are drawn; colours repeat in order when there are fewer
                // than sectors, and a null entry is drawn grey.
                if (mBuilder.mColors != null && mBuilder.mColors.length > 0) {
                    Integer c = mBuilder.mColors[i % mBuilder.mColors.length];
                    mPaint.setColor(c == null ? Color.GRAY : c);
                    canvas.drawArc(mRect, startAngle, sector, true, mPaint);
                }
                canvas.save();
                // Rotating the canvas about the centre lets text be drawn straight above the
                // centre and still land in sector i; the label sits 0.75 r from the centre and the
                // number 0.62 r from it.
                canvas.rotate(i * sector, cx, cy);
                if (mBuilder.mDeses != null && i < mBuilder.mDeses.length && mBuilder.mDeses[i] != null) {
                    canvas.drawText(mBuilder.mDeses[i], cx, cy - r * 0.75f, mTextPaint);
                }
                if (mBuilder.mNums != null && i < mBuilder.mNums.length && mBuilder.mNums[i] != null) {
                    canvas.drawText(mBuilder.mNums[i], cx, cy - r * 0.62f, mTextPaint);
                }
                canvas.restore();
                // Icons sit 0.45 r out along the sector's centre line without canvas rotation, so
                // any turn must come from rotateBitmaps; subtracting half the bitmap size centres
                // it on that point.
                if (mBuilder.mIcons != null && i < mBuilder.mIcons.size() && mBuilder.mIcons.get(i) != null) {
                    Bitmap icon = mBuilder.mIcons.get(i);
                    double a = Math.toRadians(-90f + i * sector);
                    float ix = (float) (cx + r * 0.45f * Math.cos(a)) - icon.getWidth() / 2f;
                    float iy = (float) (cy + r * 0.45f * Math.sin(a)) - icon.getHeight() / 2f;
                    canvas.drawBitmap(icon, ix, iy, null);
                }
            }
        }
    }

    /**
     * Wheel configuration; fluent setters.
     */
    public static class Builder {
        /**
         * The wheel reads these fields directly; the setters store the given arrays and list
         * without copying them.
         */
        Integer[] mColors;
        String[] mNums;
        String[] mDeses;
        List<Bitmap> mIcons;
        int mMainImgRes;
        int mType;
        /**
         * Zero or less means the sector count comes from the length of mDeses.
         */
        int mTypeNum;

        public Builder() {
        }

        public Builder setmColors(Integer[] colors) {
            mColors = colors;
            return this;
        }

        public Builder setmNums(String[] nums) {
            mNums = nums;
            return this;
        }

        public Builder setmDeses(String[] deses) {
            mDeses = deses;
            return this;
        }

        public Builder setmIcons(List<Bitmap> icons) {
            mIcons = icons;
            return this;
        }

        public Builder setmMainImgRes(int res) {
            mMainImgRes = res;
            return this;
        }

        public Builder setmType(int type) {
            mType = type;
            return this;
        }

        public Builder setmTypeNum(int typeNum) {
            mTypeNum = typeNum;
            return this;
        }

        /**
         * Returns the same instance, so later setter calls still change a wheel already given this
         * builder, once it redraws.
         */
        public Builder build() {
            return this;
        }
    }
}
