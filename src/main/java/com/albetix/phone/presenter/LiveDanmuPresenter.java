package com.albetix.phone.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.albetix.phone.bean.LiveDanMuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Danmu: each message is a text view that slides from the right edge of the parent to past its
 * left edge and is then removed. Messages take turns over a few rows.
 */
public class LiveDanmuPresenter {

    private static final int ROW_COUNT = 3;
    private static final long DURATION = 8000;

    private final Context mContext;
    private final ViewGroup mParent;
    private final List<ObjectAnimator> mAnimators = new ArrayList<>();
    private final List<View> mViews = new ArrayList<>();
    private int mRow;

    public LiveDanmuPresenter(Context context, ViewGroup parent) {
        mContext = context;
        mParent = parent;
    }

    public void showDanmu(LiveDanMuBean bean) {
        if (bean == null || mParent == null) {
            return;
        }
        final TextView textView = new TextView(mContext);
        textView.setSingleLine(true);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setShadowLayer(2, 1, 1, Color.BLACK);
        textView.setText(bean.getUserNiceName() + ": " + bean.getContent());
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int rowHeight = textView.getMeasuredHeight() + dp(6);
        // rows start at a quarter of the parent's height
        textView.setTranslationY(mParent.getHeight() / 4f + mRow * rowHeight);
        mRow = (mRow + 1) % ROW_COUNT;
        mParent.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mViews.add(textView);

        final ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "translationX",
                mParent.getWidth(), -textView.getMeasuredWidth());
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimators.remove(animator);
                removeView(textView);
            }
        });
        mAnimators.add(animator);
        animator.start();
    }

    /**
     * Stops every running danmu; each one's view is removed as its animator ends.
     */
    public void release() {
        for (ObjectAnimator animator : new ArrayList<>(mAnimators)) {
            animator.cancel();
        }
        mAnimators.clear();
    }

    /**
     * Removes any danmu views still shown and starts again from the first row.
     */
    public void reset() {
        for (View view : new ArrayList<>(mViews)) {
            removeView(view);
        }
        mViews.clear();
        mRow = 0;
    }

    private void removeView(View view) {
        mViews.remove(view);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private int dp(int v) {
        return (int) (v * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
