// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): switches the activity between portrait
// and landscape for the player; getIsLand() is 1 while landscape.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity mActivity;
    private final StandardGSYVideoPlayer mVideoPlayer;
    private boolean mEnable = true;
    private int mIsLand = 0;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer gsyVideoPlayer) {
        mActivity = activity;
        mVideoPlayer = gsyVideoPlayer;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public boolean isEnable() {
        return mEnable;
    }

    public int getIsLand() {
        return mIsLand;
    }

    /** Toggles landscape/portrait, as the fullscreen button does. */
    public void resolveByClick() {
        if (mIsLand == 0) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mIsLand = 1;
        } else {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = 0;
        }
    }

    /** Goes back to portrait; returns 0 if it already was. */
    public int backToProtVideo() {
        if (mIsLand > 0) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = 0;
            return 500;
        }
        return 0;
    }
}
