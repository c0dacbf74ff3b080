/*
 * Supplies the VIP description for skuType "1" to the UI as a StateFlow, and starts the plan SKU
 * fetch. Construction runs getDesc, which publishes the cached description at once and then
 * requests fresh data. The flow and cache change only when the response differs from the cache
 * snapshot. The SKU fetch's result goes to SkuListBean's shared flow through the repository, so
 * nothing is stored here.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfoListBean
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.ext.logd
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SetMealViewModel @Inject constructor(val repository: SetMealRepository): BaseViewModel() {

    private val TAG = "SetMealViewModel"

    private val _vipDesc: MutableStateFlow<VipSkuInfoListBean.SkuDesc?> = MutableStateFlow(null)
    val vipDesc: StateFlow<VipSkuInfoListBean.SkuDesc?> = _vipDesc.asStateFlow()

    init {
        getDesc()
    }

    /**
     * 先显示缓存的描述，再从网络获取并在内容变化时保存。
     */
    fun getDesc(){
        _vipDesc.value = repository.getVipDescInfo("1")

        // This snapshot is taken before the request starts, so the result is compared against the
        // cache as it was at that moment.
        val skuInfoCache = VipSkuInfoListBean.getBean("1")
        requestNet(call = { repository.getVipSkuInfo("1").asFlow() }
        ,showLoading = false
        ,result = {
            "getSkuInfo $it".logd(TAG)
            if (skuInfoCache.toString() == it.toString()){
                // An unchanged response leaves the cached description already in the flow.
                return@requestNet
            }
            "VipSkuInfoListBean save".logd()
            VipSkuInfoListBean.save("1", it)
            _vipDesc.value = it.skuDesc
        })
    }

    fun getSetMealSku(){
        // The loading indicator is shown only when no SKU list is cached yet.
        requestNet(call = {repository.getSku().asFlow()},
            showLoading = SkuListBean.skuListBeanFlow.value == null, netRequestUrl = "getSetMealSku")
    }
}
