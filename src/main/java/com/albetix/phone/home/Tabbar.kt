/*
 * Gson fills a tab bar's bg_normal string, Middle entry and Normal list; any may be null.
 */
package com.albetix.phone.home

import com.google.gson.annotations.SerializedName

data class Tabbar(
    @SerializedName("bg_normal") var bgNormal: String?,
    @SerializedName("middle") var middle: Middle?,
    @SerializedName("normal") var normal: List<Normal>?
)
