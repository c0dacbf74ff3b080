/*
 * Feature ids that the router matches only inside a feature type's branch. Values can repeat, as
 * both TEXT_TO_IMAGE_DEFAULT and AI_VIDEO_DEFAULT use 0.
 */
package com.ellerix.chatart.ui.router

enum class FeatureId(val id: Int) {
    TEXT_TO_IMAGE_DEFAULT(0),
    TEXT_TO_IMAGE_STYLE(1),
    NOVEL_WRITING(11),
    THESIS_WRITING(42),
    UNIVERSAL_TRANSLATOR(26),

    FORTUNE_TELLING(17),
    RESUME_ASSISTANT(18),
    NANO_BANANA(19),
    SPRING_FESTIVAL(21),

    STORY_CREATION_DEFAULT(838),
    AI_VIDEO_DEFAULT(0),

    AI_VIDEO_CHEST_SHAKE(2123),
}
