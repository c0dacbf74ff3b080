/*
 * Shows the in-app dialog on the activity for each non-null bean that differs from the stored one.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.ui.main.bean.InAppInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal class InAppDialogCollector(
    private val activity: MainActivity,
) : FlowCollector<InAppInfoBean?> {
    override suspend fun emit(value: InAppInfoBean?) {
        // The stored bean is read on every emission, before the null check.
        val inAppInfoBean = InAppInfoBean.getInAppInfoBean()
        if (value == null) return
        // Sameness is judged by toString output, not by equals.
        if (inAppInfoBean.toString() == value.toString()) {
            // Same as the stored bean: nothing new to show
        } else {
            activity.showInAppDialog(value)
        }
    }
}
