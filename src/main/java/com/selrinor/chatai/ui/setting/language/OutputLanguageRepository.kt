/*
 * Forwards output-language get and set requests, each keyed by a language string, directly to the
 * shared RetrofitClient api suspend calls.
 */
package com.selrinor.chatai.ui.setting.language

import com.selrinor.chatai.network.RetrofitClient
import javax.inject.Inject

class OutputLanguageRepository @Inject constructor() {
    suspend fun getOutputLanguage(language:String) = RetrofitClient.api.getOutputLanguage(language)
        suspend fun setOutputLanguage(language:String) = RetrofitClient.api.setOutputLanguage(language)
}
