/*
 * Shows the uninstall discount dialog only on first creation, never when the activity is
 * recreated.
 */
package com.ellerix.chatart.ui.main

/**
 * 卸载挽回Dialog逻辑
 */
internal class AppDiscountActionTask(
    private val isRecreate: Boolean,
    private val activity: MainActivity
) {
    fun run() {
        if (!isRecreate && activity.isFormUninstallDiscount()) {
            activity.showDiscountDialog()
        }
    }

}
