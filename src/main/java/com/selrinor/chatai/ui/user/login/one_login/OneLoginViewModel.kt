/*
 * Runs one-key login and reports its progress as LiveData. oneKeyLogin first emits Load, then
 * launches an IO coroutine that hands the repository call to requestNet. On success it stores the
 * returned token, member data and any mobile number in Global and emits Success. On failure it
 * emits Fail.
 */
package com.selrinor.chatai.ui.user.login.one_login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.entity.MemberUserBean
import com.selrinor.chatai.entity.OneKeyLoginBody
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.user.login.photo.OneLoginState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@HiltViewModel
class OneLoginViewModel @Inject constructor(val
repository: OneLoginRepository
) : BaseViewModel() {

    /**
     * The backing field is public, so other code can write to it as well; oneLoginState exposes
     * the same object to observers as read-only LiveData.
     */
    val _oneLoginState = MutableLiveData<OneLoginState>()
    val oneLoginState: LiveData<OneLoginState> get() = _oneLoginState


    fun oneKeyLogin(body: OneKeyLoginBody){
        // Load is set synchronously, before the coroutine is launched, so observers receive it
        // ahead of any result.
        _oneLoginState.value=OneLoginState.Load()
        viewModelScope.launch (Dispatchers.IO){
            requestNet({
                // The suspend repository call finishes first; flowOf then only wraps its result as
                // a single emission.
                flowOf(repository.oneKeyLogin(body))
            }, onResultSuccess = {
                loge("registerMember "+it)
                successToast(resString(R.string.login_success))

                Global.headToken=it.member_token
                Global.memberUser= MemberUserBean(it.member_email,it.member_id,it.userToken)
                if (it.mobile!=null) Global.phoneNumber=it.mobile!!
                _oneLoginState.value=OneLoginState.Success()
            }, onResultFail = {
                _oneLoginState.value=OneLoginState.Fail()
                return@requestNet false
            })
        }
    }
}
