package com.albetix.phone.adapter;

import android.view.View;

import com.albetix.phone.bean.ToyListBean;

/**
 * Item click of the toy and command adapters (ControlToyAdapter, LiveCommandAdapter).
 */
public interface OnItemClickListener {
    void onItemClick(View v, int position, ToyListBean bean);
}
