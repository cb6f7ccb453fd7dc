/*
 * Turns the wheel game's "ways" data into one flat list of LotteryOptionBean items and posts it to
 * the inherited lotteryOptionsData. Unlike the sic bo model, no way is skipped: every option of
 * every way is kept. Each option's layout type comes from its own title, not from the way's name.
 */
package com.albetix.phone.gamecenter.wheel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.ItemTypesInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class WheelViewModel extends BaseGameCenterOldStyleViewModel {
    /**
     * Option title to item type: three titles map to WHEEL_OPTIONS_2, four to WHEEL_OPTIONS_1 and
     * one to WHEEL_OPTIONS_3.
     */
    private static Map<String, ItemTypesInfo> typeDefMap = new HashMap<>();

    static {
        typeDefMap.put("点数_1-12", ItemTypesInfo.WHEEL_OPTIONS_2);
        typeDefMap.put("点数_13-24", ItemTypesInfo.WHEEL_OPTIONS_2);
        typeDefMap.put("点数_25-36", ItemTypesInfo.WHEEL_OPTIONS_2);
        typeDefMap.put("颜色_黑色", ItemTypesInfo.WHEEL_OPTIONS_1);
        typeDefMap.put("颜色_红色", ItemTypesInfo.WHEEL_OPTIONS_1);
        typeDefMap.put("点数_大", ItemTypesInfo.WHEEL_OPTIONS_1);
        typeDefMap.put("点数_小", ItemTypesInfo.WHEEL_OPTIONS_1);
        typeDefMap.put("点数_0", ItemTypesInfo.WHEEL_OPTIONS_3);
    }


    @Override
    protected void initGameContentData(JSONObject data) {
        JSONArray array = data.getJSONArray("ways");
        ArrayList items = new ArrayList<>();
        for (JSONObject obj : (Iterable<JSONObject>) (Iterable) array) {
            LotteryOptionBean[] optionBeans = JSON.parseObject(obj.getString("options"), LotteryOptionBean[].class);
            for (LotteryOptionBean bean : optionBeans) {
                // Example: "点数_13-24" gives WHEEL_OPTIONS_2 and "颜色_红色" gives WHEEL_OPTIONS_1; any
                // title not among the eight keys, a null one included, falls back to
                // WHEEL_OPTIONS_4.
                ItemTypesInfo itemTypesInfo = typeDefMap.get(bean.getTitle());
                if (itemTypesInfo != null) {
                    bean.type = itemTypesInfo;
                }
                else {
                    bean.type = ItemTypesInfo.WHEEL_OPTIONS_4;
                }
            }
            // Options are appended in way order, then option order within each way.
            items.addAll(Arrays.asList(optionBeans));
        }
        lotteryOptionsData.postValue(items);
    }
}
