/*
 * Option cell with small outer margins: it inflates the standard option layout and sets side and
 * bottom margins when the holder is made, then binds name, rate, selection and info icon exactly
 * as NormalStyleItem does. Both the row and the icon send taps to one shared listener, tagged with
 * the position.
 */
package com.albetix.phone.gamecenter.items;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ryan.baselib.util.DensityUtils;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.databinding.ItemOldStyleGameOptionsBinding;
import com.albetix.phone.gamecenter.BindingViewHolder;
import com.albetix.phone.gamecenter.ItemTypeDef;

public class NormalStyleItemMargin4 implements IOptionsItems<ItemOldStyleGameOptionsBinding, LotteryOptionBean> {
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemOldStyleGameOptionsBinding binding = ItemOldStyleGameOptionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each cell gets 2dp on left and right, so two neighbouring cells sit 4dp apart, plus 4dp
        // below each row.
        int marginLeftRight = DensityUtils.dp2px(parent.getContext(), 2);
        int marginBottom = DensityUtils.dp2px(parent.getContext(), 4);
        ((ViewGroup.MarginLayoutParams)binding.getRoot().getLayoutParams()).setMargins(
                marginLeftRight,
                0,
                marginLeftRight,
                marginBottom
        );
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ItemOldStyleGameOptionsBinding binding, LotteryOptionBean lotteryOption, int pos, View.OnClickListener optionClickListener) {

        // No description means the info icon is GONE and takes no space.
        if (!TextUtils.isEmpty(lotteryOption.getDesc())) {
            binding.ivDesc.setVisibility(View.VISIBLE);
        } else {
            binding.ivDesc.setVisibility(View.GONE);
        }
        binding.ivDesc.setTag(pos);
        binding.name.setText(lotteryOption.getSt());
        binding.rate.setText(lotteryOption.getValue());
        // The tag lets the listener map the tapped row back to its option.
        binding.getRoot().setTag(pos);
        binding.mainLayout.setSelected(lotteryOption.isSelected);
        binding.ivDesc.setOnClickListener(optionClickListener);
        binding.getRoot().setOnClickListener(optionClickListener);
    }

    @Override
    public ItemTypeDef itemType() {
        // Reports ONE_LINE_2_MARGIN_S, unlike the other option cells.
        return ItemTypeDef.ONE_LINE_2_MARGIN_S;
    }
}
