/*
 * Attachment state pairing a template id and image URL with two questions.
 */
package com.ellerix.chatart.ui.chat

data class ChatDefaultImage constructor(
    val templateId: Int,
    val imageUrl: String,
    val question1: String,
    val question2: String
) : ChatFileState()
