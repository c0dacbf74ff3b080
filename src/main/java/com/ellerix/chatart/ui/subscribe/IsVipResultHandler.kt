/*
 * Resumes the waiting coroutine with whatever isVip() reports for the received config bean,
 * completing that suspended check.
 */
package com.ellerix.chatart.ui.subscribe

import com.ellerix.chatart.entity.SetConfigInfoBean
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.resume

class IsVipResultHandler(private val callBack: CancellableContinuation<Boolean>) {
    suspend operator fun invoke(scope: CoroutineScope,bean: SetConfigInfoBean) {
        callBack.resume(bean.isVip())
    }
}
