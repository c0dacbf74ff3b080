/*
 * Drives password reset: one call emails a verification code, the other submits email, new
 * password and code. Both hand a repository flow to the inherited requestNet and act only in its
 * success callback.
 */
package com.ellerix.chatart.ui.user.forget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.IdentityBody
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.ui.user.UserViewModel
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.utils.ActivityUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ForgetPwViewModel @Inject constructor(val repository: ForgetPwRepository) : UserViewModel() {
    val confirmPasswordInputSate = MutableLiveData(false)
    val codeText = MutableLiveData(resString(R.string.get_code))
    /**
     * Set to 1 once the email code request succeeds, so an observer can react to the sent code.
     */
    val getCode = MutableLiveData<Int>()

    fun forgetPassword(email: String, passoword: String, code: String) {
        // The single password argument fills both password and password_confirmation, so the body
        // always carries matching values.
        val body = IdentityBody(
            email = email,
            password = passoword,
            password_confirmation = passoword,
            code = code
        )
        loge("forgetPassword")
        // Runs on the IO dispatcher; on success it shows a toast and finishes whichever activity
        // ActivityUtil reports as top.
        viewModelScope.launch(Dispatchers.IO) {
            requestNet(
                { repository.forgetPassword(body).asFlow() },
                result = {
                    loge("forgetPassword " + it)
                    successToast(resString(R.string.success))
                    ActivityUtil.topActivity.finish()
                }
            )
        }
    }

    fun sendEmailCode(email: String) {
        val body = IdentityBody(
            email = email
        )
        loge("sendEmailCode")
        // No dispatcher is given, so the coroutine starts on viewModelScope's main dispatcher.
        viewModelScope.launch {
            requestNet(
                { repository.sendEmailCode(body).asFlow() },
                result = {
                    loge("sendEmailCode $it")
                    successToast(resString(R.string.email_code_sent))
                    getCode.value = 1
                }
            )
        }
    }
}
