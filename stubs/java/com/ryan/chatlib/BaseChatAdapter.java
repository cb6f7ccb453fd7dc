// Stand-in for the RyanLee chat library (com.ryan.chatlib): the adapter SimpleChatView feeds messages into.
package com.ryan.chatlib;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseChatAdapter<D> extends RecyclerView.Adapter<BaseChatViewHolder> {

    public abstract void addItem(D item);

    public abstract void addItemList(List<D> list);

    public abstract void removeItems(int fromPosition, int toPosition);
}
