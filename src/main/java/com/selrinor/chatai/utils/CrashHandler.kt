/*
 * Installs itself as the process-wide uncaught-exception handler, keeping the previous handler in
 * a field. On a crash it logs an analytics event and the message. In debug builds it finishes all
 * activities. In other builds it records the exception and shows a network-error toast, and if the
 * main thread crashed it re-enters that thread's message loop.
 */
package com.selrinor.chatai.utils

import android.os.Looper
import com.selrinor.chatai.R
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.EnvConstant
import com.selrinor.chatai.network.ExceptionHandle
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper

object CrashHandler : Thread.UncaughtExceptionHandler {

    private var mDefaultCrashHandler: Thread.UncaughtExceptionHandler? = null

    fun initialize() {
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }


    //Catch Crash。
    override fun uncaughtException(t: Thread, e: Throwable) {


        FirebaseAnalyticsHelper.logEvent("Crash", AnalyticsEvent.Analytics.Crash)

        loge("uncaughtException ${e.message}")

        if (EnvConstant.isDebug){
            ActivityUtil.finishAllActivity()
        } else {
            ExceptionHandle.recordException(e)

            // The handler runs on the thread that threw, so this check tells whether the main
            // thread is the one failing.
            if (t == Looper.getMainLooper().thread){
                handleMainThread(e)
            } else {
                errorToast(resString(R.string.network_error))
            }
        }
    }

    private fun handleMainThread(e: Throwable) {
        while (true) {
            try {
                e.printStackTrace() // 打印异常
                loge("handleMainThread111：" + Unit)

                errorToast(resString(R.string.network_error))
                // Resumes message processing so the app keeps running; a later escaping throwable
                // is caught and the while loop enters the loop again.
                Looper.loop() // 循环队列
            } catch (anotherE: Throwable) {
                anotherE.printStackTrace() // 打印异常
            }
        }
    }
}
