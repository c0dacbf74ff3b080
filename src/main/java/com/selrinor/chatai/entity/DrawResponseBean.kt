/*
 * Pairs the question and answer records of a drawing reply with a diamond count.
 */
package com.selrinor.chatai.entity

data class DrawResponseBean(
    val question_info: ChatResponseBean,
    val answer_info: ChatResponseBean,
    val diamond_counts: Int
)
