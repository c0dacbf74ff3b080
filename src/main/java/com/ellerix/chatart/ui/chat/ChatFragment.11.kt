package com.ellerix.chatart.ui.chat

import android.content.Intent
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.dialog.RoleModelDialog
import com.ellerix.chatart.entity.GetChatRecordEvent
import com.ellerix.chatart.entity.ga.FestivalAssistantGaEvent
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.permission.PermissionManagerKt
import com.ellerix.chatart.ui.call_phone.CallPhoneActivity
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.bean.ListRoleModelBean
import com.ellerix.chatart.ui.chat.bean.RoleModelBean
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.view.CustomerRefreshLoadModel
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.syntax.TextMarkDown
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import smb.kang.base.ui.KeyboardLayout

@AndroidEntryPoint
class ChatFragment(
    _chatType: Int = 0,
    _assistantId: Int = 0,
    _roleId: Int = 0,
    inputState: Int = 0
) : BaseVmFragment<FragmentChatBinding>() {

    companion object {

        private const val TYPE_IS_ASSISTANT = 0
        const val TYPE_CHAT = 10
        const val TYPE_QUESTION = 20

        const val KEY_IS_WIDGET = "CHAT_WIDGET"


        const val KEY_CHAT_PICTURE_SELECT = "CHAT_PICTURE_SELECT"
        const val KEY_CHAT_PICTURE_TYPE = "CHAT_PICTURE_TYPE"
        private const val PICTURE_TYPE_INVALID = 0
        private const val PICTURE_TYPE_TAKE_PHOTO = 1
        private const val PICTURE_TYPE_ALBUM = 2
        private const val PICTURE_TYPE_SCAN = 3
        private const val PICTURE_TYPE_SCAN_CALCULATOR = 4

        const val KEY_CHAT_SEARCH_STATE = "CHAT_SEARCH_STATE"

        @JvmStatic
        fun newInstance(chatType: Int, assistantId: Int = 0, roleId: Int = 0, inputState: Int = 0): ChatFragment {
            return ChatFragment(chatType, assistantId, roleId, inputState)
        }
    }

    private var _assistantId = _assistantId
    private var _roleId = _roleId
    private var _chatType = _chatType
    private val inputState = inputState
    val TAG = ""

    private var chatRecordStart = 0
    private var keyboardLayout: KeyboardLayout? = null
    lateinit var layoutManager: LinearLayoutManager
    private var enableTitleBar: Boolean = false
    lateinit var chatAdapter: ChatAdapter
    var isWidgetEnter = 0
    private var lifecycleIsOnResume = false
    lateinit var chatInputView: ChatBottomInputView
    private val enableEvenState = false
    private val callPhoneRegister: ActivityResultLauncher<Intent> = getCallPhoneAct()

    val replying: String = ""

    private var chatObserver: Observer<ChatState?> = Observer { }

    override fun getEnableEvenState(): Boolean {
        return enableEvenState
    }

    override fun getEnableTitleBar(): Boolean {
        return enableTitleBar
    }

    override fun setEnableTitleBar(enableTitleBar: Boolean) {
        this.enableTitleBar = enableTitleBar
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_chat
    }

    override fun getNavigationBarColor(): Int {
        return 2131099683
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun getStatusBarColor(): Int {
        return 2131100691
    }

    override fun initTitleBar() {
        setTitleView(mBinding.headerLayout)
        logd("initTitleBar ${isTakePhotoSolve()}")

        // Role title and head photo are set up for role 16 (take-photo solve) or any chat type
        // other than TYPE_IS_ASSISTANT and TYPE_CHAT. For example, TYPE_QUESTION (20) takes this
        // path and TYPE_CHAT (10) does not.
        if (isTakePhotoSolve() || (_chatType != TYPE_IS_ASSISTANT && _chatType != TYPE_CHAT)) {
            roleTitleLayoutManager.initTitle(_roleId, assistantTitle)

            val headPhoto = headPhoto
            mBinding.titleIv.showOrGone(headPhoto.isNotEmpty())
            if (headPhoto.isNotEmpty()) {
                Glide.with(this).load(headPhoto).into(mBinding.titleIv)
            }
            roleTitleLayoutManager.roleModelTitleHead(_roleId, requireContext())
        }
    }

    override fun initViews() {
        super.initViews()

        initKeyboardLayout()

        vm.setInputState(inputState)

        MutableFlowEvent.emitEvent(lifecycleScope, GetChatRecordEvent)
        val argusBody = argusBody
        initRecyclerView(argusBody)

        //自定义相机
        chatPictureLayoutInit()
        //聊天输入框
        chatInputViewInit()
        setInputEditTextTag()

        mBinding.setViewModel(vm)
        mBinding.lifecycleOwner = viewLifecycleOwner

        // Both pull-to-refresh and load-more are turned off here, so onRefresh and onLoadMore run
        // only if something enables them again later.
        needLimitLoadMore = false
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)

        initNewChatInfo()
        initRecyclerViewInfo(argusBody)

        titleTextLayoutShowState()
        modelTitleLayoutShowState()
        festivalTopBgIvShowState()
        initTts()

        // Must run before the delayed picker calls below, which use pictureUtils.
        pictureUtils.init(requireActivity() as AppCompatActivity)

        // A missing bundle or missing key both mean picture chat is off. The picture type falls
        // back to PICTURE_TYPE_INVALID (0) in the same way.
        val allowPictureChat = arguments?.getBoolean(KEY_CHAT_PICTURE_SELECT, false) ?: false
        chatInputView.setEnablePictureChat(allowPictureChat)
        val pictureType = arguments?.getInt(KEY_CHAT_PICTURE_TYPE, PICTURE_TYPE_INVALID) ?: PICTURE_TYPE_INVALID
        logd(" initViews operateType $pictureType")
        if (allowPictureChat) {
            lifecycleScope.launch {
                chatInputView.showLayoutWithSlideUpAnimation()
                logd("checkCameraAndStoragePermission ${PermissionManagerKt.checkCameraAndStoragePermission()}")
                // Checked once before the switch; the wait is skipped entirely when permission is
                // already held.
                if (!PermissionManagerKt.checkCameraAndStoragePermission()) {
                    delay(800)
                }
                // Runs inside the coroutine so the picker opens only after the slide-up animation
                // call; when camera/storage permission is missing an extra 800 ms wait comes
                // first. PICTURE_TYPE_INVALID and any other value match no branch, so nothing
                // opens.
                when (pictureType) {
                    PICTURE_TYPE_ALBUM -> pictureUtils.pickAlbum()
                    PICTURE_TYPE_TAKE_PHOTO -> pictureUtils.takePhoto()
                    PICTURE_TYPE_SCAN -> {
                        logd("checkCameraAndStoragePermission ${PermissionManagerKt.checkCameraAndStoragePermission()}")
                        pictureUtils.scanPicture()
                    }
                    // Scan-calculator entry reuses the plain take-photo flow, not scanPicture.
                    PICTURE_TYPE_SCAN_CALCULATOR -> pictureUtils.takePhoto()
                }
            }
        }

        chatChangeModelIbInitView()
        // Only the value 1 turns search state on. A missing argument gives null, which also means
        // off.
        val i = arguments?.getInt(ChatFragment.KEY_CHAT_SEARCH_STATE, 0)
        vm.setSearchState(i == 1)
        // Defaults to 0 when the arguments or the key are absent.
        isWidgetEnter = arguments?.getInt(KEY_IS_WIDGET,0)?:0

        vm.getGptModelList()

        takePhotoSolve()

        maskCompose()
        if (vm.isFestival){
            FestivalAssistantGaEvent.new_year.event.logEvent()
        }

    }

    private fun chatChangeModelIbInitView() {
    }


    private fun titleTextLayoutShowState() {
        // Same condition as in initTitleBar, except the title text layout stays hidden in festival
        // mode.
        if (isTakePhotoSolve() || (_chatType != TYPE_IS_ASSISTANT && _chatType != TYPE_CHAT)) {
            if (!vm.isFestival) {
                mBinding.titleTextLayout.showView()
            }
        }
    }


    private fun toCallPhoneActivity() {
        FirebaseAnalyticsHelper.logEvent(
            "live_chat",
            mBinding.counterText.text.toString()
        )
        val i = Intent(requireActivity(), CallPhoneActivity::class.java)
        i.putExtra("IS_CHAT_FRAGMENT_LAUNCH", true)
        i.putExtra("ROOM_ID", _assistantId)
        // A chat type of 2 is treated as assistant type here. The name is taken from counterText
        // and the greeting from the adapter only in that case.
        i.putExtra("IS_ASSISTANT_TYPE", _chatType == 2)
        if (_chatType == 2) {
            i.putExtra("ASSISTANT_NAME", mBinding.counterText.text.toString())
            i.putExtra("ASSISTANT_GREET", chatAdapter.hiHelpAssistantContext)
        }
        callPhoneRegister.launch(i)
    }


    private fun userInfoDataVipCollect() {
        lifecycleScope.launch {
            UserInfoDataStore.getUserInfoFlow(requireContext()).collect {
            }
        }
    }

    private fun wordListBeanObserver() {
        vm.wordListBean.observe(this) {
            chatInputView.hideLayoutWithAnimation()
            val sb = StringBuffer()
            // Each word is followed by a newline, so the input text ends with a trailing "\n"; an
            // empty words list sets empty text.
            for (i in it.words) {
                sb.append("${i.words}\n")
            }
            chatInputView.setInputEditText(sb.toString())
        }
    }

    private fun titleTextLayoutClickLambda(v: LinearLayout) {
        // With one role model or fewer for this role there is nothing to switch to, so no dialog
        // is shown.
        if (ListRoleModelBean.filter(_roleId).size <= 1) return
        val dialog = RoleModelDialog(_roleId, RoleModelBean.getBean(_roleId)?.code ?: "")
        // The chosen changeRoleId is unused here; selecting an item only dismisses the dialog.
        dialog.setOnItemClick { changeRoleId ->
            dialog.lifecycleScope.launch {
                dialog.dismiss()
            }
        }
        val fragmentManager = requireActivity().supportFragmentManager
        dialog.show(fragmentManager, "RoleModelDialog")
    }


    fun isRoleChat(): Boolean {
        // Question-type chats count as role chat only when the nano-banana mode is off.
        return _chatType == TYPE_QUESTION && !vm.isNanoBanana
    }

    fun isTakePhotoSolve(): Boolean {
        return _roleId == 16
    }

    override fun onDestroyView() {
        logd("ChatFragment onDestroyView ", TAG)
        // Stops the shared flow only while a reply is still streaming, so a finished reply is not
        // interrupted and an unfinished one does not outlive the view.
        if (!vm.isReceiveComplete()) vm.stopSharedFlowInvoke()
        keyboardLayout?.onDetach()
        chatInputView.destroy()
        chatAdapter.finishAll()
        vm.ttsReleaseTts()
        // Removes chatObserver from chatState before super.onDestroyView so the observer no longer
        // holds this view after it is gone.
        vm.chatState.removeObserver(chatObserver)
        // TextMarkDown.clear() is global static state, so leaving this fragment affects every
        // other user of it.
        TextMarkDown.clear()
        super.onDestroyView()
    }

    override fun onListLoadFailure() {
        super.onListLoadFailure()
        logd("-----------------onListLoadFailure-----------", TAG)
        hideLoadingLayout()
    }

    /**
     * Load-more is refused while a reply is still being received; finishLoadMore must be called so
     * the refresh layout leaves its loading state. It then resets chatRecordStart to 0 and
     * delegates to the parent's onRefresh, not onLoadMore.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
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
     * Same guard as onLoadMore: with an unfinished reply it shows error_wait and ends the refresh
     * animation instead of loading records.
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

}
