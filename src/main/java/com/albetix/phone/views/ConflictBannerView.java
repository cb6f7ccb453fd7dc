/*
 * Keeps horizontal swipes inside the banner when it sits in a scrolling parent. On touch-down the
 * parent is barred from intercepting, and on each move the bar is kept only while horizontal
 * travel is at least as large as vertical travel. Lifting or cancelling the touch removes the bar
 * again.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.youth.banner.Banner;

/**
 * Banner inside a scrolling parent: while the finger moves sideways the parent may not take the
 * touch.
 */
public class ConflictBannerView extends Banner {

    private float mDownX;
    private float mDownY;

    public ConflictBannerView(Context context) {
        super(context);
    }

    public ConflictBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConflictBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // Travel is measured from the down point: dx 12 with dy 5 keeps the banner in charge,
            // while dx 3 with dy 20 lets the parent take the gesture as a vertical scroll.
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                getParent().requestDisallowInterceptTouchEvent(dx >= dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
