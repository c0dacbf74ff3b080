/*
 * When the VIP-status request fails, resumes the waiting caller with false, so it treats the user
 * as non-VIP, and returns false.
 */
package com.selrinor.chatai.ui.subscribe

import com.selrinor.chatai.network.ApiException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal fun PayViewModelIsVipFailureHandler(
	callBack: CancellableContinuation<Boolean>
) : (ApiException) -> Boolean = {
	callBack.resume(false)
	false
}
