/*
 * Shows the discount dialog on a new intent only when isFormUninstallDiscount returns true.
 */
package com.ellerix.chatart.ui.main

internal class OnNewIntentDiscountTask(
    private val activity: MainActivity,
) {
    fun run() {
        if (activity.isFormUninstallDiscount()) {
            activity.showDiscountDialog()
        }
    }
}
