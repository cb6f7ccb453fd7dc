/*
 * Lists bank accounts for a transfer, each row showing number, owner, bank name and branch after a
 * localized label, with one row marked as chosen by its background. Clicks on the three child
 * views textView05 to textView07 go through the base adapter's child-click mechanism. A click on
 * the row itself records its position, passes the BankInfo to the listener and redraws all rows.
 * The chosen position starts at 0.
 */
package com.albetix.phone.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.R;
import com.albetix.phone.bean.ChargeConfigBean;
import com.albetix.phone.utils.WordUtil;

import java.util.List;

public class ChargeAdapter4 extends BaseQuickAdapter<ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.BankInfo, BaseViewHolder> {


    /**
     * Adapter position of the highlighted row; the first row is highlighted until a click changes
     * it.
     */
    private int mCurPos;

    private onClickListener mOnClickListener;

    public ChargeAdapter4(int layoutResId, List<ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.BankInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.BankInfo data) {
        int pos = helper.getAdapterPosition();
        // Registers these child views with the base adapter, so their taps go to its item-child
        // click listener rather than to the row handler set below.
        helper.addOnClickListener(R.id.textView05);
        helper.addOnClickListener(R.id.textView06);
        helper.addOnClickListener(R.id.textView07);

        helper.setText(R.id.textView01, WordUtil.getString(R.string.Transfer_bankNumberTitle) + data.getBankNum() + "");
        helper.setText(R.id.textView02, WordUtil.getString(R.string.Transfer_bankUserNameTitle) + data.getBankOwn() + "");
        helper.setText(R.id.textView03, WordUtil.getString(R.string.Transfer_bankNameTitle) + data.getBankName() + "");
        helper.setText(R.id.textView04, WordUtil.getString(R.string.Transfer_bankPlaceTitle) + data.getBankGate() + "");

        // Both branches set a background, because recycled views would otherwise keep the
        // highlight of a row bound earlier.
        if (mCurPos == pos) {
            helper.setBackgroundRes(R.id.main_layout, R.mipmap.chongzhi01);
        } else {
            helper.setBackgroundRes(R.id.main_layout, R.drawable.bg_ball);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time becomes the selection, then the listener runs
                // before the redraw moves the highlight.
                mCurPos = pos;
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(pos, data);
                }
                notifyDataSetChanged();
            }
        });
    }


    public void setOnClickListener(onClickListener listener) {
        this.mOnClickListener = listener;
    }

    public interface onClickListener {
        void onClick(int position, ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean.ContentBean.BankInfo bankInfo);
    }
}
