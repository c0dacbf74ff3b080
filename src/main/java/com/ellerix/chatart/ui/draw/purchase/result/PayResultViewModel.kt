/*
 * Hilt view model that holds the injected PayResultRepository; its only method has an empty body.
 */
package com.ellerix.chatart.ui.draw.purchase.result

import com.ellerix.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PayResultViewModel @Inject constructor(val repository: PayResultRepository) :
    BaseViewModel() {

    fun sayhello() {
    }
}
