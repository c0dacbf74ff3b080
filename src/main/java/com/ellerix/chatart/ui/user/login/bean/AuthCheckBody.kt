/*
 * Request body for an auth check, serialized with Gson into snake_case keys; sourceSite and
 * touristsCode default to Global values, which are read each time an instance is built.
 */
package com.ellerix.chatart.ui.user.login.bean

import com.google.gson.annotations.SerializedName
import com.ellerix.chatart.global.Global

data class AuthCheckBody(
    @SerializedName("open_id")  val openId:String,
    val username:String,
    @SerializedName("source_site") val sourceSite:String = Global.sourceSite,
    @SerializedName("tourists_code") val touristsCode : String = Global.touristsCode(),
    val state:String,
    @SerializedName("first_name") var firstName :String = "",
    @SerializedName("last_name") var lastName :String ="",
    val provider:String,
)
