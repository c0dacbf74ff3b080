/*
 * Pairs a language code with its display name, parcelable via kotlinx.parcelize.
 */
package com.selrinor.chatai.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioLanguage(val code: String, val name: String): Parcelable
