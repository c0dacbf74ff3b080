/*
 * Holds nothing but one integer id.
 */
package com.ellerix.chatart.entity.old

data class FeedbackBean(
    val id: Int
)
