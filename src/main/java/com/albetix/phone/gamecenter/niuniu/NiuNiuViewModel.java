/*
 * Turns the NIUNIU server JSON into bet options and into the last drawn result.
 * initGameContentData walks "ways" from last to first and tags each way's options with a type from
 * typeDefMap. It puts a NIUNIU_3 entry in front of the red and blue niu ways and posts the flat
 * list to lotteryOptionsData. parseLastResult reads the red and blue hands under "vs" and posts a
 * NiuNiuResultWrapper to mResultData for the fragment.
 */
package com.albetix.phone.gamecenter.niuniu;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.gamecenter.BaseGameCenterOldStyleViewModel;
import com.albetix.phone.gamecenter.ItemTypesInfo;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NiuNiuViewModel extends BaseGameCenterOldStyleViewModel {

    public MutableLiveData<NiuNiuResultWrapper> mResultData = new MutableLiveData<>();
    /**
     * Maps a way name to an item type; two names share each of NIUNIU_1 and NIUNIU_2. A way not
     * listed keeps whatever type the parser gave its options.
     */
    private static Map<String, ItemTypesInfo> typeDefMap = new HashMap<>();
    static {
        typeDefMap.put("猜胜负", ItemTypesInfo.NIUNIU_1);
        typeDefMap.put("牌1VS牌5", ItemTypesInfo.NIUNIU_1);
        typeDefMap.put("猜红方牛", ItemTypesInfo.NIUNIU_2);
        typeDefMap.put("猜蓝方牛", ItemTypesInfo.NIUNIU_2);
    }
    @Override
    protected void initGameContentData(JSONObject object) {
        JSONArray jsonArray = object.getJSONArray("ways");
        List<LotteryOptionBean> resultList = new ArrayList<>();
        // Reverse order, so for ways [A, B] the list holds B's options before A's.
        for (int i = jsonArray.size() - 1; i >= 0; i--) {
            JSONObject ways = (JSONObject) jsonArray.get(i);
            LotteryOptionBean[] lotteryOptionBeans = JSON.parseObject(ways.getString("options"), LotteryOptionBean[].class);
            String waysName = ways.getString("name");
            ItemTypesInfo itemTypesInfo = typeDefMap.get(waysName);
            if (itemTypesInfo != null) {
                for (int j = 0, length2 = lotteryOptionBeans.length; j < length2; j++) {
                    LotteryOptionBean type = lotteryOptionBeans[j];
                    type.type = itemTypesInfo;
                }
            }
            List<LotteryOptionBean> lotteryOptionBeanList = new ArrayList<>(Arrays.asList(lotteryOptionBeans));
            // The extra bean goes to index 0 of this way's list only, so ways [A, 猜红方牛] give [红方牛,
            // red options..., A's options...].
            if (Objects.equals(waysName, "猜红方牛")) {
                LotteryOptionBean bean = new LotteryOptionBean();
                bean.type = ItemTypesInfo.NIUNIU_3;
                bean.setTitle("红方牛");
                lotteryOptionBeanList.add(0, bean);
            } else if (Objects.equals(waysName, "猜蓝方牛")) {
                LotteryOptionBean bean = new LotteryOptionBean();
                bean.type = ItemTypesInfo.NIUNIU_3;
                bean.setTitle("蓝方牛");
                lotteryOptionBeanList.add(0, bean);
            }
            resultList.addAll(lotteryOptionBeanList);
        }
        // postValue lets this run off the main thread; observers receive the list on the main
        // thread.
        lotteryOptionsData.postValue(resultList);
    }

    @Override
    protected void parseLastResult(JSONObject data) {
        JSONObject jsonObject = data.getJSONObject("vs");
        JSONObject red = jsonObject.getJSONObject("red");
        JSONObject blue = jsonObject.getJSONObject("blue");

        String redNiu = parseKey(red, "niu");
        String blueNiu = parseKey(blue, "niu");
        NiuNiuResultWrapper wrapper = new NiuNiuResultWrapper();
        wrapper.blueText = blueNiu;
        wrapper.redText = redNiu;
        JSONArray bluePai = blue.getJSONArray("pai");
        JSONArray redPai = red.getJSONArray("pai");
        List<String> listBlue = new ArrayList<>();
        List<String> listRed = new ArrayList<>();
        // Each "pai" element is cast to String, so a non-string entry throws ClassCastException;
        // card order is kept.
        for (Object s : bluePai) {
            listBlue.add((String) s);
        }
        for (Object s : redPai) {
            listRed.add((String) s);
        }

        wrapper.blueList = listBlue;
        wrapper.redList = listRed;
        // isBlueWin is true only when the first character of the parseKey value for
        // "open_result_another" contains the localized blue label.
        wrapper.isBlueWin = parseKey(data, "open_result_another").substring(0,1).contains(WordUtil.getString(R.string.OpenAward_NiuNiu_Blue));
        mResultData.postValue(wrapper);
    }
}
