/*
 * Shows a bottom dialog where the user picks keyword chips from category tabs, then passes the
 * chosen list to the caller. keyDetailAdapter holds the live selection. Pages add and remove chips
 * through DrawExampleFragment.contentSelectStateFlow, while chip taps and the clear button
 * announce removals on keyDetailStateDeleteFlow. Each non-null DrawCastAndKeywordBean rebuilds the
 * pager and tabs and trims the selection to ids still present. show does nothing until a bean
 * exists, and onCreate closes the dialog when onKeyDetailList was never set.
 */
package com.ellerix.chatart.ui.draw.dialog

import android.os.Bundle
import android.util.Size
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.DialogKeywordBinding
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import com.ellerix.chatart.ui.draw.DrawCastAndKeywordBean
import com.ellerix.chatart.ui.draw.DrawExampleFragment
import com.ellerix.chatart.ui.draw.adapter.KeyDetailAdapter
import com.ellerix.chatart.ui.draw.adapter.KeyDetailState
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * selectDetailList seeds the chip list and is also handed to every page as its starting selection.
 */
class KeywordDialog(
    val selectDetailList: List<KeyDetailState> = emptyList(),
) : BaseDialogFragment<DialogKeywordBinding>() {
    /**
     * A chip tap does not remove the chip here: it only emits the item on keyDetailStateDeleteFlow
     * and returns true. The Int from dataListener is treated as the chip count that drives the
     * clear icon.
     */
    private val keyDetailAdapter by lazy {
        KeyDetailAdapter(1).apply {
            itemClick = { position ->
                val itemData = getItemData(position)
                lifecycleScope.launch {
                    keyDetailStateDeleteFlow.emit(itemData)
                }
                true
            }
            dataListener = {
                updateClearAlpha(it)
            }
        }
    }

    var configFun: ((String, String) -> Unit)? = null

     /**
      * Receives the adapter's list when the add button is tapped. It must be set before the dialog
      * is created, or onCreate dismisses it.
      */
     var onKeyDetailList: ((List<KeyDetailState>) -> Unit)? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_keyword
    }

    override fun getDialogWidth(): Int {
        val metrics = requireContext().resources.displayMetrics
        // Multiplying by 1f keeps the full screen width, so a 1080x2400 display gives 1080.
        return (Size(metrics.widthPixels, metrics.heightPixels).width * 1f).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun dialogCancelable(): Boolean {
        return true
    }

    override fun touchOutsideDismiss(): Boolean {
        return true
    }


    override fun setUpView(view: View) {
        selectKeywordRvInit()
        setListener()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // 如果没有数据就不显示
        if (DrawCastAndKeywordBean.bean == null) {
            // Without a bean, show returns silently, so the caller gets no dialog and no error.
            return
        }
        super.show(manager, tag)
    }

    private fun selectKeywordRvInit() {
        mBinding.selectKeywordRv.apply {
            val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            setLayoutManager(flexboxLayoutManager)

            adapter = keyDetailAdapter
            setScrollbarFadingEnabled(false)
            setScrollBarFadeDuration(0)
        }
        keyDetailAdapter.setData(this@KeywordDialog.selectDetailList)
    }

    private fun setListener() {
        closeIvClick()
        lifecycleScope.launch {
            // A deselect removes the first chip with the same id and does nothing if none matches.
            // A select is appended with no id check in this method.
            DrawExampleFragment.contentSelectStateFlow.collect {
                logd("drawExampleFragmentCollect $it")

                if (it.isSelect.not()) {
                    val index = keyDetailAdapter.mData.indexOfFirst { item ->
                        it.id == item.id
                    }
                    if (index != -1) {
                        keyDetailAdapter.removeItem(index)
                    }
                } else {
                    keyDetailAdapter.add(it)
                }
            }
        }

        clearIvClick()
        addTvClick()
        drawCastAndKeywordBeanCollect()
    }

    private fun drawCastAndKeywordBeanCollect() {
        lifecycleScope.launch {
            DrawCastAndKeywordBean.drawCastAndKeywordBeanFlow.collect { bean ->
                if (bean == null) {
                    return@collect
                }
                val keywordResponseList = bean.keywordList
                // One tab per category, in the order of bean.keywordList. createFragment later
                // indexes that same list by tab position.
                val tabList = keywordResponseList.map { it.category }

                logd("setUpView $tabList")
                // The pager adapter must be in place before setTabLayoutsView, because
                // TabLayoutMediator.attach needs the ViewPager2 to already have an adapter.
                viewPagerData(tabList, bean)
                setTabLayoutsView(tabList)

                val newKeyDetailList = mutableListOf<KeyDetailState>()
                val keyDetailIds = keyDetailAdapter.mData.map { it.id }
                // Keeps only selected ids that still appear in the new bean, ordered as in the
                // bean and titled from it. For example, a selection of ids [5, 9] against a bean
                // with ids 9 and 3 becomes [9]. An id listed under two categories would be added
                // twice.
                bean.keywordList.forEach {
                    it.keyword.forEach { keyword ->
                        if (keyDetailIds.contains(keyword.id)) {
                            val keyDetailState = KeyDetailState(keyword.title, keyword.id)
                            newKeyDetailList.add(keyDetailState)
                        }
                    }
                }
                keyDetailAdapter.setData(newKeyDetailList)
            }
        }
    }

    private fun updateClearAlpha(size: Int) {
        // The clear icon is half transparent when no chip is selected.
        mBinding.clearIv.alpha = if (size > 0) 1f else 0.5f
    }

    private fun closeIvClick() {
        mBinding.closeIv.clickWithTrigger {
            dismiss()
        }
    }

    private fun clearIvClick() {
        mBinding.clearIv.clickWithTrigger {
            val data = keyDetailAdapter.mData
            if (data.isEmpty()) {
                // An empty list returns before any emit.
                return@clickWithTrigger
            }
            // 复制到新的列表 不然remove 过程中导致报错
            data.toMutableList().forEach {
                // Each removed chip is also emitted on keyDetailStateDeleteFlow, in its own
                // coroutine per item.
                keyDetailAdapter.remove(it)
                lifecycleScope.launch {
                    keyDetailStateDeleteFlow.emit(it)
                }
            }
        }
    }

    private fun addTvClick() {
        mBinding.addTv.clickWithTrigger {
            logd(" addTvClick ${keyDetailAdapter.mData}" )
            FirebaseAnalyticsHelper.logEvent("details_selection_popup","add_details_button")
            onKeyDetailList?.invoke(keyDetailAdapter.mData)
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated dialog no longer holds the caller's chips or callback, so it closes before
        // its pages are shown again, instead of offering an add that would go nowhere.
        if (onKeyDetailList == null) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Dims the screen behind the dialog to 40 percent.
        dialog?.window?.setDimAmount(0.4f)
    }


    private fun setTabLayoutsView(tabList: List<String>) {
        mBinding.tabLayout.removeAllTabs()
        if (tabList.isNotEmpty()) {
            tabList.forEach { text ->
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().apply {
                    setText(text)
                })
            }
        }

        // On attach, the mediator rebuilds the tabs from the pager adapter's item count and labels
        // position i with tabList[i]. It therefore replaces the tabs added just above.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager
        ) { tab, position ->
            tab.setText(tabList[position])
        }.attach()
    }


    /**
     * A new adapter is created for each bean, so pages are recreated. The lambda passed to each
     * page reads keyDetailAdapter.mData when it is called, not when the page is built, so pages
     * always see the live selection.
     */
    private fun viewPagerData(
        tabList: List<String>,
        bean: DrawCastAndKeywordBean
    ) {
        // The adapter is bound to this dialog, so the pages live in its child fragments and share
        // its lifecycle.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                val keywordList = bean.keywordList
                val keyDetailList = keywordList[position].keyword.map {
                    KeyDetailState(
                        it.title,
                        it.id
                    )
                }

                return DrawExampleFragment.newInstance(keyDetailList, selectDetailList) {
                    keyDetailAdapter.mData
                }

            }

            override fun getItemCount(): Int {
                return tabList.size
            }
        }
    }

    companion object {

        /**
         * This flow is shared by all instances and keeps no replay. With the default zero buffer,
         * emit waits until current collectors receive the value, and with no collectors the value
         * is dropped.
         */
        val keyDetailStateDeleteFlow = MutableSharedFlow<KeyDetailState>()
    }
}
