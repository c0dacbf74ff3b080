/*
 * Parcelable member record with JSON names set through @SerializedName. memberToken is a var, so
 * it can be replaced in place, and mobile may be null.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberUserBean(
    @SerializedName("member_email")
    val memberEmail: String,
    @SerializedName("member_id")
    val memberId: String,
    @SerializedName("member_token")
    var memberToken: String,
    val mobile: String? = ""
):Parcelable
