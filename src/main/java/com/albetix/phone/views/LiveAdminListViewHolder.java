/*
 * Admin list panel of a room: it gives the layout's list a vertical LinearLayoutManager and keeps
 * the room's uid for callers.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;

/**
 * Room admin list panel (view_live_admin_list).
 */
public class LiveAdminListViewHolder extends AbsLivePageViewHolder {

    private final String mLiveUid;

    public LiveAdminListViewHolder(Context context, ViewGroup parentView, String liveUid) {
        super(context, parentView);
        // Assigned after super(), so the value is still null while init() runs from the base
        // constructor.
        mLiveUid = liveUid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_admin_list;
    }

    @Override
    public void init() {
        super.init();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public String getLiveUid() {
        return mLiveUid;
    }
}
