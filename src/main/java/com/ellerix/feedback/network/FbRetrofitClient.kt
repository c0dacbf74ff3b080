/*
 * Holds the one Retrofit instance for the CBS API, built lazily on first use with
 * CbsHeaderInterceptor and CbsNetConverterFactory.
 */
package com.ellerix.feedback.network

import com.ellerix.feedback.FeedbackApp
import com.ellerix.uicore.UiCoreApp
import com.ellerix.uicore.network.RetrofitClient
import retrofit2.Retrofit

object FbRetrofitClient {
    private const val CBS_DEBUG_API = "https://cbsapi.debug.example"
    private const val CBS_RELEASE_API = "https://cbsapi.release.example"

    private val instanceCbs: Retrofit by lazy {
        RetrofitClient.createRetrofit(
            FeedbackApp.getCbsApi().ifEmpty {
                if (UiCoreApp.getIsDebug()) CBS_DEBUG_API else CBS_RELEASE_API
            },
            CbsHeaderInterceptor(),
            CbsNetConverterFactory()
        )
    }

    fun getCbsApi(): CbsApi = instanceCbs.create(CbsApi::class.java)

}
