// Stand-in for the LiveChat in-app chat SDK: an empty chat window. No web chat is loaded; showing or hiding it
// reports the visibility to the listener.
package com.livechatinc.inappchat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.livechatinc.inappchat.models.NewMessageModel;

public class ChatWindowView extends FrameLayout {

    public interface ChatWindowEventsListener {
        void onChatWindowVisibilityChanged(boolean visible);

        void onNewMessage(NewMessageModel message, boolean windowVisible);

        void onStartFilePickerActivity(Intent intent, int requestCode);

        boolean handleUri(Uri uri);
    }

    private ChatWindowEventsListener mListener;

    public ChatWindowView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public ChatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void setUpListener(ChatWindowEventsListener listener) {
        mListener = listener;
    }

    /**
     * This only toggles visibility and reports it to the listener; the library's view loads the
     * web chat in a WebView, and here the window stays empty.
     */
    public void showChatWindow() {
        setVisibility(View.VISIBLE);
        if (mListener != null) {
            mListener.onChatWindowVisibilityChanged(true);
        }
    }

    public void hideChatWindow() {
        setVisibility(View.GONE);
        if (mListener != null) {
            mListener.onChatWindowVisibilityChanged(false);
        }
    }
}
