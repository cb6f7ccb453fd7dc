/*
 * Binds betting chips, each showing its amount over its background image. The chip at currentPos
 * is drawn at 30dp and the others at 23dp, and the chip at the edit position shows "?" on a line
 * above its amount. setCurrentPos redraws at once, while a new edit position appears only at the
 * next bind.
 */
package com.albetix.phone.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.R;
import com.albetix.phone.bean.ChipBean;
import com.albetix.phone.utils.DpUtil;

import java.util.List;

public class GameChipAdapter extends BaseQuickAdapter<ChipBean, BaseViewHolder> {

    private int currentPos;
    /**
     * Defaults to 0, so the first chip shows "?" until another position is set.
     */
    private int editAmoutPos;

    public GameChipAdapter(int currentPos, List<ChipBean> mDatas) {
        super(R.layout.item_gamechip, mDatas);
        this.currentPos = currentPos;
    }

    //设置标识
    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
        notifyDataSetChanged();
    }

    public void setEditAmoutPos(int position) {
        // No redraw here, so the change shows only when rows are next bound.
        editAmoutPos = position;
    }

    public int getCurrentPos() {
        return currentPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChipBean mbean) {
        if (helper.getLayoutPosition() == editAmoutPos) {
            // For example, amount 100 displays as "?" on one line and "100" on the next.
            helper.setText(R.id.tv_amount, "?" + "\n" + mbean.getAmount());
        } else {
            helper.setText(R.id.tv_amount, "" + mbean.getAmount());
        }
        helper.setImageResource(R.id.vChipBg, mbean.getResId());
        ImageView iv = helper.getView(R.id.vChipBg);
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        // Layout position is compared with currentPos. Both branches set a size, so recycled chips
        // never keep the enlarged size.
        if (currentPos == helper.getLayoutPosition()) {
            layoutParams.width = DpUtil.dp2px(30);
            layoutParams.height = DpUtil.dp2px(30);
        } else {
            layoutParams.width = DpUtil.dp2px(23);
            layoutParams.height = DpUtil.dp2px(23);
        }
        // The modified params are set back on the view so the new size takes effect.
        iv.setLayoutParams(layoutParams);
    }
}
