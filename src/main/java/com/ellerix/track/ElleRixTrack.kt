/*
 * Configures and starts a source-info lookup. Settings live in companion fields, so every setter
 * writes process-wide state shared by all instances, and each setter returns this so calls chain
 * after create. getSourceInfo needs setHost and setProduct called first; it then builds a new
 * ElleRixTrackClient, passes the optional OkHttpClient, and hands it host, productKey and the
 * chosen priority.
 */
package com.ellerix.track

import android.content.Context
import com.ellerix.track.bean.SourceInfoBean
import com.ellerix.track.track.ElleRixTrackClient
import okhttp3.OkHttpClient

class ElleRixTrack private constructor(private val context: Context) {
    companion object {
        /** 是否开启调试 */
        internal var enableDebug = false

        /** 可以自己传OkHttpClient进来 */
        internal var okHttpClient: OkHttpClient? = null

        /** 请求的host */
        internal var host: String = ""

        /** productKey */
        internal var productKey = ""

        /** 优先级 */
        internal var priorityReq: Priority = Priority.ELLERIX

        /** 请求的timeout */
        internal var timeOut: Long = 3000

        /**
         * The only way to obtain an instance; each call gives a new object, but all of them read
         * and write the same companion settings.
         */
        fun create(context: Context): ElleRixTrack = ElleRixTrack(context)
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ResponseCode {
        companion object {
            var OK = 0 //成功
            var REPORTED = 1 //已上报
            var FAILURE = -1 //失败
            var INFO = 2
            var RESULT = 3
        }

    }

    /**
     * Passed unchanged to ElleRixTrackClient.getSourceInfo; the default is ELLERIX.
     */
    enum class Priority {
        GOOGLE_PLAY, ELLERIX,
    }

    /**
     * 是否开启调试
     * @param enable Boolean
     * @return ElleRixTrack
     */
    fun enableDebug(enable: Boolean = true): ElleRixTrack {
        enableDebug = enable
        return this
    }

    /**
     * 传入OkHttpClient
     * @param client OkHttpClient
     * @return ElleRixTrack
     */
    fun setOkHttpClient(client: OkHttpClient): ElleRixTrack {
        okHttpClient = client
        return this
    }

    /**
     * 请求的host
     * @param reqHost String
     * @return ElleRixTrack
     */
    fun setHost(reqHost: String): ElleRixTrack {
        host = reqHost
        return this
    }

    /**
     * 产品
     * @param reqProductKey String
     * @return ElleRixTrack
     */
    fun setProduct(reqProductKey: String): ElleRixTrack {
        productKey = reqProductKey
        return this
    }

    /**
     * source来源优先级
     * @param reqPriority Priority
     * @return ElleRixTrack
     */
    fun setPriority(reqPriority: Priority): ElleRixTrack {
        priorityReq = reqPriority
        return this
    }

    /**
     * 超时时间
     * @param reqTimeOut Long
     * @return ElleRixTrack
     */
    fun setTimeOut(reqTimeOut: Long): ElleRixTrack {
        timeOut = reqTimeOut
        return this
    }


    suspend fun getSourceInfo(): SourceInfoBean? {
        // Checks run in order, so an empty host throws before productKey is looked at; both start
        // empty, so skipping either setter always throws.
        return if (host.isEmpty()) {
            throw Exception("需要初始化host")
        } else if (productKey.isEmpty()) {
            throw Exception("需要初始化productKey")
        } else {
            // A fresh client is built on every call, so nothing carries over between calls except
            // the companion settings.
            val client = ElleRixTrackClient(context)
            // Skipped when setOkHttpClient was never called.
            okHttpClient?.let {
                client.setOkHttpClient(it)
            }
            client.getSourceInfo(host, productKey, priorityReq)
        }
    }
}
