/*
 * Holds one subscription SKU as Gson maps it from the API's JSON field names, and is Parcelable so
 * it can be passed through Intents or Bundles. isSubscribe reads the auto-renew flag, and
 * getHotTagInfoIndex picks the SKU in a list to highlight. The price-related fields are var, so
 * they can be changed after parsing.
 */
package com.ellerix.chatart.ui.subscribe.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

//对应接口返回的数据字段
@Keep
@Parcelize
data class VipSkuInfo(

    
    @SerializedName("automatically_subscribe")
    val automaticallySubscribe: String,
    
    @SerializedName("average_price")
    var averagePrice: String,
    
    @SerializedName("buy_url")
    val buyUrl: String,
    
    @SerializedName("discount_off")
    val discountOff: String,
    
    @SerializedName("license_id")
    val licenseId: String,
    
    @SerializedName("name")
    val name: String,
    
    @SerializedName("price")
    var price: Float,
    
    @SerializedName("sku_id")
    val skuId: String,
    
    @SerializedName("tag_type")
    val tagType: Int,
    
    @SerializedName("virtual")
    var virtual: Float,
    
    @SerializedName("permission_cycle")
    val permissionCycle: String,
    
    @SerializedName("desc")
    val desc: String,
    
    @SerializedName("discount_off_tag")
    val discountOffTag: String,
    
    @SerializedName("day_unit")
    val dayUnit: String?,
    
    @SerializedName("use_platform")
    val usePlatform: String?,
    
    @SerializedName("give_diamond_text")
    val diamondDesc: String?,
    
    @SerializedName("months_number")
    var monthsNumber: Int?,
    
    @SerializedName("unit_symbols")
    var unitSymbols: String,
    
    @SerializedName("discount_ratio")
    val discountRatio: Float,

    //货币格式
    var currency: String? = "",

    var isUpdatePrice: Boolean = false,
) : Parcelable {

    /**
     * Only the exact string "1" counts as auto-renewing; any other value, such as "0" or "true",
     * gives false.
     */
    fun isSubscribe(): Boolean = "1" == automaticallySubscribe

    fun priceToString() = "price='$price',unitSymbols='$unitSymbols'"

    override fun toString(): String {
        // Leaves out averagePrice, price, unitSymbols, currency and isUpdatePrice; priceToString
        // gives price and unitSymbols on their own.
        return "VipSkuInfo(automaticallySubscribe='$automaticallySubscribe', buyUrl='$buyUrl', discountOff='$discountOff', licenseId='$licenseId', name='$name', skuId='$skuId', tagType=$tagType, virtual=$virtual, permissionCycle='$permissionCycle', desc='$desc', discountOffTag='$discountOffTag', dayUnit=$dayUnit, usePlatform=$usePlatform, diamondDesc=$diamondDesc, monthsNumber=$monthsNumber " +
                ", discountRatio=$discountRatio)"
    }

    companion object {

        /**
         * Returns the index of the first SKU whose tagType is 1. For example, tagTypes [0,1,1]
         * give 1, [0,0] give 0 and an empty list gives -1.
         */
        fun getHotTagInfoIndex(list: List<VipSkuInfo>): Int {
            list.forEachIndexed { index, vipSkuInfo ->
                if (vipSkuInfo.tagType == 1) return index
            }

            // When no SKU carries tag 1, a non-empty list falls back to its first item.
            if (list.isNotEmpty()) return 0

            return -1
        }

    }
}
