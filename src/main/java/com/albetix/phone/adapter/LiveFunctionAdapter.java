/*
 * Builds the fixed function menu of a live room and reports taps by function ID. The constructor
 * fills the list once with IDs 2001 to 2010 in that order, leaving out 2006 unless havaGame is
 * true, so there are 9 or 10 entries. Each row gets the shared click listener when it is created
 * and its ID as a tag when it is bound. A tap passes that ID to the item listener.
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
import com.albetix.phone.bean.LiveFunctionBean;
import com.albetix.phone.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class LiveFunctionAdapter extends RecyclerView.Adapter<LiveFunctionAdapter.Vh> {

    private List<LiveFunctionBean> mList;
    private LayoutInflater mInflater;
    private View.OnClickListener mOnClickListener;
    private OnItemClickListener<Integer> mOnItemClickListener;

    public LiveFunctionAdapter(Context context, boolean havaGame) {
        mList = new ArrayList<>();
        // IDs, not positions, identify each function, so a listener keeps working whether or not
        // the game entry shifts the later rows.
        mList.add(new LiveFunctionBean(2001, R.mipmap.icon_live_func_beauty, R.string.live_beauty));
        mList.add(new LiveFunctionBean(2002, R.mipmap.icon_live_func_camera, R.string.live_camera));
        mList.add(new LiveFunctionBean(2003, R.mipmap.icon_live_func_flash, R.string.live_flash));
        mList.add(new LiveFunctionBean(2004, R.mipmap.icon_live_func_music, R.string.live_music));
        mList.add(new LiveFunctionBean(2005, R.mipmap.icon_live_func_share, R.string.live_share));
        // With havaGame false, 2006 is skipped and the red-pack entry 2007 sits at position 5
        // instead of 6.
        if (havaGame) {
            mList.add(new LiveFunctionBean(2006, R.mipmap.icon_live_func_game, R.string.live_game));
        }

        mList.add(new LiveFunctionBean(2007, R.mipmap.icon_live_func_rp, R.string.live_red_pack));
        mList.add(new LiveFunctionBean(2008, R.mipmap.icon_live_func_lm, R.string.live_link_mic));
        mList.add(new LiveFunctionBean(2009, R.mipmap.jishi, R.string.live_count_time));
        mList.add(new LiveFunctionBean(2010, R.mipmap.menpiao, R.string.live_cost_ticket));
        mInflater = LayoutInflater.from(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    // The tag is the function ID written by setData, for example 2003 for the
                    // flash entry. The second argument is always 0.
                    int Tag = (int) tag;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(Tag, 0);
                    }
                }
            }
        };
    }


    public void setOnItemClickListener(OnItemClickListener<Integer> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new Vh(mInflater.inflate(R.layout.item_live_function, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh vh, int i) {
        vh.setData(mList.get(i));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView mIcon;
        TextView mName;

        public Vh(@NonNull View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
            // The holder reads mOnClickListener from the outer adapter when it is created. The
            // constructor assigns it before any holder can exist.
            itemView.setOnClickListener(mOnClickListener);
        }

        void setData(LiveFunctionBean liveFunctionBean) {
            // Tagging the row with its ID lets the shared listener tell rows apart without knowing
            // their positions.
            itemView.setTag(liveFunctionBean.getID());
            mIcon.setImageResource(liveFunctionBean.getIcon());
            mName.setText(liveFunctionBean.getName());
        }
    }


}
