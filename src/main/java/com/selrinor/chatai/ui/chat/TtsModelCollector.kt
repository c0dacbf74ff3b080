/*
 * Collects user info from a flow and mirrors its TTS mode on the fragment, storing the flag and
 * showing the auto icon when it is on, the manual icon otherwise.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.R
import kotlinx.coroutines.flow.FlowCollector
import smb.kang.proto.UserInfoProto

class TtsModelCollector(
    private val fragment: ChatFragment
) : FlowCollector<UserInfoProto> {
    override suspend fun emit(value: UserInfoProto) {
        fragment.isTtsModel = value.isTtsModel
        if (fragment.isTtsModel)
            fragment.mBinding.ttsModelIcon.setImageResource(R.drawable.mode_auto_icon)
        else
            fragment.mBinding.ttsModelIcon.setImageResource(R.drawable.mode_manual_icon)
    }
}
