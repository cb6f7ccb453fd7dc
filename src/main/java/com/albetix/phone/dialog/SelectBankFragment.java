/*
 * Bottom sheet that lists the user's withdrawal accounts, optionally filtered by the type code in
 * type, and lets the user pick, delete or add one. Picking stores the account in the static
 * cashBean, which all instances share. It also hands the account to the host when that is
 * GameWithdrawActivity, WithdrawActivity or MyProfitActivity, posts an OnBankSelectEvent on
 * EventBus, and closes the sheet. Deleting the selected account clears cashBean, tells the host,
 * and removes the stored account keys. The add button routes by type tag to one of three
 * add-account activities.
 */
package com.albetix.phone.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.AddBankAccountActivity;
import com.albetix.phone.activity.AddOtherAccountActivity;
import com.albetix.phone.activity.AddUSDTAccountActivity;
import com.albetix.phone.activity.GameWithdrawActivity;
import com.albetix.phone.activity.MyProfitActivity;
import com.albetix.phone.activity.WithdrawActivity;
import com.albetix.phone.adapter.BankAccountAdapter;
import com.albetix.phone.bean.CashAccountBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectBankFragment extends AbsDialogFragment {
    private RecyclerView mRecyclerView;
    /**
     * Empty means all account types. Otherwise it holds a numeric type code, set through setType,
     * that is used both to filter the list and as the add-account tag.
     */
    private String type = "";
    /**
     * Static, so the selection outlives this dialog. refreshData fills it with the first listed
     * account while it is still null.
     */
    static CashAccountBean cashBean;
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_bank;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Produces a full-width, content-height window pinned to the bottom and animated in from
        // below.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        // The language is switched on mContext before the Dialog is constructed with it.
        // setWindowAttributes runs last and sets the final size, gravity and animation.
        AppConfig.getInstance().switchLanguage(mContext);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setAttributes(params);
            params.gravity = Gravity.BOTTOM;
        }
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView = mRootView.findViewById(R.id.recyclerView);
        mRootView.findViewById(R.id.addbank_account).setOnClickListener(view -> {
            // With no fixed type, the user chooses from the withdrawal types held by
            // GameWithdrawActivity. If that list is null, the tap does nothing and the sheet stays
            // open.
            if (this.type.equals("")) {
                if (GameWithdrawActivity.supportWithdrawTypeBeanList != null) {
                    DialogUitl.showCashTypeDialog(mContext, GameWithdrawActivity.supportWithdrawTypeBeanList, new DialogUitl.StringArrayDialogCallback() {
                        @Override
                        public void onItemClick(String text, int tag) {
                            // Tag 3 opens the bank form and tag 6 the USDT form. Any other tag
                            // opens the generic form, which receives the chosen label and tag.
                            if (tag == 3) {
                                mContext.startActivity(new Intent(mContext, AddBankAccountActivity.class));
                            } else if (tag == 6) {
                                mContext.startActivity(new Intent(mContext, AddUSDTAccountActivity.class));
                            } else {
                                Intent intent = new Intent(mContext, AddOtherAccountActivity.class);
                                intent.putExtra("type", text);
                                intent.putExtra("tag", tag);
                                mContext.startActivity(intent);
                            }
                        }

                    });
                    // The sheet closes as soon as the chooser has been shown, not after a choice
                    // is made.
                    dismiss();
                }
            } else {
                int tag = 0;
                // A non-numeric type leaves tag at 0, which falls to the generic form, and the
                // label comes from GameWithdrawActivity.bankTitle. Example: type "6" opens the
                // USDT form directly.
                try {
                    tag = Integer.parseInt(type);
                } catch (Exception ex) {
                }
                String text = GameWithdrawActivity.bankTitle;
                if (tag == 3) {
                    mContext.startActivity(new Intent(mContext, AddBankAccountActivity.class));
                } else if (tag == 6) {
                    mContext.startActivity(new Intent(mContext, AddUSDTAccountActivity.class));
                } else {
                    Intent intent = new Intent(mContext, AddOtherAccountActivity.class);
                    intent.putExtra("type", text);
                    intent.putExtra("tag", tag);
                    mContext.startActivity(intent);
                }
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        //添加分隔线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(itemDecoration);
        refreshData();
    }

    /**
     * Posted on the default EventBus on every pick, so subscribers besides the three known hosts
     * also learn the selection.
     */
    public static class OnBankSelectEvent {
        public final CashAccountBean bean;

        public OnBankSelectEvent(CashAccountBean bean) {
            this.bean = bean;
        }
    }

    public void refreshData() {
        // Each call rebuilds the list from the server and sets a fresh adapter on the
        // RecyclerView.
        HttpUtil.getCashAccountList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

                // Arrays.toString joins the items as "[a, b]", which fastjson parses as a JSON
                // array, so each element of info must be one account object in JSON text.
                List<CashAccountBean> beanList = JSON.parseArray(Arrays.toString(info), CashAccountBean.class);

                List<CashAccountBean> finalBeanList = new ArrayList<>();
                for (int i = 0, size = beanList.size(); i < size; i++) {
                    CashAccountBean cashAccountBean = beanList.get(i);
                    // An empty type keeps every account. Otherwise it keeps accounts whose type
                    // prints equal to it; for example, type "3" keeps accounts of type 3.
                    if(TextUtils.isEmpty(type) || type.equals(String.valueOf(cashAccountBean.getType()))) {
                        finalBeanList.add(cashAccountBean);
                    }
                }

                BankAccountAdapter adapter = new BankAccountAdapter(mContext);

                // The lambda parameter shadows the static field, which is why the assignment below
                // is qualified with the class name.
                adapter.setActionListener( (cashBean, position) -> {
                    SelectBankFragment.cashBean = cashBean;
                    // The three host checks are independent. A host of none of these types learns
                    // of the pick only through the event.
                    if(mContext instanceof GameWithdrawActivity){
                        ((GameWithdrawActivity) mContext).UpdateSelectBank(cashBean);
                    }
                    if(mContext instanceof WithdrawActivity){
                        ((WithdrawActivity) mContext).UpdateSelectBank(cashBean);
                    }
                    if(mContext instanceof MyProfitActivity){
                        ((MyProfitActivity) mContext).UpdateSelectBank(cashBean);
                    }
                    EventBus.getDefault().post(new OnBankSelectEvent(cashBean));
                    dismiss();
                });

                // Deletion asks for confirmation first, and the position used later is the one
                // reported at tap time.
                adapter.setDelectedListener((bean, position) -> DialogUitl.showSimpleDialog(mContext, WordUtil.getString(R.string.CashActivity_cash_delete), new DialogUitl.SimpleCallback() {
                    @Override
                    public void onConfirmClick(Dialog dialog, String content) {
                        HttpUtil.deleteCashAccount(bean.getId(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                // Only code 0 removes the row, while the server message is toasted
                                // whatever the code.
                                if (code == 0) {
                                    if (cashBean != null) {
                                        // When the deleted account is the current selection, the
                                        // host receives null, three stored preference keys are
                                        // removed, and the shared selection is cleared.
                                        if (bean.getId().equals(cashBean.getId())) {
                                            if(mContext instanceof GameWithdrawActivity){
                                                ((GameWithdrawActivity) mContext).UpdateSelectBank(null);
                                            }
                                            if(mContext instanceof WithdrawActivity){
                                                ((WithdrawActivity) mContext).UpdateSelectBank(null);
                                            }
                                            if(mContext instanceof MyProfitActivity){
                                                ((MyProfitActivity) mContext).UpdateSelectBank(null);
                                            }
                                            SpUtil.getInstance().removeValue("cashAccountID", "cashAccount", "cashAccountType");
                                            SelectBankFragment.cashBean = null;
                                        }
                                    }
                                    if (adapter != null) {
                                        adapter.removeItem(position);
                                    }
                                }
                                ToastUtils.show(msg);
                            }
                        });
                    }
                }));
                // This default selection is set only in the shared field, and no host is told
                // until the user picks.
                if (cashBean == null && finalBeanList.size() > 0) {
                    cashBean = finalBeanList.get(0);
                }
                adapter.setList(finalBeanList);
                mRecyclerView.setAdapter(adapter);
            }
        });
    }
    @Override
    public void onDestroy() {
        // Cancels requests tagged GetUserAccountList before the dialog is torn down.
        HttpUtil.cancel("GetUserAccountList");
        super.onDestroy();
    }
    @Override
    protected boolean canCancel() {
        // Used by onCreateDialog for both back-press and outside-touch cancelling.
        return true;
    }
}
