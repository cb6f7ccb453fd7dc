/*
 * Shows one received gift at a time as an icon plus "name xcount" row for 3 s. Gifts that arrive
 * meanwhile wait in mQueue. A non-null mGiftView marks a gift on screen. Each showGift posts
 * mGiftEndRunnable on a main-looper handler, and that runnable removes the row and shows the next
 * queued gift. Lottery results use a separate single slot kept for 5 s, where a newer result
 * replaces the older. cancelAllAnim clears the timers, the queue and both views.
 */
package com.albetix.phone.presenter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.albetix.phone.bean.LiveReceiveGiftBean;
import com.albetix.phone.glide.ImgLoader;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.LinkedList;

import pl.droidsonroids.gif.GifImageView;

/**
 * Shows received gifts (icon + "name x count") in the room view, one at a time for a few
 * seconds; gifts that arrive meanwhile wait in a queue. Also shows a lottery open result.
 */
public class LiveGiftAnimPresenter2 {

    private static final long GIFT_SHOW_TIME = 3000;
    private static final long RESULT_SHOW_TIME = 5000;

    // Result views read by LiveRoomViewHolder; the result is shown as text, so these stay null
    // (the caller checks them for null).
    public RecyclerView mLotteryResView;
    public RecyclerView lastRecyclerViewniu1;
    public RecyclerView lastRecyclerViewniu2;
    public View last_root;
    public TextView win_t1;
    public TextView win_t2;
    public View image_win_i1;
    public View image_win_i2;

    private final Context mContext;
    private final ViewGroup mParent;
    /**
     * Timers run on the main thread, where views may be changed. cancelAllAnim removes everything
     * posted here.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final LinkedList<LiveReceiveGiftBean> mQueue = new LinkedList<>();
    /**
     * Non-null while a gift row is on screen. showGiftAnim uses it as the busy flag.
     */
    private View mGiftView;
    private View mResultView;

    /**
     * The slot is cleared before polling so showGift can fill it again. The queue drains one gift
     * every 3 s: three gifts at once show at 0, 3 and 6 s, and the last goes at 9 s.
     */
    private final Runnable mGiftEndRunnable = new Runnable() {
        @Override
        public void run() {
            removeView(mGiftView);
            mGiftView = null;
            LiveReceiveGiftBean next = mQueue.poll();
            if (next != null) {
                showGift(next);
            }
        }
    };

    private final Runnable mResultEndRunnable = new Runnable() {
        @Override
        public void run() {
            removeView(mResultView);
            mResultView = null;
        }
    };

    /**
     * The gif/svga views are the room's; gifts are shown with plain views, so they are not used.
     */
    public LiveGiftAnimPresenter2(Context context, View contentView, GifImageView gifImageView, SVGAImageView svgaImageView) {
        mContext = context;
        // The parent is null when the content is not a ViewGroup. Then every show call returns at
        // once and nothing is queued.
        mParent = contentView instanceof ViewGroup ? (ViewGroup) contentView : null;
    }

    public void showGiftAnim(LiveReceiveGiftBean bean) {
        if (bean == null || mParent == null) {
            return;
        }
        // The queue has no size limit. Every gift received while one is shown waits its turn.
        if (mGiftView != null) {
            mQueue.add(bean);
            return;
        }
        showGift(bean);
    }

    private void showGift(LiveReceiveGiftBean bean) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // ARGB black with alpha 0x66, about 40% opaque, behind the row.
        layout.setBackgroundColor(0x66000000);
        int pad = dp(6);
        // The right padding is double the rest: 6 dp on three sides, 12 dp on the right.
        layout.setPadding(pad, pad, pad * 2, pad);
        ImageView icon = new ImageView(mContext);
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        layout.addView(icon, new LinearLayout.LayoutParams(dp(40), dp(40)));
        // With no icon URL the 40 dp icon slot stays blank but keeps its space.
        if (!TextUtils.isEmpty(bean.getGifticon())) {
            ImgLoader.display(bean.getGifticon(), icon);
        }
        // For example, gift "Rose" with count 3 reads "Rose x3".
        TextView text = newText(bean.getGiftName() + " x" + bean.getGiftCount());
        text.setPadding(pad, 0, 0, 0);
        layout.addView(text);
        // Placed at half the parent's height as measured at show time.
        layout.setTranslationY(mParent.getHeight() / 2f);
        mGiftView = layout;
        mParent.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHandler.postDelayed(mGiftEndRunnable, GIFT_SHOW_TIME);
    }

    /**
     * Shows "gameTypeName" and the result for a few seconds.
     */
    public void showLotteryOpenResult(String liveUid, String gameTypeName, String lotteryType, String[] results, String result, JSONObject liveOpenMsg) {
        if (mParent == null) {
            return;
        }
        // Cancels the pending removal and drops any shown result first. Only one result is on
        // screen, and the new one gets the full 5 s.
        mHandler.removeCallbacks(mResultEndRunnable);
        removeView(mResultView);
        // Name above, results below separated by spaces. "Dice" with {"1","2","3"} shows "Dice"
        // over "1 2 3".
        TextView text = newText(gameTypeName + "\n" + TextUtils.join(" ", results));
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(0x99000000);
        int pad = dp(10);
        text.setPadding(pad, pad, pad, pad);
        text.setTranslationY(mParent.getHeight() / 3f);
        mResultView = text;
        mParent.addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mHandler.postDelayed(mResultEndRunnable, RESULT_SHOW_TIME);
    }

    /**
     * Stops the current gift and result, drops the queue and removes the views.
     */
    public void cancelAllAnim() {
        // A null token removes both pending runnables, so no queued gift or removal fires
        // afterwards.
        mHandler.removeCallbacksAndMessages(null);
        mQueue.clear();
        removeView(mGiftView);
        mGiftView = null;
        removeView(mResultView);
        mResultView = null;
    }

    public void release() {
        cancelAllAnim();
    }

    private TextView newText(String s) {
        TextView text = new TextView(mContext);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setShadowLayer(2, 1, 1, Color.BLACK);
        text.setText(s);
        return text;
    }

    private void removeView(View view) {
        // Null or already-detached views are ignored, so removing the same view twice does
        // nothing.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private int dp(int v) {
        // Converts dp to pixels with rounding: at density 2.75, 6 dp is 16.5 + 0.5, which
        // truncates to 17 px.
        return (int) (v * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
