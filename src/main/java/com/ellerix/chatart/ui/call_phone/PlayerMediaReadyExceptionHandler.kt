/*
 * Handles an uncaught exception from a coroutine whose context includes this handler, for the step
 * that prepares media playback on CallPhoneActivity. It prints and logs the failure. It then acts
 * only while the call is in the response state. The first failure clears the player and calls
 * playerMediaReady again with isReTry set. A failure of that retry puts the call back in the
 * connect state, restarts recording and shows an error toast.
 */
package com.ellerix.chatart.ui.call_phone

import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class PlayerMediaReadyExceptionHandler(
    private val activity: CallPhoneActivity,
    private val isReTry: Boolean,
    private val url: String,
    private val isStart: Boolean
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        loge("playerMedia playerMediaReady ${Unit}", activity.tag)
        // Only acts while the call state is CALL_PHONE_RESPONSE; any other state ignores the failure.
        if (activity.callPhoneLiveData.value == CallPhoneActivity.CALL_PHONE_RESPONSE) {
            if (!isReTry) {
                // The player is cleared so the retry starts from a null mediaPlayer, and isReTry =
                // true makes a second failure take the else branch instead of retrying again.
                activity.mediaPlayer = null
                activity.playerMediaReady(url, isStart, isReTry = true)
            } else {
                // After the retry also fails, the state goes back to CALL_PHONE_CONNECT and recording
                // restarts.
                activity.callPhoneLiveData.value = CallPhoneActivity.CALL_PHONE_CONNECT
                activity.startRecording()
                // The toast is launched in the activity's lifecycle scope on Dispatchers.Main, so
                // it does not run if that lifecycle has already been destroyed.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    errorToast(resString(R.string.errorMediaReady))
                }
            }
        }
    }
}
