/*
 * Shows a paged list of saved chat exchanges. Each row can be unsaved, copied or shared, and can
 * open a search dialog. Requests go through the activity-scoped ChatCollectViewModel, with the
 * record offset kept in start. The list observer pairs raw records into ChatCollect rows, then
 * replaces or appends adapter data depending on whether start is zero. Unsaving removes the row
 * once collectBody emits, and an emptied list triggers a refresh. Adapter playback is stopped on
 * pause and stop, and for a row before its save flag is toggled.
 */
package com.ellerix.chatart.ui.collect.chat

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.databinding.FragmentCollectChatBinding
import com.ellerix.chatart.entity.AllResBean
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.old.ChatCollect
import com.ellerix.chatart.entity.old.ChatCollectListBean
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.ui.chat.dialog.ChatSearchDialog
import com.ellerix.chatart.utils.TimestampUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.ChatCollectAdapter
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.logd
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.syntax.TextMarkDown

@AndroidEntryPoint
class ChatCollectFragment : Hilt_ChatCollectFragment<FragmentCollectChatBinding>() {

    private lateinit var chatCollectAdapter: ChatCollectAdapter
    /**
     * activityViewModels shares this view model with the host activity, so its LiveData can
     * already hold a value when the observers attach.
     */
    private val vm: ChatCollectViewModel by activityViewModels()

    override fun getVm(): BaseListViewModel = vm

    /**
     * Record offset for chatCollectList; 0 means the first page, which also makes the list
     * observer replace rather than append.
     */
    private var start = 0

    override fun getLayoutID(): Int = R.layout.fragment_collect_chat

    override val enableTitleBar: Boolean
        get() = false

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    override fun getStatusBarColor(): Int = R.color.bg

    override fun initViews() {
        initAdapter()
        request()
    }

    override fun onPause() {
        super.onPause()
        logd("onPause")
        chatCollectAdapter.stopPlay()
    }

    override fun onStop() {
        super.onStop()
        chatCollectAdapter.stopPlay()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before delegating, so a request made during the refresh starts at offset 0 and the
        // result replaces the list.
        start = 0
        super.onRefresh(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // each collected entry is made of two chat records
        start = chatCollectAdapter.getData().size * 2
        super.onLoadMore(refreshLayout)
    }

    private fun initAdapter() {
        val linearLayoutManager = LinearLayoutManager(requireContext())
        chatCollectAdapter = ChatCollectAdapter(linearLayoutManager)
        mBinding.recyclerView.layoutManager=linearLayoutManager
        mBinding.recyclerView.apply {
            adapter = chatCollectAdapter
        }
    }

    override fun request() {
        vm.chatCollectList(start)
    }


    override fun setSuccess(allResBean: AllResBean) {

    }

    override fun setListener() {
        // The loading dialog is visible only while uiState is Loading.
        vm.uiState.observe(this) {
            toggleLoadingDialog(it is UiState.Loading)
        }
        chatCollectListBean()
        collectBody()
        adapterItemClick()//收藏，分享
        adapterSearchClick()//查看历史
    }


    private fun collectBody() {
        vm.collectBody.observe(this) { it: CollectBody ->
            chatCollectAdapter.removeItem(it.position)
            logd(it.toString())
            if (chatCollectAdapter.getData().isEmpty()) {
                onRefresh(mBinding.refreshLayout)
            }
        }
    }


    /**
     * 数据请求得到的结果集
     */
    private fun chatCollectListBean() {
        // A record with send_id "1" is paired with the record after it. The follower supplies the
        // sent text, time, audio and picture. The "1" record supplies the reply text, save flag
        // and search list. A trailing "1" record with no follower is dropped. For example, records
        // [A(1), B, C(1), D] give two rows with ids "B,A" and "D,C".
        vm.chatCollectListBean.observe(viewLifecycleOwner) { it: ChatCollectListBean ->
            val list = ArrayList<ChatCollect>()
            if (it.data.isNotEmpty()) {
                for (i in 0 until it.data.size) {
                    val item = it.data[i]
                    logd("chatCollectListBean " + item.search)
                    if (item.send_id == "1") {
                        if (i + 1 < it.data.size) {
                            val record = it.data[i + 1]
                            list.add(
                                ChatCollect(
                                    id = "${record.id},${item.id}",
                                    sendMsg = record.content,
                                    receiveMsg = item.content,
                                    tiem = TimestampUtils.transToString(record.create_at),
                                    isCollect = item.collection_type,
                                    file_url = record.file_url,
                                    length = record.length,
                                    pictureUrl = if (record.picUrl.isNullOrEmpty()) "" else record.picUrl?.first()?.url ?: "",
                                    searchList = item.search?.content?.toMutableList()
                                )
                            )
                        }
                    }
                }
            }
            // A zero offset means a first page, so the list is replaced; any other offset appends.
            if (start == 0) {
                chatCollectAdapter.setData(list)
            } else {
                chatCollectAdapter.add(list)
            }
            showSuccess()
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            // total counts raw records, two per row, with integer division. For example, total 31
            // allows loading more until 15 rows are shown.
            mRefresh.setEnableLoadMore(chatCollectAdapter.getData().size < it.total / 2)
        }
    }

    /**
     * 点击adapter修改收藏
     */
    private fun adapterItemClick() {
        // Types 1 and 2 only log analytics events. Type 3 flips the save flag: a nonzero isCollect
        // sends 0, zero sends 1.
        chatCollectAdapter.itemClick = { position: Int, collect: ChatCollect, type: Int ->
            when (type) {
                1 -> {
                    //复制点击
                    FirebaseAnalyticsHelper.logEvent("my_favourtie", AnalyticsEvent.Analytics.chat_favourite_copy)
                }

                2 -> {
                    //分享点击事件
                    FirebaseAnalyticsHelper.logEvent("my_favourtie", AnalyticsEvent.Analytics.chat_favourite_share)
                }

                3 -> {
                    //收藏事件
                    chatCollectAdapter.stopVoicePlay(position)
                    vm.chatChangeCollection(
                        idS = collect.id,
                        position = position,
                        collect = if (collect.isCollect != 0) 0 else 1
                    )
                }
            }
        }
    }

    /**
     * 点击adapter查看聊天事件
     */
    private fun adapterSearchClick() {
        // Only type 15 is handled, opening ChatSearchDialog with search type 3 and the clicked
        // URL; other types do nothing.
        chatCollectAdapter.searchItemClick = { url: String, type: Int ->
            when (type) {
                15 ->
                    showChatSearchDialog(3, searchUrl = url)
            }
        }
    }



    override fun onDestroy() {
        // Adapter cleanup and TextMarkDown.clear run before the base teardown.
        chatCollectAdapter.finishAll()
        TextMarkDown.clear()
        super.onDestroy()
    }

    private fun showChatSearchDialog(searchType: Int, content: String = "", searchUrl: String = "") {
        ChatSearchDialog(searchType, content, searchUrl)
            .show(requireActivity().supportFragmentManager, "ChatSearchDialog")
    }
}
