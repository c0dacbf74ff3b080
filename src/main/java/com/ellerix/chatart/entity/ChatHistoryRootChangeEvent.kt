package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

/**
 * 分支变了发此消息
 */
object ChatHistoryRootChangeEvent : Event()
