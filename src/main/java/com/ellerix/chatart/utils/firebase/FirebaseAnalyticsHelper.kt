/*
 * Gathers the app's Firebase Analytics calls in one singleton. Every send funnels into one of two
 * core logEvent overloads, which return early in debug builds. The other overloads and helpers
 * only fill a ParametersBuilder: most put a key in "Action" and add "Label" when it is non-empty.
 * The Int-coded helpers first map a number to a key.
 */
package com.ellerix.chatart.utils.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.entity.AnalyticsEvent.Analytics
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.core.ext.logd

object FirebaseAnalyticsHelper {

    private val firebaseAnalytics: FirebaseAnalytics
    /**
     * Copied once at object init. When it is true, both core logEvent overloads drop every event.
     */
    private val isDebug = ChatArtApp.isDebug

    /**
     * Runs on first access to the object, so Firebase must already be initialised by then.
     */
    init {
        firebaseAnalytics = Firebase.analytics
    }

    /**
     * Only the listed type codes send; others, such as 1 or 3, do nothing. A match sends
     * my_assiatant with the entry's eventKey as Action, plus the label when it is non-empty.
     */
    fun createDetailEvent(type: Int, label: String = "") {
        when (type) {
            2 -> Analytics.chat_script
            5 -> Analytics.xhs_polish
            10 -> Analytics.summary
            11 -> Analytics.novel_writing
            12 -> Analytics.poem
            14 -> Analytics.daily_report
            15 -> Analytics.weekly_report
            16 -> Analytics.monthly_report
            17 -> Analytics.okr
            18 -> Analytics.minutes
            19 -> Analytics.email_reply
            21 -> Analytics.dream_analysis
            22 -> Analytics.ad_copy
            23 -> Analytics.video_script
            24 -> Analytics.problem_solving
            25 -> Analytics.work_report
            26 -> Analytics.translate
            28 -> Analytics.marketing_copy
            29 -> Analytics.official_account_copywriting
            31 -> Analytics.article_polish
            32 -> Analytics.article_outline
            33 -> Analytics.post
            34 -> Analytics.personal_signature
            35 -> Analytics.comment_writing
            36 -> Analytics.travel_guide
            37 -> Analytics.recipe
            38 -> Analytics.naming_for_children
            39 -> Analytics.horoscope_fortune
            40 -> Analytics.love_tips
            41 -> Analytics.article
            42 -> Analytics.dissertation_writing
            43 -> Analytics.movie_reviews
            else -> null
        }?.let {
            logd("${it.eventKey} ${it.eventValue}", "createDetailEvent")
            logEvent(
                name = "my_assiatant",
                event = it,
                label = label
            )
        }
    }

    private fun logActionParams(action: String, builder: ParametersBuilder) {
        builder.param("Action", action)
    }

    private fun logAnalyticsParams(
        analytics: Analytics,
        label: String = "",
        builder: ParametersBuilder
    ) {
        builder.param("Action", analytics.eventKey)
        if (label.isNotEmpty()) builder.param("Label", label)
    }

    /**
     * Each comma-separated piece is parsed on its own. runCatching swallows the
     * NumberFormatException from a piece like "x" or " 2", so the rest still send.
     */
    fun drawDetailLogEvent(details: String) {
        details.split(",").forEach {
            runCatching {
                sendDrawDetailLogEvent(it.toInt())
            }
        }
    }

    private fun sendDrawDetailLogEvent(number: Int) {
        // Codes outside 1–8 map to an empty key, which the takeIf below turns into no event.
        val key = when (number) {
            1 -> "Macro"
            2 -> "Film_lighting"
            3 -> "Unreal_Rendering_Engine"
            4 -> "Bright_colors"
            5 -> "Film_grain"
            6 -> "Backlight"
            7 -> "Cinema_4D_rendering_engine"
            8 -> "Distant_view"
            else -> ""
        }
        key.takeIf { it.isNotEmpty() }?.let {
            logEvent("ai_art", it)
        }
    }

    fun drawNextLogEvent(label: String) {
        logEvent("ai_art", "Next", label)
    }

    fun drawNumberLogEvent(number: Int) {
        logEvent(
            "ai_art", when (number) {
                1 -> "image_number_one"
                2 -> "image_number_two"
                3 -> "image_number_three"
                4 -> "image_number_four"
                else -> ""
            }
        )
    }

    /**
     * Core sender for a prebuilt Bundle; it is skipped entirely in debug.
     */
    fun logEvent(name: String, bundle: Bundle) {
        if (isDebug) return
        firebaseAnalytics.logEvent(name, bundle)
    }

    /**
     * 设置用户标识
     */
    fun setUserId(userId: String?) {
        // A null or empty id makes no call, leaving the previously set user id in place.
        if (!userId.isNullOrEmpty()) {
            firebaseAnalytics.setUserId(userId)
        }
    }

    fun logEvent(name: String, block: ParametersBuilder.() -> Unit) {
        if (isDebug) return
        // The block must run before bundle is read, so the params it adds end up in the logged
        // Bundle.
        ParametersBuilder().apply {
            block()
            firebaseAnalytics.logEvent(name, bundle)
        }
    }

    /**
     * Each map entry goes out as one param of the event.
     */
    fun logEvent(name: String, params: Map<String, String>) = logEvent(name) {
        params.forEach { (key, value) -> param(key, value) }
    }

    /**
     * The member extension AnalyticsReport.logEvent() below compiles to the same JVM signature, so
     * this overload needs its own JVM name.
     */
    @JvmName("logReport")
    fun logEvent(report: AnalyticsReport) = report.logEvent()

    fun AnalyticsReport.logEvent() {
        val eventKey = eventKey
        // Sends the report's event name with its eventKey as the Action param.
        FirebaseAnalyticsHelper.logEvent(event) { logActionParams(eventKey, this) }
    }

    /**
     *
     * @param event String 事件名
     * @param eventKey String 事件Key
     * @param label String 事件补充标签
     * @param useTime Long  使用时间
     */
    fun logEvent(
        event: String,
        eventKey: String,
        label: String = "",
        useTime: Long = 0
    ) = logEvent(event) {
        param("Action", eventKey)
        if (label.isNotEmpty()) param("Label", label)
        // Zero means no time was given, so useTime is left out; any other value goes as a Long
        // param.
        if (useTime != 0L) param("useTime", useTime)
    }

    /**
     * Sends the Analytics entry's eventKey as Action. Its eventValue is not sent;
     * createDetailEvent only writes it to the debug log.
     */
    fun logEvent(
        name: String,
        event: Analytics,
        label: String = "",
    ) = logEvent(name) { logAnalyticsParams(event, label, this) }
}
