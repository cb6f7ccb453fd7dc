package com.albetix.phone.custom;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list whose smooth scroll takes {@code speed} ms per inch, so lists given a higher
 * value stop later (the number reels of GameSSCNumberView).
 */
public class AdjustLinearLayoutManager extends LinearLayoutManager {

    private final float mSpeed;

    public AdjustLinearLayoutManager(Context context, int speed) {
        super(context);
        mSpeed = speed;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return mSpeed / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
