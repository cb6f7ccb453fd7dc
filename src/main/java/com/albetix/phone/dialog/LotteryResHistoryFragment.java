/*
 * Shows a bottom-sheet dialog of past lottery draw results for one game type, which must be set
 * through setType before the dialog is shown. onActivityCreated picks an adapter and a row of
 * subtype tabs from that type, then requests page 0. Swipe-to-refresh, the endless scroll listener
 * and tab clicks each call one of two loadData overloads. The one-argument overload reads
 * getOpenHistory, giving JSON objects for type 10 and beans otherwise. The two-argument overload
 * reads getOpenAwardList for the current subtype. Each response is appended to mList1 or mList2,
 * which is cleared first on page 0, then de-duplicated and sorted by issue before it goes to the
 * adapter.
 */
package com.albetix.phone.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.R;
import com.albetix.phone.adapter.LotteryNiuParentAdapter;
import com.albetix.phone.adapter.LotteryResAdapter;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.custom.EndLessOnScrollListener;
import com.albetix.phone.http.HttpCallback;
import com.albetix.phone.http.HttpUtil;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * mType must be set before onActivityCreated runs, since the layout, adapter, tabs and requests
 * are all chosen from it there.
 */
public class LotteryResHistoryFragment extends AbsDialogFragment {
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private LotteryResAdapter mAdapter;
    /**
     * Rows for every type except 10, shared by both loadData overloads. removeDupliByIssue
     * replaces this field with a new list on each load.
     */
    private List<LotteryResBean> mList1;
    /**
     * Rows for type 10, kept as raw JSON objects for LotteryNiuParentAdapter.
     * removeDupliByJsonIssue replaces this field with a new list on each load.
     */
    private List<JSONObject> mList2;
    LotteryNiuParentAdapter mNiuAdapter;
    private ImageView ivBack;

    private LinearLayout mdes;

    /**
     * Maps each localized tab title to the subtype code sent to getOpenAwardList. It is filled in
     * onActivityCreated before the navigator builds any title.
     */
    private Map<String, String> mNameTypeMap = new HashMap<>();
    /**
     * Subtype of the selected tab. It is null before any tab is clicked, and it stays null for
     * type 10, whose only title is not a key in mNameTypeMap.
     */
    private String mSubType;

    private String mType;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_lottery_res_history;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Makes a full-width sheet 500dp tall, anchored to the bottom. The params are written back
        // after fullScreen runs, so their values are applied last.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DpUtil.dp2px(500);
        params.gravity = Gravity.BOTTOM;
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        fullScreen(window);
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mList1 = new ArrayList<>();
        mList2 = new ArrayList<>();
        ivBack = (ImageView) mRootView.findViewById(R.id.iv_back);
        mdes = (LinearLayout) mRootView.findViewById(R.id.des);

        mRefreshLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.layout_swipe_refresh);
        mRecyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Types 28 to 31 hide the des header.
        if (getType().equals("28")|getType().equals("30")|getType().equals("29")|getType().equals("31")) {
            mdes.setVisibility(View.GONE);
        }
        // Type 10 creates only mNiuAdapter and every other type creates only mAdapter, so exactly
        // one adapter field is non-null.
        if(getType()!=null&&getType().equals("10")){
            mNiuAdapter = new LotteryNiuParentAdapter();
            mRecyclerView.setAdapter(mNiuAdapter);
        }else{
            mAdapter = new LotteryResAdapter(mContext);
            mRecyclerView.setAdapter(mAdapter);
        }

        EndLessOnScrollListener endLessOnScrollListener = new EndLessOnScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // Types 10 and 28 to 31 page through getOpenHistory, and the rest page through
                // getOpenAwardList with the current subtype.
                if (pagesThroughOpenHistory()) {
                    loadData(currentPage);
                } else {
                    loadData(mSubType, currentPage);
                }
            }
        };
        // Refresh resets the scroll listener and reloads page 0 through the same overload that
        // onLoadMore would use. setRefreshing(false) runs right after the request call, not from
        // its callback.
        mRefreshLayout.setOnRefreshListener(() -> {
            endLessOnScrollListener.clearAll();
            if (pagesThroughOpenHistory()) {
                loadData(0);
            } else {
                loadData(mSubType, 0);
            }
            mRefreshLayout.setRefreshing(false);
        });
        mRecyclerView.addOnScrollListener(endLessOnScrollListener);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mNameTypeMap.put(WordUtil.getString(R.string.LobbyOpenHistory_Type_Number), "1");
        mNameTypeMap.put(WordUtil.getString(R.string.LobbyOpenHistory_Type_Size), "2");
        mNameTypeMap.put(WordUtil.getString(R.string.LobbyOpenHistory_Type_SingleDouble), "3");
        mNameTypeMap.put(WordUtil.getString(R.string.LobbyOpenHistory_Type_total), "4");
        mNameTypeMap.put(WordUtil.getString(R.string.LobbyOpenHistory_Type_Tema), "5");
        mNameTypeMap.put(WordUtil.getString(R.string.LobbyOpenHistory_Type_WinnerDragonTiger), "6");
        List<String> nameList;
        // For type 9 the tabs are Number, Size, SingleDouble and WinnerDragonTiger, which map
        // through mNameTypeMap to subtypes 1, 2, 3 and 6. For type 7 they are Number, total and
        // Tema, which map to 1, 4 and 5. Type 10's single Open_result title has no entry in the
        // map.
        if (mType != null && (mType.equals("9") || mType.equals("14"))) {
            nameList = Arrays.asList(WordUtil.getString(R.string.LobbyOpenHistory_Type_Number),
                    WordUtil.getString(R.string.LobbyOpenHistory_Type_Size),
                    WordUtil.getString(R.string.LobbyOpenHistory_Type_SingleDouble),
                    WordUtil.getString(R.string.LobbyOpenHistory_Type_WinnerDragonTiger));
        }else if(mType != null && (mType.equals("8") || mType.equals("32")|| mType.equals("7"))){
            nameList = Arrays.asList(WordUtil.getString(R.string.LobbyOpenHistory_Type_Number),
                    WordUtil.getString(R.string.LobbyOpenHistory_Type_total),
                    WordUtil.getString(R.string.LobbyOpenHistory_Type_Tema)
                    );
        } else if(mType != null&&mType.equals("10")){
            nameList = Arrays.asList(WordUtil.getString(R.string.LobbyOpenHistory_Open_result));
        }else {
            nameList = Arrays.asList(WordUtil.getString(R.string.LobbyOpenHistory_Type_Number),
                    WordUtil.getString(R.string.LobbyOpenHistory_Type_Size),
                    WordUtil.getString(R.string.LobbyOpenHistory_Type_SingleDouble),
                    WordUtil.getString(R.string.LobbyOpenHistory_Type_total)
            );
        }

        // No ViewPager is attached, so the title click handler moves the indicator by hand.
        MagicIndicator magicIndicator = (MagicIndicator) mRootView.findViewById(R.id.magic_indicator);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return nameList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#e94220"));
                simplePagerTitleView.setText(nameList.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Moves the highlight to this tab, then maps its title to a subtype code.
                        // Only types that page by subtype reset paging and fetch page 0 for the
                        // new subtype.
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0, 0);
                        mSubType = mNameTypeMap.get(nameList.get(index));
                        if (!pagesThroughOpenHistory()) {
                            endLessOnScrollListener.clearAll();
                            loadData(mSubType, 0);
                        }

                    }
                });
                // Clicking the first tab while it is built selects it and sets mSubType. For types
                // other than 10 and 28 to 31 this also sends a subtype request, separate from the
                // loadData(0) call at the end of onActivityCreated.
                if (index == 0) {
                    simplePagerTitleView.performClick();
                }
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator wrapPagerIndicator = new WrapPagerIndicator(context);
                wrapPagerIndicator.setFillColor(Color.parseColor("#ebe4e3"));
                return wrapPagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Requests page 0 from getOpenHistory for every type, including types also loaded by
        // subtype through the first tab's click. Both callbacks clear mList1 on page 0, so the
        // list holds whichever of those responses is handled last.
        loadData(0);
    }

    /**
     * True for types 10, 28, 29, 30 and 31, which page through getOpenHistory rather than
     * getOpenAwardList by subtype. False when the type is null.
     */
    private boolean pagesThroughOpenHistory() {
        return getType() != null && (getType().equals("10")|getType().equals("28")|getType().equals("29")|getType().equals("30")|getType().equals("31"));
    }

    /**
     * Fetches one page of getOpenHistory and appends it to mList1 or mList2 depending on the type,
     * and page 0 replaces the list. A parse failure, such as a missing list key, is caught and
     * printed, and the adapter is then not notified.
     */
    private void loadData(int currentPage) {
        HttpUtil.getOpenHistory(getType(),currentPage, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // info[0] holds the JSON body, and a null or empty info is ignored.
                if (info != null && info.length > 0) {
                    try {
                        JSONObject object = JSON.parseObject(info[0]);
                        if(getType()!=null&&getType().equals("10")){
                            JSONArray jsonArray = object.getJSONArray("list");
                            List<JSONObject> list = new ArrayList<>();
                            for (int i=0; i<jsonArray.size();i++){
                                JSONObject object1 = (JSONObject) jsonArray.get(i);
                                list.add(object1);
                            }
                            // Clearing on page 0 before appending makes refresh and the first load
                            // replace the rows rather than extend them.
                            if (currentPage == 0) {
                                mList2.clear();
                            }
                            mList2.addAll(list);
                            // Dedup replaces mList2 with a new list, so the adapter must be handed
                            // the field as read after this call, not the local list.
                            removeDupliByJsonIssue(mList2);
                            mNiuAdapter.setNewData(mList2);
                            mNiuAdapter.notifyDataSetChanged();
                        }else{
                            LotteryResBean[] listJson = JSON.parseObject(object.getString("list"), LotteryResBean[].class);
                            // Rows from getOpenHistory are drawn with the game type itself,
                            // whereas the subtype path may pass other.
                            mAdapter.setType(getType());
                            if (currentPage == 0) {
                                mList1.clear();
                            }
                            mList1.addAll(Arrays.asList(listJson));
                            removeDupliByIssue(mList1);
                            mAdapter.setList(mList1);
                            mAdapter.notifyDataSetChanged();
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Works on mList1 whatever list is passed. The TreeSet is filled from the argument first,
     * which is needed because callers pass mList1 itself, then mList1 is emptied and replaced by a
     * new ArrayList of the set. Issues are compared as strings in descending order. For issues
     * 1003, 1001 and 1003 the result is 1003, 1001, and the first 1003 added is kept because
     * TreeSet ignores an equal element.
     */
    public void removeDupliByIssue(List<LotteryResBean> list) {
        //通过TreeSet去除issue相同的对象，并按issue降序排列
        Set<LotteryResBean> set = new TreeSet<LotteryResBean>(new Comparator<LotteryResBean>() {
            @Override
            public int compare(LotteryResBean o1, LotteryResBean o2) {
                return o2.getIssue().compareTo(o1.getIssue());
            }
        });
        set.addAll(list);
        mList1.clear();
        mList1 = new ArrayList<LotteryResBean>(set);
    }
    /**
     * Does the same as removeDupliByIssue for mList2, reading the issue key of each JSON object.
     */
    public void removeDupliByJsonIssue(List<JSONObject> list) {
        //通过TreeSet去除issue相同的对象，并按issue降序排列
        Set<JSONObject> set = new TreeSet<JSONObject>(new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject o1, JSONObject o2) {
                return o2.getString("issue").compareTo(o1.getString("issue"));
            }
        });
        set.addAll(list);
        mList2.clear();
        mList2 = new ArrayList<JSONObject>(set);
    }
    /**
     * Fetches one page of getOpenAwardList for the game type and subType, always into mList1 and
     * mAdapter. Every caller checks pagesThroughOpenHistory first, so this is reached only for
     * types other than 10 and 28 to 31.
     */
    private void loadData(String subType, int currentPage) {
        HttpUtil.getOpenAwardList(getType(),subType, currentPage, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    try {
                        JSONObject data = JSON.parseObject(info[0]);
                        LotteryResBean[] listJson = JSON.parseObject(data.getString("list"), LotteryResBean[].class);
                        if (currentPage == 0) {
                            mList1.clear();
                        }
                        mList1.addAll(Arrays.asList(listJson));
                        removeDupliByIssue(mList1);
                        mAdapter.setList(mList1);
                            // Subtype 1, the Number tab, is drawn as the game type. Every other
                            // subtype, including null, is drawn with adapter type other.
                            if(subType!=null&&subType.equals("1")){
                                mAdapter.setType(getType());
                            }else{
                                mAdapter.setType("other");
                            }

                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels by the names of the two request methods this dialog calls, before the parent
        // teardown runs.
        HttpUtil.cancel("getOpenHistory");
        HttpUtil.cancel("getOpenAwardList");
        super.onDestroy();
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
