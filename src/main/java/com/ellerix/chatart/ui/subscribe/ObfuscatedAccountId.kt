/*
 * Wraps an optional order number that stays null unless a value is passed in.
 */
package com.ellerix.chatart.ui.subscribe

data class ObfuscatedAccountId(
    val order_no: String? = null
)
