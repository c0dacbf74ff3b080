package com.ellerix.chatart.ui.subscribe

import com.ellerix.chatart.entity.old.OrderConfirmBean
import com.ellerix.chatart.entity.old.OrderConfirmBody
import com.ellerix.chatart.ext.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ConfirmOrderRepoCall(
    private val model: PayViewModel,
    private val body: OrderConfirmBody
) {
    /**
     * Returns the repository confirm result for the body fixed at construction, passed through
     * a cold flow.
     */
    suspend operator fun invoke(scope: CoroutineScope): Flow<OrderConfirmBean?> =
        model.repository.confirm(body).asFlow()
}
