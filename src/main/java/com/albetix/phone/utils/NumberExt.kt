package com.albetix.phone.utils

/**
 * The suffix at index i scales by 1000^(i+1): "2k" parses to 2000, and 1500 formats as "1.5 k".
 */
const val SUFFIX = "kMGTPE"

// 格式化为 like x k / x M
fun getFormatedNumber(count: Long): String {
    // 如果count小于1000，直接返回
    if (count < 1000) return "" + count

    // 计算要单位
    val exp = (Math.log(count.toDouble()) / Math.log(1000.0)).toInt()

    // 格式化数字
    return String.format(
        "%.1f %c",
        count / Math.pow(1000.0, exp.toDouble()),
        SUFFIX[exp - 1]
    )
}

// parse formatted like  x k / x M to long
fun parseFormattedNumber(formattedNumber: String): Long {
    if (formattedNumber.isBlank() || formattedNumber.isEmpty()) return 0

    // 由于已经知道后缀单位 直接计算 无需顺序计算
    // 如果后缀符合要求
    return if (SUFFIX.contains(formattedNumber.last())) {
        (formattedNumber.substring(0, formattedNumber.length - 1)
            .toDoubleOrNull()?.times(Math.pow(1000.0, SUFFIX.indexOf(formattedNumber.last()) + 1.0))
            ?: 0.0).toLong()
    } else {
        // Without a known suffix, only a plain whole number parses; anything else gives 0.
        formattedNumber.toLongOrNull() ?: 0
    }
}
