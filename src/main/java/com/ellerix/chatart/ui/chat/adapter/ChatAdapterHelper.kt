package com.ellerix.chatart.ui.chat.adapter

import com.ellerix.chatart.R

/**
 * Maps the negative view-type constants from ChatAdapterHelperKt to layout resources, so every
 * type the adapter emits needs a branch here. Each is a data-binding layout whose binding the
 * adapter draws; the bottom spacer row uses the question row with no question.
 */
object ChatAdapterHelper {
    fun getLayout(viewType: Int): Int {
        return when (viewType) {
            VIEW_HEADER_HI_HELP -> {
                R.layout.fragment_chat_item_hi_help
            }
            VIEW_HEADER_ANIMATE -> {
                R.layout.item_smart_question_layout
            }
            VIEW_HEADER_QUESTION -> {
                R.layout.item_smart_question_layout
            }
            VIEW_HEADER_LOAD_MORE -> {
                R.layout.fragment_chat_item_load_more
            }
            VIEW_HEADER_ASSISTANT_CALL -> {
                R.layout.fragment_chat_item_hi_help
            }
            VIEW_ITEM_SEND -> {
                R.layout.item_chat_right_layout
            }
            VIEW_ITEM_SEND_VOICE -> {
                R.layout.item_video_right_layout
            }
            VIEW_ITEM_RESPONSE -> {
                R.layout.item_chat_left_layout
            }
            VIEW_ITEM_BOTTOM -> {
                R.layout.item_smart_question_layout
            }
            else -> {
                R.layout.item_chat_left_layout
            }
        }
    }
}
