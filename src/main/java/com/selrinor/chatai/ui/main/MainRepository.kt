/*
 * Thin suspend wrappers that forward each call to the shared Retrofit services:
 * RetrofitClient.trackApi for tracking and RetrofitClient.api for everything else. Each method
 * returns the service result unchanged, and nothing here catches failures, so exceptions reach the
 * calling coroutine. Only getDrawCase does extra work: it saves the response through
 * DrawEnterInfoBean before returning it.
 */
package com.selrinor.chatai.ui.main

import com.selrinor.chatai.entity.IdentityBody
import com.selrinor.chatai.entity.LanguageBody
import com.selrinor.chatai.entity.LoginBody
import com.selrinor.chatai.entity.OneKeyLoginBody
import com.selrinor.chatai.network.RetrofitClient
import com.selrinor.chatai.ui.draw.enter.bean.DrawEnterInfoBean
import javax.inject.Inject

class MainRepository @Inject constructor() {

    /**
     * The update query always sends the fixed argument "102"; callers cannot choose it.
     */
    suspend fun getUpdateInfo() = RetrofitClient.api.getUpdateInfo("102")

    suspend fun getTrackInfo(
        pixel_ratio: String,
        timezone_offset: Int,
        screen_resolution: String,
        pid: String
    ) = RetrofitClient.trackApi.getTrackInfo(pixel_ratio, timezone_offset, screen_resolution, pid)

    suspend fun getOssSetting() = RetrofitClient.api.getOssSetting()

    suspend fun getUserSetting() = RetrofitClient.api.getUserSetting()

    suspend fun getAlert() = RetrofitClient.api.getAlert()

    // the fetched draw case is cached before it is returned
    suspend fun getDrawCase() = RetrofitClient.api.getDrawCase().apply {
        DrawEnterInfoBean.save(this)
    }

    suspend fun register(body: IdentityBody) = RetrofitClient.api.register(body)

    suspend fun registerMember(body: IdentityBody) = RetrofitClient.api.registerMember(body)

    /**
     * Sends a default-constructed LoginBody, so the request content comes from that class's
     * defaults rather than from the caller.
     */
    suspend fun login() = RetrofitClient.api.login(LoginBody())

    suspend fun oneKeyLogin(
        body: OneKeyLoginBody
    ) = RetrofitClient.api.oneKeyLogin(body)

    suspend fun firstOrderList() = RetrofitClient.api.firstOrderList()

    suspend fun getDialogConfig() = RetrofitClient.api.getDialogConfig()

    suspend fun setLanguage(body: LanguageBody) = RetrofitClient.api.setLanguage(body)

}
