/*
 * Hilt view model that receives a TestRepository through constructor injection and exposes a
 * nullable Int flow, null at start, only as a read-only StateFlow.
 */
package com.ellerix.chatart.ui.test

import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.ext.loge
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

@HiltViewModel
class TestViewModel @Inject constructor(val repository: TestRepository): BaseViewModel() {
    /**
     * Kept private so only this class could emit values.
     */
    private val _testState = MutableStateFlow<Int?>(null)
    val testState = _testState.asStateFlow()

    var initCount = 2

    init {
        // Logs initCount before incrementing, so it prints 2 and initCount becomes 3.
        loge("TestViewModel init $initCount")
        initCount++
    }

    fun sayhello() {

    }

}
