/*
 * Gson response model that pairs the is_bind flag, kept as a String, with the LoginData for the
 * login.
 */
package com.ellerix.chatart.ui.user.login.bean

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.ui.main.bean.LoginData

data class CheckLoginBean(
    @SerializedName("is_bind") val isBind :String,
    @SerializedName("login_data") val loginData :LoginData
)
