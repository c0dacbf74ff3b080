/*
 * Login-by-code body where sourceSite and identityId default from Global and PhoneUtil on each
 * construction, so callers pass only code and mobile.
 */
package com.ellerix.chatart.entity.old

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.utils.PhoneUtil

data class CodeLoginBody(
    @SerializedName("source_site")
    val sourceSite: String = Global.sourceSite,
    @SerializedName("identity_id")
    val identityId: String = PhoneUtil.generateUniqueDeviceId(),
    val code: String,
    val mobile: String,
)
