/*
 * Binds each LotteryOrderBean into the layout the caller passes: the content name (falling back to
 * content), the select name, the stake, "x" followed by the count, and the stake times the count.
 * For example, money 10 and count 3 show "x3" and "30".
 */
package com.albetix.phone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryOrderBean;

import java.util.List;

/**
 * Lines of a followed bet order (player_game_order_item): option, pick, stake and multiplier;
 * delete_code removes a line (handled by the dialog).
 */
public class LotteryOrderAdapter extends BaseQuickAdapter<LotteryOrderBean, BaseViewHolder> {

    public LotteryOrderAdapter(int layoutResId, List<LotteryOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryOrderBean item) {
        // Registers the delete view so the adapter's child-click listener receives its taps.
        helper.addOnClickListener(R.id.delete_code);
        helper.setText(R.id.name, item.getContentName() != null ? item.getContentName() : item.getContent());
        helper.setText(R.id.context, item.getSelectName());
        helper.setText(R.id.money, String.valueOf(item.getMoney()));
        helper.setText(R.id.bet_tv, "x" + item.getCount());
        helper.setText(R.id.editContent, String.valueOf(item.getMoney() * item.getCount()));
    }
}
