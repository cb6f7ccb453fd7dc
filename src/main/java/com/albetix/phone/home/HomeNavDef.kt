/*
 * Defines the nav strings that config entries carry, matched to pick icons, pages and actions.
 */
package com.albetix.phone.home

const val HOME_PAGE = "nav://homepage"
const val CHARGE_PAGE = "nav://chargepage"
const val MINE_PAGE = "nav://personalPage"
const val GAME_PAGE = "nav://gamepage"
const val START_LIVE = "nav://startlive"
const val TREASURE_CHEST = "nav://treasure_chest"
const val SHORT_VIDEO_PAGE= "nav://shortVideo"
const val LONG_VIDEO_PAGE="nav://longvideo"
const val SHORT_SKIT_PAGE="nav://shortSkit"

/**
 * Built on first access. GAME_PAGE, START_LIVE and TREASURE_CHEST are not in it.
 */
val MainPageHolderNav by lazy { arrayListOf(HOME_PAGE, CHARGE_PAGE, MINE_PAGE, SHORT_VIDEO_PAGE, SHORT_SKIT_PAGE, LONG_VIDEO_PAGE) }
