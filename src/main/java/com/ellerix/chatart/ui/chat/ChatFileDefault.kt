/*
 * Attachment state with no data, held as one shared singleton instance.
 */
package com.ellerix.chatart.ui.chat

object ChatFileDefault : ChatFileState()
