/*
 * One bank a user can withdraw to, parsed by Gson.
 */
package com.albetix.phone.bean

import com.google.gson.annotations.SerializedName

data class UsersBankType(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("num")
    val num: String?,
    @SerializedName("title")
    val title: String?
) {
    /**
     * Because it is declared in the body, equals, hashCode and copy ignore it.
     */
    var isSelect: Boolean = false
}
