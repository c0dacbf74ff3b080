/*
 * Attachment state carrying a message string and an integer type code.
 */
package com.ellerix.chatart.ui.chat

data class ChatFailFail(val msg: String,val type: Int) : ChatFileState()
