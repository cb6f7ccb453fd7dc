/*
 * Turns the server's game data into one flat list of LotteryOptionBean items, each tagged with the
 * ItemTypesInfo that picks its layout, and posts it to the inherited lotteryOptionsData. Ways are
 * matched by name against typeDefMap, and a way with no entry is dropped along with all its
 * options. Within the "猜总和" way, the titles in line4NList are split off into SICBO_LINE_4_N.
 */
package com.albetix.phone.gamecenter.sicbo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.bean.LiveReceiveGiftBean;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.ItemTypesInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SicboViewModel extends BaseGameCenterOldStyleViewModel {
    /**
     * Way name to the item type given to every option of that way; only these four ways reach the
     * list.
     */
    private static final Map<String, ItemTypesInfo> typeDefMap = new HashMap<>();

    static {
        typeDefMap.put("猜单骰", ItemTypesInfo.SICBO_LINE_6_1);
        typeDefMap.put("猜对子", ItemTypesInfo.SICBO_LINE_6_2);
        typeDefMap.put("猜围骰", ItemTypesInfo.SICBO_LINE_6_3);
        typeDefMap.put("猜总和", ItemTypesInfo.SICBO_LINE_7_N);
    }

    /**
     * Titles inside the "猜总和" way that get SICBO_LINE_4_N instead of that way's SICBO_LINE_7_N.
     */
    private static final List<String> line4NList = new ArrayList<>();

    static {
        line4NList.add("总和_大");
        line4NList.add("总和_小");
        line4NList.add("总和_双");
        line4NList.add("总和_单");
    }

    @Override
    protected void initGameContentData(JSONObject data) {
        JSONArray array = data.getJSONArray("ways");
        ArrayList items = new ArrayList<>();
        // The double cast treats every element of "ways" as a JSONObject; an element of another
        // type throws ClassCastException here.
        for (JSONObject obj : (Iterable<JSONObject>) (Iterable) array) {
            String way_name = obj.getString("name");
            ItemTypesInfo itemTypesInfo = typeDefMap.get(way_name);
            if (itemTypesInfo != null) {
                LotteryOptionBean[] optionBeans = JSON.parseObject(obj.getString("options"), LotteryOptionBean[].class);
                for (LotteryOptionBean bean : optionBeans) {
                    // Example: in "猜总和" an option titled "总和_大" becomes SICBO_LINE_4_N, while a
                    // title not in line4NList keeps SICBO_LINE_7_N; options of the other three
                    // ways all take their way's type.
                    if (Objects.equals(way_name, "猜总和")) {
                        if (line4NList.contains(bean.getTitle())) {
                            bean.type = ItemTypesInfo.SICBO_LINE_4_N;
                        }
                        else {
                            bean.type = itemTypesInfo;
                        }
                    }
                    else {
                        bean.type = itemTypesInfo;
                    }
                }
                // The list keeps way order, then option order within each way.
                items.addAll(Arrays.asList(optionBeans));
            }
        }
        lotteryOptionsData.postValue(items);
    }

    @Override
    public void onSendCommandOrToy(LiveReceiveGiftBean liveReceiveGiftBean) {

    }
}
