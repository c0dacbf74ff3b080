package com.ellerix.chatart.entity.ga

/**
 * The festival purchase screen.
 */
enum class FestivalPurchaseGaEvent(val event: GaEvent) {
    click(GaEvent("festival_purchase", "click")),
}
