/*
 * Socket message that adds a user_id to SocketBean.
 */
package com.ellerix.chatart.entity.old

data class ChatSocketBean(
    val user_id:String
): SocketBean()
