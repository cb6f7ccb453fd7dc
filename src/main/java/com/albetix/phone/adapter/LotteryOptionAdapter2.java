/*
 * Extends the marksix option adapter, reusing its mList, mInflater and mOnClickListener, and
 * changes only how items are drawn. Items whose getIsTitle is true become white TextView headers
 * built in code; all other items inflate item_lottery_option cells. A tap on an option's name goes
 * to the inherited mOnClickListener, and a tap on its description icon shows that option's desc as
 * a toast. Both listeners find the bean through the position stored in the tapped view's tag.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;

import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.R;
import com.albetix.phone.gamecenter.marksix.LotteryOptionAdapter;

/**
 * Options of one sub-page of the lottery screen (adapter/LotteryOptionPagerAdapterContent): group
 * title rows and option cells (name, odds, optional description). The selection and random-pick
 * API of gamecenter/marksix/LotteryOptionAdapter, drawn with item_lottery_option cells.
 */
public class LotteryOptionAdapter2 extends LotteryOptionAdapter {
    /**
     * View type ids returned by getItemViewType; onCreateViewHolder builds a header for VIEW_Title
     * and an option cell for any other type.
     */
    private static final int VIEW_Title = 1;
    private static final int VIEW_BetButton = 2;

    public LotteryOptionAdapter2(Context context){
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getIsTitle() ? VIEW_Title : VIEW_BetButton;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_Title) {
            TextView title = new TextView(parent.getContext());
            title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Converts 8dp to pixels: at density 2.0 this gives 16px on three sides and half of
            // that, 8px, at the bottom.
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, pad / 2);
            title.setTextColor(Color.WHITE);
            return new TitleVh(title);
        }
        return new OptionVh(mInflater.inflate(R.layout.item_lottery_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LotteryOptionBean bean = mList.get(position);
        if (holder instanceof TitleVh) {
            ((TextView) holder.itemView).setText(bean.getStTitle() != null ? bean.getStTitle() : bean.getTitle());
            return;
        }
        OptionVh vh = (OptionVh) holder;
        vh.mName.setText(bean.getSt());
        vh.mRate.setText(bean.getValue());
        // The highlight follows bean.isSelected, so after selections change the rows must be
        // rebound to show it.
        vh.mName.setSelected(bean.isSelected);
        // The info icon is shown only when desc has text, so the description listener is only
        // reachable for options that have one.
        vh.mDesc.setVisibility(TextUtils.isEmpty(bean.getDesc()) ? View.GONE : View.VISIBLE);
        // Tags carry the position for the shared click listener.
        vh.mName.setTag(position);
        vh.mDesc.setTag(position);
    }

    /**
     * One listener is shared by all cells and attached once per holder in OptionVh; it reads the
     * tag written on each bind, so it always sees the position of the latest bind.
     */
    private final View.OnClickListener mDescClickListener = v -> {
        Object obj = v.getTag();
        if (obj != null) {
            ToastUtils.show(mList.get((Integer) obj).getDesc());
        }
    };

    static class TitleVh extends RecyclerView.ViewHolder {
        TitleVh(View itemView) {
            super(itemView);
        }
    }

    /**
     * Not static, so it can reach the enclosing adapter's listeners; they are attached once when
     * the holder is created, not on every bind.
     */
    class OptionVh extends RecyclerView.ViewHolder {
        TextView mName, mRate;
        ImageView mDesc;

        OptionVh(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mRate = itemView.findViewById(R.id.rate);
            mDesc = itemView.findViewById(R.id.iv_desc);
            mName.setOnClickListener(mOnClickListener);
            mDesc.setOnClickListener(mDescClickListener);
        }
    }
}
