/*
 * Pairs one withdrawal big type with its banks, which WithdrawViewModel copies onto the type.
 */
package com.albetix.phone.bean

import com.google.gson.annotations.SerializedName

data class WithdrawConfig(
    //users_bank_types 银行列表
    @SerializedName("users_bank_types")
    val usersBankTypes: List<UsersBankType>?,
    //withdrawal_big_type 大类
    @SerializedName("withdrawal_big_type")
    val withdrawalBigType: WithdrawalBigType?
)
