/*
 * Shows a two-column grid of videos of one type, fetched page by page with pull-to-refresh and
 * load-more; the titles it sets mark type 3 as favorites and type 0 as watch history. The owner
 * constructs it, calls create() to bind the views and request page 1, then adds it to the parent.
 * Each non-empty reply merges into mDataList, which the adapter wraps, and the list is stored in
 * VideoStorge under "favoritesHome", the key onItemClick hands to Video2Activity with the tapped
 * position. On resume the grid scrolls to the static position held by MainVideoViewHolder.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.R;
import com.albetix.phone.activity.Video2Activity;
import com.albetix.phone.adapter.VideoAdapter;
import com.albetix.phone.bean.VideoBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.VideoStorge;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class MainVideoSubPageViewHolder extends AbsMainChildViewHolder implements View.OnClickListener, VideoAdapter.OnItemClickListener {

    /**
     * 1最新
     * 2热门
     * 0观看历史
     * 3我的收藏
     */
    private int mType;
    /**
     * Last page requested; pull-to-refresh resets it to 1 and a failed later page rolls it back by
     * one.
     */
    private int mPage;

    private ImageView btnBack;
    private TextView titleView;
    private RecyclerView rvList;
    public VideoAdapter mAdapterList;
    public ArrayList<VideoBean> mDataList;
    private SmoothRefreshLayout refreshLayout;

    private TextView tvEmpty;

    public MainVideoSubPageViewHolder(Context context, ViewGroup parentView, int type) {
        super(context, parentView);
        this.mType = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_me_video_collect;
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * All setup lives here rather than in init(), which only runs the base class setup; page 1 is
     * requested as soon as the views are bound.
     */
    public void create(){
        mPage = 1;
        initView();
        loadData(mPage);
    }

    private void initView() {
        btnBack = findViewById(R.id.btnBack);
        rvList = findViewById(R.id.rvList);
        tvEmpty = findViewById(R.id.tvEmpty);
        titleView = findViewById(R.id.titleView);

        // The empty hint shows until the first non-empty page arrives, and again whenever page 1
        // comes back empty.
        tvEmpty.setVisibility(View.VISIBLE);

        // Only types 3 and 0 get a title and empty text; any other type keeps whatever the layout
        // provides.
        if (mType == 3) {
            titleView.setText(WordUtil.getString(R.string.video_collect));
            tvEmpty.setText(WordUtil.getString(R.string.video_favorites_empty));
        } else if (mType == 0) {
            titleView.setText(WordUtil.getString(R.string.video_watch_history));
            tvEmpty.setText(WordUtil.getString(R.string.video_history_empty));
        }

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshing() {
                mPage = 1;
                loadData(mPage);
            }

            @Override
            public void onLoadingMore() {
                // The page counter moves forward before the request is sent; a failed request
                // steps it back, so the next load-more asks for the same page again.
                loadData(++mPage);
            }
        });
        btnBack.setOnClickListener(this);

        mDataList = new ArrayList<>();
        // The adapter holds this same list, so clearing or appending to mDataList and then calling
        // notifyDataSetChanged is all it takes to redraw the grid.
        mAdapterList = new VideoAdapter(mDataList, mContext);
        mAdapterList.setOnItemClickListener(this);
        GridLayoutManager mLayoutListManager = new GridLayoutManager(mContext, 2);
        rvList.setLayoutManager(mLayoutListManager);
        rvList.setAdapter(mAdapterList);
        rvList.setHasFixedSize(true);
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void loadData(int page) {
        HttpUtil.getSkitListByType(mType, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or missing info counts as a failure and is handled like onError
                // below.
                if (code == 0 && info != null && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String list = obj.getString("list");
                    List<VideoBean> data;
                    // The payload may carry its items under "list"; without that key, info[0] is
                    // wrapped in brackets and read as a one-item array.
                    if (list != null) {
                        data = JSON.parseArray(list, VideoBean.class);
                    } else {
                        data = JSON.parseArray("[" + info[0] + "]", VideoBean.class);
                    }
                    // Each bean records the type and page it came from.
                    for (int i = 0; i< data.size(); i++) {
                        data.get(i).setType(mType);
                        data.get(i).setPage(page);
                    }
                    // An empty later page leaves the list, the storage entry and the empty hint as
                    // they were; an empty page 1 clears the list and shows the empty hint.
                    if (page == 1) {
                        mDataList.clear();
                        // The favorites and history pages both use this one key.
                        VideoStorge.getInstance().remove("favoritesHome");
                    }
                    if (!data.isEmpty()) {
                        mDataList.addAll(data);
                        VideoStorge.getInstance().put("favoritesHome", mDataList);
                    }
                    if (page == 1 || !data.isEmpty()) {
                        tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                        mAdapterList.notifyDataSetChanged();
                    }
                } else if (page > 1 && page == mPage) {
                    mPage = page - 1;
                }
                // Ends the refresh or load-more animation whether the request succeeded or not.
                refreshLayout.refreshComplete();
            }

            @Override
            public void onError() {
                super.onError();
                if (page > 1 && page == mPage) {
                    mPage = page - 1;
                }
                refreshLayout.refreshComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button uses this listener; removing the content view closes the page and
        // uncovers the screen beneath it.
        mParentView.removeView(mContentView);
    }

    @Override
    public void onItemClick(VideoBean bean, int position) {
        Video2Activity.forward(mContext, bean, "favoritesHome", position, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rvList!= null) {
            // currentPosition is a static on MainVideoViewHolder, so this page scrolls to the same
            // position the main screen uses.
            rvList.scrollToPosition(MainVideoViewHolder.currentPosition);
        }
    }
}
