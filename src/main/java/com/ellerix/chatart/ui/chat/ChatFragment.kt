/*
 * Runs the chat screen. It shows the conversation in a RecyclerView through ChatAdapter, takes
 * text, voice, picture and file input through ChatBottomInputView, and sends requests through
 * ChatViewModel. A send first appends the user record and an empty reply placeholder to the
 * adapter, then calls vm.chat. The view model answers through the ChatState LiveData, and
 * handleChatState turns those states into filled-in ids, streamed reply text, reasoning text and
 * end-of-reply cleanup. The streaming state lives in fields shared across these handlers: the text
 * and reasoning builders, isChatDone, isChatResponseIng, streamId and the reason timer job.
 * initViews must run before setListener, because setListener uses the adapter and the input view
 * that initViews creates. The forever observer that setListener registers is removed again in
 * onDestroyView.
 */
package com.ellerix.chatart.ui.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellerix.chatart.BuildConfig
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.dialog.ChooseDialog
import com.ellerix.chatart.dialog.ConfirmDialog
import com.ellerix.chatart.dialog.ModelDialog
import com.ellerix.chatart.dialog.RoleModelDialog
import com.ellerix.chatart.entity.AllResBean
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.CallChatEvent
import com.ellerix.chatart.entity.GetChatRecordEvent
import com.ellerix.chatart.entity.RefreshUserSettingEvent
import com.ellerix.chatart.entity.UnChatCollectEvent
import com.ellerix.chatart.entity.ga.ChatEventAnalytics
import com.ellerix.chatart.entity.ga.FestivalAssistantGaEvent
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.AudioLanguage
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.SearchEngineBean
import com.ellerix.chatart.entity.old.StreamChatBean
import com.ellerix.chatart.entity.old.VoiceBody
import com.ellerix.chatart.entity.old.WheelBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ext.smoothScrollToPositionWithOffset
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.google.GooglePlayReviews
import com.ellerix.chatart.lifecycler.EventBusLifecycleObserver
import com.ellerix.chatart.permission.PermissionManagerKt
import com.ellerix.chatart.ui.assistant.bean.SearchInfoBean
import com.ellerix.chatart.ui.call_phone.CallPhoneActivity
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.adapter.UPDATE_DISTANCE_STATE
import com.ellerix.chatart.ui.chat.adapter.UPDATE_LEFT_HEIGHT_PARENT
import com.ellerix.chatart.ui.chat.adapter.UPDATE_REASON_FOLD
import com.ellerix.chatart.ui.chat.adapter.UPDATE_REASON_LOADING
import com.ellerix.chatart.ui.chat.adapter.UPDATE_REQUEST_CONTENT_MESSAGE
import com.ellerix.chatart.ui.chat.bean.ChatArgusBody
import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import com.ellerix.chatart.ui.chat.bean.GptModelListInfoBean
import com.ellerix.chatart.ui.chat.bean.ListRoleModelBean
import com.ellerix.chatart.ui.chat.bean.NewModel
import com.ellerix.chatart.ui.chat.bean.RoleModelBean
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.chat.dialog.ChatSearchDialog
import com.ellerix.chatart.ui.chat.history.ChatHistoryActivity
import com.ellerix.chatart.ui.chat.layout.RoleTitleLayoutManage
import com.ellerix.chatart.ui.chat.ocr.ImageEditActivity
import com.ellerix.chatart.ui.chat.tool.ChatHelper
import com.ellerix.chatart.ui.chat.tool.downloadImageToAlbum
import com.ellerix.chatart.ui.chat.view.ChatImageToVideoMask
import com.ellerix.chatart.ui.chat.view.ChatLayoutViewManager
import com.ellerix.chatart.ui.preview.ImagePreviewActivity
import com.ellerix.chatart.ui.search.bean.ModelsBean
import com.ellerix.chatart.ui.subscribe.Purchase
import com.ellerix.chatart.utils.AudioManagerUtils
import com.ellerix.chatart.utils.FileUtils
import com.ellerix.chatart.utils.GlideUtil
import com.ellerix.chatart.utils.PictureSelectUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.view.CustomerRefreshLoadModel
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.Event
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.defaultToast
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.ext.toEditable
import com.ellerix.core.utils.KeyboardUtils
import com.ellerix.core.utils.LanguageUtils
import com.ellerix.snapsolve.SnapSolveConfig
import com.ellerix.snapsolve.theme.Colors
import com.ellerix.snapsolve.theme.Drawables
import com.ellerix.snapsolve.ui.take.TakePhotoActivity
import com.previewlibrary.GPreviewBuilder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.syntax.TextMarkDown
import java.io.File
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import smb.kang.base.ui.KeyboardLayout

/**
 * Hilt-injected chat fragment. The secondary constructor takes the chat type, assistant id, role
 * id and input state; everything else is read from fragment arguments such as CHAT_GPT_TYPE,
 * greeting, POINT_ACTION, CHAT_LAUNCH_TAKE and the KEY_ constants in the companion.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment<FragmentChatBinding> {
    /**
     * Assigned in initRecyclerView. Any access before initViews has run throws
     * UninitializedPropertyAccessException. That includes the lifecycle callbacks at the end of
     * the class, which use it without a check.
     */
    lateinit var chatAdapter: ChatAdapter

    /**
     * Created in chatInputViewInit. initViews calls that only after initRecyclerView, because the
     * input view is handed the adapter.
     */
    lateinit var chatInputView: ChatBottomInputView

    /**
     * Created in initRecyclerView and shared with the adapter. The scroll helpers and the keyboard
     * listener read visible positions through it.
     */
    lateinit var layoutManager: LinearLayoutManager

    /**
     * Offset passed to vm.chatList by request(). recordLoadMore sets it to the number of chat
     * records already shown, so the next page starts after them.
     */
    private var chatRecordStart = 0

    /**
     * The constructor stores TYPE_QUESTION as TYPE_CHAT. callPhoneRegister can later switch this
     * to ChatAdapter.CHAT_TYPE_ASSISTANT when the call screen reports an assistant.
     */
    private var _chatType = 0 //0自定义角色 1推荐角色 2助手

    /**
     * Sent to the call screen as ROOM_ID and replaced by the ROOM_ID it returns. It is also put on
     * the input text tag and into the voice upload body.
     */
    internal var _assistantId = 0

    /**
     * Passed to the adapter, the input view and the title manager. isTakePhotoSolve compares it
     * with SNAP_SOLVE_ROLE_ID.
     */
    internal var _roleId = 0

    /**
     * Index into AudioLanguage.languageList. It is used to pick the speech language code for voice
     * uploads. setLanguages and the language dialog change it.
     */
    private var currentLanguageItem = 0 // 角色默认0，助手可自定义

    /**
     * Set only by the secondary constructor and handed to vm.setInputState in initViews.
     */
    private val inputState: Int

    val TAG = ChatFragment::class.java.simpleName

    /**
     * Filled from the POINT_ACTION argument in initRecyclerViewInfo. When it is not empty, every
     * finished voice recording logs a send_success analytics event under this key.
     */
    private var assistantActionPoint = ""

    /**
     * Set by playTts. An AUDIO_PLAYER_START_STATE from the view model moves the playing position
     * only while this is true.
     */
    private var isAutoPlay: Boolean = false

    /**
     * While true, each streamed reply or reasoning chunk scrolls the list to the bottom. The
     * scroll-to-bottom button sets it, and a touch on the list or the first ChatRespont clears it.
     */
    var isAutoScroll: Boolean = false

    /**
     * Set when chatListScrollBottom runs while the fragment is not resumed, and when the record
     * list is cleared. onResume then scrolls to the bottom once more after 20 ms.
     */
    private var isNeedScroll: Boolean = false

    /**
     * When true, chatUploadVoiceFile marks the voice body with aiSearch = 1 before uploading.
     */
    private var searchEngineChecked: Boolean = false

    /**
     * Launchers must be registered while the fragment is being created, so this is a property
     * initializer. The result goes to the callPhoneRegister method of the same name.
     */
    private val callPhoneRegister: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callPhoneRegister(it) }

    private var chatLastInputContent = ""

    /**
     * True while lastMsgAppendContent or reasonAppendContent is pushing text into the adapter.
     * handleChatResponse and handleChatDone set it back to false.
     */
    var isChatResponseIng: Boolean = false

    /**
     * Holds the whole reply streamed so far. Each chunk is appended and the full text is pushed to
     * the adapter. It is cleared on the first ChatRespont, on a reset append and by
     * lastMsgNotUseCount.
     */
    var responseTextStringBuilder: StringBuilder = StringBuilder()

    /**
     * Collects the reasoning chunks of the current reply. handleChatDone clears it.
     */
    private var reasonStringBuilder: StringBuilder = StringBuilder()

    /**
     * The coroutine of lastMsgNotUseCount that types a message one character at a time. It is
     * cancelled by the next such call and by stopGenerateMsg.
     */
    private var verbatimResponseJob: Job? = null

    /**
     * Set by a CallChatEvent and cleared again in onResume.
     */
    private var isUpdateModelPower: Boolean = false

    /**
     * When this is true at the end of lastMsgAppendContent, handleChatDone runs right there, so a
     * finish that was flagged during an append still closes the reply.
     */
    internal var isChatDone: Boolean = false

    /**
     * The last stream id that processChatImageScrollBottom scrolled for. A ChatContent with ext
     * data only recalculates the reply height when its stream id differs from this one.
     */
    private var streamId: Int? = null

    /**
     * The item views that the keyboard listener shifted up. They are kept so their translation can
     * be reset to 0 when the keyboard hides.
     */
    private val rvVisibleView: MutableList<View> = mutableListOf()

    /**
     * Read once when the fragment is constructed. lastMsgNotUseCount checks whether the last
     * record still starts with this text.
     */
    private val replying: String = resString(R.string.replying)

    /**
     * True between onResume and onPause. chatListScrollBottom uses it to decide whether a scroll
     * has to be repeated on the next resume.
     */
    private var lifecycleIsOnResume: Boolean = false

    /**
     * Mirrors the TTS flag of the stored user info. initTtsInfo keeps it in sync from the user
     * info flow, and toggleTtsCoroutine updates it after a toggle.
     */
    var isTtsModel: Boolean = false

    /**
     * A timer restarted on every ChatContent. If five seconds pass without new content, the
     * adapter shows its reasoning-in-progress text. handleChatDone cancels it.
     */
    private var reasonJob: Job? = null

    /**
     * Created by initKeyboardHeightListener and detached in onDestroyView.
     */
    private var keyboardLayout: KeyboardLayout? = null

    private val chatLayoutViewManager by lazy { ChatLayoutViewManager() }

    //编辑图片的回调
    private val editPictureRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // A missing or empty PICTURE_PATH extra is ignored. A valid edited picture is sent to
            // vm.toTextUploadPicture, not to the normal picture upload.
            val picturePath = result.data?.getStringExtra("PICTURE_PATH")
            logd("editPictureRegister $picturePath", TAG)
            if (!picturePath.isNullOrEmpty()) {
                vm.toTextUploadPicture(picturePath)
            }
        }

    /**
     * Read from the arguments on every access. It returns an empty string when CHAT_HEAD_PHOTO is
     * absent.
     */
    private val headPhoto: String
        get() {
            return arguments?.getString("CHAT_HEAD_PHOTO") ?: ""
        }

    private val imagePreviewRegister: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is not checked. The adapter's image position is set to the returned
            // "position", or to 0 when there is no data.
            val currentIndex = it?.data?.getIntExtra("position", 0) ?: 0
            chatAdapter.setImagePosition(currentIndex)
        }

    /**
     * The callbacks are passed by position. The first gets a chosen picture path: it collapses the
     * input panel, hides the loading dialog and uploads the picture. The second gets a path to
     * edit and opens ImageEditActivity, whose result arrives in editPictureRegister. The third
     * shows the loading dialog and the fifth hides it. initViews must call pictureUtils.init
     * before any pick method is used.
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

    private val roleTitleLayoutManager by lazy {
        // Lazy, so the binding already exists when initTitleBar first touches it.
        RoleTitleLayoutManage(mBinding, lifecycleScope)
    }

    /**
     * Raised for 300 ms after a send or a voice message through setHideScrollBottom, and cleared
     * right away by a touch on the list.
     */
    internal var hideScrollBottom = false

    /**
     * The getter gets a different JVM name so it does not clash with the getVm() override below,
     * which returns this same view model.
     */
    @get:JvmName("chatVm")
    val vm: ChatViewModel by viewModels()

    override fun getVm(): ChatViewModel = vm

    /**
     * Wheel items for the language dialog. setLanguages builds them once, in the same order as the
     * list it is given.
     */
    private val languages: MutableList<WheelBean> = mutableListOf()

    private val takePhotoRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only a RESULT_OK result with a PHOTO_PATH extra is uploaded as a chat picture.
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getStringExtra("PHOTO_PATH")?.apply {
                vm.chatUploadPicture(this)
            }
        }
    }

    override val enableTitleBar: Boolean = false

    /**
     * Read from KEY_IS_WIDGET in initViews. A value of 1 makes initChat call vm.firstChat even
     * when the adapter already holds data.
     */
    var isWidgetEnter = 0

    override val enableEvenState = true

    /**
     * Registered with observeForever in setListener. That observer is not bound to a lifecycle, so
     * onDestroyView must remove it or it would keep calling into a destroyed view.
     */
    private var chatObserver: Observer<ChatState> = Observer { handleChatState(this@ChatFragment, it) }

    /**
     * On RESULT_OK, ROOM_ID replaces the assistant id, or sets it to 0 when absent. The chat info
     * is re-sent to the view model only for a non-zero id. When an ASSISTANT_INFO parcel comes
     * back, the header is rebuilt from it. The history then reloads from the first page.
     */
    private fun callPhoneRegister(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            _assistantId = result.data?.getIntExtra("ROOM_ID", 0) ?: 0
            val isAssistantType =
                result.data?.getBooleanExtra("IS_ASSISTANT_TYPE", false) ?: false
            logd("callPhoneRegister callRoomId $_assistantId", TAG)
            // The returned flag can only switch the type to assistant; a false flag leaves the
            // current type unchanged.
            if (isAssistantType) _chatType = ChatAdapter.CHAT_TYPE_ASSISTANT
            if (_assistantId != 0) {
                vm.setChatInfo(_chatType, _assistantId, _roleId)
            }
            // The class-typed getParcelableExtra exists only from API 33 (TIRAMISU). Older devices
            // use the reified form.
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
                // This re-applies the assistant's model and greeting. It may add the adapter
                // header and call initChat again.
                initRecyclerViewInfo(argusBody)
            }
            if (_assistantId != 0) vm.chatList(start = 0)
        }
    }

    /**
     * Both the view's touch listener and an item touch listener call charRvDownClickEvent on
     * ACTION_DOWN. Both return false, so scrolling and item clicks still get the event.
     */
    private fun charRvTouchListener() {
        mBinding.chatRecyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                charRvDownClickEvent()
            }
            false
        }
        mBinding.chatRecyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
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

    /**
     * Runs on any press on the list. It hides the keyboard and the input panel and stops
     * auto-scroll, so a streaming reply no longer pulls the list down.
     */
    private fun charRvDownClickEvent() {
        KeyboardUtils.hideKeyboard(requireActivity())
        isAutoScroll = false
        setHideScrollBottom(false)
        chatInputView.hideLayoutWithAnimation()
    }


    private fun audioPlayerStateObserver() {
        vm.audioPlayerState.observe(this) {
            // 0 is ignored. Each known state is handled on the main thread. START only moves the
            // playing position when the playback was started with isAutoPlay.
            if (it == 0) return@observe
            logd("audioPlayerState $it", TAG)
            when (it) {
                ChatViewModel.AUDIO_PLAYER_START_STATE -> {
                    if (isAutoPlay) {

                        launchInMain {
                            audioPlayerStateSetPosition()
                        }
                    }
                }
                ChatViewModel.AUDIO_PLAYER_OVER_STATE -> launchInMain {
                    audioPlayerStateTtsFinish()
                }
                ChatViewModel.AUDIO_PLAYER_FAIL_STATE -> launchInMain {
                    audioPlayerStateErrorToast()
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

    internal suspend fun audioChatRepeat(item: ChatRecord) {
        // Repeats a voice message only when sending is enabled and no reply is in progress. It
        // appends a copy of the recording and a reply placeholder. A record with id 0 still marked
        // isUpdate has never been uploaded, so the file goes through vm.uploadVideo first. Any
        // other record resends its existing url. Otherwise an error toast is shown.
        if (vm.sendButtonEnableFlow.value == true && vm.isReceiveComplete()) {
            addVoiceData(
                ChatRecord(
                    send_id = "1",
                    content = "",
                    file_url = item.file_url,
                    length = item.length,
                )
            )
            logd("CLICK_TYPE_REFRESH $item", TAG)
            if (item.id == 0 && item.isUpdate) {
                vm.uploadVideo(item.file_url, item.length, AudioLanguage.languageList[currentLanguageItem].code)
            } else {
                chatUploadVoiceFile(
                    VoiceBody(
                        url = item.file_url,
                        length = item.length,
                        language_type = AudioLanguage.languageList[currentLanguageItem].code,
                        assistant_id = _assistantId.toString(),
                    )
                )
            }
            return
        }
        resString(R.string.app_str_638).errorToast()
    }

    private fun chatFragmentBackIvClick() {
        // The TTS mode is always switched off in the data store first. While a reply is still
        // running, the send button is disabled and the user must confirm before the activity
        // finishes.
        mBinding.backImage.clickWithTrigger {
            lifecycleScope.launch {
                UserInfoDataStore.setTtsModel(requireContext(), false)
                if (vm.sendButtonEnableFlow.value == true) {
                    requireActivity().finish()
                } else {
                    showDeleteConfirmDialog(resString(R.string.app_str_599)) {
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    private fun callPhoneIvClick() {
        // The send image opens the call screen, not a message send.
        mBinding.sendImage.clickWithTrigger {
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
        // TYPE_QUESTION fragments pass through the TYPE_CHAT check because the constructor stores
        // them as TYPE_CHAT.
        mBinding.moreImage.showOrGone(_chatType == TYPE_HOME || _chatType == TYPE_CHAT || vm.isTakePhotoSolve() || vm.isMetaphysics() || vm.isCurriculumVitae()|| vm.isNanoBanana()|| vm.isFestival())
    }

    /**
     * Refused while a reply is running or the model is loading. Otherwise the list ends with
     * [voice record, empty reply]. handleChatResponse and processUpdateVoice depend on the record
     * at lastIndex - 1 being the request.
     */
    private fun addVoiceData(chatRecord: ChatRecord) {
        if (isReplying()) return
        if (vm.isLoadModer) {
            resString(R.string.app_str_592).errorToast()
            return
        }
        setHideScrollBottom(true)
        chatAdapter.notifyItemChanged(chatAdapter.data.lastIndex)
        chatAdapter.addDataByLastIndex(chatRecord)
        receiveMsg(
            ChatRecord(
                content = "",
            )
        )
    }

    private fun chatChangeModelIbInitView() {
        // Under an Arabic locale the keyboard button is hidden and TTS mode is forced off in the
        // data store.
        if (LanguageUtils.isAR()) {
            mBinding.keyboardButton.visibility = View.GONE
            lifecycleScope.launch {
                UserInfoDataStore.setTtsModel(requireContext(), false)
            }
        }
    }

    private fun chatInputViewInit() {
        // The adapter must already exist, since it is passed in here. sendMsg is wired as the
        // input view's send action.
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
        chatInputView.sendMsg = { sendMsg(it) }
        val isShowFileType = arguments?.getBoolean("CHAT_SHOW_FILE_TYPE")
        // With CHAT_SHOW_FILE_TYPE set, the panel slides up and the PDF picker opens as soon as
        // the screen starts.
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
        // When this runs outside the resumed state, onResume repeats the scroll.
        isNeedScroll = if (lifecycleIsOnResume) {
            false
        } else {
            true
        }
        // The target is data size minus 2. With 5 records that is position 3. With fewer than 2
        // records the value is negative and the range check below skips the scroll.
        val index = chatAdapter.data.size - 2
        if (isUsePosition) {
            chatAdapter.data.forEachIndexed { index, chatRecord ->
            }
            if (index in 0 until chatAdapter.itemCount) {
                if (!noScroll) {
                    // The smooth scroll is posted so it runs after the layout pass that shows
                    // newly added items.
                    mBinding.chatRecyclerView.post {
                        mBinding.chatRecyclerView.smoothScrollToPositionWithOffset(index, 0)
                    }
                } else {
                    layoutManager.scrollToPositionWithOffset(index, 0)
                }
            }
        } else {
            // Without a position, the list scrolls smoothly to the last adapter item.
            layoutManager.smoothScrollToPosition(
                mBinding.chatRecyclerView,
                null,
                chatAdapter.itemCount - 1
            )
        }
    }

    /**
     * Every ChatState is dispatched from here. chatFragment is always this fragment, because
     * chatObserver passes this@ChatFragment.
     */
    private fun handleChatState(chatFragment: ChatFragment, chatState: ChatState) {
        logd("chatObserver ChatState:$chatState", "ChatFragmentChatState")
        when (chatState) {
            is ChatState.ChatFail -> {
                setSendButtonEnable(true)
                chatFragment.handleChatFail(chatState)
            }

            is ChatState.ChatRespont -> {
                // The first response of a reply stops auto-scroll. A reply_success event is logged
                // only for chat types 0 and 2.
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
                // Each streamed chunk dims the send button. For an image generation, send clicks
                // stay disabled. For text, send clicks are enabled and the stop button is shown.
                setSendButtonEnable(false)
                if (streamChat.isChatGenerateImage()) {
                    vm.setSendEnableClick(false)
                } else {
                    vm.setSendEnableClick(true)
                    vm.setShowStopGenerateButton(true)
                }
                // Reasoning is appended before the reply text. A chunk with an empty message but
                // an image generation still calls lastMsgAppendContent with an empty string, so
                // the image state is refreshed.
                if (streamChat.getReasonMsg().isNotEmpty()) {
                    chatFragment.reasonAppendContent(chatState.streamChat.getReasonMsg(), chatState.streamChat.reasonTime)
                }
                if (chatState.streamChat.message.isNotEmpty()) {
                    chatFragment.lastMsgAppendContent(chatState.streamChat.message, streamChat = chatState.streamChat)
                    val extData = chatState.streamChat.extData
                    if (extData != null && extData.result != null) {
                        val streamId = streamChat.stream_id
                        // The reply height is recalculated only when this stream id differs from
                        // the stored streamId.
                        if (chatFragment.streamId != streamId) {
                            chatFragment.lifecycleScope.launch { chatFragment.changeReceiveHeight(true) }
                        }
                    }
                } else if(chatState.streamChat.isChatGenerateImage()) {
                    chatFragment.lastMsgAppendContent("", streamChat = chatState.streamChat)
                }
                // The five-second reasoning timer restarts on every chunk, so it fires only after
                // a pause in the stream.
                chatFragment.reasonIngJob()
                // The list counts as at the bottom when the last visible position equals the data
                // size.
                vm.setIsScrollBottom(
                    chatFragment.layoutManager.findLastVisibleItemPosition() == chatFragment.chatAdapter.data.size,
                    chatFragment.isAutoScroll
                )
                chatFragment.processChatImageScrollBottom(streamChat)
            }

            is ChatState.ChatDone -> {
                // ChatDone and ChatClose restore the send button and finish through
                // chatObserverCoroutine in a coroutine. The image analytics act only for a
                // ChatDone.
                setSendButtonEnable(true)
                chatFragment.lifecycleScope.launch {
                    chatFragment.chatObserverCoroutine(chatState)
                }
                logGaChatImageEvent(chatState)
            }

            ChatState.ChatClose -> {
                setSendButtonEnable(true)
                chatFragment.lifecycleScope.launch {
                    chatFragment.chatObserverCoroutine(chatState)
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
                // The reply text is replaced with the intercept content and the streaming view is
                // ended.
                chatFragment.lastMsgAppendContent(chatState.content, isReset = true)
                chatFragment.chatAdapter.finishStreamChatTextview()
            }

            is ChatState.ChatDeleteMessage -> {
                chatFragment.chatAdapter.removeChatMessage(chatState.position)
                successToast(resString(R.string.toast_chat_deleted))
                val value = chatFragment.vm.roomId.value
                // When the deletion leaves no records and a room exists, the history reloads from
                // the start.
                if (chatFragment.chatAdapter.isEmptyData && value != 0) {
                    chatFragment.vm.chatList(start = 0)
                }
            }

            is ChatState.ChatCollectMessage -> {
                val collectInfo = chatState.collectInfo
                // A position outside the data is ignored.
                chatAdapter.data.getOrNull(collectInfo.position)?.let {
                    it.collection_type = collectInfo.collection
                    chatAdapter.notifyCollectionItemChanged(collectInfo.position)
                }
                logd("ChatCollectMessage: $collectInfo", TAG)
            }

            is ChatState.ChatCreateRoom -> {

                chatFragment.chatAdapter.clearChatMsgData()
            }

            else -> {}

        }
    }

    private fun chatPictureLayoutInit() {
        chatLayoutViewManager.initChatLayoutView(
            requireActivity(), vm, mBinding,
            lifecycleScope
        )
        chatLayoutViewManager.chatSendMsg = { message, templateId ->
            sendMsg(
                message,
                intTemplateId = templateId
            )
        }
    }

    /**
     * A page with start 0 is the first page. Records go in after the header and the list scrolls.
     * An empty first page gets a header chosen by chat type: 0 and 5 use the normal header, 2 the
     * assistant header, and any other type none. Later pages are inserted after the header.
     * Afterwards the refresh and load indicators end, and pull-refresh stays on only for TYPE_HOME
     * while fewer records are shown than it.total.
     */
    private fun chatRecordListBean() {
        vm.chatRecordListBean.observe(this) {
            logd("chatRecordListBean $it", TAG)
            if (it.start == 0) { // 首次加载数据
                if (it.data.isNotEmpty()) { // 有消息，且是第一次加载
                    chatAdapter.initDataAfterHeader(it.data)
                    lifecycleScope.launch {
                        chatRecordListScroll()
                    }
                } else {
                    when (_chatType) {
                        0 -> {
                            logd("addHeaderList ", TAG)
                            addAdapterHeader()
                        }

                        2 -> {
                            logd("addAssistantHeaderList ", TAG)
                            chatAdapter.addAssistantHeaderList()
                        }

                        5 -> {
                            logd("addHeaderList ", TAG)
                            addAdapterHeader()
                        }
                    }
                }
            } else {
                chatAdapter.addDataAfterHeader(it.data)
                logd("addDataAfterHeader ", TAG)
            }
            showSuccess()
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            if (needLimitLoadMore) {
                mRefresh.setEnableLoadMore(chatAdapter.chatDataSize <= it.total)
            }
            // Tells the view model whether older records remain. Example: 20 records shown of a
            // total of 35 gives true.
            vm.isHaveMoreData(chatAdapter.chatDataSize < it.total)
            mBinding.refreshLayout.setEnableRefresh(chatAdapter.chatDataSize < it.total && _chatType == TYPE_HOME)
        }
    }

    internal fun chatRepeat(chatRecord: ChatRecord) {
        // A record with a web file id resends its file url and id, along with the first picture
        // that has a non-empty url. Any other record is resent as a text or picture message.
        if (chatRecord.webFileId != 0) {
            sendMsg(
                msg = chatRecord.content,
                webFileUrl = chatRecord.webFileUrl,
                webFileId = chatRecord.webFileId,
                repeat = true,
                picture = chatRecord.picUrl?.firstOrNull { it.url != "" }
            )
        } else {
            textChatRepeat(chatRecord)
        }
    }

    private fun chatRvScrollListener() {
        mBinding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // While no reply is streaming and the list moves with dy < 0, the last record may
                // still have no fixed height. If so, its view must be attached: dy is stored as
                // its scrollDistance and only that part of the item is refreshed, with no bottom
                // report. The bottom state is also skipped when the bottom layout is hidden and
                // the last record has no fixed height.
                val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                val lastIndex = chatAdapter.data.lastIndex
                val lastItem =
                    chatAdapter.data.getOrNull(lastIndex) // 最后一项
                if (dy < 0 && vm.isReceiveComplete()) { //监听的过程中dy的值会不停的变化，表示上下滑动的数值，如果dy < 0，列表向下滑动
                    if (layoutManager.findViewByPosition(lastIndex) != null && lastItem != null && !lastItem.isAlreadySetHeight) {
                        lastItem.scrollDistance = dy // 滑动间距
                        chatAdapter.notifyItemChanged(
                            lastIndex, UPDATE_DISTANCE_STATE
                        ) // 局部刷新
                        return
                    }
                } else if (!mBinding.bottomLayout.isVisible && (lastItem == null || !lastItem.isAlreadySetHeight)) {
                    return
                }
                val lastItemPosition =
                    layoutManager.findLastVisibleItemPosition() // 获取屏幕可见View的最后一项的position
                vm.setIsScrollBottom(
                    lastItemPosition == chatAdapter.data.size,
                    isAutoScroll
                )
            }
        })
    }

    /**
     * The body is changed in place: aiSearch is set when searchEngineChecked is on. Send clicks
     * stay off until the reply finishes.
     */
    private fun chatUploadVoiceFile(VoiceBody: VoiceBody) {
        if (searchEngineChecked) {
            VoiceBody.aiSearch = 1
        }
        vm.uploadVoiceFile(VoiceBody)
        vm.setSendEnableClick(false)
    }

    private fun currentGptNameCollect() {
        // These collectors run in the fragment's lifecycleScope, so they live until the fragment
        // is destroyed, not just until the view is.
        lifecycleScope.launch {
            vm.useModelBean.filterNotNull().collect(CurrentGptNameCollector(this@ChatFragment))
        }
    }

    private fun currentGptWordLimit() {
        lifecycleScope.launch {
            vm.currentGptWordLimit.collect(ChatFragmentGptWordLimitCollector(this@ChatFragment))
        }
    }

    /**
     * Waits 200 ms for the keyboard layout to settle. If the height recorded by recyclerviewHeight
     * is larger than the current height, it scrolls by twice the difference. Example: 1800
     * recorded and 1200 now gives 600, so it scrolls 1200 px. A list that did not shrink is not
     * scrolled.
     */
    private fun editToScrollHeight() {
        lifecycleScope.launch {
            delay(200)
            val delta = chatAdapter.rvHeight - mBinding.chatRecyclerView.height
            if (delta < 0) return@launch
            mBinding.chatRecyclerView.smoothScrollBy(0, delta * 2)
        }
    }

    internal fun enterTakeActivity() {
        // The camera library's config is rebuilt before every start. The photo comes back through
        // takePhotoRegister.
        SnapSolveConfig.Builder().setBaseUrl(EnvConstant.BASE_URL)
            .setColors(Colors())
            .setDrawables(Drawables())
            .build()
        TakePhotoActivity.start(
            takePhotoRegister,
            requireContext(),
            Global.headToken,
            locale = LanguageUtils.currentLocale
        )
    }

    private fun festivalTopBgIvShowState() {
        // Shown only in festival mode while there are no chat records. The adapter's dataListener
        // calls this again whenever the data changes.
        mBinding.emojiImage.showOrGone(vm.isFestival() && chatAdapter.chatDataSize == 0)
    }

    /**
     * Missing arguments fall back to the default model code and to empty greeting, point action
     * and head photo.
     */
    private fun getArgusBody(): ChatArgusBody {
        return ChatArgusBody().also { argus ->
            argus.headPhoto = headPhoto
            argus.modelCode = arguments?.getString("CHAT_GPT_TYPE") ?: UseModelBean.defaultModel.modelCode
            argus.greeting = arguments?.getString("greeting") ?: ""
            argus.pointAction = arguments?.getString("POINT_ACTION") ?: ""
        }
    }

    private fun getAssistantTitle(): String {
        return arguments?.getString("title") ?: ""
    }

    private fun getChatPromptList() {
        lifecycleScope.launch {
            vm.chatPromptListBean.collect(ChatFragmentPromptListCollector(this@ChatFragment))
        }
    }

    /**
     * Returns the id of the first picture, across all records, whose url matches. It returns 0
     * when there is no match or when the matching picture's id is 0, and the edit action treats 0
     * as not found.
     */
    private fun getImageUrlId(imageUrl: String): Int {
        chatAdapter.data.forEach { chatRecord ->
            chatRecord.picUrl?.forEach { picUrl ->
                if (picUrl.url == imageUrl) {
                    return picUrl.id
                }
            }
        }
        return 0
    }

    private fun gptModelListCollect() {
        lifecycleScope.launch {
            vm.gptModelList.collect(ChatFragmentGptModelListCollector(this@ChatFragment))
        }
    }

    /**
     * Ends a reply: stop button off, send on, reason timer cancelled, streaming text finished, and
     * the last item refreshed. The Play review check and the prompt list follow. The flags and the
     * reasoning buffer are reset so the next reply starts clean.
     */
    internal fun handleChatDone() {
        vm.setShowStopGenerateButton(false)
        vm.setSendEnableClick(true)
        reasonIngJobCancel()
        chatAdapter.finishStreamChatTextview()
        chatAdapter.notifyLastItemMessageChanged()
        GooglePlayReviews.processLaunchGooglePlayReview(requireActivity())
        logd("------- ChatDone //setCreateButtonVisibility -----------",TAG)
        chatInputView.setPromptRvShowState()
        isChatDone = false
        isChatResponseIng = false
        reasonStringBuilder.clear()
    }

    private fun handleChatFail(chatState: ChatState.ChatFail) {
        if (chatState.showToast) {
            errorToast(chatState.msg)
        }
        chatAdapter.setChatGenerateImageException()
        logd("ChatState.ChatFail ${chatState.msg} ${chatAdapter.isChating} ${!chatAdapter.data.isEmpty()} ${chatAdapter.data.lastOrNull()?.id == 0}", TAG)
        // When the adapter is not streaming and the list is empty, or its last record already has
        // a server id, there is no placeholder to fill, so the reply is only finished.
        if (!chatAdapter.isChating) {
            if (chatAdapter.data.isEmpty()) {
                handleChatDone()
                return
            } else if (chatAdapter.data.last().id != 0) {
                handleChatDone()
                return
            }
        }

        // Otherwise the last record is the placeholder. Code 10021 marks it with -2 and types the
        // message out slowly. Any other code marks it with -1 and replaces its text with the
        // message.
        when (chatState.code) {
            10021 -> {
                chatAdapter.data.last().responseResult = -2
                lastMsgNotUseCount(chatState.msg)
            }

            else -> {
                logd("handleChatFail lastMsgAppendContent", TAG)
                chatAdapter.data.last().responseResult = -1
                lastMsgAppendContent(chatState.msg, true)
            }
        }
        handleChatDone()
    }

    private fun handleChatMoreQuestion(chatState: ChatState.ChatMoreQuestion) {
        // Image generations get no follow-up questions.
        if (chatState.streamChat.isChatGenerateImage()) {
            return
        }
        val moreQuestion = chatState.streamChat.more_question
        val search = chatState.streamChat.aiSearch
        chatAdapter.setLastItemMoreQuestionAndSearch(
            moreQuestion,
            search?.content
        )
        // The last item's height is refreshed 200 ms later, after the new questions have been laid
        // out.
        lifecycleScope.launch {
            delay(200L)
            chatAdapter.notifyItemChanged(chatAdapter.data.lastIndex, UPDATE_LEFT_HEIGHT_PARENT)
        }
        logd("lifecycle.currentState ${lifecycle.currentState} ", TAG)
        val lastPosition = chatAdapter.data.lastIndex - 1
        val size = chatState.streamChat.aiSearch?.content?.size ?: 0
        // When the reply brought no search results and the chat is a web, video or file chat, or
        // the global model is ai_search, search engine results for the request record are asked
        // for 100 ms later.
        if (size == 0) {
            lifecycleScope.launch {
                if (isWebOrVideoOrFileChat() || Global.gPTModel == "ai_search") {
                    delay(100L)
                    vm.sendSearchEngine(SearchEngineBean(chatAdapter.data[lastPosition].id.toString()))
                }
            }
        }
    }

    /**
     * Handles the first response of a reply. It expects the list to end with [request,
     * placeholder] as sendMsg and addVoiceData leave it. Example: 6 records means the request is
     * at 4 and the reply at 5. The request gets its server id, its text and any returned picture,
     * and the reply gets its own id.
     */
    private fun handleChatResponse(chatState: ChatState.ChatRespont) {
        logd("------- // 返回的第一条数据，包含问和答 id-----------", TAG)
        val chatStreamMsgId = ChatHelper.getResponseStreamMsgId(chatState.chatList)
        val chatStreamMsgText = ChatHelper.getResponseVoiceText(chatState.chatList)
        isChatDone = false
        isChatResponseIng = false
        responseTextStringBuilder.clear()
        val lastPosition = chatAdapter.data.lastIndex - 1

        chatAdapter.data[lastPosition].id = chatStreamMsgId
        chatAdapter.data[lastPosition].content = chatStreamMsgText
        if (chatState.picture != null && !chatState.picture.url.isNullOrEmpty()) {
            chatAdapter.data[lastPosition].picUrl =
                mutableListOf<ChatRecord.Picture>().apply { add(chatState.picture) }
        }

        chatAdapter.data.last().id = ChatHelper.getResponseReplyMsgId(chatState.chatList)
        chatAdapter.notifyItemRangeChanged(lastPosition, 1, UPDATE_REQUEST_CONTENT_MESSAGE)
        // 发送websocket信令
        vm.sendSocketMsg(chatStreamMsgId)
    }

    private fun handleChatSendMsg() {

        logd("------- //开始发送消息-----------", TAG)

        // A brand-new room resets the header type before the waiting text is shown.
        if (vm.isFirstNewChatRoom()) {
            chatAdapter.setMoreType(0)
        }
        chatInputView.setPromptRvShowState()
        chatLastInputContent = ""
        lifecycleScope.launch {
            chatAdapter.setWaitingText()
        }
        chatAdapter.clearLastItemMoreQuestion()
    }

    /**
     * 关闭 loading 载入更多
     */
    private fun hideLoadingLayout() {
        // Closes load-more after a successful or failed load.
        mBinding.refreshLayout.setEnableLoadMore(false)
    }

    private fun highlightRectCollect() {
        lifecycleScope.launch {
            vm.highlightRect.collect(ChatFragmentHighlightRectCollector(this@ChatFragment))
        }
    }

    /**
     * Reads EDITED_IMAGE_PATH. A non-empty path becomes the AI edit image, and the input is
     * pre-filled with the edit prompt.
     */
    private fun imagePreviewRegister(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        val editedImagePath: String? = result.data?.getStringExtra("EDITED_IMAGE_PATH")
        logd("imagePreviewRegister $editedImagePath", TAG)
        if (editedImagePath.isNullOrEmpty()) return
        logd("${getImageUrlId(editedImagePath)} urlId ", TAG)
        vm.setAiEditImage(0, editedImagePath)
        setEditImageTipsInfo()
        ChatEventAnalytics.message_edit_pic.logEvent()

    }

    private fun initAddChat() {
        // 跳转到聊天室
        mBinding.micImage.clickWithTrigger {
            // The mic image restarts ChatActivity with the same type, role and current model, then
            // finishes this one. It is refused while a reply is running or when there is no room
            // or no record.
            if (isReceivingMessage()) return@clickWithTrigger
            if (vm.roomId.value == 0) {
                // 还没聊过
                resString(R.string.no_history_chat).defaultToast()
                return@clickWithTrigger
            }

            if (chatAdapter.chatDataSize == 0) {
                resString(R.string.no_history_chat).defaultToast()
                return@clickWithTrigger
            }

            Intent(requireActivity(), ChatActivity::class.java).also {
                it.putExtra("CHAT_FRAGMENT_TYPE", _chatType)
                it.putExtra("CHAT_ROLE_ID", _roleId)
                it.putExtra("CHAT_GPT_TYPE", UseModelBean.useModel.code) // 目前使用的模型标志位
                it.putExtra("CHAT_LAUNCH_TAKE", false)
                requireActivity().startActivity(it)
                requireActivity().finish()
            }
        }

    }

    private fun initAudioInfo() {
        // A finished recording is accepted only when sending is enabled and no reply is running.
        // The path is asserted non-null. The upload runs only when the language list holds
        // currentLanguageItem, but the record and placeholder are added either way.
        mBinding.recordButton.setOnFinishedRecordListener { path, time ->
            if (vm.sendButtonEnableFlow.value && vm.isReceiveComplete.invoke()) {
                logd("setOnFinishedRecordListener", TAG)
                // 刷新 用户输入的数据 内容
                chatAdapter.notifyItemChanged(chatAdapter.data.lastIndex)
                addVoiceData(
                    ChatRecord(
                        send_id = "1",
                        content = "",
                        file_url = path!!,
                        length = time,
                    )
                )
                if (assistantActionPoint.isNotEmpty()) {
                    FirebaseAnalyticsHelper.logEvent(
                        event = "my_assiatant",
                        eventKey = assistantActionPoint,
                        label = "send_success"
                    )
                }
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
            // State 0 stops all other audio and sets input state -1. Any other state sets it to 1.
            if (state == 0) {
                AudioManagerUtils.stopOrtherPlay()
                chatAdapter.stopAllPlay()
                vm.inputState.value = -1
            } else {
                vm.inputState.value = 1
            }
        }

        lifecycleScope.launch {
            AudioLanguage.audioLanguageList.collect(ChatFragmentAudioLanguageCollector(this@ChatFragment))
        }
    }

    private fun initChat() {
        logd(
            "userinfo  isVip : ${UserInfoDataStore.getUserInfoSynchronous(requireContext()).isVip}",
            TAG
        )
        logd("chatAdapter.isEmptyData   : ${chatAdapter.isEmptyData}", TAG)
        logd("chatAdapter.itemCount   : ${chatAdapter.itemCount}", TAG)
        // Starts a chat with vm.firstChat on an empty screen or on a widget entry.
        if (chatAdapter.isEmptyData || isWidgetEnter == 1) {
            logd("===========页面重建============", TAG)
            vm.firstChat()
        }
    }

    private fun initDeleteAllInfo() = with(mBinding) {
        // Runs on every adapter data change. It refreshes the festival background and the delete
        // button. Outside web and video chats it also updates the assistant header. Then it jumps
        // to the last item.
        chatAdapter.dataListener = {
            festivalTopBgIvShowState()
            setShowDeleteButton()
            logd("initDeleteAllInfo ", TAG)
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
            // Refused while a reply is running. After the user confirms, playback stops, the whole
            // voice directory is deleted and the chat is ended in the view model.
            if (vm.isReceiveComplete.invoke()) {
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
        initKeyboardHeightListener()
    }

    private fun initLoadStateEvent() {
        lifecycleScope.launch {
            vm.loadDataState.collect(ChatFragmentLoadStateCollector(this@ChatFragment))
        }
    }

    private fun initModelDialog() = with(mBinding) {
        this.toolbarLayout.clickWithTrigger {
            // 判断是否消息回复完成
            if (vm.isReceiveComplete.invoke()) {
                // The model list is cached in GptModelListInfoBean.datas. When the cache is empty
                // the list is requested instead of opening the dialog.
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
        // The assistant chat type hides the history button and never observes the input state.
        if (_chatType == ChatAdapter.CHAT_TYPE_ASSISTANT) {
            addImage.visibility = View.GONE
        } else {
            vm.inputState.observe(this@ChatFragment) {
                chatInputView.setPromptRvShowState()
            }
            // Only non-assistant chats reach this, so only they get the history button.
            addImage.clickWithTrigger {
                launchChatHistory()
            }
        }
    }

    private fun initNoImageBalance() {// 无图免费使用机会
        lifecycleScope.launch {
            // repeatOnLifecycle restarts the collection on each resume and cancels it on pause.
            // The balance action therefore runs only while the screen is resumed, once per user
            // info emission.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                UserInfoDataStore.getUserInfoFlow(requireContext()).collect{
                    logd("lifecycle status :initNoImageBalance current state ${activity?.lifecycle?.currentState}", TAG)
                    ChatFragmentNoImageBalanceAction(this@ChatFragment)()
                }
            }
        }
    }

    private fun initRecyclerView(argusBody: ChatArgusBody) = with(mBinding) {
        // The view model gets the chat type and ids before the adapter exists, so the first
        // requests use them.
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
        lifecycleScope.launch {
            // Any change in user info rebinds every item, for example after the VIP state changes.
            UserInfoDataStore.getUserInfoFlow(requireContext()).collect {
                adapter.notifyDataSetChanged()
            }
        }
        chatAdapter.stopTtsPlay = { vm.stopTts() }
        // Action codes from the adapter: 18 saves the image to the album, 19 edits it, 20 resends
        // the message at the position, and 21 replaces the last record.
        chatAdapter.setImageActionClick { imageUrl, actionType, position ->
            when (actionType) {
                18 -> downloadImageToAlbum(imageUrl)
                19 -> {
                    if (imageUrl.isEmpty()) {
                        return@setImageActionClick
                    }
                    logd("Image edit clicked: $imageUrl", TAG)
                    val index = getImageUrlId(imageUrl)
                    // A picture with id 0 is edited from Glide's disk cache file. When its cache
                    // key cannot be found, an error toast is shown. A known id uploads the url
                    // directly with the flag true.
                    if (index == 0) {
                        val safeKey = GlideUtil.glide4Safekey(imageUrl)
                        if (safeKey == null) {
                            errorToast(resString(R.string.image_edit_file_not_exists))
                        } else {
                            vm.chatUploadPicture("${GlideUtil.getGlideCacheDirPath()}/$safeKey", false, index)
                        }
                    } else {
                        vm.chatUploadPicture(imageUrl, true, index)
                    }
                    setEditImageTipsInfo()
                    ChatEventAnalytics.message_edit_pic.logEvent()
                }

                20 -> {
                    logd("用户点击了重试按钮", TAG)
                    reSendMessage(position)
                }

                21 -> {
                    lifecycleScope.launch {
                        chatAdapter.data.removeLastOrNull()?.let {
                            // After removal, the size equals the removed index. Example: 5
                            // records, index 4 removed, size 4, item 4 reported removed.
                            chatAdapter.notifyItemRemoved(chatAdapter.data.size)
                        }
                        chatAdapter.add(ChatRecord(resType = "fun_chat_img"))
                    }
                }

                else -> {}
            }

        }
        chatAdapter.setImagePreviewClick { imageList, position ->
            logd("currentIndex $position", TAG)
            val intent = Intent(requireActivity(), ImagePreviewActivity::class.java).apply {
                // The image list is copied into an ArrayList because the intent extra needs that
                // type. The chosen index comes back through imagePreviewRegister.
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
        // The adapter is attached only after all its callbacks are set.
        mBinding.chatRecyclerView.adapter = chatAdapter
    }

    private fun initRecyclerViewInfo(chatArgusBody: ChatArgusBody) {
        logd(
            "initRecyclerViewInfo ${chatArgusBody.modelCode} ${UseModelBean.defaultModel.modelCode}",
            TAG
        )
        setModel(chatArgusBody.modelCode)

        // 设置chat头部类型
        if (_chatType == TYPE_HOME) {
            chatAdapter.setMoreType(0)
        } else if (!isWebOrVideoOrFileChat() && _chatType != ChatAdapter.CHAT_TYPE_ASSISTANT || _chatType == TYPE_CHAT) {
            chatAdapter.setMoreType(0)
        } else {
            chatAdapter.setMoreType(0)
        }

        // An empty greeting keeps the adapter's current assistant text.
        if (chatArgusBody.greeting.isNotEmpty()) {
            chatAdapter.hiHelpAssistantContext = chatArgusBody.greeting
        }

        assistantActionPoint = arguments?.getString("POINT_ACTION") ?: ""
        chatInputView.setAssistantActionPoint(assistantActionPoint)

        // In a coroutine the list jumps to the top, a header is added when no room exists yet, and
        // then initChat may start the chat.
        lifecycleScope.launch {
            logd(
                "initRecyclerViewInfo _chatType ${_chatType} ${chatAdapter.data.size} ${vm.roomId.value}",
                TAG
            )
            mBinding.chatRecyclerView.scrollToPosition(0)
            if (vm.roomId.value == 0) {
                addAdapterHeader()
            }
            initChat()
        }
    }

    //Text to speech
    private fun initTts() {
        // Pausing stops every playing voice. Resuming nudges the list by one pixel so the scroll
        // listener runs again and re-reports whether the list is at the bottom.
        lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    logd("Lifecycle.Event.ON_PAUSE", TAG)
                    // 关闭所有的播放
                    chatAdapter.stopAllPlay()
                }

                Lifecycle.Event.ON_RESUME -> {
                    mBinding.chatRecyclerView.scrollBy(0, 1)
                }

                else -> {

                }
            }
        })
    }

    private fun initTtsInfo() {
        // The toast and analytics follow the state before the toggle. Turning voice off also stops
        // playback right away.
        mBinding.keyboardButton.clickWithTrigger {
            if (isTtsModel) {
                successToast(resString(R.string.Chat_voice_off))
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.voice_off.event, AnalyticsReport.voice_off.eventKey)
                chatAdapter.stopAllPlay()
            } else {
                successToast(resString(R.string.Chat_voice_on))
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.voice_on.event, AnalyticsReport.voice_on.eventKey)
            }
            lifecycleScope.launch {
                toggleTtsCoroutine()
            }
        }
        lifecycleScope.launch {
            // Uses the application context, so collecting keeps working independently of the
            // fragment's own context.
            UserInfoDataStore.getUserInfoFlow(appCxt()).collect {
                isTtsModel = it.getIsTtsModel()
            }
        }
    }

    //聊天相关状态处理工具
    fun lastMsgAppendContent(
        chatStr: String,
        isReset: Boolean = false,
        streamChat: StreamChatBean? = null
    ) {
        // The image state update runs in its own coroutine after a data store read, so it can land
        // after the text update below.
        lifecycleScope.launch {
            val isVip = UserInfoDataStore.getSynUserInfo(requireContext())?.isVip
            chatAdapter.setResponseChatGenerateImage(streamChat, true, isVip)
        }

        isChatResponseIng = true
        // A reset replaces the reply with chatStr. Otherwise chunks go into the buffer and the
        // whole buffer is pushed with replace = true. Example: "Hel" then "lo" shows "Hel", then
        // "Hello".
        if (isReset) {
            responseTextStringBuilder.clear()
            chatAdapter.setResponseText(chatStr, isReset)
        } else {
            responseTextStringBuilder.append(chatStr)
            val responseStr = responseTextStringBuilder.toString()
            chatAdapter.setResponseText(responseStr, true)
            logd("11setResponseText : $responseStr", TAG)
        }

        if (isAutoScroll)
            chatListScrollBottom(false)

        isChatResponseIng = false
        if (isChatDone) {
            handleChatDone()
        }
    }

    private fun lastMsgNotUseCount(chatStr: String) {
        // Types chatStr into the last record one character every 80 ms, using append mode.
        // Characters already shown are skipped unless the record still shows the replying text.
        // Example: the record shows "Sorr" and the message is "Sorry", so only "y" is typed. 700
        // ms after the last character, the purchase screen opens.
        verbatimResponseJob?.cancel()
        isChatResponseIng = true
        responseTextStringBuilder.clear()
        responseTextStringBuilder.append(chatStr)
        verbatimResponseJob = lifecycleScope.launch {
            // The adapter must hold at least one item, or this line throws.
            val data = chatAdapter.data.last()
            val startIndex = data.content.length.takeUnless { data.content.startsWith(replying) }
                ?: 0
            responseTextStringBuilder.forEachIndexed { index, char ->
                if (index >= startIndex) {
                    chatAdapter.setResponseText(
                        char.toString(),
                        false
                    )
                    delay(80)
                }
            }
            delay(700)
            Purchase.enter(true)
        }
    }

    private suspend fun toggleTtsCoroutine() {
        // Any exception from the toggle or the read is swallowed. A null user info changes
        // nothing.
        runCatching {
            // null 接口失败
            toggleTtsModel()
            UserInfoDataStore.getSynUserInfo(appCxt())
        }.onSuccess {
            it?.run {
                this@ChatFragment.isTtsModel = this.getIsTtsModel()
                // When voice is now off, every record's play state returns to 0 and the whole list
                // is rebound.
                if (!this@ChatFragment.isTtsModel) {
                    // 如果播放的话
                    chatAdapter.data.forEach { chatRecord ->
                        chatRecord.voicePlayState = 0
                    }
                    chatAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * True, with a waiting toast, while a reply is incomplete. isReplying does the same with a
     * different message.
     */
    private fun isReceivingMessage(): Boolean {
        return if (!vm.isReceiveComplete.invoke()) {
            errorToast(resString(R.string.Chat_waiting_message))
            true
        } else {
            false
        }
    }

    private fun isReplying(): Boolean {
        return if (!vm.isReceiveComplete.invoke()) {
            errorToast(resString(R.string.Not_supported_when_replying))
            true
        } else {
            false
        }
    }

    private fun isShowScrollBottomCollect() {
        lifecycleScope.launch {
            // Collecting only while STARTED stops updates in the background and restarts them when
            // the screen returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectShowScrollBottom()
            }
        }
    }

    private fun isWebOrVideoOrFileChat(): Boolean {
        return vm.isWebOrVideoOrFileChat()
    }

    private fun launchChatHistory() {
        if (isReplying()) return
        FirebaseAnalyticsHelper.logEvent("ai_chat", "history")
        // The history screen gets the chat type and role so it can return to this kind of chat.
        val historyIntent = Intent(activity, ChatHistoryActivity::class.java)
        historyIntent.putExtra("IS_CHAT_FRAGMENT_LAUNCH_THIS", true)
        historyIntent.putExtra("CHAT_FRAGMENT_TYPE", _chatType)
        historyIntent.putExtra("CHAT_ROLE_ID", _roleId)
        startActivity(historyIntent)
    }

    private fun logGaChatImageEvent(it: ChatState) {
        // Only a ChatDone for an image generation is logged. Each result with a status other than
        // 1 logs a failure with that status, and then one dialogue_picture event carries the
        // resType.
        if (!(it is ChatState.ChatDone)) return

        val streamChat = it.streamChat
        if (streamChat == null || !streamChat.isChatGenerateImage()) return

        val extData = streamChat.extData
        extData?.result?.forEach {
            if (it.status != 1) {
                ChatEventAnalytics.action_fail.logEvent(it.status.toString())
            }
        }
        ChatEventAnalytics.dialogue_picture.logEvent(null, streamChat.resType)
    }

    private fun maskCompose() {
        // Compose recomposes this content whenever either state changes. Nothing is drawn until a
        // highlight rectangle exists, and dismissing the mask sets the show state to false.
        mBinding.composeView.setContent {

            val maskState = vm.maskShowState.collectAsState()
            val highlightRect = vm.highlightRect.collectAsState()
            val rect = highlightRect.value ?: return@setContent
            val show = maskState.value
            ChatImageToVideoMask(enabled = show, holeRect = rect) {
                vm. updateMaskShowState(false)
            }

        }
    }

    private fun modelTitleLayoutShowState() {
        logd("modelTitleLayoutShowState ", TAG)
        // For photo solving or any chat type other than TYPE_HOME, the title shows only in festival
        // mode; for TYPE_HOME it always shows. This method only ever shows the layout and never
        // hides it.
        if (isTakePhotoSolve() || _chatType != TYPE_HOME) {
            if (vm.isFestival()) {
                mBinding.toolbarLayout.showView()
            }
        } else {
            mBinding.toolbarLayout.showView()
        }
    }

    private fun newModelStateFlowCollect() {
        lifecycleScope.launch {
            NewModel.newModelStateFlow.collect(ChatFragmentNewModelCollector(this@ChatFragment))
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
        // Example: when group 2 is the first to hold a sub model with tagType 1 that is not in the
        // seen set, the index is 2 and the divider is shown.
        mBinding.dividerView.showOrGone(newModelIndex != -1)
    }

    /**
     * Other audio is stopped first. The flag decides whether the view model's START state later
     * moves the playing position.
     */
    private fun playTts(content: String, isAutoPlay: Boolean = false) {
        AudioManagerUtils.stopOrtherPlay()
        this.isAutoPlay = isAutoPlay
        vm.processVoicePlay(content)
    }

    private fun processChatImageScrollBottom(streamChat: StreamChatBean?) {
        // Scrolls once per image stream. A repeated stream id returns early. A new id is stored,
        // and after 500 ms the list jumps to position data.size.
        if (streamChat != null && streamChat.isChatGenerateImage()) {
            val streamChatId = streamChat.stream_id
            if (streamId == streamChatId) {
                logd("lastIndex 相同的 $streamId ${chatAdapter.data.size}", "lastIndex")
                return
            }
            streamId = streamChatId
            lifecycleScope.launch {
                delay(500)
                val lastIndex = chatAdapter.data.size
                logd("lastIndex $lastIndex ${chatAdapter.data.size}", "lastIndex")
                mBinding.chatRecyclerView.scrollToPosition(lastIndex)
            }
        }
    }

    private fun initKeyboardHeightListener() {
        keyboardLayout =
            KeyboardLayout(mBinding.chatRootLayout).apply {
                setOnKeyboardHeightChangeListener(object :
                    KeyboardLayout.OnKeyboardHeightChangeListener {
                    override fun onKeyboardHeightChanged(
                        keyboardHeight: Int,
                        isKeyboardVisible: Boolean,
                    ) {
                        logd("keyboardHeight isKeyboardVisible ${isKeyboardVisible} $keyboardHeight ${chatAdapter.data.isEmpty()}",
                            "keyboardHeight")

                        // With no records, or with the last record not laid out, the keyboard
                        // change is ignored.
                        if (chatAdapter.data.isEmpty()) return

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
                            rvVisibleView.clear()
                            //判断是不是列表最底部
                            val lastVisibleItemPositionCurrent =
                                layoutManager.findLastVisibleItemPosition()
                            val lastPos = chatAdapter.data.size
                            val isAtBottom = lastVisibleItemPositionCurrent == lastPos
                            logd("isAtBottom： $isAtBottom  $lastVisibleItemPositionCurrent $lastPos ",
                                "keyboardHeight")
                            // Items are shifted only when the list is at the bottom or holds no
                            // chat data. Example: a 900 px keyboard and a 150 px input bar move
                            // each visible item up by 750 px.
                            if (isAtBottom || chatAdapter.isEmptyData) {
                                // shift the visible items up by the keyboard height minus the input bar height
                                val firstVisibleItemPosition =
                                    layoutManager.findFirstVisibleItemPosition()
                                val itemBottom =
                                    -(keyboardHeight - mBinding.inputBottomLayout.bottomLayout.height).toFloat()
                                (firstVisibleItemPosition..lastVisibleItemPositionCurrent).forEach { pos ->
                                    val view = layoutManager.findViewByPosition(pos)
                                    logd("view $view findViewByPosition $pos  $itemBottom","keyboardHeight")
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
        // The keyboard height listener starts here.
        keyboardLayout?.proccess(requireContext())
    }

    private fun processUpdateVoice(voice: VoiceBody) {
        // An empty url is ignored. The uploaded url replaces the local path of the request record
        // at lastIndex - 1, that record is marked as uploaded, and the voice chat is sent.
        if (!voice.url.isNullOrEmpty()) {
            logd("uploadVideo ${chatAdapter.data.isNullOrEmpty().not()}", TAG)
            if (chatAdapter.data.isNullOrEmpty().not()) {
                chatAdapter.data[chatAdapter.data.lastIndex - 1].isUpdate =
                    false
                chatAdapter.data[chatAdapter.data.lastIndex - 1].file_url = voice.url
                chatUploadVoiceFile(voice)
            }
        }
    }

    fun onAppEnterBackground() {
        // A generation still running when the app goes to the background is stopped.
        if (vm.isGenerating()) {
            stopGenerateOptimize()
        }
    }

    private fun stopGenerateOptimize() {
        // Runs in the activity's scope, which outlives the fragment, so the stop request still
        // goes out when onDestroy calls this. The last item is refreshed with an empty payload and
        // its streaming text finished before the stop message is sent.
        requireActivity().lifecycleScope.launch {
            chatAdapter.data.last().run {
                if (this != null) {
                    chatAdapter.notifyItemChanged(chatAdapter.itemCount - 1, Bundle())
                    chatAdapter.finishStreamChatTextview()
                }
            }
            stopGenerateMsg()
        }
    }

    private fun stopGenerate() {
        stopGenerateOptimize()
        val currentTimeMillis = System.currentTimeMillis()
        logd("stopGenerate ${currentTimeMillis}")
    }






    private fun releaseAudioPlayer() {
        chatAdapter.stopAllPlay()
    }

    override fun onDestroy() {
        // A running generation is stopped before the base class tears down the fragment.
        if (vm.isGenerating() && chatAdapter.data.isNotEmpty()) {
            // The data check matters because stopGenerateMsg reads the last record.
            stopGenerate()
        }
        super.onDestroy()
    }




    private fun recordLoadMore() {
        // The next page starts after the chat records already loaded. Example: 30 shown means the
        // request uses start 30.
        mRefresh.finishRefresh()
        chatRecordStart = chatAdapter.chatDataSize
        vm.loadChatList(chatRecordStart)
    }

    private fun recyclerviewHeight() {
        // The listener removes itself on its first call, so the adapter keeps the height from the
        // first layout. editToScrollHeight compares against that height later.
        val vto: ViewTreeObserver = mBinding.chatRecyclerView.getViewTreeObserver()
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mBinding.chatRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                val height: Int = mBinding.chatRecyclerView.getHeight()
                chatAdapter.rvHeight = height
            }
        })
    }

    private fun removeFailRequest() {
        // Walks the records from the end in steps of two and stops at the first saved one
        for (i in chatAdapter.data.indices.reversed() step 2) {
            chatAdapter.data[i].run {
                if (id != 0) {
                    // Example: with indices 0 to 5, the loop checks 5, 3 and 1. The first record
                    // with a server id ends the removal.
                    return
                }
                "removeFailRequest $i ${chatAdapter.itemCount} ${(id == 0)}".logd(TAG)
                chatAdapter.removeChatMessage(i)
            }
        }
    }

    private fun roomIdCollect() {
        lifecycleScope.launch {
            // Room id changes are only logged here.
            vm.roomId.collect {
                "receive insert roomId $it".logd(TAG)
            }
        }
    }

    private fun scrollBottomIvClick() {
        // Turns auto-scroll on so the following stream chunks keep the list at the bottom.
        mBinding.avatarImage.clickWithTrigger {
            "scrollBottomIv ".logd(TAG)
            isAutoScroll = true
            chatListScrollBottom(false)
        }
    }

    private fun reasonIngJob() {
        // Each call cancels the previous timer. Image generations never show the reasoning text.
        reasonJob?.cancel()
        reasonJob = lifecycleScope.launch {
            delay(5000)
            val chatRecord = chatAdapter.data.last()
            if (!chatRecord.isChatGenerateImage()) {
                chatAdapter.showReasonIngText()
            }
        }
    }

    internal fun reasonIngJobCancel() {
        reasonJob?.cancel()
    }

    private fun reasonAppendContent(msg: String, reasonTime: Int) {
        "reasonAppendContent replaceContent $msg".logd(TAG)
        // Chunks that arrive after the generation has stopped are dropped.
        if (!vm.isGenerating()) {
            return
        }
        isChatResponseIng = true
        lifecycleScope.launch {
            reasonStringBuilder.append(msg)
            val chatRecord = chatAdapter.getData().last()
            val text = chatRecord.reasoningContent
            chatAdapter.setReasonText(msg, reasonTime)
            // The record had no reasoning before this chunk, so this is the first reasoning of the
            // reply. The reply text is reset to empty.
            if (text.isEmpty()) {
                //第一次接收到开始结束回答处理
                chatAdapter.setResponseText("", true)
            }
            if (isAutoScroll) {
                chatListScrollBottom(false)
            }
        }
    }

    private fun receiveMsg(chatRecord: ChatRecord) {
        // The placeholder waits with reasoning text, which names web page receiving when web
        // search is on. Its height is not fixed yet, so the scroll listener can adjust it.
        val reasonText =
            if (vm.webSearchEnable) R.string.app_chat_receiving_web_page else R.string.app_chat_receive_ing_text
        chatRecord.reasonIng = true
        chatRecord.reasonText = resString(reasonText)
        chatRecord.isAlreadySetHeight = false
        chatAdapter.add(chatRecord)
        "chatListScrollBottom receiveMsg".logd(TAG)
        chatListScrollBottom(true)
    }

    /**
     * Sends a message. It checks that no reply is running, the model is not loading and no file is
     * still loading (except for repeats). It resolves the attachment, appends the user record and
     * the placeholder, then calls vm.chat and blocks further sends.
     */
    internal fun sendMsg(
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
        if (vm.isLoadModer) {
            resString(R.string.app_chat_model_loading).errorToast()
            return
        }
        (" mBinding.chatInputView.sendIb.alpha " + mBinding.inputBottomLayout.rightIcon.alpha).logd()
        // While a file is still loading, new sends are ignored. Repeats go through.
        if (vm.chatFileState.value as? ChatFileLoad != null && !repeat) {
            return
        }
        setHideScrollBottom(true)
        KeyboardUtils.hideKeyboard(requireActivity())
        val pictures = mutableListOf<ChatRecord.Picture>()
        when {
            // A repeated message keeps its own picture and sends that picture's id.
            picture != null && repeat -> {
                fileUrlId = picture.id
                pictures.add(picture)
            }

            // A fresh message with no given file takes whatever the input holds in chatFileState.
            // A default template image sends file id 0 with the template id.
            fileUrlId == 0 && !isOnlyContent && !repeat -> {
                when (val value = vm.chatFileState.value) {
                    is PictureSuccess -> {
                        fileUrlId = value.fileId
                        pictures.add(ChatRecord.Picture(value.path, fileUrlId))
                    }

                    is ChatFileSuccess -> {
                        fileUrlId = value.fileId
                        "sendMsg fileUrlId $fileUrlId".logd(TAG)
                    }

                    is ChatEditImage -> {
                        pictures.add(ChatRecord.Picture(value.imageUrl))
                        fileUrlId = value.urlId
                    }

                    is ChatDefaultImage -> {
                        pictures.add(
                            ChatRecord.Picture(
                                value.imageUrl, value.templateId
                            )
                        )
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
        // The search guide appears on the first placeholder only. The flag is then saved so later
        // sends omit it.
        val alreadyShowSearchGuide = ChatRecord.isAlreadyShowSearchGuide()
        receiveMsg(
            ChatRecord(
                id = 0,
                content = "",
                searchGuideShow = !alreadyShowSearchGuide,
            )
        )
        if (!alreadyShowSearchGuide) {
            ChatRecord.alreadyShowSearchGuide()
        }
        // The reply height is recalculated after the placeholder has been added.
        lifecycleScope.launch { changeReceiveHeight() }
        chat(msg, fileUrlId, isOnlyContent, isFileChat, templateId)
        vm.setSendEnableClick(false)
    }

    private fun reSendMessage(position: Int) {
        if (!vm.isReceiveComplete.invoke()) {
            resString(R.string.app_generate_ong_prohibit_repeat).errorToast()
            return
        }
        lifecycleScope.launch {
            // The record to resend is the one before the clicked position
            val chatRecord = chatAdapter.getData().getOrNull(position - 1) ?: return@launch
            "CLICK_TYPE_REFRESH $chatRecord $position".logd(TAG)
            // Records with a file url are voice messages and repeat through audioChatRepeat. All
            // others go through chatRepeat.
            if (chatRecord.file_url.isNotEmpty()) {
                audioChatRepeat(chatRecord)
            } else {
                "点击消息上的重发按钮:$chatRecord".logd(TAG)
                chatRepeat(chatRecord)
            }
        }
    }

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
            // Only a picked file (ChatFileSuccess) supplies a path. A picture or any other state
            // leaves it empty.
            if (vm.chatFileState.value is ChatFileSuccess) {
                (vm.chatFileState.value as ChatFileSuccess).path
            } else {
                ""
            }
        } else {
            webFilePath
        }
        val record = ChatRecord(
            send_id = "1",
            content = msg,
            webFileId = webFileId,
            webFileUrl = path,
            picUrl = pictures,
        )
        chatAdapter.add(record)
        logd("itemInfo $record", TAG)
        chatAdapter.notifyItemChanged(chatAdapter.data.lastIndex)
        // File chats are detected by suffix, case-sensitively. Example: "docs/report.pdf" is true
        // and "scan.PDF" is false.
        return path.endsWith("pdf")
    }

    private fun sendMsgFlowCollect() {
        lifecycleScope.launch {
            // Every text the view model emits is sent as a plain message.
            vm.sendMsgFlow.collect {
                sendMsg(it)
            }
        }
    }

    private fun setChatAdapterItemClick() {
        // Dispatches adapter clicks by type. Most actions that send or reload are refused while a
        // reply is running.
        chatAdapter.itemClick = click@{ position, data, type ->

            logd("adapterItemClick $position $type ${chatAdapter.data.size}", TAG)

            when (type) {

                -17 -> {
                    // Resends the clicked text as a repeat, so any attachment in the input is not
                    // picked up.
                    if (vm.isReceiveComplete()) {
                        sendMsg(data.content, repeat = true)
                        logd("chatListScrollBottom 333", TAG)
                    } else errorToast(
                        resString(R.string.wait_for_response)
                    )
                }

                Constant.CLICK_TYPE_MORE -> {
                    // The history screen opens only in TYPE_HOME and when loadState is 0 or 4.
                    // In every other case a load-more is tried, and it is refused while audio is
                    // playing.
                    if (_chatType == TYPE_HOME && (chatAdapter.loadState == 0 || chatAdapter.loadState == 4)) {
                        launchChatHistory()
                    } else {
                        if (chatAdapter.isPlayIng)
                            errorToast(resString(R.string.other_msg_error))
                        else {
                            // After a load-more from the last item, the list scrolls to the new
                            // position.
                            recordLoadMore();if (position == chatAdapter.data.lastIndex) {
                            chatListScrollBottom(true)
                            logd("chatListScrollBottom 555", TAG)
                        }
                        }

                    }
                }

                Constant.CLICK_TYPE_COPY -> {
                    FirebaseAnalyticsHelper.logEvent(
                        "ai_chat",
                        AnalyticsEvent.Analytics.msg_copy
                    )
                }

                Constant.CLICK_TYPE_SHARE -> {
                    FirebaseAnalyticsHelper.logEvent(
                        "ai_chat",
                        AnalyticsEvent.Analytics.msg_share
                    )
                }

                Constant.CLICK_TYPE_COLLECT -> {
                    FirebaseAnalyticsHelper.logEvent(
                        "ai_chat",
                        AnalyticsEvent.Analytics.msg_favourite
                    )
                    // The request id comes from the record before the clicked reply. The
                    // collection state flips between 0 and 1.
                    vm.chatChangeCollection(
                        chatAdapter.data[position - 1].id,
                        chatAdapter.data[position].id,
                        position,
                        if (data.collection_type == 0) 1 else 0
                    )
                }

                Constant.CLICK_TYPE_DELETE -> {
                    showDeleteConfirmDialog(resString(R.string.text_delete_history)) {
                        chatAdapter.stopPlayByPosition(position)
                        // A record without a server id is removed locally only. The recycled views
                        // are cleared first so stale views are not reused.
                        if (data.id == 0) {
                            mBinding.chatRecyclerView.recycledViewPool.clear()
                            chatAdapter.removeChatMessage(position)
                            successToast(resString(R.string.delete_success))
                        } else {
                            val res = chatAdapter.data[position - 1]

                            logd("data.file_url ${res.file_url}", TAG)

                            // Local voice files of the request are deleted by file name. Example:
                            // a url ending in abc.mp3 deletes abc.mp3 and abc.wav in the voice
                            // directory. The server delete follows.
                            if (!res.file_url.isNullOrEmpty()) {

                                logd(
                                    "deleteFile " + Global.voiceDir + "/" +
                                            res.file_url.split("/").last(),
                                    TAG
                                )
                                FileUtils.deleteFile(
                                    Global.voiceDir + "/" +
                                            res.file_url.split("/").last()
                                )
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

                Constant.CLICK_TYPE_TTS -> {
                    playTts(data.content)
                }

                Constant.CLICK_TYPE_REFRESH -> {
                    reSendMessage(position)
                }

                ChatAdapter.CLICK_TYPE_SEND_EDIT_CONTENT -> {
                    // The clicked text goes back into the input for editing.
                    chatLastInputContent = ""
                    chatInputView.inputContentEdit(data.content)
                    //这里是编辑
                    FirebaseAnalyticsHelper.logEvent(AnalyticsReport.msg_edit.event, AnalyticsReport.msg_edit.eventKey)
                    val picUrl = data.picUrl
                    if (picUrl != null) {
                        val pictures = picUrl.find {
                            it.url != ""
                        }
                        // 有图片
                        pictures?.let {
                            logd("CLICK_TYPE_SEND_EDIT_CONTENT $pictures", TAG)
                            vm.setChatFileState(PictureSuccess(fileId = pictures.id, path = pictures.url))
                            editToScrollHeight()
                            // A picture puts the message back into picture mode and returns, so no
                            // web file is restored.
                            return@click
                        }
                    }
                    logd("CLICK_TYPE_SEND_EDIT_CONTENT $data", TAG)
                    // The web file of the edited message is put back only for TYPE_HOME and TYPE_CHAT.
                    if (_chatType == TYPE_HOME || _chatType == TYPE_CHAT) {
                        if (data.webFileUrl.isNotEmpty()) {
                            vm.setChatFileState(ChatFileSuccess(data.webFileId, data.webFileUrl))
                        }
                    }
                    logd("setRvAdapterHeight ", TAG)
                    editToScrollHeight()
                }

                Constant.CLICK_TYPE_DEFAULT_QUESTION -> {
                    if (vm.isReceiveComplete()) {
                        // Sends the describe text of the default question. A question without
                        // describe sends nothing.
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
                    // Type 16 refreshes only the reasoning loading part of the item, and only when
                    // no reply is running.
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

                ChatAdapter.CLICK_TYPE_MORE_QUESTION -> {
                    if (vm.isReceiveComplete()) {
                        // The analytics event is logged even when the send is refused.
                        sendMsg(data.content, repeat = true)
                        logd("chatListScrollBottom 333", TAG)
                    } else errorToast(
                        resString(R.string.wait_for_response)
                    )
                    FirebaseAnalyticsHelper.logEvent(AnalyticsReport.msg_related_issues.event, AnalyticsReport.msg_related_issues.eventKey)
                }

                Constant.CLICK_TYPE_BIYING_SEARCH -> {
                    // The query text comes from the request record before the clicked reply.
                    // Out-of-range positions are ignored.
                    if (position - 1 >= 0 && position - 1 < chatAdapter.data.size) {
                        showChatSearchDialog(ChatSearchDialog.SEARCH_TYPE_BIYING, chatAdapter.getItemData(position - 1).content)
                    }
                }

                Constant.CLICK_TYPE_GOOGLE_SEARCH -> {
                    if (position - 1 >= 0 && position - 1 < chatAdapter.data.size) {
                        showChatSearchDialog(ChatSearchDialog.SEARCH_TYPE_GOOGLE, chatAdapter.getItemData(position - 1).content)
                    }
                }

                Constant.CLICK_TYPE_BAIDU_SEARCH -> {
                    if (position - 1 >= 0 && position - 1 < chatAdapter.data.size) {
                        showChatSearchDialog(ChatSearchDialog.SEARCH_TYPE_BAIDU, chatAdapter.getItemData(position - 1).content)
                    }
                }

                Constant.CLICK_TYPE_ASSISTANT_CALL -> {
                    toCallPhoneActivity()
                }

                Constant.CLICK_TYPE_REASON_FOLD -> {
                    if (vm.isReceiveComplete()) chatAdapter.notifyItemChanged(
                        position,
                        UPDATE_REASON_FOLD
                    ) else errorToast(resString(R.string.wait_for_response))
                }
            }
        }

        chatAdapter.setSearchItemClick { url, type ->
            when (type) {
                Constant.CLICK_TYPE_SEARCH_ENGINE -> showChatSearchDialog(ChatSearchDialog.SEARCH_TYPE_URL, searchUrl = url)
            }
        }

    }

    private fun setEditImageTipsInfo() {
        // Replaces the input with the edit prompt followed by a colon, puts the cursor at the end
        // and opens the keyboard.
        val contentText = getString(R.string.edit_image) + ":"
        val editText = mBinding.inputBottomLayout.inputEditText
        editText.setText(contentText.toEditable())
        editText.setSelection(editText.text.length)
        KeyboardUtils.showSoftInput(editText)
    }

    private fun setHideScrollBottom(value: Boolean) {
        // Passing true starts a 300 ms timer that clears the flag. Passing false clears it at
        // once. Several true calls each start their own timer.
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

    internal fun setLanguages(languageList: List<AudioLanguage>) {
        "setLanguages ${languages.size}".logd(TAG)
        // Languages are built only on the first call, and later lists are ignored. The saved audio
        // language is used, or the server language when none is saved.
        if (languages.isEmpty()){
            var lastSetAudioLanguage: String = Global.lastSetAudioLanguage.let {
                if (it.isNullOrEmpty()) LanguageUtils.serverLanguage else it
            }
            // Traditional Chinese falls back to the server language
            if (lastSetAudioLanguage.contains("TW")) {
                lastSetAudioLanguage = LanguageUtils.serverLanguage
            }
            languageList.forEachIndexed { index: Int, audioLanguageBean: AudioLanguage ->
                languages.add(WheelBean(index, audioLanguageBean.name))
                // A match moves the selected index and shows its name. Without a match the
                // previous index stays.
                if (lastSetAudioLanguage == audioLanguageBean.code) {
                    currentLanguageItem = index
                    mBinding.emptyText.text = audioLanguageBean.name
                }
            }
        }
    }

    private fun handleLoadingState(it: UiState) {
        // The loading dialog is shown exactly while the UI state is Loading.
        toggleLoadingDialog(it is UiState.Loading)
    }

    private fun handleClearChat(it: String) {
        // The assistant chat type drops every item. Other types clear only the message data.
        if (_chatType == ChatAdapter.CHAT_TYPE_ASSISTANT) {
            chatAdapter.clear()
        } else {
            chatAdapter.clearChatMsgData()
        }
        // The clear_success toast shows for every clear event.
        resString(R.string.clear_success).successToast()
    }

    private fun onLanguageClick(it: TextView) {
        showLanguageDialog()
    }

    private fun setModel(gptType: String = UseModelBean.defaultModel.modelCode) {
        "setModel $gptType ${ModelsBean.getModel()}".logd(TAG)
        lifecycleScope.launch {
            // The chosen model becomes the one in use; the title, icon and word limit follow it
            // through UseModelBean's flow.
            applyModel(gptType)
            // This re-enables the send button and hides the loading dialog only after the
            // model is applied.
            setSendButtonEnable(true)
            toggleLoadingDialog(false)
        }

    }

    private fun setSendButtonEnable(enable: Boolean) {
        // Only the send icon's alpha changes here, 1 for enabled and 0.5 for disabled. Clicks are
        // blocked separately through vm.setSendEnableClick.
        val sendIb = mBinding.inputBottomLayout.rightIcon
        if (enable) {
            sendIb.alpha = 1f
        } else {
            sendIb.alpha = 0.5f
        }
    }

    private fun setSendQuestion() {
        // A missing question defaults to an empty string, and a missing soft input flag to false.
        val canSoftInput = (arguments?.getBoolean("CHAT_SHOW_SOFT_INPUT") ?: false)
        val canSendQuestion = (arguments?.getString("CHAT_SEND_QUESTION", "") ?: "")
        chatInputView.setSendQuestion(canSoftInput, canSendQuestion)
    }

    private fun setShowDeleteButton() {
        // The delete button is shown only for the assistant chat type when the adapter allows it.
        val canShowDeleteButton = (chatAdapter.isShowDeleteButton && _chatType == ChatAdapter.CHAT_TYPE_ASSISTANT)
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
        // The confirm action runs only when the user agrees. The dialog lives in the child
        // fragment manager, so it is dismissed together with this fragment.
        ConfirmDialog().apply {
            isShowTitle(false)
            aggreFun = { confirm.invoke() }
            builderTv = { SpannableStringBuilder(content) }
            setTitle(resString(R.string.app_confirmEmptyHisTitle))
            isShowTitle(true)
            setContentGravity(Gravity.CENTER)
            setCancelText(resString(R.string.app_cancel))
            setConfirmText(resString(R.string.app_confirm))
        }.show(childFragmentManager, "app_confirmClearDialog")
    }

    private fun showLanguageDialog() {
        ChooseDialog().apply {
            title = resString(R.string.app_changeToolLanguage)
            currentItem = currentLanguageItem
            list = languages
            // The index is always stored. The shown name and the saved language code change only
            // when the index is within the wheel list, which is built in the order of
            // AudioLanguage.languageList.
            confirmFun = { index ->
                currentLanguageItem = index
                if (languages.size > index) {
                    this@ChatFragment.mBinding.emptyText.text = languages[index].name
                    Global.lastSetAudioLanguage = AudioLanguage.languageList[index].code
                }
            }
        }.show(requireActivity().supportFragmentManager, "app_chooseDialog")
    }

    internal fun showModelDialog(modelList: List<GptModelListBean>) {
        ModelDialog(modelList)
            .apply {
                // A chosen model is applied and the view model's chat type follows its code.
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
        // The slow typing job is cancelled. The last record's text and reasoning go to the view
        // model so the partial reply is kept. An empty list throws here.
        verbatimResponseJob?.cancel()
        vm.sendStopGenerateMsg(chatAdapter.data.last().content, chatAdapter.data.last().reasoningContent)
    }

    private fun stopSharedFlowCollect() {
        lifecycleScope.launch {
            // Each stop signal from the view model stops the current generation.
            vm.stopSharedFlow.collect {
                "stopSharedFlowCollect $it".logd(TAG)
                stopGenerateMsg()
            }
        }
    }

    private fun takePhotoLaunchFlowCollect() {
        lifecycleScope.launch { vm.takePhotoLaunchFlow.collect { enterTakeActivity() } }
    }

    private fun takePhotoSolve() {
        // Role chats outside festival mode hide the take-picture button.
        if (isRoleChat() && !vm.isFestival()) {
            chatInputView.hideTakePictureIv()
        }

        val isTakePhoto = arguments?.getBoolean("CHAT_LAUNCH_TAKE", false) ?: false
        // The camera opens right away only for the snap-solve role with CHAT_LAUNCH_TAKE set.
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
        // The first picture with a non-empty url is sent again along with the text.
        val picture = chatRecord.picUrl?.firstOrNull { it.url != "" }
        sendMsg(chatRecord.content, picture = picture, repeat = true)
    }

    private fun titleTextLayoutClick() {
        mBinding.footerLayout.clickWithTrigger(block = {
            if (it.id == R.id.titleTextLayout || it.id == R.id.emptyInfoTextView) {
                if (ModelsBean.getModel()?.list.orEmpty().size <= 1) {
                    "TAG_SetLanguageTE".logd(TAG)
                    showLanguageDialog()
                }
            }
        })
    }




    override fun getLayoutID(): Int {
        return R.layout.fragment_chat
    }

    override fun getNavigationBarColor(): Int {
        return R.color.chat_navigation_bar
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun getStatusBarColor(): Int {
        return R.color.transparent
    }

    override fun initTitleBar() {
        setTitleView(mBinding.headerLayout)
        logd("initTitleBar ${isTakePhotoSolve()}")

        // Role title and head photo are set up for role 16 (take-photo solve) or any chat type
        // other than TYPE_HOME and TYPE_CHAT. For example, TYPE_QUESTION (20) takes this
        // path and TYPE_CHAT (10) does not.
        if (isTakePhotoSolve() || (_chatType != TYPE_HOME && _chatType != TYPE_CHAT)) {
            roleTitleLayoutManager.initTitle(_roleId, getAssistantTitle())

            // The head photo view is shown only when a photo url exists, and Glide loads it into
            // the view.
            val headPhoto = headPhoto
            mBinding.menuImage.showOrGone(headPhoto.isNotEmpty())
            if (headPhoto.isNotEmpty()) {
                Glide.with(this).load(headPhoto).into(mBinding.menuImage)
            }
            roleTitleLayoutManager.roleModelTitleHead(_roleId, requireContext())
        }
    }

    /**
     * The setup order matters. The adapter is built before the input view, which takes it, and
     * both exist before initRecyclerViewInfo, which uses them. Refresh and load-more start
     * disabled. Arguments then pick an optional picture action, the search state, the widget flag
     * and the photo-solve camera launch.
     */
    override fun initViews() {
        super.initViews()

        initKeyboardLayout()

        vm.setInputState(inputState)

        // A GetChatRecordEvent is emitted through the shared event flow as soon as the view is set
        // up.
        with(MutableFlowEvent) { lifecycleScope.emitEvent(GetChatRecordEvent) }
        val argusBody = getArgusBody()
        initRecyclerView(argusBody)

        //自定义相机
        chatPictureLayoutInit()
        //聊天输入框
        chatInputViewInit()
        setInputEditTextTag()

        mBinding.setViewModel(vm)
        mBinding.lifecycleOwner = viewLifecycleOwner

        // With this false, chatRecordListBean never re-enables load-more.
        needLimitLoadMore = false
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)

        initNewChatInfo()
        initRecyclerViewInfo(argusBody)

        titleTextLayoutShowState()
        modelTitleLayoutShowState()
        festivalTopBgIvShowState()
        initTts()

        // Must run before the pick calls below. The cast assumes the host is an AppCompatActivity.
        pictureUtils.init(requireActivity() as AppCompatActivity)

        val allowPictureChat = arguments?.getBoolean(KEY_CHAT_PICTURE_SELECT, false) ?: false
        chatInputView.setEnablePictureChat(allowPictureChat)
        val pictureType = arguments?.getInt(KEY_CHAT_PICTURE_TYPE, PICTURE_TYPE_INVALID) ?: PICTURE_TYPE_INVALID
        logd(" initViews operateType $pictureType")
        if (allowPictureChat) {
            lifecycleScope.launch {
                chatInputView.showLayoutWithSlideUpAnimation()
                logd("checkCameraAndStoragePermission ${PermissionManagerKt.checkCameraAndStoragePermission()}")
                // Waits 800 ms when permissions are still missing, so the permission request can
                // appear first.
                if (!PermissionManagerKt.checkCameraAndStoragePermission()) {
                    delay(800)
                }
                when (pictureType) {
                    PICTURE_TYPE_ALBUM -> pictureUtils.pickAlbum()
                    PICTURE_TYPE_TAKE_PHOTO -> pictureUtils.takePhoto()
                    PICTURE_TYPE_SCAN -> {
                        logd("checkCameraAndStoragePermission ${PermissionManagerKt.checkCameraAndStoragePermission()}")
                        pictureUtils.scanPicture()
                    }
                    // The scan calculator type opens the camera in the same way as plain photo
                    // taking.
                    PICTURE_TYPE_SCAN_CALCULATOR -> pictureUtils.takePhoto()
                }
            }
        }

        chatChangeModelIbInitView()
        val searchState = arguments?.getInt(ChatFragment.KEY_CHAT_SEARCH_STATE, 0)
        // Search mode is on only when the argument equals 1.
        vm.setSearchState(searchState == 1)
        isWidgetEnter = arguments?.getInt(KEY_IS_WIDGET,0)?:0

        vm.getGptModelList()

        takePhotoSolve()

        maskCompose()
        if (vm.isFestival()){
            FestivalAssistantGaEvent.new_year.event.logEvent()
        }

    }

    private fun titleTextLayoutShowState() {
        // Shows the footer for the snap-solve role or any type other than TYPE_HOME and TYPE_CHAT,
        // except in festival mode. It never hides the footer.
        if (isTakePhotoSolve() || (_chatType != TYPE_HOME && _chatType != TYPE_CHAT)) {
            if (!vm.isFestival()) {
                mBinding.footerLayout.showView()
            }
        }
    }

    private fun toCallPhoneActivity() {
        FirebaseAnalyticsHelper.logEvent(
            "live_chat",
            mBinding.counterText.text.toString()
        )
        val intent = Intent(requireActivity(), CallPhoneActivity::class.java)
        intent.putExtra("IS_CHAT_FRAGMENT_LAUNCH", true)
        intent.putExtra("ROOM_ID", _assistantId)
        // The name is taken from counterText and the greeting from the adapter only for the
        // assistant chat type.
        intent.putExtra("IS_ASSISTANT_TYPE", _chatType == ChatAdapter.CHAT_TYPE_ASSISTANT)
        if (_chatType == ChatAdapter.CHAT_TYPE_ASSISTANT) {
            intent.putExtra("ASSISTANT_NAME", mBinding.counterText.text.toString())
            intent.putExtra("ASSISTANT_GREET", chatAdapter.hiHelpAssistantContext)
        }
        // The result, including a possibly new room and assistant, is handled by
        // callPhoneRegister.
        callPhoneRegister.launch(intent)
    }

    private fun userInfoDataVipCollect() {
        lifecycleScope.launch {
            UserInfoDataStore.getUserInfoFlow(requireContext()).collect {
            }
        }
    }

    private fun wordListBeanObserver() {
        // Each word gets a trailing newline. Example: the words "a" and "b" put "a\nb\n" into the
        // input, after the panel is collapsed.
        vm.wordListBean.observe(this) {
            chatInputView.hideLayoutWithAnimation()
            val sb = StringBuffer()
            for (i in it.words) {
                sb.append("${i.words}\n")
            }
            chatInputView.setInputEditText(sb.toString())
        }
    }

    private fun showRoleModelDialog(v: LinearLayout) {
        // The dialog opens only when the role has more than one model. The choice is applied in
        // the dialog's own scope, and the dialog is dismissed after applyRoleModel finishes.
        if (ListRoleModelBean.filter(_roleId).size <= 1) return
        val dialog = RoleModelDialog(_roleId, RoleModelBean.getBean(_roleId)?.code ?: "")
        dialog.onItemClick = { bean ->
            dialog.lifecycleScope.launch {
                applyRoleModel(bean, dialog)
                dialog.dismiss()
            }
        }
        val fragmentManager = requireActivity().supportFragmentManager
        dialog.show(fragmentManager, "RoleModelDialog")
    }

    fun isRoleChat(): Boolean {
        return _chatType == TYPE_QUESTION && !vm.isNanoBanana()
    }

    /**
     * True only for SNAP_SOLVE_ROLE_ID (16).
     */
    fun isTakePhotoSolve(): Boolean {
        return _roleId == SNAP_SOLVE_ROLE_ID
    }

    override fun onDestroyView() {
        logd("ChatFragment onDestroyView ", TAG)
        // A reply still running is stopped before the view goes away.
        if (!vm.isReceiveComplete()) vm.stopSharedFlowInvoke()
        keyboardLayout?.onDetach()
        chatInputView.destroy()
        chatAdapter.finishAll()
        vm.ttsReleaseTts()
        // Removing the forever observer here keeps ChatState updates from reaching a destroyed
        // view.
        vm.chatState.removeObserver(chatObserver)
        TextMarkDown.clear()
        super.onDestroyView()
    }

    override fun onListLoadFailure() {
        super.onListLoadFailure()
        logd("-----------------onListLoadFailure-----------", TAG)
        hideLoadingLayout()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Refused with a toast while a reply is running. The load-more indicator is ended so it
        // does not spin.
        if (!vm.isReceiveComplete()) {
            errorToast(resString(R.string.error_wait))
            mRefresh.finishLoadMore()
            return
        }
        chatRecordStart = 0
        super.onRefresh(refreshLayout)
    }

    override fun onPause() {
        super.onPause()
        CustomerRefreshLoadModel.isRefreshLoadMore(false)
        lifecycleIsOnResume = false
        logd("ChatFragment onPause", TAG)
    }

    /**
     * Pull-to-refresh loads older records, starting after those already shown. It is refused while
     * a reply is running.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (!vm.isReceiveComplete()) {
            errorToast(resString(R.string.error_wait))
            mRefresh.finishRefresh()
            return
        }
        logd("ChatFragment onRefresh",TAG)
        recordLoadMore()
    }

    override fun onResume() {
        super.onResume()

        CustomerRefreshLoadModel.isRefreshLoadMore(true)
        logd("ChatFragment onResume ${isNeedScroll} ", TAG)
        lifecycleIsOnResume = true

        // Performs the scroll that was recorded while paused, after 20 ms so the resumed layout
        // can settle.
        if (isNeedScroll) {
            lifecycleScope.launch {
                delay(20)
                chatListScrollBottom(true)
            }
        }

        if (isUpdateModelPower) {
            isUpdateModelPower = false
        }
    }

    /**
     * Loads the record page at chatRecordStart. It is also called when the empty text is clicked.
     */
    override fun request() {
        logd("request chatList ${chatRecordStart}", TAG)
        vm.chatList(start = chatRecordStart)
    }

    /**
     * Wires all listeners and observers once the views exist. The EventBus observer registers
     * subscribeEvent and subscribeEvents for this fragment's lifecycle.
     */
    override fun setListener() {
        lifecycle.addObserver(EventBusLifecycleObserver())
        recyclerviewHeight()
        vm.uiState.observe(this) { state ->
            handleLoadingState(state)
        }
        chatInputView.setListener(this)
        chatFragmentBackIvClick()
        userInfoDataVipCollect()
        // observeForever keeps delivering while the fragment is paused, so streaming continues off
        // screen. onDestroyView removes the observer.
        vm.chatState.observeForever(chatObserver)
        initDeleteAllInfo()
        addIbShowState()
        chatRecordListBean()
        vm.clearRecord.observe(this) {
            logd("ChatState ${vm.chatState.value}", TAG)
            // The list is scrolled to the bottom on the next resume.
            isNeedScroll = true
            handleClearChat(it)
        }
        setChatAdapterItemClick()
        initAudioInfo()
        // Shows the loading state and requests the record page again.
        mBinding.emptyText.clickWithTrigger {
            showLoading()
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
            // Example: "12,345" finds the record with id 345, clears its collection, and updates
            // cache entry 12. The search stops at the first match.
            if (list.isNotEmpty()) {
                var index = 0
                for (record in chatAdapter.data) {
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

        // A CallChatEvent only raises isUpdateModelPower. A RefreshUserSettingEvent removes
        // trailing records that were never saved.
        if (event is CallChatEvent) {
            isUpdateModelPower = true
            return
        }
        if (event is RefreshUserSettingEvent) {
            removeFailRequest()
        }
    }

    override fun successAfter() {
        // Load-more is closed after any successful load.
        logd("-----------------successAfter-----------", TAG)
        hideLoadingLayout()
    }

    companion object {

        /**
         * Role id constants compared with _roleId. SNAP_SOLVE_ROLE_ID is used by isTakePhotoSolve.
         */
        const val ROLE_FESTIVAL_ID = 21

        const val CURRICULUM_VITAE_ID = 18

        const val METAPHYSICS_ROLE_ID = 17

        const val NANO_BANANA_ID = 19

        const val SNAP_SOLVE_ROLE_ID = 16

        /**
         * Chat type values. TYPE_QUESTION is accepted by the constructor but stored as TYPE_CHAT.
         */
        private const val TYPE_HOME = 0
        const val TYPE_CHAT = 10
        const val TYPE_QUESTION = 20

        const val KEY_IS_WIDGET = "CHAT_WIDGET"


        const val KEY_CHAT_PICTURE_SELECT = "CHAT_PICTURE_SELECT"
        const val KEY_CHAT_PICTURE_TYPE = "CHAT_PICTURE_TYPE"
        /**
         * Values of KEY_CHAT_PICTURE_TYPE that initViews turns into album, camera or scan actions.
         * The invalid value does nothing.
         */
        private const val PICTURE_TYPE_INVALID = 0
        private const val PICTURE_TYPE_TAKE_PHOTO = 1
        private const val PICTURE_TYPE_ALBUM = 2
        private const val PICTURE_TYPE_SCAN = 3
        private const val PICTURE_TYPE_SCAN_CALCULATOR = 4

        const val KEY_CHAT_SEARCH_STATE = "CHAT_SEARCH_STATE"

        /**
         * Builds the fragment through the secondary constructor. Unset arguments default to 0.
         */
        @JvmStatic
        fun newInstance(
            chatType: Int,
            assistantId: Int = 0,
            roleId: Int = 0,
            inputState: Int = 0
        ) = ChatFragment(chatType, assistantId, roleId, inputState)
    }

    /**
     * The framework recreates fragments through this no-argument constructor, which gives
     * TYPE_HOME with zero ids and input state 0.
     */
    constructor() : this(0, 0, 0, 0)

    constructor(chatType: Int, assistantId: Int, roleId: Int, inputState: Int) : super() {
        this.inputState = inputState
        // A chat type of TYPE_QUESTION is stored as TYPE_CHAT, so every check against TYPE_CHAT
        // (such as the plus button visibility) also covers fragments created with TYPE_QUESTION.
        if (chatType == TYPE_QUESTION){
            _chatType = TYPE_CHAT
        }else{
            _chatType = chatType
        }
        _assistantId = assistantId
        _roleId = roleId
        // Picks the language that matches the server language. When none matches, indexOfFirst
        // returns -1, which is raised to 0.
        currentLanguageItem = AudioLanguage.languageList.indexOfFirst { it.code == LanguageUtils.serverLanguage }.coerceAtLeast(0)
    }

}
