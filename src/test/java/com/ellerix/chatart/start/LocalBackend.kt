package com.ellerix.chatart.start

import stubs.backend.Backend

/**
 * One local backend for every test of the JVM: the app's Retrofit clients keep the first base URL
 * that EnvConstant gives them, so all tests must talk to the same server.
 */
object LocalBackend {
    val backend: Backend by lazy {
        Backend.start(0).also {
            // every server address the app reads from a chatart.* system property (EnvConstant's,
            // and the feedback module's) points the app at it
            for (name in listOf("base_url", "purchase_url", "track_url", "ali_pay_url")) System.setProperty("chatart.$name", it.baseUrl())
            System.setProperty("chatart.ws_url", it.wsUrl())
            System.setProperty("chatart.cbs_url", it.cbsUrl())
            Runtime.getRuntime().addShutdownHook(Thread { it.stop() })
        }
    }
}
