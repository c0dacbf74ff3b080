/*
 * Shows a stored conversation for one assistant type and streams new replies into it. It pages
 * saved records in from the view model by the offset start, replacing the list for start 0 or
 * prepending older pages, and sends the intent keyword once as a first message. A ChatState
 * observer stamps ids on the newest request and reply rows, sends the stream request, appends
 * streamed text to the last row and unlocks on completion or failure. vm.isReceiveComplete is the
 * shared lock that blocks delete, paging and sending while a reply streams. Item taps are routed
 * by click type to analytics, favourite, delete, edit, search or TTS.
 */
package com.ellerix.chatart.ui.create.result

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.Gravity
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityCreateResultBinding
import com.ellerix.chatart.dialog.ConfirmDialog
import com.ellerix.chatart.dialog.SubscribeDialog
import com.ellerix.chatart.entity.AllResBean
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.old.Chat
import com.ellerix.chatart.entity.old.ChatResponseBean
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.StreamChatBody
import com.ellerix.chatart.override.XLinearLayoutManager
import com.ellerix.chatart.ui.chat.ChatViewModel
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.dialog.ChatSearchDialog
import com.ellerix.chatart.utils.AudioManagerUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.view.CustomerRefreshHeader
import com.ellerix.chatart.widget.view.CustomerRefreshLoadModel
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ellerix.core.utils.DeviceUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CreateResultActivity :
    Hilt_CreateResultActivity<ActivityCreateResultBinding>() {
    /**
     * RECORD_REQUEST_PARAMS is the same key the edit click writes its result under;
     * SPECIAL_TEXT_TURN_CHAT is read in initView and handed to the adapter.
     */
    companion object {
        const val RECORD_REQUEST_PARAMS: String = "RECORD_REQUEST_PARAMS"
        const val SPECIAL_TEXT_TURN_CHAT: String = "SPECIAL_TEXT_TURN_CHAT"
    }

    private val TAG = "CreateResultActivity"

    override fun getLayoutID(): Int = com.ellerix.chatart.R.layout.activity_create_result

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    override val enableTitleBar: Boolean
        get() = true

    /**
     * The JVM getter is renamed because a property named vm would otherwise compile to a getVm()
     * that clashes with the overridden getVm() below.
     */
    @get:JvmName("resultVm")
    val vm: CreateResultViewModel by viewModels()

    override fun getVm(): CreateResultViewModel = vm

    var firstType: Int = 0
    var type: Int = 0
    var keyword = ""

    var outputLanguage = ""
    var select_name: String = ""
    override fun initTitleBar() {
        firstType = intent.getIntExtra("firstType", 0)
        type = intent.getIntExtra("type", 0)
        // Concatenating with "" turns a missing extra into the text "null", which is why
        // select_name and keyword are later compared against "null"; outputLanguage gets no such
        // check.
        keyword = "" + intent.getStringExtra("keyword")

        outputLanguage = "" + intent.getStringExtra("output_language")
        select_name = "" + intent.getStringExtra("SELECT_OBJECT")
        if (select_name == "null") {
            select_name = ""
        }

        "$type initTitleBar  $select_name".loge()
        setTitle(R.string.create_result_title)
        setRightCtvIcon(R.drawable.delete_icon)


    }

    override fun initView() {
        "CreateResultActivity $type".loge()
        val linearLayoutManager = XLinearLayoutManager(RecyclerView.VERTICAL)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        // The adapter must exist before request() and setListener use it, since chatAdapter is
        // lateinit and throws if read first.
        chatAdapter = ChatAdapter(1, linearLayoutManager)
        // initVipCollect is a suspend call, so it runs in the activity's coroutine scope and may
        // finish after the first page is shown.
        lifecycleScope.launch {
            chatAdapter.initVipCollect()
        }
        chatAdapter.stopTtsPlay = {
            vm.stopTts()
        }

        val specialTextStatus = intent.getIntExtra(SPECIAL_TEXT_TURN_CHAT, 0)
        chatAdapter.specialTextStatus = specialTextStatus
        mBinding.recyclerView.adapter = chatAdapter

        // Loads the first page with start still 0, using the type read from the intent in
        // initTitleBar.
        request()

        CustomerRefreshLoadModel.loadMoreAndUnEnableRefresh()
    }

    override fun onClickRightCtv() {
        "onClickRightCtv".loge()
        // Clearing is refused while a reply is still streaming, so the stream cannot append into a
        // list that was just emptied.
        if (!vm.isReceiveComplete) {
            errorToast(resString(R.string.chat_wait_finish_message))
            return
        }
        deleteConfirm(resString(R.string.create_result_delete_all)) {
            chatAdapter.stopAllPlay()
            // The server clear is confirmed through vm.clearRecord, whose observer empties the
            // adapter.
            vm.endBoxChat(type)
        }
    }

    override fun setListener() {
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }

        createRecordListBean()

        // Registered with observeForever, so it receives states even while the activity is
        // stopped; onDestroy removes it to stop the view model keeping this activity alive.
        vm.chatState.observeForever(observer)

        vm.receiveMsg.observe(this) {
            receiveMsg(it)
        }
        vm.appendMsg.observe(this) {
            lastMsgAppendContent(it)
        }

        vm.clearRecord.observe(this) {
            chatAdapter.clear()
            successToast(resString(R.string.dialog_delete_message_success))
        }

        chatAdapter.itemClick = { pos, record, clickType ->
            "itemClick $pos ${chatAdapter.data.size}".loge()
            when (clickType) {
                1 -> {
                    FirebaseAnalyticsHelper.logEvent("my_assiatant", AnalyticsEvent.Analytics.creat_copy)
                }

                2 -> {
            FirebaseAnalyticsHelper.logEvent("my_assiatant", AnalyticsEvent.Analytics.creat_share)
        }

                3 -> {
                    FirebaseAnalyticsHelper.logEvent("my_assiatant", AnalyticsEvent.Analytics.creat_favourite)

                    // A response row's request is the row just before it, so pos 0 has no pair and
                    // is ignored.
                    if (chatAdapter.data.size > pos - 1 && pos - 1 >= 0) {
                        val chatData =
                            chatAdapter.data[pos - 1]
                        val responseId = chatData.id
                        // Sends "requestId,responseId" and flips the flag: a collection_type of 1
                        // sends 0, a 0 sends 1; the outcome returns through collectBody.
                        vm.chatBoxChangeCollection(
                            "$responseId,${record.id}", pos,
                            if (record.collection_type != 0) 0 else 1
                        )
                    }
                }

                5 -> {
                    playTts(record.content)
                }

                4 -> {
                    deleteConfirm(resString(R.string.dialog_delete_message)) {
                        FirebaseAnalyticsHelper.logEvent("my_assiatant", AnalyticsEvent.Analytics.creat_clean)
                        chatAdapter.stopPlayByPosition(pos)
                        // An id of 0 means the row never received a server id, so it is removed
                        // only locally.
                        if (record.id == 0) {
                            chatAdapter.removeChatMessage(pos)
                            successToast(resString(R.string.dialog_delete_message_success))
                        } else {
                            // Deletes the request and reply pair, relying on a reply id being its
                            // request id plus one as set in responseRolyList; a reply with id 58
                            // sends "57,58".
                            vm.endBoxSingleChat("${record.id - 1},${record.id}", pos)
                        }
                    }
                }

                11 -> {
                    "CLICK_TYPE_SEND_EDIT_CONTENT edit ".logd()
                    val intent = Intent()

                    val editedRecord = chatAdapter.getItemData(pos)
                    // The tapped row's inputParams gets the following row's text as
                    // responseContent before being returned to the caller, which receives whatever
                    // inputParams holds.
                    if (editedRecord.inputParams != null) {
                        val positon = pos + 1
                        if (chatAdapter.data.size > positon && positon >= 0) {
                            val record = chatAdapter.getItemData(positon)
                            editedRecord.inputParams?.responseContent = record.content
                        }
                    }


                    intent.putExtra("RECORD_REQUEST_PARAMS", editedRecord.inputParams)
                    setResult(Activity.RESULT_OK, intent)
                    finish()

                }

                12 -> {
                    // Search clicks 12, 13 and 14 open the search dialog with type 0, 1 or 2 over
                    // the preceding row's text.
                    if (chatAdapter.data.size > pos - 1 && pos - 1 >= 0) {
                        val chatData =
                            chatAdapter.getItemData(pos - 1)
                        showChatSearchDialog(0, chatData.content)
                    }
                }

                13 -> {
                    if (chatAdapter.data.size > pos - 1 && pos - 1 >= 0) {
                        val chatData =
                            chatAdapter.getItemData(pos - 1)
                        showChatSearchDialog(1, chatData.content)
                    }
                }

                14 -> {
                    if (chatAdapter.data.size > pos - 1 && pos - 1 >= 0) {
                        val chatData =
                            chatAdapter.getItemData(pos - 1)
                        showChatSearchDialog(2, chatData.content)
                    }
                }

                7 -> {
                    // Only a tap on the last row triggers the animated scroll.
                    if (pos == chatAdapter.data.lastIndex) {
                        scrollView(true)
                    }
                }
            }
        }

        vm.deleteRecord.observe(this) {
            chatAdapter.removeChatMessage(it)
            successToast(resString(R.string.dialog_delete_message_success))
            // When the last row is deleted, onLoadMore reloads from start 0 so the screen is
            // refilled.
            if (chatAdapter.data.isEmpty()) {
                onLoadMore(mBinding.refreshLayout)
            }
        }

        vm.collectBody.observe(this) { body ->
            val chatRecord = chatAdapter.data.getOrNull(body.position)
            " $chatRecord  $body".loge()
            if (chatRecord != null) {
                chatRecord.collection_type = body.collection
                "${chatRecord}aaaa".loge()
                // The whole list is redrawn, not just body.position.
                chatAdapter.notifyDataSetChanged()
            }
            body.toString().loge()
        }

        mBinding.shapeView.clickWithTrigger {
            finish()
        }

        audioPlayerStateObserver()
        showSubScribeDialogFlowCollect()
    }


    var isSendCreate = false

    override fun setSuccess(allResBean: AllResBean) {

    }

    /**
     * Load more and refresh are swapped here: load more resets start to 0 and runs the base
     * refresh, reloading the newest page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (!vm.isReceiveComplete) {
            errorToast(resString(R.string.chat_wait_finish_message))
            mRefresh.finishLoadMore()
            return
        }
        // Setting start before super call matters because request() reads it.
        start = 0
        super.onRefresh(refreshLayout)
    }


    /**
     * Pulling down fetches older history: start becomes the count already loaded, e.g. 20 rows
     * gives start 20, and the page is prepended.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (!vm.isReceiveComplete) {
            errorToast(resString(R.string.chat_wait_finish_message))
            mRefresh.finishRefresh()
            return
        }
        ("onRefresh  " + chatAdapter.chatDataSize).logd(TAG)
        start = chatAdapter.chatDataSize
        super.onLoadMore(refreshLayout)
    }

    private val observer = Observer<ChatState> {

        when (it) {
            is ChatState.ChatRespont -> {
                // Locks the screen before the request goes out so sends, deletes and paging wait
                // for the reply.
                vm.isReceiveComplete = false
                val responseRolyList = responseRolyList(it.chatList)
                val chatBaseBody =
                    StreamChatBody(DeviceUtil.getDeviceId(), responseRolyList, 2)
                val strChatStr = Gson().toJson(chatBaseBody)
                vm.sendMsg(strChatStr)
                "strChatStr $strChatStr".loge()
            }

            is ChatState.ChatContent -> lastMsgAppendContent(it.streamChat.message)

            is ChatState.ChatFail -> {
                // A failure message is shown by appending it to the last row, like streamed text.
                lastMsgAppendContent(it.msg)
                // Every failure except code 10021 re-enables load more; in both cases the lock is
                // released below.
                if (it.code == 10021){
                }else{
                    mRefresh.setEnableLoadMore(true)
                }

                vm.isReceiveComplete = true
                chatAdapter.finishStreamChatTextview()
            }

            is ChatState.ChatSendMsg -> {}

            is ChatState.ChatDone, ChatState.ChatClose -> {
                // Done and close both unlock and finish the streaming text view on the main
                // thread.
                lifecycleScope.launch {
                    vm.isReceiveComplete = true
                    chatAdapter.finishStreamChatTextview()
                }
            }

            else -> {}
        }
    }

    /**
     * Stamps server ids onto the last two rows and returns the request id. Only the first entry
     * with role "send" is used, and only when the list has at least two rows; the last row then
     * gets that id plus one. With a send id of 57 the request row becomes 57 and the reply row 58.
     * With no send entry the last row gets 1.
     */
    fun responseRolyList(chatRolyList: List<ChatResponseBean>): Int {
        val data = chatAdapter.data
        var id = 0
        // Only the first "send" entry is used; its id goes to the request record
        for (bean in chatRolyList) {
            if (bean.role == "send") {
                if (data.size >= 2) {
                    id = bean.id
                    val chatRecord = data[data.lastIndex - 1]
                    chatRecord.id = bean.id
                }

                break
            }
        }
        // Requires a non-empty adapter, since last() throws on an empty list.
        chatAdapter.data.last().id = id + 1

        if (data.size >= 2 && chatAdapter.data.size == data.size) {
            // Redraws the two rows whose ids changed.
            chatAdapter.notifyItemRangeChanged(data.size - 2, 2)
        }

        return id
    }

    override fun onDestroy() {
        // Stops playback and TTS, detaches the forever observer and cancels the layout job before
        // the activity is gone.
        chatAdapter.finishAll()
        vm.ttsReleaseTts()
        vm.chatState.removeObserver(observer)
        showLayoutJob?.cancel()
        // These flags live on the refresh classes rather than this instance, so they are reset for
        // whatever screen uses them next.
        CustomerRefreshHeader.isNotMore = false
        CustomerRefreshLoadModel.isRefreshLoadMoreAndLoadMoreRefresh(false)
        super.onDestroy()
    }

    lateinit var chatAdapter: ChatAdapter

    private fun audioPlayerStateObserver() {
        vm.audioPlayerState.observe(this) {
            // State 0 carries no event and is skipped.
            if (it == 0) return@observe
            "audioPlayerState $it".logd()
            when (it) {
                ChatViewModel.AUDIO_PLAYER_START_STATE -> {}
                // Finished and failed playback both clear the adapter's playing state; only
                // failure also shows a toast.
                ChatViewModel.AUDIO_PLAYER_OVER_STATE -> launchInMain {
                    chatAdapter.ttsPlayFinish()
                }
                ChatViewModel.AUDIO_PLAYER_FAIL_STATE -> launchInMain {
                    errorToast(resString(R.string.create_audio_play_failed))
                    chatAdapter.ttsPlayFinish()
                }
            }
        }
    }

    private fun createRecordListBean() {
        vm.createRecordListBean.observe(this) { bean ->
            if (start == 0) {
                chatAdapter.setData(bean.data)
                scrollView()
            } else {
                chatAdapter.addAll(0, bean.data)
            }
            // The intent keyword is sent once, on the first page to arrive, and never when it was
            // missing and became "null".
            if (!isSendCreate && keyword.isNotEmpty() && keyword != "null") {
                isSendCreate = true
                sendMsg(keyword)
            }
            showSuccess()
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            // Pull-down stays enabled only while fewer rows are loaded than the server total, e.g.
            // 20 of 35 enables it and 35 of 35 disables it; load more is always turned off after a
            // page.
            mRefresh.setEnableRefresh(chatAdapter.chatDataSize < bean.total)
            mRefresh.setEnableLoadMore(false)
        }
    }

    override fun request() {
        vm.boxList(type, start)
    }

    private fun lastMsgAppendContent(msg: String) {
        // Streamed text always goes to the last row, so the reply row must already be appended; an
        // empty adapter makes last() throw.
        val chatRecord = chatAdapter.data.last()
        chatRecord.content = "${chatRecord.content}$msg"
        chatAdapter.notifyItemRangeChanged(chatAdapter.data.lastIndex, 1)
        scrollView()
    }

    /**
     * Offset of the next page request; 0 means the newest page.
     */
    private var start = 0

    var showLayoutJob: Job? = null
    /**
     * Stays true while the animated scroll runs and is cleared when the flow completes.
     */
    var isMoreLayoutScrollEnableHide = false
    private fun scrollView(isAnimat: Boolean = false) {
        if (isAnimat) {
            isMoreLayoutScrollEnableHide = true
            lifecycleScope.launch {
                // Scrolls 165dp in 18 steps, one every 15ms
                flow {
                    for (step in 0 until 18) {
                        delay(15)
                        emit(step)
                    }
                }.flowOn(Dispatchers.Main)
                    .onEach {
                        mBinding.recyclerView.post(Runnable {
                            // 165dp is converted to pixels and split into 18 equal integer steps;
                            // at density 3 that is 495px in steps of 27px, moving 486px because
                            // the remainder is dropped.
                            val scrollPx = (165 * ChatArtApp.appCxt.resources.displayMetrics.density).toInt()
                            val stepPx = scrollPx / 18
                            "scrollView $stepPx".loge();
                            mBinding.recyclerView.scrollBy(0, stepPx)
                        })
                    }
                    .onCompletion {
                        isMoreLayoutScrollEnableHide = false
                    }.launchIn(MainScope())

            }


        } else {
            // Without animation the list jumps to the last row; on an empty list this passes -1.
            mBinding.recyclerView.scrollToPosition(chatAdapter.data.size - 1)
        }

    }

    private fun receiveMsg(msg: String) {
        "receiveMsg $msg".loge()
        // Rows built from type 1 are incoming replies, those from type 0 in sendMsg are the user's
        // own messages.
        chatAdapter.add(
            Chat(
                1,
                msg,
                System.currentTimeMillis()
            ).toChatRecord()
        )
        scrollView()
    }

    private fun sendMsg(msg: String) {
        "sendMsg $msg".loge()
        // A message typed while a reply streams is rejected with a toast and not added.
        if (!vm.isReceiveComplete) {
            errorToast(resString(R.string.chat_send_comand))
            return
        }
        chatAdapter.add(
            Chat(
                0,
                msg,
                System.currentTimeMillis()
            ).toChatRecord()
        )

        scrollView()
    }

    private fun playTts(content: String) {
        // Other audio is stopped first so only one source plays at a time.
        AudioManagerUtils.stopOrtherPlay()
        vm.processVoicePlay(content)
    }

    override fun onStop() {
        super.onStop()
        // Playback stops whenever the screen leaves the foreground.
        chatAdapter.stopAllPlay()
    }


    private fun showChatSearchDialog(searchType: Int,content:String) {
        val subscribeDialog = ChatSearchDialog(searchType,content)
        subscribeDialog.show(supportFragmentManager, "ChatSearchDialog")
    }

    private fun showSubScribeDialogFlowCollect() {
        lifecycleScope.launch {
            // Each event code from the view model opens a subscribe dialog; collection lasts for
            // the activity's lifecycle scope.
            vm.showSubScribeDialogFlow.collect { eventCode ->
                showSubscribeDialog(eventCode)
            }
        }
    }

    fun showSubscribeDialog(errorCode: Int = 0) {
        val subscribeDialog = SubscribeDialog(errorCode)
        subscribeDialog.show(supportFragmentManager, "app_subscribeDialog")
    }

    fun deleteConfirm(content: String, confirm: () -> Unit) {
        // The confirm callback runs only when the user agrees; cancelling does nothing. The title
        // is shown, because the later isShowTitle(true) call replaces the earlier false.
        ConfirmDialog()
            .isShowTitle(false)
            .apply {
                aggreFun = {
                    confirm()
                }
                builderTv = {
                    SpannableStringBuilder(content)
                }
                setTitle(resString(R.string.cancel_subscri_dialog_title))
                isShowTitle(true)
                setContentGravity(Gravity.CENTER)
                setCancelText(resString(R.string.dialog_subscribe_cancel_tx))
                setConfirmText(resString(R.string.dialog_subscribe_delete_tx))
            }
            .show(supportFragmentManager, "app_confirmClearDialog")
    }


}
