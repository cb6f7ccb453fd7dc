// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): a FrameLayout player shell. It inflates
// the layout from getLayoutId(), finds the standard parts by id name (start, back, layout_bottom,
// thumb, surface_container) and tracks the play state and callbacks. There is no decoder here, so
// the video size stays 0; a prepared video counts as STAND_IN_DURATION long and while playing the
// position moves one second a second, reported to the progress listener.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected int mGestureDownVolume;
    protected View mStartButton;
    protected ImageView mBackButton;
    protected ViewGroup mBottomContainer;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;

    protected String mOriginUrl;
    protected String mUrl;
    protected String mTitle = "";
    protected File mCachePath;
    protected Map<String, String> mMapHeadData;
    protected boolean mCache;
    protected boolean mLooping;
    protected boolean mThumbPlay;
    protected boolean mAutoFullWithSize;
    protected boolean mNeedLockFull;
    protected boolean mShowFullAnimation = true;
    protected boolean mStartAfterPrepared = true;
    protected boolean mIfCurrentIsFullscreen;
    protected float mSeekRatio = 1;
    protected long mSeekOnStart = -1;
    protected long mCurrentPosition;
    protected int mPlayPosition = -22;
    protected String mPlayTag = "";

    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** Length of every prepared video, in ms. */
    public static final long STAND_IN_DURATION = 60000;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) return;
            mCurrentPosition = Math.min(STAND_IN_DURATION, mCurrentPosition + 1000);
            if (mGSYVideoProgressListener != null) {
                mGSYVideoProgressListener.onProgress(mCurrentPosition * 100 / STAND_IN_DURATION, 0, mCurrentPosition, STAND_IN_DURATION);
            }
            if (mCurrentState == CURRENT_STATE_PLAYING && mCurrentPosition < STAND_IN_DURATION) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Layout of the player; 0 means no layout. */
    public int getLayoutId() {
        // Fixed at 0 in this stub, so init inflates nothing unless a subclass overrides this, and
        // the part lookups find only views that layout supplies; the library's player returns its
        // own standard layout resource here.
        return 0;
    }

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        mStartButton = findByName("start");
        View back = findByName("back");
        mBackButton = back instanceof ImageView ? (ImageView) back : null;
        View bottom = findByName("layout_bottom");
        mBottomContainer = bottom instanceof ViewGroup ? (ViewGroup) bottom : null;
        View surface = findByName("surface_container");
        mTextureViewContainer = surface instanceof ViewGroup ? (ViewGroup) surface : null;
        View thumb = findByName("thumb");
        mThumbImageViewLayout = thumb instanceof ViewGroup ? (ViewGroup) thumb : null;
        if (mStartButton != null) {
            mStartButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickStartIcon();
                }
            });
        }
    }

    /** Finds a child whose id has this resource entry name. */
    private View findByName(String name) {
        return findByName(this, name);
    }

    private View findByName(View view, String name) {
        int id = view.getId();
        if (id != View.NO_ID && view != this) {
            try {
                if (name.equals(getResources().getResourceEntryName(id))) return view;
            } catch (Resources.NotFoundException ignored) {
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByName(group.getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    // ---- set up ----

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mOriginUrl = url;
        mUrl = url;
        mTitle = title;
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
            return false;
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mMapHeadData = mapHeadData;
        setUp(url, cacheWithPlay, cachePath, title);
    }

    // ---- playing ----

    /** Starts from the beginning: thumb click callback, then prepare. */
    public void startPlayLogic() {
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
        }
        startPrepare();
    }

    /** Prepares the url; preparing finishes on the main thread with onPrepared. */
    protected void startPrepare() {
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
            return;
        }
        mCurrentPosition = 0;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        setStateAndUi(CURRENT_STATE_PREPAREING);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                onPrepared();
            }
        });
    }

    protected void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        if (mSeekOnStart > 0) {
            mCurrentPosition = mSeekOnStart;
            mSeekOnStart = 0;
        }
        setStateAndUi(mStartAfterPrepared ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
    }

    /** The start button: play, pause or resume depending on the state. */
    protected void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) return;
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (mVideoAllCallBack != null) {
                if (mCurrentState == CURRENT_STATE_NORMAL) {
                    mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
                }
            }
            startPrepare();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            onVideoResume(false);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPrepare();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING) {
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /**
     * The seek argument is ignored in this stub; in the library, resuming with seek true first
     * jumps back to the saved position.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public void seekTo(long position) {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mSeekOnStart = position;
        } else {
            mCurrentPosition = Math.max(0, position);
        }
    }

    /** Duration in ms; 0 while unknown. */
    public long getDuration() {
        // A fixed length once prepared, rather than the real duration the library reads from its
        // decoder.
        return mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_PREPAREING ? 0 : STAND_IN_DURATION;
    }

    public long getCurrentPositionWhenPlaying() {
        return mCurrentPosition;
    }

    public int getCurrentVideoWidth() {
        // Always 0 in this stub, unlike the library, which reports the decoded video's width.
        return 0;
    }

    public int getCurrentVideoHeight() {
        // Always 0 in this stub, unlike the library, which reports the decoded video's height.
        return 0;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mCurrentPosition = 0;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mHandler.removeCallbacks(mTick);
        if (state == CURRENT_STATE_PLAYING) {
            mHandler.postDelayed(mTick, 1000);
        }
        updateStartImage();
    }

    /** Updates the start button for the state; the layout's own icons are set by subclasses. */
    protected void updateStartImage() {
    }

    // ---- full screen ----

    /** Marks this player full screen and reports it; the same player is returned. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library builds a new full-screen player in the window and returns that one; this
        // stub only sets the flag and returns the same instance, so nothing is moved to a new
        // view.
        mIfCurrentIsFullscreen = true;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, this);
        }
        return this;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    // ---- touch hooks ----

    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
    }

    /**
     * Empty in this stub; the library's version ends the touch gesture and seeks to the position
     * the drag chose.
     */
    protected void touchSurfaceUp() {
    }

    // ---- options ----

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    public void setSeekRatio(float seekRatio) {
        if (seekRatio >= 0) mSeekRatio = seekRatio;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }
}
