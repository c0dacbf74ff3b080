/*
 * Single-field body holding a box_self_type integer, which callers must always supply.
 */
package com.ellerix.chatart.entity.old

data class ClearRecordBody(
    val box_self_type: Int
)
