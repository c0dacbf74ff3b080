/*
 * Event subclass that carries its ids as one String, not a list.
 */
package com.selrinor.chatai.entity

class UnChatCollectEvent(
    val ids: String,
) : Event()
