/*
 * Holds an id and an Int collection, and position defaults to 0 when omitted.
 */
package com.selrinor.chatai.entity

data class CollectBody(val id: String, val collection: Int, val position: Int = 0)
