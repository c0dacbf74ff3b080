/*
 * Pairs a list of ChatRecord entries with a separate integer total, which nothing ties to the
 * list's size.
 */
package com.selrinor.chatai.entity

data class ChatCollectListBean(
    val data: List<ChatRecord>,
    val total: Int,
)
