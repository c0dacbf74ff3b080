/*
 * Video creation events, each with an event name plus an optional key, label, tips text and
 * Mixpanel opt-out flag.
 */
package com.ellerix.chatart.entity.ga

/**
 * eventKey is a var on the enum singleton, so any change is seen by every later logEvent call for
 * that entry.
 */
enum class CreateVideoGa(
    val event: String,
    var eventKey: String = "",
    val label: String = "",
    val tips: String = "",
    val ignoreMixpanel: Boolean = false
) {
    make_click("make_click", tips = "统计立即制作按钮的点击次数和附带的参数"),
    video_result_page("video_result_page", tips = "统计视频结果页的重试按钮点击次数"),
}
