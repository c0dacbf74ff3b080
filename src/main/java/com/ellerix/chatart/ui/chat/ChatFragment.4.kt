package com.ellerix.chatart.ui.chat

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.entity.ga.ChatEventAnalytics
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.SearchEngineBean
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.adapter.UPDATE_LEFT_HEIGHT_PARENT
import com.ellerix.chatart.ui.chat.adapter.UPDATE_REQUEST_CONTENT_MESSAGE
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.chat.tool.ChatHelper
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.defaultToast
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment<FragmentChatBinding>(FragmentChatBinding::inflate) {

    private val TAG = "ChatFragment"

    private lateinit var chatAdapter: ChatAdapter

    private lateinit var chatInputView: ChatBottomInputView

    private var _chatType = 0
    private var _roleId = 0

    private var chatLastInputContent = ""

    private val responseTextStringBuilder = StringBuilder()

    /**
     * A failure shown as a toast still resets image generation and ends the chat through
     * handleChatDone on every path.
     */
    private fun handleChatFail(chatState: ChatState.ChatFail) {
        if (chatState.showToast) {
            errorToast(chatState.msg)
        }
        chatAdapter.setChatGenerateImageException()
        logd("ChatState.ChatFail ${chatState.msg} ${chatAdapter.isChating} ${!chatAdapter.data.isEmpty()} ${chatAdapter.data.lastOrNull()?.id == 0}", TAG)
        // When no chat is running, the last item is only changed if it is a reply still holding id
        // 0. An empty list or a last item with a real id ends the chat without touching the list.
        if (!chatAdapter.isChating) {
            if (chatAdapter.data.isEmpty()) {
                handleChatDone()
                return
            } else if (chatAdapter.data.last().id != 0) {
                handleChatDone()
                return
            }
        }

        when (chatState.code) {
            // Code 10021 marks the reply with -2 and shows the usage-count message. Every other
            // code marks it -1 and appends the message to the reply text.
            10021 -> {
                chatAdapter.data.last().responseResult = -2
                lastMsgNotUseCount(chatState.msg)
            }

            else -> {
                logd("handleChatFail lastMsgAppendContent", TAG)
                chatAdapter.data.last().responseResult = -1
                lastMsgAppendContent(chatState.msg, true)
            }
        }
        handleChatDone()
    }

    private fun handleChatMoreQuestion(chatState: ChatState.ChatMoreQuestion) {
        // Replies that generate images get no follow-up questions or search results.
        if (chatState.streamChat.isChatGenerateImage) {
            return
        }
        val moreQuestion = chatState.streamChat.more_question
        val search = chatState.streamChat.aiSearch
        chatAdapter.setLastItemMoreQuestionAndSearch(
            moreQuestion,
            search?.content
        )
        // The height refresh waits 200 ms, giving the item time to lay out the new content before
        // it is measured again.
        lifecycleScope.launch {
            delay(200L)
            chatAdapter.notifyItemChanged(chatAdapter.data.lastIndex, UPDATE_LEFT_HEIGHT_PARENT)
        }
        logd("lifecycle.currentState ${lifecycle.currentState} ", TAG)
        // The request sits just before the reply, so this index needs at least two items in the
        // list.
        val lastPosition = chatAdapter.data.lastIndex - 1
        val size = chatState.streamChat.aiSearch?.content?.size ?: 0
        // A search is only requested when the reply brought no search results and the chat is web,
        // video or file based, or the model is ai_search.
        if (size == 0) {
            lifecycleScope.launch {
                if (isWebOrVideoOrFileChat() || Global.gPTModel == "ai_search") {
                    delay(100L)
                    vm.sendSearchEngine(SearchEngineBean(chatAdapter.data[lastPosition].id.toString()))
                }
            }
        }
    }

    private var isChatDone = false
    private var isChatResponseIng = false
    /**
     * This is the first data of a stream. It carries both the request id and the reply id, so the
     * flags and the text buffer are reset here for the new reply.
     */
    private fun handleChatResponse(chatState: ChatState.ChatRespont) {
        logd("------- // 返回的第一条数据，包含问和答 id-----------", TAG)
        val chatStreamMsgId = ChatHelper.getResponseStreamMsgId(chatState.chatList)
        val chatStreamMsgText = ChatHelper.getResponseVoiceText(chatState.chatList)
        isChatDone = false
        isChatResponseIng = false
        responseTextStringBuilder.clear()
        val lastPosition = chatAdapter.data.lastIndex - 1

        // The item before last is the user's request and the last item is the reply. Both get
        // their server ids here.
        chatAdapter.data[lastPosition].id = chatStreamMsgId
        chatAdapter.data[lastPosition].content = chatStreamMsgText
        if (chatState.picture != null && !chatState.picture.url.isNullOrEmpty()) {
            chatAdapter.data[lastPosition].picUrl =
                mutableListOf<ChatRecord.Picture>().apply { add(chatState.picture) }
        }

        chatAdapter.data.last().id = ChatHelper.getResponseReplyMsgId(chatState.chatList)
        // Only the request item is redrawn, using the request-content payload.
        chatAdapter.notifyItemRangeChanged(lastPosition, 1, UPDATE_REQUEST_CONTENT_MESSAGE)
        // 发送websocket信令
        vm.sendSocketMsg(chatStreamMsgId)
    }

    private fun handleChatSendMsg() {

        logd("------- //开始发送消息-----------", TAG)

        if (vm.isFirstNewChatRoom()) {
            chatAdapter.moreType = 0
        }
        chatInputView.setPromptRvShowState()
        chatLastInputContent = ""
        lifecycleScope.launch {
            chatAdapter.setWaitingText()
        }
        chatAdapter.clearLastItemMoreQuestion()
    }


    /**
     * 关闭 loading 载入更多
     */
    private fun hideLoadingLayout() {
        mBinding.refreshLayout.setEnableLoadMore(false)
    }


    private fun highlightRectCollect() {
        lifecycleScope.launch {
            vm.highlightRect.collect(::handleHighlightRectState)
        }
    }


    private fun imagePreviewRegister(result: ActivityResult) {
        // A cancelled or failed edit leaves the chat state unchanged.
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val editedImagePath: String? = result.data?.getStringExtra("EDITED_IMAGE_PATH")
        logd("imagePreviewRegister $editedImagePath", TAG)
        // Without an edited image path there is nothing to attach, so the tips and the analytics
        // event are skipped.
        if (editedImagePath.isNullOrEmpty()) return
        logd("${getImageUrlId(editedImagePath)} urlId ", TAG)
        vm.setAiEditImage(0, editedImagePath)
        setEditImageTipsInfo()
        ChatEventAnalytics.message_edit_pic.logEvent()

    }

    private fun initAddChat() {
        // 跳转到聊天室
        mBinding.micImage.clickWithTrigger {
            // No switch happens while a reply is still arriving, or when there is no room or no
            // messages yet.
            if (isReceivingMessage()) return@clickWithTrigger
            if (vm.roomId.value == 0) {
                // 还没聊过
                resString(R.string.no_history_chat).defaultToast()
                return@clickWithTrigger
            }

            if (chatAdapter.chatDataSize == 0) {
                resString(R.string.no_history_chat).defaultToast()
                return@clickWithTrigger
            }

            Intent(requireActivity(), ChatActivity::class.java).also {
                it.putExtra("CHAT_FRAGMENT_TYPE", _chatType)
                it.putExtra("CHAT_ROLE_ID", _roleId)
                it.putExtra("CHAT_GPT_TYPE", UseModelBean.useModel.code) // 目前使用的模型标志位
                it.putExtra("CHAT_LAUNCH_TAKE", false)
                requireActivity().startActivity(it)
                // The current activity finishes after the chat activity starts, so the chat screen
                // replaces it.
                requireActivity().finish()
            }
        }

    }


}
