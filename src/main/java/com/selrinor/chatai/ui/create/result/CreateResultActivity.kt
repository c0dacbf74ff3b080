/*
 * Shows the result of a creation request as a chat list and streams the model's reply into it. At
 * start it reads the prompt settings from the intent and loads stored records in pages through the
 * view model. After the first page arrives, it sends the keyword once as a user message. The view
 * model then drives ChatState events through one observer: ChatRespont assigns ids and starts the
 * stream, ChatContent text is appended to the last record, and ChatDone or ChatFail ends it.
 * vm.isReceiveComplete is the shared flag that blocks reloads, clearing and new sends while a
 * reply is still arriving.
 */
package com.selrinor.chatai.ui.create.result

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivityCreateResultBinding
import com.selrinor.chatai.entity.AllResBean
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.entity.Chat
import com.selrinor.chatai.entity.ChatRecord
import com.selrinor.chatai.entity.ChatResponseBean
import com.selrinor.chatai.entity.ChatState
import com.selrinor.chatai.entity.CreateChatRequestBody
import com.selrinor.chatai.entity.StreamChatBody
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.errorToast
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ext.successToast
import com.selrinor.chatai.ext.turnLine
import com.selrinor.chatai.ext.wipeOffSlash
import com.selrinor.chatai.override.XLinearLayoutManager
import com.selrinor.chatai.ui.chat.adapter.ChatAdapter
import com.selrinor.chatai.ui.chat.dialog.ChatSearchDialog
import com.selrinor.chatai.utils.AudioManagerUtils
import com.selrinor.chatai.utils.DeviceUtil
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.selrinor.chatai.widget.view.CustomerRefreshHeader
import com.selrinor.chatai.widget.view.CustomerRefreshLoadModel
import com.google.gson.Gson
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
import smb.z.tts.AudioPlayerCallback

@AndroidEntryPoint
class CreateResultActivity : BaseRefreshLoadingActivity<ActivityCreateResultBinding>() {
    private val TAG = CreateResultActivity::class.java.simpleName
    private val enableTitleBar = true
    private lateinit var chatAdapter: ChatAdapter
    var showLayoutJob: Job? = null
    override val vm: CreateResultViewModel by viewModels()

    /**
     * Sent together with type as the "firstType,type" pair in the request body built by sendMsg.
     */
    var firstType=0
    var type = 0 // 创作博序号
    var keyword = "" // 输入的关键字
    var select_name = "" //角色名字
    var outputLanguage = "" // 输出语言

    /**
     * Set once the intent keyword has been sent, so later page loads in createRecordListBean do
     * not send it again.
     */
    var isSendCreate = false
    var isMoreLayoutScrollEnableHide = false // 滚动动画进行中
    /**
     * Record offset passed to vm.boxList. It is 0 for a full reload that replaces the list, and
     * the current record count when fetching older records to prepend.
     */
    private var start = 0
    override fun onLoadMore(refreshLayout: RefreshLayout) { // 从头重新加载记录
        // Reloading while a reply streams would replace the list that the stream is still
        // appending to, so the request is refused and the spinner stopped.
        if (vm.isReceiveComplete.not()) { // 是否全部接收完成
            R.string.chat_receiving.resString().errorToast()
            mRefresh.finishLoadMore()
            return
        }
        // Resetting the offset makes createRecordListBean replace the adapter data instead of
        // prepending to it.
        start = 0
        super.onRefresh(refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) { // 加载更多历史记录
        if (vm.isReceiveComplete.not()) { // 是否全部接收完成
            R.string.chat_receiving.resString().errorToast()
            mRefresh.finishRefresh()
            return
        }
        "onRefresh  ${chatAdapter.chatDataSize}".logd(TAG)
        // With 20 records shown, start becomes 20, so the server returns records older than those
        // already loaded.
        start = chatAdapter.chatDataSize
        super.onLoadMore(refreshLayout)
    }

    override fun getEnableTitleBar(): Boolean {
        return enableTitleBar
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_create_result
    }

    override fun initTitleBar() {
        firstType = intent.getIntExtra("firstType",0)
        type = intent.getIntExtra("type", 0)
        // A missing extra becomes the text "null" through toString(). select_name is mapped back
        // to empty just below, and keyword is checked for "null" before it is sent.
        keyword = intent.getStringExtra("keyword").toString()
        outputLanguage = intent.getStringExtra("output_language").toString()
        select_name = intent.getStringExtra("SELECT_OBJECT").toString()
        if (select_name == "null") {
            select_name = ""
        }
        " initTitleBar $type $select_name".loge()
        setTitle(R.string.create_result)
        setRightCtvIcon(R.mipmap.ic_chat_box_clean)
    }

    override fun initView() {
        "CreateResultActivity $type".loge()
        val linearLayoutManager = XLinearLayoutManager()
        mBinding.recyclerView.layoutManager = linearLayoutManager
        chatAdapter = ChatAdapter(1, linearLayoutManager).apply {
            setStopTtsPlay {
                vm.stopTts()
            }
        }
        mBinding.recyclerView.adapter = chatAdapter
        // The first page is requested as soon as the adapter exists; its result arrives through
        // createRecordListBean.
        request()
        CustomerRefreshLoadModel.loadMoreAndUnEnableRefresh()
    }

    override fun onClickRightCtv() {
        "onClickRightCtv".loge()
        if (vm.isReceiveComplete.not()) {
            R.string.chat_receiving.resString().errorToast()
            return
        }
        // Clearing only runs after the user confirms. Playback is stopped first, and the adapter
        // is emptied when vm.clearRecord fires.
        vm.deleteConfirm(R.string.chat_box_delete.resString()) {
            chatAdapter.stopAllPlay()
            vm.endBoxChat(type)
        }
    }

    override fun request() {
        vm.boxList(type, start)
    }

    /** 更新回复消息列表 */
    fun responseRolyList(chatRolyList: List<ChatResponseBean>): Int {
        val data = chatAdapter.data
        var lastId = 0
        outer@ for (chatResponseBean in chatRolyList) {
            when (val role = chatResponseBean.role) {
                "send" -> {
                    if (data.size >= 2) {
                        lastId = chatResponseBean.id
                        (data[data.size - 2] as ChatRecord).id = chatResponseBean.id
                    }
                    break@outer
                }
            }
        }
        val idTarget = lastId + 1
        (chatAdapter.data.last() as ChatRecord).id = idTarget
        if (data.size >= 2 && chatAdapter.data.size == data.size) {
            chatAdapter.notifyItemRangeChanged(data.size - 2, 2)
        }
        return lastId
    }
    /** 更新机器人回答的内容 */
    private fun lastMsgAppendContent(msg: String) {
        val lastMsg = chatAdapter.data.last() as ChatRecord
        lastMsg.content += msg
        chatAdapter.notifyItemRangeChanged(chatAdapter.data.lastIndex, 1)
        scrollView()
    }
    //LiveData监听-状态处理
    private val observer = Observer<ChatState> { chatState ->
        when (chatState) {
            is ChatState.ChatContent -> {
                lastMsgAppendContent(chatState.streamChat.message.turnLine().wipeOffSlash())
            }
            is ChatState.ChatDone -> {
                lifecycleScope.launch {
                    vm.isReceiveComplete = true
                    chatAdapter.finishStreamChatTextview()
                }
            }
            is ChatState.ChatRespont -> {
                // The flag is cleared before the stream request, so reloads, clearing and new
                // sends are refused until ChatDone or ChatFail sets it back.
                vm.isReceiveComplete = false
                val chatRolyList = chatState.chatList
                val lastId = responseRolyList(chatRolyList)
                // The id returned by responseRolyList tells the stream which exchange to continue.
                // It is 0 when no "send" entry was found.
                val strChatStr = Gson().toJson(StreamChatBody(DeviceUtil.getNativeDeviceId(), lastId, 2))
                vm.sendMsg(strChatStr)
                "strChatStr $strChatStr".loge()
            }
            is ChatState.ChatSendMsg -> {
            }
            is ChatState.ChatFail -> {
                // The failure text is shown inside the reply bubble rather than as a toast, and
                // the receiving state is ended as it is for ChatDone.
                lastMsgAppendContent(chatState.msg)
                // Every failure code except 10021 re-enables load-more; 10021 leaves it as it was.
                if (chatState.code != 10021) {
                    mRefresh.setEnableLoadMore(true)
                }
                vm.isReceiveComplete = true
                chatAdapter.finishStreamChatTextview()
            }
        }
    }

    override fun setSuccess(allResBean: AllResBean) {
    }

    private fun createRecordListBean() {
        vm.createRecordListBean.observe(this) {
            // A full reload replaces the list and jumps to the bottom. An older page is inserted
            // at index 0 so the existing items keep their order below it.
            if (start == 0) {
                chatAdapter.setData(it.data)
                scrollView()
            } else {
                chatAdapter.addAll(0, it.data) //遍历每一个数据源进行添加
            }
            // Runs after the first page has loaded, so the new user message is added after the
            // stored history rather than being overwritten by setData.
            if (isSendCreate.not()) {
                if (keyword.isNotEmpty() && keyword != "null") {
                    isSendCreate = true
                    sendMsg(keyword)
                }
            }
            showSuccess()
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            // Pulling for older records stays enabled only while fewer records are shown than the
            // server total. Load-more is switched off after every page.
            mRefresh.setEnableRefresh(chatAdapter.chatDataSize < it.total)
            mRefresh.setEnableLoadMore(false)
        }
    }

    override fun setListener() {
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }
        createRecordListBean()

        vm.chatState.observeForever(observer) //添加一个永远有效的监听器（不会自动删除）

        vm.receiveMsg.observe(this) {
            receiveMsg(it)
        }

        vm.appendMsg.observe(this) {
            lastMsgAppendContent(it)
        }

        vm.clearRecord.observe(this) {
            chatAdapter.clear()
            R.string.chat_box_deleted_success.resString().successToast()
        }

        // The third lambda argument is the adapter's action code, which shadows the activity's
        // type field inside this block. Each branch handles one code.
        chatAdapter.setItemClick { position, data, type ->
            "itemClick $position ${chatAdapter.data.size}".loge()
            when (type) {
                1 -> {
                    FirebaseAnalyticsHelper.logEvent("ai_create", AnalyticsEvent.Analytics.creat_copy)
                }
                2 -> {
                    FirebaseAnalyticsHelper.logEvent("ai_create", AnalyticsEvent.Analytics.creat_share)
                }
                3 -> {
                    FirebaseAnalyticsHelper.logEvent("ai_create", AnalyticsEvent.Analytics.creat_favourite)
                    val dataChatRecord = chatAdapter.data
                    // The partner record sits one position above the clicked item. Both ids are
                    // sent as a pair, and collection_type 0 becomes 1 while any other value
                    // becomes 0.
                    if (dataChatRecord.size > (position - 1) && position - 1 >= 0) {
                        val chatRecord = dataChatRecord[position - 1] as ChatRecord
                        val ids = "${chatRecord.id},${data.id}"
                        val state = if (data.collection_type == 0) 1 else 0
                        vm.chatBoxChangeCollection(ids, position, state)
                    }
                }
                4 -> {
                    vm.deleteConfirm(R.string.chat_delete.resString()) {
                        FirebaseAnalyticsHelper.logEvent("ai_create", AnalyticsEvent.Analytics.creat_clean)
                        chatAdapter.stopPlayByPosition(position)
                        // An item whose id is 0 is only removed locally. Other items send the pair
                        // "id-1,id" so that the question and answer are deleted together.
                        if (data.id == 0) {
                            chatAdapter.removeChatMessage(position)
                            R.string.chat_box_deleted_success.resString().successToast()
                        } else {
                            vm.endBoxSingleChat("${data.id - 1},${data.id}", position)
                        }
                    }
                }
                5 -> { // 说话
                    AudioManagerUtils.stopOrtherPlay()
                    vm.processVoicePlay(data.content, object : AudioPlayerCallback {
                        override fun playStart() {}
                        override fun playOver() {
                            // Both the finish and failure callbacks reset the adapter's playing
                            // state through launchInMain.
                            launchInMain { chatAdapter.ttsPlayFinish() }
                        }
                        override fun playFailure() {
                            launchInMain { chatAdapter.ttsPlayFinish() }
                        }
                    })
                }
                7 -> {
                    // Only the last item triggers the animated scroll, which reveals content below
                    // it.
                    if (position == chatAdapter.data.lastIndex) { // 找到最后一条数据并移动
                        scrollView(true)
                    }
                }

                // Codes 12, 13 and 14 open the search dialog with search type 0, 1 or 2, using the
                // content of the item above the clicked one after a bounds check.
                12 -> {
                    val dataChatRecord = chatAdapter.data
                    if (position - 1 >= 0 && position - 1 < dataChatRecord.size) {
                        val chatItemData = chatAdapter.getItemData(position - 1)
                        showChatSearchDialog(0,(chatItemData as ChatRecord).content)
                    }
                }
                13 -> {
                    val dataChatRecord = chatAdapter.data
                    if (position - 1 >= 0 && position - 1 < dataChatRecord.size) {
                        val chatItemData = chatAdapter.getItemData(position - 1)
                        showChatSearchDialog(1,(chatItemData as ChatRecord).content)
                    }
                }
                14 -> {
                    val dataChatRecord = chatAdapter.data
                    if (position - 1 >= 0 && position - 1 < dataChatRecord.size) {
                        val chatItemData = chatAdapter.getItemData(position - 1)
                        showChatSearchDialog(2,(chatItemData as ChatRecord).content)
                    }
                }
            }
        }

        vm.deleteRecord.observe(this) {
            chatAdapter.removeChatMessage(it)
            R.string.chat_box_deleted_success.resString().successToast()
            // Once the last record is deleted, a full reload from offset 0 runs so the list
            // reflects the server.
            if (chatAdapter.data.isEmpty()) {
                onLoadMore(mBinding.refreshLayout)
            }
        }

        vm.collectBody.observe(this) {
            // getOrNull with the nullable cast leaves the list untouched when the position no
            // longer exists, for example after a delete.
            val any = chatAdapter.data.getOrNull(it.position) as ChatRecord?
            " $any  $it".loge()
            if (any != null) {
                any.collection_type = it.collection
                any.toString().plus("aaaa").loge()
                chatAdapter.notifyDataSetChanged()
            }
            it.toString().loge()
        }

        mBinding.textViewShape.clickWithTrigger {
            finish()
        }
    }

    /**
     * Without animation, jumps straight to the last item. With animation, scrolls 165dp in 18
     * steps spaced 15ms apart. At density 3 that is 495 px / 18 = 27 px per step, 486 px in total,
     * because integer division drops the remainder.
     */
    private fun scrollView(isanimat: Boolean = false) {
        if (isanimat) {
            isMoreLayoutScrollEnableHide = true
            lifecycleScope.launch {
                flow {
                    for (step in 0 until 18) {
                        delay(15)
                        emit(step)
                    }
                }
                    .flowOn(Dispatchers.Main)
                    .onEach {
                        mBinding.recyclerView.post {
                            val i = (165 * App.instance.resources.displayMetrics.density).toInt() / 18
                            ("scrollView $i").loge()
                            mBinding.recyclerView.scrollBy(0, i)
                        }
                    }.onCompletion {
                        // Clears the in-progress flag once all 18 steps have been emitted.
                        isMoreLayoutScrollEnableHide = false
                    }.launchIn(MainScope())
            }
        } else {
            mBinding.recyclerView.scrollToPosition(chatAdapter.data.size - 1)
        }
    }

    /** 发送并查询消息 */
    private fun sendMsg(msg: String) {

        "sendMsg $msg".loge()

        // Only one exchange may stream at a time.
        if (vm.isReceiveComplete.not()) { // 是否全部接收完成
            R.string.create_receiving.resString().errorToast()
            return
        }

        // The user message is added locally before the request, so it shows at once. It becomes
        // the second-to-last item that responseRolyList later updates.
        chatAdapter.add(
            Chat(
                type = 0,
                content = msg,
                date = System.currentTimeMillis()
            ).toChatRecord()
        )

        val body = CreateChatRequestBody(
            msg,
            "$firstType,$type",
            select_name,
            outputLanguage = outputLanguage
        )
        vm.sendBoxChat(body)
        scrollView()
    }

    override fun onDestroy() {
        chatAdapter.finishAll()
        // Removal is required because the observer was added with observeForever, and LiveData
        // would otherwise keep this activity referenced.
        vm.chatState.removeObserver(observer)
        showLayoutJob?.cancel()
        // These refresh-header settings are held outside the activity, so they are reset here
        // before it goes away.
        CustomerRefreshHeader.setNotMore(false)

        CustomerRefreshLoadModel.isRefreshLoadMoreAndLoadMoreRefresh(false)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Speech playback is stopped whenever the screen is no longer visible.
        chatAdapter.stopAllPlay()
    }

    /** 机器人接收消息*/
    private fun receiveMsg(msg: String) {
        ("receiveMsg $msg").loge()
        // Adds a reply record with type 1 and scrolls to it. Streamed ChatContent text is then
        // appended to whatever item is last.
        chatAdapter.add(
            Chat(
                type = 1,
                content = msg,
                date = System.currentTimeMillis()
            ).toChatRecord()
        )
        scrollView()
    }


    private fun showChatSearchDialog(searchType: Int, content: String) {
        ChatSearchDialog(searchType, content).show(supportFragmentManager, "ChatSearchDialog")
    }

}
