/*
 * Shows one card image per list item, where each item is a plain card-name string. The constructor
 * stores the list as the adapter's data and fills four card-name-to-image tables. convert first
 * sets the margins of the niu_i view, then asks getData for the image resource. The view's
 * original horizontal margins are remembered in a tag on the view itself, so they survive
 * recycling.
 */
package com.albetix.phone.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.albetix.phone.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LotteryResultNiuniuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * These tables map each full card name, a prefix plus rank A, 2 to 10, J, Q or K, to a mipmap
     * drawable id. getData chooses among them by the name's first character.
     */
    Map<String, Integer> heimap = new HashMap();
    Map<String, Integer> hongmap = new HashMap();
    Map<String, Integer> meimap = new HashMap();
    Map<String, Integer> fangmap = new HashMap();

    /**
     * The given list becomes the adapter's data, one card name per item. The four tables then get
     * 13 entries each, keyed exactly as the names must appear.
     */
    public LotteryResultNiuniuAdapter(List<String> list, int layoutResId) {
        super(layoutResId, list);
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
    protected void convert(BaseViewHolder holder, String item) {
        // Only the first item has its left and right margins set to zero, and top and bottom are
        // kept. Other items get the margins the view was inflated with. The cast requires niu_i
        // to be the item's root view, because only direct children of the RecyclerView carry
        // RecyclerView.LayoutParams; anything else throws ClassCastException.
        ImageView iv = (ImageView) holder.itemView.findViewById(R.id.niu_i);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) iv.getLayoutParams();
        // The left and right margins are saved into the tag only the first time this view is
        // bound, before any change is made. A view first bound at position 0 has its margins
        // zeroed, so without the saved copy it could not get them back when it is recycled to
        // another position.
        if (iv.getTag(R.id.niu_i) == null) {
            iv.setTag(R.id.niu_i, new int[]{params.leftMargin, params.rightMargin});
        }
        int[] margins = (int[]) iv.getTag(R.id.niu_i);
        // Example: with inflated margins of 12 and 12, the view at position 0 gets 0 and 0. When
        // the same view is later rebound at position 5, its tag still holds {12, 12}, so those
        // margins are restored.
        if (holder.getAbsoluteAdapterPosition() == 0) {
            params.setMargins(0, params.topMargin, 0, params.bottomMargin);
        } else {
            params.setMargins(margins[0], params.topMargin, margins[1], params.bottomMargin);
        }
        // The same params object is assigned back because setLayoutParams requests a new layout;
        // changing the fields alone does not make the new margins take effect.
        iv.setLayoutParams(params);

        // The item string goes straight to getData, so it must be a name present in one of the
        // tables.
        holder.setImageResource(R.id.niu_i,getData(item));
    }


    /**
     * Looks up the card image for a card name, choosing the suit map by its first character.
     */
    private Integer getData(String pai) {
        int img = 0;
        // The first character selects the table, and the full name is the key. If that character
        // matches none of the four cases, 0 is returned. A name missing from the selected table
        // makes get return null, and unboxing it into img throws NullPointerException.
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
