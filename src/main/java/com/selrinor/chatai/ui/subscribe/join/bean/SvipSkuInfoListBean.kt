/*
 * Models the SVIP SKU payload Gson reads: a VipSkuInfo list plus a SkuDesc holding a titled top
 * list and bottom lines.
 */
package com.selrinor.chatai.ui.subscribe.join.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class SvipSkuInfoListBean(
    @SerializedName("sku_list") val skuList: List<VipSkuInfo>,
    @SerializedName("sku_desc") val skuDesc: SkuDesc
){
    /**
     * Parcelize generates the Parcelable code, so these descriptions can go into a Bundle.
     */
    @Parcelize
    data class TopDesc(
        val title: String,
        val list: List<String>
    ): Parcelable

    @Parcelize
    data class SkuDesc(
        @SerializedName("sku_top_desc") val topDesc: TopDesc,
        @SerializedName("sku_bottom_desc") val bottomDesc: List<String>
    ): Parcelable
}
