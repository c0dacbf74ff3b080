/*
 * Persists the inverse of the fragment's isTtsModel to the user info store.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.entity.proto.UserInfoDataStore

internal suspend fun ChatFragment.toggleTtsModel() {
    val ttsModel = !isTtsModel
    UserInfoDataStore.setTtsModel(requireContext(), ttsModel)
}
