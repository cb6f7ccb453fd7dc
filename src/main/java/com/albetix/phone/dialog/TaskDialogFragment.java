/*
 * A bottom sheet that loads a task list from the server into TaskInfoAdapter once, when its views
 * are built. titleGroupId is read only at that load, so it must be assigned before the dialog is
 * shown to change which group is requested. The adapter draws the rows; this class only hands it
 * the parsed list.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.R;
import com.albetix.phone.adapter.TaskInfoAdapter;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom list of tasks (TaskInfoAdapter rows). titleGroupId, set from a task:// link before show,
 * limits the list to one group; empty means all tasks.
 */
public class TaskDialogFragment extends AbsDialogFragment {

    /**
     * A public field that the caller sets directly before show.
     */
    public String titleGroupId = "";
    private TaskInfoAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.view_task;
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
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = mRootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new TaskInfoAdapter(mContext);
        recyclerView.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        // A null group id is sent as "", so the request always gets a string.
        HttpUtil.getTaskList(titleGroupId == null ? "" : titleGroupId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Joins the JSON object strings into one JSON array text and parses it into a
                    // list of objects. For example, two items become [{...}, {...}]; no items give
                    // [] and an empty list.
                    List<JSONObject> list = JSON.parseArray(Arrays.toString(info), JSONObject.class);
                    if (mAdapter != null) {
                        mAdapter.setList(list);
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the task list tag, which belongs to the only request this dialog makes.
        HttpUtil.cancel("getTaskList");
        super.onDestroy();
    }
}
