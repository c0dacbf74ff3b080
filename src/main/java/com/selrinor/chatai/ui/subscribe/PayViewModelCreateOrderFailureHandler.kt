/*
 * When the create-order API call fails, resumes the suspended caller with null instead of an
 * order, and returns false.
 */
package com.selrinor.chatai.ui.subscribe

import com.selrinor.chatai.entity.OrderBean
import com.selrinor.chatai.network.ApiException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal fun PayViewModelCreateOrderFailureHandler(
	callback: CancellableContinuation<OrderBean?>
) : (ApiException) -> Boolean = {
	callback.resume(null)
	false
}
