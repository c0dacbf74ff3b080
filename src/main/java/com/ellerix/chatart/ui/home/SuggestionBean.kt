/*
 * Parcelable suggestion group holding PromptBean entries, read with the Gson names icon_selected
 * and point_action.
 */
package com.ellerix.chatart.ui.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuggestionBean(
    val title: String,
    @SerializedName("icon_selected")
    val icon: String,
    val info: List<PromptBean>,
    @SerializedName("point_action")
    private val _pointAction: String? = null,
):Parcelable {
    /**
     * Gives an empty string when point_action is missing or null.
     */
    val pointAction: String get() = _pointAction ?: ""
}
