/*
 * A body carrying only an integer type field.
 */
package com.ellerix.chatart.ui.chat.bean

data class UploadPolicyBody(
    val type: Int,
)
