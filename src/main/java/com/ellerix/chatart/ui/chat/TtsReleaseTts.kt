package com.ellerix.chatart.ui.chat

import smb.z.tts.TtsTool

// 释放 tts 资源

internal suspend fun ttsReleaseTts() {
    // Synthesis is cancelled before release so that no work in progress uses resources that are
    // being freed.
    TtsTool.cancelTts() // 停止合成
    TtsTool.releaseTts()
}
