/*
 * Shows content options in one of three modes chosen by type. Example rows pass their content to
 * itemClick, detail rows form a multi-select list, and model rows form a single-select list.
 * Choices are stored on each ContentState through saveChoose and getChoose, passing chooseTag and
 * the row position, so adapters with different drawType values keep separate choices on the same
 * items. Callers seed state with setInitSelect, selectModel and setChoosePosition, then read it
 * back through getChooseData, getModel and selectCount.
 */
package com.ellerix.chatart.ui.draw.adapter

import androidx.databinding.ViewDataBinding
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDrawDetailBinding
import com.ellerix.chatart.databinding.ItemDrawExampleBinding
import com.ellerix.chatart.entity.old.ContentState
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd

class ExampleAdapter(var drawType: String = "", private val type: Int = 0) :
    BindRvAdapter<ContentState, ViewDataBinding>() {


    private var selectParams : List<String> = emptyList()



    companion object {
        const val EXAMPLE_TYPE = 0
        const val DETAIL_TYPE = 1
        const val MODEL_TYPE = 2
    }


    /**
     * Model mode starts at 1, matching the default lastSelectPosition of 0; detail mode updates it
     * in detailClick and setDetailAdapterData.
     */
    var selectCount = if (type == MODEL_TYPE) 1 else 0
    /**
     * Receives the item content and the requested selection. In detail mode, a false return
     * rejects the change; example mode always passes false and ignores the result.
     */
    var itemClick: ((key: String, isSelected: Boolean) -> Boolean)? = null
    /**
     * Built once at construction from drawType, so reassigning drawType later does not change the
     * tag.
     */
    private val chooseTag = "detailAdapter$drawType"


    /**
     * Chosen row in model mode; the range checks and getModel treat any out-of-range value as no
     * choice.
     */
    var lastSelectPosition = 0
    /**
     * When non-empty, setChoosePosition picks items whose aliValue equals this value instead of
     * using stored choices.
     */
    var selectModel = ""


    /**
     * Only EXAMPLE_TYPE gets the example layout; detail and model modes share the detail layout
     * and are told apart by type at bind time.
     */
    override fun getLayout(viewType: Int): Int {
        return when (type) {
            EXAMPLE_TYPE -> {
                R.layout.item_draw_example
            }

            else -> {
                R.layout.item_draw_detail
            }
        }
    }

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        when (binding) {
            is ItemDrawExampleBinding -> {
                val itemData = mData[position]
                binding.apply {
                    contentState = itemData
                    contentView.clickWithTrigger {
                        itemClick?.invoke(itemData.content, false)
                    }
                }
            }

            is ItemDrawDetailBinding -> {
                val itemData = mData[position]
                binding.apply {
                    contentState = itemData
                    if (type == DETAIL_TYPE) {
                        detailInitView(this, position)
                    } else {
                        modelInitView(this, position)
                    }
                    logd("ItemDrawDetailBinding $selectParams")
                    contentView.clickWithTrigger {
                        if (type == DETAIL_TYPE) {
                            detailClick(this, position)
                        } else {
                            modelClick(this, position)
                        }
                    }
                }

            }
        }
    }

    /**
     * If setInitSelect supplied values, a row shows as selected when its aliValue is among them;
     * otherwise it shows its stored choice.
     */
    private fun detailInitView(binding: ItemDrawDetailBinding, position: Int) {
        val itemData = getItemData(position)
        if (selectParams.isNotEmpty()) {
            // Only matches are saved, so an item stored as chosen but not listed keeps that stored
            // choice even though it shows as unselected.
            val select = selectParams.contains(itemData.aliValue)
            binding.selected = select
            if (select) {
                mData[position].saveChoose(chooseTag, position, select)
            }
        } else {
            binding.selected = itemData.getChoose(chooseTag, position)
        }
    }


    private fun detailClick(binding: ItemDrawDetailBinding, position: Int) {
        val itemData = getItemData(position)
        // The new state comes from the view's current selected flag, not from stored data.
        val currentSelect = binding.contentView.isSelected
        val select = !currentSelect
        // A missing callback counts as rejected, so nothing changes without itemClick.
        val handled = itemClick?.invoke(itemData.content, select) ?: false
        if (handled) {
            mData[position].saveChoose(chooseTag, position, select)
            binding.selected = select
            // Selecting adds one and deselecting subtracts one, so selectCount stays equal to the
            // number of accepted choices.
            if (currentSelect) selectCount-- else selectCount++
        }
    }

    private fun modelInitView(binding: ItemDrawDetailBinding, position: Int) {
        binding.selected = lastSelectPosition == position
    }


    /**
     * Clears the stored choice of the previous row and rebinds it, then stores the clicked row as
     * chosen and marks it directly on its binding.
     */
    private fun modelClick(binding: ItemDrawDetailBinding, position: Int) {
        val itemData = getItemData(position)
        if (lastSelectPosition == position) return
        val dataLength = mData.size
        // Skips clearing when the previous index no longer fits the data, for example after the
        // list shrinks.
        if (lastSelectPosition in 0..<dataLength) {
            getItemData(lastSelectPosition).saveChoose(chooseTag, lastSelectPosition, false)
            notifyItemRangeChanged(lastSelectPosition, 1)
        }
        lastSelectPosition = position
        itemData.saveChoose(chooseTag, position, true)
        binding.selected = true
    }

    /**
     * With selectModel set, matching items are saved as chosen, all others are saved as not
     * chosen, and lastSelectPosition moves to the last match. Without selectModel,
     * lastSelectPosition moves to the last item already stored as chosen. If nothing matches,
     * lastSelectPosition keeps its old value and that item is then stored as chosen.
     */
    fun setChoosePosition() {
        for (index in mData.indices) {
            val item = mData[index]

            if (selectModel.isNotEmpty()) {
                if (selectModel == item.aliValue) {
                    lastSelectPosition = index
                    item.saveChoose(chooseTag, index, true)
                } else {
                    item.saveChoose(chooseTag, index, false)
                }
            } else {
                if (item.getChoose(chooseTag, index)) {
                    lastSelectPosition = index
                }
            }
        }
        if (lastSelectPosition in 0..<mData.size) {
            getItemData(lastSelectPosition).saveChoose(chooseTag, lastSelectPosition, true)
        }
    }

    /**
     * Recounts stored choices; with 5 items of which 2 are stored as chosen, selectCount becomes
     * 2.
     */
    fun setDetailAdapterData() {
        var chosenCount = 0
        val dataLength = mData.size
        for (i in 0..<dataLength) {
            if (mData[i].getChoose(chooseTag, i)) chosenCount++
        }
        selectCount = chosenCount
    }

    /**
     * Splits on commas without trimming, so "a, b" matches the aliValues "a" and " b".
     */
    fun setInitSelect(detailed: String) {
        selectParams = detailed.split(",")
    }

    /**
     * Joins chosen aliValues and values separately in list order; chosen items ("cat", 3) and
     * ("dog", 7) give ("cat,dog", "3,7").
     */
    fun getChooseData(): Pair<String, String> {
        val text = StringBuilder()
        val ids = StringBuilder()
        for (i in mData.indices) {
            val itemData = getItemData(i)
            if (itemData.getChoose(chooseTag, i)) {
                if (text.isNotEmpty()) {
                    text.append(",")
                    ids.append(",")
                }
                text.append(itemData.aliValue)
                ids.append(itemData.value)
            }
        }
        return  Pair(text.toString(), ids.toString())
    }

    /**
     * Returns null when lastSelectPosition is outside the data, for example when the list is
     * empty.
     */
    fun getModel(): ContentState? {
        val length = mData.size
        return if (lastSelectPosition in 0..<length) {
            mData[lastSelectPosition]
        } else {
            null
        }
    }
}
