/*
 * Validates a phone number and SMS code locally, exposing an error flag and message per field as
 * LiveData, and sends the SMS and bind requests through the base class's requestNet. A sent code
 * is announced on a shared flow; a successful bind updates global state and closes the top
 * activity.
 */
package com.ellerix.chatart.ui.user.bind.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.SyncUserRightEvent
import com.ellerix.chatart.entity.old.CodeLoginBody
import com.ellerix.chatart.entity.old.SendSmsBody
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.global.Global
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.utils.ActivityUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BindPhoneViewModel @Inject constructor(val repository: BindPhoneRepository) :
    BaseViewModel() {

    /**
     * Each field has a writable LiveData pair plus read-only getters; true means the field shows
     * an error with its paired text.
     */
    val _numberInputSate = MutableLiveData(false)
    val _numberExplainText = MutableLiveData("")
    val numberInputSate: LiveData<Boolean> get() = _numberInputSate
    val numberExplainText: LiveData<String> get() = _numberExplainText

    val _codeInputSate = MutableLiveData(false)
    val _codeExplainText = MutableLiveData("")
    val codeInputSate: LiveData<Boolean> get() = _codeInputSate
    val codeExplainText: LiveData<String> get() = _codeExplainText

    /**
     * With no replay or buffer, an emission made while nothing is collecting is dropped, so the
     * screen must already be collecting.
     */
    private val _sendSmsCodeEvent = MutableSharedFlow<Unit>()
    val sendSmsCodeEvent: SharedFlow<Unit>
        get() = _sendSmsCodeEvent.asSharedFlow()

    private val _codeLoginSuccessEvent = MutableSharedFlow<Unit>()
    val codeLoginSuccessEvent: SharedFlow<Unit>
        get() = _codeLoginSuccessEvent.asSharedFlow()

    /**
     * Clears both error flags but leaves the explanation texts unchanged.
     */
    fun initInputState() {
        _codeInputSate.value = false
        _numberInputSate.value = false
    }

    fun sendSmsCode(body: SendSmsBody) {
        requestNet({ repository.sendSmsCode(body).asFlow() },
            showLoading = true,
            result = { _ ->
                _sendSmsCodeEvent.emit(Unit)
            })
    }


    fun photoNumberVerify(number: String): Boolean {
        // Accepts exactly eleven digits, starting with 1 and then 3–9: 13812345678 passes, while
        // 12812345678 fails on its second digit.
        if (number.length == 11 && Regex("^1[3-9]\\d{9}$").matches(number)) {
            _numberInputSate.value = false
            return true
        }
        _numberExplainText.value = resString(R.string.tipsPleaseEnterCorrectEmail)
        _numberInputSate.value = true
        return false
    }

    fun codeVerify(number: String): Boolean {
        // Accepts six digits only, because matches tests the whole string: 123456 passes, while
        // 12345 or 12a456 sets the error.
        if (number.length == 6 && Regex("\\d{6}$").matches(number)) {
            _codeInputSate.value = false
            return true
        }
        _codeExplainText.value = resString(R.string.pleaseEnterTheFullVerificationCode)
        _codeInputSate.value = true
        return false
    }


    fun bindPhone(body: CodeLoginBody) {
        viewModelScope.launch(Dispatchers.IO) {
            // On success the stored number comes from the request body, not the response, and is
            // set before the sync event and the activity finish.
            requestNet({ repository.bindPhone(body).asFlow() }, showLoading = true, result = { userData ->
                loge("registerMember $userData")
                successToast(resString(R.string.success))
                Global.phoneNumber = body.mobile
                MutableFlowEvent.emitEvent(this, SyncUserRightEvent)
                ActivityUtil.topActivity.finish()
            })
        }
    }

}
