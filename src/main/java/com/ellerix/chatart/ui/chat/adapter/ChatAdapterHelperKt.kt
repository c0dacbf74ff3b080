/*
 * Holds shared string keys and the negative int view types that ChatAdapterHelper.getLayout maps
 * to layouts; the JvmName fixes the Java class name to ChatAdapterHelperKt, and because these are
 * plain vals, Java reads them through getters.
 */
@file:JvmName("ChatAdapterHelperKt")

package com.ellerix.chatart.ui.chat.adapter

/**
 * Each key string differs from all the others here, so a new key needs a fresh value.
 */
val UPDATE_MORE_QUESTION = "update_more_question"
val UPDATE_MORE_STATE = "UPDATE_MORE_STATE"
val UPDATE_TTS_BTN = "update_tts_button"
val UPDATE_VOICE_PLAY_BTN = "update_voice_play_button"
val UPDATE_REQUEST_CONTENT_MESSAGE = "update_request_message"
val UPDATE_CONTENT_MESSAGE = "update_message"

val UPDATE_TTS_STATE = "UPDATE_TTS_STATE"
val UPDATE_VOICE_PROGRESS = "update_voice_progress"
val UPDATE_VOICE_TEXT = "update_voice_text"

val UPDATE_VOICE_STATE = "UPDATE_VOICE_STATE"
val UPDATE_IMAGE_ACTION = "UPDATE_IMAGE_ACTION"
val UPDATE_LEFT_HEIGHT_PARENT = "UPDATE_LEFT_HEIGHT_PARENT"
val UPDATE_DISTANCE_STATE = "UPDATE_DISTANCE_STATE"
val UPDATE_CHANGE_LEFT_HEIGHT_STATE = "UPDATE_CHANGE_LEFT_HEIGHT_STATE"

val UPDATE_SEARCH_ENGINE = "update_search_engine"

val UPDATE_SEAR_MORE_AND_SEARCH_ENGINE = "update_sear_more_and_search_engine"

/**
 * reason
 */
val UPDATE_REASON_MESSAGE = "UPDATE_REASON_MESSAGE"
val UPDATE_REASON_FOLD = "UPDATE_REASON_FOLD"
val UPDATE_REASON_LOADING = "UPDATE_REASON_LOADING"
val UPDATE_SHOW_REASONING_TEXT = "UPDATE_SHOW_REASONING_TEXT"
val UPDATE_INTERRUPT_STATE = "UPDATE_INTERRUPT_STATE"
val UPDATE_CONTENT_COLLECTION = "update_collection_type"

/**
 * view type
 */
val VIEW_HEADER_HI_HELP = -1
val VIEW_HEADER_QUESTION = -2
val VIEW_HEADER_LOAD_MORE = -3
val VIEW_ITEM_SEND = -4
val VIEW_ITEM_SEND_VOICE = -5// 语音消息类型
val VIEW_ITEM_RESPONSE = -6
val VIEW_ITEM_BOTTOM = -7
val VIEW_HEADER_ASSISTANT_CALL = -8
/**
 * Types run from -1 down to -9, and getLayout maps any other value to the left chat layout.
 */
val VIEW_HEADER_ANIMATE = -9
