/*
 * Sic bo screen in the old style. It takes SicboViewModel from the activity's ViewModelProvider,
 * so the model is shared at activity scope. switchToNewStyle replaces this activity with
 * CenterLotteryActivity1, passes getType() as "lottery_type" and finishes the current one.
 */
package com.albetix.phone.gamecenter.sicbo;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.albetix.phone.activity.CenterLotteryActivity1;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.BaseGameCenterPOldStyleFragment;
import com.albetix.phone.gamecenter.GameType;

public class SicBoFragment extends BaseGameCenterPOldStyleFragment {
    @Override
    protected String getGameType() {
        return GameType.SIC_BO.type;
    }

    @Override
    protected BaseGameCenterOldStyleViewModel initViewModel() {
        return new ViewModelProvider(requireActivity()).get(SicboViewModel.class);
    }

    @Override
    protected void switchToNewStyle() {
        Intent intent = new Intent(requireContext(), CenterLotteryActivity1.class);
        intent.putExtra("lottery_type", getType());
        requireActivity().startActivity(intent);
        requireActivity().finish();
    }
}
