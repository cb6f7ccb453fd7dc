// Stand-in for GSYVideoPlayer's exo2 module (tv.danmaku.ijk.media.exo2): holds the global media
// source hook.
package tv.danmaku.ijk.media.exo2;

public class ExoSourceManager {

    private static ExoMediaSourceInterceptListener sExoMediaSourceInterceptListener;

    public static void setExoMediaSourceInterceptListener(ExoMediaSourceInterceptListener listener) {
        sExoMediaSourceInterceptListener = listener;
    }

    public static ExoMediaSourceInterceptListener getExoMediaSourceInterceptListener() {
        return sExoMediaSourceInterceptListener;
    }
}
