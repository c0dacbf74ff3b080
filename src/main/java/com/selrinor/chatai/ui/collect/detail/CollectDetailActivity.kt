/*
 * Shows the user's saved chat exchanges as a paged, refreshable list and lets them copy, share or
 * un-save entries. The view model delivers raw message records, and the list observer pairs them
 * into one row per exchange. The paging offset `start` counts raw records, not rows, so onRefresh
 * or onLoadMore must set it before request() reads it. Un-saving an entry drives a second observer
 * that drops the row. Closing the screen broadcasts an event if anything was removed.
 */
package com.selrinor.chatai.ui.collect.detail

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ActivityCollectDetailBinding
import com.selrinor.chatai.entity.AllResBean
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.entity.ChatCollect
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.UnCreateCollectEvent
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.utils.TimestampUtils
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.selrinor.chatai.widget.adapter.ChatCollectAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.syntax.TextMarkDown
import kotlinx.coroutines.MainScope

@AndroidEntryPoint
class CollectDetailActivity : BaseActivity<ActivityCollectDetailBinding>(){
    override val enableTitleBar = true
    override val layoutID: Int
        get() = R.layout.activity_collect_detail
    override val vm: CollectDetailViewModel by viewModels()
    /**
     * Read from the launching intent in initTitleBar, defaulting to 0, and sent with every list
     * request.
     */
    var type = 0
    /**
     * Offset into raw records; 0 marks the first page, whose result replaces the list instead of
     * being appended.
     */
    private var start = 0

    /**
     * Set once any entry is un-saved, so onDestroy knows whether other screens must be told.
     */
    var isRemoveCollect = false

    private lateinit var chatCollectAdapter: ChatCollectAdapter
    override fun initView() {
        val layoutManager = LinearLayoutManager(this)
        chatCollectAdapter = ChatCollectAdapter(layoutManager)
        mBinding.recyclerView.layoutManager = layoutManager
        mBinding.recyclerView.adapter = chatCollectAdapter
        request()
    }
    override fun initTitleBar() {
        setTitle(R.string.collect)
        type = intent.getIntExtra("type",0)
    }
    override fun getRefreshLayout(): SmartRefreshLayout {
        return mBinding.refreshLayout
    }

    override fun onDestroy() {
        loge("isRemoveCollect $isRemoveCollect")
        if (isRemoveCollect){
            // Emitted before super.onDestroy so the event goes out even though this screen is
            // closing.
            MutableFlowEvent.emitEvent(MainScope(),UnCreateCollectEvent)
        }
        super.onDestroy()
    }
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Each row is built from two raw records, so 7 rows on screen give an offset of 14.
        start = chatCollectAdapter.data.size * 2
        super.onLoadMore(refreshLayout)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        start = 0
        super.onRefresh(refreshLayout)
    }

    override fun request() {
        vm.chatBoxCollectList(type,start)
    }

    override fun setSuccess(allResBean: AllResBean) {
    }

    override fun setListener() {
        // The lambda's `type` shadows the field: 1 logs a copy, 2 logs a share, 3 toggles the
        // saved state.
        chatCollectAdapter.setItemClick{position ,data,type->
            when(type){
                1 ->{
                    FirebaseAnalyticsHelper.logEvent("my_favourtie", AnalyticsEvent.Analytics.create_favourite_copy)
                }
                2->{
                    FirebaseAnalyticsHelper.logEvent("my_favourtie", AnalyticsEvent.Analytics.create_favourite_share)
                }
                3->{
                    // Flips isCollect, so 0 becomes 1 and any other value becomes 0.
                    vm.chatBoxChangeCollection(data.id,position,if (data.isCollect == 0)1 else 0)
                }
            }
        }
        vm.collectBody.observe(this){
            isRemoveCollect = true
            // Removes the row at the position echoed back in the observed result.
            chatCollectAdapter.removeItem(it.position)
            loge(it.toString())
            // When the last row is removed, the list reloads from offset 0 so that any remaining
            // page appears.
            if (chatCollectAdapter.data.isEmpty()){
                onRefresh(mBinding.refreshLayout)
            }
        }
        chatCollectListBean()
    }

    private fun chatCollectListBean() {
        vm.chatCollectListBean.observe(this) {
            val list  = ArrayList<ChatCollect>()
            if (it.data.isNotEmpty()){
                for (i in it.data.indices) {
                    // A record with send_id "1" is paired with the record right after it, and a
                    // final record with no follower is skipped.
                    if (it.data[i].send_id == "1" && i + 1 < it.data.size) {
                        val  j = i + 1
                        // The row id joins both record ids with the following record first;
                        // content, time, file and length come from that record, and the unescaped
                        // text and collection type come from the send_id "1" record.
                        list.add(ChatCollect("${it.data[j].id},${it.data[i].id}",it.data[j].content,
                            TextMarkDown.unescapeJava(it.data[i].content),
                            TimestampUtils.transToString(it.data[j].create_at),it.data[i].collection_type,it.data[j].file_url,length = it.data[j].length))
                    }
                }
            }
            if (start == 0){
                chatCollectAdapter.setData(list)
            }else{
                chatCollectAdapter.add(list)
            }
            showSuccess()
            mRefresh.finishRefresh()
            mRefresh.finishLoadMore()
            logd("chatCollectListBean ${chatCollectAdapter.data.size} ${it.total} ${list.size}")
            // `total` counts raw records, so load-more stays on while rows number fewer than half;
            // with total 10 it turns off at 5 rows.
            mRefresh.setEnableLoadMore(chatCollectAdapter.data.size < it.total / 2)
        }
    }


}
