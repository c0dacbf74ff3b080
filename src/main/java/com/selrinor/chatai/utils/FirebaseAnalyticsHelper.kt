/*
 * Sends app analytics to Firebase Analytics. Most entry points end in logEvent(event, eventKey),
 * which logs one named event with a single "Action" parameter. The Firebase instance is created
 * lazily from App.appCxt on the first call. The detail and creation helpers turn numeric codes
 * into labels and drop unknown codes. The style helper maps bracketed tags to labels and falls
 * back to "Default".
 */
package com.selrinor.chatai.utils

import com.selrinor.chatai.App
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.entity.AnalyticsReport
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder

object FirebaseAnalyticsHelper {
    /**
     * Built on the first logging call, so App.appCxt must be set before any event is sent.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(App.appCxt)
    }

    /**
     * This is a member extension, so callers need the helper in scope, for example
     * with(FirebaseAnalyticsHelper). It forwards the report's event and eventKey.
     */
    fun AnalyticsReport.logEvent() {
        logEvent(event, eventKey)
    }

    /**
     * The Analytics entry's eventKey becomes the "Action" value.
     */
    fun logEvent(name: String, event: AnalyticsEvent.Analytics) {
        logEvent(name, event.eventKey)
    }

    /**
     * Logs the event named event with one parameter, "Action" = eventKey. For example, ("ai_art",
     * "Macro") logs ai_art with Action=Macro.
     */
    fun logEvent(event: String, eventKey: String) {
        firebaseAnalytics.logEvent(event) {
            param("Action", eventKey)
        }
    }
    /**
     * Passes the caller's builder through unchanged, so no "Action" parameter is added here.
     */
    fun logEvent(name: String, block: ParametersBuilder.() -> Unit) {
        firebaseAnalytics.logEvent(name, block)
    }

    /**
     * Codes 1 to 8 map to labels. Any other code leaves detail empty, and the return below logs
     * nothing.
     */
    private fun sendDrawDetailLogEvent(type: Int) {
        var detail = ""
        when (type) {
            1 -> {
                detail = "Macro"
            }
            2 -> {
                detail = "Film_lighting"
            }
            3 -> {
                detail = "Unreal_Rendering_Engine"
            }
            4 -> {
                detail = "Bright_colors"
            }
            5 -> {
                detail = "Film_grain"
            }
            6 -> {
                detail = "Backlight"
            }
            7 -> {
                detail = "Cinema_4D_rendering_engine"
            }
            8 -> {
                detail = "Distant_view"
            }
        }
        if (detail.isEmpty()) {
            return
        }
        // Type 3, for example, logs ai_art with Action=Unreal_Rendering_Engine.
        logEvent("ai_art", detail)
    }

    /**
     * Codes without an entry, such as 1, 3 or 13, leave event_type null and send nothing. Mapped
     * codes log ai_create.
     */
    fun createDetailEvent(type: Int){
        var event_type: AnalyticsEvent.Analytics? = null
        when (type){
            2 -> event_type = AnalyticsEvent.Analytics.chat_script
            5 -> event_type = AnalyticsEvent.Analytics.xhs_polish
            7 -> event_type = AnalyticsEvent.Analytics.article
            8 -> event_type = AnalyticsEvent.Analytics.article_polish
            9 -> event_type = AnalyticsEvent.Analytics.article_outline
            10 -> event_type = AnalyticsEvent.Analytics.summary
            11 -> event_type = AnalyticsEvent.Analytics.novel
            12 -> event_type = AnalyticsEvent.Analytics.poem
            14 -> event_type = AnalyticsEvent.Analytics.daily_report
            15 -> event_type = AnalyticsEvent.Analytics.weekly_report
            16 -> event_type = AnalyticsEvent.Analytics.monthly_report
            17 -> event_type = AnalyticsEvent.Analytics.okr
            18 -> event_type = AnalyticsEvent.Analytics.minutes
            19 -> event_type = AnalyticsEvent.Analytics.email_reply
            21 -> event_type = AnalyticsEvent.Analytics.dream_analysis
            22 -> event_type = AnalyticsEvent.Analytics.ad_copy
            23 -> event_type = AnalyticsEvent.Analytics.video_script
            24 -> event_type = AnalyticsEvent.Analytics.problem_solving
            25 -> event_type = AnalyticsEvent.Analytics.work_report
            26 -> event_type = AnalyticsEvent.Analytics.translate
            28 -> event_type = AnalyticsEvent.Analytics.marketing_copy
            29 -> event_type = AnalyticsEvent.Analytics.official_account_copywriting
            33 -> event_type = AnalyticsEvent.Analytics.post
            34 -> event_type = AnalyticsEvent.Analytics.personal_signature
            35 -> event_type = AnalyticsEvent.Analytics.comment_writing
            36 -> event_type = AnalyticsEvent.Analytics.travel_guide
            37 -> event_type = AnalyticsEvent.Analytics.recipe
            38 -> event_type = AnalyticsEvent.Analytics.naming_for_children
            39 -> event_type = AnalyticsEvent.Analytics.horoscope_fortune
            40 -> event_type = AnalyticsEvent.Analytics.love_tips
        }
        if (event_type == null){
            return
        }
        logEvent("ai_create", event_type)
    }

    /**
     * Expects comma-separated codes such as "1,3,8", and each valid code sends its own ai_art
     * event.
     */
    fun drawDetailLogEvent(details: String) {
        val split = details.split(",")
        split.forEach {
            // A token that fails toInt() is skipped without stopping the rest. This includes " 3"
            // with a space, or the single "" that an empty details string splits into.
            runCatching {
                //如果这里解析报错就弃掉
                sendDrawDetailLogEvent(it.toInt())
            }
        }
    }

    /**
     * Matching is exact, so it is case-sensitive and includes the angle brackets. "<anime>" gives
     * Anime, while "<Anime>" falls through to Default.
     */
    fun drawStyleLogEvent(type: String) {
        var style = ""
        when (type) {
            "<portrait>" -> {
                style = "Portrait"
            }
            "<oil painting>" -> {
                style = "Oil_painting"
            }
            "<sketch>" -> {
                style = "Sketch"
            }
            "<photography>" -> {
                style = "Photography"
            }
            "<watercolor>" -> {
                style = "Watercolour"
            }
            "<anime>" -> {
                style = "Anime"
            }
            "<chinese painting>" -> {
                style = "Chinese_painting"
            }
            "<flat illustration>" -> {
                style = "Flat_illustration"
            }
            "<3d cartoon>" -> {
                style = "3D_cartoon"
            }
        }
        // Unlike unknown detail codes, an unrecognised style is still logged, as "Default".
        if (style.isEmpty()) {
            style = "Default"
        }
        logEvent("ai_art", style)
    }
}
