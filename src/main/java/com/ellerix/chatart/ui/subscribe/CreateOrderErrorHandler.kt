/*
 * On an API error while creating an order, resumes the waiting coroutine with null and returns
 * false to the caller.
 */
package com.ellerix.chatart.ui.subscribe

import com.ellerix.chatart.entity.old.OrderBean
import com.ellerix.core.network.ApiException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class CreateOrderErrorHandler(private val callback: CancellableContinuation<OrderBean?>) {
    operator fun invoke(e: ApiException): Boolean  {
        callback.resume(null)
        return false
    }
}
