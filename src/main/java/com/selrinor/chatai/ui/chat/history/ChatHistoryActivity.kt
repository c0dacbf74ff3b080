/*
 * Shows a paged list of chat rooms and either opens a chosen room in ChatActivity or, when started
 * with IS_CHAT_FRAGMENT_LAUNCH_THIS, hands the choice back as an activity result with
 * CHAT_OPERATE, ROOM_ID and CHAT_GPT_TYPE extras. Pages are requested through vm.getChatHistory
 * and arrive in setSuccess. Page 1 builds or refills the adapter, later pages append, and a short
 * page turns load-more off. Deletion runs from a confirm dialog to vm.deleteChatHistory, and
 * setListener removes the row when a DeleteRoomEvent comes back on vm.event. Add and delete events
 * seen by subscribeEvents set updateRoom, so the next onResume reloads the list.
 */
package com.selrinor.chatai.ui.chat.history

import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinor.chatai.R
import com.selrinor.chatai.entity.AddChatRoomEvent
import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ui.chat.ChatActivity
import com.selrinor.chatai.ui.chat.history.adapter.ChatHistoryAdapter
import com.selrinor.chatai.ui.chat.history.bean.ChatHistoryBean
import com.selrinor.chatai.ui.chat.history.bean.ChatHistoryListBean
import com.selrinor.chatai.ui.chat.history.dialog.DeleteRoomDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatHistoryActivity : BaseListActivity<ChatHistoryListBean, ChatHistoryViewModel>() {
    private val TAG = "ChatHistoryActivity"
    override val vm: ChatHistoryViewModel by viewModels()
    override val enableEvenState: Boolean
        get() = true
    /**
     * Read from the intent in initView, so it stays false until initView runs; when true,
     * selections become activity results instead of navigation.
     */
    private var isChatFragmentLaunch = false
    /**
     * Set by subscribeEvents and consumed once by onResume, so several events before a resume
     * cause a single refresh.
     */
    private var updateRoom = false

    companion object {
        const val CHAT_OPERATE = "CHAT_OPERATE"
        val CHAT_GPT_TYPE = "CHAT_GPT_TYPE"
        val ROOM_ID = "room_id"
        const val SWITCH_CHAT_ROOM = 1
        const val ADD_CHAT_ROOM = -1
        const val IS_CHAT_FRAGMENT_LAUNCH_THIS = "IS_CHAT_FRAGMENT_LAUNCH_THIS"
    }

    lateinit var adapter: ChatHistoryAdapter
    private fun initAdapter(data: List<ChatHistoryBean>) {
        // The adapter and its callbacks are created once; later page-1 replies only replace its
        // data.
        if (!::adapter.isInitialized) {
            adapter = ChatHistoryAdapter()
            // Moves the tapped room to the top before acting; itemData is read before removeItem
            // because afterwards the position no longer points to it.
            adapter.setSelectRoom { roomId, position ->
                val itemData = adapter.getItemData(position)
                adapter.removeItem(position)
                adapter.add(0, itemData)
                mBinding.recyclerView.scrollToPosition(0)
                logd("isChatFragmentLaunch $isChatFragmentLaunch")
                if (isChatFragmentLaunch) {
                    setIntentInfo(roomId, itemData.gptType)
                    finish()
                } else {
                    enterChatRoom(roomId, itemData.gptType)
                }
            }
            adapter.setDeleteRoom { position, roomId -> showDeleteDialog(position, roomId) }
            mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            mBinding.recyclerView.adapter = adapter
        }
        adapter.setData(data)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes the page after the last one loaded (the base keeps it from the reply's current_page).
        val currentPage = getPageNum() + 1
        logd("onLoadMore $currentPage", TAG)
        // With getPageNum() at 0, currentPage is 1 and the request goes out; the request is
        // skipped only when the page number is negative.
        if (currentPage < 1) return
        requestData(currentPage)
    }

    override fun setListener() {
        super.setListener()
        lifecycleScope.launch {
            vm.event.collect {
                if (it is ChatHistoryEvent.DeleteRoomEvent) {
                    // When the top row is deleted, the check runs before removeItem, so data[1] is
                    // still the next room and it becomes the result; with no other room, a new one
                    // is requested instead.
                    if (it.position == 0) {
                        if (adapter.data.size > 1) {
                            val roomId = adapter.data[1].roomId
                            setIntentInfo(roomId, adapter.data[1].gptType)
                        } else {
                            addChatRoom()
                        }
                    }
                    adapter.removeItem(it.position)
                }
            }
        }
    }

    override fun setSuccess(data: ChatHistoryListBean) {
        val dataList = data.data
        // current_page 1 means a fresh list (first load or refresh), so the data is replaced
        // rather than appended.
        if (data.current_page == 1) {
            logd("//初始化 ${dataList.size}", TAG)
            initAdapter(dataList)
        } else {
            logd("//加载更多 ${dataList.size}", TAG)
            adapter.add(dataList)
        }
        // A short page is taken as the last one: with a pageItemSize of 20, a reply of 7 items
        // disables load-more.
        if (dataList.size < pageItemSize) {
            logd("//不再加载更多 $pageItemSize", TAG)
            refreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * In result mode this reports ADD_CHAT_ROOM and closes. Otherwise it opens ChatActivity with
     * no room id.
     */
    internal fun addChatRoom() {
        if (isChatFragmentLaunch) {
            val intent = Intent()
            intent.putExtra(CHAT_OPERATE, ADD_CHAT_ROOM)
            setResult(RESULT_OK, intent)
            finish()
            return
        }
        startActivity(Intent(this, ChatActivity::class.java))
    }

    private fun enterChatRoom(roomId: Int, gptType: String) {
        val intent = Intent(this, ChatActivity::class.java)
        intent.putExtra(ROOM_ID, roomId)
        intent.putExtra(CHAT_GPT_TYPE, gptType)
        startActivity(intent)
    }

    /**
     * This only sets the result and leaves finishing to the caller: the select path finishes,
     * while the delete path keeps the screen open.
     */
    internal fun setIntentInfo(roomId: Int, gptType: String) {
        val intent = Intent()
        intent.putExtra(CHAT_OPERATE, SWITCH_CHAT_ROOM)
        intent.putExtra(ROOM_ID, roomId)
        intent.putExtra(CHAT_GPT_TYPE, gptType)
        setResult(RESULT_OK, intent)
    }

    private fun showDeleteDialog(position: Int, roomId: Int) {
        val dialog = DeleteRoomDialog()
        dialog.setConfirm {
            // The position is passed on so that the DeleteRoomEvent can name the row to remove.
            vm.deleteChatHistory(position, roomId);
        }
        dialog.show(this)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle(R.string.history_title)
        mTitleBar?.setRightDrawable(R.mipmap.ic_add)
    }

    override fun initView() {
        super.initView()
        isChatFragmentLaunch = intent.getBooleanExtra(IS_CHAT_FRAGMENT_LAUNCH_THIS, false)
        logd("isLaunch $isChatFragmentLaunch")
        vm.uiState.observe(this) { uiState ->
            toggleLoadingDialog(isLoading = uiState is UiState.Loading)
        }
    }

    override fun onClickRightCtv() {
        addChatRoom()
    }

    override fun onResume() {
        super.onResume()
        if (updateRoom) {
            onRefresh(mBinding.bindListRefreshLayout)
            updateRoom = false
        }
    }


    override fun requestData(page: Int) {
        vm.getChatHistory(page)
    }

    override fun subscribeEvents(event: Event) {
        super.subscribeEvents(event)
        // This only marks the list stale; the reload waits for onResume instead of running here.
        if (event is AddChatRoomEvent || event is ChatHistoryEvent.DeleteRoomEvent) {
            updateRoom = true
        }
    }
}
