/*
 * Pages through a fixed list of ready-made views and uses each view itself as the page key, so
 * isViewFromObject is a plain identity check.
 */
package com.albetix.phone.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager over ready-made views (the main page holders' content views).
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final List<View> mViewList;

    public ViewPagerAdapter(List<View> list) {
        mViewList = list;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        // A view that still has a parent is returned as it is, because adding it again would throw
        // IllegalStateException.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view. It stays in the list and the next instantiateItem attaches it
        // again.
        container.removeView(mViewList.get(position));
    }
}
