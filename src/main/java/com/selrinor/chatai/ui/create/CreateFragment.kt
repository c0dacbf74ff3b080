/*
 * Keeps a tab strip and a vertical list of CreateBoxBean groups in step, and rebuilds both each
 * time the view model's createBoxBeanList emits. Selecting a tab scrolls the list to that group.
 * When a scroll settles, the tab for the first visible group is selected. The flags isClickSrcoll,
 * isSetTabSelect and isScroll mark where a change came from, so neither side drives the other
 * back. Loading state toggles the dialog and ends pull-to-refresh, and view setup and each pull
 * call getBoxClass.
 */
package com.selrinor.chatai.ui.create

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrinor.chatai.R
import com.selrinor.chatai.base.BaseFragment
import com.selrinor.chatai.base.StatusBarMode
import com.selrinor.chatai.databinding.FragmentCreateBinding
import com.selrinor.chatai.entity.CreateBoxBean
import com.selrinor.chatai.entity.UiState
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.ui.create.detail.CreateDetailActivity
import com.selrinor.chatai.widget.adapter.CreateTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateFragment : BaseFragment<FragmentCreateBinding>() , OnRefreshListener{

    override val enableTitleBar: Boolean = false

    private val vm: CreateViewModel by viewModels()

    val TAG = "CreateFragment"
    /**
     * True while a scroll started by a tab selection is running, so the scroll callbacks leave the
     * tabs alone; it is cleared on a drag and whenever scrolling goes idle.
     */
    var isClickSrcoll: Boolean = false
    /**
     * Marks the next onTabSelected call as made by code, so it is not counted as a user tap.
     */
    private var isSetTabSelect: Boolean = false
    /**
     * Set when scroll sync selects a tab, so onTabSelected skips moving the list and resets the
     * flag.
     */
    var isScroll: Boolean = false
    private val createTypeAdapter by lazy {
        // Tapping an entry opens CreateDetailActivity, passing its firstType, type and title as
        // extras.
        CreateTypeAdapter (requireContext()) { firstType, type, title ->
            logd(type.toString(), TAG)
            val context = requireContext()
            val intent = Intent(context, CreateDetailActivity::class.java)
            intent.putExtra("firstType", firstType)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            context.startActivity(intent)

        }
    }

    companion object{
        /**
         * Kept in the companion so the value outlives this view and this fragment instance.
         */
        private var currentSelect = 0
    }
    /**
     * First visible list position last synced to the tabs; it is -1 until the list first scrolls.
     */
    var lastPos = -1


    override fun getLayoutID(): Int {
        return R.layout.fragment_create
    }

    override fun onDestroyView() {
        // Stores the last synced position in the companion before the view is torn down.
        currentSelect = lastPos
        logd("currentSelect $currentSelect")
        super.onDestroyView()
    }

    private fun addTab(boxList: List<CreateBoxBean>) {
        boxList.forEachIndexed { index, createBoxBean ->
             val tableName = createBoxBean.type_name
             val tab = mBinding.tabLayout.newTab().setText(tableName)
             val tabNameView =
                 View.inflate(requireContext(), R.layout.item_tab_create, null).findViewById<TextView>(R.id.tv_tabName)
             tabNameView.text = tableName
             val layoutParams = LinearLayout.LayoutParams(tabNameView.layoutParams)
             // Neighbouring tabs get a gap of 6. The first tab loses its left margin and the last
             // its right, so three tabs get (0,6), (6,6), (6,0) and a single tab gets (0,0).
             layoutParams.leftMargin = 6
             layoutParams.rightMargin = 6
             if (index == 0){
                 layoutParams.leftMargin = 0

             }
             if (index == boxList.size - 1){
                 layoutParams.rightMargin = 0
             }
             tabNameView.layoutParams = layoutParams
             tab.setCustomView(tabNameView)
             mBinding.tabLayout.addTab(tab)
        }
    }

    private fun setTableItem(boxList: List<CreateBoxBean>) {
        logd("mBinding.tabLayout.tabCount ${mBinding.tabLayout.tabCount}", TAG)
        // Clearing first keeps tab indices equal to adapter positions when data arrives again
        // after a refresh.
        if(mBinding.tabLayout.tabCount != 0){
            mBinding.tabLayout.removeAllTabs()
        }
        addTab(boxList)

    }

    override fun initViews() {
        initBoxListScope()
        // The adapter and layout manager are set only while the list has no adapter; data loading
        // is started on every call.
        if (mBinding.createRv.adapter == null) {
            mBinding.createRv.adapter = createTypeAdapter
            mBinding.createRv.layoutManager = LinearLayoutManager(requireContext())

            // A height of 0 hides the selected-tab indicator line.
            mBinding.tabLayout.selectedTabIndicatorHeight = 0
            logd("initView getBoxClass",TAG)
        }
    }

    private fun initBoxListScope() {
        lifecycleScope.launch {
                logd("launch initBoxListScope",TAG)
                vm.getBoxClass()
        }
    }

    override fun setListener() {
        mBinding.vm = vm
        mBinding.createRefreshLayout.setOnRefreshListener(this)
        mBinding.createRefreshLayout.setEnableLoadMore(false)
         // Every state other than Loading hides the dialog and ends the refresh animation.
         vm.uiState.observe(this){
             when(it){
                 is UiState.Loading ->{
                     toggleLoadingDialog(true)
                 }
                 else ->{
                     toggleLoadingDialog(false)
                     mBinding.createRefreshLayout.finishRefresh()
                 }
             }
         }
        vm.createBoxBeanList.observe(this) {
            logd("CreateTypeAdapter createBoxBeanList ${resString(R.string.create_type_loading)}", TAG)
            mBinding.createRefreshLayout.finishRefresh()
            // Each new list starts from tab 0, with no tab-driven scroll pending.
            currentSelect = 0
            isClickSrcoll = false
            setTableItem(it)
            createTypeAdapter.setData(it)
            logd("currentSelect $currentSelect")
            // 程序内选中 tab,onTabSelected 不把它当作用户点击
            if (currentSelect <it.size) {
                // Reached only for a non-empty list, since currentSelect is 0 here.
                isSetTabSelect = true
                mBinding.tabLayout.getTabAt(currentSelect)?.select()
            }
        }


        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab pick scrolls the list only when rows are laid out and the pick did not
                // come from scroll sync; otherwise the else branch consumes isScroll.
                if(mBinding.createRv.childCount != 0 && !isScroll){
                    logd("onTabSelected isClickSrcoll ")
                    if(!isSetTabSelect){
                        isClickSrcoll = true
                    }
                    isSetTabSelect = false
                    logd("${tab == null} tab==null")
                    if(tab == null) return
                    logd("${tab.position} tab.position")
                    // Tabs past the adapter's data have no row to scroll to.
                    if(createTypeAdapter.data.size <= tab.position) return
                    mBinding.createRv.layoutManager?.apply {
                        // If the row before the target is on screen, the list scrolls by that
                        // row's bottom plus the list's top, for example 300 + 120 = 420. For tab
                        // 0, position -1 finds no view, so the fallback scroll is used.
                        val itemView = findViewByPosition(tab.position - 1)
                        logd("itemView ${itemView == null}",TAG)
                        if(itemView != null){
                            mBinding.createRv.smoothScrollBy(0,itemView.bottom + mBinding.createRv.top)
                        }else{
                            mBinding.createRv.smoothScrollToPosition(tab.position)
                        }
                    }
                }else{
                    // The selection came from scroll sync, or nothing is laid out yet, so the list
                    // stays put; clearing isScroll lets the next tap scroll again.
                    isScroll = false
                }


            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
        mBinding.createRv.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                logd("newState111 $newState",TAG)
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING){ // 1 开始滚动
                    // A user drag cancels any tab-driven scroll, so the position where it settles
                    // syncs the tabs.
                    isClickSrcoll = false
                }
                if(newState != RecyclerView.SCROLL_STATE_IDLE) return
                 // 如果点击了tab列表出现的悬停tab,就不需要做滚动tab同步的处理
                 if (!isClickSrcoll) {
                     // Tab index equals list position, so the first visible row chooses the tab.
                     val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                     logd("onScrollStateChanged position $position mBinding.tabLayout ${mBinding.tabLayout.selectedTabPosition}",TAG)

                     // isScroll is set only when the tab will change. Selecting the tab that is
                     // already selected goes to onTabReselected, which would leave the flag set
                     // and swallow the next tap.
                     if(position!= mBinding.tabLayout.selectedTabPosition){
                         isScroll = true
                     }
                     mBinding.tabLayout.getTabAt(position)?.select()
                     lastPos = position
                }
                // Every idle state ends a tab-driven scroll.
                isClickSrcoll = false
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //当前显示的第一项
                val position =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // This runs on every scroll step. lastPos filters out steps that stay on the same
                // first row.
                val i = createTypeAdapter.data.size -1
                logd("onScrolled $lastPos $position $i",TAG)
                if (lastPos != position) {
                    // Positions past the last data row are ignored.
                    if(position > (createTypeAdapter.data.size -1)) return
                    logd("onScrolled isClickSrcoll $isClickSrcoll",TAG)
                    // 如果点击了tab列表出现的悬停tab,就不需要做滚动tab同步的处理
                    if (!isClickSrcoll) { // 普通情况下,根据当前显示的第一项位置设置 tabLayout 的setScrollPosition()
                        logd("onScrolled isClickSrcoll",TAG)
                        // setScrollPosition moves the indicator and the strip without selecting
                        // the tab, so onTabSelected does not fire in the middle of a scroll.
                        mBinding.tabLayout.setScrollPosition(position, 0.0f, true)
                    }

                    lastPos = position
                }

            }
        })
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Gradual
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The uiState and createBoxBeanList observers end the refresh animation once the reload
        // reports back.
        vm.getBoxClass()
    }

}
