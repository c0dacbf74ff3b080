/*
 * Holds a Play product's price and derives display strings from its micro-unit amount.
 */
package com.ellerix.chatart.pay.google

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * priceAmount divides micros by 10,000 with integer truncation: 10,900,000 micros gives 1090, so
 * price reads ￥10.90 and virtualPrice, which doubles it, ￥21.80. The decimal separator follows the
 * default locale.
 */
@Parcelize
@Keep
data class SkuBean(
    val skuId: String,

    /** 金额*1000000  **/
    val priceAmountMicros: Long,

    /** 格式化后的金额 ￥10.9 **/
    val formattedPrice: String,

    /** ￥ **/
    val symbol: String,

    val currency: String
) : Parcelable {

    /** 原价，单位为分 **/
    val priceAmount get() = priceAmountMicros / 10 / 1000

    /** 原价 = 符号 + 原价（两位小数） **/
    val price get() = symbol + String.format(Locale.getDefault(), "%.2f", priceAmount * 0.01)

    /** 虚拟价 = 原价 / 0.5 **/
    val virtualPrice get() = symbol + String.format(Locale.getDefault(), "%.2f", ((priceAmount * 0.01 / 0.5)))
}
