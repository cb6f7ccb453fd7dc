package com.albetix.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.bean.CashAccountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's cash accounts in the account picker: a tap picks one, the delete label asks to
 * delete it (item_bank_account rows).
 */
public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.Vh> {

    private final LayoutInflater mInflater;
    private final List<CashAccountBean> mList = new ArrayList<>();
    private ActionListener mActionListener;
    private DelectedListener mDelectedListener;

    public interface ActionListener {
        void onItemClick(CashAccountBean bean, int position);
    }

    public interface DelectedListener {
        void onDelected(CashAccountBean bean, int position);
    }

    public BankAccountAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setList(List<CashAccountBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < mList.size()) {
            mList.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, mList.size() - position);
        }
    }

    public void setActionListener(ActionListener listener) {
        mActionListener = listener;
    }

    public void setDelectedListener(DelectedListener listener) {
        mDelectedListener = listener;
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_bank_account, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        CashAccountBean bean = mList.get(position);
        holder.mName.setText(bean.getBankName());
        holder.mAccount.setText(bean.getAccount());
        holder.mSelect.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && mActionListener != null) {
                mActionListener.onItemClick(mList.get(pos), pos);
            }
        });
        holder.mDelete.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION && mDelectedListener != null) {
                mDelectedListener.onDelected(mList.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        TextView mName, mAccount, mDelete;
        View mSelect;

        Vh(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.bankName);
            mAccount = itemView.findViewById(R.id.bankAccount);
            mDelete = itemView.findViewById(R.id.bankDelecte);
            mSelect = itemView.findViewById(R.id.bankselected);
        }
    }
}
