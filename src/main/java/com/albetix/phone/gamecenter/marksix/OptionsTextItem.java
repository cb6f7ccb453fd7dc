/*
 * Renders one text-type option as a cell with a label on the left and the bean's value on the
 * right, both coloured by selection state. The label is the title part after the first underscore
 * when there is one, otherwise the whole title. The position is stored in the root's tag for the
 * shared click listener.
 */
package com.albetix.phone.gamecenter.marksix;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.databinding.ItemSixmarkOptionTextBinding;
import com.albetix.phone.gamecenter.BindingViewHolder;
import com.albetix.phone.gamecenter.ItemTypeDef;
import com.albetix.phone.gamecenter.items.IOptionsItems;

public class OptionsTextItem implements IOptionsItems<ItemSixmarkOptionTextBinding, LotteryOptionBean> {

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent) {

        ItemSixmarkOptionTextBinding binding = ItemSixmarkOptionTextBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemSixmarkOptionTextBinding binding, LotteryOptionBean bean, int i, View.OnClickListener onClickListener) {
        binding.getRoot().setBackgroundResource(bean.isSelected ? R.drawable.bg_sixmark_options_select : R.drawable.bg_sixmark_options_normal);
        binding.tvLeft.setTextColor(bean.isSelected ? Color.parseColor("#D6005F") : Color.WHITE);
        binding.tvRight.setTextColor(bean.isSelected ? Color.parseColor("#D6005F") : Color.WHITE);


        try {
            // Title "A_B" shows "B", and "A_B_C" also shows "B"; a title with no underscore splits
            // into one element, so split[1] throws and the catch shows the whole title.
            String[] split = bean.getTitle().split("_");
            String s = split[1];
            binding.tvLeft.setText(s);
        } catch (Exception ex) {
            binding.tvLeft.setText(bean.getTitle());
        }
        binding.tvRight.setText(bean.getValue());

        // The tag holds position i so the shared listener can identify the tapped cell.
        binding.getRoot().setTag(i);
        binding.getRoot().setOnClickListener(onClickListener);
    }

    @Override
    public ItemTypeDef itemType() {
        return ItemTypeDef.SIX_MARK_TEXT;
    }
}
