/*
 * Builds one page per entry of the JSON "ways" array; each way's "name" decides the page layout
 * and its "st" becomes the vertical tab title. Each page inflates view_mark_six_lottery_option and
 * puts a LotteryOptionPagerAdapterContent into its inner ViewPager. That content adapter is
 * created on the page's first instantiation and cached under the position's string, and every
 * content adapter receives the one LotteryBetFragment held here. currentSelectedPosition, changed
 * through onTabSelected, decides which cached page clearAllSelected and randomSelecte act on. The
 * constructor fills mNames and mTitleStr together, while instantiateItem reads the matching way
 * again from mData by position.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.albetix.phone.R;
import com.albetix.phone.dialog.LotteryBetFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

/**
 * Ways (left vertical tabs) of the lottery screen: each page holds the way's sub-option pager
 * (LotteryOptionPagerAdapterContent). All pages share one bet sheet (dialog LotteryBetFragment).
 * Same design as gamecenter/marksix/LotteryOptionPagerAdapter.
 */
public class LotteryOptionPagerAdapter2 extends PagerAdapter implements TabAdapter {
    private final JSONObject mData;
    private final LayoutInflater mInflater;
    private final List<String> mTitleStr = new ArrayList<>();
    private final List<String> mNames = new ArrayList<>();
    private final Context mContext;
    /**
     * Keys are String.valueOf(position), such as "0" or "1"; no code here removes entries, so a
     * page's adapter and its selections outlive destroyItem.
     */
    private final Map<String, LotteryOptionPagerAdapterContent> cacheAdapter = new HashMap<>();
    private final LotteryBetFragment mLotteryBetFragment = new LotteryBetFragment();

    /**
     * Starts at 0, so clearing and random picks act on the first way before any tab change.
     */
    private int currentSelectedPosition = 0;

    public LotteryOptionPagerAdapter2(Context context, JSONObject json) {
        mData = json;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // A malformed or missing "ways" is only logged, leaving the pages read so far.
        try {
            JSONArray ways = mData.getJSONArray("ways");
            // The raw cast lets the fastjson array be iterated as JSONObject; an element of
            // another type throws ClassCastException, which the catch below absorbs.
            for (JSONObject w : (Iterable<JSONObject>) (Iterable) ways) {
                mNames.add(w.getString("name"));
                mTitleStr.add(w.getString("st"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        // The page count follows the titles actually read, so an exception part-way through the
        // constructor leaves fewer pages than "ways" entries.
        return mTitleStr.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    /**
     * Background, icon and badge are left empty (0 or null); the vertical tabs only carry the
     * title built in getTitle.
     */
    @Override
    public int getBackground(int i) {
        return 0;
    }

    @Override
    public ITabView.TabIcon getIcon(int i) {
        return null;
    }

    @Override
    public ITabView.TabTitle getTitle(int position) {
        // Tab text is 11sp, and the two colors, white and black, are passed in the order the tab
        // library's setTextColor takes for its two states.
        return new ITabView.TabTitle.Builder().setContent(mTitleStr.get(position)).setTextSize(11).setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#000000")).build();
    }

    @Override
    public ITabView.TabBadge getBadge(int i) {
        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent; the view is attached to the container explicitly at the end
        // of this method.
        View mViewItem = mInflater.inflate(R.layout.view_mark_six_lottery_option, null);
        List<String> npList = new ArrayList<>();
        JSONArray example = new JSONArray();
        JSONObject js = (JSONObject) mData.getJSONArray("ways").get(position);
        Object optionsJs = js.get("options");

        // options may be an array or an object. An object's keys, except "说明", become {name: key,
        // st: key, data: array} entries.
        if (optionsJs instanceof JSONArray) {
            example = (JSONArray) optionsJs;
        } else if (optionsJs instanceof JSONObject) {
            JSONObject jsos = (JSONObject) optionsJs;
            for (String key : jsos.keySet()) {
                if (key.equals("说明")) continue;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name", key);
                jsonObject.put("st", key);
                jsonObject.put("data", jsos.getJSONArray(key));
                example.add(jsonObject);
            }
        }

        // Only entries with a non-null "name" add their "st" to npList, the list of sub-option
        // titles; for object-form options both fields hold the key.
        for (JSONObject o : (Iterable<JSONObject>) (Iterable) example) {
            if (o.getString("name") != null) {
                npList.add(o.getString("st"));
            }
        }

        String lotteryName = mNames.get(position);
        String title = mTitleStr.get(position);

        // True for the six listed way names; the non-short-circuit | evaluates every equals but
        // gives the same result as ||.
        boolean isGuessType = lotteryName.equals("猜数字") | lotteryName.equals("猜双面") | lotteryName.equals("猜车号") | lotteryName.equals("冠亚和") | lotteryName.equals("猜龙虎") | lotteryName.equals("正码1-6");
        // The vertical layout is chosen for those ways plus one more listed name, and only when at
        // least one sub-option exists.
        boolean isVShow = (lotteryName.equals("正1-6龙虎") | isGuessType) && npList.size() > 0;

        String key = String.valueOf(position);
        ViewPager viewPager = mViewItem.findViewById(R.id.viewpagersss);
        // Content adapters are cached by position, so a re-created page keeps its selections.
        LotteryOptionPagerAdapterContent adapterContent = cacheAdapter.get(key);
        if (adapterContent == null) {
            List<String> titleStrs = new ArrayList<>();
            titleStrs.add(title);
            // The constructor arguments come from the first instantiation only; later
            // instantiations reuse the cached adapter and just refresh isVShow below.
            adapterContent = new LotteryOptionPagerAdapterContent(mContext, isVShow, mData, example, npList, titleStrs, position, mLotteryBetFragment);
            cacheAdapter.put(key, adapterContent);
        }

        TabLayout tabLayout = mViewItem.findViewById(R.id.tab_layout);
        adapterContent.isVShow = isVShow;
        // Three cases: the vertical layout hides the tab row; more than one sub-option shows tabs
        // with a white indicator; zero or one sub-option, such as npList ["A"], hides the tabs and
        // shows the way's title text instead.
        if (isVShow) {
            tabLayout.setVisibility(View.GONE);
            tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        } else if (npList.size() > 1) {
            tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        } else {
            TextView textView = mViewItem.findViewById(R.id.title);
            tabLayout.setSelectedTabIndicatorColor(Color.alpha(0));
            tabLayout.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(title);
        }

        viewPager.setAdapter(adapterContent);
        // setupWithViewPager builds the tabs from the pages of the content adapter just set.
        tabLayout.setupWithViewPager(viewPager);
        LotteryOptionPagerAdapterContent finalOpAdapter = adapterContent;
        // A new listener is added on every instantiation, but each one goes to the TabLayout of a
        // freshly inflated view, so listeners do not build up on a single view.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                finalOpAdapter.onTabSelected(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        container.addView(mViewItem);
        return mViewItem;
    }

    /** Clears the page being left, then remembers the new one. */
    public void onTabSelected(int position) {
        clearAllSelected();
        currentSelectedPosition = position;
    }

    public void clearAllSelected() {
        // A page that was never instantiated has no cache entry, so the call does nothing for it.
        LotteryOptionPagerAdapterContent adapterContent = cacheAdapter.get(String.valueOf(currentSelectedPosition));
        if (adapterContent != null) {
            adapterContent.clearAllSelected();
        }
    }

    /** Random picks on the current page, if it was built. */
    public void randomSelecte() {
        LotteryOptionPagerAdapterContent adapterContent = cacheAdapter.get(String.valueOf(currentSelectedPosition));
        if (adapterContent != null) {
            adapterContent.randomSelecte();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is removed; the cached content adapter and its selections stay in
        // cacheAdapter.
        container.removeView((View) object);
    }
}
