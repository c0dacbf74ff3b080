package com.ellerix.chatart.ui.setting.language

import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OutputLanguageRepository @Inject constructor() {
    suspend fun setOutputLanguage(language: String): Flow<List<Unit>?> {
        // The API call result is wrapped in a one-value Flow.
        return RetrofitClient.api.setOutputLanguage(language).asFlow()
    }
}
