/*
 * Maps three novel tag choices to GaEvent values that share the ai_create event name and differ
 * only in the tag string.
 */
package com.ellerix.chatart.entity.ga

enum class NovelGaEvent(val event: GaEvent) {
    novel_tag_romance(GaEvent("ai_create", "novel_tag_romance", tips = "")),
    novel_tag_fantasy(GaEvent("ai_create", "novel_tag_fantasy", tips = "")),
    novel_tag_adventure(GaEvent("ai_create", "novel_tag_adventure", tips = "")),
}
