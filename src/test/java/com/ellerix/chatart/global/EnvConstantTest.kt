/*
 * Checks that EnvConstant.initEnv reads the chatart.* system properties. base_url also sets the
 * purchase and track URLs and loses its trailing slash, purchase_url overrides its own part, and
 * without any properties the app's local settings apply. Because each test changes process-wide
 * properties, the saved values are put back and initEnv is rerun after every test.
 */
package com.ellerix.chatart.global

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The servers' addresses come from res/values/env.xml unless a chatart.* system property names
 * another; the purchase, track and Alipay hosts follow chatart.base_url.
 */
@RunWith(RobolectricTestRunner::class)
class EnvConstantTest {

    private val names = listOf("chatart.base_url", "chatart.purchase_url", "chatart.track_url", "chatart.ali_pay_url", "chatart.ws_url")
    /**
     * Captured when each test instance is made, before the test touches the properties.
     */
    private val saved = names.associateWith { System.getProperty(it) }

    @After
    fun restore() {
        saved.forEach { (name, value) -> if (value == null) System.clearProperty(name) else System.setProperty(name, value) }
        // Rerun so the constants match the restored properties for whatever runs next.
        EnvConstant.initEnv()
    }

    @Test
    fun propertiesPointTheAppAtAnotherServer() {
        System.setProperty("chatart.base_url", "http://127.0.0.1:4711/")
        listOf("chatart.purchase_url", "chatart.track_url", "chatart.ali_pay_url").forEach { System.clearProperty(it) }
        System.setProperty("chatart.ws_url", "ws://127.0.0.1:4712/ws")
        EnvConstant.initEnv()

        // The property's trailing slash is expected to be dropped.
        assertEquals("http://127.0.0.1:4711", EnvConstant.BASE_URL)
        assertEquals("http://127.0.0.1:4711", EnvConstant.PURCHASE_URL)
        assertEquals("http://127.0.0.1:4711", EnvConstant.TRACK_URL)
        assertEquals("ws://127.0.0.1:4712/ws", EnvConstant.web_Sockert_URL)

        System.setProperty("chatart.purchase_url", "http://127.0.0.1:4713")
        EnvConstant.initEnv()
        assertEquals("http://127.0.0.1:4713", EnvConstant.PURCHASE_URL)
    }

    @Test
    fun withoutPropertiesTheSettingsOfTheAppApply() {
        names.forEach { System.clearProperty(it) }
        EnvConstant.initEnv()
        assertEquals("http://localhost:18080", EnvConstant.BASE_URL)
        assertEquals("ws://localhost:18081/ws", EnvConstant.web_Sockert_URL)
    }
}
