/*
 * Bottom-sheet bet confirmation that turns a bet payload set through setData into editable order
 * rows and submits them. setData must be called before the view is created: onActivityCreated
 * reads the parallel "money", "way" and "ways" arrays by index to build one LotteryOrderBean per
 * amount, each starting at count 1. The multiplier radio group sets the same count on every row,
 * the delete button removes rows but keeps at least one, and both recompute the displayed total as
 * the sum of money × count. Placing the order sends the per-row amounts and selections to
 * HttpUtil.Betting, with isBetting blocking a second submit until a reply or error arrives. The
 * host calls onLotteryUpdate to refresh the period text.
 */
package com.albetix.phone.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.LiveAnchorActivity;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.adapter.LotteryOrderAdapter;
import com.albetix.phone.bean.LotteryOrderBean;
import com.albetix.phone.custom.MultiLineRadioGroup;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.http.JsonBean;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GameOrderDialogFragment extends AbsDialogFragment {

    private ConstraintLayout bottom;
    private ImageView close;
    LotteryOrderAdapter mAdapter;
    private TextView textView49;
    private MultiLineRadioGroup llScrollRadioGroup;
    private RecyclerView orderList;
    /**
     * Time from the previous onLotteryUpdate; null until the first call, so that first call never
     * toasts.
     */
    private String mLastDate;
    List<LotteryOrderBean> mList;
    private TextView orderMoney;
    private TextView placeAnOrder;
    private TextView qishu;
    private TextView quantity;
    private TextView balance;
    private TextView text1;
    private TextView text4;
    private TextView text6;
    private TextView balanceName;
    /**
     * Bet payload; the keys read are money, way, ways, issue, optionName, optionNameSt and
     * lotteryType.
     */
    private JSONObject mData;
    /**
     * True while a Betting request is pending; cleared in both onSuccess and onError.
     */
    private boolean isBetting = false;

    public GameOrderDialogFragment() {
    }

    /**
     * E.g. a first call with "12:00" only records it; a later call with "12:05" also toasts that
     * the time changed, while a repeat of "12:00" does not.
     */
    public void onLotteryUpdate(String time, String issue) {
        String textTime = WordUtil.getString(R.string.GameOrderDialogFragment_EndTime, time, issue);
        notifyPeriods(textTime);
        if (mLastDate != null && !mLastDate.equals(time)) {
            String textAlert = WordUtil.getString(R.string.GameOrderDialogFragment_time, time);
            ToastUtils.show(textAlert);
        }
        mLastDate = time;
    }

    public JSONObject getData() {
        return mData;
    }

    public void setData(JSONObject mData) {
        this.mData = mData;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_player_game_order;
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
        // Fixed 530dp height; assigning flags replaces any flags already in the params with this
        // single one.
        params.height = DpUtil.dp2px(530);
        params.gravity = Gravity.BOTTOM;
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        textView49 = mRootView.findViewById(R.id.textView49);
        close = mRootView.findViewById(R.id.close);
        qishu = mRootView.findViewById(R.id.qishu);
        bottom = mRootView.findViewById(R.id.bottom);
        quantity = mRootView.findViewById(R.id.quantity);
        text4 = mRootView.findViewById(R.id.text4);
        text1 = mRootView.findViewById(R.id.text1);
        orderMoney = mRootView.findViewById(R.id.order_money);
        text6 = mRootView.findViewById(R.id.text6);
        balanceName = mRootView.findViewById(R.id.balance_name);
        balance = mRootView.findViewById(R.id.balance);
        placeAnOrder = mRootView.findViewById(R.id.placeAnOrder);
        llScrollRadioGroup = mRootView.findViewById(R.id.ll_scroll_radioGroup);
        orderList = mRootView.findViewById(R.id.order_list);
        text6.setText(AppConfig.getInstance().getCoinName());
        close.setOnClickListener((v) -> dismiss());
        // Until the host supplies a time, the period text shows the issue with " --" as the time.
        String text = WordUtil.getString(R.string.GameOrderDialogFragment_EndTime, parseKey("issue"), " --");
        notifyPeriods(text);
        mList = new ArrayList<>();
        // The three arrays are parallel: entry i of way and ways must exist for every money entry
        // i.
        JSONArray jsonArray = mData.getJSONArray("money");
        JSONArray way = mData.getJSONArray("way");
        JSONArray ways = mData.getJSONArray("ways");
        double treasure = 0;
        for (int i = 0; i < jsonArray.size(); i++) {
            // For a way like "A_B", "B" goes in the third argument and "A" in the fifth in place
            // of optionName; ways contributes its part after the first underscore when it has one.
            String[] split = way.get(i).toString().split("_");
            String[] splitWays = ways.get(i).toString().split("_");
            if (split.length >= 2) {
                mList.add(new LotteryOrderBean(
                        Integer.parseInt(jsonArray.get(i).toString()),
                        1,
                        split[1],
                        splitWays.length > 1 ? splitWays[1] : splitWays[0],
                        split[0],
                        parseKey("optionNameSt")));
                // Sum of the base amounts; with every count at 1 this is the initial total, shown
                // as e.g. "30.0".
                treasure += Double.parseDouble(jsonArray.get(i).toString());
            } else {
                mList.add(new LotteryOrderBean(
                        Integer.parseInt(jsonArray.get(i).toString()),
                        1,
                        split[0],
                        splitWays[0],
                        parseKey("optionName"),
                        parseKey("optionNameSt")));
                treasure += Double.parseDouble(jsonArray.get(i).toString());
            }
        }
        mAdapter = new LotteryOrderAdapter(R.layout.player_game_order_item, mList);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_code) {
                // The last remaining row cannot be deleted; a warning toast shows instead.
                if(mList.size()>1) {
                    mList.remove(position);
                    quantity.setText(String.format(Locale.ENGLISH, "%d", mList.size()));
                    int money = 0;
                    for (LotteryOrderBean data : mList) {
                        // Total is recomputed from all remaining rows as an int and shown in
                        // double form, e.g. 20 becomes "20.0".
                        money += (data.getMoney() * data.getCount());
                    }
                    orderMoney.setText(Double.toString(money));
                    mAdapter.notifyDataSetChanged();
                    ToastUtils.show(WordUtil.getString(R.string.LotteryBetVC_DeleteSuccess));
                }else{
                    ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
                }
            }
        });
        orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        orderList.setAdapter(mAdapter);
        quantity.setText(String.format(Locale.ENGLISH, "%d", mList.size()));
        orderMoney.setText(Double.toString(treasure));
        if (AppConfig.getInstance().getUserBean() != null) {
            // The stored coin value is divided by 10 and shown with two decimals, e.g. "1234"
            // shows as "123.40".
            balance.setText(String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0));
        }
        // Radio buttons map to multipliers 1, 2, 5, 10 and 20.
        llScrollRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.ll_scroll_01) {
                updateCount(1);
            } else if (checkedId == R.id.ll_scroll_02) {
                updateCount(2);
            } else if (checkedId == R.id.ll_scroll_03) {
                updateCount(5);
            } else if (checkedId == R.id.ll_scroll_04) {
                updateCount(10);
            } else if (checkedId == R.id.ll_scroll_05) {
                updateCount(20);
            }
        });
        placeAnOrder.setOnClickListener((v) -> {
            JSONArray moneys = new JSONArray();
            JSONArray selects = new JSONArray();
            for (LotteryOrderBean data : mList) {
                // Each row's submitted amount is money × count, e.g. 10 at multiplier 5 sends 50.
                moneys.add(data.getMoney() * data.getCount());
                // Lottery type "10" sends the selection alone; every other type sends
                // "content_select".
                if (parseKey("lotteryType").equals("10")) {
                    selects.add(data.getSelect());
                } else {
                    selects.add(String.format(Locale.ENGLISH, "%s_%s", data.getContent(), data.getSelect()));
                }
            }
            // Stays empty unless the host activity is a live audience or anchor screen.
            String liveUid = "";
            if (mContext instanceof LiveAudienceActivity) {
                liveUid = ((LiveAudienceActivity) mContext).getLiveUid();
            } else if (mContext instanceof LiveAnchorActivity) {
                liveUid = ((LiveAnchorActivity) mContext).getLiveUid();
            }
            // Checked after the payload is built, so taps while a bet is pending are dropped
            // without a second request.
            if (isBetting) {
                return;
            }
            isBetting = true;
            // Timestamp is sent in whole seconds.
            HttpUtil.Betting(parseKey("lotteryType"), moneys.toString(), selects.toString(), System.currentTimeMillis() / 1000, parseKey("issue"), parseKey("optionName"), liveUid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    isBetting = false;
                    if (code == 0) {
                        ToastUtils.show(WordUtil.getString(R.string.BetSuccessAlert));
                        JSONObject jsonObject = JSON.parseObject(info[0]);
                        // The remaining balance from the reply is divided by 10, matching the
                        // initial balance display.
                        balance.setText(String.format(Locale.ENGLISH, "%.2f", jsonObject.getInteger("left_coin") / 10.0));
                    } else {
                        ToastUtils.show(msg);
                    }
                }

                @Override
                public void onError(Response<JsonBean> response) {
                    super.onError(response);
                    // Clearing the flag on error lets the user submit again.
                    isBetting = false;
                }
            });
        });
    }

    @Override
    public void onDestroy() {
        HttpUtil.cancel("getLotteryList");
        super.onDestroy();
    }

    public void notifyPeriods(String periods) {
        // Does nothing for empty text or before the views are bound, so onLotteryUpdate may be
        // called before the dialog is shown.
        if (!TextUtils.isEmpty(periods)) {
            if (qishu != null) {
                qishu.setText(periods);
            }
        }
    }

    /**
     * Applies one multiplier to every row; e.g. rows of 10 and 20 with count 2 total 60, shown as
     * "60.0".
     */
    private void updateCount(int count) {
        int money = 0;
        for (LotteryOrderBean data : mList) {
            data.setCount(count);
            money += (data.getMoney() * data.getCount());
        }
        mAdapter.notifyDataSetChanged();
        orderMoney.setText(Double.toString(money));
    }

    /**
     * Returns "" when mData is null or lacks the key, so callers can call equals on the result.
     */
    private String parseKey(String key) {
        if (mData != null && mData.containsKey(key)) {
            return mData.getString(key);
        }
        return "";
    }
}
