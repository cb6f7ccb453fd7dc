/*
 * Shows each room entry on one shared text line: a 500 ms slide-in, a 1500 ms pause, then a 500 ms
 * fade, so 2500 ms per entry. enterRoom starts a show or queues the bean while mShowing is set.
 * The slide animator's end starts the fade. The fade's end hides the line, clears mShowing and
 * shows the next queued bean. cancelAnim drops the queue and cancels both animators. release also
 * resets the line.
 */
package com.albetix.phone.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.albetix.phone.R;
import com.albetix.phone.bean.LiveChatBean;
import com.albetix.phone.bean.LiveEnterRoomBean;
import com.albetix.phone.bean.LiveUserGiftBean;

import java.util.LinkedList;

/**
 * Shows "name + entered" for a user entering the room: the line slides in, stays a moment and
 * fades out. Entries that arrive meanwhile wait their turn.
 */
public class LiveEnterRoomAnimPresenter {

    private static final long SLIDE_TIME = 500;
    private static final long STAY_TIME = 1500;

    private final Context mContext;
    private final View mContent;
    private TextView mWordView;
    private final LinkedList<LiveEnterRoomBean> mQueue = new LinkedList<>();
    private ObjectAnimator mInAnimator;
    private ObjectAnimator mOutAnimator;
    /**
     * Set from show until the fade ends or cancelAnim runs. While it is set, new entries wait in
     * mQueue.
     */
    private boolean mShowing;

    public LiveEnterRoomAnimPresenter(Context context, View content) {
        mContext = context;
        mContent = content;
    }

    public void enterRoom(LiveEnterRoomBean bean) {
        // If there is no content view or no line can be found or made, the bean is dropped rather
        // than queued.
        if (bean == null || getWordView() == null) {
            return;
        }
        if (mShowing) {
            mQueue.add(bean);
            return;
        }
        show(bean);
    }

    private void show(LiveEnterRoomBean bean) {
        mShowing = true;
        LiveUserGiftBean user = bean.getUserBean();
        LiveChatBean chat = bean.getLiveChatBean();
        // The user bean's name wins, then the chat's name, else "". Missing content is "". For
        // example, with no user and chat name "A", content "joined", the line reads "A joined".
        String name = user != null ? user.getUserNiceName() : (chat != null ? chat.getUserNiceName() : "");
        String content = chat != null && chat.getContent() != null ? chat.getContent() : "";
        final TextView view = mWordView;
        view.setText(name + " " + content);
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
        // The line starts one content-width to the right, just past the right edge, and slides to
        // 0. A content width of 0 means no visible slide.
        float width = mContent.getWidth();
        mInAnimator = ObjectAnimator.ofFloat(view, "translationX", width, 0);
        mInAnimator.setDuration(SLIDE_TIME);
        mOutAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        mOutAnimator.setDuration(SLIDE_TIME);
        mOutAnimator.setStartDelay(STAY_TIME);
        mInAnimator.addListener(new AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel too. This flag keeps a
            // cancelled slide from starting the fade.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!mCanceled && mOutAnimator != null) {
                    mOutAnimator.start();
                }
            }
        });
        mOutAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on normal end and on cancel alike, so the line is hidden and mShowing
                // cleared either way. Only a normal end moves on to the next queued entry.
                view.setVisibility(View.INVISIBLE);
                mShowing = false;
                if (!mCanceled) {
                    LiveEnterRoomBean next = mQueue.poll();
                    if (next != null) {
                        show(next);
                    }
                }
            }
        });
        mInAnimator.start();
    }

    /**
     * The room layout's enter_room_word line, or an own line added to the content view.
     */
    private TextView getWordView() {
        // The lookup runs only until a line is cached. After that the same view is reused.
        if (mWordView == null && mContent != null) {
            mWordView = mContent.findViewById(R.id.enter_room_word);
            if (mWordView == null && mContent instanceof ViewGroup) {
                mWordView = new TextView(mContext);
                mWordView.setTextColor(Color.WHITE);
                mWordView.setShadowLayer(2, 1, 1, Color.BLACK);
                // The fallback line sits at half the content's height as measured when it is
                // created. Later size changes do not move it.
                mWordView.setTranslationY(mContent.getHeight() / 2f);
                ((ViewGroup) mContent).addView(mWordView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        return mWordView;
    }

    public void cancelAnim() {
        // Queue dropped first, so no end callback fired by the cancels below can show another
        // entry.
        mQueue.clear();
        if (mInAnimator != null) {
            mInAnimator.cancel();
            mInAnimator = null;
        }
        if (mOutAnimator != null) {
            mOutAnimator.cancel();
            mOutAnimator = null;
        }
        // Also cleared here, so the next enterRoom shows at once even if neither animator reported
        // an end.
        mShowing = false;
    }

    public void resetAnimView() {
        if (mWordView != null) {
            mWordView.setText("");
            // Undoes the slide and fade state. The line stays invisible until the next show makes
            // it visible.
            mWordView.setTranslationX(0);
            mWordView.setAlpha(1f);
            mWordView.setVisibility(View.INVISIBLE);
        }
    }

    public void release() {
        // Cancel runs before reset, so any end callbacks it fires are done before the line is
        // cleared.
        cancelAnim();
        resetAnimView();
    }
}
