/*
 * Parses the SHISHI "ways" JSON into two aligned lists for the fragment. tabsData holds one name
 * per way, and optionsData holds one ShiShiOptionsWrapperBean per way at the same index. Inside
 * each wrapper, tabs and options are also aligned: an entry carrying "data" becomes its own
 * sub-tab, and entries without it are gathered into one trailing sub-tab. getSelectOptions walks
 * this same structure to find the chosen beans.
 */
package com.albetix.phone.gamecenter.shishi;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.ItemTypesInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShiShiViewModel extends BaseGameCenterOldStyleViewModel {

    public MutableLiveData<List<String>> tabsData = new MutableLiveData<>();

    public MutableLiveData<List<ShiShiOptionsWrapperBean>> optionsData = new MutableLiveData<>();

    @Override
    protected void initGameContentData(JSONObject data) {
        JSONArray jsonArray = data.getJSONArray("ways");
        ArrayList<String> tabs = new ArrayList<>();
        ArrayList<ShiShiOptionsWrapperBean> optionBeans = new ArrayList<>();
        for (Object o : jsonArray) {
            JSONObject ways = (JSONObject) o;
            JSONArray jsonOptions = ways.getJSONArray("options");

            ShiShiOptionsWrapperBean wrapper = new ShiShiOptionsWrapperBean();
            ArrayList<String> tempTabs = new ArrayList<>();
            ArrayList<ArrayList<LotteryOptionBean>> tempOptions = new ArrayList<>();

            ArrayList<LotteryOptionBean> noTabOptions = new ArrayList<>();
            for (Object option : jsonOptions) {
                JSONObject jsonOption = (JSONObject) option;
                // An entry counts as a sub-tab whenever "data" is present, whatever its value
                // type; its "name" becomes the sub-tab title.
                boolean hasOptions = jsonOption.get("data") != null;
                if (hasOptions) {
                    String optionName = jsonOption.getString("name");
                    tempTabs.add(optionName);

                    // "data" is read as a string and parsed into a bean array; every bean, tabbed
                    // or loose, gets MARK_SIX_TEXT.
                    LotteryOptionBean[] lotteryOptionBeans = JSON.parseObject(jsonOption.getString("data"), LotteryOptionBean[].class);
                    for (int i = 0, length2 = lotteryOptionBeans.length; i < length2; i++) {
                        LotteryOptionBean lotteryOptionBean = lotteryOptionBeans[i];
                        lotteryOptionBean.type = ItemTypesInfo.MARK_SIX_TEXT;
                    }
                    tempOptions.add(new ArrayList<>(Arrays.asList(lotteryOptionBeans)));
                } else {
                    // A loose entry is itself one bean: its whole JSON object is re-serialized and
                    // parsed as a LotteryOptionBean.
                    LotteryOptionBean bean = JSON.parseObject(jsonOption.toJSONString(), LotteryOptionBean.class);
                    bean.type = ItemTypesInfo.MARK_SIX_TEXT;
                    noTabOptions.add(bean);
                }
            }
            String waysName = ways.getString("name");
            // Loose options get a tab named after the way whenever any entry lacked "data".
            // For example, [loose, tab A] yields tab A followed by the way's tab.
            if (!noTabOptions.isEmpty()) {
                tempTabs.add(waysName);
                tempOptions.add(noTabOptions);
            }

            wrapper.tabs = tempTabs;
            wrapper.options = tempOptions;
            // The left tab uses the way name even when no loose sub-tab was added.
            tabs.add(waysName);
            optionBeans.add(wrapper);
        }
        // Tabs are posted before options, and both reach observers on the main thread.
        tabsData.postValue(tabs);
        optionsData.postValue(optionBeans);
    }

    /**
     * Reads the current optionsData value, so the result is empty before the first post. Otherwise
     * it holds the beans with isSelected set, in way, sub-tab, option order.
     */
    public ArrayList<LotteryOptionBean> getSelectOptions() {
        ArrayList<LotteryOptionBean> selectOptions = new ArrayList<>();
        List<ShiShiOptionsWrapperBean> data = optionsData.getValue();
        if (data != null) {
            for (ShiShiOptionsWrapperBean wrapper : data) {
                for (ArrayList<LotteryOptionBean> optionBeans : wrapper.options) {
                    for (LotteryOptionBean bean : optionBeans) {
                        if (bean.isSelected) {
                            selectOptions.add(bean);
                        }
                    }
                }
            }
        }
        return selectOptions;
    }
}
