/*
 * Pull-to-refresh header whose refresh callbacks all do nothing, so it never animates or changes
 * its look while the layout is pulled or refreshing.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.util.AttributeSet;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.AbsClassicRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

/**
 * 描述：自定义的Header，隐藏进度条和箭头
 */
public class MyClassicHeader<T extends IIndicator> extends AbsClassicRefreshView<T> {

    public MyClassicHeader(Context context) {
        this(context, null);
    }

    public MyClassicHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so init() always runs, and it runs after the base
     * constructor because it uses the inherited progress bar and arrow views.
     */
    public MyClassicHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init(){
        mProgressBar.setVisibility(GONE);
        mArrowImageView.setVisibility(GONE);
        mArrowImageView.setImageResource(-1);
    }

    @Override
    public void onRefreshPrepare(SmoothRefreshLayout frame) {

    }

    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout frame, byte status, T indicator) {

    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout frame, T indicator) {

    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout frame, boolean isSuccessful) {

    }

    @Override
    public int getType() {
        return 0;
    }

}
