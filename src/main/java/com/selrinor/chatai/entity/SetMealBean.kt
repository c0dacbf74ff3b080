/*
 * Models the rows of a meal-plan list as SetMealBean subclasses, each passing one of three
 * constants as itemType so code can branch on the row kind. SetMealSku maps snake_case JSON keys
 * to properties through Gson SerializedName and is Parcelable through Parcelize. The nested color
 * classes are plain Parcelable holders outside the itemType scheme.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

open class SetMealBean(val itemType: Int) {
    companion object {
        const val POWER_TEXT_TYPE = 0

        const val SKU_TYPE = 1

        const val DIVIDE_TYPE = 2
    }

    data class SetMealPowerText(val content: String, val isShowSupportIv: Boolean = false) :
        SetMealBean(POWER_TEXT_TYPE)

    /**
     * isCheck is the only var, so selection state can change after parsing while every other field
     * stays fixed.
     */
    @Parcelize
    data class SetMealSku(
        @SerializedName("automatically_subscribe") val automaticallySubscribe: String,
        @SerializedName("buy_url") val buyUrl: String,
        @SerializedName("sku_id") val skuId: String,
        @SerializedName("license_id") val licenseId: String,
        val name: String,
        val price: String,
        val unit: String,
        @SerializedName("unit_symbols") val unitSymbols: String,
        @SerializedName("average_payment") val averagePayment: String,
        @SerializedName("is_check") var isCheck: Int,
        @SerializedName("promotional_labels") val promotionalLabels: Int,
        @SerializedName("promotional_labels_text") val promotionalLabelsText: String,
        @SerializedName("usage_scenarios") val usageScenarios: Int,
        @SerializedName("point_action") val pointAction: String?
    ) : SetMealBean(SKU_TYPE), Parcelable {
        /**
         * True only for the exact string "1"; "0", "true" or an empty string all give false.
         */
        val isSubscribe: Boolean
            get() = automaticallySubscribe == "1"
    }

    /**
     * Carries no data; only its itemType of 2 matters.
     */
    class SetMealDivide : SetMealBean(DIVIDE_TYPE)

    /**
     * Does not extend SetMealBean, so it has no itemType; the same holds for the two color classes
     * below.
     */
    @Parcelize
    data class HotBg(
        @SerializedName("start_color")
        val startColor: String,
        @SerializedName("end_color")
        val endColor: String
    ) : Parcelable


    @Parcelize
    data class SelectBorderColors(
        @SerializedName("select_color")
        val selectColor: String,
        @SerializedName("unselect_color")
        val unselectColor: String
    ) : Parcelable

    @Parcelize
    data class SelectBgColors(
        @SerializedName("select_color")
        val selectColor: String,
        @SerializedName("select_end_color")
        val selectEndColor: String,
        @SerializedName("unselect_color")
        val unselectColor: String,
        @SerializedName("unselect_end_color")
        val unselectEndColor: String
    ) : Parcelable
}
