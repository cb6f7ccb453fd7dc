/*
 * Turns the game content JSON into per-tab option lists for a tabbed betting screen.
 * initGameContentData reads each entry of "ways", uses only the first element of its "options",
 * and parses the "text" and "num" JSON strings inside that element's "data" into option beans
 * tagged with a text or number item type. It then posts the tab names, the option lists and the
 * raw JSON to three LiveData fields. Tabs and content are built in step, so index i of one matches
 * index i of the other.
 */
package com.albetix.phone.gamecenter.marksix;

import android.util.Log;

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

public class MarkSixViewModel extends BaseGameCenterOldStyleViewModel {
    /**
     * Tab titles, one per "ways" entry that has at least one option, in the same order and length
     * as contentData.
     */
    public MutableLiveData<List<String>> tabsData = new MutableLiveData<>();
    /**
     * Outer index matches tabsData; each inner list holds the text-typed beans first, then the
     * number-typed ones.
     */
    public MutableLiveData<ArrayList<ArrayList<LotteryOptionBean>>> contentData = new MutableLiveData<>();
    /**
     * The unmodified JSON given to initGameContentData, republished for observers that need fields
     * not parsed here.
     */
    public MutableLiveData<JSONObject> gameContentData = new MutableLiveData<>();

    @Override
    protected void initGameContentData(JSONObject gameContentData) {
        JSONArray jsonArray = gameContentData.getJSONArray("ways");
        ArrayList<ArrayList<LotteryOptionBean>> list = new ArrayList<>();
        List<String> tabList = new ArrayList<>();

        for (Object item : jsonArray) {
            JSONObject jsonObject = (JSONObject) item;
            JSONArray options = jsonObject.getJSONArray("options");
            // Entries with an empty options array get neither a tab nor content; elements after
            // options[0] are ignored.
            if (options.size() > 0) {
                JSONObject obj = (JSONObject) options.get(0);
                ArrayList<LotteryOptionBean> optionBeans = new ArrayList<>();
                JSONObject data = obj.getJSONObject("data");
                // With no "data", an empty option list is still added with its tab name, so the tab
                // list and the content list keep the same length and index.
                if (data != null) {
                    Log.e("MarkSixViewModel", jsonObject.getString("name") + "：：：" + data.toJSONString());
                    try {
                        // "text" holds a JSON array string whose elements become MARK_SIX_TEXT
                        // beans; a missing or unparsable string ends in an exception that is
                        // caught, leaving only this half empty.
                        LotteryOptionBean[] lotteryOptionBeans = JSON.parseObject(data.getString("text"), LotteryOptionBean[].class);
                        for(LotteryOptionBean o : lotteryOptionBeans) {
                            o.type = ItemTypesInfo.MARK_SIX_TEXT;
                        }
                        optionBeans.addAll(Arrays.asList(lotteryOptionBeans));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    try {
                        // Separate try, so "num" is still parsed when "text" failed; these beans
                        // are appended after the text beans.
                        LotteryOptionBean[] lotteryOptionBeans = JSON.parseObject(data.getString("num"), LotteryOptionBean[].class);
                        for(LotteryOptionBean o : lotteryOptionBeans) {
                            o.type = ItemTypesInfo.MARK_SIX_NUMBER;
                        }
                        optionBeans.addAll(Arrays.asList(lotteryOptionBeans));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                tabList.add(jsonObject.getString("name"));
                list.add(optionBeans);
            }
        }

        // postValue allows this to run off the main thread; observers receive the values on the
        // main thread.
        contentData.postValue(list);
        tabsData.postValue(tabList);
        // The parameter shares the field's name, so the outer-class qualifier is needed to reach
        // the LiveData field.
        MarkSixViewModel.this.gameContentData.postValue(gameContentData);
    }

}
