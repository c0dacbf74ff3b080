/*
 * Body with an id and collection value; position defaults to 0 when omitted.
 */
package com.ellerix.chatart.entity.old

data class CollectBody(
    val id: String,
    val collection: Int,
    val position: Int = 0
)
