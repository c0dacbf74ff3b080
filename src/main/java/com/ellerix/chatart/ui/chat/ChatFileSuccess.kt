/*
 * Attachment state with file id and path; name, question default empty, index -1.
 */
package com.ellerix.chatart.ui.chat

data class ChatFileSuccess constructor(val fileId: Int, val path: String,val name: String = "", val preQuestion: String = "", val preIndex: Int = -1): ChatFileState()
