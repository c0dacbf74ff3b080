/*
 * After a short delay, refreshes the three home-screen chat widgets with one AppWidgetManager,
 * then marks the update done in Global.
 */
package com.ellerix.chatart.ui.main

import android.appwidget.AppWidgetManager
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.widget.ChatWidget
import com.ellerix.chatart.widget.SearchChatMaxWidget
import com.ellerix.chatart.widget.SearchChatWidget
import com.ellerix.core.ext.logd
import kotlinx.coroutines.delay

internal class UserSettingWidgetUpdater(
    private val activity: MainActivity,
) {
    suspend fun run() {
        // Waits 100 ms as a suspending delay, so the thread is not blocked.
        delay(100)
        logd("AppWidgetManager ")
        val appWidgetManager = AppWidgetManager.getInstance(activity)
        ChatWidget.updateAppWidget(activity, appWidgetManager)
        SearchChatWidget.updateAppWidget(activity, appWidgetManager)
        SearchChatMaxWidget.updateAppWidget(activity, appWidgetManager)
        // Runs only after all three widgets are refreshed; a cancellation during the delay skips
        // both the refresh and this call.
        Global.setUpdateWidget()
    }
}
