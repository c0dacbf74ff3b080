/*
 * Global switch, output sink and default tag that the String logging extensions read on every
 * call.
 */
package com.ellerix.uicore.ext

import com.ellerix.uicore.UiCoreApp
import com.ellerix.uicore.utils.ActivityUtil

object LogConfig {
    var enableLog = UiCoreApp.getIsDebug()
    var logInterceptor: LogInterceptor = DefaultLogInterceptor()

    fun tag(): String = ActivityUtil.topSimpleName
}
