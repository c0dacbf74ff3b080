/*
 * Each call to run sends the user to the purchase screen.
 */
package com.ellerix.chatart.ui.video.create

class TitleBarPurchaseTask(
    private val activity: DoublePeopleVideoActivity
) {
    suspend fun run() {
        activity.goPurchaseActivity()
    }
}
