/*
 * Builds the pages of a ViewPager that also serves as a vertical tab source, where each page is an
 * XRecyclerView grid of betting options parsed from JSON. Option lists come from subOptionList:
 * normally one page per sub-play, or a single page holding every group under header rows when
 * isVShow is set or the caller gave no titles. Each page's LotteryOptionAdapter is cached by
 * position and reports taps to a listener that enforces per-play limits, records selections in
 * mSelectedOptionMap and forwards them through OnOptionSelectCallback. onTabSelected,
 * clearAllSelected and randomSelecte act on the page stored in currentSelectedPosition.
 */
package com.albetix.phone.gamecenter.marksix;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.gamecenter.ItemTypesInfo;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

public class LotteryOptionPagerAdapterContent extends PagerAdapter implements TabAdapter {
    /**
     * Play configuration; its ways array is indexed by positionIndex to get the current play's st
     * and name.
     */
    JSONObject mData;
    private List<String> mTitles; // TODO 第i个子菜单标题
    private List<String> mTitleNames; //TODO 玩法名称
    LayoutInflater mInflater;
    private Context mContext;

    /**
     * Chosen options per sub-play, keyed by getKey(positionIndex, subIndex); shared by all pages
     * and emptied as a whole by clearAllSelected and randomSelecte.
     */
    private Map<Integer, Set<LotteryOptionBean>> mSelectedOptionMap;
    /**
     * One adapter per page, keyed by the page position as a string, so a page rebuilt by the pager
     * keeps the same adapter object.
     */
    private Map<String, LotteryOptionAdapter> cacheAdapter;
    private OnOptionSelectCallback mOptionSelectCallback;
    public String mLotteryType;
    /**
     * Index of this play within mData's ways array; it is the first part of every selection key.
     */
    private int positionIndex;
    /**
     * When true, the pager shows one page with every group stacked under header rows.
     */
    public boolean isVShow;
    /**
     * Filled only in isVShow mode: one list of child options per group, in JSON group order,
     * without the header beans.
     */
    private List<List<LotteryOptionBean>> optionListAll;

    // 当前玩法标题
    private String titleCurrent, titleStrCurrent;
    /**
     * Sub-play data: indexed per page in normal mode, or parsed whole in single-page modes; minZhu
     * and maxZhu are also read from it by sub-play index.
     */
    JSONArray subOptionList;

    /**
     * Set by the constructor when it receives no titles, which makes the adapter build a single
     * page.
     */
    private Boolean isJustOneMenu = false;


    /**
     * Page last reported by onTabSelected; clearAllSelected and randomSelecte only touch that
     * page's cached adapter.
     */
    private int currentSelectedPosition = 0;

    public LotteryOptionPagerAdapterContent(Context context, boolean isVShow, JSONObject data, JSONArray subData, List<String> mTitles, List<String> mTitleNames, int positionIndex, OnOptionSelectCallback callback, String lotteryType) {
        mData = data;
        mLotteryType = lotteryType;
        this.isVShow = isVShow;
        this.positionIndex = positionIndex;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mTitles = mTitles;
        this.mTitleNames = mTitleNames;
        mSelectedOptionMap = new HashMap<>();

        cacheAdapter = new HashMap<>();

        mOptionSelectCallback = callback;

        try {

            this.subOptionList = subData;
            // With no titles given, the single tab is labelled with the st of ways[positionIndex],
            // and the caller's list is modified in place. Exceptions while reading are printed and
            // ignored, which can leave the list empty and the pager with no pages.
            if (mTitles.size() < 1) {
                isJustOneMenu = true;
                JSONObject jsonObject = (JSONObject) mData.getJSONArray("ways").get(this.positionIndex);
                mTitles.add(jsonObject.getString("st"));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // isVShow overrides any titles with one fixed entry, so getCount returns 1 and only page 0
        // is built.
        if (this.isVShow) {
            mTitles.clear();
            mTitles.add("yyyyy");
        }
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public ITabView.TabTitle getTitle(int position) {
        // The tab label is the page title at text size 13, with a white and a black text color.
        return new ITabView.TabTitle.Builder()
                .setContent(mTitles.get(position))
                .setTextSize(13)
                .setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#000000"))
                .build();
    }

    /**
     * No background, badge or icon is supplied for any tab.
     */
    @Override
    public int getBackground(int position) {
        return 0;
    }

    @Override
    public ITabView.TabBadge getBadge(int position) {
        return null;
    }

    @Override
    public ITabView.TabIcon getIcon(int position) {
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    private Runnable delayRunabel = new Runnable() {
        @Override
        public void run() {


        }
    };
    private Handler delayhandle = new Handler();

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        List<LotteryOptionBean> optionList;
        // Static types pick the overload: subOptionList is a JSONArray, so the whole array goes to
        // the Object version, while a single element cast to JSONObject goes to the JSONObject
        // version.
        if (isJustOneMenu || isVShow) {
            optionList = loadLotteryOptions(subOptionList);
        } else {
            JSONObject jsonObject = (JSONObject) subOptionList.get(position);
            optionList = loadLotteryOptions(jsonObject);
        }
        for (LotteryOptionBean lotteryOptionBean : optionList) {
            Log.e("testtest", lotteryOptionBean.toString());
        }
        XRecyclerView optionRecyclerView = new XRecyclerView(mContext);
        optionRecyclerView.setHasFixedSize(true);
        optionRecyclerView.setLoadingMoreEnabled(false);
        optionRecyclerView.setPullRefreshEnabled(false);
        String adapterKey = String.valueOf(position);
        // Reusing the cached adapter keeps its state when the pager destroys and later rebuilds
        // this page.
        LotteryOptionAdapter optionAdapter = cacheAdapter.get(adapterKey);

        if (optionAdapter == null) {
            //第一次点击
            optionAdapter = new LotteryOptionAdapter(mContext);
            cacheAdapter.put(adapterKey, optionAdapter);
        }
        optionAdapter.isVShow = isVShow;
        optionRecyclerView.setAdapter(optionAdapter);
        GridLayoutManager g = new GridLayoutManager(mContext, 2);
        // Header rows span both columns of the two-column grid and options take one; for example,
        // a header followed by four options gives one full-width row and two rows of two.
        g.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (optionList.get(position).getIsTitle()) {
                    return 2;
                }
                return 1;
            }
        });
        optionRecyclerView.setLayoutManager(g);

        // The listener is set again on every instantiation; it returns false when a selection is
        // refused and true otherwise.
        optionAdapter.setActionListener((optionBean, subIndex, isSelected, extra) ->
        {
            // 选项选择监听回调函数。
            int key = getKey(positionIndex, subIndex);
            // Selections are keyed by this play and the tapped sub-play, so positionIndex 2 with
            // subIndex 3 gives key 23. The limits come from that sub-play's minZhu and maxZhu,
            // where 0 means unset.
            int minZhu = 0, maxZhu = 0;
            JSONObject jsonObject = subOptionList.getJSONObject(subIndex);
            if (jsonObject != null) {
                if (jsonObject.containsKey("minZhu")) {
                    minZhu = jsonObject.getInteger("minZhu");
                }
                if (jsonObject.containsKey("maxZhu")) {
                    maxZhu = jsonObject.getInteger("maxZhu");
                }
            }
            // A positive minZhu also becomes the cap, so the count must be exactly that many: with
            // minZhu 3, a fourth pick is refused.
            if (minZhu > 0) {
                maxZhu = minZhu;
            }
            //单个玩法限制注数
            Set<LotteryOptionBean> optionBeanSet = mSelectedOptionMap.get(key);
            // Only new selections are checked against the cap, and maxZhu 0 means no cap; a
            // deselection never stops here.
            if (optionBeanSet != null && optionBeanSet.size() >= maxZhu && maxZhu != 0 && isSelected) {
                ToastUtils.show(String.format(Locale.ENGLISH, WordUtil.getString(R.string.CommonCollectionVC2_selected, String.valueOf(maxZhu))));
                return false;
            }

            // An absent or empty set is replaced by a new set, holding the bean only when
            // isSelected is true.
            if (optionBeanSet == null || optionBeanSet.size() == 0) {
                optionBeanSet = new HashSet<>();
                if (isSelected) {
                    optionBeanSet.add(optionBean);
                }
            } else {
                // A tap on a bean already in the set, or any deselection, removes it; only a
                // selected bean not yet present is added, so taps toggle.
                if (optionBeanSet.contains(optionBean) | !isSelected) {
                    optionBeanSet.remove(optionBean);
                } else {
                    optionBeanSet.add(optionBean);
                }
            }
            // The set is stored back because a new one may have been created above.
            mSelectedOptionMap.put(key, optionBeanSet);

            // Callback failures are caught and shown as a load-failure toast, and the tap still
            // returns true.
            try {
                if (mOptionSelectCallback != null) {
                    // The bet is enabled once the count reaches minZhu and at least one option
                    // is chosen.
                    mOptionSelectCallback.onBetEnableChange(optionBeanSet.size() > 0 && optionBeanSet.size() >= minZhu);
                    // 设置已经选择的选项，设置标题
                    mOptionSelectCallback.setOptionBeanSet(optionBeanSet, this.titleStrCurrent, this.titleCurrent);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(WordUtil.getString(R.string.load_failure_2));
            }

            return true;   // 选项选择监听回调函数。
        });

        // The current play's st and name are reread from ways[positionIndex] on every
        // instantiation; the listener reads these fields at tap time.
        JSONObject jsonObjectTemp = (JSONObject) mData.getJSONArray("ways").get(this.positionIndex);
        this.titleCurrent = jsonObjectTemp.getString("name");
        this.titleStrCurrent = jsonObjectTemp.getString("st");


        // 设置已经选中的
        if (isJustOneMenu || isVShow) {
            // Single-page mode keeps every selection under sub-play 0 and also hands the adapter
            // the grouped lists from optionListAll.
            optionAdapter.setSelectedSet(mSelectedOptionMap.get(getKey(positionIndex, 0)));
            optionAdapter.setList(optionList);
            optionAdapter.setListArray(this.optionListAll);
            optionAdapter.setSubIndex(0);
            optionAdapter.notifyDataSetChanged();
        } else {
            // Each sub-play page restores its own set and reports it straight away, so the host
            // sees the built page's selections and titles; the set is null if nothing was picked
            // yet.
            int key = getKey(positionIndex, position);
            optionAdapter.setSelectedSet(mSelectedOptionMap.get(key));
            optionAdapter.setList(optionList);
            optionAdapter.setSubIndex(position);
            optionAdapter.notifyDataSetChanged();

            if (mOptionSelectCallback != null) {
                // 设置已经选择的选项，设置标题
                mOptionSelectCallback.setOptionBeanSet(mSelectedOptionMap.get(key), this.titleStrCurrent, this.titleCurrent);
            }
        }
        // The page view itself is returned as the pager's key object, which isViewFromObject
        // relies on.
        container.addView(optionRecyclerView);
        return optionRecyclerView;
    }

    /**
     * Empties the selections of every sub-play but resets only the adapter at
     * currentSelectedPosition, then disables the bet button.
     */
    public void clearAllSelected() {
        if (mSelectedOptionMap != null) {
            mSelectedOptionMap.clear();
        }

        LotteryOptionAdapter optionAdapter = cacheAdapter.get(String.valueOf(currentSelectedPosition));
        if (optionAdapter != null) {
            optionAdapter.clearAllSelected();
        }
        if (mOptionSelectCallback != null) {
            mOptionSelectCallback.onBetEnableChange(false);
        }
    }

    /**
     * Drops all recorded selections, then calls randomSelecte on the current page's adapter with
     * that sub-play's minZhu, or 0 when it is unset.
     */
    public void randomSelecte() {
        if (mSelectedOptionMap != null) {
            mSelectedOptionMap.clear();
        }
        LotteryOptionAdapter optionAdapter = cacheAdapter.get(String.valueOf(currentSelectedPosition));
        int minZhu = 0;
        JSONObject jsonObject = subOptionList.getJSONObject(currentSelectedPosition);
        if (jsonObject != null) {
            if (jsonObject.containsKey("minZhu")) {
                minZhu = jsonObject.getInteger("minZhu");
            }
        }

        if (optionAdapter != null) {
            optionAdapter.randomSelecte(minZhu);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // Only the view is detached; its adapter stays in cacheAdapter for reuse.
        container.removeView((View) object);
    }


    /**
     * 加载玩法选项
     */
    private List<LotteryOptionBean> loadLotteryOptions(JSONObject data) {

        // Every bean built here gets the first entry of mTitleNames as its stTitle.
        List<LotteryOptionBean> optionList = new ArrayList<>();


        // For lottery types 8, 7 and 32, data is an object with text and num arrays, which give
        // text-typed beans followed by number-typed beans.
        if (mLotteryType.equals("8") || mLotteryType.equals("7") || mLotteryType.equals("32")) {
            JSONObject jsonObject = data.getJSONObject("data");

            JSONArray textJO = jsonObject.getJSONArray("text");
            JSONArray numJO = jsonObject.getJSONArray("num");
            if (textJO != null) {
                for (Object objectCharge : textJO) {
                    LotteryOptionBean optionBean = new LotteryOptionBean();
                    JSONObject dataJO = (JSONObject) objectCharge;
                    // 投注项显示标题
                    optionBean.setTitle(dataJO.getString("title"));

                    // 投注项代码
                    optionBean.setSt(dataJO.getString("st"));

                    optionBean.setStTitle(mTitleNames.get(0));
                    // 投注项赔率
                    optionBean.setValue(dataJO.getString("value"));
                    optionBean.type = ItemTypesInfo.MARK_SIX_TEXT;
                    optionList.add(optionBean);
                }
            }
            if (numJO != null) {
                for (Object objectNumber : numJO) {
                    LotteryOptionBean optionBean = new LotteryOptionBean();
                    JSONObject dataJO = (JSONObject) objectNumber;
                    // 投注项显示标题
                    optionBean.setTitle(dataJO.getString("title"));

                    // 投注项代码
                    optionBean.setSt(dataJO.getString("st"));

                    optionBean.setStTitle(mTitleNames.get(0));
                    // 投注项赔率
                    optionBean.setValue(dataJO.getString("value"));
                    optionBean.type = ItemTypesInfo.MARK_SIX_NUMBER;
                    optionList.add(optionBean);
                }
            }

        } else {
            // For other types, data must be an array, and each element becomes a text-typed bean
            // in source order.
            JSONArray jsonArray = data.getJSONArray("data");

            for (Object object : jsonArray) {
                LotteryOptionBean optionBean = new LotteryOptionBean();
                JSONObject dataJO = (JSONObject) object;
                // 投注项显示标题
                optionBean.setTitle(dataJO.getString("title"));

                // 投注项代码
                optionBean.setSt(dataJO.getString("st"));

                optionBean.setStTitle(mTitleNames.get(0));
                // 投注项赔率
                optionBean.setValue(dataJO.getString("value"));

                optionBean.type = ItemTypesInfo.MARK_SIX_TEXT;
                optionList.add(optionBean);
            }
        }

        return optionList;
    }

    /**
     * Parses a whole sub-play array; data must be a JSONArray in both modes.
     */
    private List<LotteryOptionBean> loadLotteryOptions(Object data) {
        List<LotteryOptionBean> optionList = new ArrayList<>();
        JSONArray jsonArray;
        String mLotteryType = this.mLotteryType;
        // Without isVShow, each element is one option with title, st and value; its type is left
        // unset and its stTitle is the first entry of mTitleNames.
        if (!isVShow) {
            jsonArray = (JSONArray) data;
            for (Object object : jsonArray) {
                LotteryOptionBean optionBean = new LotteryOptionBean();
                JSONObject dataJO = (JSONObject) object;
                optionBean.setTitle(dataJO.getString("title"));
                optionBean.setSt(dataJO.getString("st"));
                optionBean.setStTitle(mTitleNames.get(0));
                optionBean.setValue(dataJO.getString("value"));
                optionList.add(optionBean);
            }
        } else {
            jsonArray = (JSONArray) data;

            // optionListAll is emptied on each call in this mode, so it holds only the latest
            // parse.
            if (this.optionListAll == null) {
                this.optionListAll = new ArrayList<>();

            }
            this.optionListAll.clear();
            // Each element is a group: a header bean marked as a title, built from its name and
            // st, followed by its children. Two groups of three options give eight rows and two
            // inner lists of three.
            for (Object objectTemp : jsonArray) {
                LotteryOptionBean optionBean = new LotteryOptionBean();
                JSONObject jsonObjectTemp = (JSONObject) objectTemp;
                optionBean.setTitle(jsonObjectTemp.getString("name"));
                optionBean.setSt(jsonObjectTemp.getString("st"));
                optionBean.setIsTitle(true);

                optionBean.type = ItemTypesInfo.MARK_SIX_TITLE;
                optionList.add(optionBean);
                List<LotteryOptionBean> lotteryOptionBeans = new ArrayList<>();

                if (mLotteryType.equals("8") || mLotteryType.equals("7") || mLotteryType.equals("32")) {
                    JSONObject jsonObject = jsonObjectTemp.getJSONObject("data");

                    JSONArray textJO = jsonObject.getJSONArray("text");
                    JSONArray numJO = jsonObject.getJSONArray("num");
                    if (textJO != null) {
                        for (Object objectChargeTemp : textJO) {
                            LotteryOptionBean optionBeanChild = new LotteryOptionBean();
                            JSONObject jsonObjectChild = (JSONObject) objectChargeTemp;
                            // 投注项显示标题
                            optionBeanChild.setTitle(jsonObjectChild.getString("title"));

                            // 投注项代码
                            optionBeanChild.setSt(jsonObjectChild.getString("st"));

                            // Children take the group's st as stTitle instead of a value from
                            // mTitleNames.
                            optionBeanChild.setStTitle(optionBean.getSt());
                            // 投注项赔率
                            optionBeanChild.setValue(jsonObjectChild.getString("value"));
                            optionBeanChild.type = ItemTypesInfo.MARK_SIX_TEXT;
                            optionList.add(optionBeanChild);
                            lotteryOptionBeans.add(optionBeanChild);
                        }
                    }
                    if (numJO != null) {
                        for (Object objectNumberTemp : numJO) {
                            LotteryOptionBean optionBeanChild = new LotteryOptionBean();
                            JSONObject jsonObjectChild = (JSONObject) objectNumberTemp;

                            // 投注项显示标题
                            optionBeanChild.setTitle(jsonObjectChild.getString("title"));

                            // 投注项代码
                            optionBeanChild.setSt(jsonObjectChild.getString("st"));

                            optionBeanChild.setStTitle(optionBean.getSt());
                            // 投注项赔率
                            optionBeanChild.setValue(jsonObjectChild.getString("value"));
                            optionBeanChild.type = ItemTypesInfo.MARK_SIX_NUMBER;

                            optionList.add(optionBeanChild);
                            lotteryOptionBeans.add(optionBeanChild);
                        }
                    }

                } else {
                    JSONArray jsonArrayChild = jsonObjectTemp.getJSONArray("data");
                    // When jsonArrayChild is null, the group keeps its header and gets an empty
                    // inner list.
                    if (jsonArrayChild != null) {
                        for (Object objectChild : jsonArrayChild) {
                            LotteryOptionBean optionBeanChild = new LotteryOptionBean();
                            JSONObject jsonObjectChild = (JSONObject) objectChild;
                            optionBeanChild.setTitle(jsonObjectChild.getString("title"));
                            optionBeanChild.setSt(jsonObjectChild.getString("st"));
                            optionBeanChild.setStTitle(optionBean.getSt());
                            optionBeanChild.type = ItemTypesInfo.MARK_SIX_TEXT;
                            optionBeanChild.setValue(jsonObjectChild.getString("value"));
                            optionBeanChild.setIsTitle(false);
                            optionList.add(optionBeanChild);

                            lotteryOptionBeans.add(optionBeanChild);

                        }
                    }

                }
                // Inner lists are added in group order, so index i of optionListAll matches the
                // i-th header.
                this.optionListAll.add(lotteryOptionBeans);

            }
        }


        return optionList;
    }

    /**
     * Combines play and sub-play into one map key; for example, (2, 3) gives 23.
     */
    private int getKey(int positionIndex, int subIndex) {
        return positionIndex * 10 + subIndex;
    }

    /**
     * Switching tabs records the new page and drops every selection.
     */
    public void onTabSelected(int position) {
        currentSelectedPosition = position;
        clearAllSelected();
    }

    /**
     * Host hook: setOptionBeanSet receives the set with st and then name, and onBetEnableChange
     * runs after each accepted tap and on clearAllSelected.
     */
    public interface OnOptionSelectCallback {

        /**
         * 选中的选项
         *
         * @param options 选中的选项
         * @param st      玩法代码
         * @param name    玩法名称
         */
        public void setOptionBeanSet(Set<LotteryOptionBean> options, String st, String name);


        /**
         * 触发下注按钮状态更新
         *
         * @param enable 是否允许下注
         */
        public void onBetEnableChange(boolean enable);
    }

}
