/*
 * Compact variant of the standard option cell: it inflates the same layout as NormalStyleItem but
 * fixes the row height and padding. Binding shows the option's name and rate, reflects its
 * selected flag, and routes taps on both the row and its info icon to one shared listener.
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

public class NormalSmallStyleItem implements IOptionsItems<ItemOldStyleGameOptionsBinding, LotteryOptionBean> {
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemOldStyleGameOptionsBinding binding = ItemOldStyleGameOptionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Overrides the inflated height to a fixed 45dp; this works only because inflating with
        // the parent has already set layout params.
        binding.getRoot().getLayoutParams().height = DensityUtils.dp2px(parent.getContext(), 45);
        int margins = DensityUtils.dp2px(parent.getContext(), 4);
        int paddingTB = DensityUtils.dp2px(parent.getContext(), 8);
        // Padding is 4dp start, 8dp top, 0 end and 4dp bottom.
        binding.getRoot().setPaddingRelative(margins,paddingTB,0,margins);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ItemOldStyleGameOptionsBinding binding, LotteryOptionBean lotteryOption, int pos, View.OnClickListener optionClickListener) {

        // Null or empty descriptions hide the info icon entirely, taking no space.
        if (!TextUtils.isEmpty(lotteryOption.getDesc())) {
            binding.ivDesc.setVisibility(View.VISIBLE);
        } else {
            binding.ivDesc.setVisibility(View.GONE);
        }
        // Both the icon and the row carry the position, so the shared listener can find the option
        // from the tapped view and tell the two apart by which view it got.
        binding.ivDesc.setTag(pos);
        binding.name.setText(lotteryOption.getSt());
        binding.rate.setText(lotteryOption.getValue());
        binding.getRoot().setTag(pos);
        binding.mainLayout.setSelected(lotteryOption.isSelected);
        binding.ivDesc.setOnClickListener(optionClickListener);
        binding.getRoot().setOnClickListener(optionClickListener);
    }

    @Override
    public ItemTypeDef itemType() {
        // Reports the same item type as NormalStyleItem, so both produce identical type codes.
        return ItemTypeDef.ONE_LINE_3;
    }
}
