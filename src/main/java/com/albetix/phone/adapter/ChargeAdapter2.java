/*
 * Lists payment models. For each model it finds the first sub-content of type channelClass or
 * insteadClass and shows that entry's title, subtitle and icon. Selection works by position:
 * mCurPos starts at 0, and a tap updates it, redraws every row, and reports the position together
 * with the chosen entry's viewType to the listener.
 */
package com.albetix.phone.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.R;
import com.albetix.phone.bean.ChargeConfigBean;
import com.albetix.phone.glide.ImgLoader;

import java.util.Locale;

public class ChargeAdapter2 extends BaseQuickAdapter<ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean, BaseViewHolder> {
    private int mCurPos;
    private onClickListener mOnClickListener;

    public ChargeAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean item) {
        final int pos = helper.getAdapterPosition();
        ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean subContentBean = null;
        // The first matching entry wins. The non-short-circuit '|' calls both equals checks, so
        // getType must be non-null. Each item must have at least one match; otherwise
        // subContentBean stays null and the next line throws NullPointerException.
        for (ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean sc : item.getSubContent()) {
            if (sc.getType().equals("channelClass") | sc.getType().equals("insteadClass")) {
                subContentBean = sc;//取得充值头布局内容
                break;
            }
        }
        // Read here so the click handler reports the viewType of the entry found during this bind.
        int viewType = subContentBean.getViewType();
        // An empty-string subtitle hides image02 and clears the text; any other value shows both.
        if (!"".equals(subContentBean.getContent().getSubTitle())) {
            helper.setVisible(R.id.image02, true);
            helper.setText(R.id.textView01, String.format(Locale.ENGLISH, "%s", subContentBean.getContent().getSubTitle()));
        } else {
            helper.setVisible(R.id.image02, false);
            helper.setText(R.id.textView01, "");
        }
        ImageView imageView = helper.getView(R.id.icon);
        if (TextUtils.isEmpty(subContentBean.getContent().getSubIcon())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            ImgLoader.display(subContentBean.getContent().getSubIcon(), imageView);
        }
        helper.setText(R.id.textView02, subContentBean.getContent().getTitle());
        // image01 acts as the check mark; only the row whose position equals mCurPos shows it.
        helper.setVisible(R.id.image01, mCurPos == pos);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the bind-time position and redraws everything so the previous row loses
                // its check mark.
                mCurPos = pos;
                notifyDataSetChanged();
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(pos, viewType);
                }
            }
        });
    }

    public void setOnClickListener(onClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }

    public interface onClickListener {
        void onClick(int pos, int viewType);
    }
}
