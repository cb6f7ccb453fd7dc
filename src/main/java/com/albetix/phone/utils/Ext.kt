/*
 * Adds a Glide image-loading extension to ImageView.
 */
package com.albetix.phone.utils

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

// 加载图片
fun ImageView.loadImage(url: String, builder: RequestBuilder<*>.() -> Unit = {}) {
    val request = Glide.with(this).load(url)
    // The caller's options apply to the request before into() starts the load.
    builder.invoke(request)
    request.into(this)
}
