package com.ellerix.chatart.ui.main

import android.content.Context
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Start-up work that MainViewModel runs beside the login, for as long as the main screen lives:
 * the install-source tracking report and the polling of the user's video tasks.
 */
object BaseStartup {
    suspend fun init(context: Context) = coroutineScope {
        launch { trackJoin() }
        launch { loadTaskUserInfo() }
    }
}
