/*
 * Suspends 100 milliseconds, then calls the activity's getUserSettingObserve. If the coroutine is
 * cancelled during the delay, that call is skipped.
 */
package com.ellerix.chatart.ui.main

import kotlinx.coroutines.delay

internal class OnCreateDelayTask(
    private val activity: MainActivity,
) {
    suspend fun run() {
        delay(100)
        activity.getUserSettingObserve()
    }
}
