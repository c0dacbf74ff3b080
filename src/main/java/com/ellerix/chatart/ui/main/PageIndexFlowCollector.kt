/*
 * Keeps the tab radio group in step with the view model's page index. Each emitted value is
 * treated as a radio button id.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

internal class PageIndexFlowCollector(
    private val activity: MainActivity,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Skips a value that is already checked, so it causes no repeat check or log line.
        if (value != activity.mBinding.tabRadioGroup.checkedRadioButtonId) {
            logd("pageIndexFlowCollect $value", activity.TAG)
            activity.mBinding.tabRadioGroup.check(value)
        }
    }
}
