/*
 * Wraps every response body so that reading it reports progress. intercept swaps in
 * ProgressResponseBody, whose source counts bytes as the caller reads them and calls the listener
 * on each read. Progress therefore follows the consumer's reading of the body.
 */
package com.selrinor.aipicture.ui.setting.history.download

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Reports the reading of each response body to [listener]; reaching the end of the body counts as
 * a successful download.
 */
class ProgressInterceptor(private val listener: ProgressListener) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // A response without a body passes through untouched.
        val body = response.body ?: return response
        return response.newBuilder().body(ProgressResponseBody(body, listener)).build()
    }

    private class ProgressResponseBody(
        private val body: ResponseBody,
        private val listener: ProgressListener
    ) : ResponseBody() {
        /**
         * Built once, so repeated source() calls share one counting stream and one running total.
         */
        private val source: BufferedSource by lazy {
            object : ForwardingSource(body.source()) {
                var total = 0L
                var finished = false
                override fun read(sink: Buffer, byteCount: Long): Long {
                    val read = super.read(sink, byteCount)
                    val done = read == -1L
                    // After the end has been reported, later reads at the end return without
                    // calling the listener, so onSuccessful fires at most once per body.
                    if (!done) total += read else if (finished) return read
                    // contentLength is -1 when the length is unknown.
                    listener.update(total, body.contentLength(), done)
                    if (done) {
                        finished = true
                        listener.onSuccessful(total)
                    }
                    return read
                }
            }.buffer()
        }

        override fun contentType(): MediaType? = body.contentType()
        override fun contentLength(): Long = body.contentLength()
        override fun source(): BufferedSource = source
    }
}
