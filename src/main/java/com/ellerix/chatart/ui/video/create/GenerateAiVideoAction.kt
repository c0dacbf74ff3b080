/*
 * Wraps the activity's image-to-video creation as a suspend callable that only delegates.
 */
package com.ellerix.chatart.ui.video.create

/**
 * 生成Ai视频
 * */
internal class GenerateAiVideoAction(private val activity: CreateVideoActivity) {

    suspend operator fun invoke(){
        activity.createImageToVideo()
    }
}
