/*
 * Forwards each emitted list of audio languages unchanged to the fragment's setLanguages.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.entity.old.AudioLanguage
import kotlinx.coroutines.flow.FlowCollector

class ChatFragmentAudioLanguageCollector(
    private val fragment: ChatFragment
) : FlowCollector<List<AudioLanguage>> {
    override suspend fun emit(value: List<AudioLanguage>) {
        fragment.setLanguages(value)
    }
}
