package com.selrinor.aipicture.ui.setting.history.download

/**
 * Progress of one download: [update] as bytes arrive, then [onSuccessful] once the whole body has
 * been read, or [onFailure] when the request fails.
 */
interface ProgressListener {
    fun update(bytesRead: Long, contentLength: Long, done: Boolean)
    fun onSuccessful(contentLength: Long)
    fun onFailure()
}
