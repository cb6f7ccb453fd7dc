package com.albetix.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.bean.VideoBean;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Episode list of the skit player: one row per episode, the playing one highlighted, paid ones
 * marked. A tap reports the episode and its position.
 */
public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.Vh> {

    private final Context mContext;
    private final List<VideoBean> mList;
    private int mCurrentIndex = -1;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(VideoBean bean, int position);
    }

    public EpisodeAdapter(List<VideoBean> list, Context context) {
        mContext = context;
        mList = list != null ? list : new ArrayList<>();
    }

    /** Shows the given episodes with the one at currentIndex highlighted. */
    public void setData(List<VideoBean> list, int currentIndex) {
        if (list != mList) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
        }
        mCurrentIndex = currentIndex;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(44)));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        int pad = DpUtil.dp2px(15);
        textView.setPadding(pad, 0, pad, 0);
        textView.setTextSize(14);
        return new Vh(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        VideoBean bean = mList.get(position);
        String text = WordUtil.getString(R.string.video_episode, bean.getEpisode_number());
        if (bean.getNeed_ticket_count() > 0) {
            text = text + "  x" + bean.getNeed_ticket_count();
        }
        holder.mText.setText(text);
        holder.mText.setTextColor(position == mCurrentIndex ? Color.parseColor("#F5A623") : Color.WHITE);
        holder.mText.setOnClickListener(v -> {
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
        TextView mText;

        Vh(TextView itemView) {
            super(itemView);
            mText = itemView;
        }
    }
}
