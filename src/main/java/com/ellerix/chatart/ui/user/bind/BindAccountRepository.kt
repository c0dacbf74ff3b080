/*
 * Wraps the account-binding endpoints as a singleton repository. Each suspending method forwards
 * straight to `RetrofitClient.api` and returns its nullable result unchanged. There is no caching
 * or error handling here, so any exception thrown by a call reaches the caller.
 */
package com.ellerix.chatart.ui.user.bind

import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.main.bean.LoginData
import com.ellerix.chatart.ui.user.bind.bean.AuthBindEmailBody
import com.ellerix.chatart.ui.user.bind.bean.CheckAccountBean
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BindAccountRepository @Inject constructor() {
    /**
     * 绑定邮箱
     */
    suspend fun authBindEmail(body: AuthBindEmailBody): LoginData? {
        return RetrofitClient.api.authBindEmail(body)
    }

    /**
     * 检测邮箱是否已经注册
     */
    suspend fun checkEmailRegister(email: String): CheckAccountBean? {
        return RetrofitClient.api.checkEmailRegister(email)
    }

    /**
     * 获取用户设置
     */
    suspend fun getUserSetting(): SetConfigInfoBean? {
        return RetrofitClient.api.getUserSetting()
    }
}
