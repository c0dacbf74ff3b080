/*
 * Groups feedback text and email with a file_url that stays reassignable after construction.
 */
package com.selrinor.chatai.entity

data class FeedbackBody(
    val feedback_context: String,
    val feedback_email: String,
    var file_url: String
)
