/*
 * Ranking rows: a 1-based rank number coloured by place, the user's name, a coin total followed by
 * the app's coin name, and a rounded photo.
 */
package com.albetix.phone.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.RankUserBean;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.utils.WordUtil;

import java.util.List;

public class DayRankAdapter extends BaseQuickAdapter<RankUserBean, BaseViewHolder> {

    public DayRankAdapter(int layoutResId, @Nullable List<RankUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankUserBean item) {
        int pos = helper.getAdapterPosition();
        // The adapter position is 0-based, so the first row shows "1".
        helper.setText(R.id.rank, "" + String.format("%s",+(pos + 1)));
        // The first three places get red, orange and amber; every other place is grey.
        if (pos == 0) {
            helper.setTextColor(R.id.rank, Color.parseColor("#ff3333"));
        } else if (pos == 1) {
            helper.setTextColor(R.id.rank, Color.parseColor("#ff8000"));
        } else if (pos == 2) {
            helper.setTextColor(R.id.rank, Color.parseColor("#ffbf00"));
        } else {
            helper.setTextColor(R.id.rank, Color.parseColor("#AFAFAF"));
        }

        helper.setText(R.id.name, item.getName());

        if (item != null) {

            // The coin line appears only when the value is non-empty and parses above 0.01, so "0"
            // or "0.01" leave it blank. A non-numeric value throws NumberFormatException. The else
            // branches blank the text so recycled rows do not keep an old total.
            if (!TextUtils.isEmpty(item.getCoin()) && Float.parseFloat(item.getCoin()) > 0.01) {
                helper.setText(R.id.coin, WordUtil.getString(R.string.rank_str_subtitle, item.getCoin() + " " + AppConfig.getInstance().getCoinName()));
            }else {
                helper.setText(R.id.coin,"");
            }

        }else {
            helper.setText(R.id.coin,"");
        }



        RoundedImageView avatar = (RoundedImageView) helper.getView(R.id.photo);
        ImgLoader.display(item.getPhoto(), avatar);
    }

}
