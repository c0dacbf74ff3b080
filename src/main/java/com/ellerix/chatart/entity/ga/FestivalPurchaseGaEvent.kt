package com.ellerix.chatart.entity.ga

/**
 * Events of the festival purchase page.
 */
enum class FestivalPurchaseGaEvent(val event: GaEvent) {
    click(GaEvent("festival_purchase_page", "click")),
}
