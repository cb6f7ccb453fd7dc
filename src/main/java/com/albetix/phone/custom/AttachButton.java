package com.albetix.phone.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating button the user can drag inside its parent; on release it snaps to the nearer side
 * edge. A touch that does not move is a click.
 */
public class AttachButton extends AppCompatImageView {

    private float mDownRawX;
    private float mDownRawY;
    private float mStartX;
    private float mStartY;
    private boolean mDragging;
    private final int mTouchSlop;

    public AttachButton(Context context) {
        this(context, null);
    }

    public AttachButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartX = getX();
                mStartY = getY();
                mDragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    View parent = (View) getParent();
                    float x = Math.max(0, Math.min(mStartX + dx, parent.getWidth() - getWidth()));
                    float y = Math.max(0, Math.min(mStartY + dy, parent.getHeight() - getHeight()));
                    setX(x);
                    setY(y);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (mDragging) {
                    View parent = (View) getParent();
                    float centerX = getX() + getWidth() / 2f;
                    float targetX = centerX < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                    animate().x(targetX).setDuration(200).start();
                    return true;
                }
                performClick();
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
