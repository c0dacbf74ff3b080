/*
 * Holds an uploaded URL's file id and optional metadata, read from JSON through the Gson names and
 * passed between Android components as a Parcelable. The nested Info type decides which download
 * types are allowed.
 */
package com.ellerix.chatart.ui.chat.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Info is nullable, so callers must handle a response without metadata.
 */
@Parcelize
@Keep
data class UrlUploadBean(
    @SerializedName("file_id")
    val fileId: Int,
    @SerializedName("info")
    val info: Info?,
    val isFromChatHistory: Boolean = false
) : Parcelable {
    /**
     * isDetailDownload counts as on only when it equals 1.
     */
    @Parcelize
    @Keep
    data class Info(
        @SerializedName("cover_img")
        val coverImg: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("is_base_download")
        val isBaseDownload: Int,
        @SerializedName("is_detail_download")
        val isDetailDownload: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("support_type")
        val supportType: List<Int>?
    ) : Parcelable{

        // True only when detail download is enabled and the type is listed in supportType
        fun isSupport(type: Int): Boolean {
            // With isDetailDownload 1 and supportType [1, 3], type 3 gives true; a null
            // supportType makes the any call yield null, which the == true check turns into false.
            return isDetailDownload == 1 && supportType?.any { it == type } == true
        }

    }

}
