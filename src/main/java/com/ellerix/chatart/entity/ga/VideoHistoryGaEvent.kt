/*
 * Groups GaEvent values whose first argument is shared by all three constants; the two show
 * constants differ only in their third argument.
 */
package com.ellerix.chatart.entity.ga

enum class VideoHistoryGaEvent(val event: GaEvent) {
    show_recently(GaEvent("ai_video_history_page", "show", "recently", tips = "AI视频功能创作历史页面")),
    show_all_history(GaEvent("ai_video_history_page", "show", "all_history", tips = "AI视频功能创作历史页面")),
    recently_click(GaEvent("ai_video_history_page", "recently_click", tips = "AI视频功能创作历史页面")),
}
