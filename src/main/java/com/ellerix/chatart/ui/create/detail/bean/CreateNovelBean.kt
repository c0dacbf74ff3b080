package com.ellerix.chatart.ui.create.detail.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Description:返回数据
 */
@Parcelize
data class CreateNovelBean(@SerializedName("novel_detail_id")val detailId:Int,
                           @SerializedName("novel_id")val id:Int):Parcelable
