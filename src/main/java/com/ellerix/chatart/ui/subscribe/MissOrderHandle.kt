package com.ellerix.chatart.ui.subscribe

import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.Purchase
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.old.OrderConfirmBody
import com.ellerix.chatart.entity.old.SetMealBean
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.pay.google.GooglePay
import com.ellerix.chatart.ui.subscribe.set_meal.SkuListBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.chatart.utils.getCacheKey
import com.ellerix.core.ext.logd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private val TAG = "PayViewModel"

private val createOrderInfoCacheKey = "CREATE_ORDER_INFO".getCacheKey()

/**
 * Runs on the IO dispatcher so the MMKV read and Parcelable decoding stay off the main thread.
 */
private suspend fun getOrderConfirmBody(): OrderConfirmBody? = withContext(Dispatchers.IO) {
    val any = MMKVUtil.decodeParcelable(createOrderInfoCacheKey, OrderConfirmBody::class.java)
    logd("getCreateOrderInfo: $any", TAG)
    any
}

fun PayViewModel.saveOrderConfirmBody(orderInfo: OrderConfirmBody) {
    MMKVUtil.encodeParcelable(createOrderInfoCacheKey, orderInfo)
    logd("saveCreateOrderInfo: $orderInfo", TAG)
}

private fun clearOrderConfirmBody() {
    MMKVUtil.removeKey(createOrderInfoCacheKey)
    logd("clearCreateOrderInfo", TAG)
}

/**
 * Runs in viewModelScope, so the work is cancelled if the view model is cleared.
 */
fun PayViewModel.queryAllUnconsumedPurchases() {
    viewModelScope.launch {
        val (result, purchases) = GooglePay.queryAllUnconsumedPurchases()
        logd("queryAllUnconsumedPurchases ${purchases?.size} ", TAG)

        // An exception in any purchase stops the loop, so later purchases are skipped and only the
        // message is logged.
        kotlin.runCatching {
            purchases?.let {
                for (purchase in it) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {//只处理购买完成的
                        logd("//只处理购买完成的", TAG)
                        // The cache is read again for every purchase inside the loop.
                        val orderConfirmBody = getOrderConfirmBody()
                        // When the purchase matches the last cached order, the body saved for it
                        // is confirmed as it is.
                        if (purchase.orderId == orderConfirmBody?.googleOrderId) {//上一次的订单，直接用
                            logd("//getOrderConfirmBody ", TAG)
                            orderConfirmBody?.let {
                                confirmOrder(it)
                            }
                        } else {
                            tryCompleteOrder(this@queryAllUnconsumedPurchases, purchase)
                        }
                    }
                }
            }
        }.onFailure {
            it.localizedMessage?.let {
                logd("${it}", TAG)
            }
        }
    }
}

/**
 * Returns null for a null or empty id, otherwise the order_no field of the parsed JSON. Parse
 * errors are not caught here and go up to the caller's runCatching.
 */
private fun getOrderNoFromObfuscatedAccountId(obfuscatedAccountId: String?): String? {
    obfuscatedAccountId?.let {
        if (obfuscatedAccountId.isNotEmpty()) {
            val obj: ObfuscatedAccountId? =
                GsonFactory.getSingletonGson()
                    .fromJson(
                        obfuscatedAccountId, object : TypeToken<ObfuscatedAccountId>() {
                        }.type
                    )
            return obj?.order_no
        }
    }
    return null
}

/**
 * Parse errors are logged and give null, so a bad JSON string only skips this purchase.
 */
private fun getProductId(originalJson: String): String? {
    if (originalJson.isNotEmpty()) {
        try {
            val obj: ProductInfo? =
                GsonFactory.getSingletonGson()
                    .fromJson(
                        originalJson, object : TypeToken<ProductInfo>() {
                        }.type
                    )
            return obj?.productId
        } catch (e: Exception) {
            logd("getProductId error: ${e.message}", TAG)
        }
    }
    return null

}

/**
 * Linear search that returns the first SKU whose skuId equals the product id, or null for a null
 * list or no match.
 */
private fun getSkuInfoByProductId(
    setMealSkuList: MutableList<SetMealBean.SetMealSku>?,
    productId: String
): SetMealBean.SetMealSku? {
    setMealSkuList?.let {
        for (item in setMealSkuList) {
            if (item.skuId == productId) {
                return item
            }

        }
    }
    return null
}

/**
 * Each missing piece (order number, product id, SKU) makes this return early without confirming
 * anything.
 */
private fun tryCompleteOrder(payViewModel: PayViewModel, purchase: Purchase) {
    logd("//tryCompleteOrder ", TAG)
    val orderNo = getOrderNoFromObfuscatedAccountId(purchase.accountIdentifiers?.obfuscatedAccountId)
        ?: return

    // Falls back to an empty email when no member user is cached.
    val email: String = MemberUserBean.memberUser?.memberEmail ?: ""

    val originalJson = purchase.originalJson
    logd("//originalJson ${originalJson}", TAG)
    val productId = getProductId(originalJson) ?: run {
        logd("//productId==null ", TAG)
        return
    }

    // The product must appear in the cached SKU list, because price details, license and purchase
    // URL come from that entry.
    val skuInfo = getSkuInfoByProductId(SkuListBean.getBean()?.skuList?.toMutableList(), productId) ?: run {
        logd("//skuInfo==null ", TAG)
        return
    }
    val orderConfirmBody = OrderConfirmBody(
        order_no = orderNo,
        email = email,
        payment_type = "APP_googlepay",
        package_name = Constant.packageName(),
        token = purchase.purchaseToken,
        googleOrderId = purchase.orderId,
        isSubscribe = skuInfo.isSubscribe(),
        appInnerUseiCartPurchaseUrl = skuInfo.buyUrl,
        appInnerUseLicenseId = skuInfo.licenseId,
        currency = skuInfo.currency.orEmpty(),
    )
    // Only one of subscription_id and product_id is set, and it is chosen by the SKU's
    // subscription type.
    if (skuInfo.isSubscribe()) {
        orderConfirmBody.subscription_id = skuInfo.skuId
    } else {
        orderConfirmBody.product_id = skuInfo.skuId
    }

    payViewModel.confirmOrder(orderConfirmBody)
}
