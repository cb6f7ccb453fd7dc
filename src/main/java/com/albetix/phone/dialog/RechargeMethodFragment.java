/*
 * Hosts one recharge category. It reads a ChargeClassBean from its arguments and lists, in a
 * two-column grid, the models that carry a channelClass or insteadClass sub-item. A child fragment
 * for the selected model is shown in R.id.container. Grid taps and the initial selection both go
 * through change(), which maps a view type to a child fragment class, notifies
 * OnTypeChangeListener, and records the model index and view type. updateBalanceData() depends on
 * that recorded state, so it has effect only after change() has shown a type 5 or type 6 child.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.adapter.ChargeAdapter2;
import com.albetix.phone.bean.ChargeConfigBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeMethodFragment extends Fragment {
    private static String ARG_PARAM = "KEY";
    private ChargeConfigBean.DataBean.ChargeClassBean mData;
    /**
     * Index into mData.getModels(), not into the grid list, of the model change() last showed.
     */
    private int positionIndex = 0;
    /**
     * The view type change() last showed; it decides which child updateBalanceData refreshes.
     */
    private int viewTypeIndex;
    /**
     * Each reference is set only when change() creates that type, and is not cleared when another
     * type replaces it.
     */
    private RechargeFragment05 rechargeFragment05View;
    private RechargeFragment06 rechargeFragment06View;

    public interface OnTypeChangeListener {
        void onTypeChange(int index);
    }

    public OnTypeChangeListener onTypeChangeListener;

    public void setOnTypeChangeListener(OnTypeChangeListener onTypeChangeListener) {
        this.onTypeChangeListener = onTypeChangeListener;
    }

    /**
     * 创建Bundle对象，并将通道Bean放入其中
     *
     */
    public static RechargeMethodFragment newInstance(ChargeConfigBean.DataBean.ChargeClassBean bean) {
        RechargeMethodFragment fragment = new RechargeMethodFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_PARAM, bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 加载 fragment  布局
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recharge_method, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click lambda below captures this list, so taps resolve against what the scan further
        // down adds to it.
        List<ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean> channelModels = new ArrayList<>();

        // The channel bean is read from the arguments each time the view is created.
        mData = (ChargeConfigBean.DataBean.ChargeClassBean) getArguments().getSerializable(ARG_PARAM);
        LinearLayout chanelLinerLayout = view.findViewById(R.id.chanel);
        RecyclerView chanelRecycle = view.findViewById(R.id.chanel_list);
        ChargeAdapter2 chargeAdapter = new ChargeAdapter2(R.layout.item_charge_2);
        // The adapter reports a position in channelModels, and indexOf maps it back to
        // mData.getModels(). Example: models [A, B, C] where only A and C qualify give
        // channelModels [A, C], so tapping position 1 opens index 2.
        chargeAdapter.setOnClickListener((position, type) -> change(mData.getModels().indexOf(channelModels.get(position)), type));
        chanelRecycle.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        chanelRecycle.setAdapter(chargeAdapter);

        // -1 means no model qualified, and change() ignores that value.
        int viewType = -1;
        if (mData != null && null != mData.getModels() && !mData.getModels().isEmpty()) {
            for (ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean model : mData.getModels()) {
                // break adds a model once even if several of its sub-items match. Only the first
                // matching sub-item of the first qualifying model sets viewType.
                for (ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean subContentBean : model.getSubContent()) {
                    if (subContentBean.getType().equals("channelClass") | subContentBean.getType().equals("insteadClass")) {
                        channelModels.add(model);
                        if (viewType == -1) {
                            viewType = subContentBean.getViewType();
                        }
                        break;
                    }
                }
            }
        }

        // The grid strip is hidden when nothing qualifies or the first type is 3, but a type 3
        // child is still opened below.
        if (channelModels.size() <= 0 || viewType == 3) {
            chanelLinerLayout.setVisibility(View.GONE);
        } else {
            chanelLinerLayout.setVisibility(View.VISIBLE);
            chargeAdapter.setNewData(channelModels);
        }
        // Opens the first channel model by default. The position is an index into
        // mData.getModels(), not into channelModels.
        change(channelModels.isEmpty() ? 0 : mData.getModels().indexOf(channelModels.get(0)), viewType);
    }

    /**
     * 切换界面
     *
     */
    private void change(int position, int viewType) {
        if (viewType == -1) {
            return;
        }
        if (mData == null) {
            return;
        }
        // The listener hears the new type before the recorded state changes and before the child
        // is replaced.
        if (onTypeChangeListener != null) {
            onTypeChangeListener.onTypeChange(viewType);
        }
        positionIndex = position;
        viewTypeIndex = viewType;
        Fragment fragment = null;
        // Types 1, 2, 3, 5 and 6 map to RechargeFragment01, 03, 04, 05 and 06, each given the
        // model at position.
        if (viewType == 1) {
            fragment = RechargeFragment01.newInstance(mData.getModels().get(position));
        } else if (viewType == 2) {
            fragment = RechargeFragment03.newInstance(mData.getModels().get(position));
        } else if (viewType == 3) {
            fragment = RechargeFragment04.newInstance(mData.getModels().get(position));
        } else if (viewType == 5) {
            fragment = RechargeFragment05.newInstance(mData.getModels().get(position));
        } else if (viewType == 6) {
            fragment = RechargeFragment06.newInstance(mData.getModels().get(position));
            rechargeFragment06View = (RechargeFragment06) fragment;
        }
        try {
            // Because this is the child manager, each change replaces the previous child in
            // R.id.container. commitAllowingStateLoss commits even after state has been saved.
            FragmentManager fragmentManager = getChildFragmentManager();
            // 开启Fragment事务
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // 替换碎片
            transaction.replace(R.id.container, fragment);

            // 提交事务
            transaction.commitAllowingStateLoss();
            // Clearing these flags lets the window take focus and input, and the keyboard is then
            // requested visible.
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        } catch (Exception e) {
            // Failures are printed and swallowed, so the type 5 step below still runs.
            e.printStackTrace();
        }
        if (viewType == 5) {
            // viewTypeIndex is already 5 at this point, so the new child receives the current
            // balance at once.
            rechargeFragment05View = (RechargeFragment05) fragment;
            updateBalanceData(mData);
        }

    }

    /**
     * 更新账户余额
     */
    public void updateBalanceData(ChargeConfigBean.DataBean.ChargeClassBean data) {
        // data is indexed with positionIndex, so it must list models in the same order as mData.
        if (viewTypeIndex == 5) {
            if (rechargeFragment05View != null) {
                ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean model = data.getModels().get(positionIndex);
                // Stays empty when the model has no balance sub-item. Otherwise the first such
                // sub-item supplies the value.
                String balance = "";
                for (int i = 0; i < model.getSubContent().size(); i++) {
                    ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean.SubContentBean sub = model.getSubContent().get(i);
                    if (sub.getType() != null && sub.getType().equals("balance")) {
                        balance = sub.getContent().getBalance();
                        break;
                    }
                }
                rechargeFragment05View.updateBalanceVIPPay(balance);
            }

        } else if (viewTypeIndex == 6) {
            if (rechargeFragment06View != null) {
                ChargeConfigBean.DataBean.ChargeClassBean.ModelsBean model = data.getModels().get(positionIndex);
                rechargeFragment06View.initData(model);
            }
        }

    }


}
