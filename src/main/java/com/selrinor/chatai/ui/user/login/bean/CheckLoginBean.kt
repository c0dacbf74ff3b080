/*
 * Gson response model that pairs a bind flag, kept as a string, with the login data.
 */
package com.selrinor.chatai.ui.user.login.bean

import com.selrinor.chatai.entity.LoginData
import com.google.gson.annotations.SerializedName

data class CheckLoginBean(
    @SerializedName("is_bind")
    val isBind: String,
    @SerializedName("login_data")
    val loginData: LoginData,
)
