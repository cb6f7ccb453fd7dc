package com.albetix.phone.views;

import android.content.Context;
import android.view.ViewGroup;

import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.custom.RefreshView;

/**
 * Base of the sub-pages of the home page (hot, follow, game lives) and of the charge page.
 */
public abstract class AbsMainChildTopViewHolder extends AbsMainViewHolder {

    /**
     * Optional list container of the page; sub-pages that use one assign it in init().
     */
    protected RefreshView mRefreshView;

    public AbsMainChildTopViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Detaches the page; subclasses also drop their EventBus registration here.
     */
    public void removeTopView() {
        removeFromParent();
    }

    /**
     * Opens a live room through the main screen (key selects the LiveStorge list).
     */
    protected void watchLive(LiveBean bean, String key, int position) {
        if (mContext instanceof MainActivity) {
            ((MainActivity) mContext).watchLive(bean, key, position);
        }
    }
}
