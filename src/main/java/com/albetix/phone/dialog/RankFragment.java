/*
 * Shows a bottom sheet with the day gift ranking from HttpUtil.getDayGiftRank and the current
 * anchor's place in it, and reloads the ranking repeatedly while it is open. onActivityCreated
 * reads the anchor's uid, stream, name, photo and client flag from the arguments, builds the views
 * and starts loading. A Handler loop then reloads every three to five and a half seconds. Every
 * response passes through mRefreshCallback, which fills the list, the anchor's rank and info lines
 * and the update time. onDestroy cancels the request tag and stops the loop.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.adapter.DayRankAdapter;
import com.albetix.phone.bean.LiveGuardInfo;
import com.albetix.phone.bean.RankUserBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.WordUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RankFragment extends AbsDialogFragment {

    private RecyclerView recyclerView;
    private DayRankAdapter mAdapter;
    private Handler mHandler;
    private TextView rank;
    private ImageView photo;
    private TextView name;
    private TextView mInfo;
    private TextView btnGift;
    private TextView mTime;
    private String mLiveUid;
    private String mStream;
    private String mLiveUserName;
    private String mLiveUserPhoto;
    private boolean mUserClient;
    /**
     * Built in initView and used only to format the update time.
     */
    private SimpleDateFormat mSdf;
    private Runnable mRunnable;
    /**
     * Passed unchanged to LiveGiftDialogFragment when the gift button opens it; it is null if
     * setGuardInfo was never called.
     */
    private LiveGuardInfo mGuardInfo;

    public void setGuardInfo(LiveGuardInfo guardInfo) {
        mGuardInfo = guardInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rank;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 600dp tall and pinned to the bottom; assigning flags replaces every flag the window had
        // with FLAG_LAYOUT_NO_LIMITS alone.
        params.height = DpUtil.dp2px(600);
        params.gravity = Gravity.BOTTOM;
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments every field stays null or false, so the gift button is hidden and no
        // list entry matches the anchor's uid.
        if (bundle != null) {
            mLiveUid = bundle.getString("liveUid");
            mStream = bundle.getString("liveStream");
            mLiveUserName = bundle.getString("liveUserName");
            mLiveUserPhoto = bundle.getString("liveUserPhoto");
            mUserClient = bundle.getBoolean("isUserClient");
        }
        initView();
        // This request and the one posted after 100 ms in initView both run at start, so two loads
        // go out close together.
        loadData();
    }

    private void initView() {
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

        rank = mRootView.findViewById(R.id.rank);
        photo = mRootView.findViewById(R.id.photo);
        name = mRootView.findViewById(R.id.name);
        mInfo = mRootView.findViewById(R.id.info);
        btnGift = mRootView.findViewById(R.id.btn_gift);
        mTime = mRootView.findViewById(R.id.time);
        ImgLoader.display(mLiveUserPhoto, photo);
        name.setText(mLiveUserName);
        btnGift.setOnClickListener((v) -> {
            openGiftWindow();
        });
        // The gift button is removed unless this is the user client.
        if (!mUserClient) {
            btnGift.setVisibility(View.GONE);
        }

        // Handler binds to the calling thread's looper, the main thread here, so every reload
        // starts on that thread.
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                loadData();
                // 生成[3000,5500]的随机数
                int delay = (int) Math.round(Math.random() * 2500 + 3000);
                // With Math.random() at 0.4 the delay is round(1000 + 3000) = 4000 ms. Each run
                // schedules the next one, so the loop lasts until onDestroy removes it.
                mHandler.postDelayed(this, delay);
            }
        };
        mHandler.postDelayed(mRunnable, 100);
        // Created after the first post, but both happen in the same main-thread call, so the
        // formatter exists before the runnable can fire.
        mSdf = new SimpleDateFormat();
        mSdf.applyPattern("yyyy-MM-dd HH:mm:ss");
    }

    public void loadData() {
        HttpUtil.getDayGiftRank(mRefreshCallback);
    }

    private HttpCallback mRefreshCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // A null info leaves the list, rank and time unchanged.
            if (info != null) {
                try {
                    // Expects info[0] to be a JSON object whose data field holds the array of
                    // users in list order; any parse or lookup failure falls to the catch and
                    // leaves the views as they were.
                    RankUserBean[] arr = JSON.parseObject(JSON.parseObject(info[0]).getString("data"), RankUserBean[].class);
                    List<RankUserBean> list = Arrays.asList(arr);
                    // i is the zero-based position and the label shows i + 1, so a match at index
                    // 2 displays rank 3 with the coin line, while index 0 shows the top title
                    // instead.
                    int i = 0;
                    for (RankUserBean bean : list) {
                        // If the anchor is not in the list, rank and info keep their previous
                        // text.
                        if (bean.getUid().equals(mLiveUid)) {
                            rank.setText(String.format(Locale.ENGLISH, "%s", (i + 1)));
                            if (i != 0) {
                                mInfo.setText(String.format(Locale.ENGLISH, WordUtil.getString(R.string.TopTodayView_LevelAlert_title) + " %s %s", bean.getCoin(), AppConfig.getInstance().getCoinName()));
                            } else {
                                mInfo.setText(WordUtil.getString(R.string.TopTodayView_Top_title));
                            }
                        }
                        i++;
                    }
                    // The adapter is created on the first successful response and reused after
                    // that.
                    if (mAdapter == null) {
                        mAdapter = new DayRankAdapter(R.layout.item_day_user_rank, list);
                        recyclerView.setAdapter(mAdapter);
                    } else {
                        mAdapter.setNewData(list);
                        mAdapter.notifyDataSetChanged();
                    }
                    // The timestamp only advances after a response has parsed without error.
                    mTime.setText(String.format(Locale.ENGLISH, WordUtil.getString(R.string.dialog_rank_latest_update) + "%s", mSdf.format(new Date())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * 点击礼物按钮
     */
    public void openGiftWindow() {
        // Both uid and stream must be non-empty, otherwise the tap does nothing. The host context
        // is cast to LiveAudienceActivity, so the button can only open the gift dialog inside that
        // activity.
        if (!TextUtils.isEmpty(mLiveUid) && !TextUtils.isEmpty(mStream)) {
            LiveGiftDialogFragment fragment = new LiveGiftDialogFragment();
            fragment.setLiveGuardInfo(mGuardInfo);
            Bundle bundle = new Bundle();
            bundle.putString("liveUid", mLiveUid);
            bundle.putString("liveStream", mStream);
            fragment.setArguments(bundle);
            fragment.show(((LiveAudienceActivity) mContext).getSupportFragmentManager(), "LiveGiftDialogFragment");
        }
    }

    @Override
    public void onDestroy() {
        // Cancels pending rank requests by tag and removes the queued runnable so that no reload
        // is scheduled after destruction; mHandler was set in initView, which runs before this.
        HttpUtil.cancel("getDayGiftRank");
        mHandler.removeCallbacks(mRunnable);
        super.onDestroy();
    }
}
