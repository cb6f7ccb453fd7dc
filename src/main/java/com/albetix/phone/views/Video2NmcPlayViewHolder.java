/*
 * Plays one short-drama episode inside a paged RecyclerView item and drives its controls, episode
 * panel, favorite toggle and saved watch progress. init builds the player first (createPlayer) and
 * then binds the views and episode list (initControlView). play fills the labels from the given
 * VideoBean and then takes one of three paths: it restarts a stream that is already loaded,
 * fetches the episode through loadData, or asks for a purchase through showDialog. loadData stores
 * the ticket count the server returns and hands the episode to playVideo, which sets the player
 * source and, unless preloading, starts it after a short delay. The progress listener keeps
 * process and totalProcess in seconds; stopPlay sends them to the server and the local database,
 * and onPrepared reads them back to resume. While the episode panel is open, the static scorllable
 * flags on Video2Activity and Video2NmcPlayPageViewHolder are cleared, and they are set again when
 * it closes.
 */
package com.albetix.phone.views;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.shuyu.gsyvideoplayer.CustomHlsPlaylistParserFactory;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.Video2Activity;
import com.albetix.phone.adapter.EpisodeAdapter;
import com.albetix.phone.bean.VideoBean;
import com.albetix.phone.bean.VideoItemBean;
import com.albetix.phone.custom.Full2PlayerView;
import com.albetix.phone.db.VideoDbManager;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.WordUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoMediaSourceInterceptListener;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;
import tv.danmaku.ijk.media.exo2.ExoSourceManager;

/**
 * Handles clicks on its own controls and on rows of the episode list, which it forwards to the
 * EpisodesListOnItemCLickListener set by the host.
 */
public class Video2NmcPlayViewHolder extends VideoRoomPlayViewHolder
        implements View.OnClickListener, EpisodeAdapter.OnItemClickListener {


    /**
     * Used for logging and as the prefix of the player's play tag, so each page gets the tag TAG
     * plus its position.
     */
    private String TAG = "Video2NmcPlayViewHolder";
    /**
     * Watch position in whole seconds, as a string. The value "-1" means no progress callback has
     * arrived yet, and while it holds, updateWatchingProcess saves nothing.
     */
    private String process = "-1";
    /**
     * Total duration in whole seconds, as a string; it stays empty until the first progress
     * callback.
     */
    private String totalProcess = "";
    /**
     * Set by playVideo and cleared by release. When it is non-null and its skit_info has a
     * non-empty URL, play and reStart start the stream again without a network request.
     */
    private VideoItemBean mVideoItemBean;
    private AudioManager audioManager;
    /**
     * Read once in init; a value of zero makes the sound icon start in the muted state.
     */
    private int currentVolume = 0;
    private ImageView ivSound;
    /**
     * Sound-on flag that ivSound flips; it only chooses between mute() and unmute().
     */
    public boolean isVolume;
    public Full2PlayerView mVideoView;
    private ConstraintLayout clEpisode;
    private ConstraintLayout clVideo;
    private ImageView ivFavorite;
    /**
     * Episode last passed to play. onClick, close, showDialog and updateWatchingProcess
     * dereference it, so they rely on play having run first.
     */
    private VideoBean mVideoBean;
    private ImageView ivTicket;
    public LinearLayout llBtnFullscreen;
    private TextView tvPaid;
    private OrientationUtils orientationUtils;
    private TextView tvVideoName;
    private TextView tvNoVideo;
    private ImageView btnBack;
    public SeekBar progressBarVideo;
    private TextView tvTicket, tvVideoEpisode, tvNote, tvVideoTitle, tvVideoTitleEpisode, mCurrent, mTotal;
    private RecyclerView rvEpisode;
    private ImageView btnBackAll;
    /**
     * 布局
     */
    private ConstraintLayout root;
    private EpisodeAdapter mAdapterEpisode;
    private TextView tvVideoTitleAll;
    private TextView tvNoteAll;
    /**
     * 剧集列表数据源
     */
    private List<VideoBean> mDataListEpisodes;
    /**
     * 选中状态
     */
    private int mIndex = 0;
    /**
     * The outer paged list. onAutoComplete scrolls it to the next page when an episode finishes.
     */
    private RecyclerView mRecyclerView;
    /**
     * Receives episode-row clicks after the panel closes; it may be null, and onItemClick checks
     * for that.
     */
    private EpisodesListOnItemCLickListener mListener;
    private FrameLayout sContainer;

    /**
     * 构造方法
     */
    public Video2NmcPlayViewHolder(RecyclerView recyclerView, Context context, ViewGroup parentView) {
        super(context, parentView);
        mRecyclerView = recyclerView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_video_2_play_nmc;
    }

    @Override
    public void init() {
        // The audio manager and starting volume must be read before initControlView, which picks
        // the first sound icon from currentVolume.
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // createPlayer runs before initControlView. Its progress listener writes to
        // progressBarVideo, mCurrent and mTotal, which are assigned only afterwards, so progress
        // callbacks are expected only after init returns.
        createPlayer();
        initControlView();
    }

    private void initControlView() {
        btnBack = findViewById(R.id.btnBack);
        tvVideoName = findViewById(R.id.tvVideoName);
        tvNoVideo = findViewById(R.id.tvNoVideo);
        // Stays hidden until setEpisodesList receives an empty list.
        tvNoVideo.setVisibility(View.GONE);
        mCurrent = findViewById(R.id.currentTIme);
        mTotal = findViewById(R.id.totalTime);
        tvVideoTitle = findViewById(R.id.tvVideoTitle);

        tvVideoTitleEpisode = findViewById(R.id.tvVideoTitleEpisode);
        tvNote = findViewById(R.id.tvNote);
        clVideo = findViewById(R.id.clVideo);
        ivSound = findViewById(R.id.ivSound);
        ivFavorite = findViewById(R.id.ivFavorite);
        ivTicket = findViewById(R.id.ivTicket);
        tvTicket = findViewById(R.id.tvTicket);

        clEpisode = findViewById(R.id.clEpisode);
        btnBackAll = findViewById(R.id.btnBackAll);
        tvVideoTitleAll = findViewById(R.id.tvVideoTitleAll);
        tvNoteAll = findViewById(R.id.tvNoteAll);
        tvPaid = findViewById(R.id.tvPaid);
        // Shown only by showDialog; a successful loadData hides it again.
        tvPaid.setVisibility(View.GONE);
        tvVideoEpisode = findViewById(R.id.tvVideoEpisode);
        btnBackAll = findViewById(R.id.btnBackAll);
        rvEpisode = findViewById(R.id.rvEpisode);
        root = findViewById(R.id.root);
        progressBarVideo = findViewById(R.id.progressBarVideo);
        progressBarVideo.setProgress(0);
        progressBarVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek bar holds a percentage. Dividing by 100.0 keeps the fraction: with
                // progress 25 and a 240000 ms duration this gives 60000 ms, while integer division
                // would always give 0 below 100.
                long seekPosition = (long) ((seekBar.getProgress() / 100.0) * mVideoView.getDuration()); // 计算新的播放位置
                mVideoView.seekTo(seekPosition);
            }
        });
        /**
         * 绑定监听类
         */
        ivSound.setOnClickListener(this);
        ivFavorite.setOnClickListener(this);
        ivTicket.setOnClickListener(this);
        clVideo.setOnClickListener(this);
        btnBack.setOnClickListener(this);
        btnBackAll.setOnClickListener(this);
        tvPaid.setOnClickListener(this);
        root.setOnClickListener(this);

        /**
         * view 初始化
         */
        clEpisode.setVisibility(View.GONE);
        // Any non-zero music volume at init counts as sound on; zero switches the icon to
        // sound-off, and otherwise the layout's icon stays.
        isVolume = currentVolume > 0;
        if (!isVolume) {
            ivSound.setImageResource(R.mipmap.icon_sound_off);
        }

        /**
         * 剧集列表
         */
        mDataListEpisodes = new ArrayList<>();
        // The adapter starts with the empty list, and setEpisodesList swaps in real data. mIndex
        // picks the highlighted row.
        mAdapterEpisode = new EpisodeAdapter(mDataListEpisodes, mContext);
        mAdapterEpisode.setOnItemClickListener(this);
        rvEpisode.setLayoutManager(new LinearLayoutManager(mContext));
        rvEpisode.setAdapter(mAdapterEpisode);
    }

    /**
     * Fills the bottom bar, the titles and the ticket count. playVideo calls it again, so the
     * ticket count from AppConfig is refreshed after loadData updates it.
     */
    private void initUIData(VideoBean data) {
        //底部播放控制栏 UI信息
        tvVideoName.setText(WordUtil.getString(R.string.video_episode, data.getEpisode_number()) + " " + data.getDesc());

        // Reads the shared ticket count, which loadData overwrites after each successful request.
        tvTicket.setText("x" + AppConfig.getInstance().getSkit_ticket_count());

        tvVideoTitleAll.setText(WordUtil.getString(R.string.video_short) + " " + data.getName());

        tvVideoTitle.setText(WordUtil.getString(R.string.video_short) + "•" + data.getName());
        //收藏按钮
        if (AppConfig.getInstance().getVideoFavorite().containsKey(data.getSkit_id())) {
            // This runs only when the map has the skit id. If the key is absent, the favorite icon
            // keeps whatever state the last episode left. A key that maps to null throws here.
            boolean isFavorite = Objects.requireNonNull(AppConfig.getInstance().getVideoFavorite().get(data.getSkit_id()));
            showFavorite(isFavorite);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setEpisodesList(List<VideoBean> mDataListEpisodes) {
        // Shows the episode count followed by the localized suffix, so a list of 20 gives "20"
        // plus the suffix.
        tvVideoEpisode.setText(mDataListEpisodes.size() + WordUtil.getString(R.string.video_complete_series));
        tvVideoTitleEpisode.setText("•" + mDataListEpisodes.size() + WordUtil.getString(R.string.video_complete_series));

        // Counts paid episodes, meaning those with need_ticket_count above zero. For example, 3
        // paid out of 20 shows both notes with 3, and 0 hides both notes.
        int count = 0;
        for (VideoBean video : mDataListEpisodes) {
            if (video.getNeed_ticket_count() > 0) {
                count++;
            }
        }
        if (count == 0) {
            tvNote.setVisibility(View.GONE);
            tvNoteAll.setVisibility(View.GONE);
        } else {
            tvNote.setVisibility(View.VISIBLE);
            tvNoteAll.setVisibility(View.VISIBLE);
        }
        tvNote.setText(WordUtil.getString(R.string.video_includes_paid_episodes, count));
        tvNoteAll.setText(WordUtil.getString(R.string.video_includes_paid_episodes, count));

        // An empty list shows tvNoVideo and leaves the previous list and adapter data in place.
        // Only a non-empty list replaces the field.
        if (mDataListEpisodes.isEmpty()) {
            tvNoVideo.setVisibility(View.VISIBLE);
            rvEpisode.setVisibility(View.GONE);
        } else {
            tvNoVideo.setVisibility(View.GONE);
            rvEpisode.setVisibility(View.VISIBLE);

            this.mDataListEpisodes = mDataListEpisodes;
            // Highlights and scrolls to mIndex, the position that play received last.
            mAdapterEpisode.setData(mDataListEpisodes, mIndex);
            rvEpisode.scrollToPosition(mIndex);
        }
    }

    @Override
    public void setEpisodesListOnItemCLickListener(EpisodesListOnItemCLickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSound) {
            toggleVolume();
        } else if (v.getId() == R.id.ivFavorite) {
            // The favorite is toggled by the skit id of the current episode, so play must have set
            // mVideoBean.
            toggleFavoriteSkit(mVideoBean.getSkit_id());
        } else if (v.getId() == R.id.ivTicket) {

        } else if (v.getId() == R.id.clVideo) {
            // Opening the episode panel hides the video controls and clears both scroll flags,
            // which the btnBackAll branch restores.
            clEpisode.setVisibility(View.VISIBLE);
            clVideo.setVisibility(View.INVISIBLE);
            Video2Activity.scorllable = false;
            Video2NmcPlayPageViewHolder.scorllable = false;
        } else if (v.getId() == R.id.btnBackAll) {
            clEpisode.setVisibility(View.GONE);
            clVideo.setVisibility(View.VISIBLE);
            Video2Activity.scorllable = true;
            Video2NmcPlayPageViewHolder.scorllable = true;

        } else if (v.getId() == R.id.btnBack) {
            close();
        } else if (v.getId() == R.id.tvPaid) {
            // Tapping the paid label requests the episode again through loadData.
            loadData(mVideoBean.getId());
        }
    }

    private void toggleVolume() {
        // The flag flips first, so the branch below applies the new state.
        this.isVolume = !this.isVolume;
        if (this.isVolume) {
            // 恢复音量
            unmute();
            ivSound.setImageResource(R.mipmap.icon_sound_on);
        } else {
            // 静音
            mute();
            ivSound.setImageResource(R.mipmap.icon_sound_off);
        }
    }

    private void unmute() {
        // The stream is set to half its maximum rather than to the level it had before muting;
        // with a maximum of 15, integer division gives 7.
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                maxVolume / 2, // 恢复到最大音量的一半
                AudioManager.FLAG_PLAY_SOUND
        );
    }

    private void mute() {
        // adjustVolume acts on the stream the system considers active rather than explicitly on
        // STREAM_MUSIC.
        audioManager.adjustVolume(AudioManager.ADJUST_MUTE, AudioManager.FLAG_PLAY_SOUND);
    }

    private void close() {
        // Casts the context, so this holder only works when it is created with a Video2Activity.
        Video2Activity activity = (Video2Activity) mContext;
        activity.onBackPressed();
        Log.d(TAG, "close" + mVideoBean.getName());
    }

    @Override
    public void stopPlay() {
        if (mVideoBean != null) {
            Log.d("LifeCycle", "Video2NmcPlayViewHolder stopPlay" + mVideoBean.getName() + " " + mVideoBean.getEpisode_number());
        }
        if (mVideoView != null) {
            mVideoView.onVideoPause();
            updateWatchingProcess();
        }
    }

    private void createPlayer() {
        // The fullscreen button stays hidden until onPrepared finds a wide video.
        llBtnFullscreen = (LinearLayout) findViewById(R.id.llfullscreen);
        llBtnFullscreen.setVisibility(View.GONE);
        llBtnFullscreen.setOnClickListener((l) -> {
            mVideoView.startWindowFullscreen(mContext, false, false);
        });
        mVideoView = findViewById(R.id.video_view);
        mVideoView.showBottomBar(false);
        /**
         * exo 播放器配置
         */
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);

        // 只拦截 HLS 源，使用自定义的播放列表解析器
        ExoSourceManager.setExoMediaSourceInterceptListener(new ExoMediaSourceInterceptListener() {
            @Override
            public MediaSource getMediaSource(String dataSource, boolean preview, boolean cacheEnable, boolean isLooping, File cacheDir) {
                Log.i(TAG, "getMediaSource: -> " + dataSource);
                Uri uri = Uri.parse(dataSource);
                // Util.inferContentType works from the URI, so a path ending in .m3u8 counts as
                // HLS.
                int type = Util.inferContentType(uri);
                if (type != C.CONTENT_TYPE_HLS) {
                    return null;
                }
                DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
                return new HlsMediaSource
                        .Factory(dataSourceFactory)
                        .setPlaylistParserFactory(new CustomHlsPlaylistParserFactory())
                        .createMediaSource(MediaItem.fromUri(uri));
            }

            @Override
            public DataSink.Factory cacheWriteDataSinkFactory(String cacheDir, String fileName) {
                return null;
            }

            @Override
            public DataSource.Factory getHttpDataSourceFactory(String userAgent, TransferListener listener, int connectTimeoutMillis, int readTimeoutMillis, Map<String, String> mapHeadData, boolean allowCrossProtocolRedirects) {
                return null;
            }
        });
        /**
         * 播放进度监听
         */
        mVideoView.setGSYVideoProgressListener((progress, secProgress, currentPositionMs, totalDurationMs) -> {
            // Positions arrive in milliseconds and are kept as whole seconds, so 95400 ms is
            // stored as "95".
            process = String.valueOf(currentPositionMs / 1000);
            totalProcess = String.valueOf(totalDurationMs / 1000);
            // The progress value is a percentage and goes straight into the seek bar, which
            // matches the division by 100.0 in onStopTrackingTouch.
            progressBarVideo.setProgress((int) progress);

            if (mCurrent != null) {
                mCurrent.setText(CommonUtil.stringForTime(currentPositionMs));
            }

            if (mTotal != null) {
                mTotal.setText(CommonUtil.stringForTime(totalDurationMs));
            }

            // Logs when the position has not moved since the previous callback; temp holds that
            // previous position in ms.
            if (temp == currentPositionMs) {
                Log.d(TAG, "createPlayer: temp" + temp + " " + secProgress + " " + currentPositionMs + " " + totalDurationMs);
            }
            temp = currentPositionMs;
            // Pauses whenever the position is not below the duration, and that includes a callback
            // in which both are 0.
            if (currentPositionMs >= totalDurationMs) {
                mVideoView.onVideoPause();
            }
            Log.d(TAG, "createPlayer: progress" + progress + " " + secProgress + " " + currentPositionMs + " " + totalDurationMs);
        });
        /**
         * 自适应视频尺寸/全屏播放动画等的删减
         */
        mVideoView.setAutoFullWithSize(true);
        mVideoView.setNeedLockFull(false);
        mVideoView.setShowFullAnimation(false);
        /**
         * 是否需要循环
         */
        mVideoView.setLooping(AppConfig.getInstance().isVideosLooping());
        /**
         * 是否允许使用预览封面图
         */
        mVideoView.setThumbPlay(true);

        // The start button stays hidden during normal playback; the callbacks below show it on
        // stop, blank taps and fullscreen.
        mVideoView.getStartButtonSelf().setVisibility(View.GONE);
        /**
         * 动态滑动速率
         */
        mVideoView.setSeekRatio(1);
        /**
         * 视屏播放状态 监听
         */
        mVideoView.setVideoAllCallBack(new VideoAllCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                Log.d(TAG, "onStartPrepared: ");
                // Preparation is set to start playback as soon as it completes.
                mVideoView.setStartAfterPrepared(true);
            }

            @Override
            public void onPrepared(String url, Object... objects) {


                try {
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Waits 1500 ms on the main looper for the video size. The fullscreen button
                    // appears only when the width is more than 1.4 times the height: 1920x1080
                    // gives 1512 < 1920, so it shows, while 720x1280 does not. The try only covers
                    // the posting.
                    handler.postDelayed(() -> {
                        if (mVideoView.getCurrentVideoHeight() * 1.4 < mVideoView.getCurrentVideoWidth()) {
                            llBtnFullscreen.setVisibility(View.VISIBLE);
                        }
                        Log.d(TAG, "onPrepared: " + mVideoView.getCurrentVideoHeight() + " " + mVideoView.getCurrentVideoWidth());
                    }, 1500);
                } catch (Exception e) {
                    Log.e(TAG, "onPrepared: getCurrentVideoHeight" + e);
                }
                try {
                    new Thread(() -> {
                        // Reads the record that updateWatchingProcess saves under the same key "1"
                        // for this episode. It runs on a worker thread.
                        VideoBean previousVideo = VideoDbManager.getInstace().selectById(mVideoItemBean.getSkit_info(), "1");
                        if (previousVideo != null) {
                            if (previousVideo.getProgress().isEmpty()) {
                                return;
                            } else {
                                if (!previousVideo.getP_progress().isEmpty()) {
                                    String[] p_progress = previousVideo.getP_progress().split("\\|");
                                    // p_progress has the form "episode|seconds|total". A record
                                    // such as "3|119|120" (119 >= 119) counts as finished, so
                                    // playback starts from the beginning.
                                    if (Integer.parseInt(p_progress[1]) >= (Integer.parseInt(p_progress[2]) - 1)) {
                                        return;
                                    }
                                }
                                // Saved seconds become milliseconds, so "45" seeks to 45000. The
                                // seek is posted back to the view's thread.
                                int position = Integer.parseInt(previousVideo.getProgress());
                                position *= 1000;
                                int finalProcess = position;
                                mVideoView.post(() -> {
                                    mVideoView.seekTo(finalProcess);
                                });
                            }
                        }
                    }).start();
                } catch (Exception e) {
                    Log.e(TAG, "onPrepared: VideoDbManager" + e);
                }

            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                Log.d(TAG, "onClickStartIcon: ");

                mVideoView.getStartButtonSelf().setVisibility(View.GONE);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                Log.d(TAG, "onClickStartError: ");
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                Log.d(TAG, "onClickStop: ");

                // Stopping shows the start button; the resume and thumb callbacks hide it again.
                mVideoView.getStartButtonSelf().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                Log.d(TAG, "onClickStopFullscreen: ");

                mVideoView.getStartButtonSelf().setVisibility(View.VISIBLE);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                Log.d(TAG, "onClickResume: ");

                mVideoView.getStartButtonSelf().setVisibility(View.GONE);
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                Log.d(TAG, "onClickResumeFullscreen: ");
                mVideoView.getStartButtonSelf().setVisibility(View.GONE);
            }

            @Override
            public void onClickSeekbar(String url, Object... objects) {
                Log.d(TAG, "onClickSeekbar: ");

            }

            @Override
            public void onClickSeekbarFullscreen(String url, Object... objects) {
                Log.d(TAG, "onClickSeekbarFullscreen: ");
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Log.d(TAG, "onAutoComplete: ");
                // Pauses and then, when looping is off and a next page exists, scrolls the outer
                // list. With mIndex 4 and 10 items it moves to 5. requireNonNull throws if the
                // list has no adapter.
                mVideoView.onVideoPause();
                // 播放结束后，自动播放下一个视频
                if (!AppConfig.getInstance().isVideosLooping() && Objects.requireNonNull(mRecyclerView.getAdapter()).getItemCount() > (mIndex + 1)) {
                    mRecyclerView.scrollToPosition(mIndex + 1);
                }
            }

            @Override
            public void onComplete(String url, Object... objects) {
                Log.d(TAG, "onComplete: ");
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                Log.d(TAG, "onEnterFullscreen: ");

                // Waits 50 ms, then rotates to landscape if OrientationUtils does not report
                // landscape (1). It also hides the inline fullscreen button and shows the bottom
                // bar. The show type is global and onQuitFullscreen resets it to 0.
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    if (orientationUtils.getIsLand() != 1) {
                        orientationUtils.resolveByClick();
                        if (llBtnFullscreen != null) {
                            llBtnFullscreen.setVisibility(View.GONE);
                        }
                    }
                    mVideoView.getStartButtonSelf().setVisibility(View.VISIBLE);
                    GSYVideoType.setShowType(-4);
                    mVideoView.showBottomBar(true);
                }, 50);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                Log.d(TAG, "onQuitFullscreen: ");
                mVideoView.getStartButtonSelf().setVisibility(View.GONE);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    // Returns to portrait only if landscape is reported, and brings back the
                    // inline fullscreen button.
                    if (orientationUtils.getIsLand() == 1) {
                        orientationUtils.backToProtVideo();
                        if (llBtnFullscreen != null) {
                            llBtnFullscreen.setVisibility(View.VISIBLE);
                        }
                    }
                    mVideoView.showBottomBar(false);
                    GSYVideoType.setShowType(0);
                }, 50);
            }

            @Override
            public void onQuitSmallWidget(String url, Object... objects) {
                Log.d(TAG, "onQuitSmallWidget: ");
            }

            @Override
            public void onEnterSmallWidget(String url, Object... objects) {
                Log.d(TAG, "onEnterSmallWidget: ");
            }

            @Override
            public void onTouchScreenSeekVolume(String url, Object... objects) {
                Log.d(TAG, "onTouchScreenSeekVolume: ");
            }

            @Override
            public void onTouchScreenSeekPosition(String url, Object... objects) {
                Log.d(TAG, "onTouchScreenSeekPosition: ");
            }

            @Override
            public void onTouchScreenSeekLight(String url, Object... objects) {
                Log.d(TAG, "onTouchScreenSeekLight: ");
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                Log.d(TAG, "onPlayError: ");
                // Logs each extra argument the player passes with the error.
                for (int i = 0; i < objects.length; i++) {
                    Log.d(TAG, "onPlayError: " + objects[i]);
                }
            }

            @Override
            public void onClickStartThumb(String url, Object... objects) {
                Log.d(TAG, "onClickStartThumb: ");
                mVideoView.getStartButtonSelf().setVisibility(View.GONE);
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                Log.d(TAG, "onClickBlank: ");
                // Tapping a blank area brings back the start button hidden during playback.
                mVideoView.showStartBtn(true);
            }

            @Override
            public void onClickBlankFullscreen(String url, Object... objects) {
                Log.d(TAG, "onClickBlankFullscreen: ");
            }
        });
        // OrientationUtils needs the activity, so this is one more place that casts mContext to
        // Video2Activity.
        orientationUtils = new OrientationUtils((Video2Activity) mContext, mVideoView);
        orientationUtils.setEnable(true);
    }

    @Override
    public void release() {
        if (mVideoBean != null) {
            Log.d("LifeCycle", "Video2NmcPlayViewHolder release" + mVideoBean.getName() + " " + mVideoBean.getEpisode_number());
        }
        if (mVideoView != null) {
            // Clearing mVideoItemBean after releasing makes the next play or reStart fetch the
            // episode again through loadData.
            mVideoView.onVideoPause();
            mVideoView.release();
            mVideoItemBean = null;
        }
    }

    /**
     * When true, playVideo only sets up the source lazily and does not start it.
     */
    private boolean mPreload = false;

    @Override
    public void setPreload(boolean preload) {
        mPreload = preload;
        Log.d(TAG, "setPreload: " + mPreload);
    }

    public void setVolume(int volume) {
    }

    long temp = 0;

    @Override
    public void play(VideoBean videoBean, int position) {
        // mIndex feeds onAutoComplete's next-page check and the highlighted row in
        // setEpisodesList.
        mIndex = position;
        mVideoView.setPlayTag(TAG + position);
        mVideoView.setPlayPosition(position);
        Log.d(TAG, "play: " + position);
        // The series name from Video2Activity.tempVideo replaces the bean's name before the labels
        // are filled.
        videoBean.setName(Video2Activity.tempVideo.getName());
        mVideoBean = videoBean;
        initUIData(mVideoBean);
        mVideoView.loadCoverImage(mVideoBean.getOver());
        // An episode that cannot be played opens the purchase dialog instead of loading.
        if (mVideoBean.canPlay()) {
            // 使用保存的视频进行播放
            if (mVideoView != null && mVideoItemBean != null) {
                // A loaded item with a non-empty URL is started again directly; otherwise loadData
                // fetches it.
                if (mVideoItemBean.getSkit_info() != null && !mVideoItemBean.getSkit_info().getUrl().isEmpty()) {
                    mVideoView.getStartButtonSelf().setVisibility(View.GONE);
                    mVideoView.setStartAfterPrepared(true);
                    mVideoView.startPlayLogic();
                    return;
                }
            }
            loadData(mVideoBean.getId());
        } else {
            showDialog();
        }
    }

    /**
     * Confirming calls loadData; cancelling only dismisses. Either way tvPaid is shown as soon as
     * the dialog opens, and only a successful loadData hides it.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(WordUtil.getString(R.string.video_is_buy));
        builder.setPositiveButton(WordUtil.getString(R.string.publictool_confirm), (dialog, which) -> {
            // 用户点击了确定按钮时执行的操作
            loadData(mVideoBean.getId());
            dialog.dismiss();
        });
        builder.setNegativeButton(WordUtil.getString(R.string.publictool_cancel), (dialog, which) -> {
            // 用户点击了取消按钮时执行的操作
            dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // 显示点击购买
        tvPaid.setVisibility(View.VISIBLE);
    }

    private void loadData(String skit_list_id) {
        // Success needs code 0 and a JSON object in info[0] carrying skit_ticket_count,
        // skit_list_info and skit_info. Any other code shows the server message as a toast.
        HttpUtil.watchSkit(skit_list_id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info != null && info.length > 0) {
                    JSONObject object = JSON.parseObject(info[0]);

                    int skit_ticket_count = object.getIntValue("skit_ticket_count");
                    // Stores the returned ticket count globally; initUIData reads it back for
                    // tvTicket.
                    AppConfig.getInstance().setSkit_ticket_count(skit_ticket_count);

                    // 标题有误差 赋值
                    VideoBean videoBeanList = JSON.parseObject(object.getString("skit_list_info"), VideoBean.class);
                    VideoBean videoBean = JSON.parseObject(object.getString("skit_info"), VideoBean.class);
                    // The episode takes its name from the list info before it is played.
                    videoBean.setName(videoBeanList.getName());
                    playVideo(videoBean, skit_ticket_count);
                    tvPaid.setVisibility(View.GONE);
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onError() {
                super.onError();
            }
        });
    }

    private void playVideo(VideoBean videoBean, int ticket) {
        // Each call replaces the previous item bean, so play and reStart later reuse this
        // episode's URL.
        mVideoItemBean = new VideoItemBean();
        mVideoItemBean.setSkit_info(videoBean);
        mVideoItemBean.setSkit_ticket_count(ticket);
        String playUrl = mVideoItemBean.getSkit_info().getUrl();
        if (mVideoView != null && !TextUtils.isEmpty(playUrl)) {
            Log.d(TAG, "url: " + playUrl + "https://video.example/index.m3u8");

            if (mPreload) {
                // In preload mode the source is only set up lazily; otherwise it is set up
                // normally. Both calls pass true as the cache flag.
                mVideoView.setUpLazy(playUrl, true, null, null, "");
            } else {
                mVideoView.setUp(playUrl, true, null, "");
            }
            // After 500 ms, playback starts unless mPreload is true at that moment. The flag is
            // read when the delay ends, so setPreload(false) during the delay still lets it start.
            new Handler().postDelayed(() -> {
                if (!mPreload) {
                    mVideoView.setStartAfterPrepared(true);
                    mVideoView.startPlayLogic();
                }
            }, 500);
        }
        // Runs even when the URL is empty, so the labels and ticket count update without playback.
        initUIData(videoBean);
    }


    private void toggleFavoriteSkit(String skit_id) {
        // 反选
        Boolean favorite = true;
        if (AppConfig.getInstance().getVideoFavorite().containsKey(skit_id)) {
            favorite = Boolean.FALSE.equals(AppConfig.getInstance().getVideoFavorite().get(skit_id));
        }
        Boolean finalFavorite = favorite;
        HttpUtil.toggleFavoriteSkit(skit_id, favorite ? 0 : 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The new state is stored under the current episode's skit id and shown only once
                // the server accepts it (code 0); its message is shown either way.
                if (code == 0) {
                    AppConfig.getInstance().getVideoFavorite().put(mVideoBean.getSkit_id(), finalFavorite);
                    showFavorite(finalFavorite);
                }
                ToastUtils.show(msg);
            }
        });
    }

    private void showFavorite(Boolean favorite) {
        if (favorite) {
            ivFavorite.setImageResource(R.mipmap.icon_favorite_selected);
        } else {
            ivFavorite.setImageResource(R.mipmap.icon_favorite);
        }
    }

    private void updateWatchingProcess() {
        // Nothing is saved until a progress callback has replaced the sentinel.
        if (process.equals("-1")) {
            return;
        }
        // 记录观看进度，本地缓存一份skit_info
        mVideoItemBean.getSkit_info().setProgress(process);
        // Builds "episode|seconds|total", for example "3|45|120"; onPrepared parses this back to
        // decide whether to resume.
        String p_progress = mVideoBean.getEpisode_number() + "|" + process + "|" + totalProcess;
        mVideoItemBean.getSkit_info().setP_progress(p_progress);
        // Sends the progress to the server and ignores the response.
        HttpUtil.updateWatchingProcess(mVideoBean.getId(), p_progress, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

            }
        });
        // The bean is captured before the thread starts, so the thread saves this episode even if
        // mVideoItemBean changes later.
        VideoBean skitInfo = mVideoItemBean.getSkit_info();
        new Thread(() -> {
            // Saves one record per episode under "1", plus a copy with id "SKIT" plus skit_id
            // under "0", one per series. A clone failure is rethrown on the worker thread.
            VideoDbManager.getInstace().save(skitInfo, "1");
            try {
                VideoBean wholeVideo = skitInfo.clone();
                wholeVideo.setId("SKIT" + skitInfo.getSkit_id());
                VideoDbManager.getInstace().save(wholeVideo, "0");
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }
        }).start();

    }

    @Override
    public void onItemClick(VideoBean videoBean, int position) {
        // 获取点击的数据源
        btnBackAll.performClick();
        if (mListener != null) {
            mListener.onEpisodesListItemClick(videoBean, position);
        }
    }

    @Override
    public void reStart() {
        // 使用保存的视频进行播放
        if (mVideoView != null && mVideoItemBean != null) {
            if (mVideoItemBean.getSkit_info() != null && !mVideoItemBean.getSkit_info().getUrl().isEmpty()) {
                mVideoView.startPlayLogic();
                return;
            }
        }
        loadData(mVideoBean.getId());
    }

    @Override
    public void replay(VideoBean videoBean, int position) {
    }
}
