/*
 * Shows a wrapping grid of keyword chips, marks the ones already in the caller's selection and
 * lets the user toggle them. Each toggle is broadcast on a companion-level shared flow so other
 * screens can follow it. Deletions announced on KeywordDialog's flow are mirrored back here as
 * deselections. newInstance must set the item list and the selection lambda before initViews runs,
 * because both are lateinit.
 */
package com.ellerix.chatart.ui.draw

import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentDrawEaxmpleBinding
import com.ellerix.chatart.ui.draw.adapter.KeyDetailAdapter
import com.ellerix.chatart.ui.draw.adapter.KeyDetailState
import com.ellerix.chatart.ui.draw.dialog.KeywordDialog
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DrawExampleFragment :
    Hilt_DrawExampleFragment<FragmentDrawEaxmpleBinding>() {

    companion object {
        private val Tag = "DrawExampleFragment"
         /**
          * Shared by every instance. With no replay or buffer, emit suspends until current
          * collectors take the item, and a toggle made while nothing collects is dropped.
          */
         val contentSelectStateFlow= MutableSharedFlow<KeyDetailState>()

         fun newInstance(data:List<KeyDetailState>, detailList:List<KeyDetailState>,detailKeySize: () -> List<KeyDetailState>): DrawExampleFragment {
            val fragment = DrawExampleFragment()
            fragment.items = data
            fragment.detailKeySize = detailKeySize
            logd("newInstance ${detailList}", Tag)
            return fragment
        }
    }

    /**
     * Called again on each click and in initViews, so the limit and the preselection reflect the
     * caller's current selection rather than a snapshot.
     */
    private lateinit var detailKeySize:() -> List<KeyDetailState>
    private lateinit var  items:List<KeyDetailState>

    private val adapter by lazy {
        val adapter = KeyDetailAdapter()
        // Returns false when a click is refused and true after a toggle. For example, with 15
        // already selected, tapping an unselected chip is refused, but tapping a selected one
        // still deselects it.
        adapter.itemClick = { position ->
            val itemData = adapter.getItemData(position)
            // at most 15 keywords can be selected
            if(detailKeySize().size >= 15 && itemData.isSelect.not()){
                errorToast(resString(R.string.prompt_key_size_over))
                false
            } else {
                itemData.isSelect = !itemData.isSelect
                adapter.notifyItemChanged(position)
                logd("KeyDetailAdapter ${itemData}",Tag)
                // emit runs in a coroutine because it may suspend. The item is flipped first, so
                // collectors see the new isSelect.
                lifecycleScope.launch{
                    contentSelectStateFlow.emit(itemData)
                }
                true
            }
        }
        adapter
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_draw_eaxmple
    }

    override fun initViews() {
        super.initViews()
        setBackgroundColor(R.color.color_02060E)
        // ROW with WRAP lays chips left to right and starts a new line when a row is full.
        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        mBinding.exampleList.apply {
            this.layoutManager = layoutManager
            this.adapter = this@DrawExampleFragment.adapter
        }
        val list = mutableListOf<KeyDetailState>()
        items.forEach { key ->
            val index = detailKeySize().indexOfFirst { it.isSame(key.id) }
            key.isSelect = index != -1
            list.add(key)
        }
        adapter.setData(list)
    }

    override fun showBarStatus(): StatusBarMode {
        return StatusBarMode.None
    }
    override fun setListener() {
        super.setListener()
        keyDetailStateDeleteFlowCollect()
    }

    // deselect a keyword once it is deleted in the keyword dialog
    private fun keyDetailStateDeleteFlowCollect() {
        // The collector lives as long as the fragment's lifecycleScope, not its view.
        lifecycleScope.launch {
            KeywordDialog.keyDetailStateDeleteFlow.collect{ item ->
               val index = adapter.mData.indexOfFirst { it.content == item.content}
                if(index!=-1){
                    adapter.getItemData(index).isSelect = false
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

}
