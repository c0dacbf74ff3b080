/*
 * Validates phone-number and SMS-code input and drives the bind-phone flow for a screen. The
 * verify methods return a pass/fail Boolean and publish an error flag and message through
 * LiveData, which the read-only getters expose. sendSmsCode and bindPhone pass repository calls to
 * requestNet from BaseViewModel. The SMS request signals the screen through a SharedFlow, while a
 * successful bind updates global state and closes the top activity.
 */
package com.selrinor.chatai.ui.user.bind.phone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.entity.CodeLoginBody
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.SendSmsBody
import com.selrinor.chatai.entity.SyncUserRightEvent
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.utils.ActivityUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@HiltViewModel
class BindPhoneViewModel @Inject constructor(val repository: BindPhoneRepository) :
    BaseViewModel() {
    /**
     * True means the phone field failed validation, and _numberExplainText holds the message to
     * show.
     */
    val _numberInputSate = MutableLiveData<Boolean>(false)
    val _numberExplainText = MutableLiveData<String>("")
    val _codeInputSate = MutableLiveData<Boolean>(false)
    val _codeExplainText = MutableLiveData<String>("")
    private val _sendSmsCodeEvent = MutableSharedFlow<Unit>()
    val sendSmsCodeEvent: SharedFlow<Unit> get() = _sendSmsCodeEvent.asSharedFlow()
    private val _codeLoginSuccessEvent = MutableSharedFlow<Unit>()
    val codeLoginSuccessEvent: SharedFlow<Unit> get() = _codeLoginSuccessEvent.asSharedFlow()
    val numberInputSate: LiveData<Boolean> get() = _numberInputSate
    val codeInputSate: LiveData<Boolean> get() = _codeInputSate
    val numberExplainText: LiveData<String> get() = _numberExplainText
    val codeExplainText: LiveData<String> get() = _codeExplainText

    fun photoNumberVerify(number: String): Boolean {
        // Needs exactly 11 digits, starting with 1 and then a digit from 3 to 9: 13812345678
        // passes and 12812345678 fails. On success only the flag is cleared, so the old explain
        // text stays.
        return if (number.length == 11 && number.matches(Regex("^1[3-9]\\d{9}$"))) {
            _numberInputSate.value = false
            true
        } else {
            _numberExplainText.value = resString(R.string.phone_number_input_explain)
            _numberInputSate.value = true
            false
        }
    }

    fun codeVerify(number: String): Boolean {
        // Accepts exactly six digits: 123456 passes, while 12345a and 1234567 fail.
        return if (number.length == 6 && number.matches(Regex("\\d{6}$"))) {
            _codeInputSate.value = false
            true
        } else {
            _codeExplainText.value = resString(R.string.verify_code_input_explain)
            _codeInputSate.value = true
            false
        }
    }

    /**
     * Clears both error flags but leaves both explain texts unchanged.
     */
    fun initInputState() {
        _codeInputSate.value = false
        _numberInputSate.value = false
    }

    /**
     * The SharedFlow has no replay, so if no collector is active when the request succeeds, the
     * signal is lost.
     */
    fun sendSmsCode(body: SendSmsBody) {
        requestNet({ flowOf(repository.sendSmsCode(body)) }, isShowLoading = true, successBlock = {
            _sendSmsCodeEvent.emit(Unit)
        })
    }

    fun bindPhone(body: CodeLoginBody) {
        viewModelScope.launch(Dispatchers.IO) {
            // Global.phoneNumber is set before SyncUserRightEvent is emitted, so code reacting to
            // the event can read the new number. After that, whichever activity is on top is
            // finished.
            requestNet({ flowOf(repository.bindPhone(body)) }, isShowLoading = true, successBlock = {
                loge("registerMember $it")
                successToast(resString(R.string.bind_account_public_success))
                Global.phoneNumber = body.mobile
                MutableFlowEvent.emitEvent(this, SyncUserRightEvent)
                ActivityUtil.getTopActivity().finish()
            })
        }
    }
}
