/*
 * Handles the signed-in user's account actions: logging out, cancelling the account, sending email
 * or SMS verification codes, and a login routine with a failure cap. Every request goes through
 * requestNet from UserViewModel, and the success callbacks update session state held in Global.
 * Logout and cancellation take the same path: they clear the member user and phone number, blank
 * the email on Global.user, then emit on logoutSuccess for the screen to react. After a code is
 * sent, getCode is set to 1.
 */
package com.selrinor.chatai.ui.user.center

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrinor.chatai.R
import com.selrinor.chatai.entity.IdentityBody
import com.selrinor.chatai.entity.MemberUserBody
import com.selrinor.chatai.entity.SendSmsBody
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.user.UserViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class UserCenterViewModel @Inject constructor(
    val repository: UserCenterRepository,
) : UserViewModel() {
    /**
     * Set to 1 each time an email or SMS code is sent successfully; observers treat this as the
     * signal that a code is on its way.
     */
    val getCode = MutableLiveData<Int>()
    private val TAG = "UserCenterViewModel"

    /**
     * A MutableSharedFlow with no replay, so an emission made while no collector is active is
     * dropped.
     */
    private var _dismissDialog = MutableSharedFlow<Boolean>()
    val dismissDialog: SharedFlow<Boolean> = _dismissDialog.asSharedFlow()
    private var isCancellationAccount = false

    /**
     * 登出后更新信息
     */
    private fun quitUpdateUserDate() {
        successToast(resString(R.string.str_logout_success))
        Global.memberUser = null
        Global.phoneNumber = null
        val user = Global.user
        if (user != null) {
            logd("email before: ${user.email}", TAG)
            // The data-class copy keeps every other field of the current user and replaces only
            // email with an empty string.
            Global.user = user.copy(
                email = ""
            )
        }
    }

    private var countLoginFail = 0 // 登录失败记录
    private val _logoutSuccess = MutableSharedFlow<Unit>()
    val logoutSuccess: SharedFlow<Unit>
        get() = _logoutSuccess.asSharedFlow()

    /**
     * Clears local session data before emitting, so anything that collects logoutSuccess sees the
     * cleared Global state.
     */
    private suspend fun handleLogin() {
        quitUpdateUserDate()
        _logoutSuccess.emit(Unit)
    }

    private fun login(onLogin: (Boolean) -> Unit) {
        // Each error callback increments countLoginFail, so once four errors have happened, later
        // calls report false without sending a request.
        if (countLoginFail > 3) {
            onLogin(false)
            return
        }
        requestNet(block = { repository.login().z() },
            isShowLoading = true,
            success = { data ->
                logd("login", TAG)
                onLogin(true)
                Global.headToken = data.userToken
                Global.user = data
                if(isCancellationAccount){
                    // Runs only when isCancellationAccount is set; it tells the UI to close its
                    // dialog after the new token and user are stored.
                    _dismissDialog.emit(true)
                }
            },
            error = {
                loge("apiException ${it.code}", "TAG")
                if (it.code == 10048) {// 重新登录
                    // For error code 10048, login retries with the same callback; any other code
                    // shows the message and reports failure.
                    login(onLogin)
                } else {
                    errorToast(it.message.toString())
                    onLogin(false)
                }
                countLoginFail++
                true
            },
            isLoginRequest = true)
    }

    /**
     * 注销
     */
    fun cancel(code: String) {// IO
        logd("cancel", TAG)
        // Reads the header token when cancel is called, not when the coroutine runs.
        val memberUserBody = MemberUserBody(code, Global.headToken)
        viewModelScope.launch(Dispatchers.IO) { // 使用IO线程
            requestNet(block = { repository.cancel(memberUserBody).z() },
                success = {// 请求成功时调用
                    logd("sendEmailCode $it", TAG)
                    quitUpdateUserDate()
                    _logoutSuccess.emit(Unit)
                }, error = {
                    errorToast(it.message.toString())
                    true
                })
        }
    }

    /**
     * 登出
     */
    fun logout() {// IO
        logd("sendEmailCode", TAG)
        // Captures the token before launching, so the logout request uses the token that was
        // current at the time of the call.
        val headToken = Global.headToken
        viewModelScope.launch(Dispatchers.IO) {
            requestNet(block = { repository.logout(headToken).z() },
                success = {// 请求成功时调用
                    logd("sendEmailCode $it", TAG)
                    handleLogin()
                })
        }
    }

    /**
     * 发送邮箱验证码
     */
    fun sendEmailCode(email: String) {// IO
        val identityBody = IdentityBody("6", email = email)
        logd("sendEmailCode", TAG)
        viewModelScope.launch(Dispatchers.IO) {
            requestNet(block = { repository.sendEmailCode(identityBody).z() },
                success = {// 请求成功时调用
                    logd("sendEmailCode $it", TAG)
                    successToast(resString(R.string.str_send_success))
                    getCode.value = 1
                })
        }
    }

    fun sendSmsCode(body: SendSmsBody) {
        // Unlike the email path, this runs requestNet directly without its own IO launch and shows
        // the loading indicator.
        requestNet(block = { repository.sendSmsCode(body).z() },
            isShowLoading = true,
            success = {
                successToast(resString(if (Global.isCnMainland) R.string.str_send_success_wg else R.string.str_send_success))
                getCode.value = 1
            })
    }
}
