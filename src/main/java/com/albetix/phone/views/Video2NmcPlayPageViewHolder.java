/*
 * Shows one series as a vertically paging list of episodes. play() shows a blurred cover, fetches
 * the episode list by series id, fills the scroll adapter and jumps to the saved episode, and only
 * then hides the cover. The adapter reports the child player holder now on screen through
 * onPageSelected. That holder is stored, gets this page as its episode-click listener and has its
 * lifecycle listener added to the activity. reStart, stopPlay and release are passed on to it. A
 * static flag, read by the layout manager, decides whether vertical paging is allowed.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.Video2Activity;
import com.albetix.phone.adapter.VideoRoomScrollAdapter;
import com.albetix.phone.bean.VideoBean;
import com.albetix.phone.custom.NestRecyclerView;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class Video2NmcPlayPageViewHolder extends VideoRoomPlayViewHolder implements VideoRoomPlayViewHolder.EpisodesListOnItemCLickListener
   {

    private NestRecyclerView mRecyclerView;
    /**
     * Static, so every instance shares it, and canScrollVertically reads it on each call, so
     * setting it false anywhere stops vertical scrolling in all these pages.
     */
    public static boolean  scorllable=true;
    private VideoRoomScrollAdapter mRoomScrollAdapter;
    private List<VideoBean> mBeanList;
    private VideoBean mVideoBean;
    /**
     * Holder of the page selected most recently. It stays null until the adapter first reports a
     * selection, so the lifecycle methods check it before passing calls on.
     */
    private VideoRoomPlayViewHolder video2NmcPlayViewHolder;
    /**
     * The same list instance is handed to the adapter at construction, and loadEpisode appends
     * each fetched batch to it.
     */
    private List<VideoBean>  listVideo ;
    private ImageView mThumbImage;

    public Video2NmcPlayPageViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_video_2_play_nmc_page;
    }

    @Override
    public void init() {
        // Reset on init because the flag is static and another instance may have left it false.
        scorllable=true;
        mRecyclerView = findViewById(R.id.recyclerView);
        mThumbImage = findViewById(R.id.thumbImage);
        // Must run after mRecyclerView is looked up, since it configures that view.
        createRecycleViewPage();
    }

    public void createRecycleViewPage(){
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return  scorllable;
            }
        };
        linearLayoutManager.setInitialPrefetchItemCount(3);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        listVideo = new ArrayList<>();
        mRoomScrollAdapter = new VideoRoomScrollAdapter(mContext, mRecyclerView, listVideo,0,0);
        mRoomScrollAdapter.setActionListener(new VideoRoomScrollAdapter.ActionListener() {
            @Override
            public void onPageSelected(VideoBean videoBean, ViewGroup parentView, boolean isLoading, int position, VideoRoomPlayViewHolder video2PlayPageViewHolder) {
                video2NmcPlayViewHolder = video2PlayPageViewHolder;
                video2NmcPlayViewHolder.setEpisodesListOnItemCLickListener(Video2NmcPlayPageViewHolder.this);
                // mContext must be a Video2Activity, or this cast throws ClassCastException.
                if (video2NmcPlayViewHolder != null) {
                    ((Video2Activity)mContext).addLifeCycleListener(video2NmcPlayViewHolder.getLifeCycleListener());
                }
            }

            @Override
            public void onPageOutWindow(String skitId) {
                // Cancels requests under the name getSkitListById, the call loadEpisode makes,
                // when a page leaves the window.
                HttpUtil.cancel("getSkitListById");
            }


        });
        mRecyclerView.setAdapter(mRoomScrollAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }

    @Override
    public void play(VideoBean videoBean, int videoIndex) {
        mVideoBean = videoBean;
        // The cover stays visible until a successful load hides it, so on an error or a non-zero
        // code it remains shown.
        mThumbImage.setVisibility(View.VISIBLE);
        ImgLoader.displayBlur(videoBean.getOver(), mThumbImage);
        loadEpisode(videoBean.getId());
    }

    @Override
    public void replay(VideoBean videoBean, int videoIndex) {
    }


    private void loadEpisode(String skitId) {
        HttpUtil.getSkitListById(skitId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 with at least one info entry is handled, and just info[0] is read.
                if (code == 0 && info != null && info.length > 0) {
                    List<VideoBean> list = new ArrayList<>();
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    // A missing is_favorite field is stored as not favorite.
                    Boolean isFavorite = jsonObject.getBoolean("is_favorite");
                    //收藏状态
                    if (isFavorite != null) {
                        AppConfig.getInstance().setVideoFavorite(skitId, isFavorite);
                    } else {
                        AppConfig.getInstance().setVideoFavorite(skitId, false);
                    }
                    // The response either holds a "list" array of episodes or is itself one
                    // episode. In that case it is wrapped in brackets so it parses as a
                    // one-element array.
                    String jsonList = jsonObject.getString("list");
                    if (jsonList != null) {
                        list = JSON.parseArray(jsonList, VideoBean.class);
                    } else {
                        list = JSON.parseArray("[" + info[0] + "]", VideoBean.class);
                    }
                    listVideo.addAll(list);
                    mRoomScrollAdapter.setBeanList(list);
                    mRoomScrollAdapter.notifyDataSetChanged();
                    // Jump to the episode saved in the progress string ("episode|...")
                    if (mVideoBean.getP_progress() != null && !mVideoBean.getP_progress().isEmpty()) {
                        // The saved episode number is 1-based and the positions are 0-based, so a
                        // progress of "3|120" scrolls to position 2. A non-numeric first part
                        // makes parseInt throw NumberFormatException.
                        String p = mVideoBean.getP_progress().split("\\|")[0];
                        mRecyclerView.scrollToPosition(Integer.parseInt(p) - 1);
                    }
                    mThumbImage.setVisibility(View.GONE);

                }
            }
        });
    }

    @Override
    public void reStart() {
        // Does nothing before the first page selection.
        if (video2NmcPlayViewHolder!=null){
        video2NmcPlayViewHolder.reStart();}
    }

    @Override
    public void stopPlay() {
        Log.d("LifeCycle","Video2NmcPlayPageViewHolder stopPlay: ");
        if (video2NmcPlayViewHolder!=null){
            video2NmcPlayViewHolder.stopPlay();}
    }

    @Override
    public void release() {
        Log.d("LifeCycle","Video2NmcPlayPageViewHolder release: ");
        if (video2NmcPlayViewHolder!=null){
            video2NmcPlayViewHolder.release();}
    }

    /**
     * Left empty here, since this page gets its episodes from loadEpisode.
     */
    @Override
    public void setEpisodesList(List<VideoBean> list) {
    }

    @Override
    public void setPreload(boolean preload) {
    }

    @Override
    public void setEpisodesListOnItemCLickListener(EpisodesListOnItemCLickListener listener) {

    }

    /**
     * Called by the child holder when one of its episode items is clicked, and it jumps straight
     * to that page without animation.
     */
    @Override
    public void onEpisodesListItemClick(VideoBean videoBean, int position) {
        mRecyclerView.scrollToPosition(position);
    }

}
