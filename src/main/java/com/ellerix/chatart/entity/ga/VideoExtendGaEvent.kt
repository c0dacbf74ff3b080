/*
 * Lists video extension page events, all under videoExtensionPageName, with tips naming the
 * clicked control.
 */
package com.ellerix.chatart.entity.ga

enum class VideoExtendGaEvent(val event: GaEvent) {
    /**
     * The entry is named continue1 while the string it passes is continue.
     */
    continue1(GaEvent(videoExtensionPageName, "continue",tips = "延长视频功能介绍页面按钮点击")),
    create(GaEvent(videoExtensionPageName, "create",tips = "立即创建按钮")),
    examples_click(GaEvent(videoExtensionPageName, "examples_click",tips = "示例按钮")),
    upload_video(GaEvent(videoExtensionPageName, "upload_video",tips = "点击上传视频")),
}
