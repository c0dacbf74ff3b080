/*
 * Integer feature types that ActivityRouteManage.start compares with an item's featureType. Any
 * unlisted value falls through to its default chat route.
 */
package com.ellerix.chatart.ui.router

enum class FeatureType(val type: Int) {
    VIP_PURCHASE(0),
    TEXT_TO_IMAGE(1),
    ASSISTANT(3),

    /*剧情软件创建*/
    STORY_CREATION(4),
    AI_SEARCH(7),
    VIDEO_SUMMARY(8),
    WEB_CHAT(9),
    PDF_CHAT(10),

    AI_FILTER(15),
    SPECIAL_ASSISTANT(20),
    AI_VIDEO(30),
    AI_IMAGE_TO_VIDEO(35),
    FESTIVAL_SCOPE(40),
}
