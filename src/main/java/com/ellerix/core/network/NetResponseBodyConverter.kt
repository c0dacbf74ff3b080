/*
 * Turns a raw Retrofit response body into the endpoint's declared type. A body without a code
 * field is decrypted first. The envelope is then parsed into AppResponseResult, and its data is
 * re-serialized with Gson and read back through the adapter chosen by NetConverterFactory.
 * Non-success codes become an ApiException carrying the server code, which ExceptionHandle passes
 * through unchanged.
 */
package com.ellerix.core.network

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.alibaba.fastjson.TypeReference
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.ellerix.core.ext.logd
import com.ellerix.core.network.body.EncryBody
import com.ellerix.core.utils.AESUtil
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlin.text.Charsets
import okhttp3.ResponseBody
import retrofit2.Converter

open class NetResponseBodyConverter<T>(
    var gson: Gson,
    var adapter: TypeAdapter<T>,
    private val responseUrl: String
) : Converter<ResponseBody, T> {

    private val TAG = "CommonHeaderInterceptor"

    @Throws(IOException::class)
    override fun convert(responseBody: ResponseBody): T? {
        // The body is closed in finally, so it is released whether parsing succeeds or throws.
        try {
            var response = responseBody.string()
            return handleNetResult(response)
        } finally {
            responseBody.close()
        }
    }

    private fun handleNetResult(response: String): T? {
        // Bodies without a "code" field are encrypted and must be decrypted first
        var _response =
            if (!response.contains("\"code\":")) {
                // An empty body cannot hold an encrypted payload either, so it fails before any
                // parsing.
                if (response.isEmpty()) throw Exception("response is empty")

                // The encrypted form is a JSON object whose data field holds the ciphertext given
                // to AESUtil.decrypt.
                val fromJson = gson.fromJson<EncryBody>(response, EncryBody::class.java)
                AESUtil.decrypt("YOUR_AES_KEY", fromJson.data)
            } else {
                response
            }
        val result: AppResponseResult<T> = try {
            // Envelope is parsed with fastjson, while the typed payload below is read with Gson.
            // If fastjson rejects the body, Gson parses it so its errors reach the handler below.
            try {
                JSON.parseObject<AppResponseResult<T>>(
                    _response,
                    object : TypeReference<AppResponseResult<T>>() {}.type
                )
            } catch (je: JSONException) {
                // T is erased here and Gson 2.11 refuses a TypeToken that captures it, so the
                // envelope is read with an untyped data field.
                gson.fromJson<AppResponseResult<T>>(
                    _response,
                    TypeToken.getParameterized(AppResponseResult::class.java, Any::class.java).type
                )
            }
        } catch (e: JsonSyntaxException) {
            logd("responseUrl $responseUrl", TAG)
            ExceptionHandle.recordException(Exception("url:$responseUrl" + e.message))
            // A bare string where an object was expected is returned as is instead of failing. Any
            // other syntax error is rethrown after being reported with the endpoint label.
            if (e.message!!.contains("Expected BEGIN_OBJECT but was STRING")) {
                return _response as T
            } else {
                throw e
            }
        }

        // Any code other than 200 is an error, except code 0 with a msg field. For example,
        // {"code":0,"msg":"ok","data":{...}} returns the data, while {"code":0,"message":"x"}
        // throws with code 0 and message x.
        if (result.code != 200) {
            // When both are present, msg takes precedence over message.
            var msg = result.message
            if (result.msg != null) {
                msg = result.msg
                if (result.code == 0) {
                    return if (result.data != null) {
                        // data was parsed into generic objects, so it is written back to JSON and
                        // read by the declared type's adapter to get a real T.
                        adapter.read(
                            gson.newJsonReader(
                                InputStreamReader(
                                    ByteArrayInputStream(
                                        gson.toJson(result.data)
                                            .toByteArray(Charsets.UTF_8)
                                    )
                                )
                            )
                        )
                    } else {
                        null
                    }
                }
            }
            logd("ApiException $result", TAG)

            // The server code is copied onto the exception so recordException and callers can
            // compare it with ErrorConstant values.
            val exception = ApiException(msg)
            exception.code = result.code
            throw exception
        } else {
            // A 200 response with null or missing data yields null rather than an error.
            if (result.data != null) {

                logd("adapter responseUrl $responseUrl", "CommonHeaderInterceptor")
                logd("adapter responseUrl data " + result.data, "CommonHeaderInterceptor")
                return adapter.read(
                    gson.newJsonReader(
                        InputStreamReader(
                            ByteArrayInputStream(
                                gson.toJson(result.data).toByteArray(Charsets.UTF_8)
                            )
                        )
                    )
                )
            } else {
                return null
            }
        }
    }

}
