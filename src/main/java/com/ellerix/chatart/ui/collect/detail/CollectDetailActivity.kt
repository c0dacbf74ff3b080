/*
 * Shows a paged list of saved chat exchanges. The type and display flag come from the intent, the
 * adapter is built around a shared layout manager, and requests go through the view model with the
 * current offset. Each loaded page is folded into pairs of records and either replaces or extends
 * the adapter data, depending on whether start is zero. onRefresh resets start and onLoadMore
 * advances it before the base class calls request. Toggling a favourite goes through the view
 * model and returns as a CollectBody, which removes that row and sets a flag that onDestroy uses
 * to broadcast the change.
 */
package com.ellerix.chatart.ui.collect.detail

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.databinding.ActivityCollectDetailBinding
import com.ellerix.chatart.entity.AllResBean
import com.ellerix.chatart.entity.AnalyticsEvent
import com.ellerix.chatart.entity.UnCreateCollectEvent
import com.ellerix.chatart.entity.old.ChatCollect
import com.ellerix.chatart.entity.old.ChatCollectListBean
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.utils.TimestampUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.ChatCollectAdapter
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.logd
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.syntax.TextMarkDown
import kotlinx.coroutines.MainScope

@AndroidEntryPoint
class CollectDetailActivity : Hilt_CollectDetailActivity<ActivityCollectDetailBinding>() {

    private val vm: CollectDetailViewModel by viewModels()

    override fun getVm(): BaseListViewModel = vm

    /**
     * Offset sent with each list request; zero marks the first page and also decides replace
     * versus append when results arrive.
     */
    private var start: Int = 0
    var type: Int = 0

    var specialTextStatus: Int = 0
    override val enableTitleBar: Boolean = true

    override fun getRefreshLayout(): SmartRefreshLayout = mBinding.refreshLayout

    override fun initTitleBar() {
        setTitle(R.string.collection_back)
    }

    private lateinit var chatCollectAdapter: ChatCollectAdapter
    override fun initView() {
        type = intent.getIntExtra("type", 0)
        specialTextStatus = intent.getIntExtra("SPECIAL_TEXT_STATUS", 0)
        logd("CollectDetailActivity initView $specialTextStatus")
        val layoutManager = LinearLayoutManager(this)
        chatCollectAdapter = ChatCollectAdapter(layoutManager)
        chatCollectAdapter.setSpecialTextStatus(specialTextStatus)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = chatCollectAdapter
        request()
    }

    override fun getLayoutID(): Int = R.layout.activity_collect_detail

    override fun setListener() {
        chatCollectAdapter.itemClick = { position, data, action -> onCollectItemAction(position, data, action) }
        vm.collectBody.observe(this, this::onCollectBodyChanged)
        chatCollectListBean()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        start = 0
        super.onRefresh(refreshLayout)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The offset counts raw records, and each adapter row is built from two records, so 10
        // rows on screen gives start 20.
        start = chatCollectAdapter.getData().size * 2
        super.onLoadMore(refreshLayout)
    }

    override fun request() {
        vm.chatBoxCollectList(type, start)
    }

    override fun setSuccess(allResBean: AllResBean) {
    }

    private fun chatCollectListBean() {
        vm.chatCollectListBean.observe(this, this::onChatCollectListBean)
    }

    override fun onDestroy() {
        loge("isRemoveCollect $isRemoveCollect")
        TextMarkDown.clear()
        // Only when a row was removed during this screen's life is UnCreateCollectEvent emitted,
        // on a new MainScope rather than one tied to this activity.
        if (isRemoveCollect) {
            MutableFlowEvent.emitEvent(MainScope(), UnCreateCollectEvent)
        }
        super.onDestroy()
    }

    /**
     * Set once any row is removed here and never cleared; read in onDestroy.
     */
    var isRemoveCollect = false

    private fun onCollectBodyChanged(body: CollectBody) {
        isRemoveCollect = true
        // body.position is the adapter index that onCollectItemAction passed along with the change
        // request.
        chatCollectAdapter.removeItem(body.position)
        loge(body.toString())
        // When the last visible row is gone, the list is reloaded from offset 0 so remaining
        // favourites, if any, are fetched.
        if (chatCollectAdapter.getData().isEmpty()) {
            onRefresh(mBinding.refreshLayout)
        }
    }

    private fun onChatCollectListBean(bean: ChatCollectListBean) {
        val list = mutableListOf<ChatCollect>()
        if (bean.data.isNotEmpty()) {
            for (i in bean.data.indices) {
                val record = bean.data[i]
                // Only a record with send_id "1" that has a following record starts a row; records
                // [A(send 1), B, C(send 1)] give one row from A and B, and C is dropped as it is
                // last.
                if (record.send_id == "1" && i + 1 < bean.data.size) {
                    val chatRecord = bean.data[i + 1]
                    val collect = ChatCollect(
                        "${chatRecord.id},${record.id}",
                        chatRecord.content,
                        record.content,
                        TimestampUtils.transToString(chatRecord.create_at),
                        record.collection_type,
                        chatRecord.file_url,
                        length = chatRecord.length
                    )
                    list.add(collect)
                }

            }
        }
        if (start == 0) {
            chatCollectAdapter.setData(list)
        } else {
            chatCollectAdapter.add(list)
        }
        showSuccess()
        mRefresh.finishRefresh()
        mRefresh.finishLoadMore()
        logd("chatCollectListBean ${chatCollectAdapter.getData().size} ${bean.total} ${list.size}")
        // total counts records, so it is halved to compare with rows: a total of 30 allows 15
        // rows, and load more stays enabled while fewer are shown.
        mRefresh.setEnableLoadMore(chatCollectAdapter.getData().size < bean.total / 2)
    }

    private fun onCollectItemAction(position: Int, data: ChatCollect, action: Int) {
        when (action) {
            // Action 3 flips the favourite flag, where any nonzero isCollect sends 0 and zero
            // sends 1; actions 1 and 2 only log analytics events.
            3 -> {
                val collection =
                    if (data.isCollect != 0) 0 else 1
                vm.chatBoxChangeCollection(data.id, position, collection)
            }

            1 -> {
                FirebaseAnalyticsHelper.logEvent(
                    "my_favourtie",
                    AnalyticsEvent.Analytics.create_favourite_copy
                )
            }

            2 -> {
                FirebaseAnalyticsHelper.logEvent(
                    "my_favourtie",
                    AnalyticsEvent.Analytics.create_favourite_share
                )
            }
        }
    }

}
