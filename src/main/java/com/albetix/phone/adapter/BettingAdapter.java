/*
 * Holds the options of a pending bet, each with its own base amount, plus one multiple shared by
 * all of them. setList gives each option a default amount by index and a fixed tag. Users can
 * delete an option by tag or change its amount through an input dialog, and changeMultiple scales
 * everything. Each change redraws the list and calls the refreshListener, so the owner can re-read
 * getAmount or getCostMoney, both of which total amount times multiple.
 */
package com.albetix.phone.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.albetix.phone.AppConfig;
import com.albetix.phone.R;
import com.albetix.phone.bean.LotteryOptionBean;
import com.albetix.phone.utils.CodeUtils;
import com.albetix.phone.utils.DialogUitl;
import com.albetix.phone.utils.WordUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BettingAdapter extends RecyclerView.Adapter<BettingAdapter.Vh> {
    private Context mContext;
    private List<LotteryOptionBean> mList;
    private LayoutInflater mInflater;
    /**
     * Notified after every change to the list, an amount or the multiple.
     */
    private refreshListener listener;
    private String mTitle;
    //默认为1： → X1
    private int multiple = 1;
    //默认投注金额
    private ArrayList<Integer> amount;

    public BettingAdapter(Context context, ArrayList<Integer> amount) {
        mContext = context;
        mList = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
        this.amount = amount;
    }

    /**
     * With amounts [10, 20] and two options, the options get amounts 10 and 20 and tags 0 and 1.
     * Tags stay fixed after a delete while positions shift, which is why delete matches by tag.
     */
    public void setList(List<LotteryOptionBean> list) {
        int index=0;
        for (LotteryOptionBean o : list) {
            o.setAmount(amount.get(index));
            o.setTag(index);
            index++;
        }
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();

        if(listener!=null){
            listener.refresh();
        }
    }

    public void setTitle(String title){
        this.mTitle = title;
    }

    //外部更改倍数
    public void changeMultiple(int mul){
        // Only the multiple changes; the base amounts stay, so totals are recomputed on the next
        // read.
        this.multiple = mul;
        notifyDataSetChanged();
        if(listener!=null){
            listener.refresh();
        }
    }

    public void setListener(refreshListener listener) {
        this.listener = listener;
    }

    @Override
    public Vh onCreateViewHolder(ViewGroup parent, int i) {
        return new Vh(mInflater.inflate(R.layout.item_betting_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(Vh vh, int position) {
        vh.setData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Vh extends RecyclerView.ViewHolder {

        RelativeLayout rlItem;
        TextView tv_tag;
        TextView tv_tips;
        TextView tv_delete;
        TextView tv_dec;

        public Vh(View itemView) {
            super(itemView);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.item_betting);
            tv_tag = (TextView) itemView.findViewById(R.id.tv_tag);
            tv_tips = (TextView) itemView.findViewById(R.id.tv_tips);
            tv_delete = (TextView) itemView.findViewById(R.id.tv_delete);
            tv_dec = (TextView) itemView.findViewById(R.id.tv_dec);

        }

        void setData(LotteryOptionBean bean, int pos) {
            tv_tag.setText(bean.getSt());
            // Shows the base amount and the multiple, e.g. "10X3".
            tv_dec.setText(bean.getAmount()+"X"+multiple);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At least one option always remains; deleting the last one only shows a tip.
                    if(mList.size()>1)
                        delete(bean.getTag());
                    else
                        ToastUtils.show(WordUtil.getString(R.string.LobbyBet_DeleteTip));
                }
            });
            rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is the position at bind time. modifyChip uses it as an index into mList.
                    showAmountDialog(bean.getAmount()+"",pos);

                }
            });
            tv_tips.setText(getTips());
        }
    }

    /**
     * Removes every option with this tag. setList gives unique tags, so normally exactly one is
     * removed.
     */
    private void delete(int tag) {
        Iterator<LotteryOptionBean> it = mList.iterator();
        while (it.hasNext()) {
            LotteryOptionBean next = it.next();
            if (tag == next.getTag()) {
                it.remove();
            }
        }
        notifyDataSetChanged();//刷新界面
        if(listener!=null){
            listener.refresh();
        }
    }

    private Spanned getTips(){
        StringBuilder sb = new StringBuilder();
        // The multiple is wrapped by CodeUtils.getRedStr and the whole text is parsed as HTML, so
        // that markup is styled.
        sb.append(mTitle).append("  ").append(WordUtil.getString(R.string.BetCell_doubleX,CodeUtils.getRedStr(multiple+"")));
        return Html.fromHtml(sb.toString());
    }

    /**
     * With amounts 10 and 20 and a multiple of 3, this shows a count of 2 and a total of 90
     * followed by the coin name.
     */
    public Spanned getAmount(){
        int amount = 0;
        for (int i = 0; i < mList.size(); i++) {
            amount += mList.get(i).getAmount()*multiple;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(CodeUtils.getRedStr(mList.size()+"")).append(WordUtil.getString(R.string.LobbyBetCell_Unit_Count)).append("   ")
                .append(WordUtil.getString(R.string.LobbyBetCell_Unit_total)).append(CodeUtils.getRedStr(amount+"")).append(AppConfig.getInstance().getCoinName());
        return Html.fromHtml(sb.toString());
    }

    /**
     * Same sum as getAmount, returned as a plain int without formatting.
     */
    public int getCostMoney(){
        int amount = 0;
        for (int i = 0; i < mList.size(); i++) {
            amount += mList.get(i).getAmount()*multiple;
        }
        return amount;
    }

    public int getMultiple(){
        return multiple;
    }

    /**
     * An empty input changes nothing. Accepted amounts run from 2 to 50000: 1 or 50001 only shows
     * a toast, while 50000 is applied. Non-numeric text would make parseInt throw. The dialog is
     * dismissed in every case that reaches the end.
     */
    public void showAmountDialog(String s,int pos) {
        DialogUitl.showBetInputDialog(mContext,WordUtil.getString(R.string.chip_signle_tips),s,WordUtil.getString(R.string.chip_input_range), 1, 5, new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                if (!TextUtils.isEmpty(content)) {
                    int amount = Integer.parseInt(content);
                    if (amount > 50000 || amount <= 1) {
                        ToastUtils.show(WordUtil.getString(R.string.chip_tips));
                    } else {
                        modifyChip(pos,amount);
                    }
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void modifyChip(int pos,int amount){
        mList.get(pos).setAmount(amount);
        notifyDataSetChanged();
        if(listener!=null){
            listener.refresh();
        }
    }

    /**
     * Returns the adapter's own list, not a copy, so caller edits change it without notifying the
     * view.
     */
    public List<LotteryOptionBean> getList(){
        return mList;
    }

    public interface refreshListener{
        void refresh();
    }
}
