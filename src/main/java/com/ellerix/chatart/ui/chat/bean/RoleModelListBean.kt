/*
 * Groups the models offered for one role id, read from JSON and passed as a Parcelable.
 */
package com.ellerix.chatart.ui.chat.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoleModelListBean(
    @SerializedName("role_id")
    val id: Int,

    @SerializedName("model_list")
    val list: MutableList<RoleModelBean>,
) : Parcelable
