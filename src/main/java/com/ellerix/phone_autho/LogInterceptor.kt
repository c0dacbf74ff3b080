package com.ellerix.phone_autho

/**
 * Receives each log piece at one of five levels; assign an implementation to
 * LogConfig.logInterceptor to send output somewhere other than Logcat.
 */
interface LogInterceptor {
    //啰嗦
    fun logv(tag: String, message: String)

    fun logd(tag: String, message: String)

    fun logi(tag: String, message: String)

    //警告
    fun logw(tag: String, message: String)

    fun loge(tag: String, message: String)
}
