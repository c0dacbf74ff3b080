/*
 * Drives sign-in for the login screen: authCheckLogin and loginMember send their requests through
 * requestNet, which is inherited from UserViewModel. On success they store the token and member in
 * Global, then call getUserSetting. That call stores the settings and emits on loginSuccess, which
 * the screen collects to move on. Global and the loginSuccess flow are the state these steps
 * share.
 */
package com.selrinor.chatai.ui.user.login

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.entity.IdentityBody
import com.selrinor.chatai.entity.MemberUserBean
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.user.UserViewModel
import com.selrinor.chatai.ui.user.bind.BindAccountActivity
import com.selrinor.chatai.ui.user.login.bean.AuthCheckBody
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
class LoginViewModel @Inject constructor(public val repository: LoginRepository) : UserViewModel(){


    /**
     * Created with default arguments, so it has no replay: an event emitted while nothing collects
     * is lost.
     */
    internal val _loginSuccess = MutableSharedFlow<Unit>()
    val loginSuccess: SharedFlow<Unit>
        get() = _loginSuccess.asSharedFlow()


    /**
     * 保持登录态
     */
    fun authCheckLogin(body: AuthCheckBody) {
        "authCheckLogin $body".logd()
        requestNet( request = { flowOf(repository.authCheckLogin(body)) },
            isShowLoading = true,
            onSuccess = {
                if (it.isBind == "2")
                {
                    Global.headToken = it.loginData.member_token
                    // Global.memberUser is replaced only when the two emails differ; when they
                    // match it keeps its previous value.
                    if (it.loginData.email != it.loginData.member_email)
                    {
                        Global.memberUser = MemberUserBean(it.loginData.member_email,it.loginData.member_id,it.loginData.userToken)
                    }
                    getUserSetting()
                    "authCheckLogin $it".logd()
                }else if (it.isBind == "1")
                {
                    // On this path getUserSetting is never called, so loginSuccess does not emit;
                    // the bind screen receives the username and state as extras.
                    val activity = ActivityUtil.topActivity
                    val intent = Intent(activity, BindAccountActivity::class.java)
                    intent.putExtra("BIND_EMAIL", body.username)
                    intent.putExtra("ID_TOKEN", body.state)
                    activity.startActivity(intent)
                }
            }
        )
    }

    //获取配置
    fun getUserSetting(){
        requestNet(request = { flowOf(repository.getUserSetting()) },
            isShowLoading = true,
            onSuccess = {
                if (it.user_permissions != null) {
                    Global.configInfoBean = it
                    UserInfoDataStore.synchronizeData(App.appCxt,it)
                    // emit is called directly inside onSuccess, while onFailed wraps it in
                    // viewModelScope.launch.
                    _loginSuccess.emit(Unit)

                }
            },
            onFailed = {
                viewModelScope.launch {
                    // A failed settings request still emits, so the collector proceeds without a
                    // new config.
                    _loginSuccess.emit(Unit)
                }
                false
            })


    }

    fun loginMember(email : String,passoword : String){
        val body = IdentityBody(
            email = email,
            password = passoword
        )

        "registerMember".loge()
        // requestNet is started from a coroutine on Dispatchers.IO.
        viewModelScope.launch(Dispatchers.IO) {
            requestNet(request = { flowOf(repository.loginMember(body)) },
                isShowLoading = true,
                onSuccess = {
                    "registerMember $it".loge()
                    resString(R.string.login_success).successToast()
                    Global.headToken = it.memberToken
                    Global.memberUser = it
                    Global.phoneNumber = it.mobile
                    getUserSetting()
                }
            )
        }

    }


}
