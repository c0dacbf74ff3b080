/*
 * Runs a hands-free voice conversation screen. It records the microphone, polls the recorder's
 * amplitude to decide when the user has spoken and then gone quiet, converts that recording to MP3
 * and passes it to the view model's uploadVideo. It then plays the audio URLs or TTS replies that
 * arrive back through chat state events. One integer LiveData (connecting, failed, listening,
 * pondering, stopped, responding, long silence) drives the UI, and button clicks, socket events,
 * player callbacks and onPause all move it. An IO-dispatcher polling loop reads the recorder while
 * the main thread owns the players and the state. On finish it reopens the chat or assistant page
 * and returns the room and assistant choice as the activity result.
 */
package com.ellerix.chatart.ui.call_phone

import android.annotation.SuppressLint
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.media.audiofx.Visualizer
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityCallPhoneBinding
import com.ellerix.chatart.dialog.SubscribeDialog
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.old.AudioLanguage
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.assistant.AssistantAdviceActivity
import com.ellerix.chatart.ui.assistant.bean.SearchDataBean
import com.ellerix.chatart.ui.assistant.bean.SearchInfoBean
import com.ellerix.chatart.ui.call_phone.dialog.AssistDialog
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.chat.ChatViewModel
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.main.bean.LoginData
import com.ellerix.chatart.ui.setting.ads.AdsTipsDialog
import com.ellerix.chatart.utils.NetWorkUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.voice.convert.AndroidAudioConverter
import com.ellerix.chatart.voice.convert.AudioFormat
import com.ellerix.chatart.voice.convert.IConvertCallback
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resDrawable
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.ActivityUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import smb.z.tts.TtsTool
import java.io.File
import java.lang.ref.WeakReference
import kotlin.math.min

/**
 * Hilt entry point whose initView reads the launch extras, starts the polling loop and requests
 * the microphone. setListener registers the chat-state observer with observeForever and the
 * network listener, and onDestroy removes both and releases the recorder, player, visualizer and
 * TTS, so these setup and teardown steps must stay paired.
 */
@AndroidEntryPoint
class CallPhoneActivity : Hilt_CallPhoneActivity<ActivityCallPhoneBinding>() {
    companion object {
        /**
         * State codes stored in callPhoneLiveData. CONNECT_FAIL is the only negative value, and
         * CONNECTING (0) is the initial value of the LiveData.
         */
        const val CALL_PHONE_CONNECTING = 0
        const val CALL_PHONE_CONNECT_FAIL = -1
        const val CALL_PHONE_CONNECT = 1
        const val CALL_PHONE_PONDER = 2
        const val CALL_PHONE_STOP = 3
        const val CALL_PHONE_RESPONSE = 4
        const val CALL_PHONE_LONG_NOT_SPEAK = 5
        const val ASSISTANT_NAME = "ASSISTANT_NAME"
        const val ASSISTANT_GREET = "ASSISTANT_GREET"
        const val IS_ASSISTANT_TYPE = "IS_ASSISTANT_TYPE"
        const val ASSISTANT_INFO = "ASSISTANT_INFO"
        const val IS_CHAT_FRAGMENT_LAUNCH = "IS_CHAT_FRAGMENT_LAUNCH"
        const val ROOM_ID = "ROOM_ID"

        /**
         * Asks for the audio permission first. After it is granted, either the caller's launch
         * lambda runs or the screen is started from the current top activity.
         */
        fun launchActivity(launch: (() -> Unit)? = null) {
            requestAudioPermission {
                launchOrStartCallPhone(launch)
            }
        }

        /**
         * A non-null launch lambda replaces the default start entirely, so callers that need
         * extras such as ROOM_ID or IS_ASSISTANT_TYPE must build their own intent there.
         */
        private fun launchOrStartCallPhone(launch: (() -> Unit)?) {
            if (launch != null) {
                launch()
            } else {
                val activity = ActivityUtil.topActivity
                val intent = Intent(activity, CallPhoneActivity::class.java)
                activity.startActivity(intent)
            }
        }

        /**
         * Forwards to the app-level permission helper and runs success only from that helper's
         * grant callback. A null success simply does nothing after the grant.
         */
        fun requestAudioPermission(success: (() -> Unit)? = null) {
            com.ellerix.chatart.permission.requestAudioPermission(11) {
                success?.invoke()
            }
        }
    }

    /**
     * Activity-scoped view model obtained through viewModels(), so it outlives configuration
     * changes together with its chat state.
     */
    internal val vm: CallPhoneViewModel by viewModels()
    internal val tag = "CallPhoneActivity"
    private var isChatLaunch = false
    /**
     * Number of counted loud samples required before a pause triggers an upload. With the 350 ms
     * poll, a sample counts only if the previous loud sample came within 500 ms. So roughly three
     * consecutive loud polls take continuousSound from 0 to 2.
     */
    private val CONTINUA_SPEEK_COUNT = 2

    /**
     * Compared against whole seconds since startRecordTime. 900 means a recording that has run
     * more than fifteen minutes without reaching CONTINUA_SPEEK_COUNT is discarded and restarted.
     */
    private val MAX_CANCEL_TIME = 900  //秒 大于这个 取消时间

    private val MAX_CLEAR_SOUND_TIME = 20 //秒 大于这个  清空之前的声音记录

    /**
     * Applies only outside debug builds. After 25 whole seconds with no loud sample, the polling
     * loop stops TTS and closes the screen.
     */
    private val MAX_LONG_NOT_SOUND_RETURN_CHAT_TIME = 25 //秒 上一次声音大于这个时间自动返回聊天页面

    /**
     * Measured from lastSoundExceed in milliseconds. For example, a last loud sample at t=10.0 s
     * allows an upload on the first quiet poll at or after t=11.2 s.
     */
    private val FINISH_SPEAK_TIME = 1200  //毫秒说完话间隔  间隔这个没有声音 说明已经说完话 开始上传

    /**
     * Threshold for the scaled value min(200, maxAmplitude / 35), not true decibels. A
     * maxAmplitude of 4200 gives 120 and counts as speech, while 3500 gives 100 and does not.
     */
    private val SPEEK_DB_VALUE = 105//是否开口 说话分贝值

    private var continuousSound = 0//连续开口说话次数

    /**
     * Timestamp of the latest loud sample. startRecording and resumeRecord reset it to the current
     * time, so the silence timers restart after each new or resumed recording.
     */
    private var lastSoundExceed = 0L
    private var startRecordTime = 0L

    //上次清空声音数据的时间
    private var lastClearSoundTime = 0L

    private var isWidgetEnter = 0
    /**
     * Written from the main thread and read by the IO polling loop, hence volatile. It is null
     * whenever no recording is active, including after uploadRecord until recording is restarted.
     */
    @Volatile
    private var mRecorder: MediaRecorder? = null


    /**
     * Path of the current recording. It is replaced in startRecording and cancelRecord, and
     * uploadRecord reads it before closing the recorder.
     */
    private var mFileName = getFileName()
    private var startTime = 0L
    /**
     * Counts resend attempts after the socket closes while pondering. A ChatConnect event resets
     * it to 0.
     */
    private var reConnectCount = 0

    //上一次通话状态
    private var lastCallPhoneLiveState = 0


    var mediaPlayer: MediaPlayer? = null
    /**
     * Single source of truth for the call state. Setting value requires the main thread, which is
     * why the IO loop switches to Dispatchers.Main before each assignment.
     */
    val callPhoneLiveData = MutableLiveData(CALL_PHONE_CONNECTING)
    /**
     * Queue of reply audio URLs. The head is the next to play, and an entry is removed once its
     * playback is started. Entering CONNECT or calling stopPlayMedia empties it.
     */
    val replyVoiceUrlList: ArrayList<String> = arrayListOf()

    /**
     * Starts at 0 and is replaced by the server's gpt4Info.useTimes when an error-4 video event
     * parses. It is logged to analytics in onDestroy.
     */
    var useTime = 0L

    private var disConnectCount = 0

    /**
     * Job of the amplitude polling loop. It is cancelled and replaced on each loopVoiceDataHandle
     * call, and it cancels itself before closing the screen.
     */
    private var voiceHandleJob: Job? = null
    /**
     * Job of the current upload and conversion. A new upload cancels the previous one.
     */
    private var ponderHandleJob: Job? = null
    /**
     * True from the moment a reply URL is queued for playback until completion with an empty
     * queue, stopPlayMedia, or a failure. While true, the polling loop does not evaluate speech.
     */
    var playerVideoing = false
    var pondering = false
    /**
     * Deferred greeting playback that runs the next time the state becomes CONNECT and then clears
     * itself.
     */
    private var ttsPlayFun: (() -> Unit)? = null

    private var isAssistantType = false

    /**
     * Assistant chosen from the hot-assistant dialog. It is returned in the finish result and used
     * to enter the assistant page.
     */
    var cutHotAssistantInfo: SearchInfoBean? = null

    val hotAssistInfoList = arrayListOf<SearchInfoBean>()

    var roomId = 0

    var playerTts = false

    /**
     * Pending delayed TTS pause started while stopped. Being non-null is what cancelPauseTtsJob
     * uses to detect that a pause is still pending.
     */
    private var pauseTtsJob: Job? = null
    private var visualizer: Visualizer? = null

    /**
     * Reconnect job launched on socket close. The previous one is cancelled so at most one such
     * connect attempt from this observer is in flight.
     */
    private var toConnectSocketJob: Job? = null

    /**
     * Only a disconnect has an effect. It forces CONNECT_FAIL, whose observer branch cancels
     * recording, stops replies and reconnects.
     */
    private val networkListener = object : NetWorkUtils.OnNetworkStatusChangedListener {
        override fun onConnected() {
            logd("networkListener onConnected ", tag)
        }

        override fun onDisconnected() {
            logd("networkListener onDisconnected ", tag)
            callPhoneLiveData.value = CALL_PHONE_CONNECT_FAIL
        }
    }

    /**
     * Reacts to the view model's chat state. It is registered with observeForever, so it also runs
     * while the activity is stopped, until onDestroy removes it.
     */
    private var chatObserver: Observer<ChatState> = Observer { chatState ->
        when (chatState) {
            is ChatState.ChatConnect -> {
                logd("ChatState.ChatConnect  ")
                reConnectCount = 0
                // Only the connecting and failed states move to listening, so a reconnect in the
                // middle of pondering or responding leaves that state in place.
                if (callPhoneLiveData.value == CALL_PHONE_CONNECTING || callPhoneLiveData.value == CALL_PHONE_CONNECT_FAIL) {
                    callPhoneLiveData.value = CALL_PHONE_CONNECT
                }
            }

            is ChatState.ChatFail -> {
                callPhoneLiveData.value = CALL_PHONE_CONNECT_FAIL
            }

            is ChatState.ChatClose -> {
                logd("ChatState.ChatClose ")
                // A close while waiting for a reply resends via reConnectAndSend. Because the
                // check runs before the increment, counts 0 to 3 allow four resends, and the fifth
                // close shows an error and fails the call. Other states only reconnect below.
                if (callPhoneLiveData.value == CALL_PHONE_PONDER) {
                    if (reConnectCount > 3) {
                        resString(R.string.create_ai_generation_fail).errorToast()
                        callPhoneLiveData.value = CALL_PHONE_CONNECT_FAIL
                        return@Observer
                    }
                    vm.reConnectAndSend()
                    reConnectCount++
                }
                toConnectSocketJob?.cancel()
                toConnectSocketJob = lifecycleScope.launch {
                    vm.connectSocket()
                }
            }

            is ChatState.ChatCallVideo -> {
                logd("ChatCallVideo " + chatState.video, tag)
                // Error 2 shows the subscribe dialog and drops the event. Error 4 only refreshes
                // useTime, and since it is non-zero it also skips the playback path below.
                when (chatState.video.error) {
                    2 -> {
                        showSubscribeDialog()
                        return@Observer
                    }
                    4 -> {
                        if (chatState.video.allTimes != null) {
                            lifecycleScope.launch {
                                useTime = chatState.video.allTimes?.gpt4Info?.useTimes?.toLongOrNull() ?: useTime
                            }
                        }
                    }
                }
                if (chatState.video.error == 0) {//没异常往下走
                    roomId = chatState.video.roomId
                    vm.setRoomId(roomId)
                    // A reply is queued only in the pondering, responding or stopped states. In
                    // listening, connecting or failed states the message is dropped.
                    if (callPhoneLiveData.value == CALL_PHONE_PONDER) {
                        replyVoiceUrlList.add(chatState.video.message)
                    } else if (callPhoneLiveData.value == CALL_PHONE_RESPONSE) {
                        replyVoiceUrlList.add(chatState.video.message)
                    } else if (callPhoneLiveData.value == CALL_PHONE_STOP) {
                        replyVoiceUrlList.add(chatState.video.message)
                    }

                    // Pondering moves to responding and starts the head of the queue at once. When
                    // stopped and this is the only queued reply, the player is only prepared
                    // (isStart false), so a later microphone tap can start it.
                    if (callPhoneLiveData.value == CALL_PHONE_PONDER) {
                        callPhoneLiveData.value = CALL_PHONE_RESPONSE
                        playerMediaReady(replyVoiceUrlList.first(), true)
                    } else if (callPhoneLiveData.value == CALL_PHONE_STOP
                        && replyVoiceUrlList.size == 1
                    ) {
                        playerMediaReady(replyVoiceUrlList.first())
                    }
                }

            }

            is ChatState.UpdateVoice -> {
                // Deletes the local recording at the current mFileName before the returned URL is
                // sent over the socket.
                deleteFile()
                vm.sendSocketVideo(chatState.voice.url, isAssistantType)
            }

            else -> {}
        }
    }

    /**
     * Ties TTS playback events to the call state. A start event marks TTS playing, attaches the
     * waveform visualizer to the TTS audio session and pauses it again if the screen is stopped.
     * An end or failure event returns to listening and resumes the recorder.
     */
    private fun audioPlayerStateObserver() {
        vm.audioPlayerState.observe(this) {
            // The unstarted state is treated as "no event yet" and ignored.
            if (it == ChatViewModel.AUDIO_PLAYER_UN_STATE) return@observe
            logd("audioPlayerState $it", TAG1)
            if (it == ChatViewModel.AUDIO_PLAYER_START_STATE) {
                this@CallPhoneActivity.playerTts = true
                mediaVisualizerListener(TtsTool.getAudioSessionId())
                pagePauseTts()
            } else if (it == ChatViewModel.AUDIO_PLAYER_OVER_STATE) {
                logd("AUDIO_PLAYER_OVER_STATE ")
                this.playerTts = false
                callPhoneLiveData.value = CALL_PHONE_CONNECT
                resumeRecord()
            } else if (it == ChatViewModel.AUDIO_PLAYER_FAIL_STATE) {
                this.playerTts = false
                callPhoneLiveData.value = CALL_PHONE_CONNECT
                resumeRecord()
                launchInMain {
                    delay(50)
                }
            }
        }
    }

    // 处于暂停状态时，TTS 开始播放后稍等片刻再暂停
    private fun pagePauseTts() {
        // Any earlier pending pause is dropped first, so only the latest TTS start can schedule
        // one.
        pauseTtsJob?.cancel()
        if (callPhoneLiveData.value == CALL_PHONE_STOP) {
            // The 100 ms delay gives TTS time to actually start before it is paused. pauseTtsJob
            // is nulled only after the pause runs, so a cancel before then leaves TTS playing.
            pauseTtsJob = lifecycleScope.launch {
                delay(100)
                TtsTool.pauseTts()
                pauseTtsJob = null
            }
        }
    }

    /**
     * Polls every 350 ms on IO while mRecorder is non-null. Every sample is fed to the sound view.
     * Speech is judged only when no reply is playing and the state is CONNECT or LONG_NOT_SPEAK. A
     * loud sample updates the counters and skips the silence checks. A quiet sample may restart an
     * over-long recording, upload after a finished utterance, clear stale history, or close the
     * screen after long silence.
     */
    private fun loopVoiceDataHandle() {
        voiceHandleJob?.cancel()
        voiceHandleJob = lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            logd("loopVoiceDataHandle $throwable", tag)
        } + Dispatchers.IO) {
            while (true) {
                if (mRecorder != null) {
                    val maxAmplitude = mRecorder?.maxAmplitude ?: 0
                    // MediaRecorder.getMaxAmplitude reports the peak since the previous call,
                    // scaled here and capped at 200. For example, 32767 / 35 = 936, which becomes
                    // 200.
                    val db = min(200, maxAmplitude / 35)
                    mBinding.soundFiled.addVoiceSize(db)
                    if (!playerVideoing && (callPhoneLiveData.value == CALL_PHONE_CONNECT || callPhoneLiveData.value == CALL_PHONE_LONG_NOT_SPEAK)) {
                        logd("db value $db", tag)
                        if (db > SPEEK_DB_VALUE) {       //说话
                            withContext(Dispatchers.Main) {
                                if (callPhoneLiveData.value == CALL_PHONE_LONG_NOT_SPEAK) {//长时间没说话 现在开始了
                                    callPhoneLiveData.value = CALL_PHONE_CONNECT
                                }
                            }
                            // A loud sample counts toward continuousSound only if the previous one
                            // came within 500 ms. The first loud sample after silence just sets
                            // lastSoundExceed.
                            if (System.currentTimeMillis() - lastSoundExceed < 500) {
                                logd("isHaveSound $continuousSound", tag)
                                continuousSound++
                            }
                            lastSoundExceed = System.currentTimeMillis()
                            delay(350)
                            continue
                        } else if (continuousSound < CONTINUA_SPEEK_COUNT
                            && (System.currentTimeMillis() - startRecordTime) / 1000 > MAX_CANCEL_TIME
                        ) {
                            // Discards the file and starts a new recording, which also resets
                            // startRecordTime, lastSoundExceed and continuousSound.
                            cancelRecord()
                            startRecording()
                        } else if (System.currentTimeMillis() - lastSoundExceed >= FINISH_SPEAK_TIME && continuousSound >= CONTINUA_SPEEK_COUNT) {
                            logd("上传--------", tag)
                            // The counter resets before switching to pondering so the next
                            // utterance starts from zero. uploadRecord then closes the recorder,
                            // so polling idles until recording restarts.
                            continuousSound = 0
                            withContext(Dispatchers.Main) {
                                callPhoneLiveData.value = CALL_PHONE_PONDER
                                playerVideoing = false
                            }
                            uploadRecord()
                        }
                    } else {
                        delay(350)
                        continue
                    }
                    // Both timers must exceed 20 s, so while silence continues the history is
                    // cleared at most once every 20 s. For example, silence from t=0 clears near
                    // t=21 s and again near t=42 s.
                    if ((System.currentTimeMillis() - lastSoundExceed) / 1000 > MAX_CLEAR_SOUND_TIME
                        && (System.currentTimeMillis() - lastClearSoundTime) / 1000 > MAX_CLEAR_SOUND_TIME
                    ) {
                        logd("清空 旧声音记录", tag)
                        withContext(Dispatchers.Main) {
                            mBinding.soundFiled.clearData()
                        }
                        continuousSound = 0
                        lastClearSoundTime = System.currentTimeMillis()
                    }

                    if ((System.currentTimeMillis() - lastSoundExceed) / 1000 > MAX_LONG_NOT_SOUND_RETURN_CHAT_TIME
                        && !EnvConstant.isDebug()
                    ) {
                        withContext(Dispatchers.Main) {
                            TtsTool.stopTts()
                        }
                        logd("取消录音 ", tag)
                        // Cancels this loop's own job. closeToChatActivity is not a suspending
                        // call, so it still runs before the loop notices the cancellation.
                        voiceHandleJob?.cancel()
                        closeToChatActivity()
                    }
                }
                delay(350)
            }
        }
    }

    /**
     * Creates the reply player with media usage attributes and attaches the completion handler. It
     * is called lazily from playerMediaReady whenever mediaPlayer is null.
     */
    private fun initMediaPlayer() {
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
        }
        mediaPlayerCompletionListener()
    }

    private fun mediaPlayerCompletionListener() {
        // When a reply finishes, the next queued URL plays immediately. With an empty queue the
        // call returns to listening and a fresh recording starts.
        mediaPlayer?.setOnCompletionListener {
            if (replyVoiceUrlList.size > 0) {
                playerMediaReady(replyVoiceUrlList.first(), true)
            } else {
                logd("重新开始--------", tag)
                playerVideoing = false
                callPhoneLiveData.value = CALL_PHONE_CONNECT
                startRecording()
            }
            logd("mediaPlayerCompletionListener 播放结束", tag)
        }
    }

    /**
     * Replaces any previous visualizer. A session id of 0 leaves none attached. Capture uses the
     * largest supported size at half the maximum rate and delivers waveform data only (FFT
     * disabled), which is drawn into the bounce view.
     */
    private fun mediaVisualizerListener(sessionId: Int) {
        releaseVisualizer()
        if (sessionId == 0) return
        visualizer = Visualizer(sessionId)
        visualizer?.captureSize = Visualizer.getCaptureSizeRange()[1]
        val captureListener = object : Visualizer.OnDataCaptureListener {
            override fun onWaveFormDataCapture(
                visualizer: Visualizer,
                waveform: ByteArray,
                samplingRate: Int
            ) {
                mBinding.soundBounce.setWaveform(waveform)
            }

            override fun onFftDataCapture(
                visualizer: Visualizer,
                fft: ByteArray,
                samplingRate: Int
            ) {
            }

        }
        visualizer?.setDataCaptureListener(
            captureListener,
            Visualizer.getMaxCaptureRate() / 2,
            true,
            false
        )
        visualizer?.enabled = true
    }

    private fun releaseVisualizer() {
        visualizer?.release()
        visualizer = null
    }

    /**
     * Marks a reply as playing and prepares the URL synchronously on IO. If any exception occurs,
     * the handler retries exactly once with isReTry true. With isStart false the player is left
     * prepared but paused and the URL stays in the queue.
     */
    fun playerMediaReady(url: String, isStart: Boolean = false, isReTry: Boolean = false) {
        playerVideoing = true
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            logd("playerMediaReady $throwable", tag)
            if (!isReTry) {
                playerMediaReady(url, isStart, true)
            }
        } + Dispatchers.IO) {
            // A released or never-created player is rebuilt here, and the visualizer is
            // re-attached to the new audio session.
            if (mediaPlayer == null) {
                initMediaPlayer()
                mediaVisualizerListener(mediaPlayer?.audioSessionId ?: 0)
            }
            mediaPlayer?.run {
                reset()
                setDataSource(url)
                prepare()
                if (isStart) {
                    start()
                    withContext(Dispatchers.Main) {
                        // Removal happens on the main thread, where the queue is otherwise
                        // modified. It removes by value, so only the first matching URL is
                        // dropped.
                        replyVoiceUrlList.remove(url)
                    }
                }
            }
        }
    }

    /**
     * Pauses the active output in priority order: reply media first, then TTS, and only when
     * neither is playing, the recorder.
     */
    fun playStop() {
        if (playerVideoing) {
            mediaPlayer?.pause()
            return
        }
        if (playerTts) {
            TtsTool.pauseTts()
            return
        }
        stopRecord()
    }

    override fun getLayoutID() = R.layout.activity_call_phone
    override fun initTitleBar() {
        super.initTitleBar()
        setTitle(R.string.call_phone_title_bar_title)
    }

    @SuppressLint("MissingPermission")
    override fun initView() {
        super.initView()
        mBinding.callMode = resColor(R.color.call_phone_call_mode_ponder)
        // Launch extras: chat-fragment flag, widget entry flag (1 means finish other pages on
        // close), room id and assistant type. An assistant launch shows its name and schedules its
        // greeting.
        isChatLaunch = intent.getBooleanExtra(IS_CHAT_FRAGMENT_LAUNCH, false)
        isWidgetEnter = intent.getIntExtra("CHAT_WIDGET", 0)
        roomId = intent.getIntExtra(ROOM_ID, 0)
        isAssistantType = intent.getBooleanExtra(IS_ASSISTANT_TYPE, false)
        if (isAssistantType) {
            val assistantName = intent.getStringExtra(ASSISTANT_NAME) ?: ""
            val assistantGreet = intent.getStringExtra(ASSISTANT_GREET) ?: ""
            setNameAndGreet(assistantName, assistantGreet)
        }
        vm.setRoomId(roomId)
        val pointName = intent.getStringExtra("BURYING_POINT_TAG")
        if (!pointName.isNullOrEmpty()) {
            FirebaseAnalyticsHelper.logEvent("settings", "function_click", pointName)
        }
        // Saves the model selected by filterModel("4o") as the model in use for this call.
        lifecycleScope.launch { setDefaultModel() }
        logd("isChatLaunch $isChatLaunch $roomId", tag)
        mBinding.soundFiled.ratios = floatArrayOf(0.2f, 0.35f, 0.6f, 0.35f, 0.2f)
        mBinding.soundFiled.lineColor = resColor(R.color.color_2665E6)
        // The polling loop starts before permission is granted. It simply idles while mRecorder is
        // still null.
        loopVoiceDataHandle()
        vm.getChatLanguage()
        vm.specialScenesList()
        audioPlayerStateObserver()
        requestAudioPermissionAndStartRecord()
    }

    /**
     * Title-bar back closes the call and goes through finish, which reopens the chat or assistant
     * page.
     */
    override fun onClickLeftCtv() {
        closeToChatActivity()
    }

    private fun closeIvClick() {
        mBinding.closeIv.clickWithTrigger {
            // The close button ends the call in every state except failure. In the failed state,
            // which shows the error icon, a tap instead retries permission, recording and
            // connection.
            if (callPhoneLiveData.value != CALL_PHONE_CONNECT_FAIL) {
                closeToChatActivity()
                return@clickWithTrigger
            }
            requestAudioPermissionAndStartRecord()
        }
    }

    private fun closeToChatActivity() {
        // For widget entry, other activities except the main one and this one are finished before
        // this one finishes.
        if (isWidgetEnter == 1) {
            ActivityUtil.finishAllNotContainMainAndThisActivity(this)
        }
        finish()
    }

    private fun microphoneLayoutClick() {
        // Tap toggles between listening and output. When not responding, it resumes whatever was
        // interrupted: a queued reply, pondering, paused media, paused TTS, or the recorder. When
        // responding, it interrupts the reply, stops the player, starts a new recording and stops
        // TTS.
        mBinding.microphoneLayout.clickWithTrigger {
            logd("microphoneLayout playerTts $playerTts")
            if (callPhoneLiveData.value != CALL_PHONE_RESPONSE) {
                if (pondering) {//pond状态 点击打断 再次点击回复
                    // After a stop during pondering, a queued reply is already prepared by
                    // playerMediaReady, so start plays it and removeAt(0) drops it from the queue.
                    if (replyVoiceUrlList.size > 0) { //回复视频
                        callPhoneLiveData.value = CALL_PHONE_RESPONSE
                        mediaPlayer?.start()
                        replyVoiceUrlList.removeAt(0)
                    } else {//回复文本
                        callPhoneLiveData.value = CALL_PHONE_PONDER
                    }
                } else if (playerVideoing) {//回复视频
                    callPhoneLiveData.value = CALL_PHONE_RESPONSE
                    mediaPlayer?.start()
                } else if (playerTts) {//文本回复文本
                    callPhoneLiveData.value = CALL_PHONE_RESPONSE
                    TtsTool.resumeTts()
                } else {//聆听模式
                    callPhoneLiveData.value = CALL_PHONE_CONNECT
                    resumeRecord()
                }
            } else {//回复中 点击打断
                //听模式
                callPhoneLiveData.value = CALL_PHONE_CONNECT
                // stopPlayMedia also clears the queue and calls the view model's disconnectSocket.
                stopPlayMedia()
                startRecording()
                if (playerTts) {
                    TtsTool.stopTts()
                    playerTts = false
                }
            }
        }
    }

    private fun recordIvClick() {
        //停止 录音
        mBinding.recordIv.clickWithTrigger {
            logd("recordIvClick playerTts $playerTts")
            // Toggles between the stopped state, which pauses TTS here and triggers playStop in
            // the observer, and resuming through resumeState.
            if (callPhoneLiveData.value != CALL_PHONE_STOP) {
                if (playerTts) {
                    TtsTool.pauseTts()
                }
                callPhoneLiveData.value = CALL_PHONE_STOP
            } else {
                resumeState()
            }
        }
    }

    private fun requestAudioPermissionAndStartRecord() {
        requestAudioPermission {
            // The state is reset to connecting before recording starts, and the connect call comes
            // last. The ChatConnect event then moves the state to listening.
            callPhoneLiveData.value = CALL_PHONE_CONNECTING
            startRecording()
            vm.connectSocket()
        }
    }

    private fun callPhoneLiveDataObserve() {
        // Applies each state to the UI and performs its side effects. The hot-assistant label
        // shows only while listening and when the logged-in user's assistantLiveStatus is 1.
        callPhoneLiveData.observe(this) {
            logd("callPhoneLiveDataObserve $it", tag)
            mBinding.callStatus = it
            mBinding.hotAssistTv.showOrGone(LoginData.getUser()?.assistantLiveStatus == 1 && it == CALL_PHONE_CONNECT)
            if (it == CALL_PHONE_CONNECTING) {
                mBinding.recordIv.hideView()
                mBinding.closeIv.setImageDrawable(resDrawable(R.drawable.ic_call_phone_close))
            } else if (it == CALL_PHONE_CONNECT_FAIL) {
                // A failure clears pondering, cancels and deletes the recording, stops any reply,
                // and immediately tries to connect again.
                pondering = false
                callPhoneIvDefaultUi()
                cancelRecord()
                if (playerVideoing) {
                    stopPlayMedia()
                }
                lifecycleScope.launch { vm.connectSocket() }
                mBinding.recordIv.hideView()
                mBinding.closeIv.setImageDrawable(getDrawable(R.drawable.ic_connect_error))
            } else if (it == CALL_PHONE_CONNECT) {
                // Entering listening drops queued replies and runs a pending greeting, if any. The
                // fade-in UI resets only when coming from a different state.
                replyVoiceUrlList.clear()
                mBinding.soundFiled.setIsStop(false)
                if (lastCallPhoneLiveState != it) {
                    callPhoneIvDefaultUi()
                }
                mBinding.recordIv.setImageDrawable(resDrawable(R.drawable.ic_call_phone_stop))
                mBinding.callStatusTv.text = resString(R.string.call_phone_cast)
                mBinding.recordIv.showView()
                ttsPlayFun?.invoke()
            } else if (it == CALL_PHONE_PONDER) {//pond
                pondering = true
                mBinding.callMode = resColor(R.color.call_phone_call_mode_ponder)
                mBinding.microphoneIv.setImageDrawable(resDrawable(R.drawable.ic_call_phone_p))
                val operatingAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate_phone)
                operatingAnim.interpolator = LinearInterpolator()
                mBinding.microphoneIv.animation = operatingAnim
                val operatingPonderRing = AnimationUtils.loadAnimation(this, R.anim.anim_scale)
                operatingPonderRing.interpolator = LinearInterpolator()
                mBinding.ponderRing.animation = operatingPonderRing
                mBinding.recordIv.setImageDrawable(resDrawable(R.drawable.ic_call_phone_stop))
                mBinding.callStatusTv.text = resString(R.string.call_phone_pondering)
            } else if (it == CALL_PHONE_STOP) {
                if (lastCallPhoneLiveState != it) {
                    mBinding.callMode = resColor(R.color.call_phone_call_mode_ponder)
                }
                mBinding.microphoneIv.setImageDrawable(resDrawable(R.drawable.ic_call_phone_s))
                mBinding.recordIv.setImageDrawable(getDrawable(R.drawable.ic_call_phone_resume))
                mBinding.playStatusTv.text = resString(R.string.call_phone_ponder_stop)
                // playStop runs in a coroutine whose handler logs exceptions, so a pause that
                // throws does not crash the observer.
                lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
                    logd("callPhoneLiveDataObserve $throwable", tag)
                }) {
                    playStop()
                }
            } else if (it == CALL_PHONE_RESPONSE) {//回复
                pondering = false
                mBinding.soundFiled.setIsStop(true)
                mBinding.microphoneIv.clearAnimation()
                mBinding.ponderRing.clearAnimation()
                mBinding.recordIv.setImageDrawable(resDrawable(R.drawable.ic_call_phone_stop))
                mBinding.playStatusTv.text = resString(R.string.call_phone_responding)
            } else if (it == CALL_PHONE_LONG_NOT_SPEAK) { //不说话 点击说话
                mBinding.callStatusTv.text = resString(R.string.call_phone_long_not_speak)
            }
            lastCallPhoneLiveState = it
        }
    }

    /**
     * Clears the microphone icon and fades it from alpha 0.5 to 1.0 in six 40 ms steps, about 240
     * ms.
     */
    private fun callPhoneIvDefaultUi() {
        mBinding.microphoneIv.setImageDrawable(null)
        mBinding.callMode = resColor(R.color.call_phone_call_mode_listening)
        lifecycleScope.launch {
            for (i in 5..10) {
                mBinding.microphoneIv.alpha = i * 0.1f
                delay(40)
            }
        }
    }

    /**
     * If a delayed TTS pause is still pending, it is cancelled and the state is set to responding,
     * because TTS keeps playing. Otherwise commandExecute runs.
     */
    fun cancelPauseTtsJob(commandExecute: () -> Unit) {
        if (pauseTtsJob != null) {
            pauseTtsJob?.cancel()
            pauseTtsJob = null
            callPhoneLiveData.value = CALL_PHONE_RESPONSE
        } else {
            commandExecute()
        }
    }

    private fun hotAssistTvClick() {
        // Nothing happens while the list is empty. Otherwise the dialog opens and the call is
        // stopped. Choosing an assistant switches the room, stops TTS and schedules its greeting,
        // and dismissing the dialog resumes through resumeState.
        mBinding.hotAssistTv.clickWithTrigger {
            if (hotAssistInfoList.isEmpty()) return@clickWithTrigger
            val assistDialog = AssistDialog(roomId, hotAssistInfoList)
            assistDialog.setAssist = {
                cutHotAssistantInfo = it
                isAssistantType = true
                roomId = it.id
                vm.setRoomId(roomId)
                TtsTool.stopTts()
                FirebaseAnalyticsHelper.logEvent("live_chat", it.greeting)
                setNameAndGreet(it.name, it.greeting)
            }
            assistDialog.onDismiss = {
                resumeState()
            }
            assistDialog.show(supportFragmentManager, "AssistDialog")
            callPhoneLiveData.value = CALL_PHONE_STOP
        }
    }

    private fun searchDataBeanCollect() {
        lifecycleScope.launch {
            SearchDataBean.searchDataBean.collect {
                if (this@CallPhoneActivity.isFinishing) return@collect
            }
        }
    }

    /**
     * Resumes listening unless a delayed TTS pause is pending, in which case TTS is left playing
     * and the state becomes responding.
     */
    private fun resumeState() {
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            logd("resumeState $throwable", tag)
        }) {
            cancelPauseTtsJob {
                callPhoneLiveData.value = CALL_PHONE_CONNECT
                resumeRecord()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Listening, pondering and responding all become stopped when the activity pauses.
        // Connecting, failed, long-silence and stopped states are left unchanged.
        if (callPhoneLiveData.value == CALL_PHONE_CONNECT) {
            callPhoneLiveData.value = CALL_PHONE_STOP
        } else if (callPhoneLiveData.value == CALL_PHONE_PONDER) {
            callPhoneLiveData.value = CALL_PHONE_STOP
        } else if (callPhoneLiveData.value == CALL_PHONE_RESPONSE) {
            callPhoneLiveData.value = CALL_PHONE_STOP
        }
        logd("onPause ", tag)
    }


    /**
     * Always tears down any previous recorder first and resets the timing counters, even if the
     * start then fails. Output goes to a new file path, and any old file at that path is deleted.
     * Returns false and leaves mRecorder null if prepare or start throws.
     */
    fun startRecording(): Boolean {
        finishRecord()
        mRecorder = MediaRecorder()
        startRecordTime = System.currentTimeMillis()
        lastSoundExceed = startRecordTime
        continuousSound = 0
        val recorder = mRecorder ?: return true
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT)
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        mFileName = getFileName()
        deleteFile()
        recorder.setOutputFile(mFileName)
        try {
            recorder.prepare()
            recorder.start()
            startTime = System.currentTimeMillis()
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the recorder is released and cleared from mRecorder.
            recorder.release()
            mRecorder = null
            resString(R.string.start_recorder_failure).errorToast()
            return false
        }
        return true
    }

    /**
     * Stops the recorder, deletes its file and assigns a fresh path, so a later deleteFile cannot
     * remove the next recording.
     */
    private fun cancelRecord() {
        finishRecord()
        deleteFile()
        updateFileName()
    }

    private fun deleteFile() {
        val file = File(mFileName)
        if (file.exists()) {
            file.delete()
        }
    }

    private fun updateFileName() {
        mFileName = getFileName()
    }

    /**
     * Starts a brand-new recording when none exists. Otherwise it resumes the paused recorder and
     * restarts the silence timer, so the paused time does not count toward the 20 s and 25 s
     * thresholds.
     */
    fun resumeRecord() {
        logd("resumeRecord ")
        if (mRecorder == null) {
            startRecording()
            return
        }
        try {
            mRecorder?.resume()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        lastSoundExceed = System.currentTimeMillis()
    }

    /**
     * Pauses rather than stops, so the same file continues on resume. It drops the speech count so
     * a pause mid-utterance does not trigger an upload.
     */
    private fun stopRecord() {
        if (mRecorder == null) {
            return
        }
        try {
            mRecorder?.pause()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        continuousSound = 0
    }

    /**
     * The flag and queue are cleared immediately on the caller's thread. The player is stopped and
     * released on IO and then nulled, so the next playerMediaReady rebuilds it along with its
     * visualizer.
     */
    private fun stopPlayMedia() {
        playerVideoing = false
        vm.disconnectSocket()
        replyVoiceUrlList.clear()
        logd("stopPlayMedia ", tag)
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable ->
            logd("stopPlayMedia $throwable", tag)
        } + Dispatchers.IO) {
            mediaPlayer?.run {
                stop()
                release()
            }
            mediaPlayer = null
        }
    }

    /**
     * Stop can throw a RuntimeException, for example when nothing was recorded. It is caught, and
     * mRecorder is nulled in every case.
     */
    private fun finishRecord() {
        if (mRecorder == null) {
            return
        }
        try {
            mRecorder?.run {
                stop()
                reset() // You can reuse the object by going back to setAudioSource() step
                release() // Now the object cannot be reused
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } finally {
            mRecorder = null
        }
    }

    /**
     * The millisecond timestamp makes each recording path distinct under voiceDir.
     */
    private fun getFileName() =
        "${Global.voiceDir}/voice_call_phone${System.currentTimeMillis()}.wav"

    //上传
    private fun uploadRecord() {
        // Captures the path before finishRecord closes the recorder, then reads the clip's length
        // with a temporary MediaPlayer. The file is converted to MP3, and on success the converted
        // path and duration in milliseconds go to uploadVideo. The temporary player is released on
        // both success and failure.
        val uploadRecordBlock: suspend CoroutineScope.() -> Unit = {
            val fileName = mFileName
            val file = File(fileName)
            finishRecord()
            if (file.exists()) {
                val player = MediaPlayer()
                player.setDataSource(fileName)
                player.prepare()
                player.duration
                logd(
                    "IConvertCallback finishRecord ${System.currentTimeMillis()}",
                    tag
                )
                val callback = object : IConvertCallback {
                    override fun onSuccess(convertedFile: File) {
                        uploadVideo(convertedFile.absolutePath, player.duration)
                        player.release()
                    }

                    override fun onFailure(error: Exception) {
                        error.printStackTrace()
                        player.release()
                    }
                }
                AndroidAudioConverter().apply {
                    this.file = File(fileName)
                    this.format = AudioFormat.MP3
                    this.callback = WeakReference(callback)
                    this.convert()
                }
            }
        }
        ponderHandleJob?.cancel()
        ponderHandleJob = lifecycleScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                logd("uploadRecord $throwable", tag)
            }
                    + Dispatchers.IO, block = uploadRecordBlock
        )
    }


    /**
     * Sends only when at least one language is loaded and uses the first language's code. With an
     * empty list nothing is uploaded.
     */
    fun uploadVideo(audioPath: String, time: Int) {
        AudioLanguage.languageList.run {
            if (isNotEmpty()) {
                vm.uploadVideo(audioPath, time, this[0].code)
            }
        }
    }

    /**
     * Resets to the default model only when the current filtered model has ability 1.
     */
    private fun setChatModel() {
        if (UseModelBean.filterModel().ability == 1) {
            lifecycleScope.launch { setDefaultModel() }
        }
    }

    private suspend fun setDefaultModel() {
        val modelChatModel = UseModelBean.filterModel("4o")
        UseModelBean.saveUseModel(modelChatModel.toUseModelBean())
    }

    /**
     * Shows the name and, for a non-empty greeting, plays it now if the call is listening and
     * pauses recording. The deferred closure is stored in both cases and runs on the next CONNECT.
     */
    private fun setNameAndGreet(name: String, greet: String) {
        mBinding.hotAssistTv.text = name
        if (greet.isEmpty()) return
        if (callPhoneLiveData.value == CALL_PHONE_CONNECT) {//直接问候语
            callPhoneLiveData.value = CALL_PHONE_RESPONSE
            vm.processVoicePlay(greet)
            stopRecord()
        }
        ttsPlayFun = {
            callPhoneLiveData.value = CALL_PHONE_RESPONSE
            vm.processVoicePlay(greet)
            stopRecord()
            ttsPlayFun = null
        }
    }

    /**
     * The ads tip is shown only when the data store's isShowAds check returns false and the loaded
     * config reports isShowAds true.
     */
    private fun showAdsTipsDialog() {
        if (!UserInfoDataStore.isShowAds(ChatArtApp.INSTANCE.appCxt)) {
            val configInfoBean = SetConfigInfoBean.configInfoBean
            if (configInfoBean != null && configInfoBean.isShowAds()) {
                val adsTipsDialog = AdsTipsDialog()
                adsTipsDialog.show(supportFragmentManager, "app_adsDialog")
            }
        }
    }

    /**
     * Cancelling closes the screen. Agreeing leaves pondering and stops the call, and the ads
     * callback may show the ads tip.
     */
    private fun showSubscribeDialog(errorCode: Int = 0) {
        val subscribeDialog = SubscribeDialog(errorCode)
        subscribeDialog.cancelFun = {
            finish()
        }
        subscribeDialog.aggreFun = {
            pondering = false
            callPhoneLiveData.value = CALL_PHONE_STOP
        }
        subscribeDialog.adsCallBack = {
            showAdsTipsDialog()
        }
        subscribeDialog.show(supportFragmentManager, "app_subscribeDialog")
    }

    override fun setListener() {
        super.setListener()

        // observeForever is paired with removeObserver in onDestroy. The text buttons below set
        // states or start and upload recordings directly.
        vm.chatState.observeForever(chatObserver)
        mBinding.startRecordTv.clickWithTrigger {
            startRecording()
        }
        mBinding.uploadRecordTv.clickWithTrigger {
            uploadRecord()
        }
        mBinding.connectFailTv.clickWithTrigger {
            callPhoneLiveData.value = CALL_PHONE_CONNECT_FAIL
        }
        mBinding.connectTv.clickWithTrigger {
            callPhoneLiveData.value = CALL_PHONE_CONNECT
        }
        mBinding.ponderTv.clickWithTrigger {
            callPhoneLiveData.value = CALL_PHONE_PONDER
        }
        mBinding.stopTv.clickWithTrigger {
            callPhoneLiveData.value = CALL_PHONE_STOP
        }
        mBinding.responseTv.clickWithTrigger {
            callPhoneLiveData.value = CALL_PHONE_RESPONSE
        }
        callPhoneLiveDataObserve()

        closeIvClick()
        recordIvClick()
        microphoneLayoutClick()
        NetWorkUtils.addNetworkListener(networkListener)
        hotAssistTvClick()
        searchDataBeanCollect()

    }


    /**
     * Every finish, including the one from the subscribe dialog, first relaunches the chat or
     * assistant page. It then returns the room id, assistant flag and chosen assistant with
     * RESULT_OK.
     */
    override fun finish() {
        toLaunchChatPage()
        val intent = Intent()
        intent.putExtra(ROOM_ID, roomId)
        intent.putExtra(IS_ASSISTANT_TYPE, isAssistantType)
        intent.putExtra(ASSISTANT_INFO, cutHotAssistantInfo)
        setResult(RESULT_OK, intent)
        super.finish()
    }

    /**
     * 先关闭已打开的聊天页和助手页，再重新启动对应页面
     */
    private fun toLaunchChatPage() {
        // Each loop finishes only the first matching activity and stops right after, so the list
        // is not iterated further once an entry is finished.
        for (activity in ActivityUtil._activitys) {
            if (activity.javaClass == ChatActivity::class.java) {
                activity.finish()
                ActivityUtil.finishActivity(activity)
                break
            }
        }
        for (activity in ActivityUtil._activitys) {
            if (activity.javaClass == AssistantAdviceActivity::class.java) {
                activity.finish()
                ActivityUtil.finishActivity(activity)
                break
            }
        }
        if (!isAssistantType) {
            //start chat
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("room_id", roomId)
            //保留最后一次模型
            intent.putExtra("CHAT_GPT_TYPE", UseModelBean.useModel.code)
            startActivity(intent)
        } else {
            //启动assistant
            logd("enterAssistant ")
            // With no assistant chosen from the dialog, cutHotAssistantInfo is null and no page is
            // opened here.
            cutHotAssistantInfo?.enterAssistant(true)
        }
    }

    override fun onDestroy() {
        logd("onDestroy useTime $useTime")
        // Logs the final useTime with the model in use before any resources are released.
        FirebaseAnalyticsHelper.logEvent("ai_chat", "talk_time", UseModelBean.useModel.name, useTime)
        NetWorkUtils.removeNetworkListener(networkListener)
        mBinding.soundFiled.quit()
        if (playerVideoing) {
            stopPlayMedia()
        }
        mediaPlayer?.release()
        mediaPlayer = null
        logd("playerTts $playerTts")
        // TTS is stopped and cancelled only if it is still marked as playing. The recorder is
        // finished last, and the chat observer is removed so it stops receiving events.
        if (playerTts) {
            TtsTool.stopTts()
            TtsTool.cancelTts()
        }
        releaseVisualizer()
        finishRecord()
        vm.chatState.removeObserver(chatObserver)
        super.onDestroy()
    }

}
