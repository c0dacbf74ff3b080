/*
 * Global logging settings, read when each log call is made, so reassigning them affects later
 * calls.
 */
package com.ellerix.phone_autho

object LogConfig {
    /**
     * 全局tag
     */
    var tag = "core"

    /**
     * 默认拦截打印日志
     */
    var logInterceptor: LogInterceptor = DefaultLogInterceptor()
}
