/*
 * Builds the home game tab as a four-column grid with a header of rows and then paged live rooms.
 * initData stages the header in mTempDataList: a title, one cell per "game" ad config entry, a
 * country selector and an empty-list placeholder. loadHot copies that header to the front of
 * mDataList and appends live rooms from HttpUtil.getLiveListByType. Pull-to-refresh, load-more,
 * country clicks and the CountryFilterActivity event all call loadHot through mPage. Each response
 * with data resets the region stored in CountryFilterActivity and MainActivity's filter, and
 * records rooms in LiveStorge under "liveGame", with a uid list that skips hosts already shown.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.CenterLotteryActivity1;
import com.albetix.phone.activity.CenterLotteryActivity2;
import com.albetix.phone.activity.CenterLotteryActivity3;
import com.albetix.phone.activity.CenterLotteryActivity4;
import com.albetix.phone.activity.CenterLotteryActivity5;
import com.albetix.phone.activity.CenterLotteryActivityLHC;
import com.albetix.phone.activity.CenterLotteryActivityNiuNiu;
import com.albetix.phone.activity.CenterLotteryActivitySC;
import com.albetix.phone.activity.CenterLotteryActivitySSC;
import com.albetix.phone.activity.CountryFilterActivity;
import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.adapter.HomeGameAdapter;
import com.albetix.phone.bean.AdConfigBean;
import com.albetix.phone.bean.CountryDataBean;
import com.albetix.phone.bean.HomeGameDataBean;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.gamecenter.GameCenterOldStyleActivity;
import com.albetix.phone.gamecenter.GameCenterStyleResp;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.interfaces.OnItemClickListener;
import com.albetix.phone.utils.ListUtils;
import com.albetix.phone.utils.LiveStorge;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be started with init, which registers with EventBus, and ended with removeTopView, which
 * unregisters.
 */
public class MainHomeGameViewHolder extends AbsMainChildTopViewHolder {

    private SmoothRefreshLayout refreshLayout;
    private RecyclerView mXRecyclerViewView;
    private HomeGameAdapter mAdapter;
    /**
     * Rows shown by the grid. The adapter and the span lookup both read this list, so each change
     * is followed by notifyDataSetChanged.
     */
    private ArrayList<HomeGameDataBean> mDataList;
    /**
     * Header rows rebuilt by initData and copied to the start of mDataList whenever page 1 is
     * loaded.
     */
    private ArrayList<HomeGameDataBean> mTempDataList;
    /**
     * Last page requested, where 1 is the first page. Load-more increases it before the request,
     * and onError may move it back.
     */
    private int mPage;
    private boolean loadedAd = false;
    /**
     * Becomes true only when the ad config gave at least one game entry. While it is false, a
     * pull-to-refresh reruns initData to rebuild the header.
     */
    private boolean loadedGameList = false;

    /**
     * Country selector row. Its selected region supplies the country code for every request, and
     * it also holds the supported regions from the last response.
     */
    private HomeGameDataBean dataCountrys;
    /**
     * Placeholder row shown while there are no live rooms. It is removed from the header when page
     * 1 returns rooms.
     */
    private HomeGameDataBean data2Empty;


    public MainHomeGameViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_follow;
    }

    @Override
    public void init() {
        super.init();
        mDataList = new ArrayList<>();
        mTempDataList = new ArrayList<>();
        mPage = 0;
        // Needed for onEventMain to be delivered. It is undone in removeTopView.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    public void removeTopView() {
        super.removeTopView();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 国家筛选变化后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(CountryFilterActivity.SecondEvent message) {
        String msg = message.getMessgae();
        Log.e("", "onEventMain: " + msg);
        // Takes the region picked on the filter screen, then reloads from page 1 so the list is
        // rebuilt for that region.
        if(dataCountrys!=null){
            dataCountrys.setCountryDatasSelected(CountryFilterActivity.getSelectedGameRegion());
        }

        mPage = 1;
        loadHot(mPage);
    }

    private void initView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        mXRecyclerViewView = findViewById(R.id.gameRecyclerView);
        mAdapter = new HomeGameAdapter(mDataList, mContext);
        mAdapter.setmOnGameKindClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(String gameKind, int position) {
                // Old-style game center is the default target. It is also used whenever no
                // new-style activity matches.
                Class<?> newgame = GameCenterOldStyleActivity.class;
                // New-style kinds are mapped to an activity by the switch below. For example, "11"
                // when new style opens CenterLotteryActivitySSC with lottery_type "11".
                boolean isNewStyle =  GameCenterStyleResp.isNewStyle(gameKind);
                if(isNewStyle) {
                    switch (gameKind) {
                        case "26":
                        case "27":
                            newgame = CenterLotteryActivity1.class;
                            break;
                        case "11":
                        case "6":
                            newgame = CenterLotteryActivitySSC.class;
                            break;
                        case "9":
                        case "14":
                            newgame = CenterLotteryActivitySC.class;
                            break;
                        case "28":
                            newgame = CenterLotteryActivity2.class;
                            break;
                        case "29":
                            newgame = CenterLotteryActivity4.class;
                            break;
                        case "30":
                            newgame = CenterLotteryActivity5.class;
                            break;
                        case "31":
                            newgame = CenterLotteryActivity3.class;
                            break;
                        case "10":
                            newgame = CenterLotteryActivityNiuNiu.class;
                            break;
                        case "8":
                            newgame = CenterLotteryActivityLHC.class;
                            break;
                        default:
                            // A new-style kind that is not listed falls back to the old-style
                            // activity and to the "type" extra.
                            isNewStyle = false;
                            break;
                    }
                }else {
                    newgame = GameCenterOldStyleActivity.class;
                }

                Intent intent = new Intent(mContext, newgame);
                // The two targets read the kind under different extra keys.
                if(isNewStyle){
                    intent.putExtra("lottery_type", gameKind);
                    mContext.startActivity(intent);
                }else{
                    //旧样式追加如下
                    intent.putExtra("type", gameKind);
                    mContext.startActivity(intent);
                }

            }
        });
        mAdapter.setOnItemClickListener(new HomeGameAdapter.OnItemClickListener() {
            /**
             * 点击事件
             *
             * @param bean     LiveBean
             * @param position 列表位置
             */
            @Override
            public void onItemClick(LiveBean bean, int position) {
                // Copies the current selection into CountryFilterActivity.wachingLiveRegion before
                // the room opens. getPos is the room's index in the "liveGame" list stored by
                // loadHot.
                CountryFilterActivity.wachingLiveRegion = dataCountrys.getCountryDatasSelected();
                watchLive(bean, "liveGame", bean.getPos());
            }
        });

        mAdapter.setOnItemCountryClickListener(new HomeGameAdapter.OnItemCountryClickListener() {
            /**
             * 国家区域点击
             */
            @Override
            public void onItemClick(CountryDataBean info) {
                // Picking a country replaces the selection and reloads from page 1, so its code is
                // sent with the request.
                dataCountrys.setCountryDatasSelected(info);
                mPage = 1;
                loadHot(mPage);
            }
        });
        mXRecyclerViewView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mContext must be a MainActivity here, or the cast fails. The vertical delta dy
                // is passed on unchanged.
                if (mContext != null) {
                    ((MainActivity) mContext).onScrolled(dy);
                }
            }
        });
        mXRecyclerViewView.setAdapter(mAdapter);
        refreshLayout.setDisableLoadMore(false);
        refreshLayout.setDisablePerformLoadMore(true);
        refreshLayout.setEnableOldTouchHandling(false);
        refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshing() {
                // Without game entries the header is incomplete, so the whole header is rebuilt.
                // Otherwise only page 1 of the rooms is reloaded.
                if (!loadedGameList) {
                    initData();

                } else {
                    mPage = 1;
                    loadHot(mPage);
                }
            }

            @Override
            public void onLoadingMore() {
                // Moves to the next page before the request. A failed request moves it back so the
                // same page is tried again.
                mPage++;
                loadHot(mPage);

            }
        });

        //设置布局管理器
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        // Grid of 4 columns. Title, country, no-data and any other rows span 4, live rooms span 2
        // (two per row), and game cells span 1 (four per row).
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // position must index mDataList exactly as the adapter does.
                HomeGameDataBean bean = mDataList.get(position);
                if (bean.getType() == HomeGameDataBean.Type.TypeTitle ||
                        bean.getType() == HomeGameDataBean.Type.TypeCountry) {
                    return 4;
                } else if (bean.getType() == HomeGameDataBean.Type.TypeLive) {
                    return 2;
                } else if (bean.getType() == HomeGameDataBean.Type.TypeGame) {
                    return 1;
                } else {
                    return 4;
                }
            }
        });
        mXRecyclerViewView.setLayoutManager(manager);
    }

    private void initData() {
        // Clearing first means a second call rebuilds the header instead of adding a copy of it.
        mTempDataList.clear();
        //titles
        HomeGameDataBean dataTitle = new HomeGameDataBean();
        dataTitle.setType(HomeGameDataBean.Type.TypeTitle);
        dataTitle.setTitle(WordUtil.getString(R.string.live_game_recommend));
        mTempDataList.add(dataTitle);

        //key
        String keyads = "game";
        // Each "game" entry becomes one game cell. With no entries the header holds only the
        // title, the country row and the placeholder.
        List<AdConfigBean> gameInfo = AppConfig.getInstance().getAdAllConfig(keyads);
        if (gameInfo != null && gameInfo.size() > 0) {

            for (AdConfigBean info : gameInfo) {
                HomeGameDataBean dataGame = new HomeGameDataBean();
                dataGame.setType(HomeGameDataBean.Type.TypeGame);
                dataGame.setGame(info);
                mTempDataList.add(dataGame);
                loadedGameList = true;
            }
        }

        //国家切换
        dataCountrys = new HomeGameDataBean();
        // A new country row is made on each call, starting from the region saved in
        // CountryFilterActivity if there is one.
        dataCountrys.setType(HomeGameDataBean.Type.TypeCountry);
        if (CountryFilterActivity.getSelectedGameRegion() != null) {
            dataCountrys.setCountryDatasSelected(CountryFilterActivity.getSelectedGameRegion());
        }
        mTempDataList.add(dataCountrys);

        //列表无数据情况
        data2Empty = new HomeGameDataBean();
        // The placeholder is included from the start. A page 1 result with rooms removes it.
        data2Empty.setType(HomeGameDataBean.Type.TypeNoData);
        mTempDataList.add(data2Empty);

        // Resets the paging so the header build always loads page 1.
        mPage = 0;
        mPage++;
        loadHot(mPage);
    }

    /**
     * Asks for one page of live rooms for the selected country and merges the result into
     * mDataList. Page 1 replaces every room row, and later pages append after what is already
     * shown.
     */
    private void loadHot(int page) {
        //开始默认数据  列表头
        if (mDataList == null || mDataList.size() == 0) {
            mDataList.clear();
            mDataList.addAll(mTempDataList);
            mAdapter.notifyDataSetChanged();
        }
        // An empty string is sent as the country code when no region is selected.
        HttpUtil.getLiveListByType(page, dataCountrys.getCountryDatasSelected()!=null?dataCountrys.getCountryDatasSelected().getCountryCode():"", 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only the first element of info is parsed.
                if (info != null && info.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    // The server's current region becomes the selection in CountryFilterActivity,
                    // in the row and in MainActivity, even if it differs from the code that was
                    // sent.
                    CountryDataBean currCounty = JSON.parseObject(jsonObject.getString("live_current_region"), CountryDataBean.class);
                    CountryFilterActivity.setSelectedGameRegion(currCounty);
                    dataCountrys.setCountryDatasSelected(currCounty);
                    List<CountryDataBean> countrys = JSON.parseArray(jsonObject.getString("live_support_regions"), CountryDataBean.class);
                    if (countrys != null) {
                        dataCountrys.setCountryDatas(new ArrayList<>(countrys));
                    }
                    if (mContext != null) {
                        ((MainActivity) mContext).updateCountryFilter(dataCountrys.getCountryDatas(), dataCountrys.getCountryDatasSelected());
                    }
                    List<LiveBean> value =
                            JSON.parseArray(jsonObject.getString("list"), LiveBean.class);

                    if (value.size() > 0) {

                        //过滤重复主播
                        List<LiveBean> listTemp = ListUtils.removeDuplicationBySet(value);
                        // Page 1 starts over: it rebuilds mDataList from the header and clears
                        // both the "liveGame" list and the uid list, so positions begin again at
                        // 0.
                        if (page == 1) {

                            // Rooms were returned, so the placeholder is dropped from the header
                            // before it is copied.
                            if (mTempDataList.contains(data2Empty)) {
                                mTempDataList.remove(data2Empty);
                            }

                            LiveStorge.getInstance().remove("liveGame");
                            mDataList.clear();
                            mDataList.addAll(mTempDataList);
                            // Allows load-more again in case an earlier empty page had turned it
                            // off.
                            refreshLayout.setEnableNoMoreData(false);
                            LiveStorge.getInstance().getGameUids().clear();
                        }

                        //准备好本地数据存储缓存
                        List<LiveBean> list = LiveStorge.getInstance().get("liveGame");
                        if (list == null) {
                            list = new ArrayList<>();
                            LiveStorge.getInstance().put("liveGame", list);
                        }
                        // Positions continue from the stored list. For example, if page 1 stored
                        // 10 rooms, page 2's first new room gets pos 10.
                        int pos = list.size();

                        ArrayList<String> gameUids = LiveStorge.getInstance().getGameUids();
                        for (LiveBean bean : listTemp) {
                            // removeDuplicationBySet only covers this page. The uid list also
                            // skips hosts already added from earlier pages.
                            if (gameUids.contains(bean.getUid())) {
                                continue;
                            }
                            gameUids.add(bean.getUid());
                            // pos and page are what the click handler passes to watchLive.
                            bean.setPos(pos++);
                            bean.setPage(page);
                            Log.e("直播列表", String.format("主播：%s  页数:%s  位置：%s", bean.getUserNiceName(), bean.getPage(), bean.getPos()));
                            HomeGameDataBean data = new HomeGameDataBean();
                            data.setType(HomeGameDataBean.Type.TypeLive);
                            data.setLive(bean);
                            mDataList.add(data);
                            list.add(bean);
                        }

                        refreshLayout.refreshComplete();
                        mAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page 1 shows only the header with the placeholder and marks
                        // that there is no more data.
                        if (page == 1 ) {
                            if(!mTempDataList.contains(data2Empty)){
                                mTempDataList.add(data2Empty);
                            }
                            mDataList.clear();
                            mDataList.addAll(mTempDataList);
                            LiveStorge.getInstance().remove("liveGame");

                            refreshLayout.refreshComplete();
                            refreshLayout.setEnableNoMoreData(true);
                            mAdapter.notifyDataSetChanged();
                        }
                        // An empty later page keeps the rows already shown and only stops further
                        // load-more.
                        if (page > 1) {
                            refreshLayout.refreshComplete();
                            refreshLayout.setEnableNoMoreData(true);
                        }
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Puts the placeholder back into the header, to be shown the next time the header
                // is copied.
                if (page == 1) {
                    if(!mTempDataList.contains(data2Empty)){
                        mTempDataList.add(data2Empty);
                    }
                    refreshLayout.refreshComplete();
                } else {
                    // Moves back only if no newer page was requested in the meantime. For example,
                    // if page 3 fails while mPage is 3, mPage becomes 2, so the next load-more
                    // asks for page 3 again.
                    if (page == mPage) {
                        mPage--;
                    }
                    refreshLayout.refreshComplete();
                }
            }
        });

    }

}
