/*
 * Registers a member and, on success, stores the returned token and user in Global and announces
 * success two ways. registerMember builds the request body from the server language and source
 * info, then calls the repository through requestNet on the IO dispatcher. Only the success
 * callback shows the toast, sets Global.headToken and Global.memberUser, broadcasts
 * RegisterSuccess through MutableFlowEvent and emits on registerSuccess. loginMember follows the
 * same success path against the login endpoint.
 */
package com.selrinor.chatai.ui.user.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrinor.chatai.R
import com.selrinor.chatai.entity.IdentityBody
import com.selrinor.chatai.entity.MemberUserBean
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.RegisterSuccess
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.user.UserViewModel
import com.selrinor.chatai.utils.LanguageUtils
import com.selrinor.chatai.utils.TrackUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(val repository: RegisterRepository) : UserViewModel() {
    val confirmPasswordInputSate =
        MutableLiveData<Boolean>(false) // 初始为false

    /**
     * With no replay or extra buffer, an event emitted while nothing is collecting is dropped, so
     * the UI must be collecting before registration completes.
     */
    private val _registerSuccess = MutableSharedFlow<Unit>()  // 用来发送注册成功的一次性事件流，采用 SharedFlow

    private val TAG = "RegisterViewModel"

    // 提供注册成功的事件流，UI 层可以通过观察这个事件流来处理注册成功的事件
    val registerSuccess: SharedFlow<Unit>
        get() = _registerSuccess.asSharedFlow()

    /**
     * Unlike registerMember, this sends the raw email and password without tracking source info
     * and does not pass showFailureToast.
     */
    private fun loginMember(email: String, password: String) {
        val data = IdentityBody(email = email, password = password)
        logd("registerMember", TAG)
        viewModelScope.launch(Dispatchers.IO) {
            requestNet({ repository.loginMember(data) }, success = { bean: MemberUserBean ->
                logd("registerMember", TAG)
                successToast(resString(R.string.user_login_success))
                Global.headToken = bean.memberToken
                Global.memberUser = bean
                // 通过 MutableFlowEvent 广播注册成功的事件
                MutableFlowEvent.emitEvent(viewModelScope, RegisterSuccess())
                // 注册成功，发送注册成功事件
                _registerSuccess.emit(Unit) // 发送注册成功事件
            })
        }
    }

    fun registerMember(email: String, passoword: String) {
        val language: String = LanguageUtils.getServerLanguage()
        logd("registerMember", TAG)
        viewModelScope.launch(Dispatchers.IO) {
            val data: IdentityBody =
                TrackUtils.getSourceInfo(language, email, passoword)
            // The token and user are assigned before either event fires, so anything reacting to
            // RegisterSuccess or registerSuccess already sees the new Global values.
            requestNet({ repository.registerMember(data) }, showFailureToast = true, success = { bean: MemberUserBean ->
                logd("registerMember " + bean, TAG)
                successToast(resString(R.string.user_login_success))
                Global.headToken = bean.memberToken
                Global.memberUser = bean
                // 通过 MutableFlowEvent 广播注册成功的事件
                MutableFlowEvent.emitEvent(viewModelScope, RegisterSuccess())
                // 注册成功，发送注册成功事件
                _registerSuccess.emit(Unit) // 发送注册成功事件
            })
        }
    }
}
