/*
 * Offers one call that writes a fixed hello line to the error log.
 */
package com.selrinor.chatai.ui.setting.about

import android.util.Log
import javax.inject.Inject

class AboutRepository @Inject constructor() {

    fun printHello() {
        Log.e("TAG", "printHello: hello", )
    }
}
