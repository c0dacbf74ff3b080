/*
 * Builds a login payload where only the access mobile token must be given. The other fields
 * default from global state, serialized under snake_case keys.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.utils.PhoneUtil

data class OneKeyLoginBody(
    @SerializedName("source_site")
    val sourceSite: String = Global.sourceSite,
    @SerializedName("tourists_code")
    val touristsCode: String = Global.touristsCode(),
    @SerializedName("identity_id")
    val identityId: String = PhoneUtil.generateUniqueDeviceId(),
    @SerializedName("access_mobile_token")
    val accessMobileToken: String,
)
