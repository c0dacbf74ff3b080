/*
 * OkHttp interceptor that rewrites each outgoing request. It adds Language, User-Type and
 * User-Agent headers, and it adds Member-Token when a token is set. When AES mode is also on and
 * the body is not multipart, it encrypts the payload: a GET query becomes one encrypted data
 * parameter, a POST body is wrapped as JSON in EncryBody, and other methods keep their body. It
 * reads SnapSolveGlobal on every call, so changes to the token, locale or encryption flag apply
 * from the next request. Headers are logged with the token masked.
 */
package com.ellerix.snapsolve.network

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ellerix.snapsolve.global.SnapSolveGlobal
import com.ellerix.uicore.ext.logd
import com.ellerix.core.utils.AESUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException

class CommonHeaderInterceptor : Interceptor {

    private val TAG = "CommonHeaderInterceptor"

    /**
     * Writes the body into an in-memory buffer and decodes it as UTF-8. A null body gives an empty
     * string.
     */
    private fun bodyToString(body: RequestBody?): String {
        if (body == null) return ""
        val buffer = Buffer()
        body.writeTo(buffer)
        return buffer.readUtf8()
    }

    // multipart/form-data 请求返回 false，其余返回 true
    private fun isEncryptableBody(requestBody: RequestBody?): Boolean {
        // Either a multipart type or a form-data subtype counts as a file upload.
        return if (requestBody?.contentType()?.type == "multipart" || requestBody?.contentType()?.subtype == "form-data") {
            false
        } else {
            // Also reached for a null body, because a null content type fails both checks, so a
            // GET without a body counts as encryptable.
            true
        }
    }

    /**
     * Form fields become a JSON object and any other body is taken as its raw UTF-8 text. Either
     * one is then AES-encrypted and wrapped as a single data field.
     */
    private fun newBody(oldRequest: Request): RequestBody {

        val encryptedString = when (val body = oldRequest.body) {
            is FormBody -> {
                val jsonObject = JsonObject()

                for (i in 0 until body.size) {
                    // addProperty replaces an existing member, so for repeated form names only the
                    // last value is kept: a=1 and a=2 give a=2.
                    jsonObject.addProperty(body.name(i), body.value(i))
                }
                val json = Gson().toJson(jsonObject)
                Gson().toJson(EncryBody(AESUtil.encrypt(message = json)))

            }

            else -> {
                val json1 = bodyToString(body)
                Gson().toJson(EncryBody(AESUtil.encrypt(message = json1)))

            }
        }


        // The wrapped payload is always sent as JSON, whatever the original content type was.
        val contentType = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val newBody: RequestBody = encryptedString.toRequestBody(contentType)
        logd("网络请求参数:${bodyToString(oldRequest.body)}  加密后参数:${bodyToString(newBody)}", TAG)
        return newBody

    }


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val builder = oldRequest.newBuilder()

        for (key in oldRequest.headers.names()) {
            oldRequest.headers[key]?.let {
                builder.header(key, it)
            }
        }


        val locale = SnapSolveGlobal.languageLocale

        // Only the region code is sent, for example US for en_US, and it is empty for a locale
        // without a country.
        val country = locale.country

        val token = SnapSolveGlobal.token

        logd("Language $country ${oldRequest.url}", TAG)
        builder.header("Language", country)
        builder.header("User-Type", "android")


        val encryptable = isEncryptableBody(oldRequest.body)

        logd(" Authorization $encryptable  ", TAG)
        // Without a token nothing is encrypted, even when AES mode is on.
        if (!TextUtils.isEmpty(token)) {
            builder.header("Member-Token", token)

            if (SnapSolveGlobal.isAESencrypt) {
                if (encryptable) {
                    builder.header("enc", "ngeMqNvAJYWiRXZjUBjNxQ==")

                    if (oldRequest.method == "GET") {
                        var url = oldRequest.url
                        logd("oldRequest.method Get ${url.query}", TAG)
                        url.query?.let {
                            val encryptUrl = AESUtil.encrypt(message = it)
                            // The whole query is replaced by one parameter: a=1&b=2 becomes data=
                            // followed by the ciphertext of that string.
                            url = url.newBuilder().query("data=$encryptUrl").build()

                        }

                        builder.method(oldRequest.method, oldRequest.body)
                        builder.url(url)


                    } else if (oldRequest.method == "POST") {
                        val newBody = newBody(oldRequest)

                        builder.method(oldRequest.method, newBody)


                    }
                }
            }

        }
        // Covers AES off and multipart uploads. When AES is on but no token is set, the builder
        // still holds the original method and body from newBuilder.
        if (!SnapSolveGlobal.isAESencrypt || !encryptable) {
            builder.method(oldRequest.method, oldRequest.body)
        }

        builder.header("User-Agent", "android")
        val newRequest = builder.build()
        // 打印Request URL和Headers

        logd("Request url: ${newRequest.url}", TAG)
        // 日志中隐藏 Member-Token
        val loggedHeaders = newRequest.headers.newBuilder().apply {
            // The masking is done on a copy, so the request that is sent still carries the real
            // token.
            if (newRequest.header("Member-Token") != null) set("Member-Token", "***")
        }.build()
        logd("Request Headers: \n${loggedHeaders}Request body: ${newRequest.method}\n", TAG)

        // Multipart bodies are not logged, so uploaded file bytes never reach the log.
        if (encryptable) {
            logd(bodyToString(newRequest.body), TAG)
        }

        return chain.proceed(newRequest)
    }

}
