/*
 * Draws floating hearts over a parent ViewGroup. play() creates a heart TextView, adds it to the
 * parent and starts an AnimatorSet that moves and fades it. The set's end listener then takes the
 * view back out. Every running set stays in mAnimators from its start until it ends, which is what
 * lets release() cancel the hearts still on screen. Both methods touch views, so they belong on
 * the main thread.
 */
package com.albetix.phone.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Light (like) effect: each play() adds a small heart near the bottom right of the parent that
 * floats up, drifts sideways and fades out, then is removed.
 */
public class LiveLightAnimPresenter {

    private static final long DURATION = 2000;
    private static final int[] COLORS = {0xFFFF4D6D, 0xFFFF9F1C, 0xFFB66DFF, 0xFF2EC4B6, 0xFFFFD166};

    private final Context mContext;
    private final ViewGroup mParent;
    private final Random mRandom = new Random();
    /**
     * Sets that are running now; each entry is added just before start() and removed again by its
     * own end listener.
     */
    private final List<AnimatorSet> mAnimators = new ArrayList<>();

    public LiveLightAnimPresenter(Context context, ViewGroup parent) {
        mContext = context;
        mParent = parent;
    }

    public void play() {
        if (mParent == null) {
            return;
        }
        final TextView heart = new TextView(mContext);
        heart.setText("\u2665");
        heart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // Each heart gets a color picked at random from COLORS.
        heart.setTextColor(COLORS[mRandom.nextInt(COLORS.length)]);
        heart.setShadowLayer(2, 0, 0, Color.WHITE);
        // The heart is measured once with no constraints, so the start point and the drift can use
        // its size before it is laid out.
        heart.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The start position comes from the parent's current size, e.g. a 1080x1920 parent and a
        // 30x40 heart give startX 1020 and startY 1800; a parent not laid out yet has size 0 and
        // gives negative positions.
        float startX = mParent.getWidth() - heart.getMeasuredWidth() * 2f;
        float startY = mParent.getHeight() - heart.getMeasuredHeight() * 3f;
        // The sideways drift is uniform in [-1.5, 1.5) heart widths, so a 30px wide heart drifts
        // from -45px to just under 45px.
        float drift = (mRandom.nextFloat() - 0.5f) * heart.getMeasuredWidth() * 3;
        mParent.addView(heart, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final AnimatorSet set = new AnimatorSet();
        // Position is set through translation, so startX/startY are offsets from where the parent
        // lays the view out; the heart rises a third of the parent's height while fading to
        // transparent.
        set.playTogether(
                ObjectAnimator.ofFloat(heart, "translationY", startY, startY - mParent.getHeight() / 3f),
                ObjectAnimator.ofFloat(heart, "translationX", startX, startX + drift),
                ObjectAnimator.ofFloat(heart, "alpha", 1f, 0f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // End also fires after cancel(), so every heart, finished or cancelled, leaves
                // both the list and its parent here.
                mAnimators.remove(set);
                if (heart.getParent() instanceof ViewGroup) {
                    ((ViewGroup) heart.getParent()).removeView(heart);
                }
            }
        });
        mAnimators.add(set);
        set.start();
    }

    /**
     * Stops every heart; each one's view is removed as its animation ends.
     */
    public void release() {
        // Iterates a copy because cancel() runs onAnimationEnd at once, which removes the set from
        // mAnimators and would break iteration over the list itself.
        for (AnimatorSet set : new ArrayList<>(mAnimators)) {
            set.cancel();
        }
        mAnimators.clear();
    }
}
