/*
 * An AppBarLayout behavior that stops non-touch (fling) nested scrolling of the target once the
 * app bar is fully expanded or fully collapsed in the direction of travel. Both nested-scroll
 * callbacks first let the base behavior move the bar. They then pass a vertical delta to one
 * shared check, which reads the offset after that move.
 */
package com.albetix.phone.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Uses the unconsumed dy, the part of the fling that the target could not scroll itself.
        stopNestedScrollIfNeeded(dyUnconsumed, child, target, type);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // 处理预滑动，决定是否停止嵌套滚动
        stopNestedScrollIfNeeded(dy, child, target, type);
    }

    // 惯性（非触摸）滚动时，AppBarLayout 到达边界则停止嵌套滚动
    private void stopNestedScrollIfNeeded(int dy, AppBarLayout child, View target, int type) {
        // Touch-driven scrolls are not changed here.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // 0 means fully expanded and -getTotalScrollRange() means fully collapsed, e.g. -300
            // for a 300 px scroll range.
            int topAndBottomOffset = getTopAndBottomOffset(); // 获取 AppBarLayout 的偏移值

            // 向上滑动时的逻辑
            if (dy < 0) {
                if (topAndBottomOffset == 0) { // AppBarLayout 已完全展开时，阻止嵌套滚动
                    ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
                }
            }
            // 向下滑动时的逻辑
            else if (dy > 0) {
                if (topAndBottomOffset == -child.getTotalScrollRange()) { // AppBarLayout 已完全折叠时，阻止嵌套滚动
                    ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
                }
            }
        }
    }
}
