package com.albetix.phone.gamecenter.sicbothree;

import com.albetix.phone.gamecenter.GameType;
import com.albetix.phone.gamecenter.sicbo.SicBoFragment;

/**
 * Old-style Sic Bo screen of the other Sic Bo game (type "27"): the same screen and view model as
 * SicBoFragment, only the game type differs.
 */
public class SicBoThreeFragment extends SicBoFragment {

    @Override
    protected String getGameType() {
        return GameType.SIC_BO_THREE.type;
    }
}
