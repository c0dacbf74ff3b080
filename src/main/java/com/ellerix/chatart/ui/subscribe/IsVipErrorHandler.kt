/*
 * On an API error, resumes the waiting coroutine with false and also returns false from the call.
 */
package com.ellerix.chatart.ui.subscribe

import com.ellerix.core.network.ApiException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class IsVipErrorHandler(private val callBack: CancellableContinuation<Boolean>) {
    operator fun invoke(it: ApiException) =
        false.apply { callBack.resume(this) }
}
