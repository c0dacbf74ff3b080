/*
 * Shows creation categories as swipeable pages with one tab per category. On view setup, initViews
 * starts loading categories from the view model and shows a placeholder grid. When the category
 * list arrives, onBoxListChanged removes the placeholder, builds one CreatePageFragment per
 * category and rebuilds the pager and tabs, with each tab labeled by its category's type_name. UI
 * state toggles a loading dialog, and tapping the tab container opens the search screen.
 */
package com.ellerix.chatart.ui.create

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.entity.old.CreateBoxBean
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.assistant.search.AssistantSearchActivity
import com.ellerix.chatart.ui.assistant.search.SearchInfoAdapter
import com.ellerix.chatart.ui.create.page.CreatePageFragment
import com.ellerix.chatart.databinding.FragmentCreateBinding
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import smb.kang.base.ui.ViewPager2FragmentStateAdapter

@AndroidEntryPoint
class CreateFragment : Hilt_CreateFragment<FragmentCreateBinding>(), OnRefreshListener {

    /**
     * Assigned only in skeletonView, so skeletonHide must not run before skeletonView has been
     * called.
     */
    private lateinit var skeleton: Skeleton
    /**
     * Kept so configureTabView can find a tab's label by its position; it stays null until the
     * first list arrives.
     */
    private var createBoxList: List<CreateBoxBean>? = null

    private val vm by viewModels<CreateViewModel>()

    private val TAG = "CreateFragment"

    /**
     * Index i always holds the page for createBoxList[i], so a tab position maps straight to its
     * list item.
     */
    private var fragments: MutableList<Fragment> = ArrayList()

    /**
     * Because it lives on the companion, the value outlives the view and is shared by every
     * CreateFragment instance.
     */
    companion object {
        /// 记录选中的tab位置
        private var currentSelect = 0
    }

    private val adapter: SearchInfoAdapter by lazy {
        SearchInfoAdapter(R.layout.item_search_info)
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_create
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override val enableTitleBar: Boolean = false

    override fun setListener() {
        mBinding.vm = vm

        mBinding.refreshLayout.setOnRefreshListener(this)
        // With pull-to-refresh disabled here, a pull gesture does not reach onRefresh, even though
        // the listener is set above.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)

        vm.uiState.observe(this, ::onUiStateChanged)

        vm.createBoxBeanList.observe(this, ::onBoxListChanged)

        searchLayoutClick()
    }

    private fun onBoxListChanged(createBoxBeanList: List<CreateBoxBean>) {
        "CreateTypeAdapter createBoxBeanList ${resString(R.string.create)}".logd(TAG)

        // Every emission ends any refresh and swaps the placeholder for the pager before the pages
        // are rebuilt.
        mBinding.refreshLayout.finishRefresh()
        skeletonHide()
        createBoxList = createBoxBeanList

        // Old pages are dropped and a new adapter is set, so a list of 3 items gives 3 pages and 3
        // tabs.
        fragments.clear()
        val size = createBoxBeanList.size
        for (i in 0 until size) {
            fragments.add(CreatePageFragment(createBoxBeanList[i]))
        }
        initViewPager2()
    }

    private fun onUiStateChanged(state: UiState) {
        // Any state other than Loading hides the dialog, so an error also stops the refresh
        // indicator.
        val loading = state is UiState.Loading
        toggleLoadingDialog(loading)
        if (!loading) {
            mBinding.refreshLayout.finishRefresh()
        }
    }

    private fun initViewPager2() {
        // The limit equals the page count, so every page stays alive once created; an empty list
        // uses one instead, since ViewPager2 rejects zero.
        mBinding.promptViewPager.offscreenPageLimit = fragments.size.coerceAtLeast(1)
        mBinding.promptViewPager.adapter = ViewPager2FragmentStateAdapter(fragments, this)

        // The mediator calls configureTabView for each position when attach runs, which creates
        // the tabs.
        TabLayoutMediator(mBinding.tabLayout, mBinding.promptViewPager) { tab: TabLayout.Tab, position: Int ->
            configureTabView(tab, position)
        }.attach()
    }

    private fun configureTabView(
        tab: TabLayout.Tab,
        position: Int,
    ) {
        // Returns early on a missing or empty list, so the code below never indexes into an empty
        // list.
        if(createBoxList == null || createBoxList!!.isEmpty()){
            return;
        }

        val tabAt = mBinding.tabLayout.getTabAt(position)
        tabAt?.removeBadge();
        // 创建自定义布局
        val customView = View.inflate(requireContext(), R.layout.tab_item_layout, null)
        val textView = customView.findViewById<TextView>(R.id.tabTextView)
        // The list index is correct here because the pages were built in list order.
        textView.text = createBoxList!![position].type_name
        tab.setCustomView(customView)

    }

    private fun searchLayoutClick() {
        //搜索
        mBinding.tabContainer.clickWithTrigger {
            val context = requireContext()
            context.startActivity(Intent(context, AssistantSearchActivity::class.java))
        }
    }

    /**
     * Restores the view wrapped by the skeleton, hides the placeholder grid and shows the real
     * pager.
     */
    private fun skeletonHide() {
        skeleton.showOriginal()

        val recyclerView = mBinding.skeletonRv;
        recyclerView.hideView()

        val pager = mBinding.promptViewPager;
        pager.showView()

    }

    private fun skeletonView() {
        mBinding.skeletonRv.adapter = adapter
        mBinding.skeletonRv.layoutManager = GridLayoutManager(requireContext(), 2)

        val config = SkeletonConfig.default(requireContext())
        // Converts 10 dp to pixels, so on a screen with density 3.0 the corner radius is 30 px.
        config.maskCornerRadius = 10 * ChatArtApp.INSTANCE.resources.displayMetrics.density
        skeleton =
            mBinding.skeletonRv.applySkeleton(R.layout.item_create_skeleton, 4, config);
        skeleton.showSkeleton()

    }

    private fun initBoxListScope() {
        // The result is not returned here; it reaches the UI through the createBoxBeanList
        // observer set in setListener.
        lifecycleScope.launch {
            "launch initBoxListScope".logd(TAG)
            vm.getBoxClass()
        }
    }

    override fun onDestroyView() {
        // Copies lastPos into the companion field so the value is still there after this view is
        // destroyed.
        currentSelect = lastPos;
        "currentSelect $currentSelect".logd()
        super.onDestroyView()
    }

    override fun initViews() {
        initBoxListScope()
        skeletonView()
    }

    var lastPos = -1 // 初始化lastPos变量

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The reloaded list is delivered again through the observers, which rebuild the pages.
        vm.getBoxClass()
    }
}
