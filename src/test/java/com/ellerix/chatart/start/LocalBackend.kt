package com.ellerix.chatart.start

import stubs.backend.Backend

/**
 * One local backend for every test of the JVM: the app's Retrofit clients keep the first base URL
 * that EnvConstant gives them, so all tests must talk to the same server.
 */
object LocalBackend {
    val backend: Backend by lazy {
        Backend.start(0).also {
            // EnvConstant's setting (chatart.* system properties) points the app at it
            System.setProperty("chatart.base_url", it.baseUrl())
            System.setProperty("chatart.ws_url", it.wsUrl())
            Runtime.getRuntime().addShutdownHook(Thread { it.stop() })
        }
    }
}
