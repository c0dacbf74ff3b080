/*
 * Shows top-anchored custom toasts through SelfToastUtils. Before each new toast it cancels the
 * one stored in lastToast, so at most one stays on screen. Info and success share one style, and
 * error differs only in its error flag.
 */
package com.ellerix.snapsolve.utils

import android.text.TextUtils
import android.view.Gravity
import android.widget.Toast
import com.ellerix.snapsolve.SnapSolveApp
import com.ellerix.uicore.utils.toast.SelfToastUtils

object ToastUtils {
    private var lastToast: Toast? = null

    fun toastInfo(text: String) = toastSuccess(text)

    fun toastError(text: String) {
        // Cancelling happens even for empty text, so an empty call just dismisses the current
        // toast.
        lastToast?.cancel()
        if (!TextUtils.isEmpty(text)) {
            // Sizes are in dp scaled by density: at density 2.0, padding is 24 px and yOffset is
            // 136 px.
            val density = SnapSolveApp.app.resources.displayMetrics.density
            lastToast = SelfToastUtils.Builder(SnapSolveApp.app).apply {
                paddingHorizontal = (12 * density).toInt()
                paddingVertical = (12 * density).toInt()
                yOffset = (68 * density).toInt()
                error = true
                this.text = text
                gravity = Gravity.TOP
            }.build().apply { show() }
        }
    }

    fun toastSuccess(text: String) {
        lastToast?.cancel()
        if (!TextUtils.isEmpty(text)) {
            val density = SnapSolveApp.app.resources.displayMetrics.density
            lastToast = SelfToastUtils.Builder(SnapSolveApp.app).apply {
                paddingHorizontal = (12 * density).toInt()
                paddingVertical = (12 * density).toInt()
                yOffset = (68 * density).toInt()
                error = false
                this.text = text
                gravity = Gravity.TOP
            }.build().apply { show() }
        }
    }
}
