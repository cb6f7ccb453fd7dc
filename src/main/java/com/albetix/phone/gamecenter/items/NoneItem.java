/*
 * Placeholder row for the NONE item type: it inflates the wheel layout and binds nothing into it.
 */
package com.albetix.phone.gamecenter.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.databinding.ItemOldStyleGameWheel1Binding;
import com.albetix.phone.gamecenter.BindingViewHolder;
import com.albetix.phone.gamecenter.ItemTypeDef;

public class NoneItem implements IOptionsItems<ItemOldStyleGameWheel1Binding, LotteryOptionBean> {
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemOldStyleGameWheel1Binding binding = ItemOldStyleGameWheel1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public ItemTypeDef itemType() {
        return ItemTypeDef.NONE;
    }

    /**
     * Binding is empty on purpose in effect: the row shows only what the layout itself defines,
     * whatever the option holds.
     */
    @Override
    public void onBindViewHolder(ItemOldStyleGameWheel1Binding holder, LotteryOptionBean option, int pos, View.OnClickListener optionClickListener) {

    }
}
