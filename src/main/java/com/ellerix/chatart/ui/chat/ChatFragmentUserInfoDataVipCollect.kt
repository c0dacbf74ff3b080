/*
 * Collects user info updates and uses the isVip flag to choose a color resource: send_bg for
 * non-VIP users and transparent for VIP users. Each branch also reads the fragment's binding.
 */
package com.ellerix.chatart.ui.chat

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.core.ext.resColor
import kotlinx.coroutines.flow.FlowCollector
import smb.kang.proto.UserInfoProto

internal class ChatFragmentUserInfoDataVipCollect(private val fragment: ChatFragment) : FlowCollector<UserInfoProto> {
    override suspend fun emit(value: UserInfoProto) {
        if (!value.isVip) {
            val binding: FragmentChatBinding = fragment.mBinding
            resColor(R.color.send_bg)
        } else {
            val binding: FragmentChatBinding = fragment.mBinding
            resColor(R.color.transparent)
        }
    }
}
