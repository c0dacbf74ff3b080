package com.ellerix.snapsolve.utils

import android.text.TextUtils
import com.google.common.util.concurrent.b
import com.ellerix.snapsolve.SnapSolveApp
import com.ellerix.uicore.UiCoreApp
import com.ellerix.uicore.utils.toast.SelfToastUtils

object ToastUtils {

    /**
     * Dismisses any toast already showing, so only one is visible. An empty string just clears it.
     * Padding 12 and offset 68 are dp values scaled to pixels by density.
     */
    fun String.toastError() {
        SelfToastUtils.cancel()
        if (!TextUtils.isEmpty(this)) {
            SelfToastUtils.Builder(SnapSolveApp.app)
                .padding((12 * b.j(UiCoreApp).density).toInt())
                .yOffset((68 * b.j(UiCoreApp).density).toInt())
                .error(true)
                .text(this)
                .gravity(48).build().show();
        }
    }

    /**
     * Same layout as toastError, but without the error styling.
     */
    fun String.toastSuccess() {
        SelfToastUtils.cancel()
        if (!TextUtils.isEmpty(this)) {
            SelfToastUtils.Builder(SnapSolveApp.app)
                .padding((12 * b.j(UiCoreApp).density).toInt())
                .yOffset((68 * b.j(UiCoreApp).density).toInt())
                .error(false)
                .text(this)
                .gravity(48).build().show();
        }
    }
}
