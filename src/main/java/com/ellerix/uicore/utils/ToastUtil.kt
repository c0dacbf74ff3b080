package com.ellerix.uicore.utils

import android.widget.Toast
import com.ellerix.uicore.UiCoreApp

object ToastUtil {
    private var toast: Toast? = null

    /**
     * Shows the message in a short system toast, replacing the one shown before; empty messages
     * show nothing.
     */
    fun show(message: String?) {
        if (message.isNullOrEmpty()) return
        toast?.cancel()
        toast = Toast.makeText(UiCoreApp.appCxt, message, Toast.LENGTH_SHORT).also { it.show() }
    }
}
