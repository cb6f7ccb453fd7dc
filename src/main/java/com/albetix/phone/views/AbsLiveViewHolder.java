/*
 * Base of a live room's bottom bar: it routes the chat and close buttons found in the layout to
 * one click handler. Chat goes to the hosting LiveActivity and close is left to the subclass;
 * subclasses that add buttons pass ids they do not know up here.
 */
package com.albetix.phone.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.albetix.phone.R;
import com.albetix.phone.activity.LiveActivity;

/**
 * Bottom button bar of a live room; the common buttons (chat, close) are wired here.
 */
public abstract class AbsLiveViewHolder extends AbsViewHolder implements View.OnClickListener {

    public AbsLiveViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        super.init();
        View chat = findViewById(R.id.btn_chat);
        if (chat != null) {
            chat.setOnClickListener(this);
        }
        View close = findViewById(R.id.btn_close);
        if (close != null) {
            close.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_chat) {
            // Chat opens only when the holder was built with a LiveActivity as its context;
            // otherwise the tap does nothing.
            if (mContext instanceof LiveActivity) {
                ((LiveActivity) mContext).openChatWindow();
            }
        } else if (id == R.id.btn_close) {
            onCloseClick();
        }
    }

    protected abstract void onCloseClick();
}
