package com.ellerix.chatart.ui.chat

import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.adapter.UPDATE_REASON_FOLD
import com.ellerix.chatart.ui.chat.adapter.UPDATE_REASON_LOADING
import com.ellerix.chatart.utils.FileUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.ext.toEditable
import com.ellerix.core.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatFragment :
    BaseFragment<FragmentChatBinding>(R.layout.fragment_chat) {

    val TAG = ""

    private lateinit var chatAdapter: ChatAdapter
    private var _assistantId = 0
    private var _chatType = 0
    private var hideScrollBottom = false
    private var chatLastInputContent = ""
    private lateinit var chatInputView: ChatBottomInputView

    /**
     * Adds the outgoing message to the list and tells whether it is a pdf file chat.
     */
    private fun sendMsgAddSendDataReturnIsFileChat(
        msg: String,
        pictures: List<ChatRecord.Picture>,
        webFilePath: String = "",
        webFileId: Int = 0,
        isOnlyContent: Boolean,
        repeat: Boolean,
    ): Boolean {
        // A plain message without a given file takes the file picked in the input
        val path = if (pictures.isEmpty() && !isOnlyContent && !repeat && webFilePath.isEmpty()) {
            if (vm.chatFileState.value is ChatFileSuccess) {
                (vm.chatFileState.value as ChatFileSuccess).path
            } else {
                ""
            }
        } else {
            webFilePath
        }
        val record = ChatRecord(
            role = "0",
            content = msg,
            webFileId = webFileId,
            webFileUrl = path,
            picUrl = pictures,
        )
        chatAdapter.add(record)
        logd("itemInfo $record", TAG)
        // The new record sits at lastIndex after add, so this refreshes the row just appended.
        chatAdapter.notifyItemChanged(chatAdapter.data.lastIndex)
        // The check is on the path suffix only, so "x.pdf" gives true and "x.PDF" gives false.
        return path.endsWith("pdf")
    }

    private fun sendMsgFlowCollect() {
        lifecycleScope.launch {
            vm.sendMsgFlow.collect {
                sendMsg(it)
            }
        }
    }

    private fun setChatAdapterItemClick() {
        chatAdapter.setItemClick { position, data, type ->

            logd("adapterItemClick $position $type ${chatAdapter.data.size}", TAG)

            when (type) {

                -17 -> {
                    // Resending, asking a suggested question, loading and folding are all refused
                    // with a toast while a reply is still arriving, so two streams never run at
                    // once.
                    if (vm.isReceiveComplete()) {
                        sendMsg(data.content, isResend = true)
                        logd("chatListScrollBottom 333", TAG)
                    } else errorToast(
                        resString(R.string.wait_for_response)
                    )
                }

                7 -> {
                    // The history screen opens only in chat type 0 and when loadState is 0 or 4.
                    // In every other case a load-more is tried, and it is refused while audio is
                    // playing.
                    if (_chatType == 0 && (chatAdapter.loadState == 0 || chatAdapter.loadState == 4)) {
                        launchChatHistory()
                    } else {
                        if (chatAdapter.isPlayIng)
                            errorToast(resString(R.string.other_msg_error))
                        else {
                            // Scrolling to the bottom after a load-more happens only when the
                            // clicked row is the last one.
                            recordLoadMore();if (position == chatAdapter.data.lastIndex) {
                            chatListScrollBottom(true)
                            logd("chatListScrollBottom 555", TAG)
                        }
                        }

                    }
                }

                1 -> {
                    FirebaseAnalyticsHelper.logEvent(
                        "ai_chat",
                        AnalyticsEvent.Analytics.msg_copy
                    )
                }

                2 -> {
                    FirebaseAnalyticsHelper.logEvent(
                        "ai_chat",
                        AnalyticsEvent.Analytics.msg_share
                    )
                }

                3 -> {
                    FirebaseAnalyticsHelper.logEvent(
                        "ai_chat",
                        AnalyticsEvent.Analytics.msg_favourite
                    )
                    // Favouriting passes the ids of this row and of the row just above it, so the
                    // row at position 0 is never expected to take this click; position - 1 would
                    // be out of range there.
                    vm.chatChangeCollection(
                        chatAdapter.data[position - 1].id,
                        chatAdapter.data[position].id,
                        position,
                        if (data.collection_type == 0) 1 else 0
                    )
                }

                4 -> {
                    showDeleteConfirmDialog(resString(R.string.text_delete_history)) {
                        chatAdapter.stopPlayByPosition(position)
                        // An id of 0 is taken to mean the row has no server id, so it is only
                        // dropped from the list and the recycled views are cleared, with no server
                        // call and no file cleanup.
                        if (data.id == 0) {
                            mBinding.chatRecyclerView.recycledViewPool.clear()
                            chatAdapter.removeChatMessage(position)
                            successToast(resString(R.string.delete_success))
                        } else {
                            // The row above a deleted reply holds the message whose voice file_url
                            // names the cached audio, so that row's files go along with the reply.
                            val res = chatAdapter.data[position - 1]

                            logd("data.file_url ${res.file_url}", TAG)

                            if (!res.file_url.isNullOrEmpty()) {

                                logd(
                                    "deleteFile " + Global.voiceDir + "/" +
                                            res.file_url.split("/").last(),
                                    TAG
                                )
                                // Only the last path segment of file_url is kept, so the cached
                                // file is looked up by name inside Global.voiceDir whatever the
                                // remote path was.
                                FileUtils.deleteFile(
                                    Global.voiceDir + "/" +
                                            res.file_url.split("/").last()
                                )
                                // The same name with "mp3" replaced by "wav" is removed too. Every
                                // "mp3" in the name is replaced, not only the extension.
                                FileUtils.deleteFile(
                                    Global.voiceDir + "/" +
                                            res.file_url.split("/").last()
                                                .replace("mp3", "wav")
                                )
                            }

                            vm.endSingleChat(data.id, position)
                        }
                    }
                }

                5 -> {
                    playTts(data.content)
                }

                6 -> {
                    reSendMessage(position)
                }

                11 -> {
                    // The saved input text is cleared so that the edited content is not replaced
                    // by an earlier draft.
                    chatLastInputContent = ""
                    chatInputView.inputContentEdit(data.content)
                    //这里是编辑
                    FirebaseAnalyticsHelper.logEvent(AnalyticsReport.msg_edit)
                    if (data.picUrl != null) {
                        // Only the first picture with a non-empty url is restored into the input.
                        // Returning here skips the web file restore below, so an edit carries
                        // either a picture or a file, never both.
                        val pictures = data.picUrl.find {
                            it.url != ""
                        }
                        // 有图片
                        pictures?.let {
                            logd("CLICK_TYPE_SEND_EDIT_CONTENT $pictures", TAG)
                            vm.setChatFileState(PictureSuccess(id = pictures.id, url = pictures.url))
                            editToScrollHeight()
                            return@setItemClick
                        }
                    }
                    logd("CLICK_TYPE_SEND_EDIT_CONTENT $data", TAG)
                    // The web file of the edited message is put back only for chat types 0 and 10.
                    if (_chatType == 0 || _chatType == 10) {
                        if (data.webFileUrl.isNotEmpty()) {
                            vm.setChatFileState(ChatFileSuccess(data.webFileId, data.webFileUrl))
                        }
                    }
                    logd("setRvAdapterHeight ", TAG)
                    editToScrollHeight()
                }

                9 -> {
                    if (vm.isReceiveComplete()) {
                        data.questionList?.let {
                            it.describe?.let {
                                sendMsg(it)
                                logd("chatListScrollBottom 333", TAG)
                            }
                        }

                    } else {
                        errorToast(resString(R.string.wait_for_response))
                    }
                }

                16 -> {
                    if (vm.isReceiveComplete()) {
                        lifecycleScope.launch {
                            chatAdapter.notifyItemChanged(
                                position,
                                UPDATE_REASON_LOADING
                            )
                        }
                    } else {
                        errorToast(resString(R.string.wait_for_response))
                    }
                }

                10 -> {
                    if (vm.isReceiveComplete()) {
                        sendMsg(data.content, isResend = true)
                        logd("chatListScrollBottom 333", TAG)
                    } else errorToast(
                        resString(R.string.wait_for_response)
                    )
                    // The related-issue event is logged even when the send is refused.
                    FirebaseAnalyticsHelper.logEvent(AnalyticsReport.msg_related_issues)
                }

                12 -> {
                    // Each search click uses the message in the row above the clicked one; the
                    // range check skips the click when no such row exists.
                    if (position - 1 >= 0 && position - 1 < chatAdapter.data.size) {
                        // The first argument of showChatSearchDialog selects the search kind:
                        // types 12, 13 and 14 map to 0, 1 and 2, and a search item click of type
                        // 15 maps to 3.
                        showChatSearchDialog(0, (chatAdapter.getItemData(position - 1) as ChatRecord).content)
                    }
                }

                13 -> {
                    if (position - 1 >= 0 && position - 1 < chatAdapter.data.size) {
                        showChatSearchDialog(1, (chatAdapter.getItemData(position - 1) as ChatRecord).content)
                    }
                }

                14 -> {
                    if (position - 1 >= 0 && position - 1 < chatAdapter.data.size) {
                        showChatSearchDialog(2, (chatAdapter.getItemData(position - 1) as ChatRecord).content)
                    }
                }

                17 -> {
                    toCallPhoneActivity()
                }

                18 -> {
                    if (vm.isReceiveComplete()) chatAdapter.notifyItemChanged(
                        position,
                        UPDATE_REASON_FOLD
                    ) else errorToast(resString(R.string.wait_for_response))
                }
            }
        }

        chatAdapter.setSearchItemClick { url, type ->
            when (type) {
                15 -> showChatSearchDialog(3, url = url)
            }
        }

    }

    private fun setEditImageTipsInfo() {
        val contentText = getString(R.string.edit_image) + ":"
        val editText = mBinding.inputBottomLayout.inputEdit
        editText.setText(contentText.toEditable())
        // The cursor is placed after the prefilled text so typing continues after the colon.
        editText.setSelection(editText.text.length)
        KeyboardUtils.showSoftInput(editText)
    }


    /**
     * A true value only lasts about 300 ms before it resets itself. Several calls can start
     * overlapping timers, and each one sets the flag back to false.
     */
    private fun setHideScrollBottom(value: Boolean) {
        hideScrollBottom = value
        if (value)
            lifecycleScope.launch {
                delay(300)
                hideScrollBottom = false
            }
    }

    private fun setInputEditTextTag() {
        chatInputView.setInputEditTextTag(
            _assistantId
        )
    }

}
