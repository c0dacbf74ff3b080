/*
 * Holds one subscription price option and turns its fields into view visibility constants, colors
 * and display strings through resource lookup helpers. The type field drives the badge: -1 hides
 * it, 0 shows the normal label, and any other value shows a discount percentage.
 */
package com.selrinor.chatai.entity

import android.view.View
import com.selrinor.chatai.R
import com.selrinor.chatai.ext.resColor
import com.selrinor.chatai.ext.resString

data class SubsrcbePriceBean(
    var type: Float = -1f,
    val tiem: String,
    var recommend: Boolean = false,
    val price: Float,
    var rowPrice: Float = 0f,
    var averagePrice: Float = 0f,
    var select: Boolean = false,
    var skuId: Int = 1,
    var gpt3UserCount: String = "",
    var gpt4UserCount: String = "",
    var isSubscribe: Boolean = true,
) {

    /**
     * INVISIBLE rather than GONE keeps the badge's layout space when it is hidden.
     */
    fun getTypeVisibility(): Int {
        return if (type == -1f) View.INVISIBLE else View.VISIBLE
    }

    fun getTypeTextColor(): Int {
        return if (type == 0f) resColor(R.color.black_0) else resColor(R.color.primary_8)
    }

    fun getTypeBg(): Int {
        return if (type == 0f) resColor(R.color.color_bg_sub_normal) else resColor(R.color.color_bg_sub_disc)
    }

    /**
     * A non-zero type is read as a fraction, so 0.25 gives "25.0 % OFF", with formatting in the
     * default locale.
     */
    fun getTypeText(): String {
        return if (type == 0f)
            resString(R.string.intro_to_subscription_sub_subsrcbe_type_sub_normal)
        else
            "${String.format("%.1f", type * 100)} % OFF"
    }

    fun getRecomentVisibility(): Int {
        return if (recommend) View.VISIBLE else View.GONE
    }

    fun getPriceText(): String {
        return "${resString(R.string.sub_price)}${price}"
    }

    /**
     * The original price shows only when it exceeds the current price, so the default of 0 keeps
     * it hidden.
     */
    fun rowPriceVisibility(): Int {
        return if (rowPrice > price) View.VISIBLE else View.INVISIBLE
    }

    fun getRowPriceText(): String {
        return "${resString(R.string.sub_price)}${rowPrice}"
    }

    fun averagePriceVisibility(): Int {
        return if (averagePrice > 0) View.VISIBLE else View.INVISIBLE
    }

    fun averagePriceText(): String {
        return "$averagePrice/${resString(R.string.com_month)}"
    }
}
