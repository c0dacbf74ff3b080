package com.ellerix.chatart.ui.chat

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.ga.ChatEventAnalytics
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.StreamChatBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.bean.ChatArgusBody
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.chat.history.ChatHistoryActivity
import com.ellerix.chatart.ui.subscribe.Purchase
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatFragment : BaseFragment<ChatViewModel, FragmentChatBinding>() {

    //当前聊天的状态
    private var isChatResponseIng = false
    private var isChatDone = false

    private var isAutoScroll = false

    lateinit var chatAdapter: ChatAdapter
    lateinit var chatInputView: ChatBottomInputView

    private val TAG = ""

    private var _chatType: Int = 0

    // 当前的roleId
    var _roleId: Int = 0

    private fun initRecyclerViewInfo(chatArgusBody: ChatArgusBody) {
        logd(
            "initRecyclerViewInfo ${chatArgusBody.modelCode} ${UseModelBean.getDefaultModel().modelCode}",
            TAG
        )
        setModel(chatArgusBody.modelCode)

        // 设置chat头部类型
        if (_chatType == 0) {
            chatAdapter.moreType = 0
        } else if (!isWebOrVideoOrFileChat() && _chatType != 2 || _chatType == 10) {
            chatAdapter.moreType = 0
        } else {
            chatAdapter.moreType = 0
        }

        if (chatArgusBody.greeting.isNotEmpty()) {
            chatAdapter.hiHelpAssistantContext = chatArgusBody.greeting
        }

        assistantActionPoint = arguments?.getString("POINT_ACTION") ?: ""
        chatInputView.setAssistantActionPoint(assistantActionPoint)

        lifecycleScope.launch {
            logd(
                "initRecyclerViewInfo _chatType ${_chatType} ${chatAdapter.data.size} ${vm.roomId.value}",
                TAG
            )
            mBinding.chatRecyclerView.scrollToPosition(0)
            // The header is only added when roomId is 0.
            if (vm.roomId.value == 0) {
                addAdapterHeader()
            }
            initChat()
        }
    }

    //Text to speech
    private fun initTts() {
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    logd("Lifecycle.Event.ON_PAUSE", TAG)
                    // 关闭所有的播放
                    chatAdapter.stopAllPlay()
                }

                Lifecycle.Event.ON_RESUME -> {
                    // On resume the list is scrolled by 1 pixel.
                    mBinding.chatRecyclerView.scrollBy(0, 1)
                }

                else -> {

                }
            }
        })
    }

    private fun initTtsInfo() {
        mBinding.keyboardButton.clickWithTrigger {
            // The toast reflects the state before the toggle. The real value comes from the toggle
            // result and from the user info flow below.
            if (isTtsModel) {
                successToast(resString(R.string.Chat_voice_off))
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.voice_off)
                chatAdapter.stopAllPlay()
            } else {
                successToast(resString(R.string.Chat_voice_on))
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.voice_on)
            }
            lifecycleScope.launch {
                toggleTtsCoroutine()
            }
        }
        lifecycleScope.launch {
            // This keeps isTtsModel in step with the stored user info for as long as the
            // fragment's lifecycle scope lasts.
            UserInfoDataStore.getUserInfoFlow(appCxt()).collect {
                isTtsModel = it.isTTSModel == true
            }
        }
    }

    //聊天相关状态处理工具
    fun lastMsgAppendContent(
        chatStr: String,
        isReset: Boolean = false,
        streamChat: StreamChatBean? = null
    ) {
        lifecycleScope.launch {
            val isVip = UserInfoDataStore.getSynUserInfo(requireContext())?.isVip
            chatAdapter.setResponseChatGenerateImage(streamChat, true, isVip)
        }

        isChatResponseIng = true
        // A reset drops all buffered text and shows only this chunk. Otherwise chunks build up and
        // the whole text so far is passed on each time.
        if (isReset) {
            responseTextStringBuilder.clear()
            chatAdapter.setResponseText(chatStr, isReset)
        } else {
            responseTextStringBuilder.append(chatStr)
            val responseStr = responseTextStringBuilder.toString()
            chatAdapter.setResponseText(responseStr, true)
            logd("11setResponseText : $responseStr", TAG)
        }

        if (isAutoScroll)
            chatListScrollBottom(false)

        isChatResponseIng = false
        // A done signal that arrives while a chunk is being applied is handled here, after the
        // chunk, so completion never runs before the final text is shown.
        if (isChatDone) {
            handleChatDone()
        }
    }

    //不走消耗量
    private var verbatimResponseJob: Job? = null
    private fun lastMsgNotUseCount(chatStr: String) {
        // Cancels any earlier typing job so two loops never feed characters into the same message
        // at once.
        verbatimResponseJob?.cancel()
        isChatResponseIng = true
        responseTextStringBuilder.clear()
        responseTextStringBuilder.append(chatStr)
        verbatimResponseJob = lifecycleScope.launch {
            // The adapter must hold at least one item and the last one must be a ChatRecord, or
            // this line throws.
            val data = chatAdapter.data.last() as ChatRecord
            // Skips characters the last record already shows: with content "Hel" and a reply of
            // "Hello", typing starts at index 3 and adds "l" then "o". If the content starts with
            // the replying placeholder, the whole reply is typed from index 0.
            val startIndex = data.content.length.takeUnless { data.content.startsWith(replying) }
                ?: 0
            responseTextStringBuilder.forEachIndexed { index, char ->
                if (index >= startIndex) {
                    chatAdapter.setResponseText(
                        char.toString(),
                        false
                    )
                    // Each character appears 80 ms after the previous one, so a 50-character reply
                    // takes about 4 seconds.
                    delay(80)
                }
            }
            // Purchase.enter runs 700 ms after the last character, and only if this job was not
            // cancelled first.
            delay(700)
            Purchase.enter(true)
        }
    }

    var isTtsModel = false

    private suspend fun toggleTtsCoroutine() {
        // Any exception from the toggle is caught, and isTtsModel stays as it was.
        runCatching {
            // null 接口失败
            UserInfoDataStore.toggleTTSModel(
                appCxt()
            )
        }.onSuccess {
            // A null result means the request failed, so the local state is left unchanged.
            it?.run {
                isTtsModel = this.isTTSModel == true
                // Once voice is off, every record's play flag is cleared and the whole list is
                // redrawn so no item still shows as playing.
                if (!isTtsModel) {
                    // 如果播放的话
                    chatAdapter.data.forEach { chatRecord ->
                        chatRecord.isPlay = false
                    }
                    chatAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private var assistantActionPoint = ""

    private fun isReceivingMessage(): Boolean {
        // Returns true and shows a toast while a reply is still arriving. Callers stop when it
        // returns true.
        return if (!vm.isReceiveComplete.invoke()) {
            errorToast(resString(R.string.Chat_waiting_message))
            true
        } else {
            false
        }
    }

    private fun isReplying(): Boolean {
        return if (!vm.isReceiveComplete.invoke()) {
            errorToast(resString(R.string.Not_supported_when_replying))
            true
        } else {
            false
        }
    }

    private fun isShowScrollBottomCollect() {
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches STARTED and is cancelled when it
            // drops below STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                isShowScrollBottomBody()
            }
        }
    }

    private fun isWebOrVideoOrFileChat(): Boolean {
        return vm.isWebOrVideoOrFileChat()
    }

    private var responseTextStringBuilder: StringBuilder = StringBuilder()

    private fun launchChatHistory() {
        if (isReplying()) return
        FirebaseAnalyticsHelper.logEvent("ai_chat", "history")
        val historyIntent = Intent(activity, ChatHistoryActivity::class.java)
        historyIntent.putExtra("IS_CHAT_FRAGMENT_LAUNCH_THIS", true)
        historyIntent.putExtra("CHAT_FRAGMENT_TYPE", _chatType)
        historyIntent.putExtra("CHAT_ROLE_ID", _roleId)
        startActivity(historyIntent)
    }

    private fun logGaChatImageEvent(it: ChatState) {
        if (!(it is ChatState.ChatDone)) return

        val streamChat = it.streamChat
        // Only finished replies that generated images are logged.
        if (streamChat == null || !streamChat.isChatGenerateImage()) return

        val extData = streamChat.extData
        extData?.result?.forEach {
            // One failure event is logged for each result whose status is not 1, then one picture
            // event is logged for the whole reply.
            if (it.status.toInt() != 1) {
                ChatEventAnalytics.action_fail.logEvent(it.status.toString())
            }
        }
        ChatEventAnalytics.dialogue_picture.logEvent(null, streamChat.resType)
    }

}
