// Stand-in for the RyanLee chat library (com.ryan.chatlib): buffers incoming messages, flushes them into the
// adapter every buffer period, keeps the list at the bottom and counts messages that arrive while scrolled up.
package com.ryan.chatlib;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SimpleChatManager<D> {

    public interface OnNewsClickListener {
        void onNewsClick();
    }

    private final SimpleChatView<D, ?> mChatView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<D> mBuffer = new ArrayList<>();
    private BaseChatAdapter<D> mAdapter;
    private int mBufferTime = 0;
    private boolean mFlushPosted;
    private boolean mHidenNewMessageView;
    private int mUnreadCount;
    private TextView mNewsView;
    private OnNewsClickListener mOnNewsClickListener;

    private final Runnable mFlush = new Runnable() {
        @Override
        public void run() {
            mFlushPosted = false;
            flush();
        }
    };

    SimpleChatManager(SimpleChatView<D, ?> chatView) {
        mChatView = chatView;
    }

    void setAdapter(BaseChatAdapter<D> adapter) {
        mAdapter = adapter;
    }

    void setBufferTime(int bufferTime) {
        mBufferTime = Math.max(0, bufferTime);
    }

    /** Adds the "new messages" label over the list when the list sits in a FrameLayout. */
    void setUp() {
        if (mNewsView != null) {
            return;
        }
        ViewParent parent = mChatView.getParent();
        if (parent instanceof FrameLayout) {
            mNewsView = new TextView(mChatView.getContext());
            mNewsView.setTextColor(Color.WHITE);
            mNewsView.setBackgroundColor(0x99000000);
            mNewsView.setPadding(16, 6, 16, 6);
            mNewsView.setVisibility(View.GONE);
            mNewsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    runToBottom();
                    if (mOnNewsClickListener != null) {
                        mOnNewsClickListener.onNewsClick();
                    }
                }
            });
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
            ((FrameLayout) parent).addView(mNewsView, lp);
        }
    }

    public void setHidenNewMessageView(boolean hiden) {
        mHidenNewMessageView = hiden;
        updateNewsView();
    }

    public void setOnNewsClickListener(OnNewsClickListener listener) {
        mOnNewsClickListener = listener;
    }

    void addMsg(D msg) {
        if (msg == null) {
            return;
        }
        mBuffer.add(msg);
        if (!mFlushPosted) {
            mFlushPosted = true;
            mHandler.postDelayed(mFlush, mBufferTime);
        }
    }

    /** Moves the buffered messages into the adapter; follows them when the list was at the bottom. */
    void flush() {
        if (mAdapter == null || mBuffer.isEmpty()) {
            return;
        }
        boolean atBottom = !mChatView.canScrollVertically(1);
        List<D> batch = new ArrayList<>(mBuffer);
        mBuffer.clear();
        mAdapter.addItemList(batch);
        if (atBottom) {
            runToBottom();
        } else {
            mUnreadCount += batch.size();
            updateNewsView();
        }
    }

    void runToBottom() {
        mUnreadCount = 0;
        updateNewsView();
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            mChatView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
    }

    void clearData() {
        mHandler.removeCallbacks(mFlush);
        mFlushPosted = false;
        mBuffer.clear();
        mUnreadCount = 0;
        updateNewsView();
        if (mAdapter != null) {
            int count = mAdapter.getItemCount();
            if (count > 0) {
                mAdapter.removeItems(0, count);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    void release() {
        mHandler.removeCallbacks(mFlush);
        mFlushPosted = false;
        mBuffer.clear();
        mOnNewsClickListener = null;
    }

    private void updateNewsView() {
        if (mNewsView == null) {
            return;
        }
        if (mUnreadCount > 0 && !mHidenNewMessageView) {
            mNewsView.setText(mUnreadCount + " new messages");
            mNewsView.setVisibility(View.VISIBLE);
        } else {
            mNewsView.setVisibility(View.GONE);
        }
    }
}
