/*
 * Old-style NIUNIU screen that adds a last-result panel to the base layout, with blue cards on the
 * left and red cards on the right. The activity-scoped view model's mResultData drives the panel:
 * each posted result resets both card rows, their captions and the winner label. The panel binding
 * is created in onCreateView, observed in onViewCreated and dropped in onDestroyView, in that
 * order.
 */
package com.albetix.phone.gamecenter.niuniu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.activity.CenterLotteryActivityNiuNiu;
import com.albetix.phone.adapter.LotteryResultNiuniuAdapter;
import com.albetix.phone.databinding.ViewNiuniuOldstyleLastResultBinding;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.BaseGameCenterPOldStyleFragment;
import com.albetix.phone.gamecenter.GameType;

public class NiuNiuFragment extends BaseGameCenterPOldStyleFragment {
    private ViewNiuniuOldstyleLastResultBinding mResultBinding;

    @Override
    protected String getGameType() {
        return GameType.NIUNIU.type;
    }

    @Override
    protected BaseGameCenterOldStyleViewModel initViewModel() {
        // Activity-scoped, so the instance is shared within the activity and outlives this
        // fragment's view.
        return new ViewModelProvider(requireActivity()).get(NiuNiuViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, then added by hand to flLastResult of the root binding.
        mResultBinding = ViewNiuniuOldstyleLastResultBinding.inflate(inflater);
        mRootBinding.flLastResult.addView(mResultBinding.getRoot());
        mResultBinding.rvLeft.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        mResultBinding.rvRight.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        return view;
    }

    @Override
    protected void initLastResult() {
        // 上期结果由 onViewCreated 中观察的 mResultData 更新
    }

    @Override
    protected void switchToNewStyle() {
        // Passes the lottery type as "lottery_type", then finishes this activity so back
        // navigation does not return to the old style.
        Intent intent = new Intent(requireContext(), CenterLotteryActivityNiuNiu.class);
        intent.putExtra("lottery_type", getType());
        requireActivity().startActivity(intent);
        requireActivity().finish();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NiuNiuViewModel viewModel = (NiuNiuViewModel) mBaseViewModel;
        // Tied to the view lifecycle, so the callback is not called after onDestroyView has nulled
        // mResultBinding.
        viewModel.mResultData.observe(getViewLifecycleOwner(), wrapper -> {
            mResultBinding.tvLeftBottom.setText(wrapper.blueText);
            mResultBinding.tvRightBottom.setText(wrapper.redText);

            // New adapters are built on every update rather than refreshing the old ones.
            LotteryResultNiuniuAdapter leftAdapter = new LotteryResultNiuniuAdapter(wrapper.blueList, R.layout.item_niu);
            mResultBinding.rvLeft.setAdapter(leftAdapter);
            LotteryResultNiuniuAdapter rightAdapter = new LotteryResultNiuniuAdapter(wrapper.redList, R.layout.item_niu);
            mResultBinding.rvRight.setAdapter(rightAdapter);

            // Exactly one win label shows; a false flag always shows the right-hand red one.
            if (wrapper.isBlueWin) {
                mResultBinding.tvWinLeft.setVisibility(View.VISIBLE);
                mResultBinding.tvWinRight.setVisibility(View.GONE);
            } else {
                mResultBinding.tvWinRight.setVisibility(View.VISIBLE);
                mResultBinding.tvWinLeft.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        mResultBinding = null;
        super.onDestroyView();
    }
}
