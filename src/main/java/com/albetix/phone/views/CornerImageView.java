/*
 * Clips the image to a rounded rectangle the size of the view before the normal draw runs. The
 * radius, in pixels, applies to both axes; setRoundCorner sets it and redraws.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to rounded corners (radius in px).
 */
public class CornerImageView extends AppCompatImageView {

    private int mRoundCorner;
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public CornerImageView(Context context) {
        super(context);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundCorner(int roundCorner) {
        mRoundCorner = roundCorner;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRoundCorner > 0) {
            mPath.reset();
            // The bounds are rebuilt on every draw, so a resized view is clipped to its current
            // size; a 100 by 100 view with radius 50 is drawn as a circle.
            mRect.set(0, 0, getWidth(), getHeight());
            mPath.addRoundRect(mRect, mRoundCorner, mRoundCorner, Path.Direction.CW);
            canvas.clipPath(mPath);
        }
        super.onDraw(canvas);
    }
}
