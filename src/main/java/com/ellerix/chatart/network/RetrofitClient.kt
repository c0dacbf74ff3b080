/*
 * Builds one OkHttpClient and four Retrofit instances, one per base URL, all sharing that client
 * and one converter factory. Each client and instance is built lazily on first access. The API
 * properties call create on every read, so each read returns a fresh service proxy.
 */
package com.ellerix.chatart.network

import com.ellerix.chatart.global.EnvConstant
import com.ellerix.core.network.NetConverterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object RetrofitClient {
    // 设置超时时间
    private const val RESPONSE_OUTTIME = 25L

    private val netConverterFactory = NetConverterFactory.create()

    /**
     * Built once, on first use by whichever Retrofit instance is needed first.
     */
    private val okHttpClient by lazy {
        buildOkHttpClient()
    }

    private fun buildOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        val logging = HttpLoggingInterceptor()
        // Debug builds log full bodies, while other builds log only the request and response
        // lines.
        when (EnvConstant.isDebug) {
            true -> logging.level = HttpLoggingInterceptor.Level.BODY
            false -> logging.level = HttpLoggingInterceptor.Level.BASIC
        }

        // Logging is added first, so it sees each request before CommonHeaderInterceptor adds
        // headers or encrypts it.
        builder
            //添加拦截器（logging拦截器）
            .addInterceptor(logging)
            //Header信息
            .addInterceptor(CommonHeaderInterceptor())

            //配置超时时间
            .connectTimeout(RESPONSE_OUTTIME, TimeUnit.SECONDS)
            .readTimeout(RESPONSE_OUTTIME, TimeUnit.SECONDS)
            .writeTimeout(RESPONSE_OUTTIME, TimeUnit.SECONDS)

        return builder.build()
    }

    private val instance by lazy {
        buildBaseRetrofit()
    }
    private fun buildBaseRetrofit():Retrofit{
         return Retrofit.Builder()
            .baseUrl(EnvConstant.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(netConverterFactory)
            .build()
    }

    val retrofit
        get() = instance

    val api: Api
        get() = instance.create(Api::class.java)

    /**
     * The property api already compiles to getApi(), so this function needs another JVM name, and
     * Java callers use apiService().
     */
    @JvmName("apiService")
    fun getApi(): Api = api




    private val instancePurchase by lazy {
        buildPurchaseRetrofit()
    }
    private fun buildPurchaseRetrofit():Retrofit{
        return Retrofit.Builder()
            .baseUrl(EnvConstant.PURCHASE_URL)
            .client(okHttpClient)
            .addConverterFactory(netConverterFactory)
            .build()
    }

    /**
     * Purchase, track and Alipay calls share the main API's interceptors and 25-second timeouts.
     */
    val purchaseApi: PurchaseApi
        get() = instancePurchase.create(PurchaseApi::class.java)


    private val track by lazy {
        buildTrackRetrofit()
    }

    private fun buildTrackRetrofit():Retrofit{
        return Retrofit.Builder()
            .baseUrl(EnvConstant.TRACK_URL)
            .client(okHttpClient)
            .addConverterFactory(netConverterFactory)
            .build()
    }

    val trackApi: TrackApi
        get() = track.create(TrackApi::class.java)



    private val aliPay by lazy {
        buildAliPayRetrofit()
    }

    private fun buildAliPayRetrofit():Retrofit{
        return Retrofit.Builder()
            .baseUrl(EnvConstant.ALI_PAY_URL)
            .client(okHttpClient)
            .addConverterFactory(netConverterFactory)
            .build()
    }

    val aliPayApi: AliPayApi
        get() = aliPay.create(AliPayApi::class.java)

}
