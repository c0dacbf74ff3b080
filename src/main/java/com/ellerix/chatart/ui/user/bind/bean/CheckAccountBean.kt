/*
 * Gson maps the snake_case JSON keys notice_email, member_account and has_bind_provider onto these
 * fields; only account may be null.
 */
package com.ellerix.chatart.ui.user.bind.bean

import com.google.gson.annotations.SerializedName

data class CheckAccountBean(
    val email: String,
    @SerializedName("notice_email")
    val noticeEmail: String,
    @SerializedName("member_account")
    val memberAccount: String,
    val account:String?,
    @SerializedName("has_bind_provider")
    val hasBindProvider:Boolean

)
