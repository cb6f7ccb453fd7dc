/*
 * Root of the config JSON; getMiddleBean yields null when any level is missing.
 */
package com.albetix.phone.home

import com.google.gson.annotations.SerializedName

data class MainPageConfigBean(
    @SerializedName("MainPage")
    var mainPage: MainPage?
){
    fun getMiddleBean():Middle?{
        return mainPage?.tabbar?.middle

    }
}
