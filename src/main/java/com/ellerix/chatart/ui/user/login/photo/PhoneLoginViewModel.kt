/*
 * Handles phone-number login: it checks the phone number and SMS code typed by the user, sends SMS
 * codes, and runs one-key or code login through the repository. Each check writes an error flag
 * and message text to LiveData for the screen to observe. Network calls go through requestNet from
 * BaseViewModel. On login success it puts the member token into Global.headToken, saves the member
 * through MemberUserBean and emits RefreshUserSettingEvent. One-key login reports its progress
 * through oneLoginState, while code login ends by finishing the top activity.
 */
package com.ellerix.chatart.ui.user.login.photo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.RefreshUserSettingEvent
import com.ellerix.chatart.entity.old.CodeLoginBody
import com.ellerix.chatart.entity.old.OneKeyLoginBody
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class PhoneLoginViewModel @Inject constructor(val repository: PhoneLoginRepository) : BaseViewModel() {

    /**
     * True after a failed phone-number check, false after a passing one or after initInputState;
     * it is paired with numberExplainText.
     */
    val _numberInputSate = MutableLiveData(false)
    val numberInputSate: LiveData<Boolean> get() = _numberInputSate
    val _numberExplainText = MutableLiveData("")
    val numberExplainText: LiveData<String> get() = _numberExplainText

    val _codeInputSate = MutableLiveData(false)
    val codeInputSate: LiveData<Boolean> get() = _codeInputSate
    val _codeExplainText = MutableLiveData("")
    val codeExplainText: LiveData<String> get() = _codeExplainText

    /**
     * With no replay or buffer, an emit made while no collector is subscribed is lost, so the
     * screen must be collecting before sendSmsCode succeeds.
     */
    private val _sendSmsCodeEvent = MutableSharedFlow<Unit>()
    val sendSmsCodeEvent: SharedFlow<Unit> get() = _sendSmsCodeEvent.asSharedFlow()

    val _oneLoginState = MutableLiveData<OneLoginState>()
    val oneLoginState: LiveData<OneLoginState> = _oneLoginState

    /**
     * Only the two error flags are cleared; the explain texts keep their last message.
     */
    fun initInputState() {
        _codeInputSate.value = false
        _numberInputSate.value = false
    }

    fun photoNumberVerify(number: String): Boolean {
        // The regex needs a leading 1, a second digit from 3 to 9 and nine more digits. For
        // example, "13812345678" passes, while "12812345678" fails on its second digit.
        when (number.length == 11 && number.matches("^1[3-9]\\d{9}$".toRegex())) {
            true -> {
                _numberInputSate.value = false
                return true
            }
            false -> {
                _numberExplainText.value = resString(R.string.input_validate_phone_number)
                _numberInputSate.value = true
            }
        }

        return false
    }

    fun codeVerify(number: String): Boolean {
        // matches() tests the whole string, so "123456" passes and "12345a" or "1234567" fail.
        when (number.length == 6 && number.matches("\\d{6}$".toRegex())) {
            true -> {
                _codeInputSate.value = false
                return true
            }

            else -> {
                _codeExplainText.value = resString(R.string.input_validate_code)
                _codeInputSate.value = true
            }
        }

        return false
    }

    fun sendSmsCode(body: SendSmsBody) {
        // The result block calls emit, a suspending call, so it runs inside a coroutine. It runs
        // only when the SMS request returns a result.
        requestNet(
            {
                repository.sendSmsCode(body).asFlow()
            },
            showLoading = true,
            result = {
                _sendSmsCodeEvent.emit(Unit)
            }
        )
    }

    fun oneKeyLogin(body: OneKeyLoginBody) {
        // Load is set on the caller's thread before the coroutine is launched, so observers see it
        // at once.
        _oneLoginState.value = OneLoginState.Load()
        viewModelScope.launch(Dispatchers.IO) {
            // On success the token is stored and the member saved before the refresh event is
            // emitted, and only then is the state set to Success. The error block sets Fail
            // instead.
            requestNet(
                {
                    repository.oneKeyLogin(body).asFlow()
                },
                showLoading = true,
                result = { data ->
                    "registerMember $data".loge()
                    resString(R.string.login_success).successToast()
                    Global.headToken = data.member_token
                    MemberUserBean.setMemberUser(MemberUserBean(data.member_email, data.member_id, data.member_token))
                    MutableFlowEvent.emitEvent(this, RefreshUserSettingEvent)

                    _oneLoginState.value = OneLoginState.Success()
                },
                error = {
                    _oneLoginState.value = OneLoginState.Fail()
                    false
                }
            )
        }
    }


    private val _codeLoginSuccessEvent = MutableSharedFlow<Unit>()
    val codeLoginSuccessEvent get() = _codeLoginSuccessEvent.asSharedFlow()
    fun phoneLogin(body: CodeLoginBody) {
        viewModelScope.launch(Dispatchers.IO) {
            // On success this path also records body.mobile in Global.phoneNumber. It then closes
            // whichever activity ActivityUtil reports as topmost, rather than emitting
            // codeLoginSuccessEvent.
            requestNet(
                {
                    repository.phoneLogin(body).asFlow()
                },
                showLoading = true,
                result = { data ->
                    "registerMember $data".loge()
                    resString(R.string.login_success).successToast()
                    Global.headToken = data.member_token
                    MemberUserBean.setMemberUser(MemberUserBean(data.member_email, data.member_id, data.member_token))
                    Global.phoneNumber = body.mobile
                    MutableFlowEvent.emitEvent(this, RefreshUserSettingEvent)
                    ActivityUtil.topActivity.finish()

                }
            )
        }

    }
}
