/*
 * Shows a full-screen vertical pager of short videos opened from a list screen, and grows that
 * list page by page as the user reaches the end. forward passes the starting video, a storage key
 * and a position through intent extras, and keeps the calling list holder in a static field. main
 * then builds the pager from either the single video or the list stored under that key. When the
 * pager can scroll no further down, loadData fetches the next page, appends it to the caller's own
 * list, writes it back to storage and refreshes the caller's adapter; playback follows the
 * activity lifecycle through the play holder the adapter reports.
 */
package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.adapter.VideoRoomScrollAdapter;
import com.albetix.phone.bean.VideoBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.VideoStorge;
import com.albetix.phone.views.AbsMainChildViewHolder;
import com.albetix.phone.views.MainVideoSubPageViewHolder;
import com.albetix.phone.views.MainVideoViewHolder;
import com.albetix.phone.views.VideoRoomPlayViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Video2Activity extends AbsActivity {


    /**
     * Set by forward before the activity starts and read in loadData, which appends fetched pages
     * into this holder's list; being static, it holds whichever caller opened the activity last.
     */
    public static AbsMainChildViewHolder mViewHolder;
    /**
     * 获取Intent, 启动新的Activity
     */
    public static void forward(Context context, VideoBean videoBean,String videoKey,int videoPosition,AbsMainChildViewHolder viewHolder) {
        // An empty key together with position -1 means the video is shown alone, without a stored
        // list to page through.
        mViewHolder=viewHolder;
        Intent intent = new Intent(context, Video2Activity.class);
        intent.putExtra("videoBean",videoBean);
        intent.putExtra("videoKey",videoKey);
        intent.putExtra("videoPosition",videoPosition);
        context.startActivity(intent);
    }
    private int mCurrentPosition;
    public RecyclerView mRecyclerView;
    private VideoRoomPlayViewHolder mPlayViewHolder;
    /**
     * Read by the layout manager's canScrollVertically, so other code can lock vertical paging by
     * clearing it; being static, its last value outlives an activity instance.
     */
    public static boolean scorllable=true;
    private VideoBean mVideoBean;
    public VideoRoomScrollAdapter mRoomScrollAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }
    /**
     * Static copy of the starting video, overwritten each time the pager is built.
     */
    public static VideoBean tempVideo;
    @Override
    protected void main() {
        // Reset on entry so that a locked state left by an earlier instance does not carry over.
        scorllable=true;
        mRecyclerView = findViewById(R.id.recyclerView);
        createRecycleViewPage();
    }
    public void createRecycleViewPage() {
        Intent intent = getIntent();
        String videoKey = intent.getStringExtra("videoKey");
        int videoPosition = intent.getIntExtra("videoPosition", 0);
        mCurrentPosition=videoPosition;
        // Keeps up to three off-screen pages cached, so swiping back and forth does not rebind
        // them.
        mRecyclerView.setItemViewCacheSize(3);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                //由 scorllable 控制是否允许滚动
                return scorllable;
            }
        };
        layoutManager.setInitialPrefetchItemCount(3);
        mRecyclerView.setLayoutManager(layoutManager);
        VideoBean videoBean = intent.getParcelableExtra("videoBean");
        tempVideo=videoBean;
        mVideoBean=videoBean;
        // For example, an empty key with position -1 gives a one-item list starting at index 0;
        // any other combination looks up the stored list by key and starts at videoPosition.
        if (TextUtils.isEmpty(videoKey)&&videoPosition==-1) {
            List<VideoBean> list=new ArrayList<>();
            list.add(videoBean);
            mRoomScrollAdapter = new VideoRoomScrollAdapter(mContext, mRecyclerView, list, 0,1);
        } else {
            List<VideoBean> list = VideoStorge.getInstance().get(videoKey);
            mRoomScrollAdapter = new VideoRoomScrollAdapter(mContext, mRecyclerView, list, videoPosition,1);
        }
        mRoomScrollAdapter.setActionListener(new VideoRoomScrollAdapter.ActionListener() {
            @Override
            public void onPageSelected(VideoBean videoBean, ViewGroup container, boolean isReselect, int previousPosition, VideoRoomPlayViewHolder playViewHolder) {
                // The adapter reports the new page's play holder, which is kept so that onPause,
                // onDestroy and onRestart act on the video on screen.
                Video2Activity.this.mPlayViewHolder =playViewHolder;
                //视频滑动了
                mCurrentPosition=previousPosition;
                if(Video2Activity.this.mPlayViewHolder !=null){
                    addLifeCycleListener(Video2Activity.this.mPlayViewHolder.getLifeCycleListener());
                }
            }

            @Override
            public void onPageOutWindow(String liveUid) {
                // Drops any pending next-page request once a page leaves the window.
                HttpUtil.cancel("getSkitListByType");
            }
        });
        mRecyclerView.setAdapter(mRoomScrollAdapter);


        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A false result for direction 1 means the list cannot move further down, so the
                // last page is on screen; the page number is advanced before the request so the
                // reply can be matched against it.
                if (!recyclerView.canScrollVertically(1)) {
                    // 在底部
                    int nextPage = mVideoBean.getPage() + 1;
                    mVideoBean.setPage(nextPage);
                    loadData(mVideoBean.getType(), nextPage);
                }
            }
        });


    }
    //加载下一页短剧列表，并更新观影券数量
    private void loadData(int type, int page) {
        HttpUtil.getSkitListByType(type, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Success needs code 0 and a non-empty info array, and only info[0] is read.
                if (code == 0 && info != null && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String videoList = obj.getString("list");
                    List<VideoBean> list;
                    // The ticket count is stored in the app config even when the page holds no
                    // videos.
                    int count = obj.getIntValue("skit_ticket_count");//观影券数量
                    AppConfig.getInstance().setSkit_ticket_count(count);
                    if (videoList != null) {
                        list = JSON.parseArray(videoList, VideoBean.class);
                    } else {
                        // Without a "list" field, the whole object is treated as one video by
                        // wrapping it in brackets.
                        list = JSON.parseArray("[" + info[0] + "]", VideoBean.class);
                    }
                    // Each new item is stamped with the request's type and page, for example type
                    // 2 and page 3.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setType(type);
                        list.get(i).setPage(page);
                    }
                    if (!list.isEmpty()) {
                        // Which list receives the page depends on the caller's holder type; any
                        // other holder type gets nothing appended.
                        if (mViewHolder instanceof MainVideoSubPageViewHolder) {
                            ((MainVideoSubPageViewHolder) mViewHolder).mDataList.addAll(list);
                            VideoStorge.getInstance().put("favoritesHome", ((MainVideoSubPageViewHolder) mViewHolder).mDataList);
                            ((MainVideoSubPageViewHolder) mViewHolder).mAdapterList.notifyDataSetChanged();
                        } else if(mViewHolder instanceof MainVideoViewHolder){
                            // The list for this type must already exist in the map, otherwise
                            // requireNonNull throws.
                            Objects.requireNonNull(((MainVideoViewHolder) mViewHolder).mDataListMap.get(type)).addAll(list);
                            VideoStorge.getInstance().put(VideoBean.getVideoStorgeKey(type), ((MainVideoViewHolder) mViewHolder).mDataListMap.get(type));
                            ((MainVideoViewHolder) mViewHolder).refreshLayout.refreshComplete();
                            Objects.requireNonNull(((MainVideoViewHolder) mViewHolder).mAdapterMap.get(type)).notifyDataSetChanged();
                            ((MainVideoViewHolder) mViewHolder).titleView.setText("观影券: " + count);
                        }
                    }

                } else if (mVideoBean.getPage() == page) {
                    // If the counter still points at this request, say 3, it moves back to 2, so
                    // the next time the bottom is reached page 3 is asked for again; a counter
                    // already moved on by a later request is left alone.
                    mVideoBean.setPage(page - 1);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // Same rollback as a failed response: the increment is undone only if no later
                // request has advanced the page.
                if (mVideoBean.getPage() == page) {
                    mVideoBean.setPage(page - 1);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("LifeCycle", "Video2Activity onPause: ");
        if (mPlayViewHolder !=null) {
            // Stops rather than releases, so onRestart can resume the same player.
            mPlayViewHolder.stopPlay();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("LifeCycle", "Video2Activity onDestroy: ");
        if(mPlayViewHolder !=null) {
            mPlayViewHolder.release();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d("LifeCycle", "Video2Activity onDestroy: ");
        if(mPlayViewHolder !=null) {
            mPlayViewHolder.reStart();
        }
    }


    @Override
    public void onBackPressed() {
        // Passes the last recorded position back to the list screen through a static field before
        // finishing.
        MainVideoViewHolder.currentPosition=mCurrentPosition;
        super.onBackPressed();
    }
}
