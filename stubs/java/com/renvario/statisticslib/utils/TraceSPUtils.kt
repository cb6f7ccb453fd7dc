// Stand-in for the attribution SDK's device-trace store: keeps the values in the app's preferences.
package com.renvario.statisticslib.utils

import android.content.Context

object TraceSPUtils {

    private fun prefs(context: Context) = context.getSharedPreferences("trace", Context.MODE_PRIVATE)

    private fun put(context: Context, key: String, value: String?) = prefs(context).edit().putString(key, value).apply()

    fun setTraceWidth(context: Context, width: Int) = put(context, "width", width.toString())
    fun setTraceHeigh(context: Context, height: Int) = put(context, "height", height.toString())
    fun setTraceScale(context: Context, scale: Float) = put(context, "scale", scale.toString())
    fun setTracePhoneModel(context: Context, model: String?) = put(context, "model", model)
    fun setTracePhoneVersion(context: Context, version: String?) = put(context, "version", version)
    fun setTraceHostIP(context: Context, ip: String?) = put(context, "hostIp", ip)
    fun setTraceIDStr(context: Context, id: String?) = put(context, "traceId", id)
    fun setTraceGlr(context: Context, glr: String?) = put(context, "glr", glr)
    fun setTraceGlv(context: Context, glv: String?) = put(context, "glv", glv)
    fun getTraceUID(context: Context): String? = prefs(context).getString("uid", null)
    fun getTraceCodeStr(context: Context): String? = prefs(context).getString("code", null)
}
