/*
 * Keeps a deep-link flag in MMKV and mirrors it in a StateFlow read from storage once at init.
 * changeDeepLink raises both, and withPrevious turns a boolean flow into one event per
 * false-to-true change.
 */
package com.ellerix.chatart.deepLink

import com.ellerix.chatart.utils.MMKVUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan

object DeepLinkState {

    private const val DEEP_LINK_STATE = "DEEP_LINK_STATE"

    private val _deepLinkState = MutableStateFlow(isDeepLink())
    val deepLinkState: StateFlow<Boolean>
        get() = _deepLinkState.asStateFlow()

    /**
     * This only ever sets true, and StateFlow skips equal values, so repeat calls emit nothing
     * new.
     */
    fun changeDeepLink() {
        _deepLinkState.value = true
        MMKVUtil.encode(DEEP_LINK_STATE, true)
    }

    fun isDeepLink() = MMKVUtil.decodeBoolean(DEEP_LINK_STATE, false)

    /**
     * The seed pair takes the value at call time. If that value is false and the flag is true by
     * collection, the pairs are (false,false) then (false,true), so one Unit passes; if it is
     * already true, nothing passes.
     */
    fun StateFlow<Boolean>.withPrevious(): Flow<Unit> = this
        .scan(value to value) { acc, value -> acc.second to value }
        .filter { (old, new) -> !old && new }
        .map { }
}
