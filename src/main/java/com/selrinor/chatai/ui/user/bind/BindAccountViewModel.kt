/*
 * Drives the email-binding flow. Each action passes a repository call to the inherited requestNet
 * with a loading indicator and reacts to the result. A successful bind stores the new session in
 * Global and then chains getUserSetting. Email checks reach subscribers through checkAccountBean.
 * Saving settings closes the top activity.
 */
package com.selrinor.chatai.ui.user.bind

import androidx.lifecycle.viewModelScope
import androidx.room.util.a_2
import com.selrinor.chatai.R
import com.selrinor.chatai.entity.BindAccountSuccess
import com.selrinor.chatai.entity.MemberUserBean
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ui.user.UserViewModel
import com.selrinor.chatai.ui.user.bind.bean.CheckAccountBean
import com.selrinor.chatai.ui.user.bind.bean.authBindEmailBody
import com.selrinor.chatai.App
import com.selrinor.chatai.utils.ActivityUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BindAccountViewModel @Inject constructor(
    val repository: BindAccountRepository
) : UserViewModel() {

    /**
     * Global is updated before BindAccountSuccess is emitted and before getUserSetting is called,
     * so both run after the new user and token are set; a separate member user is recorded only
     * when the account email differs from member_email.
     */
    fun authBindEmail(authBindEmailBody: authBindEmailBody) {
        requestNet({
            // wrap the response into a flow for requestNet
            a_2.z(repository.authBindEmail(authBindEmailBody), null)
        }, isShowLoading = true, onSuccess = {
            loge("registerMember $it")
            successToast(resString(R.string.bind_success))
            Global.headToken = it.userToken
            Global.user = it
            if (it.email != it.member_email) Global.memberUser = MemberUserBean(
                it.member_email, it.member_id, it.userToken
            )
            MutableFlowEvent.emitEvent(viewModelScope, BindAccountSuccess())
            getUserSetting()

        })

    }

    /**
     * This flow has no replay or buffer, so a result emitted while nothing is collecting is
     * dropped; the screen must collect before calling checkEmailRegister.
     */
    private val _checkAccountBean = MutableSharedFlow<CheckAccountBean>()
    fun checkEmailRegister(email: String) {
        requestNet({
            a_2.z(repository.checkEmailRegister(email), null)
        }, isShowLoading = true, onSuccess = {
            _checkAccountBean.emit(it)
        }, onError = {
            // on code 410, emit an empty account result and mark the error as handled
            if (it.code == 410) {
                viewModelScope.launch {
                    // A 410 produces a CheckAccountBean with four empty strings and false, so
                    // collectors receive a false result instead of nothing.
                    _checkAccountBean.emit(CheckAccountBean("", "", "", "", false))
                }
                return@requestNet true
            }
            return@requestNet false
        })
    }

    /**
     * Read-only view of _checkAccountBean; each read wraps the same underlying flow.
     */
    val checkAccountBean: SharedFlow<CheckAccountBean>
        get() = _checkAccountBean.asSharedFlow()

    /**
     * Settings without user_permissions are ignored and the activity stays open. Otherwise they go
     * to Global and the data store before the top activity is finished. On error the activity is
     * also finished, and returning false leaves the error unhandled.
     */
    fun getUserSetting() {
        requestNet({
            a_2.z(repository.getUserSetting(), null)
        }, isShowLoading = true, onSuccess = {
            if (it.user_permissions == null) return@requestNet
            Global.configInfoBean = it
            UserInfoDataStore.synchronizeData(App.appCxt, it)
            ActivityUtil.getTopActivity().finish()
            logd("get_user_setting")

        }, onError = {
            ActivityUtil.getTopActivity().finish()
            return@requestNet false
        })

    }
}
