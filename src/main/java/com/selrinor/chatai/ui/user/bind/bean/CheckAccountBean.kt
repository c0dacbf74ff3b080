/*
 * Holds an account-check response parsed by Gson, mapping snake_case JSON keys to properties, with
 * only account allowed to be null.
 */
package com.selrinor.chatai.ui.user.bind.bean

import com.google.gson.annotations.SerializedName

data class CheckAccountBean(
    val email: String,
    @SerializedName("notice_email")
    val noticeEmail: String,
    @SerializedName("member_account")
    val memberAccount: String,
    val account: String?,
    @SerializedName("has_bind_provider")
    val hasBindProvider: Boolean
)
