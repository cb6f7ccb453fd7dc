/*
 * Shows bet records in a RecyclerView. setList copies records into the adapter's own list, and
 * setStatusList supplies the lookup table that turns each record's state code into a name. Neither
 * setter refreshes the view, so callers must notify the adapter themselves. All binding happens in
 * the payload overload of onBindViewHolder. A row tap reports its position to a BaseQuickAdapter
 * click listener.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albetix.phone.R;
import com.albetix.phone.bean.BetRecordBean;
import com.albetix.phone.bean.LotteryStatusInfoBean;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

public class BetRecordAdapter extends RecyclerView.Adapter<BetRecordAdapter.Vh> {

    private Context mContext;
    private List<BetRecordBean> mList = new ArrayList<>();
    private BaseQuickAdapter.OnItemClickListener onItemClickListener;
    private LayoutInflater mInflater;
    private List<LotteryStatusInfoBean> mStatusList;

    public BetRecordAdapter(Context context, BaseQuickAdapter.OnItemClickListener onItemClickListener) {
        mContext = context;
        this.onItemClickListener = onItemClickListener;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_lottery_betrecord, parent, false));
    }

    /**
     * Left empty on purpose: the payload overload below does all the binding.
     */
    @Override
    public void onBindViewHolder(Vh vh, int position) {

    }

    /**
     * RecyclerView calls this overload for every bind, with or without payloads, so overriding it
     * replaces the two-argument path.
     */
    @Override
    public void onBindViewHolder(Vh holder, int position, List<Object> payloads) {
        holder.setData(mList.get(position), position);
    }

    /**
     * Copies the records instead of keeping the caller's list; the list must be non-null.
     */
    public void setList(List<BetRecordBean> list) {
        mList.clear();
        mList.addAll(list);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvDetail;
        TextView tvTime;
        TextView tvMoney;
        TextView tvProfit;
        TextView tvStatus;

        public Vh(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvDetail = itemView.findViewById(R.id.tvDetail);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvMoney = itemView.findViewById(R.id.tvMoney);
            tvProfit = itemView.findViewById(R.id.tvProfit);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }

        /**
         * bean.getTm() must parse as a long number of seconds, or Long.valueOf throws
         * NumberFormatException.
         */
        void setData(BetRecordBean bean, int position) {
            tvName.setText(bean.getLotteryName());
            // The detail line stays blank unless both the issue and the way are non-empty.
            tvDetail.setText(TextUtils.isEmpty(bean.getIssue())||TextUtils.isEmpty(bean.getWay())?"":WordUtil.getString(R.string.dialog_lottery_bet_record_itemdetail, bean.getIssue(), bean.getWay()));
            // 秒级时间戳转为日期时间
            String time = DateFormat.format("yyyy-MM-dd HH:mm", Long.valueOf(bean.getTm()) * 1000L).toString();
            tvTime.setText(WordUtil.getString(R.string.dialog_lottery_bet_record_itemtime, time));
            // The stake is shown as an outgoing amount and the profit as an incoming one, e.g.
            // "-10" and "+25".
            tvMoney.setText("-" + bean.getTotalMoney());
            tvProfit.setText("+" + bean.getProfit());
            String stateString = "";
            // Scans the whole status table without breaking, so if several entries share a sid,
            // the last one wins. The matched name is also cached on the bean. With no table or no
            // match, an empty status name is shown. Each entry's sid must be non-null.
            if (null != mStatusList && !mStatusList.isEmpty()) {
                for (LotteryStatusInfoBean infoBean : mStatusList) {
                    if (infoBean.getSid().equals(bean.getState())) {
                        stateString = infoBean.getSname();
                        bean.setStateString(stateString);
                    }
                }
            }
            tvStatus.setText(WordUtil.getString(R.string.dialog_lottery_bet_record_itemstatus, stateString));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter and view arguments are null, so the listener can rely only on
                    // position. That position is the one captured when the row was bound.
                    onItemClickListener.onItemClick(null, null, position);
                }
            });
        }
    }


    /**
     * Only stores the table; rows already bound keep their old status text until rebound.
     */
    public void setStatusList(List<LotteryStatusInfoBean> statusList) {
        this.mStatusList = statusList;
    }
}
