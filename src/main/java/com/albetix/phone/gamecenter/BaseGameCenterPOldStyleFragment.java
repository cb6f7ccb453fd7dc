/*
 * Builds the shared screen for one lottery game: a chip picker, a grid of betting options, the
 * last draw, and a top panel that switches between a trend grid, bet history and draw history. The
 * subclass supplies the view model and game type. Each panel observes that view model's LiveData
 * through the view lifecycle. The bet button collects the selected options and the current chip
 * amount into a reused BettingConfirmFragment, and this fragment serves as that dialog's
 * SubLotteryInterface. initView must run in onCreateView before onViewCreated, because
 * onViewCreated calls the title-bar callback that initView installs.
 */
package com.albetix.phone.gamecenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.HtmlConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.ChipBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.bean.TrendBean;
import com.albetix.phone.databinding.FragmentGameCenterOldBaseBinding;
import com.albetix.phone.dialog.BettingConfirmFragment;
import com.albetix.phone.dialog.GameCenterLotteryFragment;
import com.albetix.phone.dialog.MyBetFragment;
import com.albetix.phone.dialog.SubLotteryInterface;
import com.albetix.phone.dialog.WebFragment2;
import com.albetix.phone.gamecenter.marksix.MarkSixFragment;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.SpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.dkzwm.widget.decoration.GridItemDecoration;
import me.dkzwm.widget.decoration.divider.ColorDivider;

/**
 * Subclasses supply the view model and game-type code; onShowBetFragment and switchToNewStyle are
 * empty hooks they may override.
 */
public abstract class BaseGameCenterPOldStyleFragment extends Fragment implements SubLotteryInterface {
    protected BaseGameCenterOldStyleViewModel mBaseViewModel;
    protected FragmentGameCenterOldBaseBinding mRootBinding;
    /**
     * Created once in initBet and reused for every bet tap, so its isAdded() state tells whether
     * the dialog is already open.
     */
    private BettingConfirmFragment mBettingConfirmFragment;
    protected GameCenterTitleBar mTitle;
    private String mTitleText = "";
    public String mWay;
    public String mWayStr;
    /**
     * Built with the fragment rather than the view, so the chip selection and an edited custom
     * amount survive view recreation.
     */
    protected GameChipAdapter chipAdapter = new GameChipAdapter();
    /**
     * Set from the latest options emission; getSelectOptions reads the isSelected flags from this
     * same list.
     */
    protected List<LotteryOptionBean> mLotteryList;
    private String mBalance;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model must exist before onCreateView and onViewCreated, which use it
        // throughout; "liveUid" is a required argument, and requireArguments throws if no
        // arguments were set.
        mBaseViewModel = initViewModel();
        mLiveUid = requireArguments().getString("liveUid");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentGameCenterOldBaseBinding binding = FragmentGameCenterOldBaseBinding.inflate(inflater, container, false);
        mTitle = binding.titleBar;
        mRootBinding = binding;
        // initView only installs the title-bar callback; onViewCreated later invokes it, so the
        // order matters.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //初始化筹码列表
        initChips();
        //投注记录，开奖记录，走势
        initRecordView();
        initTrend();
        initBet();
        //上期信息展示
        initLastResult();
        //选项内容
        initOptionsContentView();
        //倒计时
        mBaseViewModel.timeViewData.observe(getViewLifecycleOwner(), text -> mRootBinding.tvCountdownTime.setText(text));
        // Caches the game name and balance so the bet dialog can show them without reading the
        // view.
        mBaseViewModel.gameInfoData.observe(getViewLifecycleOwner(), bean -> {
            mRootBinding.tvGameName.setText(bean.gameName);
            ImgLoader.displayAvatar(bean.logo, mRootBinding.ivGameLogo);
            mRootBinding.tvIssue.setText(bean.lastResult);
            mRootBinding.tvBalance.setText(bean.balance);
            mTitleText = bean.gameName;
            mBalance = bean.balance;
        });
        //是否设置默认类型走势
        mRootBinding.titleBar.openZst();
        // Calls the callback directly instead of simulating a tap, which loads trend data and
        // shows the trend panel on open.
        mRootBinding.titleBar.mCallback.onZSTClick();
    }


    /**
     * Returns "" until the first game info arrives.
     */
    public String getIssue() {
        GameInfoBean gameInfoBean = mBaseViewModel.gameInfoData.getValue();
        return gameInfoBean != null ? gameInfoBean.lastResult : "";
    }

    protected void initOptionsContentView() {
        LotteryLayoutManager layoutManager = new LotteryLayoutManager(requireContext());
        mRootBinding.rvContent.setLayoutManager(layoutManager);
        // Each emission builds a fresh adapter, and the bet button's enabled state is recomputed
        // on every selection change from hasItemSelect().
        mBaseViewModel.lotteryOptionsData.observe(getViewLifecycleOwner(), list -> {
            layoutManager.setList(list);
            LotteryOptionsAdapter lotteryOptionsAdapter = new LotteryOptionsAdapter(requireContext());
            lotteryOptionsAdapter.setActionListener(data -> betButtonEnableSwitch(lotteryOptionsAdapter.hasItemSelect()));
            lotteryOptionsAdapter.setList(list);
            mRootBinding.rvContent.setAdapter(lotteryOptionsAdapter);
            mLotteryList = list;
        });
    }

    protected void betButtonEnableSwitch(boolean isEnable) {
        mRootBinding.btnMyBet.setEnabled(isEnable);
    }

    protected void initLastResult() {
        RecyclerView rvLastResult = mRootBinding.rvLastResult;
        rvLastResult.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter<LotteryResBean, BaseViewHolder> resultAdapterByGameType = LastResultRvHelper.getResultAdapterByGameType(getGameType());
        rvLastResult.setAdapter(resultAdapterByGameType);
        // Each draw result replaces the adapter data with a one-item list, so only the latest
        // result is shown.
        mBaseViewModel.normalLotteryResData.observe(getViewLifecycleOwner(), data -> {
            List<LotteryResBean> list = new ArrayList<>();
            list.add(data);
            resultAdapterByGameType.setNewData(list);
        });
    }

    /**
     * Returns null before any options arrive and an empty list when none are selected; the bet
     * click handles both the same way.
     */
    protected List<LotteryOptionBean> getSelectOptions() {
        if (mLotteryList != null) {
            List<LotteryOptionBean> selects = new ArrayList<>();
            for (LotteryOptionBean lotteryOptionBean : mLotteryList) {
                if (lotteryOptionBean.isSelected) {
                    selects.add(lotteryOptionBean);
                }
            }
            return selects;
        }
        return null;
    }

    protected void initBet() {
        if (mBettingConfirmFragment == null) {
            mBettingConfirmFragment = new BettingConfirmFragment();
        }

        // Forwards countdown end and timer ticks from the view model to the confirm dialog; ticks
        // are passed only while the dialog is attached.
        mBaseViewModel.setCallback(new BaseGameCenterOldStyleViewModel.Callback() {
            @Override
            public void onCountdownFinish() {
                if (mBettingConfirmFragment != null) {
                    mBettingConfirmFragment.onFinish();
                }
            }

            @Override
            public void onTimer(JSONObject data, String type) {
                if (mBettingConfirmFragment != null && mBettingConfirmFragment.isAdded()) {
                    mBettingConfirmFragment.onTimer(data, type);
                }
            }
        });
        mRootBinding.btnMyBet.setOnClickListener(v -> {
            List<LotteryOptionBean> list = getSelectOptions();
            FragmentManager fragmentManager = getChildFragmentManager();
            // A show still pending from an earlier tap is run first, so an open dialog is seen.
            fragmentManager.executePendingTransactions();
            if (mBettingConfirmFragment.isAdded()) {
                return;
            }
            // This check comes after the isAdded guard, so a tap made while the dialog is open is
            // ignored silently instead of showing the warning.
            if (list == null || list.size() == 0) {
                ToastUtils.show(WordUtil.getString(R.string.LobbyBet_selecte_Warning));
                return;
            }
            if (this instanceof MarkSixFragment) {
                mBettingConfirmFragment.setmWayName(mWay);
            }
            // All setters run before show(), so the dialog has its title, balance, amounts and
            // options when it builds its view.
            mBettingConfirmFragment.setTitle(mTitleText);
            mBettingConfirmFragment.setTitleSt(mTitleText);
            mBettingConfirmFragment.setBalance(mBalance);
            onShowBetFragment(mBettingConfirmFragment);
            // Every selected option gets the current chip's amount; for example, 3 selected
            // options with a chip of 10 give the amount list [10, 10, 10].
            int selectedChip = chipAdapter.getItem(chipAdapter.getCurrentPos()).getAmount();
            ArrayList<Integer> amount = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                amount.add(selectedChip);
            }
            mBettingConfirmFragment.setAmount(amount);
            mBettingConfirmFragment.setList(list);
            mBettingConfirmFragment.show(fragmentManager, "BettingConfirm");
            mBettingConfirmFragment.setSubLotteryInterface(BaseGameCenterPOldStyleFragment.this);
            mBettingConfirmFragment.setLiveUid(mLiveUid);
        });
    }

    /**
     * 是否显示走势的标题
     */
    private boolean isShowTrendLayoutTitle(String type) {
        // Only the listed type codes show the trend title that toggles the condition panel; every
        // other code hides it.
        if (type.equals("26") || type.equals("27") || type.equals("14") || type.equals("6")
                || type.equals("11") || type.equals(GameType.NIUNIU.type)|| type.equals(GameType.MARK_SIX.type)
                || type.equals(GameType.MARK_SIX_HK.type)||type.equals(GameType.MARK_SIX_MC.type))
            return true;
        return false;
    }

    private String mLiveUid;
    /**
     * Records which top panel setTopViewShowType last showed: 0 trend, 1 bet history, 2 draw
     * history.
     */
    private int mCurTopViewType = 0;

    private void initTrend() {
        // These two listeners are attached before the game-type check, so they are set even for
        // games that return early and never show the trend panel.
        mRootBinding.trendRootLayout.tvTrendCondition1.setOnClickListener(this::onTrendCondition);
        mRootBinding.trendRootLayout.tvTrendCondition2.setOnClickListener(this::onTrendCondition);

        // Games whose type code is not listed, or is null, keep the trend entry hidden and get no
        // trend grid or adapter.
        if (getGameType() == null
                || !(getGameType().equals("26")
                || getGameType().equals("27")
                || getGameType().equals(GameType.BACAARAT.type)
                || getGameType().equals(GameType.MARK_SIX.type)
                || getGameType().equals("30")
                || getGameType().equals("31")
                || getGameType().equals("29")
                || getGameType().equals("14")
                || getGameType().equals("6")
                || getGameType().equals("11")
                || getGameType().equals("10")
                || getGameType().equals("8")
                || getGameType().equals("7")
                || getGameType().equals("32")

        )) return;

        mRootBinding.titleBar.getBinding().loZST.setVisibility(View.VISIBLE);

        boolean isShowTrendTitle = isShowTrendLayoutTitle(getGameType());
        mRootBinding.trendRootLayout.tvTrend.setVisibility(isShowTrendTitle ? View.VISIBLE : View.GONE);
        if (isShowTrendTitle) {
            mRootBinding.trendRootLayout.tvTrend.setOnClickListener(this::onTrendCondition);
        }
        // Only the three mark-six variants get a third trend condition.
        if (getGameType().equals(GameType.MARK_SIX.type) || getGameType().equals(GameType.MARK_SIX_HK.type)
        || getGameType().equals(GameType.MARK_SIX_MC.type)){
            mRootBinding.trendRootLayout.tvTrendCondition3.setVisibility(View.VISIBLE);
            mRootBinding.trendRootLayout.tvTrendCondition3.setOnClickListener(this::onTrendCondition);
        }

        RecyclerView trendRv = mRootBinding.trendRootLayout.recyclerView;

        trendRv.setHasFixedSize(true);
        // With HORIZONTAL orientation the span count of 6 is the row count, so items fill six rows
        // and then start a new column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 6, GridLayoutManager.HORIZONTAL, false);
        trendRv.setLayoutManager(gridLayoutManager);
        BaseQuickAdapter<TrendBean, BaseViewHolder> adapter = new BaseQuickAdapter<TrendBean, BaseViewHolder>(R.layout.item_centerlotterytrend2) {
            @Override
            protected void convert(BaseViewHolder holder, TrendBean item) {
                // The number text is cleared first because holders are recycled and may still
                // carry a previous item's number.
                holder.setText(R.id.tvNum, "");
                if (item == null) {
                    // A null entry draws as a blank transparent cell, which keeps the grid
                    // positions aligned.
                    holder.setImageResource(R.id.ivCircle, R.color.transparent);
                    holder.setVisible(R.id.ivHe, false);
                    return;
                }
                holder.setImageResource(R.id.ivCircle, item.getResId());
                //有合
                holder.setVisible(R.id.ivHe, item.isHe());
                // A non-empty number replaces the marker icon, so ivHe is hidden even when isHe()
                // is true.
                if (!TextUtils.isEmpty(item.getNum())) {
                    holder.setVisible(R.id.ivHe, false);
                    holder.setText(R.id.tvNum, item.getNum());
                }
                if (item.isAnimate()) {
                    // Fades the cell in over one second, then reverses on each repeat; 8 repeats
                    // give 9 one-second passes, about 9 seconds in all, ending fully visible.
                    AlphaAnimation animation = new AlphaAnimation(0, 1);
                    animation.setDuration(1000);
                    animation.setInterpolator(new LinearInterpolator());
                    animation.setRepeatCount(8);
                    animation.setRepeatMode(Animation.REVERSE);
                    holder.itemView.startAnimation(animation);
                }
            }
        };
        mBaseViewModel.trendData.observe(getViewLifecycleOwner(), adapter::setNewData);
        trendRv.setAdapter(adapter);
        trendRv.addItemDecoration(new GridItemDecoration.Builder(getContext()).drawInsideEachOfItem(true).columnDivider(new ColorDivider(ContextCompat.getColor(getContext(), R.color.white))).rowDivider(new ColorDivider(ContextCompat.getColor(getContext(), R.color.white))).build());
    }

    public void onTrendCondition(View v) {
        ViewGroup loTrend = mRootBinding.trendRootLayout.loTrendCondition;
        // A tap on tvTrend only toggles the condition panel; a tap on a condition also resets
        // every option to black, sets the trend type from the view's numeric string tag,
        // highlights the tapped option and reloads the trend.
        if (v.getId() != R.id.tvTrend) {
            for (int i = 0; i < loTrend.getChildCount(); i++) {
                View child = loTrend.getChildAt(i);
                if (child instanceof TextView) {
                    TextView view = (TextView) child;
                    view.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                }
            }
            // The tag must hold an integer string, or parseInt throws.
            mBaseViewModel.setTypeSelect(Integer.parseInt((String) v.getTag()));
            TextView view = (TextView) v;
            view.setTextColor(ContextCompat.getColor(getContext(), R.color.pk_blue));
            mBaseViewModel.initTrendData(null);
        }
        // Runs for every tap, so choosing a condition while the panel is open also closes it.
        loTrend.setVisibility(loTrend.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void initRecordView() {
        mRootBinding.rvBettingRecord.setType(getGameType());
        // The list views report pages from zero-based counting, while the view model requests are
        // one-based, so page 0 becomes request page 1.
        mRootBinding.rvBettingRecord.setCallback((page, type) -> mBaseViewModel.getBettingRecord(page + 1));
        //下注记录数据
        mBaseViewModel.betRecordData.observe(getViewLifecycleOwner(), list -> mRootBinding.rvBettingRecord.setBetRecordData(list));
        mRootBinding.rvLotteryResult.setType(getGameType());
        mRootBinding.rvLotteryResult.setCallback((page, type) -> mBaseViewModel.getLotteryRecord(page + 1));
        mBaseViewModel.lotteryRecordData.observe(getViewLifecycleOwner(), list -> {
            mRootBinding.rvLotteryResult.setLotteryData(list);
        });
        // Niuniu draw data goes to the same draw-history view through its own setter.
        mBaseViewModel.niuniuData.observe(getViewLifecycleOwner(), list -> {
            mRootBinding.rvLotteryResult.setNiuNiuData(list);
        });
    }

    /**
     * 初始化投注筹码
     */
    protected void initChips() {
        RecyclerView recyclerViewChip = mRootBinding.recyclerViewChip;
        recyclerViewChip.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The chip at editAmoutPos is the custom one; tapping it selects it and opens the amount
        // input.
        chipAdapter.setEditAmoutPos(mBaseViewModel.editAmoutPos);
        recyclerViewChip.setAdapter(chipAdapter);
        chipAdapter.setOnItemClickListener((adapter1, view, position) -> {
            chipAdapter.setCurrentPos(position);
            if (position == mBaseViewModel.editAmoutPos) {
                showAmountDialog(chipAdapter);
            }
        });
        mBaseViewModel.chipListData.observe(getViewLifecycleOwner(), chipAdapter::setNewData);
    }

    /**
     * 输入筹码dialog
     *
     * @param adapter adapter
     */
    private void showAmountDialog(final GameChipAdapter adapter) {
        DialogUitl.showSimpleInputDialog(requireActivity(), WordUtil.getString(R.string.chip_input_title), WordUtil.getString(R.string.chip_input_range), 1, 5, (dialog, inputContent) -> {
            if (!TextUtils.isEmpty(inputContent)) {
                int amountNum = Integer.parseInt(inputContent);
                // Accepts 2 to 50000: for example, 1 and 50001 are rejected with a toast, while 2
                // and 50000 are saved.
                if (amountNum > 50000 || amountNum <= 1) {
                    ToastUtils.show(WordUtil.getString(R.string.chip_tips));
                } else {
                    // The value is stored under "amount" in preferences and written into the
                    // custom chip, so it shows at once and is kept on the device.
                    SpUtil.getInstance().setIntValue("amount", amountNum);
                    ChipBean chipBean = adapter.getData().get(mBaseViewModel.editAmoutPos);
                    chipBean.setAmount(amountNum);
                    adapter.notifyDataSetChanged();
                }
            }
            // The dialog closes whether the input was empty, rejected or accepted.
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 设置显示 走势，投注记录，开奖记录中的一种
     *
     * @param type 0:走势 1：投注记录 2：开奖记录
     */
    private void setTopViewShowType(int type) {
        mCurTopViewType = type;
        // A type other than 0, 1 or 2 is recorded but changes no visibility.
        switch (type) {
            case 0:
                mRootBinding.rvBettingRecord.setVisibility(View.GONE);
                mRootBinding.rvLotteryResult.setVisibility(View.GONE);
                mRootBinding.trendRootLayout.loTrend.setVisibility(View.VISIBLE);
                break;
            case 1:
                mRootBinding.trendRootLayout.loTrend.setVisibility(View.GONE);
                mRootBinding.rvBettingRecord.setVisibility(View.VISIBLE);
                mRootBinding.rvLotteryResult.setVisibility(View.GONE);
                break;
            case 2:
                mRootBinding.rvBettingRecord.setVisibility(View.GONE);
                mRootBinding.trendRootLayout.loTrend.setVisibility(View.GONE);
                mRootBinding.rvLotteryResult.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 初始化上部数据区域
     */
    private void initView() {
        mTitle.mCallback = new GameCenterTitleBar.ClickCallback() {
            @Override
            public void onZSTClick() {
                // Each tab reloads its data before showing its panel, so switching tabs always
                // refreshes it.
                mBaseViewModel.initTrendData(null);
                setTopViewShowType(0);
            }

            @Override
            public void onTZJLClick() {
                mBaseViewModel.getBettingRecord(1);
                setTopViewShowType(1);
            }

            @Override
            public void onKJJLClick() {
                // Draw history is requested starting at page 0 here, while bet history starts at
                // page 1.
                mBaseViewModel.getLotteryRecord(0);

                setTopViewShowType(2);
            }

            @Override
            public void onWFSMClick() {
                // The rules page URL is built from the article base, the current language server,
                // the game type, the user id and the token.
                String url = String.format(Locale.ENGLISH, "%s&lotteryType=%s&uid=%s&token=%s", HtmlConfig.LOTTERY_ARTICLE + AppConfig.currentLanguageServer, getGameType(), AppConfig.getInstance().getUid(), AppConfig.getInstance().getToken());
                WebFragment2 fragment = new WebFragment2();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", url);
                bundle.putBoolean("web_title_hide", false);
                fragment.setArguments(bundle);
                fragment.show(getChildFragmentManager(), "WebFragment");
            }

            @Override
            public void onloLSTZClick() {
                new MyBetFragment().show(getChildFragmentManager(), "MyBetFragment");
            }

            @Override
            public void onOpenNewGame() {
                // Stores the new-style choice for this game type before calling the hook, which is
                // empty in this class.
                GameCenterStyleResp.putIsNewStyle(true, getGameType());
                switchToNewStyle();
            }

            @Override
            public void onGameCenterClick() {
                GameCenterLotteryFragment fragment = new GameCenterLotteryFragment();
                fragment.setType(getType());
                // Closes the whole activity when the picker's listener fires.
                fragment.setListener(() -> requireActivity().finish());
                fragment.show(getChildFragmentManager(), "GameCenterLotteryFragment");
            }

            @Override
            public void onClose() {
                requireActivity().finish();
            }
        };
    }

    protected void onShowBetFragment(BettingConfirmFragment bettingConfirmFragment) {
    }

    protected void switchToNewStyle() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view and its bindings go away here; observers stop with the view lifecycle, but
        // later code that uses mRootBinding must not run before the next onCreateView.
        mRootBinding = null;
    }

    @Override
    public String getType() {
        return getGameType();
    }


    @Override
    public JSONObject getData() {
        return mBaseViewModel.mDataData.getValue();
    }

    @Override
    public void onMoneyChange(String money) {
        // After a bet changes the balance, the cached balance for the next dialog is updated and
        // the first page of bet history is reloaded.
        mRootBinding.tvBalance.setText(money);
        mBalance = money;
        mBaseViewModel.getBettingRecord(1);
    }

    protected abstract BaseGameCenterOldStyleViewModel initViewModel();

    protected abstract String getGameType();

}
