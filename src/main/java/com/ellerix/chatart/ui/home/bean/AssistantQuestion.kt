/*
 * Parcelable model of a titled, numbered group of question strings, marked @Keep so code shrinking
 * keeps it.
 */
package com.ellerix.chatart.ui.home.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AssistantQuestion(
    val title: String,
    val id: Int,
    val questions: List<String>
) : Parcelable
