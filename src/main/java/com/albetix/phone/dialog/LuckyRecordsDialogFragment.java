/*
 * Shows lucky draw records in a full-screen dialog with two tabs, one for all prize records (type
 * 0) and one for the user's own (type 1). On creation it binds the views, loads type 0 and plays
 * the enter animation. In that animation the records panel pops in while the background layer
 * fades up to 0.6 alpha. Each tab tap swaps the two tab images and reloads the list through
 * HttpUtil.getLuckRecords, and every reply, error or empty result refreshes LuckyRecordAdapter.
 * Closing runs the reverse animation and dismisses the dialog only when the panel's exit animation
 * ends.
 */
package com.albetix.phone.dialog;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.albetix.phone.R;
import com.albetix.phone.adapter.LuckyRecordAdapter;
import com.albetix.phone.bean.LuckyRecord;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.DialogUitl;

import java.util.List;

public class LuckyRecordsDialogFragment extends AbsDialogFragment {

    private ImageView ivPrize;
    private ImageView ivMy;
    private ImageView ivClose;
    private RecyclerView recyclerView;
    private RelativeLayout rlRecords;
    private LuckyRecordAdapter mAdapter;
    private List<String> list_all;
    private List<String> list_my;
    private RelativeLayout rlMain;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lucky_records;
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
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.CENTER;
        fullScreen(window);
        window.setAttributes(params);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // Starts on type 0, the same type that the prize tab loads.
        loadData("0");
        startAnimator();
    }

    private void initView() {
        rlMain = mRootView.findViewById(R.id.rl_main);
        rlRecords = mRootView.findViewById(R.id.rl_records);
        ivPrize = mRootView.findViewById(R.id.iv_prize);
        ivMy = mRootView.findViewById(R.id.iv_my);
        ivClose = mRootView.findViewById(R.id.iv_close);
        recyclerView = mRootView.findViewById(R.id.recyclerView);
        // Tells the RecyclerView that adapter changes do not alter its own size.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mAdapter = new LuckyRecordAdapter(mContext);
        recyclerView.setAdapter(mAdapter);

        // A tap on the background layer closes the dialog the same way as the close button, with
        // the exit animation.
        rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
        ivMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two tab images are swapped before the reload, so the selection shows at once
                // while the request runs.
                ivPrize.setImageResource(R.mipmap.bg_lucky_prize_default);
                ivMy.setImageResource(R.mipmap.bg_lucky_my_selected);
                loadData("1");
            }
        });
        ivPrize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivPrize.setImageResource(R.mipmap.bg_lucky_prize_selected);
                ivMy.setImageResource(R.mipmap.bg_lucky_my_default);
                loadData("0");
            }
        });
    }

    /**
     * type is passed as-is to getLuckRecords; this file sends 0 for the prize tab and 1 for the
     * user's own. Each reply replaces the whole adapter contents.
     */
    private void loadData(String type) {
        HttpUtil.getLuckRecords(type, new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only info[0] is parsed. A missing info array, a null list or an empty list all
                // clear the adapter through setNull.
                if (info != null && info.length > 0) {
                    LuckyRecord record = JSON.parseObject(info[0], LuckyRecord.class);
                    List<String> list = record.getRecord();
                    if (list == null || list.size() == 0) {
                        mAdapter.setNull();
                    } else {
                        mAdapter.setList(list);
                    }
                } else {
                    mAdapter.setNull();
                }
                // Called after both setList and setNull, so the list redraws in every success
                // case.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError() {
                super.onError();
                // A failed request clears the list as well, so records from the previous tab never
                // stay under the new one.
                mAdapter.setNull();
                mAdapter.notifyDataSetChanged();
            }

        });
    }

    private void startAnimator() {
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_enter);//加载动画
        animation.setInterpolator(new AccelerateInterpolator());//动画插值器
        rlRecords.startAnimation(animation);
        // Fades the background layer from transparent to 0.6 alpha over 250 ms while the panel
        // pops in.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 0.6f).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rlMain.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void dismissDialog() {
        // Reverse of startAnimator: the fade back to transparent and the panel's exit animation
        // run together.
        ValueAnimator animator = ValueAnimator.ofFloat(0.6f, 0f).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rlMain.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.pop_exit);//加载动画
        animation.setInterpolator(new AccelerateInterpolator());//动画插值器
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // dismiss waits for the exit animation, so the panel stays visible until it has
                // finished leaving.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rlRecords.startAnimation(animation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the HTTP work tagged luckdrawRecord when the fragment is destroyed.
        HttpUtil.cancel("luckdrawRecord");
    }
}
