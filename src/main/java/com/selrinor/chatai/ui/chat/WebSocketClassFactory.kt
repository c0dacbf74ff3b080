/*
 * Creates a new WebSocketClass with default constructor arguments on each invocation.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.ui.socket.WebSocketClass

/** WebSocketClass 工厂：使用默认参数创建，无状态。 */
object WebSocketClassFactory : () -> WebSocketClass {
    override fun invoke(): WebSocketClass = WebSocketClass()
}
