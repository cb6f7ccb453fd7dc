// Stand-in for GSYVideoPlayer's exo2 module (tv.danmaku.ijk.media.exo2): names the Exo kernel for
// PlayerFactory.setPlayManager.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
