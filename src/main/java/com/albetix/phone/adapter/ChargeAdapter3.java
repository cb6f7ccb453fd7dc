/*
 * Binds a list of quick top-up amounts into rows, each showing the amount, an optional gift
 * subtitle and a check icon on the one selected row. A row click stores that row's position,
 * passes the position and raw title to the registered listener, then redraws every row so only the
 * new choice shows the check. The selected position starts at 0, so the first row is checked
 * before any click.
 */
package com.albetix.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.R;
import com.albetix.phone.bean.ChargeConfigBean;

import java.util.List;

public class ChargeAdapter3 extends BaseQuickAdapter<ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.QuickAmount, BaseViewHolder> {


    /**
     * Adapter position of the checked row, compared with each row's position in convert; defaults
     * to 0.
     */
    private int MoneyCheckPosition;//充值金额选中位置

    private onClickListener mOnClickListener;

    public ChargeAdapter3(int layoutResId, List<ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.QuickAmount> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.QuickAmount bean) {
        // Captured at bind time and reused by the click handler below, so a click reports the
        // position this row had when it was last bound.
        int pos = helper.getAdapterPosition();
        TextView textView02 = helper.getView(R.id.textView02);
        textView02.setText(bean.getTitle());
        //数量达到四位数就去掉".00"
        try {
            // Example: "1000.00" parses to 1000, so the text becomes "1000", while "500.00" stays
            // as it is; a title that is not a number throws, and the plain title set above is
            // kept.
            double val = Double.parseDouble(bean.getTitle());
            if (val >= 1000) {
                textView02.setText(bean.getTitle().replace(".00", ""));
            }
        } catch (Exception e) {
        }

        //赠送

        helper.setText(R.id.giveInfo, bean.getSubTitle());
        //只显示金额时居中
        if (bean.getSubTitle().equals("")) {
            // With no subtitle, new params are built from the current ones and centred, so the
            // amount sits in the middle of the row.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(textView02.getLayoutParams());
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            textView02.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView02.getLayoutParams();
            // Clearing the rule with 0 is needed because a recycled view may still carry the
            // centring from an earlier row that had no subtitle.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
            textView02.setLayoutParams(layoutParams);
        }

        helper.setVisible(R.id.ivCheck, MoneyCheckPosition == pos);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoneyCheckPosition = pos;
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(pos, bean.getTitle());
                }
                // A full redraw is what removes the check from the previously selected row.
                notifyDataSetChanged();
            }
        });
    }


    public void setOnClickListener(onClickListener listener) {
        this.mOnClickListener = listener;
    }

    public interface onClickListener {
        void onClick(int position, String amount);
    }
}
