/*
 * Holds the favourites screen's current page index as a StateFlow that the tab row observes and
 * that taps and swipes both write.
 */
package com.ellerix.chatart.ui.collect

import com.ellerix.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CollectViewModel @Inject constructor(
    val repository: CollectRepository
) : BaseViewModel() {
    /**
     * Starts at 0 so the first tab is highlighted before any input.
     */
    private val _pageIndexFlow = MutableStateFlow(0)
    val pageIndexFlow: StateFlow<Int>
        get() = _pageIndexFlow.asStateFlow()

    fun setPageIndex(index: Int) {
        _pageIndexFlow.value = index
    }
}
