package com.albetix.phone.views;

import android.content.Context;
import android.view.ViewGroup;

import com.albetix.phone.interfaces.LifeCycleListener;
import com.albetix.phone.interfaces.MainAppBarLayoutListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the main-screen pages (MainActivity ViewPager and the config-driven home).
 */
public abstract class AbsMainViewHolder extends AbsViewHolder {

    protected boolean mShowed;
    protected boolean mFirstLoadData = true;
    protected MainAppBarLayoutListener mAppBarLayoutListener;

    public AbsMainViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public void loadData() {
    }

    public void setShowed(boolean showed) {
        mShowed = showed;
    }

    public boolean isShowed() {
        return mShowed;
    }

    /**
     * Red dot on the page (new chat message); pages without a marker ignore it.
     */
    public void showPoint(boolean show) {
    }

    public void onResume() {
    }

    public void setAppBarLayoutListener(MainAppBarLayoutListener listener) {
        mAppBarLayoutListener = listener;
    }

    /**
     * Listeners the hosting activity forwards its lifecycle to.
     */
    public List<LifeCycleListener> getLifeCycleListenerList() {
        List<LifeCycleListener> list = new ArrayList<>();
        if (mLifeCycleListener != null) {
            list.add(mLifeCycleListener);
        }
        return list;
    }
}
