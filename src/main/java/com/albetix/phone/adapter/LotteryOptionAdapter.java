/*
 * Shows one page of lottery options as grid cells, each with a name, a rate and an optional info
 * icon. A single click listener, built in the constructor, reads the adapter position stored as a
 * tag on the clicked view. Clicking the info icon toasts the option's description; clicking the
 * name toggles its selected state and reports the bean to the ActionListener. The three-argument
 * constructor turns the column count and screen width into a cell size in pixels. setData then
 * uses that size, the list size and the position to size each name cell so it fits the grid spans
 * the caller sets up.
 */
package com.albetix.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.utils.DpUtil;
import com.albetix.phone.utils.ScreenDimenUtil;

import java.util.ArrayList;
import java.util.List;

public class LotteryOptionAdapter extends RecyclerView.Adapter<LotteryOptionAdapter.Vh> {

    /**
     * Owned by the adapter; setList replaces its contents, and the click handlers index it with
     * the position tag written in setData.
     */
    private List<LotteryOptionBean> mList;
    private LayoutInflater mInflater;
    private ActionListener mActionListener;
    private View.OnClickListener mOnClickListener;
    private Context mContext;
    /**
     * Column count from the caller; setData only reads it to tighten the info icon's margins when
     * it is 7.
     */
    private int columns = 0;
    /**
     * Side length in pixels for name cells, computed in the three-argument constructor; it stays 0
     * with the one-argument constructor.
     */
    private   int width = 0;
    /**
     * Number of pages (ways) in the pager; when above 1, six- and seven-item cells are made 10dp
     * shorter.
     */
    private int subMenusCounts = 0;

    /**
     * In this variant the click toggles the view's selected state but does not copy it into the
     * bean.
     */
    public LotteryOptionAdapter(Context context){
        mContext = context;
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
        mOnClickListener = (v) -> {
            Object tag = v.getTag();
            // The info icon only shows the description as a toast; it neither changes selection
            // nor notifies the listener.
            if (v.getId() == R.id.iv_desc) {
                if (tag != null) {
                    int index = (Integer) tag;
                    LotteryOptionBean bean = mList.get(index);
                    ToastUtils.show(bean.getDesc());
                }
            } else {
                // Selection toggles on every name click, even when no listener is set.
                if (v.isSelected()) {
                    v.setSelected(false);
                } else {
                    v.setSelected(true);
                }
                if (tag != null) {
                    if (mActionListener != null) {
                        int index = (Integer) tag;
                        LotteryOptionBean bean = mList.get(index);
                        mActionListener.onItemClick(bean);
                    }
                }
            }
        };
    }
    public LotteryOptionAdapter(Context context,int column,int subMenusCounts){
        this.mContext = context;
        this.columns = column;
        this.subMenusCounts = subMenusCounts;

        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(context);


        // Cell width by column count, e.g. at density 3 on a 1080-pixel screen: 4 or fewer columns
        // give 1080/4 - 60 = 210, 5 columns give 216 - 60 = 156, 7 columns give 154 - 24 = 130,
        // and 14 columns give 77 + 60 = 137.
        if (column != 7 || column != 6) {
            if (column <= 4){
                width = ScreenDimenUtil.getInstance().getScreenWdith() / 4 - DpUtil.dp2px(20);
            }else {
                if (column  ==  14){
                    width = ScreenDimenUtil.getInstance().getScreenWdith() / column  + DpUtil.dp2px(20);
                }else {
                    if (column  ==  7){
                        width = ScreenDimenUtil.getInstance().getScreenWdith() / column - DpUtil.dp2px(8);
                    }else {
                        width = ScreenDimenUtil.getInstance().getScreenWdith() / column - DpUtil.dp2px(20);
                    }
                }
            }
        }


        mOnClickListener = (v) -> {
            Object tag = v.getTag();
            if (v.getId() == R.id.iv_desc) {
                if (tag != null) {
                    int index = (Integer) tag;
                    LotteryOptionBean bean = mList.get(index);
                    ToastUtils.show(bean.getDesc());
                }
            } else {
                if (v.isSelected()) {
                    v.setSelected(false);
                } else {
                    v.setSelected(true);
                }
                if (tag != null) {
                    if (mActionListener != null) {
                        int index = (Integer) tag;
                        LotteryOptionBean bean = mList.get(index);
                        // Storing the toggled state on the bean lets a rebind restore it in
                        // setData, and lets the pager decide whether to add or drop the bean.
                        bean.isSelected = v.isSelected();
                        mActionListener.onItemClick(bean);
                    }
                }
            }
        };
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Copies the elements into the adapter's own list, so the caller's list is not modified, then
     * rebinds every row; a null list throws.
     */
    public void setList(List<LotteryOptionBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_lottery_option, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh holder, int position) {
        holder.setData(mList.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        ImageView icon_desc;
        TextView mName, mRate;
        RelativeLayout mLayout;

        public Vh(View itemView) {
            super(itemView);
            icon_desc = itemView.findViewById(R.id.iv_desc);
            mName = itemView.findViewById(R.id.name);
            mRate = itemView.findViewById(R.id.rate);
            // Both views share one listener, which tells them apart by view id.
            mName.setOnClickListener(mOnClickListener);
            icon_desc.setOnClickListener(mOnClickListener);
        }

        void setData(LotteryOptionBean bean,int position) {
            if (!TextUtils.isEmpty(bean.getDesc())) {
                icon_desc.setVisibility(View.VISIBLE);
            } else {
                icon_desc.setVisibility(View.GONE);
            }

            // The click listener finds the bean through these tags, so they are refreshed on every
            // bind.
            icon_desc.setTag(position);
            mName.setTag(position);
            mName.setText(bean.getSt());
                mRate.setText(bean.getValue());
            // Restores the stored selection, because a recycled view keeps its previous selected
            // state.
            mName.setSelected(bean.isSelected);

            // Six- and seven-item pages use three cells per row at screen/3 - 20dp. In a
            // seven-item list, positions 3 to 6 drop to screen/4 - 20dp, four per row, matching
            // the pager's 8/24 and 6/24 span sizes.
            if (mList.size() == 6 || mList.size() ==7) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mName.getLayoutParams();
                if (subMenusCounts>1){
                    layoutParams.height = width - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_10);
                }else {
                    layoutParams.height = width;

                }
                if (mList.size() == 7){
                    if (position >2){
                        layoutParams.width = ScreenDimenUtil.getInstance().getScreenWdith() / 4 - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20);
                    }else {
                        layoutParams.width = ScreenDimenUtil.getInstance().getScreenWdith() / 3 - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20);
                    }
                }else {
                    layoutParams.width = ScreenDimenUtil.getInstance().getScreenWdith() / 3 - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_20);
                }
                Log.e("positionindex",""+position);
                mName.setLayoutParams(layoutParams);
            }else {
                // The 40-item page whose bean title contains that text gets 3 cells at screen/3,
                // 35 at screen/7 and 2 at screen/2, each less a margin, matching the pager's 35,
                // 15 and 52 spans out of 105; height comes from the width field.
                if (mList.size() == 40 && bean.getTitle() != null && !TextUtils.isEmpty(bean.getTitle()) && bean.getTitle().contains("点数") ){
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mName.getLayoutParams();
                    if (position<=2){
                        layoutParams.width = ScreenDimenUtil.getInstance().getScreenWdith() / 3 - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_15);
                    }else if (position>=38){
                        layoutParams.width = ScreenDimenUtil.getInstance().getScreenWdith() / 2 - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_30);
                    }else {
                        layoutParams.width = ScreenDimenUtil.getInstance().getScreenWdith() / 7 - mContext.getResources().getDimensionPixelOffset(R.dimen.dp_8);
                    }
                    layoutParams.height = width;
                    mName.setLayoutParams(layoutParams);
                }else{
                    // Any other page gets square cells with sides of length width; when width is 0
                    // the layout's own size is kept.
                    if (width != 0){
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mName.getLayoutParams();
                        layoutParams.height = width;
                        layoutParams.width = width;
                        mName.setLayoutParams(layoutParams);
                    }
                }

            }

            // Seven-column pages place the info icon 2dp from the cell's top and right edges.
            if(columns == 7){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) icon_desc.getLayoutParams();
                layoutParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_2);
                layoutParams.rightMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.dp_2);
                icon_desc.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Receives the clicked bean after its view's selection has been toggled.
     */
    public interface ActionListener {
        void onItemClick(LotteryOptionBean bean);
    }


}
