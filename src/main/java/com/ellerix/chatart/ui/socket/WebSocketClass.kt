/*
 * Streams chat replies from a server over a Java-WebSocket client and turns most incoming text
 * frames into ChatState values for a single receiver callback. sendMsg records the message and
 * arms an inactivity timer, then sends at once or opens a connection so that onOpen sends it. The
 * inner client's onMessage sorts frames by substring checks into chat content, search results,
 * call events or a done frame. A volatile MessageState moves from SENDING through GENERATING to
 * DONE or STOPPING, and close, error and timeout all reset it to DEFAULT; reply text builds up in
 * msgContext until a done frame delivers it and clears it.
 */
package com.ellerix.chatart.ui.socket

import com.google.gson.Gson
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.CallPhoneBean
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.ChatState.ChatCallVideo
import com.ellerix.chatart.entity.old.ChatState.ChatClose
import com.ellerix.chatart.entity.old.ChatState.ChatConnect
import com.ellerix.chatart.entity.old.ChatState.ChatContent
import com.ellerix.chatart.entity.old.ChatState.ChatDone
import com.ellerix.chatart.entity.old.ChatState.ChatFail
import com.ellerix.chatart.entity.old.ChatState.ChatInterceptMessage
import com.ellerix.chatart.entity.old.ChatState.ChatMoreQuestion
import com.ellerix.chatart.entity.old.ChatState.ChatSearch
import com.ellerix.chatart.entity.old.ChatState.DrawDone
import com.ellerix.chatart.entity.old.StopStreamChatBody
import com.ellerix.chatart.entity.old.StreamChatBean
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.global.Global
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.DeviceUtil
import com.ellerix.core.utils.LanguageUtils
import java.net.URI
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.extensions.IExtension
import org.java_websocket.handshake.ServerHandshake
import org.java_websocket.protocols.Protocol

/**
 * chatType is the value handleDoneMessage compares with DRAW_TYPE to choose how a done frame is
 * parsed; it is not the chatType carried inside each frame.
 */
class WebSocketClass(val chatType: Int = 1) {


    companion object {

        /**
         * When the instance's chatType equals this, done frames are parsed as DrawDone instead of
         * StreamChatBean.
         */
        const val DRAW_TYPE = 6

        const val AI_CHAT_TYPE = 7
    }

    private val TAG = "WebSocketClass"
    private var webSocket: WebSocketClient? = null
    /**
     * Only one receiver is held: initConnect and sendMsg replace it when given a non-null one, and
     * disconnect clears it.
     */
    private var onReceiver: ((ChatState) -> Unit)? = null
    private val gson: Gson by lazy { Gson() }
    /**
     * The last message given to sendMsg, kept so onOpen and reConnectAndSend can send it again.
     */
    private var senMsg: String = ""

    /**
     * Set when sendMsg finds the socket not open; onOpen sends senMsg only while this is true and
     * then clears it.
     */
    @Volatile
    private var pendingSend = false

    //接收返回的超时时间
    private var receiveTimeout: Int = 60000
    /**
     * Read once when each SignDataWebSocketClient is built, so a change only affects later
     * connections; sendMsg also uses it as the first inactivity timeout.
     */
    var connectTimeout = 60000
    /**
     * Gathers the text of content frames; it is emptied at each sendMsg, after a done frame and
     * when an intercept message replaces it.
     */
    private val msgContext = StringBuilder()

    /**
     * Volatile because the IO coroutines, the socket thread and callers all read it; writes go
     * through the synchronized setChatState.
     */
    @Volatile
    private var chatState: MessageState = MessageState.DEFAULT

    /**
     * The JvmName keeps the generated setter from clashing with the explicit setDelay(Long) at the
     * JVM level; the value is the pause in ms that sleep applies after a call event.
     */
    @set:JvmName("updateDelay")
    var delay: Long = 60L

    /**
     * Set while a screen waits on a long generation over this socket.
     */
    var isRunning = false

    fun getMessageContext(): String {
        return msgContext.toString()
    }

    private var responseReceiveJob: Job? = null

    //超过一段时间没有收到消息就断开webSocket
    private fun returnTimeout(timeoutMs: Int) {
        responseReceiveJob?.cancel()
        // Each call cancels the previous timer, so only one runs and every frame restarts it. With
        // receiveTimeout 60000 the failure fires only after 60 s with no frames: the socket is
        // closed, the state is reset and ChatFail is sent.
        responseReceiveJob = CoroutineScope(Dispatchers.IO).launch {
            "returnTimeout $timeoutMs".logd()
            // The default 60000 waits 60 s.
            delay(timeoutMs.toLong())
            webSocket?.close()
            setChatState(MessageState.DEFAULT)
            onReceiver?.invoke(
                ChatFail(
                    resString(R.string.common_network_error)
                )
            )
            "----------------time out  -------------------".logd(TAG)
        }
    }

    /**
     * Holds the same instance lock as initConnect and the check-and-set block in sendMsg.
     */
    @Synchronized
    private fun setChatState(state: MessageState) {
        this.chatState = state
        "setChatState setChatState:$state".logd(TAG)
    }

    fun setChatStateDefault() {
        setChatState(MessageState.DEFAULT)
    }

    fun setChatStateGenerateId() {
        setChatState(MessageState.GENERATE_ID)
    }


    /**
     * STOPPING counts as not done here, although isGenerating also reports false for it.
     */
    fun isReceiveDone(): Boolean {
        "isReceiveDone $chatState".logd(TAG)
        return chatState == MessageState.DONE || chatState == MessageState.DEFAULT
    }

    /**
     * 发送终止消息后，延迟一段时间断开webSocket
     */
    private var stopGenerateCloseJob: Job? = null
    private fun stopGenerateClose() {
        stopGenerateCloseJob?.cancel()
        // Waits 1600 ms so the server can answer the stop frame. handleDoneMessage cancels this
        // job when a done frame arrives first, and then the socket stays open and the state stays
        // DONE.
        stopGenerateCloseJob = CoroutineScope(Dispatchers.IO).launch {
            delay(1600L)
            webSocket?.close()
            delay(100)
            setChatState(MessageState.DEFAULT)
            "---------------stopGenerateClose  -------------------".logd(TAG)
        }
    }

    fun disconnect() {
        // The state is reset before closing so that onClose treats the close as expected and sends
        // no network-error ChatFail.
        setChatState(MessageState.DEFAULT)
        webSocket?.close()
        onReceiver = null
    }

    @Synchronized
    fun initConnect(receive: ((ChatState) -> Unit)? = null) {
        "initConnect".logd(TAG)
        if (receive != null) {
            this.onReceiver = receive
        }

        // Returns early while a socket is open or still connecting, so repeated calls during the
        // handshake don't create a second client.
        if (webSocket != null && !webSocket!!.isClosed && !webSocket!!.isClosing) {
            return
        }

        val uri: URI =
            URI.create(
                "${EnvConstant.web_Sockert_URL}?member_token=${Global.headToken}&Language=${
                    LanguageUtils.serverLanguage
                }"
            )
        // A new client is built for every connection attempt, with the connectTimeout current at
        // that moment.
        webSocket = SignDataWebSocketClient(uri)
        webSocket?.connect()
    }

    fun isGenerating(): Boolean {
        "isGenerating $chatState".logd()
        // True for any state other than DEFAULT, DONE and STOPPING, such as SENDING or
        // GENERATE_ID.
        return chatState != MessageState.DEFAULT && chatState != MessageState.DONE && chatState != MessageState.STOPPING
    }

    suspend fun reConnect() {
        // Does not connect; it only suspends for 5000 ms while an exchange is in progress and
        // returns at once otherwise.
        if (chatState != MessageState.DEFAULT && chatState != MessageState.STOPPING && chatState != MessageState.DONE) {
            delay(5000)
        }
    }

    fun reConnectAndSend() {
        // Sends the stored message again through the normal path, so the state is set to SENDING
        // again.
        sendMsg(senMsg)
    }

    fun sendMsg(
        msg: String,
        setState: Boolean = true,
        receive: ((ChatState) -> Unit)? = null
    ) {
        "----------------sendMsg $msg -------------------".logd(TAG)
        synchronized(this) {
            // A message sent while a reply is streaming or being stopped is dropped without
            // notice; SENDING does not block a new send.
            if (chatState == MessageState.STOPPING || chatState == MessageState.GENERATING) {
                return
            }

            if (setState) {
                setChatState(MessageState.SENDING)
            }

            receive?.let {
                onReceiver = receive
            }
        }

        msgContext.clear()
        // A "ping" keep-alive doesn't arm the timer, so an idle connection is not reported as a
        // failure.
        if (msg != "ping") {
            returnTimeout(connectTimeout)
        }

        // Stored before sending so that onOpen can send it if the socket has to connect first.
        senMsg = msg
        "1webSocket readyState: ${webSocket?.readyState}".logd(TAG)
        if (webSocket?.isOpen == true) {
            "webSocket.send $msg".logd(TAG)
            webSocket!!.send(msg)
        } else {
            "2webSocket readyState: ${webSocket?.readyState}".logd(TAG)
            // Set before initConnect so the flag is already true when onOpen runs.
            pendingSend = true
            initConnect()
        }
    }

    /**
     *  终止生成消息
     */
    fun sendStopGenerateMsg(
        streamMsgId: Int,
        replyMsgId: Int,
        chatType: Int = 1,
        textContent: String,
        reasonContent: String = ""
    ) {
        // Without a socket nothing happens and the state is left unchanged.
        webSocket?.let { ws ->
            if (chatState == MessageState.STOPPING) {
                return
            }
            "sendStopGenerateMsg MessageState.STOPPING".logd()
            // STOPPING is set first: sendMsg then refuses new messages, and handleMessage ignores
            // content frames and still handles only done frames.
            setChatState(MessageState.STOPPING)
            val msg = StopStreamChatBody(
                DeviceUtil.getDeviceId(),
                streamMsgId,
                replyMsgId,
                chatType,
                1,
                textContent,
                reasonContent
            )

            val toJson = gson.toJson(msg)
            toJson.logd(TAG)
            if (ws.isOpen) {
                ws.send(toJson)
            }
            // The delayed close is scheduled even when the socket was not open, which still moves
            // the state back to DEFAULT.
            stopGenerateClose()
        }
    }

    suspend fun sendTestMsg() {
        "sendTestMsg".logd(TAG)
        webSocket ?: return
        if (chatState == MessageState.STOPPING) {
            return
        }
        var i = 1
        // Loops until the calling coroutine is cancelled, sending a body with fixed ids and a
        // rising counter every 3000 ms and showing a toast each time.
        while (true) {
            val msg = StopStreamChatBody(
                DeviceUtil.getDeviceId(),
                123456,
                654321,
                chatType,
                -1,
                "test msg:$i"
            )

            val toJson = gson.toJson(msg)
            toJson.logd(TAG)
            if (webSocket!!.isOpen) {
                webSocket!!.send(toJson)
            }
            "sendTestMsg index:$i".logd(TAG)
            "sendTestMsg index:$i".errorToast()
            i++
            delay(3000)
        }
    }

    /**
     * A null argument changes nothing. The default is the current connectTimeout, so calling it
     * with no argument copies connectTimeout into receiveTimeout.
     */
    fun setConnectTimeout(timeoutMs: Int? = connectTimeout) {
        timeoutMs ?: return
        receiveTimeout = timeoutMs
        connectTimeout = timeoutMs
    }


    /**
     * Being an inner class lets the callbacks read and change the outer state directly. The draft
     * uses no extensions, one protocol with an empty name and Integer.MAX_VALUE as the frame size
     * limit.
     */
    inner class SignDataWebSocketClient(serverUri: URI) : WebSocketClient(
        serverUri, Draft_6455(
            Collections.emptyList<IExtension>(),
            listOf<Protocol>(Protocol("")), Integer.MAX_VALUE
        ),
        mapOf(Pair("version", "4.4.1")),
        connectTimeout
    ) {
        override fun onOpen(handshakedata: ServerHandshake?) {
            "----------------SignDataWebSocketClient onOpen -------------------".logd(TAG)
            // Only a message that sendMsg could not send on a closed socket is sent after the
            // handshake.
            if (senMsg.isEmpty() || !pendingSend) {
                return
            }
            // Cleared before sending so that a later reconnect doesn't send the same message
            // twice.
            pendingSend = false
            "----------------onOpen send $senMsg-------------------".logd(TAG)
            send(senMsg)
        }

        override fun onMessage(message: String?) {
            "WebSocketClass message $message".logd(TAG)
            message ?: return
            // "pong" replies never reach handleMessage, so they don't restart the inactivity
            // timer.
            if (message == "pong") {
                return
            }
            handleMessage(message)
        }

        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            "onClose: $code $reason $remote".logd(TAG)
            responseReceiveJob?.cancel()
            // ChatFail is sent only when the close interrupts an exchange; ChatClose follows in
            // every case.
            if (chatState != MessageState.DEFAULT && chatState != MessageState.DONE && chatState != MessageState.STOPPING) {
                val netWorKError = resString(R.string.common_network_error)
                onReceiver?.invoke(ChatFail(netWorKError, showToast = true))
            }
            setChatState(MessageState.DEFAULT)
            onReceiver?.invoke(ChatClose)
        }

        override fun onError(ex: Exception?) {
            "onError: $ex".logd(TAG)
            responseReceiveJob?.cancel()
            setChatState(MessageState.DEFAULT)
            onReceiver?.invoke(
                ChatFail(
                    resString(R.string.common_network_error),
                    showToast = false
                )
            )
        }

        /**
         * Checks run in this order: user_id frames, then identity_id frames, then [Txx-DONE]
         * frames, and anything else becomes ChatConnect. While STOPPING, a user_id content frame
         * fails the first two checks and the done check, so it is reported as ChatConnect.
         */
        private fun handleMessage(message: String) {

            returnTimeout(receiveTimeout)
            if (chatState != MessageState.STOPPING
                && message.contains("user_id")
                && !message.contains("[Txx-DONE]")
            ) {
                //回复Chat
                val streamChatBean = message.toObject()
                streamChatBean ?: return
                // Frame chatType 10 sends ChatSearch only when aiSearch has at least one entry;
                // otherwise the frame is dropped.
                when (streamChatBean.chatType) {
                    1 -> {
                        handleStreamChatBean(streamChatBean)
                    }

                    10 -> {
                        streamChatBean.aiSearch?.let { aiSearch ->
                            if ((aiSearch.content?.size ?: 0) > 0) {
                                onReceiver?.invoke(
                                    ChatSearch(
                                        aiSearch.content!!,
                                        streamChatBean.stream_id ?: 0
                                    )
                                )
                                return@handleMessage
                            }
                        }

                    }

                    else -> {
                        handleStreamChatBean(streamChatBean)
                    }
                }
            } else if (chatState != MessageState.STOPPING
                && message.contains("identity_id")
                && !message.contains("[Txx-DONE]")
            ) {
                //CallPhone消息
                val chatCallPhone = message.toCallPhone() ?: return
                handleCallPhoneBean(chatCallPhone)
            } else if (message.contains("[Txx-DONE]")) {
                //包含DONE内容
                handleDoneMessage(message)
            } else {
                "连接中".logd()
                onReceiver?.invoke(ChatConnect)
            }
        }

        private fun handleDoneMessage(message: String) {
            // Both jobs are cancelled so that neither the timeout failure nor the scheduled close
            // runs after the reply has ended.
            stopGenerateCloseJob?.cancel()
            responseReceiveJob?.cancel()
            if (chatType == DRAW_TYPE) {
                val drawDone = gson.fromJson(message, DrawDone::class.java)
                handleDoneDrawMessage(drawDone)
            } else {
                val streamChatBean = message.toObject()
                handleDoneChatMessage(streamChatBean)
            }
        }

        private fun handleDoneDrawMessage(drawDone: DrawDone) {
            setChatState(MessageState.DONE)
            onReceiver?.invoke(drawDone)
            msgContext.clear()
        }

        private fun handleDoneChatMessage(streamChatBean: StreamChatBean?) {
            // A search-type done frame only marks DONE: it sends no callbacks and leaves
            // msgContext as it is. A null bean sends only ChatDone with null.
            if (streamChatBean != null && streamChatBean.chatType == 10) {
                setChatState(MessageState.DONE)
                return
            }
            if (streamChatBean != null) {
                onReceiver?.invoke(ChatMoreQuestion(streamChatBean, msgContext.toString()))
            }
            setChatState(MessageState.DONE)
            onReceiver?.invoke(ChatDone(msgContext.toString(), streamChatBean))
            msgContext.clear()
        }

        /**
         * 聊天对话
         * @param streamChatBean 聊天Bean
         */
        private fun handleStreamChatBean(streamChatBean: StreamChatBean) {
            // An intercept message replaces the buffer and finishes the exchange at once, so
            // ChatDone carries only the intercept text.
            if (streamChatBean.isInterceptMessage()) {
                msgContext.clear()
                msgContext.append(streamChatBean.message)
                onReceiver?.invoke(ChatInterceptMessage(streamChatBean.message))
                handleDoneChatMessage(streamChatBean)
            } else {
                setChatState(MessageState.GENERATING)
                onCallChatContent(streamChatBean)
            }
        }

        /**
         * 回复消息
         * @param streamChatBean 聊天Bean
         */
        private fun onCallChatContent(streamChatBean: StreamChatBean) {
            // With no receiver, content frames are not added to msgContext either.
            if (onReceiver == null) return
            if (streamChatBean.chatType == 10) {
                // For chatType 10 the message field is itself JSON and is parsed into ChatSearch.
                val chatSearch = gson.fromJson(streamChatBean.message, ChatSearch::class.java)
                "onCallChatContent chatSearch $chatSearch".logd()
                onReceiver?.invoke(
                    ChatSearch(
                        chatSearch.content,
                        chatSearch.streamId
                    )
                )
            } else {
                msgContext.append(streamChatBean.message)
                onReceiver!!.invoke(ChatContent(streamChatBean))
            }
        }

        private fun handleCallPhoneBean(chatCallPhone: CallPhoneBean) {
            onReceiver?.invoke(ChatCallVideo(chatCallPhone))
            // sleep blocks the thread that delivered the frame, which holds back later frames by
            // delay ms (60 by default).
            sleep()
        }

        private fun sleep() {
            if (delay <= 0) {
                return
            }
            Thread.sleep(delay)
        }

        private fun String.toObject(): StreamChatBean? {
            return gson.fromJson(this, StreamChatBean::class.java)
        }

        private fun String.toCallPhone(): CallPhoneBean? {
            return gson.fromJson(this, CallPhoneBean::class.java)
        }
    }

    fun setDelay(delay: Long) {
        this.delay = delay
    }
}
