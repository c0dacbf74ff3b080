package com.selrinor.chatai.ui.main.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * App版本检查响应
 *
 * @param status 状态  （1.强制更新）
 * @param updateInfo 更新说明
 * @param updateStatus 是否有版本更新
 * @param title 标题
 */
@Keep
@Parcelize
data class UpdateInfoBean(
    @SerializedName("status") var status: Int,
    @SerializedName("update_info") val updateInfo: String,
    @SerializedName("update_status") var updateStatus: Boolean,
    @SerializedName("title") var title: String?
) : Parcelable {
    //是否强制更新
    val isForcedUpdate get() = status == 1
}
