package com.albetix.phone.adapter;

import com.albetix.phone.bean.WangzheVIPBean;

/**
 * Holder of the row-click listener type that WangzheVIPAdapter takes (the bill list itself is not
 * part of this app).
 */
public class BillAdapter {

    public interface OnItemClickListener {
        void onItemClick(WangzheVIPBean bean, int position);
    }
}
