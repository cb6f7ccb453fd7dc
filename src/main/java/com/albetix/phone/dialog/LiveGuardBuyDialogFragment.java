/*
 * Lets the viewer buy a guard for the anchor of the current live room. The offers come from
 * getGuardBuyList and are kept as a JSONArray. Each offer becomes a RadioButton whose tag is its
 * index in that array, and buyGuard uses the tag to find the offer the user checked. A successful
 * purchase updates the cached balance, updates the optional shared LiveGuardInfo, and asks the
 * hosting LiveActivity to announce the purchase to the room before the dialog closes. The room
 * identity and the currency suffix come from the fragment arguments and are read in
 * onActivityCreated.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.LiveActivity;
import com.albetix.phone.bean.LiveGuardInfo;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;

/**
 * Buy a guard of the anchor. The guard offers come from getGuardBuyList ({id, name, coin, days});
 * a purchase is paid with buyGuard and announced to the room with sendBuyGuardMessage.
 * Arguments "coinName", "liveUid", "stream".
 */
public class LiveGuardBuyDialogFragment extends AbsDialogFragment {

    /**
     * Optional shared guard state. It is written after a purchase only if setLiveGuardInfo was
     * called before.
     */
    private LiveGuardInfo mLiveGuardInfo;
    private String mCoinName;
    private String mLiveUid;
    private String mStream;
    private RadioGroup mGroup;
    private TextView mCoin;
    /**
     * Null until the offer list arrives. buyGuard does nothing until then.
     */
    private JSONArray mGuardList;

    public void setLiveGuardInfo(LiveGuardInfo liveGuardInfo) {
        mLiveGuardInfo = liveGuardInfo;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_guard_buy;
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
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults to "", so the balance and the prices appear without a suffix if the
            // argument is missing.
            mCoinName = bundle.getString("coinName", "");
            mLiveUid = bundle.getString("liveUid");
            mStream = bundle.getString("stream");
        }
        mGroup = mRootView.findViewById(R.id.radio_group);
        mCoin = mRootView.findViewById(R.id.coin);
        UserBean u = AppConfig.getInstance().getUserBean();
        if (u != null) {
            // Concatenates without a space. A balance of "500" and a coin name of "" shows "500".
            mCoin.setText(u.getCoin() + mCoinName);
        }
        mRootView.findViewById(R.id.btn_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyGuard();
            }
        });
        HttpUtil.getGuardBuyList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    mGuardList = JSON.parseArray(info[0]);
                    // Clears earlier buttons so that a second response does not add the offers
                    // twice.
                    mGroup.removeAllViews();
                    for (int i = 0; i < mGuardList.size(); i++) {
                        JSONObject item = mGuardList.getJSONObject(i);
                        RadioButton rb = new RadioButton(mContext);
                        // Each button needs a unique id, because RadioGroup tracks the checked
                        // button by id and buyGuard finds it the same way.
                        rb.setId(View.generateViewId());
                        // The tag stores the offer's index, which links the button back to its
                        // entry in mGuardList.
                        rb.setTag(i);
                        // An offer with name "Gold" and coin "300" is shown as "Gold  300"
                        // followed by mCoinName.
                        rb.setText(item.getString("name") + "  " + item.getString("coin") + mCoinName);
                        mGroup.addView(rb);
                    }
                } else if (code != 0) {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void buyGuard() {
        if (TextUtils.isEmpty(mLiveUid) || TextUtils.isEmpty(mStream) || mGuardList == null) {
            return;
        }
        // With nothing checked, getCheckedRadioButtonId returns -1, findViewById gives null, and
        // the method returns.
        View checked = mGroup.findViewById(mGroup.getCheckedRadioButtonId());
        if (checked == null) {
            return;
        }
        // The tag is the Integer set when the buttons were built, so it indexes straight into
        // mGuardList.
        final JSONObject item = mGuardList.getJSONObject((Integer) checked.getTag());
        HttpUtil.buyGuard(mLiveUid, mStream, item.getString("id"), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Unlike sendGift in the gift dialog, a success with an empty info array falls
                // through to the else branch and shows the server message.
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String coin = obj.getString("coin");
                    UserBean u = AppConfig.getInstance().getUserBean();
                    if (u != null) {
                        u.setCoin(coin);
                    }
                    // Updates the shared guard info only if it was set. The room message that
                    // follows is sent regardless, and it casts mContext to LiveActivity, so this
                    // dialog must be shown from that activity.
                    if (mLiveGuardInfo != null) {
                        mLiveGuardInfo.setMyGuardType(obj.getIntValue("guard_type"));
                        mLiveGuardInfo.setGuardNum(obj.getIntValue("guard_nums"));
                        mLiveGuardInfo.setMyGuardEndTime(obj.getString("endtime"));
                    }
                    ((LiveActivity) mContext).sendBuyGuardMessage(obj.getString("votestotal"),
                            item.getIntValue("days"), obj.getIntValue("can_endtime"));
                    ToastUtils.show(msg);
                    // The dialog closes only after a successful purchase. On failure it stays open
                    // so the user can retry.
                    dismiss();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }
}
