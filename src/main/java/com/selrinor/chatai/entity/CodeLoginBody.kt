/*
 * Holds mobile and code, plus sourceSite and identityId, which default from Global and PhoneUtil
 * and which Gson serializes as source_site and identity_id.
 */
package com.selrinor.chatai.entity

import com.selrinor.chatai.global.Global
import com.selrinor.chatai.utils.PhoneUtil
import com.google.gson.annotations.SerializedName

data class CodeLoginBody(@SerializedName("source_site") val sourceSite: String = Global.sourceSite, @SerializedName("identity_id") val identityId: String = PhoneUtil.getUniqueDeviceId(), val code: String, val mobile: String)
