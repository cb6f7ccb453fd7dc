// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): remembers the chosen player kernel.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<?> sPlayerManager;

    public static void setPlayManager(Class<?> playManager) {
        sPlayerManager = playManager;
    }

    public static Class<?> getPlayManager() {
        return sPlayerManager;
    }
}
