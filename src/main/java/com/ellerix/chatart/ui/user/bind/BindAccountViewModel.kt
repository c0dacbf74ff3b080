/*
 * Handles binding an account by email. Checks whether an email is registered and publishes the
 * answer on a shared flow. Once a bind succeeds, it stores the returned token and user and emits a
 * bind-success event. It then loads user settings, and the result of that load decides whether the
 * top activity is closed.
 */
package com.ellerix.chatart.ui.user.bind

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.BindAccountSuccess
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.main.bean.LoginData
import com.ellerix.chatart.ui.user.UserViewModel
import com.ellerix.chatart.ui.user.bind.bean.AuthBindEmailBody
import com.ellerix.chatart.ui.user.bind.bean.CheckAccountBean
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.utils.ActivityUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@HiltViewModel
class BindAccountViewModel @Inject constructor(val repository: BindAccountRepository) :
    UserViewModel() {
    fun authBindEmail(body: AuthBindEmailBody) {
        requestNet({ repository.authBindEmail(body).asFlow() }, showLoading = true, result = {

            "registerMember $it".loge()
            R.string.login_register_login_sucess.resString().successToast()
            Global.headToken = it.member_token
            LoginData.setUser(it)
            if (it.email != it.member_email) {
                // The separate member user is recorded only when the account's email and its
                // member email differ, and it keeps the member email, id and token.
                MemberUserBean.setMemberUser(
                    MemberUserBean(
                        it.member_email,
                        it.member_id,
                        it.member_token
                    )
                )
            }
            MutableFlowEvent.emitEvent(
                viewModelScope,
                com.ellerix.chatart.entity.BindAccountSuccess()
            )
            getUserSetting()

        })
    }

    /**
     * Created with default settings, so it has no replay. A result emitted while nothing is
     * collecting is dropped rather than buffered.
     */
    private val _checkAccountBean = MutableSharedFlow<CheckAccountBean>()

    fun checkEmailRegister(email: String) {
        requestNet({ repository.checkEmailRegister(email).asFlow() },
            showLoading = true,
            result = {
                _checkAccountBean.emit(it)
            },
            error = {
                if (it.code == 410) {
                    // Code 410 is handled here by emitting an empty check result
                    viewModelScope.launch {
                        // Error code 410 does not surface as an error. Collectors instead receive
                        // a bean with empty strings and a false flag, emitted from a new coroutine
                        // on viewModelScope.
                        _checkAccountBean.emit(CheckAccountBean("", "", "", "", false))
                    }
                    true
                } else {
                    false
                }
            }
        )
    }


    val checkAccountBean: SharedFlow<CheckAccountBean>
        get() = _checkAccountBean.asSharedFlow()

    /**
     * Settings are saved, synced to the data store and the top activity finished only when
     * user_permissions is non-null. With null permissions nothing happens, while a failed request
     * still finishes the top activity.
     */
    fun getUserSetting() {
        requestNet({
            repository.getUserSetting().asFlow()
        }, showLoading = true, result = {
            if (it.user_permissions != null) {
                SetConfigInfoBean.setConfigInfoBean(it)
                UserInfoDataStore.synchronizeData(ChatArtApp.appCxt, it)
                ActivityUtil.topActivity.finish()
                "get_user_setting".logd()
            }

        }, error = {
            ActivityUtil.topActivity.finish()
            false
        }
        )
    }

}
