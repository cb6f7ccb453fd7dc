/*
 * Binds chips in a list, showing each chip's amount and image. The selected chip is drawn at 30dp
 * and the others at 23dp, and one extra position shows a "?" line above its amount. Selection
 * lives in each ChipBean's select flag, which setCurrentPos writes and getCurrentPos reads back.
 */
package com.albetix.phone.gamecenter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.R;
import com.albetix.phone.bean.ChipBean;
import com.albetix.phone.utils.DpUtil;

import java.util.ArrayList;

public class GameChipAdapter extends BaseQuickAdapter<ChipBean, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row shows the "?" marker until another position is set.
     */
    private int editAmoutPos;

    public GameChipAdapter() {
        super(R.layout.item_gamechip,new ArrayList());
    }

    /**
     * Does not refresh the list; the change shows up on the next bind.
     */
    public void setEditAmoutPos(int editAmoutPos){
        this.editAmoutPos = editAmoutPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChipBean item) {
        // At the edit position an amount of 50 is shown as "?" over "50"; elsewhere just "50".
        if (helper.getLayoutPosition() == editAmoutPos)
            helper.setText(R.id.tv_amount, "?\n"+item.getAmount());
        else
            helper.setText(R.id.tv_amount, ""+item.getAmount());

        helper.setImageResource(R.id.vChipBg,item.getResId());
        ImageView vChipBg = helper.getView(R.id.vChipBg);

        ViewGroup.LayoutParams params = vChipBg.getLayoutParams();
        // The size is set in both branches because recycled views keep the layout params from
        // their previous item.
        if (item.isSelect()){
            params.width = DpUtil.dp2px(30);
            params.height = DpUtil.dp2px(30);
        }else {
            params.width = DpUtil.dp2px(23);
            params.height = DpUtil.dp2px(23);
        }
        vChipBg.setLayoutParams(params);
    }

    /**
     * 设置当前筹码选中位置
     */
    public void setCurrentPos(int index){
        // Selects exactly the chip at index; an index outside the list clears every selection.
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelect(index == i);
        }
        notifyDataSetChanged();
    }

    /**
     * 获取当前选中的筹码位置
     */
    public int getCurrentPos(){
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect()){
                return i;
            }
        }
        // Returns 0 when nothing is selected or the list is empty, which looks the same as the
        // first chip being selected.
        return 0;
    }
}
