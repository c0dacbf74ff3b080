/*
 * Passes each countdown tick value unchanged to the given UI callback.
 */
package com.ellerix.chatart.ui.subscribe.set_meal

fun notifyFestivalTick(time: Int, updateUiCallback: (Int) -> Unit) {
    updateUiCallback(time)
}
