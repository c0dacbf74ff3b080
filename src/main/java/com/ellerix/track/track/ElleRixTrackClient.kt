/*
 * Resolves where an app install came from, as a SourceInfoBean, by querying the install referrer
 * through GAClient and a web endpoint over OkHttp, then caching the first usable answer in the
 * default SharedPreferences. getSourceInfo is the entry point: it serves the cached answer when
 * one exists, otherwise checks a persisted attempt counter and hands off to processSourcePid.
 * processSourcePid runs getGaSource and getWebSourcePid side by side under the configured timeout
 * and keeps the result favoured by the given priority. The debug flag and timeout are copied once
 * at construction from ElleRixTrack.
 */
package com.ellerix.track.track

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.preference.PreferenceManager
import com.alibaba.fastjson.JSON
import com.ellerix.track.ElleRixTrack
import com.ellerix.track.bean.GaSourceBean
import com.ellerix.track.bean.SourceInfoBean
import com.ellerix.track.bean.TrackDataBean
import com.ellerix.track.ga.GAClient
import com.ellerix.track.utils.IPUtils
import java.io.Serializable
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Holds the Android context used for preferences, screen metrics and the GA client, plus an OkHttp
 * client that may be injected or created on first use.
 */
class ElleRixTrackClient constructor(
    val context: Context,
) {
    private val SOURCE_TOURISTS_CODE = "tourists_code"
    private val REQUEST_COUNT = "REQUEST_COUNT"
    private val MAX_REQUEST_COUNT = 2
    private val SOURCE_PID = "SourcePid"
    private val SOURCE_CUSTOM = "SourceCustom"
    /**
     * Debug logging switch, set once in init; log prints nothing while it is false.
     */
    private var enableDebug = false
    private var okHttpClient: OkHttpClient? = null
    private val googlePlay = "google-play"

    private var timeOut: Long = 0

    /**
     * Copies the global settings once, so changes made to ElleRixTrack after this client is built
     * do not reach it.
     */
    init {
        enableDebug = ElleRixTrack.enableDebug
        timeOut = ElleRixTrack.timeOut
    }

    /**
     * 累计次数，超过两次不请求
     */
    private fun saveRequestSourceCount(requestSourceCount: Int) {
        getDefaultSharedPreferencesEdit().putInt(REQUEST_COUNT, requestSourceCount).apply()
    }

    /**
     * 累计次数，超过两次不请求
     */
    private fun getRequestSourceCount(): Int {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(REQUEST_COUNT, 0)
    }

    @SuppressLint("CommitPrefEdits")
    private fun getDefaultSharedPreferencesEdit(): SharedPreferences.Editor {
        return PreferenceManager.getDefaultSharedPreferences(context).edit()
    }

    /**
     * Each value gets its own editor and apply, so the three keys are written as separate
     * asynchronous edits.
     */
    private fun saveSourceInfo(sourcePid: String, custom: String, touristsCode: String) {
        getDefaultSharedPreferencesEdit().putString(SOURCE_PID, sourcePid).apply()
        getDefaultSharedPreferencesEdit().putString(SOURCE_CUSTOM, custom).apply()
        getDefaultSharedPreferencesEdit().putString(SOURCE_TOURISTS_CODE, touristsCode).apply()
    }

    private fun getPreferencesSourcePid(): String {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SOURCE_PID, "")
            ?: ""
    }

    private fun getPreferencesSourceCustom(): String {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(SOURCE_CUSTOM, "")
            ?: ""
    }

    private fun getPreferencesTouristsCode(): String {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString(SOURCE_TOURISTS_CODE, "") ?: ""
    }


    /**
     * 获取来源信息
     */
    suspend fun getSourceInfo(
        host: String,
        productKey: String,
        priority: ElleRixTrack.Priority,
    ): SourceInfoBean? {
        // A stored non-empty custom value counts as a finished lookup, even when the stored pid or
        // tourists code is empty.
        val sourcePid = getPreferencesSourcePid()
        val sourceCustom = getPreferencesSourceCustom()
        val touristsCode = getPreferencesTouristsCode()
        if (sourceCustom.isNotEmpty()) {
            log("本地来源数据 SourcePid：${sourcePid}")
            log("本地来源数据 Custom：${sourceCustom}")
            log("本地来源数据 TouristsCode：${touristsCode}")
            return SourceInfoBean(sourcePid, sourceCustom, productKey, touristsCode)
        }

        // The counter survives restarts because it lives in preferences; with stored counts 0, 1
        // and 2 a lookup is made, and from 3 on the method returns null without any network work.
        val requestSourceCount = getRequestSourceCount()

        if (requestSourceCount > MAX_REQUEST_COUNT) {
            return null
        }

        // 增加网络请求
        val trackSource = processSourcePid(host, productKey, priority)

        // 更新请求次数
        saveRequestSourceCount(requestSourceCount + 1)

        log("getSourceInfo  $trackSource")

        // 有返回值做本地存储
        if (trackSource != null && trackSource.custom.isNotEmpty()) {
            log("saveSourceInfo ")
            saveSourceInfo(
                trackSource.sourcePid,
                trackSource.custom,
                trackSource.touristsCode ?: ""
            )
        }

        return trackSource
    }

    private suspend fun processSourcePid(
        host: String,
        productKey: String,
        priority: ElleRixTrack.Priority,
    ): SourceInfoBean? {
        val startTime = System.currentTimeMillis()
        // Both lookups start at once; the one chosen by priority is awaited first.
        val prioritySource = runBlocking {

            val deferredGaSource = async {
                // withTimeoutOrNull yields null when timeOut elapses; with a timeOut of 0 or less
                // it yields null at once.
                withTimeoutOrNull(timeOut) {
                    getGaSource(productKey).apply {
                        log("gaSource $this")
                    }
                }
            }
            val deferred = async {
                try {
                    withTimeoutOrNull(timeOut) {
                        return@withTimeoutOrNull getWebSourcePid(host, productKey)
                    }
                } catch (e: Exception) {
                    log("getWebSourcePid Exception: ${e.message}")
                    null
                }
            }
            val trackSource =
                if (ElleRixTrack.Priority.GOOGLE_PLAY == priority) deferredGaSource.await() else deferred.await()
            // The other lookup is the fallback, used only when the preferred one yields null or an
            // empty custom.
            val other =
                if (ElleRixTrack.Priority.GOOGLE_PLAY == priority) deferred else deferredGaSource
            log("prioritySource 1 ${trackSource?.custom}")

            // Example: with GOOGLE_PLAY priority and a GA result whose custom is empty, the web
            // lookup is awaited and its result is returned whatever it holds.
            if (!trackSource?.custom.isNullOrEmpty()) {
                other.cancel()
                log("prioritySource $trackSource")
                return@runBlocking trackSource
            }
            return@runBlocking other.await()
        }
        log("processSourcePid time ${System.currentTimeMillis() - startTime}")
        return prioritySource

    }

    /**
     * gaId 获取来源
     */
    internal suspend fun getGaSource(pid: String): SourceInfoBean? {
        log("---------ga start----------")
        // Turns GAClient's callback into a suspend result: data arrives on a RESULT code, and a
        // thrown error is passed on as the value instead of being rethrown; the isCompleted checks
        // keep the coroutine from being resumed twice.
        val body = suspendCancellableCoroutine<Serializable> { coroutine ->
            try {
                GAClient(context, this.enableDebug) { code, data ->
                    if (!coroutine.isCompleted && code == ElleRixTrack.ResponseCode.RESULT) {
                        log("---------ga code: $code")
                        log("---------ga msg: $data")
                        coroutine.resume(data)
                    }
                }.reportGA()
            } catch (throwable: Throwable) { // 只要请求有异常就处理不往上抛
                if (!coroutine.isCompleted) {
                    coroutine.resume(throwable)
                }
            }
        }
        // A failure value ends the GA lookup with null rather than an error.
        if (body is Exception) {
            log("---------ga Exception: ${body.message}")
            return null
        }
        (body as? String)?.let {
            if (it.isNotEmpty()) {
                try {
                    val gaSourceBean = JSON.parseObject(it, GaSourceBean::class.java)
                        ?: return null
                    // Any utm_source starting with google, such as google-play, is rewritten to
                    // google_play before it is used as the custom value.
                    if (gaSourceBean.utm_source.startsWith("google")) {
                        gaSourceBean.utm_source = "google_play"
                    }
                    val sourceInfoBean =
                        SourceInfoBean("", gaSourceBean.utm_source, pid, "")
                    log("---------parseObject success----------")
                    return sourceInfoBean
                } catch (t: Throwable) {
                    t.localizedMessage?.let { message -> log(message) }
                }
            }
        }

        log("---------ga end----------")
        return null
    }

    /**
     * url 网络请求
     */
    internal fun getWebSourcePid(host: String, productKey: String): SourceInfoBean? {
        log("------------------getWebSourcePid-------")
        initOkHttpClient()
        // Trailing slashes are trimmed so the path joins with exactly one slash.
        val hostUrl = if (host.endsWith("/")) host.trimEnd('/') else host
        val pixelRatio = IPUtils.removeZol(context)
        // The timezone offset uses integer hours: a raw offset of 19800000 ms (UTC+5:30) divided
        // by 3600000 gives 5.
        val url =
            "$hostUrl/app/v2/get_info?pid=${productKey}" + "&pixel_ratio=$pixelRatio" + "&screen_resolution=${
                IPUtils.getScreenResolution(
                    context
                )
            }" + "&timezone_offset=" + TimeZone.getDefault().rawOffset / (60 * 60 * 1000)

        val request = Request.Builder()
            .header("content-type", "application/json;charset=utf-8")
            .url(url)
            .build()
        log("上报完整请求:$url")
        val call = okHttpClient!!.newCall(request)
        log("------------------start response-------")
        // execute blocks the calling thread until the response arrives; a missing body becomes an
        // empty string.
        val string: String = call.execute().body?.string() ?: ""
        if (string.isNotEmpty()) {
            log("------------------get string-------")
            log("------来源数据：$string------")
            val dataBean: TrackDataBean? = try {
                log("------------------ parseObject-------")
                JSON.parseObject(string, TrackDataBean::class.java)
            } catch (e: Throwable) {
                log("------------------ parseObject-exception------")
                e.printStackTrace()
                null
            }
            // A result comes back only for code 200 with a non-empty source_site; an empty body, a
            // parse failure or any other code all end in null.
            if (dataBean != null && dataBean.code == 200) {
                val data = dataBean.data
                val sourcePid = data.info.p_source
                val sourceSite = data.info.source_site
                val touristsCode = data.info.tourists_code
                if (sourceSite.isEmpty()) {
                    log("------------------ sourcePid isEmpty------")
                    return null
                }
                log("成功返回SourceInfoBean")
                return SourceInfoBean(sourcePid, sourceSite, productKey, touristsCode)
            }
        }
        return null
    }

    /**
     * Replaces the client for later web lookups; when it is never called, initOkHttpClient creates
     * a default client on first use.
     */
    fun setOkHttpClient(client: OkHttpClient) {
        this.okHttpClient = client
    }

    private fun initOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = OkHttpClient()
        }
    }

    internal fun log(message: String) {
        if (!enableDebug) {
            return
        }
        // Messages go out at error level under one fixed tag.
        Log.e("ElleRix_Track", message)
    }
}
