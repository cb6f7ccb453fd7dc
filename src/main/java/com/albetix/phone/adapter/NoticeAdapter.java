/*
 * refreshList copies the given notices into the adapter's own list and redraws every row. Each
 * row's button shows the notice title and is selected when that notice is checked. A tap checks
 * only the tapped notice and unchecks every other one. It then redraws all rows and passes the
 * notice and its position to the listener.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.bean.NoticeBean;
import com.albetix.phone.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Notice titles of the home notice dialog (item_notice_view rows); the checked one is highlighted
 * and a tap checks it and reports it.
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.Vh> {

    private final LayoutInflater mInflater;
    private final List<NoticeBean> mList = new ArrayList<>();
    private OnItemClickListener<NoticeBean> mOnItemClickListener;

    public NoticeAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void refreshList(List<NoticeBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // A full redraw is used because the list contents may have changed entirely.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<NoticeBean> listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_notice_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        NoticeBean bean = mList.get(position);
        holder.mButton.setText(bean.getTitle());
        holder.mButton.setSelected(bean.isChecked());
        holder.mButton.setOnClickListener(v -> {
            // The position is read at tap time so moved rows report correctly; a holder without a
            // position ignores the tap.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Keeps exactly one notice checked after a tap: tapping row 2 of four sets the flags
            // to false, false, true, false.
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setChecked(i == pos);
            }
            // Every row is redrawn because the previously checked row can be anywhere in the list.
            notifyDataSetChanged();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(mList.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        Button mButton;

        Vh(View itemView) {
            super(itemView);
            mButton = itemView.findViewById(R.id.btn_notice);
        }
    }
}
