/*
 * Carries one order_info string, its property named in snake_case as written.
 */
package com.ellerix.chatart.entity.old

data class AliOrderBean(val order_info: String)
