/*
 * Keeps one WebSocket chat connection per instance and turns its streamed text frames into
 * ChatState events for a single listener. sendMsg moves the state from idle to SENDING, stores the
 * text and sends it at once or after the inner client opens. Each content chunk moves the state to
 * GENERATING, is forwarded and appended to a buffer, and re-arms a watchdog that closes the socket
 * if no frame arrives in time. A done frame, an intercept frame, a close or an error ends the
 * reply and returns the state to DONE or DEFAULT. sendStopGenerateMsg switches to STOPPING, so
 * later chunks are dropped while the partial text goes back to the server.
 */
package com.selrinor.chatai.ui.socket

import com.selrinor.chatai.R
import com.selrinor.chatai.entity.ChatState
import com.selrinor.chatai.entity.StopStreamChatBody
import com.selrinor.chatai.entity.StreamChatBean
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.EnvConstant
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.utils.DeviceUtil
import com.google.gson.Gson
import io.noties.markwon.syntax.TextMarkDown
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ServerHandshake

class WebSocketClass(val chatType: Int = 1) {

    val TAG = "WebSocketClass"
    var onReceiver: ((ChatState) -> Unit)? = null
    /**
     * Pending watchdog from returnTimeout; it is cancelled by every incoming frame, close and
     * error.
     */
    private var responseReceiveJob: Job? = null
    /**
     * Last text passed to sendMsg; onOpen sends it on each newly opened connection, so a message
     * sent while disconnected goes out once the connection is up.
     */
    private var senMsg = ""
    private val gson by lazy { Gson() }
    /**
     * Milliseconds, used both as the client's connect timeout when a new client is built and as
     * the watchdog delay; 60 * 1000 is 60 seconds.
     */
    private var connectTimeout = 60 * 1000
    /**
     * Raw chunk text of the current reply, cleared when a reply starts or ends and sent along with
     * a stop request.
     */
    private val msgContext = StringBuilder()

    /**
     * Read without a lock from the socket, watchdog and caller threads; writes go through the
     * synchronized setter.
     */
    @Volatile
    private var chatState: MessageState =
        MessageState.DEFAULT

    private var webSocket: WebSocketClient? = null

    @Synchronized
    private fun setChatState(state: MessageState) {
        this.chatState = state
    }

    fun disconnect() {

        // Resetting the state and dropping the listener before closing means the later close
        // callback sees DEFAULT and has no one to report a failure to.
        setChatState(MessageState.DEFAULT)
        this.onReceiver = null
        webSocket?.close()
    }

    @Synchronized
    fun initConnect() {
        logd("initConnect", TAG)
        // keep an existing connection unless it is closed or closing
        if (webSocket != null && (
                    !webSocket!!.isClosed && !webSocket!!.isClosing)
        ) {
            return
        }
        // A new client is built only when none exists or the old one is closed or closing; the
        // token travels as a query parameter.
        val uri = URI.create("${EnvConstant.web_Sockert_URL}?member_token=${Global.headToken}")

        webSocket = SignDataWebSocketClient(uri)
        webSocket?.connect()

    }

    fun isGenerating(): Boolean {
        // True for GENERATE_ID, SENDING, GENERATING and STOPPING; isReceiveDone is its exact
        // complement.
        return (chatState != MessageState.DEFAULT) && (chatState != MessageState.DONE)
    }

    fun isReceiveDone(): Boolean {
        logd("isReceiveDone ${chatState}", TAG)
        return (chatState == MessageState.DONE)
                || (chatState == MessageState.DEFAULT)
    }

    inner class SignDataWebSocketClient(serverUri: URI) :
        WebSocketClient(
            serverUri,
            Draft_6455(),
            mapOf("version" to "2.5.7"),
            connectTimeout // 连接超时设置
        ) {


        override fun onOpen(handshakedata: ServerHandshake?) {
            logd("----------------SignDataWebSocketClient onOpen -------------------", TAG)
            // Nothing is sent on open until sendMsg has stored a message.
            if (senMsg.isEmpty()) return
            send(senMsg)
        }

        override fun onMessage(message: String?) {

            logd("WebSocketClass message " + message, TAG)
            if (message == null) return

            handleMessage(message)
        }

        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            logd("onClose: $code $reason $remote", TAG)
            responseReceiveJob?.cancel()
            // A close in the middle of a reply is reported as a failure first; ChatDone follows in
            // every case.
            if (chatState != MessageState.DEFAULT && chatState != MessageState.DONE) {
                onReceiver?.invoke(ChatState.ChatFail(resString(R.string.chat_fail), null, true))
            }
            onReceiver?.invoke(ChatState.ChatDone())
            setChatState(MessageState.DEFAULT)
        }

        override fun onError(ex: Exception?) {
            logd("onError: " + ex, TAG)
            responseReceiveJob?.cancel()
            onReceiver?.invoke(ChatState.ChatFail(resString(R.string.chat_fail), null, false))
            setChatState(MessageState.DEFAULT)
        }

        private fun handleMessage(message: String) {
            responseReceiveJob?.cancel()
            // Every frame cancels the watchdog, but only content chunks restart it. While
            // STOPPING, frames without the done marker are dropped, and frames that have neither
            // user_id nor the marker are ignored.
            if (chatState != MessageState.STOPPING && message.contains("user_id") && !message.contains(
                    "[Txx-DONE]"
                )
            ) {
                val bean = toObject(message) ?: return

                // An intercept frame replaces whatever was accumulated and ends the reply at once,
                // with no watchdog left running.
                if (bean.isInterceptMessage) {
                    msgContext.clear()
                    msgContext.append(bean.message)
                    onReceiver?.invoke(ChatState.ChatInterceptMessage(bean.message))
                    handleDoneChatMessage(bean)
                    return
                }
                setChatState(MessageState.GENERATING)
                onCallChatContent(bean)
                returnTimeout(connectTimeout)
                // Blocks the thread delivering frames for 60 ms after each chunk before the next
                // frame is handled.
                Thread.sleep(60)
            } else if (message.contains("[Txx-DONE]")) {
                handleDoneMessage(message)
            }
        }

        private fun handleDoneMessage(message: String) {
            // For the draw type, the whole done frame is parsed as a DrawDone; otherwise it is
            // parsed as a StreamChatBean, and the accumulated text follows in ChatMoreQuestion.
            if (chatType == DRAW_TYPE) {
                // 画图结果包
                handleDoneDrawMessage(gson.fromJson(message, ChatState.DrawDone::class.java))
            } else {
                handleDoneChatMessage(toObject(message))
            }
        }

        private fun handleDoneDrawMessage(drawDone: ChatState.DrawDone) {
            setChatState(MessageState.DONE)
            onReceiver?.invoke(drawDone)
            msgContext.clear()
        }

        private fun handleDoneChatMessage(streamChat: StreamChatBean?) {
            // 生成内容池清空
            if (streamChat != null) onReceiver?.invoke(
                ChatState.ChatMoreQuestion(
                    streamChat,
                    msgContext.toString()
                )
            )
            setChatState(MessageState.DONE)
            onReceiver?.invoke(ChatState.ChatDone())
            msgContext.clear()
        }

        // 单条消息接收
        private fun onCallChatContent(streamChat: StreamChatBean) {
            // Without a listener, the chunk is neither forwarded nor added to the buffer.
            if (onReceiver == null) return
            // The listener gets an unescaped copy, while the buffer keeps the raw text.
            val bean = streamChat.copy(message = TextMarkDown.unescapeJava(streamChat.message))
            msgContext.append(streamChat.message)
            onReceiver!!.invoke(ChatState.ChatContent(bean))
        }

        private fun toObject(message: String): StreamChatBean? = gson.fromJson(message, StreamChatBean::class.java)

    }

    // 未返回内容 时间到了之后 主动关闭
    private fun returnTimeout(timeOutSecond: Int) {
        // Cancelling first keeps only one watchdog pending; each call gets a fresh scope on the IO
        // dispatcher, so the job lives until it fires or is cancelled.
        responseReceiveJob?.cancel()
        responseReceiveJob = CoroutineScope(Dispatchers.IO).launch {
            delay(timeOutSecond.toLong())
            webSocket?.close()

            onReceiver?.invoke(
                ChatState.ChatFail(
                    resString(R.string.chat_fail)
                )
            )

            logd("----------------time out  -------------------", TAG)
        }
    }


    fun sendMsg(
        msg: String,
        receive: ((ChatState) -> Unit)? = null,
    ) {

        logd("----------------sendMsg $msg -------------------", TAG)
        synchronized(this) {
            // Only DEFAULT, GENERATE_ID and DONE accept a new message; the check and the move to
            // SENDING share one lock, so of two concurrent callers only one reaches SENDING.
            if (chatState == MessageState.STOPPING ||
                chatState == MessageState.GENERATING
            ) return
            if (chatState == MessageState.SENDING) return
            setChatState(MessageState.SENDING)
            // A null receive keeps the listener already set.
            if (receive != null) {
                onReceiver = receive
            }
        }

        msgContext.clear()
        returnTimeout(connectTimeout)
        senMsg = msg

        logd("1webSocket readyState: " + webSocket?.readyState.toString(), TAG)

        // If the socket is not open, initConnect either builds a new client whose onOpen sends
        // senMsg, or leaves a still-connecting client to do the same.
        if (webSocket?.isOpen == true) {
            logd("webSocket.send $msg", TAG)
            webSocket!!.send(msg)
        } else {
            logd("2webSocket readyState: " + webSocket?.readyState, TAG)
            initConnect()
        }

    }

    fun sendStopGenerateMsg(
        streamMsgId: Int,
        replyMsgId: Int,
        chatType: Int = 1,
    ) {
        if (webSocket == null) return
        if (chatState == MessageState.STOPPING) return

        logd("sendStopGenerateMsg MessageState.STOPPING")
        // STOPPING makes handleMessage drop further chunks until a done frame arrives, and it
        // blocks new sendMsg calls.
        setChatState(MessageState.STOPPING)

        // Carries the text received so far; the chatType parameter here, not the class property,
        // is what gets sent.
        val stopMsg = StopStreamChatBody(
            DeviceUtil.getNativeDeviceId(),
            streamMsgId,
            replyMsgId,
            chatType,
            1,
            msgContext.toString()
        )
        val s = gson.toJson(stopMsg)

        logd(s, TAG)
        // When the socket is not open, nothing is sent, but the state stays STOPPING.
        if (webSocket!!.isOpen) webSocket!!.send(s)
    }

    suspend fun sendTestMsg() {

        logd("sendTestMsg", TAG)
        if (webSocket == null) return
        var index = 1
        if (chatState == MessageState.STOPPING) return
        // Sends a numbered frame every 3 seconds and shows a toast; the loop only ends when the
        // calling coroutine is cancelled during the delay.
        while (true) {
            val stopMsg = StopStreamChatBody(
                DeviceUtil.getNativeDeviceId(),
                123456,
                654321,
                chatType,
                -1,
                "test msg:$index"
            )
            val s = gson.toJson(stopMsg)

            logd(s, TAG)
            if (webSocket!!.isOpen) webSocket!!.send(s)
            logd("sendTestMsg index:$index", TAG)
            errorToast("sendTestMsg index:$index")
            index++
            delay(3000)
        }

    }

    fun setChatStateDefault() {
        setChatState(MessageState.DEFAULT)
    }

    fun setChatStateGenerateId() {
        setChatState(MessageState.GENERATE_ID)
    }

    /**
     * A null argument leaves the value unchanged, and the default is the current value, so a call
     * without arguments changes nothing. A new value reaches the watchdog on its next start, and
     * reaches the connect timeout only for clients built afterwards.
     */
    fun setConnectTimeout(timeOutSecond: Int? = connectTimeout) {
        if (timeOutSecond == null) return
        connectTimeout = timeOutSecond
    }

    companion object{
        /**
         * Compared with chatType to decide how a done frame is parsed.
         */
        const val DRAW_TYPE = 6
    }

}
