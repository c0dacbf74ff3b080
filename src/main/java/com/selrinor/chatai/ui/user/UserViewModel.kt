/*
 * Validates verification-code, email and password input, storing an error flag and an explanation
 * text in LiveData for the view to observe. Each verify method stops at the first failed rule,
 * sets its flag to true with a message and returns false. On success it sets the flag to false and
 * leaves the last message in place. Values are written with setValue, so calls must come from the
 * main thread.
 */
package com.selrinor.chatai.ui.user

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.utils.RegexUtils

open class UserViewModel : BaseViewModel(){

    /**
     * A flag value of true means the field should show its error; all flags start false and all
     * texts start empty.
     */
    private val _emailInputSate= MutableLiveData(false)     //邮箱输入框状态值
    private val _emailExpalinText= MutableLiveData("")     //邮箱输入框提示文字
    private val _passwordInputSate= MutableLiveData(false)     //密码输入框状态值
    private val _passwordExpalinText= MutableLiveData("")     //密码输入框提示文字
    private val _codeInputSate= MutableLiveData(false)     //验证码输入框状态值
    private val _codeExpalinText= MutableLiveData("")     //验证码输入框提示文字

    /**
     * These getters return the mutable holders themselves, so callers can write state directly,
     * while the properties below expose read-only views of the same objects.
     */
    fun get_emailInputSate(): MutableLiveData<Boolean> {
        return _emailInputSate
    }

    fun get_emailExpalinText(): MutableLiveData<String> {
        return _emailExpalinText
    }

    fun get_codeInputSate(): MutableLiveData<Boolean> {
        return _codeInputSate
    }

    fun get_codeExpalinText(): MutableLiveData<String> {
        return _codeExpalinText
    }

    fun get_passwordExpalinText(): MutableLiveData<String> {
        return _passwordExpalinText
    }

    fun get_passwordInputSate(): MutableLiveData<Boolean> {
        return _passwordInputSate
    }

    val emailInputSate: LiveData<Boolean> get() = _emailInputSate
    val emailExpalinText: LiveData<String> get() = _emailExpalinText
    val codeInputSate: LiveData<Boolean> get() = _codeInputSate
    val codeExpalinText: LiveData<String> get() = _codeExpalinText
    val passwordExpalinText: LiveData<String> get() = _passwordExpalinText
    val passwordInputSate: LiveData<Boolean> get() = _passwordInputSate


    //验证码校验
    fun codeVerify(code:String):Boolean{
            // Only an empty string fails here, so a code made of spaces passes.
            if(code.isEmpty()){
                _codeExpalinText.value = resString(R.string.code_enter_tips)
                _codeInputSate.value = true
                return false
            }
            else{
                _codeInputSate.value = false
            }
        return true
    }

    //邮箱校验
    fun emailVerify(email:String):Boolean{
        // The empty check uses the raw string, but the pattern sees the trimmed one. Input of only
        // spaces therefore gets the format message, and a valid address with surrounding spaces
        // passes.
        if(email.isEmpty()){
            _emailExpalinText.value = resString(R.string.userName_enter_tips)
            _emailInputSate.value = true
            return false
        }
        else{
            if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches())
            {
                _emailExpalinText.value = resString(R.string.userName_error_tips)
                _emailInputSate.value = true
                return false
            }
            else{
                _emailInputSate.value = false
            }
        }
        return true
    }

    //密码校验
    fun passwordVerify(password:String):Boolean{
        if(password.isEmpty()){
            _passwordExpalinText.value = resString(R.string.password_enter_tips1)
            _passwordInputSate.value = true
            return false
        }
        else{
            // Length is measured before trimming, but the regex sees the trimmed value. Five
            // characters plus a trailing space pass this step and are then checked as five
            // characters.
            if(password.length < 6){
                _passwordExpalinText.value = resString(R.string.password_enter_tips2)
                _passwordInputSate.value = true
                return false
            }else{
                if(!RegexUtils.isPassWord(password.trim())){
                    _passwordExpalinText.value = resString(R.string.groupName_error_tips)
                    _passwordInputSate.value = true
                    return false
                }
                else{
                    _passwordInputSate.value = false
                }
            }
        }
        return true
    }


}
