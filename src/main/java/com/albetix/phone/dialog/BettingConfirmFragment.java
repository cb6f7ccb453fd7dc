/*
 * Bottom-sheet dialog fragment that lists the chosen lottery options, lets the user pick a stake
 * multiple and submits the bet. Callers set the amounts, options, way, title, balance and anchor
 * id through setters before showing it; setList reads the amounts, so setAmount must come first.
 * initView binds the views and feeds the options to BettingAdapter, whose refresh callback updates
 * the total and resizes the window. bet checks the balance and builds the JSON amount and type
 * arrays. It resolves the type and issue from the host, posts the bet through HttpUtil.Betting,
 * then shows the new balance and closes.
 */
package com.albetix.phone.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.LiveAnchorActivity;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.activity.LotteryActivity;
import com.albetix.phone.adapter.BettingAdapter;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.gamecenter.ItemTypesInfo;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.http.JsonBean;
import com.albetix.phone.utils.CodeUtils;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.WordUtil;
import com.albetix.phone.views.ConstraintHeightListView;
import com.albetix.phone.views.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BettingConfirmFragment extends AbsDialogFragment {
    private ConstraintHeightListView mRecyclerView;
    private RadioGroup     radioGroup;
    private RadioButton    rb1;
    private RadioButton    rb2;
    private RadioButton    rb3;
    private RadioButton    rb4;
    private RadioButton    rb5;
    private BettingAdapter bettingAdapter;
    private ImageView      ivClose;
    private TextView       tv_tips;
    private TextView       tv_bet_num;
    private TextView       tv_balance;
    private Button         btn_confirm;
    /**
     * Set by setList and also read by setWindowAttributes, which sizes the window before the
     * adapter exists.
     */
    private List<LotteryOptionBean> list;
    private String                  mWay;
    private String                  mwayName;
    /**
     * Set by setList to the amount of the last option whose title contains an underscore. When it
     * is above zero, bet remembers it instead of the total cost.
     */
    private int                     mChipMoneys = 0;
    private int                     mCostMoney  = 0;//总投注额
    /**
     * Keeps dismissVC from dismissing more than once after initView resets it.
     */
    private boolean                 isDismissVC = false;
    /**
     * Fallback anchor id for bet, replaced when the host is a live audience or anchor activity.
     */
    private String                  mLiveUid    = null;
    private String                  balance;
    private String                  title;
    /**
     * True while a Betting request is in flight. A second tap on confirm returns early until
     * onSuccess or onError clears it.
     */
    private boolean                 isBetting   = false;
    private ArrayList<Integer> amount;
    /**
     * Used by bet for type, issue and balance updates only when the host is not LotteryActivity
     * and no SubLotteryFragment was found by tag.
     */
    private SubLotteryInterface subLotteryInterface;
    public void setSubLotteryInterface(SubLotteryInterface subLotteryInterface) {
        this.subLotteryInterface = subLotteryInterface;
    }

    /**
     * Stores mWay, the play way sent with the bet and matched against marker substrings in bet.
     * setTitleSt sets the title that the adapter displays.
     */
    public void setTitle(String mWay) {
        this.mWay = mWay;
    }
    public void setTitleSt(String mWay) {
        this.title = mWay;
    }

    public void setAmount(ArrayList<Integer> amount) {
        this.amount = amount;
    }

    public void setmWayName(String mWay) {
        this.mwayName = mWay;
    }

    /**
     * Copies amounts into the options by index, so amount must be set with at least list.size()
     * entries. The loop stops at the first title without an underscore, after setting that
     * option's amount. For example, with titles x_1, y, z_2 and amounts 10, 20, 30, x gets 10 and
     * y gets 20. z keeps its old amount, and mChipMoneys ends at 10.
     */
    public void setList(List<LotteryOptionBean> list) {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder st = new StringBuilder();
        for (int i=0;i<list.size();i++) {
            LotteryOptionBean lotteryOptionBean = list.get(i);
            ItemTypesInfo     chipInfo          = lotteryOptionBean.type;
            lotteryOptionBean.setAmount(amount.get(i));
            int amount = lotteryOptionBean.getAmount();
            String key = lotteryOptionBean.getTitle();
            if (key.contains("_")) {
                mChipMoneys = this.amount.get(i);
                if (stringBuilder.length() < 1) {
                    stringBuilder.append(lotteryOptionBean.getTitle());
                    st.append(lotteryOptionBean.getSt());
                } else {
                    stringBuilder.append(String.format(Locale.ENGLISH, ",%s", lotteryOptionBean.getTitle().split("_")[1]));
                    st.append(String.format(Locale.ENGLISH, ",%s", lotteryOptionBean.getSt()));
                }
            } else {
                break;
            }
        }
        this.list = list;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_betting_confirm;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public void setLiveUid(String liveUid) {
        mLiveUid = liveUid;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height grows 85dp per option below four; 2 options give 220 + 170 = 390dp. Four or more
        // options, or no list, use 510dp.
        if(list != null && list.size() < 4){
            params.height = DpUtil.dp2px(220 + list.size() * 85);
        }else{
            params.height = DpUtil.dp2px(510);
        }
        params.gravity = Gravity.BOTTOM;
        // Assigns the field rather than OR-ing it, so the flags become FLAG_LAYOUT_NO_LIMITS
        // alone.
        params.flags   = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        window.setAttributes(params);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mContext and mRootView set here are read later by initView, which runs from
        // onActivityCreated.
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        AppConfig.getInstance().switchLanguage(mContext);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        //触摸外面和back键是否可以取消
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());

        Window window = dialog.getWindow();
        fullScreen(window);
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            window.setAttributes(params);
        }
        // Runs after the caller has supplied list, so the first height reflects the number of
        // options.
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateDialog, so mRootView is already inflated when initView looks up
        // views.
        initView();
    }

    private void initView() {
        // 初始化
        isDismissVC = false;
        mRecyclerView = mRootView.findViewById(R.id.recyclerView);
        ivClose = mRootView.findViewById(R.id.iv_close);
        tv_tips = mRootView.findViewById(R.id.tv_tips);
        tv_bet_num = mRootView.findViewById(R.id.tv_bet_num);
        tv_balance = mRootView.findViewById(R.id.tv_balance);
        btn_confirm = mRootView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bet();
            }
        });
        radioGroup = mRootView.findViewById(R.id.radio_group);
        rb1 = mRootView.findViewById(R.id.rb01);
        rb2 = mRootView.findViewById(R.id.rb02);
        rb3 = mRootView.findViewById(R.id.rb03);
        rb4 = mRootView.findViewById(R.id.rb04);
        rb5 = mRootView.findViewById(R.id.rb05);
        // Uses the string passed to setBalance, wrapped by CodeUtils.getRedStr and rendered as
        // HTML.
        String balanceStr       = WordUtil.getString(R.string.LobbyBetConfirm_balance) + "：" + CodeUtils.getRedStr(balance) + AppConfig.getInstance().getCoinName();
        tv_balance.setText(Html.fromHtml(balanceStr));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(20));
        mRecyclerView.setHasFixedSize(true);
        // The adapter gets the same amount list given to setAmount, plus the options from setList.
        bettingAdapter = new BettingAdapter(mContext, amount);
        bettingAdapter.setTitle(this.title);
        mRecyclerView.setAdapter(bettingAdapter);
        bettingAdapter.setList(list);
        bettingAdapter.setListener(new BettingAdapter.refreshListener() {
            @Override
            public void refresh() {
                showTotalAmount();
                // The total is refreshed first. Resizing is then skipped if the dialog or its
                // window is already gone.
                if(getDialog() == null || getDialog().getWindow() == null) return;
                WindowManager.LayoutParams window = getDialog().getWindow().getAttributes();
                int mHeight = 510;
                if(bettingAdapter.getItemCount() < 4){
                    // Same rule as setWindowAttributes but uses the adapter's current count, e.g.
                    // 1 item gives 305dp; the current width is kept.
                    mHeight = 220 + bettingAdapter.getItemCount() * 85;
                    mHeight = DpUtil.dp2px(mHeight);
                }else{
                    mHeight = DpUtil.dp2px(510);
                }
                getDialog().getWindow().setLayout(window.width, mHeight);
                getDialog().getWindow().getDecorView().requestLayout();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The tagged SubLotteryFragment is looked up only for live audience or anchor hosts. In
        // bet it takes priority over subLotteryInterface.
        FragmentManager fragmentManager = null;
        if (mContext instanceof LiveAudienceActivity) {
            fragmentManager = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
        } else if (mContext instanceof LiveAnchorActivity) {
            fragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }
        if (fragmentManager != null) {
            mSubLottery = (SubLotteryInterface)fragmentManager.findFragmentByTag("SubLotteryFragment");
        }
        // Each button sets the adapter's multiple to 1, 2, 5, 10 or 20.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb01){//1
                    bettingAdapter.changeMultiple(1);
                }else if(checkedId == R.id.rb02){//2
                    bettingAdapter.changeMultiple(2);
                }else if(checkedId == R.id.rb03) {//5
                    bettingAdapter.changeMultiple(5);
                }else if(checkedId == R.id.rb04){//10
                    bettingAdapter.changeMultiple(10);
                }else if(checkedId == R.id.rb05){//20
                    bettingAdapter.changeMultiple(20);
                }
            }
        });
        // Shows the starting total before any multiple is picked.
        showTotalAmount();
    }


    private void showTotalAmount() {
        tv_bet_num.setText(bettingAdapter.getAmount());
    }

    private SubLotteryInterface mSubLottery;
    /**
     * data supplies the lottery name and issue for the countdown tip. Calls made before initView
     * change nothing, because tv_tips is still null.
     */
    public void onTimer(JSONObject data, String time) {
        // 时间格式化显示
        if (data != null) {
            String name = data.getString("name");
            String nexterm = data.getString("issue");
            String tip = name + "-" + WordUtil.getString(R.string.OpenHistory_DateNow, nexterm) + time;
            if (tv_tips != null) tv_tips.setText(tip);
        }
    }

    /**
     * Replaces the countdown tip once time runs out. It does nothing before initView.
     */
    public void onFinish() {
        if (tv_tips != null) tv_tips.setText(WordUtil.getString(R.string.LotteryBetVC_TimeTitle) + ":" + WordUtil.getString(R.string.LobbyLotteryVC_betOpen));
    }

    public void bet() {
        List<LotteryOptionBean> list = bettingAdapter.getList();
        if (list == null || list.size() == 0) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
            return;
        }
        // The user's coin is divided by 10 before the check: coin "1500" gives 150.0, so a cost of
        // 200 is refused. With no user bean, money stays 0 and any positive cost is refused.
        double money = 0;
        if(AppConfig.getInstance().getUserBean() != null){
            money = Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0 ;
        }
        mCostMoney = bettingAdapter.getCostMoney();
        // The remembered stake is written before the balance check, so it is saved even when the
        // bet is refused.
        if (mChipMoneys > 0) {
            SpUtil.getInstance().setIntValue("current_betmoney", mChipMoneys);
        } else {
            SpUtil.getInstance().setIntValue("current_betmoney", mCostMoney);
        }
        Log.e("money bet", mCostMoney + "     " + money);
        if (money < mCostMoney) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }
        JSONArray betAmountArray = new JSONArray();
        JSONArray bettingTypes = new JSONArray();
        // For ways containing any of these markers, the total cost is sent as the only amount for
        // the whole combination.
        if (mWay != null && (mWay.contains("连肖") || mWay.contains("连尾") || mWay.contains("不中") || mWay.contains("特码连肖") || mWay.contains("连码"))) {
            betAmountArray.add(mCostMoney);
        }
        for (LotteryOptionBean data : list) {
            // Otherwise each option sends its own amount times the multiple; amounts 10 and 20 at
            // multiple 5 give [50,100]. When mWay is null, neither branch adds amounts and the
            // array stays empty.
            if (mWay != null && !(mWay.contains("连肖") || mWay.contains("连尾") || mWay.contains("不中") || mWay.contains("特码连肖") || mWay.contains("连码"))) {
                betAmountArray.add(data.getAmount() * bettingAdapter.getMultiple());
            }
            // Titles go out in the same order as the per-option amounts.
            String way = String.format(Locale.ENGLISH, "%s", data.getTitle());
            bettingTypes.add(way);
        }
        String liveUid = mLiveUid;
        // Live hosts supply the anchor id, replacing any value set through setLiveUid.
        if (mContext instanceof LiveAudienceActivity) {
            liveUid = ((LiveAudienceActivity) mContext).getLiveUid();
        } else if (mContext instanceof LiveAnchorActivity) {
            liveUid = ((LiveAnchorActivity) mContext).getLiveUid();
        }
        String type;
        String issue;
        // Type and issue come from LotteryActivity first, then the tagged SubLotteryFragment, then
        // subLotteryInterface, or else empty strings.
        if (mContext instanceof LotteryActivity) {
            type = ((LotteryActivity) mContext).getLotteryType();
            issue = ((LotteryActivity) mContext).getLotteryIssue();
        } else {
            if (mSubLottery != null) {
                type = mSubLottery.getType();
                issue = mSubLottery.getData().getString("issue");
            } else if(subLotteryInterface != null){
                type = subLotteryInterface.getType();
                issue = subLotteryInterface.getData().getString("issue");
            } else {
                type = "";
                issue = "";
            }
        }
        // The guard sits after all checks, so refused bets never set isBetting.
        if(isBetting) return;
        isBetting = true;
        // The timestamp is sent in whole seconds.
        HttpUtil.Betting(type, betAmountArray.toJSONString(), bettingTypes.toString(), System.currentTimeMillis() / 1000L,
                issue, mWay, liveUid, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Cleared first so confirm works again whatever code comes back.
                        isBetting = false;
                        if (code == 0) {
                            ToastUtils.show(WordUtil.getString(R.string.BetSuccessAlert));
                            // info[0] must be a JSON object with left_coin. The coin is stored on
                            // the user bean and shown divided by 10 to two places, so "1234"
                            // becomes "123.40".
                            JSONObject data = JSON.parseObject(info[0]);
                            String     coin = data.getString("left_coin");
                            AppConfig.getInstance().getUserBean().setCoin(coin);
                            String money      = String.format(Locale.ENGLISH, "%.2f", (Float.parseFloat(coin) / 10.0));
                            if (mContext instanceof LotteryActivity) {
                                ((LotteryActivity) mContext).setMoney(money);
                            } else {
                                if (mSubLottery != null) {
                                    mSubLottery.onMoneyChange(money);
                                } else if(subLotteryInterface != null){
                                    subLotteryInterface.onMoneyChange(money);
                                }
                            }
                            String balanceStr = WordUtil.getString(R.string.LobbyBetConfirm_balance) + "：" + CodeUtils.getRedStr(money) + AppConfig.getInstance().getCoinName();
                            tv_balance.setText(Html.fromHtml(balanceStr));
                        } else {
                            ToastUtils.show(msg);
                        }
                        // The dialog closes after any server reply, success or not. An exception
                        // while dismissing is printed rather than rethrown.
                        try {
                            dismissVC();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<JsonBean> response) {
                        super.onError(response);
                        // The dialog stays open here, and isBetting is reset so the user can try
                        // again.
                        isBetting = false;
                        Log.e("eroor ==", "" + response.message());
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.loadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        // No loading dialog is shown for the bet request.
                        return false;
                    }

                });
    }

    /**
     * Dismisses at most once, even if called repeatedly.
     */
    private void dismissVC() {
        if (!isDismissVC) dismiss();
        isDismissVC = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes "Betting" to HttpUtil.cancel as the fragment is destroyed. The bet callback above
        // touches tv_balance and calls dismiss, which rely on the fragment still existing.
        HttpUtil.cancel("Betting");
    }

}
