/*
 * Holds a list of subscription SKUs with the text shown above and below them, and is parcelable so
 * it can be cached through MMKVUtil. getBean and save build the same key by appending a type to a
 * fixed prefix, so a bean is read back only with the type it was saved under.
 */
package com.ellerix.chatart.ui.subscribe.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipSkuInfoListBean(
    @SerializedName("sku_list")
    var skuList: List<VipSkuInfo>,
    @SerializedName("sku_desc")
    val skuDesc: SkuDesc,
    @SerializedName("ab_report")
    val abReport: String? = null,
) : Parcelable {

    @Parcelize
    data class SkuDesc(
        @SerializedName("sku_top_desc")
        val topDesc: TopDesc,
        @SerializedName("sku_bottom_desc")
        val bottomDesc: List<String>
    ) : Parcelable

    @Parcelize
    data class TopDesc(val title: String, val list: List<String>) : Parcelable

    companion object {

        const val SKU_TYPE_1 = "1"

        const val SKU_TYPE_3 = "3"

        /**
         * Key prefix; type "1" gives the storage key "SKU_INFO_LIST_BEN191release1".
         */
        const val SKU_INFO_LIST_BEN = "SKU_INFO_LIST_BEN191release"

        /**
         * The result is nullable, passed straight through from decodeParcelable for that key.
         */
        fun getBean(type: String): VipSkuInfoListBean? {
            return MMKVUtil.decodeParcelable(
                SKU_INFO_LIST_BEN + type,
                VipSkuInfoListBean::class.java
            )
        }

        fun save(type: String, bean: VipSkuInfoListBean) {
            MMKVUtil.encodeParcelable(SKU_INFO_LIST_BEN + type, bean)
        }
    }

    // abReport is left out of the string form
    override fun toString(): String {
        return "VipSkuInfoListBean(skuList=$skuList, skuDesc=$skuDesc)"
    }

}
