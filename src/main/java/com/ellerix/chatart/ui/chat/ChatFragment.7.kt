package com.ellerix.chatart.ui.chat

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.StreamChatBean
import com.ellerix.chatart.entity.old.VoiceBody
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import com.ellerix.chatart.ui.chat.bean.NewModel
import com.ellerix.chatart.ui.chat.ocr.ImageEditActivity
import com.ellerix.chatart.ui.chat.view.ChatImageToVideoMask
import com.ellerix.chatart.utils.AudioManagerUtils
import com.ellerix.chatart.utils.PictureSelectUtils
import com.ellerix.core.ext.logd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import smb.kang.base.ui.KeyboardLayout

@AndroidEntryPoint
class ChatFragment(_chatType: Int = 0, _assistantId: Int = 0, _roleId: Int = 0, private val inputState: Int = 0) :
    BaseOtherCompatActivityVmFragment<FragmentChatBinding, ChatViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(
            chatType: Int,
            assistantId: Int = 0,
            roleId: Int = 0,
            inputState: Int = 0,
        ) = ChatFragment(chatType, assistantId, roleId, inputState)

    }

    internal lateinit var chatAdapter: ChatAdapter

    private val rvVisibleView: MutableList<View> = mutableListOf()

    private var streamId: Int? = null


    private var isAutoPlay = false

    private var keyboardLayout: KeyboardLayout? = null

    private var _chatType: Int = _chatType

    internal val TAG: String = javaClass.simpleName

    private lateinit var editPictureRegister: ActivityResultLauncher<Intent>


    internal lateinit var chatInputView: ChatBottomInputView

    /**
     * Created lazily because the callbacks use the binding, the view model and the result
     * launcher, which exist only after the view is set up. The first callback receives a picked
     * picture and uploads it; the second opens the editor with the path under "PICTURE_PATH".
     */
    private val pictureUtils by lazy {
        PictureSelectUtils(
            {
                chatInputView.hideLayoutWithAnimation()
                toggleLoadingDialog(false)
                vm.chatUploadPicture(it)
                logd("pictureCallback ${it}", TAG)
            },
            {
                val intent = Intent(this@ChatFragment.requireActivity(), ImageEditActivity::class.java)
                intent.putExtra("PICTURE_PATH", it)
                editPictureRegister.launch(intent)
            },
            { toggleLoadingDialog(true) },
            null,
            { toggleLoadingDialog(false) }
        )
    }

    private fun maskCompose() {
        mBinding.composeView.setContent {

            val maskState = vm.maskShowState.collectAsState()
            val highlightRect = vm.highlightRect.collectAsState()
            // Nothing is composed until a highlight rectangle exists, so the mask cannot appear
            // without a target area.
            val rect = highlightRect.value ?: return@setContent
            val show = maskState.value
            ChatImageToVideoMask(visible = show, highlightRect = rect) {
                vm. updateMaskShowState(false)
            }

        }
    }

    private fun modelTitleLayoutShowState() {
        logd("modelTitleLayoutShowState ", TAG)
        // For photo solving or any chat type other than 0, the title shows only in festival mode;
        // for chat type 0 it always shows. This method only ever shows the layout and never hides
        // it.
        if (isTakePhotoSolve || _chatType != 0) {
            if (vm.isFestival) {
                mBinding.modelTitleLayout.showView()
            }
        } else {
            mBinding.modelTitleLayout.showView()
        }
    }


    private fun newModelStateFlowCollect() {
        lifecycleScope.launch {
            // Collected in the lifecycle scope, so collection stops when the fragment's lifecycle
            // ends.
            NewModel.newModelStateFlow.collect(NewModelStateCollector(this@ChatFragment))
        }
    }

    internal fun newModelViewShowState(list: List<GptModelListBean>) {
        // index of the first model group that still has an unseen new sub model, or -1
        val newModelIndex = list.indexOfFirst { modelItem ->
            modelItem.subModels.indexOfFirst { subModel ->
                subModel.tagType == 1 && !NewModel.newModelStateFlow.value.models.contains(subModel.modelCode)
            } != -1
        }
        logd("newModelViewShowState " + newModelIndex)
        // The badge is shown when any group still has an unseen new sub model.
        mBinding.newModelView.showOrGone(newModelIndex != -1)
    }

    /**
     * Other audio is stopped first so two clips never play together; the auto-play flag is stored
     * for whoever handles the playback result.
     */
    private fun playTts(content: String, isAutoPlay: Boolean = false) {
        AudioManagerUtils.stopOrtherPlay()
        this.isAutoPlay = isAutoPlay
        vm.processVoicePlay(content)
    }

    /**
     * Only image-generating stream chunks are handled, and each stream id triggers at most one
     * scroll, so repeated chunks of the same stream do not keep jumping the list.
     */
    private fun processChatImageScrollBottom(streamChat: StreamChatBean?) {
        if (streamChat != null && streamChat.isChatGenerateImage) {
            val streamChatId = streamChat.stream_id
            if (streamId == streamChatId) {
                logd("lastIndex 相同的 $streamId ${chatAdapter.data.size}", "lastIndex")
                return
            }
            streamId = streamChatId
            lifecycleScope.launch {
                // The half-second delay gives the adapter time to lay out the new item before
                // scrolling, so the scroll reaches the freshly added row.
                delay(500)
                val lastIndex = chatAdapter.data.size
                logd("lastIndex $lastIndex ${chatAdapter.data.size}", "lastIndex")
                mBinding.chatRecyclerView.scrollToPosition(lastIndex)
            }
        }
    }

    private fun processKeyboardLayout1() {
        keyboardLayout =
            KeyboardLayout(mBinding.chatLinearLayout).apply {
                setOnKeyboardHeightChangeListener(object :
                    KeyboardLayout.OnKeyboardHeightChangeListener {
                    override fun onKeyboardHeightChanged(
                        keyboardHeight: Int,
                        isKeyboardVisible: Boolean,
                    ) {
                        logd("keyboardHeight isKeyboardVisible ${isKeyboardVisible} $keyboardHeight ${chatAdapter.data.isEmpty()}",
                            "keyboardHeight")

                        if (chatAdapter.data.isEmpty()) return

                        // The last data index must already have a laid-out view; if it is scrolled
                        // off screen, the whole adjustment is skipped.
                        val lastVisibleItemPosition = chatAdapter.data.lastIndex

                        // 确保获取到最后一个子视图
                        layoutManager.findViewByPosition(lastVisibleItemPosition)
                            ?: run {
                                logd("lastItemView ==null","keyboardHeight")
                                return
                            }

                        // 键盘隐藏时，item还原位置
                        if (!isKeyboardVisible) {
                            logd("// 键盘隐藏时，item还原位置 listview size  ${rvVisibleView.size}  ",
                                "keyboardHeight")
                            rvVisibleView.forEach {
                                it.translationY = 0f
                            }
                            rvVisibleView.clear()
                        } else {
                            logd("开始计算弹起高度，isKeyboardVisible ${isKeyboardVisible}",
                                "keyboardHeight")
                            // Clearing before recomputing keeps a view from being tracked twice
                            // when the keyboard height changes while still visible.
                            rvVisibleView.clear()
                            //判断是不是列表最底部
                            val lastVisibleItemPositionCurrent =
                                layoutManager.findLastVisibleItemPosition()
                            val lastPos = chatAdapter.data.size
                            // Items are shifted only when the list is at its bottom or the adapter
                            // reports empty data; otherwise the keyboard simply covers the
                            // content.
                            val isAtBottom = lastVisibleItemPositionCurrent == lastPos
                            logd("isAtBottom： $isAtBottom  $lastVisibleItemPositionCurrent $lastPos ",
                                "keyboardHeight")
                            if (isAtBottom || chatAdapter.isEmptyData()) {
                                // shift the visible items up by the keyboard height minus the input bar height
                                val firstVisibleItemPosition =
                                    layoutManager.findFirstVisibleItemPosition()
                                // The shift is the keyboard height less the input bar height,
                                // negated to move up; for example, an 800 px keyboard and a 120 px
                                // input container give -680f.
                                val itemBottom =
                                    -(keyboardHeight - mBinding.inputBottomLayout.inputContainer.height).toFloat()
                                (firstVisibleItemPosition..lastVisibleItemPositionCurrent).forEach { pos ->
                                    val view = layoutManager.findViewByPosition(pos)
                                    logd("view $view findViewByPosition $pos  $itemBottom","keyboardHeight")
                                    // Positions in the range may have no attached view, and those
                                    // are skipped rather than tracked.
                                    view?.apply {
                                        translationY = itemBottom
                                        rvVisibleView.add(this)
                                    }
                                }
                            }
                        }
                    }

                })
            }
        keyboardLayout?.proccess(requireContext())
    }

    private fun processUpdateVoice(voice: VoiceBody) {
        // The voice is applied only when it carries a non-empty url and the adapter has data;
        // otherwise it is ignored.
        if (!voice.url.isNullOrEmpty()) {
            logd("uploadVideo ${chatAdapter.data.isNullOrEmpty().not()}", TAG)
            if (chatAdapter.data.isNullOrEmpty().not()) {
                (chatAdapter.data[chatAdapter.data.lastIndex - 1] as ChatRecord).isUpdate =
                    false
                (chatAdapter.data[chatAdapter.data.lastIndex - 1] as ChatRecord).file_url = voice.url
                // The record's url is set and its update flag cleared before the file is uploaded.
                chatUploadVoiceFile(voice)
            }
        }
    }

}
