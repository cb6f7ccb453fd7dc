/*
 * Builds the ONE_CAR bet list from the "ways" JSON. Each way's "options" string is parsed into
 * groups, and only groups whose "name" is in mSupportName are kept. Each kept group's "data"
 * string becomes beans typed by their titles. The flat list, in way then group order, is posted to
 * lotteryOptionsData.
 */
package com.albetix.phone.gamecenter.onecar;

import android.util.Log;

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

public class OneCarViewModel extends BaseGameCenterOldStyleViewModel {

    /**
     * Holds only "冠军", so every other group in the payload is skipped.
     */
    private static final List<String> mSupportName = new ArrayList<>();
    /**
     * Keys are "冠军_" plus an outcome and are matched against each bean's title. For example,
     * "冠军_龙" gets ONECAR_OPTIONS_3 and "冠军_大单" gets ONECAR_OPTIONS_1.
     */
    private static final Map<String, ItemTypesInfo> typeDefMap = new HashMap<>();
    static {
        mSupportName.add("冠军");

        typeDefMap.put("冠军_大", ItemTypesInfo.ONECAR_OPTIONS_1);
        typeDefMap.put("冠军_小", ItemTypesInfo.ONECAR_OPTIONS_1);
        typeDefMap.put("冠军_双", ItemTypesInfo.ONECAR_OPTIONS_1);
        typeDefMap.put("冠军_单", ItemTypesInfo.ONECAR_OPTIONS_1);
        typeDefMap.put("冠军_大单", ItemTypesInfo.ONECAR_OPTIONS_1);
        typeDefMap.put("冠军_大双", ItemTypesInfo.ONECAR_OPTIONS_1);
        typeDefMap.put("冠军_小单", ItemTypesInfo.ONECAR_OPTIONS_1);
        typeDefMap.put("冠军_小双", ItemTypesInfo.ONECAR_OPTIONS_1);

        typeDefMap.put("冠军_龙", ItemTypesInfo.ONECAR_OPTIONS_3);
        typeDefMap.put("冠军_虎", ItemTypesInfo.ONECAR_OPTIONS_3);
    }
    @Override
    protected void initGameContentData(JSONObject object) {
        JSONArray jsonArray = object.getJSONArray("ways");
        List<LotteryOptionBean> resultList = new ArrayList<>();
        for (Object o : jsonArray) {
            JSONObject ways = (JSONObject) o;
            // "options" is read as a string holding a JSON array of group objects, each with
            // "name" and "data", and is parsed a second time here.
            JSONArray jsonObjects = JSON.parseArray(ways.getString("options"));
            for (Object item : jsonObjects) {
                JSONObject jsonObject = (JSONObject) item;
                String optionTitle = jsonObject.getString("name");
                if (mSupportName.contains(optionTitle)) {
                    String optionContent = jsonObject.getString("data");
                    Log.e("test", optionContent);
                    // "data" is itself a JSON string, parsed straight into a bean array.
                    LotteryOptionBean[] lotteryOptionBeans = JSON.parseObject(optionContent, LotteryOptionBean[].class);

                    // 未在 typeDefMap 中的选项使用 ONECAR_OPTIONS_2
                    for (LotteryOptionBean lotteryOptionBean : lotteryOptionBeans) {
                        ItemTypesInfo type = typeDefMap.get(lotteryOptionBean.getTitle());
                        if (type == null) {
                            type = ItemTypesInfo.ONECAR_OPTIONS_2;
                        }
                        lotteryOptionBean.type = type;
                    }

                    resultList.addAll(Arrays.asList(lotteryOptionBeans));
                }
            }
        }
        lotteryOptionsData.postValue(resultList);
    }
}
