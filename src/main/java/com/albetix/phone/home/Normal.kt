/*
 * One regular tab bar entry parsed from JSON; getGameTabIndex matches tabs by their nav string.
 */
package com.albetix.phone.home

import com.google.gson.annotations.SerializedName

data class Normal(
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
    var title: String?
) {
    /**
     * Declared outside the primary constructor, so excluded from equals, hashCode, toString and
     * copy.
     */
    var localResNormal: Int? = null
    var localResSelect: Int? = null
}
