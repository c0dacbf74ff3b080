/*
 * Holds the single festival assistant event, new_year, with an empty label.
 */
package com.ellerix.chatart.entity.ga

enum class FestivalAssistantGaEvent(val event: GaEvent) {
    new_year(GaEvent(festivalAssistantName, "new_year", label = ""))
}
