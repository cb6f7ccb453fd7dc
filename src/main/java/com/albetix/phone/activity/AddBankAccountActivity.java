/*
 * Collects a bank card holder's name, account number, province, bank, branch and currency region,
 * then submits them through HttpUtil.addCashAccount as account type 3. On start it fetches the
 * province map to build the province picker. Choosing a province clears the bank field and loads
 * that province's banks. Bank name and currency come back through onActivityResult from
 * BankSearchListActivity and RegionsExchangeRateChooseActivity. The currency starts from
 * AppConfig's saved region info, or from a config request when none is saved. A successful submit
 * posts BankCardUpdateEvent and finishes.
 */
package com.albetix.phone.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.BankInfoBean;
import com.albetix.phone.bean.BankNameBean;
import com.albetix.phone.bean.CityBean;
import com.albetix.phone.bean.ConfigBean;
import com.albetix.phone.bean.ProvinceBean;
import com.albetix.phone.bean.RegionsExchangeRateBean;
import com.albetix.phone.event.BankCardUpdateEvent;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.PinyinUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加银行卡
 */

public class AddBankAccountActivity extends AbsActivity implements View.OnClickListener {

    private TextView mName;
    private TextView mBankAccount;
    private TextView mBankName;
    private View mBankAddress;
    private TextView mBankProvince;
    private TextView mBankGate;
    private TextView bank_regionName;
    private TextView bank_regionID;
    private View mBankInfo;
    private View bank_regionNameB;
    private Button mBtnAdd;
    private ArrayList<CityBean> cityList = new ArrayList<>();//省份集合
    private ArrayList<BankNameBean> bankNameBeanList = new ArrayList<>();//银行集合
    /**
     * Stays null until loadProvinceList's callback builds it, so each show() call is guarded by a
     * null check.
     */
    OptionsPickerView mPicker;
    /**
     * Must be non-null before submitting, because its getId() is sent as the region id; set from
     * AppConfig, the config callback or the currency chooser's result.
     */
    private RegionsExchangeRateBean beanRateCurrent;// 当前选择的币种

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_account;
    }

    @Override
    protected void main() {
        mName = (TextView) findViewById(R.id.name);
        mBankGate = (TextView) findViewById(R.id.bank_gate);
        mBankAccount = (TextView) findViewById(R.id.bank_account);
        mBankInfo = findViewById(R.id.bank_info);
        mBankName = (TextView) findViewById(R.id.bank_name);
        mBankAddress = findViewById(R.id.bank_address);
        mBankProvince = findViewById(R.id.bank_province);
        mBtnAdd = (Button) findViewById(R.id.btn_add_bank_account);
        // 添加币种区域
        bank_regionNameB = findViewById(R.id.bank_regionNameB);
        bank_regionName = (TextView) findViewById(R.id.bank_regionName);
        bank_regionID = (TextView) findViewById(R.id.bank_regionID);
        bank_regionNameB.setOnClickListener(this);
        bank_regionName.setOnClickListener(this);
        bank_regionID.setOnClickListener(this);


        mBtnAdd.setOnClickListener(this);
        mBankAccount.setOnClickListener(this);
        mBankInfo.setOnClickListener(this);
        mBankName.setOnClickListener(this);
        // The address row uses this lambda rather than onClick, so a tap does nothing until the
        // province list has loaded.
        mBankAddress.setOnClickListener(v -> {
            if (mPicker != null) mPicker.show();
            hideKeyboard(this);
        });
        loadProvinceList();
        // 设置ID显示当前Currency
        if (AppConfig.getInstance().getRegion_exchange_info() != null) {
            // Serializing the saved region info and parsing it back turns it into a
            // RegionsExchangeRateBean instance.
            beanRateCurrent = JSON.parseObject(AppConfig.getInstance().getRegion_exchange_info().toJSONString(), RegionsExchangeRateBean.class);
        } else {//未保存币种所以需要初始化接口
            HttpUtil.getConfig(false, new CommonCallback<ConfigBean>() {
                @Override
                public void callback(ConfigBean bean) {
                    try {
                        // If getConfig left AppConfig without region info, the call throws; the
                        // catch just prints it, beanRateCurrent stays null and submit is blocked
                        // by its toast.
                        beanRateCurrent = JSON.parseObject(AppConfig.getInstance().getRegion_exchange_info().toJSONString(), RegionsExchangeRateBean.class);
                        updateRagionRate(beanRateCurrent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        // Runs at once; while the config request is still pending beanRateCurrent is null, so
        // nothing changes until the callback calls updateRagionRate itself.
        updateRagionRate(beanRateCurrent);
    }

    private void initBankPicker() {
    }

    /**
     * 加载省份集合
     */
    private void loadProvinceList() {
        HttpUtil.getProvinceList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // info[0] holds the JSON body. Each regions entry becomes a CityBean whose key
                    // is later passed to loadBankNameList, and the picker order follows the map's
                    // key iteration order.
                    Map<String, String> regions = JSON.parseObject(info[0], ProvinceBean.class).getRegions();
                    cityList.clear();
                    for (String s : regions.keySet()) {
                        cityList.add(new CityBean(s, regions.get(s)));
                    }
                    mPicker = new OptionsPickerBuilder(AddBankAccountActivity.this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // options1 indexes cityList, the same list given to setPicker, so the
                            // index maps straight back to its CityBean.
                            String text = cityList.get(options1).getPickerViewText();
                            mBankProvince.setText(text);
                            // Clearing the field and the list before the new request keeps a bank
                            // from the previous province from staying selectable or being
                            // submitted.
                            mBankName.setText("");//清空 银行 字段
                            bankNameBeanList.clear();
                            String bankkey = cityList.get(options1).getKey();
                            loadBankNameList(bankkey);
                        }
                    })
                            .setTitleText(AddBankAccountActivity.this.getString(R.string.activity_add_bank_account_citychoose))
                            .setContentTextSize(20)
                            .isRestoreItem(true)
                            .isCenterLabel(false)
                            .setCancelText(WordUtil.getString(R.string.publictool_cancel))
                            .setSubmitText(WordUtil.getString(R.string.publictool_confirm))
                            .build();
                    mPicker.setPicker(cityList);
                }
            }
        });
    }

    /**
     * 加载银行集合
     */
    private void loadBankNameList(String key) {
        HttpUtil.getBankNameList(key, new HttpCallback() {
            @Override
            public Dialog createLoadingDialog() {
                return DialogUitl.loadingDialog(mContext);
            }

            @Override
            public boolean showLoadingDialog() {
                return true;
            }

            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    BankInfoBean bankInfoBean = JSON.parseObject(info[0], BankInfoBean.class);
                    // Appends rather than replaces, so this relies on the picker callback having
                    // cleared the list just before the request.
                    bankNameBeanList.addAll(bankInfoBean.getBank_info());

                    // Pinyin is filled in only for the "CN" key, and the comparator below reads
                    // pinyin only for that key, so banks under other keys are never compared by
                    // it.
                    if ("CN".equals(key)) {//只有当前为CN的时候才转化拼音
                        for (BankNameBean bankNameBean : bankNameBeanList) {
                            bankNameBean.setPinyin(PinyinUtil.getPingYin(bankNameBean.getBankName()));
                        }
                    }
                    // Both orders use String.compareTo, which is case-sensitive: under a non-CN
                    // key "Zeta Bank" sorts before "alpha bank" because 'Z' has a lower code than
                    // 'a'.
                    Collections.sort(bankNameBeanList, new Comparator<BankNameBean>() {
                        @Override
                        public int compare(BankNameBean o1, BankNameBean o2) {
                            if ("CN".equals(key)) return o1.getPinyin().compareTo(o2.getPinyin());
                            return o1.getBankName().compareTo(o2.getBankName());
                        }
                    });
                }
            }
        });
    }

    /**
     * Hides the keyboard only when some view holds focus and has a window token; every exception
     * is printed and swallowed, so callers never see a failure.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && imm.isActive() && activity != null) {
                try {
                    if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the bean's currency code in the region id field.
     */
    public void updateRagionRate(RegionsExchangeRateBean bean) {
        // 币种尚未加载时不更新显示
        if (bean == null) {
            return;
        }
        bank_regionID.setText(bean.getRegion_curreny());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // All three region views open the currency chooser; its answer arrives in onActivityResult
        // under the "data" extra.
        if (id == R.id.bank_regionNameB || id == R.id.bank_regionName || id == R.id.bank_regionID) {
            Intent intent = new Intent(mContext, RegionsExchangeRateChooseActivity.class);
            intent.putExtra("isAddBankRegion",true);
            startActivityForResult(intent, 0);
        } else if (id == R.id.bank_info || id == R.id.bank_name) {
            //点击弹出银行卡选择框
            if (TextUtils.isEmpty(mBankProvince.getText().toString())) {
                ToastUtils.show(WordUtil.getString(R.string.activity_add_bank_account_open_place_choose));
            } else if (bankNameBeanList.isEmpty()) {
                ToastUtils.show(WordUtil.getString(R.string.activity_add_bank_account_nodata));
            } else {
                Intent sintent=new Intent(this,BankSearchListActivity.class);
                // The whole sorted list is passed as a serializable extra, and the chosen bank
                // comes back under "bank".
                sintent.putExtra("data",bankNameBeanList);
                startActivityForResult(sintent,0);
            }
        } else if (id == R.id.bank_address) {
            try {
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mPicker != null) {
                mPicker.show();
            }
        } else if (id == R.id.btn_add_bank_account) {
            // Only an exact empty string is rejected, so a name of "  " passes this check.
            if ("".equals(mName.getText().toString())) {
                ToastUtils.show(WordUtil.getString(R.string.AddBankAccountActivity_input_real_name));
                return;
            }
            if ("".equals(mBankAccount.getText().toString())) {
                ToastUtils.show(WordUtil.getString(R.string.AddBankAccountActivity_input_bank_number));
                return;
            }
            if (beanRateCurrent == null) {
                ToastUtils.show(WordUtil.getString(R.string.AddBankAccountActivity_input_regionName));
                return;
            }
            if (mBankAccount != null && mName != null) {
                // Arguments go as account, name, region id, bank name, province display text (not
                // the province key), branch and account type 3.
                HttpUtil.addCashAccount(mBankAccount.getText().toString(), mName.getText().toString(),
                        beanRateCurrent.getId(), mBankName.getText().toString(), mBankProvince.getText().toString(),
                        mBankGate.getText().toString(), 3, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                if (info != null) {
                                    // The page closes only when code is 0 and info is non-empty;
                                    // the server's message is toasted either way, as long as info
                                    // is not null.
                                    if (code == 0 && info.length > 0) {//添加银行卡成功,返回上一页并刷新页面
                                        if (mBankAccount != null) {
                                            EventBus.getDefault().post(new BankCardUpdateEvent());
                                            finish();
                                        }
                                    }
                                    ToastUtils.show(msg);
                                }
                            }
                        });
            } else {
                if (mContext != null) {
                    ToastUtils.show(WordUtil.getString(R.string.AddBankAccountActivity_unknow_bank_num));
                }
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child activities use request code 0, so the extras tell them apart; a "bank" extra
        // wins over "data" when both are present.
        if (resultCode == RESULT_OK) {
            BankNameBean bean = (BankNameBean) data.getSerializableExtra("bank");
            RegionsExchangeRateBean regionBean = (RegionsExchangeRateBean) data.getSerializableExtra("data");
            if (bean != null) {
                String text = bean.getPickerViewText();
                mBankName.setText(text);
            } else if (regionBean != null) {
                beanRateCurrent = regionBean;
                updateRagionRate(regionBean);
            }
        }
    }
}
