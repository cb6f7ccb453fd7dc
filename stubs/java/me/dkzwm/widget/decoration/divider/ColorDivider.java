// Stand-in for ItemDecorations (me.dkzwm.widget.decoration): a solid colour divider, 1 px thick
// unless a size is given.
package me.dkzwm.widget.decoration.divider;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorDivider implements IDivider {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSize;

    public ColorDivider(int color) {
        this(color, 1);
    }

    public ColorDivider(int color, int size) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mSize = size;
    }

    @Override
    public int getDividerSize() {
        return mSize;
    }

    @Override
    public void draw(Canvas canvas, int left, int top, int right, int bottom) {
        canvas.drawRect(left, top, right, bottom, mPaint);
    }
}
