/*
 * Old-style baccarat game screen: it supplies the game type, a baccarat view model scoped to the
 * host activity, and a switch that opens CenterLotteryActivity2 for the same lottery before
 * closing the current activity.
 */
package com.albetix.phone.gamecenter.bacaarat;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.albetix.phone.activity.CenterLotteryActivity2;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.BaseGameCenterPOldStyleFragment;
import com.albetix.phone.gamecenter.GameType;

public class BaccaratFragment extends BaseGameCenterPOldStyleFragment {

    @Override
    protected String getGameType() {
        return GameType.BACAARAT.type;
    }

    @Override
    protected void switchToNewStyle() {
        Intent intent = new Intent(requireContext(), CenterLotteryActivity2.class);
        // The type from getType() is passed on under the "lottery_type" extra.
        intent.putExtra("lottery_type", getType());
        requireActivity().startActivity(intent);
        // Finishing after the start takes the old-style screen off the back stack.
        requireActivity().finish();
    }

    @Override
    protected BaseGameCenterOldStyleViewModel initViewModel() {
        // Scoped to the activity, so fragments of the same activity share this instance.
        return new ViewModelProvider(requireActivity()).get(BaccaratViewModel.class);
    }
}
