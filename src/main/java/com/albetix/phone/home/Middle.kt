/*
 * Middle tab bar section; getMiddleTabIndex counts its button positions after all normal tabs,
 * alongside icon and title strings.
 */
package com.albetix.phone.home

import com.google.gson.annotations.SerializedName

data class Middle(
    @SerializedName("buttons")
    var buttons: List<Button>?,
    @SerializedName("icon_bg")
    var iconBg: String?,
    @SerializedName("icon_normal")
    var iconNormal: String?,
    @SerializedName("icon_show")
    var iconShow: String?,
    @SerializedName("title")
    var title: String?
)
