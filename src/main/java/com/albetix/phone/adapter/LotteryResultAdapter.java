/*
 * Binds a list of draw-result strings to RecyclerView items, choosing each item's background, text
 * color and size from the lottery-type code in mType. For types 8, 7 and 32, both the constructor
 * and setList insert an empty entry at index 6, which Vh.setData later shows as "+" instead of a
 * number. Before each Vh.setData call, onBindViewHolder may reshape a three-entry list. mType is
 * read at bind time, so setType only affects later binds.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.Constants;
import com.albetix.phone.R;
import com.albetix.phone.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LotteryResultAdapter extends RecyclerView.Adapter<LotteryResultAdapter.Vh> {

    private Context mContext;

    private String mType;//彩种
    private List<String> mList;
    private LayoutInflater mInflater;

    public LotteryResultAdapter(Context context, String mType, List<String> list) {
        mContext = context;
        this.mType = mType;//彩种
        //六合彩/急速六合彩补占位符号
        if (this.mType.equals("8") || this.mType.equals("7") || this.mType.equals("32")) {
            // The copy keeps the caller's list unchanged; add(6, "") needs at least six entries or
            // it throws IndexOutOfBoundsException. Seven numbers become eight entries, with "" at
            // index 6.
            List<String> newList = new ArrayList<>(list);
            newList.add(6,"");//在第7位添加占位符号
            this.mList = newList;
        } else {
            // Other types hold the caller's list itself, so a later setList clears and refills
            // that same list.
            this.mList = list;
        }
        mInflater = LayoutInflater.from(context);
    }

    public List<String> getList() {
        return mList;
    }

    public void setList(List<String> newList) {
        // The held list is refilled in place, so whatever getList returned earlier sees the new
        // contents.
        mList.clear();

        //六合彩/急速六合彩补占位符号
        if (this.mType.equals("8") || this.mType.equals("7") || this.mType.equals("32")) {
            // Same placeholder rule as the constructor: newList needs at least six entries.
            List<String> addList = new ArrayList<>(newList);
            addList.add(6,"");//在第7位添加占位符号
            mList.addAll(addList);
        } else {
            mList.addAll(newList);
        }
        this.notifyDataSetChanged();
    }

    public String getType() {
        return mType;
    }

    /**
     * This does not add or remove the index-6 placeholder in the current list, so when switching
     * to or from 8, 7 or 32, call it before setList.
     */
    public void setType(String type) {
        mType = type;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_lottery_res, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        // With three entries where the last two are empty, e.g. ["4","",""], inserting copies at 1
        // and 2 gives ["4","4","4","",""]. Each remove("") then drops the first empty string,
        // leaving ["4","4","4"]. The size stays 3, so getItemCount is unaffected. Once the list is
        // filled, later binds no longer match the condition.
        if (mList.size() == 3) {
            try {
                //只有第一位有值、后两位为空时，用第一位补齐三位
                if (mList.get(1).length()==0 && mList.get(2).length()==0){
                    mList.add(1,mList.get(0));
                    mList.add(2,mList.get(0));
                    mList.remove("");
                    mList.remove("");
                }
            } catch (Exception e) {
                // A null entry makes length() throw; the exception is printed and the list is
                // bound as it is.
                e.printStackTrace();
            }

        }

        // position indexes the list after any reshaping above.
        vh.setData(mList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        TextView mName;
        ImageView mImageView;
        FrameLayout mainLayout;
        float mDefaultTextSize;

        public Vh(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mImageView = itemView.findViewById(R.id.image);
            mainLayout = itemView.findViewById(R.id.main);
            // Keeps the layout's text size in pixels so the "other" branch can restore it after a
            // recycled holder was set to 8 or 10 sp.
            mDefaultTextSize = mName.getTextSize();
        }

        void setData(String res,int position) {
            mName.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            // circle_red is the fallback background for any value that no branch maps to another
            // drawable.
            int resId = R.drawable.circle_red;

            // Strings other than the four single characters keep icon_sc_4. Text that
            // StringUtil.isChinese accepts and that has more than one character switches to
            // icon_sc_10 at 8 sp. Otherwise, three or more characters get 10 sp.
            // setTextSize(float) uses sp.
            if (mType.equals("other")) {
                //单 或大
                resId = R.drawable.icon_sc_4;
                switch (res) {
                    case "单":
                        resId = R.drawable.circle_green;
                        break;
                    case "双":
                        resId = R.drawable.circle_red;
                        break;
                    case "大":
                        resId = R.drawable.circle_red;
                        break;
                    case "小":
                        resId = R.drawable.circle_green;
                        break;
                }
                mName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
                if (StringUtil.isChinese(res) && res.length()>1){
                    resId = R.drawable.icon_sc_10;
                    mName.setTextSize(8);
                }else if(res.length()>=3) {
                    mName.setTextSize(10);
                }

                mName.setText(res);
                mName.setBackground(ContextCompat.getDrawable(mContext, resId));
            } else if (mType.equals("9")||mType.equals("14")) {
                //按号码显示对应图标
                switch (res) {
                    case "1":
                        resId = R.drawable.icon_sc_1;
                        break;
                    case "2":
                        resId = R.drawable.icon_sc_2;
                        break;
                    case "3":
                        resId = R.drawable.icon_sc_3;
                        break;
                    case "4":
                        resId = R.drawable.icon_sc_4;
                        break;
                    case "5":
                        resId = R.drawable.icon_sc_5;
                        break;
                    case "6":
                        resId = R.drawable.icon_sc_6;
                        break;
                    case "7":
                        resId = R.drawable.icon_sc_7;
                        break;
                    case "8":
                        resId = R.drawable.icon_sc_8;
                        break;
                    case "9":
                        resId = R.drawable.icon_sc_9;
                        break;
                    case "10":
                        resId = R.drawable.icon_sc_10;
                        break;
                }
                // Values outside "1" to "10" keep circle_red.
                mName.setBackground(ContextCompat.getDrawable(mContext, resId));
                mName.setText(res);
            } else if (mType.equals("8")||mType.equals("7")||mType.equals("32")) {
                //六合彩 49个号码按颜色分组
                String[] nums1 = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49".split("-");
                String[] nums2 = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48".split("-");
                String[] nums3 = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46".split("-");

                // The three lists together cover 1 to 49 once each. The match is on exact text, so
                // a zero-padded value such as "05" matches none and keeps circle_red.
                if (Arrays.asList(nums1).contains(res)) {
                    resId = R.drawable.circle_green;
                } else if (Arrays.asList(nums2).contains(res)) {
                    resId = R.drawable.circle_blue;
                } else if (Arrays.asList(nums3).contains(res)) {
                    resId = R.drawable.circle_red;
                }
                mName.setTextColor(Color.WHITE);
                mName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                // This check must come before formatting, because parseInt("") on the placeholder
                // would throw. Index 6 shows "+" with no background, whatever its content.
                if (position == 6) {//申明第7位为特殊符号+号
                    mName.setText("+");
                    mName.setTextSize(18);
                    mName.setBackground(null);
                } else {
                    // "%02d" pads single digits, so "5" shows as "05"; non-numeric text throws
                    // NumberFormatException.
                    mName.setText(String.format(Locale.ENGLISH, "%02d",Integer.parseInt(res)));
                    mName.setBackground(ContextCompat.getDrawable(mContext, resId));
                }
            } else if (mType.equals("26") || mType.equals("27")) {
                //快三游戏
                switch (res) {
                    case "1":
                        resId = R.mipmap.kuaisan_bg01;
                        break;
                    case "2":
                        resId = R.mipmap.kuaisan_bg02;
                        break;
                    case "3":
                        resId = R.mipmap.kuaisan_bg03;
                        break;
                    case "4":
                        resId = R.mipmap.kuaisan_bg04;
                        break;
                    case "5":
                        resId = R.mipmap.kuaisan_bg05;
                        break;
                    case "6":
                        resId = R.mipmap.kuaisan_bg06;
                        break;
                }

                // Values outside "1" to "6" keep circle_red. The text is cleared so only the
                // background image shows.
                mName.setBackgroundResource(resId);
                mName.setText("");
            } else if (mType.equals("29")){
                //玩家一  玩家二  玩家三
                if (res.contains("玩家一")){
                    resId = R.mipmap.ic_flag_zhajinhua1;
                }else if(res.contains("玩家二")){
                    resId = R.mipmap.ic_flag_zhajinhua2;
                }else if (res.contains("玩家三")){
                    resId = R.mipmap.ic_flag_zhajinhua3;
                }

                // The text is hidden and the image shows the flag for whichever label res
                // contains; any other text shows circle_red.
                mName.setVisibility(View.GONE);
                mImageView.setVisibility(View.VISIBLE);
                mImageView.setImageResource(resId);
            } else if (mType.equals("10")) {
                //需要适配tv的宽度
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mainLayout.getLayoutParams();
                params.width = RecyclerView.LayoutParams.WRAP_CONTENT;
                mainLayout.setLayoutParams(params);
                mName.setTextColor(ContextCompat.getColor(mContext, R.color.black1));
                mName.setText(res);
            } else if (mType.equals("28") | mType.equals("31")) {
                //需要适配tv的宽度
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mainLayout.getLayoutParams();
                params.width = RecyclerView.LayoutParams.WRAP_CONTENT;
                mainLayout.setLayoutParams(params);
                mName.setText(res);
                mName.setTextColor(Color.BLACK);
                // The background is removed, so only the black text shows.
                mName.setBackground(null);
            }else if(mType.equals("30")){
                // 轮盘
                String numArr0[] = "0".split("-"); //绿色
                // Both constant strings are split on "-" like the lists above. "0" is tested first
                // and gets green.
                String numArr1[] = Constants.ROULETTE_RED.split("-");//红色
                String numArr2[] = Constants.ROULETTE_BLACK.split("-");//黑色


                if (Arrays.asList(numArr0).contains(res)){
                    resId = R.drawable.circle_green;
                }else if (Arrays.asList(numArr1).contains(res)) {
                    resId = R.drawable.circle_red;
                }else if (Arrays.asList(numArr2).contains(res)) {
                    resId = R.drawable.circle_black;
                }

                mName.setTextColor(Color.WHITE);
                mName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                // Parsing and reformatting drops leading zeros: "07" shows as "7".
                String result = String.format(Locale.ENGLISH, "%d",Integer.parseInt(res));
                mName.setText(result);
                mName.setBackground(ContextCompat.getDrawable(mContext, resId));
            } else {
                // Any other type shows the raw text on circle_red.
                mName.setText(res);
                mName.setBackground(ContextCompat.getDrawable(mContext, resId));
            }
        }
    }
}
