/*
 * Turns an API error code into a session reaction. Login-required codes raise UnLoginEvent, a
 * session taken elsewhere clears the user and exits the account, and any other code may show a
 * toast.
 */
package com.ellerix.chatart.network

import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.core.entity.ExitAccountEvent
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UnLoginEvent
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.loge
import com.ellerix.core.network.ApiException
import kotlinx.coroutines.CoroutineScope

private const val TAG = "ApiException"

/**
 * 异常处理
 */
fun ApiException.netHandle(scope: CoroutineScope, showToast: Boolean = true) {
    " requestNet $this".loge(TAG)
    when (code) {
        // Codes 10001 and 10007 only emit UnLoginEvent and never toast, whatever showToast says.
        10001,
        10007-> {
            MutableFlowEvent.emitEvent(scope, UnLoginEvent)
        }
        // This toast ignores showToast, and UnLoginEvent is emitted before ExitAccountEvent.
        10048 -> {
            "用户已经在其他地方登录".loge(TAG)
            MemberUserBean.memberUser=null
            errorToast(message.toString())
            MutableFlowEvent.emitEvent(scope, UnLoginEvent)
            MutableFlowEvent.emitEvent(scope, ExitAccountEvent)
        }
        else -> {
            if (showToast) {
                errorToast(message.toString())
            }
        }
    }
}
