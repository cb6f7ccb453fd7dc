/*
 * Turns a baccarat game-content JSON object into one flat option list. Each entry of "ways"
 * carries its options as a JSON string, which fastjson parses into beans. Every option is then
 * given the baccarat layout type, and the combined list is posted to lotteryOptionsData.
 */
package com.albetix.phone.gamecenter.bacaarat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.ItemTypesInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BaccaratViewModel extends BaseGameCenterOldStyleViewModel {
    @Override
    protected void initGameContentData(JSONObject dataObj) {

        JSONArray ways= dataObj.getJSONArray("ways");
        List<LotteryOptionBean> totalData=new ArrayList<>();

        // The double cast lets the fastjson array be iterated as JSONObjects, so each element must
        // be a JSON object.
        for(JSONObject item:(Iterable<JSONObject>) (Iterable) ways){
            List<LotteryOptionBean> list= Arrays.asList(JSON.parseObject(item.getString("options"), LotteryOptionBean[].class));
            totalData.addAll(list);
        }

        for (LotteryOptionBean item:totalData) {
            //设置布局
            item.type= ItemTypesInfo.BACAARAT_OPTIONS;
        }

        // postValue allows this to run off the main thread, and observers receive the list on the
        // main thread.
        lotteryOptionsData.postValue(totalData);
    }
}
