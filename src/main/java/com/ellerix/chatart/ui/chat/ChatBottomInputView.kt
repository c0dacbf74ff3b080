/*
 * Drives the chat screen's bottom input area: the text field, the right-hand send/voice/stop
 * button, the slide-up tool panel, the horizontal prompt row and a PDF picker that uploads the
 * chosen file. Visibility and icons are worked out again and again from the view model's state
 * (chatFileState, inputState, chatState, softKeyShowState, isShowStopGenerateButton,
 * sendButtonEnableFlow). The text watcher, focus listener, LiveData observer, flow collectors and
 * keyboard listener all call the same small set of refresh methods. initViews must run before any
 * handler fires, because it assigns the lateinit handlePrompt and fileLaunch that the click
 * handlers use. setListener then attaches the listeners and collectors.
 */
package com.ellerix.chatart.ui.chat

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ChatInputBottomLayoutBinding
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.dialog.PromptDialog
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.ga.ChatEventAnalytics
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.ext.cacheText
import com.ellerix.chatart.ext.hideLayoutWithAnimation
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.saveText
import com.ellerix.chatart.ext.setCacheText
import com.ellerix.chatart.ext.showLayoutWithSlideUpAnimation
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.lifecycler.KeyboardStateObserver
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.adapter.PromptAdapter
import com.ellerix.chatart.ui.chat.bean.ChatPromptListBean
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.chat.view.ChatTextWatcher
import com.ellerix.chatart.ui.chat.view.ChatView
import com.ellerix.chatart.ui.chat.view.ChatViewManager
import com.ellerix.chatart.ui.draw.halloween.HalloweenStyleActivity
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.ui.router.FeatureId
import com.ellerix.chatart.utils.PictureSelectUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resDrawable
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.toEditable
import com.ellerix.core.utils.ActivityUtil
import com.ellerix.core.utils.KeyboardUtils
import java.io.InputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Wraps the fragment binding and works on its inputBottomLayout; _chatType and _roleId are
 * compared with fixed values throughout to decide which controls appear and which analytics fire.
 */
class ChatBottomInputView(
    private val binding: FragmentChatBinding,
    private var _chatType: Int = 0,
    internal val vm: ChatViewModel,
    private val chatAdapter: ChatAdapter,
    val activity: FragmentActivity,
    private val _roleId: Int
) {

    /**
     * Optional picture helper; the camera, album, scan and pic_chat handlers call it with ?. so
     * while it is null those taps still log their event but do nothing else.
     */
    var pictureUtils: PictureSelectUtils? = null

    /**
     * Created on first access with the chat type passed to the constructor.
     */
    private val promptAdapter: PromptAdapter by lazy { PromptAdapter(_chatType) }
    internal val mBinding: ChatInputBottomLayoutBinding by lazy { binding.inputBottomLayout }
    /**
     * Called with the untrimmed field text when a send goes through; the field is cleared
     * afterwards even if this is null.
     */
    var sendMsg: ((String) -> Unit)? = null

    private val TAG = "ChatBottomInputView"

    private var assistantPictureChat = false

    /**
     * When non-empty, every successful send also logs an analytics event carrying this value.
     */
    private var assistantActionPoint = ""
    /**
     * Text the field held before the first rewrite; handleChatRewriteContent fills it only while
     * it is empty, so a chain of rewrites keeps the earliest text. It is reset when the field
     * empties or the cancel view is tapped.
     */
    private var chatLastInputContent: String = ""
    private var visionEnable = true
    /**
     * Assigned in initViews; the prompt dialog and chip clicks call it, so they throw
     * UninitializedPropertyAccessException if initViews has not run.
     */
    private lateinit var handlePrompt: (String) -> Unit
    private var chatView: ChatView? = null
    /**
     * Held by selectPdfFile and handed to uploadChatFile when the picker returns; the defaults ""
     * and -1 apply to pickers opened without a question.
     */
    private var preQuestion = ""
    private var preIndex = -1
    /**
     * Mirrors the icon on rightIcon and decides whether a tap switches input state (voice) or
     * sends text (text); only setSendIbShowState changes it, and it keeps its last value while the
     * stop icon shows.
     */
    private var sendIbShowState = SEND_TEXT_STATE
    private lateinit var fileLaunch: ActivityResultLauncher<String>


    companion object {
        private const val SEND_VOICE_STATE = 1
        private const val SEND_TEXT_STATE = 0
    }

    /**
     * Drops the item-click lambda, which captures this instance and its view model, from the
     * adapter.
     */
    fun destroy() {
        promptAdapter.itemClick = null
    }

    /**
     * 设置 TextWatcher，监听 mBinding.inputEditText 文本变化的监听事件
     */
    private fun addChatTextChangedListener() {
        // Each edit recomputes the prompt row, pushes the trimmed text to the view model, toggles
        // the rewrite and picture layouts, refreshes the web-mode button and send icon, and
        // updates the length counter.
        mBinding.inputEditText.addTextChangedListener(object : ChatTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                setPromptRvShowState()
                vm.setInputEditTextFlow(mBinding.inputEditText.text.trim().toString())
                // Whitespace-only text counts as empty here because of trim(), so it hides the
                // picture layout and forgets the pre-rewrite text.
                if (mBinding.inputEditText.text.trim().isEmpty()) {
                    mBinding.pictureLayout.visibility = View.GONE
                    chatLastInputContent = ""
                    mBinding.countView.text = resString(R.string.empty)
                } else {
                    if (vm.isFirstNewChatRoom()) {
                        chatAdapter.setMoreType(0)
                    }
                    // The rewrite link is hidden for the NANO_BANANA role, or when the raw text is
                    // over 1000 characters: 1000 characters shows it and 1001 hides it. The check
                    // uses the untrimmed length.
                    if (_roleId == FeatureId.NANO_BANANA.id) {
                        mBinding.linkLayout.visibility = View.GONE
                    } else if (s != null && s.length > 1000) {
                        mBinding.linkLayout.visibility = View.GONE
                    } else {
                        mBinding.linkLayout.visibility = View.VISIBLE
                    }
                    mBinding.pictureLayout.visibility = View.VISIBLE
                }
                chatWebTvShowState()
                setSendIbShowState()
                // The counter shows the raw untrimmed length over the current limit: 12 characters
                // with a limit of 500 reads "12/500". If s is null it reads "null/500".
                mBinding.hintView.text = "${s?.length}/${vm.currentGptWordLimit.value}"
                logd("------- afterTextChanged //setCreateButtonVisibility -----------", TAG)

                // Only chats that are not web, video or file chats persist the draft;
                // initInputEditText skips restoring it for the same chats.
                if (!vm.isWebOrVideoOrFileChat()) {
                    mBinding.inputEditText.saveText()
                }
            }
        })
        // Losing focus hides the keyboard. Both gaining and losing focus refresh the send icon,
        // because the voice icon requires the field to be unfocused.
        mBinding.inputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                KeyboardUtils.hideKeyboard(activity)
            }
            setSendIbShowState()
            setPromptRvShowState()
            loge("hasFocus :$hasFocus", TAG)
        }
    }

    /**
     * setText fires the text watcher, so the counter and layouts update as for typed text.
     */
    fun setInputEditText(text: String) {
        mBinding.inputEditText.setText(text.toEditable())
    }

    /**
     * Shows the picture layout and its question layout, then hands the template id and reference
     * image URL to the view model.
     */
    private fun setAiEditImage(itemData: ChatPromptListBean.ChatPrompt) {
        mBinding.pictureLayoutBinding.pictureLayout.showView()
        mBinding.pictureLayoutBinding.pictureQueLayout.showView()
        vm.setAiEditImage(itemData.templateId, itemData.refImageUrl)
    }

    /**
     * attachLayout is the container whose visibility follows getPromptRvShowState.
     */
    fun setPromptRvShowState() {
        val promptRvShowState = getPromptRvShowState()
        logd("setPromptRvShowState:$promptRvShowState", TAG)
        mBinding.attachLayout.visibility = promptRvShowState
    }

    // 输入状态变化时刷新提示列表和联网按钮的显示
    private fun initAssistantInfo(fragment: Fragment) {
        // Observes with the fragment as lifecycle owner, so updates stop once the fragment's view
        // lifecycle is gone and resume when it is active again.
        vm.inputState.observe(fragment) {
            logd("initAssistantInfo $it", TAG)
            val promptRvShowState = getPromptRvShowState()
            mBinding.attachLayout.visibility = promptRvShowState
            chatWebTvShowState()
        }
    }

    /**
     * Tapping sendView opens the PDF picker only when sending is enabled and the previous reply
     * has finished; otherwise it shows a toast.
     */
    private fun fileIvClick() {
        mBinding.sendView.clickWithTrigger {
            if (vm.sendButtonEnableFlow.value && vm.isReceiveComplete.invoke()) {
                FirebaseAnalyticsHelper.logEvent("ai_chat", "Files")
                selectPdfFile()
            } else {
                errorToast(resString(R.string.chat_edit_forbidden))
            }
        }
    }

    /**
     * Launches the system content picker filtered to the MIME type application/pdf. The question
     * and index stored here go with the next upload. It needs fileLaunch from initViews.
     */
    fun selectPdfFile(question: String = "", index: Int = -1) {
        fileLaunch.launch("application/pdf")
        preQuestion = question
        preIndex = index
    }

    /**
     * 拍照按钮 点击事件
     */
    private fun takePhotoIvClick() {
        // Toggles the bottom tool panel. A tap while a reply is still arriving is refused with a
        // toast, and the keyboard is hidden before the panel moves.
        mBinding.leftIcon.clickWithTrigger {
            logd("takePhotoIvClick", TAG)
            if (!vm.isReceiveComplete.invoke()) {
                errorToast(resString(R.string.chat_file_error))
                return@clickWithTrigger
            }
            KeyboardUtils.hideKeyboard(ActivityUtil.topActivity)
            if (mBinding.bottomLayout.visibility == View.VISIBLE) {
                hideLayoutWithAnimation()
            } else {
                showLayoutWithSlideUpAnimation()
            }
        }
    }

    private fun initChatActionInfo() {
        mBinding.run {
            // The checks run in a fixed order: a disabled send shows a toast, a running reply is
            // stopped, a loading file swallows the tap, the voice state switches input mode, and
            // only then is text sent. Because the running-reply check comes before the voice
            // check, tapping the stop icon always stops generation.
            rightIcon.clickWithTrigger {
                val sendEnable = vm.sendButtonEnableFlow.value
                logd("---------------- mBinding.rightIcon-------------- $sendEnable", TAG)
                if (!sendEnable) {
                    // The toast differs by the last message: if it has a picture URL, the user is
                    // told to wait for the image upload.
                    val data = chatAdapter.data
                    val picUrl = data.lastOrNull()?.picUrl
                    logd("picUrl last${data.lastOrNull()}", TAG)
                    if (!picUrl.isNullOrEmpty()) {
                        errorToast(resString(R.string.chat_image_wait_upload))
                    } else {
                        errorToast(resString(R.string.chat_file_error))
                    }
                    return@clickWithTrigger
                }
                if (!vm.isReceiveComplete.invoke()) {
                    vm.stopSharedFlowInvoke()
                    return@clickWithTrigger
                }
                if (vm.chatFileState.value is ChatFileLoad) {
                    return@clickWithTrigger
                }
                if (sendIbShowState == SEND_VOICE_STATE) {
                    if (bottomLayout.visibility == View.VISIBLE) {
                        // 先收起底部面板，再切换输入状态
                        ActivityUtil.topActivity.lifecycleScope.launch {
                            // The coroutine runs in the top activity's lifecycle scope, so the
                            // input-state switch is dropped if that activity is destroyed within
                            // the 300 ms.
                            hideLayoutWithAnimation()
                            delay(300)
                            vm.switchInputState.invoke(rightIcon)
                        }
                        return@clickWithTrigger
                    }
                    vm.switchInputState.invoke(rightIcon)
                    return@clickWithTrigger
                }
                if (assistantActionPoint.isNotEmpty()) {
                    FirebaseAnalyticsHelper.logEvent("my_assiatant", assistantActionPoint, "send_success")
                }
                if (_chatType == 10) {
                    FirebaseAnalyticsHelper.logEvent("ai_chat", "doc_send")
                }
                // Whitespace-only text is never sent. The untrimmed text is what goes out, and
                // clearing the field afterwards fires the watcher, which resets the layouts and
                // icons.
                if (inputEditText.text.trim().toString().isNotEmpty()) {
                    sendMsg?.invoke(inputEditText.text.toString())
                    inputEditText.setText("".toEditable())
                }
            }
            cancelView.clickWithTrigger {
                // Clears the field and forgets the text kept from before the rewrite.
                chatLastInputContent = ""
                inputEditText.setText("")
            }
            linkLayout.clickWithTrigger {
                // Sends the raw field text for rewriting; the rewritten text comes back through
                // handleChatRewriteContent.
                vm.getRewriteChatContent(mBinding.inputEditText.text.toString())
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.msg_rewrite.event, AnalyticsReport.msg_rewrite.eventKey)
            }
        }
    }

    private fun chatWebTvClick() {
        // The event is logged only when turning web search on.
        mBinding.modeView.clickWithTrigger {
            if (!vm.webSearchEnable) {
                FirebaseAnalyticsHelper.logEvent("ai_chat", "Pre_Questions")
            }
            // The new value is the negation, but it can only become true while modeView is
            // visible. Enabled goes to false; disabled and visible goes to true; disabled and
            // hidden stays false.
            vm.setWebSearchEnable(!vm.webSearchEnable && mBinding.modeView.visibility == View.VISIBLE)
            chatWebColorState()
        }
    }

    /**
     * Pushes two colours into the layout's binding variables inputMode and maxLines: the
     * full-black and green pair while web search is on, the _70 and _50 pair while it is off.
     */
    fun chatWebColorState() {
        var input = resColor(R.color.color_000000_100)
        var max = resColor(R.color.color_17e773)
        if (!vm.webSearchEnable) {
            input = resColor(R.color.color_000000_70)
            max = resColor(R.color.color_000000_50)
        }
        mBinding.inputMode = input
        mBinding.maxLines = max
    }

    private fun cameraTvClick() {
        // cancelView, emptyView and albumTv below each use the same guard: the action runs only
        // when sending is enabled and the reply has finished, otherwise the edit-forbidden toast
        // shows.
        mBinding.cancelView.clickWithTrigger {
            if (vm.sendButtonEnableFlow.value && vm.isReceiveComplete.invoke()) {
                FirebaseAnalyticsHelper.logEvent("ai_chat", "Take_photos")
                pictureUtils?.takePhoto()
            } else {
                errorToast(resString(R.string.chat_edit_forbidden))
            }
        }
    }

    private fun scanIvClick() {
        mBinding.emptyView.clickWithTrigger {
            if (vm.sendButtonEnableFlow.value && vm.isReceiveComplete.invoke()) {
                FirebaseAnalyticsHelper.logEvent("ai_chat", "Scan_text")
                pictureUtils?.scanPicture()
            } else {
                errorToast(resString(R.string.chat_edit_forbidden))
            }
        }
    }

    private fun albumTvClick() {
        mBinding.albumTv.clickWithTrigger {
            if (vm.sendButtonEnableFlow.value && vm.isReceiveComplete.invoke()) {
                FirebaseAnalyticsHelper.logEvent("ai_chat", "Images")
                pictureUtils?.pickAlbum()
            } else {
                errorToast(resString(R.string.chat_edit_forbidden))
            }

        }
    }

    private fun promptRvInit(fragment: Fragment) {
        // Prompts scroll horizontally.
        mBinding.messageList.layoutManager =
            LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
        mBinding.messageList.adapter = promptAdapter
        setPromptRvShowState()
    }

    /**
     * Conditions are checked in order and the first match hides the row, so it is visible only
     * when all of them pass. Examples: chat type 2 without take-photo solving hides it even with
     * prompts loaded, and any typed text hides it even with no file attached.
     */
    private fun getPromptRvShowState(): Int {
        if (vm.chatFileState.value !is ChatFileDefault) {
            logd("getPromptRvShowState 1", TAG)
            return View.GONE
        }

        if (_chatType == 2) {
            if (!vm.isTakePhotoSolve()) {
                logd("getPromptRvShowState 2", TAG)
                return View.GONE
            }
        }

        if (promptAdapter.getData().isEmpty()) {
            logd("getPromptRvShowState 3", TAG)
            return View.GONE
        } else if (mBinding.inputEditText.text.trim().isEmpty().not()) {
            logd("getPromptRvShowState 4", TAG)
            return View.GONE
        } else if (vm.inputState.value != 0) {
            logd("getPromptRvShowState 5", TAG)
            return View.GONE
        } else if (vm.chatState.value is ChatState.ChatSendMsg || vm.chatState.value is ChatState.ChatRespont || vm.chatState.value is ChatState.ChatContent) {
            logd("getPromptRvShowState 6", TAG)
            return View.GONE
        } else {
            logd("getPromptRvShowState 7", TAG)
            return View.VISIBLE
        }
    }

    /**
     * The extension is called by its full name because this member has the same name; an
     * unqualified call would resolve to this method and recurse. The lambda swaps the left icon
     * once the panel has changed.
     */
    fun hideLayoutWithAnimation() {
        com.ellerix.chatart.ext.hideLayoutWithAnimation(mBinding.bottomLayout, mBinding.toolLayout) {
            setInputAddIvIcon()
        }
    }

    /**
     * Reads the panel's current visibility: the delete icon while the panel is open, the add icon
     * while it is closed. This is why it is passed as the animation callback rather than called
     * beforehand.
     */
    private fun setInputAddIvIcon() {
        mBinding.leftIcon.setImageDrawable(
            if (mBinding.bottomLayout.visibility == View.VISIBLE) resDrawable(
                R.drawable.input_delete_icon
            ) else resDrawable(R.drawable.input_add_icon)
        )
    }

    /**
     * The panel height is 148 scaled by scaledDensity plus 0.5, which includes the user's font
     * scale: at scaledDensity 2.0 this is 296.5.
     */
    fun showLayoutWithSlideUpAnimation() {
        com.ellerix.chatart.ext.showLayoutWithSlideUpAnimation(
            mBinding.bottomLayout, mBinding.toolLayout, (148 * ChatArtApp.appCxt.resources.displayMetrics.scaledDensity + 0.5f)
        ) {
            setInputAddIvIcon()
        }
    }

    /**
     * 设置输入框内容
     */
    private fun initInputEditText() {
        // A non-empty "chat_prompt" intent extra takes priority and focuses the field. Otherwise
        // the cached draft is restored only for chats that are not web, video or file chats, and
        // only into an empty field so existing text is never overwritten.
        logd("initInputEditText ${mBinding.inputEditText.tag}", TAG)
        val intent = activity.intent
        val intentRoleChat = intent.getStringExtra("chat_prompt")
        if (intentRoleChat != null && intentRoleChat.isNotEmpty()) {
            mBinding.inputEditText.setCacheText(intentRoleChat)
            mBinding.inputEditText.isFocusable = true
            mBinding.inputEditText.requestFocus()
        } else {
            if (vm.isWebOrVideoOrFileChat()) {
                return
            }
            if (mBinding.inputEditText.text.isEmpty()) {
                mBinding.inputEditText.cacheText()
            }
        }
    }

    /**
     * Setting filters replaces any filters already on the field. Longer text is cut to the limit:
     * with limit 5, "abcdefg" becomes "abcde" with the cursor at 4. In that branch the counter is
     * left to the text watcher, which runs on setText once it has been added.
     */
    fun inputLengthLimit(length: Int) {
        mBinding.inputEditText.filters = arrayOf(InputFilter.LengthFilter(length))
        if (mBinding.inputEditText.text.length > length) {
            mBinding.inputEditText.setText(
                mBinding.inputEditText.text.toString().substring(0, length).toEditable()
            )
            mBinding.inputEditText.setSelection(length - 1)
        } else {
            mBinding.hintView.text = "${mBinding.inputEditText.text.length}/$length"
        }
    }

    private fun setPromptRvListener() {
        // Clicks are refused with a toast unless sending is enabled and the reply has finished.
        // After that the branches are tried in order: edit-image cards, then templates with a
        // reference image, then fixed item ids, then item types.
        promptAdapter.itemClick = click@{ prompt, position ->
            if (!vm.sendButtonEnableFlow.value || !vm.isReceiveComplete.invoke()) {
                errorToast(resString(R.string.chat_file_error))
                return@click
            }

            val itemData = promptAdapter.getItemData(position)
            logd("itemDatapointAction  $itemData", TAG)
            if (itemData.pointAction.isNotEmpty()) {
                FirebaseAnalyticsHelper.logEvent("ai_chat", "prompt", itemData.pointAction)
            }
            if (itemData.isChatEditImage()) {
                setAiEditImage(itemData)
                mBinding.inputEditText.run {
                    // Edit-image cards fall back to a stock instruction when the prompt is empty;
                    // the template branch below fills the text before attaching the image, with no
                    // fallback.
                    setText(itemData.prompt.ifEmpty { resString(R.string.upload_and_specify_the_action_you_want_to_take) }
                        .toEditable())
                    setSelection(text.length)
                    KeyboardUtils.showSoftInput(mBinding.inputEditText)
                }

                ChatEventAnalytics.edit_card.logEvent()
            } else if (itemData.templateId != 0 && !itemData.refImageUrl.isNullOrEmpty()) {
                mBinding.inputEditText.run {
                    setText(itemData.prompt.toEditable())
                    setSelection(text.length)
                    KeyboardUtils.showSoftInput(mBinding.inputEditText)
                }
                setAiEditImage(itemData)
            } else {
                when (itemData.id) {
                    // Id 18 opens the PDF picker and passes the first nested prompt and the
                    // clicked position along to the upload; id 16 logs an event and asks the view
                    // model to start the take-photo flow.
                    18 -> {
                        val tree = itemData.prompts.firstOrNull()
                        selectPdfFile(tree?.prompt ?: "", position)
                    }

                    16 -> {
                        FirebaseAnalyticsHelper.logEvent("solving_home_page", "click_solving_card")
                        vm.setTakePhotoLaunchFlow()
                    }

                    else -> {
                        // An item without a type fills the field with the clicked prompt through
                        // handlePrompt; a type not listed below does nothing.
                        if (itemData.type.isNotEmpty()) {
                            when (itemData.type) {
                                "prompt" -> {
                                    FirebaseAnalyticsHelper.logEvent("ai_chat", "Commands")
                                    val dialog = PromptDialog(itemData.prompts)
                                    // Choosing a prompt in the dialog dismisses it first, then
                                    // fills the field through handlePrompt.
                                    dialog.configFun = { selectedPrompt, _ ->
                                        dialog.dismiss()
                                        handlePrompt(selectedPrompt)
                                    }
                                    dialog.show(
                                        ActivityUtil.topActivity.supportFragmentManager,
                                        "PromptDialog"
                                    )
                                }

                                "pic_chat" -> {
                                    FirebaseAnalyticsHelper.logEvent("ai_chat", "Ask_Image")
                                    pictureUtils?.takePhoto()
                                }

                                "file_summary" -> {
                                    FirebaseAnalyticsHelper.logEvent("ai_chat", "Ask_File")
                                    selectPdfFile()
                                }

                                "ai_pic" -> {
                                    FirebaseAnalyticsHelper.logEvent("ai_chat", "ai_image")
                                    // Opens the style activity from the top activity, passing the
                                    // card title as "draw_title".
                                    val topActivity = ActivityUtil.topActivity
                                    val intent = Intent(
                                        topActivity,
                                        HalloweenStyleActivity::class.java
                                    )
                                    intent.putExtra("draw_title", itemData.title)
                                    topActivity.startActivity(intent)
                                }

                                "chat_text2img" -> {
                                    mBinding.inputEditText.run {
                                        setText(itemData.prompt.toEditable())
                                        setSelection(text.length)
                                        KeyboardUtils.showSoftInput(this)
                                    }
                                    ChatEventAnalytics.pic_card.logEvent()

                                }

                                "chat_img2img" -> {
                                }
                            }
                        } else {
                            handlePrompt(prompt)
                        }
                    }
                }
            }
        }
    }

    // 接收返回的改写文本，重写输入框
    fun handleChatRewriteContent(chatState: ChatState.ChatRewriteContent) {
        // Only the first rewrite saves the original text, so later rewrites do not overwrite it.
        if (chatLastInputContent.isEmpty()) {
            chatLastInputContent = mBinding.inputEditText.text.toString()
        }
        chatState.content.let {
            mBinding.inputEditText.setText(it.toEditable())
            mBinding.inputEditText.setSelection(it.length)
        }
    }

    fun setPromptAdapterData(promptList: ChatPromptListBean) {
        // Refreshes visibility right away, since the row stays hidden while the adapter is empty.
        promptAdapter.setData(promptList.data)
        setPromptRvShowState()
    }

    private fun isShowStopGenerateButtonCollect() {
        // Collection runs in the top activity's lifecycle scope and lasts until that scope is
        // cancelled, refreshing the send icon on every change of the stop flag.
        ActivityUtil.topActivity.lifecycleScope.launch {
            vm.isShowStopGenerateButton.collect {
                setSendIbShowState()
            }
        }
    }

    // 聊天文件状态变化时刷新输入区的显示
    private fun chatFileStateCollect() {
        ActivityUtil.topActivity.lifecycleScope.launch {
            // Runs in the top activity's lifecycle scope, like the collector above.
            vm.chatFileState.collect {
                chatWebTvShowState()
                setPromptRvShowState()
                setSendIbShowState()
            }
        }
    }

    /**
     * 输入框触摸事件
     */
    private fun inputEditTouchListener() {
        // Touching down in the field closes the tool panel. Returning false leaves the touch to
        // the EditText, so focus and cursor placement still happen.
        mBinding.inputEditText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideLayoutWithAnimation()
            }
            logd("inputEditTouchListener ${event.action}", TAG)
            false
        }
    }

    private fun softKeyListener() {
        // A single listener property is assigned, so this replaces any listener set earlier on
        // that observer. Keyboard changes are recorded in the view model, and the web-mode button
        // is refreshed because it hides while the keyboard is up.
        KeyboardStateObserver.getInstance(ActivityUtil.topActivity).listener =
            object : KeyboardStateObserver.OnKeyboardVisibilityListener {
                override fun onKeyboardShow() {
                    logd("softKeyListener onKeyboardShow ", TAG)
                    vm.setSoftKeyShowState(true)
                    chatWebTvShowState()
                }

                override fun onKeyboardHide() {
                    logd("softKeyListener onKeyboardHide ", TAG)
                    vm.setSoftKeyShowState(false)
                    chatWebTvShowState()
                }
            }
    }


    fun chatWebTvShowState() {
        // && binds tighter than ||, so isFestival() alone makes the button visible whatever the
        // other conditions are. For example, with a file loaded and the festival on, it still
        // shows.
        mBinding.modeView.showOrGone(
            vm.chatFileState.value is ChatFileDefault &&
                    UseModelBean.useModel.code != "ai_search" &&
                    (_chatType == 0 || _chatType == 10) &&
                    vm.inputState.value == 0 &&
                    vm.softKeyShowState.value == false || vm.isFestival()
        )
    }

    fun hideTakePictureIv() {
        mBinding.leftIcon.hideView()
    }

    fun setSendIbShowState() {
        // There are three outcomes. The stop icon shows at full alpha while generation runs. The
        // voice icon shows when the field is unfocused, empty and not in a web or video chat,
        // dimmed to 0.5 while a file loads. Otherwise the send icon shows, at full alpha only with
        // text and no file loading. Example: a focused, empty field gets the send icon at 0.5, and
        // a tap there sends nothing.
        logd("setSendIbShowState ${vm.isShowStopGenerateButton.value}", TAG)
        if (vm.isShowStopGenerateButton.value) {
            mBinding.rightIcon.alpha = 1f
            mBinding.rightIcon.setImageResource(R.drawable.icon_stop_send_pic)
        } else {
            if (!mBinding.inputEditText.hasFocus() && mBinding.inputEditText.text.trim().isEmpty() &&
                !vm.isWebOrVideoChat()
            ) {
                if (!vm.isWebOrVideoChat()) {
                    mBinding.rightIcon.alpha = if (vm.chatFileState.value !is ChatFileLoad) {
                        1f
                    } else {
                        0.5f
                    }
                    mBinding.rightIcon.setImageResource(R.drawable.chat_voice_default)
                    sendIbShowState = SEND_VOICE_STATE
                }
            } else {
                mBinding.rightIcon.alpha =
                    if (mBinding.inputEditText.text.trim().isNotEmpty() && vm.chatFileState.value !is ChatFileLoad) {
                        1f
                    } else {
                        0.5f
                    }
                mBinding.rightIcon.setImageResource(R.drawable.chat_send_default)
                sendIbShowState = SEND_TEXT_STATE
            }
        }
    }


    /**
     * registerForActivityResult must be called before the fragment reaches STARTED, so this must
     * run during fragment setup and before setListener.
     */
    fun initViews(fragment: Fragment) {
        handlePrompt = { prompt ->
            fragment.lifecycleScope.launch {
                // The fill runs in the fragment's scope after 100 ms, and is dropped if the
                // fragment is destroyed first.
                delay(100)
                mBinding.inputEditText.setText(prompt.toEditable())
                mBinding.inputEditText.setSelection(mBinding.inputEditText.text.length)
                KeyboardUtils.showSoftInput(mBinding.inputEditText)
            }
        }
        fileLaunch =
            fragment.registerForActivityResult(ActivityResultContracts.GetContent()) { file ->

                if (file != null) {
                    val query = ActivityUtil.topActivity.contentResolver.query(file, null, null, null, null)
                    if (query != null) {
                        // Reads the picked document's display name from the first row of the
                        // content resolver query.
                        val columnIndex = query.getColumnIndex("_display_name")
                        query.moveToFirst()
                        val fileName = query.getString(columnIndex)
                        logd("initFileLaunch $fileName", TAG)
                        // The extension check is case-sensitive, so "notes.PDF" is rejected with a
                        // toast.
                        if (!fileName.endsWith(".pdf")) {
                            errorToast(resString(R.string.chat_file_error1))
                        } else {
                            var stream: InputStream? = null
                            try {
                                stream = fragment.context?.contentResolver?.openInputStream(file)
                                if (stream == null) return@registerForActivityResult
                                // The stream is read to its end. The size check and the uploaded
                                // array both rest on the bytes actually read.
                                val bytes = stream.readBytes()
                                val fileSize = bytes.size
                                // The limit is 10 × 1024 × 1024 bytes. A file of exactly 10485760
                                // bytes passes, and one byte more is rejected with a toast shown
                                // 200 ms later.
                                if (fileSize > 10485760) {
                                    logd("fileLaunch chat_file_outnumber", TAG)
                                    ActivityUtil.topActivity.lifecycleScope.launch {
                                        delay(200)
                                        errorToast(resString(R.string.chat_file_outnumber))
                                    }
                                    return@registerForActivityResult
                                } else {
                                    hideLayoutWithAnimation()
                                    // Uploads the name, the bytes and the question and index left
                                    // by the last selectPdfFile call.
                                    vm.uploadChatFile(fileName, bytes, preQuestion, preIndex)
                                }
                            } finally {
                                // Runs on every path, including the early returns above.
                                stream?.close()
                            }

                            logd("ChatBottomInputView $fileName", TAG)
                        }
                    }
                }
            }
        mBinding.viewModel = vm
        promptRvInit(fragment)
        initChatActionInfo()
        chatWebTvShowState()
        chatWebColorState()
        initChatView(fragment)
        // sendView stays visible only for chat types 0 and 10 and the NANO_BANANA and
        // SPRING_FESTIVAL roles; every other case hides it.
        if (_chatType == 10 || _chatType == 0 || _roleId == FeatureId.NANO_BANANA.id || _roleId == FeatureId.SPRING_FESTIVAL.id) {

        } else {
            mBinding.sendView.hideView()
        }
    }

    private fun initChatView(fragment: Fragment) {
        // chatView stays null until this coroutine has run in the fragment's scope.
        fragment.lifecycleScope.launch {
            chatView = ChatViewManager.getChatView(_chatType, vm, binding, chatAdapter)
            chatView?.initChatView(fragment)
        }
    }

    /**
     * 添加监听事件
     */
    fun setListener(fragment: Fragment) {
        // Assumes initViews has already run; the prompt click and file button handlers use
        // handlePrompt and fileLaunch.
        initAssistantInfo(fragment)
        setPromptRvListener()
        addChatTextChangedListener()
        initInputEditText()
        takePhotoIvClick()
        chatWebTvClick()
        cameraTvClick()
        albumTvClick()
        scanIvClick()
        isShowStopGenerateButtonCollect()
        chatFileStateCollect()
        inputEditTouchListener()
        fileIvClick()
        softKeyListener()
    }

    /**
     * Disabling hides the camera and album views only outside chat types 0 and 10 and the two
     * listed roles. Enabling never shows them again.
     */
    fun setEnablePictureChat(enable: Boolean) {
        assistantPictureChat = enable
        if (!enable && _chatType != 10 && _chatType != 0 && _roleId != FeatureId.NANO_BANANA.id && _roleId != FeatureId.SPRING_FESTIVAL.id) {
            mBinding.cancelView.hideView()
            mBinding.albumTv.hideView()
        }
    }

    fun initVisionView(modelAbility: Int) {
        // True only when the home-page flag is 1, the model ability is 1 and the chat is not a
        // web, video or file chat.
        visionEnable =
            HomePageInfoBean.bean?.visionEnable == 1 && modelAbility == 1 && !vm.isWebOrVideoOrFileChat()
    }

    fun setSendQuestion(softInput: Boolean, senderRequest: String) {
        // An empty request keeps the current text. With softInput, the cursor moves to the end and
        // the keyboard opens after 100 ms in the top activity's scope.
        if (senderRequest.isNotEmpty()) {
            mBinding.inputEditText.setText(senderRequest.toEditable())
        }
        if (softInput) {
            ActivityUtil.topActivity.lifecycleScope.launch {
                delay(100)
                mBinding.inputEditText.setSelection(mBinding.inputEditText.text.length)
                KeyboardUtils.showSoftInput(mBinding.inputEditText)
            }
        }
    }

    // 辅助的点位存值
    fun setAssistantActionPoint(actionPoint: String) {
        assistantActionPoint = actionPoint
    }

    /**
     * Like setInputEditText, but it also blanks the countView label.
     */
    fun inputContentEdit(text: String) {
        mBinding.inputEditText.setText(text.toEditable())
        mBinding.countView.text = resString(R.string.empty)
    }

    fun setInputEditTextTag(assistantId: Int) {
        // The tag is the top activity's simple class name, with the assistant id appended for
        // every chat type except 0: top activity Foo with id 7 gives "Foo7".
        mBinding.inputEditText.tag =
            if (_chatType == 0) {
                ActivityUtil.topActivity::class.java.simpleName
            } else {
                ActivityUtil.topActivity::class.java.simpleName + assistantId
            }

    }

}
