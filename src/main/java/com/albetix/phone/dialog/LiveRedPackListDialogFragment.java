/*
 * A bottom sheet that lists the red packs of a room and lets the viewer grab one. The stream must
 * be set before the dialog is created, because both the list request and each grab send it.
 * onActivityCreated builds the adapter and calls loadData, whose result replaces the adapter's
 * whole list. Tapping a row calls robRedPack with that row's id. On success, robRedPack updates
 * the stored user coin balance, toasts the amount won and reloads the list. Rows are raw fastjson
 * objects read by key, not typed beans.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Red packs open in the room (getRedPackList). Tapping one grabs it (robRedPack) and shows the
 * coin won in coinName.
 */
public class LiveRedPackListDialogFragment extends AbsDialogFragment {

    /**
     * The room stream id sent with every request; it must be set through setStream before the
     * dialog is shown.
     */
    private String mStream;
    /**
     * Appended to every coin amount shown. It starts empty so the text does not gain "null" when
     * setCoinName is never called.
     */
    private String mCoinName = "";
    private RedPackAdapter mAdapter;

    public void setStream(String stream) {
        mStream = stream;
    }

    public void setCoinName(String coinName) {
        mCoinName = coinName;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_red_pack_list;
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
        mAdapter = new RedPackAdapter();
        recyclerView.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        HttpUtil.getRedPackList(mStream, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // info holds one JSON object string per pack, and Arrays.toString joins them
                    // into array text that fastjson can parse. For {"id":"7"} and {"id":"9"} this
                    // gives the text [{"id":"7"}, {"id":"9"}] and a list of two objects. An empty
                    // info gives [] and an empty list.
                    mAdapter.setList(JSON.parseArray(Arrays.toString(info), JSONObject.class));
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void robRedPack(String redPackId) {
        HttpUtil.robRedPack(mStream, redPackId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A success with an empty info array is handled like a failure and only toasts
                // msg.
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    UserBean u = AppConfig.getInstance().getUserBean();
                    // The stored balance changes only when a user is logged in and the response
                    // carries a coin key.
                    if (u != null && obj.containsKey("coin")) {
                        u.setCoin(obj.getString("coin"));
                    }
                    // Shows the win followed by the coin name. For example, win "20" and coin name
                    // "coins" toast "20coins".
                    ToastUtils.show(obj.getString("win") + mCoinName);
                    // Reloads the list so it shows the server's state after the grab.
                    loadData();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        HttpUtil.cancel("getRedPackList");
        super.onDestroy();
    }

    /**
     * An inner, non-static class, so rows can read mCoinName and call the dialog's robRedPack.
     */
    private class RedPackAdapter extends RecyclerView.Adapter<RedPackAdapter.Vh> {
        private final List<JSONObject> mList = new ArrayList<>();

        /**
         * Replaces the list instead of appending to it; a null list leaves the adapter empty.
         */
        void setList(List<JSONObject> list) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
            // The whole list is redrawn, since any row may have changed.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_live_red_pack, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Vh holder, int position) {
            final JSONObject bean = mList.get(position);
            ImgLoader.display(bean.getString("avatar"), holder.mAvatar);
            holder.mName.setText(bean.getString("user_nicename"));
            holder.mCoin.setText(bean.getString("coin") + mCoinName);
            // bean is final, so each listener grabs the pack bound here. A recycled holder gets a
            // fresh listener on each bind.
            holder.itemView.setOnClickListener(v -> robRedPack(bean.getString("id")));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class Vh extends RecyclerView.ViewHolder {
            ImageView mAvatar;
            TextView mName;
            TextView mCoin;

            Vh(View itemView) {
                super(itemView);
                mAvatar = itemView.findViewById(R.id.avatar);
                mName = itemView.findViewById(R.id.name);
                mCoin = itemView.findViewById(R.id.coin);
            }
        }
    }
}
