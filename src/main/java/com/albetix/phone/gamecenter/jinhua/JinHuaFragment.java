/*
 * Old-style game screen for the JINHUA game type: it names its game type, shares the
 * JinHuaViewModel held by the host activity, and can swap itself for the newer style screen.
 */
package com.albetix.phone.gamecenter.jinhua;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.albetix.phone.activity.CenterLotteryActivity4;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.BaseGameCenterPOldStyleFragment;
import com.albetix.phone.gamecenter.GameType;

public class JinHuaFragment extends BaseGameCenterPOldStyleFragment {

    @Override
    protected String getGameType() {
        return GameType.JINHUA.type;
    }

    @Override
    protected void switchToNewStyle() {
        // Passes the current type on as "lottery_type", then finishes the host so Back does not
        // return to the old screen.
        Intent intent = new Intent(requireContext(), CenterLotteryActivity4.class);
        intent.putExtra("lottery_type", getType());
        requireActivity().startActivity(intent);
        requireActivity().finish();
    }

    @Override
    protected BaseGameCenterOldStyleViewModel initViewModel() {
        // Scoping to the activity means every fragment in the same activity gets one shared
        // JinHuaViewModel.
        return new ViewModelProvider(requireActivity()).get(JinHuaViewModel.class);
    }


}
