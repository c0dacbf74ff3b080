/*
 * These tests run CommonHeaderInterceptor.intercept over a fake chain that records the request
 * handed on, then read that request's headers, query and body. Before each test a member token is
 * held and AES encryption is on. After each test encryption is switched back on, because one test
 * turns it off and the flag outlives the test. Each test builds a request, passes it through send,
 * and checks what the interceptor produced.
 */
package com.ellerix.chatart.network

import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.global.Global
import com.ellerix.core.utils.AESUtil
import com.google.gson.JsonParser
import okhttp3.Call
import okhttp3.Connection
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The rules of the shared request headers: the member token, and the AES encryption of queries
 * and bodies, apply only to requests for BASE_URL while a token is held.
 */
@RunWith(RobolectricTestRunner::class)
class CommonHeaderInterceptorTest {

    /**
     * This is a getter, so each use reads EnvConstant.BASE_URL afresh instead of keeping a copy
     * made when the test object was built.
     */
    private val base get() = EnvConstant.BASE_URL

    @Before
    fun login() {
        // A non-empty token is the logged-in case. The third test empties it to show the anonymous
        // case.
        Global.headToken = "token-1"
        EnvConstant.setAESencrypt(true)
    }

    @After
    fun restore() {
        EnvConstant.setAESencrypt(true)
    }

    @Test
    fun postToBaseUrlCarriesTokenAndEncryptedForm() {
        val sent = send(Request.Builder().url("$base/v1/x").post(FormBody.Builder().add("page", "2").build()).build())
        assertEquals("token-1", sent.header("Member-Token"))
        // The enc header carries a fixed value, which the test expects on every encrypted request.
        assertEquals("ngeMqNvAJYWiRXZjUBjNxQ==", sent.header("enc"))
        assertEquals("android", sent.header("User-Agent"))
        // The form body is replaced by a JSON object whose data field holds the ciphertext, in
        // Base64.
        val data = JsonParser.parseString(body(sent)).asJsonObject["data"].asString
        // The form fields are turned into JSON before encryption: page=2 becomes {"page":"2"},
        // with the value kept as a string.
        assertEquals("""{"page":"2"}""", AESUtil.decrypt(base64EncodedCipherText = data))
    }

    @Test
    fun getToBaseUrlHasItsWholeQueryEncrypted() {
        val sent = send(Request.Builder().url("$base/v1/x?page=2&size=10").build())
        val data = sent.url.queryParameter("data")!!
        // Every original parameter is removed, leaving data as the only one.
        assertEquals(listOf("data"), sent.url.queryParameterNames.toList())
        // The raw query string is encrypted as it stands, with its parameters in their original
        // order.
        assertEquals("page=2&size=10", AESUtil.decrypt(base64EncodedCipherText = data))
    }

    @Test
    fun otherHostsAndNoTokenGetNeitherTokenNorEncryption() {
        // The host differs from BASE_URL, so neither the token nor encryption applies, even though
        // a token is held.
        val other = send(Request.Builder().url("http://pay.test.invalid/api").post("{}".toRequestBody()).build())
        assertNull(other.header("Member-Token"))
        assertEquals("{}", body(other))

        // An empty token counts as logged out: the request goes to BASE_URL, but nothing is added
        // or encrypted.
        Global.headToken = ""
        val anonymous = send(Request.Builder().url("$base/v1/x").post("{}".toRequestBody()).build())
        assertNull(anonymous.header("Member-Token"))
        assertEquals("{}", body(anonymous))
    }

    @Test
    fun uploadsAndSwitchedOffEncryptionKeepTheirBody() {
        // The upload is multipart. It gets the token, but it has no enc header, so its body is not
        // encrypted.
        val file = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "a.txt", "abc".toRequestBody("text/plain".toMediaType())).build()
        val upload = send(Request.Builder().url("$base/v2/chat_gpt/upload_image").post(file).build())
        assertEquals("token-1", upload.header("Member-Token"))
        assertNull(upload.header("enc"))

        // With the flag off, a plain JSON post to BASE_URL keeps its body as sent, but still
        // carries the token.
        EnvConstant.setAESencrypt(false)
        val plain = send(Request.Builder().url("$base/v2/chat_gpt/send_box_chat").post("""{"a":1}""".toRequestBody()).build())
        assertEquals("token-1", plain.header("Member-Token"))
        assertNull(plain.header("enc"))
        assertEquals("""{"a":1}""", body(plain))
    }

    /**
     * The interceptor's returned response is ignored. If intercept never calls proceed, sent stays
     * null and the !! fails the test.
     */
    private fun send(request: Request): Request {
        val chain = RecordingChain(request)
        CommonHeaderInterceptor().intercept(chain)
        return chain.sent!!
    }

    /**
     * The body is written into an okio Buffer and read back as UTF-8. A request without a body,
     * such as a GET, fails on the !!.
     */
    private fun body(request: Request): String = Buffer().also { request.body!!.writeTo(it) }.readUtf8()

    /** The rest of the chain: records the request the interceptor hands on. */
    private class RecordingChain(private val request: Request) : Interceptor.Chain {
        // The chain holds the last request passed to proceed, which is the one the interceptor
        // built.
        var sent: Request? = null
        override fun request(): Request = request
        override fun proceed(request: Request): Response {
            sent = request
            // A canned 200 reply with a "{}" body lets intercept finish without any network.
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }
        override fun connection(): Connection? = null
        // The chain cannot give a Call, so the interceptor must never ask for one.
        override fun call(): Call = throw UnsupportedOperationException()
        override fun connectTimeoutMillis() = 0
        // The timeout setters return this same chain, so the interceptor goes on recording into
        // it.
        override fun withConnectTimeout(timeout: Int, unit: TimeUnit) = this
        override fun readTimeoutMillis() = 0
        override fun withReadTimeout(timeout: Int, unit: TimeUnit) = this
        override fun writeTimeoutMillis() = 0
        override fun withWriteTimeout(timeout: Int, unit: TimeUnit) = this
    }
}
