package com.ellerix.chatart.entity.ga

/**
 * Events of the festival video page (and the festival gift entries of the one/two people and
 * filter screens).
 */
enum class FestivalUiGaEvent(val event: GaEvent) {
    gift(GaEvent("festival_video_page", "click", "gift")),
    history(GaEvent("festival_video_page", "click", "history")),
    input_box(GaEvent("festival_video_page", "click", "input_box")),
    video(GaEvent("festival_video_page", "tab", "video")),
    photo(GaEvent("festival_video_page", "tab", "photo")),
    video_examples(GaEvent("festival_video_page", "click", "video_examples")),
    photo_examples(GaEvent("festival_video_page", "click", "photo_examples")),
}
