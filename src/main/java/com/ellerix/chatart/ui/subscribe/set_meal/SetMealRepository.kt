/*
 * Fetches the plan SKU list over Retrofit and keeps the cached copy in step with it. It also
 * fetches VIP SKU info from the network and reads VIP descriptions from the local cache only.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfoListBean
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.http.GET

/**
 * @desc : 套餐仓库类
 */
@Singleton
class SetMealRepository @Inject constructor() {

    private val setMealRetrofit = RetrofitClient.retrofit.create(SetMealInterface::class.java)
    interface SetMealInterface{
        @GET("/v5/chat_user/get_sku")
        suspend fun getSku(): SkuListBean
    }

    suspend fun getSku(): SkuListBean {
        val sku = setMealRetrofit.getSku()
        // Compares the string forms of the cached and fetched beans, so only a changed response is
        // saved. A null cache renders as "null", so the first fetch is always saved.
        if (SkuListBean.skuListBeanFlow.value.toString() != sku.toString()) {
            SkuListBean.save(sku)
        }
        return sku
    }

    suspend fun getVipSkuInfo(skuType: String = "1"): VipSkuInfoListBean? {
        val request = RetrofitClient.api.getVipSkuInfo("10033", skuType)
        return request
    }

    // 只读缓存
    fun getVipDescInfo(skuType: String): VipSkuInfoListBean.SkuDesc? {
        // Yields null when no bean is cached for this skuType.
        return VipSkuInfoListBean.getBean(skuType)?.skuDesc
    }
}
