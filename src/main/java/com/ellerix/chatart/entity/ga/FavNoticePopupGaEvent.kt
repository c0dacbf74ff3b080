/*
 * Events for the popup on a first video-template favourite: one for its display and one for the
 * confirm click.
 */
package com.ellerix.chatart.entity.ga

enum class FavNoticePopupGaEvent(val event: GaEvent) {
    // 首次收藏视频模板的弹窗
    first_fav(
        GaEvent(
            "fav_notice_popup",
            "first_fav",
            label = "首次收藏视频模板的弹窗 展示次数"
        )
    ),
    /**
     * Uses the same feature name as first_fav; only the action and label differ.
     */
    click_confirm(
        GaEvent(
            "fav_notice_popup",
            "click_confirm",
            label = "首次收藏视频模板的弹窗 点击次数"
        )
    ),
}
