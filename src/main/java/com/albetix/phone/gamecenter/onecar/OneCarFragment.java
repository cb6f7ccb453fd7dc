/*
 * Old-style ONE_CAR screen that keeps the base layout and supplies only the game type, an
 * activity-scoped OneCarViewModel and the jump to the new style.
 */
package com.albetix.phone.gamecenter.onecar;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.albetix.phone.activity.CenterLotteryActivitySC;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.BaseGameCenterPOldStyleFragment;
import com.albetix.phone.gamecenter.GameType;

public class OneCarFragment extends BaseGameCenterPOldStyleFragment {
    @Override
    protected String getGameType() {
        return GameType.ONE_CAR.type;
    }

    @Override
    protected void switchToNewStyle() {
        // Passes the lottery type as "lottery_type" to the new-style activity and finishes this
        // one so it leaves the back stack.
        Intent intent = new Intent(requireContext(), CenterLotteryActivitySC.class);
        intent.putExtra("lottery_type", getType());
        requireActivity().startActivity(intent);
        requireActivity().finish();
    }

    @Override
    protected BaseGameCenterOldStyleViewModel initViewModel() {
        return new ViewModelProvider(requireActivity()).get(OneCarViewModel.class);
    }
}
