/*
 * Old-style SHISHI screen that replaces the base option list with a two-level panel. A column of
 * way tabs on the left drives a ViewPager2 with one page per way, and each page holds a TabLayout
 * over an inner ViewPager2 of option grids. Tabs and pages come from ShiShiViewModel's tabsData
 * and optionsData, observed on the view lifecycle. Selections are read back through the view model
 * across every page, and that result enables or disables the bet button.
 */
package com.albetix.phone.gamecenter.shishi;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ryan.baselib.util.DensityUtils;
import com.albetix.phone.R;
import com.albetix.phone.activity.CenterLotteryActivitySSC;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.databinding.LayoutShishiContentBinding;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.BaseGameCenterPOldStyleFragment;
import com.albetix.phone.gamecenter.GameType;
import com.albetix.phone.gamecenter.LotteryOptionsAdapter;
import com.albetix.phone.gamecenter.marksix.LotteryOptionPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShiShiFragment extends BaseGameCenterPOldStyleFragment {
    private LotteryOptionPagerAdapter mLotteryOptionAdapter;
    /**
     * Position of the highlighted left tab; it starts at 0 so the first tab shows as selected
     * before any click.
     */
    private int mCurrentSelectTabIndex = 0;

    @Override
    protected String getGameType() {
        return GameType.SHISHI.type;
    }

    @Override
    protected BaseGameCenterOldStyleViewModel initViewModel() {
        return new ViewModelProvider(requireActivity()).get(ShiShiViewModel.class);
    }

    @Override
    protected void initOptionsContentView() {
        // The base list is hidden, and the panel added below takes its place.
        mRootBinding.rvContent.setVisibility(View.GONE);
        GradientDrawable backgroundDrawable = new GradientDrawable();
        // Translucent black (alpha 0x40) with 10dp corners behind the whole panel.
        backgroundDrawable.setColor(Color.parseColor("#40000000"));
        backgroundDrawable.setCornerRadius(DensityUtils.dp2px(requireContext(), 10f));

        LayoutShishiContentBinding shishiContentBinding =
                LayoutShishiContentBinding.inflate(LayoutInflater.from(requireContext()));
        shishiContentBinding.getRoot().setBackground(backgroundDrawable);

        initLeftTabs(shishiContentBinding);

        // MATCH_PARENT for width and height. Margins are 15dp on the sides and bottom only.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        int margin = DensityUtils.dp2px(requireContext(), 15f);
        lp.setMargins(margin, 0, margin, margin);
        mRootBinding.flContentContainer.addView(shishiContentBinding.getRoot(), lp);
    }

    @Override
    protected void switchToNewStyle() {
        Intent intent = new Intent(requireContext(), CenterLotteryActivitySSC.class);
        intent.putExtra("lottery_type", getType());
        requireActivity().startActivity(intent);
        requireActivity().finish();
    }

    private void initLeftTabs(LayoutShishiContentBinding binding) {
        ShiShiViewModel viewModel = (ShiShiViewModel) mBaseViewModel;
        // convert is left empty because onBindViewHolder is overridden to set the tab text and
        // background directly.
        BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mark_six_left_tab) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                String item = getItem(position);
                int background = R.drawable.bg_sixmark_tab_normal;
                if (position == mCurrentSelectTabIndex) {
                    background = R.drawable.bg_sixmark_tab_select;
                }
                TextView view = holder.getView(R.id.tvTabText);
                view.setText(item);
                holder.setBackgroundRes(R.id.flContent, background);
            }
        };
        // Order matters here: the old index is refreshed before mCurrentSelectTabIndex is
        // overwritten, so the old tab redraws as normal and the new one as selected. Clicking tab
        // 2 while on tab 0 redraws 0 and 2.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.vpContent.setCurrentItem(position);
            adapter.notifyItemChanged(mCurrentSelectTabIndex);
            adapter.notifyItemChanged(position);
            mCurrentSelectTabIndex = position;
            if (mLotteryOptionAdapter != null) {
                mLotteryOptionAdapter.onTabSelected(position);
            }
        });

        viewModel.tabsData.observe(getViewLifecycleOwner(), tabs -> {
            baseQuickAdapter.setNewData(tabs);
        });
        binding.rvLeftTab.setAdapter(baseQuickAdapter);

        // View Pager
        binding.vpContent.setUserInputEnabled(false);
        // Swiping on the outer pager is turned off, so pages change only through left tab clicks;
        // each page binds one way's wrapper.
        BaseQuickAdapter<ShiShiOptionsWrapperBean, BaseViewHolder> contentAdapter = new BaseQuickAdapter<ShiShiOptionsWrapperBean, BaseViewHolder>(R.layout.layout_shishi_options) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ShiShiOptionsWrapperBean item) {
                ViewPager2 optionViewPager = holder.getView(R.id.viewPager);
                // The inner pager also ignores swipes, so its pages change only through the
                // TabLayout.
                optionViewPager.setUserInputEnabled(false);
                TabLayout tabLayout = holder.getView(R.id.tab_layout);
                BaseQuickAdapter<ArrayList<LotteryOptionBean>, BaseViewHolder> adapter = getChildViewPagerAdapter();
                adapter.setNewData(item.options);
                optionViewPager.setAdapter(adapter);
                // Pages are recycled, so the mediator from an earlier bind is kept in the
                // TabLayout's tag and detached before a new one attaches. Otherwise two mediators
                // would drive the same TabLayout.
                Object oldMediator = tabLayout.getTag(R.id.tab_layout);
                if (oldMediator instanceof TabLayoutMediator) {
                    ((TabLayoutMediator) oldMediator).detach();
                }
                TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, optionViewPager, (tab, position) -> {
                    // Relies on item.tabs and item.options lining up by index, as the view model
                    // builds them.
                    tab.setText(item.tabs.get(position));
                });
                mediator.attach();
                tabLayout.setTag(R.id.tab_layout, mediator);
            }
        };
        binding.vpContent.setAdapter(contentAdapter);
        // Each posting replaces every page, which rebinds every inner pager and mediator.
        viewModel.optionsData.observe(getViewLifecycleOwner(), wrapper -> {
            contentAdapter.setNewData(wrapper);
        });
    }

    @Override
    protected List<LotteryOptionBean> getSelectOptions() {
        ShiShiViewModel viewModel = (ShiShiViewModel) mBaseViewModel;
        return viewModel.getSelectOptions();
    }

    BaseQuickAdapter<ArrayList<LotteryOptionBean>, BaseViewHolder> getChildViewPagerAdapter() {
        BaseQuickAdapter<ArrayList<LotteryOptionBean>, BaseViewHolder> baseQuickAdapter =
                new BaseQuickAdapter<ArrayList<LotteryOptionBean>, BaseViewHolder>(R.layout.layout_sixmark_options) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, ArrayList<LotteryOptionBean> item) {
                        RecyclerView rvContent = holder.getView(R.id.rvContent);

                        // A recycled page keeps its two-column grid; only a fresh RecyclerView
                        // gets a new layout manager.
                        if (rvContent.getLayoutManager() == null) {
                            rvContent.setLayoutManager(new GridLayoutManager(requireContext(), 2));
                        }
                        // A new adapter is created on each bind, showing this page's bean list.
                        LotteryOptionsAdapter adapter = new LotteryOptionsAdapter(requireContext());
                        // The bet button follows whether any page has a selection at the moment
                        // of each action.
                        adapter.setActionListener(bean -> betButtonEnableSwitch(!getSelectOptions().isEmpty()));
                        rvContent.setHasFixedSize(true);
                        adapter.setList(item);
                        rvContent.setAdapter(adapter);
                    }
                };
        return baseQuickAdapter;
    }
}
