package com.ellerix.uicore.ext

/**
 * Receives every log line; assign one to LogConfig.logInterceptor to redirect output.
 */
interface LogInterceptor {
    fun logd(tag: String, message: String)
    fun loge(tag: String, message: String)
    fun logi(tag: String, message: String)
    fun logw(tag: String, message: String)
    fun logv(tag: String, message: String)
}
