/*
 * Resumes the suspended VIP-status caller with the isVip value taken from the returned config
 * bean.
 */
package com.selrinor.chatai.ui.subscribe

import com.selrinor.chatai.entity.SetConfigInfoBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

internal fun PayViewModelIsVipResultHandler(
	callBack: CancellableContinuation<Boolean>
): suspend CoroutineScope.(SetConfigInfoBean) -> Unit = { bean ->
	callBack.resume(bean.isVip)
}
