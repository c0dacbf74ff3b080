/*
 * Lists video page events, all under videoFragmentPageName, for image-to-video, video extension
 * and template clicks.
 */
package com.ellerix.chatart.entity.ga

enum class VideoFragmentGaEvent(val event: GaEvent) {
    image_video(GaEvent(videoFragmentPageName, "image_video",tips = "图生视频")),
    Video_Extension(GaEvent(videoFragmentPageName, "Video_Extension",tips = "视频延长")),
    click_video(GaEvent(videoFragmentPageName, "click_video",tips = "统计视频模板的点击次数")),
}
