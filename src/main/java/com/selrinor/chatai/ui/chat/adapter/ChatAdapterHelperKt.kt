/*
 * Shared chat-adapter constants: the negative view-type ids that ChatAdapterHelper.getLayout maps
 * to layouts, and the string payloads passed to notifyItemChanged. The JvmName keeps the
 * Java-facing class name as ChatAdapterHelperKt.
 */
@file:JvmName("ChatAdapterHelperKt")

package com.selrinor.chatai.ui.chat.adapter

val VIEW_HEADER_HI_HELP = -1
val VIEW_HEADER_QUESTION = -2
val VIEW_HEADER_LOAD_MORE = -3
val VIEW_ITEM_SEND = -4
val VIEW_ITEM_SEND_VOICE = -5
val VIEW_ITEM_RESPONSE = -6
val VIEW_ITEM_BOTTOM = -7


/**
 * The adapter's partial rebinding is told which single part of a row changed by one of these
 * payloads.
 */
val UPDATE_CONTENT_MESSAGE = "update_message"
val UPDATE_CONTENT_COLLECTION = "update_collection_type"
val UPDATE_MORE_QUESTION = "update_more_question"
val UPDATE_VOICE_TEXT = "update_voice_text"
val UPDATE_VOICE_PROGRESS = "update_voice_progress"
val UPDATE_VOICE_PLAY_BTN = "update_voice_play_button"
val UPDATE_VOICE_STATE = "UPDATE_VOICE_STATE"
val UPDATE_TTS_BTN = "update_tts_button"
val UPDATE_TTS_STATE = "UPDATE_TTS_STATE"
val UPDATE_MORE_STATE = "UPDATE_MORE_STATE"
