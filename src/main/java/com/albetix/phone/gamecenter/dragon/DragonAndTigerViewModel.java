/*
 * Turns the game data's "ways" array into one flat list of option beans, giving each option a
 * display type looked up by its exact title. The static table below is read for every option, and
 * the finished list is handed to the inherited lotteryOptionsData so observers get the options in
 * the order the ways and their options arrived.
 */
package com.albetix.phone.gamecenter.dragon;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.ItemTypesInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DragonAndTigerViewModel extends BaseGameCenterOldStyleViewModel {


    /**
     * Exact-title lookup table: three titles map to DRAGON_OPTIONS_1 and four to DRAGON_OPTIONS_2;
     * any other title gets no entry.
     */
    private static Map<String, ItemTypesInfo> typeDefMap = new HashMap<>();

    static {
        typeDefMap.put("龙虎_龙", ItemTypesInfo.DRAGON_OPTIONS_1);
        typeDefMap.put("龙虎_和", ItemTypesInfo.DRAGON_OPTIONS_1);
        typeDefMap.put("龙虎_虎", ItemTypesInfo.DRAGON_OPTIONS_1);

        typeDefMap.put("龙虎_龙单", ItemTypesInfo.DRAGON_OPTIONS_2);
        typeDefMap.put("龙虎_龙双", ItemTypesInfo.DRAGON_OPTIONS_2);
        typeDefMap.put("龙虎_虎双", ItemTypesInfo.DRAGON_OPTIONS_2);
        typeDefMap.put("龙虎_虎单", ItemTypesInfo.DRAGON_OPTIONS_2);
    }

    @Override
    protected void initGameContentData(JSONObject data) {
        JSONArray ways = data.getJSONArray("ways");
        List<LotteryOptionBean> lotteryOptions = new ArrayList<>();
        // The raw double cast lets the loop take each element as a JSONObject, so every element of
        // "ways" must really be a JSONObject.
        for (JSONObject jsonObject : (Iterable<JSONObject>) (Iterable) ways) {
            // Each way stores its options as a JSON string, which is parsed again into a bean
            // array.
            LotteryOptionBean[] temp = JSON.parseObject(jsonObject.getString("options"), LotteryOptionBean[].class);
            for (LotteryOptionBean o : temp) {
                ItemTypesInfo type = typeDefMap.get(o.getTitle());
                if (type != null) {
                    o.type = type;
                } else {
                    // Titles not in the table fall back to WHEEL_OPTIONS_4; for example "龙虎_龙单"
                    // gets DRAGON_OPTIONS_2, while a title of "X" gets WHEEL_OPTIONS_4.
                    o.type = ItemTypesInfo.WHEEL_OPTIONS_4;
                }
            }

            lotteryOptions.addAll(Arrays.asList(temp));
        }
        lotteryOptionsData.postValue(lotteryOptions);
    }

}
