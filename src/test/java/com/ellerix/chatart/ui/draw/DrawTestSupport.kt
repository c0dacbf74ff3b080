package com.ellerix.chatart.ui.draw

import com.ellerix.chatart.entity.old.OrderBody
import com.ellerix.chatart.entity.old.OrderConfirmBody
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.start.LocalBackend
import kotlinx.coroutines.runBlocking

/** Buys the 100-diamond pack the way the store flow ends: an order, the store's purchase, the confirmation. */
fun buyDiamonds() = buyInStore("201", subscription = false)

/** Buys [sku] the way the store flow ends: an order, the store's purchase, the confirmation. */
fun buyInStore(sku: String, subscription: Boolean) = runBlocking {
    val order = RetrofitClient.purchaseApi.create(
        OrderBody(payment_id = "google", currency = "USD", language = "en", sku_id = sku, source = "", pid = "", custom = "")
    )
    val token = "test-purchase-" + order.order_no
    LocalBackend.backend.recordStorePurchase(token, sku)
    RetrofitClient.purchaseApi.confirm(
        OrderConfirmBody(
            order_no = order.order_no, email = "", payment_type = "google", package_name = "com.selrinor.chatai",
            product_id = sku, token = token, isSubscribe = subscription, appInnerUseiCartPurchaseUrl = "",
            appInnerUseLicenseId = "", currency = "USD"
        )
    )
}
