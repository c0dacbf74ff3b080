/*
 * Resolves the app's display language from a language/country pair stored in MMKV, falling back to
 * the device default locale when nothing is saved. It then maps that pair onto one entry of a list
 * of supported LanguageType values. Every getter and isXX check reads storage again through
 * languageLocaleString and getLanguageType, so a new setLanguageLocal call is seen on the next
 * read. changeAppLanguage applies the resolved locale by building a new Context with an updated
 * Configuration.
 */
package com.ellerix.core.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Parcelable
import com.ellerix.core.ext.logd
import kotlinx.android.parcel.Parcelize
import java.util.Locale

object LanguageUtils {

    private const val TAG = "LanguageUtils"

    /**
     * sp key 语言
     */
    private const val LANGUAGE_LOCALE = "LANGUAGE_LOCALE1"

    /**
     * 是否切换过语言
     */
    private const val IS_USE_LANGUAGE = "IS_USE_LANGUAGE"

    /**
     * Order matters here: the first entry is the fallback for an unknown language, and among
     * entries sharing a language the earliest one wins when no country matches.
     */
    var languages: List<LanguageType> = listOf(
        LanguageType.ENGLISH,
        LanguageType.CHINESE,
        LanguageType.TRADITIONAL_CHINESE,
        LanguageType.JAPANESE,
        LanguageType.FRENCH,
        LanguageType.SPANISH,
        LanguageType.ARABIC,
        LanguageType.INDONESIAN,
        LanguageType.THAI,
        LanguageType.KOREAN,
        LanguageType.MALAY
    )

    /**
     * Checks the resolved locale, not the raw stored pair, so an unsupported language is first
     * replaced by the fallback entry.
     */
    fun isZhText(): Boolean {
        var language = currentLocale.language

        logd("isZhText language $language", TAG)

        return language.contains(Locale.CHINESE.language)
    }

    val languageName: String
        get() {
            val languageLocaleString: CountryLanguage = languageLocaleString
            logd("getLanguageName $languageLocaleString")
            return getLanguageType(languageLocaleString).languageName
        }

    val serverLanguage: String
        get() {
            val serverLanguageName = getLanguageType(languageLocaleString).serverLanguageName
            logd("getServerLanguage $serverLanguageName ${LanguageType.CHINESE.locale} $currentLocale")

            return serverLanguageName
        }


    /**
     * Parcelable so it can be written and read through MMKVUtil's parcelable methods.
     */
    @Parcelize
    data class CountryLanguage(val lang: String, val country: String) : Parcelable


    /**
     * Like the other isXX checks, this tests the resolved locale's language with contains, so it
     * reflects the entry getLanguageType picked.
     */
    fun isMY(): Boolean {
        return currentLocale.language.contains(LanguageType.MALAY.locale.language)
    }


    /**
     * Unlike its siblings, this compares the country rather than the language.
     */
    fun isTW(): Boolean {
        return currentLocale.country.contains(LanguageType.TRADITIONAL_CHINESE.locale.country)
    }

    fun isKR(): Boolean {
        return currentLocale.language.contains(LanguageType.KOREAN.locale.language)
    }

    fun isJP(): Boolean {
        return currentLocale.language.contains(Locale.JAPANESE.language)
    }

    fun isFR(): Boolean {
        return currentLocale.language.contains(Locale.FRENCH.language)
    }

    fun isEN(): Boolean {
        return currentLocale.language.contains(Locale.ENGLISH.language)
    }

    fun isAR(): Boolean {
        return currentLocale.language.contains(LanguageType.ARABIC.locale.language)
    }


    /**
     * Returns the same value as currentLocale, and is the default argument of changeAppLanguage,
     * evaluated at each call.
     */
    fun useLocal(): Locale {
        return getLanguageType(languageLocaleString).locale
    }

    /**
     * 获取当前语言
     */
    val currentLocale: Locale
        get() = getLanguageType(languageLocaleString).locale

    /**
     * Gives the stored pair, or else the device default locale's language and country; that
     * default is not written back to storage.
     */
    private val languageLocaleString: CountryLanguage
        get() {
            val languageLocaleString = getLanguageLocal()
            if (languageLocaleString == null) {
                return CountryLanguage(lang = Locale.getDefault().language, country = Locale.getDefault().country).also { countryLanguage ->

                    logd("getLanguageLocaleString $countryLanguage")
                }
            }
            return languageLocaleString
        }


    /**
     * 通过语言获取
     */
    private fun getLanguageType(countryLanguage: CountryLanguage): LanguageType {
        // Example: if the pair is ("xx", "YY") and two entries have language xx, the country
        // filter keeps the one with country YY. If neither has YY, the first of the two in list
        // order is kept. If no entry has xx, the fallback below applies.
        var languageType = languages.filter { it.locale.language == countryLanguage.lang }
        if (languageType.isNotEmpty() && languageType.size > 1) {
            val byCountry = languageType.filter { it.locale.country == countryLanguage.country }
            if (byCountry.isNotEmpty()) {
                languageType = byCountry
            }
        }
        // No entry shares the language, so the first list entry is returned and the result is
        // never null.
        if (languageType.isEmpty()) {
            return languages.first()
        }
        return languageType.first()
    }


    fun setUseLanguageEnable(enable: Boolean) {
        MMKVUtil.encode(IS_USE_LANGUAGE, enable)
    }

    /**
     * 更新应用内配置的语言
     */
    fun changeAppLanguage(context: Context, languageLocale: Locale = useLocal()): Context {
        // Maps the requested locale onto a supported entry first, so an unsupported locale is
        // applied as the fallback entry's locale.
        val locale = getLanguageType(CountryLanguage(lang = languageLocale.language, country = languageLocale.country)).locale
        logd("changeAppLanguage $languageLocale $locale")
        return changeAppLocale(context, locale)
    }

    /**
     * 更新应用内配置的语言
     */
    fun changeAppLocale(context: Context, locale: Locale): Context {
        val resources: Resources = context.resources
        val configuration: Configuration = resources.configuration
        configuration.setLocale(locale)
        // Only resources obtained through the returned Context use the new locale, so callers must
        // use this return value.
        return context.createConfigurationContext(configuration)
    }

    /**
     * 保存语言sp
     */
    fun setLanguageLocal(locale: Locale) {
        // Keeps only language and country, so any script or variant of the locale is lost.
        MMKVUtil.encodeParcelable(LANGUAGE_LOCALE, CountryLanguage(locale.language, locale.country))
    }

    /**
     * 获取语言sp
     */
    private fun getLanguageLocal(): CountryLanguage? {
        // Null when the key was never written, which makes languageLocaleString use the device
        // default.
        return MMKVUtil.decodeParcelable(LANGUAGE_LOCALE, CountryLanguage::class.java).also {
            logd("getLanguageLocal $it")
        }
    }
}
