/*
 * Receives the result of converting the recorded audio and moves the call on. On failure, the call
 * returns to the connect state, recording restarts and an error toast is shown. On success, the
 * recording's length in seconds is added to the activity's used time, and the converted file is
 * uploaded with that length.
 */
package com.ellerix.chatart.ui.call_phone

import android.media.MediaPlayer
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.voice.convert.IConvertCallback
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class UploadRecordConvertCallback(private val activity: CallPhoneActivity, private val mediaPlayer: MediaPlayer) : IConvertCallback {
    override fun onFailure(error: Exception) {
        // The added exception, whose text says that converting wav to mp3 failed, marks this path
        // in the printed trace.
        error.addSuppressed(RuntimeException("wav 转 mp3 失败"))
        error.printStackTrace()
        // On failure, the state goes back to CALL_PHONE_CONNECT and recording restarts.
        activity.callPhoneLiveData.value = CallPhoneActivity.CALL_PHONE_CONNECT
        activity.startRecording()
        activity.lifecycleScope.launch(Dispatchers.Main) {
            errorToast(resString(R.string.convertVoiceError))
        }
    }

    override fun onSuccess(convertedFile: File) {
        logd("IConvertCallback onSuccess ${System.currentTimeMillis()}", activity.tag)
        // MediaPlayer.duration is in milliseconds and integer division truncates, so 2999 ms
        // counts as 2 seconds and an unavailable duration of -1 gives 0. The length comes from the
        // passed player, not from the converted file.
        activity.useTime += mediaPlayer.duration / 1000
        activity.uploadVideo(convertedFile.path, mediaPlayer.duration / 1000)
    }
}
