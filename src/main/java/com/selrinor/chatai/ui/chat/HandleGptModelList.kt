package com.selrinor.chatai.ui.chat

import com.selrinor.chatai.ui.chat.bean.GptModelListBean

/**
 * 获取 GPT 模型列表的成功回调，不做任何处理。
 */
suspend fun handleGptModelList(list: List<GptModelListBean>) {
}
