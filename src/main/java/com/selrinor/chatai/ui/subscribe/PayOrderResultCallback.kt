/*
 * Handles a billing result: on an OK response with a purchase list, the view model builds a
 * confirmation body from the purchases and order, and the order is confirmed only when that body
 * is non-null; every other outcome is only logged.
 */
package com.selrinor.chatai.ui.subscribe

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.selrinor.chatai.entity.OrderBean
import com.selrinor.chatai.ext.logd

class PayOrderResultCallback(
    private val model: PayViewModel
) : Function3<@ParameterName(name = "billingResult") BillingResult, @ParameterName(name = "purchases") List<Purchase>?, @ParameterName(
    name = "orderBean"
) OrderBean?, Unit> {
    override fun invoke(
        billingResult: BillingResult,
        purchases: List<Purchase>?,
        orderBean: OrderBean?
    ) {
        logd("5:支付结果", model.TAG)
        val isOK = BillingClient.BillingResponseCode.OK == billingResult.responseCode
        // An OK code with a null purchase list falls through to the logging branches below.
        if (isOK && purchases != null) {
            model.handleGooglePayPurchase(purchases, orderBean)?.let { confirmOrderBody ->
                model.confirmOrder(confirmOrderBody)
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            logd(" 错误:ITEM_ALREADY_OWNED", model.TAG)
        } else {
            logd("其他错误 ${billingResult.responseCode}", model.TAG)
        }
    }
}
