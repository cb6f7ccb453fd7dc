package com.albetix.phone.gamecenter.dragon;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.albetix.phone.activity.CenterLotteryActivity3;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.BaseGameCenterPOldStyleFragment;
import com.albetix.phone.gamecenter.GameType;

/**
 * Old-style dragon and tiger screen; the options grid of the base fragment shows its options.
 */
public class DragonAndTigerFragment extends BaseGameCenterPOldStyleFragment {

    @Override
    protected String getGameType() {
        return GameType.DRAGON_TIGER.type;
    }

    @Override
    protected BaseGameCenterOldStyleViewModel initViewModel() {
        return new ViewModelProvider(requireActivity()).get(DragonAndTigerViewModel.class);
    }

    /**
     * Reopens this lottery type in CenterLotteryActivity3 (the new dragon and tiger screen), then
     * finishes this activity so Back does not return to the old style.
     */
    @Override
    protected void switchToNewStyle() {
        Intent intent = new Intent(requireContext(), CenterLotteryActivity3.class);
        intent.putExtra("lottery_type", getType());
        requireActivity().startActivity(intent);
        requireActivity().finish();
    }
}
