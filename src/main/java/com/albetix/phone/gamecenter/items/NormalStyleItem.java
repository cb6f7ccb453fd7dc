/*
 * Standard option cell: shows the option's name and rate, marks it selected from the bean's flag,
 * and shows an info icon only when the option has a description. Taps on the row and on the icon
 * go to the same listener, each view tagged with the position.
 */
package com.albetix.phone.gamecenter.items;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.databinding.ItemOldStyleGameOptionsBinding;
import com.albetix.phone.gamecenter.BindingViewHolder;
import com.albetix.phone.gamecenter.ItemTypeDef;

public class NormalStyleItem implements IOptionsItems<ItemOldStyleGameOptionsBinding, LotteryOptionBean> {
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemOldStyleGameOptionsBinding binding = ItemOldStyleGameOptionsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ItemOldStyleGameOptionsBinding binding, LotteryOptionBean lotteryOption, int pos, View.OnClickListener optionClickListener) {

        // An empty or null description hides the icon with GONE rather than INVISIBLE, so it takes
        // no space.
        if (!TextUtils.isEmpty(lotteryOption.getDesc())) {
            binding.ivDesc.setVisibility(View.VISIBLE);
        } else {
            binding.ivDesc.setVisibility(View.GONE);
        }
        binding.ivDesc.setTag(pos);
        binding.name.setText(lotteryOption.getSt());
        binding.rate.setText(lotteryOption.getValue());
        // The position tag is how the shared click listener finds which option was tapped.
        binding.getRoot().setTag(pos);
        // Selected state comes from the bean on every bind, so recycled rows never keep a stale
        // highlight.
        binding.mainLayout.setSelected(lotteryOption.isSelected);
        binding.ivDesc.setOnClickListener(optionClickListener);
        binding.getRoot().setOnClickListener(optionClickListener);
    }

    @Override
    public ItemTypeDef itemType() {
        return ItemTypeDef.ONE_LINE_3;
    }
}
