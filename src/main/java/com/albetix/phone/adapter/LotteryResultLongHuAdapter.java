/*
 * Binds each dragon-tiger draw result to one row. Every row shows the issue text, two card images
 * and a result label whose text color comes from the item's Chinese result field. The constructor
 * fills four card-name-to-image tables once. convert then reads the card names from
 * getVs().getDragon() and getVs().getTiger(), and getData resolves each name through those tables.
 */
package com.albetix.phone.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryResBean;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LotteryResultLongHuAdapter extends BaseQuickAdapter<LotteryResBean, BaseViewHolder> {
    /**
     * There are four lookup tables, one per card prefix. Each maps a full card name, meaning the
     * prefix plus rank A, 2 to 10, J, Q or K, to a mipmap drawable id. The constructor fills them,
     * and afterwards only getData reads them.
     */
    Map<String, Integer> heimap = new HashMap();
    Map<String, Integer> hongmap = new HashMap();
    Map<String, Integer> meimap = new HashMap();
    Map<String, Integer> fangmap = new HashMap();
    /**
     * This is set once by the constructor. When true, every bound row gets the setGone call on
     * tvIssue and the result background on tvTxt1. When false, both views keep their settings from
     * the layout.
     */
    boolean isResult = false;

    public LotteryResultLongHuAdapter(int layoutResId, boolean isResult) {
        super(layoutResId);
        this.isResult = isResult;
        // Each table gets thirteen entries, 52 in all. Keys must match the card names in the data
        // exactly, so the ten is the two characters "10" and face cards are the letters J, Q and
        // K.
        heimap.put("\u9ed1\u6843A", R.mipmap.poker1_1_2x);
        heimap.put("\u9ed1\u68432", R.mipmap.poker2_1_2x);
        heimap.put("\u9ed1\u68433", R.mipmap.poker3_1_2x);
        heimap.put("\u9ed1\u68434", R.mipmap.poker4_1_2x);
        heimap.put("\u9ed1\u68435", R.mipmap.poker5_1_2x);
        heimap.put("\u9ed1\u68436", R.mipmap.poker6_1_2x);
        heimap.put("\u9ed1\u68437", R.mipmap.poker7_1_2x);
        heimap.put("\u9ed1\u68438", R.mipmap.poker8_1_2x);
        heimap.put("\u9ed1\u68439", R.mipmap.poker9_1_2x);
        heimap.put("\u9ed1\u684310", R.mipmap.poker10_1_2x);
        heimap.put("\u9ed1\u6843J", R.mipmap.poker11_1_2x);
        heimap.put("\u9ed1\u6843Q", R.mipmap.poker12_1_2x);
        heimap.put("\u9ed1\u6843K", R.mipmap.poker13_1_2x);

        hongmap.put("\u7ea2\u5fc3A", R.mipmap.poker1_2_2x);
        hongmap.put("\u7ea2\u5fc32", R.mipmap.poker2_2_2x);
        hongmap.put("\u7ea2\u5fc33", R.mipmap.poker3_2_2x);
        hongmap.put("\u7ea2\u5fc34", R.mipmap.poker4_2_2x);
        hongmap.put("\u7ea2\u5fc35", R.mipmap.poker5_2_2x);
        hongmap.put("\u7ea2\u5fc36", R.mipmap.poker6_2_2x);
        hongmap.put("\u7ea2\u5fc37", R.mipmap.poker7_2_2x);
        hongmap.put("\u7ea2\u5fc38", R.mipmap.poker8_2_2x);
        hongmap.put("\u7ea2\u5fc39", R.mipmap.poker9_2_2x);
        hongmap.put("\u7ea2\u5fc310", R.mipmap.poker10_2_2x);
        hongmap.put("\u7ea2\u5fc3J", R.mipmap.poker11_2_2x);
        hongmap.put("\u7ea2\u5fc3Q", R.mipmap.poker12_2_2x);
        hongmap.put("\u7ea2\u5fc3K", R.mipmap.poker13_2_2x);

        meimap.put("\u6885\u82b1A", R.mipmap.poker1_3_2x);
        meimap.put("\u6885\u82b12", R.mipmap.poker2_3_2x);
        meimap.put("\u6885\u82b13", R.mipmap.poker3_3_2x);
        meimap.put("\u6885\u82b14", R.mipmap.poker4_3_2x);
        meimap.put("\u6885\u82b15", R.mipmap.poker5_3_2x);
        meimap.put("\u6885\u82b16", R.mipmap.poker6_3_2x);
        meimap.put("\u6885\u82b17", R.mipmap.poker7_3_2x);
        meimap.put("\u6885\u82b18", R.mipmap.poker8_3_2x);
        meimap.put("\u6885\u82b19", R.mipmap.poker9_3_2x);
        meimap.put("\u6885\u82b110", R.mipmap.poker10_3_2x);
        meimap.put("\u6885\u82b1J", R.mipmap.poker11_3_2x);
        meimap.put("\u6885\u82b1Q", R.mipmap.poker12_3_2x);
        meimap.put("\u6885\u82b1K", R.mipmap.poker13_3_2x);

        fangmap.put("\u65b9\u5757A", R.mipmap.poker1_4_2x);
        fangmap.put("\u65b9\u57572", R.mipmap.poker2_4_2x);
        fangmap.put("\u65b9\u57573", R.mipmap.poker3_4_2x);
        fangmap.put("\u65b9\u57574", R.mipmap.poker4_4_2x);
        fangmap.put("\u65b9\u57575", R.mipmap.poker5_4_2x);
        fangmap.put("\u65b9\u57576", R.mipmap.poker6_4_2x);
        fangmap.put("\u65b9\u57577", R.mipmap.poker7_4_2x);
        fangmap.put("\u65b9\u57578", R.mipmap.poker8_4_2x);
        fangmap.put("\u65b9\u57579", R.mipmap.poker9_4_2x);
        fangmap.put("\u65b9\u575710", R.mipmap.poker10_4_2x);
        fangmap.put("\u65b9\u5757J", R.mipmap.poker11_4_2x);
        fangmap.put("\u65b9\u5757Q", R.mipmap.poker12_4_2x);
        fangmap.put("\u65b9\u5757K", R.mipmap.poker13_4_2x);
    }


    @Override
    protected void convert(BaseViewHolder holder, LotteryResBean item) {
        // Index 0 holds the getDragon card and index 1 the getTiger card. Each index selects the
        // image view tagged with that number in the loop below.
        ArrayList<String> list = new ArrayList<>();
        if (isResult) {
            holder.setGone(R.id.tvIssue, false);
            holder.setBackgroundRes(R.id.tvTxt1, R.drawable.bg_zhajinhua_result);
        }
        holder.setText(R.id.tvIssue,WordUtil.getString(R.string.OpenHistory_DateNow,item.getIssue()));
        list.add(item.getVs().getDragon().getPai());
        list.add(item.getVs().getTiger().getPai());


        // Card i is drawn into the view tagged "tvPai" + i, so the item layout must contain
        // ImageViews tagged tvPai0 and tvPai1. If a tag is missing, findViewWithTag returns null
        // and the call throws.
        for (int i = 0; i < list.size(); i++) {
            ((ImageView) holder.itemView.findViewWithTag("tvPai" + i)).setImageResource(getData(list.get(i)));
        }

        // The label text fills the lh_win format string with getOpen_result. Its color, set below,
        // comes from the separate getOpen_result_zh field.
        holder.setText(R.id.tvTxt1, WordUtil.getString(R.string.lh_win,item.getOpen_result()));

        // equals is called on the fixed strings, so a null getOpen_result_zh falls through to
        // white without throwing. The first string gives red, the second green, and any other
        // value white.
        if ("\u9f99".equals(item.getOpen_result_zh())) {
            holder.setTextColor(R.id.tvTxt1, ContextCompat.getColor(mContext, R.color.red));
        } else if ("\u864e".equals(item.getOpen_result_zh())){
            holder.setTextColor(R.id.tvTxt1, ContextCompat.getColor(mContext, R.color.green));
        }else {
            holder.setTextColor(R.id.tvTxt1, ContextCompat.getColor(mContext, R.color.white));
        }
    }

    /**
     * Looks up the card image for a card name, choosing the suit map by its first character.
     */
    private Integer getData(String pai) {
        // The first character picks the table, and the whole name is looked up in it. For example,
        // a name with the first table's prefix and "10" resolves to poker10_1_2x. If the first
        // character matches no case, the result stays 0. If the name is absent from the chosen
        // table, get returns null, and unboxing that into img throws NullPointerException.
        int img = 0;
        switch (pai.substring(0, 1)) {
            case "\u9ed1":
                img = heimap.get(pai);
                break;

            case "\u7ea2":
                img = hongmap.get(pai);
                break;

            case "\u6885":
                img = meimap.get(pai);
                break;

            case "\u65b9":
                img = fangmap.get(pai);
                break;
        }
        return img;
    }


}
