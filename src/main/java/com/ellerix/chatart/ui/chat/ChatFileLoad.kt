/*
 * Attachment state carrying a file path and an integer type code.
 */
package com.ellerix.chatart.ui.chat

data class ChatFileLoad(
    val path: String,
    val type: Int
): ChatFileState()
