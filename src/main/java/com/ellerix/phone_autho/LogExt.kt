/*
 * String extension functions log the receiver at one level under a tag that defaults to
 * LogConfig.tag. Each goes through log, which does nothing unless PhoneLoginApp.isDebug is true.
 * Otherwise it cuts the text into pieces of at most 4000 characters and passes each piece to
 * printLog, which calls the current LogConfig.logInterceptor.
 */
package com.ellerix.phone_autho

private fun log(level: LEVEL, tag: String, str: String) {
    if (PhoneLoginApp.isDebug) {
        // 按最大长度分段打印
        var index = 0
        // Example: a 9000-character string prints as pieces of 4000, 4000 and 1000; an empty
        // string prints nothing, because the loop never runs.
        val maxLength = 4000
        while (index < str.length) {
            if (str.length - index > maxLength) {
                val sub = str.substring(index, index + maxLength)
                index += maxLength
                printLog(level, tag, sub)
            } else {
                val substring = str.substring(index, str.length)
                // Moves index to str.length, which ends the loop after this last piece.
                index += str.length - index
                printLog(level, tag, substring)
            }
        }
    }
}

/**
 * DEBUG日志
 */
@JvmOverloads
fun String.logd(tag: String = LogConfig.tag) {
    log(LEVEL.D, tag, this)
}

/**
 * 错误日志
 */
@JvmOverloads
fun String.loge(tag: String = LogConfig.tag) {
    log(LEVEL.E, tag, this)
}

/**
 * Single-argument entry point that logs at error level under LogConfig.tag.
 */
fun logeJava(content: String) {
    content.loge()
}

/**
 * 信息日志
 */
@JvmOverloads
fun String.logi(tag: String = LogConfig.tag) {
    log(LEVEL.I, tag, this)
}

/**
 * 啰嗦日志
 */
@JvmOverloads
fun String.logv(tag: String = LogConfig.tag) {
    log(LEVEL.V, tag, this)
}

/**
 * 警告日志
 */
@JvmOverloads
fun String.logw(tag: String = LogConfig.tag) {
    log(LEVEL.W, tag, this)
}

private fun printLog(level: LEVEL, tag: String, content: String) {
    when (level) {
        LEVEL.V -> LogConfig.logInterceptor.logv(tag, content)
        LEVEL.D -> LogConfig.logInterceptor.logd(tag, content)
        LEVEL.I -> LogConfig.logInterceptor.logi(tag, content)
        LEVEL.W -> LogConfig.logInterceptor.logw(tag, content)
        LEVEL.E -> LogConfig.logInterceptor.loge(tag, content)
    }
}
