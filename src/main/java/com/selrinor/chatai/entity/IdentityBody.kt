/*
 * Holds account credentials plus site, device and region identity for a request. Every field has a
 * default, so callers pass only what a given call needs.
 */
package com.selrinor.chatai.entity

import com.selrinor.chatai.global.Global
import com.selrinor.chatai.utils.DeviceUtil
import com.selrinor.chatai.utils.LanguageUtils

/**
 * Defaults are evaluated again at each construction, so the language, device id and source fields
 * read the global state of that moment. is_cn is 1 only when Global.isCnMainland is true.
 */
data class IdentityBody(
    val user_type:String = "android",
    val language:String = LanguageUtils.getServerLanguage(),
    val email:String = "",
    val password:String  = "",
    val password_confirmation:String = "",
    val source_site:String = Global.sourceSite,
    var from_pid:String = Global.pSource,
    val identity_id:String = DeviceUtil.getNativeDeviceId(),
    val code:String = "",
    val member_token:String = "",
    val is_cn:Int = if (com.selrinor.chatai.global.Global.isCnMainland) 1 else 0

)
