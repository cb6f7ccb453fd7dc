package com.albetix.phone.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * The main screen's bottom tabs: each child is one tab, in page order. A click selects the tab
 * (with a short bounce) and shows its page; mCurPosition is the selected tab.
 */
public class TabButtonGroup extends LinearLayout {

    public int mCurPosition;
    private ViewPager mViewPager;
    private ValueAnimator mAnimator;
    private View mAnimView;

    public TabButtonGroup(Context context) {
        super(context);
    }

    public TabButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> changePage(position));
        }
        updateSelected(mCurPosition);
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    /**
     * The position is stored before the pager moves, so the pager's page listener sees the new
     * tab. Selecting the current tab again does nothing.
     */
    public void changePage(int position) {
        if (position == mCurPosition || position < 0 || position >= getChildCount()) {
            return;
        }
        mCurPosition = position;
        updateSelected(position);
        playAnim(getChildAt(position));
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position, false);
        }
    }

    private void updateSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean selected = i == position;
            child.setSelected(selected);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(selected);
            }
        }
    }

    private void playAnim(final View view) {
        cancelAnim();
        mAnimView = view;
        mAnimator = ValueAnimator.ofFloat(0.8f, 1.1f, 1f);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            view.setScaleX(scale);
            view.setScaleY(scale);
        });
        mAnimator.start();
    }

    /**
     * Stops a running bounce and leaves the tab at its normal size.
     */
    public void cancelAnim() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (mAnimView != null) {
            mAnimView.setScaleX(1f);
            mAnimView.setScaleY(1f);
            mAnimView = null;
        }
    }
}
