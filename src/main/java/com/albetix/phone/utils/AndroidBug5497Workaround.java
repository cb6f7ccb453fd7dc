/*
 * assistActivity attaches a global layout listener to the first child of the activity's content
 * frame. On each layout pass the listener compares the bottom of the visible frame with the root
 * view's height. While the keyboard covers more than a quarter of the screen it shrinks the child
 * to the visible part, and otherwise it restores MATCH_PARENT. It must be called after
 * setContentView, because with no child nothing is registered; the listener keeps the instance
 * alive, so no reference is needed.
 */
package com.albetix.phone.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Full-screen activities do not resize for the soft keyboard (platform issue 5497). This keeps
 * the content's height equal to the visible area, so inputs stay above the keyboard.
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final ViewGroup.LayoutParams mLayoutParams;
    /**
     * Starts at 0, so the first layout pass always runs the check.
     */
    private int mUsableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mLayoutParams = mChildOfContent != null ? mChildOfContent.getLayoutParams() : null;
        if (mChildOfContent != null) {
            mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        }
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != mUsableHeightPrevious && mLayoutParams != null) {
            // The root view's height serves as the full height without the keyboard; e.g. root
            // 2000 and visible bottom 1200 give a difference of 800, above 500, so the child gets
            // height 1200.
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // The quarter threshold keeps small changes, such as a navigation bar, from being
            // taken for a keyboard.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // keyboard probably just became visible
                mLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // Changing the LayoutParams field alone does not trigger a layout, so a new pass is
            // requested.
            mChildOfContent.requestLayout();
            mUsableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // The bottom edge, not the height, is compared with the root height, so a status bar at
        // the top does not count as covered space.
        return r.bottom;
    }
}
