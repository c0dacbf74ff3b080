/*
 * Drives a NativeNui text-to-speech engine and routes its output into one shared AudioPlayer.
 * initialize() configures the engine once and registers the event callback. startTts() cancels any
 * running task, stops the player, sets voice parameters and starts synthesis. Engine events then
 * start, pause, resume or end playback, and PCM chunks are queued for the player's writer thread.
 * Player notifications are forwarded to whichever caller callback was last supplied.
 */
package smb.z.tts

import android.annotation.SuppressLint
import android.content.Context
import com.alibaba.idst.nui.CommonUtils
import com.alibaba.idst.nui.Constants
import com.alibaba.idst.nui.INativeTtsCallback
import com.alibaba.idst.nui.NativeNui
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("StaticFieldLeak")
object TtsTool {
    const val TAG = "TtsTool"
    const val DEBUG = true
    private val nuiTts = NativeNui(Constants.ModeType.MODE_TTS)
    private val isInitData = AtomicBoolean(false)
    private var playerCallback: AudioPlayerCallback? = null
    private val callback = object : INativeTtsCallback {
        override fun onTtsEventCallback(ttsEvent: INativeTtsCallback.TtsEvent?, taskId: String?, retCode: Int) {
            when (ttsEvent) {
                INativeTtsCallback.TtsEvent.TTS_EVENT_START -> {
                    mAudioTrack.play()
                    "start play ".log()
                }
                INativeTtsCallback.TtsEvent.TTS_EVENT_END -> {
                    "play end".log()
                    // Playback is not stopped here; the writer ends it after the chunks already
                    // queued have been written.
                    mAudioTrack.isFinishSend(true)
                }
                INativeTtsCallback.TtsEvent.TTS_EVENT_PAUSE -> {
                    mAudioTrack.pause()
                    "play pause".log()
                }
                INativeTtsCallback.TtsEvent.TTS_EVENT_RESUME -> {
                    "play resume".log()
                    mAudioTrack.play()
                }
                INativeTtsCallback.TtsEvent.TTS_EVENT_ERROR -> {
                    mAudioTrack.isFinishSend(true)
                    val error = nuiTts.getparamTts("error_msg")
                    "错误码:$retCode 错误信息:$error".log()
                    // The end flag is set first. playFailure() then stops the player, clears its
                    // queue and calls the caller's playFailure.
                    mAudioTrack.playFailure()
                }
                else -> {
                    "else play".log()
                }
            }

        }

        override fun onTtsVolCallback(vol: Int) {

        }

        override fun onTtsDataCallback(taskId: String?, retCode: Int, data: ByteArray?) {
            data?.let {
                // Null or empty chunks are dropped; all others are queued for the writer thread.
                if (it.isNotEmpty()) {
                    mAudioTrack.setAudioData(it)
                }
            }
        }
    }

    /**
     * Builds the JSON start-up parameters for tts_initialize. The token is written as both token
     * and device_id, and the local model path is used as the workspace. A JSONException leaves the
     * result empty.
     */
    private fun getTicket(context: Context, token: String, appKey: String): String {
        val null_id = token
        val url = "wss://nls-gateway.cn-shanghai.aliyuncs.com:443/ws/v1"
        val modelPath = CommonUtils.getModelPath(context)
        //需要确保调用过CommonUtils.copyAssetsData(this)
        CommonUtils.copyAssetsData(context)
        var json = ""
        try {
            json = JSONObject().apply {
                put("app_key", appKey)
                put("token", null_id)
                put("device_id", null_id)
                put("url", url)
                put("workspace", modelPath)
                put("tts_version", "1")
                put("mode_type", "2")
            }.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    @Synchronized
    fun cancelTts(taskId: String = "") {
        //打断上一个tts
        nuiTts.cancelTts(taskId)
    }


    @Synchronized
    fun initialize(context: Context, token: String, appKey: String, save_log: Boolean = true) {
        // Guards against a second tts_initialize call. The flag is set before initializing and
        // cleared again if initialization fails, so a later call can retry.
        if (isInitData.get()) return
        isInitData.set(true)
        nuiTts.apply {
            //初始化TTS
            val ret = tts_initialize(
                    callback, getTicket(context, token, appKey), Constants.LogLevel.LOG_LEVEL_VERBOSE,
                    save_log//保存log
            )
            if (ret != Constants.NuiResultCode.SUCCESS) isInitData.set(false)
        }
    }

    @Synchronized
    fun pauseTts() {
        nuiTts.pauseTts()
        mAudioTrack.pause()
    }

    @Synchronized
    fun releaseTts() {
        // Clearing the flag lets initialize() run again after release. The caller's callback is
        // dropped so that no further notifications reach it.
        isInitData.set(false)
        playerCallback = null
        nuiTts.tts_release()
    }

    @Synchronized
    fun resumeTts() {
        nuiTts.resumeTts()
        mAudioTrack.resume()
    }

    private fun startTtsPlay(
            text: String,
            voice: String,
            playerCallback: AudioPlayerCallback? = null,
            priority: String = "1",
            taskId: String = "",
    ) {
        // A null argument keeps the callback from an earlier call.
        if (playerCallback != null) {
            this.playerCallback = playerCallback
        }
        // The previous task is cancelled and the player stopped, with its queue emptied, so that
        // old audio is not mixed into the new utterance.
        cancelTts()
        mAudioTrack.stop()
        nuiTts.apply {
            setparamTts("font_name", voice)
            setparamTts("tts_version", "1")
            val utf8NumLimit = 300
            // Texts over 300 UTF-8 characters are sent with tts_version 1, shorter ones with 0.
            // For example, a 120-character text uses 0.
            if (getUtf8CharsNum(text) > utf8NumLimit) setparamTts("tts_version", "1")
            else setparamTts("tts_version", "0")
            // Only the status is logged here; playback starts later, on the TTS_EVENT_START event.
            val status = startTts(priority, taskId, text)
            "startTts: $status".log()
        }
    }

    // 合成文本到语音
    @Synchronized
    fun startTts(
            text: String,
            voice: String,
            playerCallback: AudioPlayerCallback? = null,
    ) {
        "startTts $text".log()
        startTtsPlay(text, voice, playerCallback)
    }

    @Synchronized
    fun stopTts() {
        // Synthesis is paused rather than cancelled, while the player is stopped and its queue
        // emptied.
        nuiTts.pauseTts()
        mAudioTrack.stop()
    }

    private val mAudioTrack =
            AudioPlayer(object : AudioPlayerCallback {
                override fun playStart() {
                    "mAudioTrack start play".log()
                    playerCallback?.playStart()
                }

                override fun playFailure() {
                    playerCallback?.playFailure()
                    "mAudioTrack playFailure".log()
                }

                override fun playOver() {
                    playerCallback?.playOver()
                    "mAudioTrack play over".log()
                }
            })

    /**
     * The session id is generated once when the AudioTrack is built and stays the same across
     * utterances.
     */
    fun getAudioSessionId() = mAudioTrack.audioSessionId
}
