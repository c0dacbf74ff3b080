/*
 * Holds an update notice read from JSON through the Gson field names and passed between Android
 * components as a Parcelable.
 */
package com.ellerix.chatart.ui.main.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UpdateInfoBean(

    /*
    * 1:强制更新*/
    @SerializedName("status")
    var status: Int,

    @SerializedName("update_info")
    var updateInfo: String,

    @SerializedName("update_status")
    var updateStatus: Boolean,

    @SerializedName("title")
    var title: String?
) : Parcelable {

    fun isForcedUpdate(): Boolean {
        // Only a status of exactly 1 means a forced update; every other value returns false.
        return status == 1
    }
}
