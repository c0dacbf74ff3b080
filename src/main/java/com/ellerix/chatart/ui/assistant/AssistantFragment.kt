/*
 * Shows assistant content as a horizontal RecyclerView of pages paired with a TabLayout, with a
 * skeleton grid placeholder until data arrives. initViews draws the skeleton and asks the view
 * model for data. setListener collects the shared SearchDataBean flow. The first non-null emission
 * hides the skeleton, installs the real adapter and builds one tab per list entry. Tabs and list
 * are linked both ways: scrolling drives tab selection through scrollTabSelect, and selecting a
 * tab scrolls the list and schedules a delayed check that refreshes that page only when its item
 * ids changed.
 */
package com.ellerix.chatart.ui.assistant

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.material.tabs.TabLayout
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentAssistantBinding
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.scrollTabSelect
import com.ellerix.chatart.ui.assistant.bean.SearchDataBean
import com.ellerix.chatart.ui.assistant.bean.SearchInfoListBean
import com.ellerix.chatart.ui.assistant.search.AssistantSearchActivity
import com.ellerix.chatart.ui.assistant.search.SearchInfoAdapter
import com.ellerix.core.base.BaseFragment
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AssistantFragment : Hilt_AssistantFragment<FragmentAssistantBinding>() {

    val vm: AssistantViewModel by viewModels()
    val TAG: String = AssistantFragment::class.java.simpleName
    override val enableTitleBar: Boolean = false
    /**
     * Created once on first use, so every emission reuses the same adapter instance.
     */
    private val assistantListAdapter: AssistantListAdapter by lazy {
        AssistantListAdapter()
    }
    /**
     * Set by skeletonView; skeletonHide reads it, so it must not run before skeletonView has.
     */
    private lateinit var skeleton: Skeleton

    override fun getLayoutID(): Int = R.layout.fragment_assistant

    override fun initViews() {
        super.initViews()
        skeletonView()
        vm.specialScenesList()
        searchLayoutClick()
    }

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Gradual

    override fun setListener() {
        super.setListener()
        searchDataBeanCollect()
        assistantRvScrollListener()
        tabLayoutSelectedListener()
    }

    private fun tabLayoutSelectedListener() {
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to page 0.
                val position = tab?.position ?: 0
                // While the list is being dragged or is settling, no competing smooth scroll is
                // started.
                if (mBinding.assistantRv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mBinding.assistantRv.smoothScrollToPosition(position)
                }
                assistantCollectNotifyItemChanged(position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * The pending delayed refresh check. It is replaced on every tab selection, so only the last
     * selection made within 200 ms is checked.
     */
    private var assistantCollectChangeJob: Job? = null

    private fun assistantCollectNotifyItemChanged(position: Int) {
        // Selecting tab 1 and then tab 2 within 200 ms cancels the check for 1, so only page 2 is
        // compared.
        assistantCollectChangeJob?.cancel()
        assistantCollectChangeJob = lifecycleScope.launch {
            delay(200)
            if (mBinding.assistantRv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                var isRequiredNotify = false
                val oldDataList = assistantListAdapter.getItemData(position).dataList
                "collectAssistantList $oldDataList".logd()
                val newAssistantList = com.ellerix.chatart.ui.assistant.bean.AssistantCollectList.getNewAssistantList(position)
                // Differing sizes force a refresh. With equal sizes, ids are compared by index:
                // old [a, b] against new [a, c] differs at index 1, so the page is refreshed.
                if (oldDataList.size != newAssistantList.size) {
                    isRequiredNotify = true
                } else {
                    newAssistantList.forEachIndexed { index, assistantCollectBean ->
                        if(oldDataList[index].id != assistantCollectBean.id) {
                            isRequiredNotify = true
                            return@forEachIndexed
                        }
                    }
                }
                if (isRequiredNotify) {
                    // The page's list is swapped in place, and only that one item is rebound.
                    assistantListAdapter.getItemData(position).dataList = newAssistantList
                    assistantListAdapter.notifyItemChanged(position)
                    // The field keeps the finished job here; a later cancel on a completed job
                    // does nothing.
                    return@launch
                }
            }
            // Reached when the ids matched or the list was still scrolling.
            assistantCollectChangeJob = null
        }
    }

    /**
     * AssistantList的数据
     */
    var currentAssistantList: List<SearchInfoListBean>? = null

    private fun assistantRvScrollListener() {
        val recyclerView = mBinding.assistantRv
        val tabLayout = mBinding.tabLayout
        recyclerView.scrollTabSelect(tabLayout)
    }

    /**
     * Inflated without a parent because TabLayout attaches it as the tab's custom view; the icon
     * is hidden, so only the title shows.
     */
    private fun getTabView(title: String): View {
        val tabItemView = LayoutInflater.from(requireContext()).inflate(R.layout.item_tab, null)
        val textView: TextView = tabItemView.findViewById(R.id.tv_title_item)
        val imgView: ImageView = tabItemView.findViewById(R.id.img_item)
        textView.text = title
        imgView.hideView()
        return tabItemView
    }

    private fun searchDataBeanCollect() {
        lifecycleScope.launch {
            SearchDataBean.searchDataBean.collect {
                // Null emissions are ignored. Each non-null one rebuilds the tabs and reinstalls
                // the layout manager and adapter.
                if (it != null) {
                    "setSuccess ".logd(TAG)
                    skeletonHide()
                    currentAssistantList = it.data
                    setTabLayoutsView(it.data)
                }
            }
        }
    }

    private fun searchLayoutClick() {
        mBinding.container.clickWithTrigger {
            val context = requireContext()
            context.startActivity(Intent(context, AssistantSearchActivity::class.java))
        }
    }


    /**
     * 设置TabLayout的Tab
     */
    internal fun setTabLayoutsView(list: List<SearchInfoListBean>?) {
        // A null list leaves the current tabs untouched. An empty list clears them and sizes the
        // adapter to zero.
        if (list == null) {
            return
        }

        mBinding.tabLayout.removeAllTabs()
        if (list.isNotEmpty()) {
            // All tabs are added first so that getTabAt(i) below finds each one.
            for (i in list.indices) {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab())
            }
            //设置每个Tab上面的文本
            for (i in list.indices) {
                val tab = mBinding.tabLayout.getTabAt(i)
                if (tab != null) {
                    tab.customView = getTabView(list[i].name)
                }
            }
        }
        // The adapter is told only the page count.
        assistantListAdapter.setAssistantList(list.size)
        lifecycleScope.launch {
            // After the delay, the first tab is selected, which runs the selection listener for
            // page 0.
            delay(200)
            if (list.size > 0) {
                val tab1 = mBinding.tabLayout.getTabAt(0)
                tab1?.select()
            }
        }
    }

    /**
     * skeleton隐藏，真实数据显示
     */
    internal fun skeletonHide() {
        skeleton.showOriginal()
        // Replaces the skeleton's two-column grid with a single horizontal row.
        mBinding.assistantRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        mBinding.assistantRv.adapter = assistantListAdapter
    }

    /**
     * 正常数据界面显示之前的骨骼动画
     */
    private fun skeletonView() {
        // The placeholder uses a two-column grid, and applySkeleton masks it with four skeleton
        // grid items.
        mBinding.assistantRv.adapter = SearchInfoAdapter(R.layout.item_skeleton)
        mBinding.assistantRv.layoutManager = GridLayoutManager(requireContext(), 2)
        val skeletonConfig = SkeletonConfig.default(requireContext()).apply {
            // Converts 10 dp to pixels; at density 3.0 the corner radius is 30 px.
            this.maskCornerRadius = 10 * ChatArtApp.INSTANCE.resources.displayMetrics.density
        }
        skeleton = mBinding.assistantRv.applySkeleton(R.layout.layout_skeleton_grid_item, 4, skeletonConfig)
        skeleton.showSkeleton()
    }

}
