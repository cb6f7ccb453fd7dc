/*
 * Opens a live room's audience screen and ignores repeat taps: watchLive sets a flag, stores the
 * room, key and position, forwards to the audience activity, then posts a runnable that clears the
 * flag one second later.
 */
package com.albetix.phone.presenter;

import android.content.Context;
import android.os.Handler;

import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.bean.LiveBean;

import java.util.Set;
import java.util.TreeSet;

public class CheckLivePresenter {
    private Context mContext;
    private LiveBean mLiveBean;
    private int mPosition;
    private String mKey;
    /**
     * Handler() binds to the creating thread's Looper, so the presenter must be built on a thread
     * that has one, such as the main thread.
     */
    private Handler handler = new Handler();
    // Clears the guard so that another live room can be entered
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isEnted = false;
        }
    };

    // Blocks repeated entering while a live room is being opened
    private boolean isEnted = false;

    private Set<String> mPreLiveChat = new TreeSet<>();

    public CheckLivePresenter(Context context) {
        mContext = context;
    }

    public void watchLive(LiveBean liveBean, String key, int position) {
        if (isEnted) {
            return;
        }
        isEnted = true;
        mLiveBean = liveBean;
        mKey = key;
        mPosition = position;
        if (mLiveBean == null) {
            // No runnable is posted on this path, so the flag is cleared here; otherwise every
            // later call would return early.
            isEnted = false;
            return;
        }
        LiveAudienceActivity.forward(mContext, mLiveBean, mKey, mPosition);
        // Any further call within the next 1000 ms is dropped.
        handler.postDelayed(runnable, 1000);
    }
}
