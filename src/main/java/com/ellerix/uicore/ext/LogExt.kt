/*
 * Each String extension labels a message with one of five levels and hands it to the private log
 * function. That function forwards it to LogConfig.logInterceptor only while LogConfig.enableLog
 * is true. The default tag comes from LogConfig.tag() at each call, not once.
 */
package com.ellerix.uicore.ext

@JvmOverloads
fun String.logv(tag: String = LogConfig.tag()) {
    log(LEVEL.V, tag, this)
}
@JvmOverloads
fun String.logd(tag: String = LogConfig.tag()) {
    log(LEVEL.D, tag, this)
}
@JvmOverloads
fun String.logi(tag: String = LogConfig.tag()) {
    log(LEVEL.I, tag, this)
}
@JvmOverloads
fun String.logw(tag: String = LogConfig.tag()) {
    log(LEVEL.W, tag, this)
}
@JvmOverloads
fun String.loge(tag: String = LogConfig.tag()) {
    log(LEVEL.E, tag, this)
}

/**
 * The same, called with the message as the argument: logd("text").
 */
@JvmName("logdMessage")
fun logd(message: String, tag: String = LogConfig.tag()) = message.logd(tag)

/**
 * JvmName keeps this from clashing on the JVM with the extension loge, which compiles to the same
 * static loge(String, String) signature.
 */
@JvmName("logeMessage")
fun loge(message: String, tag: String = LogConfig.tag()) = message.loge(tag)

fun logeJava(content: String){
    content.loge()
}

private fun log(level: LEVEL, tag:String, msg: String) {
    if (LogConfig.enableLog) {
        when(level){
            LEVEL.D -> LogConfig.logInterceptor.logd(tag, msg)
            LEVEL.I -> LogConfig.logInterceptor.logi(tag, msg)
            LEVEL.W -> LogConfig.logInterceptor.logw(tag, msg)
            LEVEL.E -> LogConfig.logInterceptor.loge(tag, msg)
            LEVEL.V -> LogConfig.logInterceptor.logv(tag, msg)
        }
    }
}
