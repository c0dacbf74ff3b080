/*
 * Sends drawing-screen analytics through FirebaseAnalyticsHelper.logEvent, so the helper's debug
 * check applies. Each public extension resolves an Int to a key by enum lookup, falls back to a
 * prefixed number, and sets the key as the "Action" param. Style and banner picks go to ai_art.
 * Generate-style picks go to ai_art_style with a label. Detail picks go to ai_art_description,
 * with one event per piece.
 */
package com.ellerix.chatart.utils.firebase

import com.google.firebase.analytics.ktx.ParametersBuilder

private const val AI_ART_STYLE = "ai_art_style"
private const val AI_ART = "ai_art"
private const val AI_ART_CASE = "ai_art_case"
private const val AI_ART_DESCRIPTION = "ai_art_description"

/**
 * Puts the lowercase "label" key, unlike the helper's "Label".
 */
private fun drawDetailParams(builder: ParametersBuilder, action: String, label: String) {
    builder.param("Action", action)
    builder.param("label", label)
}

private fun logDrawStyleParams(action: String, builder: ParametersBuilder) {
    builder.param("Action", action)
}


private fun drawGenerateStyleParams(builder: ParametersBuilder, action: String, label: String) {
    builder.param("Action", action)
    builder.param("label", label)
}

fun FirebaseAnalyticsHelper.drawDetailEvent(type: Int, details: String?) {
    details ?: return
    val drawGenerateStyleKey = getDrawGenerateStyleKey(type)
    // Splitting "a,,b" yields "a", "", "b". The empty piece is skipped, so two events go out, each
    // with the same Action and one piece as label.
    details.split(",").forEach { description ->
        if (description.isNotEmpty()) {
            logEvent(AI_ART_DESCRIPTION) {
                drawDetailParams(this, drawGenerateStyleKey, description)
            }
        }
    }
}

fun FirebaseAnalyticsHelper.drawGenerateStyleEvent(type: Int, label: String?) {
    label ?: return
    // Spaces become underscores, so "Oil Painting" is sent as "Oil_Painting". A null label sends
    // nothing.
    val realStyle = label.replace(" ", "_")
    val drawGenerateStyleKey = getDrawGenerateStyleKey(type)
    logEvent(AI_ART_STYLE) {
        drawGenerateStyleParams(this, drawGenerateStyleKey, realStyle)
    }
}

/**
 * Sends the DrawStyleType name whose type value is type, or "art_<type>" when no entry matches.
 */
fun FirebaseAnalyticsHelper.logDrawStyleEvent(type: Int) {
    val styleKey = getStyleKey(type)
    logEvent(AI_ART) {
        logDrawStyleParams(styleKey, this)
    }
}

private fun logDrawBannerParams(action: String, builder: ParametersBuilder) {
    builder.param("Action", action)
}

fun FirebaseAnalyticsHelper.logDrawBannerEvent(type: Int) {
    val bannerKey = getBannerKey(type)
    logEvent(AI_ART) {
        logDrawBannerParams(bannerKey, this)
    }
}

private fun getBannerKey(style: Int = 0): String {
    // Matches the ordinal, since the enum keeps no type value: 0 gives halloween, 5 gives
    // recommend_scenery and 6 gives "recommend_6".
    return BannerDrawStyleType.entries.firstOrNull { style == it.ordinal }?.name ?: "recommend_$style"
}

/**
 * Matches the type value, so style 1 resolves to ai_art_Generate_Avatar and 9 to ai_art_Icon;
 * 0 falls back to "art_0".
 */
private fun getStyleKey(style: Int = 0): String {
    return DrawStyleType.entries.firstOrNull { style == it.type }?.name ?: "art_$style"
}

/**
 * Matches the type value, so style 7 resolves to NFT_Design and 8 to Material. Styles 10 and
 * above give "ai_art_case_<style>".
 */
private fun getDrawGenerateStyleKey(style: Int = 0): String {
    return DrawGenerateStyleType.entries.firstOrNull { style == it.type }?.name
        ?: "ai_art_case_$style"
}
