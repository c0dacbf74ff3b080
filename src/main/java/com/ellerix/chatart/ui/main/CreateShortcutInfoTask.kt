/*
 * Replaces the app's dynamic shortcuts with the one given shortcut through the system
 * ShortcutManager.
 */
package com.ellerix.chatart.ui.main

import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import com.ellerix.core.ext.logd

internal class CreateShortcutInfoTask(
    private val activity: MainActivity,
    private val shortcutManager: ShortcutManager,
    private val pinShortcutInfo: ShortcutInfo,
) {
    fun run() {
        logd("11createShortcutInfo",activity.TAG)
        // Assigning the list replaces every existing dynamic shortcut, so only this one remains.
        shortcutManager.dynamicShortcuts = listOf(pinShortcutInfo)
    }
}
