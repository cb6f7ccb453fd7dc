/*
 * Plays a live-room stream through a NodePlayer drawn into mVideoView, with a blurred cover image
 * shown over it until the player reports it is ready. play() shows the cover, stores the LiveBean,
 * builds a new player and starts it, setting a crypto key when encryption is on. Event code 1104
 * from the player hides the cover on the main thread. Two pause levels share mPausedPlay:
 * pausePlay()/resumePlay() stop and restart the stream, while the lifecycle's page-change
 * pause/resume act only when not so paused. changeToLeft, changeToBig and changeToSmall resize or
 * scale the video view and move the loading view between containers.
 */
package com.albetix.phone.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.nodemedia.NodePlayer;

import com.cgn.tata.R;
import com.albetix.phone.AppConfig;
import com.albetix.phone.bean.LiveBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.interfaces.LifeCycleAdapter;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.L;

public class LiveNmcPlayViewHolder  extends LiveRoomPlayViewHolder implements NodePlayer.OnNodePlayerEventListener {

    private static final String TAG = "LiveTxPlayViewHolder";
    private ViewGroup mRoot;
    private ViewGroup mSmallContainer;
    private ViewGroup mLeftContainer;
    private ViewGroup mRightContainer;
    private ViewGroup mPkContainer;
    private View mLoading;
    private ImageView mCover;
    private ImageView coverBg;
    /**
     * True after pausePlay() until resumePlay(); while true, the page-change pause and resume do
     * nothing, so a lifecycle resume cannot undo a pause made through pausePlay().
     */
    private boolean mPausedPlay;
    private NodePlayer mPlayerCV;
    private ViewGroup mVideoView;
    private boolean mChangeToLeft;
    /**
     * Captured only on the first changeToLeft(), so repeated calls keep the pre-split params
     * rather than the half-width ones; changeToBig() restores them only if set.
     */
    private ViewGroup.LayoutParams mVideoViewParams;
    /**
     * Set in play() before createNPlayer(), so whenever mPlayerCV is non-null this is non-null
     * too, which resumePlay() and setVolume() rely on.
     */
    private LiveBean currentBean;
    /**
     * Bound to the main looper; any message, whatever its what, just calls hideCover().
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            hideCover();
        }
    };
    public LiveNmcPlayViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_live_play_nmc;
    }

    @Override
    public void init() {
        mRoot = (ViewGroup) findViewById(R.id.root);
        mSmallContainer = (ViewGroup) findViewById(R.id.small_container);
        mLeftContainer = (ViewGroup) findViewById(R.id.left_container);
        mRightContainer = (ViewGroup) findViewById(R.id.right_container);
        mPkContainer = (ViewGroup) findViewById(R.id.pk_container);
        mLoading = findViewById(R.id.loading);
        mCover = (ImageView) findViewById(R.id.cover);
        coverBg = (ImageView) findViewById(R.id.coverBg);
        mVideoView = (ViewGroup) findViewById(R.id.video_view);
        // Lifecycle hooks use the page-change variants, which respect mPausedPlay, and onDestroy
        // stops and detaches the player through release().
        mLifeCycleListener = new LifeCycleAdapter() {
            @Override
            public void onResume() {
                resumePageChangePlay();
            }

            @Override
            public void onPause() {
                pausePageChangePlay();
            }

            @Override
            public void onDestroy() {
                release();
            }
        };
    }

    @Override
    public void hideCover() {
        if (mCover != null) {
            // Fades to alpha 0 over 10 ms but leaves the view VISIBLE.
            mCover.animate().alpha(0).setDuration(10).start();
        }
        if (mPlayerCV!=null){
            mPlayerCV.resizeVideoSurface();
        }
    }

    @Override
    public void pausePlay() {
        // Flag set first so the page-change pause and resume ignore this holder until
        // resumePlay().
        mPausedPlay = true;
        if (mPlayerCV!=null){
            try {
                // stop() rather than pause(true): resumePlay() must restart from the URL with
                // start().
                mPlayerCV.stop();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // Undoes the alpha 0 left by hideCover() so the cover hides the stopped video.
        if (mCover != null) {
            mCover.setAlpha(1f);
            if (mCover.getVisibility() != View.VISIBLE) {
                mCover.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void resumePlay() {
        mPausedPlay = false;
        if (mPlayerCV!=null){
            try {
                // Restarts from currentBean's pull URL; a thrown exception is ignored and the
                // cover is still hidden below.
                mPlayerCV.start(currentBean.getPull());
            }catch (Exception e){

            }

        }
        hideCover();
    }

    @Override
    public void resumePageChangePlay() {
        if (!mPausedPlay) {
            if (mPlayerCV!=null) {
                try {
                    // Unpauses whenever the player is paused. pause(false) is the counterpart
                    // of pause(true) in pausePageChangePlay.
                    if (mPlayerCV.isPause()) {
                        mPlayerCV.pause(false);
                    }
                }catch (Exception e){

                }
            }
        }
    }

    @Override
    public void pausePageChangePlay() {
        if (!mPausedPlay) {
            if (mPlayerCV!=null){
                try {
                    mPlayerCV.pause(true);
                }catch (Exception e){

                }
            }
        }
    }

    @Override
    public void play(LiveBean bean, float mix) {
        // A null or empty pull URL returns at once, leaving cover, currentBean and any current
        // player untouched.
        String path=bean.getPull();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (mCover != null) {
            // The same blurred thumbnail goes on both the cover and its background view.
            ImgLoader.displayBlur(bean.getThumb(),mCover);
            ImgLoader.displayBlur(bean.getThumb(),coverBg);
            mCover.setAlpha(1f);
            if (mCover.getVisibility() != View.VISIBLE) {
                mCover.setVisibility(View.VISIBLE);
            }
        }
        currentBean = bean;
        // A new player is built on every play() and started by playerVideo() with mix as its
        // volume.
        createNPlayer(mVideoView);
        playerVideo(mix,bean);
    }

    @Override
    public void setVolume(float volume) {
        // Does nothing until play() has created a player. Otherwise it restarts currentBean's
        // stream at the new volume. As in playerVideo, a null isvideo here yields a key.
        if (mPlayerCV!=null){

            // If the player has lost its texture view, a fresh one is built and then set up below
            // like in playerVideo().
            if (mPlayerCV.getTextureView()==null){
                createNPlayer(mVideoView);
            }
            mPlayerCV.setVolume(volume);
            String decrypt_key="";
            if (AppConfig.getInstance().getIsEncryption()){
                if (currentBean.getIsvideo()==null || !currentBean.getIsvideo().equals("1")) {
                    decrypt_key = AppConfig.getInstance().randomWithColumnkey(4, 4, Integer.parseInt(currentBean.getUid()), null).substring(0, 16);
                }
            }
            mPlayerCV.setOnNodePlayerEventListener(this);

            if (decrypt_key!=null && !decrypt_key.isEmpty()){
                mPlayerCV.setCryptoKey(decrypt_key);
            }else {
                mPlayerCV.setCryptoKey("");
            }
            // The stream restarts so the new volume and key take effect.
            mPlayerCV.start(currentBean.getPull());
        }
    }

    /**
     * Key rule: encryption off gives an empty key; encryption on with isvideo "1" also gives an
     * empty key; encryption on with any other isvideo, including null, gives the first 16
     * characters of AppConfig's value for the stream's uid. The uid goes through Integer.parseInt,
     * so a non-numeric uid throws NumberFormatException out of play().
     */
    private void playerVideo(float volume,LiveBean liveBean){
        String decrypt_key="";
        if (AppConfig.getInstance().getIsEncryption()){
            if (liveBean.getIsvideo()==null || !liveBean.getIsvideo().equals("1")){
                decrypt_key = AppConfig.getInstance().randomWithColumnkey(4, 4, Integer.parseInt(liveBean.getUid()), null).substring(0, 16);
            }
        }
        // Listener set before start() so the startup event 1104 reaches onEventCallback.
        mPlayerCV.setOnNodePlayerEventListener(this);

        if (decrypt_key!=null && !decrypt_key.isEmpty()){
            mPlayerCV.setCryptoKey(decrypt_key);
        }else {
            mPlayerCV.setCryptoKey("");
        }
            mPlayerCV.setVolume(volume);
        mPlayerCV.start(liveBean.getPull());
    }

    /**
     * Builds a player with AppConfig's SDK key, attached to the given view group, with hardware
     * decoding off, buffer time 100 and scale mode 2; the field always ends up pointing at the new
     * instance.
     */
    private void createNPlayer(ViewGroup viewGroup) {
        if (mPlayerCV!=null){

            if (mPlayerCV.getTextureView()==null){
                mPlayerCV=null;
            }
        }
        mPlayerCV=new NodePlayer(mContext, AppConfig.getInstance().getDecrypt_sdk_key());
        mPlayerCV.attachView(viewGroup);
        //软解
        mPlayerCV.setHWAccelEnable(false);
        //延迟
        mPlayerCV.setBufferTime(100);
        mPlayerCV.setScaleMode(2);
    }

    @Override
    public void stopPlay() {
        mChangeToLeft = false;
        if (mPlayerCV != null) {
            try {
                // The player is stopped, paused or not. It stays attached; release()
                // detaches it.
                mPlayerCV.stop();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        }
        // Cover made opaque and visible again so the stopped stream is not seen.
        if (mCover != null) {
            mCover.setAlpha(1f);
            if (mCover.getVisibility() != View.VISIBLE) {
                mCover.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * 清空所有播放器
     */
    private void clearAllPlayer() {
        // Both branches stop and detach; nulling the field makes later pause, resume and volume
        // calls no-ops until play() builds a new player.
        if (mPlayerCV != null) {
            if (mPlayerCV.getTextureView()!=null){

                mPlayerCV.stop();
                mPlayerCV.detachView();

            }else {
                mPlayerCV.stop();
                mPlayerCV.detachView();
            }

            mPlayerCV=null;
        }
    }

    @Override
    public void release() {
        // Reached from the lifecycle onDestroy hook.
        clearAllPlayer();
        L.e(TAG, "release------->");
    }

    @Override
    public ViewGroup getSmallContainer() {
        return mSmallContainer;
    }

    @Override
    public ViewGroup getRightContainer() {
        return mRightContainer;
    }

    @Override
    public ViewGroup getPkContainer() {
        return mPkContainer;
    }

    @Override
    public void changeToLeft() {
        mChangeToLeft = true;
        if (mVideoView != null) {
            if (mVideoViewParams == null) {
                mVideoViewParams = mVideoView.getLayoutParams();
            }
            // New size is half the current width by 250dp, 130dp from the top; a 1080px-wide view
            // becomes 540px wide. These are RelativeLayout params.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mVideoView.getWidth() / 2, DpUtil.dp2px(250));
            params.setMargins(0, DpUtil.dp2px(130), 0, 0);
            mVideoView.setLayoutParams(params);
        }
        // The 24dp loading view moves from its current parent into the left container, centred
        // with FrameLayout params.
        if (mLoading != null && mLeftContainer != null) {
            ViewParent parent = mLoading.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mLoading);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
            params.gravity = Gravity.CENTER;
            mLoading.setLayoutParams(params);
            mLeftContainer.addView(mLoading);
        }

        // The surface is resized after each layout change so the picture fits the new bounds.
        if (mPlayerCV!=null) {
            mPlayerCV.resizeVideoSurface();
        }
    }

    @Override
    public void changeToBig() {
        mChangeToLeft = false;
        if (mVideoView != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Scales 0.5 to 1 around the top-right corner. The layout params from before
            // changeToLeft are restored.
            if (mVideoViewParams != null) {
                mVideoView.setLayoutParams(mVideoViewParams);
            }
            // Pivot at the top-right corner, so the growth keeps that corner fixed.
            mVideoView.setPivotX(mVideoView.getWidth());
            mVideoView.setPivotY(0);
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mVideoView, "scaleX", 0.5f, 1f).setDuration(500);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mVideoView, "scaleY", 0.5f, 1f).setDuration(500);
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
            animatorSet.start();
        }
        // The loading view returns to the root, centred with RelativeLayout rules, the inverse of
        // changeToLeft().
        if (mLoading != null && mRoot != null) {
            ViewParent parent = mLoading.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mLoading);
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DpUtil.dp2px(24), DpUtil.dp2px(24));
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mLoading.setLayoutParams(params);
            mRoot.addView(mLoading);
        }

        if (mPlayerCV!=null) {
            mPlayerCV.resizeVideoSurface();
        }
    }

    @Override
    public void changeToSmall(){
        if (mVideoView != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            // Only the drawn scale changes, to 0.48 around a point 8dp in from the right edge and
            // 82dp down; layout params and mChangeToLeft stay as they are. A 1080px-wide view
            // draws about 518px wide.
            mVideoView.setPivotX(mVideoView.getWidth() - DpUtil.dp2px(8));
            mVideoView.setPivotY(DpUtil.dp2px(82));
            ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mVideoView, "scaleX", 1f, 0.48f).setDuration(500);
            ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mVideoView, "scaleY", 1f, 0.48f).setDuration(500);
            animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
            animatorSet.start();
        }
        if (mPlayerCV!=null) {
            mPlayerCV.resizeVideoSurface();
        }
    }

    @Override
    public void onEventCallback(NodePlayer nodePlayer, int eventCode, String message) {
        // Only code 1104 is handled; a zero-delay message runs hideCover() on the main looper.
        if(eventCode==1104){
            // 切回主线程隐藏封面
            handler.sendEmptyMessageDelayed(0,0);
        }
    }

    /**
     * Empty; nothing in this player path calls it.
     */
    public void onNetStatus(Bundle status) { }
}
