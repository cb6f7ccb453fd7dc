/*
 * Stores and reads a per-game boolean flag through SpUtil, keyed by a fixed prefix plus the game
 * key.
 */
package com.albetix.phone.gamecenter;

import com.albetix.phone.utils.SpUtil;

public class GameCenterStyleResp {

    private static final String SP_KEY = "GAME_STYLE_";

    public static void putIsNewStyle(boolean isNewStyle, String gameKey) {
        SpUtil.getInstance().setBooleanValue(SP_KEY+gameKey,isNewStyle);
    }

    public static boolean isNewStyle(String gameKey){
        // A key never set reads as true.
        return SpUtil.getInstance().getBooleanValue(SP_KEY+gameKey,true);
    }

}
