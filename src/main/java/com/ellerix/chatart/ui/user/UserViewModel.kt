/*
 * Checks the email, password and verification-code inputs and reports each result through a pair
 * of LiveData values per input: a Boolean that is true while the input has an error, and the
 * message explaining it. Each verify method runs its checks in order and stops at the first
 * failure. On a failure it posts a localized message, sets the flag and returns false. On success
 * it only clears the flag. Setting `.value` must happen on the main thread.
 */
package com.ellerix.chatart.ui.user

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellerix.chatart.R
import com.ellerix.chatart.utils.RegexUtils
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.ext.resString

open class UserViewModel : BaseViewModel() {

    ///邮箱
    val _emailInputSate: MutableLiveData<Boolean?> = MutableLiveData(false)
    val _emailExpalinText: MutableLiveData<String?> = MutableLiveData("")

    ///密码
    val _passwordInputSate: MutableLiveData<Boolean?> = MutableLiveData(false)
    val _passwordExpalinText: MutableLiveData<String?> = MutableLiveData("")
    ///验证码
    val _codeInputSate: MutableLiveData<Boolean?> = MutableLiveData(false)
    val _codeExpalinText: MutableLiveData<String?> = MutableLiveData("")

    /**
     * The empty check uses the raw string, but the pattern check trims it first. An input of "  "
     * is not empty, trims to "", and so gets the invalid-format message rather than the empty one.
     */
    fun emailVerify(email: String): Boolean {

        email.apply {
            ///邮箱不能位空的提醒
            if (this.isEmpty()) {
                _emailExpalinText.value = resString(R.string.sign_in_email_empty_tip)
                _emailInputSate.value = true
                return false
            }

            if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()){
                _emailExpalinText.value=resString(R.string.sign_in_invalid_email_format)
                _emailInputSate.value=true
                return false
            }
        }
        // The previous message is left in `_emailExpalinText`; only the flag tells observers the
        // error has gone.
        _emailInputSate.value = false
        return true
    }
    /**
     * The length limit is checked on the untrimmed string and the `RegexUtils` rule on the trimmed
     * one. So "  abcd" has length 6, passes the length check, and then only "abcd" is matched.
     */
    fun passwordVerify(password: String): Boolean {
        password.apply {
            ///密码不能为空的提醒
            if (this.isEmpty()) {

                _passwordExpalinText.value = resString(R.string.think_pw_required)
                _passwordInputSate.value = true
                return false
            }else if (password.length<6){
                _passwordExpalinText.value = resString(R.string.think_pw_short)
                _passwordInputSate.value = true
                return false
            }else if (!RegexUtils.isPassWord(password.trim())){
                _passwordExpalinText.value=resString(R.string.think_pw_invalid)
                _passwordInputSate.value=true
                return false
            }
        }
        _passwordInputSate.value = false
        return true
    }
    /**
     * Only emptiness is checked, so a code of " " is accepted.
     */
    fun codeVerify(code: String): Boolean {
        code.apply {
            ///验证码不能为空的提醒
            if (this.isEmpty()) {
                _codeExpalinText.value = resString(R.string.think_verificationcode_required)
                _codeInputSate.value = true
                return false
            }
        }
        _codeInputSate.value = false
        return true
    }

    /**
     * These getters expose the same instances as read-only LiveData, so observers see every value
     * set by the verify methods.
     */
    val emailInputSate: LiveData<Boolean?> get() = _emailInputSate
    val emailExpalinText: LiveData<String?> get() = _emailExpalinText

    val passwordInputSate: LiveData<Boolean?> get() = _passwordInputSate
    val passwordExpalinText: LiveData<String?> get() = _passwordExpalinText

    val codeInputSate: LiveData<Boolean?> get() = _codeInputSate
    val codeExpalinText: LiveData<String?> get() = _codeExpalinText

}
