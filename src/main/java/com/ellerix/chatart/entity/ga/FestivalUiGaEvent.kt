package com.ellerix.chatart.entity.ga

const val festivalPageName = "festival_page"

/**
 * The festival video and photo screens; every entry logs under festivalPageName.
 */
enum class FestivalUiGaEvent(val event: GaEvent) {
    gift(GaEvent(festivalPageName, "gift")),
    history(GaEvent(festivalPageName, "history")),
    input_box(GaEvent(festivalPageName, "input_box")),
    video(GaEvent(festivalPageName, "video")),
    photo(GaEvent(festivalPageName, "photo")),
    video_examples(GaEvent(festivalPageName, "video_examples")),
    photo_examples(GaEvent(festivalPageName, "photo_examples")),
}
