package com.ellerix.chatart.ui.socket

/**
 * Socket timing shared by the screens that wait on a streamed result.
 */
object SocketConfig {

    /**
     * The longest wait, in milliseconds, for a generation streamed over the socket (6 minutes).
     */
    const val SOCKET_ALL_TIME = 6 * 60 * 1000
}
