// Stand-in for the RyanLee chat library (com.ryan.chatlib): a RecyclerView chat list fed one message at a time
// through its SimpleChatManager.
package com.ryan.chatlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleChatView<D, A extends BaseChatAdapter<D>> extends RecyclerView {

    public SimpleChatManager<D> mSimpleChatManager = new SimpleChatManager<>(this);

    public SimpleChatView(Context context) {
        super(context);
    }

    public SimpleChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleChatView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SimpleChatView<D, A> setAdapter(A adapter) {
        super.setAdapter(adapter);
        mSimpleChatManager.setAdapter(adapter);
        return this;
    }

    /** Messages sent within this many milliseconds are added together. */
    public SimpleChatView<D, A> setBufferTime(int bufferTime) {
        mSimpleChatManager.setBufferTime(bufferTime);
        return this;
    }

    public void setUp() {
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        mSimpleChatManager.setUp();
    }

    public void sendSingleMsg(D msg) {
        mSimpleChatManager.addMsg(msg);
    }

    public void runToBottom() {
        mSimpleChatManager.runToBottom();
    }

    public void clearData() {
        mSimpleChatManager.clearData();
    }

    public void release() {
        mSimpleChatManager.release();
    }
}
