package com.ellerix.chatart.ui.user.forget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.IdentityBody
import com.ellerix.chatart.ui.user.UserViewModel
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.utils.ActivityUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.work.impl.utils.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ForgetPwViewModel @Inject constructor(val repository: ForgetPwRepository) : UserViewModel() {
    val confirmPasswordInputSate = MutableLiveData(false)
    /**
     * Starts as the get-code label text.
     */
    val codeText = MutableLiveData(resString(R.string.get_code))
    /**
     * Set to 1 only after a verification email is sent successfully. Observers react to that
     * signal.
     */
    val getCode = MutableLiveData<Int>()

    /**
     * On success, shows a toast and finishes the top activity.
     */
    fun forgetPassword(email: String, passoword: String, code: String) {
        // The same password fills both newPassword and repeatPassword, so this request never
        // checks that the two match. Any confirmation check has to happen before this call.
        val body = IdentityBody(
            email = email,
            newPassword = passoword,
            repeatPassword = passoword,
            vercode = code
        )
        loge("forgetPassword")
        viewModelScope.launch(Dispatchers.IO) {
            requestNet(
                { a_2.v(repository.forgetPassword(body), null) },
                success = {
                    loge("forgetPassword " + it)
                    successToast(resString(R.string.success))
                    ActivityUtil.getTopActivity().finish()
                }
            )
        }
    }

    fun sendEmailCode(email: String) {
        val body = IdentityBody(
            type = "1",
            email = email
        )
        loge("sendEmailCode")
        // The launch has no dispatcher, so it runs on viewModelScope's main dispatcher. That is
        // required, because getCode.value below may only be set on the main thread.
        viewModelScope.launch {
            requestNet(
                { a_2.v(repository.sendEmailCode(body), null) },
                success = {
                    loge("sendEmailCode $it")
                    successToast(resString(R.string.email_code_sent))
                    getCode.value = 1
                }
            )
        }
    }
}
