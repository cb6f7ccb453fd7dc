/*
 * Shows the lottery games from the "lobby" list as a bottom sheet with a four-column grid, and
 * opens the screen for whichever game is tapped. The list lives in a static field, so on a later
 * showing onActivityCreated first renders the list kept from the previous load and then calls
 * loadData, which refills that same list and renders again. The window height is computed from the
 * list size twice: in setWindowAttributes from whatever list exists then, and in showLotteryList
 * once data has arrived. A tap is debounced, then mapped by lottery type to an activity, the
 * listener is told, and the dialog dismisses.
 */
package com.albetix.phone.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.R;
import com.albetix.phone.activity.CenterLotteryActivity1;
import com.albetix.phone.activity.CenterLotteryActivity2;
import com.albetix.phone.activity.CenterLotteryActivity3;
import com.albetix.phone.activity.CenterLotteryActivity4;
import com.albetix.phone.activity.CenterLotteryActivity5;
import com.albetix.phone.activity.CenterLotteryActivityLHC;
import com.albetix.phone.activity.CenterLotteryActivityNiuNiu;
import com.albetix.phone.activity.CenterLotteryActivitySC;
import com.albetix.phone.activity.CenterLotteryActivitySSC;
import com.albetix.phone.adapter.LotteryAdapter;
import com.albetix.phone.bean.LotteryBean;
import com.albetix.phone.gamecenter.GameCenterOldStyleActivity;
import com.albetix.phone.gamecenter.GameCenterStyleResp;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.interfaces.OnItemClickListener;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GameCenterLotteryFragment extends AbsDialogFragment implements OnItemClickListener<LotteryBean> {

    private Button btnCancel;
    private RecyclerView mRecyclerView;
    /**
     * Static, so it outlives this dialog and is shared by every instance; loadData clears and
     * refills it in place rather than replacing it.
     */
    private static List<LotteryBean> mList;
    private GameCenterGameChangeListener listener;
    /**
     * Lottery type of the game already open; tapping that same game only dismisses.
     */
    private String type;

    public GameCenterLotteryFragment(){
    }

    public GameCenterGameChangeListener getListener() {
        return listener;
    }

    public void setListener(GameCenterGameChangeListener listener) {
        this.listener = listener;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is 64dp plus 75dp per row of four items, with dp2px applied to each part
        // separately; e.g. 9 items give ceil(9/4)=3 rows, so 64dp + 225dp, and an empty or null
        // list gives 64dp only.
        params.height = DpUtil.dp2px(64) + DpUtil.dp2px((int) Math.ceil((mList != null ? mList.size() : 0) * 1.0 / 4) * 75);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void onActivityCreated(Bundle saveInstanceState) {
        super.onActivityCreated(saveInstanceState);
        btnCancel = mRootView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRecyclerView = mRootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Renders the list kept from an earlier load right away, before the network reply comes
        // back.
        if (mList != null) {
            showLotteryList();
        }
        loadData();
    }

    private void loadData() {
        HttpUtil.getLotteryList("lobby", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                JSONObject jsonObject = JSON.parseObject(info[0]);
                // The reply's first info entry is a JSON object whose "lotteryList" string is
                // parsed as an array of LotteryBean.
                LotteryBean[] lotteryBeans = JSON.parseObject(jsonObject.getString("lotteryList"), LotteryBean[].class);
                // A missing or empty array shows a toast and returns, leaving any previously kept
                // list untouched.
                if (lotteryBeans == null || lotteryBeans.length == 0) {
                    ToastUtils.show(WordUtil.getString(R.string.Livebroadcast_no_open));
                    return;
                }
                if (mList == null) {
                    mList = new ArrayList<>();
                } else {
                    mList.clear();
                }
                mList.addAll(Arrays.asList(lotteryBeans));
                showLotteryList();
            }
        });
    }

    private void showLotteryList() {
        // A new adapter is built on each call, over the shared static list.
        LotteryAdapter adapter = new LotteryAdapter(mContext, mList);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // Resizes the window because the height from setWindowAttributes was based on the list as
        // it stood before this load.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(64) + DpUtil.dp2px((int) Math.ceil((mList != null ? mList.size() : 0) * 1.0 / 4) * 75);
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onDestroy() {
        // Cancels the request under the name "getLotteryList" before the dialog is torn down.
        HttpUtil.cancel("getLotteryList");
        super.onDestroy();
    }

    //防两次点击间隔
    private long lastClickTime = 0L;

    @Override
    public void onItemClick(LotteryBean bean, int position) {
        // Taps within 900 ms of the last accepted tap are ignored; e.g. an accepted tap at t=1000
        // blocks a tap at 1500 but not one at 1950. Only accepted taps move lastClickTime.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > (900)) {
            lastClickTime = currentTime;
        } else {
            return;
        }
        // If type was never set it is null, so this check fails and the game is launched.
        if (bean.getLotteryType().equals(type)) {
            dismiss();
            return;
        }
        // New-style types go to dedicated activities; a new-style type with no case here falls
        // back to the old-style screen.
        boolean exist = GameCenterStyleResp.isNewStyle(bean.getLotteryType());
        Class<?> activityClass;
        if (exist) {
            switch (bean.getLotteryType()) {
                case "26":
                case "27":
                    activityClass = CenterLotteryActivity1.class;
                    break;
                case "11":
                case "6":
                    activityClass = CenterLotteryActivitySSC.class;
                    break;
                case "9":
                case "14":
                    activityClass = CenterLotteryActivitySC.class;
                    break;
                case "28":
                    activityClass = CenterLotteryActivity2.class;
                    break;
                case "29":
                    activityClass = CenterLotteryActivity4.class;
                    break;
                case "30":
                    activityClass = CenterLotteryActivity5.class;
                    break;
                case "31":
                    activityClass = CenterLotteryActivity3.class;
                    break;
                case "10":
                    activityClass = CenterLotteryActivityNiuNiu.class;
                    break;
                case "8":
                    activityClass = CenterLotteryActivityLHC.class;
                    break;
                default:
                    activityClass = GameCenterOldStyleActivity.class;
                    // Resetting exist makes the intent below use the old-style "type" extra key.
                    exist = false;
                    break;
            }
        } else {
            activityClass = GameCenterOldStyleActivity.class;
        }
        Intent intent = new Intent(mContext, activityClass);
        // New-style activities receive the type under "lottery_type", the old-style one under
        // "type".
        if (exist) {
            intent.putExtra("lottery_type", bean.getLotteryType());
            mContext.startActivity(intent);
        } else {
            intent.putExtra("type", bean.getLotteryType());
            mContext.startActivity(intent);
        }
        // Called only after a different game has been started, so the host can react before this
        // dialog dismisses.
        if (listener != null) {
            listener.onGameFinish();
        }
        dismiss();
    }

    /**
     * Implemented by the host to learn that a different game was launched from this dialog.
     */
    public interface GameCenterGameChangeListener {
        void onGameFinish();
    }
}
