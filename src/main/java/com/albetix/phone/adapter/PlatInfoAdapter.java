/*
 * Shows one row per platform bean with logo, name and a balance that each full bind fetches over
 * HTTP, spinning a refresh icon until the reply arrives. Clicks on the in and out buttons go
 * through one shared listener, which reads the row position from the item view's tag (set in
 * setData) and the holder from the button's own tag (set in the holder constructor), then forwards
 * both to the ActionListener. Binding runs only through the payload overload: a null payload
 * reloads everything, while a non-null payload only refreshes the position tag.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.albetix.phone.R;
import com.albetix.phone.bean.PlatInfoBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlatInfoAdapter extends RecyclerView.Adapter<PlatInfoAdapter.Vh> {

    private LayoutInflater mInflater;
    private List<PlatInfoBean> mList;
    private ActionListener mActionListener;
    private View.OnClickListener mOnClickListener;

    public PlatInfoAdapter(Context context) {
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position lives on the item view, so this works only when the button's direct
                // parent is that view; a parent without a tag drops the click.
                View parent = (View) v.getParent();
                if (parent == null) {
                    return;
                }
                Object tag = parent.getTag();
                if (tag == null || mActionListener == null) {
                    return;
                }

                int position = (int) tag;
                if (v.getTag() instanceof Vh) {
                    Vh vh = (Vh) v.getTag();
                    mActionListener.onItemClick(mList.get(position), v, vh, position);
                }
            }
        };
    }


    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_plat_info, parent, false));
    }


    @Override
    public void onBindViewHolder(Vh vh, int position) {
    }

    @Override
    public void onBindViewHolder(Vh vh, int position, List<Object> payloads) {
        // Only the first payload is used; an empty list means a full bind.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        vh.setData(mList.get(position), position, payload);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void insertItem(PlatInfoBean bean) {
        // The old size is the new row's index, e.g. three rows means the item lands at index 3, so
        // existing rows keep their positions and are not rebound.
        int pos = mList.size();
        mList.add(bean);
        notifyItemInserted(pos);
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void setList(List<PlatInfoBean> list) {
        // Entries are copied into the adapter's own list, so later changes to the caller's list do
        // not show here; the full rebind starts a balance request for every visible row.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public interface ActionListener {
        void onItemClick(PlatInfoBean bean, View v, Vh vh, int position);
    }

    /**
     * Being an inner class lets the holder attach the adapter's shared click listener.
     */
    public class Vh extends RecyclerView.ViewHolder {

        ImageView mLogo;
        TextView title;
        TextView mCapital;

        View mBtnOut;
        TextView mBtnIn;
        View ivMoneyBalanceRefresh;

        /**
         * Records which platform this holder's balance belongs to; starting empty means the first
         * bind with any non-empty platform clears the balance text.
         */
        private String platStr = "";
        private Boolean updatingBalance = false;

        public Vh(View view) {
            super(view);
            mLogo = view.findViewById(R.id.logo);
            title = view.findViewById(R.id.title);
            mCapital = view.findViewById(R.id.capital);
            mBtnIn = view.findViewById(R.id.btnIn);
            mBtnOut = view.findViewById(R.id.btnOut);
            ivMoneyBalanceRefresh = view.findViewById(R.id.ivMoneyBalanceRefresh);

            mBtnIn.setOnClickListener(mOnClickListener);
            mBtnIn.setTag(this);
            mBtnOut.setOnClickListener(mOnClickListener);
            mBtnOut.setTag(this);
            // The rotate field is still null in a new holder, so each holder builds its own
            // animation, and the icon spins from creation until a balance callback clears it.
            if (rotate == null) {
                rotate = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                LinearInterpolator lin = new LinearInterpolator();
                rotate.setInterpolator(lin);
                rotate.setDuration(500);
                // An INFINITE repeat count spins the icon until clearAnimation runs in a callback.
                rotate.setRepeatCount(Animation.INFINITE);
                rotate.setFillAfter(true);
                rotate.setStartOffset(0L);
            }

            ivMoneyBalanceRefresh.setAnimation(rotate);//执行动画
            ivMoneyBalanceRefresh.startAnimation(rotate);//动画开始

        }

        void setData(PlatInfoBean bean, int position, Object payload) {
            // Read back by the click listener to find the bean for this row.
            itemView.setTag(position);
            if (payload == null) {
                ImgLoader.displayAvatar(bean.getLogo(), mLogo);
                title.setText(bean.getName());
                // A recycled holder now showing a different platform resets the in-flight flag and
                // blanks the old balance, so the pending request for the old platform neither
                // blocks the new one nor leaves its number on screen.
                if (!TextUtils.equals(bean.getGame_plat(), platStr)) {
                    updatingBalance = false;
                    mCapital.setText("");
                }
                platStr = bean.getGame_plat();
                // Skipped if a request for the same platform is already pending.
                onBlanceUpdate();
            }
        }

        private RotateAnimation rotate;

        public void onBlanceUpdate() {
            // This stops a second request for the same holder while one is in flight. The flag is
            // cleared in the callbacks below, or in setData when the holder gets another platform.
            if (updatingBalance) {
                return;
            }
            updatingBalance = true;
            if (rotate == null) {
                //开始后顺时针旋转360度转一圈,
                rotate = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                LinearInterpolator lin = new LinearInterpolator();
                rotate.setInterpolator(lin);
                rotate.setDuration(500);//每次转动的时间
                rotate.setRepeatCount(Animation.INFINITE);//infinite 整个动画旋转的次数
                rotate.setFillAfter(true);
                rotate.setStartOffset(0L);//动画开始前的延迟
            }

            ivMoneyBalanceRefresh.setAnimation(rotate);//执行动画
            ivMoneyBalanceRefresh.startAnimation(rotate);//动画开始

            // Captured at request time; each callback compares it with the current platStr and
            // ignores a reply for a platform the holder no longer shows, leaving the flag and
            // spinner to the newer request.
            final String requestPlat = platStr;
            HttpUtil.getGameCapitalExchange(platStr, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (!TextUtils.equals(requestPlat, platStr)) {
                        return;
                    }
                    updatingBalance = false;
                    ivMoneyBalanceRefresh.clearAnimation();
                    // A non-zero code stops the spinner but leaves the balance text unchanged.
                    if (code == 0) {
                        try {
                            // The balance is the coin field of the first info element; an empty
                            // array or bad JSON lands in the catch and shows "0". The format adds
                            // a trailing space, e.g. coin "12.5" becomes "12.5 ".
                            String coin = JSON.parseObject(info[0]).getString("coin");
                            mCapital.setText(String.format(Locale.ENGLISH, "%s %s", coin, ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            mCapital.setText("0");
                        }
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    if (!TextUtils.equals(requestPlat, platStr)) {
                        return;
                    }
                    updatingBalance = false;
                    ivMoneyBalanceRefresh.clearAnimation();
                    // A failed request shows "0.0", unlike the "0" shown when the reply cannot be
                    // parsed.
                    mCapital.setText("0.0");
                }
            });
        }
    }
}
