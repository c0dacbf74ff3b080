/*
 * The six states a socket chat message can be in.
 */
package com.ellerix.chatart.ui.socket

enum class MessageState {
    DEFAULT,
    GENERATE_ID,
    SENDING,
    GENERATING,
    STOPPING,
    DONE,
}
