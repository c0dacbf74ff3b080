/*
 * Submits redemption codes through RedemptionRepository, marking uiState as loading first and, on
 * success, logging the result, showing a toast and emitting RedemptionEvent.Success for the
 * activity.
 */
package com.selrinor.chatai.ui.user.redemption

import androidx.lifecycle.viewModelScope
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class RedemptionViewModel : BaseViewModel() {

    /**
     * With no replay or buffer, emit waits for active collectors, and an event sent while none
     * collect is dropped.
     */
    private val _event = MutableSharedFlow<RedemptionEvent>()
    val event: SharedFlow<RedemptionEvent> = _event.asSharedFlow()

    val repository = RedemptionRepository()

    fun submitRedemptionCode(code: String){
        viewModelScope.launch {
            _uiState.value = UiState.Loading()
            // Milliseconds since the epoch as a decimal string, taken once per submit.
            val timestamp = Date().time.toString()
            requestNet({ flowOf(repository.redemptionCode(code, timestamp)) }, success = {
                loge("submitRedemptionCode $it")
                successToast(resString(R.string.redeem_success_title))
                _event.emit(RedemptionEvent.Success)
            })
        }
    }
}
