/*
 * Keeps a private copy of the draw list, filled by setList, and a lottery type string set by
 * setType that defaults to "other". Each row parses results_data into strings and gives them,
 * together with the type, to a new LotteryResultAdapter inside the row's horizontal RecyclerView.
 * For types "7", "8" and "32", a result with fewer than six numbers is emptied and the row uses
 * the "other" style instead.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryResBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draw history of a lottery (item_lottery_res_history rows): issue and time, then the drawn
 * numbers styled for the lottery type (LotteryResultAdapter).
 */
public class LotteryResAdapter extends RecyclerView.Adapter<LotteryResAdapter.Vh> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<LotteryResBean> mList = new ArrayList<>();
    private String mType = "other";

    public LotteryResAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setType(String type) {
        // A null type falls back to "other", so the string comparisons in onBindViewHolder never
        // meet null.
        mType = type != null ? type : "other";
    }

    public void setList(List<LotteryResBean> list) {
        // The items are copied into the adapter's own list; nothing here notifies the view, so the
        // caller refreshes it afterwards.
        if (list != mList) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
        }
    }

    /** results_data is a JSON array or a comma list. */
    static List<String> parseResults(String data) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            return list;
        }
        String text = data.trim();
        // Text starting with "[" is parsed as a JSON array whose elements become String.valueOf
        // text, so [1,2] gives "1","2". Other text is split on commas without trimming, so "1, 2"
        // gives "1" and " 2". Null or empty input returns an empty list.
        if (text.startsWith("[")) {
            for (Object o : JSON.parseArray(text)) {
                list.add(String.valueOf(o));
            }
        } else {
            list.addAll(Arrays.asList(text.split(",")));
        }
        return list;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_lottery_res_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        LotteryResBean bean = mList.get(position);
        holder.mIssue.setText(bean.getIssue());
        holder.mTime.setText(bean.getOpen_time());
        List<String> results = parseResults(bean.getResults_data());
        // Mark-six types insert a placeholder at index 6 and need at least six numbers.
        boolean markSix = mType.equals("8") || mType.equals("7") || mType.equals("32");
        // For example, five numbers with type "8" are cleared here, and the row then binds an
        // empty list with the "other" style.
        if (markSix && results.size() < 6) {
            results.clear();
        }
        // A recycled row keeps its layout manager, so one is created only on the first bind of
        // each nested RecyclerView.
        if (holder.mResults.getLayoutManager() == null) {
            holder.mResults.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        }
        holder.mResults.setAdapter(new LotteryResultAdapter(mContext, markSix && results.isEmpty() ? "other" : mType, results));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        TextView mIssue, mTime;
        RecyclerView mResults;

        Vh(View itemView) {
            super(itemView);
            mIssue = itemView.findViewById(R.id.tvIssue);
            mTime = itemView.findViewById(R.id.tvTime);
            mResults = itemView.findViewById(R.id.recyclerView);
        }
    }
}
