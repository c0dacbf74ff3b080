package com.ellerix.chatart.ui.chat

import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.ext.smoothScrollToPositionWithOffset
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.view.ChatLayoutViewManager
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatFragment : BaseChatFragment<FragmentChatBinding>() {

    private val chatLayoutViewManager by lazy { ChatLayoutViewManager() }
    internal lateinit var chatInputView: ChatBottomInputView

    internal lateinit var chatAdapter: ChatAdapter

    internal var isAutoScroll: Boolean = false
    // 非resume状态下请求了滚动
    private var isNeedScroll: Boolean = false
    private var lifecycleIsOnResume = false
    private var _chatType = 0
    internal var _assistantId = 0
    internal var _roleId = 0
    internal val TAG = ""
    private var streamId: Int? = null

    private fun chatInputViewInit() {
        chatInputView = ChatBottomInputView(
            mBinding,
            _chatType,
            vm,
            chatAdapter,
            requireActivity(),
            _roleId
        )
        chatInputView.initViews(this)
        chatInputView.pictureUtils = pictureUtils
        chatInputView.setSendMsg { sendMsg(it) }
        val isShowFileType = arguments?.getBoolean("CHAT_SHOW_FILE_TYPE")
        if (isShowFileType == true) {
            lifecycleScope.launch {
                chatInputView.showLayoutWithSlideUpAnimation()
                chatInputView.selectPdfFile()
            }
        }
    }

    /**
     * @param isUsePosition 是否使用下标滚动
     * @param noScroll 为true时不使用滚动动画
     */
    fun chatListScrollBottom(isUsePosition: Boolean = false, noScroll: Boolean = false) {
        // Records that a scroll was asked for while the fragment was not resumed, so it can be run
        // later; a call made while resumed clears any pending request.
        isNeedScroll = if (lifecycleIsOnResume) {
            false
        } else {
            true
        }
        // Targets the second-to-last row rather than the last. With 5 records the index is 3, and
        // with fewer than 2 records it is negative, so the range check below skips the scroll.
        val index = chatAdapter.data.size - 2
        if (isUsePosition) {
            chatAdapter.data.forEachIndexed { index, chatRecord ->
            }
            // The index comes from data.size but is checked against itemCount, so the scroll only
            // runs when that row exists in the adapter.
            if (index in 0 until chatAdapter.itemCount) {
                if (!noScroll) {
                    // Posting defers the smooth scroll until after the current layout pass, so
                    // freshly added rows are measured before the offset is applied.
                    mBinding.chatRv.post {
                        mBinding.chatRv.smoothScrollToPositionWithOffset(index, 0)
                    }
                } else {
                    layoutManager.scrollToPositionWithOffset(index, 0)
                }
            }
        } else {
            // Without position mode this always goes to the last adapter item, with animation;
            // noScroll is ignored on this path.
            layoutManager.smoothScrollToPosition(
                mBinding.chatRv,
                null,
                chatAdapter.itemCount - 1
            )
        }
    }

    private fun handleChatState(chatFragment: ChatFragment, chatState: ChatState) {
        logd("chatObserver ChatState:$chatState", "ChatFragmentChatState")
        when (chatState) {
            is ChatState.ChatFail -> {
                setSendButtonEnable(true)
                chatFragment.handleChatFail(chatState)
            }

            is ChatState.ChatRespont -> {
                chatFragment.isAutoScroll = false
                when (chatFragment._chatType) {
                    0 -> {
                        FirebaseAnalyticsHelper.logEvent("ai_chat", "reply_success")
                    }
                    2 -> {
                        FirebaseAnalyticsHelper.logEvent("my_assiatant", "reply_success")
                    }
                    else -> {}
                }
                chatFragment.handleChatResponse(chatState)
            }

            is ChatState.ChatSendMsg -> {
                chatFragment.handleChatSendMsg()
            }

            is ChatState.ChatContent -> {
                val streamChat = chatState.streamChat
                // While content is streaming, the send button stays disabled; only ChatFail,
                // ChatDone and ChatClose enable it again.
                setSendButtonEnable(false)
                // Image generation keeps sending blocked and shows no stop button; text streaming
                // allows the click and shows the stop-generate button instead.
                if (streamChat.isChatGenerateImage()) {
                    vm.sendEnableClick = false
                } else {
                    vm.sendEnableClick = true
                    vm.showStopGenerateButton = true
                }
                if (streamChat.reasonMsg.isNotEmpty()) {
                    chatFragment.reasonAppendContent(chatState.streamChat.reasonMsg, chatState.streamChat.reasonTime)
                }
                // An empty message only appends for image generation, so the image item still
                // updates when no text arrives.
                if (chatState.streamChat.message.isNotEmpty()) {
                    chatFragment.lastMsgAppendContent(chatState.streamChat.message, streamChat = chatState.streamChat)
                    val extData = chatState.streamChat.extData
                    if (extData != null && extData.result != null) {
                        val streamId = streamChat.stream_id
                        // The receive height is changed only when the chunk's stream_id differs
                        // from the stored streamId and it carries an extData result.
                        if (chatFragment.streamId != streamId) {
                            chatFragment.changeReceiveHeight(true)
                        }
                    }
                } else if(chatState.streamChat.isChatGenerateImage()) {
                    chatFragment.lastMsgAppendContent("", streamChat = chatState.streamChat)
                }
                chatFragment.reasonIngJob()
                // This compares the last visible position with data.size, not size - 1, so it is
                // true only when a row past the records, such as a footer, is visible.
                vm.setIsScrollBottom(
                    chatFragment.layoutManager.findLastVisibleItemPosition() == chatFragment.chatAdapter.data.size,
                    chatFragment.isAutoScroll
                )
                chatFragment.processChatImageScrollBottom(streamChat)
            }

            is ChatState.ChatDone -> {
                setSendButtonEnable(true)
                // chatObserverDone is launched in lifecycleScope, so it may suspend and is
                // cancelled if the fragment is destroyed.
                chatFragment.lifecycleScope.launch {
                    chatFragment.chatObserverDone(chatState)
                }
                logGaChatImageEvent(chatState)
            }

            ChatState.ChatClose -> {
                setSendButtonEnable(true)
                chatFragment.lifecycleScope.launch {
                    chatFragment.chatObserverDone(chatState)
                }
                logGaChatImageEvent(chatState)
            }

            is ChatState.ChatMoreQuestion -> {
                chatFragment.handleChatMoreQuestion(chatState)
            }

            is ChatState.ChatSearch -> {
                chatFragment.chatAdapter.setStreamIdItemSearch(chatState.content, chatState.streamId)
            }

            is ChatState.ChatRewriteContent -> {
                chatFragment.chatInputView.handleChatRewriteContent(chatState)
            }

            is ChatState.UpdateVoice -> {
                chatFragment.processUpdateVoice(chatState.voice)
            }

            is ChatState.ChatInterceptMessage -> {
                chatFragment.lastMsgAppendContent(chatState.content, isIntercept = true)
                chatFragment.chatAdapter.finishStreamChatTextview()
            }

            is ChatState.ChatDeleteMessage -> {
                chatFragment.chatAdapter.removeChatMessage(chatState.position)
                successToast(resString(R.string.toast_chat_deleted))
                val value = chatFragment.vm.roomId.value
                // When the last message is deleted and roomId is not 0, the first page is reloaded
                // so the list is filled again.
                if (chatFragment.chatAdapter.isEmptyData() && value != 0) {
                    chatFragment.vm.chatList(page = 0)
                }
            }

            is ChatState.ChatCollectMessage -> {
                val collectInfo = chatState.collectInfo
                // getOrNull ignores a collect result whose position no longer exists, for example
                // after a deletion.
                chatAdapter.data.getOrNull(collectInfo.position)?.let {
                    it.collection_type = collectInfo.collection
                    chatAdapter.notifyCollectionItemChanged(collectInfo.position)
                }
                logd("ChatCollectMessage: $collectInfo", TAG)
            }

            is ChatState.ChatCreateRoom -> {

                chatFragment.chatAdapter.clearChatMsgData()
            }

        }
    }

    private fun chatPictureLayoutInit() {
        chatLayoutViewManager.initChatLayoutView(
            requireActivity(), vm, mBinding,
            lifecycleScope
        )
        chatLayoutViewManager.setChatSendMsg { message, sendFlag ->
            sendMsg(
                message,
                sendFlag = sendFlag
            )
        }
    }

    private fun chatRecordListBean() {
        vm.chatRecordListBean.observe(this) {
            logd("chatRecordListBean $it", TAG)
            // start == 0 is the first page. It replaces the list after the header, or adds the
            // header for the chat type when there are no records.
            if (it.start == 0) { // 首次加载数据
                if (it.data.isNotEmpty()) { // 有消息，且是第一次加载
                    chatAdapter.initDataAfterHeader(it.data)
                    lifecycleScope.launch {
                        chatRecordListBeanDetail()
                    }
                } else {
                    // Chat types 0 and 5 use the default header and type 2 uses the assistant
                    // header; any other type adds no header.
                    when (_chatType) {
                        0 -> {
                            logd("addHeaderList ", TAG)
                            addAdapterHeader()
                        }

                        2 -> {
                            logd("addAssistantHeaderList ", TAG)
                            chatAdapter.addAssistantHeaderList(_assistantId)
                        }

                        5 -> {
                            logd("addHeaderList ", TAG)
                            addAdapterHeader()
                        }
                    }
                }
            } else {
                // A later page is added after the header, ahead of the records already shown.
                chatAdapter.addDataAfterHeader(it.data)
                logd("addDataAfterHeader ", TAG)
            }
            showSuccess()
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            if (needLimitLoadMore) {
                // Load-more stays on while the loaded count is at most the total. The refresh flag
                // below uses a strict less-than and only applies to chat type 0.
                mRefresh.setEnableLoadMore(chatAdapter.getChatDataSize() <= it.total)
            }
            vm.isHaveMoreData(chatAdapter.getChatDataSize() < it.total)
            mBinding.refreshLayout.setEnableRefresh(chatAdapter.getChatDataSize() < it.total && _chatType == 0)
        }
    }

    internal fun chatRepeat(chatRecord: ChatRecord) {
        // A non-zero webFileId means the record was sent with a file, so it is resent with its
        // file and with the first picture whose url is not empty. Any other record goes through
        // the text resend.
        if (chatRecord.webFileId != 0) {
            sendMsg(
                message = chatRecord.content,
                webFileUrl = chatRecord.webFileUrl,
                webFileId = chatRecord.webFileId,
                isResend = true,
                picture = chatRecord.picUrl?.firstOrNull { it.url != "" }
            )
        } else {
            textChatRepeat(chatRecord)
        }
    }

}
