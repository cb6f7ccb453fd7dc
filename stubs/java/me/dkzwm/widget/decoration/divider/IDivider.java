// Stand-in for ItemDecorations (me.dkzwm.widget.decoration): a divider of a given thickness that
// paints itself into a rectangle.
package me.dkzwm.widget.decoration.divider;

import android.graphics.Canvas;

public interface IDivider {

    int getDividerSize();

    void draw(Canvas canvas, int left, int top, int right, int bottom);
}
