/*
 * Lets the user pick a country from a grid and keeps three separate selections (live, game, pay)
 * in static fields. Each selection is written to SpUtil string preferences when set and reloaded
 * from them when the cached field is null, so the getters work even before this screen has been
 * opened. The "page" intent extra decides which static list the adapter shows and which selections
 * a tap updates. For each update an EventBus event is posted, and then the screen closes.
 */
package com.albetix.phone.activity;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.albetix.phone.R;
import com.albetix.phone.adapter.CountryFileterAdapter;
import com.albetix.phone.bean.CountryDataBean;
import com.albetix.phone.utils.SpUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CountryFilterActivity extends AbsActivity {
    private XRecyclerView cffrecyclerView;
    private CountryFileterAdapter mAdapter;
    /**
     * Shared static lists handed directly to the adapter; mDataList backs every page except 3,
     * which uses mDataListPay.
     */
    public static ArrayList<CountryDataBean> mDataList = new ArrayList<>();
    public static ArrayList<CountryDataBean> mDataListPay = new ArrayList<>();

    /**
     * Takes priority over the stored live selection in getBetterRegion.
     */
    public static CountryDataBean wachingLiveRegion;//正在观看的主播

    /**
     * Returns the watched region's code if set, else the live selection's code (possibly restored
     * from preferences), else an empty string.
     */
    public static String getBetterRegion() {
        if (wachingLiveRegion != null) return wachingLiveRegion.getCountryCode();
        if (getSelectedLiveRegion() != null) return getSelectedLiveRegion().getCountryCode();
        return "";
    }

    private static CountryDataBean selectedLiveRegion;//主播
    private static CountryDataBean selectedGameRegion;
    private static CountryDataBean selectedPayRegion;

    /**
     * Caches the value and persists its code and name; null clears only the cached field and
     * leaves the stored keys, so the next getSelectedLiveRegion call restores the last stored
     * region.
     */
    public static void setSelectedLiveRegion(CountryDataBean val) {
        selectedLiveRegion = val;

        if (selectedLiveRegion == null)
            return;
        SpUtil.getInstance().setStringValue(
                "SElECTEDLIVE_RegionCode",
                selectedLiveRegion.getCountryCode());

        SpUtil.getInstance().setStringValue(
                "SElECTEDLIVE_RegionName",
                selectedLiveRegion.getName());
    }

    public static CountryDataBean getSelectedLiveRegion() {
        if (selectedLiveRegion == null) {
            String RegionCode = SpUtil.getInstance().getStringValue("SElECTEDLIVE_RegionCode");
            String RegionName = SpUtil.getInstance().getStringValue("SElECTEDLIVE_RegionName");

            // A stored entry is used only when both keys exist and the code is non-empty;
            // otherwise null is returned and the next call reads preferences again.
            if (RegionCode != null && RegionName != null && RegionCode.length() > 0) {
                selectedLiveRegion = new CountryDataBean();
                selectedLiveRegion.setCountryCode(RegionCode);
                selectedLiveRegion.setName(RegionName);
            }
        }
        return selectedLiveRegion;
    }

    /**
     * Same write-through as the live setter, under the game keys; null leaves the stored values in
     * place.
     */
    public static void setSelectedGameRegion(CountryDataBean val) {

        selectedGameRegion = val;

        if (selectedGameRegion == null)
            return;
        SpUtil.getInstance().setStringValue(
                "SElECTEDGameRegionCODE",
                selectedGameRegion.getCountryCode());

        SpUtil.getInstance().setStringValue(
                "SElECTEDGameRegionNAME",
                selectedGameRegion.getName());

    }

    public static CountryDataBean getSelectedGameRegion() {
        if (selectedGameRegion == null) {
            String RegionCode = SpUtil.getInstance().getStringValue("SElECTEDGameRegionCODE");
            String RegionName = SpUtil.getInstance().getStringValue("SElECTEDGameRegionNAME");

            if (RegionCode != null && RegionName != null && RegionCode.length() > 0) {
                selectedGameRegion = new CountryDataBean();
                selectedGameRegion.setCountryCode(RegionCode);
                selectedGameRegion.setName(RegionName);
            }
        }
        return selectedGameRegion;
    }


    //付费
    public static void setSelectedPayRegion(CountryDataBean val) {
        // Writes through under the pay keys; a null argument only clears the cache.
        selectedPayRegion = val;

        if (selectedPayRegion == null)
            return;
        SpUtil.getInstance().setStringValue(
                "SElECTEDPAY_RegionCode",
                selectedPayRegion.getCountryCode());

        SpUtil.getInstance().setStringValue(
                "SElECTEDPAY_RegionName",
                selectedPayRegion.getName());

    }

    public static CountryDataBean getSelectedPayRegion() {
        // Restores from the pay keys under the same rules as the live getter.
        if (selectedPayRegion == null) {
            String RegionCode = SpUtil.getInstance().getStringValue("SElECTEDPAY_RegionCode");
            String RegionName = SpUtil.getInstance().getStringValue("SElECTEDPAY_RegionName");

            if (RegionCode != null && RegionName != null && RegionCode.length() > 0) {
                selectedPayRegion = new CountryDataBean();
                selectedPayRegion.setCountryCode(RegionCode);
                selectedPayRegion.setName(RegionName);
            }
        }
        return selectedPayRegion;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_countryfilter;
    }

    @Override
    protected void main() {
        cffrecyclerView = findViewById(R.id.xRecyclerView);

        // Defaults to 0 when missing; for 0 or any value outside 1–4 a tap selects nothing and
        // only closes the screen.
        int numPage = getIntent().getIntExtra("page", 0);

        // For example, page 3 shows mDataListPay, while pages 0, 1, 2 and 4 share mDataList.
        if (numPage==3){
            mAdapter = new CountryFileterAdapter(mDataListPay, mContext);
        }else {
            mAdapter = new CountryFileterAdapter(mDataList, mContext);
        }

        mAdapter.setOnItemClickListener(new CountryFileterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CountryDataBean bean) {
                // Pages 1 and 2 apply the tap to both live and game selections; each setter runs
                // before its event is posted, so subscribers reading the getters see the new
                // value.
                if (numPage==1 || numPage==2){
                    //更新首页直播国家
                    setSelectedLiveRegion(bean);
                    EventBus.getDefault().post(new FirstEvent("FirstEvent"));

                    //更新游戏国家
                    setSelectedGameRegion(bean);
                    EventBus.getDefault().post(new SecondEvent("SecondEvent"));
                } else if (numPage==3){
                    //更新付费国家
                    setSelectedPayRegion(bean);
                    EventBus.getDefault().post(new ThirdEvent("ThirdEvent"));
                } else if (numPage==4){
                    // Page 4 stores nothing, and the tapped bean is not sent, so subscribers
                    // receive only the message string.
                    EventBus.getDefault().post(new FourEvent("FourEvent"));
                }

                // Runs for every page, including unmatched ones.
                finish();
            }
        });
        cffrecyclerView.setAdapter(mAdapter);
        GridLayoutManager manager = new GridLayoutManager(mContext, 6);
        cffrecyclerView.setLayoutManager(manager);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Inner event type carrying only a fixed message; EventBus routes by class, so subscribers
     * tell the four events apart by type.
     */
    public class FirstEvent{
        private String messgae;

        public FirstEvent(String messgae){
            this.messgae = messgae;
        }

        public String getMessgae(){
            return messgae;
        }
    }

    public class SecondEvent{
        private String messgae;

        public SecondEvent(String messgae){
            this.messgae = messgae;
        }

        public String getMessgae(){
            return messgae;
        }
    }

    public class ThirdEvent{
        private String messgae;

        public ThirdEvent(String messgae){
            this.messgae = messgae;
        }

        public String getMessgae(){
            return messgae;
        }
    }

    public class FourEvent{
        private String messgae;

        public FourEvent(String messgae){
            this.messgae = messgae;
        }

        public String getMessgae(){
            return messgae;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
