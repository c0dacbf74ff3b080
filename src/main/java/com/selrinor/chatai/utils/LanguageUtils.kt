/*
 * Decides which supported language the app runs in and applies it. The choice comes from a
 * CountryLanguage stored in MMKV, or from the device default Locale when none is stored.
 * getLanguageType then maps it onto an entry of languages, so every getter yields a listed
 * LanguageType. changeAppLanguage and changeAppLocale turn the result into a Context carrying that
 * locale.
 */
package com.selrinor.chatai.utils

import android.content.Context
import android.os.Parcelable
import com.selrinor.chatai.ext.logd
import kotlinx.android.parcel.Parcelize
import java.util.Locale

object LanguageUtils {

    private val TAG = "LanguageUtils"

    /**
     * Order matters: the first entry is the fallback for an unmatched language, and among entries
     * sharing a language the earlier one wins when the country does not decide.
     */
    var languages: List<LanguageType> =
        listOf(
            LanguageType.ENGLISH,
            LanguageType.CHINESE,
            LanguageType.TRADITIONAL_CHINESE,
            LanguageType.JAPANESE,
            LanguageType.FRENCH,
            LanguageType.SPANISH,
            LanguageType.ARABIC,
            LanguageType.INDONESIAN,
        )

    val isZhText: Boolean
        get() {
            val language = getCurrentLocale().language
            "isZhText language $language".logd(TAG)
            // True for both Chinese entries, since both have language "zh".
            return language.contains(Locale.CHINESE.language)
        }

    fun changeAppLanguage(
        context: Context,
        languageLocale: Locale = useLocal(),
    ): Context {
        // Resolving through getLanguageType means an unsupported locale such as German ends up as
        // English.
        val locale =
            getLanguageType(CountryLanguage(languageLocale.language, languageLocale.country)).locale

        "changeAppLanguage $languageLocale $locale".logd()

        return changeAppLocale(context, locale)
    }

    private fun getLanguageLocal(): CountryLanguage? {
        val languageLocal: CountryLanguage? = MMKVUtil.decodeParcelable(LANGUAGE_LOCALE, CountryLanguage::class.java)
            .apply { "getLanguageLocal $this".logd() }
        return languageLocal
    }

    /**
     * The device default is used only when setLanguageLocal has stored nothing.
     */
    private fun getLanguageLocaleString(): CountryLanguage {
        var local = getLanguageLocal()
            ?: CountryLanguage(Locale.getDefault().language, Locale.getDefault().country)
                .apply { "getLanguageLocaleString $this".logd() }

        return local
    }

    /**
     * Matches by language, using the country only to break ties. zh/TW keeps both Chinese entries,
     * then narrows to TRADITIONAL_CHINESE; zh/HK matches no country, so both remain and CHINESE,
     * listed first, wins; de/DE matches nothing and gives languages.first().
     */
    private fun getLanguageType(countryLanguage: CountryLanguage): LanguageType {
        var languageType = languages.filter {
            it.locale.language == countryLanguage.lang
        }
        if (languageType.size > 1) {
            // Narrow by country only when some entry matches it
            val byCountry = languageType.filter { it.locale.country == countryLanguage.country }
            if (byCountry.isNotEmpty()) {
                languageType = byCountry
            }
        }
        val languageTypeFirst = if (languageType.isEmpty()) {
            languages.first()
        } else {
            languageType.first()

        }
        return languageTypeFirst
    }

    fun changeAppLocale(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        // The locale applies only to resources loaded through the returned Context.
        val newContext: Context = context.createConfigurationContext(configuration)
        return newContext
    }

    fun getCurrentLocale(): Locale {
        val locale: Locale = getLanguageType(getLanguageLocaleString()).locale
        return locale
    }

    fun getLanguageName(): String {
        val languageLocale = getLanguageLocaleString().apply {
            "getLanguageName $this".logd()
        }
        val name = getLanguageType(languageLocale).languageName
        return name
    }

    fun getServerLanguage(): String {
        // For zh/TW this is "TW"; the other two values feed only the log line.
        val serverLanguageType = getLanguageType(getLanguageLocaleString()).serverLanguageName
        val serverLanguageTypeEN = LanguageType.CHINESE.locale
        val currentLocale = getCurrentLocale()

        "getServerLanguage $serverLanguageType $serverLanguageTypeEN $currentLocale".logd()
        return serverLanguageType
    }

    fun isAR(): Boolean {
        // Tests the resolved locale, so any unsupported device language makes isEN true rather
        // than these.
        val isArb = getCurrentLocale().language.contains(LanguageType.ARABIC.locale.language)
        return isArb
    }

    fun isEN(): Boolean {
        val isEn = getCurrentLocale().language.contains(Locale.ENGLISH.language)
        return isEn
    }

    fun isFR(): Boolean {
        val isFr = getCurrentLocale().language.contains(Locale.FRENCH.language)
        return isFr
    }

    fun isJP(): Boolean {
        val isJp = getCurrentLocale().language.contains(Locale.JAPANESE.language)
        return isJp
    }

    fun setLanguageLocal(locale: Locale) {
        // Only language and country are stored; they are resolved against languages again on every
        // read.
        MMKVUtil.encodeParcelable(LANGUAGE_LOCALE, CountryLanguage(locale.language, locale.country))
    }

    fun setUseLanguageEnable(enable: Boolean) {
        MMKVUtil.encode(LanguageUtils.IS_USE_LANGUAGE, enable)
    }

    fun useLocal(): Locale {
        return getLanguageType(getLanguageLocaleString()).locale
    }

    @Parcelize
    data class CountryLanguage(val lang: String, val country: String) : Parcelable

    private const val LANGUAGE_LOCALE = "LANGUAGE_LOCALE1"
    private const val IS_USE_LANGUAGE = "IS_USE_LANGUAGE"
}
