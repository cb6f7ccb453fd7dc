/*
 * Builds the bottom tab bar from a MainPageConfigBean: tab buttons, middle buttons, and the page
 * view holders behind them. For each normal tab, local icons and a localized title are first
 * written onto the config object by its nav, and then a TabButtonV2 is built from it. Middle
 * buttons get the same in-place treatment. The view holder list has normal-tab holders first, then
 * middle-button holders, and entries with unknown nav values are skipped. A null level in the
 * config gives a null or empty result.
 */
package com.albetix.phone.home

import android.content.Context
import android.view.ViewGroup
import com.albetix.phone.R
import com.albetix.phone.custom.TabButtonV2
import com.albetix.phone.views.AbsMainViewHolder
import com.albetix.phone.views.MainGameViewHolder
import com.albetix.phone.views.MainHomeChargeViewHolder
import com.albetix.phone.views.MainHomeViewHolder
import com.albetix.phone.views.MainMeViewHolder
import com.albetix.phone.views.MainVideoViewHolder
import com.albetix.phone.views.MainViewStubViewHolder

fun getMainTabBgUrl(configBean: MainPageConfigBean): String? {
    return configBean.mainPage?.tabbar?.bgNormal
}

fun createTabByConfig(configBean: MainPageConfigBean, context: Context): List<TabButtonV2>? {
    // Null entries are dropped, so [a, null, b] gives two buttons. On an empty list nothing gets
    // checked.
    return configBean.mainPage?.tabbar?.normal?.filterNotNull()?.map {
        // tab 对应的本地资源映射
        addDefLocalIcon(it, context)
        // This runs after addDefLocalIcon has changed the same Normal, so its local ids and title
        // reach setTabData.
        getMainTabButton(it, context)
    }?.apply {
        // 默认选中第一个
        firstOrNull()?.setChecked(true)
    }
}

private fun addDefLocalIcon(it: Normal, context: Context) {
    // For the four known tabs this replaces the config title with a localized string. Other nav
    // values keep their parsed icons and title.
    when (it.nav) {
        MINE_PAGE -> {
            it.localResSelect = R.mipmap.main_bottomtab_mine_sel
            it.localResNormal = R.mipmap.main_bottomtab_mine_normal
            it.title = context.getString(R.string.main_me)
        }

        HOME_PAGE -> {
            it.localResSelect = R.mipmap.main_bottomtab_home_sel
            it.localResNormal = R.mipmap.main_bottomtab_home_normal
            it.title = context.getString(R.string.main_home)
        }

        CHARGE_PAGE -> {
            it.localResSelect = R.mipmap.main_bottomtab_circle_sel
            it.localResNormal = R.mipmap.main_bottomtab_circle_normal
            it.title = context.getString(R.string.Bet_Charge_Title)
        }

        GAME_PAGE -> {
            it.localResSelect = R.mipmap.main_bottomtab_play_sel
            it.localResNormal = R.mipmap.main_bottomtab_play_normal
            it.title = context.getString(R.string.main_game)
        }
    }
}

private fun getMainTabButton(it: Normal, context: Context) = TabButtonV2(context).apply {
    setTabData(
        it.title,
        it.iconNormal,
        it.iconSelected,
        it.textColorSelected,
        it.textColorNormal,
        it.localResNormal,
        it.localResSelect
    )
}


/*
 *  设置中间按钮的本地资源
 */
fun initMainButtonByConfig(middleBean: Middle, context: Context): List<Button>? {
    // Changes the config's buttons in place and returns the same list, or null when buttons is
    // null. Long and short video entries get icons only and keep their parsed title. The
    // short-skit entry also gets a localized title.
    return middleBean.buttons?.apply {
        // 按钮对应的本地资源映射
        forEach {
            when (it.nav) {
                TREASURE_CHEST -> {
                    // Both states use the same image, so the button looks the same when selected.
                    it.localResSelect = R.mipmap.main_bottom_baoxian
                    it.localResNormal = R.mipmap.main_bottom_baoxian
                    it.title = context.getString(R.string.baoxiang)
                }

                START_LIVE -> {
                    it.localResSelect = R.mipmap.main_bottom_openlive
                    it.localResNormal = R.mipmap.main_bottom_openlive
                    it.title = context.getString(R.string.activity_main_start_broadcast)
                }

                LONG_VIDEO_PAGE -> {
                    it.localResSelect = R.mipmap.main_bottomtab_play_sel
                    it.localResNormal = R.mipmap.main_bottomtab_play_normal
                }

                SHORT_VIDEO_PAGE -> {
                    it.localResSelect = R.mipmap.main_bottomtab_home_sel
                    it.localResNormal = R.mipmap.main_bottomtab_home_normal
                }

                SHORT_SKIT_PAGE -> {
                    it.localResSelect = R.mipmap.main_bottomtab_circle_sel
                    it.localResNormal = R.mipmap.main_bottomtab_circle_normal
                    it.title = context.getString(R.string.video_short)
                }
            }
        }

    }
}


/*
 *  创建viewholder
 */
fun getMainViewHolderListByConfig(
    configBean: MainPageConfigBean,
    context: Context,
    viewGroup: ViewGroup
): List<AbsMainViewHolder> {
    // Example: normal [home, mine] with middle [startlive, shortSkit] gives three holders: home,
    // mine, then video.
    return arrayListOf<AbsMainViewHolder>().apply {
        configBean.mainPage?.tabbar?.normal?.filterNotNull()?.mapNotNull {
            getMainViewHolder(it, context, viewGroup)
        }?.let {
            addAll(it)
        }

        // Short and long video get placeholder holders with a fixed label. Action buttons have no
        // page and are dropped.
        configBean.mainPage?.tabbar?.middle?.buttons?.mapNotNull {
            when (it.nav) {
                SHORT_VIDEO_PAGE -> {
                    MainViewStubViewHolder(context, viewGroup).apply {
                        setText("short video")
                    }
                }

                LONG_VIDEO_PAGE -> {
                    MainViewStubViewHolder(context, viewGroup).apply {
                        setText("long video")
                    }
                }

                SHORT_SKIT_PAGE -> {
                    MainVideoViewHolder(context, viewGroup)
                }

                else -> null
            }
        }?.let {
            addAll(it)
        }
    }
}

/**
 * Returns null for any nav other than the four page constants, and the caller's mapNotNull skips
 * it.
 */
fun getMainViewHolder(normal: Normal, context: Context, viewGroup: ViewGroup): AbsMainViewHolder? =
    when (normal.nav) {
        MINE_PAGE -> {
            MainMeViewHolder(context, viewGroup)
        }

        HOME_PAGE -> {
            MainHomeViewHolder(context, viewGroup)
        }

        CHARGE_PAGE -> {
            MainHomeChargeViewHolder(context, viewGroup)
        }

        GAME_PAGE -> {
            MainGameViewHolder(context, viewGroup)
        }

        else -> null
    }
