/*
 * Displays lottery bet options in a RecyclerView, handing view creation and binding to
 * OptionsItemFactory keyed by each option's item-type ordinal. One click listener is shared by
 * every bound row, and it reads the adapter position from the clicked view's tag. A tap on the
 * description icon shows that option's description as a toast. A tap on any other tagged view
 * toggles the option's selected flag, redraws that row and reports the option to the
 * ActionListener. Selection is stored on the option beans themselves, and hasItemSelect scans them
 * for it.
 */
package com.albetix.phone.gamecenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryOptionBean;

import java.util.ArrayList;
import java.util.List;

public class LotteryOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public interface ActionListener{
        void onItemClick(LotteryOptionBean data);
    }

    private LayoutInflater mInflater;
    private Context mContext;
    private List<LotteryOptionBean> mList;
    private View.OnClickListener mOnClickListener;
    private ActionListener mActionListener;
    private int width=0;

    /**
     * Returns true as soon as one held option is selected; an empty list gives false.
     */
    public boolean hasItemSelect(){
        if(mList!=null){
            for (LotteryOptionBean itemBean:mList) {
                if(itemBean.isSelected){
                    return true;
                }
            }
        }
        return false;
    }
    private int itemPadding;


    public LotteryOptionsAdapter(Context context) {
        mContext = context;
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
        // Expects the item binders to tag clickable views with the boxed int adapter position; a
        // view with no tag does nothing.
        mOnClickListener = v -> {
            Object tag = v.getTag();
            if (v.getId() == R.id.iv_desc){
                if(tag!=null){
                    int position = (int)tag;

                    LotteryOptionBean bean=mList.get(position);
                    ToastUtils.show(bean.getDesc());

                }
            }else{
                if(tag!=null) {
                    int position = (int) tag;

                    LotteryOptionBean bean=mList.get(position);
                    // Flips selection in place on the bean, so a second tap deselects it; the
                    // ActionListener receives the bean after the flip.
                    bean.isSelected=!bean.isSelected;
                    notifyItemChanged(position);

                    if (mActionListener!=null){
                        mActionListener.onItemClick(bean);
                    }

                }
            }
        };

        itemPadding=mContext.getResources().getDimensionPixelOffset(R.dimen.dp16);
    }


    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Copies the given items into the adapter's own list and then redraws every row.
     */
    public void setList(List<LotteryOptionBean> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The enum ordinal is used as the view type, matching the keys that OptionsItemFactory
        // registers its binders under.
        return mList.get(position).type.itemType.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return OptionsItemFactory.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionsItemFactory.onBindViewHolder(getItemViewType(position), holder,position, mList.get(position), mOnClickListener);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
