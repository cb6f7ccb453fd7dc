/*
 * Shows each item of a list kept by reference (empty when null is given) as a fixed-height
 * centered text cell labelled by nameOf. It tracks one selected index in mSelectPosition, which
 * starts at -1 so that no cell is selected. A tap or a call to setSelectPosition moves the
 * selection and redraws every cell. After a tap, the AdapterView listener is called with a null
 * parent and the position passed as both position and id.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.bean.LotteryInfoBean;
import com.albetix.phone.bean.LotteryStatusInfoBean;
import com.albetix.phone.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-choice grid of the bet-record filter dialog: lotteries (LotteryInfoBean) or bet states
 * (LotteryStatusInfoBean); the selected one is highlighted and a tap reports its position.
 */
public class SingleCheckAdapter extends RecyclerView.Adapter<SingleCheckAdapter.Vh> {

    private final Context mContext;
    /**
     * Items can be of any type; nameOf chooses the label for each one.
     */
    private final List<?> mList;
    private final AdapterView.OnItemClickListener mListener;
    /**
     * -1, like any index outside the list, matches no position, so no cell is highlighted.
     */
    private int mSelectPosition = -1;

    public SingleCheckAdapter(Context context, List<?> list, AdapterView.OnItemClickListener listener) {
        mContext = context;
        mList = list != null ? list : new ArrayList<>();
        mListener = listener;
    }

    public void setSelectPosition(int position) {
        mSelectPosition = position;
        notifyDataSetChanged();
    }

    /**
     * LotteryInfoBean shows lname and LotteryStatusInfoBean shows sname; any other item shows
     * String.valueOf, so a null item reads "null".
     */
    private static String nameOf(Object item) {
        if (item instanceof LotteryInfoBean) {
            return ((LotteryInfoBean) item).getLname();
        }
        if (item instanceof LotteryStatusInfoBean) {
            return ((LotteryStatusInfoBean) item).getSname();
        }
        return String.valueOf(item);
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        // Each cell is 36dp high with a 5dp margin on every side.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DpUtil.dp2px(36));
        int margin = DpUtil.dp2px(5);
        lp.setMargins(margin, margin, margin, margin);
        textView.setLayoutParams(lp);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(13);
        textView.setSingleLine(true);
        return new Vh(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        TextView textView = (TextView) holder.itemView;
        textView.setText(nameOf(mList.get(position)));
        // Text and background colors are set in both states on every bind, because recycled cells
        // would otherwise keep the colors of their previous item.
        boolean selected = position == mSelectPosition;
        textView.setSelected(selected);
        textView.setTextColor(selected ? Color.WHITE : Color.parseColor("#333333"));
        textView.setBackgroundColor(selected ? Color.parseColor("#F5A623") : Color.parseColor("#F0F0F0"));
        textView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            setSelectPosition(pos);
            if (mListener != null) {
                // No AdapterView exists here, so the parent argument is null and the id repeats
                // the position; the listener must rely only on the view and the position.
                mListener.onItemClick(null, v, pos, pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        Vh(TextView itemView) {
            super(itemView);
        }
    }
}
