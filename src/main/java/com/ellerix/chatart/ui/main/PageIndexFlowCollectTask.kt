/*
 * Collects the view model's page index flow into a new PageIndexFlowCollector. run stays suspended
 * for as long as collection lasts.
 */
package com.ellerix.chatart.ui.main

internal class PageIndexFlowCollectTask(
    private val activity: MainActivity,
) {
    suspend fun run() {
        activity.vm.pageIndexFlow.collect(PageIndexFlowCollector(activity))
    }
}
