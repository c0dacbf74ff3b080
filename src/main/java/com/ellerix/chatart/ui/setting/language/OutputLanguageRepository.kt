package com.ellerix.chatart.ui.setting.language

import androidx.work.impl.utils.a_2
import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OutputLanguageRepository @Inject constructor() {
    suspend fun setOutputLanguage(language: String): Flow<List<Unit>?> {
        // The API call result is passed to a_2.v with null as the second argument, and its Flow is
        // returned unchanged.
        return a_2.v(RetrofitClient.api.setOutputLanguage(language), null)
    }
}
