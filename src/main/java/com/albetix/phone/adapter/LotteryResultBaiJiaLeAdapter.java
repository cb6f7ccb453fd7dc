/*
 * Binds each LotteryResBean row of a two-sided card result: the issue label, one card image for
 * each entry in the blue and red hands, each side's point total and the result text. Four suit
 * maps, filled once in the constructor, turn card names into mipmap ids. getData picks a map by
 * the name's first character and looks up the full name. Card image views are found by tags built
 * from the side and the index, not by id, so the row layout must tag them tvBlue0, tvBlue1, … and
 * tvRed0, tvRed1, …. The isResult flag, fixed at construction, decides which result label is
 * visible.
 */
package com.albetix.phone.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.utils.WordUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryResultBaiJiaLeAdapter extends BaseQuickAdapter<LotteryResBean, BaseViewHolder> {

    /**
     * Each suit map is keyed by the full card name, which is the suit prefix plus a rank of A,
     * 2–10, J, Q or K, giving 13 entries per map; getData chooses among the maps by the name's
     * first character.
     */
    Map<String,Integer> heimap = new HashMap<>();   //黑桃
    Map<String,Integer> hongmap = new HashMap<>();    //红心
    Map<String,Integer> meimap = new HashMap<>();    //梅花
    Map<String,Integer> fangmap = new HashMap<>();    //方块
    /**
     * Set only by the constructor; when it is false, convert leaves the visibility of tvIssue,
     * tvTxt1 and tvTxt2 as the layout defines it.
     */
    boolean           isResult          = false;

    public LotteryResultBaiJiaLeAdapter(int layoutResId, boolean isResult) {
        super(layoutResId);
        this.isResult = isResult;

        // These maps are the only source of card images, so a card name missing from them makes
        // getData fail.
        heimap.put("黑桃A",R.mipmap.poker1_1_2x);
        heimap.put("黑桃2",R.mipmap.poker2_1_2x);
        heimap.put("黑桃3",R.mipmap.poker3_1_2x);
        heimap.put("黑桃4",R.mipmap.poker4_1_2x);
        heimap.put("黑桃5",R.mipmap.poker5_1_2x);
        heimap.put("黑桃6",R.mipmap.poker6_1_2x);
        heimap.put("黑桃7",R.mipmap.poker7_1_2x);
        heimap.put("黑桃8",R.mipmap.poker8_1_2x);
        heimap.put("黑桃9",R.mipmap.poker9_1_2x);
        heimap.put("黑桃10",R.mipmap.poker10_1_2x);
        heimap.put("黑桃J",R.mipmap.poker11_1_2x);
        heimap.put("黑桃Q",R.mipmap.poker12_1_2x);
        heimap.put("黑桃K",R.mipmap.poker13_1_2x);

        hongmap.put("红心A",R.mipmap.poker1_2_2x);
        hongmap.put("红心2",R.mipmap.poker2_2_2x);
        hongmap.put("红心3",R.mipmap.poker3_2_2x);
        hongmap.put("红心4",R.mipmap.poker4_2_2x);
        hongmap.put("红心5",R.mipmap.poker5_2_2x);
        hongmap.put("红心6",R.mipmap.poker6_2_2x);
        hongmap.put("红心7",R.mipmap.poker7_2_2x);
        hongmap.put("红心8",R.mipmap.poker8_2_2x);
        hongmap.put("红心9",R.mipmap.poker9_2_2x);
        hongmap.put("红心10",R.mipmap.poker10_2_2x);
        hongmap.put("红心J",R.mipmap.poker11_2_2x);
        hongmap.put("红心Q",R.mipmap.poker12_2_2x);
        hongmap.put("红心K",R.mipmap.poker13_2_2x);

        meimap.put("梅花A",R.mipmap.poker1_3_2x);
        meimap.put("梅花2",R.mipmap.poker2_3_2x);
        meimap.put("梅花3",R.mipmap.poker3_3_2x);
        meimap.put("梅花4",R.mipmap.poker4_3_2x);
        meimap.put("梅花5",R.mipmap.poker5_3_2x);
        meimap.put("梅花6",R.mipmap.poker6_3_2x);
        meimap.put("梅花7",R.mipmap.poker7_3_2x);
        meimap.put("梅花8",R.mipmap.poker8_3_2x);
        meimap.put("梅花9",R.mipmap.poker9_3_2x);
        meimap.put("梅花10",R.mipmap.poker10_3_2x);
        meimap.put("梅花J",R.mipmap.poker11_3_2x);
        meimap.put("梅花Q",R.mipmap.poker12_3_2x);
        meimap.put("梅花K",R.mipmap.poker13_3_2x);

        fangmap.put("方块A",R.mipmap.poker1_4_2x);
        fangmap.put("方块2",R.mipmap.poker2_4_2x);
        fangmap.put("方块3",R.mipmap.poker3_4_2x);
        fangmap.put("方块4",R.mipmap.poker4_4_2x);
        fangmap.put("方块5",R.mipmap.poker5_4_2x);
        fangmap.put("方块6",R.mipmap.poker6_4_2x);
        fangmap.put("方块7",R.mipmap.poker7_4_2x);
        fangmap.put("方块8",R.mipmap.poker8_4_2x);
        fangmap.put("方块9",R.mipmap.poker9_4_2x);
        fangmap.put("方块10",R.mipmap.poker10_4_2x);
        fangmap.put("方块J",R.mipmap.poker11_4_2x);
        fangmap.put("方块Q",R.mipmap.poker12_4_2x);
        fangmap.put("方块K",R.mipmap.poker13_4_2x);



    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryResBean item) {
        // setGone(id, false) hides a view and setGone(id, true) shows it, so result mode hides the
        // issue and tvTxt1 and shows tvTxt2 on its own background instead.
        if (isResult) {
            helper.setGone(R.id.tvIssue, false);
            helper.setGone(R.id.tvTxt1, false);
            helper.setGone(R.id.tvTxt2, true);
            helper.setBackgroundRes(R.id.tvTxt2, R.drawable.bg_zhajinhua_result);

        }

        helper.setText(R.id.tvIssue, WordUtil.getString(R.string.OpenHistory_DateNow, item.getIssue()));

        // Card i goes to the view tagged "tvBlue"+i; if the hand has more cards than there are
        // tagged views, findViewWithTag returns null and the cast view throws
        // NullPointerException.
        List<String> blist = item.getVs().getBlue().getPai();
        for (int i = 0; i < blist.size(); i++) {
            ImageView iv = (ImageView) helper.itemView.findViewWithTag("tvBlue"+i);
            iv.setBackgroundResource(getData(blist.get(i)));
        }

        List<String> rlist = item.getVs().getRed().getPai();
        for (int i = 0; i < rlist.size(); i++) {
            ImageView iv = (ImageView) helper.itemView.findViewWithTag("tvRed"+i);
            iv.setBackgroundResource(getData(rlist.get(i)));
        }

        // Point totals are passed into format strings: xianjia for the blue side and zhuangjia for
        // the red side.
        helper.setText(R.id.tvBlueDian, WordUtil.getString(R.string.xianjia,item.getVs().getBlue().getDian()));
        helper.setText(R.id.tvRedDian, WordUtil.getString(R.string.zhuangjia,item.getVs().getRed().getDian()));

        // Both labels get the same text, whichever one is visible; only tvTxt1 is coloured: red
        // for 庄胜, green for 闲胜, and white for anything else, including null.
        helper.setText(R.id.tvTxt1,item.getOpen_result());
        helper.setText(R.id.tvTxt2,item.getOpen_result());
        if("庄胜".equals(item.getOpen_result_zh())){
            helper.setTextColor(R.id.tvTxt1, ContextCompat.getColor(mContext, R.color.red));
        } else if("闲胜".equals(item.getOpen_result_zh())){
            helper.setTextColor(R.id.tvTxt1, ContextCompat.getColor(mContext, R.color.green));
        } else {
            helper.setTextColor(R.id.tvTxt1, ContextCompat.getColor(mContext, R.color.white));
        }
    }


    /**
     * Example: "红心Q" starts with 红, so it is looked up in hongmap. A first character that matches
     * no case leaves id at 0, and setBackgroundResource(0) clears the background. A known suit
     * with an unknown rank makes get return null, and unboxing that into id throws
     * NullPointerException; an empty name throws in substring.
     */
    private Integer getData(String name) {
        String tmp = name.substring(0,1);
        int id=0;
        switch (tmp){
            case "黑":
                id= heimap.get(name);
                break;
            case "红":
                id= hongmap.get(name);
                break;
            case "梅":
                id= meimap.get(name);
                break;
            case "方":
                id= fangmap.get(name);
                break;
        }
        return id;
    }
}
