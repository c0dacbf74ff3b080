/*
 * Shows a searchable single-column list of assistants. initView shows placeholder rows and calls
 * vm.specialScenesList(). The collector on SearchDataBean.searchDataBean then hides the
 * placeholders, stores the raw list and rebuilds a display list with collected entries moved to
 * the top. Two watchers on the search field react to each edit. One filters the display list in
 * the background; the other updates the clear button, restores the full list when the text is
 * emptied and passes the text to the adapter.
 */
package com.ellerix.chatart.ui.assistant.search

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ui.assistant.bean.AssistantCollectList
import com.ellerix.chatart.ui.assistant.bean.SearchDataBean
import com.ellerix.chatart.ui.assistant.bean.SearchInfoBean
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.toEditable
import com.ellerix.core.utils.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ellerix.chatart.databinding.ActivityAssistantSearchBinding
import com.ellerix.core.ext.clickWithTrigger

/**
 * 搜索页
 */
@AndroidEntryPoint
class AssistantSearchActivity :
    Hilt_AssistantSearchActivity<ActivityAssistantSearchBinding>() {
    val vm: AssistantSearchViewModel by viewModels()
    private val adapter by lazy {
        SearchInfoAdapter(R.layout.item_image)
    }
    override val enableTitleBar = false
    private var queryJob: Job? = null
    /**
     * Raw list from the latest non-null search data; query does nothing while this is still null.
     */
    var assistantInfoList: List<SearchInfoBean>? = null
    /**
     * Display list built by setAssistantList with collected entries first; both the background
     * filter and clearing the field read from it.
     */
    private var newAssistantInfoList: List<SearchInfoBean>? = null
    /**
     * Placeholder overlay on the recycler view, shown from initView until the first non-null
     * search data arrives.
     */
    lateinit var skeleton: Skeleton

    override fun getLayoutID(): Int {
        return R.layout.activity_assistant_search
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleView(mBinding.searchBar)
    }

    override fun initView() {
        super.initView()
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager =
            object : StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)  {
                override fun onScrollStateChanged(state: Int) {
                    try {
                        super.onScrollStateChanged(state)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        // Four placeholder rows; the corner radius is 10 scaled by screen density, so at density 3
        // it is 30 px.
        skeleton = mBinding.recyclerView.applySkeleton(R.layout.layout_search_placeholder,4, SkeletonConfig.default(this).apply {
            maskCornerRadius = 10 * ChatArtApp.appCxt.resources.displayMetrics.density
        })
        skeleton.showSkeleton()

        lifecycleScope.launch {
            // Waits briefly after the view is set up before opening the keyboard on the search
            // field.
            delay(100)
            KeyboardUtils.showSoftInput(mBinding.searchEt)
        }

        vm.specialScenesList()
    }

    override fun setListener() {
        super.setListener()

        // Both text watchers go on the same field, the filtering one first, so every edit runs
        // both in this order.
        editQueryListener()
        cancelTvClick()
        closeIvClick()
        searchEtAppTextListener()
        searchDataBeanCollect()
    }

    private fun cancelTvClick() {
        mBinding.titleView.clickWithTrigger {
            finish()
        }
    }

    private fun closeIvClick() {
        mBinding.closeIv.clickWithTrigger {
            mBinding.searchEt.text = "".toEditable()
        }
    }

    private fun editQueryListener() {
        mBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                query()
            }
        })
    }

    private fun query() {
        if (assistantInfoList == null) {
            return
        }
        // Only the newest filter survives: a job still running from an earlier edit is cancelled
        // before the new one starts.
        queryJob?.cancel()
        queryJob = lifecycleScope.launch(Dispatchers.Default) {
            // Keeps entries whose name or desc contains the typed text, ignoring case, so typing
            // "art" keeps "Art Helper". The filter keeps list order, so collected entries stay in
            // front.
            val list = newAssistantInfoList!!.filter {
                it.name.contains(mBinding.searchEt.text.toString(), ignoreCase = true) ||
                        it.desc.contains(mBinding.searchEt.text.toString(), ignoreCase = true)
            }

            // The filter ran on Dispatchers.Default, so the result is handed to the adapter back
            // on the main thread.
            withContext(Dispatchers.Main) {
                adapter.setData(list)
            }
            "testList $list".logd()
        }
    }

    private fun searchDataBeanCollect() {
        lifecycleScope.launch {
            SearchDataBean.searchDataBean.collect {
                // Null emissions are skipped, so the placeholders stay until real data arrives.
                if (it == null) return@collect
                skeleton.showOriginal()
                val infoList = it.infoList
                "searchDataBeanCollect infoList $infoList".logd()
                assistantInfoList = infoList
                // The display list is rebuilt with the current collected ids each time new data
                // comes in.
                setAssistantList(AssistantCollectList.get())
            }

        }
    }

    private fun searchEtAppTextListener() {
        mBinding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                mBinding.closeIv.showOrGone(mBinding.searchEt.text.toString().isNotEmpty())

                // An emptied field restores the whole display list at once, without waiting for
                // the background filter.
                if (mBinding.searchEt.text.toString().isEmpty()) {
                    adapter.setData(newAssistantInfoList)
                }

                adapter.searchText = mBinding.searchEt.text.toString()
                if (adapter.enableEmpty) {
                    adapter.notifyItemChanged(1)
                }
            }
        })
    }

    /**
     * Moves collected entries to the front. Take list A,B,C,D with idList C,A: C is found at index
     * 2 and removed, then A at index 0. That gives collected C,A and remainder B,D, so the result
     * is C,A,B,D. Ids with no matching entry are skipped.
     */
    fun setAssistantList(collectList: AssistantCollectList) {
        // 收藏的放到最顶端
        val list = mutableListOf<SearchInfoBean>()
        assistantInfoList?.let {
            list.addAll(it.map { info -> info.copy() })
        }
        val collectIdList = mutableListOf<SearchInfoBean>()
        collectList.idList.forEach { id ->
            val collectIndex = list.indexOfFirst {
                it.id == id
            }
            if (collectIndex != -1) {
                val bean = list[collectIndex].apply {
                    isCollect = true
                }
                // 不能忘记删除，不然会重复添加
                collectIdList.add(bean)
                list.removeAt(collectIndex)

            }
        }

        // Collected entries go in front in idList order, and the rest keep their original relative
        // order.
        list.addAll(0, collectIdList)
        newAssistantInfoList = list
        adapter.setData(list)
        // Only logs the ids and whether the second entry is marked collected; the list is not
        // changed.
        if (list.size > 10) {
            val idList = collectList.idList
            val collect = list[1].isCollect
        "assistantListCollectObserver $idList $collect".logd()
        }
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }


}
