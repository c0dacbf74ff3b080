/*
 * Drives the chat input area for the video-link chat type. It reads a link from the clipboard,
 * checks that it is a YouTube URL and starts an upload through the view model. It then renders the
 * view model's urlId result as a cover image and title. The link panel's visibility follows
 * whether the chat adapter holds data, and the adapter's callback clears the link. Outcomes are
 * passed to the view model through setInputState, using 0 or 2. initChatView wires all of this up
 * and must run first.
 */
package com.ellerix.chatart.ui.chat.view

import com.ellerix.chatart.R
import android.util.Patterns
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.lifecycler.KeyboardStateObserver
import com.ellerix.chatart.ui.chat.ChatViewModel
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.bean.UrlUploadBean
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.toEditable
import com.ellerix.core.utils.ActivityUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Serves chat type 8, the value ChatViewManager maps to this class and the one passed to
 * info.isSupport.
 */
class ChatVideo(private val vm: ChatViewModel, private val mBinding: FragmentChatBinding, private val chatAdapter: ChatAdapter) : ChatView {
    private val TAG = "ChatVideo"

    /**
     * Lazy, so the nested inputBottomLayout binding is looked up once, on first use.
     */
    private val binding by lazy { mBinding.inputBottomLayout }

    /**
     * Returns the link field's text, which processClipboardVideoUrl fills even for rejected links
     * and removeVideoLinkData empties.
     */
    override fun getUrl(): String {
        return binding.linkLayoutBinding.titleShape.text.toString()
    }

    private var isSupportUrl = false

    override fun initChatView(fragment: Fragment) {
        "ChatVideo initChatView ".logd()

        mBinding.clearImage.hideView()//隐藏清空记录按钮

        // initChatLinkInfo runs after initDataListener, so its unconditional showView of the link
        // panel overrides the hide that setDataListener applies when the adapter already has data.
        initTitle()
        initDataListener()
        initChatLinkInfo()
        fragment.lifecycleScope.launch {
            collectUrlId()
        }
        chatVideoIvInit()
    }

    private fun chatVideoIvInit() {
        // 封面图的原始高度
        val itemHeight = binding.linkLayoutBinding.avatarImage.layoutParams.height
        // 封面图的布局参数
        val layoutParams = binding.linkLayoutBinding.avatarImage.layoutParams
        "chatVideoIvInit ".logd()
        val keyboardStateObserver = KeyboardStateObserver.getKeyboardStateObserver(ActivityUtil.topActivity)
        keyboardStateObserver.listener = object : KeyboardStateObserver.OnKeyboardVisibilityListener {
            // The height is restored only after a shrink, because multiplying an unshrunk height
            // would enlarge the cover; a 200px cover becomes 20 on show and 200 again here.
            override fun onKeyboardHide() {
                // 检查当前的高度，是否仍为原始高度
                if (itemHeight == layoutParams.height) {
                    return  // 如果是的话，就不做任何操作
                }
                // 否则，就将封面图的高度设置成键盘弹出时的 10倍
                layoutParams.height = layoutParams.height * 10
                binding.linkLayoutBinding.avatarImage.layoutParams = layoutParams
            }

            override fun onKeyboardShow() {
                // 键盘弹出时
                "onKeyboardShow ".logd()
                // This is integer division, and reassigning layoutParams makes the view lay out
                // again at the new height.
                layoutParams.height = layoutParams.height / 10
                // 设置高度，并更新布局
                binding.linkLayoutBinding.avatarImage.layoutParams = layoutParams
            }
        }
    }

    private suspend fun collectUrlId() {
        val linkLayoutBinding = binding.linkLayoutBinding
        // collectLatest cancels a block still running when a newer urlId arrives, and null values
        // leave the panel untouched.
        vm.urlId.collectLatest { result ->
            if (result == null) {
                return@collectLatest
            }
            isSupportUrl = isSupport(result)
            // A rejected result turns the stroke red, shows a toast and sets state 2, but leaves
            // any cover and title already shown.
            if (!isSupportUrl) {
                vm.setInputState(2)
                linkLayoutBinding.titleShape.setStrokeColor(resColor(R.color.chat_link_stroke_error))
                errorToast(resString(R.string.chat_video_not_supported))
                return@collectLatest
            } else {
                linkLayoutBinding.titleShape.setStrokeColor(resColor(R.color.chat_link_stroke_normal))
            }
            "urlId $result".logd(TAG)

            val avatarImage = linkLayoutBinding.avatarImage
            avatarImage.showView()
            val chatVideoTitle = linkLayoutBinding.titleText
            chatVideoTitle.showView()
            val title = result.info?.title
            // An empty or missing title keeps the text already in titleText.
            if (!title.isNullOrEmpty()) {
                linkLayoutBinding.titleText.text = title
            }

            val manager = Glide.with(appCxt())
            manager.load(result.info?.coverImg).into(linkLayoutBinding.avatarImage)
            vm.setInputState(0)
        }
    }

    private fun initChatLinkInfo() {
        val linkLayoutBinding = binding.linkLayoutBinding
        val rootLayout = linkLayoutBinding.rootLayout
        rootLayout.showView()
        linkLayoutBinding.titleShape.setHint(R.string.chat_video_link_hint)
        linkLayoutBinding.subtitleText.text = resString(R.string.chat_video_link_desc)

        // 点击 "输入链接" 徽章，获取链接文本并处理
        linkLayoutBinding.titleShape.clickWithTrigger {
            processClipboardVideoUrl()
        }

        val iconImage = linkLayoutBinding.iconImage
        iconImage.hideView()
        // 点击 "删除" 图标
        linkLayoutBinding.iconImage.clickWithTrigger {
            removeVideoLinkData()
        }

        // A nonzero roomId gives input state 0, and zero gives 2.
        val roomId = vm.roomId.value
        "initChatLinkInfo $roomId".logd()
        if (roomId != 0) {
            vm.setInputState(0)
        } else {
            vm.setInputState(2)
        }
    }

    /**
     * Results from chat history pass without a check; otherwise info.isSupport is asked about type
     * 8, and a null bean or info counts as unsupported.
     */
    private fun isSupport(urlUpload: UrlUploadBean?): Boolean {
        return if (urlUpload?.isFromChatHistory == true) {
            true
        } else {
            urlUpload?.info?.isSupport(8) ?: false
        }
    }

    private fun initDataListener() {
        setDataListener()
        // Each adapter callback resets the link, re-applies panel visibility, then replaces the 2
        // set by removeVideoLinkData with 0 when data exists.
        chatAdapter.dataListener = {
            removeVideoLinkData()
            setDataListener()
            "initDataListener ${chatAdapter.isEmptyData}".logd()
            if (chatAdapter.isEmptyData) {
                vm.setInputState(2)
            } else {
                vm.setInputState(0)
            }
        }
    }

    private fun initTitle() {
        val title = resString(R.string.chat_video_title)
        mBinding.searchTitleIv.showView()
        mBinding.searchTitleIv.text = title
    }

    private fun processClipboardVideoUrl() {
        //从剪切板读取文本并检查链接的有效性
        val clipboardText = vm.getClipboardManagerText(appCxt()).toEditable().toString()

        val text = clipboardText.trim()
        val linkLayoutBinding = binding.linkLayoutBinding
        val iconImage = linkLayoutBinding.iconImage
        val chatUrlShape = linkLayoutBinding.titleShape

        //链接为空时，直接返回
        if (text.isEmpty()) {
            // An empty clipboard hides the delete icon and leaves the field text unchanged.
            iconImage.setVisibility(View.GONE)
            errorToast(resString(R.string.chat_video_clipboard_empty))
            return
        }
        // Only a link that passes isYoutubeVideoUrl is uploaded, in viewModelScope. A rejected
        // link is still written into the field with the delete icon shown, so the user can clear
        // it.
        if (isYoutubeVideoUrl(text)) {
            vm.viewModelScope.launch {
                vm.uploadWebChatUrl(text)
            }
            chatUrlShape.setStrokeColor(resColor(R.color.chat_link_stroke_normal))
        } else {
            chatUrlShape.setStrokeColor(resColor(R.color.chat_link_stroke_error))
        }
        chatUrlShape.setText(text)
        iconImage.setVisibility(View.VISIBLE)
    }

    private fun isYoutubeVideoUrl(text: String): Boolean {
        if (text.isEmpty()) {
            return false //是否为有效链接，false为无效链接
        }
        if (!text.contains("youtube.com") && !text.contains("youtu.be")) {
            errorToast(resString(R.string.chat_video_link_hint))
            return false //是否为有效链接，false为无效链接
        }
        if (!Patterns.WEB_URL.matcher(text).matches()) {
            errorToast(resString(R.string.chat_video_link_invalid))
            return false //是否为有效链接，false为无效链接
        }
        return true
    }

    /**
     * Called by the delete icon and by every adapter data callback, and always ends with input
     * state 2.
     */
    private fun removeVideoLinkData() {
        val linkLayoutBinding = binding.linkLayoutBinding
        val chatUrlShape = linkLayoutBinding.titleShape
        chatUrlShape.setText("")
        chatUrlShape.setStrokeColor(resColor(R.color.chat_link_stroke_normal))
        linkLayoutBinding.titleText.text = ""
        val chatVideoTitle = linkLayoutBinding.titleText
        chatVideoTitle.hideView()

        linkLayoutBinding.avatarImage.visibility = View.GONE
        linkLayoutBinding.iconImage.visibility = View.GONE
        vm.setInputState(2)
    }

    /**
     * Shows the link panel and toolLayout only while the adapter is empty.
     */
    private fun setDataListener() {
        "setDataListener ${chatAdapter.isEmptyData}".logd()
        if (chatAdapter.isEmptyData) {
            val rootLayout = binding.linkLayoutBinding.rootLayout
            rootLayout.showView()
            val searchAndPromptLayout = binding.toolLayout
            searchAndPromptLayout.showView()
        } else {
            val rootLayout = binding.linkLayoutBinding.rootLayout
            rootLayout.hideView()

            val searchAndPromptLayout = binding.toolLayout
            searchAndPromptLayout.hideView()
        }
    }

}
