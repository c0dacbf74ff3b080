/*
 * Shows a paged list of collected chat exchanges. Pages come from the activity-scoped
 * ChatCollectViewModel using a record offset. Each page's raw records are paired into ChatCollect
 * items, which either replace or extend the adapter data depending on whether the offset is 0.
 * Toggling an item's collection state removes it from the list when the result arrives, and an
 * emptied list reloads from the start. Playback in the adapter is stopped on pause and stop and
 * torn down on destroy.
 */
package com.selrinor.chatai.ui.collect.chat

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseFragment
import com.selrinor.chatai.databinding.FragmentCollectChatBinding
import com.selrinor.chatai.entity.AllResBean
import com.selrinor.chatai.entity.AnalyticsEvent
import com.selrinor.chatai.entity.ChatCollect
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.utils.TimestampUtils
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.selrinor.chatai.widget.adapter.ChatCollectAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

import dagger.hilt.android.AndroidEntryPoint

import io.noties.markwon.syntax.TextMarkDown

@AndroidEntryPoint
class ChatCollectFragment : BaseFragment<FragmentCollectChatBinding>() {
  override fun getLayoutID(): Int {
    return R.layout.fragment_collect_chat
  }

  override fun initViews() {
    val layoutManager = LinearLayoutManager(requireContext())
    chatCollectAdapter = ChatCollectAdapter(layoutManager)
    mBinding.collectRecyclerView.layoutManager = layoutManager
    mBinding.collectRecyclerView.adapter = chatCollectAdapter
    request()
  }

  override fun getEnableTitleBar(): Boolean {
    return false
  }

  /**
   * Scoped to the activity, so its LiveData values outlive this fragment and are shared with any
   * other fragment of that activity.
   */
  override val vm: ChatCollectViewModel by activityViewModels()


  override fun setSuccess(allResBean: AllResBean) {

  }

  private lateinit var chatCollectAdapter: ChatCollectAdapter

  private fun chatCollectListBean() {
    vm.chatCollectListBean.observe(viewLifecycleOwner){ chatCollectListBean ->
      val  dataCollect = ArrayList<ChatCollect>()
      if (chatCollectListBean.data.isNotEmpty()) {
        // A record with send_id "1" is paired with the record right after it, and a trailing
        // record with nothing after it is dropped. Example: [A(send_id 1), B, C(send_id 1), D]
        // gives items (B,A) and (D,C).
        for (i in 0 until chatCollectListBean.data.size){
          var chatRecord = chatCollectListBean.data.get(i)
          if (chatRecord.send_id!="1"){
            continue
          }
          if (i+1>=chatCollectListBean.data.size){
            continue
          }
          var chatRecord2 = chatCollectListBean.data.get(i+1)
          var content = TextMarkDown.unescapeJava(chatRecord.content)
          val url = if (chatRecord2.picUrl != null && chatRecord2.picUrl.size > 0) {
            chatRecord2.picUrl.first().url
          } else {
            ""
          }
          // The item id joins the following record's id and the paired record's id with a comma.
          // The title, time, file, length and picture come from the following record, and
          // collection_type comes from the paired record.
          dataCollect.add(ChatCollect("${chatRecord2.id},${chatRecord.id}",  chatRecord2.content,content, TimestampUtils.transToString(
            chatRecord2.create_at),chatRecord.collection_type,chatRecord2.file_url,length = chatRecord2.length,
           picUrl = url))
        }
      }

      // An offset of 0 means a first load or a refresh, so the list is replaced. Any other offset
      // appends.
      if (start == 0) {
        chatCollectAdapter.setData(dataCollect)
      } else {
        chatCollectAdapter.add(dataCollect)
      }

      showSuccess()
      mRefresh.finishRefresh()
      mRefresh.finishLoadMore()
      // total counts records while each item uses two, so load more stays on below half. Example:
      // total 20 keeps it enabled until there are 10 items.
      mRefresh.setEnableLoadMore(chatCollectAdapter.data.size < chatCollectListBean.total / 2)
    }
  }

  override fun getRefreshLayout(): SmartRefreshLayout {
    return mBinding.refreshLayout
  }
  /**
   * Offset in records, not items, sent by request().
   */
  private var start = 0
  override fun setListener() {
    vm.uiState.observe(this) { uiState ->
      toggleLoadingDialog(uiState is UiState.Loading)
    }
    chatCollectListBean()
    // Types 1 and 2 only log copy and share events. Type 3 stops voice on that row and asks to set
    // isCollect to 1 when it is 0, and to 0 for any other value.
    chatCollectAdapter.setItemClick { position, data, type ->
      when (type)
      {
        1 -> {
          FirebaseAnalyticsHelper.logEvent("my_favourtie",AnalyticsEvent.Analytics.chat_favourite_copy)
        }
        2 -> {
          FirebaseAnalyticsHelper.logEvent("my_favourtie",AnalyticsEvent.Analytics.chat_favourite_share)
        }
        3 -> {
          chatCollectAdapter.stopVoicePlay(position)
          vm.chatChangeCollection(data.id,position,if (data.isCollect==0) 1 else 0)

        }
      }
    }
    // The view model outlives this fragment, so a result already held before registering is skipped.
    val staleCollectBody = vm.collectBody.value
    vm.collectBody.observe(this){
      if (it === staleCollectBody) return@observe
      // Removes the row at the position carried in the result, which is the position that was
      // clicked.
      chatCollectAdapter.removeItem(it.position)
      it.toString().logd()
      if (chatCollectAdapter.data.isEmpty()) {
        onRefresh(mBinding.refreshLayout)
      }
    }

  }

  /**
   * Resetting the offset makes the next request fetch from the first record, and the observer then
   * replaces the data instead of appending.
   */
  override fun onRefresh(refreshLayout: RefreshLayout) {
    start = 0
    super.onRefresh(refreshLayout)
  }

  override fun onLoadMore(refreshLayout: RefreshLayout) {
    // each collected item is built from two chat records
    start = chatCollectAdapter.data.size * 2
    super.onLoadMore(refreshLayout)
  }

  override fun request() {
    vm.chatCollectList(start)
  }

  override fun onStop() {
    super.onStop()
    chatCollectAdapter.stopPlay()
  }

  override fun onDestroy() {
    chatCollectAdapter.finishAll()
    super.onDestroy()
  }

  /**
   * Playback is stopped on both pause and stop.
   */
  override fun onPause() {
    super.onPause()
    "onPause".logd()
    chatCollectAdapter.stopPlay()
  }
}
