/*
 * Parcelable keyword category that holds a list of KeywordX entries.
 */
package com.ellerix.chatart.ui.draw

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Keyword(
    val category: String,
    @SerializedName("category_id")
    val categoryId: Int,
    val keyword: List<KeywordX>
) : Parcelable
