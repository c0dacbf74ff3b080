/*
 * Replaces the process-wide uncaught exception handler and remembers the previous one, so debug
 * builds can still crash normally. Release builds record the exception instead. When the main
 * thread is the one that failed, its message loop restarts after a toast so the app keeps running.
 */
package com.ellerix.chatart.utils

import android.os.Looper
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resString
import com.ellerix.core.network.ExceptionHandle
import com.ellerix.core.utils.ActivityUtil

object CrashHandler : Thread.UncaughtExceptionHandler {

    private var mDefaultCrashHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Call this once at startup. A second call would store this object as its own previous
     * handler.
     */
    fun initialize() {
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    /**
     * Every crash logs an analytics event first; debug builds close activities and pass the crash to
     * the default handler, while release builds record the exception.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        FirebaseAnalyticsHelper.logEvent("Crash", AnalyticsEvent.Analytics.Crash)
        if (ChatArtApp.isDebug) {
            ActivityUtil.finishAllActivity()
            mDefaultCrashHandler?.uncaughtException(t, e)
        } else {
            ExceptionHandle.recordException(e)
            if (t == Looper.getMainLooper().thread) {
                handleMainThread(e)
                return
            }
            errorToast(resString(R.string.app_error_hint))
        }

    }

    private fun handleMainThread(e: Throwable) {
        // Looper.loop() only returns here by throwing, so each exception from a queued message is
        // printed and the loop starts again, which keeps the main thread alive.
        while (true) {
            try {
                errorToast(resString(R.string.app_error_hint))
                Looper.loop()
            } catch (loopError: Throwable) {
                loopError.printStackTrace()
            }
        }
    }
}
