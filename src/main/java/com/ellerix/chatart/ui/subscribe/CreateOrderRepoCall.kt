package com.ellerix.chatart.ui.subscribe

import com.ellerix.chatart.entity.old.OrderBean
import com.ellerix.chatart.entity.old.OrderBody
import com.ellerix.chatart.ext.asFlow
import kotlinx.coroutines.flow.Flow

class CreateOrderRepoCall(
    private val model: PayViewModel,
    private val createBody: OrderBody
) {
    /**
     * Returns the repository create result for the body fixed at construction, as a cold flow.
     */
    suspend operator fun invoke(): Flow<OrderBean?> =
        model.repository.create(createBody).asFlow()

}
