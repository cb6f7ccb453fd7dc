/*
 * Bottom dialog that lists either toy remote-control items or command items in a two-column grid
 * and sends the chosen one as a gift to the live room. The type string picks both the layout and
 * the server request, and it survives recreation through the saved state. onActivityCreated first
 * runs initAll, which binds views, wires the adapter and reads liveUid and liveStream from the
 * arguments, and then calls loadData. A selection is copied into mLiveGiftBean. sendGift posts
 * that gift's id with a count of one, updates the balance shown and held on the user bean, and
 * asks the rank fragment to reload.
 */
package com.albetix.phone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.adapter.ControlToyAdapter;
import com.albetix.phone.bean.ControlCommandBean;
import com.albetix.phone.bean.LiveGiftBean;
import com.albetix.phone.bean.ToyListBean;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

public class CommandToyDialog extends AbsDialogFragment {

    private RecyclerView mRecyclerView;
    private ProgressBar mLoading;
    private String mLiveUid;
    private String mStream;//流名
    private LiveGiftBean mLiveGiftBean;
    /**
     * Fixed at "1", so each send posts a single unit of the selected item.
     */
    private String giftCount = "1";
    private TextView tvCoin;
    /**
     * Assigned in onCreateDialog. initAll finds every view through this field.
     */
    public View mRootView;
    private ControlToyAdapter adapter;
    private TextView tvSend;
    private String type = "";//tag标签 遥控按钮 or泡泡机按钮
    /**
     * Cached response. Once it is set, loadData skips the request and reuses the cached toy list.
     */
    private ControlCommandBean controlCommandList;

    /**
     * The context argument is not kept. Only type is stored, and onCreate restores it from saved
     * state when the system recreates the dialog through the no-argument constructor.
     */
    public CommandToyDialog(Context context, String type) {
        this.type = type;
    }

    public CommandToyDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so that type is back in place before onCreateDialog picks a
        // layout from it.
        if (savedInstanceState != null) {
            type = savedInstanceState.getString("type", type);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type", type);
    }

    @Override
    protected int getLayoutId() {
        // Only the TYPE_TOY value gets the remote-control layout. Every other type value falls
        // through to the command layout.
        if (type.equals(CommandType.TYPE_TOY.getValue())) {
            //玩具遥控按钮
            return R.layout.dialog_control_toy;
        } else {
            //指令按钮
            return R.layout.dialog_command;
        }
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
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflates the layout chosen by type into mRootView and applies the app language. It then
        // builds the dialog with fullscreen and hidden-navigation UI flags before
        // setWindowAttributes sets size and gravity.
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        AppConfig.getInstance().switchLanguage(mContext);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAll();
        // initAll must run first, because loadData uses mLoading, adapter, tvCoin and mLiveUid,
        // which it sets up.
        loadData(type);
    }

    public void initAll() {
        tvCoin = mRootView.findViewById(R.id.tv_coin);
        mRecyclerView = mRootView.findViewById(R.id.rv_item);
        tvSend = mRootView.findViewById(R.id.tv_current);
        mLoading = mRootView.findViewById(R.id.loading);

        ConstraintLayout rootLayout = mRootView.findViewById(R.id.rootLayout);
        adapter = new ControlToyAdapter(getContext(), type);
        adapter.setOnItemClickListener((view, position, model) -> {
            // Position -1 means the selection was cleared. The send button is unselected and
            // disabled, so sendGift cannot be triggered until another item is picked.
            if (position == -1) {
                tvSend.setSelected(false);
                tvSend.setEnabled(false);
            } else {
                tvSend.setSelected(true);
                tvSend.setEnabled(true);
                // Copies the item's id, type, mark, name, price and icon into a gift bean.
                // sendGift reads only its id.
                mLiveGiftBean = new LiveGiftBean();
                mLiveGiftBean.setId(model.getId());
                mLiveGiftBean.setType(model.getType());
                mLiveGiftBean.setMark(model.getMark());
                mLiveGiftBean.setName(model.getGiftname());
                mLiveGiftBean.setPrice(model.getNeedcoin());
                mLiveGiftBean.setIcon(model.getGifticon());
            }
        });
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(adapter);

        // Clicks that reach the root layout dismiss the dialog.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvCoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendGift();
            }
        });

        // sendGift needs both of these values and returns at once if either is empty.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLiveUid = bundle.getString("liveUid");
            mStream = bundle.getString("liveStream");
        }
    }

    /**
     * Keeps the cached user's balance equal to the label, so the reuse path in loadData can show
     * it.
     */
    private void setCoin(String coin) {
        UserBean u = AppConfig.getInstance().getUserBean();
        if (u != null) {
            u.setCoin(coin);
        }
        tvCoin.setText(coin);
    }

    /**
     * 获取商品信息
     *
     * @param type
     */
    public void loadData(String type) {
        mLoading.setVisibility(View.VISIBLE);
        // The request is made once per dialog instance. Later calls reuse the cached list with its
        // selected flags cleared, and show the current balance.
        if (controlCommandList == null) {
            String uid = null;
            // Only command requests pass the room's live uid. Toy requests pass null.
            if (type.equals(CommandType.TYPE_COMMAND.getValue())) {
                uid = mLiveUid;
            }
            HttpUtil.getLiveToyInfo(type, uid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    // A non-zero code or empty info leaves the cache null, so the next loadData
                    // call sends the request again.
                    if (code == 0 && info.length > 0) {
                        controlCommandList = JSON.parseObject(info[0], ControlCommandBean.class);
                        setCoin(controlCommandList.getCoin());
                        // A null toy list is shown as an empty grid.
                        if (controlCommandList.getToylist() == null) {
                            adapter.setData(new ArrayList<>());
                        } else {
                            adapter.setData(controlCommandList.getToylist());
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
        } else {// 已有数据时直接复用：重置选中状态，重新填充列表和余额
            // Clearing every selected flag means a reopened list starts with no item highlighted.
            List<ToyListBean> controlToyList = controlCommandList.getToylist();
            if (controlToyList == null) {
                controlToyList = new ArrayList<>();
            }
            for (ToyListBean model : controlToyList) {
                model.setSelected(false);
            }
            UserBean u = AppConfig.getInstance().getUserBean();
            // Prefers the user bean's balance, which setCoin keeps current after sends, and falls
            // back to the cached response value.
            tvCoin.setText(u != null ? u.getCoin() : controlCommandList.getCoin());
            adapter.setData(controlToyList);
            mLoading.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 赠送礼物
     */
    public void sendGift() {
        // Does nothing without the room ids or a selected item.
        if (TextUtils.isEmpty(mLiveUid) || TextUtils.isEmpty(mStream)) {
            return;
        }
        if (mLiveGiftBean == null) {
            return;
        }
        mLoading.setVisibility(View.VISIBLE);
        String giftId = mLiveGiftBean.getId();
        HttpUtil.sendGift(mLiveUid, mStream, giftId, giftCount, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        // The response carries the new balance under "coin", and setCoin applies
                        // it to both the user bean and the label.
                        JSONObject obj = JSON.parseObject(info[0]);
                        String coin = obj.getString("coin");
                        setCoin(coin);
                    }
                    ToastUtils.show(WordUtil.getString(R.string.liwuview_sendSuccess));
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFinish() {
                if (mLoading != null) {
                    mLoading.setVisibility(View.GONE);
                }
            }
        });
        // Runs as soon as the request is started, without waiting for its result. The cast
        // requires the host to be LiveAudienceActivity; if no fragment is tagged "RankFragment",
        // nothing reloads.
        RankFragment rankFragment = (RankFragment) ((LiveAudienceActivity) mContext).getSupportFragmentManager().findFragmentByTag("RankFragment");
        if (rankFragment != null) {
            rankFragment.loadData();
        }
    }

}
