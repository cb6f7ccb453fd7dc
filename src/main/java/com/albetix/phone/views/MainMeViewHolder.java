/*
 * Shows the signed-in user's profile, balance and a list of account rows plus server-supplied
 * rows, and sends each tap to the matching screen. init wires the views and the pull-to-refresh.
 * loadData or a pull then runs refresh, which draws the cached user at once, draws again after
 * getBaseInfo calls back, and fetches the balance. showUserInfo ends in buildRows, which rebuilds
 * mRows, the list that RowAdapter reads. updateBalance stores coin, balance, locked amount and tip
 * in fields that forwardGameWithdraw later copies into the withdraw screen's extras.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.BindEmailActivity;
import com.albetix.phone.activity.BindPhoneNumberActivity;
import com.albetix.phone.activity.ChargeActivity;
import com.albetix.phone.activity.EditContactActivity;
import com.albetix.phone.activity.GameCapitalExchangeActivity;
import com.albetix.phone.activity.GameWithdrawActivity;
import com.albetix.phone.activity.PatternSettingActivity;
import com.albetix.phone.activity.PatternUpdateActivity;
import com.albetix.phone.activity.X5WebViewActivity;
import com.albetix.phone.bean.CashAccountBean;
import com.albetix.phone.bean.SupportWithdrawTypeBean;
import com.albetix.phone.bean.UserBean;
import com.albetix.phone.bean.UserItemBean;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.interfaces.CommonCallback;
import com.albetix.phone.utils.CommonUtil;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

/**
 * "Me" page (MainActivity page 3): user info from AppConfig / getBaseInfo, balance from
 * getWithdraw, recharge / withdraw / exchange buttons, and a list of account rows (pattern lock,
 * bind phone / e-mail, contacts) followed by the server's user items (web pages).
 */
public class MainMeViewHolder extends AbsMainViewHolder implements View.OnClickListener {

    // row ids of the built-in rows; server items keep their own ids
    private static final int ROW_LOCK = -1;
    /**
     * onRowClick dispatches on these negative ids; any other id opens the row's href in the web
     * view.
     */
    private static final int ROW_LOCK_UPDATE = -2;
    private static final int ROW_BIND_PHONE = -3;
    private static final int ROW_BIND_EMAIL = -4;
    private static final int ROW_CONTACT = -5;

    private ImageView mAvatar;
    private TextView mName;
    private TextView mIdVal;
    private TextView mTotalCapital;
    private TextView mBindPhoneText;
    private SmoothRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Rebuilt from scratch by each buildRows and read by RowAdapter for count, binding and clicks:
     * built-in rows come first, then server items.
     */
    private final List<UserItemBean> mRows = new ArrayList<>();
    private RowAdapter mAdapter;

    /**
     * Filled by updateBalance and read by forwardGameWithdraw; until the first good answer mCoin
     * and mTipStr stay null, mBalanceNum stays "0.0" and mNoWithdrawAmount stays 0.
     */
    private String mCoin;
    private String mBalanceNum = "0.0";
    private float mNoWithdrawAmount;
    private String mTipStr;

    public MainMeViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_me;
    }

    @Override
    public void init() {
        super.init();
        mAvatar = findViewById(R.id.avatar);
        mName = findViewById(R.id.name);
        mIdVal = findViewById(R.id.id_val);
        mTotalCapital = findViewById(R.id.totalCapital);
        mBindPhoneText = findViewById(R.id.bindPhoneNumText);
        findViewById(R.id.id_copy).setOnClickListener(this);
        findViewById(R.id.recharge).setOnClickListener(this);
        findViewById(R.id.withdraw).setOnClickListener(this);
        findViewById(R.id.exchange).setOnClickListener(this);
        findViewById(R.id.bindPhoneNumText).setOnClickListener(this);
        findViewById(R.id.bindPhoneNumIcon).setOnClickListener(this);
        findViewById(R.id.setUp).setOnClickListener(this);
        // No live broadcasting from this page; the banner has no content here.
        findViewById(R.id.btn_live).setVisibility(View.GONE);
        findViewById(R.id.bannerView).setVisibility(View.GONE);

        mRefreshLayout = findViewById(R.id.smoothRefreshLayout_test_recyclerView_in_nestedScrollView);
        // Load-more is off, so onLoadingMore stays empty and only a pull-down calls refresh.
        mRefreshLayout.setDisableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefreshing() {
                refresh();
            }

            @Override
            public void onLoadingMore() {
            }
        });

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off for the list; mAdapter is set here and must exist before any
        // buildRows calls notifyDataSetChanged, so init has to run before refresh.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new RowAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void loadData() {
        // Every visit refreshes: binding or balance may have changed on other screens.
        refresh();
    }

    /**
     * Draws the cached AppConfig user first so the page fills at once, then again when getBaseInfo
     * calls back; updateBalance runs alongside and is what ends the pull-to-refresh, on success or
     * error.
     */
    private void refresh() {
        showUserInfo();
        HttpUtil.getBaseInfo(new CommonCallback<UserBean>() {
            @Override
            public void callback(UserBean bean) {
                showUserInfo();
            }
        });
        updateBalance();
    }

    private void showUserInfo() {
        UserBean u = AppConfig.getInstance().getUserBean();
        // Name, ID and avatar are set only when a user is cached; Glide errors are ignored, and an
        // empty avatar URL leaves the current image.
        if (u != null) {
            mName.setText(u.getUserNiceName());
            mIdVal.setText("ID:" + u.getId());
            if (!TextUtils.isEmpty(u.getAvatar())) {
                try {
                    Glide.with(mContext).load(u.getAvatar()).into(mAvatar);
                } catch (Exception e) {
                }
            }
        }
        // Phone label shows the login name when bound and known, and the bind prompt when unbound;
        // bound with no login name leaves the label as it was.
        boolean bound = AppConfig.getInstance().getIsBindMobile();
        if (bound && u != null && !TextUtils.isEmpty(u.getUser_login())) {
            mBindPhoneText.setText(u.getUser_login());
        } else if (!bound) {
            mBindPhoneText.setText(WordUtil.getString(R.string.WithDrawActivityBindPhone));
        }
        // Every call rebuilds the rows, so each showUserInfo also refreshes the list.
        buildRows();
    }

    /**
     * Row order: lock setting always; lock update only when the per-user "setLock"+uid preference
     * is true; bind phone when unbound; bind e-mail when there is no user or no e-mail; contacts
     * when the app list is non-empty; then server items that have an href. Example: lock set,
     * phone bound, e-mail present, empty app list, server items A with href and B without gives
     * lock, lock update, A.
     */
    private void buildRows() {
        mRows.clear();
        String uid = AppConfig.getInstance().getUid();
        boolean locked = SpUtil.getInstance().getBooleanValue("setLock" + uid, false);
        mRows.add(row(ROW_LOCK, WordUtil.getString(R.string.activity_patternsettings_title)));
        if (locked) {
            mRows.add(row(ROW_LOCK_UPDATE, WordUtil.getString(R.string.main_me_lock_update)));
        }
        if (!AppConfig.getInstance().getIsBindMobile()) {
            mRows.add(row(ROW_BIND_PHONE, WordUtil.getString(R.string.WithDrawActivityBindPhone)));
        }
        UserBean u = AppConfig.getInstance().getUserBean();
        if (u == null || TextUtils.isEmpty(u.getUser_email())) {
            mRows.add(row(ROW_BIND_EMAIL, WordUtil.getString(R.string.main_me_bind_email)));
        }
        if (AppConfig.getInstance().getAppListItemList() != null && AppConfig.getInstance().getAppListItemList().size() > 0) {
            mRows.add(row(ROW_CONTACT, WordUtil.getString(R.string.activity_edit_profile_mycontact)));
        }
        List<UserItemBean> items = AppConfig.getInstance().getUserItemList();
        if (items != null) {
            for (UserItemBean b : items) {
                if (b != null && !TextUtils.isEmpty(b.getHref())) {
                    mRows.add(b);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Built-in rows carry only id and name, so the adapter finds no thumb and clears the image,
     * and onRowClick routes them by id rather than by href.
     */
    private static UserItemBean row(int id, String name) {
        UserItemBean b = new UserItemBean();
        b.setId(id);
        b.setName(name);
        return b;
    }

    private void updateBalance() {
        HttpUtil.getWithdraw(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Fields change only when code is 0 and info has an entry; a parse error keeps the
                // earlier values, and the refresh indicator is stopped either way.
                if (code == 0 && info.length > 0) {
                    try {
                        JSONObject obj = JSON.parseObject(info[0]);
                        mCoin = obj.getString("new_coin");
                        mBalanceNum = obj.getString("balance");
                        if (mBalanceNum == null) {
                            mBalanceNum = "0.0";
                        }
                        // getFloatValue gives 0 when the key is absent, so the whole balance then
                        // counts as withdrawable.
                        mNoWithdrawAmount = obj.getFloatValue("noWithdrawAmount");
                        mTipStr = obj.getString("tip");
                        // Passed through a static field of GameWithdrawActivity rather than
                        // through the intent extras.
                        GameWithdrawActivity.supportWithdrawTypeBeanList = JSONObject.parseObject(obj.
                                getString("support_withdraw_type"), SupportWithdrawTypeBean[].class);
                        // The shown total is new_coin, not balance; balance is kept for the
                        // withdraw extras.
                        mTotalCapital.setText(mCoin);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                mRefreshLayout.refreshComplete();
            }

            @Override
            public void onError() {
                mRefreshLayout.refreshComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.id_copy) {
            CommonUtil.copy(mContext, AppConfig.getInstance().getUid());
        } else if (id == R.id.recharge) {
            ChargeActivity.forward(mContext);
        } else if (id == R.id.withdraw) {
            forwardGameWithdraw();
        } else if (id == R.id.exchange) {
            mContext.startActivity(new Intent(mContext, GameCapitalExchangeActivity.class));
        } else if (id == R.id.bindPhoneNumText || id == R.id.bindPhoneNumIcon) {
            // For bound users the phone label and icon do nothing.
            if (!AppConfig.getInstance().getIsBindMobile()) {
                mContext.startActivity(new Intent(mContext, BindPhoneNumberActivity.class));
            }
        } else if (id == R.id.setUp) {
            // The settings button goes through onRowClick with a lock row, so it opens the same
            // screen as the pattern-lock row.
            onRowClick(row(ROW_LOCK, null));
        }
    }

    private void onRowClick(UserItemBean bean) {
        switch (bean.getId()) {
            case ROW_LOCK:
                mContext.startActivity(new Intent(mContext, PatternSettingActivity.class));
                break;
            case ROW_LOCK_UPDATE:
                mContext.startActivity(new Intent(mContext, PatternUpdateActivity.class));
                break;
            case ROW_BIND_PHONE:
                mContext.startActivity(new Intent(mContext, BindPhoneNumberActivity.class));
                break;
            case ROW_BIND_EMAIL:
                mContext.startActivity(new Intent(mContext, BindEmailActivity.class));
                break;
            case ROW_CONTACT:
                mContext.startActivity(new Intent(mContext, EditContactActivity.class));
                break;
            default:
                // This is why buildRows keeps only server items with an href.
                X5WebViewActivity.forward(mContext, bean.getHref(), true);
                break;
        }
    }

    // Same extras as the game page's withdraw button (first bank card prefilled).
    private void forwardGameWithdraw() {
        HttpUtil.getCashAccountList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code opens nothing.
                if (code != 0) {
                    return;
                }
                // info holds one JSON object string per account; Arrays.toString joins them as
                // "[a, b]", which parses as a JSON array.
                List<CashAccountBean> list = JSON.parseArray(Arrays.toString(info), CashAccountBean.class);
                CashAccountBean first = null;
                for (CashAccountBean bean : list) {
                    // Picks the first account whose type is 3; with none, the bank extras are left
                    // out.
                    if (bean.getType() == 3) {
                        first = bean;
                        break;
                    }
                }
                float balance = 0f;
                try {
                    // An unparsable balance counts as 0.
                    balance = Float.parseFloat(mBalanceNum);
                } catch (Exception e) {
                }
                Intent intent = new Intent(mContext, GameWithdrawActivity.class);
                intent.putExtra("totalCapital", mCoin);
                intent.putExtra("totalBALANCENumber", mBalanceNum);
                // Withdrawable amount is balance minus the locked amount, e.g. "120.5" and 20.0
                // give 100.5; it goes negative when the locked amount is larger.
                intent.putExtra("canWithdrawCapital", balance - mNoWithdrawAmount);
                intent.putExtra("can_WITHDRAW_tip", mTipStr);
                if (first != null) {
                    intent.putExtra("bank_id", first.getId());
                    intent.putExtra("bank_name", first.getBankName());
                    intent.putExtra("card_no", first.getAccount());
                    intent.putExtra("card_name", first.getUserName());
                }
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Rows: item_main_me_1 (thumb, name, desc, arrow).
     */
    private class RowAdapter extends RecyclerView.Adapter<RowAdapter.Vh> {

        @NonNull
        @Override
        public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Vh(LayoutInflater.from(mContext).inflate(R.layout.item_main_me_1, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Vh holder, int position) {
            UserItemBean bean = mRows.get(position);
            holder.mName.setText(bean.getName());
            if (!TextUtils.isEmpty(bean.getThumb())) {
                try {
                    Glide.with(mContext).load(bean.getThumb()).into(holder.mThumb);
                } catch (Exception e) {
                }
            } else {
                try {
                    // Clearing the Glide request and the drawable keeps a recycled row from
                    // showing an earlier row's thumb.
                    Glide.with(mContext).clear(holder.mThumb);
                } catch (Exception e) {
                }
                holder.mThumb.setImageDrawable(null);
            }
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time and checked against mRows, since the list may
                // have been rebuilt after this row was bound.
                int pos = holder.getAdapterPosition();
                if (pos >= 0 && pos < mRows.size()) {
                    onRowClick(mRows.get(pos));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mRows.size();
        }

        class Vh extends RecyclerView.ViewHolder {
            TextView mName;
            ImageView mThumb;

            Vh(View itemView) {
                super(itemView);
                mName = itemView.findViewById(R.id.name);
                mThumb = itemView.findViewById(R.id.thumb);
            }
        }
    }
}
