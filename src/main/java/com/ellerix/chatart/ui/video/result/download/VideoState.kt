package com.ellerix.chatart.ui.video.result.download

/**
 * Lifecycle of a generated video, from generation through download.
 */
enum class VideoState {
    defaultState,
    generating,  // 生成中
    downloading,   // 下载中
    successful,   //下载成功
    failure,      // 下载失败
}
