/*
 * Completes a pending create-order request by filling the returned order with the body's SKU id
 * and the SKU state's subscribe flag, buy URL and license id, then resuming with it.
 */
package com.ellerix.chatart.ui.subscribe

import com.ellerix.chatart.entity.old.OrderBean
import com.ellerix.chatart.entity.old.OrderBody
import com.ellerix.core.ext.logd
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

private const val TAG = "PayViewModel"

class CreateOrderResultHandler(
    private val skuBean: OrderConfirmState.SkuBean,
    private val model: PayViewModel,
    private val createBody: OrderBody,
    private val callback: CancellableContinuation<OrderBean?>
) {
    suspend operator fun invoke(scope: CoroutineScope,bean: OrderBean) {
        logd("create111 isSubscribe ${skuBean}.isSubscribe ", TAG)
        bean.apply {
            sku_id = createBody.sku_id
            isSubscribe = skuBean.isSubscribe
            buyUrl = skuBean.buyUrl
            licenseId = skuBean.licenseId
            logd(toString(), TAG)
            // The fields are set before resuming, so the waiting caller sees the completed order.
            callback.resume(this@apply)
        }
    }
}
