/*
 * Data holder carrying a single string id, compared by value.
 */
package com.selrinor.chatai.entity

data class RecordBody(
    val id: String,
)
