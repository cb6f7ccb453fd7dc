/*
 * A transparent spacer view whose height always equals the status-bar height reported by
 * ScreenDimenUtil. Each of the three constructors calls init, which sets layout params of parent
 * width by that height. onMeasure enforces the same height whatever the parent asks.
 */
package com.albetix.phone.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**状态栏高度占位控件*/
public class StatusBarHeightView extends View {

    public StatusBarHeightView(Context context) {
        super(context);
        init();
    }

    public StatusBarHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

        // The Context argument is ignored; the height comes from the ScreenDimenUtil singleton.
        int height = getStatusBarHeight(getContext());//获取刘海屏或者状态栏高度
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,height);
        setLayoutParams(lp);
        setBackgroundColor(Color.TRANSPARENT);
    }

    private int getStatusBarHeight(Context context) {
        return ScreenDimenUtil.getInstance().getStatusBarHeight();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The height spec is ignored, and the width is the spec's size in every measure mode, so
        // the parent can't resize the spacer vertically.
        int height = getStatusBarHeight(getContext());
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
