/*
 * Process-wide mutable settings that CommonHeaderInterceptor reads on every request.
 */
package com.ellerix.snapsolve.global

import java.util.Locale

object SnapSolveGlobal {

    internal var token = ""

    internal var isAESencrypt = false//是否使用AES加密

    internal var languageLocale = Locale.getDefault()
}
