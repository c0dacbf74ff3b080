/*
 * Holds one subscription package as parsed by Gson from the JSON keys in the annotations. It
 * derives an auto-renew flag from a string code. Its companion picks the index of the package to
 * highlight in a list.
 */
package com.selrinor.chatai.ui.subscribe.join.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from removing or renaming this class, so Gson can still build it by
 * reflection.
 */
@Keep
data class VipSkuInfo(
    @SerializedName("automatically_subscribe")
    val automaticallySubscribe: String,// 是否自动续订 1-是
    @SerializedName("average_price")
    val averagePrice: String,
    @SerializedName("buy_url")
    val buyUrl: String,
    @SerializedName("discount_off")
    val discountOff: String,// 折扣价格
    @SerializedName("license_id")
    val licenseId: String,
    @SerializedName("name")
    val name: String,// 标题
    @SerializedName("price")
    val price: String,
    @SerializedName("sku_id")
    val skuId:String,
    @SerializedName("tag_type")
    val tagType: Int,// 套餐类型 1：热门
    @SerializedName("virtual")
    val virtual: String,
    @SerializedName("permission_cycle")
    val permissionCycle: String,
    @SerializedName("desc")
    val desc: String,// 套餐描述
    @SerializedName("discount_off_tag")
    val discountOffTag: String,// 折扣标签
    @SerializedName("day_unit")
    val dayUnit: String?,
    @SerializedName("use_platform")
    val usePlatform: String?,// 使用平台
    @SerializedName("give_diamond_text")
    val diamondDesc: String?,// 赠送钻石
){
    /**
     * 是否是自动续订
     */
    val isSubscribe: Boolean get() = automaticallySubscribe == "1"
    companion object{
        // 寻找热门套餐下标
        fun getHotTagInfoIndex(list: List<VipSkuInfo>): Int {
            // Stays -1 only when the list is empty.
            var index = -1
            list.forEachIndexed { i, itemSkuInfo ->
                if (itemSkuInfo.tagType == 1) {
                    index = i
                    // Because forEachIndexed is inline, this return leaves getHotTagInfoIndex
                    // itself, so the first entry with tagType 1 wins. For example, tags [0,1,1]
                    // give 1.
                    return index
                }
            }
            if (list.isNotEmpty()) {   // haven't find, and use first node
                // With no hot entry, tags [0,2] give 0.
                index = 0
            }
            return index
        }
    }
}
