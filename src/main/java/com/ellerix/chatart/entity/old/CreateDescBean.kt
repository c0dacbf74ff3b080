/*
 * Carries output-language settings and two description lists parsed from JSON keys, and is
 * Parcelable so it can travel between Android components.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateDescBean(
    @SerializedName("output_language")
    val outputLanguageCode: String = "",
    @SerializedName("output_language_code_name")
    val outputLanguageName: String = "",
    @SerializedName("desc")
    private val _desc: List<CreateContentDescBean>? = null,
    @SerializedName("advance")
    private val _advance: List<CreateContentDescBean>? = null,
    @SerializedName("advance_title")
    private val _advanceTitle: String? = null,
) : Parcelable {
    /**
     * Each getter swaps a null backing field, as when the JSON key is missing, for an empty list
     * or string, so callers need no null checks.
     */
    val desc: List<CreateContentDescBean>
        get() = _desc ?: listOf()
    val advance: List<CreateContentDescBean>
        get() = _advance ?: listOf()
    val advanceTitle: String
        get() = _advanceTitle ?: ""
}
