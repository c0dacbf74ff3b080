/*
 * Wraps Retrofit API calls as suspend functions, mostly returning the response unchanged. login,
 * homepage and getDrawCase also write their result into shared singletons (Global, LoginData,
 * UserInfoDataStore, ModelsBean, DrawEnterInfoBean) before returning it. Track info goes through
 * the separate trackApi service instead of api.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.entity.IdentityBody
import com.ellerix.chatart.entity.old.LanguageBody
import com.ellerix.chatart.entity.old.LoginBody
import com.ellerix.chatart.entity.old.OneKeyLoginBody
import com.ellerix.chatart.entity.old.QuickLogin
import com.ellerix.chatart.entity.old.TrackBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.draw.enter.bean.DrawEnterInfoBean
import com.ellerix.chatart.ui.main.bean.LoginData
import com.ellerix.chatart.ui.search.bean.ModelsBean
import com.ellerix.core.utils.DeviceUtil
import javax.inject.Inject

class MainRepository @Inject constructor() {

    /**
     * On a non-null response, saves member_token into Global.headToken, caches the user in
     * LoginData, then syncs its permissions into UserInfoDataStore. A null response skips all
     * three and is returned as null.
     */
    suspend fun login() = RetrofitClient.api.login(LoginBody())?.apply {
        Global.headToken = this.member_token
        LoginData.setUser(this)
        UserInfoDataStore.synchronizeData(ChatArtApp.appCxt, this.userPermissions)
    }

    suspend fun oneKeyLogin(
        body: OneKeyLoginBody
    ) = RetrofitClient.api.oneKeyLogin(body)

    suspend fun getUserTaskInfo() = RetrofitClient.api.getUserTaskInfo()

    suspend fun getDialogConfig() = RetrofitClient.api.getDialogConfig()
    /**
     * 消息通知
     */
    suspend fun getAlert() = RetrofitClient.api.getAlert()

    suspend fun setLanguage(body: LanguageBody) = RetrofitClient.api.setLanguage(body)

    suspend fun getOssSetting() = RetrofitClient.api.getOssSetting()

    //创建账号
    suspend fun register(body: IdentityBody) = RetrofitClient.api.register(body)

    suspend fun registerMember(body:IdentityBody) = RetrofitClient.api.registerMember(body)

    /**
     * The code is read from the user cached in LoginData, so it is an empty string when no user is
     * cached or the user has no tourist code.
     */
    suspend fun touristLogin(email:String) = RetrofitClient.api.touristLogin(
        QuickLogin(
            identity_id = DeviceUtil.getDeviceId(),
            email = email,
            software_login_code = LoginData.getUser()?.touristsCode?:""
        )
    )


    suspend fun getIp() = RetrofitClient.api.getIp()

    suspend fun getTrackInfo(
        pixel_ratio: String,
        timezone_offset:Int,
        screen_resolution:String,
        pid: String
    ):TrackBean{
        return RetrofitClient.trackApi.getTrackInfo(pixel_ratio,timezone_offset,screen_resolution,pid)
    }

    /**
     * Saves the response's model field into ModelsBean before returning the response.
     */
    suspend fun homepage() = RetrofitClient.api.homepage()?.apply {
        ModelsBean.save(model)
    }

    suspend fun firstOrderList() = RetrofitClient.api.firstOrderList()

    suspend fun getPermission() = RetrofitClient.api.getPermission()

    /**
     * Persists the fetched draw case into DrawEnterInfoBean; a null result is returned without
     * saving.
     */
    suspend fun getDrawCase() = RetrofitClient.api
        .getDrawCase()
        ?.apply { DrawEnterInfoBean.save(this) }

    suspend fun getUpdateInfo() = RetrofitClient.api.getUpdateInfo("191")

    suspend fun getUserSetting() = RetrofitClient.api.getUserSetting()

    suspend fun roleChatPageConfig() = RetrofitClient.api.roleChatPageConfig()

}
