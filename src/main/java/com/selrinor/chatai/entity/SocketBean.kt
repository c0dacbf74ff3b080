/*
 * Open data holder with message, type and status, defaulting to empty or zero.
 */
package com.selrinor.chatai.entity

open class SocketBean(
    val message: String = "",
    val type: Int = 0,
    val status: Int = 0,
) {
}
