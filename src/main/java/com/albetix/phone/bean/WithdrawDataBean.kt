/*
 * The whole withdrawal response, parsed in WithdrawViewModel.reqData. withdrawConfig feeds the
 * type and bank lists, and the object is posted unchanged to withdrawInfoData.
 */
package com.albetix.phone.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson skips this constructor, so a missing balance, needFlow or noWithdrawAmount becomes 0.0
 * instead of failing.
 */
data class WithdrawDataBean(
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("coin")
    val coin: String?,
    @SerializedName("maxWithdraw")
    val maxWithdraw: Int?,
    @SerializedName("minWithdraw")
    val minWithdraw: Int?,
    @SerializedName("needFlow")
    val needFlow: Double,
    @SerializedName("new_coin")
    val newCoin: String?,
    @SerializedName("noWithdrawAmount")
    val noWithdrawAmount: Double,
    @SerializedName("support_withdraw_type")
    val supportWithdrawType: List<SupportWithdrawType>?,
    @SerializedName("tip")
    val tip: String?,

    @SerializedName("withdraw_config")
    val withdrawConfig: List<WithdrawConfig>?
)
