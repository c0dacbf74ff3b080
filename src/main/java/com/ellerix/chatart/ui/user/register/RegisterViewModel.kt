/*
 * Registers a new member and signs them in. registerMember combines the server language with the
 * email and password into source info and sends it through the repository on the IO dispatcher. On
 * success it stores the returned token and member, then announces success. Success is announced
 * twice: once as a RegisterSuccess event on the shared event bus, and once on registerSuccess for
 * the screen. loginMember follows the same success path without a loading indicator.
 */
package com.ellerix.chatart.ui.user.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.IdentityBody
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.RegisterSuccess
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.user.UserViewModel
import com.ellerix.chatart.utils.TrackUtils
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.utils.LanguageUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    val repository: RegisterRepository
) : UserViewModel() {

    private val TAG = "RegisterViewModel"

    val confirmPasswordInputSate: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Has no replay or buffer, so a success emitted while nothing collects registerSuccess is
     * dropped, and emit waits until every active collector has taken it.
     */
    private val _registerSuccess = MutableSharedFlow<Unit>()
    /**
     * Exposes the flow read-only, so only this class can emit.
     */
    val registerSuccess: SharedFlow<Unit>
        get() = _registerSuccess.asSharedFlow()

    private fun loginMember(email:String, password:String) {
        val body = IdentityBody(email = email, password = password)
        logd("registerMember",TAG)
        viewModelScope.launch(Dispatchers.IO) {
            requestNet({
                repository.loginMember(body).asFlow()
            }, result = {
                logd("registerMember ${it.memberToken}",TAG)
                successToast(resString(R.string.login_success))
                Global.headToken = it.memberToken
                MemberUserBean.setMemberUser(it)
                MutableFlowEvent.emitEvent(viewModelScope, RegisterSuccess())
                _registerSuccess.emit(Unit)
            })
        }
    }

    fun registerMember(email:String, passoword:String) {
        val language = LanguageUtils.serverLanguage
        logd("registerMember",TAG)
        viewModelScope.launch(Dispatchers.IO) {
            val sourceInfo = TrackUtils.getSourceInfo(
                language, email, passoword
            )
            // The token is assigned before the member and both success signals, so anything
            // reacting to those signals already sees the new token. showLoading is set here but
            // not in loginMember.
            requestNet({
                repository.registerMember(sourceInfo).asFlow()
            }, showLoading = true, result = {
                logd("registerMember $it",TAG)
                successToast(resString(R.string.login_success))
                Global.headToken = it.memberToken
                MemberUserBean.setMemberUser(it)
                MutableFlowEvent.emitEvent(viewModelScope, RegisterSuccess())
                _registerSuccess.emit(Unit)
            } )
        }
    }
}
