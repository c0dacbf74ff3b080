/*
 * Wraps the bean list in a Parcelable so it can be stored under one MMKV key. DiscountViewModel
 * reads it on creation and writes it after a query returns a changed list.
 */
package com.ellerix.chatart.ui.subscribe.discount

import android.os.Parcelable
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkuDetailList(
    val list: List<SkuDetailBean>
) : Parcelable {
    companion object {

        private const val SKU_DETAIL_LIST = "SKU_DETAIL_LIST191"

        /**
         * Returns an empty list when nothing has been stored yet.
         */
        fun getSkuList(): List<SkuDetailBean>{
            return MMKVUtil.decodeParcelable(
                SKU_DETAIL_LIST,
                SkuDetailList::class.java)?.list?: emptyList()
        }

        fun save(list: List<SkuDetailBean>){
                val skuList = SkuDetailList(
                    list = list
                )
                MMKVUtil.encodeParcelable(SKU_DETAIL_LIST, skuList)
        }
    }
}
