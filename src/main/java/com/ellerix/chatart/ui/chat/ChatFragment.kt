package com.ellerix.chatart.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.entity.old.AudioLanguage
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.VoiceBody
import com.ellerix.chatart.entity.old.WheelBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ui.assistant.bean.SearchInfoBean
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.bean.ChatArgusBody
import com.ellerix.chatart.ui.chat.layout.RoleTitleLayoutManage
import com.ellerix.chatart.utils.PictureSelectUtils
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.KeyboardUtils
import com.ellerix.core.utils.LanguageUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import smb.kang.base.ui.KeyboardLayout

@AndroidEntryPoint
class ChatFragment : BaseFragment<FragmentChatBinding> {
    lateinit var chatAdapter: ChatAdapter
    lateinit var chatInputView: ChatBottomInputView
    lateinit var layoutManager: LinearLayoutManager
    val vm by lazy { ChatViewModel() }
    /**
     * This line reads vm while the fragment is being constructed, so the lazy ViewModel is created
     * at that point, not on first use.
     */
    private val languages: List<WheelBean> = vm.languages_title()
    private val enableEvenState: Boolean = false

    private var chatRecordStart = 0

    private var isWidgetEnter = 0

    private var _chatType = 0 //0自定义角色 1推荐角色 2助手
    private var _assistantId = 0
    private var _roleId = 0
    private var currentLanguageItem = 0 // 角色默认0，助手可自定义
    private val takePhotoRegister: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    private val inputState: Int

    /**
     * 是否显示标题栏
     */
    private var enableTitleBar = true
    private val pictureUtils: PictureSelectUtils by lazy {
        PictureSelectUtils(this)
    }

    val TAG = ChatFragment::class.java.simpleName

    private var assistantActionPoint = ""

    private var isAutoPlay: Boolean = false

    var isAutoScroll: Boolean = false
    private var isNeedScroll: Boolean = false
    private var searchEngineChecked: Boolean = false

    private val chatLayoutViewManager: ChatLayoutViewManage by lazy { ChatLayoutViewManage(this) }
    private val roleTitleLayoutManager: RoleTitleLayoutManage by lazy {
        RoleTitleLayoutManage(this)
    }
    private val callPhoneRegister: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callPhoneRegister(it) }

    /**
     * 编辑图片回调
     */
    private val editPictureRegister: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * 图片预览回调
     */
    private val imagePreviewRegister: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private var chatLastInputContent = ""

    var isChatResponseIng: Boolean = false
    var responseTextStringBuilder: StringBuilder = StringBuilder()
    private var reasonStringBuilder: StringBuilder = StringBuilder()

    private var verbatimResponseJob: Job? = null
    private var isUpdateModelPower: Boolean = false
    private var isChatDone: Boolean = false

    private var streamId: Int? = null
    private val rvVisibleView: MutableList<View> = mutableListOf()
    private val replying: String = "正在回复中..."
    private var lifecycleIsOnResume: Boolean = false
    var isTtsModel: Boolean = false
    private var reasonJob: Job? = null

    private var keyboardLayout: KeyboardLayout? = null

    private fun callPhoneRegister(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            _assistantId = result.data?.getIntExtra("ROOM_ID", 0) ?: 0
            val isAssistantType =
                result.data?.getBooleanExtra("IS_ASSISTANT_TYPE", false) ?: false
            logd("callPhoneRegister callRoomId $_assistantId", TAG)
            // The returned flag can only switch the type to assistant (2); a false flag leaves the
            // current type unchanged.
            if (isAssistantType) _chatType = 2
            // An assistant id of 0 means the result carried no room, so chat info is not reset and
            // the chat list is not reloaded.
            if (_assistantId != 0) {
                vm.setChatInfo(_chatType, _assistantId, _roleId)
            }
            // From Android 13 the typed getParcelableExtra overload is used; older versions need
            // the untyped generic form.
            val searchBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                result.data?.getParcelableExtra("ASSISTANT_INFO", SearchInfoBean::class.java)
            else
                result.data?.getParcelableExtra<SearchInfoBean>("ASSISTANT_INFO")

            // 切换助手成功，处理界面header数据
            searchBean?.let {
                val argusBody = ChatArgusBody()
                argusBody.headPhoto = it.icon
                argusBody.modelCode = it.modelCode
                argusBody.greeting = it.greeting
                argusBody.pointAction = it.pointAction // 设置助手点击开场白文本动作
                logd("argusBody ${argusBody.headPhoto}", TAG)
                initRecyclerViewInfo(argusBody)
            }
            if (_assistantId != 0) vm.chatList()
        }
    }

    private fun charRvTouchListener() {
        // Returning false from both listeners lets the RecyclerView still scroll and deliver
        // clicks; the ACTION_DOWN is only observed.
        mBinding.chatRv.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                charRvDownClickEvent()
            }
            false
        }
        // The item touch listener sees touches that land on child views, which the plain touch
        // listener may not receive, so both paths run the same handler.
        mBinding.chatRv.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(
                rv: RecyclerView,
                e: MotionEvent
            ): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    charRvDownClickEvent()
                }
                return false
            }
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    private fun charRvDownClickEvent() {
        KeyboardUtils.hideKeyboard(requireActivity())
        // Any touch on the list stops auto-scroll, so a streaming reply will not pull the view
        // back down while the user reads.
        isAutoScroll = false
        setHideScrollBottom(false)
        chatInputView.hideLayoutWithAnimation()
    }

    private fun changeReceiveHeight( isChangeItemLayoutHeight: Boolean = false) {
        lifecycleScope.launch {
            // If the last item is not laid out (scrolled off screen), the holder is null and
            // nothing is adjusted or scrolled.
            val viewHolder = mBinding.chatRv.findViewHolderForLayoutPosition(chatAdapter.data.lastIndex) ?: return@launch
            if (viewHolder is MessageViewHolder) {
                viewHolder.setChangeReceiveSpace(isChangeItemLayoutHeight)
            }
            // The 300 ms wait gives the resized item time to lay out before scrolling; auto-scroll
            // is rechecked after the wait because a touch may have cleared it.
            delay(300)
            if (isAutoScroll && vm.isAutoScroll) {
                scrollBottom()
            }
        }
    }

    private fun audioPlayerStateObserver() {
        vm.audioPlayerState.observe(this) {
            // State 0 is skipped before logging and dispatch.
            if (it == 0) return@observe
            logd("audioPlayerState $it", TAG)
            when (it) {
                ChatViewModel.AUDIO_PLAYER_START_STATE -> {
                    if (isAutoPlay) {

                        launchInMain {
                        }
                    }
                }
                ChatViewModel.AUDIO_PLAYER_OVER_STATE -> launchInMain {
                }
                ChatViewModel.AUDIO_PLAYER_FAIL_STATE -> launchInMain {
                }
            }
        }
    }


    private fun chat(msg: String, fileId: Int, isOnlyContent: Boolean, isFileChat: Boolean, templateId: Int = 0) {
        vm.chat(msg,fileId,isOnlyContent,isFileChat,templateId)
    }

    /*
      判断当前需要做什么类型的请求
   */
    private suspend fun audioChatRepeat(item: ChatRecord) {
        // A voice message is re-sent only when sending is enabled and the previous reply has fully
        // arrived; otherwise an error toast is shown.
        if (vm.sendButtonEnableFlow.value == true && vm.isReceiveComplete()) {
            addVoiceData(
                ChatRecord(
                    fromuser = "0",
                    content = "",
                    file_url = item.file_url,
                    length = item.length,
                )
            )
            logd("CLICK_TYPE_REFRESH $item", TAG)
            // A record with id 0 that is marked isUpdate is uploaded again from its file URL; any
            // other record is sent as a voice body tied to the current assistant.
            if (item.id == 0 && item.isUpdate) {
                // currentLanguageItem indexes AudioLanguage.languageList directly, so it must stay
                // within that list's range.
                vm.uploadVideo(item.file_url, item.length, AudioLanguage.languageList[currentLanguageItem].code)
            } else {
                chatUploadVoiceFile(
                    VoiceBody(
                        url = item.file_url,
                        duration = item.length,
                        audioLanguage = AudioLanguage.languageList[currentLanguageItem].code,
                        botId = _assistantId.toString(),
                    )
                )
            }
            return
        }
        resString(R.string.app_str_638).errorToast()
    }

    private fun chatFragmentBackIvClick() {
        mBinding.chatFragmentBackIv.clickWithTrigger {
            lifecycleScope.launch {
                UserInfoDataStore.setTtsModel(requireContext(), false)
                // While sending is disabled (a reply is in progress), leaving asks for
                // confirmation first; the TTS flag is cleared in both cases.
                if (vm.sendButtonEnableFlow.value == true) {
                    requireActivity().finish()
                } else {
                    showConfirmTipDialog {
                        tip = resString(R.string.app_str_599)
                        leftButtonTxt = resString(R.string.app_str_415)
                        rightButtonTxt = resString(R.string.app_str_589)
                        onRightBut {
                            requireActivity().finish()
                        }
                    }
                }
            }
        }
    }

    private fun callPhoneIvClick() {
        mBinding.callPhoneIv.clickWithTrigger {
            toCallPhoneActivity()
        }
    }

    private fun addAdapterHeader() {
        chatAdapter.addHeaderAnimate()
    }

    /**
     * 角色加号
     */
    private fun addIbShowState() {
        mBinding.chatAddIb.showOrGone(_chatType == 0 || _chatType == 10 || vm.isTakePhotoSolve() || vm.isMetaphysics() || vm.isCurriculumVitae()|| vm.isNanoBanana()|| vm.isFestival())
    }

    private fun addVoiceData(chatRecord: ChatRecord) {
        // While a reply is in progress, or while the model is loading, the record is not added, so
        // no second pending reply is started.
        if (isReplying) return
        if (vm.isLoadModer()) {
            resString(R.string.app_str_592).errorToast()
            return
        }
        setHideScrollBottom(true)
        // The previous last item is refreshed before the new record is appended so it can redraw
        // without last-item styling.
        chatAdapter.notifyItemChanged(chatAdapter.data.lastIndex)
        chatAdapter.addDataByLastIndex(chatRecord)
        // An empty record from user "1" is appended right after the user's record as a placeholder
        // for the incoming reply.
        receiveMsg(
            ChatRecord(
                fromuser = "1",
                content = "",
            )
        )
    }

    private fun chatChangeModelIbInitView() {
        // For Arabic the model switch button is hidden and TTS mode is turned off.
        if (LanguageUtils.isAR()) {
            mBinding.chatChangeModelIb.visibility = View.GONE
            lifecycleScope.launch {
                UserInfoDataStore.setTtsModel(requireContext(), false)
            }
        }
    }

    companion object {

        const val ROLE_FESTIVAL_ID = 21

        const val CURRICULUM_VITAE_ID = 18

        const val METAPHYSICS_ROLE_ID = 17

        const val NANO_BANANA_ID = 19

        const val SNAP_SOLVE_ROLE_ID = 16

        @JvmStatic
        fun newInstance(
            chatType: Int,
            assistantId: Int = 0,
            roleId: Int = 0,
            inputState: Int = 0
        ) = ChatFragment(chatType, assistantId, roleId, inputState)
    }

    /**
     * The no-argument constructor lets the system recreate the fragment; it falls back to chat
     * type 0, with no assistant or role and input state 0.
     */
    constructor() : this(0, 0, 0, 0)

    constructor(chatType: Int, assistantId: Int, roleId: Int, inputState: Int) : super() {
        this.inputState = inputState
        // A chat type of 20 is stored as 10, so every check against 10 (such as the plus button
        // visibility) also covers fragments created with 20.
        if (chatType == 20){
            _chatType = 10
        }else{
            _chatType = chatType
        }
        _assistantId = assistantId
        _roleId = roleId
        currentLanguageItem = LanguageUtils.getLanguageItem()
    }
}
