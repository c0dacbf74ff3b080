/*
 * Holds a drawing reply: question and answer entries plus a diamond count.
 */
package com.ellerix.chatart.entity.old

data class DrawResponseBean(
    val question_info: ChatResponseBean,
    val answer_info: ChatResponseBean,
    val diamond_counts: Int,
)
