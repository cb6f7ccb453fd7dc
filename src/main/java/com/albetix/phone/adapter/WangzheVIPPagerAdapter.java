/*
 * Builds the two pages of the VIP screen from one JSON object. Page 0 fills the level texts, a
 * charge progress bar and three reward amounts, and page 1 parses the "list" array into rows for
 * WangzheVIPAdapter. Values are read from dataModel each time a page is instantiated. Because
 * getItemPosition returns POSITION_NONE, the pager drops and rebuilds both pages after
 * notifyDataSetChanged, so to show new data, replace dataModel and then make that call.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.WangzheVIPBean;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Two pages of the VIP (salary) screen, from the getFengLuVIP answer (dataModel):
 * page 0 (view_wangzhevip) the user's level, the charge towards the next level and the rewards;
 * page 1 (view_wangzhevipdes) every level ("list", WangzheVIPBean rows).
 * Keys read: level, next_level, c_charge, next_charge, levelup_reward, week_reward, month_reward, list.
 */
public class WangzheVIPPagerAdapter extends PagerAdapter {

    /**
     * Public and nullable. When it is null, every page shows zeros and an empty list.
     */
    public JSONObject dataModel;
    private final Context mContext;
    private final LayoutInflater mInflater;

    public WangzheVIPPagerAdapter(Context context, JSONObject data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        dataModel = data;
    }

    @Override
    public int getCount() {
        // Always two pages, whatever dataModel holds.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title of page 1 formats kingLevelTitle with an empty argument.
        return position == 0 ? WordUtil.getString(R.string.VIPVC_title) : WordUtil.getString(R.string.kingLevelTitle, "");
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt when dataModel changes.
        return POSITION_NONE;
    }

    /**
     * Returns "0" when dataModel is null or the key is absent, so a missing next_level reads as
     * level 0.
     */
    private String str(String key) {
        String value = dataModel != null ? dataModel.getString(key) : null;
        return value != null ? value : "0";
    }

    /**
     * Passes the raw value, or "0", to AppConfig's exchangeLocalMoney with true as its second
     * argument.
     */
    private String money(String key) {
        return AppConfig.getInstance().exchangeLocalMoney(str(key), true);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view;
        if (position == 0) {
            view = mInflater.inflate(R.layout.view_wangzhevip, container, false);
            ((TextView) view.findViewById(R.id.leveTex1)).setText(WordUtil.getString(R.string.kingLevelTitle, str("level")));
            ((TextView) view.findViewById(R.id.leveTex2)).setText(WordUtil.getString(R.string.kingLevelTitle, str("next_level")));
            ((TextView) view.findViewById(R.id.subtitleV)).setText(money("c_charge") + " / " + money("next_charge"));
            ProgressBar progress = view.findViewById(R.id.processProgress);
            // parse turns any non-numeric text into 0, so a bad c_charge shows an empty bar.
            double charge = parse(str("c_charge"));
            double next = parse(str("next_charge"));
            progress.setMax(100);
            // Shows the charge as a percent of the next level, truncated and capped at 100. For
            // example, 250 of 1000 gives 25, 333 of 1000 gives 33 and 1500 of 1000 gives 100. A
            // next value of 0 or less, including a missing key, shows a full bar instead of
            // dividing by zero.
            progress.setProgress(next > 0 ? (int) Math.min(100, charge * 100 / next) : 100);
            ((TextView) view.findViewById(R.id.gift1MoneyV)).setText(money("levelup_reward"));
            ((TextView) view.findViewById(R.id.gift2MoneyV)).setText(money("week_reward"));
            ((TextView) view.findViewById(R.id.gift3MoneyV)).setText(money("month_reward"));
        } else {
            view = mInflater.inflate(R.layout.view_wangzhevipdes, container, false);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // "list" is read as a JSON string and parsed into WangzheVIPBean rows. A null
            // dataModel or a missing key gives null.
            List<WangzheVIPBean> list = dataModel != null && dataModel.getString("list") != null
                    ? JSON.parseArray(dataModel.getString("list"), WangzheVIPBean.class) : null;
            // The rows are copied into a new ArrayList, and null becomes an empty list, so the
            // inner adapter always gets a non-null list.
            recyclerView.setAdapter(new WangzheVIPAdapter(list != null ? new ArrayList<>(list) : new ArrayList<>(), mContext));
        }
        // The page view is both added and returned, so it is the key that isViewFromObject matches
        // and destroyItem removes.
        container.addView(view);
        return view;
    }

    private static double parse(String s) {
        try {
            // Any exception, from a null string or from non-numeric text, yields 0.
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
