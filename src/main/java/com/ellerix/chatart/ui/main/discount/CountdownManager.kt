/*
 * Tracks whether the discount countdown is enabled for the current day and exposes it as a
 * StateFlow. The flow starts from stored data. setEnableToday updates both storage and the flow,
 * while closeBanner changes only the flow, so a restart on the same day starts enabled again.
 */
package com.ellerix.chatart.ui.main.discount

import com.ellerix.core.ext.logd
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object CountdownManager {
    val TEN_MIN_MS = TimeUnit.MINUTES.toMillis(10)

    private val _enableFlow = MutableStateFlow(loadEnableFrom())
    val enableFlow: StateFlow<Boolean> = _enableFlow.asStateFlow()

    fun isEnableToday(): Boolean {
        return loadEnableFrom()
    }

    fun setEnableToday(enable: Boolean) {
        // Once today is stored as enabled, further calls are ignored, so a true cannot be switched
        // off until the date changes.
        if (loadEnableFrom()) return
        CountdownData.saveEnable(CountdownData.today(), enable)
        _enableFlow.value = enable
    }

    fun closeBanner() {
        _enableFlow.value = false
    }

    fun loadEnableFrom(): Boolean {
        val date = CountdownData.getEnableDate()
        val value = CountdownData.getEnableValue()
        logd("loadEnableFrom $date $value ${CountdownData.today()}", "loadEnableFrom")
        return date == CountdownData.today() && value
    }

}
