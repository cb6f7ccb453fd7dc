/*
 * Renders a non-clickable title row for option lists: the holder wraps an inflated title layout,
 * and binding writes the option's title into it.
 */
package com.albetix.phone.gamecenter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.databinding.ItemNiuniuOptionsTitleBinding;
import com.albetix.phone.gamecenter.BindingViewHolder;
import com.albetix.phone.gamecenter.ItemTypeDef;

public class NiuNiuTitleItem implements IOptionsItems<ItemNiuniuOptionsTitleBinding, LotteryOptionBean> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // parent without adding it, as a RecyclerView requires.
        ItemNiuniuOptionsTitleBinding binding = ItemNiuniuOptionsTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(ItemNiuniuOptionsTitleBinding binding, LotteryOptionBean lotteryOption, int pos, View.OnClickListener optionClickListener) {
        // Only the title is shown; the position and listener are ignored, so tapping this row
        // reaches no option listener.
        binding.name.setText(lotteryOption.getTitle());
    }

    @Override
    public ItemTypeDef itemType() {
        return ItemTypeDef.NIUNIU_TITLE;
    }
}
