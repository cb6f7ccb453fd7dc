/*
 * A grid layout manager that takes each item's span width from the type of the matching entry in a
 * list given through setList. Without a list, or for a null entry, it falls back to the span size
 * of ItemTypesInfo.NONE.
 */
package com.albetix.phone.gamecenter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.albetix.phone.bean.LotteryOptionBean;

import java.util.List;

/**
 * description：游戏中心lottery样式
 */
public class LotteryLayoutManager extends GridLayoutManager {

    /**
     * Indexed by adapter position in the span lookup, so it must line up with the adapter's items.
     */
    private List<LotteryOptionBean> mList;

    public LotteryLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public LotteryLayoutManager(Context context) {
        // 420 columns in total, so an item type with span size 140 takes a third of a row.
        super(context, 420);
        init();
    }

    public LotteryLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        init();
    }

    public LotteryLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        init();
    }

    public void setList(List<LotteryOptionBean> list) {
        mList = list;
    }

    private void init() {
        // Every constructor installs this lookup, so span sizes always come from the list.
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mList != null) {
                    // A null entry falls through to the NONE span size, the same as having no list
                    // at all.
                    LotteryOptionBean bean = mList.get(position);
                    if (bean != null) {
                        return bean.type.spanSize;
                    }
                }
                return ItemTypesInfo.NONE.spanSize;
            }
        });
    }
}
