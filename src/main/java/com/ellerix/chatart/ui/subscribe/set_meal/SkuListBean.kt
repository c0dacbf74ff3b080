/*
 * A parcelable plan SKU list, persisted in MMKV under a fixed key and mirrored in a shared
 * StateFlow. The flow is seeded from storage when the companion first loads. After that, save
 * updates the flow and then writes storage, so both hold the same bean. Each read of
 * discountEndTimeFlow builds a new mapped flow that emits null while nothing is stored.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.entity.old.SetMealBean
import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.parcelize.Parcelize

/**
 * @desc :  远程套餐
 */
@Parcelize
data class SkuListBean(
    @SerializedName("ab_report")
    val abReport: String? = "",
    @SerializedName("discount_end_time")
    val discountEndTime: Int,
    @SerializedName("sku_list")
    var skuList: List<SetMealBean.SetMealSku>,
): Parcelable {

    companion object {
        private val SKU_LIST_BEAN = "191SKU_LIST_BEAN"
        /**
         * Holds null when nothing has been stored yet, which is what the view model checks to
         * decide on showing loading.
         */
        private val _skuListBeanFlow: MutableStateFlow<SkuListBean?> = MutableStateFlow(getBean())
        val skuListBeanFlow: StateFlow<SkuListBean?>
            get() = _skuListBeanFlow.asStateFlow()
        // 需要时再获取，Flow不会执行，不会转换
        val discountEndTimeFlow: Flow<Int?>
            get() = _skuListBeanFlow.map { it?.discountEndTime }

        fun getBean(): SkuListBean? {
            return MMKVUtil.decodeParcelable(SKU_LIST_BEAN, SkuListBean::class.java)
        }

        fun save(bean: SkuListBean){
            // The flow is set before the disk write, so collectors see the new bean even if
            // persisting is slow.
            _skuListBeanFlow.value = bean
            MMKVUtil.encodeParcelable(SKU_LIST_BEAN, bean)
        }
    }
}
