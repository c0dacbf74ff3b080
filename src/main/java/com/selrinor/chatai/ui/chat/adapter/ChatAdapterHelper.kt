/*
 * Maps the adapter's negative view-type constants to item layouts, one layout for each header,
 * send, voice, response and bottom row type.
 */
package com.selrinor.chatai.ui.chat.adapter

import com.selrinor.chatai.R

object ChatAdapterHelper {
    fun getLayout(viewType: Int): Int {
        return when (viewType) {
            VIEW_HEADER_HI_HELP -> {
                R.layout.item_hi_layout
            }
            VIEW_HEADER_QUESTION -> {
                R.layout.item_question_layout
            }
            VIEW_HEADER_LOAD_MORE -> {
                R.layout.item_more_layout
            }
            VIEW_ITEM_SEND -> {
                R.layout.item_layout_send_chat
            }
            VIEW_ITEM_SEND_VOICE -> {
                R.layout.item_video_right_layout
            }
            VIEW_ITEM_RESPONSE -> {
                R.layout.item_layout_rec_chat
            }
            VIEW_ITEM_BOTTOM->{
                R.layout.item_bottom_layout
            }
            else -> {
                R.layout.item_layout_rec_chat
            }
        }
    }
}
