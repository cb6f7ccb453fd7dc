/*
 * Requests the next page when a RecyclerView with a LinearLayoutManager is scrolled to its end.
 * Each scroll reads the item counts, clears the loading flag once the adapter total is no smaller
 * than the last recorded total, then calls onLoadMore with the next page number and sets the flag
 * again. clearAll resets the counters.
 */
package com.albetix.phone.custom;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 RecyclerView 分页滚动监听器
 * 提供易于使用的监听器，支持在到达列表底部时加载更多数据。
 */
public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {

    private int currentPage = 0;
    private int totalItemCount;
    private int previousTotal = 0;
    /**
     * Starts true, so the first scroll records the current total in previousTotal before the end
     * check runs.
     */
    private boolean loading = true;
    private int firstVisibleItem, visibleItemCount;
    private LinearLayoutManager mLinearLayoutManager;

    public EndLessOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (loading) {
            // 数据总数不少于上次记录时，视为本次加载结束
            if (totalItemCount >= previousTotal) {
                loading = false;
                previousTotal = totalItemCount;
            }
        }

        // 如果不在加载中且已滑动到底部
        if (!loading && (totalItemCount - visibleItemCount) <= firstVisibleItem) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    /**
     * The first call after construction or clearAll receives 1.
     */
    public abstract void onLoadMore(int currentPage);

    /**
     * 清除分页计数并重置为初始状态
     */
    public void clearAll() {
        currentPage = 0;
        totalItemCount = 0;
        previousTotal = 0;
        visibleItemCount = 0;
        firstVisibleItem = 0;
        // With loading false and previousTotal 0, the next scroll that reaches the end requests
        // page 1 straight away.
        loading = false;
    }
}
