/*
 * Gson model for the MainPage object; absent JSON keys leave fields null.
 */
package com.albetix.phone.home

import com.google.gson.annotations.SerializedName

data class MainPage(
    @SerializedName("ShakingFloatingButton")
    var shakingFloatingButton: List<ShakingFloatingButton>?,
    @SerializedName("tabbar")
    var tabbar: Tabbar?
)
