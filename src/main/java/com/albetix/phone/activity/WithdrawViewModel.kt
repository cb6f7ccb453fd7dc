/*
 * Loads withdrawal settings from the server, parses them with Gson, and publishes them through
 * three LiveData fields that the screen observes. reqData builds the list of big types from the
 * config entries and attaches each entry's banks to its type. It then marks the first type as
 * selected and publishes that type's banks through onWithdrawTypeSelect. doWithdraw hands the
 * request straight to the HTTP layer with the caller's callback.
 */
package com.albetix.phone.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.albetix.phone.R
import com.albetix.phone.bean.UsersBankType
import com.albetix.phone.bean.WithdrawDataBean
import com.albetix.phone.bean.WithdrawalBigType
import com.albetix.phone.http.HttpCallback
import com.albetix.phone.http.HttpUtil
import com.albetix.phone.utils.WordUtil

class WithdrawViewModel : ViewModel() {
    val withdrawInfoData = MutableLiveData<WithdrawDataBean>()
    val currentSelectTypeBanks = MutableLiveData<List<UsersBankType>>()
    val withdrawBankTypes = MutableLiveData<List<WithdrawalBigType>>()

    fun onWithdrawTypeSelect(type: WithdrawalBigType) {
        // A type without banks yields an empty list, so observers never receive null. postValue
        // lets this run from the HTTP callback thread.
        val usersBanks = type.usersBankTypes ?: arrayListOf()
        currentSelectTypeBanks.postValue(usersBanks)
    }

    fun reqData() {
        HttpUtil.getWithdraw(object : HttpCallback() {
            override fun onSuccess(code: Int, msg: String?, info: Array<out String>?) {
                // Nonzero codes are dropped with no message.
                if (code == 0) {
                    try {
                        val gson = Gson()
                        // A null info throws at !!, and an empty array throws at first(); both
                        // land in the catch below.
                        val bean = gson.fromJson(info!!.first(), WithdrawDataBean::class.java)

                        val bankTypeTemp = arrayListOf<WithdrawalBigType>()
                        bean.withdrawConfig?.forEach {
                            if (it.withdrawalBigType != null) {
                                // The entry's banks are copied onto the type itself so that
                                // onWithdrawTypeSelect can later read them from the type alone.
                                // Entries with no big type are skipped along with their banks.
                                it.withdrawalBigType.usersBankTypes = it.usersBankTypes?.toMutableList()
                                bankTypeTemp.add(it.withdrawalBigType)
                            }
                        }
                        withdrawBankTypes.postValue(bankTypeTemp)
                        //默认选一个
                        bankTypeTemp.firstOrNull()?.apply {
                            isSelect = true
                            onWithdrawTypeSelect(this)
                        }
                        withdrawInfoData.postValue(bean)

                    } catch (e: Exception) {
                        ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting) + "12getWithdraw$info")
                    }
                }
            }

            override fun onError() {
                ToastUtils.show(WordUtil.getString(R.string.dataErrorForWaiting) + "44getWithdraw")
            }
        })
    }

    fun doWithdraw(value: Double, bankId: String, cb: HttpCallback) {
        HttpUtil.gameWithdraw(value, bankId, cb);
    }
}
