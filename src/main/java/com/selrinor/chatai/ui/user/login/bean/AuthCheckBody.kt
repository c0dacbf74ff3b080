/*
 * Gson request body for an auth check; the annotated fields serialize under snake_case keys.
 */
package com.selrinor.chatai.ui.user.login.bean

import com.selrinor.chatai.global.Global
import com.google.gson.annotations.SerializedName

data class AuthCheckBody(
    @SerializedName("open_id")
    val openId: String,
    val username: String,
    @SerializedName("source_site")
    val sourceSite: String = Global.sourceSite,
    val state: String,
    @SerializedName("first_name")
    var firstName: String = "",
    @SerializedName("last_name")
    var lastName: String = "",
)
