package com.ellerix.chatart.ui.chat

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.entity.ga.ChatEventAnalytics
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.AudioLanguage
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.bean.ChatArgusBody
import com.ellerix.chatart.ui.chat.bean.GptModelListInfoBean
import com.ellerix.chatart.ui.chat.tool.downloadImageToAlbum
import com.ellerix.chatart.ui.preview.ImagePreviewActivity
import com.ellerix.chatart.utils.AudioManagerUtils
import com.ellerix.chatart.utils.FileUtils
import com.ellerix.chatart.utils.GlideUtil
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.previewlibrary.GPreviewBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatFragment(
    private var _chatType: Int = 0,
    private var _assistantId: Int = 0,
    private var _roleId: Int = 0,
    private val inputState: Int = 0,
) : BaseFragment<FragmentChatBinding>(FragmentChatBinding::inflate) {
    private lateinit var chatAdapter: ChatAdapter

    private var currentLanguageItem: Int = 0
    lateinit var chatInputView: ChatBottomInputView

    private var isWidgetEnter: Int = 0

    lateinit var layoutManager: LinearLayoutManager
    private val TAG: String = ""
    private var assistantActionPoint = ""

    private val imagePreviewRegister: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The preview returns the page last shown under "position"; a cancelled result or
            // missing extra gives 0, so the adapter goes back to the first image.
            val currentIndex = it?.data?.getIntExtra("position", 0) ?: 0
            chatAdapter.setImagePosition(currentIndex)
        }

    companion object {
        @JvmStatic
        fun newInstance(
            chatType: Int,
            assistantId: Int = 0,
            roleId: Int = 0,
            inputState: Int = 0,
        ): ChatFragment {
            return ChatFragment(chatType, assistantId, roleId, inputState)
        }
    }


    private fun initAudioInfo() {
        mBinding.recordButton.setOnFinishedRecordListener { path, time ->
            if (vm.sendButtonEnableFlow.value && vm.isReceiveComplete.invoke()) {
                logd("setOnFinishedRecordListener", TAG)
                // 刷新 用户输入的数据 内容
                chatAdapter.notifyItemChanged(chatAdapter.data.lastIndex)
                addVoiceData(
                    ChatRecord(
                        messageId = "0",
                        content = "",
                        voiceUrlPath = path!!,
                        time = time,
                        isVoice = true
                    )
                )
                if (assistantActionPoint.isNotEmpty()) {
                    FirebaseAnalyticsHelper.logEvent(
                        screenName = "my_assiatant",
                        action = assistantActionPoint,
                        optLabel = "send_success"
                    )
                }
                // The size check stops an out-of-range currentLanguageItem from indexing past the
                // list; if there is no valid language, the voice record is still added to the chat
                // but nothing is uploaded.
                if (!AudioLanguage.languageList.isNullOrEmpty() &&
                    AudioLanguage.languageList.size > currentLanguageItem
                ) {
                    vm.uploadVideo(
                        path,
                        time,
                        AudioLanguage.languageList[currentLanguageItem].code
                    )
                }
            } else {
                errorToast(resString(R.string.already_sending_text))
            }
        }

        mBinding.recordButton.setClickStateListener { state ->
            //是不是面板有点击
            logd("setClickStateListener $state", TAG)
            // State 0 stops all other audio, both app-wide and in the adapter, before the input
            // state becomes -1; any other state sets it to 1.
            if (state == 0) {
                AudioManagerUtils.stopOrtherPlay()
                chatAdapter.stopAllPlay()
                vm.inputState.value = -1
            } else {
                vm.inputState.value = 1
            }
        }

        lifecycleScope.launch {
            AudioLanguage.audioLanguageList.collect { language ->
                if (language != null) {
                    // A null initialize falls back to the first language; unlike the upload path,
                    // this index is not range-checked before use.
                    currentLanguageItem = language.initialize ?: 0
                    vm.setLanguageCode(AudioLanguage.languageList[currentLanguageItem].code)
                }
            }
        }
    }

    private fun initChat() {
        logd(
            "userinfo  isVip : ${UserInfoDataStore.getUserInfoSynchronous(requireContext()).isVip}",
            TAG
        )
        logd("chatAdapter.isEmptyData()   : ${chatAdapter.isEmptyData}", TAG)
        logd("chatAdapter.itemCount   : ${chatAdapter.itemCount}", TAG)
        // A new conversation is requested when the adapter is empty or the screen was entered from
        // the widget (isWidgetEnter == 1), even if messages already exist.
        if (chatAdapter.isEmptyData || isWidgetEnter == 1) {
            logd("===========页面重建============", TAG)
            vm.firstChat()
        }
    }

    private fun initDeleteAllInfo() = with(mBinding) {
        // Runs on every adapter data change: the header, delete button and background are updated,
        // then the list scrolls to the newest item. The itemCount check avoids scrolling to -1
        // when the list is empty.
        chatAdapter.setDataListener {
            festivalTopBgIvShowState()
            setShowDeleteButton()
            logd("initDeleteAllInfo ", TAG)
            // The assistant header only applies to chats that are not web or video chats.
            if (vm.isWebOrVideoChat().not()) {
                chatAdapter.assistantHeaderLayoutChange(_assistantId)
            }
            lifecycleScope.launch {
                if (chatAdapter.itemCount > 0) {
                    mBinding.chatRecyclerView.scrollToPosition(chatAdapter.itemCount - 1)
                }
            }
        }
        setShowDeleteButton()
        clearImage.clickWithTrigger {
            if (vm.isReceiveComplete.invoke()) {
                // Clearing is refused while a reply is still arriving; once confirmed, playback
                // stops and the voice directory is deleted before the chat is ended.
                showDeleteConfirmDialog(resString(R.string.delete_all_confirm_text)) {
                    chatAdapter.stopAllPlay()
                    FileUtils.deleteDir(Global.voiceDir)
                    vm.endChat()
                }
            } else {
                errorToast(resString(R.string.already_sending_text))
            }
        }
    }

    private fun initKeyboardLayout() {
        processKeyboardLayout1()
    }


    private fun initLoadStateEvent() {
        lifecycleScope.launch {
            vm.loadDataState.collect { data ->
                if (data != null) {
                    when (data) {
                        // A lost login shows the network-retry toast and then sends the user to
                        // login; Loading and Success states need no UI here.
                        ChatLoadingState.LostUserLoginState -> {
                            errorToast(getString(R.string.net_error_retry))
                            Global.userApp.toLogin()
                        }
                        is ChatLoadingState.FailureState ->
                            errorToast(data.errorMsg)

                        ChatLoadingState.LoadingState -> {}
                        is ChatLoadingState.LoadingErrorState ->
                            errorToast(data.errorMsg)
                        ChatLoadingState.SuccessState -> {}
                        ChatLoadingState.NetErrorState ->
                            errorToast(getString(R.string.net_error))
                    }
                }
            }
        }
    }

    private fun initModelDialog() = with(mBinding) {
        this.toolbarLayout.clickWithTrigger {
            // 判断是否消息回复完成
            if (vm.isReceiveComplete.invoke()) {
                // With no cached model list, the list is fetched with true instead of opening the
                // dialog; otherwise the cached list is shown right away.
                if (GptModelListInfoBean.datas.isNullOrEmpty()) {
                    vm.getGptModelList(true)
                } else {
                    showModelDialog(GptModelListInfoBean.datas!!)
                }
            } else {
                errorToast(resString(R.string.already_sending_text))
            }
        }
    }

    private fun initNewChatInfo() = with(mBinding) {
        // Chat type 2 hides the history button and never observes the input state.
        if (_chatType == 2) {
            addImage.visibility = View.GONE
        } else {
            vm.inputState.observe(this@ChatFragment) {
                chatInputView.setPromptRvShowState()
            }
            addImage.clickWithTrigger {
                launchChatHistory()
            }
        }
    }

    private fun initNoImageBalance() {// 无图免费使用机会
        lifecycleScope.launch {
            // The image balance is only collected while the fragment is RESUMED, so the free-image
            // toggle is recomputed each time it returns to the foreground.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                UserInfoDataStore.getImageBalanceStatus().collect{
                    logd("lifecycle status :initNoImageBalance current state ${activity?.lifecycle?.currentState}", TAG)
                    chatInputView.setImageChatOpen(UserInfoDataStore.isImageFreeChat())
                }
            }
        }
    }

    private fun initRecyclerView(argusBody: ChatArgusBody) = with(mBinding) {
        // The chat info must be set on the view model before the adapter is built and bound.
        vm.setChatInfo(_chatType, _assistantId, _roleId)
        layoutManager = LinearLayoutManager(requireContext())
        chatRecyclerView.layoutManager = layoutManager
        chatAdapter = ChatAdapter(
            _chatType,
            layoutManager,
            _roleId,
            argusBody.headPhoto
        )
        val adapter = chatAdapter
        // This collector has no lifecycle bound other than lifecycleScope, so every balance change
        // redraws the whole list, even in the background.
        lifecycleScope.launch {
            UserInfoDataStore.getImageBalanceStatus().collect {
                adapter.notifyDataSetChanged()
            }
        }
        chatAdapter.setStopTtsPlay { vm.stopTts() }
        chatAdapter.setImageActionClick { imageUrl, actionType, position ->
            when (actionType) {
                // Action codes: 18 downloads the image, 19 edits it, 20 retries the message at
                // position, 21 replaces the last received entry with an IMAGE_RECEIVE record in
                // the IS_SEND state; any other code does nothing.
                18 -> downloadImageToAlbum(imageUrl)
                19 -> {
                    if (imageUrl.isEmpty()) {
                        return@setImageActionClick
                    }
                    logd("Image edit clicked: $imageUrl", TAG)
                    val index = getImageUrlId(imageUrl)
                    // An index of 0 means the URL was not matched, so the upload falls back to the
                    // copy in the Glide disk cache; if Glide has no key for it the edit stops with
                    // a "file not exists" toast.
                    if (index == 0) {
                        val safeKey = GlideUtil.glide4Safekey(imageUrl)
                        if (safeKey == null) {
                            errorToast(resString(R.string.image_edit_file_not_exists))
                        } else {
                            vm.chatUploadPicture("${GlideUtil.getGlideCacheDirPath()}/$safeKey", false, index)
                        }
                    } else {
                        // A non-zero index sends the original URL with true as the second
                        // argument, so the image is not reread from the local cache.
                        vm.chatUploadPicture(imageUrl, true, index)
                    }
                    setEditImageTipsInfo()
                    logEvent(ChatEventAnalytics.message_edit_pic)
                }

                20 -> {
                    logd("用户点击了重试按钮", TAG)
                    reSendMessage(position)
                }

                21 -> {
                    lifecycleScope.launch {
                        chatAdapter.deleteLastReceiverData()
                        chatAdapter.addData(ChatRecord(messageType = ChatMessageType.IMAGE_RECEIVE).apply {
                            textLoadState = TextLoadState.IS_SEND
                            showCustom = 1
                        })
                    }
                }

                else -> {}
            }

        }
        chatAdapter.setImagePreviewClick { imageList, position ->
            logd("currentIndex $position", TAG)
            // The preview gets the full image list and the tapped position; the chosen page comes
            // back through imagePreviewRegister.
            val intent = Intent(requireActivity(), ImagePreviewActivity::class.java).apply {
                putParcelableArrayListExtra("imagePaths", ArrayList(imageList))
                putExtra("position", position)
                putExtra("isSingleFling", true)
                putExtra("editShowSave", 1)
                putExtra("type", GPreviewBuilder.IndicatorType.Number)
            }
            imagePreviewRegister.launch(intent)
        }

        chatAdapter.setImageActionRect { rect ->
            vm.updateHighlightRect(rect)
        }
        mBinding.chatRecyclerView.adapter = chatAdapter
    }

}
