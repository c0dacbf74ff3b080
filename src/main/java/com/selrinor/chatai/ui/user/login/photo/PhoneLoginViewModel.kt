/*
 * Drives a phone-number login screen. It checks the typed number and code locally and shows an
 * error flag and message for each field as LiveData. Network calls go through the repository,
 * wrapped by requestNet. A sent SMS code is reported on a shared flow, and one-key login progress
 * is reported on a LiveData state. After a successful login, the token, member and phone number
 * are written to Global and a refresh event is emitted.
 */
package com.selrinor.chatai.ui.user.login.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.util.a_2
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.entity.CodeLoginBody
import com.selrinor.chatai.entity.MemberUserBean
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.OneKeyLoginBody
import com.selrinor.chatai.entity.RefreshUserSettingEvent
import com.selrinor.chatai.entity.SendSmsBody
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.utils.ActivityUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class PhoneLoginViewModel @Inject constructor(val repository: PhoneLoginRepository) :
    BaseViewModel() {

    /**
     * True means the number field shows an error. The explain text is set only when a check fails
     * and is not cleared when a later check passes.
     */
    val _numberInputSate = MutableLiveData(false)
    val _numberExplainText = MutableLiveData("")
    val numberInputSate: LiveData<Boolean>
        get() = _numberInputSate
    val numberExplainText: LiveData<String>
        get() = _numberExplainText


    val _codeInputSate = MutableLiveData(false)
    val _codeExplainText = MutableLiveData("")
    val codeInputSate: LiveData<Boolean>
        get() = _codeInputSate
    val codeExplainText: LiveData<String>
        get() = _codeExplainText

    /**
     * A plain MutableSharedFlow has no replay, so an emission is dropped if no collector is active
     * at that moment.
     */
    private val _sendSmsCodeEvent = MutableSharedFlow<Unit>()
    val sendSmsCodeEvent: SharedFlow<Unit>
        get() = _sendSmsCodeEvent.asSharedFlow()

    val _oneLoginState = MutableLiveData<OneLoginState>()
    val oneLoginState: LiveData<OneLoginState> = _oneLoginState

    private val _codeLoginSuccessEvent = MutableSharedFlow<Unit>()
    val codeLoginSuccessEvent: SharedFlow<Unit>
        get() = _codeLoginSuccessEvent.asSharedFlow()


    fun photoNumberVerify(number: String): Boolean {
        // The pattern needs 11 digits, starting with 1 and then a digit from 3 to 9. For example,
        // 13812345678 passes, but 12812345678 fails at its second digit.
        if (number.length == 11 && "^1[3-9]\\d{9}$".toRegex().matches(number)) {
            _numberInputSate.value = false
            return true
        }
        _numberExplainText.value = resString(R.string.photo_number_rule)
        _numberInputSate.value = true
        return false
    }

    fun codeVerify(number: String): Boolean {
        // Because matches checks the whole string, this accepts exactly six digits. For example,
        // 012345 passes and 12345a fails.
        if (number.length == 6 && "\\d{6}$".toRegex().matches(number)) {
            _codeInputSate.value = false
            return true
        }
        _codeExplainText.value = resString(R.string.code_number_rule)
        _codeInputSate.value = true
        return false
    }

    /**
     * This resets both error flags but leaves the explain texts unchanged.
     */
    fun initInputState() {
        _codeInputSate.value = false
        _numberInputSate.value = false
    }

    fun sendSmsCode(body: SendSmsBody) {
        // Success only emits Unit on the SMS event flow. emit suspends, so this callback runs
        // inside the coroutine context that requestNet provides.
        requestNet({ a_2.z(repository.sendSmsCode(body), null) }, isShowLoading = true, onSuccess = {
            _sendSmsCodeEvent.emit(Unit)
        })
    }

    fun oneKeyLogin(body: OneKeyLoginBody) {
        // Load is set before the launch, so observers see the loading state at once. It is later
        // replaced by Success or Fail.
        _oneLoginState.value = OneLoginState.Load()
        viewModelScope.launch(Dispatchers.IO) {
            // The phone number is stored only when the response carries a non-null mobile.
            // Otherwise, Global keeps its previous number. The error callback sets Fail and
            // returns false to requestNet.
            requestNet({ a_2.z(repository.oneKeyLogin(body), null) }, isShowLoading = true, onSuccess = {
                loge("registerMember")
                successToast(resString(R.string.login_success))
                Global.headToken = it.member_token
                Global.memberUser = MemberUserBean(it.member_email, it.member_id, it.userToken)
                it.mobile?.let { mobile ->
                    Global.phoneNumber = mobile
                }
                MutableFlowEvent.emitEvent(this, RefreshUserSettingEvent)
                _oneLoginState.value = OneLoginState.Success()
            }, onError = {
                _oneLoginState.value = OneLoginState.Fail()
                false
            })
        }

    }

    /**
     * Unlike one-key login, this sets no state LiveData. It takes the phone number from the
     * request body and, on success, finishes the topmost activity.
     */
    fun phoneLogin(body: CodeLoginBody) {
        viewModelScope.launch(Dispatchers.IO) {
            requestNet({ a_2.z(repository.phoneLogin(body), null) }, isShowLoading = true, onSuccess = { registerData ->
                loge("registerMember")
                successToast(resString(R.string.login_success))
                Global.headToken = registerData.member_token
                Global.memberUser = MemberUserBean(
                    registerData.member_email,
                    registerData.member_id,
                    registerData.userToken
                )
                Global.phoneNumber = body.mobile
                MutableFlowEvent.emitEvent(this, RefreshUserSettingEvent)
                ActivityUtil.getTopActivity().finish()
            })
        }
    }

}
