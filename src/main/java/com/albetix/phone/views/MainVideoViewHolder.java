/*
 * Builds the main video screen: a watch-history strip (type 0) above one grid that the two tab
 * buttons switch between type 1 and type 2. Lists, adapters and page counters are all indexed by
 * type, and mType is the grid's tab, which pull-to-refresh and load-more act on. init() binds the
 * views, selects type 1 and requests page 1 of all three types; each non-empty reply merges into
 * its list and is saved in VideoStorge for the player. Favorites and the "more" link open
 * MainVideoSubPageViewHolder pages over the same parent, and after a restart watch progress from
 * the local database is merged into every list.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.MainVideoActivity;
import com.albetix.phone.activity.Video2Activity;
import com.albetix.phone.adapter.VideoAdapter;
import com.albetix.phone.bean.VideoBean;
import com.albetix.phone.db.VideoDbManager;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.interfaces.LifeCycleAdapter;
import com.albetix.phone.utils.VideoStorge;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

public class MainVideoViewHolder extends AbsMainChildViewHolder implements View.OnClickListener, VideoAdapter.OnItemClickListener {

    /**
     * 1最新
     * 2热门
     * 0观看历史
     * 3我的收藏
     */
    private int mType = 1;
    /**
     * One counter per type 0 to 2, so it can only index those three lists.
     */
    private int[] mPage;

    public TextView titleView;
    private ImageView btnBack;
    private ImageView btnFavorite;
    /**
     * Shared with MainVideoSubPageViewHolder, which scrolls to it on resume; this class only
     * resets it to 0 in init() and scrolls rvList to it when no sub page has been opened.
     */
    public static int currentPosition;

    private RecyclerView rvHistory;
    private Button btnHot;
    private Button btnNew;
    private RecyclerView rvList;
    public Map<Integer,VideoAdapter> mAdapterMap;
    public Map<Integer,ArrayList<VideoBean>> mDataListMap ;
    public SmoothRefreshLayout refreshLayout;
    private LinearLayout llHistory;
    private TextView tvMore;
    private MainVideoSubPageViewHolder mMainVideoFavoritesViewHolder;
    private MainVideoSubPageViewHolder mMainVideoHistoryViewHolder;
    private ConstraintLayout llBody;

    private List<VideoBean> mVideoSkitDb;

    public MainVideoViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_me_video;
    }


    @Override
    public void init() {
        super.init();
        initLifeCycle();
        initView();
        currentPosition = 0;
        mPage = new int[3];
        Arrays.fill(mPage, 1);
        loadData(0, mPage[0]);
        // Hot is not the tab shown in rvList. Its list fills in the background, and rvList only
        // switches to it when the hot button is tapped.
        loadData(2, mPage[2]);
        loadData(1, mPage[1]);
    }

    private void initView() {
        titleView = findViewById(R.id.titleView);
        btnBack = findViewById(R.id.btnBack);
        btnFavorite = findViewById(R.id.btnFavorite);
        rvHistory = findViewById(R.id.rvHistory);
        rvList = findViewById(R.id.rvList);
        llHistory = findViewById(R.id.llHistory);
        llHistory.setVisibility(View.GONE);
        btnHot = findViewById(R.id.btnHot);
        btnNew = findViewById(R.id.btnNew);
        tvMore = findViewById(R.id.tvMore);
        tvMore.setVisibility(View.GONE);
        refreshLayout = findViewById(R.id.refreshLayout);

        tvMore.setOnClickListener(this);
        btnNew.setOnClickListener(this);
        btnHot.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnFavorite.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshing() {
                // Refresh and load-more act only on the tab shown in rvList; the history strip is
                // not reloaded by pulling.
                mPage[mType] = 1;
                loadData(mType, mPage[mType]);
            }

            @Override
            public void onLoadingMore() {
                // The counter moves forward before the request; a failed reply for that page moves
                // it back.
                mPage[mType]++;
                loadData(mType, mPage[mType]);
            }
        });

        // Each type gets its own list, and each adapter below wraps the list of the same type, so
        // data merged into a list shows after a notify on that adapter.
        mDataListMap = new HashMap<>();
        mDataListMap.put(0,new ArrayList<>());
        mDataListMap.put(1,new ArrayList<>());
        mDataListMap.put(2,new ArrayList<>());
        mVideoSkitDb = new ArrayList<>();


        mAdapterMap = new HashMap<>();
        mAdapterMap.put(0, new VideoAdapter(mDataListMap.get(0), mContext));
        mAdapterMap.put(1, new VideoAdapter(mDataListMap.get(1), mContext));
        mAdapterMap.put(2, new VideoAdapter(mDataListMap.get(2), mContext));

        // Only the history adapter gets its click listener here; the tab adapters get theirs when
        // changeListTypeAndData selects them.
        Objects.requireNonNull(mAdapterMap.get(0)).setOnItemClickListener(this);
        rvHistory.setAdapter(mAdapterMap.get(0));
        // Runs onClick for the new tab, which styles the buttons and puts the still empty type 1
        // list into rvList, so mType is 1 before init() sends its requests.
        btnNew.performClick();
    }

    private void loadData(int type, int p) {
        HttpUtil.getSkitListByType(type, p, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String list = obj.getString("list");
                    // getIntValue yields 0 when the field is absent; the count is stored app-wide
                    // in AppConfig even when the reply carries no items.
                    int skit_ticket_count = obj.getIntValue("skit_ticket_count");
                    AppConfig.getInstance().setSkit_ticket_count(skit_ticket_count);

                    List<VideoBean> data;
                    if (list != null) {
                        data = JSON.parseArray(list, VideoBean.class);
                    } else {
                        data = JSON.parseArray("[" + info[0] + "]", VideoBean.class);
                    }

                    for (int i = 0; i< data.size(); i++) {
                        data.get(i).setType(type);
                        data.get(i).setPage(p);
                        if (type == 0) {
                            data.get(i).setLayoutType(1);
                        }
                    }

                    // An empty reply changes nothing, even for page 1, so a refresh that returns
                    // no items keeps the old list on screen.
                    if (!data.isEmpty()) {
                        if (p == 1) {
                            Objects.requireNonNull(mDataListMap.get(type)).clear();
                            // Page 1 replaces the list and drops its stored entry before the new
                            // one is saved.
                            VideoStorge.getInstance().remove(VideoBean.getVideoStorgeKey(type));
                        }
                        // The key comes from the type, and onItemClick derives the same key from
                        // the tapped bean's type, so the player reads the list the item came from.
                        VideoStorge.getInstance().put(VideoBean.getVideoStorgeKey(type), mDataListMap.get(type));
                        Objects.requireNonNull(mDataListMap.get(type)).addAll(data);
                        // The data always lands in the map, but only the history strip and the tab
                        // shown in rvList are updated; the other tab's list shows when its button
                        // is tapped.
                        if (type == 0 || type == mType) {
                            changeListTypeAndData(type);
                        }

                        // The ticket count in the title only updates after a reply with items.
                        titleView.setText(WordUtil.getString(R.string.video_ticket) + ": " + skit_ticket_count);
                    }
                } else if (p > 1 && mPage[type] == p) {
                    mPage[type]--;
                }
                refreshLayout.refreshComplete();
            }

            @Override
            public void onError() {
                super.onError();
                if (p > 1 && mPage[type] == p) {
                    mPage[type]--;
                }
                refreshLayout.refreshComplete();
            }
        });
    }

    /**
     * For type 0 it updates the history strip: hidden when empty, with the "more" link shown from
     * six items up (5 items hide it, 6 show it). Any other type becomes mType, so refresh and
     * load-more follow it, and its adapter replaces the one in rvList.
     */
    private void changeListTypeAndData(int type) {

        if (type == 0) {
            if(Objects.requireNonNull(mDataListMap.get(type)).isEmpty()){
                llHistory.setVisibility(View.GONE);
            }else {
                llHistory.setVisibility(View.VISIBLE);
                if (Objects.requireNonNull(mDataListMap.get(type)).size() >= 6) {
                    tvMore.setVisibility(View.VISIBLE);
                } else {
                    tvMore.setVisibility(View.GONE);
                }
            }
            Objects.requireNonNull(mAdapterMap.get(type)).notifyDataSetChanged();
        } else {
            mType = type;
            Objects.requireNonNull(mAdapterMap.get(mType)).setOnItemClickListener(this);
            rvList.setAdapter(mAdapterMap.get(mType));
            Objects.requireNonNull(mAdapterMap.get(mType)).notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Hot selects type 2 and new selects type 1; both only restyle the buttons and swap
        // adapters, without sending a request.
        if (v.getId() == R.id.btnHot) {
            btnHot.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            btnHot.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_video_btn_bg));
            btnNew.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            btnNew.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_video_btn_bg_white));

            changeListTypeAndData(2);
        } else if (v.getId() == R.id.btnNew) {
            btnNew.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            btnNew.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_video_btn_bg));
            btnHot.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            btnHot.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.icon_video_btn_bg_white));

            changeListTypeAndData(1);
        } else if (v.getId() == R.id.btnBack) {
            ((MainVideoActivity) mContext).onBackPressed();
        } else if (v.getId() == R.id.btnFavorite) {
            // Each tap builds a fresh sub page; the field keeps the latest one for onResume
            // forwarding.
            mMainVideoFavoritesViewHolder = new MainVideoSubPageViewHolder(mContext, mParentView, 3);
            mMainVideoFavoritesViewHolder.create();
            mMainVideoFavoritesViewHolder.addToParent();
        } else if (v.getId() == R.id.tvMore) {
            mMainVideoHistoryViewHolder = new MainVideoSubPageViewHolder(mContext, mParentView, 0);
            mMainVideoHistoryViewHolder.create();
            mMainVideoHistoryViewHolder.addToParent();
        }
    }

    @Override
    public void onItemClick(VideoBean bean, int position) {
        Video2Activity.forward(mContext, bean, VideoBean.getVideoStorgeKey(bean.getType()), position, this);
    }

    private void initUIData(){

    }

    /**
     * A worker thread waits 700 ms, reads progress rows with type "0" from the database, then
     * posts the merge to the UI thread, which requires mContext to be MainVideoActivity.
     */
    private void getDbProcess() {
        /**
         *  后台读取本地观看进度，再回到主线程合并进列表
         */
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(700);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                mVideoSkitDb = VideoDbManager.getInstace().selectByType("0");
                ((MainVideoActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mergeDbDataAndApiData();
                    }
                });
            }
        }).start();
    }

    /**
     * Sets each bean's progress from its database match across all three lists, saves every list
     * again under its key, and refreshes the shown tab and the history strip; the hidden tab
     * redraws when it is next selected.
     */
    private void mergeDbDataAndApiData(){

        for(int  type : mDataListMap.keySet()){
            for(int i = 0;i<Objects.requireNonNull(mDataListMap.get(type)).size();i++){
                mDataListMap.get(type).get(i).setP_progress(findVideoBeanDb(mVideoSkitDb, Objects.requireNonNull(mDataListMap.get(type)).get(i).getId()));
            }
        }
        for(int  type : mDataListMap.keySet()){
            VideoStorge.getInstance().put(VideoBean.getVideoStorgeKey(type), mDataListMap.get(type));
        }
        Objects.requireNonNull(mAdapterMap.get(mType)).notifyDataSetChanged();
        Objects.requireNonNull(mAdapterMap.get(0)).notifyDataSetChanged();

    }

    /**
     * Database ids are compared after removing "SKIT" from them, so a row with id "SKIT12" matches
     * an API bean with id "12". Returns null when there are no rows and an empty string when no
     * row matches.
     */
    private String findVideoBeanDb(List<VideoBean> list, String id) {

        if(list == null || list.isEmpty()){
            return null;
        }

        for (VideoBean video : list) {
            if (id.equals(video.getId().replace("SKIT",""))) {
                return video.getP_progress();
            }
        }
        return "";
    }


    /**
     * Pending list requests are cancelled on destroy; resume goes to the history sub page if one
     * was opened, else to favorites, else scrolls rvList; restart starts the progress merge.
     */
    private void initLifeCycle(){
        mLifeCycleListener = new LifeCycleAdapter(){

            @Override
            public void onDestroy() {
                HttpUtil.cancel("getSkitListByType");
            }

            @Override
            public void onResume() {
                super.onResume();
                if (mMainVideoHistoryViewHolder != null) {
                    mMainVideoHistoryViewHolder.onResume();
                } else if (mMainVideoFavoritesViewHolder != null) {
                    mMainVideoFavoritesViewHolder.onResume();
                } else if (rvList != null) {
                    rvList.scrollToPosition(currentPosition);
                }
            }

            @Override
            public void onReStart() {
                super.onReStart();
                getDbProcess();
            }
        };
    }


}
