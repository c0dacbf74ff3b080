/*
 * Forwards each UserInfoProto it receives to the view model's setTitleGptText, after logging the
 * current chat id and GPT type.
 */
package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.ext.logd

import kotlinx.coroutines.flow.FlowCollector

import smb.kang.proto.UserInfoProto

/**
 * 接收 UserInfoProto 配置，更新聊天标题与当前 GPT 模型展示。
 */
class UserInfoCollector(private val viewModel: ChatViewModel) : FlowCollector<UserInfoProto> {
    /**
     * Runs once for each value the collected flow emits.
     */
    override suspend fun emit(value: UserInfoProto) {
        logd("_chatId ${viewModel._chatId} UserInfoDataStore.getCurrentGptCount ${value.currentGptType}", viewModel.TAG)
        viewModel.setTitleGptText(value)
    }
}
