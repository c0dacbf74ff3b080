/*
 * Injectable with no dependencies; printHello only writes an error-level log line.
 */
package com.ellerix.chatart.ui.setting.about

import android.util.Log
import javax.inject.Inject

class AboutRepository @Inject constructor() {
    fun printHello() {
        Log.e("TAG", "printHello: hello")
    }
}
