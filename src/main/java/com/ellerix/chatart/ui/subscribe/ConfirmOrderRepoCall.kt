package com.ellerix.chatart.ui.subscribe

import androidx.work.impl.utils.a_2
import com.ellerix.chatart.entity.old.OrderConfirmBean
import com.ellerix.chatart.entity.old.OrderConfirmBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ConfirmOrderRepoCall(
    private val model: PayViewModel,
    private val body: OrderConfirmBody
) {
    /**
     * Returns the repository confirm result for the body fixed at construction, passed through
     * a_2.v with null.
     */
    suspend operator fun invoke(scope: CoroutineScope): Flow<OrderConfirmBean> =
        a_2.v(model.repository.confirm(body), null)
}
