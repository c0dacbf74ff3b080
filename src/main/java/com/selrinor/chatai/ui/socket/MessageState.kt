/*
 * Stages of one streamed chat reply, from idle to done.
 */
package com.selrinor.chatai.ui.socket

enum class MessageState {
    DEFAULT, GENERATE_ID, SENDING, GENERATING, STOPPING, DONE
}
