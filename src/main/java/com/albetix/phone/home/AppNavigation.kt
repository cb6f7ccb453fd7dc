/*
 * Turns a navigation string into an in-app action: it opens the start-broadcast dialog or the task
 * dialog, only when the context is a MainActivity. Any other string, or null, does nothing.
 */
package com.albetix.phone.home

import android.content.Context
import android.os.Bundle
import com.albetix.phone.MyApplicationAssistant
import com.albetix.phone.activity.MainActivity
import com.albetix.phone.dialog.TaskDialogFragment

object AppNavigation {

    // 转页面
    fun navToPage(nav: String?, context: Context, bundle: Bundle? = null) {
        if (nav == null) return

        // 各种跳转

        if (nav == START_LIVE) {
            if (context is MainActivity) {
                // 开播
                MyApplicationAssistant.getInstance().differenceClass.showStartDialog(context)
            }

        } else if (nav == TREASURE_CHEST) {
            // 开启宝箱
            if (context is MainActivity) {
                // Each call shows a new dialog instance under this tag.
                TaskDialogFragment().show(context.supportFragmentManager, "TaskDialogFragment")
            }

        }
    }
}
