/*
 * Runs a withdrawal screen that starts from amounts passed in the launching Intent and then loads
 * the withdrawal setup from the server in refreshCoint. That call fills a grid of withdrawal types
 * and, for the highlighted type, a grid of bank types. Choosing a bank type goes through
 * onAutoUpdateBankInfo, which switches between two input forms through the mtzc flag and fetches
 * the user's cash accounts to set mBankID. The withdraw button checks the amount, account and
 * phone binding before HttpUtil.gameWithdraw sends the request. A BankCardUpdateEvent re-runs the
 * account lookup for the current bank type.
 */
package com.albetix.phone.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.HtmlConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.CashAccountBean;
import com.albetix.phone.bean.QuickAmountBean;
import com.albetix.phone.bean.SupportWithdrawTypeBean;
import com.albetix.phone.bean.UsersBankTypeBean;
import com.albetix.phone.bean.WithdrawConfigBean;
import com.albetix.phone.bean.WithdrawalBigTypeBean;
import com.albetix.phone.dialog.SelectBankFragment;
import com.albetix.phone.dialog.TipDialog5;
import com.albetix.phone.event.BankCardUpdateEvent;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.StringUtil;
import com.albetix.phone.utils.WordUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that owns all withdrawal state as fields shared by the adapters, the text watchers and
 * the HTTP callbacks; every callback here updates views directly.
 */
public class GameWithdrawActivity extends AbsActivity implements View.OnClickListener {
    private TextView mBtnWithdrawLog;
    private Button mBtnWithdraw;
    private TextView mCanWithdraw;
    private TextView mCanWithdraw_MTZC;
    private EditText mValue;
    private EditText mValueMTZC;
    private TextView mWithdrawBank;
    private TextView mMoneyNumTextView;
    private TextView mCoinTextView;
    private TextView mCurreny_unit;
    /**
     * Withdrawable amount from the Intent, never negative; it caps the mValueMTZC form and is the
     * upper bound checked in withdraw() against the amount in coin units.
     */
    private BigDecimal mCanWithdrawCapital;
    private View loBank;
    private View loMianTiZhiChong;
    private View loFormMTZC;
    private View loFormOthers;
    /**
     * Id of the cash account matched to the current bank type; null until an account reply finds a
     * match, and withdraw() refuses to proceed while it is null.
     */
    private String mBankID;
    RecyclerView withdraw_list;
    RecyclerView banktype_list;
    RecyclerView recyclerViewMianTiZhiChong;
    BaseQuickAdapter<WithdrawConfigBean, BaseViewHolder> withdraw_adapter;
    BaseQuickAdapter<UsersBankTypeBean, BaseViewHolder> banktype_adapter;

    /**
     * Replaced on every successful refreshCoint with the parsed support_withdraw_type array.
     */
    public static    SupportWithdrawTypeBean[] supportWithdrawTypeBeanList;
    private TextView mleft_title;
    private TextView mtextViewTit;



    private TextView mtitle_withdraw;
    private ImageView mbtn_sx;
    /**
     * Converted maximum as text, used as the cap for mValue; it stays null when there is no region
     * exchange info.
     */
    private String withdrawMax;
    /**
     * Holds the server's balance string after refreshCoint, or "0.0" when the reply has none.
     */
    String balanceNum = "0";
    /**
     * True when the selected bank type carries a getNo_withdrawcharge_config value; it decides
     * which EditText withdraw() reads and whether the rate conversion is applied.
     */
    private boolean mtzc;
    /**
     * Static copies of the last selected bank type's num and title; bankType is handed to
     * SelectBankFragment when the bank row is tapped.
     */
    public static String bankType = "";
    public static String bankTitle = "";
    /**
     * Position of the highlighted withdrawal type; refreshCoint also uses it to pick which entry's
     * bank types to load.
     */
    int withdrawSelectIndex = 0;
    int bankTypeSelectIndex = 0;
    /**
     * Checked quick-amount chip, -1 for none; it is kept when the chip adapter is rebuilt, so the
     * same position stays checked in the new list.
     */
    int MoneyCheckPosition = -1;
    /**
     * Set after the first successful refreshCoint so the two text watchers are attached once, even
     * though btn_sx can run refreshCoint again.
     */
    private boolean watchersAdded;
    /**
     * Counter for account requests; each request captures the new value and only the reply that
     * matches the latest value is applied, so an earlier bank type's late reply cannot overwrite
     * the current account.
     */
    private int mAccountRequestId;
    /**
     * needFlow from the last refreshCoint reply; when positive, onAutoUpdateBankInfo shows the
     * ChargeNumberTip text instead of the rate hint.
     */
    BigDecimal flow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_withdraw;
    }

    /**
     * Registers with EventBus first, matched by the unregister in onDestroy, then binds views and
     * adapters; refreshCoint runs last because its callback writes into those adapters and views.
     */
    @Override
    protected void main() {
        EventBus.getDefault().register(this);
        setTitle(WordUtil.getString(R.string.publictool_WithDraw));

        // Read as a float with default 0, so a missing extra gives a zero cap and withdraw() stops
        // at its first minimum check.
        float tempCanWithdraw = getIntent().getFloatExtra("canWithdrawCapital", 0);
        if (tempCanWithdraw < 0) {
            tempCanWithdraw = 0;
        }
        // The float is read through its shortest decimal form, so a fractional amount keeps the
        // digits that were passed rather than its binary expansion.
        mCanWithdrawCapital = new BigDecimal(new BigDecimal(Float.toString(tempCanWithdraw)).toPlainString());
        mMoneyNumTextView = (TextView) findViewById(R.id.can_moneyshow);
        mCoinTextView = (TextView) findViewById(R.id.can_withdraw_score);
        mCanWithdraw = (TextView) findViewById(R.id.can_withdraw_value);

        mValueMTZC = (EditText) findViewById(R.id.withdraw_value_MTZC);
        mCanWithdraw_MTZC = (TextView) findViewById(R.id.can_withdraw_value_MTZC);
        mtextViewTit = (TextView) findViewById(R.id.textViewTit);
        loFormOthers = findViewById(R.id.loFormOthers);
        loFormMTZC = findViewById(R.id.loFormMTZC);


        mBtnWithdrawLog = (TextView) findViewById(R.id.btn_withdraw_log);
        mBtnWithdraw = (Button) findViewById(R.id.btn_withdraw);
        mValue = (EditText) findViewById(R.id.withdraw_value);
        mWithdrawBank = (TextView) findViewById(R.id.withdraw_bank);
        loBank = findViewById(R.id.loBank);
        loMianTiZhiChong = findViewById(R.id.loMianTiZhiChong);
        mbtn_sx =  findViewById(R.id.btn_sx);
        mtitle_withdraw =  findViewById(R.id.title_withdraw);
        mleft_title =  findViewById(R.id.left_title);
        mbtn_sx.setOnClickListener(this);
        mBtnWithdraw.setOnClickListener(this);
        mBtnWithdrawLog.setOnClickListener(this);
        // Opens SelectBankFragment with the current bankType so the dialog can work with accounts
        // of that type.
        mWithdrawBank.setOnClickListener(view-> {
            SelectBankFragment selectBankFragment = new SelectBankFragment();
            selectBankFragment.setType(bankType);
            selectBankFragment.show(((GameWithdrawActivity)mContext).getSupportFragmentManager(), "SelectBankFragment");
        });


        Intent intent = getIntent();
        // totalCapital is shown as text as it is, while totalBALANCENumber is parsed to BigDecimal
        // for the converted estimate.
        String capital = intent.getStringExtra("totalCapital");
        String totalBalance = intent.getStringExtra("totalBALANCENumber");
        String can_WITHDRAW_tip = intent.getStringExtra("can_WITHDRAW_tip");
        mMoneyNumTextView.setText(String.valueOf(capital));
        BigDecimal BALANCEBigDecimal = new BigDecimal(totalBalance);
	        // With region exchange info, the balance line shows "≈" with the
	        // StringUtil.huilvzhuanhuan result and the mapped currency, and the cap is shown with
	        // the currency char; otherwise the money view shows totalBalance instead and
	        // withdrawMax stays null.
	        if(AppConfig.getInstance().getRegion_exchange_info()!=null){
		    BigDecimal exchangeRate = AppConfig.getInstance().getRegion_exchange_info().getBigDecimal("exchange_rate");
		    String exchangeCurreny = AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny_char");
		    String mapping_curreny = AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny");
		    mCoinTextView.setText("\u2248" + StringUtil.huilvzhuanhuan(BALANCEBigDecimal, exchangeRate) + "("+mapping_curreny+")");
		    mleft_title.setText(WordUtil.getString(R.string.coin_balance1,AppConfig.getInstance().getCoinName()));
		    mtextViewTit.setText(exchangeCurreny);
		    BigDecimal newm = mCanWithdrawCapital;
		    // withdrawMax is set only when region exchange info exists, here or in refreshCoint.
		    // While it is null the mValue watcher does not cap the typed amount.
		    withdrawMax  = StringUtil.huilvzhuanhuan(newm, exchangeRate);
		    mCanWithdraw.setText(exchangeCurreny + " " + withdrawMax);
		    // The mValueMTZC form shows the unconverted cap, since that form's amounts are not
		    // converted in withdraw().
		    mCanWithdraw_MTZC.setText(mCanWithdrawCapital.toString());
        }else{
		    mMoneyNumTextView.setText(totalBalance);
		    
        }
        mtitle_withdraw.setText(can_WITHDRAW_tip);

        withdraw_list = (RecyclerView) findViewById(R.id.withdraw_list);
        banktype_list = (RecyclerView) findViewById(R.id.banktype_list);
        mCurreny_unit = (TextView) findViewById(R.id.curreny_unit);
        
        recyclerViewMianTiZhiChong = (RecyclerView) findViewById(R.id.recyclerViewMianTiZhiChong);
        // The quick-amount chips are laid out four per row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 4);
        recyclerViewMianTiZhiChong.setLayoutManager(mGridLayoutManager);
        recyclerViewMianTiZhiChong.setHasFixedSize(true);

        // Withdrawal types use four columns with scrolling turned off in both directions, so the
        // grid never scrolls on its own.
        withdraw_list.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // Bank types use two columns, also with scrolling turned off.
        banktype_list.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });

        // The item at withdrawSelectIndex gets icon_selected, a background chosen by position and
        // white text; every other item gets the plain icon, bg_withdraw_way0 and black text.
        withdraw_adapter = new BaseQuickAdapter<WithdrawConfigBean, BaseViewHolder>(R.layout.item_withdraw_types) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, WithdrawConfigBean withdrawConfigBean) {
                WithdrawalBigTypeBean withdrawalBigTypeBean = withdrawConfigBean.getWithdrawal_big_type();
                TextView textView = (TextView) baseViewHolder.getView(R.id.tvName);
                int tempAbsoluteAdapterPosition = withdrawSelectIndex;
                if (tempAbsoluteAdapterPosition == baseViewHolder.getAbsoluteAdapterPosition()) {
                    ImgLoader.loadImage(withdrawalBigTypeBean.getIcon_selected(), (ImageView) baseViewHolder.getView(R.id.ivIcon));
                    baseViewHolder.setImageResource(R.id.ivBg, getItemBg(baseViewHolder.getAbsoluteAdapterPosition()));
                    textView.setTextColor(Color.WHITE);
                } else {
                    ImgLoader.loadImage(withdrawalBigTypeBean.getIcon(), (ImageView) baseViewHolder.getView(R.id.ivIcon));
                    baseViewHolder.setImageResource(R.id.ivBg, R.mipmap.bg_withdraw_way0);
                    textView.setTextColor(Color.BLACK);
                }
                textView.setText(withdrawalBigTypeBean.getTitle());

            }

            // Positions 0, 1 and 2 each have their own background, and position 3 and beyond all
            // share bg_withdraw_way4; for example position 5 maps to bg_withdraw_way4.
            private int getItemBg(int absoluteAdapterPosition) {
                switch (absoluteAdapterPosition) {
                    case 0:
                        return R.mipmap.bg_withdraw_way1;
                    case 1:
                        return R.mipmap.bg_withdraw_way2;
                    case 2:
                        return R.mipmap.bg_withdraw_way3;
                    default:
                        return R.mipmap.bg_withdraw_way4;
                }
            }
        };
        // A click highlights the type and redraws the whole grid; only when the type has bank
        // types does it reset the bank selection to 0, load them and apply the first one,
        // otherwise the previous bank types stay shown.
        withdraw_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WithdrawConfigBean item = withdraw_adapter.getItem(position);
                List<UsersBankTypeBean> users_bank_types = item.getUsers_bank_types();
                withdrawSelectIndex = position;
                withdraw_adapter.notifyDataSetChanged();
                if (users_bank_types != null && !users_bank_types.isEmpty()) {
                    bankTypeSelectIndex = 0;
                    banktype_adapter.setNewData(users_bank_types);
                    UsersBankTypeBean usersBankTypeBean = users_bank_types.get(0);
                    onAutoUpdateBankInfo(usersBankTypeBean);

                }
            }
        });
        banktype_adapter = new BaseQuickAdapter<UsersBankTypeBean, BaseViewHolder>(R.layout.item_withdraw_banktyep) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, UsersBankTypeBean usersBankTypeBean) {
                // The check mark is visible only on the item at bankTypeSelectIndex;
                // notifyDataSetChanged in the click handler redraws every item so the old mark is
                // cleared.
                baseViewHolder.setVisible(R.id.ivCheck, bankTypeSelectIndex == baseViewHolder.getAbsoluteAdapterPosition());
                baseViewHolder.setText(R.id.textView01, usersBankTypeBean.getTitle());
            }
        };
        // Selecting a bank type redraws the grid, then applies that type, which switches the form
        // and refetches accounts.
        banktype_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                bankTypeSelectIndex = position;
                banktype_adapter.notifyDataSetChanged();
                UsersBankTypeBean item = banktype_adapter.getItem(position);
                onAutoUpdateBankInfo(item);
            }
        });


        withdraw_list.setAdapter(withdraw_adapter);
        banktype_list.setAdapter(banktype_adapter);

        refreshCoint();
    }

    /**
     * Loads the withdrawal setup behind a loading dialog and, on code 0, updates the balances,
     * tip, type lists and bank info. Any exception while parsing or binding ends in the data-error
     * toast, a non-zero code does nothing, and a network failure shows the same toast with a
     * different suffix.
     */
    private void refreshCoint() {
        HttpUtil.getWithdraw(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    try {
                        JSONObject obj = JSON.parseObject(info[0]);
                        String new_coin = obj.getString("new_coin");
                        balanceNum = obj.getString("balance");
                        if (balanceNum == null) {
                            balanceNum = "0.0";
                        }
                        String can_WITHDRAW_tip = obj.getString("tip");
                        supportWithdrawTypeBeanList = JSONObject.parseObject(obj.getString("support_withdraw_type"), SupportWithdrawTypeBean[].class);

                        // getFloatValue yields 0 when noWithdrawAmount is absent, so the full
                        // balance counts as withdrawable.
                        float noWithdrawAmount = obj.getFloatValue("noWithdrawAmount");
                        mMoneyNumTextView.setText(String.valueOf(new_coin));
                        // The subtraction is done in float before wrapping in BigDecimal; for
                        // example balance "150.5" with noWithdrawAmount 50 gives 100.5, shown as
                        // "100.50" by the %.2f format until a branch below replaces it.
                        BigDecimal newm = new BigDecimal(Float.parseFloat(balanceNum) - noWithdrawAmount);
                        mCanWithdraw.setText(String.format("%.2f", newm));
                        mCanWithdraw_MTZC.setText(mCanWithdrawCapital.toString());

                        // flow is updated only when needFlow is present, so a reply without it
                        // keeps the previous flow; parseDouble on a missing value throws and ends
                        // in the data-error toast.
                        String noFlow = obj.getString("needFlow");
                        if (noFlow != null) {
                            flow = new BigDecimal(noFlow);
                        }
                        Double withdrawAlert = Double.parseDouble(noFlow);
                        BigDecimal BALANCEBigDecimal = new BigDecimal(balanceNum);
                        // needFlow of 0.01 or more replaces the server tip with WithDrawNumberTip
                        // filled with the needFlow text; for example "0.005" keeps the server tip.
                        if (withdrawAlert >= 0.01) {
				            if(AppConfig.getInstance().getRegion_exchange_info()!=null){
						        BigDecimal exchangeRate = AppConfig.getInstance().getRegion_exchange_info().getBigDecimal("exchange_rate");
						        String exchangeCurreny = AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny_char");
						        String mapping_curreny = AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny");

						        can_WITHDRAW_tip = WordUtil.getString(R.string.WithDrawNumberTip,noFlow);
						        // Here the cap comes from newm, the server balance minus
						        // noWithdrawAmount, and not from the Intent amount used in main.
						        withdrawMax  = StringUtil.huilvzhuanhuan(newm, exchangeRate);
						        mCanWithdraw.setText(exchangeCurreny + " " + withdrawMax);
						        mCanWithdraw_MTZC.setText(newm.toString());
						        mCoinTextView.setText("\u2248" + StringUtil.huilvzhuanhuan(BALANCEBigDecimal, exchangeRate) + "("+mapping_curreny +")");
				            }else{
						        can_WITHDRAW_tip = WordUtil.getString(R.string.WithDrawNumberTip,noFlow);
				            }
                        } else {
				            if(AppConfig.getInstance().getRegion_exchange_info()!=null){
						        BigDecimal exchangeRate = AppConfig.getInstance().getRegion_exchange_info().getBigDecimal("exchange_rate");
						        String exchangeCurreny = AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny_char");
						        String mapping_curreny = AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny");
						        withdrawMax  = StringUtil.huilvzhuanhuan(newm, exchangeRate);
						        mCanWithdraw.setText(exchangeCurreny + " " + withdrawMax);
						        mCanWithdraw_MTZC.setText(newm.toString());
						        mCoinTextView.setText("\u2248" + StringUtil.huilvzhuanhuan(BALANCEBigDecimal, exchangeRate) + "("+mapping_curreny +")");
 
				            }else{
						        // Without exchange info and below the flow threshold, the coin
						        // view shows the raw balance text.
						        mCoinTextView.setText(String.valueOf(balanceNum));
 
				            }				
                        }
                        mtitle_withdraw.setText(can_WITHDRAW_tip );

                        // Entries whose big type lacks a non-empty title or icon are dropped; the
                        // rest keep their order, so adapter positions match this filtered list.
                        List<WithdrawConfigBean> withdrawConfigBeans = JSONObject.parseArray(obj.getString("withdraw_config"), WithdrawConfigBean.class);

                        List<WithdrawConfigBean> NewwithdrawConfigBeans = new ArrayList<>();
                        for (WithdrawConfigBean item : withdrawConfigBeans) {
                            WithdrawalBigTypeBean withdrawal_big_type = item.getWithdrawal_big_type();

                            if (withdrawal_big_type != null && withdrawal_big_type.getTitle() != null && withdrawal_big_type.getIcon() != null && !withdrawal_big_type.getTitle().isEmpty() && !withdrawal_big_type.getIcon().isEmpty()) {
                                NewwithdrawConfigBeans.add(item);
                            }
                        }

                        withdraw_adapter.setNewData(NewwithdrawConfigBeans);
                        // The list is indexed with withdrawSelectIndex (the type shown selected), and
                        // the entry's bank types must be non-empty. An empty list throws and ends in
                        // the data-error toast.
                        banktype_adapter.setNewData(NewwithdrawConfigBeans.get(withdrawSelectIndex).getUsers_bank_types());
                        // The first bank type of the highlighted entry is applied at once, which
                        // switches the form and starts the account lookup.
                        UsersBankTypeBean usersBankTypeBean = NewwithdrawConfigBeans.get(withdrawSelectIndex).getUsers_bank_types().get(0);
                        onAutoUpdateBankInfo(usersBankTypeBean);
                        // On later refreshes the data above is updated but the existing watchers
                        // are reused.
                        if (watchersAdded) {
                            return;
                        }
                        watchersAdded = true;
                        // Caps mValue at withdrawMax and then shows the rate hint with the typed
                        // text. Unparsable text keeps input equal to withdrawMax, so it is not
                        // replaced. For example, with withdrawMax "2500", typing 3000 sets the
                        // text to 2500; that setText fires the watcher again, which then finds the
                        // values equal and stops.
                        mValue.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Empty text and a lone "." are not parsed, so the user can start
                                // typing a decimal.
                                if (withdrawMax != null && !TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {
                                    BigDecimal input = new BigDecimal(withdrawMax);
                                    try {
                                        input = new BigDecimal(s.toString());
                                    } catch (Exception e) {
                                    }
                                    // compareTo returning 1 means strictly greater, so typing
                                    // exactly the maximum is allowed.
                                    if (input.compareTo(new BigDecimal(withdrawMax)) == 1) {
                                        mValue.setText(withdrawMax);
                                    }
                                }
					            // Without region exchange info there is no rate hint to show.
					            if (AppConfig.getInstance().getRegion_exchange_info() == null) {
					                return;
					            }
					            BigDecimal exchangeRate = AppConfig.getInstance().getRegion_exchange_info().getBigDecimal("exchange_rate");
					            String exchangeRate_curreny_char = AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny_char");
					            mCurreny_unit.setText(WordUtil.getString(R.string.curreny_unit_alert,exchangeRate_curreny_char,mValue.getText(),AppConfig.subZeroAndDot(String.valueOf(exchangeRate))+":1"));

                            }
                        });
                        // Same cap for mValueMTZC, using mCanWithdrawCapital, after which the hint
                        // shows the StringUtil.huilvzhuanhuan result for the typed amount and the
                        // rate as "rate:1".
                        mValueMTZC.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {
                                    BigDecimal input = new BigDecimal(mCanWithdrawCapital.toString());
                                    try {
                                        input = new BigDecimal(s.toString());
                                    } catch (Exception e) {
                                    }
                                    if (input.compareTo(mCanWithdrawCapital) == 1) {
                                        mValueMTZC.setText(mCanWithdrawCapital.toString());
                                    }
                                }
						        // An empty field counts as "0" so the hint can still be built.
						        String chargeValueString = mValueMTZC.getText().toString();
						        if(TextUtils.isEmpty(chargeValueString)){
                                    chargeValueString = "0";
						        }
						        BigDecimal huilv = AppConfig.getInstance().getRegion_exchange_info().getBigDecimal("exchange_rate");
						        String exchangeCurreny = AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny_char");						
						        mCurreny_unit.setText(WordUtil.getString(R.string.curreny_unit_alert,exchangeCurreny,StringUtil.huilvzhuanhuan(new BigDecimal( chargeValueString), huilv),AppConfig.subZeroAndDot(String.valueOf(huilv))+":1"));
                            }
                        });
                    } catch (Exception e) {
				// The "0" and "1" suffixes tell a parse failure apart from a network failure in
				// the same toast text.
				ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting)+"0refreshCoint+getWithdraw");
                    }
                }
            }

            @Override
            public void onError() {

			ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting)+"1refreshCoint+getWithdraw");

            }


            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            // Returning true makes the HTTP layer show the dialog from createLoadingDialog while
            // the request runs.
            @Override
            public boolean showLoadingDialog() {
                return true;
            }
        });
    }


    /**
     * Shows the chosen account, or the default label and a null mBankID when bean is null.
     * Accounts longer than four characters are cut to their last four, so "6222001234" shows as
     * "Bank(****1234)"; shorter ones are shown whole.
     */
    public void UpdateSelectBank(CashAccountBean bean) {
        if (bean == null) {
            mBankID = null;
            mWithdrawBank.setText(R.string.activity_cash_cash);
        } else {
            mBankID = bean.getId();
            String num = bean.getAccount();
            if (!"".equals(num) && num.length() > 4) {
                num = num.substring(num.length() - 4);
            }
            mWithdrawBank.setText(String.format("%s(****%s)", bean.getBankName(), num));
        }
    }

    /**
     * btn_sx reloads the whole setup, and the withdrawal log opens the cash record page with the
     * current server language appended.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_withdraw:
                withdraw();
                break;
            case R.id.btn_withdraw_log:
                String withdrawLogUrl = HtmlConfig.CASH_RECORD + AppConfig.currentLanguageServer;
                X5WebViewActivity.forward(mContext, withdrawLogUrl, true);
                break;
            case R.id.btn_sx:
                refreshCoint();
                break;	
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in main so the destroyed activity no longer receives
        // BankCardUpdateEvent.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * One callback shared by every withdraw request: code 0 shows the success toast and leaves the
     * screen, and any other code shows the server message.
     */
    private HttpCallback gameWithdrawCallBack=new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0) {
                ToastUtils.show(WordUtil.getString(R.string.WithDrawActivityApplyWithdrawSuccess));
			onBackPressed();
			
		    } else  {
			ToastUtils.show(msg);
		    }

        }
    };


    /**
     * Checks in order and stops at the first failure with a toast: cap at least 100, an account
     * chosen, a non-empty amount, the amount after conversion at least 100, the amount within the
     * cap, and a bound phone. Only then is the request sent.
     */
    private void withdraw() {
        // A cap below 100 blocks withdrawal whatever amount is entered.
        if (mCanWithdrawCapital.compareTo(new BigDecimal(100)) == -1) {
            ToastUtils.show(WordUtil.getString(R.string.WithdrawActivityNotEnough1));
            return;
        }
        if (mBankID == null) {
            ToastUtils.show(WordUtil.getString(R.string.profit_choose_account));
            return;
        }
        String chargeValue;
        // mtzc picks which form's field is read, matching the form made visible in
        // onAutoUpdateBankInfo.
        if(mtzc){
		     chargeValue = mValueMTZC.getText().toString();
        }else{
		    chargeValue = mValue.getText().toString();
        }
        if ("".equals(chargeValue)) {
            ToastUtils.show(WordUtil.getString(R.string.WithdrawActivityInputWithdrawValue));
            return;
        }
        BigDecimal chargeValueBigDecimal = new BigDecimal(chargeValue);
        // Only the mValue form is converted; mValueMTZC amounts are already capped against
        // mCanWithdrawCapital and are used as typed.
        if(AppConfig.getInstance().getRegion_exchange_info()!=null && !mtzc){
            BigDecimal exchangeRate = AppConfig.getInstance().getRegion_exchange_info().getBigDecimal("exchange_rate");
            // Both divide calls use scale 2 with ROUND_DOWN, so the coin amount is truncated to
            // two decimals. For example, 2560 at rate 25 gives 102.40.
            chargeValueBigDecimal = chargeValueBigDecimal.divide(exchangeRate, 2, BigDecimal.ROUND_DOWN).multiply(new BigDecimal(100)).setScale(0, BigDecimal.ROUND_DOWN).divide(new BigDecimal(100), 2, BigDecimal.ROUND_DOWN);
        }

        // Checked after conversion; for example 2400 at rate 25 becomes 96.00 and is rejected.
        if (chargeValueBigDecimal.compareTo(new BigDecimal(100)) == -1) {
            ToastUtils.show(WordUtil.getString(R.string.ApplywithdrawLimit100, AppConfig.getInstance().getCoinName()));
            return;
        }
        // An amount above mCanWithdrawCapital is rejected even when it passed the text watcher's
        // cap.
        if (mCanWithdrawCapital.compareTo(chargeValueBigDecimal) == -1) {
            ToastUtils.show(WordUtil.getString(R.string.ApplywithdrawNotEnough));
            return;
        }
        // With no bound phone a dialog offers BindPhoneNumberActivity and no request is sent, so
        // the user must press withdraw again after binding.
        if (!AppConfig.getInstance().getIsBindMobile()) {
            TipDialog5 vPhone = new TipDialog5();
            vPhone.setTitle(WordUtil.getString(R.string.dialog_tip4_important_hint));
            vPhone.setContact(WordUtil.getString(R.string.WithDrawActivityBindPhone));
            vPhone.setLeft(WordUtil.getString(R.string.publictool_cancel));
            vPhone.setRight(WordUtil.getString(R.string.WithDrawActivityBindPhone2));
            vPhone.setmOnClickListener(new TipDialog5.onClickListener() {
                @Override
                public void onLeft() {
                    vPhone.dismiss();
                }

                @Override
                public void onRight() {
                    vPhone.dismiss();
                    startActivity(new Intent(mContext, BindPhoneNumberActivity.class));
                }
            });
            vPhone.show(getSupportFragmentManager(), "");
            return;
        }
        // The amount is multiplied by 10 and sent as a double; for example 102.40 is sent as
        // 1024.0.
        HttpUtil.gameWithdraw(chargeValueBigDecimal.multiply(new BigDecimal(10)).doubleValue(), mBankID, gameWithdrawCallBack);
    }

    /**
     * Records the bank type in the static fields, shows the form that matches its config, rebuilds
     * the chip grid for that form, and then fetches cash accounts filtered by the type's num.
     */
    private void onAutoUpdateBankInfo(UsersBankTypeBean usersBankTypeBean) {
        // This local shadows the static bankType, and the account callback captures it, so the
        // filter uses this call's value even if the static field changes before the reply.
        String bankType = usersBankTypeBean.getNum();
        GameWithdrawActivity.bankTitle = usersBankTypeBean.getTitle();
        GameWithdrawActivity.bankType = bankType;
        if(usersBankTypeBean.getNo_withdrawcharge_config()!=null){
		    mtzc = true;

            loBank.setVisibility(View.GONE);
            loMianTiZhiChong.setVisibility(View.VISIBLE);
            loFormMTZC.setVisibility(View.VISIBLE);
            loFormOthers.setVisibility(View.GONE);

		    String chargeValueString = mValueMTZC.getText().toString();
		    if(TextUtils.isEmpty(chargeValueString)){
                chargeValueString = "0";
		    }
		    // The chip form reads the rate and currency char to build its hint.
		    BigDecimal huilv = AppConfig.getInstance().getRegion_exchange_info().getBigDecimal("exchange_rate");
		    String exchangeCurreny = AppConfig.getInstance().getRegion_exchange_info().getString("region_curreny_char");

            // 检查flow是否存在且大于0
            if (flow != null && flow.compareTo(BigDecimal.ZERO) == 1) {
                // 如果存在并大于0，则只显示flow.toString()
                mCurreny_unit.setText(WordUtil.getString(R.string.ChargeNumberTip,flow.toString()));

            } else {
                // 如果flow不存在或不大于0，则使用下面的逻辑
                mCurreny_unit.setText(WordUtil.getString(R.string.curreny_unit_alert,exchangeCurreny,StringUtil.huilvzhuanhuan(new BigDecimal( chargeValueString), huilv),AppConfig.subZeroAndDot(String.valueOf(huilv))+":1"));
            }


		        // The chip list comes from the selected bank type's config, so each selection
		        // rebuilds the adapter with that type's quick amounts.
		        List<QuickAmountBean> chargeValueBeanList = usersBankTypeBean.getNo_withdrawcharge_config().getQuick_amount();
		        
		    BaseQuickAdapter<QuickAmountBean, BaseViewHolder> chargeAdapter = new BaseQuickAdapter<QuickAmountBean, BaseViewHolder>(R.layout.item_charge_3, chargeValueBeanList) {
			    @Override
			    protected void convert(BaseViewHolder baseViewHolder, QuickAmountBean chargeValueBean) {
				    TextView valueTextView = (TextView) baseViewHolder.getView(R.id.textView02);
				    valueTextView.setText(chargeValueBean.getTitle());
				    try {
					    // Titles of 1000 or more lose ".00" so they fit, for example "1000.00"
					    // shows as "1000" while "500.00" stays; a non-numeric title is shown
					    // unchanged.
					    if (Double.parseDouble(chargeValueBean.getTitle()) >= 1000) {
						    valueTextView.setText(chargeValueBean.getTitle().replace(".00",""));
					    }
				    } catch (Exception ignored) {
				    }
						    
				    baseViewHolder.setText(R.id.giveInfo, chargeValueBean.getSubTitle());
				    // An empty subtitle centers the value inside the chip, since there is no
				    // second line.
				    if(chargeValueBean.getSubTitle().equals("")){
					     RelativeLayout.LayoutParams layoutParams  = new RelativeLayout.LayoutParams(valueTextView.getLayoutParams());
					     layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
					     valueTextView.setLayoutParams(layoutParams);
				    }
						    
				    baseViewHolder.setVisible(R.id.ivCheck, MoneyCheckPosition == baseViewHolder.getAbsoluteAdapterPosition());
			    }
		    };
		    recyclerViewMianTiZhiChong.setAdapter(chargeAdapter);
		    // A chip fills mValueMTZC with its title, or with the cap when the title is larger;
		    // for example chip 500 with cap 300 fills in "300". The setText fires the watcher,
		    // which updates the hint.
		    chargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			    @Override
			    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				    MoneyCheckPosition = position;
				    chargeAdapter.notifyDataSetChanged();
				    QuickAmountBean quickAmountBean = chargeAdapter.getItem(position);
					    BigDecimal quickAmount = new BigDecimal(quickAmountBean.getTitle());
					    if(quickAmount.compareTo(mCanWithdrawCapital) == 1){
						     mValueMTZC.setText(mCanWithdrawCapital.toString());
					    }else{
						     mValueMTZC.setText(quickAmountBean.getTitle());
					    }
			    }
		    });		
        }else{
            // Any bank type without that config shows the bank account form instead.
            mtzc = false;
            loBank.setVisibility(View.VISIBLE);
            loMianTiZhiChong.setVisibility(View.GONE);
            loFormMTZC.setVisibility(View.GONE);
            loFormOthers.setVisibility(View.VISIBLE);
        }
        // Incremented before the request, so only the most recent lookup passes the check in
        // onSuccess.
        final int requestId = ++mAccountRequestId;
        HttpUtil.getCashAccountList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && requestId == mAccountRequestId) {
                    // The info elements are joined into one JSON array text by Arrays.toString and
                    // parsed as a list of CashAccountBean.
                    List<CashAccountBean> data = JSON.parseArray(Arrays.toString(info), CashAccountBean.class);
                    List<CashAccountBean> NewCashAccountData = new ArrayList<>();
                    for (CashAccountBean item : data) {
                        // Account types are compared as strings against the captured bank type
                        // num.
                        if (bankType.equals(String.valueOf(item.getType()))) {
                            NewCashAccountData.add(item);
                        }
                    }
                    // The first matching account is selected; with no match the selection is
                    // cleared, so withdraw() refuses until an account of this type exists.
                    if (!NewCashAccountData.isEmpty()) {
                        CashAccountBean data0 = NewCashAccountData.get(0);
                        UpdateSelectBank(data0);
                    }else{
                        UpdateSelectBank(null);
                    }
                }
            }
        });
    }

    /**
     * Delivered on the main thread; re-applies the bank type at bankTypeSelectIndex, which
     * refetches accounts and reselects the first match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addBankCardUpdate(BankCardUpdateEvent data) {
        UsersBankTypeBean item = banktype_adapter.getItem(bankTypeSelectIndex);
        onAutoUpdateBankInfo(item);
    }
}
