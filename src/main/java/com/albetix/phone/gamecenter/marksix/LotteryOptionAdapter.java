/*
 * A RecyclerView adapter over a flat list of option beans, where view creation and binding are
 * handed to OptionsItemFactory using the ordinal of each bean's item type as the view type. A
 * click flips the bean's flag and asks the ActionListener to approve it, and only an approved
 * change is mirrored into the selected set. randomSelecte picks beans at random, either from every
 * group in optionListAll (when isVShow is set) or from the flat list, and reports each pick to the
 * listener with isRandom true. getNumber supplies the random order of indices for the picks of
 * more than one bean.
 */
package com.albetix.phone.gamecenter.marksix;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.gamecenter.OptionsItemFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class LotteryOptionAdapter extends RecyclerView.Adapter {
    private static final int VIEW_Title = 1;
    private static final int VIEW_BetButton = 2;

    protected List<LotteryOptionBean> mList;
    protected LayoutInflater mInflater;
    /**
     * Replaced by setSelectedSet with the caller's own set object, so adds and removals here show
     * up in that set.
     */
    private Set<LotteryOptionBean> mSelectedOption = new HashSet<>();
    private ActionListener mActionListener;
    private int mSubIndex;

    public interface ActionListener{
        /**
         * Returning false vetoes the change; the adapter then forces the bean's flag back to
         * false.
         */
        boolean onItemClick(LotteryOptionBean bean, int index, boolean add, boolean isRandom);
    }

    public void setActionListener(ActionListener listener){
        mActionListener = listener;
    }


    /**
     * mList is created once in the constructor and only refilled here, never reassigned.
     */
    public void setList(List<LotteryOptionBean> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * The groups are used only by randomSelecte in vertical mode, so no refresh is triggered.
     */
    public void setListArray(List<List<LotteryOptionBean>> list){
        optionListAll=list;

    }

    /**
     * A null argument keeps the current set.
     */
    public void setSelectedSet(Set<LotteryOptionBean> option){
        if(option != null){
            mSelectedOption = option;
        }
    }

    public void setSubIndex(int index){
        mSubIndex = index;
    }

    public LotteryOptionAdapter(Context context){
        mInflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // A bean whose type or itemType is null throws here; the bean is logged and the exception
        // rethrown.
        LotteryOptionBean bean = mList.get(position);
        try {
            return bean.type.itemType.ordinal();
        } catch (Exception e){
            Log.e("test", bean.toString());
            throw e;
        }
    }

    /**
     * The view's tag is read as the Integer list position. The flag is flipped before the listener
     * call so that the listener sees the new state.
     */
    protected View.OnClickListener mOnClickListener = v -> {
        Object obj = v.getTag();
        if(obj !=null && mActionListener != null) {
            int index = (Integer) obj;
            LotteryOptionBean bean = mList.get(index);
            bean.isSelected = !bean.isSelected;

            boolean result = mActionListener.onItemClick(bean, mSubIndex, bean.isSelected,false);

            // On a veto the selected set is left as it was and the list is not refreshed.
            if(!result){
                bean.isSelected = false;
                return;
            }

            if(bean.isSelected) {
                mSelectedOption.add(bean);
            } else {
                mSelectedOption.remove(bean);
            }

            notifyDataSetChanged();
        }
    };

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return OptionsItemFactory.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionsItemFactory.onBindViewHolder(getItemViewType(position), holder, position, mList.get(position), mOnClickListener);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Set by the owner; it switches randomSelecte to picking per group from optionListAll.
     */
    public boolean isVShow;
    public void clearAllSelected(){
        if(mSelectedOption != null && mSelectedOption.size() > 0){
            mSelectedOption.clear();
        }
        if (mList!=null){
            for (LotteryOptionBean optionBean:mList) {
                optionBean.isSelected=false;
            }
        }


        notifyDataSetChanged();
    }

    /**
     * add is the number of beans to pick, per group in vertical mode. The listener must be set,
     * because it is called without a null check.
     */
    public void randomSelecte(int add){
        if(mSelectedOption != null){
            mSelectedOption.clear();
        }else {
            return;
        }

        if (add>1||isVShow){
//            多个一起选择
            if (isVShow&&optionListAll!=null){
                for (List<LotteryOptionBean> optionBeans:optionListAll) {
                    if (add>1){
                        // Every group needs at least `add` entries, since getNumber(size)
                        // yields size indices and number[i] must exist for each i below
                        // add.
                        int[] number=getNumber(optionBeans.size());
                        // getNumber gives a permutation, so the add picks inside one group are
                        // distinct; for example, a group of 10 with add 3 yields 3 different
                        // beans.
                        for (int i=0;i<add;i++){
                            int n=number[i];
                            LotteryOptionBean bean = optionBeans.get(n);
                            boolean result = mActionListener.onItemClick(bean, mSubIndex, true, true);
                            if(result){
                                mSelectedOption.add(bean);
                            }

                        }

                    }else{
                        // The +1-1 cancels out, so the index is uniform over 0..size-1.
                        Object obj = optionBeans.get(new Random().nextInt(optionBeans.size())+1-1);
                        LotteryOptionBean bean = (LotteryOptionBean) obj;
                        boolean result = mActionListener.onItemClick(bean, mSubIndex, true, true);
                        if(result){
                            mSelectedOption.add(bean);
                        }
                    }
                }

            }else {
//            单个一起选择
                int[] number=getNumber(mList.size());
                for (int i=0;i<add;i++){
                    int n=number[i];
                    LotteryOptionBean bean = mList.get(n);
                    boolean result = mActionListener.onItemClick(bean, mSubIndex, true, true);
                    if(result){
                    mSelectedOption.add(bean);
                    }
                }
            }
            notifyDataSetChanged();


        }else {
//            单个选择
            Random random=new Random();

            int index=0;
            LotteryOptionBean bean ;
            int add1=1;

            // The index runs from 1 to size and drops back to 0..size-1 on the next line. An empty
            // list makes nextInt(0) throw IllegalArgumentException.
            index = new Random().nextInt(mList.size())+1;
            bean = mList.get(index -add1);
            boolean result = mActionListener.onItemClick(bean, mSubIndex, true, true);
            if(result){
            mSelectedOption.add(bean);
            }


            notifyDataSetChanged();

        }

    }

    private List<List<LotteryOptionBean>> optionListAll;
    /**
     * Returns a random permutation of 0..number-1 by a partial Fisher-Yates shuffle. Zero gives an
     * empty array.
     */
    public static int[] getNumber(int number)
    {
        int[] shuzhu = new int[number];
        int[] N = new int[number];
        //数组赋值
        int size=number;
        for (int i = 0; i <size; i++) {

            N[i] = i;
        }

        for (int i = 0; i <shuzhu.length; i++) {
            int index=new Random().nextInt(size);
            /*
             * 随机下标在，size是数组的大小，当选中一个元素，并换到数组最前后，后面就不再应该
             * 关注这些数组，所以下一个它必须从剩下的中选择，size--；
             * */
            shuzhu[i]=N[index];
            // Moving the last remaining value into the picked slot keeps the unpicked values in
            // N[0..size-1]. For example, with N=[0,1,2] and index 1, the result gets 1 and N
            // becomes [0,2] with size 2, so no value repeats.
            N[index]=N[size-1];
            size--;
        }
        return shuzhu;
    }
}
