/*
 * Shows short toasts on the application context, cancelling the previous one first so that rapid
 * calls replace each other.
 */
package com.selrinor.chatai.utils

import android.widget.Toast
import com.selrinor.chatai.App

/**
 * Tips: 用于显示短toast，内部使用单例，防止连续触发
 */
object ToastUtil {

    private var toast: Toast? = null

    @JvmStatic
    fun hide() {
        toast?.cancel()
    }

    @JvmStatic
    fun show(message: String?) {
        // A null or empty message leaves the current toast showing.
        if (message.isNullOrEmpty()) return
        hide()
        toast = Toast.makeText(App.appCxt, message, Toast.LENGTH_SHORT)
        toast?.show()
    }
}
