// Stand-in for GSYVideoPlayer's exo2 module (tv.danmaku.ijk.media.exo2): names the Exo cache for
// CacheFactory.setCacheManager.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
