package com.ellerix.chatart.ui.chat

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ellerix.chatart.BuildConfig
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.layout.RoleTitleLayoutManage
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Chat screen that sends messages with optional images or files, streams the reply into the last
 * list item and lets the user resend the last exchange.
 */
@AndroidEntryPoint
class ChatFragment : BaseActivityVMFragment<FragmentChatBinding>() {

    private val roleTitleLayoutManager by lazy {
        RoleTitleLayoutManage(mBinding, lifecycleScope)
    }

    private lateinit var chatAdapter: ChatAdapter

    private var isAutoScroll: Boolean = false
    private var reasonJob: Job? = null
    private var isChatResponseIng = false
    private var chatRecordStart: Int = 0
    private val TAG: String = ""
    private var reasonStringBuilder = StringBuilder()

    /**
     * Leaving the app while a reply is generating stops it, so the stream does not continue
     * unseen.
     */
    fun onAppEnterBackground() {
        if (getVm().isGenerating()) {
            stopGenerateOptimize()
        }
    }

    private fun stopGenerateOptimize() {
        // The activity scope is used so the stop still runs while this fragment is being
        // destroyed.
        requireActivity().lifecycleScope.launch {
            chatAdapter.data.last().run {
                if (this != null) {
                    // The empty Bundle is a change payload, so the adapter can redraw the item
                    // partially before it is marked finished.
                    chatAdapter.notifyItemChanged(chatAdapter.itemCount - 1, Bundle())
                    chatAdapter.setEndGenerate()
                }
            }
            getVm().stopGenerate()
            termVc()
        }
    }

    private fun stopGenerate() {
        stopGenerateOptimize()
        val currentTimeMillis = System.currentTimeMillis()
        logd("stopGenerate ${currentTimeMillis}")
    }

    private fun chatImageCheckPermissionWithCamera() {
        CameraPermissionManager.createBuilder(this).onGranted {
            chatImageWithCamera()
        }.onDenied {
            toSetting(contentRes = R.string.app_goto_settings_chat_file)
        }.checkPermission()
    }

    private fun chatImageCheckPermissionWithAlbum() {
        AlbumPermissionManager.createBuilder(this).onGranted {
            chatImageWithAlbum()
        }.onDenied {
            toSetting(contentRes = R.string.app_goto_settings_chat_file)
        }.checkPermission()
    }

    private fun showImgPop() {
        val popup = popImgPop()
        popup.setOnClickListener { v ->
            popup.dismiss()
            when (v.id) {
                R.id.pop_cancel -> {
                    popup.dismiss()
                }

                R.id.tv_gallery -> {
                    chatImageCheckPermissionWithAlbum()
                }

                R.id.tv_camera -> {
                    chatImageCheckPermissionWithCamera()
                }

                R.id.tv_online -> {
                    findNavController().navigate(
                        ChatFragmentDirections.toPageImg1(
                            ConvertUtils.object2String(
                                getVm().chatBot
                            ), 0
                        )
                    )
                }
            }
        }
        popup.showPopupWindow()
    }

    private fun popImgPop(): PopImg {
        val context = requireContext()
        val align = PopupPosition.Top
        val popImg = PopImg(context, shouldRemoveDefaultChat())
        popImg.setPopupGravity(align)
        popImg.isAlignBackground = true
        popImg.isShowArrow = false
        return popImg
    }

    private fun shouldRemoveDefaultChat(): Boolean {
        // This is true once the list holds more than the first item, or when a default image is
        // attached.
        return chatAdapter.data.size > 1 || getVm().chatFileState.value is ChatDefaultImage
    }

    private fun releaseAudioPlayer() {
        MediaPlayerHelper.stop()
    }


    override fun onDestroy() {
        // Generation is stopped before the base class tears down the fragment.
        stopGenerate()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboard(mActivity)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun chatImageWithAlbum() {
        logd("chatImageWithAlbum")
        alumLn.launch(ActivityResultContracts.GetContent.createIntent(PictureMimeType.ofImage()))
    }

    private fun chatImageWithCamera() {
        logd("chatImageWithCamera")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            val dir = File(requireActivity().filesDir, "camera_photos")
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // The capture always goes to the same file name, so each photo overwrites the previous
            // one. TempMedia.file must be set before launch because the result callback reads it
            // back.
            val newFile = File(dir, "image.jpg")
            val uri = FileProvider.getUriForFile(
                requireActivity(), BuildConfig.APPLICATION_ID + ".fileprovider", newFile
            )
            TempMedia.file = newFile
            alumLnTake.launch(uri)
        } else {
            val file = TempMedia.create()
            if (file != null) {
                TempMedia.file = file
                alumLnTake.launch(Uri.fromFile(file))
            }
        }
    }

    private val alumLn = registerForActivityResult(ActivityResultContracts.GetContent()) {
        if (it != null) {
            val imageFilePath = it.getImageFilePathFromURI(requireContext())
            logd("选图 image $imageFilePath")
            // A picked item that resolves to no local path shows the no-photo message instead of
            // uploading.
            if (imageFilePath.isNotEmpty()) {
                val file = File(imageFilePath)
                if (file.exists()) {
                    val localMediaFileFromUri =
                        FileUtils.uriToFile(requireContext(), file.absolutePath)
                    localMediaFileFromUri?.let { it1 ->
                        compressorFile(it1.path) {
                            getVm().chatFileUploadWatingty(it1.path)
                        }
                    }
                }
            } else {
                e("选图为空")
                ErrorMsgManage.showMessage(
                    core, requireActivity(), R.string.app_photo_edit_no_pick_photos, ""
                )
            }
        }
    }
    private val alumLnTake =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                val latestPhoto = TempMedia.file
                // A success result alone is not trusted. An empty or missing file is skipped
                // rather than uploaded.
                if (latestPhoto != null && latestPhoto.length() > 0) {
                    val file = File(latestPhoto.absolutePath)
                    if (file.exists()) {
                        compressorFile(file.path) {
                            getVm().chatFileUploadWatingty(file.path)
                        }
                    }
                }
            } else {
                e("拍照返回为null")
            }
        }


    private fun initViewModelChatRoom() {
        logd("initViewModelChatRoom")
        getVm().chatRoomInit().subIfAuth(true).subErr(this@ChatFragment) {
            if (it is TipMerge) {
                if (it.isAlreadyTipToastWhichNetWorkError || it.isAlreadyTipWaitingDialog) {
                    return@subErr
                }
            }
        }.subDataNN { room ->
            logd("chatRecord roomId ${room.id}")
            getVm().receiveRoomId(room.id)
        }.subEndMain {
            getMBinding().receiveStateFl.setViewVisible(false)
            isViewModelChatRoomInitComplete = true
            loadChatList(chatRecordStart)
        }
    }


    private fun recordLoadMore() {
        mRefresh.finishRefresh()
        // The next page starts at the number of chat records already loaded.
        chatRecordStart = chatAdapter.chatDataSize
        getVm().loadChatList(chatRecordStart)
    }

    private fun recyclerviewHeight() {
        val vto: ViewTreeObserver = mBinding.chatRecyclerView.getViewTreeObserver()
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on the first layout pass. The height is then passed
                // to the adapter only once, after the list has been measured.
                mBinding.chatRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                val height: Int = mBinding.chatRecyclerView.getHeight()
                chatAdapter.setRvHeight(height)
            }
        })
    }

    private fun removeFailRequest() {
        // Walks the records from the end in steps of two and stops at the first saved one
        for (i in chatAdapter.data.indices.reversed() step 2) {
            (chatAdapter.data[i] as ChatRecord).run {
                // A record with id 0 has not been saved by the server. The loop returns at the
                // first saved record, so only the trailing run of unsaved records is removed and
                // earlier history stays.
                if (id != 0) {
                    return
                }
                "removeFailRequest $i ${chatAdapter.itemCount} ${(id == 0)}".logd(TAG)
                chatAdapter.removeChatMessage(i)
            }
        }
    }

    private fun roomIdCollect() {
        lifecycleScope.launch {
            getVm().roomId.collect {
                "receive insert roomId $it".logd(TAG)
            }
        }
    }

    private fun scrollBottomIvClick() {
        getMBinding().avatarImage.clickWithTrigger {
            "scrollBottomIv ".logd(TAG)
            isAutoScroll = true
            chatListScrollBottom(false)
        }
    }

    /**
     * Any previous timer is cancelled first so only one runs. If no cancel arrives within 5000 ms,
     * the last record shows the reasoning placeholder, unless it is an image generation.
     */
    private fun reasonIngJob() {
        reasonJob?.cancel()
        reasonJob = lifecycleScope.launch {
            delay(5000)
            val chatRecord = chatAdapter.data.last() as ChatRecord
            if (!chatRecord.isChatGenerateImage()) {
                chatAdapter.showReasonIngText()
            }
        }
    }

    private fun reasonIngJobCancel() {
        reasonJob?.cancel()
    }

    private fun reasonAppendContent(msg: String, reasonTime: Int) {
        "reasonAppendContent replaceContent $msg".logd(TAG)
        // Chunks that arrive after generation stopped are dropped, so a stopped reply is not
        // extended.
        if (!getVm().isGenerating()) {
            return
        }
        isChatResponseIng = true
        lifecycleScope.launch {
            reasonStringBuilder.append(msg)
            val chatRecord = chatAdapter.getData().last() as ChatRecord
            val text = chatRecord.reasoningContent
            chatAdapter.setReasonText(msg, reasonTime)
            // The reasoning content is read before setReasonText. An empty value therefore marks
            // the first chunk, which is when the response area is reset.
            if (text.isEmpty()) {
                //第一次接收到开始结束回答处理
                chatAdapter.setResponseText("", true)
            }
            // The list follows new text only while auto scroll is on. The scroll-to-bottom button
            // turns it on.
            if (isAutoScroll) {
                chatListScrollBottom(false)
            }
        }
    }

    private fun receiveMsg(chatRecord: ChatRecord) {
        val reasonText =
            if (getVm().webSearchEnable) R.string.app_chat_receiving_web_page else R.string.app_chat_receive_ing_text
        chatRecord.setReasonIng(true)
        chatRecord.setReasonText(reasonText.resString())
        chatRecord.setAlreadySetHeight(false)
        chatAdapter.add(chatRecord)
        "chatListScrollBottom receiveMsg".logd(TAG)
        chatListScrollBottom(true)
    }

    private fun sendMsg(
        msg: String, picture: ChatRecord.Picture? = null, webFileUrl: String = "",
        webFileId: Int = 0, repeat: Boolean = false, isOnlyContent: Boolean = false,
        intTemplateId: Int = 0
    ) {
        var fileUrlId = webFileId
        var templateId = intTemplateId
        "sendMsg $msg $fileUrlId".logd(TAG)
        if (isReplying()) {
            return
        }
        if (getVm().isLoadModer) {
            R.string.app_chat_model_loading.resString().errorToast()
            return
        }
        (" mBinding.chatInputView.sendIb.alpha " + mBinding.inputBottomLayout.sendIb.alpha).logd()
        // While a file is still loading a new send is ignored. A resend is let through because it
        // reuses an already uploaded picture.
        if (getVm().chatFileState.value as? ChatFileLoad != null && !repeat) {
            return
        }
        setHideScrollBottom(true)
        KeyboardUtils.hideKeyboard(requireActivity())
        val pictures = mutableListOf<ChatRecord.Picture>()
        when {
            // A resend takes the id from the picture it was given. A fresh send with no explicit
            // file id reads the current attachment state instead. isOnlyContent skips attachments
            // entirely.
            picture != null && repeat -> {
                fileUrlId = picture.id
                pictures.add(picture)
            }

            fileUrlId == 0 && !isOnlyContent && !repeat -> {
                when (val value = getVm().chatFileState.value) {
                    is PictureSuccess -> {
                        fileUrlId = value.fileId
                        pictures.add(ChatRecord.Picture(value.path, fileUrlId))
                    }

                    is ChatFileSuccess -> {
                        fileUrlId = value.fileId
                        "sendMsg fileUrlId $fileUrlId".logd(TAG)
                    }

                    is ChatEditImage -> {
                        pictures.add(ChatRecord.Picture(value.imageUrl, picType = 1))
                        fileUrlId = value.urlId
                    }

                    is ChatDefaultImage -> {
                        pictures.add(
                            ChatRecord.Picture(
                                value.imageUrl, value.templateId,
                                picType = 1
                            )
                        )
                        // A default image is identified by its template id, so no file id is sent
                        // with it.
                        fileUrlId = 0
                        templateId = value.templateId
                    }

                    else -> {}
                }
            }
        }
        val isFileChat = sendMsgAddSendDataReturnIsFileChat(
            msg, pictures, webFileUrl, fileUrlId, isOnlyContent, repeat
        )
        val alreadyShowSearchGuide = ChatRecord.isAlreadyShowSearchGuide()
        // The empty reply placeholder with id 0 is added before the request starts, so streamed
        // chunks always have a last record to write into. If the request fails, removeFailRequest
        // can find it.
        receiveMsg(
            ChatRecord(
                id = 0,
                type = "1",
                content = "",
                isSearchGuide = !alreadyShowSearchGuide,
            )
        )
        // The search guide is shown on only one reply. The flag is set after the first record that
        // carries it.
        if (!alreadyShowSearchGuide) {
            ChatRecord.alreadyShowSearchGuide()
        }
        changeReceiveHeight()
        // Sending is disabled after the request starts and stays off until something re-enables
        // it. Repeated taps cannot start a second generation.
        chat(msg, fileUrlId, isOnlyContent, isFileChat, templateId)
        getVm().setSendEnableClick(false)
    }


    private suspend fun audioChatRepeat(chatRecord: ChatRecord) {
        val file = File(chatRecord.file_url)
        // If the recorded audio file is gone, nothing is removed or sent.
        if (!file.exists()) {
            logd("chatRepeat file is null")
            return
        }
        logd("CLICK_TYPE_REFRESH 语音")
        chatAdapter.removeLastChatRecord()
        val lastChatRecord = chatAdapter.data.lastOrNull() as? ChatRecord
        // The last record left after the removal decides the sequence id for the resend. If isAdd
        // is false it is also removed and its id plus one is used, otherwise its own id is kept.
        // With no record left the id falls back to 1.
        val lastId = lastChatRecord?.run {
            if (!isAdd) {
                chatAdapter.removeLastChatRecord()
                id + 1
            } else lastChatRecord.id
        } ?: 1
        sendChatFileWatingty(file, lastId, repeat = true)
    }

    private fun chatRepeat(chatRecord: ChatRecord) {
        chatAdapter.removeLastChatRecord()
        val lastChatRecord = chatAdapter.data.lastOrNull() as? ChatRecord
        // If the record left after the removal is marked isAdd, the resend is dropped.
        if (lastChatRecord?.isAdd == true) return
        // The resend carries the previous record's id plus one as its file id, for example 7
        // becomes 8. With an empty list it is 0.
        val seq = lastChatRecord?.let {
            it.id + 1
        } ?: 0
        sendMsg(
            "",
            ChatRecord.Picture(
                chatRecord.file_path, chatRecord.future_url_id,
                picType = chatRecord.file_type
            ),
            webFileUrl = "", webFileId = seq,
            repeat = true,
        )
    }

    private fun reSendMessage(position: Int) {
        // Resending is refused while a reply is still being received.
        if (!getVm().isReceiveComplete.invoke()) {
            R.string.app_generate_ong_prohibit_repeat.resString().errorToast()
            return
        }
        lifecycleScope.launch {
            // The record to resend is the one before the clicked position
            val chatRecord = chatAdapter.getData().getOrNull(position - 1) ?: return@launch
            "CLICK_TYPE_REFRESH $chatRecord $position".logd(TAG)
            // A record with a file URL is treated as a voice message and resent from the local
            // file. Anything else is resent as text or picture.
            if (chatRecord.file_url.isNotEmpty()) {
                audioChatRepeat(chatRecord)
            } else {
                "点击消息上的重发按钮:$chatRecord".logd(TAG)
                chatRepeat(chatRecord)
            }
        }
    }
}
