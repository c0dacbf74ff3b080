/*
 * Attachment state holding an image URL together with its integer id.
 */
package com.ellerix.chatart.ui.chat

data class ChatEditImage constructor(val imageUrl: String, val urlId: Int) : ChatFileState()
