/*
 * Turns any throwable from a network call into an ApiException with a numeric code and a localized
 * message, and reports failures to Firebase Crashlytics in release builds. handle maps known
 * exception types to fixed codes, then passes the original throwable to recordException.
 * recordException skips three quota-style business codes and wraps everything else with the device
 * id before reporting.
 */
package com.ellerix.core.network

import android.net.ParseException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ellerix.core.CoreApp
import com.ellerix.core.R
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.global.ErrorConstant
import com.ellerix.core.utils.DeviceUtil
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {

    fun handle(t: Throwable): ApiException {
        var ex: ApiException
        loge("ExceptionHandle ${t.message}")
        // An ApiException passes through unchanged, so a server code set by
        // NetResponseBodyConverter survives.
        ex = when (t) {
            is ApiException -> {
                t
            }
            is HttpException -> {
                // Only 403 and 504 get their own messages. Any other HTTP status, for example 500,
                // gets the generic service message under code 1003.
                val result: String = when (t.code()) {
                    403 -> R.string.net_error_server_block.resString()
                    504 -> R.string.net_error_server_time_out.resString()
                    else -> R.string.net_error_service.resString()
                }
                ApiException(1003, result)
            }
            is JSONException, is ParseException -> {
                ApiException(1001, R.string.net_error_parse.resString())
            }

            is ConnectException, -> {
                ApiException(1002, R.string.net_error_conn.resString())
            }

            is SSLHandshakeException, -> {
                ApiException(1005, R.string.net_error_ssl.resString())
            }
            is UnknownHostException, is ConnectTimeoutException, is SocketTimeoutException, -> {
                ApiException(1006, R.string.net_error_server_time_out.resString())
            }
            else -> {
                // In debug builds an unrecognized throwable is rethrown, so it surfaces instead of
                // being converted. In release builds it becomes code 1000 with the generic
                // message.
                if (CoreApp.isDebug) {
                    throw t
                } else {
                    if (CoreApp.isDebug) {
                        ApiException(1000, "1000" + t.message + " ")
                    } else {
                        ApiException(1000, R.string.net_error_service.resString())
                    }
                }
            }
        }
        // Runs for every mapped case, including pass-through ApiExceptions; the filtering happens
        // inside recordException.
        recordException(t)
        return ex
    }

    /**
     * Any code above 100 counts, so both the 1000–1006 codes here and server codes such as 10021
     * are true; 0 or 100 are false.
     */
    fun isNetWorkException(errorCode: Int): Boolean {
        return errorCode > 100
    }

    fun recordException(throwable : Throwable,model: Any? = null) {
        // Nothing is reported in debug builds.
        if (!CoreApp.isDebug) {
            if (throwable is ApiException) {
                if (throwable.code == ErrorConstant.ERROR_FREE_NOT_HAVE_COUNT
                    ||throwable.code == ErrorConstant.ERROR_USE_UP
                    ||throwable.code == ErrorConstant.ERROR_DIAMOND_INSUFFICIENT
                ) {
                    return
                }
            }

            try {
                // The original becomes the cause, so the report keeps its stack trace while the
                // message adds the device id and the optional model.
                val exception = Throwable("uuid:${DeviceUtil.getDeviceId()} $model", throwable)
                // Any throwable from building or sending the report is caught and dropped, so
                // reporting does not change what handle returns.
                FirebaseCrashlytics.getInstance().recordException(exception)
            } catch (ex: Throwable) {
            }
        }
    }
}
