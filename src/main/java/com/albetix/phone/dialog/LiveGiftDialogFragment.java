/*
 * Shows a bottom-sheet gift picker for a live room. It loads the gift catalogue into a four-column
 * grid and posts the selected gift with HttpUtil.sendGift. The room identity comes from the
 * fragment arguments and is read in onActivityCreated, after the base class has inflated
 * mRootView. The displayed balance starts from the cached UserBean and is then replaced by
 * whatever coin value the gift-list or send responses return. setCoin writes that value to both
 * the label and the shared UserBean. The inner GiftAdapter owns the gift list and the single
 * selected position, which sendGift reads through getSelected. The loading spinner is shown before
 * each request and hidden in each request's onFinish.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.bean.LiveGiftBean;
import com.albetix.phone.bean.LiveGuardInfo;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom gift panel of a live room. Arguments "liveUid" and "liveStream"; a picked gift is sent
 * with sendGift, one at a time, and the balance label follows the server's answer.
 */
public class LiveGiftDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    /**
     * Room identity from the arguments. sendGift does nothing while either this or mStream is
     * empty.
     */
    private String mLiveUid;
    private String mStream;
    private LiveGuardInfo mLiveGuardInfo;
    private TextView mCoin;
    private ProgressBar mLoading;
    private GiftAdapter mAdapter;
    /**
     * The quantity sent with every gift. Nothing shown here changes it from "1".
     */
    private String giftCount = "1";

    public void setLiveGuardInfo(LiveGuardInfo liveGuardInfo) {
        mLiveGuardInfo = liveGuardInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_gift;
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
     * Anchors the dialog to the bottom of the screen at full width and content height, with a
     * bottom-to-top animation.
     */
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
        // mRootView already exists at this point, because the base class inflated it in
        // onCreateDialog.
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLiveUid = bundle.getString("liveUid");
            mStream = bundle.getString("liveStream");
        }
        mCoin = mRootView.findViewById(R.id.coin);
        mLoading = mRootView.findViewById(R.id.loading);
        RecyclerView recyclerView = mRootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mAdapter = new GiftAdapter();
        recyclerView.setAdapter(mAdapter);
        mRootView.findViewById(R.id.btn_send).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_charge).setOnClickListener(this);
        // Shows the cached balance right away. The gift-list response may replace it.
        UserBean u = AppConfig.getInstance().getUserBean();
        if (u != null) {
            mCoin.setText(u.getCoin());
        }
        loadData();
    }

    private void loadData() {
        mLoading.setVisibility(View.VISIBLE);
        HttpUtil.getGiftList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A success with an empty info array changes nothing and shows no toast. Only a
                // non-zero code shows the server message.
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    // The balance is updated only when the response includes it. Otherwise the
                    // cached value stays.
                    if (obj.containsKey("coin")) {
                        setCoin(obj.getString("coin"));
                    }
                    List<LiveGiftBean> list = JSON.parseArray(obj.getString("giftlist"), LiveGiftBean.class);
                    // A missing or unparsable giftlist gives an empty grid. setList also clears
                    // any previous selection.
                    mAdapter.setList(list == null ? new ArrayList<>() : list);
                } else if (code != 0) {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onFinish() {
                // The null check guards against the fields being unset when the callback arrives.
                if (mLoading != null) {
                    mLoading.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Writes the balance to the shared user bean, when one exists, as well as to the label.
     */
    private void setCoin(String coin) {
        // Updating the shared bean lets other screens that read it see the new balance.
        UserBean u = AppConfig.getInstance().getUserBean();
        if (u != null) {
            u.setCoin(coin);
        }
        mCoin.setText(coin);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_send) {
            sendGift();
        } else if (v.getId() == R.id.btn_charge) {
            // Closes the panel after opening the charge screen.
            ChargeActivity.forward(mContext);
            dismiss();
        }
    }

    /**
     * 赠送礼物
     */
    private void sendGift() {
        // Needs the room and a picked gift; otherwise nothing is sent.
        if (TextUtils.isEmpty(mLiveUid) || TextUtils.isEmpty(mStream)) {
            // Returns before the spinner is shown, so a click that is refused leaves no visible
            // trace.
            return;
        }
        LiveGiftBean bean = mAdapter.getSelected();
        if (bean == null) {
            return;
        }
        // The send button stays enabled while the request runs, so repeated clicks each send a
        // request.
        mLoading.setVisibility(View.VISIBLE);
        HttpUtil.sendGift(mLiveUid, mStream, bean.getId(), giftCount, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // A success without info still shows the success toast but leaves the balance
                    // unchanged.
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        setCoin(obj.getString("coin"));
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
    }

    @Override
    public void onDestroy() {
        // Passes the name getGiftList to HttpUtil.cancel before the fragment goes away. No name is
        // passed here for sendGift.
        HttpUtil.cancel("getGiftList");
        super.onDestroy();
    }

    /**
     * Gift grid; one gift at a time is selected.
     */
    private class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.Vh> {
        /**
         * Owned by the adapter. setList copies the caller's items into it instead of keeping the
         * caller's list.
         */
        private final List<LiveGiftBean> mList = new ArrayList<>();
        /**
         * -1 means no gift is picked, and getSelected returns null for it.
         */
        private int mSelected = -1;

        void setList(List<LiveGiftBean> list) {
            mList.clear();
            mList.addAll(list);
            // Positions from an old list do not match the new one, so the selection is cleared.
            mSelected = -1;
            notifyDataSetChanged();
        }

        LiveGiftBean getSelected() {
            // The bounds check also covers a selection left over from a longer list.
            return mSelected >= 0 && mSelected < mList.size() ? mList.get(mSelected) : null;
        }

        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_live_gift, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Vh holder, int position) {
            LiveGiftBean bean = mList.get(position);
            ImgLoader.display(bean.getIcon(), holder.mIcon);
            holder.mName.setText(bean.getName());
            holder.mPrice.setText(bean.getPrice());
            // The selected state is set on every bind, so a recycled row never keeps the look of
            // the row it showed before.
            holder.itemView.setSelected(position == mSelected);
            // Tapping a gift always selects it, and tapping it again does not clear the selection.
            // If 0 was selected and 2 is tapped, rows 0 and 2 are rebound.
            holder.itemView.setOnClickListener(v -> {
                int old = mSelected;
                // getAdapterPosition reads the holder's current position, not the position
                // captured when the row was bound.
                mSelected = holder.getAdapterPosition();
                notifyItemChanged(old);
                notifyItemChanged(mSelected);
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class Vh extends RecyclerView.ViewHolder {
            ImageView mIcon;
            TextView mName;
            TextView mPrice;

            Vh(View itemView) {
                super(itemView);
                mIcon = itemView.findViewById(R.id.icon);
                mName = itemView.findViewById(R.id.name);
                mPrice = itemView.findViewById(R.id.price);
            }
        }
    }
}
