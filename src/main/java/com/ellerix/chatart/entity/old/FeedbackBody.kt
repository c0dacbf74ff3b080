/*
 * Holds the text, email and file URL of a feedback submission, and two instances are equal when
 * all three match. file_url is the only field that can be reassigned, so equality and hash follow
 * its current value.
 */
package com.ellerix.chatart.entity.old

data class FeedbackBody(
    val feedback_context: String,
    val feedback_email: String,
    var file_url: String

){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedbackBody) return false

        if (feedback_context != other.feedback_context) return false
        if (feedback_email != other.feedback_email) return false
        if (file_url != other.file_url) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the three string hashes in declaration order with multiplier 31, giving
        // 31*(31*a+b)+c for hashes a, b, c.
        var result = feedback_context.hashCode()
        result = 31 * result + feedback_email.hashCode()
        result = 31 * result + file_url.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeedbackBody(feedback_context=$feedback_context, feedback_email=$feedback_email, file_url=$file_url)"
    }
}
