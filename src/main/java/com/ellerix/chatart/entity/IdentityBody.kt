/*
 * Carries the fields of an account request; every default is read from global and device state
 * each time an instance is built.
 */
package com.ellerix.chatart.entity

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.global.Global
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.DeviceUtil
import com.ellerix.core.utils.LanguageUtils

data class IdentityBody(
    val user_type: String = "android",
    val language: String = LanguageUtils.serverLanguage,
    val email: String = "",
    val password: String = "",
    val password_confirmation: String = "",
    val source_site: String = Global.sourceSite,
    @SerializedName("tourists_code")
    val touristsCode: String = Global.touristsCode(),
    var from_pid: String = Global.sourcePid,
    val identity_id: String =  DeviceUtil.getDeviceId(),
    val code: String = "",
    val member_token: String = "",
    val is_cn: Int = if (AreaGlobal.isCnMainland) 1 else 0
)
