/*
 * Fills a table of VIP levels, one row per bean: a level title, the required charge with a
 * trailing "+", the level-up reward and the weekly reward. Each amount is converted to local money
 * with its unit through AppConfig. Rows alternate between white and light grey backgrounds by
 * position. There is one row layout, so every position gets a ViewHolderContent.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.bean.WangzheVIPBean;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;

public class WangzheVIPAdapter extends RecyclerView.Adapter {
    private ArrayList<WangzheVIPBean> mDataList;
    private Context mContext;
    private BillAdapter.OnItemClickListener mOnItemClickListener;
    private LayoutInflater inflater;

    public WangzheVIPAdapter(ArrayList<WangzheVIPBean> mDataList, Context context) {
        this.mDataList = mDataList;
        this.mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(BillAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewHolderContent holder = new ViewHolderContent(inflater.inflate(R.layout.item_wangzhevip_content, viewGroup, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        WangzheVIPBean bean = mDataList.get(i);
        // A null entry returns early, so the row keeps whatever a reused holder last showed.
        if (bean == null) {
            return;
        }
        // Even positions are white and odd ones are #F5F5F5; rows 0, 1 and 2 come out white, grey
        // and white.
        if (i%2 == 0) {
            ((ViewHolderContent) viewHolder).bgview.setBackgroundColor(Color.WHITE);
        }else {
            ((ViewHolderContent) viewHolder).bgview.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        ((ViewHolderContent) viewHolder).title1.setText(WordUtil.getString(R.string.kingLevelTitle,bean.getLevel()));
        ((ViewHolderContent) viewHolder).title2.setText(AppConfig.getInstance().exchangeLocalMoney(bean.getC_charge(), true) +"+");
        ((ViewHolderContent) viewHolder).title3.setText(AppConfig.getInstance().exchangeLocalMoney(bean.getLevelup_reward(), true));
        ((ViewHolderContent) viewHolder).title4.setText(AppConfig.getInstance().exchangeLocalMoney(bean.getWeek_reward(), true));
    }

    /**
     * Converts an amount to local money and returns the input unchanged if the conversion throws.
     */
    private String getCoin(String coin, boolean needUnit) {
        try {
            coin = AppConfig.getInstance().exchangeLocalMoney(coin,needUnit);
        } catch (Exception e) {
            // ignore
        }
        return coin;
    }
    @Override
    public int getItemCount() {
        // The row count is the size of the list given to the constructor, which must not be null.
        return mDataList.size();
    }

    /**
     * Looks up the background layout and the four text views once per holder, so binding only sets
     * their values.
     */
    public static class ViewHolderContent extends RecyclerView.ViewHolder {
        private LinearLayout bgview;
        private TextView title1;
        private TextView title2;
        private TextView title3;
        private TextView title4;

        public ViewHolderContent(View itemView) {
            super(itemView);
            bgview = itemView.findViewById(R.id.bgview);
            title1 = itemView.findViewById(R.id.title1);
            title2 = itemView.findViewById(R.id.title2);
            title3 = itemView.findViewById(R.id.title3);
            title4 = itemView.findViewById(R.id.title4);
        }
    }


    /**
     * Click callback that receives the clicked LiveBean and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(LiveBean bean, int position);
    }
}
