/*
 * Wraps a record list and an empty-state text, choosing the list adapter from a lottery type
 * string. setType must run before either data setter. It sets up the layout manager, uses a
 * niu-niu adapter for type "10" or a type-specific record adapter from LastResultRvHelper
 * otherwise, and attaches an endless-scroll listener. That listener forwards page requests, with
 * the current type, to the Callback. Callers then feed rows through whichever setter matches the
 * chosen adapter, and each setter shows the empty text only when the adapter holds no data.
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

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.adapter.LotteryNiuParentAdapter;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.custom.EndLessOnScrollListener;
import com.albetix.phone.databinding.LayoutLotteryResultBinding;

import java.util.List;

public class LotteryResultRecyclerView extends FrameLayout {

    /**
     * Inflated and attached to this frame in every constructor, so the child views exist before
     * setType runs.
     */
    private final LayoutLotteryResultBinding mBinding;
    private EndLessOnScrollListener endLessOnScrollListener;

    public LotteryResultRecyclerView(@NonNull Context context) {
        super(context);
        mBinding = LayoutLotteryResultBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public LotteryResultRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBinding =  LayoutLotteryResultBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public LotteryResultRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding =  LayoutLotteryResultBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    private String type;

    private BaseQuickAdapter<LotteryResBean, BaseViewHolder> mAdapter;
    private LotteryNiuParentAdapter mNiuNiuAdapter;

    public void setType(String type) {
        this.type = type;
        init();
    }

    private void init() {
        mBinding.tvEmpty.setText("");
        mBinding.rvRecord.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBinding.rvRecord.setLayoutManager(manager);
        // "10" is the one type served by the JSON-row niu-niu adapter; any other value, including
        // null, goes through LastResultRvHelper.
        if (type != null && type.equals("10")) {
            mNiuNiuAdapter = new LotteryNiuParentAdapter();
            mBinding.rvRecord.setAdapter(mNiuNiuAdapter);
        } else {
            mAdapter = LastResultRvHelper.getLotteryRecordAdapterByType(type);
            mBinding.rvRecord.setAdapter(mAdapter);

        }
        // mCallback is read when scrolling triggers a load, so a callback set after setType still
        // receives requests; with no callback set the request is dropped.
        endLessOnScrollListener=new EndLessOnScrollListener(manager) {
            @Override
            public void onLoadMore(int currentPage) {
                if(mCallback!=null){
                    mCallback.loadMore(currentPage,type);
                }
            }
        };
        mBinding.rvRecord.addOnScrollListener(endLessOnScrollListener);
    }

    /**
     * Gives callers access to the listener's paging state; it stays null until setType has run.
     */
    public EndLessOnScrollListener getEndLessOnScrollListener() {
        return endLessOnScrollListener;
    }

    private Callback mCallback;


    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public interface Callback {
        void loadMore(int currentPage,String lotteryType);
    }

    public void setNiuNiuData(List<JSONObject> niuNiuData) {
        // Needs setType("10") first, because that is the only path that creates the niu-niu
        // adapter.
        mNiuNiuAdapter.setNewData(niuNiuData);
        if (mNiuNiuAdapter.getData().isEmpty()) {
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvEmpty.setVisibility(View.GONE);
        }
    }

    public void setLotteryData(List<LotteryResBean> list) {
        // mAdapter is only assigned for types other than "10", so this setter is for those types.
        mAdapter.setNewData(list);
        if (mAdapter.getData().isEmpty()) {
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvEmpty.setVisibility(View.GONE);
        }
    }
}
