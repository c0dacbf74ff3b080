/*
 * Parcelable data class pairing a language name with its code; @Parcelize generates parceling.
 */
package com.selrinor.chatai.utils

import android.os.Parcelable
import com.google.errorprone.annotations.Keep
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class LanguageInfoBean(
    val languageName: String,
    val languageCode: String
):Parcelable
