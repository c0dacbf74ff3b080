/*
 * Stores the chosen locale string in MMKV and matches it against the registered languages, falling
 * back to English. When enabled, it wraps a Context in that locale. Call setLanguages and
 * setUseLanguageEnable(true) first. Otherwise changeAppLanguage returns the context unchanged and
 * every lookup falls back to English.
 */
package com.ellerix.uicore.utils

import android.content.Context
import com.ellerix.core.utils.MMKVUtil
import com.ellerix.uicore.ext.logd
import java.util.Locale

object LanguageUtils {
    private const val LANGUAGE_LOCALE = "LANGUAGE_LOCALE"
    var useLanguage:Boolean = false
        private set
    val languages = mutableListOf<LanguageType>()

    val currentLocale: Locale
        get() {
            return Locale.getDefault()
        }

    private val languageLocaleString: String
        get() {
            // An empty stored value falls back to the device default in Locale.toString form, such
            // as "en_US".
            var local = MMKVUtil.decodeString(LANGUAGE_LOCALE)
            if (local.isEmpty()) {
                local = currentLocale.toString()
            }
            return local
        }


    fun setLanguageLocal(languageLocale:String) = MMKVUtil.encode(LANGUAGE_LOCALE,languageLocale)

    fun setUseLanguageEnable(useLan:Boolean){
        useLanguage = useLan
    }

    private fun getLanguageType(languageLocale:String): LanguageType {
        // Matching uses Locale.toString, so "en" and "en_US" differ. If two entries share a
        // locale, the first one registered wins.
        val list = languages.filter {
            it.locale.toString() == languageLocale
        }
        return if(list.isEmpty()) {
            LanguageType.ENGLISH
        }else{
            list.first()
        }
    }

    /**
     * The default argument is evaluated on each call, so it follows the latest stored choice.
     */
    fun changeAppLanguage(context: Context,languageLocale: String = useLocal().toString()): Context {
        return if(!useLanguage){
            context
        }else{
            val local = getLanguageType(languageLocale).locale
            logd("changeAppLanguage $languageLocale $local")
            changeAppLocale(context, local)
        }
    }

    fun setLanguages(languageList: MutableList<LanguageType>){
        languages.addAll(languageList)
    }

    /**
     * createConfigurationContext returns a new context; callers must use that return value for the
     * locale to apply.
     */
    fun changeAppLocale(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        // 创建新的语言上下文
        return context.createConfigurationContext(configuration)
    }

    fun useLocal():Locale = getLanguageType(languageLocaleString).locale

     fun isEnText():Boolean {
        val currentLanguage = currentLocale.language
        // Only the language code is compared, so a default of en_GB ("en") gives true.
        return currentLanguage.endsWith(LanguageType.ENGLISH.locale.language)
    }
}
