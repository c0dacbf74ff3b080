/*
 * Fixed catalogue of chat analytics entries, each pairing an event name with an action and an
 * optional label that the logEvent extension sends.
 */
package com.ellerix.chatart.entity.ga

// 聊天相关的统计事件
enum class ChatEventAnalytics(val event:String, val action: String, val label:String = "") {
    action_fail("action_fail", "chat_art_fail"),
    pic_card("ai_chat","pic_card"),
    edit_card("ai_chat", "edit_card"),
    message_edit_pic("ai_chat", "edit_pic"),
    dialogue_picture("dialogue_picture", "fun_chat_img"),

    sku_card_card_chat("sku_card", "card_chat"),
    sku_card_card_image("sku_card", "card_image"),
    sku_card_card_filter("sku_card", "card_filter"),
    sku_card_card_video("sku_card", "card_video")
}
