/*
 * Declares one output method per log level, each given a tag and message; LogConfig holds the
 * active implementation.
 */
package com.selrinor.chatai.ext

interface LogInterceptor {

    fun logv(tag: String, message: String)

    fun logd(tag: String, message: String)

    fun logi(tag: String, message: String)

    fun logw(tag: String, message: String)

    fun loge(tag: String, message: String)
}
