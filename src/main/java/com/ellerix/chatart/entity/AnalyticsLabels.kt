/*
 * Holds label strings as compile-time constants on a singleton object, each inlined where it is
 * used.
 */
package com.ellerix.chatart.entity

object AnalyticsLabels {

    const val label_voice_chat = "voice_chat"


    const val input_box = "input_box"

    /**
     * ai_search_engine and live_chat have the same values as constants in AnalyticsEvent, so one
     * string can serve as both an event and a label.
     */
    const val ai_search_engine = "ai_search_engine"
    const val live_chat = "live_chat"

    const val GPT_4o = "GPT-4o"
    const val Art = "Art"
    const val Voice = "Voice"

    //解题标签 学术问答
    const val academic_qa="academic_qa"

    //图片识别
    const val image_recognition="image_recognition"

    //AI 创作
    const val article_writing="article_writing"

    //创作outline
    const val outline_create="outline_create"

    //算命
    const val horoscope="horoscope"

    //万能翻译
    const val universal_translator="universal_translator"

    //热门功能
    const val hot_features="hot_features"

    const val photo = "photo"

    //学习更多
    const val learn_more = "learn_more"
}
