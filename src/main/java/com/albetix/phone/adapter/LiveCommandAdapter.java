/*
 * Lists selectable command entries from ToyListBean data, showing each entry's name, coin cost,
 * time and a selected or unselected mark. Each row stores its position as its tag when it is
 * bound. Tapping a row flips that item's selection flag in dataList and redraws the whole list. It
 * then tells the listener which view, position and item were tapped.
 */
package com.albetix.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.bean.ToyListBean;

import java.util.ArrayList;
import java.util.List;

public class LiveCommandAdapter extends RecyclerView.Adapter<LiveCommandAdapter.MyViewHolder> {

    private List<ToyListBean> dataList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private final Context context;

    public LiveCommandAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 创建 ViewHolder
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_command, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // 绑定数据
        holder.bind(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setData(List<ToyListBean> list) {
        // Keeps the caller's list itself rather than a copy, so selection toggles write into that
        // same list.
        dataList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvGiftName;
        private final ImageView ivSelected;
        private final TextView tvMoney;
        private final TextView tvTime;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGiftName = itemView.findViewById(R.id.tv_title);
            ivSelected = itemView.findViewById(R.id.iv_selected);
            tvMoney = itemView.findViewById(R.id.tv_coin);
            tvTime = itemView.findViewById(R.id.tv_time);
        }

        @SuppressLint("NotifyDataSetChanged")
        public void bind(ToyListBean bean, int i) {
            // 绑定数据到 ViewHolder
            itemView.setTag(i);
            tvGiftName.setText(bean.getGiftname());
            tvMoney.setText(bean.getNeedcoin());
            tvTime.setText(bean.getShocktime());
            // The icon is set in both branches, so a recycled row never keeps the previous item's
            // mark.
            if (bean.isSelected()) {
                ivSelected.setImageResource(R.mipmap.ic_selected_all);
            } else {
                ivSelected.setImageResource(R.mipmap.ic_unselected);
            }
            // 设置点击事件
            itemView.setOnClickListener(v -> {
                // The position comes from the tapped view's tag, which was written at the row's
                // last bind.
                int position = (int) v.getTag();
                // 更改选中状态
                dataList.get(position).setSelected(!dataList.get(position).isSelected());
                // 更新数据并刷新列表
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, dataList.get(position));
                }
            });
        }
    }

}
