/*
 * Shows an error toast with the loop-voice-data error string resource.
 */
package com.ellerix.chatart.ui.call_phone

import com.ellerix.chatart.R
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.resString

internal fun loopVoiceDataErrorToast() {
    errorToast(resString(R.string.errorLoopVoiceData))
}
