/*
 * Holds a nullable Int flow, starting at null and exposed read-only; nothing in this class writes
 * it.
 */
package com.ellerix.chatart.ui.test

import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.ext.loge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TestComposeViewModel: BaseViewModel() {
    private val _testState = MutableStateFlow<Int?>(null)
    val testState = _testState.asStateFlow()

    var initCount = 2

    /**
     * Logs 2, then leaves initCount at 3.
     */
    init {
        loge("TestViewModel init $initCount")
        initCount++
    }

    fun sayhello() {

    }

}
