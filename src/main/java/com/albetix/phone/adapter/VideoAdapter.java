/*
 * Shows a list of VideoBean rows as RecyclerView cells and picks one of two cell layouts for each
 * row from the row's layout type. getItemViewType feeds onCreateViewHolder, and each holder keeps
 * the four views that onBindViewHolder fills. Taps go to one optional listener. The list is shared
 * with the caller, so any change to it needs the matching notify call.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.bean.VideoBean;
import com.albetix.phone.glide.ImgLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Skit grid of the short-video pages: cover, name and episode count; layout type 1 uses the
 * second cell style. A tap reports the skit and its position.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Vh> {

    /**
     * Kept by reference. A null list becomes an empty one, so getItemCount returns 0 instead of
     * throwing.
     */
    private final List<VideoBean> mList;
    private final LayoutInflater mInflater;
    /**
     * May stay null, and taps then do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(VideoBean bean, int position);
    }

    public VideoAdapter(List<VideoBean> list, Context context) {
        mList = list != null ? list : new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getLayoutType();
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 1 gets the second layout. A type of 0, 2 or any other value falls back to
        // item_main_home_video.
        int layout = viewType == 1 ? R.layout.item_main_home_video_2 : R.layout.item_main_home_video;
        return new Vh(mInflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        VideoBean bean = mList.get(position);
        ImgLoader.display(bean.getOver(), holder.mCover);
        holder.mTitle.setText(bean.getName());
        holder.mName.setText(bean.getDesc());
        holder.mNum.setText(bean.getEpisode_number());
        // Set again on every bind, which replaces the listener a recycled cell had for its earlier
        // row.
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind, so a row moved by
            // later inserts reports where it is now. NO_POSITION, as during a removal, skips the
            // call.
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
        ImageView mCover;
        TextView mTitle, mName, mNum;

        Vh(View itemView) {
            super(itemView);
            // Both layouts must contain all four ids, or the matching field stays null and binding
            // throws.
            mCover = itemView.findViewById(R.id.cover);
            mTitle = itemView.findViewById(R.id.title);
            mName = itemView.findViewById(R.id.name);
            mNum = itemView.findViewById(R.id.num);
        }
    }
}
