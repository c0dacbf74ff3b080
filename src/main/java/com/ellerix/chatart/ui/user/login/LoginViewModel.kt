/*
 * Handles sign-in in two ways: an auth check that either restores a bound account or sends a new
 * user to BindAccountActivity, and an email and password login. Both successful paths save the
 * member token through Global, store member data, sync any returned permissions into
 * UserInfoDataStore, and then call getUserSetting. getUserSetting finishes each flow by emitting
 * on loginSuccess, which screens collect to learn the outcome. Every network call goes through
 * requestNet from UserViewModel, which takes a flow-producing call along with result and error
 * callbacks.
 */
package com.ellerix.chatart.ui.user.login

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.IdentityBody
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.user.UserViewModel
import com.ellerix.chatart.ui.user.bind.BindAccountActivity
import com.ellerix.chatart.ui.user.login.bean.AuthCheckBody
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.logd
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
class LoginViewModel @Inject constructor(val repository: LoginRepository) :
    UserViewModel() {

    /**
     * There is no replay or buffer, so a value emitted while nothing collects is dropped;
     * collectors must subscribe before a login starts.
     */
    private val _loginSuccess = MutableSharedFlow<Boolean>()
    val loginSuccess: SharedFlow<Boolean>
        get() = _loginSuccess.asSharedFlow()

    fun authCheckLogin(body: AuthCheckBody) {
        logd("authCheckLogin $body")
        // isBind "2" marks an already bound account and "1" a new user who must bind an email; any
        // other value does nothing.
        requestNet({ repository.authCheckLogin(body).asFlow() }, result = {
            if (it.isBind == "2") {
                //老用户 绑定过的
                Global.setHeadToken(it.loginData.member_token)
                // The member record is saved here only when the login email differs from
                // member_email.
                if (it.loginData.email != it.loginData.member_email) {
                    val user = MemberUserBean(
                        it.loginData.member_email,
                        it.loginData.member_id,
                        it.loginData.member_token
                    )
                    MemberUserBean.setMemberUser(user)
                }
                it.loginData.userPermissions?.apply {
                    UserInfoDataStore.synchronizeData(ChatArtApp.appCxt, this)
                }
                getUserSetting()
                logd("authCheckLogin $it")
            } else if (it.isBind == "1") {//新用户 绑定邮箱
                // The bind screen is started from the current top activity and receives the
                // entered username, plus the body's state value under the ID_TOKEN key.
                val context = ActivityUtil.topActivity
                val intent = Intent(context, BindAccountActivity::class.java)
                intent.putExtra("BIND_EMAIL", body.username)
                intent.putExtra("ID_TOKEN", body.state)
                context.startActivity(intent)
            }
        })
    }

    fun getUserSetting() {
        // On success this emits false whether or not user_permissions came back, while the error
        // path below emits true.
        requestNet({ repository.getUserSetting().asFlow() }, result = {
            if (it.user_permissions != null) {
                SetConfigInfoBean.setConfigInfoBean(it)
                UserInfoDataStore.synchronizeData(ChatArtApp.appCxt, it)
            }
            _loginSuccess.emit(false)
        }, error = {
            viewModelScope.launch {
                // The emission runs in its own coroutine, and the false after it is the value
                // handed back to requestNet.
                _loginSuccess.emit(true)
            }
            false
        })
    }

    fun loginMember(email: String, passWord: String) {
        val body = IdentityBody(email = email, password = passWord)
        loge("registerMember")
        // Start time for the elapsed-milliseconds log in the result callback.
        val startTIme = System.currentTimeMillis()
        // Unlike the other methods, this one starts requestNet from a coroutine on the IO
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            requestNet({ repository.loginMember(body).asFlow() }, result = {
                loge("registerMember ${System.currentTimeMillis() - startTIme}")
                successToast(R.string.user_register_success.resString())
                Global.setHeadToken(it.memberToken)
                MemberUserBean.setMemberUser(it)
                Global.setPhoneNumber(it.mobile)
                it.userPermissions?.apply {
                    UserInfoDataStore.synchronizeData(ChatArtApp.appCxt, this)
                }
                getUserSetting()
            })
        }
    }

}
