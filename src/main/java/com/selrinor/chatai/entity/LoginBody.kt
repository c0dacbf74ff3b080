/*
 * Login payload whose camelCase properties are written under snake_case keys through Gson's
 * @SerializedName. Defaults fill in the site, device id and region flag.
 */
package com.selrinor.chatai.entity

import com.selrinor.chatai.global.Global
import com.selrinor.chatai.utils.DeviceUtil
import com.google.gson.annotations.SerializedName

/**
 * isCn is 1 only when Global.isCnMainland is true. userSetting defaults to 0.
 */
data class LoginBody(
    @SerializedName("source_site")
    val sourceSite: String = Global.sourceSite,
    @SerializedName("identity_id")
    val identityId: String = DeviceUtil.getNativeDeviceId(),
    @SerializedName("is_cn")
    val isCn: Int = if (com.selrinor.chatai.global.Global.isCnMainland) 1 else 0,
    @SerializedName("user_setting")
    val userSetting: Int = 0,
)
