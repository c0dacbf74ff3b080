/*
 * Builds the request bodies for the forgot-password flow and sends each one through the inherited
 * requestNet helper inside viewModelScope. A sent code shows a toast and sets getCode to 1 for
 * observers. A successful reset shows a toast and finishes the top activity.
 */
package com.selrinor.chatai.ui.user.forget

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.room.util.a_2
import com.selrinor.chatai.R
import com.selrinor.chatai.entity.IdentityBody
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.ui.user.UserViewModel
import com.selrinor.chatai.utils.ActivityUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ForgetPwViewModel @Inject constructor(val repository: ForgetPwRepository) : UserViewModel() {
    val confirmPasswordInputSate = MutableLiveData(false)
    val codeText = MutableLiveData(resString(R.string.use_send_code))
    val getCode = MutableLiveData<Int>()

    fun forgetPassword(email: String, passoword: String, code: String) {
        // The one password fills both password and confirmPassword, so those two fields always
        // match.
        val body = IdentityBody(
            email = email,
            password = passoword,
            confirmPassword = passoword,
            emailCode = code
        )
        "forgetPassword".loge()
        // This runs on Dispatchers.IO, while sendEmailCode keeps the scope's default dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            // requestNet takes the response wrapped as a flow
            requestNet(req = { a_2.z(repository.forgetPassword(body), null) },
                onSuccess = {
                    "forgetPassword $it".loge()
                    resString(R.string.use_forget_pw_success).successToast()
                    ActivityUtil.getTopActivity().finish()
                })
        }
    }

    fun sendEmailCode(email: String) {
        // Only email and the fixed usage "1" are set; the other IdentityBody fields keep their
        // defaults.
        val body = IdentityBody(email = email, usage = "1")
        "sendEmailCode".loge()
        viewModelScope.launch {
            requestNet(req = { a_2.z(repository.sendEmailCode(body), null) },
                onSuccess = {
                    "sendEmailCode $it".loge()
                    resString(R.string.use_send_email_code_success).successToast()
                    getCode.value = 1
                })
        }
    }
}
