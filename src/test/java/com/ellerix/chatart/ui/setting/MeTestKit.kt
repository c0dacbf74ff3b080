package com.ellerix.chatart.ui.setting

import com.ellerix.chatart.global.Global
import com.ellerix.chatart.start.Screens
import com.ellerix.chatart.start.launcherIntent
import com.ellerix.chatart.start.newDevice
import com.ellerix.chatart.ui.main.MainActivity
import org.robolectric.RuntimeEnvironment

/** What the me-tab, settings, collection, widget and keyboard tests share. */
object MeTestKit {
    val app get() = RuntimeEnvironment.getApplication()

    /** The app from its launcher (a later start) up to the tourist's main screen. */
    fun mainScreen(): Screens {
        newDevice()
        val screens = Screens(launcherIntent())
        screens.await(30) { it is MainActivity && Global.headToken.isNotEmpty() }
        return screens
    }
}
