package com.ellerix.chatart.ui.subscribe

import androidx.work.impl.utils.a_2
import com.ellerix.chatart.entity.old.OrderBean
import com.ellerix.chatart.entity.old.OrderBody
import kotlinx.coroutines.flow.Flow

class CreateOrderRepoCall(
    private val model: PayViewModel,
    private val createBody: OrderBody
) {
    /**
     * Returns the repository create result for the body fixed at construction, via a_2.v.
     */
    suspend operator fun invoke(): Flow<OrderBean> =
        a_2.v(model.repository.create(createBody), null)

}
