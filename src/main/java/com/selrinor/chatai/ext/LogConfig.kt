/*
 * Holds process-wide logging settings: the default tag, an on/off switch, and the replaceable
 * output interceptor.
 */
package com.selrinor.chatai.ext

import com.selrinor.chatai.global.EnvConstant

object LogConfig {

    //默认输出 log 的 tag
    var tag = "core"

    //日志开关，默认只在Debug模式开启
    var enableLog = EnvConstant.isDebug()

    var logInterceptor: LogInterceptor = DefaultLogInterceptor()
}
