/*
 * Extension functions on FirebaseAnalyticsHelper that turn numeric drawing codes into readable
 * action names and log them as analytics events. Each of the three private lookups scans one enum
 * and falls back to a prefixed number when nothing matches. The public functions pick an event
 * name, resolve the action and pass a parameter builder to the helper's logEvent.
 */
package com.selrinor.chatai.utils.firebase

private val AI_ART_DESCRIPTION = "ai_art_description"               //图片描述
private val AI_ART_STYLE = "ai_art_style"                           //绘画风格
private val AI_ART = "ai_art"
private val AI_ART_CASE = "ai_art_case" //案例


/**
 * Matches by ordinal, so 3 gives recommend_virtual_character and 9 gives banner_9.
 */
private fun getBannerKey(key: Int = 0): String {
    for (value in BannerDrawStyleType.entries) {
        if (key == value.ordinal) {
            return value.name
        }
    }
    return "banner_${key}"
}

/**
 * Matches the type field rather than position, so 8 gives Material even though it is declared
 * before NFT_Design. An unknown code such as 12 gives ai_art_case_12.
 */
private fun getDrawGenerateStyleKey(key: Int = 0): String {
    for (value in DrawGenerateStyleType.entries) {
        if (key == value.type) {
            return value.name
        }
    }
    return "ai_art_case_${key}"
}

private fun getStyleKey(key: Int = 0): String {
    for (value in DrawStyleType.entries) {
        if (key == value.type) {
            return value.name
        }
    }
    return "art_${key}"
}

fun FirebaseAnalyticsHelper.drawDetailEvent(type: Int, details: String?) {
    // A null details string logs nothing.
    details ?: return
    val eventName = AI_ART_DESCRIPTION
    val action = getDrawGenerateStyleKey(type)
    // Each comma-separated piece is logged as its own event. Empty pieces, such as the gap in
    // "a,,b", are skipped, but spaces around pieces are kept.
    details.split(",").forEach {
        if (it.isNotEmpty()) {
            logEvent(eventName) {
                param("Action", action)
                param("label", it)
            }
        }
    }
}

fun FirebaseAnalyticsHelper.drawGenerateStyleEvent(type: Int, label: String?) {
    label ?: return
    // Spaces become underscores, so "Product Poster" is sent as Product_Poster.
    val tempLabel = label.replace(" ", "_")
    val eventName = AI_ART_CASE
    val action = getDrawGenerateStyleKey(type)
    logEvent(eventName) {
        param("Action", action)
        param("label", tempLabel)
    }
}

fun FirebaseAnalyticsHelper.logDrawBannerEvent(type: Int) {
    val eventName = AI_ART
    val action = getBannerKey(type)
    logEvent(eventName) {
        param("Action", action)
    }
}

fun FirebaseAnalyticsHelper.logDrawStyleEvent(type: Int) {
    val eventName = AI_ART_STYLE
    val action = getStyleKey(type)
    logEvent(eventName) {
        param("Action", action)
    }
}
