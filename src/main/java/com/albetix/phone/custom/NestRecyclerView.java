/*
 * Decides, for every touch event, whether the parent may intercept the gesture. On down the parent
 * is blocked. On each move the parent stays blocked only while the list can still scroll along the
 * move's larger axis. Any other action, including up and cancel, frees the parent.
 */
package com.albetix.phone.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a scrolling page: while it can still scroll in the gesture's direction, the
 * parent does not take the gesture.
 */
public class NestRecyclerView extends RecyclerView {

    private float mLastX;
    private float mLastY;

    public NestRecyclerView(Context context) {
        super(context);
    }

    public NestRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                mLastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mLastX;
                float dy = ev.getY() - mLastY;
                // The larger axis wins and ties go vertical. A finger moving down (dy > 0) asks
                // canScrollVertically(-1), that is, whether content lies above. Example: dx = 3,
                // dy = -10 checks canScrollVertically(1).
                boolean canScroll = Math.abs(dy) >= Math.abs(dx)
                        ? canScrollVertically(dy > 0 ? -1 : 1)
                        : canScrollHorizontally(dx > 0 ? -1 : 1);
                getParent().requestDisallowInterceptTouchEvent(canScroll);
                // Deltas are measured between consecutive events, not from the down point.
                mLastX = ev.getX();
                mLastY = ev.getY();
                break;
            default:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
