/*
 * Shows short toasts on the application context, cancelling the previous toast first so only the
 * newest message is visible; null or empty messages are ignored.
 */
package com.ellerix.core.utils

import android.widget.Toast
import com.ellerix.core.CoreApp

object ToastUtil {
    private var toast: Toast? = null
    @JvmStatic
    fun show(message: String?) {
        if (message == null || message.isEmpty()) return
        hide()
        toast = Toast.makeText(CoreApp.app.applicationContext, message, Toast.LENGTH_SHORT)
        toast?.show()
    }

    @JvmStatic
    fun hide() {
        toast?.cancel()
    }
}
