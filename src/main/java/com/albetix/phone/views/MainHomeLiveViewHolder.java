/*
 * Builds the home tab's mixed live-stream grid. loadHot pages live entries from HttpUtil.getHot
 * into mDataList, which HomeLiveAdapter2 renders in a two-column GridLayoutManager where header
 * rows span both columns. initData has to build the banner, game and country rows before page 1
 * can splice them into the list, and it retries through getBaseInfo while the cached config is
 * incomplete. Pull-to-refresh, load-more, the country row, EventBus region events and a local
 * "broadcastingLiveScroll" broadcast all lead into loadHot, with mPage holding the last requested
 * page. A scroll listener trims or restores the refresh layout's top margin and hides or shows the
 * notification bar.
 */
package com.albetix.phone.views;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.collection.GrowingIO;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.CountryFilterActivity;
import com.albetix.phone.activity.MainActivity;
import com.albetix.phone.adapter.HomeGameAdapter;
import com.albetix.phone.adapter.HomeLiveAdapter2;
import com.albetix.phone.bean.AdBean;
import com.albetix.phone.bean.AdConfigBean;
import com.albetix.phone.bean.ConfigBean;
import com.albetix.phone.bean.CountryDataBean;
import com.albetix.phone.bean.HomeLiveDataBean;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.dialog.TipDialog2;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.LiveStorge;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainHomeLiveViewHolder extends AbsMainChildTopViewHolder {
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private SmoothRefreshLayout refreshLayout;
    /**
     * Header rows that page 1 inserts into the grid; initData creates them. dataCountrys also
     * carries the supported region list and the selected region, whose country code filters
     * getHot.
     */
    private HomeLiveDataBean systemMainBannerBean, systemGameBannerBean, dataCountrys;
    private HomeLiveDataBean systemNotificationBean;

    /**
     * loadedAd and loadedGameList record that initData built the main banner and the game row; the
     * refresh listener and checkDomains rerun initData while either is false. loadedInitData is
     * set after a getBaseInfo retry so that initData then builds headers whatever the config
     * holds.
     */
    private boolean loadedAd = false, loadedGameList = false, loadedInitData = false;

    /**
     * Static, so every instance shares it. loadData sets it only after calling checkDomains, so
     * checkDomains does its config check from the second loadData in the process onward.
     */
    private static boolean isOpened;
    private HomeLiveAdapter2 mAdapter;
    /**
     * 1-based page of the last request, 0 before the first load; load-more pre-increments it and
     * onError steps it back.
     */
    private int mPage;
    /**
     * The same list object is handed to the adapter and read by the span lookup and
     * findTargetPosition, so it is mutated in place and never replaced.
     */
    private ArrayList<HomeLiveDataBean> mDataList;
    private RecyclerView mXRecyclerViewView;
    private BroadcastReceiver receiver;
    public MainHomeLiveViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_live;
    }

    @Override
    public void init() {
        super.init();
        // Reset so that a holder initialised again rebuilds its header rows instead of trusting
        // earlier state.
        loadedAd = false;
        loadedGameList = false;
        loadedInitData = false;
        GrowingIO.getInstance().track("loginSuccess_var");
        // Must stay paired with the unregister in removeTopView; greenrobot EventBus throws if the
        // same subscriber registers twice.
        EventBus.getDefault().register(this);
        // Created before initView because the adapter and the span lookup capture this exact list.
        mDataList = new ArrayList<>();
        mPage = 0;
        // initView must run first: initData can reach loadHot, whose callback uses refreshLayout,
        // mAdapter and the RecyclerView.
        initView();
        initData();


        // Lets another screen ask this list to fetch the next page or to scroll to the live entry
        // whose uid is the zhuboid extra.
        IntentFilter intentFilter = new IntentFilter("broadcastingLiveScroll");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && "broadcastingLiveScroll".equals(intent.getAction())) {
                    String zhuboid = intent.getStringExtra("zhuboid");
                    Boolean loadMore = Boolean.valueOf(intent.getBooleanExtra("loadMore", false));
                    // For load-more, zhuboid is passed along so loadHot scrolls to the entry once
                    // the new page is in the list.
                    if (loadMore) {
                        loadHot(++mPage, zhuboid);
                    } else {
                        if (!TextUtils.isEmpty(zhuboid)) {
                            // Scrolls only for indexes above 0, so both "not found" (-1) and a
                            // match on the very first row leave the list where it is.
                            int target = findTargetPosition(zhuboid);
                            if (target > 0) {
                               if (target > 10 && target <= 20) {
                                    mXRecyclerViewView.smoothScrollToPosition(target);
                                } else if (target > 20) {
                                    mXRecyclerViewView.smoothScrollToPosition(target);
                                } else {
                                    mXRecyclerViewView.smoothScrollToPosition(target);
                                }
                            }
                        }
                    }
                }
            }
        };
        // From Android 14 a receiver of an app-defined broadcast must say it is not exported, or registering throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Scans only live rows for a uid equal to zhuboid and returns its index in mDataList, which
     * includes header rows and so matches adapter positions. Example: with the main banner
     * inserted at index 8, the tenth live entry sits at index 10, not 9. Returns -1 for an empty
     * list or no match.
     */
    private int findTargetPosition(String zhuboid) {
        if (mDataList == null || mDataList.isEmpty()) return -1;
        HomeLiveDataBean targetDataBean = null;
        for (HomeLiveDataBean dataBean : mDataList) {
            if (dataBean.getType() != HomeLiveDataBean.Type.TypeLive) continue;
            LiveBean live = dataBean.getLive();
            if (live != null && zhuboid.equals(live.getUid())) {
                targetDataBean = dataBean;
                break;
            }
        }

        if (targetDataBean != null) {
            int targetPosition = mDataList.indexOf(targetDataBean);
            return targetPosition;
        } else {
            return -1;
        }
    }


    @Override
    public void removeTopView() {
        super.removeTopView();
        // This pairs with the register calls in init, so a removed holder gets no more region
        // events or scroll broadcasts.
        EventBus.getDefault().unregister(this);
        // unregisterReceiver throws if the receiver is not registered, so this relies on init
        // having run before the view is removed.
        mContext.unregisterReceiver(receiver);
    }

    /**
     * Both feed the scroll listener: lastScr keeps the previous callback's dy, and accumulatedDy
     * is reset to 0 at the end of each callback.
     */
    private int accumulatedDy = 0; // 累积的滑动距离
    private int lastScr = 0; // 最后一次滑动的距离

    /**
     * Runs on the main thread after a region is picked on the filter screen: copies the static
     * selected region into the country row, pushes the list and selection to MainActivity and
     * reloads from page 1. The cast requires the host context to be a MainActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMain(CountryFilterActivity.FirstEvent firstEvent) {
        String msg = firstEvent.getMessgae();
        Log.e("", "onEventMain: " + msg);
        if (dataCountrys != null) {
            dataCountrys.setCountryDataBeansSelected(CountryFilterActivity.getSelectedLiveRegion());
        }
        if (mContext != null && dataCountrys != null) {
            ((MainActivity) mContext).updateCountryFilter(dataCountrys.getCountryDataBeans(), dataCountrys.getCountryDataBeansSelected());
        }
        // The assignment sets mPage and passes 1 in one step.
        loadHot(mPage = 1);
    }

    private void initView() {
        // Captured by the scroll listener below, which hides and shows it.
        FrameLayout notificationBar = (FrameLayout) findViewById(R.id.notificationBar);
        refreshLayout = (SmoothRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setDisableLoadMore(false);
        refreshLayout.setEnableOldTouchHandling(false);

        //直播中列表
        mXRecyclerViewView = (RecyclerView) findViewById(R.id.mainRecyclerView);
        mAdapter = new HomeLiveAdapter2(mDataList, mContext);
        mAdapter.setOnItemClickListener(new HomeLiveAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(LiveBean bean, int position) {
                // The selected region is stored statically before the stream opens; watchLive gets
                // the "liveHome" key that loadHot fills in LiveStorge, and getPos is the index in
                // that stored list, not the adapter position.
                if (dataCountrys != null) {
                    CountryFilterActivity.wachingLiveRegion = dataCountrys.getCountryDataBeansSelected();
                }
                watchLive(bean, "liveHome", bean.getPos());
            }
        });
        mAdapter.setOnItemCountryClickListener(new HomeGameAdapter.OnItemCountryClickListener() {
            @Override
            public void onItemClick(CountryDataBean bean) {
                // Relies on dataCountrys existing, which holds because this row is only shown
                // after initData has created it.
                dataCountrys.setCountryDataBeansSelected(bean);
                loadHot(mPage = 1);
            }
        });
        mXRecyclerViewView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                accumulatedDy += dy;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams();
                // Ignores jerky motion: if |dy| differs from the previous |dy| by more than 5 px,
                // the step is only recorded. Example: lastScr 4, dy 12 gives 8 > 5 and is skipped;
                // a next dy of 10 gives 2 and is applied.
                if (Math.abs(Math.abs(dy) - Math.abs(lastScr)) > 5) {
                    lastScr = dy;
                    accumulatedDy = 0;
                    return; //排除猛烈滑动
                } else if (dy > 0 && lastScr < 0) {
                    lastScr = dy;
                    accumulatedDy = 0;
                    return; //排除方向反转
                } else if (dy < 0 && lastScr > 0) {
                    lastScr = dy;
                    accumulatedDy = 0;
                    return;
                }
                // As accumulatedDy is zeroed after every callback, here it equals this dy. Content
                // moving up hides the bar and lowers the margin to no less than 0; moving down
                // shows the bar and raises it to at most 35dp. Example: margin 100 px, dy 4 gives
                // 96 px.
                if (accumulatedDy > 0) {
                    // 上滑
                    if (notificationBar.getVisibility() == View.VISIBLE) {
                        notificationBar.setVisibility(View.GONE);
                    }
                    layoutParams.topMargin -= accumulatedDy;
                    layoutParams.topMargin = Math.max(0, layoutParams.topMargin); // 限制最小顶部距离
                    Log.e("用户正在上滑", dy + "_" + lastScr);
                } else if (accumulatedDy < 0) {
                    // 下滑
                    if (notificationBar.getVisibility() == View.GONE) {
                        notificationBar.setVisibility(View.VISIBLE);
                    }
                    layoutParams.topMargin -= accumulatedDy;
                    layoutParams.topMargin = Math.min(DpUtil.dp2px(35), layoutParams.topMargin); // 限制最大顶部距离
                    Log.e("用户正在下滑", dy + "_" + lastScr);
                }
                // Reassigning the params makes the layout apply the new margin.
                refreshLayout.setLayoutParams(layoutParams);
                accumulatedDy = 0;
                lastScr = dy; // 更新最后一次滑动的距离
            }
        });

        // Full-width rows get no side inset. For one-span cells it sums the spans of every earlier
        // position: an even sum means the left column (8dp outer, 3dp inner), odd means the right
        // column. Example: a span-2 row at 0 and live rows at 1 and 2; for 2 the sum is 2 + 1 = 3,
        // so it is the right column.
        mXRecyclerViewView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildAdapterPosition(view);
                // The cast depends on the GridLayoutManager set at the end of initView; offsets
                // are only asked for during layout, after that.
                GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
                GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
                int spanSize = spanSizeLookup.getSpanSize(itemPosition);

                if (spanSize == 2) {
                    // 设置占满整行
                    outRect.left = DpUtil.dp2px(0);
                    outRect.right = DpUtil.dp2px(0);
                } else {
                    // 计算当前位置在左边还是右边
                    int previousItemsSpanSize = 0;
                    for (int i = 0; i < itemPosition; i++) {
                        previousItemsSpanSize += spanSizeLookup.getSpanSize(i);
                    }

                    // 根据位置设置左右值
                    if (previousItemsSpanSize % 2 == 0) {
                        // 偶数位置（左边）
                        outRect.left = DpUtil.dp2px(8);
                        outRect.right = DpUtil.dp2px(3);
                    } else {
                        // 奇数位置（右边）
                        outRect.left = DpUtil.dp2px(3);
                        outRect.right = DpUtil.dp2px(8);
                    }
                }
            }
        });

        mXRecyclerViewView.setAdapter(mAdapter);
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // remeasuring itself.
        mXRecyclerViewView.setHasFixedSize(true);
        refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshing() {
                // Until the main banner and game row exist, a pull-to-refresh retries the whole
                // header setup instead of only reloading page 1.
                if (!loadedAd | !loadedGameList) {
                    initData();
                } else {
                    loadHot(mPage = 1);
                }
            }

            @Override
            public void onLoadingMore() {
                // mPage is raised before the request; onError lowers it again so the same page is
                // asked for next time.
                loadHot(++mPage);
            }
        });
        // Load-more fires by itself when the list reaches its end, until setEnableNoMoreData stops
        // it.
        refreshLayout.setEnableAutoLoadMore(true);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads mDataList by position, so header rows must sit in the list at the same
                // indexes the adapter shows.
                HomeLiveDataBean bean = mDataList.get(position);
                if (bean.getType() == HomeLiveDataBean.Type.TypeTitle ||
                        bean.getType() == HomeLiveDataBean.Type.TypeBanner ||
                        bean.getType() == HomeLiveDataBean.Type.TypeSystemMsg ||
                        bean.getType() == HomeLiveDataBean.Type.TypeGame ||
                        bean.getType() == HomeLiveDataBean.Type.TypeCountry ||
                        bean.getType() == HomeLiveDataBean.Type.TypeBannerSmall) {
                    return 2; // 这些类型占满整行
                } else if (bean.getType() == HomeLiveDataBean.Type.TypeLive) {
                    return 1; // 每个条目占一列
                }
                return 1; // 默认占一列
            }
        });

        mXRecyclerViewView.setLayoutManager(layoutManager);
    }

    @Override
    public void loadData() {
        // mRefreshView comes from the parent class; only when it is null does the config check
        // here run.
        if (mRefreshView != null) {
            mRefreshView.initData();
        } else {
            checkDomains();
        }
        isOpened = true;
    }

    /**
     * Once the tab has been opened before, a missing position-2 ad list or game ad list triggers a
     * config fetch, then base info, then a recheck that picks initData or a plain page-1 reload.
     */
    private void checkDomains() {
        List<AdConfigBean> adGamesData = AppConfig.getInstance().getAdAllConfig("game");
        List<AdBean> adPagesData;
        adPagesData = AppConfig.getInstance().getAdListByPos(2);
        if (isOpened) {
            boolean noData = adPagesData == null || adPagesData.size() <= 0 |
                    adGamesData == null || adGamesData.size() <= 0;
            if (noData) {
                HttpUtil.getConfig(false, new CommonCallback<ConfigBean>() {
                    @Override
                    public void callback(ConfigBean bean) {
                        HttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
                            @Override
                            public void callback(UserBean bean) {
                                List<AdBean> adPagesData;
                                List<AdConfigBean> adGamesData;
                                adPagesData = AppConfig.getInstance().getAdListByPos(2);
                                adGamesData = AppConfig.getInstance().getAdAllConfig("game");
                                // The recheck differs from the outer test: a null game list does
                                // not count as missing, while an empty one does, and an unbuilt
                                // banner or game row also sends the flow to initData.
                                boolean noData = adPagesData == null || adPagesData.size() <= 0 |
                                        (adGamesData != null && adGamesData.size() <= 0) |
                                        !loadedGameList | !loadedAd;
                                if (noData) {
                                    initData();
                                } else {
                                    loadHot(mPage = 1);
                                }
                            }
                        });
                    }
                });

            }
        }
    }

    /**
     * Header rows are built once a retry has already run, or when system messages exist and both
     * the position-2 ad list and the game ad list are non-empty. Otherwise it fetches base info
     * and calls itself again.
     */
    private void initData() {
        List<AdConfigBean> adGamesData = AppConfig.getInstance().getAdAllConfig("game");
        List<AdBean> adPagesData;
        adPagesData = AppConfig.getInstance().getAdListByPos(2);
        // In the retry callback initData runs before loadedInitData is set, so if the config is
        // still incomplete that nested call starts one more getBaseInfo; its callback then finds
        // the flag set and builds the headers.
        if (loadedInitData || (AppConfig.getInstance().getSystemMsg() != null && (adPagesData != null && adPagesData.size() > 0) &&
                (adGamesData != null && adGamesData.size() > 0))) {
            TextView systemMsg = (TextView) findViewById(R.id.systemMsg);
            List<String> systemMsgs = AppConfig.getInstance().getSystemMsg();
            if (systemMsgs == null || systemMsgs.size() == 0) {
                systemMsg.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                for (String textHorse : systemMsgs) {
                    // Each message is prefixed with a newline, e.g. ["A", "B"] becomes "\nA\nB";
                    // the dialog shows the same text and closes on tap.
                    builder.append("\n").append(textHorse);
                }
                systemMsg.setText(builder.toString());
                systemMsg.setOnClickListener(v -> {
                    TipDialog2 tipDialog = new TipDialog2(mContext, WordUtil.getString(R.string.publictool_notice), builder.toString());
                    tipDialog.setTipOnClickListener(Dialog::dismiss).show();
                });
                systemMsg.setFocusable(true);
            }
            // With no position-2 ads there is no main banner row and loadedAd stays false, so the
            // next pull-to-refresh runs initData again.
            if (adPagesData != null && adPagesData.size() > 0) {
                systemMainBannerBean = new HomeLiveDataBean();
                systemMainBannerBean.setType(HomeLiveDataBean.Type.TypeBanner);
                loadedAd = true;
            } else {
                systemMainBannerBean = null;
            }

            systemGameBannerBean = new HomeLiveDataBean();
            systemGameBannerBean.setType(HomeLiveDataBean.Type.TypeGame);
            loadedGameList = true;

            // A fresh country row keeps the region already chosen on the filter screen; the region
            // list itself is filled when getHot answers.
            dataCountrys = new HomeLiveDataBean();
            dataCountrys.setType(HomeLiveDataBean.Type.TypeCountry);
            if (CountryFilterActivity.getSelectedLiveRegion() != null) {
                dataCountrys.setCountryDataBeansSelected(CountryFilterActivity.getSelectedLiveRegion());
            }
            loadHot(mPage = 1);
        } else {
            HttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
                @Override
                public void callback(UserBean bean) {
                    initData();
                    loadedInitData = true;
                }
            });
        }
    }


    private void loadHot(int p) {
        // An empty zhuboid means no scroll after the page arrives.
        loadHot(p, "");
    }

    private void loadHot(final int p, String zhuboid) {
        List<AdConfigBean> gameList = AppConfig.getInstance().getAdAllConfig("game");
        if (isOpened && gameList != null) {
            gameList.size();
        }
        // Without a country row or a selected region the request goes out with an empty country
        // code.
        HttpUtil.getHot(p, dataCountrys != null && dataCountrys.getCountryDataBeansSelected() != null ? dataCountrys.getCountryDataBeansSelected().getCountryCode() : "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Code 0 means info[0] is a JSON object with live_current_region,
                // live_support_regions and list.
                if (code == 0) {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    // The server's current region overwrites both the static selection and the
                    // row's selection, so the reply decides which region is shown as picked.
                    CountryDataBean datasSelexted = JSON.parseObject(jsonObject.getString("live_current_region"), CountryDataBean.class);
                    CountryFilterActivity.setSelectedLiveRegion(datasSelexted);
                    if (dataCountrys != null) {
                        dataCountrys.setCountryDataBeansSelected(datasSelexted);
                    }
                    List<CountryDataBean> datas = JSON.parseArray(jsonObject.getString("live_support_regions"), CountryDataBean.class);
                    if (datas != null && dataCountrys != null) {
                        dataCountrys.setCountryDataBeans(new ArrayList(datas));
                    }
                    if (mContext != null && dataCountrys != null) {
                        ((MainActivity) mContext).updateCountryFilter(dataCountrys.getCountryDataBeans(), dataCountrys.getCountryDataBeansSelected());
                    }
                    String liveListStr = jsonObject.getString("list");
                    List<LiveBean> datalist = null;
                    if (liveListStr != null) {
                        datalist = JSON.parseArray(liveListStr, LiveBean.class);
                    } else {
                        // When "list" is absent, info[0] is read as one live object by wrapping it
                        // in brackets: "{...}" becomes "[{...}]", a one-item list.
                        datalist = JSON.parseArray("[" + info[0] + "]", LiveBean.class);
                    }
                    if (datalist.size() > 0) {
                        // Page 1 clears the grid, the cached "liveHome" list and the shared uid
                        // list, so de-duplication starts over.
                        if (p == 1) {
                            LiveStorge.getInstance().remove("liveHome");
                            mDataList.clear();
                            LiveStorge.getInstance().getLiveUids().clear();
                        }
                        List<LiveBean> live = LiveStorge.getInstance().get("liveHome");
                        if (live == null) {
                            live = new ArrayList<>();
                            LiveStorge.getInstance().put("liveHome", live);
                        }
                        // pos continues from the cached list, so it is the bean's index there.
                        // Example: page 1 stored 20 beans at 0-19; if page 2 brings 20 with 2 uids
                        // already seen, 18 are added at 20-37.
                        int pos = live.size();
                        List<String> uids = LiveStorge.getInstance().getLiveUids();

                        for (LiveBean bean : datalist) {
                            // A uid already in the shared list is dropped, so an entry that shifts
                            // between pages is not shown twice.
                            if (!uids.contains(bean.getUid())) {
                                uids.add(bean.getUid());
                                bean.setPos(pos++);
                                bean.setPage(p);
                                Log.e("直播列表", String.format("主播：%s  页数:%s  位置：%s", bean.getUserNiceName(), bean.getPage(), bean.getPos()));
                                HomeLiveDataBean dataBean = new HomeLiveDataBean();
                                dataBean.setType(HomeLiveDataBean.Type.TypeLive);
                                dataBean.setLive(bean);
                                mDataList.add(dataBean);
                                live.add(bean);
                            }
                        }
                        if (p == 1) {
                            //首页添加系统公告
                            int startIndex = 0;
                            // Each insert shifts later rows, hence startIndex grows after each one
                            // that happens. Example with 25 live rows and no notification: banner
                            // at 8, game at 13, country at 22. With only 10 live rows the banner
                            // lands at 8 and the game and country rows are left out.
                            if (systemNotificationBean != null) {
                                mDataList.add(0, systemNotificationBean);
                                startIndex++;
                            }
                            if (mDataList.size() > startIndex + 8 && systemMainBannerBean != null) {
                                mDataList.add(startIndex + 8, systemMainBannerBean);
                                startIndex++;
                            }
                            if (mDataList.size() > startIndex + 12 && systemGameBannerBean != null) {
                                mDataList.add(startIndex + 12, systemGameBannerBean);
                                startIndex++;
                            }
                            if (mDataList.size() > startIndex + 20 && dataCountrys != null) {
                                mDataList.add(startIndex + 20, dataCountrys);
                            }
                        }
                        // Small ad rows only on page 1, at indexes that already count the header
                        // rows; the one at 42 is placed after any insert at 31. Later pages only
                        // append live rows at the end.
                        if (p == 1) {
                            //首页添加APP内广告
                            if (mDataList.size() > 31) {
                                List<AdBean> adPagesData = AppConfig.getInstance().getAdListByPos(6);
                                // The position-6 ad list is copied, so the row holds its own list.
                                ArrayList<AdBean> adPagesData2 = adPagesData == null ? new ArrayList<>() : new ArrayList<>(adPagesData);
                                if (adPagesData2.size() > 0) {
                                    HomeLiveDataBean bannerBean = new HomeLiveDataBean();
                                    bannerBean.setType(HomeLiveDataBean.Type.TypeBannerSmall);
                                    bannerBean.setBannerImages(adPagesData2);
                                    mDataList.add(31, bannerBean);
                                }
                            }
                            if (mDataList.size() > 42) {
                                List<AdBean> adPagesData = AppConfig.getInstance().getAdListByPos(7);

                                ArrayList<AdBean> adPagesData2 = adPagesData == null ? new ArrayList<>() : new ArrayList<>(adPagesData);
                                if (adPagesData2.size() > 0) {
                                    HomeLiveDataBean bannerBean = new HomeLiveDataBean();
                                    bannerBean.setType(HomeLiveDataBean.Type.TypeBannerSmall);
                                    bannerBean.setBannerImages(adPagesData2);
                                    mDataList.add(42, bannerBean);
                                }
                            }
                            refreshLayout.refreshComplete();
                        } else {
                            refreshLayout.refreshComplete();
                        }
                        // A full rebind is used because rows were inserted at arbitrary indexes,
                        // not only appended.
                        mAdapter.notifyDataSetChanged();
                    } else {
                        if (p == 1) {
                            refreshLayout.refreshComplete();
                        }
                        // An empty page past the first turns on "no more data", which stops
                        // further load-more.
                        if (p > 1) {
                            refreshLayout.refreshComplete();
                            refreshLayout.setEnableNoMoreData(true);
                        }
                    }
                } else {
                    // A non-zero code only ends the refresh animation; the list is left as it was.
                    refreshLayout.refreshComplete();
                }

                // Runs after every reply, error codes included, so a load-more broadcast can
                // scroll to an entry that this page has just added.
                if (!TextUtils.isEmpty(zhuboid)) {
                    int target = findTargetPosition(zhuboid);
                    if (target > 0) {
                        if (target > 10 && target <= 20) {
                            mXRecyclerViewView.smoothScrollToPosition(target);
                        } else if (target > 20) {
                            mXRecyclerViewView.smoothScrollToPosition(target);
                        } else {
                            mXRecyclerViewView.smoothScrollToPosition(target);
                        }
                    }
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Page 1 only ends the refresh. For later pages mPage steps back only when this is
                // still the latest request, e.g. a failed page 3 leaves mPage at 2 so the next
                // load-more asks for 3 again.
                if (p == 1) {
                    refreshLayout.refreshComplete();
                    if (isOpened && gameList != null) {
                        gameList.size();
                    }
                } else {
                    if (p == mPage) {
                        mPage--;
                    }
                    refreshLayout.refreshComplete();
                }
            }
        });
    }
}
