/*
 * Builds a login payload whose fields default from global and device state each time one is
 * constructed. Gson serializes the fields under the snake_case names in their annotations.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.global.Global
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.DeviceUtil

data class LoginBody(
    @SerializedName("source_site")
    val sourceSite: String = Global.sourceSite,
    @SerializedName("identity_id")
    val identityId: String = DeviceUtil.getDeviceId(),
    @SerializedName("is_cn")
    val isCn: Int = if (AreaGlobal.isCnMainland) 1 else 0,
    @SerializedName("user_setting")
    val userSetting: Int = 0,
    @SerializedName("tourists_code")
    val touristsCode: String = Global.touristsCode()
)
