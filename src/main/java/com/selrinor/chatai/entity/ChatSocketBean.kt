/*
 * SocketBean subtype that adds a user_id string field.
 */
package com.selrinor.chatai.entity

data class ChatSocketBean(
    val user_id: String
) : SocketBean()
