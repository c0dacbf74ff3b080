package com.ellerix.chatart.entity.ga

/**
 * Events of the festival pop-up dialog.
 */
enum class FestivalDialogGaEvent(val event: GaEvent) {
    show(GaEvent("festival_dialog", "show")),
    close(GaEvent("festival_dialog", "close")),
    click(GaEvent("festival_dialog", "click")),
}
