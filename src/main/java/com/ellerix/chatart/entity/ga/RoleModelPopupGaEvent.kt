/*
 * Lists model selection popup events; click passes no second argument, so it gets GaEvent's
 * default there.
 */
package com.ellerix.chatart.entity.ga

enum class RoleModelPopupGaEvent(val event: GaEvent) {
    show(GaEvent(modelSelectPopupName, "show", tips = "")),
    click(GaEvent(modelSelectPopupName, tips = "")),
    cancel(GaEvent(modelSelectPopupName, "cancel", tips = "")),
}
