/*
 * Collects the shared pay-success events and opens the success screen for each one.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.ui.subscribe.PayViewModel

/**
 * 支付成功监听
 */
internal class PaySuccessObserver(
    private val activity: MainActivity
) {
    suspend fun run() {
        // run suspends for as long as collection lasts, so call it from its own coroutine.
        PayViewModel.paySuccessEvent.collect {
            activity.launchPaySuccessActivity(it)
        }
    }
}
