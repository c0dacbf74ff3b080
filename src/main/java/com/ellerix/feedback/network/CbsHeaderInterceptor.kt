/*
 * Signs outgoing form requests for the CBS API. intercept copies the request's headers into a
 * fresh builder, forces User-Agent to android, then passes the request to cbsSign. cbsSign uses
 * checkCBSSign to test whether the body is a FormBody without a sign field, and only then rebuilds
 * the form with the same fields plus a sign computed by toCBSSignal. Requests with no body, a
 * non-form body or an existing sign field pass through unchanged.
 */
package com.ellerix.feedback.network

import com.ellerix.uicore.utils.toHexString
import com.ellerix.uicore.utils.toMD5
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class CbsHeaderInterceptor: Interceptor {
    companion object {
        val MEDIA_TYPE: MediaType? = "application/json; charset=UTF-8".toMediaTypeOrNull()
    }

    private fun cbsSign(originalRequest: Request): Request {
        originalRequest.url.toString()
        var newRequest: Request = originalRequest
        val oldFormBody = originalRequest.body
        if (oldFormBody != null) {
            val checkedBody = checkCBSSign(oldFormBody)
            if (checkedBody != null) {
                val builder: FormBody.Builder = FormBody.Builder()
                for (i in 0 until checkedBody!!.size) {
                    builder.add(checkedBody!!.name(i), checkedBody!!.value(i))
                }
                builder.addEncoded("sign", toCBSSignal(checkedBody))
                // Rebuilding with post() makes the signed request a POST whatever its original
                // method was.
                newRequest = originalRequest.newBuilder().post(builder.build()).build()
            }
        }
        return newRequest
    }

    // Returns the form body only if it is a form that has not been signed yet
    private fun checkCBSSign(originalRequest: RequestBody): FormBody? {
        val formBody = originalRequest as? FormBody ?: return null
        for (i in 0 until formBody.size) {
            if ("sign" == formBody.name(i)) {
                return null
            }
        }
        return formBody
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val builder: Request.Builder = originalRequest.newBuilder()
        val heads: Headers = originalRequest.headers
        for (key in heads.names()) {
            val value = heads.get(key)
            if (value != null) {
                builder.header(key, value)
            }
        }

        builder.header("User-Agent", "android")
        return chain.proceed(cbsSign(builder.build()))
    }

    /**
     * Builds the signature from the form fields: a repeated name keeps only its last value, names
     * are sorted in String order, pairs are joined as name=value with &, the key is appended, and
     * the MD5 digest is returned as uppercase hex. For example, fields b=2 and a=1 hash the string
     * a=1&b=2&key= followed by the key.
     */
    fun toCBSSignal(formBody: FormBody): String{
        val map = mutableMapOf<String, String>()
        for (i in 0 until formBody.size) {
            map[formBody.name(i)] = formBody.value(i)
        }
        val orderedMap = map.toSortedMap{ s1: String, s2: String -> when {
            s1 == s2 -> 0
            s1 < s2 -> -1
            else -> 1
        }
        }
        val strMap:Map<String, String> = orderedMap.mapValues { entry ->
            "${entry.key}=${entry.value}"
        }
        val key = "YOUR_CBS_SIGN_KEY"
        return "${strMap.values.joinToString(separator = "&")}&key=$key".toMD5().toHexString().uppercase()
    }

}
