/*
 * Rewrites every outgoing request by copying its headers and adding language, client, device and
 * market headers. Requests under the main base URL that carry a login token also get the token.
 * When AES is on and the body is not multipart, they are encrypted as well: a GET's query becomes
 * one encrypted data parameter and a POST body becomes a JSON object holding the encrypted
 * payload. The final request is logged without its token and passed down the chain.
 */
package com.ellerix.chatart.network

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.global.Global
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.loge
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.network.NetRequestBodyConverter
import com.ellerix.core.network.body.EncryBody
import com.ellerix.core.utils.AESUtil
import com.ellerix.core.utils.DeviceUtil
import com.ellerix.core.utils.LanguageUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 *
 * 全局Http请求头参数
 * */
class CommonHeaderInterceptor : Interceptor {
    private val TAG = "CommonHeaderInterceptor"
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder: Request.Builder = originalRequest.newBuilder()
        //添加原有header
        builder.run {
            // newBuilder already holds these headers; headers[name] returns the last value and
            // header() replaces, so a repeated header keeps just its last value.
            for (header in originalRequest.headers.names()) {
                val value = originalRequest.headers[header]
                if (null != value) {
                    header(header, value)
                }
            }
        }
        val headToken = Global.headToken

        val serverLanguage = LanguageUtils.serverLanguage
        "Language $serverLanguage ${originalRequest.url}".logd(TAG)

        builder.header("Language", serverLanguage)

        builder.header("User-Type", "android")
        builder.header("Version", "4.4.1")
        builder.header("App-Type", "1")

        builder.header("Identity-Id", DeviceUtil.getDeviceId())

        // The suffix is added only on mainland devices whose SOURCE_URL lacks "cn": "abc" becomes
        // "abc_cn", while "abccn" stays as it is.
        var sourceUrl =
            if (Constant.SOURCE_URL.contains("cn") || !AreaGlobal.isCnMainland) Constant.SOURCE_URL else "${Constant.SOURCE_URL}_cn"

        "Authorization sourceUrl $sourceUrl".loge()
        builder.header("APP-Market", sourceUrl)

        // A null body has no content type, so it counts as encryptable, which is how GET requests
        // reach the encryption branch.
        val encryptable = isEncryptableBody(originalRequest.body)
        (" Authorization: isAESencrypt " + EnvConstant.isAESencrypt + " $encryptable").logd(TAG)

        // Token and encryption apply only to URLs starting with EnvConstant.BASE_URL, so other
        // base URLs sharing this client go out plain and without Member-Token.
        if (!TextUtils.isEmpty(headToken) && originalRequest.url.toString().startsWith(EnvConstant.BASE_URL)) {
            builder.header("Member-Token", headToken)

            if (EnvConstant.isAESencrypt && encryptable) {
                builder.header(
                    "enc", "ngeMqNvAJYWiRXZjUBjNxQ=="
                )
                val method = originalRequest.method
                when (method) {
                    "GET" -> {
                        var oldRequest = originalRequest
                        ("oldRequest.method Get " + oldRequest.url.query).logd(TAG)
                        var httpUrl = oldRequest.url
                        val httpBuilder = httpUrl.newBuilder()

                        // A query "a=1&b=2" becomes "data=" plus the encrypted "a=1&b=2". A URL
                        // without a query stays unchanged.
                        val encryQuery = oldRequest.url.query // 获取加密参数
                        if (encryQuery != null) {
                            // 加密后的参数
                            httpBuilder.query("data=" + AESUtil.encrypt(message = encryQuery))
                            httpUrl = httpBuilder.build()
                        }

                        builder.method(
                            originalRequest.method,
                            originalRequest.body
                        )
                        //新的httpUrl替换旧的
                        builder.url(httpUrl)
                    }

                    "POST" -> {
                        builder.method(
                            originalRequest.method,
                            newBody(originalRequest)
                        )
                    }
                }
            }
        }

        if (!EnvConstant.isAESencrypt || (!encryptable)) {
            builder.method(originalRequest.method, originalRequest.body)
        }
        builder.header("User-Agent", "android")
        val request = builder.build()
        "Request url: ${request.url}".logd(TAG)
        // The token is stripped from the logged copy only, and the sent request keeps it.
        val loggedHeaders = request.headers.newBuilder().removeAll("Member-Token").build()
        ("Request Headers: \n" + loggedHeaders + "Request body: " + request.method + "\n").logd(TAG)
        // The body is read through writeTo only when it is not multipart, and a null body logs as
        // an empty string.
        if (encryptable) {
            bodyToString(request.body).logd(TAG)
        }

        return chain.proceed(request)
    }

    private fun bodyToString(requestBody: RequestBody?): String {
        if (requestBody == null) return ""
        val bufferedSink = Buffer()
        requestBody.writeTo(bufferedSink)
        return bufferedSink.readUtf8()
    }

    /**
     * 是否有包括普通类型参数，如果有可能包含普通类型参数则进行加密
     */
    private fun isEncryptableBody(requestBody: RequestBody?): Boolean {
        // Returns false for a multipart type or any form-data subtype, and true otherwise,
        // including for a null body or one without a content type.
        return !(requestBody?.contentType()?.type == "multipart" ||
                requestBody?.contentType()?.subtype == "form-data")
    }

    private fun newBody(oldRequest: Request): RequestBody {
        var newBody: RequestBody
        val oldBody = oldRequest.body

        var encryBody: EncryBody
        // Form fields become a JSON object of name to value before encryption, and a field name
        // repeated in the form keeps only its last value.
        if (oldBody is FormBody) {//如果有不是文件的参数参与，则需要把非文件参数的参数进行加密
            val formFields = JsonObject()
            for (j in 0 until oldBody.size) {
                formFields.addProperty(oldBody.name(j), oldBody.value(j))
            }
            val jsonFormParams = Gson().toJson(formFields)
            encryBody = EncryBody(
                AESUtil.encrypt(
                    message = jsonFormParams
                )
            )
        } else {
            // Any other body is read out as UTF-8 text and encrypted as it is.
            encryBody = EncryBody(AESUtil.encrypt(message = bodyToString(oldBody)))
        }

        // The ciphertext is wrapped in EncryBody and serialized by Gson, so the server gets a JSON
        // object instead of the original form or text.
        newBody = Gson().toJson(encryBody).toRequestBody(NetRequestBodyConverter.MEDIA_TYPE)

        ("网络请求参数:" + bodyToString(oldRequest.body) + "  加密后参数:" + bodyToString(
            newBody
        )).logd(TAG)

        return newBody
    }
}
