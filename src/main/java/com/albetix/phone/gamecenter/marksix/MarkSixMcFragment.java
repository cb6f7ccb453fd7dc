/*
 * Same mark-six screen for the MC game type, with the title bar's openNewgame view hidden once the
 * base view exists.
 */
package com.albetix.phone.gamecenter.marksix;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.albetix.phone.gamecenter.GameType;

public class MarkSixMcFragment extends MarkSixFragment {

    @Override
    protected String getGameType() {
        return GameType.MARK_SIX_MC.type;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootBinding.titleBar.getBinding().openNewgame.setVisibility(View.GONE);
    }
}
