/*
 * Binds one wheel option into the ItemOldStyleGameWheel1Binding layout and reports
 * ItemTypeDef.ONE_LINE_6_S. onCreateViewHolder only inflates. onBindViewHolder shows the
 * description icon just when a description exists and marks the frame selected from isSelected. It
 * writes st as the name and value as the rate, tags icon and root with the position, and attaches
 * the shared listener to both.
 */
package com.albetix.phone.gamecenter.wheel;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.databinding.ItemOldStyleGameWheel1Binding;
import com.albetix.phone.gamecenter.BindingViewHolder;
import com.albetix.phone.gamecenter.ItemTypeDef;
import com.albetix.phone.gamecenter.items.IOptionsItems;

public class WheelOptions3Item implements IOptionsItems<ItemOldStyleGameWheel1Binding, LotteryOptionBean> {
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ItemOldStyleGameWheel1Binding binding = ItemOldStyleGameWheel1Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemOldStyleGameWheel1Binding viewBinding, LotteryOptionBean data, int position, View.OnClickListener listener) {
        // Each branch sets visibility, so no earlier bind leaves the icon in the wrong state.
        if (!TextUtils.isEmpty(data.getDesc())) {
            viewBinding.ivDesc.setVisibility(View.VISIBLE);
        }
        else {
            viewBinding.ivDesc.setVisibility(View.GONE);
        }
        // Setting the selected state first has no effect on the result; no later step here reads
        // it.
        viewBinding.mainLayout.setSelected(data.isSelected);
        // Icon and root share the position tag, so the listener recovers the option from whichever
        // was clicked.
        viewBinding.ivDesc.setTag(position);
        viewBinding.name.setText(data.getSt());
        viewBinding.rate.setText(data.getValue());
        viewBinding.getRoot().setTag(position);
        viewBinding.ivDesc.setOnClickListener(listener);
        viewBinding.getRoot().setOnClickListener(listener);
    }

    @Override
    public ItemTypeDef itemType() {
        return ItemTypeDef.ONE_LINE_6_S;
    }
}
