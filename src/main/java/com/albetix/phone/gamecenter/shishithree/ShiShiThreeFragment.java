package com.albetix.phone.gamecenter.shishithree;

import com.albetix.phone.gamecenter.GameType;
import com.albetix.phone.gamecenter.shishi.ShiShiFragment;

/**
 * Old-style SHISHI screen of the other SHISHI game (type "6"): the same screen and view model as
 * ShiShiFragment, only the game type differs.
 */
public class ShiShiThreeFragment extends ShiShiFragment {

    @Override
    protected String getGameType() {
        return GameType.SHISHI_THREE.type;
    }
}
