/*
 * Shows a user's bet history as a list inside a FrameLayout, with an empty-state label. setType
 * must be called before setBetRecordData, because only init() creates the adapter and scroll
 * listener. When the user scrolls near the end, the scroll listener passes the page and the stored
 * type to the Callback, whose owner fetches more rows. Each new list then comes back through
 * setBetRecordData.
 */
package com.albetix.phone.gamecenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.R;
import com.albetix.phone.bean.BetRecordBean2;
import com.albetix.phone.custom.EndLessOnScrollListener;
import com.albetix.phone.databinding.LayoutLotteryResultBinding;
import com.albetix.phone.utils.WordUtil;

import java.util.List;

public class BettingRecordRecyclerView extends FrameLayout {

    /**
     * All three constructors inflate the same layout and attach it to this view, so the binding is
     * ready before setType.
     */
    private final LayoutLotteryResultBinding mBinding;
    private BaseQuickAdapter<BetRecordBean2, BaseViewHolder> mAdapter;
    private EndLessOnScrollListener endLessOnScrollListener;
    private String type;
    private Callback mCallback;
    public BettingRecordRecyclerView(@NonNull Context context) {
        super(context);
        mBinding = LayoutLotteryResultBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public BettingRecordRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding = LayoutLotteryResultBinding.inflate(LayoutInflater.from(getContext()),this,true);
    }

    public BettingRecordRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = LayoutLotteryResultBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Each call rebuilds the adapter and adds another scroll listener, so it is meant to be called
     * once.
     */
    public void setType(String type) {
        this.type = type;
        init();
    }

    private void init() {
        mBinding.rvRecord.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mBinding.rvRecord.setLayoutManager(linearLayoutManager);
        mAdapter = new BaseQuickAdapter<BetRecordBean2, BaseViewHolder>(R.layout.item_lottery_betrecord_yfks2) {
            @Override
            protected void convert(BaseViewHolder helper, BetRecordBean2 item) {
                helper.setText(R.id.tvOrderNo, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));
                // The state must be a numeric string, or parseInt throws; state 0 shows the
                // pending label instead of a profit, while any other value shows the profit with a
                // "+" sign.
                if (Integer.parseInt(item.getState()) == 0) {
                    // The stake always shows with a "-" sign, in both branches.
                    helper.setText(R.id.tvMoney, "-" + item.getTotal_money());
                    helper.setText(R.id.tvProfit, WordUtil.getString(R.string.LobbyLotteryVC_betOpen));
                } else {
                    helper.setText(R.id.tvMoney, "-" + item.getTotal_money());
                    helper.setText(R.id.tvProfit, "+" + item.getTotal_profit());
                }
            }
        };
        endLessOnScrollListener = new EndLessOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                if (mCallback!=null){
                    mCallback.loadMore(currentPage,type);
                }
            }
        };
        mBinding.rvRecord.setAdapter(mAdapter);
        mBinding.rvRecord.addOnScrollListener(endLessOnScrollListener);
    }

    public EndLessOnScrollListener getEndLessOnScrollListener() {
        return endLessOnScrollListener;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void setBetRecordData(List<BetRecordBean2> list) {
        mAdapter.setNewData(list);
        // Checks the adapter's data rather than the argument, so the label follows whatever the
        // adapter now holds.
        if (mAdapter.getData().isEmpty()) {
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvEmpty.setVisibility(View.GONE);
        }
    }

    public interface Callback {
        void loadMore(int currentPage,String type);
    }
}
