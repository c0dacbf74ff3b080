/*
 * Shows one tab of assistants as a single-column list, with the user's collected assistants moved
 * to the top and flagged. initViews reads the tab index from the arguments and builds the list
 * from SearchDataBean and AssistantCollectList. Later changes, from the collect-list observer or
 * an AssistantListUpdateEvent, only set isUpdateInfo. The list is then rebuilt at the next
 * onResume.
 */
package com.ellerix.chatart.ui.assistant.page

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.AssistantListUpdateEvent
import com.ellerix.chatart.ui.assistant.bean.AssistantCollectList
import com.ellerix.chatart.ui.assistant.bean.SearchDataBean
import com.ellerix.chatart.ui.assistant.bean.SearchInfoBean
import com.ellerix.chatart.ui.assistant.search.SearchInfoAdapter
import com.ellerix.core.base.BindingFragment
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.Event
import com.ellerix.core.ext.logd
import com.ellerix.chatart.databinding.FragmentPageAssistantBinding

class AssistantPageFragment : BindingFragment<FragmentPageAssistantBinding>() {

    companion object {
        const val ASSISTANT_INDEX = "ASSISTANT_INDEX"
    }

    /**
     * Selects which entry of SearchDataBean.data this page shows; set from the arguments in
     * initViews.
     */
    private var assistantIndex = 0
    override val enableTitleBar: Boolean = false
    /**
     * Dirty flag: set by the collect-list observer and by AssistantListUpdateEvent, cleared at the
     * end of setAssistantList.
     */
    private var isUpdateInfo = false
    override val enableEvenState: Boolean = true
    private val adapter = SearchInfoAdapter()
    private fun assistantListCollectObserver() {
        AssistantCollectList.collectList.observe(this) {
            isUpdateInfo = true
        }
    }


    override fun getLayoutID(): Int = R.layout.fragment_page_assistant


    private fun setAssistantList(collectList: AssistantCollectList) {
        val assistantList = ArrayList<SearchInfoBean>()

        SearchDataBean.getBean()?.let { searchDataBean ->
            val data = searchDataBean.data[assistantIndex]
            // Each item is copied so that setting isCollect below changes only this page's list,
            // not the shared SearchDataBean items.
            data.info.map { it.copy() }.let {
                assistantList.addAll(it)
            }
        }

        val collectAssistantList = ArrayList<SearchInfoBean>()
        // Example: base [A,B,C,D] and idList [C,A] give collected [C,A] and rest [B,D]. Collected
        // items keep idList order, and ids not in this tab are skipped.
        collectList.idList.forEach { id ->
            val findIndex = assistantList.indexOfFirst { it.id == id }
            if (findIndex != -1) {
                val find = assistantList[findIndex].apply {
                    isCollect = true
                }
                collectAssistantList.add(find)
                assistantList.removeAt(findIndex)
            }
        }

        // Inserting at index 0 puts every collected item ahead of the rest.
        assistantList.addAll(0, collectAssistantList)
        adapter.setData(assistantList)
        // The log reads assistantList[1], which this size check guarantees exists.
        if (assistantList.size > 10) {
            "assistantListCollectObserver ${collectList.idList} ${assistantList[1].isCollect}".logd()
        }
        isUpdateInfo = false
    }

    override fun initViews() {
        super.initViews()

        mBinding.list.layoutManager =
            object : StaggeredGridLayoutManager(1, RecyclerView.VERTICAL) {
                override fun onDetachedFromWindow(
                    view: RecyclerView?,
                    recycler: RecyclerView.Recycler
                ) {
                    // Intentionally empty: the default detach handling is skipped.
                }
            }
        mBinding.list.adapter = adapter

        // The arguments are kept, so a later initViews or a restored page reads the same index.
        assistantIndex = arguments?.getInt(ASSISTANT_INDEX) ?: 0
        setAssistantList(AssistantCollectList.get())
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding only when flagged keeps a plain resume from resetting the adapter.
        if(isUpdateInfo){
            setAssistantList(AssistantCollectList.get())
        }
    }
    override fun setListener() {
        super.setListener()

        assistantListCollectObserver()
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override fun subscribeEvents(event: Event) {
        super.subscribeEvents(event)
        when (event) {
            is AssistantListUpdateEvent -> {
                isUpdateInfo = true
            }
        }
    }

}
