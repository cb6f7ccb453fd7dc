/*
 * Binds a list of LotteryBean items to grid cells, each showing the bean's name and its icon
 * loaded through ImgLoader. The caller's list is kept by reference rather than copied, with an
 * empty list taking the place of null. Changes the caller makes to that list therefore show once
 * the caller notifies the adapter. A tap looks up the bean at the holder's current adapter
 * position and passes the bean and that position to the listener given to setOnItemClickListener.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Game grid of the lottery pickers (item_lottery cells: icon and name); whiteColor draws the names
 * white for dark sheets. A tap reports the lottery.
 */
public class LotteryAdapter extends RecyclerView.Adapter<LotteryAdapter.Vh> {

    /**
     * Read only while binding, so changing it recolors visible cells only after a rebind such as
     * notifyDataSetChanged.
     */
    public boolean whiteColor;
    private final LayoutInflater mInflater;
    private final List<LotteryBean> mList;
    private OnItemClickListener<LotteryBean> mOnItemClickListener;

    public LotteryAdapter(Context context, List<LotteryBean> list) {
        mInflater = LayoutInflater.from(context);
        mList = list != null ? list : new ArrayList<>();
    }

    public void setOnItemClickListener(OnItemClickListener<LotteryBean> listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_lottery, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        LotteryBean bean = mList.get(position);
        holder.mName.setText(bean.getName());
        // The color is set on every bind in both cases because holders are recycled; a cell bound
        // while whiteColor had the other value would otherwise keep its old color.
        holder.mName.setTextColor(whiteColor ? Color.WHITE : Color.parseColor("#333333"));
        ImgLoader.display(bean.getIcon(), holder.mIcon);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured from the bind argument, since
            // items can move after binding; NO_POSITION (holder being removed or layout pending)
            // drops the tap.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(mList.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        ImageView mIcon;
        TextView mName;

        Vh(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
        }
    }
}
