/*
 * Paged list request fields; id defaults to 0 and type to 1.
 */
package com.ellerix.chatart.entity.old

data class QueryListBody(
    val start: Int,
    val length: Int,
    val id: Int = 0,
    val type: Int = 1
) {
}
