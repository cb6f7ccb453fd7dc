/*
 * A ClassicSmoothRefreshLayout that installs MyClassicHeader as its header and never keeps the
 * header shown while refreshing.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.util.AttributeSet;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;
import me.dkzwm.widget.srl.RefreshingListenerAdapter;

public class MyRefreshLayout extends ClassicSmoothRefreshLayout {

    public MyRefreshLayout(Context context) {
        super(context);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super.init(context, attrs, defStyle, defStyleRes);
        // Set during init, so every instance, including ones inflated from layout files, uses the
        // static header.
        setHeaderView(new MyClassicHeader<>(context));
        setOnRefreshListener(new RefreshingListenerAdapter() {
            @Override
            public void onRefreshing() {
                // The default listener ends a refresh with no delay, so a layout left without its
                // own listener springs back at once.
                refreshComplete(0L);
            }
        });
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }

    /**
     * 不保持原样显示头部
     */
    @Override
    public boolean isEnabledKeepRefreshView() {
        return false;
    }
}
