/*
 * Lists charge categories, each showing a title, a subtitle and two images. mCurPos marks the
 * selected row with a check icon; it starts at 0, so the first row appears selected. Tapping a row
 * moves the selection, redraws every row so only one check shows, and reports the position to the
 * optional listener.
 */
package com.albetix.phone.adapter;

import android.graphics.Outline;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.R;
import com.albetix.phone.bean.ChargeConfigBean;
import com.albetix.phone.glide.ImgLoader;

import java.util.List;

public class ChargeAdapter extends BaseQuickAdapter<ChargeConfigBean.DataBean.ChargeClassBean, BaseViewHolder> {
    private int mCurPos;
    private onClickListener mOnClickListener;

    public ChargeAdapter(int layoutResId, List<ChargeConfigBean.DataBean.ChargeClassBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeConfigBean.DataBean.ChargeClassBean item) {
        // Captured at bind time; the click handler uses this value both as the new selection and
        // as the reported position.
        int adapterPosition = helper.getAdapterPosition();
        helper.setVisible(R.id.ivCheck, mCurPos == adapterPosition);
        helper.setText(R.id.textView01, item.getHead().getTitle());
        helper.setText(R.id.textView02, item.getHead().getSubTitle());
        ImageView imageView1 = helper.getView(R.id.image01);
        ImageView imageView2 = helper.getView(R.id.image02);
        // The sub-icon view is hidden when there is no URL, but display is still called for it.
        imageView1.setVisibility(TextUtils.isEmpty(item.getHead().getSubIcon()) ? View.GONE : View.VISIBLE);
        ImgLoader.display(item.getHead().getSubIcon(), imageView1);
        ImgLoader.display(item.getHead().getIcon(), imageView2);
        helper.itemView.setOnClickListener(v -> {
            this.mCurPos = adapterPosition;
            this.notifyDataSetChanged();
            if (this.mOnClickListener != null) {
                this.mOnClickListener.onClick(adapterPosition);
            }
        });
        // Outline clipping exists only from Lollipop onward; older devices return here and keep
        // square corners.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }

        // 设置圆角图片
        imageView1.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds the sub-icon to the view's current size with a corner radius of 5 pixels.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 5f);
            }
        });
        imageView1.setClipToOutline(true);
    }

    public void setOnClickListener(onClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    public interface onClickListener {
        void onClick(int pos);
    }
}
