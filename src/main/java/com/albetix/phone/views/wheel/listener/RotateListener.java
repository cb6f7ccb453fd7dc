package com.albetix.phone.views.wheel.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Callbacks of the lucky wheel: tap on "go", each animation frame, and the stop.
 */
public interface RotateListener {

    void rotating(ValueAnimator valueAnimator);

    void rotateBefore(ImageView goImg);

    void rotateEnd(int position, String des);
}
