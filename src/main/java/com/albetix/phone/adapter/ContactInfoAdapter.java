package com.albetix.phone.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.albetix.phone.R;
import com.albetix.phone.bean.APPListBean;
import com.albetix.phone.glide.ImgLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Contact apps of the edit-contact screen (item_app_contact_edit rows): logo, name and an input
 * whose text is kept in the bean's contentEdit ("-" while empty) for saving.
 */
public class ContactInfoAdapter extends RecyclerView.Adapter<ContactInfoAdapter.Vh> {

    private final List<APPListBean> mList;
    private final LayoutInflater mInflater;

    public ContactInfoAdapter(List<APPListBean> list, Context context) {
        mList = list != null ? list : new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_app_contact_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        APPListBean bean = mList.get(position);
        holder.mBean = null;
        holder.mTitle.setText(bean.getApp_name());
        ImgLoader.display(bean.getApp_logo(), holder.mLogo);
        String text = "-".equals(bean.getContentEdit()) ? bean.getInfo() : bean.getContentEdit();
        holder.mEdit.setText(text == null ? "" : text);
        holder.mBean = bean;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Vh extends RecyclerView.ViewHolder {
        TextView mTitle;
        ImageView mLogo;
        EditText mEdit;
        APPListBean mBean;

        Vh(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title1);
            mLogo = itemView.findViewById(R.id.logContact);
            mEdit = itemView.findViewById(R.id.edit);
            mEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // mBean is null while binding, so setText there does not count as an edit.
                    if (mBean != null) {
                        String text = s.toString().trim();
                        mBean.setContentEdit(TextUtils.isEmpty(text) ? "-" : text);
                    }
                }
            });
        }
    }
}
