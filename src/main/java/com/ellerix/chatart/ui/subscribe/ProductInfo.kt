/*
 * Holds an optional product id, which stays null when none is given.
 */
package com.ellerix.chatart.ui.subscribe

data class ProductInfo(
    val productId: String? = null
)
