/*
 * Shows a bottom-anchored dialog that lists lotteries from the server in a four-column grid, and
 * opens a betting sub-dialog for whichever entry is tapped. The list lives in a static field, so
 * loadLotteryList can fill it before any dialog exists. onActivityCreated first draws any cached
 * list, then refreshes it through loadData. The window height follows the list size, set once at
 * creation and again each time the list is drawn. onItemClick picks one sub-dialog from the
 * lottery type string and the old-view config flag, then dismisses this dialog.
 */
package com.albetix.phone.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.GameCenterActivity;
import com.albetix.phone.adapter.LotteryAdapter;
import com.albetix.phone.bean.LotteryBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.interfaces.OnItemClickListener;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LotteryFragment extends AbsDialogFragment implements OnItemClickListener<LotteryBean> {

    private Button btnCancel;
    private RecyclerView mRecyclerView;
    private String mLiveUid;
    /**
     * Static so a list fetched by loadLotteryList is still there for dialogs created later; both
     * network callbacks clear and refill this same object rather than replacing it.
     */
    private static List<LotteryBean> mList;
    /**
     * Each of these public fields is overwritten by onItemClick with the sub-dialog of that kind
     * it last showed.
     */
    public SubLotteryFragment2 mSubLotteryView;
    public SubLotteryFragment8 mSubLotteryView8;
    public SubLotteryFragment4 mSubLotteryView4;
    public SubLotteryFragment6 mSubLotteryView6;
    public SubLotteryFragment5 mSubLotteryView5;
    public SubLotteryFragment7 mSubLotteryView7;
    public SubLotteryFragment3 mSubLotteryView3;
    public SubLotteryFragmentLhc mSubLotteryViewLhc;
    public SubLotteryFragmentSc mSubLotteryViewSc;
    public SubLotteryFragmentNiuniu mSubLotteryFragmentNiuniu;
    public SubLotteryFragment9 mSubLotteryView9;

    /**
     * onItemClick hands mLiveUid to every sub-dialog it opens, so this has to be called before the
     * user can tap an item; otherwise null is passed on.
     */
    public void setmLiveUid(String mLiveUid) {
        this.mLiveUid = mLiveUid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lottery;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated into mRootView here, and onActivityCreated later looks up views
        // in it, so this method must run first.
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        
        AppConfig.getInstance().switchLanguage(mContext);
        
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        // canCancel always returns true, so both the back key and a touch outside the dialog
        // dismiss it.
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        Window window = dialog.getWindow();
        if (window != null) {
            fullScreen(window);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            window.setAttributes(lp);
        }
        // The height computed here uses mList as it is right now; if nothing is cached yet it is
        // only the 64dp button area, and showLotteryList resizes the window once data arrives.
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, getDialogStyle());
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 64dp for the cancel button plus 75dp per row of four items
        params.height = DpUtil.dp2px(64) + DpUtil.dp2px((int) Math.ceil((mList != null ? mList.size() : 0) * 1.0 / 4) * 75);
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnCancel = mRootView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRecyclerView = mRootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setBackgroundColor(Color.argb(128, 0, 0, 0));
        // There are two identical drawables rather than one shared instance, because a Drawable
        // holds a single set of bounds and a single callback view.
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.parseColor("#80000000"));
        // setCornerRadius takes pixels, so this radius does not scale with screen density the way
        // the dp heights do.
        gd.setCornerRadius(30);
        GradientDrawable gdd = new GradientDrawable();
        gdd.setColor(Color.parseColor("#80000000"));
        gdd.setCornerRadius(30);
        mRecyclerView.setBackground(gd);
        btnCancel.setTextColor(Color.WHITE);
        btnCancel.setBackground(gdd);
        // Draw the cached list at once so the grid is not empty while the refresh below is in
        // flight.
        if (mList != null) {
            showLotteryList();
        }
        loadData();

    }

    /**
     * Parses info[0] as an object whose lotteryList field holds the array. If that array is
     * missing or empty, only a toast is shown and the existing list and adapter stay as they were.
     * Otherwise the shared list is refilled in place and the grid is rebuilt.
     */
    private void loadData() {
        HttpUtil.getLotteryList("live", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                JSONObject obj = JSON.parseObject(info[0]);
                LotteryBean[] linesArray = JSON.parseObject(obj.getString("lotteryList"), LotteryBean[].class);
                if (linesArray != null && linesArray.length != 0) {
                    if (mList == null) {
                        mList = new ArrayList<>();
                    } else {
                        mList.clear();
                    }
                    mList.addAll(Arrays.asList(linesArray));
                    showLotteryList();
                } else {
                    ToastUtils.show(WordUtil.getString(R.string.Livebroadcast_no_open));
                }
            }
        });
    }

    /**
     * Fetches without any UI so the list is cached before the dialog is created. Unlike loadData,
     * it clears mList even when the response has no array, so an empty response empties the cache.
     */
    public static void loadLotteryList() {
        HttpUtil.getLotteryList("live", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
              JSONObject obj = JSON.parseObject(info[0]);
              LotteryBean[] linesArray = JSON.parseObject(obj.getString("lotteryList"), LotteryBean[].class);
              if (mList == null) {
                mList = new ArrayList<>();
              } else {
                mList.clear();
              }
              if (linesArray != null) {
                  mList.addAll(Arrays.asList(linesArray));
              }
            }
        });
    }

    private void showLotteryList() {
        // A fresh adapter is built on every call instead of notifying the old one; whiteColor and
        // the click listener must be set on it before it is attached.
        LotteryAdapter adapter = new LotteryAdapter(mContext, mList);
        adapter.whiteColor = true;
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // The window is resized with the same formula as setWindowAttributes, because the item
        // count may have changed since creation. Existing flags survive because the current
        // attributes are edited rather than replaced.
        if (getDialog() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = DpUtil.dp2px(64) + DpUtil.dp2px((int) Math.ceil((mList != null ? mList.size() : 0) * 1.0 / 4) * 75);
            params.gravity = Gravity.BOTTOM;
            getDialog().getWindow().setAttributes(params);
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the getLotteryList request on teardown, since loadData's callback would
        // otherwise draw into this fragment's views.
        HttpUtil.cancel("getLotteryList");
        super.onDestroy();
    }

    /**
     * Per instance and starting at 0, so the first tap always passes the 900ms check.
     */
    private long lastClickTime = 0;

    @Override
    public void onItemClick(LotteryBean bean, int position) {
        // ignore clicks within 900ms of the previous one
        long curClickTime = System.currentTimeMillis();
        // Taps at 1000ms and 1500ms are 500ms apart, so the second is dropped. An ignored tap does
        // not update lastClickTime, so the window is measured from the last accepted tap.
        if ((curClickTime - lastClickTime) > 900) {
            lastClickTime = curClickTime;
        } else {
            return;
        }
        // Type "0" opens the game center and returns early, so this dialog stays open.
        if (bean.getLotteryType().equals("0")) {
            GameCenterActivity.forward(mContext);
            return;
        } else if (bean.getLotteryType().equals("26") || bean.getLotteryType().equals("27")) {
            if (!AppConfig.getInstance().getDefault_old_view()){
                mSubLotteryView3 = new SubLotteryFragment3();
                mSubLotteryView3.setTypeAndLiveID(bean.getLotteryType(), mLiveUid);
                // The cast requires the host activity to be a FragmentActivity. The sub-dialog
                // goes on the activity's fragment manager, so it outlives this dialog's dismiss
                // below.
                mSubLotteryView3.showAllowingStateLoss(((FragmentActivity) mContext).getSupportFragmentManager(), "SubLotteryFragment3");
            } else {
                mSubLotteryView = new SubLotteryFragment2();
                mSubLotteryView.setTypeAndLiveID(bean.getLotteryType(), mLiveUid);
                mSubLotteryView.showAllowingStateLoss(((FragmentActivity) mContext).getSupportFragmentManager(), "SubLotteryFragment");
            }
        } else if (bean.getLotteryType().equals("28") && !AppConfig.getInstance().getDefault_old_view()) {
            mSubLotteryView4 = new SubLotteryFragment4();
            mSubLotteryView4.setTypeAndLiveID(bean.getLotteryType(), mLiveUid);
            mSubLotteryView4.showAllowingStateLoss(((FragmentActivity) mContext).getSupportFragmentManager(), "SubLotteryFragment4");
        }
        else if (bean.getLotteryType().equals("29") && !AppConfig.getInstance().getDefault_old_view()) {
            mSubLotteryView6 = new SubLotteryFragment6();
            mSubLotteryView6.setTypeAndLiveID(bean.getLotteryType(), mLiveUid);
            mSubLotteryView6.showAllowingStateLoss(((FragmentActivity) mContext).getSupportFragmentManager(), "SubLotteryFragment6");
        }
        else if (bean.getLotteryType().equals("30") && !AppConfig.getInstance().getDefault_old_view()) {
            mSubLotteryView5 = new SubLotteryFragment5();
            mSubLotteryView5.setTypeAndLiveID(bean.getLotteryType(), mLiveUid);
            // From this branch on, sub-dialogs use show(), which commits normally, instead of
            // showAllowingStateLoss.
            mSubLotteryView5.show(((FragmentActivity) mContext).getSupportFragmentManager(), "SubLotteryFragment5");
        }
        else if (bean.getLotteryType().equals("31") && !AppConfig.getInstance().getDefault_old_view()) {
            mSubLotteryView7 = new SubLotteryFragment7();
            mSubLotteryView7.setTypeAndLiveID(bean.getLotteryType(), mLiveUid);
            mSubLotteryView7.show(((FragmentActivity) mContext).getSupportFragmentManager(), "SubLotteryFragment7");
        }
        else if (bean.getLotteryType().equals("40") && !AppConfig.getInstance().getDefault_old_view()) {
            mSubLotteryView8 = new SubLotteryFragment8();
            mSubLotteryView8.setTypeAndLiveID(bean.getLotteryType(), mLiveUid);
            mSubLotteryView8.show(((FragmentActivity) mContext).getSupportFragmentManager(), "SubLotteryFragment8");
        }
        else if ((bean.getLotteryType().equals("6") || bean.getLotteryType().equals("11")) && !AppConfig.getInstance().getDefault_old_view()) {
            mSubLotteryView9 = new SubLotteryFragment9();
            mSubLotteryView9.setTypeAndLiveID(bean.getLotteryType(), mLiveUid);
            mSubLotteryView9.show(((FragmentActivity) mContext).getSupportFragmentManager(), "SubLotteryFragment9");
        }
        else if ((bean.getLotteryType().equals("9") || bean.getLotteryType().equals("14")) && !AppConfig.getInstance().getDefault_old_view()) {
            mSubLotteryViewSc = new SubLotteryFragmentSc();
            mSubLotteryViewSc.setTypeAndLiveID(bean.getLotteryType(), mLiveUid);
            mSubLotteryViewSc.show(((FragmentActivity) mContext).getSupportFragmentManager(), "SubLotteryFragmentSc");
        }
        else if ((bean.getLotteryType().equals("8") || bean.getLotteryType().equals("7") || bean.getLotteryType().equals("32"))&& !AppConfig.getInstance().getDefault_old_view()) {
            mSubLotteryViewLhc = new SubLotteryFragmentLhc();
            mSubLotteryViewLhc.setTypeAndLiveID(bean.getLotteryType(), mLiveUid);
            mSubLotteryViewLhc.show(((FragmentActivity) mContext).getSupportFragmentManager(), "SubLotteryFragmentLhc");
        }
        else if (bean.getLotteryType().equals("10") && !AppConfig.getInstance().getDefault_old_view()){
            mSubLotteryFragmentNiuniu = new SubLotteryFragmentNiuniu();
            mSubLotteryFragmentNiuniu.setTypeAndLiveID(bean.getLotteryType(), mLiveUid);
            mSubLotteryFragmentNiuniu.show(((FragmentActivity) mContext).getSupportFragmentManager(), "SubLotteryFragmentNiuniu");
        }
        else {
            mSubLotteryView = new SubLotteryFragment2();
            mSubLotteryView.setTypeAndLiveID(bean.getLotteryType(), mLiveUid);
            mSubLotteryView.showAllowingStateLoss(((FragmentActivity) mContext).getSupportFragmentManager(), "SubLotteryFragment");
        }
        // Dismissed only after the sub-dialog has been shown, so the user sees the next dialog and
        // not this list.
        dismiss();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
