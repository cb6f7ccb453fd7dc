package com.albetix.phone.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.albetix.phone.interfaces.LifeCycleListener;
import com.albetix.phone.utils.ClickUtil;

/**
 * Base of every view holder. The constructor inflates getLayoutId() (not attached) and then runs
 * init(), so fields a subclass sets after super(...) are not yet set inside init().
 */
public abstract class AbsViewHolder {

    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;
    protected LifeCycleListener mLifeCycleListener;

    public AbsViewHolder(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        init();
    }

    protected abstract int getLayoutId();

    public void init() {
    }

    public View getContentView() {
        return mContentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        if (mContentView == null) {
            return null;
        }
        return (T) mContentView.findViewById(id);
    }

    /**
     * Adds the content view to the parent once; a view already attached elsewhere is moved.
     */
    public void addToParent() {
        if (mParentView == null || mContentView == null) {
            return;
        }
        ViewParent parent = mContentView.getParent();
        if (parent == mParentView) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(mContentView);
        }
        mParentView.addView(mContentView);
    }

    public void removeFromParent() {
        if (mContentView == null) {
            return;
        }
        ViewParent parent = mContentView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(mContentView);
        }
    }

    public LifeCycleListener getLifeCycleListener() {
        return mLifeCycleListener;
    }

    protected boolean canClick() {
        return ClickUtil.canClick();
    }

    public void release() {
    }
}
