/*
 * Describes a selectable language by its Locale, a display name and a code used by the server, and
 * is parcelable so it can be written to a Parcel.
 */
package com.ellerix.core.utils

import android.os.Parcel
import android.os.Parcelable

import java.util.Locale

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LanguageType(
    val locale: Locale,
    val languageName: String,
    val serverLanguageName: String//后台提供的
) : Parcelable {
    /**
     * Preset languages: only CHINESE, JAPANESE and KOREAN are public, and the rest are internal.
     * Each server code is written by hand rather than taken from the locale. For example, JAPANESE
     * pairs locale ja with JP.
     */
    companion object {
        val CHINESE = LanguageType(Locale.SIMPLIFIED_CHINESE, "简体中文", "CN")
        internal val TRADITIONAL_CHINESE = LanguageType(Locale.TRADITIONAL_CHINESE, "繁體中文", "TW")
        internal val ENGLISH = LanguageType(Locale.ENGLISH, "English", "EN")
        val JAPANESE = LanguageType(Locale.JAPANESE, "日本語", "JP")
        internal val FRENCH = LanguageType(Locale.FRENCH, "Français", "FR")
        internal val SPANISH = LanguageType(Locale("es"), "Español", "ES")
        internal val ARABIC = LanguageType(Locale("ar"), "اللغة العربية", "AR")
        internal val INDONESIAN = LanguageType(Locale("in", "ID"), "Bahasa Indonesia", "ID")
        internal val THAI = LanguageType(Locale("th", "rTH"), "ภาษาไทย", "TH")
        val KOREAN = LanguageType(Locale("ko", "rKR"), "한국어", "KR")
        internal val MALAY = LanguageType(Locale("ms", "rMY"), "Malaysia", "MS")
    }
}
