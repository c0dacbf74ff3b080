/*
 * Enumerates video page analytics entries, each holding an event name, a default action key, an
 * optional label and tips.
 */
package com.ellerix.chatart.entity.ga

/**
 * eventKey is a var, so an assignment to it changes that entry for every caller.
 */
enum class TemplatesGa(val event: String, var eventKey: String = "", val label: String = "", val tips: String = "",val ignoreMixpanel:Boolean = false) {
    tell_us(templatesPageName, "templates_square", "tell_us"),
    history_video(templatesPageName, "history_video", tips = "点击历史记录时触发"),
    video_item_click(templatesPageName, tips = "视频的点击数据"),//视频模版的点击次数
    /**
     * style_all and video_template_fav use their own names as the event rather than
     * templatesPageName and keep an empty eventKey.
     */
    style_all("style_all", tips = "视频页面点击all时触发"),
    video_page(templatesPageName),
    video_template_fav("video_template_fav", tips = "视频模板的收藏功能")
}
