/*
 * Gathers the subscription, order, login and settings calls behind one injectable class. Each
 * suspend method hands its argument to one of three Retrofit services on RetrofitClient (api,
 * purchaseApi or aliPayApi) and returns that call's result, typed as nullable. The two non-suspend
 * methods read SKU data from VipSkuInfoListBean.getBean instead of the network. The class keeps no
 * state, so its methods can be called in any order.
 */
package com.ellerix.chatart.ui.subscribe

import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.old.AliOrderBean
import com.ellerix.chatart.entity.old.AliOrderBody
import com.ellerix.chatart.entity.old.LoginBody
import com.ellerix.chatart.entity.old.OrderBean
import com.ellerix.chatart.entity.old.OrderBody
import com.ellerix.chatart.entity.old.OrderConfirmBean
import com.ellerix.chatart.entity.old.OrderConfirmBody
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.main.bean.LoginData
import com.ellerix.chatart.ui.subscribe.bean.SubscribeInfoBean
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfo
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfoListBean
import javax.inject.Inject

class PayRepository @Inject constructor() {
    suspend fun getSubscribeInfo(licenseId: String): SubscribeInfoBean? {
        return RetrofitClient.api.getSubscribeInfo(licenseId)
    }


    suspend fun create(body: OrderBody): OrderBean? {
        return RetrofitClient.purchaseApi.create(body)
    }

    suspend fun confirm(body: OrderConfirmBody): OrderConfirmBean? {
        return RetrofitClient.purchaseApi.confirm(body)
    }

    suspend fun aliOrder(body: AliOrderBody): AliOrderBean? {
        return RetrofitClient.aliPayApi.order(body)
    }

    /**
     * Callers that leave out skuType get "1", and the first argument is always the fixed string
     * "10033".
     */
    suspend fun getVipSkuInfo(skuType: String = "1"): VipSkuInfoListBean? {
        return RetrofitClient.api.getVipSkuInfo("10033", skuType)
    }

    /**
     * Returns an empty list when getBean finds nothing for skuType or its skuList is null, so
     * callers need no null check.
     */
    fun getLocalVipSkuInfoList(skuType: String): List<VipSkuInfo> {
        return VipSkuInfoListBean.getBean(skuType)?.skuList ?: emptyList()
    }

    fun getVipDescInfo(skuType: String): VipSkuInfoListBean.SkuDesc? {
        return VipSkuInfoListBean.getBean(skuType)?.skuDesc
    }

    suspend fun login(identityId: String): LoginData? {
        return RetrofitClient.api.login(LoginBody(identityId))
    }
    suspend fun pushPermissionInfo(): List<Unit?>? {
        return RetrofitClient.api.pushPermissionInfo()
    }

    suspend fun getUserSetting(): SetConfigInfoBean? {
        return RetrofitClient.api.getUserSetting()
    }
}
