package com.ellerix.chatart.entity.ga

/**
 * The festival popup.
 */
enum class FestivalDialogGaEvent(val event: GaEvent) {
    show(GaEvent("festival_popup", "show")),
    close(GaEvent("festival_popup", "close")),
    click(GaEvent("festival_popup", "click")),
}
