/*
 * Renders one number-type option as a list cell: an image chosen by the bean's st value from
 * bundled assets, plus the bean's value as text, styled by selection state. The adapter inflates
 * the cell in onCreateViewHolder and fills it per position in onBindViewHolder.
 */
package com.albetix.phone.gamecenter.marksix;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.databinding.ItemSixmarkOptionNumBinding;
import com.albetix.phone.gamecenter.BindingViewHolder;
import com.albetix.phone.gamecenter.ItemTypeDef;
import com.albetix.phone.gamecenter.items.IOptionsItems;

/*
 * 关键词：OptionsNumItem
 * 说明：六合彩的数字选项图标条目加载
 */
public class OptionsNumItem implements IOptionsItems<ItemSixmarkOptionNumBinding, LotteryOptionBean> {
    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemSixmarkOptionNumBinding binding = ItemSixmarkOptionNumBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemSixmarkOptionNumBinding binding, LotteryOptionBean bean, int i, View.OnClickListener onClickListener) {
        // Background and text colour both follow bean.isSelected, so re-binding after the flag
        // changes is what updates the look.
        binding.getRoot().setBackgroundResource(bean.isSelected ? R.drawable.bg_sixmark_options_select : R.drawable.bg_sixmark_options_normal);
        binding.tvRight.setTextColor(bean.isSelected ? Color.parseColor("#D6005F") : Color.WHITE);

        // Glide loads the image from the app's assets.
        Glide.with(binding.ivNumImage)
                .load(getImageFilePath(bean))
                .into(binding.ivNumImage);

        binding.tvRight.setText(bean.getValue());

        // The tag carries position i, so one listener shared by all cells can tell which one was
        // tapped.
        binding.getRoot().setTag(i);
        binding.getRoot().setOnClickListener(onClickListener);
    }

    private String getImageFilePath(LotteryOptionBean bean) {
        return "file:///android_asset/sixmark/" + bean.getSt() + ".png";
    }

    @Override
    public ItemTypeDef itemType() {
        return ItemTypeDef.SIX_MARK_TEXT;
    }
}
