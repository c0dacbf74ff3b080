/*
 * Holds an output language as a code and display name, with companion helpers backed by MMKV under
 * two keys. The suspend getOutputLanguage(language) fetches the list from the API and caches it,
 * and gatBean later reads that cache back. The selected language is stored separately by
 * setOutputLanguage. Reading it falls back to the LanguageUtils server language and name when
 * nothing is saved.
 */
package com.ellerix.chatart.ui.setting.bean

import android.os.Parcelable

import com.google.errorprone.annotations.Keep
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.utils.LanguageUtils

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OutputLanguageBean(
    val code:String,
    val name:String
)  : Parcelable {

    companion object{
        private const val OUTPUT_LANGUAGE = "output_language"

        /**
         * The list is stored wrapped in OutputLanguageListBean, because decodeParcelable needs a
         * single Parcelable class to restore.
         */
        private const val OUTPUT_LANGUAGE_LIST = "OUTPUT_LANGUAGE_LIST191"

        private fun save(list: List<OutputLanguageBean>) {
            MMKVUtil.encodeParcelable(
                OUTPUT_LANGUAGE_LIST, OutputLanguageListBean(list)
            )
        }

        fun gatBean(): List<OutputLanguageBean> {
            val listBean = MMKVUtil.decodeParcelable(
                OUTPUT_LANGUAGE_LIST,
                OutputLanguageListBean::class.java
            )
            // Returns an empty list when nothing has been cached yet.
            return listBean?.list ?: emptyList()
        }
        /**
         * 获取输出语言列表
         */
        suspend fun getOutputLanguage(language: String): List<OutputLanguageBean> {

            // A null response becomes an empty list, which is still saved and replaces any earlier
            // cached list.
            val list = RetrofitClient.api.getOutputLanguage(language).orEmpty()
            save(list)
            return list
        }

        /**
         * 获取输出语言
         */
        fun getOutputLanguage():OutputLanguageBean{
            // The fallback is not persisted, so it is rebuilt on each call until a language is
            // set.
            return  MMKVUtil.decodeParcelable(
                OUTPUT_LANGUAGE,OutputLanguageBean::class.java
            )?: run {
                LanguageUtils.languageName
                OutputLanguageBean(LanguageUtils.serverLanguage,
                    LanguageUtils.languageName)
            }
        }

        /**
         * 设置输出语言
         */
        fun setOutputLanguage(language: OutputLanguageBean){
            MMKVUtil.encodeParcelable(
                key = OUTPUT_LANGUAGE,language
            )
        }
    }

}
