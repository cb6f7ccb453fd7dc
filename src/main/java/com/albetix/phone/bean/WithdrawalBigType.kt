/*
 * Holds one withdrawal category mapped from the JSON keys named in the annotations; every mapped
 * value is a nullable string, even id and num.
 */
package com.albetix.phone.bean

import com.google.gson.annotations.SerializedName

data class WithdrawalBigType(
	@SerializedName("icon")
	val icon: String?,
	@SerializedName("icon_selected")
	val iconSelected: String?,
	@SerializedName("id")
	val id: String?,
	@SerializedName("num")
	val num: String?,
	@SerializedName("title")
	val title: String?
) {
	/**
	 * Properties declared in the body are left out of the data class equals, hashCode, copy and
	 * toString, so selection and bank lists never affect equality.
	 */
	var isSelect : Boolean = false
	var usersBankTypes : MutableList<UsersBankType>? = null
}
