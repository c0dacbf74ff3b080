package com.ellerix.track.track

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Hands each request and its response, as text, to [log] and [messageLog] while [showLogAble]
 * is true; the call itself passes through unchanged.
 */
abstract class LogInterceptor : Interceptor {
    abstract fun log(message: String?)

    abstract fun messageLog(message: String?)

    abstract fun showLogAble(): Boolean

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!showLogAble()) return chain.proceed(request)
        val body = request.body?.let { Buffer().also(it::writeTo).readUtf8() } ?: ""
        log("${request.method} ${request.url}\n${request.headers}$body")
        val response = chain.proceed(request)
        val text = response.peekBody(1024 * 1024).string()
        messageLog("${response.code} ${response.request.url}\n$text")
        return response
    }
}
