/*
 * Loads the diamond SKU list by publishing a cached bean on the IO dispatcher and then requesting
 * a fresh list from the repository. For Samsung or elleRix sources, fixed dollar prices are
 * patched in and the list is published directly. Otherwise a response that differs from the cached
 * one has its non-subscription SKUs priced through Google Play. That priced list is emitted on a
 * shared flow and stored through setDiamondListBean.
 */
package com.ellerix.chatart.ui.draw.purchase

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.pay.google.GooglePay
import com.ellerix.chatart.pay.google.SkuBean
import com.ellerix.chatart.ui.draw.purchase.DiamondListBean.Companion.setDiamondListBean
import com.ellerix.chatart.ui.draw.purchase.DiamondListBean.DiamondSku
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.ext.logd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DiamondPurchaseViewModel : BaseViewModel() {
    private val TAG = "DiamondPurchaseViewModel"
    private val repository = DiamondPurchaseRepository()

    //sku价钱更新
    private val _skuListStateFlow = MutableSharedFlow<List<DiamondSku>>()

    /**
     * 请求钻石sku
     */
    fun getDiamondSkuInfo() {
        // Shared by the cache coroutine and the network callback, which run concurrently; if the
        // network result arrives first it is still null, and the comparison below treats the
        // content as changed.
        var localDiamondListBean: DiamondListBean? = null
        //加载本地
        viewModelScope.launch(Dispatchers.IO) {
            localDiamondListBean = DiamondListBean.getCachedDiamondListBean()
            localDiamondListBean?.let {
                setDiamondListBean(it)
            }
        }
        //网络请求
        requestNet({
            // The showLoading argument is evaluated when requestNet is called, so the loading
            // indicator shows only if no list was published before this call.
            repository.getDiamondSkuInfo().asFlow()
        }, showLoading = DiamondListBean.diamondListBean.value == null, result = {
            "getDiamondSkuInfo $it".logd(TAG)

            if (Constant.isSamsungSource() || Constant.isEllerixSource()) {
                if (it.sku_list.isNotEmpty()) {
                    // For Samsung or elleRix sources the first three SKUs get fixed dollar prices
                    // by position instead of Google Play prices; lists shorter than three are
                    // patched only as far as they reach.
                    it.sku_list[0].price = "16.99"
                    it.sku_list[0].unit_symbols = "$"
                }
                if (it.sku_list.size > 1) {
                    it.sku_list[1].price = "32.28"
                    it.sku_list[1].unit_symbols = "$"
                }
                if (it.sku_list.size > 2) {
                    it.sku_list[2].price = "59.13"
                    it.sku_list[2].unit_symbols = "$"
                }
                setDiamondListBean(it)
            } else {
                // Change detection compares string forms of the fresh and cached beans; equal
                // strings skip the Google lookup and leave the cached list in place.
                if (it.toString() != localDiamondListBean.toString()) {
                    "//内容不相同，更新".logd(TAG)
                    getGooglePrice(it)
                } else {
                    "//内容相同，不用更新".logd(TAG)
                }
            }
        })
    }

    /**
     * 获取google价格
     */
    private suspend fun getGooglePrice(skuInfo: DiamondListBean?) {
        // A null bean or null sku_list returns without emitting or storing anything.
        skuInfo ?: return

        val skuLingList: List<DiamondSku> = skuInfo.sku_list ?: return
        val skuLingListOld: List<DiamondSku> = skuLingList.map { it.copy() }

        //google play更新价格
        val skuList = getSkuList(skuInfo)
        // Queried as ordinary in-app products, not subscriptions, matching the ids chosen by
        // getSkuList.
        val skuDetailInfo = queryAllSkuDetails(skuList, false).toMutableList()
        val updatedSkuList = skuLingList.map {
            // Each SKU is passed with the full detail list, so the result keeps the order of
            // sku_list.
            val ds = DiamondSku.setGooglePrice(skuDetailInfo, it)
            "getGooglePrice1 ${ds.priceToString()}".logd()
            ds
        }
        //内容不相同，更新显示
        _skuListStateFlow.emit(updatedSkuList)
        // The priced list is emitted before it is written back into the bean and republished.
        skuInfo.sku_list = updatedSkuList.toMutableList()
        setDiamondListBean(skuInfo)
    }

    /**
     * Collects sku_id of every non-subscription SKU in list order; an empty list yields an empty
     * query.
     */
    private fun getSkuList(result: DiamondListBean): List<String> {
        val skusToQuery: MutableList<String> =
            ArrayList()

        //消耗的productIdList
        for (purchase in result.sku_list) {
            if (!purchase.isSubscribe) {
                skusToQuery.add(purchase.sku_id)
            }
        }
        return skusToQuery
    }

    /**
     * 查询sku详情
     * skuList 产品列表
     * isSubscribe 是否订阅还是普通内购
     */
    private suspend fun queryAllSkuDetails(
        skuList: List<String>,
        isSubscribe: Boolean
    ): List<SkuBean> {
        //google play更新价格
        return GooglePay.queryAllSkuDetails2(skuList, isSubscribe)
    }

    /**
     * sku信息监听
     */
    fun getSkuListStateFlow(): SharedFlow<List<DiamondSku>> = _skuListStateFlow.asSharedFlow()
}
