/*
 * Shows the user's main balance next to a list of game platforms and moves coins between them. On
 * start it spins a refresh icon and fetches the balance and the platform list in one request.
 * loadData fills the balance text, keeps the raw value in mCurCoin and hands the list to
 * PlatInfoAdapter. Row buttons call back into onItemClick, which asks for an amount, checks it
 * against mCurCoin or the row's coin, sends the transfer and reloads. The recover button pulls
 * coins back, and recover and transfer each allow one action per five seconds through their own
 * timestamp.
 */
package com.albetix.phone.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hb.dialog.myDialog.MyAlertInputDialog;
import com.hjq.toast.ToastUtils;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.adapter.PlatInfoAdapter;
import com.albetix.phone.bean.PlatInfoBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.WordUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GameCapitalExchangeActivity extends AbsActivity implements View.OnClickListener, PlatInfoAdapter.ActionListener {
    private TextView mCapital;//余额
    private Switch mSwitch;//自动重加

    private RecyclerView mRecyclerView;
    private PlatInfoAdapter mAdapter;

    private long mLastRefreshTime;

    /**
     * Epoch seconds of the last recover request; starting at 0 lets the first press pass the
     * five-second check.
     */
    private long mLastBackTime;

    /**
     * Epoch seconds of the last transfer sent from a row dialog; it is set only once the entered
     * amount has passed its checks.
     */
    private long mLastExchangeTime;

    /**
     * Raw main balance from the last load, in units ten times the shown amount (see loadData);
     * transfer-in amounts are scaled to match before comparing.
     */
    private int mCurCoin;

    private TextView textView5;
    private View refreshMoney;
    private View ivMoneyBalanceRefresh;
    private RotateAnimation rotate;
    /**
     * True while a refresh started by onBlanceUpdate is in flight; both loadData callbacks clear
     * it.
     */
    private Boolean updatingBalance = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_capital_exchange;
    }

    @Override
    protected void main() {
        mCapital = (TextView) findViewById(R.id.left_capital);
        mSwitch = findViewById(R.id.switch_auto);
        textView5 = findViewById(R.id.textView5);
        refreshMoney = findViewById(R.id.refreshMoney);
        ivMoneyBalanceRefresh = findViewById(R.id.ivMoneyBalanceRefresh);
        // The heading is the localized label followed by the configured coin name in parentheses.
        String oldText = WordUtil.getString(R.string.moneyChange);
        oldText = oldText + "(" + AppConfig.getInstance().getCoinName() + ")";
        textView5.setText(oldText);
        //是否自动转账
        boolean checked = SpUtil.getInstance().getBooleanValue("autoExchange");
        mSwitch.setChecked(checked);

        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    SpUtil.getInstance().setBooleanValue("autoExchange",true);
                }else{
                    SpUtil.getInstance().setBooleanValue("autoExchange",false);
                }
                // Any change by the user, on or off, also records that the user set the flag
                // themselves.
                SpUtil.getInstance().setBooleanValue("userSetAutoExchange",true);
            }
        });

        Button recoverButton = (Button)findViewById(R.id.recover);
        // Reset before any listener or request can read them, so the first recover and the first
        // transfer pass their five-second checks.
        mLastRefreshTime = 0;
        mLastBackTime = 0;
        mLastExchangeTime = 0;
        mCurCoin = 0;
        recoverButton.setOnClickListener(this);
        refreshMoney.setOnClickListener(this);

        mRecyclerView = findViewById(R.id.platList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new PlatInfoAdapter(mContext);
        mAdapter.setActionListener(this);
        mRecyclerView.setAdapter(mAdapter);


        CommonTitleBar mTitleBar = findViewById(R.id.titlebar);
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // The left button goes back; the right text opens the screen for adding a bank
                // account.
                if(action == CommonTitleBar.ACTION_LEFT_BUTTON){
                    onBackPressed();
                }else if(action == CommonTitleBar.ACTION_RIGHT_TEXT){
                    mContext.startActivity(new Intent(mContext, AddBankAccountActivity.class));
                }
            }
        });

        // The first load goes through the guarded path so the spinner shows while it runs.
        onBlanceUpdate();
    }

    /**
     * A second call while updatingBalance is true returns at once, so repeated taps on
     * refreshMoney do not stack requests; the flag and the animation are cleared only inside
     * loadData's callbacks.
     */
    private void onBlanceUpdate(){
        if(updatingBalance){
            return;
        }
        updatingBalance = true;
        // 设置旋转动画
        rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        rotate.setDuration(500); // 设置动画持续周期
        rotate.setRepeatCount(RotateAnimation.INFINITE);
        rotate.setFillAfter(true);
        rotate.setStartOffset(0); // 动画延迟
        ivMoneyBalanceRefresh.setAnimation(rotate);
        ivMoneyBalanceRefresh.startAnimation(rotate);

        loadData();
    }
    /**
     * Also called directly from onRestart, the recover callback and the delayed handler; those
     * callers skip the guard and the spinner, but the callbacks still clear both.
     */
    private void loadData(){
        WaitDialog.show("");
        HttpUtil.getGameCapitalExchange("user",new HttpCallback(){
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                WaitDialog.dismiss();
                // Cleared before the code is checked, so a failed response still lets the next
                // refresh start.
                updatingBalance = false;
                ivMoneyBalanceRefresh.clearAnimation();
                if(code == 0){
                    JSONObject obj = JSON.parseObject(info[0]);
                    String coin = obj.getString("coin");
                    // The coin string is read as a whole number for mCurCoin and as a float
                    // divided by ten for display; for example "1234" stores 1234 and shows
                    // "123.40".
                    mCurCoin = Integer.parseInt(coin);
                    // The outer format's second argument is empty, so the text ends in a single
                    // trailing space.
                    mCapital.setText(String.format(Locale.ENGLISH,"%s %s",String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(coin)/10.0),""));
                    // The platform list arrives as a JSON string inside the object; Arrays.asList
                    // wraps the parsed array as a fixed-size list.
                    PlatInfoBean[] platInfoBeanArray = JSON.parseObject(obj.getString("game_plat_list"), PlatInfoBean[].class);
                    List<PlatInfoBean> arrayList = Arrays.asList(platInfoBeanArray);
                    mAdapter.setList(arrayList);
                } else {
                    ToastUtils.show(msg);
                }
            }

            @Override
            public void onError() {
                super.onError();
                WaitDialog.dismiss();
                updatingBalance = false;
                ivMoneyBalanceRefresh.clearAnimation();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both cooldowns count whole seconds since the epoch.
        long nowTime = System.currentTimeMillis()/1000;
        if(v.getId() == R.id.recover){
            long timeDiff = nowTime-mLastBackTime;
            // Allows at most one recover per five seconds; with the last press at 100 and now at
            // 103, timeDiff is 3, so the busy toast gets 3 and nothing is sent.
            if(timeDiff >= 5){
                HttpUtil.backAllCoin(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if(code == 0){
                            // On success the balance and the list are reloaded; a failure only
                            // shows a toast.
                            loadData();
                            ToastUtils.show(WordUtil.getString(R.string.RecyclingMoneySuccess));
                        } else{
                            ToastUtils.show(WordUtil.getString(R.string.RecyclingMoneyError));
                        }
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.loadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                });
                // Stamped when the request is sent, not when it returns, so a failed recover still
                // starts the wait.
                mLastBackTime = nowTime;
            }
            else{
                ToastUtils.show(WordUtil.getString(R.string.OptionBussyWait,timeDiff));
            }
        }
        else if (v.getId() == R.id.refreshMoney){
            onBlanceUpdate();
        }
    }

    @Override
    public void onItemClick(final PlatInfoBean item, final View clickView, final PlatInfoAdapter.Vh parentView, int position) {
        long nowTime = System.currentTimeMillis()/1000;
        long timeDiff = nowTime-mLastExchangeTime;
        // Only the opening of the dialog is gated here; the stamp is set later, when an amount is
        // confirmed, so several dialogs can open within five seconds.
        if(timeDiff >= 5 ) {
            String title = WordUtil.getString(R.string.InputTranforOutNum);
            // Any clicked view other than btnIn gets the transfer-out title.
            if(clickView.getId() == R.id.btnIn){
                title = WordUtil.getString(R.string.InputTranforInNum)  ;
            }
            final MyAlertInputDialog myAlertInputDialog = new MyAlertInputDialog(this).builder().setTitle(title)
                    .setEditText(AppConfig.getInstance().getCoinName());
            myAlertInputDialog.setEditType(2).setPositiveButton(WordUtil.getString(R.string.activity_bind_phone_number_sure), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty or non-numeric input falls back to 0 and still goes on to the checks
                    // below.
                    int coin = 0;
                    try{
                        coin = Integer.parseInt(myAlertInputDialog.getResult());
                    }catch (NumberFormatException e){
                        coin = 0;
                    }
                    myAlertInputDialog.dismiss();
                    // type starts as "in", so a click from a view that is neither button is sent
                    // as "in" with the unscaled amount.
                    String type = "in";
                    // For a transfer in, the amount is multiplied by ten to match mCurCoin's
                    // units; entering 50 compares 500 with mCurCoin and sends 500.
                    if(clickView.getId() == R.id.btnIn){
                        coin*=10;
                        if(mCurCoin < coin){
                            ToastUtils.show(WordUtil.getString(R.string.InputTranforInNumTip));
                            return;
                        }
                        type = "in";
                    }
                    else if(clickView.getId() == R.id.btnOut){
                        // A transfer out is checked against the row's own coin with no scaling; a
                        // null item skips the check.
                        if(item != null){
                            if(coin > item.getCoin()){
                                ToastUtils.show(WordUtil.getString(R.string.InputTranforOutNumTip));
                                return;
                            }
                        }
                        type = "out";
                    }
                    // Stamped only after the checks pass, so a rejected amount does not start the
                    // five-second wait.
                    mLastExchangeTime = System.currentTimeMillis()/1000;
                    HttpUtil.convertCoin(item.getPlat(), type, coin, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if( code == 0){
                                ToastUtils.show(WordUtil.getString(R.string.optionSuccess));
                                // After a transfer succeeds, the clicked row's holder runs its own
                                // onBlanceUpdate, and the whole page reloads 200 ms later on the
                                // main looper.
                                if(parentView != null){
                                    parentView.onBlanceUpdate();
                                }
                                handlerDelayUpdate.sendEmptyMessageDelayed(0,200);
                            }
                            else {
                                ToastUtils.show(WordUtil.getString(R.string.optionError));
                            }
                        }
                    });
                }
            }).setNegativeButton(WordUtil.getString(R.string.publictool_cancel), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myAlertInputDialog.dismiss();
                }
            });
            myAlertInputDialog.show();
        }
        else{
            ToastUtils.show(WordUtil.getString(R.string.OptionBussyWait,timeDiff));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    /**
     * Calls loadData for any message it receives; the transfer callback uses it for the delayed
     * reload.
     */
    private Handler handlerDelayUpdate = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadData();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
