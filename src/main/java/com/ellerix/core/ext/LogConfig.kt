/*
 * Global logging settings: the default tag, an on/off switch seeded from CoreApp.logDebug, and the
 * output sink.
 */
package com.ellerix.core.ext

import com.ellerix.core.CoreApp

@Suppress("unused")
object LogConfig {
    var tag = "core"

    var enableLog = CoreApp.logDebug

    var logInterceptor: LogInterceptor = DefaultLogInterceptor()
}
