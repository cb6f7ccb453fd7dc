/*
 * Shows a bottom sheet with a four-column grid of chip amounts and, on confirm, hands the chosen
 * chip to a listener. The adapter's click callback only records the tapped chip and its position
 * in fields. The option button then reports that chip and saves its position under
 * "current_position", which seeds the highlight the next time the sheet opens.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.adapter.ChipAdapter;
import com.albetix.phone.bean.ChipBean;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class ChipSettingFragment extends AbsDialogFragment {

    private RecyclerView mRecyclerView;
    private Button btnOption;
    private ChipAdapter chipAdapter;
    /**
     * Set only by an item click. If the user confirms without tapping a chip it stays null, so
     * nothing is reported or saved.
     */
    private ChipBean chipBean;
    private ChipListener chipListener;
    /**
     * Seeded from the stored preference and overwritten on each item click. It is written back
     * only after a chip has been delivered to the listener.
     */
    private int currentPos;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chip_setting;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Must be set before the button is pressed. With no listener the button just dismisses and the
     * position is not saved.
     */
    public void setChipListener(ChipListener chipListener) {
        this.chipListener = chipListener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(360);
        params.gravity = Gravity.BOTTOM;
        // Assignment replaces any flags already on the window rather than adding this one.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        fullScreen(window);
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView = mRootView.findViewById(R.id.recyclerView);
        btnOption = mRootView.findViewById(R.id.btn_option);
        // Defaults to 0, the first chip (amount 2), when nothing has been saved yet.
        currentPos = SpUtil.getInstance().getIntValue("current_position", 0);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mRecyclerView.setHasFixedSize(true);
        chipAdapter = new ChipAdapter(mContext);
        chipAdapter.setList(getList());
        // The stored index only sets the initial highlight. chipBean is not filled from it, so a
        // confirm without a fresh tap sends nothing.
        chipAdapter.setCurrentPos(currentPos);
        mRecyclerView.setAdapter(chipAdapter);

        chipAdapter.setActionListener(new ChipAdapter.ActionListener() {
            @Override
            public void onItemClick(ChipBean chipBean, int pos) {
                ChipSettingFragment.this.chipBean = chipBean;
                currentPos = pos;
            }
        });

        btnOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chipListener != null) {
                    if (chipBean != null) {
                        chipListener.onSelected(chipBean);
                        // Saving after the callback keeps the stored position matched to the chip
                        // that was actually delivered.
                        SpUtil.getInstance().setIntValue("current_position", currentPos);
                    }
                }
                dismiss();
            }
        });
    }

    public interface ChipListener {
        void onSelected(ChipBean chipBean);
    }

    /**
     * Builds eight chips in fixed order: the preset amounts 2, 5, 10, 50, 100, 200 and 500 at
     * indexes 0 to 6, then the stored custom amount at index 7, which defaults to 5000.
     */
    private List<ChipBean> getList() {
        List<ChipBean> list = new ArrayList<>();
        ChipBean bean = new ChipBean();
        bean.setAmount(2);
        list.add(bean);

        ChipBean bean2 = new ChipBean();
        bean2.setAmount(5);
        list.add(bean2);

        ChipBean bean3 = new ChipBean();
        bean3.setAmount(10);
        list.add(bean3);

        ChipBean bean4 = new ChipBean();
        bean4.setAmount(50);
        list.add(bean4);

        ChipBean bean5 = new ChipBean();
        bean5.setAmount(100);
        list.add(bean5);

        ChipBean bean6 = new ChipBean();
        bean6.setAmount(200);
        list.add(bean6);

        ChipBean bean7 = new ChipBean();
        bean7.setAmount(500);
        list.add(bean7);

        // Custom amount chip, stored in preferences
        ChipBean bean8 = new ChipBean();
        bean8.setAmount(SpUtil.getInstance().getIntValue("amount", 5000));
        list.add(bean8);
        return list;
    }
}
