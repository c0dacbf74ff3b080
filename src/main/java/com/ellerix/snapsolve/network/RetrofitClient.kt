/*
 * Lazily builds one shared OkHttp client and one Retrofit instance. The client has a logging
 * interceptor followed by CommonHeaderInterceptor, plus 25-second connect, read and write
 * timeouts. The debug flag and base URL are read from SnapSolveApp only when these are first
 * built.
 */
package com.ellerix.snapsolve.network

import com.ellerix.snapsolve.SnapSolveApp
import com.ellerix.uicore.network.NetConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object RetrofitClient {
    private const val RESPONSE_TIMEOUT: Long = 25

    private val netConverterFactory: NetConverterFactory = NetConverterFactory.create()

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient().newBuilder().apply {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            if (SnapSolveApp.isDebug) {
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            } else {
                httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            }
            // Added first, so it logs each request as it was before CommonHeaderInterceptor added
            // headers or encrypted the body.
            addInterceptor(httpLoggingInterceptor)
            addInterceptor(CommonHeaderInterceptor())
            connectTimeout(RESPONSE_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(RESPONSE_TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(RESPONSE_TIMEOUT, TimeUnit.SECONDS)
        }.build()
    }

    private val instance: Retrofit by lazy {
        Retrofit.Builder().baseUrl(SnapSolveApp.baseUrl).client(okHttpClient)
            .addConverterFactory(netConverterFactory)
            .build()
    }

    /**
     * Each access calls create, which returns a new proxy over the same Retrofit instance.
     */
    val api: Api
        get() = instance.create(Api::class.java)

    val retrofit: Retrofit
        get() = instance


}
