// Stand-in for the RyanLee chat library (com.ryan.chatlib): a chat row that binds one message.
package com.ryan.chatlib;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseChatViewHolder extends RecyclerView.ViewHolder {

    public BaseChatViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindData(Object bean, int position);
}
