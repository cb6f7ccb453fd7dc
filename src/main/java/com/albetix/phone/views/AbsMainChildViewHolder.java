package com.albetix.phone.views;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Base of pages shown inside a main page (skits, placeholder pages).
 */
public abstract class AbsMainChildViewHolder extends AbsMainViewHolder {

    public AbsMainChildViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        super.init();
    }
}
