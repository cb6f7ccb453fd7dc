// Stand-in for BannerViewPager 3.x (com.zhpan.bannerview): a ViewPager2 banner with dot
// indicators, page clicks, auto play every interval, page margin, reveal width and the
// multi-page scale style.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    /** PageStyle.MULTI_PAGE_SCALE */
    private static final int MULTI_PAGE_SCALE = 8;

    private final ViewPager2 mViewPager;
    private final LinearLayout mIndicator;
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mOnPageClickListener;
    private int mInterval = 3000;
    private int mPageMargin;
    private int mRevealWidth;
    private int mPageStyle;
    /**
     * Stored but never read in this stub, so the dots only swap colour and size. The real
     * BannerViewPager animates its indicator according to the slide mode.
     */
    private int mSlideMode;
    private int mNormalColor = 0x88FFFFFF;
    private int mCheckedColor = 0xFFFFFFFF;
    private int mNormalRadius;
    private int mCheckedRadius;

    /**
     * On the last page this wraps to page 0 with a smooth scroll back across every page. The real
     * BannerViewPager loops endlessly in one direction by default. It also pauses auto play while
     * touched, which this stub never does.
     */
    private final Runnable mLoop = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, mInterval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(mIndicator, lp);
        mNormalRadius = mCheckedRadius = dp(4);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        mNormalRadius = normalRadius;
        mCheckedRadius = checkedRadius;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        mOnPageClickListener = onPageClickListener;
        if (mAdapter != null) mAdapter.setPageClickListener(onPageClickListener);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        return this;
    }

    /** Shows the pages for the list and starts auto play. */
    public void create(List<T> data) {
        if (mAdapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        stopLoop();
        mAdapter.setData(data);
        mAdapter.setPageClickListener(mOnPageClickListener);
        applyPageStyle();
        mViewPager.setAdapter(mAdapter);
        createIndicator();
        startLoop();
    }

    public List<T> getData() {
        return mAdapter == null ? null : mAdapter.getData();
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    public void startLoop() {
        removeCallbacks(mLoop);
        postDelayed(mLoop, mInterval);
    }

    public void stopLoop() {
        removeCallbacks(mLoop);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private void applyPageStyle() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(mPageMargin));
        if (mPageStyle == MULTI_PAGE_SCALE) {
            transformer.addTransformer(new ViewPager2.PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    float scale = 0.85f + (1 - Math.min(1f, Math.abs(position))) * 0.15f;
                    page.setScaleY(scale);
                }
            });
        }
        mViewPager.setPageTransformer(transformer);
        if (mPageStyle != 0) {
            RecyclerView rv = (RecyclerView) mViewPager.getChildAt(0);
            int padding = mPageMargin + mRevealWidth;
            rv.setPadding(padding, 0, padding, 0);
            rv.setClipToPadding(false);
            mViewPager.setOffscreenPageLimit(2);
        }
    }

    private void createIndicator() {
        mIndicator.removeAllViews();
        int count = mAdapter.getItemCount();
        mIndicator.setVisibility(count > 1 ? VISIBLE : GONE);
        for (int i = 0; i < count; i++) {
            mIndicator.addView(new View(getContext()));
        }
        updateIndicator(mViewPager.getCurrentItem());
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            boolean checked = i == selected;
            int size = 2 * (checked ? mCheckedRadius : mNormalRadius);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = mNormalRadius;
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(checked ? mCheckedColor : mNormalColor);
            View dot = mIndicator.getChildAt(i);
            dot.setBackground(d);
            dot.setLayoutParams(lp);
        }
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }
}
