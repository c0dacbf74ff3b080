/*
 * Data holder wrapping a single string id, compared by value.
 */
package com.ellerix.chatart.entity.old

data class RecordBody(
    val id: String
) {
}
