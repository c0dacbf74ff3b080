package com.ellerix.chatart.ui.chat

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.entity.AllResBean
import com.ellerix.chatart.entity.CallChatEvent
import com.ellerix.chatart.entity.RefreshUserSettingEvent
import com.ellerix.chatart.entity.UnChatCollectEvent
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.WheelBean
import com.ellerix.chatart.lifecycler.EventBusLifecycleObserver
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.widget.view.CustomerRefreshLoadModel
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.Event
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class ChatFragment(
    private var _chatType: Int = 0,
    private var _assistantId: Int = 0,
    private var _roleId: Int = 0,
    private val inputState: Int = 0,
) :
    BaseVmFragment<FragmentChatBinding>() {

    private lateinit var chatAdapter: ChatAdapter

    lateinit var layoutManager: LinearLayoutManager

    private lateinit var chatInputView: ChatBottomInputView

    private var lifecycleIsOnResume = false
    private var chatRecordStart = 0
    private var isNeedScroll = false
    private var isUpdateModelPower = false

    /**
     * registerForActivityResult must run before the fragment reaches CREATED. Property
     * initializers run at construction, so they meet that rule. The same applies to the other
     * launchers below.
     */
    private val takePhotoRegister: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val pictureUtils by lazy { PictureUtils(this) }

    private val TAG = "ChatFragment"

    private var assistantActionPoint: String = ""

    override val vm: ChatViewModel by viewModels()

    private val languages: List<WheelBean> = ArrayList()

    private val enableEvenState = true

    private val chatLayoutViewManager by lazy { ChatLayoutViewManager() }

    private val roleTitleLayoutManager by lazy { RoleTitleLayoutManager(this) }

    private val callPhoneRegister: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val editPictureRegister: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val imagePreviewRegister: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private var chatLastInputContent: String = ""

    private var responseTextStringBuilder = StringBuilder()

    private var reasonStringBuilder = StringBuilder()

    private var chatObserver: Observer<ChatState> = Observer { }

    private var streamId: Int? = 0

    private val rvVisibleView: List<View> = ArrayList()

    private val replying: String = resString(2131952688)

    companion object {
        @JvmStatic
        fun newInstance(
            chatType: Int,
            assistantId: Int = 0,
            roleId: Int = 0,
            inputState: Int = 0
        ): ChatFragment {
            // A Fragment recreated by the system is built through its no-argument constructor.
            // After recreation every parameter therefore falls back to its default of 0, not the
            // values passed here.
            return ChatFragment(
                chatType,
                assistantId,
                roleId,
                inputState
            )
        }
    }

    override fun onResume() {
        super.onResume()

        CustomerRefreshLoadModel.isRefreshLoadMore(true)
        logd("ChatFragment onResume ${isNeedScroll} ", TAG)
        lifecycleIsOnResume = true

        if (isNeedScroll) {
            // Launched in lifecycleScope, so the coroutine is cancelled if the view lifecycle
            // owner is destroyed. The 20 ms delay lets pending layout settle before the list
            // scrolls to the bottom.
            lifecycleScope.launch {
                delay(20)
                chatListScrollBottom(true)
            }
        }

        // This flag is set by CallChatEvent and is only reset here, on the next resume.
        if (isUpdateModelPower) {
            isUpdateModelPower = false
        }
    }

    override fun request() {
        logd("request chatList ${chatRecordStart}", TAG)
        vm.chatList(start = chatRecordStart)
    }

    override fun setListener() {
        // Registers this fragment with EventBus for the lifecycle, so that the @Subscribe handlers
        // below receive events.
        lifecycle.addObserver(EventBusLifecycleObserver())
        recyclerviewHeight()
        // Bound to the fragment lifecycle, so updates stop once it is destroyed.
        vm.uiState.observe(this) { state ->
            when (state) {

                is UiState.UserInfo -> {
                    if (state.userModel?.conversation_length_limit == 1) {
                        callPhoneRegister.launch(Intent(requireActivity(), VipActivity::class.java))
                    } else {
                        callPhoneRegister.launch(Intent(requireActivity(), VipActivity::class.java))
                    }
                }

                is UiState.Mute -> {
                    logd("Mute ${state.mute}", TAG)
                    if (state.mute) {
                        logd("SpeechVideoSetter start", TAG)
                        // When mute is on, the speech source is VideoManager; when it is off, the
                        // source is VideoSwitchAudioService. Every item is then rebound so the
                        // change shows in the list.
                        SpeechVideoSetter.setDataSource(VideoManager::class.java)
                    } else {
                        logd("SpeechVideoSetter stop", TAG)
                        SpeechVideoSetter.setDataSource(VideoSwitchAudioService::class.java)
                    }
                    chatAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
        chatInputView.setListener(this)
        chatFragmentBackIvClick()
        userInfoDataVipCollect()
        // Unlike the observe(this) calls here, observeForever is not tied to the fragment
        // lifecycle. chatObserver stays registered until removeObserver is called with the same
        // instance.
        vm.chatState.observeForever(chatObserver)
        initDeleteAllInfo()
        addIbShowState()
        chatRecordListBean()
        vm.clearRecord.observe(this) {
            logd("ChatState ${vm.chatState.value}", TAG)
            // A reply still in progress is stopped before the list is deleted. The clear time is
            // then recorded and a scroll to the bottom is queued for the next resume.
            if (vm.chatState.value == ChatState.START) {
                vm.chatState.stop()
            }
            vm.clearClickTime = System.currentTimeMillis()
            isNeedScroll = true
            vm.deleteChatList(false, 1, 0)
        }
        setChatAdapterItemClick()
        initAudioInfo()
        // Tapping the empty view reloads from the current chatRecordStart offset and shows the
        // loading state first.
        mBinding.emptyText.clickWithTrigger {
            vm.showLoading()
            request()
        }
        initModelDialog()
        initLoadStateEvent()
        initTtsInfo()
        currentGptWordLimit()
        currentGptNameCollect()
        getChatPromptList()
        chatRvScrollListener()
        charRvTouchListener()
        callPhoneIvClick()
        roomIdCollect()
        scrollBottomIvClick()
        audioPlayerStateObserver()
        wordListBeanObserver()
        initAddChat()
        setSendQuestion()
        gptModelListCollect()
        chatLayoutViewManager.setListener()
        stopSharedFlowCollect()
        isShowScrollBottomCollect()
        softKeyShowStateCollect()
        takePhotoLaunchFlowCollect()
        sendMsgFlowCollect()
        newModelStateFlowCollect()
        initNoImageBalance()
        titleTextLayoutClick()
        highlightRectCollect()
    }

    override fun setSuccess(allResBean: AllResBean) {
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    @Subscribe
    fun subscribeEvent(event: Event) {
        logd("subscribeEvent", TAG)
        if (event is UnChatCollectEvent) {
            // ids holds "<cache id>,<record id>"
            val list = event.ids.split(",")
            if (list.isNotEmpty()) {
                var index = 0
                for (item in chatAdapter.data) {
                    val record = item as ChatRecord
                    // The record is matched on the second field of ids and the cache is updated by
                    // the first. index is counted alongside the loop so that the same position is
                    // used for the data write and the item refresh.
                    if (list[1] == record.id.toString()) {
                        chatAdapter.data[index].collection_type = 0
                        logd("UnChatCollectEvent remove ${event.ids} ", TAG)
                        vm.changeCacheChatCollection(list[0].toInt(), 0)
                        chatAdapter.notifyCollectionItemChanged(index)
                        break
                    }
                    index++
                }
            }
        }
    }

    override fun subscribeEvents(event: Event) {
        super.subscribeEvents(event)

        // CallChatEvent only sets the flag and returns, so it never reaches the
        // RefreshUserSettingEvent check.
        if (event is CallChatEvent) {
            isUpdateModelPower = true
            return
        }
        if (event is RefreshUserSettingEvent) {
            removeFailRequest()
        }
    }

    override fun successAfter() {
        logd("-----------------successAfter-----------", TAG)
        hideLoadingLayout()
    }


}
