/*
 * Shows a paged list of the user's chat rooms and sends the user into ChatActivity. Pages are
 * asked for by number through the view model, and setSuccess either replaces or extends the
 * adapter. Picking a room moves its row to the top. It then either opens ChatActivity on top of
 * this list or, when the list was opened from the chat screen, closes the existing ChatActivity,
 * opens a new one and finishes. Deletions go through a confirm dialog to the view model, and a
 * returned DeleteRoomEvent removes the row. Room-count events set updateRoom, so the list reloads
 * on the next onResume.
 */
package com.ellerix.chatart.ui.chat.history

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.AddChatRoomEvent
import com.ellerix.chatart.entity.ChatHistoryRootChangeEvent
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.ui.chat.history.adapter.ChatHistoryAdapter
import com.ellerix.chatart.ui.chat.history.bean.ChatHistoryListBean
import com.ellerix.chatart.ui.chat.history.dialog.DeleteRoomDialog
import com.ellerix.core.entity.Event
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.logd
import com.ellerix.core.utils.ActivityUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatHistoryActivity : Hilt_ChatHistoryActivity<ChatHistoryListBean>() {
    companion object {
        // 切换聊天室
        const val SWITCH_CHAT_ROOM = 1
        /**
         * Put under CHAT_OPERATE in the RESULT_OK intent when the chat screen opened this list and
         * the user asks for a new room.
         */
        const val ADD_CHAT_ROOM = -1
        const val CHAT_OPERATE = "CHAT_OPERATE"
        const val ROOM_ID = "room_id"
        const val CHAT_GPT_TYPE = "CHAT_GPT_TYPE"

        //AI搜索模式
        const val CHAT_SEARCH_STATE = "CHAT_SEARCH_STATE"

        //是否是从聊天界面点击的聊天记录
        const val IS_CHAT_FRAGMENT_LAUNCH_THIS  = "IS_CHAT_FRAGMENT_LAUNCH_THIS"
    }

    // 是否从聊天界面点击的聊天记录跳转
    private var isChatFragmentLaunch = false

    //判断创建或选择聊天室之后是否需要更新列表
    private var updateRoom = false

    private val TAG = "ChatHistoryActivity"

    override val enableEvenState: Boolean = true
    /**
     * Gives the property getter its own JVM name so it does not clash with the getVm() override
     * below, which would otherwise share the signature.
     */
    @get:JvmName("historyVm")
    val vm by viewModels<ChatHistoryViewModel>()

    override fun getVm(): ChatHistoryViewModel = vm
    private val adapter: ChatHistoryAdapter by lazy {
        ChatHistoryAdapter().apply {
            // 选择聊天室：移到首条后跳转聊天界面
            selectRoom = { roomId, position ->
                val itemValue = adapter.getItemData(position)
                adapter.removeItem(position)//先移除本条数据
                adapter.add(0, itemValue)//添加到首条
                mBinding.recyclerView.scrollToPosition(0)
                logd("isChatFragmentLaunch $isChatFragmentLaunch $itemValue", TAG)
                //从聊天界面跳转过来
                if (isChatFragmentLaunch) {
                    // setIntentInfo replaces any running ChatActivity with one for this room, so
                    // this list is not kept behind it.
                    setIntentInfo(roomId, itemValue.gptType, itemValue.aiSearch, itemValue.msgType, itemValue.msgTypeRoleId)
                    // 注意：本方法调用finish结束当前页面
                    finish()
                } else {
                    // Not opened from the chat screen, so ChatActivity is stacked on top and this
                    // list stays in the back stack.
                    enterChatRoom(roomId, itemValue.gptType, itemValue.aiSearch, itemValue.msgType, itemValue.msgTypeRoleId)
                }
            }
            // The arguments here come as (position, roomId), the reverse of selectRoom's (roomId,
            // position).
            deleteRoom = { position, roomId ->
                showDeleteDialog(position, roomId)
            }
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitle(R.string.chat_history_page_title)
        mTitleBar?.apply {
            // The right icon starts a new chat through onClickRightCtv.
            setRightDrawable(R.drawable.icon_new_chat)
        }
    }
    // 跳转进入聊天界面
    private fun enterChatRoom(roomId: Int, gptType: String, searchState: Int, msgType: Int, roleId: Int) {
        logd("enterChatRoom $searchState")
        startActivity(Intent(this, ChatActivity::class.java).apply {
            putExtra(ChatHistoryActivity.ROOM_ID , roomId)
            putExtra(ChatHistoryActivity.CHAT_GPT_TYPE , gptType)
            putExtra(ChatHistoryActivity.CHAT_SEARCH_STATE , searchState)
            putExtra("CHAT_LAUNCH_TAKE", false)
            // msgType 1 to 4 all map to fragment type 0 and any other value passes unchanged, e.g.
            // msgType 3 gives 0 and msgType 8 gives 8.
            if (msgType == 1 || msgType == 2 || msgType == 3 || msgType == 4)
                putExtra("CHAT_FRAGMENT_TYPE", 0)
             else
                 putExtra("CHAT_FRAGMENT_TYPE", msgType)
            putExtra("CHAT_ROLE_ID", roleId)
        })
    }

    // 设置跳转
    private fun setIntentInfo(roomId: Int, gptType: String, searchState: Int, msgType: Int, roleId: Int) {
        logd("setIntentInfo $searchState")
        // Finishes the first tracked ChatActivity and drops it from ActivityUtil; break stops
        // after one match. This runs so that the ChatActivity started below replaces it rather
        // than stacking on it.
        for (item in ActivityUtil._activitys) {
            if (item.javaClass == ChatActivity::class.java) {
                item.finish()
                ActivityUtil.finishActivity(item)
                break
            }
        }
        // Unlike the selectRoom path, this method does not finish the history screen itself; the
        // delete handler calls it and keeps this screen open.
        startActivity(Intent(this, ChatActivity::class.java).apply {
            putExtra(ChatHistoryActivity.ROOM_ID , roomId)
            putExtra(ChatHistoryActivity.CHAT_GPT_TYPE , gptType)
            putExtra(ChatHistoryActivity.CHAT_SEARCH_STATE , searchState)
            putExtra("CHAT_LAUNCH_TAKE", false)
            if (msgType == 1 || msgType == 2 || msgType == 3 || msgType == 4)
                putExtra("CHAT_FRAGMENT_TYPE", 0)
            else
                putExtra("CHAT_FRAGMENT_TYPE", msgType)
            putExtra("CHAT_ROLE_ID", roleId)
        })
    }

    override fun onClickRightCtv() {
        addChatRoom()
    }

    private fun addChatRoom() {
        // 从CharFragment 进来的
        if (isChatFragmentLaunch) {
            // Both values default to 0 when the chat screen did not pass them.
            var fragmentValue = intent.getIntExtra("CHAT_FRAGMENT_TYPE", 0)
            var roleId = intent.getIntExtra("CHAT_ROLE_ID" , 0)
            // For fragment types 8 and 9 the chat screen is rebuilt in that mode with search state
            // 1. Other types hand ADD_CHAT_ROOM and the role id back to the caller as the result.
            if (fragmentValue == 8 || fragmentValue == 9) {
                // 先找到ChatActivity
                for (item in ActivityUtil._activitys) {
                    if (item.javaClass == ChatActivity::class.java) {
                        item.finish()
                        //找到ChatActivity，直接finish()移确保销毁，找不到说明它已经被销毁
                        ActivityUtil.finishActivity(item)
                        break
                    }
                }
                finish() // 销毁 ChatHistoryActivity
                startActivity(Intent(this, ChatActivity::class.java).apply {
                    putExtra("CHAT_FRAGMENT_TYPE", fragmentValue)
                    putExtra(CHAT_SEARCH_STATE, 1)
                })
            } else {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(ChatHistoryActivity.CHAT_OPERATE,  ADD_CHAT_ROOM)
                    putExtra("CHAT_ROLE_ID", roleId)
                })
                finish()
            }
        } else {
            // Opened from elsewhere: starts a ChatActivity with no extras, leaving this list
            // behind it.
            startActivity(Intent(this, ChatActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()
        // 参数：聊天界面跳转过到聊天历史界面
        isChatFragmentLaunch = intent.getBooleanExtra(IS_CHAT_FRAGMENT_LAUNCH_THIS, false)
        logd("isLaunch $isChatFragmentLaunch")
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }
    }

    override fun onResume() {
        super.onResume()
        // updateRoom is set in subscribeEvents. The reload waits until the user returns to this
        // screen, runs once, and then clears the flag.
        if (updateRoom) {
            onRefresh(mBinding.bindListRefreshLayout)
            //更新后还原
            updateRoom = false
        }
    }

    override fun setListener() {
        super.setListener()
        lifecycleScope.launch {
            vm.event.collect {
                if (it is ChatHistoryEvent.DeleteRoomEvent) {
                    // Deleting the top row, which is the most recently chosen room, switches the
                    // chat to the row below it. If no other row exists, a new chat is started
                    // instead. In every case the deleted row is then removed from the adapter.
                    if (it.position == 0) {
                        if (adapter.getData().size > 1) {
                            val next = adapter.getData()[1]
                            // 跳转到选择聊天室
                            setIntentInfo(next.roomId, next.gptType, next.aiSearch, next.msgType, next.msgTypeRoleId)
                        } else { // 没有历史记录，跳转到新增聊天
                            addChatRoom()
                        }
                    }
                    adapter.removeItem(it.position)
                }
            }
        }
    }

    /**
     * The result comes back through setSuccess.
     */
    override fun requestData(page: Int) {
        vm.getChatHistory(page)
    }

    override fun setSuccess(data: ChatHistoryListBean) {
        val list = data.data
        // Page 1 replaces all rows, so a refresh drops stale rooms; later pages are appended.
        if (data.current_page == 1) {
            logd("//初始化 ${list.size}", TAG)
            adapter.setData(list)
        } else {
            logd("//加载更多 ${list.size}", TAG)
            adapter.add(list)
        }
        // 最后一次加载不满page的pageSize，不再请求
        if (list.size < getPageItemSize()) {
            logd("//不再加载更多 ${getPageItemSize()}", TAG)
            // A short page marks the end: with a page size of 20, a page of 7 items gives 7 < 20,
            // so load-more is switched off.
            getRefreshLayout().setEnableLoadMore(false)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The next page number comes from the item count divided by the page size plus one, e.g. 20 items with a page size of 20 requests page 2.
        // Because itemCount is never negative, position is never below 1.
        val position = adapter.itemCount / getPageItemSize() + 1
        logd("onLoadMore ${position}", TAG)
        if (position < 1) return
        requestData(position)
    }

    override fun subscribeEvents(event: Event) {
        super.subscribeEvents(event)
        //聊天室数量变化，更新聊天列表
        if (event is AddChatRoomEvent || event is ChatHistoryRootChangeEvent) {
            // Only the flag is set here; the list is reloaded in onResume.
            updateRoom = true
        } else if (event is ChatHistoryEvent.DeleteRoomEvent) {
            updateRoom = true
        }
    }

    //删除单条聊天记录
    private fun showDeleteDialog(position: Int, roomId: Int) {
        // Nothing is removed yet. The position and roomId go to the view model, and the row is
        // removed only when a DeleteRoomEvent for that position reaches the collector in
        // setListener.
        DeleteRoomDialog().apply {
            confirm = {
                vm.deleteChatHistory(position, roomId)
            }
        }.show(this)
    }
}
