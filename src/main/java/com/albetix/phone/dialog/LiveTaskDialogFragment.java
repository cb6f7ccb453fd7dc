/*
 * Shows a centered, 320dp-wide dialog of live tasks that closes through its close button. Rows
 * come from HttpUtil.getLiveTaskList, parsed into LiveTaskBean items. Each row's button asks
 * HttpUtil.getLiveTaskReward for that task's reward and is disabled after a success. titleStr must
 * be set before onActivityCreated, which is the only place it is read.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.R;
import com.albetix.phone.bean.LiveTaskBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.DpUtil;

import java.util.Arrays;
import java.util.List;

public class LiveTaskDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    RecyclerView mRecyclerView;
    BaseQuickAdapter mAdapter;
    /**
     * Read once in onActivityCreated; changing it later does not update the shown title.
     */
    public String titleStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_livetask;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        //设置对话框布局
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DpUtil.dp2px(320);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        // Plain assignment replaces any flags already on the window with FLAG_LAYOUT_NO_LIMITS
        // alone.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mRootView.findViewById(R.id.btn_close).setOnClickListener(this);

        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        // Tells the RecyclerView that adapter changes won't change its own size.
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(llm);

        TextView tvTitle = mRootView.findViewById(R.id.title);
        tvTitle.setText(titleStr);

        mAdapter = new BaseQuickAdapter<LiveTaskBean, BaseViewHolder>(R.layout.item_livetask) {

            @Override
            protected void convert(BaseViewHolder helper, LiveTaskBean item) {
                helper.setText(R.id.tvTitle,item.getTitle())
                        .setText(R.id.tvProcess,item.getProcess());

                TextView tvSubmit = helper.getView(R.id.tvSubmit);
                // Enabled only while the task's reward can still be claimed.
                tvSubmit.setEnabled(item.isCan_get());
                // Set on every bind, so the listener captures the item currently shown in this
                // row.
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpUtil.getLiveTaskReward(item.getId(),item.getTask_type(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (code == 0) {
                                    ToastUtils.show(msg);
                                    // Clearing can_get and refreshing rebinds the row with its
                                    // button disabled.
                                    item.setCan_get(false);
                                    notifyDataSetChanged();
                                }else{
                                    ToastUtils.show(msg);
                                }
                            }
                        });
                    }
                });

            }
        };
        mRecyclerView.setAdapter(mAdapter);

        loadData();
    }

    private void loadData(){
        HttpUtil.getLiveTaskList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    try{
                    // Arrays.toString joins the strings in brackets with ", ", which is a JSON
                    // array when each element is a JSON object; elements {a} and {b} become "[{a},
                    // {b}]", and an empty info gives "[]".
                    List<LiveTaskBean> liveTaskBeans = JSON.parseArray(Arrays.toString(info),LiveTaskBean.class);
                    mAdapter.setNewData(liveTaskBeans);}
                    catch (Exception e) {
                        // A parse failure is only logged, and the adapter keeps its previous data.
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_close) {
            dismiss();
        }
    }
}
