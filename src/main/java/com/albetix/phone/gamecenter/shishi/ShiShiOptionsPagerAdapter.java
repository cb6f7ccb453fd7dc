/*
 * Binds each wrapper item to a row holding a ViewPager2 and a TabLayout: the fragment's child
 * adapter gets the item's option lists as pages, and tab titles come from the item's tabs by
 * position.
 */
package com.albetix.phone.gamecenter.shishi;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryOptionBean;

import java.util.ArrayList;

class ShiShiOptionsPagerAdapter extends BaseQuickAdapter<ShiShiOptionsWrapperBean, BaseViewHolder> {

    final ShiShiFragment fragment;

    ShiShiOptionsPagerAdapter(ShiShiFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShiShiOptionsWrapperBean item) {
        ViewPager2 viewPager = helper.getView(R.id.viewPager);
        // Swiping is turned off, so pages change only through tab selection.
        viewPager.setUserInputEnabled(false);
        TabLayout tabLayout = helper.getView(R.id.tab_layout);
        BaseQuickAdapter<ArrayList<LotteryOptionBean>, BaseViewHolder> viewPagerAdapter = fragment.getChildViewPagerAdapter();
        // Replaces the adapter's data, so the page count equals the size of options.
        viewPagerAdapter.setNewData(item.options);
        viewPager.setAdapter(viewPagerAdapter);
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // The tabs list must be at least as long as options, or get throws
            // IndexOutOfBoundsException.
            tab.setText(item.tabs.get(position));
        }).attach();
    }
}
