/*
 * Shows MainBottomPopViewInner in a full-width PopupWindow just above an anchor view, fading it in
 * while it slides up 300 pixels. Tapping the inner view or calling dismiss plays the reverse
 * animation and closes the window only when that animation ends. show hands over the buttons, the
 * selected index and the click callback each time it is called.
 */
package com.albetix.phone.custom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.albetix.phone.home.Button
import com.wuhenzhizao.titlebar.utils.ScreenUtils

class MainBottomPopView(context: Context) {

    private val popupView = MainBottomPopViewInner(context)

    /**
     * Full width and content height; the final true makes the window focusable.
     */
    private val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    init {
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupView.setOnClickListener {
            dismiss()
        }
    }

    fun show(anchor: View, buttons: List<Button>, selectIndex: Int, callback: MainBottomPopViewInner.ClickCallback) {
        popupView.clickCallback = callback
        popupView.setButtons(buttons, selectIndex)
        val index = IntArray(2)
        anchor.getLocationInWindow(index)
        val x = index[0] + anchor.width / 2 - popupWindow.width / 2
        // Vertical position: the anchor's top in window coordinates, moved up by 75 dp.
        val y = index[1] - ScreenUtils.dp2Px(anchor.context, 75f)
        val animAlpha = ObjectAnimator.ofFloat(popupView, "alpha", 0f, 1f).apply {
            duration = 500
        }
        val animY = ObjectAnimator.ofFloat(popupView, "translationY", 300f, 0f).apply {
            duration = 500
        }
        AnimatorSet().apply {
            playTogether(animAlpha, animY)
            start()
        }
        // Shown at x 0, since the window spans the full width.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, y.toInt())
    }

    fun dismiss() {
        val animAlpha = ObjectAnimator.ofFloat(popupView, "alpha", 1f, 0f).apply {
            duration = 500
        }
        val animY = ObjectAnimator.ofFloat(popupView, "translationY", 0f, 300f).apply {
            duration = 500
        }
        AnimatorSet().apply {
            playTogether(animAlpha, animY)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                // The window closes only after the fade and slide finish, so the exit animation
                // stays visible.
                override fun onAnimationEnd(animator: Animator) {
                    popupWindow.dismiss()
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }

            })
            start()
        }
    }
}
