/*
 * Renders a header row that shows only the bean's title. onBindViewHolder ignores the position and
 * the click listener, so these rows get no tag or click handler. itemType returns SIX_MARK_TITLE,
 * which keeps these rows apart from the option cells.
 */
package com.albetix.phone.gamecenter.marksix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.databinding.ViewMarkSixTitleBinding;
import com.albetix.phone.gamecenter.BindingViewHolder;
import com.albetix.phone.gamecenter.ItemTypeDef;
import com.albetix.phone.gamecenter.items.IOptionsItems;

/*
 * 关键词：OptionsTitleItem
 * 说明：六合彩的标题图标条目加载
 */
public class OptionsTitleItem implements IOptionsItems<ViewMarkSixTitleBinding, LotteryOptionBean> {

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent) {
        ViewMarkSixTitleBinding binding = ViewMarkSixTitleBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewMarkSixTitleBinding binding, LotteryOptionBean bean, int i, View.OnClickListener onClickListener) {
        // The title is shown as is, unlike the text cell, which keeps only the part after "_".
        binding.tvHead.setText(bean.getTitle());
    }

    @Override
    public ItemTypeDef itemType() {
        return ItemTypeDef.SIX_MARK_TITLE;
    }
}
