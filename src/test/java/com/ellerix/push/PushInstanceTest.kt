/*
 * Checks that, with PushInstance.isDebug set to false, PushInstance.setTag hands the tag to
 * whatever PushInterface sits in its pushObject field. The test swaps that field for a fake whose
 * setTag records each tag and whose other methods do nothing, then compares the recorded list with
 * the one tag sent.
 */
package com.ellerix.push

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushInstanceTest {

    @Test
    fun aTagSetInAReleaseBuild_reachesThePushBackend() {
        val tags = mutableListOf<String>()
        val backend = object : PushInterface {
            override fun init(context: Context, appKey: String, messageSecret: String, channel: String, isDebug: Boolean) = Unit
            override fun isNotificationEnabled() = true
            override fun register(context: Context) = Unit
            override fun openNotificationSettings() = Unit
            override fun setTag(tag: String) { tags += tag }
            override fun setMessageHandle() = Unit
            override fun setNotificationClickHandle() = Unit
            override fun fcmRegister(context: Context) = Unit
        }
        val field = PushInstance::class.java.getDeclaredField("pushObject").apply { isAccessible = true }
        val before = field.get(PushInstance)
        val debug = PushInstance.isDebug
        PushInstance.isDebug = false
        field.set(PushInstance, backend)
        try {
            PushInstance.setTag("android1")
        } finally {
            // The finally block restores the saved backend and flag even when setTag throws, so
            // this shared object's state does not carry into later tests.
            field.set(PushInstance, before)
            PushInstance.isDebug = debug
        }
        assertEquals(listOf("android1"), tags)
    }
}
