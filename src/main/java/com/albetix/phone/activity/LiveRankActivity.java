/*
 * Shows two rank pages in a ViewPager, one per entry of TYPES, each with its own row of period
 * radio buttons and its own DayRankAdapter. The indicator children, the period groups, the
 * adapters and the pages all share one index, so index i stands for TYPES[i] everywhere. Selecting
 * a page, by swiping or by tapping an indicator child, runs showPage. Changing the checked period
 * refetches the same page. Each fetch replaces its adapter's data only when the server answers
 * with code 0.
 */
package com.albetix.phone.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.albetix.phone.R;
import com.albetix.phone.adapter.DayRankAdapter;
import com.albetix.phone.adapter.ViewPagerAdapter;
import com.albetix.phone.bean.RankUserBean;
import com.albetix.phone.databinding.ViewMainHomeRanksBinding;
import com.albetix.phone.databinding.ViewMainHomeRanksContentBinding;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rank lists from the home top bar: contribution (users by the coins they gave) and profit
 * (anchors by the gifts they received), each of the day, week, month or all time.
 */
public class LiveRankActivity extends AbsActivity {

    /**
     * The order must match the rows of mPeriods, the children of the indicator and mAdapters,
     * since all are indexed by the same page number.
     */
    private static final String[] TYPES = {"con", "pro"};
    /**
     * Parallel to each row of mPeriods: loadData sends the entry whose column holds the checked
     * button, e.g. column 2 sends "month".
     */
    private static final String[] PERIODS = {"day", "week", "month", "all"};
    private ViewMainHomeRanksContentBinding mBinding;
    /**
     * Rows are types and columns are periods; filled in main from the binding.
     */
    private RadioButton[][] mPeriods;
    /**
     * One adapter per page, kept for the life of the screen so a reload only swaps its data.
     */
    private final DayRankAdapter[] mAdapters = {
            new DayRankAdapter(R.layout.item_day_user_rank, new ArrayList<>()),
            new DayRankAdapter(R.layout.item_day_user_rank, new ArrayList<>())};

    public static void forward(Context context) {
        context.startActivity(new Intent(context, LiveRankActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_ranks_content;
    }

    @Override
    protected void main() {
        // Binds to the view already inflated from getLayoutId, the first child of the content
        // frame, instead of inflating a second copy.
        mBinding = ViewMainHomeRanksContentBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        mPeriods = new RadioButton[][]{
                {mBinding.btnConDay, mBinding.btnConWeek, mBinding.btnConMonth, mBinding.btnConAll},
                {mBinding.btnProDay, mBinding.btnProWeek, mBinding.btnProMonth, mBinding.btnProAll}};
        for (int i = 0; i < TYPES.length; i++) {
            // Copied into an effectively final local so each listener keeps its own index; the
            // loop variable cannot be captured by a lambda.
            int page = i;
            mBinding.indicator.getChildAt(i).setOnClickListener(v -> mBinding.viewPager.setCurrentItem(page));
            ((RadioGroup) mPeriods[i][0].getParent()).setOnCheckedChangeListener((group, id) -> loadData(page));
        }
        List<View> pages = new ArrayList<>();
        for (DayRankAdapter adapter : mAdapters) {
            // Not attached here; the page roots are collected and handed to ViewPagerAdapter.
            ViewMainHomeRanksBinding page = ViewMainHomeRanksBinding.inflate(getLayoutInflater(), mBinding.viewPager, false);
            RecyclerView list = page.refreshView.findViewById(R.id.recyclerView);
            list.setLayoutManager(new LinearLayoutManager(mContext));
            list.setAdapter(adapter);
            pages.add(page.getRoot());
        }
        mBinding.viewPager.setAdapter(new ViewPagerAdapter(pages));
        // A ViewPager does not report its first page through onPageSelected, so the first page is
        // loaded by the explicit call after this listener.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        showPage(0);
    }

    // the page's periods show and its list loads
    private void showPage(int page) {
        // Hides every other type's period group and marks only the active indicator child as
        // selected.
        for (int i = 0; i < TYPES.length; i++) {
            ((View) mPeriods[i][0].getParent()).setVisibility(i == page ? View.VISIBLE : View.GONE);
            mBinding.indicator.getChildAt(i).setSelected(i == page);
        }
        loadData(page);
    }

    private void loadData(int page) {
        // Falls back to "day" when no button in the row is checked.
        String period = PERIODS[0];
        for (int i = 0; i < PERIODS.length; i++) {
            if (mPeriods[page][i].isChecked()) {
                period = PERIODS[i];
            }
        }
        // The callback keeps its own page, so a late answer fills the list it was asked for even
        // after the user has switched pages.
        HttpUtil.getRankList(TYPES[page], period, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // Each info entry is one JSON object; Arrays.toString joins them as "[a, b]",
                    // which fastjson parses as an array of RankUserBean. Any other code leaves the
                    // previous list shown.
                    mAdapters[page].setNewData(JSON.parseArray(Arrays.toString(info), RankUserBean.class));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels pending requests named getRankList so no answer reaches this screen after it is
        // destroyed.
        HttpUtil.cancel("getRankList");
        super.onDestroy();
    }
}
