/*
 * One chat message entry with its id, text content and role.
 */
package com.selrinor.chatai.entity

data class ChatResponseBean(
    val id: Int,
    val content: String,
    val role: String
)
