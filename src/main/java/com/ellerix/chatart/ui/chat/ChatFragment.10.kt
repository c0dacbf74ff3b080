package com.ellerix.chatart.ui.chat

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.dialog.ChooseDialog
import com.ellerix.chatart.dialog.ConfirmDialog
import com.ellerix.chatart.dialog.ModelDialog
import com.ellerix.chatart.entity.old.AudioLanguage
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.WheelBean
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.permission.PermissionManagerKt
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.chat.dialog.ChatSearchDialog
import com.ellerix.chatart.ui.search.bean.ModelsBean
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.utils.LanguageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatFragment(
    private var _chatType: Int = 0,
    _assistantId: Int = 0,
    _roleId: Int = 0,
    private val inputState: Int = 0
) : CoreMvvmFragment<FragmentChatBinding>() {

    override val layoutId: Int = R.layout.fragment_chat
    val vm: ChatViewModel by viewModels()
    internal lateinit var chatAdapter: ChatAdapter
    internal lateinit var chatInputView: ChatBottomInputView

    internal val TAG: String = "ChatFragment"
    private var currentLanguageItem: Int = 0
    private var verbatimResponseJob: Job? = null
    private val languages: MutableList<WheelBean> = mutableListOf()

    internal fun setLanguages(languageList: List<AudioLanguage>) {
        "setLanguages ${languages.size}".logd(TAG)
        if (languages.isEmpty()){
            // A null or empty saved language falls back to the server language.
            var lastSetAudioLanguage: String = Global.lastSetAudioLanguage.let {
                if (it.isNullOrEmpty()) LanguageUtils.getServerLanguage() else it
            }
            // Traditional Chinese falls back to the server language
            if (lastSetAudioLanguage.contains("TW")) {
                lastSetAudioLanguage = LanguageUtils.getServerLanguage()
            }
            // Only the first call fills the wheel list, because the "languages.isEmpty()" check
            // guards it; later calls are ignored. If no code matches, currentLanguageItem stays 0
            // and emptyText keeps its old text.
            languageList.forEachIndexed { index: Int, audioLanguageBean: AudioLanguage ->
                languages.add(WheelBean(index, audioLanguageBean.name))
                if (lastSetAudioLanguage == audioLanguageBean.code) {
                    currentLanguageItem = index
                    mBinding.emptyText.text = audioLanguageBean.name
                }
            }
        }
    }

    private fun handleLoadingState(it: UiState) {
        toggleLoadingDialog(it is UiState.Loading)
    }

    private fun handleClearChat(it: String) {
        // Chat type 2 drops every item. Other types clear only the message data.
        if (_chatType == 2) {
            chatAdapter.clear()
        } else {
            chatAdapter.clearChatMsgData()
        }
        resString(R.string.clear_success).successToast()
    }

    private fun onLanguageClick(it: TextView) {
        showLanguageDialog()
    }

    private fun setModel(gptType: String = UseModelBean.getDefaultModel().modelCode) {
        "setModel $gptType ${ModelsBean.getModel()}".logd(TAG)
        lifecycleScope.launch {
            vm.queryModelEntities().apply {
                var model = AssistantUtils.modelProfession
                // The labelled return only ends this one lambda call, so forEach still goes on
                // over the rest of the list. The "-name" suffix is added once for each entity that
                // matches the code and is checked.
                forEach start@{
                    if (it.modelCode == gptType && it.isChecked()) {
                        if (isRoleChat()){
                            model += "-${mBinding.emptyText.text}"
                        }
                        return@start
                    }
                }

                fun setChatType() {
                    // Only these three model codes switch the fragment to drawing; any other code,
                    // the default included, switches it to GPT chat. This must run before
                    // refreshModel, which is passed the new _chatType.
                    _chatType = when (gptType) {
                        UseModelBean.ModelCode.DALL_E_3, UseModelBean.ModelCode.SD_MJ, UseModelBean.ModelCode.MJ -> CHAT_TYPE_DRAWING
                        else -> CHAT_TYPE_GPT
                    }
                }
                setChatType()

                // This re-enables the send button and hides the loading dialog only after the
                // model query is done.
                chatAdapter.refreshModel(model, _chatType, isTakePhotoSolve()).run {
                    setSendButtonEnable(true)
                    toggleLoadingDialog(false)
                }
            }
        }

    }

    private fun setSendButtonEnable(enable: Boolean) {
        val sendIb = mBinding.inputBottomLayout.sendIb
        if (enable) {
            // The button stays clickable in both states; only its alpha changes, 1 when enabled
            // and 0.5 when disabled.
            sendIb.alpha = 1f
        } else {
            sendIb.alpha = 0.5f
        }
    }

    private fun setSendQuestion() {
        val canSoftInput = (arguments?.getBoolean("CHAT_SHOW_SOFT_INPUT") ?: false)
        // A missing argument gives an empty question and no soft input.
        val canSendQuestion = (arguments?.getString("CHAT_SEND_QUESTION", "") ?: "")
        chatInputView.setSendQuestion(canSoftInput, canSendQuestion)
    }

    private fun setShowDeleteButton() {
        // The delete button is shown only for chat type 2 when the adapter allows it.
        val canShowDeleteButton = (chatAdapter.isShowDeleteButton() && _chatType == 2)
        if (canShowDeleteButton) {
            mBinding.clearImage.visibility = View.VISIBLE
        } else {
            mBinding.clearImage.visibility = View.GONE
        }
    }

    private fun showChatSearchDialog(searchType: Int, content: String = "", searchUrl: String = "") {
        ChatSearchDialog(searchType, content, searchUrl).show(requireActivity().supportFragmentManager, "ChatSearchDialog")
    }

    private fun showDeleteConfirmDialog(content: String, confirm: () -> Unit) {
        ConfirmDialog()
            .isShowTitle(false)
            .setAggreFun { confirm.invoke() }
            .setBuilderTv { SpannableStringBuilder(content) }
            .setTitle(resString(R.string.app_confirmEmptyHisTitle))
            .isShowTitle(true)
            .setContentGravity(Gravity.CENTER)
            .setCancelText(resString(R.string.app_cancel))
            .setConfirmText(resString(R.string.app_confirm))
            .show(childFragmentManager, "app_confirmClearDialog")
    }

    private fun showLanguageDialog() {
        ChooseDialog().apply {
            title = resString(R.string.app_changeToolLanguage)
            currentItem = currentLanguageItem
            list = languages
            confirmFun = { index ->
                currentLanguageItem = index
                if (languages.size > index) {
                    mBinding.emptyText.text = languages[index].name
                    Global.lastSetAudioLanguage = AudioLanguage.getLanguageList()[index].code
                }
            }
        }.show(requireActivity().supportFragmentManager, "app_chooseDialog")
    }

    internal fun showModelDialog(modelList: List<GptModelListBean>) {
        ModelDialog(modelList)
            .apply {
                configFun = {
                    "modelDialog ${it.modelCode}".logd(TAG)
                    setModel(it.modelCode)
                    vm.changeChatType(it.modelCode)
                }
            }
            .show(requireActivity().supportFragmentManager, "app_modelDialog")
    }

    private fun softKeyShowStateCollect() {
        lifecycleScope.launch {
            vm.softKeyShowState.collect {
            }
        }
    }

    internal fun stopGenerateMsg() {
        verbatimResponseJob?.cancel()
        // last() throws if the adapter holds no messages. The running job is cancelled first, so
        // the content read here is the text already shown.
        vm.sendStopGenerateMsg(chatAdapter.data.last().content, chatAdapter.data.last().reasoningContent)
    }

    private fun stopSharedFlowCollect() {
        lifecycleScope.launch {
            vm.stopSharedFlow.collect {
                "stopSharedFlowCollect $it".logd(TAG)
                stopGenerateMsg()
            }
        }
    }

    private val takePhotoRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The photo is uploaded only on RESULT_OK with a non-null PHOTO_PATH extra; any other
            // result is dropped.
            it.data?.getStringExtra("PHOTO_PATH")?.apply {
                vm.chatUploadPicture(this)
            }
        }
    }

    private fun takePhotoLaunchFlowCollect() {
        lifecycleScope.launch { vm.takePhotoLaunchFlow.collect { enterTakeActivity() } }
    }

    private fun takePhotoSolve() {
        // Role chats hide the picture button unless the view model reports a festival.
        if (isRoleChat() && !vm.isFestival()) {
            chatInputView.hideTakePictureIv()
        }

        val isTakePhoto = arguments?.getBoolean("CHAT_LAUNCH_TAKE", false) ?: false
        if (vm.isTakePhotoSolve() && isTakePhoto) {
            lifecycleScope.launch {
                // Give the permission request time to show before opening the camera
                if (!PermissionManagerKt.checkCameraAndStoragePermission()) {
                    delay(800)
                }
                enterTakeActivity()
            }
        }
    }

    private fun textChatRepeat(chatRecord: ChatRecord) {
        "textChatRepeat".logd(TAG)
        // The first picture with a non-empty URL is taken. A null or fully empty list sends the
        // repeat with no picture.
        val picture = chatRecord.picUrl?.firstOrNull { it.url != "" }
        sendMsg(chatRecord.content, picture = picture, repeat = true)
    }

    private fun titleTextLayoutClick() {
        mBinding.footerLayout.clickWithTrigger(block = {
            if (it.id == R.id.titleTextLayout || it.id == R.id.emptyInfoTextView) {
                // The language dialog opens only when at most one model is available.
                if (ModelsBean.getModels().size <= 1) {
                    "TAG_SetLanguageTE".logd(TAG)
                    showLanguageDialog()
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(chatType: Int, assistantId: Int = 0, roleId: Int = 0, inputState: Int = 0): ChatFragment {
            return ChatFragment(chatType, assistantId, roleId, inputState)
        }
    }
}
