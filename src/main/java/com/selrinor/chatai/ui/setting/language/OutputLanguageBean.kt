/*
 * Pairs a language code with its display name, parcelable so it can travel between Android
 * components.
 */
package com.selrinor.chatai.ui.setting.language

import android.os.Parcelable
import com.google.errorprone.annotations.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OutputLanguageBean(val code: String, val name: String) : Parcelable
