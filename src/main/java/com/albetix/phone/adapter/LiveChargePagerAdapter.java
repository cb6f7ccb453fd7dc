package com.albetix.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.albetix.phone.bean.ChargeInfo;
import com.albetix.phone.utils.DpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the live charge info dialog: each page shows one ChargeInfo's label (HTML).
 */
public class LiveChargePagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<ChargeInfo> mList = new ArrayList<>();

    public LiveChargePagerAdapter(Context context) {
        mContext = context;
    }

    public void refreshList(List<ChargeInfo> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ChargeInfo info = mList.get(position);
        ScrollView scrollView = new ScrollView(mContext);
        TextView textView = new TextView(mContext);
        int pad = DpUtil.dp2px(12);
        textView.setPadding(pad, pad, pad, pad);
        textView.setGravity(Gravity.START);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setText(info.getLabel() == null ? "" : Html.fromHtml(info.getLabel()));
        scrollView.addView(textView);
        container.addView(scrollView);
        return scrollView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mList.get(position).getTitle();
    }
}
