// Stand-in for SVGAPlayer (com.opensource.svgaplayer): an ImageView that holds a movie and its
// playing state; sprites are not drawn.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private SVGAVideoEntity mVideoItem;
    private boolean isAnimating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        mVideoItem = videoItem;
    }

    public SVGAVideoEntity getVideoItem() {
        return mVideoItem;
    }

    /** Starts playing the movie set by setVideoItem (nothing happens without one). */
    public void startAnimation() {
        isAnimating = mVideoItem != null;
    }

    public void stopAnimation() {
        isAnimating = false;
    }

    public boolean isAnimating() {
        return isAnimating;
    }
}
