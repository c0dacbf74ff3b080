/*
 * Holds one subscription price option and derives Android view values from it: visibility
 * constants, texts and colors for a discount badge, price labels, an average monthly price and a
 * recommendation tag. The badge properties branch on type: -1 hides the badge, 0 selects the
 * limited-time-offer text and colors, and any other value shows a percent-off label.
 */
package com.ellerix.chatart.entity.old

import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.ellerix.chatart.R
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString

data class SubsrcbePriceBean(
    var type: Float = -1f,
    val tiem: String,
    var recommend: Boolean = false,
    //价格
    val price: Float,
    //折扣前的原价
    var rowPrice: Float = 0f,
    var averagePrice: Float = 0f,
    var select: Boolean = false,
    var skuId: Int = 1,
    var gpt3UserCount: String = "",
    var gpt4UserCount: String = "",
    var isSubscribe: Boolean = true,
) {

    //类型
    val typeVisibility: Int
        get() {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            return when (type) {
                -1f -> INVISIBLE
                else -> VISIBLE
            }
        }

    val typeText: String
        get() {
            return when (type) {
                0f -> resString(R.string.common_limited_time_offer)
                else -> {
                    // Type is read as a fraction: 0.2 gives "20.0 % OFF"; the format uses the
                    // default locale.
                    String.format("%.1f", type * 100) + " % OFF"
                }
            }
        }
    val typeBg: Int
        get() {
            return when (type) {
                0f -> resColor(R.color.color_FF1111)
                else -> resColor(R.color.color_7E50F5)
            }
        }
    val typeTextColor: Int
        get() {
            return when (type) {
                0f -> resColor(R.color.color_FF9999)
                else -> resColor(R.color.color_8C6CFF)
            }
        }

    val priceText: String
        get() {
            return "${resString(R.string.common_Currency_Symbol)}${price}"
        }

    //原始价格
    val rowPriceText: String
        get() {
            return "${resString(R.string.common_Currency_Symbol)}${rowPrice}"
        }

    fun rowPriceVisibility(): Int {
        return when {
            // Shows the pre-discount price only when it exceeds the current price, so the default
            // 0 hides it.
            rowPrice > price -> VISIBLE
            else -> INVISIBLE
        }
    }

    fun averagePriceText(): String {
        // Uses the Float's toString, so 9.99 gives "9.99/" followed by the one-month string.
        return "${averagePrice}/${resString(R.string.Month_1)}"
    }

    fun averagePriceVisibility(): Int {
        return when {
            averagePrice > 0-> VISIBLE
            else -> INVISIBLE
        }
    }
    val recomentVisibility: Int
        get() {
            // GONE, unlike the other hidden states here, removes the tag from the layout.
            return when (recommend) {
                true -> VISIBLE
                else -> GONE
            }
        }


}
