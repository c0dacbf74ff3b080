/*
 * Holds a Gson-parsed diamond store listing: total diamonds, a price description and SKUs, all
 * Parcelable so they can pass through Bundles.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DiamondListBean(
    val sku_list: List<DiamondSku>,
    val total_diamond: Int,
    @SerializedName("price_desc")
    val priceDesc: String
) : Parcelable {

    @Parcelize
    data class DiamondSku(
        val automatically_subscribe: String,
        val buy_url: String,
        val desc: String,
        val diamond_count: Int,
        val discount_off_tag: String,
        val license_id: String,
        val name: String,
        val price: String,
        val sku_id: String,
        val tag_type: Int,
        val unit_symbols: String,
        val virtual: String,
        var is_checked: Int = 0
    ) : Parcelable {
        //1：自动续费套餐
        fun isSubscribe(): Boolean {
            // Only the exact string "1" counts; any other value returns false.
            return automatically_subscribe == "1"
        }
    }
}
