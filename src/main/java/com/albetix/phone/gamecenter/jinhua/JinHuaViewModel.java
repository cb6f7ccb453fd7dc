/*
 * Flattens the game data's "ways" into one option list, giving each option a display type when its
 * title contains one of two keys. The finished list is handed to the inherited lotteryOptionsData
 * for observers.
 */
package com.albetix.phone.gamecenter.jinhua;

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

public class JinHuaViewModel extends BaseGameCenterOldStyleViewModel {

    /**
     * Substring keys, not exact titles: a title that contains a key matches it.
     */
    private static final Map<String, ItemTypesInfo> typeDefMap = new HashMap<>();

    static {
        typeDefMap.put("猜胜负", ItemTypesInfo.JINHUA_OPTIONS_1);
        typeDefMap.put("牌型", ItemTypesInfo.JINHUA_OPTIONS_2);
    }

    @Override
    protected void initGameContentData(JSONObject data) {
        JSONArray ways = data.getJSONArray("ways");
        List<LotteryOptionBean> lotteryOptions = new ArrayList<>();
        for (JSONObject jsonObject : (Iterable<JSONObject>) (Iterable) ways) {
            LotteryOptionBean[] temp = JSON.parseObject(jsonObject.getString("options"), LotteryOptionBean[].class);

            // Options match a type when their title contains the type's key
            for (LotteryOptionBean o : temp) {
                // Every key is checked with no break; if a title contains both keys, the one met
                // last in the HashMap's unspecified order wins. A title matching neither keeps
                // whatever type parsing left.
                for (Map.Entry<String, ItemTypesInfo> entry : typeDefMap.entrySet()) {
                    if (o.getTitle().contains(entry.getKey())) {
                        o.type = entry.getValue();
                    }
                }
            }
            lotteryOptions.addAll(Arrays.asList(temp));
        }
        // Options keep the order of their ways and, within a way, their array order.
        lotteryOptionsData.postValue(lotteryOptions);
    }
}
