/*
 * Holds start and length; id defaults to 0, type to 1.
 */
package com.selrinor.chatai.entity

data class QueryListBody(
    val start: Int,
    val length: Int,
    val id: Int = 0,
    val type: Int = 1
)
