/*
 * Turns one play type's JSON options into scrollable option pages for a ViewPager, each also shown
 * as a tab in a vertical tab layout. The constructor fixes the page count. Each instantiateItem
 * parses that page's options into LotteryOptionBean lists, builds a two-column grid, and wires a
 * selection listener. The listener records picks in mSelectedOptionMap, checks them against the
 * sub-option's minZhu/maxZhu limits, and shows or dismisses the shared LotteryBetFragment, passing
 * it the current set. The owner must call onTabSelected so that clearAllSelected and randomSelecte
 * act on the visible page.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.albetix.phone.R;
import com.albetix.phone.activity.LotteryActivity;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.dialog.LotteryBetFragment;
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

    private Context mContext;
    private int positionIndex;
    LayoutInflater mInflater;
    private List<String> mTitles;
    private List<String> mTitleNames;
    /**
     * 记录所有选中的项
     */
    private Map<Integer, Set<LotteryOptionBean>> mSelectedOptionMap;
    /**
     * True when no titles were supplied, so the adapter shows a single page built from the whole
     * subOptionList rather than one page per sub-option.
     */
    private Boolean isJustOneMenu = false;
    private int currentSelectedPosition = 0;

    /**
     * Keyed by the page position as a string, so a page that is destroyed and re-instantiated gets
     * the same adapter back with its state.
     */
    private Map<String, LotteryOptionAdapter2> cacheAdapter;
    private LotteryBetFragment mLotteryBetFragment;

    /**
     * Grouped mode: a single page lists every group of subOptionList under its own header row
     * instead of one page per group.
     */
    public boolean isVShow;
    JSONObject mData;
    JSONArray subOptionList;
    private String titleCurrent;
    /**
     * Filled only in grouped mode, with one list per group holding that group's options without
     * the header bean, in the order of subOptionList.
     */
    private List<List<LotteryOptionBean>> optionListAll;
    private Handler delayhandle = new Handler();

    /**
     * Posted 500 ms after the bet sheet is shown, so the activity relayouts its frame once the
     * sheet is on screen.
     */
    private Runnable delayRunabel = new Runnable() {
        @Override
        public void run() {
            ((LotteryActivity)mContext).resetViewFrame(true);
        }
    };

    /**
     * The caller's titles list is changed in place: an empty list gets one title, and in grouped
     * mode it is cleared down to a single entry.
     */
    public LotteryOptionPagerAdapterContent(Context context, boolean isVShow, JSONObject mData, JSONArray subOptionList, List<String> titles, List<String> titleNames, int positionIndex, LotteryBetFragment lotteryBetFragment) {
        this.mData = mData;
        this.isVShow = isVShow;
        this.positionIndex = positionIndex;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mTitles = titles;
        mTitleNames = titleNames;
        mSelectedOptionMap = new HashMap<>();
        cacheAdapter = new HashMap<>();

        this.mLotteryBetFragment=lotteryBetFragment;

        try {
            this.subOptionList = subOptionList;
            // With no titles, the "st" of ways[positionIndex] becomes the only title, so getCount
            // returns 1.
            if(mTitles.size()<1){
                isJustOneMenu = true;
                JSONObject item = (JSONObject) mData.getJSONArray("ways").get(positionIndex);
                mTitles.add(item.getString("st"));
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

        // Grouped mode always has exactly one page, so whatever titles were added are dropped and
        // replaced by one entry.
        if(isVShow){
            mTitles.clear();
            mTitles.add("yyyyy");
        }

    }

    @Override
    public int getCount() {
        return mTitles.size();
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
    public ITabView.TabTitle getTitle(int position) {
        return new ITabView.TabTitle.Builder()
                .setContent(mTitles.get(position))
                .setTextSize(13)
                .setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#000000"))
                .build();
    }


    @Override
    public int getBackground(int position) {
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        List<LotteryOptionBean> optionList;
        ((LotteryActivity)mContext).getLotteryType();
        // In per-page mode each position reads its own element of subOptionList; otherwise the
        // whole array is parsed onto the one page.
        if(!isJustOneMenu&&!isVShow) {
            JSONObject item = (JSONObject) subOptionList.get(position);
            optionList = loadLotteryOptions(item);
        }else {
            optionList = loadLotteryOptions(subOptionList);
        }

        XRecyclerView recyclerView = new XRecyclerView(mContext);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(false);

        LotteryOptionAdapter2 adapter;
        String cacheKey = String.valueOf(position);
        if ((adapter = cacheAdapter.get(cacheKey)) == null) {
            adapter = new LotteryOptionAdapter2(mContext);
            cacheAdapter.put(cacheKey, adapter);
        }
        adapter.isVShow = isVShow;
        recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        // Header beans, which only grouped mode produces, take both columns so that each group
        // starts on a new row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (optionList.get(i).getIsTitle()) {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        // Returns false to reject a pick and true otherwise. The key combines the play type index
        // with optionIndex, and the same optionIndex picks the sub-option that supplies the
        // limits.
        adapter.setActionListener((optionBean, optionIndex, isAdd,isFromUser) -> {
            int key = getKey(positionIndex, optionIndex);

            int minZhu = 0 ;
            int maxZhu = 0 ;
            JSONObject item = subOptionList.getJSONObject(optionIndex);
            if(item!=null){
                // A missing minZhu or maxZhu stays 0. A maxZhu of 0 sets no upper bound, and a
                // minZhu of 0 is met by any non-empty set.
                if(item.containsKey("minZhu")){
                    minZhu = item.getInteger("minZhu");
                }
                if(item.containsKey("maxZhu")){
                    maxZhu = item.getInteger("maxZhu");
                }
            }

            Set<LotteryOptionBean> selectedSet = mSelectedOptionMap.get(key);


            // Only additions are capped. With maxZhu 5 and five options already chosen, a sixth
            // add shows the toast and returns false, leaving the set unchanged.
            if(selectedSet!=null&&selectedSet.size()>= maxZhu&&maxZhu!=0&&isAdd){
                ToastUtils.show(String.format(Locale.ENGLISH,WordUtil.getString(R.string.CommonCollectionVC2_selected,String.valueOf(maxZhu))));
                return false;
            }

            // A missing or empty set is replaced by a new set that holds only this option when it
            // is added.
            if (selectedSet == null||selectedSet.size()==0) {
                selectedSet = new HashSet<LotteryOptionBean>();
                if (isAdd) {
                    selectedSet.add(optionBean);
                }
            } else {
                // The set toggles: an option already present is removed, and so is any option when
                // isAdd is false. An option that is absent and being added is put in.
                if (selectedSet.contains(optionBean) | !isAdd) {
                    selectedSet.remove(optionBean);
                } else {
                    selectedSet.add(optionBean);
                }
            }

            mSelectedOptionMap.put(key, selectedSet);
            try{
                // Below the minimum, for example two picks with minZhu 3, the bet sheet is taken
                // down, but only when it is attached and the change did not come from the user.
                if (selectedSet.size() == 0|selectedSet.size() < minZhu) {
                    if(mLotteryBetFragment.isAdded()&&!isFromUser) {
                        mLotteryBetFragment.dismiss();
                        mLotteryBetFragment.isShowed = false;
                        ((LotteryActivity) mContext).resetViewFrame(false);
                    }
                } else {
                    //如果bottomsheet未显示
                    if ((!mLotteryBetFragment.isShowed)&&(!mLotteryBetFragment.isAdded())){
                        if(selectedSet.size() >= minZhu){
                            if (mContext instanceof LotteryActivity) {
                                mLotteryBetFragment.isShowed = true;
                                mLotteryBetFragment.show(((LotteryActivity) mContext).getSupportFragmentManager(), "LotteryBetFragment");
                                delayhandle.postDelayed(delayRunabel,500);
                            }
                        }
                    }
                }
                // Runs in both branches, so the sheet's set stays equal to the latest selection
                // even while the sheet is hidden.
                mLotteryBetFragment.setOptionBeanSet(selectedSet, titleCurrent);
            }catch (Exception e){
                e.printStackTrace();
                ToastUtils.show(WordUtil.getString(R.string.load_failure_2));
            }
            return true;
        });



        // titleCurrent is shared, so the listener of every page reports the name of whichever play
        // type was instantiated last.
        JSONObject item = (JSONObject) mData.getJSONArray("ways").get(positionIndex);
        titleCurrent = item.getString("name");
        if(!isJustOneMenu&&!isVShow) {
            int key = getKey(positionIndex, position);
            adapter.setSelectedSet(mSelectedOptionMap.get(key));
            adapter.setList(optionList);
            adapter.setSubIndex(position);
            adapter.notifyDataSetChanged();

            // Neighbouring pages are instantiated ahead of time, so only the page matching the
            // selected tab pushes its stored selection to the bet sheet.
            if(mLotteryBetFragment!=null&&position==currentSelectedPosition) {
                mLotteryBetFragment.setOptionBeanSet(mSelectedOptionMap.get(key), titleCurrent);
            }
        }else {
            // The single page always uses sub-index 0, so every group's picks share one key,
            // getKey(positionIndex, 0).
            adapter.setSelectedSet(mSelectedOptionMap.get(getKey(positionIndex, 0)));
            adapter.setList(optionList);
            adapter.setListArray(optionListAll);
            adapter.setSubIndex(0);
            adapter.notifyDataSetChanged();
        }


        container.addView(recyclerView);
        return recyclerView;
    }

    /**
     * Drops the selections of every page, but resets the visible state only on the current page's
     * cached adapter.
     */
    public void clearAllSelected() {
        if (mSelectedOptionMap != null) {
            mSelectedOptionMap.clear();
        }
        LotteryOptionAdapter2 adapter;
        if ((adapter = cacheAdapter.get(String.valueOf(currentSelectedPosition))) != null) {
            adapter.clearAllSelected();
        }
    }


    /**
     * Starts from an empty map. The adapter is told the current sub-option's minZhu so it can pick
     * that many options; a page never instantiated has no cached adapter and nothing happens.
     */
    public void randomSelecte() {
        if (mSelectedOptionMap != null) {
            mSelectedOptionMap.clear();
        }
        LotteryOptionAdapter2 adapter;
        int minZhu = 0 ;
        JSONObject item = subOptionList.getJSONObject(currentSelectedPosition);
        if(item!=null){
            if(item.containsKey("minZhu")){
                minZhu = item.getInteger("minZhu");
            }
        }
        if ((adapter = cacheAdapter.get(String.valueOf(currentSelectedPosition))) != null) {
            adapter.randomSelecte(minZhu);
        }
    }


    /**
     * Builds one flat page of options. Every bean gets the first entry of mTitleNames as its
     * section title, so that list must not be empty.
     */
    private List<LotteryOptionBean> loadLotteryOptions(JSONObject item) {


        final List<LotteryOptionBean> list = new ArrayList<>();

        String lotteryType = ((LotteryActivity)mContext).getLotteryType();

        // For lottery types "8", "7" and "32", "data" is an object whose "text" and "num" arrays
        // are concatenated with text first, and either may be absent. Other types keep a plain
        // "data" array.
        if(lotteryType.equals("8")||lotteryType.equals("7")||lotteryType.equals("32")){
            JSONObject object = item.getJSONObject("data");
            JSONArray itemArray1 = object.getJSONArray("text");
            JSONArray itemArray2 = object.getJSONArray("num");

            if(itemArray1!=null){
                for (Object obj : itemArray1) {
                    LotteryOptionBean bean = new LotteryOptionBean();
                    JSONObject item0 = (JSONObject) obj;
                    bean.setTitle(item0.getString("title"));
                    bean.setSt(item0.getString("st"));
                    bean.setStTitle(mTitleNames.get(0));
                    bean.setValue(item0.getString("value"));
                    list.add(bean);
                }
            }

            if(itemArray2!=null){
                for (Object obj : itemArray2) {
                    LotteryOptionBean bean = new LotteryOptionBean();

                    JSONObject item0 = (JSONObject) obj;
                    bean.setTitle(item0.getString("title"));
                    bean.setSt(item0.getString("st"));
                    bean.setStTitle(mTitleNames.get(0));
                    bean.setValue(item0.getString("value"));
                    list.add(bean);
                }
            }
        }else {
            JSONArray itemArray = item.getJSONArray("data");
            for (Object obj : itemArray) {
                LotteryOptionBean bean = new LotteryOptionBean();

                JSONObject item0 = (JSONObject) obj;
                bean.setTitle(item0.getString("title"));
                bean.setSt(item0.getString("st"));
                bean.setStTitle(mTitleNames.get(0));
                bean.setValue(item0.getString("value"));
                list.add(bean);
            }
        }

        return list;
    }

    /**
     * In per-page mode objData is read as a flat array of options. In grouped mode each element is
     * a group, emitted as a header bean followed by its options.
     */
    private List<LotteryOptionBean> loadLotteryOptions(Object objData) {


        final List<LotteryOptionBean> list = new ArrayList<>();

        String lotteryType = ((LotteryActivity)mContext).getLotteryType();

        if(!isVShow){
            JSONArray jsonArray = (JSONArray)objData;
            for (Object obj : jsonArray) {
                LotteryOptionBean bean = new LotteryOptionBean();

                JSONObject item = (JSONObject) obj;
                bean.setTitle(item.getString("title"));
                bean.setSt(item.getString("st"));
                bean.setStTitle(mTitleNames.get(0));
                bean.setValue(item.getString("value"));
                list.add(bean);
            }
        }else{
            // Rebuilt on every call, so optionListAll always matches the most recently parsed
            // groups.
            if(optionListAll==null){
                optionListAll = new ArrayList<>();
            }else {
                optionListAll.clear();
            }
            JSONArray jsonArray = (JSONArray)objData;
            for (Object obj : jsonArray) {
                // For example, groups of 3 and 4 options give a returned list of 9 entries (2
                // headers plus 7 options) and optionListAll lists of sizes 3 and 4.
                LotteryOptionBean title = new LotteryOptionBean();

                JSONObject itemTitle = (JSONObject) obj;
                title.setTitle(itemTitle.getString("name"));
                title.setSt(itemTitle.getString("st"));
                title.setIsTitle(true);

                list.add(title);

                List<LotteryOptionBean> listIn = new ArrayList<>();
                if(lotteryType.equals("8")||lotteryType.equals("7")||lotteryType.equals("32")){
                    JSONObject object = itemTitle.getJSONObject("data");
                    JSONArray itemArray1 = object.getJSONArray("text");
                    JSONArray itemArray2 = object.getJSONArray("num");

                    if(itemArray1!=null){
                        for (Object obj1 : itemArray1) {
                            LotteryOptionBean bean = new LotteryOptionBean();
                            JSONObject item0 = (JSONObject) obj1;
                            bean.setTitle(item0.getString("title"));
                            bean.setSt(item0.getString("st"));
                            // In grouped mode each option's section title is the group's "st"
                            // rather than the first title name, so picks from different groups can
                            // be told apart.
                            bean.setStTitle(title.getSt());
                            bean.setValue(item0.getString("value"));
                            list.add(bean);
                            listIn.add(bean);

                        }
                    }

                    if(itemArray2!=null){
                        for (Object obj2 : itemArray2) {
                            LotteryOptionBean bean = new LotteryOptionBean();

                            JSONObject item0 = (JSONObject) obj2;
                            bean.setTitle(item0.getString("title"));
                            bean.setSt(item0.getString("st"));
                            bean.setStTitle(title.getSt());
                            bean.setValue(item0.getString("value"));
                            list.add(bean);
                            listIn.add(bean);
                        }
                    }
                }else {
                    // Unlike the flat parser, a group with no "data" array is tolerated and
                    // produces only its header.
                    JSONArray itemArray = itemTitle.getJSONArray("data");
                    if(itemArray!=null) {
                        for (Object obj3 : itemArray) {
                            LotteryOptionBean item3 = new LotteryOptionBean();

                            JSONObject item0 = (JSONObject) obj3;
                            item3.setTitle(item0.getString("title"));
                            item3.setSt(item0.getString("st"));
                            item3.setStTitle(title.getSt());
                            item3.setValue(item0.getString("value"));
                            item3.setIsTitle(false);
                            list.add(item3);
                            listIn.add(item3);
                        }
                    }
                }
                optionListAll.add(listIn);
            }
        }


        return list;
    }


    /**
     * The cached adapter for the position is kept, so its state is still there if the page is
     * created again.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Combines the play type index and page position into one map key, for example 3 and 2 give
     * 32.
     */
    private int getKey(int positionIndex, int position) {
        return positionIndex * 10 + position;
    }

    /**
     * Only records the position; the stored value picks the adapter for clearAllSelected and
     * randomSelecte and decides which page updates the bet sheet when it is instantiated.
     */
    public void onTabSelected(int position) {
        currentSelectedPosition = position;
    }
}
