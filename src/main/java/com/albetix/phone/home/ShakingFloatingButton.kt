/*
 * Gson fills one floating button's icons, nav value, text colors and title from snake_case JSON
 * keys.
 */
package com.albetix.phone.home

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so missing keys stay null.
 */
data class ShakingFloatingButton(
    @SerializedName("icon_normal") var iconNormal: String?,
    @SerializedName("icon_selected") var iconSelected: String?,
    @SerializedName("nav") var nav: String?,
    @SerializedName("text_color_normal") var textColorNormal: String?,
    @SerializedName("text_color_selected") var textColorSelected: String?,
    @SerializedName("title") var title: String?
)
