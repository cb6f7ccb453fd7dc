/*
 * Shows a bottom-anchored dialog where the user picks a stake for the lottery options already
 * selected, sees the payout it would bring, and places the bet. The host screen passes in the
 * options and play way through setOptionBeanSet. Chip taps and typing change the amount field, and
 * its text watcher calls updateTips, which parses the amount into mCostMoney and rewrites the
 * summary. Pressing bet checks the balance, asks for confirmation and then sends one request,
 * whose returned balance goes back to the host. The host's class decides where the lottery type,
 * issue and live room id come from and which object gets the new balance.
 */
package com.albetix.phone.dialog;

import android.app.Dialog;
import android.os.Bundle;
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
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.activity.LiveAnchorActivity;
import com.albetix.phone.activity.LiveAudienceActivity;
import com.albetix.phone.activity.LotteryActivity;
import com.albetix.phone.bean.LotteryOptionBean;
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
 * The six chips preset the amount field, mCostMoney carries the parsed amount from updateTips to
 * bet(), and mOptionBeanSet with mWay describe what is being bet on. Cancelling is possible only
 * through the cancel button, because canCancel returns false.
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
     * Held by reference, not copied. bet() reads it again inside the confirm callback, so changes
     * the host makes before confirmation reach the request.
     */
    private Set<LotteryOptionBean> mOptionBeanSet;
    private String mWay;
    /**
     * Set once the views exist in onActivityCreated. setOptionBeanSet checks it so updateTips
     * never runs while mTips and the amount field are still null.
     */
    private boolean mInit;
    /**
     * Found by fragment tag only when the host is a live room. It supplies type and issue and is
     * told about the new balance. mSubLottery3 is looked up only when this one is missing.
     */
    private SubLotteryFragment2 mSubLottery;
    private SubLotteryFragment3 mSubLottery3;
    private View mainView;

    public void setFinishBitEvent(FinishBitEvent mFinishBit) {
        this.mFinishBit = mFinishBit;
    }

    private FinishBitEvent mFinishBit;

    /**
     * Cleared by the cancel button before dismissing.
     */
    public boolean isShowed=false;

    public interface FinishBitEvent
    {
        void finishBit();
    }

    /**
     * The last amount that parsed as a number. It stays unchanged when the field holds text that
     * is not a number.
     */
    private float mCostMoney = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The language is switched before the Dialog is built, so strings read later through
        // WordUtil follow the app's chosen locale.
        mContext=getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        AppConfig.getInstance().switchLanguage(mContext);
        // Cancelable and touch-outside dismissal both follow canCancel(), which is false here.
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
    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom and spans the full width, with height set by the content.
        // onActivityCreated later replaces that height with a fixed 120dp.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;


        params.gravity = Gravity.BOTTOM;

       //触摸对话框外的区域时事件交给下层窗口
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
        mainView = mRootView.findViewById(R.id.main);

        // Fixes the sheet at 120dp tall at the bottom. The focus listener restores this same size
        // when the field loses focus.
        if (getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = DpUtil.dp2px(120);
            params.gravity = Gravity.BOTTOM;
            getDialog().getWindow().setAttributes(params);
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

        // Chip 1 starts selected and is raised by 15 pixels, the same offset onClick uses. Its
        // label fills the field before the watcher is attached, so that fill does not call
        // updateTips; the call at the end of this method covers it.
        mSelectedChipNum = mChipNum1;
        mLastView = chip1;
        //默认选中
        chip1.setTranslationY(chip1.getTranslationY()-15);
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
                // Each edit, including the setText calls made by chip taps, recomputes mCostMoney
                // and the summary.
                updateTips();

            }
        });

        mBetMoneyView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(getDialog().getWindow()==null) return;
                // On focus the dialog may be lifted above the keyboard. On losing focus it goes
                // back to the bottom with y reset to 0 at the same 120dp size.
                if(hasFocus)
                {
                    resetMenueTop();
                }else {
                    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = DpUtil.dp2px(120);
                    params.y=0;
                    params.gravity = Gravity.BOTTOM;
                    getDialog().getWindow().setAttributes(params);
                }
            }
        });

        // Resets the amount so updateTips parses the field's current text.
        mCostMoney = 0;
        mInit = true;

        FragmentManager fragmentAnchorManager = null;
        // Only live rooms host the sub-lottery fragments. For other hosts both references stay
        // null and bet() reads type and issue from the activity.
        if(mContext instanceof LiveAudienceActivity)
        {
            fragmentAnchorManager = ((LiveAudienceActivity)mContext).getSupportFragmentManager();
            mSubLottery = (SubLotteryFragment2) fragmentAnchorManager.findFragmentByTag("SubLotteryFragment");
            if(mSubLottery==null) mSubLottery3 = (SubLotteryFragment3) fragmentAnchorManager.findFragmentByTag("SubLotteryFragment3");
        }else if(mContext instanceof LiveAnchorActivity)
        {
            fragmentAnchorManager = ((LiveAnchorActivity)mContext).getSupportFragmentManager();
            mSubLottery = (SubLotteryFragment2) fragmentAnchorManager.findFragmentByTag("SubLotteryFragment");
            if(mSubLottery==null) mSubLottery3 = (SubLotteryFragment3) fragmentAnchorManager.findFragmentByTag("SubLotteryFragment3");

        }
        updateTips();
    }



    @Override
    public void onOptionsMenuClosed(Menu menu) {
        super.onOptionsMenuClosed(menu);



    }

    /**
     * Waits 200 ms so the layout can settle after the field gains focus, then reads the main
     * view's top on screen. If fewer than 250 pixels remain below it, the window is raised by
     * 255dp. For example, on a 2000-pixel screen with the view at y 1800, the gap is 200, so the
     * window is raised.
     */
    private void resetMenueTop() {

        mBetMoneyView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view or the dialog may be gone by the time this delayed task runs.
                if (mainView == null) return;
                if (getDialog() == null || getDialog().getWindow() == null) return;
                int[] location = new int[2];

                int y = 0;
                mainView.getLocationOnScreen(location);
                // 获取在整个屏幕内的绝对坐标
                y = location[1];
                int screenHeight = ScreenDimenUtil.getInstance().getScreenHeight();
                if ((screenHeight - y) < 250) {
                    //到底部了
                    WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = DpUtil.dp2px(120);
                    // With BOTTOM gravity, y is measured up from the bottom edge, so a larger
                    // value lifts the sheet higher.
                    params.y = DpUtil.dp2px(255);
                    params.gravity = Gravity.BOTTOM;
                    getDialog().getWindow().setAttributes(params);
                }
            }
        }, 200);
    }

    private View mLastView;
    private TextView mSelectedChipNum;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only one chip is raised at a time: the one raised before is lowered, then the tapped one
        // is raised by 15 pixels.
        if (id == R.id.chip1 || id == R.id.chip2 || id == R.id.chip3
                || id == R.id.chip4 || id == R.id.chip5 || id == R.id.chip6) {
                //重置视图
                mLastView.setTranslationY(0);
                mLastView = v;
                //当前view选中
                v.setTranslationY(v.getTranslationY()-15);

                if (v.getId() == R.id.chip1) {
                    mSelectedChipNum = mChipNum1;
                    mBetMoneyView.setText(mSelectedChipNum.getText());
                } else if (v.getId() == R.id.chip2) {
                    mSelectedChipNum = mChipNum2;
                    mBetMoneyView.setText(mSelectedChipNum.getText());
                }else if (v.getId() == R.id.chip3) {
                    mSelectedChipNum = mChipNum3;
                    mBetMoneyView.setText(mSelectedChipNum.getText());
                }else if (v.getId() == R.id.chip4) {
                    mSelectedChipNum = mChipNum4;
                    mBetMoneyView.setText(mSelectedChipNum.getText());
                }else if (v.getId() == R.id.chip5) {
                    mSelectedChipNum = mChipNum5;
                    // Chip 5 does not use its label. It always sets 1000.
                    mBetMoneyView.setText("1000");
                }else if (v.getId() == R.id.chip6) {
                    mSelectedChipNum = mChipNum6;
                    // Chip 6 bets the whole balance. The stored coin string is divided by ten and
                    // shown with two decimals, so a coin of "1234" gives "123.40". Without a user
                    // bean the field keeps its text.
                    if(AppConfig.getInstance().getUserBean() != null){
                        float infoMoney = Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin());
                        mBetMoneyView.setText(String.format(Locale.ENGLISH,"%.2f",infoMoney / 10.0));
                    }

                }
        } else if (id == R.id.btnBetMin) {
                // Sets the minimum amount and lowers the raised chip. mLastView still points at
                // that chip, so the next chip tap resets it again without harm.
                mBetMoneyView.setText("1");
                mLastView.setTranslationY(0);
        } else if (id == R.id.btnBet) {
                bet();
        } else if (id == R.id.btnBetCancel) {
                isShowed = false;
                dismiss();
                // Only a LotteryActivity host is told to restore its layout after the dialog
                // closes.
                if(mContext instanceof LotteryActivity)((LotteryActivity)mContext).resetViewFrame(false);
        }
    }

    /**
     * The host calls this whenever the selection or play way changes. It may be called before the
     * views exist, and then the first updateTips in onActivityCreated uses the stored values.
     */
    public void setOptionBeanSet(Set<LotteryOptionBean> optionBeanSet,String way) {
        mOptionBeanSet = optionBeanSet;
        mWay = way;
        if (mInit) {
            updateTips();
        }
    }

    private boolean isbetting = false;
    public void bet() {
        // An empty or missing selection stops the bet before any balance check.
        if(mOptionBeanSet==null||mOptionBeanSet.size()==0){
            ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
            return;
        }

        // The balance is kept undivided in the user bean, so it is divided by ten here to match
        // the amount units. If there is no user bean the balance counts as 0 and any positive cost
        // is refused.
        double coinNum = 0;
        if(AppConfig.getInstance().getUserBean() != null){
            float infoMoney = Float.parseFloat(AppConfig.getInstance().getUserBean().getCoin());
            coinNum = infoMoney / 10.0;
        }

        Log.e("money bet",""+mCostMoney+"     "+coinNum);

        // Per-option ways cost mCostMoney times the number of options; combination ways cost it once.
        float totalCost = mCostMoney;
        // For example, 3 options at 10 each cost 30 for a per-option way, but 10 for a combination
        // way. When mWay is null the cost stays at one stake.
        if (mWay != null && !isCombinationWay(mWay)) totalCost = mCostMoney * mOptionBeanSet.size();
        if((float) coinNum<totalCost)
        {
            ToastUtils.show(WordUtil.getString(R.string.LobbyLotteryVC_NoBalance));
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();
        String title,desc;
        // The confirmation lists every option with the single stake, even for combination ways
        // that are charged once.
        for( LotteryOptionBean b:mOptionBeanSet)
        {
             title= b.getStTitle() ;
             desc = b.getSt();
             stringBuilder.append(String.format(Locale.ENGLISH,"「%s」-%.2f %s\n",title+"_"+desc,mCostMoney,AppConfig.getInstance().getCoinName()));
        }


            DialogUitl.showSimpleDialog(mContext, WordUtil.getString(R.string.LobbyBetConfirm_title), stringBuilder.toString(), true, new DialogUitl.SimpleCallback() {
                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    // badge holds the stakes and way holds each option's title. Both are sent as
                    // JSON array strings.
                    JSONArray badge = new JSONArray();
                    JSONArray way = new JSONArray();

                            // 组合玩法只提交一次金额，其余玩法每个选项各提交一次
                            if (mWay != null && isCombinationWay(mWay)) {
                                        badge.add(mCostMoney);
                            }

                    for (LotteryOptionBean b : mOptionBeanSet) {
                        if (mWay != null && !isCombinationWay(mWay)) {
                                    badge.add(mCostMoney);
                                }
                        // The request sends getTitle(), while the confirmation text above shows
                        // getStTitle() and getSt().
                        way.add(String.format(Locale.ENGLISH, "%s", b.getTitle()));
                    }

                    //getLiveUid
                    String liveUid = "";
                    // The live room id stays empty unless the host is a live-room activity.
                    if (mContext instanceof LiveAudienceActivity) {
                        liveUid = ((LiveAudienceActivity) mContext).getLiveUid();
                    } else if (mContext instanceof LiveAnchorActivity) {
                        liveUid = ((LiveAnchorActivity) mContext).getLiveUid();
                    }
                    String type = "";
                    String issueName = "";
                    if (mContext instanceof LotteryActivity) {
                        type = ((LotteryActivity) mContext).getLotteryType();
                        issueName = ((LotteryActivity) mContext).getLotteryIssue();
                    } else if (mContext instanceof GameCenterOldStyleActivity) {
                        type = ((GameCenterOldStyleActivity) mContext).getIntent().getStringExtra("type");
                        issueName = ((GameCenterOldStyleActivity) mContext).getIssue();
                    } else {
                        if (mSubLottery != null) {
                            type = mSubLottery.getType();
                            issueName = mSubLottery.getData().getString("issue");
                        } else if (mSubLottery3 != null) {
                            type = mSubLottery3.getType();
                            issueName = mSubLottery3.getData().getString("issue");
                        }
                    }

                    // Blocks a second request while one is still waiting for an answer. The flag
                    // is cleared in both onSuccess and onError.
                    if (isbetting) return;
                    isbetting = true;

                    // The timestamp is sent in whole seconds.
                    HttpUtil.Betting(type, badge.toString(), way.toString(), System.currentTimeMillis() / 1000, issueName,mWay,liveUid, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            isbetting = false;

                            if(code == 0)
                            {
                                ToastUtils.show(WordUtil.getString(R.string.BetSuccessAlert));
                                // On code 0 the first info element holds left_coin. It is stored
                                // undivided in the user bean, then shown divided by ten with two
                                // decimals: "5000" becomes "500.00". Only the first matching host
                                // in this chain gets it.
                                JSONObject data = JSON.parseObject(info[0]);
                                String coin = data.getString("left_coin");
                                AppConfig.getInstance().getUserBean().setCoin(coin);
                                String sCoin;
                                double fCoin = Float.parseFloat(coin);
                                fCoin = fCoin / 10;
                                sCoin = String.format(Locale.ENGLISH,"%.2f", fCoin) ;
                                if(mContext instanceof LotteryActivity)
                                 ((LotteryActivity) mContext).setMoney(sCoin);
                                else if(mContext instanceof GameCenterOldStyleActivity)
                                {
                                    ((GameCenterOldStyleActivity)mContext).setMoney(sCoin);
                                }else if(mSubLottery != null)
                                {
                                    mSubLottery.onMoneyChange(sCoin );
                                }else if(mSubLottery3 != null)
                                {
                                    mSubLottery3.onMoneyChange(sCoin);
                                }

                            }else {
                                // A non-zero code shows the server's message, and the stored
                                // balance is left unchanged.
                                ToastUtils.show(msg);
                            }
                        }

                        @Override
                        public void onError(Response<JsonBean> response) {
                            super.onError(response);
                            isbetting = false;
                            Log.e("eroor ==" ,""+response.message());
                        }
                    });



                }
            });


    }

    /** Combination ways (连肖, 连尾, 不中, 特码连肖, 连码) are charged once; the others once per option. */
    private static boolean isCombinationWay(String way) {
        return way.contains("连肖") || way.contains("连尾") || way.contains("不中") || way.contains("特码连肖") || way.contains("连码");
    }

    @Override
    protected boolean canCancel() {
        return false;
    }


    /**
     * Also called from the text watcher and from setOptionBeanSet. It writes mCostMoney as a side
     * effect, and bet() later relies on that value.
     */
    public void updateTips() {
        if (mOptionBeanSet == null) {
            // With no selection the summary shows zeros for count, stake and profit.
            mTips.setText(WordUtil.getString(R.string.LobbyLotteryVC_selectedCount_total_profit,
                    "0", "0",AppConfig.getInstance().getCoinName(),"0",
                    AppConfig.getInstance().getCoinName()));
            return;
        }
        //选择的数量
        int selectedCount = mOptionBeanSet.size();

        float costMoney = mCostMoney;
        //获取当前的筹码数
        String moneyNums = mBetMoneyView.getText().toString();
        // An empty field counts as 0. The summary is then left as it was, because nothing below
        // runs unless the amount is positive.
        if (moneyNums.equals("")) moneyNums = "0";


        // Text that does not parse as a number throws, and the previous mCostMoney is kept as the
        // bet amount.
        try {
             costMoney = Float.parseFloat(moneyNums);
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        String str;

        mCostMoney = costMoney;

        if (costMoney > 0) {
            // profitMin starts at Float.MAX_VALUE so the first option sets it. If no option has a
            // value, it stays there and the single-figure summary is used, with a profit of 0.
            float profitMin = Float.MAX_VALUE;
            float profitMax = 0;
            float prize = 0;
            for (LotteryOptionBean b : mOptionBeanSet) {
                prize = 0;
                if (b.getValue() != null&&b.getValue()!=null) {
                  String value = b.getValue();
                  // For a value with a slash, only the part after the first slash is used as the
                  // odds. With odds "1/3" and a stake of 10, the prize is 3 × 10 = 30.
                  if(value!=null&&value.contains("/"))
                  {
                      String[] values = value.split("/");
                    value = values[1];
                  }

                    // A value that is not a number throws here, because only the amount parse
                    // above is wrapped in try/catch.
                    prize = Float.parseFloat(value) * costMoney;
                    if (prize < profitMin) {
                        profitMin = prize;
                    }
                    if (prize > profitMax) {
                        profitMax = prize;
                    }
                }

            }




            // When the options' prizes differ the range string is used; otherwise the
            // single-figure string below is used.
            if(profitMin!=profitMax&&profitMin!=Float.MAX_VALUE) {
                // For example, two options with odds 2 and 3 and a stake of 10 show a profit from
                // 20.00 to 30.00. Placeholders {1} to {6} are filled in order: count, stake,
                // minimum, maximum, then the coin name twice.
                str = WordUtil.getString(R.string.LobbyLotteryVC_selectedCount_total_profitXML1)
                        .replace("{1}",String.format(Locale.ENGLISH,"%d",selectedCount))
                        .replace("{2}", String.format(Locale.ENGLISH,"%.2f",costMoney))
                        .replace("{3}",   String.format(Locale.ENGLISH,"%.2f",profitMin))
                        .replace("{4}",  String.format(Locale.ENGLISH,"%.2f",profitMax))
                        .replace("{5}",  AppConfig.getInstance().getCoinName())
                                .replace("{6}",
                                        AppConfig.getInstance().getCoinName());
             }else {
                str = WordUtil.getString(R.string.LobbyLotteryVC_selectedCount_total_profitXML)
                        .replace("{1}",String.format(Locale.ENGLISH,"%d",selectedCount))
                        .replace("{2}", String.format(Locale.ENGLISH,"%.2f",costMoney))
                        .replace("{3}", String.format(Locale.ENGLISH,"%.2f",profitMax))
                        .replace("{4}",AppConfig.getInstance().getCoinName())
                        .replace("{5}",AppConfig.getInstance().getCoinName());
            }

            // The filled string is parsed as HTML, so markup in the resource shows as styled text.
            mTips.setText(Html.fromHtml(str));
        }
    }

    @Override
    public void onDestroy() {
        // Requests tagged "Betting" are cancelled before the superclass tears the fragment down.
        HttpUtil.cancel("Betting");
        super.onDestroy();
    }
}
