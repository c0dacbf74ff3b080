/*
 * Turns one order-confirm response into an outcome: the first status-1 result publishes the
 * confirmed SKU state and a success event, while other results either retry or report failure
 * depending on count.
 */
package com.ellerix.chatart.ui.subscribe

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.entity.old.OrderConfirmBean
import com.ellerix.chatart.entity.old.OrderConfirmBody
import com.ellerix.core.ext.logd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private const val TAG = "PayViewModel"

class ConfirmOrderResultHandler(
    private val model: PayViewModel,
    private val body: OrderConfirmBody,
    private val count: Int
) {
    suspend operator fun invoke(scope: CoroutineScope,bean: OrderConfirmBean) {
        logd("confirm result:  " + bean, TAG)
        // Order matters: success wins even past the limit, and the limit is checked before status
        // 0, so with maxConfirmCount 3 and count 4 a status-0 result fails instead of retrying.
        when {
            bean.status == 1 -> {
                // getAndSet checks and sets the flag in one step, so later status-1 results are
                // ignored.
                if (!model.isConfirm.getAndSet(true)) {
                    logd("--------result回调-------", TAG)
                    model.logGaEvent(body, bean)
                    val state = OrderConfirmState(
                        bean.status,
                        OrderConfirmState.SkuBean(
                            body.subscription_id ?: body.product_id!!,
                            body.appInnerUseiCartPurchaseUrl,
                            body.isSubscribe,
                            body.appInnerUseLicenseId,
                            body.currency
                        )
                    )
                    model.handleOrderConfirmState(state)

                    // The success event is emitted in its own coroutine on viewModelScope, not the
                    // passed scope.
                    model.viewModelScope.launch {
                        ConfirmOrderSuccessEmit(model).invoke()
                    }
                }
            }

            count > model.maxConfirmCount -> {
                model.handleOrderConfirmFailure(body)
                logd("--------error max限制次数-------$body", TAG)
            }

            bean.status == 0 -> {
                model.confirmOrder(body)
            }

            else -> {
                model.handleOrderConfirmFailure(body)
            }
        }

    }

}
