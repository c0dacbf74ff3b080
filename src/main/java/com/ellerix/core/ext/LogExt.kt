/*
 * String extensions that log at a chosen level, with the default tag taken from LogConfig. Every
 * call goes through log, which checks LogConfig.enableLog, splits the text into chunks of at most
 * 4000 characters, and hands each chunk to printLog. printLog then routes the chunk to the
 * matching method of whatever LogConfig.logInterceptor holds at that moment.
 */
package com.ellerix.core.ext

private fun log(level: LEVEL, tag: String, message: String) {
    if (LogConfig.enableLog) {
        // Print long messages in chunks of at most maxLength characters
        val maxLength = 4000
        var startIndex = 0
        // An empty message runs no iteration, so nothing is printed; 9000 characters give chunks
        // of 4000, 4000 and 1000.
        while (startIndex < message.length) {
            val endIndex = if ((message.length - startIndex) > maxLength) {
                startIndex + maxLength
            } else {
                message.length
            }
            printLog(level, tag, message.substring(startIndex, endIndex))
            startIndex += (endIndex - startIndex)
        }

    }
}

@JvmOverloads
fun String.logd(tag: String = LogConfig.tag) = log(LEVEL.D, tag, this)

@JvmOverloads
fun String.loge(tag: String = LogConfig.tag) = log(LEVEL.E, tag, this)


@JvmOverloads
fun String.logi(tag: String = LogConfig.tag) = log(LEVEL.I, tag, this)

@JvmOverloads
fun String.logv(tag: String = LogConfig.tag) = log(LEVEL.V, tag, this)

/**
 * The same, called with the message as the argument: logd("text"), loge("text", TAG).
 */
@JvmName("logdMessage")
fun logd(message: String, tag: String = LogConfig.tag) = message.logd(tag)

/**
 * JvmName prevents a JVM signature clash with String.loge(tag), which also compiles to a method
 * taking (String, String).
 */
@JvmName("logeMessage")
fun loge(message: String, tag: String = LogConfig.tag) = message.loge(tag)

@JvmName("logiMessage")
fun logi(message: String, tag: String = LogConfig.tag) = message.logi(tag)

@JvmOverloads
fun String.logw(tag: String = LogConfig.tag) = log(LEVEL.W, tag, this)

fun logeJava(content: String) {
    content.loge()
}

private fun printLog(level: LEVEL, tag: String, message: String) {
    when (level) {
        LEVEL.D -> LogConfig.logInterceptor.logd(tag, message)
        LEVEL.E -> LogConfig.logInterceptor.loge(tag, message)
        LEVEL.I -> LogConfig.logInterceptor.logi(tag, message)
        LEVEL.W -> LogConfig.logInterceptor.logw(tag, message)
        LEVEL.V -> LogConfig.logInterceptor.logv(tag, message)
    }
}
