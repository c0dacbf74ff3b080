/*
 * Loads discount product details and exposes them as a StateFlow that starts with the cached list,
 * so the UI has data before the store answers. getSkuList queries Google Pay for every configured
 * id as non-subscription products, then pairs each result with its configured unit and gaTag. It
 * caches and emits the list only when it has changed.
 */
package com.ellerix.chatart.ui.subscribe.discount

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.pay.google.GooglePay
import com.ellerix.chatart.ui.subscribe.PayViewModel
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DiscountViewModel : PayViewModel() {

    private val TAG = "DiscountViewModel"

    private val _skuList = MutableStateFlow(SkuDetailList.getSkuList())
    val skuList: StateFlow<List<SkuDetailBean>> = _skuList.asStateFlow()

    fun getSkuList() {
        viewModelScope.launch {
            val list = ArrayList<String>()
            DiscountSku.skuList.forEach {
                list.add(it.skuId)
            }
            val skuList = GooglePay.queryAllSkuDetails2(
                skuList = list,
                isSubscribe = false,
            )
            logd("getSkuList $skuList", TAG)

            val  res = arrayListOf<SkuDetailBean>()

            // Looping over the configured list keeps its order and drops any ids the query did not
            // return.
            DiscountSku.skuList.forEach { item ->
               val sku = skuList.find {it.skuId == item.skuId }
               if (sku != null) {
                   res.add(SkuDetailBean(
                       detail = sku,
                       unit = item.unit,
                       gaTag = item.gaTag,
                       skuId = sku.skuId
                   ))
               }
            }
            logd("getSkuList $res", TAG)
            // The data classes are compared through toString, so an unchanged list skips both the
            // cache write and the emit.
            if (_skuList.value.toString() != res.toString()) {
                SkuDetailList.save(res)
                _skuList.emit(res)
            }
        }
    }
}
