/*
 * Shares one process-wide show flag that starts as true. setShowState replaces it, and collectors
 * of showState see each change, except when the value set equals the current one.
 */
package com.ellerix.chatart.ui.home

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object HomePageShowState {

    private val _showState = MutableStateFlow(true)
    val showState: StateFlow<Boolean>
        get() = _showState.asStateFlow()

    fun setShowState(state: Boolean) {
        _showState.value = state
    }
}
