/*
 * Singleton wrapper around FirebaseAnalytics through which each event here is logged with an
 * Action parameter and, in some overloads, a Label. The FirebaseAnalytics instance is created
 * lazily from App.appCxt on first use, so that context must be set before any logging. The
 * overloads differ only in where the Action value comes from. createDetailEvent and
 * sendDrawDetailLogEvent map numeric codes to event keys or fixed strings and drop codes they do
 * not know.
 */
package com.selrinor.chatai.utils.firebase

import com.selrinor.chatai.App
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.entity.AnalyticsReport
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.logEvent

object FirebaseAnalyticsHelper {
    //用户打点
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(App.appCxt)
    }

    /**
     * Member extension, so callers need the helper in scope, for example inside
     * with(FirebaseAnalyticsHelper), to call report.logEvent(). It logs report.event with
     * report.eventKey as the Action.
     */
    fun AnalyticsReport.logEvent() {
        val report = this
        firebaseAnalytics.logEvent(report.event) {
            param("Action", report.eventKey)
        }
    }

    fun logEvent(name: String, event: AnalyticsEvent.Analytics, label: String = "") {
        firebaseAnalytics.logEvent(name) {
            param("Action", event.eventKey)
            // An empty label leaves out the Label parameter rather than sending an empty value.
            // The key is capitalised here, unlike the lowercase label used by DrawEvent's
            // functions, so the two arrive as separate parameters.
            if (label.isNotEmpty()) {
                param("Label", label)
            }
        }
    }

    /**
     * Same as the overload above, but takes the Action string directly instead of reading it from
     * an Analytics entry.
     */
    fun logEvent(event: String, eventKey: String, label: String = "") {
        firebaseAnalytics.logEvent(event) {
            param("Action", eventKey)
            if (label.isNotEmpty()) {
                param("Label", label)
            }
        }
    }

    /**
     * Lets callers build any parameter set. DrawEvent's extension functions log through this
     * overload.
     */
    fun logEvent(name: String, block: ParametersBuilder.() -> Unit) {
        firebaseAnalytics.logEvent(name, block)
    }

    /**
     * 创建类型内页的打点
     */
    fun createDetailEvent(type: Int, label: String = "") {
        // Codes without a branch, such as 1 or 30, leave event null, and nothing is logged. Known
        // codes are logged under the ai_create event with the optional label.
        val event = when (type) {
            5 -> AnalyticsEvent.Analytics.xhs_polish
            2 -> AnalyticsEvent.Analytics.chat_script
            //要点总结
            10 -> AnalyticsEvent.Analytics.summary
            //小说写作助手
            11 -> AnalyticsEvent.Analytics.novel_writing
            //古诗创作
            12 -> AnalyticsEvent.Analytics.poem
            //多功能翻译
            26 -> AnalyticsEvent.Analytics.translate
            31 -> AnalyticsEvent.Analytics.article_polish
            33 -> AnalyticsEvent.Analytics.post
            34 -> AnalyticsEvent.Analytics.personal_signature
            14 -> AnalyticsEvent.Analytics.daily_report
            15 -> AnalyticsEvent.Analytics.weekly_report
            16 -> AnalyticsEvent.Analytics.monthly_report
            17 -> AnalyticsEvent.Analytics.okr
            18 -> AnalyticsEvent.Analytics.minutes
            19 -> AnalyticsEvent.Analytics.email_reply
            //周公解梦
            21 -> AnalyticsEvent.Analytics.dream_analysis
            23 -> AnalyticsEvent.Analytics.video_script
            //营销文案
            28 -> AnalyticsEvent.Analytics.marketing_copy
            29 -> AnalyticsEvent.Analytics.official_account_copywriting
            //解决问题
            24 -> AnalyticsEvent.Analytics.problem_solving
            //多用途报告
            25 -> AnalyticsEvent.Analytics.work_report
            //大纲
            32 -> AnalyticsEvent.Analytics.article_outline
            //评论撰写
            35 -> AnalyticsEvent.Analytics.comment_writing
            //旅行指南
            36 -> AnalyticsEvent.Analytics.travel_guide
            //食谱
            37 -> AnalyticsEvent.Analytics.recipe
            //儿童起名
            38 -> AnalyticsEvent.Analytics.naming_for_children
            //星座占卜
            39 -> AnalyticsEvent.Analytics.horoscope_fortune
            //爱情密码
            40 -> AnalyticsEvent.Analytics.love_tips

            41 -> AnalyticsEvent.Analytics.article
            22 -> AnalyticsEvent.Analytics.ad_copy
            else -> null
        }
        event?.run { logEvent("ai_create", event, label) }
    }

    private fun sendDrawDetailLogEvent(value: Int) {
        // Codes 1 to 8 map to detail names logged under ai_art. Any other code returns early
        // without logging.
        val name = when (value) {
            1 -> "Macro"                            //微距
            2 -> "Film_lighting"                    //电影光
            3 -> "Unreal_Rendering_Engine"          //虚幻渲染引擎
            4 -> "Bright_colors"                    //明亮的色彩
            5 -> "Film_grain"                       //电影颗粒
            6 -> "Backlight"                        //背光
            7 -> "Cinema_4D_rendering_engine"       //Cinema 4D 渲染引擎
            8 -> "Distant_view"                     //远景
            else -> ""
        }
        if (name.isEmpty()) return
        logEvent("ai_art", name)
    }

    fun drawDetailLogEvent(details: String) {
        // Each comma piece is parsed as an integer, and runCatching swallows any failure. So "1,
        // 2" logs Macro but drops " 2" because of its leading space, and non-numeric pieces are
        // skipped.
        details.split(",").forEach { value ->
            runCatching {
                val key = value.toInt()
                sendDrawDetailLogEvent(key)
            }
        }
    }

    fun drawNextLogEvent() {
        // Logs ai_art with Next as the Action and no Label.
        logEvent("ai_art", "Next")
    }

    fun drawNumberLogEvent(number: Int) {
        // Only 1 to 4 have names. There is no early return, so any other count still logs ai_art
        // with an empty Action.
        val data = when (number) {
            1 -> "image_number_one"
            2 -> "image_number_two"
            3 -> "image_number_three"
            4 -> "image_number_four"
            else -> ""
        }
        logEvent("ai_art", data)
    }
}
