package com.ellerix.chatart.network.oss

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.main.setOssConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL

/**
 * A voice recording goes to the object storage that the server's settings name, and can be read
 * back at the address the chat then sends.
 */
@RunWith(RobolectricTestRunner::class)
class OSSClientObjectTest {

    @Test
    fun recordingIsUploadedToTheServersStorage() {
        runBlocking { setOssConfig(RetrofitClient.api.getOssSetting()!!) }
        OSSClientObject.reSetOssConfig()
        val recording = ByteArray(2048) { (it % 127).toByte() }
        val name = "voice_call_phone1.wav"

        val put = PutObjectRequest(OSSClientObject.bucketName, OSSClientObject.fileDir + "/" + name, recording)
        assertEquals(200, OSSClientObject.ossClient.putObject(put).statusCode)

        assertArrayEquals(recording, URL(OSSClientObject.accessUrl + name).readBytes())
    }
}
