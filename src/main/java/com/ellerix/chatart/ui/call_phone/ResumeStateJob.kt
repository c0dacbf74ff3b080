/*
 * Restores the call screen state on resume by testing flags in a fixed order: pondering first,
 * then video playback, then TTS playback, and idle otherwise. Every branch writes
 * callPhoneLiveData. Only the idle branch resumes recording. Only the TTS branch hands its work to
 * cancelPauseTtsJob.
 */
package com.ellerix.chatart.ui.call_phone

import smb.z.tts.TtsTool

internal class ResumeStateJob(private val activity: CallPhoneActivity) {
    fun resumeState() {
        // The order of the checks matters: when pondering and playerVideoing are both true, only
        // the pondering branch runs.
        if (activity.pondering) {
            //正在加载回复语音中
            if (activity.replyVoiceUrlList.size > 0) {
                //如果有缓存的回复语音 则播放
                activity.mediaPlayer?.start()
                // The head of the queue is dropped after playback resumes; for example, with two
                // URLs queued, one remains.
                activity.callPhoneLiveData.value = CallPhoneActivity.CALL_PHONE_RESPONSE
                //播放了一条 移除第一条
                activity.replyVoiceUrlList.removeAt(0)
            } else {
                // No cached reply yet, so the state goes to CALL_PHONE_PONDER instead.
                activity.callPhoneLiveData.value = CallPhoneActivity.CALL_PHONE_PONDER
            }

        } else if (activity.playerVideoing) {
            //如果视频播放中
            activity.mediaPlayer?.start()
            activity.callPhoneLiveData.value = CallPhoneActivity.CALL_PHONE_RESPONSE
        } else if (activity.playerTts) {
            activity.callPhoneLiveData.value = CallPhoneActivity.CALL_PHONE_RESPONSE
            // resumeTts is passed as the callback, so TTS resumes only when cancelPauseTtsJob
            // invokes it.
            activity.cancelPauseTtsJob { resumeTts() }
        } else {
            //回到待机
            activity.callPhoneLiveData.value = CallPhoneActivity.CALL_PHONE_CONNECT
            //录音继续
            activity.resumeRecord()
        }
    }

    companion object {
        /**
         * Delegates straight to TtsTool.resumeTts; living in the companion lets it be called
         * without a ResumeStateJob instance.
         */
        fun resumeTts() {
            TtsTool.resumeTts()
        }
    }
}
