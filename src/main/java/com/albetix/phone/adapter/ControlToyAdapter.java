/*
 * Plain RecyclerView adapter over toy command items inflated from item_control_toy. Selection is
 * stored on each bean rather than in the adapter. A row click clears every flag, sets the clicked
 * one, redraws, then calls the listener with the view, index and bean. The type string given at
 * construction, when it equals the command type's value, hides the level and logo images in every
 * row. setData swaps in a new list and redraws.
 */
package com.albetix.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.bean.ToyListBean;
import com.albetix.phone.dialog.CommandType;
import com.albetix.phone.glide.ImgLoader;

import java.util.ArrayList;
import java.util.List;

public class ControlToyAdapter extends RecyclerView.Adapter<ControlToyAdapter.MyViewHolder> {
    /**
     * Starts empty, so the adapter shows no rows until setData is called.
     */
    private List<ToyListBean> dataList = new ArrayList<>();
    private final Context context;
    /**
     * Compared in bind with the command type's value; equals is called on it, so it must not be
     * null.
     */
    private final String type;

    private OnItemClickListener onItemClickListener;

    public ControlToyAdapter(Context context,String type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_control_toy, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ToyListBean itemData = dataList.get(position);
        holder.bind(itemData,position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ToyListBean> list) {
        // The caller's list is kept by reference, so the selection flags set on click are written
        // into the caller's beans.
        dataList = list;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvGiftName, tvMoney, tvTime;
        private final ImageView ivLevel, ivLogo;
        private final ConstraintLayout clControlBg;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvGiftName = itemView.findViewById(R.id.tv_title);
            ivLevel = itemView.findViewById(R.id.iv_level);
            tvMoney = itemView.findViewById(R.id.tv_coin);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            clControlBg = itemView.findViewById(R.id.cl_control_bg);
        }

        @SuppressLint("SetTextI18n")
        public void bind(ToyListBean itemData,int position) {
            // In command mode the level image gets wrap-content size and zero margins and is
            // hidden with the logo. Since the type never changes for the adapter's lifetime, every
            // row takes this same branch.
            if (type.equals(CommandType.TYPE_COMMAND.getValue())){
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,       // 宽度
                        LinearLayout.LayoutParams.WRAP_CONTENT        // 高度
                );
                layoutParams.setMargins(0, 0, 0, 0); // 设置外边距
                ivLevel.setLayoutParams(layoutParams);
                ivLevel.setVisibility(View.GONE);
                ivLogo.setVisibility(View.GONE);
            }

            // The position is stored on the view so the click handler reads the index from the tag
            // instead of from a captured variable.
            itemView.setTag(position);
            if (itemData.isSelected()){
                clControlBg.setBackgroundResource(R.mipmap.ic_select_bg);
            }else{
                clControlBg.setBackgroundResource(R.mipmap.ic_unselect_bg);
            }
            tvGiftName.setText(itemData.getGiftname());
            // The coin string is parsed as a double and truncated, so "12.9" shows as "12"; a
            // value that is not a number throws NumberFormatException.
            tvMoney.setText(String.valueOf((int)Double.parseDouble(itemData.getNeedcoin())));
            // Same truncation for the duration, followed by the localized seconds suffix; for
            // example "5.0" shows as 5 plus that suffix.
            tvTime.setText((int)Double.parseDouble(itemData.getShocktime()) + context.getResources().getString(R.string.second));

            // The icon loads only when the shock type is non-empty and the level view is visible,
            // so in command mode it never loads.
            if (!itemData.getShocktype().isEmpty() && ivLevel.getVisibility() == View.VISIBLE) {
                ImgLoader.displayAvatar(itemData.getGifticon(), ivLevel);
            }
            itemView.setOnClickListener(v -> {
                int index = (int) v.getTag();
                // Clearing every flag before setting one keeps the selection single-choice across
                // the whole list.
                clear();
                dataList.get(index).setSelected(true);
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v,index, dataList.get(index));
                }
            });
        }

        private void clear() {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setSelected(false);
            }
        }
    }
}
