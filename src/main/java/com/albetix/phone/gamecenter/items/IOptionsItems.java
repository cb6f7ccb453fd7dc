/*
 * Contract for one kind of option row: it builds its view holder, fills a binding with one data
 * item, and reports the ItemTypeDef it stands for.
 */
package com.albetix.phone.gamecenter.items;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.albetix.phone.gamecenter.ItemTypeDef;

public interface IOptionsItems<T extends ViewBinding, Data> {


    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /**
     * The given position and click listener let a row tell a shared listener which item was
     * tapped.
     */
    void onBindViewHolder(T holder, Data option, int pos, View.OnClickListener optionClickListener);

    ItemTypeDef itemType();

}
