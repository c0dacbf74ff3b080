/*
 * Writes the opposite of the fragment's current TTS flag to the user info store, flipping the
 * mode; the flag itself is not set here.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.entity.proto.UserInfoDataStore
import kotlinx.coroutines.CoroutineScope

class TtsModelToggle(
    private val fragment: ChatFragment
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserInfoDataStore.setTtsModel(fragment.requireContext(), !fragment.isTtsModel)
    }
}
