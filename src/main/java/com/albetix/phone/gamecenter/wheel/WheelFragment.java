/*
 * Wheel game screen in the old style. It takes WheelViewModel from the activity's
 * ViewModelProvider, so the model is shared at activity scope, and it pads the content list.
 * switchToNewStyle starts CenterLotteryActivity5 with getType() as "lottery_type". It then
 * finishes the current activity, so only the new one stays open.
 */
package com.albetix.phone.gamecenter.wheel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.ryan.baselib.util.DensityUtils;
import com.albetix.phone.activity.CenterLotteryActivity5;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.BaseGameCenterPOldStyleFragment;
import com.albetix.phone.gamecenter.GameType;

public class WheelFragment extends BaseGameCenterPOldStyleFragment {
    @Override
    protected String getGameType() {
        return GameType.WHEEL.type;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The base setup runs first. Afterwards rvContent gets the same
        // DensityUtils.dp2px(requireContext(), 12) padding on all four sides.
        super.onViewCreated(view, savedInstanceState);
        int padding = DensityUtils.dp2px(requireContext(), 12);
        mRootBinding.rvContent.setPadding(padding, padding, padding, padding);
    }

    @Override
    protected void switchToNewStyle() {
        Intent intent = new Intent(requireContext(), CenterLotteryActivity5.class);
        intent.putExtra("lottery_type", getType());
        requireActivity().startActivity(intent);
        requireActivity().finish();
    }

    @Override
    protected BaseGameCenterOldStyleViewModel initViewModel() {
        return new ViewModelProvider(requireActivity()).get(WheelViewModel.class);
    }
}
