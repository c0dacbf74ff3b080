/*
 * Open base class holding a message with integer type and status codes.
 */
package com.ellerix.chatart.entity.old

open class SocketBean(
    val message: String = "",
    val type: Int = 0,
    val status: Int = 0
)
