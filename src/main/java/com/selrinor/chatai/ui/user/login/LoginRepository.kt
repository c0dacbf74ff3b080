/*
 * Wraps three suspend calls on RetrofitClient.api for the login view model. Each method returns
 * the API's result unchanged and adds no caching, state or error handling, so any exception
 * reaches the caller.
 */
package com.selrinor.chatai.ui.user.login

import com.selrinor.chatai.entity.IdentityBody
import com.selrinor.chatai.entity.MemberUserBean
import com.selrinor.chatai.entity.SetConfigInfoBean
import com.selrinor.chatai.network.RetrofitClient
import com.selrinor.chatai.ui.user.login.bean.AuthCheckBody
import com.selrinor.chatai.ui.user.login.bean.CheckLoginBean
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt supplies one shared instance, and its constructor takes no dependencies.
 */
@Singleton
class LoginRepository @Inject constructor() {

    /**
     * 保持登录态
     */
    suspend fun authCheckLogin(body: AuthCheckBody): CheckLoginBean{ return RetrofitClient.api.authCheckLogin(body) }

    //获取配置
    suspend fun getUserSetting(): SetConfigInfoBean
    {
        return RetrofitClient.api.getUserSetting()
    }

    suspend fun loginMember(body: IdentityBody): MemberUserBean{
        return RetrofitClient.api.loginMember(body)
    }


}
