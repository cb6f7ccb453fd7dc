/*
 * A video player built on StandardGSYVideoPlayer with its own layout, an ENPlayView start control,
 * a Glide-loaded cover thumbnail and two loading animations. A background thread copies the
 * loading bar's visibility onto the two-ball animation every 500 ms. The thread is started from
 * init, startPrepare and attach, and stopped on detach and release. Helpers hide the bottom bar or
 * the start button by sizing them to zero, mute and restore the music stream, and switch between
 * pause and resume.
 */
package com.albetix.phone.custom;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.albetix.phone.R;
import com.work.android.douyinanimatorview.DouYinLoadTwoBallView;
import com.work.android.douyinanimatorview.DouyinLoadingBarView;

import moe.codeest.enviews.ENPlayView;

public class Full2PlayerView extends StandardGSYVideoPlayer {

    private ImageView ivPlay,start;
    public LinearLayout llBtnFullscreen;
    private SeekBar progress;
    private ImageView thumbImage;

    private ENPlayView start1;
    private boolean hidStartButton = false;
    private RelativeLayout surfaceContainer;

    /**
     * At most one polling thread exists: startPolling returns early while this is non-null, and
     * stopPolling clears it after interrupting.
     */
    private Thread thread;
    private  DouyinLoadingBarView  loading;
    private  DouYinLoadTwoBallView load_ball;


    public Full2PlayerView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public Full2PlayerView(Context context) {
        super(context);
    }

    public Full2PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.full_video2_player;
    }

    @Override
    public void startPrepare() {
        // Hides the cover before preparation, so the video surface is not covered.
        thumbImage.setVisibility(GONE);
        startPolling();
        super.startPrepare();
    }

    public DouYinLoadTwoBallView getLoad_ball() {
        return load_ball;
    }

    public ENPlayView getStartButtonSelf() {
        return start1;
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        start1 = findViewById(R.id.start1);
        start1.setVisibility(GONE);
        // Clicks go to the base clickStartIcon, so this button drives the same play/pause logic as
        // the standard start button.
        start1.setOnClickListener((v)->{clickStartIcon();});

        thumbImage = findViewById(R.id.thumbImageView);
        thumbImage.setVisibility(GONE);
        loading = findViewById(R.id.loading);
        loading.startAnimator();
        loading.setColor("ffffff");
        load_ball = findViewById(R.id.load_ball);
        load_ball.setColor(ContextCompat.getColor(context,R.color.main_color_red),ContextCompat.getColor(context,R.color.main_color_blue));
        load_ball.startAnimator();
        // Starts hidden. The polling thread shows it only while the loading bar is visible.
        load_ball.setVisibility(GONE);
        getBackButton().setVisibility(GONE);

        // Because init already starts the thread, the later call in onAttachedToWindow returns
        // early unless the view was detached in between.
        startPolling();
    }

    private void startPolling(){
        if(thread != null){
            return;
        }
        // 每 500ms 让 load_ball 的显示状态跟随 loading
        thread = new Thread(()->{
            while(!Thread.currentThread().isInterrupted()){
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    // An interrupt during sleep ends the thread here. An interrupt between sleeps
                    // ends it at the loop check.
                    return;
                }
                if(loading.getVisibility() == VISIBLE){
                    // Visibility changes are posted to the view's UI thread, because this loop
                    // runs on a background thread.
                    load_ball.post(()->{load_ball.setVisibility(VISIBLE);});
                }else{
                    load_ball.post(()->{load_ball.setVisibility(GONE);});
                }

            }
        });
        thread.start();
    }

    private void stopPolling(){
        if(thread !=null){
            thread.interrupt();
            thread = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPolling();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching ends the thread, and the next attach starts a new one.
        stopPolling();
    }

    @Override
    public void release() {
        // Polling stops before the base player releases its resources.
        stopPolling();
        super.release();
    }

    public void showBottomBar(Boolean show){
        // 获取设备分辨率因子
        final float scale = mContext.getResources().getDisplayMetrics().density;
        if(mBottomContainer != null) {
            ViewGroup.LayoutParams lp = mBottomContainer.getLayoutParams();
            if(show){
                // Converts 40 dp to pixels, e.g. density 3.0 gives 120 px. The width is restored
                // to the layout's wrap_content when shown.
                lp.height = (int)(40f * scale);
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }else{
                lp.height = 0;
                lp.width = 0;
            }

            mBottomContainer.setLayoutParams(lp);
        }
    }

    public void showStartBtn(Boolean flag){
        // 获取设备分辨率因子
        final float scale = mContext.getResources().getDisplayMetrics().density;
        if(mStartButton != null){
            ViewGroup.LayoutParams lp = mStartButton.getLayoutParams();
            if(flag){
                // A 60 dp square, e.g. density 2.0 gives 120 px on each side.
                lp.width = (int)(60f * scale);
                lp.height = (int)(60f * scale);
            }else{
                // Zero size keeps the button out of view even if its visibility is later set to
                // VISIBLE.
                lp.height = 0;
                lp.width = 0;
            }
            mStartButton.setLayoutParams(lp);
        }
    }

    private int tempVolume;

    public void closeVolume(){
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Saves the current music volume so that openVolume can restore it.
        tempVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Flags 0 set the volume without showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    }

    public void openVolume(){
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // tempVolume keeps its int default of 0 until closeVolume has run once.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, tempVolume, 0);
    }



    public void toggleVolume(){

    }

    /**
     * Overriding without calling super leaves drag gestures on the surface without the base
     * class's handling.
     */
    @Override
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {

    }

    /**
     * Likewise, releasing a touch on the surface triggers no base handling.
     */
    @Override
    protected void touchSurfaceUp() {

    }

    public ImageView loadCoverImage(String url) {
        if (thumbImage != null) {
            thumbImage.setVisibility(View.VISIBLE);
            // Glide loads the url center-cropped and without an animation into the thumbnail,
            // which was made visible just before.
            Glide.with(this)
                    .load(url)
                    .dontAnimate() // 如果需要避免动画
                    .centerCrop() // 或其他 ScaleType
                    .into(thumbImage);
        }
        return thumbImage;
    }

    public void onPlayStatusChange(){
        if (mCurrentState != CURRENT_STATE_PAUSE && mCurrentState != CURRENT_STATE_ERROR) {
            if(ivPlay != null){
                ivPlay.setVisibility(View.VISIBLE);
            }
        }else{
            if(ivPlay != null){
                ivPlay.setVisibility(View.GONE);
            }

        }
    }

    public void togglePlaying() {
        // Runs before the state changes, so it reflects the state before the toggle.
        this.onPlayStatusChange();
        // Playback is paused unless it is already paused or in error, in which case it is resumed.
        if (mCurrentState != CURRENT_STATE_PAUSE && mCurrentState != CURRENT_STATE_ERROR) {
            this.onVideoPause();
        } else {
            this.onVideoResume(true);
        }
    }

    @Override
    protected void updateStartImage() {
        // The ImageView branch runs only when start1 is null, since instanceof fails only for
        // null.
        if (start1 instanceof ENPlayView) {
            start1.setDuration(1);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                start1.play();
            } else {
                start1.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_click_error_selector);
            } else {
                imageView.setImageResource(R.drawable.video_click_play_selector);
            }
        }
    }

    @Override
    public void startPlayLogic() {
        // The cover is hidden as soon as playback starts.
        thumbImage.setVisibility(GONE);
        super.startPlayLogic();
    }
}
