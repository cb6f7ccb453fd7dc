/*
 * A centered card that shows one user's profile inside a room and lets the viewer follow them.
 * onActivityCreated reads the room and user ids from the arguments and wires the follow and close
 * buttons. It then calls loadData, which fetches the profile and fills the views. The follow
 * button's selected state is the one place the follow status is shown. Both the profile load and
 * the follow toggle write that state through showFollow.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.Constants;
import com.albetix.phone.R;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.interfaces.CommonCallback;

/**
 * User card opened from the room chat. Arguments "liveUid" (the room) and "toUid" (the user shown);
 * the card can follow the user.
 */
public class LiveUserDialogFragment extends AbsDialogFragment {

    /**
     * Both ids come from the arguments and stay null when none were passed.
     */
    private String mLiveUid;
    private String mToUid;
    /**
     * Kept in a field because showFollow updates it from two separate callbacks.
     */
    private TextView mBtnFollow;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_user;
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
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLiveUid = bundle.getString("liveUid");
            mToUid = bundle.getString("toUid");
        }
        mBtnFollow = mRootView.findViewById(R.id.btn_follow);
        // No follow button on one's own card.
        if (mToUid == null || mToUid.equals(AppConfig.getInstance().getUid())) {
            mBtnFollow.setVisibility(View.GONE);
        }
        mBtnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setAttention reports the new state as an Integer. 1 shows as following; any
                // other value, including null, shows as not following.
                HttpUtil.setAttention(mContext, Constants.FOLLOW_FROM_LIVE, mToUid, new CommonCallback<Integer>() {
                    @Override
                    public void callback(Integer isAttention) {
                        showFollow(isAttention != null && isAttention == 1);
                    }
                });
            }
        });
        mRootView.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        loadData();
    }

    private void loadData() {
        // The shown user's id goes first and the room id second.
        HttpUtil.getLiveUser(mToUid, mLiveUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A success with empty info fills nothing and shows no toast; only a non-zero code
                // toasts msg.
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    // These views are looked up on each load, since only the follow button is kept
                    // in a field.
                    ImgLoader.displayAvatar(obj.getString("avatar"), (ImageView) mRootView.findViewById(R.id.avatar));
                    ((TextView) mRootView.findViewById(R.id.name)).setText(obj.getString("user_nicename"));
                    ((TextView) mRootView.findViewById(R.id.id_val)).setText(obj.getString("id"));
                    ((TextView) mRootView.findViewById(R.id.level)).setText(obj.getString("level"));
                    ((TextView) mRootView.findViewById(R.id.sign)).setText(obj.getString("signature"));
                    // fastjson's getIntValue gives 0 when isattention is missing, so a missing key
                    // shows as not following.
                    showFollow(obj.getIntValue("isattention") == 1);
                } else if (code != 0) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * The button shows the follow state as its selected state.
     */
    private void showFollow(boolean following) {
        mBtnFollow.setSelected(following);
    }

    @Override
    public void onDestroy() {
        // Only the profile request's tag is cancelled here.
        HttpUtil.cancel("getLiveUser");
        super.onDestroy();
    }
}
