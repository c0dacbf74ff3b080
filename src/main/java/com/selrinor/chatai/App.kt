package com.selrinor.chatai

import com.ellerix.chatart.ChatArtApp
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: Hilt_App builds the singleton component, and ChatArtApp.init starts every
 * module of the app (MMKV, core, snap & solve, feedback, push, language, environment).
 */
@HiltAndroidApp
open class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        ChatArtApp.init(this, BuildConfig.APPLICATION_ID)
    }
}
