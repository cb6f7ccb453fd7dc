/*
 * Loads the home page configuration on an IO coroutine. It first tries JSON saved in shared
 * preferences and falls back to a bundled raw resource. The result is kept in mConfig and passed
 * to the callback on the main dispatcher. The tab index lookups read mConfig, so they return -1
 * until a load has succeeded. The private scope is cancelled in onCleared.
 */
package com.albetix.phone.home

import android.content.Context
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.albetix.phone.R
import com.albetix.phone.utils.SpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okio.internal.commonToUtf8String

class MainActivityViewModel : ViewModel() {
    private val TAG = "MainActivityViewModel"
    /**
     * Private MainScope, which uses the main dispatcher, so launches without a dispatcher run on
     * the UI thread.
     */
    private val viewModelScope = MainScope()
    private var mConfig: MainPageConfigBean? = null

    fun init(context: Context, callback: ICallback) {
        viewModelScope.launch(Dispatchers.IO) {
            //这里加载配置信息
            var bean = getConfigFromSp()
            if (bean == null) {
                bean = getConfigFromAssets(context)
            }
            bean?.let {
                mConfig = it
                // Relaunched in the main scope so onLoadSuccess runs on the UI thread, not on IO.
                viewModelScope.launch {
                    callback.onLoadSuccess(it)
                }

            }

            getConfigFromServer()
        }

    }

    /**
     * 寻找游戏tab的位置
     */
    fun getGameTabIndex(): Int {
        // Returns the position of the first normal tab whose nav matches; -1 if none matches or
        // nothing is loaded.
        mConfig?.mainPage?.tabbar?.normal?.forEachIndexed { index, normal ->
            if ("nav://gamepage" == normal?.nav) {
                return index
            }
        }
        return -1
    }

    /**
     * 获取中间按钮的tab位置
     */
    fun getMiddleTabIndex(tabNav: String?): Int {
        var result = -1
        if (!MainPageHolderNav.contains(tabNav)) return result
        // Middle buttons are numbered after the normal tabs: with 4 normal tabs, the second button
        // yields 5.
        result = mConfig?.mainPage?.tabbar?.normal?.size ?: 0
        mConfig?.mainPage?.tabbar?.middle?.let { middle ->
            middle.buttons?.forEach {
                if (it.nav == tabNav) return result
                result++

            }
        }
        // Reached when the nav is not among the middle buttons.
        return -1

    }

    private fun getConfigFromAssets(context: Context): MainPageConfigBean? {
        // Any read or parse exception yields null instead of propagating.
        return kotlin.runCatching {
            val json = context.resources.openRawResource(R.raw.home_config).use { it.readBytes() }.commonToUtf8String()
            val bean = Gson().fromJson<MainPageConfigBean>(json, MainPageConfigBean::class.java)
            bean
        }.getOrNull()

    }

    private fun getConfigFromSp(): MainPageConfigBean? {
        val jsonData = SpUtil.getInstance().getStringValue("MainPageConfigs") ?: ""
        // A missing or empty stored value counts as no saved config.
        if (jsonData.isEmpty()) return null
        return kotlin.runCatching {
            Gson().fromJson<MainPageConfigBean>(jsonData, MainPageConfigBean::class.java)
        }.getOrNull()
    }

    private fun getConfigFromServer() {

    }

    interface ICallback {
        fun onLoadSuccess(bean: MainPageConfigBean)
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

}
