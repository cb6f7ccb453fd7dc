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
import com.albetix.phone.bean.ChipBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Chip grid of the chip setting sheet: one chip is chosen at a time (item_gamechip cells).
 */
public class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.Vh> {

    private final LayoutInflater mInflater;
    private final List<ChipBean> mList = new ArrayList<>();
    private int mCurrentPos;
    private ActionListener mActionListener;

    public interface ActionListener {
        void onItemClick(ChipBean chipBean, int pos);
    }

    public ChipAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<ChipBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Marks the chip at pos as the chosen one. */
    public void setCurrentPos(int pos) {
        mCurrentPos = pos;
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setSelect(i == pos);
        }
        notifyDataSetChanged();
    }

    public void setActionListener(ActionListener listener) {
        mActionListener = listener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_gamechip, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        ChipBean bean = mList.get(position);
        holder.mAmount.setText(String.valueOf(bean.getAmount()));
        holder.mBg.setImageResource(bean.getResId());
        holder.itemView.setSelected(position == mCurrentPos);
        // The chosen chip is shown full size, the others a little smaller.
        float scale = position == mCurrentPos ? 1f : 0.85f;
        holder.itemView.setScaleX(scale);
        holder.itemView.setScaleY(scale);
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            setCurrentPos(pos);
            if (mActionListener != null) {
                mActionListener.onItemClick(mList.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        TextView mAmount;
        ImageView mBg;

        Vh(View itemView) {
            super(itemView);
            mAmount = itemView.findViewById(R.id.tv_amount);
            mBg = itemView.findViewById(R.id.vChipBg);
        }
    }
}
