/*
 * Builds one ViewPager page for each entry of the "ways" array in the JSON data; each page holds a
 * grid of options parsed from that entry's "options" string. The constructor records each way's
 * name and st, so the titles line up with page indices. instantiateItem chooses a
 * GridLayoutManager and span pattern from the option count and passes the options to a
 * LotteryOptionAdapter built with the same column count. It also listens for clicks and keeps a
 * set of selected beans for each page in mSelectedOptionMap, which getList reads back as a new
 * list.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryOptionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LotteryOptionPagerAdapter extends PagerAdapter {

    private Context mContext;
    LayoutInflater mInflater;
    private List<String> mTitles;
    private List<String> mTitleSt;
    /**
     * Raw data whose "ways" array is read both in the constructor and each time a page is
     * instantiated.
     */
    JSONObject mData;
    /**
     * Selected beans keyed by page index; instantiateItem clears a page's entry and the click
     * listener rebuilds it.
     */
    private Map<Integer, Set<LotteryOptionBean>> mSelectedOptionMap;
    private ActionListener actionListener;

    public LotteryOptionPagerAdapter(Context context, JSONObject data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mTitles = new ArrayList<>();
        mTitleSt = new ArrayList<>();
        mSelectedOptionMap = new HashMap<>();
        // Each element of ways is cast to JSONObject, and its name and st are appended in array
        // order, so index i in both lists is page i.
        for (JSONObject object : (Iterable<JSONObject>) (Iterable) mData.getJSONArray("ways")) {
            mTitles.add(object.getString("name"));
            mTitleSt.add(object.getString("st"));
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without a parent and attached to the container below; isViewFromObject relies
        // on this same view being returned.
        View view = mInflater.inflate(R.layout.view_lottery_option, null);
        if (view != null) {
            XRecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                recyclerView.setPullRefreshEnabled(false);
                recyclerView.setLoadingMoreEnabled(false);
                recyclerView.setHasFixedSize(true);
                JSONObject object = mData.getJSONArray("ways").getJSONObject(position);
                // The page is rebuilt from unselected beans, so its stored selections start over.
                mSelectedOptionMap.remove(position);
                 // The options string is parsed into fresh beans each time the page is
                 // instantiated.
                 LotteryOptionBean[] mArray = JSON.parseObject(object.getString("options"), LotteryOptionBean[].class);
                int size = mArray.length;
                String name = object.getString("name");
                // Column count from the option count: 4 or fewer fit one row, 7 uses 3, even sizes
                // 6 to 14 split into two rows (10 gives 5), and any other size, such as 9 or 40,
                // falls back to 6.
                int num = 6;
                if (size <= 4) {
                    num = size;
                } else {
                    if (size == 7) {
                        num = 3;
                    } else {
                        if (size == 8 || size == 6 || size == 10 || size == 12 || size == 14) {
                            num = size / 2;
                        }
                    }
                }
                final int spanCount = num;
                GridLayoutManager gridLayoutManager = null;
                if (size == 8 || size == 6 || size == 10 || size == 12 || size== 14) {
                    gridLayoutManager = new GridLayoutManager(mContext, spanCount);
                } else {
                    if (size == 5 || size == 7) {
                        // Sizes 5 and 7 share a 24-span grid so that rows can hold different
                        // numbers of cells; position inside the lookup is the item index, not the
                        // page.
                        gridLayoutManager = new GridLayoutManager(mContext, 24);
                        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if (size <= 4) {
                                    return 24 / size;
                                } else {
                                    // Five items: the first two take 12 of 24 spans, two per row,
                                    // and the other three take 8, three per row.
                                    if (size == 5) {
                                        if (position < 2) {
                                            return 12;
                                        } else {
                                            return 8;
                                        }
                                    } else {
                                        // Seven items: the first three take 8 spans, three per
                                        // row, and the other four take 6, four per row.
                                        if (size == 7) {
                                            if (position < 3) {
                                                return 8;
                                            } else {
                                                return 6;
                                            }
                                        }
                                    }
                                }
                                return 4;
                            }
                        });
                    }else {

                        // The 40-item page whose name contains that text uses 105 spans. Items 0
                        // to 2 take 35 (three per row), items 3 to 37 take 15 (seven per row over
                        // five rows), and items 38 and 39 take 52 each, filling 104 of the row's
                        // 105.
                        if (size ==40 && !TextUtils.isEmpty(name) && name.contains("点数")){
                            gridLayoutManager = new GridLayoutManager(mContext, 105);
                            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                                @Override
                                public int getSpanSize(int position) {
                                    if (position<=2){
                                        return 35;
                                    }else if (position>=38){
                                        return 52;
                                    }else {
                                        return 15;
                                    }
                                }
                            });
                        }else {
                            gridLayoutManager = new GridLayoutManager(mContext, spanCount);
                        }
                    }
                }
                // The number of ways is passed along so the adapter can shorten cells when there
                // are several pages.
                int subMenusCounts = mData.getJSONArray("ways").size();
                // spanCount is passed as the column count so the adapter's cell width matches the
                // grid; for the 24- and 105-span grids this is 3 or 6, not the span total.
                LotteryOptionAdapter adapter = new LotteryOptionAdapter(mContext,spanCount,subMenusCounts);
                adapter.setList(Arrays.asList(mArray));
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(gridLayoutManager);
                adapter.setActionListener(new LotteryOptionAdapter.ActionListener() {
                    @Override
                    public void onItemClick(LotteryOptionBean bean) {

                        // position here is the page index captured from instantiateItem, so
                        // selections are grouped by page.
                        Set<LotteryOptionBean> beans = mSelectedOptionMap.get(position);
                        // A missing or empty set starts a new one holding the clicked bean.
                        // Otherwise the bean's isSelected flag decides whether it is added or
                        // removed, and the lookups depend on the bean's equals and hashCode.
                        if (beans == null || beans.size() == 0) {
                            beans = new HashSet<>();
                            beans.add(bean);
                        } else {
                            if (beans.contains(bean)) {
                                if (!bean.isSelected) {
                                    beans.remove(bean);
                                }
                            } else {
                                if (bean.isSelected) {
                                    beans.add(bean);
                                }
                            }
                        }
                        mSelectedOptionMap.put(position, beans);
                    }
                });
            }
        }
        container.addView(view);
        return view;
    }

    /**
     * Title and st lookups are indexed by page position and throw outside 0 to getCount() - 1.
     */
    public String getTitle(int position) {
        return mTitles.get(position);
    }

    public String getTitleSt(int position) {
        return mTitleSt.get(position);
    }

    /**
     * Returns a new list of the page's selected beans in HashSet order, or null if nothing has
     * been recorded for that page since it was last instantiated.
     */
    public List<LotteryOptionBean> getList(int position) {
        Set<LotteryOptionBean> beans = mSelectedOptionMap.get(position);
        if (beans != null) {
            return new ArrayList<>(beans);
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void onTabSelected(int position) {

    }

    public interface ActionListener {

        void onItemClick(LotteryOptionBean bean);

    }

}
