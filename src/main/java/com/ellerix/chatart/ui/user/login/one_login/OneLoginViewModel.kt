/*
 * Runs one-key login for a screen that observes oneLoginState: oneKeyLogin posts Load, then Fail
 * or Success once the repository call finishes through BaseViewModel's requestNet. On success the
 * returned member token becomes Global.headToken and the email, id and token are kept as
 * MemberUserBean.memberUser, so later requests carry that member.
 */
package com.ellerix.chatart.ui.user.login.one_login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.old.OneKeyLoginBody
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.user.login.photo.OneLoginState
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class OneLoginViewModel @Inject constructor(val repository: OneLoginRepository) :
    BaseViewModel() {
    val _oneLoginState = MutableLiveData<OneLoginState>()
    val oneLoginState: LiveData<OneLoginState> = _oneLoginState

    fun oneKeyLogin(body: OneKeyLoginBody) {
        // Set before the coroutine starts, so observers see loading at once.
        _oneLoginState.value = OneLoginState.Load()
        viewModelScope.launch(Dispatchers.IO) {
            // The error callback reports Fail and returns false; the result callback stores the
            // login before reporting Success.
            requestNet({
                // The login result is wrapped into the Flow that requestNet expects
                repository.oneKeyLogin(body).asFlow()
            }, error = {
                _oneLoginState.value = OneLoginState.Fail()
                false
            }, result = {
                loge("registerMember $it")
                successToast(resString(R.string.login_success))
                Global.headToken = it.member_token
                MemberUserBean.memberUser = MemberUserBean(it.member_email, it.member_id, it.member_token)
                _oneLoginState.value = OneLoginState.Success()
            })
        }
    }
}
