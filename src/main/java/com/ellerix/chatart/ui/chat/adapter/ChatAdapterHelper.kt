package com.ellerix.chatart.ui.chat.adapter

import com.ellerix.chatart.R

/**
 * Maps the negative view-type constants from ChatAdapterHelperKt to layout resources, so every
 * type the adapter emits needs a branch here.
 */
object ChatAdapterHelper {
    fun getLayout(viewType: Int): Int {
        return when (viewType) {
            VIEW_HEADER_HI_HELP -> {
                R.layout.layout_welcome
            }
            VIEW_HEADER_ANIMATE -> {
                R.layout.item_rebuild_ai_header_animate
            }
            VIEW_HEADER_QUESTION -> {
                R.layout.item_root_view
            }
            VIEW_HEADER_LOAD_MORE -> {
                R.layout.layout_welcome_load_more
            }
            VIEW_HEADER_ASSISTANT_CALL -> {
                R.layout.item_rebuild_ai_header_assistant_call
            }
            VIEW_ITEM_SEND -> {
                R.layout.item_rebuild_send_layout
            }
            VIEW_ITEM_SEND_VOICE -> {
                R.layout.send_voice_item
            }
            VIEW_ITEM_RESPONSE -> {
                R.layout.item_rebuild_response_layout
            }
            VIEW_ITEM_BOTTOM -> {
                R.layout.item_send_space
            }
            else -> {
                R.layout.item_rebuild_response_layout
            }
        }
    }
}
