/*
 * Describes one supported app language as a Parcelable value: the Locale applied to the app, the
 * name shown to users and the code sent to the server. The companion holds the fixed instances
 * that LanguageUtils chooses from.
 */
package com.selrinor.chatai.utils

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.Locale

@Parcelize
data class LanguageType(
    val locale: Locale,
    val languageName: String,
    val serverLanguageName: String
) : Parcelable {

    companion object {
        internal val CHINESE = LanguageType(Locale.SIMPLIFIED_CHINESE, "简体中文", "CN")
        internal val TRADITIONAL_CHINESE = LanguageType(Locale.TRADITIONAL_CHINESE, "繁體中文", "TW")
        internal val ENGLISH = LanguageType(Locale.ENGLISH, "English", "EN")
        internal val JAPANESE = LanguageType(Locale.JAPANESE, "日本語", "JP")
        internal val FRENCH = LanguageType(Locale.FRENCH, "Français", "FR")
        internal val SPANISH = LanguageType(Locale("es"), "Español", "ES")
        internal val ARABIC = LanguageType(Locale("ar"), "عربي", "AR")
        internal val INDONESIAN = LanguageType(Locale("in", "ID"), "Bahasa Indonesia", "ID")
    }
}
