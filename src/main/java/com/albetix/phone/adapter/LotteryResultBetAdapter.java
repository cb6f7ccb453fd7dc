/*
 * Shows one drawn result as a row of cells, one cell per string, styled by the game type string
 * mType. For types 8, 7 and 32 an empty string is inserted at index 6 of the data, and setData
 * turns it into a "+" cell between the first six numbers and the rest. The constructors and
 * setList perform this insertion; setType does not. Each Vh records its text view's starting size
 * so later binds can restore it. setData then sets text, colour, size, background and cell width
 * for each type on views that may be recycled from earlier binds. A nonzero layout id replaces the
 * default cell layout.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.Constants;
import com.albetix.phone.R;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LotteryResultBetAdapter extends RecyclerView.Adapter<LotteryResultBetAdapter.Vh> {
    private Context     mContext;
    /**
     * The adapter's own copy of the caller's data, possibly with the separator slot added; getList
     * returns this same list, so edits made through it happen without notifyDataSetChanged.
     */
    private List<String> mList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Decides both the separator insertion and the cell styling; the constructors accept a null
     * type, but setList and setData call equals on it and throw NullPointerException.
     */
    private String         mType;

    public LotteryResultBetAdapter(Context context, String type, List<String> list) {
        mContext = context;
        mType = type;
        if (mType != null) {
            // temp.add(6, "") needs at least six entries. With seven numbers n0…n6 the result is
            // n0…n5, "", n6, which makes eight cells; with fewer than six entries it throws
            // IndexOutOfBoundsException. Working on a copy leaves the caller's list unchanged.
            if (mType.equals("8") || mType.equals("7") || mType.equals("32")) {
                List<String> temp = new ArrayList<>(list);
                temp.add(6, "");
                mList.addAll(temp);
            } else {
                mList.addAll(list);
            }
        } else {
            mList.addAll(list);
        }
        mInflater = LayoutInflater.from(context);
    }
    /**
     * Stays 0 when the four-argument constructor is not used, and 0 selects item_lottery_bet_res
     * in onCreateViewHolder; any other value is inflated as the cell layout.
     */
    int layout_2;
    /**
     * Works like the first constructor but takes a custom cell layout; the separator rules are the
     * same.
     */
    public LotteryResultBetAdapter(Context context, String type, List<String> list,int layout) {
        mContext = context;
        mType = type;
        layout_2=layout;
        if (mType != null) {
            if (mType.equals("8") || mType.equals("7") || mType.equals("32")) {
                List<String> temp = new ArrayList<>(list);
                temp.add(6, "");
                mList.addAll(temp);
            } else {
                mList.addAll(list);
            }
        } else {
            mList.addAll(list);
        }
        mInflater = LayoutInflater.from(context);
    }

    public List<String> getList() {
        return mList;
    }

    /**
     * Rebuilds from scratch using the current mType, so an earlier setType call takes effect here;
     * clearing first keeps an old separator slot from surviving.
     */
    public void setList(List<String> list) {
        mList.clear();

        if (mType.equals("8") || mType.equals("7") || mType.equals("32")) {
            List<String> temp = new ArrayList<>(list);
            temp.add(6, "");
            mList.addAll(temp);
        } else {
            mList.addAll(list);
        }


        notifyDataSetChanged();
    }

    public String getType() {
        return mType;
    }

    /**
     * Changes styling only: the current list keeps or lacks its separator slot, and no refresh is
     * requested until setList or a notify call.
     */
    public void setType(String type) {
        mType = type;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(layout_2==0?R.layout.item_lottery_bet_res:layout_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, final int position) {
        holder.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class Vh extends RecyclerView.ViewHolder {
        TextView mName;
        ImageView imageView;
        FrameLayout mainLayout;
        /**
         * The text size in pixels, read once from the inflated layout, so that a later bind can
         * restore it after an earlier bind shrank the text for a longer name.
         */
        private float mDefaultTextSize;

        public Vh(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mDefaultTextSize = mName.getTextSize();
            // imageView is null-checked where it is used, but mainLayout is not, so types 10, 28,
            // 31 and 30 need R.id.main in the layout.
            imageView=itemView.findViewById(R.id.imageView);
            mainLayout=itemView.findViewById(R.id.main);
        }

        void setData(String name, int position) {
            // Each bind starts from white text and a circle_red background; the branches override
            // these, and a name a branch does not recognise keeps circle_red.
            mName.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            int bg=R.drawable.circle_red;
            if (mType.equals("other")) {
                switch (name) {
                    case "大":
                    case "双":
                        bg = R.drawable.circle_red;
                        break;
                    case "小":
                    case "单":
                        bg = R.drawable.circle_green;
                        break;
                    default:
                        bg = R.drawable.icon_sc_4;

                }
                // Multi-character names that StringUtil.isChinese accepts get icon_sc_10 at 8sp;
                // other names of three or more characters get 10sp; the rest get the layout's own
                // size in pixels. Example: "大" has length 1, so it keeps circle_red at the default
                // size.
                if (StringUtil.isChinese(name) && name.length() > 1){
                    bg = R.drawable.icon_sc_10;
                    mName.setTextSize(8);
                } else if (name.length() >=3){
                    mName.setTextSize(10);
                } else {
                    mName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
                }


                mName.setText(name);
                mName.setBackground(ContextCompat.getDrawable(mContext, bg));
            } else if (mType.equals("9") || mType.equals("14")) {
                // Values "1" to "10" each select their own icon_sc drawable; any other string
                // keeps circle_red.
                switch (name) {
                    case "1":
                        bg = R.drawable.icon_sc_1;
                        break;
                    case "2":
                        bg = R.drawable.icon_sc_2;
                        break;
                    case "3":
                        bg = R.drawable.icon_sc_3;
                        break;
                    case "4":
                        bg = R.drawable.icon_sc_4;
                        break;
                    case "5":
                        bg = R.drawable.icon_sc_5;
                        break;
                    case "6":
                        bg = R.drawable.icon_sc_6;
                        break;
                    case "7":
                        bg = R.drawable.icon_sc_7;
                        break;
                    case "8":
                        bg = R.drawable.icon_sc_8;
                        break;
                    case "9":
                        bg = R.drawable.icon_sc_9;
                        break;
                    case "10":
                        bg = R.drawable.icon_sc_10;
                        break;
                }

                mName.setBackground(ContextCompat.getDrawable(mContext, bg));
                mName.setText(name);
            } else if (mType.equals("8") || mType.equals("7") || mType.equals("32")) {
                // Lookup is by exact string, so "5" matches but "05" does not and keeps
                // circle_red. Together the three arrays hold 1 to 49, each number once; members of
                // the first array get circle_green, the second circle_blue and the third
                // circle_red.
                String[] redStr = new String[]{"5", "6", "11", "16", "17", "21", "22", "27", "28", "32", "33", "38", "39", "43", "44", "49"};
                String[] blueStr = new String[]{"3", "4", "9", "10", "14", "15", "20", "25", "26", "31", "36", "37", "41", "42", "47", "48"};
                String[] greenStr = new String[]{"1", "2", "7", "8", "12", "13", "18", "19", "23", "24", "29", "30", "34", "35", "40", "45", "46"};

                if (Arrays.asList(redStr).contains(name)) {
                    bg = R.drawable.circle_green;
                } else if (Arrays.asList(blueStr).contains(name)) {
                    bg = R.drawable.circle_blue;
                } else if (Arrays.asList(greenStr).contains(name)) {
                    bg = R.drawable.circle_red;
                }

                mName.setTextColor(Color.WHITE);
                // The size is set in sp here, replacing any size left by an earlier bind.
                mName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

                // the inserted slot at position 6 shows a plain "+" separator
                if(position == 6){
                    mName.setText("+");
                    mName.setBackground(null);
                }else{
                    // Zero-pads to two digits, so "5" becomes "05"; a non-numeric name throws
                    // NumberFormatException.
                    mName.setText(String.format("%02d", Integer.parseInt(name)));
                    mName.setBackground(ContextCompat.getDrawable(mContext, bg));
                }
            }
            else if (mType.equals("26") || mType.equals("27")) {
                // Die faces "1" to "6" map to kuaisan_bg01 to kuaisan_bg06, and the text is
                // cleared so only the image shows.
                switch (name) {
                    case "1":
                        bg = R.mipmap.kuaisan_bg01;
                        break;
                    case "2":
                        bg = R.mipmap.kuaisan_bg02;
                        break;
                    case "3":
                        bg = R.mipmap.kuaisan_bg03;
                        break;
                    case "4":
                        bg = R.mipmap.kuaisan_bg04;
                        break;
                    case "5":
                        bg = R.mipmap.kuaisan_bg05;
                        break;
                    case "6":
                        bg = R.mipmap.kuaisan_bg06;
                        break;
                }
                mName.setBackgroundResource(bg);
                mName.setText("");

            }else if (mType.equals("10")) {
                // The cast holds only when R.id.main is the item's root view. The width is
                // WRAP_CONTENT, so the cell sizes to its text.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mainLayout.getLayoutParams();
                layoutParams.width=ViewGroup.LayoutParams.WRAP_CONTENT;
                mainLayout.setLayoutParams(layoutParams);
                mName.setTextColor(ContextCompat.getColor(mContext,R.color.black1));
                mName.setText(name);
            }
            else if (mType.equals("28")|mType.equals("31")) {
                // Plain text with no background in a cell as wide as its content; the cast needs
                // the same root-view layout as type 10.
                mName.setText(name);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mainLayout.getLayoutParams();
                layoutParams.width=ViewGroup.LayoutParams.WRAP_CONTENT;
                mainLayout.setLayoutParams(layoutParams);
                mName.setBackground(null);
            }
            else if (mType.equals("29")) {
                // The image replaces the text: the name view is hidden, and whichever of the three
                // player labels the name contains picks the image. If none appears, circle_red is
                // used. Without R.id.imageView the cell shows nothing.
                if (imageView!=null)imageView.setVisibility(View.VISIBLE);
                mName.setVisibility(View.GONE);
                if (name.contains("玩家一")){
                    bg=R.mipmap.zhajinhua_result_bg01;
                }else
                if (name.contains("玩家二")){
                    bg=R.mipmap.zhajinhua_result_bg02;
                }else
                if (name.contains("玩家三")){
                    bg=R.mipmap.zhajinhua_result_bg03;
                }
                if (imageView!=null)imageView.setImageResource(bg);
            }
            else if (mType.equals("30")) {
                // A fixed 22dp square cell, converted to pixels by DpUtil.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mainLayout.getLayoutParams();
                layoutParams.width=DpUtil.dp2px(22);
                layoutParams.height=DpUtil.dp2px(22);
                mainLayout.setLayoutParams(layoutParams);

                // Splitting "0" gives the one-element array {"0"}, so only exactly "0" is green;
                // the red and black lists come from dash-separated constants.
                String[] greenStr = "0".split("-");
                String[] redStr2 = Constants.ROULETTE_RED.split("-");
                String[] blackStr2 = Constants.ROULETTE_BLACK.split("-");

                if (Arrays.asList(greenStr).contains(name)) {
                    bg = R.drawable.circle_green;
                }
                else if (Arrays.asList(redStr2).contains(name)) {
                    bg = R.drawable.circle_red;
                } else if (Arrays.asList(blackStr2).contains(name)) {
                    bg = R.drawable.circle_black;
                }

                // The text is white. Parsing then "%d" strips leading zeros, "07" → "7", but the
                // lookup used the raw string, so "07" keeps circle_red.
                mName.setTextColor(Color.WHITE);
                mName.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                mName.setText(String.format("%d", Integer.parseInt(name)));
                mName.setBackground(ContextCompat.getDrawable(mContext, bg));
            }
            else {
                // Any other type shows the name as plain text on circle_red.
                mName.setText(name);
                mName.setBackground(ContextCompat.getDrawable(mContext, bg));
            }
        }
    }

    public interface ActionListener {
        void onItemClick();
    }

}
