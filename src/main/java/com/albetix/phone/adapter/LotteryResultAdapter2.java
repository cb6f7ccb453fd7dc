/*
 * Adapts one JSON draw record to RecyclerView items, each pairing an icon with a text label. The
 * constructor splits "open_result" on commas into mList and copies the "spare_2" array into
 * mListSX. For types 8, 7 and 32 it inserts an empty entry at index 6 in both lists, and setData
 * shows that slot as "+". If parsing throws, a toast reports the failure and mList may stay null;
 * onBindViewHolder and getItemCount treat that as zero items.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hjq.toast.ToastUtils;
import com.albetix.phone.R;
import com.albetix.phone.glide.ImgLoader;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 历史开奖  第二版
 */
public class LotteryResultAdapter2 extends RecyclerView.Adapter<LotteryResultAdapter2.Vh> {

    private LayoutInflater mInflater;
    /**
     * mListSX stays null when "spare_2" is missing.
     */
    private List<String> mList , mListSX;
    private String mType;//彩种

    public LotteryResultAdapter2(Context context, String type, JSONObject obj) {
        this.mType = type;//彩种
        mInflater = LayoutInflater.from(context);

        //解析开奖数字内容
        try {
            // A null obj, or a missing "open_result" (a null string before split), throws inside
            // the try and ends in the toast below.
            String open_result = obj.getString("open_result");
            JSONArray spare_2 = obj.getJSONArray("spare_2");

            // The ArrayList wrapper matters because Arrays.asList alone is fixed-size, and setList
            // later calls clear and addAll. For example, "3,15,22" becomes ["3","15","22"].
            mList = new ArrayList<>(Arrays.asList(open_result.split(",")));

            //生肖
            if (spare_2!=null){
                mListSX = new ArrayList<>();
                for (Object o : spare_2) {
                    // A non-string element throws ClassCastException, which is caught below; by
                    // then mList is already set.
                    mListSX.add((String) o);
                }
            }

            //六合彩/急速六合彩补占位符号
            if (mType.equals("8") || mType.equals("7") || mType.equals("32")) {
                List<String> newList = new ArrayList<>(mList);
                // At least six numbers are needed, or add(6, "") throws and the toast shows.
                newList.add(6,"");//在第7位添加占位符号
                mList = newList;

                //六合彩/急速六合彩补占位符号
                if (mListSX != null) {
                    // The same placeholder keeps each entry in this list aligned by index with
                    // mList.
                    List<String> addList = new ArrayList<>(mListSX);
                    addList.add(6,"");//在第7位添加占位符号
                    mListSX = addList;
                }
            }

        }catch (Exception e){
            // Depending on where the failure happened, mList may be null or already filled.
            ToastUtils.show(WordUtil.getString(R.string.web_load_fail));
        }

    }

    public List<String> getList() {
        return mList;
    }

    public void setList(List<String> newList) {
        // This needs a non-null mList from the constructor. mListSX is not updated here.
        mList.clear();
        //六合彩/急速六合彩补占位符号
        if (mType.equals("8") || mType.equals("7") || mType.equals("32")) {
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

    public void setType(String mType) {
        this.mType = mType;
    }


    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_lottery_res2, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        // The guard covers a failed parse (null mList) and positions past the end.
        if (mList!=null && position < mList.size()){
            vh.setData(mList.get(position),position);
        }
    }



    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    class Vh extends RecyclerView.ViewHolder {

        ImageView mIcon;
        TextView mName;
        public Vh(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
        }

        void setData(String res,int position) {

            //默认图标
            int resId = R.mipmap.redball;

            if (mType.equals("9")||mType.equals("14")) {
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

                mIcon.setImageResource(resId);
                mName.setText(res);
            } else if (mType.equals("8")||mType.equals("7")||mType.equals("32")) {
                //六合彩 49个号码按颜色分组
                String[] nums1 = "5-6-11-16-17-21-22-27-28-32-33-38-39-43-44-49".split("-");
                String[] nums2 = "3-4-9-10-14-15-20-25-26-31-36-37-41-42-47-48".split("-");
                String[] nums3 = "1-2-7-8-12-13-18-19-23-24-29-30-34-35-40-45-46".split("-");

                if (Arrays.asList(nums1).contains(res)) {
                    //绿色
                    resId = R.drawable.circle_green;
                } else if (Arrays.asList(nums2).contains(res)) {
                    //蓝色
                    resId = R.drawable.circle_blue;
                } else if (Arrays.asList(nums3).contains(res)) {
                    //红色
                    resId = R.drawable.circle_red;
                }
                mName.setTextColor(Color.WHITE);
                mName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                // The placeholder hides the icon. Other positions set it back to visible, because
                // holders are reused across positions.
                if (position == 6) {//申明第7位为特殊符号+号
                    mName.setText("+");
                    mName.setTextSize(18);
                    mIcon.setVisibility(View.GONE);
                } else {
                    mIcon.setVisibility(View.VISIBLE);
                    // "%02d" shows "5" as "05"; the placeholder never reaches parseInt.
                    mName.setText(String.format(Locale.ENGLISH, "%02d",Integer.parseInt(res)));
                }

                // The icon is set even when hidden, so it is ready if the holder is rebound to a
                // number.
                mIcon.setImageResource(resId);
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

                // Values outside "1" to "6" keep redball. The label is cleared so only the icon
                // shows.
                ImgLoader.display(resId,mIcon);
                mName.setText("");
            }else {
                // Any other type shows the raw text beside the default redball icon.
                mName.setText(res);
                ImgLoader.display(resId,mIcon);
            }
        }
    }
}
