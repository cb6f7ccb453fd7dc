/*
 * Drives a ViewPager and a vertical tab bar from the "ways" array of a JSON config, one page per
 * way. The constructor reads each way's "name" and "st" into two parallel lists, and the tabs show
 * "st". Each page that is inflated holds an inner ViewPager and TabLayout fed by a
 * LotteryOptionPagerAdapterContent built from the way's "options". That content adapter is cached
 * by position, so it and its selections outlive the page view. onTabSelected, clearAllSelected and
 * randomSelecte act on the cached content of currentSelectedPosition and report through the
 * OnOptionSelectCallback.
 */
package com.albetix.phone.gamecenter.marksix;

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
import com.albetix.phone.bean.LotteryOptionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

public class LotteryOptionPagerAdapter extends PagerAdapter implements TabAdapter {
    JSONObject mData;
    LayoutInflater mInflater;
    private List<String> mTitleStr;
    private List<String> mNames;
    private Context mContext;
    /**
     * In this class the map is only cleared and read, so the lookup in clearAllSelected yields
     * null.
     */
    private Map<Integer, Set<LotteryOptionBean>> mSelectedOptionMap;
    /**
     * Keyed by String.valueOf(position) and never evicted, so a page that is inflated again reuses
     * its earlier content adapter.
     */
    private Map<String,LotteryOptionPagerAdapterContent> cacheAdapter;
    private String mLotteryType;
    private LotteryOptionPagerAdapterContent.OnOptionSelectCallback optionSelectCallback;

    /**
     * The page that clearAllSelected and randomSelecte act on.
     */
    private int currentSelectedPosition = 0;


    public LotteryOptionPagerAdapter(Context context, JSONObject json, String lotteryType, LotteryOptionPagerAdapterContent.OnOptionSelectCallback callback){
        mData = json;
        mContext = context;
        mLotteryType = lotteryType;
        mInflater=LayoutInflater.from(context);
        mTitleStr = new ArrayList<>();
        mNames = new ArrayList<>();
        mSelectedOptionMap = new HashMap<>();
        cacheAdapter = new HashMap<>();
        optionSelectCallback = callback;
        // An exception partway through leaves the entries read before it, so getCount may be less
        // than the array length.
        try {
            JSONArray ways = mData.getJSONArray("ways");
            for(JSONObject w: (Iterable<JSONObject>) (Iterable) ways){
                mNames.add(w.getString("name"));
                mTitleStr.add(w.getString("st"));
            }
        } catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public int getCount() {
        // mNames is filled in step with the titles, so both lists are read with the same index.
        return mTitleStr.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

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
        return new ITabView.TabTitle.Builder().setContent(mTitleStr.get(position)).setTextSize(11).setTextColor(Color.parseColor("#ffffff"),Color.parseColor("#000000")).build();
    }

    @Override
    public ITabView.TabBadge getBadge(int i) {
        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent; it is added to the container at the end and returned as the
        // page key, which matches the identity check in isViewFromObject.
        View mViewItem = mInflater.inflate(R.layout.view_mark_six_lottery_option, null);
        List<String> npList = new ArrayList<>();
        JSONArray example=new JSONArray();
        JSONObject js=(JSONObject) mData.getJSONArray("ways").get(position);
        Object optionsJs =  js.get("options");

        // options may be an array or an object. An object's keys, except "说明", become {name: key,
        // st: key, data: array} entries.
        if (optionsJs instanceof JSONArray){
            example = (JSONArray) optionsJs;
        }else if (optionsJs instanceof JSONObject){
            JSONObject jsos= (JSONObject) optionsJs;
            for (String key:jsos.keySet()) {
                if (key.equals("说明"))continue;
                JSONArray jsonArray=jsos.getJSONArray(key);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("name",key);
                jsonObject.put("st",key);

                jsonObject.put("data",jsonArray);
                example.add(jsonObject);

            }
        }




        // Only entries with a non-null "name" contribute their "st", which becomes an inner tab
        // title. In the object form, name and st are both the key.
        for(JSONObject o : (Iterable<JSONObject>) (Iterable) example){
            if(o.getString("name") != null) {
                npList.add(o.getString("st"));
            }
        }


        String lotteryName = mNames.get(position);
        String title = mTitleStr.get(position);

        // The non-short-circuit | evaluates every comparison, but the result equals the one from
        // ||.
        boolean isGuessType = lotteryName.equals("猜数字")|lotteryName.equals("猜双面")|lotteryName.equals("猜车号")|lotteryName.equals("冠亚和")|lotteryName.equals("猜龙虎")|lotteryName.equals("正码1-6");
        // Vertical mode also needs at least one inner title.
        boolean isVShow =(lotteryName.equals("正1-6龙虎")| isGuessType) && npList.size()>0;

        LotteryOptionPagerAdapterContent adapterContent;
        String key=String.valueOf(position);
        ViewPager viewPager = mViewItem.findViewById(R.id.viewpagersss);
        // A cached instance keeps the isVShow and options it was built with, so its isVShow field
        // is reassigned on each inflation below.
        adapterContent = cacheAdapter.get(key);

        if (adapterContent == null) {
            List<String> titleStrs = new ArrayList<>();
            titleStrs.add(title);
            adapterContent =  new LotteryOptionPagerAdapterContent(mContext,isVShow,mData, example,npList, titleStrs,position,optionSelectCallback,mLotteryType);
            cacheAdapter.put(key,adapterContent);
        }

        TabLayout tabLayout = mViewItem.findViewById(R.id.tab_layout);
        if (isVShow==true){
            tabLayout.setVisibility(View.GONE);
            adapterContent.isVShow=isVShow;
            tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        }else {
            adapterContent.isVShow=isVShow;
            // With one inner title or none, the tabs are hidden and the way's "st" is shown in the
            // title TextView.
            if (npList.size() > 1) {
                tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
            } else {
                TextView textView = mViewItem.findViewById(R.id.title);
                tabLayout.setSelectedTabIndicatorColor(Color.alpha(0));
                tabLayout.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
            }
        }



        viewPager.setAdapter(adapterContent);
        // The tabs take their titles from adapterContent. The added listener forwards each tab
        // switch to the content adapter.
        tabLayout.setupWithViewPager(viewPager);
        LotteryOptionPagerAdapterContent finalOpAdapter = adapterContent;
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


    /**
     * Clearing runs before the position changes, so it clears the page being left. The callback
     * then reports the new page's title and name.
     */
    public void onTabSelected(int position){
        clearAllSelected();
        currentSelectedPosition = position;
        if(optionSelectCallback != null){
            // clearAllSelected just emptied the map, so the new page has no selected set.
            optionSelectCallback.setOptionBeanSet(null,mTitleStr.get(currentSelectedPosition),mNames.get(currentSelectedPosition));
        }
    }

    public void clearAllSelected(){
        if(mSelectedOptionMap != null){
            mSelectedOptionMap.clear();
        }
        LotteryOptionPagerAdapterContent adapterContent ;
        adapterContent = cacheAdapter.get(String.valueOf(currentSelectedPosition));
        if(adapterContent != null){
            adapterContent.clearAllSelected();
        }
        if(optionSelectCallback != null){
            // Clamps a position past the end down to the last way.
            if(currentSelectedPosition >= mNames.size()){
                currentSelectedPosition = mNames.size()-1;
            }
            optionSelectCallback.setOptionBeanSet(mSelectedOptionMap.get(getKey(currentSelectedPosition,0)),mTitleStr.get(currentSelectedPosition),mNames.get(currentSelectedPosition));
        }
    }

    public void randomSelecte(){
        if(mSelectedOptionMap != null){
            mSelectedOptionMap.clear();
        }
        LotteryOptionPagerAdapterContent adapterContent;
        adapterContent = cacheAdapter.get(String.valueOf(currentSelectedPosition));
        if(adapterContent != null){
            adapterContent.randomSelecte();
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only the view is removed; the cached content adapter stays for later reuse.
        container.removeView((View) object);
    }

    /**
     * For example, sub 2 and index 3 give 23; keys stay distinct only while index is 0..9.
     */
    private int getKey(int sub, int index){
        return sub*10 + index;
    }

}
