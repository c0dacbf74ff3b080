/*
 * Submits redemption codes. Each call sets the Loading state, stamps the request with the current
 * epoch milliseconds, and runs it through requestNet. On a result it logs it, shows a success
 * toast and emits Success, which the activity uses to clear its input.
 */
package com.ellerix.chatart.ui.user.redemption

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.R
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RedemptionViewModel : BaseViewModel() {
    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    private val _event = MutableSharedFlow<RedemptionEvent>()
    val repository = RedemptionRepository()
    val event = _event.asSharedFlow()

    fun submitRedemptionCode(code: String){
        viewModelScope.launch {
            _uiState.value = UiState.Loading()
            // This is milliseconds since the epoch as a decimal string, taken once per submit.
            val timestamp = Date().time.toString()
            requestNet(
                call = { repository.redemptionCode(code, timestamp).asFlow() },
                result = {
                    loge("submitRedemptionCode $it")
                    resString(R.string.redemption_success).successToast()
                    _event.emit(RedemptionEvent.Success)
                }
            )
        }

    }
}
