/*
 * Shows the mark-six game in the older game-center layout: a left tab list and a ViewPager of
 * options, both fed by LiveData on the activity-scoped MarkSixViewModel. Tab taps move the pager
 * and pass the index to the pager adapter. Option choices come back through
 * OnOptionSelectCallback, which fills mSelectOptionList, sets mWay and mWayStr and toggles the bet
 * button. getGameType decides the game and is overridden by the HK and MC subclasses.
 */
package com.albetix.phone.gamecenter.marksix;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ryan.baselib.util.DensityUtils;
import com.albetix.phone.R;
import com.albetix.phone.activity.CenterLotteryActivityLHC;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.databinding.LayoutSixMarkContentBinding;
import com.albetix.phone.dialog.BettingConfirmFragment;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.BaseGameCenterPOldStyleFragment;
import com.albetix.phone.gamecenter.GameType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MarkSixFragment extends BaseGameCenterPOldStyleFragment {
    /**
     * Copy of the last reported selection set; null until the first report.
     */
    private List<LotteryOptionBean> mSelectOptionList;
    private LotteryOptionPagerAdapter mLotteryOptionAdapter;
    private int mCurrentSelectTabIndex = 0;

    @Override
    protected String getGameType() {
        return GameType.MARK_SIX.type;
    }

    @Override
    protected BaseGameCenterOldStyleViewModel initViewModel() {
        // Scoped to the activity, so fragments in the same activity share one MarkSixViewModel.
        return new ViewModelProvider(requireActivity()).get(MarkSixViewModel.class);
    }

    @Override
    protected void switchToNewStyle() {
       // Opens the newer-style activity with the same lottery type and finishes this one.
       Intent it=new Intent(requireContext(), CenterLotteryActivityLHC.class);
       it.putExtra("lottery_type",getType());
       requireActivity().startActivity(it);
       requireActivity().finish();
    }

    @Override
    protected void initOptionsContentView() {
        // The base list is hidden and replaced by the tab and pager layout inside a rounded card:
        // black at about a quarter opacity, 10 dp corners, and 15 dp margins on the sides and
        // bottom.
        mRootBinding.rvContent.setVisibility(View.GONE);
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(Color.parseColor("#40000000"));
        backgroundDrawable.setCornerRadius(DensityUtils.dp2px(requireContext(), 10));
        LayoutSixMarkContentBinding binding = LayoutSixMarkContentBinding.inflate(LayoutInflater.from(requireContext()));
        binding.getRoot().setBackground(backgroundDrawable);
        initLeftTabs(binding);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams               (FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT);
        int margin = DensityUtils.dp2px(requireContext(), 15);
        params.setMargins(margin,0,margin,margin);
        mRootBinding.flContentContainer.addView(binding.getRoot(),params);
    }

    @Override
    protected List<LotteryOptionBean> getSelectOptions() {
        // Never null: returns an empty list before any selection is reported.
        return mSelectOptionList != null ? mSelectOptionList : new ArrayList<>();
    }

    private void initLeftTabs(LayoutSixMarkContentBinding binding) {
        // The cast holds because initViewModel supplies a MarkSixViewModel.
        MarkSixViewModel mBaseViewModel = (MarkSixViewModel) this.mBaseViewModel;
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mark_six_left_tab) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {

            }

            @Override
            public void onBindViewHolder(BaseViewHolder holder, int position) {
                // Binding is done here rather than in convert so the row position can be compared
                // with mCurrentSelectTabIndex.
                String item = getItem(position);
                int bgResId = R.drawable.bg_sixmark_tab_normal;
                if (position == mCurrentSelectTabIndex) {
                    bgResId = R.drawable.bg_sixmark_tab_select;
                }
                TextView textView = holder.getView(R.id.tvTabText);
                textView.setText(item);
                holder.setBackgroundRes(R.id.flContent,bgResId);
            }
        };
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Repeat taps on the current tab do nothing, so its selections are kept.
            if (mCurrentSelectTabIndex == position) {
                return;
            }

            binding.vpContent.setCurrentItem(position);
            // Both rows are only marked for rebinding and redraw after the index below is updated,
            // so the old tab shows as normal and the new one as selected.
            adapter1.notifyItemChanged(mCurrentSelectTabIndex);
            adapter1.notifyItemChanged(position);
            mCurrentSelectTabIndex = position;

            if (mLotteryOptionAdapter != null) {
                mLotteryOptionAdapter.onTabSelected(position);
            }
        });
        mBaseViewModel.tabsData.observe(getViewLifecycleOwner(), adapter::setNewData);
        binding.rvLeftTab.setAdapter(adapter);

        // Each content emission builds a new pager adapter, replacing the previous one along with
        // its selections.
        mBaseViewModel.gameContentData.observe(getViewLifecycleOwner(), object -> {
            mLotteryOptionAdapter = new LotteryOptionPagerAdapter(getContext(), object, getGameType(),
                    new LotteryOptionPagerAdapterContent.OnOptionSelectCallback() {
                        @Override
                        public void setOptionBeanSet(Set<LotteryOptionBean> options, String mWay, String name) {
                            // A null set leaves the previous list in place; an empty set also
                            // disables betting.
                            if (options != null) {
                                mSelectOptionList = new ArrayList<>(options);
                                if (mSelectOptionList.isEmpty()) {
                                    betButtonEnableSwitch(false);
                                }
                            }
                            // Both fields take the way code; onShowBetFragment uses mWayStr as the
                            // dialog title.
                            MarkSixFragment.this.mWay = mWay;
                            MarkSixFragment.this.mWayStr = mWay;
                        }

                        @Override
                        public void onBetEnableChange(boolean enable) {
                            betButtonEnableSwitch(enable);
                        }
                    });
            binding.vpContent.setAdapter(mLotteryOptionAdapter);
        });

    }

    @Override
    protected void onShowBetFragment(BettingConfirmFragment fragment) {
        fragment.setTitle(mWayStr);
    }
}
