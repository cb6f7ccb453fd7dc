/*
 * Shows a full-screen, bottom-anchored dialog that lists commands in a two-column grid and keeps
 * the ids of the chosen ones, as strings, in cmdList. The list is fetched once through
 * HttpUtil.getLiveToyInfo and cached in controlCommandList. setAdapterData then marks the items
 * whose ids are already in cmdList. Row taps and the select-all toggle both edit cmdList and the
 * items' selected flags. Send dismisses the dialog, then hands cmdList to the listener.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.albetix.phone.R;
import com.albetix.phone.adapter.LiveCommandAdapter;
import com.albetix.phone.adapter.OnDialogClickListener;
import com.albetix.phone.bean.ControlCommandBean;
import com.albetix.phone.bean.ToyListBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveStartReadyCommandDialog extends AbsDialogFragment {

    private TextView tvSelect;
    private RecyclerView mRecyclerView;
    /**
     * The caller's list is kept by reference and changed in place, so it must be mutable and
     * non-null, and setAdapterData needs every entry to parse as an integer.
     */
    private List<String> cmdList;
    /**
     * Null until the first successful response; later loadData calls reuse it instead of
     * requesting again.
     */
    private ControlCommandBean controlCommandList;
    private LiveCommandAdapter adapter;
    private ProgressBar mLoading;
    private TextView tvSend;
    private OnDialogClickListener listener;
    private ConstraintLayout clBack;

    public LiveStartReadyCommandDialog(List<String> cmdList, OnDialogClickListener listener) {
        this.cmdList = cmdList;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_start_command;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        //设置对话框布局

        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        // Both axes are MATCH_PARENT, so rootLayout fills the screen and its dismiss listener set
        // in initView receives taps on it.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();

        // 请求接口
        String toyType = CommandType.TYPE_COMMAND.getValue();

        // Runs after initView because loadData uses mLoading and the adapter that initView
        // creates.
        loadData(toyType);
    }

    /**
     * 初始化视图的方法
     */
    private void initView() {
        // 初始化视图的代码
        tvSelect = mRootView.findViewById(R.id.tv_select_all);
        mRecyclerView = mRootView.findViewById(R.id.rv_item);
        tvSend = mRootView.findViewById(R.id.tv_send);
        mLoading = mRootView.findViewById(R.id.loading);
        clBack = mRootView.findViewById(R.id.cl_back);
        ConstraintLayout rootLayout = mRootView.findViewById(R.id.rootLayout);
        // 创建指令适配器
        adapter = new LiveCommandAdapter(getContext());
        // 添加列表点击事件
        adapter.setOnItemClickListener((view, position, bean) -> {
            // Position -1 disables send; any other position enables it and syncs cmdList with the
            // tapped item's new selected state.
            if (position == -1) {
                tvSend.setSelected(false);
                tvSend.setEnabled(false);
            } else {
                tvSend.setSelected(true);
                tvSend.setEnabled(true);
                String id = String.valueOf(bean.getId());
                if (bean.isSelected()) {
                    cmdList.add(id);
                } else {
                    // Deselecting one item means not all are selected, so the select-all tag and
                    // icon go back to unselected.
                    tvSelect.setTag(false);
                    tvSelect.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_unselected), null);
                    if (cmdList.contains(id)) {
                        cmdList.remove(id);
                    }
                }
            }
        });
        // 设置RecyclerView的布局管理器为2列瀑布流布局
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // 设置RecyclerView的适配器
        mRecyclerView.setAdapter(adapter);
        // The toggle below casts this tag to boolean, so it must hold a Boolean before the first
        // click.
        tvSelect.setTag(false);
        tvSelect.setOnClickListener(v -> {
            if (controlCommandList == null || controlCommandList.getToylist() == null) {
                return;
            }
            // Cleared in both branches: select-all refills it with every id, while deselect-all
            // leaves it empty.
            cmdList.clear();
            boolean isSelectedAll = (boolean) v.getTag();
            if (!isSelectedAll) {
                tvSelect.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_selected_all), null);
                for (int i = 0; i < controlCommandList.getToylist().size(); i++) {
                    controlCommandList.getToylist().get(i).setSelected(true);
                    cmdList.add(String.valueOf(controlCommandList.getToylist().get(i).getId()));
                }
                tvSelect.setTag(true);
            } else {
                tvSelect.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.ic_unselected), null);
                for (int i = 0; i < controlCommandList.getToylist().size(); i++) {
                    controlCommandList.getToylist().get(i).setSelected(false);
                }
                tvSelect.setTag(false);
            }
            // Re-sets the same list so the adapter redraws the changed flags.
            adapter.setData(controlCommandList.getToylist());
        });
        rootLayout.setOnClickListener(v -> dismiss());
        clBack.setOnClickListener(v -> dismiss());
        tvSend.setOnClickListener(v -> {
            // Dismisses through rootLayout's listener, then passes cmdList on.
            rootLayout.performClick();
            listener.onConfirm(cmdList);
        });
    }

    /**
     * 加载数据
     */
    public void loadData(String toyType) {
        mLoading.setVisibility(View.VISIBLE);
        if (controlCommandList == null) {
            HttpUtil.getLiveToyInfo(toyType, null, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        if (info.length > 0) {
                            // Only info[0] is parsed. A non-zero code or an empty info array
                            // leaves the cache null, and onFinish still hides the spinner.
                            controlCommandList = JSON.parseObject(info[0], ControlCommandBean.class);
                            if (controlCommandList.getToylist() != null) {
                                setAdapterData();
                            } else {
                                adapter.setData(new ArrayList<>());
                            }
                        }
                    }
                }

                @Override
                public void onFinish() {
                    if (mLoading != null) {
                        mLoading.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            setAdapterData();
            // The cached path uses INVISIBLE, which keeps the spinner's space, whereas onFinish
            // uses GONE.
            mLoading.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clears every flag, then marks each item whose id matches a cmdList entry; ids 3,5,7 with
     * cmdList ["5"] give one marked item and selectedCount 1.
     */
    private void setAdapterData() {
        for (ToyListBean toyListBean : controlCommandList.getToylist()) {
            toyListBean.setSelected(false);
        }
        int selectedCount = 0;
        for (int i = 0; i < cmdList.size(); i++) {
            for (int j = 0; j < controlCommandList.getToylist().size(); j++) {
                // Integer.parseInt throws NumberFormatException on a non-numeric entry.
                if (controlCommandList.getToylist().get(j).getId() == Integer.parseInt(cmdList.get(i))) {
                    selectedCount++;
                    controlCommandList.getToylist().get(j).setSelected(true);
                }
            }
        }
        // When all items match, for example cmdList ["3","5","7"] against ids 3,5,7, the toggle is
        // clicked. From false it selects every item and rebuilds cmdList in list order. An empty
        // list also passes, since 0 equals 0.
        if (selectedCount == controlCommandList.getToylist().size()) {
            tvSelect.performClick();
        }
        adapter.setData(controlCommandList.getToylist());
    }

}
