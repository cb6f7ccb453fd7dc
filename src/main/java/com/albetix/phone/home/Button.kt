/*
 * Holds one middle-bar button that Gson parses from JSON. The two local drawable ids are not JSON
 * fields and stay null until initMainButtonByConfig sets them from nav.
 */
package com.albetix.phone.home

import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("icon_normal")
    var iconNormal: String?,
    @SerializedName("icon_selected")
    var iconSelected: String?,
    @SerializedName("nav")
    var nav: String?,
    @SerializedName("text_color_normal")
    var textColorNormal: String?,
    @SerializedName("text_color_selected")
    var textColorSelected: String?,
    @SerializedName("title")
    var title: String?,
) {
    var localResNormal: Int? = null
    var localResSelect: Int? = null
}
