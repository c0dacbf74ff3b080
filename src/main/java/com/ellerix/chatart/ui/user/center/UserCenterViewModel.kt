/*
 * Runs the user center's account actions: sending SMS or email verification codes, cancelling the
 * account, logging out and logging back in. Each action hands a repository call, turned into a
 * flow, to the inherited requestNet along with success and error callbacks. A sent code sets
 * getCode to 1 so the screen can react. Cancellation and logout both clear the cached member,
 * phone number and stored user email, then emit on logoutSuccess. Each request reads the session
 * token from Global.headToken when it is made, and login writes the new token back there.
 */
package com.ellerix.chatart.ui.user.center

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.IdentityBody
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.old.MemberUserBody
import com.ellerix.chatart.entity.old.SendSmsBody
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.main.bean.LoginData
import com.ellerix.chatart.ui.user.UserViewModel
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.global.AreaGlobal
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class UserCenterViewModel @Inject constructor(
    val repository: UserCenterRepository
) : UserViewModel() {

    /**
     * Set to 1 after a verification code is sent, by either sendSmsCode or sendEmailCode.
     */
    val getCode = MutableLiveData<Int>()

    private val TAG = "UserCenterViewModel"

    /**
     * Emits true after a successful login, but only while isCancellationAccount is true.
     */
    private var _dismissDialog = MutableSharedFlow<Boolean>()
    val dismissDialog = _dismissDialog.asSharedFlow()

    private val _logoutSuccess = MutableSharedFlow<Unit>()

    fun sendSmsCode(body: SendSmsBody) {
        requestNet<Any>({ repository.sendSmsCode(body).asFlow() },
            result = {
                if (AreaGlobal.isCnMainland) {
                    // The mainland region flag picks the message: one text for the mainland, the
                    // global text for all other regions.
                    successToast(resString(R.string.otp_send_success))
                } else {
                    successToast(resString(R.string.forgot_password_send_verification_successGlobal))
                }
                getCode.value = 1
            }, showLoading = true
        )
    }


    fun cancel(code: String) {
        logd("cancel", TAG)
        // The token is captured before the coroutine starts, so the request uses the token that is
        // current at call time.
        val userToken = Global.headToken
        val body = MemberUserBody(code, userToken)
        this.viewModelScope.launch(Dispatchers.IO) {
            requestNet<List<Any>>({ repository.cancel(body).asFlow() },
                result = {
                    logd("sendEmailCode $it", TAG)
                    quitUpdateUserDate()
                    _logoutSuccess.emit(Unit)
                },
                error = { apiException ->
                    errorToast(apiException.message.toString())
                    true
                }
            )

        }
    }

    /**
     * Counts failed login attempts. After four failures the count is 4, so the next login call
     * reports false without sending a request.
     */
    private var countLoginFail = 0

    private var isCancellationAccount = false

    /**
     * onLogin receives true on success and false on a non-retry error or once the failure cap is
     * reached.
     */
    private fun login(onLogin: (success :Boolean) -> Unit) {
        if (countLoginFail > 3) {
            onLogin(false)
            return
        }
        requestNet<LoginData>({ repository.login().asFlow() },
            showLoading = true,
            result = {
                logd("login", TAG)
                onLogin(true)
                Global.headToken = it.member_token
                LoginData.setUser(it)
                if (isCancellationAccount) {
                    _dismissDialog.emit(true)
                }
            },
            error = { apiException ->
                val code = apiException.code
                loge("apiException $code", "TAG")
                // retry the login on this error code, otherwise report the failure
                if (code == 10048) {
                    // Retries by calling login again with the same callback.
                    login(onLogin)
                } else {
                    errorToast(apiException.message.toString())
                    onLogin(false)
                }
                countLoginFail++

                true
            },
        )
    }

    /**
     * Emits once the local session has been cleared, after a successful cancel or logout.
     */
    val logoutSuccess: SharedFlow<Unit>
        get() = _logoutSuccess.asSharedFlow()

    private fun quitUpdateUserDate() {
        successToast(resString(R.string.logout_success))
        // Drops the cached member so later reads see no signed-in user.
        MemberUserBean.memberUser = null

        Global.setPhoneNumber(null)

        LoginData.getUser()?.let {
            logd("email before: ${it.email}", TAG)
            // Replaces the stored user with a copy whose first constructor property is blank; the
            // email is logged just before this for comparison.
            LoginData.setUser(it.copy(""))
        }
    }


    fun sendEmailCode(email: String) {
        val body = IdentityBody(email = email)
        logd("sendEmailCode", TAG)
        this.viewModelScope.launch(Dispatchers.IO) {
            requestNet<Any>({ repository.sendEmailCode(body).asFlow() },
                result = {
                    logd("sendEmailCode $it", TAG)
                    successToast(resString(R.string.forgot_password_send_verification_successGlobal))
                    getCode.value = 1
                })
        }
    }

    fun logout() {
        logd("sendEmailCode", TAG)
        val userToken = Global.headToken
        this.viewModelScope.launch(Dispatchers.IO) {
            requestNet<List<Unit>>({ repository.logout(userToken).asFlow() },
                result = {
                    logd("sendEmailCode $it", TAG)
                    handleLogin()
                },
                error = { apiException ->
                    // this error code still ends the local session
                    if (apiException.code == 10048) {
                        viewModelScope.launch {
                            handleLogin()
                        }
                    } else {
                        // Any other code shows the message and leaves the local session intact.
                        errorToast(apiException.message.toString())
                    }
                    true
                },
                isOutLogin = true
            )
        }
    }

    /**
     * Clears local data before emitting, so collectors of logoutSuccess already see the cleared
     * state.
     */
    private suspend fun handleLogin(){
        quitUpdateUserDate()
        _logoutSuccess.emit(Unit)
    }
}
