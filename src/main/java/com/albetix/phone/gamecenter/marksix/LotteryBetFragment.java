/*
 * A bottom-anchored betting panel for a lottery game. The user picks a chip or types a stake, sees
 * the selection count and payout estimate, then confirms a bet that is posted to the server.
 * onActivityCreated wires the views and finds the sub-lottery fragments. The host passes the
 * chosen options and play way through setOptionBeanSet. updateTips re-parses the stake into
 * mCostMoney on every edit, and bet() reads that stake to check the balance, build the request and
 * apply the returned coin balance to the host. The options must be set before bet() can proceed,
 * and mInit keeps updateTips from running before the views exist.
 */
package com.albetix.phone.gamecenter.marksix;

import android.app.Dialog;
import android.os.Bundle;
import com.alibaba.fastjson.JSONObject;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.LiveAnchorActivity;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.activity.LotteryActivity;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.dialog.AbsDialogFragment;
import com.albetix.phone.dialog.SubLotteryFragment2;
import com.albetix.phone.dialog.SubLotteryFragment3;
import com.albetix.phone.gamecenter.GameCenterOldStyleActivity;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.http.JsonBean;
import com.albetix.phone.utils.CustomEditText;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.ScreenDimenUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.Locale;
import java.util.Set;

/**
 * A dialog fragment that cannot be closed with Back or an outside touch, because canCancel returns
 * false; only the cancel button dismisses it.
 */
public class LotteryBetFragment extends AbsDialogFragment implements View.OnClickListener {

    private TextView mChipNum1;
    private TextView mChipNum2;
    private TextView mChipNum3;
    private TextView mChipNum4;
    private TextView mChipNum5;
    private TextView mChipNum6;
    private CustomEditText mBetMoneyView;
    private TextView mTips;
    /**
     * The chip label currently chosen; for chips 1 to 4 its text is copied into the stake field.
     */
    private TextView mSelectedChipNum;
    private View mianView;

    private SubLotteryFragment2 mSubLottery;
    private SubLotteryFragment3 mSubLottery3;

    /**
     * The chip currently raised by 15 px; it is lowered again when another chip or the minimum
     * button is pressed.
     */
    private View mLastView;
    /**
     * The options to bet on; null until setOptionBeanSet is called, and updateTips shows zero
     * totals while it is null.
     */
    private Set<LotteryOptionBean> mOptionBeanSet;


    /**
     * The play-way name; isCombinationWay on it decides whether the stake is charged once or once
     * per option.
     */
    private String mWay;

    /**
     * Set at the end of view setup so that setOptionBeanSet only calls updateTips once mTips and
     * mBetMoneyView exist.
     */
    private boolean mInit;
    public boolean isShowed = false;

    /**
     * The stake per bet; it is only parsed from the edit text by updateTips, and bet() reads it.
     */
    private float mCostMoney = 0;

    /**
     * Blocks a second Betting request while one is pending; onSuccess and onError both clear it.
     */
    private boolean isbetting = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        // The root view is inflated here, before onActivityCreated looks up every child view in
        // mRootView.
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        AppConfig.getInstance().switchLanguage(mContext);

        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        Window window = dialog.getWindow();
        setWindowAttributes(window);
        return dialog;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lottery_bet;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    /**
     * Makes the window a full-width bottom sheet; assigning flags replaces the window's existing
     * flags, and FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the activity
     * underneath.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RelativeLayout chip1 = mRootView.findViewById(R.id.chip1);
        RelativeLayout chip2 = mRootView.findViewById(R.id.chip2);
        RelativeLayout chip3 = mRootView.findViewById(R.id.chip3);
        RelativeLayout chip4 = mRootView.findViewById(R.id.chip4);
        RelativeLayout chip5 = mRootView.findViewById(R.id.chip5);
        RelativeLayout chip6 = mRootView.findViewById(R.id.chip6);
        mianView = mRootView.findViewById(R.id.main);


        // Overrides the WRAP_CONTENT height from setWindowAttributes with a fixed 120 dp.
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = DpUtil.dp2px(120);
            layoutParams.gravity = Gravity.BOTTOM;
            getDialog().getWindow().setAttributes(layoutParams);
        }

        mChipNum1 = mRootView.findViewById(R.id.chip_num_1);
        mChipNum2 = mRootView.findViewById(R.id.chip_num_2);
        mChipNum3 = mRootView.findViewById(R.id.chip_num_3);
        mChipNum4 = mRootView.findViewById(R.id.chip_num_4);
        mChipNum5 = mRootView.findViewById(R.id.chip_num_5);
        mChipNum6 = mRootView.findViewById(R.id.chip_num_6);
        mBetMoneyView = mRootView.findViewById(R.id.betMoney);
        TextView btnBetMin = mRootView.findViewById(R.id.btnBetMin);
        TextView btnBet = mRootView.findViewById(R.id.btnBet);
        TextView btnBetCancel = mRootView.findViewById(R.id.btnBetCancel);
        mTips = mRootView.findViewById(R.id.tips);

        chip1.setOnClickListener(this);
        chip2.setOnClickListener(this);
        chip3.setOnClickListener(this);
        chip4.setOnClickListener(this);
        chip5.setOnClickListener(this);
        chip6.setOnClickListener(this);
        btnBetMin.setOnClickListener(this);
        btnBet.setOnClickListener(this);
        btnBetCancel.setOnClickListener(this);

        mSelectedChipNum = mChipNum1;
        mLastView = chip1;

        // 初始化选择第一个桌码
        chip1.setTranslationY(chip1.getTranslationY() - 15);
        // The TextWatcher is attached only after this line, so this first text change does not
        // update the tips; the explicit updateTips call at the end covers it.
        mBetMoneyView.setText(mSelectedChipNum.getText());
        mBetMoneyView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-parses the stake, so mCostMoney follows the field, including text
                // set by the chip buttons.
                updateTips();
            }
        });

        // Gaining focus may lift the panel via resetMenueTop; losing focus puts it back at 120 dp
        // flush with the bottom (y = 0).
        mBetMoneyView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (getDialog().getWindow() != null) {
                    if (hasFocus) {
                        resetMenueTop();
                    } else {
                        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = DpUtil.dp2px(120);
                        layoutParams.y = 0;
                        layoutParams.gravity = Gravity.BOTTOM;
                        getDialog().getWindow().setAttributes(layoutParams);
                    }
                }
            }
        });

        mCostMoney = 0;
        mInit = true;

        // The activity's support fragment manager is searched by tag for a sub-lottery fragment.
        // bet() uses it for type, issue and the balance update when the host is neither
        // LotteryActivity nor GameCenterOldStyleActivity.
        FragmentManager childFragmentManager = null;
        if (mContext instanceof LiveAudienceActivity) {
            childFragmentManager = ((LiveAudienceActivity) mContext).getSupportFragmentManager();
        } else if (mContext instanceof LiveAnchorActivity) {
            childFragmentManager = ((LiveAnchorActivity) mContext).getSupportFragmentManager();
        }

        if (childFragmentManager != null) {
            mSubLottery = (SubLotteryFragment2) childFragmentManager.findFragmentByTag("SubLotteryFragment");
            if (mSubLottery == null) {
                // The second tag is only looked up when the first fragment is missing, so at most
                // one of the two fields is set.
                mSubLottery3 = (SubLotteryFragment3) childFragmentManager.findFragmentByTag("SubLotteryFragment3");
            }
        }

        updateTips();
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);
    }

    /**
     * After a 200 ms delay, reads the main view's screen top. If it sits less than 250 px above
     * the screen bottom, the window is raised 255 dp from the bottom. Example: screen height 2000
     * and top 1800 give 200 < 250, so it is raised.
     */
    private void resetMenueTop() {
        mBetMoneyView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Returns when the delayed task runs before the main view has been bound.
                if (mianView  == null) {
                    return;
                }
                if (getDialog() != null && getDialog().getWindow() != null) {
                    int[] location = new int[2];
                    mianView.getLocationOnScreen(location);
                    int top = location[1];

                    int screenHeight = ScreenDimenUtil.getInstance().getScreenHeight();

                    if (screenHeight - top < 250) { // 盖住底部菜单
                        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
                        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        layoutParams.height = DpUtil.dp2px(120);
                        layoutParams.y = DpUtil.dp2px(255);
                        layoutParams.gravity = Gravity.BOTTOM;
                        getDialog().getWindow().setAttributes(layoutParams);
                    }
                }
            }
        }, 200);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Lowers the previous chip and raises the tapped one by 15 px. Setting the stake text
        // fires the watcher, which updates mCostMoney and the tips.
        if (i == R.id.chip1 || i == R.id.chip2 || i == R.id.chip3 || i == R.id.chip4 || i == R.id.chip5 || i == R.id.chip6) {
            mLastView.setTranslationY(0);
            mLastView = v;
            v.setTranslationY(v.getTranslationY() - 15);
            if (v.getId() == R.id.chip1) {
                mSelectedChipNum = mChipNum1;
                mBetMoneyView.setText(mSelectedChipNum.getText());
            } else if (v.getId() == R.id.chip2) {
                mSelectedChipNum = mChipNum2;
                mBetMoneyView.setText(mSelectedChipNum.getText());
            } else if (v.getId() == R.id.chip3) {
                mSelectedChipNum = mChipNum3;
                mBetMoneyView.setText(mSelectedChipNum.getText());
            } else if (v.getId() == R.id.chip4) {
                mSelectedChipNum = mChipNum4;
                mBetMoneyView.setText(mSelectedChipNum.getText());
            } else if (v.getId() == R.id.chip5) {
                mSelectedChipNum = mChipNum5;
                // Chip 5 sets a fixed 1000 instead of copying its label.
                mBetMoneyView.setText("1000");
            } else if (v.getId() == R.id.chip6) {
                mSelectedChipNum = mChipNum6;
                if (AppConfig.getInstance().getUserBean() != null) {
                    // Chip 6 stakes the full balance, using the same coin / 10 conversion bet()
                    // uses. Example: coin "2500" gives "250.00". It is skipped when no user is
                    // loaded.
                    mBetMoneyView.setText(String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0));
                }
            }
        } else if (i == R.id.btnBetMin) {
            // The minimum button sets a stake of 1 and lowers the raised chip, but mLastView still
            // refers to that chip.
            mBetMoneyView.setText("1");
            mLastView.setTranslationY(0);
        } else if (i == R.id.btnBet) {
            bet();
        } else if (i == R.id.btnBetCancel) {
            // Clears isShowed and dismisses; a LotteryActivity host also resets its view frame.
            isShowed = false;
            dismiss();
            if (mContext instanceof LotteryActivity) {
                ((LotteryActivity) mContext).resetViewFrame(false);
            }

        }
    }

    /**
     * Stores the option set and way; the tips refresh right away only once the views are ready,
     * otherwise onActivityCreated's updateTips shows them.
     */
    public void setOptionBeanSet(Set<LotteryOptionBean> optionBeanSet, final String way) {
        mOptionBeanSet = optionBeanSet;
        mWay = way;
        if (mInit) {
            updateTips();
        }
    }

    public void bet() {
        // An empty or missing selection stops here with a warning toast.
        if (mOptionBeanSet == null || mOptionBeanSet.size() == 0) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
            return;
        }

        double mybet = 0;
        if (AppConfig.getInstance().getUserBean() != null) {
            // The balance is coin / 10, matching the display conversion used for left_coin after a
            // bet.
            mybet = Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin()) / 10.0;
        }
        Log.e("money bet", mCostMoney + "     " + mybet);
        double total = mCostMoney;
        // Ordinary ways charge the stake once per option, while combination ways or a null way
        // charge it once. Example: stake 10, 3 options on an ordinary way gives 30, and a balance
        // of 25 is refused.
        if (mWay != null && !isCombinationWay(mWay)) {
            total = (double) mCostMoney * mOptionBeanSet.size();
        }
        if ((float) mybet < (float) total) {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }

        StringBuilder title = new StringBuilder();

        // Builds the confirmation text with one line per option, showing its title and value, the
        // per-option stake and the coin name.
        for (LotteryOptionBean bean : mOptionBeanSet) {
            String way = bean.getStTitle() + "_" + bean.getSt();
            title.append(String.format(Locale.ENGLISH, sSimpleFormat, way, mCostMoney, AppConfig.getInstance().getCoinName()));
        }

        DialogUitl.showSimpleDialog(mContext, WordUtil.getString(R.string.LobbyBetConfirm_title), title.toString(), true, (dialog, positive) -> {
            // For a combination way bets holds one stake, for an ordinary way one stake per
            // option, and with a null way it stays empty; odds holds each option's title in
            // iteration order.
            JSONArray bets = new JSONArray();
            JSONArray odds = new JSONArray();
            if (mWay != null && isCombinationWay(mWay)) {
                bets.add(mCostMoney);
            }
            for (LotteryOptionBean bean : mOptionBeanSet) {
                if (mWay != null && !isCombinationWay(mWay)) {
                    bets.add(mCostMoney);
                }

                odds.add(String.format(Locale.ENGLISH, "%s", bean.getTitle()));
            }

            // liveUid stays empty unless the host is a live audience or anchor activity.
            String liveUid = "";
            if (mContext instanceof LiveAudienceActivity) {
                liveUid = ((LiveAudienceActivity) mContext).getLiveUid();
            } else if (mContext instanceof LiveAnchorActivity) {
                liveUid = ((LiveAnchorActivity) mContext).getLiveUid();
            }

            String type = "";
            String issue = "";
            // 一些页面内带的开奖六合彩的游戏没有Activity
            if (mContext instanceof LotteryActivity) {
                type = ((LotteryActivity) mContext).getLotteryType();
                issue = ((LotteryActivity) mContext).getLotteryIssue();
            } else if (mContext instanceof GameCenterOldStyleActivity) {
                type = ((GameCenterOldStyleActivity) mContext).getIntent().getStringExtra("type");
                issue = ((GameCenterOldStyleActivity) mContext).getIssue();
            } else {
                if (mSubLottery != null) {
                    type = mSubLottery.getType();
                    JSONObject arguments = mSubLottery.getData();
                    issue = arguments.getString("issue");
                } else if (mSubLottery3 != null) {
                    type = mSubLottery3.getType();
                    JSONObject arguments = mSubLottery3.getData();
                    issue = arguments.getString("issue");
                }
            }


            // Checked after confirmation, so confirming again while a request is pending sends
            // nothing.
            if (isbetting) {
                return;
            }
            isbetting = true;

            // The timestamp is sent in whole seconds.
            HttpUtil.Betting(type, bets.toString(),
                    odds.toString(), System.currentTimeMillis() / 1000,
                    issue, mWay, liveUid, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            isbetting = false;
                            if (code == 0) {
                                ToastUtils.show(WordUtil.getString(R.string.BetSuccessAlert));

                                // Stores the raw left_coin in the user bean and shows it divided
                                // by 10. Example: "1234" becomes "123.40". It is sent to the host
                                // activity or the sub-lottery fragment, in that order of
                                // preference.
                                String left_coin = JSON.parseObject(info[0]).getString("left_coin");
                                AppConfig.getInstance().getUserBean().setCoin(left_coin);
                                String cost_coin = String.format(Locale.ENGLISH, "%.2f", Float.parseFloat(left_coin) / 10.0);
                                if (mContext instanceof LotteryActivity) {
                                    ((LotteryActivity) mContext).setMoney(cost_coin);
                                } else if (mContext instanceof GameCenterOldStyleActivity) {
                                    ((GameCenterOldStyleActivity) mContext).setMoney(cost_coin);
                                } else {
                                    if (mSubLottery != null) {
                                        mSubLottery.onMoneyChange(cost_coin);
                                    } else if (mSubLottery3 != null) {
                                        mSubLottery3.onMoneyChange(cost_coin);
                                    }
                                }
                            } else {
                                // A non-zero code shows the server message and leaves the balance
                                // unchanged.
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onError(Response<JsonBean> response) {
                            super.onError(response);
                            // Clearing the flag here lets the user retry after a failed request.
                            isbetting = false;
                            Log.e("eroor ==", "" + response.message());
                        }
                    });
        });
    }

    /**
     * True for the combination ways (连肖, 连尾, 不中, 特码连肖, 连码), which stake once for the whole
     * combination. way must not be null.
     */
    private static boolean isCombinationWay(String way) {
        return way.contains("连肖") || way.contains("连尾") || way.contains("不中")
                || way.contains("特码连肖") || way.contains("连码");
    }

    /**
     * One confirmation line: option label, stake to two decimals, coin name, newline.
     */
    private static final String sSimpleFormat = "「%s」-%.2f %s\n";

    /**
     * Refreshes the tip text and, as a side effect, mCostMoney. bet() depends on this being run
     * after the last stake change.
     */
    public void updateTips() {
        if (mOptionBeanSet == null) {
            mTips.setText(WordUtil.getString(R.string.LobbyLotteryVC_selectedCount_total_profit, "0", "0", AppConfig.getInstance().getCoinName(), "0", AppConfig.getInstance().getCoinName()));
            return;
        }

        int count = mOptionBeanSet.size();
        String str_value = mBetMoneyView.getText().toString();
        // An empty field counts as a stake of 0.
        if (!str_value.equals("")) {

        } else {
            str_value = "0";
        }

        // Text that does not parse leaves the previous mCostMoney in place.
        try {
            mCostMoney = Float.parseFloat(str_value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String content = "";
        // With a stake of zero or less the tip text is left as it was.
        if (mCostMoney > 0) {
            float max_value = 0f;
            float min_value = 0f;
            for (LotteryOptionBean bean : mOptionBeanSet) {
                String value = bean.getValue();
                if (value == null) {
                    continue;
                }

                // For a value written "a/b" only the part after the slash is used as the odds.
                if (value.contains("/")) {
                    value = value.split("/")[1];
                }

                // Payout per option is odds × stake; min_value uses 0 as "not yet set". Example:
                // odds 1.98 and 42 at stake 10 give a min of 19.8 and a max of 420. Options with a
                // null value are skipped but still counted.
                float tmp = Float.parseFloat(value) * mCostMoney;
                if (min_value == 0f || tmp < min_value) {
                    min_value = tmp;
                }
                if (tmp > max_value) {
                    max_value = tmp;
                }
            }

            // Equal payouts, or none found, use the single-amount template; otherwise the min–max
            // template is used.
            if (min_value == max_value || min_value == 0) {
                content = WordUtil.getString(R.string.LobbyLotteryVC_selectedCount_total_profitXML);
                // The placeholders are count {1}, stake {2} and payout {3}; {4} and {5} are the
                // coin name.
                content = content.replace("{1}", String.format(Locale.ENGLISH, "%d", count))
                        .replace("{2}", String.format(Locale.ENGLISH, "%.2f", mCostMoney)) // 单注 YYY
                        .replace("{3}", String.format(Locale.ENGLISH, "%.2f", max_value))
                        .replace("{4}", AppConfig.getInstance().getCoinName())
                        .replace("{5}", AppConfig.getInstance().getCoinName());
            } else {
                content = WordUtil.getString(R.string.LobbyLotteryVC_selectedCount_total_profitXML1);
                // In the range template {3} and {4} are the min and max payouts, and {5} and {6}
                // are the coin name.
                content = content.replace("{1}", String.format(Locale.ENGLISH, "%d", count))
                        .replace("{2}", String.format(Locale.ENGLISH, "%.2f", mCostMoney)) // 单注 YYY
                        .replace("{3}", String.format(Locale.ENGLISH, "%.2f", min_value))
                        .replace("{4}", String.format(Locale.ENGLISH, "%.2f", max_value))
                        .replace("{5}", AppConfig.getInstance().getCoinName()).replace("{6}", AppConfig.getInstance().getCoinName());
            }

            // The template text is parsed as HTML before display.
            mTips.setText(Html.fromHtml(content));
        }

    }

    @Override
    public void onDestroy() {
        // Asks HttpUtil to cancel the Betting request when the fragment is destroyed.
        HttpUtil.cancel("Betting");
        super.onDestroy();
    }

    /**
     * Stores a listener supplied by the host.
     */
    public void setFinishBitEvent(FinishBitEvent event) {
        mFinishBit = event;
    }

    private FinishBitEvent mFinishBit;

    public interface FinishBitEvent {
        void finishBit();
    }
}
