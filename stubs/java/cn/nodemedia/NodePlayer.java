// Stand-in for the NodeMedia client player (cn.nodemedia): no native decoder. It keeps the player state
// (attached view, url, paused, volume, options) and reports the stream events a connected stream would
// (1000 connecting, 1001 connected, 1104 video size, 1004 stopped) on the main thread. No picture is drawn.
package cn.nodemedia;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.ViewGroup;

public class NodePlayer {

    public interface OnNodePlayerEventListener {
        void onEventCallback(NodePlayer player, int event, String msg);
    }

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private ViewGroup mParent;
    private TextureView mTextureView;
    private OnNodePlayerEventListener mListener;
    private String mUrl;
    private String mCryptoKey = "";
    private boolean mPlaying;
    private boolean mPause;
    private boolean mHWAccel = true;
    private int mBufferTime;
    private int mScaleMode;
    private float mVolume = 1f;

    public NodePlayer(Context context, String license) {
        mContext = context;
    }

    /** Adds a TextureView filling the given group. */
    public void attachView(ViewGroup viewGroup) {
        detachView();
        if (viewGroup == null) {
            return;
        }
        mParent = viewGroup;
        mTextureView = new TextureView(mContext);
        viewGroup.addView(mTextureView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void detachView() {
        if (mParent != null && mTextureView != null) {
            mParent.removeView(mTextureView);
        }
        mParent = null;
        mTextureView = null;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    /**
     * Hardware acceleration, buffer time, scale mode and crypto key are only stored and never
     * read, so in this stub they change nothing, whereas the NodeMedia player uses them for
     * decoding and display.
     */
    public void setHWAccelEnable(boolean enable) {
        mHWAccel = enable;
    }

    public void setBufferTime(int bufferTime) {
        mBufferTime = bufferTime;
    }

    public void setScaleMode(int mode) {
        mScaleMode = mode;
    }

    public void setCryptoKey(String key) {
        mCryptoKey = key == null ? "" : key;
    }

    public void setVolume(float volume) {
        mVolume = volume;
    }

    public float getVolume() {
        return mVolume;
    }

    public void setOnNodePlayerEventListener(OnNodePlayerEventListener listener) {
        mListener = listener;
    }

    /** Starts the url; returns 0, or -1 when the url is empty. */
    public int start(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        mUrl = url;
        mPlaying = true;
        mPause = false;
        // Posted at once for any non-empty url, with the size always "0x0", whereas the real
        // player sends these events as an actual connection and decode progress.
        post(1000, "NetConnection.Connect.Connecting");
        post(1001, "NetConnection.Connect.Success");
        post(1104, "0x0");
        return 0;
    }

    public int stop() {
        if (mPlaying) {
            mPlaying = false;
            post(1004, "NetStream.Play.Stop");
        }
        mPause = false;
        return 0;
    }

    public int pause(boolean pause) {
        if (!mPlaying) {
            return -1;
        }
        mPause = pause;
        return 0;
    }

    public boolean isPause() {
        return mPause;
    }

    public boolean isPlaying() {
        return mPlaying && !mPause;
    }

    public String getUrl() {
        return mUrl;
    }

    /** Lays the surface out again to fit its parent. */
    public void resizeVideoSurface() {
        if (mTextureView != null) {
            mTextureView.requestLayout();
        }
    }

    private void post(final int event, final String msg) {
        mMain.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onEventCallback(NodePlayer.this, event, msg);
                }
            }
        });
    }
}
