/*
 * Holds the diamond SKU list for the purchase screen as a StateFlow. It first fills the flow from
 * the app-wide cached copy, then replaces it with the network result, which is also written back
 * to that cache.
 */
package com.selrinor.chatai.ui.draw.purchase

import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.entity.DiamondListBean
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.global.Global
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf

@HiltViewModel
class DiamondPurchaseViewModel @Inject constructor(val repository: DiamondPurchaseRepository) :
    BaseViewModel() {

    private val _diamondListBean = MutableStateFlow<DiamondListBean?>(null)
    val diamondListBean: StateFlow<DiamondListBean?> = _diamondListBean.asStateFlow()

    fun getDiamondSkuInfo() {
        // The cached copy, possibly null, lets a previously loaded list appear before the request
        // finishes.
        _diamondListBean.value = Global.diamondListBean
        // Requested with showLoading set; on success the fresh list reaches collectors and the
        // global cache together.
        requestNet(
            block = { flowOf(repository.getDiamondSkuInfo()) },
            showLoading = true,
            success = {
                logd("getDiamondSkuInfo $it")
                _diamondListBean.value = it
                Global.diamondListBean = it
            }
        )
    }
}
