/*
 * Holds a single text view and lets the owner set its text; setText() writes into the view bound
 * in init(), so it only works after init() has run.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albetix.phone.R;

public class MainViewStubViewHolder extends AbsMainChildViewHolder {

    private TextView tv;


    public MainViewStubViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_view_stub_holder;
    }

    @Override
    public void init() {
        super.init();
        tv = findViewById(R.id.tvText);
    }

    public void setText(String value){
        tv.setText(value);
    }

}
