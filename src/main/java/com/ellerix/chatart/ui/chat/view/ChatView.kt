/*
 * Contract for per-chat-type input views: read the entered link and set up the view.
 */
package com.ellerix.chatart.ui.chat.view

import androidx.fragment.app.Fragment

interface ChatView {
    /**
     * 获取输入的链接
     */
    fun getUrl(): String

    /**
     * 初始化界面样式
     */
    fun initChatView(fragment: Fragment)
}
