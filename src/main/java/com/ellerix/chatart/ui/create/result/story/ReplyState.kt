/*
 * Observable reply holder: text and isComplete are Compose snapshot state, so assigning them
 * recomposes readers, while id is a plain field.
 */
package com.ellerix.chatart.ui.create.result.story

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ReplyState(
    var id: Int,
    initialText: String = "",
    initialComplete: Boolean = false
) {
    var text by mutableStateOf(initialText)
    var isComplete: Boolean by mutableStateOf(initialComplete)
}
