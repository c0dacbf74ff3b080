/*
 * Forwards the subscription flow's network calls and caches VIP SKU data per SKU type on the
 * device. Each network method suspends and passes its arguments straight to RetrofitClient's api,
 * purchaseApi or aliPayApi. Each cache key is a fixed prefix plus the SKU type, so a save and its
 * matching read must use the same skuType string.
 */
package com.selrinor.chatai.ui.subscribe

import com.selrinor.chatai.entity.AliOrderBody
import com.selrinor.chatai.entity.LoginBody
import com.selrinor.chatai.entity.OrderBody
import com.selrinor.chatai.entity.OrderConfirmBody
import com.selrinor.chatai.network.RetrofitClient
import com.selrinor.chatai.ui.subscribe.join.bean.SvipSkuInfoListBean
import com.selrinor.chatai.ui.subscribe.join.bean.VipSkuInfo
import com.selrinor.chatai.utils.MMKVUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class PayRepository @Inject constructor(){

    /**
     * The full key is this prefix plus skuType, so type "1" gives "102SKU_vip_Info1".
     */
    private val SKU_VIP_INFO = "102SKU_vip_Info"

    // key: 102VIP_DESC_INFO+skutype
    private val VIP_DESC_INFO = "102VIP_DESC_INFO"

    /**
     * Makes the same request as getVipSkuInfo("3"), with the result typed as SvipSkuInfoListBean.
     */
    suspend fun getSkuInfoV5(): SvipSkuInfoListBean = RetrofitClient.api.getSkuInfoV5("10033","3")


    suspend fun getVipSkuInfo(skuType :String = "1") = RetrofitClient.api.getSkuInfoV5("10033",skuType)

    //保存sku类型下的信息
    fun saveVipSkuInfo(skuType: String, skuInfo: List<VipSkuInfo>) {
        MMKVUtil.encode(SKU_VIP_INFO+skuType, Gson().toJson(skuInfo))
    }

    /**
     * 获取skutype下的VipSku信息
     */
    fun getLocalVipSkuInfoList(skuType: String) : List<VipSkuInfo>{
        val str = MMKVUtil.decodeString(SKU_VIP_INFO + skuType)
        var ss: List<VipSkuInfo>? = null
        if (str.isNotEmpty()) {
            // runCatching swallows parse errors, so corrupt or incompatible JSON gives an empty
            // list instead of throwing.
            runCatching {
                val type = object : TypeToken<List<VipSkuInfo?>?>() {}.type
                ss = Gson().fromJson<List<VipSkuInfo>>(str, type)
            }
        }
        // This also gives an empty list when nothing was stored.
        return ss ?: emptyList()
    }

    /**
     * 保存skutype下的Sku描述信息
     */
    fun saveVipDescInfo(skuType: String, descInfo: SvipSkuInfoListBean.SkuDesc) {
        // Stored as a Parcelable, so it must be read back with the same key and class.
        MMKVUtil.encodeParcelable(VIP_DESC_INFO + skuType, descInfo)
    }

    /**
     * 获取skutype下的Sku描述信息
     */
    fun getVipDescInfo(skuType: String) :SvipSkuInfoListBean.SkuDesc?{
        return MMKVUtil.decodeParcelable(VIP_DESC_INFO + skuType, SvipSkuInfoListBean.SkuDesc::class.java)
    }

    suspend fun getSVipSkuInfo() = RetrofitClient.api.getSkuInfo("10033","3")


    suspend fun pushPermissionInfo() = RetrofitClient.api.pushPermissionInfo()


    suspend fun getUserSetting() = RetrofitClient.api.getUserSetting()


    suspend fun aliOrder(body : AliOrderBody) = RetrofitClient.aliPayApi.order(body)


    suspend fun confirm(body : OrderConfirmBody) = RetrofitClient.purchaseApi.confirm(body)


    suspend fun create(body : OrderBody) = RetrofitClient.purchaseApi.create(body)

    suspend fun login(identityId:String) = RetrofitClient.api.login(LoginBody(identityId))

    suspend fun getSubscribeInfo(licenseId:String) = RetrofitClient.api.getSubscribeInfo(licenseId)

}
