/*
 * An error callback for chat-language requests that returns true for any exception.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.network.ApiException

/** 获取聊天语言的错误回调，始终返回 true。 */
object ChatLanguageErrorHandler : (ApiException) -> Boolean {
    override fun invoke(exception: ApiException): Boolean = true
}
