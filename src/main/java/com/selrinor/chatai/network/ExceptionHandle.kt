/*
 * Maps any Throwable from a network call to an ApiException with a numeric code and a
 * string-resource message, then reports the original throwable to Firebase Crashlytics in release
 * builds.
 */
package com.selrinor.chatai.network

import android.net.ParseException
import com.selrinor.chatai.R
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.EnvConstant
import com.selrinor.chatai.utils.DeviceUtil
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {
    fun handle(t: Throwable): ApiException {
        loge("ExceptionHandle ${t.message}")
        val ex: ApiException
        // An ApiException passes through unchanged. Otherwise the codes are: 1003 for an HTTP
        // error status, 1001 for JSON or parse errors, 1002 for a refused connection, 1005 for a
        // TLS handshake failure, 1006 for an unknown host or a timeout, and 1000 for anything
        // else.
        ex = if(t is ApiException){
            t
        }else if(t is HttpException){
            // Only 403 and 504 get their own messages; any other status, such as 500, uses the
            // fallback resource.
            when(t.code()) {
                403 -> ApiException(1003, resString(R.string.network_error_permission))
                504 -> ApiException(1003, resString(R.string.network_error_disconnect))
                else -> ApiException(1003, resString(2131820756))
            }
        }else if(t is JSONException
            || t is ParseException){
            ApiException(1001, resString(R.string.network_error_system))
        }else if(t is ConnectException){
            ApiException(1002, resString(R.string.network_error_connect))
        }else if(t is SSLHandshakeException){
            ApiException(1005, resString(2131820751))
        }else if(t is UnknownHostException || t is ConnectTimeoutException || t is SocketTimeoutException){
            ApiException(1006, resString(R.string.network_error_disconnect))
        }else{
            // Debug builds show the raw message instead, for example "1000timeout " with a
            // trailing space.
            if (EnvConstant.isDebug)
                ApiException(1000, "1000${t.message} ")
            else
                ApiException(1000, resString(2131820756))
        }
        // Runs for every input, including an ApiException that was passed through.
        recordException(t)
        return ex
    }

    /**
     * Nothing is sent in debug builds or for ApiException codes 10021, 10047 and 10058. The
     * throwable is wrapped with the device id in the message, and runCatching swallows any error
     * from the id lookup or from Crashlytics.
     */
    fun recordException(throwable: Throwable) {
        if (EnvConstant.isDebug) {
            return
        }
        if (throwable is ApiException) {
            if (throwable.code == 10021  || throwable.code == 10047
                || throwable.code == 10058 ) {
                return
            }
        }
        runCatching {
            val exception = Throwable("uuid:${DeviceUtil.getNativeDeviceId()}", throwable)
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    /**
     * 是否为网络异常
     */
    fun isNetWorkException(errorCode : Int) : Boolean{
        // Only codes above 100 count, so 1003 gives true and 100 gives false; every code that
        // handle produces passes.
        if(errorCode > 100){
            return true
        }
        return false
    }
}
