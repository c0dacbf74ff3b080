/*
 * Mirrors the stored user info's TTS flag into the fragment's isTtsModel and switches the keyboard
 * button icon between the open and closed TTS drawables to match.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.R
import kotlinx.coroutines.flow.FlowCollector
import smb.kang.proto.UserInfoProto

class ChatFragmentTtsCollector(private val fragment: ChatFragment) : FlowCollector<UserInfoProto> {
    override suspend fun emit(value: UserInfoProto) {
        fragment.isTtsModel = value.getIsTtsModel()
        if (fragment.isTtsModel) {
            fragment.mBinding.keyboardButton.setImageResource(R.drawable.bg_tts_open)
        } else {
            fragment.mBinding.keyboardButton.setImageResource(R.drawable.bg_tts_close)
        }
    }

}
