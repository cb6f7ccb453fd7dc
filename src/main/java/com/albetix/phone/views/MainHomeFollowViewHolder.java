/*
 * Builds a home tab that lists the user's followed live rooms under one title and then hot
 * recommended rooms under a second title, in a four-column grid. Pull-to-refresh calls initData,
 * which stages the first title and the follow rows in mTempDataList. It then fetches the follow
 * list and, on success or error, moves on to initLive and loadHot. loadHot copies the staged rows
 * into the displayed list and appends hot rooms. On page 1 it also rebuilds the shared LiveStorge
 * "liveFollow" list, putting followed rooms first, so each room's pos is its index in that stored
 * list.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.R;
import com.albetix.phone.activity.CountryFilterActivity;
import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.adapter.HomeFollowAdapter;
import com.albetix.phone.bean.HomeFollowDataBean;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.ListUtils;
import com.albetix.phone.utils.LiveStorge;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class MainHomeFollowViewHolder extends AbsMainChildTopViewHolder {
    private SmoothRefreshLayout refreshLayout;
    private RecyclerView mXRecyclerViewView;
    private HomeFollowAdapter mAdapter;
    private ArrayList<HomeFollowDataBean> mDataList;
    /**
     * Rows collected across the follow and hot requests; they are copied into mDataList only when
     * loadHot runs.
     */
    private ArrayList<HomeFollowDataBean> mTempDataList;
    /**
     * The followed rooms from the last successful follow request; on page 1 of the hot feed they
     * become the head of the "liveFollow" store.
     */
    private List<LiveBean> mTempFollowDataList;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * initLive sets this to 1 before each hot request, and loadHot compares it with 1 to decide
     * whether to reset the store.
     */
    private int mPage;
    private boolean loadedFollow = false;

    public MainHomeFollowViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_live2;
    }

    @Override
    public void init() {
        super.init();
        mDataList = new ArrayList<>();
        mTempDataList = new ArrayList<>();
        mTempFollowDataList = new ArrayList<>();
        mPage = 0;
        initView();
        // initView must run first because initData calls notifyDataSetChanged on the adapter it
        // creates.
        initData();
    }


    private void initView() {
        refreshLayout = (SmoothRefreshLayout) findViewById(R.id.refreshLayout);
        mXRecyclerViewView = (RecyclerView) findViewById(R.id.mainRecyclerView);
        // The adapter is given mDataList. Later code changes that list in place and then notifies
        // the adapter, so the list must not be replaced by a new instance.
        mAdapter = new HomeFollowAdapter(mDataList, mContext);
        mAdapter.setOnItemClickListener((bean, position) -> {
            // The pos passed here is the room's index in the "liveFollow" store, which is built in
            // the same order as the rows.
            watchLive(bean, "liveFollow", bean.getPos());
        });
        mXRecyclerViewView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Passes the vertical scroll delta to the host. The cast assumes the context is a
                // MainActivity.
                if (mContext != null) {
                    ((MainActivity) mContext).onScrolled(dy);
                }
            }
        });
        mXRecyclerViewView.setAdapter(mAdapter);
        // Load-more stays enabled, but its footer is hidden and performing it is disabled.
        // onLoadingMore only ends the gesture, so no further hot pages are requested here.
        refreshLayout.setDisableLoadMore(false);
        refreshLayout.getFooterView().getView().setVisibility(View.GONE);
        refreshLayout.setDisablePerformLoadMore(true);
        refreshLayout.setEnableOldTouchHandling(false);
        refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshing() {
                // A refresh restarts the whole follow-then-hot sequence. The refresh indicator is
                // finished later, in loadHot's callbacks.
                initData();
            }

            @Override
            public void onLoadingMore() {
                refreshLayout.refreshComplete();
            }
        });
        // Titles and any other row type span all 4 columns. Follow and live cards span 2, so two
        // cards sit in each row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Assumes that adapter positions map one to one onto mDataList entries.
                HomeFollowDataBean bean = mDataList.get(position);
                if (bean.getType() == HomeFollowDataBean.Type.TypeTitle) {
                    return 4;
                }

                if (bean.getType() == HomeFollowDataBean.Type.TypeFollow) {
                    return 2;
                }

                if (bean.getType() == HomeFollowDataBean.Type.TypeLive) {
                    return 2;
                }
                return 4;
            }
        });
        mXRecyclerViewView.setLayoutManager(manager);
    }

    private void initData() {
        // Clearing and notifying here empties the screen at once. This also leaves mDataList
        // empty, which lets loadHot copy in the freshly staged rows.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        mTempDataList.clear();
        mTempFollowDataList.clear();
        HomeFollowDataBean title = new HomeFollowDataBean();
        title.setType(HomeFollowDataBean.Type.TypeTitle);
        title.setTitle(WordUtil.getString(R.string.follow_my_follow));
        mTempDataList.add(title);
        // Requests page 1 of the followed rooms.
        HttpUtil.getFollow(1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    List<LiveBean> list = obj != null ? JSON.parseArray(obj.getString("list"), LiveBean.class) : null;
                    list = ListUtils.removeDuplicationBySet(list);
                    if (list != null && list.size() > 0) {
                        // 记录关注直播位置
                        int pos = 0;
                        for (LiveBean bean : list) {
                            // Follow rooms get pos 0 to n-1 and page 1, which matches their order
                            // at the head of the "liveFollow" store.
                            bean.setPos(pos);
                            bean.setPage(1);
                            HomeFollowDataBean dataBean = new HomeFollowDataBean();
                            dataBean.setType(HomeFollowDataBean.Type.TypeFollow);
                            dataBean.setFollow(bean);
                            mTempDataList.add(dataBean);
                            pos++;
                        }
                        mTempFollowDataList = list;
                        loadedFollow = true;
                    } else {
                        HomeFollowDataBean dataBean = new HomeFollowDataBean();
                        dataBean.setType(HomeFollowDataBean.Type.TypeNoData);
                        mTempDataList.add(dataBean);
                    }
                }
                // The hot section loads on both paths, so a failed follow request still shows
                // recommended rooms.
                initLive();
            }

            @Override
            public void onError() {
                super.onError();
                initLive();
            }
        });
    }

    private void initLive() {
        HomeFollowDataBean title = new HomeFollowDataBean();
        title.setType(HomeFollowDataBean.Type.TypeTitle);
        title.setTitle(WordUtil.getString(R.string.MainHomeFollowViewHolder_live_hot_recommend));
        mTempDataList.add(title);
        // Each refresh starts the hot feed again from page 1.
        mPage = 0;
        mPage++;
        loadHot(mPage);
    }


    /**
     * 加载房间
     *
     * @param p 页码
     */
    private void loadHot(int p) {
        // After initData has cleared the list, this copies the staged titles and follow rows into
        // view before the hot request returns.
        if (mDataList == null | mDataList.size() == 0) {
            mDataList.clear();
            mDataList.addAll(mTempDataList);
            mAdapter.notifyDataSetChanged();
        }
        // Drops the previous "liveFollow" store before the first page is fetched.
        if (mPage == 1) {
            LiveStorge.getInstance().remove("liveFollow");
        }
        HttpUtil.getHot(p, CountryFilterActivity.getBetterRegion(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    // 有 list 字段时取其内容，否则把整体当作单个元素解析
                    JSONObject obj = JSON.parseObject(info[0]);
                    String listStr = obj != null ? obj.getString("list") : null;
                    List<LiveBean> list;
                    if (listStr != null) {
                        list = JSON.parseArray(listStr, LiveBean.class);
                    } else {
                        list = JSON.parseArray("[" + info[0] + "]", LiveBean.class);
                    }
                    if (list != null && list.size() > 0) {
                        list = ListUtils.removeDuplicationBySet(list);
                        // On page 1 the displayed list is rebuilt from the staged rows, and the
                        // store is reset to hold only the followed rooms. The uid set is emptied,
                        // so duplicate checks start over.
                        if (mPage == 1) {
                            mDataList.clear();
                            LiveStorge.getInstance().remove("liveFollow");
                            mDataList.addAll(mTempDataList);
                            LiveStorge.getInstance().put("liveFollow", mTempFollowDataList);
                            LiveStorge.getInstance().getFollowUids().clear();
                        }
                        // Falls back to a new empty list if nothing is stored under the key.
                        List<LiveBean> storgeList = LiveStorge.getInstance().get("liveFollow");
                        if (storgeList == null) {
                            storgeList = new ArrayList<>();
                            LiveStorge.getInstance().put("liveFollow", storgeList);
                        }
                        // Numbering continues after what is already stored. For example, with 3
                        // followed rooms stored, the first new hot room gets pos 3 and the next
                        // gets 4, so pos equals the room's index in storgeList.
                        int pos = storgeList.size();
                        ArrayList<String> uids = LiveStorge.getInstance().getFollowUids();
                        for (LiveBean bean : list) {
                            // Skips hot rooms whose uid was already added since the last page-1
                            // reset. Follow rooms are not put in this set, so a followed room can
                            // also appear among the hot rooms.
                            if (uids.contains(bean.getUid())) {
                                continue;
                            }
                            uids.add(bean.getUid());
                            bean.setPos(pos);
                            pos++;

                            bean.setPage(p);
                            Log.e("直播列表", String.format("主播：%s  页数:%s  位置：%s", bean.getUserNiceName(),bean.getPage(),bean.getPos() ));
                            HomeFollowDataBean dataBean = new HomeFollowDataBean();
                            dataBean.setType(HomeFollowDataBean.Type.TypeLive);
                            dataBean.setLive(bean);
                            mDataList.add(dataBean);
                            // Appending to storgeList in the same order as mDataList keeps each
                            // pos aligned with its stored entry.
                            storgeList.add(bean);
                        }
                        // Every outcome, including empty data, a non-zero code and errors,
                        // finishes the refresh indicator.
                        refreshLayout.refreshComplete();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        refreshLayout.refreshComplete();
                    }
                } else {
                    refreshLayout.refreshComplete();
                }
            }

            @Override
            public void onError() {
                super.onError();
                refreshLayout.refreshComplete();
            }
        });
    }


    /**
     * Left empty: loading starts from init and from pull-to-refresh instead.
     */
    @Override
    public void loadData() {

    }
}
